package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.SnapshotArray;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyMap;
import com.norsatia.gdxgame.gameLogic.MyMapBackground;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPetSprite;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;

/**
 * One run screen. Most of its state is held in static fields, so values such as power, distance,
 * isBossBeKill and isRankOver carry over between runs unless they are reset.
 */
public class MyRank extends GScreen
{
	/** 玩家角色 */
	public static MyRoleSprite role;
	/** 力量值 */
	public static int power = 0;
	/** 地图精灵 需要一些移动的特效作用在上面 */
	public static MyMap rankMap;
	/** 动画效果组 */
	public static GEffectGroup group_particle1_stop;
	/** 地图动画组 */
	public static GEffectGroup group_move;

	/** UI组 */
	public static GGroupEx group_UI;
	/** 地图地形素材 */
	public static TextureAtlas mapObjectsAtlas;
	/** 距离得分 */
	public static int distance = 0;
	/** boss战 */
	public static MyPetSprite boss;

	/**
	 * In modelType 2, a value of 1 makes power drain every frame; any other value caps power and
	 * only displays it.
	 */
	public static int mapType ;

	/** 当前地图 */
	private static MyMapBackground mapbg;

	/** 当前关卡状态 */
	public static int rankStatus;
	/** 任务类型 */
	public static MyData.Task task;
	/** 任务数量 */
	public static int taskNum;
	/** boss战胜利不能再攻击boss了 **/
	public static boolean isBossBeKill = false; // boss战中boss被打死

	static Label labelBCDFPrice;
	private int taskGoal;// 任务目标完成数
	private int scoreGoal;// 金币分数目标
	public static float curScorllSpeed; // 当前滚动速度
	private static float tempRankScorllSpeed; // 临时的滚动速度(向boss关卡冲刺的速度)
	public static MyNumber socreNumber; // 分数数
	public static MyNumber taskNumber; // 任务数
	private MyImage distancePar; // 路程条
	private MyNumber distanceLast; // 剩余路程数
	private GParticleSystem bossdeath; // bossbaozha
	private GParticleSystem bossjisha; // bossjisha坏
	private GParticleSystem bossjisha2; // bossjisha坏
	private static int bossHongbaoNum; // bossBossHongbao位数
	private MyNumber hongbaoNumber; // 红包数字
	private MyImage bossHpBar; // bossbao条
	private MyImage bossHpBase; // bossbao条底座
	private static int shakeTime;
	private static int shakeWave;
	private float delta = 0f;

	private GParticleSystem UI_mubiaofenshu;
	private GParticleSystem UI_zhuahuobaoxiang;

	private GGroupEx mengbanEx;

	private MyImage powerBar;
	public static float soundFirstTime; // 一开始音效冷静时间 便面一次同时播放多个音乐
	private MyNumber numberPer;
	public static boolean slow = false;
	private MyImage roleHead; // 距离条上人头
	/**
	 * One-shot flags: the task-goal and score-goal badges, sounds and particles fire once per run.
	 */
	boolean isAddYes1 = false;
	boolean isAddYes2 = false;
	public static boolean isRankOver = false; //判断结算为止是否能跳

	/** 音效冷静值减少 */
	private void runSoundFist()
	{
		// Counts down by frame delta and clamps at 0, so a frame longer than the time left cannot
		// make it negative.
		if (soundFirstTime <= 0)
			return;
		soundFirstTime -= delta;
		soundFirstTime = Math.max(soundFirstTime, 0);
	}

	/** 运行UI */
	private void runUI()
	{
		if (MyMainMenu.isTeach)
		{
			teach();
		}

		runHuaFeiKaBar();
		runEndLessFont();
		runbossHongbaoNum();
		if (MyMainMenu.modelType == 1)
		{
			// 更新距离显示
			if (distancePar != null && roleHead != null && distanceLast != null)
			{
				// The bar shows distance / (task length - 11) of region "39". With a length of 111
				// and a distance of 50 the bar is half filled. This assumes the length is above
				// 11.
				distancePar
						.setClipArea(
								mapObjectsAtlas.findRegion("39").getRegionX(),
								mapObjectsAtlas.findRegion("39").getRegionY()-mapObjectsAtlas.findRegion("39").getRegionHeight()
								,
								(float) distance / (task.getLength() - 11)
										* mapObjectsAtlas.findRegion("39")
												.getRegionWidth(), mapObjectsAtlas
										.findRegion("39").getRegionHeight());
				roleHead.setPosition((float) distance
						/ (task.getLength() - 11)
						* mapObjectsAtlas.findRegion("39").getRegionWidth()+ distancePar.getX()
						- distancePar.getWidth() / 2, distancePar.getY());
				// Clamped so the remaining distance never shows as negative once the run passes
				// the end.
				distanceLast.setNum(Math.max(0,MyRank.task.getLength() - 11- distance));
			}
			// 限时任务 其他任务
			if(task.getType() != 12)
			{
				if(taskNumber.getNum() >= taskGoal && isAddYes1==false) // 完成任务
				{
					MyImage bg = new MyImage(
							mapObjectsAtlas.findRegion("118"), 600, MySwitch.isHaveBanner?(MySwitch.isJinLiH+13):13, 0);
					group_UI.addActor(bg);
					bg.setOrigin(bg.getWidth() / 2, bg.getHeight() / 2);
					bg.setScale(3);
					bg.addAction(Actions.parallel(
							Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out),
							Actions.rotateBy(360*10, 0.5f, Interpolation.pow3Out)
					));
					isAddYes1 = true;
					GSound.playSound("misstion.ogg");
					UI_zhuahuobaoxiang.create(
							429, // FIXME:中间钻石 写死改日看看
							MySwitch.isHaveBanner?(MySwitch.isJinLiH+36):36, group_particle1_stop);
				}
			}
			else
			{
				if(taskNumber.getNum() < taskGoal && isAddYes1==false && isRankOver == true) // 完成任务
				{
					MyImage bg = new MyImage(
							mapObjectsAtlas.findRegion("118"), 600, MySwitch.isHaveBanner?(MySwitch.isJinLiH+13):13, 0);
					group_UI.addActor(bg);
					bg.setOrigin(bg.getWidth() / 2, bg.getHeight() / 2);
					bg.setScale(3);
					bg.addAction(Actions.parallel(
							Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out),
							Actions.rotateBy(360*10, 0.5f, Interpolation.pow3Out)
					));
					isAddYes1 = true;
					GSound.playSound("misstion.ogg");
					UI_zhuahuobaoxiang.create(
							429, // FIXME:中间钻石 写死改日看看
							MySwitch.isHaveBanner?(MySwitch.isJinLiH+36):36, group_particle1_stop);
				}
				
			}
			if(socreNumber.getNum() >= scoreGoal && isAddYes2==false) // 完成任务
			{
				MyImage bg = new MyImage(
						mapObjectsAtlas.findRegion("118"), 290, MySwitch.isHaveBanner?(MySwitch.isJinLiH+13):13, 0);
				group_UI.addActor(bg);
				bg.setOrigin(bg.getWidth() / 2, bg.getHeight() / 2);
				bg.setScale(3);
				bg.addAction(Actions.parallel(
						Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out),
						Actions.rotateBy(360*10, 0.5f, Interpolation.pow3Out)
				));
				isAddYes2 = true;
				GSound.playSound("misstion.ogg");
				UI_mubiaofenshu.create(
						88, // FIXME:完成目标分数字 写死改日看看
						MySwitch.isHaveBanner?(MySwitch.isJinLiH+36):36, group_particle1_stop);
			}
			// 更新Boss血条显示
			if (MyMainMenu.rankId % 5 == 0)
			{
				if(isRankOver == false)
				{
				if (isBossBeKill == false)
				{
					// The bar is clipped to the HP ratio. At 30 of 120 HP a quarter of the bar
					// stays visible.
					bossHpBar
							.setClipArea(
									mapObjectsAtlas.findRegion("bosshp2")
											.getRegionX(),
									mapObjectsAtlas.findRegion("bosshp2")
											.getRegionY()-mapObjectsAtlas.findRegion("bosshp2")
											.getRegionHeight(),
									(float) boss.getBossBlood()
											/ boss.getBossMaxHP()
											* bossHpBar.getWidth(),
									bossHpBar.getHeight());
				}

				// isBossBeKill is set true below, before the delayed cleanup runs, so this block
				// runs only once per boss.
				if (boss != null && boss.getBossBlood() <= 0
						&& isBossBeKill == false)
				{
					final GShapeSprite mengban = new GShapeSprite(); //蒙版
					mengban.createRectangle(true, 0, 0, 848, 480);
					mengban.setColor(1f, 0f, 0f, 1f);
					mengbanEx.addActor(mengban);
					slow = true;
					GStage.bossDeathDelta = 0;
					GStage.delayTime = 0;
					Action action = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface()
							{
								public boolean run(float delta, Actor actor)
								{
									mengban.setColor(1f, 0f, 0f, 1f);
									return true;
								}
							});
					
					Action actionw = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface()
							{
								public boolean run(float delta, Actor actor)
								{
									mengban.setColor(1f, 1f, 1f, 1f);
									return true;
								}
							});
					DelayAction delay = Actions.delay(0.05f);
					DelayAction delayw = Actions.delay(0.05f);
					// Flashes the mask red then white three times, 0.1 s per cycle, 0.3 s in all.
					mapbg.addAction(Actions.repeat(3, Actions.sequence(action,
							delay, actionw,delayw)));
					// 播放爆炸特效
					bossdeath.create(boss.getX(), boss.getY()
							- boss.getHeight(), group_particle1_stop);
					clearBossKill();
					isBossBeKill = true;
					MyMainMenu.saveMedalData(2, 1);// 数量为1

					taskNum = 1;
					taskNumber.setNum(taskNum);
					setRankStatus(3);
					// Slows the map to 1.5 during the kill effect. After 0.4 s the delayed action
					// restores tempRankScorllSpeed, the speed saved when the boss run started.
					setScorllSpeed(1.5f, false, false);
					SequenceAction actionSquence = Actions.sequence(
							Actions.delay(0.4f),
							GSimpleAction
									.simpleAction(new GSimpleAction.GActInterface()
									{
										public boolean run(float delta,
												Actor actor)
										{
											setScorllSpeed(
													tempRankScorllSpeed,
													false, false);
											bossjisha.create(
													424, 240,
													group_particle1_stop);
											bossjisha2
													.create(424, 240,
															group_UI);
											// 播放爽快音效
											GSound.playSound("boosKill.ogg");
											boss.free();
											GStage.removeActor(
													GLayer.sprite, boss);
											group_UI.removeActor(bossHpBar);
											group_UI.removeActor(bossHpBase);
											// 玩家继续跑
											setRankStatus(1);
											mengbanEx.removeActor(mengban);
											mengban.remove();
											mengban.clear();
											slow = false;
											GStage.bossDeathDelta = 0;
											GStage.delayTime = 0;
											return true;
										}
									}));
					group_UI.addAction(actionSquence); // 改变速度
				}
				}
			}
		}
		if (MyMainMenu.modelType == 2)
		{
			if(mapType == 1)
			{
				if (power > 0)
				{
					// The number shows power / 8 capped at 100, while the bar uses power / 7. At
					// power 400 the number reads 50 and the bar is about 0.57 of its width.
					numberPer.setNum(Math.min(100, power / 8));
					power -= 4;
					powerBar.setClipArea(
							mapObjectsAtlas.findRegion("070").getRegionX(),
							mapObjectsAtlas.findRegion("070").getRegionY()-mapObjectsAtlas.findRegion("070").getRegionHeight(),
							power / 7f / 100f
									* mapObjectsAtlas.findRegion("070")
											.getRegionWidth(),
							mapObjectsAtlas.findRegion("070").getRegionHeight());
				}
			}
			else 
			{
				if(power>=(MyData.gameData.isFastGoSky() ? 600 : 800))
				{
					// Caps power at 600 or 800 depending on isFastGoSky. At 800 the number reads
					// 100 and the bar is full. At 600 they read 75 and three quarters.
					power = (MyData.gameData.isFastGoSky() ? 600 : 800);
				}
				numberPer.setNum(Math.min(100, power / 8));
				powerBar.setClipArea(
						mapObjectsAtlas.findRegion("070").getRegionX(),
						mapObjectsAtlas.findRegion("070").getRegionY()-mapObjectsAtlas.findRegion("070").getRegionHeight(),
						(float)power / 8f / 100f
								* mapObjectsAtlas.findRegion("070")
										.getRegionWidth(),
						mapObjectsAtlas.findRegion("070").getRegionHeight());
			}

		}
		
	}

	private void runbossHongbaoNum()
	{
		if (MyMainMenu.isBossEedless || MyMainMenu.isChaseHongbao) // 改成设置
		{
			hongbaoNumber.setNum(bossHongbaoNum);
		}
	}

	private void screenShake()
	{
		if (shakeTime > 0)
		{
			// Alternates direction each frame. With shakeTime 4 and wave 5 the root moves -5, +5,
			// -5, +5.
			int wave = shakeTime % 2 == 0 ? (-shakeWave) : shakeWave;
			GStage.getStage().getRoot().moveBy(0, wave);
			if (--shakeTime <= 0)
			{
				shakeTime = 0;
				// Resetting the root to (0, 0) clears any leftover offset, for example after an
				// odd shakeTime.
				GStage.getStage().getRoot().setPosition(0, 0);
			}
		}
	}

	/** 设置暂停 */
	static void setPause(boolean pause)
	{
		// Pauses or resumes the five game layers together.
		GStage.getLayer(GLayer.sprite).setPause(pause);
		GStage.getLayer(GLayer.bottom).setPause(pause);
		GStage.getLayer(GLayer.button).setPause(pause);
		GStage.getLayer(GLayer.map).setPause(pause);
		GStage.getLayer(GLayer.ui).setPause(pause);
	}

	/** 游戏状态 */
	private static void setRankStatus(int rankStatus)
	{
		MyRank.rankStatus = rankStatus;
	}

	/** 地图开跑 */
	private void setRunMap()
	{
		// Old endless repeats are removed before new ones are added, so scroll movements never
		// stack. The --i keeps the loop from skipping the entry that shifts into the removed slot.
		for (int i = 0; i < rankMap.getActions().size; i++)
		{
			if (rankMap.getActions().get(i) instanceof RepeatAction)
			{
				rankMap.getActions().removeIndex(i);
				--i;
			}
		}
		for (int i = 0; i < group_move.getActions().size; i++)
		{
			if (group_move.getActions().get(i) instanceof RepeatAction)
			{
				group_move.getActions().removeIndex(i);
				--i;
			}
		}
		// A zero-duration moveBy inside an endless repeat moves the map by -curScorllSpeed every
		// frame.
		RepeatAction repeat = Actions.repeat(-1, Actions.moveBy(-curScorllSpeed, 0, 0));
		rankMap.addAction(repeat);
		rankMap.addAction(Actions.repeat(-1, rankMap.updata()));

		RepeatAction groupRepeat = Actions.repeat(-1, Actions.moveBy(-curScorllSpeed, 0, 0));
		group_move.addAction(groupRepeat);
	}

	/** 地图冲刺 */
	private static void setScorllSpeed(float scorllSpeed, boolean isRunBoss,
			boolean useAccordTimeChangeTime)
	{
		curScorllSpeed = scorllSpeed;
		// 所有跑动怪物速度变化
		SnapshotArray<Actor> sa = rankMap.getGroup(1)
				.getChildren();
		for (int i = 0; i < sa.size; i++)
		{
			MyPoolSprite actor = (MyPoolSprite) sa.get(i);
			switch (actor.getFlag())
			{
			case 6:
				for (int j = 0; j < actor.getActions().size; j++)
				{
					if (actor.getActions().get(j) instanceof RepeatAction)
					{
						// At speed 7.67 these sprites move -6 per frame on top of the map's own
						// scroll.
						RepeatAction Repeat =Actions.repeat(-1, Actions.moveBy(-6f*curScorllSpeed/7.67f, 0, 0));
						actor.getActions().removeIndex(j);
						actor.addAction(Repeat);
					}
				}
				break;
			case 9:
			case 11:
				for (int j = 0; j < actor.getActions().size; j++)
				{
					if (actor.getActions().get(j) instanceof RepeatAction)
					{
						// Moves against the scroll: 6.5 per frame at speed 7.67, or a fixed 1 when
						// useAccordTimeChangeTime is set.
						float monsetSpeed= (float) (6.5*curScorllSpeed/7.67f);
						if(useAccordTimeChangeTime)
						{
							monsetSpeed = 1;
						}
						RepeatAction beeRepeat = Actions.repeat(-1,Actions.moveBy(monsetSpeed, 0, 0) );
						actor.getActions().removeIndex(j);
						actor.addAction(beeRepeat);
					}
				}
				break;
			case 16:
				
				// All actions are cleared here, so any other action on this sprite is lost. It
				// then bobs ±40 over 0.92 s while drifting by curScorllSpeed - 1.5 per frame.
				actor.clearActions();
				RepeatAction fRepeat2d = Actions.repeat(-1,
						Actions.sequence(
								Actions.moveBy(0, -40, 0.23f,
										Interpolation.sineOut),
								Actions.moveBy(0, 40, 0.23f, Interpolation.sineIn),
								Actions.moveBy(0, 40, 0.23f,
										Interpolation.sineOut),
								Actions.moveBy(0, -40, 0.23f,
										Interpolation.sineIn)));
				actor.addAction(Actions.parallel(
						Actions.repeat(-1, Actions.moveBy(
								curScorllSpeed-1.5f, 0, 0)),
								fRepeat2d));
				break;
			}
		}

		for (int i = 0; i < rankMap.getActions().size; i++)
		{
			if (rankMap.getActions().get(i) instanceof RepeatAction)
			{
				rankMap.getActions().removeIndex(i);
				--i;
			}
		}
		for (int i = 0; i < group_move.getActions().size; i++)
		{
			if (group_move.getActions().get(i) instanceof RepeatAction)
			{
				group_move.getActions().removeIndex(i);
				--i;
			}
		}
		RepeatAction repeat = Actions.repeat(-1, Actions.moveBy(-curScorllSpeed, 0, 0));
		rankMap.addAction(repeat);
		rankMap.addAction(Actions.repeat(-1, rankMap.updata()));

		RepeatAction groupRepeat = Actions.repeat(-1, Actions.moveBy(-curScorllSpeed, 0, 0));
		group_move.addAction(groupRepeat);
		// Realigns group_move with the map so both scroll from the same x.
		group_move.setPosition(rankMap.getX(), 0);

		if (isRunBoss)
		{
			// Only a boss-run call saves the speed that is restored after the boss dies.
			tempRankScorllSpeed = curScorllSpeed;
		}
	}

	/** 地图停止 */
	private void setScorllStop()
	{
		// Set to 0 first, so the bee speed below becomes max(0 * 0.65, 0 - 4) = 0 and those
		// sprites stop their own movement.
		curScorllSpeed = 0;
		for (int i = 0; i < rankMap.getActions().size; i++)
		{
			if (rankMap.getActions().get(i) instanceof RepeatAction)
			{
				rankMap.getActions().removeIndex(i);
				--i;
			}
		}
		for (int i = 0; i < group_move.getActions().size; i++)
		{
			if (group_move.getActions().get(i) instanceof RepeatAction)
			{
				group_move.getActions().removeIndex(i);
				--i;
			}
		}
		// Eases the map, group_move and role each by -424 over 2.5 s so they stay aligned while
		// coming to rest. 424 is half of the 848-wide area used by the mask.
		MoveByAction moveMap = Actions.moveBy(-424, 0, 2.5f, Interpolation.pow2Out);
		rankMap.addAction(moveMap);
		rankMap.addAction(Actions.repeat(-1, rankMap.updata()));

		MoveByAction moveMap2 = Actions.moveBy(-424, 0, 2.5f, Interpolation.pow2Out);
		group_move.addAction(moveMap2);

		MoveByAction moveBy = Actions.moveBy(-424, 0, 2.5f, Interpolation.pow2Out);
		// The role's focus action is removed first so it does not pull the role back against this
		// move.
		role.removeMoveToFocusAction();
		role.addAction(moveBy);
		
		// 其他怪物速度刷新
		SnapshotArray<Actor> actorsList = rankMap.getGroup(1)
				.getChildren();
		for (int i = 0; i < actorsList.size; i++)
		{
			MyPoolSprite actor = (MyPoolSprite) actorsList.get(i);
			switch (actor.getFlag())
			{
			case 9:// 减速蜜蜂
			case 11:// 减速远程
				for (int j = 0; j < actor.getActions().size; j++)
				{
					if (actor.getActions().get(j) instanceof RepeatAction)
					{
						RepeatAction beeRepeat = Actions.repeat(-1, Actions
								.moveBy(Math.max(curScorllSpeed* 0.65f, curScorllSpeed - 4), 0, 0));
						actor.getActions().removeIndex(j);
						actor.addAction(beeRepeat);
					}
				}
				break;
			}
		}
	}

	/** 显示BCDF条 */
	private void showBCDFPrice(Group group, String price, int status)
	{
		// Status 1 keeps this "领取" text, and so does any status not handled below. Status 2 and 5
		// switch to "购买". Status 3 picks by GMessage.getBuy().
		labelBCDFPrice = new Label("点击领取立即支付" + price + "元，客服电话：4001234567",
				new Label.LabelStyle(MyMainMenu.buyFont, Color.WHITE));
		
		switch (status)
		{
		case 1:
			labelBCDFPrice.setText("点击领取立即支付" + price + "元，客服电话：4001234567");
			break;
		case 2:
			labelBCDFPrice.setText("点击购买立即支付" + price + "元，客服电话：4001234567");
			break;
		case 3:
			labelBCDFPrice.setText("点击" + (GMessage.getBuy() == 0 ? "领取" : "购买") + "立即支付" + price
					+ "元，客服电话：4001234567");
			break;
		case 5:
			labelBCDFPrice.setText("点击购买立即支付" + price + "元，客服电话：4001234567");
			labelBCDFPrice.setColor(Color.YELLOW);
			labelBCDFPrice.addAction(Actions.alpha(1f));
			break;
		default:
			break;
		}
		
		// The blur mode from payInter changes alpha, colour and text only when MyGift.isAEF() is
		// false.
		if(!MyGift.isAEF())
		{
			System.err.println("1111");
			switch (GMain.payInter.getBlur())
			{
			case 0:
				labelBCDFPrice.addAction(Actions.alpha(0.2f));
				break;
			case 1:
				labelBCDFPrice.setColor(Color.YELLOW);
				labelBCDFPrice.addAction(Actions.alpha(1f));
				break;
			case 2:
				System.err.println("2222");
				labelBCDFPrice.addAction(Actions.alpha(0.8f));
				labelBCDFPrice.setText("仅需" + price + "元");
				break;
			default:
				break;
			}
		}
			
		labelBCDFPrice.setScale(0.6f);
		// getWidth is the unscaled width, so the label's unscaled midpoint sits at x = 384. The
		// 0.6 scale is not taken into account.
		labelBCDFPrice.setPosition(
				424 - labelBCDFPrice.getWidth() / 2-40,
				459);
		// Blur mode 2 queues a further alpha of 0.2 after the earlier 0.8 and moves the label to
		// (144, 410).
		if(!MyGift.isAEF() && GMain.payInter.getBlur() == 2)
		{
			labelBCDFPrice.addAction(Actions.alpha(0.2f));
			labelBCDFPrice.setPosition(144, 410);
		}
		group.addActor(labelBCDFPrice);
	}

}
