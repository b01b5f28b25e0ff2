package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;

public class MyMainMenu extends GScreen {
    private GGroupEx medal;
    public static TextureAtlas anniuAtlas;
    private TextureAtlas medalAtlas;

    private GGroupEx group_leftUp;
    private Group group_left;
    private GGroupEx group_right;

    private boolean isBeginDragged;

    //金币数量
    public int goldNumber;
    //钻石数量
    private int diamondNumber;

    private static BitmapFont medalFont;
    public static BitmapFont buyFont;

    private float medalY;
    private float medalOY;
    private float medalChoiceY;

    private MyRoleChooseGroup roleChooseGroup;

    public MyNumber goldNum,diamondNum;
    private int i;
    public static int modelType;
    public int keyId;
    //遮罩
    public static Color mengBanColor;
    private void initMedal(boolean flag)
    {
        keyId = 6;
        medal = new GGroupEx();
        group_left = new Group();
        group_leftUp = new GGroupEx();
        group_right = new GGroupEx();

        //底色遮罩
        GShapeSprite gShapeSprite = new GShapeSprite();
        // Mask over the full 848×480 area, on the same layer as the medal group so one clearLayer
        // removes both.
        gShapeSprite.createRectangle(true, 0f, 0f, 848f, 480f);
        gShapeSprite.setColor(mengBanColor);
        GStage.addToLayer(GLayer.particle, gShapeSprite);

        MyImage myBackground = new MyImage(medalAtlas.findRegion("06"), 1f, 109f,0);

        group_left.addActor(myBackground);
        MyImgButton returnBut = new MyImgButton(anniuAtlas.findRegion("05"), anniuAtlas.findRegion("05"), 698f, 98f,"back", 0, true);
        //左上部分
        MyImage fanhui = new MyImage(medalAtlas.findRegion("08"), 27f, 58f, 0);
        MyImage dangqian = new MyImage(medalAtlas.findRegion("09"), 49f, 444f, 0);

        group_leftUp.addActor(fanhui);
        group_leftUp.addActor(returnBut);
        group_leftUp.addActor(dangqian);

        returnBut.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Leave by reversing the entry slide: the left parts go 848 left and the list 848
                // right, over 0.3s.
                group_left.addAction(Actions.sequence(Actions.moveBy(-848, 0, 0.3f, Interpolation.pow3In)));
                group_leftUp.addAction(Actions.sequence(Actions.moveBy(-848, 0, 0.3f, Interpolation.pow3In)));
                group_right.addAction(Actions.sequence(Actions.moveBy(848, 0, 0.3f, Interpolation.pow3In)));
                Action act = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor target) {
                        // keyId starts at 6 and is only replaced here, on return, according to
                        // modelType.
                        if(modelType==0){
                            keyId = 0;
                        } else if (modelType==1) {
                            keyId = 1;
                        }
                        GStage.clearLayer(GLayer.particle);
                        return true;
                    }
                });
                // Waits the same 0.3s as the slide before clearing the particle layer, which holds
                // both the mask and this screen.
                gShapeSprite.addAction(Actions.sequence(Actions.delay(0.3f),act));
            }
        });

        MyNumber jilu = new MyNumber(medalAtlas.findRegion("04"), 60f, 180f, 0, -3f, MyData.gameData.getMaxScore(),10);
        MyNumber juli = new MyNumber(medalAtlas.findRegion("04"), 60f, 260f, 0, -3f, MyData.gameData.getMaxDistance(),10);
        MyNumber jinbi = new MyNumber(medalAtlas.findRegion("04"), 60f, 340f, 0, -3f, MyData.gameData.getMaxGold(),10);

        group_left.addActor(jinbi);
        group_left.addActor(juli);
        group_left.addActor(jilu);

        // On entry the parts start one 848 width off-screen and slide in over 0.3s.
        if (flag){
            group_left.setPosition(-848, 0);
            group_left.addAction(Actions.moveBy(848, 0, 0.3f, Interpolation.pow3Out));

            group_leftUp.setPosition(-848, 0);
            group_leftUp.addAction(Actions.moveBy(848, 0, 0.3f, Interpolation.pow3Out));

            group_right.setPosition(848, 0);
            group_right.addAction(Actions.moveBy(-848, 0, 0.3f, Interpolation.pow3Out));
        }

        Actor actor = new Actor();
        // Invisible hit area covering the list, so presses between rows still reach the drag
        // listener on group_right.
        actor.setBounds(240, 108, 570, 4369);
        group_right.addActor(actor);

        // Assumes achievementData and getMedalGet() both hold at least 82 entries. It copies the
        // saved state into the list in id order.
        for (int i = 0; i < 82; i++) {
            MyData.achievementData.get(i).setMedalGet(MyData.gameData.getMedalGet()[i]);
        }
        //复制一份数组用于排序
        MyData.Achievement[] temp = new MyData.Achievement[MyData.achievementData.size()];
        for (int i = 0; i < temp.length; i++) {
            temp[i] = MyData.achievementData.get(i);
        }
        //-----------------------重排序MedalGet--------------------------------------------------
        for (int i=0;i<temp.length-1;i++){
            for (int j=i+1;j<temp.length;j++){
                if (temp[i].getMedalGet()>temp[j].getMedalGet()){
                    MyData.Achievement a = temp[i];
                    temp[i] = temp[j];
                    temp[j] = a;
                }
            }
        }

        for (int i = 0; i < temp.length; i++) {
            final MyData.Achievement achieve = temp[i];
            MyImage gouxuan;
            // States 0 and 1 share one mark, and only claimed (2) rows use the other.
            if (temp[i].getMedalGet() == 0 || temp[i].getMedalGet() == 1) {
                gouxuan = new MyImage(medalAtlas.findRegion("02"), 244, 60 * i + 131,0, true);
            } else {
                gouxuan = new MyImage(medalAtlas.findRegion("01"), 244, 60 * i + 131,0, true);
            }
            group_right.addActor(gouxuan);

            if (temp[i].getMedalGet() == 0) {
                final MyImgButton getStar = new MyImgButton(medalAtlas.findRegion("03"), medalAtlas.findRegion("03"), 699f, 60 * i + 138,"", 0);
                group_right.addActor(getStar);
                final MyImage finalGouxuan = gouxuan;
                getStar.addListener(new MyInputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        return true;
                    }
                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        // The claim button is the event target and handles touchUp before it
                        // bubbles to group_right's listener, which resets the flag. The flag is
                        // therefore still set here after a drag.
                        if (isBeginDragged) {
                            isBeginDragged = false;
                            return;
                        }
                        GSound.playSound("u_get_coin.ogg");
                        switch (achieve.getRewardType()) {
                            case 0:
                                goldNumber = MyData.gameData.getGold() + achieve.getReward();
                                if(goldNum!=null){
                                    goldNum.setNum(goldNumber);
                                }
                                MyData.gameData.setGold(goldNumber);
                                // The counters may not exist yet, hence the null checks, but the
                                // saved total is always updated.
                                hint("恭喜获得" + achieve.getReward() + "金币!", buyFont, new Color(1f,1f,1f, 1f), 10);
                                break;
                            case 1:
                                diamondNumber = MyData.gameData.getDiamond() + achieve.getReward();
                                if(diamondNum!=null){
                                    diamondNum.setNum(diamondNumber);
                                }
                                MyData.gameData.setDiamond(diamondNumber);
                                hint("恭喜获得" + achieve.getReward() + "钻石!", buyFont, new Color(1f,1f,1f, 1f), 10);
                                break;
                        }
                        // Indexed by achievement id, not by sorted row. It is saved right away so
                        // the reward cannot be claimed again after a restart.
                        MyData.gameData.getMedalGet()[achieve.getId()] = 2;
                        GRecord.writeRecord(0, MyData.gameData);
                        finalGouxuan.setTextureRegion(medalAtlas.findRegion("01"));
                        refreshMedalNum();
                        // Listeners are cleared before removal so a second release cannot pay the
                        // reward twice.
                        getStar.clear();
                        getStar.remove();
                    }
                });
            }
        }

        for (int i = 0; i < temp.length; i++) {
            Label name = new Label(temp[i].getName() + ":" + temp[i].getInfo(), new Label.LabelStyle(medalFont, new Color(1f, 1f, 1f, 1f)));
            name.setPosition(329, 60 * i + 159);
            group_right.addActor(name);
            if (temp[i].getMedalGet() == 1) {
                Label temp2 = new Label("完成度:" + checkMedalProgress(temp[i]) + "%", new Label.LabelStyle(medalFont, new Color(0xffcc00ff)));
                // Right-aligned so the text ends at x 772 whatever its width.
                temp2.setPosition(772 - temp2.getWidth(), 60 * i + 158);
                group_right.addActor(temp2);
            }
        }

        GClipGroup group = new GClipGroup();
        group.setHeight(351);
        group.setWidth(570);
        group.addActor(group_right);
        group.setClipArea(240, 108, (int) group.getWidth(), (int) group.getHeight());

        group_right.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                medalY = y;
                medalChoiceY = group_right.getY();
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // Movement past 5 px from the touch-down position counts as a drag, so the claim
                // button ignores the release.
                if (group_right.getY() - medalChoiceY > 5 || group_right.getY() - medalChoiceY < -5) {
                    isBeginDragged = true;
                }
                // y is local to group_right, which moves with the finger, so this is the movement
                // since the previous event. The pointer's local y then returns to medalY.
                medalOY = y - medalY;
                group_right.setPosition(0, group_right.getY() + medalOY);
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                isBeginDragged = false;
                if (group_right.getY() > 0) {
                    // Dragged below the top rest position: spring back to 0.
                    MoveToAction moveTo = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
                    group_right.addAction(moveTo);
                } else if (group_right.getY() < 0 && group_right.getY() > -4613) {
                    // Fling: the last per-event drag delta is scaled by 20 and run over 0.5s. A
                    // last delta of -8 moves -160, unless that would cross 0 or -4613, in which
                    // case it snaps to that limit.
                    if (group_right.getY() + medalOY * 20 > 0) {
                        MoveToAction moveTo = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
                        group_right.addAction(moveTo);
                    } else if (group_right.getY() + medalOY * 20 < -4613) {
                        // -4613 is the lowest scroll position. With 82 rows, the last row sits at
                        // 60*81+131 = 4991 and lands at 378, inside the 108–459 clip band.
                        MoveToAction moveTo = Actions.moveTo(0, -4613, 0.5f, Interpolation.swingOut);
                        group_right.addAction(moveTo);
                    } else {
                        MoveByAction moveBy = Actions.moveBy(0, medalOY * 20, 0.5f, Interpolation.pow5Out);
                        group_right.addAction(moveBy);
                    }
                } else if (group_right.getY() < -4613) {
                    MoveToAction moveTo = Actions.moveTo(0, -4613, 0.5f, Interpolation.swingOut);
                    group_right.addAction(moveTo);
                }
                // Cleared so the next tap without a drag starts with no fling distance.
                medalOY = 0;
            }
        });

        // Offsets the whole screen down by 25.
        medal.setPosition(0,-25);
        medal.addActor(group_left);
        medal.addActor(group);
        medal.addActor(group_leftUp);

        GStage.addToLayer(GLayer.particle,medal);
    }

    public static GGroupEx roleOrMountgift;
    //角色选择
    private void initMountChoice(boolean first) {
        roleChooseGroup = new MyRoleChooseGroup(false, false);
        GStage.addToLayer(GLayer.map, roleChooseGroup);
    }

    private void initMountGift(){
        MyGift myGift = new MyGift(MyGift.gift.zqlb,GLayer.top,null){

            @Override
            public void buttonYes() {
                // The gift is removed only once every mount is bought. Otherwise message 34 is
                // sent instead.
                if(isMountAllBuy()){
                    GStage.removeActor(GLayer.top,roleOrMountgift);
                }else{
                    GMessage.send(34);
                }
            }

            @Override
            public void buttonNo() {

            }
        };
        myGift.setSendRemove(true);
    }

    private void initNotice(){

    }

}
