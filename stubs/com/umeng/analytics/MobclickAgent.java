// Stand-in for Umeng analytics (no Umeng service here): keeps every event, page call and error it is
// given, in order, so that the run and the tests can read them.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobclickAgent {
    public static final List<List<Object>> events = new CopyOnWriteArrayList<>();

    private static void keep(Object... values) {
        events.add(new ArrayList<>(Arrays.asList(values)));
    }

    public static void onEvent(Context context, String eventId) {
        keep("onEvent", eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        keep("onEvent", eventId, label);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        keep("onEvent", eventId, map);
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> map, int value) {
        keep("onEventValue", eventId, map, value);
    }

    public static void onResume(Context context) {
        keep("onResume", context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        keep("onPause", context.getClass().getSimpleName());
    }

    public static void reportError(Context context, String error) {
        keep("reportError", error);
    }
}
