/*
 * Drives the player runner in a scrolling libGDX stage: input calls such as toJump, toSquat,
 * toMove, toGlide and toFly become scene2d action sequences that switch the animation and move the
 * actor. A check action repeated forever runs on every act and tests the hit box against the
 * children of the map's two groups. The order is head, then below, then side, then screen, and it
 * covers landing on floor, stomping or bumping enemies, springs, walls, coins, items and deaths,
 * updating the shared MyRank and MyData state for score, items and quests. Rises use negative y
 * steps, falls positive ones, and death triggers past the bottom bound, so y grows downward here.
 * Motion sequences are kept in fields so removeJumpAction can cancel them before a new motion
 * starts.
 */
package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.SnapshotArray;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.animation.GAnimationManager;
import com.norsatia.gdxgame.core.animation.GSimpleAnimation;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GShapeTools;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.gdxgame.gameLogic.scene.MyRank;
import com.norsatia.gdxgame.gameLogic.scene.MySwitch;

/**
 * Extends GSimpleAnimation. changeAnimation is overridden so each pose switch resets the
 * completion flag that autoChangeAnimation and toGlide read.
 */
public class MyRoleSprite extends GSimpleAnimation {
    /**
     * Durations are in seconds and heights in stage units, and negative heights rise. A first jump
     * rises 138 units over 0.265 s with sineOut, then falls with sineIn over 0.55 s until a floor
     * contact in hitObject_down removes the fall.
     */
    private static final float JUMPUP_TIME = 0.265f;
    private static final float JUMPDOWN_TIME = 0.55f;
    private static final float JUMPDOWN_TIME2 = 0.58f;
    private static final float JUMPUP2_TIME = 0.21f;
    private static final float SPRINGDOWN_TIME = 0.7f;
    /**
     * A cap rather than a landing height: each fall sequence is normally cut short when land() or
     * removeJumpAction removes it, and without floor it keeps descending toward the bottom bound
     * tested in checkScreen.
     */
    private static final int JUMPDOWN_HEIGHT = 480;
    private static final int JUMPUP_HEIGHT = -138;
    private static final int JUMPUP2_HEIGHT = -81;
    private static final float SPRING_TIME = 0.32f;
    private static final int SPRING_HEIGHT = -170;
    private static final float DIAMONDS_TIME = 0.166f;
    private static final int DIAMONDS_HEIGHY = -50;
    private static final float TREAD_TIME = 0.166f;
    private static final int TREAD_HEIGHT = -75;
    private static final float JUMPUP3_TIME = 0.25f;
    private static final int JUMPUP3_HEIGHT = -65;
    /**
     * Absolute y target for the moveTo in addFlyAction, not a step; when a banner is shown
     * MySwitch.isJinLiH is added to it.
     */
    private static final int FLY_HEIGHT = 175;
    private static final float FLYTO_TIME = 0.15f;
    /**
     * Scratch rectangle for the current collision test. A case copies the role's box into some of
     * these fields, then setTemp adds per-pack offsets before GTools.hit reads them. Values carry
     * over from one case to the next, so each case rewrites the fields it reads.
     */
    private float tempX;
    private float tempY;
    private float tempW;
    private float tempH;
    /**
     * Animation names passed to changeAnimation. The current pose is read back only through
     * getName(), so these strings double as the role's state.
     */
    static public final String ST_ROLL = "roll";
    static public final String ST_JUMP_UP = "jump_up";
    static public final String ST_JUMP_DOWN = "jump_down";
    static public final String ST_JUMP2_UP = "jump2_up";
    static public final String ST_JUMP2_DOWN = "jump2_down";
    static public final String ST_SQUAT = "squat";
    static public final String ST_MOVE = "move";
    static public final String ST_GLIDE = "glide";
    static public final String ST_FLY = "fly";
    static public final String ST_DEAD = "dead";
    /**
     * The jump3 and jump4 names reuse the jump2 strings. A third or fourth jump therefore plays
     * the second-jump animations, and every getName() test for ST_JUMP2_UP or ST_JUMP2_DOWN also
     * matches them.
     */
    static public final String ST_JUMP3_DOWN = "jump2_down";
    static public final String ST_JUMP3_UP = "jump2_up";
    static public final String ST_JUMP4_DOWN = "jump2_down";
    static public final String ST_JUMP4_UP = "jump2_up";
    /**
     * Created only by initShadow when shadow drawing is on; runShadow reads it every frame while
     * that flag stays on.
     */
    public MyImage shadow;
    private boolean _drawShadow = true;
    /**
     * Hit box relative to the actor position, as {x offset, y offset, width, height}. The default
     * {-20, -72, 40, 72} spans 20 units each side of x and runs from y - 72 to y, so the role's
     * position is at its feet.
     */
    private float[] area;
    /**
     * Static, so the loop installed by the most recently constructed role is the one
     * getCheckAction returns.
     */
    private static Action checkAction;
    /**
     * Static flag shared by all instances: setDead on any role changes getDead for every role, and
     * both check() and act() read it each frame.
     */
    private static boolean isDead;
    /**
     * Registered again on each changeAnimation. It only sets animationComplete once the current
     * animation finishes, which lets autoChangeAnimation and toGlide advance poses.
     */
    GAnimationManager.GAnimationCompleteListener cl = new GAnimationManager.GAnimationCompleteListener() {
        @Override
        public void complete(Actor actor) {
            // Marks the current animation as finished; changeAnimation sets the flag back to false
            // on the next switch.
            MyRoleSprite.this.animationComplete = true;
        }
    };
    private boolean animationComplete;
    /**
     * Each motion field keeps the last sequence of its kind so removeJumpAction can cancel it; a
     * new motion overwrites the field only after the old sequence has been removed.
     */
    private Action flyAction;
    private Action jumpAction;
    private Action jump2Action;
    private Action jump3Action;
    private Action jump4Action;
    private Action downAction;
    /**
     * Target of the chest fly-in in hitObject_right. These are fields because the particle step of
     * that sequence reads them when it runs, 0.3 s later. A chest case that matches no stage
     * leaves the previous values in place.
     */
    private float ox = 0;
    private float oy = 0;
    /**
     * Set while a head bump on a flag 12 or 13 sprite resolves in hitObject_up. It blocks a second
     * bump, makes addDownAction use a linear fall, and makes the next toJump only clear it; the
     * squash action clears it when it ends.
     */
    boolean isHitDiamnbds = false;
    /**
     * Static. Set when a jump starts and cleared by the jump sequence at the top of the rise, by
     * land(), or by fall() on a frame without floor contact. addJumpAction ignores a new first
     * jump while it is set.
     */
    private static boolean isJump = false;
    private boolean pause;
    private Action moveToFocusAction;
    private Action glideDownAction;
    private GParticleSprite _roleParticle;
    public static boolean canFly = false;
    /**
     * Captured once at construction from MyRank.rankMap, so rankMap must already exist then.
     * check() passes this pair to each collision pass.
     */
    private GGroupEx[] group = {MyRank.rankMap.getGroup(0), MyRank.rankMap.getGroup(1)};
    public boolean isFly = false;
    /**
     * True while a fall that began in the squat pose is under way. The squat pose keeps the name
     * ST_SQUAT while falling, so without this flag fall() would restart the fall every frame; it
     * also makes toJump choose the second jump.
     */
    public boolean isSquatDown = false;
    /**
     * bonusIndex counts coins taken from the current coin lump and changedCoinCount how many of
     * them reported isChange(); together they set the lump bonus in hitObject_right.
     */
    private int bonusIndex;
    /**
     * Set after the first delayed catch-up move in model type 1, so the one-second delay happens
     * once per role.
     */
    private boolean isBegin;
    private int changedCoinCount;
    private GGroupEx bonusGroup;
    /**
     * hasJump3 and hasJump4 mark the extra air jumps as spent; land() clears both.
     */
    boolean hasJump3 = false;
    /**
     * last_name is only tested for null; the lump index alone decides whether a new lump began.
     */
    private String last_name;
    private int lastCoinLumpIndex;
    private boolean hasJump4 = false;

    /**
     * Sets the default hit box, clears the shared death flag, and builds the shadow when asked. It
     * then installs the collision loop: Actions.repeat with a count of -1 repeats forever, so the
     * check step runs once on each act. _particleSprite may be null; act and free skip it then.
     */
    public MyRoleSprite(String animationPack, String animationName, boolean isOn, GParticleSprite _particleSprite) {
        super(animationPack, animationName);
        setArea(-20, -72, 40, 72);
        setDead(false);
        setIsDrawShadow(isOn);
        if (getIsDrawShadow()) {
            initShadow();
        }
        // setAction stores the loop in the static field and addAction attaches that same object
        // here, so getCheckAction hands out the action this role is running.
        setAction(Actions.repeat(-1, check()));
        addAction(checkAction);
        _roleParticle = _particleSprite;
    }

    /**
     * Starts a fall for a role that was on the ground when hitObject_down found no floor; it is
     * reached only through fall(). Other motion is cancelled first. A squatting role keeps the
     * squat pose and sets isSquatDown, and any other role switches to jump_down.
     */
    private void addDownAction() {
        if (isFly||isSquatDown) {//飞行或已下蹲下落时不再下落
            return;
        }
        removeJumpAction();
        Action a;
        if (getName().equals(ST_SQUAT)) {
            a = changeAnimationAction(ST_SQUAT, (byte) 2, false);
            isSquatDown = true;
        } else {//不是下蹲的
            a = changeAnimationAction(ST_JUMP_DOWN, (byte) 0, false);
        }
        // A normal fall covers up to 480 units in 0.55 s, easing in. After a head bump it covers
        // the same 480 in 0.65 s at constant speed. Landing removes either one early.
        downAction = Actions.sequence(a,isHitDiamnbds?Actions.moveBy(0, JUMPDOWN_HEIGHT,JUMPDOWN_TIME+0.1f):Actions.moveBy(0, JUMPDOWN_HEIGHT, JUMPDOWN_TIME, Interpolation.sineIn));
        addAction(downAction);
    }

    /**
     * Puts the role into flight: it moves to x 220 and the fly height in 0.15 s and switches to
     * the looping fly pose. It then bobs forever in a 1.6 s cycle of four 0.4 s steps (-40, +40,
     * +40, -40), which nets zero, so the role stays centred on the fly height until
     * removeFlyAction or removeJumpAction ends it.
     */
    private void addFlyAction() {
        isFly = true;
        isSquatDown=false;
        removeJumpAction();
        flyAction = Actions.sequence(changeAnimationAction(ST_JUMP_UP, (byte) 0, false),Actions.moveTo(220, MySwitch.isHaveBanner?MySwitch.isJinLiH+FLY_HEIGHT:FLY_HEIGHT, FLYTO_TIME,Interpolation.pow2Out),
                changeAnimationAction(ST_FLY, (byte) 2, false),Actions.repeat(-1, Actions.sequence(Actions.moveBy(0,-40,0.4f,Interpolation.sineOut), Actions.moveBy(0,40,0.4f,Interpolation.sineIn),Actions.moveBy(0,40,0.4f,Interpolation.sineOut), Actions.moveBy(0,-40,0.4f,Interpolation.sineIn))));
        addAction(flyAction);
    }

    /**
     * Second jump, only while MyRank.go is set. It rises 81 units in 0.21 s, clears isJump at the
     * top, then falls in the second-jump pose over 0.58 s. The sound variant depends on the big
     * item being active without invincibility.
     */
    private void addJump2Action() {
        if (MyRank.go) {
            isJump = true;
            if (!MyData.gameData.isFluency()) {
                // Skipped in fluency mode. The x adds runOverX, the inverse of the -runOverX that
                // check() applies to map children, to place the particle in group_move's
                // coordinates.
                MyRank.particle_jump2.create(getX() + MyRank.runOverX, getY(), MyRank.group_move);
            }
            removeJumpAction();
            jump2Action = Actions.sequence(changeAnimationAction(ST_JUMP2_UP, (byte) 0, false), Actions.moveBy(0, JUMPUP2_HEIGHT, JUMPUP2_TIME, Interpolation.sineOut),
                    GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            isJump = false;
                            return true;
                        }
                    }), changeAnimationAction(ST_JUMP2_DOWN, (byte) 0, false), Actions.moveBy(0, JUMPDOWN_HEIGHT, JUMPDOWN_TIME2, Interpolation.sineIn));
            addAction(jump2Action);
            if (MyRank.itemTime_big > 0 && MyRank.invincibleTime <= 0) {
                GSound.playSound("r_second_jump_girl.ogg");
            } else {
                GSound.playSound("r_second_jump_boy.ogg");
            }
        }
    }
    /**
     * Third jump, reached through toJump only when the save allows it. It has the second jump's
     * shape but rises 65 units over 0.25 s and falls with the first jump's 0.55 s timing; hasJump3
     * blocks a repeat until land().
     */
    private void addJump3Action() {
        if (MyRank.go) {
            isJump = true;
            if (!MyData.gameData.isFluency()) {
                MyRank.particle_jump2.create(getX() + MyRank.runOverX, getY(), MyRank.group_move);
            }
            removeJumpAction();
            hasJump3=true;
            jump3Action = Actions.sequence(changeAnimationAction(ST_JUMP3_UP, (byte) 0, false), Actions.moveBy(0, JUMPUP3_HEIGHT, JUMPUP3_TIME, Interpolation.sineOut),
                    GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            isJump = false;
                            return true;
                        }
                    }), changeAnimationAction(ST_JUMP3_DOWN, (byte) 0, false), Actions.moveBy(0, JUMPDOWN_HEIGHT, JUMPDOWN_TIME, Interpolation.sineIn));
            addAction(jump3Action);
            if (MyRank.itemTime_big > 0 && MyRank.invincibleTime <= 0) {
                GSound.playSound("r_second_jump_girl.ogg");
            } else {
                GSound.playSound("r_second_jump_boy.ogg");
            }
        }
    }
    /**
     * Fourth jump, with the same motion as the third but tracked by hasJump4, so both extra jumps
     * can be spent in one airborne stretch.
     */
    private void addJump4Action() {
        if (MyRank.go) {
            isJump = true;
            if (!MyData.gameData.isFluency()) {
                MyRank.particle_jump2.create(getX() + MyRank.runOverX, getY(), MyRank.group_move);
            }
            removeJumpAction();
            hasJump4=true;
            jump4Action = Actions.sequence(changeAnimationAction(ST_JUMP4_UP, (byte) 0, false), Actions.moveBy(0, JUMPUP3_HEIGHT, JUMPUP3_TIME, Interpolation.sineOut),
                    GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            isJump = false;
                            return true;
                        }
                    }), changeAnimationAction(ST_JUMP4_DOWN, (byte) 0, false), Actions.moveBy(0, JUMPDOWN_HEIGHT, JUMPDOWN_TIME, Interpolation.sineIn));
            addAction(jump4Action);
            if (MyRank.itemTime_big > 0 && MyRank.invincibleTime <= 0) {
                GSound.playSound("r_second_jump_girl.ogg");
            } else {
                GSound.playSound("r_second_jump_boy.ogg");
            }
        }
    }
    /**
     * First jump or a bounce. jumpHeight is negative to rise: callers pass -138 for a normal jump,
     * -75 after stomping a flag 3 sprite and -50 after stomping a flag 12 or 13 sprite. A call
     * while isJump is set does nothing, so a repeated press during the rise cannot restack it.
     */
    private void addJumpAction(float jumpHeight, float jumpTime, boolean ignoreFloorFloating) {
        if (isJump) {
            return;
        }
        removeJumpAction();
        isJump = true;
        // With the big item active and no invincibility, a normal jump shakes the floor tiles;
        // bounces pass ignoreFloorFloating as true to skip that.
        if (MyRank.itemTime_big > 0 && MyRank.invincibleTime <= 0 && !ignoreFloorFloating) {
            floorFloating();
        }
        jumpAction = Actions.sequence(changeAnimationAction(ST_JUMP_UP, (byte) 0, false), Actions.moveBy(0, jumpHeight,jumpTime, Interpolation.sineOut),
                GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        isJump = false;
                        return true;
                    }
                }), changeAnimationAction(ST_JUMP_DOWN, (byte) 0, false), Actions.moveBy(0, JUMPDOWN_HEIGHT, JUMPDOWN_TIME, Interpolation.sineIn));
        addAction(jumpAction);
        if (MyRank.itemTime_big > 0 && MyRank.invincibleTime <= 0) {
            GSound.playSound("r_jump_big.ogg");
        } else {
            GSound.playSound("r_jump.ogg");
        }
    }

    /**
     * Pulls the role back toward x 220 while it is left of it. The moveBy has no duration, so it
     * finishes in one act: each call shifts x by half the scroll speed (speed 8 gives 4 units per
     * frame), or by 1 while the screen itself moves. In model type 1 the first call of a run waits
     * one second. Flying or dead roles are not moved.
     */
    private void addMoveToFocusAction() {
        if (getName().equals("fly")||getDead()) {
            return;
        }
        Action firstAction = Actions.delay(1);
        moveToFocusAction = Actions.moveBy(!MyRank.isMoveScreen ? MyRank.curScorllSpeed / 2 : 1, 0);
        if (MyMainMenu.modelType == 1 && !MyRank.isMoveScreen && !MyRank.isWishRush && !isBegin) {
            addAction(Actions.sequence(firstAction, moveToFocusAction));
            isBegin = true;
        } else {
            addAction(moveToFocusAction);
        }
    }

    /**
     * Shows a floating score popup for a scored sprite and adds the scaled score to MyRank.score.
     * The popup sits at the sprite's box corner, raised by a random jitter between -30 and 30, or
     * at y 150 during rush. Example: score 10, multiplier 3 and mount id 2 add 10 * 3 * 2 = 60.
     */
    public static void addScoreNumber(MyPoolSprite poolSprite, float offx) {
        int multiple = 0;
        int mountMultiple = 1;
        switch (poolSprite.getFlag()) {
            case 3:
            case 12:
            case 13:
                // Only flags 3, 12, 13 and 9 get a multiplier. For any other flag multiple stays 0,
                // so nothing is added to score and the label is hidden.
                multiple = MyData.gameData.getKillEnemyMultiple();
                // The kill bonus adds 2 on top of the saved kill multiplier, so 1 becomes 3.
                if (MyRank.enemyKillIncrement) {
                    multiple += 2;
                }
                break;
            case 9:
                multiple = MyData.gameData.getFlyCionAddNum();
                break;
            default:
                break;
        }
        //坐骑2倍
        if (MyData.gameData.isTakeMount() && MyData.gameData.getMountSelectId() == 2) {
            mountMultiple = 2;
        }
        int r = GTools.getRandom(-30, 30);
        float x = poolSprite.getX() + offx + poolSprite.getArea(0);
        float y = poolSprite.getY() + poolSprite.getArea(1);
        if (MyRank.itemTime_rush > 0) {
            y = 150;
        }
        // f76 shows the sprite's score and f75 the multiplier; f77 and f74 are the images placed
        // just before each number.
        MyImage f77 = new MyImage(MyRank.mapObjectsAtlas.findRegion("077"), x + 22, y - 50 - r, 0);
        MyNumber f76 = new MyNumber(MyRank.mapObjectsAtlas.findRegion("076"), x + 55, y - 50 - r, 0, 0, poolSprite.getScore(), 10);
        MyImage f74 = new MyImage(MyRank.mapObjectsAtlas.findRegion("074"), x + 102, y - 48 - r, 0);
        MyNumber f75 = new MyNumber(MyRank.mapObjectsAtlas.findRegion("075"), x + 115, y - 49 - r, 0, 0, multiple, 10);
        // The multiplier label shows only when multiple is above 1.
        if (multiple > 1) {
            MyRank.group_UI.addActor(f74);
            MyRank.group_UI.addActor(f75);
        }
        MyRank.group_UI.addActor(f77);
        MyRank.group_UI.addActor(f76);
        Action a1 = Actions.delay(0.4f);
        Action a2 = Actions.delay(0.4f);
        Action a3 = Actions.alpha(0, 0.4f);
        Action a4 = Actions.alpha(0, 0.4f);
        Action a5 = Actions.alpha(0, 0.4f);
        Action a6 = Actions.alpha(0, 0.4f);
        // The fades are started from one sequence on the UI group rather than on each image, so a
        // single timeline drives all four: wait 0.4 s, start the 0.4 s fades, wait 0.4 s more,
        // then remove the images.
        SequenceAction sequenceAction = Actions.sequence(a1, GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                f77.addAction(a3);
                f76.addAction(a4);
                if (f74 != null) {
                    f74.addAction(a5);
                    f75.addAction(a6);
                }
                return true;
            }
        }), a2, GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                if (f74 != null) {
                    MyRank.group_UI.removeActor(f74);
                    MyRank.group_UI.removeActor(f75);
                }
                MyRank.group_UI.removeActor(f77);
                MyRank.group_UI.removeActor(f76);
                return true;
            }
        }));
        MyRank.group_UI.addAction(sequenceAction);
        //按倍数累加到总分
        MyRank.score += (poolSprite.getScore() * multiple) * mountMultiple;
    }

    /**
     * Spring launch: it rises 170 units in 0.32 s with a sharp pow3Out ease, then falls over a
     * slower 0.7 s. It reuses jumpAction, so removeJumpAction cancels it like a jump, but it does
     * not set isJump. It is ignored while flying.
     */
    private void addSpringAction() {
        if (isFly) {
            return;
        }
        removeJumpAction();
        jumpAction = Actions.sequence(changeAnimationAction(ST_JUMP_UP, (byte) 0, false), Actions.moveBy(0, SPRING_HEIGHT, SPRING_TIME, Interpolation.pow3Out), changeAnimationAction(ST_JUMP_DOWN, (byte) 0, false), Actions.moveBy(0, JUMPDOWN_HEIGHT, SPRINGDOWN_TIME, Interpolation.sineIn));
        addAction(jumpAction);
        if (MyRank.itemTime_big > 0 && MyRank.invincibleTime <= 0) {
            GSound.playSound("r_jump_big.ogg");
        } else {
            GSound.playSound("r_jump.ogg");
        }
    }

    /**
     * Advances poses that end on their own, checked through run(). A finished second-jump rise
     * turns into the second-jump fall unless the glide count is above 0, in which case toGlide
     * takes over. A finished landing roll turns into the looping run.
     */
    private void autoChangeAnimation() {
        if (getName().equals(ST_JUMP2_UP) && getAnimationComplete()) {
            if (MyRank.glidePressedIndex <= 0) {
                changeAnimation(getAnimationPack(), ST_JUMP2_DOWN, (byte) 0, false);
            }
        } else if (getName().equals(ST_ROLL) && getAnimationComplete()) {
            changeAnimation(getAnimationPack(), ST_MOVE, (byte) 2, false);
        }
    }

    /**
     * Ceiling test before standing up or jumping. It builds a box 30 units above the role's hit
     * box and returns false if that box overlaps any flag 1 image in group; with no group, or with
     * the big item active, it returns true. x is the map offset added to each image's x. With the
     * default box at x 220 and y 300, the full box covers x 200..240 and y 198..270, and the jump
     * variant keeps only x 220..240.
     */
    private boolean canJumpUp(GGroupEx group, float x, boolean isCheckSquat) {
        if (group == null || MyRank.itemTime_big > 0) {
            return true;
        }
        float xx = getX() + getArea(0);
        float yy = getY() + getArea(1) - 30;
        float ww = getArea(2);
        float hh = getArea(3);
        if (!isCheckSquat) {
            xx = getX() + getArea(0) + getArea(2) / 2f;
            ww = getArea(2) / 2f;
        }
        SnapshotArray<Actor> listSnapshot = group.getChildren();
        for (int i = 0; i < listSnapshot.size; i++) {
            if (listSnapshot.get(i).getClass() == MyPoolImage.class) {
                MyPoolImage image = (MyPoolImage) listSnapshot.get(i);
                switch (image.getFlag()) {
                    case 1:
                        if (GTools.hit(xx, yy, ww, hh, image.getX() + x, image.getY(), image.getArea(2), image.getArea(3))) {
                            return false;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        return true;
    }

    /**
     * Builds the per-frame collision step. offx moves a map child's x into the role's frame by
     * subtracting the distance already scrolled (runOverX) and one more scroll step. The order
     * matters: the head test may reposition the role before the landing test, the landing test may
     * call land() or start a fall, and the side test and screen clamp run last. Once dead, the
     * step only keeps cancelling motion.
     */
    private Action check() {
        return Actions.run(new Runnable() {
            @Override
            public void run() {
                if (!getDead()) {
                    float offx = -MyRank.runOverX - MyRank.curScorllSpeed;
                    hitObject_up(group, offx);
                    hitObject_down(group, offx);
                    hitObject_right(group, offx);
                    checkScreen();
                } else {
                    removeJumpAction();
                }
            }
        });
    }

    /**
     * Keeps the role near x 220 and detects falling off the bottom. Left of 220 it adds a catch-up
     * step, and right of 220 it snaps back and cancels the latest one. Death triggers once y
     * reaches GAME_HEIGHT plus the box height (72 by default), which puts the box top at the
     * screen's bottom edge, and y is clamped there. It is skipped after the level ends and during
     * rush.
     */
    private void checkScreen() {
        if (MyRank.isRankOver || MyRank.itemTime_rush > 0) {
            return;
        }
        if (getX() < 220) {
            addMoveToFocusAction();
        }
        if (getX() > 220) {
            setX(220);
            removeMoveToFocusAction();
        }
        if (getY() >= getArea(3) + GMain.GAME_HEIGHT) {
            setDead(true);
            setY(getArea(3) + GMain.GAME_HEIGHT);
        }
    }

    /**
     * Called at the end of hitObject_down when no floor contact returned early. If isJump is set,
     * on the first airborne frame of a jump, it only clears the flag. Otherwise a role still in a
     * ground pose starts falling. Air poses are skipped because their own sequences already
     * include a fall.
     */
    private void fall() {
        if (isJump) {
            isJump = false;
        } else {
            if (getName().equals(ST_MOVE) || getName().equals(ST_SQUAT) || getName().equals(ST_ROLL)) {
                addDownAction();
            }
        }
    }

    /**
     * Makes on-screen floor tiles (flag 0 in group 0) dip 7 units and return over 0.2 s. The test
     * rectangle, 3500 wide from x -100 and 480 tall, covers a band well past the screen. Each
     * child of group 0 is cast to MyPoolImage, so that group must hold only those.
     */
    private void floorFloating() {
        SnapshotArray<Actor> listSnapshot = MyRank.rankMap.getGroup(0).getChildren();
        for (int i = 0; i < listSnapshot.size; i++) {
            MyPoolImage image = (MyPoolImage) listSnapshot.get(i);
            switch (image.getFlag()) {
                case 0:
                    if (GTools.hit(-100, 0, 3500, 480, image.getX() + MyRank.rankMap.getX() + image.getArea(0), image.getY() + image.getArea(1), image.getArea(2), image.getArea(3))) {
                        image.addAction(Actions.sequence(Actions.moveBy(0, 7, 0.1f), Actions.moveBy(0, -7, 0.1f)));
                    }
                    break;
            }
        }
    }

    public static Action getCheckAction() {
        return checkAction;
    }

    public static boolean getDead() {
        return isDead;
    }

    /**
     * Resolves contacts below and inside the body: landing on floor images (flags 0 and 8),
     * stomping flag 12, 13 and 3 sprites, and springs (flag 7). A landing or spring returns at
     * once, which also skips fall(). Stomps do not return, so several can resolve in one frame. In
     * death-fly time a grounded role is dropped instead and nothing is tested.
     */
    private void hitObject_down(GGroupEx[] groups, float offx) {
        if (groups == null) return;
        if (MyRank.isDeathFlyTime) {
            if ((getName().equals(ST_MOVE)||getName().equals(ST_SQUAT))&&!isFly && !isSquatDown) {
                addAction(Actions.sequence(changeAnimationAction(ST_JUMP2_DOWN, (byte) 0, false), Actions.moveBy(0, JUMPDOWN_HEIGHT, JUMPDOWN_TIME, Interpolation.circleIn)));
            }
        } else {
            for (int j = 0; j < groups.length; j++) {
                if (groups[j] == null) {
                    continue;
                }
                float yy = 0;
                SnapshotArray<Actor> listSnapshot = groups[j].getChildren();
                for (int i = 0; i < listSnapshot.size; i++) {
                    // Children whose shifted x is 424 or more are skipped, since the role is held
                    // at x 220 or less and cannot reach them this frame.
                    if (listSnapshot.get(i).getX() + offx >= 424) continue;
                    float xx = getX() + getArea(0);
                    float y = getY() + getArea(1)+5;
                    float w = getArea(2) - 5;
                    float h;
                    // While rising the box ends 20 units above the feet, so a floor the role
                    // passes through is ignored; otherwise it reaches 20 units below the feet,
                    // which keeps a running role in contact. With the default box and y 300 the
                    // box starts at 233 and is 47 tall (to 280) when rising, 87 tall (to 320)
                    // otherwise.
                    if (getName().equals(ST_JUMP_UP) || getName().equals(ST_JUMP2_UP)) {
                        h = getArea(3) - 5 - 20;
                    } else {
                        h = getArea(3) - 5 + 20;
                    }
                    if (listSnapshot.get(i).getClass() == MyPoolImage.class) {
                        MyPoolImage image = (MyPoolImage) listSnapshot.get(i);
                        float _offx = 0;
                        float _offy = 0;
                        float _offh = 0;
                        switch (image.getFlag()) {
                            case 8:
                            case 0:
                                float x = image.getX() + offx;
                                float y0 = image.getY();
                                float w0 = image.getArea(2);
                                float h0 = image.getArea(3);
                                tempW = w;
                                // tempW starts as the body width and setTemp widens it by pack,
                                // from 5 for base packs up to 25 for lion and baozi packs; the
                                // test then trims 15. Example: a base pack gives 35 + 5 - 15 = 25
                                // units of width.
                                setTemp(new float[]{_offx, _offy, 5, _offh}, new float[]{_offx, _offy, 8, _offh}, new float[]{_offx, _offy, 10, _offh}, new float[]{_offx, _offy, 25, _offh}, new float[]{_offx, _offy, 25, _offh});
                                if (MyRank.itemTime_rush > 0) break;
                                if (GTools.hit(xx, y, tempW-15, h, x, y0, w0, h0)) {
                                    // The role's y is its feet, so setting it to the tile's y
                                    // stands the role on that tile before land() switches the
                                    // pose.
                                    setY(image.getY());
                                    land();
                                    return;
                                }
                                break;
                            default:
                                break;
                        }
                    } else if (listSnapshot.get(i).getClass() == MyPoolSprite.class) {
                        MyPoolSprite poolSprite = (MyPoolSprite) listSnapshot.get(i);
                        float _offx = 0;
                        float _offy = 0;
                        float _offh = 0;
                        switch (poolSprite.getFlag()) {
                            case 12:
                            case 13:
                                if (MyRank.itemTime_rush > 0) break;
                                tempW = w;
                                setTemp(new float[]{_offx, _offy, 5, _offh}, new float[]{_offx, _offy, 10, _offh}, new float[]{_offx, _offy, 15, _offh}, new float[]{_offx, _offy, 20, _offh}, new float[]{_offx, _offy, 20, _offh});
                                float x = poolSprite.getX() + offx + poolSprite.getArea(0);
                                float y0 = poolSprite.getY() + poolSprite.getArea(1);
                                float w0 = poolSprite.getArea(2);
                                float h0 = poolSprite.getArea(3);
                                // The stomp box starts 25 units lower and is 20 narrower, so only
                                // the lower part of the body counts as a stomp.
                                if (GTools.hit(xx, y + 25, tempW - 20, h - 25, x, y0, w0, h0)) {
                                    MyRank.glideOneTime = true;
                                    MyRank.flyThing(poolSprite, 760, false);
                                    addScoreNumber(poolSprite, offx);
                                    // The sprite is shifted by its height and its origin moved to
                                    // match, so the 0.8 vertical squash scales from that edge; the
                                    // sprite is freed when the squash ends.
                                    poolSprite.setPosition(poolSprite.getX(), poolSprite.getY() + poolSprite.getHeight());
                                    poolSprite.setOriginY(poolSprite.getHeight());
                                    poolSprite.addAction(Actions.sequence(Actions.scaleTo(1, 0.8f, 0.07f, Interpolation.swingOut), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                        @Override
                                        public boolean run(float delta, Actor actor) {
                                            if (!MyData.gameData.isFluency()) {
                                                MyRank.particle_tread.create(((MyPoolSprite) actor).getX() + offx + MyRank.runOverX, ((MyPoolSprite) actor).getY() - ((MyPoolSprite) actor).getArea(3) / 2, MyRank.group_move);
                                            }
                                            ((MyPoolSprite) actor).free();
                                            GSound.playSound("r_monster_break.ogg");
                                            return true;
                                        }
                                    })));
                                    // The bounce passes ignoreFloorFloating so a big-item stomp
                                    // does not shake the floor. r_monster_break plays now and
                                    // again when the squashed sprite is freed.
                                    addJumpAction(-50, DIAMONDS_TIME,true);
                                    GSound.playSound("r_monster_break.ogg");
                                }
                                break;
                            case 7:
                                float x1 = poolSprite.getX() + offx + poolSprite.getArea(0);
                                float y1 = poolSprite.getY() + poolSprite.getArea(1);
                                float w1 = poolSprite.getArea(2);
                                float h1 = poolSprite.getArea(3);
                                if (MyRank.itemTime_rush > 0) break;
                                if (GTools.hit(xx, y, w - 10, h, x1, y1, w1, h1)) {
                                    MyRank.glideOneTime = true;
                                    // The feet go onto the spring's top edge, its y minus its box
                                    // height, before the launch starts.
                                    setY(poolSprite.getY() - poolSprite.getArea(3));
                                    MyRank.isSpring = true;
                                    addSpringAction();
                                    GSound.playSound("r_spring.ogg");
                                    return;
                                }
                                break;
                            case 3:
                                tempW = w;
                                setTemp(new float[]{_offx, _offy, 10, _offh}, new float[]{_offx, _offy, 20, _offh}, new float[]{_offx, _offy, 30, _offh}, new float[]{_offx, _offy, 40, _offh}, new float[]{_offx, _offy, 40, _offh});
                                float x3 = poolSprite.getX() + offx + poolSprite.getArea(0);
                                float y3 = poolSprite.getY() + poolSprite.getArea(1);
                                float w3 = poolSprite.getArea(2);
                                float h3 = poolSprite.getArea(3);
                                // The flag 3 stomp box is widened 5 units to the left and extended
                                // 15 below. The role is lifted to 10 units above the sprite's top
                                // through yy, applied after the loop over this group.
                                if (GTools.hit(xx-5, y, 5+tempW , h + 15, x3, y3, w3, h3)) {
                                    MyRank.glideOneTime = true;
                                    yy = poolSprite.getY() - poolSprite.getArea(3) - 10;
                                    if (!MyData.gameData.isFluency()) {
                                        MyRank.particle_tread.create(poolSprite.getX() + offx + MyRank.runOverX, poolSprite.getY() - poolSprite.getArea(3) / 2, MyRank.group_move);
                                    }
                                    MyRank.flyThing(poolSprite, 760, false);
                                    addScoreNumber(poolSprite, offx);
                                    poolSprite.free();
                                    // Stepping the index back keeps the next child from being
                                    // skipped if freeing drops this one from the child array.
                                    i--;
                                    judgeTask(4);//击碎怪
                                    // Without the big item the role bounces 75 units in 0.166 s.
                                    // With it, and no rush, it only rises 30 units and keeps its
                                    // current motion.
                                    if (MyRank.itemTime_big <= 0) {
                                        addJumpAction(TREAD_HEIGHT, TREAD_TIME, true);
                                    }else if (MyRank.itemTime_rush <= 0) {
                                        setPosition(getX(), getY() - 30);
                                    }
                                    GSound.playSound("r_monster_break.ogg");
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
                // yy stays 0 when no flag 3 stomp happened in this group, so a computed y of
                // exactly 0 is treated the same way and not applied.
                if (yy != 0) {
                    setY(yy);
                }
            }
            fall();
        }
    }

    /**
     * Resolves side and overlap contacts. Walls push the role back. Obstacles and enemies kill it,
     * break a shield, or are smashed when it is big. Coins, cards, letters, chests and items are
     * collected. Most enemy and item hits return at once, so later children are not tested this
     * frame, while coins, cards, letters and chests keep the loop going.
     */
    private void hitObject_right(GGroupEx[] groups, float offx) {
        if (groups == null) return;
        for (int j = 0; j < groups.length; j++) {
            if (groups[j] == null) {
                continue;
            }
            SnapshotArray<Actor> listSnapshot = groups[j].getChildren();
            for (int i = 0; i < listSnapshot.size; i++) {
                if (listSnapshot.get(i).getX() + offx >= 424) continue;
                float xx = getX() + getArea(0);
                float y = getY() + getArea(1);
                float w = getArea(2);
                float h = getArea(3) - 5;
                if (listSnapshot.get(i).getClass() == MyPoolImage.class) {
                    MyPoolImage image = (MyPoolImage) listSnapshot.get(i);
                    int flag = image.getFlag();
                    float _offx = 0;
                    float _offy = 0;
                    float _offh = 0;
                    float x = image.getX() + offx;
                    float y0 = image.getY();
                    float w0 = image.getArea(2);
                    float h0 = image.getArea(3);
                    switch (flag) {
                        case 0:
                            tempW = w;
                            setTemp(new float[]{_offx, _offy, 10, _offh}, new float[]{_offx, _offy, 20, _offh}, new float[]{_offx, _offy, 30, _offh}, new float[]{_offx, _offy, 40, _offh}, new float[]{_offx, _offy, 40, _offh});
                            // While falling, the wall box is shortened at the bottom by 10 units,
                            // or by 30 with the big item, and the test trims 10 more.
                            if (getName().equals(ST_JUMP2_DOWN) || getName().equals(ST_JUMP_DOWN)) {
                                if (MyRank.itemTime_big > 0) {
                                    h -= 30;
                                }else {
                                    h-=10;
                                }
                            }
                            if (MyRank.isDeathFlyTime) break;
                            if (MyRank.itemTime_rush > 0) break;
                            if (GTools.hit(xx, y, tempW, h-10, x, y0, w0, h0)) {
                                // Puts the box's right edge on the tile's left edge. Example: with
                                // the tile at shifted x 300, tempW 40 and area x -20, x becomes
                                // 280 and the box covers 260..300.
                                setX(image.getX() + offx - tempW - getArea(0));
                            }
                            break;
                        case 1:
                            if (GTools.hit(xx, y, w, h, x, y0, w0, h0)) {
                                // Big or rush smashes the block. Outside rush the role steps back
                                // 10 units, but not left of 120. Particles mark three heights and
                                // the block is removed. Otherwise the role is pushed flush against
                                // it.
                                if (MyRank.itemTime_big > 0||MyRank.itemTime_rush>0) {
                                    if(MyRank.itemTime_rush<=0){
                                        setPosition(Math.max(getX()-10,120),getY());
                                    }
                                    if (!MyData.gameData.isFluency()) {
                                        MyRank.particle_tread.create(image.getX() + MyRank.rankMap.getX() + MyRank.runOverX, image.getY() + image.getArea(3) / 4, MyRank.group_move);
                                        MyRank.particle_tread.create(image.getX() + MyRank.rankMap.getX() + MyRank.runOverX, image.getY() + image.getArea(3) / 2, MyRank.group_move);
                                        MyRank.particle_tread.create(image.getX() + MyRank.rankMap.getX() + MyRank.runOverX, image.getY() + image.getArea(3) / 4 * 3, MyRank.group_move);
                                    }
                                    image.remove();
                                    image.clear();
                                    i--;
                                    GSound.playSound("r_monster_break.ogg");
                                } else {
                                    setX(image.getX() + offx - getArea(2) - getArea(0));
                                }
                            }
                            break;
                        case 14:
                            tempX = xx;
                            tempY = y;
                            tempW = w;
                            tempH = h;
                            // Pickup box: for base packs the offsets {-20, -20, 40, 20} move the
                            // left edge 20 out, widen the box by 40 so 20 is added each side, and
                            // extend it 20 upward; big or rush adds another 20 upward.
                            setTemp(new float[]{-20, -20, 40, 20}, new float[]{-30, -20, 60, 20}, new float[]{-40, -30, 80, 30}, new float[]{-50, -50, 110, 50},new float[]{-50, -50, 110, 50});
                            float _x = image.getX() + offx + image.getArea(0);
                            float _y = image.getY() + image.getArea(1);
                            float _w = image.getArea(2);
                            float _h = image.getArea(3);
                            if (GTools.hit(tempX, MyRank.itemTime_big>0||MyRank.itemTime_rush>0?tempY-20:tempY, tempW, (MyRank.itemTime_big>0||MyRank.itemTime_rush>0)?tempH+20:tempH, _x, _y, _w, _h)) {
                                GSound.playSound("r_get_flystar.ogg");
                                // The card value is added to huaFeiKaNum as is; only values 1, 2,
                                // 5 and 10 show a +N popup, and other values add silently.
                                MyRank.huaFeiKaNum+=image.getScore();
                                switch (image.getScore()){
                                    case 1:
                                        MyRank.ui_huafei_jia1.create(image.getX()+image.getWidth()+offx,image.getY()  - image.getHeight(), MyRank.group_UI);
                                        break;
                                    case 2:
                                        MyRank.ui_huafei_jia2.create(image.getX()+image.getWidth()+offx,image.getY()   - image.getHeight(), MyRank.group_UI);
                                        break;
                                    case 5:
                                        MyRank.ui_huafei_jia5.create(image.getX()+image.getWidth()+offx,image.getY()  - image.getHeight(), MyRank.group_UI);
                                        break;
                                    case 10:
                                        MyRank.ui_huafei_jia10.create(image.getX()+image.getWidth()+offx,image.getY()  - image.getHeight(), MyRank.group_UI);
                                        break;
                                }
                                image.free();
                                i--;
                            }
                            break;
                        case 15:
                            tempX = xx;
                            tempY = y;
                            tempW = w;
                            tempH = h;
                            setTemp(new float[]{-20, -20, 40, 20}, new float[]{-30, -20, 60, 20}, new float[]{-40, -30, 80, 30}, new float[]{-50, -50, 110, 50},new float[]{-50, -50, 110, 50});
                            float _x11 = image.getX() + offx + image.getArea(0);
                            float _y11 = image.getY() + image.getArea(1);
                            float _w11 = image.getArea(2);
                            float _h11 = image.getArea(3);
                            if (GTools.hit(tempX, MyRank.itemTime_big>0||MyRank.itemTime_rush>0?tempY-20:tempY, tempW, (MyRank.itemTime_big>0||MyRank.itemTime_rush>0)?tempH+20:tempH, _x11, _y11, _w11, _h11)) {
                                GSound.playSound("r_get_flystar.ogg");
                                //在距离范围内且已收集总数不足时，按概率掉落书角字
                                float shuJiaoRandom = 0;
                                // The roll happens only when the distance is above 540 and at most
                                // 8000, and the weighted total of letters held is under 300.
                                // Letters 1 and 2 weigh 30 each, letters 3 and 4 weigh 45 each,
                                // and the reward count is added. Example: 2, 1, 0 and 1 letters
                                // with reward 10 give 60 + 30 + 0 + 45 + 10 = 145, so the roll
                                // happens.
                                if (MyRank.distanceNumber.getNum() > 540 && MyRank.distanceNumber.getNum() <= 8000) {
                                    int a = MyData.gameData.getFontShujia()[0] + MyRank.shujiaoFontNum1;
                                    int b = MyData.gameData.getFontShujia()[1] + MyRank.shujiaoFontNum2;
                                    int c = MyData.gameData.getFontShujia()[2] + MyRank.shujiaoFontNum3;
                                    int d = MyData.gameData.getFontShujia()[3] + MyRank.shujiaoFontNum4;
                                    int shujiaoNum = MyData.gameData.getFontShuJiaReward();
                                    int totalNum = a * 30 + b * 30 + c * 45 + d * 45 + shujiaoNum;
                                    if (totalNum < 300) {
                                        shuJiaoRandom = (float) Math.random();
                                    }
                                }
                                // shuJiaoRandom stays 0 when no roll happened, so a letter drops
                                // only on a roll of 0.8 or more, a 20% chance when rolled.
                                if (shuJiaoRandom >= 0.8) {
                                    //把图片加入场景
                                    MyPoolImage image1 = MyPoolImage.getInstance(MyRank.mapObjectsAtlas.findRegion("sj"+image.getScore()), image.getX(), image.getY(), 4,null,15);
                                    image1.setPosition(image1.getX()-MyRank.runOverX,image1.getY());
                                    final int index=image.getScore();
                                    // The letter flies to its slot at x (index - 1) * 70 + 530, y
                                    // 72, in 0.6 s, so letter 3 goes to x 670. On arrival it
                                    // bursts, the run and saved counters for that letter each rise
                                    // by one, and the image is freed. A score outside 1..4 still
                                    // flies but counts nothing.
                                    image1.addAction(Actions.sequence(Actions.moveTo((index - 1)*70+530,72, 0.6f, Interpolation.sineIn), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                        @Override
                                        public boolean run(float delta, Actor actor) {
                                            MyRank.ui_BaoXiang.create((index-1)*70+530,72, MyRank.group_particle1_stop);
                                            switch (index){
                                                case 1:
                                                    MyRank.shujiaoFontNum1++;
                                                    MyData.gameData.getFontShujia()[0]++;
                                                    break;
                                                case 2:
                                                    MyRank.shujiaoFontNum2++;
                                                    MyData.gameData.getFontShujia()[1]++;
                                                    break;
                                                case 3:
                                                    MyRank.shujiaoFontNum3++;
                                                    MyData.gameData.getFontShujia()[2]++;
                                                    break;
                                                case 4:
                                                    MyRank.shujiaoFontNum4++;
                                                    MyData.gameData.getFontShujia()[3]++;
                                                    break;
                                            }
                                            image1.free();
                                            return true;
                                        }
                                    })));
                                    MyRank.group_UI.addActor(image1);
                                } else {
                                    //飞出来收集
                                    MyRank.flyThing(image, 760, true);
                                }
                                // The pickup itself is freed in both branches; a dropped letter is
                                // a separate pooled image.
                                image.free();
                                i--;
                            }
                            break;
                        case 99:
                            if (GTools.hit(xx, y, w, h, x, y0, w0, h0)) {
                                // The head and head base each get their own action objects, since
                                // a scene2d action belongs to one actor at a time. Both drift
                                // -400, -300 over 3 s while spinning two full turns and shrinking
                                // to 0.1 in 0.5 s.
                                MoveByAction moveBy1 = Actions.moveBy(-400, -300, 3f, Interpolation.pow2Out);
                                RotateByAction rotateBy1 = Actions.rotateBy(-720, 0.5f, Interpolation.pow3Out);
                                MoveByAction moveBy2 = Actions.moveBy(-400, -300, 3f, Interpolation.pow2Out);
                                RotateByAction rotateBy2 = Actions.rotateBy(-720, 0.5f, Interpolation.pow3Out);
                                ScaleToAction scaleTo1 = Actions.scaleTo(0.1f,0.1f,0.5f);
                                ScaleToAction scaleTo2 = Actions.scaleTo(0.1f,0.1f,0.5f);
                                ParallelAction parallel1 = Actions.parallel(moveBy1, rotateBy1, scaleTo1);
                                ParallelAction parallel2 = Actions.parallel(moveBy2, rotateBy2, scaleTo2);
                                MyRank.rankMap.getRoleHead().addAction(parallel1);
                                MyRank.rankMap.getRoleHeadbase().addAction(parallel2);
                                image.free();
                                i--;
                            }
                            break;
                        case 100:
                            if (GTools.hit(xx, y, w, h, x, y0, w0, h0)) {
                                // The chest moves from map space to UI space by subtracting
                                // runOverX, then joins group_UI. isAddBaoXiang3 wins over 2, and 2
                                // over 1; each picks its own target, y offset and arrow
                                // visibility.
                                MyRank.rankMap.getBaoXiang().setPosition(MyRank.rankMap.getBaoXiang().getX()-MyRank.runOverX,MyRank.rankMap.getBaoXiang().getY());
                                MyRank.group_UI.addActor(MyRank.rankMap.getBaoXiang());
                                if(MyRank.rankMap.isAddBaoXiang3()){
                                    ox = 721;
                                    oy= MySwitch.isHaveBanner?MySwitch.isJinLiH+12:12;
                                    MyRank.bxJianTou1.setVisible(true);
                                    MyRank.bxJianTou2.setVisible(true);
                                    MyRank.bxJianTou3.setVisible(true);
                                    MyRank.jianTouSprite.setVisible(false);
                                }else
                                if(MyRank.rankMap.isAddBaoXiang2()){
                                    ox = 641;
                                    oy= MySwitch.isHaveBanner?MySwitch.isJinLiH+12:12;
                                    MyRank.bxJianTou1.setVisible(true);
                                    MyRank.bxJianTou2.setVisible(true);
                                    MyRank.bxJianTou3.setVisible(false);
                                    MyRank.jianTouSprite.setPosition(MyRank.bxJianTou3.getX()+MyRank.bxJianTou3.getWidth()/2f,MyRank.bxJianTou3.getY()+MyRank.bxJianTou3.getHeight()/2f);
                                }else
                                if(MyRank.rankMap.isAddBaoXiang1()){
                                    ox = 558;
                                    oy= MySwitch.isHaveBanner?MySwitch.isJinLiH+18:18;
                                    MyRank.bxJianTou1.setVisible(true);
                                    MyRank.bxJianTou2.setVisible(false);
                                    MyRank.bxJianTou3.setVisible(true);
                                    MyRank.jianTouSprite.setPosition(MyRank.bxJianTou2.getX()+MyRank.bxJianTou2.getWidth()/2f,MyRank.bxJianTou2.getY()+MyRank.bxJianTou2.getHeight()/2f);
                                }
                                // The chest shrinks to 0.296 while moving to (ox, oy) in 0.3 s,
                                // then a particle bursts at ox + 20, oy + 18, read when that step
                                // runs.
                                MoveToAction action1 = Actions.moveTo(ox, oy, 0.3f, Interpolation.sineIn);
                                ScaleToAction action2 = Actions.scaleTo(0.296f, 0.296f, 0.3f, Interpolation.sineIn);
                                Action delay = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                    @Override
                                    public boolean run(float delta, Actor actor) {
                                        MyRank.ui_BaoXiang.create(ox+20, oy+18, MyRank.group_particle1_stop);
                                        return true;
                                    }
                                });
                                SequenceAction sequence = Actions.sequence(Actions.parallel(action1, action2), delay);
                                MyRank.rankMap.getBaoXiang().addAction(sequence);
                                image.free();
                                MyRank.baoXiangNum++;
                                i--;
                            }

                            break;
                        default:
                            break;
                    }
                } else if (listSnapshot.get(i).getClass() == MyPoolSprite.class) {
                    MyPoolSprite poolSprite = (MyPoolSprite) listSnapshot.get(i);
                    float _offx = 0;
                    float _offy = 0;
                    float _offh = 0;
                    switch (poolSprite.getFlag()) {
                        case 3:
                            tempW = w;
                            setTemp(new float[]{_offx, _offy, 10, _offh}, new float[]{_offx, _offy, 20, _offh}, new float[]{_offx, _offy, 30, _offh}, new float[]{_offx, _offy, 0, _offh}, new float[]{_offx, _offy, 0, _offh});
                            float x3 = poolSprite.getX() + offx + poolSprite.getArea(0);
                            float y3 = poolSprite.getY() + poolSprite.getArea(1);
                            float w3 = poolSprite.getArea(2);
                            float h3 = poolSprite.getArea(3);
                            // A flag 3 side hit counts only when not invincible. Without the big
                            // item or a shield the role dies. Without the big item but with a
                            // shield, the sprite is destroyed, the shield is spent and 2.5 s of
                            // invincibility begins. With the big item the sprite is destroyed and
                            // the role steps back 10 units, to no less than 120, unless rushing.
                            // Each hit returns.
                            if (GTools.hit(xx, y, tempW, h - 13, x3, y3, w3, h3) && MyRank.invincibleTime <= 0) {
                                if (MyRank.itemTime_big <= 0 && !MyRank.item_isShield) {
                                    setDead(true);
                                    return;
                                }
                                if (MyRank.itemTime_big <= 0 && MyRank.item_isShield) {
                                    if (!MyData.gameData.isFluency()) {
                                        MyRank.particle_tread.create(poolSprite.getX() + offx + MyRank.runOverX, poolSprite.getY() - poolSprite.getArea(3) / 2, MyRank.group_move);
                                    }
                                    MyRank.flyThing(poolSprite, 760, false);
                                    addScoreNumber(poolSprite, offx);
                                    poolSprite.free();
                                    judgeTask(4);
                                    MyRank.item_isShield = false;
                                    MyRank.invincibleTime = 2.5f;
                                    GSound.playSound("r_monster_break.ogg");
                                    return;
                                }
                                if(MyRank.itemTime_rush<=0){
                                    setPosition(Math.max(getX()-10,120),getY());
                                }
                                if (!MyData.gameData.isFluency()) {
                                    MyRank.particle_tread.create(poolSprite.getX() + offx + MyRank.runOverX, poolSprite.getY() - poolSprite.getArea(3) / 2, MyRank.group_move);
                                }
                                MyRank.flyThing(poolSprite, 760, false);
                                addScoreNumber(poolSprite, offx);
                                poolSprite.free();
                                judgeTask(4);
                                GSound.playSound("r_monster_break.ogg");
                                return;
                            }
                            break;
                        case 2:
                        case 9:
                            // Coin box, grown by pack offsets like other pickups and by another 20
                            // upward under big or rush; flags 2 and 9 share it.
                            tempX = xx;
                            tempY = y;
                            tempW = w;
                            tempH = h;
                            setTemp(new float[]{-20, -20, 40, 20}, new float[]{-30, -20, 60, 20}, new float[]{-40, -30, 80, 30}, new float[]{-50, -50, 110, 50},new float[]{-50, -50, 110, 50});
                            float x = poolSprite.getX() + offx + poolSprite.getArea(0);
                            float y0 = poolSprite.getY() + poolSprite.getArea(1);
                            float w0 = poolSprite.getArea(2);
                            float h0 = poolSprite.getArea(3);
                            if (GTools.hit(tempX, MyRank.itemTime_big>0||MyRank.itemTime_rush>0?tempY-20:tempY, tempW, (MyRank.itemTime_big>0||MyRank.itemTime_rush>0)?tempH+20:tempH, x, y0, w0, h0)) {
                                if (poolSprite.getFlag() == 2) {
                                    // A coin from a different lump restarts the count. last_name
                                    // is null only before the first coin, so the very first coin
                                    // never resets. changedCoinCount is cleared only here, not when a
                                    // lump completes.
                                    if (last_name != null && poolSprite.getCoinLumpIndex() != lastCoinLumpIndex) {
                                        bonusIndex = 0;
                                        changedCoinCount = 0;
                                    }
                                    last_name = poolSprite.getCoinLumpName();
                                    lastCoinLumpIndex = poolSprite.getCoinLumpIndex();
                                    bonusIndex++;
                                    if (poolSprite.isChange()) {
                                        changedCoinCount++;
                                    }
                                    // A lump completes when bonusIndex reaches the lump's coin
                                    // count. bonus = 1 + changed / taken, so a 10-coin lump with 4
                                    // changed coins and lump score 8 gives 8 * 1.4 = 11.2,
                                    // truncated to 11. Scores 7 to 9, and scores of 10 or more,
                                    // each pick one of three praise sounds.
                                    if (bonusIndex == MyData.coinLumpData.get(poolSprite.getCoinLumpName()).coinData.length) {
                                        float bonus = 1 + (float) changedCoinCount / (float) bonusIndex;
                                        int score = (int) ((MyData.coinLumpData.get(poolSprite.getCoinLumpName()).score * bonus));
                                        // Each tier draws two independent randoms: the first sound
                                        // gets 40%, the second 60% of the remaining 60% (36%), and
                                        // the third the last 24%.
                                        if (score > 6 && score < 10) {
                                            if (Math.random() > 0.6) {
                                                GSound.playSound("nice.ogg");
                                            } else if (Math.random() > 0.4) {
                                                GSound.playSound("cool.ogg");
                                            } else {
                                                GSound.playSound("zan.ogg");
                                            }
                                        } else if (score > 9) {
                                            if (Math.random() > 0.6) {
                                                GSound.playSound("haobang.ogg");
                                            } else if (Math.random() > 0.4) {
                                                GSound.playSound("chaozan.ogg");
                                            } else {
                                                GSound.playSound("shuaidaile.ogg");
                                            }
                                        }
                                        int takemont = 1;
                                        if (MyData.gameData.isTakeMount() && MyData.gameData.getMountSelectId() == 2) {
                                            takemont = 2;
                                        }
                                        // addBonus shows the popup. The score added is the lump
                                        // score times the bonus multiple when that upgrade is on,
                                        // times 2 for mount 2; only bonusIndex is reset here.
                                        addBonus(score);
                                        bonusIndex = 0;
                                        if (MyData.gameData.isBouns()) {
                                            MyRank.score += MyData.gameData.getBounsMultiple() * score * takemont;
                                        }else {
                                            MyRank.score += score * takemont;
                                        }
                                    }
                                }
                                float _x = poolSprite.getX() + offx + MyRank.runOverX;
                                float _y = poolSprite.getY();
                                if (!MyData.gameData.isFluency()) {
                                    MyRank.particle_coinDisappear.create(_x, _y, MyRank.group_move);
                                }
                                // In map type 0 each coin touched, flag 2 or 9, raises power by
                                // one, including a flag 9 coin that cannot yet be eaten.
                                if (MyRank.mapType == 0) {
                                    MyRank.power++;
                                }
                                // Ordinary coins add their own score, separate from any lump
                                // bonus, and play a sound by value 1..6. Values above 9 advance
                                // task 2, and values 3 and 6 advance tasks 1 and 12.
                                if (poolSprite.getFlag() != 9) {
                                    MyRank.score += poolSprite.getScore();
                                    if (poolSprite.getScore() == 1) {
                                        GSound.playSound("r_get_star_01.ogg");
                                    } else if (poolSprite.getScore() == 2) {
                                        GSound.playSound("r_get_star_02.ogg");
                                    } else if (poolSprite.getScore() == 3) {
                                        GSound.playSound("r_get_star_03.ogg");
                                    } else if (poolSprite.getScore() == 4) {
                                        GSound.playSound("r_get_star_04.ogg");
                                    } else if (poolSprite.getScore() == 5) {
                                        GSound.playSound("r_get_star_05.ogg");
                                    } else if (poolSprite.getScore() == 6) {
                                        GSound.playSound("r_get_star_06.ogg");
                                    } else {
                                        GSound.playSound("r_get_star_pet.ogg");
                                    }
                                    if (poolSprite.getScore() > 9) {
                                        judgeTask(2);
                                    } else if (poolSprite.getScore() == 3 || poolSprite.getScore() == 6) {
                                        judgeTask(1);
                                        judgeTask(12);
                                    }
                                    poolSprite.free();
                                    i--;
                                } else {
                                    if (poolSprite.isCanEat()) {
                                        addScoreNumber(poolSprite, offx);
                                        GSound.playSound("r_get_flystar.ogg");
                                        judgeTask(3);
                                        poolSprite.free();
                                        i--;
                                        MyRank.starCatcherNum++;
                                    }
                                }
                            }
                            break;
                        case 4:
                            // During rush a flag 4 sprite ends the whole side pass for this frame,
                            // so children after it are not tested.
                            if (MyRank.itemTime_rush > 0) return;
                            float x4 = poolSprite.getX() + offx + poolSprite.getArea(0);
                            float y4 = poolSprite.getY() + poolSprite.getArea(1);
                            float w4 = poolSprite.getArea(2);
                            float h4 = poolSprite.getArea(3);
                            // The box is narrowed 15 on the left. With the big item it is also
                            // moved 30 units up; otherwise it is cut 30 at the bottom. Any hit
                            // returns, even while invincible.
                            if (GTools.hit(xx + 15, MyRank.itemTime_big > 0 ? y - 30 : y, w - 15, MyRank.itemTime_big > 0 ? h : h - 30, x4, y4, w4, h4)) {
                                if (MyRank.invincibleTime <= 0) {
                                    if (MyRank.itemTime_big <= 0 && !MyRank.item_isShield) {
                                        setDead(true);
                                        return;
                                    }
                                    if (MyRank.itemTime_big <= 0 && MyRank.item_isShield) {
                                        if (!MyData.gameData.isFluency()) {
                                            MyRank.particle_tread.create(poolSprite.getX() + offx + MyRank.runOverX, poolSprite.getY() - poolSprite.getArea(3) / 2, MyRank.group_move);
                                        }
                                        judgeTask(4);
                                        poolSprite.free();
                                        GSound.playSound("r_monster_break.ogg");
                                        MyRank.item_isShield = false;
                                        MyRank.invincibleTime = 2.5f;
                                        return;
                                    }
                                    if(MyRank.itemTime_rush<=0){
                                        setPosition(Math.max(getX()-10,120),getY());
                                    }
                                    if (!MyData.gameData.isFluency()) {
                                        MyRank.particle_tread.create(poolSprite.getX() + offx + MyRank.runOverX, poolSprite.getY() - poolSprite.getArea(3) / 2, MyRank.group_move);
                                    }
                                    poolSprite.free();
                                    judgeTask(4);
                                    GSound.playSound("r_monster_break.ogg");
                                }
                                return;
                            }
                            break;
                        case 5:
                            float x5 = poolSprite.getX() + offx + poolSprite.getArea(0);
                            float y5 = poolSprite.getY() + poolSprite.getArea(1);
                            float w5 = poolSprite.getArea(2);
                            float h5 = poolSprite.getArea(3);
                            // Once the sprite's box x is at most 400 beyond the role's x, its pose
                            // steps by the last character of its name. A name ending in 0 switches
                            // to the same name ending in 1, and one ending in 1 switches to 2 when
                            // that animation finishes, so enemy0 goes to enemy1 and then enemy2.
                            if (x5 <= getX() + 400) {
                                String name = poolSprite.getName();
                                String s = name.substring(name.length() - 1, name.length());
                                String name1 = name.substring(0, name.length() - 1);
                                if (s.equals("0")) {
                                    poolSprite.changeAnimation(poolSprite.getAnimationPack(), name1 + "1", (byte) 0, false);
                                } else if (s.equals("1")) {
                                    if (poolSprite.getAnimationComplete()) {
                                        poolSprite.changeAnimation(poolSprite.getAnimationPack(), name1 + "2", (byte) 0, false);
                                    }
                                }
                            }
                            // Flag 5 has the same die, shield and big outcomes as flag 3, but
                            // counts no task and returns on any hit.
                            if (GTools.hit(xx, y + 15, w - 15, h - 20, x5, y5, w5, h5)) {
                                if (MyRank.invincibleTime <= 0) {
                                    if (MyRank.itemTime_big <= 0 && !MyRank.item_isShield) {
                                        setDead(true);
                                        return;
                                    }
                                    if (MyRank.itemTime_big <= 0 && MyRank.item_isShield) {
                                        if (!MyData.gameData.isFluency()) {
                                            MyRank.particle_tread.create(poolSprite.getX() + offx + MyRank.runOverX, poolSprite.getY() - poolSprite.getArea(3) / 2, MyRank.group_move);
                                        }
                                        poolSprite.free();
                                        MyRank.item_isShield = false;
                                        MyRank.invincibleTime = 2.5f;
                                        GSound.playSound("r_monster_break.ogg");
                                        return;
                                    }
                                    if(MyRank.itemTime_rush<=0){
                                        setPosition(Math.max(getX()-10,120),getY());
                                    }
                                    if (!MyData.gameData.isFluency()) {
                                        MyRank.particle_tread.create(poolSprite.getX() + offx + MyRank.runOverX, poolSprite.getY() - poolSprite.getArea(3) / 2, MyRank.group_move);
                                    }
                                    poolSprite.free();
                                    GSound.playSound("r_monster_break.ogg");
                                }
                                return;
                            }
                            break;
                        case 6:
                        case 15:
                            // Flags 6 and 15: rush ends the side pass. On death the sprite's
                            // actions are cleared. A shield or big-item break advances task 7 only
                            // for flag 6.
                            if (MyRank.itemTime_rush > 0) return;
                            if (GTools.hit(xx + 15, y, w - 15, h - 30, poolSprite.getX() + offx + poolSprite.getArea(0), poolSprite.getY() + poolSprite.getArea(1), poolSprite.getArea(2), poolSprite.getArea(3))) {
                                if (MyRank.invincibleTime <= 0) {
                                    if (MyRank.itemTime_big <= 0 && !MyRank.item_isShield) {
                                        setDead(true);
                                        poolSprite.clearActions();
                                        return;
                                    }
                                    if (MyRank.itemTime_big <= 0 && MyRank.item_isShield) {
                                        if (!MyData.gameData.isFluency()) {
                                            MyRank.particle_tread.create(poolSprite.getX() + offx + MyRank.runOverX, poolSprite.getY() - poolSprite.getArea(3) / 2, MyRank.group_move);
                                        }
                                        if(poolSprite.getFlag()==6){
                                            judgeTask(7);
                                        }
                                        poolSprite.free();
                                        MyRank.item_isShield = false;
                                        MyRank.invincibleTime = 2.5f;
                                        GSound.playSound("r_meteor_break.ogg");
                                        return;
                                    }
                                    if(MyRank.itemTime_rush<=0){
                                        setPosition(Math.max(getX()-10,120),getY());
                                    }
                                    float xx2 = poolSprite.getX() + offx + poolSprite.getArea(0) - getArea(2) - getArea(0);
                                    if (!MyData.gameData.isFluency()) {
                                        MyRank.particle_tread.create(poolSprite.getX() + offx + MyRank.runOverX, poolSprite.getY() - poolSprite.getArea(3) / 2, MyRank.group_move);
                                    }
                                    if(poolSprite.getFlag()==6){
                                        judgeTask(7);
                                    }
                                    poolSprite.free();
                                    GSound.playSound("r_meteor_break.ogg");
                                }
                                return;
                            }
                            break;
                        case 7:
                            float _xx = poolSprite.getX() + offx + poolSprite.getArea(0);
                            float _yy = poolSprite.getY() + poolSprite.getArea(1);
                            float _ww = poolSprite.getArea(2);
                            float _hh = poolSprite.getArea(3);

                            float _xxx = poolSprite.getX() + offx + poolSprite.getArea(0);
                            float _yyy = poolSprite.getY() + poolSprite.getArea(1);
                            float _www = poolSprite.getArea(2);
                            float _hhh = poolSprite.getArea(3);
                            tempW = w;
                            setTemp(new float[]{_offx, _offy, 10, _offh}, new float[]{_offx, _offy, 20, _offh}, new float[]{_offx, _offy, 30, _offh}, new float[]{_offx, _offy, 40, _offh}, new float[]{_offx, _offy, 40, _offh});
                            // Spring from the side: the role is pushed so its box's right edge
                            // meets the spring box's left edge.
                            if (GTools.hit(xx, y, tempW, h - 15, _xxx, _yyy, _www, _hhh)) {
                                setX(poolSprite.getX() + offx + poolSprite.getArea(0) - w - getArea(0));
                            }
                            break;
                        case 10:
                            tempX = xx;
                            tempY = y;
                            tempW = w;
                            tempH = h;
                            setTemp(new float[]{-10, -10, 20, 10}, new float[]{-20, -10, 40, 10}, new float[]{-30, -30, 60, 30}, new float[]{-50, -50, 100, 50},new float[]{-50, -50, 100, 50});
                            float _x = poolSprite.getX() + offx + poolSprite.getArea(0);
                            float _y = poolSprite.getY() + poolSprite.getArea(1);
                            float _w = poolSprite.getArea(2);
                            float _h = poolSprite.getArea(3);
                            // Ground items: the box grows by pack offsets, plus 20 upward with the
                            // big item, and nothing is collected after the level ends. The
                            // previous pickup particle is freed before a new one is made, so only
                            // one exists. Names item1 to item7 pick the effect; an unknown name
                            // leaves the sprite in place.
                            if (GTools.hit(tempX, MyRank.itemTime_big>0?tempY-20:tempY, tempW, MyRank.itemTime_big>0?tempH+20:tempH, _x, _y, _w, _h)) {
                                if(MyRank.isRankOver){
                                    break;
                                }
                                judgeTask(9);
                                if (MyRank.eatItem != null) {
                                    MyRank.eatItem.free();
                                }
                                ///特效
                                MyRank.addItemTitle(1,poolSprite);
                                // The particle gets the hit box centre relative to the role
                                // position, (area x + width / 2, area y + height / 2), which is
                                // (0, -36) for the default box, not stage coordinates.
                                MyRank.eatItem=MyRank.particle_eatItem.create(getArea()[0]+getArea()[2]/2f,getArea()[1]+getArea()[3]/2f, MyRank.group_particle1_Role);
                                if (poolSprite.getName().equals("item1")) {
                                    poolSprite.free();
                                    MyRank.eatItem_rush(0);
                                    return;
                                } else if (poolSprite.getName().equals("item2")) {
                                    poolSprite.free();
                                    MyRank.eatItem_rush(1);
                                    return;
                                } else if (poolSprite.getName().equals("item3")) {
                                    MyRank.eatItem_magnet();
                                    poolSprite.free();
                                    return;
                                } else if (poolSprite.getName().equals("item4")) {
                                    MyRank.eatItem_escalator();
                                    poolSprite.free();
                                    return;
                                } else if (poolSprite.getName().equals("item5")) {
                                    MyRank.eatItem_shield();
                                    poolSprite.free();
                                    return;
                                }else if (poolSprite.getName().equals("item6")) {
                                    MyRank.eatItem_changeGold();
                                    poolSprite.free();
                                    return;
                                }else if (poolSprite.getName().equals("item7")) {
                                    MyRank.eatItem_big(0,false);
                                    poolSprite.free();
                                    return;
                                }
                            }
                            break;
                        case 11:
                            tempX = xx;
                            tempY = y;
                            tempW = w;
                            tempH = h;
                            setTemp(new float[]{-10, -10, 20, 10}, new float[]{-20, -10, 40, 10}, new float[]{-30, -30, 60, 30}, new float[]{-50, -50, 100, 50},new float[]{-50, -50, 100, 50});
                            _x = poolSprite.getX() + offx + poolSprite.getArea(0);
                            _y = poolSprite.getY() + poolSprite.getArea(1);
                            _w = poolSprite.getArea(2);
                            _h = poolSprite.getArea(3);
                            if (GTools.hit(tempX, MyRank.itemTime_big>0?tempY-20:tempY, tempW, MyRank.itemTime_big>0?tempH+20:tempH, _x, _y, _w, _h)) {
                                if(MyRank.isRankOver){
                                    break;
                                }
                                // Flying items also require isCanEat() and play the pickup sound
                                // here; otherwise they follow the same mapping under the flyitem1
                                // to flyitem7 names.
                                if(poolSprite.isCanEat()){
                                    judgeTask(9);
                                    MyRank.addItemTitle(1,poolSprite);
                                    if (MyRank.eatItem != null) {
                                        MyRank.eatItem.free();
                                    }
                                    MyRank.eatItem=MyRank.particle_eatItem.create(getArea()[0]+getArea()[2]/2f,getArea()[1]+getArea()[3]/2f,MyRank.group_particle1_Role);
                                    GSound.playSound("r_get_item.ogg");
                                    if (poolSprite.getName().equals("flyitem1")) {
                                        MyRank.eatItem_rush(0);
                                        poolSprite.free();
                                        return;
                                    } else if (poolSprite.getName().equals("flyitem2")) {
                                        MyRank.eatItem_rush(1);
                                        poolSprite.free();
                                        return;
                                    } else if (poolSprite.getName().equals("flyitem3")) {
                                        MyRank.eatItem_magnet();
                                        poolSprite.free();
                                        return;
                                    } else if (poolSprite.getName().equals("flyitem4")) {
                                        MyRank.eatItem_escalator();
                                        poolSprite.free();
                                        return;
                                    } else if (poolSprite.getName().equals("flyitem5")) {
                                        MyRank.eatItem_shield();
                                        poolSprite.free();
                                        return;
                                    }else if (poolSprite.getName().equals("flyitem6")) {
                                        MyRank.eatItem_changeGold();
                                        poolSprite.free();
                                        return;
                                    }else if (poolSprite.getName().equals("flyitem7")) {
                                        MyRank.eatItem_big(0,false);
                                        poolSprite.free();
                                        return;
                                    }
                                }
                            }
                            break;
                        case 12:
                        case 13:
                            tempW = w;
                            setTemp(new float[]{_offx, _offy, 10, _offh}, new float[]{_offx, _offy, 20, _offh}, new float[]{_offx, _offy, 30, _offh}, new float[]{_offx, _offy, 40, _offh}, new float[]{_offx, _offy, 40, _offh});
                            x = poolSprite.getX() + offx + poolSprite.getArea(0);
                            y0 = poolSprite.getY() + poolSprite.getArea(1);
                            w0 = poolSprite.getArea(2);
                            h0 = poolSprite.getArea(3);
                            // Without the big item the box starts 20 lower and is 40 shorter, so
                            // only a body hit counts; the stomp from above is handled earlier by
                            // hitObject_down. Big or rush smashes the sprite, otherwise the role
                            // is pushed flush against it.
                            if (GTools.hit(xx, MyRank.itemTime_big>0 ? y : y + 20, tempW, MyRank.itemTime_big>0 ? h - 15 : h - 40, x, y0, w0, h0)) {
                                if (MyRank.itemTime_big > 0||MyRank.itemTime_rush>0) {
                                    if(MyRank.itemTime_rush<=0){
                                        setPosition(Math.max(getX()-10,120),getY());
                                    }
                                    if (!MyData.gameData.isFluency()) {
                                        MyRank.particle_tread.create(poolSprite.getX() + MyRank.rankMap.getX() + MyRank.runOverX, poolSprite.getY() + poolSprite.getArea(3) / 4, MyRank.group_move);
                                        MyRank.particle_tread.create(poolSprite.getX() + MyRank.rankMap.getX() + MyRank.runOverX, poolSprite.getY() + poolSprite.getArea(3) / 2, MyRank.group_move);
                                        MyRank.particle_tread.create(poolSprite.getX() + MyRank.rankMap.getX() + MyRank.runOverX, poolSprite.getY() + poolSprite.getArea(3) / 4 * 3, MyRank.group_move);
                                    }
                                    poolSprite.free();
                                    i--;
                                    GSound.playSound("r_monster_break.ogg");
                                } else {
                                    setX(poolSprite.getX() + offx - getArea(2) - getArea(0));
                                }
                            }
                            break;
                        case 16:
                            tempX = xx;
                            tempY = y;
                            tempW = w;
                            tempH = h;
                            setTemp(new float[]{-10, -10, 20, 10}, new float[]{-20, -10, 40, 10}, new float[]{-30, -30, 60, 30}, new float[]{-50, -50, 100, 50},new float[]{-50, -50, 100, 50});
                            _x = poolSprite.getX() + offx + poolSprite.getArea(0);
                            _y = poolSprite.getY() + poolSprite.getArea(1);
                            _w = poolSprite.getArea(2);
                            _h = poolSprite.getArea(3);
                            if (GTools.hit(tempX, MyRank.itemTime_big>0?tempY-20:tempY, tempW, MyRank.itemTime_big>0?tempH+20:tempH, _x, _y, _w, _h)) {
                                if (MyRank.isRankOver) {
                                    break;
                                }
                                // Boss items: the previous pickup particle is freed first so only
                                // one exists. item8 fires three balls unless the boss is already
                                // killed, and item9 calls eatItemBossKill.
                                if(MyRank.chidaojv!=null){
                                    MyRank.chidaojv.free();
                                }
                                MyRank.chidaojv=MyRank.Ultramanchidaojv.create(getArea()[0] + getArea()[2] / 2f, getArea()[1] + getArea()[3] / 2f, MyRank.group_particle1_Role);
                                ///特效
                                MyRank.addItemTitle(1,poolSprite);
                                if (poolSprite.getName().equals("item8")) {
                                    if(MyRank.isBossBeKill){//boss已被击杀
                                        poolSprite.free();
                                        return;
                                    }
                                    // Three balls start at the role, each tracking the boss with
                                    // its own MyTrackAction. On arrival a ball tints the boss red,
                                    // replaces the single hit particle and hides itself. 0.2 s
                                    // later it restores the boss colour and, in endless boss mode,
                                    // calls addBossHongbao with 50% chance, or otherwise removes
                                    // one blood point, so three arrivals remove three points.
                                    final GParticleSprite dianqiu = MyRank.Ultramandianqiu.create(getX(), getY() - getHeight() / 2, MyRank.group_particle1_stop);
                                    final GParticleSprite dianqiu1 = MyRank.Ultramandianqiu.create(getX(), getY() - getHeight() / 2, MyRank.group_particle1_stop);
                                    final GParticleSprite dianqiu2 = MyRank.Ultramandianqiu.create(getX(), getY() - getHeight() / 2, MyRank.group_particle1_stop);
                                    DelayAction action1 = Actions.delay(0.2f);
                                    DelayAction action2 = Actions.delay(0.2f);
                                    DelayAction action3 = Actions.delay(0.2f);
                                    Action a1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                        @Override
                                        public boolean run(float delta, Actor actor) {
                                            if (MyRank.boss != null) {
                                                MyRank.boss.setColor(1,1,1,1);
                                                if (MyMainMenu.isBossEedless) {
                                                    if (Math.random() > 0.5) {
                                                        MyRank.addBossHongbao(MyRank.boss, 0);
                                                    }
                                                } else {
                                                    MyRank.boss.setBossBlood(MyRank.boss.getBossBlood() - 1);
                                                }
                                                GSound.playSound("bosshurt.ogg");
                                            }
                                            dianqiu.setVisible(true);
                                            dianqiu.free();
                                            return true;
                                        }
                                    });
                                    Action a2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                        @Override
                                        public boolean run(float delta, Actor actor) {
                                            if (MyRank.boss != null) {
                                                MyRank.boss.setColor(1,1,1,1);
                                                if (MyMainMenu.isBossEedless) {
                                                    if (Math.random() > 0.5) {
                                                        MyRank.addBossHongbao(MyRank.boss, 0);
                                                    }
                                                } else {
                                                    MyRank.boss.setBossBlood(MyRank.boss.getBossBlood() - 1);
                                                }
                                            }
                                            dianqiu1.setVisible(true);
                                            dianqiu1.free();
                                            return true;
                                        }
                                    });
                                    Action a3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                        @Override
                                        public boolean run(float delta, Actor actor) {
                                            if (MyRank.boss != null) {
                                                MyRank.boss.setColor(1,1,1,1);
                                                if (MyMainMenu.isBossEedless) {
                                                    if (Math.random() > 0.5) {
                                                        MyRank.addBossHongbao(MyRank.boss, 0);
                                                    }
                                                } else {
                                                    MyRank.boss.setBossBlood(MyRank.boss.getBossBlood() - 1);
                                                }
                                            }
                                            dianqiu2.setVisible(true);
                                            dianqiu2.free();
                                            return true;
                                        }
                                    });
                                    MyTrackAction trackAction = MyTrackAction.absorb(MyRank.boss, 500, false);
                                    MyTrackAction trackAction2 = MyTrackAction.absorb(MyRank.boss, 400, false);
                                    MyTrackAction trackAction3 = MyTrackAction.absorb(MyRank.boss, 600, false);
                                    Action a4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                        @Override
                                        public boolean run(float delta, Actor actor) {
                                            if (MyRank.boss != null) {
                                                MyRank.boss.setColor(1,0,0,1);
                                                if(MyRank.bossBeiJiZhong !=null){
                                                    MyRank.bossBeiJiZhong.free();
                                                    MyRank.bossBeiJiZhong=null;
                                                }
                                                MyRank.bossBeiJiZhong =MyRank.bossbeijizhong.create(MyRank.boss.getX(), MyRank.boss.getY()-MyRank.boss.getHeight()/2,MyRank.group_particle1_stop);
                                            }
                                            dianqiu.setVisible(false);
                                            return true;
                                        }
                                    });
                                    Action a5 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                        @Override
                                        public boolean run(float delta, Actor actor) {
                                            if (MyRank.boss != null) {
                                                MyRank.boss.setColor(1,0,0,1);
                                                if(MyRank.bossBeiJiZhong !=null){
                                                    MyRank.bossBeiJiZhong.free();
                                                    MyRank.bossBeiJiZhong=null;
                                                }
                                                MyRank.bossBeiJiZhong =MyRank.bossbeijizhong.create(MyRank.boss.getX(), MyRank.boss.getY()-MyRank.boss.getHeight()/2,MyRank.group_particle1_stop);
                                            }
                                            dianqiu1.setVisible(false);
                                            return true;
                                        }
                                    });
                                    Action a6 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                        @Override
                                        public boolean run(float delta, Actor actor) {
                                            if (MyRank.boss != null) {
                                                MyRank.boss.setColor(1,0,0,1);
                                                if(MyRank.bossBeiJiZhong !=null){
                                                    MyRank.bossBeiJiZhong.free();
                                                    MyRank.bossBeiJiZhong=null;
                                                }
                                                MyRank.bossBeiJiZhong =MyRank.bossbeijizhong.create(MyRank.boss.getX(), MyRank.boss.getY()-MyRank.boss.getHeight()/2,MyRank.group_particle1_stop);
                                            }
                                            dianqiu2.setVisible(false);
                                            return true;
                                        }
                                    });
                                    // Each ball runs its own action instances: dianqiu with
                                    // trackAction3, a4 and a1 (the only step that plays bosshurt),
                                    // dianqiu1 with trackAction, a5 and a2, dianqiu2 with
                                    // trackAction2, a6 and a3.
                                    dianqiu.addAction(Actions.sequence(trackAction3,a4, action1, a1));
                                    dianqiu1.addAction(Actions.sequence(trackAction, a5, action2, a2));
                                    dianqiu2.addAction(Actions.sequence(trackAction2, a6, action3, a3));
                                    poolSprite.free();
                                    return;
                                } else if (poolSprite.getName().equals("item9")) {
                                    MyRank.eatItemBossKill();
                                    poolSprite.free();
                                    return;
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Head bump against flag 12 or 13 sprites from below. The head strip covers the box top, 20
     * narrower and at most 5 tall (72 / 5 = 14.4, so 5 with the default box), and setTemp extends
     * it upward by 10 to 40 units by pack. A bump places the role below the sprite, cancels motion
     * and sets the run pose; the sprite scores and is freed after a short stretch. Any hit
     * returns.
     */
    private void hitObject_up(GGroupEx[] groups, float offx) {
        if (groups == null) return;
        float xx = getX() + getArea(0);
        float y = getY() + getArea(1);
        float w = getArea(2) - 20;
        float h = Math.min(getArea(3) / 5f, 5);
        for (int j = 0; j < groups.length; j++) {
            if (groups[j] == null) {
                continue;
            }
            SnapshotArray<Actor> listSnapshot = groups[j].getChildren();
            for (int i = 0; i < listSnapshot.size; i++) {
                if (listSnapshot.get(i).getX() + offx >= 424) continue;
                if (listSnapshot.get(i).getClass() == MyPoolSprite.class) {
                    MyPoolSprite poolSprite = (MyPoolSprite) listSnapshot.get(i);
                    float _offx = 0;
                    float _offy = 0;
                    float _offw = 0;
                    float _offh = 0;
                    switch (poolSprite.getFlag()) {
                        case 12:
                        case 13:
                            tempY = y + _offy;
                            tempH = h + _offh;
                            setTemp(new float[]{_offx, -10, _offw, 10}, new float[]{_offx, -20, _offw, 20}, new float[]{_offx, -30, _offw, 30}, new float[]{_offx, -40, _offw, 40},new float[]{_offx, -40, _offw, 40});
                            float x = poolSprite.getX() + offx + poolSprite.getArea(0);
                            float y0 = poolSprite.getY() + poolSprite.getArea(1);
                            float w0 = poolSprite.getArea(2);
                            float h0 = poolSprite.getArea(3);
                            if (GTools.hit(xx, tempY, w, tempH, x, y0, w0, h0)) {
                                // t = sprite y + role box height + sprite box height + 4. Example:
                                // sprite y 200 with heights 72 and 40 gives 316 for the role's
                                // feet.
                                final float t = poolSprite.getY() + getArea(3) + h0 + 4;
                                // isHitDiamnbds stays set until the stretch action ends, so
                                // contacts in the meantime return without a second bump.
                                if (!isHitDiamnbds) {
                                    GSound.playSound("r_monster_break.ogg");
                                    setY(t);
                                    removeJumpAction();
                                    isHitDiamnbds=true;
                                    changeAnimation(getAnimationPack(), ST_MOVE, (byte) 2, false);
                                    isSquatDown = false;
                                    isFly=false;
                                    isJump = false;
                                    MyRank.flyThing(poolSprite, 760, false);
                                    addScoreNumber(poolSprite, offx);
                                    // The sprite is shifted by its height minus 20 and its origin
                                    // moved to its height, so the 1.2 vertical stretch scales from
                                    // that edge.
                                    poolSprite.setPosition(poolSprite.getX(), poolSprite.getY() + poolSprite.getHeight() -20);
                                    poolSprite.setOriginY(poolSprite.getHeight());
                                    poolSprite.setArea(0,0,0,0);//让血怪失去碰撞区域
                                    poolSprite.addAction(Actions.sequence(Actions.scaleTo(1, 1.2f, 0.07f, Interpolation.swingOut), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                        @Override
                                        public boolean run(float delta, Actor actor) {
                                            isHitDiamnbds =false;
                                            if (!MyData.gameData.isFluency()) {
                                                MyRank.particle_tread.create(((MyPoolSprite)actor).getX() + ((MyPoolSprite)actor).getWidth()/2f, ((MyPoolSprite)actor).getY()-((MyPoolSprite)actor).getHeight()/2f, MyRank.group_move);
                                            }
                                            ((MyPoolSprite) actor).free();
                                            return true;
                                        }
                                    })));
                                }
                                return;
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * The centred origin makes runShadow's scaling shrink the shadow about its middle rather than
     * from a corner.
     */
    private void initShadow() {
        if(getIsDrawShadow()){
            shadow = new MyImage(MyRank.mapObjectsAtlas.findRegion("068"), getX(), getY(), 4);
            shadow.setOrigin(shadow.getWidth() / 2, shadow.getHeight() / 2);
            GStage.addToLayer(GLayer.sprite, shadow);
        }
    }

    /**
     * Called when hitObject_down finds floor. It re-enables glide and clears the extra-jump flags.
     * From jump_down it switches to the run loop with fog and a landing sound. From the
     * second-jump fall or a glide it plays the roll, which autoChangeAnimation turns into the run.
     * From a squat fall it only removes the fall. The big item without invincibility shakes the
     * floor.
     */
    private void land() {
        MyRank.glideOneTime = true;
        hasJump3=false;
        hasJump4=false;
        if (getName().equals(ST_JUMP_DOWN)) {
            // A jump started during jump_down, such as a stomp bounce, has isJump set before its
            // sequence switches the pose. Returning here keeps this floor contact from cancelling
            // it, and also leaves isJump and isSquatDown untouched.
            if(isJump){
                return;
            }
            changeAnimation(getAnimationPack(), ST_MOVE, (byte) 2, false);
            if (!MyData.gameData.isFluency()) {
                MyRank.particle_moveFog.create(getX() + MyRank.runOverX, getY(), MyRank.group_move);
            }
            removeJumpAction();
            if (MyRank.itemTime_big > 0 && MyRank.invincibleTime <= 0) {
                floorFloating();
            }
            if (MyRank.itemTime_big > 0 && MyRank.invincibleTime <= 0) {
                GSound.playSound("r_landing_big.ogg");
            } else {
                GSound.playSound("r_landing.ogg");
            }
        } else if (getName().equals(ST_JUMP2_DOWN)||getName().equals(ST_GLIDE)) {
            removeJumpAction();
            changeAnimation(getAnimationPack(), ST_ROLL, (byte) 0, false);
            MyRank.particle_moveFog.create(getX() + MyRank.runOverX, getY(), MyRank.group_move);
            if (MyRank.itemTime_big > 0 && MyRank.invincibleTime <= 0) {
                floorFloating();
            }
            if (MyRank.itemTime_big > 0 && MyRank.invincibleTime <= 0) {
                GSound.playSound("r_landing_big.ogg");
            } else {
                GSound.playSound("r_landing.ogg");
            }
        }else if(getName().equals(ST_SQUAT)){
            if(isSquatDown) {
                removeAction(downAction);
            }
        }
        isSquatDown=false;
        isJump = false;
    }

    /**
     * Clearing isFly lets addDownAction start falls again once the role is back in the run pose.
     */
    private void removeFlyAction() {
        isFly = false;
        removeAction(flyAction);
        changeAnimation(getAnimationPack(), ST_MOVE, (byte) 2, false);
    }

    /**
     * Scale drops by 0.3 per unit of distance between the role's y and the shadow's y, down to
     * 0.7: 50 units gives 0.85, and 100 or more gives 0.7. Width is further scaled by role width /
     * 64 * 0.8. The shadow's y is read before it is moved, so the distance uses the previous
     * frame's position.
     */
    private void runShadow(MyMap map) {
        if(getIsDrawShadow()){
            float scale = Math.max(100 - 0.3f * Math.abs(getY() - shadow.getY()), 70) / 100f;
            float widthFactor = getWidth() / 64f * 0.8f;
            shadow.setScale(widthFactor * scale, scale);
            shadow.setX(getX());
            // The shadow drops to the first floor image of group 0 (flag 15 skipped) whose span
            // contains the shadow x, or to -100 when none does.
            SnapshotArray<Actor> listSnapshot = map.getGroup(0).getChildren();
            for (int i = 0; i < listSnapshot.size; i++) {
                MyPoolImage image = (MyPoolImage) listSnapshot.get(i);
                if(image.getFlag()==15){
                    continue;
                }
                float tileX = image.getX() + map.getX();
                float tileWidth = image.getArea(2);
                if (shadow.getX() > tileX && shadow.getX() < tileX + tileWidth) {
                    shadow.setY(image.getY());
                    return;
                }
            }
            shadow.setY(-100);
        }
    }

    /**
     * Static: replaces the shared checkAction for all instances; the constructor calls it before
     * addAction.
     */
    public static void setAction(Action action) {
        checkAction = action;
    }

    /**
     * Adds one of five {x, y, w, h} offset sets to the scratch rectangle, chosen by the animation
     * pack name: base characters, vehicle1, vehicle2, lion and baozi packs. The name lists do not
     * overlap, so at most one set applies, and a pack on no list gets no offset. It adds rather
     * than sets, so callers load the fields from the role's box first; callers that load only
     * tempW pass 0 in the other slots.
     */
    private void setTemp(float[] temp1, float[] temp2, float[] temp3, float[] temp4, float[] temp5) {
        if (getAnimationPack().equals("mebius") || getAnimationPack().equals("zero") || getAnimationPack().equals("belial") || getAnimationPack().equals("Ginga") || getAnimationPack().equals("princess") || getAnimationPack().equals("X")) {
            tempX += temp1[0];
            tempY += temp1[1];
            tempW += temp1[2];
            tempH += temp1[3];
        }
        if (getAnimationPack().equals("mebiusvehicle1") || getAnimationPack().equals("belialvehicle1") || getAnimationPack().equals("vehicle1") || getAnimationPack().equals("Gingavehicle1") || getAnimationPack().equals("princessvehicle1") || getAnimationPack().equals("Xvehicle1")) {
            tempX += temp2[0];
            tempY += temp2[1];
            tempW += temp2[2];
            tempH += temp2[3];
        }
        if (getAnimationPack().equals("mebiusvehicle2") || getAnimationPack().equals("belialvehicle2") || getAnimationPack().equals("vehicle2") || getAnimationPack().equals("Gingavehicle2") || getAnimationPack().equals("princessvehicle2") || getAnimationPack().equals("Xvehicle2")) {
            tempX += temp3[0];
            tempY += temp3[1];
            tempW += temp3[2];
            tempH += temp3[3];
        }
        if (getAnimationPack().equals("mebiuslion") || getAnimationPack().equals("beliallion") || getAnimationPack().equals("lion") || getAnimationPack().equals("Gingalion") || getAnimationPack().equals("princesslion") || getAnimationPack().equals("Xlion")) {
            tempX += temp4[0];
            tempY += temp4[1];
            tempW += temp4[2];
            tempH += temp4[3];
        }
        if (getAnimationPack().equals("belialbaozi") || getAnimationPack().equals("gingabaozi") || getAnimationPack().equals("mebiusbaozi") || getAnimationPack().equals("princessbaozi") || getAnimationPack().equals("zerobaozi") || getAnimationPack().equals("Xbaozi")) {
            tempX += temp5[0];
            tempY += temp5[1];
            tempW += temp5[2];
            tempH += temp5[3];
        }
    }

    /**
     * Per frame, the animation runs only while the role is alive and not paused, and the role
     * particle is placed. super.act then runs the actions, including the check loop. Because the
     * particle is placed before the actions run, it follows the pose left by the previous frame.
     */
    @Override
    public void act(float delta) {
        if(!getDead()&&!isPause()) {
            resumeAnimation(getAnimationFrameIndex());
        }else{
            stopAnimation(0);
        }
        if(_roleParticle!=null) {
            if (MyRank.rankStatus == MyRank.ST_RUN) {
                if (getName().equals("jump2_up")) {
                    _roleParticle.setVisible(false);
                } else {
                    _roleParticle.setVisible(true);
                }
                // Offsets are fixed per case: the vehicle2 particle uses one table and any other
                // named particle another, each split by big item and pose. A particle with no name
                // is shown or hidden but not moved.
                if(_roleParticle.getName()!=null) {
                    if (_roleParticle.getName().equals("vehicle2")) {
                        if (MyRank.itemTime_big > 0) {
                            if (getName().equals(ST_SQUAT)) {
                                _roleParticle.setPosition(-82, -76);
                            } else if (getName().equals(ST_FLY)) {
                                _roleParticle.setPosition(-70, -130);
                            } else {
                                _roleParticle.setPosition(-78, -126);
                            }
                        } else {
                            if (getName().equals(ST_SQUAT)) {
                                _roleParticle.setPosition(-57, -51);
                            } else if (getName().equals(ST_FLY)) {
                                _roleParticle.setPosition(-48, -80);
                            } else if (getName().equals(ST_JUMP_UP)) {
                                _roleParticle.setPosition(-56, -71);
                            } else if (getName().equals(ST_JUMP_DOWN) || getName().equals(ST_JUMP2_DOWN)) {
                                _roleParticle.setPosition(-55, -67);
                            } else if (getName().equals(ST_FLY)) {
                                _roleParticle.setPosition(-50, -81);
                            } else {
                                _roleParticle.setPosition(-52, -76);
                            }
                        }
                    } else {
                        if (MyRank.itemTime_big > 0) {
                            if (getName().equals(ST_SQUAT)) {
                                _roleParticle.setPosition(-35, -30);
                            } else if (getName().equals(ST_FLY)) {
                                _roleParticle.setPosition(-75, -40);
                            } else {
                                _roleParticle.setPosition(-72, -31);
                            }
                        } else {
                            if (getName().equals(ST_SQUAT)) {
                                _roleParticle.setPosition(-27, -18);
                            } else if (getName().equals(ST_FLY)) {
                                _roleParticle.setPosition(-47, -25);
                            } else if (getName().equals(ST_JUMP_UP) || getName().equals(ST_JUMP_DOWN) || getName().equals(ST_JUMP2_DOWN)) {
                                _roleParticle.setPosition(-43, -11);
                            } else {
                                _roleParticle.setPosition(-45, -20);
                            }
                        }
                    }
                }
            }
        }
        super.act(delta);
    }

    /**
     * Each switch re-registers cl and resets animationComplete, so getAnimationComplete reports
     * only on the animation now playing; a check made right after a switch sees false.
     */
    @Override
    public void changeAnimation(String animationPack, String animationName, byte playMode, boolean isAnimationBackToIdle) {
        super.changeAnimation(animationPack, animationName, playMode, isAnimationBackToIdle);
        setCompleteListener(cl);
        animationComplete = false;
    }

    /**
     * Wraps a pose switch as a one-step action, so it happens at its place in a sequence after the
     * earlier moves. It reads the actor's pack when it runs and always passes false for
     * back-to-idle. The actor it runs on must be a MyRoleSprite.
     */
    public Action changeAnimationAction(final String animationName, final byte playMode, final boolean isAnimationBackToIdle) {
        return GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                ((MyRoleSprite) actor).changeAnimation(((MyRoleSprite) actor).getAnimationPack(), animationName, playMode, false);
                return true;
            }
        });
    }

    /**
     * In debug builds it outlines collision boxes over the sprite: green for the full hit box,
     * orange for a right-side strip at most 80 wide, blue for the landing box before its 20-unit
     * adjustment, and red for a head strip.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        if (GMain.isDebug) {
            GShapeTools.drawRectangle(batch, Color.GREEN, getX()+area[0], getY()+area[1], area[2], area[3], false);
            float min = Math.min(getArea(2), 80f);
            float xx = getX() + getArea(0) + getArea(2) - min;
            float y = getY() + getArea(1);
            float w = min;
            float h = getArea(3) - 5;
            GShapeTools.drawRectangle(batch, Color.ORANGE, xx, y, w, h, false);
            xx = getX() + getArea(0);
            y = getY() + getArea(1)+5;
            w = getArea(2)-5;
            h =  getArea(3)-5;
            GShapeTools.drawRectangle(batch, Color.BLUE, xx, y, w, h, false);
            xx = getX() + getArea(0);
            y = getY() + getArea(1);
            w = getArea(2)-15;
            h =  Math.min(getArea(3)/5f, 5);
            GShapeTools.drawRectangle(batch, Color.RED, xx, y, w, h, false);
        }
    }

    public void flyEnd() {
        removeFlyAction();
    }

    /**
     * Clears actions and listeners, detaches the role from its parent, and frees the role
     * particle, nulling it so act and a second free skip it.
     */
    public void free() {
        clear();
        remove();
        if(_roleParticle!=null){
            _roleParticle.free();
            _roleParticle=null;
        }
    }

    public boolean getAnimationComplete() {
        return animationComplete;
    }

    /**
     * Index 0..3 reads x offset, y offset, width and height.
     */
    public float getArea(int index) {
        return area[index];
    }

    /**
     * Returns the live array; setArea replaces the array rather than writing into it, so a held
     * reference keeps the old values.
     */
    public float[] getArea() {
        return area;
    }

    public boolean getIsDrawShadow() {
        return _drawShadow;
    }

    public boolean isPause() {
        return pause;
    }

    /**
     * Counts an event id toward the main quest when the quest type matches: event 9 for type 10, 4
     * for type 16 and 3 for type 22. Event 7 with missile interception on adds score divided by 1
     * plus the score percent over 100; 1000 with 20 + 5 percent adds 1000 / 1.25 = 800, and
     * get1000 is shown. Outside model type 2, an event equal to the current task type advances the
     * task counter.
     */
    public void judgeTask(int taskID){
        if(taskID==9&&MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType()==10){
            MyRank.questFinishNum++;
        }
        if(taskID==4&&MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType()==16){
            MyRank.questFinishNum++;
        }
        if(taskID==3&&MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType()==22){
            MyRank.questFinishNum++;
        }
        //拦截导弹给予积分
        if(taskID==7&&MyData.gameData.isInterceptMissile()){
            MyRank.score +=(int)(MyData.gameData.getInterceptMissileNum()/(1+(MyData.gameData.getScorePercent()+MyRank.showScoreNum)/100f));
            MyRank.get1000.create(108,34,MyRank.group_UI);
        }
        if(MyMainMenu.modelType!=2&&MyRank.task.getType()==taskID){
            MyRank.taskNum++;
            MyRank.taskNumber.setNum(MyRank.taskNum);
        }
    }
    /**
     * Cancels each stored motion sequence, fly included, so a new motion does not stack on an old
     * one; the check loop and catch-up moves keep running.
     */
    public void removeJumpAction(){
        removeAction(flyAction);
        removeAction(downAction);
        removeAction(jumpAction);
        removeAction(jump2Action);
        removeAction(jump3Action);
        removeAction(jump4Action);
        removeAction(glideDownAction);
    }

    public void removeMoveToFocusAction() {
        removeAction(moveToFocusAction);
    }

    /**
     * Per-frame update outside the action loop: it advances self-ending poses while alive and
     * keeps the shadow on the floor tiles of myMap's group 0.
     */
    public void run(MyMap myMap) {
        if (!getDead()) {
            autoChangeAnimation();
        }
        runShadow(myMap);
    }

    public void setAnimationComplete(boolean isCompleted) {
        animationComplete = isCompleted;
    }

    /**
     * Builds a new array rather than writing into the current one.
     */
    public void setArea(float x, float y, float w, float h) {
        area = new float[]{x, y, w, h};
    }

    /**
     * A null array falls back to the sprite's full size at offset 0, 0.
     */
    public void setArea(float[] area) {
        if (area == null) {
            setArea(0, 0, getWidth(), getHeight());
        } else {
            setArea(area[0], area[1], area[2], area[3]);
        }
    }

    public void setDead(boolean b) {
        isDead = b;
    }

    public void setIsDrawShadow(boolean b) {
        _drawShadow = b;
    }

    public void setPause(boolean isPause) {
        pause = isPause;
    }

    /**
     * Cancels motion and drops in the second-jump fall pose, easing in with circleIn; land() ends
     * it on floor contact.
     */
    public void toDown() {
        if (!getDead()) {
            removeJumpAction();
            glideDownAction = Actions.sequence(changeAnimationAction(ST_JUMP2_DOWN, (byte) 0, false), Actions.moveBy(0, JUMPDOWN_HEIGHT, JUMPDOWN_TIME, Interpolation.circleIn));
            addAction(glideDownAction);
        }
    }

    /**
     * Starts flight when alive; addFlyAction also cancels motion itself.
     */
    public void toFly() {
        if (!getDead()) {
            removeJumpAction();
            addFlyAction();
        }
    }

    /**
     * Glide is driven by repeated calls. A finished second-jump rise, or a second-jump fall,
     * cancels motion and switches to glide. Each call while gliding lowers the role by 0.5 units,
     * so 60 calls lower it 30. No fall sequence runs during a glide, and fall() does not start one
     * for that pose. Rush ignores the call.
     */
    public void toGlide() {
        if (!getDead()&&!(MyRank.itemTime_rush>0)) {
            if ((getName().equals(ST_JUMP2_UP) && getAnimationComplete()) || getName().equals(ST_JUMP2_DOWN)) {
                removeJumpAction();
                addAction(changeAnimationAction(ST_GLIDE, (byte) 0, false));
                setPosition(getX(), getY() + 0.5f);
            } else if (getName().equals(ST_GLIDE)) {
                setPosition(getX(), getY() + 0.5f);
            }
        }
    }

    /**
     * Jump press by current pose. From the ground it is a first jump, or a second jump if a squat
     * fall is under way. From the first jump's rise or fall it is a second jump. From a
     * second-jump pose it is a third jump if allowed and unused, else a fourth if allowed and
     * unused. Rush ignores presses, and a press during a head bump only clears the bump flag.
     */
    public void toJump() {
        if (!getDead()) {
            if (MyRank.itemTime_rush > 0 || isHitDiamnbds) {//是否在冲刺时间
                isHitDiamnbds = false;
                return;
            }
            //检测是否可以跳上
            if (canJumpUp(MyRank.rankMap.getGroup(0), MyRank.rankMap.getX(), false)) {
                if (getName().equals(ST_MOVE) || getName().equals(ST_SQUAT) || getName().equals(ST_ROLL)) {
                    if (isSquatDown) {
                        addJump2Action();
                    } else {
                        addJumpAction(JUMPUP_HEIGHT, JUMPUP_TIME,false);
                    }
                }else if(getName().equals(ST_JUMP_UP) || getName().equals(ST_JUMP_DOWN)){
                    addJump2Action();
                }else if(MyData.gameData.isCanJumpThice()&&!hasJump3) {
                    if (getName().equals(ST_JUMP2_UP) || getName().equals(ST_JUMP2_DOWN)) {
                        addJump3Action();
                    }
                }else if(MyData.gameData.isCanJumpFour()&&!hasJump4) {
                    if (getName().equals(ST_JUMP2_UP) || getName().equals(ST_JUMP2_DOWN)) {
                        addJump4Action();
                    }
                }
            }
        }
    }

    /**
     * Stands up from a squat only when the full-width ceiling test passes; otherwise the role
     * stays squatting and a later call can retry.
     */
    public void toMove() {
        if (!getDead()) {
            if (MyRank.itemTime_rush > 0) {
                return;
            }
            if (getName().equals(ST_SQUAT)) {
                //检测是否可以站起来
                if (!canJumpUp(MyRank.rankMap.getGroup(0), MyRank.rankMap.getX(), true)) {
                    return;
                }
                changeAnimation(getAnimationPack(), ST_MOVE, (byte) 2, false);
                isSquatDown=false;
            }
        }
    }

    /**
     * Works only from the run or roll pose, so a squat pressed in the air has no effect; rush and
     * flight ignore it.
     */
    public void toSquat() {
        if (!getDead()) {
            if (MyRank.itemTime_rush > 0 || getName().equals(ST_FLY)) {
                return;
            }
            if (getName().equals(ST_MOVE) || getName().equals(ST_ROLL)) {
                changeAnimation(getAnimationPack(), ST_SQUAT, (byte) 2, false);
            }
        }
    }

    /**
     * Shows a lump-bonus banner that slides in to x 100 over 0.1 s, stays 2 s, slides back and
     * removes itself. The multiplier sits after the score digits at score / 10 * 23 + 55, so score
     * 11 puts it at 78 and score 5 at 55; it is shown only with the bonus upgrade. In model type 1
     * with task type 5, each banner advances the task.
     */
    private void addBonus(int score) {
        // The previous banner is detached and cleared before a new one is built, so at most one is
        // shown; the removal step of each sequence reads the bonusGroup field when it runs, so it
        // acts on whichever banner is current then.
        if (bonusGroup != null) {
            bonusGroup.addAction(Actions.moveTo(0, 0, 0.1f));
            GStage.removeActor(GLayer.map, bonusGroup);
            bonusGroup.remove();
            bonusGroup.clear();
        }
        GSound.playSound("r_bonus.ogg");
        bonusGroup = new GGroupEx();
        if (MySwitch.isHaveBanner) {
            bonusGroup.setPosition(bonusGroup.getX(), bonusGroup.getY() + MySwitch.isJinLiH);
        }
        MyImage image077 = new MyImage(MyRank.mapObjectsAtlas.findRegion("077"), 7, 80, 0);
        MyImage imageBonus = new MyImage(MyRank.mapObjectsAtlas.findRegion("bonus"), -60, 80, 0, true);
        MyNumber number076 = new MyNumber(MyRank.mapObjectsAtlas.findRegion("076"), 30, 80, 0, 0, score, 10);
        MyImage image074 = new MyImage(MyRank.mapObjectsAtlas.findRegion("074"), score / 10 * 23 + 55, 82, 0);
        MyNumber number075 = new MyNumber(MyRank.mapObjectsAtlas.findRegion("075"), score / 10 * 23 + 67, 81, 0, 0, MyData.gameData.getBounsMultiple(), 10);
        bonusGroup.addActor(image077);
        bonusGroup.addActor(imageBonus);
        bonusGroup.addActor(number076);
        if (MyData.gameData.isBouns()) {
            bonusGroup.addActor(image074);
            bonusGroup.addActor(number075);
        }
        GStage.addToLayer(GLayer.map, bonusGroup);
        SequenceAction seq = Actions.sequence(Actions.moveTo(100, MySwitch.isHaveBanner ? MySwitch.isJinLiH : 0, 0.1f), Actions.delay(2f), Actions.moveTo(0, MySwitch.isHaveBanner ? MySwitch.isJinLiH : 0, 0.1f), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                bonusGroup.remove();
                bonusGroup.clear();
                return true;
            }
        }));
        bonusGroup.addAction(seq);
        if(MyMainMenu.modelType==1&&MyRank.task.getType()==5){
            MyRank.taskNum++;
            MyRank.taskNumber.setNum(MyRank.taskNum);
        }
    }
}
