package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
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
	public static TextureAtlas xunbaoAtlas, petRole;
	private TextureAtlas petChoiceAtlas;
	public static TextureAtlas buyItemAtlas;

	private static float alpha = 1.0F;

	public MyNumber diamondNum;
	private int diamondNumber;
	Label oneNum;
	Label tenNum;

	private GNumSprite luckGiftNum;
	private MyImage luckGiftX, luckGift, petAdd;

	/** 蒙版颜色 */
	public static Color mengBanColor;

	private GParticleSprite juqing;
	private GParticleSprite quanS2;
	private GParticleSprite tiaozhan;
	private GParticleSystem particle_ui_boxopen;
	private GParticleSystem particle_ui_boxopen1;
	private GParticleSystem pk_quanS;

	private void initGetLuck() {
		final int[] prizeID = getLuckDraw1(GTools.getRandom(0, 1100), 0, 750);

		GShapeSprite juhei = new GShapeSprite();
		juhei.createRectangle(true, 0, 0, 848, 480);
		juhei.setColor(mengBanColor);
		final GGroupEx getLuck = new GGroupEx();

		final MyImage baoxiang = new MyImage(
				xunbaoAtlas.findRegion("2"), 424, 340, 4);
		baoxiang.setOrigin(baoxiang.getWidth() / 2, baoxiang.getHeight() / 2+15);

		final MyImgButton cancle = new MyImgButton(
				buyItemAtlas.findRegion("x12"), buyItemAtlas.findRegion("x12"),
				134, 390, "no", 0);

		final MyImgButton one = new MyImgButton(
				buyItemAtlas.findRegion("x11"), buyItemAtlas.findRegion("x11"),
				344, 390, "one", 0);
		final MyImgButton ten = new MyImgButton(
				buyItemAtlas.findRegion("x10"), buyItemAtlas.findRegion("x10"),
				554, 390, "ten", 0);

		// The buttons start fully transparent and fade in over 1 second. Their actions only run
		// once the buttons join the stage, which happens in the last step of the box sequence.
		cancle.setColor(1, 1, 1, 0);
		ten.setColor(1, 1, 1, 0);
		one.setColor(1, 1, 1, 0);

		AlphaAction a1 = Actions.alpha(1, 1);
		AlphaAction a2 = Actions.alpha(1, 1);
		AlphaAction a3 = Actions.alpha(1, 1);
		cancle.addAction(a1);
		one.addAction(a2);
		ten.addAction(a3);

		final MyImage guang = new MyImage(
				xunbaoAtlas.findRegion("13"), 424, 308, 4);
		guang.setOrigin(guang.getWidth() / 2, guang.getHeight() / 2);

		// a pet image from an earlier draw must not be shown again
		petAdd = null;

		// Only prize kinds 0 to 7 are handled. Any other value leaves luckGift and luckGiftNum as
		// set by an earlier call, or null on the first call.
		switch (prizeID[0]) {
		case 0:
			luckGift = new MyImage(
					xunbaoAtlas.findRegion("18"), 424, 308, 4);
			luckGiftNum = new GNumSprite(
					xunbaoAtlas.findRegion("15"), prizeID[1], 2-4);
			break;
		case 1:
			luckGift = new MyImage(
					xunbaoAtlas.findRegion("17"), 424, 308, 4);
			luckGiftNum = new GNumSprite(
					xunbaoAtlas.findRegion("15"), prizeID[1], 2-4);
			break;
		case 2:
			luckGift = new MyImage(
					xunbaoAtlas.findRegion("19"), 424, 308, 4);
			luckGiftNum = new GNumSprite(
					xunbaoAtlas.findRegion("15"), prizeID[1], 2-4);
			break;
		case 3:
			luckGift = new MyImage(
					xunbaoAtlas.findRegion("16"), 424, 308, 4);
			luckGiftNum = new GNumSprite(
					xunbaoAtlas.findRegion("15"), prizeID[1], 2-4);
			break;
		case 4:
			luckGift = new MyImage(
					xunbaoAtlas.findRegion("22"), 424, 308, 4);
			luckGiftNum = new GNumSprite(
					xunbaoAtlas.findRegion("15"), prizeID[1], 2-4);
			break;
		case 5:
			luckGift = new MyImage(
					xunbaoAtlas.findRegion("20"), 424, 308, 4);
			luckGiftNum = new GNumSprite(
					xunbaoAtlas.findRegion("15"), prizeID[1], 2-4);
			break;
		case 6:
			luckGift = new MyImage(
					xunbaoAtlas.findRegion("21"), 424, 308, 4);
			luckGiftNum = new GNumSprite(
					xunbaoAtlas.findRegion("15"), prizeID[1], 2-4);
			break;
		case 7:
			luckGift = new MyImage(petRole.findRegion(MyData.petData.get(prizeID[1]).getName()+"1"), 424, 308, 4);
			// A pet prize always shows a count of 1. Here prizeID[1] is an index into
			// MyData.petData, not an amount.
			luckGiftNum = new GNumSprite(
					xunbaoAtlas.findRegion("15"), 1, 2-4);
			//如果获得的宠物，等级不为0，则显示碎片
			if(MyData.petData.get(prizeID[1]).getLv()>0){
				petAdd = new MyImage(petChoiceAtlas.findRegion("chongwuS"+(int)MyData.petData.get(prizeID[1]).getLv()), 424, 308, 4);
			}
			break;

		}

		luckGiftNum.setPosition(424, 308);

		// bili is the smaller of the two ratios, so the gift fits a 95 by 77 box and keeps its
		// aspect. For example, a 190 by 100 region gives 0.5 and 0.77, and 0.5 is kept. This is
		// the scale that ps animates to.
		float bili = 95f / luckGift.getWidth();
		float bili2 = 77f / luckGift.getHeight();
		if (bili > bili2) {
			bili = bili2;
		}

		luckGift.setOrigin(luckGift.getWidth() / 2, luckGift.getHeight() / 2);
		luckGift.setScale(bili);

		luckGiftX = new MyImage(
				xunbaoAtlas.findRegion("14"), 424, 308, 0);

		luckGiftX.setOrigin(luckGiftX.getWidth() / 2, luckGiftX.getHeight() / 2);

		// The gift and its count start at half size, then grow to full size in 0.1 seconds while
		// moving up.
		guang.setScale(0.8f);
		luckGift.setScale(0.5f);
		luckGiftX.setScale(0.5f);
		luckGiftNum.setScale(0.5f);

		MoveToAction wMove = Actions.moveTo(424, 130, 0.5f, Interpolation.pow3Out);
		MoveToAction gMove = Actions.moveTo(424, 116, 0.5f, Interpolation.pow3Out);
		// This centres the "x" image and the count as one pair around x = 424.
		MoveToAction hMove = Actions.moveTo(424 - (luckGiftX.getWidth() + luckGiftNum
				.getWidth()) / 2, 156, 0.5f, Interpolation.pow3Out);

		MoveToAction nMove = Actions.moveTo(424 - (luckGiftNum.getWidth() / 2) - 10
				+ luckGiftX.getWidth(), 155, 0.5f, Interpolation.pow3Out);

		MoveToAction pMove = Actions.moveTo(450, 88, 0.2f, Interpolation.pow3Out);

		ScaleToAction ys = Actions
				.scaleTo(1, 1, 0.1f, Interpolation.pow3Out);
		ScaleToAction ps = Actions
				.scaleTo(bili, bili, 0.1f, Interpolation.pow3Out);
		ScaleToAction fs = Actions
				.scaleTo(1, 1, 0.1f, Interpolation.pow3Out);
		ScaleToAction hs = Actions
				.scaleTo(1, 1, 0.1f, Interpolation.pow3Out);
		ScaleToAction ms = Actions
				.scaleTo(1, 1, 0.1f, Interpolation.pow3Out);
		guang.addAction(Actions.parallel(wMove, ys));

		luckGift.addAction(Actions.parallel(gMove, ps));
		luckGiftX.addAction(Actions.parallel(hMove, fs));
		luckGiftNum.addAction(Actions.parallel(nMove, hs));
		//如果获得的是宠物碎片
		if(petAdd!=null){
			petAdd.setScale(0.5f);
			petAdd.setOrigin(petAdd.getWidth()/2, petAdd.getHeight()/2);
			petAdd.addAction(Actions.parallel(pMove,ms));
			getLuck.addActor(petAdd);
		}
		// The box shakes in seven 0.1-second steps, 0.7 seconds in all. Then it opens, the prize
		// appears 1 second later, and the buttons appear 0.5 seconds after that.
		baoxiang.addAction(Actions.sequence(Actions.rotateTo(-10,
				0.1f), Actions.rotateTo(10, 0.1f),
				Actions.rotateTo(-10, 0.1f), Actions.rotateTo(10, 0.1f),
				Actions.rotateTo(-10, 0.1f), Actions.rotateTo(10, 0.1f),
				Actions.rotateTo(0, 0.1f),GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){

					@Override
					public boolean run(float delta, Actor actor) {
						juqing=particle_ui_boxopen.create(baoxiang.getX(), baoxiang.getY(), getLuck);
						tiaozhan=particle_ui_boxopen1.create(baoxiang.getX(), baoxiang.getY(), getLuck);

						baoxiang.setTextureRegion(xunbaoAtlas
								.findRegion("1"));
						baoxiang.setWidth(xunbaoAtlas.findRegion("1")
								.getRegionWidth());
						baoxiang.setHeight(xunbaoAtlas
								.findRegion("1").getRegionHeight());

						// The open-box region has a different size. Position and origin are not
						// recomputed from it, only shifted down by 26.
						baoxiang.setPosition(baoxiang.getX(), baoxiang.getY()-26);
						return true;
					}
				}), Actions.delay(1), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						getLuck.addActor(guang);
						getLuck.addActor(luckGift);
						getLuck.addActor(luckGiftX);
						getLuck.addActor(luckGiftNum);
						return true;
					}
				}), Actions.delay(0.5f), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						getLuck.addActor(one);
						getLuck.addActor(cancle);
						getLuck.addActor(ten);
						return true;
					}
				})));

		// Actors draw in the order they are added: the tinted backdrop first, then the ring
		// particle, then the box. The prize actors are added later by the sequence, so they draw
		// above the box.
		getLuck.addActor(juhei);
		quanS2 = pk_quanS.create(baoxiang.getX(), baoxiang.getY()+30, getLuck);
		quanS2.setScaleY(0.5f);
		getLuck.addActor(baoxiang);
		GStage.addToLayer(GLayer.top, getLuck);
		getLuck.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent ev, float x, float y,
					int point, int button) {
				// Returning true only for MyImgButton targets means touchUp reaches this listener
				// only for presses that began on a button. That is why touchUp can rely on act
				// having one of the names "no", "one" or "ten".
				if (ev.getTarget() instanceof MyImgButton) {
					GSound.playSound("u_btn_click.ogg");
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer triggers a button.
				if (event.getPointer() == 0) {
					Actor act = event.getTarget();
					if (act.getName().equals("no")) {

						GStage.removeActor(GLayer.top, getLuck);

					}
					if (act.getName().equals("one")) {
						// The overlay is removed before the daily-limit check, so at 10 draws it
						// still closes and nothing else happens.
						GStage.removeActor(GLayer.top, getLuck);

						if (MyGameData.getChoujiangOneNum() >= 10) {
							System.err.println("抽奖ONE次数》=10");
							return;
						}
						// One draw costs 30 diamonds. The count, the label and the saved record
						// are all updated before the next overlay is built.
						if (MyData.gameData.getDiamond() >= 30) {
							MyGameData
									.setChoujiangOneNum(MyGameData
											.getChoujiangOneNum() + 1);
							oneNum.setText("每日抽奖次数"
									+ MyGameData.getChoujiangOneNum()
									+ "/10次");
							MyData.gameData
									.setDiamond(MyData.gameData.getDiamond() - 30);

							diamondNumber = MyData.gameData.getDiamond();
							diamondNum.setNum(diamondNumber);
							GRecord.writeRecord(0, MyData.gameData);
							// This builds a fresh overlay with a new random prize. The current one
							// has already been removed from the top layer.
							initGetLuck();
							if(MySwitch.isStatistics){
								GMain.payInter.updateSpend("宝藏");
							}

						} else {
							initPrompt(1);
						}
					}

					if (act.getName().equals("ten")) {
						GStage.removeActor(GLayer.top, getLuck);
						if (MyGameData.getChoujiangTenNum() >= 10) {
							System.err.println("抽奖TEN次数》=10");
							return;
						}
						// Ten draws cost 270 diamonds, the price of nine single draws. This button
						// has its own daily counter.
						if (MyData.gameData.getDiamond() >= 270) {
							MyGameData
									.setChoujiangTenNum(MyGameData
											.getChoujiangTenNum() + 1);
							tenNum.setText("每日抽奖次数"
									+ MyGameData.getChoujiangTenNum()
									+ "/10次");
							MyData.gameData
									.setDiamond(MyData.gameData.getDiamond() - 270);

							diamondNumber = MyData.gameData.getDiamond();
							diamondNum.setNum(diamondNumber);
							GRecord.writeRecord(0, MyData.gameData);
							initGetLuck10();
							if(MySwitch.isStatistics){
								GMain.payInter.updateSpend("稀有宝藏");
							}

						} else {
							initPrompt(1);
						}
					}
				}
			}

		});

	}

}
