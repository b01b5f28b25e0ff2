package com.norsatia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norsatia.Device;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.scene.MyGift;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * A gift-pack offer with its price line, the first-charge lottery, the recharge rebate and the
 * daily prize wheel on a channel whose "ab" setting is 2: this build's ctcc
 * channel sets 0, which hides these. Each test names a package of its own to instrument, so it
 * runs in a fresh process.
 */
@RunWith(RobolectricTestRunner.class)
public class OfferChannelJobsTest {

    /** Starts the program on a channel with offers style 2 and waits for the cover. */
    private static Device startWithOffers() {
        Device device = Device.start();
        MyGift.isCaseA = 2;
        device.waitForMainMenu();
        // A new player confirms a head and a name and takes the day's login award.
        device.passNewPlayerPanels();
        return device;
    }

    /** Declines the cover's offer and its one-time second offer; the title page opens. */
    private static Device startToTitle() {
        Device device = startWithOffers();
        // This player has had the holiday gift the title page gives once.
        MyData.gameData.setGetGQLB(true);
        device.tapCover();
        device.tap(702, 156);
        device.waitSeconds(1);
        device.tap(273, 360);
        device.waitSeconds(1);
        assertTrue(device.screen().contains("#storyMode"));
        return device;
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.offer")
    public void coverOfferShowsItsPriceAndAfterARefusedPaymentOffersOnceMore() {
        Device device = startWithOffers();
        MyData.gameData.setGetGQLB(true);
        device.newToasts();

        device.tapCover();
        String offer = device.screen();
        assertTrue(offer, offer.contains("region cwlb") && offer.contains("\"点击购买立即支付21元，客服电话：4000000000\""));
        // Buying the 21-yuan pack: the channel can't bill it and the purchase fails.
        device.tap(594, 370);
        device.waitSeconds(1);
        assertEquals(Arrays.asList("购买失败，服务器处理中，请稍后重试"), device.newToasts());
        assertTrue(device.shows("该礼包只此一次优惠"));
        assertEquals(0, MyData.gameData.getDiamond());
        assertEquals(0, MyData.gameData.getSpendRMB());

        device.tap(273, 360);
        device.waitSeconds(1);
        String title = device.screen();
        assertTrue(title, title.contains("#storyMode") && !title.contains("该礼包只此一次优惠"));
        assertEquals(0, MyData.gameData.getDiamond());
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.firstCharge")
    public void firstChargeDrawNeedsTwoYuanPaidTodayAndGivesOneAwardADay() {
        Device device = startToTitle();
        MyGameData data = MyData.gameData;

        device.tap(392, 445);
        device.waitSeconds(1);
        assertTrue(device.screen().contains("region 025"));
        device.tap(536, 386);
        device.waitSeconds(0.5f);
        assertTrue(device.shows("充值金额不足2元！"));
        assertFalse(data.isDrawTwoRMB());
        device.tap(830, 40);
        device.waitSeconds(1);

        // The player has paid 2 yuan today.
        data.setDayPay(2);
        int gold = data.getGold();
        int shield = data.getShield();
        int relay = data.getOpenRelay();
        int fragments = data.getRoleFrag0() + data.getRoleFrag1() + data.getRoleFrag2() + data.getRoleFrag3()
                + data.getRoleFrag4();
        int deathFly = data.getOpenDeathFly();
        device.tap(392, 445);
        device.waitSeconds(1);
        device.tap(536, 386);
        device.waitSeconds(5);
        assertTrue(device.screen().contains("#get"));
        // A second tap while the award popup fades out grants nothing more.
        device.tap(424, 406);
        device.tap(424, 406);
        device.waitSeconds(1);

        MyGameData record = Device.savedRecord();
        assertTrue(record.isDrawTwoRMB());
        int awards = (record.getGold() == gold + 1000 ? 1 : 0) + (record.getShield() == shield + 10 ? 1 : 0)
                + (record.getOpenRelay() == relay + 2 ? 1 : 0) + (record.getOpenDeathFly() == deathFly + 4 ? 1 : 0)
                + (record.getRoleFrag0() + record.getRoleFrag1() + record.getRoleFrag2() + record.getRoleFrag3()
                + record.getRoleFrag4() == fragments + 2 ? 1 : 0);
        assertEquals(1, awards);

        device.tap(536, 386);
        device.waitSeconds(0.5f);
        assertTrue(device.shows("今日抽奖机会已用完，明天再来吧~~"));
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.rebate")
    public void rebateGivesEachReachedTierOnce() {
        Device device = startToTitle();
        // The player has spent 35 yuan: the 30 tier is reached, the 50 tier not.
        MyGameData data = MyData.gameData;
        data.setSpendRMB(35);
        int gold = data.getGold();

        device.tap(625, 34);
        device.waitSeconds(1);
        assertTrue(device.screen().contains("region chongzhi002"));
        device.tap(674, 130);
        device.waitSeconds(0.5f);
        assertTrue(device.shows("恭喜获得5000金币"));
        for (MyGameData record : Arrays.asList(data, Device.savedRecord())) {
            assertEquals(gold + 5000, record.getGold());
            assertTrue(record.getFanli()[0]);
        }

        // Neither the claimed tier nor the one not reached gives anything.
        device.waitSeconds(3);
        device.tap(674, 130);
        device.tap(674, 225);
        device.waitSeconds(0.5f);
        String screen = device.screen();
        assertFalse(screen, screen.contains("\"恭喜获得") || screen.contains("\"已经领取过了\""));
        assertEquals(gold + 5000, data.getGold());
        assertEquals(0, data.getDiamond());
        assertFalse(data.getFanli()[1]);
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.wheel")
    public void wheelFirstLandsOnThePackThenSpinsForEachPaymentChance() {
        Device device = startToTitle();
        MyGameData data = MyData.gameData;

        // The day's first spin is free and lands on the gift-pack slot: a pack offer.
        device.tap(480, 34);
        device.waitSeconds(1);
        device.tap(424, 440);
        device.waitSeconds(4);
        assertTrue(device.screen().contains("region cwlb"));
        device.tap(702, 156);
        device.waitSeconds(1);

        device.tap(480, 34);
        device.waitSeconds(1);
        device.tap(424, 440);
        device.waitSeconds(0.5f);
        assertTrue(device.shows("消费任意金额增加一次抽奖机会！"));
        device.tap(780, 60);
        device.waitSeconds(1);

        // One payment since gives one spin.
        data.setChoujiangcishu(1);
        int gold = data.getGold();
        int diamond = data.getDiamond();
        int relay = data.getOpenRelay();
        device.tap(480, 34);
        device.waitSeconds(1);
        device.tap(424, 440);
        device.waitSeconds(4);
        assertEquals(0, data.getChoujiangcishu());
        String screen = device.screen();
        boolean won = data.getGold() == gold + 1000 && screen.contains("\"获得金币X1000\"")
                || data.getDiamond() == diamond + 20 && screen.contains("\"获得钻石X20\"")
                || data.getOpenRelay() == relay + 10 && screen.contains("\"获得生命接力X10\"")
                || data.getGold() == gold + 500 && screen.contains("\"获得金币X500\"");
        assertTrue(screen, won);
    }
}
