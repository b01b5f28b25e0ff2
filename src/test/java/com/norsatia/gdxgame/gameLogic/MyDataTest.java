/*
 * Exercises MyData's loading of the player record and of the data tables. setUp wraps Gdx.files in
 * a proxy: internal paths resolve under src/main/gameassets and local paths under a fresh
 * temporary directory. Every other call goes to the original Files, which tearDown puts back. One
 * test saves a changed record and reloads it, one checks a new player's defaults, and one loads
 * each shipped table and spot-checks its contents.
 */
package com.norsatia.gdxgame.gameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

import com.badlogic.gdx.Gdx;
import com.norsatia.gdxgame.GdxTestSupport;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.gameLogic.scene.PkInformation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MyDataTest {
    /**
     * The Files in place before setUp; the proxy uses it to build handles, and tearDown restores
     * it.
     */
    private com.badlogic.gdx.Files files;

    /** Internal files are the shipped game files, local storage is an empty temporary folder. */
    @Before
    public void setUp() throws Exception {
        GdxTestSupport.start();
        files = Gdx.files;
        // Each test gets a new temporary directory, so no record from another test can be read
        // back.
        final String local = Files.createTempDirectory("mydata").toString();
        Gdx.files = (com.badlogic.gdx.Files) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{com.badlogic.gdx.Files.class}, (proxy, method, args) -> {
                    if (method.getName().equals("internal")) {
                        // Both redirects build absolute handles through the original Files, so
                        // reads and writes go to the chosen folders whatever the backend's own
                        // roots are.
                        return files.absolute(new File("src/main/gameassets", (String) args[0]).getAbsolutePath());
                    }
                    if (method.getName().equals("local")) {
                        return files.absolute(new File(local, (String) args[0]).getAbsolutePath());
                    }
                    return method.invoke(files, args);
                });
    }

    @After
    public void tearDown() {
        Gdx.files = files;
    }

    @Test
    public void changedRecordSurvivesSaveAndRestart() {
        MyData.loadGameData();
        MyData.gameData.setGold(1234);
        MyData.gameData.getRankOpen()[5] = 1;
        // A PkInformation entry checks that list contents, not only plain fields, are part of the
        // saved record.
        MyData.gameData.getPkTitle().add(new PkInformation("op", true, 1, 2, 3, 4, false, 5, 6, 7, 8, 9, 10, 11, 60));
        GRecord.writeRecord(0, MyData.gameData);

        // Clearing the static data means the values asserted next can only come from what
        // loadGameData reads back.
        MyData.gameData = null;
        MyData.loadGameData();

        assertEquals(1234, MyData.gameData.getGold());
        assertEquals(1, MyData.gameData.getRankOpen()[5]);
        assertEquals("op", MyData.gameData.getPkTitle().get(0).getOpName());
    }

    @Test
    public void newPlayerStartsWithDefaults() {
        MyData.loadGameData();
        MyGameData d = MyData.gameData;

        assertEquals("", d.getPlayerName());
        assertEquals(-1, d.getUserId());
        assertEquals(0, d.getRoleSelectId());
        assertEquals(1, d.getRoleLev_0());
        assertFalse(d.isRolePurchased_1() || d.isMountPurchased_0() || d.isVIP() || d.isBuyTiYanLiBao());
        assertEquals(62, d.getRankOpen().length);
        assertEquals(1, d.getRankOpen()[0]);
        assertEquals(60, d.getRankStar().length);
        assertEquals(8, d.getUnlock().length);
        assertEquals(82, d.getMedalGet().length);
        assertEquals(1, d.getMedalGet()[81]);
        assertEquals(200, d.getGiftGet().length);
        assertEquals("", d.getPwsPlayActorNow()[9][3]);
        assertTrue(d.getPetHave().isEmpty() && d.getPkTitle().isEmpty());
    }

    @Test
    public void loadersReadTheShippedTables() {
        MyData.loadRoleData("roleData");
        MyData.loadMountData("mountData");
        MyData.loadPetData("petData");
        // petData is loaded twice, and the size check of 117 below then shows that a second load
        // does not append duplicates.
        MyData.loadPetData("petData");
        MyData.loadMainQuestData("mainQuest");
        MyData.loadDropRankIDData("dropRankID");
        MyData.loadRoleSkillData("roleSkill");
        MyData.loadLuckData("luck");
        MyData.loadLotteryData("lottery");
        MyData.loadOpenWish("openWish");
        MyData.loadAchievementData("medal");
        MyData.loadBigMapPlaceData("bigMapPlace");

        assertEquals("beiliya", MyData.roleData.get(2).getName());
        MyRole zero = new MyRole(1, 1, 0);
        assertEquals(288, zero.getBuyCost());
        assertEquals(20, zero.getLevelMax());
        assertEquals(6, zero.getMagnetTime(), 0);
        assertEquals(50, MyData.roleData.get(5).getRoleLevelData().length);
        assertEquals(5000, new MyMount(0, 1).getBuyCost());
        assertEquals(50, MyData.mountData.get(2).getMountLevelData().length);
        assertEquals(1, new MyMount(4, 1).getLevelMax());

        assertEquals(117, MyData.petData.size());
        // Counts pets with star 4 or more, which checks that the star column was parsed for the
        // rows.
        int fourStars = 0;
        for (MyPet pet : MyData.petData) {
            fourStars += pet.getStar() >= 4 ? 1 : 0;
        }
        assertEquals(72, fourStars);
        assertEquals("tama", MyData.petData.get(6).getName());

        assertEquals(1, MyData.MainQuestData.get(1).getType());
        assertNotNull(MyData.dropRankID.get(5));
        assertEquals("8", MyData.roleSkillData.get(8).getImgName());
        // The last luck entry must have id 7 and cover a roll of 980 in its range, and its last
        // band must end at 1470.
        MyData.Luck pets = MyData.luckData.get(MyData.luckData.size() - 1);
        assertEquals(7, pets.id);
        assertTrue(pets.percentMin <= 980 && 980 <= pets.percentMax);
        assertEquals(1470, pets.luck[pets.luck.length - 1].chanceMax);
        // Every roll from 0 to 1004 inclusive must fall inside at least one lottery entry's
        // min-to-max range, so the entries leave no gap. lotteryData is read by the keys 1 to its
        // size.
        for (int roll = 0; roll <= 1004; roll++) {
            boolean covered = false;
            for (int i = 1; i <= MyData.lotteryData.size(); i++) {
                covered |= roll >= MyData.lotteryData.get(i).getPercentMin() && roll <= MyData.lotteryData.get(i).getPercentMax();
            }
            assertTrue("roll " + roll, covered);
        }
        assertEquals(27, MyData.openWish.size());
        assertEquals(82, MyData.achievementData.size());
        assertEquals(120, MyData.bigMapPlace.size());
        assertEquals("guanka3", MyData.bigMapPlace.get(119).getImgName());
    }
}
