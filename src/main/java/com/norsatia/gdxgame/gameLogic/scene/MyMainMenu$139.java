package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

class MyMainMenu$139 extends MyInputListener {
   final MyMainMenu menu;
   final Group group;

   MyMainMenu$139(final MyMainMenu menu, Group group) {
      this.menu = menu;
      this.group = group;
   }

   @Override
   public boolean touchDown(InputEvent event, float x, float y, int pointer,
                            int button) {
      return false;
   }

   @Override
   public void touchUp(InputEvent event, float x, float y, int pointer,
                       int button) {
      // -5088 is six steps of 848; reaching it wraps the group back to x = 0. The compare is
      // exact, so x must stay on multiples of 848.
      if (group.getX() == -5088) {
         group.moveBy(5088, 0);
      } else {
         group.moveBy(-848, 0);
      }
   }

}
