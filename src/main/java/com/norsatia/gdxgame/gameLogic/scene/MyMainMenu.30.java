package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRes;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyRole;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyMainMenu extends GScreen{

    public static MyMainMenu me;
    public static TextureAtlas publicAtlas;
    public static TextureAtlas anniuAtlas;

     public static boolean isMountAllBuy() {
        return MyData.gameData.isMountPurchased_0() && MyData.gameData.isMountPurchased_1()&& MyData.gameData.isMountPurchased_2()&& MyData.gameData.isMountPurchased_3();
    }

    public static boolean isRoleAllBuy() {
        return MyData.gameData.isRolePurchased_1() && MyData.gameData.isRolePurchased_2()&& MyData.gameData.isRolePurchased_3()&& MyData.gameData.isRolePurchased_4() && MyData.gameData.isRolePurchased_5();
    }

    public static Color mengBanColor;

    private void isLoadp(String name) {
        if (GAssetsManager.isLoaded(GRes.getParticlePath(name))) {
            GAssetsManager.unloadParticleEffect(name);
        }
    }

    private TextureAtlas loginAwardAtlas;

    private GParticleSprite chonghwudan;
    private GParticleSystem meiRi_DuiHuaKuang;
    private GParticleSystem meiRi_LinQuJiangLi;

    private boolean addPetBuy1;
    private boolean addPetBuy2;

    private int[] petRadom2;
    private int[] petRadom1;
    private int i;
    private int whatDay;



    private boolean judgeWhatDay() {
        int days = MyData.gameData.getLandingDays();
        int lastYear = MyData.gameData.getFirstlandingYear();
        int lastMounth = MyData.gameData.getFirstlandingMounth();
        int lastDay = MyData.gameData.getFirstlandingDay();
        // checkDay is compared twice. A gap of 2 or more resets the streak to slot 0. A gap of
        // exactly 1 moves it on one slot. A zero or negative gap counts as the same day, so the
        // gift is marked as already taken.
        if (checkDay(MyGameData.c, lastYear, lastMounth, lastDay) >= 2) {
            days = 0;
            MyData.gameData.setTakenGiftToday(false);
        }else if (checkDay(MyGameData.c, lastYear, lastMounth, lastDay) > 0) {
            days++;
            MyData.gameData.setTakenGiftToday(false);
        }else{
            MyData.gameData.setTakenGiftToday(true);
        }
        // Capped at 8 because the award panel has nine slots (0 to 8). Once the streak reaches the
        // last slot, it stays there on later days.
        if (days > 8) {
            days = 8;
        }
        MyData.gameData.setLandingDays(days);
        whatDay = MyData.gameData.getLandingDays();
        // Returns true when today's gift was already taken, so the caller can skip showing the
        // panel.
        return MyData.gameData.isTakenGiftToday();
    }

    private GParticleSprite pointhelo;
    private boolean isLoginGetPincess;
    private boolean isLoginGetzero;

    private void loginAward() {
        // Entering the login award clears the daily active value and the turntable counter.
        MyData.gameData.setActiveValue(0);
        MyData.gameData.setDailyShowTurntable(0);
        final GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);

        // The 848x480 mask is added to the top layer before the panel group, so it sits underneath
        // the panel.
        GStage.addToLayer(GLayer.top, mengban);
        // two rows of reward slots: five on top, four below
        float[][] p = {{225, 161}, {225 + 102, 161}, {225 + 102 * 2, 161},
                {225 + 102 * 3, 161}, {225 + 102 * 4, 161}, {225 + 45, 286},
                {225 + 102 + 45, 286}, {225 + 102 * 2 + 45, 286},
                {225 + 102 * 3 + 45, 286}};
        String[][] n = {{"d1", "gold", "1000"}, {"d2", "21", "16"},
                {"d3", "rush", "x3"}, {"d4", "shield", "x3"},
                {"d5", "sl", "slname"}, {"d6", "diamond", "14"},
                {"d7", "gold", "x3000"}, {"d8", "s", "x3"},
                {"d9", "diamond", "15"}};
        loginAwardAtlas = GAssetsManager.getTextureAtlas("loginAward.pack");
        final GGroupEx g = new GGroupEx();
        GStage.addToLayer(GLayer.top, g);
        MyImage di = new MyImage(publicAtlas.findRegion("011"), 424, 227, 4);
        MyImage title = new MyImage(loginAwardAtlas.findRegion("6"), 424, 70, 4);
        MyImage numb = new MyImage(loginAwardAtlas.findRegion("4"), 138, 75, 4);
        MyImage text = new MyImage(loginAwardAtlas.findRegion("5"), 98, 345, 4);
        g.addActor(di);
        g.addActor(title);
        g.addActor(numb);
        g.addActor(text);

        // The slot tables p and n are indexed together and must stay the same length. For example,
        // slot 3 sits at x = 225 + 102*3 = 531, and the bottom row is offset 45 to the right.
        for (int i = 0; i < p.length; i++) {
            MyImage p_bg = null;
            // Slots 2, 5 and 8 use the alternate background "12".
            if (i != 2 && i != 5 && i != 8) {
                p_bg = new MyImage(loginAwardAtlas.findRegion("11"), p[i][0],
                        p[i][1], 4);
            } else {
                p_bg = new MyImage(loginAwardAtlas.findRegion("12"), p[i][0],
                        p[i][1], 4);
            }
            MyImage d = new MyImage(loginAwardAtlas.findRegion(n[i][0]),
                    p[i][0], p[i][1] + 53, 5);
            MyImage gold = null;
            // The icons for slots 5 and 8 come from publicAtlas. They are raised 7 so they line up
            // with the other icons.
            if (i != 8 && i != 5)
                gold = new MyImage(loginAwardAtlas.findRegion(n[i][1]),
                        p[i][0] - 2, p[i][1] - 19, 4);
            else {
                gold = new MyImage(publicAtlas.findRegion(n[i][1]), p[i][0] - 2,
                        p[i][1] - 19, 4);
            }
            if (i == 8 || i == 5) {
                gold.setPosition(gold.getX(), gold.getY() + 7);
            }
            MyImage num = new MyImage(loginAwardAtlas.findRegion(n[i][2]),
                    p[i][0], p[i][1] + 28, 5);
            // If role 3 is already owned, slot 1 shows a diamond icon and numeral "30" instead.
            // The size is reset from the new region, because setting the region alone keeps the
            // old bounds.
            if (i == 1 && MyData.gameData.isRolePurchased_3()) {
                gold.setTextureRegion(publicAtlas.findRegion("diamond"));
                gold.setWidth(gold.getTextureRegion().getRegionWidth());
                gold.setHeight(gold.getTextureRegion().getRegionHeight());
                gold.setPosition(gold.getX(), gold.getY() + 7);
                num.setTextureRegion(loginAwardAtlas.findRegion("30"));
                num.setWidth(num.getTextureRegion().getRegionWidth());
                num.setHeight(num.getTextureRegion().getRegionHeight());
            }
            // Likewise, if role 1 is owned, slot 4 is swapped to region "89" and numeral "30".
            if (i == 4 && MyData.gameData.isRolePurchased_1()) {
                gold.setTextureRegion(publicAtlas.findRegion("89"));
                gold.setWidth(gold.getTextureRegion().getRegionWidth());
                gold.setHeight(gold.getTextureRegion().getRegionHeight());
                gold.setPosition(gold.getX(), gold.getY()-4);
                num.setTextureRegion(loginAwardAtlas.findRegion("30"));
                num.setWidth(num.getTextureRegion().getRegionWidth());
                num.setHeight(num.getTextureRegion().getRegionHeight());
            }
            g.addActor(p_bg);
            g.addActor(gold);
            g.addActor(d);
            g.addActor(num);
            // The marker is added after the slot's images, so it draws on top of today's slot.
            if (i == whatDay) {
                g.addActor(new MyImage(loginAwardAtlas.findRegion("22"),
                        p_bg.getX(), p_bg.getY(), 4));
            }
        }
        MyImage du = new MyImage(loginAwardAtlas.findRegion("10"), 737, 277, 4);
        MyImage duihuakuang = new MyImage(loginAwardAtlas.findRegion("7"), 767,
                105, 4);
        MyImage du2 = new MyImage(loginAwardAtlas.findRegion("9"), 770, 97, 4);
        g.addActor(du);
        g.addActor(duihuakuang);
        g.addActor(du2);

        chonghwudan = meiRi_DuiHuaKuang.create(duihuakuang.getX(),
                duihuakuang.getY(), g);

        final MyImgButton b = new MyImgButton(anniuAtlas.findRegion("getAward"), anniuAtlas.findRegion("getAward"),
                353, 417.5f,"getAward", 0);
        b.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                // Slides the panel down by the full 480 screen height. The teardown is sequenced
                // after it, so nothing is removed mid-slide.
                MoveToAction moveToActionb = Actions.moveTo(0, -480, 0.3f,
                        Interpolation.pow3In);
                Action simpleAction = GSimpleAction
                        .simpleAction(new GSimpleAction.GActInterface() {

                            @Override
                            public boolean run(float delta, Actor action) {
                                GStage.removeActor(GLayer.top, mengban);
                                // Clears the whole top layer, not just the mask. initTYLiBao runs
                                // after this, so anything it adds to that layer is not wiped.
                                GStage.clearLayer(GLayer.top);
                                if(MySwitch.isGGLiBaoShow){
                                    initTYLiBao(true);
                                }
                                g.remove();
                                g.clear();
                                if(isLoginGetPincess){
                                    // Each flag is cleared before granting, so every set flag
                                    // grants its role only once.
                                    isLoginGetPincess = false;
                                    me.buyRoleSuccess(new MyRole(3,1,0));
                                }
                                if(isLoginGetzero){
                                    isLoginGetzero = false;
                                    me.buyRoleSuccess(new MyRole(1,1,0));
                                }
                                return true;
                            }
                        });
                Action seq = Actions.sequence(moveToActionb, simpleAction);
                g.addAction(seq);
            }
        });

        g.addActor(b);
        pointhelo = meiRi_LinQuJiangLi
                .create(b.getX() + b.getWidth() / 2, b.getY() + b.getHeight()
                        / 2, g);
        // Shifts the whole panel, particles included, 30 to the left.
        g.setPosition(-30, 0);
    }

    private void kill() {
        zhuce();
        updata();
    }

    private boolean isReult(PkInformation pkInformation){
        Date data = new Date();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String str2 = sf.format(data);
        // The year comes from gameData's last year, not from pkInformation. The current time is
        // formatted with the same pattern as the built string.
        int fen = getDistanceTimes(MyData.gameData.getLastYear()+"-"+pkInformation.getMonth()+"-"+pkInformation.getDay()+" "+pkInformation.getHour()+":"+pkInformation.getMin()+":"+pkInformation.getSecond(),str2);
        // Only a strictly greater distance counts as finished. Equal to the wait time returns
        // false.
        if(fen>pkInformation.getWaitTime()){
            return true;
        }
        return false;
    }

    private void isPetFull() {
        int count_1 = 0;
        int count_2 = 0;
        // The counts are per matching pair, so a duplicate in either list adds more than one.
        // Integer == int unboxes, so values are compared, not references.
        for(int i = 0;i<MyData.gameData.getPetHave().size();i++){
            for(int j = 0;j<petRadom2.length;j++){
                if((Integer) MyData.gameData.getPetHave().get(i)==petRadom2[j]){
                    count_1++;
                }
            }

            for(int j = 0;j<petRadom1.length;j++){
                if((Integer) MyData.gameData.getPetHave().get(i)==petRadom1[j]){
                    count_2++;
                }
            }
        }
        // A flag is set only when every entry matched. It is never cleared here.
        if(count_1==petRadom2.length){
            addPetBuy1 = true;
        }
        if(count_2==petRadom1.length){
            addPetBuy2 = true;
        }
    }
}
