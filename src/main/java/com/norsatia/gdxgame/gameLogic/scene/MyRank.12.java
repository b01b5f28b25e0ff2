package com.norsatia.gdxgame.gameLogic.scene;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.gameLogic.MyData;

public class MyRank extends GScreen{

    /**
     * Set by wish 3.
     */
    private boolean isChangeGold = false;

    private int DoubleGold = 1;

    /**
     * Each flag records that the matching selection in MyData.gameData was replaced, so the
     * snapshot fields further down hold valid values only while the flag is true.
     */
    private boolean isChangePet = false;
    private boolean isChangeMount = false;
    private boolean isChangeRole = false;

    /**
     * 0 means no rush wish. Wishes 17 to 26 set it to a positive distance.
     */
    private int rushDistance = 0;
    public static GParticleSystem get1000;//獲取1000個金幣的特效
    /**
     * This is static, so it is shared by every MyRank and outlives a single screen. The shown code
     * only ever sets it to true.
     */
    public static boolean isWishRush = false;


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

    private GParticleSystem particle_petbj;
    private GParticleSystem bossdeath;
    private GParticleSystem mountFire1;//坐骑火焰
    private GParticleSystem mountFire2;//坐骑火焰
    private GParticleSystem particle_bombstar;//金币旋风
    public static GParticleSystem particle_jump2;//脚底冲过来的粒子
    public static GParticleSystem particle_moveFog;//移动消灭障碍物的粒子
    public static GParticleSystem particle_coinDisappear;//金币消失粒子效果
    public static GParticleSystem particle_tread;//滑动粒子
    private GParticleSystem particle_dianshiCJ;//肩上电视
    public static GParticleSystem particle_misslieLine;//导弹拖尾效果
    private static GParticleSystem particle_rush;//冲刺倍率
    private static GParticleSystem particle_rushx15;//冲刺倍率
    private static GParticleSystem particle_rushx2;//冲刺倍率
    private static GParticleSystem particle_magnet;//吸金币
    private static GParticleSystem particle_magnetS;//吸金币S
    private static GParticleSystem particle_bigx15;//巨人倍率
    private static GParticleSystem particle_bigx2;//巨人倍率
    private static GParticleSystem particle_bigS;//巨人大小
    private static GParticleSystem particle_shield;//磁力护盾
    private static GParticleSystem particle_shieldx15;//磁力护盾
    private static GParticleSystem particle_shieldx2;//磁力护盾
    private static GParticleSystem particle_shieldS;//磁力护盾
    private static GParticleSystem particle_rushS;//冲刺
    private GParticleSystem particle_shieldClear;//磁力护盾消失
    public static GParticleSystem particle_eatItem;//吃道具
    private static GParticleSystem particle_space;
    public static GParticleSystem particle1;//导弹火焰
    private GParticleSystem particle_space1;
    private GParticleSystem particle_speed;

    public static GParticleSystem paopao;//气泡
    public static GParticleSystem rankOverHole;//黑洞
    private GParticleSystem bossjisha;//boss击杀
    private GParticleSystem bossjisha2;//boss击杀
    private GParticleSystem guankashengli;
    private GParticleSystem guankashengli2;
    public static GParticleSystem bossbeijizhong;//boss被击中
    public static GParticleSystem bossfangjineng;//boss放技能
    private GParticleSystem UI_zhuahuobaoxiang;//捉获宝箱
    private GParticleSystem UI_mubiaofenshu;//目标分数

    //bossskill
    public static GParticleSystem bossskill011;//bossskill1
    public static GParticleSystem bossskill022;//bossskill2
    public static GParticleSystem bossskill033;//bossskill3
    public static GParticleSystem bossskill044;//bossskill4
    public static GParticleSystem bossskill055;//bossskill5
    public static GParticleSystem bossskill066;//bossskill6
    public static GParticleSystem bossskill077;//bossskill7
    public static GParticleSystem bossskill088;//bossskill8
    //奥特曼
    public static GParticleSystem Ultramanchidaojv;//吃道具
    public static GParticleSystem Ultramandianqiu;//电球
    private static GParticleSystem Ultramanguangxian;//光线
    public static GParticleSystem bossItem;
    private static GParticleSystem countdown;//倒计时
    private static GParticleSystem countdown1;//倒计时

    private GParticleSystem ui_missiontext;//任务文字
    private GParticleSystem ui_libao2;//礼包
    private GParticleSystem ui_score;//分数

    private GParticleSystem zhuaHuoBaoXiang;//抓取宝箱
    private GParticleSystem pk_quanL;
    private GParticleSystem pk_JieSuan;

    /**
     * 0 means off. Wishes 1 and 26 set roleRelay to 1, and wishes 2 and 26 set deathFly to 1.
     */
    private int roleRelay = 0;
    private int deathFly = 0;

    //wish时暂存的原选择
    private boolean tempMountIsTake;
    private boolean tempPetIsTake;
    /**
     * Each snapshot field holds one value. It must be written back before another wish of the same
     * kind runs, or that wish will copy its own values over the player's.
     */
    private int tempWishMountId;
    /**
     * This holds the level of mount slot 1 after wish 5, or of slot 2 after wish 6.
     */
    private int tempWishMountLev;
    private int tempWishPetId;
    /**
     * This holds the level of role slot 1 after wish 7, or of slot 2 after wish 8.
     */
    private int tempWishRoleId;
    private int tempWishRoleLev;

    private GParticleSystem ui_JianTou;//箭头
    public static GParticleSystem ui_BaoXiang;//宝箱
    private GParticleSystem beidongjineng;
    private GParticleSystem particle_roleSpace;
    private GParticleSystem particle_roleBigx15;
    private GParticleSystem particle_roleBigx2;
    private GParticleSystem particle_roleBigS;

    private GParticleSystem chongcianniu;//冲刺按钮
    private GParticleSystem ui_FuHuoAnNiu;//复活按钮

    private GParticleSystem chaozhilibao2;//超值礼包2
    private GParticleSystem liBao_GouMaiFuHuo;//购买复活

    private GParticleSystem boxopen_s;//box打开
    public static GParticleSystem ui_huafei_jia1;
    public static GParticleSystem ui_huafei_jia2;
    public static GParticleSystem ui_huafei_jia5;
    public static GParticleSystem ui_huafei_jia10;
    public static GParticleSystem ui_huafei_light;

    /**
     * These static flags are set by wishes 12 and 11. This class only ever sets them to true, and
     * they stay set across MyRank instances.
     */
    public static boolean enemyKillIncrement = false;
    private static boolean goldFrequently = false;
    public static int showScoreNum = 0;
}
