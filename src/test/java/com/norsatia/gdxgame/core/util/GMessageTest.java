/*
 * Drives a purchase through GMessage against a proxied PayInterface. send records the ordered
 * product id, and sendSuccess or sendFail reports the billing result. setUp loads a new player and
 * the atlas and font that the notice uses; tearDown unloads them and puts the previous Gdx.files
 * back. The success test expects the grant both in memory and in the record saved in slot 0. The
 * failure test expects no change and no record. Both tests read the notice text from the most
 * layer.
 */
package com.norsatia.gdxgame.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.GameFilesSupport;
import com.norsatia.gdxgame.GdxTestSupport;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GMessageTest {
    @Rule
    public TemporaryFolder local = new TemporaryFolder();

    private Files files;
    private final List<Integer> orders = new ArrayList<>();

    /** A new player, the hint's atlas and font loaded as the menu loads them, and a billing side. */
    @Before
    public void setUp() {
        GdxTestSupport.start();
        files = GameFilesSupport.use(new File("src/main/gameassets"), local.getRoot(), null);
        GStage.init(848, 480);
        MyData.loadGameData();
        MyMainMenu.publicAtlas = GAssetsManager.getTextureAtlas("public.pack");
        MyMainMenu.buyFont = GAssetsManager.getBitmapFont("buy.fnt");
        // Only the calls these paths make: send takes the order, getLoadTime times the pay notice.
        GMain.payInter = (PayInterface) Proxy.newProxyInstance(PayInterface.class.getClassLoader(),
                new Class<?>[]{PayInterface.class}, (proxy, method, args) -> {
                    if (method.getName().equals("send")) {
                        orders.add((Integer) args[0]);
                        return null;
                    }
                    if (method.getName().equals("getLoadTime")) {
                        return 0;
                    }
                    // Any other PayInterface method throws, so a purchase path that starts calling
                    // more of the interface fails the test instead of getting a default value.
                    throw new UnsupportedOperationException(method.getName());
                });
    }

    @After
    public void tearDown() {
        GSound.clearSound("u_shoping.ogg");
        GAssetsManager.unloadSound("u_shoping.ogg");
        GAssetsManager.unloadFont("buy.fnt");
        GAssetsManager.unloadTextureAtlas("public.pack");
        Gdx.files = files;
    }

    @Test
    public void paidDiamondPackIsGrantedAndSaved() {
        GMessage.send(GMessage.PP_DiamondCompensation2);
        // Exactly one order was sent, and it carries the product id.
        assertEquals(Arrays.asList((int) GMessage.PP_DiamondCompensation2), orders);
        // The billing reports the payment done.
        GMessage.sendSuccess();

        MyGameData saved = (MyGameData) GRecord.readRecord(0);
        // The same values are checked on the live game data and on the record read back, so a
        // grant that is not saved also fails.
        for (MyGameData data : new MyGameData[]{MyData.gameData, saved}) {
            assertEquals(65, data.getDiamond());
            assertEquals(6, data.getSpendRMB());
            assertEquals(6f, data.getDayPay(), 0);
            assertEquals(1, data.getChoujiangcishu());
        }
        assertEquals(GMessage.BUY_INFO[GMessage.PP_DiamondCompensation2], hint());
    }

    @Test
    public void failedPaymentGrantsNothing() {
        GMessage.send(GMessage.PP_DiamondCompensation2);
        GMessage.sendFail();

        assertEquals(Arrays.asList((int) GMessage.PP_DiamondCompensation2), orders);
        assertEquals(0, MyData.gameData.getDiamond());
        assertEquals(0, MyData.gameData.getSpendRMB());
        assertEquals(0, MyData.gameData.getChoujiangcishu());
        // A failed payment must not save anything, so slot 0 has no record.
        assertNull(GRecord.readRecord(0));
        assertEquals("支付失败！", hint());
    }

    /** The text of the notice on the top layer. */
    private static String hint() {
        // The notice is taken as the last child added to the most layer. Its first Label child
        // gives the text, and null is returned if it has no Label.
        Group notice = (Group) GStage.getLayer(GLayer.most).getChildren().peek();
        for (Actor actor : notice.getChildren()) {
            if (actor instanceof Label) {
                return ((Label) actor).getText().toString();
            }
        }
        return null;
    }
}
