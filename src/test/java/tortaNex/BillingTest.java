package tortaNex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.cocos.lib.CocosJavascriptJavaBridge;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.CloudServer;
import testsupport.Game;
import torteVio.GameSdkBridge;

/**
 * Billing on the Cloud stack. The SKU type, the receipt's keys and the event names that the code asks for
 * are hidden and read as empty here, so the Play catalogue and the token table use "", and the code takes
 * every SKU for a subscription.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private static CloudServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The reply lists gems_100 and gone as products, of which only gems_100 is in the Play
        // catalogue below, lists vip_month among the items the game later receives as
        // subscriptions, and maps empty keys to the token tok-buy.
        server = new CloudServer("{\"uid\":\"u-7\",\"item\":{\"enabled\":true,\"omF2TMX_lestar\":"
                + "[{\"id\":\"vip_month\",\"KgqYbiH_lestar\":\"GPA.9\",\"Iad8kuh_lestar\":1}]},"
                + "\"WPsyhjS_lestar\":{\"version\":\"1\",\"n5NLsIJ_lestar\":{\"\":{\"\":\"tok-buy\"}},"
                + "\"fkcQkqq_lestar\":{\"uDELdLr_lestar\":[{\"Eh9tDGv_lestar\":\"gems_100\"},{\"Eh9tDGv_lestar\":\"gone\"}]}}}").start();
        // Both properties are set once for the class, before any test starts the activity that
        // reads them.
        System.setProperty("security.servers", server.url());
        System.setProperty("security.cloud", "true");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    private static boolean heard(String text) {
        // Matches a substring against every message the server has received so far.
        return server.received.stream().anyMatch(message -> message.contains(text));
    }

    private static boolean sentToGame(String text) {
        return CocosJavascriptJavaBridge.scripts.stream().anyMatch(script -> script.contains(text));
    }

    @Test
    public void catalogueFromTheServerBuyingUnpaidAndPaidConsumingOrdersAndTrackers() throws Exception {
        BillingClient.setCatalogue(new SkuDetails("{\"productId\":\"gems_100\",\"type\":\"\",\"price\":\"$0.99\","
                + "\"price_amount_micros\":990000,\"price_currency_code\":\"USD\",\"title\":\"100 Gems\"}"));
        Game.start();
        Game.waitFor("products", () -> sentToGame("100 Gems"));
        assertTrue(GameSdkBridge.isBillingInitSuccess());
        // gone comes from the server's list but has no Play entry, so it must not appear.
        assertFalse("a product that Play doesn't know isn't offered", sentToGame("gone"));
        Game.waitFor("the user's subscriptions", () -> sentToGame("vip_month"));

        // Snapshot of the message count, so the cancelled flow can be shown to send nothing.
        int heard = server.received.size();
        GameSdkBridge.launchBillingFlow("gems_100");
        Game.idle(Duration.ofMillis(50));
        assertTrue("an unpaid flow ends cancelled", BillingClient.acknowledgedTokens.isEmpty());
        assertEquals(heard, server.received.size());

        // The flow purchase is used only by the next flow, and only if its productId matches the
        // SKU launched.
        BillingClient.setFlowPurchase(new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"gems_100\","
                + "\"purchaseToken\":\"tok-1\",\"purchaseState\":1}", "sig-1"));
        GameSdkBridge.launchBillingFlow("gems_100");
        Game.waitFor("receipt", () -> heard("sig-1"));
        assertTrue(heard("tok-1"));
        // the hidden subscription type reads as every SKU's type, so the purchase is acknowledged, not consumed
        assertEquals("tok-1", BillingClient.acknowledgedTokens.get(0));
        // The revenue event is expected to be the first one Adjust received in this run.
        AdjustEvent revenue = Adjust.events.get(0);
        assertEquals("tok-buy", revenue.eventToken);
        // 0.99 agrees with the catalogue's 990000 micros.
        assertEquals(0.99, revenue.revenue, 1e-9);
        assertEquals("GPA.1", revenue.orderId);

        GameSdkBridge.consumeBillingIapPurchase("GPA.1");
        GameSdkBridge.pMaxGetConfig("{\"\":[5,6]}");
        GameSdkBridge.pMaxCreate(3, "unit-a", "why");
        GameSdkBridge.stuffCreate(4, "mix-b");
        GameSdkBridge.queryPurchases();
        GameSdkBridge.orderHistory("history-c");
        GameSdkBridge.updateOrderState("state-d");
        // Only the last call's argument is waited for, then the rest are checked together.
        Game.waitFor("trackers", () -> heard("state-d"));
        assertTrue(heard("GPA.1\"") && heard("[5,6]") && heard("why") && heard("mix-b") && heard("history-c"));
    }
}
