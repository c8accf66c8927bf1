/*
 * Routes the app's ad calls through one shared instance: it feeds remote configuration into
 * RewardedWaterfall and oblaVan.AdManager, installs listeners on the rewarded, interstitial and
 * banner managers, and forwards their events to torteVio.AdCallbackManager. Configuration arrives
 * through the applyRewardedConfig overloads and applyIconConfig, while initActivity sets up the
 * managers and their listeners for an Activity. Every call into oblaVan.AdManager is gated on
 * useSecondTierAds(), so with that off those methods do nothing or return false. The
 * pendingInterstitial flag links showRewardedVideo to the interstitial listener, so a fallback
 * interstitial also reports rewarded-video callbacks.
 */
package DorveRen;

import TorteVia.Analytics;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.appsflyer.MaxAds;
import com.appsflyer.AppContext;
import com.appsflyer.GsonHolder;
import tortaNex.BillingLog;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdController {

    private static final String TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    /**
     * Eagerly built singleton. Its flags live as long as the process and are never reset, so once
     * a config kind is applied, later payloads of that kind are ignored.
     */
    private static final AdController INSTANCE = new AdController();

    /**
     * Set only when a non-empty premium array reaches RewardedWaterfall. Both applyRewardedConfig
     * overloads check it, so whichever applies first wins.
     */
    private boolean rewardedConfigApplied = false;
    /**
     * Guards applyIconConfig and is set once a non-empty icon array is handed to
     * oblaVan.AdManager.setIconConfig.
     */
    private boolean interstitialConfigApplied = false;
    // Set while an interstitial is shown in place of an unavailable rewarded video
    private boolean pendingInterstitial = false;

    private AdController() {
    }

    public static AdController getInstance() {
        return INSTANCE;
    }

    /**
     * Puts the event name, plus the detail only when it is non-empty, into an inner object. That
     * inner object goes with one more fixed pair into an outer object, which is sent through
     * Analytics.sendEvent. Any JSON or send exception is printed and swallowed, so logging cannot
     * interrupt an ad flow.
     */
    private void logEvent(String eventName, String detail) {
        try {
            JSONObject configEvent = new JSONObject();
            JSONObject event = new JSONObject();
            event.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), eventName);
            if (!TextUtils.isEmpty(detail)) {
                event.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), detail);
            }
            configEvent.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""),
                    VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            configEvent.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), event);
            Analytics.sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), configEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prepares the waterfall unconditionally, but initializes oblaVan.AdManager with the app
     * config and debug flag only when second-tier ads are on.
     */
    public void init(Application application, Map<String, String> config) {
        RewardedWaterfall.getInstance().init();

        if (com.appsflyer.AppSettings.useSecondTierAds()) {
            oblaVan.AdManager.initialize(application, config, AppContext.isDebug());
        }
    }


    /**
     * Parses a JSON payload holding two arrays, and both keys must be present or nothing is
     * applied. A non-empty first array goes to RewardedWaterfall and sets the flag; a non-empty
     * second array goes to oblaVan.AdManager.setConfig. If only the second array is non-empty the
     * flag stays false, so a later call passes the guard and calls setConfig again.
     */
    public void applyRewardedConfig(String json) {
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        BillingLog.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + json);

        if (TextUtils.isEmpty(json)) {
            return;
        }
        if (rewardedConfigApplied) {
            return;
        }

        // Malformed json throws here and is caught below, leaving the flag false so a later valid
        // payload can still apply.
        try {
            JSONObject jsonObject = new JSONObject(json);

            // Checked after parsing, so with second-tier ads off even valid json applies nothing
            // and sets no flag.
            if (!com.appsflyer.AppSettings.useSecondTierAds()) {
                return;
            }

            if (!jsonObject.has(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")) ||
                    !jsonObject.has(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
                return;
            }

            JSONArray premiumAds = jsonObject.optJSONArray(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            JSONArray flatAds = jsonObject.optJSONArray(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));

            if (premiumAds != null && premiumAds.length() > 0) {
                Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                RewardedWaterfall.getInstance().parseConfig(premiumAds);
                rewardedConfigApplied = true;
            }

            if (flatAds != null && flatAds.length() > 0) {
                Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                oblaVan.AdManager.setConfig(flatAds);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Map-based variant with the same once-only flag and second-tier gate. Unlike the string
     * variant, the two keys need not both be present: a missing key yields null from the map and
     * only that half is skipped. A null or empty map returns early.
     */
    public void applyRewardedConfig(Map<String, List<evroVia.RemoteConfigModels.AdNetwork>> adMap) {
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        if (rewardedConfigApplied) {
            return;
        }

        try {
            if (adMap == null || adMap.isEmpty()) {
                return;
            }

            if (!com.appsflyer.AppSettings.useSecondTierAds()) {
                return;
            }

            List<evroVia.RemoteConfigModels.AdNetwork> premiumAdsList = adMap.get(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            List<evroVia.RemoteConfigModels.AdNetwork> flatAdsList = adMap.get(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));

            if (premiumAdsList != null && premiumAdsList.size() > 0) {
                // Each AdNetwork list is serialized to JSON and read back as a List of Map, so
                // both consumers get plain maps rather than model objects.
                String premiumAdsJson = GsonHolder.gson().toJson(premiumAdsList);
                Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                tortaNex.BillingLog.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + premiumAdsJson);

                // The anonymous TypeToken subclass captures the generic List of Map type for Gson.
                // Values typed as Object come back as Gson's generic forms, so numeric fields
                // arrive as Double; for example, a count of 3 becomes 3.0.
                List<Map<String, Object>> premiumAdsArray = GsonHolder.gson().fromJson(premiumAdsJson, new com.google.gson.reflect.TypeToken<List<Map<String, Object>>>() {
                }.getType());
                RewardedWaterfall.getInstance().parseConfig(premiumAdsArray);
                rewardedConfigApplied = true;
            }

            if (flatAdsList != null && flatAdsList.size() > 0) {
                String flatAdsJson = GsonHolder.gson().toJson(flatAdsList);
                Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                tortaNex.BillingLog.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + flatAdsJson);

                List<Map<String, Object>> flatAdsArray = GsonHolder.gson().fromJson(flatAdsJson, new com.google.gson.reflect.TypeToken<List<Map<String, Object>>>() {
                }.getType());
                // Runs independently of the premium branch and does not touch
                // rewardedConfigApplied.
                oblaVan.AdManager.setConfig(flatAdsArray);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires second-tier ads and the array key. Only a non-empty array reaches setIconConfig and
     * sets the flag, so an empty array or a parse failure leaves later calls free to apply.
     */
    public void applyIconConfig(String json) {
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));

        BillingLog.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + json);

        if (TextUtils.isEmpty(json)) {
            return;
        }
        if (interstitialConfigApplied) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(json);

            if (!com.appsflyer.AppSettings.useSecondTierAds() || !jsonObject.has(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
                return;
            }

            JSONArray flatAds = jsonObject.optJSONArray(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            if (flatAds != null && flatAds.length() > 0) {
                Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                oblaVan.AdManager.setIconConfig(flatAds);
                interstitialConfigApplied = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * MaxAds.init(activity) runs first, then each manager gets its listener and is loaded or
     * attached. oblaVan.AdManager.init is called only with second-tier ads on.
     */
    public void initActivity(Activity activity, ViewGroup bannerContainer) {
        MaxAds.init(activity);
        initRewardedVideo(activity);
        initInterstitial(activity);
        initBanner(activity, bannerContainer);

        if (com.appsflyer.AppSettings.useSecondTierAds()) {
            oblaVan.AdManager.init(activity);
        }
    }

    /**
     * True if either a rewarded video or an interstitial is ready for the placement. This mirrors
     * showRewardedVideo, which falls back to an interstitial.
     */
    public boolean hasRewardedVideo(String placementId) {
        return RewardedWaterfall.getInstance().hasRewardedVideo(placementId) || hasInterstitialAd(placementId);
    }

    /**
     * Logs the request, then shows from the waterfall if it has a video. Otherwise it sets
     * pendingInterstitial and calls InterstitialAdManager directly, which bypasses the chance and
     * interval gates in showInterstitialAd.
     */
    public void showRewardedVideo(String placementId) {
        logEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), null);
        if (RewardedWaterfall.getInstance().hasRewardedVideo(placementId)) {
            RewardedWaterfall.getInstance().showRewardedVideo(placementId);
        } else {
            // No rewarded video available, fall back to an interstitial
            pendingInterstitial = true;
            InterstitialAdManager.getInstance().showInterstitialAd(placementId);
        }
    }

    public boolean hasInterstitialAd(String placementId) {
        return InterstitialAdManager.getInstance().hasInterstitialAd(placementId);
    }

    /**
     * Clears pendingInterstitial first, so a normal interstitial does not report rewarded
     * callbacks, then applies two gates before showing.
     */
    public void showInterstitialAd(String placementId) {
        pendingInterstitial = false;
        // Random gate: SpHelper.chance receives the configured interstitial chance, and when it
        // returns false the ad is skipped without a show.
        if (!Ob9yrg6_lestar.SpHelper.chance(PeldeVel.AnalyticsWrapper.getInstance().getInterstitialChance())) {
            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }

        // Enforce the configured minimum interval (in seconds) between interstitials
        if (new Date().getTime() - InterstitialAdManager.getInstance().getLastDisplayedTime() <
                PeldeVel.AnalyticsWrapper.getInstance().getInterstitialInterval() * 1000.0F) {
            // The interval is converted to milliseconds and compared with the time since the last
            // display, measured against Date().getTime(). For example, an interval of 30 gives
            // 30000 ms, so an ad last shown 12000 ms ago is skipped. Closing a rewarded video also
            // updates that time, so rewarded videos start the interval too.
            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }

        InterstitialAdManager.getInstance().showInterstitialAd(placementId);
    }

    public void showBannerAd(int position) {
        BannerAdManager.getInstance().showBannerAd(position);
    }

    public void refreshBanner() {
        BannerAdManager.getInstance().refresh();
    }

    /**
     * Starts rewarded loading, then installs the waterfall listener. The listener logs and
     * forwards each event to AdCallbackManager, keyed by the FrequencyCap's name.
     */
    private void initRewardedVideo(Activity activity) {
        RewardedAdManager.getInstance().load(activity);
        RewardedWaterfall.getInstance().setListener(new dravaTo.CounterListener() {
            @Override
            public void onShown(dravaTo.FrequencyCap info) {
                logEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                torteVio.AdCallbackManager.getInstance().onRewardedVideoAdLoaded(info.getName());
            }

            @Override
            public void onRewarded(dravaTo.FrequencyCap info) {
                logEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                torteVio.AdCallbackManager.getInstance().onRewardedVideoAdFailed(info.getName());
            }

            @Override
            public void onClicked(dravaTo.FrequencyCap info) {
                torteVio.AdCallbackManager.getInstance().onRewardedVideoAdShown(info.getName());
            }

            @Override
            public void onClosed(dravaTo.FrequencyCap info) {
                torteVio.AdCallbackManager.getInstance().onRewardedVideoAdClosed(info.getName());
                // Restarts the interstitial interval that showInterstitialAd checks, so an
                // interstitial cannot follow a rewarded video sooner than the configured gap.
                InterstitialAdManager.getInstance().updateLastDisplayedTime();
            }
        });
    }

    /**
     * The listener is set before load is chained, so events from this load reach it. Loaded,
     * load-failed and rewarded events are ignored.
     */
    private void initInterstitial(Activity activity) {
        InterstitialAdManager.getInstance().setListener(new AdListener() {
            @Override
            public void onAdLoaded(String placementId) {
            }

            @Override
            public void onAdDisplayed(String placementId) {
                // Only a fallback interstitial started by showRewardedVideo logs this extra event.
                // The flag stays set after the ad hides until showInterstitialAd clears it.
                if (pendingInterstitial) {
                    logEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                }
                torteVio.AdCallbackManager.getInstance().onInterstitialAdLoaded(placementId);
            }

            @Override
            public void onAdClicked(String placementId) {
                torteVio.AdCallbackManager.getInstance().onInterstitialAdClicked(placementId);
            }

            @Override
            public void onAdHidden(String placementId) {
                // An interstitial shown instead of a rewarded video also reports the rewarded callbacks
                if (pendingInterstitial) {
                    logEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                    torteVio.AdCallbackManager.getInstance().onRewardedVideoAdFailed(placementId);
                    torteVio.AdCallbackManager.getInstance().onRewardedVideoAdClosed(placementId);
                }
                torteVio.AdCallbackManager.getInstance().onInterstitialAdShown(placementId);
            }

            @Override
            public void onAdLoadFailed(String placementId) {
            }

            @Override
            public void onAdRewarded(String placementId) {
            }
        }).load(activity);
    }

    /**
     * Installs the banner listener before init attaches banners to bannerContainer. Load-failure
     * and reward events are ignored.
     */
    private void initBanner(Activity activity, ViewGroup bannerContainer) {
        BannerAdManager.getInstance().setListener(new AdListener() {
            @Override
            public void onAdLoaded(String placementId) {
            }

            @Override
            public void onAdDisplayed(String placementId) {
                torteVio.AdCallbackManager.getInstance().onInterstitialAdFailed(placementId);
            }

            @Override
            public void onAdClicked(String placementId) {
                torteVio.AdCallbackManager.getInstance().onBannerAdLoaded(placementId);
            }

            @Override
            public void onAdHidden(String placementId) {
                torteVio.AdCallbackManager.getInstance().onBannerAdFailed(placementId);
            }

            @Override
            public void onAdLoadFailed(String placementId) {
            }

            @Override
            public void onAdRewarded(String placementId) {
            }
        }).init(activity, bannerContainer);
    }

    /**
     * This and the icon and interactive methods below forward to oblaVan.AdManager only when
     * useSecondTierAds() is true, and otherwise do nothing.
     */
    public void adFlyShowIconAd(String placementId, int x, int y, int width, int height, boolean useSafeArea) {
        if (com.appsflyer.AppSettings.useSecondTierAds()) {
            oblaVan.AdManager.adFlyShowIconAd(placementId, x, y, width, height, useSafeArea);
        }
    }

    public void adFlyHideIconAd(String placementId) {
        if (com.appsflyer.AppSettings.useSecondTierAds()) {
            oblaVan.AdManager.adFlyHideIconAd(placementId);
        }
    }

    public void okSpinLoadIconAd(String unitId) {
        if (com.appsflyer.AppSettings.useSecondTierAds()) {
            oblaVan.AdManager.okSpinLoadIconAd(unitId);
        }
    }

    /**
     * Returns false with second-tier ads off, so callers see the icon as not ready rather than
     * getting an error.
     */
    public boolean okSpinIsIconReady(String unitId) {
        if (com.appsflyer.AppSettings.useSecondTierAds()) {
            return oblaVan.AdManager.okSpinIsIconReady(unitId);
        }
        return false;
    }

    public void okSpinShowIconAd(String unitId, int x, int y, int size, int position) {
        if (com.appsflyer.AppSettings.useSecondTierAds()) {
            oblaVan.AdManager.okSpinShowIconAd(unitId, x, y, size, position);
        }
    }

    public void okSpinHideIconAd(String unitId) {
        if (com.appsflyer.AppSettings.useSecondTierAds()) {
            oblaVan.AdManager.okSpinHideIconAd(unitId);
        }
    }

    /**
     * Same gate as okSpinIsIconReady: false whenever second-tier ads are off, whatever the unit's
     * real state.
     */
    public boolean okSpinIsInteractiveReady(String unitId) {
        if (com.appsflyer.AppSettings.useSecondTierAds()) {
            return oblaVan.AdManager.okSpinIsInteractiveReady(unitId);
        }
        return false;
    }

    public void okSpinOpenInteractive(String unitId) {
        if (com.appsflyer.AppSettings.useSecondTierAds()) {
            oblaVan.AdManager.okSpinOpenInteractive(unitId);
        }
    }

    /**
     * Takes width and height separately, whereas okSpinShowIconAd takes one size plus a position.
     */
    public void flatAdsShowIconAd(String adUnitId, int x, int y, int width, int height) {
        if (com.appsflyer.AppSettings.useSecondTierAds()) {
            oblaVan.AdManager.flatAdsShowIconAd(adUnitId, x, y, width, height);
        }
    }

    /**
     * Hiding is gated like showing, so with second-tier ads off an icon shown earlier is not
     * hidden through this call.
     */
    public void flatAdsHideIconAd(String adUnitId) {
        if (com.appsflyer.AppSettings.useSecondTierAds()) {
            oblaVan.AdManager.flatAdsHideIconAd(adUnitId);
        }
    }
}
