package PeldeVel;

import java.util.HashMap;
import java.util.Map;

/**
 * The crash context: values kept by tag, to go with a crash report
 */
public class CrashContext {
    private static final CrashContext INSTANCE = new CrashContext();
    /**
     * Tag -> key -> value, touched only inside the synchronized put.
     */
    private final Map<String, Map<String, String>> context = new HashMap<>();

    public static CrashContext getInstance() {
        return INSTANCE;
    }

    /**
     * The tag's map is made on first use, and a repeated key under the same tag replaces its
     * value.
     */
    public synchronized void put(String tag, boolean isUploadSdk, String key, String value) {
        Map<String, String> values = context.get(tag);
        if (values == null) {
            values = new HashMap<>();
            context.put(tag, values);
        }
        values.put(key, value);
    }
}
