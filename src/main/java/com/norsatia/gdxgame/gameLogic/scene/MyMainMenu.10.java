package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GClipGroup;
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
import com.norsatia.gdxgame.gameLogic.MyNumber;

public class MyMainMenu extends GScreen {

	public static boolean isLogin = true;

	private int choujiangIndex;
	private boolean isActivity;
	private boolean isPetChoiceDragged;

	public static int modelType = 0;
	public MyNumber diamondNum;
	public MyNumber goldNum;
	public int goldNumber;
	public static Color mengBanColor;
	public static BitmapFont buyFont;
	public static TextureAtlas activityCenterAtlas;

	private GParticleSprite juqing;
	private GParticleSprite tiaozhan;
	private int diamondNumber;
	public static GGroupEx menuBar;
	private static float alpha = 1f;
	private static GParticleSystem chengJiu_JieSsuo;
	private static GGroupEx hintGroup;
	private GParticleSystem ui_JinJie_JianTou_L;
	private GParticleSystem ui_JinJie_JianTou_R;

	private int[] petRadom1;
	private int[] petRadom2;
	public static TextureAtlas publicAtlas;

	private void getJihuoGifts5() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);
		MyData.gameData.setGold(MyData.gameData.getGold() + 8888);
		MyData.gameData.setPower(MyData.gameData.getPower() + 10);
		MyData.gameData.setShield(MyData.gameData.getShield() + 10);
		MyData.gameData
				.setOpenRelay(MyData.gameData.getOpenRelay() + 5);
		MyData.gameData.setOpenDeathFly(MyData.gameData
				.getOpenDeathFly() + 10);
		hint("200钻,8888金,10能量10灵魂燃烧10护盾5生命接力", buyFont, new Color(1, 1, 1,
				1), 60);
	}

	private void getJihuoGifts6() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 1000000);
		MyData.gameData.setGold(MyData.gameData.getGold() + 9000000);
		MyData.gameData.setPower(MyData.gameData.getPower() + 99);
		MyData.gameData.setShield(MyData.gameData.getShield() + 99);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()
				+ 99);
		MyData.gameData.setOpenDeathFly(MyData.gameData
				.getOpenDeathFly() + 99);
		hint("1000000钻,9000000金,99能量99灵魂燃烧99护盾99生命接力", buyFont,
				new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts7() {
		MyData.gameData.setPower(MyData.gameData.getPower() + 10);
		hint("获得：10能量！", buyFont, new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts8() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
		MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
		hint("获得：钻石x100、金币x3000", buyFont, new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts9() {
		MyData.gameData.setGold(MyData.gameData.getGold() + 2888);
		MyData.gameData.setShield(MyData.gameData.getShield() +1);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+ 1);
		hint("获得：生命接力x1,护盾x1,金币x2888", buyFont, new Color(1, 1, 1, 1), 60);
	}

	/**
	 * Draws a random reward, applies it to the game data and returns
	 * {reward id, amount or pet id}.
	 **/
	private int[] getLuckDraw1(int index, int intervalmin, int intervalmax) {
		// The 1470 check and the recursive call below redraw with the pet range narrowed to 0–750
		// once 72 owned pets have four or more stars. The recursive call passes 750, so this block
		// cannot run again.
		if (intervalmax == 1470) {
		int num = 0;
		for (int i = 0; i < MyData.gameData.getPetHave().size(); i++) {
			if (MyData.petData.get(MyData.gameData.getPetHave().get(i))
					.getStar() >= 4) 
			{
				num++;
			}
		}
		if (num == 72) {
				index = GTools.getRandom(0, 1100);
				return getLuckDraw1(index, 0, 750);
			}
		}
		// When the count of owned pets under four stars equals 45 (or 44 when getRankOpen()[5] is
		// not 1), the table index is rerolled in 0–950 instead of using the caller's value.
		if (intervalmax == 750) {
			int num = 0;
			for (int i = 0; i < MyData.gameData.getPetHave().size(); i++) {
				if (MyData.petData.get(MyData.gameData.getPetHave().get(i))
						.getStar() < 4) 
				{
					num++;
				}
			}
			if (num == (MyData.gameData.getRankOpen()[5] == 1?45:44)) {
				index = GTools.getRandom(0, 950);
			}
		}
		
		// The same reroll applies when the total number of owned pets equals 117 (or 116).
		if (MyData.gameData.getPetHave().size() == (MyData.gameData.getRankOpen()[5] == 1?117:116)) {
			index = GTools.getRandom(0, 950);
		}
		
		int luckindex = 0;
		int luckDrawId = 0;
		int luckDrawNum = 0;
		int luckPetId = 0;
		// If no band contains index, luckDrawId and luckindex both stay 0. The draw is then
		// treated as reward 0 using the first table entry.
		for (int i = 0; i < MyData.luckData.size(); i++) {
			if (index >= MyData.luckData.get(i).percentMin
					&& index <= MyData.luckData.get(i).percentMax) {
				luckDrawId = MyData.luckData.get(i).id;
				luckindex = i;
				break;
			}
		}
		int[] randomLuckDraw = new int[2];
		switch (luckDrawId) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
			// If b falls in no chance band, the result stays {0, 0} and luckDrawNum stays 0. The
			// amount added below is then zero.
			int b = GTools.getRandom(0, 1000);
			for (int i = 0; i < MyData.luckData.get(luckindex).luck.length; i++) {
				if (b >= MyData.luckData.get(luckindex).luck[i].chanceMin
						&& b <= MyData.luckData.get(luckindex).luck[i].chanceMax) {
					luckDrawNum = MyData.luckData.get(luckindex).luck[i].num;
					randomLuckDraw[0] = luckDrawId;
					randomLuckDraw[1] = luckDrawNum;
					break;
				}
			}
			break;
		case 7:
			// Redraws until isHave reports the pet as not owned, so a pet already in getPetHave()
			// is never returned.
			do {
				int c = GTools.getRandom(intervalmin, intervalmax);
				for (int i = 0; i < MyData.luckData.get(luckindex).luck.length; i++) {
					if (c >= MyData.luckData.get(luckindex).luck[i].chanceMin
							&& c <= MyData.luckData.get(luckindex).luck[i].chanceMax) {
						luckPetId = MyData.luckData.get(luckindex).luck[i].luckPetId;
						randomLuckDraw[0] = luckDrawId;
						randomLuckDraw[1] = luckPetId;
						break;
					}
				}
			} while (isHave(luckPetId));
			break;
		}

		switch (luckDrawId) {
		case 0:
			MyData.gameData.setOpenRelay(MyData.gameData
					.getOpenRelay() + luckDrawNum);
			break;
		case 1:
			MyData.gameData.setOpenSprint(MyData.gameData
					.getOpenSprint() + luckDrawNum);
			break;
		case 2:
			MyData.gameData.setOpenDeathFly(MyData.gameData
					.getOpenDeathFly() + luckDrawNum);
			break;
		case 3:
			MyData.gameData.setShield(MyData.gameData.getShield()
					+ luckDrawNum);
			break;
		case 4:
			MyData.gameData.setPower(MyData.gameData.getPower()
					+ luckDrawNum);
			// Power is shown in the menu bar, so the bar is removed before being rebuilt.
			// Otherwise two bars would be stacked.
			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			initMenuBar();
			saveMedalData(9, luckDrawNum);
			break;
		case 5:
			MyData.gameData.setGold(MyData.gameData.getGold()
					+ luckDrawNum);
			goldNumber = MyData.gameData.getGold();
			goldNum.setNum(goldNumber);
			break;
		case 6:
			MyData.gameData.setDiamond(MyData.gameData
					.getDiamond() + luckDrawNum);
			diamondNumber = MyData.gameData.getDiamond();
			diamondNum.setNum(diamondNumber);
			break;
		case 7:
			MyData.gameData.setPetHaveSize(MyData.gameData.getPetHaveSize() + 1);
			MyData.gameData.getPetHave().add(luckPetId);
			MyData.gameData.setPetHave(MyData.gameData.getPetHave());
			MyData.gameData.setPetSelectId(luckPetId);
			saveMedalData(25, 0);
			break;
		}
		// Every draw is saved immediately, whichever reward was applied.
		GRecord.writeRecord(0, MyData.gameData);
		return randomLuckDraw;
	}

	// Returns the first pet from the chosen list that is not owned yet.
	private int getPetId(int type) {
		int petId = 0;
		int i = 0;
		// At least one entry of the chosen array must be unowned. Otherwise i runs past its end.
		do {
			switch (type) {
			case 0:
				petId = petRadom1[i];
				break;
			case 1:
				petId = petRadom2[i];
				break;
			}
			i++;
		} while (isHave(petId));
		return petId;
	}

	private float getchoujiangRotation(MyImage imgChouJiang) {
		float[] choujiangRotation = { 67.5f, 157.5f, 247.5f, 337.5f, 292.5f };
		// The cast truncates a value below 4, so a is 0–3. The fifth angle, 292.5, is picked only
		// when isLogin is set, and it grants nothing.
		int a = (int) (0 + Math.random() * (choujiangRotation.length - 1));
		float b = choujiangRotation[a];
		if (isLogin) {
			b = choujiangRotation[4];
		}
		// Exact float comparison works here because b is always copied from the same literal
		// array.
		if (b == 67.5f) {
			MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
			choujiangIndex = 0;
		} else if (b == 157.5f) {
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
			choujiangIndex = 1;
		} else if (b == 247.5f) {
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()
					+ 10);
			choujiangIndex = 2;
		} else if (b == 337.5f) {
			MyData.gameData.setGold(MyData.gameData.getGold() + 500);
			choujiangIndex = 3;
		} else if (b == 292.5f) {
			choujiangIndex = 4;
		}

		// Adds four full turns so the wheel spins before stopping at b. For example, with a
		// rotation of 400 and b = 67.5, this gives 67.5 + 1440 − 40 = 1467.5.
		return b + 1440 - imgChouJiang.getRotation() % 360;
	}

	public static void initActivityLuckDraw(final boolean isSpecial) {
		MyDrawLotteryGroup mydrawLottery = new MyDrawLotteryGroup(isSpecial);
		if (MySwitch.isRanking) {
			GStage.addToLayer(GLayer.most, mydrawLottery);
		} else {
			GStage.addToLayer(GLayer.top, mydrawLottery);
		}
	}

	public static void hint(String hint, BitmapFont font, Color color,
			float diff) {
		// Only one hint is shown at a time. A new one removes the previous group first.
		if (hintGroup != null) {
			hintGroup.clear();
			hintGroup.remove();
		}
		hintGroup = new GGroupEx();
		hintGroup.setOrigin(424, 110);
		Label.LabelStyle labelStyle = new Label.LabelStyle(font, color);

		final Label hintString = new Label(hint, labelStyle);
		// Centres the label horizontally on x = 424, with its centre at y = 20. diff then raises
		// the whole group.
		hintString.setPosition(
				424 - hintString.getWidth() / 2f,
				240 - hintString.getHeight() / 2f - 220);
		final MyImage base = new MyImage(publicAtlas.findRegion("017"),
				424, 23,
				4);
		hintGroup.setPosition(0, diff);
		SequenceAction sequenceAction = Actions.sequence(
				GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta,
									Actor actor) {
								chengJiu_JieSsuo.create(base.getX(),
										base.getY(), hintGroup);
								return true;

					} 
				}), Actions.delay(2), Actions.repeat(11, Actions.sequence(

						GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta,
									Actor actor) {
								// alpha is static and shared by all hints. It is clamped here and
								// reset to 1 once the hint is removed.
								if (alpha >= 1) {
									alpha = 1;
								}
								hintGroup.setColor(1, 1, 1, alpha);
								alpha -= 0.1;
								return true;
							}
						}), Actions.delay(0.04f))),

				GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						alpha = 1;
						hintGroup.remove();
						base.remove();
						hintString.remove();
						GStage.removeActor(GLayer.most, hintGroup);
						return true;
					}
				}));
		hintGroup.addAction(sequenceAction);
		hintGroup.addActor(base);
		hintGroup.addActor(hintString);
		GStage.addToLayer(GLayer.most, hintGroup);
	}

	private void initActivityCenter() {

		isActivity = true;
		final GShapeSprite menban = new GShapeSprite();
		menban.createRectangle(true, 0, 0, 848, 480);
		menban.setColor(mengBanColor);
		final Group activityCenter = new Group();
		activityCenter.addActor(menban);
		GStage.addToLayer(GLayer.top, activityCenter);
		final MyImage mengBan1 = new MyImage(activityCenterAtlas.findRegion("003"),
				50f, 0, 0);
		final GGroupEx groupEx = new GGroupEx();
		GClipGroup gClipGroup = new GClipGroup();
		gClipGroup.setClipArea(78, 129, 705, 308);
		gClipGroup.addActor(groupEx);
		// Buttons are spaced 178 apart starting at x = 78. An offset of −890 (5 × 178) puts button
		// 5 at the clip's left edge. No arrows or drag are added in this case.
		if(MySwitch.isMMMB || MyGift.isCaseA ==0){
			groupEx.setPosition(-890, 0);
		}else{if (!MySwitch.openActivity) {
			// Without the activity, button 0 is not created. Shifting by one 178 step brings
			// button 1 to the left edge.
			groupEx.setPosition(-178, 0f);
		}}
		activityCenter.addActor(gClipGroup);
		int index;
		if (MySwitch.openActivity) {
			index = 0;
		}else{
			index = 1;
		}

		for (int i = index; i < 8; i++) {
			MyImgButton buy = new MyImgButton(
					activityCenterAtlas.findRegion(i + "a"),
					activityCenterAtlas.findRegion(i + "a"),
					i * 178 + 78, 129, "room" + i, 0);
			
			// On this branch button 5 is left out, and the buttons after it move left by 178 to
			// close the gap. The drag limit below is narrowed to −534 to match.
			if (MySwitch.isXiaoMi) {
				if(i!=5){
					groupEx.addActor(buy);
				}
				if(i>5){
					buy.setX(buy.getX()-178);
				}
			} else {
				groupEx.addActor(buy);
			}
		}
		MyImgButton close = new MyImgButton(
				publicAtlas.findRegion("039"),
				publicAtlas.findRegion("039"), 718, 54, "close",
				0);
		activityCenter.addActor(mengBan1);
		activityCenter.addActor(close);
		
		if(MySwitch.isMMMB ||MyGift.isCaseA ==0){}else{
			ui_JinJie_JianTou_L.create(40,253, activityCenter);
			ui_JinJie_JianTou_R.create(825,253, activityCenter);
			if (MySwitch.openActivity) {
				groupEx.addListener(moveXDrag(groupEx, 0f,MySwitch.isXiaoMi?-534: -712f, 178f));
			} else {
				groupEx.addListener(moveXDrag(groupEx, -178f,
						-712f, 178f));
			}
		}

		activityCenter.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// touchUp is only delivered to a listener that returned true from touchDown. So
				// only presses that start on a button are handled.
				if (event.getTarget() instanceof MyImgButton) {
					return true;
				}
				
				return false;
			}

			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// A release that ends a drag is consumed here and does not trigger a button.
				if (isPetChoiceDragged) {
					isPetChoiceDragged = false;
				} else {
					Actor target = event.getTarget();
					if (target.getName().equals("room0")) {
						initEndlessFont();
					}
					if (target.getName().equals("room1")) {
						MyMainMenu.this.initEndless();
					}
					if (target.getName().equals("room2")) {
						MyMainMenu.this.initBossOrChaseHongBaoPattern(true);
					}
					if (target.getName().equals("room3")) {
						MyMainMenu.this.initBossOrChaseHongBaoPattern(false);
					}
					if (target.getName().equals("room4")) {
						MyMainMenu.this.initFirstCharge();
					}
					if (target.getName().equals("room5")) {
						initRoleGift(false);
					}
					if (target.getName().equals("room6")) {
						initMountGift();
					}
					if (target.getName().equals("room7")) {
						modelType = 1;
						// Music is started and then paused at once if it is switched off, so the
						// new track is loaded either way.
						GSound.initMusic("bigmap.ogg");
						GSound.playMusic();
						if (!MyData.gameData.isMusic()) {
							GSound.pauseMusic();
						}
						// Layers are cleared before the big-map UI is rebuilt. The particle
						// sprites are freed afterwards and nulled so they are not freed twice.
						GStage.clearAllLayers();
						initMenuBar();
						initLuckDraw();
						initBigMap();
						if (juqing != null) {
							juqing.free();
							juqing = null;
						}
						if (tiaozhan != null) {
							tiaozhan.free();
							tiaozhan = null;
						}
					}
					if (target.getName().equals("close")) {
						isActivity = false;
						GStage.removeActor(GLayer.top, activityCenter);
						activityCenter.remove();
						activityCenter.clear();
					}
				}
			}

		});
	}
}
