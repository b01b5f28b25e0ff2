package com.norsatia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.Device;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.scene.MyGift;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.gdxgame.gameLogic.scene.MyRank;
import com.norsatia.gdxgame.gameLogic.scene.PkInformation;
import com.norsatia.gdxgame.gameLogic.scene.RankingListGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/**
 * Challenge mode (the activity centre and its rooms), the luck-ball wheel, the event word
 * exchange, PK (played locally: stake, search, run, waiting record settled later) and the ranking
 * list. This build's ctcc channel sets the offers style ("ab") to 0, which keeps only the last
 * three rooms of the activity centre in view; the first three tests run on a channel without an
 * "ab" setting (style 4), as MyLoading reads it. Each test names a package of its own to
 * instrument, so it runs in a fresh process.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengePkJobsTest {

    /**
     * Starts the program as a new player (head, name, login award) and opens the title menu;
     * offersStyle 4 is a channel without an "ab" setting, whose cover offer and its second offer
     * the player declines.
     */
    private static Device startAtTitle(int offersStyle, Runnable record) {
        Device device = Device.start();
        MyGift.isCaseA = offersStyle;
        device.waitForMainMenu();
        device.passNewPlayerPanels();
        // This player has had the title page's one-time holiday gift.
        MyData.gameData.setGetGQLB(true);
        record.run();
        device.tapCover();
        if (offersStyle != 0) {
            device.tap(708, 58);
            device.waitSeconds(1);
            device.tap(273, 360);
            device.waitSeconds(1);
        }
        String title = device.screen();
        assertTrue(title, title.contains("#challengeMode") && title.contains("#pk"));
        return device;
    }

    /** Waits for the main menu after a run; its files load on a thread, in real time. */
    private static void waitForMenu(Device device) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!device.waitForScreen(MyMainMenu.class, 1)) {
            assertTrue("the main menu did not come back", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
        device.waitSeconds(1);
    }

    /** Taps the middle of the visible button named name (a button placed by its top-left corner). */
    private static void tapButton(Device device, String name) {
        Actor button = null;
        for (GLayer layer : GLayer.values()) {
            Actor found = find(GStage.getLayer(layer), name);
            button = found != null ? found : button;
        }
        assertTrue("no button #" + name + " on screen", button != null);
        Vector2 middle = button.localToStageCoordinates(new Vector2(button.getWidth() / 2, button.getHeight() / 2));
        device.tap(middle.x, middle.y);
    }

    private static Actor find(Group group, String name) {
        Actor found = null;
        for (Actor actor : group.getChildren()) {
            if (!actor.isVisible()) {
                continue;
            }
            if (name.equals(actor.getName())) {
                found = actor;
            } else if (actor instanceof Group && find((Group) actor, name) != null) {
                found = find((Group) actor, name);
            }
        }
        return found;
    }

    /** True if a number on the ranking list shows value. */
    private static boolean rankingShows(int value) {
        for (Actor actor : GStage.getLayer(GLayer.top).getChildren()) {
            if (actor instanceof RankingListGroup && numberIn((Group) actor, value)) {
                return true;
            }
        }
        return false;
    }

    private static boolean numberIn(Group group, int value) {
        for (Actor actor : group.getChildren()) {
            if (actor instanceof MyNumber && ((MyNumber) actor).getNum() == value
                    || actor instanceof Group && numberIn((Group) actor, value)) {
                return true;
            }
        }
        return false;
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.challenge")
    public void challengeModeIsLockedUntilLevel3ThenItsBossRoomTakesATicketIntoARun() {
        Device device = startAtTitle(4, () -> { });
        try {
            // A new player: the challenge button only tells when challenge mode opens.
            device.tap(578, 214);
            device.waitSeconds(1);
            assertTrue(device.screen(), device.shows("挑战模式将会在第3关后开启。"));
            device.tap(411, 390);
            device.waitSeconds(1);

            // After level 3, with one boss ticket and no diamonds.
            MyData.gameData.getUnlock()[3] = 1;
            MyData.gameData.setBossTicket(1);
            device.tap(578, 214);
            device.waitSeconds(1);
            String centre = device.screen();
            assertTrue(centre, centre.contains("#room0") && centre.contains("#room3") && centre.contains("#close"));
            // The boss room: its entry takes the ticket to the item screen.
            device.tap(464, 159);
            device.waitSeconds(1);
            device.tap(391, 421);
            device.waitSeconds(1);
            assertTrue(device.screen(), device.screen().contains("#begin"));
            assertTrue(MyMainMenu.isBossEedless);
            device.tap(657, 437);
            device.waitSeconds(2);
            // The channel's offer before the run; the player declines and the run begins.
            device.tap(708, 58);
            assertTrue(device.waitForScreen(MyRank.class, 10));
            assertEquals(0, Device.savedRecord().getBossTicket());
        } finally {
            MyGift.isCaseA = 0;
        }
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.luckBall")
    public void luckBallWheelSpinsFreeOnceThenAsksForGold() {
        Device device = startAtTitle(4, () -> MyData.gameData.getUnlock()[3] = 1);
        try {
            // Activity centre, endless room, its exchange button: the wheel.
            device.tap(578, 214);
            device.waitSeconds(1);
            device.tap(286, 159);
            device.waitSeconds(1);
            device.tap(630, 359);
            device.waitSeconds(1);
            assertTrue(device.screen(), device.screen().contains("region 28 #redPacket"));

            // The first spin is free and wins 1 to 3 balls, saved with the free spin used.
            device.tap(544, 414);
            device.waitSeconds(8);
            MyGameData record = Device.savedRecord();
            assertTrue(record.isFirstCharge());
            int balls = record.getEndLessBallNum();
            assertTrue("balls " + balls, balls >= 1 && balls <= 3);

            // The next spin costs 3000 gold; with 1000 nothing is spent.
            int gold = MyData.gameData.getGold();
            assertTrue(gold < 3000);
            device.tap(544, 414);
            device.waitSeconds(0.5f);
            assertTrue(device.screen(), device.shows("金币不足！"));
            assertEquals(gold, MyData.gameData.getGold());
            assertEquals(balls, MyData.gameData.getEndLessBallNum());
        } finally {
            MyGift.isCaseA = 0;
        }
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.wordExchange")
    public void wordExchangeTradesACollectedCharacterForDiamonds() {
        Device device = startAtTitle(4, () -> {
            MyData.gameData.getUnlock()[3] = 1;
            // Characters gathered in event runs: the first one once, the fourth once.
            MyData.gameData.getFontShujia()[0] = 1;
            MyData.gameData.getFontShujia()[3] = 1;
        });
        try {
            // Activity centre, event room, its exchange button: the word panel.
            device.tap(578, 214);
            device.waitSeconds(1);
            device.tap(108, 159);
            device.waitSeconds(1);
            device.tap(630, 359);
            device.waitSeconds(1);
            assertTrue(device.screen(), device.screen().contains("region jizi008"));

            // The first bar needs the first character: 30 diamonds for it.
            device.tap(662, 130);
            device.waitSeconds(0.5f);
            assertTrue(device.screen(), device.shows("恭喜：获得30钻石!"));
            assertEquals(30, MyData.gameData.getDiamond());
            assertEquals(0, MyData.gameData.getFontShujia()[0]);
            assertEquals(1, MyData.gameData.getFontShujia()[3]);
            assertEquals(30, MyData.gameData.getFontShuJiaReward());

            // The second bar's character was never collected: its button is greyed and gives nothing.
            device.tap(662, 215);
            device.waitSeconds(0.5f);
            assertEquals(30, MyData.gameData.getDiamond());
            assertEquals(1, MyData.gameData.getFontShujia()[3]);
        } finally {
            MyGift.isCaseA = 0;
        }
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.pk")
    public void pkStakesGoldRunsAndItsWaitingRecordIsSettledLater() throws InterruptedException {
        Device device = startAtTitle(0, () -> MyData.gameData.getUnlock()[7] = 1);
        // PK room: the 1998-gold room is too dear for 1000 gold.
        device.tap(578, 318);
        device.waitSeconds(1);
        assertTrue(device.screen(), device.screen().contains("#room3") && device.screen().contains("#pkTitle"));
        device.tap(223, 163);
        device.waitSeconds(0.5f);
        String shop = device.screen();
        assertTrue(shop, device.shows("金币不足!~") && shop.contains("#yes0"));
        assertEquals(1000, MyData.gameData.getGold());
        // The shop it opens is closed again.
        device.tap(808, 26);
        device.waitSeconds(1);

        // The 588-gold room: item screen, begin, the search finds an opponent and the run starts.
        device.tap(72, 163);
        device.waitSeconds(1);
        device.tap(657, 437);
        assertTrue(device.waitForScreen(MyRank.class, 15));
        MyGameData record = Device.savedRecord();
        assertEquals(412, record.getGold());
        assertEquals(4, record.getPower());

        // The run ends; its result's return button. A low score loses, and a loss is told later.
        assertTrue(device.screen(), device.waitToShow("#return", 90));
        tapButton(device, "return");
        assertTrue(device.screen(), device.waitToShow("#queding", 5));
        record = Device.savedRecord();
        assertEquals(1, record.getPkTitleSize());
        assertFalse(record.isLastPkResult());
        tapButton(device, "queding");
        // A score above the challenge best first shows the ranking rise; the player closes it.
        if (device.waitToShow("#quit ", 2)) {
            device.waitSeconds(5);
            tapButton(device, "quit");
        }
        waitForMenu(device);
        assertTrue(device.screen(), device.screen().contains("#pkTitle"));

        // The run's own coins came into the gold; settling the PK records changes it no more.
        int gold = MyData.gameData.getGold();
        // Later: the record's wait is over, and an earlier 188-diamond PK won 300 diamonds.
        MyData.gameData.getPkTitle().get(0).setWaitTime(-1);
        Calendar earlier = Calendar.getInstance();
        earlier.add(Calendar.HOUR_OF_DAY, -1);
        MyData.gameData.getPkTitle().add(0, new PkInformation("opponent", true, 1000, 30, 2, 300, false, 2000, 60,
                earlier.get(Calendar.MONTH) + 1, earlier.get(Calendar.DATE), earlier.get(Calendar.HOUR_OF_DAY),
                earlier.get(Calendar.MINUTE), earlier.get(Calendar.SECOND), 30));
        MyData.gameData.setPkTitleSize(2);
        // Back to the title and into the PK room again; its list settles the won PK.
        device.tap(790, 26);
        device.waitSeconds(1);
        device.tap(578, 318);
        device.waitSeconds(1);
        device.tap(745, 99);
        device.waitSeconds(1);
        device.tap(588, 153);
        device.waitSeconds(1);
        tapButton(device, "queding");
        device.waitSeconds(1);
        record = Device.savedRecord();
        assertEquals(300, record.getDiamond());
        assertEquals(gold, record.getGold());
        assertEquals(1, record.getPkTitleSize());
        // Then the lost one: nothing to grant, the list is empty.
        device.tap(588, 153);
        device.waitSeconds(1);
        tapButton(device, "queding");
        device.waitSeconds(1);
        record = Device.savedRecord();
        assertEquals(0, record.getPkTitleSize());
        assertEquals(gold, record.getGold());
        assertTrue(device.screen(), device.shows("暂无PK未结算信息"));
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.rankingList")
    public void rankingListPlacesTheStoryAndChallengeBests() {
        Device device = startAtTitle(0, () -> {
            MyData.gameData.setPlaymaker(200000);
            MyData.gameData.setMaxChallScore(50000);
        });
        // A story level played last leaves a ranking change pending (MyRank.retureMap).
        MyRank.isChangRanking = true;
        device.tap(593, 430);
        device.waitSeconds(1);
        String list = device.screen();
        assertTrue(list, list.contains("#quit ") && list.contains("\"" + MyData.gameData.getPlayerName() + "\""));
        // The story best 200000 ranks 2907th of 5000.
        assertTrue(rankingShows(2907));
        // The challenge tab: the best 50000 ranks 3287th.
        device.tap(428, 46);
        device.waitSeconds(1);
        assertTrue(rankingShows(3287));
        device.tap(693, 89);
        device.waitSeconds(1);
        assertFalse(device.screen(), device.screen().contains("#quit "));
    }
}
