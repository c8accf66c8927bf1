/*
 * Drives a whole game start against a local server with the non-cloud stack selected, and follows
 * one session from start to finish. The session runs through handshake, ack and login, then the
 * user config and conversion data reaching the game, and Adjust tokens looked up in that config.
 * It then covers the billing catalogue, consume and order-history requests, heartbeats, and server
 * pushes arriving on the event bus. It ends with a new handshake after the server kicks the
 * connection. Static setup fixes the server reply, the catalogue, the install referrer and the
 * system properties before Game.start runs.
 */
package TorlaFen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adjust.sdk.Adjust;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.android.installreferrer.api.InstallReferrerClient;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.umeng.analytics.MobclickAgent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.TestServer;
import testsupport.Game;
import torteVio.GameSdkBridge;
import torviLio.EventType;
import torviLio.EventBus;

@RunWith(RobolectricTestRunner.class)
public class TestStackTest {
    private static TestServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The reply is the user config the session hands to the game: link.href gives the country
        // FR, and the nested marker object carries a version, a number table read back as speed 2,
        // and an event-token table that maps win to tok-win.
        server = new TestServer("{\"id\":77,\"name\":\"conv-77\",\"link\":{\"href\":\"FR\"},\"settings\":{\"enabled\":true},"
                + "\"marker\":{\"version\":\"3\",\"Kfco1qm_lestar\":{\"speed\":2},\"n5NLsIJ_lestar\":{\"win\":{\"\":\"tok-win\"}}},"
                + "\"featured\":[{\"id\":5,\"label\":{\"text\":\"gems_100\"}}]}", 2).start();
        // The catalogue holds gems_100, whose title is what the products wait below looks for in
        // the scripts sent to the game.
        BillingClient.setCatalogue(new SkuDetails("{\"productId\":\"gems_100\",\"type\":\"\",\"title\":\"100 Gems\"}"));
        InstallReferrerClient.setReferrer("utm_source=spring", 100, 200);
        // One scripted drop of the referrer service, which the referrer count asserted after
        // Game.start depends on.
        InstallReferrerClient.disconnects = 1;
        // These properties point the app at this server and pick the non-cloud stack; any value
        // other than "false" would select the cloud stack instead.
        System.setProperty("security.servers", server.url());
        System.setProperty("security.cloud", "false");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    /**
     * True once any line the server has received starts with the prefix; neither order nor count
     * is checked.
     */
    private static boolean received(String prefix) {
        for (String line : server.received) {
            if (line.startsWith(prefix)) return true;
        }
        return false;
    }

    @Test
    public void handshakesLogsInHandsOnUserConfigAndCatalogueBeatsTakesPushesAndReconnectsAfterAKick() {
        // A copy-on-write list lets the bus callback add entries while the wait conditions below
        // read the list.
        List<Object> pushes = new CopyOnWriteArrayList<>();
        EventBus.getInstance().register((key, data) -> pushes.add(data), EventType.eDmD3dS_lestar);
        Game.start();
        assertEquals("the install referrer is read once, again after the service drops, and reported", 1,
                MobclickAgent.events.stream().filter(Arrays.asList("onEvent", "", Collections.emptyMap())::equals).count());
        Game.waitFor("ready", () -> TestStack.getInstance().isReady());
        // The first three lines fix the order: handshake, then its ack, then the login request
        // carrying the device id.
        assertTrue(server.received.get(0).startsWith("handshake {"));
        assertEquals("handshake ack", server.received.get(1));
        assertTrue(server.received.get(2).startsWith("request conn.handler.login {"));
        assertTrue(server.received.get(2).contains("deviceId"));
        Game.idle(Duration.ofMillis(10));
        assertTrue("the switch and the conversion data reach the game",
                CocosJavascriptJavaBridge.scripts.containsAll(Arrays.asList("true", "conv-77")));
        // The event name is looked up in the config's token table, so win is tracked with Adjust
        // as tok-win.
        GameSdkBridge.logEvent("win");
        assertEquals("tok-win", Adjust.events.get(0).eventToken);

        Game.waitFor("products", () -> CocosJavascriptJavaBridge.scripts.stream().anyMatch(script -> script.contains("100 Gems")));
        assertTrue(GameSdkBridge.isBillingInitSuccess());
        // Consuming sends the purchase id as {"id":12345} and the history request carries its tag;
        // both lines are awaited in one condition because their order isn't checked.
        GameSdkBridge.consumeBillingIapPurchase("12345");
        GameSdkBridge.orderHistory("history-t");
        Game.waitFor("consume and order history", () -> server.received.stream().anyMatch(line -> line.contains("{\"id\":12345}"))
                && server.received.stream().anyMatch(line -> line.contains("history-t")));

        // Both values come from the server reply: the country from link.href and the speed from
        // the number table, with 0 as the unused default.
        assertEquals("FR", GameSdkBridge.ipCountryCode());
        assertEquals(2f, GameSdkBridge.getNumberValue("speed", 0f), 0f);
        Game.waitFor("heartbeat", () -> received("heartbeat"));

        // A server push reaches bus listeners as a Pair of its route and its body text.
        server.push("onOrder", "{\"status\":1}");
        Game.waitFor("push", () -> !pushes.isEmpty());
        belreDor.Pair push = (belreDor.Pair) pushes.get(0);
        assertEquals("onOrder", push.key);
        assertEquals("{\"status\":1}", push.value);

        // The handshakes counted before the kick, so the wait below needs a newer one and the
        // stack ready again.
        int handshakes = (int) server.received.stream().filter(line -> line.startsWith("handshake {")).count();
        server.kick();
        Game.waitFor("handshake again", () -> server.received.stream().filter(line -> line.startsWith("handshake {")).count() > handshakes
                && TestStack.getInstance().isReady());
    }
}
