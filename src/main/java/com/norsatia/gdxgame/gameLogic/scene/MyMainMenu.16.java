package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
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
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyNumber;

public class MyMainMenu extends GScreen {
	private int diamondNumber;
	
	private TextureAtlas petChoiceAtlas;
	public static TextureAtlas buyItemAtlas;
	public static TextureAtlas xunbaoAtlas;
	public static TextureAtlas petRole;
	public static Color mengBanColor;
	private static float alpha = 1f;
	public static BitmapFont buyFont;
	
	Label oneNum;
	Label tenNum;
	public MyNumber diamondNum;
	
	private GGroupEx luckGet10;
	
	private GParticleSprite quanS2;
	private GParticleSprite pkmoshi;
	private GParticleSprite juqing;
	private GParticleSprite tiaozhan;
	
	private GParticleSprite chonghwudan;
	private GParticleSystem particle_ui_xunbao2;
	private GParticleSystem particle_ui_boxopen1;
	private GParticleSystem particle_ui_boxopen;
	private GParticleSystem pk_quanS;

	/**
	 * Builds the ten-draw result overlay: a shaking chest opens, ten cards fly out into two rows
	 * of five, then the one, ten and cancel buttons appear.
	 */
	private void initGetLuck10() {
		luckGet10 = new GGroupEx();
		
		
		//确保拿到一个
		int guaranteedSlot = GTools.getRandom(0, 9);
		//第二个点出的位置
		int secondSlot = -1;
		
		// Each entry is {kind, value}: kinds 0 to 6 show a piece with value as its count, kind 7
		// uses value as an index into MyData.petData, and kind 8 is the role or mount prize.
		int[][] luckRandom = new int[10][2];
		
		// A second special slot is only possible when spend is above 20 and role 4 or mount 3 is
		// still unowned, and then only on a random roll above 60.
		if(MyData.gameData.getSpendRMB() > 20){//大于20之后  角色坐骑不能全部拿到的情况下
			if(!MyData.gameData.isRolePurchased_4() || (!MyData.gameData.isMountPurchased_3())){
				if(GTools.getRandom(0, 100) > 60){
					// Re-rolls until it differs from guaranteedSlot, so the two special prizes
					// never share a card.
					do{
						secondSlot = GTools.getRandom(0, 9);
					}while(secondSlot == guaranteedSlot);
					
					luckRandom[secondSlot] = new int[]{8, 1};
				}
			}
		}
	
		if(secondSlot >= 0){ //存在第二个点出的情况
			for(int i = 0; i < 10; i++){
				// Skipping secondSlot keeps its {8, 1} from being overwritten by a normal draw.
				if(i != guaranteedSlot && i != secondSlot){
					luckRandom[i] = getLuckDraw1(GTools.getRandom(0, 1100), 0, 750);
				}
			}
		
		}else{
			//只有一个的情况
			for(int i = 0; i < 10; i++){
				if(i != guaranteedSlot ){
					luckRandom[i] = getLuckDraw1(GTools.getRandom(0, 1100), 0, 750);
				}
			}
			
		}
		
		// Filled last with a fixed 980 in the 751 to 1470 range, so this slot always differs from
		// the random 0 to 750 draws of the others.
		luckRandom[guaranteedSlot] = getLuckDraw1(980, 751, 1470);

		GShapeSprite mengban = new GShapeSprite(); //蒙版
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GGroupEx getLuck = new GGroupEx();
		
		final MyImage baoxiang = new MyImage(xunbaoAtlas.findRegion("3"), 424, 340, 4);
		baoxiang.setOrigin(baoxiang.getWidth() / 2, baoxiang.getHeight() / 2 + 15);
		
		MyImgButton cancle = new MyImgButton(buyItemAtlas.findRegion("x12"), buyItemAtlas.findRegion("x12"), 134, 390, "no", 0);
		MyImgButton one = new MyImgButton(buyItemAtlas.findRegion("x11"), buyItemAtlas.findRegion("x11"), 344, 390, "one", 0);
		MyImgButton ten = new MyImgButton(buyItemAtlas.findRegion("x10"), buyItemAtlas.findRegion("x10"), 554, 390, "ten", 0);
		cancle.setColor(1, 1, 1, 0);
		ten.setColor(1, 1, 1, 0);
		one.setColor(1, 1, 1, 0);
		AlphaAction cancleAlpha = Actions.alpha(1, 1);
		AlphaAction oneAlpha = Actions.alpha(1, 1);
		AlphaAction tenAlpha = Actions.alpha(1, 1);
		cancle.addAction(cancleAlpha);
		one.addAction(oneAlpha);
		ten.addAction(tenAlpha);

		for(int i = 0; i < luckRandom.length; i++){
			MyImage kuang = null;
			MyImage shadow = null;
			MyImage suipian = null;
			GNumSprite num = null; //上面的数字
			MyImage rolechongwu = null; //宠物等级
			
			float x_extend = 0;
			float y_extend = 0;
			// Slots 0 to 4 form the first row; 5 to 9 shift left by 600 and down by 120, so slot 5
			// lands under slot 0, e.g. slot 7 goes to x 120*7+194-600 = 434, y 97+120 = 217.
			if(i <= 4){
				x_extend = 0;
				y_extend = 0;
				
			}else{
				x_extend = -600;
				y_extend = 120;
			}
			kuang = new MyImage(xunbaoAtlas.findRegion("13"), baoxiang.getX(), baoxiang.getY(), 4);
			
			// The lines after this switch use suipian and num, so kinds 0 to 8 are the only ones
			// handled.
			switch (luckRandom[i][0]) {
			case 0:
				suipian = new MyImage(xunbaoAtlas.findRegion("18"), 424, 308, 4);
				num = new GNumSprite(xunbaoAtlas.findRegion("15"), luckRandom[i][1], -2);
			
				break;
			case 1:
				suipian = new MyImage(xunbaoAtlas.findRegion("17"), 424, 308, 4);
				num = new GNumSprite(xunbaoAtlas.findRegion("15"), luckRandom[i][1], -2);
				
				break;
			case 2:
				suipian = new MyImage(xunbaoAtlas.findRegion("19"), 424, 308, 4);
				
				num = new GNumSprite(xunbaoAtlas.findRegion("15"), luckRandom[i][1], -2);
			
				break;
			case 3:
				suipian = new MyImage(xunbaoAtlas.findRegion("16"), 424, 308, 4);
				num = new GNumSprite(xunbaoAtlas.findRegion("15"), luckRandom[i][1], -2);
				
				break;
			case 4:
				suipian = new MyImage(xunbaoAtlas.findRegion("22"), 424, 308, 4);
				num = new GNumSprite(xunbaoAtlas.findRegion("15"), luckRandom[i][1], -2);
				
				break;
			case 5:
				suipian = new MyImage(xunbaoAtlas.findRegion("20"), 424, 308, 4);
				num = new GNumSprite(xunbaoAtlas.findRegion("15"), luckRandom[i][1], -2);
				
				break;
			case 6:
				suipian = new MyImage(xunbaoAtlas.findRegion("21"), 424, 308, 4);
				num = new GNumSprite(xunbaoAtlas.findRegion("15"), luckRandom[i][1], -2);
			
				break;
			case 7://宠物
				suipian = new MyImage(petRole.findRegion(MyData.petData.get(luckRandom[i][1]).getName() + "1"), 424, 308, 4);
				if(MyData.petData.get(luckRandom[i][1]).getLv() > 0){
					rolechongwu = new MyImage(petChoiceAtlas.findRegion("chongwuS" + (int) MyData.petData.get(luckRandom[i][1]).getLv()), 424, 308, 4);
				}
				num = new GNumSprite(xunbaoAtlas.findRegion("15"), 1, -2);
				
				break;
			case 8://角色或坐骑
				//判断购买过的东西
				if(!MyData.gameData.isRolePurchased_4()){//没买过银河角色时给角色, 否则给坐骑
					suipian = new MyImage(petRole.findRegion("yinheImg"), 424, 308, 4);
					MyData.gameData.setRolePurchased_4(true);
					MyData.gameData.setRoleSelectId(4);
					
				}else{
					suipian = new MyImage(petRole.findRegion("baoziImg"), 424, 308, 4);
					MyData.gameData.setMountPurchased_3(true);
					MyData.gameData.setMountSelectId(3); 
				}
				
				GRecord.writeRecord(0, MyData.gameData);
				num = new GNumSprite(xunbaoAtlas.findRegion("15"), 1, -2);
				
				break;

			default:
				break;
			}
			
			num.setPosition(baoxiang.getX(), baoxiang.getY());
			
			// Fits the piece into a 95 by 77 box and keeps its aspect ratio by taking the smaller
			// ratio, e.g. a 190 by 100 image gives 0.5 and 0.77, so it scales by 0.5.
			float extem_first = 95 /*碎片*/ / suipian.getWidth();
			float extem_second = 77 /*碎片*/ / suipian.getHeight();
			float extend;
			 if (extem_first > extem_second) {
	            extend = extem_second;
	        } else {
	        	extend = extem_first;
	        }
			suipian.setOrigin(suipian.getWidth() / 2, suipian.getHeight() / 2);
			
			shadow = new MyImage(xunbaoAtlas.findRegion("14"), baoxiang.getX(), baoxiang.getY(), 0/*left*/);
			luckGet10.addActor(kuang);
			luckGet10.addActor(suipian);
			luckGet10.addActor(shadow);
			luckGet10.addActor(num);
			
			// The guaranteed slot is marked with frame "23" only when it came out as a pet; any
			// other kind shows the hint instead.
			if(i == guaranteedSlot){
				if(luckRandom[i][0] == 7){
					kuang.setTextureRegion(xunbaoAtlas.findRegion("23"));
					// The particle stays hidden until 0.2 + 0.1*i seconds, which is this card's
					// entrance delay plus the 0.2 s fly-in, so it appears once the card has
					// landed.
					pkmoshi = particle_ui_xunbao2.create(120 * i + 194 + x_extend, 97  + y_extend, luckGet10);
					pkmoshi.setVisible(false);
					pkmoshi.addAction(Actions.sequence(
						     Actions.delay(0.2f + 0.1f * i),
						     GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
									@Override
									public boolean run(float delta, Actor actor) {
										pkmoshi.setVisible(true);
										return true;
									}
								})));
					
				}
				else{
					hint("稀有宠物抽光啦！~~", buyFont, new Color(1, 1, 1, 1), 120);
					
				}
			}
			
			if(luckRandom[i][0] == 8){ //角色或坐骑
				kuang.setTextureRegion(xunbaoAtlas.findRegion("23"));
				chonghwudan = particle_ui_xunbao2.create(120 * i + 194 + x_extend, 97  + y_extend, luckGet10);
				chonghwudan.setVisible(false);
				chonghwudan.addAction(Actions.sequence(
					     Actions.delay(0.2f + 0.1f * i),
					     GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
		
								@Override
								public boolean run(float delta, Actor actor) {
									chonghwudan.setVisible(true);
									return true;
								}
							})));
				
		
			}
			
			
			kuang.setScale(0);
			suipian.setScale(0);
			shadow.setScale(0);
			// Starts near zero rather than at zero, and grows to full size with the others.
			num.setScale(0.01f, 0.01f);
			
			// Separate delay objects are needed because a scene2d action can belong to only one
			// actor at a time.
			DelayAction a1 = Actions.delay(0.1f * i);
			DelayAction a2 = Actions.delay(0.1f * i);
			DelayAction a3 = Actions.delay(0.1f * i);
			DelayAction a4 = Actions.delay(0.1f * i);
			DelayAction a5 = Actions.delay(0.1f * i);
			
			MoveToAction b1 = Actions.moveTo(120 * i + 194 + x_extend, 97  + y_extend, 0.2f, Interpolation.pow3Out);
			MoveToAction b2 = Actions.moveTo(120 * i + 194 + x_extend, 83  + y_extend, 0.2f, Interpolation.pow3Out);
			// Shadow and number sit side by side, centred on the card: the shadow starts half
			// their combined width left of centre and the number starts right after the shadow.
			MoveToAction b3 = Actions.moveTo(120 * i + 194 + x_extend - (shadow.getWidth() + num.getWidth()) / 2, 124  + y_extend, 0.2f, Interpolation.pow3Out);
			MoveToAction b4 = Actions.moveTo(120 * i + 194 + x_extend  - (shadow.getWidth() + num.getWidth()) / 2 + shadow.getWidth(), 123  + y_extend, 0.2f, Interpolation.pow3Out);
			MoveToAction b5 = Actions.moveTo(120 * i + 220 + x_extend, 55 + y_extend, 0.2f, Interpolation.pow3Out);
			
			ScaleToAction c1 = Actions.scaleTo(1, 1, 0.2f, Interpolation.pow3Out);
			ScaleToAction c2 = Actions.scaleTo(extend, extend, 0.2f, Interpolation.pow3Out);
			ScaleToAction c3 = Actions.scaleTo(1, 1, 0.2f, Interpolation.pow3Out);
			ScaleToAction c4 = Actions.scaleTo(1, 1, 0.2f, Interpolation.pow3Out);
			ScaleToAction c5 = Actions.scaleTo(1, 1, 0.2f, Interpolation.pow3Out);
			
			kuang.addAction(Actions.sequence(a1, Actions.parallel(b1, c1)));
			suipian.addAction(Actions.sequence(a2, Actions.parallel(b2, c2)));
			shadow.addAction(Actions.sequence(a3, Actions.parallel(b3, c3)));
			num.addAction(Actions.sequence(a4, Actions.parallel(b4, c4)));
			if(rolechongwu != null){
				rolechongwu.setScale(0);
				rolechongwu.setOrigin(rolechongwu.getWidth() / 2, rolechongwu.getHeight() / 2);
				rolechongwu.addAction(Actions.sequence(a5, Actions.parallel(b5, c5)));
				luckGet10.addActor(rolechongwu);
			}
			
		}
		
		// Seven 0.1 s rotations make a 0.7 s shake; then the chest opens, the cards appear 1 s
		// later, and the buttons 1 s after that.
		baoxiang.addAction(Actions.sequence(Actions.rotateTo(-10, 0.1f), 
									Actions.rotateTo(10, 0.1f),
									Actions.rotateTo(-10, 0.1f),
									Actions.rotateTo(10, 0.1f),
									Actions.rotateTo(-10, 0.1f),
									Actions.rotateTo(10, 0.1f),
									Actions.rotateTo(0, 0.1f),
									GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					
							@Override
							public boolean run(float delta, Actor actor) {
								juqing = particle_ui_boxopen.create(baoxiang.getX(), baoxiang.getY(), getLuck);
								tiaozhan = particle_ui_boxopen1.create(baoxiang.getX(), baoxiang.getY(), getLuck);
								
								
								// The open chest image has a different size, so width and height
								// are reset to it and it is moved down 26 to sit in place.
								baoxiang.setTextureRegion(xunbaoAtlas.findRegion("4"));
								baoxiang.setWidth(xunbaoAtlas.findRegion("4").getRegionWidth());
								baoxiang.setHeight(xunbaoAtlas.findRegion("4").getRegionHeight());
								baoxiang.setPosition(baoxiang.getX(), baoxiang.getY() - 26);
								return true;
							}
		}),Actions.delay(1),
		GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
		
			@Override
			public boolean run(float delta, Actor actor) {
				getLuck.addActor(luckGet10);
				return true;
			}
			}),
			Actions.delay(1),
			GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
		
			@Override
			public boolean run(float delta, Actor actor) {
				getLuck.addActor(one);
				getLuck.addActor(cancle);
				getLuck.addActor(ten);
				return true;
			}
		})));
		
		// Added before the chest so the mask draws behind it and the cards.
		getLuck.addActor(mengban);
		quanS2 = pk_quanS.create(baoxiang.getX(), baoxiang.getY() + 30, getLuck);
		quanS2.setScaleY(0.5f);
		getLuck.addActor(baoxiang);
		GStage.addToLayer(GLayer.top, getLuck);
		getLuck.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Returning true only for buttons means touchUp below only ever gets a button as
				// its target.
				if(event.getTarget() instanceof MyImgButton){
					GSound.playSound("u_btn_click.ogg");
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer acts, so a second finger cannot fire a button twice.
				if(event.getPointer() == 0){
				
					Actor target = event.getTarget();
					
					// Every button closes this overlay first, even when the daily cap or a lack of
					// diamonds then stops the new draw.
					if(target.getName().equals("no")){
						GStage.removeActor(GLayer.top, getLuck);
					}
					
					if(target.getName().equals("one")){
						GStage.removeActor(GLayer.top, getLuck);
						if(MyGameData.getChoujiangOneNum() >= 10){
							System.err.println("抽奖ONE次数》=10");
						}else{
							// A single draw costs 30 diamonds and is capped at 10 per day; the
							// count and balance are saved before the new draw is built.
							if(MyData.gameData.getDiamond() >= 30){
								MyGameData.setChoujiangOneNum(MyGameData.getChoujiangOneNum() +  1);
								oneNum.setText("每日抽奖次数" + MyGameData.getChoujiangOneNum() +"/10次");
								MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 30);
								diamondNumber = MyData.gameData.getDiamond();
								diamondNum.setNum(diamondNumber);
								
								GRecord.writeRecord(0, MyData.gameData);
								initGetLuck();
								
								if(MySwitch.isStatistics){
									GMain.payInter.updateSpend("宝藏");
									}
								
								
							}else{
								initPrompt(1);
							}
						}
					}
					
					if(target.getName().equals("ten")){
						GStage.removeActor(GLayer.top, getLuck);
						if(MyGameData.getChoujiangTenNum() >= 10){
							System.err.println("抽奖TEN次数》=10");
						}else{
							// A ten draw costs 270 diamonds, with its own daily cap of 10.
							if(MyData.gameData.getDiamond() >= 270){
								MyGameData.setChoujiangTenNum(MyGameData.getChoujiangTenNum() +  1);
								tenNum.setText("每日抽奖次数" + MyGameData.getChoujiangTenNum() +"/10次");
								MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 270);
								diamondNumber = MyData.gameData.getDiamond();
								diamondNum.setNum(diamondNumber);
								
								GRecord.writeRecord(0, MyData.gameData);
								initGetLuck10();
								
								if(MySwitch.isStatistics){
									GMain.payInter.updateSpend("稀有宝藏");
									}
					
								
							}else{
								initPrompt(1);
							}
						}
					}
				
					
				}
				
			}});
		
	}

}
