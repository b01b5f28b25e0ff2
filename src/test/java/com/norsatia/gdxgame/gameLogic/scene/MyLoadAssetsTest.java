/*
 * Checks that what the game loads at start-up is present in its unpacked files. setUp hands
 * GameFilesSupport the set asked, which the first test reads back as the paths requested during
 * loading; tearDown restores the previous Gdx.files. The first test queues everything MyLoadAssets
 * and the animation packs queue, pumps loading to the end and checks each requested file. The
 * second loads the data tables and checks every region name they lead to against its atlas.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.norsatia.gdxgame.GameFilesSupport;
import com.norsatia.gdxgame.GdxTestSupport;
import com.norsatia.gdxgame.core.animation.GAnimationManager;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GRes;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.Util;
import com.norsatia.gdxgame.gameLogic.MyAnimationInitParser;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyPet;
import com.norsatia.gdxgame.gameLogic.MyRoleData;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MyLoadAssetsTest {
    @Rule
    public TemporaryFolder local = new TemporaryFolder();

    private Files files;
    /**
     * A ConcurrentHashMap key set lets paths be added from any thread, since libGDX's AssetManager
     * does part of its loading on a background executor.
     */
    private final Set<String> asked = ConcurrentHashMap.newKeySet();

    /**
     * Internal files are the build's merged assets (assets.zip and the plain Android assets),
     * local storage is empty; then the game's files are unpacked as GMain.create does.
     */
    @Before
    public void unpackAssetsZip() throws Exception {
        GdxTestSupport.start();
        Properties config = new Properties();
        // The android_merged_assets property in this classpath resource gives the folder of the
        // build's merged assets.
        try (InputStream in = getClass().getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
        }
        files = GameFilesSupport.use(new File(config.getProperty("android_merged_assets")), local.getRoot(), asked);
        Util.unzipToLocal("1.0.0");
        GStage.init(848, 480);
    }

    @After
    public void tearDown() {
        Gdx.files = files;
    }

    @Test(timeout = 60000)
    public void everyQueuedAssetLoadsFromTheUnpackedZip() throws Exception {
        // particle.pack is in local storage only if unzipToLocal ran, so this checks the unpacking
        // before any loading.
        assertTrue(new File(local.getRoot(), "texture/particle.pack").isFile());

        GAnimationManager.setAnimationInitParser(new MyAnimationInitParser());
        new MyLoadAssets().init();
        MyLoadAssets.loadSound();
        MyLoadAssets.initAsset();
        // initProgress loads one of these three at random.
        for (String pack : new String[]{"zero", "belial", "mebius"}) {
            GAnimationManager.load(pack);
        }
        while (!GAssetsManager.isFinished()) {
            GAssetsManager.update();
        }

        assertEquals(100, GAssetsManager.getProgress(), 0);
        int sounds = 0;
        for (String path : asked) {
            // folder is the path up to and including its first slash, or empty when there is no
            // slash. For example, sound/a.ogg gives sound/. Top-level files and .txt files are
            // skipped.
            String folder = path.substring(0, Math.max(0, path.indexOf('/') + 1));
            if (folder.isEmpty() || path.endsWith(".txt")) {
                continue;
            }
            assertTrue(path + " not in assets.zip", new File(local.getRoot(), path).isFile());
            // Paths in animation/ only have to exist locally; a path in any other folder must also
            // be loaded under that same path.
            if (!folder.equals("animation/")) {
                assertTrue(path + " not loaded", GAssetsManager.isLoaded(path));
            }
            if (folder.equals("sound/")) {
                // The headless audio never reads a sound, so its Ogg header is checked here.
                try (InputStream in = GRes.openFileHandle(path).read()) {
                    byte[] head = new byte[4];
                    assertEquals(4, in.read(head));
                    assertArrayEquals(path, "OggS".getBytes("US-ASCII"), head);
                }
                sounds++;
            }
        }
        assertTrue(GAssetsManager.isLoaded(GRes.getParticlePath("PK_quanS.px")));
        assertTrue(GAssetsManager.isLoaded(GRes.getFontPath("tips.fnt")));
        assertTrue(asked.contains("animation/book.pack"));
        assertTrue(sounds > 0);
    }

    @Test(timeout = 60000)
    public void everyRegionTheDataTablesNameIsInItsAtlas() {
        // need fetches each atlas through GAssetsManager.getTextureAtlas, while the names come
        // only from MyData's static tables, so each table used below is loaded first.
        MyData.loadPetData("petData");
        MyData.loadOpenWish("openWish");
        MyData.loadLotteryData("lottery");
        MyData.loadRoleSkillData("roleSkill");
        MyData.loadBigMapPlaceData("bigMapPlace");
        MyData.loadRoleData("roleData");
        MyData.loadMountData("mountData");
        MyData.loadBG("bg");
        MyData.loadObjData(0);
        MyData.loadObjData(1);

        // Missing regions are gathered as atlas-and-region strings instead of failing at the first
        // one, so the final assert lists them all.
        List<String> missing = new ArrayList<>();
        for (MyPet pet : MyData.petData) {
            need(missing, "petRole.pack", pet.getName() + "1");
            need(missing, "petChoice.pack", "b" + pet.getName());
            need(missing, "petChoice.pack", "m" + pet.getName());
            if (pet.getLv() > 0) {
                need(missing, "petChoice.pack", "chongwu" + pet.getLv());
                need(missing, "petChoice.pack", "chongwuS" + pet.getLv());
            }
        }
        for (MyData.Wish wish : MyData.openWish.values()) {
            need(missing, "public.pack", wish.getImgName());
        }
        for (MyData.Lottery lottery : MyData.lotteryData.values()) {
            need(missing, "public.pack", lottery.getImage());
        }
        for (MyData.RoleSkill skill : MyData.roleSkillData.values()) {
            // Each skill image needs three regions: the bare name, and the name followed by b and
            // by c.
            for (String state : new String[]{"", "b", "c"}) {
                need(missing, "roleSkill.pack", skill.getImgName() + state);
            }
        }
        // Index 2i + 1 is rank i + 1's button; index 2i its stair (open and locked), drawn from rank 2 on.
        for (int i = 0; i < MyData.bigMapPlace.size(); i++) {
            String name = MyData.bigMapPlace.get(i).getImgName();
            // For i = 3, rank 2's button must be in buyItem.pack. For i = 2, rank 2's stair needs
            // both name and name1 in bigMap.pack. i = 0 checks nothing.
            if (i % 2 == 1) {
                need(missing, "buyItem.pack", name);
            } else if (i > 0) {
                need(missing, "bigMap.pack", name);
                need(missing, "bigMap.pack", name + "1");
            }
        }
        for (MyRoleData role : MyData.roleData.values()) {
            need(missing, "petRole.pack", role.getName() + "Img");
        }
        // Only mounts 0 to 3 can be bought and so selected.
        for (int id = 0; id < 4; id++) {
            need(missing, "petRole.pack", MyData.mountData.get(id).getName() + "Img");
        }
        for (Array<MyData.BgLayer> layers : MyData.bgData.values()) {
            for (MyData.BgLayer layer : layers) {
                need(missing, "mapBg.pack", layer.region);
            }
        }
        // Animated objects are looked up in this atlas, loaded directly with flipped regions and
        // disposed after the loop. Still objects are looked up in the mapObjects.pack atlas.
        TextureAtlas actions = new TextureAtlas(GRes.openFileHandle("animation/mapObjects.pack"), true);
        for (MyData.MapObjData object : concat(MyData.coinData.values(), MyData.barrierData.values())) {
            // A sprite object passes if findRegions returns any region under its name; any other
            // object needs findRegion to find it in mapObjects.pack.
            if (object.sprite ? actions.findRegions(object.name).size == 0
                    : GAssetsManager.getTextureAtlas("mapObjects.pack").findRegion(object.name) == null) {
                missing.add((object.sprite ? "animation/mapObjects " : "mapObjects.pack ") + object.name);
            }
        }
        actions.dispose();

        assertEquals(Arrays.asList(), missing);
    }

    /**
     * Looks the region up in the named atlas through GAssetsManager and records the atlas and
     * region when the region is absent.
     */
    private static void need(List<String> missing, String atlas, String region) {
        if (GAssetsManager.getTextureAtlas(atlas).findRegion(region) == null) {
            missing.add(atlas + " " + region);
        }
    }

    /**
     * Copies both iterables into one list so that the object check runs once over coins and
     * barriers together.
     */
    private static List<MyData.MapObjData> concat(Iterable<MyData.MapObjData> a, Iterable<MyData.MapObjData> b) {
        List<MyData.MapObjData> all = new ArrayList<>();
        a.forEach(all::add);
        b.forEach(all::add);
        return all;
    }
}
