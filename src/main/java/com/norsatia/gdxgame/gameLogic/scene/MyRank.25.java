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
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.SnapshotArray;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyMap;
import com.norsatia.gdxgame.gameLogic.MyMapBackground;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;
import com.norsatia.gdxgame.gameLogic.PassRankGroup;
import java.util.Vector;

public class MyRank extends GScreen{
	public static MyRoleSprite role;
	public static TextureAtlas mapObjectsAtlas;  
	public static MyMap rankMap;
	private static MyMapBackground mapbg;
	public static  boolean  isSpring = false;
	public static float runOverX;
	public static  boolean     isRankOver=false;
	
	public static GEffectGroup group_move;
	public static  float soundFirstTime;
	private GGroupEx group_success;
	public static int  squatPressedIndex;
	private int index=0;
	private Actor actorBg;
	private TextureAtlas teachAtlas;
	
	private Group plotBattlefieldGroup;
	private TextureAtlas plotBattlefieldAtlas;
	private float alpha = 0.5f;
	
	private boolean isAddTeach1 ;
	private boolean isAddTeach2 ;
	private boolean isAddTeach3 ;
	private boolean isAddTeach4 ;
	private boolean isAddTeach5 ;
	private boolean isAddTeach6 ;
	
	private GParticleSystem particle_petbj;
	
	
	
	   private void  showForg(int type){
		  
			String nameString = null;
			// Chooses one of five fragment kinds; each case 1 to 5 adds to its own fragment
			// counter.
			int  number = GTools.getRandom(1,5);
			String  textureString =  null;
			switch (number) {
			case 1:
				textureString="86";
				nameString = "梦比优斯碎片";
				// Amount is 2*type-1: type 1 gives 1 fragment and type 2 gives 3.
				MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0()+ ( 2*type  -1 ) );
				 
				break;
			case 2:
				textureString="89";
				nameString = "赛罗碎片";
				MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1()+( 2*type  -1 ));
				
				break;
			case 3:
				textureString="90";
				nameString = "贝利亚碎片";
				MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2()+( 2*type  -1 ));
				break;
			case 4:
				textureString="87";
				nameString = "艾美拉娜公主碎片";
				MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3()+( 2*type  -1 ));
				break;
			case 5:
				textureString="88";
				nameString = "银河碎片";
				MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4()+( 2*type  -1 ));
				break;

			default:
				break;
			}

			Label name = new Label(nameString, new Label.LabelStyle(MyMainMenu.buyFont,new  Color(0xffcc00ff)));
			name.setOrigin(name.getWidth() / 2, name.getHeight() / 2);
			name.setFontScale(0.75f);
			// Each type's column is 260 pixels apart: x is 147 for type 1 and 407 for type 2. The
			// half width is scaled by 0.75 to match the font scale, so the label stays centred on
			// that column.
			name.setPosition(147+(type - 1) * 260-  (name.getWidth()/2 * 0.75f), 302);
			MyImage image2 = new MyImage(MyMainMenu.publicAtlas.findRegion(textureString), 147+(type - 1) * 260, 353, 4);
			MyNumber  number2 = new  MyNumber(mapObjectsAtlas.findRegion("063"), 191+(type - 1) * 260, 355, 0, 0,2*type  -1 , 10);
		 	MyImage image3 = new MyImage(plotBattlefieldAtlas.findRegion("x"), 191+(type - 1) * 260, 355, 2);
			group_success.addActor(number2);
			group_success.addActor(image2);
			group_success.addActor(name);
			group_success.addActor(image3);
		}
	
	
		private static  void  soundFistPlay(int rolesType){
			switch (rolesType) {
			case 0:
				soundFirstTime = 2.168f;
				break;
			case 1:
				soundFirstTime = 2.220f;
				break;
			case 2:
				soundFirstTime = 2.716f;
				break;
			case 3:
				soundFirstTime = 1.541f;
				break;
			case 4:
				soundFirstTime = 1.750f;
				break;
			case 5:
				soundFirstTime = 2.847f;
				break;
			case 6:
				soundFirstTime = 4.127f;
				break;
			case 7:
				soundFirstTime = 4.754f;
				break;
			case 8:
				soundFirstTime = 3.395f;
				break;

			default:
				break;
			}
		}
		
		/**
		 * 将字符串 src 按分隔符 sp 分割为 String[]，各段去除首尾空白，空段忽略
		 */
		static String[] splitString(String src, String sp) {  
			Vector v = new Vector();
			int old = 0;
			int now = 0;
			boolean end = false;
			while (!end) {
				// The next search starts one character past the match, so sp is expected to be a
				// single character. Example: splitString("a;;b\r", ";") gives ["a", "b"]: the
				// empty middle piece is dropped and the trailing '\r' is cut. An empty src gives
				// an empty array.
				now = src.indexOf(sp, old);
				if (now == -1) {
					now = src.length();
					end = true;
				}
				int len = now;
				// Drops a '\r' just before the separator or end, so "\r\n" text split on "\n"
				// yields no carriage returns.
				if (len > 0 && src.charAt(len - 1) == '\r') {
					len--;
				}
				String subdata = src.substring(old, len).trim();
				if (!subdata.equals("")) {
					v.addElement(subdata);
				}
				old = now + 1;
			}
			String[] result = new String[v.size()];
			v.copyInto(result);
			return result;
		}

		/**
		 * 向左平移地图和 group_move，并让特定地形精灵反向移动
		 */
		public static  void  spring(){
			// A name can't equal both strings at once, so only isSpring starts the shift.
			if( isSpring  || 
					role.getName().equals("jump_down") &&   role.getName().equals("jump2_down")
				 ){
				// Cleared first so that one trigger causes exactly one 268-pixel shift.
				isSpring=false;
				MoveByAction moveBy = Actions.moveBy(-268, 0, 0.86f,Interpolation.pow2Out);
				rankMap.addAction(moveBy);
				MoveByAction moveBy2 = Actions.moveBy(-268, 0, 0.86f,Interpolation.pow2Out);
				group_move.addAction(moveBy2);
				SnapshotArray<Actor> children = rankMap.getGroup(1).getChildren();
				// Every child of map group 1 is cast to MyPoolSprite. Sprites flagged 9, 11 or 16
				// move +268 with the same duration and easing as the map's -268, so their net
				// screen movement is zero.
				for (int i = 0; i < children.size; i++) {
					MyPoolSprite sprite = (MyPoolSprite) children.get(i);
				    switch (sprite.getFlag()) {
					case  9  :
					case  11 :
					case  16 :
						 sprite.addAction(Actions.moveBy(268, 0, 0.86f,Interpolation.pow2Out));
						break;
					default:
						break;
					}
				}
				 
			}		
		}
		/**
		 * 清除背景中所有精灵的动作
		 */
		private void stopBG() {
			// Only direct children of the background lose their actions.
			SnapshotArray<Actor> children = mapbg.getChildren();
			for (int i = 0; i < children.size; i++) {
				 children.get(i).clearActions();
			}
		
		}
		public static GGroupEx group_UI;
		boolean isTeachRankOver;
		
		private void subRequest() {
			// This only reports failures: with a network and a nonzero sessionID it does nothing.
			if (!MySwitch.isNetwork) {
				MyMainMenu.removeWait();
				MyMainMenu.hint("未连接网络", MyMainMenu.buyFont, new Color(1, 1, 1, 1),
						60);
			} else {
				if (MyMainMenu.sessionID == 0) {
					MyMainMenu.removeWait();
					MyMainMenu.hint("上传失败", MyMainMenu.buyFont, new Color(1, 1, 1,
							1), 60);
				}
			}
		}
		private void  teach(){
			// Each step fires once, guarded by its flag. Thresholds are checked in order, so one
			// call can open several steps if runOverX has passed more than one.
			if (runOverX == 0    && ! isAddTeach1 ) { 
				actorBg  = new Actor();
				isAddTeach1  = true;
				setPause(true);
				final GShapeSprite mengban = new GShapeSprite();
				mengban.createRectangle(true, 0, 0, 848, 480);
				mengban.setColor(MyMainMenu.mengBanColor);
				final MyImage  t1 = new MyImage(teachAtlas.findRegion("01"), 424, 240, 4);
				// Full-screen 848x480 catcher: touchDown returns true so touchUp arrives here and
				// dismisses the first overlay.
				actorBg.setBounds(0, 0, 848, 480);
				group_UI.addActor(mengban);
				group_UI.addActor(t1);
				group_UI.addActor(actorBg);
				actorBg.addListener(new   InputListener(){
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						return  true;
					}
					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						group_UI.removeActor(t1);
						group_UI.removeActor(mengban);
						setPause(false);
						// clear() drops the listener, but actorBg stays in group_UI until step 5's
						// touchUp removes it.
						actorBg.clear();
					}
				});
			}
			if( (runOverX >= ( 1534 ) )   && ! isAddTeach2 ){
				isAddTeach2 = true;
				setPause(true);
				final GShapeSprite mengban = new GShapeSprite();
				mengban.createRectangle(true, 0, 0, 848, 480);
				mengban.setColor(MyMainMenu.mengBanColor);
				final MyImage  t1 = new MyImage(teachAtlas.findRegion("02"), 424, 240, 4);
				final  MyImage jiantou = new MyImage(teachAtlas.findRegion("06"), 30 + 8 , 200 , 0);
				final MyImage chan = new MyImage(mapObjectsAtlas.findRegion("056"), 30, 370, 0);
				final Actor actor = new Actor();
				// The 110x110 hit area matches the squat button drawn at (30, 370).
				actor.setBounds(30,  370,  110, 110);
				group_UI.addActor(mengban);
				group_UI.addActor(t1);
				group_UI.addActor(jiantou);
				group_UI.addActor(chan);
				group_UI.addActor(actor);
				actor.addListener(new InputListener(){
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						group_UI.removeActor(t1);
						group_UI.removeActor(mengban);
						group_UI.removeActor(jiantou);
						group_UI.removeActor(chan);
						setPause(false);
						// Pressing sets squatPressedIndex to 1 and touchUp puts it back to 0, so
						// the role squats only while the finger stays down.
						MyRank.squatPressedIndex=1;
						group_UI.removeActor(actor);
						return true;
					}
					@Override
					public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
						MyRank.squatPressedIndex = 0;
						
						actor.remove(); 
						actor.clear();
					}
				});
				
			}
			if( (runOverX  >= (  2565  ) )  && ! isAddTeach3){
				isAddTeach3 = true;
				setPause(true);
				final GShapeSprite mengban = new GShapeSprite();
				mengban.createRectangle(true, 0, 0, 848, 480);
				mengban.setColor(MyMainMenu.mengBanColor);
				final MyImage  t1 = new MyImage(teachAtlas.findRegion("03"), 424, 240, 4);
				final  MyImage jiantou = new MyImage(teachAtlas.findRegion("06"), 705, 200, 0);
				final MyImage chan = new MyImage(mapObjectsAtlas.findRegion("054"), 705, 370, 0);
				final Actor actor = new Actor();
				actor.setBounds(705,  370,  110, 110);
				group_UI.addActor(mengban);
				group_UI.addActor(t1);
				group_UI.addActor(jiantou);
				group_UI.addActor(chan);
				group_UI.addActor(actor);
				actor.addListener(new InputListener(){
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						group_UI.removeActor(t1);
						group_UI.removeActor(mengban);
						group_UI.removeActor(jiantou);
						group_UI.removeActor(chan);
						setPause(false);
						role.toJump();
					 
						group_UI.removeActor(actor);
						return true;
					}
					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						actor.remove(); 
						actor.clear();
					}
				});				
			}
			// Same overlay and jump prompt as step 3, shown again at the next obstacle.
			if( (runOverX  >= (  3773  ) )  && ! isAddTeach4){
				isAddTeach4 = true;
				setPause(true);
				final GShapeSprite mengban = new GShapeSprite();
				mengban.createRectangle(true, 0, 0, 848, 480);
				mengban.setColor(MyMainMenu.mengBanColor);
				final MyImage  t1 = new MyImage(teachAtlas.findRegion("03"), 424, 240, 4);
				final  MyImage jiantou = new MyImage(teachAtlas.findRegion("06"), 705, 200, 0);
				final MyImage chan = new MyImage(mapObjectsAtlas.findRegion("054"), 705, 370, 0);
				final Actor actor = new Actor();
				actor.setBounds(705,  370,  110, 110);
				group_UI.addActor(mengban);
				group_UI.addActor(t1);
				group_UI.addActor(jiantou);
				group_UI.addActor(chan);
				group_UI.addActor(actor);
				actor.addListener(new InputListener(){
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						group_UI.removeActor(t1);
						group_UI.removeActor(mengban);
						group_UI.removeActor(jiantou);
						group_UI.removeActor(chan);
						setPause(false);
						role.toJump();
						group_UI.removeActor(actor);
						return true;
					}
					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						actor.remove(); 
						actor.clear();
					}
				});				
			}
			if( (runOverX  >= (  3900  ) )  && ! isAddTeach5){
				isAddTeach5 = true;
				setPause(true);
				final GShapeSprite mengban = new GShapeSprite();
				mengban.createRectangle(true, 0, 0, 848, 480);
				mengban.setColor(MyMainMenu.mengBanColor);
				final MyImage  t1 = new MyImage(teachAtlas.findRegion("04"), 424, 240, 4);
				final  MyImage jiantou = new MyImage(teachAtlas.findRegion("06"), 705, 200, 0);
				final  MyImage jiantou2 = new MyImage(teachAtlas.findRegion("06"), 38,   200 , 0);
				final MyImage chan = new MyImage(mapObjectsAtlas.findRegion("054"), 705, 370, 0);
				MoveByAction  moveBy = Actions.moveBy(0, 5f , 0.3f);
				MoveByAction  moveBy2 = Actions.moveBy(0, -5f , 0.1f);
				MoveByAction  moveBy3 = Actions.moveBy(0, 5f , 0.3f);
				MoveByAction  moveBy4 = Actions.moveBy(0, -5f , 0.1f);
				// Repeat count -1 loops forever: up 5 over 0.3s, then down 5 over 0.1s.
				jiantou.addAction( Actions.repeat(-1,  Actions.sequence( moveBy ,moveBy2)) );
				jiantou2.addAction( Actions.repeat(-1,  Actions.sequence(moveBy3 , moveBy4 )) );
				final Actor actor = new Actor();
				actor.setBounds(705,  370,  110, 110);
				group_UI.addActor(mengban);
				group_UI.addActor(t1);
				group_UI.addActor(jiantou);
				group_UI.addActor(chan);
				group_UI.addActor(actor);
				actor.addListener(new InputListener(){
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						group_UI.removeActor(t1);
						group_UI.removeActor(mengban);
						// The second arrow appears only after the tap; the first one stays in
						// group_UI.
						group_UI.addActor(jiantou2);
						group_UI.removeActor(chan);
						setPause(false);
						role.toJump();
						group_UI.removeActor(actor);
						return true;
					}
					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						actorBg.remove(); 
						actorBg.clear();
						actor.remove(); 
						actor.clear();
					}
				});				
				// Puts the flag at x 9400, just past the 9200 threshold that opens the final step.
				MyPoolSprite sprite2 = MyPoolSprite.getInstance("mapObjects", "flag", 9400, 416, null, 100);
				rankMap.getGroup(1).addActor(sprite2);
			}
			if( (runOverX  >= (  9200  ) )  && ! isAddTeach6){
				System.err.println("结束教学");
				isAddTeach6 = true;
				setPause(true);
				final GShapeSprite mengban = new GShapeSprite();
				mengban.createRectangle(true, 0, 0, 848, 480);
				mengban.setColor(MyMainMenu.mengBanColor);
				final MyImage  t1 = new MyImage(teachAtlas.findRegion("3"), 424, 190, 4);
				final  MyImgButton  btn1   = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("048"), MyMainMenu.anniuAtlas.findRegion("048"), 130, 400,  "actor1", 0, false);
				final  MyImgButton  btn2   = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("047"), MyMainMenu.anniuAtlas.findRegion("047"), 512, 400,  "actor2", 0, false);
				group_UI.addActor(mengban);
				particle_petbj.create(424, 190, group_UI);
				group_UI.addActor(t1);
				group_UI.addActor(btn1);
				group_UI.addActor(btn2);
				

				
				GEffectGroup group_temp = new GEffectGroup();
				GStage.addToLayer(GLayer.most, group_temp);
				MyMainMenu.particle_ui_xinshou1.create(674, 290 , group_temp);
				MyMainMenu.particle_ui_xinshou1.create(174, 190 , group_temp);
				
				
				
				btn1.addListener(new  InputListener(){
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						return true;
					}
					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						setPause(false);
						GStage.clearAllLayers();

      					// Replays the level: all layers are cleared before the screen is set
      					// again.
      					setRankStatus(1);
						setScreen(GMain.rank);
					}
				});
				btn2.addListener(new  InputListener(){
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						return true;
					}
					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						setPause(false);
						MyMainMenu.isTeach = false;
						// Reads unlock[0] before it is set to 1 below, so modelType is 1 only the
						// first time the tutorial is finished.
						MyMainMenu.modelType =  (MyData.gameData.getUnlock()[0]==0)? 1 : 0;
					 
						MyData.gameData.setPlayCg(true);
						isTeachRankOver=true;
						MyData.gameData.getUnlock()[0]  = 1;
						MyMainMenu.saveMedalData(0, 0);
						MyData.gameData.setTeach(true);
						System.err.println("PassRankGroup.isLuck---"+PassRankGroup.isLuck);
						 // The gift panel opens only when isCaseA is 3 and isLuck is still 0; all
						 // other cases go straight to the menu.
						 if( MyGift.isCaseA != 0 &&
				        		   PassRankGroup.isLuck == 0 ){
									if( MyGift.isCaseA == 3&&
											PassRankGroup.isLuck == 0 ){
										setPause(true);
					        			setRankStatus(2);
					        			// The 0.2s delay lets the pause and status change take
					        			// effect before the panel is added.
					        			GStage.getStage().addAction(Actions.delay(0.2f, Actions.run(new Runnable() {
											@Override
											public void run() {
												// Setting isLuck to 1 keeps the panel from opening
												// again in later runs of these checks.
												PassRankGroup.isLuck = 1;
											    PassRankGroup passRankGroup = new PassRankGroup();
					                            GStage.addToLayer(GLayer.top, passRankGroup);
											}
										})));
					        			
					        		}
									else{
										setScreen(GMain.loadMenu);
									}
				        		}
				        		else{
				        			setScreen(GMain.loadMenu);
				        		}  
					}
				});
			}
		
		}



	private void  teachRankGoOn(){
		// touchDown plays the click sound; the real work runs on touchUp.
		InputListener teachListener = new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GStage.removeActor(GLayer.top, MyMainMenu.teach);
				MyMainMenu.teach.remove();
				
				final Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						// A finished level records the result, then shows the gift panel or
						// returns to the map. Otherwise the screen unpauses, resets index and
						// rankId and goes back to the menu.
						if(isRankOver){
	    					gameOverRecord();
	    					if( MyGift.isCaseA != 0 &&
			        		   PassRankGroup.isLuck == 0  ){
								if( MyGift.isCaseA == 3&&
										PassRankGroup.isLuck == 0 ){
						        			GStage.getStage().addAction(Actions.delay(0.2f, Actions.run(new Runnable() {
											@Override
											public void run() {
												MySwitch.isRanking = false;
												PassRankGroup.isLuck = 1;
													PassRankGroup passRankGroup = new PassRankGroup();
					                                GStage.addToLayer(GLayer.top, passRankGroup);
											}
										})));
						        			
						        		}
										else{
											retureMap();
										}
					        		}
					        		else{
					        			retureMap();
					        		}  
							}
						else{
							setPause( false);
							index = 0;
							MyMainMenu.rankId = 0;
							setScreen(GMain.loadMenu);
							isRankOver = false;
						}
						// The atlas is unloaded after the screen switch has been requested, and
						// the group is detached and cleared in the same pass.
						GAssetsManager.unloadTextureAtlas("statistics.pack"); 
						if(plotBattlefieldGroup != null){
							plotBattlefieldGroup.remove();
							plotBattlefieldGroup.clear();
						}
						return true;
					}
				});
				// The battlefield group fades out over 0.5s before the action runs, so the exit
				// logic starts only after the fade ends.
				MyRank.this.plotBattlefieldGroup.addAction(Actions.sequence(Actions.alpha(0, 0.5f),action));
				MyMainMenu.teach.clear();
			}
		};
		MyMainMenu.teach(plotBattlefieldAtlas, "68", 77, 374, teachListener);
	}
}
