package TorlaFen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.TestServer;
import testsupport.Game;
import torteVio.GameSdkBridge;
import torviLio.DalteTec_2;
import torviLio.EventBus;

@RunWith(RobolectricTestRunner.class)
public class TestStackTest {
    private static TestServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new TestServer("{\"id\":77,\"name\":\"conv-77\",\"link\":{\"href\":\"FR\"},\"settings\":{\"enabled\":true},"
                + "\"marker\":{\"version\":\"3\",\"Kfco1qm_lestar\":{\"speed\":2}}}", 2).start();
        System.setProperty("security.servers", server.url());
        System.setProperty("security.cloud", "false");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    private static boolean received(String prefix) {
        for (String line : server.received) {
            if (line.startsWith(prefix)) return true;
        }
        return false;
    }

    @Test
    public void handshakesLogsInBeatsTakesPushesAndReconnectsAfterAKick() {
        List<Object> pushes = new CopyOnWriteArrayList<>();
        EventBus.getInstance().register((key, data) -> pushes.add(data), DalteTec_2.eDmD3dS_lestar);
        Game.start();
        Game.waitFor("ready", () -> VGhgT8f_lestar_2.NhO4RCo_lestar().JGC2oyD_lestar());
        assertTrue(server.received.get(0).startsWith("handshake {"));
        assertEquals("handshake ack", server.received.get(1));
        assertTrue(server.received.get(2).startsWith("request conn.handler.login {"));
        assertTrue(server.received.get(2).contains("deviceId"));

        assertEquals("FR", GameSdkBridge.ipCountryCode());
        assertEquals(2f, GameSdkBridge.getNumberValue("speed", 0f), 0f);
        Game.waitFor("heartbeat", () -> received("heartbeat"));

        server.push("onOrder", "{\"status\":1}");
        Game.waitFor("push", () -> !pushes.isEmpty());
        belreDor.Pair push = (belreDor.Pair) pushes.get(0);
        assertEquals("onOrder", push.key);
        assertEquals("{\"status\":1}", push.value);

        int handshakes = (int) server.received.stream().filter(line -> line.startsWith("handshake {")).count();
        server.kick();
        Game.waitFor("handshake again", () -> server.received.stream().filter(line -> line.startsWith("handshake {")).count() > handshakes
                && VGhgT8f_lestar_2.NhO4RCo_lestar().JGC2oyD_lestar());
    }
}
