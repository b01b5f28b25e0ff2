package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.scene.spine.Player;
import com.norsatia.gdxgame.gameLogic.scene.spine.SkeletonModel;
import com.norsatia.gdxgame.gameLogic.scene.spine.State;

/**
 * Main menu screen of the game.
 */
public class MyMainMenu extends GScreen {
	private TextureAtlas helpAtlas;
	private TextureAtlas bigMapTexture;

	private TextureAtlas mapObject;

	/**
	 * 背包商店
	 */
	public static TextureAtlas buyItemAtlas;
	private int i;
	public static int tiyanlibao=1;

	public static TextureAtlas publicAtlas;
	public static  TextureAtlas anniuAtlas;

	private BitmapFont helpFont;
	private GGroupEx titlePageLeft;
	private Player qmpkPlayer1;
	private MyImage rankOpenImage;
	private int starRankOpenNeed;
	private GGroupEx bigRankSuo;
	private int rankStarHave;
	private GGroupEx expGroup;
	private GGroupEx newcomerGroup;
	private GGroupEx bigMap;
	private GParticleSprite yunsankai;
	private GParticleSprite pkShengli1;
	private GParticleSprite mapSuo;
	private GParticleSprite pointhelo;
	private GGroupEx bigMapButton;
	private GGroupEx bigMapParticle;
	private GParticleSystem particle_bossappears;
	private GParticleSystem particle_bluepointappear;
	private GParticleSystem particle_redpointappear;
	private GParticleSystem particle_mapsuo1;
	private GParticleSystem particle_pointhelo;
	private GParticleSystem particle_blackHole;
	private GParticleSystem yun_sankai;
	private GParticleSystem qmpws3;
	private GParticleSprite haohualibaoSprite;
	private GParticleSystem ui_haohualibao;
	MyImgButton jiaoXueLiBaoHeTiYanLiBaobutton;
	private boolean isLoginGetzero;
	private boolean isLoginGetPincess;
	private int whatDay;
	private MyNumber activeNum;

	private void addNormalRankAction(final MyImage image, final String name, boolean isLast, final boolean isBossRankButton) {
		final Actor mengban = new Actor();
		mengban.setBounds(0, 0, 848, 480);
		// This full-screen 848x480 actor on the top layer swallows touches until res6 removes it.
		// The animation cannot be interrupted.
		GStage.addToLayer(GLayer.top, mengban);//加阻挡

		// The button shows "m007" until res5 swaps in the real region.
		image.setTextureRegion(buyItemAtlas.findRegion("m007"));
		Action res5 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				image.setTextureRegion(buyItemAtlas.findRegion(name));
				// Free the previous halo so only one exists at a time.
				if (pointhelo != null) {
					pointhelo.free();
					pointhelo = null;
				}
				pointhelo = particle_pointhelo.create(image.getX() + image.getWidth() / 2, image.getY() + image.getHeight() / 2 - 10, bigMapParticle);
				return true;
			}
		});

		Action res6 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				particle_bluepointappear.clear();
				GStage.removeActor(GLayer.top, mengban);//去掉阻挡
				//这里控制是哪一个关卡打开
				for (int i = 0; i < MyData.gameData.getRankOpen().length; i++) {
					if (MyData.gameData.getRankOpen()[1] == 0 && MyData.gameData.getRankOpen()[0] == 1) {
						continue;
					} else if ((MyData.gameData.getRankOpen()[2] == 0 && MyData.gameData.getRankOpen()[1] == 1)
							|| (MyData.gameData.getRankOpen()[3] == 0 && MyData.gameData.getRankOpen()[2] == 1)
							|| (MyData.gameData.getRankOpen()[4] == 0 && MyData.gameData.getRankOpen()[3] == 1)) {
						// these ranks show no title
					} else if (MyData.gameData.getRankOpen()[5] == 0 && MyData.gameData.getRankOpen()[4] == 1) {
						title(5);
					} else if ((MyData.gameData.getRankOpen()[6] == 0 && MyData.gameData.getRankOpen()[5] == 1)
							|| (MyData.gameData.getRankOpen()[7] == 0 && MyData.gameData.getRankOpen()[6] == 1)) {
						// these ranks show no title
					} else if (MyData.gameData.getRankOpen()[12] == 0 && MyData.gameData.getRankOpen()[11] == 1) {
						title(8);
					} else if (MyData.gameData.getRankOpen()[15] == 0 && MyData.gameData.getRankOpen()[14] == 1) {
						title(9);
					} else if (MyData.gameData.getRankOpen()[20] == 0 && MyData.gameData.getRankOpen()[19] == 1) {
						title(10);
					} else if (MyData.gameData.getRankOpen()[25] == 0 && MyData.gameData.getRankOpen()[24] == 1) {
						title(11);
					} else if (MyData.gameData.getRankOpen()[30] == 0 && MyData.gameData.getRankOpen()[29] == 1) {
						title(12);
					} else if (MyData.gameData.getRankOpen()[35] == 0 && MyData.gameData.getRankOpen()[34] == 1) {
						title(13);
					} else if (MyData.gameData.getRankOpen()[40] == 0 && MyData.gameData.getRankOpen()[39] == 1) {
						title(14);
					}
					break;
				}
				return true;
			}
		});

		Action res7 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				if (!isBossRankButton) {
					particle_bluepointappear.create(image.getX() + image.getWidth() / 2, image.getY() + image.getHeight() / 2, bigMapParticle);
				} else {
					particle_redpointappear.create(image.getX() + image.getWidth() / 2, image.getY() + image.getHeight() / 2, bigMapParticle);
				}
				return true;
			}
		});
		DelayAction res8 = Actions.delay(1.2f); //延迟 时间过了再粒子特效
		DelayAction res9 = Actions.delay(1f);
		// Plain button: 2.2s in total. The last button waits 3.5s first (5.7s). A boss button
		// skips the 1.2s wait (2s). isLast is tested first, so a last boss button uses res2.
		SequenceAction res1 = Actions.sequence(res7, res8, res5, res9, res6);
		SequenceAction res2 = Actions.sequence(Actions.delay(3.5f), res7, res8, res5, res9, res6);
		SequenceAction res3 = Actions.sequence(Actions.delay(1f), res7, res5, res9, res6);
		if (isLast) {
			image.addAction(res2);
		} else if (isBossRankButton) {
			image.addAction(res3);
		} else {
			image.addAction(res1);
		}
	}

	private void addBigRankSuo(MyImage button, MyNumber rankopennumber) {
		bigRankSuo = new GGroupEx();
		mapSuo = particle_mapsuo1.create(button.getX() + button.getWidth()/2, button.getY()+button.getHeight()/2, bigMapButton);
		rankOpenImage = new MyImage(bigMapTexture.findRegion("lock2"), button.getX() - 12, button.getY() - 20, 0, true);
		/**
		 * 解锁关卡
		 */
		switch (rankopennumber.getNum()) {
		case 11:
			starRankOpenNeed = 24;
			break;
		case 21:
			starRankOpenNeed = 50;
			break;
		case 31:
			starRankOpenNeed = 84;
			break;
		case 41:
			starRankOpenNeed = 110;
			break;
		case 51:
			starRankOpenNeed = 136;
			break;
		}
		bigRankSuo.addActor(rankOpenImage);
		// Only the thresholds 24, 50 and 84 (ranks 11, 21, 31) show a star counter. Ranks 41 and
		// 51 (110, 136) show the coming-soon label instead. Any other rank number keeps
		// starRankOpenNeed from the previous call.
		if (starRankOpenNeed < 90) {
			// This compares against rankStarHave as it already stands. The sum from getRankStar is
			// recomputed only inside this branch, just before it is drawn.
			if (rankStarHave < starRankOpenNeed) {
				MyImage suo5 = new MyImage(publicAtlas.findRegion("050"), button.getX() + button.getWidth() / 2, button.getY() + 75, 4);
				rankStarHave = 0;
				for (int i = 0; i < MyData.gameData.getRankStar().length; i++) {
					rankStarHave += MyData.gameData.getRankStar()[i]; // 这个顺序很重要  要先加上星星
				}
				MyNumber rankStarHaveNum = new MyNumber(publicAtlas.findRegion("052"), suo5.getX() - 10, suo5.getY(), 4, -5, rankStarHave, 10);
				System.out.println("当前星星：：："+rankStarHaveNum.getNum());
				MyNumber rankStarNeedNum = new MyNumber(publicAtlas.findRegion("051"), suo5.getX() + 40, suo5.getY(), 4, -5, starRankOpenNeed, 10);
				bigRankSuo.addActor(suo5);
				bigRankSuo.addActor(rankStarHaveNum);
				bigRankSuo.addActor(rankStarNeedNum);
			} else {
				MyImage suo5 = new MyImage(publicAtlas.findRegion("053"), button.getX() + button.getWidth() / 2, button.getY() + 75, 4);
				bigRankSuo.addActor(suo5);
			}
		} else {
			Label content = new Label("敬请期待!~", new Label.LabelStyle(helpFont, Color.ORANGE));
			content.setPosition(button.getX() + (button.getWidth() / 2) - 36, button.getY() + 75);
			bigRankSuo.addActor(content);
		}
		bigMap.addActor(bigRankSuo);
	}

	/**
	 * boss关卡解锁移动
	 */
	private void addBossRankAction(MyImage bossButton, String bossName, final int currentRank) {
		// Only boss ranks 11 to 51 get a cloud burst. For any other rank yunsankai keeps its old
		// value.
		if (currentRank==11) {
			yunsankai=yun_sankai.create(1500, 240, bigMap);
		}
		else if (currentRank==21) {
			yunsankai=yun_sankai.create(2630, 240, bigMap);
		}
		else if (currentRank==31) {
			yunsankai=yun_sankai.create(3740, 240, bigMap);
		}
		else if (currentRank==41) {
			yunsankai=yun_sankai.create(4750, 240, bigMap);
		}
		else if (currentRank==51) {
			yunsankai=yun_sankai.create(5770, 240, bigMap);
		}
		int bossX;
		int bossY;
		int lastX;
		int lastY;
		// Rank 1 uses fixed spots 19 and 1 instead of the formula below.
		if (currentRank==1) {
		bossX=MyData.bigMapPlace.get(19).getX();
		bossY=MyData.bigMapPlace.get(19).getY();
		lastX=MyData.bigMapPlace.get(1).getX();
		lastY=MyData.bigMapPlace.get(1).getY();
		} else {
		// Boss and previous-rank spots come from bigMapPlace. For currentRank 11 the boss is at
		// index 40 and the last spot at index 20. For 51, (51+9)*2 = 120 is capped to 119, so the
		// list needs at least 120 entries.
		bossX= MyData.bigMapPlace.get(Math.min((currentRank+9)*2, 119)).getX();
		bossY=MyData.bigMapPlace.get(Math.min((currentRank+9)*2, 119)).getY();
		lastX=MyData.bigMapPlace.get((currentRank-1)*2).getX();
		lastY=MyData.bigMapPlace.get((currentRank-1)*2).getY();
		}
		// The girl moves by -moveOffx, -moveOffy, which takes her from the last spot to the boss
		// spot. The map scrolls by the same moveOffx over the same 1.5s.
		final int moveOffx=lastX-bossX;
		int moveOffy=lastY-bossY;
		particle_blackHole.create(lastX+35, lastY+26, bigMapParticle);
		final Actor mengban = new Actor();
		mengban.setBounds(0, 0, 848, 480);
		GStage.addToLayer(GLayer.top, mengban);//加阻挡
		final MyImage girlImage  = new MyImage(mapObject.findRegion("078"), lastX+35, lastY+26, 4, true);
		Action res3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				particle_bluepointappear.clear();
				GStage.removeActor(GLayer.top, mengban);//去掉阻挡
				bigMap.removeActor(girlImage);
				return true;
			}
		});
		ScaleToAction res4 = Actions.scaleTo(1f, 1f, 0.5f);
		DelayAction res2 = Actions.delay(1f);
		ScaleToAction res1 =  Actions.scaleTo(0f, 0f, 0.5f);
		
		// Hidden until res6 grows it after a 1s delay. The particle fires at 0.9 scale, then it
		// settles to 0.76.
		bossButton.setScale(0f);
		DelayAction res5 = Actions.delay(1);
		ScaleToAction	res6 =  Actions.scaleTo(0.9f, 0.9f, 0.5f);
		
		ScaleToAction res7 =   Actions.scaleTo(0.76f, 0.76f, 0.1f);
		// These final copies let the anonymous action read the boss position.
		final int boss_X=bossX;
		final int boss_Y=bossY;
		bossButton.addAction(Actions.sequence(res5, res6,
				        GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
				        	@Override
							public boolean run(float delta, Actor actor) {
				        		particle_bossappears.create(boss_X+35, boss_Y-20, bigMapParticle);
							return true;
							}
							}),
				res7));
		girlImage.setScale(0.2f);
		// Scaling happens around the centre.
		girlImage.setOrigin(girlImage.getWidth() / 2, girlImage.getHeight() / 2);
		bigMap.addActor(girlImage);
		// Grows for 0.5s, holds 1s, shrinks for 0.5s, then waits 0.3s. At 2.3s res3 removes her
		// and the blocker. The move runs in parallel from 0.5s to 2.0s.
		girlImage.addAction(Actions.sequence(res4, res2, res1, Actions.delay(0.3f), res3));
		MoveByAction res8 = Actions.moveBy(-moveOffx, -moveOffy, 1.5f);
		girlImage.addAction(Actions.sequence(Actions.delay(0.5f), res8));
		Action res9 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				if (currentRank==1) {
					bigMapAddMoveAction(moveOffx, 1.5f, true);
				} else {
					bigMapAddMoveAction(moveOffx, 1.5f, false);
				}
				return true;
			}
		});
		girlImage.addAction(Actions.sequence(Actions.delay(0.5f), res9));
	}

	private void addExperience() {
		expGroup = new GGroupEx();
		// The label is picked from tiyanlibao when the button is built. Later changes to
		// tiyanlibao do not affect it.
		jiaoXueLiBaoHeTiYanLiBaobutton = new MyImgButton(buyItemAtlas.findRegion("048"), buyItemAtlas.findRegion("048"), 20, 200, tiyanlibao == 1 ? "chaozhitiyanlibao" : "tiyanlibao", 0);
		haohualibaoSprite = ui_haohualibao.create(jiaoXueLiBaoHeTiYanLiBaobutton.getX() + jiaoXueLiBaoHeTiYanLiBaobutton.getWidth() / 2,
				jiaoXueLiBaoHeTiYanLiBaobutton.getY() + jiaoXueLiBaoHeTiYanLiBaobutton.getHeight() / 2, expGroup);
		expGroup.addActor(jiaoXueLiBaoHeTiYanLiBaobutton);
		GStage.addToLayer(GLayer.bottom, expGroup);
		jiaoXueLiBaoHeTiYanLiBaobutton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				// Returning true is what makes scene2d deliver the matching touchUp to this
				// listener.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				System.out.println(MySwitch.isSimId + "=============MySwitch.isSimId");
				System.out.println(MySwitch.isPayWay+ "=============MySwitch.isPayWay");
				if (MySwitch.isOppoGift) {

					if (!MyData.gameData.isBuyTiYanLiBao()) {
						System.err.println("加体验礼包");
						/**
						 * 开启体验礼包
						 */
						initTYLiBao(true);
					} else {
						/**
						 * 开启超值体验礼包
						 */
						initCoolGift(true);
					}
				} else {
					if (MyData.gameData.isBuyTiYanLiBao()) {
						/**
						 * 开启超值礼包 再次超值
						 */
						if (Math.random() > 0.5) {
							initLibao1(false, false);
						} else {
							initLibao2(false, false);
						}
					} else {
						/**
						 * 开启体验礼包
						 */
						initTYLiBao(false);// 这个体验礼包
					}
				}
			}

		});
	}

	/** 登陆获取*/
	private void addLoginAward() {
		// The gift is marked as taken before the reward is applied. GRecord.writeRecord at the end
		// persists all of these changes together.
		MyData.gameData.setTakenGiftToday(true); // 领取礼物
		switch (whatDay) {
		case 0:
			MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
			break;
		case 1:
			// 公主
			if (MyData.gameData.isRolePurchased_3()) {
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
			} else {
				MyData.gameData.setRolePurchased_3(true);
				isLoginGetPincess = true;
			}
			break;
		case 2:
			MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint() + 3);
			break;
		case 3:
			MyData.gameData.setShield(MyData.gameData.getShield() + 3);
			break;
		case 4:
			// If already owned, the role becomes 20 fragments instead.
			if (MyData.gameData.isRolePurchased_1()) {
				MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1() + 20);
			} else {
				MyData.gameData.setRolePurchased_1(true);
				isLoginGetzero = true;
			}
			break;
		case 5:
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 30);
			break;
		case 6:
			MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
			break;
		case 7:
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 3);
			break;
		case 8:
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 40);
			break;
		// Any other day grants nothing, but the save, active value and medal steps below still
		// run.
		default:
			break;
		}
		saveTime(); // 保存时间
		// The active value is set to 30, not added to, and mirrored on screen.
		MyData.gameData.setActiveValue(30);
		activeNum.setNum(MyData.gameData.getActiveValue());
		if (whatDay == 0) {// 第一天重置所有地皮
			MyData.gameData.setTotalLand(0);
		}
		saveMedalData(11, 1);
		GRecord.writeRecord(0, MyData.gameData);
	}

	private void addNewcomer() {
		newcomerGroup = new GGroupEx();
		final MyImgButton xinshoulibaoButton = new MyImgButton(buyItemAtlas.findRegion("xinshoulibao"), buyItemAtlas.findRegion("xinshoulibao"), 10, 300, "changshuangliba", 0);
		newcomerGroup.addActor(xinshoulibaoButton);
		GStage.addToLayer(GLayer.bottom, newcomerGroup);
		xinshoulibaoButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				initCoolGift(false);
			}
		});
	}

	/**
	 * Adds one notice page at the given page index; the "053" button pages through the notices.
	 */
	private void addNotice(int index, String noticeName, String buttonName, boolean hasButton, boolean flag, final Group group, MyInputListener listener) {
		// The notice is centred on its page: 424 is half of 848.
		MyImage notice = new MyImage(helpAtlas.findRegion(noticeName), index * 848 + 424, 240, 4, true);
		MyImgButton okButton = new MyImgButton(anniuAtlas.findRegion(buttonName), anniuAtlas.findRegion(buttonName), index * 848 + 484, 385, "yes", 0);
		okButton.setCanDrawOutside(true);
		MyImgButton nextButton = new MyImgButton(anniuAtlas.findRegion("053"), anniuAtlas.findRegion("053"), index * 848 + 174, 385, "yes", 0);
		nextButton.setCanDrawOutside(true);
		group.addActor(notice);
		group.addActor(nextButton);
		if (hasButton) {
			group.addActor(okButton);
			okButton.addListener(listener);
		} else {
			// With no ok button, the next button takes its slot.
			nextButton.setPosition(index * 848 + 484, 385);
		}
		nextButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				int lastPage;
				if (MyGift.isCaseA != 0 && MySwitch.openActivity) {
					lastPage = 5;
				} else {
					lastPage = 2;
				}
				// back to the first page after the last one
				if (group.getX() == lastPage * -848) {
					group.moveBy(lastPage * 848, 0);
				} else {
					group.moveBy(-848, 0);
				}
			}
		});
	}

	private void addQMPKspine() {
		qmpkPlayer1 = Player.createPlayer("QMPWS", false, State.QMPWS1, true);
		qmpkPlayer1.setPosition(308, 284);
		titlePageLeft.addActor(qmpkPlayer1);
		qmpkPlayer1.setcListner(new SkeletonModel.CompleteListner() {
			@Override
			public void complete() {
				// After the first animation finishes, switch to the looping one and add its
				// particle.
				qmpkPlayer1.setAnimation(State.QMPWS2, true);
				pkShengli1 = qmpws3.create(263, 267, titlePageLeft);
			}
		});
	}

}
