/*
 * A static entry point that fans each call out to singleton managers. initialize takes the
 * Application and sets up the core waterfall and icon bridges. Only when sdkConfig is non-null
 * does it read per-network ids from that map and start three network managers. init(Activity) then
 * hands the activity to those same three managers. Config, rewarded-video and icon calls go
 * straight to SecondTierWaterfall or IconAdBridge.
 */
package oblaVan;

import com.appsflyer.AppContext;

import android.app.Activity;
import android.app.Application;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class AdManager {

    private static String TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    /**
     * 初始化AdManager
     *
     * @param application       Application
     */
    public static void initialize(Application application, Map<String, String> sdkConfig, boolean isTrainingEnabled) {
        // The context and the two bridges are set up first, so they exist even when sdkConfig is
        // null.
        AppContext.init(application);
        alreLio.SecondTierWaterfall.getInstance().init();
        alreLio.IconAdBridge.getInstance().init();

        if (sdkConfig != null) {
            // Each value comes from the map by a key from DalteTec; a missing key yields null,
            // which is passed on unchanged.
            String bdSubAppId = sdkConfig.get(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            String bdSubAppKey = sdkConfig.get(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            String bdSubAppKeyKey = sdkConfig.get(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            String gaApp = sdkConfig.get(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            String flurryAppId = sdkConfig.get(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            String flurryAppKey = sdkConfig.get(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));

            // Each manager gets the Application and its own ids. bdSubAppKeyKey goes only to the
            // rewarded manager and is left out of the log line below.
            SelneNex.RewardedAdManager.getInstance().initialize(application, bdSubAppId, bdSubAppKey, bdSubAppKeyKey);
            fenmeBex.SpinManager.getInstance().init(application, gaApp);
            Ixsavik.AdManager.getInstance().initialize(application, flurryAppId, flurryAppKey);

            tortaNex.BillingLog.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + bdSubAppId + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + bdSubAppKey
                    + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + gaApp + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + flurryAppId + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + flurryAppKey);

        }
    }

    public static void init(Activity activity) {
        // These are the same three managers that initialize starts, so with a null sdkConfig they
        // get an activity without having been initialized.
        SelneNex.RewardedAdManager.getInstance().init(activity);
        fenmeBex.SpinManager.getInstance().init(activity);
        Ixsavik.AdManager.getInstance().init(activity);
    }

    /**
     * 更新广告默认配置
     */
    public static void setConfig(JSONArray jsonArray) {
        // This is the JSONArray form of the default config; the deprecated overload below takes a
        // list of maps and feeds the same waterfall.
        alreLio.SecondTierWaterfall.getInstance().loadFromJson(jsonArray);
    }

    /**
     * 更新图标广告配置
     */
    public static void setIconConfig(JSONArray jsonArray) {
        alreLio.IconAdBridge.getInstance().parseConfig(jsonArray);
    }

    /**
     * 更新广告默认配置
     */
    @Deprecated
    public static void setConfig(List<Map<String, Object>> input) {
        alreLio.SecondTierWaterfall.getInstance().loadFromList(input);
    }

    /**
     * 是否有广告
     */
    public static boolean hasRewardedVideoAd(String placementId) {
        // Availability and showing are both keyed by placementId, in the waterfall that setConfig
        // fills.
        return alreLio.SecondTierWaterfall.getInstance().hasRewardedVideo(placementId);
    }

    /**
     * 展示激励视频广告
     */
    public static void showRewardedVideoAd(String placementId) {
        alreLio.SecondTierWaterfall.getInstance().showRewardedVideo(placementId);
    }


    public static void setListener(dravaTo.CounterListener listener) {
        // The listener is stored on the waterfall, so a later call replaces it for rewarded-video
        // events.
        alreLio.SecondTierWaterfall.getInstance().setExternalListener(listener);
    }

    public static void adFlyShowIconAd(String adUnitId, int x, int y, int width, int height, boolean persist) {
        // Position and size go to the bridge unchanged. persist is accepted only by this icon
        // method.
        alreLio.IconAdBridge.getInstance().adFlyShowIconAd(adUnitId, x, y, width, height, persist);
    }

    public static void adFlyHideIconAd(String adUnitId) {
        alreLio.IconAdBridge.getInstance().adFlyHideIconAd(adUnitId);
    }

    public static void okSpinLoadIconAd(String projectId) {
        // The project id methods that follow all use the same id to load, check, show, hide or
        // open icon and interactive content on the bridge.
        alreLio.IconAdBridge.getInstance().okSpinLoadIconAd(projectId);
    }

    public static boolean okSpinIsIconReady(String projectId) {
        return alreLio.IconAdBridge.getInstance().okSpinIsIconReady(projectId);
    }

    public static void okSpinShowIconAd(String projectId, int x, int y, int width, int height) {
        alreLio.IconAdBridge.getInstance().okSpinShowIconAd(projectId, x, y, width, height);
    }

    public static void okSpinHideIconAd(String projectId) {
        alreLio.IconAdBridge.getInstance().okSpinHideIconAd(projectId);
    }

    public static boolean okSpinIsInteractiveReady(String projectId) {
        return alreLio.IconAdBridge.getInstance().okSpinIsInteractiveReady(projectId);
    }

    public static void okSpinOpenInteractive(String projectId) {
        alreLio.IconAdBridge.getInstance().okSpinOpenInteractive(projectId);
    }

    public static void flatAdsShowIconAd(String zoneId, int x, int y, int width, int height) {
        // Keyed by zoneId rather than by adUnitId or projectId, with the same x, y, width and
        // height passed straight through.
        alreLio.IconAdBridge.getInstance().flatAdsShowIconAd(zoneId, x, y, width, height);
    }

    public static void flatAdsHideIconAd(String zoneId) {
        alreLio.IconAdBridge.getInstance().flatAdsHideIconAd(zoneId);
    }
}
