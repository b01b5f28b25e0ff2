package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;

/**
 * 战斗关卡结算界面
 */
public class MyRank extends GScreen {
	/*---------------------- Fields ----------------------*/
	//地图资源
	private Group plotBattlefieldGroup;
	private TextureAtlas plotBattlefieldAtlas;

    /**
     * Per-slot counts read only when starCount is 1 or 2: the index of each positive entry sets
     * that star's extra delay.
     */
    int[] starNums;

    /**
     *
     * @param starCount         获得的星星数量
     * @param starDelayTime     第一颗星星显示的时间间隔
     * @param group             父类组
     */
    private void initStarNum(int starCount, float starDelayTime, Group group){
        // One particle system is shared by every star in this call. It is final so the anonymous
        // callbacks below can capture it.
        final GParticleSystem UI_dexing = new GParticleSystem("UI_dexing.p","particle.pack",5,20);

        // Only 1, 2 and 3 stars are handled. Any other count falls to default and adds no images.
        switch (starCount){
            case 1:{
                float starDelay = 0f;

                // The last positive entry wins, at one second per index. For example, {0,0,1}
                // gives a delay of 2, and all zeros give 0.
                for(int i = 0;i < starNums.length;i++){
                    if(starNums[i] > 0){
                        starDelay = i *1;
                    }
                }

                final MyImage xing_1 = new MyImage(plotBattlefieldAtlas.findRegion("20"),356,242, 4);
                xing_1.setOrigin(xing_1.getWidth()/2,xing_1.getHeight()/2);
                xing_1.setVisible(false);
                xing_1.setScale(3);
                ParallelAction xAction_1 = Actions.parallel(Actions.scaleTo(1,1,0.5f, Interpolation.pow2Out),Actions.rotateBy(720,0.5f,Interpolation.pow3Out));
                // The star stays hidden until its delay ends. It then shrinks from scale 3 to 1
                // while spinning 720 degrees over 0.5s, and only after that do the particles,
                // shake and sound fire.
                xing_1.addAction(Actions.sequence(Actions.sequence(
                        Actions.delay(starDelayTime+starDelay),Actions.visible(true),xAction_1)
                        , GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor actor) {
                                UI_dexing.create(357, 255, group);
                                toShakeScreen(3, 4);
                                GSound.playSound("star1.ogg");

                                return true;
                            }
                        })
                ));

                plotBattlefieldGroup.addActor(xing_1);
                break;
            }
            case 2:{
                // Only two slots exist, so starNums must hold at most two positive entries here.
                // With fewer than two, the unused slot stays 0.
                float[] starDelay = new float[2];
                int temp = 0;

                // The slot index is taken from the positive entry's position at 0.5s per step. For
                // example, {1,0,1} gives delays 0 and 1.0.
                for(int i = 0;i < starNums.length;i++){
                    if(starNums[i] > 0){
                        starDelay[temp] = i*0.5f;
                        temp++;
                    }
                }

                MyImage xing_1 = new MyImage(plotBattlefieldAtlas.findRegion("20"),356,242, 4);
                MyImage xing_2 = new MyImage(plotBattlefieldAtlas.findRegion("21"),434,231, 4);

                xing_1.setOrigin(xing_1.getWidth()/2,xing_1.getHeight()/2);
                xing_1.setVisible(false);
                xing_1.setScale(3);
                ParallelAction xAction_1 = Actions.parallel(Actions.scaleTo(1,1,0.5f,Interpolation.pow2Out),Actions.rotateBy(720,0.5f,Interpolation.pow3Out));
                xing_1.addAction(Actions.sequence(Actions.sequence(
                        Actions.delay(starDelay[0]+starDelayTime),Actions.visible(true),xAction_1)
                        , GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor actor) {
                                UI_dexing.create(357,255,group);
                                GSound.playSound("star1.ogg");
                                toShakeScreen(3, 4);
                                return true;
                            }
                        })
                ));

                xing_2.setOrigin(xing_2.getWidth()/2,xing_2.getHeight()/2);
                xing_2.setVisible(false);
                xing_2.setScale(3);
                ParallelAction xAction_2 = Actions.parallel(Actions.scaleTo(1,1,0.5f,Interpolation.pow2Out),Actions.rotateBy(720,0.5f,Interpolation.pow3Out));
                xing_2.addAction(Actions.sequence(Actions.sequence(
                        Actions.delay(starDelay[1]+starDelayTime),Actions.visible(true),xAction_2)
                        , GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor actor) {
                                UI_dexing.create(432,240,group);
                                GSound.playSound("star2.ogg");
                                // The second shake argument rises with the star: 4, 7, 10.
                                toShakeScreen(3,7);
                                return true;
                            }
                        })
                ));

                plotBattlefieldGroup.addActor(xing_1);
                plotBattlefieldGroup.addActor(xing_2);
                break;
            }
            case 3:{
                // With three stars, starNums is ignored and the stars land at fixed offsets of 0,
                // 0.5 and 1 second after starDelayTime.
                MyImage xing_1 = new MyImage(plotBattlefieldAtlas.findRegion("20"),356,242, 4);
                MyImage xing_2 = new MyImage(plotBattlefieldAtlas.findRegion("21"),434,231, 4);
                MyImage xing_3 = new MyImage(plotBattlefieldAtlas.findRegion("22"),514,242, 4);

                xing_1.setOrigin(xing_1.getWidth()/2,xing_1.getHeight()/2);
                xing_1.setVisible(false);
                xing_1.setScale(3);
                ParallelAction xAction_1 = Actions.parallel(Actions.scaleTo(1,1,0.5f,Interpolation.pow2Out),Actions.rotateBy(720,0.5f,Interpolation.pow3Out));
                xing_1.addAction(Actions.sequence(Actions.sequence(
                        Actions.delay(starDelayTime),Actions.visible(true),xAction_1)
                        , GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor actor) {
                                UI_dexing.create(357,255,group);
                                GSound.playSound("star1.ogg");
                                toShakeScreen(3, 4);
                                return true;
                            }
                        })
                ));

                xing_2.setOrigin(xing_2.getWidth()/2,xing_2.getHeight()/2);
                xing_2.setVisible(false);
                xing_2.setScale(3);
                ParallelAction xAction_2 = Actions.parallel(Actions.scaleTo(1,1,0.5f,Interpolation.pow2Out),Actions.rotateBy(720,0.5f,Interpolation.pow3Out));
                xing_2.addAction(Actions.sequence(Actions.sequence(
                        Actions.delay(0.5f+starDelayTime),Actions.visible(true),xAction_2)
                        , GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor actor) {
                                UI_dexing.create(432,240,group);
                                GSound.playSound("star2.ogg");
                                toShakeScreen(3,7);
                                return true;
                            }
                        })
                ));

                xing_3.setOrigin(xing_3.getWidth()/2,xing_3.getHeight()/2);
                xing_3.setVisible(false);
                xing_3.setScale(3);
                ParallelAction xAction_3 = Actions.parallel(Actions.scaleTo(1,1,0.5f,Interpolation.pow2Out),Actions.rotateBy(720,0.5f,Interpolation.pow3Out));
                xing_3.addAction(Actions.sequence(Actions.sequence(
                        Actions.delay(1f+starDelayTime),Actions.visible(true),xAction_3)
                        , GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor actor) {
                                UI_dexing.create(505, 255, group);
                                GSound.playSound("star3.ogg");
                                toShakeScreen(3,10);
                                return true;
                            }
                        })
                ));

                plotBattlefieldGroup.addActor(xing_1);
                plotBattlefieldGroup.addActor(xing_2);
                plotBattlefieldGroup.addActor(xing_3);
                break;
            }
            default:
                break;
        }
    }

	/**
	 * Set to true only when a trial role has been swapped in below.
	 */
	private boolean isChangeRole = false;

	/**
	 * These hold the selected role id and the trial role's level as they were before being
	 * overwritten.
	 */
	private int tempWishRoleId;
	private int tempWishRoleLev;

	/**
	 * This runs only while MyMainMenu.isChaseHongbaoTry is set and consumes that flag.
	 */
	private void initTryChaseHongBaoRole(){
        if(MyMainMenu.isChaseHongbaoTry){
			// The flag is cleared before the switch, so an unknown tryRoleID still clears it but
			// leaves role data untouched and isChangeRole false.
			MyMainMenu.isChaseHongbaoTry = false;

			switch(MyMainMenu.tryRoleID){
				case 1:{
					// The previous values must be read before the setters below replace them.
					tempWishRoleId = MyData.gameData.getRoleSelectId();
					tempWishRoleLev = MyData.gameData.getRoleLev_1();

                    MyData.gameData.setRoleSelectId(1);
					// Each trial role gets a fixed level: role 1 gets 35, role 2 gets 50, role 3
					// gets 60 and role 4 gets 80.
					MyData.gameData.setRoleLev_1(35);

					isChangeRole = true;
                    break;
				}
				case 2:{
					tempWishRoleId = MyData.gameData.getRoleSelectId();
					tempWishRoleLev = MyData.gameData.getRoleLev_2();

                    MyData.gameData.setRoleSelectId(2);
					MyData.gameData.setRoleLev_2(50);

					isChangeRole = true;
					break;
				}
				case 3:{
					tempWishRoleId = MyData.gameData.getRoleSelectId();
					tempWishRoleLev = MyData.gameData.getRoleLev_3();

                    MyData.gameData.setRoleSelectId(3);
					MyData.gameData.setRoleLev_3(60);

					isChangeRole = true;
					break;
				}
				case 4:{
					tempWishRoleId = MyData.gameData.getRoleSelectId();
					tempWishRoleLev = MyData.gameData.getRoleLev_4();

                    MyData.gameData.setRoleSelectId(4);
					MyData.gameData.setRoleLev_4(80);

					isChangeRole = true;
					break;
				}
				default:break;
			}
		}
    }
}
