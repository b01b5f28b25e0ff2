package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

class MyMainMenu$143 extends MyInputListener {
   final MyMainMenu menu;

   MyMainMenu$143(final MyMainMenu menu) {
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
      // initVIP is static, so the menu reference stored by the constructor is not used for this
      // call.
      MyMainMenu.initVIP();
   }
}
