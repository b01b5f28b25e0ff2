/*
 * Builds a modal panel on the top stage layer that shows four spending tiers (30, 50, 80, 120),
 * each with a progress bar, a count label and a claim button, all read from the spend total and
 * claim flags in MyData.gameData. Claiming a tier changes the game data, saves it to record slot 0
 * and replaces the panel with a new instance, which rebuilds the bars and buttons from the new
 * state. The close button removes the panel and its mask without saving.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

public class ChongZhiFanLi extends Group {
    /**
     * Full-screen rectangle added straight to the top layer, not to this group, so every path that
     * closes the panel must remove it separately.
     */
    GShapeSprite mengban=new GShapeSprite();

    public ChongZhiFanLi(){
        mengban.createRectangle(true,0,0,GMain.GAME_WIDTH,GMain.GAME_HEIGHT);
        mengban.setColor(MyMainMenu.mengBanColor);
        // The mask is layered first, so a panel later added to the same layer, as getButton does,
        // draws above it.
        GStage.addToLayer(GLayer.top, mengban);

        Group group_=new Group();
        Group group=new Group();

        MyImage imgBg=new MyImage(MyMainMenu.buyItemAtlas.findRegion("chongzhi002"), 424, 240, 4);
        MyImgButton btn_quXiao=new MyImgButton(MyMainMenu.buyItemAtlas.findRegion("chongzhi003"), MyMainMenu.buyItemAtlas.findRegion("chongzhi003"), 676, 18, "quxiao", 0);

        // Pixel rectangle of the filled bar region in the atlas; y is the region's y minus its
        // height, and these values feed every bar's clip area.
        int x=MyMainMenu.buyItemAtlas.findRegion("chongzhi010").getRegionX();
        int h=MyMainMenu.buyItemAtlas.findRegion("chongzhi010").getRegionHeight();
        int y=MyMainMenu.buyItemAtlas.findRegion("chongzhi010").getRegionY()-h;
        int w=MyMainMenu.buyItemAtlas.findRegion("chongzhi010").getRegionWidth();

        // Progress bar widths, proportional to the amount spent and capped at the full width
        int clipw_1=Math.min(w,w*MyData.gameData.getSpendRMB()/30);
        // Integer division truncates: with w=300 and 20 spent the four widths are 200, 120, 75 and
        // 50; once a tier is reached the product exceeds w and the min clamps it to the full bar.
        int clipw_2=Math.min(w,w*MyData.gameData.getSpendRMB()/50);
        int clipw_3=Math.min(w,w*MyData.gameData.getSpendRMB()/80);
        int clipw_4=Math.min(w,w*MyData.gameData.getSpendRMB()/120);
        // The four bars share one region and stack 95 units apart (143, 238, 333, 428), the same
        // spacing getButton uses.
        MyImage imgFull_1=new MyImage(MyMainMenu.buyItemAtlas.findRegion("chongzhi010"), 239, 143, 4);
        imgFull_1.setClipArea(x,y,clipw_1,h);
        MyImage imgFull_2=new MyImage(MyMainMenu.buyItemAtlas.findRegion("chongzhi010"), 239, 143+95, 4);
        imgFull_2.setClipArea(x,y,clipw_2,h);
        MyImage imgFull_3=new MyImage(MyMainMenu.buyItemAtlas.findRegion("chongzhi010"), 239, 238+95, 4);
        imgFull_3.setClipArea(x, y, clipw_3, h);
        MyImage imgFull_4=new MyImage(MyMainMenu.buyItemAtlas.findRegion("chongzhi010"), 239, 333+95, 4);
        imgFull_4.setClipArea(x, y, clipw_4, h);

        // Each label reads spent/target with the spent part capped at the target, so 45 spent
        // shows 30/30 and 45/50.
        GNumSprite num1=new GNumSprite(MyMainMenu.buyItemAtlas.findRegion("chongzhi011"), new StringBuilder().append(Math.min(30,MyData.gameData.getSpendRMB())).append("/30").toString(), "/", 0, 4);
        GNumSprite num2=new GNumSprite(MyMainMenu.buyItemAtlas.findRegion("chongzhi011"), new StringBuilder().append(Math.min(50,MyData.gameData.getSpendRMB())).append("/50").toString(), "/", 0, 4);
        GNumSprite num3=new GNumSprite(MyMainMenu.buyItemAtlas.findRegion("chongzhi011"), new StringBuilder().append(Math.min(80,MyData.gameData.getSpendRMB())).append("/80").toString(), "/", 0, 4);
        GNumSprite num4=new GNumSprite(MyMainMenu.buyItemAtlas.findRegion("chongzhi011"), new StringBuilder().append(Math.min(120,MyData.gameData.getSpendRMB())).append("/120").toString(), "/", 0, 4);
        num1.setPosition(236,143);
        num2.setPosition(236,238);
        num3.setPosition(236,333);
        num4.setPosition(236,428);

        group.addActor(imgBg);
        group.addActor(imgFull_1);
        group.addActor(imgFull_2);
        group.addActor(imgFull_3);
        group.addActor(imgFull_4);
        group.addActor(getButton(30,0));
        group.addActor(getButton(50,1));
        group.addActor(getButton(80,2));
        group.addActor(getButton(120,3));
        group.addActor(num1);
        group.addActor(num2);
        group.addActor(num3);
        group.addActor(num4);

        // The inner group holds the tier content and the outer one adds the close button; only the
        // outer group joins this panel.
        group_.addActor(group);

        group_.addActor(btn_quXiao);

        addActor(group_);

        btn_quXiao.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                mengban.remove();
                mengban.clear();
                ChongZhiFanLi.this.remove();
                ChongZhiFanLi.this.clear();
            }
        });
    }

    /**
     * Builds the button for tier id with threshold num at y = id*95+130 (130, 225, 320, 415); it
     * is greyed and untouchable when the tier's flag is already set or spending is below num.
     */
    private MyImgButton getButton(int num,final int id){
        MyImgButton btn=new MyImgButton(MyMainMenu.buyItemAtlas.findRegion("chongzhi006"), 674,id*95+130,"", 4);

        if(!MyData.gameData.getFanli()[id]){
            if(MyData.gameData.getSpendRMB()<num){
                btn.setColor(0.7f,0.7f,0.7f,1);
                btn.setTouchable(Touchable.disabled);
            }
        }else{
            btn.setColor(0.7f,0.7f,0.7f,1);
            btn.setTouchable(Touchable.disabled);
        }

        btn.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Both conditions are checked again on release, so a reward is granted only for an
                // unclaimed tier whose threshold is met.
                if(!MyData.gameData.getFanli()[id]){
                    if(MyData.gameData.getSpendRMB()>=num){
                        switch (id){
                            case 0:MyData.gameData.setGold(MyData.gameData.getGold()+5000);
                                MyData.gameData.getFanli()[0]=true;
                                MyMainMenu.hint("恭喜获得5000金币", MyMainMenu.buyFont, new Color(Color.WHITE), 25);break;
                            case 1:MyData.gameData.setGold(MyData.gameData.getGold()+5000);
                                MyData.gameData.setDiamond(MyData.gameData.getDiamond()+100);
                                MyData.gameData.getFanli()[1]=true;
                                MyMainMenu.hint("恭喜获得5000金币、100钻石", MyMainMenu.buyFont, new Color(Color.WHITE), 25);break;
                            case 2:MyData.gameData.setGold(MyData.gameData.getGold()+5000);
                                MyData.gameData.setDiamond(MyData.gameData.getDiamond()+200);
                                MyData.gameData.setShield(MyData.gameData.getShield()+5);
                                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+5);
                                MyData.gameData.getFanli()[2]=true;
                                MyMainMenu.hint("恭喜获得5000金币、200钻石、5个护盾、5个死亡冲刺", MyMainMenu.buyFont, new Color(Color.WHITE), 25);break;
                            // The top tier gives 400 diamonds if role 2 is already purchased and
                            // unlocks that role otherwise; either way its flag is set.
                            case 3:{
                                if(MyData.gameData.isRolePurchased_2()){
                                    MyData.gameData.setDiamond(MyData.gameData.getDiamond()+400);
                                    MyMainMenu.hint("恭喜获得400钻石", MyMainMenu.buyFont, new Color(Color.WHITE), 25);
                                }else{
                                    MyData.gameData.setRolePurchased_2(true);
                                    MyMainMenu.hint("恭喜获得贝利亚", MyMainMenu.buyFont, new Color(Color.WHITE), 25);
                                }
                                MyData.gameData.getFanli()[3]=true;
                                break;
                            }
                        }
                        // The new panel's constructor adds a fresh mask and re-reads spend and
                        // flags, so the claimed button comes back greyed.
                        GRecord.writeRecord(0, MyData.gameData);
                        mengban.remove();
                        ChongZhiFanLi.this.remove();
                        GStage.addToLayer(GLayer.top, new ChongZhiFanLi());
                    }
                }else{
                    MyMainMenu.hint("已经领取过了",MyMainMenu.buyFont,new Color(Color.WHITE),25);
                }
            }
        });
        return btn;
    }
}
