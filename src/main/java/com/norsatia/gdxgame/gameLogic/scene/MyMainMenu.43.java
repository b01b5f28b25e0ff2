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
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

/**
 * Main menu screen: purchase prompts, the second-confirmation dialog, the
 * weixin activity panel, the limited-time bundle panel and related shop checks.
 */
public class MyMainMenu extends GScreen {
    public static MyMainMenu me; // My main menu
    public static TextureAtlas publicAtlas, anniuAtlas;
    /**
     * Static, so only one hint banner exists at a time. initPrompt removes the previous one before
     * building a new one.
     */
    private static GGroupEx hintGroup; // Show hint message
    public static BitmapFont buyFont;
    /**
     * Shared by every hint fade. The last step of initPrompt's sequence sets it back to 1.
     */
    private static float alpha = 1.0f; // Fading variable
    public static Color mengBanColor;
    public MyImgButton yes_WeiXinButton , goNotice;
    public static TextureAtlas zhongqiuchoujiangAtlas;
    public static GParticleSystem particle_ui_lijigoumai;
    public boolean isItem;
    public boolean isStartNotEnough;
    private GParticleSprite lijigoumai;
    private GGroupEx shop;//商店界面
    /**
     * True while the shop panel is already open. Prompts then scroll the open shop instead of
     * opening another, and isChaoZhi stops remapping pay IDs.
     */
    private boolean isBuyMenu = false;
    public Label buyLabel;

    /**
     * Shows a short "not enough" banner for type 0 (gold), 1 (diamonds) or 2 (energy), then opens
     * a bundle or the matching shop page. On the non-bundle path, any other type opens nothing
     * further.
     */
    void initPrompt(int type) {
        System.out.println("提示界面");
        String text = null;
        // Drops a banner that is still showing, so a quick second prompt replaces it instead of
        // stacking.
        if (hintGroup != null) {
            hintGroup.clear();
            hintGroup.remove();
        }
        switch (type) {
            case 0:
                text = "金币不足!~";
                break;
            case 1:
                text = "钻石不足!~";
                break;
            case 2:
                text = "能量不足!~";
                break;
            default:
                break;
        }

        hintGroup = new GGroupEx();
        hintGroup.setOrigin(424, 110);
        final Label hintString = new Label(text, new Label.LabelStyle(buyFont, new Color(1, 1, 1, 1)));
        // Centred on x 424, the middle of the 848-wide screen. The y works out to 20 minus half
        // the text height, near the bottom edge.
        hintString.setPosition(424 - hintString.getWidth() / 2, 240 - hintString.getHeight() / 2 - 220);
        final MyImage base = new MyImage(publicAtlas.findRegion("017"), 424, 23, 4);

        // Starts 60 below its resting spot. The first action slides it up by 60 to y 0.
        hintGroup.setPosition(0, -60);
        // Timeline: 0.15 s slide-in, 3 s hold, then 11 fade steps 0.04 s apart (0.44 s in all),
        // then cleanup.
        SequenceAction action = Actions.sequence(Actions.moveBy(0, 60, 0.15f, Interpolation.pow3Out),
                Actions.delay(3),
                Actions.repeat(11, Actions.sequence(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        // Only the top is clamped. Over the 11 steps the applied alpha runs 1.0,
                        // 0.9, and so on down to about 0.
                        if (alpha >= 1) {
                            alpha = 1;
                        }
                        hintGroup.setColor(1, 1, 1, alpha);
                        alpha -= 0.1;
                        return true;
                    }
                }), Actions.delay(0.04f))),
                GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        // Reset so the next banner starts fully opaque.
                        alpha = 1;
                        hintGroup.remove();
                        base.remove();
                        hintString.remove();
                        GStage.removeActor(GLayer.most, hintGroup);
                        return true;
                    }
                }));

        hintGroup.addAction(action);
        hintGroup.addActor(base);
        hintGroup.addActor(hintString);

        GStage.addToLayer(GLayer.most, hintGroup);
        // When auto gifts are on, the shortage did not come from the start flow and pass50() is
        // false, a gold or diamond shortage opens a bundle instead of the shop.
        if (MyGift.autoAddGift() && !MyMainMenu.me.isStartNotEnough && !MyMainMenu.me.pass50()) {
            System.out.println("道具不足弹礼包！！！");
            if (type == 1) {
                initLibao2(false, true);
            } else if (type == 0) {
                initLibao1(false, true);
            } else {//能量不足
                // Energy goes to the shop's first page, at x offset 0.
                if (isBuyMenu) {
                    shop.setPosition(0, 0);
                } else
                    shop(true, type);
            }
        } else {
            // Shop page offsets are gold at -390, diamonds at -780 and energy at 0. A shop that is
            // already open is just scrolled there.
            switch (type) {
                case 0:
                    if (isBuyMenu) {
                        shop.setPosition(-390, 0);
                    } else
                        shop(true, type);
                    break;
                case 1:
                    if (isBuyMenu) {
                        shop.setPosition(-780, 0);
                    } else
                        shop(true, type);
                    break;
                case 2:
                    if (isBuyMenu) {
                        shop.setPosition(0, 0);
                    } else
                        shop(true, type);
                    break;
                default:
                    break;
            }
            // Cleared only on this path. After a bundle is shown, the flag keeps its value.
            MyMainMenu.me.isStartNotEnough = false;
        }


    }

    /**
     * Confirmation dialog for payID. When isChaoZhi(payID) holds, both the text and the sent
     * message use entry 35, so the shown price matches the charge.
     */
    public void initSecondConfig(int payID) {
        GShapeSprite sprite = new GShapeSprite();
        // Full-screen 848x480 mask under the dialog. clearLayer on the top layer removes it
        // together with the dialog.
        sprite.createRectangle(true, 0, 0, 848, 480);
        sprite.setColor(mengBanColor);
        GStage.addToLayer(GLayer.top, sprite);

        Group titleGroup = new Group();
        MyImage image = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4);
        MyImage image1 = new MyImage(publicAtlas.findRegion("004"), 424, 82, 4);

        Label label;
        if (isChaoZhi(payID)) {
            label = new Label("是否花费"+GMessage.BUY_PRICE[35]+"元，购买"+GMessage.BUY_NAME[35]+"？"+GMessage.BUY_INFO2[35],
                    new Label.LabelStyle(buyFont, Color.WHITE));
        } else {
            label = new Label("是否花费"+GMessage.BUY_PRICE[payID]+"元，购买"+GMessage.BUY_NAME[payID]+"？"+GMessage.BUY_INFO2[payID],
                    new Label.LabelStyle(buyFont, Color.WHITE));
        }
        label.setPosition(210, 200);
        label.setWrap(true);
        label.setWidth(350);
        label.setAlignment(Align.topLeft);

        MyImage image2 = new MyImage(publicAtlas.findRegion("037"), 710, 280, 4);
        //购买
        MyImgButton button = new MyImgButton(anniuAtlas.findRegion("064"), anniuAtlas.findRegion("064"), MyGift.isCaseA == 0 ? 190 : 340, 359, "yes", 0);
        //取消
        MyImgButton button1 = MyGift.isCaseA == 0 ? new MyImgButton(anniuAtlas.findRegion("052"), anniuAtlas.findRegion("052"), 440, 359, "no", 0)
                : new MyImgButton(publicAtlas.findRegion("close"), publicAtlas.findRegion("close"), 650, 69, "no", 0);
        //第三方购买按钮
        final MyImgButton disanfang = new MyImgButton(anniuAtlas.findRegion("partypay"), anniuAtlas.findRegion("partypay"),
                MySwitch.isCaseA == 0 ? 180 : 380, MySwitch.isCaseA == 0 ? 400 : 360, "disanfang", 0);
        disanfang.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                GStage.clearLayer(GLayer.top);
                disanfang.remove();
                disanfang.clear();
                //开启第三方支付
                MyGameData.setPartPay(true);
                // Same remap as the dialog text, so the third-party order matches the price shown.
                if (isChaoZhi(payID)) {
                    GMessage.send(35);
                } else {
                    GMessage.send(payID);
                }
            }
        });

        titleGroup.addActor(image);
        titleGroup.addActor(label);
        titleGroup.addActor(image1);
        titleGroup.addActor(button);
        // The third-party button is added only when MySwitch.addParty is set.
        if (MySwitch.addParty) {
            titleGroup.addActor(disanfang);
        }
        titleGroup.addActor(image2);
        titleGroup.addActor(button1);


        GStage.addToLayer(GLayer.top, titleGroup);

        ScaleToAction action = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
        // Origin at the screen centre, so the dialog grows from 0.3 to full size around the
        // middle.
        titleGroup.setOrigin(424, 240);
        titleGroup.setScale(0.3f, 0.3f);
        titleGroup.addAction(action);
        titleGroup.addListener(new InputListener() {
            // Accepts only touches that start on a button, so taps on the background or the text
            // neither close nor confirm the dialog.
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // 只有点击按钮时才处理之后的touchUp
                return event.getTarget() instanceof MyImgButton;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer is handled; touches from other fingers are ignored.
                if (event.getPointer() == 0) {
                    final Actor bt = event.getTarget();
                    // The choice takes effect after the 0.3 s shrink finishes. "yes" sends the
                    // purchase, and any other button name cancels.
                    SequenceAction action1 = Actions.sequence(
                            Actions.scaleTo(0, 0, 0.3f, Interpolation.pow2In),
                            GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                @Override
                                public boolean run(float delta, Actor actor) {
                                    if (bt.getName().equals("yes")) {
                                        if (isChaoZhi(payID)) {
                                            GMessage.send(35);
                                        } else {
                                            GMessage.send(payID);
                                        }
                                        GSound.playSound("u_btn_click.ogg");
                                        GStage.clearLayer(GLayer.top);

                                    } else {
                                        GSound.playSound("u_cancel.ogg");
                                        GStage.clearLayer(GLayer.top);
                                    }
                                    return true;
                                }
                            }));
                    titleGroup.addAction(action1);
                }
            }
        });
    }

    /**
     * 微信免费道具活动
     */
    public void initWeiXinActive() {
        // Final so the close handler can fade and remove the mask along with the panel.
        final GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);
        GStage.addToLayer(GLayer.top, mengban);

        final GGroupEx Group_Active = new GGroupEx();

        // isNotice2 selects the limited-time artwork; otherwise the weixin artwork is used.
        String activeImage = MySwitch.isNotice2 ? "ltlb" : "wxlb";


        MyImage image = new MyImage(publicAtlas.findRegion(activeImage), 424, 198, 4);
        MyImage image1 = new MyImage(publicAtlas.findRegion("097"), 217, 306, 4);


        //进入活动凭取奖励按钮
        String buttonImage = "045";
        // Either isYDUser or isDXSDK switches the button art to "050" and shows image1. The
        // isDXSDK check never hides image1.
        if (MySwitch.isYDUser) {
            buttonImage = "050";
            image1.setVisible(true);
        } else {
            image1.setVisible(false);
        }
        if (MySwitch.isDXSDK) {
            buttonImage = "050";
            image1.setVisible(true);
        }
        String codeText = "抽奖码：BRANODOR";
        if (MySwitch.isOppo) {
            codeText = "抽奖码：oppoatm";
        }
        // The claim button and goNotice share one position (329, 350). The visibility block below
        // shows at most one of them.
        yes_WeiXinButton = new MyImgButton(anniuAtlas.findRegion(buttonImage), anniuAtlas.findRegion(buttonImage), 329, 350, "050", 0);
        //进入论坛领取道具按钮
        goNotice = new MyImgButton(anniuAtlas.findRegion("056"), anniuAtlas.findRegion("056"), 329, 350, "050", 0);
        //关闭按钮
        MyImgButton button = new MyImgButton(publicAtlas.findRegion("close"), publicAtlas.findRegion("close"), 690, 60, "no", 0);


        Group_Active.addActor(image);
        Group_Active.addActor(image1);
        Group_Active.addActor(button);

        //抽奖码
        buyLabel = new Label(codeText, new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
        buyLabel.setPosition(329, 380);
        // Once the gift has been claimed, the claim button hides and either the forum button
        // (isNotice2) or the draw-code label shows. Before that, only the claim button shows.
        if (MyData.gameData.isGetWeiXinLiBao()) {
            yes_WeiXinButton.setVisible(false);
            if (MySwitch.isNotice2) {
                goNotice.setVisible(true);
                buyLabel.setVisible(false);
            } else {
                buyLabel.setVisible(true);
                goNotice.setVisible(false);
            }
        } else {
            goNotice.setVisible(false);
            buyLabel.setVisible(false);
            yes_WeiXinButton.setVisible(true);
        }


        Group_Active.addActor(buyLabel);
        Group_Active.addActor(yes_WeiXinButton);

        // The particle is centred on the claim button and parented to the panel, so it moves and
        // is cleared with it.
        lijigoumai = MyMainMenu.particle_ui_lijigoumai.create(yes_WeiXinButton.getX() + yes_WeiXinButton.getWidth() / 2,
                yes_WeiXinButton.getY() + yes_WeiXinButton.getHeight() / 2, Group_Active);


        GStage.addToLayer(GLayer.top, Group_Active);
        // Slides the panel to y 20 from wherever it currently sits.
        MoveToAction action = Actions.moveTo(0, 20, 0.3f, Interpolation.pow3Out);
        Group_Active.addAction(action);

        yes_WeiXinButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GMessage.send(30);
            }
        });

        goNotice.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GMain.payInter.goToForum(1);
            }
        });

        button.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Slides out by a full screen height (480) to below the screen, then removes the
                // panel and the mask. Meanwhile the mask fades to 0.1 alpha.
                MoveToAction action = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
                Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.removeActor(GLayer.top, Group_Active);
                        GStage.removeActor(GLayer.top, mengban);
                        Group_Active.clear();
                        buyLabel.clear();
                        yes_WeiXinButton.clear();
                        return true;
                    }
                });
                mengban.addAction(Actions.alpha(0.1F, 0.3F));
                Group_Active.addAction(Actions.sequence(action, action1));
            }
        });
    }


    /**
     * Bundle panel. The mask is a child of the group, so removing the group removes the mask too.
     */
    public void initczlbfffff() {
        final Group chaozhiliaofGroup = new Group();
        //创建须遮盖的物体
        GShapeSprite sprite = new GShapeSprite();
        sprite.createRectangle(true, 0, 0, 848, 480);
        sprite.setColor(mengBanColor);
        chaozhiliaofGroup.addActor(sprite);

        //礼包标题栏
        MyImage image = new MyImage(publicAtlas.findRegion("czlb1"), 416, 198, 4);

        Label label = new Label("点击领取立即支付25元，客服电话：4001234567",
                new Label.LabelStyle(buyFont, Color.WHITE));
        label.setScale(0.6f);
        label.addAction(Actions.alpha(0.2F));
        label.setPosition(424 - label.getWidth() / 2, 455);

        //商品图片
        MyImage image4 = new MyImage(publicAtlas.findRegion("czlb4"), 606, 212, 4);

        //领取奖励
        MyImgButton button = new MyImgButton(zhongqiuchoujiangAtlas.findRegion("xianshilingqu"), zhongqiuchoujiangAtlas.findRegion("xianshilingqu"), 594, 370, "yes", 4);
        //支付按钮
        MyImgButton button1 = new MyImgButton(anniuAtlas.findRegion("queding"), anniuAtlas.findRegion("queding"), 746, 150, "yes", 4);
        button1.addAction(Actions.alpha(0.5F));
        button.standOut(1.15f);
        //多图片切换
        MyImage image6 = null;
        // Product art follows purchase state: czlb4 until role 1 is bought, hhlb3 until role 2 is
        // bought, and czlb3 after both.
        if (!MyData.gameData.isRolePurchased_1()) {
            image6 = new MyImage(publicAtlas.findRegion("czlb4"), 606, 210, 4);
        } else {
            if (!MyData.gameData.isRolePurchased_2()) {
                image6 = new MyImage(publicAtlas.findRegion("hhlb3"), 606, 198, 4);
            } else {
                image6 = new MyImage(publicAtlas.findRegion("czlb3"), 606, 220, 4);
            }

        }


        MyImgButton button2 = new MyImgButton(anniuAtlas.findRegion("quxiao"), anniuAtlas.findRegion("quxiao"), 148, 150, "no", 4);
        button2.addAction(Actions.alpha(0.5F));

        Label label1 = new Label("*温馨提示*", new Label.LabelStyle(buyFont, new Color(Color.WHITE)));
        label1.addAction(getCountAction(50, label1));
        label1.setFontScale(1.2f);
        label1.setPosition(46, 72);


        // Cancel closes the panel without sending anything.
        button2.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                chaozhiliaofGroup.remove();
                chaozhiliaofGroup.clear();
            }
        });

        // The claim button and the confirm button both close the panel and send message 7.
        button.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                chaozhiliaofGroup.remove();
                chaozhiliaofGroup.clear();
                //发送支付信息
                GMessage.send(7);
            }
        });

        button1.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                chaozhiliaofGroup.remove();
                chaozhiliaofGroup.clear();
                //发送支付信息
                GMessage.send(7);

            }
        });

        chaozhiliaofGroup.addActor(image);
        chaozhiliaofGroup.addActor(label);
        chaozhiliaofGroup.addActor(button1);

        chaozhiliaofGroup.addActor(button);
        chaozhiliaofGroup.addActor(button2);
        chaozhiliaofGroup.addActor(label1);
        chaozhiliaofGroup.addActor(image6);


        GStage.addToLayer(GLayer.top, chaozhiliaofGroup);

    }

    /**
     * Pay IDs 7, 9 and 11 are billed as entry 35, but only outside the buy menu and not for items.
     * Example: payID 9 from the main menu becomes 35, while payID 9 with isBuyMenu set stays 9.
     */
    boolean isChaoZhi(int payID) {
        return !isBuyMenu && !isItem && (payID == 7 || payID == 9 || payID == 11);
    }

    /**
     * True only when koukuan is at least 2, auto gifts are on, pass50() is false and
     * getIsGoRankBuyCahoZhi() is 0. Example: koukuan 1 always gives false.
     */
    public boolean isGoRankShowGift(int koukuan) {
        boolean isRank = true;
        if (koukuan >= 2 && MyGift.autoAddGift()) {
            System.out.println("充值金额不超过50：" + !pass50());
            System.out.println("首次购买getIsGoRankBuyCahoZhi：" + (MyData.gameData.getIsGoRankBuyCahoZhi() == 0));
            if (!pass50() && MyData.gameData.getIsGoRankBuyCahoZhi() == 0) {
                isRank = true;
            } else {
                isRank = false;
            }
        } else {
            isRank = false;
        }
        return isRank;
    }

    /**
     * Same condition as MyGift.autoAddGift().
     */
    public boolean isShowParty() {
        return MyGift.autoAddGift();
    }
}
