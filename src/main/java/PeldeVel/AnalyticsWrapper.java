package PeldeVel;

import Ob9yrg6_lestar.UmengUtils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.AppSettings;
import com.appsflyer.MaxAds;
import com.appsflyer.AppContext;
import com.umeng.analytics.MobclickAgent;

import tortaNex.BillingSdk;

import bralaRa.CloudTracker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Analytics Wrapper
 */

public class AnalyticsWrapper {
    /**
     * Every call below picks its stack from isCloud() on each call, the cloud one or the test one,
     * and callers never choose.
     */
    private static final AnalyticsWrapper INSTANCE = new AnalyticsWrapper();

    /**
     * null until the first isDebug call, then fixed for the rest of the process.
     */
    private static Boolean debug = null;

    /**
     * Both start times are set when the instance is made, so a leave before any enter measures
     * from then.
     */
    private long campaignStartTime  = System.currentTimeMillis();
    private long childCampaignStartTime = System.currentTimeMillis();
    /**
     * Never reset, so only the first leaveStep of the process sends a duration.
     */
    private int leaveStepCount = 0;

    private AnalyticsWrapper() { }

    public static AnalyticsWrapper getInstance() {
        return INSTANCE;
    }

    /**
     * Init channel
     * @param application
     */
    public void init(Application application) {
        // Init channel & app id
        AppContext.init(application);
        // Init Debug
        isDebug();
        // By here AppContext is set up, which isDebug above needs for AppContext.getContext().
        brilaTec.ReferrerManager.getInstance().init(application);
    }

    /**
     * Is Player
     * @return
     */
    public boolean isCloud () {
        // Read on every call, not cached here.
        return AppSettings.isCloud();
    }

    /**
     * Is Debug Status
     *
     * @return
     */
    public boolean isDebug() {
        // The default is TRUE, so with nothing stored the first read gives true.
        if (null == debug) {
            // read once and cache for the rest of the process
            debug = Ob9yrg6_lestar.SpHelper.getBoolean(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), Boolean.TRUE);
            // A true read is stored back as false with a synchronous commit, so only this process
            // sees true and the next one reads false unless the key is set again.
            if (debug) {
                Ob9yrg6_lestar.SpHelper.putBoolean(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), false);
            }
        }

        return debug;
    }


    /**
     * onCreated
     *
     * @param activity
     * @param savedInstanceState
     */
    public void onActivityCreated(
            @NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Billing is set up for each created activity, on the stack isCloud() picks.
        if (isCloud()) {
            // Cloud Game
            bralaRa.CloudBilling.getInstance().init(activity);
        } else {
            // Test
            lorroLia.VGhgT8f_lestar_2.getInstance().init(activity);
        }
    }

    /**
     * onResumed
     *
     * @param activity
     */
    public void onActivityResumed(@NonNull Activity activity) {
        // The event is posted before the SDKs resume. Only the cloud branch resumes BillingSdk,
        // while both resume MaxAds.
        if (isCloud()) {
            // Cloud Game
            torviLio.EventBus.getInstance().post(torviLio.EventType.FrQnmmu_lestar, null);
            UmengUtils.onResume(activity);
            com.appsflyer.AdjustTracker.onResume();
            BillingSdk.onResume(activity);
            MaxAds.onResume(activity);
            bralaRa.CloudBilling.getInstance().onResume(activity);
        } else {
            // Test
            torviLio.EventBus.getInstance().post(torviLio.EventType.kEAZkAT_lestar, null);
            UmengUtils.onResume(activity);
            com.appsflyer.AdjustTracker.onResume();
            MaxAds.onResume(activity);
            lorroLia.VGhgT8f_lestar_2.getInstance().onResume(activity);
        }
    }

    /**
     * onPaused
     *
     * @param activity
     */
    public void onActivityPaused(@NonNull Activity activity) {
        // Mirrors onActivityResumed, except that no branch pauses BillingSdk.
        if (isCloud()) {
            // Cloud Game
            torviLio.EventBus.getInstance().post(torviLio.EventType.PZTQZR6_lestar, null);
            UmengUtils.onPause(activity);
            com.appsflyer.AdjustTracker.onPause();
            MaxAds.onPause(activity);
            bralaRa.CloudBilling.getInstance().onPause(activity);
        } else {
            // Test
            torviLio.EventBus.getInstance().post(torviLio.EventType.kPqAqVb_lestar, null);
            UmengUtils.onPause(activity);
            com.appsflyer.AdjustTracker.onPause();
            MaxAds.onPause(activity);
            lorroLia.VGhgT8f_lestar_2.getInstance().onPause(activity);
        }
    }

    /**
     * onDestroyed
     *
     * @param activity
     */
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (isCloud()) {
            // BillingSdk is destroyed on either stack.
            BillingSdk.destroy(activity);
        } else {
            BillingSdk.destroy(activity);
        }
    }

    /**
     * Init crash reporting
     * @param application
     */
    public void initCrashReport(Application application) {
        // Only the test branch passes a second argument to init.
        if (isCloud()) {
            // Cloud Game
            TorteVia.Analytics.init(application);
        } else {
            // Test
            TorteVia.Analytics.init(application, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        }
    }

    /**
     * network change
     */
    public void onNetworkChanged() {
        // The payload is whether a network is connected now, not the network type.
        if (isCloud()) {
            // Cloud Game
            torviLio.EventBus.getInstance().post(torviLio.EventType.gk49AE8_lestar, Ob9yrg6_lestar.NetworkUtils.isNetworkAvailable(AppContext.getContext()));
        } else {
            // Test
            torviLio.EventBus.getInstance().post(torviLio.EventType.gB1wkOM_lestar, Ob9yrg6_lestar.NetworkUtils.isNetworkAvailable(AppContext.getContext()));
        }
    }

    /**
     * login module init start
     */
    public void initLogin() {
        if (isCloud()) {
            // Cloud Game
            BrasaRo.SessionManager.getInstance().refresh();
        } else {
            // Test
            CalneTec.ConversionManager.getInstance().syncEnabled();
        }
    }

    /**
     * Whether the game server enables the game's features
     * @return
     */
    public boolean isEnabled() {
        if (isCloud()) {
            // Cloud Game
            return BrasaRo.SessionManager.getInstance().isEnabled();
        } else {
            // Test
            return CalneTec.ConversionManager.getInstance().isEnabled();
        }
    }

    /**
     * The user's id on the game server
     * @return
     */
    public String getUserId() {
        if (isCloud()) {
            // Cloud Game
            return BrasaRo.SessionManager.getInstance().getDeviceId();
        } else {
            // Test
            return CalneTec.ConversionManager.getInstance().getConversionData();
        }
    }

    /**
     * The chance, in percent, that an interstitial is shown when asked for
     * @return
     */
    public float getInterstitialChance() {
        // In percent, the scale SpHelper.chance takes, so 30 shows about three asks in ten.
        if (isCloud()) {
            // Cloud Game
            return BrasaRo.SessionManager.getInstance().getItemValue();
        } else {
            // Test
            return CalneTec.ConversionManager.getInstance().getMaxProgress();
        }
    }

    /**
     * The least time between two interstitials, in seconds
     * @return
     */
    public float getInterstitialInterval() {
        // In seconds, so 45 means at least 45 s between two interstitials.
        if (isCloud()) {
            // Cloud Game
            return BrasaRo.ConfigManager.getInstance().getFloatConfig();
        } else {
            // Test
            return CalneTec.RemoteConfig.getInstance().getConfigFloat();
        }
    }

    /**
     * The country code that the game server found for the user's IP
     * @return
     */
    public String getIpCountryCode() {
        if (isCloud()) {
            // Cloud Game
            return BrasaRo.UserManager.getInstance().getChannel();
        } else {
            // Test
            return CalneTec.SessionManager.getInstance().getCachedId();
        }
    }

    /**
     * The game server's time (ms)
     *
     * @return
     */
    public long getServerTimeMillis() {
        // Milliseconds on the server clock, which can differ from System.currentTimeMillis.
        if (isCloud()) {
            // Cloud Game
            return bralaRa.TimeSync.getInstance().getServerTimeMillis();
        } else {
            // Test
            return lorroLia.TestServerTime.getInstance().getServerTimeMillis();
        }
    }

    /**
     * Asks for the p_max config of these ad formats
     *
     * @param formats
     */
    public void requestPMaxConfig(List<Integer> formats) {
        if (isCloud()) {
            // bill module
            CloudTracker.getInstance().requestPMaxConfig(formats);
        } else {
            // Test
            // bill module
            lorroLia.TestTracker.getInstance().requestPMaxConfig(formats);
        }
    }

    /**
     * use for store pmax event
     * @param stepId
     * @param args
     */
    public void pMaxCreate(int stepId, String args, String args2) {
        // Both stacks build the same map, and args2 is left out when null or empty, so a step
        // carries one or two values.
        if (isCloud()) {
            // Cloud Game
            // append additional field
            Map<String, String> map =  new HashMap<String, String>();
            map.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), args);
            if (!TextUtils.isEmpty(args2)) {
                map.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), args2);
            }
            // bugly track
            sendPMaxStep(stepId, map);
        } else {
            Map<String, String> map =  new HashMap<String, String>();
            map.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), args);
            if (!TextUtils.isEmpty(args2)) {
                map.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), args2);
            }
            // bugly track
            sendPMaxStep(stepId, map);
        }
    }

    /**
     * A p_max step with its values, to the game server
     * @param stepId
     * @param args
     */
    public void sendPMaxStep(int stepId, Map<String, String> args) {
        // args is handed on as given.
        if (isCloud()) {
            // Cloud Game
            CloudTracker.getInstance().sendPMaxStep(stepId, args);
        } else {
            // Test
            lorroLia.TestTracker.getInstance().sendPMaxStep(stepId, args);
        }
    }

    /**
     * An ad zone and its mix, to the game server
     * @param stepId
     * @param arg
     */
    public void sendAdZone(int stepId, String arg) {
        if (isCloud()) {
            // Cloud Game
            CloudTracker.getInstance().sendAdZone(stepId, arg);
        } else {
            // Test
            lorroLia.TestTracker.getInstance().sendAdZone(stepId, arg);
        }
    }

    /**
     * Asks the game server for the user's orders
     */
    public void requestOrders() {
        if (isCloud()) {
            // Cloud Game
            CloudTracker.getInstance().requestOrders();
        } else {
            // Test
            lorroLia.TestTracker.getInstance().requestOrders();
        }
    }

    /**
     * The game's order history, to the game server
     * @param history
     */
    public void sendOrderHistory(String history) {
        if (isCloud()) {
            // Cloud Game
            CloudTracker.getInstance().sendOrderHistory(history);
        } else {
            // Test
            lorroLia.TestTracker.getInstance().sendOrderHistory(history);
        }
    }

    /**
     * An order's new state, from the game, to the game server
     * @param state
     */
    public void sendOrderState(String state) {
        if (isCloud()) {
            // Cloud Game
            CloudTracker.getInstance().sendOrderState(state);
        } else {
            // Test
            lorroLia.TestTracker.getInstance().sendOrderState(state);
        }
    }

    /**
     * enter page
     */
    public void enterPage() {
        // campaign time
        campaignStartTime  = System.currentTimeMillis();
        // umeng event
        MobclickAgent.onEvent(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        // debug only event
        if (isDebug()) {
            // Debug-only events go out in addition to the normal one, not instead of it.
            MobclickAgent.onEvent(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));

        }
    }

    /**
     * enter child page
     */
    public void enterChildPage() {
        // child campaign time
        childCampaignStartTime = System.currentTimeMillis();
        // umeng event
        MobclickAgent.onEvent(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        // debug only event
        if (isDebug()) {
            MobclickAgent.onEvent(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        }
    }

    /**
     * leave child page
     */
    public void leaveChildPage() {
        // child campaign time
        long chid_campaign  = System.currentTimeMillis() - childCampaignStartTime;
        // record child page duration
        UmengUtils.onEventValue(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), null, (int) (chid_campaign), 60000);
        // umeng event
        MobclickAgent.onEvent(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        // debug only event
        if (isDebug()) {
            // Same duration as above with the same cap, so 75000 ms sends 60000.
            MobclickAgent.onEvent(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            // record child page duration
            UmengUtils.onEventValue(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), null, (int) (chid_campaign), 60000);
        }
    }

    /**
     * click logo
     */
    public void clickLogo() {
        // umeng event
        MobclickAgent.onEvent(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        // debug only event
        if (isDebug()) {
            MobclickAgent.onEvent(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        }
    }

    /**
     * click privacy policy
     */
    public void clickPrivacyPolicy() {
        // umeng event
        MobclickAgent.onEvent(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        // debug only event
        if (isDebug()) {
            MobclickAgent.onEvent(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        }
    }

    /**
     * click cscenter
     */
    public void clickCsCenter() {
        // umeng event
        MobclickAgent.onEvent(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        // debug only event
        if (isDebug()) {
            MobclickAgent.onEvent(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        }
    }

    /**
     * leave step
     */
    public void leaveStep() {
        // Counted before the checks below, so the first call sees 1.
        leaveStepCount++;
        // total campaign time
        long total_campaign = System.currentTimeMillis() - campaignStartTime;
        // umeng event
        MobclickAgent.onEvent(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        // keep step first time
        if (leaveStepCount == 1) {
            // Sent only on the first call. total_campaign counts from the last enterPage, so 42000
            // ms sends 42000 and 90000 ms sends 60000.
            UmengUtils.onEventValue(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), null, (int) (total_campaign), 60000);
        }
        // debug only event
        if (isDebug()) {
            MobclickAgent.onEvent(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            // keep step first time
            if (leaveStepCount == 1) {
                UmengUtils.onEventValue(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), null, (int) (total_campaign), 60000);
            }
        }
    }

    /**
     * multi CrashContext
     *
     * @param formats
     * @param isUploadSdk
     * @param key
     * @param value
     */
    public void putCrashContext(String tag, boolean isUploadSdk, String key, String value) {
        // A repeated key under the same tag replaces the earlier value.
        CrashContext.getInstance().put(tag, isUploadSdk, key, value);
    }

    /**
     * Starts the game-server stack
     */
    public void startStack() {
        if (isCloud()) {
            // Cloud Game
            evsaVio.CloudStack.getInstance().start();
        } else {
            // Test
            TorlaFen.TestStack.getInstance().start();
        }
    }

    /**
     * get value from remote config
     * @param key
     * @return
     */
    public boolean getEnableFunc(String key) {
        if (isCloud()) {
            // Cloud Game
            return BrasaRo.ConfigManager.getInstance().getEnableFunc(key);
        } else {
            // Test
            return CalneTec.RemoteConfig.getInstance().getEnableFunc(key);
        }
    }

    public boolean getBooleanValue(String key, boolean defaultData) {
        if (isCloud()) {
            // defaultData is passed through, and this class adds no default of its own.
            return BrasaRo.ConfigManager.getInstance().getBooleanValue(key, defaultData);
        } else {
            return CalneTec.RemoteConfig.getInstance().getBooleanValue(key, defaultData);
        }
    }

    public float getNumberValue(String key, float defaultData) {
        if (isCloud()) {
            // Cloud Game
            return BrasaRo.ConfigManager.getInstance().getNumberValue(key, defaultData);
        } else {
            // Test
            return CalneTec.RemoteConfig.getInstance().getNumberValue(key, defaultData);
        }
    }

    public String getStringValue(String key, String defaultData) {
        if (isCloud()) {
            // Cloud Game
            return BrasaRo.ConfigManager.getInstance().getStringValue(key, defaultData);
        } else {
            // Test
            return CalneTec.RemoteConfig.getInstance().getStringValue(key, defaultData);
        }
    }


    public boolean isBillingInitSuccess() {
        if (isCloud()) {
            // Cloud Game
            return bralaRa.CloudBilling.getInstance().isBillingInitSuccess();
        } else {
            // Test
            return lorroLia.VGhgT8f_lestar_2.getInstance().isBillingInitSuccess();
        }
    }

    public void launchBillingFlow(String productId) {
        // The cloud branch launches through BillingSdk, not CloudBilling, which takes the other
        // billing calls.
        if (isCloud()) {
            // Cloud Game
            BillingSdk.launchBillingFlow(productId);
        } else {
            // Test
            lorroLia.VGhgT8f_lestar_2.getInstance().launchBillingFlow(productId);
        }
    }

    public void consumeBillingIapPurchase(String IapPurchaseData) {
        if (isCloud()) {
            // Cloud Game
            bralaRa.CloudBilling.getInstance().consumeBillingIapPurchase(IapPurchaseData);
        } else {
            // Test
            lorroLia.VGhgT8f_lestar_2.getInstance().consumeBillingIapPurchase(IapPurchaseData);
        }
    }

}
