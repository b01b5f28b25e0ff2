/*
 * Plays a four-part opening cutscene on the ui layer with scene2d actions, then leaves for the
 * loading menu or the tutorial. init queues the four atlases, starts the first part, and registers
 * a back-key listener that jumps to the same exits at any time. Each part builds Groups of
 * MyImages whose timed actions end in a simpleAction callback that removes the finished group and
 * builds the next one. Control therefore runs initCG1, initCG2, cg2Group2, cg2Group3, initCG3,
 * cg3Group2, cg3Group3 and initCG4 purely through action timelines. The kick in the second part
 * sets shakeTime and shakeWave, which run() drains one step per call to jolt the stage root.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.repeat;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;
import static com.norsatia.gdxgame.core.action.exAction.GSimpleAction.simpleAction;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction.GActInterface;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GDevice;
import com.norsatia.gdxgame.core.util.GDevice.GDeviceKeyListener;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;

public class MyAnimationCG extends GScreen {

	/**
	 * Remaining shake steps; screenShake consumes one per run() call and only acts while it is
	 * above zero.
	 */
	private int shakeTime;
	/**
	 * Distance the stage root moves on each step; the sign alternates with the parity of
	 * shakeTime.
	 */
	private int shakeWave;

	/**
	 * Order matters here: the atlases are requested before initCG1 fetches cg1.pack, and the back
	 * listener is added once the first part is on stage.
	 */
	@Override
	public void init() {
		// 加载资源
		loadAssets();
		
		initCG1();
		
		addBackListener();
	}

	/**
	 * Atlases for each part, fetched when that part starts; all four are unloaded by name in
	 * dispose.
	 */
	TextureAtlas cg1;
	TextureAtlas cg2;
	TextureAtlas cg3;
	TextureAtlas cg4;
	/**
	 * Outer groups for parts two to four. cg2Group and cg3Group are nulled once their last
	 * sub-scene ends, while cg4Group stays on the ui layer until one of the exits clears it.
	 */
	Group cg2Group = null, cg3Group = null, cg4Group = null;

	/**
	 * The back key skips the cutscene. If the teach flag is already set, the player goes to the
	 * loading menu. Otherwise the flag is set on MyData.gameData, MyMainMenu is flagged for the
	 * tutorial with modelType 2, and the rank screen opens.
	 */
	private void addBackListener() {
		GDevice.setDeviceKeyListener(new int[] {}, new GDeviceKeyListener(true,
				false) {

			@Override
			public void runMenuKey() {
			}

			@Override
			public void runCustomKey(int keycode) {
			}

			@Override
			public void runBackKey() {
				// Stopped before branching, so both exits leave the CG track silenced.
				GSound.stopMusic();
				if (MyData.gameData.isTeach()) {
					// Clears the ui layer, which holds every cutscene group.
					GStage.clearLayer(GLayer.ui);
					setScreen(GMain.loadMenu);
				} else {
					MyData.gameData.setTeach(true);
					
					GSound.playSound("u_btn_click.ogg");
					
					GStage.clearAllLayers();
					
					MyMainMenu.isTeach = true;
					MyMainMenu.modelType = 2;
					setScreen(GMain.rank);

				}
			}
		});
	}

	/**
	 * Queues all four atlases up front; each part later fetches its own atlas with getTextureAtlas
	 * under the same name.
	 */
	private void loadAssets() {
		GAssetsManager.loadTextureAtlas("cg1.pack");
		GAssetsManager.loadTextureAtlas("cg2.pack");
		GAssetsManager.loadTextureAtlas("cg3.pack");
		GAssetsManager.loadTextureAtlas("cg4.pack");
	}

	/**
	 * First part, about 7.7 s long. Images fade, bob and pop on staggered delays, the whole group
	 * jolts sideways at 5.2 s, and from 6.2 s the group fades for 1.5 s before its callback
	 * removes it and starts initCG2. Music is started and then paused when the music setting is
	 * off.
	 */
	void initCG1() {
		GSound.initMusic("CG.ogg");
		GSound.playMusic();
		if (!MyData.gameData.isMusic()) {
			GSound.pauseMusic();
		}
		
		cg1 = GAssetsManager.getTextureAtlas("cg1.pack");

		Group cg1Group = new Group();
		GStage.addToLayer(GLayer.ui, cg1Group);

		MyImage princessBg = new MyImage(cg1.findRegion("princessBg"), 45, 50,
				0);
		princessBg.setColor(1, 1, 1, 0);
		princessBg.addAction(alpha(1, 0.5f));

		MyImage halo = new MyImage(cg1.findRegion("halo"), 115, 230,
				4);

		MyImage halo2 = new MyImage(cg1.findRegion("halo2"), 282, 242,
				4);
		halo2.setColor(1, 1, 1, 0);
		// Fades in for 0.8 s, then bobs three times (down 10, up 20, down 10, net zero, 0.8 s per
		// bob) and hides at 3.2 s.
		halo2.addAction(sequence(alpha(1, 0.8f),
				repeat(3,
						sequence(moveBy(0, -10, 0.2f), moveBy(0, 20, 0.4f),
								moveBy(0, -10, 0.2f))), visible(false)));

		halo.setColor(1, 1, 1, 0);
		// Fades in, then blinks three times at 1 s per blink; both effectStar images below use the
		// same timing.
		halo.addAction(sequence(alpha(1, 0.8f),
				repeat(3, sequence(alpha(1, 0.5f), alpha(0, 0.5f)))));

		MyImage effectStar = new MyImage(cg1.findRegion("effectStar"), 115,
				230, 4);
		effectStar.setColor(1, 1, 1, 0);
		effectStar.addAction(sequence(alpha(1, 0.8f),
				repeat(3, sequence(alpha(1, 0.5f), alpha(0, 0.5f)))));

		MyImage effectStar2 = new MyImage(cg1.findRegion("effectStar"), 287,
				222, 4);
		effectStar2.setColor(1, 1, 1, 0);
		effectStar2.addAction(sequence(alpha(1, 0.8f),
				repeat(3, sequence(alpha(1, 0.5f), alpha(0, 0.5f)))));

		MyImage surprise2 = new MyImage(cg1.findRegion("suprice2"), 295, 125,
				4);
		surprise2.setVisible(false);
		surprise2.setOrigin(26.5f, 29.5f);
		// Appears at 2 s and pulses six times around the origin set above. scaleTo 0.3 followed by
		// scaleBy 1 lands on 1.3, at 0.2 s per pulse, so it hides at 2 + 1.2 + 1.5 = 4.7 s.
		surprise2.addAction(sequence(delay(2), visible(true), repeat(6,
				sequence(scaleTo(0.3f, 0.3f, 0.1f), scaleBy(1, 1, 0.1f))),
				delay(1.5f), visible(false)));

		MyImage audience = new MyImage(cg1.findRegion("bg"), 810, 32,
				0);

		// Slides in from x 810 to 495 at 3 s, over 0.2 s.
		audience.addAction(sequence(delay(3), moveTo(495, 32, 0.2f,
				Interpolation.pow3Out)));

		MyImage smoke = new MyImage(cg1.findRegion("smoke"), 595, 105,
				4);
		smoke.setVisible(false);
		smoke.setOrigin(170.5f, 126.5f);
		// Grows the scale by 1.5 while hidden, so at 4 s it swings back down to 1 as a burst;
		// smoke2 repeats this 0.2 s later.
		smoke.scaleBy(1.5f);
		smoke.addAction(sequence(delay(4), visible(true),
				scaleTo(1, 1, 0.5f, Interpolation.swingOut)));
		MyImage smoke2 = new MyImage(cg1.findRegion("smoke2"), 651, 380,
				4);
		smoke2.setVisible(false);
		smoke2.setOrigin(114.5f, 74.5f);
		smoke2.scaleBy(1.5f);
		smoke2.addAction(sequence(delay(4.2f), visible(true),
				scaleTo(1, 1, 0.5f, Interpolation.swingOut)));

		MyImage redHaha = new MyImage(cg1.findRegion("redHaha"), 700, 100,
				4);
		redHaha.setVisible(false);
		redHaha.setOrigin(117.5f, 56.5f);
		// Appears at 4.4 s and swings to scale 1.2 while moving to (643, 117). It then pulses
		// between 1 and 1.3 without end, because a count of -1 repeats forever; it stops only when
		// cg1Group is removed.
		redHaha.addAction(sequence(
				sequence(delay(4.4f), visible(true),
						parallel(
								scaleTo(1.2f, 1.2f, 0.5f, Interpolation.swingOut),
								moveTo(643, 117, 0.5f, Interpolation.swingOut))),
				repeat(
						-1,
						sequence(scaleTo(1, 1, 0.1f),
								scaleTo(1.3f, 1.3f, 0.3f)))));
		MyImage haha = new MyImage(cg1.findRegion("haha"), 663, 400,
				4);
		haha.setVisible(false);
		haha.setOrigin(95.5f, 43f);
		// Same pattern as redHaha from 4.8 s, but scaled in place and pulsing up first.
		haha.addAction(sequence(
				sequence(delay(4.8f), visible(true),
						scaleTo(1.2f, 1.2f, 0.5f, Interpolation.swingOut)),
				repeat(
						-1,
						sequence(scaleTo(1.3f, 1.3f, 0.3f),
								scaleTo(1, 1, 0.1f)))));

		MyImage paw = new MyImage(cg1.findRegion("paw"), 758, 270, 4);
		paw.setColor(1, 1, 1, 0);
		paw.addAction(sequence(delay(5), alpha(1, 0.2f)));

		MyImage blyHead = new MyImage(cg1.findRegion("blyHead"), 645, 235,
				4);
		blyHead.setColor(1, 1, 1, 0);
		blyHead.addAction(sequence(delay(5.2f), alpha(1, 0.2f)));
		MyImage surprise = new MyImage(cg1.findRegion("suprice"), 450, 380,
				4);
		surprise.setOrigin(79, 88);
		surprise.setColor(1, 1, 1, 0);
		// surprise fades in and grows at 5.5 s, then pulses between 0.9 and 1.2 forever.
		ParallelAction act = parallel(alpha(1, 0.2f), scaleTo(1.2f, 1.2f, 0.3f));

		RepeatAction act2 = repeat(-1,
				sequence(scaleTo(0.9f, 0.9f, 0.1f), scaleTo(1.2f, 1.2f, 0.3f)));

		surprise.addAction(sequence(delay(5.5f), act, act2));

		// Sideways jolt at 5.2 s, timed with blyHead fading in: -10, +20, -10 over 0.5 s, ending
		// at the starting x. It runs alongside the fade-out added below, since a group runs all of
		// its actions at once.
		cg1Group
				.addAction(sequence(delay(5.2f),
						moveBy(-10, 0, 0.1f, Interpolation.swingOut),
						moveBy(20, 0, 0.3f, Interpolation.swingOut),
						moveBy(-10, 0, 0.1f, Interpolation.swingOut)));
		AlphaAction act3 = alpha(0, 1.5f);
		// Removing the group also ends its forever-repeating children. initCG2 is called from
		// inside the action, so the next part is built in the same update.
		GActInterface actInterface = new GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				actor.remove();
				initCG2();
				return true;
			}
		};
		Action act4 = simpleAction(actInterface);

		// Starts at 6.2 s, fades for 1.5 s, then hands off at 7.7 s.
		cg1Group.addAction(sequence(delay(6.2f), act3, act4));

		// Children draw in the order they are added, so later images appear over earlier ones.
		cg1Group.addActor(princessBg);
		cg1Group.addActor(halo);
		cg1Group.addActor(halo2);
		cg1Group.addActor(effectStar);
		cg1Group.addActor(effectStar2);
		cg1Group.addActor(surprise2);
		cg1Group.addActor(audience);
		cg1Group.addActor(blyHead);
		cg1Group.addActor(smoke);
		cg1Group.addActor(smoke2);
		cg1Group.addActor(redHaha);
		cg1Group.addActor(haha);
		cg1Group.addActor(paw);
		cg1Group.addActor(surprise);
	}

	/**
	 * Second part, about 2.3 s: a rush and a kick inside an inner group. Only the inner group is
	 * removed at the end, so cg2Group stays on stage to host the two following sub-scenes.
	 */
	void initCG2() {
		cg2 = GAssetsManager.getTextureAtlas("cg2.pack");

		cg2Group = new Group();
		Group group = new Group();
		cg2Group.addActor(group);
		GStage.addToLayer(GLayer.ui, cg2Group);

		MyImage blyRush = new MyImage(cg2.findRegion("blyRush"), 84, 2,
				2);
		blyRush.setColor(1, 1, 1, 0);
		blyRush.addAction(parallel(moveTo(676, 40, 0.5f,
				Interpolation.swingOut), alpha(1, 0.5f)));

		MyImage shadow = new MyImage(cg2.findRegion("shadow"), 84, 2,
				2);
		shadow.setColor(1, 1, 1, 0);
		// The shadow follows blyRush's move but fades in 0.2 s later, then blinks every 0.4 s
		// forever.
		MoveToAction moveToAction = moveTo(676, 40, 0.5f,
				Interpolation.swingOut);
		AlphaAction alphaAction = alpha(1, 0.5f);
		ParallelAction parallelAction = parallel(moveToAction,
				sequence(delay(0.2f), alphaAction));
		RepeatAction repeat = repeat(-1,
				sequence(alpha(0, 0.2f), alpha(1, 0.2f)));
		shadow.addAction(sequence(parallelAction, repeat));

		MyImage surprise = new MyImage(cg2.findRegion("suprice"), 230, 60,
				4);
		surprise.setColor(1, 1, 1, 0);
		surprise.setOrigin(26.5f, 30);
		moveToAction = moveTo(450, 83, 0.5f, Interpolation.swingOut);
		alphaAction = alpha(1, 0.5f);
		parallelAction = parallel(moveToAction,
				sequence(delay(0.3f), alphaAction));
		// Two pulses after arriving at (450, 83), ending at scale 1.3.
		repeat = repeat(2, sequence(scaleTo(0.3f, 0.3f, 0.1f),
				scaleBy(1, 1, 0.1f)));
		surprise.addAction(sequence(parallelAction, repeat));

		MyImage kick = new MyImage(cg2.findRegion("kick"), 700, 30,
				0);
		kick.setColor(1, 1, 1, 0);
		moveToAction = moveTo(226, -30, 0.5f, Interpolation.swingOut);
		alphaAction = alpha(1, 0.2f);
		// Fires 0.4 s into the kick's move, at 1.9 s, and sets ten shake steps of 5.
		GActInterface shakeInterface = new GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {

				toShakeScreen(10, 5);

				return true;
			}
		};
		Action shakeAction = simpleAction(shakeInterface);
		parallelAction = parallel(moveToAction, alphaAction,
				sequence(delay(0.4f), shakeAction));
		kick.addAction(sequence(delay(1.5f), parallelAction));

		MyImage effect2 = new MyImage(cg2.findRegion("effect2"), 280, 98,
				4);
		effect2.setVisible(false);
		effect2.setOrigin(99.5f, 89.5f);
		// Impact flash at 1.7 s. It shows for 0.1 s, hides for 0.01 s, shows again while snapping
		// to 1.2 over 0.05 s, then hides at about 1.96 s.
		effect2.addAction(sequence(delay(1.7f), visible(true), delay(0.1f),
				visible(false), delay(0.01f), visible(true),
				scaleTo(1.2f, 1.2f, 0.05f), delay(0.1f), visible(false)));

		// jolts the whole scene at the moment of the kick
		SequenceAction xq = sequence(delay(0.3f + 1.5f), moveTo(1, 14, 0.01f),
				moveTo(20, 0, 0.01f), moveTo(2, 14, 0.01f),
				moveTo(20, 0, 0.01f));

		// The inner group is the actor removed here; cg2Group is passed on to host the next
		// sub-scene.
		GActInterface actInterface = new GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				actor.remove();
				cg2Group2(cg2Group);
				return true;
			}
		};

		Action act2 = simpleAction(actInterface);
		// Fades from 2.0 s, overlapping the 1.8 s jolt, and calls cg2Group2 at 2.3 s.
		group.addAction(sequence(delay(0.5f + 1.5f), alpha(0, 0.3f), act2));

		// xq moves to absolute positions, so the group ends its jolt at (20, 0) instead of its
		// start; the group is removed at 2.3 s.
		group.addAction(xq);
		group.addActor(blyRush);
		group.addActor(shadow);
		group.addActor(surprise);
		group.addActor(effect2);
		group.addActor(kick);
	}

	/**
	 * Close-up sub-scene added to the surviving cg2Group. After 0.5 s it fades in from scale 1.3,
	 * then fades out and calls cg2Group3. The parameter shadows the field, so the callback names
	 * MyAnimationCG.this.cg2Group to reach the field.
	 */
	void cg2Group2(Group cg2Group) {
		Group group = new Group();
		cg2Group.addActor(group);

		MyImage effect1 = new MyImage(cg2.findRegion("bg1"), 230, 320,
				4);

		MyImage look = new MyImage(cg2.findRegion("look"), 230, 320,
				4);

		MyImage effect = new MyImage(cg2.findRegion("effect"), 225, 325,
				4);

		MyImage lightning = new MyImage(cg2.findRegion("lightning"), 215, 325,
				4);

		lightning.setOrigin(83, 91);

		MoveByAction moveBy1 = moveBy(-20, 5, 0.3f);
		MoveByAction moveBy2 = moveBy(40, -10, 0.3f);
		MoveByAction moveBy3 = moveBy(-20, 5, 0.3f);
		RepeatAction repeat2 = repeat(3,
				sequence(alpha(1, 0.2f), alpha(0, 0.3f)));
		// Starting 0.8 s in, the lightning shakes by -20, +40, -20 (net zero, 0.9 s) while
		// blinking three times at 0.5 s per blink.
		ParallelAction parallel = parallel(
				sequence(moveBy1, moveBy2, moveBy3), repeat2);

		lightning.addAction(sequence(delay(0.5f + 0.3f), parallel));

		group.setColor(1, 1, 1, 0);
		group.setScale(1.3f, 1.3f);
		// The fade-in takes 1.3 s while the zoom from 1.3 to 1 ends in 0.3 s, so this parallel
		// ends at 1.8 s.
		ParallelAction parallelAction = parallel(alpha(1, 1.3f),
				scaleTo(1, 1, 0.3f, Interpolation.swingOut));
		AlphaAction alpha = alpha(0, 0.3f);
		GActInterface actInterface = new GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				actor.remove();
				cg2Group3(MyAnimationCG.this.cg2Group);
				return true;
			}
		};

		Action act2 = simpleAction(actInterface);
		group.addAction(sequence(
				sequence(delay(0.5f), parallelAction, alpha), alpha, act2));

		group.addActor(effect1);
		group.addActor(effect);
		group.addActor(lightning);
		group.addActor(look);
	}

	/**
	 * Last sub-scene of part two. The group zooms from 0.3 to 1 while its alpha rises from 0.2,
	 * holds for 1.5 s and fades. It then tears down all of cg2Group before initCG3 runs.
	 */
	void cg2Group3(Group cg2Group) {
		Group group = new Group();
		cg2Group.addActor(group);

		MyImage effect1 = new MyImage(cg2.findRegion("bg"), 550, 340,
				4);

		MyImage look = new MyImage(cg2.findRegion("fight"), 550 + 15, 340 + 15,
				4);

		MyImage effect2 = new MyImage(cg2.findRegion("effect2"), 550 + 15,
				350 + 15, 4);

		effect2.setOrigin(99, 89.5f);
		AlphaAction alpha1 = alpha(0, 0.1f);
		AlphaAction alpha2 = alpha(1, 0.1f);
		RotateByAction rotateBy = rotateBy(60);
		DelayAction delay1 = delay(0.3f);
		// Each repeat lasts 0.5 s: the flicker branch is 0.3 + 0.1 + 0.1 s. rotateBy has no
		// duration, so the star turns 60 degrees in one step after 0.3 s.
		ParallelAction parallel = parallel(sequence(delay1, alpha1, alpha2),
				sequence(delay(0.3f), rotateBy));
		RepeatAction repeat = repeat(-1, parallel);
		effect2.addAction(sequence(delay(0.3f + 0), repeat));

		MyImage effect13 = new MyImage(cg2.findRegion("effect1"), 550, 365,
				2);
		effect13.setVisible(false);

		MyImage effect12 = new MyImage(cg2.findRegion("effect1"), 550, 365,
				1);
		effect12.setVisible(false);

		// The four effect images each flicker three times (0.2 s hidden, 0.1 s shown), with starts
		// staggered at 0.1, 0.2, 0.3 and 0.4 s.
		effect12.addAction(sequence(
				delay(0.2f),
				repeat(3, sequence(delay(0.2f), visible(true), delay(0.1f),
						visible(false)))));
		effect13.addAction(sequence(
				delay(0.1f),
				repeat(3, sequence(delay(0.2f), visible(true), delay(0.1f),
						visible(false)))));

		MyImage effect14 = new MyImage(cg2.findRegion("effect3"), 573, 340 + 15,
				3);
		effect14.setVisible(false);

		MyImage effect15 = new MyImage(cg2.findRegion("effect3"), 573, 340 + 15,
				0);
		effect15.setVisible(false);
		effect14.addAction(sequence(delay(0.3f), repeat(3, sequence(
				delay(0.2f), visible(true), delay(0.1f), visible(false)))));
		effect15.addAction(sequence(delay(0.4f), repeat(3, sequence(
				delay(0.2f), visible(true), delay(0.1f), visible(false)))));

		group.setColor(1, 1, 1, 0.2f);
		group.setScale(0.3f, 0.3f);
		// With the origin at (550, 340), where the images are placed, the zoom grows out from them
		// rather than from the group's corner.
		group.setOrigin(550, 340);

		ParallelAction parallelAction = parallel(alpha(1, 0.3f),
				scaleTo(1, 1, 0.3f));

		AlphaAction alpha = alpha(0, 0.3f);
		// Removing and clearing cg2Group drops every sub-scene with its endless actions. The field
		// is nulled before initCG3 builds part three.
		GActInterface actInterface = new GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				actor.remove();
				MyAnimationCG.this.cg2Group.remove();
				MyAnimationCG.this.cg2Group.clear();
				MyAnimationCG.this.cg2Group = null;
				initCG3();
				return true;
			}
		};
		group.addAction(sequence(parallelAction,
				sequence(delay(1.5f + 0.0f), alpha), simpleAction(actInterface)));

		group.addActor(effect1);
		group.addActor(effect13);
		group.addActor(effect12);
		group.addActor(effect14);
		group.addActor(effect15);
		group.addActor(look);
		group.addActor(effect2);
	}

	/**
	 * Third part opens with a fading background and bet image, an effect that flares twice and
	 * effect3 jolting once. At 2 s the inner group slides to x 800 while fading, then hands off to
	 * cg3Group2.
	 */
	void initCG3() {
		cg3 = GAssetsManager.getTextureAtlas("cg3.pack");

		cg3Group = new Group();
		Group group = new Group();
		cg3Group.addActor(group);
		GStage.addToLayer(GLayer.ui, cg3Group);

		MyImage effect1 = new MyImage(cg3.findRegion("bg1"), 57, 49,
				0);
		effect1.setColor(1, 1, 1, 0);
		effect1.addAction(alpha(1, 0.4f));

		MyImage look = new MyImage(cg3.findRegion("bet"), 57, 49,
				0);
		look.setColor(1, 1, 1, 0);

		look.addAction(sequence(delay(0.3f), alpha(1, 0.3f)));

		MyImage effect = new MyImage(cg3.findRegion("effect"), 57 - 277, 104,
				0);
		effect.setColor(1, 1, 1, 0);

		effect.addAction(sequence(sequence(delay(0.48f), alpha(1, 0.3f)),
				repeat(2,
						sequence(alpha(0.5f, 0.2f), alpha(1, 0.2f))))

		);

		MyImage effect3 = new MyImage(cg3.findRegion("effect1"), 57, 49 + 72,
				0);
		effect3.setColor(1, 1, 1, 0);

		// effect3 goes from y 121 to (57, 104) at 0.48 s, then shakes once with moves that sum to
		// zero on both axes.
		effect3.addAction(sequence(
				sequence(delay(0.48f),
						parallel(alpha(1, 0.12f),
								moveTo(57, 104, 0.17f, Interpolation.swingOut))),
				repeat(1, 
						sequence(
								parallel(moveBy(-20, 80, 0.1f),
										alpha(0.5f, 0.1f)),
								parallel(moveBy(40, -160, 0.2f), alpha(1, 0.1f)),
								parallel(moveBy(-40, 160, 0.2f),
										alpha(0.5f, 0.1f)),
								parallel(moveBy(20, -80, 0.1f), alpha(1, 0.1f))
								)

						))

		);

		MyImage effect2 = new MyImage(cg3.findRegion("hahaha"), 205, 90,
				4);
		effect2.setColor(1, 1, 1, 0);
		effect2.setScale(1.3f, 1.3f);
		// hahaha pops from 1.3 to 1 at 0.4 s, then pulses to 1.1 three times.
		effect2.addAction(sequence(
				sequence(delay(0.4f), parallel(alpha(1, 0.1f), scaleTo(1, 1, 0.1f))),
				repeat(3, 
						sequence(scaleTo(1.1f, 1.1f, 0.1f), scaleTo(1, 1, 0.1f))
				)));

		// clear() after remove() drops the inner group's remaining actions and children; cg3Group
		// itself stays on stage for the next two sub-scenes.
		GActInterface actInterface = new GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				actor.remove();
				actor.clear();
				cg3Group2(cg3Group);
				return true;
			}
		};
		group.addAction(sequence(
				delay(2f),
				parallel(alpha(0, 0.2f), moveTo(800, 0, 0.2f)),
				simpleAction(actInterface)
				));

		group.addActor(effect1);
		group.addActor(look);
		group.addActor(effect);
		group.addActor(effect3);
		group.addActor(effect2);
	}

	/**
	 * Second sub-scene of part three, added to the surviving cg3Group. It fades in over 0.5 s,
	 * holds for 1.8 s, fades over 0.3 s and calls cg3Group3 at 2.6 s.
	 */
	void cg3Group2(Group cg3Group) {
		Group group = new Group();
		cg3Group.addActor(group);

		MyImage end = new MyImage(cg3.findRegion("bg2"), 800 - 27, 22,
				2);

		MyImage effect3 = new MyImage(cg3.findRegion("effect2"), 340, 90,
				0);
		effect3.setVisible(false);
		// Appears at 1 s and shakes twice by (25, -45) and back, at 0.3 s per cycle.
		effect3.addAction(sequence(
				sequence(delay(1), visible(true)),
				repeat(
						2,
						sequence(moveBy(25, -45, 0.15f),
								moveBy(-25, 45, 0.15f)))));

		MyImage end1 = new MyImage(cg3.findRegion("gz"), 800 - 27, 22,
				2);

		MyImage effect2 = new MyImage(cg3.findRegion("help"), 800 - 347, 171,
				4);
		effect2.setColor(1, 1, 1, 0);
		effect2.setScale(0.2f, 0.2f);
		effect2.setOrigin(79, 56.5f);
		// help grows from 0.2 to 1 at 0.7 s, then pulses between 1.6 and 0.9 three times, ending
		// at 0.9.
		effect2.addAction(sequence(
				sequence(delay(0.7f),
						parallel(alpha(1, 0.3f), scaleTo(1, 1, 0.3f))),
				repeat(3, 
						sequence(scaleTo(1.6f, 1.6f, 0.1f), scaleTo(0.9f, 0.9f, 0.1f))
				)));

		group.setColor(1, 1, 1, 0);
		GActInterface actInterface = new GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				actor.remove();
				actor.clear();
				cg3Group3(MyAnimationCG.this.cg3Group);
				return true;
			}
		};
		group.addAction(sequence(
				alpha(1, 0.5f), sequence(delay(1.8f), alpha(0, 0.3f)),
				simpleAction(actInterface)));

		group.addActor(end);
		group.addActor(effect3);
		group.addActor(end1);
		group.addActor(effect2);
	}

	/**
	 * Final sub-scene of part three: characters slide in, bet1 flies across and labels flicker. At
	 * 2.5 s the group fades, then all of cg3Group is torn down and initCG4 runs.
	 */
	void cg3Group3(Group cg3Group) {
		Group group = new Group();
		cg3Group.addActor(group);

		MyImage cg3Bg3 = new MyImage(cg3.findRegion("bg3"), 800, 445,
				1);
		cg3Bg3.addAction(moveTo(143, 445, 0.3f, Interpolation.swingOut));
		MyImage cg3Sl = new MyImage(cg3.findRegion("sl"), 0, 445, 3);
		cg3Sl.addAction(sequence(delay(0.3f), moveTo(645, 445, 0.3f,
				Interpolation.swingOut)));
		MyImage cg3Bly = new MyImage(cg3.findRegion("bly"), 800, 448,
				1);
		cg3Bly.addAction(sequence(delay(0.3f),
				moveTo(490, 448, 0.3f, Interpolation.swingOut)));
		MyImage cg3Bet1 = new MyImage(cg3.findRegion("bet1"), 800, 432,
				0);

		// bet1 starts at 1 s: 0.7 s to (280, 213), a 0.2 s pause, then a 1.1 s move, with scale
		// and alpha dropping from 2.2 s. The group is removed at 2.8 s, 1.8 s into this path, so
		// the last move is cut off 0.9 s in.
		ParallelAction para = parallel(
				sequence(moveTo(280, 213, 0.7f, Interpolation.pow3In),
						delay(0.2f),
						moveTo(-140, 33, 1.1f, Interpolation.pow3Out)),
				sequence(delay(1.2f), scaleTo(0.8f, 0.8f, 0.8f)),
				sequence(delay(1.2f), alpha(0.3f, 0.8f)));

		cg3Bet1.addAction(sequence(delay(1), para));

		MyImage dsl = new MyImage(cg3.findRegion("dsl"), 382, 285, 4);
		dsl.setVisible(false);
		// dsl and sdr flicker three times together from 1.6 s and end at 2.2 s.
		dsl.addAction(sequence(delay(1.6f), repeat(3, sequence(delay(0.1f),
				visible(true), delay(0.1f), visible(false)))));

		MyImage sdr = new MyImage(cg3.findRegion("sdr"), 712, 188, 4);
		sdr.setVisible(false);

		sdr.addAction(sequence(delay(1.6f), repeat(3, sequence(delay(0.1f),
				visible(true), delay(0.1f), visible(false)))));

		MyImage wen = new MyImage(cg3.findRegion("wen"), 312, 395, 4);

		wen.setColor(1, 1, 1, 0);
		wen.setOrigin(63f, 49f);
		wen.setScale(1.8f, 1.8f);
		// wen shrinks from 1.8 to 1 while fading in from 2 s; it finishes at 2.5 s, as the group
		// fade starts.
		ParallelAction parallel = parallel(alpha(1, 0.3f),
				scaleTo(1, 1, 0.5f, Interpolation.swingOut));
		wen.addAction(sequence(delay(2f), parallel));

		GActInterface actInterface = new GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				actor.remove();
				actor.clear();
				MyAnimationCG.this.cg3Group.remove();
				MyAnimationCG.this.cg3Group.clear();
				MyAnimationCG.this.cg3Group = null;
				initCG4();
				return true;
			}
		};
		Action act = simpleAction(actInterface);
		group.addAction(sequence(delay(2.5f), alpha(0, 0.3f), act));

		group.addActor(cg3Bg3);
		group.addActor(cg3Bet1);
		group.addActor(cg3Bly);
		group.addActor(cg3Sl);
		group.addActor(dsl);
		group.addActor(sdr);
		group.addActor(wen);
	}

	/**
	 * Last part. The background slides in, the effect squashes three times, and three characters
	 * rise in at 0.5, 0.8 and 1.3 s. The last arrival triggers the exit, and cg4Group is left for
	 * that exit to clear.
	 */
	void initCG4() {
		cg4 = GAssetsManager.getTextureAtlas("cg4.pack");

		cg4Group = new Group();
		GStage.addToLayer(GLayer.ui, cg4Group);

		MyImage cg4Bg = new MyImage(cg4.findRegion("bg"), -400, 240,
				4);
		cg4Bg.setColor(1, 1, 1, 0);
		// Moves 800 units right while fading in, both over 0.3 s.
		cg4Bg.addAction(parallel(alpha(1, 0.3f), moveTo(400, 240, 0.3f)));

		MyImage cg4Effect = new MyImage(cg4.findRegion("effect"), 800, 0,
				2);
		// Squashes its height to 0.8 and back three times, 0.5 s per cycle.
		cg4Effect.addAction(sequence(
				delay(0.3f),
				repeat(3,
						sequence(scaleTo(1, 0.8f, 0.3f), scaleTo(1, 1, 0.2f)))));

		final MyImage sl3 = new MyImage(cg4.findRegion("sl"), 33, -70,
				2);
		sl3.setVisible(false);
		sl3.addAction(sequence(delay(0.5f), visible(true),
				moveTo(392, 11, 0.5f, Interpolation.swingOut)));

		MyImage mbys = new MyImage(cg4.findRegion("mbys"), 53, -72,
				2);
		mbys.setVisible(false);
		mbys.addAction(sequence(delay(0.8f), visible(true),
				moveTo(498, 68, 0.5f, Interpolation.swingOut)));

		MyImage bly = new MyImage(cg4.findRegion("bly"), 73, -13,
				2);
		bly.setVisible(false);
		// after the last character arrives, leave for the menu or the tutorial
		bly.addAction(sequence(sequence(delay(1.3f), visible(true),
				moveTo(595, 153, 0.5f, Interpolation.swingOut)),
				simpleAction(new GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						// Picks the exit with the teach flag, as runBackKey does.
						if (MyData.gameData.isTeach()) {
							GSound.stopMusic();
							GStage.clearLayer(GLayer.ui);
							setScreen(GMain.loadMenu);
						} else {
							GSound.playSound("u_btn_click.ogg");
							GStage.clearAllLayers();
							MyMainMenu.isTeach = true;
							MyMainMenu.modelType = 2;
							setScreen(GMain.rank);

						}
						return true;
					}
				})));

		cg4Group.addActor(cg4Bg);
		cg4Group.addActor(cg4Effect);
		cg4Group.addActor(bly);
		cg4Group.addActor(mbys);
		cg4Group.addActor(sl3);
	}

	/**
	 * Drains one shake step per call; the cutscene itself runs on actions.
	 */
	@Override
	public void run() {

		screenShake();

	}

	// moves the stage root up and down on alternating frames until the shake runs out
	private void screenShake() {

		// Example: toShakeScreen(10, 5) gives shakeTime 10 (even, -5), then 9 (+5), and so on for
		// ten calls, a net offset of zero. With an odd count the root ends one step off, which is
		// why reaching zero snaps it back to (0, 0).
		if (shakeTime > 0) {
			int shake = shakeTime % 2 == 0 ? -shakeWave : shakeWave;
			GStage.getStage().getRoot().moveBy(0, shake);
			shakeTime -= 1;
			if (shakeTime <= 0) {
				shakeTime = 0;
				GStage.getStage().getRoot().setPosition(0, 0);
			}
		}
	}

	/**
	 * Overwrites any shake in progress instead of adding to it; whatever offset the root has built
	 * up is undone only when the new count reaches zero.
	 */
	public void toShakeScreen(int time, int wave) {
		shakeTime = time;
		shakeWave = wave;
	}

	@Override
	public void dispose() {
		// Unloads the four atlases queued in loadAssets and clears every layer, including any stage
		// group still on the ui layer.
		GAssetsManager.unloadTextureAtlas("cg1.pack");
		GAssetsManager.unloadTextureAtlas("cg2.pack");
		GAssetsManager.unloadTextureAtlas("cg3.pack");
		GAssetsManager.unloadTextureAtlas("cg4.pack");

		GStage.clearAllLayers();
	}

}
