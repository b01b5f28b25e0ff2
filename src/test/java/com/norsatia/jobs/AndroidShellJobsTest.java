package com.norsatia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.badlogic.gdx.Gdx;
import com.norsatia.Device;
import com.norsatia.OStart;
import com.norsatia.gdxgame.core.util.GScreenshotFactory;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.scene.MyRank;
import com.norsatia.gdxgame.gameLogic.scene.MySwitch;
import com.norsatia.stub.UserInfoServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.BindException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * The Android shell's jobs as OStart joins them: the personal-info form, more games, the
 * customer-service call, the nickname dialog, the exit confirmation from the menu and from a run,
 * the daily notification and the screenshot.
 * Each test names a package of its own to instrument, which gives it its own Robolectric sandbox
 * and so the fresh static state of a new process.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidShellJobsTest {
    private static final String REMINDER = "奥特女神给您送来了免费能量，邀您一起打怪兽！";

    /** The title's activity block opens the form; bad input and no network are refused, a good form reaches the server. */
    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.infoForm")
    public void infoFormRefusesBadInputAndOfflineAndSubmitsAGoodOne() throws Exception {
        UserInfoServer server = startInfoServer();
        try {
            Device device = Device.startToCover();
            // A channel that shows the activity block (the built-in carrier channel hides it).
            MySwitch.isShowActivity = true;
            device.tapCover();
            device.tap(470, 30);
            assertTrue(device.screen().contains("第三关之后开启！"));
            MyData.gameData.getRankOpen()[3] = 1;

            ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            shadowOf(connectivity).setActiveNetworkInfo(null);
            device.tap(470, 30);
            assertTrue(device.newToasts().contains("未连接互联网"));
            assertNull(device.dialog());
            shadowOf(connectivity).setActiveNetworkInfo(network);

            submitForm(device, "A1", "13812345678");
            assertTrue(device.newToasts().contains("姓名格式错误"));
            submitForm(device, "张三", "15412345678");
            assertTrue(device.newToasts().contains("手机号码格式错误"));
            assertTrue(server.getSubmissions().isEmpty());

            submitForm(device, "张三", "13812345678");
            List<String> toasts = new ArrayList<>();
            long end = System.currentTimeMillis() + 15000;
            while (!toasts.contains("提交成功") && System.currentTimeMillis() < end) {
                device.frames(6);
                toasts.addAll(device.newToasts());
            }
            assertTrue(toasts.toString(), toasts.contains("提交成功"));
            assertEquals(1, server.getSubmissions().size());
            Map<String, String> form = server.getSubmissions().get(0);
            assertEquals("13812345678", form.get("phone"));
            assertEquals("张三", form.get("name"));
            assertTrue(MyData.gameData.isSubmit());
            assertTrue(savedRecord().isSubmit());

            device.tap(470, 30);
            assertTrue(device.screen().contains("抱歉，不可重复提交！"));
        } finally {
            MySwitch.isShowActivity = false;
            server.stop();
        }
    }

    /** The title menu's more-games button opens the carrier's game portal in the browser. */
    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.moreGames")
    public void moreGamesOpensTheCarriersPortal() {
        Device device = Device.startToTitle();
        device.tap(800, 430);
        device.waitSeconds(0.5f);
        device.tap(796, 319);
        Intent intent = lastStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("http://wapgame.189.cn"), intent.getData());
    }

    /** A failed level's customer-service button opens the service panel, whose call button dials the hotline. */
    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.customerService")
    public void customerServiceOnAFailedLevelDialsTheHotline() {
        Device device = startRunOfLevelTwo();
        // No jump: the runner falls, the paid revive offer runs out and the fail panel shows.
        for (int i = 0; i < 40 && !device.screen().contains("#kefu"); i++) {
            device.waitSeconds(1);
        }
        device.tap(800, 45);
        device.waitSeconds(0.5f);
        assertTrue(device.screen().contains("客服电话：4000000000"));
        device.tap(260, 380);
        Intent intent = lastStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals(Uri.parse("tel:4000000000"), intent.getData());
    }

    /** The name page's change-name control opens the nickname dialog; bad names are refused, a good one is saved. */
    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.nickname")
    public void nicknameDialogRefusesBadNamesAndSavesAGoodOne() {
        Device device = Device.startToMenu();
        // A new player's head panel: its button turns to the name page, whose middle control renames.
        device.tap(412, 394);
        device.waitSeconds(1);
        device.tap(424, 315);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请输入您的游戏昵称：", String.valueOf(shadowOf(dialog).getTitle()));

        enterName(device, dialog, "");
        assertTrue(device.newToasts().contains("请输入名称"));
        enterName(device, dialog, "ab-c");
        assertTrue(device.newToasts().contains("名称不合法"));
        enterName(device, dialog, "abcdefghijkl");
        assertTrue(device.newToasts().contains("名称过长。"));
        assertFalse("Hero7".equals(savedRecord().getPlayerName()));

        enterName(device, dialog, "Hero7");
        assertEquals("Hero7", MyData.gameData.getPlayerName());
        assertEquals("Hero7", savedRecord().getPlayerName());
        // The panel comes back on its name page with the new name.
        assertTrue(device.shows("Hero7"));
    }

    /** Exit from the menu: back asks first; No stays, Yes saves the record and ends the program. */
    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.exitFromMenu")
    public void menuExitAsksThenSavesTheRecordAndExits() {
        Device device = Device.startToTitle();
        device.back();
        assertTrue(device.screen().contains("#yes"));
        device.tap(331, 287);
        assertFalse(device.screen().contains("#yes"));

        device.tap(69, 436);
        assertTrue(device.screen().contains("#yes"));
        MyData.gameData.setGold(4321);
        assertFalse(savedRecord().getGold() == 4321);
        assertEquals(Integer.valueOf(0), Device.exitStatusOf(() -> device.tap(527, 287)));
        assertEquals(4321, savedRecord().getGold());
    }

    /** Exit in a run on a carrier SIM: the run's confirm hands on to the carrier's exit dialog, which saves and exits. */
    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.exitFromRun")
    public void runExitOnACarrierSimGoesThroughTheCarriersDialog() {
        TelephonyManager telephony = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimOperator("46003");
        Device device = startRunOfLevelTwo();
        device.back();
        assertTrue(device.screen().contains("#yes"));
        MyData.gameData.setGold(4321);
        device.tap(527, 287);
        Dialog carrier = device.dialog();
        assertNotNull(carrier);
        assertEquals("确定退出游戏吗？", ((TextView) carrier.findViewById(android.R.id.message)).getText().toString());
        assertEquals(Integer.valueOf(0), Device.exitStatusOf(() -> device.press("退出")));
        assertEquals(4321, savedRecord().getGold());
    }

    /** The service OStart starts posts the reminder at the timer's time (noon), opening the game. */
    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.reminder")
    public void reminderIsPostedAtNoon() {
        // The device's clock (which the notification service reads) stands at 11:58.
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 0);
        noon.set(Calendar.SECOND, 0);
        noon.set(Calendar.MILLISECOND, 0);
        SystemClock.setCurrentTimeMillis(noon.getTimeInMillis() - 120000);
        Device.start();
        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        idleMainLooper(60000);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        idleMainLooper(90000);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals(noon.getTimeInMillis(), posted.get(0).when);
        assertEquals(REMINDER, String.valueOf(posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)));
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(OStart.class.getName(), opens.getComponent().getClassName());
    }

    /**
     * Nothing in the running program takes a screenshot (its only caller, MyRank.initShangchuan,
     * is never called); what it reaches works: the picture is saved, scanned into the gallery and
     * the player is told.
     */
    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.screenshot")
    public void screenshotIsSavedAndScannedIntoTheGallery() {
        Device device = Device.startToCover();
        device.newToasts();
        GScreenshotFactory.saveScreenshot();
        device.frames(1);
        assertTrue(device.newToasts().contains("截图成功，已保存在手机相册中。"));
        List<Intent> broadcasts = shadowOf(app()).getBroadcastIntents();
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        File picture = new File(scan.getData().getPath());
        assertTrue(picture.getName().endsWith(".png") && picture.length() > 0);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** From the start into a run of story level 2 (intro seen, newcomer pack taken, level 2 open). */
    private static Device startRunOfLevelTwo() {
        Device device = Device.startToCover();
        MyData.gameData.setPlayCg(true);
        MyData.gameData.setGetXSlibao(true);
        MyData.gameData.getRankOpen()[1] = 1;
        device.tapCover();
        device.tap(578, 109);
        device.waitSeconds(2);
        device.tap(290, 256);
        device.waitSeconds(1);
        device.tap(576, 409);
        device.waitSeconds(1);
        device.tap(657, 437);
        assertTrue(device.waitForScreen(MyRank.class, 10));
        device.waitUntil(() -> MyRank.rankStatus == 1, 10);
        assertEquals(1, MyRank.rankStatus);
        return device;
    }

    /** Opens the info form from the activity block, fills in name and mobile and submits. */
    private static void submitForm(Device device, String name, String mobile) {
        device.tap(470, 30);
        Dialog dialog = device.dialog();
        assertNotNull(dialog);
        List<EditText> fields = new ArrayList<>();
        fields(dialog.getWindow().getDecorView(), fields);
        fields.get(0).setText(name);
        fields.get(1).setText(mobile);
        device.press("提交");
    }

    private static void fields(View view, List<EditText> out) {
        if (view instanceof EditText) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fields(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Types a name into the nickname dialog and presses OK. The dialog keeps itself open after a
     * refused name by marking itself not showing, so it is held here rather than looked up.
     */
    private static void enterName(Device device, AlertDialog dialog, String name) {
        List<EditText> fields = new ArrayList<>();
        fields(dialog.getWindow().getDecorView(), fields);
        fields.get(0).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        device.frames(6);
    }

    /** The saved record, once its file is there. */
    private static MyGameData savedRecord() {
        assertTrue(Gdx.files.local("record0.sav").exists());
        return Device.savedRecord();
    }

    /** The activity the game's activity (libGDX's Gdx.app) started last. */
    private static Intent lastStartedActivity() {
        Intent last = shadowOf((Activity) Gdx.app).getNextStartedActivity();
        assertNotNull(last);
        return last;
    }

    private static void idleMainLooper(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The stand-in for the form's server on port 8080 of this machine (the test hosts file maps its
     * name here). Another test run on this machine may hold the port for a while: wait for it.
     */
    private static UserInfoServer startInfoServer() throws Exception {
        long end = System.currentTimeMillis() + 120000;
        while (true) {
            try {
                return new UserInfoServer(8080);
            } catch (BindException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
    }
}
