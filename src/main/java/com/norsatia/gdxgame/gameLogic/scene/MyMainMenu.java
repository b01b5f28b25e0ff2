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

/**
 * Main menu screen. Most of its state is static, so it is shared by every instance and outlives
 * any one instance. Static fields keep their values when a new menu is built, so reset them where
 * a fresh state is needed.
 */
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

}
