package com.norsatia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.norsatia.Device;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import cn.egame.terminal.paysdk.EgamePay;

/**
 * The shop, the value pack's popup, a payment (through AndroidPay, OStart's handler, SDKMessage,
 * SGUnity and the ctcc adapter to the billing stand-in and back to GMessage), lost-order
 * redelivery and VIP, as this build's ctcc channel runs them.
 * Each test names a package of its own to instrument, so it runs in a fresh process.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopPaymentJobsTest {
    private static final String REFUSED_TOAST = "购买失败，服务器处理中，请稍后重试";

    @After
    public void unpay() {
        EgamePay.testPaid = false;
    }

    /** The record of a player past the intro and the first tutorials; story mode opens the level map. */
    private static Device startOnLevelMap(int diamonds) {
        Device device = Device.startToTitle();
        MyGameData data = MyData.gameData;
        data.setPlayCg(true);
        data.setGetXSlibao(true);
        data.setFinishTeachFirstRank(true);
        data.setDiamond(diamonds);
        device.tap(578, 109);
        device.waitSeconds(2);
        assertTrue(device.screen().contains("#diamonddd"));
        return device;
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.shop")
    public void shopTradesDiamondsForEnergyAndSaysWhenTooFew() {
        Device device = startOnLevelMap(25);
        int power = MyData.gameData.getPower();

        // The menu bar's energy "+" opens the shop on its first card: 10 energy for 20 diamonds.
        device.tap(150, 30);
        device.waitSeconds(1);
        assertTrue(device.screen().contains("#yes1"));
        device.tap(240, 440);
        device.waitSeconds(0.5f);
        assertTrue(device.shows("获得10能量"));
        for (MyGameData data : Arrays.asList(MyData.gameData, Device.savedRecord())) {
            assertEquals(5, data.getDiamond());
            assertEquals(power + 10, data.getPower());
        }

        device.waitSeconds(3);
        device.tap(240, 440);
        device.waitSeconds(0.5f);
        assertTrue(device.shows("钻石不足！~"));
        assertEquals(5, MyData.gameData.getDiamond());
        assertEquals(power + 10, MyData.gameData.getPower());

        // Each "+" of the menu bar, tapped in its middle, moves the shop on to its own cards.
        String[][] pluses = {{"goldadd", "#yes2 (31,"}, {"diamonddd", "#yes4 (31,"}, {"poweradd", "#yes1 (226,"}};
        for (String[] plus : pluses) {
            assertTrue(RunPlayer.tapShown(device, "008 #" + plus[0]));
            device.waitSeconds(0.5f);
            assertTrue(plus[0], device.screen().contains(plus[1]));
        }
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.refusedPayment")
    public void issue10RefusedDiamondPackReachesSendFailAndGrantsNothing() {
        Device device = startOnLevelMap(0);
        device.newToasts();

        // The diamond "+" opens the shop at the diamond packs; 20 diamonds for 2 yuan asks first.
        device.tap(600, 30);
        device.waitSeconds(1);
        device.tap(240, 440);
        device.waitSeconds(1);
        assertTrue(device.screen().contains("\"是否花费2.0元，购买钻石x20？"));
        device.tap(240, 380);
        device.waitSeconds(1);

        assertEquals(Arrays.asList(REFUSED_TOAST), device.newToasts());
        assertTrue(device.shows("支付失败！"));
        MyGameData data = MyData.gameData;
        assertEquals(0, data.getDiamond());
        assertEquals(0, data.getSpendRMB());
        assertEquals(0f, data.getDayPay(), 0f);
        assertEquals(0, data.getChoujiangcishu());
        assertEquals(0, Device.savedRecord().getDiamond());
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.paidPayment")
    public void issue10PaidValuePackReachesSendSuccessAndGrantsItsContents() {
        Device device = startOnLevelMap(0);
        MyGameData data = MyData.gameData;
        int gold = data.getGold();
        int power = data.getPower();
        device.newToasts();

        // The shop's fixed left card is the value pack (pay point 7): its popup, then "buy".
        device.tap(600, 30);
        device.waitSeconds(1);
        device.tap(50, 440);
        device.waitSeconds(1);
        String popup = device.screen();
        assertTrue(popup, popup.contains("region czlb1") && popup.contains("#yes") && popup.contains("#no"));
        EgamePay.testPaid = true;
        device.tap(273, 380);
        device.waitSeconds(1);

        assertEquals(0, device.newToasts().size());
        assertTrue(device.shows("200钻,8888金,10能量10灵魂燃烧10护盾5生命接力,赛罗奥特曼"));
        for (MyGameData record : Arrays.asList(data, Device.savedRecord())) {
            assertEquals(200, record.getDiamond());
            assertEquals(gold + 8888, record.getGold());
            assertEquals(power + 10, record.getPower());
            assertEquals(10, record.getShield());
            assertEquals(5, record.getOpenRelay());
            assertEquals(10, record.getOpenDeathFly());
            assertTrue(record.isRolePurchased_1());
            assertEquals(1, record.getRoleSelectId());
            assertEquals(25, record.getSpendRMB());
            assertEquals(25f, record.getDayPay(), 0f);
            assertEquals(1, record.getChoujiangcishu());
        }
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.vip")
    public void vipIsBoughtThenItsDailyGiftClaimed() {
        Device device = Device.startToTitle();
        MyGameData data = MyData.gameData;
        int gold = data.getGold();

        device.tap(518, 429);
        device.waitSeconds(1);
        assertTrue(device.screen().contains("region 1201"));
        EgamePay.testPaid = true;
        device.tap(273, 390);
        device.waitSeconds(1);
        EgamePay.testPaid = false;
        assertTrue(data.isVIP());
        assertEquals(6, data.getSpendRMB());
        assertTrue(device.shows("开通VIP特权!"));

        // A VIP's panel offers the day's gift.
        assertTrue(device.screen().contains("region 1203"));
        device.tap(424, 400);
        device.waitSeconds(1);
        assertTrue(device.shows("获得：boss入场券X1、钻石X2、金币X1000、护盾X3"));
        for (MyGameData record : Arrays.asList(data, Device.savedRecord())) {
            assertTrue(record.isVIP());
            assertTrue(record.isGetVipLibao());
            assertEquals(1, record.getBossTicket());
            assertEquals(2, record.getDiamond());
            assertEquals(gold + 1000, record.getGold());
            assertEquals(3, record.getShield());
            assertTrue(record.getPetHave().contains(24));
        }
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.lostOrder")
    public void huaweiRedeliversALostOrderWhenTheMenuOpens() {
        Device device = Device.start();
        // A Huawei or Gionee channel sets this flag in OStart; its SDK keeps unfinished orders
        // (order id -> pay point) in the "lost_order" preferences.
        GMain.isHuaWei = true;
        SharedPreferences lost = RuntimeEnvironment.getApplication().getSharedPreferences("lost_order", 0);
        lost.edit().putString("order-20-diamonds", "1").commit();

        device.waitForMainMenu();

        assertTrue(lost.getAll().isEmpty());
        for (MyGameData record : Arrays.asList(MyData.gameData, Device.savedRecord())) {
            assertEquals(20, record.getDiamond());
            assertEquals(2, record.getSpendRMB());
        }
    }
}
