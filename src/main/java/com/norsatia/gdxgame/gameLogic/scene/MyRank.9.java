package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.norsatia.gdxgame.GMain;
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
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;
import java.util.Calendar;

public class MyRank extends GScreen {

    public static int score = 0;//本局得分
    public static int distance=0;
    public static boolean isChangRanking;//长跑模式排行
    public static MyNumber socreNumber;//得分显示
    public static GGroupEx group_UI;
    private int money;
    public static int lastJourney;
    private int index;
    private float alpha=0.5f;
    public static int huaFeiKaNum;
    private static int bossHongbaoNum;

    private static GEffectGroup particlesGroup;//粒子效果容器
    private GGroupEx group_success;

    private  TextureAtlas plotBattlefieldAtlas;
    public static TextureAtlas mapObjectsAtlas;
    private TextureAtlas petRole;
    public static MyRoleSprite role;
    private MyImage judge;
    private MyNumber topScoreNum;
    private GParticleSprite ui_Sprite;
    private GParticleSystem ui_score;
    private GParticleSystem particle_bombstar;
    private int topScore;
    private int DoubleGold=1;
    public static int shujiaoFontNum1;
    public static int shujiaoFontNum2;
    public static int shujiaoFontNum3;
    public static int shujiaoFontNum4;
    private GNumSprite fontNum1;
    private GNumSprite fontNum2;
    private GNumSprite fontNum3;
    private GNumSprite fontNum4;
    private int opScore;
    private int opLenght;
    private boolean isPkWin;

    private void initForm() {
        System.out.println("MyRank.initForm()");
        // Main quests of type 23 skip the rank update for the quest.
        if(MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType()!=23) {
            mainQuestTypeRank(MyData.gameData.getMainQusetId());
        }
        clearOpenWish(true);
        particlesGroup = new GEffectGroup();
        GStage.addToLayer(GLayer.most, particlesGroup);
        plotBattlefieldAtlas=GAssetsManager.getTextureAtlas("statistics.pack");
        group_success = new GGroupEx();//创建成功信息容器
        GStage.addToLayer(GLayer.top,group_success);

        if(petRole==null) {
            petRole = GAssetsManager.getTextureAtlas("petRole.pack");//宠物
        }
        // The pet image region is looked up by role name plus "Img".
        MyImage role=new MyImage(petRole.findRegion(MyData.roleData.get(MyData.gameData.getRoleSelectId()).getName()+"Img"),424,168,4,true);
        // Role ids not listed here keep the constructor position (424,168).
        switch (MyData.gameData.getRoleSelectId()){
            case 0:
                role.setPosition(459,168);
                break;
            case 1:
                role.setPosition(424,168);
                break;
            case 2:
                role.setPosition(414,168);
                break;
            case 4:
                role.setPosition(404,168);
                break;
        }
        MyImage tips=new MyImage(plotBattlefieldAtlas.findRegion("37"),424,271,4);

        // PK and pws modes use a different header region, placed 2 px lower.
        MyImage head = null;
        if(!MyMainMenu.isPkMode&&!MyMainMenu.isPws) {
            head = new MyImage(plotBattlefieldAtlas.findRegion("51"), 424, 330, 4);
        }
        else{
            head = new MyImage(plotBattlefieldAtlas.findRegion("39"), 424, 332, 4);
        }

        MyNumber topScore=new MyNumber(plotBattlefieldAtlas.findRegion("38"),171,30,0,0,MyData.gameData.getMaxChallScore(),10);//历史最高分
        topScoreNum = new MyNumber(plotBattlefieldAtlas.findRegion("10"),424,270,4,0,0,10);//最高得分
        // This field holds the score of this run as shown by socreNumber. The local MyNumber
        // topScore above shows the stored best challenge score instead.
        this.topScore= socreNumber.getNum();
        // The number counts up from 0 to this run's score over 0.5 s, after a 0.5 s wait.
        SequenceAction topScoreDirtyAction=Actions.sequence(Actions.delay(0.5f), changeNumAction(topScoreNum,0, this.topScore,0.5f));
        topScoreNum.addAction(topScoreDirtyAction);
        String topScoreYellowRedStr;
        // Only a strictly higher score picks region "8". A score equal to the stored best still
        // gets "9".
        if(this.topScore>MyData.gameData.getMaxChallScore()){
            topScoreYellowRedStr="8";
        }else{
            topScoreYellowRedStr="9";
        }

        MyImage highestScoreIsRedOrYeslow = new MyImage(plotBattlefieldAtlas.findRegion(topScoreYellowRedStr), 424, 228, 4);//最高分数是否刷新
        MyNumber lenNum=new MyNumber(plotBattlefieldAtlas.findRegion("11"),236,347,2,0,distance+lastJourney,10);//距离
        MyNumber scoreNum=new MyNumber(plotBattlefieldAtlas.findRegion("11"),468,349,2,0,score,10);//分数
        // score / 100 is integer division and runs before the float bonus, so the remainder under
        // 100 is dropped. For example, score 1250 with a 20 coin percent and DoubleGold 1 gives 12
        // * 1.2 = 14.4, stored as 14.
        money=(int)(score /100*(1+MyData.gameData.getCoinPercent()/100f)*DoubleGold);
        MyNumber moneyNum=new MyNumber(plotBattlefieldAtlas.findRegion("11"),665,347,2,0,money,10);//金币数

        MyImage iconMoney=new MyImage(plotBattlefieldAtlas.findRegion("12"),27,27,0);
        MyImage kuohaoLeft=new MyImage(plotBattlefieldAtlas.findRegion("13"),113,320,0);
        MyImage kuohaoLeft2=new MyImage(plotBattlefieldAtlas.findRegion("14"),325,320,0);
        MyImage kuohaoRight=new MyImage(plotBattlefieldAtlas.findRegion("15"),584,316,0);

        MyImage labelLuckyCoinlabelLuckyCoin=new MyImage(plotBattlefieldAtlas.findRegion("tiaozhan12"),27,27,0);
        MyImage labelHuaFeiKa =null;
        MyNumber numberHuaFeiKa = null;
        // Both stay null outside these three modes. They are added only under the same mode check
        // further down, so a null is never added to the group.
        if(MyMainMenu.isEndless){
            labelHuaFeiKa =new MyImage(plotBattlefieldAtlas.findRegion("73"),843,5,2);//花肥卡
            numberHuaFeiKa = new MyNumber(plotBattlefieldAtlas.findRegion("75"),783,27,4,0,huaFeiKaNum,10);//花肥卡数量
        }else if(MyMainMenu.isBossEedless||MyMainMenu.isChaseHongbao) {
            labelHuaFeiKa =new MyImage(plotBattlefieldAtlas.findRegion("72"),536,12,0);
            numberHuaFeiKa = new MyNumber(plotBattlefieldAtlas.findRegion("75"),770,39,4,0,bossHongbaoNum,10);
        }

        String judgeStr;
        // Below 20000 gives "5" and above 30000 gives "6". Scores from 20000 to 30000 inclusive
        // get "4".
        if(this.topScore<20000){
            judgeStr="5";
        }else if(this.topScore>30000){
            judgeStr="6";
        }else{
            judgeStr="4";
        }

        judge = new MyImage(plotBattlefieldAtlas.findRegion(judgeStr), 582, 253, 4);//评语
        MyImgButton btn_return = new MyImgButton(plotBattlefieldAtlas.findRegion("7"), plotBattlefieldAtlas.findRegion("7"), 76, 400, "return", 0);
        final MyImgButton btn_buyRole = new MyImgButton(plotBattlefieldAtlas.findRegion("1"), plotBattlefieldAtlas.findRegion("1"), 336, 400, "toStrong", 0) ;
        final MyImgButton btn_upData = new MyImgButton(plotBattlefieldAtlas.findRegion("66"), plotBattlefieldAtlas.findRegion("66"), 593, 400, "toUpData", 0) ;

        // All three buttons start hidden and untouchable, so taps during the intro animation do
        // nothing. Their actions turn them on later.
        btn_buyRole.setVisible(false);
        btn_buyRole.setTouchable(Touchable.disabled);
        btn_return.setVisible(false);
        btn_return.setTouchable(Touchable.disabled);
        btn_upData.setVisible(false);
        btn_upData.setTouchable(Touchable.disabled);

        btn_return.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                // Reset so a doubled reward does not carry into the next run.
                DoubleGold=1;
                setPause(false);
                setScorllStop();
                MyRank.role.setDead(true);
                // The panel fades for 0.3 s and then detaches itself from the top layer.
                SequenceAction action = Actions.sequence(
                        Actions.alpha(0,0.3f),
                        GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
                            @Override
                            public boolean run(float delta, Actor actor) {
                                GStage.removeActor(GLayer.top,group_success);
                                group_success.remove();
                                group_success.clear();
                                return true;
                            }
                        })
                );
                group_success.addAction(action);

                // This sequence runs on group_UI because group_success is removed after 0.3 s and
                // would stop running its actions. The 2 s wait lets the fade finish first.
                DelayAction delay=Actions.delay(2f);
                Action temp=GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
                    @Override
                    public boolean run(float delta, Actor actor) {
                        index=0;
                        gameOverRecord();
                        // This run's boss red packets are added to the saved total.
                        MyData.gameData.setBossHongbaoNum(bossHongbaoNum+MyData.gameData.getBossHongbaoNum());
                        // Mode and rank ids are reset only when leaving a mode other than pws or
                        // PK.
                        if(!MyMainMenu.isPws&&!MyMainMenu.isPkMode) {
                            MyMainMenu.modelType=0;
                            MyMainMenu.rankId=0;
                        }
                        // The flag is set to 1 only while it is still 0. Later finishes leave it
                        // as it is.
                        int guide=MyData.gameData.getChallOpen();
                        if(guide==0){
                            MyData.gameData.setChallOpen(1);
                        }

                        // Save before the screen changes so the record reflects this run.
                        GRecord.writeRecord(0,MyData.gameData);
                        setRankStatus(6);
                        if(!MyMainMenu.isPkMode) {
                            GAssetsManager.unloadTextureAtlas("statistics.pack");
                            if(isChangRanking){//长跑排行
                                RankingListGroup rankingListGroup = new RankingListGroup() {
                                    @Override
                                    public void backToMenu() {
                                        super.backToMenu();
                                        // Qualified with MyRank.this so the call reaches this
                                        // screen from inside the anonymous group.
                                        MyRank.this.setScreen(GMain.loadMenu);
                                    }
                                };
                                GStage.addToLayer(GLayer.top, rankingListGroup);
                            }else{
                                setScreen(GMain.loadMenu);
                            }


                        }else{
                            GStage.clearAllLayers();

                            // This is read before the streak counters are changed.
                            boolean isRepeatPk=isPkWait();
                            // Streak rules: a win after a win adds to winningTimes, and a loss
                            // after a loss adds to losingTimes. Any other pairing resets both to
                            // 1, so counters never go below 1. For example, three wins after a
                            // loss give winningTimes 1, 2, then 3.
                            if(isPkWin){
                                if(MyData.gameData.isLastPkResult()){
                                    MyData.gameData.setWinningTimes(MyData.gameData.getWinningTimes()+1);
                                    MyData.gameData.setLosingTimes(1);
                                }else{
                                    MyData.gameData.setWinningTimes(1);
                                    MyData.gameData.setLosingTimes(1);
                                }
                            }else{
                                if(MyData.gameData.isLastPkResult()){
                                    MyData.gameData.setWinningTimes(1);
                                    MyData.gameData.setLosingTimes(1);
                                }else{
                                    MyData.gameData.setWinningTimes(1);
                                    MyData.gameData.setLosingTimes(MyData.gameData.getLosingTimes()+1);
                                }
                            }
                            // Store the result only after the branches above have read the
                            // previous one.
                            MyData.gameData.setLastPkResult(isPkWin);
                            GRecord.writeRecord(0,MyData.gameData);
                            if(isRepeatPk) {

                                initPkWait();
                                // Calendar.MONTH is zero-based, so 1 is added to store months as 1
                                // to 12.
                                PkInformation pkInformation = new PkInformation(MyMainMenu.opponentName, isPkWin, opScore, opLenght, MyMainMenu.opponentHeadId, MyMainMenu.pkGetRward, false, MyRank.this.topScore, distance+lastJourney, Calendar.getInstance().get(Calendar.MONTH)+1, Calendar.getInstance().get(Calendar.DATE), Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), Calendar.getInstance().get(Calendar.SECOND),GTools.getRandom(30,300));
                                MyData.gameData.getPkTitle().add(pkInformation);
                                // The stored size is kept equal to the list length after each add.
                                MyData.gameData.setPkTitleSize(MyData.gameData.getPkTitle().size());
                                GRecord.writeRecord(0, MyData.gameData);
                            }else{
                                initPkAccounts();
                            }
                        }
                        return true;
                    }
                });

                group_UI.addAction(Actions.sequence(delay, temp));
            }
        });

        btn_upData.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                MyMainMenu.addWait();
                subRequest();
            }
        });

        btn_buyRole.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Short-circuit order means autoAddGift() is called only when both switch flags
                // are false. The gift opens only when it returns true and pass50() is false;
                // otherwise the hint is shown.
                if(!MySwitch.isXiaoMi&&!MySwitch.isDXNoGift&&MyGift.autoAddGift()&&!pass50()) {
                addLibao2(false,false,false,false);
                }else{
                    MyMainMenu.hint("钻石不足！~",MyMainMenu.buyFont,new Color(1,1,1,1),60);
                }
            }
        });
        // Pivot at the centre so the scale and spin stay in place.
        judge.setOrigin(judge.getWidth() / 2, judge.getHeight() / 2);
        judge.setScale(5);
        judge.setColor(1,1,1,0.25f);
        judge.setVisible(false);

        // After 1 s the verdict appears, shrinking from scale 5 to 1 with two full turns while
        // alpha goes from 0.25 to 1. The sound plays once this finishes.
        SequenceAction judgeAction=Actions.sequence(
                Actions.delay(0.5f+ 0.5f),
                Actions.visible(true),
                Actions.parallel(Actions.scaleTo(1,1,0.5f, Interpolation.swingOut),
                        Actions.rotateBy(360*2,0.5f,Interpolation.pow3Out),
                        Actions.alpha(1,0.5f)
                ),
                GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GSound.playSound("star3.ogg");
                        return true;
                    }
                })
        );

        judge.addAction(judgeAction);

        // Start transparent; the sequence below shows and enables the button after 1.5 s.
        btn_return.setColor(1f,1f,1f,0);
        ParallelAction btnReturnAction=Actions.parallel(
                        Actions.scaleTo(1,1,0.5f, Interpolation.pow5Out),
                        Actions.alpha(1,0.5f));

        SequenceAction btnReturnActionAll=Actions.sequence(Actions.delay(1.5f),Actions.visible(true),Actions.touchable(Touchable.enabled),btnReturnAction);
        btn_buyRole.setColor(1f,1f,1f,0);
        ParallelAction btnBuyRoleAction=Actions.parallel(Actions.scaleTo(1,1,0.5f, Interpolation.pow5Out),
                        Actions.alpha(1,0.5f));
        SequenceAction btnBuyRoleActionAll=Actions.sequence(Actions.delay(1.5f),Actions.visible(true),Actions.touchable(Touchable.enabled),btnBuyRoleAction);
        btn_upData.setColor(1f,1f,1f,0.2f);
        ParallelAction btn_upDataBtn=Actions.parallel(Actions.scaleTo(1,1,0.5f, Interpolation.pow5Out),
                        Actions.alpha(1,0.5f));
        // built but never attached to btn_upData
        Actions.sequence(Actions.delay(1.5f),Actions.visible(true),Actions.touchable(Touchable.enabled),btn_upDataBtn);

        GShapeSprite bgOpacity=new GShapeSprite();
        // 848x480 covers the whole stage as a dimming backdrop.
        bgOpacity.createRectangle(true,0,0,848,480);
        bgOpacity.setColor(MyMainMenu.mengBanColor);

        // The panel grows from 0.2 to full size around (424,240), the centre of the 848x480 stage.
        group_success.setScale(0.2f);
        group_success.setColor(1,1,1,0.25f);
        group_success.setOrigin(424,240);
        ParallelAction action=Actions.parallel(Actions.scaleTo(1,1,0.5f, Interpolation.pow3Out),
                                 Actions.alpha(1,0.5f));
        group_success.addAction(action);

        group_success.addActor(bgOpacity);
        // Added after the backdrop and before the role, so the particles draw between them.
        ui_Sprite = ui_score.create(424, 185, group_success);
        group_success.addActor(role);
        group_success.addActor(head);
        group_success.addActor(tips);
        group_success.addActor(judge);
        group_success.addActor(topScore);
        group_success.addActor(topScoreNum);
        group_success.addActor(highestScoreIsRedOrYeslow);
        group_success.addActor(lenNum);
        group_success.addActor(scoreNum);
        group_success.addActor(moneyNum);
        // In normal modes the number rows move to the left column. The buttons, tips, record mark,
        // best score and verdict are shifted by fixed offsets.
        if(!MyMainMenu.isPkMode&&!MyMainMenu.isPws){
            group_success.addActor(labelLuckyCoinlabelLuckyCoin);
            if(MyMainMenu.isEndless||MyMainMenu.isBossEedless||MyMainMenu.isChaseHongbao) {
                group_success.addActor(labelHuaFeiKa);
                group_success.addActor(numberHuaFeiKa);
            }

            btn_buyRole.setPosition(593,400);
            lenNum.setPosition(239,55);
            scoreNum.setPosition(239,83);
            moneyNum.setPosition(239,117);
            btn_return.setPosition(btn_return.getX(),btn_return.getY()+17f);
            btn_buyRole.setPosition(btn_buyRole.getX(),btn_buyRole.getY()+17f);
            tips.setPosition(tips.getX(),tips.getY()-20);
            highestScoreIsRedOrYeslow.setPosition(highestScoreIsRedOrYeslow.getX(),highestScoreIsRedOrYeslow.getY()-20);
            topScoreNum.setPosition(topScoreNum.getX(),topScoreNum.getY()-20);
            judge.setPosition(judge.getX(),judge.getY()-20);

            Action btn1Action1=Actions.sequence(
                    Actions.visible(true),
                    Actions.touchable(Touchable.enabled),
                    Actions.parallel(Actions.scaleTo(1,1,0.5f, Interpolation.pow5Out),
                            Actions.alpha(1,0.5f)
                    )
            );

            Action btn1Action2=Actions.sequence(
                    Actions.visible(true),
                    Actions.touchable(Touchable.enabled),
                    Actions.parallel(Actions.scaleTo(1,1,0.5f, Interpolation.pow5Out),
                            Actions.alpha(1,0.5f)
                    )
            );
            // The reveal actions here have no delay, unlike the 1.5 s reveals in the other branch.
            addFromBaoXiang(btn_return,btn_buyRole,btn1Action2,btn1Action1);
        }else{
            // PK and pws use the bracketed coin layout instead.
            group_success.addActor(iconMoney);
            group_success.addActor(kuohaoLeft);
            group_success.addActor(kuohaoRight);
            group_success.addActor(kuohaoLeft2);

            btn_buyRole.addAction(btnBuyRoleActionAll);
            btn_return.addAction(btnReturnActionAll);
            if(MyMainMenu.isPws){
                // The stored pws score becomes the higher of this run's score and the saved
                // maximum.
                if(MyRank.socreNumber.getNum()>MyData.gameData.getMaxPwsSScore()){
                    MyData.gameData.setMyPwsScore(MyRank.socreNumber.getNum());
                }else{
                    MyData.gameData.setMyPwsScore(MyData.gameData.getMaxPwsSScore());
                }
            }
            if(MyMainMenu.isPkMode){
                btn_buyRole.setPosition(593,400);
            }
        }


        group_success.addActor(btn_return);
        group_success.addActor(btn_buyRole);
        group_success.addActor(btn_upData);


        final GEffectGroup group = new GEffectGroup();//创建粒子效果容器
        GStage.addToLayer(GLayer.most, group);

        // Each pass spawns two star bursts, one left of centre from x 294 and one right from x
        // 554, each pushed outward by a random 0 to 180. Passes repeat every 1.5 s.
        final Action temp2=Actions.sequence(
                GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

                    @Override
                    public boolean run(float delta, Actor actor) {
                        particle_bombstar.create(294 -GTools.getRandom(0,180),100+GTools.getRandom(0,220),group);
                        particle_bombstar.create(554 +GTools.getRandom(0,180),100+GTools.getRandom(0,220),group);
                        return true;
                    }
                }),
                Actions.delay(1.5f)
        );

        // A count of -1 repeats forever, so the bursts stop only when group_success stops acting.
        Action bombto=Actions.repeat(-1,temp2);
        group_success.addAction(bombto);

        // Four images with counters beneath them, one per shujiaoFontNum value, spaced 70 px
        // apart.
        if(MyMainMenu.isEndlessFont){
            MyImage yes=new MyImage(mapObjectsAtlas.findRegion("sj1"),550,10, 0);
            MyImage wang=new MyImage(mapObjectsAtlas.findRegion("sj2"),620,10, 0);
            MyImage shui=new MyImage(mapObjectsAtlas.findRegion("sj3"),690,10, 0);
            MyImage jiao=new MyImage(mapObjectsAtlas.findRegion("sj4"),760,10, 0);
            MyImage line1=new MyImage(mapObjectsAtlas.findRegion("sj5"),590,34, 0);
            MyImage line2=new MyImage(mapObjectsAtlas.findRegion("sj5"),660,34, 0);
            MyImage line3=new MyImage(mapObjectsAtlas.findRegion("sj5"),730,34, 0);
            MyImage line4=new MyImage(mapObjectsAtlas.findRegion("sj5"),800,34, 0);

           fontNum1=new GNumSprite(mapObjectsAtlas.findRegion("sj6"), shujiaoFontNum1,0,(byte) 4);
            fontNum1.setPosition(604,42);
            fontNum2=new GNumSprite(mapObjectsAtlas.findRegion("sj6"), shujiaoFontNum2,0,(byte) 4);
            fontNum2.setPosition(674,42);
            fontNum3=new GNumSprite(mapObjectsAtlas.findRegion("sj6"), shujiaoFontNum3,0,(byte) 4);
            fontNum3.setPosition(744,42);
            fontNum4=new GNumSprite(mapObjectsAtlas.findRegion("sj6"), shujiaoFontNum4,0,(byte) 4);
            fontNum4.setPosition(814,42);
            group_success.addActor(yes);
            group_success.addActor(wang);
            group_success.addActor(shui);
            group_success.addActor(jiao);
            group_success.addActor(line1);
            group_success.addActor(line2);
            group_success.addActor(line3);
            group_success.addActor(line4);
           group_success.addActor(fontNum1);
            group_success.addActor(fontNum2);
            group_success.addActor(fontNum3);
            group_success.addActor(fontNum4);
        }
    }

}
