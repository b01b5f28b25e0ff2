package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.norsatia.gdxgame.core.action.exAction.GArcMoveToAction;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyRoleData;

public class MyRoleChooseGroup extends Group{
	
	private int yusumG;
	private int sumG = 0;//开始移动是在x轴上的起始点
	private int deta = 3;//左右移动一个滑块起始位置的距离
	private int degree = 36;//两个滑块起始位置的距离
	private int id = 0;//角色编号
	private int roleNum = 5;//角色数量
	private int idLev = 1;//记录的等级
	private int idLevMax = 40;
	private int idAdvanceLev = 0;//记录的进阶等级
	private String idName1 = "86";//头像名
	private String idName2 = "73";//定位名
	private String idName3 = "050";//坐骑名
	private int numDebris = 0;//存放角色碎片数
	private int numDebrisTotal = 0;//存放角色碎片数
	
	private Group leftGroup;
	private Group rightGroup;
	private Group advanceGroup;
	private Group debrisGroup;
	private MyImage img1;
	private MyNumber num_jiacheng1;
	private MyImage img2;
	private MyNumber num_jiacheng2;
	private MyImage img_up;
	private TextureAtlas roleSkillAtlas;
	private MyImage roleSkillImage;
	private MyImage nameStage; 
	
	private Array<MyImage> roleArray ;//存放所有角色
	private Array<MyImage> smallHeadArray;
	private GClipGroup smallHeadGroup;
	private MyImage img_select;//选中图片
	private MyImage img_select2;//选中图片
	private BitmapFont mainQuestFont;

	private boolean isBuy=true;//是否可以购买装备，进阶等操作
	private boolean isRole=true;//显示角色还是坐骑
	private boolean isRedPackModel=false;//是否显示红包模式
	private boolean isClick=false;
	private float x_down=0;
	private float x_up=0;
	private int skillNum=0;
	

	private GShapeSprite mengban;//蒙版
	private GShapeSprite mengbanSkill;

	private GParticleSystem UI40_JinJie_DCBAS;
	private GParticleSystem UI40_JinJie_JiNeng;
	private GParticleSystem UI40_JinJie_ShuZi;
	private GParticleSystem UI_JinJie_DianJi1;
	private GParticleSprite particleBase;
	private GParticleSprite particleSprite;
	private GParticleSystem particle_mount1;
	private GParticleSystem particle_mount2;
	private GParticleSystem particle_mount3;
	private GParticleSystem particle_role1;
	private GParticleSystem particle_role2;
	private GParticleSystem particle_role3;
	private GParticleSystem particle_role4;
	private GParticleSystem particle_role5;
	private GParticleSystem particle_roleBase;
	private GParticleSystem ui_JinJie_DengJiDCBA;
	private GParticleSystem ui_JinJie_JianTou_L;
	private GParticleSystem ui_JinJie_JianTou_R;
	private GParticleSystem ui_anniu_goumai;
	private GParticleSystem ui_anniu_jinjie;
	private GParticleSystem ui_anniu_jinjie2;
	private GParticleSystem ui_anniu_shengji;
	private GParticleSystem ui_juese_chuji;

	float[] headSizes = {0.5f, 0.75f, 1.0f, 0.75f, 0.5f};
	Array<String> nameArray = new Array<>();
	String[] roleNameStrings = {"68", "67", "66", "65", "64", "121", "68", "67", "66", "65", "64", "121"};
	String[] mountNameStrings = {"100", "101", "102", "103", "112", "100", "101", "102", "103", "112"};
	/**
	 * The right-hand offset starts one slider spacing from the start.
	 */
	private int rightNum = degree;
	private float rankUp = 0;
	private float rankDown = 0;
	private float yuNum = 0;
	private float moveX = 0;
	
	/**
	 * This is static, so it is shared across instances and survives a rebuild of this group.
	 */
	public static int roleScreenId=0;//选择了哪个角色，打开数码过渡界面用。
	
	public static MyRoleChooseGroup me;
	
	public MyRoleChooseGroup(boolean isRole,boolean isRedPackModel) {
		
		this.isRedPackModel=isRedPackModel;
		
		// Role mode shows 6 entries and mount mode shows 5.
		roleNum = isRole?6:5;
		init(isRole);
		
		// The gift dialog is built only in this case. Only the yes button sends the gift.
		if(MyGift.isCaseA==3){
			MyGift gift=new MyGift(MyGift.getGift(),GLayer.mmost, null){
				@Override
				public void buttonNo() {
				}

				@Override
				public void buttonYes() {
					MyGift.sendGift();
				}
			};
			gift.setSendRemove(true);
		}
	}
	
	private void advanceSuccess(){
		
		GSound.playSound("jinjie.ogg");
		switch(id){//判断那个佣兵进阶
		case 0:
			MyData.gameData.setRoleAdvance0(MyData.gameData.getRoleAdvance0()+1);
			// Stores the pieces left after paying numDebrisTotal, so 50 held with 30 needed leaves
			// 20.
			MyData.gameData.setRoleFrag0(numDebris - numDebrisTotal);
			break;
		case 1:
			MyData.gameData.setRoleAdvance1(MyData.gameData.getRoleAdvance1()+1);
			MyData.gameData.setRoleFrag1(numDebris - numDebrisTotal);
			break;
		case 2:
			MyData.gameData.setRoleAdvance2(MyData.gameData.getRoleAdvance2()+1);
			MyData.gameData.setRoleFrag2(numDebris - numDebrisTotal);
			break;
		case 3:
			MyData.gameData.setRoleAdvance3(MyData.gameData.getRoleAdvance3()+1);
			MyData.gameData.setRoleFrag3(numDebris - numDebrisTotal);
			break;
		case 4:
			MyData.gameData.setRoleAdvance4(MyData.gameData.getRoleAdvance4()+1);
			MyData.gameData.setRoleFrag4(numDebris - numDebrisTotal);
			break;
		case 5:
			MyData.gameData.setRoleAdvance5(MyData.gameData.getRoleAdvance5()+1);
			MyData.gameData.setRoleFrag5(numDebris - numDebrisTotal);
			break;
		}
		// Written only after both the advance level and the fragment count change, so slot 0 keeps
		// them together.
		GRecord.writeRecord(0, MyData.gameData);//进阶后碎片数减少，存储数据
		
		// The old bar is removed before initMenuBar runs, so only one bar sits on the ui layer.
		GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
		MyMainMenu.me.initMenuBar();
		
		// Touch stays off for the whole animation. act3 rebuilds the groups through flashAction,
		// and that rebuild replaces these groups.
		advanceGroup.setTouchable(Touchable.disabled);
		leftGroup.setTouchable(Touchable.disabled);
		rightGroup.setTouchable(Touchable.disabled);
		UI_JinJie_DianJi1.create(477, 262, advanceGroup);
		//幻灯片切换的动画
		Action act = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				
				// The group jumps down 480 at once while these children move up 480. They stay
				// where they were on screen and the rest of advanceGroup drops out of view.
				roleSkillImage.moveBy(0, 480);
				nameStage.moveBy(0, 480);
				img1.moveBy(0, 480);
				img2.moveBy(0, 480);
				num_jiacheng1.moveBy(0, 480);
				num_jiacheng2.moveBy(0, 480);
				advanceGroup.addAction(Actions.moveBy(0, -480));
				
				return true;
			}
		});
		//数字的动画;
		Action act1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
			
				GArcMoveToAction arc = GArcMoveToAction.arcMoveTo(-36, 574, 220, 613, 0.6f, Interpolation.pow2Out);
				nameStage.addAction(arc);
				// Uses the same two-column, 60 px grid as drawRoleSkill, with bases 198 and 114.
				// The extra 480 makes up for the upward shift done in act.
				roleSkillImage.addAction(Actions.parallel(Actions.moveTo(skillNum % 2 * 60 + 198, skillNum / 2 * 60 + 114 + 480, 0.6f, Interpolation.pow2Out),Actions.scaleTo(0.6375f,0.6375f,0.6f)));
				img1.setOrigin(img1.getWidth()/2, img1.getHeight()/2);
				img2.setOrigin(img2.getWidth()/2, img2.getHeight()/2);
				num_jiacheng1.setOrigin(num_jiacheng1.getWidth()/2, num_jiacheng1.getHeight()/2);
				num_jiacheng2.setOrigin(num_jiacheng2.getWidth()/2, num_jiacheng2.getHeight()/2);
				img1.addAction(Actions.moveBy(36, 60, 0.6f, Interpolation.pow2Out));
				img2.addAction(Actions.moveBy(36, 51, 0.6f, Interpolation.pow2Out));
				num_jiacheng1.addAction(Actions.moveBy(36, 60, 0.6f, Interpolation.pow2Out));
				num_jiacheng2.addAction(Actions.moveBy(36, 51, 0.6f, Interpolation.pow2Out));
				mengbanSkill.addAction(Actions.alpha(0.6f,0.6f));
			
				return true;
			}
		});
	
		//光效
		Action act2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				
				UI40_JinJie_DCBAS.create(-4, 600, advanceGroup);
				UI40_JinJie_JiNeng.create(roleSkillImage.getX() + 24, roleSkillImage.getY() + 24, advanceGroup);
				UI40_JinJie_ShuZi.create(466, 836, advanceGroup);
				img1.addAction(Actions.sequence(Actions.delay(1.3f),Actions.parallel(Actions.scaleTo(1.5f,1.5f,0.2f), Actions.alpha(0f,0.2f))));
				img2.addAction(Actions.sequence(Actions.delay(1.3f),Actions.parallel(Actions.scaleTo(1.5f,1.5f,0.2f),Actions.alpha(0f,0.2f))));
				num_jiacheng1.addAction(Actions.sequence(Actions.delay(1.3f),Actions.parallel(Actions.scaleTo(1.5f,1.5f,0.2f),Actions.alpha(0f,0.2f))));
				num_jiacheng2.addAction(Actions.sequence(Actions.delay(1.3f),Actions.parallel(Actions.scaleTo(1.5f,1.5f,0.2f),Actions.alpha(0f,0.2f))));
				mengbanSkill.addAction(Actions.sequence(Actions.delay(1.3f),Actions.alpha(0f,0.2f)));
				mengbanSkill.addAction(Actions.sequence(Actions.delay(1.3f),Actions.alpha(0f,0.2f)));
				
				return true;
			}
		});
		
		Action act3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
		
				// advanceGroup is emptied and taken off the top layer before the left and right
				// groups are rebuilt.
				advanceGroup.clear();
				GStage.removeActor(GLayer.top, advanceGroup);
				addAction(flashAction(isRole));
				
				return true;
			}
		});
		// Timeline: act runs at 1.5 s and act1 right after it. act2 runs at 2.1 s. act3 runs at
		// 3.6 s, just as act2's 1.3 s delay plus 0.2 s fade ends.
		advanceGroup.addAction(Actions.sequence(Actions.delay(1.5f,act),act1,Actions.delay(0.6f,act2),Actions.delay(1.5f,act3)));//动作序列
	}

	//在属性条后面显示数值
	private void changeBar(Group tGroup,float tNum,int tRow){
		String tString = ""+tNum;
		// Rows 1 and 4 show whole numbers. The other rows keep float text, so 12.0 shows as
		// "12.0".
		if(tRow==1||tRow==4){
			tString = ""+(int)tNum;
		}
		
		GNumSprite number = new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), tString, ".", -3, 4);
		// Rows are 36 px apart from a base of 140, so row 1 sits at y = 176.
		number.setPosition(750, tRow*36+140);
		tGroup.addActor(number);
	}
	
	//绘制技能列表和技能介绍界面
	private void drawRoleSkill(){
		
		final Array<MyImage> skillImageArray = new Array<>();
		final int[] skillId = getRoleSkill(this.id, 3);//存放技能id
		final Array<Integer> skillId1 = new Array<>();

		if (isRole) {
			for (int i = 2; i < skillId.length; i++) {

				MyImage sImg = null;
				// Role skills start at index 2. The last (3 - idAdvanceLev) entries stay locked
				// and use the "b" image. Example: 5 ids at advance 1 gives i < 3, so only index 2
				// is unlocked.
				if (i < (skillId.length - (3 - idAdvanceLev))) {
					// Ends as one past the index of the last unlocked skill. advanceSuccess uses
					// it to place roleSkillImage. If nothing is unlocked it keeps its earlier
					// value.
					skillNum = (i + 1);
					// Two-column grid 60 px apart: column i % 2, row i / 2. Index 2 lands at (250,
					// 145) and index 3 at (310, 145).
					sImg = new MyImage(roleSkillAtlas.findRegion(MyData.roleSkillData.get(skillId[i]).getImgName()),
							(i % 2) * 60 + 250, (i / 2) * 60 + 85, 0, true);
					
				} else {
					sImg = new MyImage(roleSkillAtlas.findRegion(MyData.roleSkillData.get(skillId[i]).getImgName() + "b"),
							(i % 2) * 60 + 250, (i / 2) * 60 + 85, 0, true);
				}
				skillImageArray.add(sImg);

			}
		} else {
			switch (id) {
			case 0:
				skillId1.add(14);
				break;
			case 1:
				skillId1.add(18);
				break;
			case 2:
				skillId1.add(8);
				skillId1.add(36);
				skillId1.add(35);
				break;
			case 3:
				skillId1.add(8);
				skillId1.add(34);
				break;
			}

			for (int i = 0; i < skillId1.size; i++) {
				MyImage sImg = null;
				sImg = new MyImage(
						roleSkillAtlas.findRegion(MyData.roleSkillData.get(skillId1.get(i)).getImgName()),
						(i % 2) * 60 + 250, (i / 2) * 60 + 140, 0, true);
				skillImageArray.add(sImg);
			}
		}

		for (int i = 0; i < skillImageArray.size; i++) {
			leftGroup.addActor(skillImageArray.get(i));
			// Each listener needs its own copy of the index; the loop variable keeps changing.
			final int num = i;
			skillImageArray.get(i).addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					GSound.playSound("u_btn_click.ogg");

					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

					if (isRole) {
						// The offset of 2 matches the role loop, which skips the first two skill
						// ids.
						initRoleSkillDetail(MyData.roleSkillData.get(skillId[num + 2]).getId(), num);
					} else {
						initRoleSkillDetail(skillId1.get(num), num);
					}

					super.touchUp(event, x, y, pointer, button);
				}
			});
		}
	}
	
	//左右两个组件退出按钮
	private void exitButtonGroup(MyImgButton tButton,final Group tGroup,final boolean isFlash){
		tButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The 0.2 s slide and the 0.2 s delay before act are the same length. The group is
				// removed only once it is out of view.
				tGroup.addAction(Actions.moveBy(0, -480,0.2f));
				Action act = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						// Clearing this lets the next open start from the default screen id.
						roleScreenId = 0;
						tGroup.clear();
						GStage.removeActor(GLayer.top, tGroup);
						return true;
					}
				});
				if (isFlash) {
					// The rebuild is queued after the removal, so the old group is already gone
					// when the new left and right groups are made.
					addAction(Actions.sequence(Actions.delay(0.2f), act, flashAction(isRole)));
				} else {
					addAction(Actions.sequence(Actions.delay(0.2f), act));
				}
			}
		});
	}
	
	//左中右三个组件退出按钮
	private void exitButtonGroups(MyImgButton tButton,final Group tGroup,final GClipGroup clipGroup){
		tButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				tGroup.addAction(Actions.moveBy(0, -480,0.2f));
				// The clip group slides with tGroup. Only tGroup is cleared and removed
				// afterwards.
				clipGroup.addAction(Actions.moveBy(0, -480,0.2f));
				Action act = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						roleScreenId = 0;
						tGroup.clear();
						GStage.removeActor(GLayer.top, tGroup);
						return true;
					}
				});
				addAction(Actions.sequence(Actions.delay(0.2f), act, flashAction(isRole)));
			}
		});
	}
	
	//刷新页面
	private Action flashAction(final boolean tFlash){
		Action act = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				initroleLeftGroup(false, tFlash);
				initroleRightGroup(false, tFlash);
				
				return true;
			}
		});
		return act;
	}
	
	//获得升级属性bar后面的状态字符串
	private String getCondition(int tLev){
		String tString1 = null;
		String tString2 = null;
		// Level 1 maps to A, 2 to B and 3 to C. Any other level puts "null" into the returned
		// text.
		switch (tLev) {
		case 1:
			tString1 = "A";
			break;
		case 2:
			tString1 = "B";
			break;
		case 3:
			tString1 = "C";
			break;
		}
		// Only ids 0 to 5 get a name; any other id gives "null" in the text.
		switch (id) {
		case 0:
			tString2 = "梦比优斯";
			break;
		case 1:
			tString2 = "赛罗";
			break;
		case 2:
			tString2 = "贝利亚";
			break;
		case 3:
			tString2 = "艾美拉娜公主";
			break;
		case 4:
			tString2 = "银河";
			break;
		case 5:
			tString2 = "艾克斯";
			break;
		}
		return tString1 + "级" + tString2;
	}

	/**
	 * Mount ids 4 to 6 all share image "071". Ids outside 0 to 6 return null.
	 */
	private String getRoleOrMountImgName(int i,boolean isRole){
		String string = null;
		switch (i) {
		//小三轮车
		case 0:
			string = isRole?"mengbiyousiImg":"tricycleImg";
			break;
		//赛洛蝗虫
		case 1:
			string = isRole?"sailuoImg":"locustImg";
			break;
		case 2:
			string = isRole?"beiliyaImg":"lionImg";
			break;
		case 3:
			string = isRole?"gongzhuImg":"baoziImg";
			break;
		case 4:
			string =isRole?"yinheImg":"071";
			break;
		case 5:
			string =isRole?"aikeasiImg":"071";
			break;
		case 6:
			string =isRole?"yinheImg":"071";
			break;
		}
		return string;
	}
	
	//获得技能数组
	private int[] getRoleSkill(int id, int idLev) {
		int[] nums = null;
		MyRoleData data = MyData.roleData.get(id);
		switch (idLev) {
		case 0:
			nums = data.getSkill0();
			break;
		case 1:
			nums = data.getSkill1();
			break;
		case 2:
			nums = data.getSkill2();
			break;
		case 3:
			nums = data.getSkill3();
			break;
		}

		return nums;
	}

}
