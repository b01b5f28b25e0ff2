/*
 * Builds the role and mount selection screen as a scene2d Group. A left panel holds the large
 * figure, the name, the level bar, the skill icons and a rotating strip of small heads. A right
 * panel holds the stat bars and the buy or upgrade controls, and pop-up panels for advancing,
 * fragment sources and skill details go on GLayer.top. roleLev or mountLev copy the current
 * entry's purchase flag, level, advance tier and fragment counts from MyData.gameData into fields,
 * and every panel is built from those fields, so initroleLeftGroup must run before
 * initroleRightGroup, as init and flashAction both do. The strip's angle sumG is shared state:
 * solidActor turns it into head positions, scales and z-order, and takes the current id from the
 * largest head. Purchases, upgrades and advances change MyData.gameData, save it with
 * GRecord.writeRecord, rebuild the menu bar and then rebuild both panels.
 */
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
import com.norsatia.gdxgame.GMain;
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
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.norsatia.gdxgame.gameLogic.MyMount;
import com.norsatia.gdxgame.gameLogic.MyMountData;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.norsatia.gdxgame.gameLogic.MyRole;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.math.MathUtils;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GRes;

public class MyRoleChooseGroup extends Group{
	
	/**
	 * Remainder of sumG divided by degree. Java's % keeps the sign of sumG, so -67 % 30 gives -7,
	 * and resetSmallHead picks its snap direction from this sign and size.
	 */
	private int yusumG;
	/**
	 * Also the strip's rotation angle in degrees, fed to sinDeg and cosDeg in solidActor. init
	 * sets it to -id*degree so the current entry starts at angle 0, and solidActor resets it to 0
	 * once it reaches 360 or -360.
	 */
	private int sumG = 0;//开始移动是在x轴上的起始点
	/**
	 * Amount added to or taken from sumG for each pan event in solidActor. The animation steps add
	 * deta plus or minus a small amount before solidActor(-1) removes deta, so their net change
	 * per frame is only that small amount.
	 */
	private int deta = 3;//左右移动一个滑块起始位置的距离
	/**
	 * Replaced in init by 360/roleNum/2: 30 for six roles and 36 for five mounts. The strip holds
	 * two heads per entry, so this is also the angle between neighbouring heads.
	 */
	private int degree = 36;//两个滑块起始位置的距离
	/**
	 * Changed by the selection actions and also by solidActor, which sets it to the entry of the
	 * largest head each time it runs.
	 */
	private int id = 0;//角色编号
	/**
	 * The constructor sets 6 for roles and 5 for mounts before init runs, because init divides by
	 * this value.
	 */
	private int roleNum = 5;//角色数量
	/**
	 * Filled by roleLev or mountLev from the save data for the current id.
	 */
	private int idLev = 1;//记录的等级
	/**
	 * Level cap for the current entry, taken from MyRole or MyMount. The level bar fill is
	 * idLev/idLevMax of its full width.
	 */
	private int idLevMax = 40;
	/**
	 * Advance tier 0 to 3; the checks in this class treat 3 or more as the top tier.
	 */
	private int idAdvanceLev = 0;//记录的进阶等级
	private String idName1 = "86";//头像名
	private String idName2 = "73";//定位名
	private String idName3 = "050";//坐骑名
	/**
	 * Fragments owned; roleLev reads this from the save and clamps it to at least 0.
	 */
	private int numDebris = 0;//存放角色碎片数
	/**
	 * Fragments needed for the next advance, read by roleLev from advance table entry tier*2. At
	 * the top tier roleLev sets it to 100.
	 */
	private int numDebrisTotal = 0;//存放角色碎片数
	
	/**
	 * Left and right panels, replaced by new Group instances on every rebuild. advanceGroup and
	 * debrisGroup are pop-ups added to GLayer.top.
	 */
	private Group leftGroup;
	private Group rightGroup;
	private Group advanceGroup;
	private Group debrisGroup;
	/**
	 * These advance pop-up pieces are kept in fields because advanceSuccess moves, scales and
	 * fades them after the pop-up is built.
	 */
	private MyImage img1;
	private MyNumber num_jiacheng1;
	private MyImage img2;
	private MyNumber num_jiacheng2;
	private MyImage img_up;
	/**
	 * Loaded in init from roleSkill.pack. Skill regions are the skill image name plus suffix c for
	 * the large form and b for the locked form.
	 */
	private TextureAtlas roleSkillAtlas;
	private MyImage roleSkillImage;
	private MyImage nameStage; 
	
	/**
	 * Large figures, one per entry, indexed by id. Outside a switch animation only the current one
	 * is visible.
	 */
	private Array<MyImage> roleArray ;//存放所有角色
	/**
	 * Two heads per entry, with head i showing entry i % roleNum, so the ring of 2*roleNum heads
	 * can wrap around.
	 */
	private Array<MyImage> smallHeadArray;
	/**
	 * Clip group that holds the strip; initShowSmallHead recreates it.
	 */
	private GClipGroup smallHeadGroup;
	/**
	 * Selection frames that solidActor moves and scales onto the larger copy of the chosen entry's
	 * head.
	 */
	private MyImage img_select;//选中图片
	private MyImage img_select2;//选中图片
	/**
	 * Font loaded from medal.fnt with markup enabled; used for skill titles and descriptions.
	 */
	private BitmapFont mainQuestFont;

	/**
	 * Purchase state of the current entry, set by roleLev or mountLev. roleLev sets it true for
	 * role 0, and mountLev sets it false for mount 4.
	 */
	private boolean isBuy=true;//是否可以购买装备，进阶等操作
	private boolean isRole=true;//显示角色还是坐骑
	private boolean isRedPackModel=false;//是否显示红包模式
	/**
	 * Set when a tapped small head starts a selection move. resetSmallHead receives it as
	 * skipFlash, so a release that needs no snapping does not queue a second rebuild.
	 */
	private boolean isClick=false;
	/**
	 * Local x of the last touch down and touch up on a small head. A gap under 10 pixels counts as
	 * a tap, and any gap at all makes the strip snap on release.
	 */
	private float x_down=0;
	private float x_up=0;
	/**
	 * One past the last unlocked skill index, set in drawRoleSkill. advanceSuccess uses it to
	 * place the newly unlocked skill icon.
	 */
	private int skillNum=0;
	

	/**
	 * Full-screen mask on GLayer.map behind the whole screen; init fades it in and exitRoleChoose
	 * fades it out. mengbanSkill is the mask inside the advance pop-up.
	 */
	private GShapeSprite mengban;//蒙版
	private GShapeSprite mengbanSkill;

	/**
	 * Particle systems created by loadParticle. The panel and pop-up builders call create on them,
	 * so loadParticle must run first. exitRoleChoose sets them to null.
	 */
	private GParticleSystem UI40_JinJie_DCBAS;
	private GParticleSystem UI40_JinJie_JiNeng;
	private GParticleSystem UI40_JinJie_ShuZi;
	private GParticleSystem UI_JinJie_DianJi1;
	/**
	 * Base glow and per-entry effect on the left panel. The selection actions hide them while the
	 * figure changes, and the rebuild creates new ones.
	 */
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
	/**
	 * 12 names for 6 roles and 10 names for 5 mounts. Head i uses entry i, so each list is the
	 * entry names written twice, matching the 2*roleNum heads.
	 */
	String[] roleNameStrings = {"68", "67", "66", "65", "64", "121", "68", "67", "66", "65", "64", "121"};
	String[] mountNameStrings = {"100", "101", "102", "103", "112", "100", "101", "102", "103", "112"};
	/**
	 * Frame countdown for strip moves. It drops by 2 each frame and resets to degree when a move
	 * ends. It starts at 36 because field initializers run before init replaces degree.
	 */
	private int rightNum = degree;
	/**
	 * Local x of touch down and touch up on a fragment-source level button; less than 10 pixels
	 * apart counts as a tap.
	 */
	private float rankUp = 0;
	private float rankDown = 0;
	/**
	 * Pixels the fragment-source row still has to slide to reach the next 70-pixel slot.
	 */
	private float yuNum = 0;
	/**
	 * Horizontal fling velocity from the last fling on the fragment-source row; its sign picks the
	 * snap direction.
	 */
	private float moveX = 0;
	
	/**
	 * Set to 1 while the fragment pop-up is open and 2 while the advance pop-up is open. It
	 * returns to 0 when a pop-up closes or the screen exits.
	 */
	public static int roleScreenId=0;//选择了哪个角色，打开数码过渡界面用。
	
	/**
	 * init assigns this to the newest instance.
	 */
	public static MyRoleChooseGroup me;
	
	/**
	 * isRedPackModel is stored before init because init reads it to pick the starting entry.
	 */
	public MyRoleChooseGroup(boolean isRole,boolean isRedPackModel) {
		
		this.isRedPackModel=isRedPackModel;
		
		// roleNum must be set before init, which divides by it and sizes the strip from it.
		roleNum = isRole?6:5;
		init(isRole);
		
		// When MyGift.isCaseA is 3, a gift pop-up opens on GLayer.mmost. Its yes button sends the
		// gift and its no button does nothing.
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
	
	/**
	 * Applies a finished advance. It raises the tier, keeps the leftover fragments for the current
	 * role and saves, then plays a 3.6-second sequence on the advance pop-up before closing it and
	 * rebuilding both panels. roleAdvance has already checked the fragments and deducted the gold.
	 */
	private void advanceSuccess(){
		
		GSound.playSound("jinjie.ogg");
		// Roles 0 to 5 each have their own save fields; any other id saves no tier change here.
		switch(id){//判断那个佣兵进阶
		case 0:
			MyData.gameData.setRoleAdvance0(MyData.gameData.getRoleAdvance0()+1);
			// Keeps the leftover fragments: with 45 owned and 40 needed, 5 remain.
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
		// This write also saves the gold that roleAdvance deducted just before calling this
		// method.
		GRecord.writeRecord(0, MyData.gameData);//进阶后碎片数减少，存储数据
		
		// The menu bar is removed and rebuilt so it shows the new balance.
		GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
		MyMainMenu.me.initMenuBar();
		
		// Touch is blocked while the animation runs. The rebuild at the end replaces leftGroup and
		// rightGroup with new, touchable groups, and the pop-up itself is removed.
		advanceGroup.setTouchable(Touchable.disabled);
		leftGroup.setTouchable(Touchable.disabled);
		rightGroup.setTouchable(Touchable.disabled);
		UI_JinJie_DianJi1.create(477, 262, advanceGroup);
		//幻灯片切换的动画
		Action act = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				
				// These pieces move up 480 while the pop-up group drops 480, so they keep their
				// place on screen as the rest of the pop-up slides away.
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
			
				// Arcs the tier badge to its new spot and flies the skill icon to the slot given
				// by skillNum. It uses drawRoleSkill's 60-pixel, two-column grid raised by 480 to
				// offset the group's drop: skillNum 3 gives x 258 and y 654.
				GArcMoveToAction arc = GArcMoveToAction.arcMoveTo(-36, 574, 220, 613, 0.6f, Interpolation.pow2Out);
				nameStage.addAction(arc);
				roleSkillImage.addAction(Actions.parallel(Actions.moveTo(skillNum % 2 * 60 + 198, skillNum / 2 * 60 + 114 + 480, 0.6f, Interpolation.pow2Out),Actions.scaleTo(0.6375f,0.6375f,0.6f)));
				// Origins are set to the centre so the scale-up in act2 grows the bonus pieces
				// about their middle.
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
				
				// Burst effects on the badge, the skill icon and the numbers. The icon effect sits
				// 24 pixels inside the icon's current corner.
				UI40_JinJie_DCBAS.create(-4, 600, advanceGroup);
				UI40_JinJie_JiNeng.create(roleSkillImage.getX() + 24, roleSkillImage.getY() + 24, advanceGroup);
				UI40_JinJie_ShuZi.create(466, 836, advanceGroup);
				// 1.3 seconds after act2 starts, the bonus pieces grow to 1.5 times and fade over
				// 0.2 seconds. They finish at 3.6 seconds, when act3 runs.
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
		
				// Clears and removes the pop-up, then queues the panel rebuild on this group so
				// the new tier is shown.
				advanceGroup.clear();
				GStage.removeActor(GLayer.top, advanceGroup);
				addAction(flashAction(isRole));
				
				return true;
			}
		});
		// Timeline: act runs at 1.5 s, act1 right after it, act2 at 2.1 s and act3 at 3.6 s.
		advanceGroup.addAction(Actions.sequence(Actions.delay(1.5f,act),act1,Actions.delay(0.6f,act2),Actions.delay(1.5f,act3)));//动作序列
	}

	//在属性条后面显示数值
	private void changeBar(Group tGroup,float tNum,int tRow){
		// Rows 1 and 4 print as integers. The other rows print the float as Java formats it, so
		// 2.5 shows as 2.5 and 3 shows as 3.0.
		String tString = ""+tNum;
		if(tRow==1||tRow==4){
			tString = ""+(int)tNum;
		}
		
		GNumSprite number = new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), tString, ".", -3, 4);
		// Rows are 36 pixels apart starting at y 140, next to the bars, which use the same
		// spacing.
		number.setPosition(750, tRow*36+140);
		tGroup.addActor(number);
	}
	
	//绘制技能列表和技能介绍界面
	private void drawRoleSkill(){
		
		// Puts the skill icons on leftGroup. Roles show entries 2 onward of the tier-3 skill
		// array, dimmed until the advance tier unlocks them; mounts show a fixed list per id.
		final Array<MyImage> skillImageArray = new Array<>();
		final int[] skillId = getRoleSkill(this.id, 3);//存放技能id
		final Array<Integer> skillId1 = new Array<>();

		if (isRole) {
			// Entries 0 and 1 are not icons: initRoleAdvanceDetail reads entry 0 as an attack
			// code, and goldScoreUp reads entry 1 as a gold code.
			for (int i = 2; i < skillId.length; i++) {

				MyImage sImg = null;
				// An icon is unlocked when its index is below length-(3-tier). With 5 entries and
				// tier 1 the limit is 3, so index 2 is unlocked and 3 and 4 are locked. At tier 3
				// the limit is 5 and all are unlocked.
				if (i < (skillId.length - (3 - idAdvanceLev))) {
					// Ends as one past the last unlocked index. If no icon is unlocked, it keeps
					// its previous value.
					skillNum = (i + 1);
					// Two columns 60 pixels apart: index 2 goes at x 250, y 145; index 3 at x 310,
					// y 145; index 4 at x 250, y 205.
					sImg = new MyImage(roleSkillAtlas.findRegion(MyData.roleSkillData.get(skillId[i]).getImgName()),
							(i % 2) * 60 + 250, (i / 2) * 60 + 85, 0, true);
					
				} else {
					// The same image name with b appended gives the locked look.
					sImg = new MyImage(roleSkillAtlas.findRegion(MyData.roleSkillData.get(skillId[i]).getImgName() + "b"),
							(i % 2) * 60 + 250, (i / 2) * 60 + 85, 0, true);
				}
				skillImageArray.add(sImg);

			}
		} else {
			// Mount skills come from this fixed table. Mount 4 gets none, and initroleLeftGroup
			// does not call this method for mount 4.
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

			// Mount icons start higher, at y 140, since there are at most three.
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
			// num captures the icon's position in skillImageArray for the listener.
			final int num = i;
			skillImageArray.get(i).setTouchable(Touchable.enabled);
			skillImageArray.get(i).addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					GSound.playSound("u_btn_click.ogg");

					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

					if (isRole) {
						// For roles, icon num is skill array entry num+2, whose id opens the
						// detail pop-up. For mounts the table value is passed directly.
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
		// Close handler for a pop-up. The group slides down 480 pixels in 0.2 seconds, then it is
		// cleared, removed from GLayer.top, and roleScreenId goes back to 0. With isFlash set,
		// both panels are then rebuilt.
		tButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				tGroup.addAction(Actions.moveBy(0, -480,0.2f));
				Action act = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						roleScreenId = 0;
						tGroup.clear();
						GStage.removeActor(GLayer.top, tGroup);
						return true;
					}
				});
				if (isFlash) {
					// Removal waits for the 0.2-second slide to finish.
					addAction(Actions.sequence(Actions.delay(0.2f), act, flashAction(isRole)));
				} else {
					addAction(Actions.sequence(Actions.delay(0.2f), act));
				}
			}
		});
	}
	
	//左中右三个组件退出按钮
	private void exitButtonGroups(MyImgButton tButton,final Group tGroup,final GClipGroup clipGroup){
		// Close handler for the fragment pop-up, which has a second clip group for the scrolling
		// level row. Both slide down together, and the panels are rebuilt after removal.
		tButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				tGroup.addAction(Actions.moveBy(0, -480,0.2f));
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
		// Returns a one-shot action that rebuilds the left panel and then the right one, without
		// slide-in. The left build reloads the entry data that the right build reads. Because it
		// is an action, a rebuild can wait until the animation queued before it has finished.
		return GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				initroleLeftGroup(false, tFlash);
				initroleRightGroup(false, tFlash);
				
				return true;
			}
		});
	}
	
	//获得升级属性bar后面的状态字符串
	private String getCondition(int tLev){
		// Builds the unlock-condition text: a grade letter for tLev 1 to 3, a fixed word, then the
		// current role's name. Values outside these ranges leave a part null, which Java string
		// concatenation prints as null.
		String tString1 = null;
		String tString2 = null;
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
		// Names are chosen per role id 0 to 5.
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
	 * Region name in MyMainMenu.petRole for the large figure of entry i, with separate names for
	 * roles and mounts. Indexes not listed return null.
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
		// The second argument is an advance tier passed by the callers: 0 to 3 pick skill arrays 0
		// to 3 of the role's MyRoleData, and any other value returns null.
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


    /**
     * Display name for a skill id, used in the titles of the skill and advance pop-ups. Ids not in
     * the switch return null.
     */
    private String getSkillName(int skillID) {
        String skillName = null;
        switch (skillID) {
            case 0:
                skillName = "\u6ed1\u7fd4";
                break;
            case 1:
                skillName = "\u4e09\u6bb5\u8df3";
                break;
            case 2:
                skillName = "\u56db\u6bb5\u8df3";
                break;
            case 3:
                skillName = "\u6b7b\u4ea1\u590d\u6d3b";
                break;
            case 4:
                skillName = "\u70b9\u77f3\u6210\u91d1";
                break;
            case 5:
                skillName = "\u5feb\u901f\u5956\u52b1";
                break;
            case 6:
                skillName = "\u81ea\u52a8\u5de8\u4eba";
                break;
            case 7:
                skillName = "\u5f00\u5c40\u62a4\u76fe";
                break;
            case 8:
                skillName = "\u5f00\u5c40\u51b2\u523a";
                break;
            case 12:
                skillName = "\u62e6\u622a\u52a0\u5206";
                break;
            case 13:
                skillName = "\u51b2\u523a\u52a0\u5206";
                break;
            case 14:
                skillName = "\u8e29\u602a\u7ffb\u500d";
                break;
            case 18:
                skillName = "Bouns\u5f3a\u5316";
                break;
            case 23:
                skillName = "\u98de\u5e01\u7ffb\u500d";
                break;
            case 34:
                skillName = "\u81ea\u52a8\u6e05\u5c4f";
                break;
            case 35:
                skillName = "\u8d85\u7ea7\u5de8\u4eba";
                break;
            case 36:
                skillName = "\u5de8\u4eba\u52a0\u5206";
                break;
        }
        return skillName;
    }

    /**
     * Gold bonus percent for an advance tier, read from entry 1 of that tier's skill array. Codes
     * 28 to 33 map to 15, 25, 40, 50, 65 and 75; any other code gives 0.
     */
    private int goldScoreUp(int level) {
        int goldscoreup = 0;
        // Tiers above 3 are clamped, so initRoleAdvanceDetail can ask for tier+1 without leaving
        // the range of getRoleSkill.
        switch (getRoleSkill(id, Math.min(3,level))[1]) {
            case 28:
                goldscoreup = 15;
                break;
            case 29:
                goldscoreup = 25;
                break;
            case 30:
                goldscoreup = 40;
                break;
            case 31:
                goldscoreup = 50;
                break;
            case 32:
                goldscoreup = 65;
                break;
            case 33:
                goldscoreup = 75;
                break;
        }
        return goldscoreup;
    }

    /**
     * Rebuilds rightGroup for a mount. It shows five stat bars comparing the current level with
     * the next, the score and coin percentages, and upgrade or buy controls depending on isBuy and
     * the level cap. Mount 4 gets a plain preview instead.
     */
    private void initMountRightGroup(boolean isLevUp) {
        if(rightGroup!=null){
            rightGroup.clear();
            rightGroup=null;
        }
        rightGroup = new Group();

        MyImage mohupi1;

        TextureAtlas.AtlasRegion m1 = MyMainMenu.me.roleChoiceAtlas.findRegion("92");
        mohupi1 = new MyImage(m1, 424, 70, 0);
        rightGroup.addActor(mohupi1);
        MyImage img1;
        MyImage img2;
        GNumSprite num1;
        GNumSprite num2;
        // Mount 4 has no upgrade or purchase controls here. The else branch shows mount 3's
        // level-1 bars with zero bonuses.
        if(id!=4) {
            MyMount mount1 = new MyMount(id, idLev);
            // The next-level preview is capped at idLevMax, so at the cap both bars show the same
            // value.
            int lev = idLev + 1 >= idLevMax ? idLevMax : idLev + 1;
            MyMount mount2 = new MyMount(id, lev);
            MyMountData mountData = MyData.mountData.get(mount1.getId());
            TextureAtlas.AtlasRegion m;
            TextureAtlas.AtlasRegion aTextureRegion;
            TextureAtlas.AtlasRegion aTextureRegion2;
            int bar = 0;
            // Rows 0 to 4 show magnet time, gold frequency, power time, rush time and escalator
            // time, 36 pixels apart.
            for (int i = 0; i < 5; i++) {
                m = MyMainMenu.me.roleChoiceAtlas.findRegion("76");
                img1 = new MyImage(m, 424, 70, 0);
                aTextureRegion = MyMainMenu.me.roleChoiceAtlas.findRegion("77");
                img2 = new MyImage(aTextureRegion, 424, 70, 0);
                float lev1 = 0;
                float lev2 = 0;
                img1.setPosition(535, i * 36 + 138);
                img2.setPosition(535, i * 36 + 138);
                switch (i) {
                    case 0:
                        lev1 = mount1.getMagnetTime();
                        lev2 = mount2.getMagnetTime();
                        // bar ends as the last row whose value rises at the next level, and picks
                        // the row for the up arrow. It stays 0 when no row rises.
                        if (lev2 > lev1)
                            bar = 0;
                        break;
                    case 1:
                        lev1 = mount1.getGoldFrequently();
                        lev2 = mount2.getGoldFrequently();
                        if (lev2 > lev1)
                            bar = 1;
                        break;
                    case 2:
                        lev1 = mount1.getPowerTime();
                        lev2 = mount2.getPowerTime();
                        if (lev2 > lev1)
                            bar = 2;
                        break;
                    case 3:
                        lev1 = mount1.getRushTime();
                        lev2 = mount2.getRushTime();
                        if (lev2 > lev1)
                            bar = 3;
                        break;
                    case 4:
                        lev1 = mount1.getEscalatorTime();
                        lev2 = mount2.getEscalatorTime();
                        // Row 4 sits 3 pixels higher than the plain 36-pixel spacing would put it.
                        img1.setPosition(535, i * 36 + 141);
                        img2.setPosition(535, i * 36 + 141);
                        if (lev2 > lev1)
                            bar = 4;
                        break;
                }
                changeBar(rightGroup, lev1, i);
                //设置图片的裁剪区域
                img1.setClipArea(MyMainMenu.me.roleChoiceAtlas.findRegion("76").getRegionX(), MyMainMenu.me.roleChoiceAtlas.findRegion("76").getRegionY() - img1.getHeight(),
                        lev1 / mountData.getMountLevelData()[mount1.getLevelMax() - 1][i + 3] * img1.getWidth(), img1.getHeight());
                // Both bars are clipped to value divided by the top-level value (column i+3 of the
                // level table's last row) times full width: 6 of 12 on a 200-pixel bar shows 100
                // pixels. The next-level bar is added first, so it shows only where it extends
                // past the current bar.
                img2.setClipArea(MyMainMenu.me.roleChoiceAtlas.findRegion("77").getRegionX(), MyMainMenu.me.roleChoiceAtlas.findRegion("77").getRegionY() - img2.getHeight(),
                        lev2 / mountData.getMountLevelData()[mount1.getLevelMax() - 1][i + 3] * img2.getWidth(), img2.getHeight());
                if (id != 4) {
                    rightGroup.addActor(img2);
                    rightGroup.addActor(img1);
                    // A marker is centred on any bar that has reached the top-level value.
                    if (lev1 / mountData.getMountLevelData()[mount1.getLevelMax() - 1][i + 3] >= 1) {
                        aTextureRegion2 = MyMainMenu.me.roleChoiceAtlas.findRegion("52");
                        MyImage mohu = new MyImage(aTextureRegion2, img1.getX() + img1.getWidth() / 2, img1.getY() + img1.getHeight() / 2, 4);
                        rightGroup.addActor(mohu);
                    }
                }
            }
            TextureAtlas.AtlasRegion rTextureRegion1 = MyMainMenu.me.roleChoiceAtlas.findRegion("74");
            // Up arrow placed on the row chosen by bar, using the same 36-pixel spacing.
            img_up = new MyImage(rTextureRegion1, 519, bar * 36 + 140, 4);
            TextureAtlas.AtlasRegion numAtlas1;
            TextureAtlas.AtlasRegion numAtlas2;
            numAtlas2 = MyMainMenu.publicAtlas.findRegion("027");
            // num1 and num2 show the mount's score and coin percentages at y 338 and y 362.
            num1 = new GNumSprite(numAtlas2, mount1.getScorePercent() + "", ".", 0, 4);
            num1.setPosition(549, 338);
            numAtlas1 = MyMainMenu.publicAtlas.findRegion("027");
            num2 = new GNumSprite(numAtlas1, mount1.getCoinPercent() + "", ".", 0, 4);
            num2.setPosition(549, 362);
            MyImgButton button_shengji;
            TextureAtlas.AtlasRegion atlasRegion1 = MyMainMenu.me.roleChoiceAtlas.findRegion("78");
            TextureAtlas.AtlasRegion atlasRegion2 = MyMainMenu.me.roleChoiceAtlas.findRegion("78");
            button_shengji = new MyImgButton(atlasRegion1, atlasRegion2, mohupi1.getX() + 223, mohupi1.getY() + 300 + 25, "upButton", 0);
            final MyImage aTexture_shengji = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("79"), button_shengji.getX() + button_shengji.getWidth(), button_shengji.getY() + button_shengji.getHeight(), 3);
            TextureAtlas.AtlasRegion shengji = MyMainMenu.me.roleChoiceAtlas.findRegion("056");
            // Upgrade price. Its icon comes from getUpCostType: type 0 uses the roleChoice region
            // and other types use the public one, matching the gold and diamond checks in
            // roleUpLev.
            MyNumber number_shengjiPrice = new MyNumber(shengji, 603, 384, 4, 0, mount1.getUpCost(), 10);
            number_shengjiPrice.setPosition(744, 380);
            final TextureAtlas.AtlasRegion shengjihuafei1;
           MyImage shengjihuafei2;
           if(mount1.getUpCostType()==0){
               shengjihuafei1 = MyMainMenu.me.roleChoiceAtlas.findRegion("032");
               shengjihuafei2=new MyImage(shengjihuafei1, 0, 0, 4);
           }else {
               shengjihuafei1 = MyMainMenu.publicAtlas.findRegion("042");
               shengjihuafei2=new MyImage(shengjihuafei1, 0, 0, 4);
           }
            // Puts the icon left of the number: half the number's width plus the icon's width back
            // from the number's x, then nudged 10 pixels right.
            shengjihuafei2.setPosition(number_shengjiPrice.getX() - number_shengjiPrice.getNumImageWidth() / 2 - shengjihuafei2.getWidth() + 10, number_shengjiPrice.getY());

            MyImage huafeicoin3;
            // Mount 0 is bought with gold and the others with diamonds, as the buy handler below
            // checks.
            if(id==0) {
                final TextureAtlas.AtlasRegion m5 = MyMainMenu.me.roleChoiceAtlas.findRegion("032");
                //费用为金币
                huafeicoin3 = new MyImage(m5, 0, 0, 4);
            }else {
                final TextureAtlas.AtlasRegion m5 = MyMainMenu.publicAtlas.findRegion("042");
                //费用为钻石
                huafeicoin3 = new MyImage(m5, 0, 0, 4);
            }
            huafeicoin3.setPosition(482, 426);
            TextureAtlas.AtlasRegion price = MyMainMenu.me.roleChoiceAtlas.findRegion("29");
            MyNumber number_Price = new MyNumber(price, 603, 384, 0, 0, mount1.getBuyCost(), 10);//买骑宠的价格
            number_Price.setPosition(huafeicoin3.getX() + 20, huafeicoin3.getY() - 15);

            final MyImgButton button_buy;
            TextureAtlas.AtlasRegion maijiqicong1 = MyMainMenu.me.roleChoiceAtlas.findRegion("78");
            TextureAtlas.AtlasRegion maijiqicong2 = MyMainMenu.me.roleChoiceAtlas.findRegion("78");
            button_buy = new MyImgButton(maijiqicong1, maijiqicong2, 640, 390, "buyButton", 0);

            TextureAtlas.AtlasRegion suoAtlas = MyMainMenu.me.roleChoiceAtlas.findRegion("093");
            MyImage img_suo = new MyImage(suoAtlas, mohupi1.getX() + 225, mohupi1.getY() + 350, 4);
            MyImage img_shengjiBiaoZhi = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("74"), 600, 350, 4);

            GParticleSprite particleSprite2 = ui_anniu_goumai.create(button_buy.getX() + button_buy.getWidth() / 2, button_buy.getY() + button_buy.getHeight() / 2);
            GParticleSprite particleSprite1 = ui_anniu_shengji.create(button_shengji.getX() + button_shengji.getWidth() / 2, button_shengji.getY() + button_shengji.getHeight() / 2);
            // At the level cap the upgrade button, price and arrows are hidden and the max image
            // is shown.
            boolean isShengJi = idLev >= mount1.getLevelMax();//是否在最高等级
            if (isShengJi) {
                aTexture_shengji.setVisible(true);
                button_shengji.setVisible(false);
                particleSprite1.setVisible(false);
                number_shengjiPrice.setVisible(false);
                shengjihuafei2.setVisible(false);
                img_up.setVisible(false);
                img_shengjiBiaoZhi.setVisible(false);

            } else {
                aTexture_shengji.setVisible(false);
                button_shengji.setVisible(true);
                particleSprite1.setVisible(true);
                number_shengjiPrice.setVisible(true);
                shengjihuafei2.setVisible(true);
            }
            // An owned mount hides its buy controls. An unowned mount hides its upgrade controls,
            // and mount 3 shows a lock instead of a buy button.
            if (isBuy) {
                button_buy.setVisible(false);
                particleSprite2.setVisible(false);
                huafeicoin3.setVisible(false);
                number_Price.setVisible(false);
                img_suo.setVisible(false);

            } else {
                if (id == 3) {
                    button_buy.setVisible(false);
                    particleSprite2.setVisible(false);
                    huafeicoin3.setVisible(false);
                    number_Price.setVisible(false);
                    img_suo.setVisible(true);

                } else {
                    img_suo.setVisible(false);
                }
                button_shengji.setVisible(false);
                particleSprite1.setVisible(false);
                number_shengjiPrice.setVisible(false);
                shengjihuafei2.setVisible(false);
                img_up.setVisible(false);
                img_shengjiBiaoZhi.setVisible(false);
            }
            rightGroup.addActor(aTexture_shengji);
            rightGroup.addActor(button_buy);
            rightGroup.addActor(particleSprite2);
            rightGroup.addActor(img_suo);
            rightGroup.addActor(number_Price);
            rightGroup.addActor(huafeicoin3);
            rightGroup.addActor(button_shengji);
            rightGroup.addActor(particleSprite1);
            rightGroup.addActor(num2);
            rightGroup.addActor(num1);
            rightGroup.addActor(shengjihuafei2);
            rightGroup.addActor(number_shengjiPrice);
            // The arrow pulses between scale 1 and 1.1 once per second, scaling from its bottom
            // centre.
            img_up.setOrigin(img_up.getWidth() / 2, img_up.getHeight());
            img_up.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.5f),
                    Actions.scaleTo(1, 1, 0.5f))));
            img_shengjiBiaoZhi.setOrigin(img_up.getWidth() / 2, img_up.getHeight());
            img_shengjiBiaoZhi.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.5f),
                    Actions.scaleTo(1, 1, 0.5f))));

            rightGroup.addActor(img_up);
            rightGroup.addActor(img_shengjiBiaoZhi);

            //升级事件
            button_shengji.addListener(new MyInputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_btn_click.ogg");
                    return false;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Plays the level effect at the arrow, then calls roleUpLev, which charges,
                    // saves and rebuilds both panels.
                    MyMainMenu.shengjiLvSprite = MyMainMenu.particle_shengjiLv.create(img_up.getX() + 55, img_up.getY(), leftGroup);
                    roleUpLev(id);
                }
            });
            //购买事件
            button_buy.addListener(new MyInputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_btn_click.ogg");
                    return false;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Price is read from a new MyMount at the current level.
                    MyMount mount = new MyMount(id, idLev);
                    GSound.playSound("u_buttom.ogg");
                    if (id == 0) {
                        // Mount 0 is paid in gold. On success the purchase is recorded, medal 18
                        // is counted, the save is written, and the menu bar and both panels are
                        // rebuilt. If gold is short, prompt 0 is shown.
                        if (MyData.gameData.getGold() >= mount.getBuyCost()) {
                            MyMainMenu.me.buyMount(mount);
                            MyData.gameData.setGold(MyData.gameData.getGold() - mount.getBuyCost());
                            MyData.gameData.setMountPurchased_0(true);
                            MyMainMenu.saveMedalData(18, 1);
                            GRecord.writeRecord(0, MyData.gameData);
                            GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
                            MyMainMenu.me.initMenuBar();
                            initroleLeftGroup(false, isRole);
                            initroleRightGroup(false, isRole);
                        } else
                            MyMainMenu.me.initPrompt(0);

                    } else {
                        // Other mounts are paid in diamonds, with prompt 1 when short. Mount 1
                        // records medal 20; mount 2 records medal 22 and ends sale 5 if that sale
                        // is active.
                        if (MyData.gameData.getDiamond() >= mount.getBuyCost()) {
                            MyMainMenu.me.buyMount(mount);
                            MyData.gameData.setDiamond(MyData.gameData.getDiamond() - mount.getBuyCost());
                            if (id == 1) {
                                MyData.gameData.setMountPurchased_1(true);
                                MyMainMenu.saveMedalData(20, 1);
                            } else if (id == 2) {
                                if (MyMainMenu.saleID == 5)
                                    MyMainMenu.me.clearSale();
                                MyData.gameData.setMountPurchased_2(true);
                                MyMainMenu.saveMedalData(22, 1);
                            }
                            GRecord.writeRecord(0, MyData.gameData);
                            GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
                            MyMainMenu.me.initMenuBar();
                            initroleLeftGroup(false, isRole);
                            initroleRightGroup(false, isRole);
                        } else
                            MyMainMenu.me.initPrompt(1);
                    }
                }
            });
        }else{
            // The preview uses mount 3 at level 1 with the same bar scaling as above, but without
            // next-level bars, arrow or buttons.
            MyMount mount1 = new MyMount(3, 1);
            MyMountData mountData = MyData.mountData.get(mount1.getId());
            TextureAtlas.AtlasRegion m;
            for (int i = 0; i < 5; i++) {
                m = MyMainMenu.me.roleChoiceAtlas.findRegion("76");
                img1 = new MyImage(m, 424, 70, 0);
                float lev1 = 0;
                img1.setPosition(535, i * 36 + 138);
                switch (i) {
                    case 0:
                        lev1 = mount1.getMagnetTime();
                        break;
                    case 1:
                        lev1 = mount1.getGoldFrequently();
                        break;
                    case 2:
                        lev1 = mount1.getPowerTime();
                        break;
                    case 3:
                        lev1 = mount1.getRushTime();
                        break;
                    case 4:
                        lev1 = mount1.getEscalatorTime();
                        img1.setPosition(535, i * 36 + 141);
                        break;
                }
                changeBar(rightGroup, lev1, i);
                //设置图片的裁剪区域
                img1.setClipArea(MyMainMenu.me.roleChoiceAtlas.findRegion("76").getRegionX(), MyMainMenu.me.roleChoiceAtlas.findRegion("76").getRegionY() - img1.getHeight(),
                        lev1 / mountData.getMountLevelData()[mount1.getLevelMax() - 1][i + 3] * img1.getWidth(), img1.getHeight());
                rightGroup.addActor(img1);
            }
            TextureAtlas.AtlasRegion numAtlas1;
            TextureAtlas.AtlasRegion numAtlas2;
            numAtlas2 = MyMainMenu.publicAtlas.findRegion("027");
            // Both bonus numbers show 0 for this entry.
            num1 = new GNumSprite(numAtlas2, 0, ".", 0, 4);
            num1.setPosition(549, 338);
            numAtlas1 = MyMainMenu.publicAtlas.findRegion("027");
            num2 = new GNumSprite(numAtlas1, 0, ".", 0, 4);
            num2.setPosition(549, 362);
            rightGroup.addActor(num1);
            rightGroup.addActor(num2);
        }

        // With isLevUp the panel starts one screen width to the right and slides in over 0.3
        // seconds; otherwise it is placed directly. The y offset is -14 in both cases.
        if (!isLevUp) {
            rightGroup.setPosition(0, -14);
        } else {
            rightGroup.setPosition(GMain.GAME_WIDTH, -14);
            rightGroup.addAction(Actions.moveBy(-GMain.GAME_WIDTH, 0, 0.3f, Interpolation.pow3Out));
        }
        addActor(rightGroup);
    }



    //升级碎片转化
    private void initRoleAdvance(MyImage advance) {
        //升级转化图片

        TextureAtlas.AtlasRegion ar = MyMainMenu.publicAtlas.findRegion(idName1);

       // Adds the fragment row to rightGroup, placed relative to the panel background passed in.
       // The row has a portrait, a progress bar, a count, a button that opens fragment sources,
       // and an advance button. It is hidden for unowned roles; at the top tier the bar is full
       // and a max marker replaces the count and the advance button.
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



        // At the top tier the bar is drawn at full width.
        if (idAdvanceLev >=3){
            ar = MyMainMenu.roleChoiceAtlas.findRegion("83");
            advance_2.setClipArea(ar.getRegionX(),
                    (ar.getRegionY()-advance_2.getHeight()),
                    advance_2.getWidth(),
                    advance_2.getHeight());

        }else {
            //碎片比例计算
            ar = MyMainMenu.roleChoiceAtlas.findRegion("83");
            // Fill is numDebris/numDebrisTotal of the width, capped at full. 30 of 60 on a
            // 120-pixel bar shows 60 pixels; 90 of 60 shows all 120.
            advance_2.setClipArea(ar.getRegionX(),
                    (ar.getRegionY()-advance_2.getHeight()),
                    Math.min(numDebris*advance_2.getWidth()/numDebrisTotal ,advance_2.getWidth()),
                    advance_2.getHeight());
        }




        //碎片比例
        ar = MyMainMenu.roleChoiceAtlas.findRegion("85");
        // Count text such as 30/60, centred on the bar frame.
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
        // Max marker, shown only at the top tier below.
        max.setVisible(false);

        //添加
        if (!isBuy){
            // An unowned role shows none of the fragment row.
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



        rightGroup.addActor(advance_1);
        rightGroup.addActor(advance_3);
        rightGroup.addActor(advance_2);
        rightGroup.addActor(advance_4);
        rightGroup.addActor(max);
        rightGroup.addActor(advance_5);
        rightGroup.addActor(advanceButton);
        rightGroup.addActor(advanceEffectButton);





        // Opens the fragment-source pop-up.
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
                // Opens the advance pop-up with its slide-in animation.
                initRoleAdvanceDetail(true);

            }
        });


        /////////////////////////////添加事件监听////////////////////////////////

    }






    //进阶详情
    private void initRoleAdvanceDetail(boolean isUi) {

        // Builds the advance pop-up on GLayer.top. It shows the current figure, name and level,
        // the next tier's badge and skill, the attack and gold bonus gained, the fragment count,
        // and the advance button with its gold cost. The button that opens it is visible only
        // while the tier is below 3.
        roleScreenId=2;

        // The tier-3 skill array holds every entry; entry 0 is the attack code and entry 1 the
        // gold code.
        int[] skill0 = getRoleSkill(id, 3);
        

        mengbanSkill=new GShapeSprite();
        // The mask takes touches, so controls under the pop-up do not receive them.
        mengbanSkill.createRectangle(true, -60, 20, 908, 960);
        mengbanSkill.setColor(MyMainMenu.mengBanColor);
        mengbanSkill.setTouchable(Touchable.enabled);



        // Any earlier advance pop-up is cleared before a new group replaces it.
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
        // Region number tier+55 is the next tier's badge; initShowName uses tier+54 for the
        // current tier.
        nameStage = new MyImage(ar, 265, 120, 0);

       // Skill image for the next tier: index (length-3)+tier, capped at the last entry. With 5
       // entries and tier 1 that is index 3.
       ar = roleSkillAtlas.findRegion(MyData.roleSkillData.get(skill0[Math.min((skill0.length - 3) + idAdvanceLev,(skill0.length-1))]).getImgName()+"c");

                roleSkillImage = new MyImage(ar,
                368,180,
                0,true);


        //技能解析

        int array_id=getRoleSkill(id, 3)[getRoleSkill(id, 3).length - (3 - idAdvanceLev)];


        // array_id is the skill at index length-(3-tier). For tiers below 3 this is the same index
        // as the image above; 5 entries and tier 1 give index 3.
        String infoText=MyData.roleSkillData.get(array_id).getInfo();
        String titleText=getSkillName(array_id)+"：";

        // Title in a highlight colour; the description below it wraps at 225 pixels and is
        // anchored at its top left.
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
        // Bonus gained by advancing. Each attack-code step above 24 is worth 5. At tier 0 the full
        // next-tier value is shown: code 26 gives (26-24)*5 = 10.
        if (idAdvanceLev == 0){

            //攻击加成
         num1 = (getRoleSkill(id, Math.min(3,idAdvanceLev + 1))[0] - 24)*5;
            //金币加成
         num2 = goldScoreUp(idAdvanceLev + 1);

        }else {
            // At higher tiers the difference is shown: codes 28 then 26 give 20-10 = 10. Gold
            // works the same way with goldScoreUp of the two tiers, for example 40-25 = 15.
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
        // Fragment count text; the portrait and the sources button are placed on either side using
        // its measured width.
        advance_9.setPosition(340+29,388);

        ar = MyMainMenu.publicAtlas.findRegion(idName1);
        MyImage advance_10 = new MyImage(ar, 0, 0, 4);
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
        // Gold cost is advance table entry tier*2+1, the same entry roleAdvance deducts.
        MyNumber advance_15 = new MyNumber(
                ar, 0, 0, 0, 0,
                MyData.roleData.get(id).getAdvance()[idAdvanceLev * 2 + 1], 10);
        advance_15.setPosition(advance_11.getX()+54,advance_11.getY()+20);

        // Reloads the current role's data so the fields are fresh before the figure is drawn.
        roleLev(id);

        // Per-role x offsets for the figures, covering indexes 0 to 5.
        int[] offset = new int[]{0,15,30,30,40,40};

        int offset_x;
        Array<MyImage> roleChooseAni = new Array<MyImage>();
        // All figures are added, but only the current id is visible.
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



        // Roles 4 and 5 get their own name position.
        if(id==4){
            roleName.setPosition(320,122);
        }
        if(id==5){
            roleName.setPosition(317,130);
        }


        // The base glow and, for roles 1 to 5, the role's own effect are created inside the
        // pop-up. Role 0 has no extra effect here.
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





        // The order of adds sets draw order: background, skill, text and badges, the bonus pieces,
        // then the buttons on top.
        advanceGroup.addActor(advance_1);
        advanceGroup.addActor(roleSkillImage);
        advanceGroup.addActor(title);
        advanceGroup.addActor(info);
        advanceGroup.addActor(nameStage);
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
        ui_anniu_jinjie2.create(advance_11.getX()+advance_11.getWidth()/2,advance_11.getY()+advance_11.getHeight()/2,advanceGroup);
        advanceGroup.addActor(advance_2);



        advanceGroup.addActor(advance_10);
        advanceGroup.addActor(advance_12);
        advanceGroup.addActor(advance_9);
        advanceGroup.addActor(advance_15);


        // Closing this pop-up rebuilds both panels.
        exitButtonGroup(advance_2, advanceGroup,true);





        /////////////////////////////添加事件监听////////////////////////////////


        //英雄升级
        advance_11.addListener(new MyInputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                // The cost number is tinted while pressed and restored on release; roleAdvance
                // then checks fragments and gold.
                advance_15.setColor(Color.LIGHT_GRAY);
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
                // Opens the fragment-source pop-up over this one.
                initRoleDebrisDetails();
            }
        });


        // With isUi the pop-up starts at y -500 and rises 480 pixels in 0.2 seconds to -20, the
        // same place the direct case uses.
        if (isUi){
            advanceGroup.setPosition(60,-500);

            advanceGroup.addAction(
                    Actions.moveBy(0, 480, 0.2f)
            );
        }else {
            advanceGroup.setPosition(60,-20);
        }


        GStage.addToLayer(GLayer.top, advanceGroup);


    }



    /**
     * 显示角色碎片的详细信息及可获得碎片的关卡
     */
    private void initRoleDebrisDetails() {
        // Builds the fragment-source pop-up: the current fragment bar and count and, on the main
        // screen, a scrollable row of the levels that drop this role's fragments. Tapping an open
        // level leaves the screen and goes to that level.
        roleScreenId = 1; // 碎片详情界面
        GShapeSprite sprite = new GShapeSprite();// 蒙版
        sprite.createRectangle(true, 0, 0, GMain.GAME_WIDTH, 960);// 设置矩形
        sprite.setColor(MyMainMenu.mengBanColor); // 设置颜色
        sprite.setTouchable(Touchable.enabled);
        debrisGroup = new Group();
        final MyImage image = new MyImage(roleSkillAtlas.findRegion("base"), 424, 240, 4, true); // 碎片背景
        final MyImgButton button = new MyImgButton(MyMainMenu.me.roleChoiceAtlas.findRegion("jj9"), MyMainMenu.me.roleChoiceAtlas.findRegion("jj9"), 574, 140, "no", 0);
        MyImage image1 = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("jj17"), 424, 240, 4, true);// 关卡中隐藏
        MyImage image2 = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("jj16"), 424, 170, 4, true); // 碎片来源，关卡中隐藏
        String path_roleImg = "jj21";
        int y_roleImg = 330;
        int x_roleImg = 424;
        float x_imgName = image.getX() - 90;
        float y_imgName = image.getY() + 15;
        // During level play (modelType 2) the source row is hidden and the figure and name move
        // into the free space. The figure image then depends on PK mode.
        if (MyMainMenu.modelType == 2) {// 关卡中则不用显示碎片来源详情
            image2.setVisible(false);
            y_roleImg = 270;
            x_roleImg = 429;
            y_imgName = image.getY() - 60;
            image1.setVisible(false);

            if (MyMainMenu.isPkMode) {
                path_roleImg = "jj22";
            } else {
                path_roleImg = "jj20";
            }

        }
        MyImage image3 = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion(path_roleImg), x_roleImg, y_roleImg, 4, true); // 碎片背景中的竖直角色形象
        MyImage image4 = new MyImage(MyMainMenu.me.publicAtlas.findRegion(idName1), x_imgName, y_imgName, 0); // 名字立绘
        MyImage image5 = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("83"), image4.getX() + 59, image4.getY() + 24, 0); // 下进度条
        MyImage image6 = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("84"), image4.getX() + 58, image4.getY() + 23, 0); // 外框
        // At the top tier the bar is full. Otherwise it is filled to numDebris/numDebrisTotal,
        // capped at full width, as in initRoleAdvance.
        if (idAdvanceLev >= 3) {
            image5.setClipArea(MyMainMenu.me.roleChoiceAtlas.findRegion("83").getRegionX(), MyMainMenu.me.roleChoiceAtlas.findRegion("83").getRegionY() - image5.getHeight(), image5.getWidth(), image5.getHeight());
        } else {
            image5.setClipArea(MyMainMenu.me.roleChoiceAtlas.findRegion("83").getRegionX(), MyMainMenu.me.roleChoiceAtlas.findRegion("83").getRegionY() - image5.getHeight(), Math.min(numDebris * image5.getWidth() / numDebrisTotal, image5.getWidth()), image5.getHeight()); // 随碎片增长而增长的进度条
        }
        GNumSprite sprite1;
        // At the top tier only the owned count is shown, with no needed total.
        if (idAdvanceLev >= 3) {
            sprite1 = new GNumSprite(MyMainMenu.me.mainQuestTextureAtlas.findRegion("12"), numDebris, "/", 0, 4);// 初始化
        } else {
            sprite1 = new GNumSprite(MyMainMenu.me.mainQuestTextureAtlas.findRegion("12"), numDebris + "/" + numDebrisTotal, "/", 0, 4);// 初始化
        }
        sprite1.setPosition(image6.getX() + image6.getWidth() / 2, image6.getY() + image6.getHeight() / 2);// 设置位置
        debrisGroup.addActor(sprite);
        debrisGroup.addActor(image);
        debrisGroup.addActor(image1);
        // 获得碎片数据
        final int[] ranks = MyData.dropRankID.get(id);
        // Level buttons go into a clip group. rankArray holds every image, number and hit area of
        // the row in order, three per level, so the row can be moved as one.
        final GClipGroup grou_rank = new GClipGroup();
        final Array<Actor> rankArray = new Array<Actor>();
        int num_rankOpen = 0;
        // Each level sits 70 pixels to the right of the one before it.
        for (int i = 0; i < ranks.length; i++) {
            MyImage image_rank;
            // An open level (save value 1) uses one of two icons, with levels divisible by 5
            // getting the second. Closed levels use a third icon.
            if (MyData.gameData.getRankOpen()[ranks[i]] == 1) {
                num_rankOpen++;
                if (ranks[i] % 5 == 0) {// 每第5关使用不同图标
                    image_rank = new MyImage(MyMainMenu.me.buyItemAtlas.findRegion("010001"), image.getX() - 128 + i * 70, image.getY() - 38, 0, true);
                } else {
                    image_rank = new MyImage(MyMainMenu.me.buyItemAtlas.findRegion("010000"), image.getX() - 128 + i * 70, image.getY() - 38, 0, true);
                }
            } else {
                image_rank = new MyImage(MyMainMenu.me.buyItemAtlas.findRegion("m007"), image.getX() - 128 + i * 70, image.getY() - 38, 0, true);// 未开启情况
            }
            image_rank.setCanDrawOutside(true);
            image_rank.setScale(0.8f);
            // Level number drawn over the icon.
            MyNumber need_levNum = new MyNumber(MyMainMenu.me.roleChoiceAtlas.findRegion("jj14"), 603, 384, 4, 0, ranks[i], 10, true);// 初始化数字块;
            need_levNum.setPosition(image_rank.getX() + 28, image_rank.getY() + 5f);
            Actor button_rank = new Actor();
            // The images ignore touch; this 53-by-53 actor takes the tap instead.
            button_rank.setBounds(image_rank.getX(), image_rank.getY(), 53, 53);
            rankArray.add(image_rank);
            rankArray.add(need_levNum);
            rankArray.add(button_rank);
            image_rank.setTouchable(Touchable.disabled);
            need_levNum.setTouchable(Touchable.disabled);
            grou_rank.addActor(image_rank);
            grou_rank.addActor(need_levNum);
            grou_rank.addActor(button_rank);
            final int num = i;
            button_rank.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    super.clicked(event, x, y);
                }

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_btn_click.ogg");
                    rankDown = x;
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Counts as a tap when the finger moved less than 10 pixels; taps on closed
                    // levels do nothing.
                    rankUp = x;
                    // 未滑动且关卡已开启时跳转到该关卡
                    if (Math.abs(rankDown - rankUp) < 10 && MyData.gameData.getRankOpen()[ranks[num]] == 1) {
                        // Runs after the slide-out: clears the top layer, stores the chosen level
                        // in MyMainMenu.rankId, sets keyId 7, and calls leftAddition and initItem.
                        Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float t, Actor actor) {
                                GStage.clearLayer(GLayer.top);
                                MyMainMenu.me.keyId = 7;
                                MyRoleChooseGroup.roleScreenId = 0;
                                // 界面重置
                                MyMainMenu.rankId = ranks[num];
                                MyMainMenu.me.leftAddition();
                                MyMainMenu.me.initItem();
                                return true;
                            }
                        });
                        // First slides both panels off to the sides and both pop-up groups down;
                        // the level switch runs 0.3 seconds later.
                        Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float t, Actor actor) {
                                rightGroup.addAction(Actions.moveBy(GMain.GAME_WIDTH, 0, 0.3f));
                                leftGroup.addAction(Actions.moveBy(-GMain.GAME_WIDTH, 0, 0.3f));
                                debrisGroup.addAction(Actions.moveBy(0, -480, 0.2f));
                                grou_rank.addAction(Actions.moveBy(0, -480, 0.2f));
                                return true;
                            }
                        });
                        debrisGroup.addAction(Actions.sequence(action1, Actions.delay(0.3f), action));
                    }
                    super.touchUp(event, x, y, pointer, button);
                }

            });

        }
        // 开启的关卡多于4个时整体左移
        if (num_rankOpen > 4) {
            // With more than four open levels the row starts shifted by (4-open)*70; 6 open levels
            // move it 140 pixels left.
            for (int i = 0; i < rankArray.size; i++) {
                rankArray.get(i).moveBy((4 - num_rankOpen) * 70, 0);
            }
        }
        debrisGroup.addActor(image2);
        debrisGroup.addActor(image3);
        debrisGroup.addActor(image4);
        debrisGroup.addActor(image6);
        debrisGroup.addActor(image5);
        debrisGroup.addActor(sprite1);
        debrisGroup.addActor(button);
        // Closing slides both groups away and rebuilds the panels.
        exitButtonGroups(button, debrisGroup, grou_rank); //初始化关闭按钮
        // The arrow effects and the two arrow buttons exist only on the main screen (modelType 1).
        if (MyMainMenu.modelType == 1) {// 主界面才有的特效
            ui_JinJie_JianTou_L.create(275, 220, debrisGroup).setScale(0.5f, 0.5f);// 初始化
            ui_JinJie_JianTou_R.create(588, 220, debrisGroup).setScale(0.5f, 0.5f);// 初始化
            rankLeftOrRight(263, 210, 30, 27, debrisGroup, true, rankArray, ranks);// 排列
            rankLeftOrRight(572, 210, 30, 27, debrisGroup, false, rankArray, ranks);
        }
        // Starts one 480-pixel screen height below and slides up in 0.2 seconds.
        debrisGroup.setPosition(0, -480);// 放置在屏幕下方
        debrisGroup.addAction(Actions.moveBy(0, 480, 0.2f));// 从下往上移动
        GStage.addToLayer(GLayer.top, debrisGroup);

        // Dragging moves the row with the finger. On release the row is pulled back into range, or
        // slid to the nearest slot in the fling direction.
        ActorGestureListener listener_grou = new ActorGestureListener() {
            @Override
            public void fling(InputEvent event, float x, float y, int button) {
                // Only flings set moveX, so a slow drag uses the value left by the last fling.
                moveX = x;
                super.fling(event, x, y, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // dis is where the first item sits when the last level fills the fourth visible
                // slot: 6 levels give 296-140 = 156. If the row is further left than that, or
                // further right than 296, it slides back in 0.2 seconds.
                float dis = 296 - (ranks.length - 4) * 70;
                if (rankArray.get(0).getX() < dis) {
                    for (int i = 0; i < rankArray.size; i++) {
                        rankArray.get(i).addAction(Actions.moveBy(dis - rankArray.get(0).getX(), 0, 0.2f));
                    }
                } else if (rankArray.get(0).getX() > 296) {
                    for (int i = 0; i < rankArray.size; i++) {
                        rankArray.get(i).addAction(Actions.moveBy(296 - rankArray.get(0).getX(), 0, 0.2f));
                    }
                } else {
                    // 逐像素对齐到相邻的关卡位置
                    yuNum = (296 - rankArray.get(0).getX()) % 70;
                    // yuNum is how far past a slot the row is: a first item at 256 gives
                    // (296-256)%70 = 40. A leftward fling moves one pixel per frame until yuNum
                    // reaches 70, 30 frames to 226. A rightward fling moves until yuNum reaches 0,
                    // 40 frames back to 296.
                    if (moveX < 0) {
                        Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float t, Actor actor) {
                                for (int i = 0; i < rankArray.size; i++) {
                                    rankArray.get(i).moveBy(-1, 0);
                                }
                                yuNum += 1;
                                return yuNum >= 70;
                            }
                        });
                        grou_rank.addAction(action);
                    } else if (moveX > 0) {
                        Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float t, Actor actor) {
                                for (int i = 0; i < rankArray.size; i++) {
                                    rankArray.get(i).moveBy(1, 0);
                                }
                                yuNum -= 1;
                                return yuNum <= 0;
                            }
                        });
                        grou_rank.addAction(action);
                    }
                }
                super.touchUp(event, x, y, pointer, button);
            }

            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                // The whole row, images and hit areas, follows the drag horizontally.
                for (int i = 0; i < rankArray.size; i++) {
                    rankArray.get(i).moveBy(deltaX, 0);
                }
                super.pan(event, x, y, deltaX, deltaY);
            }
        };
        grou_rank.addListener(listener_grou);
        // The 275-pixel clip window shows about four 70-pixel slots.
        grou_rank.setClipArea(290, 190, 275, 60);
        grou_rank.setPosition(0, -480);// 放置在屏幕下方
        grou_rank.addAction(Actions.moveBy(0, 480, 0.2f));// 从下往上移动
        // The row group goes on the stage only on the main screen.
        if (MyMainMenu.modelType == 1) {// 主界面才有的特效
            GStage.addToLayer(GLayer.top, grou_rank);
        }
    }

    /**
     * 技能详情介绍界面
     *
     * @param skillId  技能id
     * @param selectId 技能序号
     */
    private void initRoleSkillDetail(int skillId, int selectId) {
        // Skill pop-up with the icon, name and description. For locked role skills it also shows
        // the advance grade that unlocks them. Closing it does not rebuild the panels.
        GShapeSprite sprite = new GShapeSprite();
        sprite.createRectangle(true, 0, 0, GMain.GAME_WIDTH, 960);
        sprite.setColor(MyMainMenu.mengBanColor);
        sprite.setTouchable(Touchable.enabled);
        Group detailGroup = new Group();
        detailGroup.addActor(sprite);
        MyImage image_details = new MyImage(roleSkillAtlas.findRegion("base"), 424, 240, 4, true);
        MyImgButton button_close = new MyImgButton(roleSkillAtlas.findRegion("yes"), roleSkillAtlas.findRegion("yes"), 374, 290, "ok", 0);
        MyImage image_info_name = new MyImage(roleSkillAtlas.findRegion(skillId + "c"), 270, 160, 0, true);
        String s_info = MyData.roleSkillData.get(skillId).getInfo();
        Label label_info_name = new Label(getSkillName(skillId) + "：", new Label.LabelStyle(mainQuestFont, new Color(0xffb018ff)));
        Label label_info_details = new Label(s_info, new Label.LabelStyle(mainQuestFont, Color.WHITE));
        label_info_details.setPosition(370, 190);
        label_info_details.setWrap(true);
        label_info_details.setWidth(225);
        label_info_details.setAlignment(Align.topLeft);
        Label label_info_kaiqi = new Label("开启条件：", new Label.LabelStyle(mainQuestFont, new Color(0xffb018ff)));
        // The grade argument is length-2-selectId. With 5 entries, slot 0 asks for 3 and slot 2
        // asks for 1.
        Label label_info_kaiqi_Context = new Label("拥有" + getCondition(getRoleSkill(id, 3).length - 2 - selectId), new Label.LabelStyle(mainQuestFont, new Color(0xfffcb9ff)));
        label_info_name.setPosition(370, 165);
        // Per-role x for the condition label; the text after it starts at the label's preferred
        // width.
        if (id == 3) {
            label_info_kaiqi.setPosition(300, 265);
        } else if (id == 0) {
            label_info_kaiqi.setPosition(315, 265);
        } else if (id == 2) {
            label_info_kaiqi.setPosition(322, 265);
        } else {
            label_info_kaiqi.setPosition(340, 265);
        }
        label_info_kaiqi_Context.setPosition(label_info_kaiqi.getX() + label_info_kaiqi.getPrefWidth(), 265);
        detailGroup.addActor(image_details);
        detailGroup.addActor(image_info_name);
        detailGroup.addActor(label_info_name);
        detailGroup.addActor(label_info_details);
        // 从角色界面进入且技能尚未开启时显示开启条件
        if (isRole && selectId >= getRoleSkill(id, 3).length - 2 - (3 - idAdvanceLev)) {
            // The threshold is drawRoleSkill's unlock rule shifted by the two non-icon entries.
            // With 5 entries and tier 1, slots 1 and 2 are locked and show the condition.
            detailGroup.addActor(label_info_kaiqi_Context);
            detailGroup.addActor(label_info_kaiqi);
        }
        detailGroup.addActor(button_close);
        exitButtonGroup(button_close, detailGroup, false);
        detailGroup.setPosition(0, -480);// 放置在屏幕下方
        detailGroup.addAction(Actions.moveBy(0, 480, 0.2f));// 从下往上移动
        GStage.addToLayer(GLayer.top, detailGroup);
    }

    /**
     * 展示角色名称、进阶等级及等级进度
     *
     * @param isJinJie 是否显示进阶等级
     */
    private void initShowName(final boolean isJinJie) {
        // Adds the name, tier badge, level bar and level text to leftGroup. initroleLeftGroup
        // passes isRole as isJinJie, so the badge shows only for roles.
        MyImage image1 = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion(idName3), 80, 77, 0);
        if (id == 4) {
            image1.setPosition(80, 70);
        }
        if (id == 5) {
            image1.setPosition(80, 76);
        }
        // The badge region number is tier+54.
        MyImage image2 = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion((idAdvanceLev+54)+""), 25, 74, 0);
        MyImage image3 = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("51"), 86, 114, 0);// 等级进度条
        MyImage image4 = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("52"), image3.getX() + image3.getWidth() / 2, image3.getY() + 4, 4);// 满级时显示
        image4.setVisible(false);
        MyImage image5 = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("50"), 80, 110, 0);
        MyImage image6 = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("48"), image1.getX() + image1.getWidth(), 83, 0);
        GNumSprite sprite = new GNumSprite(MyMainMenu.me.roleChoiceAtlas.findRegion("49"), idLev + "/" + idLevMax, "/", 0, 0);// 初始化
        sprite.setPosition(image6.getX() + image6.getWidth(), image6.getY());
        // Level bar fill is idLev/idLevMax of the width: level 10 of 40 on a 200-pixel bar shows
        // 50 pixels.
        image3.setClipArea(MyMainMenu.me.roleChoiceAtlas.findRegion("51").getRegionX(), MyMainMenu.me.roleChoiceAtlas.findRegion("51").getRegionY() - image3.getHeight(), idLev * image3.getWidth() / idLevMax, image3.getHeight());
        // A marker appears once the level reaches the cap.
        if (idLev >= idLevMax) {
            image4.setVisible(true);
        }
        leftGroup.addActor(image1);
        if (isJinJie) {
            leftGroup.addActor(image2);
            ui_JinJie_DengJiDCBA.create(image2.getX() + image2.getWidth()/2, image2.getY() + image2.getHeight()/2, leftGroup);

        }
        leftGroup.addActor(image5);
        leftGroup.addActor(image3);
        leftGroup.addActor(image4);
        leftGroup.addActor(image6);
        leftGroup.addActor(sprite);
    }


	/**
	 * 初始化角色显示
	 */
	private void initShowRole(final boolean isRole) {

		// Loads the current entry's data first; the rest of the left panel and the whole right
		// panel read the fields it sets.
		if (isRole) {
			roleLev(id);
		} else {
			mountLev(id);
		}
		roleArray = new Array<MyImage>();
		int xx = 0;
		int yy = 0;
		// Per-index offsets line each figure up with the glow; roles and mounts use different
		// offsets.
		for (int i = 0; i < roleNum; i++) {
			yy = 0;
			xx = 0;
			if (isRole) {
				if (i == 0) {
					xx = 40;
				}
				if (i == 1) {
					xx = 30;
				}
				if (i == 3) {
					xx = 20;
				}
			} else {
				yy = 10;
				if (i == 1) {
					yy = -3;
				}
				xx = 20;
				if (i == 3) {
					xx = 70;
				}
				if (i == 4) {
					xx = 50;
					yy = 0;
				}
			}
			TextureAtlas.AtlasRegion roleRegion = MyMainMenu.petRole
					.findRegion(getRoleOrMountImgName(i, isRole));
			MyImage roleImage = new MyImage(roleRegion, 200, 268, 0, true);
			roleImage.setPosition(
					140 - roleImage.getWidth() / 2f + xx,
					268 - roleImage.getHeight() / 2 + yy);
			// Only the current figure is visible; the selection actions reveal the neighbour when
			// switching.
			if (i == id) {
				roleImage.setVisible(true);
			} else {
				roleImage.setVisible(false);
			}
			roleArray.add(roleImage);

			roleImage.setTouchable(Touchable.enabled);
			// Swiping a figure switches entries: a rightward drag goes to the previous entry, a
			// leftward drag to the next.
			roleImage.addListener(new ActorGestureListener() {
				float delta;

				@Override
				public void pan(InputEvent event, float x, float y, float deltaX,
								float deltaY
				) {
					// Holds the last pan delta. It is not cleared on touch down, so a later tap
					// without panning reuses it.
					delta = deltaX;
					super.pan(event, x, y, deltaX, deltaY);
				}

				@Override
				public void touchDown(InputEvent event, float x, float y,
										int pointer, int button
				) {
					GSound.playSound("u_btn_click.ogg");
					super.touchDown(event, x, y, pointer, button);
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
									int pointer, int button
				) {
					if (delta > 0) {
						leftGroup.addAction(selectRoleRight(roleArray, id, isRole));
					} else if (delta < 0) {
						leftGroup.addAction(selectRoleLeft(roleArray, id, isRole));
					}
					super.touchUp(event, x, y, pointer, button);
				}
			});
		}

		// The base glow sits 10 pixels lower for mounts other than mount 1.
		if (isRole) {
			particleBase = particle_roleBase.create(165, 254, leftGroup);
		} else {
			if (id == 1) {
				particleBase = particle_roleBase.create(165, 254, leftGroup);
			} else {
				particleBase = particle_roleBase.create(165, 244, leftGroup);
			}
		}

		for (int i = 0; i < roleArray.size; i++) {
			leftGroup.addActor(roleArray.get(i));
		}

		// Per-entry effect. Roles 5 and 6 share one system; role 0 and mounts 0 and 4 get none
		// here.
		switch (id) {
			case 1:
				if (isRole) {
					particleSprite = particle_role1.create(160, 260, leftGroup);
				} else {
					particleSprite = particle_mount1.create(165, 265, leftGroup);
				}
				break;
			case 2:
				if (isRole) {
					particleSprite = particle_role2.create(150, 260, leftGroup);
				} else {
					particleSprite = particle_mount2.create(156, 283, leftGroup);
				}
				break;
			case 3:
				if (isRole) {
					particleSprite = particle_role3.create(150, 275, leftGroup);
				} else {
					particleSprite = particle_mount3.create(211, 279, leftGroup);
				}
				break;
			case 4:
				if (isRole) {
					particleSprite = particle_role4.create(140, 270, leftGroup);
				}
				break;
			case 5:
				if (isRole) {
					particleSprite = particle_role5.create(140, 270, leftGroup);
				}
				break;
			case 6:
				if (isRole) {
					particleSprite = particle_role5.create(140, 270, leftGroup);
				}
				break;
		}
		// particleSprite keeps its last value when this switch creates nothing new.
		if (particleSprite != null) {
			particleSprite.setVisible(true);
		}

		TextureAtlas.AtlasRegion upRegion = MyMainMenu.roleChoiceAtlas
				.findRegion("081");
		TextureAtlas.AtlasRegion downRegion = MyMainMenu.roleChoiceAtlas
				.findRegion("081");

		// Two buttons share one spot: the first selects or rides, the second dismounts.
		MyImgButton selectImgButton = new MyImgButton(upRegion,
				downRegion, 255, 335, "acttack", 0);
		MyImgButton selectImgButton2 = new MyImgButton(MyMainMenu.roleChoiceAtlas
				.findRegion("082"), MyMainMenu.roleChoiceAtlas.findRegion("082"),
				255, 335, "acttack", 0);

		selectImgButton.setVisible(false);
		if (isBuy) {//买了
			selectImgButton.setVisible(true);
			if (isRole) {
				if (MyData.gameData.getRoleSelectId() == id) {
					selectImgButton.setColor(Color.LIGHT_GRAY);
					selectImgButton.setTouchable(Touchable.disabled);
				}
			} else {
				if (id == 4) {
					selectImgButton2.setVisible(false);
					selectImgButton.setVisible(false);
				} else {
					if (MyData.gameData.getMountSelectId() == id
							&& MyData.gameData.isTakeMount()) {
						selectImgButton2.setVisible(true);
						selectImgButton.setVisible(false);
					}
				}
			}
		}

		// Selects the entry and sets riding to true, then rebuilds the left panel.
		selectImgButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									int pointer, int button
			) {
				GSound.playSound("u_btn_click.ogg");
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
								int pointer, int button
			) {
				if (isRole) {
					MyData.gameData.setRoleSelectId(id);
				} else {
					MyData.gameData.setMountSelectId(id);
				}
				MyData.gameData.setTakeMount(true);
				initroleLeftGroup(false, isRole);
			}
		});

		// Dismount: sets riding to false and rebuilds the left panel.
		selectImgButton2.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									int pointer, int button
			) {
				GSound.playSound("u_btn_click.ogg");
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
								int pointer, int button
			) {
				MyData.gameData.setTakeMount(false);
				initroleLeftGroup(false, isRole);
			}

		});

		// The select image is hidden again here. Below, it reappears only, greyed, for the role
		// already in use.
		selectImgButton.setVisible(false);

		// In red-packet mode roles get no select control.
		if (isRedPackModel & isRole) {
		} else {
			leftGroup.addActor(selectImgButton);
			// Invisible 110-by-45 hit area over the button spot. It is added, with a highlight
			// effect, only for owned entries not currently in use; for mounts that means not the
			// one being ridden.
			final Actor actor = new Actor();
			actor.setBounds(255, 355, 110, 45);
			if (isBuy) {// 买了
				if (isRole) {
					if (id != MyData.gameData.getRoleSelectId()) {
						ui_juese_chuji.create(selectImgButton.getX() + 75,
								selectImgButton.getY() + 38, leftGroup);
						leftGroup.addActor(actor);
					} else {
						selectImgButton.setColor(Color.LIGHT_GRAY);
						selectImgButton.setVisible(true);
					}
				} else {
					if (id != 4) {
						if (MyData.gameData.isTakeMount()) {
							// 当前骑上坐骑了
							if (id == MyData.gameData.getMountSelectId()) {
								leftGroup.addActor(selectImgButton2);
							} else {
								ui_juese_chuji.create(selectImgButton.getX() + 75,
										selectImgButton.getY() + 38, leftGroup);
								leftGroup.addActor(actor);
							}
						} else {
							ui_juese_chuji.create(selectImgButton.getX() + 75, selectImgButton.getY() + 38,
									leftGroup);
							leftGroup.addActor(actor);
						}
					}
				}
			}

			// Tapping makes this entry the chosen role, or the ridden mount, and rebuilds the left
			// panel to show the new state.
			actor.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					GSound.playSound("u_btn_click.ogg");
					if (isRole) {
						MyData.gameData.setRoleSelectId(id);
					} else {
						MyData.gameData.setMountSelectId(id);
						MyData.gameData.setTakeMount(true);
					}
					initroleLeftGroup(false, isRole);
					super.clicked(event, x, y);
				}
			});
		}

	}

	/**
	 * 初始化显示序列
	 */
	private void initShowSmallHead(final boolean isRole) {

		// Builds the rotating head strip: 2*roleNum heads in a clip group, laid out by solidActor.
		// Dragging turns the strip, tapping a nearby head jumps to it, and the strip snaps on
		// release.
		isClick = false;
		if (smallHeadGroup != null) {
			smallHeadGroup.clear();
		}
		// The earlier strip is cleared and replaced.
		smallHeadGroup = new GClipGroup();
		TextureAtlas.AtlasRegion smallBtRegion = MyMainMenu.roleChoiceAtlas
				.findRegion("63");
		MyImage smallBtImage = new MyImage(smallBtRegion, 70f, 430f, 0, true);

		TextureAtlas.AtlasRegion selectRegion = MyMainMenu.roleChoiceAtlas
				.findRegion("61");
		img_select = new MyImage(selectRegion, 333f, 410f, 4, true);

		TextureAtlas.AtlasRegion selectRegion2 = MyMainMenu.roleChoiceAtlas
				.findRegion("62");
		img_select2 = new MyImage(selectRegion2, 513f, 410f, 4, true);

		smallHeadArray = new Array<MyImage>();
		// roleArray must already hold roleNum figures, so this runs after initShowRole; the strip
		// gets 12 heads for roles and 10 for mounts.
		for (int i = 0; i < roleArray.size * 2; i++) {
			String name = isRole ? roleNameStrings[i] : mountNameStrings[i];
			TextureAtlas.AtlasRegion region = MyMainMenu.roleChoiceAtlas.findRegion(name);
			final MyImage smallHead = new MyImage(region, 82 + i * 70, 437,
					4, true);
			// The actor name is the head index.
			smallHead.setName("" + i);
			smallHeadArray.add(smallHead);

			smallHead.setTouchable(Touchable.enabled);
			smallHead.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					GSound.playSound("u_btn_click.ogg");
					// Only taps, with less than 10 pixels between touch down and touch up, choose
					// a head.
					if (Math.abs(x_down - x_up) < 10) {
						// 一次
						if (smallHead.getX() > (isRole?290:300) && smallHead.getX() < (!isRole?310:300)) {
							// Each x band is where an aligned head sits, and heads right of centre
							// are later entries. In order, the bands are one slot right (one step
							// forward), two slots right (two steps, then one rebuild), then one
							// and two slots left.
							isClick = true;
							smallHeadGroup.setTouchable(Touchable.disabled);
							leftGroup.addAction(selectRoleLeft(roleArray, id,
									isRole));
						} else if (smallHead.getX() > (isRole?345:360)
								&& smallHead.getX() < (isRole?355:362)) { // 两次
							isClick = true;
							smallHeadGroup.setTouchable(Touchable.disabled);
							leftGroup.addAction(Actions.sequence(
									selectRoleLeftTwo(roleArray, id),
									selectRoleLeftTwo(roleArray,
											id), flashAction(isRole)));
						} else if (smallHead.getX() > (isRole?140:120)
								&& smallHead.getX() < (isRole?145:130)) {
							isClick = true;
							smallHeadGroup.setTouchable(Touchable.disabled);
							leftGroup.addAction(selectRoleRight(roleArray, id,
									isRole));
						} else if (smallHead.getX() > (isRole?80:70)
								&& smallHead.getX() < (isRole?90:75)) {
							isClick = true;
							smallHeadGroup.setTouchable(Touchable.disabled);
							leftGroup.addAction(Actions.sequence(
									selectRoleRightTwo(roleArray, id),
									selectRoleRightTwo(roleArray,
											id), flashAction(isRole)));
						}

					}
					super.clicked(event, x, y);
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
										int pointer, int button
				) {
					// x_down and x_up are shared by all heads and read by the strip's release
					// handler.
					x_down = x;
					return super.touchDown(event, x, y, pointer, button);
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
									int pointer, int button
				) {
					x_up = x;
					super.touchUp(event, x, y, pointer, button);
				}
			});
		}

		smallHeadGroup.addActor(smallBtImage);
		for (int i = 0; i < smallHeadArray.size; i++) {
			smallHeadGroup.addActor(smallHeadArray.get(i));
		}

		// Lays out the heads at the current angle without turning (ac 0).
		solidActor(smallHeadArray.get(0), smallHeadArray, 0);

		// Each pan event turns the strip by deta degrees in the drag direction.
		smallHeadGroup.addListener(new ActorGestureListener() {
			@Override
			public void pan(InputEvent event, float x, float y, float deltaX,
							float deltaY) {
				isClick = false;
				solidActor(smallHeadArray.get(0), smallHeadArray, deltaX);
				super.pan(event, x, y, deltaX, deltaY);
			}

			@Override
			public void touchDown(InputEvent event, float x, float y,
								  int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
								int pointer, int button) {
				// After a drag, x_down and x_up differ, so the strip snaps. isClick was already
				// set by the head's click handler, which runs first as the event bubbles up, and
				// it prevents a second rebuild when no snap is needed.
				if (x_down != x_up) {
					resetSmallHead(smallHeadGroup, smallHeadArray,isRole, isClick);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});

		// Selection frames show for roles outside red-packet mode, and for mounts only while
		// riding.
		if (isRole) {
			if (!isRedPackModel) {
				smallHeadGroup.addActor(img_select);
				smallHeadGroup.addActor(img_select2);
			}
		} else {
			if (MyData.gameData.isTakeMount()) {
				smallHeadGroup.addActor(img_select);
				smallHeadGroup.addActor(img_select2);
			}
		}
		// Clips the strip to the left 385 pixels.
		smallHeadGroup.setClipArea(0, 0, 385, 480);
		leftGroup.addActor(smallHeadGroup);
		ui_JinJie_JianTou_L.create(30, 435, leftGroup).setScale(0.5f, 0.5f);
		ui_JinJie_JianTou_R.create(400, 435, leftGroup).setScale(0.5f, 0.5f);
		// Small hit areas at both ends of the strip: the left one steps back, the right one steps
		// forward.
		leftRightMove("070", 20, 422, 20, 25, roleArray, false, isRole);
		leftRightMove("069", 380, 422, 20, 25, roleArray, true, isRole);
	}

	/**
	 * 初始化左边组
	 */
	private void initroleLeftGroup(boolean isClickSmall, boolean isRole) {

		// Rebuilds the left panel from scratch. initShowRole comes first because it loads the
		// entry data and fills roleArray, which the name, skill and strip builders and the arrows
		// all need.
		if (leftGroup != null) {
			leftGroup.clear();
			leftGroup = null;
		}

		leftGroup = new Group();
		TextureAtlas.AtlasRegion leftBgRegion = MyMainMenu.roleChoiceAtlas
				.findRegion("53");
		MyImage leftBg = new MyImage(leftBgRegion, 0f, 90f, 0);
		leftGroup.addActor(leftBg);

		initShowRole(isRole);//1.人物展示

		// Mount 4 has no name, level bar or skills.
		if (isRole || id != 4) {
			initShowName(isRole);//2.名字

			drawRoleSkill();//3.技能
		}

		initShowSmallHead(isRole);//4.头像序列


		// Larger arrows beside the figure: the left one steps back, the right one steps forward.
		leftRightMove("46", 10, 225, 40, 50, roleArray, false, isRole);//5.左方按钮

		leftRightMove("47", 380, 225, 40, 50, roleArray, true, isRole);//6.右方按钮

		ui_JinJie_JianTou_L.create(20, 250, leftGroup);
		ui_JinJie_JianTou_R.create(400, 250, leftGroup);

		// isClickSmall slides the panel in from one screen width to the left over 0.3 seconds;
		// init uses this for the opening animation.
		if (isClickSmall) {
			leftGroup
					.setPosition(-GMain.GAME_WIDTH, 0);
			leftGroup.addAction(Actions.moveBy(GMain.GAME_WIDTH, 0, 0.3f,
					Interpolation.pow3Out));
		}

		addActor(leftGroup);

	}


    /**
     * 初始化右侧组
     * @param slideIn 是否从右侧滑入
     * @param isRole  坐骑or角色
     */
    private void initroleRightGroup(boolean slideIn, final boolean isRole) {
        // Mounts are handled by initMountRightGroup. Roles get the same five stat bars, plus trial
        // and buy controls in red-packet mode, or otherwise upgrade, buy and fragment controls.
        // Reads the fields set during the left panel build.
        float roleBasicX = 424;

        if (!isRole) {
            initMountRightGroup(slideIn);
        } else {
            if (rightGroup != null) {
                rightGroup.clear();
                rightGroup = null;
            }
            rightGroup = new Group();

            //半透明黑框
            MyImage img6 = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("92"), roleBasicX, 70, 0);
            rightGroup.addActor(img6);

            // role_1 is the next level, capped at idLevMax, and drives the preview bars.
            MyRole role = new MyRole(id, idLev, idAdvanceLev);
            //              升级后
            MyRole role_1 = new MyRole(id, idLev + 1 >= idLevMax ? idLevMax : idLev + 1, idAdvanceLev);
            MyRoleData md = MyData.roleData.get(role.getId());

            // Ends as the last row whose value rises at the next level, or 0 if none does.
            int imgUpIndex = 0;

            //进度条
            for (int i = 0; i < 5; i++) {
                MyImage img_rc_prbg = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("76"), roleBasicX, 70, 0);//进度条背景
                MyImage img_rc_prbg_ = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("77"), roleBasicX, 70, 0);//进度条背景
                //将进度条依次平移36
                img_rc_prbg.setPosition(roleBasicX + 111, i * 36 + 138);
                // Rows are 36 pixels apart from y 138, and row 4 sits 3 pixels higher.
                img_rc_prbg_.setPosition(roleBasicX + 111, i * 36 + 138);

                float percent = 0;
                float percent_ = 0;
                switch (i) {
                    case 0:
                        percent = role.getMagnetTime();
                        percent_ = role_1.getMagnetTime();
                        if (percent_ > percent) {
                            imgUpIndex = 0;
                        }
                        break;
                    case 1:
                        percent = role.getGoldFrequently();
                        percent_ = role_1.getGoldFrequently();
                        if (percent_ > percent) {
                            imgUpIndex = 1;
                        }
                        break;
                    case 2:
                        percent = role.getPowerTime();
                        percent_ = role_1.getPowerTime();
                        if (percent_ > percent) {
                            imgUpIndex = 2;
                        }
                        break;
                    case 3:
                        percent = role.getRushTime();
                        percent_ = role_1.getRushTime();
                        if (percent_ > percent) {
                            imgUpIndex = 3;
                        }
                        break;
                    case 4:
                        percent = role.getEscalatorTime();
                        percent_ = role_1.getEscalatorTime();
                        img_rc_prbg.setPosition(roleBasicX + 111, i * 36 + 141);
                        img_rc_prbg_.setPosition(roleBasicX + 111, i * 36 + 141);
                        if (percent_ > percent) {
                            imgUpIndex = 4;
                        }
                        break;
                    default:
                        break;
                }

                changeBar(rightGroup, percent, i);

                //将矩形部分的贴图显示
                img_rc_prbg.setClipArea(MyMainMenu.roleChoiceAtlas.findRegion("76").getRegionX(), MyMainMenu.roleChoiceAtlas.findRegion("76").getRegionY() - img_rc_prbg.getHeight(), percent / md.getRoleLevelData()[role.getLevelMax() - 1][i + 3] * img_rc_prbg.getWidth(), img_rc_prbg.getHeight());
                // Both bars are clipped to the value over the role's top-level value (column i+3)
                // times the width, as in initMountRightGroup.
                img_rc_prbg_.setClipArea(MyMainMenu.roleChoiceAtlas.findRegion("77").getRegionX(), MyMainMenu.roleChoiceAtlas.findRegion("77").getRegionY() - img_rc_prbg_.getHeight(), percent_ / md.getRoleLevelData()[role.getLevelMax() - 1][i + 3] * img_rc_prbg_.getWidth(), img_rc_prbg_.getHeight());
                // Red-packet mode shows only the current-level bar.
                if (!isRedPackModel) {
                    rightGroup.addActor(img_rc_prbg_);
                }
                rightGroup.addActor(img_rc_prbg);

                // full bar gets a marker
                if (percent / md.getRoleLevelData()[role.getLevelMax() - 1][i + 3] >= 1) {
                    // A marker goes on each full bar.
                    MyImage img_keyi = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("52"), img_rc_prbg.getX() + img_rc_prbg.getWidth() / 2, img_rc_prbg.getY() + img_rc_prbg.getHeight() / 2, 4);
                    rightGroup.addActor(img_keyi);
                }
            }
            //得分加成和罗盘盒子
            if (isRedPackModel) {
                // The bonus numbers add the role percent and the equipment percent.
                GNumSprite scoreSprite = new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), role.getScorePercent() + role.getScorePercentEquip() + "", ".", 0, 4);
                GNumSprite goldSprite = new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), role.getCoinPercent() + role.getCoinPercentEquip() + "", ".", 0, 4);
                scoreSprite.setPosition(549, 338);
                goldSprite.setPosition(549, 362);
                MyImage img_jcjl = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("91"), roleBasicX + 16, 386, 0);
                rightGroup.addActor(img_jcjl);//加成背景
                rightGroup.addActor(goldSprite);
                rightGroup.addActor(scoreSprite);

                MyImage img_luopanhezi = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("113"), 624, 350, 0);
                MyImage img_zhong = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("114"), img_luopanhezi.getX() + img_luopanhezi.getWidth(), img_luopanhezi.getY(), 0);
                MyImage img_shan = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("115"), img_luopanhezi.getX() + img_luopanhezi.getWidth(), img_luopanhezi.getY(), 0);
                MyImage img_fa = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("116"), img_luopanhezi.getX() + img_luopanhezi.getWidth(), img_luopanhezi.getY(), 0);
                MyImage img_cai = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("117"), img_luopanhezi.getX() + img_luopanhezi.getWidth(), img_luopanhezi.getY(), 0);

                rightGroup.addActor(img_luopanhezi);
                // 3 minus the trial count picks which of four images goes beside the box, for
                // counts 0 to 3; other counts add no image.
                switch (3 - MyData.gameData.getTryPlayTimes()) {
                    case 0:
                        rightGroup.addActor(img_zhong);
                        break;
                    case 1:
                        rightGroup.addActor(img_shan);
                        break;
                    case 2:
                        rightGroup.addActor(img_fa);
                        break;
                    case 3:
                        rightGroup.addActor(img_cai);
                        break;
                }

                // Owned: replay button. Not owned with trials left (count below 3): trial button.
                // No trials left: diamond buy button, except that roles 3 and 4 show star images
                // instead.
                MyImgButton btn_buy = new MyImgButton(MyMainMenu.roleChoiceAtlas.findRegion("78"), MyMainMenu.roleChoiceAtlas.findRegion("78"), roleBasicX + 216, 390, "buyButton", 0);
                //购买按钮上面的粒子
                GParticleSprite buyUi_anniu = ui_anniu_goumai.create(btn_buy.getX() + btn_buy.getWidth() / 2, btn_buy.getY() + btn_buy.getHeight() / 2);

                //购买按钮上的星
                MyImage img_btnStar = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("092"), img6.getX() + 225, img6.getY() + 350, 4);
                MyImage img_btnStar_1 = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("093"), img6.getX() + 225, img6.getY() + 350, 4);
                MyImage clLight = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("11a8"), img6.getX() + 225, img6.getY() + 360, 4);

                MyImgButton tryPlay = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("063"), MyMainMenu.anniuAtlas.findRegion("063"), roleBasicX + 196, 390, "buyButton", 0);
                MyImgButton triplePlay = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("062"), MyMainMenu.anniuAtlas.findRegion("062"), roleBasicX + 196, 390, "buyButton", 0);

                //钻石贴图
                MyImage img_zuan = new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 0, 0, 4);
                img_zuan.setPosition(roleBasicX + 58, 426);

                MyNumber buyCost = new MyNumber(MyMainMenu.roleChoiceAtlas.findRegion("29"), 603, 384, 0, 0, role.getBuyCost(), 10);
                buyCost.setPosition(img_zuan.getX() + 20, img_zuan.getY() - 15);

                if (isBuy) {
                    tryPlay.setVisible(true);
                    triplePlay.setVisible(false);
                    btn_buy.setVisible(false);

                    img_zuan.setVisible(false);
                    buyCost.setVisible(false);
                    buyUi_anniu.setVisible(false);

                    img_btnStar.setVisible(false);
                    img_btnStar_1.setVisible(false);
                } else {
                    if (3 - MyData.gameData.getTryPlayTimes() > 0) {
                        triplePlay.setVisible(true);
                        tryPlay.setVisible(false);
                        btn_buy.setVisible(false);

                        img_zuan.setVisible(false);
                        buyCost.setVisible(false);
                        buyUi_anniu.setVisible(false);

                        img_btnStar.setVisible(false);
                        img_btnStar_1.setVisible(false);
                    } else {
                        triplePlay.setVisible(false);
                        tryPlay.setVisible(false);
                        btn_buy.setVisible(true);

                        img_zuan.setVisible(true);
                        buyCost.setVisible(true);
                        buyUi_anniu.setVisible(true);

                        img_btnStar.setVisible(false);
                        img_btnStar_1.setVisible(false);

                        if (id == 3) {
                            btn_buy.setVisible(false);
                            img_zuan.setVisible(false);
                            buyCost.setVisible(false);
                            buyUi_anniu.setVisible(false);

                            img_btnStar.setVisible(true);
                        }
                        if (id == 4) {
                            img_btnStar_1.setVisible(true);
                            btn_buy.setVisible(false);
                            img_zuan.setVisible(false);
                            buyCost.setVisible(false);
                            buyUi_anniu.setVisible(false);
                        }
                    }
                }

                //第0号只显示光效
                if (id != 0) {
                    // Role 0 gets only the light image; its buttons are not added.
                    rightGroup.addActor(btn_buy);
                    rightGroup.addActor(buyUi_anniu);
                    rightGroup.addActor(triplePlay);
                    rightGroup.addActor(tryPlay);
                    rightGroup.addActor(img_btnStar);
                    rightGroup.addActor(img_btnStar_1);
                    rightGroup.addActor(img_zuan);
                    rightGroup.addActor(buyCost);
                } else {
                    rightGroup.addActor(clLight);
                }

                //直接购买
                btn_buy.addListener(new MyInputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        GSound.playSound("u_btn_click.ogg");
                        return false;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {//购买角色
                        // Red-packet buy: checks diamonds and, for roles 1 and 2, records the
                        // purchase and medal, saves and ends the matching sale. Then
                        // buyRoleSuccess runs and both panels are rebuilt.
                        MyRole role = new MyRole(id, idLev, idAdvanceLev);
                        GSound.playSound("u_buttom.ogg");
                        if (MyData.gameData.getDiamond() >= role.getBuyCost()) {
                            MyMainMenu.me.buyRole(role);

                            if (id == 1) {
                                MyData.gameData.setRolePurchased_1(true);
                                MyMainMenu.saveMedalData(14, 1);
                                GRecord.writeRecord(0, MyData.gameData);
                                if (MyMainMenu.saleID == 2) {
                                    MyMainMenu.me.clearSale();
                                }
                            } else if (id == 2) {
                                MyData.gameData.setRolePurchased_2(true);
                                MyMainMenu.saveMedalData(16, 1);
                                GRecord.writeRecord(0, MyData.gameData);
                                if (MyMainMenu.saleID == 4) {
                                    MyMainMenu.me.clearSale();
                                }
                            }
                            MyMainMenu.me.buyRoleSuccess(role);
                            initroleLeftGroup(false, isRole);
                            initroleRightGroup(false, isRole);
                        } else {
                            MyMainMenu.me.initPrompt(1);
                        }
                    }
                });

                triplePlay.addListener(new MyInputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        GSound.playSound("u_btn_click.ogg");
                        return false;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        // Counts one trial, saves, then calls tryBegin with the current id.
                        MyData.gameData.setTryPlayTimes(MyData.gameData.getTryPlayTimes() + 1);
                        GRecord.writeRecord(0, MyData.gameData);

                        tryBegin(id);
                    }
                });

                //直接回到砍价游戏场景
                tryPlay.addListener(new MyInputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        GSound.playSound("u_btn_click.ogg");
                        return false;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        // Calls hongBaoBegin with the current id.
                        hongBaoBegin(id);
                    }
                });
            } else {
                // Normal mode: pulsing arrows on the rising stat row and near the upgrade cost.
                img_up = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("74"), roleBasicX + 95, imgUpIndex * 36 + 140, 4);
                MyImage img_up_1 = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("74"), 600, 350, 4);

                GNumSprite scoreSprite = new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), role.getScorePercent() + role.getScorePercentEquip() + "", ".", 0, 4);
                GNumSprite goldSprite = new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), role.getCoinPercent() + role.getCoinPercentEquip() + "", ".", 0, 4);
                scoreSprite.setPosition(549, 338);
                goldSprite.setPosition(549, 362);
                //加成背景
                MyImage img_jcjl = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("91"), roleBasicX + 16, 386, 0);

                //升级按钮
                MyImgButton upbtn = new MyImgButton(MyMainMenu.roleChoiceAtlas.findRegion(MyMainMenu.touchTimes > 1 ? "111" : "78"),
                        MyMainMenu.roleChoiceAtlas.findRegion(MyMainMenu.touchTimes > 1 ? "111" : "78"),
                        img6.getX() + 308, img6.getY() + 290, "upButton", 4);
                //满级标志
                MyImage img_max = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("79"), img6.getX() + 226, img6.getY() + 250, 0);

                //升级花费
                MyNumber upCost = new MyNumber(MyMainMenu.roleChoiceAtlas.findRegion("056"), 603, 384, 4, 0, role.getUpCost(), 10);
                // Upgrade cost; its icon follows getUpCostType, as in the mount panel.
                upCost.setPosition(744, 315);

                MyImage img_upCostType = null;
                if (role.getUpCostType() == 0) {
                    img_upCostType = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("032"), 0, 0, 4);
                } else {
                    img_upCostType = new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 0, 0, 4);
                }
                img_upCostType.setPosition(upCost.getX() - upCost.getNumImageWidth() / 2 - img_upCostType.getWidth() + 10, upCost.getY());

                MyImage img_buy = new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 0, 0, 4);
                img_buy.setPosition(roleBasicX + 58, 426);
                MyNumber buyCost_Up = new MyNumber(MyMainMenu.roleChoiceAtlas.findRegion("29"), 603, 384, 0, 0, role.getBuyCost(), 10);
                buyCost_Up.setPosition(img_buy.getX() + 20, img_buy.getY() - 15);

                //购买按钮上面的粒子
                GParticleSprite buyUi_anniu = null;
                MyImgButton btn_buy;
                //重能
                if (isRole && id == 5) {
                    // Role 5 uses a different buy image and no button effect, so buyUi_anniu stays
                    // null for it. Every later use is guarded by !isRole || id != 5.
                    btn_buy = new MyImgButton(MyMainMenu.roleChoiceAtlas.findRegion("chongneng"), MyMainMenu.roleChoiceAtlas.findRegion("chongneng"), roleBasicX + 216, 390, "buyButton", 0);
                } else {
                    btn_buy = new MyImgButton(MyMainMenu.roleChoiceAtlas.findRegion("78"), MyMainMenu.roleChoiceAtlas.findRegion("78"), roleBasicX + 216, 390, "buyButton", 0);
                    buyUi_anniu = ui_anniu_goumai.create(btn_buy.getX() + btn_buy.getWidth() / 2, btn_buy.getY() + btn_buy.getHeight() / 2);
                }

                //购买按钮上的星
                MyImage img_btnStar = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("092"), img6.getX() + 225, img6.getY() + 350, 4);
                MyImage img_btnStar_1 = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("093"), img6.getX() + 225, img6.getY() + 350, 4);

                //升级按钮上面的粒子
                GParticleSprite upUi_anniu = ui_anniu_shengji.create(upbtn.getX(), upbtn.getY());

                // At the level cap the upgrade controls and arrows are hidden and the max image is
                // shown.
                if (this.idLev >= role.getLevelMax()) {
                    img_max.setVisible(true);
                    upbtn.setVisible(false);
                    upUi_anniu.setVisible(false);
                    upCost.setVisible(false);
                    img_upCostType.setVisible(false);
                    img_up.setVisible(false);
                    img_up_1.setVisible(false);
                } else {
                    img_max.setVisible(false);
                    upbtn.setVisible(true);
                    upUi_anniu.setVisible(true);
                    upCost.setVisible(true);
                    img_upCostType.setVisible(true);
                }

                // Owned roles hide the buy controls. Unowned roles hide the upgrade controls and
                // bonus background and show the diamond buy button, except that roles 3 and 4 show
                // star images instead.
                if (isBuy) {
                    btn_buy.setVisible(false);
                    if (!isRole || id != 5) {
                        buyUi_anniu.setVisible(false);
                    }
                    img_buy.setVisible(false);
                    buyCost_Up.setVisible(false);
                    img_btnStar.setVisible(false);
                    img_btnStar_1.setVisible(false);
                } else {
                    btn_buy.setVisible(true);
                    if (!isRole || id != 5) {
                        buyUi_anniu.setVisible(true);
                    }
                    img_buy.setVisible(true);
                    buyCost_Up.setVisible(true);
                    img_btnStar.setVisible(false);
                    img_btnStar_1.setVisible(false);
                    if (id == 3) {
                        btn_buy.setVisible(false);
                        if (!isRole || id != 5) {
                            buyUi_anniu.setVisible(false);
                        }
                        img_btnStar.setVisible(true);
                        img_buy.setVisible(false);
                        buyCost_Up.setVisible(false);
                    }
                    if (id == 4) {
                        img_btnStar_1.setVisible(true);
                        btn_buy.setVisible(false);
                        if (!isRole || id != 5) {
                            buyUi_anniu.setVisible(false);
                        }
                        img_buy.setVisible(false);
                        buyCost_Up.setVisible(false);
                    }

                    upbtn.setVisible(false);
                    upUi_anniu.setVisible(false);
                    upCost.setVisible(false);
                    img_jcjl.setVisible(false);
                    img_upCostType.setVisible(false);
                    img_up.setVisible(false);
                    img_up_1.setVisible(false);
                }

                //超出引导次数，不再显示升级粒子
                if (MyMainMenu.touchTimes > 1) {
                    // Once MyMainMenu.touchTimes passes 1, the upgrade button uses its other image
                    // and has no effect.
                    upUi_anniu.setVisible(false);
                }

                rightGroup.addActor(img_max);
                rightGroup.addActor(btn_buy);
                if (!isRole || id != 5) {
                    rightGroup.addActor(buyUi_anniu);
                }
                rightGroup.addActor(buyCost_Up);
                rightGroup.addActor(img_buy);
                rightGroup.addActor(img_btnStar);
                rightGroup.addActor(img_btnStar_1);
                rightGroup.addActor(upbtn);
                rightGroup.addActor(upUi_anniu);
                rightGroup.addActor(goldSprite);
                rightGroup.addActor(scoreSprite);
                rightGroup.addActor(img_upCostType);
                rightGroup.addActor(upCost);
                rightGroup.addActor(img_jcjl);//加成背景

                img_up.setOrigin(img_up.getWidth() / 2, img_up.getHeight());
                img_up.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.sequence(Actions.scaleTo(1.1f,
                        1.1f, 0.5f), Actions.scaleTo(1f, 1f, 0.5f))));
                img_up_1.setOrigin(img_up.getWidth() / 2, img_up.getHeight());
                img_up_1.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.sequence(Actions.scaleTo(1.1f,
                        1.1f, 0.5f), Actions.scaleTo(1f, 1f, 0.5f))));
                rightGroup.addActor(img_up);
                rightGroup.addActor(img_up_1);

                // Adds the fragment and advance row; this branch runs only for roles.
                if (isRole) {
                    initRoleAdvance(img6);
                }

                //升级按钮
                upbtn.addListener(new MyInputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        GSound.playSound("u_btn_click.ogg");
                        return false;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        // Plays an effect at the arrow, then roleUpLev charges, saves and
                        // rebuilds.
                        MyMainMenu.shengjiLvSprite = MyMainMenu.particle_shengjiLv.create(img_up.getX() + 55, img_up.getY(), leftGroup);
                        System.out.println("角色升级");
                        roleUpLev(id);
                    }
                });

                btn_buy.addListener(new MyInputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        GSound.playSound("u_btn_click.ogg");
                        return false;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        MyRole role = new MyRole(id, idLev, idAdvanceLev);
                        GSound.playSound("u_buttom.ogg");
                        // Paid in diamonds only. Roles 1, 2 and 5 set their purchase flag, count a
                        // medal and save, and roles 1 and 2 also end their matching sale. Then
                        // buyRoleSuccess runs and both panels are rebuilt.
                        if (MyData.gameData.getDiamond() >= role.getBuyCost()) {
                            MyMainMenu.me.buyRole(role);

                            if (id == 1) {
                                MyData.gameData.setRolePurchased_1(true);
                                MyMainMenu.saveMedalData(14, 1);
                                GRecord.writeRecord(0, MyData.gameData);
                                if (MyMainMenu.saleID == 2) {
                                    MyMainMenu.me.clearSale();
                                }
                            } else if (id == 2) {
                                MyData.gameData.setRolePurchased_2(true);
                                MyMainMenu.saveMedalData(16, 1);
                                GRecord.writeRecord(0, MyData.gameData);
                                if (MyMainMenu.saleID == 4) {
                                    MyMainMenu.me.clearSale();
                                }
                            } else if (id == 5) {
                                MyData.gameData.setRolePurchased_5(true);
                                MyMainMenu.saveMedalData(30, 0);
                                GRecord.writeRecord(0, MyData.gameData);
                            }
                            MyMainMenu.me.buyRoleSuccess(role);
                            initroleLeftGroup(false, isRole);
                            initroleRightGroup(false, isRole);
                        } else {
                            MyMainMenu.me.initPrompt(1);
                        }
                    }
                });
            }

            // Slides in from the right when slideIn is set, as the mount panel does.
            if (slideIn) {
                rightGroup.setPosition(GMain.GAME_WIDTH, -14);
                rightGroup.addAction(Actions.moveBy(-GMain.GAME_WIDTH, 0, 0.3f, Interpolation.pow3Out));
            } else {
                rightGroup.setPosition(0, -14);
            }
            addActor(rightGroup);

        }

    }


    /**
     * 左右动作
     *
     * @param tag      标题
     * @param x        x坐标
     * @param y        y坐标
     * @param w        宽
     * @param h        高
     * @param array    图片数组
     * @param isLeft   左移动
     * @param isActive 是否角色
     */
    private void leftRightMove(String tag, int x, int y, int w, int h, final Array<MyImage> array, final boolean isLeft, final boolean isActive) {
        // Adds an invisible hit area to leftGroup that steps the selection: with isLeft it moves
        // to the next entry, otherwise to the previous one.
        Actor actor = new Actor();
        actor.setBounds(x, y, w, h);
        leftGroup.addActor(actor);
        actor.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Touch stays off for the rest of this leftGroup's life; the rebuild at the end of
                // the move replaces it with a new, touchable group.
                leftGroup.setTouchable(Touchable.disabled);//防止双击
                if (isLeft) {
                    leftGroup.addAction(selectRoleLeft(array, MyRoleChooseGroup.this.id, isActive));
                } else {
                    leftGroup.addAction(selectRoleRight(array, MyRoleChooseGroup.this.id, isActive));
                }
            }
        });
    }

    /**
     * 加载粒子
     */
    private void loadParticle() {
        // Creates every particle system this screen uses from particle.pack; init calls this
        // before building any panel.
        particle_role1 = new GParticleSystem("UI_juese_B.p", "particle.pack", 1, 1);
        particle_role2 = new GParticleSystem("UI_juese_Z.p", "particle.pack", 1, 1);
        particle_role3 = new GParticleSystem("UI_juese_gongzhu.p", "particle.pack", 1, 1);
        particle_role4 = new GParticleSystem("UI_juese_YH.p", "particle.pack", 1, 1);
        particle_role5 = new GParticleSystem("UI_juese_AKS.px", "particle.pack", 1, 1);

        particle_mount1 = new GParticleSystem("UI_mount_ball.p", "particle.pack", 1, 1);
        particle_mount2 = new GParticleSystem("UI_mount_lion.p", "particle.pack", 1, 1);
        particle_mount3 = new GParticleSystem("UI_mount_leopard.p", "particle.pack", 1, 1);

        particle_roleBase = new GParticleSystem("UI_jusebj.p", "particle.pack", 1, 1);

        ui_anniu_goumai = new GParticleSystem("ui_anniu_goumai.p", "particle.pack", 1, 1);
        ui_anniu_jinjie = new GParticleSystem("ui_anniu_jinjie.p", "particle.pack", 1, 1);
        ui_anniu_shengji = new GParticleSystem("ui_anniu_shengji.p", "particle.pack", 1, 1);
        ui_juese_chuji = new GParticleSystem("ui_juese_chuji.p", "particle.pack", 1, 1);
        ui_anniu_jinjie2 = new GParticleSystem("ui_anniu_jinjie2.p", "particle.pack", 1, 1);

        ui_JinJie_DengJiDCBA = new GParticleSystem("UI_JinJie_DengJiDCBA.p", "particle.pack", 1, 1);
        ui_JinJie_JianTou_L = new GParticleSystem("UI_JinJie_JianTou_L.p", "particle.pack", 1, 1);
        ui_JinJie_JianTou_R = new GParticleSystem("UI_JinJie_JianTou_R.p", "particle.pack", 1, 1);
        UI_JinJie_DianJi1 = new GParticleSystem("UI_JinJie_DianJi1.p", "particle.pack", 1, 1);
        UI40_JinJie_DCBAS = new GParticleSystem("UI40_JinJie_DCBAS.p", "particle.pack", 1, 1);
        UI40_JinJie_JiNeng = new GParticleSystem("UI40_JinJie_JiNeng.p", "particle.pack", 1, 1);
        UI40_JinJie_ShuZi = new GParticleSystem("UI40_JinJie_ShuZi.p", "particle.pack", 1, 1);
    }

    /**
     * 坐骑 等级
     */
    private void mountLev(int id) {
        // Loads a mount's purchase flag and level from the save; mount 4 is never owned and stays
        // at level 1. Then sets the name region and the level cap.
        switch (id) {
            case 0:
                isBuy = MyData.gameData.isMountPurchased_0();
                idLev = MyData.gameData.getMountLev_0();
                break;
            case 1:
                isBuy = MyData.gameData.isMountPurchased_1();
                idLev = MyData.gameData.getMountLev_1();
                break;
            case 2:
                isBuy = MyData.gameData.isMountPurchased_2();
                idLev = MyData.gameData.getMountLev_2();
                break;
            case 3:
                isBuy = MyData.gameData.isMountPurchased_3();
                idLev = MyData.gameData.getMountLev_3();
                break;
            case 4:
                isBuy = false;
                idLev = 1;
                break;
        }
        // The name region is id+104, so mount 2 uses 106; for mount 4 this would be 108 and is
        // replaced by 107.
        idName3 = "" + (id + 104);
        if (!isRole) {//非角色时，4号坐骑使用 107。
            if (id == 4) {
                idName3 = "" + 107;
            }
        }
        // The cap comes from a MyMount at the loaded level.
        idLevMax = new MyMount(id, idLev).getLevelMax();//坐骑 限制等级。
    }

    /**
     * 按钮 向左、向右
     */
    private void rankLeftOrRight(int x, int y, int w, int h, Group group, final boolean isRight, final Array<Actor> array, final int[] intArray) {
        // Arrow hit area for the fragment-source row. Each tap moves the row one 70-pixel slot,
        // within its limits.
        Actor a;
        a = new Actor();
        a.setBounds(x, y, w, h);
        a.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // num is how many slots the row has scrolled from its start at 296: a first item
                // at 156 gives 140/70 = 2.
                int num = (int) (296 - array.get(0).getX()) / 70;//默认位置的偏移   (0,num)
                if (isRight) {
                    // isRight moves the row right, back toward its start, but only while it is
                    // scrolled.
                    if (num > 0) {
                        for (int i = 0; i < array.size; i++) {
                            array.get(i).moveBy(70, 0);
                        }
                    }
                } else {
                    // The other arrow moves the row left while levels remain beyond the four
                    // visible ones. With 6 levels it stops at num 2, since 4+2 is not below 6.
                    if (4 + num < intArray.length) {//不能超过最大值
                        for (int i = 0; i < array.size; i++) {
                            array.get(i).moveBy(-70, 0);
                        }
                    }
                }
            }
        });
        group.addActor(a);
    }

    /**
     * 停止左右滑块
     *
     * @param group     滑块所在组
     * @param small     头像数组
     * @param isActive  是否角色
     * @param skipFlash 已对齐时不再闪烁
     */
    private void resetSmallHead(Group group, final Array<MyImage> small, boolean isActive, boolean skipFlash) {
        // Snaps the strip to the nearest aligned angle one degree per frame, then rebuilds the
        // panels. Each frame adds deta±1 and solidActor(-1) removes deta, so sumG moves by 1. With
        // degree 30 and sumG -67 the remainder is -7, so it takes 7 frames up to -60.
        yusumG = sumG % degree;
        // 逐步滑动，直到对齐到等分位置
        if (yusumG < degree / 2 && yusumG > 0) {
            // Remainder between 0 and half a slot: steps down to the lower multiple, so 40 with
            // degree 30 takes 10 frames to reach 30.
            group.addAction(Actions.sequence(new Action() {
                @Override
                public boolean act(float v) {
                    sumG = sumG + deta - 1;
                    solidActor(small.get(0), small, -1);
                    yusumG = sumG % degree;
                    if (yusumG == 0) {
                        return true;
                    }
                    return false;
                }
            }, flashAction(isActive)));
        } else if (yusumG > -degree / 2 && yusumG < 0) {
            // Small negative remainder: steps up to the multiple above.
            group.addAction(Actions.sequence(new Action() {
                @Override
                public boolean act(float v) {
                    sumG = sumG + deta + 1;
                    solidActor(small.get(0), small, -1);
                    yusumG = sumG % degree;
                    if (yusumG == 0) {
                        return true;
                    }
                    return false;
                }
            }, flashAction(isActive)));
        } else if (yusumG > -degree && yusumG <= -degree / 2) {
            // Large negative remainder: steps down to the next multiple below, where the remainder
            // becomes 0.
            group.addAction(Actions.sequence(new Action() {
                @Override
                public boolean act(float v) {
                    sumG = sumG + deta - 1;
                    solidActor(small.get(0), small, -1);
                    yusumG = sumG % degree;
                    if (yusumG == 0) {
                        return true;
                    }
                    return false;
                }
            }, flashAction(isActive)));
        } else if (yusumG >= degree / 2 && yusumG < degree) {
            // Large positive remainder: steps up, so 50 with degree 30 takes 10 frames to reach
            // 60.
            group.addAction(Actions.sequence(new Action() {
                @Override
                public boolean act(float v) {
                    sumG = sumG + deta + 1;
                    solidActor(small.get(0), small, -1);
                    yusumG = sumG % degree;
                    if (yusumG == 0) {
                        return true;
                    }
                    return false;
                }
            }, flashAction(isActive)));
        } else if (!skipFlash) {
            // Already aligned: only rebuilds, unless a head tap has already queued a rebuild.
            group.addAction(flashAction(isActive));
        }
    }

    /**
     * 武将 等级（按当前 id）
     */
    private void roleLev(int index) {
        // Loads the current role's purchase flag, level, tier, region names and fragments from the
        // save, based on the id field. Role 0 is always owned.
        switch (id) {
            case 0:
                isBuy = true;
                idLev = MyData.gameData.getRoleLev_0();
                idAdvanceLev = MyData.gameData.getRoleAdvance0();
                idName1 = "86";
                idName2 = "73";
                idName3 = "050";
                numDebris = MyData.gameData.getRoleFrag0();
                break;
            case 1:
                isBuy = MyData.gameData.isRolePurchased_1();
                idLev = MyData.gameData.getRoleLev_1();
                idAdvanceLev = MyData.gameData.getRoleAdvance1();
                idName1 = "89";
                idName2 = "72";
                idName3 = "051";
                numDebris = MyData.gameData.getRoleFrag1();
                break;
            case 2:
                isBuy = MyData.gameData.isRolePurchased_2();
                idLev = MyData.gameData.getRoleLev_2();
                idAdvanceLev = MyData.gameData.getRoleAdvance2();
                idName1 = "90";
                idName2 = "71";
                idName3 = "045";
                numDebris = MyData.gameData.getRoleFrag2();
                break;
            case 3:
                isBuy = MyData.gameData.isRolePurchased_3();
                idLev = MyData.gameData.getRoleLev_3();
                idAdvanceLev = MyData.gameData.getRoleAdvance3();
                idName1 = "87";
                idName2 = "70";
                idName3 = "088";
                numDebris = MyData.gameData.getRoleFrag3();
                break;
            case 4:
                isBuy = MyData.gameData.isRolePurchased_4();
                idLev = MyData.gameData.getRoleLev_4();
                idAdvanceLev = MyData.gameData.getRoleAdvance4();
                idName1 = "88";
                idName2 = "69";
                idName3 = "089";
                numDebris = MyData.gameData.getRoleFrag4();
                break;
            case 5:
                isBuy = MyData.gameData.isRolePurchased_5();
                idLev = MyData.gameData.getRoleLev_5();
                idAdvanceLev = MyData.gameData.getRoleAdvance5();
                idName1 = "92";
                idName2 = "69";
                idName3 = "118";
                numDebris = MyData.gameData.getRoleFrag5();
                break;
            // Entry 6 reuses role 5's save data with role 4's region names.
            case 6:
                isBuy = MyData.gameData.isRolePurchased_5();
                idLev = MyData.gameData.getRoleLev_5();
                idAdvanceLev = MyData.gameData.getRoleAdvance5();
                idName1 = "88";
                idName2 = "69";
                idName3 = "089";
                numDebris = MyData.gameData.getRoleFrag5();
                break;
        }
        // The level cap comes from a MyRole built with the loaded level and tier.
        idLevMax = new MyRole(id, idLev, idAdvanceLev).getLevelMax();//武将 限制等级。

        if (numDebris < 0) {
            numDebris = 0;
        }
        // Below the top tier, the needed count is advance table entry tier*2, and the gold cost is
        // entry tier*2+1.
        if (idAdvanceLev >= 3) {//最高阶
            numDebrisTotal = 100;
        } else {
            numDebrisTotal = MyData.roleData.get(id).getAdvance()[idAdvanceLev * 2];
        }
    }

    /**
     * 武将进阶：碎片和金币足够则进阶，否则给出提示
     */
    private void roleAdvance() {
        // Advance attempt. With enough fragments and gold, it deducts the gold, counts it toward
        // medal 8 and runs advanceSuccess. If gold is short it closes the pop-ups and prompts; if
        // fragments are short it opens the fragment-source pop-up.
        roleScreenId = 0;
        if (numDebris >= numDebrisTotal) {
            int gold = MyData.gameData.getGold();
            // Cost is read from the same table entry that initRoleAdvanceDetail shows on its
            // button.
            int cost = MyData.roleData.get(id).getAdvance()[idAdvanceLev * 2 + 1];
            if (gold >= cost) {
                MyData.gameData.setGold(gold - cost);
                MyMainMenu.saveMedalData(8, cost);
                advanceSuccess();
            } else {
                GSound.playSound("u_buttom.ogg");
                // Clears GLayer.top, which closes the advance pop-up, before showing the prompt.
                GStage.clearLayer(GLayer.top);
                MyMainMenu.me.initPrompt(0);
            }
        } else {
            GSound.playSound("u_buttom.ogg");
            initRoleDebrisDetails();
        }
    }

    /**
     * 动作更换
     *
     * @param roleArray 角色图片数组
     * @param curId     角色id
     * @param isActive  是否为武将
     */
    private Action selectRoleLeft(final Array<MyImage> roleArray, int curId, final boolean isActive) {
        // Returns the action that moves to the next entry: the figure swap, then the strip turn,
        // then a panel rebuild. The effects are hidden as soon as the action is built.
        if (particleSprite != null) {
            particleBase.setVisible(false);
            particleSprite.setVisible(false);
        }
        // Each frame sumG changes by deta-2 and then by -deta in solidActor, a net -2, while
        // rightNum counts down by 2. From a reset value of 30 that is 15 frames and -30 degrees,
        // one slot.
        final SequenceAction action = Actions.sequence(new Action() {
            @Override
            public boolean act(float v) {
                sumG = sumG + deta - 2;
                rightNum = rightNum - 2;
                solidActor(smallHeadArray.get(0), smallHeadArray, -1);
                yusumG = sumG % degree;
                if (rightNum <= 0) {
                    rightNum = degree;
                    return true;
                }
                return false;
            }
        }, flashAction(isActive));

        return Actions.sequence(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float arg0, Actor arg1) {
                int left = MyRoleChooseGroup.this.id + 1;

                // Wraps from the last entry to 0: with 6 roles, id 5 goes to 0.
                if (left > roleNum - 1) {
                    left = 0;
                }

                // The new figure jumps 200 pixels right and drops to alpha 0, then slides back 200
                // pixels while fading in over 0.3 seconds.
                roleArray.get(left).setVisible(true);
                roleArray.get(left).moveBy(200, 0);
                roleArray.get(left).addAction(Actions.alpha(0));
                // The old figure slides 200 pixels left and fades out, then jumps back to its
                // place at alpha 0, ready to be shown again later.
                roleArray.get(MyRoleChooseGroup.this.id).addAction(Actions.sequence(
                        Actions.parallel(Actions.moveBy(-200, 0, 0.3f),
                                Actions.alpha(0, 0.3f)),
                        Actions.moveBy(200, 0)
                ));
                roleArray.get(left).addAction(Actions.
                        parallel(Actions.moveBy(-200, 0, 0.3f),
                                Actions.alpha(1, 0.3f)));
                // id is set here so the strip turn and the rebuild use the new entry.
                MyRoleChooseGroup.this.id = left;
                return true;
            }
        }), action);
    }

    /**
     * 动作更换，不附带闪烁动作。
     *
     * @param roleArray 角色图片数组
     * @param curId     角色id
     */
    private Action selectRoleLeftTwo(final Array<MyImage> roleArray, int curId) {
        // Same as selectRoleLeft without the rebuild, so two can be chained ahead of a single
        // rebuild.
        if (particleSprite != null) {
            particleBase.setVisible(false);
            particleSprite.setVisible(false);
        }

        final SequenceAction action = Actions.sequence(
                new Action() {
                    @Override
                    public boolean act(float v) {
                        sumG = sumG + deta - 2;
                        rightNum = rightNum - 2;
                        solidActor(smallHeadArray.get(0), smallHeadArray, -1);
                        yusumG = sumG % degree;
                        if (rightNum <= 0) {
                            rightNum = degree;
                            return true;
                        }
                        return false;
                    }
                });

        return Actions.sequence(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float arg0, Actor arg1) {
                int left = MyRoleChooseGroup.this.id + 1;

                if (left > roleNum - 1) {
                    left = 0;
                }

                roleArray.get(left).setVisible(true);
                roleArray.get(left).moveBy(200, 0);
                roleArray.get(left).addAction(Actions.alpha(0));
                roleArray.get(MyRoleChooseGroup.this.id).addAction(Actions.sequence(
                        Actions.parallel(Actions.moveBy(-200, 0, 0.3f),
                                Actions.alpha(0, 0.3f)),
                        Actions.moveBy(200, 0)
                ));
                roleArray.get(left).addAction(Actions.
                        parallel(Actions.moveBy(-200, 0, 0.3f),
                                Actions.alpha(1, 0.3f)));
                MyRoleChooseGroup.this.id = left;
                return true;
            }
        }), action);
    }

    /**
     * 动作更换，切换到上一个
     *
     * @param roleArray 角色图片数组
     * @param curId     角色id
     * @param isActive  是否角色
     */
    private Action selectRoleRight(final Array<MyImage> roleArray, int curId, final boolean isActive) {
        // Mirror of selectRoleLeft for the previous entry: the figures move right, and sumG gains
        // a net 2 per frame.
        if (particleSprite != null) {
            particleBase.setVisible(false);
            particleSprite.setVisible(false);
        }

        final SequenceAction action = Actions.sequence(new Action() {
            @Override
            public boolean act(float v) {
                sumG = sumG + deta + 2;
                rightNum = rightNum - 2;
                solidActor(smallHeadArray.get(0), smallHeadArray, -1);
                yusumG = sumG % degree;

                if (rightNum <= 0) {
                    rightNum = degree;
                    return true;
                }

                return false;
            }
        }, flashAction(isActive));

        return Actions.sequence(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float arg0, Actor arg1) {
                int right = MyRoleChooseGroup.this.id - 1;

                // Wraps from 0 to the last entry.
                if (right < 0) {
                    right = roleNum - 1;
                }
                roleArray.get(right).setVisible(true);
                roleArray.get(right).moveBy(-200, 0);
                roleArray.get(right).addAction(Actions.alpha(0));

                roleArray.get(MyRoleChooseGroup.this.id).addAction(Actions.sequence(
                        Actions.parallel(Actions.moveBy(200, 0, 0.3f),
                                Actions.alpha(0, 0.3f)),
                        Actions.moveBy(-200, 0)
                ));
                roleArray.get(right).addAction(Actions.
                        parallel(Actions.moveBy(200, 0, 0.3f),
                                Actions.alpha(1, 0.3f)));
                MyRoleChooseGroup.this.id = right;
                return true;
            }
        }), action);
    }


    /**
     * Sets up the screen: picks the starting entry and angle, loads the particles, atlas and font,
     * adds the background mask, then builds both panels with their slide-in.
     */
    public void init(boolean isRole)
    {
        System.out.println("角色！");
        // me points to this instance.
        me=this;
        // Red-packet roles start on role 2 if role 1 is owned and role 2 is not; otherwise they
        // start on role 1.
        if (isRedPackModel&&isRole) {
            MyMainMenu.me.keyId=3;
            // 360/6/2 = 30 for the six roles.
            degree=360/roleNum/2;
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
            // -id*degree puts the current entry's head at angle 0, the centre: id 2 with degree 30
            // gives -60, and head 2's angle is -60+2*30 = 0. Its copy sits at 180 degrees, where
            // its scale is 0.
            sumG = -id*degree ;
        }else{
            // The same formula gives 30 for roles and 360/5/2 = 36 for mounts.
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

        // The field is set after the angle so the builders below can read it.
        this.isRole=isRole;

        loadParticle();
        roleSkillAtlas = GAssetsManager.getTextureAtlas("roleSkill.pack");

        mainQuestFont= GRes.loadFont("medal.fnt");
        // Markup lets description text carry colour tags.
        mainQuestFont.getData().markupEnabled = true;
        mengban= new GShapeSprite();
        mengban.createRectangle(true,0,0,GMain.GAME_WIDTH,GMain.GAME_HEIGHT);
        mengban.setColor(MyMainMenu.mengBanColor);
        mengban.addAction(Actions.sequence(Actions.alpha(0),Actions.alpha(1,0.3f)));
        // The mask fades in over 0.3 seconds on GLayer.map.
        GStage.addToLayer(GLayer.map,mengban);

        initroleLeftGroup(true,isRole);
        initroleRightGroup(true,isRole);
    }

    /**
     * Upgrades the current role or mount by one level. It checks the balance for the cost type (0
     * gold, 1 diamonds), deducts, counts medal 8, saves and stores the new level, then refreshes
     * the menu bar and panels and plays effects.
     */
    public void roleUpLev(int id)
    {
        int gold=MyData.gameData.getGold();
        int diamond=MyData.gameData.getDiamond();

        if(isRole)
        {
            MyRole myRole=new MyRole(id,idLev,idAdvanceLev);
            if(myRole.getUpCostType()==0)
            {
                // When short it plays a sound, shows prompt 0 for gold or 1 for diamonds, and
                // returns before changing anything.
                if((gold-myRole.getUpCost())<0)
                {
                    GSound.playSound("u_buttom.ogg");
                    MyMainMenu.me.initPrompt(0);
                    return;
                }else{
                    MyData.gameData.setGold(gold-myRole.getUpCost());
                    MyMainMenu.saveMedalData(8,myRole.getUpCost());
                    GRecord.writeRecord(0,MyData.gameData);
                    // The MyRole is raised one level, and its level is stored in the save slot for
                    // its id.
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
                    switch (myMount.getId())
                    {
                        case 0:
                            MyData.gameData.setMountLev_0(myMount.getLevel());
                            // Mounts 0 to 2 also count their own medal entry.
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
        GStage.removeActor(GLayer.ui,MyMainMenu.menuBar);
        MyMainMenu.me.initMenuBar();
        GSound.playSound("u_level_up.ogg");
        // Active value rises by 5 per upgrade. When it stood at 95 past a hundred, for example 195
        // becoming 200, one gift is added.
        if(MyData.gameData.getActiveValue() % 100 == 95) {
            MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
        }
        MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);//活跃
        // The rebuilds reload idLev, so the checks below see the new level.
        initroleLeftGroup(false,this.isRole);
        initroleRightGroup(false,this.isRole);
        MyMainMenu.roleUpLevSprite=MyMainMenu.particle_roleUpLev.create(165,250,leftGroup);
        MyMainMenu.roleUpLevSprite1=MyMainMenu.particle_roleUpLev1.create(165,250,leftGroup);
        MyMainMenu.shengjiLvSprite=MyMainMenu.particle_shengjiLv.create(150,117,leftGroup);
        if(img_up!=null) {
            // img_up is the new arrow on the row that rises next. The effect goes 36 pixels below
            // it, one row down, or, when the new level % 5 is 1, 147 pixels above it, which is
            // 4*36+3, the gap from row 0 to row 4.
            if (idLev % 5 == 1) {
                MyMainMenu.shengjiLvSprite = MyMainMenu.particle_shengjiLv.create(img_up.getX() + 55, img_up.getY()+147, rightGroup);
            } else {
                MyMainMenu.shengjiLvSprite = MyMainMenu.particle_shengjiLv.create(img_up.getX() + 55, img_up.getY() - 36, rightGroup);
            }
        }
        // Medals 13, 15, 17 and 31 are updated with 0, then the save is written again.
        MyMainMenu.saveMedalData(13,0);
        MyMainMenu.saveMedalData(15,0);
        MyMainMenu.saveMedalData(17,0);
        MyMainMenu.saveMedalData(31,0);

        GRecord.writeRecord(0,MyData.gameData);
    }

    /**
     * Like selectRoleRight but without the rebuild, for the two-step jump back; it starts from the
     * id field.
     */
    private Action selectRoleRightTwo(final Array<MyImage> roleArray,int index) {
        if(particleSprite!=null)
        {
            particleBase.setVisible(false);
            particleSprite.setVisible(false);
        }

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

        return Actions.sequence(
            GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float delta, Actor self) {
                    int idLast = 0;
                    idLast = (id - 1) < 0 ? roleNum - 1 : (id - 1);//上方id
                    roleArray.get(idLast).setVisible(true);
                    roleArray.get(idLast).moveBy(-200, 0);
                    roleArray.get(idLast).addAction(Actions.alpha(0));
                    roleArray.get(id).addAction( Actions.sequence(Actions.parallel(Actions.moveBy(200, 0, 0.3f), Actions.alpha(0, 0.3f)), Actions.moveBy(-200, 0)));
                    roleArray.get(idLast).addAction( Actions.parallel(Actions.moveBy(200, 0, 0.3f),Actions.alpha(1,0.3f)));
                    id=idLast;
                    return true;
                }
            }) ,action2);
    }

    /**
     * 小图标的移动
     */
    private void smallChooseHead(MyImage head,Array<MyImage> smallHeadList, int stage, int widthGDX, float eachX) {
        // Moves every head by eachX and wraps positions between stage and stage+2*widthGDX. Each
        // scale is the head's distance from widthGDX divided by widthGDX, so with widthGDX 100 a
        // head at 150 gets 0.5.
        for (int i = 0; i < smallHeadList.size; i++) {
            smallHeadList.get(i).setX(smallHeadList.get(i).getX() + eachX);
            smallHeadList.get(i).setOrigin(head.getWidth() / 2, head.getHeight());
            if (smallHeadList.get(i).getX() < stage) {
                smallHeadList.get(i).setX(stage + widthGDX * 2);
            }
            if (smallHeadList.get(i).getX() > stage + widthGDX * 2) {
                smallHeadList.get(i).setX(stage);
            }
            float scale = Math.abs(smallHeadList.get(i).getX() - widthGDX) / widthGDX;
            smallHeadList.get(i).setScale(scale);
        }
    }

    /**
     * Lays out the strip at angle sumG, sets z-order by size, sets id to the entry of the largest
     * head, then turns the angle by deta in the direction of ac.
     */
    private void solidActor(MyImage myImage, Array<MyImage> rolesList, float ac) {
        for (int i=0;i<rolesList.size;i++){
            // Head i sits at angle sumG+i*(360/size): 360/12 = 30 for roles and 360/10 = 36 for
            // mounts. x is 152*sin+264 minus half of head 0's width, so the centre head is at 264
            // and the head one slot right is at 340.
            float sin=MathUtils.sinDeg(sumG+(360/rolesList.size)*i);
            rolesList.get(i).setX((152*sin+264)-myImage.getWidth()/2);

            rolesList.get(i).setOrigin(rolesList.get(i).getWidth()/2,rolesList.get(i).getHeight()/2);
            // Scale is |cos(sumG/2 + i*180/size)| cubed. Halving the angle gives the copy 180
            // degrees away a cosine of 0. For roles, one slot from centre gives cos 15 = 0.966, a
            // scale of about 0.90; two slots give cos 30 = 0.866, about 0.65.
            float scaleBay=Math.abs(MathUtils.cosDeg(sumG/2+i*180/rolesList.size));
            rolesList.get(i).setScale(scaleBay*scaleBay*scaleBay);
            // The 0.71 cutoff leaves five heads visible at rest, the centre and two on each side.
            // Three slots out gives cos 45 = 0.707 for roles and cos 54 = 0.588 for mounts, both
            // below the cutoff.
            if(scaleBay<0.71)
            {
                rolesList.get(i).setVisible(false);
            }else{
                rolesList.get(i).setVisible(true);
            }
        }
        int idTemp=0;
        if(isRole){
            idTemp=MyData.gameData.getRoleSelectId();
        }else{
            idTemp=MyData.gameData.getMountSelectId();
        }
        // The selected entry has two heads, and the frames follow the larger one, at index idTemp
        // or idTemp+roleNum.
        if(rolesList.get(idTemp).getScaleX()<rolesList.get(idTemp+roleNum).getScaleX()){
            idTemp=idTemp+roleNum;
        }
        // The frames take that head's scale and sit 30 pixels right and 20 pixels below it, both
        // offsets scaled.
        if(img_select!=null) {
            img_select.setOrigin(img_select.getWidth()/2,img_select.getHeight()/2);
            img_select2.setOrigin(img_select2.getWidth()/2,img_select2.getHeight()/2);
            img_select.setScale(rolesList.get(idTemp).getScaleX());
            img_select2.setScale(rolesList.get(idTemp).getScaleX());
            img_select.setX((rolesList.get(idTemp).getX())+(30*rolesList.get(idTemp).getScaleX()));
            img_select2.setX((rolesList.get(idTemp).getX())+(30*rolesList.get(idTemp).getScaleX()));
            img_select.setY(rolesList.get(idTemp).getY()-20*rolesList.get(idTemp).getScaleY());
            img_select2.setY(rolesList.get(idTemp).getY()-20*rolesList.get(idTemp).getScaleY());
        }

        // roleIds lists 0 to roleNum-1 twice, so roleIds[i] is head i's entry, in the same order
        // as rolesList.
        Array<MyImage> byScale=new Array<MyImage>();
        Array<Integer> roleIds=new Array<Integer>();
        for (int i=0;i<roleNum;i++)
        {
            roleIds.add(i);
        }
        for (int i=0;i<roleNum;i++)
        {
            roleIds.add(i);
        }
        for (int i=0;i<rolesList.size;i++)
        {
            byScale.add(rolesList.get(i));
        }
        // This bubble sort orders by scale, largest first. It swaps roleIds in step with byScale so
        // roleIds keeps each image's role id. Each pass fixes position n, so its z-index can be set
        // at once.
        for (int n=0;n<byScale.size-1;n++)
        {
            for (int i=0;i<byScale.size-n-1;i++)
            {
                if(byScale.get(i).getScaleX()<byScale.get(i+1).getScaleX())
                {
                    byScale.swap(i,i+1);
                    roleIds.swap(i,i+1);
                }
            }
            byScale.get(n).setZIndex(byScale.size-n-1);
        }
        // After sorting, the first entry is the largest head's role.
        id=roleIds.get(0);

        // The largest head is raised above all others.
        byScale.get(0).setZIndex(byScale.size);//最大的永远在上

        // ac 0 lays out the strip without turning it.
        if(ac<0){
            sumG-=deta;
        }else if(ac>0){
            sumG+=deta;
        }

        // sumG resets to 0 at ±360. Since 360 is a multiple of degree, an aligned angle stays
        // aligned.
        if(sumG>=360)
        {
            sumG=0;
        }else if(sumG<=-360)
        {
            sumG=0;
        }
    }

    /**
     * Leaves the screen. It turns off red-packet mode, slides the panels off to both sides and
     * fades the mask over 0.3 seconds, then drops the particle systems, resets roleScreenId and
     * calls free.
     */
    public void exitRoleChoose()
    {
        isRedPackModel=false;
        rightGroup.addAction(Actions.moveBy(GMain.GAME_WIDTH,0,0.3f));
        leftGroup.addAction(Actions.moveBy(-GMain.GAME_WIDTH,0,0.3f));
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
                roleScreenId=0;
                free();
                return true;
            }
        });

        this.addAction(Actions.sequence(Actions.delay(0.3f),action1));
    }

    /**
     * Empty in this class.
     */
    public void free()
    {
    }

    /**
     * Empty in this class; the trial button calls it after counting a trial.
     */
    public void tryBegin(int keyId)
    {
    }

    /**
     * Empty in this class; the replay button in red-packet mode calls it.
     */
    public void hongBaoBegin(int keyId) {

    }
}
