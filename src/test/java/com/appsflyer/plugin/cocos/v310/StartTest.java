/*
 * Starts the app and its main activity and checks the start-up wiring. The Adjust token comes from
 * a system property, and a broadcast receiver is registered on the application. Resume and pause
 * reach Adjust and Umeng, and answers to the game are held back until its init call. The test then
 * checks the four getters that answer through recorded callbacks. Finally it checks that a lost
 * connection is published on the event bus and changes the network-available answer.
 */
package com.appsflyer.plugin.cocos.v310;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.adjust.sdk.Adjust;
import com.appsflyer.widget.AppsFlyerNetworkChangedReceiver;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.umeng.analytics.MobclickAgent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import layaair.game.browser.ExportJavaFunction;
import testsupport.Game;
import torteVio.ActivityTracker;
import torteVio.GameSdkBridge;
import torviLio.EventType;
import torviLio.EventBus;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void settings() {
        // Set before the app starts, since the Adjust config asserted first in the test already
        // carries this token.
        System.setProperty("security.adjustToken", "app-token");
    }

    /**
     * Each recorded callback is an array holding the game's callback object in its first slot and
     * the answer in its third; the index follows call order.
     */
    private static Object answer(int index) {
        return ExportJavaFunction.callbacks.get(index)[2];
    }

    @Test
    public void startsEachPartAnswersTheGameAfterItsHandshakeAndHandsOnNetworkChanges() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("app-token", Adjust.config.appToken);
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent("")));

        ActivityController<AppActivity> activity = Robolectric.buildActivity(AppActivity.class).setup();
        Game.idle(Duration.ofMillis(50));
        assertTrue(ActivityTracker.getInstance().enabled);
        assertTrue(Adjust.resumed);
        assertTrue(MobclickAgent.events.contains(Arrays.asList("onResume", "AppActivity")));
        // Resume has already happened, yet the script bridge is still empty because the game
        // hasn't sent init.
        assertEquals("nothing reaches the game before its handshake", 0, CocosJavascriptJavaBridge.scripts.size());

        GameSdkBridge.init("");
        Game.idle(Duration.ofMillis(20));
        // After init the held answers go out, among them the switch value false.
        assertTrue("the answers kept back are sent", CocosJavascriptJavaBridge.scripts.contains("false"));

        Object callback = new Object();
        GameSdkBridge.isNetworkAvailableToJS(callback);
        GameSdkBridge.countryCodeToJS(callback);
        GameSdkBridge.countryLanguageCodeToJS(callback);
        GameSdkBridge.ipCountryCodeToJS(callback);
        assertEquals(callback, ExportJavaFunction.callbacks.get(0)[0]);
        assertEquals(true, answer(0));
        assertEquals("US", answer(1));
        assertEquals(GameSdkBridge.countryLanguageCode(), answer(2));
        assertEquals("no server has told the country yet", "", answer(3));

        List<Object> changes = new ArrayList<>();
        EventBus.getInstance().register((key, data) -> changes.add(data), EventType.gk49AE8_lestar);
        // The connectivity shadow now reports a disconnected Wi-Fi network, so the broadcast that
        // follows yields exactly one false on the bus and a false network answer.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(""));
        Game.idle(Duration.ofMillis(10));
        assertEquals(Arrays.asList(false), changes);
        assertFalse(GameSdkBridge.isNetworkAvailable());

        // Pausing must flip Adjust back to not resumed and record Umeng's onPause under the
        // activity's simple name.
        activity.pause();
        assertFalse(Adjust.resumed);
        assertTrue(MobclickAgent.events.contains(Arrays.asList("onPause", "AppActivity")));
        activity.stop().destroy();
    }
}
