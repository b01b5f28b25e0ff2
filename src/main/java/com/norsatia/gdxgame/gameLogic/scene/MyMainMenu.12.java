package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;

/**
 * Main menu screen. initBigMap builds the big map scene: its layers, rank
 * buttons, stars, clouds and the teaching and reward checks that run when
 * the menu opens.
 */
public class MyMainMenu extends GScreen {

    public static TextureAtlas petRole;
    public static TextureAtlas buyItemAtlas;
    public static TextureAtlas publicAtlas;

    public boolean addXRoleEnergy = false;
    private Actor map; // touch area covering the whole big map

    private int mapX = 0;
    private GGroupEx bigMap;
    private GGroupEx bigMap1; //背景云
    private GGroupEx bigMap2;
    private GGroupEx bigMap3;
    private GGroupEx bigMapButton; //按钮层
    private GGroupEx bigMapStep; //梯子层
    private GGroupEx bigMapParticle; //粒子层
    private GParticleSystem particle_pointhelo; //关卡闪光
    private GParticleSprite pointhelo;

    private GParticleSystem xinzuo1;
    private GParticleSystem xinzuo2;
    private GParticleSystem xinzuo3;
    private GParticleSystem xinzuo4;
    private GParticleSprite xinzuoP1;
    private GParticleSprite xinzuoP2;
    private GParticleSprite xinzuoP3;
    private GParticleSprite xinzuoP4;

    private GParticleSystem yun_daiji;
    private GParticleSprite yun_daiji1;
    private GParticleSprite yun_daiji2;
    private GParticleSprite yun_daiji3;
    private GParticleSprite yun_daiji4;
    private GParticleSprite yun_daiji5;

    private TextureAtlas bigMapTexture;
    private TextureAtlas bigMapTextureBase; //保存云等基础图片

    int max;
    private int i;


    /**
     * Builds every layer of the big map and adds them to the bottom layer. The atlases,
     * bigMapTexture, bigMapTextureBase and all particle systems, including particle_xunbao, must
     * be loaded first, because nothing here checks them for null. getRankOpen() must hold at least
     * 62 entries, since the loops read up to index 61.
     */
    private void initBigMap() {
        bigMap = new GGroupEx();
        bigMap1 = new GGroupEx();
        bigMap2 = new GGroupEx();
        bigMap3 = new GGroupEx();
        bigMapButton = new GGroupEx();
        bigMapStep = new GGroupEx();
        bigMapParticle = new GGroupEx();

        // Finds the frontier rank: the last open rank whose next rank is still closed. If no rank
        // matches, mapX keeps whatever value the field already held, because it is not reset here.
        for (int i = 0; i < 60; i++) {
            if (MyData.gameData.getRankOpen()[i] == 1 && MyData.gameData.getRankOpen()[i + 1] == 0) {
                System.out.println("wwwwwww" +MyData.bigMapPlace.get(i * 2 + 1)==null);
                System.out.println("qqqqqq" +MyData.bigMapPlace ==null);
                mapX = MyData.bigMapPlace.get(i * 2 + 1).getX();
                break;
            }
        }
        // Capping mapX at 6278 caps the scroll offset at 6278 - 600 = 5678.
        if (mapX >= 6278) {
            mapX = 6278;
        }
        // The scroll offset is mapX - 600, never negative, so the frontier sits about 600 px from
        // the left edge. The step, button and particle layers move with bigMap by the full offset.
        bigMap.setPosition(bigMap.getX() - Math.max(0, mapX - 600), 0);
        bigMapStep.setPosition(bigMapStep.getX() - Math.max(0, mapX - 600), 0);
        bigMapButton.setPosition(bigMapButton.getX() - Math.max(0, mapX - 600), 0);
        // The background layers scroll slower for parallax. With mapX = 1600 the offset is 1000,
        // so bigMap1 moves about 88, bigMap2 about 391 and bigMap3 525.
        bigMap1.setPosition((float) (bigMap1.getX() - Math.max(0, mapX - 600) * 0.08799299), 0);
        bigMap2.setPosition((float) (bigMap2.getX() - Math.max(0, mapX - 600) * 0.39123576), 0);
        bigMap3.setPosition((float) (bigMap3.getX() - Math.max(0, mapX - 600) * 0.525), 0);
        bigMapParticle.setPosition(bigMapParticle.getX() - Math.max(0, mapX - 600), 0);

        GAssetsManager.getTextureRegion("001.jpg");
        MyImage bj_yuns = new MyImage("001.jpg", 0, 0, 0);
        bigMap1.addActor(bj_yuns);

        //底层云
        MyImage yun1 = new MyImage(bigMapTextureBase.findRegion("006"), 35, 363, 0, true);
        MyImage yun2 = new MyImage(bigMapTextureBase.findRegion("007"), 87, 0, 0, true);
        MyImage yun3 = new MyImage(bigMapTextureBase.findRegion("008"), 724, 0, 0, true);
        MyImage yun4 = new MyImage(bigMapTextureBase.findRegion("009"), 444, 243, 0, true);
        MyImage yun5 = new MyImage(bigMapTextureBase.findRegion("010"), 918, 210, 0, true);
        MyImage yun6 = new MyImage(bigMapTexture.findRegion("s056"), 778, 16, 0, true);

        MyImage yun7 = new MyImage(bigMapTextureBase.findRegion("002"), 1308, 0, 0, true);
        MyImage yun8 = new MyImage(bigMapTextureBase.findRegion("000"), 1768, 80, 0, true);
        MyImage yun9 = new MyImage(bigMapTextureBase.findRegion("001"), 2508, 70, 0, true);
        MyImage yun10 = new MyImage(bigMapTextureBase.findRegion("003"), 1900, 68, 0, true);
        MyImage yun11 = new MyImage(bigMapTextureBase.findRegion("004"), 2508, 0, 0, true);
        MyImage yun12 = new MyImage(bigMapTextureBase.findRegion("005"), 2238, 100, 0, true);


        // The order in which actors are added is their draw order, so yun9, added last, draws
        // above the others.
        bigMap2.addActor(yun1);
        bigMap2.addActor(yun2);
        bigMap2.addActor(yun3);
        bigMap2.addActor(yun4);
        bigMap2.addActor(yun5);
        bigMap2.addActor(yun6);
        bigMap2.addActor(yun7);
        bigMap2.addActor(yun10);
        bigMap2.addActor(yun8);
        bigMap2.addActor(yun11);
        bigMap2.addActor(yun12);
        bigMap2.addActor(yun9);


        //顶层云
        for (int i = 2; i < 8; i++) {
            MyImage xzyun = new MyImage(bigMapTexture.findRegion("a00" + i), (i - 2) * 600 + 270, 30, 0, true);

            switch (i) {
                case 2:
                    xinzuoP1 = xinzuo1.create(xzyun.getX() + xzyun.getWidth() / 2, xzyun.getY() + xzyun.getHeight() / 2, bigMap3);
                    break;
                case 3:
                    xinzuoP2 = xinzuo2.create(xzyun.getX() + xzyun.getWidth() / 2, xzyun.getY() + xzyun.getHeight() / 2, bigMap3);
                    break;
                case 4:
                    xinzuoP3 = xinzuo3.create(xzyun.getX() + xzyun.getWidth() / 2, xzyun.getY() + xzyun.getHeight() / 2, bigMap3);
                    break;
                case 5:
                    xinzuoP4 = xinzuo4.create(xzyun.getX() + xzyun.getWidth() / 2, xzyun.getY() + xzyun.getHeight() / 2, bigMap3);
                    break;
            }

            bigMap3.addActor(xzyun);
        }

        String png;

        int buyRoleTarget = 0; //buy职业id
        int is1 = 0, is2 = 0;
        String roleImg = null;
        int pet = 0;
        MyImage buyRoleButton = null; //buy购买角色

        // Maps the first closed rank index i to its group of ten, using (i - 1) / 10 + 1. For
        // example, i = 10 gives 1, i = 11 gives 2, and i = 0 gives 1 because Java truncates toward
        // zero.
        for (int i = 0; i < 62; i++) {
            if (MyData.gameData.getRankOpen()[i] == 0) {
                buyRoleTarget = (i - 1) / 10 + 1;
                break;
            }
        }

        switch (buyRoleTarget) {
            case 1:
                roleImg = "jieluoni1";
                break;
            case 2:
                roleImg = "yinsaiketasi1";
                break;
            case 3:
                roleImg = "hundunjinghua1";
                break;
            case 4:
                roleImg = "kuluonuomu1";
                break;
            case 5:
                roleImg = "jiazuote1";
                break;
            case 6:
                roleImg = "zuoge1";
                break;
        }

        // bigMapPlace index target*20 - 1 equals (target*10 - 1)*2 + 1, which is the button slot
        // of the tenth rank of that group. For targets above 6, roleImg and buyRoleButton stay
        // null.
        if (buyRoleTarget <= 6) {
            buyRoleButton = new MyImage(petRole.findRegion(roleImg), MyData.bigMapPlace.get(buyRoleTarget * 20 - 1).getX() + 35, MyData.bigMapPlace.get(buyRoleTarget * 20 - 1).getY() + 35, 5, true);
            // A bottom-centre origin makes scaling shrink the image toward its base.
            buyRoleButton.setOrigin(buyRoleButton.getWidth() / 2, buyRoleButton.getHeight());
            buyRoleButton.setScale(0.76f);
        }


        // pet is the first closed rank index. Index pet*2 - 1 is the button slot of rank pet - 1,
        // which is the frontier rank.
        for (int i = 0; i < 62; i++) {
            if (MyData.gameData.getRankOpen()[i] == 0) {
                pet = i;
                break;
            }
        }

        String petImg = null; //添加宠物蛋

        switch (pet) {
            case 5:
                petImg = "tama1";
                break;
            case 15:
                petImg = "dijiarugu1";
                break;
            case 25:
                petImg = "luobeilage1";
                break;
            case 35:
                petImg = "yaligaila1";
                break;
            case 45:
                petImg = "badun1";
                break;
            case 55:
                petImg = "geerzan1";
                break;
            default:
                petImg = "tama1";
                break;
        }

        MyImage petButton = new MyImage(petRole.findRegion(petImg), MyData.bigMapPlace.get(pet * 2 - 1).getX() + 35, MyData.bigMapPlace.get(pet * 2 - 1).getY() + 35, 5, true);
        petButton.setScale(0.5f);
        petButton.setOrigin(petButton.getWidth() / 2, petButton.getHeight());

        System.err.println("MyData.gameData.isPlayCg()::"+MyData.gameData.isPlayCg());
        System.err.println("MyData.gameData.isGetXSlibao()::"+MyData.gameData.isGetXSlibao());
        //教学
        if (MyData.gameData.isPlayCg() && (!MyData.gameData.isGetXSlibao())) {
            System.err.println("0000-----");
            addTeachTYLB();
        }

        // In each teaching step, if progress already shows the step was passed, the step is marked
        // done instead of being shown.
        if (MyData.gameData.isGetXSlibao() && (!MyData.gameData.isFinishTeachFirstRank())) {
            if (MyData.gameData.getRankOpen()[1] == 1) {
                MyData.gameData.setFinishTeachFirstRank(true);
            } else {
                addTeachRankBegin(1);
            }

        }
        /**  教学    */
        if (MyData.gameData.isFinishTeachSecondRank() && (!MyData.gameData.isRoleUp())) {
            if (MyData.gameData.getRoleLev_0() > 1) {
                MyData.gameData.setRoleUp(true);
            } else {
                System.out.println("教学。。。。。1");
                // When autoAddGift returns true, the role gift opens only while the frontier is
                // rank index 2 and not every role is bought.
                if(!MyGift.autoAddGift()){
                    title(2);
                }else{
                    addXRoleEnergy = true;
                    if(!MyMainMenu.isRoleAllBuy()){
                        if(addXRoleEnergy) {
                            if(MyData.gameData.getRankOpen()[2] == 1 && MyData.gameData.getRankOpen()[3] == 0){
                                initRoleGift(addXRoleEnergy);
                            }
                        }
                    }
                }
            }

        }
        if (MyData.gameData.isRoleUp() && (!MyData.gameData.isMainQuestTeach())) {
            if (MyData.gameData.getMainQusetId() > 1) {
                MyData.gameData.setMainQuestTeach(true);
            } else {
                addTeachMainQuest();
            }
        }
        if (MyData.gameData.isFinishTeachThirdRank() && (!MyData.gameData.isPetTeach())) {
            if (MyData.gameData.getPetHave().indexOf(18) != -1) {
                MyData.gameData.setPetTeach(true);
            } else {
                title(6);
            }
        }


        // The loop runs i up to 59 and reads index i + 1, up to 60. is1 marks a just-opened
        // frontier that starts a group of ten (rank numbers 1, 11, 21 and so on), and is2 marks
        // any other frontier. Both flags are set before their use further on in the same
        // iteration.
        for (int i = 0; i < 60; i++) {
            if (MyRank.isRankJustOpen && MyData.gameData.getRankOpen()[i] == 1 && MyData.gameData.getRankOpen()[i + 1] == 0) {
                if (((i + 1) % 10) == 1) {
                    is1 = 1;
                } else if ((i + 1) % 10 != 1) {
                    is2 = 1;
                }
            }

            // This fires only once, because it sets playCg, and the change is saved to record 0
            // right away.
            if (MyData.gameData.getRankOpen()[0] == 1 && MyData.gameData.getRankOpen()[1] == 0 && (!MyData.gameData.isPlayCg())) {
                is1 = 1;
                MyData.gameData.setPlayCg(true);
                GRecord.writeRecord(0, MyData.gameData);
            }

            // bigMapPlace pairs each rank: index i*2 holds the stair leading to rank i and index
            // i*2 + 1 holds its button. The highest index read is 119.
            png = MyData.bigMapPlace.get(i * 2 + 1).getImgName();
            MyImage level = new MyImage(buyItemAtlas.findRegion(png), MyData.bigMapPlace.get(i * 2 + 1).getX(), MyData.bigMapPlace.get(i * 2 + 1).getY(), 0, true);
            // The number shows the 1-based rank, centred on the button and 21 px below its middle.
            MyNumber levelNum = new MyNumber(bigMapTexture.findRegion("s055"), level.getWidth() / 2 + level.getX(), level.getHeight() / 2 + level.getY() - 21, 4, 0, i + 1, 10);

            // Star counts of 1 to 3 draw that many stars. Any other value draws none.
            switch (MyData.gameData.getRankStar()[i]) {
                case 1:
                    MyImage star1 = new MyImage(bigMapTexture.findRegion("s052"), level.getX() + 3, level.getY() + 48, 0, true);
                    bigMapButton.addActor(star1);
                    break;
                case 2:
                    MyImage star2_1 = new MyImage(bigMapTexture.findRegion("s052"), level.getX() + 3, level.getY() + 48, 0, true);
                    MyImage star2_2 = new MyImage(bigMapTexture.findRegion("s053"), level.getX() + 25, level.getY() + 52, 0, true);
                    bigMapButton.addActor(star2_1);
                    bigMapButton.addActor(star2_2);
                    break;
                case 3:
                    MyImage star3_1 = new MyImage(bigMapTexture.findRegion("s052"), level.getX() + 3, level.getY() + 48, 0, true);
                    MyImage star3_2 = new MyImage(bigMapTexture.findRegion("s053"), level.getX() + 25, level.getY() + 52, 0, true);
                    MyImage star3_3 = new MyImage(bigMapTexture.findRegion("s054"), level.getX() + 47, level.getY() + 48, 0, true);
                    bigMapButton.addActor(star3_1);
                    bigMapButton.addActor(star3_2);
                    bigMapButton.addActor(star3_3);
                    break;
            }


            MyImage levelNext = null;
            if (i != 0) {  //不包括第1个楼梯
                String png2 = MyData.bigMapPlace.get(i * 2).getImgName();
                levelNext = new MyImage(bigMapTexture.findRegion(png2), MyData.bigMapPlace.get(i * 2).getX(), MyData.bigMapPlace.get(i * 2).getY(), 0, true);


                // Only the frontier stair animates, and only when the rank has just opened.
                if (MyData.gameData.getRankOpen()[i] == 1 && MyData.gameData.getRankOpen()[i + 1] == 0) {
                    if (is1 != 0) {
                        addStepAction(levelNext, png2, true);
                    } else if (is2 != 0) {
                        addStepAction(levelNext, png2, false);
                    }
                }

                bigMapStep.addActor(levelNext);
            }

            if (MyData.gameData.getRankOpen()[i] == 1 && MyData.gameData.getRankOpen()[i + 1] == 0) {

                if (is1 != 0) {
                    addBossRankAction(buyRoleButton, png, i + 1);
                    addNormalRankAction(level, png, true, false);
                    addRankNumAction(levelNum, level, true, i == 0);
                } else if (is2 != 0) {
                    // Only rank numbers divisible by 10 pass true as the last argument.
                    if ((i + 1) % 10 == 0) {
                        addNormalRankAction(level, png, false, true);
                    } else if ((i + 1) % 5 == 0) {
                        addNormalRankAction(level, png, false, false);
                    } else {
                        addNormalRankAction(level, png, false, false);
                    }
                    addRankNumAction(levelNum, level, false, i == 0);
                }
            }

            // At the first rank of groups 2 to 6, if that big rank is still locked, a lock is
            // drawn on it, but not while the rank is still animating open.
            if ((i == 10 || i == 20 || i == 30 || i == 40 || i == 50) && MyData.gameData.getBigRankOpen()[i / 10] == 0
                    && MyData.gameData.getRankOpen()[i] == 1 && MyData.gameData.getRankOpen()[i + 1] == 0 && (!MyRank.isRankJustOpen)) {
                addBigRankSuo(level, levelNum);
            }

            bigMapButton.addActor(level);


            // For closed ranks, the stair switches to its region name plus "1" and the button to
            // "m007". levelNext is not null here because i is not 0.
            if (MyData.gameData.getRankOpen()[i] == 0 && i != 0) {
                levelNext.setTextureRegion(bigMapTexture.findRegion(MyData.bigMapPlace.get(i * 2).getImgName() + "1"));
                level.setTextureRegion(buyItemAtlas.findRegion("m007"));
            } else if ((i == 4 || i == 14 || i == 24 || i == 34 || i == 44 || i == 54) && MyData.gameData.getRankOpen()[i] == 1 && MyData.gameData.getRankOpen()[i + 1] == 0) {
                // the pet egg is shown here instead of the rank number
            } else if ((i + 1) / 10 != buyRoleTarget) {
                bigMapButton.addActor(levelNum);
            }
            if (MyData.gameData.getRankOpen()[i] == 1 && MyData.gameData.getRankOpen()[i + 1] == 0) {
                // There is only one frontier, so pointhelo is assigned at most once.
                pointhelo = particle_pointhelo.create(level.getX() + level.getWidth() / 2, level.getY() + level.getHeight() / 2 - 10, bigMapParticle);
            }

            // The pet egg sits on frontier ranks 5, 15 and so on up to 55. After a plain rank
            // unlock it starts at scale 0 and grows to 0.5 over 0.5 s after a 1.8 s delay.
            if ((i == 4 || i == 14 || i == 24 || i == 34 || i == 44 || i == 54) && MyData.gameData.getRankOpen()[i] == 1 && MyData.gameData.getRankOpen()[i + 1] == 0) {
                if (is2 != 0) {
                    petButton.setScale(0.0f);
                    ScaleToAction petAction = Actions.scaleTo(0.5f, 0.5f, 0.5f, Interpolation.swingOut);
                    petButton.addAction(Actions.sequence(Actions.delay(1.8f), petAction));
                }
                bigMapButton.addActor(petButton);
            }
        }
        if (MyData.gameData.getRankOpen()[60] != 1) {
            bigMapButton.addActor(buyRoleButton);
        }
        // This is an empty actor covering the whole 6553 x 480 map, so bigMap's listener receives
        // touches anywhere on the map.
        map = new Actor();
        map.setBounds(0, 0, 6553, 480);
        bigMap.addActor(map);

        bigMap.addListener(bigMapListener);

        // Idle clouds cover every group from the first locked group onward. For example, if rank
        // 30 is the first closed group start, clouds appear at 3740, 4750 and 5770.
        if (MyData.gameData.getRankOpen()[10] == 0) {
            yun_daiji1 = yun_daiji.create(1500, 240, bigMap);
            yun_daiji2 = yun_daiji.create(2630, 240, bigMap);
            yun_daiji3 = yun_daiji.create(3740, 240, bigMap);
            yun_daiji4 = yun_daiji.create(4750, 240, bigMap);
            yun_daiji5 = yun_daiji.create(5770, 240, bigMap);
        } else if (MyData.gameData.getRankOpen()[20] == 0) {
            yun_daiji2 = yun_daiji.create(2630, 240, bigMap);
            yun_daiji3 = yun_daiji.create(3740, 240, bigMap);
            yun_daiji4 = yun_daiji.create(4750, 240, bigMap);
            yun_daiji5 = yun_daiji.create(5770, 240, bigMap);
        } else if (MyData.gameData.getRankOpen()[30] == 0) {
            yun_daiji3 = yun_daiji.create(3740, 240, bigMap);
            yun_daiji4 = yun_daiji.create(4750, 240, bigMap);
            yun_daiji5 = yun_daiji.create(5770, 240, bigMap);
        } else if (MyData.gameData.getRankOpen()[40] == 0) {
            yun_daiji4 = yun_daiji.create(4750, 240, bigMap);
            yun_daiji5 = yun_daiji.create(5770, 240, bigMap);
        } else if (MyData.gameData.getRankOpen()[50] == 0) {
            yun_daiji5 = yun_daiji.create(5770, 240, bigMap);
        }
        // Cleared here so the unlock animations above play only once.
        MyRank.isRankJustOpen = false;



        // Added from back to front: slow background first, and bigMap with its touch actor last.
        GStage.addToLayer(GLayer.bottom, bigMap1);
        GStage.addToLayer(GLayer.bottom, bigMap2);
        GStage.addToLayer(GLayer.bottom, bigMap3);
        GStage.addToLayer(GLayer.bottom, bigMapParticle);
        GStage.addToLayer(GLayer.bottom, bigMapStep);
        GStage.addToLayer(GLayer.bottom, bigMapButton);
        GStage.addToLayer(GLayer.bottom, bigMap);


        MyImgButton bigMapXunBao = new MyImgButton(publicAtlas.findRegion("xunbao"), publicAtlas.findRegion("xunbao"), 720, 70, "xunbao", 0);
        GStage.addToLayer(GLayer.bottom, bigMapXunBao);
        xunbaopsSprite = particle_xunbao.create(bigMapXunBao.getX() + bigMapXunBao.getWidth()/2, bigMapXunBao.getY() + bigMapXunBao.getHeight()/2, GLayer.bottom.getGroup());
        bigMapXunBao.addListener(new MyInputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return false;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                changeBeginBottom();
                // The 0.2 s delay comes before the map and sprite layers are cleared and the luck
                // draw opens. The action is attached to bigMap so that it runs as the stage acts.
                final SequenceAction xunabo = Actions.sequence(Actions.delay(0.2f), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float deta, Actor action) {
                        GStage.clearLayer(GLayer.map);
                        GStage.clearLayer(GLayer.sprite);
                        initLuckDraw();
                        return true;
                    }
                }));
                bigMap.addAction(xunabo);
            }
        });



        addExperience();

        if(!MySwitch.isOppoGift){
            addNewcomer();
        }

        // Adds an entry for each open rank in order and stops at the first closed one. For
        // example, if ranks 0 to 4 are open, entries 1 to 5 are added.
        for(int i = 0; i < 60; i++){
            if(MyData.gameData.getRankOpen()[i] == 0){
                break;
            }
            addBigMapRankEnter(i + 1);
        }

        if(MySwitch.isxiaoMiYuMi){
            // The flag is reset so the pause happens only once per rank success.
            if(MyRank.isRankSuccess){
                GMain.payInter.pause();
                MyRank.isRankSuccess = false;
            }
        }
    }

    private GParticleSystem particle_xunbao;
    private GParticleSprite xunbaopsSprite;
}
