/*
 * Thin static wrappers over Umeng's MobclickAgent for custom events, per-activity resume and
 * pause, and error reports. Only onEventValue changes its input, replacing a null map and capping
 * the value.
 */
package Ob9yrg6_lestar;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.AppContext;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Umeng: events, pages and errors
 */
public class UmengUtils {

    /**
     * An event with a value, capped at max
     */
    public static void onEventValue(Context context, String eventId, Map<String, String> map, int value, int max) {
        // A null map becomes an empty one, and the value is capped: value 250 with max 100 reports
        // 100.
        MobclickAgent.onEventValue(context, eventId, map == null ? new HashMap<String, String>() : map, Math.min(value, max));
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        // Unlike onEventValue, the map is passed on as given, null included.
        MobclickAgent.onEvent(context, eventId, map);
    }

    public static void onResume(Activity activity) {
        MobclickAgent.onResume(activity);
    }

    public static void onPause(Activity activity) {
        MobclickAgent.onPause(activity);
    }

    public static void reportError(String error) {
        // Takes the context from AppContext, so AppContext.init must have run first.
        MobclickAgent.reportError(AppContext.getContext(), error);
    }
}
