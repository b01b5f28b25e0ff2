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

public class MyMainMenu extends GScreen{
	
	public static BitmapFont buyFont;
	public static TextureAtlas buyItemAtlas;
	public static MyMainMenu me;
	public static Color mengBanColor;
	public static GGroupEx menuBar;
	public MyNumber diamondNum;
	private int diamondNumber;
	public MyNumber goldNum;
	public int goldNumber;
	private GParticleSystem particle_petbj;
	private TextureAtlas petChoiceAtlas;
	private float petChoiceGroupX;
	private float petChoiceOX;
	private float petChoiceX;
	private TextureAtlas shopAtlas;
	private Group shopBasejl;
	private boolean isPetChoiceDragged;
	
		private boolean isBuyMenu=false;
		
		private Actor map;
		
	private GGroupEx shopjl;
	
	// Builds the jinli shop panel: backdrop, scrollable item pages, buy buttons and purchase handling.
	private void shopJL(final boolean isLibao,final int ty){
		// When gifts auto-add and the player has not passed 50, the gift pack panel is opened
		// first and this shop is still built after it.
		if(MyGift.autoAddGift()&&!me.pass50()){
			this.initLibao1(isLibao, true);
		}
	
		MySwitch.isJINLISHOP = true;
		
		isBuyMenu=true;
		
		shopjl = new GGroupEx();
		
		Group ui = new Group();
		shopBasejl = new Group();
		
		
		Group allblock = new Group();
		
		GShapeSprite bg_meng=new GShapeSprite();
		// Dims the full 848x480 screen behind the shop. It goes straight onto the map layer, not
		// into allblock.
		bg_meng.createRectangle(true, 0, 0,
				848, 480);
		bg_meng.setColor(mengBanColor);
		GStage.addToLayer(GLayer.map, bg_meng);
		
		
		MyImage BODY=new MyImage(petChoiceAtlas.findRegion("001"), 9, 65, 0);
		
		MyImage jinlideBOARD=new MyImage(shopAtlas.findRegion("001"), 66,82, 0);
		
		shopBasejl.addActor(BODY);
		shopBasejl.addActor(jinlideBOARD);
		
		
		
		MyImage jinlideBG=new MyImage(shopAtlas.findRegion("003"), 31, 125, 0,true);
		
				
		MyImgButton buyBTN=new MyImgButton(buyItemAtlas.findRegion("b11"), buyItemAtlas.findRegion("b11"), 
				34,403, "yes0", 0);
		buyBTN.setCanDrawOutside(true);
		
		// Anchored 30 below the top edge of the first card and 5 right of its horizontal centre.
		MyImage buyJL=     new MyImage(shopAtlas.findRegion("003a"), jinlideBG.getX()+jinlideBG.getWidth()/2+5,                    
				                jinlideBG.getY()+jinlideBG.getHeight()-30, 5);
		buyJL.setCanDrawOutside(true);
		
		
		jinlideBG.setName("yes0");        
		shopBasejl.addActor(jinlideBG);

		particle_petbj.create(jinlideBG.getX()+jinlideBG.getWidth()/2, jinlideBG.getY()+jinlideBG.getHeight()-145, shopBasejl)
		.setScale(0.6f, 0.6f);
		
		
		shopBasejl.addActor(buyJL);
		
		shopBasejl.addActor(buyBTN);
		
		
		
		MyImage gemIMG=new MyImage(shopAtlas.findRegion("014"), 84, 418, 0);
		
		shopBasejl.addActor(gemIMG);
		
		MyNumber goldNUM=new MyNumber(shopAtlas.findRegion("012"),110,413,0,0, 25, 10);
		
		shopBasejl.addActor(goldNUM);
		
		// The gold icon sits directly after the rendered digits, so its x follows the width of the
		// number.
		MyImage goldIMG=new MyImage(shopAtlas.findRegion("013"), goldNUM.getX()+goldNUM.getNumImageWidth(), 418, 0);
		
		shopBasejl.addActor(goldIMG);
		
		
		GClipGroup t=new GClipGroup();
		t.addActor(shopjl);
		// Only the 228..816 by 116..456 window of the scrolling strip is drawn.
		t.setClipArea(228, 116, 588, 340);
		
		// Parallel arrays read at index i from 1 to 9; index 0 is never used. jinliN is the
		// displayed price, and jID gives the "yes" tag suffix, so the last card is tagged "yes11".
		int [] jinliY={0,0,6,3,2,8,8,13,8,-10};
		
		int [] jinliN={0,20,180,15,130,2,6,15,20,30};
		
		String [] jinliON={"","1","2","3","4","5","6","7","8","11"};
		
		int[] jID={0,1,2,3,4,5,6,7,8,11};
		MyImage jinlipinkabg;
		MyImage jinliImg;
		
		MyImage jinlipinka;
		MyImgButton buyBTN2;
		MyImage jinlipinka2;
		MyImage jude;
		for(int i=1;i<jinliON.length;i++){
			
			
			
			if(i == (jinliON.length - 1)){
				// Cards are spaced 195 apart, starting beyond the visible panel: i=1 sits at
				// x=1006 and i=9 at 2566.
				jinlipinkabg=new MyImage(shopAtlas.findRegion("004"), 31+780+i*195, 125, 0,true);
				 
				shopjl.addActor(jinlipinkabg);
				particle_petbj.create(jinlipinkabg.getX()+jinlipinkabg.getWidth()/2, jinlipinkabg.getY()+jinlipinkabg.getHeight()-165-jinliY[i], shopjl)
				.setScale(0.6f, 0.6f);
			}else{
				jinlipinkabg=new MyImage(shopAtlas.findRegion("13"), 31+780+i*195, 125, 0,true);
				
				if(i<3){
					jude=new MyImage(shopAtlas.findRegion("16"), 31+780+i*195, 125, 0);
				}else if(i<5){
					jude=new MyImage(shopAtlas.findRegion("17"), 31+780+i*195, 125, 0);
				}else{
					// i=5..8 use regions "16x".."19x" when isLT is set; otherwise they all share
					// "15".
					jude=new MyImage(shopAtlas.findRegion(MySwitch.isLT?(11+i)+"x":"15"), 31+780+i*195, 125, 0);
				}
				
				jude.setPosition(jinlipinkabg.getX()+jinlipinkabg.getWidth()/2-jude.getWidth()/2, 131);
				jude.setCanDrawOutside(true);
				
				
				shopjl.addActor(jinlipinkabg);
				// Within this branch only i=8 gets the larger 0.6 effect; i=1..7 use 0.4.
				if(i>7){
					particle_petbj.create(jinlipinkabg.getX()+jinlipinkabg.getWidth()/2, 
							jinlipinkabg.getY()+jinlipinkabg.getHeight()-165-jinliY[i], shopjl)
							.setScale(0.6f, 0.6f);
				}else{
					particle_petbj.create(jinlipinkabg.getX()+jinlipinkabg.getWidth()/2, 
							jinlipinkabg.getY()+jinlipinkabg.getHeight()-165-jinliY[i], shopjl)
							.setScale(0.4f, 0.4f);
				}
				
					 
				shopjl.addActor(jude);
				
				// Added once, at the first card. It is placed relative to jinlideBG but parented
				// to shopjl, so it scrolls with the cards.
				if(i==1){
					Group temp=jinliDiscount();
					temp.setPosition(jinlideBG.getX()+jinlideBG.getWidth()+4, jinlideBG.getY()+5);
					shopjl.addActor(temp);
				
				}
			}
			
				
			
			if(i == 9){
				jinliImg=new MyImage(shopAtlas.findRegion(jinliON[i]), 0,
						                 0, 5);
				 jinliImg.setPosition(jinlipinkabg.getX()+jinlipinkabg.getWidth()/2, 
						               jinlipinkabg.getY()+jinlipinkabg.getHeight()-65-jinliY[i]);
			}else{
				jinliImg=new MyImage(shopAtlas.findRegion(jinliON[i]), 0,
               					0, 5);
				jinliImg.setPosition(jinlipinkabg.getX()+jinlipinkabg.getWidth()/2,jinlipinkabg.getY()+jinlipinkabg.getHeight()-65-jinliY[i]);	
			}
			
			
			
			jinliImg.setCanDrawOutside(true);
			
			buyBTN2=new MyImgButton(buyItemAtlas.findRegion("b11"), buyItemAtlas.findRegion("b11"), 
					34+780+i*195,403, "yes"+jID[i], 0);
			shopjl.addActor(jinliImg);
			
			
			buyBTN2.setCanDrawOutside(true);
			
			jinlipinkabg.setName("yes"+jID[i]);
			
			shopjl.addActor(buyBTN2);
			
			
			// Cards 1..4 show the "14" price icon and the rest show "014", set 5 lower.
			if(i<5)
				jinlipinka2=new MyImage(shopAtlas.findRegion("14"), 84+780+i*195, 413, 0);
			else
				jinlipinka2=new MyImage(shopAtlas.findRegion("014"), 84+780+i*195, 418, 0);
			
			jinlipinka2.setCanDrawOutside(true);
			
			shopjl.addActor(jinlipinka2);
			
			MyNumber goldNum=new MyNumber(shopAtlas.findRegion("012"),110+780+i*195,413,0,0, jinliN[i], 10);
			
			shopjl.addActor(goldNum);
			
			// Only on Baidu do cards 5 and later get the trailing "013" icon after their price.
			if((MySwitch.isBaidu)&&(i>=5)){
				 jinlipinka=new MyImage(shopAtlas.findRegion("013"), goldNum.getX()+goldNum.getNumImageWidth(), 418, 0);
				 jinlipinka.setCanDrawOutside(true);
				 shopjl.addActor(jinlipinka);
			}
		
		}
		
		shopjl.addListener(new InputListener(){
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
					
				petChoiceX=x;
				
				petChoiceGroupX=shopjl.getX();
				
				return true;
			
			}
			
			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				
				

				// Movement of more than 10 since touchDown marks the gesture as a drag. The
				// release handler then swallows the tap instead of buying.
				if(shopjl.getX()-petChoiceGroupX>10||shopjl.getX()-petChoiceGroupX<-10){
					
					isPetChoiceDragged=true;
					
				}
					
				
				// x is local to shopjl, so shifting the group by the offset keeps the touched
				// point under the finger. y is pinned to 0.
				petChoiceOX=petChoiceX-x;
					
				shopjl.setPosition(shopjl.getX()-petChoiceOX,0);
				
					
			
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
			
				int max;
				
				// Leftmost scroll limit; the 360 build stops 400 earlier.
				if(MySwitch.is360){
					max=-1550;
				}else{
					max=-1950;
				}
				
				
				// Overscroll past either end springs back to that end.
				if(shopjl.getX()>0){
				
					MoveToAction t1=Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
					
					shopjl.addAction(t1);
					
														
				}else if(shopjl.getX()<max){
					
					
					MoveToAction t1=Actions.moveTo(max, 0, 0.5f, Interpolation.swingOut);
					
					shopjl.addAction(t1);
					
					
				}else{
					
					// snap to the nearest page, biased by the drag direction
					MoveToAction t1;
					if(petChoiceOX<0){
						// Fraction of a page past the last 195 boundary, for example x=-500 gives
						// 110/195 = 0.56. A rightward last drag (negative offset) only advances to
						// -585 above 0.8, else it snaps to -390. A leftward drag advances above
						// 0.2.
						if(-shopjl.getX()%195/195>0.8){
							t1=Actions.moveTo(-195+(shopjl.getX()-shopjl.getX()%195), 
										0, 0.2f, Interpolation.swingOut);
						}else{
							t1=Actions.moveTo(shopjl.getX()-shopjl.getX()%195, 
										0, 0.2f, Interpolation.swingOut);
						}			
					}else{
						if(-shopjl.getX()%195/195>0.2){
							t1=Actions.moveTo(-195+(shopjl.getX()-shopjl.getX()%195), 
										0, 0.2f, Interpolation.swingOut);
						}else{
							t1=Actions.moveTo(shopjl.getX()-shopjl.getX()%195, 
										0, 0.2f, Interpolation.swingOut);
						}					
					}
					
					shopjl.addAction(t1);
			
				}
				
				
			}
			
		});
		
		
		
		allblock.addActor(shopBasejl);
		allblock.addActor(t);
		
		MyImage jiant=new MyImage(shopAtlas.findRegion("002"), 813, 276, 4);
		allblock.addActor(jiant);	
		
		// -1 repeats forever. The arrow drifts 10 right over 1s, then snaps back in 0.1s.
		jiant.addAction(Actions.repeat(-1, 
				Actions.sequence(Actions.moveBy(10, 0, 1), Actions.moveBy(-10, 0, 0.1f))));
		
		
		// ty picks the starting page: 0 is -390, 1 is -780, 2 is 0, 3 is -1170. Any other value
		// stays at 0.
		if(isLibao){
			float tt=0;
			switch (ty) {
			case 0:
				tt=-390;
				break;
			case 1:
				tt=-780;
				break;
			case 2:
				tt=0;
				break;
			case 3:
				tt=-1170;
				break;
			default:
				break;
			}
			// Both halves start one screen width off-screen on opposite sides and slide in
			// together over 0.3s.
			shopBasejl.setPosition(-848, 0);
			shopjl.setPosition(848, 0);
			MoveToAction t1=Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
			MoveToAction t2=Actions.moveTo(tt, 0, 0.3f, Interpolation.pow3Out);
			shopBasejl.addAction(t1);
			shopjl.addAction(t2);
			
		}
		
		GStage.addToLayer(GLayer.map, allblock);
		
		allblock.addListener(new InputListener(){
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only buttons and MyImages tagged yes0..yes11 accept the press. Returning false
				// for anything else means touchUp is never called for it.
				Actor target = event.getTarget();
				
				if(target instanceof MyImgButton ){
					return true;
				}else{
					for(int i = 0;i<12;i++){
						if(target instanceof MyImage&&target.getName().equals("yes"+i)){
							return true;
						}
					}
				}
				return false;
				
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				

					// Only the first pointer can trigger a purchase.
					if(event.getPointer()==0){
						
						// A release that ends a drag only clears the flag. It must not count as a
						// tap on the card under the finger.
						if(isPetChoiceDragged){
						
							isPetChoiceDragged=false;
						
						}else{
						
							Actor target=event.getTarget();
							
							if(target.getName().equals("yes0")){
								if(!MyGift.autoAddGift()){
									initLibao1(false,false);
								}else{
									GMessage.send(7);
								}
							}
							
							// Prices here must match jinliN: 20, 180, 15 and 130 diamonds for
							// yes1..yes4.
							if(target.getName().equals("yes1")){
								GSound.playSound("u_shoping.ogg");
								// Diamonds are checked before deducting, so the balance never goes
								// below zero from these purchases.
								if(MyData.gameData.getDiamond()<20){
									
									hint("钻石不足！~",buyFont,new Color(1,1,1,1),60);
									
									if(!MySwitch.isDXNoGift&&MyGift.autoAddGift()&&!me.pass50()){
										System.out.println("yes1");
										initLibao2(false,true);
									}
								}else{
									MyData.gameData.setDiamond(MyData.gameData.getDiamond()-20);
									MyData.gameData.setPower(MyData.gameData.getPower()+10);
									// Energy is shown in the menu bar, which is rebuilt rather
									// than updated in place.
									GStage.removeActor(GLayer.ui, menuBar);
									initMenuBar();
									
									// Saved after the balance change, so a purchase is persisted
									// together with its cost.
									GRecord.writeRecord(0, MyData.gameData);
									hint("获得10能量",buyFont,new Color(1,1,1,1),60);
									if(MySwitch.isStatistics){
										GMain.payInter.updateSpend("能量x10");
									}
								}
							}
							
							if(target.getName().equals("yes2")){
								GSound.playSound("u_shoping.ogg");
								if(MyData.gameData.getDiamond()<180){
									
									hint("钻石不足！~",buyFont,new Color(1,1,1,1),60);
									
									if(!MySwitch.isDXNoGift&&MyGift.autoAddGift()&&!me.pass50()){
										System.out.println("yes2");
										initLibao2(false,true);
									}
								}else{
									MyData.gameData.setDiamond(MyData.gameData.getDiamond()-180);
									MyData.gameData.setPower(MyData.gameData.getPower()+100);
									GStage.removeActor(GLayer.ui, menuBar);
									initMenuBar();
									
									GRecord.writeRecord(0, MyData.gameData);
									hint("获得100能量",buyFont,new Color(1,1,1,1),60);
									if(MySwitch.isStatistics){
										GMain.payInter.updateSpend("能量x100");
									}
								}
							}
							
							if(target.getName().equals("yes3")){
								GSound.playSound("u_shoping.ogg");
								if(MyData.gameData.getDiamond()<15){
									
									hint("钻石不足！~",buyFont,new Color(1,1,1,1),60);
									
									if(!MySwitch.isDXNoGift&&MyGift.autoAddGift()&&!me.pass50()){
										System.out.println("yes3");
										initLibao2(false,true);
									}
								}else{
									MyData.gameData.setDiamond(MyData.gameData.getDiamond()-15);
									MyData.gameData.setGold(MyData.gameData.getGold()+5000);
									// Gold purchases refresh the on-screen counters directly
									// instead of rebuilding the menu bar.
									diamondNumber=MyData.gameData.getDiamond();
									diamondNum.setNum(diamondNumber);
									goldNumber=MyData.gameData.getGold();
									goldNum.setNum(goldNumber);
									GRecord.writeRecord(0, MyData.gameData);
									hint("获得5000金币",buyFont,new Color(1,1,1,1),60);
									if(MySwitch.isStatistics){
										GMain.payInter.updateSpend("5000金币");
									}
								}
							}
							
							if(target.getName().equals("yes4")){
								GSound.playSound("u_shoping.ogg");
								if(MyData.gameData.getDiamond()<130){
									hint("钻石不足！~",buyFont,new Color(1,1,1,1),60);
									if(!MySwitch.isDXNoGift&&MyGift.autoAddGift()&&!me.pass50()){
										System.out.println("yes4");
										initLibao2(false,true);
									}
								}else{
									MyData.gameData.setDiamond(MyData.gameData.getDiamond()-130);
									MyData.gameData.setGold(MyData.gameData.getGold()+50000);
									diamondNumber=MyData.gameData.getDiamond();
									diamondNum.setNum(diamondNumber);
									goldNumber=MyData.gameData.getGold();
									goldNum.setNum(goldNumber);
									GRecord.writeRecord(0, MyData.gameData);
									hint("获得50000金币",buyFont,new Color(1,1,1,1),60);
									if(MySwitch.isStatistics){
										GMain.payInter.updateSpend("50000金币");
									}
								}
							}
							
							// Cards 5 onward open the second confirmation with ids 1..6 when gifts
							// do not auto-add; otherwise they send message ids 1..6.
							if(target.getName().equals("yes5")){
								if(!MyGift.autoAddGift()){
									initSecondConfig(1);
								}else{
									GMessage.send(1);
								}
								
							}
							
							if(target.getName().equals("yes6")){
								if(!MyGift.autoAddGift()){
									initSecondConfig(2);
								}else{
									GMessage.send(2);
								}
							}
							if(target.getName().equals("yes7")){
								if(!MyGift.autoAddGift()){
									initSecondConfig(3);
								}else{
									GMessage.send(3);
								}
							}
							if(target.getName().equals("yes8")){
								if(!MyGift.autoAddGift()){
									initSecondConfig(4);
								}else{
									GMessage.send(4);
								}
							}
							if(target.getName().equals("yes9")){
								if(!MyGift.autoAddGift()){
									initSecondConfig(5);
								}else{
									GMessage.send(5);
								}
							}
							if(target.getName().equals("yes10")){
								if(!MyGift.autoAddGift()){
									initSecondConfig(6);
								}else{
									GMessage.send(6);
								}
							}
							if(target.getName().equals("yes11")){
								if(!MyGift.autoAddGift()){
									initLibao2(false,true);
								}else{
									GMessage.send(8);
								}
							}
						}
					}
			}
			
		});
		
		
	}
	
	
	
	  
}
