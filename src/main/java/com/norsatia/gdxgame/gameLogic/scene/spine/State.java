package com.norsatia.gdxgame.gameLogic.scene.spine;

/**
 * Names of the Spine animations the game plays.
 */
public final class State {
    /** QMPWS skeleton: played once on the title page. */
    public static final String QMPWS1 = "QMPWS1";
    /** QMPWS skeleton: loops after QMPWS1. */
    public static final String QMPWS2 = "QMPWS2";
    /** yaojiang skeleton: idle loop. */
    public static final String animation1 = "animation1";
    /** yaojiang skeleton: one draw. */
    public static final String animation2 = "animation2";

    private State() {
    }
}
