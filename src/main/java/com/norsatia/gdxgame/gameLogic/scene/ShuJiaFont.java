/*
 * Shows a modal popup that trades collected characters for diamonds. It places a full-screen mask
 * on the top layer, then builds a panel with a close button and a clipped, draggable list of seven
 * reward rows. Each row's button is enabled only when the character counts in
 * MyData.gameData.getFontShujia() cover that row. Claiming adds the diamonds, decrements the
 * counts and shows a hint. It then stores the list's scroll offset in the static ShuJiaFontY,
 * removes this popup and adds a fresh one, so the buttons reflect the new counts while the list
 * keeps its position.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.MyUItools;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

public class ShuJiaFont extends Group {
    GShapeSprite mengban;
    Group group2;
    /**
     * Static so the list's vertical offset outlives each instance; a new popup starts at the
     * offset saved by the last claim.
     */
    public static float ShuJiaFontY;
    public ShuJiaFont(){
        init();
    }



    /**
     * Rows 0 to 3 each need one character count above zero, row 4 needs counts 0 and 1, row 5
     * needs 2 and 3, and row 6 needs all four; any other index returns false. E.g. counts
     * {1,0,2,2} give false for row 4, true for row 5 and false for row 6.
     */
    private boolean judgeCanGet(int index) {
        boolean getAble=true;
        int[] fontShujia=MyData.gameData.getFontShujia();
        switch (index) {
            case 0:
                if(!(fontShujia[0]>0)){
                    getAble=false;
                }
                break;
            case 1:
                if(!(fontShujia[1]>0)){
                    getAble=false;
                }
                break;
            case 2:
                if(!(fontShujia[2]>0)){
                    getAble=false;
                }
                break;
            case 3:
                if(!(fontShujia[3]>0)){
                    getAble=false;
                }
                break;
            case 4:
                if(!(fontShujia[0]>0)||!(fontShujia[1]>0)){
                    getAble=false;
                }
                break;
            case 5:
                if(!(fontShujia[2]>0)||!(fontShujia[3]>0)){
                    getAble=false;
                }
                break;
            case 6:
                if(!(fontShujia[0]>0)||!(fontShujia[1]>0)||!(fontShujia[2]>0)||!(fontShujia[3]>0)){
                    getAble=false;
                }
                break;
            default:
                getAble=false;
                break;
        }
        return getAble;
    }

    /**
     * Mirrors judgeCanGet case by case, taking one of each character that row requires, so the two
     * switches and the image lists passed to addbar must change together. An unknown index leaves
     * the counts unchanged.
     */
    private void removeFont(int index) {
        switch (index) {
            case 0:
                MyData.gameData.getFontShujia()[0]--;
                break;
            case 1:
                MyData.gameData.getFontShujia()[1]--;
                break;
            case 2:
                MyData.gameData.getFontShujia()[2]--;
                break;
            case 3:
                MyData.gameData.getFontShujia()[3]--;
                break;
            case 4:
                MyData.gameData.getFontShujia()[0]--;
                MyData.gameData.getFontShujia()[1]--;
                break;
            case 5:
                MyData.gameData.getFontShujia()[2]--;
                MyData.gameData.getFontShujia()[3]--;
                break;
            case 6:
                MyData.gameData.getFontShujia()[0]--;
                MyData.gameData.getFontShujia()[1]--;
                MyData.gameData.getFontShujia()[2]--;
                MyData.gameData.getFontShujia()[3]--;
                break;
            default:
                break;
        }
    }

    public void init(){
        mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        mengban.setColor(MyMainMenu.mengBanColor);
        // A touchable mask catches touches that land on it, so actors under the popup do not
        // receive them.
        mengban.setTouchable(Touchable.enabled);

        // The mask is added to the layer here, during construction, before the caller can add the
        // popup group itself.
        GStage.addToLayer(GLayer.top, mengban);
        MyImgButton closeBtn=new MyImgButton(MyMainMenu.buyItemAtlas.findRegion("chongzhi003"), MyMainMenu.buyItemAtlas.findRegion("chongzhi003"), 660, 18, "close", 0);
        closeBtn.addListener(new MyInputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {

                // Closing does not update ShuJiaFontY, so the next popup opens at the offset saved
                // by the last claim, not the last scroll position.
                mengban.clear();
                mengban.remove();
                ShuJiaFont.this.clear();
                ShuJiaFont.this.remove();
            }});

        MyImage dgImage=new MyImage(MyMainMenu.buyItemAtlas.findRegion("chongzhi001"), 424, 240, 4);
        MyImage jizihai=new MyImage(MyMainMenu.buyItemAtlas.findRegion("jizi008"), 424, 50, 4);


        Group group1=new Group();

        group1.addActor(dgImage);
        group1.addActor(jizihai);
        group1.addActor(closeBtn);

        GClipGroup group=new GClipGroup();
        group.setClipArea(113, 78, 616, 370);

        group2=new Group();
        group.addActor(group2);
        // Restores the saved scroll offset; it is 0 the first time, since static float fields
        // default to zero.
        group2.setPosition(0, ShuJiaFontY);

        addbar(30,new String[]{"jizi003"},0,group2);
        addbar(30,new String[]{"jizi004"},1,group2);

        addbar(50,new String[]{"jizi005"},2,group2);
        addbar(50,new String[]{"jizi006"},3,group2);

        addbar(80,new String[]{"jizi003","jizi004"},4,group2);
        addbar(120,new String[]{"jizi005","jizi006"},5,group2);

        // Rows are indexed 0 to 6, matching the cases in judgeCanGet and removeFont.
        addbar(300,new String[]{"jizi003","jizi004","jizi005","jizi006"},6,group2);

        // Lets the player drag group2 inside the clip area so rows beyond the visible region can
        // be reached.
        group2.addListener(MyUItools.getMoveListener(group2, 595, 370, 5, false));

        addActor(group1);
        addActor(group);
    }

    private void addbar(int diamonds,String[] str ,int index,Group group) {
        // Each row sits 85 units below the previous one, e.g. row 6's bar is at y 75+6*85 = 585.
        MyImage barImage=new MyImage(MyMainMenu.buyItemAtlas.findRegion("jizi001"), 118, 75+index*85, 0);

        barImage.setTouchable(Touchable.enabled);
        group.addActor(barImage);

        for(int num=0;num<str.length;num++){
            // Character images step 74 units to the right, so the four images of row 6 sit at x
            // 330, 404, 478 and 552.
            MyImage jizi=new MyImage(MyMainMenu.buyItemAtlas.findRegion(str[num]), 330+num*74, 98+index*85, 0);
            group.addActor(jizi);
        }

        // The label text is "x" followed by the amount, e.g. "x300" for row 6.
        GNumSprite numSprite=new GNumSprite(MyMainMenu.buyItemAtlas.findRegion("jizi007"), "x"+diamonds, "x", 0, 4);
        numSprite.setPosition(266, 125+index*85);

        // Computed once when the row is built, so it reflects the counts at that moment; the popup
        // is rebuilt after each claim to refresh it.
        final boolean canGet=judgeCanGet(index);

        MyImgButton get=new MyImgButton(MyMainMenu.buyItemAtlas.findRegion("chongzhi006"), 662, 130+index*85, "", 4);
        // An unclaimable button is tinted to 70% grey and made untouchable.
        if(!canGet){
            get.setColor(0.7f, 0.7f, 0.7f, 1);
            get.setTouchable(Touchable.disabled);
        }

        get.addListener(new MyInputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                if(canGet){
                    // Adds diamonds to both the diamond balance and the running reward total, e.g. bar 5
                    // adds 120 to each.
                    MyData.gameData.setDiamond(MyData.gameData.getDiamond()+diamonds);
                    MyData.gameData.setFontShuJiaReward(MyData.gameData.getFontShuJiaReward()+diamonds);
                    removeFont(index);
                    MyMainMenu.hint("恭喜：获得"+diamonds+"钻石!", MyMainMenu.buyFont, new Color(Color.WHITE), 25);
                }else{
                    MyMainMenu.hint("还没收集到这个字哦~~", MyMainMenu.buyFont, new Color(Color.WHITE), 25);
                }
                // Must run before the new ShuJiaFont is constructed, because its init reads
                // ShuJiaFontY to place group2 at the same offset.
                ShuJiaFontY=group2.getY();
                mengban.remove();
                ShuJiaFont.this.remove();
                GStage.addToLayer(GLayer.top, new ShuJiaFont());
            }
        });

        group.addActor(numSprite);
        group.addActor(get);
    }
}
