/*
 * Runs a spinning-wheel lottery overlay that raises or lowers a stored ball count. The constructor
 * calls init, which loads the atlas, the particle systems and the saved count for the mode, then
 * has initLottery build the screen. A paid button calls start, which picks the target segment and
 * arms the spin. act then drives runCicle each frame until the pointer is fast enough for
 * showResult to ease it onto the target, apply that segment's change, redraw and save the balls.
 * canRestart blocks buttons and closing from the start of a spin until that result callback runs.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Array;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction.GActInterface;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

public class MyDrawLotteryGroup extends Group{
	
	private GParticleSystem ui_dazhuanpan_daiji,ui_dazhuanpan_huode;
	private GParticleSystem ui_dazhuanpan_run;
	private GParticleSprite daiji,run;
	private TextureAtlas activityCenterAtlas;
	private MyImage image_pointer,image_pointer2;
	/*
	 * true boss false普通或者无尽
	 */
	public boolean isBossOrEndless=false;
	
	private Group LotteryGroup;
	/**
	 * Current ball count for this mode. It is loaded in init and saved by drawBall, and it steers
	 * the odds in getRandom.
	 */
	private int ball_nums=0;
	private byte addNum;
	private float speed=40,degree;
	private boolean isStart,canRestart=true;
	/**
	 * Change in ball count for each 45-degree wheel segment, indexed by segment number.
	 */
	private byte[] ballNums={
				0,1,-3,2,0,3,-1,-2
	};
	/**
	 * Maps a getRandom result to a segment. For example, random 6 gives segment 3, which adds 2
	 * balls, and random 0 gives segment 2, which removes 3.
	 */
	private int[] index={
			2,7,6,0,4,1,3,5
	};
	Array<MyImage> ball_arr; 
	private Label infoLabel;
	/**
	 * Added to speed every second while spinning. Starting from 30, speed passes 1200 after about
	 * (1200-30)/300 = 3.9 seconds.
	 */
	private float acc=300;
	private GNumSprite hongbaoOrHuafeiNum;
	private String userID="10000000000";
	
	public MyDrawLotteryGroup(boolean isBossOrEndless) {
		ball_arr=new Array<MyImage>();
		init(isBossOrEndless);
	}
	/**
	 * Closing is ignored while a spin is running. The group fades to 0.1 alpha over 0.3s, and a
	 * removal action is delayed by the same 0.3s so the fade finishes first.
	 */
	private void exitGroup(){
		if(canRestart){
			LotteryGroup.addAction(alpha(0.1f, 0.3f));
			Action action=GSimpleAction.simpleAction(new GActInterface() {
				
				@Override
				public boolean run(float delta, Actor actor) {
					LotteryGroup.remove();
					MyDrawLotteryGroup.this.remove();
					MyDrawLotteryGroup.this.clear();
					return true;
				}
			});	
			addAction(sequence(delay(0.3f), action));
		}
	}
	/**
	 * Returns an index into the index array, with ranges chosen by ball_nums. With 0 or 1 balls,
	 * 5..7 maps to segments adding 1 to 3, so the count always grows. With 2 or 3 balls, 4..7 adds
	 * 0 to 3. Above 4 balls, 1..3 gives -2, -1 or 0. With exactly 4 balls, 1..6 gives -2 to +2.
	 * The final else is reached only when the count is negative.
	 */
	private int getRandom(){
		int num=0;
		if(ball_nums==0){
			num=MathUtils.random(5, 7);
		}else if(ball_nums==1){
			num=MathUtils.random(5, 7);
		}else if(ball_nums==2||ball_nums==3){
			num=MathUtils.random(4, 7);
		}else
		if(ball_nums>6){
				num=MathUtils.random(1, 3);
		}else
			if(ball_nums>5){
				num=MathUtils.random(1, 3);
			}else
				if(ball_nums>4){
					num=MathUtils.random(1, 3);
				}else
				if(ball_nums>3){
					// MathUtils.random(20) returns 0 to 20 inclusive, so the range 1..6 is used 20
					// times in 21. Otherwise num stays 0, which is the segment removing 3 balls.
					if(MathUtils.random(20)>=1){
						num=MathUtils.random(1, 6);
					}
				}else{
					num=MathUtils.random(0, 7);
				}
		
		return num;
	}
	private void initLottery(){
		//大转盘背景
		//整个组
		LotteryGroup=new Group();
		/*
		 * 蒙版层
		 */
		GShapeSprite gs=new GShapeSprite();
		// Full-screen mask rectangle under the wheel, which darkens the scene behind the overlay.
		gs.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		gs.setColor(MyMainMenu.mengBanColor);
		LotteryGroup.addActor(gs);
		// The wheel background region depends on whether this is the boss/endless wheel.
		MyImage shiyingluo= new MyImage(activityCenterAtlas.findRegion(isBossOrEndless?"22":"30"),424,240,4);
		LotteryGroup.addActor(shiyingluo);		
		/*
		 * 绘制奖球
		 */
		drawBall(0, ball_nums);
		/*
		 * 指针
		 */
		image_pointer=new MyImage(activityCenterAtlas.findRegion("26"),612,209,4);
		// The pivot is placed 45 units below the top edge of the pointer image, so rotation turns
		// it around the wheel hub rather than its own centre.
		image_pointer.setOrigin(image_pointer.getWidth()/2, image_pointer.getHeight()-45);
		LotteryGroup.addActor(image_pointer);
		/*
		 * 指针底
		 */image_pointer2=new MyImage(activityCenterAtlas.findRegion("24"),612,234,4);
		LotteryGroup.addActor(image_pointer2);
		/*
		 * 待机状态粒子特效
		 */
		daiji= ui_dazhuanpan_daiji.create(612,229,LotteryGroup);
		image_pointer2.setOrigin(62, image_pointer.getHeight()/2-50);
		/*
		 * 红包、免费、金币、话费 4个按钮
		 */
		MyImgButton button_redPacket = new MyImgButton(activityCenterAtlas.findRegion("29"), activityCenterAtlas.findRegion("29"), 489, 390, "redPacket", 0);
		button_redPacket.standOut(1.15f);
		MyImgButton button_free = new MyImgButton(activityCenterAtlas.findRegion("28"), activityCenterAtlas.findRegion("28"), 489, 390, "redPacket", 0);
		button_free.standOut(1.15f);
		MyImgButton button_gold = new MyImgButton(activityCenterAtlas.findRegion("27"), activityCenterAtlas.findRegion("27"), 489, 390, "redPacket", 0);
		button_gold.standOut(1.15f);
		MyImgButton button_huafei = new MyImgButton(activityCenterAtlas.findRegion("36"), activityCenterAtlas.findRegion("36"), 489, 390, "huafei", 0);
		button_huafei.standOut(1.15f);
		hongbaoOrHuafeiNum = new GNumSprite(activityCenterAtlas.findRegion("37"), 0, "x", 0, 0);
		LotteryGroup.addActor(hongbaoOrHuafeiNum);
		
		// In boss/endless mode, red packets pay once 10 or more are held; otherwise gold pays. The
		// counter sprite shows the packet total.
		if(isBossOrEndless){
			LotteryGroup.addActor(button_gold);
			LotteryGroup.addActor(button_redPacket);
			if(MyData.gameData.getBossHongbaoNum()>=10){
				button_redPacket.setVisible(true);
				button_gold.setVisible(false);
			}else{
				button_redPacket.setVisible(false);
				button_gold.setVisible(true);
			}
			LotteryGroup.addActor(button_redPacket);
			hongbaoOrHuafeiNum.setPosition(740, 81);
			hongbaoOrHuafeiNum.setNum("x"+MyData.gameData.getBossHongbaoNum());
		}else{
			LotteryGroup.addActor(button_free);
			LotteryGroup.addActor(button_gold);
			LotteryGroup.addActor(button_huafei);
			if(!MyData.gameData.isFirstCharge()){
				button_gold.setVisible(false);
				button_huafei.setVisible(false);
			}else{
				button_free.setVisible(false);
				if(MyRank.huaFeiKaNum>=10){
					button_gold.setVisible(false);
					button_huafei.setVisible(true);
				}else{
					button_gold.setVisible(true);
					button_huafei.setVisible(false);
				}
			}
			hongbaoOrHuafeiNum.setVisible(false);
		}
		
		button_redPacket.addListener(new MyInputListener() {
			

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				if(canRestart){
					// Each spin costs 10 red packets. The new total is written to the counter, the
					// main menu display and the save record before the spin starts.
					MyData.gameData.setBossHongbaoNum(MyData.gameData.getBossHongbaoNum()-10);
					hongbaoOrHuafeiNum.setNum("x"+MyData.gameData.getBossHongbaoNum());
					if(isBossOrEndless){
						MyMainMenu.me.hongbaoNum.setNum(MyData.gameData.getBossHongbaoNum());
					}
					GRecord.writeRecord(0, MyData.gameData);
					start();
					// Falls back to the gold button once fewer than 10 packets remain for another
					// spin.
					if(MyData.gameData.getBossHongbaoNum()<10){
						button_redPacket.setVisible(false);
						button_gold.setVisible(true);
					}
				}
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				//播放声音
			    GSound.playSound("u_btn_click.ogg");
			    return true;
			}
		});
		button_huafei.addListener(new MyInputListener() {
			

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				if(canRestart){
					// Spends 10 call-fee cards from the shared MyRank counter. Unlike the other
					// buttons, this handler writes no record.
					MyRank.huaFeiKaNum=MyRank.huaFeiKaNum-10;
					hongbaoOrHuafeiNum.setNum(MyRank.huaFeiKaNum);
					if(MyRank.huaFeiKaNum<10){
						button_huafei.setVisible(false);
						button_gold.setVisible(true);
					}
					start();
				}
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				//播放声音
			    GSound.playSound("u_btn_click.ogg");
			    return true;
			}
		});
		button_free.addListener(new MyInputListener() {
			

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				if(canRestart){
					// Setting the first-charge flag consumes the free spin. The button is then
					// swapped for the card or gold option by the same rule initLottery uses.
					MyData.gameData.setFirstCharge(true);
					button_free.setVisible(false);
					if(MyRank.huaFeiKaNum>=10){
						button_gold.setVisible(false);
						button_huafei.setVisible(true);
					}else{
						button_gold.setVisible(true);
						button_huafei.setVisible(false);
					}
					start();
					GRecord.writeRecord(0, MyData.gameData);
				}
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				//播放声音
			    GSound.playSound("u_btn_click.ogg");
			    return true;
			}
		});
		button_gold.addListener(new MyInputListener() {
			

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				if(canRestart){
					// A gold spin costs 3000. When gold is short, a hint appears, and a gift popup
					// may follow depending on the switch and gift checks.
					if(MyData.gameData.getGold()>=3000){
						MyData.gameData.setGold(MyData.gameData.getGold()-3000);
						start();
						GRecord.writeRecord(0, MyData.gameData);
					}else{
						GSound.playSound("u_buttom.ogg");
						MyMainMenu.hint("\u91d1\u5e01\u4e0d\u8db3\uff01", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
                        //判断有没有礼包可买，如果有，弹出礼包
                        if(!MySwitch.isDXNoGift&&MyGift.autoAddGift()&&!MyMainMenu.me.pass50()){
                            if(MyGift.isThreeGift()){
                                new MyGift(MyGift.getGift(),GLayer.top,null){
                                    @Override
                                    public void buttonNo() {

                                    }

                                    @Override
                                    public void buttonYes() {
                                        MyGift.sendGift();
                                    }
                                }.setSendRemove(true);
                            }else{
                                new MyGift(MyGift.gift.czlb,GLayer.top,null){
                                    @Override
                                    public void buttonNo() {

                                    }

                                    @Override
                                    public void buttonYes() {
                                        // The message code sent on accepting the gift depends on
                                        // the main menu modelType: 7 for types 1 and 2, and 11
                                        // otherwise.
                                        if(MyMainMenu.modelType==1||MyMainMenu.modelType==2){
                                            GMessage.send(7);
                                        }else{
                                            GMessage.send(11);
                                        }
                                    }
                                }.setSendRemove(true);
                            }
                        }
					}
				}
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});

		MyImgButton button4 = new MyImgButton(activityCenterAtlas.findRegion("9"), activityCenterAtlas.findRegion("9"), 808, 20, "cancel", 0);
		button4.addListener(new MyInputListener() {
			

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				exitGroup();
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});
		LotteryGroup.addActor(button4);
		
		addActor(LotteryGroup);
	}
	/**
	 * Builds an overlay offering to buy the wheel back up to 6 balls for 20 diamonds. showResult
	 * opens it only after a losing spin leaves exactly 4 balls.
	 */
	private void luckBall(){
		/*
		 * VIP礼包
		 */
		final Group luckGroup=new Group();
		GShapeSprite gs=new GShapeSprite();
		gs.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		gs.setColor(MyMainMenu.mengBanColor);
		luckGroup.addActor(gs);
		
		MyImage bg=new MyImage(activityCenterAtlas.findRegion("19"), 424, 200, 4);
		luckGroup.addActor(bg);
		
		MyImgButton vip_buy=new MyImgButton(activityCenterAtlas.findRegion("17"), 
				activityCenterAtlas.findRegion("17"), 424,350,"redPacket", 4);//购买VIP
		luckGroup.addActor(vip_buy);
		
		MyImgButton cancel=new MyImgButton(activityCenterAtlas.findRegion("9"), activityCenterAtlas.findRegion("9"),
				723,95,"cancel",0);
		vip_buy.addListener(new MyInputListener() {
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
			// On purchase, the overlay is removed before the count is set to 6 and redrawn.
			// drawBall then saves the new count, and the newly added balls play the gain effect.
			if(MyData.gameData.getDiamond()>=20){
				MyData.gameData.setDiamond(MyData.gameData.getDiamond()-20);
				GRecord.writeRecord(0, MyData.gameData);
				luckGroup.remove();
				ball_nums=6;
				drawBall(0,6);
			}else{
				System.out.println("\u8c6a\u534e\u793c\u5305222");
               //判断有没有礼包可买，如果有，弹出礼包，没有，提示钻石不足
                if(MyGift.autoAddGift()&&!MyMainMenu.me.pass50()){
                    if(MyGift.isThreeGift()){
                        new MyGift(MyGift.getGift(),GLayer.top,null){
                            @Override
                            public void buttonNo() {

                            }

                            @Override
                            public void buttonYes() {
                                MyGift.sendGift();
                            }
                        }.setSendRemove(true);
                    }else{
                        new MyGift(MyGift.gift.hhlb,GLayer.top,null){
                            @Override
                            public void buttonNo() {

                            }

                            @Override
                            public void buttonYes() {
                                // Same modelType split as the gold gift, sending codes 8 and 12
                                // instead.
                                if(MyMainMenu.modelType==1||MyMainMenu.modelType==2){
                                    GMessage.send(8);
                                }else{
                                    GMessage.send(12);
                                }
                            }
                        }.setSendRemove(true);
                    }
                }else{
                    MyMainMenu.hint("\u94bb\u77f3\u4e0d\u8db3\uff01", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
                }
			}
			}
			
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					//播放声音
				    GSound.playSound("u_btn_click.ogg");
				    return true;
				}
		});
		cancel.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				luckGroup.remove();
			}
		});
		luckGroup.addActor(cancel);
		LotteryGroup.addActor(luckGroup);
	}
	/**
	 * Each frame while spinning, speed grows by acc*f and the pointer turns speed*f degrees. Once
	 * speed exceeds 1200, showResult takes over.
	 */
	private void runCicle(float f){
		if(isStart){
			if(speed>1200){
			 /*
			  * 旋转结束
			  */
				showResult(f);
			}else{
				speed += acc*f;
				image_pointer.rotateBy(speed*f);
			}
		}
	}
	private void showResult(float f) {
		/*
		 * 显示结果
		 */
		
		image_pointer.setRotation(image_pointer.getRotation()%360);
		SequenceAction a=com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence();
		a.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo(degree+720, 3, Interpolation.exp5Out));
		// Cleared right away so runCicle stops calling showResult on later frames. canRestart
		// stays false until the easing ends.
		isStart=false;
		a.addAction(GSimpleAction.simpleAction(new GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				canRestart=true;
				/*
				 * 真实值,最小是0
				 */
				ball_nums=Math.max(0, ball_nums+ballNums[(int) (degree/45)]);
				daiji.setVisible(true);
				run.free();
				drawBall(0, ball_nums);
				// The diamond offer opens only when this spin lowered the count and landed on 4.
				if(ballNums[(int) (degree/45)]<0&&ball_nums==4){
					luckBall();
				}
				return true;
			}
		}));
		image_pointer.addAction(a);
		
	}
	/**
	 * Replaces any previous ticker label with a new one carrying a random four-digit suffix. The
	 * label is centred horizontally at x=424.
	 */
	private void showUserLuck() {
		if(infoLabel!=null){
			infoLabel.remove();
		}
		infoLabel=new Label("\u606d\u559c\u73a9\u5bb6\uff1a"+"*********"+MathUtils.random(1000, 9999)+"\u4e2d\u5956!", new LabelStyle(MyMainMenu.buyFont, Color.WHITE));
		
		infoLabel.setPosition(424-infoLabel.getWidth()/2, 80);
		infoLabel.setOrigin(infoLabel.getWidth()/2, infoLabel.getHeight()/2);
		infoLabel.setFontScaleY(0.1f);
		// The font scale Y grows by delta each frame from 0.1 until it reaches 1, about 0.9s. The
		// label then holds for 1s and fades to alpha 0 over 1s.
		infoLabel.addAction(sequence(GSimpleAction.simpleAction(new GActInterface() {
			float yy=0.1f;
			@Override
			public boolean run(float delta, Actor actor) {
				yy+=delta;
				infoLabel.setFontScaleY(yy);
				return yy>=1?true:false;
			}
		}),delay(1),alpha(0, 1)));
		
		LotteryGroup.addActor(infoLabel);
	}
	
	
	/**
	 * Arms a spin: buttons are locked, the speed is reset, and the target angle is fixed now. The
	 * result is therefore decided before the pointer moves.
	 */
	private void start(){
		canRestart=false;
		isStart=true;
		speed=30;
		int random = getRandom();
		int index2 = index[random];
		addNum=ballNums[index2];
		/*
		 * 计算指针停止的角度，每格45度
		 */
		degree=45*index2;
		// The run particle effect replaces the idle one here. The result callback frees it and
		// shows the idle effect again.
		run = ui_dazhuanpan_run.create(612,229,LotteryGroup);
		daiji.setVisible(false);
	}
	@Override
	public void act(float delta) {
		super.act(delta);
		runCicle(delta);
		// The ticker label is refreshed roughly every 10 seconds of act time.
		if(time>10){
			showUserLuck();
			time=0;
		}else{
			time+=delta;
		}
	}
	/**
	 * Starts at 9 so the first ticker label appears about one second after the group opens.
	 */
	private float time=9;
	/**
	 * Saves ball_nums, not count, into the slot for the current mode before redrawing. Every
	 * caller passes the current count.
	 */
	public void drawBall(int startIndex,int count){
		
		
		if(isBossOrEndless){
			MyData.gameData.setBossEndLessBallNum(ball_nums);
		}else{
			MyData.gameData.setEndLessBallNum(ball_nums);
		}
		GRecord.writeRecord(0, MyData.gameData);
		// The old ball total is taken before clearing, so only balls at or beyond it count as new.
		// For example, going from 3 to 5 balls plays the gain effect on balls 3 and 4.
		int size=ball_arr.size;
		if(ball_arr!=null){
			for (int i = 0; i < ball_arr.size; i++) {
				ball_arr.get(i).remove();
			}
			ball_arr.clear();
		}
		if(count>0){
		for (int i = 0; i < count; i++) {
			// Balls are laid out left to right 48 units apart from x=116, with startIndex shifting
			// the whole row by whole slots.
			MyImage ball=new MyImage(activityCenterAtlas.findRegion("20"), 116+(startIndex*48)+i*48, 378, 4);
			ball_arr.add(ball);
			LotteryGroup.addActor(ball);
			// 新增的球播放获得特效
			if(i>size-1){
				ui_dazhuanpan_huode.create(ball.getX(),ball.getY(),LotteryGroup);
			}
		}
	}
	}
	/**
	 * 
	 * @param isBossOrEndless true是boss false是普通或者无尽
	 */
	public void init(boolean isBossOrEndless){
		// Loads the atlas and particle systems before initLottery, which uses them immediately.
		// The saved ball count must also be read first, because initLottery draws that many balls.
		activityCenterAtlas = GAssetsManager.getTextureAtlas("activitycenter.pack");
		ui_dazhuanpan_daiji = new GParticleSystem("UI_dazhuanpan_daiji.px", "particle.pack", 1, 1);
		ui_dazhuanpan_huode = new GParticleSystem("UI_dazhuanpan_huode.px", "particle.pack", 1, 1);
		ui_dazhuanpan_run   = new GParticleSystem("UI_dazhuanpan_run.px", "particle.pack", 1, 1);
		this.isBossOrEndless=isBossOrEndless;
		if(this.isBossOrEndless){
			ball_nums=MyData.gameData.getBossEndLessBallNum();
		}else{
			ball_nums=MyData.gameData.getEndLessBallNum();
		}
		initLottery();
	}
	
	
}
