package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;

/**
 * This is the main menu screen. The part shown builds the lucky-draw panel: two sliding halves,
 * each with a scrollable prize strip, a draw button and a daily count label.
 */
public class MyMainMenu extends GScreen {

	/** 抽奖图集 */
	public static TextureAtlas xunbaoAtlas;

	public static Color mengBanColor;

	public MyNumber diamondNum;
	private GGroupEx xunbaoL;
	private GGroupEx xunbaoR;
	private int diamondNumber;
	/** 每日抽奖次数标签 */
	Label oneNum;
	Label tenNum;
	/** 抽奖的粒子效果 */
	private GParticleSystem particle_ui_xunbao1;
	private GParticleSystem particle_ui_xunbao10;

	public static BitmapFont buyFont;

	private int i;

	/**
	 * 抽奖界面
	 */
	private void initLuckDraw() {
		// The draw panel needs xunbaoAtlas, petRole, petChoiceAtlas, mengBanColor, buyFont and
		// both particle systems to be set before this runs.
		keyId = 10;

		Group menuGroup = new Group();

		xunbaoL = new GGroupEx();
		xunbaoR = new GGroupEx();

		// This full-screen rectangle (848 x 480) is added to the map layer before menuGroup, so it
		// is drawn beneath the menu as a tinted shade.
		GShapeSprite gShapeSprite = new GShapeSprite();
		gShapeSprite.createRectangle(true, 0, 0, 848, 480);
		gShapeSprite.setColor(mengBanColor);
		GStage.addToLayer(GLayer.map, gShapeSprite);

		MyImage xunbaoBg = new MyImage(xunbaoAtlas.findRegion("8"), 0, 56, 0);
		MyImage xunbaoBg2 = new MyImage(xunbaoAtlas.findRegion("9"), 0, 260, 0);

		MyImgButton MyImageButton = new MyImgButton(xunbaoAtlas.findRegion("6"), xunbaoAtlas.findRegion("6"), 545, 196,
				"xunbao1", 0);
		MyImgButton MyImageButton2 = new MyImgButton(xunbaoAtlas.findRegion("7"), xunbaoAtlas.findRegion("7"), 545,
				397, "xunbao2", 0);
		MyImage xunbao_20 = new MyImage(xunbaoAtlas.findRegion("29"), 212, 126, 0);
		MyImage xunbao_21 = new MyImage(xunbaoAtlas.findRegion("30"), 770, 126, 0);
		MyImage xunbao_30 = new MyImage(xunbaoAtlas.findRegion("29"), 212, 321, 0);
		MyImage xunbao_31 = new MyImage(xunbaoAtlas.findRegion("30"), 770, 321, 0);

		xunbaoR.addActor(xunbaoBg2);
		xunbaoL.addActor(xunbaoBg);
		xunbaoL.addActor(MyImageButton);
		xunbaoR.addActor(MyImageButton2);
		xunbaoL.addActor(xunbao_20);
		xunbaoL.addActor(xunbao_21);
		xunbaoR.addActor(xunbao_30);
		xunbaoR.addActor(xunbao_31);

		// The particles are created inside the panels so they take part in the slide-in.
		particle_ui_xunbao1.create(107, 180, xunbaoL);
		particle_ui_xunbao10.create(97, 369, xunbaoR);

		// 抽奖转动
		GClipGroup clipGroup = new GClipGroup();
		// The visible window is 510 wide, which is about four 127-pixel slots (4 * 127 = 508). The
		// six slots start at x = 260, so the strip must be dragged to reveal the rest.
		clipGroup.setClipArea(256, 104, 510, 94);

		GGroupEx actGroup = new GGroupEx();
		clipGroup.addActor(actGroup);

		for (int i = 0; i < 6; i++) {
			MyImage xunbao_L = new MyImage(xunbaoAtlas.findRegion("25"), 127 * i + 260, 100, 0, true);
			actGroup.addActor(xunbao_L);

			switch (i) {
			case 0:
				// 角色
				MyImage petImg = new MyImage(petRole.findRegion("dijiarugu1"), i * 127 + 288, 117, 0, true);
				petImg.setScale(0.4f);
				actGroup.addActor(petImg);

				// 星星
				for (int j = 0; j < 2; j++) {
					MyImage c = new MyImage(petChoiceAtlas.findRegion("006"), 19 * j + 331, 177, 0, true);
					actGroup.addActor(c);
				}

				break;
			case 1:

				// COIN 钱图
				MyImage coinImg1 = new MyImage(xunbaoAtlas.findRegion("18"), 127 * i + 278, 112, 0, true);
				// COIN 数图
				MyImage coinImg2 = new MyImage(xunbaoAtlas.findRegion("14"), 454, 177, 0, true);
				// COIN 数字
				MyNumber coinNum = new MyNumber(xunbaoAtlas.findRegion("15"), 470, 173, 0, 0, 5, 10);

				actGroup.addActor(coinImg1);
				actGroup.addActor(coinImg2);
				actGroup.addActor(coinNum);

				break;
			case 2:

				// COIN 钱图
				MyImage coinImg3 = new MyImage(xunbaoAtlas.findRegion("19"), 127 * i + 280, 110, 0, true);
				// COIN 数图
				MyImage coinImg4 = new MyImage(xunbaoAtlas.findRegion("14"), 576, 177, 0, true);
				// COIN 数字
				MyNumber coinNum2 = new MyNumber(xunbaoAtlas.findRegion("15"), 592, 173, 0, 0, 30, 10);

				actGroup.addActor(coinImg3);
				actGroup.addActor(coinImg4);
				actGroup.addActor(coinNum2);

				break;
			case 3:
				// COIN 钱图
				MyImage coinImg5 = new MyImage(xunbaoAtlas.findRegion("20"), 127 * i + 280, 110, 0, true);
				// COIN 数图
				MyImage coinImg6 = new MyImage(xunbaoAtlas.findRegion("14"), 663, 177, 0, true);
				// COIN 数字
				MyNumber coinNum3 = new MyNumber(xunbaoAtlas.findRegion("15"), 679, 173, 0, -3, 15000, 10);

				actGroup.addActor(coinImg5);
				actGroup.addActor(coinImg6);
				actGroup.addActor(coinNum3);

				break;
			case 4:
				// COIN 钱图
				MyImage coinImg7 = new MyImage(xunbaoAtlas.findRegion("16"), 127 * i + 278, 110, 0, true);
				// COIN 数图
				MyImage coinImg8 = new MyImage(xunbaoAtlas.findRegion("14"), 830, 177, 0, true);
				// COIN 数字
				MyNumber coinNum4 = new MyNumber(xunbaoAtlas.findRegion("15"), 844, 173, 0, -3, 18, 10);

				actGroup.addActor(coinImg7);
				actGroup.addActor(coinImg8);
				actGroup.addActor(coinNum4);

				break;
			case 5:
				// COIN 钱图
				MyImage coinImg9 = new MyImage(xunbaoAtlas.findRegion("22"), 127 * i + 278, 110, 0, true);
				// COIN 数图
				MyImage coinImg10 = new MyImage(xunbaoAtlas.findRegion("14"), 957, 177, 0, true);
				// COIN 数字
				MyNumber coinNum5 = new MyNumber(xunbaoAtlas.findRegion("15"), 975, 173, 0, -3, 17, 10);

				actGroup.addActor(coinImg9);
				actGroup.addActor(coinImg10);
				actGroup.addActor(coinNum5);

				break;
			}
		}
		// Both strips use the same drag arguments, so they scroll over the same range with the
		// same 127 step.
		actGroup.addListener(moveXDrag(actGroup, 0, -263, 127));

		GClipGroup clipGroup1 = new GClipGroup();
		clipGroup1.setClipArea(256, 296, 510, 104);

		GGroupEx actGroup1 = new GGroupEx();
		clipGroup1.addActor(actGroup1);
		// This shifts the lower strip down 8 pixels inside its taller clip area (104 versus 94 for
		// the upper one).
		actGroup1.moveBy(0, -8);

		for (int i = 0; i < 6; i++) {
			MyImage xunbao_R = new MyImage(xunbaoAtlas.findRegion("26"), 127 * i + 260, 302, 0, true);
			actGroup1.addActor(xunbao_R);

			switch (i) {
			case 0:
				MyImage xunbao = new MyImage(xunbaoAtlas.findRegion("32"), 127 * i + 261, 304, 0, true);
				// 标记
				MyPoolSprite newmark = MyPoolSprite.getInstance("newmark", "newmark", 327, 365, null, 4);

				actGroup1.addActor(xunbao);
				actGroup1.addActor(newmark);
				break;
			case 1:
				MyImage xunbao1 = new MyImage(xunbaoAtlas.findRegion("31"), 127 * i + 260, 304, 0, true);
				// 标记
				MyPoolSprite newmark1 = MyPoolSprite.getInstance("newmark", "newmark", 454, 365, null, 4);

				actGroup1.addActor(xunbao1);
				actGroup1.addActor(newmark1);
				break;
			case 2:
				// 角色
				MyImage xunbao2 = new MyImage(petRole.findRegion("kuluonuomu1"), 127 * i + 293, 319, 0, true);
				xunbao2.setScale(0.33f);
				actGroup1.addActor(xunbao2);

				// 星星
				for (int j = 0; j < 5; j++) {
					MyImage c = new MyImage(petChoiceAtlas.findRegion("006"), 14 * j + 557, 379, 0, true);
					actGroup1.addActor(c);
				}
				break;
			case 3:
				// 角色
				MyImage xunbao3 = new MyImage(petRole.findRegion("gelaerfan1"), 127 * i + 288, 319, 0, true);
				xunbao3.setScale(0.5f);
				actGroup1.addActor(xunbao3);

				// 星星
				for (int j = 0; j < 5; j++) {
					MyImage c = new MyImage(petChoiceAtlas.findRegion("006"), 14 * j + 684, 379, 0, true);
					actGroup1.addActor(c);
				}

				break;
			case 4:
				// 角色
				MyImage xunbao4 = new MyImage(petRole.findRegion("hundunjinghua1"), 127 * i + 298, 319, 0, true);
				xunbao4.setScale(0.5f);
				actGroup1.addActor(xunbao4);

				// 星星
				for (int j = 0; j < 5; j++) {
					MyImage c = new MyImage(petChoiceAtlas.findRegion("006"), 14 * j + 805, 379, 0, true);
					actGroup1.addActor(c);
				}
				break;
			case 5:
				// COIN 钱图
				MyImage coinImg11 = new MyImage(xunbaoAtlas.findRegion("22"), 127 * i + 278, 312, 0, true);
				// COIN 数图
				MyImage coinImg12 = new MyImage(xunbaoAtlas.findRegion("14"), 957, 379, 0, true);
				// COIN 数字
				MyNumber coinNum6 = new MyNumber(xunbaoAtlas.findRegion("15"), 975, 375, 0, -3, 22, 10);

				actGroup1.addActor(coinImg11);
				actGroup1.addActor(coinImg12);
				actGroup1.addActor(coinNum6);
				break;
			}
		}
		actGroup1.addListener(moveXDrag(actGroup1, 0, -263, 127));

		// touchDown returns true only when a MyImgButton is pressed. In scene2d, touchUp reaches
		// this listener only after its touchDown returned true, so the touchUp handler below only
		// ever sees presses that started on a button.
		menuGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				boolean isDown = false;
				if (event.getTarget() instanceof MyImgButton) {
					isDown = true;
					GSound.playSound("u_btn_click.ogg");
				}
				return isDown;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				Actor actor;
				// Only the first pointer triggers a draw, so a second finger cannot spend diamonds
				// again in the same gesture.
				if (event.getPointer() == 0) {
					actor = event.getTarget();
					if (actor.getName().equals("xunbao1")) // 判断按到谁了
					{
						// The single draw stops at 10 uses without a prompt. Nothing is charged
						// once the count reaches 10.
						if (MyGameData.getChoujiangOneNum() >= 10) {
							System.err.println("抽奖ONE次数》=10");
							return;
						}
						// The single draw costs 30 diamonds. The count and the diamonds change in
						// memory, then the record is written, and only then does the result screen
						// open. A draw is therefore saved even if initGetLuck fails.
						if (MyData.gameData.getDiamond() >= 30) {

							MyGameData.setChoujiangOneNum(MyGameData.getChoujiangOneNum() + 1);
							oneNum.setText("每日抽奖次数" + MyGameData.getChoujiangOneNum() + "/10次");

							MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 30);

							diamondNumber = MyData.gameData.getDiamond();
							diamondNum.setNum(diamondNumber);

							GRecord.writeRecord(0, MyData.gameData);

							initGetLuck();

						} else {
							initPrompt(1);
						}

					}

					if (actor.getName().equals("xunbao2")) // 判断按到谁了
					{
						// The ten draw uses its own count with the same limit of 10. It costs 270
						// diamonds per use.
						if (MyGameData.getChoujiangTenNum() >= 10) {
							System.err.println("抽奖TEN次数》=10");
						} else if (MyData.gameData.getDiamond() >= 270) {

							MyGameData.setChoujiangTenNum(MyGameData.getChoujiangTenNum() + 1);
							tenNum.setText("每日抽奖次数" + MyGameData.getChoujiangTenNum() + "/10次");

							MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 270);

							diamondNumber = MyData.gameData.getDiamond();
							diamondNum.setNum(diamondNumber);

							GRecord.writeRecord(0, MyData.gameData);

							initGetLuck10();

						} else {
							initPrompt(1);
						}
					}
				}
			}
		});

		// 抽奖动画
		xunbaoL.setPosition(-848, 0);
		xunbaoR.setPosition(848, 0);

		MoveToAction moveAction = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);
		MoveToAction moveAction1 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);

		xunbaoL.addAction(moveAction);
		xunbaoR.addAction(moveAction1);

		xunbaoL.addActor(clipGroup);
		xunbaoR.addActor(clipGroup1);

		menuGroup.addActor(xunbaoL);
		menuGroup.addActor(xunbaoR);

		// The labels are rebuilt on every call. Removing the old pair first keeps repeated
		// openings from stacking stale count labels. Only oneNum is checked, because both labels
		// are always created together.
		if (oneNum != null) {
			oneNum.remove();
			tenNum.remove();
		}

		// This text format must stay identical to the setText calls in touchUp, or the label
		// changes its look after the first draw.
		oneNum = new Label("每日抽奖次数" + MyGameData.getChoujiangOneNum() + "/10次",
				new Label.LabelStyle(buyFont, new Color(Color.WHITE)));
		oneNum.setPosition(178, 196);
		oneNum.setScale(0.8f);

		xunbaoL.addActor(oneNum);

		tenNum = new Label("每日抽奖次数" + MyGameData.getChoujiangTenNum() + "/10次",
				new Label.LabelStyle(buyFont, new Color(Color.WHITE)));
		tenNum.setPosition(178, 391);
		tenNum.setScale(0.8f);

		xunbaoR.addActor(tenNum);

		GStage.addToLayer(GLayer.map, menuGroup);

	}

	private Actor map;
	public int keyId;

	private TextureAtlas petChoiceAtlas;

	/** 角色图集 */
	public static TextureAtlas petRole;

}
