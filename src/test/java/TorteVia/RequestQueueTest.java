/*
 * Checks a failed sequence-number request during event upload. When the server answers it with
 * text the client can't read a number from, the batch is kept rather than sent without one. The
 * next upload repeats the same request body.
 */
package TorteVia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import testsupport.Game;
import torteVio.GameSdkBridge;

@RunWith(RobolectricTestRunner.class)
public class RequestQueueTest {

    @Test
    public void aBatchWhoseSequenceNumberCantBeReadIsKeptForTheNextTryNotSentHalfBuilt() throws Exception {
        MockWebServer server = new MockWebServer();
        // Only one response is queued, and it is HTML, which holds no sequence number to read.
        server.enqueue(new MockResponse().setBody("<html>busy</html>"));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            Game.start();
            GameSdkBridge.onLoginSuccess("u-1", server.url("/").toString());
            GameSdkBridge.logEvent("level_up");
            Game.waitFor("the sequence number request", () -> server.getRequestCount() >= 1);
            // The first request body is kept so the next request can be compared to it as text.
            String asked = server.takeRequest().getBody().readUtf8();
            GameSdkBridge.logEvent("level_up");
            Game.waitFor("the next request", () -> server.getRequestCount() >= 2);
            assertEquals("the next request asks for the number again", asked, server.takeRequest().getBody().readUtf8());
        } finally {
            server.shutdown();
        }
    }
}
