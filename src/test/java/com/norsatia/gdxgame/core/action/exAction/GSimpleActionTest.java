/*
 * Checks that a simple action calls its callback on each act until the callback returns true, and
 * that a sequence then moves on to its next action.
 */
package com.norsatia.gdxgame.core.action.exAction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import org.junit.Test;

public class GSimpleActionTest {
    private int calls;
    private boolean next;

    @Test
    public void endsWhenItsCallbackReturnsTrue() {
        Actor actor = new Actor();
        actor.addAction(Actions.sequence(
                GSimpleAction.simpleAction((delta, target) -> ++calls == 3),
                Actions.run(() -> next = true)));

        for (int i = 0; i < 3; i++) {
            actor.act(0.1f);
        }
        // The third act makes the callback return true, but the sequence starts the run action
        // only on the following act.
        assertFalse(next);
        actor.act(0.1f);

        assertTrue(next);
        // Three calls mean the finished action was not called again on the fourth act.
        assertEquals(3, calls);
    }
}
