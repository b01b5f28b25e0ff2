package com.norsatia.gdxgame.core.animation;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Array;

/**
 * An actor playing one action of a GAnimationManager pack. Each frame is drawn with its
 * bottom-centre at the actor's (x, y), scaled and rotated about that point; the actor's size is
 * the frame size and its name is the current action's name. Play modes are Animation.PlayMode
 * ordinals: 0 plays once, 2 loops.
 */
public class GSimpleAnimation extends Actor {
    private static final byte LOOP = 2;

    private String animationPack;
    private Animation<AtlasRegion> animation;
    private float stateTime;
    private boolean stopped;
    private boolean complete;
    private GAnimationManager.GAnimationCompleteListener completeListener;
    /** The action to go back to when a one-shot ends, or null. */
    private String backPack, backName;
    private byte backPlayMode;

    /** Starts looping the action animationName of a loaded pack. */
    public GSimpleAnimation(String animationPack, String animationName) {
        setAnimation(animationPack, animationName, LOOP);
    }

    /**
     * Plays another action from its first frame and runs its init script.
     *
     * @param isAnimationBackToIdle when a non-looping action ends, go back to the action playing now
     */
    public void changeAnimation(String animationPack, String animationName, byte playMode,
                                boolean isAnimationBackToIdle) {
        if (isAnimationBackToIdle) {
            backPack = this.animationPack;
            backName = getName();
            backPlayMode = (byte) animation.getPlayMode().ordinal();
        } else {
            backName = null;
        }
        setAnimation(animationPack, animationName, playMode);
    }

    /** Plays another action in the current play mode. */
    public void changeAnimation(String animationPack, String animationName) {
        changeAnimation(animationPack, animationName, (byte) animation.getPlayMode().ordinal(), false);
    }

    private void setAnimation(String pack, String name, byte playMode) {
        GAnimationManager.Pack loaded = GAnimationManager.getPack(pack);
        Array<AtlasRegion> frames = loaded.frames(name);
        if (frames.size == 0) {
            throw new IllegalArgumentException("No action " + name + " in animation pack " + pack);
        }
        animationPack = pack;
        animation = new Animation<>(loaded.duration(name), frames, Animation.PlayMode.values()[playMode]);
        stateTime = 0;
        complete = false;
        setName(name);
        setSize(frames.first().originalWidth, frames.first().originalHeight);
        runScript(loaded.script(name));
    }

    public String getAnimationPack() {
        return animationPack;
    }

    public int getAnimationFrameIndex() {
        return animation.getKeyFrameIndex(stateTime);
    }

    /** True once a non-looping action has played to its end. */
    public boolean getAnimationComplete() {
        return complete;
    }

    /** Freezes the animation on the given frame. */
    public void stopAnimation(int frame) {
        stopped = true;
        stateTime = frame * animation.getFrameDuration();
    }

    /** Restarts a stopped animation from the given frame; a running one is left as it is. */
    public void resumeAnimation(int frame) {
        if (stopped) {
            stopped = false;
            stateTime = frame * animation.getFrameDuration();
        }
    }

    /** Runs the init script of an action of the current pack again. */
    public void runInitScript(String animationName) {
        runScript(GAnimationManager.getPack(animationPack).script(animationName));
    }

    private void runScript(String script) {
        GAnimationManager.GAnimationInitParser parser = GAnimationManager.getParser();
        if (parser != null && !script.isEmpty()) {
            parser.parse(this, script);
        }
    }

    /** Told when a non-looping action ends. */
    public void setCompleteListener(GAnimationManager.GAnimationCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    @Override
    public void act(float delta) {
        if (!stopped) {
            stateTime += delta;
            Animation.PlayMode mode = animation.getPlayMode();
            boolean once = mode == Animation.PlayMode.NORMAL || mode == Animation.PlayMode.REVERSED;
            if (once && !complete && animation.isAnimationFinished(stateTime)) {
                complete = true;
                if (completeListener != null) {
                    completeListener.complete(this);
                }
                if (backName != null) {
                    String name = backName;
                    backName = null;
                    changeAnimation(backPack, name, backPlayMode, false);
                }
            }
        }
        super.act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        AtlasRegion frame = animation.getKeyFrame(stateTime);
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        // Offsets of a flipped region are measured from the top of the original frame.
        float left = frame.offsetX - frame.originalWidth / 2f;
        float top = frame.offsetY - frame.originalHeight;
        batch.draw(frame, getX() + left, getY() + top, -left, -top, frame.getRegionWidth(),
                frame.getRegionHeight(), getScaleX(), getScaleY(), getRotation());
    }

    /** Hits the drawn frame: x - width/2 to x + width/2, y - height to y. */
    @Override
    public Actor hit(float x, float y, boolean touchable) {
        if (touchable && getTouchable() != Touchable.enabled || !isVisible()) {
            return null;
        }
        return x >= -getWidth() / 2 && x < getWidth() / 2 && y >= -getHeight() && y < 0 ? this : null;
    }
}
