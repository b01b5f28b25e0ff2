package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.animation.GAnimationManager;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyMapBackground;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;

public class MyRank extends GScreen {
    public static TextureAtlas mapObjectsAtlas;
    public static TextureAtlas loadAtlas;
    public static TextureAtlas passRankAtlas;

    private static MyMapBackground mapbg;
    public static MyRoleSprite role;

    private static int shakeTime;
    private static int shakeWave;

    /**
     * SPACE presses are ignored while go is false.
     */
    public static boolean go = true;

    public static int glidePressedIndex = 0;
    public static int squatPressedIndex = 0;

    public static boolean glideOneTime = true;

    /**
     * A value above 0 means a rush is running, which blocks jumping.
     */
    public static float itemTime_rush = 0;
    private GParticleSprite libaop;
    private static GParticleSystem countdown;//倒计时粒子
    private static GParticleSystem countdown1;//倒计时粒子2

    public static boolean isDeathFlyTime = false;

    static Label labelBCDFPrice;

    MyImgButton allGetButton;
    
    public static Runnable loadT;

    private boolean isLoadData;

    private TextureAtlas publicAtlas;
    private TextureAtlas battleField;
    
    boolean touchBuy;

    private GParticleSystem chongcianniu;
    private MyImage failpar;
    private float failparLength;
    private float glideTime;
    private GGroupEx group_fail;
    private int index;
    private boolean isFailLibao;
    private boolean isReStartLibao;
    private boolean isRushLibao;
    private int tempWishRoleId;
    private int tempWishRoleLev;
    private boolean isPause = false;
    private boolean flyEnd = false;
    private boolean canNotDown = true;
    private int roleRelay = 0;
    private int deathFly = 0;
    private boolean isChangeRole = false;
    int countGame = 0;
    int enterGameCount = 0;
    private int reBirth = 0;

    private void teachRush() {
        // The game stays paused until the yes button's touchUp removes the overlay and resumes it.
        setPause(true);
        final GShapeSprite mengban = new GShapeSprite();
        // The mask covers the full 848x480 area that all positions in this screen use.
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyMainMenu.mengBanColor);
        GStage.addToLayer(GLayer.top, mengban);
        final Group titleGroup=new Group();
        MyImage bg = new MyImage(MyMainMenu.publicAtlas.findRegion("011"),
                848/2, 480/2, 4);
        final MyImage bt = new MyImage(MyMainMenu.publicAtlas.findRegion("004"),
                848/2, 82, 4);
        MyImage rushImage = new MyImage(MyMainMenu.publicAtlas.findRegion("042"),
                368, 268, 4);
        Label titleLabel = new Label("快捷冲刺可以使奥特曼立即冲刺，\n通关、刷分、PK必备神器！~~" ,
                new Label.LabelStyle(MyMainMenu.buyFont, new Color(1,1,1,1)));
        Label titleLabel2 = new Label("每次花费10  使用（本次教学免费）" ,
                new Label.LabelStyle(MyMainMenu.buyFont, new Color(1,1,1,1)));
        titleLabel.setPosition(292, 168);
        // Centred using titleLabel's width, not its own, then shifted left by 13.
        titleLabel2.setPosition(848 / 2 - titleLabel.getWidth() / 2 - 13, 260);
        MyImage diamond = new MyImage(MyMainMenu.publicAtlas.findRegion("037"), 710, 280, 4);

        final MyImgButton bkButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("001"),
                MyMainMenu.anniuAtlas.findRegion("001"), 356, 366, "yes", 0);
        bkButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GStage.removeActor(GLayer.top, titleGroup);
                GStage.removeActor(GLayer.top, mengban);

                // Rush is granted with no diamond charge, as the label promises for this tutorial.
                MyRank.eatItem_rush(4);
                MyRank.setPause(false);

            }

        });
        titleGroup.addActor(bg);
        titleGroup.addActor(titleLabel);
        titleGroup.addActor(titleLabel2);

        // Actors draw in the order they are added. The particle goes after the labels and before
        // bt and the button, so it sits above the text but under the button.
        chongcianniu.create(228, 178, titleGroup);

        titleGroup.addActor(bt);
        titleGroup.addActor(bkButton);
        titleGroup.addActor(rushImage);
        titleGroup.addActor(diamond);
        GStage.addToLayer(GLayer.top, titleGroup);
    }


    /**
     * In mode 1 below rank 2, or while teaching, role 5 is forced. The previous selection and
     * level are kept in the temp fields, and isChangeRole records the swap.
     */
    private void tiyanXaoteman() {
        if ((MyMainMenu.modelType == 1 && MyMainMenu.rankId < 2 )||MyMainMenu.isTeach) {
            tempWishRoleId = MyData.gameData.getRoleSelectId();
            tempWishRoleLev = MyData.gameData.getRoleLev_5();
            MyData.gameData.setRoleSelectId(5);
            MyData.gameData.setRoleLev_2(1);
            isChangeRole = true;
        }
    }

    /**
     * Only stores the values in the statics; nothing shakes here.
     */
    public static void toShakeScreen(int shakeTime, int shakeWave) {
        MyRank.shakeTime = shakeTime;
        MyRank.shakeWave = shakeWave;

    }

    private void twoYuanFail(Group group1) {
        MyImgButton ybhd2 = new MyImgButton(battleField.findRegion("10"), battleField.findRegion("10"), 229 + 93, 486 - 186, "revive", 0);
        failpar = new MyImage(battleField.findRegion("3"), 349, 371, 0, true);
        // The full width is captured before failparAction starts changing the bar.
        failparLength = failpar.getWidth();
        failpar.addAction(failparAction());
        Label priceLabel = new Label("仅需2.00元", new Label.LabelStyle(MyMainMenu.buyFont,
                new Color(new Color(Color.WHITE))));
        priceLabel.setPosition(300, 440);
        priceLabel.setFontScale(1.7f);
        MyImgButton buyButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 80, 410, "revive", 0);
        buyButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                touchBuy=true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            	super.touchUp(event, x, y, pointer, button);
                // Stops the bar's running action while purchase message 40 is handled. buyGiftFail
                // restarts it.
                failpar.clearActions();
                isFailLibao=true;
                GMessage.send(40);
            }
        });
        MyImgButton cancleButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 510, 410, "cancle", 0);
        cancleButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            	super.touchUp(event, x, y, pointer, button);
                changeFail();
            }
        });

        group1.addActor(ybhd2);
        group1.addActor(failpar);
        group1.addActor(priceLabel);
        group1.addActor(buyButton);
        group1.addActor(cancleButton);
    }
    
    
    
    /**
     * Unloads the animation that matches the selected role and mount. Role ids outside 0 to 4, or
     * mount ids outside 0 to 3, unload nothing. The names must match the loaded names exactly,
     * including case.
     */
    private void unLoadAnimatiomRole() {
    	switch (MyData.gameData.getRoleSelectId()) {
            case 0:
            	 if (MyData.gameData.isTakeMount()) {
            		 switch (MyData.gameData.getMountSelectId()) {
                     case 0:
                     	GAnimationManager.unload("mebiusvehicle1");
                         break;
                     case 1:
                     	GAnimationManager.unload("mebiusvehicle2");
                         break;
                     case 2:
                     	GAnimationManager.unload("mebiuslion");
                         break;
                     case 3:
                     	GAnimationManager.unload("mebiusbaozi");
                         break;
                 }
                 }else {
                 	GAnimationManager.unload("mebius");
				}
                break;
            case 1:
            	 if (MyData.gameData.isTakeMount()) {
            		 switch (MyData.gameData.getMountSelectId()) {
                     case 0:
                     	GAnimationManager.unload("vehicle1");
                         break;
                     case 1:
                     	GAnimationManager.unload("vehicle2");
                         break;
                     case 2:
                     	GAnimationManager.unload("lion");
                         break;
                     case 3:
                     	GAnimationManager.unload("zerobaozi");
                         break;
                 }
                 }else {
                 	GAnimationManager.unload("zero");
				}
                break;
            case 2:
            	 if (MyData.gameData.isTakeMount()) {
            		 switch (MyData.gameData.getMountSelectId()) {
                     case 0:
                     	GAnimationManager.unload("belialvehicle1");
                         break;
                     case 1:
                     	GAnimationManager.unload("belialvehicle2");
                         break;
                     case 2:
                     	GAnimationManager.unload("beliallion");
                         break;
                     case 3:
                     	GAnimationManager.unload("belialbaozi");
                         break;
                 }
                 }else {
                 	GAnimationManager.unload("belial");
				}
                break;
            case 3:
            	 if (MyData.gameData.isTakeMount()) {
            		 switch (MyData.gameData.getMountSelectId()) {
                     case 0:
                     	GAnimationManager.unload("princessvehicle1");
                         break;
                     case 1:
                     	GAnimationManager.unload("princessvehicle2");
                         break;
                     case 2:
                     	GAnimationManager.unload("princesslion");
                         break;
                     case 3:
                     	GAnimationManager.unload("princessbaozi");
                         break;
                 }
                 }else {
                 	GAnimationManager.unload("princess");
				}
                break;
            case 4:
	           	 if (MyData.gameData.isTakeMount()) {
	           		 switch (MyData.gameData.getMountSelectId()) {
	                    case 0:
	                    	GAnimationManager.unload("Gingavehicle1");
	                        break;
	                    case 1:
	                    	GAnimationManager.unload("Gingavehicle2");
	                        break;
	                    case 2:
	                    	GAnimationManager.unload("Gingalion");
	                        break;
	                    case 3:
	                    	GAnimationManager.unload("gingabaozi");
	                        break;
	                }
            }else {
            	GAnimationManager.unload("Ginga");
			}
               break;
    	}

    }
    
    private void yylbFail(Group group1) {
        MyImgButton ybhd = new MyImgButton(battleField.findRegion("1"), battleField.findRegion("1"), 229 + 93, 486 - 186, "revive", 0);
        failpar = new MyImage(battleField.findRegion("3"), 349, 371, 0, true);
        failparLength = failpar.getWidth();
        failpar.addAction(failparAction());

        ybhd.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                failpar.clearActions();
                // Yes marks a fail gift and sends message 41. No restarts the bar action from the
                // beginning.
                new MyGift(MyGift.gift.yylb,GLayer.most,battleField) {
					
					@Override
					public void buttonYes() {
						isFailLibao = true;
		                MySwitch.isRankYYlb=true;
						GMessage.send(41);
					}
					
					@Override
					public void buttonNo() {
						failpar.clearActions();
                        failpar.addAction(failparAction());
					}
				}.setSendRemove(true);
            }
        });

        group1.addActor(ybhd);
        group1.addActor(failpar);
    }

    public void addCountDOwnSprite() {
        final GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(new Color(0, 0, 0, 0.5f));
        GStage.addToLayer(GLayer.most, mengban);
        final Group group1 = new Group();
        GStage.addToLayer(GLayer.most, group1);
        final GEffectGroup group = new GEffectGroup();
        GStage.addToLayer(GLayer.most, group);
        final GParticleSprite f1 = countdown.create(212 + 212, 240, group1);
        final GParticleSprite f2 = countdown1.create(212 + 212, 240, group);
        // After 3 seconds this unpauses every pause flag and sets rank status 1. It frees both
        // particles and removes the mask and both groups. Returning true ends the action after
        // this one run.
        group.addAction(Actions.sequence(Actions.delay(3),
                GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor target) {
                        setRankStatus(1);
                        MyMainMenu.setPause(false);
                        MyLoading.isPause=false;
                        isPause = false;
                        GStage.removeActor(GLayer.most, group1);
                        group1.remove();
                        group1.clear();

                        GStage.removeActor(GLayer.most, mengban);
                        f1.free();
                        f2.free();
                        GStage.removeActor(GLayer.most, group);
                        group.remove();
                        group.clear();
                        return true;
                    }
                })));
    }


    public void addLibao2(final boolean z, final boolean isFail, final boolean isRush, final boolean isReStart) {
        if(MyGift.isThreeGift()){
        	new MyGift(MyGift.getGift(),GLayer.most,null) {
				
				@Override
				public void buttonYes() {
					// The flags are stored only on yes, so the later success or failure handler
					// knows which request the purchase belonged to.
					isFailLibao = isFail;
                    isRushLibao = isRush;
                    isReStartLibao = isReStart;
                    MyGift.sendGift();
					
				}
				
				@Override
				public void buttonNo() {
					if (isFail) {
	                    failpar.clearActions();
	                    failpar.addAction(failparAction());
	                }
	                // A rush request resumes through the countdown. The restart path runs only
	                // when isRush is false.
	                if (isRush) {
	                    daojishi();
	                } else if (isReStart) {
	                    changeFail();
	                }
				}
			}.setSendRemove(true);
           
        }else {
        	new MyGift(MyGift.gift.hhlb,GLayer.most,null) {
				
				@Override
				public void buttonYes() {
					isFailLibao = isFail;
                    isRushLibao = isRush;
                    isReStartLibao = isReStart;
					GMessage.send(10);
					
				}
				
				@Override
				public void buttonNo() {
					if (isFail) {
	                    failpar.clearActions();
	                    failpar.addAction(failparAction());
	                }
	                if (isRush) {
	                    daojishi();
	                } else if (isReStart) {
	                    changeFail();
	                }
				}
			}.setSendRemove(true);
		}
    }

    public void buyGiftFail() {
        System.out.println("复活失败失败");
        failpar.clearActions();
        failpar.addAction(failparAction());

    }



    public void buyLiBaoFail() {
        if (isRushLibao) {
            daojishi();
        }

        {
           // When gifts are not auto-added, a failed fail or restart purchase only restarts the
           // bar.
           if(!MyGift.autoAddGift()){
        	   if (isFailLibao || isReStartLibao) {
                   failpar.clearActions();
                   failpar.addAction(failparAction());
               }
           }else{
        	   
               // Revive price grows 20 diamonds per revive already used and is capped at 100. For
               // example, reBirth 0 costs 20, reBirth 2 costs 60, and reBirth 4 or more costs 100.
               // In endless mode the count starts one lower, so the first revive costs 0.
               int costDiamond = Math.min(100, (reBirth + 1) * 20);
               if(MyMainMenu.isEndless)
                   costDiamond = Math.min(100, reBirth * 20);

               // This is the only path here that revives: a fail gift whose purchase failed still
               // succeeds if the player holds enough diamonds.
               if (isFailLibao) {
                   if (MyData.gameData.getDiamond() >= costDiamond) {
                       buyLibaoSuccess();
                   }
               }

               if (isFailLibao || isReStartLibao) {
                   failpar.clearActions();
                   failpar.addAction(failparAction());
               }

           }
        }


    }

    public void buyLibaoSuccess() {
        // Only one outcome runs, in priority order: fail revive, then rush, then restart.
        if (isFailLibao) {
            GStage.removeActor(GLayer.top, group_fail);
            if (libaop != null) {
                libaop.free();
                libaop = null;
            }

            index = 0;

            // Uses (reBirth + 1) * 20 capped at 100. reBirth is incremented only after the
            // deduction, so each later revive is 20 dearer until the cap.
            int costDiamond = Math.min(100, (reBirth + 1) * 20);
            MyData.gameData.setDiamond(MyData.gameData.getDiamond() - costDiamond);
            reBirth++;
            reBegin();

            // roleRelay and deathFly wrap back to 0 once they reach 4.
            if (roleRelay == 4)
                roleRelay = 0;
            if (deathFly == 4)
                deathFly = 0;

            MyMainMenu.saveMedalData(4, 1);

            eatItem_rush(4);
            setPause(false);
            setRankStatus(1);
        } else if (isRushLibao) {
            setPause(false);
            eatItem_rush(7);
            setRankStatus(1);
        } else if (isReStartLibao) {
            changeFail();
        }
    }


    public void checkGift(){
        // startGift is set straight away, so this gift opens at most once while the flag stays
        // true.
        if (MyGift.isCaseA == 3 && !MyMainMenu.startGift && !GMessage.is_12Min) {
            MyMainMenu.startGift = true;
            setPause(true);
            new MyGift(MyGift.getGift(), GLayer.top, null) {
                @Override
                public void buttonYes() {
                    MyGift.sendGift();

                }

                @Override
                public void buttonNo() {
                    MyRank.setPause(false);
                }
            }.setSendRemove(true);

            // loadT holds a resume callback for code outside this method to run.
            loadT = new Runnable() {
                @Override
                public void run() {
					MyRank.setPause(false);
				}
			} ;
        }

    }


    @Override
    public void dispose() {
        // Teardown order: saved time, wish state, map background, particles, items and layers
        // first. Data tables are cleared next. gameData is written last, so the record includes
        // everything changed above.
        MyMainMenu.saveTime();
        clearOpenWish(false);
        if (mapbg != null) {mapbg.freeMapbg(); mapbg = null;}
        freeParticle();
        clearItem();
        GStage.clearAllLayers();

        GSound.stopMusic();

        MyData.mapData.clear();
        MyData.rankMapData.clear();
        MyData.lotteryData.clear();

        GParticleSystem.freeAll();
        clearParticle();

        disposeConstant();
        disposeGroup();

        GRecord.writeRecord(0, MyData.gameData);
        
        if (MySwitch.isHaveBanner) {
            GMain.payInter.updateScore();
		}

        
        // Per-screen counters restart from 0 when the screen is entered again.
        enterGameCount = 0;
        countGame = 0;
        
    }

    @Override
    public boolean gKeyDown(int keyCode) {
        switch (keyCode) {
            case Keys.A:
                eatItem_rush(0);
                break;
            case Keys.SPACE:
                if (!go) return false;
                squatPressedIndex++;
                break;
            case Keys.ENTER:
                // Jump is ignored while a rush is active, after flight has ended, or during a
                // death fly.
                if (itemTime_rush > 0 || flyEnd || isDeathFlyTime) return false;
                role.toJump();
                if (MyData.gameData.isCanGilde()) {
                    glidePressedIndex++;
                    // A glide timer of 2 starts only if none is running and glideOneTime is still
                    // true. Releasing ENTER clears glideOneTime, so only the first press can start
                    // it.
                    if (glideTime == 0 && glideOneTime) {
                        glideTime = 2;
                    }
                }
                break;

            default:
                break;
        }
        return super.gKeyDown(keyCode);
    }


    @Override
    public boolean gKeyUp(int keyCode) {
        switch (keyCode) {
            case Keys.SPACE:
                // squatPressedIndex counts SPACE presses and returns to 0 on release.
                squatPressedIndex = 0;
                break;
            case Keys.ENTER:
                if (MyData.gameData.isCanGilde()) {
                    glidePressedIndex = 0;
                    // After the first release, later ENTER presses never restart the glide timer.
                    glideOneTime = false;
                }
                // Releasing ENTER while the role is named "glide" clears canNotDown.
                if(role.getName().equals("glide")){
                    canNotDown = false;
                }

                break;

            default:
                break;
        }

        return super.gKeyUp(keyCode);
    }


    /**
     * A full-screen actor waits 0.5 s and then returns to the map, so the reward is applied before
     * leaving.
     */
    public void getAllPropGiftSuccess() {
        Actor actor = new Actor();
        actor.setBounds(0, 0, 848, 480);
        Action returnSettingAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor target) {
                MyRank.retureMap();
                return true;
            }
        });
        actor.addAction(Actions.sequence(Actions.delay(0.5f),returnSettingAction));
        GStage.addToLayer(GLayer.top, actor);

        MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
        MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 150);
        MyData.gameData.setShield(MyData.gameData.getShield() + 5);
        MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 5);
        MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint() + 10);
        // Hiding the button stops a second claim on this screen.
        allGetButton.setVisible(false);
        if(MyGift.autoAddGift()&&labelBCDFPrice!=null)
        labelBCDFPrice.setVisible(false);
    }



    public Group handGroup(float x, float y){
        Group g = new Group();
        MyImage hand = new MyImage(MyMainMenu.publicAtlas.findRegion("shou"), x, y, 0);
        // The hand rises 10 over 0.5 s and drops 10 over 0.1 s. The net movement is 0, so the
        // endless loop never drifts.
        MoveByAction up = Actions.moveBy(0,10, 0.5f);
        MoveByAction down= Actions.moveBy(0, -10, 0.1f);
        hand.setRotation(180f);
        // -1 repeats forever
        hand.addAction(Actions.repeat(-1,Actions.sequence(up, down)));

        g.addActor(hand);
        return g;
    }

    
    /**
     * True only for types 7, 9 and 11.
     */
    boolean isChaoZhi(int type) {
    	if (type == 7 || type == 9
    			|| type == 11) {
			return true;
		}else {
			return false;
		}
    }


	@Override
	public void init() {
		readUpdateMap();
		// The atlases and the mapObjects animation are fetched only while isLoadData is false.
		if (!isLoadData) {
			mapObjectsAtlas = GAssetsManager.getTextureAtlas("mapObjects.pack");
			GAnimationManager.load("mapObjects");
			loadAtlas = GAssetsManager.getTextureAtlas("tiao2.pack");
            passRankAtlas=GAssetsManager.getTextureAtlas("guoguan.pack");
		}
        initCG();
        addBackListener();
	}

	public boolean isShowParty() {
		return MyGift.autoAddGift();
	}

}
