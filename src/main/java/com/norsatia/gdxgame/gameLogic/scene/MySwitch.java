/*
 * Holds game switches and settings as public static fields, mostly boolean flags plus a few int,
 * byte and String values. Each field is mutable class-level state with no accessor, method or
 * synchronization, so any code can read or overwrite it at any time. The initializers are just the
 * values seen until something writes them.
 */
package com.norsatia.gdxgame.gameLogic.scene;

public class MySwitch {
    public static boolean isOperatorsLOGO=false;
    public static boolean isCompanyLOGO=false;//公司logo
    public static boolean isGoOn=false;
    public static boolean is360=false;


    public static boolean isToShop=false;//开关商店
    public static boolean isBuyTiYanLiBao=true;//体验礼包

    /**
     * The four lines are joined with "\n" separators and the last has no trailing newline, so
     * anything appended to this string continues on that last line.
     */
    public static String aboutString="游戏名称：奥特曼-酷跑超人2（超爽版）\n"
            +"游戏类型：跑酷类\n"
            +"客服电话：4000000000\n"
            +"客服邮箱：service@mail.example";
    public static boolean isMoreGame=false;
    public static boolean isExitGame=false;
    /**
     * Starts true, unlike most flags in this class, so a reader that runs before any write sees
     * true.
     */
    public static boolean isPauseGame=true;
    public static boolean isMusic=false;
    public static boolean isMusicSet=false;
    public static boolean isAdvertisement=false;
    public static boolean isLoading=false;//加载页面
    public static boolean isStatistics=false;

    public static boolean isSDKRanking=false;
    public static boolean isBPBATM=false;//是否是BPBATM的支付方式
    public static boolean isDXSDK=false;
    public static boolean isYDUser=false;//是否是中国移动用户

    public static boolean isYDjd=true;

    public static boolean isCloseGameBack=false;

    public static boolean isAddTenLibao=false;//体验礼包是不是可以用十连抽

    public static boolean isCompensation=false;//有无补偿
    public static boolean isWDJ=false;//是不是豌豆荚

    public static boolean isActiveLiBao=false;//是否购买了活动礼包，及购买了压枪和加倍是吧
    public static boolean isGGLiBaoShow=false;//禁止体验礼包弹框弹出

    public static boolean isNotice=true;//是否是友盟

    public static boolean isAGSDK=false;//是不是js的苏宁支付

    public static boolean isUC=false;//是不是UC

    public static boolean isMMSDK=true;//是不是移动基地的
    public static boolean is4Sdk=false;//是不是4 sdk的

    public static boolean isXiaoMi=false;//小米

    public static boolean isXiaoMiJD=false;//小米标准版本

    public static boolean isOppo=false;

    public static boolean isNotice2=false;

    public static boolean isBaidu=true;//假数据百度

    public static boolean isYYLB=false;//计费礼包逻辑
    
    public static boolean isRanking=false;//计费礼包时排行逻辑，老逻辑原样，有排行
    /**
     *  1:openCaseA
     *  2:openCaseB
     *  3:openCaseC
     */
    public static int isCaseA=2;

    public static int isSimId=1;

    /**
     * true为B  false为C
     * 关闭体验礼包
     */
    public static boolean isB=false;

    public static boolean isTouchAnyWhere=false;//是否是任意触屏，默认是没有的

    public static int isPayWay=1;
    public static boolean addParty=false;//是否是添加创新工场

    public static boolean isPngLogo=true;

    /**
     * Both strings are declared in one statement and get the same starting value, so they compare
     * equal until one of them is written.
     */
    public static String tmDevice = "aaa", tmSerial = "aaa";

    /**
     * A byte, so a stored channel number must fit in -128 to 127; an int assigned here needs an
     * explicit cast and wraps, e.g. 200 becomes -56.
     */
    public static byte channel = 1;

    public static boolean isNetwork=true;//是否有网络

    public static boolean isJudgeAB=false;//游戏判断是否切后台又恢复了

    public static boolean isShowActivity=true;// 是否弹出游吧活动块

    public static boolean isNoSplash=true; //指代国内版

    public static boolean changePay = false; //paycode区分切换支付通道,true为国外支付方式

    /**
     * 是不是奇虎360的支付方式
     */
    public static boolean isqihu=false;

    public static boolean isQiHuLuoBao=false;//是否360开启落包渠道

    public static boolean isMovePauseGift=false;//是否禁止暂停礼包

    public static boolean isDXNoGift=false;//是否不开启电信礼包

    public static boolean isLT=false;//是否侧视联通

    public static boolean isJINLI=false;//is jin li sdk

    public static boolean isHaveBanner=false;//banner是否是移动基地的

    public static boolean isxiaoMiYuMi=false;//是否是小米玉米接口的布尔

    public static boolean isWeiXinPay=false;//是否是微信支付

    public static boolean isJINLISHOP=false;

    public static boolean isANZHI=false;

    public static boolean isKUGOU=false;

    /**
     * A different field from isOppo above, since Java names are case-sensitive: setting one leaves
     * the other unchanged.
     */
    public static boolean isOPPO=false;
    public static boolean isLENOVO=false;
    public static boolean isKuGouYD=false;

    public static boolean isOtherPayYiMao=true;//是否是一毛支付那一波的

    public static boolean isCloseMusic=false;//关闭音效

    public static boolean isMMMB=false;//是米米魔堡的支付方式

    /**
     * An int, not a boolean, despite the "is" prefix, so it cannot be used directly as a
     * condition.
     */
    public static int isJinLiH=57;
    public static boolean isJinLiBack=false;//金立插屏
    public static boolean isJinLiPayCancel=false;//是否允许取消金立支付

    public static boolean hasShopOtherPay=false;//商店是否有其他支付方式
    public static boolean payOther=false;//momo移动电话支付阀值
    public static boolean payPPS=false;

    public static int isShowAD=1;//是否显示广告,0是不显示1是显示


    public static boolean test=false;

    public static boolean tylbdx=true;
    public static boolean cztylb=false;

    public static boolean isOppoGift=true;//是否是oppo资格礼包

    public static boolean ppsdisanfang=false;//pps三方支付

    public static boolean xiaomihengfuguanggao = false;

    public static boolean csdlb = false;//测试德礼包

    public static boolean lenovo_ad = false;

    public static boolean isSendFailAndS = false;

    public static boolean openActivity = true;


    /**
     * A String rather than a number, so comparisons need equals, e.g. giftType.equals("0") for the
     * starting value, since == tests reference identity.
     */
    public static String giftType = "0";

    public static int startgame = 1;


    public static boolean isCanren = false;
    public static boolean isCanrenF = false;
    public static boolean isTylb = false;
    public static boolean isTylbFail = false;
    public static boolean isRankChaozhi = false;
    public static boolean isFirstFail = false;
    public static boolean isRankYYlb = false;
    public static boolean isYLlb = false;
}
