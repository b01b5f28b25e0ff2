/*
 * Keeps the in-game store catalog and applies the result of each purchase. The arrays are parallel
 * and indexed by purchase id 0 to 34, the same values as the PP_ constants: display name, reward
 * text, a longer reward sentence, a price, and that price times 100. A purchase starts with
 * send(i), which stores the id and passes it to GMain.payInter while the static isCanSend latch
 * blocks further sends. The payment side then calls sendSuccess or sendFail, and both reopen the
 * latch. sendSuccess credits MyData.gameData according to the stored id, refreshes the affected
 * screens, shows a hint and saves record slot 0.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.graphics.Color;
import com.sg.synefen.GMain;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyMount;
import com.sg.synefen.gameLogic.MyRole;
import com.sg.synefen.gameLogic.scene.MyMainMenu;
import com.sg.synefen.gameLogic.scene.MyRank;
import com.sg.synefen.gameLogic.scene.MySwitch;

public class GMessage {

	/**
	 * Purchase ids, also used as indexes into every array below. Ids 9, 10, 21 and 29 (names
	 * ending in RANK/Rank) are the variants that report back to the rank screen through MyRank.me,
	 * and sendFail handles the same four.
	 */
	public static final byte PP_TYGIFTS = 0;
	public static final byte PP_DIAMOND1 = 1;
	public static final byte PP_DIAMOND2 = 2;
	public static final byte PP_DIAMOND3 = 3;
	public static final byte PP_DIAMOND4 = 4;
	public static final byte PP_DIAMOND5 = 5;
	public static final byte PP_DIAMOND6 = 6;

	/**
	 * The one/two pairs differ in what they grant. Each "one" id (7, 9, 11) grants a role or
	 * mount, and each "two" id (8, 10, 12) grants only diamonds plus possibly a mount, depending
	 * on MySwitch.isAddTenLibao.
	 */
	public static final byte PP_GIFTSone = 7;
	public static final byte PP_GIFTStwo = 8;
	public static final byte PP_GIFTSoneRANK = 9;
	public static final byte PP_GIFTStwoRank = 10;
	public static final byte PP_GIFTSoneGG = 11;
	public static final byte PP_GIFTStwoGG = 12;

	/**
	 * Ids 13 to 19 share one price and one reward text; of these, only id 19 has its own branch in
	 * sendSuccess.
	 */
	public static final byte PP_ROLEMAXmbys = 13;
	public static final byte PP_ROLEMAXsl = 14;
	public static final byte PP_ROLEMAXbly = 15;
	public static final byte PP_ZUOJIMAXytds = 16;
	public static final byte PP_ZUOJIMAXgttq = 17;
	public static final byte PP_ZUOJIMAXlosw = 18;
	public static final byte PP_ROLEMAXRANK = 19;

	/**
	 * Special-offer packs: 20 is the main menu form, 21 the rank screen form, and 22 the GG form.
	 * All three add the same currencies and unlock role 1.
	 */
	public static final byte PP_TeHuiLibao = 20;
	public static final byte PP_TeHuiLibaoRANK = 21;
	public static final byte PP_TeHuiLibaoGG = 22;

	/**
	 * Ids 23 to 26 give the same diamonds and spend as ids 1 to 4 but do not rebuild the menu bar.
	 */
	public static final byte PP_DiamondCompensation1 = 23;// 补偿钻石
	public static final byte PP_DiamondCompensation2 = 24;// 补偿钻石
	public static final byte PP_DiamondCompensation3 = 25;// 补偿钻石
	public static final byte PP_DiamondCompensation4 = 26;// 补偿钻石

	public static final byte pp_TYLBCompensation = 27;// 体验礼包补偿
	public static final byte PP_TYGIFTSGG = 28;
	public static final byte PP_TYGIFTSRank = 29;

	public static final byte PP_WeiXinLiBao = 30;

	public static final byte PP_GGHuoDongLiBao = 31; // 活动礼包

	public static final byte PP_GGVIP = 32;
	public static final byte PP_GGRoles = 33;
	public static final byte PP_GGMounts = 34;

	/**
	 * Short reward text per id. sendSuccess shows this text as the hint, followed by msg, so
	 * entries must stay in id order and the array length must stay at 35.
	 */
	public static final String[] BUY_INFO = { "20钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1", // 0 体验礼包
			"获得20钻石", // 1
			"获得65钻石", // 2
			"获得180钻石", // 3
			"获得255钻石", // 4
			"获得900钻石", // 5
			"获得2480钻石", // 6
			"200钻,8888金,10能量10灵魂燃烧10护盾5生命接力", // 7
			"钻石x400", // 8
			"200钻,8888金,10能量10灵魂燃烧10护盾5生命接力", // 9
			"钻石x400", // 10
			"200钻,8888金,10能量10灵魂燃烧10护盾5生命接力", // 11
			"钻石x400", // 12
			"升20级！获得3000金币！", // 13
			"升20级！获得3000金币！", // 14
			"升20级！获得3000金币！", // 15
			"升20级！获得3000金币！", // 16
			"升20级！获得3000金币！", // 17
			"升20级！获得3000金币！", // 18
			"升20级！获得3000金币！", // 19
			"100钻,3000金币,能量x5", // 20 特惠礼包
			"100钻,3000金币,能量x5", // 21 特惠礼包
			"100钻,3000金币,能量x5", // 22 特惠礼包
			"获得20钻石", // 23 钻石补偿
			"获得65钻石", // 24 钻石补偿
			"获得180钻石", // 25 钻石补偿
			"获得255钻石", // 26 钻石补偿
			"20钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1", // 27 体验礼包补偿
			"20钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1", // 28 体验礼包GG
			"20钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1", // 29 体验礼包放在排行榜里面
			"100钻,3000金币,5能量", // 30 微信礼包
			"200钻,8888金,10能量10灵魂燃烧10护盾5生命接力", // 31 活动礼包
			"开通VIP特权!", // 32 GG VIP
			"获得奥特曼大礼包！", // 33
			"获得坐骑大礼包！", // 34
	};

	/**
	 * The four entries that test MySwitch.isYYLB are fixed when the class is first initialised, so
	 * changing that switch later does not change these names. The name is what sendSuccess reports
	 * to updateSpend.
	 */
	public static final String[] BUY_NAME = {
			MySwitch.isYYLB ? "一元礼包" : "体验礼包", // 0
			"钻石x20", // 1
			"钻石x65", // 2
			"钻石x180", // 3
			"钻石x255", // 4
			"钻石x900", // 5
			"钻石x2480", // 6
			"超值礼包", // 7
			"豪华礼包", // 8
			"超值礼包", // 9
			"豪华礼包", // 10
			"超值礼包", // 11
			"豪华礼包", // 12
			"强力升级", // 13
			"强力升级", // 14
			"强力升级", // 15
			"强力升级", // 16
			"强力升级", // 17
			"强力升级", // 18
			"强力升级", // 19
			"特惠礼包", // 20
			"特惠礼包", // 21
			"特惠礼包", // 22
			"钻石x20", // 23
			"钻石x60", // 24
			"钻石x180", // 25
			"钻石x255", // 26
			MySwitch.isYYLB ? "一元礼包" : "体验礼包", // 27
			MySwitch.isYYLB ? "一元礼包" : "体验礼包", // 28
			MySwitch.isYYLB ? "一元礼包" : "体验礼包", // 29
			"微信礼包",// 30
			"超值礼包",// 31
			"VIP特权",// 32
			"奥特曼大礼包",// 33 角色礼包
			"坐骑大礼包",//34 坐骑礼包
	};
	/**
	 * Prices by id, 35 entries. sendSuccess adds the entry for the current id to the day-pay
	 * total. Where a case also adds to SpendRMB, it uses the same number hard-coded (id 8: 30), so
	 * changing a price means editing that case too.
	 */
	public static final int[] BUY_PRICE = { 1, 2, 6, 15, 20, 68, 168, 25, 30,
			25, 30, 25, 30, 30, 30, 30, 30, 30, 30, 30, 10, 10, 10, 2, 6, 15,
			20, 1, 1, 1, 6, 25, 6, 20, 15 };
	/**
	 * Each entry is exactly 100 times the BUY_PRICE entry at the same index, for example id 6: 168
	 * becomes 16800, so the two arrays must be edited together.
	 */
	public static final int[] BUY_PRICE_UUC = { 100, 200, 600, 1500, 2000,
			6800, 16800, 2500, 3000, 2500, 3000, 2500, 3000, 3000, 3000, 3000,
			3000, 3000, 3000, 3000, 1000, 1000, 1000, 200, 600, 1500, 2000,
			100, 100, 100, 600, 2500, 600, 2000, 1500 };

	public static int getCost() {
		return cost;
	}

	/**
	 * Sentence form of the same rewards, indexed like BUY_INFO, with full stops and counts written
	 * as "xN".
	 */
	public static final String[] BUY_INFO2 = {
			"获得钻石x20,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。", // 0
			"获得20钻石。", // 1
			"获得65钻石。", // 2
			"获得180钻石。", // 3
			"获得255钻石。", // 4
			"获得900钻石。", // 5
			"获得2480钻石。", // 6
			"获得钻石x200,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。", // 7
			"获得钻石x400。", // 8
			"获得钻石x200,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。", // 9
			"获得钻石x400。", // 10
			"获得钻石x200,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。", // 11
			"获得钻石x400。", // 12
			"升20级！获得3000金币！", // 13
			"升20级！获得3000金币！", // 14
			"升20级！获得3000金币！", // 15
			"升20级！获得3000金币！", // 16
			"升20级！获得3000金币！", // 17
			"升20级！获得3000金币！", // 18
			"升20级！获得3000金币！", // 19
			"获得钻石x100,金币x3000,能量x5。", // 20 特惠礼包
			"获得钻石x100,金币x3000,能量x5。", // 21 特惠礼包
			"获得钻石x100,金币x3000,能量x5。", // 22 特惠礼包
			"获得20钻石。", // 23 钻石补偿
			"获得65钻石。", // 24 钻石补偿
			"获得180钻石。", // 25 钻石补偿
			"获得255钻石。", // 26 钻石补偿
			"获得钻石x20,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。", // 27 体验礼包补偿
			"获得钻石x20,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。", // 28
			"获得钻石x20,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。", // 29
			"获得钻石x100,金币x3000,能量x5。", // 30
			"获得钻石x200,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。", // 31
			"开通VIP特权!", // 32 GG VIP
			"获得奥特曼大礼包！", // 33
			"获得坐骑大礼包！", // 34
	};

	private static int cost;

	/**
	 * Set by send and read by sendSuccess and sendFail, so it identifies whichever purchase the
	 * platform reports on next.
	 */
	public static int payIndex; // 支付项索引值
	public static boolean isShowPayCg = true; // 是否显示支付成功文字
	public static boolean isShowPay = false; // 是否显示支付
	private static AndroidMessage message;

	public static void setMessage(AndroidMessage message) {
		GMessage.message = message;
	}

	/**
	 * Single-method callback handed in through setMessage and kept in the static message field.
	 */
	public interface AndroidMessage {
		void send();
	}

	/**
	 * Latch for an outstanding payment: send closes it, and only sendSuccess or sendFail opens it
	 * again. If neither callback arrives, later sends are ignored.
	 */
	public static boolean isCanSend = true;

	/**
	 * Starts a purchase of id i. payIndex is written before the latch check, so it changes even
	 * when the request is not forwarded.
	 */
	public static void send(final int i) {
		payIndex = i;
		if (isCanSend) {
			isCanSend = false;
			GMain.payInter.send(i);
		}
	}

	/**
	 * Applies the rewards for payIndex after the payment side reports success. The day-pay total
	 * and the save happen for every id; the switch adds the id-specific rewards and screen
	 * updates, and it may set msg to a suffix for the hint.
	 */
	public static void sendSuccess() {
		// Runs before the switch and indexes BUY_PRICE, so a payIndex outside 0 to 34 throws here
		// before any reward is given.
		MyData.gameData.setDayPay(MyData.gameData.getDayPay()
				+ BUY_PRICE[payIndex]);
		String msg = "";
		// With statistics on, the purchase is reported by its display name, not its id.
		if (MySwitch.isStatistics) {
			GMain.payInter.updateSpend(BUY_NAME[payIndex]);
		}
		// Roles and mounts are granted once each. Every unlock is guarded by its purchased flag,
		// so a repeated pack falls through to the currency part only. Where a case writes msg, it
		// starts with a comma so that it reads as a continuation of the BUY_INFO text.
		switch (payIndex) {
		case 0:
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
			MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
			MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()
					+ 1);
			MyData.gameData.setShield(MyData.gameData.getShield() + 1);
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);

			// The mount is only given, selected and mounted the first time; a second purchase of
			// this pack still adds the currencies above.
			if (!MyData.gameData.isMountPurchased_0()) {
				MyMainMenu.me.buyMount(new MyMount(0, 1));
				MyMainMenu.saveMedalData(18, 0);
				MyData.gameData.setMountPurchased_0(true);
				MyData.gameData.setMountSelectId(0);
				MyData.gameData.setTakeMount(true);
				msg = ",亚特迪斯";
			}
			MyData.gameData.setBuyTiYanLiBao(true);
			GRecord.writeRecord(0, MyData.gameData);
			// Clears everything on the top layer, then drops the menu bar and builds it again
			// through initMenuBar after the balances have changed.
			GStage.clearLayer(GLayer.top);
			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			break;
		case 1:
			// Ids 1 to 6 differ only in amounts. For example, id 5 adds 68 to spend and 900
			// diamonds.
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 2);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);

			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			break;
		case 2:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 6);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 65);

			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			break;
		case 3:
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 180);
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 15);

			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			break;
		case 4:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 20);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 255);

			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			break;
		case 5:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 68);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 900);

			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			break;
		case 6:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 168);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 2480);

			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			break;
		// Same currencies as ids 9, 11 and 31: 200 diamonds, 8888 gold, 10 power, 10 shields, 5
		// relays and 10 death-fly.
		case 7:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 25);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);
			MyData.gameData.setGold(MyData.gameData.getGold() + 8888);
			MyData.gameData.setPower(MyData.gameData.getPower() + 10);
			MyData.gameData.setShield(MyData.gameData.getShield() + 10);
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 5);
			MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()
					+ 10);
			MyMainMenu.saveMedalData(9, 0);

			// With isAddTenLibao on, this pack unlocks mount 1 without selecting it. With it off,
			// it unlocks role 1 and then, on a later purchase, role 2, each time selecting the new
			// role. A third purchase unlocks nothing.
			if (MySwitch.isAddTenLibao) {
				if (!MyData.gameData.isMountPurchased_1()) {
					MyMainMenu.me.buyMount(new MyMount(1, 1));
					MyMainMenu.saveMedalData(20, 0);
					MyData.gameData.setMountPurchased_1(true);
				}
			} else {
				if (!MyData.gameData.isRolePurchased_1()) {
					MyData.gameData.setRolePurchased_1(true);
					MyMainMenu.me.buyRoleSuccess(new MyRole(1, 1, 0));
					MyMainMenu.saveMedalData(14, 0);
					MyData.gameData.setRoleSelectId(1);
					msg = ",赛罗奥特曼";

					if (MyMainMenu.me.libaoTop != null) {
						GStage.removeActor(GLayer.top, MyMainMenu.me.libaoTop);
					}
				} else if (!MyData.gameData.isRolePurchased_2()) {
					MyData.gameData.setRolePurchased_2(true);
					MyMainMenu.me.buyRoleSuccess(new MyRole(2, 1, 0));
					MyMainMenu.saveMedalData(16, 0);
					MyData.gameData.setRoleSelectId(2);
					msg = ",贝利亚奥特曼";

					if (MyMainMenu.me.libaoTop != null) {
						GStage.removeActor(GLayer.top, MyMainMenu.me.libaoTop);
					}

					// saleID 4 is cleared once role 2 is owned. The rank-screen branch sets saleID
					// to 4 or 5 to match whichever of role 2 or mount 2 is still missing.
					if (MyMainMenu.saleID == 4) {
						MyMainMenu.me.clearSale();
					}
				}
			}

			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			break;
		// With isAddTenLibao on, this pack gives only the 400 diamonds. With it off, it unlocks
		// mount 1, then mount 2, selects the new mount and turns riding on.
		case 8:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 30);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);
			if (!MySwitch.isAddTenLibao) {
				if (!MyData.gameData.isMountPurchased_1()) {
					MyMainMenu.me.buyMount(new MyMount(1, 1));
					MyMainMenu.saveMedalData(20, 0);
					MyData.gameData.setMountPurchased_1(true);
					MyData.gameData.setMountSelectId(1);
					MyData.gameData.setTakeMount(true);
					msg = ",钢铁天球";

					if (MyMainMenu.me.libaoTop != null) {
						GStage.removeActor(GLayer.top, MyMainMenu.me.libaoTop);
					}

				} else if (!MyData.gameData.isMountPurchased_2()) {
					MyMainMenu.me.buyMount(new MyMount(2, 1));
					MyMainMenu.saveMedalData(22, 0);
					MyData.gameData.setMountPurchased_2(true);
					MyData.gameData.setMountSelectId(2);
					MyData.gameData.setTakeMount(true);
					msg = ",雷欧狮王";

					if (MyMainMenu.me.libaoTop != null) {
						GStage.removeActor(GLayer.top, MyMainMenu.me.libaoTop);
					}

					if (MyMainMenu.saleID == 5) {
						MyMainMenu.me.clearSale();
					}

				}
			}

			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			break;
		// Rank-screen form of id 7. It sets the same flags and medals but does not call
		// buyRoleSuccess, buyMount or set the selected role. It then hands control to
		// MyRank.me.buyLibaoSuccess instead of rebuilding the menu bar.
		case 9:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 25);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);
			MyData.gameData.setGold(MyData.gameData.getGold() + 8888);
			MyData.gameData.setPower(MyData.gameData.getPower() + 10);
			MyData.gameData.setShield(MyData.gameData.getShield() + 10);
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 5);
			MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()
					+ 10);
			MyMainMenu.saveMedalData(9, 0);
			if (MySwitch.isAddTenLibao) {
				if (!MyData.gameData.isMountPurchased_1()) {
					MyMainMenu.saveMedalData(20, 0);
					MyData.gameData.setMountPurchased_1(true);
				}
			} else {
				if (!MyData.gameData.isRolePurchased_1()) {
					MyData.gameData.setRolePurchased_1(true);
					MyMainMenu.saveMedalData(14, 0);
					msg = ",赛罗奥特曼";

				} else if (!MyData.gameData.isRolePurchased_2()) {
					MyData.gameData.setRolePurchased_2(true);
					MyMainMenu.saveMedalData(16, 0);
					msg = ",贝利亚奥特曼";

					// When role 2 has just been unlocked here, saleID becomes 5 if mount 2 is
					// still missing and 0 otherwise. For example, with mount 2 owned, saleID is 0.
					if (!MyData.gameData.isMountPurchased_2()) {
						MyMainMenu.saleID = 5;
					} else {
						MyMainMenu.saleID = 0;
					}
				}
			}

			MyRank.me.buyLibaoSuccess();
			break;
		// Rank-screen form of id 8, the mirror of id 9: after mount 2 it sets saleID to 4 if role
		// 2 is missing, else 0.
		case 10:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 30);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);
			if (!MySwitch.isAddTenLibao) {
				if (!MyData.gameData.isMountPurchased_1()) {
					MyMainMenu.saveMedalData(20, 0);
					MyData.gameData.setMountPurchased_1(true);
					msg = ",钢铁天球";
				} else if (!MyData.gameData.isMountPurchased_2()) {
					MyMainMenu.saveMedalData(22, 0);
					MyData.gameData.setMountPurchased_2(true);
					msg = ",雷欧狮王";
					if (!MyData.gameData.isRolePurchased_2()) {
						MyMainMenu.saleID = 4;
					} else {
						MyMainMenu.saleID = 0;
					}

				}
			}
			MyRank.me.buyLibaoSuccess();
			break;
		// GG form of id 7. MySwitch.isDXSDK chooses between rebuilding the first offer panel with
		// initLibao1(false) and removing libaoTop. The medal 9 update runs after the switch branch
		// instead of before it.
		case 11:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 25);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);
			MyData.gameData.setGold(MyData.gameData.getGold() + 8888);
			MyData.gameData.setPower(MyData.gameData.getPower() + 10);
			MyData.gameData.setShield(MyData.gameData.getShield() + 10);
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 5);
			MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()
					+ 10);
			if (MySwitch.isAddTenLibao) {
				if (!MyData.gameData.isMountPurchased_1()) {
					MyMainMenu.me.buyMount(new MyMount(1, 1));
					MyMainMenu.saveMedalData(20, 0);
					MyData.gameData.setMountPurchased_1(true);
				}
			} else {
				if (!MyData.gameData.isRolePurchased_1()) {
					MyData.gameData.setRolePurchased_1(true);
					MyMainMenu.me.buyRoleSuccess(new MyRole(1, 1, 0));
					MyMainMenu.saveMedalData(14, 0);
					MyData.gameData.setRoleSelectId(1);
					msg = ",赛罗奥特曼";
					if (!MySwitch.isDXSDK) {
						MyMainMenu.me.initLibao1(false);
					} else {
						if (MyMainMenu.me.libaoTop != null) {
							GStage.removeActor(GLayer.top, MyMainMenu.me.libaoTop);
						}
					}
				} else if (!MyData.gameData.isRolePurchased_2()) {
					MyData.gameData.setRolePurchased_2(true);
					MyMainMenu.me.buyRoleSuccess(new MyRole(2, 1, 0));
					MyMainMenu.saveMedalData(16, 0);
					MyData.gameData.setRoleSelectId(2);
					msg = ",贝利亚奥特曼";
					if (!MySwitch.isDXSDK) {
						MyMainMenu.me.initLibao1(false);
					} else {
						if (MyMainMenu.me.libaoTop != null) {
							GStage.removeActor(GLayer.top, MyMainMenu.me.libaoTop);
						}
					}

					if (MyMainMenu.saleID == 4) {
						MyMainMenu.me.clearSale();
					}
				}
			}
			MyMainMenu.saveMedalData(9, 0);
			break;
		// GG form of id 8. It follows the same mount order and selection, and MySwitch.isDXSDK
		// again chooses between initLibao2(false) and removing libaoTop. No menu bar rebuild
		// happens here.
		case 12:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 30);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);
			if (!MySwitch.isAddTenLibao) {
				if (!MyData.gameData.isMountPurchased_1()) {
					MyMainMenu.me.buyMount(new MyMount(1, 1));
					MyMainMenu.saveMedalData(20, 0);
					MyData.gameData.setMountPurchased_1(true);
					MyData.gameData.setMountSelectId(1);
					MyData.gameData.setTakeMount(true);
					msg = ",钢铁天球";
					if (!MySwitch.isDXSDK) {
						MyMainMenu.me.initLibao2(false);
					} else {
						if (MyMainMenu.me.libaoTop != null) {
							GStage.removeActor(GLayer.top, MyMainMenu.me.libaoTop);
						}
					}

				} else if (!MyData.gameData.isMountPurchased_2()) {
					MyMainMenu.me.buyMount(new MyMount(2, 1));
					MyMainMenu.saveMedalData(22, 0);
					MyData.gameData.setMountPurchased_2(true);
					MyData.gameData.setMountSelectId(2);
					MyData.gameData.setTakeMount(true);
					msg = ",雷欧狮王";

					if (!MySwitch.isDXSDK) {
						MyMainMenu.me.initLibao2(false);
					} else {
						if (MyMainMenu.me.libaoTop != null) {
							GStage.removeActor(GLayer.top, MyMainMenu.me.libaoTop);
						}
					}
					if (MyMainMenu.saleID == 5) {
						MyMainMenu.me.clearSale();
					}

				}
			}
			break;
		// Levels up only the selected role, by 20, up to a per-role cap of 80, 100 or 120. For
		// example, role 0 at level 70 becomes min(80, 90) = 80. A selected id outside 0 to 2 gets
		// no level change.
		case 19:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 30);
			switch (MyData.gameData.getRoleSelectId()) {
			case 0:
				MyData.gameData.setRoleLev_0(Math.min(80,
						MyData.gameData.getRoleLev_0() + 20));
				break;
			case 1:
				MyData.gameData.setRoleLev_1(Math.min(100,
						MyData.gameData.getRoleLev_1() + 20));
				break;
			case 2:
				MyData.gameData.setRoleLev_2(Math.min(120,
						MyData.gameData.getRoleLev_2() + 20));
				break;
			}
			// A gift is counted only while the active value is still below 600. At 550 the gift is
			// added and the value is capped to 600; at 600 neither changes.
			if (MyData.gameData.getActiveValue() < 600) {
				MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
			}
			MyData.gameData.setActiveValue(Math.min(
					MyData.gameData.getActiveValue() + 100, 600));

			MyMainMenu.saveMedalData(13, 0);
			MyMainMenu.saveMedalData(15, 0);
			MyMainMenu.saveMedalData(17, 0);

			MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
			break;
		// Unlocks role 1 and calls buyRoleSuccess without checking the purchased flag first, and
		// it does not change the selected role.
		case 20:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 10);
			// +钻100枚，金币3000，体力5
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
			MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
			MyData.gameData.setPower(MyData.gameData.getPower() + 5);

			// 赛罗奥特曼
			MyData.gameData.setRolePurchased_1(true);
			MyMainMenu.me.buyRoleSuccess(new MyRole(1, 1, 0));
			MyMainMenu.saveMedalData(14, 0);

			MyMainMenu.saveMedalData(9, 0);

			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			MyMainMenu.me.initMenuBar();
			break;
		// Rank-screen form: it sets the flag and medals only and leaves the screen update to
		// MyRank.me.
		case 21:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 10);
			// +钻100枚，金币3000，体力5
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
			MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
			MyData.gameData.setPower(MyData.gameData.getPower() + 5);

			// 赛罗奥特曼
			MyData.gameData.setRolePurchased_1(true);
			MyMainMenu.saveMedalData(14, 0);
			MyMainMenu.saveMedalData(9, 0);

			MyRank.me.buyLibaoSuccess();
			break;
		case 22:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 10);
			// +钻100枚，金币3000，体力5
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
			MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
			MyData.gameData.setPower(MyData.gameData.getPower() + 5);

			// 赛罗奥特曼
			MyData.gameData.setRolePurchased_1(true);
			MyMainMenu.me.buyRoleSuccess(new MyRole(1, 1, 0));
			MyMainMenu.saveMedalData(14, 0);

			MyMainMenu.saveMedalData(9, 0);
			break;
		// Ids 23 to 26 only add spend and diamonds; the hint and save at the end still run.
		case 23:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 2);
			// +钻石20
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
			break;
		case 24:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 6);
			// +钻石65
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 65);
			break;
		case 25:
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 180);
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 15);
			break;
		case 26:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 20);
			// +钻石255
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 255);
			break;
		// Same rewards as id 0 without the screen refresh. The trial flag is set before the mount
		// check instead of after it.
		case 27:
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
			MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
			MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()
					+ 1);
			MyData.gameData.setShield(MyData.gameData.getShield() + 1);
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
			MyData.gameData.setBuyTiYanLiBao(true);
			if (!MyData.gameData.isMountPurchased_0()) {
				MyMainMenu.me.buyMount(new MyMount(0, 1));
				MyMainMenu.saveMedalData(18, 0);
				MyData.gameData.setMountPurchased_0(true);
				MyData.gameData.setMountSelectId(0);
				MyData.gameData.setTakeMount(true);
				msg = ",亚特迪斯";
			}
			break;
		// Same rewards as id 0; afterwards it clears the top layer but leaves the menu bar as it
		// is.
		case 28:
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
			MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
			MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()
					+ 1);
			MyData.gameData.setShield(MyData.gameData.getShield() + 1);
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
			if (!MyData.gameData.isMountPurchased_0()) {
				MyMainMenu.me.buyMount(new MyMount(0, 1));
				MyMainMenu.saveMedalData(18, 0);
				MyData.gameData.setMountPurchased_0(true);
				MyData.gameData.setMountSelectId(0);
				MyData.gameData.setTakeMount(true);
				msg = ",亚特迪斯";
			}

			MyData.gameData.setBuyTiYanLiBao(true);
			GStage.clearLayer(GLayer.top);
			break;
		// Rank-screen trial pack. The mount flag and medal are only granted when MySwitch.isYDUser
		// is on, and buyMount is never called here.
		case 29:
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
			MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
			MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()
					+ 1);
			MyData.gameData.setShield(MyData.gameData.getShield() + 1);
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
			MyData.gameData.setBuyTiYanLiBao(true);
			if (MySwitch.isYDUser) {
				if (!MyData.gameData.isMountPurchased_0()) {
					MyMainMenu.saveMedalData(18, 0);
					MyData.gameData.setMountPurchased_0(true);
					msg = ",亚特迪斯";
				}
			}
			MyRank.me.buyLibaoSuccess();
			break;
		// Adds no spend. It marks the pack as taken and hides the button that offers it.
		case 30:
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
			MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
			MyData.gameData.setPower(MyData.gameData.getPower() + 5);
			MyData.gameData.setGetWeiXinLiBao(true);
			// With isNotice2 on, the notice control is shown. Otherwise, one of two fixed code
			// strings, chosen by isOppo, is appended to the hint and buyLabel is shown.
			if (MySwitch.isNotice2) {
				MyMainMenu.me.goNotice.setVisible(true);
			} else {
				if (MySwitch.isOppo) {
					msg = ",抽奖码：oppoatm";
				} else {
					msg = ",抽奖码：BRANODOR";
				}
				MyMainMenu.me.buyLabel.setVisible(true);
			}
			MyMainMenu.me.yes_WeiXinButton.setVisible(false);
			break;
		// isBuyGGHDLibao splits first and later purchases. The first unlocks role 1, or role 2 if
		// role 1 is owned, and then sets the flag even if nothing was unlocked. Later purchases
		// can only unlock role 2.
		case 31:// 活动礼包
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 25);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);
			MyData.gameData.setGold(MyData.gameData.getGold() + 8888);
			MyData.gameData.setPower(MyData.gameData.getPower() + 10);
			MyData.gameData.setShield(MyData.gameData.getShield() + 10);
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 5);
			MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()
					+ 10);
			if (!MyData.gameData.isBuyGGHDLibao()) {
				if (!MyData.gameData.isRolePurchased_1()) {
					MyData.gameData.setRolePurchased_1(true);
					MyMainMenu.me.buyRoleSuccess(new MyRole(1, 1, 0));
					MyMainMenu.saveMedalData(14, 0);
					MyData.gameData.setRoleSelectId(1);
					msg = ",赛罗奥特曼";
				} else if (!MyData.gameData.isRolePurchased_2()) {
					MyData.gameData.setRolePurchased_2(true);
					MyMainMenu.saveMedalData(16, 0);
					MyData.gameData.setRoleSelectId(2);
					msg = ",贝利亚奥特曼";

					if (MyMainMenu.saleID == 4) {
						MyMainMenu.me.clearSale();
					}
				}
				MyData.gameData.setisBuyGGHDLibao(true);
			} else {
				if (!MyData.gameData.isRolePurchased_2()) {
					MyData.gameData.setRolePurchased_2(true);
					MyMainMenu.saveMedalData(16, 0);
					MyData.gameData.setRoleSelectId(2);
					msg = ",贝利亚奥特曼";
					if (MyMainMenu.saleID == 4) {
						MyMainMenu.me.clearSale();
					}
				}
			}
			MyMainMenu.saveMedalData(9, 0);
			break;
		// Turns VIP on. When the VIP panel is present, it is removed and initVIP builds it again.
		case 32:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 6);
			MyData.gameData.setVIP(true);
			if (MyMainMenu.vipEx != null) {
				GStage.removeActor(GLayer.top, MyMainMenu.vipEx);
				MyMainMenu.initVIP();
			}
			break;
		// Marks roles 1 to 4 as owned without calling buyRoleSuccess, and it closes the gift panel
		// if it is open. saleID 4 is cleared because role 2 is now owned.
		case 33:// GG 角色礼包
			MyData.gameData.setRolePurchased_1(true);
			MyData.gameData.setRolePurchased_2(true);
			MyData.gameData.setRolePurchased_3(true);
			MyData.gameData.setRolePurchased_4(true);
			MyMainMenu.saveMedalData(14, 0);
			MyMainMenu.saveMedalData(16, 0);
			if (MyMainMenu.roleOrMountgift != null) {
				GStage.removeActor(GLayer.top, MyMainMenu.roleOrMountgift);
			}

			if (MyMainMenu.saleID == 4) {
				MyMainMenu.me.clearSale();
			}
			break;
		// Marks mounts 0 to 3 as owned and records medals 18, 20 and 22. saleID 5 is cleared
		// because mount 2 is now owned.
		case 34:// GG 坐骑礼包
			MyData.gameData.setMountPurchased_0(true);
			MyData.gameData.setMountPurchased_1(true);
			MyData.gameData.setMountPurchased_2(true);
			MyData.gameData.setMountPurchased_3(true);

			MyMainMenu.saveMedalData(18, 0);
			MyMainMenu.saveMedalData(20, 0);
			MyMainMenu.saveMedalData(22, 0);
			if (MyMainMenu.roleOrMountgift != null) {
				GStage.removeActor(GLayer.top, MyMainMenu.roleOrMountgift);
			}

			if (MyMainMenu.saleID == 5) {
				MyMainMenu.me.clearSale();
			}
			break;
		}
		// These steps run for every id, including ids with no case in the switch.
		GSound.playSound("u_shoping.ogg");
		// The hint joins the fixed reward text with msg. For example, id 8 that unlocks mount 1
		// shows "钻石x400,钢铁天球".
		MyMainMenu.hint(BUY_INFO[payIndex] + msg, MyMainMenu.buyFont,
				new Color(1, 1, 1, 1), 60);
		// Saves after every change above, so each reward is written together with the updated
		// day-pay and spend totals.
		GRecord.writeRecord(0, MyData.gameData);
		// The latch opens last, so a new send cannot start while this method is still applying
		// rewards.
		isCanSend = true;
	}

	/**
	 * Handles a failed or cancelled payment for the stored payIndex.
	 */
	public static void sendFail() {
		// Only the four rank-screen ids notify MyRank; other ids have no visible reaction here.
		switch (GMessage.payIndex) {
		case PP_TeHuiLibaoRANK:
		case PP_GIFTSoneRANK:
		case PP_GIFTStwoRank:
			MyRank.me.buyLiBaoFail();
			break;

		case PP_TYGIFTSRank:
			MyRank.me.buyLiBaoFail();
			break;
		}
		// Reopens the latch for every id, so the player can try the purchase again.
		isCanSend = true;
	}
}
