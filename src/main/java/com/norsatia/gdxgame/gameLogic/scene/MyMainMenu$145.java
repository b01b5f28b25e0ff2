package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

/**
 * Closes the notice: the mask fades to alpha 0.1 while the notice slides to y = -480, both over
 * 0.3 s.
 */
class MyMainMenu$145 extends MyInputListener {
   final MyMainMenu menu;
   final GShapeSprite mengban;
   final Group notice;

   MyMainMenu$145(final MyMainMenu menu, GShapeSprite mengban, Group notice) {
      this.menu = menu;
      this.mengban = mengban;
      this.notice = notice;
   }

   @Override
   public boolean touchDown(InputEvent event, float x, float y, int pointer,
                            int button) {
      return false;
   }

   @Override
   public void touchUp(InputEvent event, float x, float y, int pointer,
                       int button) {
      MoveToAction a = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
      Action b=GSimpleAction.simpleAction(new MyMainMenu$145$1(this));
      mengban.addAction(Actions.alpha(0.1f, 0.3f));
      // b follows a in the sequence, so the actors are removed only after the slide finishes. The
      // fade also takes 0.3 s, so it ends at the same time.
      notice.addAction(Actions.sequence(a,b));
   }

}
