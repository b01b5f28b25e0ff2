package com.norsatia.gdxgame.gameLogic;

import com.norsatia.gdxgame.core.animation.GAnimationManager;
import com.norsatia.gdxgame.core.animation.GSimpleAnimation;

/**
 * Runs the init script of a frame-animation action (the rest of its line in the pack's .txt).
 * The one command is {@code area x y w h}, which sets the hit area of a MyRoleSprite.
 */
public class MyAnimationInitParser implements GAnimationManager.GAnimationInitParser {

    @Override
    public void parse(GSimpleAnimation animation, String script) {
        String[] words = script.trim().split("\\s+");
        if (words[0].equals("area") && animation instanceof MyRoleSprite) {
            ((MyRoleSprite) animation).setArea(Float.parseFloat(words[1]), Float.parseFloat(words[2]),
                    Float.parseFloat(words[3]), Float.parseFloat(words[4]));
        }
    }
}
