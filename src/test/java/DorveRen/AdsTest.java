/*
 * A single Robolectric test drives the game's ad bridge end to end on a started AppActivity. It
 * checks what reaches the script bridge's recorded calls, the recorded Adjust events and the view
 * tree. It covers a rewarded call falling back to an interstitial, a real rewarded ad with its
 * revenue event, an interstitial, a banner shown and dismissed, the mediation debugger and three
 * kinds of icon ads. After the activity is recreated, it checks that the banner and icons appear
 * on the new screen. settle lets the game idle for 50 ms so posted work runs before each
 * assertion.
 */
package DorveRen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.adfly.sdk.interactive.InteractiveAdView;
import com.adjust.sdk.Adjust;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.appsflyer.AdjustTracker;
import com.appsflyer.plugin.cocos.v310.AppActivity;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.flatads.sdk.ui.view.InteractiveView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.Predicate;

import testsupport.Game;
import torteVio.GameSdkBridge;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Depth-first search that skips any view that is not VISIBLE, together with its subtree, so a
     * hidden ad counts as absent; it returns the first match or null.
     */
    private static View find(View view, Predicate<View> match) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Class.cast accepts null, so a miss returns null instead of throwing.
        return type.cast(find(view, type::isInstance));
    }

    private static void settle() {
        Game.idle(Duration.ofMillis(50));
    }

    @Test
    public void maxRewardedFallbackInterstitialBannerAndSecondTierIconsReportToTheGame() {
        ActivityController<AppActivity> controller = Game.start();
        Activity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        // No ad unit has been loaded yet in this test, so the check must answer false.
        assertFalse("the hidden unit ids leave nothing to show", GameSdkBridge.hasRewardedVideoAd("bonus"));

        InterstitialAdManager.getInstance().setAdUnitId("interstitial-unit").load(activity);
        settle();
        // With no rewarded ad loaded, a ready interstitial is enough for the rewarded check to
        // answer true.
        assertTrue("a ready interstitial stands in for a rewarded video", GameSdkBridge.hasRewardedVideoAd("bonus"));
        // The recorded script calls are cleared before each show, so the counts below cover only
        // that show's callbacks.
        CocosJavascriptJavaBridge.scripts.clear();
        GameSdkBridge.showRewardedVideoAd("bonus");
        settle();
        // shown, then failed and closed for the rewarded video, then the interstitial's close
        assertEquals(Collections.nCopies(4, "bonus"), CocosJavascriptJavaBridge.scripts);

        // Sets the extra parameters so the rewarded ad's revenue reaches Adjust as an event with
        // this token, which the test checks below.
        AdjustTracker.setExtraParams(Collections.singletonMap("", "revenue-token"));
        RewardedAdManager.getInstance().setAdUnitId("rewarded-unit").load(activity);
        settle();
        CocosJavascriptJavaBridge.scripts.clear();
        // Cleared so that the first recorded event comes from this show.
        Adjust.events.clear();
        GameSdkBridge.showRewardedVideoAd("chest");
        settle();
        // shown, rewarded, closed
        assertEquals(Collections.nCopies(3, "chest"), CocosJavascriptJavaBridge.scripts);
        assertEquals("revenue-token", Adjust.events.get(0).eventToken);
        // After closing, a new rewarded ad is loaded, so the check answers true again.
        assertTrue("the rewarded video loads again", GameSdkBridge.hasRewardedVideoAd("chest"));

        CocosJavascriptJavaBridge.scripts.clear();
        GameSdkBridge.showInterstitialAd("menu");
        settle();
        // An interstitial shown on its own produces two script calls for its placement.
        assertEquals(Arrays.asList("menu", "menu"), CocosJavascriptJavaBridge.scripts);

        BannerAdManager.getInstance().setUnitId("banner-unit");
        // Dismissing first clears any banner left from earlier steps, so the show below starts
        // from none.
        GameSdkBridge.dismissBannerAd();
        settle();
        GameSdkBridge.showBannerAd(0);
        settle();
        assertNotNull("the banner is on screen", find(root, MaxAdView.class));
        GameSdkBridge.dismissBannerAd();
        settle();
        assertNull(find(root, MaxAdView.class));

        GameSdkBridge.showMediationDebugger();
        // The test SDK counts how often the debugger opens; exactly one opening is expected.
        assertEquals(1, AppLovinSdk.getInstance(activity).mediationDebuggerShown);

        SelneNex.RewardedAdManager.getInstance().initialize(activity.getApplication(), "adfly-key", "adfly-secret", "adfly-unit");
        Ixsavik.AdManager.getInstance().initialize(activity.getApplication(), "flat-key", "flat-secret");
        fenmeBex.SpinManager.getInstance().init(activity.getApplication(), "spin-app");
        // Lets the three icon SDKs finish initialising before icons are requested.
        settle();
        GameSdkBridge.adFlyShowIconAd("adfly-icon", 120, 90, 10, 20, false);
        GameSdkBridge.flatAdsShowIconAd("flat-icon", 80, 80, 5, 5);
        GameSdkBridge.okSpinLoadIconAd("spin-icon");
        settle();
        // The interactive ad view carries the unit id passed to the show call.
        assertEquals("adfly-icon", find(root, InteractiveAdView.class).unitId);
        assertNotNull(find(root, InteractiveView.class));
        // The spin icon was only loaded, not shown, yet it already reports ready.
        assertTrue(GameSdkBridge.okSpinIsIconReady("spin-icon"));
        GameSdkBridge.okSpinShowIconAd("spin-icon", 10, 10, 0, 0);
        GameSdkBridge.okSpinHideIconAd("spin-icon");
        GameSdkBridge.adFlyHideIconAd("adfly-icon");
        GameSdkBridge.flatAdsHideIconAd("flat-icon");
        settle();
        // After hiding, the views are either removed or no longer visible, and either way find
        // does not reach them.
        assertNull(find(root, InteractiveAdView.class));
        assertNull(find(root, InteractiveView.class));

        // recreate destroys the activity and starts a new one, so the ad views must attach again
        // to the new window.
        controller.recreate();
        View content = controller.get().findViewById(android.R.id.content);
        // Repeats the banner setup against the recreated activity before showing everything again.
        BannerAdManager.getInstance().setUnitId("banner-unit");
        GameSdkBridge.dismissBannerAd();
        settle();
        GameSdkBridge.showBannerAd(0);
        GameSdkBridge.adFlyShowIconAd("adfly-icon", 120, 90, 10, 20, false);
        GameSdkBridge.flatAdsShowIconAd("flat-icon", 80, 80, 5, 5);
        GameSdkBridge.okSpinShowIconAd("spin-icon", 10, 10, 0, 0);
        settle();
        // The banner must be built with the new activity as its context, not the destroyed one.
        assertEquals("the banner is the recreated screen's", controller.get(), find(content, MaxAdView.class).getContext());
        assertNotNull(find(content, InteractiveAdView.class));
        assertNotNull(find(content, InteractiveView.class));
        // The spin icon is matched as a view whose class is exactly View.
        assertNotNull("the spin icon", find(content, view -> view.getClass() == View.class));
    }
}
