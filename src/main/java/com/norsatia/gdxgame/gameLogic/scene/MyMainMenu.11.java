package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyNumber;

/**
 * Main menu screen. The atlases and mask color are static, so they must be loaded before any panel
 * here is built.
 */
public class MyMainMenu extends GScreen {

	public static int modelType;
	public static int rankId;

	private GParticleSystem particle_petbj;

	private GParticleSprite petbg;
	public static TextureAtlas anniuAtlas;//按钮图集
	public static TextureAtlas publicAtlas;//公共
	public static Color mengBanColor;//蒙版色
	public int keyId;
	private GGroupEx act7;//底栏菜单
	private TextureAtlas giftAtlas;//礼品图集
	private GGroupEx ative;//活跃点

	private Actor map;
	private boolean isBeginDragged;//用来标志是否执行过拖动事件。如果拖动过，则弹起时不执行单击事件

	private GGroupEx shop;//商店

	/**
	 * Builds the activity panel on the top layer. When isMenu is true, closing it rebuilds the
	 * bottom menu; otherwise closing only clears the top layer.
	 */
	private void initAtive(boolean isMenu){
		//isMenu为true时，返回后重建底栏菜单
		if(isMenu)
			keyId = 5;
		ative = new GGroupEx();
		// Starts one screen height (480) below the view and slides up to y=10 in 0.3s.
		ative.setPosition(0, -480);

		GShapeSprite menban = new GShapeSprite();
		// The full-screen mask is added to the top layer outside ative, so clearing the top layer
		// on close removes both.
		menban.createRectangle(true, 0, 0, 848, 480);
		menban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, menban);
		 
		MyImage beijing = new MyImage(publicAtlas.findRegion("011"),424,240,4,true);
		
		MyImage  biaoti = new MyImage(giftAtlas.findRegion("013"),424,365-215,4,true);
		
		MyImage  xuanzhong = new MyImage(giftAtlas.findRegion("005"),424,281,4,true);
		
		MyImgButton back = new MyImgButton(anniuAtlas.findRegion("001"),anniuAtlas.findRegion("001"),357,365, "back", 0);
		
		MyImage qianyule = new MyImage(giftAtlas.findRegion("012"),193,178,0);
		
		petbg = particle_petbj.create(635,365-178, ative);
		petbg.setScale(0.3f);
		
		MyImage pic = new MyImage(publicAtlas.findRegion("002"),595,365-208,0);
		pic.setScale(0.77f);
		
		MyNumber huoyuedian = new MyNumber(giftAtlas.findRegion("009"),465,161,0,0,MyData.gameData.getActiveValue(),10);
		
		MyImage zhijindiao = new MyImage(giftAtlas.findRegion("004"),194,179,0);
		//经验条
		if (MyData.gameData.getActiveValue()<600) {
			zhijindiao.setClipArea(giftAtlas.findRegion("004").getRegionX(),
					giftAtlas.findRegion("004").getRegionY()-giftAtlas.findRegion("004").getRegionHeight(),
					(MyData.gameData.getActiveValue()%100/100f)*zhijindiao.getWidth(), zhijindiao.getHeight());
		}
		// Shows value % 100. At exactly 600 that would read 0, so it is forced to 100 below.
		MyNumber shengdao = new MyNumber(giftAtlas.findRegion("008"),351,182,2,0,MyData.gameData.getActiveValue()%100,10);
		if (MyData.gameData.getActiveValue() == 600) {
			shengdao.setNum(100);
		}
		MyImage xia = new MyImage(giftAtlas.findRegion("007"),366,182,0);
		
		MyNumber totallevel = new MyNumber(giftAtlas.findRegion("008"),376,182,0,0,100,10);
		
		ative.addActor(beijing);
		ative.addActor(biaoti);
		ative.addActor(xuanzhong);
		ative.addActor(back);
		ative.addActor(qianyule);
		ative.addActor(petbg);
		ative.addActor(pic);
		ative.addActor(huoyuedian);
		ative.addActor(zhijindiao);
		ative.addActor(shengdao);
		ative.addActor(xia);
		ative.addActor(totallevel);

		ative.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				// Only a MyImgButton target claims the touch, so touchUp below fires only for
				// buttons.
				return event.getTarget() instanceof MyImgButton;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				// Only the first pointer acts, so a second finger cannot trigger the button twice.
				if (event.getPointer() == 0) {
					Actor target = event.getTarget();

					if(target.getName().equals("back")){
						GSound.playSound("u_cancel.ogg");
						changeAtiveAction();

						// Waits 0.4s after changeAtiveAction before clearing the top layer. The
						// same delay instance is used in whichever sequence is queued.
						DelayAction action1 = Actions.delay(0.4f);
						SequenceAction action = Actions.sequence(action1,
								GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										GStage.clearLayer(GLayer.top);
										initBeginBottom(true);

										// Restores the side panels only in the case where the exit
										// path animated them away.
										if (modelType == 1&&rankId!=0) {
												rightAddition(rankId);
												leftAddition();
										}
										return true;
									}
								}));

						Action action_2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.top);
								return true;
							}
						});

						if (isMenu)
							ative.addAction(action);
						else
							ative.addAction(Actions.sequence(action1,action_2));
					}

				}
			}

		});

		MoveToAction moveToAction = Actions.moveTo(0, 10f, 0.3f, Interpolation.pow5Out);
		ative.addAction(moveToAction);

		GStage.addToLayer(GLayer.top, ative);
	}

	/**
	 * Rebuilds the bottom menu. The old act7 is removed first so its listener does not stack with
	 * the new one. bottomMein must assign act7, because the listener is added to it next.
	 */
	private void initBeginBottom(boolean isDes){
		keyId = 1;

		if(act7!=null){
			act7.remove();
			act7.clear();
		}
		bottomMein();

		act7.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				Actor target = event.getTarget();

				//判断是否为按钮
				return ((target.getName()!=null)&&(target.getName().equals("gift")
						||target.getName().equals("car")
						||target.getName().equals("pet")
						||target.getName().equals("character")))
						||target instanceof MyImgButton;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				// A release that ends a drag only clears the flag and triggers no button.
				if(isBeginDragged){
					isBeginDragged = false;
				}else if (event.getPointer() == 0) {
					Actor target = event.getTarget();

					if(target.getName().equals("character")){
						GSound.playSound("u_buttom.ogg");
						// Character and car share unlock flag 2. Pet uses flag 3.
						if (MyData.gameData.getUnlock()[2]==0){
							System.out.println("点击开始" );
							title(2);
						}else{
							DelayAction action1 ;
							// In modelType 1 with rankId 0 there are no side panels to animate
							// away, so the wait is only 0.1s. Otherwise it is 0.3s after the exit
							// animations.
							if (modelType == 1) {
								if (rankId != 0) {
									changeLeftAddition();
									changeRightAddition();
									action1 = Actions.delay(0.3f);
								}else {
									action1 = Actions.delay(0.1f);
								}
							}else {
								changeLeftAddition();
								changeMedalAction();
								action1 = Actions.delay(0.3f);
							}
							changeBeginBottom();

							SequenceAction action = Actions.sequence(action1,
									GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									// Clears the map and sprite layers only after the delay, so
									// the exit animations stay visible.
									GStage.clearLayer(GLayer.map);
									GStage.clearLayer(GLayer.sprite);
									initRoleChoice(false);
									return true;
								}
							}));
							act7.addAction(action);
						}
					}
					if(target.getName().equals("pet")){
						GSound.playSound("u_buttom.ogg");
						if (MyData.gameData.getUnlock()[3]==0){
							title(4);
						}else{
							DelayAction action1 ;
							if (modelType == 1) {
								if (rankId != 0) {
									changeLeftAddition();
									changeRightAddition();
									action1 = Actions.delay(0.3f);
								}else {
									action1 = Actions.delay(0.1f);
								}
							}else {
								changeLeftAddition();
								changeMedalAction();
								action1 = Actions.delay(0.3f);
							}
							changeBeginBottom();
							SequenceAction action = Actions.sequence(action1,
									GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.map);
									GStage.clearLayer(GLayer.sprite);
									initPetChoice(true);
									return true;
								}
							}));
							act7.addAction(action);
						}

					}

					if(target.getName().equals("car")){
						GSound.playSound("u_buttom.ogg");
						if (MyData.gameData.getUnlock()[2]==0){
							title(2);
						}else{
							DelayAction action1 ;
							if (modelType == 1) {
								if (rankId != 0) {
									changeLeftAddition();
									changeRightAddition();
									action1 = Actions.delay(0.3f);
								}else {
									action1 = Actions.delay(0.1f);
								}
							}else {
								changeLeftAddition();
								changeMedalAction();
								action1 = Actions.delay(0.3f);
							}
							changeBeginBottom();
							SequenceAction action = Actions.sequence(action1,
									GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.map);
									GStage.clearLayer(GLayer.sprite);
									initMountChoice(true);
									return true;
								}
							}));
							act7.addAction(action);
						}
					}
					if(target.getName().equals("set")){
						GSound.playSound("u_btn_click.ogg");
						DelayAction action1;
						if (modelType == 1) {
								if (rankId != 0) {
									changeLeftAddition();
									changeRightAddition();
									action1 = Actions.delay(0.3f);
								}else {
									action1 = Actions.delay(0.1f);
								}
						}else {
							changeLeftAddition();
							changeMedalAction();
							action1 = Actions.delay(0.3f);
						}
						changeBeginBottom();
						SequenceAction action = Actions.sequence(action1,
	                            GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
	                        @Override
	                        public boolean run(float delta, Actor actor) {
		                    	// Settings clears only the sprite layer; the map layer stays.
		                    	GStage.clearLayer(GLayer.sprite);
		                    	initSet(false);
		                        return true;
		                    }
	                    }));
						act7.addAction(action);
					}
					if (target.getName().equals("haohualibao")) {
						GSound.playSound("u_buttom.ogg");
						// The gift pack screen uses a fixed 0.2s delay and does not animate the
						// side panels.
						SequenceAction action = Actions.sequence(Actions.delay(0.2f),
								GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.sprite);
								shop(true, 2);
								return true;
							}
						}));
						changeBeginBottom();
						act7.addAction(action);
					}
					if (target.getName().equals("achievement")) {
						GSound.playSound("u_btn_click.ogg");
						// Opens immediately without hiding the bottom menu.
						initMedal(true);
					}

					//礼盒：没有礼物时进入活跃界面，否则领取礼物
					if(target.getName().equals("gift")){
						// The side panel exit animations start even when a gift is then claimed
						// directly.
						DelayAction action1;
						if (modelType == 1) {
							if (rankId != 0) {
								changeLeftAddition();
								changeRightAddition();
								action1 = Actions.delay(0.3f);
							}else {
								action1 = Actions.delay(0.1f);
							}
						}else {
							changeLeftAddition();
							changeMedalAction();
							action1 = Actions.delay(0.3f);
						}
						SequenceAction action = Actions.sequence(action1,
								GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.map);
								GStage.clearLayer(GLayer.sprite);
								initAtive(true);
								return true;
							}
						}));
						// With no gifts, opens the activity panel after the delay. With gifts,
						// claims at once. A negative count does nothing.
						if (MyData.gameData.getGiftNum() == 0) {
							GSound.playSound("u_btn_click.ogg");
							changeBeginBottom();
							act7.addAction(action);
						}else if (MyData.gameData.getGiftNum() > 0) {
							GSound.playSound("u_open_treasure.ogg");
							GStage.clearLayer(GLayer.map);
							initGetGift(true);
						}

					}
				}
			}
		});
		
		if (isDes) {
			// Starts 200 units up and slides to 0 in 0.5s.
			act7.setPosition(0, 200);
			MoveToAction des_moveToAction = Actions.moveTo(0, 0, 0.5f,Interpolation.pow5Out);
			act7.addAction(des_moveToAction);
		}
	}
	
}
