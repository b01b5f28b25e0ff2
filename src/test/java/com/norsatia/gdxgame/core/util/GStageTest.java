/*
 * Checks GStage's layer setup: after init, the stage root holds one group per GLayer in the enum's
 * order, so a later layer draws over an earlier one. Adding and removing actors moves them into
 * and out of a layer's group. clearAllLayers empties the groups but keeps them on the root.
 */
package com.norsatia.gdxgame.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.gdxgame.GdxTestSupport;

import org.junit.Test;

public class GStageTest {

    @Test
    public void layersDrawInOrderAndLoseTheirActors() {
        GdxTestSupport.start();
        GStage.init(848, 480);
        Group root = GStage.getStage().getRoot();
        assertEquals(GLayer.values().length, root.getChildren().size);
        for (GLayer layer : GLayer.values()) {
            assertSame(layer.getGroup(), root.getChildren().get(layer.ordinal()));
        }

        Actor dialog = new Actor();
        GStage.addToLayer(GLayer.top, dialog);
        GStage.addToLayer(GLayer.map, new Actor());
        assertSame(GLayer.top.getGroup(), dialog.getParent());
        GStage.removeActor(GLayer.top, dialog);
        assertNull(dialog.getParent());

        GStage.clearAllLayers();
        assertEquals(0, GLayer.map.getGroup().getChildren().size);
        assertEquals(GLayer.values().length, root.getChildren().size);
    }
}
