package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.SnapshotArray;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyMap;
import com.norsatia.gdxgame.gameLogic.MyMapBackground;
import com.norsatia.gdxgame.gameLogic.MyPetSprite;
import com.norsatia.gdxgame.gameLogic.MyPoolImage;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;
import com.norsatia.gdxgame.gameLogic.MyTrackAction;
import java.util.Comparator;

public class MyRank extends GScreen {
	private boolean tempMountIsTake;
    private boolean tempPetIsTake;
	private int tempWishMountId;
	private int tempWishMountLev;
	private int tempWishPetId;
	private int tempWishRoleId;
	private int tempWishRoleLev;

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
     * level reset. Ids other than 1 and 2 for mounts, or 1 to 4 for roles, leave levels untouched.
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

    private int roleRelay = 0;
    private int deathFly=0;
    private boolean isChangeGold = false;
    /**换金币翻倍*/
    private int DoubleGold = 1;
    public static boolean enemyKillIncrement = false;
    private boolean isChangePet=false;
    private boolean isChangeMount=false;
    private boolean isChangeRole=false;
	private byte isRoleSkillBegin;
    private static boolean goldFrequently=false;
    /**加分百分比*/
	public static int showScoreNum=0;

    private int rushDistance=0;
    public static boolean isWishRush=false;
    public static float itemTime_magnet = 0;
    public static float itemTime_big = 0;
    public static float itemTime_changeGold = 0;
    public static boolean item_isShield = false;
    public static float itemTime_rush = 0;
    public static float itemTime_escalator = 0;

    public static float invincibleTime;

    public static float curScorllSpeed;//当前的地图卷轴速度

    public static float runOverX;

    public static boolean isRankOver = false;// 副本结束

    // 数据
	private static MyMapBackground mapbg;
	public static MyMap rankMap; // 副本地图组
	public static MyRoleSprite role; // 角色
    public static MyPetSprite boss;
	// 图层组
	public static GGroupEx group_UI; // UI层
	public static GEffectGroup group_particle1_Role; // 角色层粒子;
	public static GEffectGroup group_particle1_stop; // 停止后的粒子效果

	// 粒子
    public static GParticleSystem Ultramanchidaojv;
    public static GParticleSystem Ultramandianqiu;
    private static GParticleSystem Ultramanguangxian;
    public static GParticleSprite big;
    public static GParticleSprite bigS;
    public static GParticleSystem bossItem;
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
    public static GParticleSprite chidaojv;
    private static GParticleSystem countdown;
    private static GParticleSystem countdown1;
    public static GParticleSprite eatItem;
    private static GParticleSprite magnet;
    private static GParticleSprite magnetS;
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
    public static GParticleSystem rankOverHole;
    public static GParticleSprite rush;
    public static GParticleSprite rushS;
    public static GParticleSprite shield;
    public static GParticleSprite shieldClear;
    public static GParticleSprite shieldS;
    public static GParticleSystem ui_BaoXiang;
    private GParticleSystem UI_mubiaofenshu;
    private GParticleSystem UI_zhuahuobaoxiang;
    private GParticleSystem beidongjineng;
    private GParticleSystem bossdeath;
    private GParticleSystem bossjisha;
    private GParticleSystem bossjisha2;
    private GParticleSystem chaozhilibao2;
    private GParticleSystem chongcianniu;
    private GParticleSystem guankashengli;
    private GParticleSystem guankashengli2;
    private GParticleSystem liBao_GouMaiFuHuo;
    private GParticleSystem mountFire1;
    private GParticleSystem mountFire2;
    private GParticleSystem particle_bombstar;
    private GParticleSystem particle_dianshiCJ;
    private GParticleSystem particle_petbj;
    private GParticleSystem particle_roleSpace;
    private GParticleSystem particle_shieldClear;
    private GParticleSystem particle_space1;
    private GParticleSystem particle_speed;
    private GParticleSystem pk_JieSuan;
    private GParticleSystem pk_quanL;
    private GParticleSystem ui_JianTou;
    private GParticleSystem ui_libao2;
    private GParticleSystem ui_missiontext;
    private GParticleSystem ui_score;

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
                    setRankStatus(2);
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
}
