package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

class MyMainMenu$142 extends MyInputListener {
   final MyMainMenu menu;

   MyMainMenu$142(final MyMainMenu menu) {
      this.menu = menu;
   }

   @Override
   public boolean touchDown(InputEvent event, float x, float y, int pointer,
                            int button) {
      // Unlike the sibling listeners, this one returns true here. Touch-up only shows the white
      // "排位赛未开启" hint.
      return true;
   }

   @Override
   public void touchUp(InputEvent event, float x, float y, int pointer,
                       int button) {
      MyMainMenu.hint("排位赛未开启", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
   }
}
