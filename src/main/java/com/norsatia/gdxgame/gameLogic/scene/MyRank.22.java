package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.utils.SnapshotArray;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.animation.GAnimationManager;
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
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyMap;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPetSprite;
import com.norsatia.gdxgame.gameLogic.MyPoolImage;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;
import com.norsatia.gdxgame.gameLogic.MyTrackAction;

public class MyRank extends GScreen {

    public static float curScorllSpeed;
    public static GParticleSystem get1000;
    public static GGroupEx group_UI;
    public static GEffectGroup group_move;
    public static GEffectGroup group_particle1_Role;
    public static int lastJourney;
    public static TextureAtlas mapObjectsAtlas;
    public static int mapType;
    public static GParticleSystem particle_tread;
    public static MyMap rankMap;
    public static MyRoleSprite role;
    public static float runOverX;
    public static GParticleSprite shield;
    public static GParticleSprite shieldClear;
    public static MyData.Task task;
    public static int taskNum;
    public static MyNumber taskNumber;
    public static int tempBgIndex;
    private static float tempRankScorllSpeed;
    public static int power = 0;
    public static int score = 0;
    public static int distance = 0;
    public static boolean changObjectType = false;
    public static boolean appearBaoXiang = false;
    public static boolean item_isShield = false;
    public static float itemTime_rush = 0;
    public static int showScoreNum = 0;

    private MyPetSprite baoXiang;
    private MyImage bxiImage;
    private int curJourney;
    private GParticleSystem particle_shieldClear;
    private GParticleSystem particle_speed;
    private GParticleSprite speed;
    private int tempChangBgLeght;
    private int tempLenght;
    private GParticleSystem zhuaHuoBaoXiang;
    private int spaceIndex = 0;
    private int runMapJurney = 0;
    private float alpha = 0.5f;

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

            if(Math.abs(distance + lastJourney - spaceIndex * 11000 / 50 + runMapJurney - tempChangBgLeght) <= 10){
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
}
