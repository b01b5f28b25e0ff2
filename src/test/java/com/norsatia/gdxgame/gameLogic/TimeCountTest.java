package com.norsatia.gdxgame.gameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;

import org.junit.Test;

public class TimeCountTest {

    @Test(timeout = 10000)
    public void energyRefillsUpToItsCap() throws Exception {
        MyData.gameData = new MyGameData();
        MyData.gameData.setPower(3);
        MyMainMenu.powerAdd = false;
        // One point every 2 ticks; ticks of 5 ms instead of a second keep the test short.
        TimeCount count = new TimeCount(new TimeCount.Clock(0, 2), 2L);
        count.setSleepTime(5);
        Thread clock = new Thread(count);
        clock.setDaemon(true);
        clock.start();

        while (MyData.gameData.getPower() < 5) {
            Thread.sleep(1);
        }
        // About ten more rounds at the cap: each reports a refill and adds nothing.
        Thread.sleep(100);
        count.setStop(true);

        assertEquals(5, MyData.gameData.getPower());
        assertTrue(MyMainMenu.powerAdd);
    }
}
