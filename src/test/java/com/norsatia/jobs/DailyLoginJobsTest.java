package com.norsatia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.norsatia.Device;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.TimeCount;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Daily login and energy regeneration for a returning player, whose record is
 * saved before the main menu reads it. Each test has its own Robolectric sandbox (a package of
 * its own to instrument), so the game's static state starts fresh as in a new process.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyLoginJobsTest {

    /** A returning player's record, last saved secondsAgo ago with minutes:seconds left on the energy clock. */
    private static MyGameData returningPlayer(int secondsAgo, int minutes, int seconds) {
        MyGameData record = new MyGameData();
        record.setPlayerName("tester");
        record.setTimeM(minutes);
        record.setTimeS(seconds);
        Calendar saved = Calendar.getInstance();
        saved.add(Calendar.SECOND, -secondsAgo);
        record.setLastYear(saved.get(Calendar.YEAR));
        record.setLastMonth(saved.get(Calendar.MONTH) + 1);
        record.setLastDay(saved.get(Calendar.DAY_OF_MONTH));
        record.setLastHour(saved.get(Calendar.HOUR_OF_DAY));
        record.setLastMin(saved.get(Calendar.MINUTE));
        record.setLastSecond(saved.get(Calendar.SECOND));
        return record;
    }

    /** Sets the day of the last login. */
    private static void lastLogin(MyGameData record, Calendar day) {
        record.setFirstlandingYear(day.get(Calendar.YEAR));
        record.setFirstlandingMounth(day.get(Calendar.MONTH) + 1);
        record.setFirstlandingDay(day.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Saves a returning player who logged in today, past the intro and the day's energy awards, with
     * 1 energy, last saved secondsAgo ago with minutes:seconds left on the energy clock.
     */
    private static void saveAwayWithOneEnergy(int secondsAgo, int minutes, int seconds) {
        MyGameData record = returningPlayer(secondsAgo, minutes, seconds);
        lastLogin(record, Calendar.getInstance());
        record.setGetPower1(true);
        record.setGetPower2(true);
        record.setPlayCg(true);
        record.setPower(1);
        GRecord.writeRecord(0, record);
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.dailyLogin")
    public void nextDayLoginGivesTheStreakDaysAwardAndMiddayEnergy() {
        TimeZone zone = TimeZone.getDefault();
        // The device's clock reads 13:00, inside the midday energy window.
        TimeZone.setDefault(Device.zoneAt(13));
        try {
            Device device = Device.start();
            MyGameData record = returningPlayer(0, 5, 0);
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DAY_OF_MONTH, -1);
            lastLogin(record, yesterday);
            record.setLandingDays(2);
            record.setPower(3);
            record.setGetPower1(true);
            record.setGetPower2(true);
            record.setDayPay(6);
            record.setDrawTwoRMB(true);
            record.setGetVipLibao(true);
            GRecord.writeRecord(0, record);

            device.waitForMainMenu();
            // Day 4 of the streak (slot 3) is marked; its award is three shields.
            String panel = device.screen();
            assertTrue(panel, panel.contains("region 22 (471,131)-(531,191)") && panel.contains("\"获得5能量！\""));
            MyGameData saved = Device.savedRecord();
            assertEquals(3, saved.getLandingDays());
            assertEquals(3, saved.getShield());
            assertEquals(8, saved.getPower());
            assertTrue(saved.isGetPower1());
            assertFalse(saved.isGetPower2());
            assertEquals(0, saved.getDayPay(), 0f);
            assertFalse(saved.isDrawTwoRMB());
            assertFalse(saved.isGetVipLibao());
            assertEquals(30, saved.getActiveValue());
            assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), saved.getFirstlandingDay());

            device.tap(378, 442);
            device.waitSeconds(1);
            assertEquals(0, GStage.getLayer(GLayer.top).getChildren().size);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.energy")
    public void energyRefillsWhileAwayAndTheBarCountsDown() throws InterruptedException {
        Device device = Device.start();
        // Away 25 minutes with 6:40 left on the clock: two points came due, 1:40 is left.
        saveAwayWithOneEnergy(1500, 6, 40);

        device.waitForMainMenu();
        assertEquals(3, MyData.gameData.getPower());
        device.tapCover();
        device.tap(578, 109);
        device.waitSeconds(1);
        MyMainMenu menu = MyMainMenu.me;
        assertEquals(3, menu.addPower.getNum());
        String bar = device.screen();
        assertTrue(bar, bar.contains("region 013") && !bar.contains("region MAX"));
        MyNumber seconds = ReflectionHelpers.getField(menu, "timeS");
        int shown = seconds.getNum();
        Thread.sleep(1200);
        device.frames(2);
        assertNotEquals(shown, seconds.getNum());
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.energyClock")
    public void whenTheTimeAwayPassesTheClockItRunsOnInTheNextPeriod() throws InterruptedException {
        Device device = Device.start();
        // Away 5 minutes with 4:00 left: one point came due a minute ago and about 9:00 is left.
        saveAwayWithOneEnergy(300, 4, 0);

        device.waitForMainMenu();
        Thread.sleep(1200);
        assertEquals(2, MyData.gameData.getPower());
        TimeCount.Clock clock = MyMainMenu.timeCount.getTime();
        int left = clock.getMin() * 60 + clock.getSecond();
        assertTrue("clock " + clock.getMin() + ":" + clock.getSecond(), left > 420 && left < 540);
    }
}
