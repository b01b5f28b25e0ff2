package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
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
import com.norsatia.gdxgame.gameLogic.TimeCount;

public class MyMainMenu extends GScreen{


	public static TextureAtlas publicAtlas;

	private static TimeCount saleTime;
	
	public static int modelType;

	public static MyMainMenu me;

	public static GGroupEx menuBar;

	public static GParticleSystem particle_shengjiLv;

	private TextureAtlas taskAtlas;

	private GNumSprite getNum;

	private GGroupEx rightHint;

	private Actor map;

	private MyImage maxPower;
	private MyImage colon;
	private MyNumber saleMin,saleSecond,saleMillin,saleZero1,saleZero2,saleZero3;
	public static BitmapFont buyFont;
	
	private GParticleSprite juqing,tiaozhan;

	public int keyId;
	
	public static boolean powerAdd = false;
	public MyNumber addPower,diamondNum;
	private int diamondNumber;
	
	public static boolean isPws = false;
	private static byte isUpDataPws = 0;
	private int isZhuceOrLogin = 0;  // 0为关 1为注册   -1为登录
	private boolean isBackToPws = false;
	private boolean isGetHistroy; //是否有历史密码
	
	public static TimeCount timeCount;
	public static Color mengBanColor;

	public static boolean [] isCunNanDu = new boolean[60]; //本关是否已减半难度
	
	private MyNumber zeroTimeNumber,timeM,timeS;

	
	//显示关卡任务
	private void rightAddition(final int id){
		//显示画面列表
		this.rightHint = new GGroupEx();

		//遮罩
		final GShapeSprite gs = new GShapeSprite();
		// Full 848x480 mask on the map layer, added before the panel so it sits underneath it; it
		// is removed only when the begin button's slide-out ends.
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		GStage.addToLayer(GLayer.map,gs);
		MyImgButton vipGet , begin,cutNanDu;
		
		//任务
		MyImage rightHintPic;
		//图标按键 + 难度
		MyImage xiaoNanDu1,xiaoNanDu2,xiaoNanDu3,xiaonanDu;
		MyNumber renWuNum;
		GNumSprite num;
		//任务图片
		MyImage  renWuImg,stageNum,addStar;
		rightHintPic = new MyImage(taskAtlas.findRegion("001"), 248, 78, 0);
		begin = new MyImgButton(taskAtlas.findRegion("011"),taskAtlas.findRegion("011"), 625, 400, "begin", 0);
		vipGet = new MyImgButton(taskAtlas.findRegion("006"),taskAtlas.findRegion("006"),621,334,"vipGet",0);
		cutNanDu = new MyImgButton(taskAtlas.findRegion("007"),taskAtlas.findRegion("007"),288,400,"cutNanDu",0);
		cutNanDu.standOut(1.15f);
		// id is 1-based: the flag and star arrays use id - 1, while taskData is looked up by id
		// itself. The flag array holds 60 entries, so id must be 1 to 60.
		if(isCunNanDu[id - 1]) {
            cutNanDu.setColor(0.8f,0.8f,0.8f,1);
            cutNanDu.setTouchable(Touchable.disabled);
		}
		xiaoNanDu1 = new MyImage(taskAtlas.findRegion("008"), 292, 204, 0);
		xiaoNanDu2 = new MyImage(taskAtlas.findRegion("008"), 292, 204 + 46, 0);
		xiaoNanDu3 = new MyImage(taskAtlas.findRegion("008"), 292, 204 + 46 * 2, 0);
		xiaonanDu = new MyImage(taskAtlas.findRegion("009"), 300, 209, 0);
        MyData.Task task = MyData.taskData.get(id);
		// Displays task length minus 10, the same offset used in the score below.
		renWuNum = new MyNumber(taskAtlas.findRegion("017"), 420, 209, 0,-2,task.getLength() - 10,10);
		renWuImg = new MyImage(taskAtlas.findRegion("010"), 300, 204 + 46 + 5, 0);
		stageNum = new MyImage(taskAtlas.findRegion(new StringBuilder().append(20 + task.getType()).toString()), 300, 204 + 46 * 2 + 5, 0);
		// Shown value is score plus 12 per unit of length above 10, e.g. score 100 and length 15
		// give 100 + 5 * 12 = 160.
		num = new GNumSprite(taskAtlas.findRegion("017"), task.getScore() + (task.getLength() - 10) * 12, -2, (byte)0);
		num.setPosition(420,204 + 46 + 5);
		addStar = new MyImage(taskAtlas.findRegion("005"), 555, 204, 0);


		buyFont.setMarkupEnabled(true);
		String type = new StringBuilder().append(task.getDrop()).toString();
		Label drop = new Label("过关宝箱中有[ORANGE]"+type+"[]%概率获得以下碎片：", new Label.LabelStyle(buyFont, new Color(1,1,1,1)));
		drop.setFontScale(0.8f);
		drop.setPosition(293,336);
		
		buyFont.setMarkupEnabled(true);
		Label getDiamond = new Label("[GREEN](消耗40钻石，本关卡任务难度减半)", new Label.LabelStyle(buyFont, new Color(1,1,1,1)));
		getDiamond.setFontScale(0.7f);
		getDiamond.setPosition(293,453);
		
		this.rightHint.addActor(rightHintPic);
		this.rightHint.addActor(begin);
		this.rightHint.addActor(vipGet);
		this.rightHint.addActor(cutNanDu);
		this.rightHint.addActor(xiaoNanDu1);
		this.rightHint.addActor(xiaoNanDu2);
		this.rightHint.addActor(xiaoNanDu3);
		this.rightHint.addActor(xiaonanDu);
		this.rightHint.addActor(renWuNum);
		this.rightHint.addActor(renWuImg);
		this.rightHint.addActor(stageNum);
		this.rightHint.addActor(num);
		this.rightHint.addActor(drop);
		this.rightHint.addActor(getDiamond);
	
		//显示碎片
		String regionName = null;

		String tempRegionName = null;

		int count = 0;
		for(int i = 0; i < task.getDropType().length;i++){
			regionName = null;
			switch(task.getDropType()[i]){
				case 1:
					regionName = "86";
					break;
				case 2:
					regionName = "89";
					break;
				case 3:
					regionName = "90";
					break;
				case 4:
					regionName = "87";
					break;
				case 5:
					regionName = "88";
					break;
				case 6:
					regionName = "92";
					break;
			}
			// Only repeats of the region shown just before are merged; count shifts later icons
			// left so no gap is left. Example: drop types {1,1,2} put icons at x = 300 and 354,
			// not 300 and 408.
			if(tempRegionName != null && tempRegionName.equals(regionName)){                                    //If there is a duplicate
				count ++;
			}else {
				tempRegionName = regionName;
				MyImage image = new MyImage(publicAtlas.findRegion(regionName), 54 * (i - count) + 300, 353, 0);
				image.setScale(0.8f);
				this.rightHint.addActor(image);
			}
		}
		//任务目标数值

		getNum = new GNumSprite(taskAtlas.findRegion("017"),task.getTarget(),-2,(byte)0);
		
		num.setPosition(420,204 + 46 + 5);
		switch(task.getType()){
		case 1:
			getNum.setPosition(445,204 + 46 * 2 + 5);
			break;
		case 2:
			getNum.setPosition(505,204 + 46 * 2 + 5);
			break;
		case 3:
			getNum.setPosition(445,204 + 46 * 2 + 5);
			break;
		case 4:
			getNum.setPosition(445,204 + 46 * 2 + 5);
			break;
		case 5:
			// Types 5 to 7 are centred with anchor 4 at their own x, and sit 11 lower than the
			// other types.
			getNum.setPosition(245f + 157f,204 + 46 * 2 + 16);
			getNum.setAnchor(4);
			break;
		case 6:
			getNum.setPosition(245f + 258f,204 + 46 * 2 + 16);
			getNum.setAnchor(4);
			break;
		case 7:
			getNum.setPosition(245f + 205f,204 + 46 * 2 + 16);
			getNum.setAnchor(4);
			break;
		case 8:
			getNum.setPosition(445,204 + 46 * 2 + 5);
			break;
		case 9:
			getNum.setPosition(450,204 + 46 * 2 + 5);
			break;
		case 10:
			// Types 10 and 11 show no target number; every later use of getNum checks for null
			// because of this.
			getNum = null;
			break;
		case 11:
			getNum = null;
			break;
		case 12:
			getNum.setPosition(465,204 + 46 * 2 + 16);
			break;
		}

		if(getNum != null){
            // Every placed target is shifted 10 to the left after its per-type position is set.
            getNum.setPosition(getNum.getX() - 10,getNum.getY());
            this.rightHint.addActor(getNum);
        }

		if(isCunNanDu[id - 1] == true){                                               //如果已经被减少过
			// Rounds half up so the halved target is never below the real half: for a count n ≥ 0,
			// n/2 + n%2 gives 7 -> 3 + 1 = 4 and 8 -> 4 + 0 = 4. Type 12 is the exception: halving
			// difficulty doubles its value, e.g. 30 -> 60.
			num.setNum(num.getNum() / 2 + num.getNum() % 2);
			if(task.getType() != 12) {
				if(getNum != null)
				getNum.setNum(getNum.getNum() / 2 + getNum.getNum() % 2);
			}else {
				if(getNum != null)
				getNum.setNum((int)(getNum.getNum() * 2));
			}
			num.setAtlasRegion(taskAtlas.findRegion("017g"));
			if(getNum != null)
			getNum.setAtlasRegion(taskAtlas.findRegion("017g"));
		}
		
		this.rightHint.addActor(addStar);
		
		// Starts one screen height (480) below and slides up to y = -15 in 0.3 s.
		this.rightHint.setPosition(-104,-480);
		final MoveToAction action = Actions.moveTo(-104,-15,0.3f,Interpolation.pow5Out);
		rightHint.addAction(action);
		
		begin.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				GSound.playSound("u_buttom.ogg");
				MoveToAction action = Actions.moveTo(-104,-480,0.3f,Interpolation.pow5In);
				Action simple  = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.map, gs);
						leftAddition();
						initItem();
						changeBeginBottom();
						MyMainMenu.this.keyId = 7;
						actor.clear();
						actor.remove();
						return true;
					}
				});
				// The cleanup runs only after the slide-out finishes. It removes the mask, builds
				// the left panel, sets keyId to 7 and removes this panel; returning true ends the
				// action.
				rightHint.addAction(Actions.sequence(action, simple));
			}
		});
		// VIP gift already claimed: button is greyed and cannot be touched.
		if(MyData.gameData.isVIP() && MyData.gameData.isGetVipLibao()){
			vipGet.setColor(0.8f, 0.8f, 0.8f, 1);
			vipGet.setTouchable(Touchable.disabled);
		}   
		vipGet.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				if(MyData.gameData.isVIP()){
					if(!MyData.gameData.isGetVipLibao()){
						MyData.gameData.setBossTicket(MyData.gameData.getBossTicket() + 1);
						MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 2);
						MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
						MyData.gameData.setShield(MyData.gameData.getShield() + 3);
						MyData.gameData.setGetVipLibao(true);
						// Pet 24 is added only if not owned yet, and the owned count is raised
						// with it so the two stay equal.
						if(MyData.gameData.getPetHave().indexOf(24) == -1){
							MyData.gameData.setPetHaveSize(MyData.gameData.getPetHaveSize() + 1);                 //宠物个数 +1
							MyData.gameData.getPetHave().add(24);                                               //仓鼠id
							MyData.gameData.setPetHave(MyData.gameData.getPetHave());
						}
						// Menu bar is rebuilt so the new totals show, then the record is saved.
						GStage.removeActor(GLayer.ui, menuBar);
						me.initMenuBar();
						GRecord.writeRecord(0, MyData.gameData);
						hint("获得：boss入场券X1、钻石X2、金币X1000、护盾X3",buyFont,new Color(1,1,1,1),60);
						vipGet.setCanNotChangeColor(true);
						vipGet.clear();
					}
				}else {
					if(MyGift.isCaseA != 0)
					initVIP();
					else 
					hint("未开通VIP",GAssetsManager.getBitmapFont("buy.fnt"),new Color(1,1,1,1),240);
				}
			}
		});
		
		cutNanDu.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				// Costs 40 diamonds; the record is saved right after the deduction.
				if(MyData.gameData.getDiamond() >= 40){
					MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 40);
					GRecord.writeRecord(0, MyData.gameData);
					diamondNumber = MyData.gameData.getDiamond();
					diamondNum.setNum(diamondNumber);
					particle_shengjiLv.create(num.getX(), num.getY() + num.getHeight() / 2, rightHint);
					// Same rounding as when the panel opens with difficulty already cut, so both
					// paths show equal numbers; keep the two in step.
					num.setNum(num.getNum() / 2 + num.getNum() % 2);
					if(getNum != null){
						particle_shengjiLv.create(getNum.getX(), getNum.getY() + getNum.getHeight() / 2, rightHint);
					if(task.getType() != 12)
						getNum.setNum(getNum.getNum() / 2 + getNum.getNum() % 2);
					else
						getNum.setNum((int)(getNum.getNum() * 2));
					getNum.setAtlasRegion(taskAtlas.findRegion("017g"));
					}
					num.setAtlasRegion(taskAtlas.findRegion("017g"));
					// Marks this stage as cut, so the next time the panel opens the halved numbers
					// and the greyed, disabled button are used.
					isCunNanDu[id - 1] = true;
					cutNanDu.setCanNotChangeColor(true);
					cutNanDu.clear();
				}else {
					initPrompt(1);
				}
			}
		});
		initStarNum(MyData.gameData.getRankStar()[id - 1],0.3f);
		GStage.addToLayer(GLayer.map, rightHint);

	}
	private void runGoToHistoryPws(){
		// One-shot: the flag is cleared before opening the history page so it is shown once.
		if(isGetHistroy){
			isGetHistroy = false;
			initHistoryPws();
		}
	}
	private void runGotoPws(){
		// One-shot trigger: reset first so the switch runs only once. Particles are freed before
		// the map layer is cleared, and music is paused right after starting if the player turned
		// it off.
		if(isUpDataPws != 0){
			isUpDataPws = 0;
			if(juqing != null){
				juqing.free();
				juqing = null;
			}
			if(tiaozhan != null){
				tiaozhan.free();
				tiaozhan = null;
			}
			GStage.clearLayer(GLayer.map);
			GSound.initMusic("u_bgm.ogg");
			GSound.playMusic();
			modelType = 2;
			isPws = true;
			if(!MyData.gameData.isMusic()){
				GSound.pauseMusic();
			}
			//初始化底部按键
			initButtom();
			initPws(); //初始化密码
			initMenuBar();
		}
	}
	
	private void runTimeCount(){
		if(powerAdd && modelType != 0){
			// True only when power is exactly 5, the cap. The countdown is then hidden, the max
			// image shown and the timer stopped.
			if(MyData.gameData.getPower() - 1 < 5 && MyData.gameData.getPower() == 5){
				this.timeM.setVisible(false);
				this.colon.setVisible(false);
				this.timeS.setVisible(false);
				this.zeroTimeNumber.setVisible(false);
				this.maxPower.setVisible(true);
				timeCount.setStop(true);
			}
			this.addPower.setNum(MyData.gameData.getPower());
			powerAdd = false;
		}
		// A leading zero digit is shown while seconds are under 10, so 7 reads as 07.
		if(timeS != null && MyData.gameData.getPower() < 5){
			if(timeS.getNum() < 10){
				if(zeroTimeNumber.isVisible() != true)
					zeroTimeNumber.setVisible(true);
			}else {
				if(zeroTimeNumber.isVisible() == true)
					zeroTimeNumber.setVisible(false);
			}
		}
		if(timeM != null && timeS != null){
			this.timeM.setNum(timeCount.getTime().getMin());
			this.timeS.setNum(timeCount.getTime().getSecond());
		}
	}
	
	private void runTimeSale(){
		if(saleTime != null && saleMin != null && saleSecond != null){
			saleMin.setNum(saleTime.getTime().getMin());
			if(saleMin.getNum() < 10){
				saleZero1.setVisible(true);
			}
			else {
				saleZero1.setVisible(false);
			}
			saleSecond.setNum(saleTime.getTime().getSecond());
			if(saleSecond.getNum() < 10){
				saleZero2.setVisible(true);
			}else {
				saleZero2.setVisible(false);
			}
			saleMillin.setNum(saleTime.getTime().getMillisecond());
			if(saleMillin.getNum() < 10){
				saleZero3.setVisible(true);
			}else {
				saleZero3.setVisible(false);
			}
			// The sale is cleared once minutes and seconds are 0 and the millisecond field drops
			// below 10.
			if(saleSecond.getNum() == 0 && saleMin.getNum() == 0 && saleMillin.getNum() < 10){
				this.clearSale();	
			}
		}
	}
	
	private void runUpdataPws(){
		// 1 means register: the value counts up once per call and runs updataPws when it reaches
		// 200, i.e. on the 199th call. -1 means login: finish at once, unpause and go back to the
		// title page if requested.
		if(isZhuceOrLogin != 0){
			if(isZhuceOrLogin >= 1){
				isZhuceOrLogin += 1;
				if(isZhuceOrLogin >= 200){
					isZhuceOrLogin = 0;
					updataPws();
				}
			}else if(isZhuceOrLogin == -1){
				removeWait();
				if(isBackToPws){
					isBackToPws = false;
					GStage.clearAllLayers();
					initTitlePage();
					isPws = false;
				}
				MyLoading.isPause = false;
				setPause(false);
				isZhuceOrLogin = 0;
			}
		}
	}
	
	/**
	 * Sets one of the two go-to flags and writes the record at once.
	 */
	private void save(boolean isNow){
		if(isNow)
			MyData.gameData.setGoNowPWS(true);
		else
			MyData.gameData.setGoHistoryPWS(true);
		GRecord.writeRecord(0, MyData.gameData);
	}

}
