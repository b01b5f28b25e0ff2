package com.norsatia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import com.badlogic.gdx.Gdx;
import com.norsatia.AndroidPay;
import com.norsatia.Device;
import com.norsatia.OStart;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.scene.MyAnimationCG;
import com.norsatia.gdxgame.gameLogic.scene.MyGift;
import com.norsatia.gdxgame.gameLogic.scene.MyLoadAssets;
import com.norsatia.gdxgame.gameLogic.scene.MyLoadMenu;
import com.norsatia.gdxgame.gameLogic.scene.MyLoading;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.gdxgame.gameLogic.scene.MyRank;
import com.norsatia.gdxgame.gameLogic.scene.MySwitch;
import com.norsatia.gdxgame.gameLogic.scene.Zg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Launch, boot, the return through MyLoadMenu, the cover's offers, the title page's notice,
 * settings and the back key, each from the program's start. The game keeps its state in static
 * fields, as one process would; each test names a package of its own to instrument, which gives
 * it its own Robolectric sandbox and so a fresh process.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowJobsTest {

    /** Taps the cover and opens the title menu's folded buttons (help, settings, notice, code). */
    private static void openTitleMenuButtons(Device device) {
        device.tapCover();
        device.tap(800, 430);
        device.waitSeconds(0.5f);
    }

    private static boolean intoNotice() {
        return ReflectionHelpers.getField(MyMainMenu.me, "intoNotice");
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.launch")
    public void launchStartsTheGameWithTheChannelSwitches() throws Exception {
        Device device = Device.start();
        OStart activity = ReflectionHelpers.getStaticField(OStart.class, "me");

        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName,
                GMain.version);
        assertTrue(GMain.payInter instanceof AndroidPay);
        assertNotNull(MyMainMenu.dialog);
        // The built-in channel is China Telecom's; this device's SIM is not, so the game shows its
        // own exit dialog and the channel's offers stay off.
        assertEquals("ctcc", OStart.unity.getName());
        assertEquals(-1, MySwitch.isSimId);
        assertFalse(GMain.isHuaWei);
        assertTrue(MySwitch.isNetwork);
        assertFalse(MySwitch.isExitGame);
        assertTrue(MySwitch.isMoreGame);
        assertTrue(MySwitch.isDXNoGift);
        assertEquals("1", MySwitch.giftType);
        assertEquals(0, MyGift.isCaseA);
        assertFalse(MySwitch.isShowActivity);
        assertEquals(1f, MyLoading.price, 0f);
        assertTrue(device.currentScreen() instanceof Zg);

        // Launched again in the same process after its activity was destroyed, it asks for its
        // launcher activity and then ends the process, so the game starts afresh.
        device.state();
        Robolectric.buildActivity(OStart.class).setup().destroy();
        assertEquals(Integer.valueOf(0), Device.exitStatusOf(() -> Robolectric.buildActivity(OStart.class).create()));
        assertTrue(device.state().contains("activity: android.intent.action.MAIN"));
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.boot")
    public void bootUnpacksTheGameFilesAndRunsTheSplashChain() {
        Device device = Device.start();

        assertEquals(GMain.version, Gdx.files.local("sgver_").readString("utf-8"));
        assertTrue(Gdx.files.local("data/medal.txt").exists());
        assertFalse(Gdx.files.local("my.zip").exists());
        assertTrue(device.currentScreen() instanceof Zg);
        assertTrue(device.screen().contains("image zg.png"));
        device.waitSeconds(2.5f);
        assertTrue(device.currentScreen() instanceof Zg);
        assertTrue(device.waitForScreen(MyLoadAssets.class, 1));
        assertTrue(device.screen().contains("\"提示:"));
        assertTrue(device.waitForScreen(MyMainMenu.class, 300));
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.loadMenu")
    public void returnThroughMyLoadMenuRebuildsTheTitleMenu() {
        Device device = Device.startToCover();
        // A player who has done the tutorial run replays the intro from Help.
        MyData.gameData.setTeach(true);
        openTitleMenuButtons(device);
        device.tap(368, 313);
        device.waitSeconds(0.5f);
        device.tap(643, 390);
        assertTrue(device.waitForScreen(MyAnimationCG.class, 1));

        // The intro plays to its end and goes back through MyLoadMenu, which reloads the menu's files.
        assertTrue(device.waitForScreen(MyLoadMenu.class, 60));
        device.waitForMainMenu();
        String screen = device.screen();
        assertTrue(screen, screen.contains("#storyMode") && screen.contains("#quitMode"));
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.coverOffers")
    public void coverOffersThenTheTitleMenuGivesTheFreeGift() {
        Device device = Device.start();
        // A channel whose "ab" setting is 1 makes offers (this build's channel has 0).
        MyGift.isCaseA = 1;
        device.waitForMainMenu();
        device.passNewPlayerPanels();
        MyGameData data = MyData.gameData;
        int gold = data.getGold();

        device.tapCover();
        String offer = device.screen();
        assertTrue(offer, offer.contains("#no") && !offer.contains("#storyMode"));
        device.tap(146, 156);
        device.waitSeconds(1);
        String again = device.screen();
        assertTrue(again, again.contains("\"该礼包只此一次优惠\""));
        device.tap(273, 360);
        device.waitSeconds(1);
        String title = device.screen();
        assertTrue(title, title.contains("#storyMode") && title.contains("region shujialibao001"));

        device.tap(594, 370);
        device.waitSeconds(1);
        assertTrue(data.isGetGQLB());
        assertEquals(1, data.getShield());
        assertEquals(gold + 1000, data.getGold());
        assertEquals(20, data.getDiamond());
        assertTrue(device.shows("恭喜:获得护盾x1、金币x1000、钻石x20"));
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.notice")
    public void issue7TitleNoticeOpensDailyAndFromItsButtonAndCloses() {
        Device device = Device.startToCover();
        // The record of a player who has opened level 3 and bought the trial pack.
        MyData.gameData.getRankOpen()[2] = 1;
        MyData.gameData.setBuyTiYanLiBao(true);

        device.tapCover();
        assertTrue(intoNotice());
        String daily = device.screen();
        assertTrue(daily, daily.contains("region notice0") && daily.contains("region close #no"));
        device.tap(800, 40);
        device.waitSeconds(1);
        assertFalse(intoNotice());
        assertEquals(0, GStage.getLayer(GLayer.top).getChildren().size);

        device.tap(800, 430);
        device.waitSeconds(0.5f);
        device.tap(700, 314);
        device.waitSeconds(0.5f);
        assertTrue(intoNotice());
        assertTrue(device.screen().contains("region notice0"));
        device.tap(229, 409);
        device.waitSeconds(0.5f);
        assertTrue(device.screen().contains("region notice1"));
        device.drag(640, 150, 240, 150);
        device.waitSeconds(0.5f);
        assertTrue(device.screen().contains("region notice2"));
        device.drag(640, 150, 240, 150);
        device.waitSeconds(0.5f);
        assertTrue(device.screen().contains("region notice0"));
        device.tap(800, 40);
        device.waitSeconds(1);
        assertFalse(intoNotice());
        assertEquals(0, GStage.getLayer(GLayer.top).getChildren().size);
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.settings")
    public void settingsAreSavedAndAboutShowsTheServiceNumber() {
        Device device = Device.startToCover();
        openTitleMenuButtons(device);

        device.tap(547, 318);
        device.waitSeconds(0.5f);
        // A tap on the music switch's middle, under its knob: it goes off and is saved; OK closes the panel.
        device.tap(334, 265);
        device.waitSeconds(0.5f);
        assertFalse(MyData.gameData.isMusic());
        assertFalse(Device.savedRecord().isMusic());
        device.tap(425, 397);
        device.waitSeconds(0.5f);
        assertFalse(device.screen().contains("#button1"));

        device.tap(368, 313);
        device.waitSeconds(0.5f);
        device.tap(451, 78);
        device.waitSeconds(0.5f);
        String about = device.screen();
        assertTrue(about, about.contains("客服电话：4000000000") && about.contains("中国电信"));
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.backKey")
    public void backKeyOnEachScreen() {
        Device device = Device.start();
        device.back();
        assertTrue(device.currentScreen() instanceof Zg);
        assertTrue(device.waitForScreen(MyLoadAssets.class, 5));
        device.back();
        assertTrue(device.currentScreen() instanceof MyLoadAssets);
        device.waitForMainMenu();
        device.passNewPlayerPanels();
        device.tapCover();

        // On the title page back asks before leaving; "no" stays.
        device.back();
        assertTrue(MyLoading.isPause);
        assertEquals(1, GStage.getLayer(GLayer.mmost).getChildren().size);
        device.tap(331, 287);
        assertFalse(MyLoading.isPause);
        assertEquals(0, GStage.getLayer(GLayer.mmost).getChildren().size);

        // In the intro back skips it: a new player goes on to the tutorial run.
        device.tap(800, 430);
        device.waitSeconds(0.5f);
        device.tap(368, 313);
        device.waitSeconds(0.5f);
        device.tap(643, 390);
        assertTrue(device.waitForScreen(MyAnimationCG.class, 1));
        device.back();
        assertTrue(device.currentScreen() instanceof MyRank);
        assertTrue(MyData.gameData.isTeach());
    }
}
