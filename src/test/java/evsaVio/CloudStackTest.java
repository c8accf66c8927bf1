package evsaVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.CloudServer;
import testsupport.Game;
import torteVio.GameSdkBridge;

@RunWith(RobolectricTestRunner.class)
public class CloudStackTest {
    private static CloudServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new CloudServer("{\"uid\":\"u-42\",\"channel\":\"DE\","
                + "\"WPsyhjS_lestar\":{\"version\":\"7\",\"Kfco1qm_lestar\":{\"music\":true,\"level\":3,\"name\":\"north\"}}}").start();
        server.clockOffsetSeconds = 3600;
        System.setProperty("security.servers", server.url());
        System.setProperty("security.cloud", "true");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void connectsLogsInHandsOnTheUserConfigAndTimeAndComesBackAfterALoss() {
        assertFalse("nothing but the login goes out before login", WebSocketManager.getInstance().sendMessage(new zennoRa.Counter()));
        Game.start();
        Game.waitFor("login", () -> VGhgT8f_lestar_2.jDZJ6pX_lestar().JGC2oyD_lestar());
        assertTrue(server.received.get(0).contains("deviceInfo"));

        assertEquals("DE", GameSdkBridge.ipCountryCode());
        assertTrue(GameSdkBridge.getBooleanValue("music", false));
        assertEquals(3f, GameSdkBridge.getNumberValue("level", 0f), 0f);
        assertEquals("north", GameSdkBridge.getStringValue("name", ""));
        long ahead = GameSdkBridge.serverTimeMillisLong() - System.currentTimeMillis();
        assertTrue("server time is an hour ahead: " + ahead, Math.abs(ahead - 3600_000) < 5000);

        int heard = server.received.size();
        Game.idle(Duration.ofMillis(6000));
        Game.waitFor("heartbeat", () -> server.received.size() > heard);

        int logins = server.received.size();
        server.disconnect();
        Game.waitFor("closed", () -> !VGhgT8f_lestar_2.jDZJ6pX_lestar().JGC2oyD_lestar());
        Game.waitFor("login again", () -> VGhgT8f_lestar_2.jDZJ6pX_lestar().JGC2oyD_lestar() && server.received.size() > logins);
    }
}
