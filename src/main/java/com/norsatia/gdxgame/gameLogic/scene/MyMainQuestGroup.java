/*
 * Builds and runs the main-quest panel: it shows the current quest's progress, its gold and item
 * rewards, and buttons to claim once, claim double, or close. The constructor calls initAssets,
 * which loads the particle effects and font, adds a dimming mask, stores the instance in the
 * static field and calls init to build the panel. Progress lives in MyData.gameData.
 * mainQuestTypeMap recomputes it from game state and saves it, isFinishMainQuest compares it with
 * the target, and getReward pays out, moves to the next quest and saves. A claim plays an effect,
 * waits three seconds, then calls getReward and rebuilds the panel through init.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GRes;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

/**
 * 任务
 */
public class
        MyMainQuestGroup extends Group {
    /**
     * Assigned in initAssets, so it refers to the most recently constructed panel.
     */
    public static MyMainQuestGroup me = null;
    /**
     * Loaded in initAssets; used for the quest description label built in init.
     */
    private BitmapFont mainQuestFont;
    /**
     * Current quest id resolved by init. getReward advances the saved quest to id+1, so init must
     * have run before any claim.
     */
    int id;
    private GParticleSystem ui_anniu_lingqu;
    /**
     * Spawned at the background's position inside the panel group when either claim button is
     * released.
     */
    private GParticleSystem ui_renwushuaxin;

    /**
     * All set-up, including building the panel through init, happens inside initAssets, so the
     * panel is complete when construction returns.
     */
    public MyMainQuestGroup(){
        initAssets();
    }

    /**
     * Pays the current quest's reward times scale, which is 1 for a normal claim and 2 for the VIP
     * claim. For example, gold 100, rewardsType 1, rewardsNum 5 and scale 2 add 10 diamonds and
     * 200 gold and show "金币x200,钻石x10". Then it advances to the next quest, resets its progress,
     * rebuilds the menu bar, saves the record and updates the menu's quest marker.
     */
    private  void getReward(int scale,int rewardsType,int gold,int rewardsNum){
        // Stays empty for reward types outside 1 to 5, so the hint then shows only the gold part.
        String str="";
        switch(rewardsType){
            case 1:
                str=",钻石x";
                MyData.gameData.setDiamond(MyData.gameData.getDiamond()+1*rewardsNum*scale);
                break;
            case 2:
                // Besides the data, the menu's counter and badge are refreshed and shown, but only
                // when both widgets exist.
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+1*rewardsNum*scale);
                if(MyMainMenu.me.propsSoul!=null&&MyMainMenu.me.propsNumBase5!=null){
                    MyMainMenu.me.propsSoul.setNum(MyData.gameData.getOpenDeathFly());
                    MyMainMenu.me.propsNumBase5.setVisible(true);
                    MyMainMenu.me.propsSoul.setVisible(true);
                }
                str=",灵魂燃烧x";
                break;
            case 3:
                MyData.gameData.setShield(MyData.gameData.getShield()+1*rewardsNum*scale);
                if(MyMainMenu.me.propsShield!=null&&MyMainMenu.me.propsNumBase4!=null){
                    MyMainMenu.me.propsShield.setNum(MyData.gameData.getShield());
                    MyMainMenu.me.propsNumBase4.setVisible(true);
                    MyMainMenu.me.propsShield.setVisible(true);
                }
                if(MyMainMenu.me.propsShield!=null){
                    MyMainMenu.me.propsShield.setNum(MyData.gameData.getShield());
                }
                str=",防护盾x";
                break;
            case 4:
                // Power only changes in the data; no menu widget is touched here.
                MyData.gameData.setPower(MyData.gameData.getPower()+1*rewardsNum*scale);
                str=",能量x";
                break;
            case 5:
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1*rewardsNum*scale);
                if(MyMainMenu.me.propsRelay!=null&&MyMainMenu.me.propsNumBase6!=null){
                    MyMainMenu.me.propsRelay.setNum(MyData.gameData.getOpenRelay());
                    MyMainMenu.me.propsNumBase6.setVisible(true);
                    MyMainMenu.me.propsRelay.setVisible(true);
                }
                str=",生命接力x";
                break;
            default:
                break;
        }
        // Gold is paid for every quest, whatever its reward type.
        MyData.gameData.setGold(MyData.gameData.getGold() + 1 * gold*scale);
        MyMainMenu.hint("金币x" + 1 * gold*scale + (str.isEmpty() ? "" : str+ 1 * rewardsNum*scale), MyMainMenu.buyFont, new Color(1,1,1,1), 25);
        // The next quest starts from zero. Types that mainQuestTypeMap derives from game state get
        // their progress recomputed on the next check.
        MyData.gameData.setMainQusetId(id+1);
        MyData.gameData.setMainQusetFinishNum(0);
        // The old menu bar is removed before initMenuBar builds a new one, so the bar shows the
        // updated totals.
        GStage.removeActor(GLayer.ui,MyMainMenu.menuBar);
        MyMainMenu.me.initMenuBar();
        // Saves to record slot 0 after all values have changed, so the payout and the quest
        // advance are stored together.
        GRecord.writeRecord(0,MyData.gameData);
        // Checks the new quest. Because the check recomputes derived progress, a quest whose
        // condition is already met lights the marker at once.
        if(isFinishMainQuest()){
            MyMainMenu.me.mainQuestPoint.setVisible(true);
        }else{
            MyMainMenu.me.mainQuestPoint.setVisible(false);
        }
    }
    /**
     * Recomputes progress through mainQuestTypeMap, which also saves the record, then tests it
     * against the target. Ids below 1 are treated as quest 1.
     */
    public static boolean isFinishMainQuest() {
        boolean is = true;
        mainQuestTypeMap(Math.max(1, MyData.gameData.getMainQusetId()));
        MyMainQuest mainQuest = MyData.MainQuestData.get(Math.max(1, MyData.gameData.getMainQusetId()));
        int targetNum = mainQuest.getTarget();
        int mainQusetFinishNum = MyData.gameData.getMainQusetFinishNum();
        // Types 15 and 1 are pass-or-fail: any progress of 1 or more completes them. For type 1
        // the stored target is an index, not a count.
        switch(mainQuest.getType()){
            case 15:
                targetNum=1;
                break;
            case 1:
                targetNum=1;
                break;
            default:
                break;
        }
        // Integer division: progress 3 of target 5 gives 0, so the quest is unfinished; 5 or 7 of
        // 5 give 1, so it is finished. A target of 0 on other types would throw
        // ArithmeticException.
        if (mainQusetFinishNum/targetNum < 1) {
            is = false;
        }

        return is;
    }

    /**
     * Overwrites the stored progress for quest types whose progress can be read from game state.
     * Other types keep the counter as stored. Every call writes the result back and saves record
     * slot 0.
     */
    public static void mainQuestTypeMap(int id) {
        MyMainQuest mainQuest = MyData.MainQuestData.get(Math.max(1, id));
        int mainQusetFinishNum = MyData.gameData.getMainQusetFinishNum();
        switch (mainQuest.getType()) {
            case 1:
                int target = mainQuest.getTarget();
                // The target is used as an index into the rank-open array, and progress is that
                // entry's value.
                mainQusetFinishNum = MyData.gameData.getRankOpen()[target];
                break;
            case 3:
                mainQusetFinishNum = MyData.gameData.getGetPetNum();
                break;
            // The running maximum starts from the stored progress, so the result never falls below
            // it. For example, stored 0 and levels 3, 5, 2, 0, 1 give 5.
            case 5://取角色最高等级
                if (MyData.gameData.getRoleLev_0() > mainQusetFinishNum) mainQusetFinishNum =
                        MyData.gameData.getRoleLev_0();
                if (MyData.gameData.getRoleLev_1() > mainQusetFinishNum) mainQusetFinishNum =
                        MyData.gameData.getRoleLev_1();
                if (MyData.gameData.getRoleLev_2() > mainQusetFinishNum) mainQusetFinishNum =
                        MyData.gameData.getRoleLev_2();
                if (MyData.gameData.getRoleLev_3() > mainQusetFinishNum) mainQusetFinishNum =
                        MyData.gameData.getRoleLev_3();
                if (MyData.gameData.getRoleLev_4() > mainQusetFinishNum) mainQusetFinishNum =
                        MyData.gameData.getRoleLev_4();
                break;
            case 6://取坐骑最高等级
                if (MyData.gameData.getMountLev_0() > mainQusetFinishNum) mainQusetFinishNum =
                        MyData.gameData.getMountLev_0();
                if (MyData.gameData.getMountLev_1() > mainQusetFinishNum) mainQusetFinishNum =
                        MyData.gameData.getMountLev_1();
                if (MyData.gameData.getMountLev_2() > mainQusetFinishNum) mainQusetFinishNum =
                        MyData.gameData.getMountLev_2();
                if (MyData.gameData.getMountLev_3() > mainQusetFinishNum) mainQusetFinishNum =
                        MyData.gameData.getMountLev_3();
                break;
            // Reset to zero first, so repeated calls recompute the star total instead of adding to
            // it.
            case 11://累积关卡星数
                mainQusetFinishNum = 0;
                for (int i = 0; i < MyData.gameData.getRankStar().length; i++) {
                    mainQusetFinishNum += MyData.gameData.getRankStar()[i];
                }
                break;
            // Progress is 1 when the first mount has been bought and 0 otherwise.
            case 19:
                if (MyData.gameData.isMountPurchased_0()) {
                    mainQusetFinishNum = 1;
                } else {
                    mainQusetFinishNum = 0;
                }
                break;
            // Progress tracks the current gold, so it can drop again if gold is spent.
            case 20://拥有的金币
                mainQusetFinishNum = MyData.gameData.getGold();
                break;
            default:
                break;
        }
        MyData.gameData.setMainQusetFinishNum(mainQusetFinishNum);

        GRecord.writeRecord(0, MyData.gameData);
    }

    public void backToMenu() {

    }

    /**
     * Slides the panel 500 units down over 0.2 s, then clears the top layer and calls backToMenu.
     * The nested sequence behaves the same as a single moveBy.
     */
    public void exitGroup() {
        //向下退出
        Action act = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            public boolean run(float dt, Actor actor) {
                GStage.clearLayer(GLayer.top);
                MyMainQuestGroup.this.backToMenu();
                return true;
            }
        });
        addAction(Actions.sequence(Actions.sequence(Actions.moveBy(0, -500, 0.2f)), act));

    }


    /**
     * Builds one panel group for the current quest and adds it to this group. Claims call it again
     * after detaching the previous panel, so it must work repeatedly on the same instance.
     */
    public void init(){

        //未自动领取礼包时跳过12类任务

        id = Math.max(1, MyData.gameData.getMainQusetId());
        // When autoAddGift returns false, a type 12 quest is skipped by saving the next id. Only
        // one quest is skipped, so a second type 12 quest right after it is shown.
        if(!MyGift.autoAddGift()){
            if(MyData.MainQuestData.get(id).getType()==12){
                MyData.gameData.setMainQusetId(id+1);
                id++;
            }
        }
        // Refreshes derived progress before it is read for the progress text and the fill bar.
        mainQuestTypeMap(id);
        MyMainQuest mainQuest = MyData.MainQuestData.get(id);
        int rewardsType = mainQuest.getRewardsType();
        int gold = mainQuest.getGoldNum();
        int rewardsNum = mainQuest.getRewardsNum();
        int targetNum = mainQuest.getTarget();
        int mainQusetFinishNum = MyData.gameData.getMainQusetFinishNum();
        // Uses the same target override as isFinishMainQuest, so the displayed ratio matches the
        // completion test.
        switch(mainQuest.getType()){
            case 15:
                targetNum=1;
                break;
            case 1:
                targetNum=1;
                break;
            default:
                break;
        }
        Group g=new Group();
        //背景
        final MyImage bg=new MyImage(MyMainMenu.me.mainQuestTextureAtlas.findRegion("1"), GMain.GAME_WIDTH / 2, GMain.GAME_HEIGHT / 2, 4);
        MyImage bg1=new MyImage(MyMainMenu.me.mainQuestTextureAtlas.findRegion("2"),bg.getX()-225,bg.getY()-147, 0);
        MyImage bg2=new MyImage(MyMainMenu.me.mainQuestTextureAtlas.findRegion("3"),bg.getX()-229,bg.getY()-72, 0);
        MyImage bg3=new MyImage(MyMainMenu.me.mainQuestTextureAtlas.findRegion("4"),bg.getX()-229,bg.getY()+33, 0);

        // Shows the progress as text, for example "3/5".
        GNumSprite progressSprite=new GNumSprite(MyMainMenu.me.mainQuestTextureAtlas.findRegion("12"), mainQusetFinishNum+"/"+targetNum, "/", 0,0);
        progressSprite.setPosition(bg.getX() - 220, bg.getY() + 82);
        MyImage bg4=new MyImage(MyMainMenu.me.mainQuestTextureAtlas.findRegion("10"),bg.getX()-220,bg.getY()+103, 0);

        MyImage bg5=new MyImage(MyMainMenu.me.mainQuestTextureAtlas.findRegion("11"),bg.getX()-220,bg.getY()+103, 0);
        // Region metrics of the fill-bar image, used to clip it in proportion to progress.
        int bgx=MyMainMenu.me.mainQuestTextureAtlas.findRegion("11").getRegionX();
        int height=MyMainMenu.me.mainQuestTextureAtlas.findRegion("11").getRegionHeight();
        int bgy=MyMainMenu.me.mainQuestTextureAtlas.findRegion("11").getRegionY()-height;
        int width=MyMainMenu.me.mainQuestTextureAtlas.findRegion("11").getRegionWidth();
        // The clip width is width*progress/target, capped at the full width. With width 200, 3/5
        // gives 120, and 7/5 gives 280, which is capped at 200.
        bg5.setClipArea(bgx, bgy, Math.min(width,width*mainQusetFinishNum/targetNum),height);
        MyImage bg6=new MyImage(MyMainMenu.me.mainQuestTextureAtlas.findRegion("5"),bg.getX()-5,bg.getY()-72, 0);
        MyImage bg7=new MyImage(MyMainMenu.me.mainQuestTextureAtlas.findRegion("8"),bg.getX()-33,bg.getY()+30, 4);
        MyImage bg8=new MyImage(MyMainMenu.me.mainQuestTextureAtlas.findRegion("9"),bg.getX()-1,bg.getY()-24, 0);
        MyImage bg9=new MyImage(MyMainMenu.me.mainQuestTextureAtlas.findRegion("9"),bg.getX()+73,bg.getY()-24, 0);

        //奖励

        //金币图标
        MyImage jl=new MyImage(MyMainMenu.xunbaoAtlas.findRegion("20"),bg8.getX()+bg8.getWidth()/2+12,bg9.getY()+40,4);
        GNumSprite goldSprite=new GNumSprite(MyMainMenu.me.mainQuestTextureAtlas.findRegion("13"),"x"+gold, "x", 0,4);
        goldSprite.setPosition(bg8.getX()+bg8.getWidth()/2-1,bg8.getY()+60);
        // Chooses the reward icon region from the reward type. Unknown types keep the region used
        // for the gold icon.
        String rewardsString="20";
        switch (rewardsType){
            case 1:
                rewardsString="21";
                break;
            case 2:
                rewardsString="19";
                break;
            case 3:
                rewardsString="16";
                break;
            case 4:
                rewardsString="22";
                break;
            case 5:
                rewardsString="18";
                break;
            default:
                break;
        }
        MyImage jl1=new MyImage(MyMainMenu.xunbaoAtlas.findRegion(rewardsString),bg9.getX()+bg9.getWidth()/2+15,bg9.getY()+40,4);
        GNumSprite rewardSprite=new GNumSprite(MyMainMenu.me.mainQuestTextureAtlas.findRegion("13"),"x"+rewardsNum, "x", 0,4);
        rewardSprite.setPosition(bg9.getX()+bg9.getWidth()/2-1,bg9.getY()+60);
        String info=mainQuest.getInfo();
        // Descriptions of 9 characters or more get a line break after the ninth character; shorter
        // ones are left on one line.
        if(info.length()<9){
        }else{
            info=info.substring(0,9)+"\n"+info.substring(9);
        }
        Label nei=new Label(""+info,new Label.LabelStyle(mainQuestFont,new Color(0xFFFCB9FF)));
        nei.setPosition(bg2.getX()+8,bg2.getY()+40);

        //按钮
        MyImgButton lingqu=new MyImgButton(MyMainMenu.me.mainQuestTextureAtlas.findRegion("16"),MyMainMenu.me.mainQuestTextureAtlas.findRegion("16"),571,bg.getY()+72,"getButton", 0);
        MyImgButton guanbi=new MyImgButton(MyMainMenu.publicAtlas.findRegion("039"),MyMainMenu.publicAtlas.findRegion("039"),bg.getX()+212,bg.getY()-144,"goButton", 0);
        MyImgButton quanbu=new MyImgButton(MyMainMenu.me.mainQuestTextureAtlas.findRegion("15"),MyMainMenu.me.mainQuestTextureAtlas.findRegion("15"),bg.getX()-20,bg.getY()+58,"goButton", 0);

        MyImage title=new MyImage(MyMainMenu.me.mainQuestTextureAtlas.findRegion("14"),GMain.GAME_WIDTH / 2+60, GMain.GAME_HEIGHT / 2+127, 4);

        // Children draw in the order they are added, so bg7 is drawn over the reward icons and the
        // title over everything.
        g.addActor(bg);
        g.addActor(bg1);
        g.addActor(bg2);
        g.addActor(nei);
        g.addActor(bg3);
        g.addActor(progressSprite);
        g.addActor(bg4);
        g.addActor(bg5);
        g.addActor(bg6);
        g.addActor(bg8);
        g.addActor(bg9);
        jl.setScale(0.7f);
        jl1.setScale(0.7f);
        g.addActor(jl);
        g.addActor(goldSprite);
        g.addActor(jl1);
        g.addActor(rewardSprite);
        g.addActor(bg7);
        g.addActor(lingqu);
        g.addActor(guanbi);
        g.addActor(quanbu);
        g.addActor(title);
        //未完成时禁用领取按钮
        if(!isFinishMainQuest()){
            lingqu.setColor(0.8f,0.8f,0.8f,1);
            lingqu.setTouchable(Touchable.disabled);
            quanbu.setColor(0.8f,0.8f,0.8f,1);
            quanbu.setTouchable(Touchable.disabled);
        }else{
            quanbu.standOut(1.15f);
        }
        this.addActor(g);
        // Full-screen actor that is put on the top layer during the 3 s claim animation. Being
        // hit-testable over the whole screen, it takes the touches, so the buttons cannot be
        // pressed again before the reward is paid.
        final Actor a1=new Actor();
        a1.setBounds(0,0,GMain.GAME_WIDTH,GMain.GAME_HEIGHT);
        lingqu.addListener(new MyInputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                // Order matters: getReward saves the next quest id before init reads it, and the
                // old group is detached before init adds the new panel. The blocker is removed
                // only after the payout.
                SequenceAction b= Actions.sequence(
                        GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
                            public boolean run(float dt, Actor actor) {
                                ui_renwushuaxin.create(bg.getX(), bg.getY(), g);
                                GStage.addToLayer(GLayer.top,a1);
                                return true;
                            }
                        }),
                        Actions.delay(3f),
                        GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
                            public boolean run(float dt, Actor actor) {
                                getReward(1, rewardsType, gold, rewardsNum);
                                GStage.removeActor(GLayer.top, a1);
                                g.remove();
                                MyMainQuestGroup.this.init();
                                g.clear();
                                return true;
                            }
                        })
                );
                g.addAction(b);
            }

        });
        quanbu.addListener(new MyInputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only VIP players get the double claim. Others see the VIP offer when
                // MyGift.isCaseA is nonzero, and otherwise a "no VIP" hint.
                if(MyData.gameData.isVIP()){

                    SequenceAction b= Actions.sequence(
                            GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
                                public boolean run(float dt, Actor actor) {
                                    ui_renwushuaxin.create(bg.getX(), bg.getY(), g);
                                    GStage.addToLayer(GLayer.top,a1);
                                    return true;
                                }
                            }),
                            Actions.delay(3f),
                            GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
                                public boolean run(float dt,Actor actor ){
                                    getReward(2, rewardsType, gold, rewardsNum);
                                    GStage.removeActor(GLayer.top, a1);
                                    g.remove();
                                    MyMainQuestGroup.this.init();
                                    g.clear();
                                    return true;
                                }
                            })
                    );
                    g.addAction(b);
                }else{
                    if(MyGift.isCaseA!=0){
                        MyMainMenu.initVIP();
                    }else{
                        MyMainMenu.hint("未开通VIP",GAssetsManager.getBitmapFont("buy.fnt"),new Color(1,1,1,1),240);
                    }
                }

            }
        });
        // Closing slides the panel out and then updates the menu's quest marker from a fresh
        // completion check.
        guanbi.addListener(new MyInputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                MyMainQuestGroup.this.exitGroup();
                if(isFinishMainQuest()){
                    MyMainMenu.me.mainQuestPoint.setVisible(true);
                }else{
                    MyMainMenu.me.mainQuestPoint.setVisible(false);
                }
            }
        });

    }

    /**
     * Sets the static field before init runs. It adds the mask first, so the mask stays beneath
     * the panel group that init adds later.
     */
    public void initAssets() {
        ui_anniu_lingqu = new GParticleSystem("ui_anniu_lingqu.p", "particle.pack", 5, 20);
        ui_renwushuaxin = new GParticleSystem("UI_renwushuaxin.px", "particle.pack", 5, 20);

        me = this;
        mainQuestFont = GRes.loadFont("medal.fnt");
        GShapeSprite mengban = new GShapeSprite();
        // The mask covers the full game width and a fixed height of 960.
        mengban.createRectangle(true, 0, 0, GMain.GAME_WIDTH, 960);
        mengban.setColor(MyMainMenu.mengBanColor);
        this.addActor(mengban);

        init();
    }
}
