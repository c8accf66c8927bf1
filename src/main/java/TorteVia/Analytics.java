/*
 * Routes app analytics events to one static EventReporter, created once in init, and sends some
 * events to MobclickAgent and AdjustTracker as well. init registers a SessionTracker listener,
 * picks QueuedEventReporter or EventSender by comparing pro, then sends startup events. The
 * listener turns session and interval values into events and drives the provider's start and
 * pause. Each public send method first checks that the provider exists, then wraps its payload in
 * a FenviVex item and passes it through dispatch to provider.report with a flush flag. The login
 * methods save server and user values through SpHelper on the AppContext handler, then call
 * provider.onDestroy.
 */
package TorteVia;

import com.appsflyer.AppContext;
import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import tortaNex.BillingLog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计sdk混合调用入口
 */
public class Analytics {

    /**
     * Computed once when the class loads and used as the tag for every Log and BillingLog call
     * here.
     */
    private static String TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    /**
     * Wraps AdjustTracker so that any exception it throws is printed and never reaches the
     * sendEvent caller.
     */
    private static void trackEvent(String action) {
        try {
            com.appsflyer.AdjustTracker.trackEvent(action);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void init(Application application) {
        // Delegates with a computed provider name, so the no-pro form takes whichever branch that
        // value selects below.
        init(application, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
    }

    public static void init(final Application application, String pro) {
        // AppContext.init runs on every call, but the rest runs only while provider is null, so a
        // second call after a successful init only refreshes AppContext.
        AppContext.init(application);
        if (provider == null) {
            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            // Stores the current time in milliseconds through SpHelper before session tracking
            // begins.
            Ob9yrg6_lestar.SpHelper.putLong(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), System.currentTimeMillis());
            try {
                // The listener is registered before provider is assigned, so callbacks that fire
                // early find provider null: onSessionStart skips it, and sendEvent drops the event
                // with an error log.
                new belneVik.SessionTracker().start(application, new belneVik.SessionListener() {


                    // Only share is reported here; mLabel and click are ignored. The (int) cast
                    // keeps the low 32 bits of the long, so values outside int range wrap.
                    @Override
                    public void onSessionEnd(String mLabel, long click, long share) {
                        try {
                            MobclickAgent.onEventValue(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), new HashMap<String, String>(), (int) share);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onInterval(String mCode, long loadTime, long share, long videoLenght) {
                        // Sends videoLenght as the Umeng event value, cast to int like share
                        // above.
                        try {
                            MobclickAgent.onEventValue(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), new HashMap<String, String>(), (int) videoLenght);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Any failure here is swallowed without printing, unlike the
                            // neighbouring blocks.
                            MobclickAgent.onEvent(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                        } catch (Exception e) {

                        }

                        // Builds a one-entry map whose value is a JSONObject of the interval
                        // fields. It is sent with flush true and checkEnabled false, so
                        // Policy.check is skipped.
                        try {
                            Map<String, Object> advCacheHit = new HashMap<String, Object>();
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), mCode);
                            jsonObject.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), loadTime);
                            jsonObject.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), share);
                            // Divides by 1000 as a double, so 2500 becomes 2.5 rather than the
                            // integer 2.
                            jsonObject.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), videoLenght / 1000d);
                            advCacheHit.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), jsonObject);
                            Analytics.sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), advCacheHit, true, false);
                            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + videoLenght / 1000d);
                        } catch (Exception e) {

                        }

                    }

                    // The activity-level and ad-display callbacks are accepted but take no action
                    // here.
                    @Override
                    public void onActivity(String showCode, long type, String ecpm, long showTime, long videoLenght) {
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {

                    }

                    @Override
                    public void onActivityResumed(Activity activity) {

                    }

                    @Override
                    public void onSessionStart() {
                        // Starts the provider only if it already exists, so a session start before
                        // provider creation is not replayed later.
                        if (provider != null) {
                            provider.onStart();
                        }
                    }

                    @Override
                    public void onPaused() {
                        // Pause handling goes through Analytics.onPause, which logs an error
                        // instead of failing when provider is null.
                        Analytics.onPause();
                    }
                });
            } catch (Exception e) {

            }

            try {
                // TextUtils.equals tolerates null, so a null pro does not throw; any mismatch
                // selects EventSender.
                if (TextUtils.equals(pro, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
                    // If construction throws, the exception is swallowed and provider stays null.
                    // Every later send is then dropped, and a later init call repeats the whole
                    // setup, including another SessionTracker registration.
                    provider = new QueuedEventReporter();
                    Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + pro);
                } else {
                    provider = new EventSender();
                    Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + pro);
                }
            } catch (Exception e) {

            }

            try {
                // The anonymous HashMap subclass fills its two entries in an instance initializer.
                // checkEnabled false sends the event without consulting Policy.
                HashMap<String, Object> map = new HashMap<String, Object>() {
                    {
                        put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                        put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                    }
                };
                sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), map, false, false);
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Sends a startup event with a null map and flush true. With checkEnabled false,
            // Policy never sees the null map.
            sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), null, true, false);

            try {
                MobclickAgent.onEvent(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private static void onResume() {
        // Logs first, then forwards resume only if a provider exists.
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        if (provider != null) {
            provider.onResume();
        }
    }

    private static void onPause() {
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        // A missing provider gets an error log and an early return, so onPause is safe to call
        // before init.
        if (provider == null) {
            Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }
        provider.onPause();
    }


    /**
     * The double overload fills the four extra fields with null and uses the ten-argument form.
     */
    public static void sendEvent(String category, String type, String action, String label, String item, double value) {
        sendEvent(category, type, action, label, item, value, null, null, null, null);
    }

    public static void sendEvent(String category, String type, String action, String label, String item, float value) {
        // No float version of the ten-argument form exists, so value widens to double; 0.1f
        // arrives as about 0.10000000149011612.
        sendEvent(category, type, action, label, item, value, null, null, null, null);
    }

    /**
     * Uses the two-argument dispatch, so these ad-info events are always flushed.
     */
    public static void sendEvent(String category, String type, String action, String label, String item, double value, String extra1, String extra2, String extra3, String extra4) {
        if (null == provider) {
            Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + category + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + type + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + item + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + value);
        dispatch(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), new FenviVex.AdInfoJson(category, type, action, label, item, value, extra1, extra2, extra3, extra4));
    }

    /**
     * Same as the ten-argument form but carries extra5 and extra6; the log line shows only extra1
     * and extra5 of the extras.
     */
    public static void sendEvent(String category, String type, String action, String label, String item, double value, String extra1, String extra2, String extra3, String extra4, String extra5, String extra6) {
        if (null == provider) {
            Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + category + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + type + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + item + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + value + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + extra1 + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + extra5);
        dispatch(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), new FenviVex.AdInfoJson(category, type, action, label, item, value, extra1, extra2, extra3, extra4, extra5, extra6));
    }

    /**
     * 事件记录
     *
     * @param type
     */
    public static void sendEvent(String type, int value) {
        // Defaults flush to false.
        sendEvent(type, value, false);
    }

    public static void sendEvent(String type, int value, boolean flush) {
        if (null == provider) {
            Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }
        // Logging comes before the empty-type check, so events dropped for an empty type still
        // appear in the log.
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + type);
        if (TextUtils.isEmpty(type)) {
            return;
        }
        dispatch(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), new FenviVex.IntItem(type, value), flush);
        // Each int event that reaches dispatch is also passed to AdjustTracker.
        trackEvent(type);
    }

    public static void sendEvent(String type, String value) {
        sendEvent(type, value, false);
    }

    /**
     * 事件记录
     *
     * @param value
     */
    public static void sendEvent(String type, String value, boolean flush) {
        if (null == provider) {
            Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + type);
        if (TextUtils.isEmpty(type)) {
            return;
        }
        // A null value is wrapped as is; only type is validated here.
        dispatch(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), new FenviVex.NameValueEntry(type, value), flush);
        // Unlike the int overload, only types ending in a fixed suffix are forwarded to
        // AdjustTracker.
        if (type.endsWith(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
            trackEvent(type);
        }
    }

    /**
     * 事件记录
     *
     * @param type
     */
    public static void sendEvent(String type, Map<String, Object> jsonMap) {
        // Defaults flush to false; the overload below then turns checkEnabled on.
        sendEvent(type, jsonMap, false);
    }


    public static void sendEvent(String type, Map<String, Object> jsonMap, boolean flush) {
        // Public map events are checked by Policy by default; only internal callers pass false.
        sendEvent(type, jsonMap, flush, true);
    }

    /**
     * 事件记录
     */
    public static void sendEvent(String type, Map<String, Object> jsonMap, boolean flush, boolean checkEnabled) {
        if (null == provider) {
            Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        if (TextUtils.isEmpty(type)) {
            return;
        }
        // When checkEnabled is true, Policy.check can veto the event by type and map contents, and
        // a rejected event is only logged.
        if (checkEnabled && !solleNo.Policy.getInstance().check(type, jsonMap)) {
            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + type);
            return;
        }
        dispatch(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), new FenviVex.NamedMapItem(type, jsonMap), flush);
    }

    /**
     * 事件记录
     *
     * @param jsonObject
     */
    public static void sendEvent(String type, JSONObject jsonObject) {
        sendEvent(type, jsonObject, false);
    }

    /**
     * Unlike the other overloads, this one does not reject an empty type.
     */
    public static void sendEvent(String type, JSONObject jsonObject, boolean flush) {
        if (null == provider) {
            Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        dispatch(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), new FenviVex.NamedJsonObjectItem(type, jsonObject), flush);
    }

    /**
     * 事件记录
     *
     * @param type
     */
    public static void sendEventIfEnabled(String type, String value) {
        sendEventIfEnabled(type, value, false);
    }

    /**
     * Policy.accept decides from type and value, and refused events are logged and dropped.
     */
    public static void sendEventIfEnabled(String type, String value, boolean flush) {
        if (null == provider) {
            Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (!solleNo.Policy.getInstance().accept(type, value)) {
            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + type);
            return;
        }
        dispatch(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), new FenviVex.NameValueItem(type, value), flush);
    }

    public static void setEnabled(boolean isOn) {
        // The requested state is logged before the provider check, so a toggle made before init is
        // logged and then discarded.
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + isOn);
        if (null == provider) {
            Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }
        provider.setActive(isOn);
    }

    public static void sendJsonEvent(String type, String jsonStr) {
        sendJsonEvent(type, jsonStr, false);
    }

    /**
     * The provider check is repeated inside sendEvent after parsing.
     */
    public static void sendJsonEvent(String type, String jsonStr, boolean flush) {
        if (null == provider) {
            Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        // Malformed JSON raises JSONException, which is printed; the event is dropped and nothing
        // reaches the caller.
        try {
            sendEvent(type, new JSONObject(jsonStr), flush);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Raw events always pass flush true and skip any Policy check.
     */
    public static void sendRawEvent(String type, String value) {
        if (null == provider) {
            Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + type);
        if (TextUtils.isEmpty(type)) {
            return;
        }
        dispatch(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), new FenviVex.TypedJsonItem(type, value), true);
    }

    /**
     * Callers that give no flag get flush true, which is why the ad-info sendEvent forms always
     * flush.
     */
    private static void dispatch(String dispatch, FenviVex.JsonItem object) {
        dispatch(dispatch, object, true);
    }

    /**
     * Every event funnels through here; the first argument is the channel name handed to
     * provider.report.
     */
    private static void dispatch(String dispatch, FenviVex.JsonItem object, boolean flush) {
        if (null == provider) {
            Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }
        provider.report(dispatch, object, flush);
    }

    /**
     * Flushing is done through provider.onStop, and it returns silently when provider is null.
     */
    public static void flush() {
        if (null == provider) {
            return;
        }
        provider.onStop();
    }

    /**
     * Both arguments must be non-empty, which guarantees the charAt check below has at least one
     * character.
     */
    public static void onLoginSuccess(final String uuid, final String server) {
        if (null == provider) {
            Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }
        if (TextUtils.isEmpty(uuid) || TextUtils.isEmpty(server)) {
            Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        // Work is posted to the AppContext handler and runs later, so the saved values are not in
        // place when this method returns.
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                BillingLog.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + uuid + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + server);
                String tempServer = server;
                // Strips only one trailing slash: "abc/" becomes "abc", while "abc//" becomes
                // "abc/".
                if (tempServer.charAt(tempServer.length() - 1) == '/') {
                    tempServer = tempServer.substring(0, tempServer.length() - 1);
                }
                // The trimmed server is stored before the substitution, so both the plain and the
                // derived address are kept.
                Ob9yrg6_lestar.SpHelper.putString(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), tempServer);
                // String.replace changes every occurrence of the first value, not just the first
                // one.
                String analyticServer = tempServer.replace(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                BillingLog.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + analyticServer);
                Ob9yrg6_lestar.SpHelper.putString(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), uuid);
                Ob9yrg6_lestar.SpHelper.putString(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), analyticServer);
                // provider is read when the runnable runs, after the values are stored, so the
                // reporter sees the new settings.
                provider.onDestroy();
            }
        });
    }

    public static void onLogin(final long uid, final String token, final String server) {
        if (null == provider) {
            Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }
        // A zero or negative uid is rejected, as is an empty token or server.
        if (uid <= 0 || TextUtils.isEmpty(token) || TextUtils.isEmpty(server)) {
            Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The token is never logged; a fixed "***" is printed in its place.
                BillingLog.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + uid + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + "***" + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + server);
                String tempServer = server;
                if (tempServer.charAt(tempServer.length() - 1) == '/') {
                    tempServer = tempServer.substring(0, tempServer.length() - 1);
                }
                // Two passes: the first deletes every occurrence of one substring, and the second
                // substitutes another in what remains.
                String analyticServer = tempServer.replace(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "").replace(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                BillingLog.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + analyticServer);
                Ob9yrg6_lestar.SpHelper.putString(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), analyticServer);
                // uid is stored twice, as a long and as a decimal string under a separate key, so
                // both kinds of reader find it.
                Ob9yrg6_lestar.SpHelper.putLong(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), uid);
                Ob9yrg6_lestar.SpHelper.putString(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), uid + "");
                Ob9yrg6_lestar.SpHelper.putString(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), token);
                // Called only after every value is written, in the same runnable.
                provider.onDestroy();
            }
        });
    }

    /**
     * The single shared reporter. It is assigned only inside init and stays null until a reporter
     * is created there, which is why every entry point checks it.
     */
    private static EventReporter provider;

    /**
     * The body is empty, so this overload sets up nothing; setup happens only through
     * init(Application).
     */
    public static void init() {

    }

    /**
     * The body is empty, so logEnabled has no effect on the Log calls in this class.
     */
    public static void setLogDebug(boolean logEnabled) {
    }

}
