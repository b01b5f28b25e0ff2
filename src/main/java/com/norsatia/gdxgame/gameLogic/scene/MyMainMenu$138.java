package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

/**
 * Each fling moves the group 848 left, and at the last step wraps it back to x = 0.
 */
class MyMainMenu$138 extends ActorGestureListener {
   final MyMainMenu menu;
   final Group group;

   MyMainMenu$138(MyMainMenu menu, Group group) {
      this.menu = menu;
      this.group = group;
   }

   @Override
   public void touchUp(InputEvent event, float x, float y, int pointer,
                       int button) {
      super.touchUp(event, x, y, pointer, button);
   }

   @Override
   public void fling(InputEvent event, float x, float y, int button) {
      // number of pages to wrap back over
      int s;
      if (MyGift.isCaseA == 0||!MySwitch.openActivity) {
         s = 2;
      } else {
         s = 5;
      }
      // Exact float compare. With s = 5 the wrap happens at -4240 and moves the group +4240 back
      // to 0.
      if (group.getX() == (-848)*s) {
         group.moveBy(848*s, 0);
      } else {
         group.moveBy(-848, 0);
      }
   }

}
