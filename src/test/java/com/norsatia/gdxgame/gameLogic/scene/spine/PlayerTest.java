/*
 * Advances a Player in 0.3 s steps and counts the calls to its complete listener. There are none
 * at 0.3 s, one at 0.6 s once the 0.5 s animation has passed, and still one at 0.9 s, so
 * completion is reported only once.
 */
package com.norsatia.gdxgame.gameLogic.scene.spine;

import static org.junit.Assert.assertEquals;

import com.norsatia.gdxgame.GdxTestSupport;
import org.junit.Test;

public class PlayerTest {

    /** spine/widgetstest (test resources): animation "spin" lasts 0.5 s. */
    @Test
    public void tellsTheListenerWhenItsAnimationCompletes() {
        GdxTestSupport.start();
        Player player = Player.createPlayer("widgetstest", false, "spin", false);
        final int[] completions = {0};
        player.setcListner(new SkeletonModel.CompleteListner() {
            @Override
            public void complete() {
                completions[0]++;
            }
        });

        player.act(0.3f);
        assertEquals(0, completions[0]);
        player.act(0.3f);
        assertEquals(1, completions[0]);
        player.act(0.3f);
        assertEquals(1, completions[0]);
        player.free();
    }
}
