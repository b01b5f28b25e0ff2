package com.norsatia;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.util.GDirectedGame;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.stub.DeviceGL;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

/**
 * The device the program runs on under Robolectric: it launches OStart, gives libGDX's Android
 * backend the GL stand-in (stubs/, DeviceGL) and an 848x480 surface, draws frames at 60 a second
 * on Robolectric's clock (idling the main looper before each, so Handler posts run), starts the
 * services the app asks for, and delivers touches and keys through the GL view as Android would.
 * Steps (see {@link #run(String)}): tap X Y, hold X Y SECONDS, drag X1 Y1 X2 Y2, back, wait
 * SECONDS, type TEXT, press LABEL, screen. The tests' shared steps are here too: waiting for a condition or a text,
 * the start to the main menu, the cover or the title page, and the saved record.
 */
public class Device {
    /** The device's EGL: it has an OpenGL ES 2.0 config (registered in robolectric.properties). */
    @Implements(AndroidGraphics.class)
    public static class Egl {
        @Implementation
        protected boolean checkGL20() {
            return true;
        }
    }

    private static final int WIDTH = 848;
    private static final int HEIGHT = 480;

    private final OStart activity;
    private final AndroidGraphics graphics;
    private final GL10 gl;
    /** When true, frames are paced to the wall clock too. */
    private final boolean realTime;
    private long frame;
    private final long wallStart;
    private int toastsSeen;
    private int logsSeen;
    /** The screens shown since the last state(), in order (the current one last). */
    private final List<String> screensShown = new ArrayList<>();

    private Device(boolean realTime) {
        this.realTime = realTime;
        // The device plays any sound file the game opens (each a minute long).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        activity = Robolectric.buildActivity(OStart.class).setup().get();
        graphics = (AndroidGraphics) Gdx.graphics;
        Object deviceGl = DeviceGL.create();
        gl = (GL10) deviceGl;
        graphics.setGL20((GL20) deviceGl);
        // The window shows the game's view, the only focusable one, so it holds the focus.
        graphics.getView().requestFocus();
        startServices();
        // The surface comes up: libGDX creates the game here.
        graphics.onSurfaceChanged(gl, WIDTH, HEIGHT);
        wallStart = System.nanoTime();
    }

    /** Launches the program; frames run on Robolectric's clock only. */
    public static Device start() {
        return new Device(false);
    }

    /** Launches the program; frames also keep pace with the wall clock (about 60 a second). */
    public static Device startRealTime() {
        return new Device(true);
    }

    /** Draws n frames, 1/60 s of the clock each. */
    public void frames(int n) {
        for (int i = 0; i < n; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((frame + 1) * 1000 / 60 - frame * 1000 / 60));
            frame++;
            graphics.onDrawFrame(gl);
            startServices();
            noteScreen();
            if (realTime) {
                long ahead = wallStart + frame * 1000000000L / 60 - System.nanoTime();
                if (ahead > 0) {
                    try {
                        Thread.sleep(ahead / 1000000, (int) (ahead % 1000000));
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }
    }

    public void waitSeconds(float seconds) {
        frames(Math.round(seconds * 60));
    }

    /** Runs up to maxSeconds until the current screen is of the given class; true if it came. */
    public boolean waitForScreen(Class<? extends GScreen> type, float maxSeconds) {
        return waitUntil(() -> type.isInstance(currentScreen()), maxSeconds);
    }

    /** Runs frames until the condition holds, at most maxSeconds (checked every frame); true if it came. */
    public boolean waitUntil(BooleanSupplier condition, float maxSeconds) {
        return poll(condition, maxSeconds * 60, 1);
    }

    /**
     * Runs frames until the screen (see {@link #screen()}) shows the text - an actor's #name, a
     * region or a label - at most maxSeconds (checked every 0.1 s); true if it came.
     */
    public boolean waitToShow(String text, float maxSeconds) {
        return poll(() -> screen().contains(text), maxSeconds * 10, 6);
    }

    /** Checks the condition up to checks times, drawing framesBetween frames after each miss; its last value. */
    private boolean poll(BooleanSupplier condition, float checks, int framesBetween) {
        for (int i = 0; i < checks; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            frames(framesBetween);
        }
        return condition.getAsBoolean();
    }

    /** True if a label on the screen reads exactly text. */
    public boolean shows(String text) {
        return screen().contains("\"" + text + "\"");
    }

    /** The player's record as saved (record 0), or null if none is saved. */
    public static MyGameData savedRecord() {
        return (MyGameData) GRecord.readRecord(0);
    }

    /**
     * Launches the program with the clock at 10:00, outside the midday and evening energy awards, and
     * waits for the main menu (the cover, under a new player's panels).
     */
    public static Device startToMenu() {
        TimeZone.setDefault(zoneAt(10));
        Device device = start();
        device.waitForMainMenu();
        return device;
    }

    /** Launches the program, waits for the main menu and passes a new player's panels: the cover shows. */
    public static Device startToCover() {
        Device device = startToMenu();
        device.passNewPlayerPanels();
        return device;
    }

    /** Launches the program as a new player, passes the panels and taps the cover: the title page shows. */
    public static Device startToTitle() {
        Device device = startToCover();
        device.tapCover();
        return device;
    }

    /** A time zone whose clock now reads hour:00. */
    public static TimeZone zoneAt(int hour) {
        long utcMinutes = System.currentTimeMillis() / 60000 % (24 * 60);
        long offset = ((hour * 60 - utcMinutes) % (24 * 60) + 24 * 60) % (24 * 60);
        if (offset > 12 * 60) {
            offset -= 24 * 60;
        }
        return TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+",
                Math.abs(offset) / 60, Math.abs(offset) % 60));
    }

    /** Waits up to 300 s for the main menu (its files load first), failing if it does not come; then 1 s. */
    public void waitForMainMenu() {
        if (!waitForScreen(MyMainMenu.class, 300)) {
            throw new AssertionError("the main menu did not come");
        }
        waitSeconds(1);
    }

    /** A new player's panels: confirms a head and a name and takes the day's login award, 1 s after each tap. */
    public void passNewPlayerPanels() {
        tap(412, 394);
        waitSeconds(1);
        tap(412, 394);
        waitSeconds(1);
        tap(378, 442);
        waitSeconds(1);
    }

    /** A tap on the cover and 1 s: the title page shows (or first the channel's offer, if it makes one). */
    public void tapCover() {
        tap(424, 240);
        waitSeconds(1);
    }

    /** A finger down at (x, y) on the 848x480 stage, held 0.1 s, and up. */
    public void tap(float x, float y) {
        long down = SystemClock.uptimeMillis();
        touch(down, MotionEvent.ACTION_DOWN, x, y);
        frames(6);
        touch(down, MotionEvent.ACTION_UP, x, y);
        frames(6);
    }

    /** A finger down at (x, y) on the 848x480 stage, held the given seconds, and up. */
    public void hold(float x, float y, float seconds) {
        long down = SystemClock.uptimeMillis();
        touch(down, MotionEvent.ACTION_DOWN, x, y);
        waitSeconds(seconds);
        touch(down, MotionEvent.ACTION_UP, x, y);
        frames(6);
    }

    /** A finger down at (x1, y1), moved to (x2, y2) over 0.25 s, and up. */
    public void drag(float x1, float y1, float x2, float y2) {
        long down = SystemClock.uptimeMillis();
        touch(down, MotionEvent.ACTION_DOWN, x1, y1);
        frames(1);
        int steps = 15;
        for (int i = 1; i <= steps; i++) {
            touch(down, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps);
            frames(1);
        }
        touch(down, MotionEvent.ACTION_UP, x2, y2);
        frames(6);
    }

    private void touch(long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        graphics.getView().dispatchTouchEvent(event);
        event.recycle();
    }

    /** The Android back key, pressed and released in the front window (a shown dialog, else the activity). */
    public void back() {
        Window.Callback window = dialog() != null ? dialog() : activity;
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        frames(1);
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frames(6);
    }

    /** The dialog on screen, or null. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Types into the focused field of the shown dialog (or its first field). libGDX's text input
     * (OK / Cancel) is answered with OK at once.
     */
    public void type(String text) {
        Dialog dialog = dialog();
        if (dialog == null) {
            throw new IllegalStateException("type: no dialog is shown");
        }
        View focus = dialog.getCurrentFocus();
        EditText field = focus instanceof EditText ? (EditText) focus
                : (EditText) find(dialog.getWindow().getDecorView(), EditText.class, null);
        if (field == null) {
            throw new IllegalStateException("type: the dialog has no text field");
        }
        field.setText(text);
        if (dialog instanceof AlertDialog && isTextInput((AlertDialog) dialog)) {
            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        frames(6);
    }

    private boolean isTextInput(AlertDialog dialog) {
        Button ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button cancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        return ok != null && cancel != null && activity.getString(android.R.string.ok).contentEquals(ok.getText())
                && activity.getString(android.R.string.cancel).contentEquals(cancel.getText());
    }

    /** Presses the button of the shown dialog that reads label. */
    public void press(String label) {
        Dialog dialog = dialog();
        if (dialog == null) {
            throw new IllegalStateException("press: no dialog is shown");
        }
        View button = find(dialog.getWindow().getDecorView(), Button.class, label);
        if (button == null) {
            throw new IllegalStateException("press: the dialog has no button " + label);
        }
        button.performClick();
        frames(6);
    }

    private static View find(View view, Class<?> type, String text) {
        if (type.isInstance(view) && view.isShown()
                && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The system starts the services the app asked for. */
    private void startServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<?> type = Class.forName(intent.getComponent().getClassName());
                Robolectric.buildService(type.asSubclass(android.app.Service.class), intent).create()
                        .startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private void noteScreen() {
        GScreen screen = currentScreen();
        String name = screen == null ? "none" : screen.getClass().getSimpleName();
        if (screensShown.isEmpty() || !screensShown.get(screensShown.size() - 1).equals(name)) {
            screensShown.add(name);
        }
    }

    public GScreen currentScreen() {
        return ReflectionHelpers.callStaticMethod(GDirectedGame.class, "getCurrentScreen");
    }

    /** Texts of the toasts shown since the last call. */
    public List<String> newToasts() {
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        List<String> texts = new ArrayList<>();
        for (int i = toastsSeen; i < shown.size(); i++) {
            texts.add(ReflectionHelpers.getField(Shadow.extract(shown.get(i)), "text"));
        }
        toastsSeen = shown.size();
        return texts;
    }

    /** The shown dialog: title, message, text fields and buttons. */
    private String describeDialog() {
        Dialog dialog = dialog();
        if (dialog == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        CharSequence title = shadowOf(dialog).getTitle();
        if (title != null) {
            out.append(title);
        }
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null && message.isShown()) {
            out.append(" | ").append(message.getText());
        }
        List<View> buttons = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), buttons);
        for (View view : buttons) {
            out.append(view instanceof EditText ? " field \"" : " [").append(((TextView) view).getText())
                    .append(view instanceof EditText ? "\"" : "]");
        }
        return out.toString();
    }

    private static void collect(View view, List<View> buttons) {
        if ((view instanceof Button || view instanceof EditText) && view.isShown()) {
            buttons.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), buttons);
            }
        }
    }

    /** The visible actors of each stage layer: region, text or class, and stage bounds. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        for (GLayer layer : GLayer.values()) {
            StringBuilder actors = new StringBuilder();
            dump(GStage.getLayer(layer), actors);
            if (actors.length() > 0) {
                out.append(layer).append(":\n").append(actors);
            }
        }
        return out.toString();
    }

    private static void dump(Group group, StringBuilder out) {
        for (Actor actor : group.getChildren()) {
            if (!actor.isVisible() || actor.getColor().a == 0) {
                continue;
            }
            if (actor instanceof Group) {
                dump((Group) actor, out);
                continue;
            }
            float[] box = bounds(actor);
            if (box[2] <= Math.max(box[0], 0) || box[3] <= Math.max(box[1], 0) || box[0] >= WIDTH || box[1] >= HEIGHT) {
                continue;
            }
            out.append("  ").append(describe(actor));
            if (actor.getName() != null && !actor.getName().isEmpty()) {
                out.append(" #").append(actor.getName());
            }
            out.append(String.format(" (%.0f,%.0f)-(%.0f,%.0f)%n", box[0], box[1], box[2], box[3]));
        }
    }

    private static String describe(Actor actor) {
        if (actor instanceof Label) {
            return "\"" + ((Label) actor).getText() + "\"";
        }
        if (actor instanceof MyNumber) {
            return "number " + ((MyNumber) actor).getNum();
        }
        if (actor instanceof GNumSprite) {
            return "number \"" + ReflectionHelpers.getField(actor, "text") + "\"";
        }
        if (actor instanceof MyImage) {
            TextureRegion region = ((MyImage) actor).getTextureRegion();
            if (region instanceof TextureAtlas.AtlasRegion) {
                return "region " + ((TextureAtlas.AtlasRegion) region).name;
            }
            if (region != null && region.getTexture().getTextureData() instanceof FileTextureData) {
                return "image " + ((FileTextureData) region.getTexture().getTextureData()).getFileHandle().name();
            }
        }
        Class<?> type = actor.getClass();
        while (type.isAnonymousClass()) {
            type = type.getSuperclass();
        }
        return type.getSimpleName();
    }

    /** Left, top, right, bottom on the stage; anchored actors (an int field anchor) as MyImage places them. */
    private static float[] bounds(Actor actor) {
        float left = 0;
        float top = 0;
        for (Class<?> type = actor.getClass(); type != Actor.class; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField("anchor");
                field.setAccessible(true);
                int anchor = field.getInt(actor);
                left = anchor == 2 || anchor == 3 ? -actor.getWidth() : anchor == 4 || anchor == 5 ? -actor.getWidth() / 2 : 0;
                top = anchor == 1 || anchor == 3 || anchor == 5 ? -actor.getHeight() : anchor == 4 ? -actor.getHeight() / 2 : 0;
                break;
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // not anchored at this level
            }
        }
        float[] box = {Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
        Vector2 corner = new Vector2();
        for (int i = 0; i < 4; i++) {
            actor.localToStageCoordinates(corner.set(left + (i % 2) * actor.getWidth(), top + (i / 2) * actor.getHeight()));
            box[0] = Math.min(box[0], corner.x);
            box[1] = Math.min(box[1], corner.y);
            box[2] = Math.max(box[2], corner.x);
            box[3] = Math.max(box[3], corner.y);
        }
        return box;
    }

    /**
     * Runs one step: tap X Y, hold X Y SECONDS, drag X1 Y1 X2 Y2, back, wait SECONDS, type TEXT,
     * press LABEL or screen (which returns the dump). Returns what the step printed besides the state.
     */
    public String run(String step) {
        String[] words = step.trim().split("\\s+", 2);
        String rest = words.length > 1 ? words[1].trim() : "";
        String[] args = rest.split("\\s+");
        switch (words[0]) {
            case "tap":
                tap(Float.parseFloat(args[0]), Float.parseFloat(args[1]));
                return "";
            case "hold":
                hold(Float.parseFloat(args[0]), Float.parseFloat(args[1]), Float.parseFloat(args[2]));
                return "";
            case "drag":
                drag(Float.parseFloat(args[0]), Float.parseFloat(args[1]), Float.parseFloat(args[2]),
                        Float.parseFloat(args[3]));
                return "";
            case "back":
                back();
                return "";
            case "wait":
                waitSeconds(Float.parseFloat(args[0]));
                return "";
            case "type":
                type(rest);
                return "";
            case "press":
                press(rest);
                return "";
            case "screen":
                return screen();
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    /**
     * What the player sees now: the screen (after the screens passed through since the last call),
     * new toasts, the activities the app asked to start (action and data) and the shown dialog, one
     * per line, and the errors logged since the last call.
     */
    public String state() {
        StringBuilder out = new StringBuilder();
        noteScreen();
        out.append("  screen: ").append(String.join(" -> ", screensShown)).append('\n');
        screensShown.subList(0, screensShown.size() - 1).clear();
        for (String toast : newToasts()) {
            out.append("  toast: ").append(toast).append('\n');
        }
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            out.append("  activity: ").append(started.getAction()).append(' ').append(started.getData()).append('\n');
        }
        String dialog = describeDialog();
        if (dialog != null) {
            out.append("  dialog: ").append(dialog).append('\n');
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (int i = logsSeen; i < logs.size(); i++) {
            ShadowLog.LogItem item = logs.get(i);
            if (item.type >= Log.ERROR) {
                out.append("  log: ").append(item.tag).append(": ").append(item.msg)
                        .append(item.throwable == null ? "" : " (" + item.throwable + ")").append('\n');
            }
        }
        logsSeen = logs.size();
        return out.toString();
    }

    /** The player's record: name, gold, diamonds, energy, levels open, and whether it is saved. */
    public String record() {
        MyGameData data = MyData.gameData;
        if (data == null) {
            return "  record: none loaded\n";
        }
        int open = 0;
        for (int level : data.getRankOpen()) {
            open += level == 1 ? 1 : 0;
        }
        boolean saved = Gdx.files.local("record0.sav").exists();
        return "  name: \"" + data.getPlayerName() + "\", gold: " + data.getGold() + ", diamonds: " + data.getDiamond()
                + ", energy: " + data.getPower() + ", levels open: " + open + "\n  record saved: "
                + (saved ? "yes (" + Gdx.files.local("record0.sav").length() + " bytes)" : "no") + "\n";
    }

    /** Thrown instead of ending the test JVM when the program calls System.exit. */
    private static final class ExitCalled extends SecurityException {
        final int status;

        ExitCalled(int status) {
            super("System.exit(" + status + ")");
            this.status = status;
        }
    }

    /**
     * Runs the step with System.exit stopped (a SecurityManager, allowed on Java 17): the status the
     * program exited with, or null if it did not exit.
     */
    @SuppressWarnings("removal")
    public static Integer exitStatusOf(Runnable step) {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitCalled(status);
            }
        });
        try {
            step.run();
        } catch (RuntimeException e) {
            for (Throwable t = e; t != null; t = t.getCause()) {
                if (t instanceof ExitCalled) {
                    return ((ExitCalled) t).status;
                }
            }
            throw e;
        } finally {
            System.setSecurityManager(null);
        }
        return null;
    }
}
