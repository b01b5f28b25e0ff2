/*
 * Builds a two-tab ranking screen (ranking and challenge) that places the player among seven
 * generated opponents. After a result that raises the player's rank, it also plays an animated
 * rank-change overlay on top of the list. Construction drives everything through initZiYuan, which
 * loads the font and atlases, reads the player's name, two scores and two stored ranks, then shows
 * either the plain list or, when MyRank.isChangRanking is set outside mode 0 and the rank
 * improved, the list plus the overlay. A score becomes a 0-based rank through a piecewise linear
 * table (changeMyRankNum_*), a seven-row window is chosen around it, and the inverse table
 * (arrangedList_*) invents each opponent's score. These steps read and write shared arrays in
 * MyMainMenu, and the screen shows each rank plus one.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRes;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.GetName;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;

import java.util.Random;

/**
 * Per-screen state; the row arrays and window fields are overwritten by every changeMyRankNum_*
 * call, so each view rebuild recomputes them.
 */
public class RankingListGroup extends Group {

	/**
	 * Static, so all instances share it; each construction reloads it in initZiYuan.
	 */
	private static BitmapFont rankListFont;
	/**
	 * Fetched from GAssetsManager in initZiYuan and unloaded by the quit button's release action.
	 */
	private TextureAtlas rankLisTextureAtlas;
	private TextureAtlas changeRankLisTextureAtlas;
	/**
	 * Container of the list view; a tab switch clears it and rankListShow builds a new one.
	 */
	private Group rankListGroup;
	private String MyName;
	/**
	 * 玩家个人数据排名
	 */
	private int myRankScore;
	/**
	 * 玩家个人数据挑战
	 */
	private int myChallScore;
	/**
	 * 玩家排名名次
	 */
	private int rankPM;
	/**
	 * 玩家挑战名次
	 */
	private int challPM;
	/**
	 * Selects the tab: true shows the ranking list, false the challenge list. Being static, it
	 * carries over to the next instance; the quit action resets it to true and initZiYuan sets it
	 * to match the mode before showing a change.
	 */
	static boolean bool_Rank = true;
	/**
	 * 0-based rank derived from a score: 0 is first place and maxRankNum (5000) is the bottom; the
	 * screen shows it plus one.
	 */
	private int myRankNum;
	/**
	 * Row count of the visible window; the two row arrays take their length from it when the
	 * instance is created.
	 */
	private int peopleNum = 7;
	/**
	 * Row (0 to 6) holding the player: the middle row 3 normally, the rank itself near the top,
	 * and shifted toward row 6 near the bottom.
	 */
	private int myRankListLocation = 0;
	/**
	 * Scores at or above the two maxScore limits map straight to rank 0 without using the tables.
	 */
	private int maxRankNum = 5000;
	private int maxScore_rank = 9682300;
	private int maxScore_chall = 3985200;
	
	private final int space = 132;
	/**
	 * Vertical pitch between rows; each element of row i is offset by i*46.
	 */
	private final int eachSpace = 46;
	/**
	 * Per-row opponent score and 0-based rank, filled by the arrangedList_* methods and read by
	 * rankListShowRank.
	 */
	private int[] recordScore = new int[peopleNum];
	private int[] recordRankList = new int[peopleNum];
	
	/**
	 * In changeRankList, the player's stored 1-based rank before the change; it is the counter's
	 * start value.
	 */
	private int myNum;
	/**
	 * 【改变名次后显示】我的名次改变了
	 */
	private int myChangeNum;
	
	/**
	 * All building happens inside initZiYuan, so the view exists as soon as construction returns.
	 */
	public RankingListGroup() {
		myNum = 0;
		myChangeNum = 0;
		initZiYuan();
	}

	/**
	 * 排行榜安排名次（挑战）
	 * @param score
	 */
	private void arrangedList_chall(final int score){
		
		// Row ranks run consecutively so that the player's row holds myRankNum. Each opponent
		// score inverts the challenge table of changeMyRankNum_chall for a rank, minus an offset
		// from MyMainMenu.num_random (changeName fills it with 0 to 9). myRankNum and
		// myRankListLocation must be set before this runs.
		for(int i=0;i<peopleNum;i++){
			
			final int num = i;
			
			// Example: myRankNum 2000 on row 3 gives ranks 1997 to 2003 on rows 0 to 6.
			recordRankList[num] = myRankNum-myRankListLocation+num;
			
			// Rows below the player pick their band from their own rank but compute the score from
			// the rank of the row above, num-1, so each gets the table score of the next better
			// rank.
			if(num>myRankListLocation){
			  if(recordRankList[num]<=5000&&recordRankList[num]>=4800){
				  // The cast truncates the double result; for example, a rank above of 4850 gives
				  // 196.5*4056/100 = 7970.04, stored as 7970.
				  recordScore[num] = (int) ((5046.5-recordRankList[num-1])*4056/100);
				}else if(recordRankList[num]<4800&&recordRankList[num]>=4000){
					recordScore[num] = (5250-recordRankList[num-1])*20 - MyMainMenu.num_random[num];
				}else if(recordRankList[num]<4000&&recordRankList[num]>=3000){
					recordScore[num] = (4714-recordRankList[num-1])*35 - MyMainMenu.num_random[num];
				}else if(recordRankList[num]<3000&&recordRankList[num]>=2000){
					recordScore[num] = (4500-recordRankList[num-1])*40 - MyMainMenu.num_random[num];
				}else if(recordRankList[num]<2000&&recordRankList[num]>=1000){
					recordScore[num] = (3000-recordRankList[num-1])*100 - MyMainMenu.num_random[num];
				}else if(recordRankList[num]<1000&&recordRankList[num]>=100){
					// Multiplying before dividing keeps integer precision: rank 500 gives
					// 1000*1100/3 = 366666.
					recordScore[num] = 1000*(1600-recordRankList[num-1])/3 - MyMainMenu.num_random[num];
				}else{
					recordScore[num] = (114-recordRankList[num-1])*34852 - MyMainMenu.num_random[num];
				}
			}else{
				// Zeroes the offset of the row directly above the player, so that opponent shows
				// the exact table score. The write goes to the shared MyMainMenu array and lasts
				// until changeName refills it.
				if(myRankListLocation>0){
					MyMainMenu.num_random[myRankListLocation-1] = 0;
				}
				if(recordRankList[num]<=5000&&recordRankList[num]>=4800){
					recordScore[num] = (int)((5046.5-recordRankList[num])*4056/100 - MyMainMenu.num_random[num]);
				}else if(recordRankList[num]<4800&&recordRankList[num]>=4000){
					recordScore[num] = (5250-recordRankList[num])*20;
				}else if(recordRankList[num]<4000&&recordRankList[num]>=3000){
					recordScore[num] = (4714-recordRankList[num])*35 - MyMainMenu.num_random[num];
				}else if(recordRankList[num]<3000&&recordRankList[num]>=2000){
					recordScore[num] = (4500-recordRankList[num])*40 - MyMainMenu.num_random[num];
				}else if(recordRankList[num]<2000&&recordRankList[num]>=1000){
					recordScore[num] = (3000-recordRankList[num])*100 - MyMainMenu.num_random[num];
				}else if(recordRankList[num]<1000&&recordRankList[num]>=100){
					recordScore[num] = 1000*(1600-recordRankList[num])/3 - MyMainMenu.num_random[num];
				}else{
					recordScore[num] = (114-recordRankList[num])*34852 - MyMainMenu.num_random[num];
				}
			}
			// The player's row gets the real rank, score and name; the name goes into the shared
			// MyMainMenu.chanllName array that rankListShowRank reads for its labels.
			if(num==myRankListLocation){
				recordRankList[num] = myRankNum;
				recordScore[num] = score;
				MyMainMenu.chanllName[num] = MyName;
			}
		}
	}
	
	/**
	 * 排行榜安排名次（排行）
	 * @param score
	 */
	private void arrangedList_rank(final int score){
		
		// Same procedure as arrangedList_chall, using the ranking table of changeMyRankNum_rank
		// and writing the player's name into MyMainMenu.recordName.
		for(int i=0;i<peopleNum;i++){
			
			final int num = i;
			
			recordRankList[num] = myRankNum-myRankListLocation+num;
			
			// Example with myRankNum 2000 on row 3: row 4 (rank 2001) uses rank 2000, giving
			// 1450*862/3 = 416633 minus its offset. Row 2 (rank 1999) uses its own rank, giving
			// 1450*863/3 = 417116 with offset 0, because row 2 is the one zeroed below.
			if(num>myRankListLocation){
			  if(recordRankList[num]>=4900){
				  recordScore[num] = (5900-recordRankList[num-1])*10 - MyMainMenu.num_random[num];
				}else if(recordRankList[num]<4900&&recordRankList[num]>=3200){
					recordScore[num] = 1400*(5021-recordRankList[num-1])/17 - MyMainMenu.num_random[num];
				}else if(recordRankList[num]<3200&&recordRankList[num]>=2200){
					recordScore[num] = (4082-recordRankList[num-1])*170 - MyMainMenu.num_random[num];
				}else if(recordRankList[num]<2200&&recordRankList[num]>=1000){
					recordScore[num] = 1450*(2862-recordRankList[num-1])/3 - MyMainMenu.num_random[num];
				}else if(recordRankList[num]<1000&&recordRankList[num]>=300){
					recordScore[num] = (1450-recordRankList[num-1])*2000 - MyMainMenu.num_random[num];
				}else if(recordRankList[num]<300&&recordRankList[num]>=100){
					recordScore[num] = (653-recordRankList[num-1])*6500 - MyMainMenu.num_random[num];
				}else{
					recordScore[num] = (159-recordRankList[num-1])*60823 - MyMainMenu.num_random[num];
				}
			}else{
				if(myRankListLocation>0){
					MyMainMenu.num_random[myRankListLocation-1] = 0;
				}
				if(recordRankList[num]>=4900){
					recordScore[num] = (5900-recordRankList[num])*10 - MyMainMenu.num_random[num];
				}else if(recordRankList[num]<4900&&recordRankList[num]>=3200){
					recordScore[num] = 1400*(5021-recordRankList[num])/17 - MyMainMenu.num_random[num];
				}else if(recordRankList[num]<3200&&recordRankList[num]>=2200){
					recordScore[num] = (4082-recordRankList[num])*170 - MyMainMenu.num_random[num];
				}else if(recordRankList[num]<2200&&recordRankList[num]>=1000){
					recordScore[num] = 1450*(2862-recordRankList[num])/3 - MyMainMenu.num_random[num];
				}else if(recordRankList[num]<1000&&recordRankList[num]>=300){
					recordScore[num] = (1450-recordRankList[num])*2000 - MyMainMenu.num_random[num];
				}else if(recordRankList[num]<300&&recordRankList[num]>=100){
					recordScore[num] = (653-recordRankList[num])*6500 - MyMainMenu.num_random[num];
				}else{
					recordScore[num] = (159-recordRankList[num])*60823 - MyMainMenu.num_random[num];
				}
			}
			if(num==myRankListLocation){
				recordRankList[num] = myRankNum;
				recordScore[num] = score;
				MyMainMenu.recordName[num] = MyName;
			}
		}
	}
	
	/**
	 * 计算自己名次（挑战）
	 * @param score
	 */
	private void changeMyRankNum_chall(int score){
		
		// This local shadows the rankPM field, so the stored rank is untouched; the results go to
		// myRankNum and myRankListLocation before arrangedList_chall fills the rows.
		double rankPM;
		
		// Scores of zero or less go straight to the bottom rank 5000 on the last row.
		if(score>0){
		
		  if(score>=maxScore_chall){
			myRankListLocation = 0;
			myRankNum = 0;
		  }else{
			
		    // Each band is a straight line from score to rank. The integer division happens before
		    // the double is formed, so only the first band, with its 5046.5 constant, gives a
		    // fraction. Example: score 10000 gives -1000000/4056 = -246 after truncation, so
		    // 4800.5.
		    if(score <= 10000&&score>0){
			  rankPM = -score*100/4056+5046.5;
		    }else if(score <= 25000&&score>10000){
			  rankPM = -score/20+5250;
		    }else if(score <= 60000&&score>25000){
			  rankPM = -score/35+4714;
		    }else if(score <= 100000&&score>60000){
			  rankPM = -score/40+4500;
		    }else if(score <= 200000&&score>100000){
			  rankPM = -score/100+3000;
		    }else if(score <= 500000&&score>200000){
			  rankPM = -score*3/1000+1600;
		    }else{
			  // At the top of this band, 3985199/34852 truncates to 114, so the rank reaches 0
			  // just below maxScore_chall.
			  rankPM = -score/34852+114;
		    }
		  
		    if(rankPM<0){
			  rankPM = 0;
		    }
		    // A fractional rank is rounded up, so 4800.5 becomes 4801; whole values are kept.
		    if(rankPM%1==0){
			  myRankNum = (int) rankPM;
		    }else{
			  myRankNum = (int) (rankPM+1);
		    }
		    
		    // Clamps the rank to 5000 on the last row. Ranks 4998 and 4999 go to rows 4 and 5 so
		    // the window ends at 5000, ranks 0 to 2 sit on rows 0 to 2, and every other rank sits
		    // on row 3.
		    if(myRankNum>=maxRankNum){
			  myRankListLocation = peopleNum -1;
			  myRankNum = 5000;
		    }else if(maxRankNum-myRankNum<3){
			  myRankListLocation = peopleNum - 1-(maxRankNum - myRankNum);
		    }else if(myRankNum<3){
			  myRankListLocation = myRankNum;
		    }else{
			  myRankListLocation = 3;
		    }
		   }
		 }else{
		  myRankNum = maxRankNum;
		  myRankListLocation = peopleNum - 1;
		 }
		arrangedList_chall(score);
	}
	
	/**
	 * 计算自己名次（排行）
	 * @param score
	 */
	private void changeMyRankNum_rank(int score){
		
		// Declared float, but every band below is pure integer arithmetic, so the fraction test
		// never rounds up in this mode; the local again shadows the rankPM field.
		float rankPM;
		
		if(score>0){
			
		  if(score>=maxScore_rank){
			  myRankListLocation = 0;
			  myRankNum = 0;
		  }else{
			
		    // Example: score 200000 falls in the third band, 4082 - 200000/170 = 4082 - 1176 =
		    // 2906, shown as 2907.
		    if(score <= 10000&&score>0){
			  rankPM = -score/10+5900;
		    }else if(score <= 150000&&score>10000){
			  rankPM = -score*17/1400+5021;
		    }else if(score <= 320000&&score>150000){
			  rankPM = -score/170+4082;
		    }else if(score <= 900000&&score>320000){
			  rankPM = -score*3/1450+2862;
		    }else if(score <= 2300000&&score>900000){
			  rankPM = -score/2000+1450;
		    }else if(score <= 3600000&&score>2300000){
			  rankPM = -score/6500+653;
		    }else{
			  // At the top of this band, 9682299/60823 truncates to 159, so the rank reaches 0
			  // just below maxScore_rank.
			  rankPM = -score/60823+159;
		    }
		  
		    if(rankPM<0){
			  rankPM = 0;
		    }
		    if(rankPM%1==0){
			  myRankNum = (int) rankPM;
		    }else{
			  myRankNum = (int) (rankPM+1);
		    }
		    
		    // Same row selection as the challenge version, with maxRankNum as the bottom.
		    if(myRankNum>=maxRankNum){
			  myRankListLocation = peopleNum -1;
			  myRankNum = maxRankNum;
		    }else if(maxRankNum-myRankNum<3){
			  myRankListLocation = peopleNum - 1-(maxRankNum - myRankNum);
		    }else if(myRankNum<3){
			  myRankListLocation = myRankNum;
		    }else{
			  myRankListLocation = 3;
		    }
		   }
		}else{
		  myRankNum = maxRankNum;
		  myRankListLocation = peopleNum - 1;
		}
		
		arrangedList_rank(score);
	}
	
	/**
	 * 命名（对手名字）
	 * @param name
	 */
	private void changeName(String[] name){
		
		// Fills all seven entries of the given array. It also rewrites MyMainMenu.atmHeadImgs and
		// MyMainMenu.num_random for every row; both are shared by the two tabs, so a call for one
		// list also changes the heads and offsets the other list shows.
		for(int i=0;i<peopleNum;i++){
			
			/***********显示随机的头像***********/
			int heid = GTools.getRandom(1, 8);
			// rankListShowRank looks these names up in MyMainMenu.pkheadAtlas for every row except
			// the player's.
			MyMainMenu.atmHeadImgs[i] = "c"+heid;
			int num_image = -1;
			Random ran = new Random();
			// Both branches call GetName.getUserName(), so pick does not change which method
			// supplies the name.
			boolean pick = ran.nextInt(10)>5?true:false;
			String pkName;
			if(pick) pkName = GetName.getUserName();
			else pkName = GetName.getUserName();
			// 0 to 9, later subtracted from generated opponent scores.
			num_image = ran.nextInt(10);
			MyMainMenu.num_random[i] = num_image; 
			name[i] = pkName;
		}
	}
	
	/**
	 * 升级动画
	 * @param myNumber
	 * @param orinum
	 * @param lastnum
	 * @param time
	 * @return
	 */
	private Action changeNumAction(final MyNumber myNumber,
			final int orinum,final int lastnum,final float time){
		
		// Returns an action that moves myNumber linearly from orinum to lastnum over time seconds,
		// ending exactly on lastnum. Example: 150 to 120 over 2 s shows (int)(150 - 30*0.5/2) =
		// (int)142.5 = 142 after 0.5 s.
		return GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			final int startNum = orinum;//起始数字
			final int endNum = lastnum;//结束数字
			float runTime = 0;
			final int cha = endNum-startNum;
			
			@Override
			public boolean run(float delta, Actor actor) {
				
				runTime += delta;
				
				if(runTime>=time){
					myNumber.setNum(endNum);
					return true;
				}else{
					myNumber.setNum((int)(startNum+cha*runTime/time));
					// The tick sound plays on every unfinished frame at volume 0.2; topa in
					// changeRankList restores volume 1.0.
					GSound.playSound("rankup.ogg");
					GSound.setSoundVolume(0.2f);
					return false;
				}
				
			}
		});
	}
	
	/**
	 * 总排行榜显示
	 * @param bool_quit
	 */
	private void rankListShow(final boolean bool_quit){
		
		// Backdrop made touchable so it catches touches on its area instead of letting them reach
		// actors beneath.
		MyImage mengbanGray = new MyImage(changeRankLisTextureAtlas.findRegion("13"),0,0,0);
		mengbanGray.setTouchable(Touchable.enabled);
		
		MyImage cupimg_rank = new MyImage(rankLisTextureAtlas.findRegion("2"),48.5f,3,0);
		// The cupimg images carry the tab look, while plain Actors of the given bounds carry the
		// listeners.
		Actor cup_rank = new Actor();
		
		MyImage cupimg_chall = new MyImage(rankLisTextureAtlas.findRegion("3"),48.5f,3,0);
		Actor cup_chall = new Actor();
		
		rankListGroup = new Group();
		rankListGroup.addActor(mengbanGray);
		rankListGroup.addActor(cupimg_rank);
		rankListGroup.addActor(cupimg_chall);
		cup_rank.setBounds(324, 33, 209, 27);
		rankListGroup.addActor(cup_rank);
		cup_chall.setBounds(103, 35, 209, 27);
		rankListGroup.addActor(cup_chall);
		
		// Only one hit area is visible, and scene2d skips hidden children when hit testing. In
		// ranking mode only cup_rank responds and switches to challenge; cup_chall does the
		// reverse.
		if(bool_Rank){
			cupimg_rank.setVisible(true);
			cupimg_chall.setVisible(false);
			
			cup_rank.setVisible(true);
			cup_chall.setVisible(false);
			rankListShowRank(myRankScore,MyMainMenu.recordName,true,bool_quit);
		}else{
			cupimg_rank.setVisible(false);
			cupimg_chall.setVisible(true);
			
			cup_rank.setVisible(false);
			cup_chall.setVisible(true);
			rankListShowRank(myChallScore,MyMainMenu.chanllName,false,bool_quit);
		}
		
		// touchDown returns true so touchUp reaches this listener; the switch happens on release.
		// clear() empties the current group, and rankListShow adds a rebuilt one as another child
		// of this group.
		cup_rank.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				
				bool_Rank = false;
				rankListGroup.clear();
				rankListShow(bool_quit);
				
			}
		});
		
		cup_chall.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				
				bool_Rank = true;
				rankListGroup.clear();
				rankListShow(bool_quit);
				GSound.playSound("u_btn_click.ogg");
			}
		});
		
	}
	
	/**
	 * 排行榜显示
	 * isRank 为排行，false为挑战
	 */
	private void rankListShowRank(final int myscore,String[] recordName,boolean isRank,final boolean bool_quit){
		
		// Recomputes the rank, the player's row and both row arrays for this tab, so the loop
		// below reads fresh data.
		if(isRank){
			changeMyRankNum_rank(myscore);
		}else{
			changeMyRankNum_chall(myscore);
		}

		MyImage mengban = new MyImage(rankLisTextureAtlas.findRegion("1"),439,280,4);
		mengban.setTouchable(Touchable.enabled);
		rankListGroup.addActor(mengban);
		
		// Opponent rows use region "10" as background and white names.
		for(int i=0;i<peopleNum;i++){

			if(i!=myRankListLocation){
				
				MyImage mengBan = new MyImage(rankLisTextureAtlas.findRegion("10"),120,110+i*eachSpace,0);
				MyNumber ranknum = new MyNumber(rankLisTextureAtlas.findRegion("11"),190,138+i*eachSpace,4,-2,recordRankList[i]+1,10);
				// 前三名显示奖牌图片
				MyImage head = null;
				// Ranks 0 to 2 get a medal region "03" to "05" in place of the number; the number
				// itself is the rank plus one.
				if(recordRankList[i] <3){
					head = new MyImage(rankLisTextureAtlas.findRegion("0"+(recordRankList[i]+3)),190,135+i*eachSpace,4);
				}

				// libgdx Color clamps components to 0..1, so 255 acts as 1 and this is white; the
				// player's row uses yellow the same way.
				Label recordName_lbl = new Label(recordName[i],new Label.LabelStyle(rankListFont, new Color(255,255,255,1)));
				recordName_lbl.setPosition(315, 116+i*eachSpace);
				MyNumber recordScore_lbl = new MyNumber(rankLisTextureAtlas.findRegion("12"),655,132+i*eachSpace,4,-8,recordScore[i],10);
				// Heads come from MyMainMenu.atmHeadImgs, filled by changeName.
				MyImage diMg = new MyImage(MyMainMenu.pkheadAtlas.findRegion(MyMainMenu.atmHeadImgs[i]),245,117+i*eachSpace,0);
				
				rankListGroup.addActor(mengBan);
				rankListGroup.addActor(diMg);
				if(recordRankList[i] <3){
					rankListGroup.addActor(head);
				}else{
					rankListGroup.addActor(ranknum);
				}
				rankListGroup.addActor(recordName_lbl);
				rankListGroup.addActor(recordScore_lbl);

			}else{
				
				// The player's row uses region "09" and the saved head id plus one.
				MyImage mengBan = new MyImage(rankLisTextureAtlas.findRegion("09"),120,110+i*eachSpace,0);
				MyNumber ranknum = new MyNumber(rankLisTextureAtlas.findRegion("11"),190,138+i*eachSpace,4,-2,recordRankList[i]+1,10);
				MyImage head = null;
				if(recordRankList[i] <3){
					head = new MyImage(rankLisTextureAtlas.findRegion("0"+(recordRankList[i]+3)),190,135+i*eachSpace,4);
				}

				Label recordName_lbl = new Label(recordName[i],new Label.LabelStyle(rankListFont, new Color(255,255,0,1)));
				recordName_lbl.setPosition(315, 116+i*eachSpace);
				MyNumber recordScore_lbl = new MyNumber(rankLisTextureAtlas.findRegion("12"),655,132+i*eachSpace,4,-8,recordScore[i],10);
				MyImage diMg = new MyImage(MyMainMenu.pkheadAtlas.findRegion("c"+(MyData.gameData.getPlayerHeadId()+1)),245,117+i*eachSpace,0);
				
				rankListGroup.addActor(mengBan);
				rankListGroup.addActor(diMg);
				if(recordRankList[i] <3){
					rankListGroup.addActor(head);
				}else if(myRankListLocation==6){
					MyImage headNo = new MyImage(rankLisTextureAtlas.findRegion("13"),190,135+i*eachSpace,4);
					rankListGroup.addActor(headNo);
				}else{
					rankListGroup.addActor(ranknum);
				}
				rankListGroup.addActor(recordName_lbl);
				rankListGroup.addActor(recordScore_lbl);
				
			}
		}
		
		MyImgButton quit_imageButton = new MyImgButton(rankLisTextureAtlas.findRegion("02"),rankLisTextureAtlas.findRegion("02"),638,65,"quit",0);
		quit_imageButton.addListener(new MyInputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				GSound.playSound("u_btn_click.ogg");
				
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				
				// Runs as an action so the cleanup follows any slide. It unloads both atlases,
				// resets the tab to ranking, clears GLayer.top and calls backToMenu.
				Action packRelease = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					
					@Override
					public boolean run(float delta, Actor actor) {
						GAssetsManager.unloadTextureAtlas("rankList.pack");
						GAssetsManager.unloadTextureAtlas("changeRankList.pack");
						bool_Rank = true;
						GStage.clearLayer(GLayer.top);
						backToMenu();
						return true;
					};
				});
				// bool_quit is true for the plain list from initZiYuan's last branch; then the
				// list slides down 500 over 0.2 s before release.
				if(bool_quit){
					rankListGroup.addAction(Actions.sequence(Actions.moveBy(0, -500, 0.2f),packRelease));
					}else{
					rankListGroup.addAction(packRelease);
					}
			}
			
		});
		
		rankListGroup.addActor(quit_imageButton);
		
		// Attaches the finished list to this group; rankListShow depends on this step.
		super.addActor(rankListGroup);
	}
	
	/**
	 * 返回主页
	 */
	public void backToMenu(){
		
	}
	
	/**
	 * 改变排名
	 */
	public void changeRankList(int score,String[] recordName){

		//粒子
		GParticleSystem topA = new GParticleSystem("topA.p","particle.pack",1,1);
		// Created now, but started later by create on changeRankListGroup from topa, action2 and
		// the rankup call below.
		GParticleSystem topB = new GParticleSystem("topB.p","particle.pack",1,1);
		GParticleSystem topC = new GParticleSystem("topC.p","particle.pack",1,1);
		GParticleSystem bombstar = new GParticleSystem("bombstar.p","particle.pack",2,2);
		GParticleSystem rankup = new GParticleSystem("rankup.p","particle.pack",1,1);

		// Mode 1 is the ranking tab, anything else the challenge tab. The stored 1-based rank
		// becomes myNum, is replaced by myRankNum+1 and saved through saveMedalData. Example:
		// stored 150 and new myRankNum 119 give myNum 150, new rank 120 and a gain of 150-119-1 =
		// 30.
		if(MyMainMenu.modelType==1){
			changeMyRankNum_rank(score);
			myNum = rankPM;
			rankPM = myRankNum+1;
			MyMainMenu.saveMedalData(28,rankPM);
		}else{
			changeMyRankNum_chall(score);
			myNum = challPM;
			challPM = myRankNum+1;
			MyMainMenu.saveMedalData(26,challPM);
		}
		
		/**排名变化显示*/
		final Group changeRankListGroup = new Group();
		
		super.addActor(changeRankListGroup);
		
		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		mengban.setColor(MyMainMenu.mengBanColor);
		
		// White layer that starts transparent; it carries the closing flash and, added last,
		// receives taps to skip the count-up.
		final GShapeSprite mengban_white = new GShapeSprite();
		mengban_white.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		mengban_white.setColor(new Color(1, 1, 1, 1));
		mengban_white.addAction(Actions.alpha(0));
		
		Group group = new Group();
		
		MyImage icon = new MyImage(changeRankLisTextureAtlas.findRegion("10"),95,238,0);
		MyImage head = new MyImage(changeRankLisTextureAtlas.findRegion("09"),264,170,4);
		MyImage diMg = new MyImage(MyMainMenu.pkheadAtlas.findRegion("a"+(MyData.gameData.getPlayerHeadId()+1)),138,285,0);
		MyImage rank = new MyImage(changeRankLisTextureAtlas.findRegion("3"),100,200,0);
		// Starts at the old rank and counts toward the new one.
		MyNumber ranknum1 = new MyNumber(changeRankLisTextureAtlas.findRegion("12"),rank.getX()+rank.getWidth(),rank.getY()+5,0,-2,myNum,10);
		// Starts at myChangeNum (0) and counts up to the places gained.
		MyNumber difNum_ci = new MyNumber(changeRankLisTextureAtlas.findRegion("2"),414,56,0,-10,myChangeNum,10);
		// Serves only to place difImage initially; it is never added to a group.
		final MyNumber difNum_vertical = new MyNumber(changeRankLisTextureAtlas.findRegion("2"),384,16,0,-10,myNum-myRankNum-1,10);
		
		Label name = new Label(MyName,new Label.LabelStyle(rankListFont,new Color(255,255,255,1)));
		name.setPosition(225, 290);
		
		MyNumber recordScore_lbl = new MyNumber(changeRankLisTextureAtlas.findRegion("06"),265,330,0,0,score,10);
		
		group.addActor(icon);
		group.addActor(head);
		group.addActor(rank);
		group.addActor(diMg);
		group.addActor(ranknum1);
		group.addActor(name);
		group.addActor(recordScore_lbl);
		
		group.setPosition(150, -20);
		
		final MyImage difRank = new MyImage(changeRankLisTextureAtlas.findRegion("01"),220,50,0);
		final MyImage difImage = new MyImage(changeRankLisTextureAtlas.findRegion("1"),difNum_vertical.getX()+difNum_vertical.getNumImageWidth(),difRank.getY()-14,0);
		
		// Flash: fade in over 0.2 s, hold 0.1 s, fade out over 0.2 s.
		final Action action_clear = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				
				mengban_white.addAction(Actions.sequence(Actions.alpha(1, 0.2f),Actions.delay(0.1f,Actions.alpha(0, 0.2f))));
		
				return true;
			}
		});
		
		// Finale after the count-up or a skip. It plays cool.ogg at full volume and removes the
		// skip listener so later taps do nothing. It then emits particles, starts the flash 1 s
		// later, and removes the whole overlay 0.5 s after that, leaving the list underneath.
		final Action topa = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {

				GSound.setSoundVolume(1.0f);
				GSound.playSound("cool.ogg");
				
				mengban_white.clearListeners();

				topA.create(424,220,changeRankListGroup);
				topB.create(424,220,changeRankListGroup);
				
				bombstar.create(224, 270, changeRankListGroup);
				bombstar.create(624, 170, changeRankListGroup);
				
				changeRankListGroup.addAction(Actions.sequence(Actions.delay(1.0f, action_clear),Actions.delay(0.5f, Actions.removeActor())));

				return true;
			}
		});
		
		head.setOrigin(head.getWidth()/2, head.getHeight()/2);
		// Five pulses of 0.4 s each, 2 s in total, matching the 2 s count-ups.
		head.addAction(Actions.repeat(5, Actions.sequence(Actions.parallel(Actions.scaleTo(1.5f, 1.5f, 0.2f),Actions.alpha(0.2f,0.2f)),Actions.parallel(Actions.scaleTo(1,1,0.2f),Actions.alpha(1,0.2f)))));
		
		// Counts from the old rank to the new one in 2 s, then runs topa; the gain counter runs
		// alongside from 0.
		ranknum1.addAction(Actions.sequence(changeNumAction(ranknum1,myNum,myRankNum+1,2),topa));
		difNum_ci.addAction(changeNumAction(difNum_ci,0,myNum-myRankNum-1,2));
		
		// Re-lays out every frame for about 2.1 s, because digit counts change while counting.
		// difImage follows the end of the gain number, and rank plus ranknum1 are centred as a
		// pair on x = 424 - 160 = 264 inside group.
		difImage.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			float time = 0;
			@Override
			public boolean run(float delta, Actor actor) {
				
				time+=delta;
				
				difImage.setPosition(difNum_ci.getX()+difNum_ci.getNumImageWidth()-30,difRank.getY()-14);
				rank.setX(424-(rank.getWidth()+ranknum1.getNumImageWidth())/2-160);
				ranknum1.setX(rank.getX()+rank.getWidth());

				if(time>2.1f){
					return true;
				}
				
				return false;
			}
		}));
		
		// Starts the topC particles once difRank has finished appearing.
		final Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {

				topC.create(304,90,changeRankListGroup);
				
				return true;
			}
		});
		
		// Both grow from half size and fade in over 0.5 s.
		difRank.setOrigin(difRank.getWidth()/2, difRank.getHeight()/2);
		difRank.setScale(0.5f);
		difRank.addAction(Actions.sequence(Actions.alpha(0),Actions.parallel(Actions.scaleTo(1, 1, 0.5f),Actions.alpha(1,0.5f)),action2));
		difImage.setOrigin(difImage.getWidth()/2, difImage.getHeight()/2);
		difImage.setScale(0.5f);
		difImage.addAction(Actions.sequence(Actions.alpha(0),Actions.parallel(Actions.scaleTo(1, 1, 0.5f),Actions.alpha(1,0.5f))));
		
		// Add order sets draw order: tint, rankup particles, content, then the white layer on top.
		changeRankListGroup.addActor(mengban);
		rankup.create(434,265,changeRankListGroup);
		changeRankListGroup.addActor(group);
		changeRankListGroup.addActor(difRank);
		changeRankListGroup.addActor(difImage);
		changeRankListGroup.addActor(difNum_ci);
		changeRankListGroup.addActor(mengban_white);
		
		// Tap to skip. touchUp disables further taps and stops both counters, which drops the
		// pending topa from ranknum1's sequence. It sets the counters to their final values and
		// runs topa after 0.5 s instead.
		mengban_white.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				GSound.playSound("u_btn_click.ogg");
				
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				mengban_white.setTouchable(Touchable.disabled);				
				difNum_ci.clearActions();
				ranknum1.clearActions();
				
				difNum_ci.setNum(myNum-myRankNum-1);
				ranknum1.setNum(myRankNum+1);
	
				difNum_ci.addAction(Actions.delay(0.5f,topa));

			}
		});

	}
	
	/**
	 * 初始化资源
	 */
	public void initZiYuan(){
		// Reloaded into the shared static font on each construction.
		rankListFont = GRes.loadFont("rankList.fnt");
		
		// Both atlases must already be loaded in GAssetsManager; the quit action unloads them.
		rankLisTextureAtlas = GAssetsManager.getTextureAtlas("rankList.pack");
		changeRankLisTextureAtlas = GAssetsManager.getTextureAtlas("changeRankList.pack");
		
		/**导入玩家真实数据*/
		MyName = MyData.gameData.getPlayerName();
		// myRankScore feeds the ranking tab and myChallScore the challenge tab; rankPM and challPM
		// are the stored 1-based ranks that changeRankList compares against and updates.
		myRankScore = MyData.gameData.getPlaymaker();
		myChallScore = MyData.gameData.getMaxChallScore();
		rankPM = MyData.gameData.getRankingRank();
		challPM = MyData.gameData.getRankingChall();
		
		// Names, heads and offsets are generated while MyMainMenu.firstGame is set, which is
		// cleared here so later instances reuse them.
		if(MyMainMenu.firstGame){
			changeName(MyMainMenu.recordName);
			changeName(MyMainMenu.chanllName);
			MyMainMenu.firstGame = false;
		}
		
		// A change still pending on the title page (modelType 0) comes from a story level, which no
		// result screen shows; the title page's list button opens the plain list.
		if(MyRank.isChangRanking && MyMainMenu.modelType != 0){
			// An improvement means the new 0-based rank is below the stored 1-based rank minus
			// one. The tab is forced to the current mode, the list is built without the quit
			// slide, names are regenerated and the overlay goes on top; otherwise backToMenu is
			// called and nothing is shown.
			if(MyMainMenu.modelType==1){
				changeMyRankNum_rank(myRankScore);
				if(myRankNum<rankPM-1){
					bool_Rank = true;
					rankListShow(false);
	        		changeName(MyMainMenu.recordName);
	        		changeRankList(myRankScore,MyMainMenu.recordName);
				}else{
					backToMenu();
				}
			}else{
				changeMyRankNum_chall(myChallScore);
				if(myRankNum<challPM-1){
					bool_Rank = false;
					rankListShow(false);
	        		changeName(MyMainMenu.chanllName);
	        		changeRankList(myChallScore,MyMainMenu.chanllName);
				}else{
					backToMenu();
				}
			}
		// The pending flag is consumed after either mode branch, so the next instance shows the
		// plain list.
		MyRank.isChangRanking = false;
		}else{
			// Plain list, which slides down when closed.
			rankListShow(true);
		}
		
		// Music is paused when the saved setting has it off.
		if(!MyData.gameData.isMusic()){
			GSound.pauseMusic();
		}
		
	}
	
}
