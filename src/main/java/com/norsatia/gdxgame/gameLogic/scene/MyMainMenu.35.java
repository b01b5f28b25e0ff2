package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyNumber;

public class MyMainMenu extends GScreen {

	public static MyMainMenu me;

	//菜单栏
	public static GGroupEx menuBar;
	public int goldNumber;
	public MyNumber goldNum;
	private int diamondNumber;
	public MyNumber diamondNum;

	public static Color mengBanColor;
	public static BitmapFont buyFont;
	private boolean isBuyMenu = false;

	//商店元素
	private TextureAtlas shopAtlas;
	private TextureAtlas petChoiceAtlas;
	private Group shopBase;
	private float petChoiceGroupX;
	private float petChoiceX;
	private float petChoiceOX;
	private boolean isPetChoiceDragged;

	private GParticleSystem particle_petbj;

	private GGroupEx shop;


	public static boolean isGo;
	public static int rankId;
	public boolean isItem;
	public static boolean isPayRoleBegin;
	private Actor map;



	public static TextureAtlas buyItemAtlas;

	/**
	 * Builds the shop and adds it to the map layer. With isJINLI it hands off to shopJL(true, 2)
	 * and ignores both arguments. Otherwise it may first pop a gift offer, then adds a dim
	 * overlay, a fixed left panel and a scrolling strip of products.
	 */
	private void shop(boolean isBegin, int productId){
		if (MySwitch.isJINLI) {
			shopJL(true, 2);
		} else{
			MySwitch.isToShop = true;

			if (MyGift.autoAddGift() && !me.pass50()) {
				System.out.println("进商店进商店！！！！！！");
				// In case 3 the offer appears only when is_12Min is false. Any other positive case
				// shows it without that check.
				if (MyGift.isCaseA == 3) {
					if (!GMessage.is_12Min) {
						new MyGift(MyGift.getGift(), GLayer.top, null) {
							// Declining may go on to the rank screen, or restart the start action
							// if isPayRoleBegin is set, the same as in the branch below.
							public void buttonNo() {
								if (MyMainMenu.isGo) {
									if (MyMainMenu.this.isGoRankShowGift(MyMainMenu.rankId)) {
										MyMainMenu.this.setScreen(GMain.rank);
									}
								}
								if (MyMainMenu.this.isItem) {
									if (MyGift.autoAddGift()) {
										if (!MyMainMenu.this.isBuyMenu) {
											if (MyMainMenu.isPayRoleBegin) {
												MyMainMenu.isPayRoleBegin = false;
												MyMainMenu.this.beginAction(false);
											}
										}
									}
								}
							}

							public void buttonYes() {
								MyGift.sendGift();
							}
						}.setSendRemove(true);
					}
				} else if (MyGift.isCaseA > 0) {
					new MyGift(MyGift.getGift(), GLayer.top, null) {
						public void buttonNo() {
							if (MyMainMenu.isGo) {
								if (MyMainMenu.this.isGoRankShowGift(MyMainMenu.rankId)) {
									MyMainMenu.this.setScreen(GMain.rank);
								}
							}
							if (MyMainMenu.this.isItem) {
								if (MyGift.autoAddGift()) {
									if (!MyMainMenu.this.isBuyMenu) {
										if (MyMainMenu.isPayRoleBegin) {
											MyMainMenu.isPayRoleBegin = false;
											MyMainMenu.this.beginAction(false);
										}
									}
								}
							}
						}

						public void buttonYes() {
							MyGift.sendGift();
						}
					}.setSendRemove(true);
				}
			}

			// isBuyMenu is set after the gift offer is created, so a decline tapped later sees it
			// as true and skips beginAction.
			isBuyMenu = true;
			shop = new GGroupEx();
			shopBase = new Group();
			final Group clip = new Group();

			// A full-screen 848x480 dim layer. It is added to the map layer before the clip group
			// so it sits beneath the shop.
			GShapeSprite sspr = new GShapeSprite();
			sspr.createRectangle(true, 0f, 0f, 848f, 480f);
			sspr.setColor(MyMainMenu.mengBanColor);
			GStage.addToLayer(GLayer.map, sspr);

			final MyImage shopPetBase = new MyImage(petChoiceAtlas.findRegion("001"), 9f, 65f, 0);
			final MyImage shopBaseI = new MyImage(shopAtlas.findRegion("001"), 66f, 82f, 0);
			final MyImage shopBaseIX = new MyImage(shopAtlas.findRegion("pay1"), 510f, 96f, 0,true);
			shopBaseIX.setName("payOther");
			final MyImage shopBaseIO = new MyImage(shopAtlas.findRegion("pay2"), 650f, 96f, 0,true);
			// The "payOther" image starts dimmed to match payOther being reset to false below. The
			// two listeners keep exactly one of the pair at full brightness.
			shopBaseIX.setColor(0.8f,0.8f,0.8f,1f);
			shopBaseIO.setName("payo");
			MySwitch.payOther = false;
			shopBaseIX.addListener(new InputListener() {
				// Returning true claims the touch, which scene2d requires before it delivers
				// touchUp.
				public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
					return true;
				}

				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					MySwitch.payOther = true;
					shopBaseIO.setColor(0.8f,0.8f,0.8f,1f);
					shopBaseIX.setColor(1,1,1,1f);
					System.out.print("---------------------------------------------");
				}

			});
			shopBaseIO.addListener(new InputListener() {

				public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
					return true;
				}

				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					MySwitch.payOther = false;
					shopBaseIO.setColor(1,1,1,1f);
					shopBaseIX.setColor(0.8f,0.8f,0.8f,1f);
					System.out.print("---------------------------------------------");
				}

			});
			shopBase.addActor(shopPetBase);
			shopBase.addActor(shopBaseI);
			if(!MySwitch.hasShopOtherPay) {
				shopBaseIX.setVisible(false);
				shopBaseIO.setVisible(false);
			}
			shopBase.addActor(shopBaseIX);
			shopBase.addActor(shopBaseIO);

			final MyImage petShopBase = new MyImage(shopAtlas.findRegion("003"), 31f, 125f, 0, true);
			final MyImgButton shopButton = new MyImgButton(buyItemAtlas.findRegion("b11"), buyItemAtlas.findRegion("b11"), 34f, 403f, "yes0", 0);
			shopButton.setCanDrawOutside(true);

			MyImage flag = new MyImage(shopAtlas.findRegion("003a"), petShopBase.getX() + petShopBase.getWidth() / 2 + 5, petShopBase.getY() + petShopBase.getHeight() - 30, 5);
			flag.setCanDrawOutside(true);
			petShopBase.setName("yes0");
			shopBase.addActor(petShopBase);
			particle_petbj.create(petShopBase.getX() + petShopBase.getWidth() / 2, petShopBase.getY() + petShopBase.getHeight() - 145F, shopBase).setScale(0.6F, 0.6F);
			shopBase.addActor(flag);
			shopBase.addActor(shopButton);

			MyImage shopDiamond = new MyImage(shopAtlas.findRegion("014"), 84f, 418f, 0);
			shopBase.addActor(shopDiamond);
			MyNumber diamondN = new MyNumber(shopAtlas.findRegion("012"), 110f, 413f, 0, 0, 25, 10);
			shopBase.addActor(diamondN);
			// Placed right after the drawn digits so it follows the number's width.
			MyImage shopDiamondB = new MyImage(shopAtlas.findRegion("013"), diamondN.getX() + diamondN.getNumImageWidth(), 418f, 0);
			shopBase.addActor(shopDiamondB);

			GClipGroup shopGroup = new GClipGroup();
			shopGroup.addActor(shop);
			// Only this rectangle of the strip is drawn; cards scrolled outside it are clipped.
			shopGroup.setClipArea(228, 116, 588, 340);
			int[] yOff, power, buyFlagId;
			String[] saleFlagId;
			// Both layouts share entries 0 to 8. The 360 layout adds two cards before the last
			// one, and in the shorter layout the last entry still uses id 11, so the listener
			// handles it the same way.
			if (MySwitch.is360) {
				yOff = new int[12];
				yOff[0] = 0;
				yOff[1] = 0;
				yOff[2] = 6;
				yOff[3] = 3;
				yOff[4] = 2;
				yOff[5] = 8;
				yOff[6] = 8;
				yOff[7] = 13;
				yOff[8] = 8;
				yOff[9] = 15;
				yOff[10] = 10;
				yOff[11] = -10;
				power = new int[12];
				power[0] = 0;
				power[1] = 20;
				power[2] = 180;
				power[3] = 15;
				power[4] = 130;
				power[5] = 2;
				power[6] = 6;
				power[7] = 15;
				power[8] = 20;
				power[9] = 68;
				power[10] = 168;
				power[11] = 30;
				saleFlagId = new String[12];
				saleFlagId[0] = "";
				saleFlagId[1] = "1";
				saleFlagId[2] = "2";
				saleFlagId[3] = "3";
				saleFlagId[4] = "4";
				saleFlagId[5] = "5";
				saleFlagId[6] = "6";
				saleFlagId[7] = "7";
				saleFlagId[8] = "8";
				saleFlagId[9] = "9";
				saleFlagId[10] = "10";
				saleFlagId[11] = "11";
				buyFlagId = new int[12];
				buyFlagId[0] = 0;
				buyFlagId[1] = 1;
				buyFlagId[2] = 2;
				buyFlagId[3] = 3;
				buyFlagId[4] = 4;
				buyFlagId[5] = 5;
				buyFlagId[6] = 6;
				buyFlagId[7] = 7;
				buyFlagId[8] = 8;
				buyFlagId[9] = 9;
				buyFlagId[10] = 10;
				buyFlagId[11] = 11;
			} else {
				yOff = new int[10];
				yOff[0] = 0;
				yOff[1] = 0;
				yOff[2] = 6;
				yOff[3] = 3;
				yOff[4] = 2;
				yOff[5] = 8;
				yOff[6] = 8;
				yOff[7] = 13;
				yOff[8] = 8;
				yOff[9] = -10;
				power = new int[10];
				power[0] = 0;
				power[1] = 20;
				power[2] = 180;
				power[3] = 15;
				power[4] = 130;
				power[5] = 2;
				power[6] = 6;
				power[7] = 15;
				power[8] = 20;
				power[9] = 30;
				saleFlagId = new String[10];
				saleFlagId[0] = "";
				saleFlagId[1] = "1";
				saleFlagId[2] = "2";
				saleFlagId[3] = "3";
				saleFlagId[4] = "4";
				saleFlagId[5] = "5";
				saleFlagId[6] = "6";
				saleFlagId[7] = "7";
				saleFlagId[8] = "8";
				saleFlagId[9] = "11";
				buyFlagId = new int[10];
				buyFlagId[0] = 0;
				buyFlagId[1] = 1;
				buyFlagId[2] = 2;
				buyFlagId[3] = 3;
				buyFlagId[4] = 4;
				buyFlagId[5] = 5;
				buyFlagId[6] = 6;
				buyFlagId[7] = 7;
				buyFlagId[8] = 8;
				buyFlagId[9] = 11;
			}
			// Index 0 is skipped because product yes0 is the pet card in shopBase, so the strip
			// starts at index 1. The last card in either layout is named yes11.
			for (int i = 1; i < saleFlagId.length; i++) {
				MyImage b;
				if (i == saleFlagId.length - 1) {
					// The last card uses its own frame and a larger particle placed higher.
					b = new MyImage(shopAtlas.findRegion("004"), i * 195 + 31f, 125f, 0, true);
					shop.addActor(b);
					particle_petbj.create(b.getX() + b.getWidth() / 2, b.getY() + b.getHeight() - 165F - yOff[i], shop).setScale(0.6F, 0.6F);
				} else {
					b = new MyImage(shopAtlas.findRegion("13"), i * 195 + 31f, 125f, 0, true);
					MyImage e;
					if (i < 3) {
						e = new MyImage(shopAtlas.findRegion("16"), i * 195 + 31f, 125f, 0);
					} else if (i < 5) {
						e = new MyImage(shopAtlas.findRegion("17"), i * 195 + 31f, 125f, 0);
					} else {
						// With isLT the badge region name is built from the index; for example, i
						// = 5 gives "16x".
						e = new MyImage(shopAtlas.findRegion(MySwitch.isLT ? (i + 11) + "x" : "15"), i * 195 + 31f, 125f, 0);
					}

					e.setPosition(b.getX() + b.getWidth() / 2 - e.getWidth() / 2, 131);
					e.setCanDrawOutside(true);
					shop.addActor(b);
					if (i > 7) {
						particle_petbj.create(b.getX() + b.getWidth() / 2, b.getY() + b.getHeight() - 165F - yOff[i], shop).setScale(0.6F, 0.6F);
					} else {
						particle_petbj.create(b.getX() + b.getWidth() / 2, b.getY() + b.getHeight() - 165F - yOff[i], shop).setScale(0.4F, 0.4F);
					}
					shop.addActor(e);
				}
				MyImage c = new MyImage(shopAtlas.findRegion(saleFlagId[i]), 0, 0, 5);
				c.setPosition(b.getX() + b.getWidth() / 2, b.getY() + b.getHeight() - 65F - yOff[i]);
				c.setCanDrawOutside(true);
				// The card image and its button share the name "yes" + buyFlagId[i], so tapping
				// either one reaches the same branch in the clip listener.
				MyImgButton d = new MyImgButton(buyItemAtlas.findRegion("b11"), buyItemAtlas.findRegion("b11"), i * 195 + 34f, 403f, "yes" + buyFlagId[i], 0);
				shop.addActor(c);
				d.setCanDrawOutside(true);
				b.setName("yes"+buyFlagId[i]);
				shop.addActor(d);
				MyImage f;
				if (i < 5) {
					f = new MyImage(shopAtlas.findRegion("14"), i * 195 + 84f, 413f, 0);
				} else {
					f = new MyImage(shopAtlas.findRegion("014"), i * 195 + 84f, 418f, 0);
				}
				f.setCanDrawOutside(true);
				shop.addActor(f);
				// power[i] is the price shown under card i. Its drawn width places the trailing
				// "013" image on Baidu builds.
				MyNumber g = new MyNumber(shopAtlas.findRegion("012"), i * 195 + 110f, 413f, 0, 0, power[i], 10);
				shop.addActor(g);
				if(MySwitch.isBaidu && i >= 5){
					MyImage h;
					h = new MyImage(shopAtlas.findRegion("013"), g.getX() + g.getNumImageWidth(), 418f, 0);
					h.setCanDrawOutside(true);
					shop.addActor(h);
				}
			}

			shop.addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					petChoiceX = x;
					petChoiceGroupX = shop.getX();
					return true;
				}

				public void touchDragged(InputEvent event, float x, float y, int pointer) {
					// The drag flag depends on how far the strip itself has moved since touchDown,
					// not the finger. More than 10 px either way makes the next release a scroll
					// instead of a purchase.
					if (shop.getX() - petChoiceGroupX > 10 || shop.getX() - petChoiceGroupX < -10) {
						isPetChoiceDragged = true;
					}
					// This offset is measured from the touchDown point, and its sign later picks
					// the snap threshold in touchUp.
					petChoiceOX = petChoiceX - x;
					shop.setPosition(shop.getX() - petChoiceOX, 0);
				}

				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					int t;
					if (MySwitch.is360) {
						t = -1550;
					} else {
						t = -1170;
					}
					// On release the strip goes back to 0 if dragged past its right edge, or to t
					// if dragged past its left limit. Otherwise it snaps to a multiple of 195, the
					// spacing of the cards. t lies further left in the 360 layout because that
					// layout has two more cards.
					if (shop.getX() > 0) {
						MoveToAction m = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
						shop.addAction(m);
					} else if (shop.getX() < t) {
						MoveToAction m = Actions.moveTo(t, 0, 0.5f, Interpolation.swingOut);
						shop.addAction(m);
					} else {
						// snap the strip to a 195px item boundary, depending on the drag direction
						MoveToAction m = Actions.moveTo(petChoiceOX < 0 ? (-shop.getX() % 195 / 195 > 0.8 ? -195 + (shop.getX() - shop.getX() % 195) : shop.getX() - shop.getX() % 195) :
								(-shop.getX() % 195 / 195 > 0.2 ? -195 + (shop.getX() - shop.getX() % 195) : shop.getX() - shop.getX() % 195), 0, 0.2f, Interpolation.swingOut);
						// Worked example at x = -250: -x % 195 is 55, a fraction of 0.28. If the
						// drag went left (petChoiceOX >= 0), the 0.2 threshold is passed and the
						// strip moves on to -390. If it went right, the 0.8 threshold is not
						// passed and the strip settles at -195.
						shop.addAction(m);
					}
				}
			});

			MyImage arrow = new MyImage(shopAtlas.findRegion("002"), 813f, 276f,4);
			clip.addActor(shopBase);
			clip.addActor(shopGroup);
			clip.addActor(arrow);
			// Repeats forever: 10 px right over one second, then back in 0.1 s.
			arrow.addAction(Actions.repeat(-1,Actions.sequence(Actions.moveBy(10f,0f,1f),Actions.moveBy(-10f,0f,0.1f))));

			// Opening on a product slides the base in from the left and the strip in from the
			// right, stopping the strip at that product. Each 195 px is one card, so -390 is two
			// cards along and case 3's -1170 is six. Case 2 and unknown ids stay at 0.
			if (isBegin) {
				float moveTo;
				switch (productId) {
					case 0:
						moveTo = -390f;
						break;
					case 1:
						moveTo = -780f;
						break;
					case 2:
						moveTo = 0;
						break;
					case 3:
						moveTo = -1170;
						break;
					default:
						moveTo = 0;
						break;
				}
				shopBase.setPosition(-848f, 0f);
				shop.setPosition(848f, 0f);
				MoveToAction r = Actions.moveTo(0f, 0f, 0.3f, Interpolation.pow3Out);
				MoveToAction n = Actions.moveTo(moveTo, 0f, 0.3f, Interpolation.pow3Out);
				shopBase.addAction(r);
				shop.addAction(n);
			}
			GStage.addToLayer(GLayer.map, clip);
			clip.addListener(new InputListener() {

				public boolean touchDown(InputEvent event, float x, float y,
										 int pointer, int button) {
					// Only touches on buttons or on cards named yes0 to yes11 are claimed, so only
					// those receive touchUp here. The bound 12 covers the highest buyFlagId, 11.
					Actor tar = event.getTarget();
					if(!(tar instanceof MyImgButton)){
						for (int j = 0;  j< 12; j++) {
							if(tar instanceof MyImage && tar.getName().equals("yes"+j)){
								return true;
							}
						}
						return false;
					}
					return true;
				}

				public void touchUp(InputEvent event, float x, float y,
									int pointer, int button) {
					// Only the first pointer can buy. A release that ends a scroll only clears the
					// drag flag, so the next tap can purchase.
					if (event.getPointer() == 0) {
						if (isPetChoiceDragged) {
							isPetChoiceDragged = false;
						} else {
							Actor k = event.getTarget();
							if (k.getName().equals("yes0")) {
								if (!MyGift.autoAddGift()) {
									initLibao1(false, false);
								} else {
									GMessage.send(7);
								}
							}
							if (k.getName().equals("yes1")) {
								GSound.playSound("u_shoping.ogg");
								// The price checked here must match power[1], which is the price
								// drawn on the card. The same holds for yes2 to yes4 with power[2]
								// to power[4].
								if (MyData.gameData.getDiamond() < 20) { //钻石不足
									hint("钻石不足！~", buyFont, new Color(1f, 1f, 1f, 1f), 60);
									if (!MySwitch.isDXNoGift) {
										if (MyGift.autoAddGift() && !me.pass50()) {
											System.out.println("344444444444444");
											initLibao2(false, true);
										}

										System.out.println("yes1");
									}
								} else {
									// The data changes first and the menu bar is rebuilt from it;
									// only then is record 0 written. This way the bar and the
									// saved record both carry the new totals.
									MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 20);
									MyData.gameData.setPower(MyData.gameData.getPower() + 10);
									GStage.removeActor(GLayer.ui, menuBar);
									initMenuBar();
									GRecord.writeRecord(0, MyData.gameData);
									hint("获得10能量", buyFont, new Color(1f, 1f, 1f, 1f), 60);
									if (MySwitch.isStatistics) {
										GMain.payInter.updateSpend("能量x10");
									}
								}
							}
							if (k.getName().equals("yes2")) { //180
								GSound.playSound("u_shoping.ogg");
								if (MyData.gameData.getDiamond() < 180) {
									hint("钻石不足！~", buyFont, new Color(1f, 1f, 1f, 1f), 60);
									if (!MySwitch.isDXNoGift) {
										if (MyGift.autoAddGift() && !me.pass50()) {
											System.out.println("yes2");
											initLibao2(false, true);
										}
									}
								} else {
									MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 180);
									MyData.gameData.setPower(MyData.gameData.getPower() + 100);
									GStage.removeActor(GLayer.ui, menuBar);
									initMenuBar();
									GRecord.writeRecord(0, MyData.gameData);
									hint("获得100能量", buyFont, new Color(1f, 1f, 1f, 1f), 60);
									if (MySwitch.isStatistics) {
										GMain.payInter.updateSpend("能量x100");
									}
								}
							}
							if (k.getName().equals("yes3")) { //15
								GSound.playSound("u_shoping.ogg");
								if (MyData.gameData.getDiamond() < 15) {
									hint("钻石不足！~", buyFont, new Color(1f, 1f, 1f, 1f), 60);
									if (!MySwitch.isDXNoGift) {
										if (MyGift.autoAddGift() && !me.pass50()) {
											System.out.println("yes3");
											initLibao2(false, true);
										}
									}
								} else {
									MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 15);
									MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
									// Gold purchases refresh the two counters in place instead of
									// rebuilding the menu bar.
									diamondNumber = MyData.gameData.getDiamond();
									diamondNum.setNum(diamondNumber);
									goldNumber = MyData.gameData.getGold();
									goldNum.setNum(goldNumber);
									GRecord.writeRecord(0, MyData.gameData);
									hint("获得5000金币", buyFont, new Color(1f, 1f, 1f, 1f), 60);
									if (MySwitch.isStatistics) {
										GMain.payInter.updateSpend("5000金币");
									}
								}
							}
							if (k.getName().equals("yes4")) { //130
								GSound.playSound("u_shoping.ogg");
								if (MyData.gameData.getDiamond() < 130) {
									hint("钻石不足！~", buyFont, new Color(1f, 1f, 1f, 1f), 60);
									if (!MySwitch.isDXNoGift) {
										if (MyGift.autoAddGift() && !me.pass50()) {
											System.out.println("yes4");
											initLibao2(false, true);
										}
									}
								} else {
									MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 130);
									MyData.gameData.setGold(MyData.gameData.getGold() + 50000);
									diamondNumber = MyData.gameData.getDiamond();
									diamondNum.setNum(diamondNumber);
									goldNumber = MyData.gameData.getGold();
									goldNum.setNum(goldNumber);
									GRecord.writeRecord(0, MyData.gameData);
									hint("获得50000金币", buyFont, new Color(1f, 1f, 1f, 1f), 60);
									if (MySwitch.isStatistics) {
										GMain.payInter.updateSpend("50000金币");
									}
								}
							}
							// Each of yes5 to yes10 opens initSecondConfig with its number minus
							// four, or sends that same number as a message while autoAddGift
							// holds. yes9 and yes10 exist only in the 360 layout.
							if (k.getName().equals("yes5")) {
								if (!MyGift.autoAddGift()) {
									initSecondConfig(1);
								} else {
									GMessage.send(1);
								}
							}
							if (k.getName().equals("yes6")) {
								if (!MyGift.autoAddGift()) {
									initSecondConfig(2);
								} else {
									GMessage.send(2);
								}
							}
							if (k.getName().equals("yes7")) {
								if (!MyGift.autoAddGift()) {
									initSecondConfig(3);
								} else {
									GMessage.send(3);
								}
							}
							if (k.getName().equals("yes8")) {
								if (!MyGift.autoAddGift()) {
									initSecondConfig(4);
								} else {
									GMessage.send(4);
								}
							}
							if (k.getName().equals("yes9")) {
								if (!MyGift.autoAddGift()) {
									initSecondConfig(5);
								} else {
									GMessage.send(5);
								}
							}
							if (k.getName().equals("yes10")) {
								if (!MyGift.autoAddGift()) {
									initSecondConfig(6);
								} else {
									GMessage.send(6);
								}
							}
							if (k.getName().equals("yes11")) {
								if (!MyGift.autoAddGift()) {
									initLibao2(false, false);
								} else {
									GMessage.send(8);
								}

							}
						}
					}
				}
			});
		}
	}


}
