package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;

/**
 * Main menu screen. initSet builds a settings panel that shows and toggles five options in
 * MyData.gameData and saves each change to record slot 0.
 */
public class MyMainMenu extends GScreen {
	/**
	 * 模块描述：进入游戏后显示的第一个页面
	 */

    //--------------------------------------变量区--------------------------------------//
	public static TextureAtlas anniuAtlas;
	public static Color mengBanColor;
	public static TextureAtlas publicAtlas;
	private TextureAtlas helpAtlas;//图集:帮助系统
	public int keyId;
	private Actor map;

	private GGroupEx set;
    //--------------------------------------方法区--------------------------------------//
	private void initSet(boolean showOKButton) {
		//初始化实例
		if(!showOKButton) {
			// Without the OK button keyId becomes 8; with it, keyId keeps its current value.
			keyId = 8;
        }
		// anniuAtlas, publicAtlas and helpAtlas must be loaded and mengBanColor set before this
		// runs. Each call builds a new panel and mask and adds both to the map layer.
		set = new GGroupEx();

		/** 坐标系说明：
		 * （注）点属于节点，不属于window画面。故点是可移动的，而原点（默认坐标位置）不变
		 */
		//初始化位置，//Y坐标使得初始化在看不见的地方
		set.setPosition(0,-480);

		//蒙版
		GShapeSprite mengban = new GShapeSprite();
		// The mask is 848 by 480, and 480 is also how far the panel is moved down to hide it.
		mengban.createRectangle(true,0,0,848,480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.map, mengban);// 添加到舞台

		//底图
		MyImage tubiao = new MyImage(publicAtlas.findRegion("011"), 424 , 240,4);//添加背景

		MyImage changjing = new MyImage(helpAtlas.findRegion("020"), 248 , 118,0);//声音标题
		MyImage yinxiao = new MyImage(helpAtlas.findRegion("017"), 490 , 118,0);//音效标题
		MyImage liuchanglv = new MyImage(helpAtlas.findRegion("019"), 248 , 200,0);//流畅度标题
		MyImage kaiguan = new MyImage(helpAtlas.findRegion("015"), 490 , 200,0);//开关标题

		MyImage bg1 = new MyImage(helpAtlas.findRegion("008"), 202 , 148,0);//1
		MyImage bg2 = new MyImage(helpAtlas.findRegion("008"), 472 , 148,0);//2
		MyImage bg3 = new MyImage(helpAtlas.findRegion("008"), 202 , 230,0);//3
		MyImage bg4 = new MyImage(helpAtlas.findRegion("008"), 472 , 230,0);//4

		MyImage kaiguangdi1 = new MyImage(helpAtlas.findRegion("014"), 235 , 156,0);//5
		MyImage kaiguangdi2 = new MyImage(helpAtlas.findRegion("014"), 505 , 156,0);//6
		MyImage kaiguangdi3 = new MyImage(helpAtlas.findRegion("014"), 235 , 238,0);//7
		MyImage kaiguangdi4 = new MyImage(helpAtlas.findRegion("014"), 505 , 238,0);//8

		MyImage huabi1 = new MyImage(helpAtlas.findRegion("018"), 132 , 192,0);//9
		MyImage huabi2 = new MyImage(helpAtlas.findRegion("018"), 393 , 192,0);//10
		MyImage huabi3 = new MyImage(helpAtlas.findRegion("018"), 132 , 276,0);//11
		MyImage huabi4 = new MyImage(helpAtlas.findRegion("018"), 393 , 276,0);//12

		MyImage xiyan = new MyImage(helpAtlas.findRegion("018"), 263 , 346,0);//13

		set.addActor(tubiao);
		set.addActor(changjing);
		set.addActor(yinxiao);
		set.addActor(liuchanglv);
		set.addActor(kaiguan);
		set.addActor(bg1);
		set.addActor(bg2);
		set.addActor(bg3);
		set.addActor(bg4);
		set.addActor(kaiguangdi1);
		set.addActor(kaiguangdi2);
		set.addActor(kaiguangdi3);
		set.addActor(kaiguangdi4);
		set.addActor(huabi1);
		set.addActor(huabi2);
		set.addActor(huabi3);
		set.addActor(huabi4);
		set.addActor(xiyan);

		MyImage kai1;
		MyImgButton anniu1;
		// Each switch is drawn from its stored flag at build time. On puts the knob image to the
		// right (x 310 here) and off puts it to the left (x 235), with the button a little left of
		// the knob. The touchUp cases repeat these positions.
		if (MyData.gameData.isMusic()){
			kai1 = new MyImage(helpAtlas.findRegion("022"), 310 , 238,0);
            anniu1 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"),276 , 231, "button1",0);
		}else {
			kai1 = new MyImage(helpAtlas.findRegion("021"), 235 , 238,0);
            anniu1 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 199 , 231,"button1",0);
		}

		MyImage kai2;
		MyImgButton anniu2;
		if (MyData.gameData.isSound()){
			kai2 = new MyImage(helpAtlas.findRegion("022"), 310 , 155,0);
            anniu2 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"),276 , 149, "button2",0);
		}else {
			kai2 = new MyImage(helpAtlas.findRegion("021"), 235 , 155,0);
            anniu2 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 199 , 149,"button2",0);
		}

		MyImage kai3;
		MyImgButton anniu3;
		if (MyData.gameData.isFluency()){
			kai3 = new MyImage(helpAtlas.findRegion("022"), 582 , 238,0);
            anniu3 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 547 , 231,"button3",0);
		}else {
			kai3 = new MyImage(helpAtlas.findRegion("021"), 505 , 238,0);
            anniu3 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 470 , 231,"button3",0);
		}

		MyImage kai4;
		MyImgButton anniu4;
		if (MyData.gameData.isShowButton()){
			kai4 = new MyImage(helpAtlas.findRegion("022"), 582 , 155,0);
            anniu4 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 547 , 149,"button4",0);
		}else {
			kai4 = new MyImage(helpAtlas.findRegion("021"), 505 , 155,0);
            anniu4 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 470 , 149,"button4",0);
		}

		MyImage beijing = new MyImage(helpAtlas.findRegion("009"), 364 , 270,0);//触屏操作
		MyImage changjing2 = new MyImage(helpAtlas.findRegion("008"), 344 , 299,0);//背景
		MyImgButton kuang = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 381 , 300,"caozuo",0);

		MyImage hua = new MyImage(helpAtlas.findRegion("023"), 352 , 308,0);//滑
		MyImage tiao = new MyImage(helpAtlas.findRegion("024"), 477 , 308,0);//跳

		// When isOperation is false the two labels swap regions. The caozuo case toggles between
		// the same two layouts.
		if(!MyData.gameData.isOperation()){
			hua.setTextureRegion(helpAtlas.findRegion("024"));
			tiao.setTextureRegion(helpAtlas.findRegion("023"));
		}

		MyImage diban = new MyImage(helpAtlas.findRegion("011"), 413 , 306,0);//里程碑

		MyImgButton isok = new MyImgButton(anniuAtlas.findRegion("001"), anniuAtlas.findRegion("001"), 370 , 363, "yes",0);//确定


		// Buttons and knobs are added after the background images so they are drawn over them.
		// Each kai is added after its anniu so the knob sits on top of its button.
		set.addActor(anniu1);
		set.addActor(anniu2);
		set.addActor(anniu3);
		set.addActor(anniu4);

		set.addActor(kai1);
		set.addActor(kai2);
		set.addActor(kai3);
		set.addActor(kai4);

		set.addActor(beijing);
		set.addActor(changjing2);
		set.addActor(kuang);

		set.addActor(hua);
		set.addActor(tiao);

		set.addActor(diban);
		// Without isok there is no "yes" target, so this listener gives the panel no way to close.
		if(showOKButton){
			set.addActor(isok);
		}

		set.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				// Only a MyImgButton target is claimed here, so only buttons reach touchUp and the
				// switch below; taps on plain images get no touchUp from this listener.
				Actor actor=event.getTarget();
				return actor instanceof MyImgButton ? true: false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				// Only pointer 0 acts; touches from other pointers are ignored.
				if (event.getPointer()==0) {
					Actor actor = event.getTarget();
					//点击按钮
					switch (actor.getName()) {

						// Each toggle case picks the new look from the old flag, then flips the
						// flag and saves. The flip must stay after the if. The coordinates must
						// match the ones initSet uses for the same state: music on puts kai1 at x
						// 310 and anniu1 at x 276, off puts them at 235 and 199.
						case "button1":
							GSound.playSound("u_btn_click.ogg");
							if (MyData.gameData.isMusic()){
								kai1.setTextureRegion(helpAtlas.findRegion("021"));
                                kai1.setPosition(235,238);
                                anniu1.setPosition(199,231);
								// The on and off regions can differ in size, so the width is reset
								// to the region just set.
								kai1.setWidth(helpAtlas.findRegion("021").getRegionWidth());
								// Music is paused or played here, while isMusic still holds the
								// old state.
								GSound.pauseMusic();
							}else {
								kai1.setTextureRegion(helpAtlas.findRegion("022"));
                                kai1.setPosition(310,238);
                                anniu1.setPosition(276,231);
								kai1.setWidth(helpAtlas.findRegion("022").getRegionWidth());
								GSound.playMusic();
							}
							MyData.gameData.setMusic(!MyData.gameData.isMusic());
							GRecord.writeRecord(0, MyData.gameData);
							break;

						case "button2":
							GSound.playSound("u_btn_click.ogg");
							if (MyData.gameData.isSound()){
								kai2.setTextureRegion(helpAtlas.findRegion("021"));
                                kai2.setPosition(235,155);
                                anniu2.setPosition(199,149);
								kai2.setWidth(helpAtlas.findRegion("021").getRegionWidth());
							}else {
								kai2.setTextureRegion(helpAtlas.findRegion("022"));
                                kai2.setPosition(310,155);
                                anniu2.setPosition(276,149);
								kai2.setWidth(helpAtlas.findRegion("022").getRegionWidth());
							}
							MyData.gameData.setSound(!MyData.gameData.isSound());
							GRecord.writeRecord(0, MyData.gameData);
							break;

						case "button3":
							GSound.playSound("u_btn_click.ogg");
							if (MyData.gameData.isFluency()){
								kai3.setTextureRegion(helpAtlas.findRegion("021"));
                                kai3.setPosition(505,238);
                                anniu3.setPosition(470,231);
								kai3.setWidth(helpAtlas.findRegion("021").getRegionWidth());
							}else {
								kai3.setTextureRegion(helpAtlas.findRegion("022"));
                                kai3.setPosition(582,238);
                                anniu3.setPosition(547,231);
								kai3.setWidth(helpAtlas.findRegion("022").getRegionWidth());
							}
							MyData.gameData.setFluency(!MyData.gameData.isFluency());
							GRecord.writeRecord(0, MyData.gameData);
							break;

						case "button4":
							GSound.playSound("u_btn_click.ogg");
							if (MyData.gameData.isShowButton()){
								kai4.setTextureRegion(helpAtlas.findRegion("021"));
                                kai4.setPosition(505,155);
                                anniu4.setPosition(470,149);
								kai4.setWidth(helpAtlas.findRegion("021").getRegionWidth());
							}else {
								kai4.setTextureRegion(helpAtlas.findRegion("022"));
                                kai4.setPosition(582,155);
                                anniu4.setPosition(547,149);
								kai4.setWidth(helpAtlas.findRegion("022").getRegionWidth());
							}
							MyData.gameData.setShowButton(!MyData.gameData.isShowButton());
							GRecord.writeRecord(0, MyData.gameData);
							break;

						// Swaps the hua and tiao regions, keeping the same mapping initSet uses
						// when isOperation is false.
						case "caozuo":
							GSound.playSound("u_btn_click.ogg");
							if(MyData.gameData.isOperation()){
								hua.setTextureRegion(helpAtlas.findRegion("024"));
								tiao.setTextureRegion(helpAtlas.findRegion("023"));
							}else{
								hua.setTextureRegion(helpAtlas.findRegion("023"));
								tiao.setTextureRegion(helpAtlas.findRegion("024"));
							}
							MyData.gameData.setOperation(!MyData.gameData.isOperation());
							GRecord.writeRecord(0, MyData.gameData);
							break;

						case "yes":
							GSound.playSound("u_btn_click.ogg");
							//向下滑出设置面板
							final MoveToAction move1 = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
							final Action action5 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor target) {

									// mengban was added to the layer by itself, not to set, so it
									// has to be removed separately.
									GStage.removeActor(GLayer.map, set);
									GStage.removeActor(GLayer.map, mengban);
									return true;
								}
							});
							set.addAction(Actions.sequence(move1,action5));
							// The record is written again on close, even though no flag changes in
							// this case.
							GRecord.writeRecord(0, MyData.gameData);

							break;
					}
				}

			}
		});
		//初始化添加动画及位置
		MoveToAction move1 = Actions.moveTo(0,10, 0.3f, Interpolation.pow3Out);
		set.addAction(move1);

		// set is added to the layer after mengban, so the panel is added above the mask.
		GStage.addToLayer(GLayer.map, set);
	}

	/**
	 * 加载加载全部音乐
	 */
	private void initSound(){


        // 战斗
        GSound.initSound("gamestart.ogg");
        // The settings buttons play u_btn_click.ogg by name, and it is loaded in this list.
        GSound.initSound("u_cancel.ogg");
        GSound.initSound("u_holy.ogg");
        GSound.initSound("u_level_up.ogg");
        GSound.initSound("u_open_treasure.ogg");
        GSound.initSound("u_selectok.ogg");
        GSound.initSound("u_unlock.ogg");
        GSound.initSound("beiliya1.ogg");
        GSound.initSound("beiliya2.ogg");
        GSound.initSound("mengbiyousi1.ogg");
        GSound.initSound("mengbiyousi2.ogg");
        GSound.initSound("sailuo1.ogg");
        GSound.initSound("sailuo2.ogg");
        GSound.initSound("opensystem.ogg");
        GSound.initSound("gongzhuStart.ogg");
        GSound.initSound("yinheStart.ogg");
        GSound.initSound("bosshurt.ogg");
        GSound.initSound("i_cosume_heart.ogg");
        GSound.initSound("i_magnet.ogg");
        GSound.initSound("i_rush.ogg");
        GSound.initSound("i_shell_break.ogg");
        GSound.initSound("jelly.ogg");
        GSound.initSound("r_alert.ogg");
        GSound.initSound("r_beat_player.ogg");
        GSound.initSound("r_bonus.ogg");
        GSound.initSound("r_ch_die.ogg");
        GSound.initSound("r_end_tutorial.ogg");
        GSound.initSound("r_fevertime.ogg");
        GSound.initSound("r_game_over.ogg");
        GSound.initSound("r_get_flystar.ogg");
        GSound.initSound("r_meteor_break.ogg");
        GSound.initSound("r_get_item.ogg");
        GSound.initSound("r_get_star_01.ogg");
        GSound.initSound("r_get_star_02.ogg");
        GSound.initSound("r_get_star_03.ogg");
        GSound.initSound("r_get_star_04.ogg");
        GSound.initSound("r_get_star_05.ogg");
        GSound.initSound("r_get_star_06.ogg");
        GSound.initSound("r_get_star_pet.ogg");
        GSound.initSound("r_jump_big.ogg");
        GSound.initSound("r_jump.ogg");
        GSound.initSound("r_landing_big.ogg");
        GSound.initSound("r_landing.ogg");
        GSound.initSound("r_meteor.ogg");
        GSound.initSound("r_monster_break.ogg");
        GSound.initSound("r_screen_clear.ogg");
        GSound.initSound("r_second_jump_boy.ogg");
        GSound.initSound("r_second_jump_girl.ogg");
        GSound.initSound("r_speedup.ogg");
        GSound.initSound("r_spring.ogg");
        GSound.initSound("r_trap_appear.ogg");

        GSound.initSound("star1.ogg");
        GSound.initSound("star2.ogg");
        GSound.initSound("star3.ogg");
        GSound.initSound("u_btn_click.ogg");
        GSound.initSound("u_buttom.ogg");
        GSound.initSound("u_get_coin.ogg");
        GSound.initSound("u_getitem.ogg");
        GSound.initSound("u_getpet.ogg");
        GSound.initSound("u_score.ogg");
        GSound.initSound("u_shoping.ogg");

        // 任务
        GSound.initSound("bunengdaoxia.ogg");
        GSound.initSound("chaozan.ogg");
        GSound.initSound("cool.ogg");
        GSound.initSound("gongxinin.ogg");
        GSound.initSound("guankakaishi.ogg");
        GSound.initSound("haobang.ogg");
        GSound.initSound("nice.ogg");
        GSound.initSound("renwuwancheng.ogg");
        GSound.initSound("shuaidaile.ogg");
        GSound.initSound("zan.ogg");


        // 关卡
        GSound.initSound("m3.ogg");
        GSound.initSound("m5.ogg");
        GSound.initSound("m6.ogg");

        GSound.initSound("s10.ogg");
        GSound.initSound("s11.ogg");
        GSound.initSound("s12.ogg");

        GSound.initSound("b15.ogg");
        GSound.initSound("b16.ogg");
        GSound.initSound("b17.ogg");

		GSound.initSound("boosKill.ogg");
        GSound.initSound("misstion.ogg");
        GSound.initSound("getbox.ogg");
        GSound.initSound("jinjie.ogg");

	}
}
