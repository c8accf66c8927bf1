/*
 * Singleton holding a name set that contains() looks up. Its other checks give fixed answers:
 * isEnabled is false, and allow, check, accept and allowEvent are true for any input.
 */
package solleNo;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Policy {

    private static final int MODE_ONE = 1;
    private static final int MODE_TWO = 2;

    /**
     * Removes every occurrence of a fixed substring from name. A null name throws
     * NullPointerException.
     */
    public static String strip(String name) {
        return name.replace(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "");
    }

    private static final Policy instance = new Policy();

    public static Policy getInstance() {
        return instance;
    }

    private Policy() {
    }

    /**
     * Nothing here adds to this set, so contains returns false for every name.
     */
    private final Set<String> names = new HashSet<>();

    public boolean contains(String name) {
        return names.contains(name);
    }

    public boolean isEnabled() {
        return false;
    }



    public boolean allow(String name, int mode) {
        return true;
    }




    public boolean check(String eventName, Map<String, Object> eventValues) {
        return true;
    }


    public boolean accept(String adType, String eventName) {
        return true;
    }



    public boolean allowEvent(String adType, String eventName) {
        return true;
    }

}
