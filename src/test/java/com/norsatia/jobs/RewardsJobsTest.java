package com.norsatia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norsatia.Device;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The redeem code, main quests, achievements, the activity gift chest and the time-limited sale,
 * each from the program's start. The game keeps its state in static
 * fields, as one process would; each test names a package of its own to instrument, which gives
 * it its own Robolectric sandbox and so a fresh process.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsJobsTest {

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.redeemCode")
    public void aRedeemCodeThatCannotBeVerifiedIsRefused() {
        Device device = Device.startToTitle();
        int diamonds = MyData.gameData.getDiamond();
        // The menu button unfolds the code button, which asks for the code in a text input.
        device.tap(800, 430);
        device.waitSeconds(0.5f);
        device.tap(460, 312);
        device.waitSeconds(0.5f);
        device.type("ABCD1234");
        device.waitSeconds(0.3f);
        assertTrue(device.screen(), device.shows("激活码不正确"));
        assertEquals(diamonds, MyData.gameData.getDiamond());
        for (boolean got : MyData.gameData.getGiftGet()) {
            assertFalse(got);
        }
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.mainQuest")
    public void aFinishedMainQuestPaysItsRewardAndTheNextQuestFollows() {
        Device device = Device.startToTitle();
        // A player past the intro and the gift lesson who has cleared level 1 (quest 1's goal).
        MyData.gameData.setPlayCg(true);
        MyData.gameData.setGetXSlibao(true);
        MyData.gameData.getRankOpen()[1] = 1;
        device.tap(578, 109);
        device.waitSeconds(2);
        // The book on the menu bar opens the quest panel.
        device.tap(650, 20);
        device.waitSeconds(1);
        assertTrue(device.screen(), device.screen().contains("#getButton"));
        // The double claim is for VIPs only.
        device.tap(459, 322);
        device.waitSeconds(0.5f);
        assertTrue(device.screen(), device.shows("未开通VIP"));
        assertEquals(1, MyData.gameData.getMainQusetId());
        // The claim plays a 3 s effect, then pays 200 gold and a shield.
        device.tap(626, 336);
        device.waitSeconds(3.5f);
        assertTrue(device.screen(), device.shows("金币x200,防护盾x1"));
        assertEquals(1200, MyData.gameData.getGold());
        assertEquals(1, MyData.gameData.getShield());
        assertEquals(2, MyData.gameData.getMainQusetId());
        assertEquals(2, Device.savedRecord().getMainQusetId());
        assertEquals(1200, Device.savedRecord().getGold());
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.achievement")
    public void claimingADoneAchievementPaysItsGoldOnce() {
        Device device = Device.startToTitle();
        // Achievement 0 (the first training) is done and not yet claimed.
        MyData.gameData.getMedalGet()[0] = 0;
        device.tap(630, 440);
        device.waitSeconds(1);
        assertTrue(device.screen(), device.shows("第一次训练:完成新手训练"));
        device.tap(754, 137);
        device.waitSeconds(0.5f);
        assertTrue(device.screen(), device.shows("恭喜获得500金币!"));
        assertEquals(1500, MyData.gameData.getGold());
        assertEquals(2, Device.savedRecord().getMedalGet()[0]);
        // The claim button is gone: a second tap pays nothing.
        device.waitSeconds(3);
        device.tap(754, 137);
        device.waitSeconds(0.5f);
        assertEquals(1500, MyData.gameData.getGold());
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.activityGift")
    public void theActivityButtonOpensAWaitingGiftElseTheActivityPanel() {
        Device device = Device.startToCover();
        // The player's activity value has earned one gift chest.
        MyData.gameData.setGiftNum(1);
        device.tapCover();
        int rewards = MyData.gameData.getGold() + MyData.gameData.getShield() + MyData.gameData.getOpenRelay()
                + MyData.gameData.getOpenSprint() + MyData.gameData.getOpenDeathFly();
        device.tap(780, 420);
        device.waitSeconds(1);
        assertTrue(device.screen(), device.screen().contains("#openGift"));
        device.tap(412, 387);
        device.waitSeconds(1.5f);
        device.tap(424, 390);
        device.waitSeconds(1);
        assertEquals(0, MyData.gameData.getGiftNum());
        assertEquals(0, Device.savedRecord().getGiftNum());
        int now = MyData.gameData.getGold() + MyData.gameData.getShield() + MyData.gameData.getOpenRelay()
                + MyData.gameData.getOpenSprint() + MyData.gameData.getOpenDeathFly();
        assertTrue(now > rewards);
        // With no gift left the same button shows the activity value panel.
        device.tap(780, 420);
        device.waitSeconds(1);
        assertTrue(device.screen(), device.screen().contains("#back"));
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.sale")
    public void theTimeLimitedSaleSellsItsRoleOrMountForDiamonds() {
        Device device = Device.startToCover();
        MyData.gameData.setDiamond(100);
        device.tapCover();
        // saleID 4 offers role 2 for 240 diamonds, saleID 5 mount 2 for 320.
        int sale = MyMainMenu.saleID;
        assertTrue(sale == 4 || sale == 5);
        int cost = sale == 4 ? 240 : 320;
        device.tap(772, 40);
        device.waitSeconds(1);
        device.tap(395, 385);
        device.waitSeconds(0.5f);
        assertTrue(device.screen(), device.shows("钻石不足！~"));
        assertEquals(100, MyData.gameData.getDiamond());
        assertEquals(sale, MyMainMenu.saleID);
        // With enough diamonds the purchase goes through and the sale ends.
        MyData.gameData.setDiamond(400);
        device.tap(772, 40);
        device.waitSeconds(1);
        device.tap(395, 385);
        device.waitSeconds(2.5f);
        assertEquals(400 - cost, MyData.gameData.getDiamond());
        assertTrue(sale == 4 ? MyData.gameData.isRolePurchased_2() : MyData.gameData.isMountPurchased_2());
        assertEquals(0, MyMainMenu.saleID);
        assertEquals(400 - cost, Device.savedRecord().getDiamond());
        assertTrue(sale == 4 ? Device.savedRecord().isRolePurchased_2() : Device.savedRecord().isMountPurchased_2());
    }
}
