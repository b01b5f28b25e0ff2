package com.norsatia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norsatia.Device;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Roles and mounts, and pets and pet treasure, each from the program's start
 * through story mode's level map and its bottom buttons. Each test names a package of its own to
 * instrument, which gives it its own Robolectric sandbox and so a fresh process.
 */
@RunWith(RobolectricTestRunner.class)
public class RolesPetsJobsTest {

    /**
     * Starts the program as a new player, opens the title page and sets up a player past the
     * intro and the gift lesson who has cleared level 1 and opened roles, mounts and pets with
     * the given gold and diamonds; then story mode shows the level map.
     */
    private static Device startToLevelMap(int gold, int diamonds) {
        Device device = Device.startToTitle();
        MyData.gameData.setPlayCg(true);
        MyData.gameData.setGetXSlibao(true);
        MyData.gameData.getRankOpen()[1] = 1;
        MyData.gameData.getUnlock()[2] = 1;
        MyData.gameData.getUnlock()[3] = 1;
        MyData.gameData.setGold(gold);
        MyData.gameData.setDiamond(diamonds);
        device.tap(578, 109);
        device.waitSeconds(2);
        return device;
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.roles")
    public void rolesLevelUpForGoldAndAreBoughtWithDiamondsThenSelected() {
        Device device = startToLevelMap(700, 300);
        device.tap(423, 448);
        device.waitSeconds(1.5f);
        // Role 0: level 1 to 2 costs 300 gold.
        device.tap(732, 346);
        device.waitSeconds(1);
        assertEquals(2, MyData.gameData.getRoleLev_0());
        assertEquals(400, MyData.gameData.getGold());
        assertEquals(2, Device.savedRecord().getRoleLev_0());
        // The right arrow turns to role 1, bought for 288 diamonds, then selected.
        device.tap(400, 250);
        device.waitSeconds(1.5f);
        device.tap(695, 400);
        device.waitSeconds(2);
        assertTrue(MyData.gameData.isRolePurchased_1());
        assertEquals(12, MyData.gameData.getDiamond());
        assertTrue(Device.savedRecord().isRolePurchased_1());
        device.tap(310, 377);
        device.waitSeconds(1);
        assertEquals(1, MyData.gameData.getRoleSelectId());
        // Role 2 costs 388 diamonds: the prompt (and then the shop) instead.
        device.tap(400, 250);
        device.waitSeconds(1.5f);
        device.tap(695, 400);
        device.waitSeconds(0.5f);
        assertTrue(device.screen(), device.shows("钻石不足!~"));
        assertFalse(MyData.gameData.isRolePurchased_2());
        assertEquals(12, MyData.gameData.getDiamond());
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.roleAdvance")
    public void aRoleAdvancesWithItsFragmentsAndGold() {
        Device device = startToLevelMap(15000, 0);
        // Role 1 is owned and has the 10 fragments its first advance needs (and 12000 gold).
        MyData.gameData.setRolePurchased_1(true);
        MyData.gameData.setRoleFrag1(10);
        device.tap(423, 448);
        device.waitSeconds(1.5f);
        device.tap(400, 250);
        device.waitSeconds(1.5f);
        device.tap(706, 410);
        device.waitSeconds(1);
        device.tap(520, 335);
        device.waitSeconds(4);
        assertEquals(1, MyData.gameData.getRoleAdvance1());
        assertEquals(0, MyData.gameData.getRoleFrag1());
        assertEquals(3000, MyData.gameData.getGold());
        assertEquals(1, Device.savedRecord().getRoleAdvance1());
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.mounts")
    public void theFirstMountIsBoughtForGoldRiddenAndLevelledUp() {
        Device device = startToLevelMap(6000, 0);
        device.tap(314, 448);
        device.waitSeconds(1.5f);
        device.tap(695, 400);
        device.waitSeconds(2);
        assertTrue(MyData.gameData.isMountPurchased_0());
        assertEquals(1000, MyData.gameData.getGold());
        assertTrue(Device.savedRecord().isMountPurchased_0());
        device.tap(310, 377);
        device.waitSeconds(1);
        assertTrue(MyData.gameData.isTakeMount());
        assertEquals(0, MyData.gameData.getMountSelectId());
        device.tap(702, 405);
        device.waitSeconds(1);
        assertEquals(2, MyData.gameData.getMountLev_0());
        assertEquals(500, MyData.gameData.getGold());
        // Level 2 to 3 costs more than the 500 gold left: the prompt (and then the shop) instead.
        device.tap(702, 405);
        device.waitSeconds(0.5f);
        assertTrue(device.screen(), device.shows("金币不足!~"));
        assertEquals(2, MyData.gameData.getMountLev_0());
    }

    @Test
    @Config(instrumentedPackages = "com.norsatia.jobs.process.pets")
    public void aPetFromTheEggIsTakenAndTheTreasureDrawsForDiamonds() {
        Device device = startToLevelMap(3000, 30);
        device.tap(529, 448);
        device.waitSeconds(1.5f);
        // The gold egg (3000) hatches a pet; its panel's yes takes it along.
        device.tap(605, 411);
        device.waitSeconds(4);
        assertEquals(1, MyData.gameData.getPetHave().size());
        assertEquals(0, MyData.gameData.getGold());
        device.tap(565, 392);
        device.waitSeconds(1);
        assertTrue(MyData.gameData.isTakePet());
        int pet = MyData.gameData.getPetHave().get(0);
        assertEquals(pet, MyData.gameData.getPetSelectId());
        assertTrue(Device.savedRecord().isTakePet());
        assertEquals(pet, Device.savedRecord().getPetSelectId());
        // The treasure: one draw for 30 diamonds, counted against the day's ten; its random prize
        // may itself be diamonds (10, 30 or 100).
        device.tap(735, 124);
        device.waitSeconds(1.5f);
        device.tap(600, 220);
        device.waitSeconds(4);
        assertEquals(1, MyGameData.getChoujiangOneNum());
        assertTrue(device.screen(), device.shows("每日抽奖次数1/10次"));
        int diamonds = MyData.gameData.getDiamond();
        assertTrue(diamonds == 0 || diamonds == 10 || diamonds == 30 || diamonds == 100);
        assertEquals(diamonds, Device.savedRecord().getDiamond());
        // Ten draws from the prize panel cost 270: the prompt (and then the shop) instead.
        device.tap(609, 414);
        device.waitSeconds(0.5f);
        assertTrue(device.screen(), device.shows("钻石不足!~"));
        assertEquals(diamonds, MyData.gameData.getDiamond());
    }
}
