package com.norsatia;

import static org.junit.Assert.assertTrue;

import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 9: the program starts, passes the splash and loading screens and its title page works. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startsIntoTheMainMenuWhoseHelpButtonOpensHelp() {
        Device device = Device.start();
        assertTrue(device.waitForScreen(MyMainMenu.class, 300));
        device.waitSeconds(1);
        // A new player first confirms a head and a name, then takes the day's login award.
        device.tap(412, 394);
        device.waitSeconds(1);
        device.tap(412, 394);
        device.waitSeconds(1);
        device.tap(378, 442);
        device.waitSeconds(1);
        // The cover: a tap anywhere shows the title menu.
        device.tap(424, 240);
        device.waitSeconds(1);
        assertTrue(device.screen().contains("#storyMode"));
        // The menu button unfolds help, settings and the code button; help opens its page.
        device.tap(800, 430);
        device.waitSeconds(0.5f);
        device.tap(368, 313);
        device.waitSeconds(0.5f);
        String screen = device.screen();
        assertTrue(screen, screen.contains("#about") && screen.contains("#back"));
    }
}
