/*
 * Builds a drag-to-scroll listener: touchDown records where the pointer and the target start, and
 * each touchDragged moves the target by the pointer's offset from that start, clamped to the
 * scroll range.
 */
package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class MyUItools {

    /**
     * A listener that scrolls target by dragging: vertically (or horizontally), once the pointer
     * has moved threshold units, keeping contentLength units of content inside a window of
     * viewLength units (the target's position stays between viewLength - contentLength and 0).
     */
    public static EventListener getMoveListener(final Group target, final int contentLength, final int viewLength,
                                                final int threshold, final boolean horizontal) {
        return new InputListener() {
            private float startPointer;
            private float startPosition;
            private boolean dragging;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Stage coordinates do not shift as the target moves, so the offset stays measured
                // from one fixed point.
                startPointer = horizontal ? event.getStageX() : event.getStageY();
                startPosition = horizontal ? target.getX() : target.getY();
                dragging = false;
                // Returning true makes scene2d send the following touchDragged events to this
                // listener.
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                float moved = (horizontal ? event.getStageX() : event.getStageY()) - startPointer;
                // The threshold only delays the start; once dragging, every move applies,
                // including the distance already covered.
                if (!dragging && Math.abs(moved) < threshold) {
                    return;
                }
                dragging = true;
                // With contentLength 1000 and viewLength 600 the range is -400 to 0, so a move of
                // -500 from 0 stops at -400; content shorter than the view pins it at 0.
                float position = MathUtils.clamp(startPosition + moved, Math.min(0, viewLength - contentLength), 0);
                if (horizontal) {
                    target.setX(position);
                } else {
                    target.setY(position);
                }
            }
        };
    }
}
