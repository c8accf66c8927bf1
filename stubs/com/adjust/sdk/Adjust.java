// Stand-in for the Adjust SDK v4 (no Adjust service here): keeps the configuration it is started with
// (its attribution listener included) and every event it is given, so that the run and tests can
// read them. No attribution arrives from a service; a test hands one to the kept listener.
package com.adjust.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Adjust {
    public static AdjustConfig config;
    public static final List<AdjustEvent> events = new CopyOnWriteArrayList<>();
    public static boolean resumed;

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    /**
     * Always null in this stub, unlike the real SDK once an attribution arrives.
     */
    public static AdjustAttribution getAttribution() {
        return null;
    }

    public static String getSdkVersion() {
        return "android4.38.0";
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static void trackEvent(AdjustEvent event) {
        events.add(event);
    }
}
