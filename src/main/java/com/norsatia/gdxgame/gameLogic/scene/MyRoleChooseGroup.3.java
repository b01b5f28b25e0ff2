package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;

/**
 * 选角色
 */
public class  MyRoleChooseGroup extends Group {
    public static MyRoleChooseGroup me;

    //右侧的角色框
    private Group rightGroup;

    //遮罩
    private GShapeSprite mengbanSkill;

    private Group advanceGroup;

    public static int roleScreenId=0;

    //英雄id
    private int id;

    //加成数值背景图片
    private MyImage img1;
    private MyImage img2;

    //角色文字信息
    private BitmapFont mainQuestFont;

    private TextureAtlas roleSkillAtlas;

    //攻击加成
    private MyNumber num_jiacheng1;
    //金币加成
    private MyNumber num_jiacheng2;

    //角色数量
    private int roleNum;

    //角色名字图片
    private MyImage nameStage;
    private MyImage roleSkillImage;

    //当前的英雄等级
    private int idLev;

    //当前英雄的进阶等级
    private int idAdvanceLev;

    //碎片
    private int numDebris;
    private int numDebrisTotal;
    private String idName1;
    private String idName3;

    //是否购买
    private boolean isBuy;

    //特效
    private GParticleSystem particle_roleBase;
    private GParticleSystem particle_role1,particle_role2
            ,particle_role3,particle_role4,particle_role5;

    private GParticleSystem ui_JinJie_DengJiDCBA;//A,B,C,D字母特效

    private GParticleSystem ui_anniu_jinjie;
    private GParticleSystem ui_anniu_jinjie2;


    //升级碎片转化
    private void initRoleAdvance(MyImage advance) {
        //升级转化图片

        TextureAtlas.AtlasRegion ar = MyMainMenu.publicAtlas.findRegion(idName1);

       MyImage advance_1 = new MyImage(ar,
               advance.getX() + 30, advance.getY() +327, 0);

        //碎片按钮


        ar = MyMainMenu.roleChoiceAtlas.findRegion("83");


        MyImage advance_2 = new MyImage(ar,
                advance.getX() +91, advance.getY() +350, 0);

        ar = MyMainMenu.roleChoiceAtlas.findRegion("84");
        MyImage advance_3 = new MyImage(ar,
                advance.getX() +90, advance.getY() +349, 0);

         ar = MyMainMenu.roleChoiceAtlas.findRegion("82");


        MyImgButton advance_5 = new MyImgButton(
                ar,
                MyMainMenu.roleChoiceAtlas.findRegion("82"),
                advance.getX() + 204,
                advance.getY() +348,
                "debrisButton",
                0);



        // Level 3 and above counts as max advance, so the bar is drawn full whatever the debris
        // count.
        if (idAdvanceLev >=3){
            ar = MyMainMenu.roleChoiceAtlas.findRegion("83");
            advance_2.setClipArea(ar.getRegionX(),
                    (ar.getRegionY()-advance_2.getHeight()),
                    advance_2.getWidth(),
                    advance_2.getHeight());

        }else {
            //碎片比例计算
            ar = MyMainMenu.roleChoiceAtlas.findRegion("83");
            // The bar fill is clipped to the collected share of debris and capped at full width.
            // For example, 15 of 30 debris on a 100-wide bar gives a clip width of 50. The product
            // is a float, so a zero total does not throw.
            advance_2.setClipArea(ar.getRegionX(),
                    (ar.getRegionY()-advance_2.getHeight()),
                    Math.min(numDebris*advance_2.getWidth()/numDebrisTotal ,advance_2.getWidth()),
                    advance_2.getHeight());
        }




        //碎片比例
        ar = MyMainMenu.roleChoiceAtlas.findRegion("85");
        GNumSprite advance_4 = new GNumSprite(
                ar,
                numDebris+"/"+numDebrisTotal,
                "/",
                0, 4);


        advance_4.setPosition(
                advance_3.getX()+advance_3.getWidth()/2,
                advance_3.getY()+advance_3.getHeight()/2);


        ar = MyMainMenu.roleChoiceAtlas.findRegion("81");
        MyImgButton advanceButton = new MyImgButton(
                ar,
                MyMainMenu.roleChoiceAtlas.findRegion("81"),
                advance.getX() + 227,
                advance.getY() + 330,
                "evolveButton",
                0);

        //升级
        GParticleSprite advanceEffectButton = ui_anniu_jinjie.create(
                advanceButton.getX() + advanceButton.getWidth() / 2,
                advanceButton.getY() + advanceButton.getHeight() / 2);




        //满级
        ar = MyMainMenu.roleChoiceAtlas.findRegion("52");
        MyImage max = new MyImage(ar,
                advance_2.getX() + advance_2.getWidth() / 2,
                advance_2.getY() + advance_2.getHeight() / 2, 4);
        // The max badge stays hidden unless the max-level check below shows it.
        max.setVisible(false);

        //添加
        if (!isBuy){
            advance_1.setVisible(false);
            advance_5.setVisible(false);
            advance_2.setVisible(false);
            advance_3.setVisible(false);
            advance_4.setVisible(false);
            advanceButton.setVisible(false);
            advanceEffectButton.setVisible(false);
        }

        //满级
        if (idAdvanceLev >=3){
            advance_4.setVisible(false);
            advanceButton.setVisible(false);
            advanceEffectButton.setVisible(false);
            max.setVisible(true);
        }



        // The add order is the draw order. The frame advance_3 goes in before the fill advance_2,
        // so the fill shows over it. The max badge sits above the bar, and the button effect draws
        // over the button.
        rightGroup.addActor(advance_1);
        rightGroup.addActor(advance_3);
        rightGroup.addActor(advance_2);
        rightGroup.addActor(advance_4);
        rightGroup.addActor(max);
        rightGroup.addActor(advance_5);
        rightGroup.addActor(advanceButton);
        rightGroup.addActor(advanceEffectButton);





        advance_5.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return false;
            }


            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                initRoleDebrisDetails();
            }
        });

        advanceButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return false;
            }


            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                initRoleAdvanceDetail(true);

            }
        });


        /////////////////////////////添加事件监听////////////////////////////////

    }






    //进阶详情
    private void initRoleAdvanceDetail(boolean isUi) {

        // This marks the advance detail popup as the current role screen.
        roleScreenId=2;

        int[] skill0 = getRoleSkill(id, 3);
        

        // This is a full-screen touchable mask, so taps do not reach actors under the popup.
        mengbanSkill=new GShapeSprite();
        mengbanSkill.createRectangle(true, -60, 20, 908, 960);
        mengbanSkill.setColor(MyMainMenu.mengBanColor);
        mengbanSkill.setTouchable(Touchable.enabled);



        // The previous popup's children are dropped before a new group is built. This method is
        // called again for each refresh.
        if(advanceGroup != null){
            advanceGroup.clear();
        }
        advanceGroup = new Group();
        advanceGroup.addActor(mengbanSkill);

        //英雄升级背景板
        TextureAtlas.AtlasRegion ar = MyMainMenu.me.mainQuestTextureAtlas.findRegion("1");
        MyImage advance_1 = new MyImage(ar, 474, 260, 4, true);

        //关闭按钮
        ar = MyMainMenu.roleChoiceAtlas.findRegion("jj9");
        MyImgButton advance_2 = new MyImgButton(
                ar,
                MyMainMenu.roleChoiceAtlas.findRegion("jj9"),
                624,
                127,
                "no",
                0);




        //当前英雄的升级，状态提示
        ar = MyMainMenu.roleChoiceAtlas.findRegion("" + (idAdvanceLev+54+1));
        nameStage = new MyImage(ar, 265, 120, 0);

       // The last three entries of the role's tier-3 skill list belong to advance levels 0 to 2,
       // and the index is clamped to the last entry. For example, with a list of length 5 at level
       // 1 the index is 3, and at level 3 it is 4.
       ar = roleSkillAtlas.findRegion(MyData.roleSkillData.get(skill0[Math.min((skill0.length - 3) + idAdvanceLev,(skill0.length-1))]).getImgName()+"c");

                roleSkillImage = new MyImage(ar,
                368,180,
                0,true);


        //技能解析

        int array_id=getRoleSkill(id, 3)[getRoleSkill(id, 3).length - (3 - idAdvanceLev)];


        // array_id is taken from the same tail of the tier-3 skill list as the skill image above,
        // so the title and text describe the pictured skill.
        String infoText=MyData.roleSkillData.get(array_id).getInfo();
        String titleText=getSkillName(array_id)+"：";

        Label.LabelStyle style = new Label.LabelStyle(mainQuestFont,new Color(0xFFB018FF));
        Label title = new Label(titleText,style);
        Label.LabelStyle style1 =new Label.LabelStyle(mainQuestFont,Color.WHITE);
        Label info = new Label(infoText, style1);
        title.setPosition(456,124+60);
        info.setPosition(456,144+60);
        info.setWrap(true);
        info.setWidth(225);
        info.setAlignment(Align.topLeft);





        //显示英雄名称
        ar = MyMainMenu.roleChoiceAtlas.findRegion(idName3);
        MyImage roleName = new MyImage(ar, 270+50, 130, 0);

        //显示英雄等级
         ar = MyMainMenu.roleChoiceAtlas.findRegion("jj13");
        MyImage star = new MyImage(ar, roleName.getX() + roleName.getWidth(), 135, 0);

        ar = MyMainMenu.roleChoiceAtlas.findRegion("jj12");
        MyNumber roleLev = new MyNumber(
                ar,
                0, 0, 0,
                0, idLev, 10);
        roleLev.setPosition(star.getX() + star.getWidth(),star.getY());



        //英雄背景图片
        ar = MyMainMenu.roleChoiceAtlas.findRegion("jj1");
         MyImage advance_3 = new MyImage(ar, 260, 175, 0);
        ar = MyMainMenu.roleChoiceAtlas.findRegion("jj3");
        MyImage advance_4 = new MyImage(ar, 260, 265, 0);



        ar = MyMainMenu.roleChoiceAtlas.findRegion("jj4");
        MyImage advance_5 = new MyImage(ar, 370, 305, 0);


        ar = MyMainMenu.roleChoiceAtlas.findRegion("jj5");
        MyImage advance_6 = new MyImage(ar, 370, 272, 0);

        ar = MyMainMenu.roleChoiceAtlas.findRegion("jj10");
        MyImage advance_7 = new MyImage(ar, 366, 267, 0);

        ar = MyMainMenu.roleChoiceAtlas.findRegion("jj10");
        MyImage advance_8 = new MyImage(ar, 366, 300, 0);


        //加成数值背景
        ar = MyMainMenu.roleChoiceAtlas.findRegion("jj6");
        img1 = new MyImage(ar, 420, 276, 0);

        ar = MyMainMenu.roleChoiceAtlas.findRegion("jj6");
        img2 = new MyImage(ar,420, 309, 0);


        int num1;
        int num2;
        // At level 0 the full bonus of the next tier is shown. At later levels only the gain over
        // the current tier is shown. The attack bonus is (first skill id of the tier minus 24)
        // times 5. For example, first ids 26 and 28 give 10 and 20, so the gain is 10. The tier is
        // capped at 3.
        if (idAdvanceLev == 0){

            //攻击加成
         num1 = (getRoleSkill(id, Math.min(3,idAdvanceLev + 1))[0] - 24)*5;
            //金币加成
         num2 = goldScoreUp(idAdvanceLev + 1);

        }else {
            num1 = (getRoleSkill(id, Math.min(3,idAdvanceLev + 1))[0] - 24)*5
                    - (getRoleSkill(id, Math.min(3,idAdvanceLev))[0] - 24)*5;
            num2 = goldScoreUp(idAdvanceLev + 1) - goldScoreUp(idAdvanceLev);
        }


        //升级加成1
        ar = MyMainMenu.roleChoiceAtlas.findRegion("jj7");
        num_jiacheng1 = new MyNumber(
                ar, 0, 0, 4, 0, num1, 10);
        num_jiacheng1.setPosition(img1.getX()+30,img1.getY()+9);

        //升级加成2 gold
        ar = MyMainMenu.roleChoiceAtlas.findRegion("jj7");
        num_jiacheng2 = new MyNumber(
                ar, 0, 0, 4, 0,
                num2, 10);
        num_jiacheng2.setPosition(img2.getX()+30,img2.getY()+9);


        //碎片按钮

        ar = MyMainMenu.roleChoiceAtlas.findRegion("85");
        GNumSprite advance_9 = new GNumSprite(
                ar,
                numDebris+"/"+numDebrisTotal,
                "/",
                -2, 4);
        advance_9.setPosition(340+29,388);

        ar = MyMainMenu.publicAtlas.findRegion(idName1);
        MyImage advance_10 = new MyImage(ar, 0, 0, 4);
        // The debris icon is centred just left of the count text, using the text width. The button
        // below is placed just right of it.
        advance_10.setPosition(advance_9.getX()-advance_9.getNumImageWidth()/2-advance_10.getWidth()/2+3,
                advance_9.getY() - 26 + 10);

        ar = MyMainMenu.roleChoiceAtlas.findRegion("82");
        MyImgButton advance_12 = new MyImgButton(
                ar,
                MyMainMenu.roleChoiceAtlas.findRegion("82"),
                0,
                0,
                "debrisButton",
                4);
        advance_12.setPosition(advance_9.getX()+advance_9.getNumImageWidth()/2+advance_12.getWidth()/2+5,
                advance_9.getY()-5);




        //升级

        ar = MyMainMenu.roleChoiceAtlas.findRegion("jj2");
        MyImgButton advance_11 = new MyImgButton(
                ar,
                MyMainMenu.roleChoiceAtlas.findRegion("jj2"),
                443,
                340,
                "advance",
                0);

        //升级花费


        ar = MyMainMenu.roleChoiceAtlas.findRegion("jj8");
        // The advance array holds two entries per level, and the odd slot is the cost. For
        // example, level 2 reads index 5.
        int advance_15_num = MyData.roleData.get(id)
                .getAdvance()[idAdvanceLev * 2 + 1];
        MyNumber advance_15 = new MyNumber(
                ar, 0, 0, 0, 0,
                advance_15_num, 10);
        advance_15.setPosition(advance_11.getX()+54,advance_11.getY()+20);

        roleLev(id);

        // Only six offsets exist, so roleNum must not exceed 6 or the loop below indexes past the
        // array.
        int[] offset = new int[]{0,15,30,30,40,40};

        int offset_x;
        Array<MyImage> roleChooseAni = new Array<MyImage>();
        // An image is built for every role and only the current id is shown. The others stay
        // hidden in the group.
        for (int i = 0; i < roleNum; i++) {
            ar = MyMainMenu.petRole.findRegion(getRoleOrMountImgName(i, true));

           MyImage image = new MyImage(ar, 200, 268, 0,true);

            offset_x=offset[i];

            image.setPosition(
                    120-image.getWidth()/2-offset_x,
                    268-image.getHeight()/2);

            if (i==(id)){
                image.setVisible(true);
            } else {
                image.setVisible(false);
            }
            roleChooseAni.add(image);
        }



        // Roles 4 and 5 get their own name positions in place of the default.
        if(id==4){
            roleName.setPosition(320,122);
        }
        if(id==5){
            roleName.setPosition(317,130);
        }


        // The base effect is created before the role images, so it draws behind them.
        particle_roleBase.create(50+50,254+0,advanceGroup);


        //角色形象，只显示当前英雄
        for (int i = 0; i < roleChooseAni.size; i++) {

            advanceGroup.addActor(roleChooseAni.get(i));

        }


        switch (id) {
            case 1:
                particle_role1.create(50+50,260+0,advanceGroup);
                break;
            case 2:
                particle_role2.create(50+40,260+0,advanceGroup);
                break;
            case 3:
                particle_role3.create(50+40,275+0,advanceGroup);
                break;
            case 4:
                particle_role4.create(50+30,270+0,advanceGroup);
                break;

            case 5:
                particle_role5.create(50+30,270+0,advanceGroup);
                break;
        }





        advanceGroup.addActor(advance_1);
        advanceGroup.addActor(roleSkillImage);
        advanceGroup.addActor(title);
        advanceGroup.addActor(info);
        advanceGroup.addActor(nameStage);
        // The letter effect is created right after the stage badge, so it draws above the badge
        // and below the name.
        ui_JinJie_DengJiDCBA.create(nameStage.getX()+nameStage.getWidth()/2,nameStage.getY()+nameStage.getHeight()/2,advanceGroup);
        advanceGroup.addActor(roleName);
        advanceGroup.addActor(star);
        advanceGroup.addActor(roleLev);

        advanceGroup.addActor(advance_7);
        advanceGroup.addActor(advance_8);

        advanceGroup.addActor(advance_6);
        advanceGroup.addActor(advance_4);
        advanceGroup.addActor(advance_5);
        advanceGroup.addActor(advance_3);


        advanceGroup.addActor(img1);
        advanceGroup.addActor(img2);
        advanceGroup.addActor(num_jiacheng1);
        advanceGroup.addActor(num_jiacheng2);

        advanceGroup.addActor(advance_11);
        // The button effect is added after the advance button and before the close button, so the
        // close button stays on top.
        ui_anniu_jinjie2.create(advance_11.getX()+advance_11.getWidth()/2,advance_11.getY()+advance_11.getHeight()/2,advanceGroup);
        advanceGroup.addActor(advance_2);



        advanceGroup.addActor(advance_10);
        advanceGroup.addActor(advance_12);
        advanceGroup.addActor(advance_9);
        advanceGroup.addActor(advance_15);


        exitButtonGroup(advance_2, advanceGroup,true);





        /////////////////////////////添加事件监听////////////////////////////////


        //英雄升级
        advance_11.addListener(new MyInputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                // The cost number is greyed while the advance button is held, and touchUp restores
                // white.
                advance_15.setColor(Color.LIGHT_GRAY);
               // Returning true here claims the touch for this listener.
               return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                advance_15.setColor(Color.WHITE);
                roleAdvance();
            }
        });

        advance_12.addListener(new MyInputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                initRoleDebrisDetails();
            }
        });


        if (isUi){
            // The popup starts 500 below and slides up 480, ending at -20. This is the same spot
            // the non-animated branch uses.
            advanceGroup.setPosition(60,-500);

            advanceGroup.addAction(
                    Actions.moveBy(0, 480, 0.2f)
            );
        }else {
            advanceGroup.setPosition(60,-20);
        }


        GStage.addToLayer(GLayer.top, advanceGroup);


    }






}
