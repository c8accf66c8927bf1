package jalvoZa;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibilityHelper {

    private static final AccessibilityHelper INSTANCE =
            JavaVersion.getMajorJavaVersion() < 9 ? new LegacyAccessibilityHelper()
            : new UnsafeAccessibilityHelper();

    /**
     * Gets the accessibility helper singleton instance.
     *
     * @return the accessibility helper instance.
     */
    public static AccessibilityHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Makes the given object accessible.
     *
     * @param object the object to make accessible.
     */
    public abstract void makeAccessible(AccessibleObject object);


}
