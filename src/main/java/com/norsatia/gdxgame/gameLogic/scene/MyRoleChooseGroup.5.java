package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

/**
 * 角色选择
 */

public class MyRoleChooseGroup extends Group {

	private int roleNum;
	private GParticleSystem ui_JinJie_JianTou_L;
	private GParticleSystem ui_JinJie_JianTou_R;
	private Group leftGroup;
	private int id;
	private GClipGroup smallHeadGroup;
	private Array<MyImage> smallHeadArray;
	/**
	 * Local x of the last press and release on a small head, used to tell a tap from a drag.
	 */
	private float x_down;
	private float x_up;
	private Array<MyImage> roleArray;
	private boolean isClick;
	private GParticleSystem particle_role1;
	private GParticleSystem particle_role2;
	private GParticleSystem particle_role3;
	private GParticleSystem particle_role4;
	private GParticleSystem particle_role5;
	private GParticleSystem particle_roleBase;
	private GParticleSystem particle_mount1;
	private GParticleSystem particle_mount2;
	private GParticleSystem particle_mount3;
	private GParticleSystem ui_juese_chuji;
	private boolean isBuy;
	private GParticleSprite particleBase;
	private GParticleSprite particleSprite;
	private MyImage img_select;
	private MyImage img_select2;
	private boolean isRedPackModel;

	public static MyRoleChooseGroup me;

	String[] roleNameStrings;//角色名字

	String[] mountNameStrings;//坐骑名字

	/**
	 * 初始化角色显示
	 */
	private void initShowRole(final boolean isRole) {

		if (isRole) {
			roleLev(id);
		} else {
			mountLev(id);
		}
		roleArray = new Array<MyImage>();
		int xx = 0;
		int yy = 0;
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
			// Centred on (140, 268), then shifted by the per-index offset chosen above.
			roleImage.setPosition(
					140 - roleImage.getWidth() / 2f + xx,
					268 - roleImage.getHeight() / 2 + yy);
			// Only the image at the current id is visible; the others wait for the move actions.
			if (i == id) {
				roleImage.setVisible(true);
			} else {
				roleImage.setVisible(false);
			}
			roleArray.add(roleImage);

			roleImage.addListener(new ActorGestureListener() {
				// Keeps the deltaX of the latest pan event; it is not reset on touchDown.
				float delta;

				@Override
				public void pan(InputEvent event, float x, float y, float deltaX,
								float deltaY
				) {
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
					// Direction comes from the sign of the last pan deltaX: positive moves right,
					// negative moves left, and exactly zero does nothing.
					if (delta > 0) {
						leftGroup.addAction(selectRoleRight(roleArray, id, isRole));
					} else if (delta < 0) {
						leftGroup.addAction(selectRoleLeft(roleArray, id, isRole));
					}
					super.touchUp(event, x, y, pointer, button);
				}
			});
		}

		// The base effect sits 10 px lower for every mount except id 1.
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

		// The effect depends on the shown id. Id 6 reuses the role 5 effect. Mounts 4 and up and
		// id 0 have no case here.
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
		if (particleSprite != null) {
			particleSprite.setVisible(true);
		}

		TextureAtlas.AtlasRegion fromDayRegion = MyMainMenu.roleChoiceAtlas
				.findRegion("081");
		TextureAtlas.AtlasRegion toDayRegion = MyMainMenu.roleChoiceAtlas
				.findRegion("081");

		MyImgButton selectImgButton = new MyImgButton(fromDayRegion,
				toDayRegion, 255, 335, "acttack", 0);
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
				// Choosing through this button always sets takeMount, even for a role. The hit
				// area below sets it only for mounts.
				MyData.gameData.setTakeMount(true);
				// The whole left panel is rebuilt so buttons, markers and effects match the new
				// selection.
				initroleLeftGroup(false, isRole);
			}
		});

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
				// Dismounting keeps the mount id and only clears takeMount.
				MyData.gameData.setTakeMount(false);
				initroleLeftGroup(false, isRole);
			}

		});

		// Hidden again here whatever the checks above decided; only the already-selected-role
		// branch below shows it again.
		selectImgButton.setVisible(false);

		// In red-pack mode the role screen gets neither the select button nor its click area.
		if (isRedPackModel & isRole) {
		} else {
			leftGroup.addActor(selectImgButton);
			// Invisible 110x45 hit area over the select button. It is added only when the shown
			// entry is bought and not the current choice.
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
					// Mount id 4 never gets selection controls. initroleLeftGroup also skips its
					// name and skills.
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

		isClick = false;
		// The previous strip is cleared before a new one replaces it on every rebuild.
		if (smallHeadGroup != null) {
			smallHeadGroup.clear();
		}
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
		// Builds twice as many heads as roles, so roleNameStrings or mountNameStrings must hold at
		// least 2 * roleNum names. Heads start at x = 82 and are spaced 70 px apart, e.g. i = 2
		// sits at 222.
		for (int i = 0; i < roleArray.size * 2; i++) {
			String name = isRole ? roleNameStrings[i] : mountNameStrings[i];
			TextureAtlas.AtlasRegion region = MyMainMenu.roleChoiceAtlas.findRegion(name);
			final MyImage smallHead = new MyImage(region, 82 + i * 70, 437,
					4, true);
			smallHead.setName("" + i);
			smallHeadArray.add(smallHead);

			smallHead.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					GSound.playSound("u_btn_click.ogg");
					// A release within 10 px of the press counts as a tap. A longer drag is left
					// to the group's pan handling.
					if (Math.abs(x_down - x_up) < 10) {
						// 一次
						if (smallHead.getX() > (isRole?290:300) && smallHead.getX() < (!isRole?310:300)) {
							isClick = true;
							// Head input is blocked while the move animation runs, and isClick
							// tells resetSmallHead that a tap started it.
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

		solidActor(smallHeadArray.get(0), smallHeadArray, 0);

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
				// Snaps the strip only after a drag, when press and release x differ.
				if (x_down != x_up) {
					resetSmallHead(smallHeadGroup, smallHeadArray,isRole, isClick);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});

		// Selection markers show for roles unless in red-pack mode, and for mounts only while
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
		// Heads scrolled past 385 px are clipped out of the panel.
		smallHeadGroup.setClipArea(0, 0, 385, 480);
		leftGroup.addActor(smallHeadGroup);
		ui_JinJie_JianTou_L.create(30, 435, leftGroup).setScale(0.5f, 0.5f);
		ui_JinJie_JianTou_R.create(400, 435, leftGroup).setScale(0.5f, 0.5f);
		leftRightMove("070", 20, 422, 20, 25, roleArray, false, isRole);
		leftRightMove("069", 380, 422, 20, 25, roleArray, true, isRole);
	}

	/**
	 * 初始化左边组
	 */
	private void initroleLeftGroup(boolean isClickSmall, boolean isRole) {

		// Each rebuild empties the previous panel before a new one is built.
		if (leftGroup != null) {
			leftGroup.clear();
			leftGroup = null;
		}

		leftGroup = new Group();
		TextureAtlas.AtlasRegion leftBgRegion = MyMainMenu.roleChoiceAtlas
				.findRegion("53");
		MyImage leftBg = new MyImage(leftBgRegion, 0f, 90f, 0);
		leftGroup.addActor(leftBg);

		// initShowRole must run first: it rebuilds roleArray, which sizes the head strip and is
		// passed to every arrow and move action below.
		initShowRole(isRole);//1.人物展示

		if (isRole || id != 4) {
			initShowName(isRole);//2.名字

			drawRoleSkill();//3.技能
		}

		initShowSmallHead(isRole);//4.头像序列


		leftRightMove("46", 10, 225, 40, 50, roleArray, false, isRole);//5.左方按钮

		leftRightMove("47", 380, 225, 40, 50, roleArray, true, isRole);//6.右方按钮

		ui_JinJie_JianTou_L.create(20, 250, leftGroup);
		ui_JinJie_JianTou_R.create(400, 250, leftGroup);

		// When opened from a small head, the panel slides in from x = -848 to 0 over 0.3 s.
		if (isClickSmall) {
			leftGroup
					.setPosition(-848, 0);
			leftGroup.addAction(Actions.moveBy(848, 0, 0.3f,
					Interpolation.pow3Out));
		}

		addActor(leftGroup);

	}

}
