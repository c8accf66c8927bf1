/*
 * Runs the app against a local server with the cloud stack selected, following one session from
 * start to end. Before login nothing but the login goes out, and the login itself carries device
 * info. The user config returned sets the country, typed values and feature switches, the Adjust
 * token table, the store referrer, and a server clock an hour ahead. After six idle seconds a
 * heartbeat is expected; the server then drops the connection and the test waits for a new login.
 */
package evsaVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.adjust.sdk.Adjust;
import com.appsflyer.plugin.cocos.v310.AppActivity;
import com.cocos.lib.CocosJavascriptJavaBridge;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

import standin.CloudServer;
import testsupport.Game;
import torteVio.GameSdkBridge;

@RunWith(RobolectricTestRunner.class)
public class CloudStackTest {
    private static CloudServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The reply carries uid u-42, later used as the store referrer, and channel DE, returned
        // as the country. It also holds a versioned object whose value table and event-token table
        // feed the getters and logEvent.
        server = new CloudServer("{\"uid\":\"u-42\",\"channel\":\"DE\",\"item\":{\"enabled\":true,\"value\":100},"
                + "\"WPsyhjS_lestar\":{\"version\":\"7\",\"Kfco1qm_lestar\":{\"music\":true,\"vip\":1,\"ads\":0,\"level\":3,\"name\":\"north\"},"
                + "\"n5NLsIJ_lestar\":{\"level_up\":{\"\":\"tok-level\"}}}}").start();
        // The server clock runs 3600 s ahead, which serverTimeMillisLong must reflect to within
        // five seconds.
        server.clockOffsetSeconds = 3600;
        System.setProperty("security.servers", server.url());
        System.setProperty("security.cloud", "true");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void connectsLogsInHandsOnTheUserConfigEventTokensAndTimeAndComesBackAfterALoss() {
        // Checked before Game.start, while no login has happened.
        assertFalse("nothing but the login goes out before login", WebSocketManager.getInstance().sendMessage(new zennoRa.Counter()));
        ActivityController<AppActivity> activity = Game.start();
        Game.waitFor("login", () -> CloudStack.getInstance().isLoggedIn());
        assertTrue(server.received.get(0).contains("deviceInfo"));

        assertEquals("DE", GameSdkBridge.ipCountryCode());
        assertTrue(GameSdkBridge.getBooleanValue("music", false));
        assertTrue("a flag given as 1 is on", GameSdkBridge.getBooleanValue("vip", false));
        assertFalse("a flag given as 0 is off", GameSdkBridge.getBooleanValue("ads", true));
        // Numbers come back as floats: level 3 reads 3.0.
        assertEquals(3f, GameSdkBridge.getNumberValue("level", 0f), 0f);
        assertEquals("north", GameSdkBridge.getStringValue("name", ""));
        // A key the config sets true enables its function; a key the config lacks gives false.
        assertTrue(GameSdkBridge.getEnableFunc("music"));
        assertFalse(GameSdkBridge.getEnableFunc("unknown"));
        assertTrue("the switch and the user id reach the game",
                CocosJavascriptJavaBridge.scripts.containsAll(Arrays.asList("true", "u-42")));
        GameSdkBridge.logEvent("level_up");
        assertEquals("the event-token table comes with the config", "tok-level", Adjust.events.get(0).eventToken);
        GameSdkBridge.openAppInPlay("");
        Game.idle(Duration.ofMillis(10));
        Intent store = shadowOf(activity.get()).getNextStartedActivity();
        // The store link's referrer query parameter carries the user id from the login reply.
        assertEquals("u-42", store.getData().getQueryParameter("referrer"));
        long ahead = GameSdkBridge.serverTimeMillisLong() - System.currentTimeMillis();
        assertTrue("server time is an hour ahead: " + ahead, Math.abs(ahead - 3600_000) < 5000);

        // The count before six idle seconds; any line received after that is taken as the
        // heartbeat.
        int heard = server.received.size();
        Game.idle(Duration.ofMillis(6000));
        Game.waitFor("heartbeat", () -> server.received.size() > heard);

        // Lines counted before the drop, so the last wait needs a new line as well as the
        // logged-in state coming back.
        int logins = server.received.size();
        server.disconnect();
        Game.waitFor("closed", () -> !CloudStack.getInstance().isLoggedIn());
        Game.waitFor("login again", () -> CloudStack.getInstance().isLoggedIn() && server.received.size() > logins);
    }
}
