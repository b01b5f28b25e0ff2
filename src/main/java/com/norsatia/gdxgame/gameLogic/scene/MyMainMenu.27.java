package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.TimeCount;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Main menu screen. Most atlases, fonts and particle systems are static, so other classes read
 * them through this class once this screen has loaded them.
 */
public class MyMainMenu extends GScreen{
    public static BitmapFont itemTitleFont;
    public static BitmapFont buyFont;
    public static BitmapFont zx1;


    public static TextureAtlas roleChoiceAtlas;
    public static TextureAtlas buyItemAtlas;
    public static TextureAtlas xunbaoAtlas;
    public static TextureAtlas petRole;
    public static TextureAtlas publicAtlas;
    public static TextureAtlas public1Atlas;
    public static TextureAtlas pkheadAtlas;
    public static TextureAtlas activityCenterAtlas;
    public static TextureAtlas zhongqiuchoujiangAtlas;
    public static TextureAtlas anniuAtlas;
    private TextureAtlas menuBarAtlas;
    private TextureAtlas petChoiceAtlas;
    private TextureAtlas shopAtlas;
    private TextureAtlas giftAtlas;
    private TextureAtlas helpAtlas;
    private TextureAtlas medalAtlas;
    private TextureAtlas timeSaleAtlas;
    private TextureAtlas buttomAtlas;
    private TextureAtlas pwsAtlas;

    //限时促销
    public static int saleID;
    //大地图
    private TextureAtlas bigMapTexture ;
    private TextureAtlas bigMapTextureBase ;
    private TextureAtlas mapObject ;

    private TextureAtlas pkRoomAtlas;
    private TextureAtlas taskAtlas;

    protected TextureAtlas mainQuestTextureAtlas;
    public static GParticleSystem pk_ShengLi;
    public static GParticleSystem pk_ShengLi2;
    public static GParticleSystem pk_JieSuanVS;
    public static GParticleSystem pk_FaGuang;
    private static GParticleSystem chengJiu_JieSsuo;

    public static GParticleSystem particle_ui_xinshou1;
    public static GParticleSystem particle_ui_lijigoumai;
    public static GParticleSystem particle_kefu;

    private static BitmapFont medalFont;
    private BitmapFont helpFont;
    private BitmapFont petIntroduce;


    //模式
    public static int modelType;

    private GParticleSprite lijigoumai;

    public static TimeCount timeCount;
    private GGroupEx rightHint;

    public static Color mengBanColor;

    /**
     * 一次开启几颗星星
     * @param starNum
     * @param moveTime
     */
    private void initStarNum(int starNum,float moveTime) {
        // Only 1 to 3 stars are drawn. Any other count adds nothing. taskAtlas and rightHint must
        // be set before this is called.
        switch(starNum) {
            case 1:
                // Every star starts hidden at three times its size. After moveTime it shows, then
                // in 0.5 s shrinks to normal size while spinning two full turns.
                MyImage star1 = new MyImage(taskAtlas.findRegion("002"),457,124,Align.bottom);
                // The origin is centred so the scale and spin pivot around the middle of the star
                // instead of its corner.
                star1.setOrigin(star1.getWidth()/2,star1.getHeight()/2);
                star1.setVisible(false);
                star1.setScale(3);
                Action s1Scale = Actions.scaleTo(1,1,0.5f, Interpolation.pow2Out);
                Action s1Rotate = Actions.rotateBy(720,0.5f, Interpolation.pow3Out);
                star1.addAction(Actions.sequence(Actions.delay(moveTime),Actions.visible(true),
                        Actions.parallel(s1Scale, s1Rotate)
                ));
                rightHint.addActor(star1);
                break;
            case 2:
                MyImage star2 = new MyImage(taskAtlas.findRegion("002"),457,124,Align.bottom);
                // The second star sits at x 536 and slightly lower than the outer two at 457 and
                // 615. Every star in a count uses the same delay, so they all appear together.
                MyImage star3 = new MyImage(taskAtlas.findRegion("003"),536,112,Align.bottom);
                star2.setOrigin(star2.getWidth()/2,star2.getHeight()/2);
                star2.setVisible(false);
                star2.setScale(3);
                Action s2Scale = Actions.scaleTo(1,1,0.5f, Interpolation.pow2Out);
                Action s2Rotate = Actions.rotateBy(720,0.5f, Interpolation.pow3Out);
                Action s2Seq = Actions.sequence(Actions.delay(moveTime),Actions.visible(true),
                        Actions.parallel(s2Scale, s2Rotate)
                );
                star2.addAction(s2Seq);
                star3.setOrigin(star3.getWidth()/2,star3.getHeight()/2);
                star3.setVisible(false);
                star3.setScale(3);
                Action s3Scale = Actions.scaleTo(1,1,0.5f, Interpolation.pow2Out);
                Action s3Rotate = Actions.rotateBy(720,0.5f, Interpolation.pow3Out);
                Action s3Seq = Actions.sequence(Actions.delay(moveTime),Actions.visible(true),
                        Actions.parallel(s3Scale, s3Rotate)
                );
                star3.addAction(s3Seq);
                rightHint.addActor(star2);
                rightHint.addActor(star3);
                break;
            case 3:
                MyImage star4 = new MyImage(taskAtlas.findRegion("002"),457,124,Align.bottom);
                MyImage star5 = new MyImage(taskAtlas.findRegion("003"),536,112,Align.bottom);
                MyImage star6= new MyImage(taskAtlas.findRegion("004"),615,124,Align.bottom);
                star4.setOrigin(star4.getWidth()/2,star4.getHeight()/2);
                star4.setVisible(false);
                star4.setScale(3);
                Action s4Scale = Actions.scaleTo(1,1,0.5f, Interpolation.pow2Out);
                Action s4Rotate = Actions.rotateBy(720,0.5f, Interpolation.pow3Out);
                Action s4Seq = Actions.sequence(Actions.delay(moveTime),Actions.visible(true),
                        Actions.parallel(s4Scale, s4Rotate)
                );
                star4.addAction(s4Seq);
                star5.setOrigin(star5.getWidth()/2,star5.getHeight()/2);
                star5.setVisible(false);
                star5.setScale(3);
                Action s5Scale = Actions.scaleTo(1,1,0.5f, Interpolation.pow2Out);
                Action s5Rotate = Actions.rotateBy(720,0.5f, Interpolation.pow3Out);
                Action s5Seq = Actions.sequence(Actions.delay(moveTime),Actions.visible(true),
                        Actions.parallel(s5Scale, s5Rotate)
                );
                star5.addAction(s5Seq);
                star6.setOrigin(star6.getWidth()/2,star6.getHeight()/2);
                star6.setVisible(false);
                star6.setScale(3);
                Action s6Scale = Actions.scaleTo(1,1,0.5f, Interpolation.pow2Out);
                Action s6Rotate = Actions.rotateBy(720,0.5f, Interpolation.pow3Out);
                Action s6Seq = Actions.sequence(Actions.delay(moveTime),Actions.visible(true),
                        Actions.parallel(s6Scale, s6Rotate)
                );
                star6.addAction(s6Seq);
                rightHint.addActor(star4);
                rightHint.addActor(star5);
                rightHint.addActor(star6);
                break;
            default:
                break;
        }
    }

    private void initStataicParticle() {

        chengJiu_JieSsuo = new GParticleSystem("ChengJiu_JieSsuo.p", "particle.pack", 1, 1);
        pk_ShengLi = new GParticleSystem("PK_ShengLi.p", "particle.pack", 1, 1);
        pk_ShengLi2 = new GParticleSystem("PK_ShengLi2.p", "particle.pack", 1, 1);
        pk_FaGuang = new GParticleSystem("PK_FaGuang.px", "particle.pack", 1, 1);
        pk_JieSuanVS =new GParticleSystem("PK_JieSuanVS.p", "particle.pack", 1, 1);
        particle_ui_xinshou1 = new GParticleSystem("ui_xinshou1.p", "particle.pack", 1, 1);
        particle_ui_xinshou1.setToAdditiveGroup(true);
        particle_ui_lijigoumai = new GParticleSystem("UI_lijigoumai.p", "particle.pack", 1, 1);
        particle_kefu = new GParticleSystem("UI_kefu.p", "particle.pack", 1, 1);
    }
    //体验礼包按钮

    private void initTYLiBao(boolean isShow){

        // isShow does not affect anything here. The gift is always built.
        new MyGift(MyGift.gift.tylb, GLayer.top,null) {
            @Override
            public void buttonNo() {

            }

            @Override
            public void buttonYes() {
                // The flag is set before message 0 goes out, so whatever handles the message
                // already sees it.
                MySwitch.isYLlb = true;

                GMessage.send(0);
            }
        }.setSendRemove(true);

    }



    private void initTeHuiLibao(boolean challengeOver){
        // A full-screen 848x480 shade goes onto the top layer before the panel, so it is drawn
        // behind the panel and covers the screen beneath it.
        final GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);
        GStage.addToLayer(GLayer.top, mengban);

        final GGroupEx libao  = new GGroupEx();
        MyImage beiJing = new MyImage(publicAtlas.findRegion("thlb1"),458,198,Align.bottom);


        // The buy button uses a different atlas region when isDXSDK is on.
        String name ="045";
        if(MySwitch.isDXSDK){
            name = "050";
        }
        MyImgButton goumai = new MyImgButton(anniuAtlas.findRegion(name),anniuAtlas.findRegion(name),
                459-130,422-120,"yes",0);
        MyImgButton close = new MyImgButton(publicAtlas.findRegion("close"),publicAtlas.findRegion("close"),
                870-159,543-480,"no",0);
        libao.addActor(beiJing);
        libao.addActor(goumai);
        // The particle is centred on the buy button. It is added to the panel before the close
        // button, so the close button is drawn over it.
        lijigoumai = particle_ui_lijigoumai.create(goumai.getX() + goumai.getWidth() / 2, goumai.getY() + goumai.getHeight() / 2, libao);
        libao.addActor(close);

        GStage.addToLayer(GLayer.top, libao);

        // The panel slides in from above when a challenge is over, and from below otherwise.
        // Either way it ends at (0, 0) after 0.3 s.
        if(challengeOver) {
            libao.setPosition(0, 480);
        }else
            libao.setPosition(0,-480);
        Action act = Actions.moveTo(0,0,0.3F, Interpolation.pow3Out);
        libao.addAction(act);

        goumai.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                // Returning true is needed for scene2d to deliver the touchUp that follows.
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Mode 1 or 2 sends purchase message 20. Every other mode sends 22.
                if(modelType == 1||modelType==2) {
                    GMessage.send(20);
                }else{
                    GMessage.send(22);

                }
            }
        });

        close.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                //关闭礼包
                Action tuiChuQu = Actions.moveTo(0, -480, 0.3F, Interpolation.pow3Out);
                // This runs only after the slide-out finishes, because of the sequence below. The
                // panel and shade are removed together, so the shade never stays on its own.
                Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float dt, Actor actor) {
                        GStage.removeActor(GLayer.top,libao );
                        GStage.removeActor(GLayer.top,mengban);
                        // Clearing the panel drops its children, including the buy particle
                        // attached to it.
                        libao.clear();
                        return true;
                    }
                });
                libao.addAction(Actions.sequence(tuiChuQu,remove));
            }
        });

    }

    private void initTextureAtlas(){

        // Static fields set here are shared with other screens, so this must run before any of
        // them read those fields.
        menuBarAtlas = GAssetsManager.getTextureAtlas("menuBar.pack");
        //--------------------灵宠------------=
        petChoiceAtlas = GAssetsManager.getTextureAtlas("petChoice.pack");
        petRole = GAssetsManager.getTextureAtlas("petRole.pack");

        shopAtlas = GAssetsManager.getTextureAtlas("shop.pack");
        helpAtlas = GAssetsManager.getTextureAtlas("help.pack");
        giftAtlas = GAssetsManager.getTextureAtlas("gift.pack");
        medalAtlas = GAssetsManager.getTextureAtlas("medal.pack");
        roleChoiceAtlas = GAssetsManager.getTextureAtlas("roleChoice.pack");

        buttomAtlas = GAssetsManager.getTextureAtlas( "bottom.pack");
        bigMapTexture = GAssetsManager.getTextureAtlas("bigMap.pack");
        bigMapTextureBase = GAssetsManager.getTextureAtlas("bigMapBase.pack");
        mapObject = GAssetsManager.getTextureAtlas("mapObjects.pack");
        helpFont = GAssetsManager.getBitmapFont( "help.fnt");
        buyFont = GAssetsManager.getBitmapFont( "buy.fnt");

        petIntroduce = GAssetsManager.getBitmapFont( "petIntroduce.fnt");
        itemTitleFont = GAssetsManager.getBitmapFont("itemTitle.fnt");
        medalFont = GAssetsManager.getBitmapFont("medal.fnt");

        buyItemAtlas = GAssetsManager.getTextureAtlas("buyItem.pack");
        publicAtlas = GAssetsManager.getTextureAtlas("public.pack");
        public1Atlas = GAssetsManager.getTextureAtlas("public1.pack");
        taskAtlas = GAssetsManager.getTextureAtlas("task.pack");
        pkRoomAtlas = GAssetsManager.getTextureAtlas("pkroom.pack");
        pkheadAtlas = GAssetsManager.getTextureAtlas( "pkhead.pack");
        timeSaleAtlas = GAssetsManager.getTextureAtlas("timesale.pack");
        xunbaoAtlas = GAssetsManager.getTextureAtlas("xunbao.pack");
        anniuAtlas = GAssetsManager.getTextureAtlas("anniu.pack");
        mainQuestTextureAtlas = GAssetsManager.getTextureAtlas("mainQuest.pack");
        pwsAtlas = GAssetsManager.getTextureAtlas("pws.pack");
        activityCenterAtlas = GAssetsManager.getTextureAtlas("activitycenter.pack");
        zhongqiuchoujiangAtlas = GAssetsManager.getTextureAtlas("zhongqiuchoujiang.pack");
        zx1 = GAssetsManager.getBitmapFont("ting.fnt");

    }
    //计时类
    private void initTimeCount(){
        Date now = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
        String systemTime = formatter.format(now);
        String myTime = MyData.gameData.getLastYear()+"-"+MyData.gameData.getLastMonth()+"-"+MyData.gameData.getLastDay() +
                " " + MyData.gameData.getLastHour() + ":" + MyData.gameData.getLastMin()+":"+MyData.gameData.getLastSecond();
        // The result is treated as seconds, since it is split into 600-second steps and compared
        // with pre, which is minutes*60+seconds.
        int cha = getDistanceTimes(myTime, systemTime);
        // One power point is earned per full 600 seconds away. For example, cha=1500 gives add=2
        // with 300 seconds left over.
        int add = cha/600;
        int pre = MyData.gameData.getTimeM()*60 + MyData.gameData.getTimeS();
        // pre is the time that was still on the clock when the game last saved. If the leftover is
        // larger than that, one more point came due. For example, leftover 300 with pre 240 gives
        // add=3.
        if(pre < cha%600){
                add++;
        }
        // Offline gain only tops power up to 5. A value already at or above 5 is left as it is.
        if(MyData.gameData.getPower()<5) {
            MyData.gameData.setPower(Math.min(MyData.gameData.getPower() + add,5));
        }
        int mintue;int second;
        // Full power shows the clock at 10:00. Otherwise it shows the time left after the leftover
        // seconds. For example, pre 400 with leftover 300 gives 1 minute 40 seconds.
        if(MyData.gameData.getPower()>=5){
            mintue = 10;second =0;
        }else {
            mintue = (pre - cha % 600) / 60 % 10;
            second = (pre - cha % 600) % 60;
        }

        TimeCount.Clock myClock = new TimeCount.Clock(mintue,second);
        // The 600L matches the 600-second step used above.
        timeCount = new TimeCount(myClock,600L);

            new Thread(timeCount).start();
        // The timer thread is already running, so full power has to stop it right after it starts.
        if(MyData.gameData.getPower()==5) {
            timeCount.setStop(true);
        }
    }
    private void initTimeSaleTime() {
        // A sale ID of 0 means no timed sale, so no sale timer is started.
        if(saleID!=0)
        newSaleTime(60,0);
    }
}
