package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.core.action.exAction.GArcMoveToAction;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GDevice;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyMap;
import com.norsatia.gdxgame.gameLogic.MyMapBackground;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPetSprite;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;
import java.util.ArrayList;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.MyDelayAction;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyPoolImage;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GStage;
import java.util.Arrays;
import java.util.Collections;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.utils.SnapshotArray;
import com.norsatia.gdxgame.gameLogic.MyTrackAction;
import java.util.Comparator;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.animation.GAnimationManager;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GRecord;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import com.badlogic.gdx.utils.Align;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.norsatia.gdxgame.gameLogic.PassRankGroup;
import com.norsatia.gdxgame.core.util.GScreenshotFactory;
import com.norsatia.gdxgame.gameLogic.MyMount;
import com.norsatia.gdxgame.gameLogic.MyRole;
import com.badlogic.gdx.files.FileHandle;
import com.norsatia.gdxgame.core.util.GRes;
import java.io.BufferedReader;
import java.util.Vector;
import com.badlogic.gdx.Input.Keys;

/**
 * Screen for one run of a level. Most of its state is static and shared through `me`, so it
 * outlives any single instance. Every value that must start fresh has to be reset explicitly.
 */
public class MyRank extends GScreen {

    public static final int CHECKRANGE = 400;
    public static final float FOUCE_X = 220.0F;
    public static final float FOUCE_Y = 0.0F;
    public static final byte METER = 50;
    static final float RUSHSPEED = 14.0F;
    public static final float SPRINGTIME = 0.86F;
    public static final float SPRINGTIME1 = 0.54F;
    public static final int SPRING_X = 268;
    public static final int SPRING_X1 = 200;

    // 游戏状态
    public static final int ST_CG = 0;
    /**
     * The numbering does not follow declaration order, and no constant here uses 5. Compare
     * `rankStatus` against these names rather than relying on ranges.
     */
    public static final int ST_OVER = 2;
    public static final int ST_PAUSE = 3;
    public static final int ST_RUN = 1;
    public static final int ST_USEITEM = 6;
    public static final int ST_WAIT = 4;

    public static GParticleSystem Ultramanchidaojv;
    public static GParticleSystem Ultramandianqiu;
    private static GParticleSystem Ultramanguangxian;
    public static GParticleSprite big;
    public static GParticleSprite bigS;
    public static MyPetSprite boss;
    public static GParticleSprite bossBeiJiZhong;
    private static int bossHongbaoNum;
    public static GParticleSystem bossItem;
    private static GParticleSprite bossKillRay;
    private static int bossSetColorIndex;
    public static GParticleSystem bossbeijizhong;
    public static GParticleSystem bossfangjineng;
    public static GParticleSystem bossskill011;
    public static GParticleSystem bossskill022;
    public static GParticleSystem bossskill033;
    public static GParticleSystem bossskill044;
    public static GParticleSystem bossskill055;
    public static GParticleSystem bossskill066;
    public static GParticleSystem bossskill077;
    public static GParticleSystem bossskill088;
    public static MyImage bxJianTou1;
    public static MyImage bxJianTou2;
    public static MyImage bxJianTou3;
    public static GParticleSprite chidaojv;
    private static GParticleSystem countdown;
    private static GParticleSystem countdown1;
    public static float curScorllSpeed;
    public static MyNumber distanceNumber;
    public static GParticleSprite eatItem;
    public static GParticleSystem get1000;
    public static int glidePressedIndex;
    public static GGroupEx group_UI;
    public static GEffectGroup group_move;
    public static GEffectGroup group_particle1_Role;
    public static GEffectGroup group_particle1_stop;
    public static int huaFeiKaNum;
    public static float invincibleTime;
    public static boolean isChangRanking;
    private static boolean isEatBossKillPlaySound;
    public static boolean isGoMenu;
    public static boolean isMoveScreen;
    public static boolean isPausePage;
    static boolean isRankSuccess;
    public static boolean isSpring;
    public static MyImage itemIcon;
    public static Label itemLabel;
    public static GGroupEx itemTitle;
    public static MyImage itemTitleBase;
    public static GParticleSprite jianTouSprite;
    static Label labelBCDFPrice;
    public static int lastJourney;
    public static TextureAtlas loadAtlas;
    public static Runnable loadT;
    private static TextureAtlas lotteryAtlas;
    private static GParticleSprite magnet;
    private static GParticleSprite magnetS;
    public static TextureAtlas mapObjectsAtlas;
    public static int mapType;
    private static MyMapBackground mapbg;
    public static MyRank me;
    public static GParticleSystem paopao;
    public static GParticleSystem particle1;
    private static GParticleSystem particle_bigS;
    private static GParticleSystem particle_bigx15;
    private static GParticleSystem particle_bigx2;
    public static GParticleSystem particle_coinDisappear;
    public static GParticleSystem particle_eatItem;
    public static GParticleSystem particle_jump2;
    private static GParticleSystem particle_magnet;
    private static GParticleSystem particle_magnetS;
    public static GParticleSystem particle_misslieLine;
    public static GParticleSystem particle_moveFog;
    private static GParticleSystem particle_roleBigS;
    private static GParticleSystem particle_roleBigx15;
    private static GParticleSystem particle_roleBigx2;
    private static GParticleSystem particle_rush;
    private static GParticleSystem particle_rushS;
    private static GParticleSystem particle_rushx15;
    private static GParticleSystem particle_rushx2;
    private static GParticleSystem particle_shield;
    private static GParticleSystem particle_shieldS;
    private static GParticleSystem particle_shieldx15;
    private static GParticleSystem particle_shieldx2;
    private static GParticleSystem particle_space;
    public static GParticleSystem particle_tread;
    private static GEffectGroup particlesGroup;
    public static TextureAtlas passRankAtlas;
    public static MyPetSprite pet;
    static int pressButtonIndex;
    public static int propsTalentNum;
    public static int questFinishNum;
    public static MyMap rankMap;
    public static GParticleSystem rankOverHole;
    public static int rankStatus;
    public static MyRoleSprite role;
    private static int roleIdPlay;
    public static float runOverX;
    public static GParticleSprite rush;
    public static GParticleSprite rushS;
    private static int shakeTime;
    private static int shakeWave;
    public static GParticleSprite shield;
    public static GParticleSprite shieldClear;
    public static GParticleSprite shieldS;
    public static int shujiaoFontNum1;
    public static int shujiaoFontNum2;
    public static int shujiaoFontNum3;
    public static int shujiaoFontNum4;
    public static MyNumber socreNumber;
    public static float soundFirstTime;
    public static GParticleSprite space;
    public static int squatPressedIndex;
    public static int starCatcherNum;
    public static MyData.Task task;
    public static int taskNum;
    public static MyNumber taskNumber;
    public static int tempBgIndex;
    private static float tempRankScorllSpeed;
    private static float tempRushDistace;
    private static float tempTaskNum;
    public static GParticleSystem ui_BaoXiang;
    public static GParticleSystem ui_huafei_jia1;
    public static GParticleSystem ui_huafei_jia10;
    public static GParticleSystem ui_huafei_jia2;
    public static GParticleSystem ui_huafei_jia5;
    public static GParticleSystem ui_huafei_light;
    /**
     * Static initializers run once, when the class loads. Creating a new MyRank does not reset
     * these values to the ones shown.
     */
    public static int power = 0;
    public static int score = 0;
    public static int distance = 0;
    public static boolean iWantToMoreStrong = false;
    public static boolean isRankFail = false;
    public static boolean go = true;
    public static boolean isBossBeKill = false;
    public static boolean slow = false;
    private static float SPACESPEED = 10.0F;
    public static boolean glideOneTime = true;
    public static boolean changObjectType = false;
    public static boolean appearBaoXiang = false;
    public static float itemTime_magnet = 0.0F;
    private static boolean isRushEatMagnet = false;
    public static float itemTime_big = 0.0F;
    private static boolean isRushEatBig = false;
    public static float itemTime_changeGold = 0.0F;
    private static boolean isRushEatChangeGold = false;
    public static boolean item_isShield = false;
    public static float itemTime_rush = 0.0F;
    public static boolean isDeathFlyTime = false;
    public static float itemTime_escalator = 0.0F;
    private static boolean goldFrequently = false;
    public static boolean enemyKillIncrement = false;
    public static int showScoreNum = 0;
    public static boolean isWishRush = false;
    public static boolean game_12Min = false;
    public static boolean isRankOver = false;
    public static int baoXiangNum = 0;
    public static boolean isRankJustOpen = false;
    private GParticleSprite JieSuanVS;
    private String[] MAPNAME;
    private GParticleSystem UI_mubiaofenshu;
    private GParticleSystem UI_zhuahuobaoxiang;
    private Actor actorBg;
    MyImgButton allGetButton;
    MyImgButton allGetButton1;
    MyImage allGetPriceImage;
    private MyPetSprite baoXiang;
    private MyImage baoxiang1;
    private MyImage baoxiang2;
    private MyImage baoxiang3;
    private TextureAtlas battleField;
    private GParticleSystem beidongjineng;
    private MyImage bossHpBar;
    private MyImage bossHpBase;
    int[] bossId;
    private GParticleSystem bossdeath;
    private GParticleSystem bossjisha;
    private GParticleSystem bossjisha2;
    private GParticleSystem boxopen_s;
    private MyImgButton button_jump;
    private MyImgButton button_squat;
    private MyImage bxiImage;
    MyImgButton cancelButton;
    private GParticleSystem chaozhilibao2;
    private GParticleSystem chongcianniu;
    private int curJourney;
    private MyImgButton deathX;
    private MyImage dianji;
    private MyNumber distanceLast;
    private MyImage distancePar;
    private MyImage failpar;
    private float failparLength;
    private MyImage fastGoSkyBase;
    private GNumSprite fontNum1;
    private GNumSprite fontNum2;
    private GNumSprite fontNum3;
    private GNumSprite fontNum4;
    private float glideTime;
    private GGroupEx group_cg;
    private GGroupEx group_fail;
    private GGroupEx group_success;
    private GParticleSystem guankashengli;
    private GParticleSystem guankashengli2;
    private MyNumber historyMaxDistace;
    private MyNumber hongbaoNumber;
    private MyImage huaFeiKaBar;
    private MyNumber huaFeiNum;
    private int index;
    private boolean isAddTeach1;
    private boolean isAddTeach2;
    private boolean isAddTeach3;
    private boolean isAddTeach4;
    private boolean isAddTeach5;
    private boolean isAddTeach6;
    private boolean isFailLibao;
    private boolean isLoadData;
    private boolean isPkWin;
    private boolean isReStartLibao;
    private boolean isRelayUse;
    private byte isRoleSkillBegin;
    private boolean isRushLibao;
    boolean isTeachRankOver;
    private MyImage judge;
    private GParticleSystem liBao_GouMaiFuHuo;
    public GGroupEx libaoTop;
    private GParticleSprite libaop;
    private GParticleSprite lijigoumai;
    private BitmapFont lotteryFont;
    private GGroupEx mengbanEx;
    private int money;
    private GParticleSystem mountFire1;
    private GParticleSystem mountFire2;
    private MyNumber numberPer;
    private int opLenght;
    private int opScore;
    private MyPoolSprite openSprit;
    private MyImage openSpritBar;
    private float openSpritBarLenght;
    private GParticleSystem particle_bombstar;
    private GParticleSystem particle_dianshiCJ;
    private GParticleSystem particle_petbj;
    private GParticleSystem particle_roleSpace;
    private GParticleSystem particle_shieldClear;
    private GParticleSystem particle_space1;
    private GParticleSystem particle_speed;
    private Group pauseGroup;
    private TextureAtlas petRole;
    private GParticleSystem pk_JieSuan;
    private GParticleSystem pk_quanL;
    private TextureAtlas plotBattlefieldAtlas;
    private Group plotBattlefieldGroup;
    private MyImage powerBar;
    private TextureAtlas publicAtlas;
    private Runnable pwsServerRunnable;
    private Thread pwsServerThread;
    private long pwsServerTime;
    private MyPoolSprite relayOver;
    private Actor relayOverActor;
    private MyImage relayOverBar;
    private float relayOverBarLenght;
    private MyImage roleHead;
    private MyImage roleSkillBase;
    private MyImage roleSkillBase1;
    private MyPoolSprite rushOver;
    private Actor rushOverActor;
    private MyImage rushOverBar;
    private float rushOverBarLenght;
    private int scoreGoal;
    private GParticleSprite space1;
    private MyNumber spaceBigTimeNum;
    private MyNumber spaceClearTimeNum;
    private GParticleSprite speed;
    int[] starNums;
    private int taskGoal;
    private TextureAtlas teachAtlas;
    private int tempChangBgLeght;
    private int tempLenght;
    private boolean tempMountIsTake;
    private boolean tempPetIsTake;
    private int tempRoleRalyId;
    private int tempWishMountId;
    private int tempWishMountLev;
    private int tempWishPetId;
    private int tempWishRoleId;
    private int tempWishRoleLev;
    private int topScore;
    private MyNumber topScoreNum;
    MyImage touch;
    boolean touchBuy;
    private GParticleSystem ui_FuHuoAnNiu;
    private GParticleSystem ui_JianTou;
    private GParticleSprite ui_Sprite;
    private GParticleSystem ui_libao2;
    private GParticleSystem ui_missiontext;
    private GParticleSystem ui_score;
    private GParticleSystem zhuaHuoBaoXiang;
    /**
     * Four entries, so any index into this array has to stay in 0..3.
     */
    private final String[] MAPSPACE = {"EmptyMap_16", "EmptyMap_17", "EmptyMap_18", "EmptyMap_19"};
    private int spaceIndex = 0;
    private int runMapJurney = 0;
    private boolean isPause = false;
    private boolean canEnterOtherMap = false;
    private boolean canChangeMap = false;
    boolean isAddYes1 = false;
    boolean isAddYes2 = false;
    private int indexChange = 0;
    private boolean flyEnd = false;
    private int mapIndex = 0;
    private float alpha = 0.5F;
    // 跳跃输入
    private InputListener jumpTouchListener = new InputListener() {
        // Jump press. Returning false makes scene2d stop sending the rest of this touch, including
        // touchUp, to this listener. A refused press therefore never resets the glide counters.
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            boolean handled;
            // A jump is refused while the rush item timer is still positive, after `flyEnd`, or
            // during the death-fly phase.
            if (!(MyRank.itemTime_rush > 0.0F) && !MyRank.this.flyEnd && !MyRank.isDeathFlyTime) {
                MyRank.role.toJump();
                // This assumes `MainQuestData` has an entry for the current main quest id. If it
                // is missing, `getType()` is called on null. Each accepted press counts once
                // toward a type 14 quest.
                if (MyData.MainQuestData.get(Integer.valueOf(MyData.gameData.getMainQusetId())).getType() == 14) {
                    MyRank.questFinishNum++;
                }
                if (MyData.gameData.isCanGilde()) {
                    MyRank.glidePressedIndex++;
                    // A 2 second glide timer starts only when none is running and `glideOneTime`
                    // is still true. touchUp clears `glideOneTime`, so after the first release
                    // this no longer fires unless that flag is set back to true.
                    if (MyRank.this.glideTime == 0.0F && MyRank.glideOneTime) {
                        MyRank.this.glideTime = 2.0F;
                    }
                }
                handled = true;
            } else {
                handled = false;
            }
            return handled;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // Releasing ends the glide hold. Setting `glideOneTime` to false stops later presses
            // from restarting the glide timer.
            if (MyData.gameData.isCanGilde()) {
                MyRank.glidePressedIndex = 0;
                MyRank.glideOneTime = false;
            }
            // Releasing while the role is in its "glide" state clears `canNotDown`. Field
            // initializers run in textual order, so `canNotDown = true` is assigned after this
            // listener is built. That is harmless only because the flag is touched on events,
            // never during construction.
            if (MyRank.role.getName().equals("glide")) {
                MyRank.this.canNotDown = false;
            }
        }
    };
    // 下蹲输入
    private InputListener squatTouchListener = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            boolean handled = true;
            // Squat input is ignored while `go` is false. Returning false also means touchUp is
            // not delivered for that press, so `squatPressedIndex` keeps whatever value it already
            // had.
            if (!MyRank.go) {
                handled = false;
            } else {
                MyRank.squatPressedIndex = 1;
            }
            return handled;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            MyRank.squatPressedIndex = 0;
        }
    };
    // 跳跃按钮按下/抬起效果
    private InputListener jumpButtonPressListener = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Pressed look: a slight shrink and a grey tint. touchUp restores both to 1.0.
            MyRank.this.button_jump.setScale(0.99F);
            MyRank.this.button_jump.setColor(0.8F, 0.8F, 0.8F, 1.0F);
            if (MyData.gameData.isOperation()) {
                // The texture depends on the current operation mode and is the same on press and
                // release. Both calls only keep the button in sync if the mode changed in between.
                MyRank.this.button_jump.setTextureRegion(MyRank.mapObjectsAtlas.findRegion("054"));
            } else {
                MyRank.this.button_jump.setTextureRegion(MyRank.mapObjectsAtlas.findRegion("055"));
            }
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            MyRank.this.button_jump.setColor(1.0F, 1.0F, 1.0F, 1.0F);
            MyRank.this.button_jump.setScale(1.0F);
            if (MyData.gameData.isOperation()) {
                MyRank.this.button_jump.setTextureRegion(MyRank.mapObjectsAtlas.findRegion("054"));
            } else {
                MyRank.this.button_jump.setTextureRegion(MyRank.mapObjectsAtlas.findRegion("055"));
            }
        }
    };
    // 下蹲按钮按下/抬起效果
    private InputListener squatButtonPressListener = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            MyRank.this.button_squat.setScale(0.99F);
            MyRank.this.button_squat.setColor(0.8F, 0.8F, 0.8F, 1.0F);
            if (MyData.gameData.isOperation()) {
                MyRank.this.button_squat.setTextureRegion(MyRank.mapObjectsAtlas.findRegion("056"));
            } else {
                MyRank.this.button_squat.setTextureRegion(MyRank.mapObjectsAtlas.findRegion("057"));
            }
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            MyRank.this.button_squat.setColor(1.0F, 1.0F, 1.0F, 1.0F);
            MyRank.this.button_squat.setScale(1.0F);
            if (MyData.gameData.isOperation()) {
                MyRank.this.button_squat.setTextureRegion(MyRank.mapObjectsAtlas.findRegion("056"));
            } else {
                MyRank.this.button_squat.setTextureRegion(MyRank.mapObjectsAtlas.findRegion("057"));
            }
        }
    };
    private String roleName = null;
    GParticleSprite fireParticle = null;
    private boolean canNotDown = true;
    boolean is = true;
    private boolean hasDeadSound = true;
    private float spaceBigTime = 40.0F;
    private float spaceClearTime = 30.0F;
    private int DEATHFLY = 2;
    private int roleRelay = 0;
    private int deathFly = 0;
    private boolean isChangeGold = false;
    private int DoubleGold = 1;
    private boolean isChangePet = false;
    private boolean isChangeMount = false;
    private boolean isChangeRole = false;
    private int rushDistance = 0;
    private int hongbaoIndex = 1;
    int countGame = 0;
    int enterGameCount = 0;
    private float delta = 0.0F;
    private int reBirth = 0;
    private boolean isShowLiBao = true;
    private int intervalNumber = 1;
    private int stopLiBaoNumber = 0;
    private int starNum = 0;
    private boolean isRoleMax = false;
    MyData.Lottery randomLottery = null;
    MyData.Lottery firstLottery = null;
    MyData.Lottery secondLottery = null;
    MyData.Lottery thirdLottery = null;
    MyData.Lottery fourLottery = null;
    MyData.Lottery fiveLottery = null;
    MyData.Lottery sixLottery = null;
    MyData.Lottery vipLottery = null;
    private boolean isGetVipLettery = false;
    private int dropForgID = 0;
    private int dropNum = 0;
    private ArrayList<int[]> lotteryRandomRemove = new ArrayList<>();

    private void addBackListener() {
        // An empty key-code array means no custom keys are registered, so `runCustomKey` does
        // nothing here.
        GDevice.setDeviceKeyListener(new int[0], new GDevice.GDeviceKeyListener(true, false) {
            @Override
            public void runBackKey() {
                // The back key leaves the level only when `MySwitch.isCloseGameBack` is false.
                // Otherwise it is swallowed.
                if (!MySwitch.isCloseGameBack) {
                    MyRank.this.exitGame();
                }
            }

            @Override
            public void runCustomKey(int keyCode) {}

            @Override
            public void runMenuKey() {}
        });
    }

    // boss掉落红包：弧线飞向界面上的红包位置，到达后计数加一
    public static void addBossHongbao(MyPetSprite sprite, float offset) {
        // The packet starts at the sprite's x, half the sprite's height below its y, and lives in
        // `group_UI`.
        MyImage hongbao = new MyImage(mapObjectsAtlas.findRegion("213"), sprite.getX(),
                sprite.getY() - sprite.getHeight() / 2.0F, 0);
        group_UI.addActor(hongbao);
        hongbao.setOrigin(hongbao.getWidth() / 2.0F, hongbao.getHeight() / 2.0F);
        // `offset` is added only to the fourth argument. Callers spawning several packets at once
        // can pass different offsets so the paths do not coincide.
        GArcMoveToAction action = GArcMoveToAction.arcMoveTo(25.0F, 292.0F, 250.0F, 50.0F + offset, 0.8F,
                Interpolation.sineIn);
        // Three full turns. The 0.8 s duration matches the arc, so the spin and the flight end
        // together inside the parallel.
        RotateByAction action1 = Actions.rotateBy(1080.0F, 0.8F);
        // This runs only after both the arc and the spin finish. The counter therefore lags each
        // drop by 0.8 s, and it is never incremented if the packet's actions are cleared before
        // arrival.
        Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                MyRank.ui_BaoXiang.create(58.0F, 315.0F, MyRank.group_particle1_stop);
                // `bossHongbaoNum` counts arrivals, not drops.
                MyRank.bossHongbaoNum = MyRank.bossHongbaoNum + 1;
                // The packet is detached from `group_UI`, and then `clear()` drops its remaining
                // actions and listeners. Returning true tells the action it is finished.
                MyRank.group_UI.removeActor(hongbao);
                hongbao.remove();
                hongbao.clear();
                return true;
            }
        });
        // The sequence guarantees the burst effect and the count happen once, after the flight,
        // never while the packet is still moving.
        hongbao.addAction(Actions.sequence(Actions.parallel(action, action1), action2));
    }


    /**
     * Builds the bottom row of four counters and starts a repeating spawner of question-mark
     * pickups. Each counter shows its static shujiaoFontNum value as read here, so later changes
     * to those statics are not shown.
     */
    private void addEndLessFont() {
        // Runs forever on group_UI, so spawning stops only when that group's actions are cleared.
        RepeatAction r = Actions.repeat(-1, Actions.sequence(
                MyDelayAction.delay(3, 3, 6),
                GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float dt, Actor self) {
                        // Math.random() is in [0, 1), so this skips about 40% of cycles and spawns
                        // in about 60%.
                        if (Math.random() > 0.6) {
                            return true;
                        }
                        // Each case sets the score equal to type. A value outside 1..4 leaves the
                        // score as the pool gave it.
                        int type = GTools.getRandom(1, 4);
                        // The spawn x is shifted by runOverX, so the pickup keeps the same place
                        // relative to the scrolled map.
                        MyPoolImage img = MyPoolImage.getInstance(
                                mapObjectsAtlas.findRegion("sjwenhao"),
                                948 + runOverX, 240,                    // x, y
                                4,
                                null,
                                15);
                        switch (type) {
                            case 1: {
                                img.setScore(1);
                                break;
                            }case 2: {
                                img.setScore(2);
                                break;
                            }case 3: {
                                img.setScore(3);
                                break;
                            }case 4: {
                                img.setScore(4);
                                break;
                            }
                        }
                        // Down 50, back, up 50, back, each step 0.23 s. The moves sum to zero, so
                        // the bob never drifts, and one cycle takes 0.92 s.
                        RepeatAction r = Actions.repeat(-1, Actions.sequence(
                                Actions.moveBy(0, -50, 0.23f, Interpolation.sineOut),
                                Actions.moveBy(0, 50, 0.23f, Interpolation.sineIn),
                                Actions.moveBy(0, 50, 0.23f, Interpolation.sineOut),
                                Actions.moveBy(0, -50, 0.23f, Interpolation.sineIn)
                        ));
                        // A zero-duration moveBy completes on every act, so this moves the image
                        // once per frame and the speed depends on frame rate. curScorllSpeed is
                        // read only here, when the pickup is created. For example, -5 gives -6.5
                        // px per frame.
                        img.addAction(Actions.parallel(Actions.repeat(-1, Actions.moveBy(curScorllSpeed - 1.5f, 0, 0)), r));
                        rankMap.getGroup(0).addActor(img);
                        return true;
                    }
                })
        ));
        group_UI.addAction(r);
        // Icons sit 70 px apart starting at x 510. Each sj5 backing is 40 px to the right of its
        // icon, and each number is 14 px to the right of its backing.
        MyImage shujiao1 = new MyImage(mapObjectsAtlas.findRegion("sj1"), 510, 50, 0);
        MyImage shujiao2 = new MyImage(mapObjectsAtlas.findRegion("sj2"), 580, 50, 0);
        MyImage shujiao3 = new MyImage(mapObjectsAtlas.findRegion("sj3"), 650, 50, 0);
        MyImage shujiao4 = new MyImage(mapObjectsAtlas.findRegion("sj4"), 720, 50, 0);
        MyImage uiIMG1 = new MyImage(mapObjectsAtlas.findRegion("sj5"), 550, 74, 0);
        MyImage uiIMG2 = new MyImage(mapObjectsAtlas.findRegion("sj5"), 620, 74, 0);
        MyImage uiIMG3 = new MyImage(mapObjectsAtlas.findRegion("sj5"), 690, 74, 0);
        MyImage uiIMG4 = new MyImage(mapObjectsAtlas.findRegion("sj5"), 760, 74, 0);
        fontNum1 = new GNumSprite(mapObjectsAtlas.findRegion("sj6"),
                shujiaoFontNum1, 0, (byte) 4);
        fontNum1.setPosition(564, 82);
        fontNum2 = new GNumSprite(mapObjectsAtlas.findRegion("sj6"),
                shujiaoFontNum2, 0, (byte) 4);
        fontNum2.setPosition(634, 82);
        fontNum3 = new GNumSprite(mapObjectsAtlas.findRegion("sj6"),
                shujiaoFontNum3, 0, (byte) 4);
        fontNum3.setPosition(704, 82);
        fontNum4 = new GNumSprite(mapObjectsAtlas.findRegion("sj6"),
                shujiaoFontNum4, 0, (byte) 4);
        fontNum4.setPosition(774, 82);
        group_UI.addActor(shujiao1);
        group_UI.addActor(shujiao2);
        group_UI.addActor(shujiao3);
        group_UI.addActor(shujiao4);
        group_UI.addActor(uiIMG1);
        group_UI.addActor(uiIMG2);
        group_UI.addActor(uiIMG3);
        group_UI.addActor(uiIMG4);
        group_UI.addActor(fontNum1);
        group_UI.addActor(fontNum2);
        group_UI.addActor(fontNum3);
        group_UI.addActor(fontNum4);
    }

    /**
     * Shows three chest slots based on baoXiangNum and wires taps on them. getItem and getWing are
     * added to btn1 and btn2 once no chests are left, either after a 1.5 s delay when there were
     * none to begin with, or right after the last chest is opened.
     */
    private void addFromBaoXiang(MyImgButton btn1, MyImgButton btn2,
                                 Action getItem, Action getWing) {
        final Actor baoXiangActor1 = new Actor();
        final Actor baoXiangActor2 = new Actor();
        final Actor baoXiangActor3 = new Actor();
        // Each chest needs its own RepeatAction instance, because a libgdx Action belongs to one
        // actor at a time.
        RepeatAction repeat1 = Actions.repeat(-1, Actions.sequence(
                Actions.rotateBy(-10, 0.075f),
                Actions.rotateBy(+20, 0.15f),
                Actions.rotateBy(-20, 0.15f),
                Actions.rotateBy(+10, 0.075f),
                Actions.delay(1.5f)
        ));
        RepeatAction repeat2 = Actions.repeat(-1, Actions.sequence(
                Actions.rotateBy(-10, 0.075f),
                Actions.rotateBy(+20, 0.15f),
                Actions.rotateBy(-20, 0.15f),
                Actions.rotateBy(+10, 0.075f),
                Actions.delay(1.5f)
        ));
        RepeatAction repeat3 = Actions.repeat(-1, Actions.sequence(
                Actions.rotateBy(-10, 0.075f),
                Actions.rotateBy(+20, 0.15f),
                Actions.rotateBy(-20, 0.15f),
                Actions.rotateBy(+10, 0.075f),
                Actions.delay(1.5f)
        ));
        // Only three slots exist, so larger counts are capped at 3. Values below 1 fall through to
        // the last branch, which shows all slots empty.
        if (baoXiangNum > 3) {
            baoXiangNum = 3;
        }
        // Names on the invisible hit actors decide what a tap does: "baoxiangN" opens chest N and
        // "nobaoxiangN" shows the hint. Only live chests get a wobble.
        if (baoXiangNum == 3) {
            baoXiangNum = 3;
            // 宝箱
            baoxiang3 = new MyImage(mapObjectsAtlas.findRegion("bao3"), 688, 400, 5);
            baoxiang2 = new MyImage(mapObjectsAtlas.findRegion("bao2"), 414, 400, 5);
            baoxiang1 = new MyImage(mapObjectsAtlas.findRegion("bao1"), 168, 400, 5);
            baoxiang3.addAction(repeat3);
            baoxiang2.addAction(repeat2);
            baoxiang1.addAction(repeat1);
            // Actor
            baoXiangActor1.setName("baoxiang1");
            baoXiangActor2.setName("baoxiang2");
            baoXiangActor3.setName("baoxiang3");
        } else if (baoXiangNum == 2) {
            baoXiangNum = 2;
            baoxiang3 = new MyImage(plotBattlefieldAtlas.findRegion("58"), 688, 400, 5);
            baoxiang2 = new MyImage(mapObjectsAtlas.findRegion("bao2"), 414, 400, 5);
            baoxiang1 = new MyImage(mapObjectsAtlas.findRegion("bao1"), 168, 400, 5);
            baoxiang2.addAction(repeat2);
            baoxiang1.addAction(repeat1);
            baoXiangActor1.setName("baoxiang1");
            baoXiangActor2.setName("baoxiang2");
            baoXiangActor3.setName("nobaoxiang3");
        } else if (baoXiangNum == 1) {
            baoXiangNum = 1;
            baoxiang3 = new MyImage(plotBattlefieldAtlas.findRegion("58"), 688, 400, 5);
            baoxiang2 = new MyImage(plotBattlefieldAtlas.findRegion("58"), 414, 400, 5);
            baoxiang1 = new MyImage(mapObjectsAtlas.findRegion("bao1"), 168, 400, 5);
            baoxiang1.addAction(repeat1);
            baoXiangActor1.setName("baoxiang1");
            baoXiangActor2.setName("nobaoxiang2");
            baoXiangActor3.setName("nobaoxiang3");
        } else {
            baoxiang3 = new MyImage(plotBattlefieldAtlas.findRegion("58"), 688, 400, 5);
            baoxiang2 = new MyImage(plotBattlefieldAtlas.findRegion("58"), 414, 400, 5);
            baoxiang1 = new MyImage(plotBattlefieldAtlas.findRegion("57"), 168, 400, 5);
            baoXiangActor1.setName("nobaoxiang1");
            baoXiangActor2.setName("nobaoxiang2");
            baoXiangActor3.setName("nobaoxiang3");
        }
        // Invisible hit areas. They are added after the images, so they sit above them and receive
        // the touch. A plain Actor is hit anywhere inside its bounds.
        baoXiangActor1.setBounds(100, 290, 163, 102);
        baoXiangActor2.setBounds(298, 300, 220, 98);
        baoXiangActor3.setBounds(564, 300, 170, 90);
        group_success.addActor(baoxiang3);
        group_success.addActor(baoxiang2);
        group_success.addActor(baoxiang1);
        group_success.addActor(baoXiangActor1);
        group_success.addActor(baoXiangActor2);
        group_success.addActor(baoXiangActor3);
        // The origin is centred so that both the 0.75 scale and the wobble rotation pivot around
        // the middle of each image.
        baoxiang1.setOrigin(baoxiang1.getWidth() / 2, baoxiang1.getHeight() / 2);
        baoxiang2.setOrigin(baoxiang2.getWidth() / 2, baoxiang2.getHeight() / 2);
        baoxiang3.setOrigin(baoxiang3.getWidth() / 2, baoxiang3.getHeight() / 2);
        baoxiang3.setScale(0.75f);
        baoxiang2.setScale(0.75f);
        baoxiang1.setScale(0.75f);
        if (baoXiangNum == 0) {
            btn1.addAction(Actions.sequence(
                    Actions.delay(1.5f, getItem)
            ));
            btn2.addAction(Actions.sequence(
                    Actions.delay(1.5f, getWing)
            ));
        }
        // touchDown accepts only the six named hit actors. A libgdx InputListener gets touchUp
        // only for a touch it accepted, so touchUp below always sees one of those names.
        group_success.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Actor actor = event.getTarget();
                if (actor.getName() != null &&
                        (actor.getName().equals("baoxiang1")
                                || actor.getName().equals("baoxiang2")
                                || actor.getName().equals("baoxiang3")
                                || actor.getName().equals("nobaoxiang1")
                                || actor.getName().equals("nobaoxiang2")
                                || actor.getName().equals("nobaoxiang3")
                        )
                        ) {
                    return true;
                }
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer opens chests, so extra fingers cannot trigger a second
                // open in the same gesture.
                if (event.getPointer() != 0) {
                    return;
                }
                Actor actor = event.getTarget();
                // The sound also plays for empty slots, because every accepted target reaches this
                // line.
                GSound.playSound("getbox.ogg");
                if (actor.getName().equals("baoxiang1")) {
                    // The hit actor is removed after opening, so the same chest cannot be opened
                    // again. The count drops by one per chest, so baoXiangNum reaches 0 after the
                    // last one.
                    --baoXiangNum;
                    addOpenBaoXiangAction(baoxiang1, 1);
                    group_success.removeActor(baoXiangActor1);
                }
                if (actor.getName().equals("baoxiang2")) {
                    --baoXiangNum;
                    addOpenBaoXiangAction(baoxiang2, 2);
                    group_success.removeActor(baoXiangActor2);
                }
                if (actor.getName().equals("baoxiang3")) {
                    --baoXiangNum;
                    addOpenBaoXiangAction(baoxiang3, 3);
                    group_success.removeActor(baoXiangActor3);
                }
                // Empty slots keep their hit actors, so the hint can be shown on every tap.
                if (actor.getName().equals("nobaoxiang3") ||
                        actor.getName().equals("nobaoxiang2") ||
                        actor.getName().equals("nobaoxiang1")) {
                    MyMainMenu.hint("奔跑越远越有机会获得更好的宝箱！",
                            MyMainMenu.buyFont, new Color(1, 1, 1, 1),
                            60);
                }
                if (baoXiangNum == 0) {
                    btn1.addAction(getItem);
                    btn2.addAction(getWing);
                }
            }
        });
    }

    /**
     * Returns a button that opens the guide for the given order. Orders 6 and 11 pass (1, 1),
     * every other order from 1 to 12 passes (0, 0), and anything outside 1..12 does nothing.
     */
    private MyImgButton addGongLue2(final int order) {
        MyImgButton plotGongLuo = new MyImgButton(
                plotBattlefieldAtlas.findRegion("52"),
                plotBattlefieldAtlas.findRegion("52"),
                573, 353,        // x, y
                "gonglv2",
                0);
        plotGongLuo.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                // Returning false does not claim the touch. Only the click sound comes from
                // touchDown here.
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x2, float y2, int pointer, int button) {
                switch (order) {
                    case 1 : {
                        initGongLue(0, 0, order);
                        break;
                    }case 2 : {
                        initGongLue(0, 0, order);
                        break;
                    }case 3: {
                        initGongLue(0, 0, order);
                        break;
                    }case 4 : {
                        initGongLue(0, 0, order);
                        break;
                    }case 5 : {
                        initGongLue(0, 0, order);
                        break;
                    }case 6 : {
                        initGongLue(1, 1, order);
                        break;
                    }case 7: {
                        initGongLue(0, 0, order);
                        break;
                    }case 8 : {
                        initGongLue(0, 0, order);
                        break;
                    }case 9 : {
                        initGongLue(0, 0, order);
                        break;
                    }case 10 : {
                        initGongLue(0, 0, order);
                        break;
                    }case 11 : {
                        initGongLue(1, 1, order);
                        break;
                    }case 12 : {
                        initGongLue(0, 0, order);
                        break;
                    }
                }
            }
        });
        return plotGongLuo;
    }

    /**
     * Slides a title strip in from the right for 1.85 s, then empties it. lOrR 0 shows the wished
     * item, either the rank one when modelType is 1 or the challenge one otherwise. lOrR 1 names
     * the picked-up item from sprite. itemTitle must already exist, because the null check here
     * only guards the clear.
     */
    public static void addItemTitle(int lOrR, MyPoolSprite sprite) {
        if (itemTitle != null) {
            // Clearing first keeps repeated calls from stacking the base, label and icon of
            // earlier titles.
            itemTitle.clear();
        }
        itemTitleBase = new MyImage(
                MyMainMenu.publicAtlas.findRegion("026"),
                640, 230, 0
        );
        switch (lOrR) {
            case 0 : {
                if (MyMainMenu.modelType == 1) {
                    itemLabel = new Label(MyMainMenu.wishRank.getName(),
                            new Label.LabelStyle(MyMainMenu.itemTitleFont,
                                    new Color(1, 1, 1, 1)));
                    itemIcon = new MyImage(
                            MyMainMenu.publicAtlas.findRegion(MyMainMenu.wishRank.getImgName()),
                            676, 240, 4
                    );
                    // The label x is the icon's right edge minus 33, so the text starts slightly
                    // over the icon, at y 244.
                    itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
                } else {
                    itemLabel = new Label(MyMainMenu.wishChall.getName(),
                            new Label.LabelStyle(MyMainMenu.itemTitleFont,
                                    new Color(1, 1, 1, 1)));
                    itemIcon = new MyImage(
                            MyMainMenu.publicAtlas.findRegion(MyMainMenu.wishChall.getImgName()),
                            676, 240, 4
                    );
                    itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
                }
                break;
            }case 1 : {
                // Only flags 10, 11 and 16 carry a name mapping. item1 to item7 also match their
                // "flyitem" variants, while item8 and item9 match only the plain name.
                switch (sprite.getFlag()) {
                    case 10:
                    case 11:
                    case 16: {
                        if (sprite.getName().equals("item1") ||
                                sprite.getName().equals("flyitem1")) {
                            itemLabel = new Label("飞行冲刺",
                                    new Label.LabelStyle(MyMainMenu.itemTitleFont,
                                            new Color(1, 1, 1, 1)));
                            itemIcon = new MyImage(
                                    MyMainMenu.publicAtlas.findRegion("micon02"),
                                    676, 240, 4
                            );
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
                        }
                        if (sprite.getName().equals("item2") ||
                                sprite.getName().equals("flyitem2")) {
                            itemLabel = new Label("飞行冲刺",
                                    new Label.LabelStyle(MyMainMenu.itemTitleFont,
                                            new Color(1, 1, 1, 1)));
                            itemIcon = new MyImage(
                                    MyMainMenu.publicAtlas.findRegion("micon14"),
                                    676, 240, 4
                            );
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
                        }
                        if (sprite.getName().equals("item3") ||
                                sprite.getName().equals("flyitem3")) {
                            itemLabel = new Label("金币磁石",
                                    new Label.LabelStyle(MyMainMenu.itemTitleFont,
                                            new Color(1, 1, 1, 1)));
                            itemIcon = new MyImage(
                                    MyMainMenu.publicAtlas.findRegion("micon15"),
                                    676, 240, 4
                            );
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
                        }
                        if (sprite.getName().equals("item4") ||
                                sprite.getName().equals("flyitem4")) {
                            itemLabel = new Label("浮梯",
                                    new Label.LabelStyle(MyMainMenu.itemTitleFont,
                                            new Color(1, 1, 1, 1)));
                            itemIcon = new MyImage(
                                    MyMainMenu.publicAtlas.findRegion("micon18"),
                                    676, 240, 4
                            );
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
                        }
                        if (sprite.getName().equals("item5") ||
                                sprite.getName().equals("flyitem5")) {
                            itemLabel = new Label("护盾",
                                    new Label.LabelStyle(MyMainMenu.itemTitleFont,
                                            new Color(1, 1, 1, 1)));
                            itemIcon = new MyImage(
                                    MyMainMenu.publicAtlas.findRegion("micon05"),
                                    676, 240, 4
                            );
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
                        }
                        if (sprite.getName().equals("item6") ||
                                sprite.getName().equals("flyitem6")) {
                            itemLabel = new Label("点石成金",
                                    new Label.LabelStyle(MyMainMenu.itemTitleFont,
                                            new Color(1, 1, 1, 1)));
                            itemIcon = new MyImage(
                                    MyMainMenu.publicAtlas.findRegion("micon16"),
                                    676, 240, 4
                            );
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
                        }
                        if (sprite.getName().equals("item7") ||
                                sprite.getName().equals("flyitem7")) {
                            itemLabel = new Label("巨大胶囊",
                                    new Label.LabelStyle(MyMainMenu.itemTitleFont,
                                            new Color(1, 1, 1, 1)));
                            itemIcon = new MyImage(
                                    MyMainMenu.publicAtlas.findRegion("micon17"),
                                    676, 240, 4
                            );
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
                        }
                        if (sprite.getName().equals("item8")) {
                            itemLabel = new Label("闪电球",
                                    new Label.LabelStyle(MyMainMenu.itemTitleFont,
                                            new Color(1, 1, 1, 1)));
                            itemIcon = new MyImage(
                                    MyMainMenu.publicAtlas.findRegion("micon20"),
                                    676, 240, 4
                            );
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
                        }
                        if (sprite.getName().equals("item9")) {
                            itemLabel = new Label("超级光线",
                                    new Label.LabelStyle(MyMainMenu.itemTitleFont,
                                            new Color(1, 1, 1, 1)));
                            itemIcon = new MyImage(
                                    MyMainMenu.publicAtlas.findRegion("micon19"),
                                    676, 240, 4
                            );
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
                        }
                        break;
                    }
                }
                break;
            }
        }
        itemTitle.addActor(itemTitleBase);
        itemTitle.addActor(itemLabel);
        itemTitle.addActor(itemIcon);
        // The strip starts at x 250 and slides to 0 for lOrR 0, or 65 otherwise, in 0.2 s. It
        // holds for 1.5 s, returns to 250 in 0.15 s, then clears itself.
        itemTitle.setPosition(250, 0);
        SequenceAction s = Actions.sequence(
                Actions.moveTo(lOrR == 0 ? 0 : 65, 0, 0.2f),
                Actions.delay(1.5f),
                Actions.moveTo(250, 0, 0.15f),
                GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float dt, Actor self) {
                        itemTitle.clear();
                        return true;
                    }
                })
        );
        itemTitle.addAction(s);
    }


	/** 半屏礼包 **/
	private void addLibao(final boolean isPause, final boolean isFail,
			final boolean isRush, final boolean isReStart,
			boolean isNeedThreeGift) {
		// Outside the pause page this defers to addLibao2. The isNeedThreeGift flag only matters
		// on the pause page.
		if (!isPausePage) {
			addLibao2(isPause, isFail, isRush, isReStart);
		} else {

			if (MyGift.isThreeGift() && isNeedThreeGift) {
				new MyGift(MyGift.getGift(), GLayer.most, null) {
					@Override
					public void buttonYes() {
						// The flags are recorded only when the gift is accepted.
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
						// Restart takes precedence over rush when both are set.
						if (isReStart) {
							changeFail();
						} else if (isRush) {
							daojishi();
						}

					}
				}.setSendRemove(true);
			} else {

				new MyGift(MyGift.gift.czlb, GLayer.most, null) {
					@Override
					public void buttonYes() {
						isFailLibao = isFail;
						isRushLibao = isRush;
						isReStartLibao = isReStart;
						MySwitch.isRankChaozhi = true;
						GMessage.send(9);
					}

					@Override
					public void buttonNo() {
						if (isFail) {

							failpar.clearActions();
							failpar.addAction(failparAction());

						}
						if (isReStart) {
							// Declining on restart offers addLibao2 again (with isFail false) only
							// off DXSDK, when autoAddGift allows it and pass50 is false. Otherwise
							// the fail screen follows.
							if (!MySwitch.isDXSDK && MyGift.autoAddGift()
									&& !pass50()) {
								System.out.println("addLibao2");
								addLibao2(isPause, false, isRush, isReStart);

							} else {
								changeFail();
							}
						} else if (isRush) {
							daojishi();
						}

					}
				}.setSendRemove(true);
			}

		}
	}

	/** 抽奖随机去掉已选的数据 **/
	private void addLotteryRandomRemove(int index) {
		// Stores the chosen entry's [min, max] percent range. index must be valid for lotteryData.
		MyData.Lottery lottery = MyData.lotteryData.get(index);
		lotteryRandomRemove.add(new int[] { lottery.getPercentMin(),
				lottery.getPercentMax() });
	}

	/** 开宝箱 **/
	private void addOpenBaoXiangAction(final MyImage baoXiang, final int id) {

		// The sequence runs on group_success, so baoXiang.clearActions() here does not cancel the
		// steps that follow.
		Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			public boolean run(float delta, Actor actor) {

				GEffectGroup group = new GEffectGroup();
				GStage.addToLayer(GLayer.most, group);
				baoXiang.clearActions();
				baoXiang.setRotation(0);
				baoXiang.setOrigin(baoXiang.getWidth() / 2, baoXiang.getHeight());
				// Opened chest regions are named by id + 58, for example id 2 uses "60".
				baoXiang.setTextureRegion(plotBattlefieldAtlas.findRegion(""
						+ (id + 58)));
				baoXiang.setWidth(plotBattlefieldAtlas.findRegion("" + (id + 58))
						.getRegionWidth());
				baoXiang.setHeight(plotBattlefieldAtlas.findRegion("" + (id + 58))
						.getRegionHeight());
				baoXiang.setScale(0.75f);
				// The particle sits half the scaled height (0.75) below the chest's y.
				boxopen_s.create(baoXiang.getX(), baoXiang.getY()
						- baoXiang.getHeight() / 2 * 0.75f, group);
				return true;
			}
		});

		DelayAction action1 = Actions.delay(1);
		Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			public boolean run(float delta, Actor actor) {
				AlphaAction action = Actions.alpha(0, 0.25f);
				baoXiang.addAction(action);
				showForg(id);
				return true;
			}
		});

		// Opens the chest, waits 1 s, then fades it over 0.25 s while showForg runs.
		SequenceAction sequenceAction = Actions.sequence(action, action1,
				action2);
		group_success.addAction(sequenceAction);

	}

	private void addReviveGift1(final boolean isFail) {
		// The offer depends on how many revives have been used: 0 gets scfh, 1 depends on isCaseA,
		// and 2 or more get yylb.
		switch (MyData.gameData.getReviveNum()) {
		case 0:
			System.err.println("首次复活");
			new MyGift(MyGift.gift.scfh, GLayer.most, battleField) {
				@Override
				public void buttonYes() {
					isFailLibao = isFail;
					GMessage.send(43);
				}

				@Override
				public void buttonNo() {
					if (isFail) {

						failpar.clearActions();
						failpar.addAction(failparAction());

					}
				}
			}.setSendRemove(true);
			break;
		case 1:
			System.err.println("原地复活");
			if (MyGift.isCaseA==0) {
				// Message 40 is sent at most once per touchBuy, since the flag is cleared right
				// after.
				if (touchBuy) {
					GMessage.send(40);
					touchBuy=false;
				}
			} else {
				new MyGift(MyGift.gift.yylb, GLayer.most, battleField) {
					@Override
					public void buttonYes() {
						isFailLibao = isFail;
						GMessage.send(41);
					}

					@Override
					public void buttonNo() {
						if (isFail) {

							failpar.clearActions();
							failpar.addAction(failparAction());

						}
					}
				}.setSendRemove(true);
			}
			break;

		default:
			System.err.println("英勇礼包");
			new MyGift(MyGift.gift.yylb, GLayer.most, battleField) {
				@Override
				public void buttonYes() {
					isFailLibao = isFail;
					GMessage.send(41);
				}

				@Override
				public void buttonNo() {
					if (isFail) {

						failpar.clearActions();
						failpar.addAction(failparAction());

					}
				}
			}.setSendRemove(true);
			break;
		}
	}

	private void addReviveGift2() {
		// 没有读条结束界面
		switch (MyGift.isCaseA) {
		case 0:
		case 4:
			changeFail();
			break;

		// 有读条结束界面
		case 1:
		case 2:
		case 3:
		case 5:
			System.err.println("读条结束");
			if (!pass50()) {
				// Set before the gift shows, so it holds whichever button is pressed.
				isReStartLibao = true;
				switch (MyData.gameData.getReviveNum()) {
				case 0:
					new MyGift(MyGift.gift.scfh, GLayer.most, battleField) {
						@Override
						public void buttonYes() {
							GMessage.send(43);
						}

						@Override
						public void buttonNo() {

							changeFail();
						}
					}.setSendRemove(true);
					break;

				default:
					new MyGift(MyGift.gift.yylb, GLayer.most, battleField) {
						@Override
						public void buttonYes() {
							GMessage.send(41);
						}

						@Override
						public void buttonNo() {
							changeFail();
						}
					}.setSendRemove(true);
					break;
				}
			} else {
				changeFail();
			}

			break;

		default:
			break;
		}

	}

	// 获得角色加成
	private void addRoleAddition() {

		final MyImage roleAddition = new MyImage(mapObjectsAtlas
				.findRegion("roleAddition"), 1070, 135, 2);
		final GNumSprite goldAddition = new GNumSprite(mapObjectsAtlas
				.findRegion("coinPercentNum"), ""
				+ MyData.gameData.getCoinPercent(), ".", -7, 6);

		final GNumSprite scoreAddition = new GNumSprite(mapObjectsAtlas
				.findRegion("coinPercentNum"), ""
				+ MyData.gameData.getScorePercent(), ".", -7, 6);

		goldAddition.setPosition(1070 - 18, 185);
		scoreAddition.setPosition(1070 - 18, 155);

		// Each label slides in over 0.3 s, holds 5 s, slides back over 0.5 s and then removes
		// itself. Equal durations keep the three in step.
		MoveToAction action = Actions.moveTo(1070 - 230, 135, 0.3f,
				Interpolation.pow2Out);
		MoveToAction action1 = Actions.moveTo(1070 - 258, 185, 0.3f,
				Interpolation.pow2Out);
		MoveToAction action2 = Actions.moveTo(1070 - 258, 155, 0.3f,
				Interpolation.pow2Out);

		DelayAction action3 = Actions.delay(5f);
		DelayAction action4 = Actions.delay(5f);
		DelayAction action5 = Actions.delay(5f);

		MoveToAction action6 = Actions.moveTo(1070 - 70, 135, 0.5f);
		MoveToAction action7 = Actions.moveTo(1070 - 18, 185, 0.5f);
		MoveToAction action8 = Actions.moveTo(1070 - 18, 155, 0.5f);

		Action action9 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			public boolean run(float delta, Actor arg1) {
				group_UI.removeActor(roleAddition);
				return true;
			}
		});
		Action action10 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			public boolean run(float delta, Actor arg1) {
				group_UI.removeActor(goldAddition);
				return true;
			}
		});
		Action action11 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			public boolean run(float delta, Actor arg1) {
				group_UI.removeActor(scoreAddition);
				return true;
			}
		});

		SequenceAction action12 = Actions.sequence(action, action3, action6,
				action9);
		SequenceAction action13 = Actions.sequence(action1, action4, action7,
				action10);
		SequenceAction action14 = Actions.sequence(action2, action5, action8,
				action11);

		roleAddition.addAction(action12);
		goldAddition.addAction(action13);
		scoreAddition.addAction(action14);

		group_UI.addActor(roleAddition);
		group_UI.addActor(goldAddition);
		group_UI.addActor(scoreAddition);

	}

	/** 特惠礼包 **/
	private void addTeHuiLibao(final boolean isVisible, final boolean isFail,
			final boolean isRush, final boolean isReStart) {
		//蒙版
		final GShapeSprite mengban = new GShapeSprite();
		// An 848 by 480 mask covering the screen, placed under the gift panel.
		mengban.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		mengban.setColor(MyMainMenu.mengBanColor);
		GStage.addToLayer(GLayer.most, mengban);

		//特惠礼包
		final Group libao1 = new Group();
		MyImage image = new MyImage(MyMainMenu.publicAtlas
				.findRegion("thlb1"), 458, 198, 4);

		String s = "045";
		if (MySwitch.isDXSDK) {
			s = "050";
		}
		MyImgButton button = new MyImgButton(MyMainMenu.anniuAtlas
				.findRegion(s), MyMainMenu.anniuAtlas
				.findRegion(s), 329, 302, "yes",
				0);

		MyImgButton button1 = new MyImgButton(MyMainMenu.publicAtlas
				.findRegion("close"), MyMainMenu.publicAtlas
				.findRegion("close"), 711, 63, "no",
				0);

		libao1.addActor(image);
		libao1.addActor(button);

		// Created after the buy button and before the close button, so the particle draws above
		// the first and below the second.
		lijigoumai=MyMainMenu.particle_ui_lijigoumai.create(button.getX()+button.getWidth()/2, button.getY()+button.getHeight()/2, libao1);
		libao1.addActor(button1);
		GStage.addToLayer(GLayer.most, libao1);

		// Scaling around (424, 240) makes the panel grow from the screen centre.
		libao1.setOrigin(424, 480 / 2);
		libao1.setScale(0, 0);

		libao1.addAction(Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out));

		button.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GStage.removeActor(GLayer.most, libao1);
				GStage.removeActor(GLayer.most, mengban);
				isFailLibao = isFail;
				isRushLibao = isRush;
				isReStartLibao = isReStart;
				GMessage.send(21);
			}

		});

		button1.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// On restart the panel closes at once and ifGiveUp runs. Otherwise it shrinks for
				// 0.3 s before removal, then resumes the rush or the fail animation.
				if (isReStart) {
					GStage.removeActor(GLayer.most, libao1);
					GStage.removeActor(GLayer.most, mengban);
					isFailLibao = isFail;
					isRushLibao = isRush;
					isReStartLibao = isReStart;
					ifGiveUp();
				} else {

					SequenceAction sequenceAction = Actions.sequence(
							Actions.scaleTo(0, 0, 0.3f, Interpolation.pow3Out),
							GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								public boolean run(float delta, Actor arg1) {
									GStage.removeActor(GLayer.most, libao1);
									GStage.removeActor(GLayer.most, mengban);
									if (isRush) {
										daojishi();
									}
									if (isFail) {
										failpar.clearActions();
										failpar.addAction(failparAction());
									}
									return true;
								}
							}));
					libao1.addAction(sequenceAction);
				}
			}
		});

	}

	// 地图更换
	private void changeBG(final int index) {
		if (mapbg != null) {
			// For map type 0 the background is swapped while faded to 0.1 alpha, which hides the
			// change, then it fades back in over 0.8 s. The blank type swaps at once.
			if (mapType == 0) {
				AlphaAction action = Actions.alpha(0.1f, 0.4f);
				Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					public boolean run(float delta, Actor arg1) {
						mapbg.free();
						mapbg.init(index);
						return true;
					}
				});
				AlphaAction action2 = Actions.alpha(1, 0.8f);
				mapbg.addAction(Actions.sequence(action, action1, action2));
			} else {
				mapbg.free();
				mapbg.init(index);
			}
		} else {
			// The first call creates and loads the background and adds it to the map layer. Later
			// calls reuse it.
			mapbg = new MyMapBackground();
			mapbg.loadData();
			mapbg.init(index);
			mapbg.setPosition(0, 0);

			GStage.addToLayer(GLayer.map, mapbg);
		}
	}

	private void changeFail() {
		Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			public boolean run(float delta, Actor arg1) {

				// group_fail is nulled here, so it must be assigned again before changeFail is
				// next called.
				group_fail.remove();
				group_fail = null;
				if (MyMainMenu.modelType == 2) {
					initForm();

				} else {
					initRankFail();
				}
				return true;
			}
		});

		// Shrinks and fades the fail group over 0.3 s, then swaps to the next screen once it is
		// hidden.
		SequenceAction sequenceAction = Actions.sequence(Actions.parallel(Actions.scaleTo(0, 0, 0.3f),
				Actions.alpha(0, 0.3f), Actions.rotateTo(0, 0.3f)),
				action);
		group_fail.addAction(sequenceAction);
	}

	// 更换地图
	private void changeMap(String[] maps) {
		// Adds the distance run on the current map before switching. The 300-step rounding below
		// relies on this total.
		lastJourney += MyRank.distance;

		// This is a reference comparison, so only callers passing the MAPSPACE or MAPNAME field
		// itself take these branches; any other array goes to init unchanged.
		if (maps == MAPSPACE) {
			mapType = 1;
			maps = new String[] { MAPSPACE[GTools.getRandom(0,
					MAPSPACE.length - 1)] };
			spaceIndex++;
		} else if (maps == MAPNAME) {
			if (MyMainMenu.modelType == 2) {

				if (MyMainMenu.isTeach) {
					maps = new String[] { "teachMap", "teachMap2" };
				} else {
					//地图的选取
					mapType = 0;
					if (isMoveScreen) {
						// Rounds the journey up to the next multiple of 300 by growing
						// runMapJurney. Each space map visited subtracts 11000/50 = 220. Example:
						// lastJourney 1250, spaceIndex 1, runMapJurney 0 gives 1030, then 1030 %
						// 300 = 130, so runMapJurney becomes 170.
						runMapJurney += 300 - (lastJourney - spaceIndex
								* 11000 / 50 + runMapJurney) % 300;
						// With the numbers above, (1030 + 170) / 300 = 4, so the five names start
						// at MAPNAME[4].
						mapIndex = (lastJourney - spaceIndex * 11000 / 50 + runMapJurney) / 300;
						maps = new String[5];
						// Clamps so that five consecutive names always fit in MAPNAME. At the end
						// of the list the same last five are shuffled instead.
						if (mapIndex > MAPNAME.length - maps.length) {
							mapIndex = MAPNAME.length - maps.length;
							for (int i = 0; i < maps.length; i++) {
								maps[i] = MAPNAME[mapIndex + i];
							}
							// Arrays.asList is backed by the array, so this shuffles maps in
							// place.
							Collections.shuffle(Arrays.asList(maps));
						} else {
							for (int i = 0; i < maps.length; i++) {
								maps[i] = MAPNAME[mapIndex + i];
							}
						}
					} else {
						maps = new String[] { MAPNAME[0], MAPNAME[1],
								MAPNAME[2], MAPNAME[3], MAPNAME[4] };
						// A rush of at least 900 uses rushDistance / 300 + 1 maps from the start.
						// Example: 1200 gives 5 names, so MAPNAME must hold at least that many.
						if (isWishRush && rushDistance / 300 >= 3) {
							int size = rushDistance / 300 + 1;
							maps = new String[size];

							for (int i = 0; i < size; i++) {
								maps[i] = MAPNAME[i];
							}

						}
					}
				}

			} else {
				maps = MyData.taskData.get(MyMainMenu.rankId).getMap();
			}
		}


		// The old map is detached and emptied before being reinitialised and added back to the map
		// layer.
		GStage.removeActor(GLayer.map, rankMap);
		rankMap.clear();
		rankMap.remove();

		group_move.setPosition(0, 0);
		group_particle1_Role.setPosition(0, 0);
		group_particle1_stop.setPosition(0, 0);

		rankMap.init(maps);
		// A repeat count of -1 runs the update action forever.
		rankMap.addAction(Actions.repeat(-1, rankMap.updata()));

		GStage.addToLayer(GLayer.map, rankMap);
		runOverX = 0;
		isMoveScreen = false;

	}

	// 数值变化
	public static Action changeNumAction(final MyNumber myNumber,
			final int startNum, final int endNum, final float time) {
		return GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			float runTime;
			// The difference is computed once. Each frame interpolates linearly: start 0, end 100,
			// time 2 at runTime 0.5 gives 25.
			int cha = endNum - startNum;

			public boolean run(float delta, Actor actor) {
				runTime += delta;
				// A time of 0 or less sets endNum on the first frame. The score sound plays on
				// every frame except the last.
				if (runTime >= time) {
					myNumber.setNum(endNum);
					return true;
				} else {
					int i = (int) (startNum + cha * runTime / time);

					myNumber.setNum(i);
				}
				GSound.playSound("u_score.ogg");
				return false;
			}
		});
	}

	// CG计时：第30帧初始化数据，超过120帧后进入关卡
	private void checkCgOver() {
		// initData runs on the 31st call of a cycle. index is then reset on the call that pushes
		// it to 121, and initCgToRank follows.
		if (index == 30) {
			initData();
		}
		if (++index > 120) {
			index = 0;
			initCgToRank();
		}
	}
	private void checkOver() {
		if (MyRoleSprite.getDead()) {

			if (isDeathFlyTime) {
				isDeathFlyTime = false;
			}
			MyRank.role.setPause(true);

			MyMainMenu.saveMedalData(12, 1);
			GSound.playSound("r_beat_player.ogg");

			setRankStatus(ST_USEITEM);
			setScorllSpeed(0, false, true);
			DelayAction action = Actions.delay(0.02f);
			// Forty enemies are flung 0.02 s apart, about 0.8 s in total. After a further 1 s the
			// status becomes 4.
			RepeatAction repeatAction = Actions.repeat(40,
					Actions.sequence(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						public boolean run(float delta, Actor actor) {

							MyRank.flyThing(MyPoolSprite.getInstance(
									"mapObjects", "enemy1", runOverX
											+ curScorllSpeed, 280, null,
									3), GTools.getRandom(100, 700),
									false);
							return true;
						}
					}), action));

			DelayAction action2 = Actions.delay(1f);

			Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
				public boolean run(float delta, Actor actor) {
					setRankStatus(ST_WAIT);
					return true;
				}
			});

			group_UI.addAction(Actions.sequence(repeatAction, action2, action1));
			toShakeScreen(10, 5);
		}
	}


    /**
     * Frees every sprite flagged 15 or 16 whose hit area touches the 1696 by 480 region at the
     * origin. It scans both the scrolling map and the UI layer.
     */
    private static void clearBossKill() {
        // Everything in map group 1 is cast to MyPoolSprite, so this group must hold only that
        // type or the cast throws.
        SnapshotArray<Actor> actors = rankMap.getGroup(1).getChildren();
        for (int i = 0; i < actors.size; i++) {
            MyPoolSprite actor = (MyPoolSprite) actors.get(i);
            // 判断是否在屏幕区域内
            if (GTools.hit(0, 0, 1696.0F, 480.0F,
                    actor.getX() + rankMap.getX() + actor.getArea(0), actor.getY() + actor.getArea(1),
                    actor.getArea(2), actor.getArea(3))) {
                switch (actor.getFlag()) {
                    case 15:
                    case 16:
                        actor.free();
                        // free() is expected to take the actor out of this child list. Stepping
                        // the index back keeps the element that shifts into slot i from being
                        // skipped. The same pattern is used in every removal loop below.
                        i--;
                        break;
                }
            }
        }

        for (int i = 0; i < group_UI.getChildren().size; i++) {
            Actor actor = group_UI.getChildren().get(i);
            if (actor instanceof MyPoolSprite) {
                // 判断是否在屏幕区域内
                if (GTools.hit(0, 0, 1696.0F, 480.0F,
                        ((MyPoolSprite) actor).getX() + ((MyPoolSprite) actor).getArea(0), actor.getY() + ((MyPoolSprite) actor).getArea(1),
                        ((MyPoolSprite) actor).getArea(2), ((MyPoolSprite) actor).getArea(3))) {
                    switch (((MyPoolSprite) actor).getFlag()) {
                        case 15:
                        case 16:
                            ((MyPoolSprite) actor).free();
                            i--;
                            break;
                    }
                }
            }
        }
    }

    /**
     * Ends all item timers and invincibility, and frees every item particle sprite. Each field is
     * nulled after free, so a second call, as checkRankOver makes, does not free the same sprite
     * twice.
     */
    private void clearItem() {
        itemTime_escalator = 0;
        item_isShield = false;
        itemTime_big = 0;
        itemTime_changeGold = 0;
        itemTime_magnet = 0;
        itemTime_rush = 0;

        invincibleTime = 0;

        if (rush != null) {
            rush.free();
        }
        if (shield != null) {
            shield.free();
        }
        if (big != null) {
            big.free();
        }
        if (magnet != null) {
            magnet.free();
        }

        rush = null;
        shield = null;
        big = null;
        magnet = null;
        if(bigS!=null){
            bigS.free();
            bigS=null;
        }
        if(magnetS!=null){
            magnetS.free();
            magnetS=null;
        }
        if(rushS!=null){
            rushS.free();
            rushS=null;
        }
        if(shieldClear!=null){
            shieldClear.free();
            shieldClear=null;
        }
        if(shieldS!=null){
            shieldS.free();
            shieldS=null;
        }

    }

    /**
     * Undoes wish effects and restores the saved pet, mount and role choices. The level is written
     * to the slot still selected before the selected id is put back, so the wished slot gets its
     * level reset. Ids other than 1 and 2 for mounts, or 1 to 5 for roles, leave levels untouched.
     */
    private void clearOpenWish(boolean isUloadRole) {
        /** 1.解除技能对应的动画资源加载 */
        if(isUloadRole)
        unLoadAnimatiomRole();
        isRoleSkillBegin = 0;
        roleRelay = 0;
        deathFly = 0;
        isChangeGold = false;
        // 1 is the neutral gold multiplier.
        DoubleGold = 1;
        goldFrequently = false;
        enemyKillIncrement = false;
        showScoreNum = 0;
        rushDistance = 0;
        isWishRush = false;

        //清除宠物许愿
        if (isChangePet) {
            MyData.gameData.setPetSelectId(tempWishPetId);
            MyData.gameData.setTakePet(tempPetIsTake);
            isChangePet = false;
        }
        //清除坐骑许愿
        if (isChangeMount) {
            switch (MyData.gameData.getMountSelectId()) {
                case 1:
                    MyData.gameData.setMountLev_1(tempWishMountLev);
                    break;
                case 2:
                    MyData.gameData.setMountLev_2(tempWishMountLev);
                    break;
            }
            MyData.gameData.setMountSelectId(tempWishMountId);
            MyData.gameData.setTakeMount(tempMountIsTake);
            isChangeMount = false;
        }
        //清楚角色许愿
        if (isChangeRole||roleRelay==3) {
            switch (MyData.gameData.getRoleSelectId()) {
                case 1:
                    MyData.gameData.setRoleLev_1(tempWishRoleLev);
                    break;
                case 2:
                    MyData.gameData.setRoleLev_2(tempWishRoleLev);
                    break;
                case 3:
                    MyData.gameData.setRoleLev_3(tempWishRoleLev);
                    break;
                case 4:
                    MyData.gameData.setRoleLev_4(tempWishRoleLev);
                    break;
                case 5:
                    MyData.gameData.setRoleLev_5(tempWishRoleLev);
                    break;
            }
            MyData.gameData.setRoleSelectId(tempWishRoleId);
            isChangeRole = false;
        }
    }

    /**
     * Only drops references; nothing is freed here.
     */
    private void clearParticle() {
        ui_BaoXiang=null;
        ui_JianTou=null;
        particle_petbj=null;
        bossdeath=null;
        mountFire1=null;
        mountFire2=null;
        bossjisha=null;
        guankashengli=null;
        bossjisha2=null;
        guankashengli2=null;
        UI_zhuahuobaoxiang=null;
        UI_mubiaofenshu=null;
        particle_bombstar=null;
        particle_jump2=null;
        particle_moveFog=null;
        particle_coinDisappear=null;
        particle_tread=null;
        particle_dianshiCJ=null;
        particle_misslieLine=null;
        particle_rush=null;
        particle_rushx15=null;
        particle_rushx2=null;
        particle_rushS=null;
        particle_magnet=null;
        particle_magnetS=null;
        particle_bigx15=null;
        particle_bigx2=null;
        particle_bigS=null;
        particle_shield=null;
        particle_shieldx15=null;
        particle_shieldx2=null;
        particle_shieldS=null;
        particle_shieldClear=null;
        particle_eatItem=null;
        particle_space=null;
        particle_space1=null;
        particle1=null;
        particle_speed=null;
        paopao=null;
        rankOverHole=null;
        bossbeijizhong=null;
        bossfangjineng=null;
        bossskill011=null;
        bossskill022=null;
        bossskill033=null;
        bossskill044=null;
        bossskill055=null;
        bossskill066=null;
        bossskill077=null;
        bossskill088=null;
        Ultramanchidaojv=null;
        Ultramandianqiu=null;
        Ultramanguangxian=null;
        bossItem=null;
        countdown=null;
        countdown1=null;
        ui_missiontext=null;
        ui_libao2=null;
        ui_score=null;
        zhuaHuoBaoXiang=null;
        pk_quanL=null;
        pk_JieSuan=null;
        liBao_GouMaiFuHuo=null;
        chaozhilibao2=null;
        eatItem=null;
        chidaojv=null;
        chongcianniu=null;
        particle_roleBigS=null;
        particle_roleBigx2=null;
        particle_roleBigx15=null;
        particle_roleSpace=null;
        beidongjineng=null;
    }

    /**
     * Handles the role running over map elements. isComeback lets coins in reach start flying to
     * the role. isRecord stops coins already flying. Map group 2 elements entering the first 1100
     * pixels are moved into group 0.
     */
    private static void clearScreen(boolean isComeback, boolean isRecord){
        // 清除boss关卡中的子弹
        if(MyMainMenu.modelType == 1){
            // Boss bullets (flag 15) are cleared from the UI only in mode 1 on levels whose id is
            // a multiple of 5, e.g. 5, 10, 15. Flag 16 is left alone here.
            if (MyMainMenu.rankId % 5 == 0){
                for (int i = 0; i < group_UI.getChildren().size; i++) {
                    Actor actor = group_UI.getChildren().get(i);
                    if (actor instanceof MyPoolSprite) {
                        // 判断是否在屏幕区域内
                        if (GTools.hit(0, 0, 1696.0F, 480.0F,
                                ((MyPoolSprite) actor).getX() + ((MyPoolSprite) actor).getArea(0), actor.getY() + ((MyPoolSprite) actor).getArea(1),
                                ((MyPoolSprite) actor).getArea(2), ((MyPoolSprite) actor).getArea(3))) {
                            switch (((MyPoolSprite) actor).getFlag()) {
                                case 15:
                                    ((MyPoolSprite) actor).free();
                                    i--;
                                    break;
                            }
                        }
                    }
                }
            }
        }

        // 判断地图元素是否超出屏幕所在的位置
        SnapshotArray<Actor> overlay = rankMap.getGroup(1).getChildren();
        for (int i = 0; i < overlay.size; i++) {
            MyPoolSprite actor = (MyPoolSprite) overlay.get(i);
            float tempX = actor.getX() + rankMap.getX() + actor.getArea(0);
            // 判断元素是否超出屏幕最右侧
            if (tempX > 948.0F) {
                continue;
            }

            // 当前元素的屏幕碰撞区域
            float X = actor.getX() + rankMap.getX() + actor.getArea(0);
            float Y = actor.getY() + actor.getArea(1);
            float W = actor.getArea(2);
            float H = actor.getArea(3);

            // 玩家屏幕区域
            float rX = role.getX();
            // The reach in front of the role grows with scroll speed, e.g. speed 5 gives 400 + 5 *
            // 60 = 700 pixels.
            float rW = 400.0F + curScorllSpeed * 60.0F;

            if (GTools.hit(rX, 0, rW, 480.0F, X, Y, W, H)){
                switch (actor.getFlag()) {
                    case 2: // 吸铁石金币
                        // Magnet coins are only acted on inside the fixed 400-pixel reach, not the
                        // speed-extended one. When both flags are true, an absorb added here is
                        // cleared again just below in the same pass.
                        if (GTools.hit(rX, 0, 400.0F, 480.0F, X, Y, W, H) && isComeback) {
                            if (actor.getActions().size == 0) {
                                actor.addAction(MyTrackAction.absorb(role, 1200, true));
                            }
                        }
                        if(GTools.hit(rX, 0, 400.0F, 480.0F, X, Y, W, H) && isRecord ){
                            actor.clearActions();
                        }
                        // Magnet coins are never freed here; they stay until their track action
                        // delivers them.
                        continue;

                    case 3: // 车
                        role.judgeTask(4);
                        break;

                    case 4: // 金币
                        // No break: a flag 4 coin counts toward task 4 and then falls through to
                        // be freed like a flag 5 coin.
                        role.judgeTask(4);

                    case 5: // 硬币

                        if (!MyData.gameData.isFluency()) {
                            particle_tread.create(actor.getX() + rankMap.getX() + runOverX, actor.getY()
                                    - actor.getHeight() / 2, group_move);
                        }

                        actor.free();
                        actor.clear();
                        i--;

                        continue;

                    case 6: // 导弹
                    case 15: //boss子弹
                        if (!MyData.gameData.isFluency()) {
                            particle_tread.create(actor.getX() + rankMap.getX() + runOverX, actor.getY()
                                    - actor.getHeight() / 2, group_move);
                        }
                        if(actor.getFlag() == 6 && MyMainMenu.modelType == 1
                                && task.getType() == 7){
                            judgeTask(task);
                        }
                        // 导弹拦截
                        if (actor.getFlag() == 6) {
                            if (MyData.gameData.isInterceptMissile()) {
                                // The cast to float makes the percentage a fractional division,
                                // e.g. 1000 / (1 + (20 + 5) / 100) = 800 points, then truncated to
                                // int.
                                score += (int) (MyData.gameData.getInterceptMissileNum()
                                        / (1 + ((float) (MyData.gameData.getScorePercent())+showScoreNum) / 100));// 增加分数

                                get1000.create(108, 34, group_UI);// 显示动画
                            }
                        }
                        actor.free();
                        actor.clear();
                        i--;

                        continue;

                    case 12: // 绊脚石
                    case 13: // 坑
                        break;

                    // Flags not listed are passed over without removal.
                    default:
                        continue;
                }

                // 对碰撞后的角色进行相应处理
                flyThing(actor, 760, false);

                if (!MyData.gameData.isFluency()) {
                    particle_tread.create(actor.getX() + rankMap.getX() + runOverX, actor.getY()
                            - actor.getHeight() / 2, group_move);
                }
                // 显示浮动飞行
                MyRoleSprite.addScoreNumber(actor, -runOverX);

                actor.free();
                actor.clear();
                i--;
            }

        }
        //group_load
        overlay = rankMap.getGroup(0).getChildren();
        for (int i = 0; i < overlay.size; i++) {
            // Map groups 0 and 2 are cast to MyPoolImage, so they must hold only that type.
            MyPoolImage actor = (MyPoolImage) overlay.get(i);
            float tempX = actor.getX() + rankMap.getX() + actor.getArea(0);
            // 判断元素是否超出屏幕最右侧
            if (tempX > 948.0F) {
                continue;
            }

            // 当前元素的屏幕碰撞区域
            float X = actor.getX() + rankMap.getX() + actor.getArea(0);
            float Y = actor.getY() + actor.getArea(1);
            float W = actor.getArea(2);
            float H = actor.getArea(3);

            // 玩家屏幕区域
            float rX = role.getX();
            float rW = 400.0F + curScorllSpeed * 60.0F;

            if (GTools.hit(rX, 0, rW, 480.0F, X, Y, W, H)){
                switch (actor.getFlag()) {
                    // 动物树木
                    case 1:
                        if (!MyData.gameData.isFluency()) {
                            // 粒子
                            particle_tread.create(actor.getX() + rankMap.getX() + runOverX, actor.getY()
                                    + actor.getArea(3) / 4, group_move);
                            particle_tread.create(actor.getX() + rankMap.getX() + runOverX, actor.getY()
                                    + actor.getArea(3) / 2, group_move);
                            particle_tread.create(actor.getX() + rankMap.getX() + runOverX, actor.getY()
                                    + actor.getArea(3) / 4 * 3, group_move);
                        }
                        // Actor.remove() detaches the image from group 0, shrinking the list;
                        // hence i--.
                        actor.remove();
                        i--;
                        break;
                }
            }
        }

        overlay = rankMap.getGroup(2).getChildren();
        for (int i = 0; i < overlay.size; i++) {
            MyPoolImage actor = (MyPoolImage) overlay.get(i);
            float tempX = actor.getX() + rankMap.getX() + actor.getArea()[0];
            // 判断元素是否超出屏幕最右侧
            if (tempX > 948.0F) {
                continue;
            }
            // 当前元素的屏幕碰撞区域
            float areaX = rankMap.getX();

            // 检测区域
            float roleX = 0;
            float roleY = 0;
            float roleW = 1100.0F;
            float roleH = 480.0F;

            if (GTools.hit(roleX, roleY, roleW, roleH, actor.getX() + areaX + actor.getArea()[0], actor.getY()
                    + actor.getArea()[1], actor.getArea(2), actor.getArea(3))) {
                // addActor moves the actor out of group 2 into group 0, so group 2 shrinks and i
                // is stepped back.
                rankMap.getGroup(0).addActor(actor);
                i--;
                // Group 0 is re-sorted by x after each move, so its children stay in ascending x
                // order. Equal x compares as 0.
                GStage.sort(rankMap.getGroup(0), new Comparator<Actor>() {
                    @Override
                    public int compare(Actor o1, Actor o2) {
                        if (o1.getX() < o2.getX()) {
                            return -1;
                        } else if (o1.getX() > o2.getX()) {
                            return 1;
                        }
                        return 0;
                    }
                });
            }
        }
    }

    /**
     * Fires once per run, in mode 1 only, once the run distance reaches length * 50 - 510. For
     * example, length 100 gives 4490. isRankOver keeps later frames from repeating it.
     */
    private void checkRankOver(){        // 当前副本结束——火箭加速
        if (MyMainMenu.modelType == 1
                && runOverX >= MyData.taskData.get(MyMainMenu.rankId).getLength() * 50 - 510
                && !isRankOver) {
            isRankOver = true;
            if (rush != null) {
                rush.free();
                rush = null;
            }
            // clearScreen(false, true) stops any coins already flying toward the role without
            // starting new absorbs.
            clearScreen(false, true);
            clearItem();
            // The rush sprite is created after clearItem, which would otherwise free it at once.
            // The clearItem in a2 frees it again when the 2 second move ends.
            rush = particle_rush.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            role.removeJumpAction();
            GSound.playSound("i_rush.ogg");
            clearBossKill();    // 清屏
            setScorllSpeed(0, false, false);     // 地形停止
            // Actions are cleared only on background children that are not GGroupEx, so grouped
            // layers keep theirs.
            for (int i = 0; i < mapbg.getChildren().size; i++) {     // 地图停止
                if (!(mapbg.getChildren().get(i) instanceof GGroupEx)) {
                    mapbg.getChildren().get(i).clear();
                }
            }

            role.changeAnimation(role.getAnimationPack(),
                    "fly", (byte) 2, false); // 角色冲刺
            MoveToAction a1 = Actions.moveTo(765, 163, 2, Interpolation.pow3Out);
            Action a2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float dt, Actor actor) {
                    GSound.playSound("renwuwancheng.ogg");
                    clearItem();
                    guankashengli.create(424,240,group_particle1_stop);// 副本结算特效0
                    guankashengli2.create(424,240,group_UI);// 副本结算特效1
                    role.free();
                    GSound.playSound("r_end_tutorial.ogg");
                    GStage.removeActor(GLayer.sprite, role);
                    return true;
                }
            });
            // a3 runs on group_UI in parallel with the role's 2 second move. Pause and status 2
            // therefore come 1.2 seconds after the victory effects in a2.
            DelayAction a3 = Actions.delay(3.2f);
            Action a4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float dt,
                                   Actor actor) {
                    setPause(true);
                    // 改变副本状态——结束
                    setRankStatus(ST_OVER);
                    return true;
                }
            });

            SequenceAction a01 = Actions.sequence(a1, a2);

            ScaleToAction a7 = Actions.scaleTo(0.5f, 0.5f, 2);
            ScaleToAction a8 = Actions.scaleTo(0.3f, 0.3f, 2);
            // 设置粒子效果组缩放点
            group_particle1_Role.setOrigin(group_particle1_Role.getWidth() / 2,
                    group_particle1_Role.getHeight() / 2);
            group_particle1_Role.addAction(a8);
            role.addAction(Actions.parallel(a01, a7));
            group_particle1_Role.setTransform(true);
            group_UI.addAction(Actions.sequence(a3, a4));

            // boss离开
            if (boss != null) {
                // The boss, when present, slides 500 pixels right over 1 second.
                MoveByAction a5 = Actions.moveBy(500, 0, 1);
                boss.addAction(a5);
            }
        }
    }



    //清屏特效：渐显后允许切换地图，再渐隐并移除
    private void clsEffects(boolean isCls){
        // isCls is not read; every call plays the full fade.
        final MyImage clearImage = new MyImage(mapObjectsAtlas.findRegion("clear"), 0f, 0f, 4);
        clearImage.setScale(21f);
        // Fade in over 10 steps of 0.05 s (about 0.5 s). Starting from 0.5 it shows 0.5, 0.6 …
        // 1.0, then holds at 1 because of the clamp below.
        RepeatAction fadeIn = Actions.repeat(10, Actions.sequence(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor selfActor) {
                GStage.addToLayer(GLayer.ui, clearImage);
                if (alpha >= 1){
                    alpha = 1;
                }
                clearImage.setColor(1,1,1,alpha);
                // The increment runs after the clamp, so alpha ends each step up to 0.1 above 1,
                // and fade-out starts from there.
                alpha = (float) (alpha + 0.1);
                return true;
            }
        }), Actions.delay(0.05f)));
        RepeatAction fadeOut = Actions.repeat(10, Actions.sequence(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor selfActor) {
                clearImage.setColor(1,1,1,alpha);
                alpha = (float) (alpha - 0.1);
                return true;
            }
        }), Actions.delay(0.05f)));
        SequenceAction sequenceAction = Actions.sequence(fadeIn, GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor selfActor) {
                // Runs between fade-in and fade-out, so the map may only change while the overlay
                // fully covers the screen.
                canChangeMap = true;
                return true;
            }
        }), fadeOut, GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor selfActor) {
                GStage.removeActor(GLayer.ui, clearImage);
                clearImage.remove();
                clearImage.clear();
                return true;
            }
        }));
        // The sequence runs on group_UI. If that group is cleared or removed first, the overlay
        // never fades out or gets removed.
        group_UI.addAction(sequenceAction);
    }

    //继续游戏前的倒计时
    private void daojishi(){
        // Mask sized 848x480; the countdown particles sit at its centre (424, 240).
        GShapeSprite mask = new GShapeSprite();
        mask.createRectangle(true, 0f, 0f, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        mask.setColor(new Color(0f, 0f, 0f, 0.5f));
        GStage.addToLayer(GLayer.top, mask);
        final Group countdownGroup = new Group();
        GStage.addToLayer(GLayer.most, countdownGroup);
        final GEffectGroup effectGroup = new GEffectGroup();
        GStage.addToLayer(GLayer.most, effectGroup);
        final GParticleSprite countdownParticle = countdown.create(424f, 240f, countdownGroup);
        final GParticleSprite countdownParticle1 = countdown1.create(424f, 240f, effectGroup);
        // Play resumes only after the 3 s countdown, not when this method returns.
        effectGroup.addAction(Actions.sequence(Actions.delay(3f), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor selfActor) {
                setRankStatus(ST_RUN);
                setPause(false);
                isPause = false;
                GStage.removeActor(GLayer.most, countdownGroup);
                countdownGroup.remove();
                countdownGroup.clear();
                // Clears the whole top layer, not only the mask, so anything else placed there is
                // removed too.
                GStage.clearLayer(GLayer.top);
                countdownParticle.free();
                countdownParticle1.free();
                GStage.removeActor(GLayer.most, effectGroup);
                effectGroup.remove();
                effectGroup.clear();
                return true;
            }
        })));
        if (loadT != null){
            loadT = null;
        }
    }

    /**
     * Statics outlive the screen, so every per-run counter and flag is reset here. me is cleared
     * last.
     */
    private void disposeConstant(){
        bossHongbaoNum = 0;
        huaFeiKaNum = 0;
        MyMainMenu.isBossEedless = false;
        MyMainMenu.isChaseHongbao = false;
        MyMainMenu.isEndless = false;
        MyMainMenu.isEndlessFont = false;
        questFinishNum = 0;
        reBirth = 0;
        taskNum = 0;
        appearBaoXiang = false;
        isBossBeKill = false;
        isAddYes2 = false;
        isAddYes1 = false;
        tempLenght = 0;
        tempChangBgLeght = 0;
        changObjectType = false;
        isDeathFlyTime = false;
        isRushEatBig = false;
        isRushEatChangeGold = false;
        isRushEatMagnet = false;
        task = null;
        tempRushDistace = 0;
        tempTaskNum = 0;
        randomLottery = null;
        firstLottery = null;
        secondLottery = null;
        thirdLottery = null;
        topScore = 0;
        money = 0;
        starNum = 0;
        isAddTeach1 = false;
        isAddTeach2 = false;
        isAddTeach3 = false;
        isAddTeach4 = false;
        isAddTeach5 = false;
        isAddTeach6 = false;
        bossId = null;
        distance = 0;
        lastJourney = 0;
        bossSetColorIndex = 0;
        isBossBeKill = false;
        isRoleMax = false;
        isEatBossKillPlaySound = false;
        shujiaoFontNum1 = 0;
        shujiaoFontNum2 = 0;
        shujiaoFontNum3 = 0;
        shujiaoFontNum4 = 0;
        me = null;
    }

    private void disposeGroup(){
        if (group_move != null){
            group_move.clear();
            group_move.remove();
            group_move = null;
        }
        if (group_particle1_Role != null){
            // Every child is cast to GParticleSprite, so these groups must hold only particle
            // sprites. They are freed before clear() so the particles go back to their systems.
            for (int i = 0; i < group_particle1_Role.getChildren().size; i++){
                ((GParticleSprite) group_particle1_Role.getChildren().get(i)).free();
            }
            group_particle1_Role.clear();
            group_particle1_Role.remove();
            group_particle1_Role = null;
        }
        if (group_particle1_stop != null){
            for (int i = 0; i < group_particle1_stop.getChildren().size; i++){
                ((GParticleSprite) group_particle1_stop.getChildren().get(i)).free();
            }
            group_particle1_stop.clear();
            group_particle1_stop.remove();
            group_particle1_stop = null;
        }
        if (group_UI != null){
            group_UI.clear();
            group_UI.remove();
            group_UI = null;
        }
        if (itemTitle != null){
            itemTitle.clear();
            itemTitle.remove();
            itemTitle = null;
        }
        if (group_success != null){
            group_success.remove();
            group_success.clear();
            group_success = null;
        }
        if (group_particle1_stop != null){
            group_particle1_stop.clear();
            group_particle1_stop.remove();
            group_particle1_stop = null;
        }
        if (rankMap != null){
            rankMap.freeMap();
            rankMap = null;
        }
        if (role != null){
            role.free();
            role = null;
        }
        if (pet != null){
            pet.remove();
            pet.clear();
            pet = null;
        }
        if (boss != null){
            boss.remove();
            boss.clear();
            boss = null;
        }
        if (distanceNumber != null){
            distanceNumber.clear();
            distanceNumber.remove();
            distanceNumber = null;
        }
        if (topScoreNum != null){
            topScoreNum.clear();
            topScoreNum.remove();
            topScoreNum = null;
        }
        if (judge != null){
            judge.clear();
            judge.remove();
            judge = null;
        }
        if (mapbg != null){
            mapbg.free();
            mapbg = null;
        }
        if (particlesGroup != null){
            particlesGroup.clear();
            particlesGroup.remove();
            particlesGroup = null;
        }
        if (plotBattlefieldGroup != null){
            plotBattlefieldGroup.clear();
            plotBattlefieldGroup.remove();
            plotBattlefieldGroup = null;
        }
        if (relayOver != null){
            relayOver.free();
            relayOver = null;
        }
        if (rushOver != null){
            rushOver.free();
            rushOver = null;
        }
        if (rushOverBar != null){
            rushOverBar.clear();
            rushOverBar.remove();
            rushOverBar = null;
        }
        if (relayOverBar != null){
            relayOverBar.clear();
            relayOverBar.remove();
            relayOverBar = null;
        }
        if (powerBar != null){
            powerBar.clear();
            powerBar.remove();
            powerBar = null;
        }
        if (button_jump != null){
            button_jump.clear();
            button_jump.remove();
            button_jump = null;
        }
        if (button_squat != null){
            button_squat.clear();
            button_squat.remove();
            button_squat = null;
        }
        if (pauseGroup != null){
            pauseGroup.clear();
            pauseGroup.remove();
            pauseGroup = null;
        }
        if (baoXiang != null){
            baoXiang.clear();
            baoXiang.remove();
            baoXiang = null;
        }
        if (bossHpBar != null){
            bossHpBar.clear();
            bossHpBar.remove();
            bossHpBar = null;
        }
        if (taskNumber != null){
            taskNumber.clear();
            taskNumber.remove();
            taskNumber = null;
        }
        if (group_fail != null){
            group_fail.clear();
            group_fail.remove();
            group_fail = null;
        }
    }


    /**
     * Applies the "big" item: grows the role, sets the big-item timer and swaps particles to the
     * bigger size. isRole selects the role-specific particle variants.
     */
    public static void eatItem_big(int bigId , final boolean isRole){
        // Each pickup counts toward the quest counter.
        questFinishNum++;

        // Records that big was picked up while rush was still running.
        if (itemTime_rush > 0){
            isRushEatBig = true;
        }
        role.setColor(1,1,1,1);
        // bigId 0 takes the configured power time and 1 takes a fixed 100. Any other id leaves
        // itemTime_big unchanged.
        if (bigId == 0){
            itemTime_big = MyData.gameData.getPowerTime();
        }else if (bigId == 1){
            itemTime_big = 100f;
        }
        ScaleToAction scaleToAction = Actions.scaleTo(1.5f,1.5f,0.3f);
        role.addAction(scaleToAction);


        // Free the previous effects first, so only one big and one bigS are ever attached after
        // repeat pickups.
        if (big != null){
            big.free();
            big = null;
        }
        if (bigS != null){
            bigS.free();
            bigS = null;
        }


        //坐骑2和3使用x2粒子
        if (MyData.gameData.isTakeMount() && (MyData.gameData.getMountSelectId() == 2 || MyData.gameData.getMountSelectId() == 3)){
            if (isRole){
                // Particles are centred on the role's area {x, y, w, h}. For example, {100, 50,
                // 40, 80} gives (120, 90).
                big = particle_roleBigx2.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            }else{
                big = particle_bigx2.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            }

        }else {
            if (isRole){
                big = particle_roleBigx15.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            }else{
                big = particle_bigx15.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            }
        }

        // Rush and shield are rebuilt only if already active, so their size matches the mount
        // after growing.
        if (rush != null){
            rush.free();
            if (MyData.gameData.isTakeMount() && (MyData.gameData.getMountSelectId() == 2 || MyData.gameData.getMountSelectId() == 3)){
                rush = particle_rushx2.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            }else{
                rush = particle_rushx15.create(role.getArea()[0] +role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            }
        }

        if (shield != null){
            shield.free();
            if (MyData.gameData.isTakeMount() && (MyData.gameData.getMountSelectId() == 2 || MyData.gameData.getMountSelectId() == 3)){
                shield = particle_shieldx2.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] +role.getArea()[3] / 2, group_particle1_Role);
            }else{
                shield = particle_shieldx15.create(role.getArea()[0] +role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            }
        }


        runRoleParticle();

        // bigS is placed at big's position, so it must come after big is assigned above.
        if (isRole){
            bigS = particle_roleBigS.create(big.getX(), big.getY(), group_particle1_Role);
        }else{
            bigS = particle_bigS.create(big.getX(), big.getY(), group_particle1_Role);
        }

        // Voice line per playable role. Roles other than 0, 1 and 2 play nothing; Math.random() >
        // 0.5 is a roughly even pick.
        switch (roleIdPlay){
            case 0:
                if (Math.random() > 0.5) {
                    GSound.playSound("m3.ogg");
                    soundFistPlay(0);
                }else{
                    GSound.playSound("m5.ogg");
                    soundFistPlay(1);
                }
                break;
            case 1:
                GSound.playSound("s12.ogg");
                soundFistPlay(5);
                break;
            case 2:
                if (Math.random() > 0.5) {
                    GSound.playSound("b15.ogg");
                    soundFistPlay(6);
                }else {
                    GSound.playSound("b16.ogg");
                    soundFistPlay(7);
                }
                break;
        }
    }

    /**
     * Fires a ray from the role at the boss for as long as the background dim lasts.
     */
    public static void eatItemBossKill(){

        // Ignored while the boss is already killed or a ray is still running.
        if (!isBossBeKill && bossSetColorIndex <= 0){
            isEatBossKillPlaySound = true;
            bossSetColorIndex = 0;
            if (bossKillRay != null){
                bossKillRay.free();
                bossKillRay = null;
            }
            AlphaAction alphaAction_down = Actions.alpha(0.5f,0.5f);
            DelayAction delayAction = Actions.delay(1.3f);
            AlphaAction alphaAction = Actions.alpha(1f,0.5f);
            Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float delta, Actor selfActor) {
                    if (boss != null)
                        boss.setColor(1,1,1,1);
                    bossKillRay.free();
                    bossKillRay = null;
                    bossSetColorIndex = 0;
                    return true;
                }
            });
            // Dim to 0.5 over 0.5 s, hold 1.3 s, restore over 0.5 s: the ray lives about 2.3 s.
            // The final step frees it and resets the counter to 0, so this method can start again.
            mapbg.addAction(Actions.sequence(alphaAction_down,delayAction,alphaAction,action));
            eatItem_rush(5);
            // isEatBossKillPlaySound was set to true just above, so this branch always runs here.
            if (isEatBossKillPlaySound){
                switch (roleIdPlay){
                    case 0:
                        GSound.playSound("m6.ogg");
                        soundFistPlay(2);
                        break;
                    case 1:
                        if (Math.random() > 0.5){
                            GSound.playSound("s10.ogg");
                            soundFistPlay(3);
                        }else{
                            GSound.playSound("s11.ogg");
                            soundFistPlay(4);
                        }
                        break;
                    case 2:
                        GSound.playSound("b17.ogg");
                        soundFistPlay(8);
                        break;
                }
                isEatBossKillPlaySound = false;
            }



            float positionX1 = role.getX();
            float positionY1 = role.getY() - role.getHeight()/2;
            float positionX2 = boss.getX();
            float positionY2 = boss.getY() - boss.getHeight()/2;
            //角色到boss连线的角度（度）
            float y = (float) (Math.acos((positionX2-positionX1)/(float) Math.sqrt((positionX1-positionX2)*(positionX1-positionX2) + (positionY1-positionY2)*(positionY1-positionY2))) * 57.2957763671875);

            if (positionY2 > positionY1 ){
                y = 45 - y;
            }else{
                y += 45;
            }
            // Runs once per frame while the ray lives, re-aiming it and applying hits on a tick
            // count.
            Action action1 = Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (boss != null){
                        bossSetColorIndex ++;
                        float positionX1_down = role.getX();
                        float positionY1_down = role.getY() - role.getHeight()/2;
                        float positionX2_down = boss.getX();
                        float positionY2_down = boss.getY() - boss.getHeight()/2;
                        float y_down = (float) (Math.acos((positionX2_down-positionX1_down)/(float) Math.sqrt((positionX1_down-positionX2_down)*(positionX1_down-positionX2_down) + (positionY1_down-positionY2_down)*(positionY1_down-positionY2_down))) * 57.2957763671875);
                        if (positionY2_down > positionY1_down ){
                            // Negated when the boss is higher, so the final rotation (-y_down) is
                            // the signed angle toward the boss. Boss up-right at 45 degrees gives
                            // +45; down-right gives -45.
                            y_down = - y_down;
                        }
                        if (bossKillRay.getRotation() != y_down){
                            // Turns over 0.1 s instead of snapping.
                            bossKillRay.addAction(Actions.rotateTo(- y_down,0.1f));
                        }
                        // Every 15th tick the boss flashes red, takes a hit particle and loses 1
                        // blood. In boss-endless mode it has a 50% chance to drop a hongbao
                        // instead. Tick 30 also lands here, and then turns white below.
                        if (bossSetColorIndex%15 == 0){
                            boss.setColor(1,0,0,1);
                            if (bossBeiJiZhong != null){
                                bossBeiJiZhong.free();
                                bossBeiJiZhong = null;
                            }
                            bossBeiJiZhong = bossbeijizhong.create(boss.getX(),boss.getY() - boss.getHeight()/2,group_particle1_stop);
                            if (MyMainMenu.isBossEedless){
                                if ( Math.random() > 0.5 ){
                                    addBossHongbao(boss,0);
                                }
                            }else{
                                boss.setBossBlood(boss.getBossBlood() - 1);
                            }
                        }
                        // The hurt sound plays only on the first hit of each ray.
                        if (bossSetColorIndex == 15)
                            GSound.playSound("bosshurt.ogg");
                        // Back to white every 30 ticks, so red shows on ticks 15–29, 45–59 and so
                        // on.
                        if (bossSetColorIndex%30==0){
                            boss.setColor(1,1,1,1);
                        }
                    }
                }
            });
            // The ray is created inside a role action, so it first appears on the role's next
            // update, and only then does the aiming loop start.
            Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float delta, Actor selfActor) {

                    bossKillRay = Ultramanguangxian.create(role.getArea()[0] + role.getWidth() / 2,
                            role.getArea()[1] + role.getArea()[3] / 2,group_particle1_Role);
                    // Transform must be on for the Group's rotation to affect how its children are
                    // drawn.
                    bossKillRay.setTransform(true);
                    bossKillRay.addAction(Actions.repeat(-1, action1));
                    return true;
                }
            });
            role.addAction(Actions.sequence(action2));
        }

    }


    /**
     * Restarts the magnet timer and swaps in fresh effects. The old pair is freed first so only
     * one magnet effect follows the role.
     */
    public static void eatItem_magnet(){
        GSound.playSound("i_magnet.ogg");
        // Records that this magnet was picked up while a rush was running.
        if(itemTime_rush>0)isRushEatMagnet = true;
        itemTime_magnet  = MyData.gameData.getMagnetTime();

        if(magnet!=null){
            magnet.free();
            magnet=null;
        }
        if(magnetS!=null){
            magnetS.free();
            magnetS=null;
        }
        // Spawns at the centre of the role's area {x, y, w, h}. For example, {100, 50, 40, 80}
        // gives (120, 90).
        magnet= particle_magnet.create(role.getArea()[0]+role.getArea()[2]/2,role.getArea()[1]+role.getArea()[3]/2,group_particle1_Role);
        runRoleParticle();
        // Placed at the magnet's position, so it must be created after the magnet.
        magnetS= particle_magnetS.create(magnet.getX(),magnet.getY(),group_particle1_Role);

    }

    public static void eatItem_escalator(){
        GSound.playSound("i_magnet.ogg");
        if(MyRoleSprite.getDead())return;
        itemTime_escalator  = MyData.gameData.getEscalatorTime();
    }

    public static void eatItem_shield(){
        GSound.playSound("jelly.ogg");

        // Counts every shield pickup, even when already shielded or dead.
        questFinishNum++;
        // An extra pickup while shielded, or any pickup while dead, only replays the small burst
        // on the current shield. The timer and state stay as they are.
        if(item_isShield||MyRoleSprite.getDead()){
            if(shield!=null){
                shieldS= particle_shieldS.create(shield.getX(),shield.getY(),group_particle1_Role);
            }
            return;
        }
        item_isShield=true;
        if(shield!=null){
            shield.free();
            shield=null;
        }
        if(shieldS!=null){
            shieldS.free();
            shieldS=null;
        }
        // Created on first use. The scaled variants below are not created here.
        if(particle_shield==null) {
            particle_shield  = new GParticleSystem("shield.p","particle.pack",1,1);
            particle_shield.setToAdditiveGroup(true);
        }

        // Effect size: big plus mount 2 or 3 gives x2, and either one alone gives x15. Otherwise
        // the normal size is used.
        if(itemTime_big>0){
            if( MyData.gameData.isTakeMount() && (MyData.gameData.getMountSelectId()==2||MyData.gameData.getMountSelectId()==3)){
                shield= particle_shieldx2.create(role.getArea()[0]+role.getArea()[2]/2,role.getArea()[1]+role.getArea()[3]/2,group_particle1_Role);
            }else{
                shield= particle_shieldx15.create(role.getArea()[0]+role.getArea()[2]/2,role.getArea()[1]+role.getArea()[3]/2,group_particle1_Role);
            }

        }else if( MyData.gameData.isTakeMount() && (MyData.gameData.getMountSelectId()==2||MyData.gameData.getMountSelectId()==3)){
            shield= particle_shieldx15.create(role.getArea()[0]+role.getArea()[2]/2,role.getArea()[1]+role.getArea()[3]/2,group_particle1_Role);
        }else{
            shield= particle_shield.create(role.getArea()[0]+role.getArea()[2]/2,role.getArea()[1]+role.getArea()[3]/2,group_particle1_Role);
        }
        runRoleParticle();
        if(particle_shieldS==null){
            particle_shieldS  = new GParticleSystem("shieldS.p","particle.pack",1,1);
            particle_shieldS.setToAdditiveGroup(true);
        }
        // Needs shield to be set above, because it copies the shield's position.
        shieldS= particle_shieldS.create(shield.getX(),shield.getY(),group_particle1_Role);
    }


    /**
     * Starts a rush only when itemTime_rush is exactly 0 and the role is alive. While a rush is
     * running, only kind 5 has any effect.
     */
    public static void eatItem_rush(int rushKind){

        if((itemTime_rush==0&&!MyRoleSprite.getDead())){

            if(MyMainMenu.modelType==1&&task.getType()==6){
                tempRushDistace = runOverX;
                // tempRushDistace was just set to runOverX, so the distance term is 0 here and
                // this equals taskNum.
                tempTaskNum = taskNum+(runOverX-tempRushDistace)/50;
            }



            role.setColor(1,1,1,1);
            GSound.playSound("i_rush.ogg");

            if(!isEatBossKillPlaySound){
                switch (roleIdPlay) {

                    case 2:
                        if(Math.random()>0.5) {
                            GSound.playSound("b15.ogg");
                            soundFistPlay(6);
                        }else{
                            GSound.playSound("b16.ogg");
                            soundFistPlay(7);
                        }
                        break;
                    case 1:
                        GSound.playSound("s12.ogg");
                        soundFistPlay(5);
                        break;
                    case 0:
                        if(Math.random()>0.5) {
                            GSound.playSound("m3.ogg");
                            soundFistPlay(0);
                        }else{
                            GSound.playSound("m5.ogg");
                            soundFistPlay(1);
                        }
                        break;

                }
            }


            if(MyData.gameData.isRushAdd()){
                // The bonus is divided by the score percentage, and the result is cut to an int.
                // For example, 1000 with 20% plus showScoreNum 5 gives 1000 / 1.25 = 800.
                score +=  (int) (MyData.gameData.getRushAddNum() /(1+(MyData.gameData.getScorePercent()+showScoreNum)/100f));
                get1000.create(108,34,group_UI);
            }

            // Kinds 0 and 1 add 1.5 to the stored rush time. The other kinds use fixed values.
            if(rushKind==0) itemTime_rush = MyData.gameData.getRushTime()+1.5f;
            if(rushKind==1) itemTime_rush = MyData.gameData.getRushTime1()+1.5f;
            if(rushKind==2){
                itemTime_rush = 5f;
                isDeathFlyTime = true;
            }

            if(rushKind==3&&MyRank.isWishRush) itemTime_rush = 100;
            if(rushKind==4) itemTime_rush = 5;
            if(rushKind==5){
                itemTime_rush = 2;
            }
            if(rushKind==6){
                itemTime_rush = 0.5f;
            }
            if(rushKind==7){
                itemTime_rush = 5f;
                MyData.gameData.setDiamond(MyData.gameData.getDiamond()-10);
            }

            if(space!=null){
                space.free();
                space=null;
            }
            // While big, the space effect is anchored at the bottom edge of the role's area
            // instead of its centre.
            if(itemTime_big>0){
                space= particle_space.create(role.getArea()[0]+role.getArea()[2]/2,role.getArea()[1],group_particle1_Role);
            }else{
                space= particle_space.create(role.getArea()[0]+role.getArea()[2]/2,role.getArea()[1]+role.getArea()[3]/2,group_particle1_Role);
            }



            if(rush!=null){
                rush.free();
                rush=null;
            }
            if(rushS!=null){
                rushS.free();
                rushS=null;
            }
            if(itemTime_big>0){
                if( MyData.gameData.isTakeMount() && (MyData.gameData.getMountSelectId()==2||MyData.gameData.getMountSelectId()==3)){
                    rush = particle_rushx2.create(role.getArea()[0]+role.getArea()[2]/2,role.getArea()[1]+role.getArea()[3]/2,group_particle1_Role);
                }else{
                    rush= particle_rushx15.create(role.getArea()[0]+role.getArea()[2]/2,role.getArea()[1]+role.getArea()[3]/2,group_particle1_Role);
                }
            }else{
                rush= particle_rush.create(role.getArea()[0]+role.getArea()[2]/2,role.getArea()[1]+role.getArea()[3]/2,group_particle1_Role);
            }
            rushS= particle_rushS.create(role.getArea()[0]+role.getArea()[2]/2,role.getArea()[1]+role.getArea()[3]/2,group_particle1_Role);

            role.toFly();
            if(isWishRush){
                // A wish rush scrolls at 7*6 = 42, three times the normal rush speed of 7*2 = 14.
                setScorllSpeed(7*6,false,false);
            }else{
                setScorllSpeed(7*2,false,false);
            }
        }else if(rushKind==5){
            // A running rush is only extended to at least 2 by kind 5. It is never shortened.
            if(itemTime_rush<=2){
                itemTime_rush=2;
            }
        }
    }

    public static void eatItem_changeGold(){
        if(itemTime_rush>0)isRushEatChangeGold = true;
        // A fixed duration. Unlike other items, it does not depend on upgrades.
        itemTime_changeGold = 6;
        GSound.playSound("i_cosume_heart.ogg");
    }

    private void exitGame(){
        // No exit dialog while already paused, in PK mode or in the tutorial.
        if(MyLoading.isPause||MyMainMenu.isPkMode || MyMainMenu.isTeach)
            return;
        // This condition governs the whole if below. In status 6 or 0 the dialog is never shown.
        if(!(rankStatus==ST_USEITEM||rankStatus==ST_CG))
        if(!isPause){
            MyLoading.isPause = true;
            MyMainMenu.setPause(true);

            final Group group = new Group();
            final GShapeSprite mengban = new GShapeSprite();
            // Full-screen dim layer covering the 848x480 stage.
            mengban.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
            mengban.setColor(MyMainMenu.mengBanColor);
            MyImage dialogImage = new MyImage(MyMainMenu.publicAtlas.findRegion("1"),GMain.GAME_WIDTH/2,GMain.GAME_HEIGHT/2,4);
            MyImage dialogTextImage = new MyImage(MyMainMenu.publicAtlas.findRegion("1a"),374,205,4);

            MyImgButton noButton, yesButton ;
            noButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("2"),MyMainMenu.anniuAtlas.findRegion("2"),276,263,"no",0);
            yesButton= new MyImgButton(MyMainMenu.anniuAtlas.findRegion("3"),MyMainMenu.anniuAtlas.findRegion("3"),472,263,"yes",0);

            group.addActor(mengban);
            group.addActor(dialogImage);
            group.addActor(dialogTextImage);
            group.addActor(noButton);
            group.addActor(yesButton);

            GStage.addToLayer(GLayer.most,group);
            noButton.addListener(new MyInputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return false;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    GStage.removeActor(GLayer.most, group);

                    // In statuses 2, 3 and 4 play resumes at once. Any other status resumes
                    // through a countdown.
                    if(MyRank.rankStatus == ST_PAUSE||MyRank.rankStatus == ST_OVER||MyRank.rankStatus == ST_WAIT){
                        MyMainMenu.setPause(false);
                        GStage.removeActor(GLayer.most, mengban);
                        MyLoading.isPause = false;
                    }else{
                        GStage.getLayer(GLayer.most).setPause(false);
                        addCountDOwnSprite();
                    }

                }
            });

            yesButton.addListener(new MyInputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return false;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.pauseMusic();
                    // When isSimId is 0, exit goes through payInter. Otherwise the app exits
                    // directly.
                    if(MySwitch.isSimId==0){
                        GMain.payInter.exitYD();
                    }else
                        Gdx.app.exit();


                }
            });


        }
    }

    /**
     * Drops the actor in from 400 below while fading in, then shakes it. The origin (424, 240) is
     * the centre of the 848x480 screen, so it rotates about the screen centre.
     */
    private void fail_action(Actor actor, Group group){
        actor.setOrigin(424,240);
        actor.rotateBy(10);
        actor.setPosition(0,-400);
        actor.setColor(1,1,1,0);
        MoveByAction moveIn = Actions.moveBy(0,400,0.2f);
        AlphaAction fadeIn = Actions.alpha(1,0.2f,Interpolation.pow5Out);
        // damped up/down shake after dropping in
        ParallelAction shake1 = Actions.parallel(Actions.moveBy(0,-40,0.1f),Actions.rotateBy(-10,0.1f));
        // The shake moves add up to 0 (-40+40-30+30-20+20-10+10), so the actor ends where it
        // landed. The rotations (-10-5+5+2-2) cancel the starting +10, so it ends upright.
        ParallelAction shake2 = Actions.parallel(Actions.moveBy(0,40,0.1f),Actions.rotateBy(-5,0.1f));
        ParallelAction shake3 = Actions.parallel(Actions.moveBy(0,-30,0.1f),Actions.rotateBy(5,0.1f));
        ParallelAction shake4 = Actions.parallel(Actions.moveBy(0,30,0.1f),Actions.rotateBy(2,0.1f));
        ParallelAction shake5 = Actions.parallel(Actions.moveBy(0,-20,0.1f),Actions.rotateBy(-2,0.1f));
        ParallelAction shake6 = Actions.parallel(Actions.moveBy(0,20,0.1f));
        ParallelAction shake7 = Actions.parallel(Actions.moveBy(0,-10,0.1f));
        ParallelAction shake8 = Actions.parallel(Actions.moveBy(0,10,0.1f));
        actor.addAction(Actions.sequence(Actions.parallel(moveIn,fadeIn),
                Actions.sequence(shake1,shake2,shake3,shake4,shake5,shake6,shake7,shake8)));
        group.addActor(actor);
    }

    /**
     * Waits 0.2 s, the length of fail_action's drop-in, then grows from 0.2 to full size. swingOut
     * makes it overshoot slightly.
     */
    private void fail_action2(Actor actor, Group group){
        actor.setOrigin(actor.getWidth()/2,actor.getHeight()/2);
        actor.setScale(0.2f);
        actor.setColor(1,1,1,0);
        actor.addAction(Actions.delay(0.2f,
                Actions.parallel(Actions.scaleTo(1,1,0.5f,Interpolation.swingOut),
                        Actions.alpha(1,0.5f,Interpolation.pow5Out))));
        group.addActor(actor);
    }

    // shrinks the revive bar every frame; once empty the revive offer is dropped
    private Action failparAction(){
        System.err.println("\u5931\u8d25\u8bfb\u6761");
        // Runs once per frame, so the bar's lifetime depends on frame rate. At 0.7 per frame, a
        // 280-wide bar lasts 400 frames, about 6.7 s at 60 fps.
        return Actions.repeat(-1, Actions.run(new Runnable() {
            @Override
            public void run() {
                failparLength = failparLength - 0.7f;
                if(failparLength<=0){
                    failpar.setTouchable(Touchable.disabled);
                    // clear() also removes this repeating action, so the expiry branch runs only
                    // once.
                    failpar.clear();
                    addReviveGift2();
                    if(libaop!=null){
                        libaop.free();
                        libaop=null;
                    }
                }
                // The clip width follows failparLength, so the visible part of the bar shrinks
                // from the right.
                failpar.setClipArea(battleField.findRegion("3").getRegionX(),
                        battleField.findRegion("3").getRegionY()-failpar.getHeight(),
                        failparLength, failpar.getHeight());
            }
        }));
    }

    private void firstFail(Group group1){
        MyImgButton reviveButton = new MyImgButton(battleField.findRegion("1"),battleField.findRegion("1"),322,300,"revive",0);
        failpar = new MyImage(battleField.findRegion("3"),349,371,0,true);
        failparLength = failpar.getWidth();
        failpar.addAction(failparAction());
        reviveButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                // Returning true claims the touch, so touchUp is delivered for this button.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Pauses the countdown while the gift dialog is open.
                MyRank.this.failpar.clearActions();
                new MyGift(MyGift.gift.scfh, GLayer.most, MyRank.this.battleField){
                    @Override
                    public void buttonNo() {
                        MyRank.this.failpar.clearActions();
                        // failparLength is not reset, so declining resumes the bar from where it
                        // stopped.
                        MyRank.this.failpar.addAction(MyRank.this.failparAction());
                    }

                    @Override
                    public void buttonYes() {
                        MyRank.this.isFailLibao = true;
                        MySwitch.isFirstFail = true;
                        GMessage.send(43);
                    }
                }.setSendRemove(true);
            }
        });
        group1.addActor(reviveButton);
        group1.addActor(failpar);
    }



    /**
     * Flies a coin or item from a map actor to a UI spot, then hands it back to the map as a
     * collectible.
     */
    public static void flyThing(final Actor actor, final float addX, boolean isDeathFlyTime) {//飞钱币
        final MyPoolSprite thing;
        if (Math.random() < 0.1) {
            String[] flyItemNames;
            // In mode 2, flyitem5 and flyitem6 appear several times in the list, which makes them
            // more likely to be picked.
            if(MyMainMenu.modelType==2){
                flyItemNames = new String[]{"flyitem1", "flyitem2", "flyitem3", "flyitem4", "flyitem5", "flyitem6",
                        "flyitem5", "flyitem6", "flyitem5", "flyitem6", "flyitem5", "flyitem7", "flyitem7"};
            }else{
                flyItemNames = new String[]{"flyitem4", "flyitem5", "flyitem5"};
            }

            // Subtracting runOverX turns the map x into a screen x for group_UI. It is added back
            // when the sprite returns to the map.
            thing = MyPoolSprite.getInstance("mapObjects", flyItemNames[GTools.getRandom(flyItemNames.length - 1)], actor.getX()-runOverX, actor.getY(), null,11,false);

        } else {

            // A percentage chance to spawn gold. For example, 80 becomes 0.8, which skips 20% of
            // calls. During a death fly, or while the role is dead, gold always spawns.
            float goldChance = goldFrequently?80:MyData.gameData.getGoldFrequently();
            goldChance/=100f;
            if (isDeathFlyTime)
                goldChance = 1;
            if( Math.random() > goldChance&&!MyRoleSprite.getDead() )
                return;
            String flyCoinName = new String[]{"flygold1", "flygold2", "flycopper1", "flycopper2", "flysilver1", "flysilver2"}[GTools.getRandom(5)];
            thing = MyPoolSprite.getInstance("mapObjects", flyCoinName, actor.getX()-runOverX, actor.getY(), null, 9, false);

            // Score per coin sprite: copper2 10, gold1 30, copper1 40, silver1 50, gold2 60,
            // silver2 20.
            if(  flyCoinName.equals("flycopper2") ){
                thing.setScore(10);
            }
            if(  flyCoinName.equals("flysilver2") ){
                thing.setScore(20);
            }
            if(  flyCoinName.equals("flygold2") ){
                thing.setScore(60);
            }
            if(  flyCoinName.equals("flycopper1") ){
                thing.setScore(40);
            }
            if(  flyCoinName.equals("flysilver1") ){
                thing.setScore(50);
            }
            if(  flyCoinName.equals("flygold1") ){
                thing.setScore(30);
            }
        }

        // Target spot: 0 to 80 right of addX, and 80 plus a multiple of 10 up.
        int offX = GTools.getRandom(0,80);
        int offY = GTools.getRandom(0,20)*10;

        final Actor aim = new Actor();
        aim.setWidth(100);
        aim.setHeight(20);
        aim.setPosition(offX + addX,offY+80);
        group_UI.addActor(aim);
        group_UI.addActor(thing);
        final MyPoolSprite flyThing = thing;



        thing.addAction(  Actions.sequence(
                MyTrackAction.absorb(aim, 1000, 5, 100, false),
                GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        // Converts back to map coordinates before moving into map group 1. Only
                        // there can the role collect the sprite.
                        flyThing.setPosition(flyThing.getX() + runOverX, flyThing.getY());
                        rankMap.getGroup(1).addActor(flyThing);
                        flyThing.setCanEat(true);

                        // A zero-duration move repeated every frame keeps the sprite scrolling
                        // with the map. The speed is captured once, at this moment. Not added when
                        // the role is dead.
                        final RepeatAction a = Actions.repeat(-1, Actions.moveBy(curScorllSpeed - 1.5f, 0, 0));
                        if (!MyRoleSprite.getDead()) {
                            flyThing.addAction(a);
                        }
                        // The target actor is only needed while flying, so it is dropped once the
                        // sprite arrives.
                        aim.clear();
                        aim.remove();
                        group_UI.removeActor(aim);
                        return true;
                    }
                })
                , Actions.repeat(-1, Actions.sequence(
                        Actions.moveBy(0, -60, 0.23f, Interpolation.sineOut)
                        , Actions.moveBy(0, 60, 0.23f, Interpolation.sineIn)
                        , Actions.moveBy(0, 60, 0.23f, Interpolation.sineOut)
                        , Actions.moveBy(0, -60, 0.23f, Interpolation.sineIn)
                ))
        ));
    }

    public static String formatTimeYDH(long time) {
        // SimpleDateFormat keeps internal state and is not thread-safe, so a new instance per call
        // avoids sharing one. Time is epoch milliseconds, shown in the default time zone.
        DateFormat df = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return df.format(calendar.getTime());
    }
    /**
     * 免费复活
     */
    private void freeFail(Group group2) {
        System.err.println("免费复活");
        MyImgButton myImgButton = new MyImgButton(
                battleField.findRegion("20"),
                battleField.findRegion("20"),322,300, "revive",0);
        myImgButton.addListener(new MyInputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
                // Returning true from touchDown is what makes libGDX deliver touchUp to this
                // listener.
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Revival order: the fail panel and its particle go first, then the game is
                // unpaused and restarted before the rush effect is applied.
                GStage.removeActor(GLayer.top,group_fail);
                if (libaop != null) {
                    libaop.free();
                    libaop = null;
                }
                MyRank.setPause(false);
                reBirth++;
                index = 0;
                reBegin();
                // roleRelay and deathFly are reset to 0 once they reach 4.
                if (roleRelay == 4) {
                    roleRelay = 0;
                }
                if (deathFly == 4) {
                    deathFly = 0;
                }
                MyRank.eatItem_rush(4);
            }
        });
        group2.addActor(myImgButton);
        // The particle sits at the button centre, shifted 10 px left. It is freed on revive or in
        // freeParticle.
        libaop = ui_FuHuoAnNiu.create(myImgButton.getX() + myImgButton.getWidth()/2 - 10,
                myImgButton.getY() + myImgButton.getHeight()/2, group2);
    }
    /**
     * Each particle is freed once and set to null, so a second call does nothing. Most of these
     * fields are static and shared by every MyRank instance.
     */
    private void freeParticle() {
        if (bossBeiJiZhong != null) {
            bossBeiJiZhong.free();
            bossBeiJiZhong = null;
        }
        if (bossKillRay != null) {
            bossKillRay.free();
            bossKillRay = null;
        }
        if (libaop != null) {
            libaop.free();
            libaop = null;
        }
        if (chidaojv != null) {
            chidaojv.free();
            chidaojv = null;
        }
        if (eatItem != null) {
            eatItem.free();
            eatItem = null;
        }
        if (fireParticle != null) {
            fireParticle.free();
            fireParticle = null;
        }
        if (fireParticle != null) {
            fireParticle.free();
            fireParticle = null;
        }
        if (space != null) {
            space.free();
            space = null;
        }
        if (space1 != null) {
            space1.free();
            space1 = null;
        }
        if (speed != null) {
            speed.free();
            speed = null;
        }
        if (big != null) {
            big.free();
            big = null;
        }
        if (bigS != null) {
            bigS.free();
            bigS = null;
        }
        if (shield != null) {
            shield.free();
            shield = null;
        }
        if (shieldS != null) {
            shieldS.free();
            shieldS = null;
        }
        if (magnet != null) {
            magnet.free();
            magnet = null;
        }
        if (magnetS != null) {
            magnetS.free();
            magnetS = null;
        }
        if (rush != null) {
            rush.free();
            rush = null;
        }
        if (rushS != null) {
            rushS.free();
            rushS = null;
        }
        if (shieldClear != null) {
            shieldClear.free();
            shieldClear = null;
        }
        if (lijigoumai != null) {
            lijigoumai.free();
            lijigoumai = null;
        }
        if (ui_Sprite != null) {
            ui_Sprite.free();
            ui_Sprite = null;
        }
        if (jianTouSprite != null) {
            jianTouSprite.free();
            jianTouSprite = null;
        }
    }
    private void gameOverRecord() {
        // Each best is written only when beaten. Gold, props talent, innings and medals 3 and 7
        // are updated every game.
        if (MyData.gameData.getMaxScore() < topScore) {
            MyMainMenu.saveMedalData(6, topScore);
        }
        if (MyMainMenu.modelType == 2 && !MyMainMenu.isPws) {
            if (MyData.gameData.getMaxChallScore() < topScore) {
                MyData.gameData.setMaxChallScore(topScore);
                MyRank.isChangRanking = true;
                // Adding 5 to a value ending in 95 crosses the next multiple of 100, so one gift
                // is granted per hundred. For example, 195 becomes 200 and the gift count rises by
                // one. The check must run before the increment below.
                if (MyData.gameData.getActiveValue() % 100 == 95) {
                    MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
                }
                MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
            }
        }
        // Distance records use this run's distance plus lastJourney.
        if (MyData.gameData.getMaxDistance() < MyRank.distance + MyRank.lastJourney) {
            MyMainMenu.saveMedalData(5, MyRank.distance + MyRank.lastJourney);
            MyData.gameData.setHistoryDistanceRoleId(MyData.gameData.getRoleSelectId());
        }
        if (MyData.gameData.getMaxGold() < money) {
            MyData.gameData.setMaxGold(money);
        }
        if (MyMainMenu.modelType == 1) {
            // rankScore is indexed by rankId - 1, so rankId must be at least 1 in this mode.
            if (MyData.gameData.getRankScore()[MyMainMenu.rankId - 1] < topScore
                    || MyData.gameData.getRankScore()[MyMainMenu.rankId - 1] == 0) {
                // The playmaker total grows by the improvement over this rank's stored best: a
                // stored 300 beaten by 500 adds 200. A stored 0 counts as unplayed, so the full
                // score is added. This must run before the next line overwrites the stored value.
                MyData.gameData.setPlaymaker(MyData.gameData.getPlaymaker() + topScore - MyData.gameData.getRankScore()[MyMainMenu.rankId - 1]);
                MyData.gameData.getRankScore()[MyMainMenu.rankId - 1] = topScore;
            }
        }
        //History Rundown
        MyMainMenu.saveMedalData(3, MyRank.distance + MyRank.lastJourney);
        //Game innings
        MyData.gameData.setGameInnings(MyData.gameData.getGameInnings() + 1);
        //Star Catcher
        MyMainMenu.saveMedalData(7, starCatcherNum);
        //Horsemanship
        if (MyData.gameData.isTakeMount()) {
            MyMainMenu.saveMedalData(24, 1);
        }
        MyData.gameData.setPropsTalent(MyData.gameData.getPropsTalent() + propsTalentNum);
        MyData.gameData.setGold(MyData.gameData.getGold() + money);
        // randomRanking runs only on a new best in this mode.
        if (MyMainMenu.modelType == 2 && MyMainMenu.isPws) {
            if (MyData.gameData.getMaxPwsSScore() < topScore) {
                MyData.gameData.setMaxPwsSScore(topScore);
                randomRanking();
            }
        }
    }

    private String getLotteryForgName() {
        String forgName = null;
        // dropForgID 0, its default, or any value outside 1 to 6 yields null.
        switch (dropForgID) {
            case 1:
                forgName="梦比优斯碎片";
                break;
            case 2:
                forgName="赛罗碎片";
                break;
            case 3:
                forgName="贝利亚碎片";
                break;
            case 4:
                forgName="艾美拉娜公主碎片";
                break;
            case 5:
                forgName="银河碎片";
                break;
            case 6:
                forgName="艾克斯碎片";
                break;
        }
        return forgName;
    }

    private String getLotteryName(MyData.Lottery lottery) {
        String name = "";
        // Unknown types give an empty name.
        switch (lottery.getType()) {
            case 1:
                name = "金币";
                break;
            case 2:
                name = "开局冲刺";
                break;
            case 3:
                name = "护盾";
                break;
            case 4:
                name = "生命接力";
                break;
            case 5:
                name = "灵魂燃烧";
                break;
            case 6:
                name = "钻石";
                break;
        }
        return name;
    }
    private void getLotteryNum(MyData.Lottery lottery) {
        switch (lottery.getType()) {
            case 1:
                MyData.gameData.setGold(lottery.getNum() + MyData.gameData.getGold());
                break;
            case 2:
                MyData.gameData.setOpenSprint(lottery.getNum() + MyData.gameData.getOpenSprint());
                break;
            case 3:
                MyData.gameData.setShield(lottery.getNum() + MyData.gameData.getShield());
                break;
            case 4:
                MyData.gameData.setOpenRelay(lottery.getNum() + MyData.gameData.getOpenRelay());
                break;
            case 5:
                MyData.gameData.setOpenDeathFly(lottery.getNum() + MyData.gameData.getOpenDeathFly());
                break;
            case 6:
                MyData.gameData.setDiamond(lottery.getNum() + MyData.gameData.getDiamond());
                break;
        }
        // The record is written to slot 0 even when the type matched no case.
        GRecord.writeRecord(0, MyData.gameData);
    }
    private MyData.Lottery getRandomLottery(int roll) {
        MyData.Lottery lottery = null;
        for (int i = 0; i < MyData.lotteryData.size(); i++) {
            // lotteryData is read by keys 1 to size(), not from 0. Both bounds are inclusive and
            // the first matching entry wins: with ranges 1-30 and 31-60, a roll of 30 picks key 1.
            // If no range holds roll, null is returned.
            if (roll >= MyData.lotteryData.get(i+1).getPercentMin() &&
                    roll <= MyData.lotteryData.get(i+1).getPercentMax()) {
                lottery = MyData.lotteryData.get(i+1);
                break;
            }
        }
        return lottery;
    }

    /**
     * vip福利抽奖
     */
    private void getVipLottery(final Group group,final MyImgButton getBtn,final MyImage tip) {
        if (MyData.gameData.isVIP()) {
            Action act = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float delta, Actor actor) {
                    isGetVipLettery = true;
                    MyImage box = new MyImage(lotteryAtlas.findRegion("035"),559,250,0);
                    // The item is drawn at half scale about its centre, offset into the box drawn
                    // at 559, 250.
                    MyImage item = new MyImage(MyMainMenu.publicAtlas.findRegion(vipLottery.getImage()), 603 + 18.5f, 262 + 47,4);
                    item.setOrigin(item.getWidth()/2,item.getHeight()/2);
                    item.setScale(0.5f);
                    MyNumber lotteryNum = new MyNumber(lotteryAtlas.findRegion("007"), 603+13.5f, 262+73, 0, -2, vipLottery.getNum(),10);
                    MyImage _x = new MyImage(lotteryAtlas.findRegion("006"), 603+14, 262+75, 2);
                    group.addActor(box);
                    group.addActor(item);
                    group.addActor(lotteryNum);
                    group.addActor(_x);
                    // vipLottery must be set before this action runs. The button and tip are
                    // removed in the same step that grants the reward, so it can be claimed only
                    // once from this panel.
                    getLotteryNum(vipLottery);
                    MyMainMenu.hint("获得:" + getLotteryName(vipLottery) + "x" + vipLottery.getNum() + "!", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
                    getBtn.remove();
                    tip.remove();
                    return false;
                }
            });
            // Rotations pivot on the origin, so it is moved to the button centre first.
            getBtn.setOrigin(getBtn.getWidth()/2, getBtn.getHeight()/2);
            // Each wobble cycle rotates +15, -15, -15, +15, netting zero, so the button ends
            // upright. Two cycles of four 0.03 s steps plus a 0.03 s delay mean the reward is
            // granted about 0.27 s after the tap.
            getBtn.addAction(
                    Actions.sequence(
                            Actions.repeat(2,
                                    Actions.sequence(
                                            Actions.rotateBy(15, 0.03f),
                                            Actions.rotateBy(-15, 0.03f),
                                            Actions.rotateBy(-15, 0.03f),
                                            Actions.rotateBy(15, 0.03f)
                                    )
                            ),
                            Actions.delay(0.03f),
                            act

                    )
            );
        } else {
            if (MyGift.isCaseA != 0) {
                // Non-VIP players get the VIP offer when isCaseA is nonzero. Otherwise they see
                // only a hint.
                MyMainMenu.initVIP();
            } else {
                MyMainMenu.hint("未开通VIP", GAssetsManager.getBitmapFont("buy.fnt"), new Color(1, 1, 1, 1), 240);
            }
        }
    }
    /**
     * 英雄礼包
     */
    private void heroicGift(boolean touZhu, boolean isFail, boolean isRush, boolean isReStart) {
        new MyGift(MyGift.gift.yylb, GLayer.most, battleField) {
            @Override
            public void buttonNo() {//再次启动失败行为动作
                // The fail animation is restarted after declining only when the gift was offered
                // from the fail panel.
                if (isFail) {
                    MyRank.this.failpar.clearActions();
                    MyRank.this.failpar.addAction(MyRank.this.failparAction());
                }
            }
            @Override
            public void buttonYes() {//记录购买的礼包并发送支付消息
                // The purchase flags are stored before message 41 is sent.
                MyRank.this.isFailLibao = isFail;
                MyRank.this.isRushLibao = isRush;
                MyRank.this.isReStartLibao = isReStart;
                GMessage.send(41);
            }
        }.setSendRemove(true);
    }
    /**
     * 是否放弃
     */
    private void ifGiveUp() {
        final Group giveUp = new Group();
        GShapeSprite mongBan = new GShapeSprite();
        // The backdrop spans the whole 848x480 layout beneath the dialog.
        mongBan.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        mongBan.setColor(MyMainMenu.mengBanColor);
        MyImage tipKuang = new MyImage(MyMainMenu.publicAtlas.findRegion("1"), 424, 240, 4);
        MyImage giveup = new MyImage(MyMainMenu.publicAtlas.findRegion("giveup"), 374, 205, 4);
        MyImgButton buttonNo = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("052"), MyMainMenu.anniuAtlas.findRegion("052"), 276, 263, "no", 0);
        MyImgButton buttonYes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("051"), MyMainMenu.anniuAtlas.findRegion("051"), 472, 263, "yes", 0);
        giveUp.addActor(mongBan);
        giveUp.addActor(tipKuang);
        giveUp.addActor(giveup);
        giveUp.addActor(buttonNo);
        giveUp.addActor(buttonYes);
        GStage.addToLayer(GLayer.most, giveUp);
        buttonYes.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Yes runs changeFail before the dialog is removed. No closes the dialog and sends
                // message 21 instead.
                changeFail();
                GStage.removeActor(GLayer.most, giveUp);
            }
        });
        buttonNo.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GStage.removeActor(GLayer.most, giveUp);
                GMessage.send(21);
                System.out.println("PP_TeHuiLibaoRANK");
            }
        });
    }
    private void ifGoMenu() {
        //-----退出提示框-----
        GGroupEx ifGo = new GGroupEx();
        GShapeSprite mongBan = new GShapeSprite();
        mongBan.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        mongBan.setColor(MyMainMenu.mengBanColor);
        MyImage tipKuang = new MyImage(MyMainMenu.publicAtlas.findRegion("1"), 424, 240, 4);
        MyImage ifGoMenu = new MyImage(MyMainMenu.publicAtlas.findRegion("1b"), 374, 205, 4);
        MyImgButton buttonNo = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("2"), MyMainMenu.anniuAtlas.findRegion("2"), 276, 263, "no", 0);
        MyImgButton buttonYes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("3"), MyMainMenu.anniuAtlas.findRegion("3"), 472, 263, "yes", 0);
        ifGo.addActor(mongBan);
        ifGo.addActor(tipKuang);
        ifGo.addActor(ifGoMenu);
        ifGo.addActor(buttonNo);
        ifGo.addActor(buttonYes);
        GStage.addToLayer(GLayer.top, ifGo);
        ifGo.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
                // Only touches that land on a MyImgButton are accepted. Returning false for the
                // backdrop and images means touchUp is never delivered for them.
                if (event.getTarget() instanceof MyImgButton) {
                    return true;
                }else{
                    return false;
                }
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer is handled, so a second finger cannot trigger the choice.
                // The buttons are told apart by the name given in their constructors, "yes" or
                // "no".
                if (event.getPointer() == 0) {
                    if (event.getTarget().getName().equals("yes")) {
                        isRankOver=false;
                        MyMainMenu.rankId=0;
                        isPause=false;
                        MyRank.setPause(false);
                        // rankId is already 0 when this runs. Quests of type 23 keep no progress
                        // on leaving.
                        if (MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType() != 23) {//类型不是23的任务保存进度
                            mainQuestTypeRank(MyData.gameData.getMainQusetId());
                        }
                        if (MyMainMenu.isBossEedless || MyMainMenu.isChaseHongbao) {
                            // Boss red packets from this run are added to the saved total only in
                            // the boss endless or chase modes.
                            MyData.gameData.setBossHongbaoNum(MyData.gameData.getBossHongbaoNum() + bossHongbaoNum);
                        }
                        // modelType is reset before the menu screen is set.
                        MyMainMenu.modelType = 0;
                        clearOpenWish(true);
                        setScreen(GMain.loadMenu);
                        isPausePage = false;
                    }else {
                        GStage.removeActor(GLayer.top, ifGo);
                    }
                }
            }
        });
    }
    private void initBaoXiang() {
        // Only level mode with a type-8 task shows the chest.
        if (MyMainMenu.modelType == 1 && task.getType() == 8) {
            GAnimationManager.load("baoxiang");
            // y is 8, plus isJinLiH when a banner is shown.
            bxiImage = new MyImage(mapObjectsAtlas.findRegion("baoxiang 0"), 566,
                    MySwitch.isHaveBanner?MySwitch.isJinLiH + 8:8,
                    0);
            GStage.addToLayer(GLayer.ui, bxiImage);
        }
    }
    private void initBoss(){
        if (MyMainMenu.modelType == 1) {
            // A boss appears only on every fifth rank. rankId / 5 - 1 maps rank 5 to index 0
            // (tama, id 6) and rank 60 to index 11 (zuoge, id 111). The names and bossId share
            // that index and have twelve entries, so rankId must be a multiple of 5 from 5 to 60.
            if (MyMainMenu.rankId % 5 == 0) {
                // bossId entries line up by index with the animation names in the switch below.
                bossId = new int[]{6, 4, 2, 3, 5, 9, 0, 1, 93, 105, 99, 111};
                String bossStr = null;
                switch (MyMainMenu.rankId / 5 - 1) {
                    case 0:
                        bossStr = "tama";
                        break;
                    case 1:
                        bossStr = "jieluoni";
                        break;
                    case 2:
                        bossStr = "dijiarugu";
                        break;
                    case 3:
                        bossStr = "yinsaiketasi";
                        break;
                    case 4:
                        bossStr = "luobeilage";
                        break;
                    case 5:
                        bossStr = "hundunjinghua";
                        break;
                    case 6:
                        bossStr = "yaligaila";
                        break;
                    case 7:
                        bossStr = "kuluonuomu";
                        break;
                    case 8:
                        bossStr = "badun";
                        break;
                    case 9:
                        bossStr = "jiazuote";
                        break;
                    case 10:
                        bossStr = "geerzan";
                        break;
                    case 11:
                        bossStr = "zuoge";
                        break;
                }
                GAnimationManager.load(bossStr);
                boss = new MyPetSprite(bossStr, "move", (byte) 2, bossId[MyMainMenu.rankId / 5 - 1]);
                boss.setScale(1.5f);
                GStage.addToLayer(GLayer.sprite, boss);
            }
        }
    }
    private void initBossEndLess() {
        if (MyMainMenu.isBossEedless) {
            // bossNum selects both the animation name and the bossId entry at the same index, so
            // it must stay within 0 to 11.
            int bossNum = GTools.getRandom(0, 11);
            bossId = new int[]{6, 4, 2, 3, 5, 9, 0, 1, 93, 105, 99, 111};
            String str = null;
            switch (bossNum) {
                case 0:
                    str = "tama";
                    break;
                case 1:
                    str = "jieluoni";
                    break;
                case 2:
                    str = "dijiarugu";
                    break;
                case 3:
                    str = "yinsaiketasi";
                    break;
                case 4:
                    str = "luobeilage";
                    break;
                case 5:
                    str = "hundunjinghua";
                    break;
                case 6:
                    str = "yaligaila";
                    break;
                case 7:
                    str = "kuluonuomu";
                    break;
                case 8:
                    str = "badun";
                    break;
                case 9:
                    str = "jiazuote";
                    break;
                case 10:
                    str = "geerzan";
                    break;
                case 11:
                    str = "zuoge";
                    break;
            }
            GAnimationManager.load(str);
            boss = new MyPetSprite(true, str, "move", (byte) 2, bossId[bossNum]);
            boss.setScale(1.5f);
            GStage.addToLayer(GLayer.sprite, boss);
        }
    }


    /**
     * 加载动画
     */
    private void initCG() {
        rankStatus = ST_CG;
        group_cg = new GGroupEx();

        // 11 tiles at 80px steps start at x=0 to 800 and reach 880, past the 848 width.
        for (int i = 0; i < 11; i++) {
            MyImage back = new MyImage(mapObjectsAtlas.findRegion("083"), i * 80, 150, 0);

            group_cg.addActor(back);
        }
        MyPoolSprite tt = MyPoolSprite.getInstance(
                "mapObjects", "82t", 0, 240, null, 59, false);

        // The sprite slides from x=0 to 400 in 0.5s, waits 1s, then leaves to x=1000, off the
        // right edge. That is 2s in total.
        Action moveIn = Actions.moveTo(400, 240, 0.5f, Interpolation.pow3Out);
        Action moveOut = Actions.moveTo(1000, 240, 0.5f, Interpolation.pow3Out);

        tt.addAction(Actions.sequence(moveIn, Actions.delay(1f), moveOut));
        group_cg.addActor(tt);
        GStage.addToLayer(GLayer.ui, group_cg);

        //加载火焰
        GParticleSystem huoyan = new GParticleSystem(
                "cg.p", "particle.pack", 5, 20);
        huoyan.create(424, 240);

        group_cg.addActor(MyLoadAssets.tips());
    }

    /**
     * 进入游戏
     */
    private void initCgToRank() {
        // The ui layer is cleared before the intro group is freed; the rank UI is then rebuilt
        // from scratch.
        GStage.clearLayer(GLayer.ui);
        group_cg.free();

        initRank();
        initMapBG();

        mengbanEx = new GGroupEx();
        GStage.addToLayer(GLayer.map, mengbanEx);

        rankMap = new MyMap();
        // The speed is kept here, after the map is built, as the normal game's speed.
        tempRankScorllSpeed = curScorllSpeed;
        GStage.addToLayer(GLayer.map, rankMap);

        // A wish is opened only outside teaching, and only the one that matches the mode: wishRank
        // for mode 1, wishChall for mode 2.
        if (MyMainMenu.wishRank != null && !MyMainMenu.isTeach && MyMainMenu.modelType == 1) {
            initOpenWish(MyMainMenu.wishRank);
        } else if (MyMainMenu.wishChall != null && !MyMainMenu.isTeach
                && MyMainMenu.modelType == 2) {
            initOpenWish(MyMainMenu.wishChall);
        }

        tiyanXaoteman();
        initTryChaseHongBaoRole();//体验红包追逐者
        initUI();
        playGame();
    }

    private void initData() {
        isLoadData = true;
        me = this;
        initParticleSystem();

        // Challenge mode appends a random suffix from GTools.getRandom(0, 2) to each map name in
        // place. A second call would append again, so this must run once per array.
        if (MyMainMenu.modelType == 2) {
            if (!MyMainMenu.isTeach) {
                for (int i = 0; i < MAPNAME.length; i++) {
                    MAPNAME[i] += "_" + GTools.getRandom(0, 2);
                }
            }
        } else {
            // Other modes take both the map and the scroll speed from the task entry at rankId.
            MyData.loadRankMapData(MyData.taskData.get(MyMainMenu.rankId).getMap());
            curScorllSpeed = MyData.taskData.get(MyMainMenu.rankId).getSpeed();
        }

        if (MyMainMenu.isTeach) {
            teachAtlas = GAssetsManager.getTextureAtlas("teach.pack");
        }

        MyMainMenu.isGo = false;
    }

    // 失败界面
    private void initFail() {
        System.out.println("游戏失败！");
        GSound.playSound("bunengdaoxia.ogg");

        battleField = GAssetsManager.getTextureAtlas("battlefield.pack");
        publicAtlas = GAssetsManager.getTextureAtlas("public.pack");
        group_fail = new GGroupEx();
        Group group = new Group();

        String fenshu;
        int score;

        // Mode 1 shows the distance reached. Other modes show what is left to the best distance,
        // which goes negative once the best is passed (max 500, now 520 gives -20).
        if (MyMainMenu.modelType == 1) {
            fenshu = "17";
            score = distanceLast.getNum();
        } else {
            fenshu = "18";
            score = MyData.gameData.getMaxDistance() - distanceNumber.getNum();
        }

        GNumSprite sNumber = new GNumSprite(mapObjectsAtlas.findRegion("34"), score, -4, (byte) 0);

        sNumber.setPosition(136, 100);

        deathX = new MyImgButton(publicAtlas.findRegion("close"), publicAtlas.findRegion("close"), 589, 34, "X", 4);
        deathX.setVisible(false);

        deathX.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                changeFail();
            }
        });

        MyImage jisuanqi = new MyImage(battleField.findRegion("0"), 379, 234, 4);
        MyImage fenshu_pai = new MyImage(battleField.findRegion(fenshu), 195, 124, 4);

        String s_number = "20";
        String jdtValue = "000";
        if (MyMainMenu.rankId >= 2) {
            // The label grows 20 per rebirth and stops at 100: 3 rebirths show 60, 6 or more show
            // 100. Ranks 0 and 1 keep "000".
            jdtValue = "" + Math.min(100, reBirth * 20);
            switch (MyData.gameData.getReviveNum()) {
                case 1:
                    if (MyGift.isCaseA == 0) {
                        s_number = "10";
                    } else {
                        s_number = "1";
                    }

                    break;
                default:
                    s_number = "1";
                    break;
            }
        }

        MyImgButton yaoyao = new MyImgButton(battleField.findRegion(s_number),
                battleField.findRegion(s_number), 540, 360, "revive", 0);

        Label textPrice = new Label("仅需2.00元", new Label.LabelStyle(MyMainMenu.buyFont, new Color(Color.WHITE)));
        textPrice.setPosition(300, 440);
        textPrice.setFontScale(1.7f);

        MyImgButton mianfei = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 80, 410, "revive", 0);
        mianfei.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                touchBuy = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // The bar's running action is stopped before the gift offer opens.
                failpar.clearActions();
                addReviveGift1(true);
            }
        });
        MyImgButton youyou = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 510, 410, "cancle", 0);
        youyou.addListener(new InputListener() {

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

        MyMainMenu.buyFont.getData().markupEnabled = true;
        new MyImage(battleField.findRegion("2"), 384, 403, 4);
        Label t_jdt = new Label("[LIGHT_GRAY]" + jdtValue, new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1f)));
        t_jdt.setPosition(346, 395);
        t_jdt.setFontScale(0.8f);

        failpar = new MyImage(battleField.findRegion("3"), 298, 366, 0, true);
        // The full width is read before any action is attached.
        failparLength = failpar.getWidth();
        failpar.addAction(failparAction());

        System.out.println("读进度条");

        //复活按钮
        yaoyao.setTouchable(Touchable.enabled);
        yaoyao.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");

                // From rank 2 upward, in case A with exactly one revive used, the press is refused
                // here; the paid and cancel buttons added further down handle that case instead.
                if (MyMainMenu.rankId > 1) {
                    if (MyGift.isCaseA == 0 && MyData.gameData.getReviveNum() == 1) {
                        return false;
                    } else {
                        failpar.clearActions();
                        addReviveGift1(true);
                    }

                } else {
                    // libaop is nulled after free so it is not freed twice.
                    GStage.removeActor(GLayer.top, group_fail);
                    if (libaop != null) {
                        libaop.free();
                        libaop = null;
                    }

                    MyRank.setPause(false);
                    reBirth++;
                    index = 0;
                    reBegin();
                    if (roleRelay == 4) {
                        roleRelay = 0;
                    }

                    if (deathFly == 4) {
                        deathFly = 0;
                    }

                    eatItem_rush(4);
                }

                // Reached on every accepted press, whichever branch ran.
                MyData.gameData.setFreeBirth(1);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

            }
        });

        //蒙板
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, -30, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        mengban.setColor(MyMainMenu.mengBanColor);
        if (MyMainMenu.modelType == 2 && score < 0) {//挑战中失败 分数大于世界分数 （没分）
            fenshu_pai.setTextureRegion(battleField.findRegion("16"));
            fenshu_pai.setWidth(battleField.findRegion("16").getRegionWidth());
            fenshu_pai.setHeight(battleField.findRegion("16").getRotatedPackedHeight());
            sNumber.setVisible(false);
        }

        // This check comes after the negative-score one, so in endless mode its board always wins
        // and the number stays hidden.
        if (MyMainMenu.isEndless) {
            fenshu_pai.setTextureRegion(battleField.findRegion("21"));
            fenshu_pai.setWidth(battleField.findRegion("21").getRegionWidth());
            fenshu_pai.setHeight(battleField.findRegion("21").getRotatedPackedHeight());
            sNumber.setVisible(false);
        }

        group_fail.addActor(mengban);
        ui_Sprite = ui_score.create(402, 185, group);
        group.addActor(jisuanqi);
        group.addActor(fenshu_pai);
        group.addActor(sNumber);
        group.addActor(yaoyao);
        // The paid revive and cancel buttons and the price label appear only in case A, after one
        // revive, while free births remain.
        if ((MyGift.isCaseA == 0 && MyData.gameData.getReviveNum() == 1 && MyData.gameData.getFreeBirth() > 0)) {
            group.addActor(mianfei);
            group.addActor(youyou);
            group.addActor(textPrice);
        }

        group.addActor(deathX);
        // The progress bar is added only when this condition holds. It is always built and its
        // action always started.
        if ((MyData.gameData.getFreeBirth() > 0 || MyMainMenu.modelType != 1)
                && (MyMainMenu.modelType == 1 || reBirth >= 1 || !MyMainMenu.isEndless || huaFeiKaNum >= 70)) {
            group.addActor(failpar);
        }

        fail_action(group, group_fail);

        // The revive button moves only after fail_action has run. The particle below is placed
        // from this new position, centred on the button and shifted 10px left, so keep this order.
        yaoyao.setPosition(424.0f - yaoyao.getWidth() + 97, yaoyao.getY() - 65);

        libaop = ui_FuHuoAnNiu.create(yaoyao.getX() + yaoyao.getWidth() / 2 - 10,
                yaoyao.getY() + yaoyao.getHeight() / 2, group);

        // The whole fail group is shifted 30px right. The backdrop starts at x=-30, so after the
        // shift it spans 0 to 848.
        group_fail.setPosition(30, 0);

        GStage.addToLayer(GLayer.top, group_fail);

        if (MySwitch.isHaveBanner) {
            GMain.payInter.updateScore();
        }
    }

    private void initFail1() {

        GSound.playSound("bunengdaoxia.ogg");

        battleField = GAssetsManager.getTextureAtlas("battlefield.pack");
        publicAtlas = GAssetsManager.getTextureAtlas("public.pack");
        group_fail = new GGroupEx();

        Group group = new Group();

        String fenshu;
        int score;
        if (MyMainMenu.modelType == 1) {
            fenshu = "17";
            score = distanceLast.getNum();
        } else {
            // This screen clamps the shortfall: once the current distance reaches the best, the
            // score is 0. A zero score adds no number sprite.
            if (MyData.gameData.getMaxDistance() > distanceNumber.getNum()) {
                fenshu = "18";
                score = MyData.gameData.getMaxDistance() - distanceNumber.getNum();
            } else {
                fenshu = "16";
                score = 0;
            }
        }

        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        mengban.setColor(MyMainMenu.mengBanColor);

        MyImage jisuanqi = new MyImage(battleField.findRegion("0"), 409, 234, 4);
        MyImage fenshu_pai = new MyImage(battleField.findRegion(fenshu), 225, 124, 4);

        GNumSprite sNumber = new GNumSprite(mapObjectsAtlas.findRegion("34"), score, -4, (byte) 0);
        sNumber.setPosition(166, 100);

        group_fail.addActor(mengban);

        group.addActor(jisuanqi);
        group.addActor(fenshu_pai);

        if (score != 0)
            group.addActor(sNumber);

        // Mode 1 on ranks 0 and 1 always gets the free screen. Otherwise the revive count decides:
        // 0 gives firstFail, 1 depends on case A, and 2 or more gives yylbFail.
        boolean free = MyMainMenu.rankId < 2 && MyMainMenu.modelType == 1;
        if (free) {
            freeFail(group);
        } else {
            switch (MyData.gameData.getReviveNum()) {
                case 0:                // 第一次付费
                    firstFail(group);
                    break;
                case 1:
                    if (MyGift.isCaseA == 0) {
                        twoYuanFail(group);
                    } else {
                        yylbFail(group);
                    }
                    break;
                default:
                    yylbFail(group);
            }
        }

        fail_action(group, group_fail);

        //显示结算画面背景及内容
        GStage.addToLayer(GLayer.top, group_fail);
    }


    private void initDiamonShortage(boolean isShowDinaionGift, boolean fail, boolean rush, boolean reStart, final int payID) {
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        mengban.setColor(MyMainMenu.mengBanColor);
        GStage.addToLayer(GLayer.top, mengban);

        final Group titleGroup = new Group();

        MyImage bg = new MyImage(MyMainMenu.publicAtlas.findRegion("011"), 424, 240, 4);
        MyImage zi2 = new MyImage(MyMainMenu.publicAtlas.findRegion("004"), 424, 82, 4);

        Label info;
        // When isChaoZhi(payID) holds, offer 35 replaces payID. Keep this text and both
        // GMessage.send branches on the same id.
        if (isChaoZhi(payID)) {
            info = new Label("是否花费" + GMessage.BUY_PRICE[35] + "元，购买" + GMessage.BUY_NAME[35] + "？"
                    + GMessage.BUY_INFO2[35], new Label.LabelStyle(MyMainMenu.buyFont, Color.WHITE));
        } else {
            info = new Label("是否花费" + GMessage.BUY_PRICE[payID] + "元，购买" + GMessage.BUY_NAME[payID] + "？"
                    + GMessage.BUY_INFO2[payID], new Label.LabelStyle(MyMainMenu.buyFont, Color.WHITE));
        }

        info.setPosition(210, 200);
        info.setWrap(true);
        info.setWidth(350);
        info.setAlignment(Align.topLeft);

        MyImage gift = new MyImage(MyMainMenu.publicAtlas.findRegion("037"), 710, 280, 4);
        // The yes button sits at x=190 when addParty is set or in case 0, and at 320 otherwise.
        // Its y is 350 in case 1 and 359 otherwise.
        final MyImgButton yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("064"),
                MyMainMenu.anniuAtlas.findRegion("064"), MySwitch.addParty ? 190 : (MySwitch.isCaseA == 0 ? 190 : 320), MySwitch.isCaseA == 1 ? 350 : 359, "yes", 0);
        final MyImgButton no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("052"), MyMainMenu.anniuAtlas.findRegion("052"), 444, 360, "no", 0);

        // no1 is built only in cases 1 and 2; in other cases it stays null.
        MyImgButton no1 = null;
        if (MySwitch.isCaseA == 1) {
            no1 = new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"), MyMainMenu.publicAtlas.findRegion("b039"), 650, 66, "no", 0);
        } else if (MySwitch.isCaseA == 2) {
            no1 = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), MyMainMenu.publicAtlas.findRegion("close"), 650, 66, "no", 0);
        }

        // In case 0 this button sits at 180,400, and otherwise at 380,360.
        final MyImgButton disanfang = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("partypay"), MyMainMenu.anniuAtlas.findRegion("partypay"), MySwitch.isCaseA == 0 ? 180 : 380, MySwitch.isCaseA == 0 ? 400 : 360, "disanfang", 0);
        disanfang.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                // The whole top layer is cleared, taking the backdrop and panel with it. The
                // party-pay flag is set before the message goes out.
                GStage.clearLayer(GLayer.top);
                disanfang.remove();
                disanfang.clear();

                MyGameData.setPartPay(true);

                if (isChaoZhi(payID)) {
                    GMessage.send(35);
                } else {
                    GMessage.send(payID);
                }
            }
        });

        titleGroup.addActor(bg);
        titleGroup.addActor(info);
        titleGroup.addActor(zi2);
        titleGroup.addActor(yes);

        if (MySwitch.addParty) {
            titleGroup.addActor(disanfang);
        }

        titleGroup.addActor(gift);
        if (isShowParty()) {
            titleGroup.addActor(no1);
        } else {
            titleGroup.addActor(no);
        }

        GStage.addToLayer(GLayer.top, titleGroup);

        ScaleToAction ta = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);

        // The origin is the centre of the 848x480 area, so the scale from 0.3 to 1 grows outward
        // from the middle.
        titleGroup.setOrigin(424, 240);
        titleGroup.setScale(0.3f, 0.3f);
        titleGroup.addAction(ta);
        titleGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only presses that land on a MyImgButton are claimed, so taps on the panel image,
                // text or gift do not start the close animation; touchUp reaches this listener
                // only for claimed presses.
                return event.getTarget() instanceof MyImgButton;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer closes the panel.
                if (event.getPointer() == 0) {
                    final Actor bt = event.getTarget();
                    // The panel first shrinks to zero over 0.3s, and only then is the choice
                    // handled. A target named "yes" buys; any other name, which here means the
                    // "no" and close buttons, cancels.
                    SequenceAction sc = Actions.sequence(
                            Actions.scaleTo(0, 0, 0.3f, Interpolation.pow2In),
                            GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                @Override
                                public boolean run(float delta, Actor actor) {
                                    if (bt.getName().equals("yes")) {
                                        GSound.playSound("u_btn_click.ogg");
                                        GStage.removeActor(GLayer.top, titleGroup);
                                        GStage.removeActor(GLayer.top, mengban);
                                        // The fail, rush and reStart flags are stored only when
                                        // buying; the cancel branch acts on them directly instead.
                                        isFailLibao = fail;
                                        isRushLibao = rush;
                                        isReStartLibao = reStart;

                                        if (isChaoZhi(payID)) {
                                            GMessage.send(35);
                                        } else {
                                            GMessage.send(payID);
                                        }

                                    } else {
                                        GSound.playSound("u_cancel.ogg");
                                        GStage.removeActor(GLayer.top, titleGroup);
                                        GStage.removeActor(GLayer.top, mengban);
                                        // On cancel, the progress bar restarts its action from the
                                        // start. rush wins over reStart, so both set means the
                                        // countdown runs and changeFail is not called.
                                        if (fail) {
                                            System.out.println("自动读条");
                                            failpar.clearActions();
                                            failpar.addAction(failparAction());
                                        }
                                        if (rush) {//冲刺倒计时
                                            daojishi();
                                        } else if (reStart) {
                                            changeFail();
                                        }
                                    }
                                    return true;
                                }
                            })
                    );

                    titleGroup.addAction(sc);
                }
            }
        });
    }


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

        MyImage labelLuckyCoin=new MyImage(plotBattlefieldAtlas.findRegion("tiaozhan12"),27,27,0);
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
                            // A tutorial run left without a win ends tutorial mode too.
                            MyMainMenu.isTeach = false;
                        }
                        // The flag is set to 1 only while it is still 0. Later finishes leave it
                        // as it is.
                        int guide=MyData.gameData.getChallOpen();
                        if(guide==0){
                            MyData.gameData.setChallOpen(1);
                        }

                        // Save before the screen changes so the record reflects this run.
                        GRecord.writeRecord(0,MyData.gameData);
                        setRankStatus(ST_USEITEM);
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
        bgOpacity.createRectangle(true,0,0,GMain.GAME_WIDTH,GMain.GAME_HEIGHT);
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
            group_success.addActor(labelLuckyCoin);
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
        group_success.addAction(Actions.repeat(-1,temp2));

        // Four images with counters beneath them, one per shujiaoFontNum value, spaced 70 px
        // apart.
        if(MyMainMenu.isEndlessFont){
            MyImage shujiao1=new MyImage(mapObjectsAtlas.findRegion("sj1"),550,10, 0);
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
            group_success.addActor(shujiao1);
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


    /**
     * Builds a full-screen tip popup on the top layer. type 0 only closes it. type 1 with
     * jiFeiType 0 checks the selected role's level, and type 1 with jiFeiType 1 offers a gift on
     * close. textIndex 0 to 12 picks the text; any other value leaves the label text null.
     */
    private void initGongLue(int type, int jiFeiType, int textIndex) {
        Group gongLue = new Group();
        GShapeSprite sp = new GShapeSprite();
        sp.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        sp.setColor(MyMainMenu.mengBanColor);
        gongLue.addActor(sp);
        MyImage bg = new MyImage(
                plotBattlefieldAtlas.findRegion("53"), 424, 240, 4);
        String text_gonglue = null;
        switch (textIndex) {
            case 0:
                text_gonglue = "    升级奥特曼或者携带坐\n骑能显著带来分数提升！";
                break;
            case 1:
                text_gonglue = "    不要漏掉任何地图的点\n石成金道具，也可购买奥特\n曼之光碰碰运气。";
                break;
            case 2:
                text_gonglue = "    冲刺时候附带金币磁石\n效果，可以用冲刺技能来收\n集头像。";
                break;
            case 3:
                text_gonglue = "    升级奥特曼可以增加飞\n币爆率！";
                break;
            case 4:
                text_gonglue = "    尽量多踩怪物来增加杀\n怪数量，冲刺可以消灭沿途\n所有怪物";
                break;
            case 5:
                text_gonglue = "    沿着金币的弧线跳跃既\n安全又可以获得bonus。";
                break;
            case 6:
                text_gonglue = "    灵魂燃烧和任意冲刺技\n能都可以增加冲刺距离！";
                break;
            case 7:
                text_gonglue = "    升级奥特曼可以延长变\n身时间或者购买护盾，可\n拦截更多导弹！";
                break;
            case 8:
                text_gonglue = "    使用护盾等道具增加存\n活时间，可更轻松捕捉宝箱！";
                break;
            case 9:
                text_gonglue = "    携带一个飞行宠物能有\n效的收集飞币或道具！";
                break;
            case 10:
                text_gonglue = "    在角色面板取消坐骑和\n宠物的装备过关就可以了。";
                break;
            case 11:
                text_gonglue = "    购买护盾可让BOSS\n战斗变得更加简单。";
                break;
            case 12:
                text_gonglue = "    提高技巧，避开金币!~~";
                break;
        }
        final BitmapFont jtf = GAssetsManager.getBitmapFont("gonglue.fnt");
        Label.LabelStyle ls = new Label.LabelStyle(jtf, new Color(1f, 1f, 1f, 1.0f));
        Label gonglue = new Label(text_gonglue, ls);
        gonglue.setPosition(287, 214);
        MyImgButton finish = null;
        switch (type) {
            case 0:
                finish = new MyImgButton(
                        MyMainMenu.anniuAtlas.findRegion("025"),
                        MyMainMenu.anniuAtlas.findRegion("025"),
                        343, 292, "gonglv2", 0);
                break;
            case 1:
                switch (jiFeiType) {
                    case 0:
                        // Level caps per selected role are 80, 100 and 120. isRoleMax is only ever
                        // set to true here, and the close handler reads it later.
                        switch (MyData.gameData.getRoleSelectId()) {
                            case 0:
                                if (MyData.gameData.getRoleLev_0() >= 80) {
                                    isRoleMax = true;
                                }
                                break;
                            case 1:
                                if (MyData.gameData.getRoleLev_1() >= 100) {
                                    isRoleMax = true;
                                }
                                break;
                            case 2:
                                if (MyData.gameData.getRoleLev_2() >= 120) {
                                    isRoleMax = true;
                                }
                                break;
                        }
                        break;
                }
                // A maxed role gets the "025" button; otherwise the "2" button is shown, and
                // closing it sends message 19.
                if (isRoleMax) {
                    finish = new MyImgButton(
                            MyMainMenu.anniuAtlas.findRegion("025"),
                            MyMainMenu.anniuAtlas.findRegion("025"),
                            343, 292, "gonglv2", 0);
                } else {
                    finish = new MyImgButton(
                            plotBattlefieldAtlas.findRegion("2"),
                            plotBattlefieldAtlas.findRegion("2"),
                            343, 292, "gonglv2", 0);
                }
                break;
        }
        finish.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The font is unloaded on every close, so each popup loads "gonglue.fnt" again.
                GAssetsManager.unloadFont("gonglue.fnt");
                switch (type) {
                    case 0:
                        GStage.removeActor(GLayer.top, gongLue);
                        break;
                    case 1:
                        switch (jiFeiType) {
                            case 0:
                                GStage.removeActor(GLayer.top, gongLue);
                                if (!isRoleMax) {
                                    GMessage.send(19);
                                }
                                break;
                            case 1:
                                //购买礼包
                                GStage.removeActor(GLayer.top, gongLue);
                                // The gift popup is skipped only when both switches are set and
                                // either autoAddGift() returns false or pass50() is true. With
                                // short-circuit evaluation, autoAddGift() runs only when both
                                // switches are set, and pass50() runs only after autoAddGift()
                                // returns true.
                                if (MySwitch.isXiaoMi && MySwitch.isDXNoGift
                                        && (!MyGift.autoAddGift() || pass50())) {
                                    break;
                                }
                                addLibao(false, false, false, false, true);
                                break;
                        }
                        break;
                }
            }
        });
        // Order sets draw order: the background first, then the button, then the text on top.
        gongLue.addActor(bg);
        gongLue.addActor(finish);
        gongLue.addActor(gonglue);
        GStage.addToLayer(GLayer.top, gongLue);
    }

    /**
     * Runs only when isChaseHongbao is set, and it marks appearBaoXiang.
     */
    private void initHongBao() {
        if (MyMainMenu.isChaseHongbao) {
            GAnimationManager.load("hongbao");
            final MyPetSprite hongBao = new MyPetSprite("hongbao", "move", (byte) 2);
            hongBao.setPosition(800, 68);
            GStage.addToLayer(GLayer.sprite, hongBao);
            hongBao.changeAnimation(hongBao.getAnimationPack(), "jump_up");
            MyRank.appearBaoXiang = true;
            // Timeline: 20 s moving left from x 800 to 290, then three jumps of 2 s out and 12 s
            // back. That is 20 + 3 × 14 = 62 s before removal. Each jump returns to x 290.
            MoveByAction left = Actions.moveBy(-510, 0, 20);
            RepeatAction jump = Actions.repeat(3, Actions.sequence(Actions.moveBy(300, 0, 2, Interpolation.pow3Out), Actions.moveBy(-300, 0, 12)));
            Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float v, Actor actor) {
                    hongbaoIndex = 1;
                    GStage.removeActor(GLayer.sprite, hongBao);
                    hongBao.free();
                    return true;
                }
            });
            Action spam = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float delta, Actor actor) {
                    // Runs in parallel with the movement. Each tick has a 50% chance to drop a red
                    // packet. The first tick comes at once because spam comes before the 5 s
                    // delay.
                    if (Math.random() > 0.5) {
                        addBossHongbao(hongBao, 0f);
                    }
                    return true;
                }
            });
            DelayAction delay = Actions.delay(5);
            hongBao.addAction(Actions.sequence(left, jump, remove));
            // This repeat never ends by itself. It is no longer acted on once the remove step
            // takes the sprite off the stage.
            hongBao.addAction(Actions.repeat(-1, Actions.sequence(spam, delay)));
        }
    }

    //抽奖
    private void initLottery() {
        // Particles get their own group on the particle layer, under the lottery panel on top.
        particlesGroup = new GEffectGroup();
        GStage.addToLayer(GLayer.particle, particlesGroup);
        lotteryAtlas = GAssetsManager.getTextureAtlas("lottery.pack");
        MyData.loadLotteryData("lottery");
        final Group lottery = new Group();
        GStage.addToLayer(GLayer.top, lottery);
        //全屏遮罩
        GShapeSprite sp = new GShapeSprite();
        sp.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        sp.setColor(MyMainMenu.mengBanColor);
        lottery.addActor(sp);
        MyImage bg = new MyImage(MyMainMenu.publicAtlas.findRegion("011"), 424, 255, 4);
        MyImage title = null;
        // channel is 1 only when both isSimId and isPayWay are 0. The "003" title needs channel 0
        // plus isJudgeAB.
        int channel = (MySwitch.isSimId == 0 && MySwitch.isPayWay == 0) ? 1 : 0;
        if (channel == 0 && MySwitch.isJudgeAB) {
            title = new MyImage(lotteryAtlas.findRegion("003"), 424, 86.5f, 4);

        } else {
            title = new MyImage(lotteryAtlas.findRegion("003a"), 424, 86.5f, 4);
        }
        System.out.println("++++++++++++++++++++++++++++++" + !MySwitch.isJudgeAB);
        touch = new MyImage(lotteryAtlas.findRegion("008"), 424, 400, 4);
        // The panel and each box fade from 0.2 to full alpha over 0.5 s.
        lottery.setColor(1, 1, 1, 0.2f);
        lottery.addAction(Actions.alpha(1f, 0.5f));
        lottery.addActor(bg);
        lottery.addActor(title);
        lottery.addActor(touch);
        Group box = new Group();
        // Bottom row box0 to box3 sits at x 175, 305, 435, 565. Each question mark is offset by
        // +45 x and +60 y.
        for (int i = 0; i < 4; i++) {
            MyImgButton lotteryBox = new MyImgButton(
                    MyMainMenu.publicAtlas.findRegion("002"),
                    MyMainMenu.publicAtlas.findRegion("002"),
                    175 + i * 130, 155, "box" + i, 0);
            MyImage question = new MyImage(
                    lotteryAtlas.findRegion("023"),
                    220 + i * 130, 215, 4);
            lotteryBox.setOrigin(64, 54.5f);
            lotteryBox.setColor(1, 1, 1, 0.2f);
            lotteryBox.addAction(Actions.alpha(1f, 0.5f));
            box.addActor(lotteryBox);
            box.addActor(question);
        }
        // In the top row, box7 is the VIP box. It uses region "019", sits 5 px lower, has no
        // question mark and stands out at 1.15 scale.
        for (int i = 4; i < 8; i++) {
            MyImgButton lotteryBox = new MyImgButton(
                    i == 7 ? lotteryAtlas.findRegion("019") : MyMainMenu.publicAtlas.findRegion("002"),
                    i == 7 ? lotteryAtlas.findRegion("019") : MyMainMenu.publicAtlas.findRegion("002"),
                    175 + (i - 4) * 130, i == 7 ? 260 : 265, "box" + i, 0);
            MyImage question = new MyImage(
                    lotteryAtlas.findRegion("023"),
                    220 + (i - 4) * 130, 325, 4);
            lotteryBox.setOrigin(64, 54.5f);
            lotteryBox.setColor(1, 1, 1, 0.2f);
            lotteryBox.addAction(Actions.alpha(1f, 0.5f));
            box.addActor(lotteryBox);
            if (i != 7)
                box.addActor(question);
            if (i == 7)
                lotteryBox.standOut(1.15f);
        }
        final MyImage great = new MyImage(
                lotteryAtlas.findRegion("020"), 617, 335, 4);
        box.addActor(great);

        // The VIP reward is drawn once per panel from ids 1001 to 1004, before any box is pressed.
        int random = GTools.getRandom(1001, 1004);
        if (random > -1) {
            vipLottery = getRandomLottery(random);
            addLotteryRandomRemove(vipLottery.getId());
        }
        box.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch, so this group receives touchUp.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer counts, so a second finger cannot open another box.
                if (event.getPointer() == 0) {
                    Actor actor = event.getTarget();
                    GSound.playSound("u_getitem.ogg");
                    if (actor.getName().equals("box7")) {
                        getVipLottery(lottery, (MyImgButton) actor, great);
                    }
                    // Only box0 to box6 are ordinary boxes. box7 is handled above, and the loop
                    // leaves it alone.
                    for (int i = 0; i < 7; i++) {
                        if (actor.getName().equals("box" + i)) {
                            lotteryRandomRemove.clear();
                            pressButtonIndex = i;
                            // A reward is given only when the 1 to 100 roll is above task's drop
                            // value. With drop 70, only rolls 71 to 100 win, a 30% chance.
                            if (GTools.getRandom(1, 100) > task.getDrop()) {
                                int random = judgeLotteryRandomRemove();
                                if (random > -1) {
                                    randomLottery = getRandomLottery(random);
                                    addLotteryRandomRemove(randomLottery.getId());
                                }
                                // A 25-count type 6 reward also records medal 10.
                                if (randomLottery.getType() == 6 && randomLottery.getNum() == 25) {
                                    MyMainMenu.saveMedalData(10, 0);
                                }
                                getLotteryNum(randomLottery);
                            }
                            // The six fixed rewards are rebuilt on every press. particle_bombstar
                            // must already be non-null at this point.
                            initLottery410();
                            particle_bombstar.create(
                                    215 + i * 130, 215, particlesGroup);
                            Action reset = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                @Override
                                public boolean run(float delta, Actor actor) {
                                    // Removes and empties the panel. It then shows the results,
                                    // unless isLTMB is set and rankId is below 4; in that case it
                                    // returns to the map.
                                    lottery.remove();
                                    lottery.clear();
                                    if (!GMessage.isLTMB) {
                                        initLotteryShow();
                                    } else {
                                        if (MyMainMenu.rankId >= 4) {
                                            initLotteryShow();
                                        } else {
                                            retureMap();
                                        }
                                    }
                                    return false;
                                }
                            });
                            // Shake around the centre. Each cycle is +15, -15, -15, +15 degrees,
                            // so the net rotation is zero. Two cycles of 4 × 0.03 s plus the 0.03
                            // s delay make 0.27 s before reset runs.
                            actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
                            actor.addAction(Actions.sequence(
                                    Actions.repeat(2, Actions.sequence(
                                            Actions.rotateBy(15, 0.03f),
                                            Actions.rotateBy(-15, 0.03f),
                                            Actions.rotateBy(-15, 0.03f),
                                            Actions.rotateBy(15, 0.03f))),
                                    Actions.delay(0.03f),
                                    reset));
                        }
                    }
                    super.touchUp(event, x, y, pointer, button);
                }
            }
        });
        lottery.addActor(box);
    }

    /**
     * Fixed rewards with ids 2 to 7. The two coin rewards always total 5000. For example, coinNum
     * 120 gives a third reward of 4880, and the third reward ranges from 4700 to 4900.
     */
    private void initLottery410() {
        //金币
        int coinNum = GTools.getRandom(100, 300);
        firstLottery = new MyData.Lottery(2, 1, coinNum, 0, 0, 0,
                "金币", "016", false);
        //究极神翼
        secondLottery = new MyData.Lottery(3, 2, 10, 0, 0, 0,
                "究极神翼", "giftOpenFly", false);
        //金币
        thirdLottery = new MyData.Lottery(4, 1, 5000 - coinNum, 0, 0, 0,
                "金币", "016", false);
        //灵魂燃烧
        fourLottery = new MyData.Lottery(5, 5, 5, 0, 0, 0,
                "灵魂燃烧", "giftSoul", false);
        //钻石
        fiveLottery = new MyData.Lottery(6, 6, 150, 0, 0, 0,
                "钻石", "diamond", false);
        //护盾
        sixLottery = new MyData.Lottery(7, 3, 5, 0, 0, 0,
                "护盾", "giftShield", false);
    }


    /**
     * 抽奖结果
     */
    private void initLotteryShow(){
        lotteryFont = GAssetsManager.getBitmapFont("lottery.fnt");

        final Group group = new Group();
        GShapeSprite rect = new GShapeSprite();
        // The dim backdrop covers the full 848x480 screen behind the result panel.
        rect.createRectangle(true, 0,0, GMain.GAME_WIDTH,GMain.GAME_HEIGHT);
        rect.setColor(MyMainMenu.mengBanColor);
        group.addActor(rect);
        GStage.addToLayer(GLayer.top, group);

        MyImage bigFrame = new MyImage(MyMainMenu.publicAtlas.findRegion("011"), 424,255, 4);
        MyImage title = new MyImage(lotteryAtlas.findRegion("003a"), 424,251-164.5f, 4);
        group.addActor(bigFrame);
        group.addActor(title);

        //交换现在要显示的抽奖
        Array<MyData.Lottery> lotteries = new Array<MyData.Lottery>();
        lotteries.add(randomLottery);
        lotteries.add(firstLottery);
        lotteries.add(secondLottery);
        lotteries.add(thirdLottery);
        lotteries.add(fourLottery);
        lotteries.add(fiveLottery);
        lotteries.add(sixLottery);
        lotteries.add(vipLottery);

        // Swapping puts the drawn reward (randomLottery) into the slot the player pressed, and
        // moves whatever was there to slot 0, so the pressed frame always shows what was won.
        lotteries.swap(0,pressButtonIndex);

        Group items = new Group();
        // Slots 0 to 3 form the top row and 4 to 7 the second row, 115 px lower. Columns are 133
        // px apart. Slot 5 gives x = 1, y = 115, so its frame is at (293, 250).
        for(int i=0; i<8; i++){
            int x;
            int y;
            if(i>=4){
                x=i-4;
                y = 115;
            }else{
                x=i;
                y = 0;
            }

            // Slot 7 is the VIP slot and is laid out separately at a fixed position.
            if(i!=7){
                //每一个栏目的背景框
                if(pressButtonIndex == i){
                    MyImage frame = new MyImage(lotteryAtlas.findRegion("005"), 160+133*x,135+y,0);
                    group.addActor(frame);
                }else{
                    if(i!=7){
                        MyImage frame = new MyImage(lotteryAtlas.findRegion("004"), 160+133*x,135+y,0);
                        group.addActor(frame);
                    }else{
                        MyImage frame = new MyImage(lotteryAtlas.findRegion("035"), 160+133*x,135+y,0);
                        group.addActor(frame);
                    }
                }

                // A null slot is a fragment drop. It is rolled here, and its count is added to the
                // saved fragment total right away, for every null slot, not only the pressed one.
                if(lotteries.get(i) == null){
                    int rand = GTools.getRandom(0, 100);
                    //查找抽到哪个系列的碎片
                    for(int j=0; j<task.getDropTypeProbability().length; j++){
                        if(rand<=task.getDropTypeProbability()[j]){
                            dropForgID = task.getDropType()[j];
                            dropNum = task.getDropNum()[j];
                            break;
                        }
                    }

                    //这里这只名字
                    String name = null;
                    String img = null;
                    // Only IDs 1 to 6 credit a fragment. Any other ID leaves name and img null and
                    // adds nothing.
                    switch (dropForgID){
                        case 1:
                            name = "梦比优斯碎片";
                            img = "86";
                            MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0()+dropNum);
                            break;
                        case 2:
                            name = "赛罗碎片";
                            img = "89";
                            MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1() + dropNum);
                            break;
                        case 3:
                            name = "贝利亚碎片";
                            img = "90";
                            MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2() + dropNum);
                            break;
                        case 4:
                            name = "艾美拉娜公主碎片";
                            img = "87";
                            MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3() + dropNum);
                            break;
                        case 5:
                            name = "银河碎片";
                            img = "88";
                            MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4() + dropNum);
                            break;
                        case 6:
                            name = "艾克斯碎片";
                            img = "92";
                            MyData.gameData.setRoleFrag5(MyData.gameData.getRoleFrag5() + dropNum);
                            break;
                    }
                    MyImage forg = new MyImage(MyMainMenu.publicAtlas.findRegion(img), 227.5f+133*x, 245-45+y, 4);
                    forg.setOrigin(forg.getWidth()/2, forg.getHeight()/2);
                    forg.setScale(0.8f);
                    group.addActor(forg);

                    Label label = new Label(name, new Label.LabelStyle(lotteryFont, new Color(0xffcc00ff))) ;
                    label.setWrap(true);
                    label.setWidth(105);
                    // In libGDX Align, 10 is top (2) combined with left (8).
                    label.setAlignment(Align.topLeft);
                    label.setPosition(230 + 133 * x - label.getWidth() / 2, 100 + 45 + y);

                    MyNumber num = new MyNumber(lotteryAtlas.findRegion("007"), 217.5f + 133 * x, 265 - 45 + y, 0, -2, dropNum, 10) ;
                    MyImage numB = new MyImage(lotteryAtlas.findRegion("006"), 218 + 133 * x, 267 - 45 + y, 2) ;

                    group.addActor(num);
                    group.addActor(numB);
                    group.addActor(label);
                }else{
                    MyImage forg = new MyImage(MyMainMenu.publicAtlas.findRegion(lotteries.get(i).getImage()), 222.5f+133*x, 245-51+y, 4);
                    forg.setOrigin(forg.getWidth()/2, forg.getHeight()/2);
                    forg.setScale(0.5f);
                    group.addActor(forg);

                    MyNumber num = new MyNumber(lotteryAtlas.findRegion("007"), 217.5f + 133 * x, 265 - 45 + y, 0, -2, lotteries.get(i).getNum(), 10);
                    MyImage numB = new MyImage(lotteryAtlas.findRegion("006"), 218 + 133 * x, 267 - 45 + y, 2);

                    group.addActor(num);
                    group.addActor(numB);

                    //这里显示具体的效果
                    Label label = new Label(lotteries.get(i).getInfo(), new Label.LabelStyle(lotteryFont, new Color(0xffcc00ff)));
                    label.setPosition(226 + 133 * x - label.getWidth() / 2, 100 + 45 + y);
                    group.addActor(label);
                }
            }else{
                //VIP领取奖品
                if (MyData.gameData.isVIP()) {
                    MyImage frame = new MyImage(lotteryAtlas.findRegion("035"), 559,250,0);

                    //判断是什么抽奖品
                    MyImage forg = new MyImage(MyMainMenu.publicAtlas.findRegion(vipLottery.getImage()), 621.5f,309, 4);
                    forg.setOrigin(forg.getWidth() / 2, forg.getHeight() / 2);
                    forg.setScale(0.5f);

                    MyNumber num = new MyNumber(lotteryAtlas.findRegion("007"), 616.5f, 335, 0, -2, vipLottery.getNum(), 10);
                    MyImage numB = new MyImage(lotteryAtlas.findRegion("006"), 617, 337, 2);

                    group.addActor(frame);
                    group.addActor(forg);
                    group.addActor(num);
                    group.addActor(numB);

                    //进行VIP奖励处理
                    if (!isGetVipLettery) {
                        getLotteryNum(vipLottery);
                    }
                } else {
                    // A non-VIP player sees only a randomly picked placeholder image in the VIP
                    // slot, and nothing is credited.
                    MyImage frame = new MyImage(lotteryAtlas.findRegion("035"), 559,250,0);
                    String[] quanIMG = {"024","025","026","027","028","029"};
                    MyImage forg = new MyImage(lotteryAtlas.findRegion(quanIMG[GTools.getRandom(0,quanIMG.length-1)])
                            , 621.5f,309, 4);
                    group.addActor(frame);
                    group.addActor(forg);
                }
                // Slot 7 is the last index, so this break only ends the loop at its natural end.
                break;
            }
        }

        String name;
        int num;
        // With no drawn reward the summary uses dropNum, which at this point holds the count from
        // the last fragment roll in the loop. It must be read before the reset below.
        if(randomLottery == null){
            name = getLotteryForgName();
            num = dropNum;
        }else{
            name = getLotteryName(randomLottery);
            num = randomLottery.getNum();
        }

        if(isGetVipLettery){
            MyMainMenu.hint("获得:" + name+"x"+num+"!", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
        }else{
            if (MyData.gameData.isVIP())
                MyMainMenu.hint("获得:" + name+"x"+num+"、"+ getLotteryName(vipLottery)+"x"+vipLottery.getNum()+"!", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
            else
                MyMainMenu.hint("获得:" + name+"x"+num+"!", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
        }
        // These are cleared so the next showing starts without a leftover VIP flag or drop.
        isGetVipLettery = false;
        dropNum = 0;
        dropForgID = 0;

        MyImgButton claseButton;
        // The close button's art and position depend on MyGift.isCaseA. In cases 3 and 5 it stays
        // hidden for 2 s and then fades in over 0.3 s.
        if (MyGift.isCaseA == 0){
             claseButton = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), MyMainMenu.publicAtlas.findRegion("close"),704,45, "sure", 0);
        }else if (MyGift.isCaseA == 4){
             claseButton = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), MyMainMenu.publicAtlas.findRegion("close"),704,45, "sure", 0);
        }
        else if (MyGift.isCaseA == 2){
             claseButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"),664,480-400, "sure", 0);
        }
        else if (MyGift.isCaseA == 3){
             claseButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"),150+0,480-400, "sure", 0);
            claseButton.setVisible(false);
            claseButton.addAction(Actions.sequence(
                            Actions.alpha(0f, 0),Actions.delay(2f),Actions.alpha(1f,0.3f),Actions.visible(true)));
        }else if(MyGift.isCaseA == 5){
             claseButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"),664,480-400, "sure", 0);
            claseButton.setVisible(false);
            claseButton.addAction(Actions.sequence(
                            Actions.alpha(0f, 0),Actions.delay(2f),Actions.alpha(1f,0.3f),Actions.visible(true)));

        }
        else {
             claseButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"),150,480-400, "sure", 0);
        }
        // This fade runs alongside any delayed fade-in already queued on the button.
        claseButton.addAction(Actions.sequence(
                Actions.alpha(0f, 0),Actions.alpha(1f,0.5f)
        ));


        //一键抽取
        allGetPriceImage = new MyImgButton(lotteryAtlas.findRegion("021c"),lotteryAtlas.findRegion("021c"),
                465-170,480-35,"allGetprice",0);

        //礼包
        switch (MyGift.isCaseA) {
            case 2:
                allGetButton = new MyImgButton(lotteryAtlas.findRegion("036"),lotteryAtlas.findRegion("036"),
                        625-171,480-115,"allGet",0);
                allGetButton1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"),664,480-400, "allGet", 0);
                allGetButton1.setVisible(false);
                allGetButton1.setTouchable(null);
                break;
            case 3:
            case 1:
                allGetButton = new MyImgButton(lotteryAtlas.findRegion("021b"),lotteryAtlas.findRegion("021b"),
                        625-171,480-115,"allGet",0);
                allGetButton1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"),664,480-400, "allGet", 0);
                break;
            case 0:
                allGetButton = new MyImgButton(lotteryAtlas.findRegion("021"),lotteryAtlas.findRegion("021"),
                        365-170,480-115,"allGet",0);
                cancelButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"),MyMainMenu.anniuAtlas.findRegion("060"),
                        635-171,480-115,"close",0);
                cancelButton.addListener(new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        GSound.playSound("u_buttom.ogg");
                        return true;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        retureMap();
                    }
                });
                break;
            case 4:
                allGetButton = new MyImgButton(lotteryAtlas.findRegion("021"),lotteryAtlas.findRegion("021"),
                        625-171,480-115,"allGet",0);
                allGetButton1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"),664,480-400, "allGet", 0);
                allGetButton1.setVisible(false);
                allGetButton1.setTouchable(null);
                break;
            case 5:
                allGetButton = new MyImgButton(lotteryAtlas.findRegion("021"),lotteryAtlas.findRegion("021b"),
                        625-171,480-115,"allGet",0);
                allGetButton1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"),664,480-400, "allGet", 0);
                allGetButton1.setVisible(false);
                allGetButton1.setTouchable(null);
        }

        //是否可以领取礼包
        if(MyGift.autoAddGift()){
            allGetButton.addAction(Actions.sequence(
                    Actions.alpha(0f, 0),Actions.alpha(1f,0.5f)
            ));
            allGetButton.standOut(1.15f);
        }

        claseButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                retureMap();
            }
        });

        //领取礼包
        allGetButton.addListener(new MyInputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                // The claim button and allGetButton1 send the same message, so both trigger one
                // claim path.
                GMessage.send(42);
            }
        });

        // allGetButton1 is created only when isCaseA is not 0, so every use of it is guarded the
        // same way.
        if (MyGift.isCaseA != 0) {
            allGetButton1.addListener(new MyInputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_buttom.ogg");
                    GMessage.send(42);
                }
            });

        }

        group.addActor(items);
        group.addActor(claseButton);
        group.addActor(allGetButton);
        if (MyGift.isCaseA == 0)
        group.addActor(cancelButton);
        // In case 3 the claim button's art follows GMessage.getBuy(). It is resized to the new
        // region and shifted by (104, 10) from its position in the switch.
        if (MyGift.isCaseA == 3){
            TextureRegion region = null;
            if (GMessage.getBuy() == 0){
                region = new TextureRegion(MyMainMenu.anniuAtlas.findRegion("021"));
            }else {
                region = new TextureRegion(MyMainMenu.anniuAtlas.findRegion("064"));
            }
            allGetButton.setTextureRegion(region);
            allGetButton.setSize(region.getRegionWidth(),region.getRegionHeight());
            allGetButton.moveBy(180-76,0f+10f);
            // When GMessage.getSuperBuy() is 0, the full-screen backdrop gets allGetButton's first
            // listener, so a tap anywhere on it acts like that button.
            if (GMessage.getSuperBuy() == 0)
            rect.addListener(allGetButton.getListeners().get(0));
        }
        if (MyGift.isCaseA != 0)
            group.addActor(allGetButton1);
        // The price panel is shown for every case except 0 and 4.
        if (MyGift.isCaseA != 0 && MyGift.isCaseA != 4 ){
            showBCDFPrice(group, "20", MyGift.isCaseA);
        }
    }

    /**
     * 初始化地图信息
     */
    private void initMap(){
        changeMap(MAPNAME);
    }

    /**
     * 初始化地图的背景
     */
    private void initMapBG(){

        // The random background comes from one of three index ranges: 0 to 2, 3 to 5, or 7 to 9.
        // Index 6 is never chosen this way.
        if(MyMainMenu.modelType != 1){
            //背景随机
            switch (GTools.getRandom(0,2)){
                case 0:
                    tempBgIndex = GTools.getRandom(0,2);
                    break;
                case 1:
                    tempBgIndex = GTools.getRandom(3,5);
                    break;
                case 2:
                    tempBgIndex = GTools.getRandom(7,9);
                    break;
            }
        }else{
            // In model type 1 this also sets the static task that the reward screen later reads.
            task = MyData.taskData.get(MyMainMenu.rankId);
            tempBgIndex = task.getBgId();
        }

        changeBG(tempBgIndex);
    }



    //applies the effect of the opened wish; the current pet, mount or role selection is saved before it is replaced
    private void initOpenWish(MyData.Wish wish){
        // Ids outside 1 to 26 reach the default branch and change nothing.
        switch (wish.getId()){
            case 1:
                roleRelay = 1;
                break;
            case 2:
                deathFly = 1;
                break;
            case 3:
                isChangeGold = true;
                break;
            case 4:
                // The current pet id and taken flag are copied before they are overwritten. Moving
                // these reads below the setters would store the wish's own pet, and the player's
                // choice could not be put back.
                tempWishPetId = MyData.gameData.getPetSelectId();
                tempPetIsTake = MyData.gameData.isTakePet();

                MyData.gameData.setPetSelectId(8);
                MyData.gameData.setTakePet(true);

                isChangePet = true;
                break;
            case 5:
                // Wishes 5 and 6 share the same snapshot fields. Here the level saved is from slot
                // 1, while wish 6 saves slot 2, so a restore has to write tempWishMountLev back to
                // the slot that matches the wish.
                tempWishMountId = MyData.gameData.getMountSelectId();
                tempWishMountLev = MyData.gameData.getMountLev_1();
                tempMountIsTake = MyData.gameData.isTakeMount();

                MyData.gameData.setMountSelectId(1);
                // The setters write straight into MyData.gameData, so level 35 stays on the
                // player's data until the snapshot is written back.
                MyData.gameData.setMountLev_1(35);
                MyData.gameData.setTakeMount(true);

                isChangeMount = true;
                break;
            case 6:
                tempWishMountId = MyData.gameData.getMountSelectId();
                tempWishMountLev = MyData.gameData.getMountLev_2();
                tempMountIsTake = MyData.gameData.isTakeMount();

                MyData.gameData.setMountSelectId(2);
                MyData.gameData.setMountLev_2(50);
                MyData.gameData.setTakeMount(true);

                isChangeMount = true;
                break;
            case 7:
                // Unlike pets and mounts, no taken flag is saved for roles, because a role is
                // always selected.
                tempWishRoleId = MyData.gameData.getRoleSelectId();
                tempWishRoleLev = MyData.gameData.getRoleLev_1();

                MyData.gameData.setRoleSelectId(1);
                MyData.gameData.setRoleLev_1(35);

                isChangeRole = true;
                break;
            case 8:
                tempWishRoleId = MyData.gameData.getRoleSelectId();
                tempWishRoleLev = MyData.gameData.getRoleLev_2();

                MyData.gameData.setRoleSelectId(2);
                MyData.gameData.setRoleLev_2(50);
                isChangeRole = true;
                break;
            case 9:
                tempWishPetId = MyData.gameData.getPetSelectId();
                tempPetIsTake = MyData.gameData.isTakePet();

                MyData.gameData.setPetSelectId(9);
                MyData.gameData.setTakePet(true);

                isChangePet = true;
                break;
            case 10:
                // This is a multiplier with 1 as the neutral value. Wish 10 is the only place that
                // raises it.
                DoubleGold = 2;
                break;
            case 11:
                goldFrequently = true;
                break;
            case 12:
                enemyKillIncrement = true;
                break;
            case 13:
                // showScoreNum is static, so the value set by wishes 13 to 16 outlives this screen
                // object. Nothing shown here resets it.
                showScoreNum = 5;
                break;
            case 14:
                showScoreNum = 10;
                break;
            case 15:
                showScoreNum = 15;
                break;
            case 16:
                showScoreNum = 20;
                break;
            case 17:
                // Ids 17 to 21 step by 200 (175 + 200 × (id − 17)), and ids 21 to 25 step by 500
                // (975 + 500 × (id − 21)). For example, id 23 gives 975 + 1000 = 1975.
                rushDistance = 175;
                isWishRush = true;
                break;
            case 18:
                rushDistance = 375;
                isWishRush = true;
                break;
            case 19:
                rushDistance = 575;
                isWishRush = true;
                break;
            case 20:
                rushDistance = 775;
                isWishRush = true;
                break;
            case 21:
                rushDistance = 975;
                isWishRush = true;
                break;
            case 22:
                rushDistance = 1475;
                isWishRush = true;
                break;
            case 23:
                rushDistance = 1975;
                isWishRush = true;
                break;
            case 24:
                rushDistance = 2475;
                isWishRush = true;
                break;
            case 25:
                rushDistance = 2975;
                isWishRush = true;
                break;
            case 26:
                // Wish 26 combines the 375 rush of wish 18 with the effects of wishes 1 and 2.
                rushDistance = 375;
                isWishRush = true;
                roleRelay = 1;
                deathFly = 1;
                break;
            default:
                break;
        }
    }



    //初始化粒子
    private void initParticleSystem() {
        // Many of the fields assigned here are static, so every call replaces the effect objects
        // other classes reach through MyRank, for all instances.
        particle_petbj = new GParticleSystem("UI_chongwubj.p", "particle.pack", 1, 1);
        particle_petbj.setToAdditiveGroup(false);
        bossdeath = new GParticleSystem("bossdeath.p", "particle.pack", 1, 1);
        bossdeath.setToAdditiveGroup(true);
        // Both mount flames load the same file into separate objects, so each one has its own
        // state.
        mountFire1 = new GParticleSystem("vehicle2air.p", "particle.pack", 1, 1);
        mountFire1.setToAdditiveGroup(true);
        mountFire2 = new GParticleSystem("vehicle2air.p", "particle.pack", 1, 1);
        mountFire2.setToAdditiveGroup(true);
        bossjisha=new GParticleSystem("bossjisha1.p","particle.pack",1,1);
        bossjisha.setToAdditiveGroup(true);
        guankashengli=new GParticleSystem("guankashengli1.p","particle.pack",1,1);
        guankashengli.setToAdditiveGroup(true);
        bossjisha2=new GParticleSystem("bossjisha2.p","particle.pack",1,1);
        guankashengli2=new GParticleSystem("guankashengli2.p","particle.pack",1,1);
        UI_zhuahuobaoxiang=new GParticleSystem("UI_zhuahuobaoxiang.p","particle.pack",1,1);
        UI_zhuahuobaoxiang.setToAdditiveGroup(true);
        UI_mubiaofenshu=new GParticleSystem("UI_mubiaofenshu.p","particle.pack",1,1);
        UI_mubiaofenshu.setToAdditiveGroup(true);
        particle_bombstar = new GParticleSystem("bombstar.p", "particle.pack", 20, 20);
        particle_bombstar.setToAdditiveGroup(true);
        particle_jump2 = new GParticleSystem("jump2.p", "particle.pack", 10, 10);
        particle_jump2.setToAdditiveGroup(true);
        particle_moveFog = new GParticleSystem("moveFog.p","particle.pack",5,5);
        particle_moveFog.setToAdditiveGroup(true);
        particle_coinDisappear=new GParticleSystem("coinDisappear.p","particle.pack",60,60);
        particle_coinDisappear.setToAdditiveGroup(true);
        particle_tread=new GParticleSystem("tread.p","particle.pack",20,20);
        particle_tread.setToAdditiveGroup(true);
        particle_dianshiCJ=new GParticleSystem("dianshiCJ.p","particle.pack",80,80);
        particle_dianshiCJ.setToAdditiveGroup(true);
        particle_misslieLine = new GParticleSystem("misslieLine.p", "particle.pack", 20, 20);
        particle_misslieLine.setToAdditiveGroup(true);
        particle_rush = new GParticleSystem("fly.p", "particle.pack", 1, 1);
        particle_rush.setToAdditiveGroup(true);
        particle_rushx15 = new GParticleSystem("flyx15.p", "particle.pack", 1, 1);
        particle_rushx15.setToAdditiveGroup(true);
        particle_rushx2 = new GParticleSystem("flyx2.p","particle.pack",1,1);
        particle_rushx2.setToAdditiveGroup(true);
        particle_rushS=new GParticleSystem("flyS.p","particle.pack",1,1);
        particle_rushS.setToAdditiveGroup(true);
        particle_magnet=new GParticleSystem("magnet.p","particle.pack",1,1);
        particle_magnet.setToAdditiveGroup(true);
        particle_magnetS=new GParticleSystem("magnetS.p","particle.pack",5,5);
        particle_magnetS.setToAdditiveGroup(true);

        particle_bigx15=new GParticleSystem("big2x15.p","particle.pack",1,1);
        particle_bigx15.setToAdditiveGroup(true);
        particle_bigx2=new GParticleSystem("big2x2.p","particle.pack",1,1);
        particle_bigx2.setToAdditiveGroup(true);
        particle_bigS = new GParticleSystem("big2S.p", "particle.pack", 1, 1);
        particle_bigS.setToAdditiveGroup(true);
        particle_shield=new GParticleSystem("shield.p","particle.pack",1,1);
        particle_shield.setToAdditiveGroup(true);
        particle_shieldx15=new GParticleSystem("shieldx15.p","particle.pack",1,1);
        particle_shieldx15.setToAdditiveGroup(true);
        particle_shieldx2=new GParticleSystem("shieldx2.p","particle.pack",1,1);
        particle_shieldx2.setToAdditiveGroup(true);
        particle_shieldS=new GParticleSystem("shieldS.p","particle.pack",1,1);
        particle_shieldS.setToAdditiveGroup(true);
        particle_shieldClear= new GParticleSystem("shieldClear.p","particle.pack",1,1);
        particle_shieldClear.setToAdditiveGroup(true);
        particle_eatItem=new GParticleSystem("eatItem.p","particle.pack",10,10);
        particle_eatItem.setToAdditiveGroup(true);
        particle_space=new GParticleSystem("space.p","particle.pack",3,3);
        particle_space.setToAdditiveGroup(true);
        particle_space1=new GParticleSystem("space1.p","particle.pack",1,1);
        particle1 = new GParticleSystem("missileFog.p", "particle.pack", 10, 20);
        particle1.setToAdditiveGroup(true);
        particle_speed=new GParticleSystem("speed.p","particle.pack",1,1);
        paopao=new GParticleSystem("paopao.p","particle.pack",10,10);
        paopao.setToAdditiveGroup(true);
        rankOverHole = new GParticleSystem("black hole_.p", "particle.pack", 1, 1);
        rankOverHole.setToAdditiveGroup(true);
        bossbeijizhong = new GParticleSystem("bossbeijizhong.p", "particle.pack", 5, 5);
        bossbeijizhong.setToAdditiveGroup(true);
        bossfangjineng = new GParticleSystem("bossfangjineng.p", "particle.pack", 1, 1);
        bossfangjineng.setToAdditiveGroup(true);

        bossskill011 = new GParticleSystem("bossskill011.p", "particle.pack", 1, 1);
        bossskill011.setToAdditiveGroup(true);
        bossskill022 = new GParticleSystem("bossskill022.p", "particle.pack", 1, 1);
        bossskill022.setToAdditiveGroup(true);
        bossskill033 = new GParticleSystem("bossskill033.p", "particle.pack", 1, 1);
        bossskill033.setToAdditiveGroup(true);
        bossskill044 = new GParticleSystem("bossskill044.p", "particle.pack", 1, 1);
        bossskill044.setToAdditiveGroup(true);
        bossskill055 = new GParticleSystem("bossskill055.p", "particle.pack", 1, 1);
        bossskill055.setToAdditiveGroup(true);
        bossskill066 = new GParticleSystem("bossskill066.p", "particle.pack", 1, 1);
        bossskill066.setToAdditiveGroup(true);
        bossskill077 = new GParticleSystem("bossskill077.p", "particle.pack", 1, 1);
        bossskill077.setToAdditiveGroup(true);
        bossskill088 = new GParticleSystem("bossskill088.p", "particle.pack", 1, 1);
        bossskill088.setToAdditiveGroup(true);

        Ultramanchidaojv=new GParticleSystem("Ultramanchidaojv.p","particle.pack",1,1);
        Ultramanchidaojv.setToAdditiveGroup(true);
        Ultramandianqiu=new GParticleSystem("Ultramandianqiu.p","particle.pack",12,12);
        Ultramandianqiu.setToAdditiveGroup(true);
        Ultramanguangxian=new GParticleSystem("Ultramanguangxian.p","particle.pack",1,1);
        Ultramanguangxian.setToAdditiveGroup(true);
        bossItem = new GParticleSystem("daoju1.p", "particle.pack", 5, 5);
        bossItem.setToAdditiveGroup(true);

        countdown=new GParticleSystem("countdown.p","particle.pack",1,1);
        countdown1=new GParticleSystem("countdown1.p","particle.pack",1,1);
        countdown1.setToAdditiveGroup(true);

        ui_missiontext=new GParticleSystem("ui_missiontext.p","particle.pack",3,3);
        ui_missiontext.setToAdditiveGroup(true);

        ui_libao2=new GParticleSystem("ui_libao2.p","particle.pack",1,1);
        ui_libao2.setToAdditiveGroup(true);
        ui_score=new GParticleSystem("ui_score.p","particle.pack",1,1);

        zhuaHuoBaoXiang=new GParticleSystem("ZhuaHuoBaoXiang.p","particle.pack",1,1);
        pk_quanL=new GParticleSystem("PK_quanL.px","particle.pack",1,1);
        pk_JieSuan=new GParticleSystem("PK_JieSuan.p","particle.pack",1,1);

        liBao_GouMaiFuHuo = new GParticleSystem("LiBao_GouMaiFuHuo.p", "particle.pack", 1, 1);
        chaozhilibao2 = new GParticleSystem("chaozhilibao2.p", "particle.pack", 1, 1);
        chaozhilibao2.setToAdditiveGroup(true);
        chongcianniu = new GParticleSystem("anniu_chongci.p", "particle.pack", 1, 1);
        ui_FuHuoAnNiu = new GParticleSystem("UI_FuHuoAnNiu.p","particle.pack",1,1);

        particle_roleBigS = new GParticleSystem("big2S_Red.p", "particle.pack", 1, 1);
        particle_roleBigS.setToAdditiveGroup(true);
        particle_roleBigx2 = new GParticleSystem("big2x2_RED.p", "particle.pack", 1, 1);
        particle_roleBigx2.setToAdditiveGroup(true);
        particle_roleBigx15 = new GParticleSystem("big2x15_RED.p", "particle.pack", 1, 1);
        particle_roleBigx15.setToAdditiveGroup(true);
        particle_roleSpace = new GParticleSystem("space_BLUE.p","particle.pack",1,1);
        particle_roleSpace.setToAdditiveGroup(true);

        beidongjineng = new GParticleSystem("beidongjineng.p","particle.pack",1,1);
        beidongjineng.setToAdditiveGroup(true);

        ui_BaoXiang = new GParticleSystem("UI_JieMianXiuGai_BaoXiang.p","particle.pack",1,1);
        ui_BaoXiang.setToAdditiveGroup(true);
        ui_JianTou = new GParticleSystem("UI_JieMianXiuGai_JianTou.p","particle.pack",1,1);

        boxopen_s=new GParticleSystem("boxopen_s.p","particle.pack",1,1);
        boxopen_s.setToAdditiveGroup(true);

        // get1000 is declared at the top of the class, but it only holds an effect after this
        // method has run.
        get1000 = new GParticleSystem("get1k.p","particle.pack",1,1);

        ui_huafei_jia1 = new GParticleSystem("UI_huafei_jia1.px", "particle.pack", 1, 1);
        ui_huafei_jia2 = new GParticleSystem("UI_huafei_jia2.px", "particle.pack", 1, 1);
        ui_huafei_jia5 = new GParticleSystem("UI_huafei_jia5.px", "particle.pack", 1, 1);
        ui_huafei_jia10 = new GParticleSystem("UI_huafei_jia10.px", "particle.pack", 1, 1);
        ui_huafei_light =  new GParticleSystem("UI_huafei_light.px", "particle.pack", 1, 1);
        ui_huafei_light.setToAdditiveGroup(true);
    }


    private void initPause() {
        // The payment interface is paused only when this switch is on.
        if (MySwitch.isPauseGame) {
            GMain.payInter.pause();
        }
        isPausePage = true;
        final GShapeSprite mengban = new GShapeSprite();
        // The mask covers the whole 848x480 stage, whose centre (424, 240) the pause panel uses.
        mengban.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        mengban.setColor(new Color(0, 0, 0, 0.5f));
        // 将蒙版添加到舞台
        GStage.addToLayer(GLayer.top, mengban);
        pauseGroup = new Group();
        battleField = GAssetsManager.getTextureAtlas("battlefield.pack");
        final MyImage paiLu = new MyImage(
                battleField.findRegion("117"),
                424, 240, 4);
        MyImage weiZhi = new MyImage(battleField.findRegion("116"),
                424, 114, 4);

        MyImgButton close = new MyImgButton(
                battleField.findRegion("114"),
                battleField.findRegion("114"), 299, 236, "goAgain", 0);

        MyImgButton shiFouList = new MyImgButton(
                battleField.findRegion("115"),
                battleField.findRegion("115"), 294, 142, "buyLibao", 0);

        MyImgButton shiPin = new MyImgButton(
                battleField.findRegion("113"),
                battleField.findRegion("113"), 299, 295, "goMenu", 0);

        pauseGroup.addActor(paiLu);
        pauseGroup.addActor(weiZhi);
        pauseGroup.addActor(close);
        // The gift button and its particle group (below) depend on the same flag, so either both
        // are shown or neither is.
        if (!MySwitch.isMovePauseGift) {
            pauseGroup.addActor(shiFouList);
        }
        final GEffectGroup libao = new GEffectGroup();
        // The particle is created even when the gift button is hidden, because the goAgain handler
        // always frees it.
        final GParticleSprite libaoPar = liBao_GouMaiFuHuo.create(shiFouList.getX() + shiFouList.getWidth() / 2,
                shiFouList.getY() + shiFouList.getHeight() / 2, libao);
        pauseGroup.addActor(shiPin);
        GStage.addToLayer(GLayer.top, pauseGroup);
        if (!MySwitch.isMovePauseGift) {
            GStage.addToLayer(GLayer.top, libao);
        }
        pauseGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                // Only a touch on a MyImgButton claims the event, so touchUp below runs only for
                // the buttons. The click sound still plays for a touch anywhere in the group.
                return event.getTarget() instanceof MyImgButton;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer acts, so a second finger cannot trigger a button as well.
                if (event.getPointer() == 0) {
                    super.touchUp(event, x, y, pointer, button);
                    if (event.getTarget().getName().equals("goAgain")) {
                        libaoPar.free();
                        GStage.removeActor(GLayer.top, pauseGroup);
                        GStage.removeActor(GLayer.top, mengban);
                        daojishi();
                        if (MySwitch.isJINLI) {
                            GMain.payInter.FriendsRank();
                        }
                        if (MySwitch.xiaomihengfuguanggao) {
                            GMain.payInter.FriendsRank();
                        }
                        // Only resuming clears isPausePage. The other buttons leave it set.
                        isPausePage = false;
                    }

                    if (event.getTarget().getName().equals("buyLibao")) {
                        addLibao(true, false, false, false, false);
                    }

                    if (event.getTarget().getName().equals("goMenu")) {
                        ifGoMenu();
                    }
                    if (event.getTarget().getName().equals("kefu")) {
                        kefu();
                    }
                }
            }
        });
        // The automatic gift popup on pause needs autoAddGift() and not pass50(). In case 3 it is
        // also held back while GMessage.is_12Min is set, any other positive case always shows it,
        // and zero or below shows nothing.
        if (MyGift.autoAddGift() && !pass50()) {
            // 暂停时
            if (MyGift.isCaseA == 3) {
                if (!GMessage.is_12Min) {
                    addLibao2(true, false, false, false);
                }
            } else if(MyGift.isCaseA>0){
                addLibao2(true,false,false,false);
            }
        }
    }

    private void initPet() {
        // No pet is shown when none is taken or during the tutorial.
        if (!MyData.gameData.isTakePet() || MyMainMenu.isTeach) {
            return;
        }
        // 宠物
        GAnimationManager.load(MyData.petData.get(MyData.gameData.getPetSelectId()).getName());
        pet = new MyPetSprite(
                MyData.petData.get(MyData.gameData.getPetSelectId()).getName(),
                "move", (byte) 2, true);
        pet.setPosition(180, 333);
        GStage.addToLayer(GLayer.sprite, pet);
    }

    /** PK结算 */
    private void initPkAccounts() {
        Group group = new Group();
        // The image is requested before the MyImage that names it by file, and the confirm handler
        // unloads it.
        GAssetsManager.getTextureRegion("12.jpg");
        MyImage backPic = new MyImage(
                "12.jpg", 0, 0, 0);
        group.addActor(backPic);
        // 道具结算
        MyImage skill = new MyImage(plotBattlefieldAtlas.findRegion("37"),
                424, 326, 4);
        MyNumber skillNumbers = new MyNumber(plotBattlefieldAtlas.findRegion("45"),
                424, 289, 4,
                0, topScore, 10);
        // 赛道里程
        MyImage landLenght = new MyImage(plotBattlefieldAtlas.findRegion("41"),
                360, 310,
                0);
        MyNumber landLenghtNumbers = new MyNumber(plotBattlefieldAtlas.findRegion("46"),
                landLenght.getX() + landLenght.getWidth() / 2, 311,
                0, 0, distance + lastJourney, 10);

        // The label and number are centred as one unit on x = 424: the label starts half of both
        // widths left of centre and the number follows it. With a label 100 wide and a number 60
        // wide, the label sits at 344 and the number at 444, so the pair spans 344 to 504 around
        // 424.
        landLenght.setPosition(424 - landLenght.getWidth() / 2 - landLenghtNumbers.getNumImageWidth() / 2,
                landLenght.getY());
        landLenghtNumbers.setPosition(landLenght.getX() + landLenght.getWidth(), 311);
        // 比赛结果
        MyImage thumbnail = new MyImage(plotBattlefieldAtlas.findRegion("42"),
                366, 334,
                0);
        MyImage icon = null;
        switch (MyMainMenu.pkCostType) {
            case 0:
                icon = new MyImage(MyMainMenu.publicAtlas.findRegion("032"),
                        431, 335,
                        0);
                break;
            case 1:
                icon = new MyImage(MyMainMenu.publicAtlas.findRegion("042"),
                        431, 335,
                        0);
                break;
        }
        MyPoolSprite summatition;
        int reward;
        if (isPkWin) {
            GAnimationManager.load("win");
            summatition = MyPoolSprite.getInstance(
                    "win", "win", 424, 245, null, 0);
            reward = MyMainMenu.pkGetRward;
        } else {
            GAnimationManager.load("lost");
            summatition = MyPoolSprite.getInstance(
                    "lost", "lost", 424, 245, null, 0);
            reward = 0;
        }
        MyNumber summatitionNumbers = new MyNumber(plotBattlefieldAtlas.findRegion("47"),
                447,
                336, 0, 0, reward,
                10);
        // Label, currency icon and reward number are centred together on x = 424, each placed
        // right after the one before it. This needs an icon, which is only built for pkCostType 0
        // or 1.
        thumbnail.setPosition(
                424 - thumbnail.getWidth() / 2 - icon.getWidth() / 2
                        - summatitionNumbers.getNumImageWidth() / 2, thumbnail.getY());
        icon.setPosition(thumbnail.getX() + thumbnail.getWidth(), icon.getY());
        summatitionNumbers.setPosition(icon.getX() + icon.getWidth(), summatitionNumbers.getY());
        MyImage background = new MyImage(plotBattlefieldAtlas.findRegion("40"),
                424, 244, 4);
        /* 玩家名字 */
        BitmapFont bitmapFont = GAssetsManager.getBitmapFont("english.fnt");
        Label playerName = new Label(
                MyData.gameData.getPlayerName(),
                new Label.LabelStyle(bitmapFont, new Color(255, 255, 255, 1)));
        playerName.setPosition(424 - playerName.getWidth() / 2, 236);
        // 对手名字
        Label opponentName = new Label(MyMainMenu.opponentName,
                new Label.LabelStyle(bitmapFont, new Color(255, 255, 255, 1)));
        opponentName.setPosition(638 - opponentName.getWidth() / 2, 215);
        opponentName.setScale(0.8f);
        // 对手的分数
        MyNumber opponentScore = new MyNumber(plotBattlefieldAtlas.findRegion("48"),
                638, 244,
                4, 0, opScore,
                10);
        // 对手的里程
        MyImage opLandLenght = new MyImage(plotBattlefieldAtlas.findRegion("41"),
                360, 255,
                0);
        MyNumber opLandLenghtNumbers = new MyNumber(plotBattlefieldAtlas.findRegion("46"),
                landLenght.getX() + landLenght.getWidth() / 2, 256,
                0, 0, opLenght, 10);

        // The opponent's label and mileage are centred on x = 638 in the same way as the player's
        // pair on 424. The x given when the number was built is replaced here.
        opLandLenght.setPosition(
                638 - opLandLenght.getWidth() / 2
                        - opLandLenghtNumbers.getNumImageWidth() / 2, opLandLenght.getY());
        opLandLenghtNumbers.setPosition(opLandLenght.getX() + opLandLenght.getWidth(), 256);

        //赛道
        MyImage pkRail = new MyImage(mapObjectsAtlas.findRegion("130"),
                638, 169,
                4);
        //主角头像
        MyImage playerHead = new MyImage(
                MyMainMenu.pkheadAtlas.findRegion("b" + (MyData.gameData.getPlayerHeadId() + 1)),
                636, 174, 4);

        MyImage score_wf = new MyImage(plotBattlefieldAtlas.findRegion("44"),
                360, 255,
                0);
        MyImage score_yinqin = new MyImage(plotBattlefieldAtlas.findRegion("43"),
                360, 255,
                0);

        // The winning side's graphic is shown full size at 245,45, and the other one is shrunk,
        // rotated and moved aside to 680,145.
        if (isPkWin) {
            score_wf.setPosition(245,45);
            score_yinqin.setRotation(60f);
            score_yinqin.setScale(0.5f);
            score_yinqin.setPosition(680,145);
        } else {
            score_yinqin.setPosition(245,45);
            score_wf.setRotation(60f);
            score_wf.setScale(0.5f);
            score_wf.setPosition(680,145);
        }
        MyImgButton queding = new MyImgButton(
            MyMainMenu.anniuAtlas.findRegion("001"),
            MyMainMenu.anniuAtlas.findRegion("001"), 356, 400, "queding", 0);
            // This is the reward the confirm button adds to gold or diamonds, depending on
            // pkCostType. A loss adds 0.
            int finalReward   = reward;
        // 确定按钮
        queding.addListener(
            new MyInputListener(){

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return false;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // The PK assets are released before leaving, and the image loaded by
                    // initPkAccounts is unloaded here.
                    GAssetsManager.unloadTextureAtlas("statistics.pack"); // 移除本关图集
                    GAssetsManager.unloadTexture("12.jpg");
                    switch (MyMainMenu.pkCostType) {
                        case 0:
                            MyData.gameData.setGold(MyData.gameData.getGold() + finalReward);
                            break;
                        case 1:
                            MyData.gameData.setDiamond(MyData.gameData.getDiamond() + finalReward);
                            break;
                    }
                    if (isPkWin) {
                        GAnimationManager.unload("win");
                    } else {
                        GAnimationManager.unload("lost");
                    }
                    // When the ranking changed, the ranking list is shown first and the screen
                    // switches to the menu only from its backToMenu.
                    if (isChangRanking) {
                        RankingListGroup rankingList = new RankingListGroup() {
                            @Override
                            public void backToMenu() {
                                super.backToMenu();
                                MyRank.this.setScreen(GMain.loadMenu);
                            }
                        };
                        GStage.addToLayer(GLayer.top, rankingList);
                    } else {
                        MyRank.this.setScreen(GMain.loadMenu);
                    }
                }
            });
        group.addActor(backPic);
        // The glow is added after the background and before the result sprite, so it draws between
        // them.
        MyMainMenu.pk_FaGuang.create(424, 177, group);
        group.addActor(summatition);
        group.addActor(skill);
        group.addActor(skillNumbers);
        group.addActor(landLenght);
        group.addActor(landLenghtNumbers);
        group.addActor(thumbnail);
        group.addActor(icon);
        group.addActor(summatitionNumbers);
        group.addActor(background);
        group.addActor(playerName);
        group.addActor(opponentName);
        group.addActor(opLandLenght);
        group.addActor(opLandLenghtNumbers);
        group.addActor(opponentScore);
        group.addActor(pkRail);
        group.addActor(playerHead);
        group.addActor(score_wf);
        group.addActor(score_yinqin);
        //  胜利加点光
        if (isPkWin) {
            // The victory glow is centred on score_wf, which the win branch above has placed at
            // full size.
            MyMainMenu.pk_ShengLi.create(score_wf.getX() + score_wf.getWidth() / 2, score_wf.getY() + score_wf.getHeight() / 2, group);
            MyMainMenu.pk_ShengLi2.create(score_wf.getX() + score_wf.getWidth() / 2, score_wf.getY() + score_wf.getHeight() / 2, group);
        }
        group.addActor(queding);
        GStage.addToLayer(GLayer.map, group);
    }

    /** PK倒计时 */
    private void initPkWait() {
        Group group = new Group();
        // This is the same background image as the PK result. The confirm handler below unloads
        // it.
        GAssetsManager.getTextureRegion("12.jpg");
        MyImage backPic = new MyImage(
                "12.jpg", 0, 0, 0);
        group.addActor(backPic);
        pk_quanL.create(424, 218, group);
        group.addActor(MyMainMenu.plyer);
        group.addActor(MyMainMenu.opponent);
        MyImage vsPic = new MyImage(MyMainMenu.publicAtlas.findRegion("vs"),
                424, 218, 4);
        group.addActor(vsPic);
        MyNumber topScoreNum = new MyNumber(MyMainMenu.publicAtlas.findRegion("041"),
                424, 274, 0, 0, topScore,
                10);
        // The number's x is replaced so that it is centred on 240, and y is set to 380.
        topScoreNum.setPosition(240 - topScoreNum.getNumImageWidth() / 2, 380);
        JieSuanVS = MyMainMenu.pk_JieSuanVS.create(424, 218, group);
        pk_JieSuan.create(640, 390, group);
        // 标题
        MyImage title = new MyImage(plotBattlefieldAtlas.findRegion("50"),
                424, 462, 4);

        // 确定
        MyImgButton confrim = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("001"),
            MyMainMenu.anniuAtlas.findRegion("001"), 356, 400, "queding", 0);

        group.addActor(topScoreNum);
        group.addActor(title);
        group.addActor(confrim);
        confrim.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GAssetsManager.unloadTextureAtlas("statistics.pack"); // 移除本关图集
                GAssetsManager.unloadTexture("12.jpg");
                // The field is freed and then set to null, so a repeated tap does not free the
                // same particle twice.
                if (JieSuanVS != null) {
                    JieSuanVS.free();
                    JieSuanVS = null;
                }
                if (isChangRanking) {
                    RankingListGroup rankingList = new RankingListGroup() {
                        @Override
                        public void backToMenu() {
                            super.backToMenu();
                            MyRank.this.setScreen(GMain.loadMenu);
                        }
                    };
                    GStage.addToLayer(GLayer.top, rankingList);

                } else {
                    MyRank.this.setScreen(GMain.loadMenu);
                }
            }
        });
        GStage.addToLayer(GLayer.map, group);
    }


    private void initPlotBattlefieldInterface() {
        System.out.println("MyRank.initPlotBattlefieldInterface()");
        // This is set as soon as the result panel opens, whatever the outcome of the stars below.
        isRankSuccess = true; //标记通关
        // Main quests of type 23 skip the quest-rank update.
        if(MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType()!=23){
            mainQuestTypeRank(MyData.gameData.getMainQusetId());
        }

        clearOpenWish(true);
        // A fresh array for every result panel: index 0 is survival, 1 is the score goal, 2 is the
        // task goal. A value of 1 means the star was earned.
        starNums = new int[3];
        //存放是否获取三星条件
        plotBattlefieldAtlas = GAssetsManager.getTextureAtlas("statistics.pack");//战况的资源
        plotBattlefieldGroup = new Group();
        GStage.addToLayer(GLayer.top, plotBattlefieldGroup);
        plotBattlefieldGroup.setPosition(0, -30);

        if ((MyMainMenu.rankId == 1 && !MyData.gameData.isFinishTeachFirstRank()) || (MyMainMenu.rankId == 2 && !MyData.gameData.isFinishTeachSecondRank()) || (MyMainMenu.rankId == 3 && !MyData.gameData.isFinishTeachThirdRank())) {
            teachRankGoOn(); //教学
        }
        GShapeSprite mengban1 = new GShapeSprite();
        // The rectangle starts at y 30 to cancel the group's offset of -30, so it covers the
        // screen from y 0.
        mengban1.createRectangle(true, 0, 30, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        mengban1.setColor(MyMainMenu.mengBanColor);
        //宠物
        if (petRole == null) {
            petRole = GAssetsManager.getTextureAtlas("petRole.pack");
        }
        MyImage roleImg;
        //自定义英雄，前三关用角色5的形象代替
        if (MyMainMenu.modelType == 1 && MyMainMenu.rankId < 3) {
            roleImg = new MyImage(petRole.findRegion(MyData.roleData.get(5).getName() + "Img"), 424, 168, 4, true);
        } else {
            roleImg = new MyImage(petRole.findRegion(MyData.roleData.get(MyData.gameData.getRoleSelectId()).getName() + "Img"), 424, 168, 4, true);
        }
        // Role ids not listed here, such as 3, keep the position given to the constructor.
        switch (MyData.gameData.getRoleSelectId()) {
            case 0:
                roleImg.setPosition(459, 168);
                break;
            case 1:
                roleImg.setPosition(424, 168);
                break;
            case 2:
                roleImg.setPosition(414, 168);
                break;
            case 4:
                roleImg.setPosition(404, 168);
                break;
        }

        MyImage lianjiang = new MyImage(plotBattlefieldAtlas.findRegion("37"), 424, 253, 4);
        MyImage shuiguo = new MyImage(plotBattlefieldAtlas.findRegion("19"), 436, 233, 4);
        MyImage Title1 = new MyImage(plotBattlefieldAtlas.findRegion("23"), 76, 302, 0);
        MyImage Title2 = new MyImage(plotBattlefieldAtlas.findRegion("24"), 315, 302, 0);
        MyImage Title3 = new MyImage(plotBattlefieldAtlas.findRegion("a" + task.getType()), 568, 302, 0);
        // The distance shown is the task length less 10.
        MyNumber mainInstanceDistance = new MyNumber(plotBattlefieldAtlas.findRegion("11"), 174, 332, 2, -5, task.getLength() - 10, 10);
        MyNumber scoreLength = new MyNumber(plotBattlefieldAtlas.findRegion("11"), 436, 332, 2, -5, scoreGoal, 10);
        MyNumber taskLength = new MyNumber(plotBattlefieldAtlas.findRegion("11"), 590, 328, 0, -5, taskGoal, 10);
        MyImage jinbi = new MyImage(plotBattlefieldAtlas.findRegion("18"), 20, 45, 0);
        //金币显示
        money = (int) (((socreNumber.getNum() / 100) * ((1 + MyData.gameData.getCoinPercent() / 100.0f)) * DoubleGold));
        MyNumber coin = new MyNumber(plotBattlefieldAtlas.findRegion("11"), 112, 72, 0, -5, money, 10);
        //显示得分
        topScore = socreNumber.getNum();
        MyNumber topScoreFont = new MyNumber(plotBattlefieldAtlas.findRegion("11"), 87, 41, 0, -5, topScore, 10);
        //三个按钮：继续、提升、消耗钻石重新开始
        MyImgButton goOnButton = new MyImgButton(plotBattlefieldAtlas.findRegion("68"), plotBattlefieldAtlas.findRegion("68"), 77, 404, "goOn", 0);
        MyImgButton upButton = new MyImgButton(plotBattlefieldAtlas.findRegion("69"), plotBattlefieldAtlas.findRegion("69"), 333, 404, "up", 0);
        final MyImgButton reBeginButton = new MyImgButton(plotBattlefieldAtlas.findRegion("70"), plotBattlefieldAtlas.findRegion("70"), 588, 404, "reBegin", 0);
        reBeginButton.standOut(1.15f);
        MyImage doubleWinniBg = new MyImage(plotBattlefieldAtlas.findRegion("71"), 680, 484, 4);
        //客服按钮
        MyImgButton kefu = new MyImgButton(MyMainMenu.publicAtlas.findRegion("055"), MyMainMenu.publicAtlas.findRegion("055"), 766, 53, "kefu", 0);
        //按钮监听


        reBeginButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                reBeginButton.setPosition(reBeginButton.getX() + 3, reBeginButton.getY() + 2);
                // A retry is free once this rank's isCunNanDu flag is set. Otherwise it costs 40
                // diamonds and sets the flag, so later retries of the same rank stay free until
                // continue or upgrade clears it. rankId must be at least 1 here.
                if (MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1] || MyData.gameData.getDiamond() >= 40) {
                    if (!MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1]) {
                        MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 40);
                    }
                    MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1] = true;
                    // Screen changes and unloading wait until the 0.5 second fade has finished, so
                    // the atlas is not released while its images are still drawn.
                    Action act = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        public boolean run(float delta, Actor actor) {
                            setPause(false);
                            index = 0;
                            isRankOver=false;
                            GAssetsManager.unloadTextureAtlas("statistics.pack");
                            setScreen(GMain.rank);
                            return true;
                        }
                    });
                    plotBattlefieldGroup.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), act));
                } else {
                    //钻石不足时尝试弹出礼包
                    if (!MySwitch.isDXNoGift && MyGift.autoAddGift() && !pass50()) {
                        //弹出支付框
                        if (MySwitch.isXiaoMi) {
                            initDiamonShortage(false, false, false, false, 10); //支付点
                        } else {
                            addLibao2(false, false, false, false);
                        }

                    } else {
                        MyMainMenu.hint("\u94bb\u77f3\u4e0d\u8db3\uff01~", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
                    }
                }

            }
        });


        upButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                // Leaving through upgrade drops the paid-retry flag, so the next retry of this
                // rank costs diamonds again.
                MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1] = false;
                upButton.setPosition(upButton.getX() + 3, upButton.getY() + 2);
                Action act = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    public boolean run(float delta, Actor actor) {
                        iWantToMoreStrong = true;
                        gameOverRecord();
                        initLottery();
                        GAssetsManager.unloadTextureAtlas("statistics.pack");
                        plotBattlefieldGroup.remove();
                        plotBattlefieldGroup.clear();
                        return true;
                    }
                });
                plotBattlefieldGroup.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), act));
            }
        });
        //继续按钮
        goOnButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Leaving through continue also drops the paid-retry flag for this rank.
                MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1] = false;
                goOnButton.setPosition(goOnButton.getX() + 3, goOnButton.getY() + 2);
                Action act = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    public boolean run(float delta, Actor actor) {
                        // isRankOver false means the run was not survived, so the player goes back
                        // to the menu. Otherwise the result is recorded, and then either the pass
                        // popup or the map follows.
                        if (!isRankOver) {
                            setPause(false);
                            index = 0;
                            MyMainMenu.rankId = 0;
                            setScreen(GMain.loadMenu);
                            isRankOver=false;
                        } else {
                            gameOverRecord();
                            System.err.println("PassRankGroup.isLuck--"+PassRankGroup.isLuck);
                            if(MyGift.isCaseA!=0&& PassRankGroup.isLuck==0) {
                                //弹窗
                                if(MyGift.isCaseA==3&& PassRankGroup.isLuck==0){
                                    // The popup is scheduled on the stage and not on
                                    // plotBattlefieldGroup, because that group is removed and
                                    // cleared just below in this same run.
                                    GStage.getStage().addAction(Actions.delay(0.2f,Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            PassRankGroup.isLuck=1;
                                            PassRankGroup passRankGroup=new PassRankGroup();
                                            GStage.addToLayer(GLayer.top,passRankGroup);
                                        }
                                    })));
                                }else {
                                    retureMap();
                                }
                            }
                            else {
                                retureMap();
                            }
                        }
                        // Both outcomes unload the statistics atlas and drop the panel once the
                        // fade has ended.
                        GAssetsManager.unloadTextureAtlas("statistics.pack");
                        if(plotBattlefieldGroup!=null) {
                            plotBattlefieldGroup.remove();
                            plotBattlefieldGroup.clear();
                        }
                        return true;
                    }
                });
                plotBattlefieldGroup.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), act));
            }
        });

        kefu.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                kefu();
            }
        });
        //三个条件的图片
        MyImage judg1 = null;  //判断条件达成失败与否
        // Star 1 is for surviving the run.
        if (isRankOver) { //存活
            starNum++;
            starNums[0] = 1;
            judg1 = new MyImage(plotBattlefieldAtlas.findRegion("17"), 206, 288, 0);
        } else {
            judg1 = new MyImage(plotBattlefieldAtlas.findRegion("16"), 206, 288, 0);
        }

        MyImage judg2 = null;
        MyImgButton gongLue1 = null;
        // Star 2 is for reaching scoreGoal. When it is missed, a strategy button is added.
        if (socreNumber.getNum() >= scoreGoal) {
            starNum++;
            starNums[1] = 1;
            judg2 = new MyImage(plotBattlefieldAtlas.findRegion("17"), 470, 288, 0);
        } else {
            judg2 = new MyImage(plotBattlefieldAtlas.findRegion("16"), 470, 288, 0);
            gongLue1 = new MyImgButton(plotBattlefieldAtlas.findRegion("52"), plotBattlefieldAtlas.findRegion("52"), 343, 353, "gonglv1", 0);
            gongLue1.addListener(new MyInputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_buttom.ogg");
                    return false;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    initGongLue(0, 0, 0);
                }
            });
        }

        MyImage judg3 = null;
        MyImgButton gongLue2 = null;
        // Task type 12 is inverted: the star is earned by staying below the goal. In both branches
        // taskNum is reset to zero only when the star is earned.
        if (task.getType() != 12) { //类型12的任务要求少于目标数
            if (taskNum >= taskGoal) {
                taskNum = 0;
                starNum++;
                starNums[2] = 1;
                judg3 = new MyImage(plotBattlefieldAtlas.findRegion("17"), Title3.getX() + Title3.getWidth() - 10, 288, 0);
            } else {
                judg3 = new MyImage(plotBattlefieldAtlas.findRegion("16"), Title3.getX() + Title3.getWidth() - 10, 288, 0);
                gongLue2 = addGongLue2(task.getType());
            }
        } else {
            if (taskNum < taskGoal) {
                taskNum = 0;
                starNum++;
                starNums[2] = 1;
                judg3 = new MyImage(plotBattlefieldAtlas.findRegion("17"), Title3.getX() + Title3.getWidth() - 10, 288, 0);
            } else {
                judg3 = new MyImage(plotBattlefieldAtlas.findRegion("16"), Title3.getX() + Title3.getWidth() - 10, 288, 0);
                gongLue2 = addGongLue2(task.getType());
            }
        }

        MyImage res;
        // The win art is shown only when all three stars are earned.
        if (starNum != 3) {
            res = new MyImage(plotBattlefieldAtlas.findRegion("51"), 424, 330, 4);//quxiao
        } else {
            res = new MyImage(plotBattlefieldAtlas.findRegion("39"), 424, 314, 4);//shengli
        }
        Group resGroup = new Group();
        // The origin is the centre of the 848 by 480 panel, so the scale-in grows from the middle.
        resGroup.setOrigin(424, 240);
        resGroup.setScale(0, 0);
        ScaleToAction zoomAction = Actions.scaleTo(1, 1, 0.5f, Interpolation.swingOut);
        DelayAction delayAction = Actions.delay(1.5f);

        // After the scale-in, this loops forever. Every 1.5 seconds it adds a new effect group to
        // the most layer and fires two star bursts, one on each side of the panel.
        resGroup.addAction(Actions.sequence(zoomAction, Actions.repeat(-1, Actions.sequence(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            public boolean run(float delta, Actor actor) {
                GEffectGroup effect_star1 = new GEffectGroup();
                GStage.addToLayer(GLayer.most, effect_star1);
                particle_bombstar.create(294-GTools.getRandom(0,180), 100+GTools.getRandom(0,220), effect_star1);
                particle_bombstar.create(554+GTools.getRandom(0,180), 100+GTools.getRandom(0,220), effect_star1);
                return true;
            }
        }), delayAction))));

        plotBattlefieldGroup.addActor(mengban1);
        resGroup.addActor(roleImg);
        resGroup.addActor(res);//翻牌
        resGroup.addActor(lianjiang);
        resGroup.addActor(shuiguo);
        resGroup.addActor(Title1);
        resGroup.addActor(Title2);
        resGroup.addActor(Title3);//文字
        resGroup.addActor(mainInstanceDistance);
        resGroup.addActor(scoreLength);
        // The task goal number is hidden when the task target is 1.
        if (task.getTarget() != 1) {
            resGroup.addActor(taskLength);
        }

        resGroup.addActor(goOnButton);
        resGroup.addActor(upButton);
        resGroup.addActor(reBeginButton);

        resGroup.addActor(doubleWinniBg);
        resGroup.addActor(kefu);

        //判断三个条件图片是否添加
        resGroup.addActor(judg1);
        resGroup.addActor(judg2);
        resGroup.addActor(judg3);

        if (gongLue1 != null) {
            resGroup.addActor(gongLue1);
        }
        if (gongLue2 != null) {
            resGroup.addActor(gongLue2);
        }

        plotBattlefieldGroup.addActor(jinbi);
        plotBattlefieldGroup.addActor(coin);
        plotBattlefieldGroup.addActor(topScoreFont);
        ui_Sprite=ui_score.create(424,185,plotBattlefieldGroup);
        // resGroup is added last so that it draws above the score particle and the coin display.
        plotBattlefieldGroup.addActor(resGroup);//放在顶层

        //根据星数来判断
        initStarNum(starNum, 0.8f, plotBattlefieldGroup);
        if (MySwitch.isHaveBanner) {
            GMain.payInter.updateScore();
        }


    }

    //模式选择列表处的数据重置
    private void initRank() {
        MySwitch.isRanking = true;
        mapIndex = 0;
        spaceIndex = 0;
        clearItem();

        reBirth=0;
        hasDeadSound = true;
        curJourney = 0;
        lastJourney = 0;  //关卡距离
        glideOneTime = true;   //滑翔时间
        mapType = 0;       //地形角色
        distance = 0;
        runOverX = 0;      //滚动

        if(socreNumber!=null) {
            socreNumber.remove();
            socreNumber=null;
        }
        if(distanceNumber!=null){
            distanceNumber.remove();
            distanceNumber=null;
        }
        power=0;

        // Endless mode starts with 560 power, and every other mode starts at zero.
        if(MyMainMenu.isEndless){
            power=560;
        }
        score=0;

        isMoveScreen = false;
        rankStatus = ST_RUN;
        group_UI = new GGroupEx();
        group_move = new GEffectGroup();

        group_particle1_Role = new GEffectGroup();
        group_particle1_stop = new GEffectGroup();

        // These groups are added to the ui layer in this order, with the UI group added last.
        GStage.addToLayer(GLayer.ui,group_particle1_stop);

        GStage.addToLayer(GLayer.ui, group_particle1_Role);
        //场景
        GStage.addToLayer(GLayer.ui, group_move);

        //UI
        GStage.addToLayer(GLayer.ui, group_UI);

        if (!MySwitch.isCloseMusic) {
            //播放音乐
            GSound.initMusic("r_bgm_0"+GTools.getRandom(1,3)+".ogg");
            GSound.playMusic();
        }

        // The music is still set up when the music setting is off, but it is paused right away.
        if(!MyData.gameData.isMusic()){
            GSound.pauseMusic();
        }

        // Pooled images and sprites from the previous run are released.
        MyPoolImage.freePool();
        MyPoolSprite.freePool();
    }



    //任务失败
    private void initRankFail() {
        //赋值初始状态
        System.out.println("关卡失败");
        // The failure flag is set before the panel is built.
        isRankFail = true; //任务失败
        // Tracking of the main quest is skipped when its type is 23.
        if (MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType() != 23) {
            mainQuestTypeRank(MyData.gameData.getMainQusetId());//任务追踪
        }
        clearOpenWish(true);

        plotBattlefieldAtlas = GAssetsManager.getTextureAtlas("statistics.pack");
        plotBattlefieldGroup = new Group();
        // The settlement group sits on the top layer, so it covers the game scene underneath.
        GStage.addToLayer(GLayer.top, plotBattlefieldGroup);
        //背景蒙版
        GShapeSprite mengban = new GShapeSprite();
        // The mask covers the full 848 by 480 view.
        mengban.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        mengban.setColor(MyMainMenu.mengBanColor);
        //角色
        if (petRole == null)
            petRole = GAssetsManager.getTextureAtlas("petRole.pack");
        // In mode 1, ranks below 3 always show role 5's image, whatever role is selected. The x
        // offsets below still follow the selected role.
        MyImage roleImg;
        //选中角色
        if (MyMainMenu.modelType == 1 && MyMainMenu.rankId < 3) {
            roleImg = new MyImage(petRole.findRegion(MyData.roleData.get(5).getName() + "Img"), 424, 138, 4, true);
        } else {
            //普通角色
            roleImg = new MyImage(petRole.findRegion(MyData.roleData.get(MyData.gameData.getRoleSelectId()).getName() + "Img"), 424, 138, 4, true);
        }

        //按角色调整位置
        switch (MyData.gameData.getRoleSelectId()) {
            // Roles without a case keep the constructor's x of 424. Case 1 sets the same value.
            case 2:
                roleImg.setPosition(414, 138);
                break;
            case 0:
                roleImg.setPosition(459, 138);
                break;
            case 1:
                roleImg.setPosition(424, 138);
                break;
            case 4:
                roleImg.setPosition(404, 138);
                break;

        }
        MyImage headImg = new MyImage(plotBattlefieldAtlas.findRegion("67"), 424, 223, 4);
        //目标
        MyImage mubiao = new MyImage(plotBattlefieldAtlas.findRegion("23"), 76, 272, 0);
        MyImage fenshu = new MyImage(plotBattlefieldAtlas.findRegion("24"), 315, 272, 0);
        MyImage biaoXian = new MyImage(plotBattlefieldAtlas.findRegion("a" + task.getType()), 568, 272, 0);
        //目标具体值
        MyNumber duShu = new MyNumber(plotBattlefieldAtlas.findRegion("11"), 174, 302, 2, -5, task.getLength() - 10, 10);
        // duShu shows the task length minus 10. For example, a length of 100 shows 90.
        MyNumber goalShu = new MyNumber(plotBattlefieldAtlas.findRegion("11"), 436, 302, 2, -5, scoreGoal, 10);
        MyNumber biaoShu = new MyNumber(plotBattlefieldAtlas.findRegion("11"), 590, 298, 0, -5, taskGoal, 10);
        //按钮
        final MyImgButton fuhuo = new MyImgButton(plotBattlefieldAtlas.findRegion("68"), plotBattlefieldAtlas.findRegion("68"), 77, 372, "goOn", 0);//继续
        final MyImgButton libao = new MyImgButton(plotBattlefieldAtlas.findRegion("69"), plotBattlefieldAtlas.findRegion("69"), 333, 372, "up", 0);//提升实力
        final MyImgButton againStart = new MyImgButton(plotBattlefieldAtlas.findRegion("70"), plotBattlefieldAtlas.findRegion("70"), 588, 372, "reBegin", 0);
        againStart.standOut(1.15f); //一键呼吸
        MyImage wo = new MyImage(plotBattlefieldAtlas.findRegion("71"), 680, 452, 4);
        //客服
        MyImgButton kefu = new MyImgButton(MyMainMenu.publicAtlas.findRegion("055"), MyMainMenu.publicAtlas.findRegion("055"), 766, 23, "kefu", 0);
        againStart.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg"); //播放声音特效
                return true;
            }

            // The restart button reads isCunNanDu at rankId - 1, so rankId must be 1 or more here.
            // Once a difficulty is marked unlocked, restarting it is free. Otherwise it costs 40
            // diamonds, and those are charged only the first time.
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                //已解锁难度或钻石足够
                if (MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1] || MyData.gameData.getDiamond() >= 40) {
                    //没有存过难度的话
                    if (!MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1]) {
                        //扣钱，解锁难度
                        MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 40);
                    }
                    // The flag is set even on the paid path, so a second failure on the same
                    // difficulty restarts without charging again.
                    MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1] = true; //标记已解锁难度
                    GSimpleAction.GActInterface ggAct = new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            //标示再无暂停
                            MyRank.setPause(false);
                            MyRank.this.index = 0; //阶段赋值0
                            isRankOver = false;
                            // The settlement atlas is unloaded before leaving the screen. It is
                            // fetched again on the next failure.
                            GAssetsManager.unloadTextureAtlas("statistics.pack"); //然后清空
                            MyRank.this.setScreen(GMain.rank); //初始化关卡
                            return true;
                        }
                    };
                    Action exit = GSimpleAction.simpleAction(ggAct);
                    // The screen switch runs as the last step of the sequence, so it waits until
                    // the panel has faded out over 0.5 s.
                    plotBattlefieldGroup.addAction(Actions.sequence(Actions.alpha(0, 0.5f), exit));
                } else {
                    //检测礼包限制
                    if (!MySwitch.isDXNoGift && MyGift.autoAddGift() && !pass50()) {
                        //小米渠道提示钻石不足
                        if (MySwitch.isXiaoMi) {
                            initDiamonShortage(false, false, false, false, 10);
                        } else {
                            //购买钻石礼包
                            if (MyGift.autoAddGift())
                                addLibao2(false, false, false, false);
                        }
                    } else {
                        MyMainMenu.hint("钻石不足！~", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
                    }
                }
            }
        });

        libao.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg"); //播放声音特效
                // The press nudge is never undone, because the screen is left once the fade ends.
                libao.setPosition(libao.getX() + 3, libao.getY() + 2); //按钮动效
                GSimpleAction.GActInterface ggAct = new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        //标示再无暂停
                        MyRank.setPause(false);
                        iWantToMoreStrong = true; //提升实力标示
                        MyRank.this.index = 0; //阶段赋值0
                        // rankId is cleared when returning to the menu.
                        MyMainMenu.rankId = 0;
                        isRankOver = false;
                        GAssetsManager.unloadTextureAtlas("statistics.pack"); //然后清空
                        MyRank.this.setScreen(GMain.loadMenu); //回到主界面
                        return true;
                    }
                };
                Action exit = GSimpleAction.simpleAction(ggAct);
                plotBattlefieldGroup.addAction(Actions.sequence(Actions.alpha(0, 0.5f), exit));
            }
        });

        fuhuo.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg"); //播放声音特效
                // The nudge is left in place, just as on the upgrade button.
                fuhuo.setPosition(fuhuo.getX() + 3, fuhuo.getY() + 2); //按钮动效
                GSimpleAction.GActInterface ggAct = new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        //标示再无暂停
                        MyRank.setPause(false);
                        MyRank.this.index = 0; //阶段赋值0
                        // rankId is cleared the same way as in the upgrade path.
                        MyMainMenu.rankId = 0;
                        isRankOver = false;
                        GAssetsManager.unloadTextureAtlas("statistics.pack"); //然后清空
                        MyRank.this.setScreen(GMain.loadMenu); //回到主界面
                        return true;
                    }
                };
                Action exit = GSimpleAction.simpleAction(ggAct);
                plotBattlefieldGroup.addAction(Actions.sequence(Actions.alpha(0, 0.5f), exit));
            }
        });

        kefu.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                MyRank.this.kefu();
            }
        });

        //完成度
        MyImage wanchengdu = new MyImage(plotBattlefieldAtlas.findRegion("16"), 206, 258, 0);
        MyImage biao1;
        MyImage biao2 = null;
        MyImgButton gonglv1 = null;
        MyImgButton gonglv2 = null;
        //状态选择
        //分数
        if (socreNumber.getNum() >= scoreGoal) {
            biao1 = new MyImage(plotBattlefieldAtlas.findRegion("17"), 470, 258, 0);
        } else {
            biao1 = new MyImage(plotBattlefieldAtlas.findRegion("16"), 470, 258, 0);
            //关卡攻略
            gonglv1 = new MyImgButton(plotBattlefieldAtlas.findRegion("52"), plotBattlefieldAtlas.findRegion("52"), 343, 323, "gonglv1", 0);
            gonglv1.addListener(new MyInputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_buttom.ogg"); //播放声音特效
                    return false;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    initGongLue(0, 0, 0);
                }
            });
        }
        //任务
        if (task.getType() != 12) {
            // For every other task type, reaching taskGoal counts as met. taskNum is cleared only
            // when the mark is met, so a failed count stays in place.
            if (taskNum >= taskGoal) {
                biao2 = new MyImage(plotBattlefieldAtlas.findRegion("17"), biaoXian.getX() + biaoXian.getWidth() - 10, 258, 0);
                taskNum = 0;
            } else {
                biao2 = new MyImage(plotBattlefieldAtlas.findRegion("16"), biaoXian.getX() + biaoXian.getWidth() - 10, 258, 0);
                //关卡攻略
                gonglv2 = addGongLue2(task.getType());
                // The strategy button is raised by 30 from the position addGongLue2 gives it.
                gonglv2.setPosition(gonglv2.getX(), gonglv2.getY() - 30);
            }
        } else {
            // Type 12 tasks are inverted: the mark counts as met while taskNum stays below
            // taskGoal. For example, with a goal of 5, a count of 3 passes and a count of 5 fails.
            if (taskNum < taskGoal) {
                biao2 = new MyImage(plotBattlefieldAtlas.findRegion("17"), biaoXian.getX() + biaoXian.getWidth() - 10, 258, 0);
                taskNum = 0;
            } else {
                biao2 = new MyImage(plotBattlefieldAtlas.findRegion("16"), biaoXian.getX() + biaoXian.getWidth() - 10, 258, 0);
                gonglv2 = addGongLue2(task.getType());
                gonglv2.setPosition(gonglv2.getX(), gonglv2.getY() - 30);
            }
        }

        //底板
        MyImage banzi = new MyImage(plotBattlefieldAtlas.findRegion("51"), 424, 300, 4);

        Group mg = new Group();
        // The origin 424, 240 is the centre of the 848 by 480 view, so the panel grows out from
        // the middle of the screen.
        mg.setOrigin(424, 240);
        //动态
        mg.setScale(0);
        // The panel starts at scale 0 and springs up to full size over 0.5 s.
        mg.addAction(Actions.scaleTo(1, 1, 0.5f, Interpolation.swingOut));
        // The mask goes straight into the outer group, so it is not scaled with the panel. It does
        // fade together with the panel on exit.
        plotBattlefieldGroup.addActor(mengban);
        mg.addActor(roleImg);
        mg.addActor(banzi);
        mg.addActor(headImg);
        mg.addActor(mubiao);
        mg.addActor(fenshu);
        mg.addActor(biaoXian);
        mg.addActor(duShu);
        mg.addActor(goalShu);
        // The task goal number is shown only when the task target is not 1.
        if (task.getTarget() != 1) {
            mg.addActor(biaoShu);
        }
        mg.addActor(fuhuo);
        mg.addActor(libao);
        // The upgrade button exists in every case, but it is visible only when the fourth
        // rank-open entry is 1. That array therefore needs at least four entries.
        if (MyData.gameData.getRankOpen()[3] == 1) {
            libao.setVisible(true);
        } else {
            libao.setVisible(false);
        }
        mg.addActor(againStart);
        mg.addActor(wo);
        mg.addActor(kefu);
        mg.addActor(wanchengdu);
        mg.addActor(biao1);
        mg.addActor(biao2);

        if (gonglv1 != null) {
            mg.addActor(gonglv1);
        }
        if (gonglv2 != null)
            mg.addActor(gonglv2);

        //赋值动态效果
        ui_Sprite = ui_score.create(424, 215, plotBattlefieldGroup);
        // mg is added after the particle effect is created.
        plotBattlefieldGroup.addActor(mg);
    }


    /**
     * Chooses the role id for this run, then rebuilds the skill UI, the game translation and the
     * role sprite. The id comes from the first rule that applies: during a role skill the current
     * roleIdPlay is reused; on a manual start the selected role is used; otherwise a relay role is
     * used.
     */
    private void initRole(boolean isManual) {
        int id;
        if (isRoleSkillBegin == 1) {
            id = roleIdPlay;
            System.out.println("dddddddhyiruj");
        } else if (isManual) {
            id = MyData.gameData.getRoleSelectId();
            System.out.println(MyData.gameData.getRoleSelectId() + "============MyData.gameData.getRoleSelectId()");
        } else {
            // When roleRelay is 3, the relay role drawn on an earlier call is reused instead of
            // drawing a new one.
            if (roleRelay == 3) {
                id = tempRoleRalyId;
                System.out.println("22222222222");
            } else {
                // 随机选一个与当前所选不同的角色
                while (true) {
                    id = GTools.getRandom(0, 4);
                    if (id != MyData.gameData.getRoleSelectId()) break;
                }
                tempRoleRalyId = id;
                System.out.println("d23333333333333333");
            }
        }

        // roleIdPlay is static, so the chosen id survives into the next call and later screens.
        roleIdPlay = id;
        if (MyMainMenu.modelType == 2) {
            // Any earlier background is removed first, so calling initRole again does not stack
            // copies. Only role 3 gets a new one, and only in mode 2.
            if (fastGoSkyBase != null) {
                group_UI.removeActor(fastGoSkyBase);
                fastGoSkyBase.remove();
                fastGoSkyBase.clear();
            }
            if (id == 3) {
                fastGoSkyBase = new MyImage(mapObjectsAtlas.findRegion("200"), 496, 400, 0);
                group_UI.addActor(fastGoSkyBase);
            }
        }

        // The skill widgets are removed and set to null before being rebuilt. The null matters:
        // the check further down must only see widgets created in this call.
        if (roleSkillBase != null) {
            group_UI.removeActor(roleSkillBase);
            roleSkillBase.remove();
            roleSkillBase.clear();
            roleSkillBase = null;
        }
        if (spaceBigTimeNum != null) {
            group_UI.removeActor(spaceBigTimeNum);
            spaceBigTimeNum.remove();
            spaceBigTimeNum.clear();
            spaceBigTimeNum = null;
        }
        if (roleSkillBase1 != null) {
            group_UI.removeActor(roleSkillBase1);
            roleSkillBase1.remove();
            roleSkillBase1.clear();
            roleSkillBase1 = null;
        }
        if (spaceClearTimeNum != null) {
            group_UI.removeActor(spaceClearTimeNum);
            spaceClearTimeNum.remove();
            spaceClearTimeNum.clear();
            spaceClearTimeNum = null;
        }
        if (MyData.gameData.isTimeSpaceBig()) {
            roleSkillBase = new MyImage(mapObjectsAtlas.findRegion("201"), 10, 110, 0);
            // The counters start from the float timers cast to int, so spaceBigTime 40 shows as 40
            // and spaceClearTime 30 shows as 30.
            spaceBigTimeNum = new MyNumber(mapObjectsAtlas.findRegion("34"), 47, 143, 4, 0, (int) spaceBigTime, 10);
            group_UI.addActor(roleSkillBase);
            group_UI.addActor(spaceBigTimeNum);
        }
        if (MyData.gameData.isTakeMount()) {
            if (MyData.gameData.getMountSelectId() == 3) {
                roleSkillBase1 = new MyImage(mapObjectsAtlas.findRegion("202"), 10, 110, 0);
                spaceClearTimeNum = new MyNumber(mapObjectsAtlas.findRegion("34"), 47, 143, 4, 0, (int) spaceClearTime, 10);
                group_UI.addActor(roleSkillBase1);
                group_UI.addActor(spaceClearTimeNum);
            }
        }
        // For role 4 the mount skill icon moves right, from 10 to 100 for the image and from 47 to
        // 135 for the number. Every other role keeps the default spot.
        if (roleSkillBase1 != null && spaceClearTimeNum != null) {
            if (id == 4) {
                roleSkillBase1.setPosition(100, 110);
                spaceClearTimeNum.setPosition(135, 143);
            } else {
                roleSkillBase1.setPosition(10, 110);
                spaceClearTimeNum.setPosition(47, 143);
            }
        }

        // A mount is passed only when one is taken and the tutorial is not running. A pet is
        // looked up in petData by the selected pet id.
        MyData.gameData.setGameTranslation(new MyRole(id, MyData.gameData.getRoleSelectLev(id),
                        MyData.gameData.getRoleSelectAdvanceLev(id)),
                (MyData.gameData.isTakeMount() && !MyMainMenu.isTeach) ?
                        new MyMount(MyData.gameData.getMountSelectId(), MyData.gameData.getMountSelectLev()) : null,
                (MyData.gameData.isTakePet()) ? MyData.petData.get(MyData.gameData.getPetSelectId()) : null);


        // Picks the animation name from the role id and the mount id, and loads it before the
        // sprite is built below. Only mounts 0 and 1 assign fireParticle. For other mounts, or no
        // mount, the field keeps whatever it already holds. A role id outside 0 to 5, or a mount
        // id outside 0 to 3, leaves roleName as it was.
        switch (id) {
            case 0:
                if (MyData.gameData.isTakeMount()) {
                    switch (MyData.gameData.getMountSelectId()) {
                        case 0:
                            fireParticle = mountFire1.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle1");
                            roleName = "mebiusvehicle1";
                            GAnimationManager.load("mebiusvehicle1");
                            break;
                        case 1:
                            fireParticle = mountFire2.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle2");
                            roleName = "mebiusvehicle2";
                            GAnimationManager.load("mebiusvehicle2");
                            break;
                        case 2:
                            roleName = "mebiuslion";
                            GAnimationManager.load("mebiuslion");
                            break;
                        case 3:
                            roleName = "mebiusbaozi";
                            GAnimationManager.load("mebiusbaozi");
                            break;
                    }
                } else {
                    roleName = "mebius";
                    GAnimationManager.load("mebius");
                }
                break;
            case 1:
                if (MyData.gameData.isTakeMount()) {
                    switch (MyData.gameData.getMountSelectId()) {
                        case 0:
                            fireParticle = mountFire1.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle1");
                            roleName = "vehicle1";
                            GAnimationManager.load("vehicle1");
                            break;
                        case 1:
                            fireParticle = mountFire2.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle2");
                            roleName = "vehicle2";
                            GAnimationManager.load("vehicle2");
                            break;
                        case 2:
                            roleName = "lion";
                            GAnimationManager.load("lion");
                            break;
                        case 3:
                            roleName = "zerobaozi";
                            GAnimationManager.load("zerobaozi");
                            break;
                    }
                } else {
                    roleName = "zero";
                    GAnimationManager.load("zero");
                }
                break;
            case 2:
                if (MyData.gameData.isTakeMount()) {
                    switch (MyData.gameData.getMountSelectId()) {
                        case 0:
                            fireParticle = mountFire1.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle1");
                            roleName = "belialvehicle1";
                            GAnimationManager.load("belialvehicle1");
                            break;
                        case 1:
                            fireParticle = mountFire2.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle2");
                            roleName = "belialvehicle2";
                            GAnimationManager.load("belialvehicle2");
                            break;
                        case 2:
                            roleName = "beliallion";
                            GAnimationManager.load("beliallion");
                            break;
                        case 3:
                            roleName = "belialbaozi";
                            GAnimationManager.load("belialbaozi");
                            break;
                    }
                } else {
                    roleName = "belial";
                    GAnimationManager.load("belial");
                }
                break;
            case 3:
                if (MyData.gameData.isTakeMount()) {
                    switch (MyData.gameData.getMountSelectId()) {
                        case 0:
                            fireParticle = mountFire1.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle1");
                            roleName = "princessvehicle1";
                            GAnimationManager.load("princessvehicle1");
                            break;
                        case 1:
                            fireParticle = mountFire2.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle2");
                            roleName = "princessvehicle2";
                            GAnimationManager.load("princessvehicle2");
                            break;
                        case 2:
                            roleName = "princesslion";
                            GAnimationManager.load("princesslion");
                            break;
                        case 3:
                            roleName = "princessbaozi";
                            GAnimationManager.load("princessbaozi");
                            break;
                    }
                } else {
                    roleName = "princess";
                    GAnimationManager.load("princess");
                }
                break;
            case 4:
                if (MyData.gameData.isTakeMount()) {
                    switch (MyData.gameData.getMountSelectId()) {
                        case 0:
                            fireParticle = mountFire1.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle1");
                            roleName = "Gingavehicle1";
                            GAnimationManager.load("Gingavehicle1");
                            break;
                        case 1:
                            fireParticle = mountFire2.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle2");
                            roleName = "Gingavehicle2";
                            GAnimationManager.load("Gingavehicle2");
                            break;
                        case 2:
                            roleName = "Gingalion";
                            GAnimationManager.load("Gingalion");
                            break;
                        case 3:
                            roleName = "gingabaozi";
                            GAnimationManager.load("gingabaozi");
                            break;
                    }
                } else {
                    roleName = "Ginga";
                    GAnimationManager.load("Ginga");
                }
                break;
            case 5:
                if (MyData.gameData.isTakeMount()) {
                    switch (MyData.gameData.getMountSelectId()) {
                        case 0:
                            fireParticle = mountFire1.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle1");
                            roleName = "Xvehicle1";
                            GAnimationManager.load("Xvehicle1");
                            break;
                        case 1:
                            fireParticle = mountFire2.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle2");
                            roleName = "Xvehicle2";
                            GAnimationManager.load("Xvehicle2");
                            break;
                        case 2:
                            roleName = "Xlion";
                            GAnimationManager.load("Xlion");
                            break;
                        case 3:
                            roleName = "Xbaozi";
                            GAnimationManager.load("Xbaozi");
                            break;
                    }
                } else {
                    roleName = "X";
                    GAnimationManager.load("X");
                }
                break;
        }

        // roleName must be set by the switch above, since the sprite is built from it.
        role = new MyRoleSprite(roleName, "move", true, fireParticle);
        if (fireParticle != null) {
            fireParticle.setAttached(false);
        }
        // Places the role at the fixed start point x -10, y 333 on the sprite layer.
        role.setPosition(-10, 333);
        GStage.addToLayer(GLayer.sprite, role);
    }

    /**
     * Shows the result panel over a dimming layer. It lists user id, role and level, score,
     * distance, rebirths, PWS score and a clock driven by a background counter.
     */
    private void initShangchuan() {
        final GShapeSprite mengban = new GShapeSprite();
        // 848 by 480 covers the whole stage. The panel image and the scale origin sit at its
        // centre, 424 by 240.
        mengban.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        mengban.setColor(MyMainMenu.mengBanColor);
        GStage.addToLayer(GLayer.most, mengban);
        final MyImage image = new MyImage(plotBattlefieldAtlas.findRegion("63"), 424, 240, 4);
        final Label time = new Label(formatTimeYDH(pwsServerTime), new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
        time.setPosition(200, 103);
        // The counter thread is started only once. Later calls reuse it and keep adding to the
        // same pwsServerTime.
        if (pwsServerRunnable == null && pwsServerThread == null) {
            pwsServerRunnable = new Runnable() {
                public void run() {
                    // The loop has no exit. An interrupt is only printed and counting carries on,
                    // adding 1000 ms each second.
                    while (true) {
                        try {
                            Thread.sleep(1000);
                            pwsServerTime += 1000;
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            pwsServerThread = new Thread(pwsServerRunnable);
            pwsServerThread.start();
        }
        final Group titleGroup = new Group() {
            // The label is refreshed every frame from pwsServerTime, so it follows the background
            // counter.
            public void act(float delta) {
                time.setText(formatTimeYDH(pwsServerTime));
                super.act(delta);
            }
        };
        final MyImgButton button = new MyImgButton(plotBattlefieldAtlas.findRegion("64"), plotBattlefieldAtlas.findRegion("64"), 404, 201, "sava", 0);
        final MyImgButton button1 = new MyImgButton(plotBattlefieldAtlas.findRegion("65"), plotBattlefieldAtlas.findRegion("65"), 773, 109, "back", 0);

        final Label label = new Label(MyData.gameData.getUserId() + "", new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
        label.setPosition(175, 180);

        String str = null;
        // Only role ids 0 to 4 have a name here. Any other id leaves str null.
        switch (MyData.gameData.getRoleSelectId()) {
            case 0:
                str = "梦比优斯" + "(Lv" + MyData.gameData.getRoleLev_0() + ")";
                break;
            case 1:
                str = "赛罗" + "(Lev" + MyData.gameData.getRoleLev_1() + ")";
                break;
            case 2:
                str = "贝利亚" + "(Lev" + MyData.gameData.getRoleLev_2() + ")";
                break;
            case 3:
                str = "艾美拉娜公主" + "(Lev" + MyData.gameData.getRoleLev_3() + ")";
                break;
            case 4:
                str = "银河" + "(Lev" + MyData.gameData.getRoleLev_4() + ")";
                break;
        }
        final Label label1 = new Label(str, new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
        label1.setPosition(188, 206);
        label1.setFontScale(0.8f);
        final Label label2 = new Label(socreNumber.getNum() + "", new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));//分数
        label2.setPosition(188, 234);
        // Shown distance is the sum of the two counters, for example distance 120 and lastJourney
        // 300 show as 420.
        final Label label3 = new Label((distance + lastJourney) + "", new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1))); //距离
        label3.setPosition(188, 260);
        final Label label4 = new Label(reBirth + "", new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1))); //复活
        label4.setPosition(188, 286);
        final Label label5 = new Label(MyData.gameData.getMyPwsScore() + "", new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
        label5.setPosition(264, 317);

        titleGroup.addActor(image);
        titleGroup.addActor(time);
        titleGroup.addActor(button);
        titleGroup.addActor(button1);
        titleGroup.addActor(label);
        titleGroup.addActor(label1);
        titleGroup.addActor(label2);
        titleGroup.addActor(label3);
        titleGroup.addActor(label4);
        titleGroup.addActor(label5);
        GStage.addToLayer(GLayer.most, titleGroup);
        // The panel grows from 0.3 to full scale in 0.3 s around its centre.
        final ScaleToAction action = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
        titleGroup.setOrigin(424, 240);
        titleGroup.setScale(0.3f, 0.3f);
        titleGroup.addAction(action);
        button.addListener(new MyInputListener() {
            // Returning true claims the press so that touchUp is delivered for it.
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                MyMainMenu.hint("已保存在相册", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 40);
                GScreenshotFactory.saveScreenshot();
            }
        });
        button1.addListener(new MyInputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_cancel.ogg");
                // The panel shrinks back to 0.3 first. Only after that does the second step remove
                // it and the dimming layer, because the two steps run in sequence.
                SequenceAction action1 = Actions.sequence(
                        Actions.scaleTo(0.3f, 0.3f, 0.3f, Interpolation.pow2In),
                        GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            public boolean run(float delta, Actor actor) {
                                GStage.removeActor(GLayer.most, titleGroup);
                                GStage.removeActor(GLayer.most, mengban);
                                return false;
                            }
                        }));
                titleGroup.addAction(action1);
            }
        });
    }

    //战场地图_初始化虚空
    private void initSpaceMap() {
        changeMap(MAPSPACE);
        // The current background id is read before changeBG(6) replaces the background.
        tempBgIndex = mapbg.getId();
        changeBG(6);
    }


    /**
     *
     * @param starCount         获得的星星数量
     * @param starDelayTime     第一颗星星显示的时间间隔
     * @param group             父类组
     */
    private void initStarNum(int starCount, float starDelayTime, Group group){
        // One particle system is shared by every star in this call. It is final so the anonymous
        // callbacks below can capture it.
        final GParticleSystem UI_dexing = new GParticleSystem("UI_dexing.p","particle.pack",5,20);

        // Only 1, 2 and 3 stars are handled. Any other count falls to default and adds no images.
        switch (starCount){
            case 1:{
                float starDelay = 0f;

                // The last positive entry wins, at one second per index. For example, {0,0,1}
                // gives a delay of 2, and all zeros give 0.
                for(int i = 0;i < starNums.length;i++){
                    if(starNums[i] > 0){
                        starDelay = i *1;
                    }
                }

                final MyImage xing_1 = new MyImage(plotBattlefieldAtlas.findRegion("20"),356,242, 4);
                xing_1.setOrigin(xing_1.getWidth()/2,xing_1.getHeight()/2);
                xing_1.setVisible(false);
                xing_1.setScale(3);
                ParallelAction xAction_1 = Actions.parallel(Actions.scaleTo(1,1,0.5f, Interpolation.pow2Out),Actions.rotateBy(720,0.5f,Interpolation.pow3Out));
                // The star stays hidden until its delay ends. It then shrinks from scale 3 to 1
                // while spinning 720 degrees over 0.5s, and only after that do the particles,
                // shake and sound fire.
                xing_1.addAction(Actions.sequence(Actions.sequence(
                        Actions.delay(starDelayTime+starDelay),Actions.visible(true),xAction_1)
                        , GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor actor) {
                                UI_dexing.create(357, 255, group);
                                toShakeScreen(3, 4);
                                GSound.playSound("star1.ogg");

                                return true;
                            }
                        })
                ));

                plotBattlefieldGroup.addActor(xing_1);
                break;
            }
            case 2:{
                // Only two slots exist, so starNums must hold at most two positive entries here.
                // With fewer than two, the unused slot stays 0.
                float[] starDelay = new float[2];
                int temp = 0;

                // The slot index is taken from the positive entry's position at 0.5s per step. For
                // example, {1,0,1} gives delays 0 and 1.0.
                for(int i = 0;i < starNums.length;i++){
                    if(starNums[i] > 0){
                        starDelay[temp] = i*0.5f;
                        temp++;
                    }
                }

                MyImage xing_1 = new MyImage(plotBattlefieldAtlas.findRegion("20"),356,242, 4);
                MyImage xing_2 = new MyImage(plotBattlefieldAtlas.findRegion("21"),434,231, 4);

                xing_1.setOrigin(xing_1.getWidth()/2,xing_1.getHeight()/2);
                xing_1.setVisible(false);
                xing_1.setScale(3);
                ParallelAction xAction_1 = Actions.parallel(Actions.scaleTo(1,1,0.5f,Interpolation.pow2Out),Actions.rotateBy(720,0.5f,Interpolation.pow3Out));
                xing_1.addAction(Actions.sequence(Actions.sequence(
                        Actions.delay(starDelay[0]+starDelayTime),Actions.visible(true),xAction_1)
                        , GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor actor) {
                                UI_dexing.create(357,255,group);
                                GSound.playSound("star1.ogg");
                                toShakeScreen(3, 4);
                                return true;
                            }
                        })
                ));

                xing_2.setOrigin(xing_2.getWidth()/2,xing_2.getHeight()/2);
                xing_2.setVisible(false);
                xing_2.setScale(3);
                ParallelAction xAction_2 = Actions.parallel(Actions.scaleTo(1,1,0.5f,Interpolation.pow2Out),Actions.rotateBy(720,0.5f,Interpolation.pow3Out));
                xing_2.addAction(Actions.sequence(Actions.sequence(
                        Actions.delay(starDelay[1]+starDelayTime),Actions.visible(true),xAction_2)
                        , GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor actor) {
                                UI_dexing.create(432,240,group);
                                GSound.playSound("star2.ogg");
                                // The second shake argument rises with the star: 4, 7, 10.
                                toShakeScreen(3,7);
                                return true;
                            }
                        })
                ));

                plotBattlefieldGroup.addActor(xing_1);
                plotBattlefieldGroup.addActor(xing_2);
                break;
            }
            case 3:{
                // With three stars, starNums is ignored and the stars land at fixed offsets of 0,
                // 0.5 and 1 second after starDelayTime.
                MyImage xing_1 = new MyImage(plotBattlefieldAtlas.findRegion("20"),356,242, 4);
                MyImage xing_2 = new MyImage(plotBattlefieldAtlas.findRegion("21"),434,231, 4);
                MyImage xing_3 = new MyImage(plotBattlefieldAtlas.findRegion("22"),514,242, 4);

                xing_1.setOrigin(xing_1.getWidth()/2,xing_1.getHeight()/2);
                xing_1.setVisible(false);
                xing_1.setScale(3);
                ParallelAction xAction_1 = Actions.parallel(Actions.scaleTo(1,1,0.5f,Interpolation.pow2Out),Actions.rotateBy(720,0.5f,Interpolation.pow3Out));
                xing_1.addAction(Actions.sequence(Actions.sequence(
                        Actions.delay(starDelayTime),Actions.visible(true),xAction_1)
                        , GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor actor) {
                                UI_dexing.create(357,255,group);
                                GSound.playSound("star1.ogg");
                                toShakeScreen(3, 4);
                                return true;
                            }
                        })
                ));

                xing_2.setOrigin(xing_2.getWidth()/2,xing_2.getHeight()/2);
                xing_2.setVisible(false);
                xing_2.setScale(3);
                ParallelAction xAction_2 = Actions.parallel(Actions.scaleTo(1,1,0.5f,Interpolation.pow2Out),Actions.rotateBy(720,0.5f,Interpolation.pow3Out));
                xing_2.addAction(Actions.sequence(Actions.sequence(
                        Actions.delay(0.5f+starDelayTime),Actions.visible(true),xAction_2)
                        , GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor actor) {
                                UI_dexing.create(432,240,group);
                                GSound.playSound("star2.ogg");
                                toShakeScreen(3,7);
                                return true;
                            }
                        })
                ));

                xing_3.setOrigin(xing_3.getWidth()/2,xing_3.getHeight()/2);
                xing_3.setVisible(false);
                xing_3.setScale(3);
                ParallelAction xAction_3 = Actions.parallel(Actions.scaleTo(1,1,0.5f,Interpolation.pow2Out),Actions.rotateBy(720,0.5f,Interpolation.pow3Out));
                xing_3.addAction(Actions.sequence(Actions.sequence(
                        Actions.delay(1f+starDelayTime),Actions.visible(true),xAction_3)
                        , GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor actor) {
                                UI_dexing.create(505, 255, group);
                                GSound.playSound("star3.ogg");
                                toShakeScreen(3,10);
                                return true;
                            }
                        })
                ));

                plotBattlefieldGroup.addActor(xing_1);
                plotBattlefieldGroup.addActor(xing_2);
                plotBattlefieldGroup.addActor(xing_3);
                break;
            }
            default:
                break;
        }
    }

	/**
	 * This runs only while MyMainMenu.isChaseHongbaoTry is set and consumes that flag.
	 */
	private void initTryChaseHongBaoRole(){
        if(MyMainMenu.isChaseHongbaoTry){
			// The flag is cleared before the switch, so an unknown tryRoleID still clears it but
			// leaves role data untouched and isChangeRole false.
			MyMainMenu.isChaseHongbaoTry = false;

			switch(MyMainMenu.tryRoleID){
				case 1:{
					// The previous values must be read before the setters below replace them.
					tempWishRoleId = MyData.gameData.getRoleSelectId();
					tempWishRoleLev = MyData.gameData.getRoleLev_1();

                    MyData.gameData.setRoleSelectId(1);
					// Each trial role gets a fixed level: role 1 gets 35, role 2 gets 50, role 3
					// gets 60 and role 4 gets 80.
					MyData.gameData.setRoleLev_1(35);

					isChangeRole = true;
                    break;
				}
				case 2:{
					tempWishRoleId = MyData.gameData.getRoleSelectId();
					tempWishRoleLev = MyData.gameData.getRoleLev_2();

                    MyData.gameData.setRoleSelectId(2);
					MyData.gameData.setRoleLev_2(50);

					isChangeRole = true;
					break;
				}
				case 3:{
					tempWishRoleId = MyData.gameData.getRoleSelectId();
					tempWishRoleLev = MyData.gameData.getRoleLev_3();

                    MyData.gameData.setRoleSelectId(3);
					MyData.gameData.setRoleLev_3(60);

					isChangeRole = true;
					break;
				}
				case 4:{
					tempWishRoleId = MyData.gameData.getRoleSelectId();
					tempWishRoleLev = MyData.gameData.getRoleLev_4();

                    MyData.gameData.setRoleSelectId(4);
					MyData.gameData.setRoleLev_4(80);

					isChangeRole = true;
					break;
				}
				default:break;
			}
		}
    }


    /**
     * 关卡主UI
     */
    private void initUI() {

        // 关卡模式：计算任务目标与成绩目标
        if (MyMainMenu.modelType == 1) {
            // rankId is 1-based here, so it must lie between 1 and the length of isCunNanDu.
            if (MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1]) {
                if (task.getType() != 12) {
                    // Half the task target, rounded up for non-negative targets: a target of 7
                    // gives 3 + 1 = 4. Task type 12 doubles its target instead.
                    taskGoal = task.getTarget() / 2 + task.getTarget() % 2;
                } else {
                    taskGoal = task.getTarget() * 2;
                }
                // Half of the level score goal, rounded up: score 500 and length 20 give 500 + (20
                // - 10) * 12 = 620, halved to 310. A length below 10 lowers the goal.
                scoreGoal = (task.getScore() + (task.getLength() - 10) * 12) / 2
                        + (task.getScore() + (task.getLength() - 10) * 12) % 2;
            }
            else {
                taskGoal = task.getTarget();
                // Full score goal: score 500 and length 20 give 500 + 120 = 620.
                scoreGoal = task.getScore() + (task.getLength() - 10) * 12;
            }
        }

        // 道具标题组
        itemTitle = new GGroupEx();
        group_UI.addActor(itemTitle);

        // 游戏界面触摸区域
        Actor actor_jump = new Actor();
        Actor actor_squat = new Actor();
        if (MyData.gameData.isOperation()) {
            // The touch area is split into two 424-wide halves, from y 70 to 480. isOperation
            // chooses which half jumps.
            actor_jump.setBounds(424, 70, 424, 410);
            actor_squat.setBounds(0, 70, 424, 410);
        } else {
            actor_jump.setBounds(0, 70, 424, 410);
            actor_squat.setBounds(424, 70, 424, 410);
        }
        actor_jump.addListener(jumpTouchListener);
        actor_squat.addListener(squatTouchListener);
        if (MyData.gameData.isShowButton()) {
            if (!MyData.gameData.isOperation()) {
                button_jump = new MyImgButton(mapObjectsAtlas.findRegion("055"), mapObjectsAtlas.findRegion("055"),
                        705, 370, "button_jump", 0, false);
                button_squat = new MyImgButton(mapObjectsAtlas.findRegion("057"), mapObjectsAtlas.findRegion("057"),
                        30, 370, "button_squat", 0, false);
                // Without isOperation, jump is on the left. The buttons are moved so each one sits
                // over its own touch half.
                button_jump.setPosition(30, 370);
                button_squat.setPosition(705, 370);
            } else {
                button_jump = new MyImgButton(mapObjectsAtlas.findRegion("054"), mapObjectsAtlas.findRegion("054"),
                        705, 370, "button_jump", 0, false);
                button_squat = new MyImgButton(mapObjectsAtlas.findRegion("056"), mapObjectsAtlas.findRegion("056"),
                        30, 370, "button_squat", 0, false);
            }
            actor_jump.addListener(jumpButtonPressListener);
            actor_squat.addListener(squatButtonPressListener);

            group_UI.addActor(button_jump);
            group_UI.addActor(button_squat);
        }
        group_UI.addActor(actor_squat);
        // The zones are added after the buttons, so they lie above them and take touches first.
        // The button listeners therefore sit on the zones and fire anywhere in that half.
        group_UI.addActor(actor_jump);

        // 暂停
        MyImgButton pause = new MyImgButton(mapObjectsAtlas.findRegion("059"), mapObjectsAtlas.findRegion("059"),
                787, MySwitch.isHaveBanner ? MySwitch.isJinLiH : 0f, "pause", 0);
        // The listener is attached later even when the button is not shown. Teaching and PK modes
        // never display it.
        if (!MyMainMenu.isTeach && !MyMainMenu.isPkMode) {
            group_UI.addActor(pause);
        }

        // pk模式
        if (MyMainMenu.isPkMode) {
            MyImage pkGuang = new MyImage(mapObjectsAtlas.findRegion("130"), 757, MySwitch.isHaveBanner ?
                    MySwitch.isJinLiH : 0, 0);
            MyImage pkRole = new MyImage(MyMainMenu.pkheadAtlas.findRegion("b" + MyMainMenu.opponentHeadId), 768, MySwitch.isHaveBanner ?
                    MySwitch.isJinLiH + 15 : 15, 0);
            Label pkName = new Label(MyMainMenu.opponentName, new Label.LabelStyle(MyMainMenu.itemTitleFont, new Color(255/255f, 255/255f, 255/255f, 1)));
            // Right-aligns the name so it ends at x 760, beside the PK frame at 757.
            pkName.setPosition(GMain.GAME_WIDTH - pkName.getWidth() - 88, MySwitch.isHaveBanner ?
                    MySwitch.isJinLiH + 5 : 5);
            group_UI.addActor(pkGuang);
            group_UI.addActor(pkRole);
            group_UI.addActor(pkName);
        }


        if (MyMainMenu.modelType == 1) {
            // 关卡模式
            MyImage wildLife = new MyImage(mapObjectsAtlas.findRegion("093"), 8, MySwitch.isHaveBanner ?
                    MySwitch.isJinLiH + 2 : 2, 0);
            // Created once and reused. Each create call spawns another copy at a new position, and
            // the later call for the score row relies on this one, since both run only in level
            // mode.
            if (ui_missiontext == null) {
                ui_missiontext = new GParticleSystem("ui_missiontext.p", "particle.pack", 3, 3);
                ui_missiontext.setToAdditiveGroup(true);
            }
            ui_missiontext.create(255f, MySwitch.isHaveBanner ?
                    MySwitch.isJinLiH + 33 : 33, group_particle1_stop);
            MyNumber scoreGoalNumber = new MyNumber(mapObjectsAtlas.findRegion("063"),
                    302, MySwitch.isHaveBanner ? MySwitch.isJinLiH + 23 : 23, 2, 0, scoreGoal, 10);
            // The row is laid out right to left, so scoreGoalNumber must be built before metre, and
            // metre before socreNumber.
            MyImage metre =
                    new MyImage(mapObjectsAtlas.findRegion("061-2"), scoreGoalNumber.getX() - scoreGoalNumber.getNumImageWidth(), MySwitch.isHaveBanner ?
                            MySwitch.isJinLiH + 25 : 25, 0);
            socreNumber = new MyNumber(mapObjectsAtlas.findRegion("063"), metre.getX() - 15, MySwitch.isHaveBanner ?
                    MySwitch.isJinLiH + 23 : 23, 2, 0, score, 10);
            distancePar = new MyImage(mapObjectsAtlas.findRegion("39"), 424, 457, 4);
            MyImage line = new MyImage(mapObjectsAtlas.findRegion("40"), 439, 445, 4);
            // Role id 1 gives region "h36".
            roleHead = new MyImage(mapObjectsAtlas.findRegion("h" + (MyData.gameData.getRoleSelectId()+35)),
                    436, 440, 4);
            distanceLast = new MyNumber(mapObjectsAtlas.findRegion("34"), 476,
                    415, 2, 0, 0, 10);
            ui_missiontext.create(464f, 430, group_particle1_stop);
            MyImage rest = new MyImage(mapObjectsAtlas.findRegion("120"), 347, 415,
                    0);

            group_UI.addActor(rest);
            group_UI.addActor(distanceLast);
            group_UI.addActor(line);
            group_UI.addActor(distancePar);
            group_UI.addActor(roleHead);
            group_UI.addActor(wildLife);
            group_UI.addActor(socreNumber);
            group_UI.addActor(scoreGoalNumber);
            group_UI.addActor(metre);

        } else {
            //跑酷模式、无尽boss

            MyImage dis = new MyImage(mapObjectsAtlas.findRegion("060"), 8, MySwitch.isHaveBanner ?
                    MySwitch.isJinLiH + 5 : 5, 0);
            socreNumber = new MyNumber(mapObjectsAtlas.findRegion("061"), 215,
                    MySwitch.isHaveBanner ? MySwitch.isJinLiH + 24 : 24, 2, 0, score, 10);
            int disSave = MyMainMenu.isPws ? MyData.gameData.getMyPwsDistance() : MyData.gameData.getMaxDistance();
            historyMaxDistace = new MyNumber(mapObjectsAtlas.findRegion("063"), 782,
                    MySwitch.isHaveBanner ? MySwitch.isJinLiH + 119 : 119, 2, 0, disSave, 10);

            // Role id 0 gives region "m127".
            MyImage metre = new MyImage(mapObjectsAtlas.findRegion("m" +
                    (MyData.gameData.getHistoryDistanceRoleId() + 127)), 843,
                    MySwitch.isHaveBanner ? MySwitch.isJinLiH + 98 : 98, 2);
            MyImage pillBox = new MyImage(mapObjectsAtlas.findRegion("211"),
                    280, MySwitch.isHaveBanner ? MySwitch.isJinLiH + 63 : 63, 0);
            huaFeiKaBar = new MyImage(mapObjectsAtlas.findRegion("210"),
                    348, MySwitch.isHaveBanner ? MySwitch.isJinLiH + 73 : 73, 0);
            huaFeiNum = new MyNumber(mapObjectsAtlas.findRegion("212"), 305, MySwitch.isHaveBanner ?
                    MySwitch.isJinLiH + 83 : 83, 4, 0, 0, 10);
            MyImage hongbao = new MyImage(mapObjectsAtlas.findRegion("213"), 25, 292,
                    0);
            // bossHongbaoNum is static, so it keeps its value between screens and grows by 10 on
            // every call outside level mode: 0, then 10, then 20.
            bossHongbaoNum += 10;
            hongbaoNumber = new MyNumber(mapObjectsAtlas.findRegion("212"), 90,
                    317, 0, 0, bossHongbaoNum, 10);
            group_UI.addActor(dis);
            group_UI.addActor(socreNumber);
            group_UI.addActor(metre);
            group_UI.addActor(historyMaxDistace);

            if (MyMainMenu.isEndless) {
                group_UI.addActor(pillBox);
                group_UI.addActor(huaFeiKaBar);
                group_UI.addActor(huaFeiNum);
            }
            if (MyMainMenu.isEndlessFont) {
                addEndLessFont();
            }

            if (MyMainMenu.isBossEedless || MyMainMenu.isChaseHongbao) {
                group_UI.addActor(hongbao);
                group_UI.addActor(hongbaoNumber);
            }

            if (!MyMainMenu.isPkMode && !MyMainMenu.isPws) {

                MyImage baoxiang = new MyImage(mapObjectsAtlas.findRegion("bao00"),
                        550, MySwitch.isHaveBanner ? MySwitch.isJinLiH + 10 : 10, 0);
                // 宝箱箭头图片
                bxJianTou1 = new MyImage(mapObjectsAtlas.findRegion("bao199"), 519, MySwitch.isHaveBanner ?
                        MySwitch.isJinLiH + 28 : 28, 0);
                bxJianTou2 = new MyImage(mapObjectsAtlas.findRegion("bao199"), 600, MySwitch.isHaveBanner ?
                        MySwitch.isJinLiH + 28 : 28, 0);
                bxJianTou3 = new MyImage(mapObjectsAtlas.findRegion("bao199"), 681,
                        MySwitch.isHaveBanner ? MySwitch.isJinLiH + 28 : 28, 0);
                MyImage baoQiu1 = new MyImage(mapObjectsAtlas.findRegion("bao200"), 519, MySwitch.isHaveBanner ?
                        MySwitch.isJinLiH + 28 : 28, 0);
                MyImage baoQiu2 = new MyImage(mapObjectsAtlas.findRegion("bao200"), 600, MySwitch.isHaveBanner ?
                        MySwitch.isJinLiH + 28 : 28, 0);
                MyImage baoQiu3 = new MyImage(mapObjectsAtlas.findRegion("bao200"), 681, MySwitch.isHaveBanner ?
                        MySwitch.isJinLiH + 28 : 28, 0);

                bxJianTou1.setVisible(false);
                group_UI.addActor(baoxiang);
                group_UI.addActor(baoQiu1);
                group_UI.addActor(baoQiu2);
                group_UI.addActor(baoQiu3);
                group_UI.addActor(bxJianTou1);
                group_UI.addActor(bxJianTou2);
                group_UI.addActor(bxJianTou3);
                // ui_JianTou must exist before this call. The particle is centred on the first
                // arrow, which is hidden.
                jianTouSprite = ui_JianTou.create(bxJianTou1.getX() + bxJianTou1.getWidth() / 2,
                        bxJianTou1.getY() + bxJianTou1.getHeight() / 2, group_UI);
            }
        }
        // Always created, since it is static, but only added to the screen outside level mode.
        distanceNumber = new MyNumber(mapObjectsAtlas.findRegion("061"), 445, MySwitch.isHaveBanner ?
                MySwitch.isJinLiH + 24 : 24, 2, 0, distance, 10);


        MyImage meter = new MyImage(mapObjectsAtlas.findRegion("071"), 453, 430, 4);
        powerBar = new MyImage(mapObjectsAtlas.findRegion("070"), 452, 430, 4);
        // Integer division: power 13 shows 1, and 70 shows 10.
        numberPer = new MyNumber(mapObjectsAtlas.findRegion("069"), 446, 422, 2, 0, power / 7, 10);
        MyImage percent = new MyImage(mapObjectsAtlas.findRegion("073"),
                471, 430, 4);
        MyImage horse = new MyImage(mapObjectsAtlas.findRegion("072"), 289, 430,
                4);


        // 成绩
        if (MyMainMenu.modelType == 1) {
            MyImage target = new MyImage(mapObjectsAtlas.findRegion("094"), 390,
                    MySwitch.isHaveBanner ? MySwitch.isJinLiH + 3 : 3, 0);
            ui_missiontext.create(580f, MySwitch.isHaveBanner ?
                        MySwitch.isJinLiH + 30 : 30, group_particle1_stop);
            // Task type 8 gives region "108".
            MyImage number = new MyImage(mapObjectsAtlas.findRegion("" + (task.getType()+100)), 400,
                    MySwitch.isHaveBanner ? MySwitch.isJinLiH + 23 : 23, 0);
            // With a target of 1, the label is centred and the counter at 313 is left out.
            if (task.getType() != 8 && task.getTarget() == 1) {
                number.setAnchor(4);
                number.setPosition(511, MySwitch.isHaveBanner ? MySwitch.isJinLiH + 33 : 33);
            }
            MyNumber taskGoalNumber = new MyNumber(mapObjectsAtlas.findRegion("063"),
                    637, MySwitch.isHaveBanner ? MySwitch.isJinLiH + 23 : 23, 2, 0, taskGoal, 10);
            MyImage metre =
                    new MyImage(mapObjectsAtlas.findRegion("061-2"), taskGoalNumber.getX() - taskGoalNumber.getNumImageWidth() + 13, MySwitch.isHaveBanner ?
                            MySwitch.isJinLiH + 25 : 25, 2);
            int taskLast = 0;
            taskNumber = new MyNumber(mapObjectsAtlas.findRegion("063"), metre.getX() - metre.getWidth() - 18, MySwitch.isHaveBanner ?
                    MySwitch.isJinLiH + 23 : 23, 2, 0, taskLast, 10);
            group_UI.addActor(target);
            group_UI.addActor(number);

            if (task.getTarget() != 1) {
                group_UI.addActor(taskGoalNumber);
                group_UI.addActor(metre);
                group_UI.addActor(taskNumber);
            }
        } else {
            MyImage readMe = new MyImage(mapObjectsAtlas.findRegion("062"), 250, MySwitch.isHaveBanner ?
                    MySwitch.isJinLiH + 5 : 5, 0);
            group_UI.addActor(readMe);
            group_UI.addActor(distanceNumber);
            group_UI.addActor(meter);
            group_UI.addActor(powerBar);
            group_UI.addActor(numberPer);
            group_UI.addActor(percent);
            group_UI.addActor(horse);
        }


        pause.addListener(new MyInputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Touches are ignored in statuses 6, 2 and 3. Status 3 is set by the pause itself,
                // so a second press while paused does nothing. touchUp checks again because the
                // status may change between down and up.
                if (rankStatus == ST_USEITEM
                        || rankStatus == ST_OVER
                        || rankStatus == ST_PAUSE) {
                    return false;
                }
                isPause = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (rankStatus == ST_USEITEM
                        || rankStatus == ST_OVER
                        || rankStatus == ST_PAUSE) {
                    return;
                }
                setPause(isPause);
                if (isPause) {
                    setRankStatus(ST_PAUSE);
                }
                if (MySwitch.isHaveBanner) {
                    GMain.payInter.updateScore();
                }
                initPause();
                GSound.playSound("u_buttom.ogg");
            }});

        // boss关，血条
        if (MyMainMenu.modelType == 1 && MyMainMenu.rankId % 5 == 0) {
            bossHpBase = new MyImage(mapObjectsAtlas.findRegion("bosshp1"), 453, 430, 4);
            bossHpBar = new MyImage(mapObjectsAtlas.findRegion("bosshp2"), 452, 431, 4);
            group_UI.addActor(bossHpBase);
            group_UI.addActor(bossHpBar);
        }

        // 冲刺按钮
        if (MyData.gameData.getUnlock()[6] == 1 && !MyMainMenu.isPws) {
            Actor chongci = new Actor();
            chongci.setBounds(0, 180, 110, 110);
            chongci.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // The sound plays on every press, even when the rush is then refused.
                    GSound.playSound("u_buttom.ogg");
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // No rush after the level ends, in status 6 or 2, or while a rush is still
                    // running.
                    if (isRankOver || rankStatus == ST_USEITEM
                            || rankStatus == ST_OVER || itemTime_rush != 0) {
                        return;
                    }
                    // The first use only shows the tutorial. It costs nothing and clears the flag.
                    if (MyData.gameData.isUseRushFirst()) {
                        teachRush();
                        MyData.gameData.setUseRushFirst(false);
                    } else if (MyData.gameData.getDiamond() < 10) {
                        // 钻石不足
                        if (!MySwitch.isDXNoGift && MyGift.autoAddGift() && !pass50()) {
                            isPause = true;
                            setPause(isPause);
                            if (isPause) {
                                setRankStatus(ST_PAUSE);
                            }
                            if (MySwitch.isXiaoMi || MySwitch.isDXNoGift) {
                                initDiamonShortage(false, false, true, false, 10);
                            }
                        } else {
                            MyMainMenu.hint("\u94bb\u77f3\u4e0d\u8db3\uff01~", MyMainMenu.buyFont,
                                    new Color(1, 1, 1, 1), 60);
                        }
                    } else {
                        eatItem_rush(7);
                        if (MySwitch.isStatistics) {
                            GMain.payInter.updateSpend("\u5173\u5361\u51b2\u523a");
                        }
                    }
                }
            });

            // chongcianniu must exist before this call.
            chongcianniu.create(56, 236, group_UI);
            group_UI.addActor(chongci);
        }
    }

    /**
     * PK模式：根据输赢预估对方的成绩和长度。
     */
    private boolean isPkWait() {
        // On a win, 95 percent of the time the opponent is placed below topScore and the result is
        // a roll that depends on pkCostType. Any other pkCostType falls through to false. The
        // remaining 5 percent zero the opponent and return false. On a loss, the opponent is
        // placed above topScore and the result is always true.
        isPkWin = judgePk();
        if (isPkWin) {
            if (Math.random() > 0.05) {
                if (MyMainMenu.opponentTakeMount) {
                    // With a mount, the opponent scores 61 to 95 percent of topScore: 1000 gives
                    // 610 to 950, and 610 gives length 610 * 0.27 / 12 = 13.7, truncated to 13.
                    // The product is taken in int before dividing, so topScore must stay below
                    // about 14.8 million.
                    opScore = (int) (topScore * GTools.getRandom(61, 95) / 100F);
                    opLenght = (int) (opScore * 0.27f / 12f);
                    switch (MyMainMenu.pkCostType) {
                        case 0:
                            // True about 30 percent of the time. The other cases read the same way
                            // at 25 and 40 percent.
                            return !(Math.random() > 0.3);
                        case 1:
                            return !(Math.random() > 0.25);
                    }
                } else {
                    opScore = (int) (topScore * GTools.getRandom(41, 75) / 100F);
                    opLenght = (int) (opScore * 0.45f / 12f);
                    switch (MyMainMenu.pkCostType) {
                        case 0:
                            return !(Math.random() > 0.4);
                        case 1:
                            return !(Math.random() > 0.3);
                    }
                }
            } else {
                opScore = 0;
                opLenght = 0;
                return false;
            }
        } else {
            if (MyMainMenu.opponentTakeMount) {
                // Losing case: 1000 gives 1210 to 1450, so the opponent always beats topScore.
                opScore = (int) (topScore * GTools.getRandom(121, 145) / 100F);
                opLenght = (int) (opScore * 0.27f / 12f);
            } else {
                opScore = (int) (topScore * GTools.getRandom(111, 136) / 100F);
                opLenght = (int) (opScore * 0.5f / 12f);
            }
            return true;
        }
        return false;
    }

    /**
     * 取0-1000的随机数，直到它不落在任何排除区间内。
     */
    private int judgeLotteryRandomRemove() {
        // The loop runs at least once, so -1 is never returned. If the excluded ranges cover the
        // whole range of getRandom(0, 1000), it never ends.
        int result = -1;
        boolean judge = false;
        while (judge == false) {
            result = GTools.getRandom(0, 1000);
            judge = true;
            for (int[] i : lotteryRandomRemove) {
                // Both ends of an excluded range count as excluded.
                if (result >= i[0] && result <= i[1]) {
                    judge = false;
                }
            }
        }
        return result;
    }


    /**
     * Rolls a PK outcome. The chance p is (baseScore + extraRMB) * extraContribution /
     * extraWinning, checked against GTools.getRandom(0,100). Example: pkCost 20, spend 5, topScore
     * 40000, last PK won with 2 wins gives (20+20)*2/(1.7*2) ≈ 23.5. An unmatched pkCost leaves
     * every factor at its initial value, so p is 0.
     */
    private boolean judgePk() {
        float baseScore = 0;
        float extraRMB = 0;
        float extraContribution = 0;
        float extraWinning = 1f;
        switch (MyMainMenu.pkCost) {
            case 20:
                baseScore = 20f;
                if (MyData.gameData.getSpendRMB() <= 0) {
                    extraRMB = 0;
                } else if (MyData.gameData.getSpendRMB() > 0 && MyData.gameData.getSpendRMB() < 10) {
                    extraRMB = 20f;
                } else if (MyData.gameData.getSpendRMB() > 9 && MyData.gameData.getSpendRMB() < 15) {
                    extraRMB = 30f;
                } else if (MyData.gameData.getSpendRMB() > 14) {
                    extraRMB = 40f;
                }
                // topScore of exactly 30000 falls into this first branch, so it earns no
                // contribution. With contribution 0, p is 0 whatever the spend or streak.
                if (topScore <= 30000) {
                    extraContribution = 0f;
                } else if (topScore >= 30000 && topScore < 50000) {
                    extraContribution = 2f;
                } else if (topScore >= 50000 && topScore < 200000) {
                    extraContribution = 4f;
                } else if (topScore >= 200000 && topScore < 500000) {
                    extraContribution = 6f;
                } else if (topScore >= 500000) {
                    extraContribution = 10f;
                }
                // A winning streak multiplies extraWinning and so lowers p. After a loss, dividing
                // by the losing count makes p grow as losses pile up.
                if (MyData.gameData.isLastPkResult()) {
                    extraWinning = 1.7f * MyData.gameData.getWinningTimes();
                } else {
                    extraWinning = 1.4f / MyData.gameData.getLosingTimes();
                }
                break;
            case 1998:
                baseScore = 30f;
                if (MyData.gameData.getSpendRMB() <= 0) {
                    extraRMB = 0;
                } else if (MyData.gameData.getSpendRMB() > 0 && MyData.gameData.getSpendRMB() < 10) {
                    extraRMB = 20f;
                } else if (MyData.gameData.getSpendRMB() > 9 && MyData.gameData.getSpendRMB() < 15) {
                    extraRMB = 30f;
                } else if (MyData.gameData.getSpendRMB() > 14) {
                    extraRMB = 40f;
                }
                if (topScore <= 30000) {
                    extraContribution = 0f;
                } else if (topScore >= 30000 && topScore < 50000) {
                    extraContribution = 2f;
                } else if (topScore >= 50000 && topScore < 200000) {
                    extraContribution = 4f;
                } else if (topScore >= 200000 && topScore < 500000) {
                    extraContribution = 6f;
                } else if (topScore >= 500000) {
                    extraContribution = 10f;
                }
                if (MyData.gameData.isLastPkResult()) {
                    extraWinning = 1.5f * MyData.gameData.getWinningTimes();
                } else {
                    extraWinning = 1.1f / MyData.gameData.getLosingTimes();
                }
                break;
            case 588:
                baseScore = 40f;
                if (MyData.gameData.getSpendRMB() <= 0) {
                    extraRMB = 0;
                } else if (MyData.gameData.getSpendRMB() > 0 && MyData.gameData.getSpendRMB() < 10) {
                    extraRMB = 10f;
                } else if (MyData.gameData.getSpendRMB() > 9 && MyData.gameData.getSpendRMB() < 16) {
                    extraRMB = 30f;
                } else if (MyData.gameData.getSpendRMB() > 15) {
                    extraRMB = 50f;
                }
                // This tier starts its contribution at 10000, not 30000 like the other tiers.
                if (topScore <= 10000) {
                    extraContribution = 0f;
                } else if (topScore >= 10000 && topScore < 50000) {
                    extraContribution = 2f;
                } else if (topScore >= 50000 && topScore < 200000) {
                    extraContribution = 3.5f;
                } else if (topScore >= 200000 && topScore < 500000) {
                    extraContribution = 11f;
                } else if (topScore >= 500000) {
                    extraContribution = 100f;
                }
                if (MyData.gameData.isLastPkResult()) {
                    extraWinning = MyData.gameData.getWinningTimes();
                } else {
                    extraWinning = 1f / MyData.gameData.getLosingTimes();
                }
                break;
            case 188:
                baseScore = 0.1f;
                if (MyData.gameData.getSpendRMB() <= 0) {
                    extraRMB = 0;
                } else if (MyData.gameData.getSpendRMB() > 0 && MyData.gameData.getSpendRMB() < 10) {
                    extraRMB = 1f;
                } else if (MyData.gameData.getSpendRMB() > 9 && MyData.gameData.getSpendRMB() < 15) {
                    extraRMB = 20f;
                } else if (MyData.gameData.getSpendRMB() > 14) {
                    extraRMB = 30f;
                }
                if (topScore <= 30000) {
                    extraContribution = 0f;
                } else if (topScore >= 30000 && topScore < 50000) {
                    extraContribution = 0.1f;
                } else if (topScore >= 50000 && topScore < 200000) {
                    extraContribution = 0.5f;
                } else if (topScore >= 200000 && topScore < 500000) {
                    extraContribution = 3f;
                } else if (topScore >= 500000) {
                    extraContribution = 4f;
                }
                if (MyData.gameData.isLastPkResult()) {
                    extraWinning = 2.2f * MyData.gameData.getWinningTimes();
                } else {
                    extraWinning = 0.8f / MyData.gameData.getLosingTimes();
                }
                break;
        }
        // extraWinning divides here, so its value directly scales the chance.
        float p = (baseScore +extraRMB)  * extraContribution /extraWinning ;

        if (GTools.getRandom(0,100)<p){
            return true;
        }
        return false ;
    }

    /**
     * Updates the shown task counter only in modelType 1. Type 10 resets it to 1 and type 7 adds
     * one per call. Other types leave it unchanged. taskNumber must already exist.
     */
    private static void judgeTask(MyData.Task task) {
        if (MyMainMenu.modelType == 1) {
            switch (task.getType()) {
                case 10:
                    taskNum = 1;
                    taskNumber.setNum(taskNum);
                    break;
                case 7:
                    taskNum = taskNum + 1;
                    taskNumber.setNum(taskNum);
                    break;
                case 6:
                    // Counts 50 units of distance past the saved rush start. Example: tempTaskNum
                    // 3, runOverX 1200, tempRushDistace 200 gives 3 + 1000/50 = 23. The int cast
                    // truncates partial steps.
                    taskNum = (int) (tempTaskNum + (runOverX - tempRushDistace) / 50);
                    taskNumber.setNum(taskNum);
                    break;
            }
        }
    }

    /**
     * Shows a modal dialog on the top layer. The 848x480 rectangle covers the screen behind it.
     * Both are removed together when the dialog closes.
     */
    private void kefu() {
        final GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        mengban.setColor(MyMainMenu.mengBanColor);
        GStage.addToLayer(GLayer.top, mengban);
        final Group titleGroup = new Group();
        final MyImage img_title = new MyImage(MyMainMenu.publicAtlas.findRegion("011"), 424, 240, 4);
        MyImage needless = new MyImage(MyMainMenu.publicAtlas.findRegion("004"), 424, 82, 4);
        Label labelTitle = new Label("如有遇到任何计费或游戏中的错误请联系\n客服，我们会帮您解决。\n" + "\n" +
                "客服电话：4000000000\n" + "客服邮箱：service@mail.example\n" +
                "客服短信：13800000000\n"
                , new Label.LabelStyle(MyMainMenu.buyFont,
                new Color(1, 1, 1, 1)));
        labelTitle.setPosition(424 - labelTitle.getWidth() / 2, 130);
        final MyImage close = new MyImage(MyMainMenu.publicAtlas.findRegion("037"), 710, 280, 4);
        MyImgButton ensure = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("needless"),
                MyMainMenu.anniuAtlas.findRegion("needless"),
                424, 356, "yes", 0);
        titleGroup.addActor(img_title);
        titleGroup.addActor(labelTitle);
        titleGroup.addActor(needless);
        titleGroup.addActor(ensure);
        titleGroup.addActor(close);
        MyImgButton callme = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("callme"),
                MyMainMenu.anniuAtlas.findRegion("callme"),
                224, 356, "callme", 0);
        callme.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GMain.payInter.callMe();
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_cancel.ogg");
            }
        });
        titleGroup.addActor(callme);
        GStage.addToLayer(GLayer.top, titleGroup);
        // The dialog grows from 0.3 to full size around the screen centre (424,240) over 0.3s.
        ScaleToAction scaleToAction = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
        titleGroup.setOrigin(424, 240);
        titleGroup.setScale(0.3f, 0.3f);
        titleGroup.addAction(scaleToAction);
        ensure.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch so that touchUp below is delivered.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_cancel.ogg");
                ScaleToAction scaleToAction = Actions.scaleTo(0, 0, 0.3f, Interpolation.pow2In);
                // On close the dialog shrinks toward (800,60). The mask and group are removed only
                // after the shrink finishes, so the mask blocks input until then.
                titleGroup.setOrigin(800, 60);
                SequenceAction sequence = Actions.sequence(scaleToAction, GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.removeActor(GLayer.top, titleGroup);
                        GStage.removeActor(GLayer.top, mengban);
                        return false;
                    }
                }));
                titleGroup.addAction(sequence);
            }
        });
    }

    /**
     * The map, role, boss and pet must exist before the rush or item steps below act on them.
     */
    private void playGame() {
        System.err.println("enter game la");
        initMap();
        initRole(true);
        initBoss();
        initBossEndLess();
        initPet();
        initBaoXiang();
        if (isWishRush) {
            runOpenRush();
        } else if (MyData.gameData.isOpenFly()) {
            // A saved open-fly length starts the run with a rush 25 units shorter. Example: length
            // 300 gives rushDistance 275. isWishRush is set so the rush code treats it as a wished
            // rush.
            rushDistance = MyData.gameData.getOpenFlyLength() - 25;
            isWishRush = true;
            eatItem_rush(3);
        }
        runItemBegin();
        // The type 10 task is only counted when the player brought neither a mount nor a pet.
        if (MyMainMenu.modelType == 1 && !MyData.gameData.isTakeMount() && !MyData.gameData.isTakePet()) {
            switch (task.getType()) {
                case 10:
                    judgeTask(task);
                    break;
            }

        }
        addRoleAddition();
        if (MyMainMenu.modelType == 1&&MyMainMenu.wishRank!=null){
            addItemTitle(0,null);
            // Clearing the wish after showing its title makes it apply to this run only.
            MyMainMenu.wishRank =null ;
        }else if (MyMainMenu.modelType==2&&MyMainMenu.wishChall!=null){
            addItemTitle(0,null);
            MyMainMenu.wishChall = null;
        }

        GSound.playSound("guankakaishi.ogg");
        if (MySwitch.isHaveBanner) {
            GMain.payInter.FriendsRank();
        }
    }

    /**
     * Drifts the stored ranking by -100..200. A result at or below 100 is replaced with a fresh
     * value in 1000..8755, so it never stays at 100 or less.
     */
    private void randomRanking() {
        MyData.gameData.setMaxPwsRanking(MyData.gameData.getMaxPwsRanking() + GTools.getRandom(-100, 200));
        if (MyData.gameData.getMaxPwsRanking() <= 100) {
            MyData.gameData.setMaxPwsRanking(GTools.getRandom(1000, 8755));
        }
    }

    /**
     * Rebuilds the role in place after a revive. The old X is read before the role is freed, and
     * the new role starts up to 100 ahead of it but never past 220.
     */
    private void reBegin() {
        clearScreen(false, true);
        float tempX = role.getX();
        role.shadow.clear();
        role.shadow.remove();
        role.free();
        GStage.removeActor(GLayer.sprite, role);
        role = null;
        // The relay flag selects the init mode once and is then cleared, so the next rebuild uses
        // the default.
        initRole(!isRelayUse);
        if (isRelayUse) {
            isRelayUse = false;
        }
        // Input and glide state belong to the old role, so they are reset to avoid carrying over.
        squatPressedIndex = 0;
        glidePressedIndex = 0;
        glideOneTime = false;
        canNotDown = true;
        glideTime = 0;
        role.setPosition(Math.min(tempX + 100f, FOUCE_X), 30);
        clearItem();
        GStage.addToLayer(GLayer.sprite, role);
        role.resumeAnimation(0);
        setRankStatus(ST_RUN);
    }

    private void runBoss() {
        if (boss == null || bossHpBar == null || bossHpBase == null) {
            return;
        }
        // Both bar images are placed 1.5 boss heights below the boss so they follow it each frame.
        bossHpBar.setPosition(boss.getX(), boss.getY() - boss.getHeight() * 1.5f);
        bossHpBase.setPosition(boss.getX(), boss.getY() - boss.getHeight() * 1.5f);
    }

    /**
     * Returns the file as trimmed lines, each ending in "\n", or "" for an empty file. Any read
     * error returns null instead of a partial result.
     */
    private static String readTextFile(String fileName) {
        String result = "";
        StringBuffer stringBuffer = new StringBuffer();
        try {
            FileHandle myFile = GRes.openFileHandle(fileName);
            //读取文件中的数据  
            BufferedReader ReaderToRead = new BufferedReader(myFile.reader("UTF-8"));
            String strRead = null;
            while ((strRead = ReaderToRead.readLine()) != null) {
                stringBuffer = stringBuffer.append(strRead.replace("\n", "").replace("\r", "").trim() + "\n");
            }
            ReaderToRead.close();
            result = stringBuffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    /**
     * Each line is "key value". mapName takes a comma list and curScorllSpeed takes a float. Other
     * keys are ignored, and a later mapName line replaces an earlier one.
     */
    private void readUpdateMap() {
        String str = readTextFile(GRes.getDataPath("upDateMap.ini"));
        String[] all_line = splitString(str, "\n");
        for (int i = 0; i < all_line.length; i++) {
            String[] words = splitString(all_line[i], " ");
            if (words[0].equals("mapName")) {
                String[] name = splitString(words[1], ",");
                MAPNAME = new String[name.length];
                for (int j = 0; j < MAPNAME.length; j++) {
                    MAPNAME[j] = name[j];
                }
            } else if (words[0].equals("curScorllSpeed")) {
                curScorllSpeed = Float.parseFloat(words[1]);
            }
        }
    }

    public static void retureMenu() {
    }


    /**
     * Reverses the failure state in order: remove the fail dialog, unpause, then rebuild the role.
     * Only after that does the rush start, so it applies to the new role.
     */
    public static void reboreSuccess() {
        GStage.removeActor(GLayer.top, me.group_fail);
        if (me.libaop != null) {
            me.libaop.free();
            me.libaop = null;
        }
        setPause(false);
        me.reBirth = me.reBirth + 1;
        me.index = 0;
        me.reBegin();
        System.out.println("MyData.gameData.setFreeBirth");
        MyData.gameData.setFreeBirth(1);
        // A relay or death-fly state of 4 is reset so the revived run does not resume it.
        if (me.roleRelay == 4) {
            me.roleRelay = 0;
        }
        if (me.deathFly==4){
            me.deathFly = 0;
        }
        MyMainMenu.saveMedalData(4, 1);
        eatItem_rush(4);
        if (MySwitch.isStatistics) {
            GMain.payInter.updateSpend("复活");
        }
    }



    public static void reboreFail(boolean isOpen1, boolean isOpen2, boolean isButton1, boolean isButton2) {
    }

    /**
     * Only the entry for rankId-1 is updated, and the loop stops there.
     */
    public static void retureMap() {
        System.err.println("返回大地图");
        me.index = 0;
        for (int i = 0; i < MyData.gameData.getRankStar().length; i++) {
            if (i == MyMainMenu.rankId - 1) {
                // The stored star count only ever rises.
                if (MyData.gameData.getRankStar()[i] < me.starNum) {
                    MyData.gameData.getRankStar()[i] = me.starNum;
                }
                if (MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType() == 23) {
                    me.mainQuestTypeRank(MyData.gameData.getMainQusetId());
                }
                if (isRankOver) {
                    // Opens the next rank only after the current one is finished. The i < 59 bound
                    // keeps i+1 at most 59. isRankJustOpen is set only when a rank was actually
                    // closed before.
                    if (i < 59 && MyData.gameData.getRankOpen()[i + 1] == 0) {
                        MyData.gameData.getRankOpen()[i + 1] = 1;
                        if (i + 1 == 1) {
                            MyData.gameData.getUnlock()[1] = 1;
                            MyData.gameData.setFinishTeachFirstRank(true);
                        }
                        if (i + 1 == 2) {
                            MyData.gameData.getUnlock()[2] = 1;
                            MyData.gameData.setFinishTeachSecondRank(true);
                        }
                        if (i + 1 == 3) {
                            MyData.gameData.getUnlock()[3] = 1;
                            MyData.gameData.setFinishTeachThirdRank(true);
                        }
                        if (i + 1 == 5) {
                            MyData.gameData.getUnlock()[5] = 1;
                        }
                        if (i + 1 == 6) {
                            MyData.gameData.getUnlock()[6] = 1;
                        }
                        // Finishing rank index 10 opens rank 11 and unlock slot 7. The earlier
                        // cases map rank to slot one to one.
                        if (i + 1 == 11) {
                            MyData.gameData.getUnlock()[7] = 1;
                        }
                        isRankJustOpen = true;
                    }
                    isRankOver = false;
                }
                break;
            }
        }
        me.starNum = 0;
        MyMainMenu.rankId = 0;
        isChangRanking = true;
        MyMainMenu.saveMedalData(1, 0);
        MyMainMenu.saveMedalData(27, 0);
        // The record is written before the screen switches, so the progress is saved when the menu
        // loads.
        GRecord.writeRecord(0, MyData.gameData);
        setRankStatus(ST_USEITEM);
        setPause(false);
        me.setScreen(GMain.loadMenu);

    }


    private void runChangeMap() {
        // The whole map-switch sequence is suspended while a wish rush runs, and it never runs in
        // modelType 1.
        if (isWishRush == false) {
            if (MyMainMenu.modelType != 1) {
                // Latch for entering the other map: on the main map (mapType 0) it fires when
                // power reaches 600 with fast-go-sky or 800 without it; on the space map (mapType
                // 1) it fires once group_move has scrolled to x <= -11000. Because go stays false
                // until the transition finishes, canEnterOtherMap is raised only on the first
                // frame the condition holds.
                if ((power >= (MyData.gameData.isFastGoSky() ? 600 : 800) && mapType == 0) || (mapType == 1 && group_move.getX() <= -11000)) {
                    if (go == true) {
                        canEnterOtherMap = true;
                    }
                    go = false;
                }
                if (canEnterOtherMap == true) {
                    // While a rush is already active the fly-out effects are skipped, but the old
                    // effects are still cleared and the latch is still reset.
                    if (itemTime_rush <= 0) {
                        clearScreen(true, false);
                        role.toFly();
                        if (rush != null) {
                            rush.free();
                            rush = null;
                        }
                        if (space != null) {
                            space.free();
                            space = null;
                        }
                        rush = particle_rush.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
                        if (itemTime_big > 0) {
                            space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1], group_particle1_Role);
                        } else {
                            space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
                        }
                        GSound.playSound("r_screen_clear.ogg");
                    }
                    clsEffects(false);
                    canEnterOtherMap = false;
                }
                if (canChangeMap == true) {
                    if (mapType == 0) {
                        initSpaceMap();
                        // The space map never scrolls faster than SPACESPEED (10). A faster
                        // current speed is capped; a slower one is kept.
                        setScorllSpeed(Math.min(curScorllSpeed, SPACESPEED), false, false);
                        if (MyData.gameData.isTakeMount() && MyData.gameData.getMountSelectId() == 2) eatItem_big(1, false);
                    } else if (mapType == 1) {
                        // Returning to the main map ends the giant item, so an existing shield is
                        // rebuilt with the normal-size particle.
                        itemTime_big = 0;
                        if (shield != null) {
                            shield.free();
                            shield = particle_shield.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
                        }
                        changeMap(MAPNAME);
                        changeBG(tempBgIndex);
                        setScorllSpeed(tempRankScorllSpeed, false, false);
                    }
                    // A rush with 0.01 to 1 second left is raised to 1 so it covers the
                    // transition. For example, 0.4 becomes 1, while 0.005 is left to expire.
                    if (itemTime_rush <= 1 && itemTime_rush > 0.01f) {          // 过渡地图时 加速时间小于1 变为1
                        itemTime_rush = 1;
                    }
                    flyEnd = true;
                    canChangeMap = false;
                }
                // indexChange counts frames after the swap. Frames 1 to 10 keep clearing the
                // screen, frame 30 starts the fever effect at screen centre (424, 240) on the
                // space map only, and frame 40 ends the flight and re-arms the latch.
                if (flyEnd == true) {
                    indexChange++;
                    if (indexChange == 30 && mapType == 1) {
                        if (space1 != null) {
                            space1.free();
                        }
                        space1 = particle_space1.create(424f, 240f, group_UI);
                        GSound.playSound("r_fevertime.ogg");
                    }
                    if (indexChange == 40) {
                        // If a rush is still running at frame 40, the role keeps flying, but go,
                        // indexChange and flyEnd are reset anyway.
                        if (itemTime_rush <= 0) {
                            if (rush != null) {
                                rush.free();
                                rush = null;
                            }
                            role.flyEnd();
                            if (mapType == 1) {
                                switch (roleIdPlay) {
                                    case 0:
                                        if (Math.random() > 0.5) {
                                            GSound.playSound("m3.ogg");
                                            soundFistPlay(0);
                                        } else {
                                            GSound.playSound("m5.ogg");
                                            soundFistPlay(1);
                                        }
                                        break;
                                    case 1:
                                        GSound.playSound("s12.ogg");
                                        soundFistPlay(5);
                                        break;
                                    case 2:
                                        if (Math.random() > 0.5) {
                                            GSound.playSound("b15.ogg");
                                            soundFistPlay(6);
                                        } else {
                                            GSound.playSound("b16.ogg");
                                            soundFistPlay(7);
                                        }
                                        break;
                                }
                            }
                        }
                        go = true;
                        indexChange = 0;
                        flyEnd = false;
                    }
                    if (indexChange <= 10) {
                        clearScreen(true, false);
                    }
                }
            }
        }
    }

    private void runEndLessFont() {
        // Copies the static counters into their number sprites each frame. A sprite that was not
        // created is skipped.
        if (MyMainMenu.isEndlessFont) {
            if (fontNum1 != null) {
                fontNum1.setNum(shujiaoFontNum1);
            }
            if (fontNum2 != null) {
                fontNum2.setNum(shujiaoFontNum2);
            }
            if (fontNum3 != null) {
                fontNum3.setNum(shujiaoFontNum3);
            }
            if (fontNum4 != null) {
                fontNum4.setNum(shujiaoFontNum4);
            }
        }
    }
    private void runHongBao() {
        if (hongbaoIndex > 0) {
            hongbaoIndex++;
        }
        // Counts frames from 1. At frame 1000 the red packet is shown once, and the counter is set
        // to 0, which stops it for good. At 60 frames per second that is about 16.7 seconds.
        if (hongbaoIndex == 1000) {
            hongbaoIndex = 0;
            initHongBao();
        }
    }
    /**
     * Counts down by the delta field and is clamped at 0.
     */
    private void runInvincibleTime() {
        if (invincibleTime > 0) {
            invincibleTime -= delta;
            invincibleTime = Math.max(invincibleTime, 0);
            // Invincibility blink: alpha 0.7 near 2.1, 1.5, 0.9 and 0.3 seconds, and alpha 1 near
            // 1.8, 1.2 and 0.6. The windows are ±delta wide, twice one frame's decrease, so each
            // mark is hit in one or two frames. For example, with delta 0.016 the 0.9 mark matches
            // from 0.916 down to 0.884.
            if ((invincibleTime < 2.1 + delta && invincibleTime > 2.1 - delta)
                    || (invincibleTime < 1.5 + delta && invincibleTime > 1.5 - delta)
                    || (invincibleTime < 0.9 + delta && invincibleTime > 0.9 - delta)
                    || (invincibleTime < 0.3 + delta && invincibleTime > 0.3 - delta)
                    ) {
                role.setColor(1, 1, 1, 0.7f);
            }
            if ((invincibleTime < 1.8 + delta && invincibleTime > 1.8 - delta)
                    || (invincibleTime < 1.2 + delta && invincibleTime > 1.2 - delta)
                    || (invincibleTime < 0.6 + delta && invincibleTime > 0.6 - delta)
                    || (invincibleTime < 0 + delta && invincibleTime > 0)
                    ) {
                role.setColor(1, 1, 1, 1.0f);
            }
            // Clamped at 0 above, so the role always ends fully opaque when the timer runs out.
            if (invincibleTime <= 0) {
                role.setColor(1, 1, 1, 1.0f);
            }
        }
    }

    private void runItem() {
        runItem_changeGold();
        runItem_magnet();
        runItem_big();
        runItem_shield();
        runItem_rush();
        runItem_escalator();
    }
    private void runHuaFeiKaBar() {
        if (MyMainMenu.isEndless) {
            // The clip width is huaFeiKaNum percent of the bar. For example, 50 shows half the
            // bar. The number shown is capped at 99.
            huaFeiKaBar.setClipArea(mapObjectsAtlas.findRegion("210").getRegionX(), mapObjectsAtlas.findRegion("210").getRegionY() - mapObjectsAtlas.findRegion("210").getRegionHeight(), (huaFeiKaNum / 100f) * huaFeiKaBar.getWidth(), huaFeiKaBar.getHeight());
            huaFeiNum.setNum(Math.min(99, huaFeiKaNum));
        }
    }
    private void runItemBegin() {
        if (MyMainMenu.isTeach == false) {
            // A free shield comes from wish rank 0, wish challenge 0 or the open-shield setting.
            // Otherwise one stored shield is spent, and it counts toward a type 21 main quest.
            if ((MyMainMenu.wishRank != null && MyMainMenu.wishRank.getId() == 0) || (MyMainMenu.wishChall != null && MyMainMenu.wishChall.getId() == 0) || MyData.gameData.isOpenShield()) {
                eatItem_shield();
            } else if (MyData.gameData.getShield() > 0) {
                if (MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType() == 21) {
                    MyRank.questFinishNum++;
                }
                eatItem_shield();
                MyData.gameData.setShield(MyData.gameData.getShield() - 1);
            }
            // The sprint offer appears only outside modelType 1, with no challenge or one with id
            // below 17, with fly not yet opened, and with at least one sprint item owned.
            if (MyMainMenu.modelType != 1 && (MyMainMenu.wishChall == null || MyMainMenu.wishChall.getId() < 17) && MyData.gameData.isOpenFly() == false && MyData.gameData.getOpenSprint() > 0) {
                openSprit = MyPoolSprite.getInstance("mapObjects", "giftopenfly1", 424f, 240f, null, 0);
                openSpritBar =  new MyImage(mapObjectsAtlas.findRegion("092"), 377f, 276f, 0, true);
                dianji =  new MyImage(mapObjectsAtlas.findRegion("097"), 467f, 110f, 0, true);
                final Actor actor = new Actor();
                openSpritBarLenght = openSpritBar.getWidth();
                // Repeats forever; it ends only when the action clears openSpritBar.
                openSpritBar.addAction(Actions.repeat(-1, runItemBeginAction(actor)));
                // Invisible touch area of 107 x 108 around the offer sprite.
                actor.setBounds(openSprit.getX() - 52, openSprit.getY() - 55, 107, 108);
                actor.setColor(0, 0, 0, 0.6f);
                actor.addListener(new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        // Returning true claims the touch, so touchUp is delivered to this
                        // listener.
                        return true;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        // Accepting spends one sprint item. isWishRush holds off runChangeMap
                        // during this rush.
                        MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint() - 1);
                        rushDistance = 375;
                        isWishRush = true;
                        if (MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType() == 21) {
                            MyRank.questFinishNum++;
                        }
                        eatItem_rush(3);
                        // clear() drops the repeating countdown action before the actors leave the
                        // stage.
                        openSprit.clear();
                        openSpritBar.clear();
                        actor.clear();
                        GStage.removeActor(GLayer.ui, openSprit);
                        GStage.removeActor(GLayer.ui, openSpritBar);
                        GStage.removeActor(GLayer.ui, dianji);
                        GStage.removeActor(GLayer.ui, actor);
                        openSprit = null;
                        propsTalentNum++;
                    }
                });
                GStage.addToLayer(GLayer.ui, openSprit);
                GStage.addToLayer(GLayer.ui, openSpritBar);
                GStage.addToLayer(GLayer.ui, dianji);
                GStage.addToLayer(GLayer.ui, actor);
            }
        }
    }

    private Action runItemBeginAction(final Actor actor) {
        return Actions.run(new Runnable() {
            @Override
            public void run() {
                // The bar loses 0.55 px per run. For example, a 110 px bar lasts 200 runs.
                openSpritBarLenght = openSpritBarLenght - 0.55f;
                openSpritBar.setClipArea(mapObjectsAtlas.findRegion("092").getRegionX(), mapObjectsAtlas.findRegion("092").getRegionY() - openSpritBar.getHeight(), openSpritBarLenght, openSpritBar.getHeight());
                // The offer is withdrawn when the bar is empty or the role dies. Clearing the bar
                // removes this repeating action.
                if (openSpritBarLenght <= 0 || MyRoleSprite.getDead()) {
                    openSprit.clear();
                    openSpritBar.clear();
                    actor.clear();
                    GStage.removeActor(GLayer.ui, openSprit);
                    GStage.removeActor(GLayer.ui, openSpritBar);
                    GStage.removeActor(GLayer.ui, dianji);
                    GStage.removeActor(GLayer.ui, actor);
                }
            }
        });
    }

    private void runItemBigTime() {
        // While the matching isRushEat flag is set, this item's countdown is paused.
        if (isRushEatBig == false) {
            if (itemTime_big > 0) {
                itemTime_big -= delta;
                itemTime_big = Math.max(itemTime_big, 0);
                if (itemTime_big <= 0) {
                    clearScreen(false, false);
                    role.setScale(1);
                    role.setColor(1, 1, 1, 1);
                    role.runInitScript("move");
                    if (big != null) {
                        big.free();
                        big = null;
                    }
                    if (rush != null) {
                        rush.free();
                        rush = particle_rush.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
                    }
                    if (shield != null) {
                        shield.free();
                        // With mount 2 or 3 the shield uses the x15 particle; otherwise it uses
                        // the normal one.
                        if (MyData.gameData.isTakeMount() && (MyData.gameData.getMountSelectId() == 2 || MyData.gameData.getMountSelectId() == 3)) {
                            shield = particle_shieldx15.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
                        } else {
                            shield = particle_shield.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
                        }
                    }
                    if (space != null) {
                        space.free();
                        space = null;
                    }
                    if (itemTime_big > 0) {
                        space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1], group_particle1_Role);
                    } else {
                        space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
                    }
                    GSound.playSound("i_shell_break.ogg");
                    // Returning while invincible leaves the colour to runInvincibleTime, so the
                    // blink checks below are skipped.
                    if (invincibleTime > 0) return;
                }
                // Warning blink in the last seconds of the giant item: red at 3.3, 2.7, 2.1 and so
                // on, white at 3, 2.4, 1.8 and so on, switching every 0.2 s below 1 s. Each window
                // is ±delta/2 wide, the same as one frame's decrease, so each mark is normally hit
                // in exactly one frame.
                if ((itemTime_big < 3.3 + delta / 2 && itemTime_big > 3.3 - delta / 2)
                        || (itemTime_big < 2.7 + delta / 2 && itemTime_big > 2.7 - delta / 2)
                        || (itemTime_big < 2.1 + delta / 2 && itemTime_big > 2.1 - delta / 2)
                        || (itemTime_big < 1.5 + delta / 2 && itemTime_big > 1.5 - delta / 2)
                        || (itemTime_big < 0.9 + delta / 2 && itemTime_big > 0.9 - delta / 2)
                        || (itemTime_big < 0.7 + delta / 2 && itemTime_big > 0.7 - delta / 2)
                        || (itemTime_big < 0.5 + delta / 2 && itemTime_big > 0.5 - delta / 2)
                        || (itemTime_big < 0.3 + delta / 2 && itemTime_big > 0.3 - delta / 2)
                        || (itemTime_big < 0.1 + delta / 2 && itemTime_big > 0.1 - delta / 2)
                        ) {
                    // A return here skips the rest of the method. Rush and invincibility keep
                    // control of the role's colour.
                    if (itemTime_rush > 0) return;
                    if (invincibleTime > 0) return;
                    role.setColor(1, 0, 0, 1.0f);
                }
                if ((itemTime_big < 3 + delta / 2 && itemTime_big > 3 - delta / 2)
                        || (itemTime_big < 2.4 + delta / 2 && itemTime_big > 2.4 - delta / 2)
                        || (itemTime_big < 1.8 + delta / 2 && itemTime_big > 1.8 - delta / 2)
                        || (itemTime_big < 1.2 + delta / 2 && itemTime_big > 1.2 - delta / 2)
                        || (itemTime_big < 0.8 + delta / 2 && itemTime_big > 0.8 - delta / 2)
                        || (itemTime_big < 0.6 + delta / 2 && itemTime_big > 0.6 - delta / 2)
                        || (itemTime_big < 0.4 + delta / 2 && itemTime_big > 0.4 - delta / 2)
                        || (itemTime_big < 0.2 + delta / 2 && itemTime_big > 0.2 - delta / 2)
                        || (itemTime_big < 0 + delta && itemTime_big > 0)
                        ) {
                    if (itemTime_rush > 0) return;
                    if (invincibleTime > 0) return;
                    role.setColor(1, 1, 1, 1.0f);
                }
            }
        }
    }

    private void runItemChangeGoldTime() {
        // The countdown is paused while isRushEatChangeGold is set. The sound plays once, on the
        // frame the timer reaches 0.
        if (isRushEatChangeGold == false) {
            if (itemTime_changeGold > 0) {
                itemTime_changeGold -= delta;
                itemTime_changeGold = Math.max(itemTime_changeGold, 0);
                if (itemTime_changeGold <= 0) {
                    GSound.playSound("i_shell_break.ogg");
                }
            }
        }
    }

    private void runItemMagnetTime() {
        // Paused while isRushEatMagnet is set. The magnet particle is freed on the frame the timer
        // reaches 0.
        if (isRushEatMagnet == false) {
            if (itemTime_magnet > 0) {
                itemTime_magnet -= delta;
                itemTime_magnet = Math.max(itemTime_magnet, 0);
                if (itemTime_magnet <= 0) {
                    if (magnet != null) {
                        magnet.free();
                        magnet = null;
                    }
                    GSound.playSound("i_shell_break.ogg");
                }
            }
        }
    }

    private void runItemEscalatorTime() {
        // Counts down by delta, never below 0.
        if (itemTime_escalator > 0) {
            itemTime_escalator -= delta;
            itemTime_escalator = Math.max(itemTime_escalator, 0);
        }
    }


    private void runItemOver(int flag_itemOver){
        switch (flag_itemOver){
            case 0:// death-fly revive prompt
                rushOver = MyPoolSprite.getInstance("mapObjects", "giftsoul1", 324f, 240f, null, 0);
                rushOverBar = new MyImage(mapObjectsAtlas.findRegion("092"), 277f, 276f, 0, true);
                rushOverBarLenght = rushOverBar.getWidth();
                rushOverActor = new Actor();
                rushOverBar.addAction(Actions.repeat(-1, runItemOverAction1(rushOverActor)));
                GStage.addToLayer(GLayer.top, rushOver);
                GStage.addToLayer(GLayer.top, rushOverBar);
                GStage.addToLayer(GLayer.top, rushOverActor);
                // The touch box is 107 by 108, offset 52 left and 55 down from the sprite
                // position.
                rushOverActor.setBounds(rushOver.getX() - 52, rushOver.getY() - 55, 107,108);
                // Touching the revive uses up one death-fly charge, restarts the run with a rush
                // and removes both prompts, since they may be on screen together.
                rushOverActor.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() - 1);
                        deathFly = 3;
                    reBegin();

                        // Quest type 21 counts each revive used toward questFinishNum.
                        if(MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType() == 21){
                            questFinishNum++;
                        }
                        eatItem_rush(DEATHFLY);
                        rushOverBar.clear();
                        rushOverBar.remove();
                        rushOver.clear();
                        rushOver.remove();
                        GStage.removeActor(GLayer.top, rushOver);
                        GStage.removeActor(GLayer.top, rushOverBar);
                        // The relay prompt may never have been shown, so its actors are checked
                        // for null before clearing.
                        if(relayOver != null){
                            relayOver.clear();
                            relayOver.remove();
                        }
                        if(relayOverBar != null){
                            relayOverBar.clear();
                            relayOverBar.remove();
                        }
                        GStage.removeActor(GLayer.top, relayOver);
                        GStage.removeActor(GLayer.top, relayOverBar);
                    propsTalentNum++;
                    setPause(false);
                    GStage.removeActor(GLayer.top, rushOverActor);
                    GStage.removeActor(GLayer.top, relayOverActor);
                        // Returning true claims the touch so the stage keeps this listener for the
                        // matching touchUp.
                        return true;
                    }
                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    }
                    });
                break;
            case 1:// relay revive prompt
                relayOver = MyPoolSprite.getInstance("mapObjects", "giftrelay1", 524f, 240f, null, 0);
                relayOverBar = new MyImage(mapObjectsAtlas.findRegion("092"), 477f, 276f, 0, true);
                relayOverBarLenght = relayOverBar.getWidth();
                relayOverActor = new Actor();
                relayOverBar.addAction(Actions.repeat(-1, runItemOverAction2(relayOverActor)));
                GStage.addToLayer(GLayer.top, relayOver);
                GStage.addToLayer(GLayer.top, relayOverBar);
                GStage.addToLayer(GLayer.top, relayOverActor);
                relayOverActor.setBounds(relayOver.getX() - 52, relayOver.getY() - 55, 107,108);
                // Touching the relay revive spends one relay charge, restarts with a rush and
                // removes both prompts, including the death-fly one if it was shown.
                relayOverActor.addListener(new InputListener(){
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        setPause(false);
                        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() - 1);
                        isRelayUse = true;
                       reBegin();
                        roleRelay = 3;
                        if(MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType() == 21){
                            questFinishNum++;
                        }
                        eatItem_rush(1);
                        relayOver.clear();
                        relayOver.remove();
                        relayOverBar.clear();
                        relayOverBar.remove();
                        GStage.removeActor(GLayer.top, relayOver);
                        GStage.removeActor(GLayer.top, relayOverBar);
                        // The death-fly prompt may not exist, so its actors are checked for null
                        // first.
                        if(rushOverBar != null){
                            rushOverBar.clear();
                            rushOverBar.remove();
                        }
                        if(rushOver != null){
                            rushOver.clear();
                            rushOver.remove();
                        }

                        GStage.removeActor(GLayer.top, rushOver);
                        GStage.removeActor(GLayer.top, rushOverBar);
                        propsTalentNum++;
                        GStage.removeActor(GLayer.top, relayOverActor);
                        GStage.removeActor(GLayer.top, rushOverActor);
                        return true;
                    }
                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                    }
                });
                break;

        }
    }
    private Action runItemOverAction1(final Actor touchActor){
        return Actions.run(new Runnable() {
            @Override
            public void run() {
                // The bar shrinks by 0.55 on each run of this action, which repeats without end,
                // so a 110-wide bar closes the prompt after 200 runs.
                rushOverBarLenght -= 0.55f;
                rushOverBar.setClipArea(mapObjectsAtlas.findRegion("092").getRegionX(), mapObjectsAtlas.findRegion("092").getRegionY() - rushOverBar.getHeight(), rushOverBarLenght, rushOverBar.getHeight());

                // Countdown ran out without a touch: the prompt closes, the game unpauses and the
                // rank goes to status 4, with deathFly set to 4 to mark the unused revive.
                if(rushOverBarLenght <= 0){
                    rushOver.clear();
                    rushOverBar.clear();
                    setPause(false);
                    GStage.removeActor(GLayer.top, rushOver);
                    GStage.removeActor(GLayer.top, rushOverBar);
                    touchActor.clear();
                    GStage.removeActor(GLayer.top, touchActor);
                    setRankStatus(ST_WAIT);
                    deathFly = 4;
                }
            }
        });
    }
    private Action runItemOverAction2(final Actor touchActor){
        return Actions.run(new Runnable() {
            @Override
            public void run() {

                // Same countdown as the death-fly bar: 0.55 less width per run, so a 110-wide bar
                // lasts 200 runs.
                relayOverBarLenght -= 0.55f;
                relayOverBar.setClipArea(mapObjectsAtlas.findRegion("092").getRegionX(), mapObjectsAtlas.findRegion("092").getRegionY() - relayOverBar.getHeight(), relayOverBarLenght, relayOverBar.getHeight());

                // Timing out closes the relay prompt, unpauses, sets rank status 4 and marks
                // roleRelay as 4.
                if(relayOverBarLenght <= 0){
                    setPause(false);
                    relayOver.clear();
                    relayOver.remove();
                    relayOverBar.clear();
                    relayOverBar.remove();
                    GStage.removeActor(GLayer.top, relayOver);
                    GStage.removeActor(GLayer.top, relayOverBar);
                    touchActor.clear();
                    GStage.removeActor(GLayer.top, touchActor);
                    setRankStatus(ST_WAIT);
                    roleRelay = 4;
                }
            }
        });
    }

    private void runItemRushTime(){
        if (itemTime_rush > 0) {// 有冲刺状态时
            itemTime_rush -= delta;
            // Clamped so the end-of-rush branch below sees exactly zero, not a negative time.
            itemTime_rush = Math.max(itemTime_rush, 0);
            // Reaching the wished distance cuts the rush to 0.5 seconds, once. With rushDistance
            // 500, distance 300 and lastJourney 200, the rush ends half a second later.
            if(isWishRush && distance + lastJourney >= rushDistance){
                itemTime_rush = 0.5f;
                isWishRush = false;
            }
            if(MyMainMenu.modelType == 1 && task.getType() == 6){
                judgeTask(task);
            }
            // Runs only in the frame the rush runs out: restores the scroll speed saved before the
            // rush, clears the screen and swaps the rush effect for the space effect.
            if (itemTime_rush <= 0) {// 刚刚冲刺状态处理
                setScorllSpeed(tempRankScorllSpeed, false, false);
                clearScreen(true, false);
                GSound.playSound("r_screen_clear.ogg");
                if(space != null){
                    space.free();
                    space = null;
                }
                // While big, the effect sits at the top edge of the role's area; otherwise it sits
                // at the vertical middle.
                if(MyRank.itemTime_big > 0){
                    space = particle_space.create(role.getArea()[0] + role.getArea()[2]/2, role.getArea()[1], group_particle1_Role);
                }else{
                    space = particle_space.create(role.getArea()[0] + role.getArea()[2]/2, role.getArea()[1] + role.getArea()[3]/2, group_particle1_Role);
                }

                role.flyEnd();
                if(rush != null){
                    rush.free();
                    rush = null;
                }
                // These flags are reset only here, when the rush ends.
                isRushEatBig = false;
                isRushEatChangeGold = false;
                isRushEatMagnet = false;
            }
        }

    }

    /**
     * Every timer here counts down by the delta field, so that field must hold this frame's delta
     * before this runs.
     */
    private void runItemTime() {
        runInvincibleTime();
        runItemRushTime();
        runItemBigTime();
        runItemMagnetTime();
        runItemChangeGoldTime();
        runItemEscalatorTime();
        runRoleTimeBig();
        runRoleTimeClear();
    }

    /*
     * ************************对地图上物品进行处理************************************
     */

    private void runItem_big() {
        // The role keeps its big scale while invincible, even after the big timer has run out; it
        // goes back to scale 1 only when both are over.
        if (invincibleTime > 0 || itemTime_big > 0) {

        } else {
            role.setScale(1f);
            if (big != null) {
                big.free();
                big = null;
            }
        }
    }
    private void runItem_changeGold() {
        // Gold change stays on while the local flag or the saved flag is set, or while time
        // remains and the role is alive; otherwise the timer is zeroed.
        if (!isChangeGold && !MyData.gameData.isChangeGold() && (itemTime_changeGold <= 0
                || MyRoleSprite.getDead())) {
            itemTime_changeGold = 0;
        } else {
            SnapshotArray children = rankMap.getGroup(1).getChildren();
            for (int i = 0; i < children.size; i++) {
                MyPoolSprite temp = (MyPoolSprite) children.get(i);
                switch (temp.getFlag()) {
                    case 2:
                        // Screen x is the sprite x plus the map scroll plus the area offset; items
                        // past 948 are still off the right side and are skipped.
                        float x = temp.getX() + rankMap.getX() + temp.getArea(0);
                        if (x > 948) {
                            continue;
                        }
                        float y = temp.getY() + temp.getArea(1);
                        float width = temp.getArea(2);
                        float height = temp.getArea(3);
                        // Only coins within a 600-wide, full-height band starting 200 left of the
                        // role are changed.
                        if (GTools.hit(role.getX() - 200, 0, 600, 480, x, y, width, height)) {
                            //金币替换
                            if (temp != null) {
                                // Coins worth 6 or more, or already changed, stay as they are. Any
                                // other coin becomes gold1 worth 3, and a gold1 becomes gold2
                                // worth 6.
                                if (temp.getScore() < 6 && !temp.isChange()) {
                                    if (!temp.getName().equals("gold1")) {
                                        temp.changeAnimation("mapObjects", "gold1");
                                        temp.setScore(3);
                                        // The sparkle effect is skipped in fluency mode.
                                        if (!MyData.gameData.isFluency()) {
                                            particle_dianshiCJ.create(temp.getX() + temp.getWidth() / 2, temp.getY() + temp.getHeight() / 2, group_move);
                                        }
                                    } else {
                                        temp.changeAnimation("mapObjects", "gold2");
                                        temp.setScore(6);
                                        if (!MyData.gameData.isFluency()) {
                                            particle_dianshiCJ.create(temp.getX() + temp.getWidth() / 2, temp.getY() + temp.getHeight() / 2, group_move);
                                        }
                                    }
                                }
                                // Marked even when not upgraded, so each coin is only upgraded
                                // once.
                                temp.setChange(true);
                            }
                        }
                        break;
                }
            }
        }
    }
    private void runItem_escalator() {
        if (itemTime_escalator <= 0 || MyRoleSprite.getDead()) {
            itemTime_escalator = 0;
        } else {
            SnapshotArray children = rankMap.getGroup(2).getChildren();
            for (int i = 0; i < children.size; i++) {
                MyPoolImage temp = (MyPoolImage) children.get(i);
                float x = temp.getX() + rankMap.getX() + temp.getArea(0);
                if (x > 948) {
                    continue;
                }
                float y = temp.getY() + temp.getArea(1);
                float width = temp.getArea(2);
                float height = temp.getArea(3);
                switch (temp.getFlag()) {
                    // Escalator pieces that reach the screen move into group 0, which is then
                    // sorted by x.
                    case 8:
                        if (GTools.hit(0, 0, 948, 480, x, y,

                                width, height)) {
                            // move into group 0 and keep it sorted by x
                            rankMap.getGroup(0).addActor(temp);
                            GStage.sort(rankMap.getGroup(0), new Comparator<Actor>() {
                                @Override
                                public int compare(Actor t1, Actor t2) {
                                    // Sorts in ascending x order; equal x keeps a compare of 0.
                                    return t1.getX() < t2.getX() ? -1 : t1.getX() > t2.getX() ? 1 : 0;
                                }
                            });
                        }
                        break;
                }
            }
        }
    }

    //-------------------磁铁吸附物品------------------
    private void runItem_magnet() {

        // Ends the magnet when its time is up or the role is dead, and zeroes the timer.
        if (itemTime_magnet <= 0 || MyRoleSprite.getDead()) {
            itemTime_magnet = 0;
        } else {// 吸附时
            SnapshotArray children = rankMap.getGroup(1).getChildren();
            for (int i = 0; i < children.size; i++) {
                MyPoolSprite temp = (MyPoolSprite) children.get(i);
                float x = temp.getX() + rankMap.getX() + temp.getArea(0);
                if (x > 948) {
                    continue;
                }
                float y = temp.getY() + temp.getArea(1);
                float width = temp.getArea(2);
                float height = temp.getArea(3);
                // Each band starts 220 left of the role: 540 wide for flags 2 and 10, and 720 wide
                // for flags 9 and 11.
                float xTemp = role.getX() - 220;
                switch (temp.getFlag()) {
                case 2:
                case 10:
                    if(GTools.hit(xTemp, 0, 540, 480, x, y,width, height)){
                        // The absorb action is added only when the item has no action, so repeated
                        // frames never stack absorb actions.
                        if(temp.getActions().size == 0)temp.addAction(MyTrackAction.absorb(role, 900, true));
                    }
                    break;
                case 9:
                case 11:
                    if (GTools.hit(xTemp, 0, 720, 480, x, y, width, height)) {
                        // Edible items drop their current actions so the absorb below can take
                        // over.
                        if (temp.isCanEat()) {
                            temp.clearActions();
                        }
                        // 吸附方式
                        if(temp.getActions().size == 0)temp.addAction(MyTrackAction.absorb(role, 900, true));
                    }
                    break;
                }
            }
        }
    }


    private void runRank(){
        curJourney = (int) (runOverX / 50f);
        spring();

        // speed up every 500 units of journey, up to the maximum scroll speed
        if ((distance + lastJourney - spaceIndex * 11000 / 50 + runMapJurney) % 500 >= 0 &&
                (distance + lastJourney - spaceIndex * 11000 / 50 + runMapJurney) % 500 <= 10
                && distance > 0
                && mapType == 0
                && tempRankScorllSpeed <= 11f) {

            // The window lasts several frames, so a journey within 10 of the last speed-up is
            // ignored. Without this the speed would rise every frame in the window.
            if(Math.abs(distance + lastJourney - spaceIndex * 11000 / 50 + runMapJurney - tempLenght) <= 10){
                return;
            }

            tempLenght = distance + lastJourney - spaceIndex * 11000 / 50 + runMapJurney;

            // Each step adds 0.291 and is capped at 11. The check above lets one more step through
            // at exactly 11, and the min keeps it there.
            tempRankScorllSpeed += 0.291;
            tempRankScorllSpeed = Math.min(11, tempRankScorllSpeed);

            if (speed != null) {
                speed.free();
            }
            // The previous speed effect is freed first, so only one is ever shown.
            speed = particle_speed.create(424f, 240f, group_UI);
            GSound.playSound("r_speedup.ogg");
            // While rush time remains, only the stored speed rises and the live scroll speed is
            // left alone.
            if(itemTime_rush <= 0){
                setScorllSpeed(tempRankScorllSpeed, true, false);
            }
        }

        // The background can change in the first 10 units past each multiple of 1657 of distance +
        // lastJourney, once distance is over 11.
        if ((distance + lastJourney) % 1657 > 0 &&
                (distance + lastJourney) % 1657 <= 10
                && distance > 11) {

            if(Math.abs(distance + lastJourney - tempChangBgLeght) <= 10){
                return;
            }

            tempChangBgLeght = distance + lastJourney;

            // These wraps keep the index cycling inside a band after the ++ below. 2 becomes 0,
            // giving 0..2. 5 becomes 3, giving 3..5. 9 becomes 7, giving 7..9, and 6 steps into
            // that band.
            if (tempBgIndex == 2) {
                tempBgIndex = -1;
            }
            if (tempBgIndex == 5) {
                tempBgIndex = 2;
            }
            if (tempBgIndex == 9) {
                tempBgIndex = 6;
            }
            ++tempBgIndex;

            // The background only changes on map type 0 with power below 98, but the object type
            // switch is flagged either way.
            if(mapType == 0
                    && power < 98) {
                changeBG(tempBgIndex);
            }

            changObjectType = true;
        }

        // The chest appears once per run, when runOverX passes half the task length. The length is
        // in journey units, so it is scaled by 50, the same divisor used for curJourney.
        if (MyMainMenu.modelType == 1
                && runOverX >= MyData.taskData.get(MyMainMenu.rankId).getLength() * 50 / 2
                && task.getType() == 8
                && !appearBaoXiang){

            appearBaoXiang = true;
            baoXiang = new MyPetSprite("baoxiang", "move", (byte) 2);
            baoXiang.setPosition(456 + 140, MySwitch.isHaveBanner ? MySwitch.isJinLiH + 68 : 68f);

            final MyImage gantanhao = new MyImage(MyRank.mapObjectsAtlas.findRegion("gantanhao"), 456 + 175, MySwitch.isHaveBanner ? MySwitch.isJinLiH + 18 : 18f, 0);
            gantanhao.setOrigin(gantanhao.getWidth() / 2, gantanhao.getHeight() /2);
            GStage.addToLayer(GLayer.ui, gantanhao);

            ScaleToAction a2 = Actions.scaleTo(2f, 2f, 0.5f);
            AlphaAction a1 = Actions.alpha(0.5f, 0.5f);
            ScaleToAction a4 = Actions.scaleTo(1f, 1f, 0f);
            AlphaAction a3 = Actions.alpha(1f, 0f);
            // The mark pulses three times: 0.5 s growing to double size while fading to half, then
            // an instant snap back.
            RepeatAction r = Actions.repeat(3, Actions.sequence(Actions.parallel(a2, a1), Actions.parallel(a4, a3)  ));

            // This slide takes 20 s. It is followed by 300 right in 2 s and 350 left in 12 s, and
            // the chest is only collected after all three.
            final Action a5 = Actions.moveBy(-(baoXiang.getX() - 220 - role.getWidth() / 2f - 50), 0, 20);
            final Action a6 = Actions.moveBy(300f, 0, 2f);
            final Action a7 = Actions.moveBy(-350f, 0, 12f);

            gantanhao.addAction(Actions.sequence(r, GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float delta, Actor actor) {
                    GStage.addToLayer(GLayer.ui, baoXiang);
                    gantanhao.setVisible(false);
                    GStage.removeActor(GLayer.ui, bxiImage);
                    baoXiang.changeAnimation(baoXiang.getAnimationPack(), "jump_up");

                    final Action a8 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            baoXiang.shadow.remove();
                            baoXiang.shadow.clear();

                            zhuaHuoBaoXiang.create(424f, 240f, group_UI);
                            score += 500;

                            // The chest animation is unloaded before the sprite is freed and taken
                            // off the ui layer.
                            GAnimationManager.unload("baoxiang");
                            if(task.getType() == 8) {
                                taskNum = 1;
                                taskNumber.setNum(taskNum);
                            }
                            baoXiang.free();
                            GStage.removeActor(GLayer.ui, baoXiang);

                            return true;
                        }
                    });
                    baoXiang.addAction(Actions.sequence(a5, a6, a7, a8));
                    return true;
                }
            })));
        }
    }
    private void runRole(){
        runRole_toSquat();
        role.run(rankMap);
        runRole_startMoveScreen();
        runRole_toDead();
        runRole_toGlide();
        runRoleParticle();
    }
    private void runItem_rush(){
        if(itemTime_rush <= 0 || MyRoleSprite.getDead()){
            itemTime_rush = 0;
            return;
        }

        SnapshotArray<Actor> arr;
        arr = rankMap.getGroup(1).getChildren();
        for(int i = 0; i < arr.size; ++i) {
            MyPoolSprite obj = (MyPoolSprite) arr.get(i);
            // curScorllSpeed is added so the test uses where the object will be after this frame's
            // scroll. Objects past 948 are skipped.
            float ox = obj.getX() + rankMap.getX() + curScorllSpeed + obj.getArea(0);
            if (ox > 948) {
                continue;
            }
            float oy = obj.getY() + obj.getArea(1);
            float ow = obj.getArea(2);
            float oh = obj.getArea(3);
            float x = role.getX();
            switch (obj.getFlag()) {
                case 2:
                case 9:
                case 10:
                case 11:
                case 16:
                    // Collectables are drawn in from a window starting 300 left of the role: 720
                    // wide, or 800 for flags 9, 11 and 16.
                    float x2 = role.getX() - 300;
                    float ox2 = obj.getX() + rankMap.getX() + obj.getArea(0);
                    float oy2 = obj.getY() + obj.getArea(1);
                    float ow2 = obj.getArea(2);
                    float oh2 = obj.getArea(3);
                    float W = 720;
                    if (obj.getFlag() == 9 || obj.getFlag() == 11 || obj.getFlag() == 16) {
                        W = 800;
                        if (GTools.hit(x2, 0, W, 480, ox2, oy2, ow2, oh2) && obj.isCanEat()) {
                            // Clearing first means the absorb action is rebuilt every frame while
                            // the object stays in range and eatable.
                            obj.clearActions();
                            if (obj.getActions().size == 0) {
                                // Track speed is 220 per unit of scroll speed with a cap of 2000
                                // here and 6000 below. At speed 10 that gives 2000 here and 2200
                                // below.
                                obj.addAction(MyTrackAction.absorb(role, Math.min(2000, 220 * curScorllSpeed), true));
                            }
                        }
                    } else {
                        if (GTools.hit(x2, 0, W, 480, ox2, oy2, ow2, oh2) && obj.getActions().size == 0) {
                            obj.addAction(MyTrackAction.absorb(role, Math.min(6000, 220 * curScorllSpeed), true));
                        }
                    }
                    break;
                case 3:
                    // Flag 3 is knocked away within 220 ahead of the role, flags 4 and 5 within
                    // 120, and flags 12 and 13 within 520.
                    if (GTools.hit(x, 0, 120 + 100, 480, ox, oy, ow, oh)) {
                        MyRank.flyThing(obj, 760f, false);
                        if (!MyData.gameData.isFluency())
                            particle_tread.create(obj.getX() + rankMap.getX() + MyRank.runOverX, obj.getY(), MyRank.group_move);
                        MyRoleSprite.addScoreNumber(obj, -MyRank.runOverX);
                        obj.free();
                        --i;

                        role.judgeTask(4);
                    }
                    break;
                case 4:
                case 5:
                    if (GTools.hit(x, 0, 120, 480, ox, oy, ow, oh)) {
                        if (!MyData.gameData.isFluency())
                            particle_tread.create(obj.getX() + rankMap.getX() + MyRank.runOverX, obj.getY(), MyRank.group_move);
                        if(obj.getFlag() == 4) {
                            role.judgeTask(4);
                        }
                        obj.free();
                        --i;
                    }
                    break;
                case 6:
                case 15:
                    // Flags 6 and 15 get no hit test and are cleared as soon as they come within
                    // 948.
                    if (!MyData.gameData.isFluency())
                        particle_tread.create(obj.getX() + rankMap.getX() + MyRank.runOverX, obj.getY() - obj.getHeight() / 2f, MyRank.group_move);

                    if(obj.getFlag() == 6 && MyMainMenu.modelType == 1
                            && task.getType() == 7){
                        judgeTask(task);
                    }

                    if (obj.getFlag() == 6 && MyData.gameData.isInterceptMissile()) {
                        // The bonus is divided by the score multiplier. With 1000, a percent of 20
                        // and showScoreNum 5, that gives 1000 / 1.25 = 800.
                        MyRank.score += (int) (MyData.gameData.getInterceptMissileNum() / (1f + (MyData.gameData.getScorePercent() + showScoreNum) / 100f));
                        get1000.create(108, 34, MyRank.group_UI);
                    }
                    obj.free();
                    --i;
                    break;
                case 12:
                case 13:
                    if (GTools.hit(x, 0, 120 + 400, 480, ox, oy, ow, oh)) {
                        MyRank.flyThing(obj, 760f, false);
                        if (!MyData.gameData.isFluency())
                            particle_tread.create(obj.getX() + rankMap.getX() + MyRank.runOverX, obj.getY(), MyRank.group_move);
                        MyRoleSprite.addScoreNumber(obj, -MyRank.runOverX);
                        obj.free();
                        --i;
                    }
                    break;
            }
        }

        arr = rankMap.getGroup(0).getChildren();
        for(int i = 0; i < arr.size; ++i) {
            MyPoolImage obj = (MyPoolImage) arr.get(i);
            float ox = obj.getX() + rankMap.getX() + obj.getArea(0);
            if (ox > 948) {
                continue;
            }
            float oy = obj.getY() + obj.getArea(1);
            float ow = obj.getArea(2);
            float oh = obj.getArea(3);
            float x = role.getX() + 80;
            switch (obj.getFlag()) {
                case 1:
                    // This band runs from 0 to 80 past the role, so everything at or behind that
                    // point is broken.
                    if (GTools.hit(0, 0, x, 480, ox, oy, ow, oh)) {
                        if (!MyData.gameData.isFluency()) {
                            particle_tread.create(obj.getX() + rankMap.getX() + MyRank.runOverX, obj.getY() + obj.getArea(3) / 4f, MyRank.group_move);
                            particle_tread.create(obj.getX() + rankMap.getX() + MyRank.runOverX, obj.getY() + obj.getArea(3) / 2f, MyRank.group_move);
                            particle_tread.create(obj.getX() + rankMap.getX() + MyRank.runOverX, obj.getY() + obj.getArea(3) / 4f * 3f, MyRank.group_move);
                        }
                        obj.remove();
                        obj.clear();
                        // remove() takes the image out of the live children array and later ones
                        // shift down, so i steps back to avoid skipping one.
                        --i;
                        GSound.playSound("r_monster_break.ogg");
                    }
                    break;
            }
        }
    }
    private void runItem_shield(){
        // This only acts on the frame after the shield flag drops while its effect still exists.
        // It then swaps in the break effect, centred on the role's area.
        if(item_isShield || shield == null){
            return;
        }
        shield.free();
        shield = null;
        if(shieldClear != null){
            shieldClear.free();
        }
        shieldClear = particle_shieldClear.create(
                role.getArea()[0] + role.getArea()[2] / 2f,
                role.getArea()[1] + role.getArea()[3] / 2f,
                group_particle1_Role);
        GSound.playSound("i_shell_break.ogg");
    }
    private void runOpenRush(){
        eatItem_rush(3);
    }

    /**
     * Moves each effect sprite to a point on the role that depends on the animation pack and on
     * whether big or rush is active. A null sprite is skipped. A pack that no branch matches
     * leaves that sprite where it was. X is always the middle: area[0] plus half of area[2].
     */
    public static void runRoleParticle(){
        //护盾
        if(null != shield){
            // Rush is tested before big, which gives four vertical offsets: both active -40, rush
            // only -10, big only -20, neither 0. With area {100, 50, 60, 80} and neither active,
            // the shield goes to (130, 90); with both active it goes to (130, 50).
            if(role.getAnimationPack().equals("zero") || role.getAnimationPack().equals("mebius")
                    || role.getAnimationPack().equals("Ginga") || role.getAnimationPack().equals("princess")
                    || role.getAnimationPack().equals("X")){
                if(itemTime_rush > 0){
                    if(itemTime_big > 0){
                        shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
                                role.getArea()[1] + role.getArea()[3] / 2 - 40);
                    }else{
                        shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
                                role.getArea()[1] + role.getArea()[3] / 2 - 10);
                    }
                }else if(itemTime_big > 0){
                    shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
                            role.getArea()[1] + role.getArea()[3] / 2 - 20);
                }else{
                    shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
                            role.getArea()[1] + role.getArea()[3] / 2);
                }
            }else if(role.getAnimationPack().equals("belial")){
                if(itemTime_rush > 0){
                    if(itemTime_big > 0){
                        shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
                                role.getArea()[1] + role.getArea()[3] / 2 - 20);
                    }else{
                        shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
                                role.getArea()[1] + role.getArea()[3] / 2 );
                    }
                }else{
                    if(itemTime_big > 0){
                        shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
                                role.getArea()[1] + role.getArea()[3] / 2 -20);
                    }else{
                        shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
                                role.getArea()[1] + role.getArea()[3] / 2 );
                    }
                }
            }else if(role.getAnimationPack().equals("lion") || role.getAnimationPack().equals("mebiuslion") || role.getAnimationPack().equals("beliallion")
                    || role.getAnimationPack().equals("Gingalion") || role.getAnimationPack().equals("princesslion") || role.getAnimationPack().equals("Xlion")
                    || role.getAnimationPack().equals("mebiusbaozi") || role.getAnimationPack().equals("zerobaozi") || role.getAnimationPack().equals("belialbaozi")
                    || role.getAnimationPack().equals("gingabaozi") || role.getAnimationPack().equals("princessbaozi") || role.getAnimationPack().equals("Xbaozi")){
                // In big state the offset uses four fifths of area[3] instead of half. With
                // area[3] = 200 that is 160 - 80, so the sprite sits 80 above area[1].
                if(itemTime_big > 0){
                    shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
                            role.getArea()[1] + (role.getArea(3) * 4.0F / 5.0F) - 80);
                }else{
                    // This y ignores area[1] and is minus half the role height, so the sprite does
                    // not follow the role vertically here.
                    shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
                            -role.getHeight() / 2);
                }
            }else if(role.getAnimationPack().equals("vehicle1") || role.getAnimationPack().equals("mebiusvehicle1") || role.getAnimationPack().equals("belialvehicle1")
                    || role.getAnimationPack().equals("Gingavehicle1") || role.getAnimationPack().equals("princessvehicle1") || role.getAnimationPack().equals("Xvehicle1")){
                if(itemTime_big > 0){
                    shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
                            role.getArea()[1] + role.getArea()[3] - 73);
                }else{
                    shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
                            role.getArea()[1] + role.getArea()[3] - 45);
                }
            }else if(role.getAnimationPack().equals("vehicle2") || role.getAnimationPack().equals("mebiusvehicle2") || role.getAnimationPack().equals("belialvehicle2")
                    || role.getAnimationPack().equals("Gingavehicle2") || role.getAnimationPack().equals("princessvehicle2") || role.getAnimationPack().equals("Xvehicle2")){
                if(itemTime_big > 0){
                    shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
                            role.getArea()[1] + role.getArea()[3] - 85);
                }else{
                    shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
                            role.getArea()[1] + role.getArea()[3] - 50);

                }
            }

        }
        //磁铁
        if(null != magnet){
            // Unlike the shield, belial shares this branch. The X packs appear in none of the
            // magnet branches, so for them the magnet keeps its last position. Big without rush
            // adds no offset here.
            if(role.getAnimationPack().equals("zero") || role.getAnimationPack().equals("mebius")
                    || role.getAnimationPack().equals("belial") || role.getAnimationPack().equals("Ginga")
                    || role.getAnimationPack().equals("princess")){
                if(itemTime_rush > 0){
                    if(itemTime_big > 0){
                        magnet.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
                                role.getArea()[1] + role.getArea()[3] / 2 - 40);
                    }else{
                        magnet.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
                                role.getArea()[1] + role.getArea()[3] / 2 - 10);
                    }
                }else{
                    magnet.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
                            role.getArea()[1] + role.getArea()[3] / 2);
                }
            }else if(role.getAnimationPack().equals("lion") || role.getAnimationPack().equals("mebiuslion") || role.getAnimationPack().equals("beliallion")
                    || role.getAnimationPack().equals("Gingalion") || role.getAnimationPack().equals("princesslion")
                    || role.getAnimationPack().equals("mebiusbaozi") || role.getAnimationPack().equals("zerobaozi") || role.getAnimationPack().equals("belialbaozi")
                    || role.getAnimationPack().equals("gingabaozi") || role.getAnimationPack().equals("princessbaozi")){
                // For the lion and baozi packs, big and rush make no difference to the magnet: it
                // always sits 20 below area[1].
                magnet.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] - 20);
            }else if(role.getAnimationPack().equals("vehicle1") || role.getAnimationPack().equals("mebiusvehicle1") || role.getAnimationPack().equals("belialvehicle1")
                    || role.getAnimationPack().equals("Gingavehicle1") || role.getAnimationPack().equals("princessvehicle1")){
                if(itemTime_big > 0){
                    magnet.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
                            role.getArea()[1] + role.getArea()[3] - 73);
                }else{
                    magnet.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
                            role.getArea()[1] + role.getArea()[3] - 45);
                }
            }else if(role.getAnimationPack().equals("vehicle2") || role.getAnimationPack().equals("mebiusvehicle2") || role.getAnimationPack().equals("belialvehicle2")
                    || role.getAnimationPack().equals("Gingavehicle2") || role.getAnimationPack().equals("princessvehicle2")){
                if(itemTime_big > 0){
                    magnet.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
                            role.getArea()[1] + role.getArea()[3] - 85);
                }else{
                    magnet.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
                            role.getArea()[1] + role.getArea()[3] - 50);
                }
            }
        }
        //巨大化
        if(null != big){
            // For the base packs only rush changes the offset; itemTime_big is not tested in this
            // branch.
            if(role.getAnimationPack().equals("zero") || role.getAnimationPack().equals("mebius")
                    || role.getAnimationPack().equals("Ginga") || role.getAnimationPack().equals("princess")){
                if(itemTime_rush > 0){
                    big.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
                            role.getArea()[1] + role.getArea()[3] / 2 - 40);
                }else{
                    big.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
                            role.getArea()[1] + role.getArea()[3] / 2 - 20);
                }
            }else if(role.getAnimationPack().equals("belial")){
                if(itemTime_rush > 0){
                    big.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
                            role.getArea()[1] + role.getArea()[3] / 2 - 40);
                }else{
                    big.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
                            role.getArea()[1] + role.getArea()[3] / 2 - 15);
                }
            }else if(role.getAnimationPack().equals("lion") || role.getAnimationPack().equals("mebiuslion") || role.getAnimationPack().equals("beliallion")
                    || role.getAnimationPack().equals("Gingalion") || role.getAnimationPack().equals("princesslion")
                    || role.getAnimationPack().equals("mebiusbaozi") || role.getAnimationPack().equals("zerobaozi") || role.getAnimationPack().equals("belialbaozi")
                    || role.getAnimationPack().equals("gingabaozi") || role.getAnimationPack().equals("princessbaozi")){
                if(itemTime_big > 0){
                    big.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
                            role.getArea()[1] + (role.getArea(3) * 4.0F / 5.0F) - 80);
                }else{
                    big.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
                            role.getArea()[1] - 20);
                }
            }else if(role.getAnimationPack().equals("vehicle1") || role.getAnimationPack().equals("mebiusvehicle1") || role.getAnimationPack().equals("belialvehicle1")
                    || role.getAnimationPack().equals("Gingavehicle1") || role.getAnimationPack().equals("princessvehicle1")){
                big.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] - 70);
            }else if(role.getAnimationPack().equals("vehicle2") || role.getAnimationPack().equals("mebiusvehicle2") || role.getAnimationPack().equals("belialvehicle2")
                    || role.getAnimationPack().equals("Gingavehicle2") || role.getAnimationPack().equals("princessvehicle2")){
                big.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] - 75);
            }

        }
        //冲刺
        if(null != rush){
            // The rush sprite sits 5 right of the middle for the base packs. The lion, vehicle1
            // and vehicle2 packs use 35, 10 and 15 or 8.
            if(role.getAnimationPack().equals("zero") || role.getAnimationPack().equals("mebius")
                    || role.getAnimationPack().equals("Ginga") || role.getAnimationPack().equals("princess")){
                if(itemTime_big > 0){
                    rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 5,
                            role.getArea()[1] + role.getArea()[3] / 2 - 40);
                }else{
                    rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 5,
                            role.getArea()[1] + role.getArea()[3] / 2 - 17);
                }
            }else if(role.getAnimationPack().equals("belial")){
                if(itemTime_big > 0){
                    rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 5,
                            role.getArea()[1] + role.getArea()[3] / 2 - 20);
                }else{
                    rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 5,
                            role.getArea()[1] + role.getArea()[3] / 2 - 7);
                }
            }else if(role.getAnimationPack().equals("lion") || role.getAnimationPack().equals("mebiuslion") || role.getAnimationPack().equals("beliallion")
                    || role.getAnimationPack().equals("Gingalion") || role.getAnimationPack().equals("princesslion")
                    || role.getAnimationPack().equals("mebiusbaozi") || role.getAnimationPack().equals("zerobaozi") || role.getAnimationPack().equals("belialbaozi")
                    || role.getAnimationPack().equals("gingabaozi") || role.getAnimationPack().equals("princessbaozi")){
                if(itemTime_big > 0){
                    rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 35,
                            role.getArea()[1] + (role.getArea()[3]) - 110);
                }else{
                    rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 35,
                            role.getArea()[1] + (role.getArea()[3]) - 53);
                }
            }else if(role.getAnimationPack().equals("vehicle1") || role.getAnimationPack().equals("mebiusvehicle1") || role.getAnimationPack().equals("belialvehicle1")
                    || role.getAnimationPack().equals("Gingavehicle1") || role.getAnimationPack().equals("princessvehicle1")){
                if(itemTime_big > 0){
                    rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 10,
                            role.getArea()[1] + role.getArea()[3] - 65);
                }else{
                    rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 10,
                            role.getArea()[1] + role.getArea()[3] - 43);
                }
            }else if(role.getAnimationPack().equals("vehicle2") || role.getAnimationPack().equals("mebiusvehicle2") || role.getAnimationPack().equals("belialvehicle2")
                    || role.getAnimationPack().equals("Gingavehicle2") || role.getAnimationPack().equals("princessvehicle2")){
                if(itemTime_big > 0){
                    rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 15,
                            role.getArea()[1] + role.getArea()[3] - 80);
                }else{
                    rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 8,
                            role.getArea()[1] + role.getArea()[3] - 52);
                }
            }
        }
        //bosskill激光
        if(null != bossKillRay){
            // Without big, the ray is anchored just inside the right edge (area[0] + area[2] minus
            // a small amount). With big it moves to the middle plus an offset.
            if(role.getAnimationPack().equals("zero") || role.getAnimationPack().equals("mebius")
                    || role.getAnimationPack().equals("Ginga") || role.getAnimationPack().equals("princess")){
                if(itemTime_big > 0){
                    bossKillRay.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 45,
                            role.getArea()[1] + role.getArea()[3] / 2 - 23);
                }else{
                    bossKillRay.setPosition(role.getArea()[0] + role.getArea()[2]  - 10,
                            role.getArea()[1] + role.getArea()[3] / 2 + 12);
                }
            }else if(role.getAnimationPack().equals("belial")){
                if(itemTime_big > 0){
                    bossKillRay.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 30,
                            role.getArea()[1] + role.getArea()[3] / 2);
                }else{
                    bossKillRay.setPosition(role.getArea()[0] + role.getArea()[2]  - 28,
                            role.getArea()[1] + role.getArea()[3] / 2 + 33);
                }
            }else if(role.getAnimationPack().equals("lion") || role.getAnimationPack().equals("mebiuslion") || role.getAnimationPack().equals("beliallion")
                    || role.getAnimationPack().equals("Gingalion") || role.getAnimationPack().equals("princesslion")
                    || role.getAnimationPack().equals("mebiusbaozi") || role.getAnimationPack().equals("zerobaozi") || role.getAnimationPack().equals("belialbaozi")
                    || role.getAnimationPack().equals("gingabaozi") || role.getAnimationPack().equals("princessbaozi")){
                if(itemTime_big > 0){
                    bossKillRay.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 100,
                            role.getArea()[1] + role.getArea()[3] / 2 - 55);
                }else{
                    bossKillRay.setPosition(role.getArea()[0] + role.getArea()[2] + 50,
                            role.getArea()[1] + role.getArea()[3] / 2 - 20);
                }
            }else if(role.getAnimationPack().equals("vehicle1") || role.getAnimationPack().equals("mebiusvehicle1") || role.getAnimationPack().equals("belialvehicle1")
                    || role.getAnimationPack().equals("Gingavehicle1") || role.getAnimationPack().equals("princessvehicle1")){
                if(itemTime_big > 0){
                    bossKillRay.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 50,
                            role.getArea()[1] + role.getArea()[3] / 2 - 10);
                }else{
                    bossKillRay.setPosition(role.getArea()[0] + role.getArea()[2] - 20,
                            role.getArea()[1] + role.getArea()[3] / 2 + 33);
                }
            }else if(role.getAnimationPack().equals("vehicle2") || role.getAnimationPack().equals("mebiusvehicle2") || role.getAnimationPack().equals("belialvehicle2")
                    || role.getAnimationPack().equals("Gingavehicle2") || role.getAnimationPack().equals("princessvehicle2")){
                if(itemTime_big > 0){
                    bossKillRay.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 15,
                            role.getArea()[1] + role.getArea()[3] / 2 - 20);
                }else{
                    bossKillRay.setPosition(role.getArea()[0] + role.getArea()[2] - 44,
                            role.getArea()[1] + role.getArea()[3] / 2 + 17);
                }
            }
        }
    }
    private void runRoleTimeBig(){
        // Counts down only while the time-space-big setting is on and the countdown number exists.
        if(MyData.gameData.isTimeSpaceBig() && null != spaceBigTimeNum){
            // The number shown is the remaining time truncated. For example, 39.7 shows 39. At
            // exactly 0 it still shows 0 and subtracts once more, so the skill fires on the next
            // call.
            if(spaceBigTime >= 0){
                spaceBigTimeNum.setNum((int)spaceBigTime);
                spaceBigTime -= delta;
            }else{
                // Resetting to a fixed 40 throws away any overshoot below zero. Keep this value
                // equal to the field's initial value.
                spaceBigTime = 40;
                // The burst appears at the middle of roleSkillBase.
                beidongjineng.create(roleSkillBase.getX() + roleSkillBase.getWidth() / 2,
                        roleSkillBase.getY() + roleSkillBase.getHeight() / 2, group_particle1_stop);
                eatItem_big(0, true);

            }
        }
    }
    private void runRoleTimeClear(){
        // Only mount id 3 drives this countdown, and only while a mount is taken.
        if(MyData.gameData.isTakeMount() && MyData.gameData.getMountSelectId() == 3 && null != spaceClearTimeNum){
            if(spaceClearTime >= 0){
                spaceClearTimeNum.setNum((int) spaceClearTime);
                spaceClearTime -= delta;
            }else{
                // Resetting to a fixed 30 throws away any overshoot. Keep this value equal to the
                // field's initial value.
                spaceClearTime = 30;
                beidongjineng.create(roleSkillBase1.getX() + roleSkillBase1.getWidth() / 2,
                        roleSkillBase1.getY() + roleSkillBase1.getHeight() / 2, group_particle1_stop);
                clearScreen(false, false);
                // The old space sprite is freed and dropped first, so at most one exists at a
                // time. space is static, so this is shared state.
                if(null != space){
                    space.free();
                    space = null;
                }
                // In big state the sprite is placed at area[1]; otherwise it goes to the vertical
                // middle.
                if(itemTime_big > 0){
                    space = particle_roleSpace.create(role.getArea()[0] + role.getArea()[2] / 2,
                            role.getArea()[1] ,
                            group_particle1_Role);
                }else{
                    space = particle_roleSpace.create(role.getArea()[0] + role.getArea()[2] / 2,
                            role.getArea()[1] + role.getArea()[3] / 2,
                            group_particle1_Role);
                }


            }
        }
    }
    private void runRole_startMoveScreen(){
        // Scrolling starts once, the first time role x reaches 220. Nothing here sets isMoveScreen
        // back to false.
        if(role.getX() >= FOUCE_X && !isMoveScreen){
            setRunMap();
            isMoveScreen = true;
        }
    }

    private void runRole_toDead(){
        if(!MyRoleSprite.getDead()){
            // The role dies when its middle, x plus half of area[2], is at or left of 0. For
            // example, x = -30 with area[2] = 60 gives 0. Before scrolling has started, the role
            // cannot die this way.
            if(role.getX() + role.getArea(2) / 2.0F <= 0){
                if(isMoveScreen){
                    role.setDead(true);
                }
            }
        }
    }
    private void runRole_toGlide(){
        if(MyData.gameData.isCanGilde()){
            // glideTime counts down and is held at 0. Once it reaches 0, the press count is
            // cleared on every call.
            if(glideTime > 0){
                glideTime -= delta;
                glideTime = Math.max(glideTime, 0);
            }else{
                glidePressedIndex = 0;
                if(role.getName().equals("glide")){
                    canNotDown = false;
                }
            }
            // While the press count is above 0, toGlide is called on every call.
            if(glidePressedIndex > 0){
                role.toGlide();
            }else{
                if(!canNotDown && glidePressedIndex == 0){
                    glideTime = 0;
                    role.toDown();
                    canNotDown = true;
                }
            }
        }
    }

    private void runRole_toSquat(){
        // Every call ends in either toSquat or toMove, so the role leaves squat only once
        // squatPressedIndex is back to 0.
        if(squatPressedIndex > 0){
            role.toSquat();
        }else{
            role.toMove();
        }
    }


	/** 音效冷静值减少 */
	private void runSoundFist()
	{
		// Counts down by frame delta and clamps at 0, so a frame longer than the time left cannot
		// make it negative.
		if (soundFirstTime <= 0)
			return;
		soundFirstTime -= delta;
		soundFirstTime = Math.max(soundFirstTime, 0);
	}

	/** 运行UI */
	private void runUI()
	{
		if (MyMainMenu.isTeach)
		{
			teach();
		}

		runHuaFeiKaBar();
		runEndLessFont();
		runbossHongbaoNum();
		if (MyMainMenu.modelType == 1)
		{
			// 更新距离显示
			if (distancePar != null && roleHead != null && distanceLast != null)
			{
				// The bar shows distance / (task length - 11) of region "39". With a length of 111
				// and a distance of 50 the bar is half filled. This assumes the length is above
				// 11.
				distancePar
						.setClipArea(
								mapObjectsAtlas.findRegion("39").getRegionX(),
								mapObjectsAtlas.findRegion("39").getRegionY()-mapObjectsAtlas.findRegion("39").getRegionHeight()
								,
								(float) distance / (task.getLength() - 11)
										* mapObjectsAtlas.findRegion("39")
												.getRegionWidth(), mapObjectsAtlas
										.findRegion("39").getRegionHeight());
				roleHead.setPosition((float) distance
						/ (task.getLength() - 11)
						* mapObjectsAtlas.findRegion("39").getRegionWidth()+ distancePar.getX()
						- distancePar.getWidth() / 2, distancePar.getY());
				// Clamped so the remaining distance never shows as negative once the run passes
				// the end.
				distanceLast.setNum(Math.max(0,MyRank.task.getLength() - 11- distance));
			}
			// 限时任务 其他任务
			if(task.getType() != 12)
			{
				if(taskNumber.getNum() >= taskGoal && isAddYes1==false) // 完成任务
				{
					MyImage bg = new MyImage(
							mapObjectsAtlas.findRegion("118"), 600, MySwitch.isHaveBanner?(MySwitch.isJinLiH+13):13, 0);
					group_UI.addActor(bg);
					bg.setOrigin(bg.getWidth() / 2, bg.getHeight() / 2);
					bg.setScale(3);
					bg.addAction(Actions.parallel(
							Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out),
							Actions.rotateBy(360*10, 0.5f, Interpolation.pow3Out)
					));
					isAddYes1 = true;
					GSound.playSound("misstion.ogg");
					UI_zhuahuobaoxiang.create(
							429, // FIXME:中间钻石 写死改日看看
							MySwitch.isHaveBanner?(MySwitch.isJinLiH+36):36, group_particle1_stop);
				}
			}
			else
			{
				if(taskNumber.getNum() < taskGoal && isAddYes1==false && isRankOver == true) // 完成任务
				{
					MyImage bg = new MyImage(
							mapObjectsAtlas.findRegion("118"), 600, MySwitch.isHaveBanner?(MySwitch.isJinLiH+13):13, 0);
					group_UI.addActor(bg);
					bg.setOrigin(bg.getWidth() / 2, bg.getHeight() / 2);
					bg.setScale(3);
					bg.addAction(Actions.parallel(
							Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out),
							Actions.rotateBy(360*10, 0.5f, Interpolation.pow3Out)
					));
					isAddYes1 = true;
					GSound.playSound("misstion.ogg");
					UI_zhuahuobaoxiang.create(
							429, // FIXME:中间钻石 写死改日看看
							MySwitch.isHaveBanner?(MySwitch.isJinLiH+36):36, group_particle1_stop);
				}
				
			}
			if(socreNumber.getNum() >= scoreGoal && isAddYes2==false) // 完成任务
			{
				MyImage bg = new MyImage(
						mapObjectsAtlas.findRegion("118"), 290, MySwitch.isHaveBanner?(MySwitch.isJinLiH+13):13, 0);
				group_UI.addActor(bg);
				bg.setOrigin(bg.getWidth() / 2, bg.getHeight() / 2);
				bg.setScale(3);
				bg.addAction(Actions.parallel(
						Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out),
						Actions.rotateBy(360*10, 0.5f, Interpolation.pow3Out)
				));
				isAddYes2 = true;
				GSound.playSound("misstion.ogg");
				UI_mubiaofenshu.create(
						88, // FIXME:完成目标分数字 写死改日看看
						MySwitch.isHaveBanner?(MySwitch.isJinLiH+36):36, group_particle1_stop);
			}
			// 更新Boss血条显示
			if (MyMainMenu.rankId % 5 == 0)
			{
				if(isRankOver == false)
				{
				if (isBossBeKill == false)
				{
					// The bar is clipped to the HP ratio. At 30 of 120 HP a quarter of the bar
					// stays visible.
					bossHpBar
							.setClipArea(
									mapObjectsAtlas.findRegion("bosshp2")
											.getRegionX(),
									mapObjectsAtlas.findRegion("bosshp2")
											.getRegionY()-mapObjectsAtlas.findRegion("bosshp2")
											.getRegionHeight(),
									(float) boss.getBossBlood()
											/ boss.getBossMaxHP()
											* bossHpBar.getWidth(),
									bossHpBar.getHeight());
				}

				// isBossBeKill is set true below, before the delayed cleanup runs, so this block
				// runs only once per boss.
				if (boss != null && boss.getBossBlood() <= 0
						&& isBossBeKill == false)
				{
					final GShapeSprite mengban = new GShapeSprite(); //蒙版
					mengban.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
					mengban.setColor(1f, 0f, 0f, 1f);
					mengbanEx.addActor(mengban);
					slow = true;
					GStage.bossDeathDelta = 0;
					GStage.delayTime = 0;
					Action action = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface()
							{
								public boolean run(float delta, Actor actor)
								{
									mengban.setColor(1f, 0f, 0f, 1f);
									return true;
								}
							});
					
					Action actionw = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface()
							{
								public boolean run(float delta, Actor actor)
								{
									mengban.setColor(1f, 1f, 1f, 1f);
									return true;
								}
							});
					DelayAction delay = Actions.delay(0.05f);
					DelayAction delayw = Actions.delay(0.05f);
					// Flashes the mask red then white three times, 0.1 s per cycle, 0.3 s in all.
					mapbg.addAction(Actions.repeat(3, Actions.sequence(action,
							delay, actionw,delayw)));
					// 播放爆炸特效
					bossdeath.create(boss.getX(), boss.getY()
							- boss.getHeight(), group_particle1_stop);
					clearBossKill();
					isBossBeKill = true;
					MyMainMenu.saveMedalData(2, 1);// 数量为1

					taskNum = 1;
					taskNumber.setNum(taskNum);
					setRankStatus(ST_PAUSE);
					// Slows the map to 1.5 during the kill effect. After 0.4 s the delayed action
					// restores tempRankScorllSpeed, the speed saved when the boss run started.
					setScorllSpeed(1.5f, false, false);
					SequenceAction actionSquence = Actions.sequence(
							Actions.delay(0.4f),
							GSimpleAction
									.simpleAction(new GSimpleAction.GActInterface()
									{
										public boolean run(float delta,
												Actor actor)
										{
											setScorllSpeed(
													tempRankScorllSpeed,
													false, false);
											bossjisha.create(
													424, 240,
													group_particle1_stop);
											bossjisha2
													.create(424, 240,
															group_UI);
											// 播放爽快音效
											GSound.playSound("boosKill.ogg");
											boss.free();
											GStage.removeActor(
													GLayer.sprite, boss);
											group_UI.removeActor(bossHpBar);
											group_UI.removeActor(bossHpBase);
											// 玩家继续跑
											setRankStatus(ST_RUN);
											mengbanEx.removeActor(mengban);
											mengban.remove();
											mengban.clear();
											slow = false;
											GStage.bossDeathDelta = 0;
											GStage.delayTime = 0;
											return true;
										}
									}));
					group_UI.addAction(actionSquence); // 改变速度
				}
				}
			}
		}
		if (MyMainMenu.modelType == 2)
		{
			if(mapType == 1)
			{
				if (power > 0)
				{
					// The number shows power / 8 capped at 100, while the bar uses power / 7. At
					// power 400 the number reads 50 and the bar is about 0.57 of its width.
					numberPer.setNum(Math.min(100, power / 8));
					power -= 4;
					powerBar.setClipArea(
							mapObjectsAtlas.findRegion("070").getRegionX(),
							mapObjectsAtlas.findRegion("070").getRegionY()-mapObjectsAtlas.findRegion("070").getRegionHeight(),
							power / 7f / 100f
									* mapObjectsAtlas.findRegion("070")
											.getRegionWidth(),
							mapObjectsAtlas.findRegion("070").getRegionHeight());
				}
			}
			else 
			{
				if(power>=(MyData.gameData.isFastGoSky() ? 600 : 800))
				{
					// Caps power at 600 or 800 depending on isFastGoSky. At 800 the number reads
					// 100 and the bar is full. At 600 they read 75 and three quarters.
					power = (MyData.gameData.isFastGoSky() ? 600 : 800);
				}
				numberPer.setNum(Math.min(100, power / 8));
				powerBar.setClipArea(
						mapObjectsAtlas.findRegion("070").getRegionX(),
						mapObjectsAtlas.findRegion("070").getRegionY()-mapObjectsAtlas.findRegion("070").getRegionHeight(),
						(float)power / 8f / 100f
								* mapObjectsAtlas.findRegion("070")
										.getRegionWidth(),
						mapObjectsAtlas.findRegion("070").getRegionHeight());
			}

		}
		
	}

	private void runbossHongbaoNum()
	{
		if (MyMainMenu.isBossEedless || MyMainMenu.isChaseHongbao) // 改成设置
		{
			hongbaoNumber.setNum(bossHongbaoNum);
		}
	}

	private void screenShake()
	{
		if (shakeTime > 0)
		{
			// Alternates direction each frame. With shakeTime 4 and wave 5 the root moves -5, +5,
			// -5, +5.
			int wave = shakeTime % 2 == 0 ? (-shakeWave) : shakeWave;
			GStage.getStage().getRoot().moveBy(0, wave);
			if (--shakeTime <= 0)
			{
				shakeTime = 0;
				// Resetting the root to (0, 0) clears any leftover offset, for example after an
				// odd shakeTime.
				GStage.getStage().getRoot().setPosition(0, 0);
			}
		}
	}

	/** 设置暂停 */
	static void setPause(boolean pause)
	{
		// Pauses or resumes the five game layers together.
		GStage.getLayer(GLayer.sprite).setPause(pause);
		GStage.getLayer(GLayer.bottom).setPause(pause);
		GStage.getLayer(GLayer.button).setPause(pause);
		GStage.getLayer(GLayer.map).setPause(pause);
		GStage.getLayer(GLayer.ui).setPause(pause);
	}

	/** 游戏状态 */
	private static void setRankStatus(int rankStatus)
	{
		MyRank.rankStatus = rankStatus;
	}

	/** 地图开跑 */
	private void setRunMap()
	{
		// Old endless repeats are removed before new ones are added, so scroll movements never
		// stack. The --i keeps the loop from skipping the entry that shifts into the removed slot.
		for (int i = 0; i < rankMap.getActions().size; i++)
		{
			if (rankMap.getActions().get(i) instanceof RepeatAction)
			{
				rankMap.getActions().removeIndex(i);
				--i;
			}
		}
		for (int i = 0; i < group_move.getActions().size; i++)
		{
			if (group_move.getActions().get(i) instanceof RepeatAction)
			{
				group_move.getActions().removeIndex(i);
				--i;
			}
		}
		// A zero-duration moveBy inside an endless repeat moves the map by -curScorllSpeed every
		// frame.
		RepeatAction repeat = Actions.repeat(-1, Actions.moveBy(-curScorllSpeed, 0, 0));
		rankMap.addAction(repeat);
		rankMap.addAction(Actions.repeat(-1, rankMap.updata()));

		RepeatAction groupRepeat = Actions.repeat(-1, Actions.moveBy(-curScorllSpeed, 0, 0));
		group_move.addAction(groupRepeat);
	}

	/** 地图冲刺 */
	private static void setScorllSpeed(float scorllSpeed, boolean isRunBoss,
			boolean useAccordTimeChangeTime)
	{
		curScorllSpeed = scorllSpeed;
		// 所有跑动怪物速度变化
		SnapshotArray<Actor> sa = rankMap.getGroup(1)
				.getChildren();
		for (int i = 0; i < sa.size; i++)
		{
			MyPoolSprite actor = (MyPoolSprite) sa.get(i);
			switch (actor.getFlag())
			{
			case 6:
				for (int j = 0; j < actor.getActions().size; j++)
				{
					if (actor.getActions().get(j) instanceof RepeatAction)
					{
						// At speed 7.67 these sprites move -6 per frame on top of the map's own
						// scroll.
						RepeatAction Repeat =Actions.repeat(-1, Actions.moveBy(-6f*curScorllSpeed/7.67f, 0, 0));
						actor.getActions().removeIndex(j);
						actor.addAction(Repeat);
					}
				}
				break;
			case 9:
			case 11:
				for (int j = 0; j < actor.getActions().size; j++)
				{
					if (actor.getActions().get(j) instanceof RepeatAction)
					{
						// Moves against the scroll: 6.5 per frame at speed 7.67, or a fixed 1 when
						// useAccordTimeChangeTime is set.
						float monsetSpeed= (float) (6.5*curScorllSpeed/7.67f);
						if(useAccordTimeChangeTime)
						{
							monsetSpeed = 1;
						}
						RepeatAction beeRepeat = Actions.repeat(-1,Actions.moveBy(monsetSpeed, 0, 0) );
						actor.getActions().removeIndex(j);
						actor.addAction(beeRepeat);
					}
				}
				break;
			case 16:
				
				// All actions are cleared here, so any other action on this sprite is lost. It
				// then bobs ±40 over 0.92 s while drifting by curScorllSpeed - 1.5 per frame.
				actor.clearActions();
				RepeatAction fRepeat2d = Actions.repeat(-1,
						Actions.sequence(
								Actions.moveBy(0, -40, 0.23f,
										Interpolation.sineOut),
								Actions.moveBy(0, 40, 0.23f, Interpolation.sineIn),
								Actions.moveBy(0, 40, 0.23f,
										Interpolation.sineOut),
								Actions.moveBy(0, -40, 0.23f,
										Interpolation.sineIn)));
				actor.addAction(Actions.parallel(
						Actions.repeat(-1, Actions.moveBy(
								curScorllSpeed-1.5f, 0, 0)),
								fRepeat2d));
				break;
			}
		}

		for (int i = 0; i < rankMap.getActions().size; i++)
		{
			if (rankMap.getActions().get(i) instanceof RepeatAction)
			{
				rankMap.getActions().removeIndex(i);
				--i;
			}
		}
		for (int i = 0; i < group_move.getActions().size; i++)
		{
			if (group_move.getActions().get(i) instanceof RepeatAction)
			{
				group_move.getActions().removeIndex(i);
				--i;
			}
		}
		RepeatAction repeat = Actions.repeat(-1, Actions.moveBy(-curScorllSpeed, 0, 0));
		rankMap.addAction(repeat);
		rankMap.addAction(Actions.repeat(-1, rankMap.updata()));

		RepeatAction groupRepeat = Actions.repeat(-1, Actions.moveBy(-curScorllSpeed, 0, 0));
		group_move.addAction(groupRepeat);
		// Realigns group_move with the map so both scroll from the same x.
		group_move.setPosition(rankMap.getX(), 0);

		if (isRunBoss)
		{
			// Only a boss-run call saves the speed that is restored after the boss dies.
			tempRankScorllSpeed = curScorllSpeed;
		}
	}

	/** 地图停止 */
	private void setScorllStop()
	{
		// Set to 0 first, so the bee speed below becomes max(0 * 0.65, 0 - 4) = 0 and those
		// sprites stop their own movement.
		curScorllSpeed = 0;
		for (int i = 0; i < rankMap.getActions().size; i++)
		{
			if (rankMap.getActions().get(i) instanceof RepeatAction)
			{
				rankMap.getActions().removeIndex(i);
				--i;
			}
		}
		for (int i = 0; i < group_move.getActions().size; i++)
		{
			if (group_move.getActions().get(i) instanceof RepeatAction)
			{
				group_move.getActions().removeIndex(i);
				--i;
			}
		}
		// Eases the map, group_move and role each by -424 over 2.5 s so they stay aligned while
		// coming to rest. 424 is half of the 848-wide area used by the mask.
		MoveByAction moveMap = Actions.moveBy(-424, 0, 2.5f, Interpolation.pow2Out);
		rankMap.addAction(moveMap);
		rankMap.addAction(Actions.repeat(-1, rankMap.updata()));

		MoveByAction moveMap2 = Actions.moveBy(-424, 0, 2.5f, Interpolation.pow2Out);
		group_move.addAction(moveMap2);

		MoveByAction moveBy = Actions.moveBy(-424, 0, 2.5f, Interpolation.pow2Out);
		// The role's focus action is removed first so it does not pull the role back against this
		// move.
		role.removeMoveToFocusAction();
		role.addAction(moveBy);
		
		// 其他怪物速度刷新
		SnapshotArray<Actor> actorsList = rankMap.getGroup(1)
				.getChildren();
		for (int i = 0; i < actorsList.size; i++)
		{
			MyPoolSprite actor = (MyPoolSprite) actorsList.get(i);
			switch (actor.getFlag())
			{
			case 9:// 减速蜜蜂
			case 11:// 减速远程
				for (int j = 0; j < actor.getActions().size; j++)
				{
					if (actor.getActions().get(j) instanceof RepeatAction)
					{
						RepeatAction beeRepeat = Actions.repeat(-1, Actions
								.moveBy(Math.max(curScorllSpeed* 0.65f, curScorllSpeed - 4), 0, 0));
						actor.getActions().removeIndex(j);
						actor.addAction(beeRepeat);
					}
				}
				break;
			}
		}
	}

	/** 显示BCDF条 */
	private void showBCDFPrice(Group group, String price, int status)
	{
		// Status 1 keeps this "领取" text, and so does any status not handled below. Status 2 and 5
		// switch to "购买". Status 3 picks by GMessage.getBuy().
		labelBCDFPrice = new Label("点击领取立即支付" + price + "元，客服电话：4001234567",
				new Label.LabelStyle(MyMainMenu.buyFont, Color.WHITE));
		
		switch (status)
		{
		case 1:
			labelBCDFPrice.setText("点击领取立即支付" + price + "元，客服电话：4001234567");
			break;
		case 2:
			labelBCDFPrice.setText("点击购买立即支付" + price + "元，客服电话：4001234567");
			break;
		case 3:
			labelBCDFPrice.setText("点击" + (GMessage.getBuy() == 0 ? "领取" : "购买") + "立即支付" + price
					+ "元，客服电话：4001234567");
			break;
		case 5:
			labelBCDFPrice.setText("点击购买立即支付" + price + "元，客服电话：4001234567");
			labelBCDFPrice.setColor(Color.YELLOW);
			labelBCDFPrice.addAction(Actions.alpha(1f));
			break;
		default:
			break;
		}
		
		// The blur mode from payInter changes alpha, colour and text only when MyGift.isAEF() is
		// false.
		if(!MyGift.isAEF())
		{
			System.err.println("1111");
			switch (GMain.payInter.getBlur())
			{
			case 0:
				labelBCDFPrice.addAction(Actions.alpha(0.2f));
				break;
			case 1:
				labelBCDFPrice.setColor(Color.YELLOW);
				labelBCDFPrice.addAction(Actions.alpha(1f));
				break;
			case 2:
				System.err.println("2222");
				labelBCDFPrice.addAction(Actions.alpha(0.8f));
				labelBCDFPrice.setText("仅需" + price + "元");
				break;
			default:
				break;
			}
		}
			
		labelBCDFPrice.setScale(0.6f);
		// getWidth is the unscaled width, so the label's unscaled midpoint sits at x = 384. The
		// 0.6 scale is not taken into account.
		labelBCDFPrice.setPosition(
				424 - labelBCDFPrice.getWidth() / 2-40,
				459);
		// Blur mode 2 queues a further alpha of 0.2 after the earlier 0.8 and moves the label to
		// (144, 410).
		if(!MyGift.isAEF() && GMain.payInter.getBlur() == 2)
		{
			labelBCDFPrice.addAction(Actions.alpha(0.2f));
			labelBCDFPrice.setPosition(144, 410);
		}
		group.addActor(labelBCDFPrice);
	}

	
	
	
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
				MoveByAction moveBy = Actions.moveBy(-SPRING_X, 0, SPRINGTIME,Interpolation.pow2Out);
				rankMap.addAction(moveBy);
				MoveByAction moveBy2 = Actions.moveBy(-SPRING_X, 0, SPRINGTIME,Interpolation.pow2Out);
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
						 sprite.addAction(Actions.moveBy(SPRING_X, 0, SPRINGTIME,Interpolation.pow2Out));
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
				mengban.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
				mengban.setColor(MyMainMenu.mengBanColor);
				final MyImage  t1 = new MyImage(teachAtlas.findRegion("01"), 424, 240, 4);
				// Full-screen 848x480 catcher: touchDown returns true so touchUp arrives here and
				// dismisses the first overlay.
				actorBg.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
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
				mengban.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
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
				mengban.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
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
				mengban.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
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
				mengban.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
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
				mengban.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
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
      					setRankStatus(ST_RUN);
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
					        			setRankStatus(ST_OVER);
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


    private void teachRush() {
        // The game stays paused until the yes button's touchUp removes the overlay and resumes it.
        setPause(true);
        final GShapeSprite mengban = new GShapeSprite();
        // The mask covers the full 848x480 area that all positions in this screen use.
        mengban.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        mengban.setColor(MyMainMenu.mengBanColor);
        GStage.addToLayer(GLayer.top, mengban);
        final Group titleGroup=new Group();
        MyImage bg = new MyImage(MyMainMenu.publicAtlas.findRegion("011"),
                GMain.GAME_WIDTH/2, GMain.GAME_HEIGHT/2, 4);
        final MyImage bt = new MyImage(MyMainMenu.publicAtlas.findRegion("004"),
                GMain.GAME_WIDTH/2, 82, 4);
        MyImage rushImage = new MyImage(MyMainMenu.publicAtlas.findRegion("042"),
                368, 268, 4);
        Label titleLabel = new Label("快捷冲刺可以使奥特曼立即冲刺，\n通关、刷分、PK必备神器！~~" ,
                new Label.LabelStyle(MyMainMenu.buyFont, new Color(1,1,1,1)));
        Label titleLabel2 = new Label("每次花费10  使用（本次教学免费）" ,
                new Label.LabelStyle(MyMainMenu.buyFont, new Color(1,1,1,1)));
        titleLabel.setPosition(292, 168);
        // Centred using titleLabel's width, not its own, then shifted left by 13.
        titleLabel2.setPosition(GMain.GAME_WIDTH / 2 - titleLabel.getWidth() / 2 - 13, 260);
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
            MyData.gameData.setRoleLev_5(1);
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
        mengban.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        mengban.setColor(new Color(0, 0, 0, 0.5f));
        GStage.addToLayer(GLayer.most, mengban);
        final Group group1 = new Group();
        GStage.addToLayer(GLayer.most, group1);
        final GEffectGroup group = new GEffectGroup();
        GStage.addToLayer(GLayer.most, group);
        final GParticleSprite countdownParticle = countdown.create(212 + 212, 240, group1);
        final GParticleSprite countdownParticle1 = countdown1.create(212 + 212, 240, group);
        // After 3 seconds this unpauses every pause flag and sets rank status 1. It frees both
        // particles and removes the mask and both groups. Returning true ends the action after
        // this one run.
        group.addAction(Actions.sequence(Actions.delay(3),
                GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor target) {
                        setRankStatus(ST_RUN);
                        MyMainMenu.setPause(false);
                        MyLoading.isPause=false;
                        isPause = false;
                        GStage.removeActor(GLayer.most, group1);
                        group1.remove();
                        group1.clear();

                        GStage.removeActor(GLayer.most, mengban);
                        countdownParticle.free();
                        countdownParticle1.free();
                        GStage.removeActor(GLayer.most, group);
                        group.remove();
                        group.clear();
                        return true;
                    }
                })));
    }


    public void addLibao2(final boolean isPaused, final boolean isFail, final boolean isRush, final boolean isReStart) {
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
            setRankStatus(ST_RUN);
        } else if (isRushLibao) {
            setPause(false);
            eatItem_rush(7);
            setRankStatus(ST_RUN);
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
        actor.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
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


    /**
     * 根据本局结果更新主线任务的完成进度
     */
    public void mainQuestTypeRank(int questId) {
        // Progress is read, updated for the quest type, and always written back. Types with no
        // case leave the value unchanged.
        MyMainQuest mainQuest = MyData.MainQuestData.get(questId);
        int progress = MyData.gameData.getMainQusetFinishNum();
        switch (mainQuest.getType()) {
            case 18:
                if (MyMainMenu.modelType == 1) {
                    if (task.getType() == 8) {
                        progress = taskNum;
                    }
                }
                break;
            case 7:
                if (MyMainMenu.modelType == 1) {
                    // Distance quests keep the best journey seen, so a shorter run never lowers
                    // progress.
                    if ((distance + lastJourney) > progress) {
                        progress = distance + lastJourney;
                    }
                }
                break;
            case 8:
                if (MyMainMenu.modelType == 2) {
                    if (!MyMainMenu.isPkMode) {
                        if ((distance + lastJourney) > progress) {
                            progress = distance + lastJourney;
                        }
                    }
                }
                break;
            case 12:
                if (MyMainMenu.modelType == 2) {
                    if (!MyMainMenu.isPkMode) {
                        progress = 1;
                    }
                }
                break;
            case 15://首次击败关卡BOSS
                if (MyMainMenu.modelType == 1) {
                    if (isBossBeKill && MyMainMenu.rankId == mainQuest.getTarget()) {
                        progress = 1;
                    }
                }
                break;
            case 14:
                if (questFinishNum > progress) {
                    progress = questFinishNum;
                }
                break;
            case 16:
                if (questFinishNum > progress) {
                    progress = questFinishNum;
                }
                break;
            case 17:
                if (questFinishNum > progress) {
                    progress = questFinishNum;
                }
                break;
            case 21:
                if (questFinishNum > progress) {
                    progress = questFinishNum;
                }
                break;
            case 22:
                if (questFinishNum > progress) {
                    progress = questFinishNum;
                }
                break;
            case 24:
                if (questFinishNum > progress) {
                    progress = questFinishNum;
                }
                break;
            case 2:
                if (MyData.gameData.isTakePet()) {
                    progress = 1;
                }
                break;
            case 4:
                if (!(MyData.gameData.isTakePet() || MyData.gameData.isTakeMount())) {
                    progress = 1;
                }
                break;
            case 13:
                // This type counts one per call, whatever the result of the run.
                progress++;
                break;
            case 10:
                if (questFinishNum > progress) {
                    progress = questFinishNum;
                }
                break;
            case 23://当前关卡三星
                // rankId is 1-based, so rank 1 reads star slot 0. Unlike the others, this type can
                // set progress back to 0.
                if (MyData.gameData.getRankStar()[MyMainMenu.rankId - 1] == 3) {
                    progress = 1;
                } else {
                    progress = 0;
                }
                break;
            case 3:
            case 5:
            case 6:
            default:
                break;
        }
        MyData.gameData.setMainQusetFinishNum(progress);
    }

    /**
     * Always returns false. It only prints the day's pay.
     */
    public boolean pass50() {
        System.out.println("充钱数：" + MyData.gameData.getDayPay());
        return false;
    }

    @Override
    public void pause() {
        // Pausing only applies while the rank is running (status 1). It is skipped during loading
        // and teaching.
        if (rankStatus == ST_RUN) {
            if (MyLoading.isPause) {
                return;
            }
            if (!MyMainMenu.isTeach) {
                isPause = true;
                setPause(isPause);
                // isPause was just set to true, so this block always runs.
                if (isPause) {
                    setRankStatus(ST_PAUSE);
                    if (MySwitch.isHaveBanner) {
                        GMain.payInter.updateScore();
                    }
                }
                initPause();
                super.pause();
            }
        }
    }

    @Override
    public void render(float delta) {
        this.delta = delta;
        super.render(delta);
    }

    @Override
    public void run() {
        // When the flag is set, the screen goes back to the map and the luck flag is cleared.
        if (isGoMenu) {
            System.err.println("购买失败");
            isGoMenu = false;
            PassRankGroup.isLuck = 0;
            retureMap();
        }
        runSoundFist();
        // enterGameCount makes this message go out once per screen instance.
        if (enterGameCount == 0) {
            enterGameCount++;
            GMessage.MintanGmae();
        }
        // countGame limits the popup to once per screen. The game stays paused until daojishi
        // runs, from the No button or from loadT.
        if (!game_12Min && countGame == 0) {
            if (MyGift.isCaseA == 3) {
                countGame++;
                setPause(true);
                System.err.println("12秒弹 暂停游戏");
                if (!MyMainMenu.isTeachBegin) {
                }
                new MyGift(MyGift.getGift(), GLayer.top, null) {
                    @Override
                    public void buttonYes() {
                        MyGift.sendGift();
                    }

                    @Override
                    public void buttonNo() {
                        MyRank.this.daojishi();
                    }
                }.setSendRemove(true);
                loadT = new Runnable() {
                    @Override
                    public void run() {
                        MyRank.this.daojishi();
                    }
                };
            }
        }
        // 粒子特效维护
        if (null != group_move) {
            // Children that have scrolled past the left edge of the moving group are freed. Every
            // child is cast to GParticleSprite, so only particle sprites may be added to
            // group_move.
            for (int i = 0; i < group_move.getChildren().size; i++) {
                Actor actor = group_move.getChildren().get(i);
                if (actor.getX() < -group_move.getX()) {
                    ((GParticleSprite) actor).free();
                    // Stepping back keeps the child that moves into this slot from being skipped,
                    // if freeing drops the sprite from the children.
                    i--;
                }
            }
        }
        if (null != group_particle1_Role) {
            if (null != role) {
                group_particle1_Role.setPosition(role.getX(), role.getY());
            }
        }

        switch (rankStatus) {

            case ST_CG:
                checkCgOver();
                break;

            case ST_RUN:
                // The map scrolls left, so its negated x is how far the run has moved.
                runOverX = -rankMap.getX();

                runUI();
                runChangeMap();
                runItemTime();
                runRole();
                runBoss();
                runHongBao();
                runItem();
                runRank();
                screenShake();
                distance = curJourney;
                // The counter and the history best only change once the total journey is positive.
                if ((distance + lastJourney) > 0) {
                    distanceNumber.setNum(distance + lastJourney);
                    if (null != historyMaxDistace) {
                        if (historyMaxDistace.getNum() < distanceNumber.getNum()) {
                            historyMaxDistace.setNum(distance + lastJourney);
                        }
                    }
                }
                // Shown score is journey times 12 plus score raised by a percent bonus, cast down
                // to int. With journey 100, score 50, percent 10 and showScoreNum 10: 1200 + 50 *
                // 1.2 = 1260.
                socreNumber.setNum((int) ((distance + lastJourney) * 12 + (score * (1 + ((MyData.gameData.getScorePercent() + showScoreNum)) / 100f))));
                checkOver();
                checkRankOver();
                break;

            case ST_OVER://角色倒地
                // index counts frames in the downed state and is raised past 10 straight after, so
                // the result screen opens on one frame only. Case 4 resets it to 0 on rebirth.
                if (index == 10) {
                    if (MyMainMenu.modelType == 2) {
                        if (MyMainMenu.isPws && reBirth >= 5) {
                            initForm();
                        } else {
                            System.out.println(" reBirth< 5");
                            initFail1();
                        }
                    } else {
                        if (reBirth <= 10000) {
                            if (isRankOver) {
                                if (isBossBeKill) {
                                    initPlotBattlefieldInterface();//打倒Boss后显示剧情界面
                                } else {
                                    initPlotBattlefieldInterface();//正常结束关卡，显示剧情界面
                                }
                            } else {
                                System.out.println("initFail....");
                                System.err.println("isTeachRankOver::" + isTeachRankOver);
                                if (MyGift.isCaseA == 3) {
                                    if (isTeachRankOver) {
                                        isTeachRankOver = false;

                                    } else {
                                        initFail1();
                                    }
                                } else {
                                    initFail1();//失败结束
                                }
                            }
                        }
                    }
                }
                index++;
                screenShake();
                break;

            case ST_WAIT:
                screenShake();
                // The flag goes from 0 to 2, and nothing here sets it back, so this free rebirth
                // runs at most once per screen.
                if (MyData.gameData.isReBrith() && isRoleSkillBegin == 0) {
                    index = 0;
                    isRoleSkillBegin = 1;
                    reBegin();
                    isRoleSkillBegin = 2;

                    // A relay or death-fly value of 4 is cleared to 0 so that item can be offered
                    // again after this rebirth.
                    if (roleRelay == 4) {
                        roleRelay = 0;
                    }
                    if (deathFly == 4) {
                        deathFly = 0;
                    }
                    eatItem_rush(1);
                    addRoleAddition();
                } else {
                    // A death fly that is armed (1) is used before an armed relay, and each moves
                    // to state 2 once used.
                    if (deathFly == 1) {
                        reBegin();
                        eatItem_rush(DEATHFLY);
                        deathFly = 2;
                    } else {
                        if (roleRelay == 1) {
                            isRelayUse = true;
                            roleRelay = 2;
                            reBegin();
                            eatItem_rush(1);
                            addRoleAddition();
                        } else {
                            setPause(true);
                            // Any item that is unlocked and not yet used is offered, and status 6
                            // holds the game paused while the choice is open.
                            if (MyData.gameData.getOpenRelay() > 0 && roleRelay == 0 && MyData.gameData.getOpenDeathFly() > 0 && deathFly == 0) {
                                setRankStatus(ST_USEITEM);
                                runItemOver(0);
                                runItemOver(1);
                            } else if (MyData.gameData.getOpenDeathFly() > 0 && deathFly == 0) {
                                setRankStatus(ST_USEITEM);
                                runItemOver(0);
                            } else if (MyData.gameData.getOpenRelay() > 0 && roleRelay == 0) {
                                setRankStatus(ST_USEITEM);
                                runItemOver(1);
                            } else {
                                // The death sound plays only once, but the game-over sound plays
                                // on every pass that reaches this branch.
                                if (hasDeadSound) {
                                    GSound.playSound("r_ch_die.ogg");
                                }
                                hasDeadSound = false;
                                GSound.playSound("r_game_over.ogg");
                                setRankStatus(ST_OVER);
                            }
                        }
                    }
                }
                break;

            case ST_USEITEM:
                screenShake();

                break;
            default:
                break;
        }
    }
}
