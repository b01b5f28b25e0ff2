/*
 * Records every lifecycle call of two screens in one shared log to check GDirectedGame's screen
 * switching. The first screen is initialised once and runs on each render. When it asks for a new
 * screen, the next render disposes it and then initialises and runs the second.
 */
package com.norsatia.gdxgame.core.util;

import static org.junit.Assert.assertEquals;

import com.norsatia.gdxgame.GdxTestSupport;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GDirectedGameTest {
    private final List<String> log = new ArrayList<>();

    private GScreen screen(final String name) {
        return new GScreen() {
            @Override
            public void init() {
                log.add(name + " init");
            }

            @Override
            public void run() {
                log.add(name + " run");
            }

            @Override
            public void dispose() {
                log.add(name + " dispose");
            }
        };
    }

    @Test
    public void aNewScreenReplacesTheOldOne() {
        GdxTestSupport.start();
        GStage.init(848, 480);
        GDirectedGame game = new GDirectedGame() {
            @Override
            public void create() {
            }
        };
        GScreen first = screen("first");
        game.setScreen(first);
        game.render();
        game.render();
        // The switch is requested from the running screen and only takes effect on the following
        // render.
        first.setScreen(screen("second"));
        game.render();

        assertEquals(Arrays.asList("first init", "first run", "first run", "first dispose", "second init",
                "second run"), log);
    }
}
