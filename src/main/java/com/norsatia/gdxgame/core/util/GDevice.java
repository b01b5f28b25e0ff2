package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.Input;

/**
 * The device's hardware keys. One listener is active at a time; each screen sets its own. GStage
 * passes every key press here: back goes to runBackKey, menu to runMenuKey and the listener's
 * custom key codes to runCustomKey.
 */
public class GDevice {
    private static int[] customKeyCodes = new int[0];
    private static GDeviceKeyListener listener;

    public static void setDeviceKeyListener(int[] customKeyCodes, GDeviceKeyListener listener) {
        GDevice.customKeyCodes = customKeyCodes;
        GDevice.listener = listener;
    }

    /** Called by GStage on every key press; true if the key went to the listener. */
    static boolean keyDown(int keyCode) {
        if (listener == null) {
            return false;
        }
        if (keyCode == Input.Keys.BACK) {
            listener.runBackKey();
            return true;
        }
        if (keyCode == Input.Keys.MENU) {
            listener.runMenuKey();
            return true;
        }
        for (int code : customKeyCodes) {
            if (code == keyCode) {
                listener.runCustomKey(keyCode);
                return true;
            }
        }
        return false;
    }

    public static abstract class GDeviceKeyListener {

        /**
         * The screens pass two flags here ((true, false) on most screens, (false, false) on the main
         * menu); no caller shows what they mean and nothing here depends on them. The back key is
         * caught by GStage for every screen.
         */
        public GDeviceKeyListener(boolean first, boolean second) {
        }

        public abstract void runMenuKey();

        public abstract void runBackKey();

        public abstract void runCustomKey(int keyCode);
    }
}
