package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

class MyMainMenu$144 extends MyInputListener {
   final MyMainMenu menu;

   MyMainMenu$144(final MyMainMenu menu) {
      this.menu = menu;
   }

   @Override
   public boolean touchDown(InputEvent event, float x, float y, int pointer,
                            int button) {
      return false;
   }

   @Override
   public void touchUp(InputEvent event, float x, float y, int pointer,
                       int button) {
      // Calls initFirstCharge on the menu instance that was passed to the constructor.
      menu.initFirstCharge();
   }
}
