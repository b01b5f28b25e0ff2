/*
 * Holds one player's whole saved progress as a single serializable object, plus a block of per-run
 * modifiers derived from the chosen role, mount and pet. The constructor seeds a fresh player.
 * After that the object is a plain bag of values, read and written through accessors with no
 * checks on range or sign. setGameTranslation is the one method with logic: it sums the stat
 * bonuses of the three sources, then resets every skill-driven field and replays the skill ids
 * through addSkill, so it must run before a run's getters such as getCoinPercent or isCanGilde are
 * read. Static fields hold counters and flags that all instances share and that Java serialization
 * skips.
 */
package com.norsatia.gdxgame.gameLogic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import com.norsatia.gdxgame.gameLogic.scene.PkInformation;

/**
 * The player's save record: everything {@code GRecord.writeRecord(0, MyData.gameData)} stores and
 * {@link MyData#loadGameData()} reads back. A new instance holds a new player's values. The run
 * modifiers at the end are not saved state of their own: {@link #setGameTranslation} fills them
 * from the role, mount and pet taken into a run.
 */
public class MyGameData implements Serializable {
    /**
     * A stream is accepted as long as its recorded serialVersionUID is 1 and the field types
     * match. Fields the stream lacks come back as 0, false or null, because deserialization runs
     * neither the constructor nor the field initializers below. A default such as power = 5 or
     * userId = -1 therefore applies only to objects made with new.
     */
    private static final long serialVersionUID = 1L;

    /** Today, for the daily-login check. */
    public static Calendar c = Calendar.getInstance();

    /**
     * Static, like the five fields below it, so every instance shares one value and Java
     * serialization skips it. Each starts at 0 or false whenever the class is loaded, whatever the
     * saved record holds.
     */
    private static int choujiangOneNum;
    private static int choujiangTenNum;
    private static int chongwuChoujiangNum;
    private static boolean firstGift;
    private static boolean partPay;
    private static boolean sMSPay;
    /** Purchases above 15 yuan in this process. */
    private static int buyNumber;

    /**
     * From here to zero, each int starts at 0 and each boolean false unless it has an initializer;
     * initializers apply only to objects made with new.
     */
    private int activeValue;
    private int aiKeSi;
    private int belial;
    /**
     * Six entries, indexes 0 to 5; the constructor opens index 0 by storing 1. getBigRankOpen
     * hands out this same array, so writes through it change the record.
     */
    private int[] bigRankOpen = new int[6];
    private int bossEndLessBallNum;
    private int bossHongbaoNum;
    private int bossKill;
    private int bossTicket;
    private boolean buyTiYanLiBao;
    private int challOpen;
    private int choujiangcishu;
    private int clearance;
    private int dailyShowTurntable;
    /**
     * dayPay is a float, while spendMoney and spendRMB are ints.
     */
    private float dayPay;
    private int deathTimes;
    private int diamond;
    private boolean drawSixRMB;
    private boolean drawTwoRMB;
    private int endLessBallNum;
    /**
     * Four flags, indexes 0 to 3, false until set through the array that getFanli returns.
     */
    private boolean[] fanli = new boolean[4];
    private boolean finishTeachFirstRank;
    private boolean finishTeachSecondRank;
    private boolean finishTeachThirdRank;
    private boolean firstCharge;
    private boolean firstNotice;
    private int firstTraining;
    private int firstlandingDay;
    private int firstlandingMounth;
    private int firstlandingYear;
    private boolean fluency;
    private int fontShuJiaReward;
    /**
     * Four ints, indexes 0 to 3, all 0 on a new record.
     */
    private int[] fontShujia = new int[4];
    private int freeBirth;
    private boolean freeChoujiang;
    private int gameInnings;
    private int getAiKeSi;
    private int getBelial;
    private boolean getGQLB;
    private int getMount1;
    private int getMount2;
    private int getMount3;
    private boolean getNewYearLiBao2;
    private int getPetNum;
    private boolean getPower1;
    private boolean getPower2;
    private boolean getVipLibao;
    private boolean getWeiXinLiBao;
    private boolean getXSlibao;
    private int getZero;
    private int giftNum;
    private boolean goHistoryPWS;
    private boolean goNowPWS;
    private int gold;
    private int historyDistanceRoleId;
    private boolean houseTeach;
    private int landingDays;
    private int lastDay;
    private int lastHour;
    private int lastMin;
    private int lastMonth;
    private boolean lastPkResult;
    private int lastSecond;
    private int lastYear;
    private int losingTimes;
    private int lucky;
    private boolean mainQuestTeach;
    private int mainQusetFinishNum;
    /**
     * mainQusetId starts at 1, while mainQusetFinishNum starts at 0.
     */
    private int mainQusetId = 1;
    private int maxChallScore;
    private int maxDistance;
    private int maxGold;
    /**
     * maxPwsRanking starts at 5000, the same start value as rankingChall and rankingRank below.
     */
    private int maxPwsRanking = 5000;
    private int maxPwsSScore;
    private int maxScore;
    private int mebius;
    /**
     * 82 entries, indexes 0 to 81. The constructor sets every one to 1, so 0 is not the start
     * value here as it is in the other int arrays.
     */
    private int[] medalGet = new int[82];
    /**
     * The four mount levels start at 1; getMountSelectLev picks one of them by mountSelectId.
     */
    private int mountLev_0 = 1;
    private int mountLev_1 = 1;
    private int mountLev_2 = 1;
    private int mountLev_3 = 1;
    /**
     * Purchase flags exist for mounts 0 to 3, all false on a new record, while roles have flags
     * only for 1 to 5.
     */
    private boolean mountPurchased_0;
    private boolean mountPurchased_1;
    private boolean mountPurchased_2;
    private boolean mountPurchased_3;
    private int mountSelectId;
    private int mountUplev1;
    private int mountUplev2;
    private int mountUplev3;
    /**
     * music, sound and operation start true; every other boolean in a new record starts false.
     */
    private boolean music = true;
    private int myPwsDistance;
    private int myPwsScore;
    private int naturalKnight;
    private int openDeathFly;
    private int openRelay;
    private int openSprint;
    private boolean operation = true;
    private int parkourTalent;
    private int perfectPass;
    /**
     * The list of owned pets is kept apart from petHaveSize. Nothing in this class updates the
     * count when the list changes, and setPetHave swaps the list without touching it.
     */
    private ArrayList<Integer> petHave = new ArrayList<Integer>();
    private int petHaveSize;
    private int petSelectId;
    private boolean petTeach;
    /**
     * pkTitle has no setter, so callers change it through the list that getPkTitle returns; its
     * count, pkTitleSize, is also stored separately. Every element must be serializable, or
     * writing the record throws NotSerializableException.
     */
    private ArrayList<PkInformation> pkTitle = new ArrayList<PkInformation>();
    private int pkTitleSize;
    private boolean playCg;
    private int playerHeadId;
    /**
     * playerName starts empty rather than null; setPlayerName stores whatever it is given, null
     * included.
     */
    private String playerName = "";
    private int playmaker;
    /**
     * power starts at 5 on a new record. setPower stores any value without a cap, and powerFull is
     * a separate field.
     */
    private int power = 5;
    private int powerFull;
    private int propsTalent;
    /**
     * Ten rows of four strings, indexes [0..9][0..3]. The constructor replaces the null entries
     * that a new String array holds with empty strings, here and in pwsPlayActorNow.
     */
    private String[][] pwsPlayActorHistory = new String[10][4];
    private String[][] pwsPlayActorNow = new String[10][4];
    /**
     * rankOpen has 62 entries (0 to 61), while rankScore and rankStar have 60 (0 to 59). An index
     * of 60 or 61 is valid for rankOpen but throws ArrayIndexOutOfBoundsException on the other
     * two.
     */
    private int[] rankOpen = new int[62];
    private int[] rankScore = new int[60];
    private int[] rankStar = new int[60];
    private int rankingChall = 5000;
    private int rankingRank = 5000;
    private int reBrithTimes;
    private int reviveNum;
    /**
     * Advance stages for roles 0 to 5 start at 0; getRoleSelectAdvanceLev maps a role id to one of
     * them.
     */
    private int roleAdvance0;
    private int roleAdvance1;
    private int roleAdvance2;
    private int roleAdvance3;
    private int roleAdvance4;
    private int roleAdvance5;
    /**
     * Fragment counts for roles 0 to 5, all 0 on a new record, each with its own accessor pair.
     */
    private int roleFrag0;
    private int roleFrag1;
    private int roleFrag2;
    private int roleFrag3;
    private int roleFrag4;
    private int roleFrag5;
    /**
     * Levels for roles 0 to 5 start at 1; getRoleSelectLev maps a role id to one of them.
     */
    private int roleLev_0 = 1;
    private int roleLev_1 = 1;
    private int roleLev_2 = 1;
    private int roleLev_3 = 1;
    private int roleLev_4 = 1;
    private int roleLev_5 = 1;
    /**
     * No purchase flag exists for role 0 in this class; the flags start at role 1.
     */
    private boolean rolePurchased_1;
    private boolean rolePurchased_2;
    private boolean rolePurchased_3;
    private boolean rolePurchased_4;
    private boolean rolePurchased_5;
    private int roleSelectId;
    private boolean roleUp;
    private int shield;
    private boolean showButton;
    private boolean sound = true;
    private int spendMoney;
    private int spendRMB;
    private int starCatcher;
    private boolean submit;
    private boolean submitPWS;
    private boolean takeMount;
    private boolean takePet;
    private boolean takenGiftToday;
    private boolean teach;
    private boolean teachBossEndless;
    private boolean teachZhuanPan;
    private int timeM;
    private int timeS;
    private int totalLand;
    private int tryPlayTimes;
    /**
     * Eight ints, indexes 0 to 7, returned by reference from getUnlock.
     */
    private int[] unlock = new int[8];
    private boolean useRushFirst;
    /**
     * userId starts at -1 on a new record; this class has a getter for it but no setter.
     */
    private int userId = -1;
    private boolean vip;
    private int winningTimes;
    private int zero;

    private boolean isBuyGGHDLibao;
    /** Read and written directly by GMessage as well as through the accessors. */
    public int isGoRankBuyCahoZhi;
    /** Activation-code flags, one per code group (GSecretUtil). */
    private boolean[] giftGet = new boolean[200];

    // Run modifiers, derived in setGameTranslation.
    private int coinPercent;
    /**
     * Like coinPercent, an int percentage that setGameTranslation sums from the role, the role's
     * equipment, the mount and the pet.
     */
    private int scorePercent;
    /**
     * The five float item times are sums of the role's value and, when present, the mount's and
     * the pet's; no cap applies to them.
     */
    private float magnetTime;
    private float rushTime;
    private float rushTime1;
    private float escalatorTime;
    private float powerTime;
    /**
     * goldFrequently is the only capped sum. setGameTranslation clamps it to at most 100 after
     * adding the mount, and the pet adds nothing to it.
     */
    private float goldFrequently;
    /**
     * The int modifiers keep these initializers only until the first setGameTranslation call,
     * which reassigns each of them.
     */
    private int flyCionAddNum = 1;
    private int killEnemyMultiple = 1;
    private int bounsMultiple = 1;
    private int interceptMissileNum;
    private int openFlyLength;
    private int rushAddNum;
    /**
     * setGameTranslation resets every boolean from here down to false before replaying the skills,
     * so a flag is true only when a skill of the current role or mount sets it.
     */
    private boolean isBouns;
    private boolean isCanGilde;
    private boolean isCanJumpThice;
    private boolean isCanJumpFour;
    private boolean isChangeGold;
    private boolean isFastGoSky;
    private boolean isTimeSpaceBig;
    private boolean isInterceptMissile;
    private boolean isOpenFly;
    private boolean isOpenShield;
    private boolean isReBrith;
    private boolean isRushAdd;

    /**
     * A new player: rank 1 and the first chapter open, role 0 and every level at 1, five power,
     * every achievement in progress (1), no purchases, no name and no user id (-1).
     */
    public MyGameData() {
        // Only index 0 of rankOpen and bigRankOpen is opened; every other entry stays 0.
        rankOpen[0] = 1;
        bigRankOpen[0] = 1;
        // Arrays.fill overwrites the zeros a new int array starts with. A record restored by
        // deserialization skips this and keeps its stored values.
        Arrays.fill(medalGet, 1);
        // A new String[10][4] holds null in each of its 40 slots. These loops put "" in all of
        // them, so reads from a fresh record return empty strings instead of null.
        for (String[] row : pwsPlayActorNow) {
            Arrays.fill(row, "");
        }
        // The same fill for the history table, also 40 slots.
        for (String[] row : pwsPlayActorHistory) {
            Arrays.fill(row, "");
        }
    }

    /**
     * Sets the run modifiers from the role, and from the mount and pet when they are taken (null
     * otherwise): percentages, item times and the gold chance add up; the skills of the role's
     * advance stage and of the mount switch on the matching abilities.
     */
    public void setGameTranslation(MyRole role, MyMount mount, MyPet pet) {
        // role must not be null: its getters are called unguarded here and below, so a null role
        // throws NullPointerException. Example sum: role 10, equipment 5, mount 3 and pet 2 give
        // coinPercent 20.
        coinPercent = role.getCoinPercent() + role.getCoinPercentEquip();
        scorePercent = role.getScorePercent() + role.getScorePercentEquip();
        // These assignments overwrite, rather than add to, the previous call's totals. Calling the
        // method twice with the same inputs therefore gives the same result.
        magnetTime = role.getMagnetTime();
        goldFrequently = role.getGoldFrequently();
        powerTime = role.getPowerTime();
        rushTime = role.getRushTime();
        escalatorTime = role.getEscalatorTime();
        // Holds the pet's extra fly-coin count; it stays 0 without a pet.
        int goldFlyAdd = 0;
        // mount is optional; when it is null, both its bonuses and its skills are skipped.
        if (mount != null) {
            coinPercent += mount.getCoinPercent();
            scorePercent += mount.getScorePercent();
            magnetTime += mount.getMagnetTime();
            goldFrequently += mount.getGoldFrequently();
            powerTime += mount.getPowerTime();
            rushTime += mount.getRushTime();
            escalatorTime += mount.getEscalatorTime();
        }
        // The pet adds to every sum except goldFrequently, and contributes goldFlyAdd instead of
        // skills.
        if (pet != null) {
            coinPercent += pet.getCoinPercent();
            scorePercent += pet.getScorePercent();
            magnetTime += pet.getMagnetTime();
            powerTime += pet.getPowerTime();
            rushTime += pet.getRushTime();
            escalatorTime += pet.getEscalatorTime();
            // Assigned, not added: only the pet feeds goldFlyAdd.
            goldFlyAdd = pet.getGoldFlyAdd();
        }
        // The clamp runs after the mount has added its share. Example: role 70 plus mount 40 gives
        // 110, stored as 100, while 60 plus 30 stays 90. There is no lower bound.
        goldFrequently = Math.min(goldFrequently, 100);
        // Both rush pickups (and the rush after a relay or rebirth) last the rush time.
        rushTime1 = rushTime;

        // Set before the skill loop because skill 23 doubles this value. With goldFlyAdd 1 it
        // starts at 2 and becomes 4; if both role and mount carry skill 23, it becomes 8.
        flyCionAddNum = 1 + goldFlyAdd;
        // Every skill-driven field is reset before the skills are replayed. Without these lines, a
        // skill from an earlier role or mount would stay active on this reused object.
        killEnemyMultiple = 1;
        bounsMultiple = 1;
        interceptMissileNum = 0;
        openFlyLength = 0;
        rushAddNum = 0;
        isBouns = false;
        isCanGilde = false;
        isCanJumpThice = false;
        isCanJumpFour = false;
        isChangeGold = false;
        isFastGoSky = false;
        isTimeSpaceBig = false;
        isInterceptMissile = false;
        isOpenFly = false;
        isOpenShield = false;
        isReBrith = false;
        isRushAdd = false;
        // The array comes from role. With two or fewer entries the loop below never runs, and no
        // role skill is applied.
        int[] skills = role.getSkills();
        // Entries 0 and 1 are the score and gold bonus codes, the skills follow.
        for (int i = 2; i < skills.length; i++) {
            // Duplicate ids across role and mount are harmless except for skill 23, whose doubling
            // stacks. Because doubling commutes, the order of role and mount skills does not
            // change the result.
            addSkill(skills[i]);
        }
        if (mount != null) {
            // Mount skills are read from index 0, unlike the role's, which skip the first two
            // entries.
            for (int skill : mount.getSkills()) {
                addSkill(skill);
            }
        }
    }

    /** Skill ids as MyRoleChooseGroup names them; 34 to 36 act in the run through the mount id. */
    private void addSkill(int skill) {
        // Each case only sets fields. Ids with no case, such as 9 to 11 or 15, fall to default and
        // change nothing. Applying the same id twice leaves the same state, except for 23.
        switch (skill) {
            case 0: // 滑翔
                isCanGilde = true;
                break;
            case 1: // 三段跳
                isCanJumpThice = true;
                break;
            case 2: // 四段跳
                isCanJumpFour = true;
                break;
            case 3: // 死亡复活
                isReBrith = true;
                break;
            case 4: // 点石成金
                isChangeGold = true;
                break;
            case 5: // 快速奖励
                isFastGoSky = true;
                break;
            case 6: // 自动巨人
                isTimeSpaceBig = true;
                break;
            case 7: // 开局护盾
                isOpenShield = true;
                break;
            case 8: // 开局冲刺, as far as a sprint item
                isOpenFly = true;
                // A fixed 400, not scaled by any stat.
                openFlyLength = 400;
                break;
            case 12: // 拦截加分
                isInterceptMissile = true;
                // Fixed at 1000, as is rushAddNum below; repeated calls set the same number rather
                // than adding to it.
                interceptMissileNum = 1000;
                break;
            case 13: // 冲刺加分
                isRushAdd = true;
                rushAddNum = 1000;
                break;
            case 14: // 踩怪翻倍
                // Set to 2, not multiplied, so two sources of skill 14 still give 2.
                killEnemyMultiple = 2;
                break;
            case 18: // Bouns强化
                isBouns = true;
                // Also fixed at 2, alongside isBouns.
                bounsMultiple = 2;
                break;
            case 23: // 飞币翻倍
                // The only stacking case: each call doubles the value, so 1 becomes 2, then 4.
                flyCionAddNum *= 2;
                break;
            // Unknown ids, negative ones included, are ignored without error.
            default:
                break;
        }
    }

    /**
     * Maps role ids 1 to 5 to their level fields. Any other id, 0 but also out-of-range values
     * such as 6 or -1, returns roleLev_0 rather than failing. Example: getRoleSelectLev(3) gives
     * roleLev_3, and getRoleSelectLev(9) gives roleLev_0.
     */
    public int getRoleSelectLev(int roleId) {
        switch (roleId) {
            case 1:
                return roleLev_1;
            case 2:
                return roleLev_2;
            case 3:
                return roleLev_3;
            case 4:
                return roleLev_4;
            case 5:
                return roleLev_5;
            default:
                return roleLev_0;
        }
    }

    /**
     * The same mapping as getRoleSelectLev, but over the advance stages; ids other than 1 to 5
     * read roleAdvance0.
     */
    public int getRoleSelectAdvanceLev(int roleId) {
        switch (roleId) {
            case 1:
                return roleAdvance1;
            case 2:
                return roleAdvance2;
            case 3:
                return roleAdvance3;
            case 4:
                return roleAdvance4;
            case 5:
                return roleAdvance5;
            default:
                return roleAdvance0;
        }
    }

    /** Level of the selected mount. */
    public int getMountSelectLev() {
        // Reads the stored mountSelectId rather than a parameter, so setMountSelectId must run
        // first for a new choice to count. Ids other than 1 to 3 fall back to mountLev_0.
        switch (mountSelectId) {
            case 1:
                return mountLev_1;
            case 2:
                return mountLev_2;
            case 3:
                return mountLev_3;
            default:
                return mountLev_0;
        }
    }

    /**
     * Returns the live 200-entry array, not a copy. Setting an entry through it changes the
     * record, and the index must lie in 0 to 199.
     */
    public boolean[] getGiftGet() {
        return giftGet;
    }

    public boolean isBuyGGHDLibao() {
        return isBuyGGHDLibao;
    }

    public void setisBuyGGHDLibao(boolean isBuyGGHDLibao) {
        this.isBuyGGHDLibao = isBuyGGHDLibao;
    }

    /**
     * Returns the public field itself, so it also reflects writes made to the field directly.
     */
    public int getIsGoRankBuyCahoZhi() {
        return isGoRankBuyCahoZhi;
    }

    public void setIsGoRankBuyCahoZhi(int isGoRankBuyCahoZhi) {
        this.isGoRankBuyCahoZhi = isGoRankBuyCahoZhi;
    }

    /**
     * The getters from here to isRushAdd return values computed by the last setGameTranslation
     * call. Before the first call they hold the field initializers, for example 1 for
     * getFlyCionAddNum and 0 here.
     */
    public int getCoinPercent() {
        return coinPercent;
    }

    public int getScorePercent() {
        return scorePercent;
    }

    public float getMagnetTime() {
        return magnetTime;
    }

    public float getRushTime() {
        return rushTime;
    }

    /**
     * Equals getRushTime after setGameTranslation, which copies one into the other.
     */
    public float getRushTime1() {
        return rushTime1;
    }

    public float getEscalatorTime() {
        return escalatorTime;
    }

    public float getPowerTime() {
        return powerTime;
    }

    /**
     * At most 100 once setGameTranslation has run.
     */
    public float getGoldFrequently() {
        return goldFrequently;
    }

    /**
     * After setGameTranslation, this is 1 plus the pet's goldFlyAdd, doubled once for each skill
     * 23 seen.
     */
    public int getFlyCionAddNum() {
        return flyCionAddNum;
    }

    /**
     * Either 1 or 2 after setGameTranslation.
     */
    public int getKillEnemyMultiple() {
        return killEnemyMultiple;
    }

    /**
     * Either 1 or 2 after setGameTranslation; it is 2 exactly when isBouns returns true.
     */
    public int getBounsMultiple() {
        return bounsMultiple;
    }

    /**
     * 1000 when isInterceptMissile is true, otherwise 0.
     */
    public int getInterceptMissileNum() {
        return interceptMissileNum;
    }

    /**
     * 400 when isOpenFly is true, otherwise 0.
     */
    public int getOpenFlyLength() {
        return openFlyLength;
    }

    /**
     * 1000 when isRushAdd is true, otherwise 0.
     */
    public int getRushAddNum() {
        return rushAddNum;
    }

    public boolean isBouns() {
        return isBouns;
    }

    public boolean isCanGilde() {
        return isCanGilde;
    }

    public boolean isCanJumpThice() {
        return isCanJumpThice;
    }

    public boolean isCanJumpFour() {
        return isCanJumpFour;
    }

    public boolean isChangeGold() {
        return isChangeGold;
    }

    public boolean isFastGoSky() {
        return isFastGoSky;
    }

    public boolean isTimeSpaceBig() {
        return isTimeSpaceBig;
    }

    public boolean isInterceptMissile() {
        return isInterceptMissile;
    }

    public boolean isOpenFly() {
        return isOpenFly;
    }

    public boolean isOpenShield() {
        return isOpenShield;
    }

    public boolean isReBrith() {
        return isReBrith;
    }

    public boolean isRushAdd() {
        return isRushAdd;
    }

    // Process-wide values, not part of the record.

    public static int getChoujiangOneNum() {
        // The static getter and setter pairs change the one shared value, so every MyGameData
        // instance sees a change at once.
        return choujiangOneNum;
    }

    public static void setChoujiangOneNum(int choujiangOneNum) {
        MyGameData.choujiangOneNum = choujiangOneNum;
    }

    public static int getChoujiangTenNum() {
        return choujiangTenNum;
    }

    public static void setChoujiangTenNum(int choujiangTenNum) {
        MyGameData.choujiangTenNum = choujiangTenNum;
    }

    public static int getChongwuChoujiangNum() {
        return chongwuChoujiangNum;
    }

    public static void setChongwuChoujiangNum(int chongwuChoujiangNum) {
        MyGameData.chongwuChoujiangNum = chongwuChoujiangNum;
    }

    public static boolean isFirstGift() {
        return firstGift;
    }

    public static void setFirstGift(boolean firstGift) {
        MyGameData.firstGift = firstGift;
    }

    public static boolean getPartPay() {
        return partPay;
    }

    public static void setPartPay(boolean partPay) {
        MyGameData.partPay = partPay;
    }

    public static boolean getSMSPay() {
        return sMSPay;
    }

    public static void setSMSPay(boolean sMSPay) {
        MyGameData.sMSPay = sMSPay;
    }

    /**
     * Adds one on each call; the counter starts at 0 in each process and is not written with the
     * record.
     */
    public static void addBuyNumber() {
        buyNumber++;
    }

    /**
     * From here on, the accessors read and write a single field with no validation. For example,
     * setDiamond(-5) stores -5, and no setter clamps to any range.
     */
    public int getActiveValue() {
        return activeValue;
    }

    public void setActiveValue(int activeValue) {
        this.activeValue = activeValue;
    }

    public int getAiKeSi() {
        return aiKeSi;
    }

    public void setAiKeSi(int aiKeSi) {
        this.aiKeSi = aiKeSi;
    }

    public int getBelial() {
        return belial;
    }

    public void setBelial(int belial) {
        this.belial = belial;
    }

    /**
     * Returns the array itself, so writing an entry through it changes the saved state.
     */
    public int[] getBigRankOpen() {
        return bigRankOpen;
    }

    public int getBossEndLessBallNum() {
        return bossEndLessBallNum;
    }

    public void setBossEndLessBallNum(int bossEndLessBallNum) {
        this.bossEndLessBallNum = bossEndLessBallNum;
    }

    public int getBossHongbaoNum() {
        return bossHongbaoNum;
    }

    public void setBossHongbaoNum(int bossHongbaoNum) {
        this.bossHongbaoNum = bossHongbaoNum;
    }

    public int getBossKill() {
        return bossKill;
    }

    public void setBossKill(int bossKill) {
        this.bossKill = bossKill;
    }

    public int getBossTicket() {
        return bossTicket;
    }

    public void setBossTicket(int bossTicket) {
        this.bossTicket = bossTicket;
    }

    public boolean isBuyTiYanLiBao() {
        return buyTiYanLiBao;
    }

    public void setBuyTiYanLiBao(boolean buyTiYanLiBao) {
        this.buyTiYanLiBao = buyTiYanLiBao;
    }

    public int getChallOpen() {
        return challOpen;
    }

    public void setChallOpen(int challOpen) {
        this.challOpen = challOpen;
    }

    public int getChoujiangcishu() {
        return choujiangcishu;
    }

    public void setChoujiangcishu(int choujiangcishu) {
        this.choujiangcishu = choujiangcishu;
    }

    public int getClearance() {
        return clearance;
    }

    public void setClearance(int clearance) {
        this.clearance = clearance;
    }

    public void setDailyShowTurntable(int dailyShowTurntable) {
        this.dailyShowTurntable = dailyShowTurntable;
    }

    /**
     * Stored as a float, so fractional amounts are kept rather than truncated.
     */
    public float getDayPay() {
        return dayPay;
    }

    public void setDayPay(float dayPay) {
        this.dayPay = dayPay;
    }

    public int getDeathTimes() {
        return deathTimes;
    }

    public void setDeathTimes(int deathTimes) {
        this.deathTimes = deathTimes;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public boolean isDrawSixRMB() {
        return drawSixRMB;
    }

    public void setDrawSixRMB(boolean drawSixRMB) {
        this.drawSixRMB = drawSixRMB;
    }

    public boolean isDrawTwoRMB() {
        return drawTwoRMB;
    }

    public void setDrawTwoRMB(boolean drawTwoRMB) {
        this.drawTwoRMB = drawTwoRMB;
    }

    public int getEndLessBallNum() {
        return endLessBallNum;
    }

    public void setEndLessBallNum(int endLessBallNum) {
        this.endLessBallNum = endLessBallNum;
    }

    /**
     * Returns the four-flag array itself, not a copy.
     */
    public boolean[] getFanli() {
        return fanli;
    }

    public boolean isFinishTeachFirstRank() {
        return finishTeachFirstRank;
    }

    public void setFinishTeachFirstRank(boolean finishTeachFirstRank) {
        this.finishTeachFirstRank = finishTeachFirstRank;
    }

    public boolean isFinishTeachSecondRank() {
        return finishTeachSecondRank;
    }

    public void setFinishTeachSecondRank(boolean finishTeachSecondRank) {
        this.finishTeachSecondRank = finishTeachSecondRank;
    }

    public boolean isFinishTeachThirdRank() {
        return finishTeachThirdRank;
    }

    public void setFinishTeachThirdRank(boolean finishTeachThirdRank) {
        this.finishTeachThirdRank = finishTeachThirdRank;
    }

    public boolean isFirstCharge() {
        return firstCharge;
    }

    public void setFirstCharge(boolean firstCharge) {
        this.firstCharge = firstCharge;
    }

    public void setFirstNotice(boolean firstNotice) {
        this.firstNotice = firstNotice;
    }

    public int getFirstTraining() {
        return firstTraining;
    }

    public void setFirstTraining(int firstTraining) {
        this.firstTraining = firstTraining;
    }

    /**
     * The first-landing day, month and year are three independent ints. Nothing here checks that
     * they form a valid date.
     */
    public int getFirstlandingDay() {
        return firstlandingDay;
    }

    public void setFirstlandingDay(int firstlandingDay) {
        this.firstlandingDay = firstlandingDay;
    }

    public int getFirstlandingMounth() {
        return firstlandingMounth;
    }

    public void setFirstlandingMounth(int firstlandingMounth) {
        this.firstlandingMounth = firstlandingMounth;
    }

    public int getFirstlandingYear() {
        return firstlandingYear;
    }

    public void setFirstlandingYear(int firstlandingYear) {
        this.firstlandingYear = firstlandingYear;
    }

    public boolean isFluency() {
        return fluency;
    }

    public void setFluency(boolean fluency) {
        this.fluency = fluency;
    }

    public int getFontShuJiaReward() {
        return fontShuJiaReward;
    }

    public void setFontShuJiaReward(int fontShuJiaReward) {
        this.fontShuJiaReward = fontShuJiaReward;
    }

    /**
     * Returns the four-entry array itself, not a copy.
     */
    public int[] getFontShujia() {
        return fontShujia;
    }

    public int getFreeBirth() {
        return freeBirth;
    }

    public void setFreeBirth(int freeBirth) {
        this.freeBirth = freeBirth;
    }

    public boolean isFreeChoujiang() {
        return freeChoujiang;
    }

    public void setFreeChoujiang(boolean freeChoujiang) {
        this.freeChoujiang = freeChoujiang;
    }

    public int getGameInnings() {
        return gameInnings;
    }

    public void setGameInnings(int gameInnings) {
        this.gameInnings = gameInnings;
    }

    public int getGetAiKeSi() {
        return getAiKeSi;
    }

    public void setGetAiKeSi(int getAiKeSi) {
        this.getAiKeSi = getAiKeSi;
    }

    public int getGetBelial() {
        return getBelial;
    }

    public void setGetBelial(int getBelial) {
        this.getBelial = getBelial;
    }

    public boolean isGetGQLB() {
        return getGQLB;
    }

    public void setGetGQLB(boolean getGQLB) {
        this.getGQLB = getGQLB;
    }

    public int getGetMount1() {
        return getMount1;
    }

    public void setGetMount1(int getMount1) {
        this.getMount1 = getMount1;
    }

    public int getGetMount2() {
        return getMount2;
    }

    public void setGetMount2(int getMount2) {
        this.getMount2 = getMount2;
    }

    public int getGetMount3() {
        return getMount3;
    }

    public void setGetMount3(int getMount3) {
        this.getMount3 = getMount3;
    }

    public boolean isGetNewYearLiBao2() {
        return getNewYearLiBao2;
    }

    public void setGetNewYearLiBao2(boolean getNewYearLiBao2) {
        this.getNewYearLiBao2 = getNewYearLiBao2;
    }

    public int getGetPetNum() {
        return getPetNum;
    }

    public void setGetPetNum(int getPetNum) {
        this.getPetNum = getPetNum;
    }

    public boolean isGetPower1() {
        return getPower1;
    }

    public void setGetPower1(boolean getPower1) {
        this.getPower1 = getPower1;
    }

    public boolean isGetPower2() {
        return getPower2;
    }

    public void setGetPower2(boolean getPower2) {
        this.getPower2 = getPower2;
    }

    public boolean isGetVipLibao() {
        return getVipLibao;
    }

    public void setGetVipLibao(boolean getVipLibao) {
        this.getVipLibao = getVipLibao;
    }

    public boolean isGetWeiXinLiBao() {
        return getWeiXinLiBao;
    }

    public void setGetWeiXinLiBao(boolean getWeiXinLiBao) {
        this.getWeiXinLiBao = getWeiXinLiBao;
    }

    public boolean isGetXSlibao() {
        return getXSlibao;
    }

    public void setGetXSlibao(boolean getXSlibao) {
        this.getXSlibao = getXSlibao;
    }

    public int getGetZero() {
        return getZero;
    }

    public void setGetZero(int getZero) {
        this.getZero = getZero;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public boolean isGoHistoryPWS() {
        return goHistoryPWS;
    }

    public void setGoHistoryPWS(boolean goHistoryPWS) {
        this.goHistoryPWS = goHistoryPWS;
    }

    public boolean isGoNowPWS() {
        return goNowPWS;
    }

    public void setGoNowPWS(boolean goNowPWS) {
        this.goNowPWS = goNowPWS;
    }

    /**
     * gold is a plain int: a sum above 2147483647 wraps to a negative number, and this setter
     * stores it as given.
     */
    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getHistoryDistanceRoleId() {
        return historyDistanceRoleId;
    }

    public void setHistoryDistanceRoleId(int historyDistanceRoleId) {
        this.historyDistanceRoleId = historyDistanceRoleId;
    }

    public boolean isHouseTeach() {
        return houseTeach;
    }

    public void setHouseTeach(boolean houseTeach) {
        this.houseTeach = houseTeach;
    }

    public int getLandingDays() {
        return landingDays;
    }

    public void setLandingDays(int landingDays) {
        this.landingDays = landingDays;
    }

    /**
     * The last-seen moment is kept as six separate ints, year through second. Each setter changes
     * only one of them, so setting just some leaves a mix of two moments.
     */
    public int getLastDay() {
        return lastDay;
    }

    public void setLastDay(int lastDay) {
        this.lastDay = lastDay;
    }

    public int getLastHour() {
        return lastHour;
    }

    public void setLastHour(int lastHour) {
        this.lastHour = lastHour;
    }

    public int getLastMin() {
        return lastMin;
    }

    public void setLastMin(int lastMin) {
        this.lastMin = lastMin;
    }

    public int getLastMonth() {
        return lastMonth;
    }

    public void setLastMonth(int lastMonth) {
        this.lastMonth = lastMonth;
    }

    public boolean isLastPkResult() {
        return lastPkResult;
    }

    public void setLastPkResult(boolean lastPkResult) {
        this.lastPkResult = lastPkResult;
    }

    public int getLastSecond() {
        return lastSecond;
    }

    public void setLastSecond(int lastSecond) {
        this.lastSecond = lastSecond;
    }

    public int getLastYear() {
        return lastYear;
    }

    public void setLastYear(int lastYear) {
        this.lastYear = lastYear;
    }

    public int getLosingTimes() {
        return losingTimes;
    }

    public void setLosingTimes(int losingTimes) {
        this.losingTimes = losingTimes;
    }

    public int getLucky() {
        return lucky;
    }

    public void setLucky(int lucky) {
        this.lucky = lucky;
    }

    public boolean isMainQuestTeach() {
        return mainQuestTeach;
    }

    public void setMainQuestTeach(boolean mainQuestTeach) {
        this.mainQuestTeach = mainQuestTeach;
    }

    public int getMainQusetFinishNum() {
        return mainQusetFinishNum;
    }

    public void setMainQusetFinishNum(int mainQusetFinishNum) {
        this.mainQusetFinishNum = mainQusetFinishNum;
    }

    /**
     * Starts at 1 on a new record.
     */
    public int getMainQusetId() {
        return mainQusetId;
    }

    public void setMainQusetId(int mainQusetId) {
        this.mainQusetId = mainQusetId;
    }

    public int getMaxChallScore() {
        return maxChallScore;
    }

    public void setMaxChallScore(int maxChallScore) {
        this.maxChallScore = maxChallScore;
    }

    public int getMaxDistance() {
        return maxDistance;
    }

    public void setMaxDistance(int maxDistance) {
        this.maxDistance = maxDistance;
    }

    public int getMaxGold() {
        return maxGold;
    }

    public void setMaxGold(int maxGold) {
        this.maxGold = maxGold;
    }

    /**
     * Starts at 5000 on a new record, like getRankingChall and getRankingRank.
     */
    public int getMaxPwsRanking() {
        return maxPwsRanking;
    }

    public void setMaxPwsRanking(int maxPwsRanking) {
        this.maxPwsRanking = maxPwsRanking;
    }

    public int getMaxPwsSScore() {
        return maxPwsSScore;
    }

    public void setMaxPwsSScore(int maxPwsSScore) {
        this.maxPwsSScore = maxPwsSScore;
    }

    public int getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(int maxScore) {
        this.maxScore = maxScore;
    }

    public int getMebius() {
        return mebius;
    }

    public void setMebius(int mebius) {
        this.mebius = mebius;
    }

    /**
     * Returns the 82-entry array itself; a new record has 1 in every entry.
     */
    public int[] getMedalGet() {
        return medalGet;
    }

    /**
     * Each mount level pair serves one fixed mount index; getMountSelectLev reads these same
     * fields by mountSelectId.
     */
    public int getMountLev_0() {
        return mountLev_0;
    }

    public void setMountLev_0(int mountLev_0) {
        this.mountLev_0 = mountLev_0;
    }

    public int getMountLev_1() {
        return mountLev_1;
    }

    public void setMountLev_1(int mountLev_1) {
        this.mountLev_1 = mountLev_1;
    }

    public int getMountLev_2() {
        return mountLev_2;
    }

    public void setMountLev_2(int mountLev_2) {
        this.mountLev_2 = mountLev_2;
    }

    public int getMountLev_3() {
        return mountLev_3;
    }

    public void setMountLev_3(int mountLev_3) {
        this.mountLev_3 = mountLev_3;
    }

    public boolean isMountPurchased_0() {
        return mountPurchased_0;
    }

    public void setMountPurchased_0(boolean mountPurchased_0) {
        this.mountPurchased_0 = mountPurchased_0;
    }

    public boolean isMountPurchased_1() {
        return mountPurchased_1;
    }

    public void setMountPurchased_1(boolean mountPurchased_1) {
        this.mountPurchased_1 = mountPurchased_1;
    }

    public boolean isMountPurchased_2() {
        return mountPurchased_2;
    }

    public void setMountPurchased_2(boolean mountPurchased_2) {
        this.mountPurchased_2 = mountPurchased_2;
    }

    public boolean isMountPurchased_3() {
        return mountPurchased_3;
    }

    public void setMountPurchased_3(boolean mountPurchased_3) {
        this.mountPurchased_3 = mountPurchased_3;
    }

    /**
     * Changing mountSelectId changes which level getMountSelectLev returns; there, values outside
     * 1 to 3 map to mount 0.
     */
    public int getMountSelectId() {
        return mountSelectId;
    }

    public void setMountSelectId(int mountSelectId) {
        this.mountSelectId = mountSelectId;
    }

    public int getMountUplev1() {
        return mountUplev1;
    }

    public void setMountUplev1(int mountUplev1) {
        this.mountUplev1 = mountUplev1;
    }

    public int getMountUplev2() {
        return mountUplev2;
    }

    public void setMountUplev2(int mountUplev2) {
        this.mountUplev2 = mountUplev2;
    }

    public int getMountUplev3() {
        return mountUplev3;
    }

    public void setMountUplev3(int mountUplev3) {
        this.mountUplev3 = mountUplev3;
    }

    public boolean isMusic() {
        return music;
    }

    public void setMusic(boolean music) {
        this.music = music;
    }

    public int getMyPwsDistance() {
        return myPwsDistance;
    }

    public void setMyPwsDistance(int myPwsDistance) {
        this.myPwsDistance = myPwsDistance;
    }

    public int getMyPwsScore() {
        return myPwsScore;
    }

    public void setMyPwsScore(int myPwsScore) {
        this.myPwsScore = myPwsScore;
    }

    public int getNaturalKnight() {
        return naturalKnight;
    }

    public void setNaturalKnight(int naturalKnight) {
        this.naturalKnight = naturalKnight;
    }

    public int getOpenDeathFly() {
        return openDeathFly;
    }

    public void setOpenDeathFly(int openDeathFly) {
        this.openDeathFly = openDeathFly;
    }

    public int getOpenRelay() {
        return openRelay;
    }

    public void setOpenRelay(int openRelay) {
        this.openRelay = openRelay;
    }

    public int getOpenSprint() {
        return openSprint;
    }

    public void setOpenSprint(int openSprint) {
        this.openSprint = openSprint;
    }

    public boolean isOperation() {
        return operation;
    }

    public void setOperation(boolean operation) {
        this.operation = operation;
    }

    public int getParkourTalent() {
        return parkourTalent;
    }

    public void setParkourTalent(int parkourTalent) {
        this.parkourTalent = parkourTalent;
    }

    public int getPerfectPass() {
        return perfectPass;
    }

    public void setPerfectPass(int perfectPass) {
        this.perfectPass = perfectPass;
    }

    /**
     * Returns the list object itself. Adding to it changes the record but not petHaveSize.
     */
    public ArrayList<Integer> getPetHave() {
        return petHave;
    }

    /**
     * Replaces the list reference, null included; petHaveSize keeps its old value.
     */
    public void setPetHave(ArrayList<Integer> petHave) {
        this.petHave = petHave;
    }

    public int getPetHaveSize() {
        return petHaveSize;
    }

    public void setPetHaveSize(int petHaveSize) {
        this.petHaveSize = petHaveSize;
    }

    public int getPetSelectId() {
        return petSelectId;
    }

    public void setPetSelectId(int petSelectId) {
        this.petSelectId = petSelectId;
    }

    public boolean isPetTeach() {
        return petTeach;
    }

    public void setPetTeach(boolean petTeach) {
        this.petTeach = petTeach;
    }

    /**
     * The list is shared with the caller; its elements are what Java serialization writes when the
     * record is saved.
     */
    public ArrayList<PkInformation> getPkTitle() {
        return pkTitle;
    }

    public int getPkTitleSize() {
        return pkTitleSize;
    }

    public void setPkTitleSize(int pkTitleSize) {
        this.pkTitleSize = pkTitleSize;
    }

    public boolean isPlayCg() {
        return playCg;
    }

    public void setPlayCg(boolean playCg) {
        this.playCg = playCg;
    }

    public int getPlayerHeadId() {
        return playerHeadId;
    }

    public void setPlayerHeadId(int playerHeadId) {
        this.playerHeadId = playerHeadId;
    }

    /**
     * An empty string on a new record; it is null only if setPlayerName stored null.
     */
    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public int getPlaymaker() {
        return playmaker;
    }

    public void setPlaymaker(int playmaker) {
        this.playmaker = playmaker;
    }

    /**
     * 5 on a new record; the value is not limited by powerFull here.
     */
    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public int getPowerFull() {
        return powerFull;
    }

    public void setPowerFull(int powerFull) {
        this.powerFull = powerFull;
    }

    public int getPropsTalent() {
        return propsTalent;
    }

    public void setPropsTalent(int propsTalent) {
        this.propsTalent = propsTalent;
    }

    /**
     * Both tables come back by reference. Each holds 10 rows of 4 strings, all empty on a new
     * record.
     */
    public String[][] getPwsPlayActorHistory() {
        return pwsPlayActorHistory;
    }

    public String[][] getPwsPlayActorNow() {
        return pwsPlayActorNow;
    }

    /**
     * 62 entries, with index 0 set to 1 on a new record.
     */
    public int[] getRankOpen() {
        return rankOpen;
    }

    /**
     * rankScore and rankStar hold 60 entries each, so valid indexes run from 0 to 59, two fewer
     * than rankOpen.
     */
    public int[] getRankScore() {
        return rankScore;
    }

    public int[] getRankStar() {
        return rankStar;
    }

    public int getRankingChall() {
        return rankingChall;
    }

    public void setRankingChall(int rankingChall) {
        this.rankingChall = rankingChall;
    }

    public int getRankingRank() {
        return rankingRank;
    }

    public void setRankingRank(int rankingRank) {
        this.rankingRank = rankingRank;
    }

    public int getReBrithTimes() {
        return reBrithTimes;
    }

    public void setReBrithTimes(int reBrithTimes) {
        this.reBrithTimes = reBrithTimes;
    }

    public int getReviveNum() {
        return reviveNum;
    }

    public void setReviveNum(int reviveNum) {
        this.reviveNum = reviveNum;
    }

    /**
     * The advance pairs for roles 0 to 5 are the fields getRoleSelectAdvanceLev dispatches to.
     */
    public int getRoleAdvance0() {
        return roleAdvance0;
    }

    public void setRoleAdvance0(int roleAdvance0) {
        this.roleAdvance0 = roleAdvance0;
    }

    public int getRoleAdvance1() {
        return roleAdvance1;
    }

    public void setRoleAdvance1(int roleAdvance1) {
        this.roleAdvance1 = roleAdvance1;
    }

    public int getRoleAdvance2() {
        return roleAdvance2;
    }

    public void setRoleAdvance2(int roleAdvance2) {
        this.roleAdvance2 = roleAdvance2;
    }

    public int getRoleAdvance3() {
        return roleAdvance3;
    }

    public void setRoleAdvance3(int roleAdvance3) {
        this.roleAdvance3 = roleAdvance3;
    }

    public int getRoleAdvance4() {
        return roleAdvance4;
    }

    public void setRoleAdvance4(int roleAdvance4) {
        this.roleAdvance4 = roleAdvance4;
    }

    public int getRoleAdvance5() {
        return roleAdvance5;
    }

    public void setRoleAdvance5(int roleAdvance5) {
        this.roleAdvance5 = roleAdvance5;
    }

    /**
     * Fragment counts have no combined lookup like getRoleSelectLev; each role id has its own
     * pair.
     */
    public int getRoleFrag0() {
        return roleFrag0;
    }

    public void setRoleFrag0(int roleFrag0) {
        this.roleFrag0 = roleFrag0;
    }

    public int getRoleFrag1() {
        return roleFrag1;
    }

    public void setRoleFrag1(int roleFrag1) {
        this.roleFrag1 = roleFrag1;
    }

    public int getRoleFrag2() {
        return roleFrag2;
    }

    public void setRoleFrag2(int roleFrag2) {
        this.roleFrag2 = roleFrag2;
    }

    public int getRoleFrag3() {
        return roleFrag3;
    }

    public void setRoleFrag3(int roleFrag3) {
        this.roleFrag3 = roleFrag3;
    }

    public int getRoleFrag4() {
        return roleFrag4;
    }

    public void setRoleFrag4(int roleFrag4) {
        this.roleFrag4 = roleFrag4;
    }

    public int getRoleFrag5() {
        return roleFrag5;
    }

    public void setRoleFrag5(int roleFrag5) {
        this.roleFrag5 = roleFrag5;
    }

    /**
     * Levels start at 1; getRoleSelectLev returns these by role id.
     */
    public int getRoleLev_0() {
        return roleLev_0;
    }

    public void setRoleLev_0(int roleLev_0) {
        this.roleLev_0 = roleLev_0;
    }

    public int getRoleLev_1() {
        return roleLev_1;
    }

    public void setRoleLev_1(int roleLev_1) {
        this.roleLev_1 = roleLev_1;
    }

    public int getRoleLev_2() {
        return roleLev_2;
    }

    public void setRoleLev_2(int roleLev_2) {
        this.roleLev_2 = roleLev_2;
    }

    public int getRoleLev_3() {
        return roleLev_3;
    }

    public void setRoleLev_3(int roleLev_3) {
        this.roleLev_3 = roleLev_3;
    }

    public int getRoleLev_4() {
        return roleLev_4;
    }

    public void setRoleLev_4(int roleLev_4) {
        this.roleLev_4 = roleLev_4;
    }

    public int getRoleLev_5() {
        return roleLev_5;
    }

    public void setRoleLev_5(int roleLev_5) {
        this.roleLev_5 = roleLev_5;
    }

    /**
     * Purchase flags start at role 1; role 0 has none in this class.
     */
    public boolean isRolePurchased_1() {
        return rolePurchased_1;
    }

    public void setRolePurchased_1(boolean rolePurchased_1) {
        this.rolePurchased_1 = rolePurchased_1;
    }

    public boolean isRolePurchased_2() {
        return rolePurchased_2;
    }

    public void setRolePurchased_2(boolean rolePurchased_2) {
        this.rolePurchased_2 = rolePurchased_2;
    }

    public boolean isRolePurchased_3() {
        return rolePurchased_3;
    }

    public void setRolePurchased_3(boolean rolePurchased_3) {
        this.rolePurchased_3 = rolePurchased_3;
    }

    public boolean isRolePurchased_4() {
        return rolePurchased_4;
    }

    public void setRolePurchased_4(boolean rolePurchased_4) {
        this.rolePurchased_4 = rolePurchased_4;
    }

    public boolean isRolePurchased_5() {
        return rolePurchased_5;
    }

    public void setRolePurchased_5(boolean rolePurchased_5) {
        this.rolePurchased_5 = rolePurchased_5;
    }

    /**
     * roleSelectId is stored here, but getRoleSelectLev and getRoleSelectAdvanceLev take the role
     * id as a parameter instead of reading this field.
     */
    public int getRoleSelectId() {
        return roleSelectId;
    }

    public void setRoleSelectId(int roleSelectId) {
        this.roleSelectId = roleSelectId;
    }

    public boolean isRoleUp() {
        return roleUp;
    }

    public void setRoleUp(boolean roleUp) {
        this.roleUp = roleUp;
    }

    public int getShield() {
        return shield;
    }

    public void setShield(int shield) {
        this.shield = shield;
    }

    public boolean isShowButton() {
        return showButton;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }

    public boolean isSound() {
        return sound;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }

    public int getSpendMoney() {
        return spendMoney;
    }

    public void setSpendMoney(int spendMoney) {
        this.spendMoney = spendMoney;
    }

    public int getSpendRMB() {
        return spendRMB;
    }

    public void setSpendRMB(int spendRMB) {
        this.spendRMB = spendRMB;
    }

    public int getStarCatcher() {
        return starCatcher;
    }

    public void setStarCatcher(int starCatcher) {
        this.starCatcher = starCatcher;
    }

    public boolean isSubmit() {
        return submit;
    }

    public void setSubmit(boolean submit) {
        this.submit = submit;
    }

    public boolean isSubmitPWS() {
        return submitPWS;
    }

    public boolean isTakeMount() {
        return takeMount;
    }

    public void setTakeMount(boolean takeMount) {
        this.takeMount = takeMount;
    }

    public boolean isTakePet() {
        return takePet;
    }

    public void setTakePet(boolean takePet) {
        this.takePet = takePet;
    }

    public boolean isTakenGiftToday() {
        return takenGiftToday;
    }

    public void setTakenGiftToday(boolean takenGiftToday) {
        this.takenGiftToday = takenGiftToday;
    }

    public boolean isTeach() {
        return teach;
    }

    public void setTeach(boolean teach) {
        this.teach = teach;
    }

    public void setTeachBossEndless(boolean teachBossEndless) {
        this.teachBossEndless = teachBossEndless;
    }

    public boolean isTeachZhuanPan() {
        return teachZhuanPan;
    }

    public void setTeachZhuanPan(boolean teachZhuanPan) {
        this.teachZhuanPan = teachZhuanPan;
    }

    public int getTimeM() {
        return timeM;
    }

    public void setTimeM(int timeM) {
        this.timeM = timeM;
    }

    public int getTimeS() {
        return timeS;
    }

    public void setTimeS(int timeS) {
        this.timeS = timeS;
    }

    /**
     * totalLand and landingDays are separate counters; neither setter updates the other.
     */
    public int getTotalLand() {
        return totalLand;
    }

    public void setTotalLand(int totalLand) {
        this.totalLand = totalLand;
    }

    public int getTryPlayTimes() {
        return tryPlayTimes;
    }

    public void setTryPlayTimes(int tryPlayTimes) {
        this.tryPlayTimes = tryPlayTimes;
    }

    /**
     * Returns the eight-entry array itself, not a copy.
     */
    public int[] getUnlock() {
        return unlock;
    }

    public boolean isUseRushFirst() {
        return useRushFirst;
    }

    public void setUseRushFirst(boolean useRushFirst) {
        this.useRushFirst = useRushFirst;
    }

    /**
     * -1 on a new record; this class offers no setter for it.
     */
    public int getUserId() {
        return userId;
    }

    public boolean isVIP() {
        return vip;
    }

    public void setVIP(boolean vip) {
        this.vip = vip;
    }

    public int getWinningTimes() {
        return winningTimes;
    }

    public void setWinningTimes(int winningTimes) {
        this.winningTimes = winningTimes;
    }

    /**
     * zero and getZero are two separate fields, read by getZero and getGetZero respectively.
     */
    public int getZero() {
        return zero;
    }

    public void setZero(int zero) {
        this.zero = zero;
    }
}
