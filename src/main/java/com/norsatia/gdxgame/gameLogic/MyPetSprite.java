package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.core.animation.GSimpleAnimation;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.gdxgame.gameLogic.scene.MyRank;

/**
 * An animated creature outside the map pools: the red packet and chest that run on the ground
 * (with a shadow), a pet (in the pet list, or following the role in a run) and the boss of every
 * fifth rank or of the boss challenge. A boss flies in from the right, throws bullets (flag 15)
 * and drops lightning balls and rays (flag 16) into the map for the role to take; its blood falls
 * through setBossBlood.
 */
public class MyPetSprite extends GSimpleAnimation {
    private static final float BOSS_X = 690;
    private static final float BOSS_Y = 300;
    private static final float ATTACK_TIME = 3f;
    private static final float DROP_TIME = 4f;

    /** Shadow under a ground runner, added behind it when it is put on the stage. */
    public MyImage shadow;
    private float shadowY;
    private boolean followRole;
    private boolean isBoss;
    private int bossBlood;
    private int bossMaxHP;
    private float attackTime;
    private float dropTime;
    private int dropNum;

    /**
     * A ground runner such as the red packet or the chest; it gets a shadow.
     */
    public MyPetSprite(String animationPack, String animationName, byte playMode) {
        super(animationPack, animationName);
        changeAnimation(animationPack, animationName, playMode, false);
        shadow = new MyImage(GAssetsManager.getTextureAtlas("mapObjects.pack").findRegion("068"), 0, 0, 4);
        shadow.setOrigin(shadow.getWidth() / 2, shadow.getHeight() / 2);
    }

    /**
     * A pet. With followRole it keeps its x and moves up and down with the role of the run.
     */
    public MyPetSprite(String animationPack, String animationName, byte playMode, boolean followRole) {
        super(animationPack, animationName);
        changeAnimation(animationPack, animationName, playMode, false);
        this.followRole = followRole;
    }

    /**
     * The boss of a rank. Its blood grows with the rank; bossId (the boss's pet id) is not needed by
     * the sprite itself.
     */
    public MyPetSprite(String animationPack, String animationName, byte playMode, int bossId) {
        this(false, animationPack, animationName, playMode, bossId);
    }

    /**
     * A boss. endless marks the boss challenge, where MyRank and MyRoleSprite turn hits into red
     * packets instead of blood loss (they read MyMainMenu.isBossEedless), so the sprite acts the
     * same either way.
     */
    public MyPetSprite(boolean endless, String animationPack, String animationName, byte playMode, int bossId) {
        super(animationPack, animationName);
        changeAnimation(animationPack, animationName, playMode, false);
        this.isBoss = true;
        bossMaxHP = 12 + Math.max(1, MyMainMenu.rankId / 5);
        bossBlood = bossMaxHP;
        attackTime = ATTACK_TIME;
        dropTime = DROP_TIME / 2;
        // Comes in from the right edge, then hovers up and down.
        setPosition(BOSS_X + 300, BOSS_Y);
        addAction(Actions.sequence(Actions.moveTo(BOSS_X, BOSS_Y, 1.5f, Interpolation.pow2Out),
                Actions.repeat(-1, Actions.sequence(Actions.moveBy(0, -30, 1f, Interpolation.sine),
                        Actions.moveBy(0, 30, 1f, Interpolation.sine)))));
    }

    public int getBossBlood() {
        return bossBlood;
    }

    public void setBossBlood(int blood) {
        bossBlood = blood;
    }

    public int getBossMaxHP() {
        return bossMaxHP;
    }

    /**
     * Takes the sprite and its shadow off the stage.
     */
    public void free() {
        if (shadow != null) {
            shadow.remove();
        }
        clearActions();
        remove();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (shadow != null && getParent() != null) {
            if (shadow.getParent() == null) {
                shadowY = getY();
                getParent().addActorBefore(this, shadow);
            }
            shadow.setX(getX());
            shadow.setY(shadowY);
        }
        if (followRole && MyRank.role != null) {
            // Eases toward the role's height, so the pet jumps and falls with it.
            setY(getY() + (MyRank.role.getY() - getY()) * Math.min(1, delta * 6));
        }
        if (isBoss) {
            runBoss(delta);
        }
    }

    private void runBoss(float delta) {
        if (MyRank.rankStatus != MyRank.ST_RUN || MyRank.isRankOver || MyRank.isBossBeKill || MyRoleSprite.getDead()
                || getX() > BOSS_X + 10) {
            return;
        }
        attackTime -= delta;
        dropTime -= delta;
        // Map x of a screen point: the map is scrolled left by its own x.
        float mapX = getX() - MyRank.rankMap.getX();
        if (attackTime <= 0) {
            attackTime = ATTACK_TIME;
            if (!MyData.gameData.isFluency()) {
                MyRank.bossfangjineng.create(getX(), getY() - getHeight() / 2, MyRank.group_particle1_stop);
            }
            // A low bullet is jumped over, a high one is ducked under.
            boolean high = Math.random() < 0.5;
            MyPoolSprite bullet = MyPoolSprite.getInstance("mapObjects", "bullet", mapX - 40, high ? 285 : 330,
                    high ? new float[]{-20, -30, 40, 30} : new float[]{-20, -40, 40, 40}, 15);
            bullet.addAction(Actions.repeat(-1, Actions.moveBy(-5, 0, 0)));
            MyRank.rankMap.getGroup(1).addActor(bullet);
        }
        if (dropTime <= 0) {
            dropTime = DROP_TIME;
            dropNum++;
            // Every fourth drop is the ray (item9), the others the lightning ball (item8).
            MyPoolSprite item = MyPoolSprite.getInstance("mapObjects", dropNum % 4 == 0 ? "item9" : "item8", mapX - 60, 290,
                    new float[]{-20, -40, 40, 40}, 16);
            // As MyRank sets flag 16 items on a speed change: drift slowly left on screen and bob.
            item.addAction(Actions.parallel(Actions.repeat(-1, Actions.moveBy(MyRank.curScorllSpeed - 1.5f, 0, 0)),
                    Actions.repeat(-1, Actions.sequence(Actions.moveBy(0, -40, 0.23f, Interpolation.sineOut),
                            Actions.moveBy(0, 40, 0.23f, Interpolation.sineIn), Actions.moveBy(0, 40, 0.23f, Interpolation.sineOut),
                            Actions.moveBy(0, -40, 0.23f, Interpolation.sineIn)))));
            MyRank.rankMap.getGroup(1).addActor(item);
            if (!MyData.gameData.isFluency()) {
                MyRank.bossItem.create(getX() - 60, 270, MyRank.group_particle1_stop);
            }
        }
    }
}
