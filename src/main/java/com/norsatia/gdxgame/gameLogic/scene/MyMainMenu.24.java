package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;

/*
 * 主菜单场景
 */
public class MyMainMenu extends GScreen {
	public static MyMainMenu me;
	/* 观察未购买完整人物 */
	public static boolean isChaseHongbaoTry = false;
	public static int tryRoleID;

	public static int peopleNum=10;
	private int i;
	private GShapeSprite gShapeSprite;
	public int keyId;
	private Actor map;
	private TextureAtlas pwsAtlas;
	private Group pwsLeftBase;
	private GGroupEx pwsList;
	private GGroupEx pwsListUp;
	private Thread pwsThread;
	private Runnable pwsRunnable;
	private long pwsTime;
	private GGroupEx pwsRight;
	private int myPwsRanking;
	private static BitmapFont medalFont;
	public static BitmapFont buyFont;
	private float medalY;
	private float medalOY;
	private float medalChoiceY;
	private GParticleSystem ns;
	private GParticleSystem particle_petbj;
	private GParticleSystem xing;
	public static TextureAtlas publicAtlas;
	private boolean isBeginDragged;
	public static GGroupEx roleOrMountgift;
	public static TextureAtlas pkheadAtlas;
	private MyRoleChooseGroup roleChooseGroup;
	public boolean addXRoleEnergy = false;
	int max;

	public static Color mengBanColor;

	private void initPws() {
		changeNamePwsNow();
		keyId = 11;
		GGroupEx pwsEx = new GGroupEx();
		pwsRight = new GGroupEx();
		pwsListUp = new GGroupEx();
		gShapeSprite = new GShapeSprite();
		gShapeSprite.createRectangle(true, 0, 0, 848, 480);
		gShapeSprite.setColor(mengBanColor);
		pwsEx.addActor(gShapeSprite);
		MyImage leftImage = new MyImage(pwsAtlas.findRegion("01"), 6, 58, 0);
		MyImage headImage = new MyImage(pwsAtlas.findRegion("02"), 36, 119, 0);
		MyNumber rankSprite = new MyNumber(publicAtlas.findRegion("11"), 117,
				170, 4, -2, myPwsRanking, 10);
		int maxScore = MyData.gameData.getMaxPwsSScore();
		// Shifts left 7.5 px per digit so the score stays centred; a 4-digit score starts at x
		// 481.
		MyNumber scoreSprite = new MyNumber(publicAtlas.findRegion("12"),
				511 - ("" + maxScore).length() * 7.5f, 170, 4, -8, maxScore, 10);
		Label nameLabel = new Label(MyData.gameData.getPlayerName(),
				new Label.LabelStyle(medalFont, Color.WHITE));
		nameLabel.setPosition(222, 160);
		// 时间文本
		GNumSprite pwsTimeSprite = new GNumSprite(pwsAtlas.findRegion("2"),
				formatTime(pwsTime), ":", -2, 0);
		pwsTimeSprite.setPosition(295, 98);
		// 时间更新行为线程
		pwsRunnable = new Runnable() {
			@Override
			public void run() {
				// Ticks once a second for as long as the thread runs; an interrupt is only printed
				// and the loop carries on.
				while (true) {
					try {
						Thread.sleep(1000);
						// Clamped at zero so the countdown never goes negative and act() can test
						// for exactly 0; with 400 ms left the next tick gives 0, not -600.
						pwsTime = Math.max(0, pwsTime - 1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		};
		pwsThread = new Thread(pwsRunnable);
		pwsThread.start();
		pwsLeftBase = new Group() {
			@Override
			public void act(float delta) {
				// Once the countdown is 0 without a network, only the hint is shown and super.act
				// is skipped, so the children and this group's own actions stop advancing.
				if (pwsTime == 0 && !MySwitch.isNetwork) {
					hint("未连接网络", buyFont, new Color(1, 1, 1, 1), 60);
				} else {
					pwsTimeSprite.setNum(formatTime(pwsTime));
					super.act(delta);
				}
			}
		};
		pwsLeftBase.addActor(leftImage);
		pwsLeftBase.addActor(headImage);
		pwsLeftBase.addActor(rankSprite);
		// A ranking of 0 means not ranked, so the number is hidden and a text label is shown in
		// its place.
		if (myPwsRanking == 0) {
			rankSprite.setVisible(false);
			Label rankLabel = new Label("未上榜", new Label.LabelStyle(medalFont,
					Color.WHITE));
			rankLabel.setPosition(87, 164);
			rankLabel.setTouchable(Touchable.enabled);
			pwsLeftBase.addActor(rankLabel);
		}
		pwsLeftBase.addActor(scoreSprite);
		pwsLeftBase.addActor(nameLabel);
		// 列表
		pwsList = new GGroupEx();
		// Reads rows 0 to peopleNum-1 of getPwsPlayActorNow(), so it needs at least peopleNum
		// rows, each with the name at 0, a score that Integer.parseInt accepts at 1, and the head
		// id at 2.
		for (int j = 0; j < peopleNum; j++) {
			// Rows are 44 px apart; row 0 sits at y 186 and row 2 at 274.
			MyImage imgRankBg = new MyImage(pwsAtlas.findRegion("03"), 36, j
					* 44 + 186, 0, true);
			Label nameLable = new Label(
					MyData.gameData.getPwsPlayActorNow()[j][0],
					new Label.LabelStyle(medalFont, Color.WHITE));
			nameLable.setPosition(222, j * 44 + 202);
			nameLable.setTouchable(Touchable.enabled);
			MyImage backImg = new MyImage(pkheadAtlas.findRegion("c"
					+ MyData.gameData.getPwsPlayActorNow()[j][2]), 133,
					j * 44 + 195, 0, true);
			MyNumber myScore = new MyNumber(publicAtlas.findRegion("12"), 472,
					j * 44 + 208 + 4, 4, -10, Integer
							.parseInt(MyData.gameData
									.getPwsPlayActorNow()[j][1]), 10);
			myScore.setTouchable(Touchable.enabled);
			pwsList.addActor(imgRankBg);
			pwsList.addActor(nameLable);
			pwsList.addActor(backImg);
			pwsList.addActor(myScore);
			// The top three places use the images "03" to "05"; lower places draw the rank number
			// j+1 at y (j+1)*44+169, which equals j*44+213.
			if (j < 3) {
				MyImage rank = new MyImage(publicAtlas.findRegion("0"
						+ (j + 3)), 74, j * 44 + 194, 0, true);
				pwsList.addActor(rank);
			} else {
				MyNumber rank = new MyNumber(publicAtlas.findRegion(""
						+ 11), 95, (j + 1) * 44 + 169, 4, -2, j + 1, 10);
				pwsList.addActor(rank);
			}
		}
		GClipGroup gcGroup = new GClipGroup();
		// Rows outside this area are clipped while the list scrolls.
		gcGroup.setClipArea(38, 190, 525, 264);
		gcGroup.addActor(pwsList);
		MyImage headUpMask = new MyImage(pwsAtlas.findRegion("08"), 7, 423, 0);
		pwsListUp.addActor(headUpMask);
		pwsList.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Keeps the touch y and the list y at touch-down, so the drag delta and the drag
				// threshold can be measured from them.
				medalY = y;
				medalChoiceY = pwsList.getY();
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				// Counts as a drag only after the list has moved more than 5 px from where it was
				// at touch-down.
				if (pwsList.getY() - medalChoiceY > 5
						|| pwsList.getY() - medalChoiceY < -5)
					isBeginDragged = true;
				// medalOY is the latest movement only, not the total since touch-down; x stays
				// pinned at 0.
				medalOY = y - medalY;
				pwsList.setPosition(0, pwsList.getY() + medalOY);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isBeginDragged = false;
				// The scroll range is 0 down to -180. A release past either end springs back to
				// that end; exactly 0 or -180 starts no action.
				if (pwsList.getY() > 0) {
					MoveToAction pwsOrigin = Actions.moveTo(0, 0, 0.5f,
							Interpolation.swingOut);
					pwsList.addAction(pwsOrigin);
				} else if (pwsList.getY() < 0 && pwsList.getY() > -180) {
					// Inside the range the list coasts by the last drag delta times peopleNum (-5
					// with 10 people moves it 50 px further), clamped to 0 or -180 if that would
					// overshoot.
					if (pwsList.getY() + medalOY * peopleNum> 0) {
						MoveToAction pwsOrigin = Actions.moveTo(0, 0, 0.5f,
								Interpolation.swingOut);
						pwsList.addAction(pwsOrigin);
					} else if (pwsList.getY() + medalOY * peopleNum< -180) {
						MoveToAction pwsOrigin = Actions.moveTo(0, -180, 0.5f,
								Interpolation.swingOut);
						pwsList.addAction(pwsOrigin);
					} else {
						MoveByAction pwsOrigin = Actions.moveBy(0, medalOY*peopleNum, 0.5f,
								Interpolation.pow5Out);
						pwsList.addAction(pwsOrigin);
					}
				} else if (pwsList.getY() < -180) {
					MoveToAction pwsOrigin = Actions.moveTo(0, -180, 0.5f,
							Interpolation.swingOut);
					pwsList.addAction(pwsOrigin);
				}
				// Reset so that a later tap with no drag does not coast.
				medalOY = 0;
			}
		});
		// 右边部分
		MyImage rightImage = new MyImage(pwsAtlas.findRegion("06"), 624, 65, 0);
		MyImgButton startButton = new MyImgButton(pwsAtlas.findRegion("07"),
				pwsAtlas.findRegion("07"), 646, 363, "go", 0);
		// 战斗记录
		MyImgButton goBattle = new MyImgButton(pwsAtlas.findRegion("10"),
				pwsAtlas.findRegion("10"), 655, 78, "go", 0);
		pwsRight.addActor(rightImage);
		pwsRight.addActor(startButton);
		pwsRight.addActor(goBattle);
		startButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				changePwsAction();
				// pwsEx is removed and the item screen built only after a 0.3 s delay, not at
				// once.
				SequenceAction as = Actions.sequence(
						Actions.delay(0.3f),
						GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.removeActor(GLayer.map, pwsEx);
								// keyId is 11 while this screen is shown and goes back to 0 when
								// it is left through the start button.
								keyId = 0;
								initItem();
								leftAddition();
								return true;
							}
						}));
				pwsEx.addAction(as);
			}
		});
		goBattle.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				initHistoryPws();
			}
		});
		pwsEx.addActor(pwsLeftBase);
		pwsEx.addActor(gcGroup);
		pwsEx.addActor(pwsListUp);
		pwsEx.addActor(pwsRight);
		// Each panel starts one screen width (848) off-screen, left pieces to the left and the
		// right panel to the right, then slides in over 0.3 s.
		pwsLeftBase.setPosition(-848, 0);
		pwsList.setPosition(-848, 0);
		pwsListUp.setPosition(-848, 0);
		pwsRight.setPosition(848, 0);
		MoveToAction pwsLeftBaseMove = Actions.moveTo(0, 0, 0.3f,
				Interpolation.pow3Out);
		MoveToAction pwsRightMove = Actions.moveTo(0, 0, 0.3f,
				Interpolation.pow3Out);
		MoveToAction pwsListboxMove = Actions.moveTo(0, 0, 0.3f,
				Interpolation.pow3Out);
		MoveToAction pwsListUpMove = Actions.moveTo(0, 0, 0.3f,
				Interpolation.pow3Out);
		pwsLeftBase.addAction(pwsLeftBaseMove);
		pwsRight.addAction(pwsRightMove);
		pwsList.addAction(pwsListboxMove);
		pwsListUp.addAction(pwsListUpMove);
		GStage.addToLayer(GLayer.map, pwsEx);
	}

	// PWS奖励界面
	private void initPwsReward() {
		GGroupEx pwsRewardEx = new GGroupEx();
		GShapeSprite mask = new GShapeSprite();
		mask.createRectangle(true, 0, 0, 848, 480);
		mask.setColor(mengBanColor);
		MyImage baseImage = new MyImage(pwsAtlas.findRegion("18"), 424, 50, 4);
		MyImgButton exitButton = new MyImgButton(publicAtlas.findRegion("039"),
				publicAtlas.findRegion("039"), 750, 10, "quit", 0);
		exitButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Takes the reward panel off the top layer and clears its children.
				GStage.removeActor(GLayer.top, pwsRewardEx);
				pwsRewardEx.remove();
				pwsRewardEx.clear();
			}
		});
		pwsRewardEx.addActor(mask);
		pwsRewardEx.addActor(baseImage);
		pwsRewardEx.addActor(exitButton);
		// Three rewards spaced 195 px apart, centred at x 231, 426 and 621.
		for (int j = 0; j < 3; j++) {
			MyImage rewardImage = new MyImage(pwsAtlas.findRegion(""
					+ (j + 14)), j * 195 + 136 + 95, 110, 4);
			MyImage baseCircle = new MyImage(pwsAtlas.findRegion("12"), j * 195
					+ 136 + 95, 270, 4);
			MyImage jingdituan = new MyImage(pwsAtlas.findRegion("13"), j * 195
					+ 136 + 95, 270, 4);
			MyImage scoreImage = new MyImage(pwsAtlas.findRegion(""
					+ (j + 21)), j * 195 + 155 + 95, 310, 3);
			pwsRewardEx.addActor(rewardImage);
			pwsRewardEx.addActor(baseCircle);
			ns.create(baseCircle.getX(), baseCircle.getY(), pwsRewardEx);
			particle_petbj.create(jingdituan.getX(), jingdituan.getY(),
					pwsRewardEx).setScale(0.6f, 0.6f);
			pwsRewardEx.addActor(jingdituan);
			xing.create(jingdituan.getX(), jingdituan.getY(), pwsRewardEx);
			pwsRewardEx.addActor(scoreImage);
		}
		GStage.addToLayer(GLayer.top, pwsRewardEx);
	}

	// 角色选择界面
	private void initRoleChoice(boolean isRedPackModel) {
		roleChooseGroup = new MyRoleChooseGroup(true, isRedPackModel) {
			@Override
			public void free() {
				// Clears and detaches the group before the base free() runs.
				MyMainMenu.this.roleChooseGroup.clear();
				MyMainMenu.this.roleChooseGroup.remove();
				super.free();
			}

			@Override
			public void hongBaoBegin(int roleId) {
				super.hongBaoBegin(roleId);
				MyMainMenu.this.ChaseHongBaoBegin(roleId);
				MyData.gameData.setRoleSelectId(roleId);
			}

			@Override
			public void tryBegin(int tryRoleID) {
				super.tryBegin(tryRoleID);
				MyMainMenu.this.ChaseHongBaoBegin(tryRoleID);
				// The try mode and role id are kept in static fields so they outlast this menu
				// instance.
				MyMainMenu.isChaseHongbaoTry = isRedPackModel;
				MyMainMenu.tryRoleID = tryRoleID;
			}
		};
		GStage.addToLayer(GLayer.map, roleChooseGroup);
	}

	// 人物礼包
	private void initRoleGift(boolean flag) {
		System.out.println("MyGift RoleGift");
		new MyGift(MyGift.gift.rwlb, GLayer.top, null) {
			@Override
			public void buttonNo() {
				// title(2) runs once, because the flag is reset straight after.
				if (MyMainMenu.me.addXRoleEnergy) {
					MyMainMenu.this.title(2);
					MyMainMenu.me.addXRoleEnergy = false;
				}
			}

			@Override
			public void buttonYes() {
				// The gift group is removed only when every role is bought; otherwise message 33
				// is sent.
				if (MyMainMenu.isRoleAllBuy()) {
					GStage.removeActor(GLayer.top, MyMainMenu.roleOrMountgift);
				} else {
					GMessage.send(33);
				}
			}
		}.setSendRemove(true);
	}
}
