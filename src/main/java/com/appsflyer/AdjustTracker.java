/*
 * Wraps the Adjust SDK for an Android app. init builds an AdjustConfig and registers an
 * attribution callback that stores the network in preferences, forwards the attribution to an
 * optional external listener and reports it with a timing value. init then sends startup events
 * based on the stored or current attribution. trackEvent and trackEventInfo map a caller's event
 * name to an Adjust event token through the extras map given to setExtraParams, then submit that
 * token with optional revenue and order id. init hands the application to ixraTor.AppGlobals,
 * which the other methods read back through getApplication, and the static listener field is
 * shared between setOnAttributionChangedListener and the callback.
 */
package com.appsflyer;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AdjustTracker {
    /**
     * Log tag for this class, assigned in the static block below rather than at its declaration.
     */
    private static String TAG = "";
    static {
        TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    }
    /**
     * Read by the attribution callback each time it runs, so a listener set after init still
     * receives later attributions; null means nothing is forwarded.
     */
    private static OnAttributionChangedListener onAttributionChangedListener = null;

    /**
     * When adjustAppId is null, Adjust.onCreate is skipped and no callback is registered, but the
     * stored-network events, the Adjust.getAttribution lookups and the two final events still run.
     */
    public static void init(Application application, String adjustAppId) {

        // Captured before any setup; the callback closes over it to measure the time from init to
        // the attribution callback.
        final long t1 = System.currentTimeMillis();

        // Globals and analytics are set up first, because every later step reads
        // AppGlobals.getApplication or calls Analytics.sendEvent.
        ixraTor.AppGlobals.init(application);
        TorteVia.Analytics.init(application);

        if (adjustAppId != null) {
            // The Adjust environment string depends on the debug flag; each branch is produced by
            // DalteTec.
            String environment = ixraTor.PrefsUtil.isDebug(application) ? VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") : VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
            AdjustConfig adjustConfig = new AdjustConfig(application, adjustAppId, environment);
            // Verbose SDK logging is turned on only in debug builds.
            if (ixraTor.PrefsUtil.isDebug(application)) {
                adjustConfig.setLogLevel(LogLevel.VERBOSE);
            }
            adjustConfig.setOnAttributionChangedListener(new OnAttributionChangedListener() {
                @Override
                public void onAttributionChanged(AdjustAttribution attribution) {
                    Log.v(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + attribution.network);

                    try {
                        // The network is stored only when it is non-empty, so an empty attribution
                        // never overwrites an earlier stored value.
                        if (!TextUtils.isEmpty(attribution.network)) {
                            Log.v(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + attribution.network);
                            ixraTor.PrefsUtil.putString(ixraTor.AppGlobals.getApplication(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), attribution.network);

                            // The lowercased copy is used only for the comparison below; the
                            // stored and reported values keep the original case.
                            String network = attribution.network.toLowerCase();

                            // A network equal to the fixed string from DalteTec skips the
                            // first-network store and event.
                            if ((!TextUtils.isEmpty(network)) && (!TextUtils.equals(network, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")))) {

                                String data = ixraTor.PrefsUtil.getString(ixraTor.AppGlobals.getApplication(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "");
                                // This key is written only while it is still empty, so it keeps
                                // the first qualifying network: a first callback with "X" stores X
                                // and sends the event, and a later callback with "Y" finds X and
                                // does neither.
                                if (TextUtils.isEmpty(data)) {

                                    ixraTor.PrefsUtil.putString(ixraTor.AppGlobals.getApplication(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), attribution.network);
                                    TorteVia.Analytics.sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), attribution.network, true);
                                }
                            }
                        }
                        // The listener is forwarded to inside the same try, so an exception in the
                        // steps above skips it, and an exception thrown by the listener is caught
                        // and printed.
                        if (onAttributionChangedListener != null) {
                            onAttributionChangedListener.onAttributionChanged(attribution);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A separate try, so the attribution report below still runs when the first
                    // block fails.
                    try {
                        JSONObject param = new JSONObject();

                        // param collects every attribution field through putJson and is nested
                        // into the event payload further down.
                        ixraTor.PrefsUtil.putJson(param, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), attribution.trackerToken);
                        ixraTor.PrefsUtil.putJson(param, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), attribution.trackerName);
                        ixraTor.PrefsUtil.putJson(param, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), attribution.network);
                        ixraTor.PrefsUtil.putJson(param, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), attribution.campaign);
                        ixraTor.PrefsUtil.putJson(param, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), attribution.adgroup);
                        ixraTor.PrefsUtil.putJson(param, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), attribution.creative);
                        ixraTor.PrefsUtil.putJson(param, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), attribution.clickLabel);
                        ixraTor.PrefsUtil.putJson(param, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), attribution.adid);
                        ixraTor.PrefsUtil.putJson(param, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), attribution.costType);
                        ixraTor.PrefsUtil.putJson(param, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), attribution.costAmount);
                        ixraTor.PrefsUtil.putJson(param, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), attribution.costCurrency);

                        // Time elapsed between init and the attribution callback
                        long diff = System.currentTimeMillis() - t1;
                        // The elapsed time is stored only when positive; a callback 1500 ms after
                        // init stores 1500, while a clock moving backwards stores nothing. The
                        // event below still carries diff in both cases.
                        if (diff > 0) {
                            ixraTor.PrefsUtil.putLong(ixraTor.AppGlobals.getApplication(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), diff);
                        }

                        JSONObject params = new JSONObject();
                        ixraTor.PrefsUtil.putJson(params, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), diff);
                        ixraTor.PrefsUtil.putJson(params, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), param);
                        TorteVia.Analytics.sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), params, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Adjust is started only after the config and its listener are complete.
            Adjust.onCreate(adjustConfig);
        }
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        // Holds whatever an attribution callback stored earlier; when it is empty, the current
        // attribution from Adjust is used instead.
        String network = getStoredNetwork();
        if (!TextUtils.isEmpty(network)) {
            TorteVia.Analytics.sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), network, true);
        }
        else {
            try {
                // Starts empty, so a null attribution leads to no event.
                String installNetworkName = "";
                AdjustAttribution attribution = Adjust.getAttribution();
                if (attribution != null) {
                    installNetworkName = attribution.network;
                }
                Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + installNetworkName);
                // Applies the same exclusion as the callback, comparing the lowercased network
                // against the fixed string.
                if (!TextUtils.isEmpty(installNetworkName) && (!TextUtils.equals(installNetworkName.toLowerCase(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")))) {
                    TorteVia.Analytics.sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), installNetworkName, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            AdjustAttribution adjustAttribution = Adjust.getAttribution();
            // Reads a long under a DalteTec key with a default of 0, so a value that was never
            // stored blocks the event below.
            long installBeginTime = ixraTor.PrefsUtil.getLong(ixraTor.AppGlobals.getApplication(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), 0L);
            // The install event needs all three: an attribution, a non-empty network and a
            // positive stored long.
            if (adjustAttribution != null && !TextUtils.isEmpty(adjustAttribution.network) && installBeginTime > 0) {
                JSONObject installAttribution = new JSONObject();

                ixraTor.PrefsUtil.putJson(installAttribution, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), adjustAttribution.trackerToken);
                ixraTor.PrefsUtil.putJson(installAttribution, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), adjustAttribution.trackerName);
                ixraTor.PrefsUtil.putJson(installAttribution, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), adjustAttribution.network);
                ixraTor.PrefsUtil.putJson(installAttribution, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), adjustAttribution.campaign);
                ixraTor.PrefsUtil.putJson(installAttribution, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), adjustAttribution.adgroup);
                ixraTor.PrefsUtil.putJson(installAttribution, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), adjustAttribution.creative);
                ixraTor.PrefsUtil.putJson(installAttribution, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), adjustAttribution.clickLabel);
                ixraTor.PrefsUtil.putJson(installAttribution, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), adjustAttribution.adid);
                ixraTor.PrefsUtil.putJson(installAttribution, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), adjustAttribution.costType);
                ixraTor.PrefsUtil.putJson(installAttribution, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), adjustAttribution.costAmount);
                ixraTor.PrefsUtil.putJson(installAttribution, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), adjustAttribution.costCurrency);

                JSONObject value = new JSONObject();
                ixraTor.PrefsUtil.putJson(value, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), installBeginTime);
                ixraTor.PrefsUtil.putJson(value, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), installAttribution);
                TorteVia.Analytics.sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), value, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Double-brace initialisation creates an anonymous HashMap subclass holding two fixed
        // entries.
        HashMap<String, Object> af = new HashMap<String, Object>() {{
            put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        }};
        TorteVia.Analytics.sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), af);
        // The payload carries the Adjust SDK version next to a fixed entry.
        HashMap<String, Object> payload = new HashMap<String, Object>() {{
            put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), Adjust.getSdkVersion());
        }};
        TorteVia.Analytics.sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), payload);
    }

    /**
     * Returns an empty string when nothing is stored under the key.
     */
    public static String getStoredNetwork() {
        return ixraTor.PrefsUtil.getString(ixraTor.AppGlobals.getApplication(),
                VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")
                , "");
    }

    /**
     * Reads a different DalteTec key with the same empty-string default.
     */
    public static String getStoredValue() {
        return ixraTor.PrefsUtil.getString(ixraTor.AppGlobals.getApplication()
                , VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "");

    }

    /**
     * Forwards the activity resume to Adjust so that it can track sessions.
     */
    public static void onResume() {
        Adjust.onResume();
    }

    /**
     * Forwards the activity pause to Adjust, the counterpart of onResume.
     */
    public static void onPause() {
        Adjust.onPause();
    }

    /**
     * Replaces any previous listener; passing null stops forwarding.
     */
    public static void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        AdjustTracker.onAttributionChangedListener = listener;
    }

    /**
     * The event name is looked up in the extras map; an unknown name is logged at debug level and
     * returns false without contacting Adjust, while a known name returns the result of
     * trackAdjustEvent.
     */
    public static boolean trackEvent(String customEvent, double value, String currency, String orderId) {
        if (ixraTor.AppGlobals.getExtras().containsKey(customEvent)) {
            String eventToken = ixraTor.AppGlobals.getExtras().get(customEvent);
            return trackAdjustEvent(customEvent, eventToken, value, currency, orderId);
        }
        else {
            Log.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + customEvent);
            return false;
        }

    }

    /**
     * Revenue is set only when the value is at least 0 and the currency is non-empty, so
     * trackEvent(name) with its -1 sends none, while 0 with a currency records zero revenue. The
     * order id is set only when non-empty, and the method always returns true.
     */
    private static boolean trackAdjustEvent(String customEvent, String eventToken, double eventValue, String currency, String orderId)  {
        AdjustEvent adjustEvent = new AdjustEvent(eventToken);

        if (eventValue >= 0 && !TextUtils.isEmpty(currency)) {
            adjustEvent.setRevenue(eventValue, currency);
        }

        if (!TextUtils.isEmpty(orderId)) {
            adjustEvent.setOrderId(orderId);
        }

        Adjust.trackEvent(adjustEvent);

        // Logs every argument, but only in debug builds.
        if (ixraTor.PrefsUtil.isDebug(ixraTor.AppGlobals.getApplication())) {
            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + customEvent + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + eventToken + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + eventValue + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + currency + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + orderId);
        }

        return true;

    }

    /**
     * Same as the four-argument form with no order id.
     */
    public static boolean trackEvent(String customEvent, double value, String currency) {
        return trackEvent(customEvent, value, currency, null);
    }

    /**
     * Passes -1 and null currency so no revenue is attached.
     */
    public static boolean trackEvent(String customEvent) {
        return trackEvent(customEvent, -1, null, null);
    }

    /**
     * A null map is replaced by an empty one, so the extras lookups in trackEvent get an empty map
     * rather than null and report every name as unknown.
     */
    public static void setExtraParams(Map<String, String> params) {
        ixraTor.AppGlobals.setExtras(params == null ? new HashMap<String, String>() : params);
    }

    /**
     * Same lookup and submission as trackEvent; only the log level for an unknown name differs
     * (info instead of debug).
     */
    public static boolean trackEventInfo(String customEvent, double value, String currency, String orderId) {
        if (ixraTor.AppGlobals.getExtras().containsKey(customEvent)) {
            String eventToken = ixraTor.AppGlobals.getExtras().get(customEvent);
            return trackAdjustEvent(customEvent, eventToken, value, currency, orderId);
        }
        else {
            Log.i(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + customEvent);
            return false;
        }
    }

    /**
     * Same as the four-argument form with no order id.
     */
    public static boolean trackEventInfo(String customEvent, double value, String currency) {
        return trackEventInfo(customEvent, value, currency, null);
    }

    /**
     * Passes -1 and null currency, so no revenue is attached.
     */
    public static boolean trackEventInfo(String customEvent) {
        return trackEventInfo(customEvent, -1, null, null);
    }
}
