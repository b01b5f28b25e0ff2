/*
 * Builds a full-screen lucky-draw overlay gated by daily pay and hands out one random reward per
 * qualifying draw. init loads the atlas and two particle effects, then initFirstCharge assembles
 * firstGroup with a dimming backdrop, a spine ball animation and buttons for preview, shop, a
 * 2-unit draw, a 6-unit draw and close. A draw button checks MyData.gameData's day pay and per-day
 * draw flag, then plays the ball animation. When the animation completes, initAward rolls a prize
 * and shows a claim panel whose button calls getAward, which persists the data. The isCanCharge
 * flag blocks the outer buttons from the start of a draw until the award panel appears.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.scene.spine.Player;
import com.norsatia.gdxgame.gameLogic.scene.spine.SkeletonModel;
import com.norsatia.gdxgame.gameLogic.scene.spine.State;

public class MyFirstChargeGroup extends GGroupEx{
	/**
	 * Root of every panel here; the award and preview panels are stacked inside it, so exitGroup
	 * removes them together.
	 */
	GGroupEx firstGroup;
	private Player ballPlayer;
	private TextureAtlas firstRechargeAtlas;
	private  GParticleSystem ui_shouchonghd_bg;
	private  GParticleSystem ui_shouchonghd_choujiang;
	/**
	 * Set false when a draw starts and true again when initAward builds the award panel; while
	 * false, touchUp on preview, go, both draw buttons and close does nothing.
	 */
	private boolean isCanCharge=true;
	public void goToShop() {
	}
	public MyFirstChargeGroup() {
		init();
	}
	/**
	 * Frees the spine player and fades firstGroup to alpha 0.1 over 0.3 s, with removal delayed
	 * 0.3 s so it lands when the fade ends. The delayed action runs on this outer group; it
	 * detaches firstGroup and itself, then clears its children.
	 */
	private void exitGroup() {
		ballPlayer.free();
		firstGroup.addAction(Actions.alpha(0.1f,0.3f));
		Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				firstGroup.remove();
				MyFirstChargeGroup.this.remove();
				MyFirstChargeGroup.this.clear();
				return true;
			}
		});
		addAction(Actions.sequence(Actions.delay(0.3F), action));
	}
	/**
	 * Same fade-then-remove timing as exitGroup, but detaches only the given inner panel, leaving
	 * firstGroup and the draw buttons in place.
	 */
	private void exitGroupInside(final Group group) {
		group.addAction(Actions.alpha(0.1f,0.3f));
		Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				group.remove();
				return true;
			}
		});
		addAction(Actions.sequence(Actions.delay(0.3F), action));
	}
	
	/**
	 * Prize tables indexed by awardNum (0 to 4): awards picks the icon from publicAtlas,
	 * awardsNameGold the label for the small draw and awardsNameDiamon the label for the 6 draw;
	 * awardNum 3 takes the head-fragment branch in initAward instead of awards.
	 */
	private String[] awards={"016","giftShield","giftRelay","","giftSoul"};
	private String[] awardsNameGold={"009","011","012","013","014"};
	private String[] awardsNameDiamon={"022","020","019","018","017"};
	
	/**
	 * Rolled in initAward and read later by getAward when the claim button is released, so neither
	 * may change in between; headNum matters only when awardNum is 3.
	 */
	int awardNum=0;
	int headNum=0;
	/**
	 * Adds the rolled prize to MyData.gameData, with a larger amount when isSixRMB is true, then
	 * saves through GRecord.writeRecord(0, ...). Example: awardNum 3, headNum 2 and isSixRMB true
	 * adds 5 to roleFrag4; the same roll on the small draw adds 2.
	 */
	private void getAward(boolean isSixRMB){
		switch (awardNum) {
		case 0:
			MyData.gameData.setGold(MyData.gameData.getGold()+(isSixRMB?3000:1000));
			break;
		case 1:
			MyData.gameData.setShield(MyData.gameData.getShield()+(isSixRMB?25:10));
			break;
		case 2:
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+(isSixRMB?5:2));
			break;
		case 3:
			// headNum maps to fragments out of order (0 to RoleFrag0, 1 to RoleFrag3, 2 to
			// RoleFrag4, 3 to RoleFrag1, 4 to RoleFrag2) and must stay aligned with the head icon
			// region 86+headNum chosen in initAward.
			switch (headNum) {
			case 0:
				MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0()+(isSixRMB?5:2));
				break;
			case 1:
				MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3()+(isSixRMB?5:2));
				break;
			case 2:
				MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4()+(isSixRMB?5:2));
				break;
			case 3:
				MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1()+(isSixRMB?5:2));
				break;
			case 4:
				MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2()+(isSixRMB?5:2));
				break;
			}
			break;
		case 4:
			MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+(isSixRMB?8:4));
			break;
		}
		GRecord.writeRecord(0, MyData.gameData);
	}
	/**
	 * Called from the draw animation's completion listener. It re-enables the outer buttons and
	 * rolls awardNum and headNum with MathUtils.random(0,4), whose range includes both ends. It
	 * then stacks an award panel on firstGroup showing the matching icon and label.
	 */
	private void initAward(final boolean isSixRMB){
		isCanCharge=true;
		awardNum=MathUtils.random(0,4);
		headNum=MathUtils.random(0,4);
		final Group awardGroup = new Group();
		GShapeSprite shapeSprite = new GShapeSprite();
		shapeSprite.createRectangle(true,0,0,GMain.GAME_WIDTH,GMain.GAME_HEIGHT);
		shapeSprite.setColor(MyMainMenu.mengBanColor);
		awardGroup.addActor(shapeSprite);
		awardGroup.addActor(new MyImage(firstRechargeAtlas.findRegion("001"), 424,240,4));
		awardGroup.addActor(new MyImage(firstRechargeAtlas.findRegion("002"), 424,240,4));
		if (awardNum==3) {
			// The head icon region name is computed, so headNum 2 gives "88"; the label regions
			// picked next are the same as index 3 of the two name arrays.
			MyImage image = new MyImage(MyMainMenu.publicAtlas.findRegion(""+(86+headNum)), 424,240,4);
			awardGroup.addActor(image);
			awardGroup.addActor(new MyImage(firstRechargeAtlas.findRegion(isSixRMB?"018":"013"), 424,291,4));
			image.setScale(1.4f);
			image.setPosition(414,220);
		}else {
			MyImage image = new MyImage(MyMainMenu.publicAtlas.findRegion(awards[awardNum]), 424,240,4);
			awardGroup.addActor(image);
			awardGroup.addActor(new MyImage(firstRechargeAtlas.findRegion(isSixRMB?awardsNameDiamon[awardNum]:awardsNameGold[awardNum]), 424,290,4));
			// Per-prize scale and position tweaks; awardNum 3 never reaches this switch.
			switch (awardNum) {
			case 0:
				image.setScale(0.8f);
				image.setPosition(435,247);
				break;
			case 1:
				image.setPosition(429,230);
				break;
			case 2:
				image.setPosition(424,230);
				break;
			case 4:
				image.setScale(0.8f);
				image.setPosition(438,240);
				break;
			default:
				break;
			}
		}
		
		MyImgButton get = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("021"),MyMainMenu.anniuAtlas.findRegion("021"),
				424,406,"get", 4);
		get.addListener(new MyInputListener() {
			// Makes the claim one-shot per panel, so repeated taps during the 0.3 s fade cannot
			// grant the prize twice.
			private boolean isGot=false;

			@Override
			public boolean touchDown(InputEvent event, float ex, float ey,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float ex, float ey,
					int pointer, int button) {
				if (!isGot) {
					isGot=true;
					getAward(isSixRMB);
					exitGroupInside(awardGroup);
				}
			}
		});
		awardGroup.addActor(get);
		firstGroup.addActor(awardGroup);
	}
	/**
	 * Must run before initFirstCharge, which reads firstRechargeAtlas and both particle systems.
	 */
	public void init() {
		firstRechargeAtlas = GAssetsManager.getTextureAtlas("firstRecharge.pack");
		ui_shouchonghd_bg = new GParticleSystem("UI_shouchonghd_bg.px","particle.pack",1,1);
		ui_shouchonghd_choujiang = new GParticleSystem("UI_shouchonghd_choujiang.px","particle.pack",1,1);
		initFirstCharge();
	}
	
	public void initFirstCharge(){
		firstGroup = new GGroupEx();
		GShapeSprite shapeSprite = new GShapeSprite();
		shapeSprite.createRectangle(true,0,0,GMain.GAME_WIDTH,GMain.GAME_HEIGHT);
		shapeSprite.setColor(MyMainMenu.mengBanColor);
		firstGroup.addActor(shapeSprite);
		MyImage bgImage = new MyImage(firstRechargeAtlas.findRegion("025"), 424,240,4);
		firstGroup.addActor(bgImage);
		
		// Kept in a field so the draw listeners can switch it to animation2 and exitGroup can free
		// it.
		ballPlayer = Player.createPlayer("yaojiang",false,State.animation1,true);
		ballPlayer.setPosition(633,330);
		firstGroup.addActor(ballPlayer);
		MyImage boxImage = new MyImage(firstRechargeAtlas.findRegion("029"),637,265,4);
		firstGroup.addActor(boxImage);
		ui_shouchonghd_bg.create(bgImage.getX(),bgImage.getY(),firstGroup);
		MyImgButton preview = new MyImgButton(firstRechargeAtlas.findRegion("026"),firstRechargeAtlas.findRegion("026"),
				639,118,"priview", 4);
		MyImgButton go = new MyImgButton(firstRechargeAtlas.findRegion("030"),firstRechargeAtlas.findRegion("030"),
				390,300,"goChongZhi", 0);
		preview.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float ex, float ey,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float ex, float ey,
					int pointer, int button) {
				if (isCanCharge) {
					initPreview();
				}
			}
			
		});
		go.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float ex, float ey,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float ex, float ey,
					int pointer, int button) {
				if (isCanCharge) {
					goToShop();
				}
			}
		});
		firstGroup.addActor(preview);
		// The shop button is added only when MyGift.autoAddGift() and isPetTeach() both hold; its
		// listener is attached either way.
		if (MyGift.autoAddGift()&&MyData.gameData.isPetTeach()) {
			firstGroup.addActor(go);
		}

		MyImgButton drawLitter = new MyImgButton(firstRechargeAtlas.findRegion("027"),firstRechargeAtlas.findRegion("027"),
				536,386,"priview", 4);
		drawLitter.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float ex, float ey,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float ex, float ey,
					int pointer, int button) {
				if (isCanCharge) {
					// Needs a day pay of at least 2 and an unused daily flag. The flag is set and
					// saved before the animation plays, and isCanCharge stays false until the
					// completion listener reaches initAward(false).
					if (MyData.gameData.getDayPay()>=2) {
						if (!MyData.gameData.isDrawTwoRMB()) {
							isCanCharge=false;
							MyData.gameData.setDrawTwoRMB(true);
							GRecord.writeRecord(0, MyData.gameData);
							ballPlayer.setAnimation(State.animation2,false);
							ballPlayer.setcListner(new SkeletonModel.CompleteListner() {
								@Override
								public void complete() {
									initAward(false);
								}
							});
						}else {
							MyMainMenu.hint("今日抽奖机会已用完，明天再来吧~~", MyMainMenu.buyFont, new Color(1,1,1,1), 60);
						}
					}else {
						// Below the threshold, a MyGift dialog is offered when neither MySwitch
						// flag is set and autoAddGift() holds. The three-gift dialog sends the
						// gift on yes; the other sends GMessage 8 for modelType 1 or 2 and 12
						// otherwise. In every other case only a hint is shown.
						if (!MySwitch.isXiaoMi&&!MySwitch.isDXNoGift&&MyGift.autoAddGift()) {
							if (MyGift.isThreeGift()) {
								new MyGift(MyGift.getGift(),GLayer.top,null) {
									public void buttonNo() {}
									public void buttonYes() {
										MyGift.sendGift();
									}}.setSendRemove(true);
							}else {
								new MyGift(MyGift.gift.hhlb,GLayer.top,null) {
									public void buttonNo() {}
									public void buttonYes() {
										if (MyMainMenu.modelType==1||MyMainMenu.modelType==2) {
											GMessage.send(8);
										}else {
											GMessage.send(12);
										}
									}}.setSendRemove(true);
							}
						}else {
							MyMainMenu.hint("充值金额不足2元！", MyMainMenu.buyFont, new Color(1,1,1,1), 60);
						}
					}
				}
			}
		});
		firstGroup.addActor(drawLitter);
		MyImgButton drawDiamod = new MyImgButton(firstRechargeAtlas.findRegion("028"),firstRechargeAtlas.findRegion("028"),
				748,386,"priview", 4);
		drawDiamod.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float ex, float ey,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float ex, float ey,
					int pointer, int button) {
				if (isCanCharge) {
					// Same flow as the small draw, with a threshold of 6, the isDrawSixRMB flag
					// and initAward(true), which raises the amounts in getAward.
					if (MyData.gameData.getDayPay()>=6) {
						if (!MyData.gameData.isDrawSixRMB()) {
							isCanCharge=false;
							MyData.gameData.setDrawSixRMB(true);
							GRecord.writeRecord(0, MyData.gameData);
							ballPlayer.setAnimation(State.animation2,false);
							ballPlayer.setcListner(new SkeletonModel.CompleteListner() {
								@Override
								public void complete() {
									initAward(true);
								}
							});
						}else {
							MyMainMenu.hint("今日抽奖机会已用完，明天再来吧~~", MyMainMenu.buyFont, new Color(1,1,1,1), 60);
						}
					}else {
						if (!MySwitch.isXiaoMi&&!MySwitch.isDXNoGift&&MyGift.autoAddGift()) {
							if (MyGift.isThreeGift()) {
								new MyGift(MyGift.getGift(),GLayer.top,null) {
									public void buttonNo() {}
									public void buttonYes() {
										MyGift.sendGift();
									}}.setSendRemove(true);
							}else {
								new MyGift(MyGift.gift.hhlb,GLayer.top,null) {
									public void buttonNo() {}
									public void buttonYes() {
										if (MyMainMenu.modelType==1||MyMainMenu.modelType==2) {
											GMessage.send(8);
										}else {
											GMessage.send(12);
										}
									}}.setSendRemove(true);
							}
						}else {
							MyMainMenu.hint("充值金额不足6元！", MyMainMenu.buyFont, new Color(1,1,1,1), 60);
						}
					}
				}
				
			}
		});
		firstGroup.addActor(drawDiamod);
		// Second particle effect, placed 5 units right of the box image inside firstGroup.
		ui_shouchonghd_choujiang.create(boxImage.getX()+5,boxImage.getY(),firstGroup);
		MyImgButton close = new MyImgButton(MyMainMenu.publicAtlas.findRegion("039"),MyMainMenu.publicAtlas.findRegion("039"),
				808,20,"cancel", 0);
		close.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float ex, float ey,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float ex, float ey,
					int pointer, int button) {
				if (isCanCharge) {
					exitGroup();
				}
			}
		});
		firstGroup.addActor(close);
		addActor(firstGroup);
	}
	/**
	 * Slides two images by one game width in opposite directions over 0.3 s, starting from x -424
	 * and 1272. Close slides them back while exitGroupInside fades out and removes the panel, both
	 * on the same 0.3 s timing.
	 */
	protected void initPreview() {
		final Group previewGroup = new Group();
		GShapeSprite shapeSprite = new GShapeSprite();
		shapeSprite.createRectangle(true,0,0,GMain.GAME_WIDTH,GMain.GAME_HEIGHT);
		shapeSprite.setColor(MyMainMenu.mengBanColor);
		previewGroup.addActor(shapeSprite);
		final MyImage img_view1 = new MyImage(firstRechargeAtlas.findRegion("024"), -424,125,4);
		previewGroup.addActor(img_view1);
		final MyImage img_view2 = new MyImage(firstRechargeAtlas.findRegion("023"), 1272,350,4);
		previewGroup.addActor(img_view2);
		img_view1.addAction(Actions.moveBy(GMain.GAME_WIDTH,0,0.3f));
		img_view2.addAction(Actions.moveBy(-GMain.GAME_WIDTH,0,0.3f));
		MyImgButton close = new MyImgButton(MyMainMenu.publicAtlas.findRegion("039"),MyMainMenu.publicAtlas.findRegion("039"),
				808,20,"cancel", 0);
		close.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float ex, float ey,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float ex, float ey,
					int pointer, int button) {
				img_view1.addAction(Actions.moveBy(-GMain.GAME_WIDTH,0,0.3f));
				img_view2.addAction(Actions.moveBy(GMain.GAME_WIDTH,0,0.3f));
				exitGroupInside(previewGroup);
			}
		});
		previewGroup.addActor(close);
		firstGroup.addActor(previewGroup);
	}

}
