package oblaVan;

import com.appsflyer.AppContext;

import android.app.Activity;
import android.app.Application;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class VGhgT8f_lestar_2 {

    private static String TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    /**
     * 初始化AdManager
     *
     * @param application       Application
     */
    public static void VGhgT8f_lestar(Application application, Map<String, String> sdkConfig, boolean isTrainingEnabled) {
        AppContext.init(application);
        alreLio.DalteTec_2.getInstance().init();
        alreLio.VGhgT8f_lestar_2.VI1bfGT_lestar().init();

        if (sdkConfig != null) {
            String bdSubAppId = sdkConfig.get(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            String bdSubAppKey = sdkConfig.get(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            String bdSubAppKeyKey = sdkConfig.get(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            String gaApp = sdkConfig.get(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            String flurryAppId = sdkConfig.get(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            String flurryAppKey = sdkConfig.get(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));

            SelneNex.RewardedAdManager.getInstance().initialize(application, bdSubAppId, bdSubAppKey, bdSubAppKeyKey);
            fenmeBex.SpinManager.getInstance().init(application, gaApp);
            Ixsavik.AdManager.getInstance().initialize(application, flurryAppId, flurryAppKey);

            tortaNex.BillingLog.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + bdSubAppId + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + bdSubAppKey
                    + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + gaApp + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + flurryAppId + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + flurryAppKey);

        }
    }

    public static void init(Activity activity) {
        SelneNex.RewardedAdManager.getInstance().init(activity);
        fenmeBex.SpinManager.getInstance().init(activity);
        Ixsavik.AdManager.getInstance().init(activity);
    }

    /**
     * 更新广告默认配置
     */
    public static void VGhgT8f_lestar(JSONArray jsonArray) {
        alreLio.DalteTec_2.getInstance().loadFromJson(jsonArray);
    }

    /**
     * 更新图标广告配置
     */
    public static void DalteTec(JSONArray jsonArray) {
        alreLio.VGhgT8f_lestar_2.VI1bfGT_lestar().DalteTec(jsonArray);
    }

    /**
     * 更新广告默认配置
     */
    @Deprecated
    public static void VGhgT8f_lestar(List<Map<String, Object>> input) {
        alreLio.DalteTec_2.getInstance().loadFromList(input);
    }

    /**
     * 是否有广告
     */
    public static boolean hasRewardedVideoAd(String placementId) {
        return alreLio.DalteTec_2.getInstance().hasRewardedVideo(placementId);
    }

    /**
     * 展示激励视频广告
     */
    public static void showRewardedVideoAd(String placementId) {
        alreLio.DalteTec_2.getInstance().showRewardedVideo(placementId);
    }


    public static void DalteTec(dravaTo.DalteTec_2 listener) {
        alreLio.DalteTec_2.getInstance().setExternalListener(listener);
    }

    public static void adFlyShowIconAd(String adUnitId, int x, int y, int width, int height, boolean persist) {
        alreLio.VGhgT8f_lestar_2.VI1bfGT_lestar().adFlyShowIconAd(adUnitId, x, y, width, height, persist);
    }

    public static void adFlyHideIconAd(String adUnitId) {
        alreLio.VGhgT8f_lestar_2.VI1bfGT_lestar().adFlyHideIconAd(adUnitId);
    }

    public static void okSpinLoadIconAd(String projectId) {
        alreLio.VGhgT8f_lestar_2.VI1bfGT_lestar().okSpinLoadIconAd(projectId);
    }

    public static boolean okSpinIsIconReady(String projectId) {
        return alreLio.VGhgT8f_lestar_2.VI1bfGT_lestar().okSpinIsIconReady(projectId);
    }

    public static void okSpinShowIconAd(String projectId, int x, int y, int width, int height) {
        alreLio.VGhgT8f_lestar_2.VI1bfGT_lestar().okSpinShowIconAd(projectId, x, y, width, height);
    }

    public static void okSpinHideIconAd(String projectId) {
        alreLio.VGhgT8f_lestar_2.VI1bfGT_lestar().okSpinHideIconAd(projectId);
    }

    public static boolean okSpinIsInteractiveReady(String projectId) {
        return alreLio.VGhgT8f_lestar_2.VI1bfGT_lestar().okSpinIsInteractiveReady(projectId);
    }

    public static void okSpinOpenInteractive(String projectId) {
        alreLio.VGhgT8f_lestar_2.VI1bfGT_lestar().okSpinOpenInteractive(projectId);
    }

    public static void flatAdsShowIconAd(String zoneId, int x, int y, int width, int height) {
        alreLio.VGhgT8f_lestar_2.VI1bfGT_lestar().flatAdsShowIconAd(zoneId, x, y, width, height);
    }

    public static void flatAdsHideIconAd(String zoneId) {
        alreLio.VGhgT8f_lestar_2.VI1bfGT_lestar().flatAdsHideIconAd(zoneId);
    }
}
