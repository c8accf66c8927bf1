/*
 * Checks the device-facing calls on the activity that Game.start returns, made through the bridge
 * or the Cocos helper. They cover one-shot, waveform and cancelled vibration, and the intents for
 * the store, a web page, mail and sharing. They also cover clipboard copies, the key, version and
 * system info, Umeng events, and scripts sent to the Cocos2d-x bridge.
 */
package com.java.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Vibrator;

import com.umeng.analytics.MobclickAgent;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVibrator;

import java.time.Duration;
import java.util.Arrays;

import testsupport.Game;
import torteVio.GameSdkBridge;

@RunWith(RobolectricTestRunner.class)
public class CocosApiTest {

    @BeforeClass
    public static void settings() {
        // getSKey reads its answer from this property, which is set before the app starts.
        System.setProperty("security.cKey", "game-key");
    }

    @Test
    public void vibrationStoreLinksAndTheCocosApiWorkOnTheCurrentActivity() {
        Activity activity = Game.start().get();
        ShadowActivity screen = shadowOf(activity);
        ShadowVibrator vibrator = shadowOf(activity.getSystemService(Vibrator.class));

        GameSdkBridge.vibrateOneShot(300, 999);
        Game.idle(Duration.ofMillis(10));
        assertTrue(vibrator.isVibrating());
        // Only the 300 ms duration is asserted; the second argument has no visible effect in this
        // test.
        assertEquals(300, vibrator.getMilliseconds());
        GameSdkBridge.vibrateCancel();
        Game.idle(Duration.ofMillis(10));
        assertFalse(vibrator.isVibrating());
        // Timings arrive as comma-separated text and become the long array {0, 100, 50, 200};
        // index 9 lies past those four entries.
        GameSdkBridge.vibrateWaveform("0, 100, 50, 200", 9);
        Game.idle(Duration.ofMillis(10));
        assertTrue(Arrays.equals(new long[]{0, 100, 50, 200}, vibrator.getPattern()));
        assertEquals("a repeat past the pattern plays it once", -1, vibrator.getRepeat());
        // Cocos helpers take effect at once, with no idle before the check, unlike the bridge
        // calls above.
        Cocos.shake(40);
        assertEquals(40, vibrator.getMilliseconds());

        GameSdkBridge.openAppInPlay("");
        Game.idle(Duration.ofMillis(10));
        // The store link is a market details URI that names this app's own package.
        assertEquals("market://details?id=" + activity.getPackageName(), screen.getNextStartedActivity().getDataString());
        Cocos.jumpShop("com.example.other");
        // Another app's store page is opened with the Play Store package set explicitly on the
        // intent.
        assertEquals("com.android.vending", screen.getNextStartedActivity().getPackage());
        Cocos.openUrl("https://example.com/help");
        assertEquals("https://example.com/help", screen.getNextStartedActivity().getDataString());
        Cocos.sendEmail("Hello", "Body", "/no/such/file");
        // The mail intent arrives wrapped in a chooser, and an attachment path that doesn't exist
        // adds no stream extra.
        Intent mail = screen.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertFalse(mail.hasExtra(Intent.EXTRA_STREAM));
        Cocos.openShare("look");
        Intent share = screen.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("look", share.getStringExtra(Intent.EXTRA_TEXT));

        Cocos.copy("code-123");
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("code-123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The version is compared with the manifest's version name.
        assertEquals("game-key", Cocos.getSKey());
        assertEquals("the manifest's version", "1.0.0", Cocos.getVerInfo());
        assertTrue(Cocos.getSystemInfo().contains("Android"));
        assertEquals(0, Cocos.isLoadInters());
        Cocos.UmengOnEvent("tap", "start");
        assertTrue(MobclickAgent.events.contains(Arrays.asList("onEvent", "tap", "start")));
        Cocos.send("cc.game.resume()");
        // send passes the script text through unchanged, and it is the only script on the
        // Cocos2d-x bridge.
        assertEquals(Arrays.asList("cc.game.resume()"), Cocos2dxJavascriptJavaBridge.scripts);
    }
}
