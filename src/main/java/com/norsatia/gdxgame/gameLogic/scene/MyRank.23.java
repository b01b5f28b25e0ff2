package com.norsatia.gdxgame.gameLogic.scene;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;

/**主舞台游戏类
 *
 */
public class MyRank extends GScreen {
    //角色
    public static MyRoleSprite role;
    /**
     * A count above 0 means the action is active. runRole_toGlide clears glidePressedIndex
     * whenever glideTime is 0.
     */
    public static int glidePressedIndex = 0;             //这两个表示按键次数
    public static int squatPressedIndex = 0;
    //特效
    public static GParticleSprite shield;
    private static GParticleSprite magnet;
    public static GParticleSprite big;
    public static GParticleSprite rush;
    private static GParticleSprite bossKillRay;
    public static GParticleSprite space;
    public static GEffectGroup group_particle1_Role;
    public static GEffectGroup group_particle1_stop;

    /**被动掉落技能间隔时间是多少s释放一次*/
    private float spaceBigTime = 40;
    /**
     * The passive-skill burst for the big countdown spawns at its middle.
     */
    private MyImage roleSkillBase;

    /**
     * The passive-skill burst for the clear countdown spawns at its middle.
     */
    private MyImage roleSkillBase1;

    /**
     * Time left before the clear skill fires, in the same units as delta.
     */
    private float spaceClearTime = 30;
    private MyNumber spaceBigTimeNum;
    private MyNumber spaceClearTimeNum;

    private GParticleSystem particle_roleSpace;

    /**
     * The countdowns and glideTime subtract this on each call; while it is 0, none of them moves.
     */
    private float delta = 0;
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

    /**人物爆燃持续时间*/
    public static float itemTime_big = 0;
    /**
     * As with itemTime_big, any value above 0 counts as active when runRoleParticle chooses an
     * offset.
     */
    public static float itemTime_rush = 0;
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

    /**
     * Creates the burst shown at a skill base each time one of the two countdowns fires.
     */
    private GParticleSystem beidongjineng;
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

    public static boolean isMoveScreen = false;
    private void runRole_startMoveScreen(){
        // Scrolling starts once, the first time role x reaches 220. Nothing here sets isMoveScreen
        // back to false.
        if(role.getX() >= 220 && !isMoveScreen){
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
    private float glideTime;
    private boolean canNotDown = true;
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
}
