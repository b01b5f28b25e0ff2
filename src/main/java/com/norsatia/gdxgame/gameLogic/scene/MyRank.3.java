package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyMap;
import com.norsatia.gdxgame.gameLogic.MyMapBackground;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class MyRank extends GScreen {
	// 选择地图背景类型。0为地图背景，1为地图空白背景。
	public static int mapType = 0;

	public static GGroupEx group_UI;

	public static float curScorllSpeed;
	public static TextureAtlas mapObjectsAtlas;

	public static GEffectGroup group_particle1_Role;
	public static GEffectGroup group_particle1_stop;
	public static GEffectGroup group_move;
	private static MyMapBackground mapbg;

	public static MyMap rankMap;
	private String[] MAPNAME;
	/**
	 * Compared by reference in changeMap, so this exact array must be passed to select a blank
	 * map.
	 */
	private final String[] MAPSPACE = { "EmptyMap_16", "EmptyMap_17",
			"EmptyMap_18", "EmptyMap_19" };
	private int spaceIndex = 0;
	private int runMapJurney = 0;
	private int mapIndex = 0;

	//跑图的距离
	public static int distance = 0;
	public static int lastJourney;
	public static boolean isMoveScreen;
	public static float runOverX;
	public static boolean isWishRush = false;

	public static boolean isPausePage;

	//角色
	public static MyRoleSprite role;
	public static boolean isDeathFlyTime = false;

	private float alpha = 0.5f;
	private int rushDistance = 0;
	private TextureAtlas publicAtlas;
	private TextureAtlas battleField;

	/**
	 * Holds [min, max] percent pairs of lottery entries already chosen.
	 */
	private ArrayList<int[]> lotteryRandomRemove = new ArrayList<int[]>();

	private GGroupEx group_success;
	private GGroupEx group_fail;
	private TextureAtlas plotBattlefieldAtlas;
	private GParticleSystem boxopen_s;
	private MyImage failpar;
	private int index;

	private boolean isFailLibao;
	private boolean isReStartLibao;
	private boolean isRushLibao;
	boolean touchBuy;

	private GParticleSprite lijigoumai;

	/** 半屏礼包 **/
	private void addLibao(final boolean isPause, final boolean isFail,
			final boolean isRush, final boolean isReStart,
			boolean isNeedThreeGift) {
		// Outside the pause page this defers to addLibao2. The isNeedThreeGift flag only matters
		// on the pause page.
		if (!isPausePage) {
			addLibao2(isPause, isFail, isRush, isReStart);
		} else {

			if (MyGift.isThreeGift() && isNeedThreeGift) {
				new MyGift(MyGift.getGift(), GLayer.most, null) {
					@Override
					public void buttonYes() {
						// The flags are recorded only when the gift is accepted.
						isFailLibao = isFail;
						isRushLibao = isRush;
						isReStartLibao = isReStart;
						MyGift.sendGift();

					}

					@Override
					public void buttonNo() {
						if (isFail) {

							failpar.clearActions();
							failpar.addAction(failparAction());

						}
						// Restart takes precedence over rush when both are set.
						if (isReStart) {
							changeFail();
						} else if (isRush) {
							daojishi();
						}

					}
				}.setSendRemove(true);
			} else {

				new MyGift(MyGift.gift.czlb, GLayer.most, null) {
					@Override
					public void buttonYes() {
						isFailLibao = isFail;
						isRushLibao = isRush;
						isReStartLibao = isReStart;
						MySwitch.isRankChaozhi = true;
						GMessage.send(9);
					}

					@Override
					public void buttonNo() {
						if (isFail) {

							failpar.clearActions();
							failpar.addAction(failparAction());

						}
						if (isReStart) {
							// Declining on restart offers addLibao2 again (with isFail false) only
							// off DXSDK, when autoAddGift allows it and pass50 is false. Otherwise
							// the fail screen follows.
							if (!MySwitch.isDXSDK && MyGift.autoAddGift()
									&& !pass50()) {
								System.out.println("addLibao2");
								addLibao2(isPause, false, isRush, isReStart);

							} else {
								changeFail();
							}
						} else if (isRush) {
							daojishi();
						}

					}
				}.setSendRemove(true);
			}

		}
	}

	/** 抽奖随机去掉已选的数据 **/
	private void addLotteryRandomRemove(int index) {
		// Stores the chosen entry's [min, max] percent range. index must be valid for lotteryData.
		MyData.Lottery lottery = MyData.lotteryData.get(index);
		lotteryRandomRemove.add(new int[] { lottery.getPercentMin(),
				lottery.getPercentMax() });
	}

	/** 开宝箱 **/
	private void addOpenBaoXiangAction(final MyImage baoXiang, final int id) {

		// The sequence runs on group_success, so baoXiang.clearActions() here does not cancel the
		// steps that follow.
		Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			public boolean run(float delta, Actor actor) {

				GEffectGroup group = new GEffectGroup();
				GStage.addToLayer(GLayer.most, group);
				baoXiang.clearActions();
				baoXiang.setRotation(0);
				baoXiang.setOrigin(baoXiang.getWidth() / 2, baoXiang.getHeight());
				// Opened chest regions are named by id + 58, for example id 2 uses "60".
				baoXiang.setTextureRegion(plotBattlefieldAtlas.findRegion(""
						+ (id + 58)));
				baoXiang.setWidth(plotBattlefieldAtlas.findRegion("" + (id + 58))
						.getRegionWidth());
				baoXiang.setHeight(plotBattlefieldAtlas.findRegion("" + (id + 58))
						.getRegionHeight());
				baoXiang.setScale(0.75f);
				// The particle sits half the scaled height (0.75) below the chest's y.
				boxopen_s.create(baoXiang.getX(), baoXiang.getY()
						- baoXiang.getHeight() / 2 * 0.75f, group);
				return true;
			}
		});

		DelayAction action1 = Actions.delay(1);
		Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			public boolean run(float delta, Actor actor) {
				AlphaAction action = Actions.alpha(0, 0.25f);
				baoXiang.addAction(action);
				showForg(id);
				return true;
			}
		});

		// Opens the chest, waits 1 s, then fades it over 0.25 s while showForg runs.
		SequenceAction sequenceAction = Actions.sequence(action, action1,
				action2);
		group_success.addAction(sequenceAction);

	}

	private void addReviveGift1(final boolean isFail) {
		// The offer depends on how many revives have been used: 0 gets scfh, 1 depends on isCaseA,
		// and 2 or more get yylb.
		switch (MyData.gameData.getReviveNum()) {
		case 0:
			System.err.println("首次复活");
			new MyGift(MyGift.gift.scfh, GLayer.most, battleField) {
				@Override
				public void buttonYes() {
					isFailLibao = isFail;
					GMessage.send(43);
				}

				@Override
				public void buttonNo() {
					if (isFail) {

						failpar.clearActions();
						failpar.addAction(failparAction());

					}
				}
			}.setSendRemove(true);
			break;
		case 1:
			System.err.println("原地复活");
			if (MyGift.isCaseA==0) {
				// Message 40 is sent at most once per touchBuy, since the flag is cleared right
				// after.
				if (touchBuy) {
					GMessage.send(40);
					touchBuy=false;
				}
			} else {
				new MyGift(MyGift.gift.yylb, GLayer.most, battleField) {
					@Override
					public void buttonYes() {
						isFailLibao = isFail;
						GMessage.send(41);
					}

					@Override
					public void buttonNo() {
						if (isFail) {

							failpar.clearActions();
							failpar.addAction(failparAction());

						}
					}
				}.setSendRemove(true);
			}
			break;

		default:
			System.err.println("英勇礼包");
			new MyGift(MyGift.gift.yylb, GLayer.most, battleField) {
				@Override
				public void buttonYes() {
					isFailLibao = isFail;
					GMessage.send(41);
				}

				@Override
				public void buttonNo() {
					if (isFail) {

						failpar.clearActions();
						failpar.addAction(failparAction());

					}
				}
			}.setSendRemove(true);
			break;
		}
	}

	private void addReviveGift2() {
		// 没有读条结束界面
		switch (MyGift.isCaseA) {
		case 0:
		case 4:
			changeFail();
			break;

		// 有读条结束界面
		case 1:
		case 2:
		case 3:
		case 5:
			System.err.println("读条结束");
			if (!pass50()) {
				// Set before the gift shows, so it holds whichever button is pressed.
				isReStartLibao = true;
				switch (MyData.gameData.getReviveNum()) {
				case 0:
					new MyGift(MyGift.gift.scfh, GLayer.most, battleField) {
						@Override
						public void buttonYes() {
							GMessage.send(43);
						}

						@Override
						public void buttonNo() {

							changeFail();
						}
					}.setSendRemove(true);
					break;

				default:
					new MyGift(MyGift.gift.yylb, GLayer.most, battleField) {
						@Override
						public void buttonYes() {
							GMessage.send(41);
						}

						@Override
						public void buttonNo() {
							changeFail();
						}
					}.setSendRemove(true);
					break;
				}
			} else {
				changeFail();
			}

			break;

		default:
			break;
		}

	}

	// 获得角色加成
	private void addRoleAddition() {

		final MyImage roleAddition = new MyImage(mapObjectsAtlas
				.findRegion("roleAddition"), 1070, 135, 2);
		final GNumSprite goldAddition = new GNumSprite(mapObjectsAtlas
				.findRegion("coinPercentNum"), ""
				+ MyData.gameData.getCoinPercent(), ".", -7, 6);

		final GNumSprite scoreAddition = new GNumSprite(mapObjectsAtlas
				.findRegion("coinPercentNum"), ""
				+ MyData.gameData.getScorePercent(), ".", -7, 6);

		goldAddition.setPosition(1070 - 18, 185);
		scoreAddition.setPosition(1070 - 18, 155);

		// Each label slides in over 0.3 s, holds 5 s, slides back over 0.5 s and then removes
		// itself. Equal durations keep the three in step.
		MoveToAction action = Actions.moveTo(1070 - 230, 135, 0.3f,
				Interpolation.pow2Out);
		MoveToAction action1 = Actions.moveTo(1070 - 258, 185, 0.3f,
				Interpolation.pow2Out);
		MoveToAction action2 = Actions.moveTo(1070 - 258, 155, 0.3f,
				Interpolation.pow2Out);

		DelayAction action3 = Actions.delay(5f);
		DelayAction action4 = Actions.delay(5f);
		DelayAction action5 = Actions.delay(5f);

		MoveToAction action6 = Actions.moveTo(1070 - 70, 135, 0.5f);
		MoveToAction action7 = Actions.moveTo(1070 - 18, 185, 0.5f);
		MoveToAction action8 = Actions.moveTo(1070 - 18, 155, 0.5f);

		Action action9 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			public boolean run(float delta, Actor arg1) {
				group_UI.removeActor(roleAddition);
				return true;
			}
		});
		Action action10 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			public boolean run(float delta, Actor arg1) {
				group_UI.removeActor(goldAddition);
				return true;
			}
		});
		Action action11 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			public boolean run(float delta, Actor arg1) {
				group_UI.removeActor(scoreAddition);
				return true;
			}
		});

		SequenceAction action12 = Actions.sequence(action, action3, action6,
				action9);
		SequenceAction action13 = Actions.sequence(action1, action4, action7,
				action10);
		SequenceAction action14 = Actions.sequence(action2, action5, action8,
				action11);

		roleAddition.addAction(action12);
		goldAddition.addAction(action13);
		scoreAddition.addAction(action14);

		group_UI.addActor(roleAddition);
		group_UI.addActor(goldAddition);
		group_UI.addActor(scoreAddition);

	}

	/** 特惠礼包 **/
	private void addTeHuiLibao(final boolean isVisible, final boolean isFail,
			final boolean isRush, final boolean isReStart) {
		//蒙版
		final GShapeSprite mengban = new GShapeSprite();
		// An 848 by 480 mask covering the screen, placed under the gift panel.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);
		GStage.addToLayer(GLayer.most, mengban);

		//特惠礼包
		final Group libao1 = new Group();
		MyImage image = new MyImage(MyMainMenu.publicAtlas
				.findRegion("thlb1"), 458, 198, 4);

		String s = "045";
		if (MySwitch.isDXSDK) {
			s = "050";
		}
		MyImgButton button = new MyImgButton(MyMainMenu.anniuAtlas
				.findRegion(s), MyMainMenu.anniuAtlas
				.findRegion(s), 329, 302, "yes",
				0);

		MyImgButton button1 = new MyImgButton(MyMainMenu.publicAtlas
				.findRegion("close"), MyMainMenu.publicAtlas
				.findRegion("close"), 711, 63, "no",
				0);

		libao1.addActor(image);
		libao1.addActor(button);

		// Created after the buy button and before the close button, so the particle draws above
		// the first and below the second.
		lijigoumai=MyMainMenu.particle_ui_lijigoumai.create(button.getX()+button.getWidth()/2, button.getY()+button.getHeight()/2, libao1);
		libao1.addActor(button1);
		GStage.addToLayer(GLayer.most, libao1);

		// Scaling around (424, 240) makes the panel grow from the screen centre.
		libao1.setOrigin(424, 480 / 2);
		libao1.setScale(0, 0);

		libao1.addAction(Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out));

		button.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GStage.removeActor(GLayer.most, libao1);
				GStage.removeActor(GLayer.most, mengban);
				isFailLibao = isFail;
				isRushLibao = isRush;
				isReStartLibao = isReStart;
				GMessage.send(21);
			}

		});

		button1.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// On restart the panel closes at once and ifGiveUp runs. Otherwise it shrinks for
				// 0.3 s before removal, then resumes the rush or the fail animation.
				if (isReStart) {
					GStage.removeActor(GLayer.most, libao1);
					GStage.removeActor(GLayer.most, mengban);
					isFailLibao = isFail;
					isRushLibao = isRush;
					isReStartLibao = isReStart;
					ifGiveUp();
				} else {

					SequenceAction sequenceAction = Actions.sequence(
							Actions.scaleTo(0, 0, 0.3f, Interpolation.pow3Out),
							GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								public boolean run(float delta, Actor arg1) {
									GStage.removeActor(GLayer.most, libao1);
									GStage.removeActor(GLayer.most, mengban);
									if (isRush) {
										daojishi();
									}
									if (isFail) {
										failpar.clearActions();
										failpar.addAction(failparAction());
									}
									return true;
								}
							}));
					libao1.addAction(sequenceAction);
				}
			}
		});

	}

	// 地图更换
	private void changeBG(final int index) {
		if (mapbg != null) {
			// For map type 0 the background is swapped while faded to 0.1 alpha, which hides the
			// change, then it fades back in over 0.8 s. The blank type swaps at once.
			if (mapType == 0) {
				AlphaAction action = Actions.alpha(0.1f, 0.4f);
				Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					public boolean run(float delta, Actor arg1) {
						mapbg.free();
						mapbg.init(index);
						return true;
					}
				});
				AlphaAction action2 = Actions.alpha(1, 0.8f);
				mapbg.addAction(Actions.sequence(action, action1, action2));
			} else {
				mapbg.free();
				mapbg.init(index);
			}
		} else {
			// The first call creates and loads the background and adds it to the map layer. Later
			// calls reuse it.
			mapbg = new MyMapBackground();
			mapbg.loadData();
			mapbg.init(index);
			mapbg.setPosition(0, 0);

			GStage.addToLayer(GLayer.map, mapbg);
		}
	}

	private void changeFail() {
		Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			public boolean run(float delta, Actor arg1) {

				// group_fail is nulled here, so it must be assigned again before changeFail is
				// next called.
				group_fail.remove();
				group_fail = null;
				if (MyMainMenu.modelType == 2) {
					initForm();

				} else {
					initRankFail();
				}
				return true;
			}
		});

		// Shrinks and fades the fail group over 0.3 s, then swaps to the next screen once it is
		// hidden.
		SequenceAction sequenceAction = Actions.sequence(Actions.parallel(Actions.scaleTo(0, 0, 0.3f),
				Actions.alpha(0, 0.3f), Actions.rotateTo(0, 0.3f)),
				action);
		group_fail.addAction(sequenceAction);
	}

	// 更换地图
	private void changeMap(String[] maps) {
		// Adds the distance run on the current map before switching. The 300-step rounding below
		// relies on this total.
		lastJourney += MyRank.distance;

		// This is a reference comparison, so only callers passing the MAPSPACE or MAPNAME field
		// itself take these branches; any other array goes to init unchanged.
		if (maps == MAPSPACE) {
			mapType = 1;
			maps = new String[] { MAPSPACE[GTools.getRandom(0,
					MAPSPACE.length - 1)] };
			spaceIndex++;
		} else if (maps == MAPNAME) {
			if (MyMainMenu.modelType == 2) {

				if (MyMainMenu.isTeach) {
					maps = new String[] { "teachMap", "teachMap2" };
				} else {
					//地图的选取
					mapType = 0;
					if (isMoveScreen) {
						// Rounds the journey up to the next multiple of 300 by growing
						// runMapJurney. Each space map visited subtracts 11000/50 = 220. Example:
						// lastJourney 1250, spaceIndex 1, runMapJurney 0 gives 1030, then 1030 %
						// 300 = 130, so runMapJurney becomes 170.
						runMapJurney += 300 - (lastJourney - spaceIndex
								* 11000 / 50 + runMapJurney) % 300;
						// With the numbers above, (1030 + 170) / 300 = 4, so the five names start
						// at MAPNAME[4].
						mapIndex = (lastJourney - spaceIndex * 11000 / 50 + runMapJurney) / 300;
						maps = new String[5];
						// Clamps so that five consecutive names always fit in MAPNAME. At the end
						// of the list the same last five are shuffled instead.
						if (mapIndex > MAPNAME.length - maps.length) {
							mapIndex = MAPNAME.length - maps.length;
							for (int i = 0; i < maps.length; i++) {
								maps[i] = MAPNAME[mapIndex + i];
							}
							// Arrays.asList is backed by the array, so this shuffles maps in
							// place.
							Collections.shuffle(Arrays.asList(maps));
						} else {
							for (int i = 0; i < maps.length; i++) {
								maps[i] = MAPNAME[mapIndex + i];
							}
						}
					} else {
						maps = new String[] { MAPNAME[0], MAPNAME[1],
								MAPNAME[2], MAPNAME[3], MAPNAME[4] };
						// A rush of at least 900 uses rushDistance / 300 + 1 maps from the start.
						// Example: 1200 gives 5 names, so MAPNAME must hold at least that many.
						if (isWishRush && rushDistance / 300 >= 3) {
							int size = rushDistance / 300 + 1;
							maps = new String[size];

							for (int i = 0; i < size; i++) {
								maps[i] = MAPNAME[i];
							}

						}
					}
				}

			} else {
				maps = MyData.taskData.get(MyMainMenu.rankId).getMap();
			}
		}


		// The old map is detached and emptied before being reinitialised and added back to the map
		// layer.
		GStage.removeActor(GLayer.map, rankMap);
		rankMap.clear();
		rankMap.remove();

		group_move.setPosition(0, 0);
		group_particle1_Role.setPosition(0, 0);
		group_particle1_stop.setPosition(0, 0);

		rankMap.init(maps);
		// A repeat count of -1 runs the update action forever.
		rankMap.addAction(Actions.repeat(-1, rankMap.updata()));

		GStage.addToLayer(GLayer.map, rankMap);
		runOverX = 0;
		isMoveScreen = false;

	}

	// 数值变化
	public static Action changeNumAction(final MyNumber myNumber,
			final int startNum, final int endNum, final float time) {
		return GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			float runTime;
			// The difference is computed once. Each frame interpolates linearly: start 0, end 100,
			// time 2 at runTime 0.5 gives 25.
			int cha = endNum - startNum;

			public boolean run(float delta, Actor actor) {
				runTime += delta;
				// A time of 0 or less sets endNum on the first frame. The score sound plays on
				// every frame except the last.
				if (runTime >= time) {
					myNumber.setNum(endNum);
					return true;
				} else {
					int i = (int) (startNum + cha * runTime / time);

					myNumber.setNum(i);
				}
				GSound.playSound("u_score.ogg");
				return false;
			}
		});
	}

	// CG计时：第30帧初始化数据，超过120帧后进入关卡
	private void checkCgOver() {
		// initData runs on the 31st call of a cycle. index is then reset on the call that pushes
		// it to 121, and initCgToRank follows.
		if (index == 30) {
			initData();
		}
		if (++index > 120) {
			index = 0;
			initCgToRank();
		}
	}
	private void checkOver() {
		if (MyRoleSprite.getDead()) {

			if (isDeathFlyTime) {
				isDeathFlyTime = false;
			}
			MyRank.role.setPause(true);

			MyMainMenu.saveMedalData(12, 1);
			GSound.playSound("r_beat_player.ogg");

			setRankStatus(6);
			setScorllSpeed(0, false, true);
			DelayAction action = Actions.delay(0.02f);
			// Forty enemies are flung 0.02 s apart, about 0.8 s in total. After a further 1 s the
			// status becomes 4.
			RepeatAction repeatAction = Actions.repeat(40,
					Actions.sequence(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						public boolean run(float delta, Actor actor) {

							MyRank.flyThing(MyPoolSprite.getInstance(
									"mapObjects", "enemy1", runOverX
											+ curScorllSpeed, 280, null,
									3), GTools.getRandom(100, 700),
									false);
							return true;
						}
					}), action));

			DelayAction action2 = Actions.delay(1f);

			Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
				public boolean run(float delta, Actor actor) {
					setRankStatus(4);
					return true;
				}
			});

			group_UI.addAction(Actions.sequence(repeatAction, action2, action1));
			toShakeScreen(10, 5);
		}
	}
}
