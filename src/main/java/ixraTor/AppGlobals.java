/*
 * Holds process-wide static state: the Application passed to init, an extras map and a key set.
 * The getters hand out these live instances, so callers share and can change them.
 */
package ixraTor;

import android.app.Application;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AppGlobals {

    private static Application app;

    private static Map<String, String> extras = new HashMap<>();
    private static Set<String> keys = new HashSet<>();

    /**
     * Removes every occurrence of the DalteTec result from the input; a null input throws
     * NullPointerException.
     */
    public static String strip(String string) {
        return string.replace(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "");
    }

    public static void init(Application application) {
        app = application;
    }

    /**
     * Null until init has run.
     */
    public static Application getApplication() {
        return app;
    }

    /**
     * A null argument is ignored, keeping the previous map.
     */
    public static void setExtras(Map<String, String> extras) {
        if (extras != null)
            AppGlobals.extras = extras;
    }

    public static Map<String, String> getExtras() {
        return extras;
    }

    public static Set<String> getKeys() {
        return keys;
    }

}
