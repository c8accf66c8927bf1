/*
 * Checks that the game's analytics calls reach Umeng with their JSON parameters parsed into maps,
 * and that an event whose parameters aren't JSON is dropped. It also checks that a session time
 * report appears after more than thirty idle seconds. Game events reach the event-upload server
 * only after a login has given its address.
 */
package TorteVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.EventServer;
import testsupport.Game;
import torteVio.GameSdkBridge;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    /**
     * True when Umeng recorded a call whose name and arguments equal the given values, in that
     * order.
     */
    private static boolean umeng(Object... values) {
        return MobclickAgent.events.contains(Arrays.asList(values));
    }

    @Test
    public void umengEventsSessionReportsAndGameEventsUploadedAfterLoginToItsServer() throws Exception {
        EventServer server = new EventServer().start();
        try {
            Game.start();
            GameSdkBridge.onEvent("open");
            GameSdkBridge.onEvent("shop", "gems");
            GameSdkBridge.onEventMap("buy", "{\"item\":\"sword\"}");
            // Parameter text that isn't JSON makes the whole event go unrecorded; the loop below
            // checks that no recorded call mentions it.
            GameSdkBridge.onEventMap("broken", "not json");
            GameSdkBridge.onEventValue("time", "{\"level\":\"3\"}", 42);
            GameSdkBridge.reportError("boom");
            Game.idle(Duration.ofMillis(10));
            assertTrue(umeng("onEvent", "open"));
            assertTrue(umeng("onEvent", "shop", "gems"));
            assertTrue(umeng("onEvent", "buy", Collections.singletonMap("item", "sword")));
            // The numeric value is kept as its own argument after the parsed map.
            assertTrue(umeng("onEventValue", "time", Collections.singletonMap("level", "3"), 42));
            assertTrue(umeng("reportError", "boom"));
            for (List<Object> event : MobclickAgent.events) {
                assertTrue("an event that isn't JSON is dropped", !event.contains("broken"));
            }

            // Only calls recorded after this point count toward the session report.
            int before = MobclickAgent.events.size();
            // More than thirty seconds of idle time; any onEventValue recorded since the mark
            // counts as the session reporting its time.
            Game.idle(Duration.ofSeconds(31));
            boolean reported = false;
            for (List<Object> event : MobclickAgent.events.subList(before, MobclickAgent.events.size())) {
                reported |= event.get(0).equals("onEventValue");
            }
            assertTrue("the session reports its time", reported);

            GameSdkBridge.logEvent("level_up");
            Game.idle(Duration.ofSeconds(1));
            assertEquals("nothing is uploaded before login", Collections.emptyList(), server.received);
            // Login supplies the upload address, and the first request the server then sees is a
            // POST to its root path.
            GameSdkBridge.onLoginSuccess("u-1", server.url());
            Game.waitFor("upload", () -> !server.received.isEmpty());
            assertTrue(server.received.get(0).startsWith("POST / "));
        } finally {
            server.stop();
        }
    }
}
