package com.norsatia.gdxgame.gameLogic.scene.spine;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.esotericsoftware.spine.SkeletonRenderer;

/**
 * Actor that plays a Spine skeleton with its root at the actor's position. Spine data is y-up,
 * so the skeleton is mirrored vertically to stand upright on the y-down stage.
 */
public class Player extends Actor {
    private final SkeletonModel model;
    private final SkeletonRenderer renderer = new SkeletonRenderer();

    private Player(SkeletonModel model) {
        this.model = model;
    }

    /**
     * Loads {@code spine/<skeleton>.json} and starts {@code animation}.
     *
     * @param premultipliedAlpha whether the atlas pages have premultiplied alpha
     */
    public static Player createPlayer(String skeleton, boolean premultipliedAlpha, String animation, boolean loop) {
        Player player = new Player(new SkeletonModel(skeleton));
        player.renderer.setPremultipliedAlpha(premultipliedAlpha);
        player.setAnimation(animation, loop);
        return player;
    }

    /**
     * Starts an animation at once. The complete listener is dropped, so set it after this call.
     */
    public void setAnimation(String animation, boolean loop) {
        model.setAnimation(animation, loop);
    }

    public void setcListner(SkeletonModel.CompleteListner listener) {
        model.setListener(listener);
    }

    /** Takes the player off the stage and disposes its textures. */
    public void free() {
        remove();
        model.dispose();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        model.update(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();
        model.skeleton.getColor().set(color.r, color.g, color.b, color.a * parentAlpha);
        model.skeleton.setPosition(getX(), getY());
        model.skeleton.setScale(getScaleX(), -getScaleY());
        model.skeleton.updateWorldTransform();

        // The renderer sets the blend mode of each slot; the batch gets its own back afterwards.
        int src = batch.getBlendSrcFunc();
        int dst = batch.getBlendDstFunc();
        int srcAlpha = batch.getBlendSrcFuncAlpha();
        int dstAlpha = batch.getBlendDstFuncAlpha();
        if (batch instanceof PolygonSpriteBatch) {
            renderer.draw((PolygonSpriteBatch) batch, model.skeleton);
        } else {
            renderer.draw(batch, model.skeleton);
        }
        batch.setBlendFunctionSeparate(src, dst, srcAlpha, dstAlpha);
    }
}
