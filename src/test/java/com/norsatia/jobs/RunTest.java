package com.norsatia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.norsatia.Device;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;
import com.norsatia.gdxgame.gameLogic.scene.MyLoadMenu;
import com.norsatia.gdxgame.gameLogic.scene.MyRank;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A story run started from the game, with the role and the map as the run
 * screen joins them. The game keeps its state in static fields, as one process would; each test
 * names a package of its own to instrument, which gives it its own Robolectric sandbox and so a
 * fresh process.
 */
@RunWith(RobolectricTestRunner.class)
public class RunTest {

    /** Title menu, then level 1 of a player past the intro, the tutorial and the big map's first lessons. */
    private static Device startLevelOne() {
        Device device = Device.startToTitle();
        MyData.gameData.setPlayCg(true);
        MyData.gameData.setGetXSlibao(true);
        MyData.gameData.setFinishTeachFirstRank(true);
        MyData.gameData.setRoleLev_2(7);
        MyData.gameData.setRoleLev_5(9);
        RunPlayer.beginLevel(device, 186, 326);
        return device;
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.coin")
    public void aCoinTouchedIsCollectedAndScored() {
        Device device = startLevelOne();
        // The role enters from the left; the level's first coins lie on the ground before it.
        MyPoolSprite coin = null;
        for (Actor actor : MyRank.rankMap.getGroup(1).getChildren()) {
            MyPoolSprite sprite = (MyPoolSprite) actor;
            if (sprite.getFlag() == 2 && sprite.getX() + MyRank.rankMap.getX() > MyRank.role.getX() + 30
                    && (coin == null || sprite.getX() < coin.getX())) {
                coin = sprite;
            }
        }
        assertTrue("a coin lies ahead", coin != null);
        final float coinX = coin.getX();
        int value = coin.getScore();
        int before = MyRank.score;
        assertTrue(device.waitUntil(
                () -> MyRank.role.getX() + MyRank.role.getArea(0) > coinX + MyRank.rankMap.getX() + 30, 10));
        device.frames(2);

        for (Actor actor : MyRank.rankMap.getGroup(1).getChildren()) {
            assertFalse("the coin left the map", actor.getX() == coinX && ((MyPoolSprite) actor).getFlag() == 2);
        }
        assertTrue(MyRank.score >= before + value);
        assertTrue(MyRank.socreNumber.getNum() > 0);
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.obstacle")
    public void anObstacleHitWithoutAShieldEndsInDeathAndLevelOneRevivesFree() {
        Device device = startLevelOne();
        assertEquals(0, MyData.gameData.getShield());
        // Jumping only the gaps, the role runs into the first monster.
        RunPlayer.play(device, 30, false, MyRoleSprite::getDead);
        assertTrue(MyRoleSprite.getDead());
        assertTrue("killed on the ground, not by a fall", MyRank.role.getY() < 480);
        assertTrue(device.waitToShow("#revive", 10));
        device.waitSeconds(0.8f);

        // Story level 1 revives for free and the run goes on.
        device.tap(377, 324);
        assertTrue(device.waitUntil(RunPlayer::running, 5));
        float x = MyRank.runOverX;
        device.waitSeconds(1);
        assertTrue(MyRank.runOverX > x);
        assertEquals(0, MyData.gameData.getReviveNum());
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.gap")
    public void aJumpClearsAGap() {
        Device device = startLevelOne();
        // Run on to the first place where the ground ends; jump just before it.
        assertTrue(device.waitUntil(() -> !RunPlayer.groundAt(frontOfRole() + 25), 20));
        float gapAt = MyRank.runOverX;
        device.tap(RunPlayer.JUMP_X, 300);
        assertTrue(device.waitUntil(() -> MyRank.runOverX > gapAt + 400, 10));

        assertFalse(MyRoleSprite.getDead());
        assertEquals(333, MyRank.role.getY(), 0.5f);
        assertEquals(MyRank.ST_RUN, MyRank.rankStatus);
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.levelEnd")
    public void theEndOfALevelIsReachedAndItsResultRecorded() {
        Device device = startLevelOne();
        int gold = MyData.gameData.getGold();
        // The first levels are run with role 5 at level 1, in place of the player's own role.
        assertEquals(5, MyData.gameData.getRoleSelectId());
        assertEquals(1, MyData.gameData.getRoleLev_5());
        assertEquals(7, MyData.gameData.getRoleLev_2());
        RunPlayer.play(device, 60, true, () -> MyRank.isRankOver);
        assertTrue("the level's end is reached", MyRank.isRankOver);
        assertFalse(MyRoleSprite.getDead());

        // The result panel, then continue records the level and goes back to the map.
        assertTrue(device.waitToShow("#goOn", 10));
        device.waitSeconds(1);
        int score = MyRank.socreNumber.getNum();
        device.tap(132, 398);
        assertTrue(device.waitForScreen(MyLoadMenu.class, 5));

        MyGameData saved = Device.savedRecord();
        assertEquals(1, saved.getRankOpen()[1]);
        assertEquals(1, saved.getUnlock()[1]);
        assertTrue(saved.getRankStar()[0] >= 1);
        assertEquals(score, saved.getRankScore()[0]);
        assertTrue(saved.getGold() > gold);
        assertEquals(0, saved.getRoleSelectId());
        assertEquals(7, saved.getRoleLev_2());
        assertEquals(9, saved.getRoleLev_5());
    }

    private static float frontOfRole() {
        return MyRank.role.getX() + MyRank.role.getArea(0) + MyRank.role.getArea(2);
    }
}
