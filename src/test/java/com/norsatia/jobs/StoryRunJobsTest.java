package com.norsatia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.norsatia.Device;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;
import com.norsatia.gdxgame.gameLogic.PassRankGroup;
import com.norsatia.gdxgame.gameLogic.scene.MyAnimationCG;
import com.norsatia.gdxgame.gameLogic.scene.MyGift;
import com.norsatia.gdxgame.gameLogic.scene.MyLoadMenu;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.gdxgame.gameLogic.scene.MyRank;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.egame.terminal.paysdk.EgamePay;

/**
 * Story mode from the title menu, the intro, the
 * tutorial run, the big map, the item screen, pause, death and revive, the level results and the
 * card pick. Each test names a package of its own to instrument, which gives it its own
 * Robolectric sandbox and so a fresh process (the game keeps its state in static fields).
 */
@RunWith(RobolectricTestRunner.class)
public class StoryRunJobsTest {

    /** The record of a player past the intro, the tutorial and the big map's first lessons. */
    private static void pastTheLessons() {
        MyData.gameData.setPlayCg(true);
        MyData.gameData.setGetXSlibao(true);
        MyData.gameData.setFinishTeachFirstRank(true);
    }

    /** The menu bar's back closes the shop a shortage prompt opened. */
    private static void closeShop(Device device) {
        device.waitSeconds(0.5f);
        RunPlayer.tapNamed(device, "back");
        device.waitSeconds(0.5f);
    }

    /** Story mode, level 2 (open), and a run without input: the role falls into the first gap. */
    private static Device dieInLevelTwo() {
        Device device = Device.startToTitle();
        pastTheLessons();
        MyData.gameData.getRankOpen()[1] = 1;
        RunPlayer.beginLevel(device, 290, 256);
        assertTrue(device.waitUntil(MyRoleSprite::getDead, 10));
        assertTrue(device.waitToShow("#revive", 10));
        return device;
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.intro")
    public void storyModeFirstPlaysTheIntroAndTheTutorialRun() {
        Device device = Device.startToTitle();
        device.tap(578, 109);
        assertTrue(device.waitForScreen(MyAnimationCG.class, 2));
        // The intro plays to its end and hands over to the tutorial run.
        assertTrue(device.waitForScreen(MyRank.class, 40));
        assertTrue(MyMainMenu.isTeach);

        // Each lesson stops the run until the player does what it shows.
        assertTrue(device.waitToShow("region 01 (", 20));
        device.tap(424, 240);
        assertTrue(device.waitToShow("region 02 (", 20));
        device.hold(80, 420, 1.2f);
        for (String card : new String[]{"region 03 (", "region 03 (", "region 04 ("}) {
            float x = MyRank.runOverX;
            assertTrue(device.waitUntil(
                    () -> MyRank.runOverX > x && device.screen().contains(card), 20));
            device.tap(750, 420);
        }
        RunPlayer.play(device, 60, true, () -> MyRank.runOverX >= 9200);
        assertFalse(MyRoleSprite.getDead());
        assertTrue(device.waitToShow("#actor2", 5));
        RunPlayer.tapNamed(device, "actor2");

        assertTrue(device.waitForScreen(MyLoadMenu.class, 5));
        assertTrue(device.waitForScreen(MyMainMenu.class, 300));
        assertTrue(MyData.gameData.isPlayCg());
        assertTrue(MyData.gameData.isTeach());
        assertEquals(1, MyData.gameData.getUnlock()[0]);
        assertTrue(Device.savedRecord().isPlayCg());
        // The first time, the menu opens on the big map with its first lesson.
        assertTrue(device.waitToShow("region 048 #button", 5));
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.bigMap")
    public void theBigMapTeachesTheFreeGiftAndTheFirstLevelWhichStartsFree() {
        Device device = Device.startToTitle();
        // After the intro and the tutorial run.
        MyData.gameData.setPlayCg(true);
        device.tap(578, 109);
        // The big map's lessons: the newcomer's gift, then level 1.
        assertTrue(device.waitToShow("region 048 #button", 3));
        RunPlayer.tapNamed(device, "button");
        assertTrue(device.waitToShow("region 045 #button", 3));
        RunPlayer.tapNamed(device, "button");
        assertEquals(2000, MyData.gameData.getGold());
        assertEquals(15, MyData.gameData.getDiamond());
        assertEquals(3, MyData.gameData.getShield());
        assertTrue(Device.savedRecord().isGetXSlibao());
        assertEquals(3, Device.savedRecord().getShield());

        assertTrue(device.waitToShow("region 010000 #button", 3));
        RunPlayer.tapNamed(device, "button");
        assertTrue(device.waitToShow("region 011 #button", 3));
        assertEquals(1, MyMainMenu.rankId);
        RunPlayer.tapNamed(device, "button");
        assertTrue(device.waitToShow("region 017 #button", 3));
        RunPlayer.tapNamed(device, "button");
        assertTrue(device.waitUntil(RunPlayer::running, 10));
        assertEquals(1, MyMainMenu.modelType);
        assertEquals(1, MyMainMenu.rankId);
        assertEquals(5, MyData.gameData.getPower());
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.petsLesson")
    public void thePetsLessonAfterLevelThreeRunsToItsEndAndTheBigMapTakesTapsAgain() {
        Device device = Device.startToTitle();
        pastTheLessons();
        for (int level = 1; level <= 3; level++) {
            MyData.gameData.getRankOpen()[level] = 1;
        }
        MyData.gameData.getUnlock()[3] = 1;
        MyData.gameData.setFinishTeachThirdRank(true);
        device.tap(578, 109);
        assertTrue(device.waitToShow("解锁宠物系统！", 3));
        RunPlayer.tapNamed(device, "yes");
        // The pet button, the egg, the pet panel's yes and the back button, each shown through
        // the lesson's overlay.
        for (String step : new String[]{"region 022 #button", "region 027 #button", "region p020 #button",
                "region 010 #button"}) {
            assertTrue(step, device.waitToShow(step, 6));
            RunPlayer.tapNamed(device, "button");
        }
        assertTrue(device.waitToShow("活动模式开启！", 3));
        assertTrue(Device.savedRecord().isPetTeach());
        RunPlayer.tapNamed(device, "yes");
        device.waitSeconds(1);
        device.tap(186, 326);
        assertTrue(device.screen(), device.waitToShow("#begin", 2));
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.items")
    public void theItemScreenSellsAWishAndAShieldScrolledIntoViewAndBeginSpendsOnePower() {
        Device device = Device.startToTitle();
        pastTheLessons();
        MyData.gameData.setGold(1800);
        device.tap(578, 109);
        device.waitSeconds(1.5f);
        device.tap(186, 326);
        assertTrue(device.waitToShow("#begin", 2));
        RunPlayer.tapNamed(device, "begin");
        assertTrue(device.waitToShow("#buy1", 2));

        int active = MyData.gameData.getActiveValue();
        RunPlayer.tapNamed(device, "buy1");
        device.waitSeconds(0.5f);
        assertNotNull("the wish is drawn", MyMainMenu.wishRank);
        // A drag that starts on a row's picture scrolls the list, and the shield comes into view.
        int shields = MyData.gameData.getShield();
        device.drag(450, 360, 450, 210);
        device.waitSeconds(1);
        RunPlayer.tapNamed(device, "buy4");
        device.waitSeconds(0.5f);
        assertEquals(shields + 1, MyData.gameData.getShield());
        assertEquals(600, MyData.gameData.getGold());
        assertEquals(600, Device.savedRecord().getGold());

        RunPlayer.tapNamed(device, "begin");
        assertTrue(device.waitUntil(RunPlayer::running, 10));
        assertEquals(4, MyData.gameData.getPower());
        assertEquals(4, Device.savedRecord().getPower());
        assertEquals(active + 15, Device.savedRecord().getActiveValue());
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.shortPrompts")
    public void shortDiamondsGoldAndPowerAndALockedRoleShowTheirPrompts() {
        Device device = Device.startToTitle();
        pastTheLessons();
        MyData.gameData.setGold(100);
        MyData.gameData.setPower(0);
        device.tap(578, 109);
        device.waitSeconds(1.5f);
        device.tap(186, 326);
        assertTrue(device.waitToShow("#cutNanDu", 2));
        // Halving the level's task costs 40 diamonds.
        RunPlayer.tapNamed(device, "cutNanDu");
        assertTrue(device.waitToShow("\"钻石不足!~\"", 1));
        assertFalse(MyMainMenu.isCunNanDu[0]);
        // The prompt opens the shop.
        closeShop(device);
        RunPlayer.tapNamed(device, "begin");
        assertTrue(device.waitToShow("#buy1", 2));
        device.waitSeconds(1);

        // Roles and mounts open after level 2.
        RunPlayer.tapNamed(device, "role");
        assertTrue(device.waitToShow("将会在第2关后开启。", 1));
        RunPlayer.tapNamed(device, "yes");
        device.waitSeconds(0.5f);

        RunPlayer.tapNamed(device, "buy1");
        assertTrue(device.waitToShow("\"金币不足!~\"", 1));
        assertEquals(100, MyData.gameData.getGold());
        closeShop(device);

        RunPlayer.tapNamed(device, "begin");
        assertTrue(device.waitToShow("\"能量不足!~\"", 1));
        device.waitSeconds(3);
        assertTrue(device.currentScreen() instanceof MyMainMenu);
        assertEquals(0, MyData.gameData.getPower());
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.pause")
    public void pauseResumesAfterACountdownOrLeavesForTheMenu() {
        Device device = Device.startToTitle();
        pastTheLessons();
        RunPlayer.beginLevel(device, 186, 326);
        assertTrue(device.waitUntil(() -> MyRank.runOverX > 50, 5));
        RunPlayer.tapNamed(device, "pause");
        assertEquals(MyRank.ST_PAUSE, MyRank.rankStatus);
        assertTrue(device.waitToShow("#goAgain", 1));
        float x = MyRank.runOverX;
        device.waitSeconds(1);
        assertEquals(x, MyRank.runOverX, 0);

        RunPlayer.tapNamed(device, "goAgain");
        device.waitSeconds(2.5f);
        assertEquals(x, MyRank.runOverX, 0);
        assertTrue(device.waitUntil(RunPlayer::running, 1));
        device.waitSeconds(0.3f);
        assertTrue(MyRank.runOverX > x);

        RunPlayer.tapNamed(device, "pause");
        assertTrue(device.waitToShow("#goMenu", 1));
        RunPlayer.tapNamed(device, "goMenu");
        assertTrue(device.waitToShow("#yes", 1));
        RunPlayer.tapNamed(device, "yes");
        assertTrue(device.waitForScreen(MyLoadMenu.class, 2));
        assertEquals(0, MyMainMenu.modelType);
        assertEquals(4, MyData.gameData.getPower());
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.paidRevive")
    public void aPaidReviveContinuesTheRun() {
        EgamePay.testPaid = true;
        try {
            Device device = dieInLevelTwo();
            device.waitSeconds(0.3f);
            RunPlayer.tapNamed(device, "revive");
            assertTrue(device.waitToShow("#yes", 1));
            RunPlayer.tapNamed(device, "yes");
            assertTrue(device.waitUntil(RunPlayer::running, 3));
            float x = MyRank.runOverX;
            device.waitSeconds(0.5f);
            assertTrue(MyRank.runOverX > x);
            assertEquals(1, Device.savedRecord().getReviveNum());
            assertEquals(1, Device.savedRecord().getShield());
            assertEquals(1, Device.savedRecord().getOpenDeathFly());
        } finally {
            EgamePay.testPaid = false;
        }
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.unpaidRevive")
    public void anUnpaidReviveDoesNotReviveAndTheLevelEndsFailed() {
        Device device = dieInLevelTwo();
        device.waitSeconds(0.3f);
        RunPlayer.tapNamed(device, "revive");
        assertTrue(device.waitToShow("#yes", 1));
        RunPlayer.tapNamed(device, "yes");
        assertTrue(device.waitToShow("\"支付失败！\"", 1));
        device.waitSeconds(1);
        assertFalse(RunPlayer.running());
        assertEquals(0, MyData.gameData.getReviveNum());
        assertEquals(0, MyData.gameData.getShield());

        // The revive offer runs out: the level's result, failed.
        assertTrue(device.waitToShow("#reBegin", 10));
        device.waitSeconds(1);
        RunPlayer.tapNamed(device, "goOn");
        assertTrue(device.waitForScreen(MyLoadMenu.class, 3));
        assertEquals(0, Device.savedRecord().getRankOpen()[2]);
        assertEquals(4, Device.savedRecord().getPower());
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.levelClear")
    public void theLevelClearCardPickOffersItsPacksAndAnUnpaidTakeAllGrantsNothing() {
        Device device = Device.startToTitle();
        pastTheLessons();
        // A channel that offers its sales panels (switch ab = 3).
        MyGift.isCaseA = 3;
        device.tap(578, 109);
        assertTrue(device.waitToShow("#no", 2));
        RunPlayer.tapNamed(device, "no");
        device.waitSeconds(1.5f);
        device.tap(186, 326);
        device.waitSeconds(1);
        RunPlayer.tapNamed(device, "begin");
        device.waitSeconds(1);
        RunPlayer.tapNamed(device, "begin");
        assertTrue(device.waitToShow("#no", 5));
        RunPlayer.tapNamed(device, "no");
        assertTrue(device.waitUntil(RunPlayer::running, 10));
        RunPlayer.play(device, 60, true, () -> MyRank.isRankOver);
        assertTrue(device.waitToShow("#goOn", 10));
        device.waitSeconds(1);
        RunPlayer.tapNamed(device, "goOn");

        // Eight cards: one is picked, then the others turn and a pack is offered.
        device.waitSeconds(1.5f);
        assertTrue(device.screen().contains("Image (181,124)-(241,184)"));
        int gold = MyData.gameData.getGold();
        device.tap(211, 154);
        assertTrue(device.waitToShow("#no", 5));
        RunPlayer.tapNamed(device, "no");
        device.waitSeconds(0.5f);
        // "Take all" (the tick) asks one payment for every card; this channel's billing refuses it.
        device.tap(690, 70);
        assertTrue(device.waitForScreen(MyLoadMenu.class, 3));
        MyGameData saved = Device.savedRecord();
        assertEquals(gold, saved.getGold());
        assertEquals(0, saved.getDiamond());
        assertEquals(0, saved.getShield());
        assertEquals(1, saved.getRankOpen()[1]);
        // Nor does the next payment that goes through pay out the cards.
        assertFalse(PassRankGroup.isAllgive);
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.tutorialLost")
    public void theTutorialRunLostShowsTheChallengeFormWhoseReturnRecordsIt() {
        Device device = Device.startToTitle();
        device.tap(578, 109);
        assertTrue(device.waitForScreen(MyAnimationCG.class, 2));
        // Back skips the intro.
        device.back();
        assertTrue(device.waitForScreen(MyRank.class, 2));
        assertTrue(device.waitToShow("region 01 (", 20));
        device.tap(424, 240);
        assertTrue(device.waitToShow("region 02 (", 20));
        // Too short a slide: the hanging spikes end the run.
        device.tap(80, 420);
        assertTrue(device.waitUntil(MyRoleSprite::getDead, 5));
        assertTrue(device.waitToShow("#revive", 10));

        // The revive offer runs out; the form shows the run.
        assertTrue(device.waitToShow("#toStrong", 10));
        device.waitSeconds(2);
        RunPlayer.tapNamed(device, "toStrong");
        assertTrue(device.waitToShow("\"钻石不足！~\"", 1));
        int score = MyRank.socreNumber.getNum();
        RunPlayer.tapNamed(device, "return");
        device.waitSeconds(3);
        MyGameData saved = Device.savedRecord();
        assertEquals(score, saved.getMaxChallScore());
        assertEquals(1, saved.getGameInnings());
        assertEquals(1, saved.getChallOpen());
        // The best challenge score moved: the ranking shows, then the menu.
        assertTrue(device.waitToShow("#quit", 3));
        RunPlayer.tapNamed(device, "quit");
        assertTrue(device.waitForScreen(MyLoadMenu.class, 3));
        // Tutorial mode ends with the lost tutorial run.
        assertFalse(MyMainMenu.isTeach);
    }
}
