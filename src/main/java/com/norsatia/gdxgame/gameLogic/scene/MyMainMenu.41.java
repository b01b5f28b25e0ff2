package com.norsatia.gdxgame.gameLogic.scene;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GScreen;

public class MyMainMenu extends GScreen {
    /**
     * These flags are static, so every instance of this screen reads and writes the same values.
     */
    public static boolean isGo;
    public static boolean isPayRoleBegin;
    public static int modelType;
    public static int rankId;
    public boolean isItem;
    private boolean isBuyMenu = false;


    public void initLibao1(boolean isExit,boolean isShowCz){
        if(MyGift.isCaseA==3){
            new MyGift(MyGift.getGift(), GLayer.top,null) {
                @Override
                public void buttonNo() {
                    // The switch to the rank screen does not end this method, so the auto-add
                    // check below still runs afterwards.
                    if(isGo&&isGoRankShowGift(rankId)){
                        setScreen(GMain.rank);
                    }
                    if(isItem&&MyGift.autoAddGift()&&!isBuyMenu){
                        if(isPayRoleBegin){
                            // Cleared before beginAction so a later dismissal cannot start the
                            // pending action a second time.
                            isPayRoleBegin=false;
                            beginAction(false);
                        }
                    }
                }
                @Override
                public void buttonYes() {
                    MyGift.sendGift();
                }
            }.setSendRemove(true);
        }else if(MyGift.isCaseA!=0&&MyGift.isCaseA!=3) {
            new MyGift(MyGift.gift.czlb, GLayer.top,null) {
                @Override
                public void buttonNo() {
                    if(isGo&&isGoRankShowGift(rankId)){
                        setScreen(GMain.rank);
                    }
                    if(isItem&&MyGift.autoAddGift()&&!isBuyMenu){
                        if(isPayRoleBegin){
                            isPayRoleBegin=false;
                            beginAction(false);
                        }
                    }
                }

                @Override
                public void buttonYes() {
                    // Only modelType 1 or 2 sends 7; any other value, including 0, sends 11.
                    if (modelType == 1||modelType==2)
                        GMessage.send(7);
                    else
                        GMessage.send(11);
                }
            }.setSendRemove(true);
        }else
        {
            new MyGift(MyGift.gift.czlb,GLayer.top,null){
                @Override
                public void buttonNo() {
                    if(isGo&&isGoRankShowGift(rankId)){
                        setScreen(GMain.rank);
                    }
                    if(isItem&&MyGift.autoAddGift()&&!isBuyMenu){
                        if(isPayRoleBegin){
                            isPayRoleBegin=false;
                            beginAction(false);
                        }
                    }
                }
                @Override
                public void buttonYes() {
                    // Sends 7 whatever modelType is, unlike the branch above.
                    GMessage.send(7);
                }
            }.setSendRemove(true);
        }
    }

    public void initLibao2(boolean isExit,boolean isAction){
        // The three-gift dialog needs isAction as well; without it the hhlb gift is shown even
        // when isThreeGift holds.
        if(MyGift.isThreeGift()&&isAction){
            new MyGift(MyGift.getGift(), GLayer.top,null) {
                @Override
                public void buttonNo() {
                }
                @Override
                public void buttonYes() {
                    MyGift.sendGift();
                }
            }.setSendRemove(true);
        }else {
            new MyGift(MyGift.gift.hhlb,GLayer.top,null) {
                @Override
                public void buttonNo() {
                }

                @Override
                public void buttonYes() {
                    if (modelType == 1||modelType==2)
                        GMessage.send(8);
                    else
                        GMessage.send(12);
                }
            }.setSendRemove(true);
        }
    }

    public void initLibaoExit(boolean isAction){
        // Unlike initLibao2, isAction is not checked here, and the dialog goes on GLayer.mmost
        // rather than GLayer.top.
        if(MyGift.isThreeGift()){
            new MyGift(MyGift.getGift(), GLayer.mmost,null) {
                @Override
                public void buttonNo() {
                }

                @Override
                public void buttonYes() {
                    MyGift.sendGift();
                }
            }.setSendRemove(true);
        }else{
            new MyGift(MyGift.gift.hhlb,GLayer.mmost,null) {
                @Override
                public void buttonNo() {
                }

                @Override
                public void buttonYes() {
                    if (modelType == 1||modelType==2)
                        GMessage.send(8);
                    else
                    GMessage.send(12);
                }
            }.setSendRemove(true);
        }
    }
}
