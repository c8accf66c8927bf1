/*
 * Grants reflective access on newer runtimes. It first writes true straight into a boolean field
 * declared on AccessibleObject, through an instance found by reflection, and falls back to
 * setAccessible(true) if that path is missing or fails. Both lookups run once, in the constructor,
 * and a failed lookup leaves its field null.
 */
package jalvoZa;

import com.google.gson.JsonIOException;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

final class UnsafeAccessibilityHelper extends AccessibilityHelper {

    private final Object unsafe;
    private final Field overrideField;
    /**
     * Static, and set as a side effect of getUnsafeInstance, so it is only usable after the
     * constructor has run.
     */
    private static Class unsafeClass;

    UnsafeAccessibilityHelper() {
        unsafe = getUnsafeInstance();
        overrideField = getOverrideField();
    }

    @Override
    public void makeAccessible(AccessibleObject object) {
        // A SecurityException from the fallback is rethrown as Gson's JsonIOException, with the
        // object's string form in the message.
        if (!makeAccessibleWithUnsafe(object)) {
            try {
                object.setAccessible(true);
            } catch (SecurityException e) {
                throw new JsonIOException(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + object
                        + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), e);
            }
        }
    }

    boolean makeAccessibleWithUnsafe(AccessibleObject object) {
        if (unsafe != null && overrideField != null) {
            try {
                // Finds the offset of the override field inside an AccessibleObject, then writes
                // true at that offset on the target. Any reflective failure returns false.
                Method objectFieldOffset = unsafeClass.getMethod(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), Field.class);
                Method putBooleanVolatile = unsafeClass.getMethod(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), Object.class, long.class, boolean.class);
                long overrideFieldOffset = (long) objectFieldOffset.invoke(unsafe, overrideField);
                putBooleanVolatile.invoke(unsafe, object, overrideFieldOffset, true);
                return true;
            } catch (Exception e) {
                // Ignored. The unsafe helper is just a fallback.
            }
        }
        return false;
    }

    private static Object getUnsafeInstance() {
        try {
            // unsafeClass may be set here even if the later field lookup fails; the null check on
            // unsafe still keeps the write path off.
            unsafeClass = Class.forName(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            Field field = unsafeClass.getDeclaredField(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            field.setAccessible(true);
            return field.get(null);
        } catch (Exception e) {
            // Ignored.
        }
        return null;
    }

    private static Field getOverrideField() {
        try {
            return AccessibleObject.class.getDeclaredField(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        } catch (NoSuchFieldException e) {
            // Ignored.
        }
        return null;
    }
}
