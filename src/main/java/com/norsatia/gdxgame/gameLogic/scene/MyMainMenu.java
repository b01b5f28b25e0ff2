package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.gameLogic.GDialog;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.TimeCount;
import com.norsatia.gdxgame.gameLogic.scene.spine.Player;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.util.GDevice;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.scene.spine.SkeletonModel;
import com.norsatia.gdxgame.gameLogic.scene.spine.State;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.action.exAction.GArcMoveToAction;
import com.badlogic.gdx.math.MathUtils;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.GetName;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.norsatia.gdxgame.core.util.GSecretUtil;
import java.text.DateFormat;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.norsatia.gdxgame.gameLogic.MyPet;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.norsatia.gdxgame.gameLogic.MyPetSprite;
import java.util.ArrayList;
import com.norsatia.gdxgame.core.animation.GAnimationManager;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.norsatia.gdxgame.gameLogic.MyMount;
import com.norsatia.gdxgame.gameLogic.MyRole;
import com.norsatia.gdxgame.core.util.GRes;
import java.util.Map;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.repeat;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

/**
 * Main menu screen. Most of its state is static, so it is shared by every instance and outlives
 * any one instance. Static fields keep their values when a new menu is built, so reset them where
 * a fresh state is needed.
 */
@SuppressWarnings("unused")
public class MyMainMenu extends GScreen {
    /**
     * Host and port are held in one string, joined by a colon. As a compile-time constant it is
     * inlined into every class that reads it, so a change needs those classes recompiled.
     */
    public static final String IP="203.0.113.1:9999";
    /**
     * The login flag starts as true, while most other flags here start as false.
     */
    public static boolean isTeach = false;
    /**
     * A static reference to a menu instance. The screen it points to stays reachable until this
     * field is overwritten or cleared.
     */
    public static MyMainMenu me;
    public static boolean isLogin = true;

    public static boolean isGo = false;
    public static int userID; // 玩家用户ID
    /**
     * Starts at -1 rather than 0, so code can tell a value that was never assigned from a real
     * session value.
     */
    public static long sessionID = -1L;
    public static boolean isChaseHongbao = false;
    public static boolean isChaseHongbaoTry = false;
    public static boolean isJCHD = false;
    public static boolean firstGame = true;

    /**
     * Also a compile-time constant, so readers in other classes keep the old value until they are
     * recompiled.
     */
    public static final int DElAY = 10000;

    public static boolean isPassgroup = false;
    public static boolean isPayRoleBegin = false;

    private int whatDay;
    /**
     * Package-private compile-time constant. It also sets the length of isCunNanDu, so it is more
     * than a timing value.
     */
    static final int SALETIME = 60;
    /**
     * Declared as a byte, not a boolean, so it can hold more than two states. It starts at 0.
     */
    private static byte isUpDataPws = 0;//判断体验玩家时更新个人数据的判断条件
    /**
     * Static and starts as null. Code that reads it before it is created must handle the null.
     */
    private static GParticleSystem chengJiu_JieSsuo = null;
    private static String[] aStrings;
    /**
     * These four arrays all have length 7 and are read side by side by index. Keep their lengths
     * equal, or a shared index will go out of bounds in one of them.
     */
    public static String[] atmHeadImgs = new String[7];//竞技场玩家界面好友头像
    public static String[] recordName = new String[7];//竞技场玩家界面好友昵称
    public static String[] chanllName = new String[7];//竞技场玩家界面好友昵称
    /**
     * Slots start at 0 and stay all zero until filled. A zero-filled array gives no usable order.
     */
    public static int[] num_random = new int[7];//随机顺序
    /**
     * Static group that is shared across menu instances.
     */
    private static GGroupEx hintGroup;//随机好友界面群组
    public static boolean isLoad = false;//数据解析
    public static boolean startGift = false;//是否可以领取免费好礼
    /**
     * Declared as an int that starts at 1, not a boolean. Checks against it compare numbers.
     */
    public static int tiyanlibao = 1;//是体验玩家礼包的判断条件
    public static boolean powerAdd = false;
    public static boolean isBeginCZLB = false;//充值当日是否领取排行奖励
    /**
     * Length is tied to SALETIME, so the valid indices are 0 to SALETIME-1 (0 to 59 now). Changing
     * SALETIME resizes this array and shifts every index bound that depends on it.
     */
    public static boolean[] isCunNanDu = new boolean[SALETIME];//存储难度是否解锁

    public static GGroupEx opponent;//pk对手人物
    public static GGroupEx plyer;//pk玩家人物
    public static String opponentName;//pk对手名字
    public static int opponentHeadId;//pk对手头像
    public static int opponentRoleID;//pk对手角色
    public static boolean opponentTakeMount;//pk对手是否上马
    public static int pkCost;

    /**
     * Starts at 0. pkCost itself has no initializer, so it defaults to 0 as well.
     */
    public static int pkCostType = 0;
    public static boolean isShowNotice = false;//是否启动跳转通告
    public static boolean isShowNoticeXtoTitle = false;//是否从关闭按键中启动跳转
    public static boolean isnoNoticeXtoTitle = false;//是否启全局变量以防体验玩家信息覆盖

    /**
     * A single static dialog slot. Assigning a new dialog replaces the reference to the previous
     * one.
     */
    public static GDialog dialog;//提示框

    /**
     * libGDX BitmapFont and TextureAtlas hold native resources and must be disposed. Because these
     * references are static, other code may still read them after this screen is gone, so dispose
     * them only where nothing else still uses them.
     */
    public static BitmapFont zx1;

    /**
     * Starts at 10 and is public static, so other classes can change it.
     */
    public static int peopleNum = 10;
	public static MyData.Wish wishRank;
	public static MyData.Wish wishChall;
    public static int rankId;
    public static int pkGetRward;
/**
 * Starts fully opaque at 1. As an alpha value it is meant to stay within 0 to 1.
 */
static private float alpha=1;
    public static Color mengBanColor;
    private static MyNumber medalNum;
    public static BitmapFont buyFont;
    public static BitmapFont itemTitleFont;
    private static BitmapFont medalFont;
    private static MyImage medalNumBase;
    public static GGroupEx menuBar;

    public static boolean isDianjijuqing;
    public static boolean isDianjijuqing1;

    public static TimeCount timeCount;

    private BitmapFont helpFont;

    private Group group_ChoiceHead;
    private MyImgButton menuback;
    public MyImage propsNumBase4;
    public MyImage propsNumBase5;
    public MyImage propsNumBase6;
    public boolean isItem;
    public MyNumber propsSoul;
    public MyNumber propsShield;
    public MyNumber propsRelay;
    private TextureAtlas menuBarAtlas;
    public static boolean isTeachBegin = false;

    /**
     * Do not confuse this with the package-private isPWS; the two are independent flags.
     */
    public static boolean isPws = false;

    public static Group teach;

    public static boolean isPkMode = false;

    private int mapX = 0;

    private boolean isTitle = false;
    private int starRankOpenNeed = 0;
    private int rankStarHave = 0;
    private MyNumber rankStarHaveNumber;
    private MyImage rankOpenImage;

    public static GGroupEx roleOrMountgift;
    private GParticleSprite tiYanLibao;

    public static GGroupEx vipEx;
    private GGroupEx luckGet10;

    private boolean isOpenLock = false;

    private Group leftHint;
    private GGroupEx rightHint;

    private GParticleSprite roleImgParticleSprite;

    private MyImage egg;
    private GParticleSystem ns;
    private MyRoleChooseGroup roleChooseGroup;   // 主角选择组
    private TextureAtlas pwsAtlas;
    private Group shopBase;
    private Group shopBasejl;
    private GParticleSystem yun_sankai;
    /**
     * The thread and its runnable are held as fields, so the same runnable can be given to a new
     * thread later.
     */
    private Thread pwsThread;
    private boolean isGetHistroy = false;
    /**
     * Holds a time stamp. At 0, no refresh time has been recorded yet.
     */
    private long pwsTime=0;//竞技场玩家刷新的时间判定
    private Group pkTitle;
    private Group pwsLeftBase;

    private GParticleSystem ui_renwu_book;//需要重新显示一下右侧的原生动画

    private GGroupEx bigMap;
    private GGroupEx bigMapButton;
    private MyImgButton begin;
    private TextureAtlas loginAwardAtlas;
    private GParticleSprite saleLibao;
    private GParticleSprite libao1;
    private GParticleSprite libao2;
    private GParticleSprite libaoShangCheng;
    private GParticleSprite libaoShangChengjl;
    private GParticleSprite fanhuianniu;
    private GParticleSprite beginanniu;
    private GParticleSystem weixinanniu;
    private GParticleSprite chonghwudan;

    private GParticleSprite tiaozhan;

    private float propsY;
    private float propsChoiceY;
    private float propsOY;
    private float medalY;
    private float medalChoiceY;
    private float medalOY;
    private GParticleSystem ui_libao1;

    private GGroupEx medal;
    private TextureAtlas medalAtlas;

    private GGroupEx shop;
    private GGroupEx shopjl;

    private TextureAtlas shopAtlas;

    private GGroupEx newcomerGroup;
    private GGroupEx discountGroup;
    private GGroupEx set;
    private GGroupEx setupButtonDD;
    private GGroupEx pkRoomLeft;
    private GGroupEx pkRoomRight;
    private TextureAtlas pkRoomAtlas;

    private TextureAtlas taskAtlas;    // 右下角任务奖励图片

    private TextureAtlas buttomAtlas;

    private GGroupEx pwsList;
    private GGroupEx pwsListUp;
    private GGroupEx pwsRight;
    private GParticleSprite pkxinxi;
    private GParticleSprite pkmoshi;
    private GParticleSprite pkShengli1;
    private GParticleSprite pkShengli2;
    private GParticleSprite tuhaochang;
    private GParticleSystem particle_fanhui;
    private GParticleSystem particle_buyLuck;
    private Runnable pwsRunnable;

    private MyNumber activeNum;
    private GGroupEx ative;
    private GGroupEx act7;


    private GParticleSystem meiRi_DuiHuaKuang;
    private GParticleSystem meiRi_LinQuJiangLi;
    public MyImgButton yes_WeiXinButton;

    public MyImgButton goNotice;//通告领取奖励按钮
    MyImgButton jiaoXueLiBaoHeTiYanLiBaobutton;//新手教学礼包和体验玩家礼包
    boolean intoNotice;

    private int myPwsRanking;
    private int wishRankId;
    private int wishChallId;
    private int buyOpenWishNumRank;
    private int buyOpenWishNumChall;
    private MyImage wishImageRank;
    private MyImage wishImageChall;
    private Label wishStringRank;
    private Label wishStringChall;

    private boolean isDianmdBossEndless = false;

    private boolean isFirstLand;
    private boolean isActivity;
    private boolean isFromPet;
    public boolean isStartNotEnough;

    public Label buyLabel;


    /**
     * Index that starts at 0.
     */
    private int choujiangIndex=0;

    /**
     * Horizontal offsets that all start at 0.
     */
    private float bigMapX=0;
    private float bigMapOX = 0;
    private float bigMapChoiceX = 0;
    private GGroupEx bigMapParticle;
    private TextureAtlas bigMapTexture;
    private TextureAtlas bigMapTextureBase;
    private boolean isBigMapDragged = false;

    private GGroupEx bigMap1;
    private GGroupEx bigMap2;
    private GGroupEx bigMap3;
    private GGroupEx bigMapStep;
    private TextureAtlas mapObject;
    private GParticleSprite mapSuo;

    private GParticleSystem dianjikaishi;

    private GParticleSprite quanMingPk;
    private GParticleSprite quanS1;
    private GParticleSprite quanS2;

    private GParticleSystem xing;
    private Player qmpkPlayer1;
    /**
     * Declared as an int despite the "is" prefix, so it is not limited to true or false. It starts
     * at 0.
     */
    private int isZhuceOrLogin = 0;

    private GGroupEx activity;
    private GParticleSystem particle_UI_chongwudan;

    private GParticleSprite xinshou;


    private GParticleSystem particle_choice;
    private GParticleSprite particleChoice;
    private GParticleSystem particle_add;
    private GParticleSprite particle_add1;
    private GParticleSprite particle_add2;
    private GParticleSprite particle_add3;
    private GParticleSprite juqing;
    GParticleSprite particleSprite_begin;
    private GParticleSystem particle_xunbao;


    private GParticleSystem xinzuo1;
    private GParticleSystem xinzuo2;
    private GParticleSystem xinzuo3;
    private GParticleSystem xinzuo4;
    private GParticleSprite xinzuoP1;
    private GParticleSprite xinzuoP2;
    private GParticleSprite xinzuoP3;
    private GParticleSprite xinzuoP4;

    public GGroupEx libaoTop;
    private GGroupEx petInfoGroup;
    private GGroupEx petEggGroup;
    public static GGroupEx wait;

    private BitmapFont petIntroduce;
    private MyImage petAdd;
    private MyImage petGo;
    private MyNumber giftNum;
    private MyImage petBaseChoice;


    private GParticleSystem ui_haohualibao;
    private GParticleSprite haohualibaoSprite;
    private GParticleSystem ui_haohualibao1;
    private GParticleSprite haohualibaoSprite1;
    private GParticleSprite petbg;
    private GParticleSprite petbg1;
    private GParticleSprite xunbaopsSprite;
    private GParticleSystem particle_pebbleLight;
    private GParticleSprite pebbleLight;
    private GParticleSystem particle_blackHole;
    private GParticleSystem particle_starFall;
    private GParticleSprite starFall;
    private GParticleSystem particle_mapsuo1;
    private GParticleSystem particle_mapsuo2;
    private GParticleSprite saleZheKou;
    private GParticleSprite xianshiSale;


    private GParticleSystem liBao_DiKuang;
    private GParticleSystem liBao_TiYan;
    private GParticleSystem liBao_GouMai01;

    private GParticleSystem liBao_XianShiZheKou;
    private GParticleSystem liBao_ZheKou1000;
    private GParticleSystem liBao_sale;


    private GParticleSystem particle_ui_zero_flash;
    public static GParticleSystem particle_kefu;
    private GParticleSystem particle_kefu2;
    public static GParticleSystem particle_ui_lijigoumai;
    /** 寻宝相关 */
    public static TextureAtlas xunbaoAtlas;
   /**
    * Both groups are declared on this one line and share the same type and access.
    */
   private GGroupEx xunbaoL,xunbaoR;
    /** 转盘抽奖相关 */
    private MyImage luckGift;
    private GNumSprite luckGiftNum;
    private MyImage luckGiftX;

    private GParticleSystem particle_mount2;


    private GParticleSystem particle_ui_boxopen;


    private GParticleSystem particle_goldLight;
    private GParticleSprite goldLight;
    private GParticleSystem particle_pointhelo;
    private GParticleSprite pointhelo;
    private GParticleSystem particle_bluepointappear;
    private GParticleSystem particle_redpointappear;

    private GParticleSystem particle_buyProp;
    private GParticleSystem particle_bossappears;

    private GParticleSystem particle_beginanniu;

    private GGroupEx titlePageGroup;
    private GGroupEx titlePageLeft;

    private TextureAtlas timeSaleAtlas;
    private GGroupEx saleTimeLimit;

    private TextureAtlas helpAtlas;
    private GParticleSystem qmpws3;

    private GGroupEx bigRankSuo;
    private GParticleSprite suo;

    private TextureAtlas petChoiceAtlas;
    private GClipGroup petChoiceArea;
    private Group petChoiceBase;
    private Group petChoiceInfo;
    private float petChoiceGroupX;
    private float petChoiceOX;
    private float petChoiceX;

    private Group itemBuy;

    private MyNumber saleMin;
    private MyNumber saleSecond;
    private MyNumber saleMillin;
    private MyNumber saleZero1;
    private MyNumber saleZero2;
    private MyNumber saleZero3;
    /**
     * Static, so the sale countdown lives beyond this screen instance. It is synchronized once
     * data comes back.
     */
    private static TimeCount saleTime;//数据回来后同步折扣时间
    private MyNumber timeM;
    private MyNumber timeS;
    private Actor map;
    private GParticleSystem particle_ui_main_juqing;
    private GParticleSystem particle_ui_xunbao1;//转盘是一次性的粒子
    private GParticleSystem particle_ui_xunbao2;//转盘恒定的粒子
    private GParticleSystem particle_ui_main_tiaozhan;//探索右下角
    private GParticleSystem particle_begin;
    private GParticleSystem particle_ui_boxopen1;//箱子开
    private GParticleSystem particle_ui_suo1O;//魔碧乌斯的宠物开
    private GParticleSystem particle_ui_suo2O;//苏丹开
    /**
     * This is a separate field from the public isPws, differing only in letter case and access.
     * Writing to one does not change the other.
     */
    static boolean isPWS = false;//区分过兵团以及冠主排行图标
    /**
     * 等级相关
     */
    private MyNumber zeroTimeNumber;
    private GGroupEx exp;
    private GGroupEx expGroup;
    private MyImage maxPower;
    private GGroupEx powerGGroupEx;
    public MyNumber addPower;
    /**
     * 存放购买记录的值的个数是面板里个数的3倍
     * [i][0]区分竞技场还是冲榜：0竞技场；1冲榜
     * [i][1]区分排名的值
     * [i][2]区分名字的值
     * */
    private String historyPwsList[][];

    /** 金币不足时领取金币相关 */
    private TextureAtlas giftAtlas;
    private int giftNumber;
    private MyImage giftNumBase;

    private MyImage colon;

    private MyImage fire;
    public int goldNumber;
    public MyNumber goldNum;
    public GNumSprite hongbaoNum;

    public int keyId;

    Label oneNum, tenNum, phoneContent, nameContent;
    Label chongwuNum;

    private boolean isChouIngf = false;
    public static boolean isEndlessFont = false;
    private boolean isChouIng = false;
    GGroupEx tsGroup;

    public static boolean isEndless = false;//无尽对话
    public static boolean isBossEedless = false;//boss对话
    private GGroupEx endless;

    private GGroupEx historyGroupEx;
    private GGroupEx historyPwsGroup;

    public static int saleID;
    private int second;
    private int minute;
    private boolean isLoginGetPincess = false;//每日登陆领取六角色
    private boolean isLoginGetzero = false;//等级奖励
    public static TextureAtlas zhongqiuchoujiangAtlas;

    private GParticleSystem particle_ui_mebius_flash;
    private GParticleSystem particle_ui_belial_flash;
	private GParticleSystem particle_ui_xunbao10;
    private Group group_left;
    private GGroupEx group_leftUp;
    private GGroupEx group_right;

    /**
     * Static atlas, shared the same way as the fonts. Disposing it while another screen still
     * draws from it will break that drawing.
     */
    public static TextureAtlas anniuAtlas;//桌面按钮图集
    public static TextureAtlas pkheadAtlas;

	public static TextureAtlas activityCenterAtlas;//新春活动图集
	
    public static int modelType;
    //宠物角色图片
    public static TextureAtlas petRole;

    private GParticleSystem yun_daiji;//初始云


    public static GParticleSystem pk_FaGuang;//P出现
    public static GParticleSystem pk_ShengLi;//胜利
    public static GParticleSystem pk_ShengLi2;//胜利2
    public static GParticleSystem pk_JieSuanVS;//对战蓝黑
    private GParticleSystem pk_quanS;//环绕光
    private GParticleSystem pk_SouSuo;//搜索
    private GParticleSystem pk_PPChengGong;
    private GParticleSystem pk_PKXinXi;
    private GParticleSystem pk_TuHaoChang;
    private GParticleSystem pk_JinRuPK;
    private GParticleSystem pk_fengMian;

    public static GParticleSystem particle_ui_xinshou1;//新手特效

    public static GParticleSystem particle_roleUpLev;//升级酷炫大光特效
    public static GParticleSystem particle_roleUpLev1;//升级酷炫大光特效
    public static GParticleSystem particle_role1;//升级酷炫大光特效的四个人物特效
    public static GParticleSystem particle_role2;
    public static GParticleSystem particle_role3;
    public static GParticleSystem particle_role4;
    public static GParticleSystem particle_shengjiLv;//升级进度条
    public static GParticleSprite shengjiLvSprite;//升级进度条的UI特效
    private GParticleSprite changshuangliba;//礼包常双倍
    private GParticleSprite lijigoumai;
    public static GParticleSprite roleUpLevSprite;//升级UIPNG换人换背景
    public static GParticleSprite roleUpLevSprite1;//升级和进阶限时显示UIPNG特效
    private static GParticleSprite roleFlash1;
    private static GParticleSprite roleFlash2;
    private static GParticleSprite roleFlash3;

    private GParticleSystem ui_JinJie_JianTou_L;
    private GParticleSystem ui_JinJie_JianTou_R;
    private GParticleSystem particle_petbj;
    private GParticleSprite yun_daiji1;
    private GParticleSprite yun_daiji2;
    private GParticleSprite yun_daiji3;
    private GParticleSprite yun_daiji4;
    private GParticleSprite yun_daiji5;
    private GParticleSprite yunsankai;

    private GShapeSprite gShapeSprite;

    private Group petChoice;
    public static TextureAtlas roleChoiceAtlas;
	private boolean isBackToPws=false;

    public MyNumber diamondNum;

    private int diamondNumber;
    private MyNumber dimandNumNeed;

	public MyImage mainQuestPoint;
	protected TextureAtlas mainQuestTextureAtlas;

	public static TextureAtlas buyItemAtlas;
	public static TextureAtlas publicAtlas;
	public static TextureAtlas public1Atlas;//临时图集
    private MyImage pkPoint;

	/**
	 * Public static counter that starts at 0. It keeps its count across menu instances unless
	 * reset.
	 */
	public static int touchTimes = 0;

    public static int tryRoleID;

    public boolean addXRoleEnergy = false;


    private boolean isBuyMenu = false;
    private final int INTERVAL_TIME;
    String playerName;
    String playerPhone;
    private int saleCostNum;
    String[] saleStrings;
    private GNumSprite getNum;
    private boolean isBeginDragged;
    private boolean addPetBuy1;
    private boolean addPetBuy2;
    private boolean isPetChoiceDragged;
    private int[] petRadom2;
    private int[] petRadom1;
    private boolean bool_head;
    private boolean isopenGift;
    private boolean isDianJiKaiShi;
    private int musickey;
    int kefuID;
    public String[] pwsRecordName;
    public String[] pwsHeadImgs;
    public String[] pwsName;
    public String[] pwsIdName;
    public int[] pwsScore;
    int max;
    final int moveY;
    String[] name;
    int[] score;
    int[] headId;
    private int i;
    private byte refresh;

    public MyMainMenu() {
        INTERVAL_TIME = 10;
        playerName = "礼包";
        playerPhone = "13800000000";
        saleCostNum = 0;
        saleStrings = new String[]{"梦比优斯", "亚特迪斯折扣", "赛罗折扣", "钢铁天球折扣", "贝利亚折扣", "雷欧狮王折扣"};
        getNum = null;
        isBeginDragged = false;
        addPetBuy1 = false;
        addPetBuy2 = false;
        isPetChoiceDragged = false;
        petRadom2 = new int[]{18, 61, 4, 17, 19, 12, 15, 6, 25, 44, 52, 34, 29, 38, 2, 63, 16, 35, 45, 67, 48, 21, 64,
                50, 22, 65, 11, 62, 39, 57, 40, 68, 27, 41, 42, 58};
        petRadom1 = new int[]{5, 3, 7, 100, 0, 94, 30, 20, 26, 23, 10, 95, 104, 105, 33, 14, 37, 53, 93, 107, 56, 99,
                66, 43, 46, 102, 108, 28, 69, 96, 71, 51, 49, 106, 74, 103, 109, 97, 76, 77, 84, 110, 85, 60, 79, 82,
                87, 90, 98, 92, 101};
        bool_head = false;
        isopenGift = false;
        isDianJiKaiShi = false;
        musickey = 0;
        kefuID = 0;
        // The leaderboard arrays have 20 slots, which matches the 20 entries in name, score and
        // headId.
        pwsRecordName = new String[20];
        pwsHeadImgs = new String[20];
        pwsName = new String[20];
        pwsIdName = new String[20];
        pwsScore = new int[20];
        // max sits 47 below Integer.MAX_VALUE (2147483647).
        max = 2147483600;
        moveY = 180;
        name = new String[]{"Mary", "Patricia", "Linda", "Barbara", "Elizabeth", "Jennifer", "Maria", "Susan",
                "Margaret", "Dorothy", "Lisa", "Nancy", "Karen", "Betty", "Helen", "Sandra", "Donna", "Carol", "Ruth",
                "Sharon"};
        score = new int[]{129, 1246, 12465, 124656, 124655, 12894, 124693, 1234821, 123491, 67845, 12346577, 3656781,
                123465, 12346232, 12127323, 1234238, 17156, 13467821, 1256712, 21};
        // Head ids cycle through 1 to 8.
        headId = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 1, 2, 3, 4, 5, 6, 7, 8, 1, 2, 3, 4};
        i = 0;
        refresh = 0;
    }

    private void ChaseHongBaoBegin(int rand) {
        isGo=true;
        Actor t=new Actor();
        // This actor covers the whole 848x480 screen on the top layer, so touches land on it
        // instead of the menu during the transition. clearAllLayers later removes it again.
        t.setBounds(0,0,GMain.GAME_WIDTH,GMain.GAME_HEIGHT);
        GStage.addToLayer(GLayer.most,t);
        // The first step frees the falling stars and starts the begin particle at (717, 416).
        // After 1.1 s the layers are cleared and the screen switches to GMain.rank.
        SequenceAction a= Actions.sequence(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor target) {
                if (starFall!=null)starFall.free();
                particle_begin.create( 717, 416);
                return true;
            }
        }), Actions.delay(1.1f),GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor target) {
                GStage.clearAllLayers();
                setScreen(GMain.rank);
                return true;
            }
        }));
        // The sequence is attached to roleChooseGroup, so it only advances while that group is on
        // the stage and acting.
        roleChooseGroup.addAction(a);
        // The gift check runs before the +5 below, so a gift is granted each time the active value
        // crosses a multiple of 100. For example, 195 gets a gift and becomes 200, while 190
        // becomes 195 with no gift.
        if(MyData.gameData.getActiveValue()%100==95){
            MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);
        }
        MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);
        // Slot 0 is saved only after both the gift count and the active value are updated, so the
        // saved record holds both changes together.
        GRecord.writeRecord(0, MyData.gameData);
        // Cases 0–2 pick one of two voice clips at even odds, and cases 3–4 have a single clip.
        // Any other rand plays nothing.
        switch (rand) {
            case 0:
                if (Math.random() > 0.5) GSound.playSound("mengbiyousi1.ogg");
                else GSound.playSound("mengbiyousi2.ogg");
                break;
            case 1:
                if (Math.random() > 0.5) GSound.playSound("sailuo1.ogg");
                else GSound.playSound("sailuo2.ogg");
                break;
            case 2:
                if (Math.random() > 0.5) GSound.playSound("beiliya1.ogg");
                else GSound.playSound("beiliya2.ogg");
                break;
            case 3:
                GSound.playSound("gongzhuStart.ogg");
                break;
            case 4:
                GSound.playSound("yinheStart.ogg");
                break;
        }
    }

    //活动提交模块
    private GGroupEx activitySubmit() {
        activity = null;
        activity = new GGroupEx();

        activity.addActor(new MyImage(anniuAtlas.findRegion("jingcaihuodong"), 0f, 0f, 0));
        Actor actor = new Actor();
        actor.setBounds(0, 0, 100, 100);
        actor.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                System.out.println("sss");
                // Returning true here is what makes scene2d deliver the matching touchUp.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                // Submitting needs rankOpen[3] to be 1, and it is refused once the record is
                // marked as submitted.
                if(MyData.gameData.getRankOpen()[3]==1){
                    if (MyData.gameData.isSubmit()) {
                        hint("抱歉，不可重复提交！", buyFont, new Color(1, 1, 1, 1), 240);
                    } else {
                        GMain.payInter.showDialog();
                        // isJCHD is set once the dialog is shown, so other code can tell the
                        // payment dialog came from this activity.
                        isJCHD= true;
                    }
                }
                else {
                    hint("第三关之后开启！", buyFont, new Color(1, 1, 1, 1), 240);
                }
            }
        });
        activity.addActor(actor);

        return activity;
    }

    //添加返回键监听
    private void addBackListener() {
        // With no custom key codes passed in, only the menu and back handlers apply, and only back
        // does anything: it exits the game.
        GDevice.setDeviceKeyListener(new int[0], new GDevice.GDeviceKeyListener(false, false) {
            @Override
            public void runMenuKey() {

            }

            @Override
            public void runBackKey() {
                exitGame();
            }

            @Override
            public void runCustomKey(int keyCode) {

            }
        });
    }
    private InputListener bigMapListener = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            bigMapX = x;
            bigMapChoiceX = bigMap.getX();
            return true;
        }

        @Override
        public void touchDragged(InputEvent event, float x, float y, int pointer) {
            // A drag of more than 10 px from where the map sat at touch-down sets isBigMapDragged.
            // The rank entries check this flag so the release is not taken as a tap.
            if(bigMap.getX() - bigMapChoiceX>10||bigMap.getX() - bigMapChoiceX<-10)isBigMapDragged = true;
            bigMapOX = x - bigMapX;
            // The scroll range is -(map width - 848) to 0, which keeps the 848-wide screen inside
            // the map. Pushing further at either edge leaves every layer where it is.
            if ((bigMap.getX() == -(map.getWidth() - GMain.GAME_WIDTH) && bigMapOX < 0)
                    || (bigMap.getX() == 0 && bigMapOX > 0)) {
            } else {
                // If this drag would pass an edge, every layer is clamped to that edge instead of
                // moving by the full amount.
                if (bigMap.getX() + bigMapOX < -(map.getWidth() - GMain.GAME_WIDTH)) {
                    bigMap.setPosition(-(map.getWidth() - GMain.GAME_WIDTH), 0);
                    bigMapStep.setPosition(-(map.getWidth() - GMain.GAME_WIDTH), 0);
                    bigMapButton.setPosition(-(map.getWidth() - GMain.GAME_WIDTH), 0);
                    // bigMap1, bigMap2 and bigMap3 scroll at fixed fractions of the main map for
                    // parallax. For a -100 px drag they move -8.8, -39.1 and -52.5 px. Step,
                    // button and particle layers move 1:1 with bigMap.
                    bigMap1.setPosition((float) (-(map.getWidth() - GMain.GAME_WIDTH) * 0.08799299), 0);
                    bigMap2.setPosition((float) (-(map.getWidth() - GMain.GAME_WIDTH) * 0.39123576), 0);
                    bigMap3.setPosition((float) (-(map.getWidth() - GMain.GAME_WIDTH) * 0.525), 0);
                    bigMapParticle.setPosition(-(map.getWidth() - GMain.GAME_WIDTH), 0);
                } else if (bigMap.getX() + bigMapOX > 0) {
                    bigMap.setPosition(0, 0);
                    bigMapStep.setPosition(0, 0);
                    bigMapButton.setPosition(0, 0);
                    bigMap1.setPosition(0, 0);
                    bigMap2.setPosition(0, 0);
                    bigMap3.setPosition(0, 0);
                    bigMapParticle.setPosition(0, 0);
                } else {
                    bigMap.setPosition(bigMap.getX() + bigMapOX, 0);
                    bigMapStep.setPosition(bigMapStep.getX() + bigMapOX, 0);
                    bigMapButton.setPosition(bigMapButton.getX() + bigMapOX, 0);
                    bigMap1.setPosition((float) (bigMap1.getX() + bigMapOX * 0.08799299), 0);
                    bigMap2.setPosition((float) (bigMap2.getX() + bigMapOX * 0.39123576), 0);
                    bigMap3.setPosition((float) (bigMap3.getX() + bigMapOX * 0.525), 0);
                    bigMapParticle.setPosition(bigMapParticle.getX() + bigMapOX, 0);
                }
            }
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            isBigMapDragged = false;
            if ((bigMap.getX() == -(map.getWidth() - GMain.GAME_WIDTH) && bigMapOX < 0)
                    || (bigMap.getX() == 0 && bigMapOX > 0)) {
            } else {
                // At this edge only bigMap is snapped. The other layers keep their positions.
                if (bigMap.getX() < -(map.getWidth() - GMain.GAME_WIDTH)) {
                    bigMap.setPosition(-(map.getWidth() - GMain.GAME_WIDTH), 0);
                } else if (bigMap.getX() > 0) {
                    bigMap.setPosition(0, 0);
                    bigMapButton.setPosition(0, 0);
                    bigMapStep.setPosition(0, 0);
                    bigMap1.setPosition(0, 0);
                    bigMap2.setPosition(0, 0);
                    bigMap3.setPosition(0, 0);
                    bigMapParticle.setPosition(0, 0);
                } else {
                    bigMap.setPosition(bigMap.getX() + bigMapOX, 0);
                    bigMapStep.setPosition(bigMapStep.getX() + bigMapOX, 0);
                    bigMapButton.setPosition(bigMapButton.getX() + bigMapOX, 0);
                    bigMap1.setPosition((float) (bigMap1.getX() + bigMapOX * 0.08799299), 0);
                    bigMap2.setPosition((float) (bigMap2.getX() + bigMapOX * 0.39123576), 0);
                    bigMap3.setPosition((float) (bigMap3.getX() + bigMapOX * 0.525), 0);
                    bigMapParticle.setPosition(bigMapParticle.getX() + bigMapOX, 0);
                    // 松手后按拖动量继续惯性滑动，超出边界则停在边界
                    if (bigMap.getX() + bigMapOX + bigMapOX * 15 < 0 && bigMap.getX() + bigMapOX + bigMapOX * 15 > -5705) {
                        bigMap.addAction(Actions.moveBy(bigMapOX * 15, 0, 0.5f, Interpolation.pow5Out));
                        bigMapStep.addAction(Actions.moveBy(bigMapOX * 15, 0, 0.5f, Interpolation.pow5Out));
                        bigMapButton.addAction(Actions.moveBy(bigMapOX * 15, 0, 0.5f, Interpolation.pow5Out));
                        bigMap1.addAction(Actions.moveBy((float) (bigMapOX * 15 * 0.08799299), 0, 0.5f, Interpolation.pow5Out));
                        bigMap2.addAction(Actions.moveBy((float) (bigMapOX * 15 * 0.39123576), 0, 0.5f, Interpolation.pow5Out));
                        bigMap3.addAction(Actions.moveBy((float) (bigMapOX * 15 * 0.525), 0, 0.5f, Interpolation.pow5Out));
                        bigMapParticle.addAction(Actions.moveBy(bigMapOX * 15, 0, 0.5f, Interpolation.pow5Out));
                    } else if (bigMap.getX() + bigMapOX + bigMapOX * 15 >= 0) {
                        bigMap.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.pow5Out));
                        bigMapStep.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.pow5Out));
                        bigMapButton.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.pow5Out));
                        bigMap1.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.pow5Out));
                        bigMap2.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.pow5Out));
                        bigMap3.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.pow5Out));
                        bigMapParticle.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.pow5Out));
                    } else {
                        bigMap.addAction(Actions.moveTo(-(map.getWidth() - GMain.GAME_WIDTH), 0, 0.5f, Interpolation.pow5Out));
                        bigMapStep.addAction(Actions.moveTo(-(map.getWidth() - GMain.GAME_WIDTH), 0, 0.5f, Interpolation.pow5Out));
                        bigMapButton.addAction(Actions.moveTo(-(map.getWidth() - GMain.GAME_WIDTH), 0, 0.5f, Interpolation.pow5Out));
                        bigMap1.addAction(Actions.moveTo((float) (-(map.getWidth() - GMain.GAME_WIDTH) * 0.08799299), 0, 0.5f, Interpolation.pow5Out));
                        bigMap2.addAction(Actions.moveTo((float) (-(map.getWidth() - GMain.GAME_WIDTH) * 0.39123576), 0, 0.5f, Interpolation.pow5Out));
                        bigMap3.addAction(Actions.moveTo((float) (-(map.getWidth() - GMain.GAME_WIDTH) * 0.525), 0, 0.5f, Interpolation.pow5Out));
                        bigMapParticle.addAction(Actions.moveTo(-(map.getWidth() - GMain.GAME_WIDTH), 0, 0.5f, Interpolation.pow5Out));
                    }
                }
                // Both values are cleared so the next touch-down starts a fresh drag.
                bigMapX = 0;
                bigMapOX = 0;
            }
        }
    };

    //添加大地图关卡入口
    private void addBigMapRankEnter(final int id) {
        Actor actor = new Actor();
        // The entry for rank id takes its position from entry id * 2 - 1 of bigMapPlace, so id 1
        // uses index 1. The hit area is 73x53.
        actor.setBounds(MyData.bigMapPlace.get(id * 2 - 1).getX(),
                MyData.bigMapPlace.get(id * 2 - 1).getY(), 73, 53);
        bigMap.addActor(actor);
        actor.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A release that ends a map drag only clears the flag. A tap needs a fresh touch.
                if (isBigMapDragged){isBigMapDragged = false;}else {
                    // Ids 11, 21, 31, 41 and 51 are the first ranks of a big rank. They may need
                    // the big rank opened before they can be entered.
                    if(id==11||id==21||id==31||id==41||id==51){
                        //判断关卡是否开启
                        if(MyData.gameData.getBigRankOpen()[(id-1)/10]==0 && MyData.gameData.getRankOpen()[id-1]==1 && MyData.gameData.getRankOpen()[id]==0){
                            if(id==41||id==51){
                                hint("敬请期待!~", helpFont, Color.ORANGE, 60);
                            }else {
                                openBigRank(id);
                            }
                        }else {
                            // rankId is static, so the chosen rank stays readable after this
                            // screen is left.
                            rankId = id;
                            rightAddition(id);
                            changeBeginBottom();
                        }
                    }else {
                        rankId = id;
                        rightAddition(id);
                        changeBeginBottom();
                    }
                }
            }
        });
    }


	private void addNormalRankAction(final MyImage image, final String name, boolean isLast, final boolean isBossRankButton) {
		final Actor mengban = new Actor();
		mengban.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		// This full-screen 848x480 actor on the top layer swallows touches until res6 removes it.
		// The animation cannot be interrupted.
		GStage.addToLayer(GLayer.top, mengban);//加阻挡

		// The button shows "m007" until res5 swaps in the real region.
		image.setTextureRegion(buyItemAtlas.findRegion("m007"));
		Action res5 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				image.setTextureRegion(buyItemAtlas.findRegion(name));
				// Free the previous halo so only one exists at a time.
				if (pointhelo != null) {
					pointhelo.free();
					pointhelo = null;
				}
				pointhelo = particle_pointhelo.create(image.getX() + image.getWidth() / 2, image.getY() + image.getHeight() / 2 - 10, bigMapParticle);
				return true;
			}
		});

		Action res6 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				particle_bluepointappear.clear();
				GStage.removeActor(GLayer.top, mengban);//去掉阻挡
				//这里控制是哪一个关卡打开
				for (int i = 0; i < MyData.gameData.getRankOpen().length; i++) {
					if (MyData.gameData.getRankOpen()[1] == 0 && MyData.gameData.getRankOpen()[0] == 1) {
						continue;
					} else if ((MyData.gameData.getRankOpen()[2] == 0 && MyData.gameData.getRankOpen()[1] == 1)
							|| (MyData.gameData.getRankOpen()[3] == 0 && MyData.gameData.getRankOpen()[2] == 1)
							|| (MyData.gameData.getRankOpen()[4] == 0 && MyData.gameData.getRankOpen()[3] == 1)) {
						// these ranks show no title
					} else if (MyData.gameData.getRankOpen()[5] == 0 && MyData.gameData.getRankOpen()[4] == 1) {
						title(5);
					} else if ((MyData.gameData.getRankOpen()[6] == 0 && MyData.gameData.getRankOpen()[5] == 1)
							|| (MyData.gameData.getRankOpen()[7] == 0 && MyData.gameData.getRankOpen()[6] == 1)) {
						// these ranks show no title
					} else if (MyData.gameData.getRankOpen()[12] == 0 && MyData.gameData.getRankOpen()[11] == 1) {
						title(8);
					} else if (MyData.gameData.getRankOpen()[15] == 0 && MyData.gameData.getRankOpen()[14] == 1) {
						title(9);
					} else if (MyData.gameData.getRankOpen()[20] == 0 && MyData.gameData.getRankOpen()[19] == 1) {
						title(10);
					} else if (MyData.gameData.getRankOpen()[25] == 0 && MyData.gameData.getRankOpen()[24] == 1) {
						title(11);
					} else if (MyData.gameData.getRankOpen()[30] == 0 && MyData.gameData.getRankOpen()[29] == 1) {
						title(12);
					} else if (MyData.gameData.getRankOpen()[35] == 0 && MyData.gameData.getRankOpen()[34] == 1) {
						title(13);
					} else if (MyData.gameData.getRankOpen()[40] == 0 && MyData.gameData.getRankOpen()[39] == 1) {
						title(14);
					}
					break;
				}
				return true;
			}
		});

		Action res7 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				if (!isBossRankButton) {
					particle_bluepointappear.create(image.getX() + image.getWidth() / 2, image.getY() + image.getHeight() / 2, bigMapParticle);
				} else {
					particle_redpointappear.create(image.getX() + image.getWidth() / 2, image.getY() + image.getHeight() / 2, bigMapParticle);
				}
				return true;
			}
		});
		DelayAction res8 = Actions.delay(1.2f); //延迟 时间过了再粒子特效
		DelayAction res9 = Actions.delay(1f);
		// Plain button: 2.2s in total. The last button waits 3.5s first (5.7s). A boss button
		// skips the 1.2s wait (2s). isLast is tested first, so a last boss button uses res2.
		SequenceAction res1 = Actions.sequence(res7, res8, res5, res9, res6);
		SequenceAction res2 = Actions.sequence(Actions.delay(3.5f), res7, res8, res5, res9, res6);
		SequenceAction res3 = Actions.sequence(Actions.delay(1f), res7, res5, res9, res6);
		if (isLast) {
			image.addAction(res2);
		} else if (isBossRankButton) {
			image.addAction(res3);
		} else {
			image.addAction(res1);
		}
	}

	private void addBigRankSuo(MyImage button, MyNumber rankopennumber) {
		bigRankSuo = new GGroupEx();
		mapSuo = particle_mapsuo1.create(button.getX() + button.getWidth()/2, button.getY()+button.getHeight()/2, bigMapButton);
		rankOpenImage = new MyImage(bigMapTexture.findRegion("lock2"), button.getX() - 12, button.getY() - 20, 0, true);
		/**
		 * 解锁关卡
		 */
		switch (rankopennumber.getNum()) {
		case 11:
			starRankOpenNeed = 24;
			break;
		case 21:
			starRankOpenNeed = 50;
			break;
		case 31:
			starRankOpenNeed = 84;
			break;
		case 41:
			starRankOpenNeed = 110;
			break;
		case 51:
			starRankOpenNeed = 136;
			break;
		}
		bigRankSuo.addActor(rankOpenImage);
		// Only the thresholds 24, 50 and 84 (ranks 11, 21, 31) show a star counter. Ranks 41 and
		// 51 (110, 136) show the coming-soon label instead. Any other rank number keeps
		// starRankOpenNeed from the previous call.
		if (starRankOpenNeed < 90) {
			// This compares against rankStarHave as it already stands. The sum from getRankStar is
			// recomputed only inside this branch, just before it is drawn.
			if (rankStarHave < starRankOpenNeed) {
				MyImage suo5 = new MyImage(publicAtlas.findRegion("050"), button.getX() + button.getWidth() / 2, button.getY() + 75, 4);
				rankStarHave = 0;
				for (int i = 0; i < MyData.gameData.getRankStar().length; i++) {
					rankStarHave += MyData.gameData.getRankStar()[i]; // 这个顺序很重要  要先加上星星
				}
				MyNumber rankStarHaveNum = new MyNumber(publicAtlas.findRegion("052"), suo5.getX() - 10, suo5.getY(), 4, -5, rankStarHave, 10);
				System.out.println("当前星星：：："+rankStarHaveNum.getNum());
				MyNumber rankStarNeedNum = new MyNumber(publicAtlas.findRegion("051"), suo5.getX() + 40, suo5.getY(), 4, -5, starRankOpenNeed, 10);
				bigRankSuo.addActor(suo5);
				bigRankSuo.addActor(rankStarHaveNum);
				bigRankSuo.addActor(rankStarNeedNum);
			} else {
				MyImage suo5 = new MyImage(publicAtlas.findRegion("053"), button.getX() + button.getWidth() / 2, button.getY() + 75, 4);
				bigRankSuo.addActor(suo5);
			}
		} else {
			Label content = new Label("敬请期待!~", new Label.LabelStyle(helpFont, Color.ORANGE));
			content.setPosition(button.getX() + (button.getWidth() / 2) - 36, button.getY() + 75);
			bigRankSuo.addActor(content);
		}
		bigMap.addActor(bigRankSuo);
	}

	/**
	 * boss关卡解锁移动
	 */
	private void addBossRankAction(MyImage bossButton, String bossName, final int currentRank) {
		// Only boss ranks 11 to 51 get a cloud burst. For any other rank yunsankai keeps its old
		// value.
		if (currentRank==11) {
			yunsankai=yun_sankai.create(1500, 240, bigMap);
		}
		else if (currentRank==21) {
			yunsankai=yun_sankai.create(2630, 240, bigMap);
		}
		else if (currentRank==31) {
			yunsankai=yun_sankai.create(3740, 240, bigMap);
		}
		else if (currentRank==41) {
			yunsankai=yun_sankai.create(4750, 240, bigMap);
		}
		else if (currentRank==51) {
			yunsankai=yun_sankai.create(5770, 240, bigMap);
		}
		int bossX;
		int bossY;
		int lastX;
		int lastY;
		// Rank 1 uses fixed spots 19 and 1 instead of the formula below.
		if (currentRank==1) {
		bossX=MyData.bigMapPlace.get(19).getX();
		bossY=MyData.bigMapPlace.get(19).getY();
		lastX=MyData.bigMapPlace.get(1).getX();
		lastY=MyData.bigMapPlace.get(1).getY();
		} else {
		// Boss and previous-rank spots come from bigMapPlace. For currentRank 11 the boss is at
		// index 40 and the last spot at index 20. For 51, (51+9)*2 = 120 is capped to 119, so the
		// list needs at least 120 entries.
		bossX= MyData.bigMapPlace.get(Math.min((currentRank+9)*2, 119)).getX();
		bossY=MyData.bigMapPlace.get(Math.min((currentRank+9)*2, 119)).getY();
		lastX=MyData.bigMapPlace.get((currentRank-1)*2).getX();
		lastY=MyData.bigMapPlace.get((currentRank-1)*2).getY();
		}
		// The girl moves by -moveOffx, -moveOffy, which takes her from the last spot to the boss
		// spot. The map scrolls by the same moveOffx over the same 1.5s.
		final int moveOffx=lastX-bossX;
		int moveOffy=lastY-bossY;
		particle_blackHole.create(lastX+35, lastY+26, bigMapParticle);
		final Actor mengban = new Actor();
		mengban.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		GStage.addToLayer(GLayer.top, mengban);//加阻挡
		final MyImage girlImage  = new MyImage(mapObject.findRegion("078"), lastX+35, lastY+26, 4, true);
		Action res3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				particle_bluepointappear.clear();
				GStage.removeActor(GLayer.top, mengban);//去掉阻挡
				bigMap.removeActor(girlImage);
				return true;
			}
		});
		ScaleToAction res4 = Actions.scaleTo(1f, 1f, 0.5f);
		DelayAction res2 = Actions.delay(1f);
		ScaleToAction res1 =  Actions.scaleTo(0f, 0f, 0.5f);
		
		// Hidden until res6 grows it after a 1s delay. The particle fires at 0.9 scale, then it
		// settles to 0.76.
		bossButton.setScale(0f);
		DelayAction res5 = Actions.delay(1);
		ScaleToAction	res6 =  Actions.scaleTo(0.9f, 0.9f, 0.5f);
		
		ScaleToAction res7 =   Actions.scaleTo(0.76f, 0.76f, 0.1f);
		// These final copies let the anonymous action read the boss position.
		final int boss_X=bossX;
		final int boss_Y=bossY;
		bossButton.addAction(Actions.sequence(res5, res6,
				        GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
				        	@Override
							public boolean run(float delta, Actor actor) {
				        		particle_bossappears.create(boss_X+35, boss_Y-20, bigMapParticle);
							return true;
							}
							}),
				res7));
		girlImage.setScale(0.2f);
		// Scaling happens around the centre.
		girlImage.setOrigin(girlImage.getWidth() / 2, girlImage.getHeight() / 2);
		bigMap.addActor(girlImage);
		// Grows for 0.5s, holds 1s, shrinks for 0.5s, then waits 0.3s. At 2.3s res3 removes her
		// and the blocker. The move runs in parallel from 0.5s to 2.0s.
		girlImage.addAction(Actions.sequence(res4, res2, res1, Actions.delay(0.3f), res3));
		MoveByAction res8 = Actions.moveBy(-moveOffx, -moveOffy, 1.5f);
		girlImage.addAction(Actions.sequence(Actions.delay(0.5f), res8));
		Action res9 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				if (currentRank==1) {
					bigMapAddMoveAction(moveOffx, 1.5f, true);
				} else {
					bigMapAddMoveAction(moveOffx, 1.5f, false);
				}
				return true;
			}
		});
		girlImage.addAction(Actions.sequence(Actions.delay(0.5f), res9));
	}

	private void addExperience() {
		expGroup = new GGroupEx();
		// The label is picked from tiyanlibao when the button is built. Later changes to
		// tiyanlibao do not affect it.
		jiaoXueLiBaoHeTiYanLiBaobutton = new MyImgButton(buyItemAtlas.findRegion("048"), buyItemAtlas.findRegion("048"), 20, 200, tiyanlibao == 1 ? "chaozhitiyanlibao" : "tiyanlibao", 0);
		haohualibaoSprite = ui_haohualibao.create(jiaoXueLiBaoHeTiYanLiBaobutton.getX() + jiaoXueLiBaoHeTiYanLiBaobutton.getWidth() / 2,
				jiaoXueLiBaoHeTiYanLiBaobutton.getY() + jiaoXueLiBaoHeTiYanLiBaobutton.getHeight() / 2, expGroup);
		expGroup.addActor(jiaoXueLiBaoHeTiYanLiBaobutton);
		GStage.addToLayer(GLayer.bottom, expGroup);
		jiaoXueLiBaoHeTiYanLiBaobutton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				// Returning true is what makes scene2d deliver the matching touchUp to this
				// listener.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				System.out.println(MySwitch.isSimId + "=============MySwitch.isSimId");
				System.out.println(MySwitch.isPayWay+ "=============MySwitch.isPayWay");
				if (MySwitch.isOppoGift) {

					if (!MyData.gameData.isBuyTiYanLiBao()) {
						System.err.println("加体验礼包");
						/**
						 * 开启体验礼包
						 */
						initTYLiBao(true);
					} else {
						/**
						 * 开启超值体验礼包
						 */
						initCoolGift(true);
					}
				} else {
					if (MyData.gameData.isBuyTiYanLiBao()) {
						/**
						 * 开启超值礼包 再次超值
						 */
						if (Math.random() > 0.5) {
							initLibao1(false, false);
						} else {
							initLibao2(false, false);
						}
					} else {
						/**
						 * 开启体验礼包
						 */
						initTYLiBao(false);// 这个体验礼包
					}
				}
			}

		});
	}

	/** 登陆获取*/
	private void addLoginAward() {
		// The gift is marked as taken before the reward is applied. GRecord.writeRecord at the end
		// persists all of these changes together.
		MyData.gameData.setTakenGiftToday(true); // 领取礼物
		switch (whatDay) {
		case 0:
			MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
			break;
		case 1:
			// 公主
			if (MyData.gameData.isRolePurchased_3()) {
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
			} else {
				MyData.gameData.setRolePurchased_3(true);
				isLoginGetPincess = true;
			}
			break;
		case 2:
			MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint() + 3);
			break;
		case 3:
			MyData.gameData.setShield(MyData.gameData.getShield() + 3);
			break;
		case 4:
			// If already owned, the role becomes 20 fragments instead.
			if (MyData.gameData.isRolePurchased_1()) {
				MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1() + 20);
			} else {
				MyData.gameData.setRolePurchased_1(true);
				isLoginGetzero = true;
			}
			break;
		case 5:
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 30);
			break;
		case 6:
			MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
			break;
		case 7:
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 3);
			break;
		case 8:
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 40);
			break;
		// Any other day grants nothing, but the save, active value and medal steps below still
		// run.
		default:
			break;
		}
		saveTime(); // 保存时间
		// The active value is set to 30, not added to, and mirrored on screen.
		MyData.gameData.setActiveValue(30);
		activeNum.setNum(MyData.gameData.getActiveValue());
		if (whatDay == 0) {// 第一天重置所有地皮
			MyData.gameData.setTotalLand(0);
		}
		saveMedalData(11, 1);
		GRecord.writeRecord(0, MyData.gameData);
	}

	private void addNewcomer() {
		newcomerGroup = new GGroupEx();
		final MyImgButton xinshoulibaoButton = new MyImgButton(buyItemAtlas.findRegion("xinshoulibao"), buyItemAtlas.findRegion("xinshoulibao"), 10, 300, "changshuangliba", 0);
		newcomerGroup.addActor(xinshoulibaoButton);
		GStage.addToLayer(GLayer.bottom, newcomerGroup);
		xinshoulibaoButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				initCoolGift(false);
			}
		});
	}

	/**
	 * Adds one notice page at the given page index; the "053" button pages through the notices.
	 */
	private void addNotice(int index, String noticeName, String buttonName, boolean hasButton, boolean flag, final Group group, MyInputListener listener) {
		// The notice is centred on its page: 424 is half of 848.
		MyImage notice = new MyImage(helpAtlas.findRegion(noticeName), index * GMain.GAME_WIDTH + 424, 240, 4, true);
		notice.setTouchable(Touchable.enabled);
		MyImgButton okButton = new MyImgButton(anniuAtlas.findRegion(buttonName), anniuAtlas.findRegion(buttonName), index * GMain.GAME_WIDTH + 484, 385, "yes", 0);
		okButton.setCanDrawOutside(true);
		MyImgButton nextButton = new MyImgButton(anniuAtlas.findRegion("053"), anniuAtlas.findRegion("053"), index * GMain.GAME_WIDTH + 174, 385, "yes", 0);
		nextButton.setCanDrawOutside(true);
		group.addActor(notice);
		group.addActor(nextButton);
		if (hasButton) {
			group.addActor(okButton);
			okButton.addListener(listener);
		} else {
			// With no ok button, the next button takes its slot.
			nextButton.setPosition(index * GMain.GAME_WIDTH + 484, 385);
		}
		nextButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				int lastPage;
				if (MyGift.isCaseA != 0 && MySwitch.openActivity) {
					lastPage = 5;
				} else {
					lastPage = 2;
				}
				// back to the first page after the last one
				if (group.getX() == lastPage * -GMain.GAME_WIDTH) {
					group.moveBy(lastPage * GMain.GAME_WIDTH, 0);
				} else {
					group.moveBy(-GMain.GAME_WIDTH, 0);
				}
			}
		});
	}

	private void addQMPKspine() {
		qmpkPlayer1 = Player.createPlayer("QMPWS", false, State.QMPWS1, true);
		qmpkPlayer1.setPosition(308, 284);
		titlePageLeft.addActor(qmpkPlayer1);
		qmpkPlayer1.setcListner(new SkeletonModel.CompleteListner() {
			@Override
			public void complete() {
				// After the first animation finishes, switch to the looping one and add its
				// particle.
				qmpkPlayer1.setAnimation(State.QMPWS2, true);
				pkShengli1 = qmpws3.create(263, 267, titlePageLeft);
			}
		});
	}


    //新手引导结束

    private void addStepAction(final MyImage step, final String stepImg,
                               boolean isNow) {
        step.setColor(1, 1, 1, 0);

        // The copy is made before the isNow branch swaps step's region, so the flash overlay
        // always shows the region step had on entry, not stepImg.
        final MyImage step1=new MyImage(step.getTextureRegion(),
                step.getX(),step.getY(),0,true);
        bigMapStep.addActor(step1);
        step1.setColor(1, 1, 1, 0);

        final Action stepa = GSimpleAction
                .simpleAction(new GSimpleAction.GActInterface() {

                    @Override
                    public boolean run(float delta, Actor actor) {
                        bigMapStep.removeActor(step1);
                        return true;
                    }
                });

        Action action1 = GSimpleAction
                .simpleAction(new GSimpleAction.GActInterface() {

                    @Override
                    public boolean run(float delta, Actor actor) {
                        step.setTextureRegion(bigMapTexture.findRegion(stepImg));
                        return true;
                    }
                });

        // With isNow, step stays transparent for 3 s, then takes stepImg and fades in over 4.7 s,
        // and the flash starts at 3.5 s. Otherwise step fades in over 0.7 s and the flash starts
        // at 0.5 s. The flash is 0.4 s in, a 0.2 s hold and 0.3 s out, after which the copy is
        // removed.
        if (isNow) {
            step.setTextureRegion(bigMapTexture.findRegion(stepImg+"1"));
            step.addAction(Actions.sequence(Actions.delay(3), action1,
                    Actions.alpha(1,4.7f)));

            step1.addAction(Actions.sequence(Actions.delay(3.5f),
                    Actions.alpha(1,0.4f),Actions.delay(0.2f),Actions.alpha(0,0.3f),stepa));
        } else {
            step.addAction(Actions.alpha(1, 0.7f));

            step1.addAction(Actions.sequence(Actions.delay(0.5f),
                    Actions.alpha(1,0.4f),Actions.delay(0.2f),Actions.alpha(0,0.3f),stepa));
        }

    }

    private void addRankNumAction(final MyNumber rankNum, final MyImage button,
                                  boolean isChallenge, final boolean isFirstRank) {
        rankNum.setColor(1, 1, 1, 0);
        // The number starts 101 px (60+41) below the button centre. moveTo ends 21 px below it, so
        // the number rises 80 px.
        rankNum.setPosition(button.getWidth() / 2 + button.getX(),
                button.getHeight() / 2 + button.getY() - 60-41);

        // Each sequence gets its own delay instance, because a libGDX Action holds per-run state
        // and can belong to only one sequence at a time.
        DelayAction jqdelay = Actions.delay(1);

        DelayAction rankdelay = Actions.delay(1);

        DelayAction rankdelay1 = Actions.delay(5);

        DelayAction jqdelay1 = Actions.delay(5);

        MoveToAction moveTo = Actions.moveTo(button.getWidth() / 2 + button.getX(),
                button.getHeight() / 2 + button.getY() - 21,
                0.5f, Interpolation.swingOut);

        AlphaAction alphaAction = Actions.alpha(1,0.3f);

        // The old lock particle and open image are taken down on every call, before the new
        // animation is queued.
        if (mapSuo != null) {
            mapSuo.free();
            mapSuo = null;
        }

        if (rankOpenImage != null) {
            rankOpenImage.clear();
            rankOpenImage.remove();
            bigMap.removeActor(rankOpenImage);
        }

        // In challenge mode the number waits 5 s, rises over 0.5 s, and then the callback runs
        // about 5.5 s in, while the fade-in starts at 5 s and lasts 0.3 s. Otherwise the rise and
        // the fade both start after 1 s and no callback runs.
        if (isChallenge) {
            rankNum.addAction(Actions.sequence(rankdelay1,
                    moveTo, GSimpleAction
                            .simpleAction(new GSimpleAction.GActInterface() {

                                @Override
                                public boolean run(float delta, Actor actor) {
                                    // The first rank goes to the tutorial step instead of adding
                                    // the rank lock and entrance.
                                    if (!isFirstRank) {
                                        addBigRankSuo(button, rankNum);
                                        addBigMapRankEnter(rankNum.getNum());
                                    } else {
                                        addTeachTYLB();
                                    }
                                    return true;
                                }
                            })));

            rankNum.addAction(Actions.sequence(jqdelay1,
                    alphaAction));
        } else {
            rankNum.addAction(Actions.sequence(jqdelay, moveTo));

            rankNum.addAction(Actions.sequence(rankdelay, alphaAction));
        }

    }

    private void addTeachBegin() {
        InputListener listener=new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                // Returning true is what makes libGDX deliver touchUp to this listener.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                //当手指离开屏幕
                if(event.getPointer()==0) {
                    // Only the first pointer ends the step. Other fingers just play the click
                    // sound.
                    isTitle=false;
                    MyData.gameData.setHouseTeach(true);
                    beginAction(true);
                }
            }
        };
        // The highlight sits at x 602 (175+427), y 413.
        teach(buyItemAtlas, "017", 175+427, 413, listener);
    }

    private void addTeachHouse() {
        isTitle=true;
        GShapeSprite mengban=new GShapeSprite();
        // The mask covers the full 848x480 screen. mengBanColor must be set before this runs.
        mengban.createRectangle(true, 0,0,GMain.GAME_WIDTH,GMain.GAME_HEIGHT);
        mengban.setColor(mengBanColor);
        GStage.addToLayer(GLayer.ui, mengban);

        final Group titleGroup=new Group();
        MyImage titlei=new MyImage(publicAtlas.findRegion("011"),424,240,4);
        MyImage titleiw=new MyImage(
                publicAtlas.findRegion("004"),424,82,4);
        Actor giftAct=null;
        // autoAddGift() is called only when isMMMB is false, because || short-circuits.
        if (MySwitch.isMMMB||(!MyGift.autoAddGift())) {
            Label phoneLif=new Label("活动模式开启！",
                    new Label.LabelStyle(buyFont, new Color(1, 1, 1, 1)));
            phoneLif.setPosition(354, 240);
            giftAct=phoneLif;
        } else {
            MyImage gift=new MyImage(publicAtlas.findRegion("1200"),424,240,4);
            giftAct=gift;
        }

        MyImage close=new MyImage(publicAtlas.findRegion("037"),720,290,4);
        final MyImgButton quedingButton=new MyImgButton(
                anniuAtlas.findRegion("001"),
                anniuAtlas.findRegion("001"), 178+178, 246+120, "yes",0);

        titleGroup.addActor(titlei);
        titleGroup.addActor(titleiw);
        titleGroup.addActor(giftAct);
        titleGroup.addActor(quedingButton);
        titleGroup.addActor(close);
        GStage.addToLayer(GLayer.ui, titleGroup);

        ScaleToAction scale=Actions.scaleTo(1,1,0.3f,Interpolation.pow3Out);

        // Origin 424,240 is the screen centre, so the popup grows in place from 0.3 to full size
        // over 0.3 s.
        titleGroup.setOrigin(424, 240);
        titleGroup.setScale(0.3f, 0.3f);
        titleGroup.addAction(scale);

        quedingButton.addListener(new MyInputListener(){

                    @Override
                    public boolean touchDown(InputEvent event, float x, float y,
                                             int pointer, int button) {
                        GSound.playSound("u_buttom.ogg");
                        return true;
                    }
                    @Override
                    public void touchUp(InputEvent event, float x,
                                        float y, int pointer, int button)
                    {

                        // The popup shrinks back to 0.3 over 0.3 s, then the popup and mask are
                        // dropped and the house tutorial is recorded as done.
                        SequenceAction seqaa=Actions.sequence(
                                Actions.scaleTo(0.3f, 0.3f, 0.3f, Interpolation.pow2In),
                                GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

                                    @Override
                                    public boolean run(float delta, Actor actor) {
                                        // isTitle stays true from the moment the popup opens until
                                        // this callback runs.
                                        isTitle=false;
                                        MyData.gameData.setHouseTeach(true);
                                        GStage.removeActor(GLayer.ui, titleGroup);
                                        GStage.removeActor(GLayer.ui, mengban);
                                        titleGroup.remove();
                                        titleGroup.clear();
                                        return true;
                                    }
                                }));
                        // The mask fade is set to 0.4 s, but the callback above removes the mask
                        // when the 0.3 s shrink ends.
                        mengban.addAction(Actions.alpha(0.4f, 0.4f, Interpolation.pow2Out));
                        titleGroup.addAction(seqaa);
                    }
                });

    }

    //挑战 -> 活动中心 -> 无尽模式 -> 开始游戏
    private void addTeachHouse2() {
        // The listeners nest. Each release removes the current overlay and registers the next one,
        // so the chain runs challenge, then activity centre, then endless, then start.
        InputListener listener=new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("gamestart.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                if(event.getPointer()==0) {
                    GStage.removeActor(GLayer.top, teach);
                    initActivityCenter();
                    InputListener centerListener=new InputListener(){

                        @Override
                        public boolean touchDown(InputEvent event, float x, float y,
                                                 int pointer, int button) {
                            GSound.playSound("u_buttom.ogg");
                            return true;
                        }

                        @Override
                        public void touchUp(InputEvent event, float x, float y, int pointer,
                                            int button) {
                            if(event.getPointer()==0) {
                                // isEndless is set before initEndless() runs.
                                isEndless=true;
                                initEndless();
                                GStage.removeActor(GLayer.top, teach);
                                InputListener endlessListener=new InputListener(){

                                    @Override
                                    public boolean touchDown(InputEvent event, float x, float y,
                                                             int pointer, int button) {
                                        GSound.playSound("u_buttom.ogg");
                                        return true;
                                    }

                                    @Override
                                    public void touchUp(InputEvent event, float x, float y, int pointer,
                                                        int button) {
                                        if(event.getPointer()==0) {
                                            // The particles are freed before clearAllLayers() and
                                            // their references nulled, so later null checks skip
                                            // them.
                                            if(juqing!=null) {
                                                juqing.free();
                                                juqing=null;
                                            }
                                            if(tiaozhan!=null) {
                                                tiaozhan.free();
                                                tiaozhan=null;
                                            }
                                            GStage.clearAllLayers();
                                            // Music is always loaded and started, then paused if
                                            // it is switched off.
                                            GSound.initMusic("u_bgm.ogg");
                                            GSound.playMusic();
                                            modelType=2;
                                            if(!MyData.gameData.isMusic()) {
                                                GSound.pauseMusic();
                                            }
                                            initButtom();
                                            leftAddition();
                                            initItem();
                                            initMenuBar();
                                            GStage.removeActor(GLayer.top, teach);
                                            // Once the menu is rebuilt, the tutorial continues
                                            // with the begin step.
                                            addTeachBegin();
                                        }
                                    }
                                };
                                teach(activityCenterAtlas, "8", 336, 397, endlessListener);
                            }
                        }
                    };
                    teach(activityCenterAtlas, "0", 78, 129, centerListener);
                }
            }
        };
        teach(buyItemAtlas, "032", 523, 190, listener, particle_ui_main_tiaozhan);
    }

    private void addTeachMainQuest() {
        InputListener listener=new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                // Unlike the other steps there is no pointer check here, so any finger's release
                // opens the quest group.
                GStage.removeActor(GLayer.top, teach);
                MyMainQuestGroup questGroup=new MyMainQuestGroup(){

                    // Closing the quest group marks the quest tutorial done and saves record 0.
                    @Override
                    public void backToMenu() {
                        super.backToMenu();
                        MyData.gameData.setMainQuestTeach(true);
                        GRecord.writeRecord(0, MyData.gameData);
                    }
                };
                // The group slides in from 400 px below to y 0 over 0.3 s.
                questGroup.setPosition(0, -400);
                questGroup.addAction(Actions.moveBy(0, 400, 0.3f, Interpolation.pow3Out));
                GStage.addToLayer(GLayer.top, questGroup);
            }
        };
        GShapeSprite mengban=new GShapeSprite();
        mengban.createRectangle(true, 0,0,GMain.GAME_WIDTH,GMain.GAME_HEIGHT);
        mengban.setColor(new Color(0, 0, 0, 0.5f));
        teach=new Group();
        MyPoolSprite book=MyPoolSprite.getInstance("book", "g_0", 669, 30, null, 4);
        Actor ab=new Actor();
        // This invisible 115x49 hit area is the only actor in the overlay that gets the listener.
        ab.setBounds(620, 2, 115, 49);
        ab.setName("mainQuset");
        MyImage shou=new MyImage(publicAtlas.findRegion("shou"),675,115,5);
        shou.setOrigin(shou.getWidth()/2, shou.getHeight()/2);
        // The hand is turned 180 degrees, then bobs up 10 px over 0.5 s and drops back in 0.1 s,
        // repeating forever (-1).
        shou.addAction(Actions.rotateBy(180));
        shou.addAction(Actions.repeat(-1,
                Actions.sequence(Actions.moveBy(0, 10, 0.5f), Actions.moveBy(0, -10, 0.1f))));
        teach.addActor(mengban);
        teach.addActor(book);
        teach.addActor(ab);
        teach.addActor(shou);
        GStage.addToLayer(GLayer.top, teach);
        ab.addListener(listener);
    }

    private void addTeachPet() {
        isTitle=true;
        // e7 sits on GLayer.most, so the lock particle and the 3 s delay below keep running when
        // the map and sprite layers are cleared.
        final GEffectGroup e7=new GEffectGroup();
        GStage.addToLayer(GLayer.most,e7);

        suo=particle_ui_suo2O.create(531, 451,e7);
        GSound.playSound("opensystem.ogg");

        InputListener listener=new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                GSound.playSound("u_buttom.ogg");
                suo.free();
                // Clearing the layers and showing the pet choice wait 0.3 s. startA is driven by
                // act7, which must be on the stage for the action to advance.
                DelayAction dell=Actions.delay(0.3f);
                changeBeginBottom();
                Action startA=Actions.sequence(dell,
                        GSimpleAction.simpleAction(new GSimpleAction
                        .GActInterface() {

                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.clearLayer(GLayer.map);
                        GStage.clearLayer(GLayer.sprite);
                        initPetChoice(true);
                        InputListener listener=new InputListener(){

                            @Override
                            public boolean touchDown(InputEvent event, float x, float y,
                                                     int pointer, int button) {
                                return true;
                            }
                            @Override
                            public void touchUp(InputEvent event, float x, float y, int pointer,
                                                int button) {
                                RotateToAction r1=Actions.rotateTo(-10,0.1f);
                                RotateToAction r2=Actions.rotateTo(10,0.1f);
                                RotateToAction r3=Actions.rotateTo(-10,0.1f);
                                RotateToAction r4=Actions.rotateTo(10,0.1f);
                                RotateToAction r5=Actions.rotateTo(-10,0.1f);
                                RotateToAction r6=Actions.rotateTo(10,0.1f);
                                RotateToAction r7=Actions.rotateTo(0,0.1f);

                                // The egg tilts ±10 degrees five times (0.5 s) and grants pet 18
                                // mid-shake. Two more steps then settle it at 0, for 0.7 s in
                                // total.
                                Action act=Actions.sequence(r1,r2,r3,r4,r5,
                                        GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

                                            @Override
                                            public boolean run(float delta, Actor actor) {
                                                GSound.playSound("gongxinin.ogg");
                                                // The size counter is bumped separately from the
                                                // list, and the list is handed back to setPetHave
                                                // after 18 is added. Both are saved to record 0
                                                // together with the selection and the tutorial flag.
                                                MyData.gameData.setPetHaveSize(MyData.gameData.getPetHaveSize()+1);
                                                MyData.gameData.getPetHave().add(18);
                                                MyData.gameData.setPetHave(MyData.gameData.getPetHave());
                                                initBuypetSuccess(18);
                                                saveMedalData(25,0);
                                                MyData.gameData.setPetSelectId(18);
                                                MyData.gameData.setTakePet(true);
                                                MyData.gameData.setPetTeach(true);
                                                GRecord.writeRecord(0, MyData.gameData);
                                                return true;
                                            }
                                        })
                                        ,r6,r7);

                                // The pivot is 40 px above the egg's centre.
                                egg.setOrigin(egg.getWidth()/2, egg.getHeight()/2+40);
                                egg.addAction(act);
                                GStage.removeActor(GLayer.top, teach);
                                // This full-screen 848x480 actor on GLayer.most sits over
                                // everything for 3 s, until qieAc removes it and starts the next
                                // step.
                                final Actor qiehuan=new Actor();
                                qiehuan.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
                                GStage.addToLayer(GLayer.most, qiehuan);
                                DelayAction dll=Actions.delay(3);
                                Action qieAc=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

                                    @Override
                                    public boolean run(float delta, Actor actor) {
                                        isTitle=false;
                                        GStage.removeActor(GLayer.most, qiehuan);
                                        addTeachPetBack();
                                        return true;
                                    }
                                });
                                e7.addAction(Actions.sequence(dll,
                                        qieAc));
                            }
                        };
                        teach(petChoiceAtlas, "027", 544,385, listener);
                        return true;
                    }
                }));

                act7.addAction(startA);
                GStage.removeActor(GLayer.top, teach);
            }
        };
        teach(buyItemAtlas, "022", 425+49, 424, listener);
    }

    private void addTeachPetBack() {
        // The previous step's overlay is taken down and emptied before the next highlight is set
        // up.
        GStage.removeActor(GLayer.top, teach);
        teach.remove();
        teach.clear();

        InputListener listener=new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                // Only pointer 0 proceeds. petChoiceInfo must be non-null here, because it is slid
                // to y -480, fully below the 480 px screen, over 0.3 s. After that it is removed
                // along with the overlay, and teachBack() runs.
                if(event.getPointer()==0) {
                    GSound.playSound("u_selectok.ogg");
                    GStage.clearLayer(GLayer.map);
                    initPetChoice(false);
                    MoveToAction mova=Actions.moveTo(0, -480,0.3f,Interpolation.pow5Out);
                    Action aaa=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

                        @Override
                        public boolean run(float delta, Actor actor) {
                            GStage.removeActor(GLayer.particle, petChoiceInfo);

                            GStage.removeActor(GLayer.top, teach);
                            teach.remove();
                            teach.clear();
                            teachBack();
                            return true;
                        }
                    });
                    petChoiceInfo.addAction(Actions.sequence(mova,aaa));
                }
            }
        };
        teach(buyItemAtlas, "p020", 510, 368, listener);
    }


    // 排名教学
    private void addTeachRankBegin(final int id) {
        System.err.println("id-----------" + id);
        isTitle = true;
        InputListener inputListener = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // rankId is stored before rightAddition(id) runs, so code reached from there sees
                // the chosen id.
                rankId = id;
                rightAddition(id);
                changeBeginBottom();
                GStage.removeActor(GLayer.top, teach);
                teach.remove();
                teach.clear();

                InputListener listener = new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        GSound.playSound("u_buttom.ogg");
                        return true;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        // action2 runs only after rightHint has finished sliding to (-104, -480)
                        // over 0.3 s. Returning true makes it run once. Its clear and remove then
                        // drop rightHint's remaining actions and detach it.
                        MoveToAction action1 = Actions.moveTo(-104,
                                -480, 0.3f, Interpolation.pow5In);
                        Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor actor) {

                                GStage.removeActor(GLayer.top, teach);
                                teach.remove();
                                teach.clear();

                                leftAddition();
                                initItem();
                                changeBeginBottom();
                                // keyId is set before the final teach step is shown.
                                keyId = 7;
                                actor.clear();
                                actor.remove();

                                InputListener l = new InputListener() {
                                    @Override
                                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                        GSound.playSound("u_buttom.ogg");
                                        return true;
                                    }

                                    @Override
                                    public void touchUp(final InputEvent event, float x, float y, int pointer, int button) {
                                        if (MyGift.isCaseA == 3) {
                                            if (!GMessage.is_12Min) {
                                                new MyGift(MyGift.getGift(), GLayer.top, null) {

                                                    @Override
                                                    public void buttonNo() {
                                                        isTitle = false;
                                                        GStage.removeActor(GLayer.top, teach);
                                                        teach.remove();
                                                        teach.clear();

                                                        isTeachBegin = true;
                                                        beginAction(true);
                                                    }

                                                    @Override
                                                    public void buttonYes() {
                                                        MyGift.sendGift();

                                                    }
                                                }.setSendRemove(true);

                                                // The Yes path has no teardown of its own. The
                                                // tutorial continues when MyRank.loadT runs. That
                                                // runnable repeats the buttonNo teardown and then
                                                // nulls itself, so it fires at most once per
                                                // assignment.
                                                MyRank.loadT = new Runnable() {

                                                    @Override
                                                    public void run() {
                                                        isTitle = false;
                                                        GStage.removeActor(GLayer.top, teach);
                                                        teach.remove();
                                                        teach.clear();

                                                        isTeachBegin = true;
                                                        beginAction(true);

                                                        if (MyRank.loadT != null)
                                                            MyRank.loadT = null;
                                                    }
                                                };
                                            } else {
                                                isTitle = false;
                                                GStage.removeActor(GLayer.top, teach);
                                                teach.remove();
                                                teach.clear();

                                                isTeachBegin = true;
                                                beginAction(true);
                                            }

                                        } else {

                                            isTitle = false;
                                            GStage.removeActor(GLayer.top, teach);
                                            teach.remove();
                                            teach.clear();

                                            isTeachBegin = true;
                                            beginAction(true);
                                        }
                                    }
                                };
                                teach(buyItemAtlas, "017", 602, 413, l);
                                return true;
                            }
                        });
                        rightHint.addAction(Actions.sequence(action1, action2));
                    }
                };
                teach(taskAtlas, "011", 521, 384, listener);

            }
        };
        // Ids other than 1 to 4 leave the hint at (0, 0).
        float x = 0, y = 0;
        switch (id) {
            case 1:
                x = 24;
                y = 98;
                break;
            case 2:
                x = 185;
                y = 85;
                break;
            case 3:
                x = 187;
                y = 182;
                break;
            case 4:
                x = 131;
                y = 271;
                break;
        }
        teach(buyItemAtlas, "010000", x, y, inputListener);
    }

    // 角色升级教学
    private void addTeachRoleUp() {
        isTitle = true;
        InputListener listener1 = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // This step plays its click sound on release rather than on press.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                DelayAction action1 = Actions.delay(0.3f);
                changeBeginBottom();
                // The 0.3 s delay runs on menuBar, so menuBar must stay on the stage for the role
                // screen to open. The teach overlay is removed at once, below, without waiting for
                // the delay.
                SequenceAction startGame = Actions.sequence(action1, GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        isTitle = false;

                        GStage.clearLayer(GLayer.map);
                        GStage.clearLayer(GLayer.sprite);

                        // The first role is forced to level 1 and selected before initRoleChoice
                        // rebuilds the choice screen.
                        MyData.gameData.setRoleLev_0(1);
                        MyData.gameData.setRoleSelectId(0);
                        initRoleChoice(false);

                        // touchTimes is set to 4 before touchUpRole reads it.
                        touchTimes = 4;
                        touchUpRole();
                        return true;
                    }
                }));
                menuBar.addAction(startGame);
                GStage.removeActor(GLayer.top, teach);

            }
        };
        teach(buyItemAtlas, "021", 368, 424, listener1);
    }

    // 领取幸运礼包
    private void addTeachTYLB() {
        System.err.println("领取幸运礼包教学");
        isTitle = true;
        InputListener listener = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                GStage.removeActor(GLayer.top, teach);
                teach.remove();
                teach.clear();

                initXSLiBao();
                InputListener listener1 = new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        GSound.playSound("u_buttom.ogg");
                        return true;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y,
                                        int pointer, int button) {
                        isTitle = false;
                        MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 15);
                        MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
                        MyData.gameData.setShield(MyData.gameData.getShield() + 3);
                        MyData.gameData.setGetXSlibao(true);
                        hint("获得：15钻,1000金币,护盾x3", buyFont, new Color(1, 1, 1, 1)
                                , 60);
                        // The reward is written to record slot 0 before the menu bar is rebuilt,
                        // so the new bar shows the updated diamond, gold and shield counts.
                        GRecord.writeRecord(0, MyData.gameData);

                        // Clearing the top layer already takes the teach overlay off the stage.
                        // The later removeActor, remove and clear calls only make sure the group
                        // is detached and emptied before addTeachRankBegin(1) reuses it.
                        GStage.clearLayer(GLayer.top);
                        GStage.removeActor(GLayer.ui, menuBar);
                        // This goes through the static me, so me must already point at the live
                        // menu screen.
                        me.initMenuBar();

                        GStage.removeActor(GLayer.top, teach);
                        teach.remove();
                        teach.clear();
                        // This chains straight into the rank tutorial at position 1, (24, 98).
                        addTeachRankBegin(1);
                    }
                };
                GShapeSprite shapeSprite = new GShapeSprite();
                // This full-screen rectangle at half-opacity black dims everything behind the
                // tutorial button.
                shapeSprite.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
                shapeSprite.setColor(new Color(0f, 0f, 0f, 0.5f));

                teach = new Group();

                MyImgButton btn2;
                MyImage hand;
                // The button image and x position depend on MyGift.isCaseA: "045a" at 474 when it
                // is non-zero, "045" at 184 otherwise.
                if (MyGift.isCaseA != 0) {
                    btn2 = new MyImgButton(anniuAtlas.findRegion("045a"), anniuAtlas.findRegion("045a"), 474, 341, "button", 0);
                    // The hand is centred horizontally on the button. It rises 10 over 0.5 s,
                    // drops back in 0.1 s, and repeats forever.
                    hand = new MyImage(publicAtlas.findRegion("shou"), 474 + btn2.getWidth() / 2f, 326, 5);
                } else {
                    btn2 = new MyImgButton(anniuAtlas.findRegion("045"), anniuAtlas.findRegion("045"), 184, 341, "button", 0);
                    hand = new MyImage(publicAtlas.findRegion("shou"), 184 + btn2.getWidth() / 2f, 326, 5);
                }

                Action a = Actions.repeat(-1,
                        Actions.sequence(Actions.moveBy(0, 10, 0.5f), Actions.moveBy(0, -10, 0.1f)));
                hand.addAction(a);

                teach.addActor(shapeSprite);
                teach.addActor(btn2);
                teach.addActor(hand);
                GStage.addToLayer(GLayer.top, teach);

                // Only the button gets the listener, so taps on the dimmed area do nothing.
                btn2.addListener(listener1);

            }
        };
        teach(buyItemAtlas, "048", 20, 200, listener);
    }

    private void addTeachZhuanpan() {

        InputListener listener = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                GSound.playSound("gamestart.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                // Only the first pointer finishes the step, so a second finger lifting does not
                // open the draw twice. The flag is saved before the draw opens.
                if (event.getPointer() == 0) {
                    GStage.removeActor(GLayer.top, teach);
                    MyData.gameData.setTeachZhuanPan(true);
                    initActivityLuckDraw(false);
                }
            }
        };
        teach(activityCenterAtlas, "10", 575, 335, listener);
    }


    private GGroupEx addTimeLimitSale() {

        // A new group replaces the field on every call, and the digit fields are rebuilt with it.
        saleTimeLimit = null;
        saleTimeLimit = new GGroupEx();

        // The region name comes from saleID, so saleID 2 uses "a2".
        MyImage sale = new MyImage(timeSaleAtlas.findRegion("a" + saleID), 285, 64, 0);
        MyImage maohao = new MyImage(timeSaleAtlas.findRegion("5"), 311, 157, 0);

        saleMillin = new MyNumber(timeSaleAtlas.findRegion("4"), 372, 152, 2, -2, 0, 10);
        saleZero3 = new MyNumber(timeSaleAtlas.findRegion("4"), 355, 152, 2, -2, 0, 10);

        saleZero1 = new MyNumber(timeSaleAtlas.findRegion("4"), 281, 152, 2, -2, 0, 10);
        saleZero2 = new MyNumber(timeSaleAtlas.findRegion("4"), 319, 152, 2, -2, 0, 10);

        // The six counters differ only in x and in the sixth argument: 19 for saleMin, 59 for
        // saleSecond, 0 for the rest.
        saleMin = new MyNumber(timeSaleAtlas.findRegion("4"), 294, 152, 2, -2, 19, 10);
        saleSecond = new MyNumber(timeSaleAtlas.findRegion("4"), 334, 152, 2, -2, 59, 10);

        Actor actor = new Actor();
        actor.setBounds(285, 64, 95f, 95f);
        actor.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                initSale(true);
            }
        });


        saleTimeLimit.addActor(sale);

        // The particle is created inside saleTimeLimit after the sale image and before the digits,
        // so it draws over the image but under the countdown.
        xianshiSale = liBao_XianShiZheKou.create(336, 142, saleTimeLimit);

        saleTimeLimit.addActor(maohao);
        saleTimeLimit.addActor(saleZero3);
        saleTimeLimit.addActor(saleMillin);

        saleTimeLimit.addActor(saleMin);
        saleTimeLimit.addActor(saleSecond);
        saleTimeLimit.addActor(saleZero2);
        saleTimeLimit.addActor(saleZero1);

        saleTimeLimit.addActor(actor);

        // The whole group is shifted 55 up from the layout coordinates above.
        saleTimeLimit.setPosition(0, 55);

        return saleTimeLimit;
    }

    // Builds a role with its optional mount and pet plus a name label, and adds it to the ui layer
    private GGroupEx addVsPeople(int id, boolean isMount, int mountID, boolean isPet, int petID, float x, float y, String nameTxt) {
        GGroupEx people = new GGroupEx();

        MyImage role = new MyImage(petRole.findRegion(MyData.roleData.get(id).getName() + "Img"), 230, 245, 4, true);
        role.setOrigin(0, 100);

        MyImage pets = null;
        MyPoolSprite mountActor = null;
        if (isPet) {
            pets = new MyImage(petRole.findRegion(MyData.petData.get(petID).getName() + "1"), 315, 356, 5, true);
            pets.setOrigin(pets.getWidth() / 2, pets.getHeight());

            // A pet larger than 132 wide or 122 tall is shrunk, and a smaller one is never
            // enlarged. For example, a pet 264 wide gets scale 0.5.
            float tmp = 132 / pets.getWidth();
            float tmp1 = 122 / pets.getHeight();

            if (tmp < 1) {
                pets.setScale(tmp);
            }
            if (tmp1 < 1) {
                pets.setScale(tmp1);
            }
            // Each pass is 4 s: down 5, back up, up 5, back down. The net move is zero, so the
            // endless repeat never drifts.
            Action beatAct = Actions.sequence(
                    Actions.moveBy(0, -5, 1, Interpolation.sineOut),
                    Actions.moveBy(0, 5, 1, Interpolation.sineIn),

                    Actions.moveBy(0, 5, 1, Interpolation.sineOut),
                    Actions.moveBy(0, -5, 1, Interpolation.sineIn)

            );
            pets.addAction(Actions.repeat(-1, beatAct));
        }
        MyImage mount = null;
        if (isMount) {
            mount = new MyImage(petRole.findRegion(MyData.mountData.get(mountID).getName() + "Img"), 110, 360, 5, true);
            // The pooled mount sprite sits at the mount image's position truncated to int. Its
            // name is "g_" plus the id, so mountID 3 gives "g_3".
            mountActor = MyPoolSprite.getInstance("zuoji", "g_" + mountID,
                    (int) mount.getX(), (int) mount.getY(), null, 4);
        }

        // The add order sets the draw order: mount, then role, then the role flash, then the pet,
        // then the name label on top.
        if (mount != null) {
            people.addActor(mount);
            people.addActor(mountActor);
        }
        people.addActor(role);
        // Only ids 0 to 2 get a flash. Each call overwrites the matching static flash field.
        switch (id) {
            case 0:
                roleFlash1 = particle_ui_mebius_flash.create(role.getX(), role.getY(), people);
                break;
            case 1:
                roleFlash2 = particle_ui_zero_flash.create(role.getX(), role.getY(), people);
                break;
            case 2:
                roleFlash3 = particle_ui_belial_flash.create(role.getX(), role.getY(), people);
                break;
        }

        if (pets != null)
            people.addActor(pets);

        BitmapFont fnt1 = GAssetsManager.getBitmapFont("english.fnt");

        // libGDX clamps Color components to 1, so 255 gives plain white.
        Label name = new Label(nameTxt,
                new Label.LabelStyle(fnt1, new Color(255, 255, 255, 1)));
        // The label is centred on (200, 383) inside the group.
        name.setPosition(200 - name.getWidth() / 2, 383 - name.getHeight() / 2);
        people.addActor(name);

        people.setPosition(x, y);

        GStage.addToLayer(GLayer.ui, people);

        return people;
    }

    public static void addWait() {
        wait = new GGroupEx();
        GShapeSprite shape = new GShapeSprite();
        // This full-screen 848x480 rectangle tinted with mengBanColor covers everything under the
        // spinner.
        shape.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        shape.setColor(mengBanColor);

        // The spinner is centred on screen at (424, 240) and turns one full clockwise circle every
        // 3 s, forever.
        MyImage circle = new MyImage(publicAtlas.findRegion("1111"), 424, 240, 4);
        circle.setOrigin(circle.getWidth() / 2, circle.getHeight() / 2);
        circle.addAction(Actions.repeat(-1, Actions.rotateBy(-360, 3)));

        wait.addActor(shape);
        wait.addActor(circle);

        // After 1.5 s this removes the overlay, clears isPWS, unpauses loading and the screen, and
        // sets isUpDataPws to 1. Returning true makes it run once.
        SequenceAction action1 = Actions.sequence(Actions.delay(1.5f), new Action() {
            @Override
            public boolean act(float delta) {
                removeWait();
                isPWS = false;

                MyLoading.isPause = false;
                setPause(false);
                isUpDataPws = 1;
                return true;
            }
        });

        // Auto-dismiss is decided by isPWS when the overlay is built. If isPWS is false, nothing
        // here removes wait.
        if (isPWS)
            wait.addAction(action1);

        GStage.addToLayer(GLayer.most, wait);
    }



    private void backListener() {
        // Back is ignored while a start is in progress, on the title page, or while the role
        // screen id is non-zero. Whenever this guard passes, the cancel sound plays, even if keyId
        // matches no case.
        if (!isGo && !isTitle && MyRoleChooseGroup.roleScreenId == 0) {
            if (modelType == 1) {
                // An open buy menu takes priority over the panel in keyId, in both branches.
                if (!isBuyMenu) {
                    // The 0.3 s wait matches the 0.3 s slide used in case 6, so panels finish
                    // moving out before the map layer is cleared and rebuilt.
                    DelayAction action = Actions.delay(0.3f);
                    // Goes back to the item screen and sets keyId to 7, so the next back press
                    // takes case 7.
                    Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor target) {
                            GStage.clearLayer(GLayer.map);
                            leftAddition();
                            initItem();
                            keyId = 7;
                            return true;
                        }
                    });
                    // Goes back to the begin screen without touching keyId.
                    Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor target) {
                            GStage.clearLayer(GLayer.map);
                            initBeginBottom(true);
                            return true;
                        }
                    });
                    switch (keyId) {
                        case 1:
                            // rankId 0 means no level is selected: back leaves to the title page.
                            // Otherwise the selection is dropped and the begin screen is shown
                            // again.
                            if (rankId == 0) {
                                GStage.clearAllLayers();
                                initTitlePage();
                            } else {
                                changeRightAddition();
                                initBeginBottom(true);
                                rankId = 0;
                            }
                            break;
                        case 2:
                            changeMountChoiceAction();
                            if (rankId == 0) {
                                menuBar.addAction(Actions.sequence(action, action2));
                            } else {
                                menuBar.addAction(Actions.sequence(action, action1));
                            }
                            break;
                        case 3:
                            changRoleChoiceAction();
                            if (rankId == 0) {
                                menuBar.addAction(Actions.sequence(action, action2));
                            } else {
                                menuBar.addAction(Actions.sequence(action, action1));
                            }
                            break;
                        case 4:
                            changePetAction();
                            if (rankId == 0) {
                                menuBar.addAction(Actions.sequence(action, action2));
                            } else {
                                menuBar.addAction(Actions.sequence(action, action1));
                            }
                            break;
                        case 5:
                            changeAtiveAction();
                            // This panel rebuilds after 0.4 s and clears the top layer instead of
                            // the map layer.
                            SequenceAction action3 = Actions.sequence(Actions.delay(0.4f), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                @Override
                                public boolean run(float delta, Actor target) {
                                    GStage.clearLayer(GLayer.top);
                                    initBeginBottom(true);
                                    return true;
                                }
                            }));
                            menuBar.addAction(action3);
                            break;
                        case 6:
                            // 848 is the stage width, so the side groups slide fully off opposite
                            // edges in 0.3 s.
                            group_left.addAction(Actions.sequence(Actions.moveBy(-GMain.GAME_WIDTH, 0, 0.3f, Interpolation.pow3In)));
                            group_leftUp.addAction(Actions.sequence(Actions.moveBy(-GMain.GAME_WIDTH, 0, 0.3f, Interpolation.pow3In)));
                            group_right.addAction(Actions.sequence(Actions.moveBy(GMain.GAME_WIDTH, 0, 0.3f, Interpolation.pow3In)));
                            Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                @Override
                                public boolean run(float delta, Actor target) {
                                    keyId = 1;
                                    GStage.clearLayer(GLayer.particle);
                                    return true;
                                }
                            });
                            // After 0.2 s, before the 0.3 s slide ends, keyId becomes 1 and the
                            // particle layer is cleared, so a further back press is handled as
                            // case 1.
                            medal.addAction(Actions.sequence(Actions.delay(0.2f), action4));
                            break;
                        case 7:
                            changeLeftAddition();
                            changeItemAction();
                            menuBar.addAction(Actions.sequence(action, action2));
                            // rankId is reset here so later back presses treat no level as
                            // selected.
                            rankId = 0;
                            break;
                        case 8:
                            changeSetAction();
                            initBeginBottom(true);
                            break;
                        case 10:
                            changeLuckDrawAction();
                            // Opened from the pet screen, back returns to the pet choice instead
                            // of the begin or item screen.
                            if (isFromPet) {
                                Action action5 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                    @Override
                                    public boolean run(float delta, Actor target) {
                                        GStage.clearLayer(GLayer.map);
                                        initPetChoice(true);
                                        return true;
                                    }
                                });
                                menuBar.addAction(Actions.sequence(action, action5));
                            } else {
                                if (rankId == 0) {
                                    menuBar.addAction(Actions.sequence(action, action2));
                                } else {
                                    menuBar.addAction(Actions.sequence(action, action1));
                                }
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    changeBuyMenuBack();
                }
            } else {
                DelayAction action1_m = Actions.delay(0.3f);
                // Outside mode 1, returning to the item screen sets keyId to 0, the case that
                // leaves this mode.
                Action action2_m = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor target) {
                        GStage.clearLayer(GLayer.map);
                        leftAddition();
                        initItem();
                        keyId = 0;
                        return true;
                    }
                });
                if (isBuyMenu) {
                    changeBuyMenuBack();
                } else {
                    switch (keyId) {
                        case 0:
                            // From the item screen, back returns to the PK room in PK mode, to the
                            // isPws flow when isPws is set, and otherwise to the title page.
                            if (isPkMode) {
                                changeLeftAddition();
                                changeItemAction();
                                DelayAction action2_1 = Actions.delay(0.3f);
                                Action action3_1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                    @Override
                                    public boolean run(float delta, Actor target) {
                                        GStage.clearLayer(GLayer.map);
                                        initPkRoom();
                                        return true;
                                    }
                                });
                                menuBar.addAction(Actions.sequence(action2_1, action3_1));
                            } else {
                                if (isPws) {
                                    changeLeftAddition();
                                    changeItemAction();
                                    DelayAction action2_1 = Actions.delay(0.3f);
                                    Action action3_1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                        @Override
                                        public boolean run(float delta, Actor target) {
                                            GStage.clearLayer(GLayer.map);
                                            // With MySwitch.isNetwork false, only a hint is shown.
                                            // isBackToPws is set before zhuceOrLogin is called.
                                            if (!MySwitch.isNetwork) {
                                                hint("\u672a\u8fde\u63a5\u7f51\u7edc", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60.0F);
                                            } else {
                                                isBackToPws = true;
                                                zhuceOrLogin();
                                            }
                                            return true;
                                        }
                                    });
                                    menuBar.addAction(Actions.sequence(action2_1, action3_1));
                                } else {
                                    GStage.clearAllLayers();
                                    initTitlePage();
                                }
                            }
                            break;
                        case 2:
                            changeMountChoiceAction();
                            menuBar.addAction(Actions.sequence(action1_m, action2_m));
                            break;
                        case 3:
                            // isChaseHongbao is cleared before the title page is built, so the
                            // next entry does not take this shortcut.
                            if (isChaseHongbao) {
                                isChaseHongbao = false;
                                GStage.clearAllLayers();
                                initTitlePage();
                            } else {
                                changRoleChoiceAction();
                                menuBar.addAction(Actions.sequence(action1_m, action2_m));
                            }
                            break;
                        case 4:
                            changePetAction();
                            menuBar.addAction(Actions.sequence(action1_m, action2_m));
                            break;
                        case 9:
                            // isPkMode is cleared only after the title page is built.
                            GStage.clearAllLayers();
                            initTitlePage();
                            isPkMode = false;
                            break;
                        case 10:
                            changeLuckDrawAction();
                            if (isFromPet) {
                                Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                    @Override
                                    public boolean run(float delta, Actor target) {
                                        GStage.clearLayer(GLayer.map);
                                        initPetChoice(true);
                                        return true;
                                    }
                                });
                                menuBar.addAction(Actions.sequence(action1_m, action4));
                            } else {
                                if (isPkMode) {
                                    Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                        @Override
                                        public boolean run(float delta, Actor target) {
                                            GStage.clearLayer(GLayer.map);
                                            initPkRoom();
                                            return true;
                                        }
                                    });
                                    menuBar.addAction(Actions.sequence(action1_m, action4));
                                } else {
                                    menuBar.addAction(Actions.sequence(action1_m, action2_m));
                                }
                            }
                            break;
                        case 11:
                            // Leaving through this panel clears isPws, so case 0 later goes to the
                            // title page instead.
                            GStage.clearAllLayers();
                            initTitlePage();
                            isPws = false;
                            break;
                        default:
                            break;
                    }
                }
            }
            GSound.playSound("u_cancel.ogg");
        }
    }


    /**
     * free skips the currency check, power check, power spend and PK charge. Boss endless costs,
     * statistics, the active value and the save still apply.
     */
    private void beginAction(boolean free) {
        if (!free) {
            if (isPkMode) {
                switch (pkCostType) {
                    case 0:
                        if (MyData.gameData.getGold() < pkCost) {
                            initPrompt(0);
                            return;
                        }
                        break;
                    case 1:
                        if (MyData.gameData.getDiamond() < pkCost) {
                            initPrompt(1);
                            return;
                        }
                        break;
                    default:
                        break;
                }
            }
            // Power is only required in mode 1 or PK. The PK currency check above runs first, so
            // lacking both gold and power shows the currency prompt.
            if (MyData.gameData.getPower() <= 0 && (modelType == 1 || isPkMode)) {
                initPrompt(2);
                return;
            }
            if (modelType == 1 || isPkMode) {
                // a star flies from the power bar to the start button
                starFall = particle_starFall.create(12.0f, 12.0f);
                MoveByAction moveAction = Actions.moveBy(160.0f, 0.0f, 0.1f);
                GArcMoveToAction arcAction = GArcMoveToAction.arcMoveTo(711.0f, 445.0f, 600.0f, 130.0f, 0.9f,
                        Interpolation.pow2Out);
                powerGGroupEx.addActor(starFall);
                starFall.addAction(Actions.sequence(moveAction, arcAction));
                // The displayed power counter is lowered before the stored value, and by the same
                // single unit.
                addPower.setNum(addPower.getNum() - 1);
                // Checked before the decrement below: leaving a power of 5 restarts the countdown
                // and swaps the max marker for the timer digits. Moving this after setPower would
                // skip the switch.
                if (MyData.gameData.getPower() == 5) {
                    timeCount.setStop(false);
                    maxPower.setVisible(false);
                    timeM.setVisible(true);
                    colon.setVisible(true);
                    timeS.setVisible(true);
                    zeroTimeNumber.setVisible(true);
                }
                MyData.gameData.setPower(MyData.gameData.getPower() - 1);
                if (MySwitch.isStatistics) {
                    GMain.payInter.updateSpend("\u6d88\u8017\u4f53\u529b" + rankId);
                }
                // The PK price is charged only after the power spend, so a failed currency check
                // above leaves power untouched.
                if (isPkMode) {
                    switch (pkCostType) {
                        case 0:
                            // The on-screen number, the cached field and the saved data are set
                            // from the same computed value so they stay in step.
                            goldNumber = MyData.gameData.getGold() - pkCost;
                            goldNum.setNum(goldNumber);
                            MyData.gameData.setGold(goldNumber);
                            break;
                        case 1:
                            diamondNumber = MyData.gameData.getDiamond() - pkCost;
                            diamondNum.setNum(diamondNumber);
                            MyData.gameData.setDiamond(diamondNumber);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // Runs even when free is true, and without a balance check here: diamond boss endless
        // costs 20 diamonds once and clears its flag, and every other endless start costs one boss
        // ticket.
        if (isBossEedless) {
            if (isDianmdBossEndless) {
                isDianmdBossEndless = false;
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 20);
                diamondNum.setNum(MyData.gameData.getDiamond());
                diamondNumber = MyData.gameData.getDiamond();
            } else {
                MyData.gameData.setBossTicket(MyData.gameData.getBossTicket() - 1);
            }
        }
        if (MySwitch.isStatistics) {
            if (modelType == 2 && !isPkMode) {
                GMain.payInter.updateSpend("\u6311\u6218\u6a21\u5f0f");
            }
            if (modelType == 2 && isPkMode) {
                GMain.payInter.updateSpend("PK\u6a21\u5f0f");
            }
        }
        // While isGo is true, backListener ignores back presses.
        isGo = true;
        // blocks input while the start animation runs
        Actor blocker = new Actor();
        blocker.setBounds(0.0f, 0.0f, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        GStage.addToLayer(GLayer.most, blocker);
        DelayAction delay1 = Actions.delay(1.0f);
        Action burstAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor target) {
                // The star may not exist, since it is only created in mode 1 or PK when the start
                // is not free.
                if (starFall != null) {
                    starFall.free();
                }
                particle_begin.create(711.0f, 445.0f);
                return true;
            }
        });
        DelayAction delay2 = Actions.delay(1.1f);
        Action startAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor target) {
                GStage.clearAllLayers();
                if (isPkMode) {
                    initSearchPk();
                } else {
                    isBeginCZLB = true;
                    // When isCaseA is positive and isTeachBegin is false, a gift dialog is shown
                    // and the switch to GMain.rank is deferred. It happens in buttonNo or in
                    // MyRank.loadT, which both clear isBeginCZLB and isTeachBegin first.
                    if (MyGift.isCaseA == 3 && !isTeachBegin) {
                        MyGift gift = new MyGift(MyGift.getGift(), GLayer.top, null) {
                            @Override
                            public void buttonNo() {
                                isBeginCZLB = false;
                                isTeachBegin = false;
                                System.err.println("\u8fdb\u5165\u6e38\u620f-----");
                                MyMainMenu.this.setScreen(GMain.rank);
                                System.err.println("case55555");
                            }

                            @Override
                            public void buttonYes() {
                                isTeachBegin = false;
                                MyGift.sendGift();
                            }
                        };
                        MyRank.loadT = new Runnable() {
                            @Override
                            public void run() {
                                isBeginCZLB = false;
                                isTeachBegin = false;
                                MyMainMenu.this.setScreen(GMain.rank);
                            }
                        };
                        gift.setSendRemove(true);
                    } else if (MyGift.isCaseA > 0 && !isTeachBegin) {
                        MyGift gift = new MyGift(MyGift.getGift(), GLayer.top, null) {
                            @Override
                            public void buttonNo() {
                                isBeginCZLB = false;
                                isTeachBegin = false;
                                System.err.println("\u8fdb\u5165\u6e38\u620f-----");
                                MyMainMenu.this.setScreen(GMain.rank);
                                System.err.println("case55555");
                            }

                            @Override
                            public void buttonYes() {
                                isTeachBegin = false;
                                MyGift.sendGift();
                            }
                        };
                        MyRank.loadT = new Runnable() {
                            @Override
                            public void run() {
                                isBeginCZLB = false;
                                isTeachBegin = false;
                                MyMainMenu.this.setScreen(GMain.rank);
                            }
                        };
                        gift.setSendRemove(true);
                    } else {
                        isBeginCZLB = false;
                        isTeachBegin = false;
                        MyMainMenu.this.setScreen(GMain.rank);
                    }
                }
                return true;
            }
        });
        // The 1.0 s lead-in in delayedSequence equals the star's flight (0.1 s move plus 0.9 s
        // arc), so the burst replaces the star as it lands. The screen changes 2.1 s after start
        // in mode 1 and 1.1 s after start otherwise. Only one of the two sequences is attached.
        SequenceAction delayedSequence = Actions.sequence(delay1, burstAction, delay2, startAction);
        SequenceAction directSequence = Actions.sequence(burstAction, delay2, startAction);
        if (modelType == 1) {
            itemBuy.addAction(delayedSequence);
        } else {
            itemBuy.addAction(directSequence);
        }
        // Crossing a multiple of 100 grants one gift. The value is checked before the +5 is added,
        // so 195 becomes 200 and adds a gift. This only works while the value moves in steps of 5
        // from a multiple of 5; 190 to 195 grants nothing.
        if (MyData.gameData.getActiveValue() % 100 == 95) {
            MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
        }
        MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
        // Saved after every deduction and the active value update, so all spends made in this call
        // are written together.
        GRecord.writeRecord(0, MyData.gameData);
        // Roles 0 to 2 pick one of two voice clips at random, roles 3 and 4 have one clip each,
        // and any other id plays nothing.
        switch (MyData.gameData.getRoleSelectId()) {
            case 0:
                if (Math.random() > 0.5) {
                    GSound.playSound("mengbiyousi1.ogg");
                } else {
                    GSound.playSound("mengbiyousi2.ogg");
                }
                break;
            case 1:
                if (Math.random() > 0.5) {
                    GSound.playSound("sailuo1.ogg");
                } else {
                    GSound.playSound("sailuo2.ogg");
                }
                break;
            case 2:
                if (Math.random() > 0.5) {
                    GSound.playSound("beiliya1.ogg");
                } else {
                    GSound.playSound("beiliya2.ogg");
                }
                break;
            case 3:
                GSound.playSound("gongzhuStart.ogg");
                break;
            case 4:
                GSound.playSound("yinheStart.ogg");
                break;
            default:
                break;
        }
    }



    private void bigMapAddMoveAction(int moveDistance, float moveSec, boolean effectBg) {
        // effectBg halves both values with integer division for the distance: 7 becomes 3. It also
        // adds a 0.5 s lead-in below.
        if (effectBg) {
            moveDistance = moveDistance / 2;
            moveSec = moveSec / 2;
        }

        // background layers move by different factors for a parallax effect
        MoveByAction action1_1 = Actions.moveBy(moveDistance, 0, moveSec);
        MoveByAction action2_1 = Actions.moveBy(moveDistance, 0, moveSec);
        MoveByAction action3_1 = Actions.moveBy(moveDistance, 0, moveSec);

        // bigMap1 to bigMap3 move by fixed fractions of the distance. For 200 they move about
        // 32.1, 54.6 and 105, while the other layers move the full 200.
        MoveByAction action4_1 = Actions.moveBy((float) (moveDistance * 0.16058), 0, moveSec);
        MoveByAction action5_1 = Actions.moveBy((float) (moveDistance * 0.2729), 0, moveSec);
        MoveByAction action6_1 = Actions.moveBy((float) (moveDistance * 0.525), 0, moveSec);

        MoveByAction action7_1 = Actions.moveBy(moveDistance, 0, moveSec);
        // The return moves use the same factors negated, and the float cast truncates
        // symmetrically, so each layer ends where it started.
        MoveByAction action1_2 = Actions.moveBy(-moveDistance, 0, moveSec);
        MoveByAction action2_2 = Actions.moveBy(-moveDistance, 0, moveSec);
        MoveByAction action3_2 = Actions.moveBy(-moveDistance, 0, moveSec);

        MoveByAction action4_2 = Actions.moveBy((float) (-moveDistance * 0.16058), 0, moveSec);
        MoveByAction action5_2 = Actions.moveBy((float) (-moveDistance * 0.2729), 0, moveSec);
        MoveByAction action6_2 = Actions.moveBy((float) (-moveDistance * 0.525), 0, moveSec);
        MoveByAction action7_2 = Actions.moveBy(-moveDistance, 0, moveSec);
        // Each actor gets its own delay and move instances, because a libGDX action can be
        // attached to only one actor at a time.
        DelayAction delayAction1_1 = Actions.delay(1f);
        DelayAction delayAction2_1 = Actions.delay(1f);
        DelayAction delayAction3_1 = Actions.delay(1f);

        DelayAction delayAction4_1 = Actions.delay(1f);
        DelayAction delayAction5_1 = Actions.delay(1f);
        DelayAction delayAction6_1 = Actions.delay(1f);

        DelayAction delayAction7_1 = Actions.delay(1f);


        DelayAction delayAction1_2 = Actions.delay(0.5f);
        DelayAction delayAction2_2 = Actions.delay(0.5f);
        DelayAction delayAction3_2 = Actions.delay(0.5f);

        DelayAction delayAction4_2 = Actions.delay(0.5f);
        DelayAction delayAction5_2 = Actions.delay(0.5f);
        DelayAction delayAction6_2 = Actions.delay(0.5f);
        DelayAction delayAction7_2 = Actions.delay(0.5f);
        if (effectBg) {
            bigMap.addAction(Actions.sequence(delayAction1_2, action1_1, delayAction1_1, action1_2));
            bigMapStep.addAction(Actions.sequence(delayAction2_2, action2_1, delayAction2_1, action2_2));
            bigMapButton.addAction(Actions.sequence(delayAction3_2, action3_1, delayAction3_1, action3_2));
            bigMap1.addAction(Actions.sequence(delayAction4_2, action4_1, delayAction4_1, action4_2));
            bigMap2.addAction(Actions.sequence(delayAction5_2, action5_1, delayAction5_1, action5_2));
            bigMap3.addAction(Actions.sequence(delayAction6_2, action6_1, delayAction6_1, action6_2));
            bigMapParticle.addAction(Actions.sequence(delayAction7_2, action7_1, delayAction7_1, action7_2));
        } else {
            bigMap.addAction(Actions.sequence(action1_1, delayAction1_1, action1_2));
            bigMapStep.addAction(Actions.sequence(action2_1, delayAction2_1, action2_2));
            bigMapButton.addAction(Actions.sequence(action3_1, delayAction3_1, action3_2));
            bigMap1.addAction(Actions.sequence(action4_1, delayAction4_1, action4_2));
            bigMap2.addAction(Actions.sequence(action5_1, delayAction5_1, action5_2));
            bigMap3.addAction(Actions.sequence(action6_1, delayAction6_1, action6_2));
            bigMapParticle.addAction(Actions.sequence(action7_1, delayAction7_1, action7_2));
        }


    }


    /**
     * Slides the left hint panel one 848 offset to the left. Nothing is cleared afterwards.
     */
    private void changeLeftAddition() {
        MoveToAction move = Actions.moveTo(-GMain.GAME_WIDTH, 0, 0.3f, Interpolation.pow3Out);
        leftHint.addAction(move);
    }

    /**
     * The map layer is cleared only by the action that follows the move in the sequence, so the
     * panel finishes sliding out before its layer is emptied.
     */
    private void changeRightAddition() {
        MoveToAction move = Actions.moveTo(-104, -480, 0.3f, Interpolation.pow5In);
        Action end = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor act) {
                GStage.clearLayer(GLayer.map);
                return true;
            }
        });
        rightHint.addAction(Actions.sequence(move, end));
    }

    /**
     * Leaves the buy menu and rebuilds the screen named by keyId. Keys 0 and 7 rebuild the same
     * item screen. A key with no case still gets the map layer cleared, with nothing rebuilt.
     */
    private void changeBuyMenuBack() {
        Action ac = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor act) {
                changeShopAction();
                return true;
            }
        });
        Action move = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor act) {
                GStage.clearLayer(GLayer.map);
                switch (keyId) {
                    case 0:
                        leftAddition();
                        initItem();
                        break;
                    case 1:
                        if (rankId != 0) {
                            rightAddition(rankId);
                        } else {
                            initBeginBottom(true);
                        }
                        break;
                    case 2:
                        initMountChoice(true);
                        break;
                    case 3:
                        if (isChaseHongbao) {
                            initRoleChoice(true);
                        } else {
                            initRoleChoice(false);
                        }
                        break;
                    case 4:
                        initPetChoice(true);
                        break;
                    case 7:
                        leftAddition();
                        initItem();
                        break;
                    //8设置界面
                    case 8:
                        initSet(false);
                        break;
                    case 9:
                        initPkRoom();
                        break;
                    case 10:
                        initLuckDraw();
                        break;
                    case 11:
                        initPws();
                        break;

                }
                return true;
            }
        });
        // The 0.3 s delay matches the 0.3 s slide in changeShopAction, so the map layer is cleared
        // only once the shop is off screen.
        DelayAction delay = Actions.delay(0.3f);
        menuBar.addAction(Actions.sequence(ac, delay, move));
        // This is set at once, before the queued actions on menuBar have run.
        isBuyMenu = false;
    }

    /**
     * Re-rolls the wish shown on the buy panel. Each mode keeps its own index, because the two
     * tables differ in length.
     */
    private void buyOpenWish(boolean isFirst) {

        // The fire image is recreated and inserted before the begin button, so it is drawn beneath
        // it.
        itemBuy.removeActor(fire);
        fire = new MyImage(publicAtlas.findRegion("026"), 420, 431, 0);
        itemBuy.addActorBefore(begin, fire);

        if (modelType == 1) {

            // The old label and image are removed first, so repeated calls replace the wish
            // instead of stacking copies.
            itemBuy.removeActor(wishStringRank);
            itemBuy.removeActor(wishImageRank);
            // Weighted table: a value listed more often is picked more often. For example, 13
            // appears 4 times in 38 entries, so it is picked 4 in 38 of the time. wishRankId must
            // already be a valid index here.
            int ids[] = {15, 14, 14, 13, 13, 13, 13, 12, 12, 11, 11, 11, 11, 10, 10, 9, 9, 8, 8, 7, 7, 4, 4, 5, 3, 3, 3, 3, 2, 2, 2, 1, 1, 1, 0, 0, 0, 16};
            int temp = ids[wishRankId];
            // Rolls until the new value differs from the shown one. The table therefore needs at
            // least two distinct values, or this never ends.
            do {
                wishRankId = GTools.getRandom(0, ids.length - 1);
            }
            while (temp == ids[wishRankId]); //随机，防止刷到一样的
            // On the first call the rank wish is fixed to entry 5, but the index is still
            // re-rolled for later calls.
            if (isFirst) {
                wishRank = MyData.openWish.get(5);
            } else {
                wishRank = MyData.openWish.get(ids[wishRankId]);
            }


            wishStringRank = new Label(wishRank.getName(), new Label.LabelStyle(itemTitleFont, new Color(1, 1, 1, 1)));
            wishImageRank = new MyImage(publicAtlas.findRegion(wishRank.getImgName()), 456, 441, 4);
            // The label starts 33 px left of the image's right edge, at the fixed y of 445.
            wishStringRank.setPosition(wishImageRank.getX() + wishImageRank.getWidth() - 33, 445);

            itemBuy.addActor(wishStringRank);
            itemBuy.addActor(wishImageRank);
        } else {

            itemBuy.removeActor(wishStringChall);
            itemBuy.removeActor(wishImageChall);
            // Challenge table, 63 entries. For example, 20 appears 6 times, so it is picked 6 in
            // 63 of the time. There is no isFirst case here.
            int ids[] = {25, 23, 23, 24, 22, 22, 21, 21, 21, 21, 20, 20, 20, 20, 20, 20, 5, 6, 7, 8, 18, 18, 18, 18, 15, 14, 14, 13, 13, 13, 13, 12, 12, 11, 11, 11, 11, 10, 10, 9, 9, 8, 7, 6, 4, 5,
                    3, 3, 3, 3, 2, 2, 2, 1, 1, 1, 0, 0, 0, 0, 16, 26, 26};
            int temp = ids[wishChallId];
            do {
                wishChallId = GTools.getRandom(0, ids.length - 1);
            }
            while (temp == ids[wishChallId]); //随机，防止刷到一样的
            wishChall = MyData.openWish.get(ids[wishChallId]);

            wishStringChall = new Label(wishChall.getName(), new Label.LabelStyle(itemTitleFont, new Color(1, 1, 1, 1)));
            wishImageChall = new MyImage(publicAtlas.findRegion(wishChall.getImgName()), 456, 441, 4);
            wishStringChall.setPosition(wishImageChall.getX() + wishImageChall.getWidth() - 33, 445);

            itemBuy.addActor(wishStringChall);
            itemBuy.addActor(wishImageChall);
        }
    }

    /**
     * Builds the bottom menu group act7 and adds it to the sprite layer. Lock, hat and badge
     * overlays depend on saved game data at the time of the call.
     */
    private void bottomMein() {
        act7 = new GGroupEx();

        // 车
        MyImgButton carButton = new MyImgButton(buyItemAtlas.findRegion("020"), buyItemAtlas.findRegion("020"), 259, 424, "car", 0);
        // 人
        MyImgButton peopleButton = new MyImgButton(buyItemAtlas.findRegion("021"), buyItemAtlas.findRegion("021"), 368, 424, "character", 0);
        // 宠
        MyImgButton petButton = new MyImgButton(buyItemAtlas.findRegion("022"), buyItemAtlas.findRegion("022"), 474, 424, "pet", 0);
        //礼包
        MyImgButton gift = new MyImgButton(buyItemAtlas.findRegion("029"), buyItemAtlas.findRegion("029"), 757, 415, "gift", 0);
        new MyImgButton(publicAtlas.findRegion("055"), publicAtlas.findRegion("055"), 8, 408, "kefu", 0);
        //成就
        MyImgButton achievement = new MyImgButton(buyItemAtlas.findRegion("028"), buyItemAtlas.findRegion("028"), 690, 412, "achievement", 0);
        //豪华礼包
        MyImgButton haohualibao = new MyImgButton(buyItemAtlas.findRegion("haohualibao"), buyItemAtlas.findRegion("haohualibao"), 600, 395, "haohualibao", 0);

        // 活跃值
        MyNumber active = new MyNumber(buyItemAtlas.findRegion("007"), 772, 437, 2, -3, MyData.gameData.getActiveValue() % 100, 10);

        MyImage active1 = new MyImage(giftAtlas.findRegion("007"), 785, 437, 0);

        MyNumber active2 = new MyNumber(buyItemAtlas.findRegion("007"), 790, 437, 0, -3, 100, 10);

        giftNumBase = new MyImage(buyItemAtlas.findRegion("025"), 816, 418, 0, true);
        giftNumber = MyData.gameData.getGiftNum();
        giftNum = new MyNumber(giftAtlas.findRegion("009"), 827, 426, 4, 0, giftNumber, 10);
        giftNum.setName("gift");
        giftNumBase.setName("gift");
        giftNum.setTouchable(Touchable.enabled);
        giftNumBase.setTouchable(Touchable.enabled);

        medalNumBase = new MyImage(buyItemAtlas.findRegion("025"), 728, 418, 0, true);
        medalNum = new MyNumber(giftAtlas.findRegion("009"), 739, 426, 4, 0, 0, 10);

        act7.addActor(carButton);
        act7.addActor(peopleButton);
        act7.addActor(petButton);

        // 锁
        MyImage lock_car = new MyImage(publicAtlas.findRegion("ui_suo3"), carButton.getX() + carButton.getWidth() / 2 + 30, carButton.getY() + carButton.getHeight() / 2 + 10, 4);
        MyImage lock_person = new MyImage(publicAtlas.findRegion("ui_suo3"), peopleButton.getX() + peopleButton.getWidth() / 2 + 30, peopleButton.getY() + peopleButton.getHeight() / 2 + 10, 4);
        MyImage lock_pet = new MyImage(publicAtlas.findRegion("ui_suo3"), petButton.getX() + petButton.getWidth() / 2 + 30, petButton.getY() + petButton.getHeight() / 2 + 10, 4);
        // 添加锁
        if (MyData.gameData.getRankOpen()[2] != 1) {
            act7.addActor(lock_car);
            act7.addActor(lock_person);
        }
        if (MyData.gameData.getRankOpen()[3] != 1) {
            act7.addActor(lock_pet);
        }

        // 添加帽子
        if (isAddMark(0)) {
            MyImage hat = new MyImage(pkRoomAtlas.findRegion("1"), peopleButton.getX() + 85, peopleButton.getY() - 10, 0);
            act7.addActor(hat);
        }
        if (isAddMark(1)) {
            MyImage hat = new MyImage(pkRoomAtlas.findRegion("1"), carButton.getX() + 85, carButton.getY() - 10, 0);
            act7.addActor(hat);
        }
        if (isAddMark(2)) {
            MyImage hat = new MyImage(pkRoomAtlas.findRegion("1"), petButton.getX() + 85, petButton.getY() - 10, 0);
            act7.addActor(hat);
        }

        //礼包
        act7.addActor(gift);
        // The two particle effects are created before and after the button is added to act7. This
        // ordering places one effect behind the button and the other in front of it.
        haohualibaoSprite = ui_haohualibao.create(haohualibao.getX() + haohualibao.getWidth() / 2, haohualibao.getY() + haohualibao.getHeight() / 2, act7);
        act7.addActor(haohualibao);
        haohualibaoSprite1 = ui_haohualibao1.create(haohualibao.getX() + haohualibao.getWidth() / 2, haohualibao.getY() + haohualibao.getHeight() / 2, act7);
        act7.addActor(achievement);//成就按钮
        act7.addActor(active);
        act7.addActor(active1);
        act7.addActor(active2);

        // The gift count badge is added only when there is at least one gift.
        if (MyData.gameData.getGiftNum() > 0) {
            act7.addActor(giftNumBase);
            act7.addActor(giftNum);
        }
        // The medal badge is added only when refreshMedalNum reports a positive count.
        if (refreshMedalNum() > 0) {
            act7.addActor(medalNumBase);
            act7.addActor(medalNum);
        }

        if (modelType == 1) {
            MyImage rankStarBase = new MyImage(menuBarAtlas.findRegion("015"), 97, 434, 0);
            // Reset before summing, because the field keeps the total from the previous build.
            rankStarHave = 0;
            for (int i = 0; i < MyData.gameData.getRankStar().length; i++) {
                rankStarHave += MyData.gameData.getRankStar()[i];
            }
            rankStarHaveNumber = new MyNumber(menuBarAtlas.findRegion("011"), 162, 454, 4, 0, rankStarHave, 10);
            act7.addActor(rankStarBase);

            act7.addActor(rankStarHaveNumber);
            System.out.println("星星为何为0:" + rankStarHave);
        }

        GStage.addToLayer(GLayer.sprite, act7);
    }

    private void changePetAction() {
        // The pet list moves twice as far as the other pet panels, to -1696, while the egg panel
        // leaves to the right.
        MoveToAction petChoiceAction = Actions.moveTo(-GMain.GAME_WIDTH, 0, 0.3f, Interpolation.pow5In);
        MoveToAction petChoiceAction1 = Actions.moveTo(-1696, 0, 0.3f, Interpolation.pow5In);
        MoveToAction setEggAction = Actions.moveTo(GMain.GAME_WIDTH, 0, 0.3f, Interpolation.pow5In);
        MoveToAction petInfoAction = Actions.moveTo(-GMain.GAME_WIDTH, 0, 0.3f, Interpolation.pow5In);
        MoveToAction petChoiceArea1 = Actions.moveTo(-GMain.GAME_WIDTH, 0, 0.3f, Interpolation.pow5In);
        petChoiceBase.addAction(petChoiceAction);
        petChoice.addAction(petChoiceAction1);
        petChoiceArea.addAction(petChoiceArea1);
        petEggGroup.addAction(setEggAction);
        petInfoGroup.addAction(petInfoAction);
    }

    /**
     * The overlay fades out together with the two room panels sliding out in opposite directions.
     */
    private void changePkRoomAction() {
        MoveToAction menuTopAction = Actions.moveTo(-GMain.GAME_WIDTH, 0, 0.3f, Interpolation.pow3Out);
        MoveToAction menuBottomAction = Actions.moveTo(GMain.GAME_WIDTH, 0, 0.3f, Interpolation.pow3Out);
        Action fadeAction = Actions.alpha(0, 0.3f);
        gShapeSprite.addAction(fadeAction);
        pkRoomLeft.addAction(menuTopAction);
        pkRoomRight.addAction(menuBottomAction);
    }

    private void changeSetAction() {
        MoveToAction move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow5In);
        Action end = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor act) {
                GStage.clearLayer(GLayer.map);
                return true;
            }
        });
        set.addAction(Actions.sequence(move, end));
    }

    private void changeShopAction() {
        MoveToAction itemLeftAction = Actions.moveTo(-GMain.GAME_WIDTH, 0, 0.3f, Interpolation.pow3In);
        MoveToAction itemRightAction = Actions.moveTo(GMain.GAME_WIDTH, 0, 0.3f, Interpolation.pow3In);
        System.out.println("changeShopAction");
        // The jinli shop uses its own pair of groups, and its flag is cleared here as it closes.
        if (MySwitch.isJINLI) {
            MySwitch.isJINLISHOP = false;
            shopBasejl.addAction(itemLeftAction);
            shopjl.addAction(itemRightAction);
        } else {
            shopBase.addAction(itemLeftAction);
            shop.addAction(itemRightAction);
        }
        // Cleared in both branches, so the shop is no longer marked as the target screen.
        MySwitch.isToShop = false;
    }

    private void changePwsAction() {
        MoveToAction changePwsList = Actions.moveTo(-GMain.GAME_WIDTH, 0, 0.3f, Interpolation.pow3Out);
        MoveToAction pwsLeftAction = Actions.moveTo(-GMain.GAME_WIDTH, 0, 0.3f, Interpolation.pow3Out);
        MoveToAction pwsListUpAction = Actions.moveTo(-GMain.GAME_WIDTH, 0, 0.3f, Interpolation.pow3Out);
        MoveToAction pwsRightAction = Actions.moveTo(GMain.GAME_WIDTH, 0, 0.3f, Interpolation.pow3Out);
        Action fadeAction = Actions.alpha(0, 0.3f);
        gShapeSprite.addAction(fadeAction);
        pwsList.addAction(changePwsList);
        pwsLeftBase.addAction(pwsLeftAction);
        pwsRight.addAction(pwsRightAction);
        pwsListUp.addAction(pwsListUpAction);
    }

    private void changeLuckDrawAction() {
        MoveToAction leftAction = Actions.moveTo(-GMain.GAME_WIDTH, 0, 0.3f, Interpolation.pow5In);
        MoveToAction rightAction = Actions.moveTo(GMain.GAME_WIDTH, 0, 0.3f, Interpolation.pow5In);
        xunbaoL.addAction(leftAction);
        xunbaoR.addAction(rightAction);
    }

    private void changeAtiveAction() {
        MoveToAction active = Actions.moveTo(0, -480, 0.3f, Interpolation.pow5In);
        this.ative.addAction(active);
    }

    private void changeMountChoiceAction() {
        roleChooseGroup.exitRoleChoose();
    }

    private void changRoleChoiceAction() {
        roleChooseGroup.exitRoleChoose();
    }

    private void changeMedalAction() {
        MoveToAction move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow5In);
        this.medal.addAction(move);
    }

    /**
     * isItem is cleared immediately, before the panel finishes sliding out.
     */
    private void changeItemAction() {
        isItem = false;
        MoveToAction move = Actions.moveTo(GMain.GAME_WIDTH, 0, 0.3f, Interpolation.pow3Out);
        this.itemBuy.addAction(move);
    }

    private void changeBeginBottom() {
        MoveToAction move = Actions.moveTo(0, 120, 0.3f, Interpolation.pow2Out);
        this.act7.addAction(move);
    }

    private void changeHeadIMG(Group parent) {
        // Head ids start at 0 and region names at 1, so id 0 loads "a1".
        MyImage gameHat = new MyImage(pkheadAtlas.findRegion("a" + (MyData.gameData.getPlayerHeadId() + 1)), 424, 180, 4);
        parent.addActor(gameHat);
    }

    /**
     * Generates the current ranked list only while the saved flag is false. It is saved either
     * way.
     */
    private void changeNamePwsNow() {
        if (MyData.gameData.isGoNowPWS() == false) {
            System.out.println("开始进排位赛当前记录！！！");
            // The arrays must hold at least peopleNum (10) entries, as must the saved table.
            for (int i = 0; i < peopleNum; i++) {
                pwsHeadImgs[i] = "" + GTools.getRandom(1, 8);
                pwsName[i] = GetName.getUserName();
                pwsIdName[i] = GetName.getUserName();
                // Scores fall between max minus a random 16576874 to 256548652 and max, so the
                // lower bound can be negative when max is small.
                pwsScore[i] = GTools.getRandom(max - MathUtils.random(16576874, 256548652), max);
            }
            // The list is sorted before it is copied into the save table, so the stored order
            // follows the sorted order.
            pwsScoreList();
            for (int i = 0; i < peopleNum; i++) {
                MyData.gameData.getPwsPlayActorNow()[i][0] = pwsName[i];
                MyData.gameData.getPwsPlayActorNow()[i][1] = "" + pwsScore[i];
                MyData.gameData.getPwsPlayActorNow()[i][2] = pwsHeadImgs[i];
                MyData.gameData.getPwsPlayActorNow()[i][3] = pwsIdName[i];
            }
        }
        save(true);
    }

    /**
     * Same as changeNamePwsNow, but fills the history table and calls save(false).
     */
    private void changeNamePwsHistory() {
        if (MyData.gameData.isGoHistoryPWS() == false) {
            System.out.println("开始进排位赛历史记录！！！");
            for (int i = 0; i < peopleNum; i++) {
                pwsHeadImgs[i] = "" + GTools.getRandom(1, 8);
                pwsName[i] = GetName.getUserName();
                pwsIdName[i] = GetName.getUserName();
                pwsScore[i] = GTools.getRandom(max - MathUtils.random(16576874, 256548652), max);
            }
            pwsScoreList();
            for (int i = 0; i < peopleNum; i++) {
                MyData.gameData.getPwsPlayActorHistory()[i][0] = pwsName[i];
                MyData.gameData.getPwsPlayActorHistory()[i][1] = "" + pwsScore[i];
                MyData.gameData.getPwsPlayActorHistory()[i][2] = pwsHeadImgs[i];
                MyData.gameData.getPwsPlayActorHistory()[i][3] = pwsIdName[i];
                System.out.println("pwsIdName:::" + MyData.gameData.getPwsPlayActorHistory()[i][3]);
            }
        }
        save(false);
    }


	/**
	 * Builds the percent string for one achievement from its target type and target value.
	 */
	private String checkMedalProgress(MyData.Achievement at) {
		float f = 0f;

		// A target type with no case leaves f at 0, so the result is "0".
		switch (at.getTargetType()) {
		case 0:
			f = MyData.gameData.getFirstTraining() * 100 / at.getTarget();
			break;
		case 1:
			f = MyData.gameData.getPerfectPass() * 100 / at.getTarget();
			break;
		case 2:
			f = MyData.gameData.getBossKill() * 100 / at.getTarget();
			break;
		case 3:
			f = MyData.gameData.getParkourTalent() * 100 / at.getTarget();
			break;
		case 4:
			f = MyData.gameData.getReBrithTimes() * 100 / at.getTarget();
			break;
		case 5:
			// The cast to float comes before the division, so a max distance of 1 against a target
			// of 3 keeps its fraction as 33.33 rather than dropping it.
			f = (float) (MyData.gameData.getMaxDistance() * 100) / at.getTarget();
			break;
		case 6:
			f = MyData.gameData.getMaxScore() * 100 / at.getTarget();
			break;
		case 7:
			f = MyData.gameData.getStarCatcher() * 100 / at.getTarget();
			break;
		case 8:
			f = MyData.gameData.getSpendMoney() * 100 / at.getTarget();
			break;
		case 9:
			f = MyData.gameData.getPowerFull() * 100 / at.getTarget();
			break;
		case 10:
			f = MyData.gameData.getLucky() * 100 / at.getTarget();
			break;
		case 11:
			f = MyData.gameData.getTotalLand() * 100 / at.getTarget();
			break;
		case 12:
			f = MyData.gameData.getDeathTimes() * 100 / at.getTarget();
			break;
		case 13:
			f = MyData.gameData.getMebius() * 100 / at.getTarget();
			break;
		case 14:
			f = MyData.gameData.getGetZero() * 100 / at.getTarget();
			break;
		case 15:
			f = MyData.gameData.getZero() * 100 / at.getTarget();
			break;
		case 16:
			f = MyData.gameData.getGetBelial() * 100 / at.getTarget();
			break;
		case 17:
			f = MyData.gameData.getBelial() * 100 / at.getTarget();
			break;
		case 18:
			f = MyData.gameData.getGetMount1() * 100 / at.getTarget();
			break;
		case 19:
			f = MyData.gameData.getMountUplev1() * 100 / at.getTarget();
			break;
		case 20:
			f = MyData.gameData.getGetMount2() * 100 / at.getTarget();
			break;
		case 21:
			f = MyData.gameData.getMountUplev2() * 100 / at.getTarget();
			break;
		case 22:
			f = MyData.gameData.getGetMount3() * 100 / at.getTarget();
			break;
		case 23:
			f = MyData.gameData.getMountUplev3() * 100 / at.getTarget();
			break;
		case 24:
			f = MyData.gameData.getNaturalKnight() * 100 / at.getTarget();
			break;
		case 25:
			f = MyData.gameData.getGetPetNum() * 100 / at.getTarget();
			break;
		case 26:
			if (MyData.gameData.getRankingChall() <= at.getTarget())
				f = 1;
			else
				f = 0;
			break;
		case 27:
			f = MyData.gameData.getClearance() * 100 / at.getTarget();
			break;
		case 28:
			if (MyData.gameData.getRankingRank() * 100 <= at.getTarget())
				f = 1;
			else
				f = 0;
			break;
		}

		// Whole values print with no decimals and others with one, so 40 gives "40" and 100/3
		// gives "33.3"; anything at or above 100 is capped to "100".
		return f >= 100 ? "100"
				: (f == 0 ? "0" : (Math.round(f) == f ? ((int) f) + ""
						: new DecimalFormat("#.0").format(f)));
	}

	/**
	 * Grants 5 energy once during each midday and evening window, only while the game is running
	 * in that window.
	 */
	private void checkAddPower() {
		if (!MyData.gameData.isGetPower1() || !MyData.gameData.isGetPower2()) {
			SimpleDateFormat format = new SimpleDateFormat("HH:mm");
			String currentTime = format.format(new Date());
			String[] times = { "12:00-14:00", "18:00-20:00" };

			for (int i = 0; i < times.length; i++) {
				// Each window is claimed at most once, through its own flag. Nothing in this
				// method clears the flags.
				if (i == 0 && MyData.gameData.isGetPower1())
					continue;
				else if (i == 1 && MyData.gameData.isGetPower2())
					continue;

				String[] split = times[i].split("-");
				try {
					String startTime = split[0];
					String endTime = split[1];
					Date currentDate = format.parse(currentTime);
					Date startDate = format.parse(startTime);
					Date endDate = format.parse(endTime);

					// Both times are parsed from "HH:mm" strings, so only the time of day is
					// compared. The bounds are exclusive: at exactly 12:00 or 14:00 no energy is
					// given.
					if (currentDate.after(startDate)
							&& currentDate.before(endDate)) {
						MyData.gameData
								.setPower(MyData.gameData.getPower() + 5);

						MyMainMenu.hint("获得5能量！", MyMainMenu.buyFont,
								new Color(1, 1, 1, 1), 60);
						if (i == 0)
							MyData.gameData.setGetPower1(true);
						if (i == 1)
							MyData.gameData.setGetPower2(true);

						// The record is saved right after each grant, so the 5 energy and the
						// claimed flag are stored together.
						GRecord.writeRecord(0, MyData.gameData);
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Each sound is unloaded from the asset manager and also cleared from GSound. Both lists name
	 * the same eight files and must be kept in step.
	 */
	private void clearSound() {
		GAssetsManager.unloadSound("gamestart.ogg");
		GAssetsManager.unloadSound("u_cancel.ogg");
		GAssetsManager.unloadSound("u_holy.ogg");
		GAssetsManager.unloadSound("u_level_up.ogg");
		GAssetsManager.unloadSound("u_open_treasure.ogg");
		GAssetsManager.unloadSound("u_selectok.ogg");
		GAssetsManager.unloadSound("u_unlock.ogg");
		GAssetsManager.unloadSound("opensystem.ogg");
		GSound.clearSound("gamestart.ogg");
		GSound.clearSound("u_cancel.ogg");
		GSound.clearSound("u_holy.ogg");
		GSound.clearSound("u_level_up.ogg");
		GSound.clearSound("u_open_treasure.ogg");
		GSound.clearSound("u_selectok.ogg");
		GSound.clearSound("u_unlock.ogg");
		GSound.clearSound("opensystem.ogg");
	}

	/**
	 * Each sprite is freed and then set to null, so calling this again does nothing more.
	 * roleFlash1 to roleFlash3 are static, so freeing them here clears them for every instance.
	 */
	private void disposeGParticleSprite() {
		if (petbg != null) {
			petbg.free();
			petbg = null;
		}
		if (petbg1 != null) {
			petbg1.free();
			petbg1 = null;
		}
		if (starFall != null) {
			starFall.free();
			starFall = null;
		}
		if (goldLight != null) {
			goldLight.free();
			goldLight = null;
		}

		if (pebbleLight != null) {
			pebbleLight.free();
			pebbleLight = null;
		}
		if (roleImgParticleSprite != null) {
			roleImgParticleSprite.free();
			roleImgParticleSprite = null;
		}
		if (particleChoice != null) {
			particleChoice.free();
			particleChoice = null;
		}
		if (particle_add1 != null) {
			particle_add1.free();
			particle_add1 = null;
		}
		if (particle_add2 != null) {
			particle_add2.free();
			particle_add2 = null;
		}
		if (particle_add3 != null) {
			particle_add3.free();
			particle_add3 = null;
		}
		if (chonghwudan != null) {
			chonghwudan.free();
			chonghwudan = null;
		}
		if (beginanniu != null) {
			beginanniu.free();
			beginanniu = null;
		}
		if (fanhuianniu != null) {
			fanhuianniu.free();
			fanhuianniu = null;
		}
		if (roleFlash1 != null) {
			roleFlash1.free();
			roleFlash1 = null;
		}
		if (roleFlash2 != null) {
			roleFlash2.free();
			roleFlash2 = null;
		}
		if (roleFlash3 != null) {
			roleFlash3.free();
			roleFlash3 = null;
		}
		if (pointhelo != null) {
			pointhelo.free();
			pointhelo = null;
		}
		if (juqing != null) {
			juqing.free();
			juqing = null;
		}
		if (tiaozhan != null) {
			tiaozhan.free();
			tiaozhan = null;
		}
		if (pkmoshi != null) {
			pkmoshi.free();
			pkmoshi = null;
		}
		if (quanMingPk != null) {
			quanMingPk.free();
			quanMingPk = null;
		}
		if (mapSuo != null) {
			mapSuo.free();
			mapSuo = null;
		}
		if (libao1 != null) {
			libao1.free();
			libao1 = null;
		}
		if (libao2 != null) {
			libao2.free();
			libao2 = null;
		}
		if (haohualibaoSprite1 != null) {
			haohualibaoSprite1.free();
			haohualibaoSprite1 = null;
		}
		if (haohualibaoSprite != null) {
			haohualibaoSprite.free();
			haohualibaoSprite = null;
		}
		if (xinshou != null) {
			xinshou.free();
			xinshou = null;
		}
		if (yun_daiji1 != null) {
			yun_daiji1.free();
			yun_daiji1 = null;
		}
		if (yun_daiji2 != null) {
			yun_daiji2.free();
			yun_daiji2 = null;
		}
		if (yun_daiji3 != null) {
			yun_daiji3.free();
			yun_daiji3 = null;
		}
		if (yun_daiji4 != null) {
			yun_daiji4.free();
			yun_daiji4 = null;
		}
		if (yun_daiji5 != null) {
			yun_daiji5.free();
			yun_daiji5 = null;
		}
		if (yunsankai != null) {
			yunsankai.free();
			yunsankai = null;
		}
		if (xinzuoP1 != null) {
			xinzuoP1.free();
			xinzuoP1 = null;
		}
		if (xinzuoP2 != null) {
			xinzuoP2.free();
			xinzuoP2 = null;
		}
		if (xinzuoP3 != null) {
			xinzuoP3.free();
			xinzuoP3 = null;
		}
		if (xinzuoP4 != null) {
			xinzuoP4.free();
			xinzuoP4 = null;
		}
		if (tiYanLibao != null) {
			tiYanLibao.free();
			tiYanLibao = null;
		}
		if (libaoShangCheng != null) {
			libaoShangCheng.free();
			libaoShangCheng = null;
		}
		if (saleZheKou != null) {
			saleZheKou.free();
			saleZheKou = null;
		}
		if (xianshiSale != null) {
			xianshiSale.free();
			xianshiSale = null;
		}
		if (saleLibao != null) {
			saleLibao.free();
			saleLibao = null;
		}
		if (tuhaochang != null) {
			tuhaochang.free();
			tuhaochang = null;
		}
		if (pkShengli1 != null) {
			pkShengli1.free();
			pkShengli1 = null;
		}
		if (pkShengli2 != null) {
			pkShengli2.free();
			pkShengli2 = null;
		}
		if (quanS2 != null) {
			quanS2.free();
			quanS2 = null;
		}
		if (quanS1 != null) {
			quanS1.free();
			quanS1 = null;
		}
		if (pkxinxi != null) {
			pkxinxi.free();
			pkxinxi = null;
		}
		if (suo != null) {
			suo.free();
			suo = null;
		}
		if (xunbaopsSprite != null) {
			xunbaopsSprite.free();
			xunbaopsSprite = null;
		}

		if (lijigoumai != null) {
			lijigoumai.free();
			lijigoumai = null;
		}
	}

	// 随机抽奖
	private void chou(final MyImage img, final GNumSprite sp,
	        final MyImgButton cancle, final Group zhongQiuGroup) {
		// This flag blocks a second spin while one is running. The cancel button stays hidden
		// until the end action shows it again.
		if (isChouIng != true) {
			isChouIng = true;
			cancle.setVisible(false);
			float f = getchoujiangRotation(img);
			// The spin lasts the dial time divided by 1000, plus 3 seconds; a dial time of 2000
			// gives 5 seconds.
			img.addAction(Actions.sequence(Actions.rotateBy(f,
			        GMain.payInter.getDialTime() / 1000 + 3, Interpolation.pow3Out),
			GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
				@Override
				public boolean run(float delta, Actor act) {
					isChouIng = false;
					cancle.setVisible(true);
					// choujiangIndex is read only when the spin ends, so whatever sets it must do
					// so before the spin finishes.
					switch (choujiangIndex) {
					case 0:
						hint("获得金币X1000", buyFont, new Color(Color.WHITE), 75);
						break;
					case 1:
						hint("获得钻石X20", buyFont, new Color(Color.WHITE), 75);
						break;
					case 2:
						hint("获得生命接力X10", buyFont, new Color(Color.WHITE), 75);
						break;
					case 3:
						hint("获得金币X500", buyFont, new Color(Color.WHITE), 75);
						break;
					case 4:
						// The draw panel is removed before the gift dialog opens. Both dialog
						// buttons clear isLogin.
						zhongQiuGroup.remove();
						new MyGift(
								MySwitch.isSimId != 2 ? MyGift.getGift()
										: MyGift.gift.czlb, GLayer.top, null) {
							@Override
							public void buttonNo() {
								MyMainMenu.isLogin = false;
							}

							@Override
							public void buttonYes() {
								MyMainMenu.isLogin = false;
								if (MySwitch.isSimId != 2) {
									MyGift.sendGift();
								} else {
									GMessage.send(7);
								}
							}
						}.setSendRemove(true);
						break;
					}
					return true;
				}
			})));
			// One draw is taken off as the spin starts, not when it ends, unless drawing is free.
			// The counter on screen is updated to match.
			if (!MyData.gameData.isFreeChoujiang()) {
				MyData.gameData.setChoujiangcishu(
						MyData.gameData.getChoujiangcishu() - 1);
		        sp.setNum(MyData.gameData.getChoujiangcishu());
			}
		}
	}

	private void chouff(final MyImage img, final MyImgButton cancelButton,
	        final Group zhongQiuGroupfs) {
		// This uses its own flag, separate from isChouIng, so this spin and the one in chou do not
		// block each other.
		if (isChouIngf != true) {
			isChouIngf = true;
			cancelButton.setVisible(false);
			// 3892.5 degrees is ten full turns plus 292.5, so this wheel stops at the same angle
			// every time, after 15 seconds.
			img.addAction(
					Actions.sequence(Actions.rotateBy(3892.5f, 15, Interpolation.pow3Out),
			GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
				@Override
				public boolean run(float delta, Actor act) {
					isChouIngf = false;
					zhongQiuGroupfs.remove();
					initczlbfffff();
					return true;
				}
			})));
		}
	}

	private void chaseHongbao() {
		isChaseHongbao = true;

		// Only these two sprites are freed before the layers are cleared. The other sprites stay
		// as they are.
		if (juqing != null) {
			juqing.free();
			juqing = null;
		}
		if (tiaozhan != null) {
			tiaozhan.free();
			tiaozhan = null;
		}

		GStage.clearAllLayers();
		// The music is always loaded and started, and is then paused if music is off. This way the
		// track is ready when music is turned back on.
		GSound.initMusic("u_bgm.ogg");
		GSound.playMusic();
		// modelType is static, so this mode is still set after this screen is gone.
		modelType = 2;

		if (!MyData.gameData.isMusic())
			GSound.pauseMusic();
		initButtom();
		initRoleChoice(true);
		initMenuBar();
	}

	private int checkDay(Calendar calendar, int oldYear, int oldMonth,
	        int oldDay) {
		int newYear = calendar.get(Calendar.YEAR);
		// Calendar months start at 0, so 1 is added to compare them with the stored 1-based month.
		int newMonth = calendar.get(Calendar.MONTH) + 1;
		int newDay = calendar.get(Calendar.DAY_OF_MONTH);
		if (newYear - oldYear < 2) {
			// Returns 100 once the dates are two or more months apart. Otherwise it counts whole
			// months at the length of the old month and adds the change in day. For example, old
			// month 3 day 30 and new month 4 day 2 give 31 + 2 - 30 = 3.
			if ((newYear - oldYear) * 12 + newMonth - oldMonth < 2) {
				int days = 0;
				if (oldMonth == 1 || oldMonth == 3 || oldMonth == 5
				        || oldMonth == 7 || oldMonth == 8 || oldMonth == 10
				        || oldMonth == 12) {
					days = ((newYear - oldYear) * 12 + newMonth - oldMonth) * 31;
				} else if (oldMonth == 4 || oldMonth == 6 || oldMonth == 8
				        || oldMonth == 9 || oldMonth == 11) {
					days = ((newYear - oldYear) * 12 + newMonth - oldMonth) * 30;
				} else {
					days = ((newYear - oldYear) * 12 + newMonth - oldMonth) * 28;
				}
				days += newDay - oldDay;
				// In the same month this is just newDay - oldDay.
				return days;
			}
		} else
			return 100;

		return 100;

	}



    /**
     * 清除
     */
    private void disposeGroup() {
        if (powerGGroupEx != null) {
            // This group is released with free() rather than remove() and clear().
            powerGGroupEx.free();
            powerGGroupEx = null;
        }
        if (shop != null) {
            shop.remove();
            shop.clear();
            shop = null;
        }
        // hintGroup, teach and menuBar are static. After this runs they are null for every user of
        // the class, not just this screen.
        if (hintGroup != null) {
            hintGroup.remove();
            hintGroup.clear();
            hintGroup = null;
        }
        if (teach != null) {
            teach.remove();
            teach.clear();
            teach = null;
        }
        if (shopBase != null) {
            shopBase.remove();
            shopBase.clear();
            shopBase = null;
        }
        if (act7 != null) {
            act7.clear();
            act7.remove();
            act7 = null;
        }
        if (set != null) {
            set.clear();
            set.remove();
            set = null;
        }
        if (menuBar != null) {
            menuBar.clear();
            menuBar.remove();
            menuBar = null;
        }

        if (medal != null) {
            medal.clear();
            medal.remove();
            medal = null;
        }
        if (ative != null) {
            ative.clear();
            ative.remove();
            ative = null;
        }
        if (bigMapParticle != null) {
            bigMapParticle.clear();
            bigMapParticle.remove();
            bigMapParticle = null;
        }
        if (bigMapButton != null) {
            bigMapButton.clear();
            bigMapButton.remove();
            bigMapButton = null;
        }
        if (bigMap3 != null) {
            bigMap3.clear();
            bigMap3.remove();
            bigMap3 = null;
        }
        if (bigMap2 != null) {
            bigMap2.clear();
            bigMap2.remove();
            bigMap2 = null;
        }
        if (bigMap1 != null) {
            bigMap1.clear();
            bigMap1.remove();
            bigMap1 = null;
        }
        if (bigMap != null) {
            bigMap.clear();
            bigMap.remove();
            bigMap = null;
        }
        if (bigMapStep != null) {
            bigMapStep.clear();
            bigMapStep.remove();
            bigMapStep = null;
        }
        if (petChoiceBase != null) {
            petChoiceBase.clear();
            petChoiceBase.remove();
            petChoiceBase = null;
        }
        if (petEggGroup != null) {
            petEggGroup.clear();
            petEggGroup.remove();
            petEggGroup = null;
        }
        if (petChoice != null) {
            petChoice.clear();
            petChoice.remove();
            petChoice = null;
        }
        if (petEggGroup != null) {
            petEggGroup.clear();
            petEggGroup.remove();
            petEggGroup = null;
        }
        if (group_left != null) {
            group_left.clear();
            group_left.remove();
            group_left = null;
        }
        if (group_right != null) {
            group_right.clear();
            group_right.remove();
            group_right = null;
        }
        if (group_leftUp != null) {
            group_leftUp.clear();
            group_leftUp.remove();
            group_leftUp = null;
        }
        if (itemBuy != null) {
            itemBuy.clear();
            itemBuy.remove();
            itemBuy = null;
        }
        if (giftNumBase != null) {
            giftNumBase.clear();
            giftNumBase.remove();
            giftNumBase = null;
        }
        if (leftHint != null) {
            leftHint.clear();
            leftHint.remove();
            leftHint = null;
        }
        if (rightHint != null) {
            rightHint.clear();
            rightHint.remove();
            rightHint = null;
        }
        if (titlePageGroup != null) {
            titlePageGroup.clear();
            titlePageGroup.remove();
            titlePageGroup = null;
        }
        if (setupButtonDD != null) {
            setupButtonDD.clear();
            setupButtonDD.remove();
            setupButtonDD = null;
        }
        if (bigRankSuo != null) {
            bigRankSuo.clear();
            bigRankSuo.remove();
            bigRankSuo = null;
        }
        if (exp != null) {
            exp.clear();
            exp.remove();
            exp = null;
        }
        if (expGroup != null) {
            expGroup.clear();
            expGroup.remove();
            expGroup = null;
        }
        if (newcomerGroup != null) {
            newcomerGroup.clear();
            newcomerGroup.remove();
            newcomerGroup = null;
        }
        if (group_ChoiceHead != null) {
            group_ChoiceHead.clear();
            group_ChoiceHead.remove();
            group_ChoiceHead = null;
        }
        if (petChoiceArea != null) {
            petChoiceArea.clear();
            petChoiceArea.remove();
            petChoiceArea = null;
        }
        if (petInfoGroup != null) {
            petInfoGroup.clear();
            petInfoGroup.remove();
            petInfoGroup = null;
        }
        if (pkTitle != null) {
            pkTitle.clear();
            pkTitle.remove();
            pkTitle = null;
        }
        if (xunbaoL != null) {
            xunbaoL.clear();
            xunbaoL.remove();
            xunbaoL = null;
        }
        if (xunbaoR != null) {
            xunbaoR.clear();
            xunbaoR.remove();
            xunbaoR = null;
        }
    }

    /***
     * 退出
     */
    public static void exitGame() {
        // While the flag is set, a second back press does nothing. This keeps exit dialogs from
        // stacking on top of each other.
        if (!MyLoading.isPause) {
            System.out.println(MySwitch.isExitGame + "======MySwitch.isExitGame");
            // When this switch is on, the game exits straight away with no confirmation dialog.
            if (MySwitch.isExitGame) {
                GMain.payInter.exit();
                MySwitch.isSDKRanking = false;
            } else {
                MyLoading.isPause = true;
                setPause(true);
                final GGroupEx exitGroup = new GGroupEx();
                GShapeSprite mengBan = new GShapeSprite();
                // The shade covers the whole 848x480 stage and sits under the dialog in the same
                // group. Touches outside the two buttons land on it rather than on the menu below.
                mengBan.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
                mengBan.setColor(mengBanColor);
                // 424,240 is the center of the 848x480 stage.
                MyImage bg = new MyImage(publicAtlas.findRegion("1"), 424, 240, 4);
                MyImage bg1 = new MyImage(publicAtlas.findRegion("1a"), 374, 205, 4);
                // The two buttons are mirrored about x = 374, the same x as bg1: 374 - 98 = 276
                // and 374 + 98 = 472.
                MyImgButton btnNO = new MyImgButton(anniuAtlas.findRegion("2"),
                        anniuAtlas.findRegion("2"), 276, 263, "no", 0);
                MyImgButton btnYES = new MyImgButton(anniuAtlas.findRegion("3"),
                        anniuAtlas.findRegion("3"), 472, 263, "yes", 0);
                exitGroup.addActor(mengBan);
                exitGroup.addActor(bg);
                exitGroup.addActor(bg1);
                exitGroup.addActor(btnNO);
                exitGroup.addActor(btnYES);
                // The mmost layer keeps the dialog above every other layer.
                GStage.addToLayer(GLayer.mmost, exitGroup);
                btnNO.addListener(new MyInputListener() {
                    // Returning true here is what makes scene2d send touchUp to this listener.
                    // Returning false would leave the button dead.
                    @Override
                    public boolean touchDown(InputEvent event, float x,
                                             float y, int pointer, int button) {
                        return true;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y,
                                        int pointer, int button) {
                        System.out.println("确定退出");
                        // Undoes both pause steps taken when the dialog opened, then removes the
                        // dialog.
                        setPause(false);
                        MyLoading.isPause = false;
                        GStage.removeActor(GLayer.mmost, exitGroup);
                    }
                });
                btnYES.addListener(new MyInputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x,
                                             float y, int pointer, int button) {
                        return true;
                    }

                    // This path does not clear the pause flag or remove the dialog, so the game
                    // stays paused while the platform exit runs.
                    @Override
                    public void touchUp(InputEvent event, float x, float y,
                                        int pointer, int button) {
                        GSound.pauseMusic();
                        GMain.payInter.exitYD();
                        if (MySwitch.isHaveBanner)
                            GMain.payInter.updateScore();
                    }
                });
            }
        }
    }

    /**
     * Formats a millisecond span as HH:mm:ss. Hours are not wrapped at 24, so 90,000,000 ms gives
     * "25:00:00" and hours can run past two digits. Example: 3,725,000 ms gives "01:02:05".
     */
    public static String formatTime(long msc) {
        int d, h, m;
        m = 1000 * 60;
        h = m * 60;
        d = h * 24;
        long hours = msc / h;
        long minutes = (msc % h) / m;
        long seconds = (msc % m) / 1000;
        String s1 = (hours < 10 ? "0" : "") + hours + ":";
        String s2 = (minutes < 10 ? "0" : "") + minutes + ":";
        String s3 = (seconds < 10 ? "0" : "") + seconds;
        return s1+s2+s3;
    }

    /**
     * Reads a code from the platform text dialog and grants at most one reward per code number. A
     * negative number means the code was rejected. A number already marked as got only shows a
     * hint, so repeating the same code grants nothing.
     */
    private void getActiveSecret(){
        Gdx.input.getTextInput(new Input.TextInputListener() {
            @Override
            public void input(String text) {
                int num=GSecretUtil.checkNum(text);
                if(num<0){
                    hint("激活码不正确", buyFont, new Color(1, 1, 1, 1), 60.0f);
                }else {
                    if(GSecretUtil.isGiftGet(num)){
                        hint("激活码已兑换", buyFont, new Color(1, 1, 1, 1), 60.0f);
                    }else {
                        if (num == 0) {
                            getJihuoGifts1();
                        } else if (num == 1) {
                            getJihuoGifts2();
                        } else if (num == 2) {
                            getJihuoGifts3();
                        } else if (num == 3) {
                            getJihuoGifts4();
                        } else if (num == 4) {
                            getJihuoGifts5();
                        } else if (num == 5) {
                            getJihuoGifts6();
                        } else if (num == 6) {
                            getJihuoGifts7();
                        } else if (num == 7) {
                            getJihuoGifts8();
                        } else if (num >= 10 && num < 29) {
                            getJihuoGifts4();
                        } else if (num >= 50 && num < 69) {
                            getJihuoGifts5();
                        } else if (num >= 70 && num < 75) {
                            getJihuoGifts9();
                        } else if (num >= 75 && num < 80) {
                            getJihuoGifts10();
                        } else if (num >= 80 && num < 85) {
                            getJihuoGifts11();
                        } else if (num >= 85 && num < 105) {
                            getJihuoGifts12();
                        } else if (num >= 105 && num < 135) {
                            getJihuoGifts13();
                        } else if (num >= 135 && num < 155) {
                            getJihuoGifts14();
                        } else if (num == 156) {
                            getJihuoGifts15();
                        } else if (num >= 157 && num < 177) {
                            getJihuoGifts16();
                        } else if (num == 177) {
                            getJihuoGifts17();
                        } else if (num == 178) {
                            getJihuoGifts18();
                        } else if (num == 179) {
                            getJihuoGifts19();
                        } else if (num == 180) {
                            getJihuoGifts20();
                        }

                        // Marking the code before the save means the redemption flag is written in
                        // the same record as the rewards just added. If these two lines were
                        // dropped, the code could be redeemed again after a restart.
                        GSecretUtil.setGiftGet(num);
                        GRecord.writeRecord(0, MyData.gameData);
                    }
                }
            }

            // Cancelling the dialog changes nothing and saves nothing.
            @Override
            public void canceled() {

            }
        }, "请输入激活码", null, "");
    }

    /**
     * Returns the seconds from str1 to str2. Both strings use the "yyyy-MM-dd HH:mm:ss" pattern in
     * the default time zone. Example: two times one hour apart give 3600. If str2 is earlier than
     * str1, the result is 0.
     */
    public static int getDistanceTimes(String str1, String str2) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date one;
        Date two;
        long day = 0;
        try {
            one = df.parse(str1);
            two = df.parse(str2);
            long time1 = one.getTime();
            long time2 = two.getTime();
            long diff ;
            diff = time2 - time1;
            day = diff;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 先换算成秒再转 int，避免毫秒差值溢出
        return Math.max(0, (int)(day/1000));
    }

    /**
     * The flag is set before the wait view is added.
     */
    private void getHistory(){
        isPWS=true;
        addWait();
    }



    /**
     * Each gift method below only changes MyData.gameData and shows a hint. Saving is left to the
     * caller, which writes the record after the code is marked as got.
     */
    private void getJihuoGifts1(){
        MyData.gameData.setShield(MyData.gameData.getShield() + 1);
        MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+1);
        MyData.gameData.setGold(MyData.gameData.getGold()+1888);
        hint("获得：灵魂燃烧x1,护盾x1,金币x1888", buyFont, new Color(1, 1, 1, 1), 60.0f);
    }

    private void getJihuoGifts2(){
        MyData.gameData.setShield(MyData.gameData.getShield() + 1);
        MyData.gameData.setGold(MyData.gameData.getGold()+888);
        hint("获得：护盾x1,金币x888", buyFont, new Color(1, 1, 1, 1), 60.0f);
    }

    private void getJihuoGifts3(){
        MyData.gameData.setGold(MyData.gameData.getGold()+3888);
        MyData.gameData.setShield(MyData.gameData.getShield() + 2);
        MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+1);
        hint("获得：灵魂燃烧x1,护盾x2,金币x3888", buyFont, new Color(1, 1, 1, 1), 60.0f);
    }

    private void getJihuoGifts4(){
        MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);
        hint("获得：钻石x400", buyFont, new Color(1, 1, 1, 1), 60.0f);
    }

    private void getJihuoGifts20(){
        MyData.gameData.setGold(MyData.gameData.getGold()+3000);
        MyData.gameData.setDiamond(MyData.gameData.getDiamond()+100);
        hint("获得3000金币、钻石X100", buyFont, new Color(1, 1, 1, 1), 60.0f);
    }

    private void getJihuoGifts10(){
        MyData.gameData.setGold(MyData.gameData.getGold()+3888);
        MyData.gameData.setShield(MyData.gameData.getShield() + 1);
        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
        hint("获得：生命接力x1,护盾x1,金币x3888", buyFont, new Color(1, 1, 1, 1), 60.0f);
    }

    private void getJihuoGifts11(){
        MyData.gameData.setGold(MyData.gameData.getGold()+1888);
        MyData.gameData.setShield(MyData.gameData.getShield() + 1);
        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+2);
        hint("获得：生命接力x2,护盾x1,金币x1888", buyFont, new Color(1, 1, 1, 1), 60.0f);
    }

    private void getJihuoGifts12(){
        MyData.gameData.setDiamond(MyData.gameData.getDiamond()+50);
        MyData.gameData.setShield(MyData.gameData.getShield() + 1);
        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
        hint("获得：钻石x50,护盾x1,生命接力x1", buyFont, new Color(1, 1, 1, 1), 60.0f);
    }

    private void getJihuoGifts13(){
        MyData.gameData.setDiamond(MyData.gameData.getDiamond()+20);
        MyData.gameData.setShield(MyData.gameData.getShield() + 1);
        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
        hint("获得：钻石x20,护盾x1,生命接力x1", buyFont, new Color(1, 1, 1, 1), 60.0f);
    }

    private void getJihuoGifts14(){
        MyData.gameData.setDiamond(MyData.gameData.getDiamond()+10);
        MyData.gameData.setShield(MyData.gameData.getShield() + 1);
        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
        hint("获得：钻石x10,护盾x1,生命接力x1", buyFont, new Color(1, 1, 1, 1), 60.0f);
    }

    /**
     * Adds 1000 to each of the five role fragment counters, 0 through 4.
     */
    private void getJihuoGifts15(){
        MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0()+1000);
        MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1()+1000);
        MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2()+1000);
        MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3()+1000);
        MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4()+1000);
        hint("获得所有角色碎片各1000个", buyFont, new Color(1, 1, 1, 1), 60.0f);
    }

    /**
     * Adds 2 to each role fragment counter, plus 888 gold.
     */
    private void getJihuoGifts16(){
        MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0()+2);
        MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1()+2);
        MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2()+2);
        MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3()+2);
        MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4()+2);

        MyData.gameData.setGold(MyData.gameData.getGold()+888);
        hint("获得所有角色碎片各2个，888金币", buyFont, new Color(1, 1, 1, 1), 60.0f);
    }

    private void getJihuoGifts17(){
        MyData.gameData.setGold(MyData.gameData.getGold()+1888);
        MyData.gameData.setShield(MyData.gameData.getShield() + 1);
        MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+1);
        hint("获得1888金币、护盾X1、灵魂燃烧X1", buyFont, new Color(1, 1, 1, 1), 60.0f);
    }

    private void getJihuoGifts18(){
        MyData.gameData.setGold(MyData.gameData.getGold()+2888);
        MyData.gameData.setShield(MyData.gameData.getShield() + 1);
        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
        hint("获得2888金币、护盾X1、生命接力X1", buyFont, new Color(1, 1, 1, 1), 60.0f);
    }

    private void getJihuoGifts19(){
        MyData.gameData.setGold(MyData.gameData.getGold()+3888);
        MyData.gameData.setShield(MyData.gameData.getShield() + 2);
        MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+1);
        hint("获得3888金币、护盾X2、灵魂燃烧X1", buyFont, new Color(1, 1, 1, 1), 60.0f);
    }


	private void getJihuoGifts5() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);
		MyData.gameData.setGold(MyData.gameData.getGold() + 8888);
		MyData.gameData.setPower(MyData.gameData.getPower() + 10);
		MyData.gameData.setShield(MyData.gameData.getShield() + 10);
		MyData.gameData
				.setOpenRelay(MyData.gameData.getOpenRelay() + 5);
		MyData.gameData.setOpenDeathFly(MyData.gameData
				.getOpenDeathFly() + 10);
		hint("200钻,8888金,10能量10灵魂燃烧10护盾5生命接力", buyFont, new Color(1, 1, 1,
				1), 60);
	}

	private void getJihuoGifts6() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 1000000);
		MyData.gameData.setGold(MyData.gameData.getGold() + 9000000);
		MyData.gameData.setPower(MyData.gameData.getPower() + 99);
		MyData.gameData.setShield(MyData.gameData.getShield() + 99);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()
				+ 99);
		MyData.gameData.setOpenDeathFly(MyData.gameData
				.getOpenDeathFly() + 99);
		hint("1000000钻,9000000金,99能量99灵魂燃烧99护盾99生命接力", buyFont,
				new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts7() {
		MyData.gameData.setPower(MyData.gameData.getPower() + 10);
		hint("获得：10能量！", buyFont, new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts8() {
		MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
		MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
		hint("获得：钻石x100、金币x3000", buyFont, new Color(1, 1, 1, 1), 60);
	}
	private void getJihuoGifts9() {
		MyData.gameData.setGold(MyData.gameData.getGold() + 2888);
		MyData.gameData.setShield(MyData.gameData.getShield() +1);
		MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+ 1);
		hint("获得：生命接力x1,护盾x1,金币x2888", buyFont, new Color(1, 1, 1, 1), 60);
	}

	/**
	 * Draws a random reward, applies it to the game data and returns
	 * {reward id, amount or pet id}.
	 **/
	private int[] getLuckDraw1(int index, int intervalmin, int intervalmax) {
		// The 1470 check and the recursive call below redraw with the pet range narrowed to 0–750
		// once 72 owned pets have four or more stars. The recursive call passes 750, so this block
		// cannot run again.
		if (intervalmax == 1470) {
		int num = 0;
		for (int i = 0; i < MyData.gameData.getPetHave().size(); i++) {
			if (MyData.petData.get(MyData.gameData.getPetHave().get(i))
					.getStar() >= 4) 
			{
				num++;
			}
		}
		if (num == 72) {
				index = GTools.getRandom(0, 1100);
				return getLuckDraw1(index, 0, 750);
			}
		}
		// When the count of owned pets under four stars equals 45 (or 44 when getRankOpen()[5] is
		// not 1), the table index is rerolled in 0–950 instead of using the caller's value.
		if (intervalmax == 750) {
			int num = 0;
			for (int i = 0; i < MyData.gameData.getPetHave().size(); i++) {
				if (MyData.petData.get(MyData.gameData.getPetHave().get(i))
						.getStar() < 4) 
				{
					num++;
				}
			}
			if (num == (MyData.gameData.getRankOpen()[5] == 1?45:44)) {
				index = GTools.getRandom(0, 950);
			}
		}
		
		// The same reroll applies when the total number of owned pets equals 117 (or 116).
		if (MyData.gameData.getPetHave().size() == (MyData.gameData.getRankOpen()[5] == 1?117:116)) {
			index = GTools.getRandom(0, 950);
		}
		
		int luckindex = 0;
		int luckDrawId = 0;
		int luckDrawNum = 0;
		int luckPetId = 0;
		// If no band contains index, luckDrawId and luckindex both stay 0. The draw is then
		// treated as reward 0 using the first table entry.
		for (int i = 0; i < MyData.luckData.size(); i++) {
			if (index >= MyData.luckData.get(i).percentMin
					&& index <= MyData.luckData.get(i).percentMax) {
				luckDrawId = MyData.luckData.get(i).id;
				luckindex = i;
				break;
			}
		}
		int[] randomLuckDraw = new int[2];
		switch (luckDrawId) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
			// If b falls in no chance band, the result stays {0, 0} and luckDrawNum stays 0. The
			// amount added below is then zero.
			int b = GTools.getRandom(0, 1000);
			for (int i = 0; i < MyData.luckData.get(luckindex).luck.length; i++) {
				if (b >= MyData.luckData.get(luckindex).luck[i].chanceMin
						&& b <= MyData.luckData.get(luckindex).luck[i].chanceMax) {
					luckDrawNum = MyData.luckData.get(luckindex).luck[i].num;
					randomLuckDraw[0] = luckDrawId;
					randomLuckDraw[1] = luckDrawNum;
					break;
				}
			}
			break;
		case 7:
			// Redraws until isHave reports the pet as not owned, so a pet already in getPetHave()
			// is never returned.
			do {
				int c = GTools.getRandom(intervalmin, intervalmax);
				for (int i = 0; i < MyData.luckData.get(luckindex).luck.length; i++) {
					if (c >= MyData.luckData.get(luckindex).luck[i].chanceMin
							&& c <= MyData.luckData.get(luckindex).luck[i].chanceMax) {
						luckPetId = MyData.luckData.get(luckindex).luck[i].luckPetId;
						randomLuckDraw[0] = luckDrawId;
						randomLuckDraw[1] = luckPetId;
						break;
					}
				}
			} while (isHave(luckPetId));
			break;
		}

		switch (luckDrawId) {
		case 0:
			MyData.gameData.setOpenRelay(MyData.gameData
					.getOpenRelay() + luckDrawNum);
			break;
		case 1:
			MyData.gameData.setOpenSprint(MyData.gameData
					.getOpenSprint() + luckDrawNum);
			break;
		case 2:
			MyData.gameData.setOpenDeathFly(MyData.gameData
					.getOpenDeathFly() + luckDrawNum);
			break;
		case 3:
			MyData.gameData.setShield(MyData.gameData.getShield()
					+ luckDrawNum);
			break;
		case 4:
			MyData.gameData.setPower(MyData.gameData.getPower()
					+ luckDrawNum);
			// Power is shown in the menu bar, so the bar is removed before being rebuilt.
			// Otherwise two bars would be stacked.
			GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
			initMenuBar();
			saveMedalData(9, luckDrawNum);
			break;
		case 5:
			MyData.gameData.setGold(MyData.gameData.getGold()
					+ luckDrawNum);
			goldNumber = MyData.gameData.getGold();
			goldNum.setNum(goldNumber);
			break;
		case 6:
			MyData.gameData.setDiamond(MyData.gameData
					.getDiamond() + luckDrawNum);
			diamondNumber = MyData.gameData.getDiamond();
			diamondNum.setNum(diamondNumber);
			break;
		case 7:
			MyData.gameData.setPetHaveSize(MyData.gameData.getPetHaveSize() + 1);
			MyData.gameData.getPetHave().add(luckPetId);
			MyData.gameData.setPetHave(MyData.gameData.getPetHave());
			MyData.gameData.setPetSelectId(luckPetId);
			saveMedalData(25, 0);
			break;
		}
		// Every draw is saved immediately, whichever reward was applied.
		GRecord.writeRecord(0, MyData.gameData);
		return randomLuckDraw;
	}

	// Returns the first pet from the chosen list that is not owned yet.
	private int getPetId(int type) {
		int petId = 0;
		int i = 0;
		// At least one entry of the chosen array must be unowned. Otherwise i runs past its end.
		do {
			switch (type) {
			case 0:
				petId = petRadom1[i];
				break;
			case 1:
				petId = petRadom2[i];
				break;
			}
			i++;
		} while (isHave(petId));
		return petId;
	}

	private float getchoujiangRotation(MyImage imgChouJiang) {
		float[] choujiangRotation = { 67.5f, 157.5f, 247.5f, 337.5f, 292.5f };
		// The cast truncates a value below 4, so a is 0–3. The fifth angle, 292.5, is picked only
		// when isLogin is set, and it grants nothing.
		int a = (int) (0 + Math.random() * (choujiangRotation.length - 1));
		float b = choujiangRotation[a];
		if (isLogin) {
			b = choujiangRotation[4];
		}
		// Exact float comparison works here because b is always copied from the same literal
		// array.
		if (b == 67.5f) {
			MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
			choujiangIndex = 0;
		} else if (b == 157.5f) {
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
			choujiangIndex = 1;
		} else if (b == 247.5f) {
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()
					+ 10);
			choujiangIndex = 2;
		} else if (b == 337.5f) {
			MyData.gameData.setGold(MyData.gameData.getGold() + 500);
			choujiangIndex = 3;
		} else if (b == 292.5f) {
			choujiangIndex = 4;
		}

		// Adds four full turns so the wheel spins before stopping at b. For example, with a
		// rotation of 400 and b = 67.5, this gives 67.5 + 1440 − 40 = 1467.5.
		return b + 1440 - imgChouJiang.getRotation() % 360;
	}

	public static void initActivityLuckDraw(final boolean isSpecial) {
		MyDrawLotteryGroup mydrawLottery = new MyDrawLotteryGroup(isSpecial);
		if (MySwitch.isRanking) {
			GStage.addToLayer(GLayer.most, mydrawLottery);
		} else {
			GStage.addToLayer(GLayer.top, mydrawLottery);
		}
	}

	public static void hint(String hint, BitmapFont font, Color color,
			float diff) {
		// Only one hint is shown at a time. A new one removes the previous group first.
		if (hintGroup != null) {
			hintGroup.clear();
			hintGroup.remove();
		}
		hintGroup = new GGroupEx();
		hintGroup.setOrigin(424, 110);
		Label.LabelStyle labelStyle = new Label.LabelStyle(font, color);

		final Label hintString = new Label(hint, labelStyle);
		// Centres the label horizontally on x = 424, with its centre at y = 20. diff then raises
		// the whole group.
		hintString.setPosition(
				424 - hintString.getWidth() / 2f,
				240 - hintString.getHeight() / 2f - 220);
		final MyImage base = new MyImage(publicAtlas.findRegion("017"),
				424, 23,
				4);
		hintGroup.setPosition(0, diff);
		SequenceAction sequenceAction = Actions.sequence(
				GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta,
									Actor actor) {
								chengJiu_JieSsuo.create(base.getX(),
										base.getY(), hintGroup);
								return true;

					} 
				}), Actions.delay(2), Actions.repeat(11, Actions.sequence(

						GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta,
									Actor actor) {
								// alpha is static and shared by all hints. It is clamped here and
								// reset to 1 once the hint is removed.
								if (alpha >= 1) {
									alpha = 1;
								}
								hintGroup.setColor(1, 1, 1, alpha);
								alpha -= 0.1;
								return true;
							}
						}), Actions.delay(0.04f))),

				GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						alpha = 1;
						hintGroup.remove();
						base.remove();
						hintString.remove();
						GStage.removeActor(GLayer.most, hintGroup);
						return true;
					}
				}));
		hintGroup.addAction(sequenceAction);
		hintGroup.addActor(base);
		hintGroup.addActor(hintString);
		GStage.addToLayer(GLayer.most, hintGroup);
	}

	private void initActivityCenter() {

		isActivity = true;
		final GShapeSprite menban = new GShapeSprite();
		menban.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		menban.setColor(mengBanColor);
		final Group activityCenter = new Group();
		activityCenter.addActor(menban);
		GStage.addToLayer(GLayer.top, activityCenter);
		final MyImage mengBan1 = new MyImage(activityCenterAtlas.findRegion("003"),
				50f, 0, 0);
		final GGroupEx groupEx = new GGroupEx();
		GClipGroup gClipGroup = new GClipGroup();
		gClipGroup.setClipArea(78, 129, 705, 308);
		gClipGroup.addActor(groupEx);
		// Buttons are spaced 178 apart starting at x = 78. An offset of −890 (5 × 178) puts button
		// 5 at the clip's left edge. No arrows or drag are added in this case.
		if(MySwitch.isMMMB || MyGift.isCaseA ==0){
			groupEx.setPosition(-890, 0);
		}else{if (!MySwitch.openActivity) {
			// Without the activity, button 0 is not created. Shifting by one 178 step brings
			// button 1 to the left edge.
			groupEx.setPosition(-178, 0f);
		}}
		activityCenter.addActor(gClipGroup);
		int index;
		if (MySwitch.openActivity) {
			index = 0;
		}else{
			index = 1;
		}

		for (int i = index; i < 8; i++) {
			MyImgButton buy = new MyImgButton(
					activityCenterAtlas.findRegion(i + "a"),
					activityCenterAtlas.findRegion(i + "a"),
					i * 178 + 78, 129, "room" + i, 0);
			
			// On this branch button 5 is left out, and the buttons after it move left by 178 to
			// close the gap. The drag limit below is narrowed to −534 to match.
			if (MySwitch.isXiaoMi) {
				if(i!=5){
					groupEx.addActor(buy);
				}
				if(i>5){
					buy.setX(buy.getX()-178);
				}
			} else {
				groupEx.addActor(buy);
			}
		}
		MyImgButton close = new MyImgButton(
				publicAtlas.findRegion("039"),
				publicAtlas.findRegion("039"), 718, 54, "close",
				0);
		activityCenter.addActor(mengBan1);
		activityCenter.addActor(close);
		
		if(MySwitch.isMMMB ||MyGift.isCaseA ==0){}else{
			ui_JinJie_JianTou_L.create(40,253, activityCenter);
			ui_JinJie_JianTou_R.create(825,253, activityCenter);
			if (MySwitch.openActivity) {
				groupEx.addListener(moveXDrag(groupEx, 0f,MySwitch.isXiaoMi?-534: -712f, 178f));
			} else {
				groupEx.addListener(moveXDrag(groupEx, -178f,
						-712f, 178f));
			}
		}

		activityCenter.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// touchUp is only delivered to a listener that returned true from touchDown. So
				// only presses that start on a button are handled.
				if (event.getTarget() instanceof MyImgButton) {
					return true;
				}
				
				return false;
			}

			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// A release that ends a drag is consumed here and does not trigger a button.
				if (isPetChoiceDragged) {
					isPetChoiceDragged = false;
				} else {
					Actor target = event.getTarget();
					if (target.getName().equals("room0")) {
						initEndlessFont();
					}
					if (target.getName().equals("room1")) {
						MyMainMenu.this.initEndless();
					}
					if (target.getName().equals("room2")) {
						MyMainMenu.this.initBossOrChaseHongBaoPattern(true);
					}
					if (target.getName().equals("room3")) {
						MyMainMenu.this.initBossOrChaseHongBaoPattern(false);
					}
					if (target.getName().equals("room4")) {
						MyMainMenu.this.initFirstCharge();
					}
					if (target.getName().equals("room5")) {
						initRoleGift(false);
					}
					if (target.getName().equals("room6")) {
						initMountGift();
					}
					if (target.getName().equals("room7")) {
						modelType = 1;
						// Music is started and then paused at once if it is switched off, so the
						// new track is loaded either way.
						GSound.initMusic("bigmap.ogg");
						GSound.playMusic();
						if (!MyData.gameData.isMusic()) {
							GSound.pauseMusic();
						}
						// Layers are cleared before the big-map UI is rebuilt. The particle
						// sprites are freed afterwards and nulled so they are not freed twice.
						GStage.clearAllLayers();
						initMenuBar();
						initLuckDraw();
						initBigMap();
						if (juqing != null) {
							juqing.free();
							juqing = null;
						}
						if (tiaozhan != null) {
							tiaozhan.free();
							tiaozhan = null;
						}
					}
					if (target.getName().equals("close")) {
						isActivity = false;
						GStage.removeActor(GLayer.top, activityCenter);
						activityCenter.remove();
						activityCenter.clear();
					}
				}
			}

		});
	}


	/**
	 * Builds the activity panel on the top layer. When isMenu is true, closing it rebuilds the
	 * bottom menu; otherwise closing only clears the top layer.
	 */
	private void initAtive(boolean isMenu){
		//isMenu为true时，返回后重建底栏菜单
		if(isMenu)
			keyId = 5;
		ative = new GGroupEx();
		// Starts one screen height (480) below the view and slides up to y=10 in 0.3s.
		ative.setPosition(0, -480);

		GShapeSprite menban = new GShapeSprite();
		// The full-screen mask is added to the top layer outside ative, so clearing the top layer
		// on close removes both.
		menban.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		menban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, menban);
		 
		MyImage beijing = new MyImage(publicAtlas.findRegion("011"),424,240,4,true);
		
		MyImage  biaoti = new MyImage(giftAtlas.findRegion("013"),424,365-215,4,true);
		
		MyImage  xuanzhong = new MyImage(giftAtlas.findRegion("005"),424,281,4,true);
		
		MyImgButton back = new MyImgButton(anniuAtlas.findRegion("001"),anniuAtlas.findRegion("001"),357,365, "back", 0);
		
		MyImage qianyule = new MyImage(giftAtlas.findRegion("012"),193,178,0);
		
		petbg = particle_petbj.create(635,365-178, ative);
		petbg.setScale(0.3f);
		
		MyImage pic = new MyImage(publicAtlas.findRegion("002"),595,365-208,0);
		pic.setScale(0.77f);
		
		MyNumber huoyuedian = new MyNumber(giftAtlas.findRegion("009"),465,161,0,0,MyData.gameData.getActiveValue(),10);
		
		MyImage zhijindiao = new MyImage(giftAtlas.findRegion("004"),194,179,0);
		//经验条
		if (MyData.gameData.getActiveValue()<600) {
			zhijindiao.setClipArea(giftAtlas.findRegion("004").getRegionX(),
					giftAtlas.findRegion("004").getRegionY()-giftAtlas.findRegion("004").getRegionHeight(),
					(MyData.gameData.getActiveValue()%100/100f)*zhijindiao.getWidth(), zhijindiao.getHeight());
		}
		// Shows value % 100. At exactly 600 that would read 0, so it is forced to 100 below.
		MyNumber shengdao = new MyNumber(giftAtlas.findRegion("008"),351,182,2,0,MyData.gameData.getActiveValue()%100,10);
		if (MyData.gameData.getActiveValue() == 600) {
			shengdao.setNum(100);
		}
		MyImage xia = new MyImage(giftAtlas.findRegion("007"),366,182,0);
		
		MyNumber totallevel = new MyNumber(giftAtlas.findRegion("008"),376,182,0,0,100,10);
		
		ative.addActor(beijing);
		ative.addActor(biaoti);
		ative.addActor(xuanzhong);
		ative.addActor(back);
		ative.addActor(qianyule);
		ative.addActor(petbg);
		ative.addActor(pic);
		ative.addActor(huoyuedian);
		ative.addActor(zhijindiao);
		ative.addActor(shengdao);
		ative.addActor(xia);
		ative.addActor(totallevel);

		ative.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				// Only a MyImgButton target claims the touch, so touchUp below fires only for
				// buttons.
				return event.getTarget() instanceof MyImgButton;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				// Only the first pointer acts, so a second finger cannot trigger the button twice.
				if (event.getPointer() == 0) {
					Actor target = event.getTarget();

					if(target.getName().equals("back")){
						GSound.playSound("u_cancel.ogg");
						changeAtiveAction();

						// Waits 0.4s after changeAtiveAction before clearing the top layer. The
						// same delay instance is used in whichever sequence is queued.
						DelayAction action1 = Actions.delay(0.4f);
						SequenceAction action = Actions.sequence(action1,
								GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										GStage.clearLayer(GLayer.top);
										initBeginBottom(true);

										// Restores the side panels only in the case where the exit
										// path animated them away.
										if (modelType == 1&&rankId!=0) {
												rightAddition(rankId);
												leftAddition();
										}
										return true;
									}
								}));

						Action action_2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.top);
								return true;
							}
						});

						if (isMenu)
							ative.addAction(action);
						else
							ative.addAction(Actions.sequence(action1,action_2));
					}

				}
			}

		});

		MoveToAction moveToAction = Actions.moveTo(0, 10f, 0.3f, Interpolation.pow5Out);
		ative.addAction(moveToAction);

		GStage.addToLayer(GLayer.top, ative);
	}

	/**
	 * Rebuilds the bottom menu. The old act7 is removed first so its listener does not stack with
	 * the new one. bottomMein must assign act7, because the listener is added to it next.
	 */
	private void initBeginBottom(boolean isDes){
		keyId = 1;

		if(act7!=null){
			act7.remove();
			act7.clear();
		}
		bottomMein();

		act7.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				Actor target = event.getTarget();

				//判断是否为按钮
				return ((target.getName()!=null)&&(target.getName().equals("gift")
						||target.getName().equals("car")
						||target.getName().equals("pet")
						||target.getName().equals("character")))
						||target instanceof MyImgButton;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				// A release that ends a drag only clears the flag and triggers no button.
				if(isBeginDragged){
					isBeginDragged = false;
				}else if (event.getPointer() == 0) {
					Actor target = event.getTarget();

					if(target.getName().equals("character")){
						GSound.playSound("u_buttom.ogg");
						// Character and car share unlock flag 2. Pet uses flag 3.
						if (MyData.gameData.getUnlock()[2]==0){
							System.out.println("点击开始" );
							title(2);
						}else{
							DelayAction action1 ;
							// In modelType 1 with rankId 0 there are no side panels to animate
							// away, so the wait is only 0.1s. Otherwise it is 0.3s after the exit
							// animations.
							if (modelType == 1) {
								if (rankId != 0) {
									changeLeftAddition();
									changeRightAddition();
									action1 = Actions.delay(0.3f);
								}else {
									action1 = Actions.delay(0.1f);
								}
							}else {
								changeLeftAddition();
								changeMedalAction();
								action1 = Actions.delay(0.3f);
							}
							changeBeginBottom();

							SequenceAction action = Actions.sequence(action1,
									GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									// Clears the map and sprite layers only after the delay, so
									// the exit animations stay visible.
									GStage.clearLayer(GLayer.map);
									GStage.clearLayer(GLayer.sprite);
									initRoleChoice(false);
									return true;
								}
							}));
							act7.addAction(action);
						}
					}
					if(target.getName().equals("pet")){
						GSound.playSound("u_buttom.ogg");
						if (MyData.gameData.getUnlock()[3]==0){
							title(4);
						}else{
							DelayAction action1 ;
							if (modelType == 1) {
								if (rankId != 0) {
									changeLeftAddition();
									changeRightAddition();
									action1 = Actions.delay(0.3f);
								}else {
									action1 = Actions.delay(0.1f);
								}
							}else {
								changeLeftAddition();
								changeMedalAction();
								action1 = Actions.delay(0.3f);
							}
							changeBeginBottom();
							SequenceAction action = Actions.sequence(action1,
									GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.map);
									GStage.clearLayer(GLayer.sprite);
									initPetChoice(true);
									return true;
								}
							}));
							act7.addAction(action);
						}

					}

					if(target.getName().equals("car")){
						GSound.playSound("u_buttom.ogg");
						if (MyData.gameData.getUnlock()[2]==0){
							title(2);
						}else{
							DelayAction action1 ;
							if (modelType == 1) {
								if (rankId != 0) {
									changeLeftAddition();
									changeRightAddition();
									action1 = Actions.delay(0.3f);
								}else {
									action1 = Actions.delay(0.1f);
								}
							}else {
								changeLeftAddition();
								changeMedalAction();
								action1 = Actions.delay(0.3f);
							}
							changeBeginBottom();
							SequenceAction action = Actions.sequence(action1,
									GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.map);
									GStage.clearLayer(GLayer.sprite);
									initMountChoice(true);
									return true;
								}
							}));
							act7.addAction(action);
						}
					}
					if(target.getName().equals("set")){
						GSound.playSound("u_btn_click.ogg");
						DelayAction action1;
						if (modelType == 1) {
								if (rankId != 0) {
									changeLeftAddition();
									changeRightAddition();
									action1 = Actions.delay(0.3f);
								}else {
									action1 = Actions.delay(0.1f);
								}
						}else {
							changeLeftAddition();
							changeMedalAction();
							action1 = Actions.delay(0.3f);
						}
						changeBeginBottom();
						SequenceAction action = Actions.sequence(action1,
	                            GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
	                        @Override
	                        public boolean run(float delta, Actor actor) {
		                    	// Settings clears only the sprite layer; the map layer stays.
		                    	GStage.clearLayer(GLayer.sprite);
		                    	initSet(false);
		                        return true;
		                    }
	                    }));
						act7.addAction(action);
					}
					if (target.getName().equals("haohualibao")) {
						GSound.playSound("u_buttom.ogg");
						// The gift pack screen uses a fixed 0.2s delay and does not animate the
						// side panels.
						SequenceAction action = Actions.sequence(Actions.delay(0.2f),
								GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.sprite);
								shop(true, 2);
								return true;
							}
						}));
						changeBeginBottom();
						act7.addAction(action);
					}
					if (target.getName().equals("achievement")) {
						GSound.playSound("u_btn_click.ogg");
						// Opens immediately without hiding the bottom menu.
						initMedal(true);
					}

					//礼盒：没有礼物时进入活跃界面，否则领取礼物
					if(target.getName().equals("gift")){
						// The side panel exit animations start even when a gift is then claimed
						// directly.
						DelayAction action1;
						if (modelType == 1) {
							if (rankId != 0) {
								changeLeftAddition();
								changeRightAddition();
								action1 = Actions.delay(0.3f);
							}else {
								action1 = Actions.delay(0.1f);
							}
						}else {
							changeLeftAddition();
							changeMedalAction();
							action1 = Actions.delay(0.3f);
						}
						SequenceAction action = Actions.sequence(action1,
								GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.map);
								GStage.clearLayer(GLayer.sprite);
								initAtive(true);
								return true;
							}
						}));
						// With no gifts, opens the activity panel after the delay. With gifts,
						// claims at once. A negative count does nothing.
						if (MyData.gameData.getGiftNum() == 0) {
							GSound.playSound("u_btn_click.ogg");
							changeBeginBottom();
							act7.addAction(action);
						}else if (MyData.gameData.getGiftNum() > 0) {
							GSound.playSound("u_open_treasure.ogg");
							GStage.clearLayer(GLayer.map);
							initGetGift(true);
						}

					}
				}
			}
		});
		
		if (isDes) {
			// Starts 200 units up and slides to 0 in 0.5s.
			act7.setPosition(0, 200);
			MoveToAction des_moveToAction = Actions.moveTo(0, 0, 0.5f,Interpolation.pow5Out);
			act7.addAction(des_moveToAction);
		}
	}



    /**
     * Builds every layer of the big map and adds them to the bottom layer. The atlases,
     * bigMapTexture, bigMapTextureBase and all particle systems, including particle_xunbao, must
     * be loaded first, because nothing here checks them for null. getRankOpen() must hold at least
     * 62 entries, since the loops read up to index 61.
     */
    private void initBigMap() {
        bigMap = new GGroupEx();
        bigMap1 = new GGroupEx();
        bigMap2 = new GGroupEx();
        bigMap3 = new GGroupEx();
        bigMapButton = new GGroupEx();
        bigMapStep = new GGroupEx();
        bigMapParticle = new GGroupEx();

        // Finds the frontier rank: the last open rank whose next rank is still closed. If no rank
        // matches, mapX keeps whatever value the field already held, because it is not reset here.
        for (int i = 0; i < 60; i++) {
            if (MyData.gameData.getRankOpen()[i] == 1 && MyData.gameData.getRankOpen()[i + 1] == 0) {
                System.out.println("wwwwwww" +MyData.bigMapPlace.get(i * 2 + 1)==null);
                System.out.println("qqqqqq" +MyData.bigMapPlace ==null);
                mapX = MyData.bigMapPlace.get(i * 2 + 1).getX();
                break;
            }
        }
        // Capping mapX at 6278 caps the scroll offset at 6278 - 600 = 5678.
        if (mapX >= 6278) {
            mapX = 6278;
        }
        // The scroll offset is mapX - 600, never negative, so the frontier sits about 600 px from
        // the left edge. The step, button and particle layers move with bigMap by the full offset.
        bigMap.setPosition(bigMap.getX() - Math.max(0, mapX - 600), 0);
        bigMapStep.setPosition(bigMapStep.getX() - Math.max(0, mapX - 600), 0);
        bigMapButton.setPosition(bigMapButton.getX() - Math.max(0, mapX - 600), 0);
        // The background layers scroll slower for parallax. With mapX = 1600 the offset is 1000,
        // so bigMap1 moves about 88, bigMap2 about 391 and bigMap3 525.
        bigMap1.setPosition((float) (bigMap1.getX() - Math.max(0, mapX - 600) * 0.08799299), 0);
        bigMap2.setPosition((float) (bigMap2.getX() - Math.max(0, mapX - 600) * 0.39123576), 0);
        bigMap3.setPosition((float) (bigMap3.getX() - Math.max(0, mapX - 600) * 0.525), 0);
        bigMapParticle.setPosition(bigMapParticle.getX() - Math.max(0, mapX - 600), 0);

        GAssetsManager.getTextureRegion("001.jpg");
        MyImage bj_yuns = new MyImage("001.jpg", 0, 0, 0);
        bigMap1.addActor(bj_yuns);

        //底层云
        MyImage yun1 = new MyImage(bigMapTextureBase.findRegion("006"), 35, 363, 0, true);
        MyImage yun2 = new MyImage(bigMapTextureBase.findRegion("007"), 87, 0, 0, true);
        MyImage yun3 = new MyImage(bigMapTextureBase.findRegion("008"), 724, 0, 0, true);
        MyImage yun4 = new MyImage(bigMapTextureBase.findRegion("009"), 444, 243, 0, true);
        MyImage yun5 = new MyImage(bigMapTextureBase.findRegion("010"), 918, 210, 0, true);
        MyImage yun6 = new MyImage(bigMapTexture.findRegion("s056"), 778, 16, 0, true);

        MyImage yun7 = new MyImage(bigMapTextureBase.findRegion("002"), 1308, 0, 0, true);
        MyImage yun8 = new MyImage(bigMapTextureBase.findRegion("000"), 1768, 80, 0, true);
        MyImage yun9 = new MyImage(bigMapTextureBase.findRegion("001"), 2508, 70, 0, true);
        MyImage yun10 = new MyImage(bigMapTextureBase.findRegion("003"), 1900, 68, 0, true);
        MyImage yun11 = new MyImage(bigMapTextureBase.findRegion("004"), 2508, 0, 0, true);
        MyImage yun12 = new MyImage(bigMapTextureBase.findRegion("005"), 2238, 100, 0, true);


        // The order in which actors are added is their draw order, so yun9, added last, draws
        // above the others.
        bigMap2.addActor(yun1);
        bigMap2.addActor(yun2);
        bigMap2.addActor(yun3);
        bigMap2.addActor(yun4);
        bigMap2.addActor(yun5);
        bigMap2.addActor(yun6);
        bigMap2.addActor(yun7);
        bigMap2.addActor(yun10);
        bigMap2.addActor(yun8);
        bigMap2.addActor(yun11);
        bigMap2.addActor(yun12);
        bigMap2.addActor(yun9);


        //顶层云
        for (int i = 2; i < 8; i++) {
            MyImage xzyun = new MyImage(bigMapTexture.findRegion("a00" + i), (i - 2) * 600 + 270, 30, 0, true);

            switch (i) {
                case 2:
                    xinzuoP1 = xinzuo1.create(xzyun.getX() + xzyun.getWidth() / 2, xzyun.getY() + xzyun.getHeight() / 2, bigMap3);
                    break;
                case 3:
                    xinzuoP2 = xinzuo2.create(xzyun.getX() + xzyun.getWidth() / 2, xzyun.getY() + xzyun.getHeight() / 2, bigMap3);
                    break;
                case 4:
                    xinzuoP3 = xinzuo3.create(xzyun.getX() + xzyun.getWidth() / 2, xzyun.getY() + xzyun.getHeight() / 2, bigMap3);
                    break;
                case 5:
                    xinzuoP4 = xinzuo4.create(xzyun.getX() + xzyun.getWidth() / 2, xzyun.getY() + xzyun.getHeight() / 2, bigMap3);
                    break;
            }

            bigMap3.addActor(xzyun);
        }

        String png;

        int buyRoleTarget = 0; //buy职业id
        int is1 = 0, is2 = 0;
        String roleImg = null;
        int pet = 0;
        MyImage buyRoleButton = null; //buy购买角色

        // Maps the first closed rank index i to its group of ten, using (i - 1) / 10 + 1. For
        // example, i = 10 gives 1, i = 11 gives 2, and i = 0 gives 1 because Java truncates toward
        // zero.
        for (int i = 0; i < 62; i++) {
            if (MyData.gameData.getRankOpen()[i] == 0) {
                buyRoleTarget = (i - 1) / 10 + 1;
                break;
            }
        }

        switch (buyRoleTarget) {
            case 1:
                roleImg = "jieluoni1";
                break;
            case 2:
                roleImg = "yinsaiketasi1";
                break;
            case 3:
                roleImg = "hundunjinghua1";
                break;
            case 4:
                roleImg = "kuluonuomu1";
                break;
            case 5:
                roleImg = "jiazuote1";
                break;
            case 6:
                roleImg = "zuoge1";
                break;
        }

        // bigMapPlace index target*20 - 1 equals (target*10 - 1)*2 + 1, which is the button slot
        // of the tenth rank of that group. For targets above 6, roleImg and buyRoleButton stay
        // null.
        if (buyRoleTarget <= 6) {
            buyRoleButton = new MyImage(petRole.findRegion(roleImg), MyData.bigMapPlace.get(buyRoleTarget * 20 - 1).getX() + 35, MyData.bigMapPlace.get(buyRoleTarget * 20 - 1).getY() + 35, 5, true);
            // A bottom-centre origin makes scaling shrink the image toward its base.
            buyRoleButton.setOrigin(buyRoleButton.getWidth() / 2, buyRoleButton.getHeight());
            buyRoleButton.setScale(0.76f);
        }


        // pet is the first closed rank index. Index pet*2 - 1 is the button slot of rank pet - 1,
        // which is the frontier rank.
        for (int i = 0; i < 62; i++) {
            if (MyData.gameData.getRankOpen()[i] == 0) {
                pet = i;
                break;
            }
        }

        String petImg = null; //添加宠物蛋

        switch (pet) {
            case 5:
                petImg = "tama1";
                break;
            case 15:
                petImg = "dijiarugu1";
                break;
            case 25:
                petImg = "luobeilage1";
                break;
            case 35:
                petImg = "yaligaila1";
                break;
            case 45:
                petImg = "badun1";
                break;
            case 55:
                petImg = "geerzan1";
                break;
            default:
                petImg = "tama1";
                break;
        }

        MyImage petButton = new MyImage(petRole.findRegion(petImg), MyData.bigMapPlace.get(pet * 2 - 1).getX() + 35, MyData.bigMapPlace.get(pet * 2 - 1).getY() + 35, 5, true);
        petButton.setScale(0.5f);
        petButton.setOrigin(petButton.getWidth() / 2, petButton.getHeight());

        System.err.println("MyData.gameData.isPlayCg()::"+MyData.gameData.isPlayCg());
        System.err.println("MyData.gameData.isGetXSlibao()::"+MyData.gameData.isGetXSlibao());
        //教学
        if (MyData.gameData.isPlayCg() && (!MyData.gameData.isGetXSlibao())) {
            System.err.println("0000-----");
            addTeachTYLB();
        }

        // In each teaching step, if progress already shows the step was passed, the step is marked
        // done instead of being shown.
        if (MyData.gameData.isGetXSlibao() && (!MyData.gameData.isFinishTeachFirstRank())) {
            if (MyData.gameData.getRankOpen()[1] == 1) {
                MyData.gameData.setFinishTeachFirstRank(true);
            } else {
                addTeachRankBegin(1);
            }

        }
        /**  教学    */
        if (MyData.gameData.isFinishTeachSecondRank() && (!MyData.gameData.isRoleUp())) {
            if (MyData.gameData.getRoleLev_0() > 1) {
                MyData.gameData.setRoleUp(true);
            } else {
                System.out.println("教学。。。。。1");
                // When autoAddGift returns true, the role gift opens only while the frontier is
                // rank index 2 and not every role is bought.
                if(!MyGift.autoAddGift()){
                    title(2);
                }else{
                    addXRoleEnergy = true;
                    if(!MyMainMenu.isRoleAllBuy()){
                        if(addXRoleEnergy) {
                            if(MyData.gameData.getRankOpen()[2] == 1 && MyData.gameData.getRankOpen()[3] == 0){
                                initRoleGift(addXRoleEnergy);
                            }
                        }
                    }
                }
            }

        }
        if (MyData.gameData.isRoleUp() && (!MyData.gameData.isMainQuestTeach())) {
            if (MyData.gameData.getMainQusetId() > 1) {
                MyData.gameData.setMainQuestTeach(true);
            } else {
                addTeachMainQuest();
            }
        }
        if (MyData.gameData.isFinishTeachThirdRank() && (!MyData.gameData.isPetTeach())) {
            if (MyData.gameData.getPetHave().indexOf(18) != -1) {
                MyData.gameData.setPetTeach(true);
            } else {
                title(6);
            }
        }


        // The loop runs i up to 59 and reads index i + 1, up to 60. is1 marks a just-opened
        // frontier that starts a group of ten (rank numbers 1, 11, 21 and so on), and is2 marks
        // any other frontier. Both flags are set before their use further on in the same
        // iteration.
        for (int i = 0; i < 60; i++) {
            if (MyRank.isRankJustOpen && MyData.gameData.getRankOpen()[i] == 1 && MyData.gameData.getRankOpen()[i + 1] == 0) {
                if (((i + 1) % 10) == 1) {
                    is1 = 1;
                } else if ((i + 1) % 10 != 1) {
                    is2 = 1;
                }
            }

            // This fires only once, because it sets playCg, and the change is saved to record 0
            // right away.
            if (MyData.gameData.getRankOpen()[0] == 1 && MyData.gameData.getRankOpen()[1] == 0 && (!MyData.gameData.isPlayCg())) {
                is1 = 1;
                MyData.gameData.setPlayCg(true);
                GRecord.writeRecord(0, MyData.gameData);
            }

            // bigMapPlace pairs each rank: index i*2 holds the stair leading to rank i and index
            // i*2 + 1 holds its button. The highest index read is 119.
            png = MyData.bigMapPlace.get(i * 2 + 1).getImgName();
            MyImage level = new MyImage(buyItemAtlas.findRegion(png), MyData.bigMapPlace.get(i * 2 + 1).getX(), MyData.bigMapPlace.get(i * 2 + 1).getY(), 0, true);
            // The number shows the 1-based rank, centred on the button and 21 px below its middle.
            MyNumber levelNum = new MyNumber(bigMapTexture.findRegion("s055"), level.getWidth() / 2 + level.getX(), level.getHeight() / 2 + level.getY() - 21, 4, 0, i + 1, 10);

            // Star counts of 1 to 3 draw that many stars. Any other value draws none.
            switch (MyData.gameData.getRankStar()[i]) {
                case 1:
                    MyImage star1 = new MyImage(bigMapTexture.findRegion("s052"), level.getX() + 3, level.getY() + 48, 0, true);
                    bigMapButton.addActor(star1);
                    break;
                case 2:
                    MyImage star2_1 = new MyImage(bigMapTexture.findRegion("s052"), level.getX() + 3, level.getY() + 48, 0, true);
                    MyImage star2_2 = new MyImage(bigMapTexture.findRegion("s053"), level.getX() + 25, level.getY() + 52, 0, true);
                    bigMapButton.addActor(star2_1);
                    bigMapButton.addActor(star2_2);
                    break;
                case 3:
                    MyImage star3_1 = new MyImage(bigMapTexture.findRegion("s052"), level.getX() + 3, level.getY() + 48, 0, true);
                    MyImage star3_2 = new MyImage(bigMapTexture.findRegion("s053"), level.getX() + 25, level.getY() + 52, 0, true);
                    MyImage star3_3 = new MyImage(bigMapTexture.findRegion("s054"), level.getX() + 47, level.getY() + 48, 0, true);
                    bigMapButton.addActor(star3_1);
                    bigMapButton.addActor(star3_2);
                    bigMapButton.addActor(star3_3);
                    break;
            }


            MyImage levelNext = null;
            if (i != 0) {  //不包括第1个楼梯
                String png2 = MyData.bigMapPlace.get(i * 2).getImgName();
                levelNext = new MyImage(bigMapTexture.findRegion(png2), MyData.bigMapPlace.get(i * 2).getX(), MyData.bigMapPlace.get(i * 2).getY(), 0, true);


                // Only the frontier stair animates, and only when the rank has just opened.
                if (MyData.gameData.getRankOpen()[i] == 1 && MyData.gameData.getRankOpen()[i + 1] == 0) {
                    if (is1 != 0) {
                        addStepAction(levelNext, png2, true);
                    } else if (is2 != 0) {
                        addStepAction(levelNext, png2, false);
                    }
                }

                bigMapStep.addActor(levelNext);
            }

            if (MyData.gameData.getRankOpen()[i] == 1 && MyData.gameData.getRankOpen()[i + 1] == 0) {

                if (is1 != 0) {
                    addBossRankAction(buyRoleButton, png, i + 1);
                    addNormalRankAction(level, png, true, false);
                    addRankNumAction(levelNum, level, true, i == 0);
                } else if (is2 != 0) {
                    // Only rank numbers divisible by 10 pass true as the last argument.
                    if ((i + 1) % 10 == 0) {
                        addNormalRankAction(level, png, false, true);
                    } else if ((i + 1) % 5 == 0) {
                        addNormalRankAction(level, png, false, false);
                    } else {
                        addNormalRankAction(level, png, false, false);
                    }
                    addRankNumAction(levelNum, level, false, i == 0);
                }
            }

            // At the first rank of groups 2 to 6, if that big rank is still locked, a lock is
            // drawn on it, but not while the rank is still animating open.
            if ((i == 10 || i == 20 || i == 30 || i == 40 || i == 50) && MyData.gameData.getBigRankOpen()[i / 10] == 0
                    && MyData.gameData.getRankOpen()[i] == 1 && MyData.gameData.getRankOpen()[i + 1] == 0 && (!MyRank.isRankJustOpen)) {
                addBigRankSuo(level, levelNum);
            }

            bigMapButton.addActor(level);


            // For closed ranks, the stair switches to its region name plus "1" and the button to
            // "m007". levelNext is not null here because i is not 0.
            if (MyData.gameData.getRankOpen()[i] == 0 && i != 0) {
                levelNext.setTextureRegion(bigMapTexture.findRegion(MyData.bigMapPlace.get(i * 2).getImgName() + "1"));
                level.setTextureRegion(buyItemAtlas.findRegion("m007"));
            } else if ((i == 4 || i == 14 || i == 24 || i == 34 || i == 44 || i == 54) && MyData.gameData.getRankOpen()[i] == 1 && MyData.gameData.getRankOpen()[i + 1] == 0) {
                // the pet egg is shown here instead of the rank number
            } else if ((i + 1) / 10 != buyRoleTarget) {
                bigMapButton.addActor(levelNum);
            }
            if (MyData.gameData.getRankOpen()[i] == 1 && MyData.gameData.getRankOpen()[i + 1] == 0) {
                // There is only one frontier, so pointhelo is assigned at most once.
                pointhelo = particle_pointhelo.create(level.getX() + level.getWidth() / 2, level.getY() + level.getHeight() / 2 - 10, bigMapParticle);
            }

            // The pet egg sits on frontier ranks 5, 15 and so on up to 55. After a plain rank
            // unlock it starts at scale 0 and grows to 0.5 over 0.5 s after a 1.8 s delay.
            if ((i == 4 || i == 14 || i == 24 || i == 34 || i == 44 || i == 54) && MyData.gameData.getRankOpen()[i] == 1 && MyData.gameData.getRankOpen()[i + 1] == 0) {
                if (is2 != 0) {
                    petButton.setScale(0.0f);
                    ScaleToAction petAction = Actions.scaleTo(0.5f, 0.5f, 0.5f, Interpolation.swingOut);
                    petButton.addAction(Actions.sequence(Actions.delay(1.8f), petAction));
                }
                bigMapButton.addActor(petButton);
            }
        }
        if (MyData.gameData.getRankOpen()[60] != 1) {
            bigMapButton.addActor(buyRoleButton);
        }
        // This is an empty actor covering the whole 6553 x 480 map, so bigMap's listener receives
        // touches anywhere on the map.
        map = new Actor();
        map.setBounds(0, 0, 6553, 480);
        bigMap.addActor(map);

        bigMap.addListener(bigMapListener);

        // Idle clouds cover every group from the first locked group onward. For example, if rank
        // 30 is the first closed group start, clouds appear at 3740, 4750 and 5770.
        if (MyData.gameData.getRankOpen()[10] == 0) {
            yun_daiji1 = yun_daiji.create(1500, 240, bigMap);
            yun_daiji2 = yun_daiji.create(2630, 240, bigMap);
            yun_daiji3 = yun_daiji.create(3740, 240, bigMap);
            yun_daiji4 = yun_daiji.create(4750, 240, bigMap);
            yun_daiji5 = yun_daiji.create(5770, 240, bigMap);
        } else if (MyData.gameData.getRankOpen()[20] == 0) {
            yun_daiji2 = yun_daiji.create(2630, 240, bigMap);
            yun_daiji3 = yun_daiji.create(3740, 240, bigMap);
            yun_daiji4 = yun_daiji.create(4750, 240, bigMap);
            yun_daiji5 = yun_daiji.create(5770, 240, bigMap);
        } else if (MyData.gameData.getRankOpen()[30] == 0) {
            yun_daiji3 = yun_daiji.create(3740, 240, bigMap);
            yun_daiji4 = yun_daiji.create(4750, 240, bigMap);
            yun_daiji5 = yun_daiji.create(5770, 240, bigMap);
        } else if (MyData.gameData.getRankOpen()[40] == 0) {
            yun_daiji4 = yun_daiji.create(4750, 240, bigMap);
            yun_daiji5 = yun_daiji.create(5770, 240, bigMap);
        } else if (MyData.gameData.getRankOpen()[50] == 0) {
            yun_daiji5 = yun_daiji.create(5770, 240, bigMap);
        }
        // Cleared here so the unlock animations above play only once.
        MyRank.isRankJustOpen = false;



        // Added from back to front: slow background first, and bigMap with its touch actor last.
        GStage.addToLayer(GLayer.bottom, bigMap1);
        GStage.addToLayer(GLayer.bottom, bigMap2);
        GStage.addToLayer(GLayer.bottom, bigMap3);
        GStage.addToLayer(GLayer.bottom, bigMapParticle);
        GStage.addToLayer(GLayer.bottom, bigMapStep);
        GStage.addToLayer(GLayer.bottom, bigMapButton);
        GStage.addToLayer(GLayer.bottom, bigMap);


        MyImgButton bigMapXunBao = new MyImgButton(publicAtlas.findRegion("xunbao"), publicAtlas.findRegion("xunbao"), 720, 70, "xunbao", 0);
        GStage.addToLayer(GLayer.bottom, bigMapXunBao);
        xunbaopsSprite = particle_xunbao.create(bigMapXunBao.getX() + bigMapXunBao.getWidth()/2, bigMapXunBao.getY() + bigMapXunBao.getHeight()/2, GLayer.bottom.getGroup());
        bigMapXunBao.addListener(new MyInputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return false;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                changeBeginBottom();
                // The 0.2 s delay comes before the map and sprite layers are cleared and the luck
                // draw opens. The action is attached to bigMap so that it runs as the stage acts.
                final SequenceAction xunabo = Actions.sequence(Actions.delay(0.2f), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float deta, Actor action) {
                        GStage.clearLayer(GLayer.map);
                        GStage.clearLayer(GLayer.sprite);
                        initLuckDraw();
                        return true;
                    }
                }));
                bigMap.addAction(xunabo);
            }
        });



        addExperience();

        if(!MySwitch.isOppoGift){
            addNewcomer();
        }

        // Adds an entry for each open rank in order and stops at the first closed one. For
        // example, if ranks 0 to 4 are open, entries 1 to 5 are added.
        for(int i = 0; i < 60; i++){
            if(MyData.gameData.getRankOpen()[i] == 0){
                break;
            }
            addBigMapRankEnter(i + 1);
        }

        if(MySwitch.isxiaoMiYuMi){
            // The flag is reset so the pause happens only once per rank success.
            if(MyRank.isRankSuccess){
                GMain.payInter.pause();
                MyRank.isRankSuccess = false;
            }
        }
    }




    private void initBossEnter() {

        // With a ticket the player goes straight in; without one, an overlay offers the diamond
        // route or the VIP pack.
        if (MyData.gameData.getBossTicket() > 0) {
            isBossEedless = true;
            intoEndless();
        } else {
            GShapeSprite mengBan = new GShapeSprite();
            // Full-screen 848x480 dimming mask, added first so it sits under the dialog and covers
            // everything behind it.
            mengBan.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
            mengBan.setColor(mengBanColor);

            final GGroupEx bossTicket = new GGroupEx();
            final MyImage bgImg = new MyImage(activityCenterAtlas.findRegion("16"), 424, 208, 4);
            final MyImgButton intoBossEndlessBtn = new MyImgButton(activityCenterAtlas.findRegion("14"), activityCenterAtlas.findRegion("14"), 458, 320, "go", 0);
            final MyImgButton diamondIntoEndless = new MyImgButton(activityCenterAtlas.findRegion("15"), activityCenterAtlas.findRegion("15"), 142, 320, "go", 0);
            final MyImgButton closeBtn = new MyImgButton(publicAtlas.findRegion("close"), publicAtlas.findRegion("close"), 683, 85, "no", 0);

            bossTicket.addActor(mengBan);
            bossTicket.addActor(bgImg);
            bossTicket.addActor(intoBossEndlessBtn);
            bossTicket.addActor(diamondIntoEndless);
            bossTicket.addActor(closeBtn);

            GStage.addToLayer(GLayer.top, bossTicket);

            closeBtn.addListener(new MyInputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_buttom.ogg");
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Removing the group takes the mask with it.
                    GStage.removeActor(GLayer.top, bossTicket);
                }
            });
            intoBossEndlessBtn.addListener(new MyInputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_buttom.ogg");
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // 20 diamonds is only checked here, not deducted. isDianmdBossEndless is set
                    // so the run is marked as paid with diamonds.
                    if (MyData.gameData.getDiamond() >= 20) {
                        isDianmdBossEndless = true;
                        isBossEedless = true;
                        intoEndless();
                    }else if(MySwitch.isDXNoGift){
                        hint("钻石不足！", buyFont, new Color(1, 1, 1, 1), 60);
                    } else if (!MyData.gameData.isVIP()) {
                        initVIP();
                    } else {
                        if(!MySwitch.isDXNoGift && MyGift.autoAddGift() && !MyMainMenu.me.pass50()){
                            initLibao2(false,true);
                        }else{
                            hint("钻石不足！", buyFont, new Color(1, 1, 1, 1), 60);
                        }
                    }
                }
            });
            diamondIntoEndless.addListener(new MyInputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_buttom.ogg");
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    if (MyData.gameData.isVIP()) {
                        // isGetVipLibao blocks a second claim until it is cleared again.
                        if (MyData.gameData.isGetVipLibao()) {
                            hint("今日入场券已领完，明天再来吧~~", buyFont, new Color(1, 1, 1, 1), 60);
                        } else {
                            MyData.gameData.setBossTicket(MyData.gameData.getBossTicket() + 1);
                            MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 2);
                            MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
                            MyData.gameData.setShield(MyData.gameData.getShield() + 3);
                            MyData.gameData.setGetVipLibao(true);
                            // The grant is saved to record slot 0 before entering, so it persists
                            // even if the run is left early.
                            GRecord.writeRecord(0, MyData.gameData);
                            isBossEedless = true;
                            intoEndless();
                            hint("获得：boss入场券X1、钻石X2、金币X1000、护盾X3", buyFont, new Color(1, 1, 1, 1), 60);
                        }
                    } else {
                        initVIP();
                    }
                }
            });
        }
    }

    /**
     * One dialog for two modes: isBoss picks background "21" or "38"; the "38" one is shifted by
     * (-30, +3), and only boss mode shows the ticket count.
     */
    private void initBossOrChaseHongBaoPattern(final boolean isBoss) {
        GShapeSprite mengBan = new GShapeSprite();
        mengBan.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        mengBan.setColor(mengBanColor);

        final GGroupEx bossPattern = new GGroupEx();
        final MyImage bgImg = new MyImage(activityCenterAtlas.findRegion(isBoss ? "21" : "38"), 430, 208, 4);
        if (!isBoss) {
            bgImg.setPosition(bgImg.getX() - 30, bgImg.getY() + 3);
        }
        final MyImgButton enterBtn = new MyImgButton(activityCenterAtlas.findRegion("23"), activityCenterAtlas.findRegion("23"), 336, 397, "go", 0);
        final MyImgButton closeBtn = new MyImgButton(activityCenterAtlas.findRegion("9"), activityCenterAtlas.findRegion("9"), 703, 45, "no", 0);
        final MyImgButton exchangeBtn = new MyImgButton(activityCenterAtlas.findRegion("25"), activityCenterAtlas.findRegion("25"), 555, 320, "exchange", 0);

        // This public field is replaced each time the dialog opens, so it always points at the
        // most recently created counter.
        hongbaoNum = new GNumSprite(activityCenterAtlas.findRegion("37"), 0, "x", 0, 0);
        hongbaoNum.setNum(MyData.gameData.getBossHongbaoNum());
        hongbaoNum.setPosition(637, 304);
        // Built in both modes but only added to the group in boss mode.
        final GNumSprite enterCardNum = new GNumSprite(activityCenterAtlas.findRegion("37"), MyData.gameData.getBossTicket(), "x", 0, 0);
        enterCardNum.setPosition(326, 92);

        bossPattern.addActor(mengBan);
        bossPattern.addActor(bgImg);
        bossPattern.addActor(enterBtn);
        bossPattern.addActor(closeBtn);
        bossPattern.addActor(exchangeBtn);
        bossPattern.addActor(hongbaoNum);
        if (isBoss) {
            bossPattern.addActor(enterCardNum);
        }

        GStage.addToLayer(GLayer.top, bossPattern);

        closeBtn.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GStage.removeActor(GLayer.top, bossPattern);
            }
        });
        exchangeBtn.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // true selects the boss variant of the luck draw; the endless dialog passes false.
                initActivityLuckDraw(true);
            }
        });
        enterBtn.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (isBoss) {
                    initBossEnter();
                } else {
                    chaseHongbao();
                }
            }
        });
    }

    private void initButtom() {
        GGroupEx bottom = new GGroupEx();

        GGroupEx bottom1 = new GGroupEx();
        MyImage bottom_1 = new MyImage(buttomAtlas.findRegion("bottom4"), 125, 25, 0, true);
        // A horizontally flipped copy of the same tile, placed in alternate slots so neighbouring
        // edges mirror each other.
        TextureRegion shine1 = new TextureRegion(buttomAtlas.findRegion("bottom4"));
        shine1.flip(true, false);

        MyImage bottom_2 = new MyImage(shine1, 125 + bottom_1.getWidth(), 25, 0, true);
        MyImage bottom_3 = new MyImage(buttomAtlas.findRegion("bottom4"), 125 + 2 * bottom_1.getWidth(), 25, 0, true);
        MyImage bottom_4 = new MyImage(shine1, 125 + 3 * bottom_1.getWidth(), 25, 0, true);

        bottom1.addActor(bottom_1);
        bottom1.addActor(bottom_2);
        bottom1.addActor(bottom_3);
        bottom1.addActor(bottom_4);

        // Tiles 3 and 4 repeat tiles 1 and 2, so after sliding left by two tile widths the strip
        // looks the same as at 0, and the jump back is invisible. Example: 200-px tiles sit at
        // x=125, 325, 525 and 725, and the group slides to -400 over 30 s, then snaps to 0.
        // repeat(-1) loops forever. This relies on bottom_1's width equalling the region width.
        bottom1.addAction(Actions.repeat(-1, Actions.sequence(Actions.moveTo(-shine1.getRegionWidth() * 2, 0, 30), Actions.moveTo(0, 0, 0))));
        bottom.addActor(bottom1);

        MyImage levelShow = new MyImage(buttomAtlas.findRegion("bottom3"), 0, 0,
                0);
        bottom.addActor(levelShow);

        MyImage bottomImage = new MyImage(buttomAtlas.findRegion("bottom1"), 237, 0,
                0);
        bottom.addActor(bottomImage);
        MyImage titleBar = new MyImage(buttomAtlas.findRegion("bottom2"), 0, 384,
                0);
        bottom.addActor(titleBar);

        GStage.addToLayer(GLayer.bottom, bottom);
    }

    private void initBuypetSuccess(int id) {
        final GShapeSprite gs = new GShapeSprite();
        gs.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        gs.setColor(mengBanColor);
        Group go = new Group();
        final MyPet petInfo = MyData.petData.get(id);
        go.setScale(0.9f);
        GStage.addToLayer(GLayer.top, gs);
        MyImage licai = new MyImage(petChoiceAtlas.findRegion("023"), 424, 90, 4, true);
        MyImage buy_succ = new MyImage(petRole.findRegion(petInfo.getName() + "1"), 424, 240, 4, true);
        buy_succ.setOrigin(buy_succ.getWidth() / 2, buy_succ.getHeight() / 2);

        // The particle is created inside go, so it follows go's scale-in as well as its own shrink
        // to 0.6.
        petbg = particle_petbj.create(424, 240, go);
        go.addActor(buy_succ);
        go.addActor(licai);
        buy_succ.setScale(1.5f);
        go.setOrigin(424, 240);
        // Timeline: pop from 0.9 to 1 in 0.3 s, then wait 2 s, so clean-up runs at 2.3 s. That is
        // when the 1.3 s delays plus the 1 s shrink and fades below also finish. Changing either
        // duration lets one outlast the other.
        go.addAction(Actions.sequence(Actions.scaleTo(1, 1, 0.3f, Interpolation.swingOut), Actions.delay(2f), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                GStage.removeActor(GLayer.top, gs);
                // This clears the whole top layer, including go and anything initPetInfo put
                // there, not just this overlay.
                GStage.clearLayer(GLayer.top);
                return true;
            }
        })));
        // Fit the pet inside a 150x180 box, keeping its aspect ratio. Example: for 200x300,
        // 150/200=0.75 and 180/300=0.6, so the scale is 0.6, giving 120x180.
        float scale1 = 150f / buy_succ.getWidth();
        float scale2 = 180f / buy_succ.getHeight();

        float scale = scale1 > scale2 ? scale2 : scale1;
        buy_succ.addAction(Actions.sequence(Actions.delay(1.3f), Actions.scaleTo(scale, scale, 1f)));
        petbg.addAction(Actions.sequence(Actions.delay(1.3f), Actions.scaleTo(0.6f, 0.6f, 1f)));
        gs.addAction(Actions.sequence(Actions.delay(1.3f), Actions.alpha(0.01f, 1f)));
        DelayAction action1 = Actions.delay(1.3f);
        AlphaAction action2 = Actions.alpha(0.01f, 1f);
        licai.setOrigin(licai.getWidth() / 2, 150);
        licai.addAction(Actions.sequence(action1, action2));
        GStage.addToLayer(GLayer.top, go);
        initPetInfo(petInfo.getName(), id, true);
    }

    private void initData() {
        //图标等
        initTextureAtlas();
        // 初始化粒子
        initParticle();
        // 载入坐骑数据
        MyData.loadMountData("mountData");
        // 载入游侠数据
        MyData.loadRoleData("roleData");
        //宠物
        MyData.loadPetData("petData");
        // 第一次
        if (!isLoad) {
            // Everything in this block runs only on the first call; atlases, particles and mount,
            // role and pet data above reload on every call.
            initStataicParticle();
            // 主线任务
            MyData.loadMainQuestData("mainQuest");
            // 掉宝爆率
            MyData.loadDropRankIDData("dropRankID");
            // 载入任务数据
            MyData.loadTaskData("task");
            // 游侠天赋
            MyData.loadRoleSkillData("roleSkill");
            // 游戏数据
            MyData.loadGameData();
            // Offer whichever of role and mount is still unbought (role gives 4, mount gives 5).
            // If both are bought it is 0; if neither is, it picks randomly from 4 and 5. This
            // needs gameData, so it must follow loadGameData.
            if (MyData.gameData.isRolePurchased_2() || MyData.gameData.isMountPurchased_2()) {
                if (!MyData.gameData.isRolePurchased_2()) {
                    saleID = 4;
                } else if (!MyData.gameData.isMountPurchased_2()) {
                    saleID = 5;
                } else {
                    saleID = 0;
                }
            } else {
                saleID = GTools.getRandom(4, 5);
            }
            // When MySwitch.isMusicSet is on, it overrides the saved music and sound settings.
            // This must run after loadGameData or the loaded record would overwrite it.
            if (MySwitch.isMusicSet) {
                if (MySwitch.isMusic) {
                    MyData.gameData.setMusic(true);
                    MyData.gameData.setSound(true);
                } else {
                    MyData.gameData.setMusic(false);
                    MyData.gameData.setSound(false);
                }
            }
            //抽补序列
            MyData.loadLuckData("luck");
            initTimeCount();
            initTimeSaleTime();
            isPetFull();
            for (int i = 0; i < isCunNanDu.length; i++) {
                isCunNanDu[i] = false;
            }

            // Set last so a first-time load that fails partway is retried on the next call.
            isLoad = true;
        }
    }

    /**
     * Endless dialog. It assigns the shared endless field, as initEndlessFont does.
     */
    private void initEndless() {
        GShapeSprite mengBan = new GShapeSprite();
        mengBan.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        mengBan.setColor(mengBanColor);

        endless = new GGroupEx();
        MyImage bgImg = new MyImage(activityCenterAtlas.findRegion("7"), 424, 208, 4);
        MyImgButton intoEndlessBtn = new MyImgButton(activityCenterAtlas.findRegion("8"), activityCenterAtlas.findRegion("8"), 336, 397, "go", 0);
        MyImgButton closeBtn = new MyImgButton(activityCenterAtlas.findRegion("9"), activityCenterAtlas.findRegion("9"), 703, 45, "no", 0);
        MyImgButton changeBtn = new MyImgButton(activityCenterAtlas.findRegion("10"), activityCenterAtlas.findRegion("10"), 575, 335, "exchange", 0);

        endless.addActor(mengBan);
        endless.addActor(bgImg);
        endless.addActor(intoEndlessBtn);
        endless.addActor(closeBtn);
        endless.addActor(changeBtn);

        GStage.addToLayer(GLayer.top, endless);

        closeBtn.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Reads endless at touch time, so it removes whichever group was assigned to the
                // field last.
                GStage.removeActor(GLayer.top, endless);
            }
        });
        changeBtn.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                initActivityLuckDraw(false);
            }
        });
        intoEndlessBtn.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("gamestart.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                isEndless = true;
                intoEndless();
            }
        });
        // Added after the dialog so the wheel tutorial sits above it.
        if (MyData.gameData.isHouseTeach() && !MyData.gameData.isTeachZhuanPan()) {
            addTeachZhuanpan();
        }
    }

    private void initEndlessFont() {
        GShapeSprite mengBan = new GShapeSprite();
        mengBan.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        mengBan.setColor(mengBanColor);
        // Same layout as initEndless but with the "huodong002" background; exchange opens
        // ShuJiaFont, and entering sets isEndlessFont instead of isEndless.
        endless = new GGroupEx();
        MyImage bgImg = new MyImage(activityCenterAtlas.findRegion("huodong002"), 424, 208, 4);
        MyImgButton intoEndlessBtn = new MyImgButton(activityCenterAtlas.findRegion("8"), activityCenterAtlas.findRegion("8"), 336, 397, "go", 0);
        MyImgButton closeBtn = new MyImgButton(activityCenterAtlas.findRegion("9"), activityCenterAtlas.findRegion("9"), 703, 45, "no", 0);
        MyImgButton changeBtn = new MyImgButton(activityCenterAtlas.findRegion("10"), activityCenterAtlas.findRegion("10"), 575, 335, "exchange", 0);

        endless.addActor(mengBan);
        endless.addActor(bgImg);
        endless.addActor(intoEndlessBtn);
        endless.addActor(closeBtn);
        endless.addActor(changeBtn);

        GStage.addToLayer(GLayer.top, endless);

        closeBtn.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GStage.removeActor(GLayer.top, endless);
            }
        });
        changeBtn.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GStage.addToLayer(GLayer.top, new ShuJiaFont());
            }
        });
        intoEndlessBtn.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("gamestart.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                isEndlessFont = true;
                intoEndless();
            }
        });
    }

    final void initFirstCharge() {
        if (MyGift.autoAddGift()) {
            // The override runs the base shop jump first, then rebuilds the map view only once
            // isPetTeach is set.
            MyFirstChargeGroup first = new MyFirstChargeGroup() {
                @Override
                public void goToShop() {
                    super.goToShop();
                    if (MyData.gameData.isPetTeach()) {
                        MyMainMenu.modelType = 1;
                        MyMainMenu.this.keyId = 1;
                        // The track is loaded and started, then paused at once if music is off, so
                        // turning music on later has a track ready.
                        GSound.initMusic("bigmap.ogg");
                        GSound.playMusic();
                        if (!MyData.gameData.isMusic()) {
                            GSound.pauseMusic();
                        }
                        // Every layer is cleared before the menu bar, shop tab 3 and big map are
                        // rebuilt; doing it the other way would wipe the new UI.
                        GStage.clearAllLayers();
                        MyMainMenu.this.initMenuBar();
                        MyMainMenu.this.shop(true, 3);
                        MyMainMenu.this.initBigMap();
                        // Freed and set to null so a later pass does not free the same particle
                        // twice.
                        if (MyMainMenu.this.juqing != null) {
                            MyMainMenu.this.juqing.free();
                            MyMainMenu.this.juqing = null;
                        }
                        if (MyMainMenu.this.tiaozhan != null) {
                            MyMainMenu.this.tiaozhan.free();
                            MyMainMenu.this.tiaozhan = null;
                        }
                    }
                }
            };
            GStage.addToLayer(GLayer.top, first);
        } else {
            // Without autoAddGift the first-charge pack is never shown, only this hint.
            hint("该此功能尚未开启！", buyFont, new Color(1, 1, 1, 1), 60);
        }
    }

	
	/**
	 * 领取礼品条.
	 */
	private void initGetGift(final boolean isMenu){
		GShapeSprite mengban = new GShapeSprite();
		// Covers the whole 848 by 480 area behind the popup; clearing the top layer later removes
		// it with the popup.
		mengban.createRectangle(true,0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		mengban.setColor(mengBanColor);
		
		GStage.addToLayer(GLayer.top, mengban);
		
		final String[] giftName = new String[]{"giftGold", "giftRelay", "giftOpenFly", "giftShield", "giftSoul"};
		final int[] propsNumbers = new int[]{2,1};
		
		//最大的背景板.
		final Group giftGroup = new Group();
		// The popup starts at scale 0 and grows to full size from the 848 by 480 screen centre
		// (424, 240).
		giftGroup.setScale(0, 0);
		
		giftGroup.setOrigin(424, 240);
		MyImage giftBase = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4, true);
		
		//显示框的底板.
		MyImage giftBoxBase =new MyImage(giftAtlas.findRegion("003"), 424, 83, 4);
		//盒子背景光芒.
		final MyImage giftLight = new MyImage(giftAtlas.findRegion("015"), 424, 213, 4);
		
		//主要的显示盒子.
		final MyImage giftBox = new MyImage(giftAtlas.findRegion("001"), 424, 213, 4);
		// The shake pivots 15 units off the box's vertical centre.
		giftBox.setOrigin(giftBox.getWidth()/2, giftBox.getHeight()/2+15);
		
		//打开宝库按钮.
		final MyImgButton openGift = new MyImgButton(anniuAtlas.findRegion("002"), anniuAtlas.findRegion("002"), 357, 363, "openGift", 0);
		
		giftGroup.addActor(giftBase);
		giftGroup.addActor(giftBoxBase);
		giftGroup.addActor(giftLight);
		giftGroup.addActor(giftBox);
		giftGroup.addActor(openGift);
		
		//打开宝库, 弹窗口.
		giftGroup.addAction(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow5Out));
		
		openGift.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Returning true is what lets scene2d deliver the matching touchUp.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				
				//打开动画.
				RotateToAction rt1 = Actions.rotateTo(-10, 0.1f);
				RotateToAction rt2 = Actions.rotateTo(10, 0.1f);
				RotateToAction rt3 = Actions.rotateTo(-10, 0.1f);
				RotateToAction rt4 = Actions.rotateTo(10, 0.1f);
				RotateToAction rt5 = Actions.rotateTo(-10, 0.1f);
				RotateToAction rt6 = Actions.rotateTo(10, 0.1f);
				RotateToAction rt7 = Actions.rotateTo(0, 0.1f);
				
				// Five 0.1s swings run first, so the particle burst fires 0.5s in, and the light
				// and box are taken off the group before the last two swings.
				final Action gifFly = Actions.sequence(rt1, rt2, rt3, rt4, rt5,GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					
					@Override
					public boolean run(float arg0, Actor arg1) {
						//创建粒子.
						particleSprite_begin = particle_begin.create(424, 220, giftGroup);
						giftGroup.removeActor(giftLight);
						giftGroup.removeActor(giftBox);
						return true;
					}
				}), rt6, rt7);
				
				//礼品盒抖动.
				giftBox.addAction(gifFly);
				
				// Removed so the box cannot be opened a second time.
				giftGroup.removeActor(openGift);
				
				// Runs on the group rather than the box, so the prize appears 1s after the press,
				// after the shake and particle burst.
				Action gifFly2 = Actions.sequence(Actions.delay(1f), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					
					@Override
					public boolean run(float arg0, Actor arg1) {
						
						GSound.playSound("gongxinin.ogg");
						//礼品类型.
						final String name = giftName[GTools.getRandom(giftName.length -1)];
						
						final int propsNum = propsNumbers[GTools.getRandom(0, propsNumbers.length-1)];
						
						if(name.equals("giftGold")){
							
							GSound.playSound("u_get_coin.ogg");
							
							MyImage giftImg = new MyImage(publicAtlas.findRegion("016"), 424, 213, 4);
							MyImage coinBg = new MyImage(shopAtlas.findRegion("030"), 367, 293, 0);
							// Gold always shows 1000 and ignores propsNum; keep this in step with
							// the 1000 credited when the prize is claimed.
							MyNumber propsNumName = new MyNumber(shopAtlas.findRegion("029"), coinBg.getX()+coinBg.getWidth()
									, 294, 0, 0, 1000, 10);
							
							giftGroup.addActor(giftImg);
							giftGroup.addActor(coinBg);
							giftGroup.addActor(propsNumName);

						}else{
							
							GSound.playSound("u_unlock.ogg");
							
							MyImage giftImg = new MyImage(publicAtlas.findRegion(name), 424, 213, 4);
							if(name.equals("giftShield")){
								// The shield image alone is shifted 6 left and 3 up from the
								// shared 424, 213 spot.
								giftImg.setPosition(418, 216);
							}
							MyImage shuBg = new MyImage(shopAtlas.findRegion("030"), 397, 292, 0);
							MyNumber shuBgNum = new MyNumber(shopAtlas.findRegion("029"), shuBg.getX()+shuBg.getWidth()
									, 293, 0, 0, propsNum, 10);
							
							giftGroup.addActor(giftImg);
							giftGroup.addActor(shuBg);
							giftGroup.addActor(shuBgNum);
							
						}
						
						
						//领取.
						MyImgButton getGift = new MyImgButton(anniuAtlas.findRegion("021"), anniuAtlas.findRegion("021"), 357, 363,
								"getGift", 0);
						// Centred on x 424 and 150 above the screen centre on y, replacing the
						// position given to the constructor.
						getGift.setPosition(424-getGift.getWidth()/2, 240-getGift.getHeight()/2+150);
						giftGroup.addActor(getGift);
						
						getGift.addListener(new MyInputListener() {
							
							@Override
							public boolean touchDown(InputEvent event, float x, float y,
									int pointer, int button) {
								return true;
							}

							@Override
							public void touchUp(InputEvent event, float x, float y,
									int pointer, int button) {
								GSound.playSound("u_btn_click.ogg");
								
								//领取礼物.
								if(name.equals("giftGold")){
									
									// The on-screen gold counter exists only in menu mode; the
									// saved gold is raised either way.
									if (isMenu){
										goldNumber = goldNumber+1000;
										goldNum.setNum(goldNumber);
									}
									
									MyData.gameData.setGold(MyData.gameData.getGold()+1000);
								}
								if(name.equals("giftShield")){
									MyData.gameData.setShield(MyData.gameData.getShield()+propsNum);
								}
								if(name.equals("giftRelay")){
									MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+propsNum);
								}
								if(name.equals("giftOpenFly")){
									MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint()+propsNum);
								}
								if(name.equals("giftSoul")){
									MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+propsNum);
								}
								
								//礼品数量决减.
								giftNumber = giftNumber -1;
								// The badge lives in act7 on the menu and in setupButtonDD
								// elsewhere, so isMenu must match the screen that built it.
								if (giftNumber==0){
									if (isMenu){
										act7.removeActor(giftNum);
										act7.removeActor(giftNumBase);
									}
									else {
										setupButtonDD.removeActor(giftNum);
										setupButtonDD.removeActor(giftNumBase);
									}
								}
								giftNum.setNum(giftNumber);
								
								MyData.gameData.setGiftNum(giftNumber);
								
								//移除粒子等.
								particleSprite_begin.free();
								particleSprite_begin = null;
								
								ScaleToAction ss2 = Actions.scaleTo(0, 0, 0.4f, Interpolation.pow3In);
								
								// In menu mode, closing also calls rightAddition and leftAddition,
								// but only when modelType is 1 and rankId is not 0.
								final Action ss3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									
									@Override
									public boolean run(float arg0, Actor arg1) {
										//移除弹出窗口.
										GStage.clearLayer(GLayer.top);
										//如果类型为1, 调用rightAddition方法.
										if(modelType==1){
											if(rankId!=0){
												rightAddition(rankId);
												leftAddition();
											}
											
										}
										return true;
									}
								});
								
								SequenceAction sa = Actions.sequence(ss2, ss3);
								Action ss4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									
									@Override
									public boolean run(float arg0, Actor arg1) {
										
										GStage.clearLayer(GLayer.top);
										return true;
									}
								});
								
								if (isMenu){
									giftGroup.addAction(sa);
								}
								else {
									// ss2 is shared with sa, but only one of the two sequences is
									// ever added.
									SequenceAction sa2 = Actions.sequence(ss2, ss4);
									giftGroup.addAction(sa2);
								}
								
								
								
								// Saved once, after all counts and the gift number have changed.
								GRecord.writeRecord(0, MyData.gameData);
							}
						});
						
						return true;
					}
				}));
				
				giftGroup.addAction(gifFly2);
				
				//随机选择.
				GTools.getRandom(4);
				
			}
		});
		
		GStage.addToLayer(GLayer.top,giftGroup);
		
	}


	private void initGetLuck() {
		final int[] prizeID = getLuckDraw1(GTools.getRandom(0, 1100), 0, 750);

		GShapeSprite juhei = new GShapeSprite();
		juhei.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		juhei.setColor(mengBanColor);
		final GGroupEx getLuck = new GGroupEx();

		final MyImage baoxiang = new MyImage(
				xunbaoAtlas.findRegion("2"), 424, 340, 4);
		baoxiang.setOrigin(baoxiang.getWidth() / 2, baoxiang.getHeight() / 2+15);

		final MyImgButton cancle = new MyImgButton(
				buyItemAtlas.findRegion("x12"), buyItemAtlas.findRegion("x12"),
				134, 390, "no", 0);

		final MyImgButton one = new MyImgButton(
				buyItemAtlas.findRegion("x11"), buyItemAtlas.findRegion("x11"),
				344, 390, "one", 0);
		final MyImgButton ten = new MyImgButton(
				buyItemAtlas.findRegion("x10"), buyItemAtlas.findRegion("x10"),
				554, 390, "ten", 0);

		// The buttons start fully transparent and fade in over 1 second. Their actions only run
		// once the buttons join the stage, which happens in the last step of the box sequence.
		cancle.setColor(1, 1, 1, 0);
		ten.setColor(1, 1, 1, 0);
		one.setColor(1, 1, 1, 0);

		AlphaAction a1 = Actions.alpha(1, 1);
		AlphaAction a2 = Actions.alpha(1, 1);
		AlphaAction a3 = Actions.alpha(1, 1);
		cancle.addAction(a1);
		one.addAction(a2);
		ten.addAction(a3);

		final MyImage guang = new MyImage(
				xunbaoAtlas.findRegion("13"), 424, 308, 4);
		guang.setOrigin(guang.getWidth() / 2, guang.getHeight() / 2);

		// a pet image from an earlier draw must not be shown again
		petAdd = null;

		// Only prize kinds 0 to 7 are handled. Any other value leaves luckGift and luckGiftNum as
		// set by an earlier call, or null on the first call.
		switch (prizeID[0]) {
		case 0:
			luckGift = new MyImage(
					xunbaoAtlas.findRegion("18"), 424, 308, 4);
			luckGiftNum = new GNumSprite(
					xunbaoAtlas.findRegion("15"), prizeID[1], 2-4);
			break;
		case 1:
			luckGift = new MyImage(
					xunbaoAtlas.findRegion("17"), 424, 308, 4);
			luckGiftNum = new GNumSprite(
					xunbaoAtlas.findRegion("15"), prizeID[1], 2-4);
			break;
		case 2:
			luckGift = new MyImage(
					xunbaoAtlas.findRegion("19"), 424, 308, 4);
			luckGiftNum = new GNumSprite(
					xunbaoAtlas.findRegion("15"), prizeID[1], 2-4);
			break;
		case 3:
			luckGift = new MyImage(
					xunbaoAtlas.findRegion("16"), 424, 308, 4);
			luckGiftNum = new GNumSprite(
					xunbaoAtlas.findRegion("15"), prizeID[1], 2-4);
			break;
		case 4:
			luckGift = new MyImage(
					xunbaoAtlas.findRegion("22"), 424, 308, 4);
			luckGiftNum = new GNumSprite(
					xunbaoAtlas.findRegion("15"), prizeID[1], 2-4);
			break;
		case 5:
			luckGift = new MyImage(
					xunbaoAtlas.findRegion("20"), 424, 308, 4);
			luckGiftNum = new GNumSprite(
					xunbaoAtlas.findRegion("15"), prizeID[1], 2-4);
			break;
		case 6:
			luckGift = new MyImage(
					xunbaoAtlas.findRegion("21"), 424, 308, 4);
			luckGiftNum = new GNumSprite(
					xunbaoAtlas.findRegion("15"), prizeID[1], 2-4);
			break;
		case 7:
			luckGift = new MyImage(petRole.findRegion(MyData.petData.get(prizeID[1]).getName()+"1"), 424, 308, 4);
			// A pet prize always shows a count of 1. Here prizeID[1] is an index into
			// MyData.petData, not an amount.
			luckGiftNum = new GNumSprite(
					xunbaoAtlas.findRegion("15"), 1, 2-4);
			//如果获得的宠物，等级不为0，则显示碎片
			if(MyData.petData.get(prizeID[1]).getLv()>0){
				petAdd = new MyImage(petChoiceAtlas.findRegion("chongwuS"+MyData.petData.get(prizeID[1]).getLv()), 424, 308, 4);
			}
			break;

		}

		luckGiftNum.setPosition(424, 308);

		// bili is the smaller of the two ratios, so the gift fits a 95 by 77 box and keeps its
		// aspect. For example, a 190 by 100 region gives 0.5 and 0.77, and 0.5 is kept. This is
		// the scale that ps animates to.
		float bili = 95f / luckGift.getWidth();
		float bili2 = 77f / luckGift.getHeight();
		if (bili > bili2) {
			bili = bili2;
		}

		luckGift.setOrigin(luckGift.getWidth() / 2, luckGift.getHeight() / 2);
		luckGift.setScale(bili);

		luckGiftX = new MyImage(
				xunbaoAtlas.findRegion("14"), 424, 308, 0);

		luckGiftX.setOrigin(luckGiftX.getWidth() / 2, luckGiftX.getHeight() / 2);

		// The gift and its count start at half size, then grow to full size in 0.1 seconds while
		// moving up.
		guang.setScale(0.8f);
		luckGift.setScale(0.5f);
		luckGiftX.setScale(0.5f);
		luckGiftNum.setScale(0.5f);

		MoveToAction wMove = Actions.moveTo(424, 130, 0.5f, Interpolation.pow3Out);
		MoveToAction gMove = Actions.moveTo(424, 116, 0.5f, Interpolation.pow3Out);
		// This centres the "x" image and the count as one pair around x = 424.
		MoveToAction hMove = Actions.moveTo(424 - (luckGiftX.getWidth() + luckGiftNum
				.getWidth()) / 2, 156, 0.5f, Interpolation.pow3Out);

		MoveToAction nMove = Actions.moveTo(424 - (luckGiftNum.getWidth() / 2) - 10
				+ luckGiftX.getWidth(), 155, 0.5f, Interpolation.pow3Out);

		MoveToAction pMove = Actions.moveTo(450, 88, 0.2f, Interpolation.pow3Out);

		ScaleToAction ys = Actions
				.scaleTo(1, 1, 0.1f, Interpolation.pow3Out);
		ScaleToAction ps = Actions
				.scaleTo(bili, bili, 0.1f, Interpolation.pow3Out);
		ScaleToAction fs = Actions
				.scaleTo(1, 1, 0.1f, Interpolation.pow3Out);
		ScaleToAction hs = Actions
				.scaleTo(1, 1, 0.1f, Interpolation.pow3Out);
		ScaleToAction ms = Actions
				.scaleTo(1, 1, 0.1f, Interpolation.pow3Out);
		guang.addAction(Actions.parallel(wMove, ys));

		luckGift.addAction(Actions.parallel(gMove, ps));
		luckGiftX.addAction(Actions.parallel(hMove, fs));
		luckGiftNum.addAction(Actions.parallel(nMove, hs));
		//如果获得的是宠物碎片
		if(petAdd!=null){
			petAdd.setScale(0.5f);
			petAdd.setOrigin(petAdd.getWidth()/2, petAdd.getHeight()/2);
			petAdd.addAction(Actions.parallel(pMove,ms));
			getLuck.addActor(petAdd);
		}
		// The box shakes in seven 0.1-second steps, 0.7 seconds in all. Then it opens, the prize
		// appears 1 second later, and the buttons appear 0.5 seconds after that.
		baoxiang.addAction(Actions.sequence(Actions.rotateTo(-10,
				0.1f), Actions.rotateTo(10, 0.1f),
				Actions.rotateTo(-10, 0.1f), Actions.rotateTo(10, 0.1f),
				Actions.rotateTo(-10, 0.1f), Actions.rotateTo(10, 0.1f),
				Actions.rotateTo(0, 0.1f),GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){

					@Override
					public boolean run(float delta, Actor actor) {
						juqing=particle_ui_boxopen.create(baoxiang.getX(), baoxiang.getY(), getLuck);
						tiaozhan=particle_ui_boxopen1.create(baoxiang.getX(), baoxiang.getY(), getLuck);

						baoxiang.setTextureRegion(xunbaoAtlas
								.findRegion("1"));
						baoxiang.setWidth(xunbaoAtlas.findRegion("1")
								.getRegionWidth());
						baoxiang.setHeight(xunbaoAtlas
								.findRegion("1").getRegionHeight());

						// The open-box region has a different size. Position and origin are not
						// recomputed from it, only shifted down by 26.
						baoxiang.setPosition(baoxiang.getX(), baoxiang.getY()-26);
						return true;
					}
				}), Actions.delay(1), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						getLuck.addActor(guang);
						getLuck.addActor(luckGift);
						getLuck.addActor(luckGiftX);
						getLuck.addActor(luckGiftNum);
						return true;
					}
				}), Actions.delay(0.5f), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						getLuck.addActor(one);
						getLuck.addActor(cancle);
						getLuck.addActor(ten);
						return true;
					}
				})));

		// Actors draw in the order they are added: the tinted backdrop first, then the ring
		// particle, then the box. The prize actors are added later by the sequence, so they draw
		// above the box.
		getLuck.addActor(juhei);
		quanS2 = pk_quanS.create(baoxiang.getX(), baoxiang.getY()+30, getLuck);
		quanS2.setScaleY(0.5f);
		getLuck.addActor(baoxiang);
		GStage.addToLayer(GLayer.top, getLuck);
		getLuck.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent ev, float x, float y,
					int point, int button) {
				// Returning true only for MyImgButton targets means touchUp reaches this listener
				// only for presses that began on a button. That is why touchUp can rely on act
				// having one of the names "no", "one" or "ten".
				if (ev.getTarget() instanceof MyImgButton) {
					GSound.playSound("u_btn_click.ogg");
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer triggers a button.
				if (event.getPointer() == 0) {
					Actor act = event.getTarget();
					if (act.getName().equals("no")) {

						GStage.removeActor(GLayer.top, getLuck);

					}
					if (act.getName().equals("one")) {
						// The overlay is removed before the daily-limit check, so at 10 draws it
						// still closes and nothing else happens.
						GStage.removeActor(GLayer.top, getLuck);

						if (MyGameData.getChoujiangOneNum() >= 10) {
							System.err.println("抽奖ONE次数》=10");
							return;
						}
						// One draw costs 30 diamonds. The count, the label and the saved record
						// are all updated before the next overlay is built.
						if (MyData.gameData.getDiamond() >= 30) {
							MyGameData
									.setChoujiangOneNum(MyGameData
											.getChoujiangOneNum() + 1);
							oneNum.setText("每日抽奖次数"
									+ MyGameData.getChoujiangOneNum()
									+ "/10次");
							MyData.gameData
									.setDiamond(MyData.gameData.getDiamond() - 30);

							diamondNumber = MyData.gameData.getDiamond();
							diamondNum.setNum(diamondNumber);
							GRecord.writeRecord(0, MyData.gameData);
							// This builds a fresh overlay with a new random prize. The current one
							// has already been removed from the top layer.
							initGetLuck();
							if(MySwitch.isStatistics){
								GMain.payInter.updateSpend("宝藏");
							}

						} else {
							initPrompt(1);
						}
					}

					if (act.getName().equals("ten")) {
						GStage.removeActor(GLayer.top, getLuck);
						if (MyGameData.getChoujiangTenNum() >= 10) {
							System.err.println("抽奖TEN次数》=10");
							return;
						}
						// Ten draws cost 270 diamonds, the price of nine single draws. This button
						// has its own daily counter.
						if (MyData.gameData.getDiamond() >= 270) {
							MyGameData
									.setChoujiangTenNum(MyGameData
											.getChoujiangTenNum() + 1);
							tenNum.setText("每日抽奖次数"
									+ MyGameData.getChoujiangTenNum()
									+ "/10次");
							MyData.gameData
									.setDiamond(MyData.gameData.getDiamond() - 270);

							diamondNumber = MyData.gameData.getDiamond();
							diamondNum.setNum(diamondNumber);
							GRecord.writeRecord(0, MyData.gameData);
							initGetLuck10();
							if(MySwitch.isStatistics){
								GMain.payInter.updateSpend("稀有宝藏");
							}

						} else {
							initPrompt(1);
						}
					}
				}
			}

		});

	}


	/**
	 * Builds the ten-draw result overlay: a shaking chest opens, ten cards fly out into two rows
	 * of five, then the one, ten and cancel buttons appear.
	 */
	private void initGetLuck10() {
		luckGet10 = new GGroupEx();
		
		
		//确保拿到一个
		int guaranteedSlot = GTools.getRandom(0, 9);
		//第二个点出的位置
		int secondSlot = -1;
		
		// Each entry is {kind, value}: kinds 0 to 6 show a piece with value as its count, kind 7
		// uses value as an index into MyData.petData, and kind 8 is the role or mount prize.
		int[][] luckRandom = new int[10][2];
		
		// A second special slot is only possible when spend is above 20 and role 4 or mount 3 is
		// still unowned, and then only on a random roll above 60.
		if(MyData.gameData.getSpendRMB() > 20){//大于20之后  角色坐骑不能全部拿到的情况下
			if(!MyData.gameData.isRolePurchased_4() || (!MyData.gameData.isMountPurchased_3())){
				if(GTools.getRandom(0, 100) > 60){
					// Re-rolls until it differs from guaranteedSlot, so the two special prizes
					// never share a card.
					do{
						secondSlot = GTools.getRandom(0, 9);
					}while(secondSlot == guaranteedSlot);
					
					luckRandom[secondSlot] = new int[]{8, 1};
				}
			}
		}
	
		if(secondSlot >= 0){ //存在第二个点出的情况
			for(int i = 0; i < 10; i++){
				// Skipping secondSlot keeps its {8, 1} from being overwritten by a normal draw.
				if(i != guaranteedSlot && i != secondSlot){
					luckRandom[i] = getLuckDraw1(GTools.getRandom(0, 1100), 0, 750);
				}
			}
		
		}else{
			//只有一个的情况
			for(int i = 0; i < 10; i++){
				if(i != guaranteedSlot ){
					luckRandom[i] = getLuckDraw1(GTools.getRandom(0, 1100), 0, 750);
				}
			}
			
		}
		
		// Filled last with a fixed 980 in the 751 to 1470 range, so this slot always differs from
		// the random 0 to 750 draws of the others.
		luckRandom[guaranteedSlot] = getLuckDraw1(980, 751, 1470);

		GShapeSprite mengban = new GShapeSprite(); //蒙版
		mengban.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		mengban.setColor(mengBanColor);
		GGroupEx getLuck = new GGroupEx();
		
		final MyImage baoxiang = new MyImage(xunbaoAtlas.findRegion("3"), 424, 340, 4);
		baoxiang.setOrigin(baoxiang.getWidth() / 2, baoxiang.getHeight() / 2 + 15);
		
		MyImgButton cancle = new MyImgButton(buyItemAtlas.findRegion("x12"), buyItemAtlas.findRegion("x12"), 134, 390, "no", 0);
		MyImgButton one = new MyImgButton(buyItemAtlas.findRegion("x11"), buyItemAtlas.findRegion("x11"), 344, 390, "one", 0);
		MyImgButton ten = new MyImgButton(buyItemAtlas.findRegion("x10"), buyItemAtlas.findRegion("x10"), 554, 390, "ten", 0);
		cancle.setColor(1, 1, 1, 0);
		ten.setColor(1, 1, 1, 0);
		one.setColor(1, 1, 1, 0);
		AlphaAction cancleAlpha = Actions.alpha(1, 1);
		AlphaAction oneAlpha = Actions.alpha(1, 1);
		AlphaAction tenAlpha = Actions.alpha(1, 1);
		cancle.addAction(cancleAlpha);
		one.addAction(oneAlpha);
		ten.addAction(tenAlpha);

		for(int i = 0; i < luckRandom.length; i++){
			MyImage kuang = null;
			MyImage shadow = null;
			MyImage suipian = null;
			GNumSprite num = null; //上面的数字
			MyImage rolechongwu = null; //宠物等级
			
			float x_extend = 0;
			float y_extend = 0;
			// Slots 0 to 4 form the first row; 5 to 9 shift left by 600 and down by 120, so slot 5
			// lands under slot 0, e.g. slot 7 goes to x 120*7+194-600 = 434, y 97+120 = 217.
			if(i <= 4){
				x_extend = 0;
				y_extend = 0;
				
			}else{
				x_extend = -600;
				y_extend = 120;
			}
			kuang = new MyImage(xunbaoAtlas.findRegion("13"), baoxiang.getX(), baoxiang.getY(), 4);
			
			// The lines after this switch use suipian and num, so kinds 0 to 8 are the only ones
			// handled.
			switch (luckRandom[i][0]) {
			case 0:
				suipian = new MyImage(xunbaoAtlas.findRegion("18"), 424, 308, 4);
				num = new GNumSprite(xunbaoAtlas.findRegion("15"), luckRandom[i][1], -2);
			
				break;
			case 1:
				suipian = new MyImage(xunbaoAtlas.findRegion("17"), 424, 308, 4);
				num = new GNumSprite(xunbaoAtlas.findRegion("15"), luckRandom[i][1], -2);
				
				break;
			case 2:
				suipian = new MyImage(xunbaoAtlas.findRegion("19"), 424, 308, 4);
				
				num = new GNumSprite(xunbaoAtlas.findRegion("15"), luckRandom[i][1], -2);
			
				break;
			case 3:
				suipian = new MyImage(xunbaoAtlas.findRegion("16"), 424, 308, 4);
				num = new GNumSprite(xunbaoAtlas.findRegion("15"), luckRandom[i][1], -2);
				
				break;
			case 4:
				suipian = new MyImage(xunbaoAtlas.findRegion("22"), 424, 308, 4);
				num = new GNumSprite(xunbaoAtlas.findRegion("15"), luckRandom[i][1], -2);
				
				break;
			case 5:
				suipian = new MyImage(xunbaoAtlas.findRegion("20"), 424, 308, 4);
				num = new GNumSprite(xunbaoAtlas.findRegion("15"), luckRandom[i][1], -2);
				
				break;
			case 6:
				suipian = new MyImage(xunbaoAtlas.findRegion("21"), 424, 308, 4);
				num = new GNumSprite(xunbaoAtlas.findRegion("15"), luckRandom[i][1], -2);
			
				break;
			case 7://宠物
				suipian = new MyImage(petRole.findRegion(MyData.petData.get(luckRandom[i][1]).getName() + "1"), 424, 308, 4);
				if(MyData.petData.get(luckRandom[i][1]).getLv() > 0){
					rolechongwu = new MyImage(petChoiceAtlas.findRegion("chongwuS" + MyData.petData.get(luckRandom[i][1]).getLv()), 424, 308, 4);
				}
				num = new GNumSprite(xunbaoAtlas.findRegion("15"), 1, -2);
				
				break;
			case 8://角色或坐骑
				//判断购买过的东西
				if(!MyData.gameData.isRolePurchased_4()){//没买过银河角色时给角色, 否则给坐骑
					suipian = new MyImage(petRole.findRegion("yinheImg"), 424, 308, 4);
					MyData.gameData.setRolePurchased_4(true);
					MyData.gameData.setRoleSelectId(4);
					
				}else{
					suipian = new MyImage(petRole.findRegion("baoziImg"), 424, 308, 4);
					MyData.gameData.setMountPurchased_3(true);
					MyData.gameData.setMountSelectId(3); 
				}
				
				GRecord.writeRecord(0, MyData.gameData);
				num = new GNumSprite(xunbaoAtlas.findRegion("15"), 1, -2);
				
				break;

			default:
				break;
			}
			
			num.setPosition(baoxiang.getX(), baoxiang.getY());
			
			// Fits the piece into a 95 by 77 box and keeps its aspect ratio by taking the smaller
			// ratio, e.g. a 190 by 100 image gives 0.5 and 0.77, so it scales by 0.5.
			float extem_first = 95 /*碎片*/ / suipian.getWidth();
			float extem_second = 77 /*碎片*/ / suipian.getHeight();
			float extend;
			 if (extem_first > extem_second) {
	            extend = extem_second;
	        } else {
	        	extend = extem_first;
	        }
			suipian.setOrigin(suipian.getWidth() / 2, suipian.getHeight() / 2);
			
			shadow = new MyImage(xunbaoAtlas.findRegion("14"), baoxiang.getX(), baoxiang.getY(), 0/*left*/);
			luckGet10.addActor(kuang);
			luckGet10.addActor(suipian);
			luckGet10.addActor(shadow);
			luckGet10.addActor(num);
			
			// The guaranteed slot is marked with frame "23" only when it came out as a pet; any
			// other kind shows the hint instead.
			if(i == guaranteedSlot){
				if(luckRandom[i][0] == 7){
					kuang.setTextureRegion(xunbaoAtlas.findRegion("23"));
					// The particle stays hidden until 0.2 + 0.1*i seconds, which is this card's
					// entrance delay plus the 0.2 s fly-in, so it appears once the card has
					// landed.
					pkmoshi = particle_ui_xunbao2.create(120 * i + 194 + x_extend, 97  + y_extend, luckGet10);
					pkmoshi.setVisible(false);
					pkmoshi.addAction(Actions.sequence(
						     Actions.delay(0.2f + 0.1f * i),
						     GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
									@Override
									public boolean run(float delta, Actor actor) {
										pkmoshi.setVisible(true);
										return true;
									}
								})));
					
				}
				else{
					hint("稀有宠物抽光啦！~~", buyFont, new Color(1, 1, 1, 1), 120);
					
				}
			}
			
			if(luckRandom[i][0] == 8){ //角色或坐骑
				kuang.setTextureRegion(xunbaoAtlas.findRegion("23"));
				chonghwudan = particle_ui_xunbao2.create(120 * i + 194 + x_extend, 97  + y_extend, luckGet10);
				chonghwudan.setVisible(false);
				chonghwudan.addAction(Actions.sequence(
					     Actions.delay(0.2f + 0.1f * i),
					     GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
		
								@Override
								public boolean run(float delta, Actor actor) {
									chonghwudan.setVisible(true);
									return true;
								}
							})));
				
		
			}
			
			
			kuang.setScale(0);
			suipian.setScale(0);
			shadow.setScale(0);
			// Starts near zero rather than at zero, and grows to full size with the others.
			num.setScale(0.01f, 0.01f);
			
			// Separate delay objects are needed because a scene2d action can belong to only one
			// actor at a time.
			DelayAction a1 = Actions.delay(0.1f * i);
			DelayAction a2 = Actions.delay(0.1f * i);
			DelayAction a3 = Actions.delay(0.1f * i);
			DelayAction a4 = Actions.delay(0.1f * i);
			DelayAction a5 = Actions.delay(0.1f * i);
			
			MoveToAction b1 = Actions.moveTo(120 * i + 194 + x_extend, 97  + y_extend, 0.2f, Interpolation.pow3Out);
			MoveToAction b2 = Actions.moveTo(120 * i + 194 + x_extend, 83  + y_extend, 0.2f, Interpolation.pow3Out);
			// Shadow and number sit side by side, centred on the card: the shadow starts half
			// their combined width left of centre and the number starts right after the shadow.
			MoveToAction b3 = Actions.moveTo(120 * i + 194 + x_extend - (shadow.getWidth() + num.getWidth()) / 2, 124  + y_extend, 0.2f, Interpolation.pow3Out);
			MoveToAction b4 = Actions.moveTo(120 * i + 194 + x_extend  - (shadow.getWidth() + num.getWidth()) / 2 + shadow.getWidth(), 123  + y_extend, 0.2f, Interpolation.pow3Out);
			MoveToAction b5 = Actions.moveTo(120 * i + 220 + x_extend, 55 + y_extend, 0.2f, Interpolation.pow3Out);
			
			ScaleToAction c1 = Actions.scaleTo(1, 1, 0.2f, Interpolation.pow3Out);
			ScaleToAction c2 = Actions.scaleTo(extend, extend, 0.2f, Interpolation.pow3Out);
			ScaleToAction c3 = Actions.scaleTo(1, 1, 0.2f, Interpolation.pow3Out);
			ScaleToAction c4 = Actions.scaleTo(1, 1, 0.2f, Interpolation.pow3Out);
			ScaleToAction c5 = Actions.scaleTo(1, 1, 0.2f, Interpolation.pow3Out);
			
			kuang.addAction(Actions.sequence(a1, Actions.parallel(b1, c1)));
			suipian.addAction(Actions.sequence(a2, Actions.parallel(b2, c2)));
			shadow.addAction(Actions.sequence(a3, Actions.parallel(b3, c3)));
			num.addAction(Actions.sequence(a4, Actions.parallel(b4, c4)));
			if(rolechongwu != null){
				rolechongwu.setScale(0);
				rolechongwu.setOrigin(rolechongwu.getWidth() / 2, rolechongwu.getHeight() / 2);
				rolechongwu.addAction(Actions.sequence(a5, Actions.parallel(b5, c5)));
				luckGet10.addActor(rolechongwu);
			}
			
		}
		
		// Seven 0.1 s rotations make a 0.7 s shake; then the chest opens, the cards appear 1 s
		// later, and the buttons 1 s after that.
		baoxiang.addAction(Actions.sequence(Actions.rotateTo(-10, 0.1f), 
									Actions.rotateTo(10, 0.1f),
									Actions.rotateTo(-10, 0.1f),
									Actions.rotateTo(10, 0.1f),
									Actions.rotateTo(-10, 0.1f),
									Actions.rotateTo(10, 0.1f),
									Actions.rotateTo(0, 0.1f),
									GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					
							@Override
							public boolean run(float delta, Actor actor) {
								juqing = particle_ui_boxopen.create(baoxiang.getX(), baoxiang.getY(), getLuck);
								tiaozhan = particle_ui_boxopen1.create(baoxiang.getX(), baoxiang.getY(), getLuck);
								
								
								// The open chest image has a different size, so width and height
								// are reset to it and it is moved down 26 to sit in place.
								baoxiang.setTextureRegion(xunbaoAtlas.findRegion("4"));
								baoxiang.setWidth(xunbaoAtlas.findRegion("4").getRegionWidth());
								baoxiang.setHeight(xunbaoAtlas.findRegion("4").getRegionHeight());
								baoxiang.setPosition(baoxiang.getX(), baoxiang.getY() - 26);
								return true;
							}
		}),Actions.delay(1),
		GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
		
			@Override
			public boolean run(float delta, Actor actor) {
				getLuck.addActor(luckGet10);
				return true;
			}
			}),
			Actions.delay(1),
			GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
		
			@Override
			public boolean run(float delta, Actor actor) {
				getLuck.addActor(one);
				getLuck.addActor(cancle);
				getLuck.addActor(ten);
				return true;
			}
		})));
		
		// Added before the chest so the mask draws behind it and the cards.
		getLuck.addActor(mengban);
		quanS2 = pk_quanS.create(baoxiang.getX(), baoxiang.getY() + 30, getLuck);
		quanS2.setScaleY(0.5f);
		getLuck.addActor(baoxiang);
		GStage.addToLayer(GLayer.top, getLuck);
		getLuck.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Returning true only for buttons means touchUp below only ever gets a button as
				// its target.
				if(event.getTarget() instanceof MyImgButton){
					GSound.playSound("u_btn_click.ogg");
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer acts, so a second finger cannot fire a button twice.
				if(event.getPointer() == 0){
				
					Actor target = event.getTarget();
					
					// Every button closes this overlay first, even when the daily cap or a lack of
					// diamonds then stops the new draw.
					if(target.getName().equals("no")){
						GStage.removeActor(GLayer.top, getLuck);
					}
					
					if(target.getName().equals("one")){
						GStage.removeActor(GLayer.top, getLuck);
						if(MyGameData.getChoujiangOneNum() >= 10){
							System.err.println("抽奖ONE次数》=10");
						}else{
							// A single draw costs 30 diamonds and is capped at 10 per day; the
							// count and balance are saved before the new draw is built.
							if(MyData.gameData.getDiamond() >= 30){
								MyGameData.setChoujiangOneNum(MyGameData.getChoujiangOneNum() +  1);
								oneNum.setText("每日抽奖次数" + MyGameData.getChoujiangOneNum() +"/10次");
								MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 30);
								diamondNumber = MyData.gameData.getDiamond();
								diamondNum.setNum(diamondNumber);
								
								GRecord.writeRecord(0, MyData.gameData);
								initGetLuck();
								
								if(MySwitch.isStatistics){
									GMain.payInter.updateSpend("宝藏");
									}
								
								
							}else{
								initPrompt(1);
							}
						}
					}
					
					if(target.getName().equals("ten")){
						GStage.removeActor(GLayer.top, getLuck);
						if(MyGameData.getChoujiangTenNum() >= 10){
							System.err.println("抽奖TEN次数》=10");
						}else{
							// A ten draw costs 270 diamonds, with its own daily cap of 10.
							if(MyData.gameData.getDiamond() >= 270){
								MyGameData.setChoujiangTenNum(MyGameData.getChoujiangTenNum() +  1);
								tenNum.setText("每日抽奖次数" + MyGameData.getChoujiangTenNum() +"/10次");
								MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 270);
								diamondNumber = MyData.gameData.getDiamond();
								diamondNum.setNum(diamondNumber);
								
								GRecord.writeRecord(0, MyData.gameData);
								initGetLuck10();
								
								if(MySwitch.isStatistics){
									GMain.payInter.updateSpend("稀有宝藏");
									}
					
								
							}else{
								initPrompt(1);
							}
						}
					}
				
					
				}
				
			}});
		
	}


   //弹出新年大礼包的领取界面
    private void initGetNewYearLiBao() {
        final GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        mengban.setColor(mengBanColor);
        GStage.addToLayer(GLayer.top, mengban);

        final GGroupEx Group_newYear = new GGroupEx();
        MyImage image = new MyImage(publicAtlas.findRegion("newyear"), 424, 198, 4);
        MyImgButton button = new MyImgButton(anniuAtlas.findRegion("045"),anniuAtlas.findRegion("045"),329,350,"yes",0);
        Group_newYear.addActor(image);
        Group_newYear.addActor(button);

        // The particle is centred on the button: x = button.getX() + button.getWidth() / 2, and
        // the same for y.
        lijigoumai = particle_ui_lijigoumai.create((button.getX() + button.getWidth() / 2),
                (button.getY() + button.getHeight() / 2), Group_newYear);

        GStage.addToLayer(GLayer.top, Group_newYear);
        Group_newYear.addAction(Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out));

        button.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Rewards are added first, then the claimed flag is set, and only then is record 0
                // written, so the saved record holds both.
                MyData.gameData.setGold(MyData.gameData.getGold() + 1888);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
                MyData.gameData.setShield(MyData.gameData.getShield() + 1);
                GSound.playSound("u_shoping.ogg");
                hint("获得1888金币，20钻石，1护盾，1死亡冲刺", buyFont, new Color(1, 1, 1, 1), 60);

                MyData.gameData.setGetNewYearLiBao2(true);
                GRecord.writeRecord(0, MyData.gameData);
                // Removal waits until the 0.3 s slide-out has finished.
                MoveToAction act = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
                Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        // Both the group and its mask are removed. The group is then emptied,
                        // including the particle created on it.
                        GStage.removeActor(GLayer.top, Group_newYear);
                        GStage.removeActor(GLayer.top, mengban);
                        Group_newYear.clear();
                        // After this popup closes, the next gift popup opens only when
                        // MySwitch.isGGLiBaoShow is set.
                        if (MySwitch.isGGLiBaoShow) {
                            initTYLiBao(true);
                        }
                        return true;
                    }
                });
                Group_newYear.addAction(Actions.sequence(act, action));
            }
        });

    }


    //点击主页帮助按钮后弹出的帮助与关于界面，包含教学、剧情的入口以及操作说明
    private void initHelpAndAbout() {
        final GGroupEx helpAndAbout = new GGroupEx();

        final GShapeSprite sprite = new GShapeSprite();
        sprite.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        sprite.setColor(mengBanColor);
        GStage.addToLayer(GLayer.top, sprite);

        MyImage image = new MyImage(helpAtlas.findRegion("004"), 424, 240, 4);
        final MyImgButton help = new MyImgButton(helpAtlas.findRegion("007"), helpAtlas.findRegion("007"), 132, 54, "help", 0);
        final MyImgButton about = new MyImgButton(helpAtlas.findRegion("005"), helpAtlas.findRegion("005"), 396, 54, "about", 0);
        help.setVisible(false);
        MyImgButton button2 = new MyImgButton(helpAtlas.findRegion("001"), helpAtlas.findRegion("001"), 462, 366, "teach", 0);
        MyImgButton button3 = new MyImgButton(helpAtlas.findRegion("001"), helpAtlas.findRegion("001"), 588, 366, "story", 0);
        // button4 and button5 sit 10 px inside button2 and button3 and share their names. A press
        // on either layer takes the same branch.
        MyImgButton button4 = new MyImgButton(helpAtlas.findRegion("006"), helpAtlas.findRegion("006"), button2.getX() + 10, button2.getY() + 10, "teach", 0);
        MyImgButton button5 = new MyImgButton(helpAtlas.findRegion("003"), helpAtlas.findRegion("003"), button3.getX() + 10, button3.getY() + 10, "story", 0);
        MyImgButton button6 = new MyImgButton(menuBarAtlas.findRegion("010"), menuBarAtlas.findRegion("010"), 633, 57, "back", 0);

        final Label helpLabel = new Label("下铲：点击下铲按钮人物下铲。\n跳跃：点击跳跃按钮人物跳跃。\n二段跳跃：人物在空中时继续点击跳跃按钮，人物二段跳。\n"
                + "滑翔：人物在二段跳后长按跳跃按钮，人物滑翔（角色需\n      要拥有滑翔技能）。\n三段跳越：人物二段跳后继续点击跳跃按钮，人物三段跳\n         （角色需要拥有三段跳技能）。\n"
                + "道具：点击道具图标，使用道具。\n暂停：点击右上角暂停图标，暂停游戏进入系统选择菜单。", new Label.LabelStyle(helpFont, new Color(1, 1, 1, 1)));
        helpLabel.setPosition(200, 127);

        String s;
		s = (MySwitch.isDXNoGift?"游戏类型：跑酷类" +
                "\n客服电话：4000000000" +
                "\n客服邮箱：service@mail.example" +
                " \n\n本游戏版权归示例工作室所有," +
                "\n游戏中的文字、图片等内容均为游戏版权所有者" +
                "\n的个人态度或立场，炫彩互动（中国电信）对此" +
                "\n不承担任何法律责任。":"游戏类型：跑酷类" +
                "\n客服电话：4000000000" +
                "\n客服邮箱：service@mail.example");

        final Label aboutLabel = new Label(s, new Label.LabelStyle(helpFont, new Color(1, 1, 1, 1)));
        aboutLabel.setPosition(200, 160);
        aboutLabel.setVisible(false);
        // Help text shows first, so the "help" tab is hidden and "about" is offered. Returning
        // false gives this listener no touchUp. The group listener still sees the press, but
        // "help" and "about" match none of its names.
        help.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                help.setVisible(false);
                about.setVisible(true);
                helpLabel.setVisible(true);
                aboutLabel.setVisible(false);
                GSound.playSound("u_btn_click.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            }
        });
        about.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                help.setVisible(true);
                about.setVisible(false);
                helpLabel.setVisible(false);
                aboutLabel.setVisible(true);
                GSound.playSound("u_btn_click.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            }
        });
        helpAndAbout.addActor(image);
        helpAndAbout.addActor(help);
        helpAndAbout.addActor(about);
        helpAndAbout.addActor(button3);
        helpAndAbout.addActor(button2);
        helpAndAbout.addActor(button4);
        helpAndAbout.addActor(button5);
        helpAndAbout.addActor(button6);
        helpAndAbout.addActor(helpLabel);
        helpAndAbout.addActor(aboutLabel);

        GStage.addToLayer(GLayer.top, helpAndAbout);
        helpAndAbout.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only touches that start on a MyImgButton are claimed, so touchUp below runs only
                // for buttons. Both the image and the labels are ignored.
                return event.getTarget() instanceof MyImgButton;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer is acted on.
                if (event.getPointer() == 0) {
                    Actor actor = event.getTarget();
                    if (actor.getName().equals("back")) {
                        GSound.playSound("u_cancel.ogg");
                        MoveToAction act = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3In);
                        Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor actor) {
                                // This also removes the mask sprite, which was added to the same
                                // layer.
                                GStage.clearLayer(GLayer.top);
                                return true;
                            }
                        });
                        helpAndAbout.addAction(Actions.sequence(act, action));
                    }
                    if (actor.getName().equals("story")) {
                        isFirstLand = true;
                        GSound.playSound("u_btn_click.ogg");
                        // All layers are cleared before the screen switch so no popup carries
                        // over.
                        GStage.clearAllLayers();
                        setScreen(GMain.cg);
                    }
                    if (actor.getName().equals("teach")) {
                        isFirstLand = true;
                        GSound.playSound("u_btn_click.ogg");
                        GStage.clearAllLayers();
                        // These flags are set before setScreen so the rank screen sees them.
                        isTeach = true;
                        MyData.gameData.setTeach(true);
                        modelType = 2;
                        MyData.gameData.getUnlock()[0] = 1;
                        setScreen(GMain.rank);
                    }
                }
            }
        });
        // The popup starts one screen height below and slides up in 0.3 s. "back" slides it down
        // again before clearing.
        helpAndAbout.setPosition(0, -480);
        helpAndAbout.addAction(Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out));

    }


    //PK玩家历史记录界面，包含玩家的昵称、id、分数和头像
    private void initHistoryPws() {
        changeNamePwsHistory();
        historyPwsGroup = new GGroupEx();
        // The row art (backgrounds, rank digits, medals, score digits) comes from this atlas. The
        // header and footer images come from pwsAtlas.
        final TextureAtlas textureAtlas = GAssetsManager.getTextureAtlas("rankList.pack");
        gShapeSprite = new GShapeSprite();
        gShapeSprite.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        gShapeSprite.setColor(mengBanColor);
        MyImage image = new MyImage(pwsAtlas.findRegion("11"), 48.5f, 3, 0);
        MyImgButton button = new MyImgButton(pwsAtlas.findRegion("20"), pwsAtlas.findRegion("20"), 638, 65, "quit", 0);
        MyImgButton button1 = new MyImgButton(publicAtlas.findRegion("039"), publicAtlas.findRegion("039"), 750, 10, "quit", 0);
        MyImage image1 = new MyImage(textureAtlas.findRegion("1"), 424 + 15, 155 + 125, 4);
        MyImage image2 = new MyImage(pwsAtlas.findRegion("09"), 424 + 25, 446, 4);

        button1.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The group is taken off the top layer and its parent, then emptied. The next open
                // builds a fresh one.
                GStage.removeActor(GLayer.top, historyPwsGroup);
                historyPwsGroup.remove();
                historyPwsGroup.clear();
            }
        });

        button.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                initPwsReward();
            }
        });

        Group section = new Group();
        section.addActor(gShapeSprite);
        section.addActor(image);
        section.addActor(button1);
        section.addActor(button);
        section.addActor(image1);
        historyPwsGroup.addActor(section);

        historyGroupEx = new GGroupEx();
        GClipGroup clipGroup2 = new GClipGroup();
        // Only the scrolling rows are clipped. The header section and image2 sit outside the clip
        // group.
        clipGroup2.setClipArea(112, 107, 655, 325);
        clipGroup2.addActor(historyGroupEx);
        historyPwsGroup.addActor(clipGroup2);

        // This is added after the clip group, so it draws over the list.
        GGroupEx contentGroupEx = new GGroupEx();
        contentGroupEx.addActor(image2);
        historyPwsGroup.addActor(contentGroupEx);

        for (int i = 0; i < MyMainMenu.peopleNum; i++) {

            // Rows are 46 px apart, starting at y 110. Scrolling is held between 0 and -180.
            MyImage image3 = new MyImage(textureAtlas.findRegion("10"), 120, i * 46 + 110, 0, true);
            MyNumber number = new MyNumber(textureAtlas.findRegion("11"), 190, i * 46 + 138, 4, -2, i + 1, 10);

            Label label = new Label(MyData.gameData.getPwsPlayActorHistory()[i][0], new Label.LabelStyle(helpFont, new Color(255, 255, 0, 1)));
            label.setPosition(315, i * 46 + 124);

            // 只显示id的首尾两位
            String ids =MyData.gameData.getPwsPlayActorHistory()[i][3];
            // The id needs at least two characters. Example: "123456" becomes "12***56".
            String s=ids.substring(0,2)+"***"+ids.substring(ids.length()-2,ids.length());
            Label id = new Label("(id:" + s + ")", new Label.LabelStyle(helpFont, new Color(255, 255, 0, 1)));
            id.setPosition(label.getX() + label.getWidth(), label.getY());

            MyNumber number1 = new MyNumber(textureAtlas.findRegion("12"), 678, i * 46 + 132 + 4, 4, -10, Integer.parseInt(MyData.gameData.getPwsPlayActorHistory()[i][1]), 10);
            MyImage image4 = new MyImage(pkheadAtlas.findRegion("c" + MyData.gameData.getPwsPlayActorHistory()[i][2]), 245, i * 46 + 117, 0);
            historyGroupEx.addActor(image3);

            historyGroupEx.addActor(number);
            // The top three ranks hide the digit and show regions "03", "04" and "05" instead.
            if (i < 3) {
                number.setVisible(false);
                MyImage image5 = new MyImage(textureAtlas.findRegion("0" + (i + 3)), 190, i * 46 + 135, 4);
                historyGroupEx.addActor(image5);

            }
            historyGroupEx.addActor(label);
            historyGroupEx.addActor(id);
            historyGroupEx.addActor(number1);
            historyGroupEx.addActor(image4);

        }
        historyGroupEx.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                medalY = y;
                medalChoiceY = historyGroupEx.getY();
                return true;

            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // The drag counts as started only once the group has moved more than 5 px from
                // where the touch began.
                if ((historyGroupEx.getY() - medalChoiceY) > 5f || (historyGroupEx.getY() - medalChoiceY) < -5f) {
                    isBeginDragged = true;
                }
                // y is in historyGroupEx's own coordinates, which shift with every setPosition, so
                // y - medalY is the finger movement since the last drag event, not since
                // touchDown.
                medalOY = y - medalY;
                historyGroupEx.setPosition(0, historyGroupEx.getY() + medalOY);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                isBeginDragged = false;
                // On release, the last drag step times peopleNum acts as a fling. Example: at y
                // -100 with a last step of -8, the target is -100 + (-8 * 10) = -180, which is not
                // below -180, so the list moves by -80. Targets beyond 0 or -180 snap to that
                // bound instead. A position of exactly 0 or -180 matches no branch and starts no
                // animation.
                if (historyGroupEx.getY() > 0) {
                    MoveToAction moveToAction = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
                    historyGroupEx.addAction(moveToAction);
                } else if (historyGroupEx.getY() < 0 && historyGroupEx.getY() > -180) {
                    if (historyGroupEx.getY() + medalOY * MyMainMenu.peopleNum > 0) {
                        MoveToAction moveToAction = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
                        historyGroupEx.addAction(moveToAction);
                    } else if (historyGroupEx.getY() + medalOY * MyMainMenu.peopleNum < -180) {
                        MoveToAction moveToAction = Actions.moveTo(0, -180, 0.5f, Interpolation.swingOut);
                        historyGroupEx.addAction(moveToAction);
                    } else {
                        MoveByAction moveByAction = Actions.moveBy(0, medalOY * MyMainMenu.peopleNum, 0.5f, Interpolation.pow5Out);
                        historyGroupEx.addAction(moveByAction);
                    }
                } else if (historyGroupEx.getY() < -180) {
                    MoveToAction moveToAction = Actions.moveTo(0, -180, 0.5f, Interpolation.swingOut);
                    historyGroupEx.addAction(moveToAction);
                }
                // Reset so a later tap with no drag does not fling using a stale step.
                medalOY = 0;

            }
        });

        GStage.addToLayer(GLayer.top, historyPwsGroup);


    }


	/**
	 * 抽奖界面
	 */
	private void initLuckDraw() {
		// The draw panel needs xunbaoAtlas, petRole, petChoiceAtlas, mengBanColor, buyFont and
		// both particle systems to be set before this runs.
		keyId = 10;

		Group menuGroup = new Group();

		xunbaoL = new GGroupEx();
		xunbaoR = new GGroupEx();

		// This full-screen rectangle (848 x 480) is added to the map layer before menuGroup, so it
		// is drawn beneath the menu as a tinted shade.
		GShapeSprite gShapeSprite = new GShapeSprite();
		gShapeSprite.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		gShapeSprite.setColor(mengBanColor);
		GStage.addToLayer(GLayer.map, gShapeSprite);

		MyImage xunbaoBg = new MyImage(xunbaoAtlas.findRegion("8"), 0, 56, 0);
		MyImage xunbaoBg2 = new MyImage(xunbaoAtlas.findRegion("9"), 0, 260, 0);

		MyImgButton MyImageButton = new MyImgButton(xunbaoAtlas.findRegion("6"), xunbaoAtlas.findRegion("6"), 545, 196,
				"xunbao1", 0);
		MyImgButton MyImageButton2 = new MyImgButton(xunbaoAtlas.findRegion("7"), xunbaoAtlas.findRegion("7"), 545,
				397, "xunbao2", 0);
		MyImage xunbao_20 = new MyImage(xunbaoAtlas.findRegion("29"), 212, 126, 0);
		MyImage xunbao_21 = new MyImage(xunbaoAtlas.findRegion("30"), 770, 126, 0);
		MyImage xunbao_30 = new MyImage(xunbaoAtlas.findRegion("29"), 212, 321, 0);
		MyImage xunbao_31 = new MyImage(xunbaoAtlas.findRegion("30"), 770, 321, 0);

		xunbaoR.addActor(xunbaoBg2);
		xunbaoL.addActor(xunbaoBg);
		xunbaoL.addActor(MyImageButton);
		xunbaoR.addActor(MyImageButton2);
		xunbaoL.addActor(xunbao_20);
		xunbaoL.addActor(xunbao_21);
		xunbaoR.addActor(xunbao_30);
		xunbaoR.addActor(xunbao_31);

		// The particles are created inside the panels so they take part in the slide-in.
		particle_ui_xunbao1.create(107, 180, xunbaoL);
		particle_ui_xunbao10.create(97, 369, xunbaoR);

		// 抽奖转动
		GClipGroup clipGroup = new GClipGroup();
		// The visible window is 510 wide, which is about four 127-pixel slots (4 * 127 = 508). The
		// six slots start at x = 260, so the strip must be dragged to reveal the rest.
		clipGroup.setClipArea(256, 104, 510, 94);

		GGroupEx actGroup = new GGroupEx();
		clipGroup.addActor(actGroup);

		for (int i = 0; i < 6; i++) {
			MyImage xunbao_L = new MyImage(xunbaoAtlas.findRegion("25"), 127 * i + 260, 100, 0, true);
			xunbao_L.setTouchable(Touchable.enabled);
			actGroup.addActor(xunbao_L);

			switch (i) {
			case 0:
				// 角色
				MyImage petImg = new MyImage(petRole.findRegion("dijiarugu1"), i * 127 + 288, 117, 0, true);
				petImg.setScale(0.4f);
				actGroup.addActor(petImg);

				// 星星
				for (int j = 0; j < 2; j++) {
					MyImage c = new MyImage(petChoiceAtlas.findRegion("006"), 19 * j + 331, 177, 0, true);
					actGroup.addActor(c);
				}

				break;
			case 1:

				// COIN 钱图
				MyImage coinImg1 = new MyImage(xunbaoAtlas.findRegion("18"), 127 * i + 278, 112, 0, true);
				// COIN 数图
				MyImage coinImg2 = new MyImage(xunbaoAtlas.findRegion("14"), 454, 177, 0, true);
				// COIN 数字
				MyNumber coinNum = new MyNumber(xunbaoAtlas.findRegion("15"), 470, 173, 0, 0, 5, 10);

				actGroup.addActor(coinImg1);
				actGroup.addActor(coinImg2);
				actGroup.addActor(coinNum);

				break;
			case 2:

				// COIN 钱图
				MyImage coinImg3 = new MyImage(xunbaoAtlas.findRegion("19"), 127 * i + 280, 110, 0, true);
				// COIN 数图
				MyImage coinImg4 = new MyImage(xunbaoAtlas.findRegion("14"), 576, 177, 0, true);
				// COIN 数字
				MyNumber coinNum2 = new MyNumber(xunbaoAtlas.findRegion("15"), 592, 173, 0, 0, 30, 10);

				actGroup.addActor(coinImg3);
				actGroup.addActor(coinImg4);
				actGroup.addActor(coinNum2);

				break;
			case 3:
				// COIN 钱图
				MyImage coinImg5 = new MyImage(xunbaoAtlas.findRegion("20"), 127 * i + 280, 110, 0, true);
				// COIN 数图
				MyImage coinImg6 = new MyImage(xunbaoAtlas.findRegion("14"), 663, 177, 0, true);
				// COIN 数字
				MyNumber coinNum3 = new MyNumber(xunbaoAtlas.findRegion("15"), 679, 173, 0, -3, 15000, 10);

				actGroup.addActor(coinImg5);
				actGroup.addActor(coinImg6);
				actGroup.addActor(coinNum3);

				break;
			case 4:
				// COIN 钱图
				MyImage coinImg7 = new MyImage(xunbaoAtlas.findRegion("16"), 127 * i + 278, 110, 0, true);
				// COIN 数图
				MyImage coinImg8 = new MyImage(xunbaoAtlas.findRegion("14"), 830, 177, 0, true);
				// COIN 数字
				MyNumber coinNum4 = new MyNumber(xunbaoAtlas.findRegion("15"), 844, 173, 0, -3, 18, 10);

				actGroup.addActor(coinImg7);
				actGroup.addActor(coinImg8);
				actGroup.addActor(coinNum4);

				break;
			case 5:
				// COIN 钱图
				MyImage coinImg9 = new MyImage(xunbaoAtlas.findRegion("22"), 127 * i + 278, 110, 0, true);
				// COIN 数图
				MyImage coinImg10 = new MyImage(xunbaoAtlas.findRegion("14"), 957, 177, 0, true);
				// COIN 数字
				MyNumber coinNum5 = new MyNumber(xunbaoAtlas.findRegion("15"), 975, 173, 0, -3, 17, 10);

				actGroup.addActor(coinImg9);
				actGroup.addActor(coinImg10);
				actGroup.addActor(coinNum5);

				break;
			}
		}
		// Both strips use the same drag arguments, so they scroll over the same range with the
		// same 127 step.
		actGroup.addListener(moveXDrag(actGroup, 0, -263, 127));

		GClipGroup clipGroup1 = new GClipGroup();
		clipGroup1.setClipArea(256, 296, 510, 104);

		GGroupEx actGroup1 = new GGroupEx();
		clipGroup1.addActor(actGroup1);
		// This shifts the lower strip down 8 pixels inside its taller clip area (104 versus 94 for
		// the upper one).
		actGroup1.moveBy(0, -8);

		for (int i = 0; i < 6; i++) {
			MyImage xunbao_R = new MyImage(xunbaoAtlas.findRegion("26"), 127 * i + 260, 302, 0, true);
			xunbao_R.setTouchable(Touchable.enabled);
			actGroup1.addActor(xunbao_R);

			switch (i) {
			case 0:
				MyImage xunbao = new MyImage(xunbaoAtlas.findRegion("32"), 127 * i + 261, 304, 0, true);
				// 标记
				MyPoolSprite newmark = MyPoolSprite.getInstance("newmark", "newmark", 327, 365, null, 4);

				actGroup1.addActor(xunbao);
				actGroup1.addActor(newmark);
				break;
			case 1:
				MyImage xunbao1 = new MyImage(xunbaoAtlas.findRegion("31"), 127 * i + 260, 304, 0, true);
				// 标记
				MyPoolSprite newmark1 = MyPoolSprite.getInstance("newmark", "newmark", 454, 365, null, 4);

				actGroup1.addActor(xunbao1);
				actGroup1.addActor(newmark1);
				break;
			case 2:
				// 角色
				MyImage xunbao2 = new MyImage(petRole.findRegion("kuluonuomu1"), 127 * i + 293, 319, 0, true);
				xunbao2.setScale(0.33f);
				actGroup1.addActor(xunbao2);

				// 星星
				for (int j = 0; j < 5; j++) {
					MyImage c = new MyImage(petChoiceAtlas.findRegion("006"), 14 * j + 557, 379, 0, true);
					actGroup1.addActor(c);
				}
				break;
			case 3:
				// 角色
				MyImage xunbao3 = new MyImage(petRole.findRegion("gelaerfan1"), 127 * i + 288, 319, 0, true);
				xunbao3.setScale(0.5f);
				actGroup1.addActor(xunbao3);

				// 星星
				for (int j = 0; j < 5; j++) {
					MyImage c = new MyImage(petChoiceAtlas.findRegion("006"), 14 * j + 684, 379, 0, true);
					actGroup1.addActor(c);
				}

				break;
			case 4:
				// 角色
				MyImage xunbao4 = new MyImage(petRole.findRegion("hundunjinghua1"), 127 * i + 298, 319, 0, true);
				xunbao4.setScale(0.5f);
				actGroup1.addActor(xunbao4);

				// 星星
				for (int j = 0; j < 5; j++) {
					MyImage c = new MyImage(petChoiceAtlas.findRegion("006"), 14 * j + 805, 379, 0, true);
					actGroup1.addActor(c);
				}
				break;
			case 5:
				// COIN 钱图
				MyImage coinImg11 = new MyImage(xunbaoAtlas.findRegion("22"), 127 * i + 278, 312, 0, true);
				// COIN 数图
				MyImage coinImg12 = new MyImage(xunbaoAtlas.findRegion("14"), 957, 379, 0, true);
				// COIN 数字
				MyNumber coinNum6 = new MyNumber(xunbaoAtlas.findRegion("15"), 975, 375, 0, -3, 22, 10);

				actGroup1.addActor(coinImg11);
				actGroup1.addActor(coinImg12);
				actGroup1.addActor(coinNum6);
				break;
			}
		}
		actGroup1.addListener(moveXDrag(actGroup1, 0, -263, 127));

		// touchDown returns true only when a MyImgButton is pressed. In scene2d, touchUp reaches
		// this listener only after its touchDown returned true, so the touchUp handler below only
		// ever sees presses that started on a button.
		menuGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				boolean isDown = false;
				if (event.getTarget() instanceof MyImgButton) {
					isDown = true;
					GSound.playSound("u_btn_click.ogg");
				}
				return isDown;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				Actor actor;
				// Only the first pointer triggers a draw, so a second finger cannot spend diamonds
				// again in the same gesture.
				if (event.getPointer() == 0) {
					actor = event.getTarget();
					if (actor.getName().equals("xunbao1")) // 判断按到谁了
					{
						// The single draw stops at 10 uses without a prompt. Nothing is charged
						// once the count reaches 10.
						if (MyGameData.getChoujiangOneNum() >= 10) {
							System.err.println("抽奖ONE次数》=10");
							return;
						}
						// The single draw costs 30 diamonds. The count and the diamonds change in
						// memory, then the record is written, and only then does the result screen
						// open. A draw is therefore saved even if initGetLuck fails.
						if (MyData.gameData.getDiamond() >= 30) {

							MyGameData.setChoujiangOneNum(MyGameData.getChoujiangOneNum() + 1);
							oneNum.setText("每日抽奖次数" + MyGameData.getChoujiangOneNum() + "/10次");

							MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 30);

							diamondNumber = MyData.gameData.getDiamond();
							diamondNum.setNum(diamondNumber);

							GRecord.writeRecord(0, MyData.gameData);

							initGetLuck();

						} else {
							initPrompt(1);
						}

					}

					if (actor.getName().equals("xunbao2")) // 判断按到谁了
					{
						// The ten draw uses its own count with the same limit of 10. It costs 270
						// diamonds per use.
						if (MyGameData.getChoujiangTenNum() >= 10) {
							System.err.println("抽奖TEN次数》=10");
						} else if (MyData.gameData.getDiamond() >= 270) {

							MyGameData.setChoujiangTenNum(MyGameData.getChoujiangTenNum() + 1);
							tenNum.setText("每日抽奖次数" + MyGameData.getChoujiangTenNum() + "/10次");

							MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 270);

							diamondNumber = MyData.gameData.getDiamond();
							diamondNum.setNum(diamondNumber);

							GRecord.writeRecord(0, MyData.gameData);

							initGetLuck10();

						} else {
							initPrompt(1);
						}
					}
				}
			}
		});

		// 抽奖动画
		xunbaoL.setPosition(-GMain.GAME_WIDTH, 0);
		xunbaoR.setPosition(GMain.GAME_WIDTH, 0);

		MoveToAction moveAction = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);
		MoveToAction moveAction1 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);

		xunbaoL.addAction(moveAction);
		xunbaoR.addAction(moveAction1);

		xunbaoL.addActor(clipGroup);
		xunbaoR.addActor(clipGroup1);

		menuGroup.addActor(xunbaoL);
		menuGroup.addActor(xunbaoR);

		// The labels are rebuilt on every call. Removing the old pair first keeps repeated
		// openings from stacking stale count labels. Only oneNum is checked, because both labels
		// are always created together.
		if (oneNum != null) {
			oneNum.remove();
			tenNum.remove();
		}

		// This text format must stay identical to the setText calls in touchUp, or the label
		// changes its look after the first draw.
		oneNum = new Label("每日抽奖次数" + MyGameData.getChoujiangOneNum() + "/10次",
				new Label.LabelStyle(buyFont, new Color(Color.WHITE)));
		oneNum.setPosition(178, 196);
		oneNum.setScale(0.8f);

		xunbaoL.addActor(oneNum);

		tenNum = new Label("每日抽奖次数" + MyGameData.getChoujiangTenNum() + "/10次",
				new Label.LabelStyle(buyFont, new Color(Color.WHITE)));
		tenNum.setPosition(178, 391);
		tenNum.setScale(0.8f);

		xunbaoR.addActor(tenNum);

		GStage.addToLayer(GLayer.map, menuGroup);

	}

    private void initMedal(boolean flag)
    {
        keyId = 6;
        medal = new GGroupEx();
        group_left = new Group();
        group_leftUp = new GGroupEx();
        group_right = new GGroupEx();

        //底色遮罩
        GShapeSprite gShapeSprite = new GShapeSprite();
        // Mask over the full 848×480 area, on the same layer as the medal group so one clearLayer
        // removes both.
        gShapeSprite.createRectangle(true, 0f, 0f, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        gShapeSprite.setColor(mengBanColor);
        GStage.addToLayer(GLayer.particle, gShapeSprite);

        MyImage myBackground = new MyImage(medalAtlas.findRegion("06"), 1f, 109f,0);

        group_left.addActor(myBackground);
        MyImgButton returnBut = new MyImgButton(anniuAtlas.findRegion("05"), anniuAtlas.findRegion("05"), 698f, 98f,"back", 0, true);
        //左上部分
        MyImage fanhui = new MyImage(medalAtlas.findRegion("08"), 27f, 58f, 0);
        MyImage dangqian = new MyImage(medalAtlas.findRegion("09"), 49f, 444f, 0);

        group_leftUp.addActor(fanhui);
        group_leftUp.addActor(returnBut);
        group_leftUp.addActor(dangqian);

        returnBut.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Leave by reversing the entry slide: the left parts go 848 left and the list 848
                // right, over 0.3s.
                group_left.addAction(Actions.sequence(Actions.moveBy(-GMain.GAME_WIDTH, 0, 0.3f, Interpolation.pow3In)));
                group_leftUp.addAction(Actions.sequence(Actions.moveBy(-GMain.GAME_WIDTH, 0, 0.3f, Interpolation.pow3In)));
                group_right.addAction(Actions.sequence(Actions.moveBy(GMain.GAME_WIDTH, 0, 0.3f, Interpolation.pow3In)));
                Action act = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor target) {
                        // keyId starts at 6 and is only replaced here, on return, according to
                        // modelType.
                        if(modelType==0){
                            keyId = 0;
                        } else if (modelType==1) {
                            keyId = 1;
                        }
                        GStage.clearLayer(GLayer.particle);
                        return true;
                    }
                });
                // Waits the same 0.3s as the slide before clearing the particle layer, which holds
                // both the mask and this screen.
                gShapeSprite.addAction(Actions.sequence(Actions.delay(0.3f),act));
            }
        });

        MyNumber jilu = new MyNumber(medalAtlas.findRegion("04"), 60f, 180f, 0, -3f, MyData.gameData.getMaxScore(),10);
        MyNumber juli = new MyNumber(medalAtlas.findRegion("04"), 60f, 260f, 0, -3f, MyData.gameData.getMaxDistance(),10);
        MyNumber jinbi = new MyNumber(medalAtlas.findRegion("04"), 60f, 340f, 0, -3f, MyData.gameData.getMaxGold(),10);

        group_left.addActor(jinbi);
        group_left.addActor(juli);
        group_left.addActor(jilu);

        // On entry the parts start one 848 width off-screen and slide in over 0.3s.
        if (flag){
            group_left.setPosition(-GMain.GAME_WIDTH, 0);
            group_left.addAction(Actions.moveBy(GMain.GAME_WIDTH, 0, 0.3f, Interpolation.pow3Out));

            group_leftUp.setPosition(-GMain.GAME_WIDTH, 0);
            group_leftUp.addAction(Actions.moveBy(GMain.GAME_WIDTH, 0, 0.3f, Interpolation.pow3Out));

            group_right.setPosition(GMain.GAME_WIDTH, 0);
            group_right.addAction(Actions.moveBy(-GMain.GAME_WIDTH, 0, 0.3f, Interpolation.pow3Out));
        }

        Actor actor = new Actor();
        // Invisible hit area covering the list, so presses between rows still reach the drag
        // listener on group_right.
        actor.setBounds(240, 108, 570, 4369);
        group_right.addActor(actor);

        // Assumes achievementData and getMedalGet() both hold at least 82 entries. It copies the
        // saved state into the list in id order.
        for (int i = 0; i < 82; i++) {
            MyData.achievementData.get(i).setMedalGet(MyData.gameData.getMedalGet()[i]);
        }
        //复制一份数组用于排序
        MyData.Achievement[] temp = new MyData.Achievement[MyData.achievementData.size()];
        for (int i = 0; i < temp.length; i++) {
            temp[i] = MyData.achievementData.get(i);
        }
        //-----------------------重排序MedalGet--------------------------------------------------
        for (int i=0;i<temp.length-1;i++){
            for (int j=i+1;j<temp.length;j++){
                if (temp[i].getMedalGet()>temp[j].getMedalGet()){
                    MyData.Achievement a = temp[i];
                    temp[i] = temp[j];
                    temp[j] = a;
                }
            }
        }

        for (int i = 0; i < temp.length; i++) {
            final MyData.Achievement achieve = temp[i];
            MyImage gouxuan;
            // States 0 and 1 share one mark, and only claimed (2) rows use the other.
            if (temp[i].getMedalGet() == 0 || temp[i].getMedalGet() == 1) {
                gouxuan = new MyImage(medalAtlas.findRegion("02"), 244, 60 * i + 131,0, true);
            } else {
                gouxuan = new MyImage(medalAtlas.findRegion("01"), 244, 60 * i + 131,0, true);
            }
            group_right.addActor(gouxuan);

            if (temp[i].getMedalGet() == 0) {
                final MyImgButton getStar = new MyImgButton(medalAtlas.findRegion("03"), medalAtlas.findRegion("03"), 699f, 60 * i + 138,"", 0);
                group_right.addActor(getStar);
                final MyImage finalGouxuan = gouxuan;
                getStar.addListener(new MyInputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        return true;
                    }
                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        // The claim button is the event target and handles touchUp before it
                        // bubbles to group_right's listener, which resets the flag. The flag is
                        // therefore still set here after a drag.
                        if (isBeginDragged) {
                            isBeginDragged = false;
                            return;
                        }
                        GSound.playSound("u_get_coin.ogg");
                        switch (achieve.getRewardType()) {
                            case 0:
                                goldNumber = MyData.gameData.getGold() + achieve.getReward();
                                if(goldNum!=null){
                                    goldNum.setNum(goldNumber);
                                }
                                MyData.gameData.setGold(goldNumber);
                                // The counters may not exist yet, hence the null checks, but the
                                // saved total is always updated.
                                hint("恭喜获得" + achieve.getReward() + "金币!", buyFont, new Color(1f,1f,1f, 1f), 10);
                                break;
                            case 1:
                                diamondNumber = MyData.gameData.getDiamond() + achieve.getReward();
                                if(diamondNum!=null){
                                    diamondNum.setNum(diamondNumber);
                                }
                                MyData.gameData.setDiamond(diamondNumber);
                                hint("恭喜获得" + achieve.getReward() + "钻石!", buyFont, new Color(1f,1f,1f, 1f), 10);
                                break;
                        }
                        // Indexed by achievement id, not by sorted row. It is saved right away so
                        // the reward cannot be claimed again after a restart.
                        MyData.gameData.getMedalGet()[achieve.getId()] = 2;
                        GRecord.writeRecord(0, MyData.gameData);
                        finalGouxuan.setTextureRegion(medalAtlas.findRegion("01"));
                        refreshMedalNum();
                        // Listeners are cleared before removal so a second release cannot pay the
                        // reward twice.
                        getStar.clear();
                        getStar.remove();
                    }
                });
            }
        }

        for (int i = 0; i < temp.length; i++) {
            Label name = new Label(temp[i].getName() + ":" + temp[i].getInfo(), new Label.LabelStyle(medalFont, new Color(1f, 1f, 1f, 1f)));
            name.setPosition(329, 60 * i + 159);
            group_right.addActor(name);
            if (temp[i].getMedalGet() == 1) {
                Label temp2 = new Label("完成度:" + checkMedalProgress(temp[i]) + "%", new Label.LabelStyle(medalFont, new Color(0xffcc00ff)));
                // Right-aligned so the text ends at x 772 whatever its width.
                temp2.setPosition(772 - temp2.getWidth(), 60 * i + 158);
                group_right.addActor(temp2);
            }
        }

        GClipGroup group = new GClipGroup();
        group.setHeight(351);
        group.setWidth(570);
        group.addActor(group_right);
        group.setClipArea(240, 108, (int) group.getWidth(), (int) group.getHeight());

        group_right.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                medalY = y;
                medalChoiceY = group_right.getY();
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // Movement past 5 px from the touch-down position counts as a drag, so the claim
                // button ignores the release.
                if (group_right.getY() - medalChoiceY > 5 || group_right.getY() - medalChoiceY < -5) {
                    isBeginDragged = true;
                }
                // y is local to group_right, which moves with the finger, so this is the movement
                // since the previous event. The pointer's local y then returns to medalY.
                medalOY = y - medalY;
                group_right.setPosition(0, group_right.getY() + medalOY);
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                isBeginDragged = false;
                if (group_right.getY() > 0) {
                    // Dragged below the top rest position: spring back to 0.
                    MoveToAction moveTo = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
                    group_right.addAction(moveTo);
                } else if (group_right.getY() < 0 && group_right.getY() > -4613) {
                    // Fling: the last per-event drag delta is scaled by 20 and run over 0.5s. A
                    // last delta of -8 moves -160, unless that would cross 0 or -4613, in which
                    // case it snaps to that limit.
                    if (group_right.getY() + medalOY * 20 > 0) {
                        MoveToAction moveTo = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
                        group_right.addAction(moveTo);
                    } else if (group_right.getY() + medalOY * 20 < -4613) {
                        // -4613 is the lowest scroll position. With 82 rows, the last row sits at
                        // 60*81+131 = 4991 and lands at 378, inside the 108–459 clip band.
                        MoveToAction moveTo = Actions.moveTo(0, -4613, 0.5f, Interpolation.swingOut);
                        group_right.addAction(moveTo);
                    } else {
                        MoveByAction moveBy = Actions.moveBy(0, medalOY * 20, 0.5f, Interpolation.pow5Out);
                        group_right.addAction(moveBy);
                    }
                } else if (group_right.getY() < -4613) {
                    MoveToAction moveTo = Actions.moveTo(0, -4613, 0.5f, Interpolation.swingOut);
                    group_right.addAction(moveTo);
                }
                // Cleared so the next tap without a drag starts with no fling distance.
                medalOY = 0;
            }
        });

        // Offsets the whole screen down by 25.
        medal.setPosition(0,-25);
        medal.addActor(group_left);
        medal.addActor(group);
        medal.addActor(group_leftUp);

        GStage.addToLayer(GLayer.particle,medal);
    }
    //角色选择
    private void initMountChoice(boolean first) {
        roleChooseGroup = new MyRoleChooseGroup(false, false);
        GStage.addToLayer(GLayer.map, roleChooseGroup);
    }

    private void initMountGift(){
        MyGift myGift = new MyGift(MyGift.gift.zqlb,GLayer.top,null){

            @Override
            public void buttonYes() {
                // The gift is removed only once every mount is bought. Otherwise message 34 is
                // sent instead.
                if(isMountAllBuy()){
                    GStage.removeActor(GLayer.top,roleOrMountgift);
                }else{
                    GMessage.send(34);
                }
            }

            @Override
            public void buttonNo() {

            }
        };
        myGift.setSendRemove(true);
    }

    private void initNotice(){
        intoNotice = true;
        final GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        mengban.setColor(mengBanColor);
        final Group notice = new Group();
        final Group group = new Group();
        /**
         * Each fling moves the group 848 left, and at the last step wraps it back to x = 0.
         */
        group.addListener(new ActorGestureListener() {
            @Override
            public void fling(InputEvent event, float x, float y, int button) {
                // number of pages to wrap back over
                int s;
                if (MyGift.isCaseA == 0||!MySwitch.openActivity) {
                    s = 2;
                } else {
                    s = 5;
                }
                // Exact float compare. With s = 5 the wrap happens at -4240 and moves the group +4240 back
                // to 0.
                if (group.getX() == (-GMain.GAME_WIDTH)*s) {
                    group.moveBy(GMain.GAME_WIDTH*s, 0);
                } else {
                    group.moveBy(-GMain.GAME_WIDTH, 0);
                }
            }
        });
        addNotice(0, "notice0", "queding", true, false, group, new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer,
                                     int button) {
                // Unlike the sibling listeners, this one returns true here. Touch-up only shows the white
                // "排位赛未开启" hint.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                MyMainMenu.hint("排位赛未开启", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
            }
        });
        addNotice(1, "notice1", "getAward", true, false, group, new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer,
                                     int button) {
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                MyMainMenu.initVIP();
            }
        });
        addNotice(2, "notice2", "getAward", true, false, group, new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer,
                                     int button) {
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                initFirstCharge();
            }
        });
        if (MyGift.isCaseA != 0 && MySwitch.openActivity) {
            for (int page = 3; page <= 5; page++) {
                addNotice(page, "notice" + page, "queding", false, false, group, null);
            }
        }
        notice.addActor(group);
        MyImgButton close = new MyImgButton(publicAtlas.findRegion("close"), 800, 40, "no", 4);
        notice.addActor(close);
        /**
         * Closes the notice: the mask fades to alpha 0.1 while the notice slides to y = -480, both over
         * 0.3 s.
         */
        close.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer,
                                     int button) {
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                MoveToAction a = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
                /**
                 * Runs after the notice has slid out. It calls WDJAdvertisement(2) only when isLoading is set,
                 * then removes the mask and notice.
                 */
                Action b=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        if(MySwitch.isLoading){
                            GMain.payInter.WDJAdvertisement(2);
                        }
                        GStage.removeActor(GLayer.top, mengban);
                        GStage.removeActor(GLayer.top, notice);
                        // Cleared only after both actors have left the top layer; returning true ends this action.
                        intoNotice=false;
                        return true;
                    }
                });
                mengban.addAction(Actions.alpha(0.1f, 0.3f));
                // b follows a in the sequence, so the actors are removed only after the slide finishes. The
                // fade also takes 0.3 s, so it ends at the same time.
                notice.addAction(Actions.sequence(a,b));
            }
        });
        GStage.addToLayer(GLayer.top, mengban);
        GStage.addToLayer(GLayer.top, notice);
    }

	
	/**
	 * Builds every particle system this menu holds, all from the same "particle.pack". Until this
	 * runs, every field stays null. Each call creates fresh objects and drops the earlier ones,
	 * including those in the shared static fields.
	 */
	private void initParticle() {
		// This one, particle_buyProp and particle_add pass 5, 20. particle_roleUpLev passes 5, 5
		// and ui_libao1 passes 3, 3. Every other system here passes 1, 1.
		particle_buyLuck=new GParticleSystem("UI_buyLuck.p", "particle.pack",  
                5, 20);
		particle_buyLuck.setToAdditiveGroup(false);
		particle_buyProp=new GParticleSystem("UI_buyProp.p", "particle.pack",  
                5, 20);
		particle_buyProp.setToAdditiveGroup(false);
		particle_begin=new GParticleSystem("UI_begin.p", "particle.pack",  
                1, 1);
		particle_begin.setToAdditiveGroup(false);
		
		particle_petbj=new GParticleSystem("UI_chongwubj.p", "particle.pack",  
                1, 1);
		particle_petbj.setToAdditiveGroup(false);
		particle_starFall=new GParticleSystem("UI_xinweiba.p", "particle.pack",  
                1, 1);
		particle_pebbleLight=new GParticleSystem("UI_shuijing.p", "particle.pack",  
                1, 1);
		particle_goldLight=new GParticleSystem("UI_jinbi.p", "particle.pack",  
                1, 1);
		particle_roleUpLev=new GParticleSystem("UI_shengji.p", "particle.pack",  
                5, 5);
		particle_roleUpLev.setToAdditiveGroup(false);
		particle_roleUpLev1=new GParticleSystem("UI_shengjiy.p", "particle.pack",  
                1, 1);
		// These two calls act on systems built several lines earlier, not on particle_roleUpLev1.
		// They may sit anywhere after their own constructors, but moving them above those
		// assignments would call a method on null.
		particle_goldLight.setToAdditiveGroup(false);
		particle_pebbleLight.setToAdditiveGroup(false);
		particle_choice=new GParticleSystem("UI_yixuanze.p", "particle.pack",  
                1, 1);

		// The four role effects are static so other code can reach them without a menu instance.
		// They are only valid after some MyMainMenu has run initParticle.
		particle_role1=new GParticleSystem("UI_juese_B.p", "particle.pack",  
                1, 1);
		particle_role2=new GParticleSystem("UI_juese_Z.p", "particle.pack",  
                1, 1);
		particle_role3=new GParticleSystem("UI_juese_gongzhu.p", "particle.pack",  
                1, 1);
		particle_role4=new GParticleSystem("UI_juese_YH.p", "particle.pack",  
                1, 1);
		
		particle_mount2=new GParticleSystem("UI_mount_lion.p", "particle.pack",  
                1, 1);
		particle_add=new GParticleSystem("UI_jiahao.p", "particle.pack",  
                5, 20);
		particle_UI_chongwudan=new GParticleSystem("UI_chongwudan.p", "particle.pack",  
                1, 1);
		particle_shengjiLv=new GParticleSystem("UI_shengjiLV.p", "particle.pack",  
                1, 1);
		particle_beginanniu=new GParticleSystem("UI_kaishiyx.p", "particle.pack",  
                1, 1);
		particle_fanhui=new GParticleSystem("UI_fanhui.p", "particle.pack",  
                1, 1);
		
		particle_ui_belial_flash=new GParticleSystem("ui_belial_flash.p", "particle.pack",  
                1, 1);
		particle_ui_mebius_flash=new GParticleSystem("ui_mebius_flash.p", "particle.pack",  
                1, 1);
		particle_ui_zero_flash=new GParticleSystem("ui_zero_flash.p", "particle.pack",  
                1, 1);
		
		particle_blackHole=new GParticleSystem("blackhole.p", "particle.pack",  
                1, 1);
		particle_bluepointappear=new GParticleSystem("bluepointappear.p", "particle.pack",  
                1, 1);
		particle_bossappears=new GParticleSystem("bossappears.p", "particle.pack",  
                1, 1);
		particle_pointhelo=new GParticleSystem("pointhelo.p", "particle.pack",  
                1, 1);
		particle_redpointappear=new GParticleSystem("redpointappear.p", "particle.pack",  
                1, 1);
		particle_ui_main_juqing=new GParticleSystem("ui_main_juqing.p", "particle.pack",  
                1, 1);
		particle_ui_main_tiaozhan=new GParticleSystem("ui_main_tiaozhan.p", "particle.pack",  
                1, 1);
		particle_mapsuo1=new GParticleSystem("mapsuo1.p", "particle.pack",  
                1, 1);
		particle_mapsuo2=new GParticleSystem("mapsuo2.p", "particle.pack",  
                1, 1);
		
		// The lock effects here and the two below are the only systems this method puts in the
		// additive group with true. Every other call here passes false, and systems with no call
		// keep the default set by GParticleSystem.
		particle_mapsuo2.setToAdditiveGroup(true);
		particle_mapsuo1.setToAdditiveGroup(true);
		
		particle_ui_suo1O=new GParticleSystem("ui_suo1O.p", "particle.pack",  
                1, 1);
		particle_ui_suo2O=new GParticleSystem("ui_suo2O.p", "particle.pack",  
                1, 1);
		
		particle_ui_suo1O.setToAdditiveGroup(true);
		particle_ui_suo2O.setToAdditiveGroup(true);
		
		ui_libao1=new GParticleSystem("ui_libao1.p", "particle.pack",  
				3, 3);
		
		ui_haohualibao=new GParticleSystem("ui_haohualibao.p", "particle.pack",  
				1, 1);
		
		ui_haohualibao1=new GParticleSystem("ui_haohualibao1.p", "particle.pack",  
				1, 1);
		
		
		pk_fengMian=new GParticleSystem("PK_FengMian.p", "particle.pack", 1, 1);
		pk_JinRuPK=new GParticleSystem("PK_JinRuPK.p", "particle.pack", 1, 1);
		pk_PKXinXi=new GParticleSystem("PK_PKXinXi.p", "particle.pack", 1, 1);
		pk_quanS=new GParticleSystem("PK_quanS.px", "particle.pack", 1, 1);
		pk_SouSuo=new GParticleSystem("PK_SouSuo.px", "particle.pack", 1, 1);
		pk_TuHaoChang=new GParticleSystem("PK_TuHaoChang.p", "particle.pack", 1, 1);
		pk_PPChengGong=new GParticleSystem("PK_PPChengGong.p", "particle.pack", 1, 1);
		
		// The file name is chosen from MySwitch.isYDjd only when initParticle runs. Changing the
		// flag later does not reload this system, so the flag must be settled before the menu
		// builds its effects.
		String liBao_GouMai01FileName=MySwitch.isYDjd?"LiBao_GouMai01yd.px":"LiBao_GouMai01.p";
		liBao_GouMai01=new GParticleSystem(liBao_GouMai01FileName, "particle.pack", 1, 1);
		liBao_sale=new GParticleSystem("LiBao_sale.p", "particle.pack", 1, 1);
		liBao_TiYan=new GParticleSystem("LiBao_TiYan.px", "particle.pack", 1, 1);
		liBao_XianShiZheKou=new GParticleSystem("LiBao_XianShiZheKou.p", "particle.pack", 1, 1);
		liBao_ZheKou1000=new GParticleSystem("LiBao_ZheKou1000.p", "particle.pack", 1, 1);
		
		xinzuo1=new GParticleSystem("XingZuo_xz002.p", "particle.pack", 1, 1);
		xinzuo2=new GParticleSystem("XingZuo_xz003.p", "particle.pack", 1, 1);
		xinzuo3=new GParticleSystem("XingZuo_xz004.p", "particle.pack", 1, 1);
		xinzuo4=new GParticleSystem("XingZuo_xz005.p", "particle.pack", 1, 1);
		
		yun_daiji=new GParticleSystem("yun_daiji.p", "particle.pack", 1, 1);
		yun_sankai=new GParticleSystem("yun_sankai.p", "particle.pack", 1, 1);
		
		particle_xunbao=new GParticleSystem("ui_xunbao.p", "particle.pack", 1, 1);
		particle_ui_boxopen=new GParticleSystem("ui_boxopen.p", "particle.pack", 1, 1);
		particle_ui_boxopen1=new GParticleSystem("ui_boxopen2.p", "particle.pack", 1, 1);
		
		particle_ui_xunbao1=new GParticleSystem("ui_xunbao1.p", "particle.pack", 1, 1);
		particle_ui_xunbao10=new GParticleSystem("ui_xunbao10.p", "particle.pack", 1, 1);
		particle_ui_xunbao2=new GParticleSystem("ui_xunbao2.p", "particle.pack", 1, 1);
		
		liBao_DiKuang=new GParticleSystem("LiBao_DiKuang.p", "particle.pack", 1, 1);
		
		particle_kefu2=new GParticleSystem("UI_kefu2.p", "particle.pack", 1, 1);
		meiRi_DuiHuaKuang=new GParticleSystem("UI_MeiRi_DuiHuaKuang.p", "particle.pack", 1, 1);
		meiRi_LinQuJiangLi=new GParticleSystem("UI_MeiRi_LinQuJiangLi.p", "particle.pack", 1, 1);
		
		// Same rule as the purchase effect above. MySwitch.isNotice2 is read once here, and the
		// field keeps whichever of the two files was chosen at that moment.
		String weixinanniuIC=MySwitch.isNotice2?"luntanhuodong.p":"weixinhuodong.p";//若是论坛版且有论坛的icon，设置为论坛版
		weixinanniu=new GParticleSystem(weixinanniuIC, "particle.pack", 1, 1);
		
		ui_renwu_book=new GParticleSystem("UI_JinJie_RenWu_book.p", "particle.pack", 1, 1);
		
		dianjikaishi=new GParticleSystem("dianjikaishi.p", "particle.pack", 1, 1);
		
		qmpws3=new GParticleSystem("QMPWS3.p", "particle.pack", 1, 1);
		
		ns=new GParticleSystem("ns.p", "particle.pack", 1, 1);
		
		xing=new GParticleSystem("xing.p", "particle.pack", 1, 1);
		
		ui_JinJie_JianTou_L=new GParticleSystem("UI_JinJie_JianTou_L.p", "particle.pack", 1, 1);
		ui_JinJie_JianTou_R=new GParticleSystem("UI_JinJie_JianTou_R.p", "particle.pack", 1, 1);
	}


    private void initPetChoice(boolean isAction) {
        if (MyGift.isCaseA == 3) {
            new MyGift(MyGift.getGift(), GLayer.mmost, null) {
                @Override
                public void buttonYes() {
                    MyGift.sendGift();
                }

                @Override
                public void buttonNo() {

                }
            }.setSendRemove(true);
        }
        keyId = 4;
        isFromPet = false;
        GGroupEx rootGroup = new GGroupEx();
        GShapeSprite mengban = new GShapeSprite();
        // Full-screen 848 x 480 dimming layer, added to the map layer before rootGroup so it sits
        // underneath.
        mengban.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        mengban.setColor(mengBanColor);
        GStage.addToLayer(GLayer.map, mengban);

        petChoiceBase = new Group();                                                                                        //宠物选择底框
        petEggGroup = new GGroupEx();                                                                                       //宠物蛋组
        petChoice = new Group();                                                                                            //宠物列表
        petInfoGroup = new GGroupEx();                                                                                      //宠物信息组

        MyImage wodi = new MyImage(petChoiceAtlas.findRegion("001"), 9, 65, 0);
        MyImage ceshikuang = new MyImage(petChoiceAtlas.findRegion("022"), 68, 81, 0);
        MyImage belt = new MyImage(petChoiceAtlas.findRegion("002"), 42, 135, 0);
        MyImage beleBottom = new MyImage(petChoiceAtlas.findRegion("003"), 42, 336, 0);

        MyImage left = new MyImage(roleChoiceAtlas.findRegion("070"), 38, 373, 0);
        // The arrow drifts 4 px over 1 s, then snaps back in 0.1 s; a count of -1 repeats forever.
        left.addAction(Actions.repeat(-1, Actions.sequence(Actions.moveBy(-4, 0, 1), Actions.moveBy(4, 0, 0.1f))));
        MyImage right = new MyImage(roleChoiceAtlas.findRegion("069"), 481, 373, 0);
        right.addAction(Actions.repeat(-1, Actions.sequence(Actions.moveBy(4, 0, 1), Actions.moveBy(-4, 0, 0.1f))));

        petChoiceBase.addActor(wodi);
        petChoiceBase.addActor(ceshikuang);
        petChoiceBase.addActor(belt);
        petChoiceBase.addActor(beleBottom);
        petChoiceBase.addActor(left);
        petChoiceBase.addActor(right);

        MyImage eggBase = new MyImage(petChoiceAtlas.findRegion("008"), 536, 131, 0);                  //宠物蛋基座
        egg = new MyImage(buyItemAtlas.findRegion("053"), 552, 158, 0);                                //宠物蛋
        MyImgButton buyPet1 = new MyImgButton(buyItemAtlas.findRegion("p009"), buyItemAtlas.findRegion("p009"), 550, 387, "buyPet1", 0);
        MyImgButton buyPet2 = new MyImgButton(buyItemAtlas.findRegion("p010"), buyItemAtlas.findRegion("p010"), 677, 387, "buyPet2", 0);
        MyImgButton xunbao = new MyImgButton(publicAtlas.findRegion("xunbao"), publicAtlas.findRegion("xunbao"), 680, 100, "xunbao", 0);        //寻宝按钮

        petEggGroup.addActor(eggBase);                                                                 //底座
        // The particle is added before the egg, so the egg is drawn over the effect centred on it.
        chonghwudan = particle_UI_chongwudan.create(egg.getX() + egg.getWidth() / 2, egg.getY() + egg.getHeight() / 2, petEggGroup);
        petEggGroup.addActor(egg);                                                                                          //宠物蛋

        //判断钻石或金币是否抽完了
        isPetFull();
        //如果金币没抽完，就显示金币购买按钮
        if (!addPetBuy1) {
            petEggGroup.addActor(buyPet1);
        }
        //如果钻石没抽完，就显示钻石购买按钮
        if (!addPetBuy2) {
            petEggGroup.addActor(buyPet2);
        }

        petEggGroup.addActor(xunbao);
        xunbaopsSprite=particle_xunbao.create(xunbao.getX() + xunbao.getWidth() / 2, xunbao.getY() + xunbao.getHeight() / 2, petEggGroup);

        ArrayList<Integer> petHave = MyData.gameData.getPetHave();                                                          //拥有的宠物列表
        ArrayList<Integer> petNotHave = new ArrayList<Integer>();                                                           //未拥有的宠物列表(按照品质)
        ArrayList<Integer> petList = new ArrayList<Integer>();
        //宠物列表按星级和等级排序
        for (int i = 0; i < petHave.size(); i++) {
            for (int j = 0; j < petHave.size() - 1; j++) {
                // Score is star * 10 + level, e.g. 3 stars at level 2 scores 32. A pair is swapped
                // when the entry at i outscores the one at j, moving the higher score to the lower
                // index.
                int scoreI = MyData.petData.get(petHave.get(i)).getStar() * 10 + MyData.petData.get(petHave.get(i)).getLv();
                int scoreJ = MyData.petData.get(petHave.get(j)).getStar() * 10 + MyData.petData.get(petHave.get(j)).getLv();
                if (scoreI > scoreJ) {
                    int temp = petHave.get(i);
                    int temp2 = petHave.get(j);
                    petHave.set(j, temp);
                    petHave.set(i, temp2);
                }
            }
        }

        // Pet ids double as indices into MyData.petData here and in the sorts, so petData.get(id)
        // must return the pet with that id.
        for (int i = MyData.petData.size() - 1; i >= 0; i--) {
            if (petHave.indexOf(MyData.petData.get(i).getId()) == -1) {
                petNotHave.add(MyData.petData.get(i).getId());
            }
        }

        for (int i = 0; i < petNotHave.size(); i++) {
            for (int j = 0; j < petNotHave.size() - 1; j++) {
                int scoreI = MyData.petData.get(petNotHave.get(i)).getStar() * 10 + MyData.petData.get(petNotHave.get(i)).getLv();
                int scoreJ = MyData.petData.get(petNotHave.get(j)).getStar() * 10 + MyData.petData.get(petNotHave.get(j)).getLv();
                if (scoreI > scoreJ) {
                    int temp = petNotHave.get(i);
                    int temp2 = petNotHave.get(j);
                    petNotHave.set(j, temp);
                    petNotHave.set(i, temp2);
                }
            }
        }

        //拥有的宠物排前面
        for (int i = 0; i < petHave.size(); i++) {
            petList.add(petHave.get(i));
        }

        for (int i = 0; i < petNotHave.size(); i++) {
            petList.add(petNotHave.get(i));
        }

        for (int i = 0; i < petList.size(); i++) {
            MyPet cat = MyData.petData.get(petList.get(i));
            // Each slot is 86 px wide, so slot i starts at 63 + 86 * i; slot 2 is at 235.
            MyImage starBase = new MyImage(buyItemAtlas.findRegion("a" + cat.getStar()), 63 + i * 86, 341, 0, true);
            petChoice.addActor(starBase);
        }

        for (int i = 0; i < petList.size(); i++) {                                                                          //按照列表输出宠物头像
            MyPetSprite pet = new MyPetSprite(MyData.petData.get(petList.get(i)).getName(), "move", (byte) 2, false);
            pet.setPosition(108 + 86 * i, 420);
            pet.setName("pet" + i);
            // Tall sprites are scaled to 57 px high, e.g. a 114 px sprite gets scale 0.5.
            if (pet.getHeight() > 55) {
                pet.setScale(57 / pet.getHeight());
            }
            petChoice.addActor(pet);
            if (petHave.indexOf(MyData.petData.get(petList.get(i)).getId()) == -1) {
                // Pets not owned are tinted black, drawn as silhouettes.
                pet.setColor(0, 0, 0, 1);
            }
        }

        petBaseChoice = new MyImage(petChoiceAtlas.findRegion("024"), 58, 338, 0, true);
        petGo = new MyImage(roleChoiceAtlas.findRegion("066"), 400, 200, 0, true);
        petGo.setVisible(false);
        petChoice.addActor(petBaseChoice);
        petBaseChoice.setVisible(false);
        // With no pets owned, the selection frame stays hidden.
        if (MyData.gameData.getPetHave().size() != 0) {
            //选中第一个
            petBaseChoice.setPosition(58, 338);
            petBaseChoice.setName("pet" + 0);
            petBaseChoice.setVisible(true);
        }

        for (int i = 0; i < petList.size(); i++) {
            MyPet cat = MyData.petData.get(petList.get(i));

            // A carried pet overrides the default first-slot selection and also gets the go
            // marker.
            if (MyData.gameData.isTakePet()) {                                                                              //如果有出站宠物就选中出站宠物
                if (cat.getId() == MyData.gameData.getPetSelectId()) {
                    petBaseChoice.setPosition(58 + i * 86, 338);
                    petGo.setPosition(90 + i * 86, 361);
                    petBaseChoice.setName("pet" + i);
                    petBaseChoice.setVisible(true);
                    petGo.setVisible(true);
                }
            }

            MyImage petName = new MyImage(petChoiceAtlas.findRegion("m" + cat.getName()), 101 + i * 86, 354, 4, true);
            petChoice.addActor(petName);

            if (cat.getStar() == 1) {
                MyImage pinzhi = new MyImage(petChoiceAtlas.findRegion("006"), 94 + i * 86, 421, 0, true);
                petChoice.addActor(pinzhi);
            } else if (cat.getStar() == 2) {
                for (int j = 0; j < cat.getStar(); j++) {
                    // Pip offsets centre the row under the slot. For 3 stars the pips sit at 78,
                    // 96 and 114 plus i * 86.
                    MyImage pinzhi = new MyImage(petChoiceAtlas.findRegion("006"), 84 + i * 86 + j * 23, 421, 0, true);
                    petChoice.addActor(pinzhi);
                }
            } else if (cat.getStar() == 3) {
                for (int j = 0; j < cat.getStar(); j++) {
                    MyImage pinzhi = new MyImage(petChoiceAtlas.findRegion("006"), 78 + i * 86 + j * 18, 421, 0, true);
                    petChoice.addActor(pinzhi);
                }
            } else if (cat.getStar() == 4) {
                for (int j = 0; j < cat.getStar(); j++) {
                    MyImage pinzhi = new MyImage(petChoiceAtlas.findRegion("006"), 73 + i * 86 + j * 16, 421, 0, true);
                    petChoice.addActor(pinzhi);
                }
            } else if (cat.getStar() == 5) {
                for (int j = 0; j < cat.getStar(); j++) {
                    MyImage pinzhi = new MyImage(petChoiceAtlas.findRegion("006"), 70 + i * 86 + j * 13, 421, 0, true);
                    petChoice.addActor(pinzhi);
                }
            }
            if (cat.getLv() > 0) {
                MyImage levelS = new MyImage(petChoiceAtlas.findRegion("chongwuS" + cat.getLv()), 64 + i * 86, 403, 0, true);
                petChoice.addActor(levelS);
            }
        }
        // petGo is added after names and pips so it draws above them.
        petChoice.addActor(petGo);

        // Invisible hit boxes are added last so they sit on top and become the touch target for
        // each slot. Their "pet" + i names are what touchUp matches.
        for (int i = 0; i < petList.size(); i++) {
            Actor clickPet = new Actor();
            clickPet.setBounds(62 + i * 86, 341, 80, 96);
            clickPet.setName("pet" + i);
            petChoice.addActor(clickPet);
        }

        showPetInfo(MyData.gameData.getPetSelectId(), petHave.indexOf(MyData.gameData.getPetSelectId()) == -1 ? false : true);

        petChoiceArea = new GClipGroup() {
            @Override
            public void draw(Batch batch, float parentAlpha) {
                super.draw(batch, parentAlpha);
                // Relies on petChoice being the first child, added below. Visibility is changed
                // after super.draw, so it takes effect on the next frame.
                Group group = (Group) getChildren().get(0);
                for (int i = 0; i < group.getChildren().size; i++) {
                    Actor child = group.getChildren().get(i);
                    // A child is hidden once it lies wholly outside the clip window 60..487 by
                    // 338..446, allowing its own width or height as margin, using petChoice's
                    // current offset.
                    if (child.getX() + group.getX() < 60 - child.getWidth() || child.getX() + group.getX() > 487 + child.getWidth() || child.getY() + group.getY() < 338 - child.getHeight() || child.getY() + group.getY() > 446 + child.getHeight()) {
                        child.setVisible(false);
                    } else {
                        child.setVisible(true);
                    }
                }
            }
        };
        petChoiceArea.addActor(petChoice);
        // Matches the bounds used in draw: x 60..487, y 338..446.
        petChoiceArea.setClipArea(60, 338, 427, 108);
        petChoiceArea.setTransform(false);


        if (MyData.gameData.isTakePet()) {
            // Scrolls so the carried pet's slot sits at the left edge, e.g. index 5 gives -430,
            // never further than -1548. An id missing from petList gives indexOf -1 and x = 86.
            petChoice.setPosition(Math.max(-1548, -petList.indexOf(MyData.gameData.getPetSelectId()) * 86), 0);
        }

        petChoice.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Stops any fling or slide still running so the new drag starts from the current
                // position.
                petChoice.clearActions();
                petChoiceX = x;
                petChoiceGroupX = petChoice.getX();
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // A drag counts only once the strip has moved more than 10 px from where it was at
                // touchDown. Smaller jitter still counts as a tap.
                if (petChoice.getX() - petChoiceGroupX > 10 || petChoice.getX() - petChoiceGroupX < -10) {
                    isPetChoiceDragged = true;
                }
                // x is in petChoice's local space, which shifts as the group moves, so this is the
                // change since the previous drag event rather than since touchDown.
                petChoiceOX = petChoiceX - x;
                petChoice.setPosition(petChoice.getX() - petChoiceOX, 0);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (isPetChoiceDragged) {
                    int m = 0;
                    TemporalAction y0 = null;
                    if (petChoice.getX() >= 0) {                                                                            //设置回弹参数
                        m = 0;
                    } else if (petChoice.getX() < 0 && petChoice.getX() > -9632) {
                        if (petChoice.getX() - petChoiceOX * 20 >= 0) {
                            m = 0;
                        } else if (petChoice.getX() - petChoiceOX * 20 <= -9632) {
                            m = -9632;
                        } else {
                            // The fling length is the last per-event drag delta times 20, taken as
                            // a relative move. Landing past 0 or -9632 is handled by the absolute
                            // moveTo below instead.
                            m = -(int) (petChoiceOX * 20);
                        }
                    } else {
                        m = -9632;
                    }
                    if (m == 0 || m == -9632) {
                        y0 = Actions.moveTo(m, 0, 0.5f, Interpolation.pow5Out);
                    } else {
                        // Snaps to a slot boundary: integer division truncates m to a multiple of
                        // 86, and subtracting x % 86 cancels the current misalignment. Example: OX
                        // 5 gives m -100, which becomes -86; at x -130, x % 86 is -44, so the move
                        // is -42 and the strip stops at -172.
                        y0 = Actions.moveBy(m / 86 * 86 - petChoice.getX() % 86, 0, 0.5f, Interpolation.pow5Out);
                    }
                    petChoice.addAction(y0);
                    petChoiceOX = 0;
                }
            }
        });

        rootGroup.addActor(petChoiceBase);
        rootGroup.addActor(petChoiceArea);                                                                                     //出战列表显示
        rootGroup.addActor(petEggGroup);                                                                               //宠物蛋组
        rootGroup.addActor(petInfoGroup);

        // Removes the label from a previous call so repeated entries do not stack counters.
        if (chongwuNum != null) {
            chongwuNum.remove();
        }
        chongwuNum = new Label("每日抽奖次数" + MyGameData.getChongwuChoujiangNum() + "/10次", new Label.LabelStyle(buyFont, new Color(Color.WHITE)));
        chongwuNum.setPosition(590, 362);
        chongwuNum.setScale(0.8f);
        petEggGroup.addActor(chongwuNum);

        GStage.addToLayer(GLayer.map, rootGroup);
        if (isAction) {
            // Groups start one screen width (848) off either side and slide to their resting place
            // over 0.3 s.
            petEggGroup.setPosition(GMain.GAME_WIDTH, 0);
            petInfoGroup.setPosition(GMain.GAME_WIDTH, 0);
            petChoiceBase.setPosition(-GMain.GAME_WIDTH, 0);
            petChoice.setPosition(GMain.GAME_WIDTH, 0);
            petChoiceArea.setPosition(GMain.GAME_WIDTH, 0);
            MoveToAction m = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);
            // Uses the same target offset as the non-animated placement above, so both paths end
            // with the carried pet in view.
            MoveToAction m3 = Actions.moveTo(Math.max(-1548, -petList.indexOf(MyData.gameData.getPetSelectId()) * 86), 0, 0.3f, Interpolation.pow5Out);
            MoveToAction m4 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);
            MoveToAction m5 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);
            MoveToAction m6 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);
            petChoiceBase.addAction(m);
            petChoice.addAction(m3);
            petEggGroup.addAction(m4);
            petInfoGroup.addAction(m5);
            petChoiceArea.addAction(m6);
        }
        rootGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Actor click = event.getTarget();
                if ((click instanceof MyImgButton)) {
                    // Claiming touchDown only for buttons and pet slots means touchUp below fires
                    // only for those targets.
                    return true;
                }
                if (click.getName() != null) {
                    for (int i = 0; i < petList.size(); i++) {
                        if (click.getName().equals("pet" + i)) {
                            return true;
                        }
                    }
                }

                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer acts, so a second finger cannot trigger a tap or a
                // purchase.
                if (event.getPointer() != 0) {
                    return;
                }
                Actor click = event.getTarget();
                // The petChoice listener runs first as the event bubbles up, and it leaves this
                // flag set. A drag release is swallowed here and the flag cleared, so it never
                // counts as a tap.
                if (isPetChoiceDragged) {
                    isPetChoiceDragged = false;
                    return;
                }
                for (int i = 0; i < petList.size(); i++) {
                    if (click.getName().equals("pet" + i)) {
                        // Ignores taps on slots that stick out of the visible strip between x 60
                        // and 490.
                        if (click.getX() + click.getWidth() + petChoice.getX() > 490 || click.getX() + petChoice.getX() < 60) {
                            return;
                        }
                        GSound.playSound("u_buttom.ogg");
                        if (!MyData.gameData.isTakePet()) {
                            petBaseChoice.setPosition(58 + i * 86, 338);
                            petBaseChoice.setName("pet" + i);
                            petBaseChoice.setVisible(true);
                            petInfoGroup.clear();
                            showPetInfo(petList.get(i), petHave.indexOf(petList.get(i)) == -1 ? false : true);
                        } else if (MyData.gameData.isTakePet() && !petBaseChoice.getName().equals(click.getName())) {
                            petBaseChoice.setPosition(58 + i * 86, 338);
                            petBaseChoice.setName("pet" + i);
                            petBaseChoice.setVisible(true);
                            petInfoGroup.clear();
                            showPetInfo(petList.get(i), petHave.indexOf(petList.get(i)) == -1 ? false : true);
                        }
                    }
                }

                //宠物抽奖
                if (click.getName().equals("buyPet1") || click.getName().equals("buyPet2")) {
                    GSound.playSound("u_getpet.ogg");
                    // Purchases stop at 10. The counter is raised at tap time, before the egg
                    // animation finishes, so the next tap already sees the new count.
                    if (MyGameData.getChongwuChoujiangNum() >= 10) {
                        System.err.println("抽奖TEN次数》=10");
                        return;
                    }
                    int spendMoney = 0;
                    int moneyType = 0;
                    if (click.getName().equals("buyPet1")) {
                        moneyType = MyData.gameData.getGold();
                        spendMoney = 3000;
                    } else if (click.getName().equals("buyPet2")) {
                        moneyType = MyData.gameData.getDiamond();
                        spendMoney = 50;
                    }
                    // Gold costs 3000, diamonds cost 50. On a shortfall only a prompt is shown and
                    // nothing is charged.
                    if (moneyType >= spendMoney) {

                        MyGameData.setChongwuChoujiangNum(MyGameData.getChongwuChoujiangNum() + 1);
                        chongwuNum.setText("每日抽奖次数" + (MyGameData.getChongwuChoujiangNum()) + "/10次");

                        RotateToAction m1 = Actions.rotateTo(-10, 0.1f);
                        RotateToAction m2 = Actions.rotateTo(10, 0.1f);
                        RotateToAction m3 = Actions.rotateTo(-10, 0.1f);
                        RotateToAction m4 = Actions.rotateTo(10, 0.1f);
                        RotateToAction m5 = Actions.rotateTo(-10, 0.1f);
                        RotateToAction m6 = Actions.rotateTo(10, 0.1f);
                        RotateToAction m7 = Actions.rotateTo(0, 0.1f);
                        // Five 0.1 s swings run before the payout and two after, so the pet is
                        // granted 0.5 s into the 0.7 s shake.
                        SequenceAction s = Actions.sequence(m1, m2, m3, m4, m5, GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor target) {

                                GSound.playSound("gongxinin.ogg");

                                int get = 0;
                                if (click.getName().equals("buyPet1")) {
                                    goldNumber = MyMainMenu.this.goldNumber - 3000;
                                    goldNum.setNum(goldNumber);
                                    MyData.gameData.setGold(goldNumber);
                                    saveMedalData(8, 3000);

                                    get = getPetId(1);
                                    // If the pet drawn equals the last entry of petRadom2, the
                                    // gold button is taken off the screen for this visit.
                                    if (get == petRadom2[petRadom2.length - 1]) {
                                        buyPet1.clear();
                                        buyPet1.remove();
                                        petEggGroup.removeActor(buyPet1);
                                    }
                                } else if (click.getName().equals("buyPet2")) {
                                    diamondNumber = diamondNumber - 50;
                                    diamondNum.setNum(diamondNumber);
                                    MyData.gameData.setDiamond(diamondNumber);

                                    get = getPetId(0);
                                    // Likewise, the diamond button goes once the last entry of
                                    // petRadom1 is drawn.
                                    if (get == petRadom1[petRadom1.length - 1]) {
                                        buyPet2.clear();
                                        buyPet2.remove();
                                        petEggGroup.removeActor(buyPet2);
                                    }
                                }
                                // The new pet is appended to the end of petHave.
                                petHave.add(get);
                                // The cast makes remove match by value. An int argument would
                                // remove by index.
                                petNotHave.remove((Integer) get);
                                // The local lists and the stored count are updated together before
                                // the record is written.
                                MyData.gameData.setPetHaveSize(petHave.size());

                                initBuypetSuccess(get);
                                saveMedalData(25, 0);
                                GRecord.writeRecord(0, MyData.gameData);
                                return true;
                            }
                        }), m6, m7);

                        // The pivot sits 40 px above the egg's centre, so it rocks about a point
                        // near its top.
                        egg.setOrigin(egg.getWidth() / 2, egg.getHeight() / 2 + 40);
                        egg.addAction(s);
                    } else {
                        GSound.playSound("u_buttom.ogg");
                        if (click.getName().equals("buyPet1")) {
                            initPrompt(0);
                        } else {
                            initPrompt(1);
                        }
                    }
                }

                if (click.getName().equals("xunbao")) {
                    GSound.playSound("u_buttom.ogg");
                    isFromPet = true;
                    //关闭宝随动画
                    changePetAction();
                    // The map layer is cleared only after 0.3 s, giving changePetAction that time
                    // before the luck draw is built.
                    SequenceAction r = Actions.sequence(Actions.delay(0.3f), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor target) {
                            GStage.clearLayer(GLayer.map);
                            initLuckDraw();
                            return true;
                        }
                    }));
                    petChoice.addAction(r);
                }
            }
        });
    }


    /**
     * 是否播放动画完成再点击确定，yes为否
     */
    private void initPetInfo(final String petName, final int num, final boolean clock) {


        // Builds the pet detail panel on the particle layer. mengBanColor, publicAtlas,
        // petChoiceAtlas, petRole, buyItemAtlas, petIntroduce and particle_petbj must already be
        // set. num indexes MyData.petData; petName is compared with petBaseChoice's name on "no".
        petChoiceInfo = new Group();
        GShapeSprite mengBan = new GShapeSprite();//蒙版
        mengBan.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        mengBan.setColor(mengBanColor);
        // With clock, the mask is a child of the panel and fades with it. Without clock, it sits
        // straight on the particle layer, so it covers the screen at once and does not slide up
        // with the panel.
        if (clock) {
            petChoiceInfo.addActor(mengBan);
        } else {
            GStage.addToLayer(GLayer.particle, mengBan);
        }
        final MyImage kuang1 = new MyImage(publicAtlas.findRegion("011"),
                424, 240, 4, true);
        MyImage kuang2 = new MyImage(petChoiceAtlas.findRegion("014"),
                424, 83, 4, true);
        petChoiceInfo.addActor(kuang1);
        petChoiceInfo.addActor(kuang2);
        final MyImage result = new MyImage(petRole.findRegion(MyData.petData.get(num).getName() + "1"),
                424, 240, 4);
        final float size1 = 150;
        final float size2 = 180;
        // Each factor fits one side of a 150×180 box; the smaller is used so the whole pet fits
        // with its aspect kept. A 300×240 image gives 0.5 and 0.75, so 0.5 and it draws at
        // 150×120.
        float size3 = size1 / result.getWidth();
        float size4 = size2 / result.getHeight();

        result.setOrigin(result.getWidth() / 2, result.getHeight() / 2);
        result.setScale(size3 > size4 ? size4 : size3);

        MyImage petNameImage = new MyImage(this.petChoiceAtlas.findRegion
                ("b" + MyData.petData.get(num).getName()),
                531, 160, 0, true);


        // Color(int) reads 0xRRGGBBAA. A star value outside 1–5 leaves 0, which is fully
        // transparent.
        int color = 0;
        switch (MyData.petData.get(num).getStar()) {
            case 1:
                color = 0xffffffff;
                break;
            case 2:
                color = 0x00ffffff;
                break;
            case 3:
                color = 0x6633ffff;
                break;
            case 4:
                color = 0xff66ccff;
                break;
            case 5:
                color = 0xffcc00ff;
                break;
        }
        Label descripe = new Label(MyData.petData.get(num).getInfo(), new Label.LabelStyle
                (petIntroduce, new Color(color)));
        descripe.setPosition(254 - descripe.getWidth() / 2, 228 - descripe.getHeight() / 2);

        petChoiceInfo.addActor(petNameImage);
        petChoiceInfo.addActor(descripe);

        // s counts the stat rows already shown; each row sits 25 px below the previous one from y
        // = 218, and zero stats are skipped so the rows stay packed.
        int s = 0;
        if (MyData.petData.get(num).getCoinPercent() != 0) {
            GNumSprite num125 = new GNumSprite(publicAtlas.findRegion("027"),
                    MyData.petData.get(num).getCoinPercent() + "", ".", 0, 6);
            MyImage f = new MyImage(this.petChoiceAtlas.findRegion("f"), petNameImage.getX(), 218, 0, true);
            // The number starts 18 px left of the icon's right edge, so the two overlap slightly.
            num125.setPosition(f.getX() + f.getWidth() - 18, 218);
            petChoiceInfo.addActor(num125);
            petChoiceInfo.addActor(f);
            s++;
        }

        if (MyData.petData.get(num).getScorePercent() != 0) {
            GNumSprite num125 = new GNumSprite(publicAtlas.findRegion("027"),
                    MyData.petData.get(num).getScorePercent() + "", ".", 0, 6);
            MyImage d = new MyImage(this.petChoiceAtlas.findRegion("d"), petNameImage.getX(), s * 25 + 218, 0, true);
            num125.setPosition(d.getX() + d.getWidth() - 18, s * 25 + 218);
            petChoiceInfo.addActor(num125);
            petChoiceInfo.addActor(d);
            s++;
        }
        if (MyData.petData.get(num).getMagnetTime() != 0) {
            GNumSprite num125 = new GNumSprite(publicAtlas.findRegion("027"),
                    MyData.petData.get(num).getMagnetTime() + "", ".", 0, 6);
            MyImage b = new MyImage(this.petChoiceAtlas.findRegion("b"), petNameImage.getX(), s * 25 + 218, 0, true);
            num125.setPosition(b.getX() + b.getWidth() - 18, s * 25 + 218);
            petChoiceInfo.addActor(num125);
            petChoiceInfo.addActor(b);
            s++;
        }
        if (MyData.petData.get(num).getGoldFlyAdd() != 0) {
            GNumSprite num125 = new GNumSprite(publicAtlas.findRegion("027"),
                    MyData.petData.get(num).getGoldFlyAdd() + 1 + "00", ".", 0, 6);
            MyImage c = new MyImage(this.petChoiceAtlas.findRegion("c"), petNameImage.getX(), s * 25 + 218, 0, true);
            num125.setPosition(c.getX() + c.getWidth() - 18, s * 25 + 218);
            petChoiceInfo.addActor(num125);
            petChoiceInfo.addActor(c);
            s++;
        }
        if (MyData.petData.get(num).getPowerTime() != 0) {
            GNumSprite num125 = new GNumSprite(publicAtlas.findRegion("027"),
                    MyData.petData.get(num).getPowerTime() + "", ".", 0, 6);
            MyImage g = new MyImage(this.petChoiceAtlas.findRegion("g"), petNameImage.getX(), s * 25 + 218, 0, true);
            num125.setPosition(g.getX() + g.getWidth() - 18, s * 25 + 218);
            petChoiceInfo.addActor(num125);
            petChoiceInfo.addActor(g);
            s++;
        }
        if (MyData.petData.get(num).getRushTime() != 0) {
            GNumSprite num125 = new GNumSprite(publicAtlas.findRegion("027"),
                    MyData.petData.get(num).getRushTime() + "", ".", 0, 6);
            MyImage a = new MyImage(this.petChoiceAtlas.findRegion("a"), petNameImage.getX(), s * 25 + 218, 0, true);
            num125.setPosition(a.getX() + a.getWidth() - 18, s * 25 + 218);
            petChoiceInfo.addActor(num125);
            petChoiceInfo.addActor(a);
            s++;
        }
        if (MyData.petData.get(num).getEscalatorTime() != 0) {
            GNumSprite num125 = new GNumSprite(publicAtlas.findRegion("027"),
                    MyData.petData.get(num).getEscalatorTime() + "", ".", 0, 6);
            MyImage e = new MyImage(this.petChoiceAtlas.findRegion("e"), petNameImage.getX(), s * 25 + 218, 0, true);
            num125.setPosition(e.getX() + e.getWidth() - 18, s * 25 + 218);
            petChoiceInfo.addActor(e);
            petChoiceInfo.addActor(num125);
            s++;
        }

        petbg = particle_petbj.create(424, 240, petChoiceInfo);
        petbg.setScale(0.6f, 0.6f);
        final MyImgButton petChoiceNo = new MyImgButton(buyItemAtlas.findRegion("p21")
                , buyItemAtlas.findRegion("p21"), 228, 368, "no", 0);
        final MyImgButton petChoiceYes = new MyImgButton(buyItemAtlas.findRegion("p020")
                , buyItemAtlas.findRegion("p020"), 510, 368, "yes", 0);

        SequenceAction showAction = Actions.sequence(Actions.delay(2.31f), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor self) {
                // petbg is the field, read when this action runs 2.31 s later, so a later call
                // that reassigns petbg changes what gets added here.
                petChoiceInfo.addActor(petbg);
                petChoiceInfo.addActor(result);
                return true;
            }
        }));

        // With clock, the pet and its glow appear after 2.31 s, after the panel starts fading in
        // at 1 s. Without clock, they are shown at once and the panel slides up from y = -480 in
        // 0.3 s.
        if (clock) {
            petChoiceInfo.addAction(showAction);
        } else {
            petChoiceInfo.addActor(petbg);
            petChoiceInfo.addActor(result);
        }
        if (MyData.petData.get(num).getLv() > 0) {
            MyImage pkIcon = new MyImage(petChoiceAtlas.findRegion("chongwu" + MyData.petData.get(num).getLv())
                    , petNameImage.getX() + petNameImage.getWidth(), 160, 0, true);
            petChoiceInfo.addActor(pkIcon);
        }

        petChoiceInfo.addActor(petChoiceNo);
        petChoiceInfo.addActor(petChoiceYes);
        GStage.addToLayer(GLayer.particle, petChoiceInfo);


        if (!clock) {
            petChoiceInfo.setPosition(0, -480);
            MoveToAction moveToAction = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);
            petChoiceInfo.addAction(moveToAction);
        } else {
            DelayAction delayAction = Actions.delay(1f);
            petChoiceInfo.setColor(1, 1, 1, 0);
            AlphaAction alphaAction = Actions.alpha(1f, 1.4f);
            petChoiceInfo.addAction(Actions.sequence(delayAction, alphaAction));
        }


        petChoiceInfo.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only presses that start on a button are claimed, so touchUp runs only for those;
                // other touches fall through.
                if (event.getTarget() instanceof MyImgButton) {
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer closes the panel, so a second finger cannot close it
                // twice.
                if (event.getPointer() != 0) return;
                Actor target = event.getTarget();
                if (target.getName().equals("yes")) {
                    MyData.gameData.setPetSelectId(num);
                    MyData.gameData.setTakePet(true);
                    GSound.playSound("u_selectok.ogg");
                }
                // "no" clears the taken pet only if the pet currently shown as the base choice is
                // this one; cancelling a different pet leaves the selection alone.
                if (target.getName().equals("no")) {
                    if (petBaseChoice.isVisible() && petBaseChoice.getName().equals(petName)) {
                        MyData.gameData.setTakePet(false);
                    }
                    GSound.playSound("u_cancel.ogg");
                }
                // Both buttons end here: rebuild the choice screen, drop the mask from wherever it
                // was added, slide the panel down, then remove it once the slide is done.
                GStage.clearLayer(GLayer.map);
                initPetChoice(false);
                if (clock) {
                    petChoiceInfo.removeActor(mengBan);
                } else {
                    GStage.removeActor(GLayer.particle, mengBan);
                }
                MoveToAction moveToAction = Actions.moveTo(0, -480, 0.3f, Interpolation.pow5Out);
                Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor self) {
                        GStage.removeActor(GLayer.particle, petChoiceInfo);
                        return true;
                    }
                });
                petChoiceInfo.addAction(Actions.sequence(moveToAction, action));
                // Saves to record slot 0 after any choice so the pet selection survives a restart.
                GRecord.writeRecord(0, MyData.gameData);
            }
        });
    }

    /**
     * Shows the result screen for one arena match on the top layer. index is its position in
     * MyData.gameData.getPkTitle(), and it is removed from that list on confirm.
     */
    private void initPkAccounts(PkInformation pkInformation, final int index) {

        final GGroupEx pkMenu = new GGroupEx();
        GAssetsManager.getTextureRegion("12.jpg");
        TextureAtlas entryReport = GAssetsManager.getTextureAtlas("statistics.pack");

        MyImage background = new MyImage("12.jpg", 0, 0, 0);
        pkMenu.addActor(background);
        MyImage myTitle = new MyImage(entryReport.findRegion("37"), 424, 326, 4);
        MyNumber myFen = new MyNumber(entryReport.findRegion("45"), 424, 289, 4, 0, pkInformation.getMyScore(), 10);
        MyImage myIcon2 = new MyImage(entryReport.findRegion("41"), 360, 310, 0);
        MyNumber myLength = new MyNumber(entryReport.findRegion("46"), myIcon2.getX() + myIcon2.getWidth() / 2, 311, 0, 0, pkInformation.getMyLength(), 10);

        // Icon and number are centered as one unit on x = 424. An icon 40 wide and a number 60
        // wide give icon x = 374 and number x = 414, spanning 374–474.
        myIcon2.setPosition(424 - myIcon2.getWidth() / 2 - myLength.getNumImageWidth() / 2, myIcon2.getY());
        myLength.setPosition(myIcon2.getX() + myIcon2.getWidth(), 311);

        MyImage winTitle = new MyImage(entryReport.findRegion("42"), 366, 334, 0);
        MyImage winIcon = null;
        // Rewards of 30 or 300 use region "042"; 1000 or 3500 use "032".
        switch (pkInformation.getWinRward()) {
            case 30:
            case 300:
                winIcon = new MyImage(publicAtlas.findRegion("042"), 431, 335, 0);
                break;
            case 1000:
            case 3500:
                winIcon = new MyImage(publicAtlas.findRegion("032"), 431, 335, 0);
                break;
        }
        MyPoolSprite win;
        int myDonat = 0;
        if (pkInformation.isWin()) {
            GAnimationManager.load("win");
            win = MyPoolSprite.getInstance("win", "win", 424, 245, null, 0);
            // The amount is granted only on a win; a loss shows and grants 0.
            myDonat = pkInformation.getWinRward();//设置奖励金币数
        } else {
            GAnimationManager.load("lost");
            win = MyPoolSprite.getInstance("lost", "lost", 424, 245, null, 0);
        }
        MyNumber winTitleNum = new MyNumber(entryReport.findRegion("47"), 447, 336, 0, 0, myDonat, 10);
        // Title, reward icon and amount are centered together on x = 424 in the same way.
        winTitle.setPosition(424 - winTitle.getWidth() / 2 - winIcon.getWidth() / 2 - winTitleNum.getNumImageWidth() / 2, winTitle.getY());
        winIcon.setPosition(winTitle.getX() + winTitle.getWidth(), winIcon.getY());
        winTitleNum.setPosition(winIcon.getX() + winIcon.getWidth(), winTitleNum.getY());

        MyImage nameBack = new MyImage(entryReport.findRegion("40"), 424, 244, 4);
        BitmapFont englishFont = GAssetsManager.getBitmapFont("english.fnt");
        Label myName = new Label(MyData.gameData.getPlayerName(), new Label.LabelStyle(englishFont, new Color(255, 255, 255, 1)));
        myName.setPosition(424 - myName.getWidth() / 2, 236);

        Label enName = new Label(pkInformation.getOpName(), new Label.LabelStyle(englishFont, new Color(255, 255, 255, 1)));
        enName.setPosition(638 - enName.getWidth() / 2, 215);
        enName.setScale(0.8f);
        MyNumber enFen = new MyNumber(entryReport.findRegion("48"), 638, 244, 4, 0, pkInformation.getOpScore(), 10);

        MyImage enIcon2 = new MyImage(entryReport.findRegion("41"), 360, 255, 0);
        MyNumber enLength = new MyNumber(entryReport.findRegion("46"), myIcon2.getX() + myIcon2.getWidth() / 2, 256, 0, 0, pkInformation.getOpLength(), 10);

        enIcon2.setPosition(638 - enIcon2.getWidth() / 2 - enLength.getNumImageWidth() / 2, enIcon2.getY());
        enLength.setPosition(enIcon2.getX() + enIcon2.getWidth(), 256);

        MyImage kuang = new MyImage(mapObject.findRegion("130"), 638, 169, 4);

        MyImage headIcon = new MyImage(pkheadAtlas.findRegion("b" + pkInformation.getHeadId()), 636, 174, 4);


        MyImage leftumpResult = new MyImage(entryReport.findRegion("44"), 360, 255, 0);
        MyImage rightumpResult = new MyImage(entryReport.findRegion("43"), 360, 255, 0);
        // The badge at (245, 45) is drawn full size; the other is turned 60° and halved at (680,
        // 145). Which region goes where depends on win or loss.
        if (pkInformation.isWin()) {
            leftumpResult.setPosition(245, 45);
            rightumpResult.setRotation(60);
            rightumpResult.setScale(0.5f);
            rightumpResult.setPosition(680, 145);
        } else {
            rightumpResult.setPosition(245, 45);
            leftumpResult.setRotation(60);
            leftumpResult.setScale(0.5f);
            leftumpResult.setPosition(680, 145);
        }

        final MyImgButton confirmBut = new MyImgButton(anniuAtlas.findRegion("001"),
                anniuAtlas.findRegion("001"), 356, 400, "queding", 0);
        final int finalMyDonat = myDonat;
        confirmBut.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Frees the atlas and background loaded at the top of this method; the "win" or
                // "lost" animation is freed below in the same way.
                GAssetsManager.unloadTextureAtlas("statistics.pack");
                GAssetsManager.unloadTexture("12.jpg");
                // The record's reward picks the currency, as for the icon above: 30 or 300 adds to
                // diamonds, any other reward to gold.
                switch (pkInformation.getWinRward() == 30 || pkInformation.getWinRward() == 300 ? 1 : 0) {
                    case 0://游戏赢时给予奖励
                        MyData.gameData.setGold(MyData.gameData.getGold() + finalMyDonat);
                        goldNumber = MyData.gameData.getGold();
                        goldNum.setNum(goldNumber);
                        break;
                    case 1:
                        MyData.gameData.setDiamond(MyData.gameData.getDiamond() + finalMyDonat);
                        diamondNumber = MyData.gameData.getDiamond();
                        diamondNum.setNum(diamondNumber);
                        break;
                }
                if (pkInformation.isWin()) {
                    GAnimationManager.unload("win");
                } else {
                    GAnimationManager.unload("lost");
                }
                // The stored size and the list are decreased together so the loop below, bounded
                // by the size, stays within the list.
                MyData.gameData.setPkTitleSize(MyData.gameData.getPkTitleSize() - 1);
                MyData.gameData.getPkTitle().remove(index);
                GRecord.writeRecord(0, MyData.gameData);
                if (pkTitle != null) {
                    pkTitle.remove();


                    // Marks entries whose outcome is now known. The hint pkPoint stays only if at
                    // least one entry is resolved.
                    boolean result = false;
                    for (int i = 0; i < MyData.gameData.getPkTitleSize(); i++) {
                        PkInformation pkInformation1 = MyData.gameData.getPkTitle().get(i);
                        if (!pkInformation1.isResult()) {
                            if (isReult(pkInformation1)) {
                                pkInformation1.setResult(true);
                            }
                        }
                        if (pkInformation1.isResult()) {
                            result = pkInformation1.isResult();
                        }
                    }
                    if (!result) {
                        pkRoomRight.removeActor(pkPoint);
                    }
                    initPkTitle();
                }
                GStage.removeActor(GLayer.top, pkMenu);
            }
        });
        // background was already added above; adding it again keeps it as the first child, so
        // everything after draws on top of it.
        pkMenu.addActor(background);
        pk_FaGuang.create(424, 177, pkMenu);
        pkMenu.addActor(win);
        pkMenu.addActor(myTitle);
        pkMenu.addActor(myFen);
        pkMenu.addActor(myIcon2);
        pkMenu.addActor(myLength);
        pkMenu.addActor(winTitle);
        pkMenu.addActor(winIcon);
        pkMenu.addActor(winTitleNum);
        pkMenu.addActor(nameBack);
        pkMenu.addActor(myName);
        pkMenu.addActor(enName);
        pkMenu.addActor(enIcon2);
        pkMenu.addActor(enLength);
        pkMenu.addActor(enFen);
        pkMenu.addActor(kuang);
        pkMenu.addActor(headIcon);
        pkMenu.addActor(leftumpResult);
        pkMenu.addActor(rightumpResult);
        // The victory particles are centered on leftumpResult, which is the badge at (245, 45)
        // only on a win.
        if (pkInformation.isWin()) {
            pkShengli1 = pk_ShengLi.create(leftumpResult.getX() + leftumpResult.getWidth() / 2, leftumpResult.getY() + leftumpResult.getHeight() / 2, pkMenu);
            pkShengli2 = pk_ShengLi2.create(leftumpResult.getX() + leftumpResult.getWidth() / 2, leftumpResult.getY() + leftumpResult.getHeight() / 2, pkMenu);
        }
        pkMenu.addActor(confirmBut);
        GStage.addToLayer(GLayer.top, pkMenu);
    }


    // 初始化pkroom界面
    private void initPkRoom() {
        // 9 marks the PK room screen; leaving through a room sets it back to 0.
        keyId = 9;
        GGroupEx pkRoom = new GGroupEx();
        // 分成两组  便于运动
        pkRoomLeft = new GGroupEx();
        pkRoomRight = new GGroupEx();
        gShapeSprite = new GShapeSprite();
        // The mask covers the whole 848 x 480 screen.
        gShapeSprite.createRectangle(true,0,0,GMain.GAME_WIDTH,GMain.GAME_HEIGHT);
        gShapeSprite.setColor(mengBanColor);
        pkRoom.addActor(gShapeSprite);
        MyImage image = new MyImage(pkRoomAtlas.findRegion("5"), 0, 64, 0);
        pkRoomLeft.addActor(image);
        // 初始化房间按钮
        for (int i = 0; i < 4; i++) {
            // Regions "6" to "9", spaced 151 apart: x = 42, 193, 344, 495.
            MyImgButton button = new MyImgButton(pkRoomAtlas.findRegion((i + 6) + ""), pkRoomAtlas.findRegion((i + 6) + ""), 42 + i * 151, 133, "room" + i, 0);
            pkRoomLeft.addActor(button);
            if (i == 3) {
                // The particle effect sits at the centre of the last room button only.
                tuhaochang = pk_TuHaoChang.create(button.getX() + button.getWidth() / 2, button.getY() + button.getHeight() / 2, pkRoomLeft);
            }
            button.addListener(new MyInputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_buttom.ogg");
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // The room is identified by the name given as "room" + i when the button was
                    // built.
                    Actor target = event.getTarget();
                    // 根据房间设置消耗和奖励
                    if (target.getName().equals("room0")) {
                        pkCost = 588;
                        pkCostType = 0;
                        pkGetRward = 1000;
                    } else if (target.getName().equals("room1")) {
                        pkCost = 1998;
                        pkCostType = 0;
                        pkGetRward = 3500;
                    } else if (target.getName().equals("room2")) {
                        pkCost = 20;
                        pkCostType = 1;
                        pkGetRward = 30;
                    } else if (target.getName().equals("room3")) {
                        pkCost = 188;
                        pkCostType = 1;
                        pkGetRward = 300;
                    }
                    //延迟0.3s

                    Action act = Actions.delay(0.3f);

                    // Runs 0.3 s after the click: frees the two particle sprites and nulls them so
                    // a second run skips them, then removes the room and returns to screen 0.
                    SequenceAction action2 = Actions.sequence(act, GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            if (pkxinxi != null) {
                                pkxinxi.free();
                                pkxinxi = null;
                            }
                            if (tuhaochang != null) {
                                tuhaochang.free();
                                tuhaochang = null;
                            }

                            // Removing pkRoom takes the left and right groups and their children
                            // with it.
                            GStage.removeActor(GLayer.map, pkRoom);
                            keyId = 0;
                            initItem();
                            leftAddition();
                            return true;
                        }
                    }));
                    // The room only closes when the player can pay; otherwise a prompt or gift
                    // offer opens and the room stays.
                    switch (pkCostType) {
                        case 0:
                            if (pkCost > MyData.gameData.getGold()) {
                                initPrompt(0);
                            } else {
                                changePkRoomAction();
                                pkRoom.addAction(action2);
                            }
                            break;
                        case 1:
                            if (pkCost > MyData.gameData.getDiamond()) {
                                if (MyGift.autoAddGift() && !me.pass50()) {
                                    if (MyGift.autoAddGift()) {
                                        if (pkCost > 100) {
                                            initLibao2(false, true);
                                        } else {
                                            initLibao2(false, true);
                                        }
                                    }
                                } else {
                                    initPrompt(1);
                                }
                            } else {
                                changePkRoomAction();
                                pkRoom.addAction(action2);
                            }
                            break;
                    }
                }
            });
        }
        // 添加了随机钻石    数字跳转
        MyNumber number = new MyNumber(pkRoomAtlas.findRegion("14"), 98, 217, 0, -6, GTools.getRandom(100000, 150000), 10);

        MyNumber number1 = new MyNumber(pkRoomAtlas.findRegion("14"), 250, 217, 0, -6, GTools.getRandom(80000, 100000), 10);

        MyNumber number2 = new MyNumber(pkRoomAtlas.findRegion("15"), 400, 217, 0, -6, GTools.getRandom(30000, 40000), 10);

        MyNumber number3 = new MyNumber(pkRoomAtlas.findRegion("16"), 550, 217, 0, -6, GTools.getRandom(10000, 20000), 10);
        //添加到 pkRoom界面
        pkRoomLeft.addActor(number);
        pkRoomLeft.addActor(number1);
        pkRoomLeft.addActor(number2);
        pkRoomLeft.addActor(number3);
        //PK信息按钮
        MyImgButton button = new MyImgButton(pkRoomAtlas.findRegion("2"), pkRoomAtlas
                .findRegion("2"), 690, 75, "pkTitle", 0);

        // b ends true if at least one record is settleable; it is never reset to false inside the
        // loop.
        boolean b = false;
        for (int i = 0; i < MyData.gameData.getPkTitleSize(); i++) {
            PkInformation information = MyData.gameData.getPkTitle().get(i);
            isReult(information);
            // Records that isReult reports as finished are marked settleable here, before the list
            // screen reads isResult.
            if (!information.isResult() && isReult(information)) {
                information.setResult(true);
            }
            if (information.isResult()) {
                b = information.isResult();
            }
        }
        button.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                initPkTitle();
            }
        });
        MyImage image1 = new MyImage(petRole.findRegion("disimeng1"), 690, 316, 0);
        MyImage image2 = new MyImage(pkRoomAtlas.findRegion("3"), 690, 226, 0);
        MyImgButton button1 = new MyImgButton(publicAtlas.findRegion("xunbao"), publicAtlas
                .findRegion("xunbao"), 727, 164, "xunbao", 0);
        button1.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                changePkRoomAction();
                Action act = Actions.delay(0.3f);
                SequenceAction action2 = Actions.sequence(act, GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        // Clears both layers after the 0.3 s delay, then opens the treasure draw.
                        GStage.clearLayer(GLayer.map);
                        GStage.clearLayer(GLayer.sprite);

                        initLuckDraw();
                        return true;
                    }
                }));
                pkRoomRight.addAction(action2);
            }
        });
        //添加
        pkRoomRight.addActor(image2);
        pkRoomRight.addActor(button);
        pkRoomRight.addActor(button1);
        xunbaopsSprite = particle_xunbao.create(button1.getX() + button1.getWidth() / 2, button1.getY() + button1.getHeight() / 2, pkRoomRight);
        //有可结算的PK时显示标记
        if (b) {
            pkPoint = new MyImage(pkRoomAtlas.findRegion("1"), 830, 101, 4);
            pkRoomRight.addActor(pkPoint);
        }
        pkxinxi = pk_PKXinXi.create(button.getX() + button.getWidth() / 2, button.getY() + button.getHeight() / 2, pkRoomRight);
        pkRoomRight.addActor(image1);


        // 标题栏添加
        pkRoom.addActor(new MyImage(pkRoomAtlas.findRegion("4"), 346, 457, 4));
        pkRoom.addActor(pkRoomLeft);
        pkRoom.addActor(pkRoomRight);
        // 运动前的准备
        pkRoomLeft.setPosition(-GMain.GAME_WIDTH, 0);
        pkRoomRight.setPosition(GMain.GAME_WIDTH, 0);
        // 运动轨迹
        MoveToAction action = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
        MoveToAction action1 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
        pkRoomLeft.addAction(action);
        pkRoomRight.addAction(action1);
        // 再添加
        GStage.addToLayer(GLayer.map, pkRoom);
    }
    //PK信息列表界面
    private void initPkTitle() {
        final Group pkInfo = new Group();
        final Group group1 = new Group();
        pkTitle = new Group();
        //添加一个蒙版
        final GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true,0,0,GMain.GAME_WIDTH,GMain.GAME_HEIGHT);
        mengban.setColor(new Color(0,0,0,0.5f));
        MyImage image = new MyImage(pkheadAtlas.findRegion("14"), 424, 240, 4);
        MyImgButton button = new MyImgButton(pkheadAtlas.findRegion("15"), pkheadAtlas
                .findRegion("15"), 577, 43, "back", 0);
        MyImage image1 = new MyImage(pkheadAtlas.findRegion("12"), 330, 59, 0);

        //添加组
        GStage.addToLayer(GLayer.ui,mengban);
        group1.addActor(image);
        group1.addActor(button);
        group1.addActor(image1);
        pkTitle.addActor(group1);
        // An empty list shows a notice instead, centred on x = 424, half of the 848 width.
        if (MyData.gameData.getPkTitle().size() == 0) {
            Label label = new Label("暂无PK未结算信息",
                    new Label.LabelStyle(buyFont, new Color(1, 1, 1, 1)));
            label.setPosition(424 - label.getWidth() / 2, 240);
            group1.addActor(label);
        }
        //每条PK记录
        for (int i = 0; i < MyData.gameData.getPkTitleSize(); i++) {
            final int pkId = i;
            final PkInformation pk = MyData.gameData.getPkTitle().get(i);
            // Each record takes one 78 px row, the first at y = 100.
            MyImage image2 = new MyImage(pkheadAtlas.findRegion("11"), 186, i * 78 + 100, 0, true);

            MyImage image3 = new MyImage(pkheadAtlas.findRegion("b" + pk.getHeadId()), 254, i * 78 + 118, 0,
                    true);

            Label label = new Label(pk.getOpName(), new Label.LabelStyle(buyFont,
                    new Color(1, 1, 1, 1)));
            label.setPosition(326, i * 78 + 130);
            MyImage image4 = null;
            // The icon follows the reward values of the room table: gold-room rewards use region
            // "13", diamond-room rewards region "12".
            switch (pk.getWinRward()) {
                case 1000:
                case 3500:
                    image4 = new MyImage(timeSaleAtlas.findRegion("13"), 425, i * 78 + 166, 4,
                            true);
                    break;
                case 300:
                case 30:
                    image4 = new MyImage(timeSaleAtlas.findRegion("12"), 425, i * 78 + 166, 4,
                            true);
                    break;
            }

            MyNumber number = new MyNumber(pkheadAtlas.findRegion("13"), 438, i * 78 + 155, 0, -2,
                    pk.getWinRward(), 10);
            number.setCanDrawOutside(true);

            pkInfo.addActor(image2);
            pkInfo.addActor(image3);
            pkInfo.addActor(label);
            pkInfo.addActor(image4);
            pkInfo.addActor(number);

            // Only settleable records get the settle button; the others show a plain image.
            if (pk.isResult()) {
                MyImgButton button1 = new MyImgButton(anniuAtlas.findRegion("9"), anniuAtlas
                        .findRegion("9"), 533, i * 78 + 129, "no", 0);

                button1.addListener(new MyInputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        return false;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        //移除蒙版
                        GStage.removeActor(GLayer.ui,mengban);
                        initPkAccounts(pk, pkId);
                    }
                });
                button1.setCanDrawOutside(true);
                pkInfo.addActor(button1);
            } else {
                pkInfo.addActor(new MyImage(pkheadAtlas.findRegion("10"), 540, i * 78 + 134, 0,
                        true));
            }
        }
        GClipGroup group2 = new GClipGroup();
        pkTitle.addActor(group2);
        group2.addActor(pkInfo);
        // The 316 px high window holds four 78 px rows (312 px); the rest scrolls.
        group2.setClipArea(186, 106, 476, 316);
        final InputListener inputListener = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                isBeginDragged = false;
                propsY = y;
                propsChoiceY = pkInfo.getY();
                // Returning true claims the touch so touchDragged and touchUp reach this listener.
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // Counts as a real drag only after the list has moved more than 5 px from where
                // this touch began.
                if ((pkInfo.getY() - propsChoiceY) > 5 || (pkInfo.getY() - propsChoiceY) < -5) {
                    isBeginDragged = true;
                }
                // y is local to pkInfo, which has already moved, so y - propsY is the gap still
                // left between finger and list; adding it keeps the list under the finger, and its
                // sign at touchUp gives the last drag direction.
                propsOY = y - propsY;
                pkInfo.setPosition(0, pkInfo.getY() + propsOY);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                // Dragged above the top is eased back to 0.
                if (pkInfo.getY() >= 0) {
                    MoveToAction action = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
                    pkInfo.addAction(action);
                } else if (pkInfo.getY() <= -Math.max(MyData.gameData.getPkTitleSize() - 4, 0) * 78) {
                    MoveToAction action = Actions.moveTo(0, -Math.max(
                            MyData.gameData.getPkTitleSize() - 4, 0) * 78, 0.5f, Interpolation.swingOut);
                    pkInfo.addAction(action);
                } else {
                    // Snaps the list to a row boundary, rows being 78 apart, using the last drag
                    // step's sign. Example: y = -100 gives (-y) % 78 = 22, ratio 0.28, base -78;
                    // an upward step snaps to 0 only above 0.7 (here -78), otherwise it snaps to
                    // -78 only above 0.3 (here 0).
                    MoveToAction action = Actions.moveTo(0, propsOY > 0 ? (-pkInfo.getY() % 78 / 78) > 0.7 ? 78 + (pkInfo.getY() - pkInfo.getY() % 78) : pkInfo.getY() - pkInfo.getY() % 78 : (-pkInfo.getY() % 78 / 78) > 0.3 ? pkInfo.getY() - pkInfo.getY() % 78 : 78 + (pkInfo.getY() - pkInfo.getY() % 78), 0.2f, Interpolation.swingOut);
                    pkInfo.addAction(action);
                }
            }
        };
        pkInfo.addListener(inputListener);
        // The panel starts one screen height below and rises over 0.3 s.
        pkTitle.setPosition(0, -480);
        MoveToAction action = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
        pkTitle.addAction(action);
        GStage.addToLayer(GLayer.ui, pkTitle);
        //返回按钮
        button.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_cancel.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                //移除蒙版
                GStage.removeActor(GLayer.ui,mengban);
                MoveToAction action = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
                Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.removeActor(GLayer.ui, pkTitle);
                        return true;
                    }
                });
                pkTitle.addAction(Actions.sequence(action, action2));
            }
        });
    }


	private void initPws() {
		changeNamePwsNow();
		keyId = 11;
		GGroupEx pwsEx = new GGroupEx();
		pwsRight = new GGroupEx();
		pwsListUp = new GGroupEx();
		gShapeSprite = new GShapeSprite();
		gShapeSprite.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		gShapeSprite.setColor(mengBanColor);
		pwsEx.addActor(gShapeSprite);
		MyImage leftImage = new MyImage(pwsAtlas.findRegion("01"), 6, 58, 0);
		MyImage headImage = new MyImage(pwsAtlas.findRegion("02"), 36, 119, 0);
		MyNumber rankSprite = new MyNumber(publicAtlas.findRegion("11"), 117,
				170, 4, -2, myPwsRanking, 10);
		int maxScore = MyData.gameData.getMaxPwsSScore();
		// Shifts left 7.5 px per digit so the score stays centred; a 4-digit score starts at x
		// 481.
		MyNumber scoreSprite = new MyNumber(publicAtlas.findRegion("12"),
				511 - ("" + maxScore).length() * 7.5f, 170, 4, -8, maxScore, 10);
		Label nameLabel = new Label(MyData.gameData.getPlayerName(),
				new Label.LabelStyle(medalFont, Color.WHITE));
		nameLabel.setPosition(222, 160);
		// 时间文本
		GNumSprite pwsTimeSprite = new GNumSprite(pwsAtlas.findRegion("2"),
				formatTime(pwsTime), ":", -2, 0);
		pwsTimeSprite.setPosition(295, 98);
		// 时间更新行为线程
		pwsRunnable = new Runnable() {
			@Override
			public void run() {
				// Ticks once a second until the thread is interrupted: by the next initPws, which
				// starts a new one, or when the screen is disposed.
				while (true) {
					try {
						Thread.sleep(1000);
						// Clamped at zero so the countdown never goes negative and act() can test
						// for exactly 0; with 400 ms left the next tick gives 0, not -600.
						pwsTime = Math.max(0, pwsTime - 1000);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		};
		if (pwsThread != null) {
			pwsThread.interrupt();
		}
		pwsThread = new Thread(pwsRunnable);
		pwsThread.start();
		pwsLeftBase = new Group() {
			@Override
			public void act(float delta) {
				// Once the countdown is 0 without a network, only the hint is shown and super.act
				// is skipped, so the children and this group's own actions stop advancing.
				if (pwsTime == 0 && !MySwitch.isNetwork) {
					hint("未连接网络", buyFont, new Color(1, 1, 1, 1), 60);
				} else {
					pwsTimeSprite.setNum(formatTime(pwsTime));
					super.act(delta);
				}
			}
		};
		pwsLeftBase.addActor(leftImage);
		pwsLeftBase.addActor(headImage);
		pwsLeftBase.addActor(rankSprite);
		// A ranking of 0 means not ranked, so the number is hidden and a text label is shown in
		// its place.
		if (myPwsRanking == 0) {
			rankSprite.setVisible(false);
			Label rankLabel = new Label("未上榜", new Label.LabelStyle(medalFont,
					Color.WHITE));
			rankLabel.setPosition(87, 164);
			rankLabel.setTouchable(Touchable.enabled);
			pwsLeftBase.addActor(rankLabel);
		}
		pwsLeftBase.addActor(scoreSprite);
		pwsLeftBase.addActor(nameLabel);
		// 列表
		pwsList = new GGroupEx();
		// Reads rows 0 to peopleNum-1 of getPwsPlayActorNow(), so it needs at least peopleNum
		// rows, each with the name at 0, a score that Integer.parseInt accepts at 1, and the head
		// id at 2.
		for (int j = 0; j < peopleNum; j++) {
			// Rows are 44 px apart; row 0 sits at y 186 and row 2 at 274.
			MyImage imgRankBg = new MyImage(pwsAtlas.findRegion("03"), 36, j
					* 44 + 186, 0, true);
			Label nameLable = new Label(
					MyData.gameData.getPwsPlayActorNow()[j][0],
					new Label.LabelStyle(medalFont, Color.WHITE));
			nameLable.setPosition(222, j * 44 + 202);
			nameLable.setTouchable(Touchable.enabled);
			MyImage backImg = new MyImage(pkheadAtlas.findRegion("c"
					+ MyData.gameData.getPwsPlayActorNow()[j][2]), 133,
					j * 44 + 195, 0, true);
			MyNumber myScore = new MyNumber(publicAtlas.findRegion("12"), 472,
					j * 44 + 208 + 4, 4, -10, Integer
							.parseInt(MyData.gameData
									.getPwsPlayActorNow()[j][1]), 10);
			myScore.setTouchable(Touchable.enabled);
			pwsList.addActor(imgRankBg);
			pwsList.addActor(nameLable);
			pwsList.addActor(backImg);
			pwsList.addActor(myScore);
			// The top three places use the images "03" to "05"; lower places draw the rank number
			// j+1 at y (j+1)*44+169, which equals j*44+213.
			if (j < 3) {
				MyImage rank = new MyImage(publicAtlas.findRegion("0"
						+ (j + 3)), 74, j * 44 + 194, 0, true);
				pwsList.addActor(rank);
			} else {
				MyNumber rank = new MyNumber(publicAtlas.findRegion(""
						+ 11), 95, (j + 1) * 44 + 169, 4, -2, j + 1, 10);
				pwsList.addActor(rank);
			}
		}
		GClipGroup gcGroup = new GClipGroup();
		// Rows outside this area are clipped while the list scrolls.
		gcGroup.setClipArea(38, 190, 525, 264);
		gcGroup.addActor(pwsList);
		MyImage headUpMask = new MyImage(pwsAtlas.findRegion("08"), 7, 423, 0);
		pwsListUp.addActor(headUpMask);
		pwsList.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Keeps the touch y and the list y at touch-down, so the drag delta and the drag
				// threshold can be measured from them.
				medalY = y;
				medalChoiceY = pwsList.getY();
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				// Counts as a drag only after the list has moved more than 5 px from where it was
				// at touch-down.
				if (pwsList.getY() - medalChoiceY > 5
						|| pwsList.getY() - medalChoiceY < -5)
					isBeginDragged = true;
				// medalOY is the latest movement only, not the total since touch-down; x stays
				// pinned at 0.
				medalOY = y - medalY;
				pwsList.setPosition(0, pwsList.getY() + medalOY);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isBeginDragged = false;
				// The scroll range is 0 down to -180. A release past either end springs back to
				// that end; exactly 0 or -180 starts no action.
				if (pwsList.getY() > 0) {
					MoveToAction pwsOrigin = Actions.moveTo(0, 0, 0.5f,
							Interpolation.swingOut);
					pwsList.addAction(pwsOrigin);
				} else if (pwsList.getY() < 0 && pwsList.getY() > -180) {
					// Inside the range the list coasts by the last drag delta times peopleNum (-5
					// with 10 people moves it 50 px further), clamped to 0 or -180 if that would
					// overshoot.
					if (pwsList.getY() + medalOY * peopleNum> 0) {
						MoveToAction pwsOrigin = Actions.moveTo(0, 0, 0.5f,
								Interpolation.swingOut);
						pwsList.addAction(pwsOrigin);
					} else if (pwsList.getY() + medalOY * peopleNum< -180) {
						MoveToAction pwsOrigin = Actions.moveTo(0, -180, 0.5f,
								Interpolation.swingOut);
						pwsList.addAction(pwsOrigin);
					} else {
						MoveByAction pwsOrigin = Actions.moveBy(0, medalOY*peopleNum, 0.5f,
								Interpolation.pow5Out);
						pwsList.addAction(pwsOrigin);
					}
				} else if (pwsList.getY() < -180) {
					MoveToAction pwsOrigin = Actions.moveTo(0, -180, 0.5f,
							Interpolation.swingOut);
					pwsList.addAction(pwsOrigin);
				}
				// Reset so that a later tap with no drag does not coast.
				medalOY = 0;
			}
		});
		// 右边部分
		MyImage rightImage = new MyImage(pwsAtlas.findRegion("06"), 624, 65, 0);
		MyImgButton startButton = new MyImgButton(pwsAtlas.findRegion("07"),
				pwsAtlas.findRegion("07"), 646, 363, "go", 0);
		// 战斗记录
		MyImgButton goBattle = new MyImgButton(pwsAtlas.findRegion("10"),
				pwsAtlas.findRegion("10"), 655, 78, "go", 0);
		pwsRight.addActor(rightImage);
		pwsRight.addActor(startButton);
		pwsRight.addActor(goBattle);
		startButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				changePwsAction();
				// pwsEx is removed and the item screen built only after a 0.3 s delay, not at
				// once.
				SequenceAction as = Actions.sequence(
						Actions.delay(0.3f),
						GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.removeActor(GLayer.map, pwsEx);
								// keyId is 11 while this screen is shown and goes back to 0 when
								// it is left through the start button.
								keyId = 0;
								initItem();
								leftAddition();
								return true;
							}
						}));
				pwsEx.addAction(as);
			}
		});
		goBattle.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				initHistoryPws();
			}
		});
		pwsEx.addActor(pwsLeftBase);
		pwsEx.addActor(gcGroup);
		pwsEx.addActor(pwsListUp);
		pwsEx.addActor(pwsRight);
		// Each panel starts one screen width (848) off-screen, left pieces to the left and the
		// right panel to the right, then slides in over 0.3 s.
		pwsLeftBase.setPosition(-GMain.GAME_WIDTH, 0);
		pwsList.setPosition(-GMain.GAME_WIDTH, 0);
		pwsListUp.setPosition(-GMain.GAME_WIDTH, 0);
		pwsRight.setPosition(GMain.GAME_WIDTH, 0);
		MoveToAction pwsLeftBaseMove = Actions.moveTo(0, 0, 0.3f,
				Interpolation.pow3Out);
		MoveToAction pwsRightMove = Actions.moveTo(0, 0, 0.3f,
				Interpolation.pow3Out);
		MoveToAction pwsListboxMove = Actions.moveTo(0, 0, 0.3f,
				Interpolation.pow3Out);
		MoveToAction pwsListUpMove = Actions.moveTo(0, 0, 0.3f,
				Interpolation.pow3Out);
		pwsLeftBase.addAction(pwsLeftBaseMove);
		pwsRight.addAction(pwsRightMove);
		pwsList.addAction(pwsListboxMove);
		pwsListUp.addAction(pwsListUpMove);
		GStage.addToLayer(GLayer.map, pwsEx);
	}

	// PWS奖励界面
	private void initPwsReward() {
		GGroupEx pwsRewardEx = new GGroupEx();
		GShapeSprite mask = new GShapeSprite();
		mask.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		mask.setColor(mengBanColor);
		MyImage baseImage = new MyImage(pwsAtlas.findRegion("18"), 424, 50, 4);
		MyImgButton exitButton = new MyImgButton(publicAtlas.findRegion("039"),
				publicAtlas.findRegion("039"), 750, 10, "quit", 0);
		exitButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Takes the reward panel off the top layer and clears its children.
				GStage.removeActor(GLayer.top, pwsRewardEx);
				pwsRewardEx.remove();
				pwsRewardEx.clear();
			}
		});
		pwsRewardEx.addActor(mask);
		pwsRewardEx.addActor(baseImage);
		pwsRewardEx.addActor(exitButton);
		// Three rewards spaced 195 px apart, centred at x 231, 426 and 621.
		for (int j = 0; j < 3; j++) {
			MyImage rewardImage = new MyImage(pwsAtlas.findRegion(""
					+ (j + 14)), j * 195 + 136 + 95, 110, 4);
			MyImage baseCircle = new MyImage(pwsAtlas.findRegion("12"), j * 195
					+ 136 + 95, 270, 4);
			MyImage jingdituan = new MyImage(pwsAtlas.findRegion("13"), j * 195
					+ 136 + 95, 270, 4);
			MyImage scoreImage = new MyImage(pwsAtlas.findRegion(""
					+ (j + 21)), j * 195 + 155 + 95, 310, 3);
			pwsRewardEx.addActor(rewardImage);
			pwsRewardEx.addActor(baseCircle);
			ns.create(baseCircle.getX(), baseCircle.getY(), pwsRewardEx);
			particle_petbj.create(jingdituan.getX(), jingdituan.getY(),
					pwsRewardEx).setScale(0.6f, 0.6f);
			pwsRewardEx.addActor(jingdituan);
			xing.create(jingdituan.getX(), jingdituan.getY(), pwsRewardEx);
			pwsRewardEx.addActor(scoreImage);
		}
		GStage.addToLayer(GLayer.top, pwsRewardEx);
	}

	// 角色选择界面
	private void initRoleChoice(boolean isRedPackModel) {
		roleChooseGroup = new MyRoleChooseGroup(true, isRedPackModel) {
			@Override
			public void free() {
				// Clears and detaches the group before the base free() runs.
				MyMainMenu.this.roleChooseGroup.clear();
				MyMainMenu.this.roleChooseGroup.remove();
				super.free();
			}

			@Override
			public void hongBaoBegin(int roleId) {
				super.hongBaoBegin(roleId);
				MyMainMenu.this.ChaseHongBaoBegin(roleId);
				MyData.gameData.setRoleSelectId(roleId);
			}

			@Override
			public void tryBegin(int tryRoleID) {
				super.tryBegin(tryRoleID);
				MyMainMenu.this.ChaseHongBaoBegin(tryRoleID);
				// The try mode and role id are kept in static fields so they outlast this menu
				// instance.
				MyMainMenu.isChaseHongbaoTry = isRedPackModel;
				MyMainMenu.tryRoleID = tryRoleID;
			}
		};
		GStage.addToLayer(GLayer.map, roleChooseGroup);
	}

	// 人物礼包
	private void initRoleGift(boolean flag) {
		System.out.println("MyGift RoleGift");
		new MyGift(MyGift.gift.rwlb, GLayer.top, null) {
			@Override
			public void buttonNo() {
				// title(2) runs once, because the flag is reset straight after.
				if (MyMainMenu.me.addXRoleEnergy) {
					MyMainMenu.this.title(2);
					MyMainMenu.me.addXRoleEnergy = false;
				}
			}

			@Override
			public void buttonYes() {
				// The gift group is removed only when every role is bought; otherwise message 33
				// is sent.
				if (MyMainMenu.isRoleAllBuy()) {
					GStage.removeActor(GLayer.top, MyMainMenu.roleOrMountgift);
				} else {
					GMessage.send(33);
				}
			}
		}.setSendRemove(true);
	}


	private void initSale(boolean show1000) {
		final Group sale = new Group();
		final GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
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

    //--------------------------------------方法区--------------------------------------//
	private void initSet(boolean showOKButton) {
		//初始化实例
		if(!showOKButton) {
			// Without the OK button keyId becomes 8; with it, keyId keeps its current value.
			keyId = 8;
        }
		// anniuAtlas, publicAtlas and helpAtlas must be loaded and mengBanColor set before this
		// runs. Each call builds a new panel and mask and adds both to the map layer.
		set = new GGroupEx();

		/** 坐标系说明：
		 * （注）点属于节点，不属于window画面。故点是可移动的，而原点（默认坐标位置）不变
		 */
		//初始化位置，//Y坐标使得初始化在看不见的地方
		set.setPosition(0,-480);

		//蒙版
		GShapeSprite mengban = new GShapeSprite();
		// The mask is 848 by 480, and 480 is also how far the panel is moved down to hide it.
		mengban.createRectangle(true,0,0,GMain.GAME_WIDTH,GMain.GAME_HEIGHT);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.map, mengban);// 添加到舞台

		//底图
		MyImage tubiao = new MyImage(publicAtlas.findRegion("011"), 424 , 240,4);//添加背景

		MyImage changjing = new MyImage(helpAtlas.findRegion("020"), 248 , 118,0);//声音标题
		MyImage yinxiao = new MyImage(helpAtlas.findRegion("017"), 490 , 118,0);//音效标题
		MyImage liuchanglv = new MyImage(helpAtlas.findRegion("019"), 248 , 200,0);//流畅度标题
		MyImage kaiguan = new MyImage(helpAtlas.findRegion("015"), 490 , 200,0);//开关标题

		MyImage bg1 = new MyImage(helpAtlas.findRegion("008"), 202 , 148,0);//1
		MyImage bg2 = new MyImage(helpAtlas.findRegion("008"), 472 , 148,0);//2
		MyImage bg3 = new MyImage(helpAtlas.findRegion("008"), 202 , 230,0);//3
		MyImage bg4 = new MyImage(helpAtlas.findRegion("008"), 472 , 230,0);//4

		MyImage kaiguangdi1 = new MyImage(helpAtlas.findRegion("014"), 235 , 156,0);//5
		MyImage kaiguangdi2 = new MyImage(helpAtlas.findRegion("014"), 505 , 156,0);//6
		MyImage kaiguangdi3 = new MyImage(helpAtlas.findRegion("014"), 235 , 238,0);//7
		MyImage kaiguangdi4 = new MyImage(helpAtlas.findRegion("014"), 505 , 238,0);//8

		MyImage huabi1 = new MyImage(helpAtlas.findRegion("018"), 132 , 192,0);//9
		MyImage huabi2 = new MyImage(helpAtlas.findRegion("018"), 393 , 192,0);//10
		MyImage huabi3 = new MyImage(helpAtlas.findRegion("018"), 132 , 276,0);//11
		MyImage huabi4 = new MyImage(helpAtlas.findRegion("018"), 393 , 276,0);//12

		MyImage xiyan = new MyImage(helpAtlas.findRegion("018"), 263 , 346,0);//13

		set.addActor(tubiao);
		set.addActor(changjing);
		set.addActor(yinxiao);
		set.addActor(liuchanglv);
		set.addActor(kaiguan);
		set.addActor(bg1);
		set.addActor(bg2);
		set.addActor(bg3);
		set.addActor(bg4);
		set.addActor(kaiguangdi1);
		set.addActor(kaiguangdi2);
		set.addActor(kaiguangdi3);
		set.addActor(kaiguangdi4);
		set.addActor(huabi1);
		set.addActor(huabi2);
		set.addActor(huabi3);
		set.addActor(huabi4);
		set.addActor(xiyan);

		MyImage kai1;
		MyImgButton anniu1;
		// Each switch is drawn from its stored flag at build time. On puts the knob image to the
		// right (x 310 here) and off puts it to the left (x 235), with the button a little left of
		// the knob. The touchUp cases repeat these positions.
		if (MyData.gameData.isMusic()){
			kai1 = new MyImage(helpAtlas.findRegion("022"), 310 , 238,0);
            anniu1 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"),276 , 231, "button1",0);
		}else {
			kai1 = new MyImage(helpAtlas.findRegion("021"), 235 , 238,0);
            anniu1 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 199 , 231,"button1",0);
		}

		MyImage kai2;
		MyImgButton anniu2;
		if (MyData.gameData.isSound()){
			kai2 = new MyImage(helpAtlas.findRegion("022"), 310 , 155,0);
            anniu2 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"),276 , 149, "button2",0);
		}else {
			kai2 = new MyImage(helpAtlas.findRegion("021"), 235 , 155,0);
            anniu2 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 199 , 149,"button2",0);
		}

		MyImage kai3;
		MyImgButton anniu3;
		if (MyData.gameData.isFluency()){
			kai3 = new MyImage(helpAtlas.findRegion("022"), 582 , 238,0);
            anniu3 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 547 , 231,"button3",0);
		}else {
			kai3 = new MyImage(helpAtlas.findRegion("021"), 505 , 238,0);
            anniu3 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 470 , 231,"button3",0);
		}

		MyImage kai4;
		MyImgButton anniu4;
		if (MyData.gameData.isShowButton()){
			kai4 = new MyImage(helpAtlas.findRegion("022"), 582 , 155,0);
            anniu4 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 547 , 149,"button4",0);
		}else {
			kai4 = new MyImage(helpAtlas.findRegion("021"), 505 , 155,0);
            anniu4 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 470 , 149,"button4",0);
		}

		MyImage beijing = new MyImage(helpAtlas.findRegion("009"), 364 , 270,0);//触屏操作
		MyImage changjing2 = new MyImage(helpAtlas.findRegion("008"), 344 , 299,0);//背景
		MyImgButton kuang = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 381 , 300,"caozuo",0);

		MyImage hua = new MyImage(helpAtlas.findRegion("023"), 352 , 308,0);//滑
		MyImage tiao = new MyImage(helpAtlas.findRegion("024"), 477 , 308,0);//跳

		// When isOperation is false the two labels swap regions. The caozuo case toggles between
		// the same two layouts.
		if(!MyData.gameData.isOperation()){
			hua.setTextureRegion(helpAtlas.findRegion("024"));
			tiao.setTextureRegion(helpAtlas.findRegion("023"));
		}

		MyImage diban = new MyImage(helpAtlas.findRegion("011"), 413 , 306,0);//里程碑

		MyImgButton isok = new MyImgButton(anniuAtlas.findRegion("001"), anniuAtlas.findRegion("001"), 370 , 363, "yes",0);//确定


		// Buttons and knobs are added after the background images so they are drawn over them.
		// Each kai is added after its anniu so the knob sits on top of its button.
		set.addActor(anniu1);
		set.addActor(anniu2);
		set.addActor(anniu3);
		set.addActor(anniu4);

		set.addActor(kai1);
		set.addActor(kai2);
		set.addActor(kai3);
		set.addActor(kai4);

		set.addActor(beijing);
		set.addActor(changjing2);
		set.addActor(kuang);

		set.addActor(hua);
		set.addActor(tiao);

		set.addActor(diban);
		// Without isok there is no "yes" target, so this listener gives the panel no way to close.
		if(showOKButton){
			set.addActor(isok);
		}

		set.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				// Only a MyImgButton target is claimed here, so only buttons reach touchUp and the
				// switch below; taps on plain images get no touchUp from this listener.
				Actor actor=event.getTarget();
				return actor instanceof MyImgButton ? true: false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				// Only pointer 0 acts; touches from other pointers are ignored.
				if (event.getPointer()==0) {
					Actor actor = event.getTarget();
					//点击按钮
					switch (actor.getName()) {

						// Each toggle case picks the new look from the old flag, then flips the
						// flag and saves. The flip must stay after the if. The coordinates must
						// match the ones initSet uses for the same state: music on puts kai1 at x
						// 310 and anniu1 at x 276, off puts them at 235 and 199.
						case "button1":
							GSound.playSound("u_btn_click.ogg");
							if (MyData.gameData.isMusic()){
								kai1.setTextureRegion(helpAtlas.findRegion("021"));
                                kai1.setPosition(235,238);
                                anniu1.setPosition(199,231);
								// The on and off regions can differ in size, so the width is reset
								// to the region just set.
								kai1.setWidth(helpAtlas.findRegion("021").getRegionWidth());
								// Music is paused or played here, while isMusic still holds the
								// old state.
								GSound.pauseMusic();
							}else {
								kai1.setTextureRegion(helpAtlas.findRegion("022"));
                                kai1.setPosition(310,238);
                                anniu1.setPosition(276,231);
								kai1.setWidth(helpAtlas.findRegion("022").getRegionWidth());
								GSound.playMusic();
							}
							MyData.gameData.setMusic(!MyData.gameData.isMusic());
							GRecord.writeRecord(0, MyData.gameData);
							break;

						case "button2":
							GSound.playSound("u_btn_click.ogg");
							if (MyData.gameData.isSound()){
								kai2.setTextureRegion(helpAtlas.findRegion("021"));
                                kai2.setPosition(235,155);
                                anniu2.setPosition(199,149);
								kai2.setWidth(helpAtlas.findRegion("021").getRegionWidth());
							}else {
								kai2.setTextureRegion(helpAtlas.findRegion("022"));
                                kai2.setPosition(310,155);
                                anniu2.setPosition(276,149);
								kai2.setWidth(helpAtlas.findRegion("022").getRegionWidth());
							}
							MyData.gameData.setSound(!MyData.gameData.isSound());
							GRecord.writeRecord(0, MyData.gameData);
							break;

						case "button3":
							GSound.playSound("u_btn_click.ogg");
							if (MyData.gameData.isFluency()){
								kai3.setTextureRegion(helpAtlas.findRegion("021"));
                                kai3.setPosition(505,238);
                                anniu3.setPosition(470,231);
								kai3.setWidth(helpAtlas.findRegion("021").getRegionWidth());
							}else {
								kai3.setTextureRegion(helpAtlas.findRegion("022"));
                                kai3.setPosition(582,238);
                                anniu3.setPosition(547,231);
								kai3.setWidth(helpAtlas.findRegion("022").getRegionWidth());
							}
							MyData.gameData.setFluency(!MyData.gameData.isFluency());
							GRecord.writeRecord(0, MyData.gameData);
							break;

						case "button4":
							GSound.playSound("u_btn_click.ogg");
							if (MyData.gameData.isShowButton()){
								kai4.setTextureRegion(helpAtlas.findRegion("021"));
                                kai4.setPosition(505,155);
                                anniu4.setPosition(470,149);
								kai4.setWidth(helpAtlas.findRegion("021").getRegionWidth());
							}else {
								kai4.setTextureRegion(helpAtlas.findRegion("022"));
                                kai4.setPosition(582,155);
                                anniu4.setPosition(547,149);
								kai4.setWidth(helpAtlas.findRegion("022").getRegionWidth());
							}
							MyData.gameData.setShowButton(!MyData.gameData.isShowButton());
							GRecord.writeRecord(0, MyData.gameData);
							break;

						// Swaps the hua and tiao regions, keeping the same mapping initSet uses
						// when isOperation is false.
						case "caozuo":
							GSound.playSound("u_btn_click.ogg");
							if(MyData.gameData.isOperation()){
								hua.setTextureRegion(helpAtlas.findRegion("024"));
								tiao.setTextureRegion(helpAtlas.findRegion("023"));
							}else{
								hua.setTextureRegion(helpAtlas.findRegion("023"));
								tiao.setTextureRegion(helpAtlas.findRegion("024"));
							}
							MyData.gameData.setOperation(!MyData.gameData.isOperation());
							GRecord.writeRecord(0, MyData.gameData);
							break;

						case "yes":
							GSound.playSound("u_btn_click.ogg");
							//向下滑出设置面板
							final MoveToAction move1 = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
							final Action action5 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor target) {

									// mengban was added to the layer by itself, not to set, so it
									// has to be removed separately.
									GStage.removeActor(GLayer.map, set);
									GStage.removeActor(GLayer.map, mengban);
									return true;
								}
							});
							set.addAction(Actions.sequence(move1,action5));
							// The record is written again on close, even though no flag changes in
							// this case.
							GRecord.writeRecord(0, MyData.gameData);

							break;
					}
				}

			}
		});
		//初始化添加动画及位置
		MoveToAction move1 = Actions.moveTo(0,10, 0.3f, Interpolation.pow3Out);
		set.addAction(move1);

		// set is added to the layer after mengban, so the panel is added above the mask.
		GStage.addToLayer(GLayer.map, set);
	}

	/**
	 * 加载加载全部音乐
	 */
	private void initSound(){


        // 战斗
        GSound.initSound("gamestart.ogg");
        // The settings buttons play u_btn_click.ogg by name, and it is loaded in this list.
        GSound.initSound("u_cancel.ogg");
        GSound.initSound("u_holy.ogg");
        GSound.initSound("u_level_up.ogg");
        GSound.initSound("u_open_treasure.ogg");
        GSound.initSound("u_selectok.ogg");
        GSound.initSound("u_unlock.ogg");
        GSound.initSound("beiliya1.ogg");
        GSound.initSound("beiliya2.ogg");
        GSound.initSound("mengbiyousi1.ogg");
        GSound.initSound("mengbiyousi2.ogg");
        GSound.initSound("sailuo1.ogg");
        GSound.initSound("sailuo2.ogg");
        GSound.initSound("opensystem.ogg");
        GSound.initSound("gongzhuStart.ogg");
        GSound.initSound("yinheStart.ogg");
        GSound.initSound("bosshurt.ogg");
        GSound.initSound("i_cosume_heart.ogg");
        GSound.initSound("i_magnet.ogg");
        GSound.initSound("i_rush.ogg");
        GSound.initSound("i_shell_break.ogg");
        GSound.initSound("jelly.ogg");
        GSound.initSound("r_alert.ogg");
        GSound.initSound("r_beat_player.ogg");
        GSound.initSound("r_bonus.ogg");
        GSound.initSound("r_ch_die.ogg");
        GSound.initSound("r_end_tutorial.ogg");
        GSound.initSound("r_fevertime.ogg");
        GSound.initSound("r_game_over.ogg");
        GSound.initSound("r_get_flystar.ogg");
        GSound.initSound("r_meteor_break.ogg");
        GSound.initSound("r_get_item.ogg");
        GSound.initSound("r_get_star_01.ogg");
        GSound.initSound("r_get_star_02.ogg");
        GSound.initSound("r_get_star_03.ogg");
        GSound.initSound("r_get_star_04.ogg");
        GSound.initSound("r_get_star_05.ogg");
        GSound.initSound("r_get_star_06.ogg");
        GSound.initSound("r_get_star_pet.ogg");
        GSound.initSound("r_jump_big.ogg");
        GSound.initSound("r_jump.ogg");
        GSound.initSound("r_landing_big.ogg");
        GSound.initSound("r_landing.ogg");
        GSound.initSound("r_meteor.ogg");
        GSound.initSound("r_monster_break.ogg");
        GSound.initSound("r_screen_clear.ogg");
        GSound.initSound("r_second_jump_boy.ogg");
        GSound.initSound("r_second_jump_girl.ogg");
        GSound.initSound("r_speedup.ogg");
        GSound.initSound("r_spring.ogg");
        GSound.initSound("r_trap_appear.ogg");

        GSound.initSound("star1.ogg");
        GSound.initSound("star2.ogg");
        GSound.initSound("star3.ogg");
        GSound.initSound("u_btn_click.ogg");
        GSound.initSound("u_buttom.ogg");
        GSound.initSound("u_get_coin.ogg");
        GSound.initSound("u_getitem.ogg");
        GSound.initSound("u_getpet.ogg");
        GSound.initSound("u_score.ogg");
        GSound.initSound("u_shoping.ogg");

        // 任务
        GSound.initSound("bunengdaoxia.ogg");
        GSound.initSound("chaozan.ogg");
        GSound.initSound("cool.ogg");
        GSound.initSound("gongxinin.ogg");
        GSound.initSound("guankakaishi.ogg");
        GSound.initSound("haobang.ogg");
        GSound.initSound("nice.ogg");
        GSound.initSound("renwuwancheng.ogg");
        GSound.initSound("shuaidaile.ogg");
        GSound.initSound("zan.ogg");


        // 关卡
        GSound.initSound("m3.ogg");
        GSound.initSound("m5.ogg");
        GSound.initSound("m6.ogg");

        GSound.initSound("s10.ogg");
        GSound.initSound("s11.ogg");
        GSound.initSound("s12.ogg");

        GSound.initSound("b15.ogg");
        GSound.initSound("b16.ogg");
        GSound.initSound("b17.ogg");

		GSound.initSound("boosKill.ogg");
        GSound.initSound("misstion.ogg");
        GSound.initSound("getbox.ogg");
        GSound.initSound("jinjie.ogg");

	}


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
        mengban.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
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
        libao.addAction(Actions.moveTo(0,0,0.3F, Interpolation.pow3Out));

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
        // larger than that, one more point came due and the clock runs on in the next 600 seconds.
        // For example, leftover 300 with pre 240 gives add=3 and 9 minutes left.
        if(pre < cha%600){
                add++;
                pre += 600;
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


    /**
     * Builds the main menu in one of two states, chosen by isDianJiKaiShi. When it is false, only
     * the tap-to-start cover is shown, with a full-screen touch area. A tap clears the map layer
     * and calls this method again with the flag set, which loads the game data and builds the full
     * title menu. The static mode flags further down are reset on every call, so any mode state
     * left by another screen is dropped whenever the menu is rebuilt.
     */
    private void initTitlePage() {
        MyData.loadPetData("petData");
        if (isDianJiKaiShi) {
            GAnimationManager.load("zuoji");
            MyData.loadOpenWish("openWish");
            // Each table is loaded only while it is empty, because MyData is static and outlives
            // this screen. Without the check, re-entering the title page would append the same
            // rows again.
            if(MyData.coinData.size == 0) {
                MyData.loadObjData(0);
            }
            if(MyData.barrierData.size == 0) {
                MyData.loadObjData(1);
            }
            if(MyData.coinLumpData.size == 0) {
                // Coin lump files 1 to 137 are loaded, plus 143, 144, 146 and 147. Files 138 to
                // 142 and 145 are not loaded.
                for(int i=1;i<138;i++){
                    MyData.loadCoinLumpData(i+"");
                }
                MyData.loadCoinLumpData("143");
                MyData.loadCoinLumpData("144");
                MyData.loadCoinLumpData("146");
                MyData.loadCoinLumpData("147");
            }
            if(MyData.bgData.size == 0) {
                MyData.loadBG("bg");
            }
            MyData.loadAchievementData("medal");
            MyData.loadBigMapPlaceData("bigMapPlace");
            System.out.println("加载了吗？");
            MyLoadAssets.initAsset();
            // The daily notice needs all of these: the notice switch, rankOpen[2] equal to 1,
            // isTitle false, and isShowNotice. Clearing isShowNotice afterwards keeps it from
            // showing again until something sets the flag. isShowNoticeXtoTitle records that this
            // path was taken.
            if (MySwitch.isNotice && MyData.gameData.getRankOpen()[2] == 1&&!isTitle && isShowNotice) {
                System.out.println("每日进notice");
                isShowNoticeXtoTitle = true;
                if (MyData.gameData.isBuyTiYanLiBao()) {
                    initNotice();
                }
                MyData.gameData.setFirstNotice(true);
                isShowNotice = false;
            } else if (!isnoNoticeXtoTitle) {
                System.out.println("kkk");
                if (MyData.gameData.isGetXSlibao()) {

                }
                if (MyData.gameData.isBuyTiYanLiBao()) {
                    initNotice();
                }
            }
            // GQLB is set only when the reward is accepted, so after one accept the offer never
            // returns. A decline leaves the flag unset, so the offer comes back on the next
            // title-page build.
            if (MyGift.isCaseA != 0 && !MyData.gameData.isGetGQLB() && MySwitch.openActivity) {
                new MyGift(MyGift.gift.sjlb, GLayer.most, null) {
                    @Override
                    public void buttonNo() {
                    }

                    @Override
                    public void buttonYes() {
                        MyData.gameData.setShield(MyData.gameData.getShield() + 1);
                        MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
                        MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
                        MyData.gameData.setGetGQLB(true);
                        hint("恭喜:获得护盾x1、金币x1000、钻石x20", buyFont, new Color(Color.WHITE), 25);
                    }
                }.setSendRemove(true);
            }
        }
        isPkMode = false;
        isPws = false;
        isBossEedless = false;
        isEndless = false;
        isEndlessFont = false;
        isItem = false;
        if (MySwitch.isLoading) {
            GMain.payInter.WDJAdvertisement(2);
        }
        keyId = 0;
        // musickey is 0 on the first call, so the cover starts u_cover.ogg. Every path out of the
        // cover tap adds 1 before re-entering, so the title page sees 1 and keeps the track that
        // is already playing. The title branch below then raises the counter to 2, so a later
        // rebuild restarts the music.
        if (musickey != 1) {
            GSound.initMusic("u_cover.ogg");
            GSound.playMusic();
        }
        if (!MyData.gameData.isMusic()) {
            GSound.pauseMusic();
        }
        modelType = 0;
        titlePageGroup = new GGroupEx();
        GStage.addToLayer(GLayer.map, titlePageGroup);

        GAssetsManager.getTextureRegion("007.jpg");
        GAssetsManager.getTextureRegion("008.jpg");
        MyImage myImage = new MyImage("007.jpg", 0, 0, 0);
        MyImage power = new MyImage(buyItemAtlas.findRegion("041"), 982, 405, 2);
        MyImage myImage0 = new MyImage(buyItemAtlas.findRegion("061"), 295, 275, 0);
        myImage0.setTouchable(Touchable.enabled);
        MyImage myImage111 = new MyImage(buyItemAtlas.findRegion("038"), 330, 100, 0);
        MyImage myImage1 = new MyImage(publicAtlas.findRegion("037"), -20, 100, 0);
        MyImage myImage2 = new MyImage(buyItemAtlas.findRegion("036"), 530, 170, 0);
        MyImage myImage3 = new MyImage(buyItemAtlas.findRegion("035"), 80, 30, 0);
        MyImage myImagebpbatm = new MyImage(publicAtlas.findRegion("bpbatm"), 0, 0, 0);
        GAnimationManager.load("logo");
        Actor myImage500;
        if (!MySwitch.isPngLogo) {
            myImage500 = MyPoolSprite.getInstance("logo", "g_0", 570, 80, null, 4);
        } else {
            myImage500 = new MyImage("logo.png", 140, 0, 0);
            myImage500.setPosition(95, 0);
        }
        GAssetsManager.getTextureRegion("logo.png");
        // The four decorations bob 5 px up and down forever. Their start delays of 0, 0.5, 0.7 and
        // 0.2 s, and the opposite first direction on two of them, keep them out of step.
        myImage111.addAction(repeat(-1, sequence(
                moveBy(0, 5, 0.7f, Interpolation.sine),
                moveBy(0, -5, 0.7f, Interpolation.sine),
                delay(0.1f))));
        myImage3.addAction(sequence(delay(0.5f), repeat(-1, sequence(
                moveBy(0, 5, 0.7f, Interpolation.sine),
                moveBy(0, -5, 0.7f, Interpolation.sine),
                delay(0.1f)))));
        myImage2.addAction(sequence(delay(0.7f), repeat(-1, sequence(
                moveBy(0, -5, 0.7f, Interpolation.sine),
                moveBy(0, 5, 0.7f, Interpolation.sine),
                delay(0.1f)))));
        myImage1.addAction(sequence(delay(0.2f), repeat(-1, sequence(
                moveBy(0, -5, 0.7f, Interpolation.sine),
                moveBy(0, 5, 0.7f, Interpolation.sine),
                delay(0.1f)))));
        setupButtonDD = new GGroupEx();
        titlePageLeft = new GGroupEx();

        setupButtonDD.setPosition(300, 0);
        setupButtonDD.setVisible(false);
        // The panel starts 300 px to the right and hidden. After 0.1 s it becomes visible and
        // slides back to x = 0 over 0.3 s with a swing-out ease.
        setupButtonDD.addAction(sequence(delay(0.1f), visible(true), moveBy(-300, 0, 0.3f, Interpolation.swingOut)));
        MyImgButton story_gameButton = new MyImgButton(buyItemAtlas.findRegion("031"), buyItemAtlas.findRegion("031"), 523, 85, "storyMode", 0);
        MyImgButton ChallengeButton = new MyImgButton(buyItemAtlas.findRegion("032"), buyItemAtlas.findRegion("032"), 523, 190, "challengeMode", 0);
        MyImgButton pkModel = new MyImgButton(buyItemAtlas.findRegion("043"), buyItemAtlas.findRegion("043"), 523, 294, "pk", 0);
        MyImgButton setUpButton = new MyImgButton(buyItemAtlas.findRegion("023"), buyItemAtlas.findRegion("023"), 492, 294, "setUpMode", 0);
        MyImgButton hlButton = new MyImgButton(public1Atlas.findRegion("hl"), public1Atlas.findRegion("hl"), 0, 170, "challengeMode", 0);
        hlButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                new MyGift(MyGift.gift.hllb, GLayer.top, null) {
                    @Override
                    public void buttonNo() {
                    }

                    @Override
                    public void buttonYes() {
                        GMessage.send(44);
                    }
                }.setSendRemove(true);
            }
        });
        MyImgButton cwButton = new MyImgButton(public1Atlas.findRegion("cw"), public1Atlas.findRegion("cw"), 0, 240, "cwlb", 0);
        cwButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                new MyGift(MyGift.gift.cwlb, GLayer.top, null) {
                    @Override
                    public void buttonNo() {
                    }

                    @Override
                    public void buttonYes() {
                        GMessage.send(45);
                    }
                }.setSendRemove(true);
            }
        });
        MyImgButton zzButton = new MyImgButton(public1Atlas.findRegion("zz"), public1Atlas.findRegion("zz"), 0, 320, "zzlb", 0);
        zzButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                new MyGift(MyGift.gift.zzlb, GLayer.top, null) {
                    @Override
                    public void buttonNo() {
                    }

                    @Override
                    public void buttonYes() {
                        GMessage.send(46);
                    }
                }.setSendRemove(true);
            }
        });
        MyImgButton help_Button = new MyImgButton(buyItemAtlas.findRegion("039"), buyItemAtlas.findRegion("039"), 313, 289, "helpButton", 0);
        MyImgButton title_Button = new MyImgButton(buyItemAtlas.findRegion("045"), buyItemAtlas.findRegion("045"), 654, 290, "titleButton", 0);
        MyImgButton code_Button = new MyImgButton(buyItemAtlas.findRegion("047"), buyItemAtlas.findRegion("047"), 399, 288, "codeButton", 0);
        MyImgButton list_Button = new MyImgButton(buyItemAtlas.findRegion("040"), buyItemAtlas.findRegion("040"), 538, 406, "listButton", 0);
        MyImgButton quit_gameButton = new MyImgButton(buyItemAtlas.findRegion("030"), buyItemAtlas.findRegion("030"), 14, 412, "quitMode", 0);
        MyImgButton moreGame_Button = new MyImgButton(buyItemAtlas.findRegion("057"), buyItemAtlas.findRegion("057"), 741, 295, "moreGame", 0);
        MyImgButton shop_Button = new MyImgButton(buyItemAtlas.findRegion("060"), buyItemAtlas.findRegion("060"), 773, 406, "additional", 0);
        MyImgButton deShop_Button = new MyImgButton(buyItemAtlas.findRegion("059"), buyItemAtlas.findRegion("059"), 463, 405, "vip", 0);
        MyImgButton jiziButton = new MyImgButton(buyItemAtlas.findRegion("jizitubiao"), buyItemAtlas.findRegion("jizitubiao"), 630, 8, "jizi", 0);
        MyImgButton fanliButton = new MyImgButton(buyItemAtlas.findRegion("fanlitubiao"), buyItemAtlas.findRegion("fanlitubiao"), 526, 10, "fanli", 0);
        MyImgButton zhongqiuButton = new MyImgButton(zhongqiuchoujiangAtlas.findRegion("choujiang"), zhongqiuchoujiangAtlas.findRegion("choujiang"), 456, 10, "zhongQiuChouJiang", 0);
        MyImgButton MangyuanButton = new MyImgButton(buyItemAtlas.findRegion("058"), buyItemAtlas.findRegion("058"), 378, 402, "luckDraw", 0);
        MangyuanButton.standOut(1.15f);
        MyImage myImage4 = new MyImage(pkRoomAtlas.findRegion("1"), 450, 410, 4);
        MyImgButton temphuoDeActiveButton = new MyImgButton(buyItemAtlas.findRegion("029"), buyItemAtlas.findRegion("029"), 685, 410, "activeValueMode", 0);
        // Only the last two digits of the active value are shown, beside a fixed 100 drawn by
        // activeNum0. For example, 237 displays as 37 next to 100.
        activeNum = new MyNumber(buyItemAtlas.findRegion("007"), 697, 431, 2, -3, MyData.gameData.getActiveValue() % 100, 10);
        MyImage myImage6 = new MyImage(giftAtlas.findRegion("007"), 710, 431, 0);
        MyNumber activeNum0 = new MyNumber(buyItemAtlas.findRegion("007"), 715, 431, 0, -3, 100, 10);
        MyImgButton achievement_Button = new MyImgButton(buyItemAtlas.findRegion("028"), buyItemAtlas.findRegion("028"), 615, 406, "achievementMode", 0);
        giftNumBase = new MyImage(buyItemAtlas.findRegion("025"), 741, 411, 0, true);
        giftNumber = MyData.gameData.getGiftNum();
        giftNum = new MyNumber(giftAtlas.findRegion("009"), 752, 419, 4, 0, giftNumber, 10);
        giftNum.setName("gift");
        giftNumBase.setName("gift");
        medalNumBase = new MyImage(buyItemAtlas.findRegion("025"), 653, 411, 0, true);
        medalNum = new MyNumber(giftAtlas.findRegion("009"), 664, 419, 4, 0, 0, 10);
        refreshMedalNum();
        jiziButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GStage.addToLayer(GLayer.top,new ShuJiaFont());
            }
        });
        fanliButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                ChongZhiFanLi chongZhiFanLi = new ChongZhiFanLi();
                GStage.addToLayer(GLayer.top,chongZhiFanLi);
            }
        });
        story_gameButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("gamestart.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (MySwitch.isWDJ) {
                    GMain.payInter.WDJAdvertisement(3);
                }
                System.err.println("-----GMain.payInter.getIntoSelectGift()::"+GMain.payInter.getIntoSelectGift());
                // When isCaseA is 3, a gift offer appears before story mode. Accepting sets
                // isDianjijuqing before sending the gift; declining enters story mode directly.
                if (MyGift.isCaseA == 3) {
                    new MyGift(MySwitch.isSimId == 0 ? MyGift.getGift() : MyGift.gift.hhlb, GLayer.top, null) {
                        @Override
                        public void buttonNo() {
                            dianjijuqing();
                        }

                        @Override
                        public void buttonYes() {
                            isDianjijuqing = true;
                            sendGift();
                        }
                    }.setSendRemove(true);
                } else {
                    dianjijuqing();
                }
            }
        });
        pkModel.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("gamestart.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (MySwitch.isWDJ) {
                    GMain.payInter.WDJAdvertisement(3);
                }
                // unlock[7] gates PK mode and unlock[3] gates challenge mode. The same indices
                // grey out the buttons and add the lock icons further down, so both places must
                // change together.
                if(MyData.gameData.getUnlock()[7] == 0){
                    title(8);
                }
                else{
                    // The particle sprites are freed and nulled before the map layer is cleared.
                    // Nulling them prevents a second free on a later tap.
                    if (juqing != null) {
                        juqing.free();
                        juqing = null;
                    }

                    if (tiaozhan != null) {
                        tiaozhan.free();
                        tiaozhan = null;
                    }

                    GStage.clearLayer(GLayer.map);
                    GSound.initMusic("u_bgm.ogg");
                    GSound.playMusic();
                    modelType = 2;
                    isPkMode = true;
                    if (!MyData.gameData.isMusic()) {
                        GSound.pauseMusic();
                    }
                    initButtom();
                    initPkRoom();
                    initMenuBar();
                }
            }
        });
        ChallengeButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("gamestart.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (MySwitch.isWDJ) {
                    GMain.payInter.WDJAdvertisement(3);
                }
                if(MyData.gameData.getUnlock()[3] == 0){
                    title(7);
                }
                else{
                    initActivityCenter();
                }
            }
        });

        setUpButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                initSet(true);
            }
        });

        deShop_Button.addListener(new MyInputListener() {

            // VIP opens on touch down and the click sound plays on release, the reverse of most
            // other buttons here.
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                initVIP();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
            }
        });

        help_Button.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                initHelpAndAbout();
            }
        });

        title_Button.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                initNotice();
            }
        });

        list_Button.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                RankingListGroup rankingListGroup = new RankingListGroup();
                rankingListGroup.setPosition(0, -400);
                rankingListGroup.addAction(Actions.moveBy(0, 400, 0.3f, Interpolation.pow3Out));
                GStage.addToLayer(GLayer.top, rankingListGroup);
            }
        });

        quit_gameButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Quitting happens on touch down, before the finger is lifted.
                exitGame();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            }
        });

        moreGame_Button.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GMain.payInter.moreGame();
            }
        });

        temphuoDeActiveButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A gift count of 0 opens the activity view, and a positive count plays the chest
                // sound and opens the gift. A negative count does nothing.
                if (MyData.gameData.getGiftNum() == 0) {
                    initAtive(false);
                } else if (MyData.gameData.getGiftNum() > 0) {
                    GSound.playSound("u_open_treasure.ogg");
                    initGetGift(false);
                }
            }
        });
        achievement_Button.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                initMedal(true);
            }
        });
        zhongqiuButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                initZhongQiuChouJiang();
            }
        });
        MangyuanButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                initFirstCharge();
            }
        });
        code_Button.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                getActiveSecret();
            }
        });
        MyImage myImage11 = new MyImage("008.jpg", 0, 0, 0);
        if (isDianJiKaiShi) {
            titlePageGroup.addActor(myImage11);
            musickey++;
        } else {
            titlePageGroup.addActor(myImage);
            titlePageGroup.addActor(myImage2);
            titlePageGroup.addActor(myImage111);
            titlePageGroup.addActor(myImage3);
            titlePageGroup.addActor(myImage1);
            // full-screen tap area that opens the title menu
            Actor startArea = new Actor();
            // 848 by 480 covers the whole stage, so a tap anywhere starts the game. The area is
            // added after the dianjikaishi particle, which puts it on top so it receives the
            // touches.
            startArea.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
            startArea.setName("dianjikaishi");
            dianjikaishi.create(424, 420,titlePageGroup);
            titlePageGroup.addActor(startArea);
            startArea.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GStage.clearLayer(GLayer.map);
                    // The cover tap offers a gift only when isCaseA is nonzero, getIntoSelectGift
                    // returns 0 and is_12Min is false. Otherwise it goes straight to the title
                    // page.
                    if (MyGift.isCaseA != 0 && GMain.payInter.getIntoSelectGift() == 0) {
                        if(!GMessage.is_12Min){
                            new MyGift(MyGift.getGift(), GLayer.top, null) {
                                @Override
                                public void buttonNo() {
                                    // A decline brings a second offer only while the first-gift
                                    // flag is unset. setFirstGift(true) sends every later decline
                                    // straight to the title page.
                                    if(!MyGameData.isFirstGift()){
                                        MySwitch.isCanren = true;
                                        System.err.println("残忍");
                                        MyGameData.setFirstGift(true);
                                        new MyGift(MyGift.getGift(), GLayer.top, null) {
                                            @Override
                                            public void buttonNo() {
                                                isDianJiKaiShi = true;
                                                musickey = musickey + 1;
                                                initTitlePage();
                                            }

                                            @Override
                                            public void buttonYes() {
                                                sendGift();
                                            }
                                        }.setSendRemove(true);
                                        MyRank.loadT = new Runnable() {
                                            @Override
                                            public void run() {
                                                isDianJiKaiShi = true;
                                                musickey = musickey + 1;
                                                initTitlePage();
                                            }
                                        };
                                    }else{
                                        isDianJiKaiShi = true;
                                        musickey = musickey + 1;
                                        initTitlePage();
                                    }
                                }

                                @Override
                                public void buttonYes() {
                                    MySwitch.isCanrenF = true;
                                    sendGift();
                                }
                            }.setSendRemove(true);
                            // loadT holds the same continuation as declining the gift, so whoever
                            // runs it reaches the title page exactly as buttonNo does. It is
                            // assigned right after the dialog is created. If the second offer is
                            // shown, the nested assignment replaces it.
                            MyRank.loadT = new Runnable() {
                                @Override
                                public void run() {
                                    isDianJiKaiShi = true;
                                    musickey = musickey + 1;
                                    initTitlePage();
                                }
                            };
                        }else{
                            isDianJiKaiShi = true;
                            musickey = musickey + 1;
                            initTitlePage();
                        }
                    } else {
                        isDianJiKaiShi = true;
                        musickey = musickey + 1;
                        initTitlePage();
                    }
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                }
            });
        }

        setupButtonDD.addActor(story_gameButton);
        setupButtonDD.addActor(ChallengeButton);
        setupButtonDD.addActor(pkModel);
        // Each particle is centred on its button and parented to setupButtonDD, so it slides in
        // with the panel. juqing and tiaozhan are kept in fields so the PK handler can free them.
        juqing = particle_ui_main_juqing.create(story_gameButton.getX() + story_gameButton.getWidth() / 2, story_gameButton.getY() + story_gameButton.getHeight() / 2, setupButtonDD);
        tiaozhan = particle_ui_main_tiaozhan.create(ChallengeButton.getX() + ChallengeButton.getWidth() / 2, ChallengeButton.getY() + ChallengeButton.getHeight() / 2, setupButtonDD);
        pkmoshi = pk_fengMian.create(pkModel.getX() + pkModel.getWidth() / 2, pkModel.getY() + pkModel.getHeight() / 2, setupButtonDD);
        if (MyData.gameData.getUnlock()[3] == 0) {
            MyImage suo2 = new MyImage(buyItemAtlas.findRegion("lock"), 625, 220, 0);
            ChallengeButton.setColor(0.6f, 0.6f, 0.6f, 1f);
            ChallengeButton.setCanNotChangeColor(true);
            setupButtonDD.addActor(suo2);
        }
        if (MyData.gameData.getUnlock()[7] == 0) {
            MyImage suo3 = new MyImage(buyItemAtlas.findRegion("lock"), 625, 322, 0);
            pkModel.setColor(0.6f, 0.6f, 0.6f, 1f);
            pkModel.setCanNotChangeColor(true);
            setupButtonDD.addActor(suo3);
        }
        addQMPKspine();
        // The three gift buttons appear only when isSimId is 0 and isPayWay is not 2.
        if (MySwitch.isSimId == 0 && MySwitch.isPayWay != 2) {
            titlePageLeft.addActor(hlButton);
            titlePageLeft.addActor(cwButton);
            titlePageLeft.addActor(zzButton);
        }
        titlePageLeft.addActor(quit_gameButton);
        MyImgButton kefuButton = new MyImgButton(publicAtlas.findRegion("055"), publicAtlas.findRegion("055"), 154, 402, "kefu", 0);
        kefuButton.standOut(1.15f);
        kefuButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            }
        });
        Actor pkArea = new Actor();
        pkArea.setBounds(100, 165, 300, 220);
        pkArea.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("gamestart.ogg");
                System.out.println("ttttttttttttttttt");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // pkArea plays the start sound on press and shows a hint on release. It does not
                // start any mode.
                hint("排位赛未开启", buyFont, new Color(1, 1, 1, 1), 60);
            }
        });
        titlePageLeft.addActor(pkArea);


        // The sale and activity panels exist only when saleID is nonzero. On the cover they sit to
        // the left; on the title page both move to x 440.
        if (saleID != 0) {
            addTimeLimitSale();

            activitySubmit();

            if (isDianJiKaiShi) {
                System.out.println("isDianJiKaiShi");
                saleTimeLimit.setPosition(440, -77);
                activity.setPosition(440,0);
            } else {
                saleTimeLimit.setPosition(-270, -77);
                activity.setPosition(-170, -77);
            }
            titlePageGroup.addActor(saleTimeLimit);
            activity.setVisible(MySwitch.isShowActivity);
            titlePageGroup.addActor(activity);
        }

        setupButtonDD.addActor(power);
        setupButtonDD.addActor(shop_Button);
        setupButtonDD.addActor(deShop_Button);
        // The event buttons need a nonzero isCaseA. jizi and fanli additionally need openActivity.
        if (MyGift.isCaseA != 0) {
            if (MySwitch.openActivity) {
                setupButtonDD.addActor(jiziButton);
                setupButtonDD.addActor(fanliButton);
            }
            setupButtonDD.addActor(zhongqiuButton);
        }
        setupButtonDD.addActor(MangyuanButton);
        setupButtonDD.addActor(myImage4);
        // The badge image is hidden once both draws have been taken.
        if(MyData.gameData.isDrawTwoRMB() && MyData.gameData.isDrawSixRMB()) {
            myImage4.setVisible(false);
        }
        setupButtonDD.addActor(list_Button);
        setupButtonDD.addActor(achievement_Button);
        setupButtonDD.addActor(temphuoDeActiveButton);
        setupButtonDD.addActor(activeNum);
        setupButtonDD.addActor(myImage6);
        setupButtonDD.addActor(activeNum0);
        // The button panel and left column join the group only on the title page. On the cover
        // they are built but never shown.
        if (isDianJiKaiShi) {
            titlePageGroup.addActor(setupButtonDD);
            titlePageGroup.addActor(titlePageLeft);
        }
        particle_kefu2.create(598, 294, titlePageLeft);
        // The gift badge is added only when the count read at build time is nonzero. It is not
        // added later if gifts arrive while the menu is shown.
        if (giftNumber != 0) {
            setupButtonDD.addActor(giftNumBase);
            setupButtonDD.addActor(giftNum);
        }
        setupButtonDD.addActor(medalNumBase);
        setupButtonDD.addActor(medalNum);
        // The secondary buttons start at scale 0 around origin (800, 400), so they stay hidden
        // until the shop button expands them.
        final Group myImageArrayList = new Group();
        myImageArrayList.setOrigin(800, 400);
        myImageArrayList.addActor(myImage0);
        myImageArrayList.addActor(help_Button);
        myImageArrayList.addActor(setUpButton);
        if (MySwitch.isNotice) {
            myImageArrayList.addActor(title_Button);
        }
        myImageArrayList.addActor(code_Button);
        if (MySwitch.isMoreGame) {
            myImageArrayList.addActor(moreGame_Button);

        }
        myImageArrayList.setScale(0);
        titlePageGroup.addActor(myImageArrayList);
        if (MySwitch.isBPBATM) {
            titlePageGroup.addActor(myImagebpbatm);
        } else {
            titlePageGroup.addActor(myImage500);
            // The logo moves into its title-page position only on the title page. The pool sprite
            // and the png version use different offsets.
            if (isDianJiKaiShi) {
                if (!MySwitch.isPngLogo) {
                    myImage500.setPosition(174, 75);
                } else {
                    myImage500.setPosition(0, 0);
                }
            }
        }
        // refreshMedalNum is called a second time here for its return value. The badge is shown
        // only when that value is nonzero.
        if (refreshMedalNum() != 0) {
            medalNumBase.setVisible(true);
            medalNum.setVisible(true);
        } else {
            medalNumBase.setVisible(false);
            medalNum.setVisible(false);
        }


        shop_Button.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The toggle tests for a scale of exactly 0. A tap while the grow animation is
                // still running therefore counts as open and shrinks the group again.
                if(myImageArrayList.getScaleX() == 0) {
                    ScaleToAction scaleToAction = Actions.scaleTo(1, 1, 0.2f,
                            Interpolation.pow3Out);
                    myImageArrayList.addAction(scaleToAction);
                    shop_Button.setCanNotChangeColor(true);
                } else {
                    ScaleToAction scaleToAction = Actions.scaleTo(0, 0, 0.2f,
                            Interpolation.pow3Out);
                    myImageArrayList.addAction(scaleToAction);
                    shop_Button.setCanNotChangeColor(false);
                }
            }
        });
        // The activity center opens right away when both the turntable tutorial flag and
        // isActivity are set.
        if(MyData.gameData.isTeachZhuanPan() && isActivity) {
            initActivityCenter();
        }
    }


    public static void initVIP() {
        // VIP gift panel. Only the Yes button acts: a non-VIP player triggers message 32, while a
        // VIP gets the ticket, diamond, gold, shield and pet rewards.
        new MyGift(
                MyGift.gift.vip, GLayer.top, null
                ) {
            @Override
            public void buttonNo() {

            }

            @Override
            public void buttonYes() {
                // 判断是不是vip
                if (!MyData.gameData.isVIP()) {
                    GMessage.send(32);
                    System.out.println("宣传图点按钮");
                } else {
                    MyData.gameData.setBossTicket(MyData.gameData.
                            getBossTicket() + 1);
                    MyData.gameData.setDiamond(MyData.gameData.
                            getDiamond() + 2);
                    MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
                    MyData.gameData.setShield(MyData.gameData.
                            getShield() + 3);
                    MyData.gameData.setGetVipLibao(true);
                    // The pet 24 reward is added only if that pet is not already owned. The size
                    // counter is raised together with the list, and the list is passed back
                    // through setPetHave, so the count and the contents change in the same step.
                    if (MyData.gameData.getPetHave().indexOf(
                            24) == -1) {
                        MyData.gameData.setPetHaveSize(
                                MyData.gameData.getPetHaveSize() + 1);
                        MyData.gameData.getPetHave().add(24);
                        MyData.gameData.setPetHave(MyData.gameData.
                                getPetHave());
                    }


                    // The on-screen counters are refreshed only when not in ranking mode, and only
                    // if they have been created. Otherwise only the saved data changes.
                    if (!MySwitch.isRanking) {
                        if (MyMainMenu.me.goldNum != null) {
                            MyMainMenu.me.goldNum.setNum(MyData.gameData.getGold());
                        }

                        if (MyMainMenu.me.diamondNum != null) {
                            MyMainMenu.me.diamondNum.setNum(
                                    MyData.gameData.getDiamond());
                        }
                    }

                    // Saves after all rewards are applied, so the whole bundle is written to
                    // record slot 0 at once.
                    GRecord.writeRecord(0, MyData.gameData);

                    MyMainMenu.hint("获得：boss入场"
                                    + "券X1、钻石X2、金币X1000、护盾X3",
                            MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
                }
            }
        }.setSendRemove(true);
    }

    /**
     * 新手礼包
     */
    private void initXSLiBao() {

        // This full-screen 848x480 rectangle in mengBanColor dims the screen behind the panel.
        GShapeSprite backGround = new GShapeSprite();
        backGround.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        backGround.setColor(mengBanColor);
        GStage.addToLayer(GLayer.top, backGround);

        final GGroupEx xsliBao = new GGroupEx();
        final MyImage baoKuang = new MyImage(publicAtlas.findRegion(
                "0102"), 456f, 186f, 4);

        final MyImgButton queDing = new MyImgButton(
                anniuAtlas.findRegion("045"), anniuAtlas.findRegion(
                "045"), 184f, 302f, "yes",
                0);

        final MyImgButton cancelButton = new MyImgButton(anniuAtlas.
                findRegion("058"), anniuAtlas.findRegion(
                "058"), 474f, 302f, "button1", 0);

        xsliBao.addActor(baoKuang);
        // The two buttons are added only when MyGift.isCaseA is 0. Otherwise only the frame is
        // shown.
        if (MyGift.isCaseA == 0) {
            xsliBao.addActor(queDing);
            xsliBao.addActor(cancelButton);
        }
        GStage.addToLayer(GLayer.top, xsliBao);
        // The panel starts at y=480 and slides to y=40 over 0.3 seconds.
        xsliBao.setPosition(0, 480);
        xsliBao.addAction(Actions.moveTo(0,
                40, 0.3f, Interpolation.pow3Out));

        // 确定
        queDing.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                // Returning true is what makes scene2d deliver touchUp to this listener.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                // The starter pack gives 15 diamonds, 1000 gold and 3 shields, and marks the pack
                // as received.
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 15);
                MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
                MyData.gameData.setShield(MyData.gameData.getShield() + 3);

                hint("获得：15钻,1000金币,护盾x3", buyFont, new Color(1, 1, 1, 1), 60);

                MyData.gameData.setGetXSlibao(true);
                // Clearing the top layer removes both the dimming overlay and this panel. The menu
                // bar is then rebuilt so its counters show the new balances.
                GStage.clearLayer(GLayer.top);
                GStage.removeActor(GLayer.ui, menuBar);
                me.initMenuBar();
            }
        });

    }

    /***
     * 中秋抽奖
     */
    private void initZhongQiuChouJiang() {
        final Group zhongQiuGroup = new Group();
        GShapeSprite backGround = new GShapeSprite();
        backGround.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        backGround.setColor(mengBanColor);
        zhongQiuGroup.addActor(backGround);
        Actor g1 = new Actor();
        g1.setBounds(0, 0, 100, 100);

        MyImage baoKuang = new MyImage(
                zhongqiuchoujiangAtlas.findRegion("choujiang02"),
                424f, 240f, 4);
        baoKuang.setSize(341f, 328f);
        MyImage xinxi = new MyImage(
                zhongqiuchoujiangAtlas.findRegion("zhongqiumeiri"),
                304f, 54f, 4);

        final MyImage zhZhen = new MyImage(
                zhongqiuchoujiangAtlas.findRegion("choujiang03"),
                421f, 220f, 4);
        zhZhen.setSize(66f, 102f);
        // Sets the pivot for the pointer's rotation. With the 66x102 size it is (33, 67), which is
        // 35 units below the top edge on the centre line.
        zhZhen.setOrigin(zhZhen.getWidth() / 2f,
                zhZhen.getHeight() - 35f);

        final MyImgButton cancelButton = new MyImgButton(
                publicAtlas.findRegion("039"),
                publicAtlas.findRegion("039"), 780f, 60f, "no",
                4);

        // This button and freechouJiangButton sit at the same spot (424, 440). Their visibility
        // decides which one is shown.
        final MyImgButton chouJiangButton = new MyImgButton(
                zhongqiuchoujiangAtlas.findRegion("anniu2"),
                zhongqiuchoujiangAtlas.findRegion("anniu2"),
                424f, 440f, "chouJiangButton", 4);

        final MyImgButton freechouJiangButton = new MyImgButton(
                zhongqiuchoujiangAtlas.findRegion("mianfei01"),
                zhongqiuchoujiangAtlas.findRegion("mianfei01"),
                424f, 440f, "chouJiangButton", 4);
        // Shows the number of paid draws left, taken once when the panel is built.
        final GNumSprite num
                = new GNumSprite(
                zhongqiuchoujiangAtlas.findRegion("num1"),
                MyData.gameData.getChoujiangcishu(), 0,
                (byte) 4);
        num.setPosition(459, 438);
        cancelButton.addListener(new MyInputListener() {
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {

                return true;
            }

            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                zhongQiuGroup.clear();
                System.out.print("1111245469546464");
            }
        });

        chouJiangButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer,
                                     int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event,
                                float x, float y,
                                int pointer, int button) {
                // A paid draw needs at least one remaining draw. With zero or fewer, only the hint
                // is shown.
                if (MyData.gameData.getChoujiangcishu() > 0) {
                    chou(zhZhen, num, cancelButton, zhongQiuGroup);
                } else {
                    hint("消费任意金额增加一次抽奖机会！", buyFont, new
                                    Color(Color.WHITE), 75f
                    );
                }
            }
        });

        /**
         * 免费抽奖
         */
        freechouJiangButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event,
                                     float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {

                // In login mode the free draw works even after the free flag is cleared. The free
                // button then stays visible, so it can be used again.
                if (MyData.gameData.isFreeChoujiang() || isLogin) {
                    chou(zhZhen, num, cancelButton, zhongQiuGroup);
                    // Clears the free flag and saves right after the draw, so a restart does not
                    // give the free draw back.
                    MyData.gameData.setFreeChoujiang(false);
                    GRecord.writeRecord(0, MyData.gameData);
                    chouJiangButton.setVisible(true);
                    // Outside login mode the free button is swapped for the paid button and its
                    // remaining-count display.
                    if (!isLogin) {
                        freechouJiangButton.setVisible(false);
                        num.setVisible(true);
                    }
                }
            }
        });


        zhongQiuGroup.addActor(baoKuang);
        zhongQiuGroup.addActor(zhZhen);
        // In login mode no close button is added, so this panel cannot be dismissed from here.
        if (!isLogin) {
            zhongQiuGroup.addActor(cancelButton);
        }
        zhongQiuGroup.addActor(chouJiangButton);
        zhongQiuGroup.addActor(freechouJiangButton);
        zhongQiuGroup.addActor(num);
        zhongQiuGroup.addActor(xinxi);
        GStage.addToLayer(GLayer.most, zhongQiuGroup);
        // Visibility is set after all actors are added. If a free draw is available, the paid
        // button and count are hidden; otherwise the free button is hidden.
        if (MyData.gameData.isFreeChoujiang()) {
            chouJiangButton.setVisible(false);
            num.setVisible(false);
        } else {
            freechouJiangButton.setVisible(false);
        }

        // Login mode overrides the choice above: the count is hidden and the free button is forced
        // visible, while the paid button keeps whatever visibility was set above.
        if (isLogin) {
            num.setVisible(false);
            freechouJiangButton.setVisible(true);
        }
    }

    private void initZhongQiuChouJiangff() {
        final Group zhongQiuGroupfs = new Group();
        GShapeSprite backGround = new GShapeSprite();
        backGround.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        backGround.setColor(mengBanColor);
        zhongQiuGroupfs.addActor(backGround);
        Actor g1 = new Actor();
        g1.setBounds(0, 0, 100, 100);

        MyImage baoKuang = new MyImage(
                zhongqiuchoujiangAtlas.findRegion("choujiang02"),
                424f, 240f, 4);
        baoKuang.setSize(341f, 328f);
        MyImage xinxi = new MyImage(
                zhongqiuchoujiangAtlas.findRegion("zhongqiumeiri"),
                304f, 54f, 4);

        final MyImage zhZhen = new MyImage(
                zhongqiuchoujiangAtlas.findRegion("choujiang03"),
                421f, 220f, 4);
        zhZhen.setSize(66f, 102f);
        zhZhen.setOrigin(zhZhen.getWidth() / 2f,
                zhZhen.getHeight() - 35f);

        final MyImgButton cancelButton = new MyImgButton(
                publicAtlas.findRegion("039"),
                publicAtlas.findRegion("039"), 780f, 60f, "no",
                4);

        final MyImgButton chouJiangButton = new MyImgButton(
                zhongqiuchoujiangAtlas.findRegion("mianfei01"),
                zhongqiuchoujiangAtlas.findRegion("mianfei01"),
                424f, 440f, "chouJiangButton", 4);

        final MyImgButton tianXieXinXi = new MyImgButton(
                zhongqiuchoujiangAtlas.findRegion("tianxiexinxi"),
                zhongqiuchoujiangAtlas.findRegion("tianxiexinxi"),
                164f, 180f, "tianXieXinXi", 4);
        cancelButton.addListener(new MyInputListener() {
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {

                return true;
            }

            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                // Detaches the group from its layer first, then empties it.
                zhongQiuGroupfs.remove();
                zhongQiuGroupfs.clear();
            }
        });

        tianXieXinXi.addListener(new MyInputListener() {
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                return true;
            }

            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                // Each step only shows a hint or opens the pay dialog: first if the info was
                // already submitted, then the dialog only if the player has spent a positive
                // amount, otherwise the hint.
                if (MyData.gameData.isSubmit()) {
                    hint("信息已经提交过！", buyFont, new
                                    Color(Color.WHITE), 75f
                    );
                } else {// 判断是否是充值的用户
                    if (MyData.gameData.getSpendRMB() > 0) {
                        GMain.payInter.showDialog();
                    } else {
                        hint("消费任意金额增加一次抽奖机会！", buyFont, new
                                        Color(Color.WHITE), 75f
                        );
                    }

                }

            }
        });

        chouJiangButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event,
                                     float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                // This draw does not check the draw count or the free flag. Each press draws,
                // clears the free flag and saves.
                chouff(zhZhen, cancelButton, zhongQiuGroupfs);
                MyData.gameData.setFreeChoujiang(false);
                GRecord.writeRecord(0, MyData.gameData);

            }
        });

        zhongQiuGroupfs.addActor(baoKuang);
        zhongQiuGroupfs.addActor(zhZhen);
        zhongQiuGroupfs.addActor(cancelButton);
        zhongQiuGroupfs.addActor(chouJiangButton);
        zhongQiuGroupfs.addActor(tianXieXinXi);
        zhongQiuGroupfs.addActor(xinxi);
        GStage.addToLayer(GLayer.most, zhongQiuGroupfs);
    }

    /**
     * 进入无限
     */
    private void intoEndless() {
        if (MySwitch.isWDJ) {
            GMain.payInter.WDJAdvertisement(3);
        }
        // The particle sprites are freed and set to null before the layers are cleared. The null
        // checks keep a second call from freeing them twice.
        if (juqing != null) {
            juqing.free();
            juqing = null;
        }

        if (tiaozhan != null) {
            tiaozhan.free();
            tiaozhan = null;
        }
        // Every layer is emptied before the endless-mode screen is rebuilt below.
        GStage.clearAllLayers();

        GSound.initMusic("u_bgm.ogg");
        GSound.playMusic();
        modelType = 2;

        // Music is started and then paused if music is switched off. This way it is already loaded
        // when the player turns it back on.
        if (!MyData.gameData.isMusic()) {
            GSound.pauseMusic();
        }

        // modelType is already set to 2 when these builders run.
        initButtom();
        leftAddition();
        initItem();
        initMenuBar();
    }

    // **************************************************************

    /**
     * 此方法判断在对应界面是否增加标签
     */
    private boolean isAddMark(int position) {
        boolean isAdd = false;

        MyRole role0;
        MyRole role1;
        MyRole role2;
        MyRole role3;
        MyRole role4;
        switch (position) {
            case 0:
                role0 = new MyRole(0,
                        MyData.gameData.getRoleLev_0(),
                        MyData.gameData.getRoleAdvance0());

                role1 = new MyRole(1,
                        MyData.gameData.getRoleLev_1(),
                        MyData.gameData.getRoleAdvance1());

                role2 = new MyRole(2,
                        MyData.gameData.getRoleLev_2(),
                        MyData.gameData.getRoleAdvance2());

                role3 = new MyRole(3,
                        MyData.gameData.getRoleLev_3(),
                        MyData.gameData.getRoleAdvance3());
                role4 = new MyRole(4,
                        MyData.gameData.getRoleLev_4(),
                        MyData.gameData.getRoleAdvance4());


                // Role 0 is never checked for purchase, only for upgrade. An upgrade counts only
                // below max level, and cost type 0 is paid in gold while any other type is paid in
                // diamonds.
                if (role0.getUpCostType() == 0) {
                    if (MyData.gameData.getGold() > role0.getUpCost()
                            && role0.getLevel() != role0.getLevelMax()) {
                        isAdd = true;
                    }
                } else {
                    if (MyData.gameData.getDiamond() > role0.getUpCost()
                            && role0.getLevel() != role0.getLevelMax()) {
                        isAdd = true;
                    }
                }

                if (!MyData.gameData.isRolePurchased_1()) {
                    if (MyData.gameData.getDiamond() > role1.getBuyCost()) {
                        isAdd = true;
                    }
                } else {
                    if (role1.getUpCostType() == 0) {
                        if (MyData.gameData.getGold() > role1.getUpCost()
                                && role1.getLevel() != role1.getLevelMax()) {
                            isAdd = true;
                        }
                    } else {
                        if (MyData.gameData.getDiamond() > role1.getUpCost()
                                && role1.getLevel() != role1.getLevelMax()) {
                            isAdd = true;
                        }
                    }
                }

                if (!MyData.gameData.isRolePurchased_2()) {
                    if (MyData.gameData.getDiamond() > role2.getBuyCost()) {
                        isAdd = true;
                    }
                } else {
                    if (role2.getUpCostType() == 0) {
                        if (MyData.gameData.getGold() > role2.getUpCost()
                                && role2.getLevel() != role2.getLevelMax()) {
                            isAdd = true;
                        }
                    } else {
                        if (MyData.gameData.getDiamond() > role2.getUpCost()
                                && role2.getLevel() != role2.getLevelMax()) {
                            isAdd = true;
                        }
                    }
                }

                if (!MyData.gameData.isRolePurchased_3()) {
                    if (MyData.gameData.getDiamond() > role3.getBuyCost()) {
                        isAdd = true;
                    }
                } else if (role3.getUpCostType() == 0) {
                    if (MyData.gameData.getGold() > role3.getUpCost()
                            && role3.getLevel() != role3.getLevelMax()) {
                        isAdd = true;
                    }
                } else {
                    if (MyData.gameData.getDiamond() > role3.getUpCost()
                            && role3.getLevel() != role3.getLevelMax()) {
                        isAdd = true;
                    }
                }

                if (!MyData.gameData.isRolePurchased_4()) {
                    if (MyData.gameData.getDiamond() > role4.getBuyCost()) {
                        isAdd = true;
                    }
                } else if (role4.getUpCostType() == 0) {
                    if (MyData.gameData.getGold() > role4.getUpCost()
                            && role4.getLevel() != role4.getLevelMax()) {
                        isAdd = true;
                    }
                } else {
                    if (MyData.gameData.getDiamond() > role4.getUpCost()
                            && role4.getLevel() != role4.getLevelMax()) {
                        isAdd = true;
                    }
                }
                break;
            case 1:
                MyMount mount0 = new MyMount(0,
                        MyData.gameData.getMountLev_0());
                MyMount mount1 = new MyMount(1,
                        MyData.gameData.getMountLev_1());
                MyMount mount2 = new MyMount(2,
                        MyData.gameData.getMountLev_2());
                MyMount mount3 = new MyMount(3,
                        MyData.gameData.getMountLev_3());

                // Unlike the other mounts, mount 0's buy cost is compared against gold, not
                // diamonds.
                if (!MyData.gameData.isMountPurchased_0()) {
                    if (MyData.gameData.getGold() > mount0.getBuyCost()) {
                        isAdd = true;
                    }
                } else {
                    if (mount0.getUpCostType() == 0) {
                        if (MyData.gameData.getGold() > mount0.getUpCost()
                                && mount0.getLevel() != mount0.getLevelMax()) {
                            isAdd = true;
                        }
                    } else {
                        if (MyData.gameData.getDiamond() > mount0.getUpCost()
                                && mount0.getLevel() != mount0.getLevelMax()) {
                            isAdd = true;
                        }
                    }
                }

                if (!MyData.gameData.isMountPurchased_1()) {
                    if (MyData.gameData.getDiamond() > mount1.getBuyCost()) {
                        isAdd = true;
                    }
                } else {
                    if (mount1.getUpCostType() == 0) {
                        if (MyData.gameData.getGold() > mount1.getUpCost()
                                && mount1.getLevel() != mount1.getLevelMax()) {
                            isAdd = true;
                        }
                    } else {
                        if (MyData.gameData.getDiamond() > mount1.getUpCost()
                                && mount1.getLevel() != mount1.getLevelMax()) {
                            isAdd = true;
                        }
                    }
                }

                if (!MyData.gameData.isMountPurchased_2()) {
                    if (MyData.gameData.getDiamond() > mount2.getBuyCost()) {
                        isAdd = true;
                    }
                } else {
                    if (mount2.getUpCostType() == 0) {
                        if (MyData.gameData.getGold() > mount2.getUpCost()
                                && mount2.getLevel() != mount2.getLevelMax()) {
                            isAdd = true;
                        }
                    } else {
                        if (MyData.gameData.getDiamond() > mount2.getUpCost()
                                && mount2.getLevel() != mount2.getLevelMax()) {
                            isAdd = true;
                        }
                    }
                }

                if (!MyData.gameData.isMountPurchased_3()) {
                    if (MyData.gameData.getDiamond() > mount3.getBuyCost()) {
                        isAdd = true;
                    }
                } else {
                    if (mount3.getUpCostType() == 0) {
                        if (MyData.gameData.getGold() > mount3.getUpCost()
                                && mount3.getLevel() != mount3.getLevelMax()) {
                            isAdd = true;
                        }
                    } else {
                        if (MyData.gameData.getDiamond() > mount3.getUpCost()
                                && mount3.getLevel() != mount3.getLevelMax()) {
                            isAdd = true;
                        }
                    }
                }
                break;
            case 2:
                // isPetFull() is called before addPetBuy1 and addPetBuy2 are read, so keep this
                // order. The fixed thresholds are more than 50 diamonds and more than 3000 gold.
                isPetFull();
                if (!addPetBuy2) {
                    if (MyData.gameData.getDiamond() > 50) {
                        isAdd = true;
                    }
                }
                if (!addPetBuy1) {
                    if (MyData.gameData.getGold() > 3000) {
                        isAdd = true;
                    }
                }
                break;
        }
        return isAdd;
    }

    /**
     * 这个方法判断是否已经获得次宠物
     */
    private boolean isHave(int index) {
        boolean is = false;
        for (int i = 0; i < MyData.gameData.getPetHave().size(); i++) {
            if (MyData.gameData.getPetHave().get(i) == index) {
                is = true;
                break;
            }
        }
        return is;
    }


     public static boolean isMountAllBuy() {
        return MyData.gameData.isMountPurchased_0() && MyData.gameData.isMountPurchased_1()&& MyData.gameData.isMountPurchased_2()&& MyData.gameData.isMountPurchased_3();
    }

    public static boolean isRoleAllBuy() {
        return MyData.gameData.isRolePurchased_1() && MyData.gameData.isRolePurchased_2()&& MyData.gameData.isRolePurchased_3()&& MyData.gameData.isRolePurchased_4() && MyData.gameData.isRolePurchased_5();
    }

    private void unloadParticleIfLoaded(String name) {
        if (GAssetsManager.isLoaded(GRes.getParticlePath(name))) {
            GAssetsManager.unloadParticleEffect(name);
        }
    }



    private boolean judgeWhatDay() {
        int days = MyData.gameData.getLandingDays();
        int lastYear = MyData.gameData.getFirstlandingYear();
        int lastMounth = MyData.gameData.getFirstlandingMounth();
        int lastDay = MyData.gameData.getFirstlandingDay();
        // checkDay is compared twice. A gap of 2 or more resets the streak to slot 0. A gap of
        // exactly 1 moves it on one slot. A zero or negative gap counts as the same day, so the
        // gift is marked as already taken.
        if (checkDay(MyGameData.c, lastYear, lastMounth, lastDay) >= 2) {
            days = 0;
            MyData.gameData.setTakenGiftToday(false);
        }else if (checkDay(MyGameData.c, lastYear, lastMounth, lastDay) > 0) {
            days++;
            MyData.gameData.setTakenGiftToday(false);
        }else{
            MyData.gameData.setTakenGiftToday(true);
        }
        // Capped at 8 because the award panel has nine slots (0 to 8). Once the streak reaches the
        // last slot, it stays there on later days.
        if (days > 8) {
            days = 8;
        }
        MyData.gameData.setLandingDays(days);
        whatDay = MyData.gameData.getLandingDays();
        // Returns true when today's gift was already taken, so the caller can skip showing the
        // panel.
        return MyData.gameData.isTakenGiftToday();
    }

    private void loginAward() {
        // Entering the login award clears the daily active value and the turntable counter.
        MyData.gameData.setActiveValue(0);
        MyData.gameData.setDailyShowTurntable(0);
        final GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        mengban.setColor(mengBanColor);

        // The 848x480 mask is added to the top layer before the panel group, so it sits underneath
        // the panel.
        GStage.addToLayer(GLayer.top, mengban);
        // two rows of reward slots: five on top, four below
        float[][] p = {{225, 161}, {225 + 102, 161}, {225 + 102 * 2, 161},
                {225 + 102 * 3, 161}, {225 + 102 * 4, 161}, {225 + 45, 286},
                {225 + 102 + 45, 286}, {225 + 102 * 2 + 45, 286},
                {225 + 102 * 3 + 45, 286}};
        String[][] n = {{"d1", "gold", "1000"}, {"d2", "21", "16"},
                {"d3", "rush", "x3"}, {"d4", "shield", "x3"},
                {"d5", "sl", "slname"}, {"d6", "diamond", "14"},
                {"d7", "gold", "x3000"}, {"d8", "s", "x3"},
                {"d9", "diamond", "15"}};
        loginAwardAtlas = GAssetsManager.getTextureAtlas("loginAward.pack");
        final GGroupEx g = new GGroupEx();
        GStage.addToLayer(GLayer.top, g);
        MyImage di = new MyImage(publicAtlas.findRegion("011"), 424, 227, 4);
        MyImage title = new MyImage(loginAwardAtlas.findRegion("6"), 424, 70, 4);
        MyImage numb = new MyImage(loginAwardAtlas.findRegion("4"), 138, 75, 4);
        MyImage text = new MyImage(loginAwardAtlas.findRegion("5"), 98, 345, 4);
        g.addActor(di);
        g.addActor(title);
        g.addActor(numb);
        g.addActor(text);

        // The slot tables p and n are indexed together and must stay the same length. For example,
        // slot 3 sits at x = 225 + 102*3 = 531, and the bottom row is offset 45 to the right.
        for (int i = 0; i < p.length; i++) {
            MyImage p_bg = null;
            // Slots 2, 5 and 8 use the alternate background "12".
            if (i != 2 && i != 5 && i != 8) {
                p_bg = new MyImage(loginAwardAtlas.findRegion("11"), p[i][0],
                        p[i][1], 4);
            } else {
                p_bg = new MyImage(loginAwardAtlas.findRegion("12"), p[i][0],
                        p[i][1], 4);
            }
            MyImage d = new MyImage(loginAwardAtlas.findRegion(n[i][0]),
                    p[i][0], p[i][1] + 53, 5);
            MyImage gold = null;
            // The icons for slots 5 and 8 come from publicAtlas. They are raised 7 so they line up
            // with the other icons.
            if (i != 8 && i != 5)
                gold = new MyImage(loginAwardAtlas.findRegion(n[i][1]),
                        p[i][0] - 2, p[i][1] - 19, 4);
            else {
                gold = new MyImage(publicAtlas.findRegion(n[i][1]), p[i][0] - 2,
                        p[i][1] - 19, 4);
            }
            if (i == 8 || i == 5) {
                gold.setPosition(gold.getX(), gold.getY() + 7);
            }
            MyImage num = new MyImage(loginAwardAtlas.findRegion(n[i][2]),
                    p[i][0], p[i][1] + 28, 5);
            // If role 3 is already owned, slot 1 shows a diamond icon and numeral "30" instead.
            // The size is reset from the new region, because setting the region alone keeps the
            // old bounds.
            if (i == 1 && MyData.gameData.isRolePurchased_3()) {
                gold.setTextureRegion(publicAtlas.findRegion("diamond"));
                gold.setWidth(gold.getTextureRegion().getRegionWidth());
                gold.setHeight(gold.getTextureRegion().getRegionHeight());
                gold.setPosition(gold.getX(), gold.getY() + 7);
                num.setTextureRegion(loginAwardAtlas.findRegion("30"));
                num.setWidth(num.getTextureRegion().getRegionWidth());
                num.setHeight(num.getTextureRegion().getRegionHeight());
            }
            // Likewise, if role 1 is owned, slot 4 is swapped to region "89" and numeral "30".
            if (i == 4 && MyData.gameData.isRolePurchased_1()) {
                gold.setTextureRegion(publicAtlas.findRegion("89"));
                gold.setWidth(gold.getTextureRegion().getRegionWidth());
                gold.setHeight(gold.getTextureRegion().getRegionHeight());
                gold.setPosition(gold.getX(), gold.getY()-4);
                num.setTextureRegion(loginAwardAtlas.findRegion("30"));
                num.setWidth(num.getTextureRegion().getRegionWidth());
                num.setHeight(num.getTextureRegion().getRegionHeight());
            }
            g.addActor(p_bg);
            g.addActor(gold);
            g.addActor(d);
            g.addActor(num);
            // The marker is added after the slot's images, so it draws on top of today's slot.
            if (i == whatDay) {
                g.addActor(new MyImage(loginAwardAtlas.findRegion("22"),
                        p_bg.getX(), p_bg.getY(), 4));
            }
        }
        MyImage du = new MyImage(loginAwardAtlas.findRegion("10"), 737, 277, 4);
        MyImage duihuakuang = new MyImage(loginAwardAtlas.findRegion("7"), 767,
                105, 4);
        MyImage du2 = new MyImage(loginAwardAtlas.findRegion("9"), 770, 97, 4);
        g.addActor(du);
        g.addActor(duihuakuang);
        g.addActor(du2);

        chonghwudan = meiRi_DuiHuaKuang.create(duihuakuang.getX(),
                duihuakuang.getY(), g);

        final MyImgButton b = new MyImgButton(anniuAtlas.findRegion("getAward"), anniuAtlas.findRegion("getAward"),
                353, 417.5f,"getAward", 0);
        b.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                // Slides the panel down by the full 480 screen height. The teardown is sequenced
                // after it, so nothing is removed mid-slide.
                MoveToAction moveToActionb = Actions.moveTo(0, -480, 0.3f,
                        Interpolation.pow3In);
                Action simpleAction = GSimpleAction
                        .simpleAction(new GSimpleAction.GActInterface() {

                            @Override
                            public boolean run(float delta, Actor action) {
                                GStage.removeActor(GLayer.top, mengban);
                                // Clears the whole top layer, not just the mask. initTYLiBao runs
                                // after this, so anything it adds to that layer is not wiped.
                                GStage.clearLayer(GLayer.top);
                                if(MySwitch.isGGLiBaoShow){
                                    initTYLiBao(true);
                                }
                                g.remove();
                                g.clear();
                                if(isLoginGetPincess){
                                    // Each flag is cleared before granting, so every set flag
                                    // grants its role only once.
                                    isLoginGetPincess = false;
                                    me.buyRoleSuccess(new MyRole(3,1,0));
                                }
                                if(isLoginGetzero){
                                    isLoginGetzero = false;
                                    me.buyRoleSuccess(new MyRole(1,1,0));
                                }
                                return true;
                            }
                        });
                g.addAction(Actions.sequence(moveToActionb, simpleAction));
            }
        });

        g.addActor(b);
        pointhelo = meiRi_LinQuJiangLi
                .create(b.getX() + b.getWidth() / 2, b.getY() + b.getHeight()
                        / 2, g);
        // Shifts the whole panel, particles included, 30 to the left.
        g.setPosition(-30, 0);
    }

    private void kill() {
        zhuce();
        updata();
    }

    private boolean isReult(PkInformation pkInformation){
        Date data = new Date();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String str2 = sf.format(data);
        // The year comes from gameData's last year, not from pkInformation. The current time is
        // formatted with the same pattern as the built string.
        int fen = getDistanceTimes(MyData.gameData.getLastYear()+"-"+pkInformation.getMonth()+"-"+pkInformation.getDay()+" "+pkInformation.getHour()+":"+pkInformation.getMin()+":"+pkInformation.getSecond(),str2);
        // Only a strictly greater distance counts as finished. Equal to the wait time returns
        // false.
        if(fen>pkInformation.getWaitTime()){
            return true;
        }
        return false;
    }

    private void isPetFull() {
        int count_1 = 0;
        int count_2 = 0;
        // The counts are per matching pair, so a duplicate in either list adds more than one.
        // Integer == int unboxes, so values are compared, not references.
        for(int i = 0;i<MyData.gameData.getPetHave().size();i++){
            for(int j = 0;j<petRadom2.length;j++){
                if(MyData.gameData.getPetHave().get(i)==petRadom2[j]){
                    count_1++;
                }
            }

            for(int j = 0;j<petRadom1.length;j++){
                if(MyData.gameData.getPetHave().get(i)==petRadom1[j]){
                    count_2++;
                }
            }
        }
        // A flag is set only when every entry matched. It is never cleared here.
        if(count_1==petRadom2.length){
            addPetBuy1 = true;
        }
        if(count_2==petRadom1.length){
            addPetBuy2 = true;
        }
    }


    /**
     * Awards each achievement whose medalGet entry is 1 and whose counter has reached its target.
     * It then sets the entry to 0, so the hint and sound play at most once per achievement.
     */
    private static void medalJudge() {
        MyData.Achievement achievement;
        // Every achievement is checked on each call, so several can be awarded in one pass, each
        // with its own hint and sound.
        for (int i = 0; i < MyData.achievementData.size(); i++) {
            achievement = MyData.achievementData.get(i);
            if (MyData.gameData.getMedalGet()[achievement.getId()] == 1) {
                // Target types 0 to 28, 30 and 31 are handled. Any other type, including 29, is
                // never awarded by this method.
                switch (achievement.getTargetType()) {
                    case 0:
                        if (MyData.gameData.getFirstTraining() >= achievement.getTarget()) {
                            // Clearing the flag before the hint means a later call skips this
                            // achievement even though the counter still meets the target.
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            // new Color(int) reads the value as RGBA8888, so 0xFFCC00FF is fully
                            // opaque.
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 1:
                        if (MyData.gameData.getPerfectPass() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 2:
                        if (MyData.gameData.getBossKill() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 3:
                        if (MyData.gameData.getParkourTalent() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 4:
                        if (MyData.gameData.getReBrithTimes() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 5:
                        if (MyData.gameData.getMaxDistance() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 6:
                        if (MyData.gameData.getMaxScore() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 7:
                        if (MyData.gameData.getStarCatcher() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 8:
                        if (MyData.gameData.getSpendMoney() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 9:
                        if (MyData.gameData.getPowerFull() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 10:
                        if (MyData.gameData.getLucky() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 11:
                        if (MyData.gameData.getTotalLand() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 12:
                        if (MyData.gameData.getDeathTimes() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 13:
                        if (MyData.gameData.getMebius() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 14:
                        if (MyData.gameData.getGetZero() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 15:
                        if (MyData.gameData.getZero() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 16:
                        if (MyData.gameData.getGetBelial() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 17:
                        if (MyData.gameData.getBelial() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 18:
                        if (MyData.gameData.getGetMount1() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 19:
                        if (MyData.gameData.getMountUplev1() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 20:
                        if (MyData.gameData.getGetMount2() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 21:
                        if (MyData.gameData.getMountUplev2() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 22:
                        if (MyData.gameData.getGetMount3() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 23:
                        if (MyData.gameData.getMountUplev3() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 24:
                        if (MyData.gameData.getNaturalKnight() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 25:
                        if (MyData.gameData.getGetPetNum() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    // The ranking challenge is met when the value is at or below the target, so a
                    // smaller number counts as better here.
                    case 26:
                        if (MyData.gameData.getRankingChall() <= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 27:
                        if (MyData.gameData.getClearance() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    // Like type 26, the rank must be at or below the target.
                    case 28:
                        if (MyData.gameData.getRankingRank() <= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 30:
                        if (MyData.gameData.getGetAiKeSi() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 31:
                        if (MyData.gameData.getAiKeSi() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                }
            }
        }
    }

    /**
     * Horizontal drag-and-fling for a group. begin is the rightmost allowed x and over the
     * leftmost, so over is expected to be below begin.
     */
    private InputListener moveXDrag(final Group group, final float begin, final float over, final float step) {
        return new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Stops a fling that is still running, so it does not fight the new drag.
                group.clearActions();
                petChoiceX = x;
                petChoiceGroupX = group.getX();
                // Returning true makes scene2d send this pointer's touchDragged and touchUp to
                // this listener.
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // The test uses the group's movement, not the pointer's, so a tap with under 10
                // units of travel is not treated as a drag.
                if (group.getX() - petChoiceGroupX > 10 || group.getX() - petChoiceGroupX < -10) {
                    isPetChoiceDragged = true;
                }
                // The delta between the pointer x at touch-down and now. The last value is kept as
                // the fling speed for touchUp.
                petChoiceOX = petChoiceX - x;
                // y is pinned to 0; the group only scrolls horizontally.
                group.setPosition(group.getX() - petChoiceOX, 0);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A release without a real drag leaves the group where it is and keeps petChoiceOX
                // unchanged.
                if (isPetChoiceDragged) {
                    TemporalAction action;
                    float out;
                    // Past either bound, the group springs back to that bound.
                    if (group.getX() >= begin) {
                        out = begin;
                    } else if (group.getX() < begin && group.getX() > over) {
                        // Projects the release point 30 times the last drag delta. For example, at
                        // x = -200 with a delta of 5, the projection is -350. If that is inside
                        // the bounds, out = -150 and is used as a relative move.
                        if (group.getX() - petChoiceOX * 30 >= begin) {
                            out = begin;
                        } else if (group.getX() - petChoiceOX * 30 <= over) {
                            out = over;
                        } else {
                            // The value is a distance to move, not a position, and it is passed to
                            // moveBy.
                            out = -petChoiceOX * 30;
                        }
                    } else {
                        out = over;
                    }
                    // The exact float compare holds because out was assigned begin or over
                    // directly. Bounds use moveTo, and in-range flings use moveBy. The moveBy
                    // amount subtracts group.getX() % step. Java's float % keeps the sign of the
                    // dividend: at x = -230 with step 100 it gives -30, so the move is shifted 30
                    // to the right.
                    if (out == begin || out == over) {
                        action = Actions.moveTo(out, 0, 0.5f, Interpolation.pow5Out);
                    } else {
                        // snap the fling distance to a multiple of step
                        action = Actions.moveBy(((int) out / step) * step - (group.getX() % step), 0, 0.5f, Interpolation.pow5Out);
                    }
                    // Both paths ease out over 0.5 s with pow5Out.
                    group.addAction(action);
                    // Clears the fling delta so it is not reused by the next release.
                    petChoiceOX = 0;
                }
            }
        };
    }

    /**
     * Replaces the static sale timer with one built from hour h, minute m and 0 seconds.
     */
    static void newSaleTime(int h, int m) {
        saleTime = null;
        TimeCount.Clock clock = new TimeCount.Clock(h, m, 0);
        // The TimeCount is passed 60 * 60 = 3600 along with the clock.
        saleTime = new TimeCount(clock, 60 * 60);
        // The timer runs on its own thread, so the caller is not blocked. Each call starts a new
        // thread, and this method does not stop the thread from an earlier call.
        new Thread(saleTime).start();
    }


	
	/**
	 * 打开大关卡
	 * 
	 * @param id
	 */
	private void openBigRank(final int id) {
		System.out.println("MyMainMenu.openBigRank()");
		final Group openGroup = new Group();
		GShapeSprite shape = new GShapeSprite();

		shape.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		shape.setColor(MyMainMenu.mengBanColor);

		// The dimming rectangle is added first so it sits beneath the dialog on the same layer.
		GStage.addToLayer(GLayer.top, shape);

		MyImage img = new MyImage(MyMainMenu.publicAtlas.findRegion("011"),
				424, 240, 4);

		MyImage textBank = new MyImage(MyMainMenu.publicAtlas.findRegion("010"),
				424, 82, 4);

		MyNumber textNumber;
		MyImage textTop;

		// With enough stars the dialog shows the full star requirement and a single "yes" button.
		// Otherwise it shows the shortfall, its diamond price, and both "yes" and "no".
		if (this.rankStarHave >= this.starRankOpenNeed) {

			textNumber = new MyNumber(MyMainMenu.roleChoiceAtlas.findRegion("056"), 405, 212,
					4, 0, this.starRankOpenNeed, 10);
			textTop = new MyImage(MyMainMenu.publicAtlas.findRegion("003"), 424, 212,
					4);

			MyImgButton buttonKaishi = new MyImgButton(
					MyMainMenu.anniuAtlas.findRegion("001"), MyMainMenu.anniuAtlas
							.findRegion("001"), 356, 366,
					"yes", 0);
			openGroup.addActor(buttonKaishi);
		} else {

			textNumber = new MyNumber(MyMainMenu.roleChoiceAtlas.findRegion("056"), 352, 192,
					4, 0, this.starRankOpenNeed - this.rankStarHave,
					10);
			// Each missing star costs 5 diamonds. For example, needing 30 stars with 22 gives a
			// shortfall of 8, shown here as 40.
			this.dimandNumNeed = new MyNumber(MyMainMenu.roleChoiceAtlas
					.findRegion("056"), 375, 235,
					4, 0, (this.starRankOpenNeed - this.rankStarHave)
							* 5, 10);
			textTop = new MyImage(MyMainMenu.publicAtlas.findRegion("009"), 424, 212,
					4);
			MyImage diamondImg = new MyImage(MyMainMenu.publicAtlas.findRegion("049"), 424, 320,
					4);
			openGroup.addActor(this.dimandNumNeed);
			openGroup.addActor(diamondImg);
			MyImgButton buttonQueding = new MyImgButton(
					MyMainMenu.anniuAtlas.findRegion("001"), MyMainMenu.anniuAtlas
							.findRegion("001"), 504, 366,
					"yes", 0);
			MyImgButton buttonFanhui = new MyImgButton(
					MyMainMenu.buyItemAtlas.findRegion("p21"),
					MyMainMenu.buyItemAtlas.findRegion("p21"), 208, 366, "no", 0);
			openGroup.addActor(buttonQueding);
			openGroup.addActor(buttonFanhui);
		}
		openGroup.addActor(img);

		openGroup.addActor(textBank);
		openGroup.addActor(textTop);

		openGroup.addActor(textNumber);

		// The centre of the 848×480 screen is the origin, so the dialog grows from 0.3 to full
		// size about the middle in 0.3 s.
		openGroup.setOrigin(424, 240);
		openGroup.setScale(0.3f);
		ScaleToAction openAction1 = Actions.scaleTo(1, 1, 0.3f,
				Interpolation.pow3Out);
		openGroup.addAction(openAction1);

		GStage.addToLayer(GLayer.top, openGroup);
		openGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				// Only presses on a MyImgButton are accepted, so touchUp runs only for the "yes"
				// or "no" buttons.
				if (event.getTarget() instanceof MyImgButton) {
					return true;
				}

				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				// Only the first pointer closes or confirms, so a second finger cannot trigger the
				// dialog twice.
				if (event.getPointer() != 0) return;

				final Actor bt = event.getTarget();
				final Actor removeAll = new Actor();
				removeAll.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
				final ScaleToAction closeAction1 = Actions.scaleTo(0.3f, 0.3f,
						0.3f, Interpolation.pow2In);
				// Clearing the whole top layer also removes the dimming rectangle added before the
				// dialog.
				Action closeAction2 = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.top);
								return true;
							}
						});

				DelayAction dA = Actions.delay(0.5f);
				Action mapunluck = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								
								GEffectGroup effectGroup = new GEffectGroup();
								GStage.addToLayer(GLayer.most, effectGroup);
								particle_mapsuo2.create(mapSuo.getX()				//关卡解锁特效
										+ bigMapButton.getX(), mapSuo.getY(), effectGroup);
								
								// After this mapSuo is null, so this sequence must run at most
								// once per locked rank.
								mapSuo.free();
								mapSuo = null;
								
								rankOpenImage.clear();
								rankOpenImage.remove();
								bigMap.removeActor(bigRankSuo);
								
								// This full-screen actor stays on the top layer for 2.5 s until
								// removeT clears it.
								GStage.addToLayer(GLayer.top, removeAll);
								return true;
							}
						});

				DelayAction dA2 = Actions.delay(2.5f);
				Action removeT = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.top);
								return true;
							}
						});

				SequenceAction clos = Actions.sequence(closeAction1,
						closeAction2); // 关闭弹窗的组合Action
				// This runs on bigMapButton rather than openGroup, so it keeps going after clos
				// clears the top layer and removes the dialog.
				SequenceAction openBigMapBack = Actions.sequence(dA, mapunluck,
						dA2, removeT); // 解锁成功后要执行的组合Action
				// The branch depends on the names "yes" and "no" given when the buttons were
				// built.
				if (bt.getName().equals("yes")) { // 点击确定按钮
					System.out.println("点击开始喽");
					GSound.playSound("u_btn_click.ogg");
					System.out.println("starRankOpenNeed:" + starRankOpenNeed);
					System.out.println("rankStarHave:" + rankStarHave);
					if (rankStarHave >= starRankOpenNeed) { // 星星足够
						System.out.println("111111111111");
						// Levels are grouped ten to a big rank, so id 1–10 sets index 0 and id 15
						// sets index 1.
						MyData.gameData.getBigRankOpen()[(id - 1) / 10] = 1;
						bigMapButton.addAction(openBigMapBack);
						openGroup.addAction(clos);

					} else { // 星星不够，用钻石解锁
						System.out.println("2222222222222");

						System.out.println("星星数1：" + dimandNumNeed.getNum());
						System.out
								.println("星星数2：" + MyData.gameData.getDiamond());
						if (dimandNumNeed.getNum() <= MyData.gameData
								.getDiamond()) {
							MyData.gameData.setDiamond(MyData.gameData
									.getDiamond()
									- dimandNumNeed.getNum());
							diamondNumber = MyData.gameData.getDiamond();
							diamondNum.setNum(diamondNumber);

							MyData.gameData.getBigRankOpen()[(id - 1) / 10] = 1;
							bigMapButton.addAction(openBigMapBack);
							openGroup.addAction(clos);
						} else {
							System.out.println("333333333");
							// The top layer is cleared at once, with no closing animation, before
							// the prompt is shown.
							GStage.clearLayer(GLayer.top);
							changeBeginBottom();
							System.out.println("星星不足弹提示");
							isStartNotEnough = true;
							initPrompt(1);
						}

					}
					// The record is written after every "yes" press, even when nothing was
					// unlocked.
					GRecord.writeRecord(0, MyData.gameData);
				} else {
					GSound.playSound("u_cancel.ogg");
					openGroup.addAction(clos);
				}

			}

		});

	}

	/**
	 * 分数从高到低排序
	 */
	private void pwsScoreList() {
		// Sorts in place from highest to lowest by swapping out-of-order pairs. Equal scores are
		// never swapped, and an empty array is left as is.
		for (int i = 0; i < (pwsScore.length); i++) {
			for (int j = i + 1; j < (pwsScore.length); j++) {
				if (pwsScore[i] < pwsScore[j]) {
					int max = pwsScore[i];
					pwsScore[i] = pwsScore[j];
					pwsScore[j] = max;
				}
			}
		}
	}
	
	/**
	 * 刷新勋章数量
	 */
	private static int refreshMedalNum() {
		
		int medalGetNum = 0;
		// When medalNum is null nothing is counted and 0 is returned.
		if (medalNum != null) {
			
			// Only the first 82 entries of getMedalGet() are counted, so that array must hold at
			// least 82.
			for (int i = 0; i < 82; i++) {
				
				if (MyData.gameData.getMedalGet()[i] == 0) { // 统计未获得勋章的数量
					
					medalGetNum++;
				}
			}
			// The badge and its base are hidden once every medal has been obtained.
			if(medalGetNum > 0){
				medalNum.setNum(medalGetNum);
				medalNum.setVisible(true);
				medalNumBase.setVisible(true);
			}else{
				medalNum.setVisible(false);
				medalNumBase.setVisible(false);
			}
		}
		
		return medalGetNum;
			
	}
	
	public static void removeWait() {
		GStage.removeActor(GLayer.most, wait);
	}


	
	//显示关卡任务
	private void rightAddition(final int id){
		//显示画面列表
		this.rightHint = new GGroupEx();

		//遮罩
		final GShapeSprite gs = new GShapeSprite();
		// Full 848x480 mask on the map layer, added before the panel so it sits underneath it; it
		// is removed only when the begin button's slide-out ends.
		gs.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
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


		buyFont.getData().markupEnabled = true;
		String type = new StringBuilder().append(task.getDrop()).toString();
		Label drop = new Label("过关宝箱中有[ORANGE]"+type+"[]%概率获得以下碎片：", new Label.LabelStyle(buyFont, new Color(1,1,1,1)));
		drop.setFontScale(0.8f);
		drop.setPosition(293,336);
		
		buyFont.getData().markupEnabled = true;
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
				getNum.setNum(getNum.getNum() * 2);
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
						getNum.setNum(getNum.getNum() * 2);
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


    /**
     * kind picks an achievement counter. Some cases add frequency, some store it as given, and
     * others recompute from saved state and ignore it.
     */
    public static void saveMedalData(int kind,int frequency)//成就数据保存
    {
        // Kinds with no case here, such as 29, change nothing but still reach the two calls below.
        switch (kind)
        {
            case 0://第一次训练
                MyData.gameData.setFirstTraining(1);
                break;
            case 1://无瑕胜利
                // Recounted from scratch on each call, so calling it again does not double count.
                // For example, rank stars {3,2,3,0} give 2.
                int perfectPass=0;
                for (int i=0;i<MyData.gameData.getRankStar().length;i++)
                {
                    if (MyData.gameData.getRankStar()[i]==3)
                    {
                        perfectPass++;
                    }
                }
                MyData.gameData.setPerfectPass(perfectPass);
                break;
            case 2://boss终结者
                MyData.gameData.setBossKill(MyData.gameData.getBossKill()+frequency);
                break;
            case 3://跑酷天赋
                MyData.gameData.setParkourTalent(MyData.gameData.getParkourTalent()+frequency);
                break;
            case 4://无敌连续复活
                MyData.gameData.setReBrithTimes(MyData.gameData.getReBrithTimes()+frequency);
                break;
            case 5://移动距离
                // Stored as given, with no comparison against the saved value here.
                MyData.gameData.setMaxDistance(frequency);
                break;
            case 6://最高积分
                MyData.gameData.setMaxScore(frequency);
                break;
            case 7://捕星能手
                MyData.gameData.setStarCatcher(MyData.gameData.getStarCatcher()+frequency);
                break;
            case 8://大手大脚
                MyData.gameData.setSpendMoney(MyData.gameData.getSpendMoney()+frequency);
                break;
            case 9://永不满足
                MyData.gameData.setPowerFull(MyData.gameData.getPower());
                break;
            case 10://一夜暴富
                MyData.gameData.setLucky(1);
                break;
            case 11://走过地球
                MyData.gameData.setTotalLand(MyData.gameData.getTotalLand()+frequency);
                break;
            case 12://一去不返
                MyData.gameData.setDeathTimes(MyData.gameData.getDeathTimes()+frequency);
                break;
            case 13://通电
                MyData.gameData.setMebius(MyData.gameData.getRoleLev_0());
                break;
            case 14://不屈的意志
                MyData.gameData.setGetZero(1);
                break;
            case 15://不屈不挠
                MyData.gameData.setZero(MyData.gameData.getRoleLev_1());
                break;
            case 16://超越时空
                MyData.gameData.setGetBelial(1);
                break;
            case 17://不动如山
                MyData.gameData.setBelial(MyData.gameData.getRoleLev_2());
                break;
            case 18://啊哈~，连理
                MyData.gameData.setGetMount1(1);
                break;
            case 19://立如磐石
                MyData.gameData.setMountUplev1(MyData.gameData.getMountLev_0());
                break;
            case 20://千里马
                MyData.gameData.setGetMount2(1);
                break;
            case 21://永远的埃斯梅拉达
                MyData.gameData.setMountUplev2(MyData.gameData.getMountLev_1());
                break;
            case 22://宝马鼓锣勇
                MyData.gameData.setGetMount3(1);
                break;
            case 23://五爪金龙
                MyData.gameData.setMountUplev3(MyData.gameData.getMountLev_2());
                break;
            case 24://骑志不移
                MyData.gameData.setNaturalKnight(MyData.gameData.getNaturalKnight()+frequency);
                break;
            case 25://驯兽之王
                MyData.gameData.setGetPetNum(MyData.gameData.getPetHave().size());
                break;
            case 26://高排位挑战
                MyData.gameData.setRankingChall(frequency);
                break;
            case 27://霸主
                // Counts every level with at least one star. For example, {3,2,3,0} gives 3.
                int pass=0;
                for (int i=0;i<MyData.gameData.getRankStar().length;i++)
                {
                    if (MyData.gameData.getRankStar()[i]!=0)
                    {
                        pass++;
                    }
                }
                MyData.gameData.setClearance(pass);
                break;
            case 28:
                MyData.gameData.setRankingRank(frequency);
                break;
            case 30:
                MyData.gameData.setGetAiKeSi(1);
                break;
            case 31:
                MyData.gameData.setAiKeSi(MyData.gameData.getRoleLev_5());
                break;
        }
        // Runs on every call, whatever kind was passed.
        medalJudge();
        refreshMedalNum();
    }


    public static void saveTime()
    {
        // Stores the minute and second fields of the running timer.
        MyData.gameData.setTimeM(timeCount.getTime().getMin());
        MyData.gameData.setTimeS(timeCount.getTime().getSecond());

        // Each field below reads a fresh Calendar in the default time zone.
        MyData.gameData.setLastYear(Calendar.getInstance().get(Calendar.YEAR));//存入当前时间
        // Calendar.MONTH is zero-based, so January is read as 0 and saved as 1.
        MyData.gameData.setLastMonth(Calendar.getInstance().get(Calendar.MONTH)+1);
        MyData.gameData.setLastDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        MyData.gameData.setLastHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        MyData.gameData.setLastMin(Calendar.getInstance().get(Calendar.MINUTE));
        MyData.gameData.setLastSecond(Calendar.getInstance().get(Calendar.SECOND));
    }


    /**
     * true pauses and false resumes. Only these seven layers are affected, and any other layer
     * keeps running.
     */
    public static void setPause(boolean b)
    {
        GStage.getLayer(GLayer.sprite).setPause(b);
        GStage.getLayer(GLayer.bottom).setPause(b);
        GStage.getLayer(GLayer.button).setPause(b);
        GStage.getLayer(GLayer.map).setPause(b);
        GStage.getLayer(GLayer.ui).setPause(b);
        GStage.getLayer(GLayer.particle).setPause(b);
        GStage.getLayer(GLayer.top).setPause(b);
    }


	/**
	 * Builds the shop and adds it to the map layer. With isJINLI it hands off to shopJL(true, 2)
	 * and ignores both arguments. Otherwise it may first pop a gift offer, then adds a dim
	 * overlay, a fixed left panel and a scrolling strip of products.
	 */
	private void shop(boolean isBegin, int productId){
		if (MySwitch.isJINLI) {
			shopJL(true, 2);
		} else{
			MySwitch.isToShop = true;

			if (MyGift.autoAddGift() && !me.pass50()) {
				System.out.println("进商店进商店！！！！！！");
				// In case 3 the offer appears only when is_12Min is false. Any other positive case
				// shows it without that check.
				if (MyGift.isCaseA == 3) {
					if (!GMessage.is_12Min) {
						new MyGift(MyGift.getGift(), GLayer.top, null) {
							// Declining may go on to the rank screen, or restart the start action
							// if isPayRoleBegin is set, the same as in the branch below.
							public void buttonNo() {
								if (MyMainMenu.isGo) {
									if (MyMainMenu.this.isGoRankShowGift(MyMainMenu.rankId)) {
										MyMainMenu.this.setScreen(GMain.rank);
									}
								}
								if (MyMainMenu.this.isItem) {
									if (MyGift.autoAddGift()) {
										if (!MyMainMenu.this.isBuyMenu) {
											if (MyMainMenu.isPayRoleBegin) {
												MyMainMenu.isPayRoleBegin = false;
												MyMainMenu.this.beginAction(false);
											}
										}
									}
								}
							}

							public void buttonYes() {
								MyGift.sendGift();
							}
						}.setSendRemove(true);
					}
				} else if (MyGift.isCaseA > 0) {
					new MyGift(MyGift.getGift(), GLayer.top, null) {
						public void buttonNo() {
							if (MyMainMenu.isGo) {
								if (MyMainMenu.this.isGoRankShowGift(MyMainMenu.rankId)) {
									MyMainMenu.this.setScreen(GMain.rank);
								}
							}
							if (MyMainMenu.this.isItem) {
								if (MyGift.autoAddGift()) {
									if (!MyMainMenu.this.isBuyMenu) {
										if (MyMainMenu.isPayRoleBegin) {
											MyMainMenu.isPayRoleBegin = false;
											MyMainMenu.this.beginAction(false);
										}
									}
								}
							}
						}

						public void buttonYes() {
							MyGift.sendGift();
						}
					}.setSendRemove(true);
				}
			}

			// isBuyMenu is set after the gift offer is created, so a decline tapped later sees it
			// as true and skips beginAction.
			isBuyMenu = true;
			shop = new GGroupEx();
			shopBase = new Group();
			final Group clip = new Group();

			// A full-screen 848x480 dim layer. It is added to the map layer before the clip group
			// so it sits beneath the shop.
			GShapeSprite sspr = new GShapeSprite();
			sspr.createRectangle(true, 0f, 0f, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
			sspr.setColor(MyMainMenu.mengBanColor);
			GStage.addToLayer(GLayer.map, sspr);

			final MyImage shopPetBase = new MyImage(petChoiceAtlas.findRegion("001"), 9f, 65f, 0);
			final MyImage shopBaseI = new MyImage(shopAtlas.findRegion("001"), 66f, 82f, 0);
			final MyImage shopBaseIX = new MyImage(shopAtlas.findRegion("pay1"), 510f, 96f, 0,true);
			shopBaseIX.setName("payOther");
			final MyImage shopBaseIO = new MyImage(shopAtlas.findRegion("pay2"), 650f, 96f, 0,true);
			// The "payOther" image starts dimmed to match payOther being reset to false below. The
			// two listeners keep exactly one of the pair at full brightness.
			shopBaseIX.setColor(0.8f,0.8f,0.8f,1f);
			shopBaseIO.setName("payo");
			shopBaseIX.setTouchable(Touchable.enabled);
			shopBaseIO.setTouchable(Touchable.enabled);
			MySwitch.payOther = false;
			shopBaseIX.addListener(new InputListener() {
				// Returning true claims the touch, which scene2d requires before it delivers
				// touchUp.
				public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
					return true;
				}

				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					MySwitch.payOther = true;
					shopBaseIO.setColor(0.8f,0.8f,0.8f,1f);
					shopBaseIX.setColor(1,1,1,1f);
					System.out.print("---------------------------------------------");
				}

			});
			shopBaseIO.addListener(new InputListener() {

				public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
					return true;
				}

				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					MySwitch.payOther = false;
					shopBaseIO.setColor(1,1,1,1f);
					shopBaseIX.setColor(0.8f,0.8f,0.8f,1f);
					System.out.print("---------------------------------------------");
				}

			});
			shopBase.addActor(shopPetBase);
			shopBase.addActor(shopBaseI);
			if(!MySwitch.hasShopOtherPay) {
				shopBaseIX.setVisible(false);
				shopBaseIO.setVisible(false);
			}
			shopBase.addActor(shopBaseIX);
			shopBase.addActor(shopBaseIO);

			final MyImage petShopBase = new MyImage(shopAtlas.findRegion("003"), 31f, 125f, 0, true);
			final MyImgButton shopButton = new MyImgButton(buyItemAtlas.findRegion("b11"), buyItemAtlas.findRegion("b11"), 34f, 403f, "yes0", 0);
			shopButton.setCanDrawOutside(true);

			MyImage flag = new MyImage(shopAtlas.findRegion("003a"), petShopBase.getX() + petShopBase.getWidth() / 2 + 5, petShopBase.getY() + petShopBase.getHeight() - 30, 5);
			flag.setCanDrawOutside(true);
			petShopBase.setName("yes0");
			petShopBase.setTouchable(Touchable.enabled);
			shopBase.addActor(petShopBase);
			particle_petbj.create(petShopBase.getX() + petShopBase.getWidth() / 2, petShopBase.getY() + petShopBase.getHeight() - 145F, shopBase).setScale(0.6F, 0.6F);
			shopBase.addActor(flag);
			shopBase.addActor(shopButton);

			MyImage shopDiamond = new MyImage(shopAtlas.findRegion("014"), 84f, 418f, 0);
			shopBase.addActor(shopDiamond);
			MyNumber diamondN = new MyNumber(shopAtlas.findRegion("012"), 110f, 413f, 0, 0, 25, 10);
			shopBase.addActor(diamondN);
			// Placed right after the drawn digits so it follows the number's width.
			MyImage shopDiamondB = new MyImage(shopAtlas.findRegion("013"), diamondN.getX() + diamondN.getNumImageWidth(), 418f, 0);
			shopBase.addActor(shopDiamondB);

			GClipGroup shopGroup = new GClipGroup();
			shopGroup.addActor(shop);
			// Only this rectangle of the strip is drawn; cards scrolled outside it are clipped.
			shopGroup.setClipArea(228, 116, 588, 340);
			int[] yOff, power, buyFlagId;
			String[] saleFlagId;
			// Both layouts share entries 0 to 8. The 360 layout adds two cards before the last
			// one, and in the shorter layout the last entry still uses id 11, so the listener
			// handles it the same way.
			if (MySwitch.is360) {
				yOff = new int[12];
				yOff[0] = 0;
				yOff[1] = 0;
				yOff[2] = 6;
				yOff[3] = 3;
				yOff[4] = 2;
				yOff[5] = 8;
				yOff[6] = 8;
				yOff[7] = 13;
				yOff[8] = 8;
				yOff[9] = 15;
				yOff[10] = 10;
				yOff[11] = -10;
				power = new int[12];
				power[0] = 0;
				power[1] = 20;
				power[2] = 180;
				power[3] = 15;
				power[4] = 130;
				power[5] = 2;
				power[6] = 6;
				power[7] = 15;
				power[8] = 20;
				power[9] = 68;
				power[10] = 168;
				power[11] = 30;
				saleFlagId = new String[12];
				saleFlagId[0] = "";
				saleFlagId[1] = "1";
				saleFlagId[2] = "2";
				saleFlagId[3] = "3";
				saleFlagId[4] = "4";
				saleFlagId[5] = "5";
				saleFlagId[6] = "6";
				saleFlagId[7] = "7";
				saleFlagId[8] = "8";
				saleFlagId[9] = "9";
				saleFlagId[10] = "10";
				saleFlagId[11] = "11";
				buyFlagId = new int[12];
				buyFlagId[0] = 0;
				buyFlagId[1] = 1;
				buyFlagId[2] = 2;
				buyFlagId[3] = 3;
				buyFlagId[4] = 4;
				buyFlagId[5] = 5;
				buyFlagId[6] = 6;
				buyFlagId[7] = 7;
				buyFlagId[8] = 8;
				buyFlagId[9] = 9;
				buyFlagId[10] = 10;
				buyFlagId[11] = 11;
			} else {
				yOff = new int[10];
				yOff[0] = 0;
				yOff[1] = 0;
				yOff[2] = 6;
				yOff[3] = 3;
				yOff[4] = 2;
				yOff[5] = 8;
				yOff[6] = 8;
				yOff[7] = 13;
				yOff[8] = 8;
				yOff[9] = -10;
				power = new int[10];
				power[0] = 0;
				power[1] = 20;
				power[2] = 180;
				power[3] = 15;
				power[4] = 130;
				power[5] = 2;
				power[6] = 6;
				power[7] = 15;
				power[8] = 20;
				power[9] = 30;
				saleFlagId = new String[10];
				saleFlagId[0] = "";
				saleFlagId[1] = "1";
				saleFlagId[2] = "2";
				saleFlagId[3] = "3";
				saleFlagId[4] = "4";
				saleFlagId[5] = "5";
				saleFlagId[6] = "6";
				saleFlagId[7] = "7";
				saleFlagId[8] = "8";
				saleFlagId[9] = "11";
				buyFlagId = new int[10];
				buyFlagId[0] = 0;
				buyFlagId[1] = 1;
				buyFlagId[2] = 2;
				buyFlagId[3] = 3;
				buyFlagId[4] = 4;
				buyFlagId[5] = 5;
				buyFlagId[6] = 6;
				buyFlagId[7] = 7;
				buyFlagId[8] = 8;
				buyFlagId[9] = 11;
			}
			// Index 0 is skipped because product yes0 is the pet card in shopBase, so the strip
			// starts at index 1. The last card in either layout is named yes11.
			for (int i = 1; i < saleFlagId.length; i++) {
				MyImage b;
				if (i == saleFlagId.length - 1) {
					// The last card uses its own frame and a larger particle placed higher.
					b = new MyImage(shopAtlas.findRegion("004"), i * 195 + 31f, 125f, 0, true);
					shop.addActor(b);
					particle_petbj.create(b.getX() + b.getWidth() / 2, b.getY() + b.getHeight() - 165F - yOff[i], shop).setScale(0.6F, 0.6F);
				} else {
					b = new MyImage(shopAtlas.findRegion("13"), i * 195 + 31f, 125f, 0, true);
					MyImage e;
					if (i < 3) {
						e = new MyImage(shopAtlas.findRegion("16"), i * 195 + 31f, 125f, 0);
					} else if (i < 5) {
						e = new MyImage(shopAtlas.findRegion("17"), i * 195 + 31f, 125f, 0);
					} else {
						// With isLT the badge region name is built from the index; for example, i
						// = 5 gives "16x".
						e = new MyImage(shopAtlas.findRegion(MySwitch.isLT ? (i + 11) + "x" : "15"), i * 195 + 31f, 125f, 0);
					}

					e.setPosition(b.getX() + b.getWidth() / 2 - e.getWidth() / 2, 131);
					e.setCanDrawOutside(true);
					shop.addActor(b);
					if (i > 7) {
						particle_petbj.create(b.getX() + b.getWidth() / 2, b.getY() + b.getHeight() - 165F - yOff[i], shop).setScale(0.6F, 0.6F);
					} else {
						particle_petbj.create(b.getX() + b.getWidth() / 2, b.getY() + b.getHeight() - 165F - yOff[i], shop).setScale(0.4F, 0.4F);
					}
					shop.addActor(e);
				}
				MyImage c = new MyImage(shopAtlas.findRegion(saleFlagId[i]), 0, 0, 5);
				c.setPosition(b.getX() + b.getWidth() / 2, b.getY() + b.getHeight() - 65F - yOff[i]);
				c.setCanDrawOutside(true);
				// The card image and its button share the name "yes" + buyFlagId[i], so tapping
				// either one reaches the same branch in the clip listener.
				MyImgButton d = new MyImgButton(buyItemAtlas.findRegion("b11"), buyItemAtlas.findRegion("b11"), i * 195 + 34f, 403f, "yes" + buyFlagId[i], 0);
				shop.addActor(c);
				d.setCanDrawOutside(true);
				b.setName("yes"+buyFlagId[i]);
				b.setTouchable(Touchable.enabled);
				shop.addActor(d);
				MyImage f;
				if (i < 5) {
					f = new MyImage(shopAtlas.findRegion("14"), i * 195 + 84f, 413f, 0);
				} else {
					f = new MyImage(shopAtlas.findRegion("014"), i * 195 + 84f, 418f, 0);
				}
				f.setCanDrawOutside(true);
				shop.addActor(f);
				// power[i] is the price shown under card i. Its drawn width places the trailing
				// "013" image on Baidu builds.
				MyNumber g = new MyNumber(shopAtlas.findRegion("012"), i * 195 + 110f, 413f, 0, 0, power[i], 10);
				shop.addActor(g);
				if(MySwitch.isBaidu && i >= 5){
					MyImage h;
					h = new MyImage(shopAtlas.findRegion("013"), g.getX() + g.getNumImageWidth(), 418f, 0);
					h.setCanDrawOutside(true);
					shop.addActor(h);
				}
			}

			shop.addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					petChoiceX = x;
					petChoiceGroupX = shop.getX();
					return true;
				}

				public void touchDragged(InputEvent event, float x, float y, int pointer) {
					// The drag flag depends on how far the strip itself has moved since touchDown,
					// not the finger. More than 10 px either way makes the next release a scroll
					// instead of a purchase.
					if (shop.getX() - petChoiceGroupX > 10 || shop.getX() - petChoiceGroupX < -10) {
						isPetChoiceDragged = true;
					}
					// This offset is measured from the touchDown point, and its sign later picks
					// the snap threshold in touchUp.
					petChoiceOX = petChoiceX - x;
					shop.setPosition(shop.getX() - petChoiceOX, 0);
				}

				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					int t;
					if (MySwitch.is360) {
						t = -1550;
					} else {
						t = -1170;
					}
					// On release the strip goes back to 0 if dragged past its right edge, or to t
					// if dragged past its left limit. Otherwise it snaps to a multiple of 195, the
					// spacing of the cards. t lies further left in the 360 layout because that
					// layout has two more cards.
					if (shop.getX() > 0) {
						MoveToAction m = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
						shop.addAction(m);
					} else if (shop.getX() < t) {
						MoveToAction m = Actions.moveTo(t, 0, 0.5f, Interpolation.swingOut);
						shop.addAction(m);
					} else {
						// snap the strip to a 195px item boundary, depending on the drag direction
						MoveToAction m = Actions.moveTo(petChoiceOX < 0 ? (-shop.getX() % 195 / 195 > 0.8 ? -195 + (shop.getX() - shop.getX() % 195) : shop.getX() - shop.getX() % 195) :
								(-shop.getX() % 195 / 195 > 0.2 ? -195 + (shop.getX() - shop.getX() % 195) : shop.getX() - shop.getX() % 195), 0, 0.2f, Interpolation.swingOut);
						// Worked example at x = -250: -x % 195 is 55, a fraction of 0.28. If the
						// drag went left (petChoiceOX >= 0), the 0.2 threshold is passed and the
						// strip moves on to -390. If it went right, the 0.8 threshold is not
						// passed and the strip settles at -195.
						shop.addAction(m);
					}
				}
			});

			MyImage arrow = new MyImage(shopAtlas.findRegion("002"), 813f, 276f,4);
			clip.addActor(shopBase);
			clip.addActor(shopGroup);
			clip.addActor(arrow);
			// Repeats forever: 10 px right over one second, then back in 0.1 s.
			arrow.addAction(Actions.repeat(-1,Actions.sequence(Actions.moveBy(10f,0f,1f),Actions.moveBy(-10f,0f,0.1f))));

			// Opening on a product slides the base in from the left and the strip in from the
			// right, stopping the strip at that product. Each 195 px is one card, so -390 is two
			// cards along and case 3's -1170 is six. Case 2 and unknown ids stay at 0.
			if (isBegin) {
				float moveTo;
				switch (productId) {
					case 0:
						moveTo = -390f;
						break;
					case 1:
						moveTo = -780f;
						break;
					case 2:
						moveTo = 0;
						break;
					case 3:
						moveTo = -1170;
						break;
					default:
						moveTo = 0;
						break;
				}
				shopBase.setPosition(-GMain.GAME_WIDTH, 0f);
				shop.setPosition(GMain.GAME_WIDTH, 0f);
				MoveToAction r = Actions.moveTo(0f, 0f, 0.3f, Interpolation.pow3Out);
				MoveToAction n = Actions.moveTo(moveTo, 0f, 0.3f, Interpolation.pow3Out);
				shopBase.addAction(r);
				shop.addAction(n);
			}
			GStage.addToLayer(GLayer.map, clip);
			clip.addListener(new InputListener() {

				public boolean touchDown(InputEvent event, float x, float y,
										 int pointer, int button) {
					// Only touches on buttons or on cards named yes0 to yes11 are claimed, so only
					// those receive touchUp here. The bound 12 covers the highest buyFlagId, 11.
					Actor tar = event.getTarget();
					if(!(tar instanceof MyImgButton)){
						for (int j = 0;  j< 12; j++) {
							if(tar instanceof MyImage && tar.getName().equals("yes"+j)){
								return true;
							}
						}
						return false;
					}
					return true;
				}

				public void touchUp(InputEvent event, float x, float y,
									int pointer, int button) {
					// Only the first pointer can buy. A release that ends a scroll only clears the
					// drag flag, so the next tap can purchase.
					if (event.getPointer() == 0) {
						if (isPetChoiceDragged) {
							isPetChoiceDragged = false;
						} else {
							Actor k = event.getTarget();
							if (k.getName().equals("yes0")) {
								if (!MyGift.autoAddGift()) {
									initLibao1(false, false);
								} else {
									GMessage.send(7);
								}
							}
							if (k.getName().equals("yes1")) {
								GSound.playSound("u_shoping.ogg");
								// The price checked here must match power[1], which is the price
								// drawn on the card. The same holds for yes2 to yes4 with power[2]
								// to power[4].
								if (MyData.gameData.getDiamond() < 20) { //钻石不足
									hint("钻石不足！~", buyFont, new Color(1f, 1f, 1f, 1f), 60);
									if (!MySwitch.isDXNoGift) {
										if (MyGift.autoAddGift() && !me.pass50()) {
											System.out.println("344444444444444");
											initLibao2(false, true);
										}

										System.out.println("yes1");
									}
								} else {
									// The data changes first and the menu bar is rebuilt from it;
									// only then is record 0 written. This way the bar and the
									// saved record both carry the new totals.
									MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 20);
									MyData.gameData.setPower(MyData.gameData.getPower() + 10);
									GStage.removeActor(GLayer.ui, menuBar);
									initMenuBar();
									GRecord.writeRecord(0, MyData.gameData);
									hint("获得10能量", buyFont, new Color(1f, 1f, 1f, 1f), 60);
									if (MySwitch.isStatistics) {
										GMain.payInter.updateSpend("能量x10");
									}
								}
							}
							if (k.getName().equals("yes2")) { //180
								GSound.playSound("u_shoping.ogg");
								if (MyData.gameData.getDiamond() < 180) {
									hint("钻石不足！~", buyFont, new Color(1f, 1f, 1f, 1f), 60);
									if (!MySwitch.isDXNoGift) {
										if (MyGift.autoAddGift() && !me.pass50()) {
											System.out.println("yes2");
											initLibao2(false, true);
										}
									}
								} else {
									MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 180);
									MyData.gameData.setPower(MyData.gameData.getPower() + 100);
									GStage.removeActor(GLayer.ui, menuBar);
									initMenuBar();
									GRecord.writeRecord(0, MyData.gameData);
									hint("获得100能量", buyFont, new Color(1f, 1f, 1f, 1f), 60);
									if (MySwitch.isStatistics) {
										GMain.payInter.updateSpend("能量x100");
									}
								}
							}
							if (k.getName().equals("yes3")) { //15
								GSound.playSound("u_shoping.ogg");
								if (MyData.gameData.getDiamond() < 15) {
									hint("钻石不足！~", buyFont, new Color(1f, 1f, 1f, 1f), 60);
									if (!MySwitch.isDXNoGift) {
										if (MyGift.autoAddGift() && !me.pass50()) {
											System.out.println("yes3");
											initLibao2(false, true);
										}
									}
								} else {
									MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 15);
									MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
									// Gold purchases refresh the two counters in place instead of
									// rebuilding the menu bar.
									diamondNumber = MyData.gameData.getDiamond();
									diamondNum.setNum(diamondNumber);
									goldNumber = MyData.gameData.getGold();
									goldNum.setNum(goldNumber);
									GRecord.writeRecord(0, MyData.gameData);
									hint("获得5000金币", buyFont, new Color(1f, 1f, 1f, 1f), 60);
									if (MySwitch.isStatistics) {
										GMain.payInter.updateSpend("5000金币");
									}
								}
							}
							if (k.getName().equals("yes4")) { //130
								GSound.playSound("u_shoping.ogg");
								if (MyData.gameData.getDiamond() < 130) {
									hint("钻石不足！~", buyFont, new Color(1f, 1f, 1f, 1f), 60);
									if (!MySwitch.isDXNoGift) {
										if (MyGift.autoAddGift() && !me.pass50()) {
											System.out.println("yes4");
											initLibao2(false, true);
										}
									}
								} else {
									MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 130);
									MyData.gameData.setGold(MyData.gameData.getGold() + 50000);
									diamondNumber = MyData.gameData.getDiamond();
									diamondNum.setNum(diamondNumber);
									goldNumber = MyData.gameData.getGold();
									goldNum.setNum(goldNumber);
									GRecord.writeRecord(0, MyData.gameData);
									hint("获得50000金币", buyFont, new Color(1f, 1f, 1f, 1f), 60);
									if (MySwitch.isStatistics) {
										GMain.payInter.updateSpend("50000金币");
									}
								}
							}
							// Each of yes5 to yes10 opens initSecondConfig with its number minus
							// four, or sends that same number as a message while autoAddGift
							// holds. yes9 and yes10 exist only in the 360 layout.
							if (k.getName().equals("yes5")) {
								if (!MyGift.autoAddGift()) {
									initSecondConfig(1);
								} else {
									GMessage.send(1);
								}
							}
							if (k.getName().equals("yes6")) {
								if (!MyGift.autoAddGift()) {
									initSecondConfig(2);
								} else {
									GMessage.send(2);
								}
							}
							if (k.getName().equals("yes7")) {
								if (!MyGift.autoAddGift()) {
									initSecondConfig(3);
								} else {
									GMessage.send(3);
								}
							}
							if (k.getName().equals("yes8")) {
								if (!MyGift.autoAddGift()) {
									initSecondConfig(4);
								} else {
									GMessage.send(4);
								}
							}
							if (k.getName().equals("yes9")) {
								if (!MyGift.autoAddGift()) {
									initSecondConfig(5);
								} else {
									GMessage.send(5);
								}
							}
							if (k.getName().equals("yes10")) {
								if (!MyGift.autoAddGift()) {
									initSecondConfig(6);
								} else {
									GMessage.send(6);
								}
							}
							if (k.getName().equals("yes11")) {
								if (!MyGift.autoAddGift()) {
									initLibao2(false, false);
								} else {
									GMessage.send(8);
								}

							}
						}
					}
				}
			});
		}
	}

	
	// Builds the jinli shop panel: backdrop, scrollable item pages, buy buttons and purchase handling.
	private void shopJL(final boolean isLibao,final int ty){
		// When gifts auto-add and the player has not passed 50, the gift pack panel is opened
		// first and this shop is still built after it.
		if(MyGift.autoAddGift()&&!me.pass50()){
			this.initLibao1(isLibao, true);
		}
	
		MySwitch.isJINLISHOP = true;
		
		isBuyMenu=true;
		
		shopjl = new GGroupEx();
		
		Group ui = new Group();
		shopBasejl = new Group();
		
		
		Group allblock = new Group();
		
		GShapeSprite bg_meng=new GShapeSprite();
		// Dims the full 848x480 screen behind the shop. It goes straight onto the map layer, not
		// into allblock.
		bg_meng.createRectangle(true, 0, 0,
				GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		bg_meng.setColor(mengBanColor);
		GStage.addToLayer(GLayer.map, bg_meng);
		
		
		MyImage BODY=new MyImage(petChoiceAtlas.findRegion("001"), 9, 65, 0);
		
		MyImage jinlideBOARD=new MyImage(shopAtlas.findRegion("001"), 66,82, 0);
		
		shopBasejl.addActor(BODY);
		shopBasejl.addActor(jinlideBOARD);
		
		
		
		MyImage jinlideBG=new MyImage(shopAtlas.findRegion("003"), 31, 125, 0,true);
		
				
		MyImgButton buyBTN=new MyImgButton(buyItemAtlas.findRegion("b11"), buyItemAtlas.findRegion("b11"), 
				34,403, "yes0", 0);
		buyBTN.setCanDrawOutside(true);
		
		// Anchored 30 below the top edge of the first card and 5 right of its horizontal centre.
		MyImage buyJL=     new MyImage(shopAtlas.findRegion("003a"), jinlideBG.getX()+jinlideBG.getWidth()/2+5,                    
				                jinlideBG.getY()+jinlideBG.getHeight()-30, 5);
		buyJL.setCanDrawOutside(true);
		
		
		jinlideBG.setName("yes0");        
		jinlideBG.setTouchable(Touchable.enabled);
		shopBasejl.addActor(jinlideBG);

		particle_petbj.create(jinlideBG.getX()+jinlideBG.getWidth()/2, jinlideBG.getY()+jinlideBG.getHeight()-145, shopBasejl)
		.setScale(0.6f, 0.6f);
		
		
		shopBasejl.addActor(buyJL);
		
		shopBasejl.addActor(buyBTN);
		
		
		
		MyImage gemIMG=new MyImage(shopAtlas.findRegion("014"), 84, 418, 0);
		
		shopBasejl.addActor(gemIMG);
		
		MyNumber goldNUM=new MyNumber(shopAtlas.findRegion("012"),110,413,0,0, 25, 10);
		
		shopBasejl.addActor(goldNUM);
		
		// The gold icon sits directly after the rendered digits, so its x follows the width of the
		// number.
		MyImage goldIMG=new MyImage(shopAtlas.findRegion("013"), goldNUM.getX()+goldNUM.getNumImageWidth(), 418, 0);
		
		shopBasejl.addActor(goldIMG);
		
		
		GClipGroup t=new GClipGroup();
		t.addActor(shopjl);
		// Only the 228..816 by 116..456 window of the scrolling strip is drawn.
		t.setClipArea(228, 116, 588, 340);
		
		// Parallel arrays read at index i from 1 to 9; index 0 is never used. jinliN is the
		// displayed price, and jID gives the "yes" tag suffix, so the last card is tagged "yes11".
		int [] jinliY={0,0,6,3,2,8,8,13,8,-10};
		
		int [] jinliN={0,20,180,15,130,2,6,15,20,30};
		
		String [] jinliON={"","1","2","3","4","5","6","7","8","11"};
		
		int[] jID={0,1,2,3,4,5,6,7,8,11};
		MyImage jinlipinkabg;
		MyImage jinliImg;
		
		MyImage jinlipinka;
		MyImgButton buyBTN2;
		MyImage jinlipinka2;
		MyImage jude;
		for(int i=1;i<jinliON.length;i++){
			
			
			
			if(i == (jinliON.length - 1)){
				// Cards are spaced 195 apart, starting beyond the visible panel: i=1 sits at
				// x=1006 and i=9 at 2566.
				jinlipinkabg=new MyImage(shopAtlas.findRegion("004"), 31+780+i*195, 125, 0,true);
				 
				shopjl.addActor(jinlipinkabg);
				particle_petbj.create(jinlipinkabg.getX()+jinlipinkabg.getWidth()/2, jinlipinkabg.getY()+jinlipinkabg.getHeight()-165-jinliY[i], shopjl)
				.setScale(0.6f, 0.6f);
			}else{
				jinlipinkabg=new MyImage(shopAtlas.findRegion("13"), 31+780+i*195, 125, 0,true);
				
				if(i<3){
					jude=new MyImage(shopAtlas.findRegion("16"), 31+780+i*195, 125, 0);
				}else if(i<5){
					jude=new MyImage(shopAtlas.findRegion("17"), 31+780+i*195, 125, 0);
				}else{
					// i=5..8 use regions "16x".."19x" when isLT is set; otherwise they all share
					// "15".
					jude=new MyImage(shopAtlas.findRegion(MySwitch.isLT?(11+i)+"x":"15"), 31+780+i*195, 125, 0);
				}
				
				jude.setPosition(jinlipinkabg.getX()+jinlipinkabg.getWidth()/2-jude.getWidth()/2, 131);
				jude.setCanDrawOutside(true);
				
				
				shopjl.addActor(jinlipinkabg);
				// Within this branch only i=8 gets the larger 0.6 effect; i=1..7 use 0.4.
				if(i>7){
					particle_petbj.create(jinlipinkabg.getX()+jinlipinkabg.getWidth()/2, 
							jinlipinkabg.getY()+jinlipinkabg.getHeight()-165-jinliY[i], shopjl)
							.setScale(0.6f, 0.6f);
				}else{
					particle_petbj.create(jinlipinkabg.getX()+jinlipinkabg.getWidth()/2, 
							jinlipinkabg.getY()+jinlipinkabg.getHeight()-165-jinliY[i], shopjl)
							.setScale(0.4f, 0.4f);
				}
				
					 
				shopjl.addActor(jude);
				
				// Added once, at the first card. It is placed relative to jinlideBG but parented
				// to shopjl, so it scrolls with the cards.
				if(i==1){
					Group temp=jinliDiscount();
					temp.setPosition(jinlideBG.getX()+jinlideBG.getWidth()+4, jinlideBG.getY()+5);
					shopjl.addActor(temp);
				
				}
			}
			
				
			
			if(i == 9){
				jinliImg=new MyImage(shopAtlas.findRegion(jinliON[i]), 0,
						                 0, 5);
				 jinliImg.setPosition(jinlipinkabg.getX()+jinlipinkabg.getWidth()/2, 
						               jinlipinkabg.getY()+jinlipinkabg.getHeight()-65-jinliY[i]);
			}else{
				jinliImg=new MyImage(shopAtlas.findRegion(jinliON[i]), 0,
               					0, 5);
				jinliImg.setPosition(jinlipinkabg.getX()+jinlipinkabg.getWidth()/2,jinlipinkabg.getY()+jinlipinkabg.getHeight()-65-jinliY[i]);	
			}
			
			
			
			jinliImg.setCanDrawOutside(true);
			
			buyBTN2=new MyImgButton(buyItemAtlas.findRegion("b11"), buyItemAtlas.findRegion("b11"), 
					34+780+i*195,403, "yes"+jID[i], 0);
			shopjl.addActor(jinliImg);
			
			
			buyBTN2.setCanDrawOutside(true);
			
			jinlipinkabg.setName("yes"+jID[i]);
			jinlipinkabg.setTouchable(Touchable.enabled);
			
			shopjl.addActor(buyBTN2);
			
			
			// Cards 1..4 show the "14" price icon and the rest show "014", set 5 lower.
			if(i<5)
				jinlipinka2=new MyImage(shopAtlas.findRegion("14"), 84+780+i*195, 413, 0);
			else
				jinlipinka2=new MyImage(shopAtlas.findRegion("014"), 84+780+i*195, 418, 0);
			
			jinlipinka2.setCanDrawOutside(true);
			
			shopjl.addActor(jinlipinka2);
			
			MyNumber goldNum=new MyNumber(shopAtlas.findRegion("012"),110+780+i*195,413,0,0, jinliN[i], 10);
			
			shopjl.addActor(goldNum);
			
			// Only on Baidu do cards 5 and later get the trailing "013" icon after their price.
			if((MySwitch.isBaidu)&&(i>=5)){
				 jinlipinka=new MyImage(shopAtlas.findRegion("013"), goldNum.getX()+goldNum.getNumImageWidth(), 418, 0);
				 jinlipinka.setCanDrawOutside(true);
				 shopjl.addActor(jinlipinka);
			}
		
		}
		
		shopjl.addListener(new InputListener(){
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
					
				petChoiceX=x;
				
				petChoiceGroupX=shopjl.getX();
				
				return true;
			
			}
			
			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				
				

				// Movement of more than 10 since touchDown marks the gesture as a drag. The
				// release handler then swallows the tap instead of buying.
				if(shopjl.getX()-petChoiceGroupX>10||shopjl.getX()-petChoiceGroupX<-10){
					
					isPetChoiceDragged=true;
					
				}
					
				
				// x is local to shopjl, so shifting the group by the offset keeps the touched
				// point under the finger. y is pinned to 0.
				petChoiceOX=petChoiceX-x;
					
				shopjl.setPosition(shopjl.getX()-petChoiceOX,0);
				
					
			
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
			
				int max;
				
				// Leftmost scroll limit; the 360 build stops 400 earlier.
				if(MySwitch.is360){
					max=-1550;
				}else{
					max=-1950;
				}
				
				
				// Overscroll past either end springs back to that end.
				if(shopjl.getX()>0){
				
					MoveToAction t1=Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
					
					shopjl.addAction(t1);
					
														
				}else if(shopjl.getX()<max){
					
					
					MoveToAction t1=Actions.moveTo(max, 0, 0.5f, Interpolation.swingOut);
					
					shopjl.addAction(t1);
					
					
				}else{
					
					// snap to the nearest page, biased by the drag direction
					MoveToAction t1;
					if(petChoiceOX<0){
						// Fraction of a page past the last 195 boundary, for example x=-500 gives
						// 110/195 = 0.56. A rightward last drag (negative offset) only advances to
						// -585 above 0.8, else it snaps to -390. A leftward drag advances above
						// 0.2.
						if(-shopjl.getX()%195/195>0.8){
							t1=Actions.moveTo(-195+(shopjl.getX()-shopjl.getX()%195), 
										0, 0.2f, Interpolation.swingOut);
						}else{
							t1=Actions.moveTo(shopjl.getX()-shopjl.getX()%195, 
										0, 0.2f, Interpolation.swingOut);
						}			
					}else{
						if(-shopjl.getX()%195/195>0.2){
							t1=Actions.moveTo(-195+(shopjl.getX()-shopjl.getX()%195), 
										0, 0.2f, Interpolation.swingOut);
						}else{
							t1=Actions.moveTo(shopjl.getX()-shopjl.getX()%195, 
										0, 0.2f, Interpolation.swingOut);
						}					
					}
					
					shopjl.addAction(t1);
			
				}
				
				
			}
			
		});
		
		
		
		allblock.addActor(shopBasejl);
		allblock.addActor(t);
		
		MyImage jiant=new MyImage(shopAtlas.findRegion("002"), 813, 276, 4);
		allblock.addActor(jiant);	
		
		// -1 repeats forever. The arrow drifts 10 right over 1s, then snaps back in 0.1s.
		jiant.addAction(Actions.repeat(-1, 
				Actions.sequence(Actions.moveBy(10, 0, 1), Actions.moveBy(-10, 0, 0.1f))));
		
		
		// ty picks the starting page: 0 is -390, 1 is -780, 2 is 0, 3 is -1170. Any other value
		// stays at 0.
		if(isLibao){
			float tt=0;
			switch (ty) {
			case 0:
				tt=-390;
				break;
			case 1:
				tt=-780;
				break;
			case 2:
				tt=0;
				break;
			case 3:
				tt=-1170;
				break;
			default:
				break;
			}
			// Both halves start one screen width off-screen on opposite sides and slide in
			// together over 0.3s.
			shopBasejl.setPosition(-GMain.GAME_WIDTH, 0);
			shopjl.setPosition(GMain.GAME_WIDTH, 0);
			MoveToAction t1=Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
			MoveToAction t2=Actions.moveTo(tt, 0, 0.3f, Interpolation.pow3Out);
			shopBasejl.addAction(t1);
			shopjl.addAction(t2);
			
		}
		
		GStage.addToLayer(GLayer.map, allblock);
		
		allblock.addListener(new InputListener(){
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only buttons and MyImages tagged yes0..yes11 accept the press. Returning false
				// for anything else means touchUp is never called for it.
				Actor target = event.getTarget();
				
				if(target instanceof MyImgButton ){
					return true;
				}else{
					for(int i = 0;i<12;i++){
						if(target instanceof MyImage&&target.getName().equals("yes"+i)){
							return true;
						}
					}
				}
				return false;
				
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				

					// Only the first pointer can trigger a purchase.
					if(event.getPointer()==0){
						
						// A release that ends a drag only clears the flag. It must not count as a
						// tap on the card under the finger.
						if(isPetChoiceDragged){
						
							isPetChoiceDragged=false;
						
						}else{
						
							Actor target=event.getTarget();
							
							if(target.getName().equals("yes0")){
								if(!MyGift.autoAddGift()){
									initLibao1(false,false);
								}else{
									GMessage.send(7);
								}
							}
							
							// Prices here must match jinliN: 20, 180, 15 and 130 diamonds for
							// yes1..yes4.
							if(target.getName().equals("yes1")){
								GSound.playSound("u_shoping.ogg");
								// Diamonds are checked before deducting, so the balance never goes
								// below zero from these purchases.
								if(MyData.gameData.getDiamond()<20){
									
									hint("钻石不足！~",buyFont,new Color(1,1,1,1),60);
									
									if(!MySwitch.isDXNoGift&&MyGift.autoAddGift()&&!me.pass50()){
										System.out.println("yes1");
										initLibao2(false,true);
									}
								}else{
									MyData.gameData.setDiamond(MyData.gameData.getDiamond()-20);
									MyData.gameData.setPower(MyData.gameData.getPower()+10);
									// Energy is shown in the menu bar, which is rebuilt rather
									// than updated in place.
									GStage.removeActor(GLayer.ui, menuBar);
									initMenuBar();
									
									// Saved after the balance change, so a purchase is persisted
									// together with its cost.
									GRecord.writeRecord(0, MyData.gameData);
									hint("获得10能量",buyFont,new Color(1,1,1,1),60);
									if(MySwitch.isStatistics){
										GMain.payInter.updateSpend("能量x10");
									}
								}
							}
							
							if(target.getName().equals("yes2")){
								GSound.playSound("u_shoping.ogg");
								if(MyData.gameData.getDiamond()<180){
									
									hint("钻石不足！~",buyFont,new Color(1,1,1,1),60);
									
									if(!MySwitch.isDXNoGift&&MyGift.autoAddGift()&&!me.pass50()){
										System.out.println("yes2");
										initLibao2(false,true);
									}
								}else{
									MyData.gameData.setDiamond(MyData.gameData.getDiamond()-180);
									MyData.gameData.setPower(MyData.gameData.getPower()+100);
									GStage.removeActor(GLayer.ui, menuBar);
									initMenuBar();
									
									GRecord.writeRecord(0, MyData.gameData);
									hint("获得100能量",buyFont,new Color(1,1,1,1),60);
									if(MySwitch.isStatistics){
										GMain.payInter.updateSpend("能量x100");
									}
								}
							}
							
							if(target.getName().equals("yes3")){
								GSound.playSound("u_shoping.ogg");
								if(MyData.gameData.getDiamond()<15){
									
									hint("钻石不足！~",buyFont,new Color(1,1,1,1),60);
									
									if(!MySwitch.isDXNoGift&&MyGift.autoAddGift()&&!me.pass50()){
										System.out.println("yes3");
										initLibao2(false,true);
									}
								}else{
									MyData.gameData.setDiamond(MyData.gameData.getDiamond()-15);
									MyData.gameData.setGold(MyData.gameData.getGold()+5000);
									// Gold purchases refresh the on-screen counters directly
									// instead of rebuilding the menu bar.
									diamondNumber=MyData.gameData.getDiamond();
									diamondNum.setNum(diamondNumber);
									goldNumber=MyData.gameData.getGold();
									goldNum.setNum(goldNumber);
									GRecord.writeRecord(0, MyData.gameData);
									hint("获得5000金币",buyFont,new Color(1,1,1,1),60);
									if(MySwitch.isStatistics){
										GMain.payInter.updateSpend("5000金币");
									}
								}
							}
							
							if(target.getName().equals("yes4")){
								GSound.playSound("u_shoping.ogg");
								if(MyData.gameData.getDiamond()<130){
									hint("钻石不足！~",buyFont,new Color(1,1,1,1),60);
									if(!MySwitch.isDXNoGift&&MyGift.autoAddGift()&&!me.pass50()){
										System.out.println("yes4");
										initLibao2(false,true);
									}
								}else{
									MyData.gameData.setDiamond(MyData.gameData.getDiamond()-130);
									MyData.gameData.setGold(MyData.gameData.getGold()+50000);
									diamondNumber=MyData.gameData.getDiamond();
									diamondNum.setNum(diamondNumber);
									goldNumber=MyData.gameData.getGold();
									goldNum.setNum(goldNumber);
									GRecord.writeRecord(0, MyData.gameData);
									hint("获得50000金币",buyFont,new Color(1,1,1,1),60);
									if(MySwitch.isStatistics){
										GMain.payInter.updateSpend("50000金币");
									}
								}
							}
							
							// Cards 5 onward open the second confirmation with ids 1..6 when gifts
							// do not auto-add; otherwise they send message ids 1..6.
							if(target.getName().equals("yes5")){
								if(!MyGift.autoAddGift()){
									initSecondConfig(1);
								}else{
									GMessage.send(1);
								}
								
							}
							
							if(target.getName().equals("yes6")){
								if(!MyGift.autoAddGift()){
									initSecondConfig(2);
								}else{
									GMessage.send(2);
								}
							}
							if(target.getName().equals("yes7")){
								if(!MyGift.autoAddGift()){
									initSecondConfig(3);
								}else{
									GMessage.send(3);
								}
							}
							if(target.getName().equals("yes8")){
								if(!MyGift.autoAddGift()){
									initSecondConfig(4);
								}else{
									GMessage.send(4);
								}
							}
							if(target.getName().equals("yes9")){
								if(!MyGift.autoAddGift()){
									initSecondConfig(5);
								}else{
									GMessage.send(5);
								}
							}
							if(target.getName().equals("yes10")){
								if(!MyGift.autoAddGift()){
									initSecondConfig(6);
								}else{
									GMessage.send(6);
								}
							}
							if(target.getName().equals("yes11")){
								if(!MyGift.autoAddGift()){
									initLibao2(false,true);
								}else{
									GMessage.send(8);
								}
							}
						}
					}
			}
			
		});
		
		
	}


    /**
     * Builds a lesson overlay on the top layer: a half-transparent black 848x480 rectangle, one
     * button from the atlas at (x, y), and a hand that bobs above it. The group is kept in the
     * static teach, and later removal goes through that reference. Calling this again before the
     * old group is removed leaves the old one on the layer with no reference to it.
     */
    public static void teach(TextureAtlas atlas, String imgName, float x, float y, final InputListener listener) {
        System.err.println("领取幸运礼包教学1");
        //黑屏幕
        GShapeSprite shapeSprite = new GShapeSprite();
        shapeSprite.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        shapeSprite.setColor(new Color(0, 0, 0, 0.5f));

        teach = new Group();

        MyImgButton imgButton = new MyImgButton(atlas.findRegion(imgName), atlas.findRegion(imgName),
                x, y, "button", 0);

        MyImage myImage = new MyImage(publicAtlas.findRegion("shou"), imgButton.getWidth() / 2 + x, y - 15, 5);
        // The hand rises 10 px over 0.5 s and drops back in 0.1 s; a count of -1 repeats this
        // until the group is removed.
        myImage.addAction(Actions.repeat(-1,
                Actions.sequence(Actions.moveBy(0, 10, 0.5f),
                        Actions.moveBy(0, -10, 0.1f))));
        teach.addActor(shapeSprite);
        teach.addActor(imgButton);
        teach.addActor(myImage);
        GStage.addToLayer(GLayer.top, teach);
        imgButton.addListener(listener);
    }

    private void teach(TextureAtlas atlas, String imgName, float x, float y, final InputListener listener,
                       GParticleSystem particle) {
        GShapeSprite shapeSprite = new GShapeSprite();
        shapeSprite.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        shapeSprite.setColor(new Color(0, 0, 0, 0.5f));

        teach = new Group();


        MyImgButton imgButton = new MyImgButton(atlas.findRegion(imgName), atlas.findRegion(imgName),
                x, y, "button", 0);
        MyImage myImage = new MyImage(publicAtlas.findRegion("shou"), imgButton.getWidth() / 2 + x, y - 15, 5);
        myImage.addAction(Actions.repeat(-1,
                Actions.sequence(Actions.moveBy(0, 10, 0.5f),
                        Actions.moveBy(0, -10, 0.1f))));
        teach.addActor(shapeSprite);
        teach.addActor(imgButton);
        teach.addActor(myImage);
        // The particle goes in at the button's centre and into teach, so it is removed together
        // with the overlay.
        particle.create(imgButton.getX() + imgButton.getWidth() / 2, imgButton.getY() + imgButton.getHeight() / 2, teach);
        GStage.addToLayer(GLayer.top, teach);
        imgButton.addListener(listener);
    }

    /*
    * 教学返回按钮
    * */
    private void teachBack() {
        InputListener listener = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                backListener();
                // Runs the house lesson only after the pet lesson is done and before the house
                // lesson is done.
                if (MyData.gameData.isPetTeach() && !MyData.gameData.isHouseTeach()) {
                    addTeachHouse();
                }
                GStage.removeActor(GLayer.top, teach);
            }
        };

        // Unlike the other lesson overlays, this one has no dark backdrop, so the rest of the menu
        // still takes touches.
        teach = new Group();

        MyImgButton imgButton = new MyImgButton(menuBarAtlas.findRegion("010"),
                menuBarAtlas.findRegion("010"), 753, 2, "button", 0);
        teach.addActor(imgButton);
        GStage.addToLayer(GLayer.top, teach);
        imgButton.addListener(listener);
    }

    /*
    * 点击主角
    * */
    private void touchUpRole() {
        InputListener listener = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Reward shrinks as touchTimes counts down: with touchTimes at 3 the tap adds (5 -
                // 3) * 100 = 200 gold.
                MyData.gameData.setGold(MyData.gameData.getGold() + (5 - touchTimes) * 100);
                MyRoleChooseGroup.me.roleUpLev(0);
                GStage.removeActor(GLayer.top, teach);
                final Actor actor = new Actor();

                // A plain full-screen actor on the top layer takes every touch, so nothing else
                // can be tapped during the 1.4 s pause before the next step.
                actor.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
                GStage.addToLayer(GLayer.top, actor);
                Action be = Actions.sequence(
                        Actions.delay(1.4f),
                        GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor target) {
                                GStage.removeActor(GLayer.top, actor);
                                // Each round ends with one fewer tap left; the lesson repeats
                                // until touchTimes reaches 0.
                                touchTimes--;
                                if (touchTimes > 0) {
                                    teach.remove();
                                    teach.clear();
                                    touchUpRole();
                                } else {
                                    MyData.gameData.setRoleUp(true);
                                    // Saves at once so the finished upgrade lesson is not shown
                                    // again on the next launch.
                                    GRecord.writeRecord(0,MyData.gameData);//记录纪录

                                    InputListener listener = new InputListener() {
                                        @Override
                                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                            return true;
                                        }

                                        @Override
                                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                            // teach is removed before addTeachMainQuest, while the
                                            // static still points at this overlay and not at one
                                            // the next step may build.
                                            GStage.removeActor(GLayer.top, teach);
                                            addTeachMainQuest();
                                            backListener();
                                        }
                                    };

                                    GShapeSprite shapeSprite = new GShapeSprite();
                                    shapeSprite.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
                                    shapeSprite.setColor(new Color(0, 0, 0, 0.5f));

                                    teach = new Group();

                                    MyImgButton imgButton = new MyImgButton(menuBarAtlas.findRegion("010"),
                                            menuBarAtlas.findRegion("010"), 753, 2, "button", 0);
                                    // The hand sits above the back button at y 113 and is turned
                                    // 180 degrees about its centre so it points down at it.
                                    MyImage myImage = new MyImage(publicAtlas.findRegion("shou"), 753 + imgButton.getWidth() / 2, 113, 5);
                                    myImage.setOrigin(myImage.getWidth() / 2, myImage.getHeight() / 2);
                                    myImage.addAction(Actions.rotateBy(180));
                                    myImage.addAction(Actions.repeat(-1,
                                            Actions.sequence(Actions.moveBy(0, 10, 0.5f),
                                                    Actions.moveBy(0, -10, 0.1f))));
                                    teach.addActor(shapeSprite);
                                    teach.addActor(imgButton);
                                    teach.addActor(myImage);
                                    GStage.addToLayer(GLayer.top, teach);

                                    imgButton.addListener(listener);
                                }
                                return true;
                            }
                        }
                        ));
                // The pause runs on menuBar's actions, so it only advances while menuBar is on the
                // stage and being acted.
                menuBar.addAction(be);
            }
        };
        teach(roleChoiceAtlas, "111", 651, 311, listener);
    }

    /*
    * 展示宠物详细信息：右边
    * */
    private void showPetInfo(int id, boolean isUnlock) {
        Group group = new Group();
        MyImage image = new MyImage(petRole.findRegion(MyData.petData.get(id).getName() + 1), 166, 225, 4);
        if (!isUnlock) {
            // The tint multiplies the texture, so a locked pet shows as a black silhouette.
            image.setColor(0, 0, 0, 1);
        }
        image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
        // Pictures taller than 162 px are shrunk to fit, and smaller ones are never enlarged: a
        // height of 200 gives 0.81, a height of 100 stays at 1.
        float scale = 162 / image.getHeight();
        if (scale < 1.0F) {
            image.setScale(scale);
        }

        MyImage myImage = new MyImage(petChoiceAtlas.findRegion("b" + MyData.petData.get(id).getName()), 172, 296, 4, true);

        final int id2 = id;
        if (isUnlock) {
            //可选
            final MyImage myImage1;
            // Counts the stat rows shown. Each nonzero stat gets the next row at y = 175 + 25 *
            // i1, and stats that are zero take no space.
            int i1 = 0;
            if (MyData.petData.get(id).getCoinPercent() != 0) {
                GNumSprite numSprite = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(id).getCoinPercent() + "", ".", 0, 6);
                MyImage myImage2 = new MyImage(petChoiceAtlas.findRegion("f"), 312, 175, 0, true);
                // The number's x is 18 px left of the icon's right edge.
                numSprite.setPosition(myImage2.getX() + myImage2.getWidth() - 18, 175);
                group.addActor(numSprite);
                group.addActor(myImage2);
                i1++;
            }
            if (MyData.petData.get(id).getScorePercent() != 0) {
                GNumSprite numSprite = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(id).getScorePercent() + "", ".", 0, 6);
                MyImage myImage2 = new MyImage(petChoiceAtlas.findRegion("d"), 312, i1 * 25 + 175, 0, true);
                numSprite.setPosition(myImage2.getX() + myImage2.getWidth() - 18, i1 * 25 + 175);
                group.addActor(numSprite);
                group.addActor(myImage2);
                i1++;
            }
            if (MyData.petData.get(id).getMagnetTime() != 0) {
                GNumSprite numSprite = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(id).getMagnetTime() + "", ".", 0, 6);
                MyImage myImage2 = new MyImage(petChoiceAtlas.findRegion("b"), 312, i1 * 25 + 175, 0, true);
                numSprite.setPosition(myImage2.getX() + myImage2.getWidth() - 18, i1 * 25 + 175);
                group.addActor(numSprite);
                group.addActor(myImage2);
                i1++;
            }
            if (MyData.petData.get(id).getGoldFlyAdd() != 0) {
                // Shows the value plus one, followed by "00": a value of 2 displays as "300".
                GNumSprite numSprite = new GNumSprite(publicAtlas.findRegion("027"), (MyData.petData.get(id).getGoldFlyAdd() + 1) + "00", ".", 0, 6);
                MyImage myImage2 = new MyImage(petChoiceAtlas.findRegion("c"), 312, i1 * 25 + 175, 0, true);
                numSprite.setPosition(myImage2.getX() + myImage2.getWidth() - 18, i1 * 25 + 175);
                group.addActor(numSprite);
                group.addActor(myImage2);
                i1++;
            }
            if (MyData.petData.get(id).getPowerTime() != 0) {
                GNumSprite numSprite = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(id).getPowerTime() + "", ".", 0, 6);
                MyImage myImage2 = new MyImage(petChoiceAtlas.findRegion("g"), 312, i1 * 25 + 175, 0, true);
                numSprite.setPosition(myImage2.getX() + myImage2.getWidth() - 18, i1 * 25 + 175);
                group.addActor(numSprite);
                group.addActor(myImage2);
                i1++;
            }
            if (MyData.petData.get(id).getRushTime() != 0) {
                GNumSprite numSprite = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(id).getRushTime() + "", ".", 0, 6);
                MyImage myImage2 = new MyImage(petChoiceAtlas.findRegion("a"), 312, i1 * 25 + 175, 0, true);
                numSprite.setPosition(myImage2.getX() + myImage2.getWidth() - 18, i1 * 25 + 175);
                group.addActor(numSprite);
                group.addActor(myImage2);
                i1++;
            }
            if (MyData.petData.get(id).getEscalatorTime() != 0) {
                GNumSprite numSprite = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(id).getEscalatorTime() + "", ".", 0, 6);
                MyImage myImage2 = new MyImage(petChoiceAtlas.findRegion("e"), 312, i1 * 25 + 175, 0, true);
                numSprite.setPosition(myImage2.getX() + myImage2.getWidth() - 18, i1 * 25 + 175);
                group.addActor(myImage2);
                group.addActor(numSprite);
                i1++;
            }
            // Lifts short lists so they sit nearer the middle: 2 rows move up 30 px, 3 rows up 15
            // px, and any other count stays put.
            if (i1 == 2) {
                group.setPosition(0, 30);
            }
            if (i1 == 3) {
                group.setPosition(0, 15);
            }
            myImage1 = new MyImage(buyItemAtlas.findRegion("r083"), 320, 272, 0, true);
            myImage1.setTouchable(Touchable.enabled);
            myImage1.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    myImage1.setScale(0.99f);
                    myImage1.setColor(0.8f, 0.8f, 0.8f, 1);
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    myImage1.setScale(1);
                    myImage1.setColor(1, 1, 1, 1);
                    // Only the first touch pointer changes the selection, so a second finger
                    // cannot toggle it twice.
                    if (event.getPointer() == 0) {
                        if (MyData.gameData.isTakePet()) {//之前选择过了宠物
                            // Tapping the pet that is already taken clears the choice. Any other
                            // unlocked pet replaces it.
                            if (MyData.gameData.getPetSelectId() == id2) {
                                //取消选择
                                MyData.gameData.setTakePet(false);
                                petGo.setVisible(false);
                                particleChoice.setVisible(false);
                                myImage1.setTextureRegion(buyItemAtlas.findRegion("r083"));
                                GSound.playSound("u_cancel.ogg");
                            } else {
                                //重新选择
                                MyData.gameData.setPetSelectId(id2);
                                MyData.gameData.setTakePet(true);
                                petGo.setVisible(true);
                                particleChoice.setVisible(true);
                                myImage1.setTextureRegion(roleChoiceAtlas.findRegion("063"));
                                GSound.playSound("u_selectok.ogg");
                            }
                        } else {//之前没有选择过，直接选择
                            MyData.gameData.setPetSelectId(id2);
                            MyData.gameData.setTakePet(true);
                            particleChoice.setVisible(true);
                            petGo.setVisible(true);
                            myImage1.setTextureRegion(roleChoiceAtlas.findRegion("063"));
                            GSound.playSound("u_selectok.ogg");

                        }
                        // petGo is placed by the pet's index in the owned list, not by its id:
                        // index 2 gives x = 2 * 86 + 90 = 262.
                        for (int i = 0; i < MyData.gameData.getPetHave().size(); i++) {
                            MyPet pet = MyData.petData.get(MyData.gameData.getPetHave().get(i));
                            if (MyData.gameData.isTakePet()) {
                                if (pet.getId() == MyData.gameData.getPetSelectId()) {
                                    petGo.setPosition(i * 86 + 90, 361);
                                }
                            }
                        }
                        // Each change of selection is saved at once.
                        GRecord.writeRecord(0,MyData.gameData);//记录纪录
                    }

                }

            });
            // The starting look of the button matches the saved selection, because the listener
            // only updates it on a tap.
            if (MyData.gameData.isTakePet()) {
                if (MyData.gameData.getPetSelectId() == id) {
                    myImage1.setTextureRegion(roleChoiceAtlas.findRegion("063"));
                } else {
                    myImage1.setTextureRegion(buyItemAtlas.findRegion("r083"));
                }
            } else {
                myImage1.setTextureRegion(buyItemAtlas.findRegion("r083"));
            }
            petInfoGroup.addActor(myImage1);
        } else {
            MyImage myImage3 = new MyImage(petChoiceAtlas.findRegion("013"), 392, 235, 4);
            group.addActor(myImage3);
        }
        // Stars are centred around x 395. With n stars the first starts at 395 - 15n and each is
        // 30 px further right, so 3 stars sit at 350, 380 and 410.
        for (int i = 0; i < MyData.petData.get(id).getStar(); i++) {
            MyImage myImage21 = new MyImage(petChoiceAtlas.findRegion("005"),
                    395 - MyData.petData.get(id).getStar() * 15 + i * 30, 146, 0, true);
            group.addActor(myImage21);
        }

        petInfoGroup.addActor(group);
        // A new particle is made each time this runs. The field then points at it, and the select
        // listener shows or hides the most recent one.
        particleChoice = particle_choice.create(260, 179, petInfoGroup);

        petInfoGroup.addActor(image);
        petInfoGroup.addActor(myImage);

        // A level badge appears only for levels above 0; the level is cast to int to form the
        // region name.
        if (MyData.petData.get(id).getLv() > 0) {//插入宠物等级
            MyImage myImage4 = new MyImage(petChoiceAtlas.findRegion("chongwu" + MyData.petData.get(id).getLv()),
                    myImage.getX() + myImage.getWidth() / 2, 283, 0, true);
            petInfoGroup.addActor(myImage4);
        }

        // The glow shows only on the pet that is currently taken.
        if (MyData.gameData.isTakePet()) {//显示之前选择过
            if (MyData.gameData.getPetSelectId() == id) {
                particleChoice.setVisible(true);
            } else {
                particleChoice.setVisible(false);
            }
        } else {
            particleChoice.setVisible(false);
        }
    }


    private void updata() {
        if (i == 19 || refresh == 2) {
        }
    }

    private void zhuce() {
        if (i == 19) {
            return;
        }
        if (refresh == 0) {
            refresh = 1;
        }
    }

    /**
     * When the switch is on and no password has been submitted, the platform dialog opens and
     * nothing else happens. Otherwise the wait indicator is shown, and the code either updates
     * with the existing session or pauses loading and this screen.
     */
    private void zhuceOrLogin() {
        if (MySwitch.isxiaoMiYuMi && !MyData.gameData.isSubmitPWS()) {
            GMain.payInter.showPWSDialog();
        } else {
            isPWS = true;
            addWait();
            // -1 is the initial value of sessionID and is treated here as having no session.
            if (sessionID != -1) {
                updataPws();
            } else {
                if (MyData.gameData.getUserId() == -1) {
                }
                MyLoading.isPause = true;
                setPause(true);
            }
        }
    }

    private void updataPws() {
        /** do nothing **/
    }

    /**
     * Three-step tutorial. Each tap on the current teach overlay removes it and registers the next
     * step. Removing the endless group happens in step one only.
     */
    public void addTeachBossEndLess() {
        InputListener listener = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // touchDown must return true, or scene2d does not deliver the matching touchUp to
                // this listener and the step never advances.
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer advances the tutorial, so an extra finger cannot skip a
                // step.
                if (event.getPointer() != 0) {
                    return;
                }
                GStage.removeActor(GLayer.top, endless);
                GStage.removeActor(GLayer.top, teach);
                InputListener listener1 = new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        GSound.playSound("u_buttom.ogg");
                        return true;
                    }

                    @Override
                    public void touchUp(InputEvent event1, float x2, float y2, int pointer2, int button2) {
                        if (event1.getPointer() != 0) {
                            return;
                        }
                        // The second step switches the menu into the boss pattern before the next
                        // overlay is shown.
                        initBossOrChaseHongBaoPattern(true);
                        GStage.removeActor(GLayer.top,teach);
                        InputListener listener2 = new InputListener() {
                            @Override
                            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                GSound.playSound("u_buttom.ogg");
                                return true;
                            }

                            @Override
                            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                if (event.getPointer() != 0) {
                                    return;
                                }
                                // The flag is set before intoEndless runs, so that code already
                                // sees it.
                                isBossEedless = true;
                                intoEndless();
                                addTeachBegin();
                                // The tutorial flag is written to game data only after the last
                                // step. Leaving partway through does not record it.
                                MyData.gameData.setTeachBossEndless(true);
                            }
                        };
                        teach(activityCenterAtlas, "23", 336, 397, listener2);
                    }
                };
                teach(activityCenterAtlas, "1", 256, 129, listener1);
            }
        };
        // Entry point: the first overlay takes the "9" region from activityCenterAtlas, so that
        // atlas must be loaded before this is called.
        teach(activityCenterAtlas, "9", 703, 45, listener);
    }

    /**
     * Shows the newly bought mount in a short popup that grows, holds, shrinks and then tears down
     * the whole top layer.
     */
    public void buyMount(MyMount mount) {
        // dimmed backdrop behind the popup
        GShapeSprite gs = new GShapeSprite();
        // The rectangle is 848 by 480. 424,240 is its center, which is why the popup images, the
        // particle and the group origin all use that point.
        gs.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        gs.setColor(mengBanColor);
        Group group = new Group();
        // The group starts at half size so the first action has something to grow from.
        group.setScale(0.5f);
        // The backdrop goes onto the top layer before the group, so the group draws over it.
        GStage.addToLayer(GLayer.top, gs);
        MyImage image = new MyImage(petChoiceAtlas.findRegion("023"), 424, 90, 4, true);
        MyImage image1 = new MyImage(petRole.findRegion(mount.getName() + "Img"), 424, 240, 4, true);
        image1.setOrigin(image1.getWidth() / 2, image1.getHeight() / 2);
        // The particle is added to the group before the two images. Later actors draw on top, so
        // it stays behind the mount image and the frame.
        petbg = particle_petbj.create(424, 240, group);
        group.addActor(image1);
        group.addActor(image);
        image1.setScale(1.5f);
        group.setOrigin(424, 240);
        // Timing: grow from 0.5 to 1 in 0.3 s, hold for 1 s, shrink back to 0.5 in 0.3 s, then
        // clean up. That is 1.6 s in all.
        ScaleToAction action = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow2Out);
        ScaleToAction action1 = Actions.scaleTo(0.5f, 0.5f, 0.3f, Interpolation.pow2In);
        group.addAction(Actions.sequence(action, Actions.delay(1), action1,
                GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.removeActor(GLayer.top, gs);
                        // This clears everything on the top layer, not only this popup. Anything
                        // else placed there while the popup runs is removed as well.
                        GStage.clearLayer(GLayer.top);
                        // Returning true ends the action after one run, so the cleanup happens
                        // once.
                        return true;
                    }
                })));
        GStage.addToLayer(GLayer.top, group);
    }

    /**
     * Deducts the role's cost only when the balance covers it. The shop sound plays before the
     * check, so it sounds even when the purchase is refused.
     */
    void buyRole(MyRole role) {
        GSound.playSound("u_shoping.ogg");
        // A cost exactly equal to the balance is allowed and leaves 0. For example, 300 diamonds
        // and a cost of 300 leaves 0, while a cost of 301 is refused.
        if (diamondNumber - role.getBuyCost() >= 0) {
            // The balance is lowered first, then the display, then the saved game data, so all
            // three show the same number afterwards.
            diamondNumber -= role.getBuyCost();
            diamondNum.setNum(diamondNumber);
            MyData.gameData.setDiamond(diamondNumber);
            // Only ids 1 and 2 set a purchase flag and medal data. A role with any other id is
            // charged but nothing marks it as owned here.
            if (role.getId() == 1) {
                MyData.gameData.setRolePurchased_1(true);
                saveMedalData(14, 0);
            }
            if (role.getId() == 2) {
                MyData.gameData.setRolePurchased_2(true);
                saveMedalData(16, 0);
            }
        } else {
            // When the balance is too low, nothing changes except this console line.
            System.out.println("\u6ca1\u94b1\u4e70\u82f1\u96c4\uff0c\u73a9\u5c41\u554a");
        }
    }

    /**
     * Releases the menu atlases and fonts, then nulls the fields that point at them. That stops
     * later code here from drawing with released atlases.
     */
    private void unLoadTexture() {
        //为防止报空，先判断是否存在。
        if (GAssetsManager.isLoaded(GRes.getTexturePath("timesale.pack"))) {
            GAssetsManager.unloadTextureAtlas("timesale.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("pkroom.pack"))) {
            GAssetsManager.unloadTextureAtlas("pkroom.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("buyItem.pack"))) {
            GAssetsManager.unloadTextureAtlas("buyItem.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("menuBar.pack"))) {
            GAssetsManager.unloadTextureAtlas("menuBar.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("petChoice.pack"))) {
            GAssetsManager.unloadTextureAtlas("petChoice.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("shop.pack"))) {
            GAssetsManager.unloadTextureAtlas("shop.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("help.pack"))) {
            GAssetsManager.unloadTextureAtlas("help.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("gift.pack"))) {
            GAssetsManager.unloadTextureAtlas("gift.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("medal.pack"))) {
            GAssetsManager.unloadTextureAtlas("medal.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("roleChoice.pack"))) {
            GAssetsManager.unloadTextureAtlas("roleChoice.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("bottom.pack"))) {
            GAssetsManager.unloadTextureAtlas("bottom.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("bigMap.pack"))) {
            GAssetsManager.unloadTextureAtlas("bigMap.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("bigMapBase.pack"))) {
            GAssetsManager.unloadTextureAtlas("bigMapBase.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("task.pack"))) {
            GAssetsManager.unloadTextureAtlas("task.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("xunbao.pack"))) {
            GAssetsManager.unloadTextureAtlas("xunbao.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("pws.pack"))) {
            GAssetsManager.unloadTextureAtlas("pws.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("activitycenter.pack"))) {
            GAssetsManager.unloadTextureAtlas("activitycenter.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("firstRecharge.pack"))) {
            GAssetsManager.unloadTextureAtlas("firstRecharge.pack");
        }

        // The fonts are unloaded without the isLoaded check the atlases get.
        GAssetsManager.unloadFont("help.fnt");
        GAssetsManager.unloadFont("petIntroduce.fnt");

        if (GAssetsManager.isLoaded(GRes.getTexturePath("mainQuest.pack"))) {
            GAssetsManager.unloadTextureAtlas("mainQuest.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("loginAward.pack"))) {
            GAssetsManager.unloadTextureAtlas("loginAward.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("roleSkill.pack"))) {
            GAssetsManager.unloadTextureAtlas("roleSkill.pack");
        }
        // The player is freed once and set to null, so a second call skips it.
        if(qmpkPlayer1!=null)
        {
            qmpkPlayer1.free();
            qmpkPlayer1=null;
        }
        loginAwardAtlas = null;
        bigMapTexture = null;
        bigMapTextureBase = null;
        mapObject = null;
        // These static atlases are shared. Other classes that read them will see null until they
        // are assigned again.
        petRole = null;
        menuBarAtlas = null;
        buyItemAtlas = null;
        roleChoiceAtlas = null;
        petChoiceAtlas = null;
        shopAtlas = null;
        helpAtlas = null;
        giftAtlas = null;
        medalAtlas = null;
        buttomAtlas = null;
        petIntroduce = null;
        helpFont = null;
        pkRoomAtlas = null;
        timeSaleAtlas = null;
        xunbaoAtlas = null;
        isItem = false;
    }


    /**
     * Passes every menu effect file to unloadParticleIfLoaded, then nulls the systems built from them so this
     * screen holds no reference to them afterwards.
     */
    private void unLoadParticle() {
        unloadParticleIfLoaded("UI_buyLuck.p");
        unloadParticleIfLoaded("UI_buyProp.p");
        unloadParticleIfLoaded("UI_begin.p");
        unloadParticleIfLoaded("UI_chongwubj.p");
        unloadParticleIfLoaded("UI_xinweiba.p");
        unloadParticleIfLoaded("UI_shuijing.p");
        unloadParticleIfLoaded("UI_shandian.p");
        unloadParticleIfLoaded("UI_jinbi.p");
        unloadParticleIfLoaded("UI_shengji.p");
        unloadParticleIfLoaded("UI_shengjiy.p");
        unloadParticleIfLoaded("UI_yixuanze.p");
        unloadParticleIfLoaded("UI_jusebj.p");
        unloadParticleIfLoaded("UI_juese_B.p");
        unloadParticleIfLoaded("UI_juese_Z.p");
        unloadParticleIfLoaded("UI_juese_gongzhu.p");
        unloadParticleIfLoaded("UI_juese_YH.p");
        unloadParticleIfLoaded("UI_mount_ball.p");
        unloadParticleIfLoaded("UI_mount_lion.p");
        unloadParticleIfLoaded("UI_mount_leopard.p");
        unloadParticleIfLoaded("UI_xuanjuese.p");
        unloadParticleIfLoaded("UI_jiahao.p");
        unloadParticleIfLoaded("UI_shengjiannui.p");
        unloadParticleIfLoaded("UI_goumai.p");
        unloadParticleIfLoaded("UI_chongwudan.p");
        unloadParticleIfLoaded("UI_shengjiLV.p");
        unloadParticleIfLoaded("UI_kaishiyx.p");
        unloadParticleIfLoaded("UI_fanhui.p");
        unloadParticleIfLoaded("ui_belial_flash.p");
        unloadParticleIfLoaded("ui_mebius_flash.p");
        unloadParticleIfLoaded("ui_zero_flash.p");
        unloadParticleIfLoaded("blackhole.p");
        unloadParticleIfLoaded("bluepointappear.p");
        unloadParticleIfLoaded("bossappears.p");
        unloadParticleIfLoaded("pointhelo.p");
        unloadParticleIfLoaded("redpointappear.p");
        unloadParticleIfLoaded("ui_main_juqing.p");
        unloadParticleIfLoaded("ui_main_tiaozhan.p");
        unloadParticleIfLoaded("mapsuo1.p");
        unloadParticleIfLoaded("mapsuo2.p");
        unloadParticleIfLoaded("ui_suo1O.p");
        unloadParticleIfLoaded("ui_suo2O.p");
        unloadParticleIfLoaded("ui_libao1.p");
        unloadParticleIfLoaded("ui_haohualibao.p");
        unloadParticleIfLoaded("ui_haohualibao1.p");
        unloadParticleIfLoaded("PK_FengMian.p");
        unloadParticleIfLoaded("PK_JinRuPK.p");
        unloadParticleIfLoaded("PK_PKXinXi.p");
        unloadParticleIfLoaded("PK_quanS.px");
        unloadParticleIfLoaded("PK_SouSuo.px");
        unloadParticleIfLoaded("PK_TuHaoChang.p");
        unloadParticleIfLoaded("PK_PPChengGong.p");
        unloadParticleIfLoaded("LiBao_GouMai01.p");
        unloadParticleIfLoaded("LiBao_sale.p");
        unloadParticleIfLoaded("LiBao_ShangCheng.p");
        unloadParticleIfLoaded("LiBao_TiYan.px");
        unloadParticleIfLoaded("LiBao_XianShiZheKou.p");
        unloadParticleIfLoaded("LiBao_ZheKou1000.p");
        unloadParticleIfLoaded("XingZuo_xz002.p");
        unloadParticleIfLoaded("XingZuo_xz003.p");
        unloadParticleIfLoaded("XingZuo_xz004.p");
        unloadParticleIfLoaded("XingZuo_xz005.p");
        unloadParticleIfLoaded("yun_daiji.p");
        unloadParticleIfLoaded("yun_sankai.p");
        unloadParticleIfLoaded("ui_xunbao.p");
        unloadParticleIfLoaded("ui_boxopen.p");
        unloadParticleIfLoaded("ui_boxopen2.p");
        unloadParticleIfLoaded("ui_xunbao1.p");
        unloadParticleIfLoaded("ui_xunbao10.p");
        unloadParticleIfLoaded("ui_xunbao2.p");
        unloadParticleIfLoaded("LiBao_DiKuang.p");
        unloadParticleIfLoaded("UI_kefu2.p");
        unloadParticleIfLoaded("UI_MeiRi_DuiHuaKuang.p");
        unloadParticleIfLoaded("UI_MeiRi_LinQuJiangLi.p");
        unloadParticleIfLoaded("weixinhuodong.p");
        unloadParticleIfLoaded("ui_anniu_goumai.p");
        unloadParticleIfLoaded("ui_anniu_jinjie.p");
        unloadParticleIfLoaded("ui_anniu_shengji.p");
        unloadParticleIfLoaded("ui_juese_chuji.p");
        unloadParticleIfLoaded("ui_anniu_jinjie2.p");
        unloadParticleIfLoaded("UI_JinJie_DengJiDCBA.p");
        unloadParticleIfLoaded("UI_JinJie_JianTou_L.p");
        unloadParticleIfLoaded("UI_JinJie_JianTou_R.p");
        unloadParticleIfLoaded("UI_JinJie_RenWu_book.p");
        unloadParticleIfLoaded("UI_renwushuaxin.px");
        unloadParticleIfLoaded("ui_anniu_lingqu.p");
        unloadParticleIfLoaded("UI_shouchonghd_bg.px");
        unloadParticleIfLoaded("UI_shouchonghd_choujiang.px");

        particle_buyLuck = null;
        particle_buyProp = null;
        particle_begin = null;
        particle_petbj = null;
        particle_starFall = null;
        particle_pebbleLight = null;
        particle_goldLight = null;
        particle_roleUpLev = null;
        particle_roleUpLev1 = null;
        particle_choice = null;
        particle_role1 = null;
        particle_role2 = null;
        particle_role3 = null;
        particle_role4 = null;
        particle_mount2 = null;
        particle_add = null;
        particle_UI_chongwudan = null;
        particle_shengjiLv = null;
        particle_beginanniu = null;
        particle_fanhui = null;

        particle_ui_belial_flash = null;
        particle_ui_mebius_flash = null;
        particle_ui_zero_flash = null;

        particle_blackHole = null;
        particle_bluepointappear = null;
        particle_bossappears = null;
        particle_pointhelo = null;
        particle_redpointappear = null;

        particle_ui_main_juqing = null;
        particle_ui_main_tiaozhan = null;

        particle_mapsuo1 = null;
        particle_mapsuo2 = null;
        particle_ui_suo1O = null;
        particle_ui_suo2O = null;

        ui_libao1 = null;
        ui_haohualibao = null;
        ui_haohualibao1 = null;


        pk_fengMian = null;
        pk_JinRuPK = null;
        pk_PKXinXi = null;
        pk_quanS = null;
        pk_SouSuo = null;
        pk_TuHaoChang = null;
        pk_PPChengGong = null;

        liBao_GouMai01 = null;
        liBao_sale = null;
        liBao_TiYan = null;
        liBao_XianShiZheKou = null;
        liBao_ZheKou1000 = null;
        xinzuo1 = null;
        xinzuo2 = null;
        xinzuo3 = null;
        xinzuo4 = null;
        yun_daiji = null;
        yun_sankai = null;

        particle_xunbao = null;
        particle_ui_boxopen = null;
        particle_ui_boxopen1 = null;
        particle_ui_xunbao1 = null;
        particle_ui_xunbao10 = null;
        particle_ui_xunbao2 = null;
        liBao_DiKuang = null;

        particle_kefu2 = null;

        meiRi_DuiHuaKuang = null;

        meiRi_LinQuJiangLi = null;

        weixinanniu = null;
    }



	/**
	 * 购买促销礼包成功调用的方法
	 * 
	 */
	public void buySaleSuccess() {
		if (MySwitch.isStatistics)
			GMain.payInter.updateSpend(saleStrings[saleID]);
		switch (saleID) {
		case 1:
			buyMount(new MyMount(0, 1));
			saveMedalData(18, 0);
			MyData.gameData.setMountPurchased_0(true);
			break;
		case 2:
			buyRoleSuccess(new MyRole(1, 1, 0));
			saveMedalData(14, 0);
			MyData.gameData.setRolePurchased_1(true);
			break;
		case 3:
			buyMount(new MyMount(1, 1));
			saveMedalData(20, 0);
			MyData.gameData.setMountPurchased_1(true);
			break;
		case 4:
			buyRoleSuccess(new MyRole(2, 1, 0));
			saveMedalData(16, 0);
			MyData.gameData.setRolePurchased_2(true);
			break;
		case 5:
			buyMount(new MyMount(2, 1));
			saveMedalData(22, 0);
			MyData.gameData.setMountPurchased_2(true);
			break;
		}
		GRecord.writeRecord(0, MyData.gameData);
		clearSale();
	}

	/**
	 * 清空促销定时器
	 * 
	 */

	public void clearSale() {
		saleID = 0;
		saleTime = null;
		saleMin = null;
		saleSecond = null;
		if (leftHint != null && saleTimeLimit != null) {
			saleTimeLimit.remove();
			saleTimeLimit.clear();
			leftHint.removeActor(saleTimeLimit);
			saleTimeLimit = null;
		}
		if (titlePageGroup != null && saleTimeLimit != null) {
			saleTimeLimit.remove();
			saleTimeLimit.clear();
			titlePageGroup.removeActor(saleTimeLimit);
			saleTimeLimit = null;
		}
	}

	/**
	 * 
	 * 显示买到宠物成功
	 * 
	 * @param role
	 *            买到的宠物
	 * 
	 */
	public void buyRoleSuccess(MyRole role) {
		final GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		gs.setColor(mengBanColor);
		final Group buyMOuntGroup = new Group();
		buyMOuntGroup.setScale(0.5f);
		if (isopenGift) {
			GStage.addToLayer(GLayer.most, gs);
		} else {
			GStage.addToLayer(GLayer.top, gs);
		}
		// 购买成功
		MyImage buyFont = new MyImage(petChoiceAtlas.findRegion("023"), 424,
				60, 4, true);
		// 新看板背景
		MyImage lvfan = new MyImage(petRole.findRegion(role.getName() + "Img"),
				424, 240, 4, true);
		lvfan.setOrigin(lvfan.getWidth() / 2, lvfan.getHeight() / 2);

		petbg = particle_petbj.create(424, 240, buyMOuntGroup);


		buyMOuntGroup.addActor(lvfan);
		buyMOuntGroup.addActor(buyFont);
		lvfan.setScale(1.2f);

		buyMOuntGroup.setOrigin(424, 240);
		ScaleToAction action_1 = Actions.scaleTo(1, 1, 0.3f,
				Interpolation.pow2Out);
		ScaleToAction action_2 = Actions.scaleTo(0.5f, 0.5f, 0.3f,
				Interpolation.pow2In);
		buyMOuntGroup.addAction(Actions.sequence(action_1, Actions.delay(1),
				action_2, GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float dt, Actor actor) {
						System.out.println("isopenGift" + isopenGift);
						if (isopenGift) {
							GStage.removeActor(GLayer.most, gs);
							GStage.removeActor(GLayer.most, buyMOuntGroup);
						} else {
							GStage.removeActor(GLayer.top, gs);
							GStage.removeActor(GLayer.top, buyMOuntGroup);
						}

						return true;
					}
				})));
		if (isopenGift) {
			GStage.addToLayer(GLayer.most, buyMOuntGroup);
		} else {
			GStage.addToLayer(GLayer.top, buyMOuntGroup);
		}
	}

	/**
	 * 剧情模式
	 * 
	 */
	public void dianjijuqing() {

		modelType = 1;
		System.err.println("MyData.gameData.isPlayCg():"
				+ MyData.gameData.isPlayCg());
		if (MyData.gameData.isPlayCg()) {

			GSound.initMusic("bigmap.ogg");
			GSound.playMusic();
			if (!MyData.gameData.isMusic()) {
				GSound.pauseMusic();
			}
			GStage.clearLayer(GLayer.map);
			initMenuBar();
			initBeginBottom(true);
			initBigMap();
			if (juqing != null) {
				juqing.free();
				juqing = null;
			}
			if (tiaozhan != null) {
				tiaozhan.free();
				tiaozhan = null;
			}
		} else {
			setScreen(GMain.cg);
		}

	}

	@Override
	public void dispose() {
		if (modelType == 1) {
			buyOpenWishNumRank = 0;
		} else {
			buyOpenWishNumChall = 0;
		}
		saveTime();// 保存时间
		disposeGParticleSprite();
		GStage.clearAllLayers();
		
		GSound.stopMusic();
		MyData.achievementData.clear();
		MyData.bigMapPlace.clear();
		MyData.openWish.clear();
		isTitle = false;
		isGo = false;
		
		disposeGroup();
		GParticleSystem.freeAll();

		unLoadTexture();

		GRecord.writeRecord(0, MyData.gameData);
		unLoadParticle();
		if (pwsThread != null) {
			pwsThread.interrupt();
		}
		me = null;
	}

	/**
	 * 倒计时动作，到时后移除显示的标签
	 */
	public Action getCountAction(final int time, final Label num) {
		return GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			int repeat = time * 100;

			@Override
			public boolean run(float dt, Actor actor) {
				repeat = (int) (repeat - 100 * dt);
				int high = repeat / 100;
				int low = repeat % 100;
				num.setText("倒计时：" + high + ":" + low);
				if (repeat <= 0) {
					num.remove();
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * 上下浮动的提示手
	 */
	public Group handGroup(float x, float y) {
		Group group = new Group();
		MyImage hand = new MyImage(publicAtlas.findRegion("shou"), x, y, 0);
		MoveByAction action_1 = Actions.moveBy(0, 10, 0.5f);
		MoveByAction action_2 = Actions.moveBy(0, -10, 0.1f);
		hand.setRotation(180);
		hand.addAction(Actions.repeat(-1, Actions.sequence(action_1, action_2)));
		group.addActor(hand);
		return group;
	}

	@Override
	public void init() {
		me = this;
		MySwitch.isRanking = false;
		GStage.clearAllLayers();
		initData();
		medalJudge();// 领取奖章判定

		System.err.println("modelType---" + modelType);
		if (modelType == 1) {

			// 游戏背景音乐
			GSound.initMusic("bigmap.ogg");
			GSound.playMusic();

			if (!MyData.gameData.isMusic()) {
				GSound.pauseMusic();
			}
			initMenuBar();

			if (MyRank.iWantToMoreStrong) {
				MyRank.iWantToMoreStrong = false;
				initRoleChoice(false);
			} else {
				initBeginBottom(true);
			}

			initBigMap();

		} else if (modelType == 2) {
			GSound.initMusic("u_bgm.ogg");
			GSound.playMusic();
			if (!MyData.gameData.isMusic()) {
				GSound.pauseMusic();
			}
			initMenuBar();
			initButtom();
			if (isPkMode) {
				initPkRoom();
			} else {
				leftAddition();
				initItem();
			}

		} else {

			initTitlePage();
			if (MySwitch.isWDJ) {
				GMain.payInter.WDJAdvertisement(1);
			}
			if (!judgeWhatDay()) {
				MyData.gameData.setMaxPwsRanking(GTools.getRandom(5000, 10000));
				MyData.gameData.setGoNowPWS(false);
				MyData.gameData.setGoHistoryPWS(false);
				MyData.gameData.setGetVipLibao(false);
				MyData.gameData.setMyPwsScore(0);
				MyData.gameData.setMyPwsDistance(0);
				MyData.gameData.setDayPay(0);
				MyData.gameData.setDrawSixRMB(false);
				MyData.gameData.setDrawTwoRMB(false);
				MyData.gameData.setFirstlandingDay(Calendar.getInstance().get(
						Calendar.DAY_OF_MONTH));
				MyData.gameData.setFirstlandingMounth(Calendar.getInstance()
						.get(Calendar.MONTH) + 1);
				MyData.gameData.setFirstlandingYear(Calendar.getInstance().get(
						Calendar.YEAR));
				MyData.gameData.setGetPower1(false);
				MyData.gameData.setGetPower2(false);
				loginAward();
				addLoginAward();
				MyData.gameData.setFreeChoujiang(true);
				if (MyData.gameData.getPlayerName().equals("")) {
					initChoiceHead();
				}

				if (MySwitch.is360) {
				}

				// 弹出补偿
				if (MySwitch.isCompensation) {
					GMain.payInter.Compensation();
				}

				if (MySwitch.isAdvertisement) {
					GMain.payInter.TencentSDK(3);
				}

			} else {
				if (!isFirstLand) {
					isFirstLand = true;
					// 弹出春节礼包
					if (!MyData.gameData.isGetNewYearLiBao2()
							&& MySwitch.isActiveLiBao) {
						initGetNewYearLiBao();
					} else {
						if (MySwitch.isGGLiBaoShow) {
							initTYLiBao(true);
						
						}

					}

					if (MySwitch.is360) {
					}

					// 弹出补偿
					if (MySwitch.isCompensation) {
						GMain.payInter.Compensation();
					}
					if (MySwitch.isAdvertisement) {
						GMain.payInter.TencentSDK(3);
					}
				}
			}

			// 如果可以抽奖
			if (MyGift.isCaseA != 0 && GMain.payInter.getDial() == 0) {
				// 中奖转盘
				initZhongQiuChouJiang();
			}

			checkAddPower();// 自动领取体力

			if (MySwitch.isStatistics) {

				String[] str = new String[] { "0:00-6:00", "6:00-9:00",
						"9:00-12:00", "12:00-15:00", "15:00-18:00",
						"18:00-21:00", "21:00-24:00", };
				for (int kk = 0; kk < str.length; kk++) {
					SimpleDateFormat df = new SimpleDateFormat("HH:mm");
					String nowtime = df.format(new Date());
					String[] str1 = str[kk].split("-");

					try {
						Date nt = df.parse(nowtime);
						Date bt = df.parse(str1[0]);
						Date et = df.parse(str1[1]);

						if (nt.after(bt) && nt.before(et)) {
							GMain.payInter.updateSpend("登录时间段" + kk);
						}
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}

			}

		}
		addBackListener();

		if (MyGift.autoAddGift()) {

			if (MyRank.isRankFail && !me.pass50()) {
				initLibao1(true, true);
				MyRank.isRankFail = false;
			}

		}

		if (MySwitch.isHaveBanner)
			GMain.payInter.updateScore();

		huaweiBudan();
	}


	public void huaweiBudan(){
		
		if(GMain.isHuaWei){

			Map<String, String> map = GMain.payInter.getSharedPreferences();
		
			for (String s: map.keySet()) {
				try {
					GMessage.payIndex = Integer.valueOf((String)map.get(s));
					GMessage.sendSuccesshuawei();
				} catch (Exception e) {
					
				}

				GMain.payInter.delete(s);
			}
		}
		
	}

	public void initChoiceHead() {
		if (group_ChoiceHead != null) {
			group_ChoiceHead.remove();
		}
		group_ChoiceHead = new Group();
		final Group group = new Group();
		final Group group_name = new Group();// 修改名字
		if (bool_head) {
			group_ChoiceHead.addAction(Actions.moveBy(0, -480));
		}
		final ArrayList<MyImage> arr_headIMG = new ArrayList<MyImage>();
		// 底色
		final GShapeSprite sprite = new GShapeSprite();
		sprite.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT * 2);
		sprite.setColor(mengBanColor);
		// 看板
		MyImage kanban = new MyImage(pkheadAtlas.findRegion("14"), 424, 240,
				4);
		MyImage headText = new MyImage(pkheadAtlas.findRegion("4"), 424, 80,
				4);
		MyImage changeName = new MyImage(pkheadAtlas.findRegion("3"), 424, 340,
				4);
		MyImgButton button = new MyImgButton(anniuAtlas.findRegion("1"),
				anniuAtlas.findRegion("1"), 357, 370, "no_head", 0);
		final MyImage image_headKUANG = new MyImage(
				pkheadAtlas.findRegion("5"), 267, 165, 4);

		group_ChoiceHead.addActor(sprite);
		group.addActor(kanban);
		group.addActor(headText);
		group.addActor(changeName);
		group.addActor(button);
		group.addActor(image_headKUANG);
		// 表情图
		for (int i = 0; i < 8; i++) {

			final int id = i;
			if (id < 4) {

				arr_headIMG.add(new MyImage(pkheadAtlas.findRegion("a"
						+ (i + 1)), 227 + 110 * id, 125, 0, true));
			} else {
				arr_headIMG.add(new MyImage(pkheadAtlas.findRegion("a"
						+ (i + 1)), 227 + 110 * (id - 4), 225, 0,
						true));
			}
			arr_headIMG.get(id).setTouchable(Touchable.enabled);
			arr_headIMG.get(id).addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {

					image_headKUANG.setVisible(true);
					image_headKUANG.setPosition(
							arr_headIMG.get(id).getX()
									+ arr_headIMG.get(id).getWidth() / 2,
							arr_headIMG.get(id).getY()
									+ arr_headIMG.get(id).getHeight() / 2);
					MyData.gameData.setPlayerHeadId(id);
					changeHeadIMG(group_name);
				}
			});
			group.addActor(arr_headIMG.get(id));
		}

		// 修改名字
		group_name.setPosition(0, 480);
		MyImage kanban_change = new MyImage(pkheadAtlas.findRegion("14"), 424,
				240, 4);
		MyImage nameText = new MyImage(pkheadAtlas.findRegion("6"), 424, 80,
				4);
		MyImage fanhuiImage = new MyImage(pkheadAtlas.findRegion("7"), 366,
				112, 0, true);
		MyImage yanzheng = new MyImage(pkheadAtlas.findRegion("8"), 424, 315,
				0, true);
		yanzheng.setPosition(424 - yanzheng.getWidth() / 2, 315 - yanzheng.getHeight()/2);
		MyImgButton nameButton = new MyImgButton(anniuAtlas.findRegion("1"),
				anniuAtlas.findRegion("1"), 357, 370, "no_head", 0);
		String myName;
		if (MyData.gameData.getPlayerName().equals("")) {
			myName = GetName.getUserName();
			MyData.gameData.setPlayerName(myName);
		} else {
			myName = MyData.gameData.getPlayerName();
		}
		Label labelName = new Label(myName, new Label.LabelStyle(buyFont,
				new Color(255, 255, 255, 1)));

		labelName.setPosition(224, 321);
		group_name.addActor(kanban_change);
		group_name.addActor(nameText);
		group_name.addActor(fanhuiImage);
		group_name.addActor(yanzheng);
		group_name.addActor(labelName);
		changeHeadIMG(group_name);
		group_name.addActor(nameButton);
		group_ChoiceHead.addActor(group);
		group_ChoiceHead.addActor(group_name);

		GStage.addToLayer(GLayer.top, group_ChoiceHead);

		fanhuiImage.setTouchable(Touchable.enabled);
		yanzheng.setTouchable(Touchable.enabled);
		fanhuiImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				group_ChoiceHead.addAction(Actions.moveBy(0, 480, 0.2f));
			}
		});

		yanzheng.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				bool_head = true;
				dialog.setName();
			}
		});

		// 退出回调
		button.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				group_ChoiceHead.addAction(Actions.moveBy(0, -480, 0.2f));

			}
		});

		// 保存名字
		nameButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GRecord.writeRecord(0, MyData.gameData);
				Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float dt, Actor actor) {
						GStage.removeActor(GLayer.top, group_ChoiceHead);
						return true;
					}
				});

				group_ChoiceHead.addAction(Actions.sequence(Actions.moveBy(0,
						-480, 0.2f), action));
			}
		});

	}

	public void initCoolGift(boolean isOpenGift) {
		new MyGift(MyGift.gift.cslb, GLayer.top, null) {

			@Override
			public void buttonYes() {
				GMessage.send(35);
			}

			@Override
			public void buttonNo() {
			}
		}.setSendRemove(true);
	}


    /**
     * Builds the item shop panel, slides it in from the right and adds it to the map layer.
     * buyItemAtlas, publicAtlas, ui_libao1 and the begin-button particle systems must already be
     * loaded. fire and the wish actors must already exist when the matching wish is set.
     */
    void initItem() {
        //道具商店
        isItem = true;
        itemBuy = new Group();
        GGroupEx itemBack2 = new GGroupEx();
        GGroupEx itemBack = new GGroupEx();

        MyImage itemTitle = new MyImage(buyItemAtlas.findRegion("033"), 393, 60, 0);
        MyImgButton shopReturn = new MyImgButton(buyItemAtlas.findRegion("015"), buyItemAtlas.findRegion("015"), 692, 88, "shop", 0);
        MyImage itemLine = new MyImage(buyItemAtlas.findRegion("016"), 393, 98, 0);
        MyImage notice = new MyImage(buyItemAtlas.findRegion("034"), 401, 377, 0);

        MyImage itemBase1 = new MyImage(buyItemAtlas.findRegion("001"), 431, 109, 0, true);
        MyImage itemBase2 = new MyImage(buyItemAtlas.findRegion("004"), 431, 255, 0, true);
        MyImage itemBase3 = new MyImage(buyItemAtlas.findRegion("003"), 431, 328, 0, true);
        MyImage itemBase4 = new MyImage(buyItemAtlas.findRegion("005"), 431, 401, 0, true);
        MyImage itemBase5 = new MyImage(buyItemAtlas.findRegion("002"), 431, 182, 0, true);

        MyImage propsIntro1 = new MyImage(buyItemAtlas.findRegion("008"), 417, 112, 0, true);
        MyImage propsIntro2 = new MyImage(buyItemAtlas.findRegion("008"), 417, 258, 0, true);
        MyImage propsIntro3 = new MyImage(buyItemAtlas.findRegion("008"), 417, 331, 0, true);
        MyImage propsIntro4 = new MyImage(buyItemAtlas.findRegion("008"), 417, 404, 0, true);
        MyImage propsIntro5 = new MyImage(buyItemAtlas.findRegion("008"), 417, 185, 0, true);

        MyImage propsIntro = new MyImage(buyItemAtlas.findRegion("libao1"), 417, -39, 0, true);
        MyImage propsIntro7 = new MyImage(buyItemAtlas.findRegion("libao2"), 417, 37, 0, true);

        MyImage propsName1 = new MyImage(buyItemAtlas.findRegion("010"), 512, 164, 0, true);
        MyImage propsName3 = new MyImage(buyItemAtlas.findRegion("013"), 512, 310, 0, true);
        MyImage propsName4 = new MyImage(buyItemAtlas.findRegion("012"), 512, 383, 0, true);
        MyImage propsName5 = new MyImage(buyItemAtlas.findRegion("027"), 512, 456, 0, true);
        MyImage propsName6 = new MyImage(buyItemAtlas.findRegion("011"), 512, 237, 0, true);

        MyImage propsNumBase3 = new MyImage(buyItemAtlas.findRegion("025"), 426, 262, 0, true);
        propsNumBase4 = new MyImage(buyItemAtlas.findRegion("025"), 426, 335, 0, true);
        propsNumBase5 = new MyImage(buyItemAtlas.findRegion("025"), 426, 408, 0, true);
        propsNumBase6 = new MyImage(buyItemAtlas.findRegion("025"), 426, 189, 0, true);

        MyNumber propsOpenFly = new MyNumber(buyItemAtlas.findRegion("007"), 438, 270, 4, -3, MyData.gameData.getOpenSprint(), 10);
        propsShield = new MyNumber(buyItemAtlas.findRegion("007"), 438, 343, 4, -3, MyData.gameData.getShield(), 10);
        propsSoul = new MyNumber(buyItemAtlas.findRegion("007"), 438, 416, 4, -3, MyData.gameData.getOpenDeathFly(), 10);
        propsRelay = new MyNumber(buyItemAtlas.findRegion("007"), 438, 197, 4, -3, MyData.gameData.getOpenRelay(), 10);

        // The wish price is 400 plus 200 per earlier purchase, capped at 1000: 0 buys gives 400, 3
        // or more give 1000. modelType 1 uses the Rank counter and every other value uses the
        // Chall counter. This must stay the same as the recompute after a purchase.
        MyNumber propsCost1 = new MyNumber(buyItemAtlas.findRegion("009"), 542, 136, 0, 0, modelType == 1 ? Math.min(1000, buyOpenWishNumRank * 200 + 400) : Math.min(1000, buyOpenWishNumChall * 200 + 400), 10);
        MyNumber propsCost3 = new MyNumber(buyItemAtlas.findRegion("009"), 542, 282, 0, 0, 200, 10);
        MyNumber propsCost4 = new MyNumber(buyItemAtlas.findRegion("009"), 542, 355, 0, 0, 800, 10);
        MyNumber propsCost5 = new MyNumber(buyItemAtlas.findRegion("009"), 542, 428, 0, 0, 500, 10);
        MyNumber propsCost6 = new MyNumber(buyItemAtlas.findRegion("009"), 536, 209, 0, 0, 3000, 10);

        MyImgButton buy1 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 144, "buy1", 0);
        MyImgButton buy3 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 290, "buy3", 0);
        MyImgButton buy4 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 362, "buy4", 0);
        MyImgButton buy5 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 435, "buy5", 0);
        MyImgButton buy6 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 216, "buy6", 0);

        MyImgButton buyLibao = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, -8, "libao1", 0);
        MyImgButton buyLibao2 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 68, "libao2", 0);

        itemBack2.addActor(propsIntro);
        itemBack2.addActor(propsIntro7);
        // The gift-pack effects are offset by (+44, +38) from each gift image. They are created
        // after the images and before the buttons are added, so the buttons are added after them.
        libao1 = ui_libao1.create(propsIntro.getX() + 29 + 15, propsIntro.getY() + 30 + 8, itemBack2);
        libao2 = ui_libao1.create(propsIntro7.getX() + 29 + 15, propsIntro7.getY() + 30 + 8, itemBack2);
        itemBack2.addActor(buyLibao);
        itemBack2.addActor(buyLibao2);

        itemBack2.addActor(propsIntro1);
        itemBack2.addActor(propsName1);
        itemBack2.addActor(itemBase1);
        itemBack2.addActor(propsCost1);
        itemBack2.addActor(buy1);

        itemBack2.addActor(propsIntro2);
        itemBack2.addActor(propsName3);
        itemBack2.addActor(itemBase2);
        itemBack2.addActor(propsCost3);
        itemBack2.addActor(propsNumBase3);
        itemBack2.addActor(propsOpenFly);
        // The count badge is hidden while the stock is zero. The matching buy handler shows it
        // again.
        if (MyData.gameData.getOpenSprint() == 0) {
            propsNumBase3.setVisible(false);
            propsOpenFly.setVisible(false);
        }

        itemBack2.addActor(buy3);
        if (modelType == 1) {
            // In modelType 1 a lock icon covers buy3, and its handler calls title(3) instead of
            // buying.
            itemBack2.addActor(new MyImage(publicAtlas.findRegion("ui_suo3"), buy3.getX() + 26 + 26, buy3.getY() + 10 + 10, 0));
        }

        itemBack2.addActor(propsIntro3);
        itemBack2.addActor(propsName4);
        itemBack2.addActor(itemBase3);
        itemBack2.addActor(propsCost4);
        itemBack2.addActor(propsNumBase4);
        itemBack2.addActor(propsShield);

        if (MyData.gameData.getShield() == 0) {
            propsNumBase4.setVisible(false);
            propsShield.setVisible(false);
        }
        itemBack2.addActor(buy4);

        itemBack2.addActor(propsIntro4);
        itemBack2.addActor(itemBase4);
        itemBack2.addActor(propsName5);
        itemBack2.addActor(propsCost5);
        itemBack2.addActor(propsNumBase5);
        itemBack2.addActor(propsSoul);
        if (MyData.gameData.getOpenDeathFly() == 0) {
            propsNumBase5.setVisible(false);
            propsSoul.setVisible(false);
        }
        itemBack2.addActor(buy5);

        itemBack2.addActor(propsIntro5);
        itemBack2.addActor(propsName6);
        itemBack2.addActor(itemBase5);
        itemBack2.addActor(propsCost6);
        itemBack2.addActor(propsNumBase6);
        itemBack2.addActor(propsRelay);
        if (MyData.gameData.getOpenRelay() == 0) {
            propsNumBase6.setVisible(false);
            propsRelay.setVisible(false);
        }
        itemBack2.addActor(buy6);

        itemBack.addActor(itemTitle);
        itemBack.addActor(shopReturn);
        itemBack.addActor(notice);

        GClipGroup clipGroup = new GClipGroup();
        clipGroup.setClipArea(368, 99, 461, 310);
        clipGroup.addActor(itemBack2);
        // Starts at the top limit used by touchUp.
        itemBack2.setPosition(0, 146);
        itemBack2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true keeps touchDragged and touchUp coming to this listener. The drag
                // flag is cleared on every new press.
                isBeginDragged = false;
                propsY = y;
                propsChoiceY = itemBack2.getY();
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // A move of more than 5 px from the touch-down position marks this as a drag. The
                // itemBuy listener then ignores the release, so scrolling over a buy button does
                // not buy.
                if ((itemBack2.getY() - propsChoiceY > 5) || (itemBack2.getY() - propsChoiceY < -5)) {
                    isBeginDragged = true;
                }
                // y is local to itemBack2, which moves with the finger, so y - propsY is the step
                // since the previous event. propsY stays the touch-down value. propsOY's sign from
                // the last step also chooses the snap threshold in touchUp.
                propsOY = y - propsY;
                itemBack2.setPosition(0, itemBack2.getY() + propsOY);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // move the list back into range, or snap it to a row
                if (itemBack2.getY() >= 146) {
                    MoveToAction moveToAction3 = Actions.moveTo(0, 146, 0.5f, Interpolation.swingOut);
                    itemBack2.addAction(moveToAction3);
                } else if (itemBack2.getY() <= -77) {
                    MoveToAction moveToAction3 = Actions.moveTo(0, -77, 0.5f, Interpolation.swingOut);
                    itemBack2.addAction(moveToAction3);
                } else {
                    // Offsets are taken from the top limit: d = y - 146 is negative here. Java's %
                    // keeps the dividend's sign, so -(d % 74.3) / 74.3 is the fraction of a row
                    // already scrolled, in [0, 1). A last drag step upward (propsOY > 0) needs
                    // more than 0.7 of a row to move on, and any other step needs only 0.3.
                    // Example: y = 100 gives d = -46, fraction 0.62; dragging up, that is under
                    // 0.7, so the target is -46 + 46 + 146 = 146, back on the first row.
                    MoveToAction moveToAction3 = Actions.moveTo(0, propsOY > 0 ? -(itemBack2.getY() - 146) % 74.3f / 74.3f > 0.7 ? 74.3f + (itemBack2.getY() - 146 - (itemBack2.getY() - 146) % 74.3f) : itemBack2.getY() - 146 - ((itemBack2.getY() - 146) % 74.3f) + 146 : -(itemBack2.getY() - 146) % 74.3f / 74.3f > 0.3 ? 74.3f + (itemBack2.getY() - 146 - (itemBack2.getY() - 146) % 74.3f) : itemBack2.getY() - 146 - ((itemBack2.getY() - 146) % 74.3f) + 146, 0.2f, Interpolation.swingOut);
                    itemBack2.addAction(moveToAction3);
                }
            }
        });

        itemBuy.addActor(itemLine);
        itemBuy.addActor(clipGroup);
        itemBuy.addActor(itemBack);
        if (isPkMode) {
            begin = new MyImgButton(buyItemAtlas.findRegion("044"), buyItemAtlas.findRegion("044"), 602, 413, "begin", 0);
        } else {
            begin = new MyImgButton(buyItemAtlas.findRegion("017"), buyItemAtlas.findRegion("017"), 602, 413, "begin", 0);
        }
        // The fire and wish display appear only when the wish for the current mode is set.
        if (wishRank != null && modelType == 1) {
            itemBuy.addActor(fire);
            itemBuy.addActor(wishStringRank);
            itemBuy.addActor(wishImageRank);
        } else if (wishChall != null && modelType == 2) {
            itemBuy.addActor(fire);
            itemBuy.addActor(wishStringChall);
            itemBuy.addActor(wishImageChall);
        }
        itemBuy.addActor(begin);
        // In PK mode the effect is centred on the begin button; otherwise it sits at a fixed
        // offset from the button's corner.
        if (isPkMode) {
            beginanniu = pk_JinRuPK.create(begin.getX() + begin.getWidth() / 2, begin.getY() + begin.getHeight() / 2, itemBuy);
        } else {
            beginanniu = particle_beginanniu.create(begin.getX() + 1, begin.getY() + 27, itemBuy);
        }
        itemBuy.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Actor actor = event.getTarget();
                // Only named gift/car/pet/character actors and image buttons claim the touch.
                // Other presses return false, so this touchUp never sees them.
                return (actor.getName() != null && (actor.getName().equals("gift") || actor.getName().equals("car") || actor.getName().equals("pet") || actor.getName().equals("character"))) || actor instanceof MyImgButton;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A drag is consumed here and reset, so only a press released without dragging
                // acts as a tap.
                if (isBeginDragged) {
                    isBeginDragged = false;
                } else {
                    // Only the first pointer triggers actions, so a second finger cannot buy at
                    // the same time.
                    if (event.getPointer() == 0) {
                        Actor actor = event.getTarget();
                        if (actor.getName().equals("shop")) {
                            GSound.playSound("u_buttom.ogg");
                            // The map layer is cleared and the shop opened only after 0.3 s. The
                            // two change calls below start right away.
                            SequenceAction sequenceAction = Actions.sequence(Actions.delay(0.3f), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                @Override
                                public boolean run(float dt, Actor actor) {
                                    GStage.clearLayer(GLayer.map);
                                    shop(true, 3);
                                    return true;
                                }
                            }));
                            changeLeftAddition();
                            changeItemAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (actor.getName().equals("begin")) {
                            beginAction(false);
                        }
                        if (actor.getName().equals("buy1")) {
                            // The price shown on the label is the price checked and charged.
                            if (MyData.gameData.getGold() >= propsCost1.getNum()) {
                                GSound.playSound("u_holy.ogg");
                                particle_buyLuck.create(244 + 290, 440, itemBuy);
                                MyData.gameData.setGold(MyData.gameData.getGold() - propsCost1.getNum());
                                if (modelType == 1) {
                                    // The counter is raised before the label is recomputed, so the
                                    // next purchase shows the higher price.
                                    buyOpenWishNumRank++;
                                } else {
                                    buyOpenWishNumChall++;
                                }
                                propsCost1.setNum(modelType == 1 ? Math.min(1000, buyOpenWishNumRank * 200 + 400) : Math.min(1000, buyOpenWishNumChall * 200 + 400));
                                saveMedalData(8, propsCost1.getNum());
                                goldNumber = MyData.gameData.getGold();
                                goldNum.setNum(goldNumber);
                                // The wish is granted 0.3 s after payment.
                                SequenceAction sequenceAction = Actions.sequence(Actions.delay(0.3f), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                    @Override
                                    public boolean run(float dt, Actor actor) {
                                        buyOpenWish(false);
                                        return true;
                                    }
                                }));
                                itemBuy.addAction(sequenceAction);
                                // The check comes before the +5, so a gift is granted by the
                                // purchase that moves the value from a number ending in 95 to the
                                // next hundred. Example: 195 gives a gift and becomes 200.
                                if (MyData.gameData.getActiveValue() % 100 == 95) {
                                    MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
                                }
                                MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
                                // Saved only after gold, stock, gift count and active value have
                                // all changed.
                                GRecord.writeRecord(0, MyData.gameData);
                                if (MySwitch.isStatistics) {
                                    GMain.payInter.updateSpend("奥特之光");
                                }
                            } else {
                                GSound.playSound("u_buttom.ogg");
                                initPrompt(0);
                            }
                        }
                        if (actor.getName().equals("buy3")) {
                            if (modelType == 1) {
                                title(3);
                            } else {
                                // The 200 here must match the 200 on the propsCost3 label. buy4
                                // (800) and buy5 (500) repeat their label prices in the same way,
                                // while buy1 and buy6 read theirs from the label.
                                if (MyData.gameData.getGold() >= 200) {
                                    hint("购买究极神翼成功!", buyFont, new Color(1, 1, 1, 1), 60);
                                    GSound.playSound("u_shoping.ogg");
                                    // The effect's y adds itemBack2's scroll offset so it lands on
                                    // the row as currently scrolled.
                                    particle_buyProp.create(131 + 336, 296 + itemBack2.getY(), itemBuy);
                                    // The label is set to the new count before the stored value is
                                    // raised, so both end up equal.
                                    propsOpenFly.setNum(MyData.gameData.getOpenSprint() + 1);
                                    MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint() + 1);
                                    propsNumBase3.setVisible(true);
                                    propsOpenFly.setVisible(true);
                                    MyData.gameData.setGold(MyData.gameData.getGold() - 200);
                                    saveMedalData(8, 200);
                                    goldNumber = MyData.gameData.getGold();
                                    goldNum.setNum(goldNumber);
                                    if (MyData.gameData.getActiveValue() % 100 == 95) {
                                        MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
                                    }
                                    MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
                                    GRecord.writeRecord(0, MyData.gameData);
                                    if (MySwitch.isStatistics) {
                                        GMain.payInter.updateSpend("究极神翼");
                                    }
                                } else {
                                    GSound.playSound("u_buttom.ogg");
                                    initPrompt(0);
                                }
                            }
                        }
                        if (actor.getName().equals("buy4")) {
                            if (MyData.gameData.getGold() >= 800) {
                                hint("购买护盾成功!", buyFont, new Color(1, 1, 1, 1), 60);
                                GSound.playSound("u_shoping.ogg");
                                particle_buyProp.create(131 + 336, 370 + itemBack2.getY(), itemBuy);
                                propsShield.setNum(MyData.gameData.getShield() + 1);
                                MyData.gameData.setShield(MyData.gameData.getShield() + 1);
                                propsNumBase4.setVisible(true);
                                propsShield.setVisible(true);
                                MyData.gameData.setGold(MyData.gameData.getGold() - 800);
                                saveMedalData(8, 800);
                                goldNumber = MyData.gameData.getGold();
                                goldNum.setNum(goldNumber);
                                if (MyData.gameData.getActiveValue() % 100 == 95) {
                                    MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
                                }
                                MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
                                GRecord.writeRecord(0, MyData.gameData);
                                if (MySwitch.isStatistics) {
                                    GMain.payInter.updateSpend("护盾");
                                }
                            } else {
                                GSound.playSound("u_buttom.ogg");
                                initPrompt(0);
                            }
                        }
                        if (actor.getName().equals("buy5")) {
                            if (MyData.gameData.getGold() >= 500) {
                                hint("购买灵魂燃烧成功!", buyFont, new Color(1, 1, 1, 1), 60);
                                GSound.playSound("u_shoping.ogg");
                                particle_buyProp.create(131 + 336, 443 + itemBack2.getY(), itemBuy);
                                propsSoul.setNum(MyData.gameData.getOpenDeathFly() + 1);
                                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
                                propsNumBase5.setVisible(true);
                                propsSoul.setVisible(true);
                                MyData.gameData.setGold(MyData.gameData.getGold() - 500);
                                saveMedalData(8, 500);
                                goldNumber = MyData.gameData.getGold();
                                goldNum.setNum(goldNumber);
                                if (MyData.gameData.getActiveValue() % 100 == 95) {
                                    MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
                                }
                                MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
                                GRecord.writeRecord(0, MyData.gameData);
                                if (MySwitch.isStatistics) {
                                    GMain.payInter.updateSpend("灵魂燃烧");
                                }
                            } else {
                                GSound.playSound("u_buttom.ogg");
                                initPrompt(0);
                            }
                        }
                        // buy6 charges whatever propsCost6 shows, 3000 as built.
                        if (actor.getName().equals("buy6")) {
                            if (MyData.gameData.getGold() >= propsCost6.getNum()) {
                                hint("购买生命接力成功!", buyFont, new Color(1, 1, 1, 1), 60);
                                GSound.playSound("u_shoping.ogg");
                                particle_buyProp.create(131 + 336, 222 + itemBack2.getY(), itemBuy);
                                propsRelay.setNum(MyData.gameData.getOpenRelay() + 1);
                                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
                                propsRelay.setVisible(true);
                                propsNumBase6.setVisible(true);
                                MyData.gameData.setGold(MyData.gameData.getGold() - propsCost6.getNum());
                                saveMedalData(8, propsCost6.getNum());
                                goldNumber = MyData.gameData.getGold();
                                goldNum.setNum(goldNumber);
                                if (MyData.gameData.getActiveValue() % 100 == 95) {
                                    MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
                                }
                                MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
                                GRecord.writeRecord(0, MyData.gameData);
                                if (MySwitch.isStatistics) {
                                    GMain.payInter.updateSpend("生命接力");
                                }
                            } else {
                                GSound.playSound("u_buttom.ogg");
                                initPrompt(0);
                            }
                        }
                        if (actor.getName().equals("libao1")) {
                            // When either MySwitch flag is set, gift packs go through
                            // initSecondConfig rather than GMessage.send. Both paths pass 7 for
                            // the first pack and 8 for the second.
                            if (MySwitch.isXiaoMi || MySwitch.isDXNoGift) {
                                initSecondConfig(7);
                            } else {
                                GMessage.send(7);
                            }
                        }
                        if (actor.getName().equals("libao2")) {
                            if (MySwitch.isXiaoMi || MySwitch.isDXNoGift) {
                                initSecondConfig(8);
                            } else {
                                GMessage.send(8);
                            }
                        }
                    }
                }
            }
        });
        // Starts 848 px to the right and slides to x = 0 over 0.3 s.
        itemBuy.setPosition(GMain.GAME_WIDTH, 0);
        MoveToAction moveToAction = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
        itemBuy.addAction(moveToAction);
        GStage.addToLayer(GLayer.map, itemBuy);
    }



    public void initLibao1(boolean isExit,boolean isShowCz){
        if(MyGift.isCaseA==3){
            new MyGift(MyGift.getGift(), GLayer.top,null) {
                @Override
                public void buttonNo() {
                    // The switch to the rank screen does not end this method, so the auto-add
                    // check below still runs afterwards.
                    if(isGo&&isGoRankShowGift(rankId)){
                        setScreen(GMain.rank);
                    }
                    if(isItem&&MyGift.autoAddGift()&&!isBuyMenu){
                        if(isPayRoleBegin){
                            // Cleared before beginAction so a later dismissal cannot start the
                            // pending action a second time.
                            isPayRoleBegin=false;
                            beginAction(false);
                        }
                    }
                }
                @Override
                public void buttonYes() {
                    MyGift.sendGift();
                }
            }.setSendRemove(true);
        }else if(MyGift.isCaseA!=0&&MyGift.isCaseA!=3) {
            new MyGift(MyGift.gift.czlb, GLayer.top,null) {
                @Override
                public void buttonNo() {
                    if(isGo&&isGoRankShowGift(rankId)){
                        setScreen(GMain.rank);
                    }
                    if(isItem&&MyGift.autoAddGift()&&!isBuyMenu){
                        if(isPayRoleBegin){
                            isPayRoleBegin=false;
                            beginAction(false);
                        }
                    }
                }

                @Override
                public void buttonYes() {
                    // Only modelType 1 or 2 sends 7; any other value, including 0, sends 11.
                    if (modelType == 1||modelType==2)
                        GMessage.send(7);
                    else
                        GMessage.send(11);
                }
            }.setSendRemove(true);
        }else
        {
            new MyGift(MyGift.gift.czlb,GLayer.top,null){
                @Override
                public void buttonNo() {
                    if(isGo&&isGoRankShowGift(rankId)){
                        setScreen(GMain.rank);
                    }
                    if(isItem&&MyGift.autoAddGift()&&!isBuyMenu){
                        if(isPayRoleBegin){
                            isPayRoleBegin=false;
                            beginAction(false);
                        }
                    }
                }
                @Override
                public void buttonYes() {
                    // Sends 7 whatever modelType is, unlike the branch above.
                    GMessage.send(7);
                }
            }.setSendRemove(true);
        }
    }

    public void initLibao2(boolean isExit,boolean isAction){
        // The three-gift dialog needs isAction as well; without it the hhlb gift is shown even
        // when isThreeGift holds.
        if(MyGift.isThreeGift()&&isAction){
            new MyGift(MyGift.getGift(), GLayer.top,null) {
                @Override
                public void buttonNo() {
                }
                @Override
                public void buttonYes() {
                    MyGift.sendGift();
                }
            }.setSendRemove(true);
        }else {
            new MyGift(MyGift.gift.hhlb,GLayer.top,null) {
                @Override
                public void buttonNo() {
                }

                @Override
                public void buttonYes() {
                    if (modelType == 1||modelType==2)
                        GMessage.send(8);
                    else
                        GMessage.send(12);
                }
            }.setSendRemove(true);
        }
    }

    public void initLibaoExit(boolean isAction){
        // Unlike initLibao2, isAction is not checked here, and the dialog goes on GLayer.mmost
        // rather than GLayer.top.
        if(MyGift.isThreeGift()){
            new MyGift(MyGift.getGift(), GLayer.mmost,null) {
                @Override
                public void buttonNo() {
                }

                @Override
                public void buttonYes() {
                    MyGift.sendGift();
                }
            }.setSendRemove(true);
        }else{
            new MyGift(MyGift.gift.hhlb,GLayer.mmost,null) {
                @Override
                public void buttonNo() {
                }

                @Override
                public void buttonYes() {
                    if (modelType == 1||modelType==2)
                        GMessage.send(8);
                    else
                    GMessage.send(12);
                }
            }.setSendRemove(true);
        }
    }


    /**
     * Builds the top bar and adds it to the ui layer. timeCount, menuBarAtlas, pkRoomAtlas and the
     * particle systems must already be set, since all are used without a check. The static menuBar
     * is replaced on every call.
     */
    public void initMenuBar() {
        // The "book" animation is loaded here because the quest book sprite below is created from
        // it.
        GAnimationManager.load("book");

        // Timer values are read once here, so the displayed time starts from the moment the bar is
        // built.
        minute = timeCount.getTime().getMin();
        second = timeCount.getTime().getSecond();

        // Gold and diamond counts are likewise copied once, at build time.
        goldNumber = MyData.gameData.getGold();
        diamondNumber = MyData.gameData.getDiamond();

        powerGGroupEx = new GGroupEx();
        menuBar = new GGroupEx();
        // Children use coordinates relative to this group, so this shifts the whole bar 6 down at
        // once.
        menuBar.setPosition(0, -6);


        MyImage power = new MyImage(menuBarAtlas.findRegion("009"), 7, 2, 0);

        goldNum = new MyNumber(menuBarAtlas.findRegion("011"), 361, 22, 2, -1, goldNumber, 10);
        diamondNum = new MyNumber(menuBarAtlas.findRegion("011"), 557, 22, 2, -1, diamondNumber, 10);

        timeM = new MyNumber(menuBarAtlas.findRegion("001"), 80, 27, 2, 0, minute, 10);
        colon = new MyImage(menuBarAtlas.findRegion("013"), 90, 26, 0);
        timeS = new MyNumber(menuBarAtlas.findRegion("001"), 110, 27, 2, -1, second, 10);
        zeroTimeNumber = new MyNumber(menuBarAtlas.findRegion("001"), 98, 27, 2, 0, 0, 10);
        maxPower = new MyImage(menuBarAtlas.findRegion("MAX"), 92, 36, 4);
        // Negative power is shown as 0.
        addPower = new MyNumber(menuBarAtlas.findRegion("011"), 50, 23, 0, 0, Math.max(0, MyData.gameData.getPower()), 10);

        MyImgButton powerUp = new MyImgButton(menuBarAtlas.findRegion("008"),
                menuBarAtlas.findRegion("008"), 130, 16, "poweradd", 0);

        Actor powerUpArea = new Actor();
        // The hit areas tile the bar without overlap: power 7 to 166, gold 172 to 422, diamond 425
        // to 617, quest book 620 to 735, with the back button from x 753.
        powerUpArea.setBounds(7, 2, 159, 49);
        powerUpArea.setName("poweradd");


        MyImgButton goldUp = new MyImgButton(menuBarAtlas.findRegion("008"),
                menuBarAtlas.findRegion("008"), 384, 16, "goldadd", 0);

        Actor goldUpArea = new Actor();
        goldUpArea.setBounds(172, 2, 250, 49);
        goldUpArea.setName("goldadd");

        /*********钻石添加键*******/
        MyImgButton diamondUp = new MyImgButton(menuBarAtlas.findRegion("008"),
                menuBarAtlas.findRegion("008"), 582, 16, "diamonddd", 0);

        Actor diamondUpArea = new Actor();
        diamondUpArea.setBounds(425, 2, 192, 49);
        diamondUpArea.setName("diamonddd");

        MyPoolSprite mainUI_Renwu_book = MyPoolSprite.getInstance("book", "g_0", 669, 36, null, 4);
        Actor mainUI_Renwu_book_area = new Actor();
        mainUI_Renwu_book_area.setBounds(620, 2, 115, 49);
        mainUI_Renwu_book_area.setName("mainQuset");
        mainQuestPoint = new MyImage(pkRoomAtlas.findRegion("1"), 695, 22, 4);


        menuback = new MyImgButton(menuBarAtlas.findRegion("010"), menuBarAtlas.findRegion("010"), 753, 8, "back", 0);

        menuBar.addActor(power);
        menuBar.addActor(colon);
        menuBar.addActor(goldNum);

        menuBar.addActor(diamondNum);
        menuBar.addActor(timeM);

        menuBar.addActor(timeS);
        menuBar.addActor(maxPower);
        menuBar.addActor(addPower);

        menuBar.addActor(powerUp);
        menuBar.addActor(goldUp);
        menuBar.addActor(diamondUp);
        menuBar.addActor(mainUI_Renwu_book);
        // The book particle starts at the book sprite's own position.
        ui_renwu_book.create(mainUI_Renwu_book.getX(), mainUI_Renwu_book.getY(), menuBar);
        // These bounds-only actors are added after the icons and buttons they cover. Scene2d
        // hit-tests children from last to first, so a touch inside an area reaches the named area
        // rather than the image beneath. Adding them before the images would let the images take
        // the touch.
        menuBar.addActor(mainUI_Renwu_book_area);
        menuBar.addActor(powerUpArea);
        menuBar.addActor(goldUpArea);
        menuBar.addActor(diamondUpArea);
        menuBar.addActor(menuback);

        menuBar.addActor(mainQuestPoint);

        // The quest marker shows only when isFinishMainQuest reports true.
        if (MyMainQuestGroup.isFinishMainQuest()){
            mainQuestPoint.setVisible(true);
        }else {
            mainQuestPoint.setVisible(false);
        }

        //        返回按钮显示效果
        fanhuianniu = particle_fanhui.create(menuback.getX() + 50, menuback.getY() + 27, menuBar);

        particle_add1 = particle_add.create(146, 31, menuBar);
        particle_add2 = particle_add.create(399, 31, menuBar);
        particle_add3 = particle_add.create(597, 32, menuBar);

        goldLight = particle_goldLight.create(191, 34, menuBar);
        pebbleLight = particle_pebbleLight.create(446, 31, menuBar);

        // Power below 5 shows the countdown and hides MAX. Exactly 5 shows MAX and hides the
        // countdown. Above 5 hides both. zeroTimeNumber stays visible only below 5.
        if (MyData.gameData.getPower() < 5) {
            maxPower.setVisible(false);
        } else if (MyData.gameData.getPower() == 5) {
            timeM.setVisible(false);
            colon.setVisible(false);
            timeS.setVisible(false);
            zeroTimeNumber.setVisible(false);
        } else {
            timeM.setVisible(false);
            colon.setVisible(false);
            timeS.setVisible(false);
            zeroTimeNumber.setVisible(false);
            maxPower.setVisible(false);
        }
        // This group is the last child added to the bar, so these two draw over its other
        // children.
        powerGGroupEx.addActor(zeroTimeNumber);
        powerGGroupEx.addActor(maxPower);

        menuBar.addActor(powerGGroupEx);


        menuBar.addListener(new InputListener() {
            // Returning true claims the touch, so touchUp is later sent to this listener. Only
            // MyImgButton targets and the four named hit areas are claimed; every other touch is
            // declined.
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Actor actor = event.getTarget();
                if (actor instanceof MyImgButton||
                        actor.getName().equals("poweradd")||
                        actor.getName().equals("goldadd")||
                        actor.getName().equals("diamonddd")||
                        actor.getName().equals("mainQuset")) {
                    return true;
                }
                return false;
            }

            // modelType, rankId, keyId and isBuyMenu are read when the touch ends, not when the
            // bar was built, so changes made after initMenuBar still steer the routing.
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer acts; touches released by a second finger are ignored.
                if (event.getPointer() == 0) {
                    Actor actor = event.getTarget();
                    //返回
                    if (actor.getName().equals("back")) {
                        backListener();
                    }
                    //主线任务
                    if (actor.getName().equals("mainQuset")){
                        MyMainQuestGroup myMainQuestGroup = new MyMainQuestGroup();
                        // Starts 400 below its rest position and slides up 400 over 0.3 seconds
                        // with pow3Out easing, ending at (0, 0).
                        myMainQuestGroup.setPosition(0,-400);
                        //动态添加到舞台上
                        myMainQuestGroup.addAction(Actions.moveBy(0,400,0.3f, Interpolation.pow3Out));
                        // The top layer keeps the quest panel above the ui layer that holds this
                        // menu bar.
                        GStage.addToLayer(GLayer.top, myMainQuestGroup);
                    }
                    //体力添加,黄金添加,钻石添加
                    if (actor.getName().equals("goldadd")||actor.getName().equals("goldadd")) {
                        GSound.playSound("u_btn_click.ogg");
//                        移动商店到相应层
                        if (isBuyMenu) {  //在商店中添加各种的时候，进入商店要移动界面到相对的位置
                            if (MySwitch.isJINLISHOP){
                                shopjl.setPosition(-390 * 3, 0);
                            }else {
                                shop.setPosition(-390 * 1, 0);
                            }
                            // Returning here skips building the shop, since the player is already
                            // in it.
                            return;
                        }
                        // The delay leaves 0.3 seconds between the screen-specific step chosen
                        // below and the clearing of the map and sprite layers.
                        DelayAction delayAction = Actions.delay(0.3f);
                        //画面转换到商店
                        Action actshop = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            public boolean run(float v, Actor actor) {
                                // Only map and sprite are cleared; the ui layer, and with it this
                                // menu bar, stays across the switch to the shop.
                                GStage.clearLayer(GLayer.map);
                                GStage.clearLayer(GLayer.sprite);
                                // The second argument tells shop which button opened it: 0 for
                                // gold, 1 for diamond and 2 for power.
                                shop(true, 0);
                                return true;
                            }
                        });
                        //组合
                        SequenceAction sequenceAction = Actions.sequence(delayAction, actshop);
                        // Each keyId from 0 to 11 runs its own step before queuing the shop. Any
                        // other keyId queues nothing, so the shop never opens.
                        if (keyId == 0) {
                            changeLeftAddition();
                            changeItemAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 1) {
                            if (modelType == 1) {         //排位赛进入的商店
                                if (rankId != 0) {
                                    changeRightAddition();
                                    menuBar.addAction(sequenceAction);
                                } else {
                                    // Ranked mode with rankId 0 uses a shorter 0.1 second delay
                                    // instead of the shared 0.3 second sequence.
                                    changeBeginBottom();
                                    menuBar.addAction(Actions.sequence(Actions.delay(0.1f), actshop));
                                }
                            } else {
                                changeMedalAction();
                                menuBar.addAction(sequenceAction);
                            }
                        }
                        if (keyId == 2) {
                            changeMountChoiceAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 3) {
                            changRoleChoiceAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 4) {
                            changePetAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 5) {
                            changeAtiveAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 6) {
                            changeMedalAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 7) {
                            changeItemAction();
                            changeLeftAddition();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 8) {
                            changeSetAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 9) {
                            changePkRoomAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 10) {
                            changeLuckDrawAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 11) {
                            changePwsAction();
                            menuBar.addAction(sequenceAction);
                        }
                    }
                    if (actor.getName().equals("diamonddd")||actor.getName().equals("diamonddd")) {
                        GSound.playSound("u_btn_click.ogg");
                        //                        移动商店到相应层
                        if (isBuyMenu) { //在商店中添加各种的时候，进入商店要移动界面到相对的位置
                            if (MySwitch.isJINLISHOP){
                                shopjl.setPosition(-390 * 4, 0);
                            }else {
                                shop.setPosition(-390 * 2, 0);
                            }
                            return;
                        }
                        DelayAction delayAction = Actions.delay(0.3f);
                        //画面转换到商店
                        Action actshop = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            public boolean run(float v, Actor actor) {
                                GStage.clearLayer(GLayer.map);
                                GStage.clearLayer(GLayer.sprite);
                                shop(true, 1);
                                return true;
                            }
                        });
                        SequenceAction sequenceAction = Actions.sequence(delayAction, actshop);
                        if (keyId == 0) {
                            changeLeftAddition();
                            changeItemAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 1) {
                            if (modelType == 1) {
                                if (rankId != 0) {
                                    changeRightAddition();
                                    menuBar.addAction(sequenceAction);
                                } else {
                                    changeBeginBottom();
                                    menuBar.addAction(Actions.sequence(Actions.delay(0.1f), actshop));
                                }
                            } else {
                                changeMedalAction();
                                menuBar.addAction(sequenceAction);
                            }
                        }
                        if (keyId == 2) {
                            changeMountChoiceAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 3) {
                            changRoleChoiceAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 4) {
                            changePetAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 5) {
                            changeAtiveAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 6) {
                            changeMedalAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 7) {
                            changeItemAction();
                            changeLeftAddition();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 8) {
                            changeSetAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 9) {
                            changePkRoomAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 10) {
                            changeLuckDrawAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 11) {
                            changePwsAction();
                            menuBar.addAction(sequenceAction);
                        }
                    }
                    if (actor.getName().equals("poweradd")||actor.getName().equals("poweradd")) {
                        GSound.playSound("u_btn_click.ogg");
                        // Same scrolling as for gold and diamond, but power maps to page 2 of
                        // shopjl and page 0 of shop. No return is needed because the rebuild sits
                        // in the else branch.
                        if (isBuyMenu) {
                            if (MySwitch.isJINLISHOP){
                                shopjl.setPosition(-390 * 2, 0);
                            }else {
                                shop.setPosition(-390 * 0, 0);
                            }
                        } else {
                            DelayAction delayAction = Actions.delay(0.3f);
                            //                        画面转换到shop
                            Action actshop = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                public boolean run(float v, Actor actor) {
                                    GStage.clearLayer(GLayer.map);
                                    GStage.clearLayer(GLayer.sprite);
                                    shop(true, 2);
                                    return true;
                                }
                            });
                            SequenceAction sequenceAction = Actions.sequence(delayAction, actshop);
                            if (keyId == 0) {
                                changeLeftAddition();
                                changeItemAction();
                                menuBar.addAction(sequenceAction);
                            }
                            if (keyId == 1) {
                                if (modelType == 1) {
                                    if (rankId != 0) {
                                        changeRightAddition();
                                        menuBar.addAction(sequenceAction);
                                    } else {
                                        changeBeginBottom();
                                        menuBar.addAction(Actions.sequence(Actions.delay(0.1f), actshop));
                                    }
                                } else {
                                    changeMedalAction();
                                    menuBar.addAction(sequenceAction);
                                }
                            }
                            if (keyId == 2) {
                                changeMountChoiceAction();
                                menuBar.addAction(sequenceAction);
                            }
                            if (keyId == 3) {
                                changRoleChoiceAction();
                                menuBar.addAction(sequenceAction);
                            }
                            if (keyId == 4) {
                                changePetAction();
                                menuBar.addAction(sequenceAction);
                            }
                            if (keyId == 5) {
                                changeAtiveAction();
                                menuBar.addAction(sequenceAction);
                            }
                            if (keyId == 6) {
                                changeMedalAction();
                                menuBar.addAction(sequenceAction);
                            }
                            if (keyId == 7) {
                                changeItemAction();
                                changeLeftAddition();
                                menuBar.addAction(sequenceAction);
                            }
                            if (keyId == 8) {
                                changeSetAction();
                                menuBar.addAction(sequenceAction);
                            }
                            if (keyId == 9) {
                                changePkRoomAction();
                                menuBar.addAction(sequenceAction);
                            }
                            if (keyId == 10) {
                                changeLuckDrawAction();
                                menuBar.addAction(sequenceAction);
                            }
                            if (keyId == 11) {
                                changePwsAction();
                                menuBar.addAction(sequenceAction);
                            }
                        }
                    }
                }
            }
        });
        GStage.addToLayer(GLayer.ui, menuBar);
    }


    /**
     * Shows a short "not enough" banner for type 0 (gold), 1 (diamonds) or 2 (energy), then opens
     * a bundle or the matching shop page. On the non-bundle path, any other type opens nothing
     * further.
     */
    void initPrompt(int type) {
        System.out.println("提示界面");
        String text = null;
        // Drops a banner that is still showing, so a quick second prompt replaces it instead of
        // stacking.
        if (hintGroup != null) {
            hintGroup.clear();
            hintGroup.remove();
        }
        switch (type) {
            case 0:
                text = "金币不足!~";
                break;
            case 1:
                text = "钻石不足!~";
                break;
            case 2:
                text = "能量不足!~";
                break;
            default:
                break;
        }

        hintGroup = new GGroupEx();
        hintGroup.setOrigin(424, 110);
        final Label hintString = new Label(text, new Label.LabelStyle(buyFont, new Color(1, 1, 1, 1)));
        // Centred on x 424, the middle of the 848-wide screen. The y works out to 20 minus half
        // the text height, near the bottom edge.
        hintString.setPosition(424 - hintString.getWidth() / 2, 240 - hintString.getHeight() / 2 - 220);
        final MyImage base = new MyImage(publicAtlas.findRegion("017"), 424, 23, 4);

        // Starts 60 below its resting spot. The first action slides it up by 60 to y 0.
        hintGroup.setPosition(0, -60);
        // Timeline: 0.15 s slide-in, 3 s hold, then 11 fade steps 0.04 s apart (0.44 s in all),
        // then cleanup.
        SequenceAction action = Actions.sequence(Actions.moveBy(0, 60, 0.15f, Interpolation.pow3Out),
                Actions.delay(3),
                Actions.repeat(11, Actions.sequence(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        // Only the top is clamped. Over the 11 steps the applied alpha runs 1.0,
                        // 0.9, and so on down to about 0.
                        if (alpha >= 1) {
                            alpha = 1;
                        }
                        hintGroup.setColor(1, 1, 1, alpha);
                        alpha -= 0.1;
                        return true;
                    }
                }), Actions.delay(0.04f))),
                GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        // Reset so the next banner starts fully opaque.
                        alpha = 1;
                        hintGroup.remove();
                        base.remove();
                        hintString.remove();
                        GStage.removeActor(GLayer.most, hintGroup);
                        return true;
                    }
                }));

        hintGroup.addAction(action);
        hintGroup.addActor(base);
        hintGroup.addActor(hintString);

        GStage.addToLayer(GLayer.most, hintGroup);
        // When auto gifts are on, the shortage did not come from the start flow and pass50() is
        // false, a gold or diamond shortage opens a bundle instead of the shop.
        if (MyGift.autoAddGift() && !MyMainMenu.me.isStartNotEnough && !MyMainMenu.me.pass50()) {
            System.out.println("道具不足弹礼包！！！");
            if (type == 1) {
                initLibao2(false, true);
            } else if (type == 0) {
                initLibao1(false, true);
            } else {//能量不足
                // Energy goes to the shop's first page, at x offset 0.
                if (isBuyMenu) {
                    shop.setPosition(0, 0);
                } else
                    shop(true, type);
            }
        } else {
            // Shop page offsets are gold at -390, diamonds at -780 and energy at 0. A shop that is
            // already open is just scrolled there.
            switch (type) {
                case 0:
                    if (isBuyMenu) {
                        shop.setPosition(-390, 0);
                    } else
                        shop(true, type);
                    break;
                case 1:
                    if (isBuyMenu) {
                        shop.setPosition(-780, 0);
                    } else
                        shop(true, type);
                    break;
                case 2:
                    if (isBuyMenu) {
                        shop.setPosition(0, 0);
                    } else
                        shop(true, type);
                    break;
                default:
                    break;
            }
            // Cleared only on this path. After a bundle is shown, the flag keeps its value.
            MyMainMenu.me.isStartNotEnough = false;
        }


    }

    /**
     * Confirmation dialog for payID. When isChaoZhi(payID) holds, both the text and the sent
     * message use entry 35, so the shown price matches the charge.
     */
    public void initSecondConfig(int payID) {
        GShapeSprite sprite = new GShapeSprite();
        // Full-screen 848x480 mask under the dialog. clearLayer on the top layer removes it
        // together with the dialog.
        sprite.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        sprite.setColor(mengBanColor);
        GStage.addToLayer(GLayer.top, sprite);

        Group titleGroup = new Group();
        MyImage image = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4);
        MyImage image1 = new MyImage(publicAtlas.findRegion("004"), 424, 82, 4);

        Label label;
        if (isChaoZhi(payID)) {
            label = new Label("是否花费"+GMessage.BUY_PRICE[35]+"元，购买"+GMessage.BUY_NAME[35]+"？"+GMessage.BUY_INFO2[35],
                    new Label.LabelStyle(buyFont, Color.WHITE));
        } else {
            label = new Label("是否花费"+GMessage.BUY_PRICE[payID]+"元，购买"+GMessage.BUY_NAME[payID]+"？"+GMessage.BUY_INFO2[payID],
                    new Label.LabelStyle(buyFont, Color.WHITE));
        }
        label.setPosition(210, 200);
        label.setWrap(true);
        label.setWidth(350);
        label.setAlignment(Align.topLeft);

        MyImage image2 = new MyImage(publicAtlas.findRegion("037"), 710, 280, 4);
        //购买
        MyImgButton button = new MyImgButton(anniuAtlas.findRegion("064"), anniuAtlas.findRegion("064"), MyGift.isCaseA == 0 ? 190 : 340, 359, "yes", 0);
        //取消
        MyImgButton button1 = MyGift.isCaseA == 0 ? new MyImgButton(anniuAtlas.findRegion("052"), anniuAtlas.findRegion("052"), 440, 359, "no", 0)
                : new MyImgButton(publicAtlas.findRegion("close"), publicAtlas.findRegion("close"), 650, 69, "no", 0);
        //第三方购买按钮
        final MyImgButton disanfang = new MyImgButton(anniuAtlas.findRegion("partypay"), anniuAtlas.findRegion("partypay"),
                MySwitch.isCaseA == 0 ? 180 : 380, MySwitch.isCaseA == 0 ? 400 : 360, "disanfang", 0);
        disanfang.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                GStage.clearLayer(GLayer.top);
                disanfang.remove();
                disanfang.clear();
                //开启第三方支付
                MyGameData.setPartPay(true);
                // Same remap as the dialog text, so the third-party order matches the price shown.
                if (isChaoZhi(payID)) {
                    GMessage.send(35);
                } else {
                    GMessage.send(payID);
                }
            }
        });

        titleGroup.addActor(image);
        titleGroup.addActor(label);
        titleGroup.addActor(image1);
        titleGroup.addActor(button);
        // The third-party button is added only when MySwitch.addParty is set.
        if (MySwitch.addParty) {
            titleGroup.addActor(disanfang);
        }
        titleGroup.addActor(image2);
        titleGroup.addActor(button1);


        GStage.addToLayer(GLayer.top, titleGroup);

        ScaleToAction action = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
        // Origin at the screen centre, so the dialog grows from 0.3 to full size around the
        // middle.
        titleGroup.setOrigin(424, 240);
        titleGroup.setScale(0.3f, 0.3f);
        titleGroup.addAction(action);
        titleGroup.addListener(new InputListener() {
            // Accepts only touches that start on a button, so taps on the background or the text
            // neither close nor confirm the dialog.
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // 只有点击按钮时才处理之后的touchUp
                return event.getTarget() instanceof MyImgButton;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer is handled; touches from other fingers are ignored.
                if (event.getPointer() == 0) {
                    final Actor bt = event.getTarget();
                    // The choice takes effect after the 0.3 s shrink finishes. "yes" sends the
                    // purchase, and any other button name cancels.
                    SequenceAction action1 = Actions.sequence(
                            Actions.scaleTo(0, 0, 0.3f, Interpolation.pow2In),
                            GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                @Override
                                public boolean run(float delta, Actor actor) {
                                    if (bt.getName().equals("yes")) {
                                        if (isChaoZhi(payID)) {
                                            GMessage.send(35);
                                        } else {
                                            GMessage.send(payID);
                                        }
                                        GSound.playSound("u_btn_click.ogg");
                                        GStage.clearLayer(GLayer.top);

                                    } else {
                                        GSound.playSound("u_cancel.ogg");
                                        GStage.clearLayer(GLayer.top);
                                    }
                                    return true;
                                }
                            }));
                    titleGroup.addAction(action1);
                }
            }
        });
    }

    /**
     * 微信免费道具活动
     */
    public void initWeiXinActive() {
        // Final so the close handler can fade and remove the mask along with the panel.
        final GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        mengban.setColor(mengBanColor);
        GStage.addToLayer(GLayer.top, mengban);

        final GGroupEx Group_Active = new GGroupEx();

        // isNotice2 selects the limited-time artwork; otherwise the weixin artwork is used.
        String activeImage = MySwitch.isNotice2 ? "ltlb" : "wxlb";


        MyImage image = new MyImage(publicAtlas.findRegion(activeImage), 424, 198, 4);
        MyImage image1 = new MyImage(publicAtlas.findRegion("097"), 217, 306, 4);


        //进入活动凭取奖励按钮
        String buttonImage = "045";
        // Either isYDUser or isDXSDK switches the button art to "050" and shows image1. The
        // isDXSDK check never hides image1.
        if (MySwitch.isYDUser) {
            buttonImage = "050";
            image1.setVisible(true);
        } else {
            image1.setVisible(false);
        }
        if (MySwitch.isDXSDK) {
            buttonImage = "050";
            image1.setVisible(true);
        }
        String codeText = "抽奖码：BRANODOR";
        if (MySwitch.isOppo) {
            codeText = "抽奖码：oppoatm";
        }
        // The claim button and goNotice share one position (329, 350). The visibility block below
        // shows at most one of them.
        yes_WeiXinButton = new MyImgButton(anniuAtlas.findRegion(buttonImage), anniuAtlas.findRegion(buttonImage), 329, 350, "050", 0);
        //进入论坛领取道具按钮
        goNotice = new MyImgButton(anniuAtlas.findRegion("056"), anniuAtlas.findRegion("056"), 329, 350, "050", 0);
        //关闭按钮
        MyImgButton button = new MyImgButton(publicAtlas.findRegion("close"), publicAtlas.findRegion("close"), 690, 60, "no", 0);


        Group_Active.addActor(image);
        Group_Active.addActor(image1);
        Group_Active.addActor(button);

        //抽奖码
        buyLabel = new Label(codeText, new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
        buyLabel.setPosition(329, 380);
        // Once the gift has been claimed, the claim button hides and either the forum button
        // (isNotice2) or the draw-code label shows. Before that, only the claim button shows.
        if (MyData.gameData.isGetWeiXinLiBao()) {
            yes_WeiXinButton.setVisible(false);
            if (MySwitch.isNotice2) {
                goNotice.setVisible(true);
                buyLabel.setVisible(false);
            } else {
                buyLabel.setVisible(true);
                goNotice.setVisible(false);
            }
        } else {
            goNotice.setVisible(false);
            buyLabel.setVisible(false);
            yes_WeiXinButton.setVisible(true);
        }


        Group_Active.addActor(buyLabel);
        Group_Active.addActor(yes_WeiXinButton);

        // The particle is centred on the claim button and parented to the panel, so it moves and
        // is cleared with it.
        lijigoumai = MyMainMenu.particle_ui_lijigoumai.create(yes_WeiXinButton.getX() + yes_WeiXinButton.getWidth() / 2,
                yes_WeiXinButton.getY() + yes_WeiXinButton.getHeight() / 2, Group_Active);


        GStage.addToLayer(GLayer.top, Group_Active);
        // Slides the panel to y 20 from wherever it currently sits.
        MoveToAction action = Actions.moveTo(0, 20, 0.3f, Interpolation.pow3Out);
        Group_Active.addAction(action);

        yes_WeiXinButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GMessage.send(30);
            }
        });

        goNotice.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GMain.payInter.goToForum(1);
            }
        });

        button.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Slides out by a full screen height (480) to below the screen, then removes the
                // panel and the mask. Meanwhile the mask fades to 0.1 alpha.
                MoveToAction action = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
                Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.removeActor(GLayer.top, Group_Active);
                        GStage.removeActor(GLayer.top, mengban);
                        Group_Active.clear();
                        buyLabel.clear();
                        yes_WeiXinButton.clear();
                        return true;
                    }
                });
                mengban.addAction(Actions.alpha(0.1F, 0.3F));
                Group_Active.addAction(Actions.sequence(action, action1));
            }
        });
    }


    /**
     * Bundle panel. The mask is a child of the group, so removing the group removes the mask too.
     */
    public void initczlbfffff() {
        final Group chaozhiliaofGroup = new Group();
        //创建须遮盖的物体
        GShapeSprite sprite = new GShapeSprite();
        sprite.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        sprite.setColor(mengBanColor);
        chaozhiliaofGroup.addActor(sprite);

        //礼包标题栏
        MyImage image = new MyImage(publicAtlas.findRegion("czlb1"), 416, 198, 4);

        Label label = new Label("点击领取立即支付25元，客服电话：4001234567",
                new Label.LabelStyle(buyFont, Color.WHITE));
        label.setScale(0.6f);
        label.addAction(Actions.alpha(0.2F));
        label.setPosition(424 - label.getWidth() / 2, 455);

        //商品图片
        MyImage image4 = new MyImage(publicAtlas.findRegion("czlb4"), 606, 212, 4);

        //领取奖励
        MyImgButton button = new MyImgButton(zhongqiuchoujiangAtlas.findRegion("xianshilingqu"), zhongqiuchoujiangAtlas.findRegion("xianshilingqu"), 594, 370, "yes", 4);
        //支付按钮
        MyImgButton button1 = new MyImgButton(anniuAtlas.findRegion("queding"), anniuAtlas.findRegion("queding"), 746, 150, "yes", 4);
        button1.addAction(Actions.alpha(0.5F));
        button.standOut(1.15f);
        //多图片切换
        MyImage image6 = null;
        // Product art follows purchase state: czlb4 until role 1 is bought, hhlb3 until role 2 is
        // bought, and czlb3 after both.
        if (!MyData.gameData.isRolePurchased_1()) {
            image6 = new MyImage(publicAtlas.findRegion("czlb4"), 606, 210, 4);
        } else {
            if (!MyData.gameData.isRolePurchased_2()) {
                image6 = new MyImage(publicAtlas.findRegion("hhlb3"), 606, 198, 4);
            } else {
                image6 = new MyImage(publicAtlas.findRegion("czlb3"), 606, 220, 4);
            }

        }


        MyImgButton button2 = new MyImgButton(anniuAtlas.findRegion("quxiao"), anniuAtlas.findRegion("quxiao"), 148, 150, "no", 4);
        button2.addAction(Actions.alpha(0.5F));

        Label label1 = new Label("*温馨提示*", new Label.LabelStyle(buyFont, new Color(Color.WHITE)));
        label1.addAction(getCountAction(50, label1));
        label1.setFontScale(1.2f);
        label1.setPosition(46, 72);


        // Cancel closes the panel without sending anything.
        button2.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                chaozhiliaofGroup.remove();
                chaozhiliaofGroup.clear();
            }
        });

        // The claim button and the confirm button both close the panel and send message 7.
        button.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                chaozhiliaofGroup.remove();
                chaozhiliaofGroup.clear();
                //发送支付信息
                GMessage.send(7);
            }
        });

        button1.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                chaozhiliaofGroup.remove();
                chaozhiliaofGroup.clear();
                //发送支付信息
                GMessage.send(7);

            }
        });

        chaozhiliaofGroup.addActor(image);
        chaozhiliaofGroup.addActor(label);
        chaozhiliaofGroup.addActor(button1);

        chaozhiliaofGroup.addActor(button);
        chaozhiliaofGroup.addActor(button2);
        chaozhiliaofGroup.addActor(label1);
        chaozhiliaofGroup.addActor(image6);


        GStage.addToLayer(GLayer.top, chaozhiliaofGroup);

    }

    /**
     * Pay IDs 7, 9 and 11 are billed as entry 35, but only outside the buy menu and not for items.
     * Example: payID 9 from the main menu becomes 35, while payID 9 with isBuyMenu set stays 9.
     */
    boolean isChaoZhi(int payID) {
        return !isBuyMenu && !isItem && (payID == 7 || payID == 9 || payID == 11);
    }

    /**
     * True only when koukuan is at least 2, auto gifts are on, pass50() is false and
     * getIsGoRankBuyCahoZhi() is 0. Example: koukuan 1 always gives false.
     */
    public boolean isGoRankShowGift(int koukuan) {
        boolean isRank = true;
        if (koukuan >= 2 && MyGift.autoAddGift()) {
            System.out.println("充值金额不超过50：" + !pass50());
            System.out.println("首次购买getIsGoRankBuyCahoZhi：" + (MyData.gameData.getIsGoRankBuyCahoZhi() == 0));
            if (!pass50() && MyData.gameData.getIsGoRankBuyCahoZhi() == 0) {
                isRank = true;
            } else {
                isRank = false;
            }
        } else {
            isRank = false;
        }
        return isRank;
    }

    /**
     * Same condition as MyGift.autoAddGift().
     */
    public boolean isShowParty() {
        return MyGift.autoAddGift();
    }


    /**
     * Builds a 780x320 panel of four purchase slots, each 188 px apart, so the columns start at x
     * = 12, 200, 388 and 576. The shared field i is the loop counter here.
     */
    public Group jinliDiscount() {
        discountGroup = new GGroupEx();
        discountGroup.setWidth(780);
        discountGroup.setHeight(320);
        String[] discount = new String[]{"24", "20", "16", "4.8"};
        MyImage bg = new MyImage(shopAtlas.findRegion("jlbg"), 0, 0, 0);
        discountGroup.addActor(bg);

        // discount[i] and the button name "jl" + i must stay in step, because touchUp maps the
        // names jl0 to jl3 onto messages 36 to 39.
        for (i = 0; i < 4; i++) {
            MyImage icon = new MyImage(shopAtlas.findRegion("jl" + (i + 1)), 0, 0, 0);
            icon.setPosition(12 + 188 * i, 55);
            discountGroup.addActor(icon);

            MyImgButton mygift = new MyImgButton(buyItemAtlas.findRegion("b11"), buyItemAtlas.findRegion("b11"), 12 + 188 * i, 262, "jl" + i, 0);
            discountGroup.addActor(mygift);

            MyImage Rmb = new MyImage(shopAtlas.findRegion("014"), 68 + 188 * i, 277, 0);
            discountGroup.addActor(Rmb);

            // num is never added to the group. It is built only so its width can place the suffix
            // image after the number.
            MyNumber num = new MyNumber(shopAtlas.findRegion("jl012"), 92 + 188 * i, 272, 0, 0, 1, 11);
            GNumSprite numSprite = new GNumSprite(shopAtlas.findRegion("jl012"), discount[i], ".", -5, 0);
            numSprite.setPosition(92 + 188 * i, 272);
            discountGroup.addActor(numSprite);

            MyImage zhe = new MyImage(shopAtlas.findRegion("013"), num.getX() + num.getNumImageWidth() + 17, 279, 0);
            // The last slot gets no suffix image.
            if (i != 3) {
                discountGroup.addActor(zhe);
            }

        }
        MyImage sale = new MyImage(shopAtlas.findRegion("sale"), 0, 0, 0);
        discountGroup.addActor(sale);
        // In scene2d, touchUp only reaches this listener if touchDown returned true. Only buttons
        // and images named jl0 to jl3 claim the touch, so taps on the background fall through.
        discountGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Actor actor = event.getTarget();
                if (!(actor instanceof MyImgButton)) {
                    for (int i = 0; i < 4; i++) {
                        if (actor instanceof MyImage && actor.getName().equals("jl" + i)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x,
                                float y, int pointer, int button) {
                // Only the first pointer acts. The sound plays for any claimed target, even one
                // whose name matches no slot.
                if (event.getPointer() == 0) {
                    Actor actor = event.getTarget();
                    GSound.playSound("u_shoping.ogg");
                    if (actor.getName().equals("jl0")) {
                        GMessage.send(36);
                    } else if (actor.getName().equals("jl1")) {
                        GMessage.send(37);
                    } else if (actor.getName().equals("jl2")) {
                        GMessage.send(38);
                    } else if (actor.getName().equals("jl3")) {
                        GMessage.send(39);
                    }
                }
            }
        });
        return discountGroup;
    }

    /**
     * Builds the left-hand status panel on the map layer and slides it in. Actors are drawn in the
     * order they are added.
     */
    void leftAddition() {
        leftHint = new Group();
        MyImage role;
        // In mode 1 below rank 2, role entry 5 is shown instead of the player's selected role.
        if (modelType == 1 && rankId < 2) {
            role = new MyImage(petRole.findRegion(MyData.roleData.get(5).getName() + "Img"), 230, 245, 4, true);
        } else {
            role = new MyImage(petRole.findRegion(MyData.roleData.get(MyData.gameData.getRoleSelectId()).getName() + "Img"), 230, 245, 4, true);
        }
        // A full-screen 848x480 tinted board goes onto the map layer before leftHint, so it is
        // drawn underneath the panel.
        if (modelType == 1) {
            GShapeSprite board = new GShapeSprite();
            board.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
            board.setColor(mengBanColor);
            GStage.addToLayer(GLayer.map, board);
        }
        role.setOrigin(0, 100);
        MyImage plateForMount = new MyImage(roleChoiceAtlas.findRegion("068"), 370, 367, 4);
        plateForMount.setScale(0.5f);
        MyImage roleForPetPic = null;
        if (MyData.gameData.isTakePet()) {
            roleForPetPic = new MyImage(petRole.findRegion(MyData.petData.get(MyData.gameData.getPetSelectId()).getName() + "1"), 315, 356, 5, true);
            roleForPetPic.setOrigin(roleForPetPic.getWidth() / 2, roleForPetPic.getHeight());
            // The pet image only shrinks to fit a 132x122 box and is never enlarged. When both
            // ratios are below 1, the height ratio is the one kept, since it is set last.
            float wX = 132 / roleForPetPic.getWidth();
            float hY = 122 / roleForPetPic.getHeight();
            if (wX < 1) {
                roleForPetPic.setScale(wX);
            }
            if (hY < 1) {
                roleForPetPic.setScale(hY);
            }
            // The four moves sum to zero (-5, +5, +5, -5), so the endless bob (count -1) never
            // drifts. One cycle lasts 4 seconds.
            roleForPetPic.addAction(Actions.repeat(-1, Actions.sequence(Actions.moveBy(0, -5, 1, Interpolation.sineOut), Actions.moveBy(0, 5, 1, Interpolation.sineIn),
                    Actions.moveBy(0, 5, 1, Interpolation.sineOut), Actions.moveBy(0, -5, 1, Interpolation.sineIn))));
        }
        MyImage roleForMount = null;
        MyPoolSprite roleForMountPic = null;
        if (MyData.gameData.isTakeMount()) {
            roleForMount = new MyImage(petRole.findRegion(MyData.mountData.get(MyData.gameData.getMountSelectId()).getName() + "Img"), 20, 360, 1, true);
            // The pool sprite is anchored at the horizontal centre of the mount image.
            roleForMountPic = MyPoolSprite.getInstance("zuoji", "g_" + MyData.gameData.getMountSelectId(), (int) roleForMount.getX() + (roleForMount.getWidth()) / 2, (int) roleForMount.getY(), null, 4);

        }
        MyImage addTime = new MyImage(buyItemAtlas.findRegion("018"), 9, 69, 0);
        GNumSprite addCoin = new GNumSprite(publicAtlas.findRegion("027"), MyData.gameData.getCoinPercent() + "", ".", 0, 4);
        addCoin.setPosition(94, 127);
        GNumSprite addScore = new GNumSprite(publicAtlas.findRegion("027"), MyData.gameData.getScorePercent() + "", ".", 0, 4);
        addScore.setPosition(94, 100);

        MyImgButton mount = new MyImgButton(buyItemAtlas.findRegion("020"), buyItemAtlas.findRegion("020"), 43, 412, "sit", 0);
        MyImgButton role1 = new MyImgButton(buyItemAtlas.findRegion("021"), buyItemAtlas.findRegion("021"), 151, 412, "role", 0);
        MyImgButton pet = new MyImgButton(buyItemAtlas.findRegion("022"), buyItemAtlas.findRegion("022"), 258, 412, "pet", 0);

        // The plate goes in first so the mount, role and pet are drawn over it.
        leftHint.addActor(plateForMount);
        if (roleForMount != null) {
            leftHint.addActor(roleForMount);
            leftHint.addActor(roleForMountPic);
        }
        leftHint.addActor(role);
        // Only select ids 0, 1 and 2 get a flash effect. Any other id gets none.
        switch (MyData.gameData.getRoleSelectId()) {
            case 0:
                roleFlash1 = particle_ui_mebius_flash.create(role.getX(), role.getY(), leftHint);
                break;
            case 1:
                roleFlash2 = particle_ui_zero_flash.create(role.getX(), role.getY(), leftHint);
                break;

            case 2:
                roleFlash3 = particle_ui_belial_flash.create(role.getX(), role.getY(), leftHint);
                break;
        }
        MyImage near = new MyImage(buyItemAtlas.findRegion("052"), 153, 386, 4);
        int rank = 0;
        // Rank and score stay 0 for any mode other than 1 or 2.
        if (modelType == 1) {
            rank = MyData.gameData.getRankingRank();
        } else if (modelType == 2) {
            if (isPws) {
                System.out.println("pppppppppppppppp");
                rank = MyData.gameData.getMaxPwsRanking();
            } else {
                rank = MyData.gameData.getRankingChall();
            }
        }
        int score = 0;
        if (modelType == 1) {
            score = MyData.gameData.getPlaymaker();
        } else if (modelType == 2) {
            score = isPws ? MyData.gameData.getMaxPwsSScore() : MyData.gameData.getMaxChallScore();
        }
        MyNumber RankingRank = new MyNumber(buyItemAtlas.findRegion("009"), 110, 375, 0, 0, rank, 10);
        MyNumber playMaker = new MyNumber(buyItemAtlas.findRegion("009"), 271, 375, 0, 0, score, 10);
        MyImgButton xunbao = new MyImgButton(publicAtlas.findRegion("xunbao"), publicAtlas.findRegion("xunbao"), 271, 72, "xunbao", 0);

        if (roleForPetPic != null) {
            leftHint.addActor(roleForPetPic);
        }
        leftHint.addActor(addTime);
        leftHint.addActor(addCoin);
        leftHint.addActor(addScore);
        leftHint.addActor(mount);
        leftHint.addActor(role1);
        leftHint.addActor(pet);
        leftHint.addActor(near);
        leftHint.addActor(RankingRank);
        leftHint.addActor(playMaker);
        leftHint.addActor(xunbao);
        MyImage suo = new MyImage(publicAtlas.findRegion("ui_suo3"), mount.getX() + mount.getWidth() / 2 + 30, mount.getY() + mount.getHeight() / 2 + 10, 4);
        MyImage suo1 = new MyImage(publicAtlas.findRegion("ui_suo3"), role1.getX() + role1.getWidth() / 2 + 30, role1.getY() + role1.getHeight() / 2 + 10, 4);
        MyImage suo2 = new MyImage(publicAtlas.findRegion("ui_suo3"), pet.getX() + pet.getWidth() / 2 + 30, pet.getY() + pet.getHeight() / 2 + 10, 4);
        // Flag 2 locks both the mount and role buttons. Flag 3 locks only the pet button.
        if (MyData.gameData.getRankOpen()[2] != 1) {
            leftHint.addActor(suo);
            leftHint.addActor(suo1);
        }
        if (MyData.gameData.getRankOpen()[3] != 1) {
            leftHint.addActor(suo2);
        }
        // The particle is added after the button, so it is drawn over the button's centre.
        xunbaopsSprite = particle_xunbao.create(xunbao.getX() + xunbao.getWidth() / 2, xunbao.getY() + xunbao.getHeight() / 2, leftHint);
        if (isAddMark(0)) {
            MyImage sw = new MyImage(pkRoomAtlas.findRegion("1"), role1.getX() + 85, role1.getY() - 10, 0);
            leftHint.addActor(sw);

        }
        if (isAddMark(1)) {
            MyImage sc = new MyImage(pkRoomAtlas.findRegion("1"), mount.getX() + 85, mount.getY() - 10, 0);
            leftHint.addActor(sc);

        }
        // A saleID of 0 means no time-limited sale panel.
        if (saleID != 0) {
            leftHint.addActor(addTimeLimitSale());
        }

        if (isAddMark(2)) {
            MyImage cs = new MyImage(pkRoomAtlas.findRegion("1"), pet.getX() + 85, pet.getY() - 10, 0);
            leftHint.addActor(cs);
        }
        // slide the panel in from the left
        leftHint.setPosition(-GMain.GAME_WIDTH, 0f);
        MoveToAction move = Actions.moveTo(0f, 0f, 0.3f, Interpolation.pow3Out);
        leftHint.addAction(move);
        leftHint.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Actor actor = event.getTarget();
                return actor instanceof MyImgButton;
            }

            @Override
            public void touchUp(InputEvent event, float x,
                                float y, int pointer, int button) {
                if (event.getPointer() == 0) {
                    Actor actor = event.getTarget();
                    // All four actions are built on every tap, but at most one is queued behind
                    // the 0.3 s delay. Each clears the whole map layer, including this panel and
                    // the tinted board, before building its view.
                    DelayAction delayAction = Actions.delay(0.3f);
                    Action mountChoice = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            GStage.clearLayer(GLayer.map);
                            initMountChoice(true);
                            return true;
                        }
                    });
                    Action roleChoice = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            GStage.clearLayer(GLayer.map);
                            initRoleChoice(false);
                            return true;
                        }
                    });
                    Action petChoice = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            GStage.clearLayer(GLayer.map);
                            initPetChoice(true);
                            return true;
                        }
                    });

                    Action luckDraw = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            GStage.clearLayer(GLayer.map);
                            initLuckDraw();
                            return true;
                        }
                    });
                    if (actor.getName().equals("sit")) {
                        System.err.println("坐骑----");
                        // Mount and role share unlock flag 2. If it is 0, a title prompt shows
                        // instead of the panel changing.
                        if (MyData.gameData.getUnlock()[2] == 0) {
                            title(2);
                        } else {
                            changeLeftAddition();
                            changeItemAction();
                            leftHint.addAction(Actions.sequence(delayAction, mountChoice));
                        }
                        GSound.playSound("u_buttom.ogg");
                    }
                    if (actor.getName().equals("role")) {
                        if (MyData.gameData.getUnlock()[2] == 0) {
                            title(2);
                        } else {
                            changeLeftAddition();
                            changeItemAction();
                            leftHint.addAction(Actions.sequence(delayAction, roleChoice));
                        }
                        GSound.playSound("u_buttom.ogg");
                    }
                    if (actor.getName().equals("pet")) {
                        if (MyData.gameData.getUnlock()[3] == 0) {
                            title(4);
                        } else {
                            changeLeftAddition();
                            changeItemAction();
                            leftHint.addAction(Actions.sequence(delayAction, petChoice));
                        }
                        GSound.playSound("u_buttom.ogg");
                    }
                    // The treasure button has no unlock check.
                    if (actor.getName().equals("xunbao")) {
                        GSound.playSound("u_buttom.ogg");
                        changeLeftAddition();
                        changeItemAction();
                        leftHint.addAction(Actions.sequence(delayAction, luckDraw));
                    }
                }
            }
        });
        GStage.addToLayer(GLayer.map, leftHint);
    }

    /**
     * Always returns false. It only logs the day's pay total.
     */
    public boolean pass50() {
        System.out.println("充钱数：" + MyData.gameData.getDayPay());
        return false;
    }

    /**
     * Called every frame.
     */
    @Override
    public void run() {
        // The flag is cleared before the call so the handler runs once per request.
        if (isDianjijuqing1) {
            isDianjijuqing1 = false;
            dianjijuqing();
        }

        // The go-on flag is consumed here. Each time it fires, musickey is incremented and the
        // title page is rebuilt.
        if (MySwitch.isGoOn) {
            MySwitch.isGoOn = false;
            isDianJiKaiShi = true;
            musickey++;
            initTitlePage();
            if (MyRank.loadT != null) {
                MyRank.loadT = null;
            }
        }
        GAssetsManager.update();
        runTimeCount();
        runTimeSale();
        runUpdataPws();
        runGotoPws();
        runGoToHistoryPws();
        // The button texture is reassigned every frame, so it follows changes to the purchase
        // flags without a rebuild.
        if (jiaoXueLiBaoHeTiYanLiBaobutton != null) {
            // Until the first gift is taken, the button always shows image 048, whatever the other
            // switches say.
            if (!MyData.gameData.isGetXSlibao()) {
                jiaoXueLiBaoHeTiYanLiBaobutton.setTextureRegion(buyItemAtlas.findRegion("048"));
            } else {
                initTextureAtlas();
                if (!MyData.gameData.isBuyTiYanLiBao()) {
                    if (MySwitch.ppsdisanfang || MySwitch.isSimId == -1) {
                        // tiyanlibao == 1 picks the first of the two image names. The same choice
                        // is made in all three branches.
                        jiaoXueLiBaoHeTiYanLiBaobutton.setTextureRegion(buyItemAtlas.findRegion(tiyanlibao == 1 ? "chaozhitiyanlibao" : "tiyanlibao"));     //根据切换改变选图
                    } else if (MySwitch.isSimId == 0 && MySwitch.isPayWay == 1) {
                        jiaoXueLiBaoHeTiYanLiBaobutton.setTextureRegion(buyItemAtlas.findRegion(tiyanlibao == 1 ? "chaozhitiyanlibao" : "tiyanlibao"));
                        // This branch also sets the loading price to 0.01 on every frame it runs.
                        MyLoading.price = 0.01f;
                    } else {
                        jiaoXueLiBaoHeTiYanLiBaobutton.setTextureRegion(buyItemAtlas.findRegion(tiyanlibao == 1 ? "chaozhitiyanlibao" : "tiyanlibao"));
                    }
                } else {
                    if (MySwitch.csdlb) {
                        jiaoXueLiBaoHeTiYanLiBaobutton.setTextureRegion(buyItemAtlas.findRegion("changshuangdalibao"));
                    } else {
                        jiaoXueLiBaoHeTiYanLiBaobutton.setTextureRegion(buyItemAtlas.findRegion("changshuangliba"));
                    }
                }
            }
        }
    }

    /**
     * Puts a tinted full-screen board and a prompt group on the top layer. Neither is removed by
     * this method.
     */
    public void rwlbTitle() {
        GShapeSprite group = new GShapeSprite();
        group.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        group.setColor(MyMainMenu.mengBanColor);
        GStage.addToLayer(GLayer.top, group);

        Group g = new Group();
        MyImage img = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4);

        MyImage rwlbImg1 = new MyImage(publicAtlas.findRegion("004"), 424, 82, 4);
        Label content = new Label("奥特曼大礼包超值优惠，只此一次.", new Label.LabelStyle(buyFont, new Color(1, 1, 1, 1)));
        content.setPosition(164, 180);

        MyImgButton cance = new MyImgButton(anniuAtlas.findRegion("058"), anniuAtlas.findRegion("058"), 273, 386, "no", 4);
        String imgName = "045a";
        // The up image depends on the case number; cases not listed keep "045a". The pressed image
        // is always "045a".
        switch (MyGift.isCaseA) {
            case 1:
            case 3:
                imgName = "045a";
                break;
            case 2:
            case 4:
            case 5:
                imgName = "050";
                break;
        }
        MyImgButton take = new MyImgButton(anniuAtlas.findRegion(imgName), anniuAtlas.findRegion("045a"), 594, 386, "yes", 4);
        take.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Both buttons clear isPayRoleBegin before acting.
                isPayRoleBegin = false;
                // If every role is already bought, only roleOrMountgift is taken off the top
                // layer. Otherwise message 33 is sent.
                if (isRoleAllBuy()) {
                    GStage.removeActor(GLayer.top, roleOrMountgift);
                } else {
                    GMessage.send(33);
                }

            }
        });
        cance.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                isPayRoleBegin = false;
                // Cancelling leaves for the rank screen.
                setScreen(GMain.rank);

            }
        });
        g.addActor(img);
        g.addActor(content);
        g.addActor(rwlbImg1);

        g.addActor(take);
        g.addActor(cance);
        GStage.addToLayer(GLayer.top, g);
    }



    static {
        alpha = 1f;
        isPkMode = false;
        isShowNoticeXtoTitle = false;
        isnoNoticeXtoTitle = false;
    }

    //type代表弹出哪种提示窗
    public void title(final int type){
        // The energy flag is reset whenever a dialog opens.
        addXRoleEnergy = false;
        GShapeSprite mengban = new GShapeSprite();
        // The mask covers the full 848x480 area, so input below the dialog is blocked while it is
        // open.
        mengban.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        // mengBanColor, publicAtlas, anniuAtlas, buyFont and particle_ui_xinshou1 are statics.
        // They must be loaded before the first call.
        mengban.setColor(mengBanColor);
        GStage.addToLayer(GLayer.top,mengban);

        Group titleGroup = new Group();


        // The frame is centered at (424,240), the same point the group scales around.
        MyImage fdi = new MyImage(publicAtlas.findRegion("011"),424,240,4);
        String contentStr = null;
        isOpenLock = false;
        isTitle = true;
        switch(type){
            case 1: {
                // Unlock flag 0 means the feature is still locked and only the "opens after level
                // N" text is shown. Types 1, 2, 4, 6 and 8 read unlock entries 1, 2, 3, 3 and 7,
                // and set isOpenLock when the entry is not 0. Types 4 and 6 share entry 3.
                if(MyData.gameData.getUnlock()[1] == 0){
                    contentStr = "将会在第1关后开启。";
                }else{
                    contentStr = "恭喜！解锁了成就系统！\n "+
                    "完成后可领取奖励哦~";
                    isOpenLock = true;
                }
                break;
            }
            case 2:{
                if(MyData.gameData.getUnlock()[2] == 0){
                    contentStr = "将会在第2关后开启。";
                }else{
                    contentStr = "恭喜！开启角色和坐骑系统！\n"+
                            "      快去看看吧！";
                    isOpenLock = true;
                }
                break;
            }
            case 3:{
                contentStr = "本道具只能在挑战模式和PK模式中使用~";
                break;
            }
            case 4:{
                if(MyData.gameData.getUnlock()[3] == 0){
                    contentStr = "将会在第3关后开启。";
                }else{
                    contentStr = "  解锁了道具购买系统！\n"+
                                "善用道具可以事半功倍哦。";
                    isOpenLock = true;
                }
                break;
            }
            case 5:{
                contentStr = "    加油！本关是首领关。\n"+
                            "多吃激光道具和闪电球，打败大怪兽！";
                break;
            }
            case 6:{
                if(MyData.gameData.getUnlock()[3] == 0){
                    contentStr = "将会在第3关后开启。";
                }else{
                    contentStr = "        解锁宠物系统！\n"+
                                "现在可以召唤更多强力宠物帮手咯~";
                    isOpenLock = true;
                }
                break;
            }
            case 7:{
                // Type 7 reads unlock entry 6 and never sets isOpenLock, even once unlocked.
                if(MyData.gameData.getUnlock()[6] == 0){
                    //非MMMB版本且自动赠送礼包时提示挑战模式，否则提示活动中心
                    if(MySwitch.isMMMB || !MyGift.autoAddGift()){
                        contentStr = "活动中心将会在第3关后开启。";
                    }else{
                        contentStr = "挑战模式将会在第3关后开启。";
                    }
                }else{
                    contentStr = "恭喜！不消耗能量的挑战模式解锁了!\n    现在可以去主菜单中体验了~";
                }
                break;
            }
            case 8:{
                if(MyData.gameData.getUnlock()[7] == 0){
                    contentStr = "PK模式将会在第11关后开启。";
                }else{
                    contentStr = "  恭喜!PK模式解锁了!\n现在可以去主菜单中体验了~";
                    isOpenLock = true;
                }
                break;
            }
            case 9:{
                contentStr = "    想要获得更多星星，\n"+
                             "不要忘了把奥特曼升级哦~";
                break;
            }
            case 10:{
                contentStr = " 在强大的首领面前，\n"+
                             "被打倒了就使用生命接力，\n"+
                             "    继续战斗吧~";
                break;
            }
            case 11:{
                contentStr = "    常用奥特之光，\n"+
                             "会有意想不到的好运呢~";
                break;
            }
            case 12:{
                contentStr = "用有三段跳能力的贝利亚，\n"+
                             "比起其它奥特曼有更多玩法~";
                break;
            }
            case 13:{
                contentStr = "你即将面对宇宙第二强怪兽~\n  做好一切准备再出发吧~";
                break;
            }
            case 14:{
                contentStr = "  即将面对超级首领，\n"+
                			"带上最强的阵容，出发吧~";
                break;
            }
            case 15:{
                contentStr = "排位赛模式将会在第6关后开启。";
                break;
            }

            case 0:{
                contentStr = "如有遇到任何计费或游戏中的错误请联系\n"+
                        "客服，我们会帮您解决。\n\n"+
                        (MySwitch.isJINLI?"客服电话：4000000000\n客服邮箱：service@mail.example\n客服短信：10000000000":"客服电话：4000000000\n客服邮箱：service@mail.example\n客服短信：10000000000");
                break;
            }
            case 100:{
                contentStr = "购买成功!!!~~~";
                break;
            }

        }

        MyImage title = new MyImage(publicAtlas.findRegion("004"),424,82,4);

        Label content = new Label(contentStr,new Label.LabelStyle(buyFont,new Color(1,1,1,1)));
        // The label is centered on x 424 from its own width. For example, a 300 px wide text
        // starts at x 274.
        content.setPosition(424f - content.getWidth() / 2f,200);

        // Type 0 has a longer text, so it starts lower at y 130.
        if(type == 0){
            content.setPosition(424f - content.getWidth() / 2f,130);
        }


        MyImage close = new MyImage(publicAtlas.findRegion("037"),720,290,4);

        MyImgButton yes = null;

        // Type 0 uses a different button image at (424,356). Every other type shares image 001 at
        // (356,366).
        if(type == 0){
            yes = new MyImgButton(anniuAtlas.findRegion("needless"), anniuAtlas.findRegion("needless"),424, 356, "yes", 0);
        }else{
            yes = new MyImgButton(anniuAtlas.findRegion("001"), anniuAtlas.findRegion("001"), 356, 366, "yes", 0);
        }
        // Actors are drawn in the order added, so the header image 004 sits above the content text
        // and the close image is on top.
        titleGroup.addActor(fdi);
        titleGroup.addActor(content);
        titleGroup.addActor(title);
        titleGroup.addActor(yes);
        titleGroup.addActor(close);
        GStage.addToLayer(GLayer.top,titleGroup);

        // The dialog pops in from 0.3 to full scale around the screen center over 0.3 s.
        ScaleToAction fdiScale = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
        titleGroup.setOrigin(424,240);
        titleGroup.setScale(0.3f, 0.3f);
        titleGroup.addAction(fdiScale);

        // For an unlock, a highlight effect is placed on the most layer, above the dialog, and is
        // freed on confirm.
        if(isOpenLock){
            GEffectGroup xinshouGroup = new GEffectGroup();
            GStage.addToLayer(GLayer.most,xinshouGroup);
            xinshou = particle_ui_xinshou1.create(250, 250, xinshouGroup);;
        }

        // touchDown must return true or libGDX never delivers the matching touchUp, so the confirm
        // logic lives in touchUp and runs on release over the button.
        yes.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_cancel.ogg");
                ScaleToAction yesScale = Actions.scaleTo(0.3f, 0.3f, 0.3f, Interpolation.pow2In);
                Action yesRemoveAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {

                        // Only a dialog that just announced an unlock starts a tutorial. Locked
                        // messages and plain tips only close.
                        if(isOpenLock){
                        	if(xinshou != null){
                        		// xinshou is a field kept across dialogs and is only created when
                        		// isOpenLock was set, so it is checked before freeing.
                        		xinshou.free();
                        	}
                            switch (type) {
                                case 1 :  {
                                    GEffectGroup suoGroup = new GEffectGroup();
                                    GStage.addToLayer(GLayer.most,suoGroup);
                                    suo = particle_ui_suo1O.create(715f,445f, suoGroup);
                                    InputListener end = new InputListener(){
                                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                            return true;
                                        }

                                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                            // The current tutorial overlay is removed before the
                                            // next teach(...) call sets up the following step.
                                            GStage.removeActor(GLayer.top,teach);
                                            suo.free();
                                            GSound.playSound("u_btn_click.ogg");
                                            initMedal(true);
                                            InputListener listener = new InputListener(){
                                                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                                    GSound.playSound("u_get_coin.ogg");
                                                    return true;
                                                }

                                                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                                    // The reward is added to the saved gold, not the
                                                    // goldNumber field. The display, the data and the
                                                    // save are all updated from that one sum.
                                                    goldNumber = MyData.gameData.getGold() + 100;
                                                    goldNum.setNum(goldNumber);
                                                    MyData.gameData.setGold(goldNumber);
                                                    hint("恭喜获得100金币!", buyFont , new Color(1, 1, 1, 1),60);
                                                    // Medal entry 1 is set to 2 before the record is
                                                    // written, so it lands in save slot 0 together with
                                                    // the new gold.
                                                    MyData.gameData.getMedalGet()[1] = 2;
                                                    GRecord.writeRecord(0, MyData.gameData);
                                                    refreshMedalNum();
                                                    GStage.clearLayer(GLayer.particle);
                                                    initMedal(false);
                                                    GStage.removeActor(GLayer.top, teach);
                                                    isTitle = false;
                                                }
                                            };
                                            // Here the new step is added to the top layer
                                            // explicitly after teach(...) returns.
                                            teach(medalAtlas, "03", 699f, 173f, listener);
                                            GStage.addToLayer(GLayer.top, teach);
                                        }
                                    };
                                    teach(buyItemAtlas,"028",690f,410f,end);
                                    GSound.playSound("opensystem.ogg");
                                    break;
                                }case 2 : {
                                    addTeachRoleUp();
                                    // The role tutorial clears isTitle at once. The pet branch
                                    // below leaves it to addTeachPet.
                                    isTitle = false;
                                    GSound.playSound("opensystem.ogg");
                                    break;
                                }
                                case 6 : {
                                    addTeachPet();
                                    break;
                                }
                                case 3 : {

                                	isTitle = false;
                                    GSound.playSound("opensystem.ogg");
                                    break;
                                }
                                case 4 :{

                                    InputListener listener = new InputListener(){
                                        @Override
                                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                            GSound.playSound("u_buttom.ogg");
                                            return true;
                                        }

                                        @Override
                                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                            // rankId is set to 4 before rightAddition(4) and
                                            // changeBeginBottom read the state, and again after
                                            // the next step is set up.
                                            rankId = 4;
                                            rightAddition(4);
                                        	changeBeginBottom();
                                            GStage.removeActor(GLayer.top,teach);
                                            InputListener listener = new InputListener(){
                                                @Override
                                                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                                    GSound.playSound("u_buttom.ogg");
                                                    return true;
                                                }

                                                @Override
                                                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                                    GStage.removeActor(GLayer.top, teach);
                                                    // The right panel slides down to y -480 over 0.3 s.
                                                    // The left panel and items are built only after it
                                                    // has left.
                                                    MoveToAction rightBack = Actions.moveTo(0, -480, 0.3f, Interpolation.pow5In);
                                                    Action rightBackNext = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                                        @Override
                                                        public boolean run(float delta, Actor actor) {
                                                            leftAddition();
                                                        	initItem();
                                                        	
                                        	            changeBeginBottom();
                                                        	// keyId 7 marks the item-buy panel as current while
                                                        	// the tutorial waits for the buy tap.
                                                        	keyId = 7;

                                                            GStage.removeActor(GLayer.top, teach);
                                                            InputListener listener = new InputListener(){
                                                                @Override
                                                                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                                                    GSound.playSound("u_buttom.ogg");
                                                                    return true;
                                                                }

                                                                @Override
                                                                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                                                    GSound.playSound("u_holy.ogg");
                                                                    // The luck effect is attached to itemBuy.
                                                                    // buyOpenWish and the next step wait 0.3 s so the
                                                                    // effect shows first.
                                                                    particle_buyLuck.create(534, 440, itemBuy);
                                                                    SequenceAction delaybuy = Actions.sequence(Actions.delay(0.3f), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                                                        @Override
                                                                        public boolean run(float delta, Actor actor) {
                                                                            buyOpenWish(true);
                                                                            GStage.removeActor(GLayer.top, teach);
                                                                            InputListener listener2 = new InputListener() {
                                                                                @Override
                                                                                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                                                                                    return true;
                                                                                }

                                                                                @Override
                                                                                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                                                                    // The star starts at (12,12), moves 160 to the right
                                                                                    // in 0.1 s, then arcs to (711,445) over 0.9 s. It is
                                                                                    // parented to powerGGroupEx, so those coordinates
                                                                                    // are relative to that group.
                                                                                    starFall = particle_starFall.create(12, 12);
                                                                                    MoveByAction moveByStar = Actions.moveBy(160,0,0.1f);
                                                                                    GArcMoveToAction moveByTo = GArcMoveToAction.arcMoveTo(711,445, 600, 130,0.9f,Interpolation.pow2Out);
                                                                                    powerGGroupEx.addActor(starFall);
                                                                                    starFall.addAction(Actions.sequence(moveByStar,moveByTo));

                                                                                    // The timer is restarted and the countdown shown
                                                                                    // instead of the max-power image only when power is
                                                                                    // exactly 5.
                                                                                    if(MyData.gameData.getPower() <= 5){
                                                                                        if(MyData.gameData.getPower() == 5){
                                                                                            timeCount.setStop(false);
                                                                                            maxPower.setVisible(false);
                                                                                            timeM.setVisible(true);
                                                                                            colon.setVisible(true);
                                                                                            timeS.setVisible(true);
                                                                                            zeroTimeNumber.setVisible(true);
                                                                                        }
                                                                                    }

                                                                                    // This invisible actor covers the whole 848x480 area
                                                                                    // on the top layer and takes every touch during the
                                                                                    // 2.1 s lead-in, so nothing underneath can be tapped
                                                                                    // before the screen switches.
                                                                                    Actor a = new Actor();
                                                                                    a.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
                                                                                    GStage.addToLayer(GLayer.top, a);
                                                                                    // Timeline: after 1 s the star is freed and the
                                                                                    // begin effect plays at the arc's end point
                                                                                    // (711,445). After another 1.1 s every layer is
                                                                                    // cleared and the rank screen is shown. That is 2.1
                                                                                    // s in all.
                                                                                    SequenceAction load = Actions.sequence(Actions.delay(1f),
                                                                                            GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                                                                                @Override
                                                                                                public boolean run(float delta, Actor actor) {
                                                                                                    if(starFall != null){
                                                                                                        starFall.free();
                                                                                                    }
                                                                                                    particle_begin.create(711,445);
                                                                                                    return true;
                                                                                                }
                                                                                            }),
                                                                                            Actions.delay(1.1f),
                                                                                            GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                                                                                @Override
                                                                                                public boolean run(float delta, Actor actor) {
                                                                                                    isTitle = false;
                                                                                                    GStage.clearAllLayers();
                                                                                                    MyMainMenu.this.setScreen(GMain.rank);
                                                                                                    return true;
                                                                                                }
                                                                                            }));

                                                                                    // The sequence runs on itemBuy, so itemBuy has to
                                                                                    // stay on the stage until the screen switch, or the
                                                                                    // switch never happens.
                                                                                    itemBuy.addAction(load);

                                                                                    // A gift is added only when the active value ends in
                                                                                    // 95 just before it rises by 5. For example, 195
                                                                                    // becomes 200 and gives one gift, while 190 becomes
                                                                                    // 195 and gives none. The check must come before the
                                                                                    // increment.
                                                                                    if(MyData.gameData.getActiveValue() % 100 == 95){
                                                                                        MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
                                                                                    }

                                                                                    int activeNumber = MyData.gameData.getActiveValue();
                                                                                    activeNumber += 5;
                                                                                    MyData.gameData.setActiveValue(activeNumber);

                                                                                    GRecord.writeRecord(0,MyData.gameData);

                                                                                    GSound.playSound("mengbiyousi1.ogg");

                                                                                }
                                                                            };


                                                                                teach(buyItemAtlas,"017",602f,413f,listener2);
                                                                                return true;
                                                                            }
                                                                        }));

                                                                    itemBuy.addAction(delaybuy);
                                                                    // The same gift rule and the same +5 as the later
                                                                    // start tap, so going through this tutorial raises
                                                                    // the active value twice, saving after each step.
                                                                    if(MyData.gameData.getActiveValue() % 100 == 95){
                                                                        MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
                                                                    }
                                                                    int activeNumber = MyData.gameData.getActiveValue();
                                                                    activeNumber += 5;
                                                                    MyData.gameData.setActiveValue(activeNumber);
                                                                    GRecord.writeRecord(0,MyData.gameData);
                                                                }
                                                            };
                                                            teach(buyItemAtlas,"014",720f,290f,listener);
                                                            return true;
                                                        }
                                                    });
                                                    rightHint.addAction(Actions.sequence(rightBack, rightBackNext));
                                                }
                                            };
                                            teach(buyItemAtlas, "056", 326f, 380f, listener);
                                            rankId = 4;
                                        }
                                    };

                                    teach(buyItemAtlas, "010000", 130f, 271f, listener);

                                    break;
                                }
                                case 8:{
                                    // All layers are cleared and the title page rebuilt before the
                                    // mode tutorial starts, so it begins from a clean screen with
                                    // keyId and rankId at 0.
                                    GStage.clearAllLayers();
                                    initTitlePage();
                                    keyId = 0;
                                    rankId = 0;

                                    InputListener setJuQingMode = new InputListener(){
                                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                            return true;
                                        }

                                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                            // Particles are nulled after free so a repeated tap or
                                            // a later check does not free them twice.
                                            if(juqing != null){
                                                juqing.free();
                                                juqing = null;
                                            }

                                            if(tiaozhan != null){
                                                tiaozhan.free();
                                                tiaozhan = null;
                                            }

                                            GStage.clearAllLayers();

                                            // Music is always loaded and started, then paused
                                            // right away when the player has music turned off, so
                                            // the setting still holds.
                                            GSound.initMusic("u_bgm.ogg");//加载音乐
                                            GSound.playMusic();
                                            modelType = 2;
                                            // Only the PK path sets isPkMode. The challenge path
                                            // below sets modelType 2 as well but leaves isPkMode
                                            // as it was.
                                            isPkMode  = true;
                                            if(!MyData.gameData.isMusic()){
                                                GSound.pauseMusic();
                                            }


                                            initButtom();
                                            initPkRoom();
                                            initMenuBar();

                                            InputListener startGame = new InputListener(){
                                                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                                    return true;
                                                }

                                                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                                    GStage.removeActor(GLayer.top,teach);
                                                    changePkRoomAction();
                                                    SequenceAction beginGame = Actions.sequence(Actions.delay(0.3f), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                                        @Override
                                                        public boolean run(float delta, Actor actor) {
                                                            // The PK cost, cost type and reward are fixed to
                                                            // these values for the tutorial match before the
                                                            // item panel is built.
                                                            pkCost = 588;
                                                            pkCostType = 0;
                                                            pkGetRward= 1000;

                                                            if(pkxinxi != null){
                                                                 pkxinxi.free();
                                                                 pkxinxi= null;
                                                            }

                                                            if(tuhaochang != null){
                                                                tuhaochang.free();
                                                                tuhaochang = null;
                                                            }
                                                            GStage.clearLayer(GLayer.map);
                                                            keyId = 0;
                                                            initItem();
                                                            leftAddition();

                                                            InputListener listener = new InputListener(){
                                                                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                                                    return true;
                                                                }

                                                                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                                                    isTitle = false;
                                                                    beginAction(true);
                                                                }
                                                            };
                                                            teach(buyItemAtlas,"017",602f,413f,listener);
                                                            return true;
                                                        }
                                                    }));
                                                    pkRoomLeft.addAction(beginGame);

                                                }
                                            };

                                            teach(pkRoomAtlas, "6", 42, 133, startGame);

                                            // These decorations are added to the current teach
                                            // group, so they must follow the teach(...) call that
                                            // sets up this step.
                                            MyImage mengzhongren = new MyImage(helpAtlas.findRegion("030"), 197, 145, 0);
                                            // The shown rank is a fresh random number between
                                            // 100000 and 200000 on every visit.
                                            MyNumber myRank = new MyNumber(pkRoomAtlas.findRegion("14"), 98, 217, 0, -6, GTools.getRandom(100000, 200000), 10);
                                            teach.addActor(mengzhongren);
                                            teach.addActor(myRank);

                                        }
                                    };

                                    teach(buyItemAtlas,"043",523f,294f,setJuQingMode,pk_fengMian);
                                    break;
                                }
                                case 7:{
                                    GStage.clearAllLayers();
                                    initTitlePage();
                                    keyId = 0;
                                    rankId = 0;

                                    InputListener setJuQingMode = new InputListener(){
                                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                            return true;
                                        }

                                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                             if(juqing != null){
                                                 juqing.free();
                                                 juqing = null;
                                             }

                                             if(tiaozhan != null){
                                                 tiaozhan.free();
                                                 tiaozhan = null;
                                             }

                                            GStage.clearAllLayers();

                                            GSound.initMusic("u_bgm.ogg");//加载音乐
                                            GSound.playMusic();
                                            modelType = 2;
                                            if(!MyData.gameData.isMusic()){
                                                GSound.pauseMusic();
                                            }


                                            initButtom();
                                            leftAddition();
                                            initItem();
                                            initMenuBar();

                                            InputListener listener = new InputListener(){
                                                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                                    return true;
                                                }

                                                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                                    isTitle = false;
                                                    beginAction(true);
                                                }
                                            };
                                            teach(buyItemAtlas,"017",602f,413f,listener);

                                            MyImage mengzhongren = new MyImage(helpAtlas.findRegion("029"), 375, 302, 0);
                                            teach.addActor(mengzhongren);

                                        }
                                    };

                                    teach(buyItemAtlas,"032",523f,190f,setJuQingMode,particle_ui_main_tiaozhan);
                                    break;
                                }
                                default:{
                                    isTitle = false;
                                    break;
                                }
                            }

                        }else{
                            isTitle = false;
                        }
                        // isOpenLock is cleared, and the dialog and mask are removed, on every
                        // path. Each tutorial started above builds its own overlay.
                        isOpenLock = false;
                        GStage.removeActor(GLayer.top,titleGroup);
                        GStage.removeActor(GLayer.top,mengban);
                        return true;
                    }
                });

                SequenceAction yesAction = Actions.sequence(yesScale, yesRemoveAction);

                ScaleToAction scalez = null;
                scalez = Actions.scaleTo(0, 0, 0.3f);

                System.out.println("type:"+type);
                if(type != 0){
                    // The mask fades to 0.4 alpha while the group shrinks back to 0.3 scale. Both
                    // are removed when yesRemoveAction fires at the end of the shrink.
                    mengban.addAction(Actions.alpha(0.4f,0.4f,Interpolation.pow2Out));
                    titleGroup.addAction(yesAction);
                }else{

                    mengban.setPosition(0, 0);
                    titleGroup.setPosition(0f, 0f);
                    // A type 0 dialog shrinks back toward the spot it was opened from. intoNotice
                    // wins over keyId, and keyId values other than 0 and 1 keep the origin
                    // (424,240).
                    if(intoNotice){
                        titleGroup.setOrigin(746,423);
                    }else if(keyId == 0){
                        if(kefuID == 1){
                            titleGroup.setOrigin(175,440);
                            // kefuID only picks the origin for one dialog. It is reset so the next
                            // one falls back to (600,310).
                            kefuID = 0;
                        }else{
                            titleGroup.setOrigin(600,310);
                        }
                    }else if(keyId == 1){
                        titleGroup.setOrigin(40,444);
                    }

                    // isnoNoticeXtoTitle starts false, so the first type 0 dialog always shrinks
                    // toward (800,440) whatever was picked above. Later ones do so only while
                    // isShowNoticeXtoTitle is set, and that flag is cleared here.
                    if(isShowNoticeXtoTitle || !isnoNoticeXtoTitle){
                        titleGroup.setOrigin(800, 440);
                        isnoNoticeXtoTitle = true;
                        isShowNoticeXtoTitle = false;
                    }

                    // For type 0 the mask disappears at once instead of fading, and the group
                    // shrinks to zero before the shared removal action runs.
                    mengban.setVisible(false);
                    titleGroup.addAction(Actions.sequence(scalez, yesRemoveAction));
                }

            }
        });

    }
}
