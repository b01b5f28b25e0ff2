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
    private InputListener l1 = new InputListener() {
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
    private InputListener l2 = new InputListener() {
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
    private InputListener l3 = new InputListener() {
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
    private InputListener l4 = new InputListener() {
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
}
