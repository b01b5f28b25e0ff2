package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.GetName;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;

public class MyMainMenu extends GScreen{

	public static MyMainMenu me;

	public static boolean opponentTakeMount;//对手坐骑的出战状态


	public static String opponentName;
	public static int opponentHeadId = 0;
	public static int opponentRoleID;//对手的角色ID

	public static GGroupEx opponent;

	public static GGroupEx plyer;
	public static GParticleSystem particle_role2;
	public static TextureAtlas petRole;//宠物人物
	public static TextureAtlas pkheadAtlas;

	public static int pkGetRward;//pk赢取的奖励
	public static int pkCostType; //花费的货币种类

	public static int saleID;//特价礼包编号
	public static Color mengBanColor;

	public static BitmapFont buyFont;

	public static TextureAtlas buyItemAtlas;
	public static TextureAtlas publicAtlas;

	private int saleCostNum;

	private Actor map;
    private int diamondNumber; // 当前钻石数目
	public MyNumber diamondNum;



	private GParticleSystem liBao_sale;

	private GParticleSystem liBao_ZheKou1000;
	private GParticleSystem pk_SouSuo;
	private GParticleSystem pk_quanS;
	private GParticleSprite quanS1;
	private GParticleSprite quanS2;
	private GParticleSystem particle_petbj;//宠物背景
	private GParticleSprite petbg;
	private GParticleSystem particle_mount2;
	private GParticleSprite roleImgParticleSprite;

		private TextureAtlas timeSaleAtlas;

	private void initSale(boolean show1000) {
		final Group sale = new Group();
		final GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		// The overlay is added to the top layer before the dialog group, so the dialog draws above
		// it.
		GStage.addToLayer(GLayer.top, gs);
		MyImage saleBg = new MyImage(pkheadAtlas.findRegion("14"),
				424,
				240,
				4);
		MyImage saleTitle;
		if (show1000)
			saleTitle = new MyImage(timeSaleAtlas.findRegion("1"),
					330,
					59,
					0);
		else
			saleTitle = new MyImage(timeSaleAtlas.findRegion("24"),
					209,
					59,
					0);

		MyImage discount = null;
		MyImage goods = null;
		MyImage saleDiamond = null;
		// Only sale ids 2 to 5 set a price and images here. goods is read below for its position,
		// and the price must be set before the MyNumber that shows it is built.
		switch (saleID){
			//金狮
			case 5:
				saleCostNum = 320;
				break;
			//杀戮昆虫
			case 3:
				saleCostNum = 288;
				break;
			case 4:
				saleCostNum = 240;
				break;
			//沙罗狼
			case 2:
				saleCostNum = 188;
				break;
		}
		switch (saleID){
			//金狮
			case 5:
				discount = new MyImage(timeSaleAtlas.findRegion("11"),
						217,
						131,
						0);
				goods = new MyImage(petRole.findRegion("lionImg"),
						470,
						223,
						4);
				saleDiamond = new MyImage(timeSaleAtlas.findRegion("22"),
						311,
						322,
						4);
				break;
			//杀戮昆虫
			case 3:
				discount = new MyImage(timeSaleAtlas.findRegion("10"),
						217,
						131,
						0);
				goods = new MyImage(petRole.findRegion("locustImg"),
						470,
						223,
						4);
				saleDiamond = new MyImage(timeSaleAtlas.findRegion("19"),
						311,
						322,
						4);
				break;
			case 4:
				discount = new MyImage(timeSaleAtlas.findRegion("7"),
						217,
						131,
						0);
				goods = new MyImage(petRole.findRegion("beiliyaImg"),
						470,
						223,
						4);
				saleDiamond = new MyImage(timeSaleAtlas.findRegion("19"),
						311,
						322,
						4);
				break;
			//沙罗狼
			case 2:
				discount = new MyImage(timeSaleAtlas.findRegion("8"),
						217,
						131,
						0);
				goods = new MyImage(petRole.findRegion("sailuoImg"),
						470,
						223,
						4);
				saleDiamond = new MyImage(timeSaleAtlas.findRegion("18"),
						311,
						322,
						4);
				break;
		}

		MyNumber number = new MyNumber(timeSaleAtlas.findRegion("23"),
                468,
                375,
                4,
                -4, saleCostNum, 10);
		MyImage diamond = new MyImage(timeSaleAtlas.findRegion("12"),
				414,
				377,
				4);

		final MyImgButton closeBtn = new MyImgButton(pkheadAtlas.findRegion("15"),
                pkheadAtlas.findRegion("15"),
                577,
                43,
                "back", 0);
		MyImage saleFm = new MyImage(timeSaleAtlas.findRegion("17"),
				243,
				260,
				0);
		MyImage saleAnimal = new MyImage(timeSaleAtlas.findRegion("6"),
				297,
				346,
				0);

		MyImgButton buyBtn = new MyImgButton(timeSaleAtlas.findRegion("16"),
				timeSaleAtlas.findRegion("16"),
                383,
                354,
                "back", 0);

		buyBtn.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				boolean buySuc = false;
                // saleCostNum is a field, so the price checked and charged is its value when the
                // button is released, not when this dialog was built.
                if (MyData.gameData.getDiamond() < saleCostNum) {
					MyMainMenu.hint("钻石不足！~", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
                    System.out.println("343434");
                    if(MyGift.autoAddGift() && !MyMainMenu.me.pass50()) {
                        initLibao2(false, true);
                    }
				} else {
					buySuc = true;
					MyData.gameData.setDiamond( MyData.gameData.getDiamond()-saleCostNum);
                    diamondNumber = MyData.gameData.getDiamond();
                    if(diamondNum!=null){
                        diamondNum.setNum(diamondNumber);
                    }
				}

				if(buySuc)
					buySaleSuccess();
				// The dialog and its overlay are removed whether or not the purchase succeeded.
				// The overlay is a separate top-layer actor, so it has to be removed on its own.
				GStage.removeActor(GLayer.top, sale);
				GStage.removeActor(GLayer.top, gs);
			}
		});
		closeBtn.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_cancel.ogg");
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				// 缩小消除效果
				ScaleToAction scale = Actions.scaleTo(0, 0, 0.3f, Interpolation.pow5In);
				Action close = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor ator) {
						GStage.removeActor(GLayer.top, sale);
						GStage.removeActor(GLayer.top, gs);
						return true;
					}
				});
				// The sequence removes the actors only after the 0.3 s shrink has finished.
				sale.addAction(Actions.sequence(scale, close));
			}
		});


		sale.addActor(saleBg);
		sale.addActor(saleTitle);
		sale.addActor(discount);
		sale.addActor(closeBtn);

		// Creating the particle before goods is added keeps it earlier in the group's child order,
		// so it draws behind the goods image.
		petbg = particle_petbj.create(goods.getX(), goods.getY(), sale);
		petbg.setScale(0.6f, 0.6f);

		sale.addActor(goods);

	if (saleID == 4){
		roleImgParticleSprite = particle_role2.create(goods.getX(), goods.getY(), sale);

	}
	if(saleID == 5){
        roleImgParticleSprite = particle_mount2.create(goods.getX(), goods.getY(), sale);
    }

		sale.addActor(saleAnimal);
		sale.addActor(saleFm);
		sale.addActor(saleDiamond);
		saleLibao = liBao_sale.create(577, 149, sale);
		sale.addActor(buyBtn);
		// This is centred on the buy button: its x plus half its width, and its y plus half its
		// height.
		saleZheKou = liBao_ZheKou1000.create(buyBtn.getX() + buyBtn.getWidth()/2, buyBtn.getY() + buyBtn.getHeight()/2, sale);
        sale.addActor(diamond);
		sale.addActor(number);
				
		
		GStage.addToLayer(GLayer.top, sale);
		// 出现放大效果
		sale.setScale(0, 0);
		sale.setOrigin(424,
				240);
		ScaleToAction scale = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow5Out);
		sale.addAction(scale);
	}

    private GParticleSprite saleZheKou;

    private GParticleSprite saleLibao;

	private void initSearchPk(){
		GGroupEx group = new GGroupEx();
		GAssetsManager.getTextureRegion("12.jpg");
		group.addActor(new MyImage("12.jpg", 0, 0, 0));

		//搜索匹配的对手等待时间
		float waitTime = GTools.getRandom(4, 7);

		quanS2 = pk_quanS.create(640, 238, group);
		// The opponent's ring stays hidden until action2 shows it, once the opponent appears.
		quanS2.setVisible(false);
		quanS1 = pk_quanS.create(200+40, 238, group);

		plyer = addVsPeople(
				MyData.gameData.getRoleSelectId(), MyData.gameData.isTakeMount(), MyData.gameData.getMountSelectId(), MyData.gameData.isTakePet(), MyData.gameData.getPetSelectId(),
				40, -20, MyData.gameData.getPlayerName() );

		// 消耗
		GGroupEx costTotal = new GGroupEx();
		MyImage dui = new MyImage(buyItemAtlas.findRegion("046"),
				424,
				415,
				4);

		MyImage costImg = null;
        // Only cost types 0 and 1 pick an icon.
        switch (pkCostType){
            case 0:
                costImg = new MyImage(publicAtlas.findRegion("032"), 418,416, 4);
                break;
            case 1:
                costImg = new MyImage(publicAtlas.findRegion("042"),  418, 416, 4);
                break;
        }
		MyNumber moneyNumber = new MyNumber(publicAtlas.findRegion("041"),
				435,400,
				0, 0, pkGetRward, 10);

		final GParticleSprite sousuo = pk_SouSuo.create(630, 220, costTotal);
		costTotal.addActor(dui);
		costTotal.addActor(costImg);
		costTotal.addActor(moneyNumber);

		GStage.addToLayer(GLayer.top, costTotal);
		GStage.addToLayer(GLayer.map, group);

		// 对手滑入，播放开场音效，停留后切换界面
		final Action action1 = Actions.sequence(Actions.moveBy(200, 0),
				Actions.moveBy(-200, 0, 0.2f, Interpolation.swingOut),
				GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor ator) {

						GSound.playSound("gamestart.ogg");
						return true;
					}
				})
				, Actions.delay(2),
				GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor ator) {
						// Clearing the layers also removes costTotal and the search particle's
						// group. The ring sprites are freed afterwards and their fields nulled, so
						// a later pass cannot free them twice.
						GStage.clearAllLayers();
						// This releases the background texture requested when the search screen
						// was built.
						GAssetsManager.unloadTexture("12.jpg");

						if(quanS1 != null){
							quanS1.free();
							quanS1 = null;
						}
						if(quanS2 != null){
							quanS2.free();
							quanS2 = null;
						}
                        // 切换界面
						setScreen(GMain.rank);
						return true;
					}
				}));

		// action1 must exist before this runs, because the opponent created here is given action1
		// right away.
		final Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor ator) {

				// The search effect is freed once an opponent has been chosen.
				sousuo.free();

				opponentRoleID = GTools.getRandom(0, 2);

				if (Math.random() > 0.5)
					opponentName = GetName.getUserName();
				else
					opponentName = GetName.getUserName();
				opponentHeadId = GTools.getRandom(1, 8);

				quanS2.setVisible(true);
				opponentTakeMount = Math.random() < 0.6;
				boolean takePet = Math.random() < 0.6;
                // With cost type 1, the opponent always brings both a mount and a pet, overriding
                // the 60% rolls.
                if(pkCostType == 1){
					opponentTakeMount = true;
                    takePet = true;
                }
				opponent = addVsPeople(opponentRoleID, opponentTakeMount,
						GTools.getRandom(0, 2), takePet ,GTools.getRandom(0, 22), 440,
						-20, opponentName);
				opponent.addAction(action1);

				return true;
			}
		});

		// The timeline is a random 4 to 7 s search, then action2 spawns the opponent. The player
		// is then snapped 200 px left and swings back over 0.2 s.
		final SequenceAction action3 = Actions.sequence(Actions.delay(waitTime), action2, Actions.sequence(Actions.moveBy(-200, 0),
				Actions.moveBy(200, 0, 0.2f, Interpolation.swingOut)));
		plyer.addAction(action3);
	}
}
