/*
 * Reports an ad's revenue to two places. reportAdRevenue normalizes the ad's network name through
 * mapNetworkName and sends an Analytics event built from the ad's unit id, revenue, network name
 * and placement. It then hands format, type and mapped name to sendToAppsFlyer, which tracks a
 * combined unit string through AdjustTracker. Finally, through reflection, it invokes a static
 * method that is looked up at run time. All label, class and method strings come from
 * VGhgT8f_lestar_2.DalteTec at run time, and TAG is the only state the class keeps.
 */
package DalteTec;

import TorteVia.Analytics;
import VGhgT8f_lestar.VGhgT8f_lestar_2;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MaxAdRevenueReporter {
    /**
     * Log tag for the unmatched-name error in mapNetworkName, computed once when the class loads.
     */
    private static String TAG = VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    /**
     * Compares the raw name with 24 candidates in a fixed order and returns the replacement paired
     * with the first equal one, so an earlier entry wins if two candidates are equal. A null input
     * throws NullPointerException at the first equals call.
     */
    public static String mapNetworkName(String rawNetworkName) {
        if (rawNetworkName.equals(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) return VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        if (rawNetworkName.equals(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) return VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        if (rawNetworkName.equals(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) return VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        if (rawNetworkName.equals(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) return VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        if (rawNetworkName.equals(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) return VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        if (rawNetworkName.equals(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) return VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        if (rawNetworkName.equals(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) return VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        if (rawNetworkName.equals(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) return VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        if (rawNetworkName.equals(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) return VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        if (rawNetworkName.equals(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) return VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        if (rawNetworkName.equals(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) return VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        if (rawNetworkName.equals(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) return VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        if (rawNetworkName.equals(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) return VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        if (rawNetworkName.equals(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) return VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        if (rawNetworkName.equals(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) return VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        if (rawNetworkName.equals(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) return VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        if (rawNetworkName.equals(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) return VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        if (rawNetworkName.equals(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) return VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        if (rawNetworkName.equals(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) return VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        if (rawNetworkName.equals(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) return VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        if (rawNetworkName.equals(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) return VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        if (rawNetworkName.equals(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) return VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        if (rawNetworkName.equals(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) return VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        if (rawNetworkName.equals(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) return VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        // With no match, logs an error with the raw name appended, then returns the raw name
        // unchanged so the caller still gets a non-null string.
        Log.e(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + rawNetworkName);
        return rawNetworkName;
    }
    /**
     * maxAd must be non-null, and its network name too, since mapNetworkName calls equals on it.
     */
    public static void reportAdRevenue(String adType,
                                       String adFormat,
                                       MaxAd maxAd) {

        // Mapped once, so the Analytics event and the reflected report receive the same name.
        String networkName = MaxAdRevenueReporter.mapNetworkName(maxAd.getNetworkName());
        // Runtime strings are interleaved with ad values in fixed positions, and the ad unit id is
        // passed twice, so reordering any argument shifts which value lands under which label.
        Analytics.sendEvent(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), adFormat,
                maxAd.getAdUnitId(),
                VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""),  adType,
                maxAd.getRevenue(),
                VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""),                   maxAd.getAdUnitId(),
                networkName,
                maxAd.getNetworkPlacement()
        );
        // Arguments go in as (adFormat, adType) while the parameters are named (adType, adFormat),
        // so inside sendToAppsFlyer the name adType holds the caller's format.
        sendToAppsFlyer(adFormat,adType,networkName);
    }

    private static void sendToAppsFlyer(String adType,String adFormat,String networkName){

        logAdEvent(adFormat, adType);
        // Joins the first and second parameters around a runtime separator, e.g. "A" and "B" give
        // "A", the separator, then "B".
        String adUnit = adType+VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+adFormat;
        //appsflyer事件上报
        try {
            // A failure here is caught and printed, so the reflected report below still runs.
            com.appsflyer.AdjustTracker.trackEvent(adUnit);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Looking the class up by name lets this compile and run whether or not that class is
            // present; a missing class only reaches the catch blocks.
            Class<?> clazz = Class.forName(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            Method reportMethod = clazz.getMethod(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""),
                    Context.class,
                    String.class,
                    String.class);
            // The null receiver means the target must be a static method, and getMethod only finds
            // it if its parameters are exactly (Context, String, String).
            reportMethod.invoke(null,
                    com.appsflyer.AppContext.getContext(),
                    adUnit,
                    networkName);
        } catch (ClassNotFoundException e) {
            // Every failure is printed and swallowed, so nothing propagates back to
            // reportAdRevenue's caller.
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static void logAdEvent(String adType, String adFormat) {
    }
}
