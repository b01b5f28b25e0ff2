package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MyMainMenu extends GScreen {
	private static GParticleSprite roleFlash1 = null;
	private static GParticleSprite roleFlash2 = null;
	private static GParticleSprite roleFlash3 = null;
	private GParticleSprite petbg;
	private GParticleSprite petbg1;
	private GParticleSprite starFall;
	public static boolean isChaseHongbao = false;
	public static BitmapFont buyFont;
	private GParticleSprite goldLight;
	private GParticleSprite pebbleLight;
	private GParticleSprite roleImgParticleSprite;
	public static int modelType;
	private int i;
	private GParticleSprite particleChoice;
	private GParticleSprite particle_add1;
	private GParticleSprite particle_add2;
	private GParticleSprite particle_add3;
	private GParticleSprite chonghwudan;
	private GParticleSprite beginanniu;
	private GParticleSprite fanhuianniu;
	private GParticleSprite pointhelo;
	private GParticleSprite juqing;
	private GParticleSprite tiaozhan;
	private GParticleSprite pkmoshi;
	private GParticleSprite quanMingPk;

	private GParticleSprite mapSuo;
	private GParticleSprite libao1;
	private GParticleSprite libao2;
	private GParticleSprite haohualibaoSprite1;
	private GParticleSprite haohualibaoSprite;
	private GParticleSprite xinshou;
	private GParticleSprite yun_daiji1;
	private GParticleSprite yun_daiji2;
	private GParticleSprite yun_daiji3;
	private GParticleSprite yun_daiji4;
	private GParticleSprite yun_daiji5;
	/** 云三开 **/
	private GParticleSprite yunsankai;
	private GParticleSprite xinzuoP1;
	private GParticleSprite xinzuoP2;
	private GParticleSprite xinzuoP3;
	private GParticleSprite xinzuoP4;

	/** 体验礼包 **/
	private GParticleSprite tiYanLibao;

	public static boolean isLogin = true;
	/** 商城礼包 **/
	private GParticleSprite libaoShangCheng;
	// 打折
	private GParticleSprite saleZheKou;
	// 限时销售
	private GParticleSprite xianshiSale;
	private GParticleSprite saleLibao;
	private GParticleSprite tuhaochang;
	private GParticleSprite pkShengli1;
	private GParticleSprite pkShengli2;
	private GParticleSprite quanS1;
	private GParticleSprite quanS2;
	private GParticleSprite pkxinxi;
	private GParticleSprite suo;

	private GParticleSprite xunbaopsSprite;

	private GParticleSprite lijigoumai;

	/**
	 * Builds the percent string for one achievement from its target type and target value.
	 */
	private String checkMedalProgress(MyData.Achievement at) {
		float f = 0f;

		// A target type with no case leaves f at 0, so the result is "0".
		switch (at.getTargetType()) {
		case 0:
			f = MyData.gameData.getFirstTraining() * 100 / at.getTarget();
			break;
		case 1:
			f = MyData.gameData.getPerfectPass() * 100 / at.getTarget();
			break;
		case 2:
			f = MyData.gameData.getBossKill() * 100 / at.getTarget();
			break;
		case 3:
			f = MyData.gameData.getParkourTalent() * 100 / at.getTarget();
			break;
		case 4:
			f = MyData.gameData.getReBrithTimes() * 100 / at.getTarget();
			break;
		case 5:
			// The cast to float comes before the division, so a max distance of 1 against a target
			// of 3 keeps its fraction as 33.33 rather than dropping it.
			f = (float) (MyData.gameData.getMaxDistance() * 100) / at.getTarget();
			break;
		case 6:
			f = MyData.gameData.getMaxScore() * 100 / at.getTarget();
			break;
		case 7:
			f = MyData.gameData.getStarCatcher() * 100 / at.getTarget();
			break;
		case 8:
			f = MyData.gameData.getSpendMoney() * 100 / at.getTarget();
			break;
		case 9:
			f = MyData.gameData.getPowerFull() * 100 / at.getTarget();
			break;
		case 10:
			f = MyData.gameData.getLucky() * 100 / at.getTarget();
			break;
		case 11:
			f = MyData.gameData.getTotalLand() * 100 / at.getTarget();
			break;
		case 12:
			f = MyData.gameData.getDeathTimes() * 100 / at.getTarget();
			break;
		case 13:
			f = MyData.gameData.getMebius() * 100 / at.getTarget();
			break;
		case 14:
			f = MyData.gameData.getGetZero() * 100 / at.getTarget();
			break;
		case 15:
			f = MyData.gameData.getZero() * 100 / at.getTarget();
			break;
		case 16:
			f = MyData.gameData.getGetBelial() * 100 / at.getTarget();
			break;
		case 17:
			f = MyData.gameData.getBelial() * 100 / at.getTarget();
			break;
		case 18:
			f = MyData.gameData.getGetMount1() * 100 / at.getTarget();
			break;
		case 19:
			f = MyData.gameData.getMountUplev1() * 100 / at.getTarget();
			break;
		case 20:
			f = MyData.gameData.getGetMount2() * 100 / at.getTarget();
			break;
		case 21:
			f = MyData.gameData.getMountUplev2() * 100 / at.getTarget();
			break;
		case 22:
			f = MyData.gameData.getGetMount3() * 100 / at.getTarget();
			break;
		case 23:
			f = MyData.gameData.getMountUplev3() * 100 / at.getTarget();
			break;
		case 24:
			f = MyData.gameData.getNaturalKnight() * 100 / at.getTarget();
			break;
		case 25:
			f = MyData.gameData.getGetPetNum() * 100 / at.getTarget();
			break;
		case 26:
			if (MyData.gameData.getRankingChall() <= at.getTarget())
				f = 1;
			else
				f = 0;
			break;
		case 27:
			f = MyData.gameData.getClearance() * 100 / at.getTarget();
			break;
		case 28:
			if (MyData.gameData.getRankingRank() * 100 <= at.getTarget())
				f = 1;
			else
				f = 0;
			break;
		}

		// Whole values print with no decimals and others with one, so 40 gives "40" and 100/3
		// gives "33.3"; anything at or above 100 is capped to "100".
		return f >= 100 ? "100"
				: (f == 0 ? "0" : (Math.round(f) == f ? ((int) f) + ""
						: new DecimalFormat("#.0").format(f)));
	}

	private int choujiangIndex;

	/**
	 * Grants 5 energy once during each midday and evening window, only while the game is running
	 * in that window.
	 */
	private void checkAddPower() {
		if (!MyData.gameData.isGetPower1() || !MyData.gameData.isGetPower2()) {
			SimpleDateFormat format = new SimpleDateFormat("HH:mm");
			String currentTime = format.format(new Date());
			String[] times = { "12:00-14:00", "18:00-20:00" };

			for (int i = 0; i < times.length; i++) {
				// Each window is claimed at most once, through its own flag. Nothing in this
				// method clears the flags.
				if (i == 0 && MyData.gameData.isGetPower1())
					continue;
				else if (i == 1 && MyData.gameData.isGetPower2())
					continue;

				String[] split = times[i].split("-");
				try {
					String startTime = split[0];
					String endTime = split[1];
					Date currentDate = format.parse(currentTime);
					Date startDate = format.parse(startTime);
					Date endDate = format.parse(endTime);

					// Both times are parsed from "HH:mm" strings, so only the time of day is
					// compared. The bounds are exclusive: at exactly 12:00 or 14:00 no energy is
					// given.
					if (currentDate.after(startDate)
							&& currentDate.before(endDate)) {
						MyData.gameData
								.setPower(MyData.gameData.getPower() + 5);

						MyMainMenu.hint("获得5能量！", MyMainMenu.buyFont,
								new Color(1, 1, 1, 1), 60);
						if (i == 0)
							MyData.gameData.setGetPower1(true);
						if (i == 1)
							MyData.gameData.setGetPower2(true);

						// The record is saved right after each grant, so the 5 energy and the
						// claimed flag are stored together.
						GRecord.writeRecord(0, MyData.gameData);
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Each sound is unloaded from the asset manager and also cleared from GSound. Both lists name
	 * the same eight files and must be kept in step.
	 */
	private void clearSound() {
		GAssetsManager.unloadSound("gamestart.ogg");
		GAssetsManager.unloadSound("u_cancel.ogg");
		GAssetsManager.unloadSound("u_holy.ogg");
		GAssetsManager.unloadSound("u_level_up.ogg");
		GAssetsManager.unloadSound("u_open_treasure.ogg");
		GAssetsManager.unloadSound("u_selectok.ogg");
		GAssetsManager.unloadSound("u_unlock.ogg");
		GAssetsManager.unloadSound("opensystem.ogg");
		GSound.clearSound("gamestart.ogg");
		GSound.clearSound("u_cancel.ogg");
		GSound.clearSound("u_holy.ogg");
		GSound.clearSound("u_level_up.ogg");
		GSound.clearSound("u_open_treasure.ogg");
		GSound.clearSound("u_selectok.ogg");
		GSound.clearSound("u_unlock.ogg");
		GSound.clearSound("opensystem.ogg");
	}

	/**
	 * Each sprite is freed and then set to null, so calling this again does nothing more.
	 * roleFlash1 to roleFlash3 are static, so freeing them here clears them for every instance.
	 */
	private void disposeGParticleSprite() {
		if (petbg != null) {
			petbg.free();
			petbg = null;
		}
		if (petbg1 != null) {
			petbg1.free();
			petbg1 = null;
		}
		if (starFall != null) {
			starFall.free();
			starFall = null;
		}
		if (goldLight != null) {
			goldLight.free();
			goldLight = null;
		}

		if (pebbleLight != null) {
			pebbleLight.free();
			pebbleLight = null;
		}
		if (roleImgParticleSprite != null) {
			roleImgParticleSprite.free();
			roleImgParticleSprite = null;
		}
		if (particleChoice != null) {
			particleChoice.free();
			particleChoice = null;
		}
		if (particle_add1 != null) {
			particle_add1.free();
			particle_add1 = null;
		}
		if (particle_add2 != null) {
			particle_add2.free();
			particle_add2 = null;
		}
		if (particle_add3 != null) {
			particle_add3.free();
			particle_add3 = null;
		}
		if (chonghwudan != null) {
			chonghwudan.free();
			chonghwudan = null;
		}
		if (beginanniu != null) {
			beginanniu.free();
			beginanniu = null;
		}
		if (fanhuianniu != null) {
			fanhuianniu.free();
			fanhuianniu = null;
		}
		if (roleFlash1 != null) {
			roleFlash1.free();
			roleFlash1 = null;
		}
		if (roleFlash2 != null) {
			roleFlash2.free();
			roleFlash2 = null;
		}
		if (roleFlash3 != null) {
			roleFlash3.free();
			roleFlash3 = null;
		}
		if (pointhelo != null) {
			pointhelo.free();
			pointhelo = null;
		}
		if (juqing != null) {
			juqing.free();
			juqing = null;
		}
		if (tiaozhan != null) {
			tiaozhan.free();
			tiaozhan = null;
		}
		if (pkmoshi != null) {
			pkmoshi.free();
			pkmoshi = null;
		}
		if (quanMingPk != null) {
			quanMingPk.free();
			quanMingPk = null;
		}
		if (mapSuo != null) {
			mapSuo.free();
			mapSuo = null;
		}
		if (libao1 != null) {
			libao1.free();
			libao1 = null;
		}
		if (libao2 != null) {
			libao2.free();
			libao2 = null;
		}
		if (haohualibaoSprite1 != null) {
			haohualibaoSprite1.free();
			haohualibaoSprite1 = null;
		}
		if (haohualibaoSprite != null) {
			haohualibaoSprite.free();
			haohualibaoSprite = null;
		}
		if (xinshou != null) {
			xinshou.free();
			xinshou = null;
		}
		if (yun_daiji1 != null) {
			yun_daiji1.free();
			yun_daiji1 = null;
		}
		if (yun_daiji2 != null) {
			yun_daiji2.free();
			yun_daiji2 = null;
		}
		if (yun_daiji3 != null) {
			yun_daiji3.free();
			yun_daiji3 = null;
		}
		if (yun_daiji4 != null) {
			yun_daiji4.free();
			yun_daiji4 = null;
		}
		if (yun_daiji5 != null) {
			yun_daiji5.free();
			yun_daiji5 = null;
		}
		if (yunsankai != null) {
			yunsankai.free();
			yunsankai = null;
		}
		if (xinzuoP1 != null) {
			xinzuoP1.free();
			xinzuoP1 = null;
		}
		if (xinzuoP2 != null) {
			xinzuoP2.free();
			xinzuoP2 = null;
		}
		if (xinzuoP3 != null) {
			xinzuoP3.free();
			xinzuoP3 = null;
		}
		if (xinzuoP4 != null) {
			xinzuoP4.free();
			xinzuoP4 = null;
		}
		if (tiYanLibao != null) {
			tiYanLibao.free();
			tiYanLibao = null;
		}
		if (libaoShangCheng != null) {
			libaoShangCheng.free();
			libaoShangCheng = null;
		}
		if (saleZheKou != null) {
			saleZheKou.free();
			saleZheKou = null;
		}
		if (xianshiSale != null) {
			xianshiSale.free();
			xianshiSale = null;
		}
		if (saleLibao != null) {
			saleLibao.free();
			saleLibao = null;
		}
		if (tuhaochang != null) {
			tuhaochang.free();
			tuhaochang = null;
		}
		if (pkShengli1 != null) {
			pkShengli1.free();
			pkShengli1 = null;
		}
		if (pkShengli2 != null) {
			pkShengli2.free();
			pkShengli2 = null;
		}
		if (quanS2 != null) {
			quanS2.free();
			quanS2 = null;
		}
		if (quanS1 != null) {
			quanS1.free();
			quanS1 = null;
		}
		if (pkxinxi != null) {
			pkxinxi.free();
			pkxinxi = null;
		}
		if (suo != null) {
			suo.free();
			suo = null;
		}
		if (xunbaopsSprite != null) {
			xunbaopsSprite.free();
			xunbaopsSprite = null;
		}

		if (lijigoumai != null) {
			lijigoumai.free();
			lijigoumai = null;
		}
	}

	// 随机抽奖
	private void chou(final MyImage img, final GNumSprite sp,
	        final MyImgButton cancle, final Group zhongQiuGroup) {
		// This flag blocks a second spin while one is running. The cancel button stays hidden
		// until the end action shows it again.
		if (isChouIng != true) {
			isChouIng = true;
			cancle.setVisible(false);
			float f = getchoujiangRotation(img);
			// The spin lasts the dial time divided by 1000, plus 3 seconds; a dial time of 2000
			// gives 5 seconds.
			img.addAction(Actions.sequence(Actions.rotateBy(f,
			        GMain.payInter.getDialTime() / 1000 + 3, Interpolation.pow3Out),
			GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
				@Override
				public boolean run(float delta, Actor act) {
					isChouIng = false;
					cancle.setVisible(true);
					// choujiangIndex is read only when the spin ends, so whatever sets it must do
					// so before the spin finishes.
					switch (choujiangIndex) {
					case 0:
						hint("获得金币X1000", buyFont, new Color(Color.WHITE), 75);
						break;
					case 1:
						hint("获得钻石X20", buyFont, new Color(Color.WHITE), 75);
						break;
					case 2:
						hint("获得生命接力X10", buyFont, new Color(Color.WHITE), 75);
						break;
					case 3:
						hint("获得金币X500", buyFont, new Color(Color.WHITE), 75);
						break;
					case 4:
						// The draw panel is removed before the gift dialog opens. Both dialog
						// buttons clear isLogin.
						zhongQiuGroup.remove();
						new MyGift(
								MySwitch.isSimId != 2 ? MyGift.getGift()
										: MyGift.gift.czlb, GLayer.top, null) {
							@Override
							public void buttonNo() {
								MyMainMenu.isLogin = false;
							}

							@Override
							public void buttonYes() {
								MyMainMenu.isLogin = false;
								if (MySwitch.isSimId != 2) {
									MyGift.sendGift();
								} else {
									GMessage.send(7);
								}
							}
						}.setSendRemove(true);
						break;
					}
					return true;
				}
			})));
			// One draw is taken off as the spin starts, not when it ends, unless drawing is free.
			// The counter on screen is updated to match.
			if (!MyData.gameData.isFreeChoujiang()) {
				MyData.gameData.setChoujiangcishu(
						MyData.gameData.getChoujiangcishu() - 1);
		        sp.setNum(MyData.gameData.getChoujiangcishu());
			}
		}
	}

	private boolean isChouIng = false;
	private boolean isChouIngf = false;

	private void chouff(final MyImage img, final MyImgButton ihs,
	        final Group zhongQiuGroupfs) {
		// This uses its own flag, separate from isChouIng, so this spin and the one in chou do not
		// block each other.
		if (isChouIngf != true) {
			isChouIngf = true;
			ihs.setVisible(false);
			// 3892.5 degrees is ten full turns plus 292.5, so this wheel stops at the same angle
			// every time, after 15 seconds.
			img.addAction(
					Actions.sequence(Actions.rotateBy(3892.5f, 15, Interpolation.pow3Out),
			GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
				@Override
				public boolean run(float delta, Actor act) {
					isChouIngf = false;
					zhongQiuGroupfs.remove();
					initczlbfffff();
					return true;
				}
			})));
		}
	}

	private void chaseHongbao() {
		isChaseHongbao = true;

		// Only these two sprites are freed before the layers are cleared. The other sprites stay
		// as they are.
		if (juqing != null) {
			juqing.free();
			juqing = null;
		}
		if (tiaozhan != null) {
			tiaozhan.free();
			tiaozhan = null;
		}

		GStage.clearAllLayers();
		// The music is always loaded and started, and is then paused if music is off. This way the
		// track is ready when music is turned back on.
		GSound.initMusic("u_bgm.ogg");
		GSound.playMusic();
		// modelType is static, so this mode is still set after this screen is gone.
		modelType = 2;

		if (!MyData.gameData.isMusic())
			GSound.pauseMusic();
		initButtom();
		initRoleChoice(true);
		initMenuBar();
	}

	private int checkDay(Calendar calendar, int oldYear, int oldMonth,
	        int oldDay) {
		int newYear = calendar.get(Calendar.YEAR);
		// Calendar months start at 0, so 1 is added to compare them with the stored 1-based month.
		int newMonth = calendar.get(Calendar.MONTH) + 1;
		int newDay = calendar.get(Calendar.DAY_OF_MONTH);
		if (newYear - oldYear < 2) {
			// Returns 100 once the dates are two or more months apart. Otherwise it counts whole
			// months at the length of the old month and adds the change in day. For example, old
			// month 3 day 30 and new month 4 day 2 give 31 + 2 - 30 = 3.
			if ((newYear - oldYear) * 12 + newMonth - oldMonth < 2) {
				int days = 0;
				if (oldMonth == 1 || oldMonth == 3 || oldMonth == 5
				        || oldMonth == 7 || oldMonth == 8 || oldMonth == 10
				        || oldMonth == 12) {
					days = ((newYear - oldYear) * 12 + newMonth - oldMonth) * 31;
				} else if (oldMonth == 4 || oldMonth == 6 || oldMonth == 8
				        || oldMonth == 9 || oldMonth == 11) {
					days = ((newYear - oldYear) * 12 + newMonth - oldMonth) * 30;
				} else {
					days = ((newYear - oldYear) * 12 + newMonth - oldMonth) * 28;
				}
				days += newDay - oldDay;
				// In the same month this is just newDay - oldDay.
				return days;
			}
		} else
			return 100;

		return 100;

	}

}
