package com.norsatia.gdxgame.core.util;

/**
 * The stage layers, in draw order: each has one GGroupEx on the GStage, and a later layer draws
 * over an earlier one. top lies over particle (a lesson's overlay on top covers a panel on particle) and
 * under most and mmost, which hold the dialogs over everything; button only takes part in pausing.
 */
public enum GLayer {
    bottom, map, sprite, ui, button, particle, top, most, mmost;

    /** The layer's group on the stage (the same one GStage.getLayer returns). */
    public GGroupEx getGroup() {
        return GStage.getLayer(this);
    }
}
