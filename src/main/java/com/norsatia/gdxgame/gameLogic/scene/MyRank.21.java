package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyMap;
import com.norsatia.gdxgame.gameLogic.MyPoolImage;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;
import com.norsatia.gdxgame.gameLogic.MyTrackAction;
import java.util.Comparator;

public class MyRank extends GScreen {
    public static GParticleSprite big;
    public static GEffectGroup group_move;
    public static GEffectGroup group_particle1_Role;
    public static float invincibleTime;
    public static int lastJourney;
    public static TextureAtlas mapObjectsAtlas;
    private static GParticleSystem particle_space;
    public static int propsTalentNum;
    public static int questFinishNum;
    public static MyMap rankMap;
    public static MyRoleSprite role;
    public static GParticleSprite rush;
    public static GParticleSprite space;
    public static MyData.Task task;
    private static float tempRankScorllSpeed;
    public static int distance = 0;
    public static float itemTime_magnet = 0.0F;
    private static boolean isRushEatMagnet = false;
    public static float itemTime_big = 0.0F;
    private static boolean isRushEatBig = false;
    public static float itemTime_changeGold = 0.0F;
    private static boolean isRushEatChangeGold = false;
    public static float itemTime_rush = 0.0F;
    public static float itemTime_escalator = 0.0F;
    public static boolean isWishRush = false;
    private boolean isRelayUse;
    private GParticleSystem particle_dianshiCJ;
    private MyPoolSprite relayOver;
    private Actor relayOverActor;
    private MyImage relayOverBar;
    private float relayOverBarLenght;
    private MyPoolSprite rushOver;
    private Actor rushOverActor;
    private MyImage rushOverBar;
    private float rushOverBarLenght;
    private int DEATHFLY = 2;
    private int roleRelay = 0;
    private int deathFly = 0;
    private boolean isChangeGold = false;
    private int rushDistance = 0;
    private float delta = 0.0F;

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
    private Action runItemOverAction1(final Actor temp){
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
                    temp.clear();
                    GStage.removeActor(GLayer.top, temp);
                    setRankStatus(4);
                    deathFly = 4;
                }
            }
        });
    }
    private Action runItemOverAction2(final Actor temp){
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
                    temp.clear();
                    GStage.removeActor(GLayer.top, temp);
                    setRankStatus(4);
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

}
