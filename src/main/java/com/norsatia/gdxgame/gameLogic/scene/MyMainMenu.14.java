package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;

public class MyMainMenu extends GScreen{
	public static TextureAtlas publicAtlas; 
	private TextureAtlas shopAtlas;
	public static TextureAtlas anniuAtlas;
	private GGroupEx act7;
	private GParticleSystem particle_begin;
	GParticleSprite particleSprite_begin;
	public static Color mengBanColor;
	public static int modelType = 0;
	private GGroupEx setupButtonDD;
	
	public static int rankId = 0;
	
	private TextureAtlas giftAtlas;//礼品盒atlas.
	private int giftNumber;
	private MyNumber giftNum;
	private MyImage giftNumBase;
	
	//金币数据.
	public int goldNumber;
	public MyNumber goldNum;
	
	String[] name;
	
	/**
	 * 领取礼品条.
	 */
	private void initGetGift(final boolean isMenu){
		GShapeSprite mengban = new GShapeSprite();
		// Covers the whole 848 by 480 area behind the popup; clearing the top layer later removes
		// it with the popup.
		mengban.createRectangle(true,0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		
		GStage.addToLayer(GLayer.top, mengban);
		
		final String[] giftName = new String[]{"giftGold", "giftRelay", "giftOpenFly", "giftShield", "giftSoul"};
		final int[] propsNumbers = new int[]{2,1};
		
		//最大的背景板.
		final Group giftGroup = new Group();
		// The popup starts at scale 0 and grows to full size from the 848 by 480 screen centre
		// (424, 240).
		giftGroup.setScale(0, 0);
		
		giftGroup.setOrigin(424, 240);
		MyImage giftBase = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4, true);
		
		//显示框的底板.
		MyImage giftBoxBase =new MyImage(giftAtlas.findRegion("003"), 424, 83, 4);
		//盒子背景光芒.
		final MyImage giftLight = new MyImage(giftAtlas.findRegion("015"), 424, 213, 4);
		
		//主要的显示盒子.
		final MyImage giftBox = new MyImage(giftAtlas.findRegion("001"), 424, 213, 4);
		// The shake pivots 15 units off the box's vertical centre.
		giftBox.setOrigin(giftBox.getWidth()/2, giftBox.getHeight()/2+15);
		
		//打开宝库按钮.
		final MyImgButton openGift = new MyImgButton(anniuAtlas.findRegion("002"), anniuAtlas.findRegion("002"), 357, 363, "openGift", 0);
		
		giftGroup.addActor(giftBase);
		giftGroup.addActor(giftBoxBase);
		giftGroup.addActor(giftLight);
		giftGroup.addActor(giftBox);
		giftGroup.addActor(openGift);
		
		//打开宝库, 弹窗口.
		ScaleToAction ss = Actions.scaleTo(1, 1, 0.5f, Interpolation.pow5Out);
		giftGroup.addAction(ss);
		
		openGift.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Returning true is what lets scene2d deliver the matching touchUp.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				
				//打开动画.
				RotateToAction rt1 = Actions.rotateTo(-10, 0.1f);
				RotateToAction rt2 = Actions.rotateTo(10, 0.1f);
				RotateToAction rt3 = Actions.rotateTo(-10, 0.1f);
				RotateToAction rt4 = Actions.rotateTo(10, 0.1f);
				RotateToAction rt5 = Actions.rotateTo(-10, 0.1f);
				RotateToAction rt6 = Actions.rotateTo(10, 0.1f);
				RotateToAction rt7 = Actions.rotateTo(0, 0.1f);
				
				// Five 0.1s swings run first, so the particle burst fires 0.5s in, and the light
				// and box are taken off the group before the last two swings.
				final Action gifFly = Actions.sequence(rt1, rt2, rt3, rt4, rt5,GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					
					@Override
					public boolean run(float arg0, Actor arg1) {
						//创建粒子.
						particleSprite_begin = particle_begin.create(424, 220, giftGroup);
						giftGroup.removeActor(giftLight);
						giftGroup.removeActor(giftBox);
						return true;
					}
				}), rt6, rt7);
				
				//礼品盒抖动.
				giftBox.addAction(gifFly);
				
				// Removed so the box cannot be opened a second time.
				giftGroup.removeActor(openGift);
				
				// Runs on the group rather than the box, so the prize appears 1s after the press,
				// after the shake and particle burst.
				Action gifFly2 = Actions.sequence(Actions.delay(1f), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					
					@Override
					public boolean run(float arg0, Actor arg1) {
						
						GSound.playSound("gongxinin.ogg");
						//礼品类型.
						final String name = giftName[GTools.getRandom(giftName.length -1)];
						
						final int propsNum = propsNumbers[GTools.getRandom(0, propsNumbers.length-1)];
						
						if(name.equals("giftGold")){
							
							GSound.playSound("u_get_coin.ogg");
							
							MyImage giftImg = new MyImage(publicAtlas.findRegion("016"), 424, 213, 4);
							MyImage coinBg = new MyImage(shopAtlas.findRegion("030"), 367, 293, 0);
							// Gold always shows 1000 and ignores propsNum; keep this in step with
							// the 1000 credited when the prize is claimed.
							MyNumber propsNumName = new MyNumber(shopAtlas.findRegion("029"), coinBg.getX()+coinBg.getWidth()
									, 294, 0, 0, 1000, 10);
							
							giftGroup.addActor(giftImg);
							giftGroup.addActor(coinBg);
							giftGroup.addActor(propsNumName);

						}else{
							
							GSound.playSound("u_unlock.ogg");
							
							MyImage giftImg = new MyImage(publicAtlas.findRegion(name), 424, 213, 4);
							if(name.equals("giftShield")){
								// The shield image alone is shifted 6 left and 3 up from the
								// shared 424, 213 spot.
								giftImg.setPosition(418, 216);
							}
							MyImage shuBg = new MyImage(shopAtlas.findRegion("030"), 397, 292, 0);
							MyNumber shuBgNum = new MyNumber(shopAtlas.findRegion("029"), shuBg.getX()+shuBg.getWidth()
									, 293, 0, 0, propsNum, 10);
							
							giftGroup.addActor(giftImg);
							giftGroup.addActor(shuBg);
							giftGroup.addActor(shuBgNum);
							
						}
						
						
						//领取.
						MyImgButton getGift = new MyImgButton(anniuAtlas.findRegion("021"), anniuAtlas.findRegion("021"), 357, 363,
								"getGift", 0);
						// Centred on x 424 and 150 above the screen centre on y, replacing the
						// position given to the constructor.
						getGift.setPosition(424-getGift.getWidth()/2, 240-getGift.getHeight()/2+150);
						giftGroup.addActor(getGift);
						
						getGift.addListener(new MyInputListener() {
							
							@Override
							public boolean touchDown(InputEvent event, float x, float y,
									int pointer, int button) {
								return true;
							}

							@Override
							public void touchUp(InputEvent event, float x, float y,
									int pointer, int button) {
								GSound.playSound("u_btn_click.ogg");
								
								//领取礼物.
								if(name.equals("giftGold")){
									
									// The on-screen gold counter exists only in menu mode; the
									// saved gold is raised either way.
									if (isMenu){
										goldNumber = goldNumber+1000;
										goldNum.setNum(goldNumber);
									}
									
									MyData.gameData.setGold(MyData.gameData.getGold()+1000);
								}
								if(name.equals("giftShield")){
									MyData.gameData.setShield(MyData.gameData.getShield()+propsNum);
								}
								if(name.equals("giftRelay")){
									MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+propsNum);
								}
								if(name.equals("giftOpenFly")){
									MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint()+propsNum);
								}
								if(name.equals("giftSoul")){
									MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+propsNum);
								}
								
								//礼品数量决减.
								giftNumber = giftNumber -1;
								// The badge lives in act7 on the menu and in setupButtonDD
								// elsewhere, so isMenu must match the screen that built it.
								if (giftNumber==0){
									if (isMenu){
										act7.removeActor(giftNum);
										act7.removeActor(giftNumBase);
									}
									else {
										setupButtonDD.removeActor(giftNum);
										setupButtonDD.removeActor(giftNumBase);
									}
								}
								giftNum.setNum(giftNumber);
								
								MyData.gameData.setGiftNum(giftNumber);
								
								//移除粒子等.
								particleSprite_begin.free();
								particleSprite_begin = null;
								
								ScaleToAction ss2 = Actions.scaleTo(0, 0, 0.4f, Interpolation.pow3In);
								
								// In menu mode, closing also calls rightAddition and leftAddition,
								// but only when modelType is 1 and rankId is not 0.
								final Action ss3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									
									@Override
									public boolean run(float arg0, Actor arg1) {
										//移除弹出窗口.
										GStage.clearLayer(GLayer.top);
										//如果类型为1, 调用rightAddition方法.
										if(modelType==1){
											if(rankId!=0){
												rightAddition(rankId);
												leftAddition();
											}
											
										}
										return true;
									}
								});
								
								SequenceAction sa = Actions.sequence(ss2, ss3);
								Action ss4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									
									@Override
									public boolean run(float arg0, Actor arg1) {
										
										GStage.clearLayer(GLayer.top);
										return true;
									}
								});
								
								if (isMenu){
									giftGroup.addAction(sa);
								}
								else {
									// ss2 is shared with sa, but only one of the two sequences is
									// ever added.
									SequenceAction sa2 = Actions.sequence(ss2, ss4);
									giftGroup.addAction(sa2);
								}
								
								
								
								// Saved once, after all counts and the gift number have changed.
								GRecord.writeRecord(0, MyData.gameData);
							}
						});
						
						return true;
					}
				}));
				
				giftGroup.addAction(gifFly2);
				
				//随机选择.
				GTools.getRandom(4);
				
			}
		});
		
		GStage.addToLayer(GLayer.top,giftGroup);
		
	}

}
