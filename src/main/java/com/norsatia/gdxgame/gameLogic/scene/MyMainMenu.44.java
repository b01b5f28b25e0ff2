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
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;

public class MyMainMenu extends GScreen {

    public static int rankId;//段位
    public static TextureAtlas publicAtlas;
    public static TextureAtlas buyItemAtlas, anniuAtlas, roleChoiceAtlas;
    public static TextureAtlas petRole;
    public static int saleID;
    public static BitmapFont buyFont;
    public static GGroupEx roleOrMountgift;
    public static boolean isPayRoleBegin;
    public static boolean isPws;
    public static int tiyanlibao = 1;
    public static int modelType;
    public static Color mengBanColor;
    private static GParticleSprite roleFlash1, roleFlash2, roleFlash3;
    public static boolean isDianjijuqing1;
    private GGroupEx discountGroup;
    MyImgButton jiaoXueLiBaoHeTiYanLiBaobutton;
    private TextureAtlas shopAtlas;
    private Actor map;
    private GParticleSprite xunbaopsSprite;
    private int i;
    private TextureAtlas pkRoomAtlas;
    private boolean isDianJiKaiShi;
    private int musickey;
    private GParticleSystem particle_ui_mebius_flash, particle_ui_zero_flash, particle_ui_belial_flash, particle_xunbao;

    /**
     * Builds a 780x320 panel of four purchase slots, each 188 px apart, so the columns start at x
     * = 12, 200, 388 and 576. The shared field i is the loop counter here.
     */
    public Group jinliDiscount() {
        discountGroup = new GGroupEx();
        discountGroup.setWidth(780);
        discountGroup.setHeight(320);
        String[] discount = new String[]{"24", "20", "16", "4.8"};
        MyImage bg = new MyImage(shopAtlas.findRegion("jlbg"), 0, 0, 0);
        discountGroup.addActor(bg);

        // discount[i] and the button name "jl" + i must stay in step, because touchUp maps the
        // names jl0 to jl3 onto messages 36 to 39.
        for (i = 0; i < 4; i++) {
            MyImage icon = new MyImage(shopAtlas.findRegion("jl" + (i + 1)), 0, 0, 0);
            icon.setPosition(12 + 188 * i, 55);
            discountGroup.addActor(icon);

            MyImgButton mygift = new MyImgButton(buyItemAtlas.findRegion("b11"), buyItemAtlas.findRegion("b11"), 12 + 188 * i, 262, "jl" + i, 0);
            discountGroup.addActor(mygift);

            MyImage Rmb = new MyImage(shopAtlas.findRegion("014"), 68 + 188 * i, 277, 0);
            discountGroup.addActor(Rmb);

            // num is never added to the group. It is built only so its width can place the suffix
            // image after the number.
            MyNumber num = new MyNumber(shopAtlas.findRegion("jl012"), 92 + 188 * i, 272, 0, 0, 1, 11);
            GNumSprite numSprite = new GNumSprite(shopAtlas.findRegion("jl012"), discount[i], ".", -5, 0);
            numSprite.setPosition(92 + 188 * i, 272);
            discountGroup.addActor(numSprite);

            MyImage zhe = new MyImage(shopAtlas.findRegion("013"), num.getX() + num.getNumImageWidth() + 17, 279, 0);
            // The last slot gets no suffix image.
            if (i != 3) {
                discountGroup.addActor(zhe);
            }

        }
        MyImage sale = new MyImage(shopAtlas.findRegion("sale"), 0, 0, 0);
        discountGroup.addActor(sale);
        // In scene2d, touchUp only reaches this listener if touchDown returned true. Only buttons
        // and images named jl0 to jl3 claim the touch, so taps on the background fall through.
        discountGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Actor actor = event.getTarget();
                if (!(actor instanceof MyImgButton)) {
                    for (int i = 0; i < 4; i++) {
                        if (actor instanceof MyImage && actor.getName().equals("jl" + i)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x,
                                float y, int pointer, int button) {
                // Only the first pointer acts. The sound plays for any claimed target, even one
                // whose name matches no slot.
                if (event.getPointer() == 0) {
                    Actor actor = event.getTarget();
                    GSound.playSound("u_shoping.ogg");
                    if (actor.getName().equals("jl0")) {
                        GMessage.send(36);
                    } else if (actor.getName().equals("jl1")) {
                        GMessage.send(37);
                    } else if (actor.getName().equals("jl2")) {
                        GMessage.send(38);
                    } else if (actor.getName().equals("jl3")) {
                        GMessage.send(39);
                    }
                }
            }
        });
        return discountGroup;
    }

    private Group leftHint;

    /**
     * Builds the left-hand status panel on the map layer and slides it in. Actors are drawn in the
     * order they are added.
     */
    void leftAddition() {
        leftHint = new Group();
        MyImage role;
        // In mode 1 below rank 2, role entry 5 is shown instead of the player's selected role.
        if (modelType == 1 && rankId < 2) {
            role = new MyImage(petRole.findRegion(MyData.roleData.get(5).getName() + "Img"), 230, 245, 4, true);
        } else {
            role = new MyImage(petRole.findRegion(MyData.roleData.get(MyData.gameData.getRoleSelectId()).getName() + "Img"), 230, 245, 4, true);
        }
        // A full-screen 848x480 tinted board goes onto the map layer before leftHint, so it is
        // drawn underneath the panel.
        if (modelType == 1) {
            GShapeSprite board = new GShapeSprite();
            board.createRectangle(true, 0, 0, 848, 480);
            board.setColor(mengBanColor);
            GStage.addToLayer(GLayer.map, board);
        }
        role.setOrigin(0, 100);
        MyImage plateForMount = new MyImage(roleChoiceAtlas.findRegion("068"), 370, 367, 4);
        plateForMount.setScale(0.5f);
        MyImage roleForPetPic = null;
        if (MyData.gameData.isTakePet()) {
            roleForPetPic = new MyImage(petRole.findRegion(MyData.petData.get(MyData.gameData.getPetSelectId()).getName() + "1"), 315, 356, 5, true);
            roleForPetPic.setOrigin(roleForPetPic.getWidth() / 2, roleForPetPic.getHeight());
            // The pet image only shrinks to fit a 132x122 box and is never enlarged. When both
            // ratios are below 1, the height ratio is the one kept, since it is set last.
            float wX = 132 / roleForPetPic.getWidth();
            float hY = 122 / roleForPetPic.getHeight();
            if (wX < 1) {
                roleForPetPic.setScale(wX);
            }
            if (hY < 1) {
                roleForPetPic.setScale(hY);
            }
            // The four moves sum to zero (-5, +5, +5, -5), so the endless bob (count -1) never
            // drifts. One cycle lasts 4 seconds.
            roleForPetPic.addAction(Actions.repeat(-1, Actions.sequence(Actions.moveBy(0, -5, 1, Interpolation.sineOut), Actions.moveBy(0, 5, 1, Interpolation.sineIn),
                    Actions.moveBy(0, 5, 1, Interpolation.sineOut), Actions.moveBy(0, -5, 1, Interpolation.sineIn))));
        }
        MyImage roleForMount = null;
        MyPoolSprite roleForMountPic = null;
        if (MyData.gameData.isTakeMount()) {
            roleForMount = new MyImage(petRole.findRegion(MyData.mountData.get(MyData.gameData.getMountSelectId()).getName() + "Img"), 20, 360, 1, true);
            // The pool sprite is anchored at the horizontal centre of the mount image.
            roleForMountPic = MyPoolSprite.getInstance("zuoji", "g_" + MyData.gameData.getMountSelectId(), (int) roleForMount.getX() + (roleForMount.getWidth()) / 2, (int) roleForMount.getY(), null, 4);

        }
        MyImage addTime = new MyImage(buyItemAtlas.findRegion("018"), 9, 69, 0);
        GNumSprite addCoin = new GNumSprite(publicAtlas.findRegion("027"), MyData.gameData.getCoinPercent() + "", ".", 0, 4);
        addCoin.setPosition(94, 127);
        GNumSprite addScore = new GNumSprite(publicAtlas.findRegion("027"), MyData.gameData.getScorePercent() + "", ".", 0, 4);
        addScore.setPosition(94, 100);

        MyImgButton mount = new MyImgButton(buyItemAtlas.findRegion("020"), buyItemAtlas.findRegion("020"), 43, 412, "sit", 0);
        MyImgButton role1 = new MyImgButton(buyItemAtlas.findRegion("021"), buyItemAtlas.findRegion("021"), 151, 412, "role", 0);
        MyImgButton pet = new MyImgButton(buyItemAtlas.findRegion("022"), buyItemAtlas.findRegion("022"), 258, 412, "pet", 0);

        // The plate goes in first so the mount, role and pet are drawn over it.
        leftHint.addActor(plateForMount);
        if (roleForMount != null) {
            leftHint.addActor(roleForMount);
            leftHint.addActor(roleForMountPic);
        }
        leftHint.addActor(role);
        // Only select ids 0, 1 and 2 get a flash effect. Any other id gets none.
        switch (MyData.gameData.getRoleSelectId()) {
            case 0:
                roleFlash1 = particle_ui_mebius_flash.create(role.getX(), role.getY(), leftHint);
                break;
            case 1:
                roleFlash2 = particle_ui_zero_flash.create(role.getX(), role.getY(), leftHint);
                break;

            case 2:
                roleFlash3 = particle_ui_belial_flash.create(role.getX(), role.getY(), leftHint);
                break;
        }
        MyImage near = new MyImage(buyItemAtlas.findRegion("052"), 153, 386, 4);
        int rank = 0;
        // Rank and score stay 0 for any mode other than 1 or 2.
        if (modelType == 1) {
            rank = MyData.gameData.getRankingRank();
        } else if (modelType == 2) {
            if (isPws) {
                System.out.println("pppppppppppppppp");
                rank = MyData.gameData.getMaxPwsRanking();
            } else {
                rank = MyData.gameData.getRankingChall();
            }
        }
        int score = 0;
        if (modelType == 1) {
            score = MyData.gameData.getPlaymaker();
        } else if (modelType == 2) {
            score = isPws ? MyData.gameData.getMaxPwsSScore() : MyData.gameData.getMaxChallScore();
        }
        MyNumber RankingRank = new MyNumber(buyItemAtlas.findRegion("009"), 110, 375, 0, 0, rank, 10);
        MyNumber playMaker = new MyNumber(buyItemAtlas.findRegion("009"), 271, 375, 0, 0, score, 10);
        MyImgButton xunbao = new MyImgButton(publicAtlas.findRegion("xunbao"), publicAtlas.findRegion("xunbao"), 271, 72, "xunbao", 0);

        if (roleForPetPic != null) {
            leftHint.addActor(roleForPetPic);
        }
        leftHint.addActor(addTime);
        leftHint.addActor(addCoin);
        leftHint.addActor(addScore);
        leftHint.addActor(mount);
        leftHint.addActor(role1);
        leftHint.addActor(pet);
        leftHint.addActor(near);
        leftHint.addActor(RankingRank);
        leftHint.addActor(playMaker);
        leftHint.addActor(xunbao);
        MyImage suo = new MyImage(publicAtlas.findRegion("ui_suo3"), mount.getX() + mount.getWidth() / 2 + 30, mount.getY() + mount.getHeight() / 2 + 10, 4);
        MyImage suo1 = new MyImage(publicAtlas.findRegion("ui_suo3"), role1.getX() + role1.getWidth() / 2 + 30, role1.getY() + role1.getHeight() / 2 + 10, 4);
        MyImage suo2 = new MyImage(publicAtlas.findRegion("ui_suo3"), pet.getX() + pet.getWidth() / 2 + 30, pet.getY() + pet.getHeight() / 2 + 10, 4);
        // Flag 2 locks both the mount and role buttons. Flag 3 locks only the pet button.
        if (MyData.gameData.getRankOpen()[2] != 1) {
            leftHint.addActor(suo);
            leftHint.addActor(suo1);
        }
        if (MyData.gameData.getRankOpen()[3] != 1) {
            leftHint.addActor(suo2);
        }
        // The particle is added after the button, so it is drawn over the button's centre.
        xunbaopsSprite = particle_xunbao.create(xunbao.getX() + xunbao.getWidth() / 2, xunbao.getY() + xunbao.getHeight() / 2, leftHint);
        if (isAddMark(0)) {
            MyImage sw = new MyImage(pkRoomAtlas.findRegion("1"), role1.getX() + 85, role1.getY() - 10, 0);
            leftHint.addActor(sw);

        }
        if (isAddMark(1)) {
            MyImage sc = new MyImage(pkRoomAtlas.findRegion("1"), mount.getX() + 85, mount.getY() - 10, 0);
            leftHint.addActor(sc);

        }
        // A saleID of 0 means no time-limited sale panel.
        if (saleID != 0) {
            leftHint.addActor(addTimeLimitSale());
        }

        if (isAddMark(2)) {
            MyImage cs = new MyImage(pkRoomAtlas.findRegion("1"), pet.getX() + 85, pet.getY() - 10, 0);
            leftHint.addActor(cs);
        }
        // slide the panel in from the left
        leftHint.setPosition(-848f, 0f);
        MoveToAction move = Actions.moveTo(0f, 0f, 0.3f, Interpolation.pow3Out);
        leftHint.addAction(move);
        leftHint.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Actor actor = event.getTarget();
                return actor instanceof MyImgButton;
            }

            @Override
            public void touchUp(InputEvent event, float x,
                                float y, int pointer, int button) {
                if (event.getPointer() == 0) {
                    Actor actor = event.getTarget();
                    // All four actions are built on every tap, but at most one is queued behind
                    // the 0.3 s delay. Each clears the whole map layer, including this panel and
                    // the tinted board, before building its view.
                    DelayAction delayAction = Actions.delay(0.3f);
                    Action mountChoice = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            GStage.clearLayer(GLayer.map);
                            initMountChoice(true);
                            return true;
                        }
                    });
                    Action roleChoice = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            GStage.clearLayer(GLayer.map);
                            initRoleChoice(false);
                            return true;
                        }
                    });
                    Action petChoice = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            GStage.clearLayer(GLayer.map);
                            initPetChoice(true);
                            return true;
                        }
                    });

                    Action luckDraw = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            GStage.clearLayer(GLayer.map);
                            initLuckDraw();
                            return true;
                        }
                    });
                    if (actor.getName().equals("sit")) {
                        System.err.println("坐骑----");
                        // Mount and role share unlock flag 2. If it is 0, a title prompt shows
                        // instead of the panel changing.
                        if (MyData.gameData.getUnlock()[2] == 0) {
                            title(2);
                        } else {
                            changeLeftAddition();
                            changeItemAction();
                            leftHint.addAction(Actions.sequence(delayAction, mountChoice));
                        }
                        GSound.playSound("u_buttom.ogg");
                    }
                    if (actor.getName().equals("role")) {
                        if (MyData.gameData.getUnlock()[2] == 0) {
                            title(2);
                        } else {
                            changeLeftAddition();
                            changeItemAction();
                            leftHint.addAction(Actions.sequence(delayAction, roleChoice));
                        }
                        GSound.playSound("u_buttom.ogg");
                    }
                    if (actor.getName().equals("pet")) {
                        if (MyData.gameData.getUnlock()[3] == 0) {
                            title(4);
                        } else {
                            changeLeftAddition();
                            changeItemAction();
                            leftHint.addAction(Actions.sequence(delayAction, petChoice));
                        }
                        GSound.playSound("u_buttom.ogg");
                    }
                    // The treasure button has no unlock check.
                    if (actor.getName().equals("xunbao")) {
                        GSound.playSound("u_buttom.ogg");
                        changeLeftAddition();
                        changeItemAction();
                        leftHint.addAction(Actions.sequence(delayAction, luckDraw));
                    }
                }
            }
        });
        GStage.addToLayer(GLayer.map, leftHint);
    }

    /**
     * Always returns false. It only logs the day's pay total.
     */
    public boolean pass50() {
        System.out.println("充钱数：" + MyData.gameData.getDayPay());
        return false;
    }

    /**
     * Called every frame.
     */
    @Override
    public void run() {
        // The flag is cleared before the call so the handler runs once per request.
        if (isDianjijuqing1) {
            isDianjijuqing1 = false;
            dianjijuqing();
        }

        // The go-on flag is consumed here. Each time it fires, musickey is incremented and the
        // title page is rebuilt.
        if (MySwitch.isGoOn) {
            MySwitch.isGoOn = false;
            isDianJiKaiShi = true;
            musickey++;
            initTitlePage();
            if (MyRank.loadT != null) {
                MyRank.loadT = null;
            }
        }
        GAssetsManager.update();
        runTimeCount();
        runTimeSale();
        runUpdataPws();
        runGotoPws();
        runGoToHistoryPws();
        // The button texture is reassigned every frame, so it follows changes to the purchase
        // flags without a rebuild.
        if (jiaoXueLiBaoHeTiYanLiBaobutton != null) {
            // Until the first gift is taken, the button always shows image 048, whatever the other
            // switches say.
            if (!MyData.gameData.isGetXSlibao()) {
                jiaoXueLiBaoHeTiYanLiBaobutton.setTextureRegion(buyItemAtlas.findRegion("048"));
            } else {
                initTextureAtlas();
                if (!MyData.gameData.isBuyTiYanLiBao()) {
                    if (MySwitch.ppsdisanfang || MySwitch.isSimId == -1) {
                        // tiyanlibao == 1 picks the first of the two image names. The same choice
                        // is made in all three branches.
                        jiaoXueLiBaoHeTiYanLiBaobutton.setTextureRegion(buyItemAtlas.findRegion(tiyanlibao == 1 ? "chaozhitiyanlibao" : "tiyanlibao"));     //根据切换改变选图
                    } else if (MySwitch.isSimId == 0 && MySwitch.isPayWay == 1) {
                        jiaoXueLiBaoHeTiYanLiBaobutton.setTextureRegion(buyItemAtlas.findRegion(tiyanlibao == 1 ? "chaozhitiyanlibao" : "tiyanlibao"));
                        // This branch also sets the loading price to 0.01 on every frame it runs.
                        MyLoading.price = 0.01f;
                    } else {
                        jiaoXueLiBaoHeTiYanLiBaobutton.setTextureRegion(buyItemAtlas.findRegion(tiyanlibao == 1 ? "chaozhitiyanlibao" : "tiyanlibao"));
                    }
                } else {
                    if (MySwitch.csdlb) {
                        jiaoXueLiBaoHeTiYanLiBaobutton.setTextureRegion(buyItemAtlas.findRegion("changshuangdalibao"));
                    } else {
                        jiaoXueLiBaoHeTiYanLiBaobutton.setTextureRegion(buyItemAtlas.findRegion("changshuangliba"));
                    }
                }
            }
        }
    }

    /**
     * Puts a tinted full-screen board and a prompt group on the top layer. Neither is removed by
     * this method.
     */
    public void rwlbTitle() {
        GShapeSprite group = new GShapeSprite();
        group.createRectangle(true, 0, 0, 848, 480);
        group.setColor(MyMainMenu.mengBanColor);
        GStage.addToLayer(GLayer.top, group);

        Group g = new Group();
        MyImage img = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4);

        MyImage rwlbImg1 = new MyImage(publicAtlas.findRegion("004"), 424, 82, 4);
        Label content = new Label("奥特曼大礼包超值优惠，只此一次.", new Label.LabelStyle(buyFont, new Color(1, 1, 1, 1)));
        content.setPosition(164, 180);

        MyImgButton cance = new MyImgButton(anniuAtlas.findRegion("058"), anniuAtlas.findRegion("058"), 273, 386, "no", 4);
        String imgName = "045a";
        // The up image depends on the case number; cases not listed keep "045a". The pressed image
        // is always "045a".
        switch (MyGift.isCaseA) {
            case 1:
            case 3:
                imgName = "045a";
                break;
            case 2:
            case 4:
            case 5:
                imgName = "050";
                break;
        }
        MyImgButton take = new MyImgButton(anniuAtlas.findRegion(imgName), anniuAtlas.findRegion("045a"), 594, 386, "yes", 4);
        take.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Both buttons clear isPayRoleBegin before acting.
                isPayRoleBegin = false;
                // If every role is already bought, only roleOrMountgift is taken off the top
                // layer. Otherwise message 33 is sent.
                if (isRoleAllBuy()) {
                    GStage.removeActor(GLayer.top, roleOrMountgift);
                } else {
                    GMessage.send(33);
                }

            }
        });
        cance.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                isPayRoleBegin = false;
                // Cancelling leaves for the rank screen.
                setScreen(GMain.rank);

            }
        });
        g.addActor(img);
        g.addActor(content);
        g.addActor(rwlbImg1);

        g.addActor(take);
        g.addActor(cance);
        GStage.addToLayer(GLayer.top, g);
    }

}
