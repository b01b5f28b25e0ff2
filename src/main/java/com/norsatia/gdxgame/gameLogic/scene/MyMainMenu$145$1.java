package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GStage;

/**
 * Runs after the notice has slid out. It calls WDJAdvertisement(2) only when isLoading is set,
 * then removes the mask and notice.
 */
class MyMainMenu$145$1 implements GSimpleAction.GActInterface {
   final MyMainMenu$145 parent;

   MyMainMenu$145$1(MyMainMenu$145 parent) {
      this.parent = parent;
   }

   @Override
   public boolean run(float delta, Actor actor) {
      if(MySwitch.isLoading){
         GMain.payInter.WDJAdvertisement(2);
      }
      GStage.removeActor(GLayer.top, parent.mengban);
      GStage.removeActor(GLayer.top, parent.notice);
      // Cleared only after both actors have left the top layer; returning true ends this action.
      parent.menu.intoNotice=false;
      return true;
   }
}
