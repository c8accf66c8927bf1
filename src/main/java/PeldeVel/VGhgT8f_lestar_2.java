package PeldeVel;

import java.util.HashMap;
import java.util.Map;

/**
 * The crash context: values kept by tag, to go with a crash report
 */
public class VGhgT8f_lestar_2 {
    private static final VGhgT8f_lestar_2 INSTANCE = new VGhgT8f_lestar_2();
    private final Map<String, Map<String, String>> context = new HashMap<>();

    public static VGhgT8f_lestar_2 CNxlfTm_lestar() {
        return INSTANCE;
    }

    public synchronized void VGhgT8f_lestar(String tag, boolean isUploadSdk, String key, String value) {
        Map<String, String> values = context.get(tag);
        if (values == null) {
            values = new HashMap<>();
            context.put(tag, values);
        }
        values.put(key, value);
    }
}
