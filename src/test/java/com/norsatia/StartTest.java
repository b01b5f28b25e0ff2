package com.norsatia;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The program starts, passes the splash and loading screens and its title page works. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startsIntoTheMainMenuWhoseHelpButtonOpensHelp() {
        // The main menu comes (else startToTitle fails); a new player first confirms a head and a name, then takes the day's
        // login award; on the cover a tap anywhere shows the title menu.
        Device device = Device.startToTitle();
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
