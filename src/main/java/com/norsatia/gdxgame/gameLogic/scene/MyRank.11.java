package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;

/**
 * 排行数据屏
 *
 */
public class MyRank extends GScreen{

    /**
     * Set by initMapBG in model type 1. initLotteryShow reads its drop probabilities, types and
     * counts, so it must be set before a fragment slot is rolled.
     */
    public static MyData.Task task;           //任务
    private String MAPNAME[];                       //地图名字数组
    public static int tempBgIndex = 0;

    //抽奖结果
    private static TextureAtlas lotteryAtlas;
    private TextureAtlas publicAtlas;
    private BitmapFont lotteryFont;
    /**
     * Index of the pressed reward slot, 0 to 7. It is used as the swap target and to choose which
     * frame gets the highlight art.
     */
    static int pressButtonIndex = 0;
    private float alpha = 0.5f;

    //抽奖品
    MyData.Lottery randomLottery = null;
    MyData.Lottery firstLottery = null;
    MyData.Lottery secondLottery = null;
    MyData.Lottery thirdLottery = null;
    MyData.Lottery fourLottery = null;
    MyData.Lottery fiveLottery = null;
    MyData.Lottery sixLottery = null;
    MyData.Lottery vipLottery = null;
    private boolean isGetVipLettery = false;
    private int dropForgID = 0;                   //掉落的类型
    private int dropNum = 0;                      //掉落的数量

    MyImgButton allGetButton;
    MyImgButton allGetButton1;
    MyImgButton cancelButton;
    MyImage allGetPriceImage;

    /**
     * 抽奖结果
     */
    private void initLotteryShow(){
        lotteryFont = GAssetsManager.getBitmapFont("lottery.fnt");

        final Group group = new Group();
        GShapeSprite rect = new GShapeSprite();
        // The dim backdrop covers the full 848x480 screen behind the result panel.
        rect.createRectangle(true, 0,0, 848,480);
        rect.setColor(MyMainMenu.mengBanColor);
        group.addActor(rect);
        GStage.addToLayer(GLayer.top, group);

        MyImage bigFrame = new MyImage(MyMainMenu.publicAtlas.findRegion("011"), 424,255, 4);
        MyImage title = new MyImage(lotteryAtlas.findRegion("003a"), 424,251-164.5f, 4);
        group.addActor(bigFrame);
        group.addActor(title);

        //交换现在要显示的抽奖
        Array<MyData.Lottery> lotteries = new Array<MyData.Lottery>();
        lotteries.add(randomLottery);
        lotteries.add(firstLottery);
        lotteries.add(secondLottery);
        lotteries.add(thirdLottery);
        lotteries.add(fourLottery);
        lotteries.add(fiveLottery);
        lotteries.add(sixLottery);
        lotteries.add(vipLottery);

        // Swapping puts the drawn reward (randomLottery) into the slot the player pressed, and
        // moves whatever was there to slot 0, so the pressed frame always shows what was won.
        lotteries.swap(0,pressButtonIndex);

        Group items = new Group();
        // Slots 0 to 3 form the top row and 4 to 7 the second row, 115 px lower. Columns are 133
        // px apart. Slot 5 gives x = 1, y = 115, so its frame is at (293, 250).
        for(int i=0; i<8; i++){
            int x;
            int y;
            if(i>=4){
                x=i-4;
                y = 115;
            }else{
                x=i;
                y = 0;
            }

            // Slot 7 is the VIP slot and is laid out separately at a fixed position.
            if(i!=7){
                //每一个栏目的背景框
                if(pressButtonIndex == i){
                    MyImage frame = new MyImage(lotteryAtlas.findRegion("005"), 160+133*x,135+y,0);
                    group.addActor(frame);
                }else{
                    if(i!=7){
                        MyImage frame = new MyImage(lotteryAtlas.findRegion("004"), 160+133*x,135+y,0);
                        group.addActor(frame);
                    }else{
                        MyImage frame = new MyImage(lotteryAtlas.findRegion("035"), 160+133*x,135+y,0);
                        group.addActor(frame);
                    }
                }

                // A null slot is a fragment drop. It is rolled here, and its count is added to the
                // saved fragment total right away, for every null slot, not only the pressed one.
                if(lotteries.get(i) == null){
                    int rand = GTools.getRandom(0, 100);
                    //查找抽到哪个系列的碎片
                    for(int j=0; j<task.getDropTypeProbability().length; j++){
                        if(rand<=task.getDropTypeProbability()[j]){
                            dropForgID = task.getDropType()[j];
                            dropNum = task.getDropNum()[j];
                            break;
                        }
                    }

                    //这里这只名字
                    String name = null;
                    String img = null;
                    // Only IDs 1 to 6 credit a fragment. Any other ID leaves name and img null and
                    // adds nothing.
                    switch (dropForgID){
                        case 1:
                            name = "梦比优斯碎片";
                            img = "86";
                            MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0()+dropNum);
                            break;
                        case 2:
                            name = "赛罗碎片";
                            img = "89";
                            MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1() + dropNum);
                            break;
                        case 3:
                            name = "贝利亚碎片";
                            img = "90";
                            MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2() + dropNum);
                            break;
                        case 4:
                            name = "艾美拉娜公主碎片";
                            img = "87";
                            MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3() + dropNum);
                            break;
                        case 5:
                            name = "银河碎片";
                            img = "88";
                            MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4() + dropNum);
                            break;
                        case 6:
                            name = "艾克斯碎片";
                            img = "92";
                            MyData.gameData.setRoleFrag5(MyData.gameData.getRoleFrag5() + dropNum);
                            break;
                    }
                    MyImage forg = new MyImage(MyMainMenu.publicAtlas.findRegion(img), 227.5f+133*x, 245-45+y, 4);
                    forg.setOrigin(forg.getWidth()/2, forg.getHeight()/2);
                    forg.setScale(0.8f);
                    group.addActor(forg);

                    Label label = new Label(name, new Label.LabelStyle(lotteryFont, new Color(0xffcc00ff))) ;
                    label.setWrap(true);
                    label.setWidth(105);
                    // In libGDX Align, 10 is top (2) combined with left (8).
                    label.setAlignment(10);
                    label.setPosition(230 + 133 * x - label.getWidth() / 2, 100 + 45 + y);

                    MyNumber num = new MyNumber(lotteryAtlas.findRegion("007"), 217.5f + 133 * x, 265 - 45 + y, 0, -2, dropNum, 10) ;
                    MyImage numB = new MyImage(lotteryAtlas.findRegion("006"), 218 + 133 * x, 267 - 45 + y, 2) ;

                    group.addActor(num);
                    group.addActor(numB);
                    group.addActor(label);
                }else{
                    MyImage forg = new MyImage(MyMainMenu.publicAtlas.findRegion(lotteries.get(i).getImage()), 222.5f+133*x, 245-51+y, 4);
                    forg.setOrigin(forg.getWidth()/2, forg.getHeight()/2);
                    forg.setScale(0.5f);
                    group.addActor(forg);

                    MyNumber num = new MyNumber(lotteryAtlas.findRegion("007"), 217.5f + 133 * x, 265 - 45 + y, 0, -2, lotteries.get(i).getNum(), 10);
                    MyImage numB = new MyImage(lotteryAtlas.findRegion("006"), 218 + 133 * x, 267 - 45 + y, 2);

                    group.addActor(num);
                    group.addActor(numB);

                    //这里显示具体的效果
                    Label label = new Label(lotteries.get(i).getInfo(), new Label.LabelStyle(lotteryFont, new Color(0xffcc00ff)));
                    label.setPosition(226 + 133 * x - label.getWidth() / 2, 100 + 45 + y);
                    group.addActor(label);
                }
            }else{
                //VIP领取奖品
                if (MyData.gameData.isVIP()) {
                    MyImage frame = new MyImage(lotteryAtlas.findRegion("035"), 559,250,0);

                    //判断是什么抽奖品
                    MyImage forg = new MyImage(MyMainMenu.publicAtlas.findRegion(vipLottery.getImage()), 621.5f,309, 4);
                    forg.setOrigin(forg.getWidth() / 2, forg.getHeight() / 2);
                    forg.setScale(0.5f);

                    MyNumber num = new MyNumber(lotteryAtlas.findRegion("007"), 616.5f, 335, 0, -2, vipLottery.getNum(), 10);
                    MyImage numB = new MyImage(lotteryAtlas.findRegion("006"), 617, 337, 2);

                    group.addActor(frame);
                    group.addActor(forg);
                    group.addActor(num);
                    group.addActor(numB);

                    //进行VIP奖励处理
                    if (!isGetVipLettery) {
                        getLotteryNum(vipLottery);
                    }
                } else {
                    // A non-VIP player sees only a randomly picked placeholder image in the VIP
                    // slot, and nothing is credited.
                    MyImage frame = new MyImage(lotteryAtlas.findRegion("035"), 559,250,0);
                    String[] quanIMG = {"024","025","026","027","028","029"};
                    MyImage forg = new MyImage(lotteryAtlas.findRegion(quanIMG[GTools.getRandom(0,quanIMG.length-1)])
                            , 621.5f,309, 4);
                    group.addActor(frame);
                    group.addActor(forg);
                }
                // Slot 7 is the last index, so this break only ends the loop at its natural end.
                break;
            }
        }

        String name;
        int num;
        // With no drawn reward the summary uses dropNum, which at this point holds the count from
        // the last fragment roll in the loop. It must be read before the reset below.
        if(randomLottery == null){
            name = getLotteryForgName();
            num = dropNum;
        }else{
            name = getLotteryName(randomLottery);
            num = randomLottery.getNum();
        }

        if(isGetVipLettery){
            MyMainMenu.hint("获得:" + name+"x"+num+"!", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
        }else{
            if (MyData.gameData.isVIP())
                MyMainMenu.hint("获得:" + name+"x"+num+"、"+ getLotteryName(vipLottery)+"x"+vipLottery.getNum()+"!", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
            else
                MyMainMenu.hint("获得:" + name+"x"+num+"!", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
        }
        // These are cleared so the next showing starts without a leftover VIP flag or drop.
        isGetVipLettery = false;
        dropNum = 0;
        dropForgID = 0;

        MyImgButton claseButton;
        // The close button's art and position depend on MyGift.isCaseA. In cases 3 and 5 it stays
        // hidden for 2 s and then fades in over 0.3 s.
        if (MyGift.isCaseA == 0){
             claseButton = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), MyMainMenu.publicAtlas.findRegion("close"),704,45, "sure", 0);
        }else if (MyGift.isCaseA == 4){
             claseButton = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), MyMainMenu.publicAtlas.findRegion("close"),704,45, "sure", 0);
        }
        else if (MyGift.isCaseA == 2){
             claseButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"),664,480-400, "sure", 0);
        }
        else if (MyGift.isCaseA == 3){
             claseButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"),150+0,480-400, "sure", 0);
            claseButton.setVisible(false);
            claseButton.addAction(Actions.sequence(
                            Actions.alpha(0f, 0),Actions.delay(2f),Actions.alpha(1f,0.3f),Actions.visible(true)));
        }else if(MyGift.isCaseA == 5){
             claseButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"),664,480-400, "sure", 0);
            claseButton.setVisible(false);
            claseButton.addAction(Actions.sequence(
                            Actions.alpha(0f, 0),Actions.delay(2f),Actions.alpha(1f,0.3f),Actions.visible(true)));

        }
        else {
             claseButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"),150,480-400, "sure", 0);
        }
        // This fade runs alongside any delayed fade-in already queued on the button.
        claseButton.addAction(Actions.sequence(
                Actions.alpha(0f, 0),Actions.alpha(1f,0.5f)
        ));


        //一键抽取
        allGetPriceImage = new MyImgButton(lotteryAtlas.findRegion("021c"),lotteryAtlas.findRegion("021c"),
                465-170,480-35,"allGetprice",0);

        //礼包
        switch (MyGift.isCaseA) {
            case 2:
                allGetButton = new MyImgButton(lotteryAtlas.findRegion("036"),lotteryAtlas.findRegion("036"),
                        625-171,480-115,"allGet",0);
                allGetButton1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"),664,480-400, "allGet", 0);
                allGetButton1.setVisible(false);
                allGetButton1.setTouchable(null);
                break;
            case 3:
            case 1:
                allGetButton = new MyImgButton(lotteryAtlas.findRegion("021b"),lotteryAtlas.findRegion("021b"),
                        625-171,480-115,"allGet",0);
                allGetButton1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"),664,480-400, "allGet", 0);
                break;
            case 0:
                allGetButton = new MyImgButton(lotteryAtlas.findRegion("021"),lotteryAtlas.findRegion("021"),
                        365-170,480-115,"allGet",0);
                cancelButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"),MyMainMenu.anniuAtlas.findRegion("060"),
                        635-171,480-115,"close",0);
                cancelButton.addListener(new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        GSound.playSound("u_buttom.ogg");
                        return true;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        retureMap();
                    }
                });
                break;
            case 4:
                allGetButton = new MyImgButton(lotteryAtlas.findRegion("021"),lotteryAtlas.findRegion("021"),
                        625-171,480-115,"allGet",0);
                allGetButton1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"),664,480-400, "allGet", 0);
                allGetButton1.setVisible(false);
                allGetButton1.setTouchable(null);
                break;
            case 5:
                allGetButton = new MyImgButton(lotteryAtlas.findRegion("021"),lotteryAtlas.findRegion("021b"),
                        625-171,480-115,"allGet",0);
                allGetButton1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"), MyMainMenu.anniuAtlas.findRegion("queding"),664,480-400, "allGet", 0);
                allGetButton1.setVisible(false);
                allGetButton1.setTouchable(null);
        }

        //是否可以领取礼包
        if(MyGift.autoAddGift()){
            allGetButton.addAction(Actions.sequence(
                    Actions.alpha(0f, 0),Actions.alpha(1f,0.5f)
            ));
            allGetButton.standOut(1.15f);
        }

        claseButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                retureMap();
            }
        });

        //领取礼包
        allGetButton.addListener(new MyInputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                // The claim button and allGetButton1 send the same message, so both trigger one
                // claim path.
                GMessage.send(42);
            }
        });

        // allGetButton1 is created only when isCaseA is not 0, so every use of it is guarded the
        // same way.
        if (MyGift.isCaseA != 0) {
            allGetButton1.addListener(new MyInputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_buttom.ogg");
                    GMessage.send(42);
                }
            });

        }

        group.addActor(items);
        group.addActor(claseButton);
        group.addActor(allGetButton);
        if (MyGift.isCaseA == 0)
        group.addActor(cancelButton);
        // In case 3 the claim button's art follows GMessage.getBuy(). It is resized to the new
        // region and shifted by (104, 10) from its position in the switch.
        if (MyGift.isCaseA == 3){
            TextureRegion region = null;
            if (GMessage.getBuy() == 0){
                region = new TextureRegion(MyMainMenu.anniuAtlas.findRegion("021"));
            }else {
                region = new TextureRegion(MyMainMenu.anniuAtlas.findRegion("064"));
            }
            allGetButton.setTextureRegion(region);
            allGetButton.setSize(region.getRegionWidth(),region.getRegionHeight());
            allGetButton.moveBy(180-76,0f+10f);
            // When GMessage.getSuperBuy() is 0, the full-screen backdrop gets allGetButton's first
            // listener, so a tap anywhere on it acts like that button.
            if (GMessage.getSuperBuy() == 0)
            rect.addListener(allGetButton.getListeners().get(0));
        }
        if (MyGift.isCaseA != 0)
            group.addActor(allGetButton1);
        // The price panel is shown for every case except 0 and 4.
        if (MyGift.isCaseA != 0 && MyGift.isCaseA != 4 ){
            showBCDFPrice(group, "20", MyGift.isCaseA);
        }
    }

    /**
     * 初始化地图信息
     */
    private void initMap(){
        changeMap(MAPNAME);
    }

    /**
     * 初始化地图的背景
     */
    private void initMapBG(){

        // The random background comes from one of three index ranges: 0 to 2, 3 to 5, or 7 to 9.
        // Index 6 is never chosen this way.
        if(MyMainMenu.modelType != 1){
            //背景随机
            switch (GTools.getRandom(0,2)){
                case 0:
                    tempBgIndex = GTools.getRandom(0,2);
                    break;
                case 1:
                    tempBgIndex = GTools.getRandom(3,5);
                    break;
                case 2:
                    tempBgIndex = GTools.getRandom(7,9);
                    break;
            }
        }else{
            // In model type 1 this also sets the static task that the reward screen later reads.
            task = MyData.taskData.get(MyMainMenu.rankId);
            tempBgIndex = task.getBgId();
        }

        changeBG(tempBgIndex);
    }


}
