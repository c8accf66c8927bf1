/*
 * Grants reflective access through setAccessible(true) alone; any SecurityException reaches the
 * caller.
 */
package jalvoZa;

import java.lang.reflect.AccessibleObject;

final class LegacyAccessibilityHelper extends AccessibilityHelper {

    @Override
    public void makeAccessible(AccessibleObject object) {
        object.setAccessible(true);
    }
}
