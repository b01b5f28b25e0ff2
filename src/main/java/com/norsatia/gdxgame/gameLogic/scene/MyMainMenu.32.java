package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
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
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyNumber;

/**
 * 主页面
 */
public class MyMainMenu extends GScreen {

	public static TextureAtlas publicAtlas; // 游戏所用公共纹理

	public static TextureAtlas roleChoiceAtlas; // 角色选择界面所用纹理

	public static TextureAtlas anniuAtlas; // 按钮所用纹理

	public static TextureAtlas buyItemAtlas; // 购买道具所用纹理

	public static GGroupEx wait;

	public static Color mengBanColor; // 蒙版的颜色

	private GGroupEx bigMap; // 大地图
	private GGroupEx bigMapButton;
	private GGroupEx bigRankSuo; // 解锁功能：锁图片及粒子

	private MyImage rankOpenImage; // 解锁功能：解锁遮挡图片

	private GParticleSprite mapSuo; // 关卡锁粒子
	private GParticleSystem particle_mapsuo2; // 解锁关卡用粒子
	
	private static MyNumber medalNum; // 勋章数字
	private static MyImage medalNumBase; // 勋章数字底
	
	// 当前钻石数
	public MyNumber diamondNum;
	private int diamondNumber;
	
	private int starRankOpenNeed; // 解锁大关卡所需星星数
	private int rankStarHave; // 解锁大关卡已有星星数
	private MyNumber dimandNumNeed; // 解锁大关卡所需钻石数文字
	private GNumSprite getNum;
	private int i;
	public int[] pwsScore;
	
	public boolean isStartNotEnough; // 是否因星星及钻石不足而弹出提示

	
	/**
	 * 打开大关卡
	 * 
	 * @param id
	 */
	private void openBigRank(final int id) {
		System.out.println("MyMainMenu.openBigRank()");
		final Group openGroup = new Group();
		GShapeSprite shape = new GShapeSprite();

		shape.createRectangle(true, 0, 0, 848, 480);
		shape.setColor(MyMainMenu.mengBanColor);

		// The dimming rectangle is added first so it sits beneath the dialog on the same layer.
		GStage.addToLayer(GLayer.top, shape);

		MyImage img = new MyImage(MyMainMenu.publicAtlas.findRegion("011"),
				424, 240, 4);

		MyImage textBank = new MyImage(MyMainMenu.publicAtlas.findRegion("010"),
				424, 82, 4);

		MyNumber textNumber;
		MyImage textTop;

		// With enough stars the dialog shows the full star requirement and a single "yes" button.
		// Otherwise it shows the shortfall, its diamond price, and both "yes" and "no".
		if (this.rankStarHave >= this.starRankOpenNeed) {

			textNumber = new MyNumber(MyMainMenu.roleChoiceAtlas.findRegion("056"), 405, 212,
					4, 0, this.starRankOpenNeed, 10);
			textTop = new MyImage(MyMainMenu.publicAtlas.findRegion("003"), 424, 212,
					4);

			MyImgButton buttonKaishi = new MyImgButton(
					MyMainMenu.anniuAtlas.findRegion("001"), MyMainMenu.anniuAtlas
							.findRegion("001"), 356, 366,
					"yes", 0);
			openGroup.addActor(buttonKaishi);
		} else {

			textNumber = new MyNumber(MyMainMenu.roleChoiceAtlas.findRegion("056"), 352, 192,
					4, 0, this.starRankOpenNeed - this.rankStarHave,
					10);
			// Each missing star costs 5 diamonds. For example, needing 30 stars with 22 gives a
			// shortfall of 8, shown here as 40.
			this.dimandNumNeed = new MyNumber(MyMainMenu.roleChoiceAtlas
					.findRegion("056"), 375, 235,
					4, 0, (this.starRankOpenNeed - this.rankStarHave)
							* 5, 10);
			textTop = new MyImage(MyMainMenu.publicAtlas.findRegion("009"), 424, 212,
					4);
			MyImage diamondImg = new MyImage(MyMainMenu.publicAtlas.findRegion("049"), 424, 320,
					4);
			openGroup.addActor(this.dimandNumNeed);
			openGroup.addActor(diamondImg);
			MyImgButton buttonQueding = new MyImgButton(
					MyMainMenu.anniuAtlas.findRegion("001"), MyMainMenu.anniuAtlas
							.findRegion("001"), 504, 366,
					"yes", 0);
			MyImgButton buttonFanhui = new MyImgButton(
					MyMainMenu.buyItemAtlas.findRegion("p21"),
					MyMainMenu.buyItemAtlas.findRegion("p21"), 208, 366, "no", 0);
			openGroup.addActor(buttonQueding);
			openGroup.addActor(buttonFanhui);
		}
		openGroup.addActor(img);

		openGroup.addActor(textBank);
		openGroup.addActor(textTop);

		openGroup.addActor(textNumber);

		// The centre of the 848×480 screen is the origin, so the dialog grows from 0.3 to full
		// size about the middle in 0.3 s.
		openGroup.setOrigin(424, 240);
		openGroup.setScale(0.3f);
		ScaleToAction openAction1 = Actions.scaleTo(1, 1, 0.3f,
				Interpolation.pow3Out);
		openGroup.addAction(openAction1);

		GStage.addToLayer(GLayer.top, openGroup);
		openGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				// Only presses on a MyImgButton are accepted, so touchUp runs only for the "yes"
				// or "no" buttons.
				if (event.getTarget() instanceof MyImgButton) {
					return true;
				}

				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				// Only the first pointer closes or confirms, so a second finger cannot trigger the
				// dialog twice.
				if (event.getPointer() != 0) return;

				final Actor bt = event.getTarget();
				final Actor removeAll = new Actor();
				removeAll.setBounds(0, 0, 848, 480);
				final ScaleToAction closeAction1 = Actions.scaleTo(0.3f, 0.3f,
						0.3f, Interpolation.pow2In);
				// Clearing the whole top layer also removes the dimming rectangle added before the
				// dialog.
				Action closeAction2 = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.top);
								return true;
							}
						});

				DelayAction dA = Actions.delay(0.5f);
				Action mapunluck = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								
								GEffectGroup effectGroup = new GEffectGroup();
								GStage.addToLayer(GLayer.most, effectGroup);
								particle_mapsuo2.create(mapSuo.getX()				//关卡解锁特效
										+ bigMapButton.getX(), mapSuo.getY(), effectGroup);
								
								// After this mapSuo is null, so this sequence must run at most
								// once per locked rank.
								mapSuo.free();
								mapSuo = null;
								
								rankOpenImage.clear();
								rankOpenImage.remove();
								bigMap.removeActor(bigRankSuo);
								
								// This full-screen actor stays on the top layer for 2.5 s until
								// removeT clears it.
								GStage.addToLayer(GLayer.top, removeAll);
								return true;
							}
						});

				DelayAction dA2 = Actions.delay(2.5f);
				Action removeT = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.top);
								return true;
							}
						});

				SequenceAction clos = Actions.sequence(closeAction1,
						closeAction2); // 关闭弹窗的组合Action
				// This runs on bigMapButton rather than openGroup, so it keeps going after clos
				// clears the top layer and removes the dialog.
				SequenceAction openBigMapBack = Actions.sequence(dA, mapunluck,
						dA2, removeT); // 解锁成功后要执行的组合Action
				// The branch depends on the names "yes" and "no" given when the buttons were
				// built.
				if (bt.getName().equals("yes")) { // 点击确定按钮
					System.out.println("点击开始喽");
					GSound.playSound("u_btn_click.ogg");
					System.out.println("starRankOpenNeed:" + starRankOpenNeed);
					System.out.println("rankStarHave:" + rankStarHave);
					if (rankStarHave >= starRankOpenNeed) { // 星星足够
						System.out.println("111111111111");
						// Levels are grouped ten to a big rank, so id 1–10 sets index 0 and id 15
						// sets index 1.
						MyData.gameData.getBigRankOpen()[(id - 1) / 10] = 1;
						bigMapButton.addAction(openBigMapBack);
						openGroup.addAction(clos);

					} else { // 星星不够，用钻石解锁
						System.out.println("2222222222222");

						System.out.println("星星数1：" + dimandNumNeed.getNum());
						System.out
								.println("星星数2：" + MyData.gameData.getDiamond());
						if (dimandNumNeed.getNum() <= MyData.gameData
								.getDiamond()) {
							MyData.gameData.setDiamond(MyData.gameData
									.getDiamond()
									- dimandNumNeed.getNum());
							diamondNumber = MyData.gameData.getDiamond();
							diamondNum.setNum(diamondNumber);

							MyData.gameData.getBigRankOpen()[(id - 1) / 10] = 1;
							bigMapButton.addAction(openBigMapBack);
							openGroup.addAction(clos);
						} else {
							System.out.println("333333333");
							// The top layer is cleared at once, with no closing animation, before
							// the prompt is shown.
							GStage.clearLayer(GLayer.top);
							changeBeginBottom();
							System.out.println("星星不足弹提示");
							isStartNotEnough = true;
							initPrompt(1);
						}

					}
					// The record is written after every "yes" press, even when nothing was
					// unlocked.
					GRecord.writeRecord(0, MyData.gameData);
				} else {
					GSound.playSound("u_cancel.ogg");
					openGroup.addAction(clos);
				}

			}

		});

	}

	/**
	 * 分数从高到低排序
	 */
	private void pwsScoreList() {
		// Sorts in place from highest to lowest by swapping out-of-order pairs. Equal scores are
		// never swapped, and an empty array is left as is.
		for (int i = 0; i < (pwsScore.length); i++) {
			for (int j = i + 1; j < (pwsScore.length); j++) {
				if (pwsScore[i] < pwsScore[j]) {
					int max = pwsScore[i];
					pwsScore[i] = pwsScore[j];
					pwsScore[j] = max;
				}
			}
		}
	}
	
	/**
	 * 刷新勋章数量
	 */
	private static int refreshMedalNum() {
		
		int medalGetNum = 0;
		// When medalNum is null nothing is counted and 0 is returned.
		if (medalNum != null) {
			
			// Only the first 82 entries of getMedalGet() are counted, so that array must hold at
			// least 82.
			for (int i = 0; i < 82; i++) {
				
				if (MyData.gameData.getMedalGet()[i] == 0) { // 统计未获得勋章的数量
					
					medalGetNum++;
				}
			}
			// The badge and its base are hidden once every medal has been obtained.
			if(medalGetNum > 0){
				medalNum.setNum(medalGetNum);
				medalNum.setVisible(true);
				medalNumBase.setVisible(true);
			}else{
				medalNum.setVisible(false);
				medalNumBase.setVisible(false);
			}
		}
		
		return medalGetNum;
			
	}
	
	public static void removeWait() {
		GStage.removeActor(GLayer.most, wait);
	}
}
