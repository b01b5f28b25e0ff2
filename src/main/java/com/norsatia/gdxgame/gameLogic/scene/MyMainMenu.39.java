package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.GetName;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyMount;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyRole;
import com.norsatia.gdxgame.gameLogic.TimeCount;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class MyMainMenu extends GScreen {
	public static int modelType = 0;// 1模式一，2模式二
	public static TextureAtlas petRole;
	public static TextureAtlas pkheadAtlas;
	public static TextureAtlas anniuAtlas;
	public static TextureAtlas publicAtlas;
	public static MyMainMenu me;
	private boolean isTitle;
	public static boolean isGo;
	private GGroupEx titlePageGroup;
	private GParticleSprite juqing;
	private GParticleSprite tiaozhan;
	public static boolean isPkMode = false;
	private TextureAtlas petChoiceAtlas;
	private Group leftHint;
	public static int saleID = 0;
	private GParticleSystem particle_petbj;// 宠物背景特效
	private GParticleSprite petbg;// 宠物背景特效
	private boolean isopenGift;

	private static TimeCount saleTime;// 促销倒计时
	private MyNumber saleMin;// 分钟
	private MyNumber saleSecond;// 秒钟
	private GGroupEx saleTimeLimit;

	public static Color mengBanColor;
	// 促销礼包上显示的数字
	public static BitmapFont buyFont = null;

	String[] saleStrings;


	/**
	 * 购买促销礼包成功调用的方法
	 * 
	 */
	public void buySaleSuccess() {
		if (MySwitch.isStatistics)
			GMain.payInter.updateSpend(saleStrings[saleID]);
		switch (saleID) {
		case 1:
			buyMount(new MyMount(0, 1));
			saveMedalData(18, 0);
			MyData.gameData.setMountPurchased_0(true);
			break;
		case 2:
			buyRoleSuccess(new MyRole(1, 1, 0));
			saveMedalData(14, 0);
			MyData.gameData.setRolePurchased_1(true);
			break;
		case 3:
			buyMount(new MyMount(1, 1));
			saveMedalData(20, 0);
			MyData.gameData.setMountPurchased_1(true);
			break;
		case 4:
			buyRoleSuccess(new MyRole(2, 1, 0));
			saveMedalData(16, 0);
			MyData.gameData.setRolePurchased_2(true);
			break;
		case 5:
			buyMount(new MyMount(2, 1));
			saveMedalData(22, 0);
			MyData.gameData.setMountPurchased_2(true);
			break;
		}
		GRecord.writeRecord(0, MyData.gameData);
		clearSale();
	}

	/**
	 * 清空促销定时器
	 * 
	 */

	public void clearSale() {
		saleID = 0;
		saleTime = null;
		saleMin = null;
		saleSecond = null;
		if (leftHint != null && saleTimeLimit != null) {
			saleTimeLimit.remove();
			saleTimeLimit.clear();
			leftHint.removeActor(saleTimeLimit);
			saleTimeLimit = null;
		}
		if (titlePageGroup != null && saleTimeLimit != null) {
			saleTimeLimit.remove();
			saleTimeLimit.clear();
			titlePageGroup.removeActor(saleTimeLimit);
			saleTimeLimit = null;
		}
	}

	private int buyOpenWishNumRank;
	private int buyOpenWishNumChall;

	/**
	 * 
	 * 显示买到宠物成功
	 * 
	 * @param role
	 *            买到的宠物
	 * 
	 */
	public void buyRoleSuccess(MyRole role) {
		final GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		final Group buyMOuntGroup = new Group();
		buyMOuntGroup.setScale(0.5f);
		if (isopenGift) {
			GStage.addToLayer(GLayer.most, gs);
		} else {
			GStage.addToLayer(GLayer.top, gs);
		}
		// 购买成功
		MyImage buyFont = new MyImage(petChoiceAtlas.findRegion("023"), 424,
				60, 4, true);
		// 新看板背景
		MyImage lvfan = new MyImage(petRole.findRegion(role.getName() + "Img"),
				424, 240, 4, true);
		lvfan.setOrigin(lvfan.getWidth() / 2, lvfan.getHeight() / 2);

		petbg = particle_petbj.create(424, 240, buyMOuntGroup);


		buyMOuntGroup.addActor(lvfan);
		buyMOuntGroup.addActor(buyFont);
		lvfan.setScale(1.2f);

		buyMOuntGroup.setOrigin(424, 240);
		ScaleToAction action_1 = Actions.scaleTo(1, 1, 0.3f,
				Interpolation.pow2Out);
		ScaleToAction action_2 = Actions.scaleTo(0.5f, 0.5f, 0.3f,
				Interpolation.pow2In);
		buyMOuntGroup.addAction(Actions.sequence(action_1, Actions.delay(1),
				action_2, GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float dt, Actor actor) {
						System.out.println("isopenGift" + isopenGift);
						if (isopenGift) {
							GStage.removeActor(GLayer.most, gs);
							GStage.removeActor(GLayer.most, buyMOuntGroup);
						} else {
							GStage.removeActor(GLayer.top, gs);
							GStage.removeActor(GLayer.top, buyMOuntGroup);
						}

						return true;
					}
				})));
		if (isopenGift) {
			GStage.addToLayer(GLayer.most, buyMOuntGroup);
		} else {
			GStage.addToLayer(GLayer.top, buyMOuntGroup);
		}
	}

	/**
	 * 剧情模式
	 * 
	 */
	public void dianjijuqing() {

		modelType = 1;
		System.err.println("MyData.gameData.isPlayCg():"
				+ MyData.gameData.isPlayCg());
		if (MyData.gameData.isPlayCg()) {

			GSound.initMusic("bigmap.ogg");
			GSound.playMusic();
			if (!MyData.gameData.isMusic()) {
				GSound.pauseMusic();
			}
			GStage.clearLayer(GLayer.map);
			initMenuBar();
			initBeginBottom(true);
			initBigMap();
			if (juqing != null) {
				juqing.free();
				juqing = null;
			}
			if (tiaozhan != null) {
				tiaozhan.free();
				tiaozhan = null;
			}
		} else {
			setScreen(GMain.cg);
		}

	}

	@Override
	public void dispose() {
		if (modelType == 1) {
			buyOpenWishNumRank = 0;
		} else {
			buyOpenWishNumChall = 0;
		}
		saveTime();// 保存时间
		disposeGParticleSprite();
		GStage.clearAllLayers();
		
		GSound.stopMusic();
		MyData.achievementData.clear();
		MyData.bigMapPlace.clear();
		MyData.openWish.clear();
		isTitle = false;
		isGo = false;
		
		disposeGroup();
		GParticleSystem.freeAll();

		unLoadTexture();

		GRecord.writeRecord(0, MyData.gameData);
		unLoadParticle();
		me = null;
	}

	/**
	 * 倒计时动作，到时后移除显示的标签
	 */
	public Action getCountAction(final int time, final Label num) {
		return GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			int repeat = time * 100;

			@Override
			public boolean run(float dt, Actor actor) {
				repeat = (int) (repeat - 100 * dt);
				int high = repeat / 100;
				int low = repeat % 100;
				num.setText("倒计时：" + high + ":" + low);
				if (repeat <= 0) {
					num.remove();
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * 上下浮动的提示手
	 */
	public Group handGroup(float x, float y) {
		Group group = new Group();
		MyImage hand = new MyImage(publicAtlas.findRegion("shou"), x, y, 0);
		MoveByAction action_1 = Actions.moveBy(0, 10, 0.5f);
		MoveByAction action_2 = Actions.moveBy(0, -10, 0.1f);
		hand.setRotation(180);
		hand.addAction(Actions.repeat(-1, Actions.sequence(action_1, action_2)));
		group.addActor(hand);
		return group;
	}

	@Override
	public void init() {
		me = this;
		MySwitch.isRanking = false;
		GStage.clearAllLayers();
		initData();
		medalJudge();// 领取奖章判定

		System.err.println("modelType---" + modelType);
		if (modelType == 1) {

			// 游戏背景音乐
			GSound.initMusic("bigmap.ogg");
			GSound.playMusic();

			if (!MyData.gameData.isMusic()) {
				GSound.pauseMusic();
			}
			initMenuBar();

			if (MyRank.iWantToMoreStrong) {
				MyRank.iWantToMoreStrong = false;
				initRoleChoice(false);
			} else {
				initBeginBottom(true);
			}

			initBigMap();

		} else if (modelType == 2) {
			GSound.initMusic("u_bgm.ogg");
			GSound.playMusic();
			if (!MyData.gameData.isMusic()) {
				GSound.pauseMusic();
			}
			initMenuBar();
			initButtom();
			if (isPkMode) {
				initPkRoom();
			} else {
				leftAddition();
				initItem();
			}

		} else {

			initTitlePage();
			if (MySwitch.isWDJ) {
				GMain.payInter.WDJAdvertisement(1);
			}
			if (!judgeWhatDay()) {
				MyData.gameData.setMaxPwsRanking(GTools.getRandom(5000, 10000));
				MyData.gameData.setGoNowPWS(false);
				MyData.gameData.setGoHistoryPWS(false);
				MyData.gameData.setGetVipLibao(false);
				MyData.gameData.setMyPwsScore(0);
				MyData.gameData.setMyPwsDistance(0);
				MyData.gameData.setDayPay(0);
				MyData.gameData.setDrawSixRMB(false);
				MyData.gameData.setDrawTwoRMB(false);
				MyData.gameData.setFirstlandingDay(Calendar.getInstance().get(
						Calendar.DAY_OF_MONTH));
				MyData.gameData.setFirstlandingMounth(Calendar.getInstance()
						.get(Calendar.MONTH) + 1);
				MyData.gameData.setFirstlandingYear(Calendar.getInstance().get(
						Calendar.YEAR));
				MyData.gameData.setGetPower1(false);
				MyData.gameData.setGetPower2(false);
				loginAward();
				addLoginAward();
				MyData.gameData.setFreeChoujiang(true);
				if (MyData.gameData.getPlayerName().equals("")) {
					initChoiceHead();
				}

				if (MySwitch.is360) {
				}

				// 弹出补偿
				if (MySwitch.isCompensation) {
					GMain.payInter.Compensation();
				}

				if (MySwitch.isAdvertisement) {
					GMain.payInter.TencentSDK(3);
				}

			} else {
				if (!isFirstLand) {
					isFirstLand = true;
					// 弹出春节礼包
					if (!MyData.gameData.isGetNewYearLiBao2()
							&& MySwitch.isActiveLiBao) {
						initGetNewYearLiBao();
					} else {
						if (MySwitch.isGGLiBaoShow) {
							initTYLiBao(true);
						
						}

					}

					if (MySwitch.is360) {
					}

					// 弹出补偿
					if (MySwitch.isCompensation) {
						GMain.payInter.Compensation();
					}
					if (MySwitch.isAdvertisement) {
						GMain.payInter.TencentSDK(3);
					}
				}
			}

			// 如果可以抽奖
			if (MyGift.isCaseA != 0 && GMain.payInter.getDial() == 0) {
				// 中奖转盘
				initZhongQiuChouJiang();
			}

			checkAddPower();// 自动领取体力

			if (MySwitch.isStatistics) {

				String[] str = new String[] { "0:00-6:00", "6:00-9:00",
						"9:00-12:00", "12:00-15:00", "15:00-18:00",
						"18:00-21:00", "21:00-24:00", };
				for (int kk = 0; kk < str.length; kk++) {
					SimpleDateFormat df = new SimpleDateFormat("HH:mm");
					String nowtime = df.format(new Date());
					String[] str1 = str[kk].split("-");

					try {
						Date nt = df.parse(nowtime);
						Date bt = df.parse(str1[0]);
						Date et = df.parse(str1[1]);

						if (nt.after(bt) && nt.before(et)) {
							GMain.payInter.updateSpend("登录时间段" + kk);
						}
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}

			}

		}
		addBackListener();

		if (MyGift.autoAddGift()) {

			if (MyRank.isRankFail && !me.pass50()) {
				initLibao1(true, true);
				MyRank.isRankFail = false;
			}

		}

		if (MySwitch.isHaveBanner)
			GMain.payInter.updateScore();

		huaweiBudan();
	}


	public void huaweiBudan(){
		
		if(GMain.isHuaWei){

			Map<String, String> map = GMain.payInter.getSharedPreferences();
		
			for (String s: map.keySet()) {
				try {
					GMessage.payIndex = Integer.valueOf((String)map.get(s));
					GMessage.sendSuccesshuawei();
				} catch (Exception e) {
					
				}

				GMain.payInter.delete(s);
			}
		}
		
	}
	
	
	private Group group_ChoiceHead;
	private int i;
	private boolean bool_head;
	private boolean isFirstLand;

	public void initChoiceHead() {
		if (group_ChoiceHead != null) {
			group_ChoiceHead.remove();
		}
		group_ChoiceHead = new Group();
		final Group group = new Group();
		final Group group_name = new Group();// 修改名字
		if (bool_head) {
			group_ChoiceHead.addAction(Actions.moveBy(0, -480));
		}
		final ArrayList<MyImage> arr_headIMG = new ArrayList<MyImage>();
		// 底色
		final GShapeSprite sprite = new GShapeSprite();
		sprite.createRectangle(true, 0, 0, 848, 480 * 2);
		sprite.setColor(mengBanColor);
		// 看板
		MyImage kanban = new MyImage(pkheadAtlas.findRegion("14"), 424, 240,
				4);
		MyImage headText = new MyImage(pkheadAtlas.findRegion("4"), 424, 80,
				4);
		MyImage changeName = new MyImage(pkheadAtlas.findRegion("3"), 424, 340,
				4);
		MyImgButton button = new MyImgButton(anniuAtlas.findRegion("1"),
				anniuAtlas.findRegion("1"), 357, 370, "no_head", 0);
		final MyImage image_headKUANG = new MyImage(
				pkheadAtlas.findRegion("5"), 267, 165, 4);

		group_ChoiceHead.addActor(sprite);
		group.addActor(kanban);
		group.addActor(headText);
		group.addActor(changeName);
		group.addActor(button);
		group.addActor(image_headKUANG);
		// 表情图
		for (int i = 0; i < 8; i++) {

			final int id = i;
			if (id < 4) {

				arr_headIMG.add(new MyImage(pkheadAtlas.findRegion("a"
						+ (i + 1)), 227 + 110 * id, 125, 0, true));
			} else {
				arr_headIMG.add(new MyImage(pkheadAtlas.findRegion("a"
						+ (i + 1)), 227 + 110 * (id - 4), 225, 0,
						true));
			}
			arr_headIMG.get(id).addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {

					image_headKUANG.setVisible(true);
					image_headKUANG.setPosition(
							arr_headIMG.get(id).getX()
									+ arr_headIMG.get(id).getWidth() / 2,
							arr_headIMG.get(id).getY()
									+ arr_headIMG.get(id).getHeight() / 2);
					MyData.gameData.setPlayerHeadId(id);
					changeHeadIMG(group_name);
				}
			});
			group.addActor(arr_headIMG.get(id));
		}

		// 修改名字
		group_name.setPosition(0, 480);
		MyImage kanban_change = new MyImage(pkheadAtlas.findRegion("14"), 424,
				240, 4);
		MyImage nameText = new MyImage(pkheadAtlas.findRegion("6"), 424, 80,
				4);
		MyImage fanhuiImage = new MyImage(pkheadAtlas.findRegion("7"), 366,
				112, 0, true);
		MyImage yanzheng = new MyImage(pkheadAtlas.findRegion("8"), 424, 315,
				0, true);
		yanzheng.setPosition(424 - yanzheng.getWidth() / 2, 315 - yanzheng.getHeight()/2);
		MyImgButton nameButton = new MyImgButton(anniuAtlas.findRegion("1"),
				anniuAtlas.findRegion("1"), 357, 370, "no_head", 0);
		String myName;
		if (MyData.gameData.getPlayerName().equals("")) {
			myName = GetName.getUserName();
			MyData.gameData.setPlayerName(myName);
		} else {
			myName = MyData.gameData.getPlayerName();
		}
		Label labelName = new Label(myName, new Label.LabelStyle(buyFont,
				new Color(255, 255, 255, 1)));

		labelName.setPosition(224, 321);
		group_name.addActor(kanban_change);
		group_name.addActor(nameText);
		group_name.addActor(fanhuiImage);
		group_name.addActor(yanzheng);
		group_name.addActor(labelName);
		changeHeadIMG(group_name);
		group_name.addActor(nameButton);
		group_ChoiceHead.addActor(group);
		group_ChoiceHead.addActor(group_name);

		GStage.addToLayer(GLayer.top, group_ChoiceHead);

		fanhuiImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				group_ChoiceHead.addAction(Actions.moveBy(0, 480, 0.2f));
			}
		});

		yanzheng.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				bool_head = true;
			}
		});

		// 退出回调
		button.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				group_ChoiceHead.addAction(Actions.moveBy(0, -480, 0.2f));

			}
		});

		// 保存名字
		nameButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GRecord.writeRecord(0, MyData.gameData);
				Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float dt, Actor actor) {
						GStage.removeActor(GLayer.top, group_ChoiceHead);
						return true;
					}
				});

				group_ChoiceHead.addAction(Actions.sequence(Actions.moveBy(0,
						-480, 0.2f), action));
			}
		});

	}

	public void initCoolGift(boolean isOpenGift) {
		new MyGift(MyGift.gift.cslb, GLayer.top, null) {

			@Override
			public void buttonYes() {
				GMessage.send(35);
			}

			@Override
			public void buttonNo() {
			}
		}.setSendRemove(true);
	}

}
