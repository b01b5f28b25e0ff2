/*
 * Builds the card-picking reward overlay: a dimming rectangle, a header image and eight face-down
 * cards in two rows of four. The first card clicked flips to a fixed face, then the other seven
 * flip to faces drawn from a shuffled sequence. Two seconds after the click, a MyGift dialog opens
 * whose kind depends on MySwitch.giftType and MySwitch.isSimId. Declining that dialog, or the
 * callback left in MyRank.loadT while isLuck is 0, runs the runnable field. That field either
 * closes the overlay and returns to the map, or shows a second offer with accept and close images
 * and a banner. The static flags isLuck, isAllgive and isHuaPing are written here, and allGive
 * adds a reward bundle to the saved game data.
 */
package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.gameLogic.scene.MyGift;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.gdxgame.gameLogic.scene.MyRank;
import com.norsatia.gdxgame.gameLogic.scene.MySwitch;

import java.util.Random;

public class PassRankGroup extends Group {

    Image[] guoguan;
    Image guoguan001;
    Image guoguan002;
    private GShapeSprite shadow;
    /**
     * Set by the first card click and never cleared here, so each group accepts only one pick.
     */
    private boolean isPressed = false;
    /**
     * Face order for the seven unpicked cards, which otherCardShow reads as entries 0 to 6.
     */
    private int[] card = new int[7];
    /**
     * Next index into card; otherCardShow resets it to 0 and each face callback advances it.
     */
    int tempcardId = 0;
    public static PassRankGroup me;

    /**
     * Offer state shared with the dialog callbacks: 0 while no offer is taken, 1 after an accept
     * image is clicked. runnable closes the overlay when it finds 2.
     */
    public static int isLuck = 0;
    Image qblq;
    Image gou;
    Image cha;
    /**
     * Index of the clicked card, which otherCardShow skips.
     */
    private int choiceID;

    /**
     * Set when the second offer is accepted, just before its message is sent.
     */
    public static boolean isAllgive = false;
    /**
     * Set when the gift dialog's yes button is pressed.
     */
    public static boolean isHuaPing;

    public PassRankGroup() {
        isPressed = false;
        init();
    }

    public void init() {

        shadow = new GShapeSprite();
        shadow.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        shadow.setColor(MyMainMenu.mengBanColor);
        addActor(shadow);
        // The rectangle is created at GMain's game size, then resized to 800 by 480.
        shadow.setWidth(800);
        shadow.setHeight(480);

        guoguan001 = new Image(MyRank.passRankAtlas.findRegion("guoguan001"));
        guoguan001.setPosition(424 - guoguan001.getWidth() / 2, 240 - guoguan001.getHeight() / 2 - 30);
        addActor(guoguan001);


        guoguan = new Image[8];


        for (int index = 0; index < guoguan.length; index++) {
            guoguan[index] = new Image(MyRank.passRankAtlas.findRegion("guoguan002"));
            // Columns (index % 4) are 142 apart and rows (index / 4) are 122 apart. Card 5 sits in
            // column 1, row 1, at x = 353 - width/2 and y = 276 - height/2.
            guoguan[index].setPosition((index % 4) * 142 + 184 - guoguan[index].getWidth() / 2 + 27
                    , index / 4 * 122 + 184 - guoguan[index].getHeight() / 2 - 30);
            addActor(guoguan[index]);


            // Copy of the loop index, so the listener and its nested runnables each refer to their
            // own card.
            final int slot = index;

                guoguan[index].addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        super.clicked(event, x, y);

                        if (!isPressed) {
                            if (!isPressed) {
                                isPressed = true;
                            }

                            choiceID = slot;
                            // flip the chosen card: shrink, swap the picture, grow back
                            guoguan[slot].addAction(Actions.scaleTo(0.1f, 1f, 0.3f));

                            // An Image scales from its bottom-left origin. Shrinking to 0.1 width
                            // while moving right by 0.45 width therefore keeps the card centred
                            // during the flip, and the second half reverses both steps.
                            guoguan[slot].addAction(Actions.moveTo(guoguan[slot].getX() + guoguan[slot].getWidth() * 0.45f, guoguan[slot].getY(),0.3f));

                            // After the 0.3 s shrink, the face guoguan011 is set and the card
                            // grows back. Another 0.3 s later the other cards start flipping.
                            guoguan[slot].addAction(Actions.delay(0.3f, Actions.run(new Runnable() {

                                public void run() {
                                    float tempx = guoguan[slot].getX();
                                    guoguan[slot].setDrawable(new TextureRegionDrawable(new TextureRegion(MyRank.passRankAtlas.findRegion("guoguan011"))));
                                    guoguan[slot].addAction(Actions.scaleTo(1f, 1f, 0.3f));

                                    guoguan[slot].addAction(Actions.moveTo(tempx - guoguan[slot].getWidth() * 0.45f, guoguan[slot].getY(),0.3f));

                                    guoguan[slot].addAction(Actions.delay(0.3f, Actions.run(new Runnable() {

                                        public void run() {
                                            otherCardShow();
                                        }

                                    })));

                                }

                            })));

                            // Runs two seconds after the click, separate from the flip chain,
                            // which ends about 1.2 s in.
                            guoguan[slot].addAction(Actions.delay(2f, Actions.run(new Runnable() {
                                public void run() {
                                    Group tempGroup = new Group();
                                    addActor(tempGroup);
                                    MyGift.getGift();
                                    MyGift.gift temp = MyGift.gift.hllb;

                                    // giftType 0, 1 and 2 pick hllb, cwlb and zzlb, and other
                                    // values keep hllb. isSimId 1 or 2 overrides all of them with
                                    // hhlb.
                                    switch (Integer.valueOf(MySwitch.giftType)) {
                                        case 0: {
                                            temp = MyGift.gift.hllb;
                                            break;
                                        }
                                        case 1: {
                                            temp = MyGift.gift.cwlb;
                                            break;
                                        }
                                        case 2: {
                                            temp = MyGift.gift.zzlb;
                                            break;
                                        }
                                    }

                                    if (MySwitch.isSimId == 1 ||
                                            MySwitch.isSimId == 2) {
                                        temp = MyGift.gift.hhlb;
                                    }

                                    // No sets isLuck to 0 and runs runnable, which shows the
                                    // second offer. Yes sets isHuaPing and sends the gift. The
                                    // dialog is also given setSendRemove(true).
                                    new MyGift(temp, GLayer.top, null) {
                                        @Override
                                        public void buttonNo() {
                                            isLuck = 0;
                                            runnable.run();
                                        }

                                        @Override
                                        public void buttonYes() {

                                            isHuaPing = true;
                                            sendGift();
                                        }
                                    }.setSendRemove(true);
                                    // Stored for later use; it repeats runnable only while isLuck
                                    // is still 0.
                                    MyRank.loadT = new Runnable() {
                                        @Override
                                        public void run() {

                                            if (isLuck == 0)
                                                runnable.run();

                                        }
                                    };
                                }
                            })));

                        }
                    }
                });
        }
        card = getSequence(7);

    }

    /**
     * Shared final step for the dialog and loadT callbacks; what it does depends on isLuck at the
     * moment it runs.
     */
    Runnable runnable =  new Runnable() {

        @Override
        public void run() {
            System.err.println("runnable  isLuck==" + isLuck);

            // isLuck 2 removes the parent and this group and returns to the map. isLuck is reset
            // to 0 here, so the isLuck == 0 block below also runs in the same call.
            if (isLuck == 2) {

            if(getParent()!=null){
						getParent().remove();
					}

                isLuck = 0;
                remove();
                MyRank.retureMap();
            }

            // Second offer: an accept image (qblq), a close image (cha), a second accept image
            // (gou) and a banner matching the gift type.
            if (isLuck == 0) {
                qblq = new Image(MyRank.passRankAtlas.findRegion("qblq"));
                qblq.setPosition(700, 420);
                addActor(qblq);
                qblq.addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        super.clicked(event, x, y);
                        isLuck = 1;

                        MyGift.getGift();

                        int textId = 0;

                        // The message id follows giftType: 0, 1 and 2 give 44, 45 and 46. isSimId
                        // 1 or 2 gives 8, and any other giftType sends 0.
                        switch (Integer.valueOf(MySwitch.giftType)) {
                            case 0: {
                                textId = 44;
                                break;
                            }
                            case 1: {
                                textId = 45;
                                break;
                            }
                            case 2: {
                                textId = 46;
                                break;
                            }
                        }

                        if (MySwitch.isSimId == 1 ||
                                MySwitch.isSimId == 2) {
                            textId = 8;
                        }

                        // Replaces any earlier loadT. When run, it removes this group after 0.2 s
                        // and returns to the map.
                        MyRank.loadT = new Runnable() {
                            @Override
                            public void run() {

                                addAction(Actions.delay(0.2f, Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        remove();
                                        MyRank.retureMap();
                                    }
                                })));
                            }
                        };

                        isAllgive = true;
                        GMessage.send(textId);
                    }
                });

                cha = new Image(MyRank.passRankAtlas.findRegion("cha"));
                cha.setPosition(134, 31);
                addActor(cha);
                cha.addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        super.clicked(event, x, y);
                        // Returns to the map at once, but keeps this group and its parent in the
                        // stage for 2 more seconds before removing them.
                        MyRank.retureMap();
                        addAction(Actions.delay(2f, Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                if (getParent() != null) {
                                    getParent().remove();
                                }
                                remove();
                            }
                        })));
                    }
                });

                gou = new Image(MyRank.passRankAtlas.findRegion("gou"));
                gou.setPosition(663, 42);
                addActor(gou);
                // gou reuses qblq's click listener, so both images accept the same offer.
                gou.addListener(qblq.getListeners().get(0));

                String picName;
                // giftType 0, 1 and 2 choose the banners tiao214, tiao221 and tiao228; isSimId 1
                // or 2 overrides them with tiao229.
                switch (Integer.valueOf(MySwitch.giftType)) {
                    case 0: {
                        System.err.println("014");
                        picName = "tiao214";
                        break;
                    }
                    case 1: {
                        System.err.println("021");
                        picName = "tiao221";
                        break;
                    }
                    case 2: {
                        System.err.println("028");
                        picName = "tiao228";
                        break;
                    }
                    default: {
                        picName = "";
                    }
                }

                if (MySwitch.isSimId == 1 ||
                        MySwitch.isSimId == 2) {
                    picName = "tiao229";
                }

                MyImage banner = new MyImage(MyRank.loadAtlas.findRegion(picName), 200, 470, 1);
                addActor(banner);
                banner.setPosition(260, 470);

                // Banner look from payInter.getBlur: 0 fades it to half alpha, 1 tints it yellow,
                // 2 fades it to 0.2, and other values leave it unchanged.
                switch (GMain.payInter.getBlur()) {
                    case 0: {
                        banner.addAction(Actions.alpha(0.5f));
                        break;
                    }
                    case 1: {
                        banner.setColor(Color.YELLOW);
                        break;
                    }
                    case 2: {
                        banner.addAction(Actions.alpha(0.2f));
                        break;
                    }
                }
            }


        }

    };

    /**
     * Adds 3500 gold, 45 diamonds, 5 shields and 5 OpenDeathFly to the game data, then saves all
     * of it to record 0.
     */
    public static void allGive() {
        MyData.gameData.setGold(MyData.gameData.getGold() + 3500);
        MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 45);
        MyData.gameData.setShield(MyData.gameData.getShield() + 5);
        MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 5);
        GRecord.writeRecord(0, MyData.gameData);
    }

    /**
     * Flips every card except choiceID with the same shrink, swap and grow steps as the picked
     * card. All seven start together, and each face callback takes the next card entry.
     */
    public void otherCardShow() {
        tempcardId = 0;


        for (int index1 = 0; index1 < guoguan.length; index1++) {
            if (index1 != choiceID) {
                final int slot = index1;
                {
                    guoguan[slot].addAction(Actions.scaleTo(0.1f, 1f, 0.3f));

                    guoguan[slot].addAction(Actions.moveTo(guoguan[slot].getX() + guoguan[slot].getWidth() * 0.45f, guoguan[slot].getY(),0.3f));

                    guoguan[slot].addAction(Actions.delay(0.3f, Actions.run(new Runnable() {

                        public void run() {


                            float tempx = guoguan[slot].getX();
                            // Entries 0 to 6 plus 4 give 4 to 10, so the names run from guoguan004
                            // to guoguan010. The prefix drops one zero once the number has two
                            // digits.
                            int temp = card[tempcardId] + 4;
                            System.err.println(" temp="+ (temp>=10?"guoguan0":"guoguan00") + temp);
                            guoguan[slot].setDrawable(new TextureRegionDrawable(new TextureRegion(MyRank.passRankAtlas.findRegion(
                                    (temp>=10?"guoguan0":"guoguan00") + temp
                            ))));
                            guoguan[slot].addAction(Actions.scaleTo(1f, 1f, 0.3f));

                            guoguan[slot].addAction(Actions.moveTo(tempx - guoguan[slot].getWidth() * 0.45f,  guoguan[slot].getY(),0.3f));

                            // Advanced inside the callback, so the seven callbacks take entries 0
                            // to 6 in the order they fire.
                            tempcardId++;
                        }

                    })));
                }
            }
        }

    }

    /**
     * Returns the numbers 0 to size - 1 in shuffled order.
     *
     * @param size length of the sequence
     * @return shuffled sequence
     */
    public static int[] getSequence(int size) {
        // A size of 0 gives an empty array; a negative size throws at the array allocation.
        int[] seq = new int[size];
        for (int i = 0; i < size; i++) {
            seq[i] = i;
        }
        Random random = new Random();
        for (int i = 0; i < size; i++) {
            // swap each entry with a random one
            int j = random.nextInt(size);
            int temp = seq[i];
            seq[i] = seq[j];
            seq[j] = temp;
        }
        return seq;
    }


}
