package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Array;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GRes;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyMount;
import com.norsatia.gdxgame.gameLogic.MyRole;

/**
 * 角色选择界面
 */
public class MyRoleChooseGroup extends Group
{
    public static MyRoleChooseGroup me;
    /**切换角色屏幕*/
    public static int roleScreenId=0;
    /**
     * 是否卖身启动选角界面
     */
    private boolean isRedPackModel;
    private int degree;
    private Array<MyImage> roleArray;

    private boolean isRole;
    /**
     * 角色或者坐骑个数
     */
    private int roleNum;
    /**角色id*/
    private int id;
    /**等级*/
    private int idLev;
    /**幻化等级*/
    private int idAdvanceLev;

    private int rightNum;
    private int deta;
    private  int sumG;
    private int yusumG;
    private Array<MyImage> smallHeadArray;
    private MyImage img_select;
    private MyImage img_select2;
    private MyImage img_up;
    private GShapeSprite mengban;
    private Group leftGroup;
    private Group rightGroup;

    private GParticleSystem particle_role1;
    private GParticleSystem particle_role2;
    private GParticleSystem particle_role3;
    private GParticleSystem particle_role4;
    private GParticleSystem particle_role5;
    private GParticleSystem particle_roleBase;

    private GParticleSystem particle_mount1;
    private GParticleSystem particle_mount2;
    private GParticleSystem particle_mount3;

    private GParticleSprite particleSprite;
    private GParticleSprite particleBase;

    private GParticleSystem ui_anniu_goumai;
    private GParticleSystem ui_anniu_jinjie;
    private GParticleSystem ui_anniu_shengji;
    private GParticleSystem ui_anniu_jinjie2;
    private GParticleSystem ui_juese_chuji;
    private GParticleSystem ui_JinJie_JianTou_L;
    private GParticleSystem ui_JinJie_JianTou_R;
    private GParticleSystem ui_JinJie_DengJiDCBA;
    private GParticleSystem UI_JinJie_DianJi1;
    private GParticleSystem UI40_JinJie_DCBAS;
    private GParticleSystem UI40_JinJie_JiNeng;
    private GParticleSystem UI40_JinJie_ShuZi;

    private BitmapFont mainQuestFont;
    private TextureAtlas roleSkillAtlas;

    public void init(boolean isRole)
    {
        System.out.println("角色！");
        me=this;
        if (isRedPackModel&&isRole) {
            MyMainMenu.me.keyId=3;
            // Degrees between adjacent ring slots. roleNum must be nonzero here. Example: 6 roles
            // gives 360 / 6 / 2 = 30, and id 2 then starts at sumG = -60.
            degree=360/roleNum/2;
            // In red-pack mode, id 2 is chosen only when role 1 is bought and role 2 is not. In
            // every other case id is 1.
            if(!MyData.gameData.isRolePurchased_2())
            {
                if(!MyData.gameData.isRolePurchased_1())
                {
                    id=1;
                }else{
                    id=2;
                }
            }else{
                id=1;
            }
            sumG = -id*degree ;
        }else{
            if (isRole) {
                id = MyData.gameData.getRoleSelectId();
                MyMainMenu.me.keyId=3;
                degree=360/roleNum/2;
            } else {
                id = MyData.gameData.getMountSelectId();
                MyMainMenu.me.keyId=2;
                degree=360/roleNum/2;
            }
            sumG = -id*degree ;
        }

        this.isRole=isRole;

        loadParticle();
        roleSkillAtlas = GAssetsManager.getTextureAtlas("roleSkill.pack");

        mainQuestFont= GRes.loadFont("medal.fnt");
        mainQuestFont.setMarkupEnabled(true);
        mengban= new GShapeSprite();
        mengban.createRectangle(true,0,0,848,480);
        mengban.setColor(MyMainMenu.mengBanColor);
        // The sequence first sets alpha to 0, so the full-screen 848×480 overlay fades in over 0.3
        // s rather than flashing on.
        mengban.addAction(Actions.sequence(Actions.alpha(0),Actions.alpha(1,0.3f)));
        GStage.addToLayer(GLayer.map,mengban);

        // Passing true builds the groups for the first time; roleUpLev rebuilds them with false.
        initroleLeftGroup(true,isRole);
        initroleRightGroup(true,isRole);
    }

    public void roleUpLev(int id)
    {
        int gold=MyData.gameData.getGold();
        int diamond=MyData.gameData.getDiamond();

        if(isRole)
        {
            // The parameter id shadows the field. Level and advance level still come from the
            // idLev and idAdvanceLev fields.
            MyRole myRole=new MyRole(id,idLev,idAdvanceLev);
            // Cost type 0 is paid in gold and 1 in diamonds. If funds are short, only a sound and
            // a prompt (0 for gold, 1 for diamonds) follow, and nothing is charged. Any other cost
            // type charges nothing and stores no level, but still runs the effects after the
            // branch.
            if(myRole.getUpCostType()==0)
            {
                if((gold-myRole.getUpCost())<0)
                {
                    GSound.playSound("u_buttom.ogg");
                    MyMainMenu.me.initPrompt(0);
                    return;
                }else{
                    // The currency is deducted and saved before the level is raised.
                    MyData.gameData.setGold(gold-myRole.getUpCost());
                    MyMainMenu.saveMedalData(8,myRole.getUpCost());
                    GRecord.writeRecord(0,MyData.gameData);
                    myRole.setLevelData(myRole.getLevel()+1);
                    // Only ids 0–5 store a new role level. Any other id is charged but keeps its
                    // stored level.
                    switch (myRole.getId())
                    {
                        case 0:
                            MyData.gameData.setRoleLev_0(myRole.getLevel());
                            break;
                        case 1:
                            MyData.gameData.setRoleLev_1(myRole.getLevel());
                            break;
                        case 2:
                            MyData.gameData.setRoleLev_2(myRole.getLevel());
                            break;
                        case 3:
                            MyData.gameData.setRoleLev_3(myRole.getLevel());
                            break;
                        case 4:
                            MyData.gameData.setRoleLev_4(myRole.getLevel());
                            break;
                        case 5:
                            MyData.gameData.setRoleLev_5(myRole.getLevel());
                            break;
                    }
                }
            }else if(myRole.getUpCostType()==1)
            {
                if((diamond-myRole.getUpCost())<0)
                {
                    GSound.playSound("u_buttom.ogg");
                    MyMainMenu.me.initPrompt(1);
                    return;
                }else{
                    MyData.gameData.setDiamond(diamond-myRole.getUpCost());
                    MyMainMenu.saveMedalData(8,myRole.getUpCost());
                    GRecord.writeRecord(0,MyData.gameData);
                    myRole.setLevelData(myRole.getLevel()+1);
                    switch (myRole.getId())
                    {
                        case 0:
                            MyData.gameData.setRoleLev_0(myRole.getLevel());
                            break;
                        case 1:
                            MyData.gameData.setRoleLev_1(myRole.getLevel());
                            break;
                        case 2:
                            MyData.gameData.setRoleLev_2(myRole.getLevel());
                            break;
                        case 3:
                            MyData.gameData.setRoleLev_3(myRole.getLevel());
                            break;
                        case 4:
                            MyData.gameData.setRoleLev_4(myRole.getLevel());
                            break;
                        case 5:
                            MyData.gameData.setRoleLev_5(myRole.getLevel());
                            break;
                    }
                }
            }
        }else{
            MyMount myMount=new MyMount(id,idLev);
            if(myMount.getUpCostType()==0)
            {
                if((gold-myMount.getUpCost())<0)
                {
                    GSound.playSound("u_buttom.ogg");
                    MyMainMenu.me.initPrompt(0);
                    return;
                }else{
                    MyData.gameData.setGold(gold-myMount.getUpCost());
                    MyMainMenu.saveMedalData(8,myMount.getUpCost());
                    GRecord.writeRecord(0,MyData.gameData);
                    myMount.setLevelData(myMount.getLevel()+1);
                    // Only mount ids 0–3 store a new level. Mounts 0–2 also record their medal
                    // entries 19, 21 and 23; mount 3 records none.
                    switch (myMount.getId())
                    {
                        case 0:
                            MyData.gameData.setMountLev_0(myMount.getLevel());
                            MyMainMenu.saveMedalData(19,0);//坐骑等级
                            break;
                        case 1:
                            MyData.gameData.setMountLev_1(myMount.getLevel());
                            MyMainMenu.saveMedalData(21,0);//坐骑等级
                            break;
                        case 2:
                            MyData.gameData.setMountLev_2(myMount.getLevel());
                            MyMainMenu.saveMedalData(23,0);//坐骑等级
                            break;
                        case 3:
                            MyData.gameData.setMountLev_3(myMount.getLevel());
                            break;
                    }
                }
            }else if(myMount.getUpCostType()==1)
            {
                if((diamond-myMount.getUpCost())<0)
                {
                    GSound.playSound("u_buttom.ogg");
                    MyMainMenu.me.initPrompt(1);
                    return;
                }else{
                    MyData.gameData.setDiamond(diamond-myMount.getUpCost());
                    MyMainMenu.saveMedalData(8,myMount.getUpCost());
                    GRecord.writeRecord(0,MyData.gameData);
                    myMount.setLevelData(myMount.getLevel()+1);
                    switch (myMount.getId())
                    {
                        case 0:
                            MyData.gameData.setMountLev_0(myMount.getLevel());
                            MyMainMenu.saveMedalData(19,0);//坐骑等级
                            break;
                        case 1:
                            MyData.gameData.setMountLev_1(myMount.getLevel());
                            MyMainMenu.saveMedalData(21,0);//坐骑等级
                            break;
                        case 2:
                            MyData.gameData.setMountLev_2(myMount.getLevel());
                            MyMainMenu.saveMedalData(23,0);//坐骑等级
                            break;
                        case 3:
                            MyData.gameData.setMountLev_3(myMount.getLevel());
                            break;
                    }
                }
            }
        }
        // The menu bar is removed and rebuilt after gold or diamonds have changed.
        GStage.removeActor(GLayer.ui,MyMainMenu.menuBar);
        MyMainMenu.me.initMenuBar();
        GSound.playSound("u_level_up.ogg");
        // This is checked before the +5 is added, so a gift is granted when the value crosses a
        // multiple of 100. Example: 195 becomes 200 and gives one gift.
        if(MyData.gameData.getActiveValue() % 100 == 95) {
            MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
        }
        MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);//活跃
        initroleLeftGroup(false,this.isRole);
        initroleRightGroup(false,this.isRole);
        MyMainMenu.roleUpLevSprite=MyMainMenu.particle_roleUpLev.create(165,250,leftGroup);
        MyMainMenu.roleUpLevSprite1=MyMainMenu.particle_roleUpLev1.create(165,250,leftGroup);
        MyMainMenu.shengjiLvSprite=MyMainMenu.particle_shengjiLv.create(150,117,leftGroup);
        if(img_up!=null) {
            // Depending on idLev % 5, the level effect is placed 147 above img_up or 36 below it.
            if (idLev % 5 == 1) {
                MyMainMenu.shengjiLvSprite = MyMainMenu.particle_shengjiLv.create(img_up.getX() + 55, img_up.getY()+147, rightGroup);
            } else {
                MyMainMenu.shengjiLvSprite = MyMainMenu.particle_shengjiLv.create(img_up.getX() + 55, img_up.getY() - 36, rightGroup);
            }
        }
        MyMainMenu.saveMedalData(13,0);
        MyMainMenu.saveMedalData(15,0);
        MyMainMenu.saveMedalData(17,0);
        MyMainMenu.saveMedalData(31,0);

        // Saved a second time because the gift count, the active value and the medals changed
        // after the first save.
        GRecord.writeRecord(0,MyData.gameData);
    }

    private Action selectRoleRightTwo(final Array<MyImage> roleArray,int index) {
        if(particleSprite!=null)
        {
            // particleBase is hidden together with particleSprite, so it must be non-null whenever
            // particleSprite is.
            particleBase.setVisible(false);
            particleSprite.setVisible(false);
        }

        // Each frame adds deta + 2 to sumG, and solidActor (ac = -1) takes deta off again, so the
        // net turn is +2 per frame. With degree 30 and rightNum starting at 30, this takes 15
        // frames and turns one slot. rightNum is reset to degree at the end, ready for the next
        // turn.
        SequenceAction action2 = Actions.sequence(new Action() {
            @Override
            public boolean act(float delta) {
                sumG=sumG+deta+2;
                rightNum=rightNum-2;
                solidActor(smallHeadArray.get(0),smallHeadArray,-1);
                yusumG=sumG%degree;
                if (rightNum<=0) {rightNum=degree; return true;}
                return false;
            }
        });

        Action action = Actions.sequence(
            GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float delta, Actor self) {
                    int idLast = 0;
                    // Steps to the previous role, wrapping from 0 to roleNum - 1.
                    idLast = (id - 1) < 0 ? roleNum - 1 : (id - 1);//上方id
                    ((MyImage) roleArray.get(idLast)).setVisible(true);
                    ((MyImage) roleArray.get(idLast)).moveBy(-200, 0);
                    ((MyImage) roleArray.get(idLast)).addAction(Actions.alpha(0));
                    ((MyImage) roleArray.get(id)).addAction( Actions.sequence(Actions.parallel(Actions.moveBy(200, 0, 0.3f), Actions.alpha(0, 0.3f)), Actions.moveBy(-200, 0)));
                    ((MyImage) roleArray.get(idLast)).addAction( Actions.parallel(Actions.moveBy(200, 0, 0.3f),Actions.alpha(1,0.3f)));
                    id=idLast;
                    return true;
                }
            }) ,action2);
        return action;
    }

    /**
     * 小图标的移动
     */
    private void smallChooseHead(MyImage head,Array<MyImage> smallHeadList, int stage, int widthGDX, float eachX) {
        // Heads shift by eachX and wrap within [stage, stage + 2·widthGDX].
        for (int i = 0; i < smallHeadList.size; i++) {
            ((MyImage) smallHeadList.get(i)).setX(((MyImage) smallHeadList.get(i)).getX() + eachX);
            ((MyImage) smallHeadList.get(i)).setOrigin(head.getWidth() / 2, head.getHeight());
            if (((MyImage) smallHeadList.get(i)).getX() < stage) {
                ((MyImage) smallHeadList.get(i)).setX(stage + widthGDX * 2);
            }
            if (((MyImage) smallHeadList.get(i)).getX() > stage + widthGDX * 2) {
                ((MyImage) smallHeadList.get(i)).setX(stage);
            }
            // Scale grows with distance from widthGDX. With widthGDX 100, x = 100 gives 0, and x =
            // 0 or 200 gives 1.
            float scale = (float) Math.abs(((MyImage) smallHeadList.get(i)).getX() - widthGDX) / widthGDX;
            ((MyImage) smallHeadList.get(i)).setScale(scale);
        }
    }

    private void solidActor(MyImage myImage, Array<MyImage> rolesList, float ac) {
        for (int i=0;i<rolesList.size;i++){
            // Places each image on a horizontal ring 152 wide around x = 264. With 12 images,
            // neighbours sit 30° apart; at sumG = 0, image 3 is at sin 90°, the far right.
            float cos=MathUtils.sinDeg(sumG+(360/rolesList.size)*i);
            ((MyImage) rolesList.get(i)).setX((152*cos+264)-myImage.getWidth()/2);

            ((MyImage) rolesList.get(i)).setOrigin(((MyImage) rolesList.get(i)).getWidth()/2,((MyImage) rolesList.get(i)).getHeight()/2);
            // The scale uses half the angle, so both copies of one role never peak together.
            // Cubing sharpens the falloff, and below 0.71 (about 0.36 after cubing) an image is
            // hidden.
            float scaleBay=Math.abs(MathUtils.cosDeg(sumG/2+i*180/rolesList.size));
            ((MyImage) rolesList.get(i)).setScale(scaleBay*scaleBay*scaleBay);
            if(scaleBay<0.71)
            {
                ((MyImage) rolesList.get(i)).setVisible(false);
            }else{
                ((MyImage) rolesList.get(i)).setVisible(true);
            }
        }
        int idTemp=0;
        if(isRole){
            idTemp=MyData.gameData.getRoleSelectId();
        }else{
            idTemp=MyData.gameData.getMountSelectId();
        }
        // rolesList holds two images per role (2 × roleNum), so index idTemp + roleNum is the
        // second copy of the selected role. The marker follows whichever copy is currently larger.
        if(((MyImage) rolesList.get(idTemp)).getScaleX()<((MyImage) rolesList.get(idTemp+roleNum)).getScaleX()){
            idTemp=idTemp+roleNum;
        }
        if(img_select!=null) {
            img_select.setOrigin(img_select.getWidth()/2,img_select.getHeight()/2);
            img_select2.setOrigin(img_select2.getWidth()/2,img_select2.getHeight()/2);
            img_select.setScale(((MyImage) rolesList.get(idTemp)).getScaleX());
            img_select2.setScale(((MyImage) rolesList.get(idTemp)).getScaleX());
            img_select.setX((((MyImage) rolesList.get(idTemp)).getX())+(30*((MyImage) rolesList.get(idTemp)).getScaleX()));
            img_select2.setX((((MyImage) rolesList.get(idTemp)).getX())+(30*((MyImage) rolesList.get(idTemp)).getScaleX()));
            img_select.setY(((MyImage) rolesList.get(idTemp)).getY()-20*((MyImage) rolesList.get(idTemp)).getScaleY());
            img_select2.setY(((MyImage) rolesList.get(idTemp)).getY()-20*((MyImage) rolesList.get(idTemp)).getScaleY());
        }

        Array<MyImage> ll=new Array<MyImage>();
        Array<Integer> lll=new Array<Integer>();
        for (int i=0;i<roleNum;i++)
        {
            lll.add(i);
        }
        for (int i=0;i<roleNum;i++)
        {
            lll.add(i);
        }
        for (int i=0;i<rolesList.size;i++)
        {
            ll.add(((MyImage) rolesList.get(i)));
        }
        // This bubble sort orders by scale, largest first. It swaps lll in step with ll so lll
        // keeps each image's role id. Each pass fixes position n, so its z-index can be set at
        // once.
        for (int n=0;n<ll.size-1;n++)
        {
            for (int i=0;i<ll.size-n-1;i++)
            {
                if(ll.get(i).getScaleX()<ll.get(i+1).getScaleX())
                {
                    ll.swap(i,i+1);
                    lll.swap(i,i+1);
                }
            }
            ll.get(n).setZIndex(ll.size-n-1);
        }
        // The front-most image decides the current id, overriding whatever id was set before this
        // call.
        id=lll.get(0);

        ll.get(0).setZIndex(ll.size);//最大的永远在上

        // A negative ac steps sumG back by deta, a positive ac steps it forward, and zero leaves
        // it unchanged.
        if(ac<0){
            sumG-=deta;
        }else if(ac>0){
            sumG+=deta;
        }

        // The ring angle goes back to 0 on reaching ±360 so sumG stays within one turn. Both the
        // sin and the half-angle |cos| repeat every 360.
        if(sumG>=360)
        {
            sumG=0;
        }else if(sumG<=-360)
        {
            sumG=0;
        }
    }

    public void exitRoleChoose()
    {
        isRedPackModel=false;
        // 848 is the full overlay width, so both groups slide fully off screen.
        rightGroup.addAction(Actions.moveBy(848,0,0.3f));
        leftGroup.addAction(Actions.moveBy(-848,0,0.3f));
        mengban.addAction(Actions.alpha(0,0.3f));
        Action action1=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor self) {
                particle_role1=null;
                particle_role2=null;
                particle_role3=null;
                particle_role4=null;
                particle_role5=null;
                particle_mount1=null;
                particle_mount2=null;
                particle_mount3=null;
                particle_roleBase=null;
                ui_anniu_goumai=null;
                ui_anniu_jinjie=null;
                ui_anniu_shengji=null;
                ui_juese_chuji=null;
                ui_anniu_jinjie2=null;
                ui_JinJie_DengJiDCBA=null;
                ui_JinJie_JianTou_L=null;
                ui_JinJie_JianTou_R=null;
                UI_JinJie_DianJi1=null;
                UI40_JinJie_DCBAS=null;
                UI40_JinJie_JiNeng=null;
                UI40_JinJie_ShuZi=null;
                // The next choose screen starts again from screen 0.
                roleScreenId=0;
                free();
                return true;
            }
        });

        // The 0.3 s delay matches the slide and fade, so references are cleared only after the
        // animations finish.
        Action action=Actions.sequence(Actions.delay(0.3f),action1);
        this.addAction(action);
    }

    public void free()
    {
    }

    public void tryBegin(int keyId)
    {
    }

    public void hongBaoBegin(int keyId) {

    }
}
