package com.norsatia.gdxgame.gameLogic.scene.spine;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.norsatia.gdxgame.core.util.GRes;

/**
 * One loaded Spine skeleton ({@code spine/<name>.json} with {@code spine/<name>.atlas} and its
 * pages) and the state of its single animation track.
 */
public class SkeletonModel {

    /** Told when the current animation completes (for a looping one: at the end of each loop). */
    public interface CompleteListner {
        void complete();
    }

    final Skeleton skeleton;
    final AnimationState state;
    private final TextureAtlas atlas;
    private AnimationState.TrackEntry current;
    private CompleteListner listener;

    SkeletonModel(String name) {
        atlas = new TextureAtlas(GRes.openFileHandle("spine/" + name + ".atlas"));
        SkeletonData data = new SkeletonJson(atlas).readSkeletonData(GRes.openFileHandle("spine/" + name + ".json"));
        skeleton = new Skeleton(data);
        state = new AnimationState(new AnimationStateData(data));
        state.addListener(new AnimationState.AnimationStateAdapter() {
            @Override
            public void complete(AnimationState.TrackEntry entry) {
                // An animation just replaced may still report its own loop end.
                if (entry == current && listener != null) {
                    listener.complete();
                }
            }
        });
    }

    /** Starts an animation at once; the complete listener is dropped. */
    void setAnimation(String animation, boolean loop) {
        listener = null;
        current = state.setAnimation(0, animation, loop);
    }

    void setListener(CompleteListner listener) {
        this.listener = listener;
    }

    void update(float delta) {
        state.update(delta);
        state.apply(skeleton);
    }

    void dispose() {
        atlas.dispose();
    }
}
