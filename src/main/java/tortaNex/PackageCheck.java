/*
 * Compares the app's package name with two fixed strings; the static block fills the four public
 * constants once, when the class is first loaded.
 */
package tortaNex;

import android.content.Context;
import android.text.TextUtils;

public final class PackageCheck {
    public static final String FIRST_VALUE;
    public static final String SECOND_VALUE;
    public static final String THIRD_VALUE;
    public static final String FOURTH_VALUE;

    static {
        FIRST_VALUE = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        SECOND_VALUE = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        THIRD_VALUE = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        FOURTH_VALUE = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    }

    /**
     * Returns true when the context's package name equals either compared string, and false
     * otherwise.
     */
    public static boolean isValidPackage(Context context) {
        String packageName = context.getPackageName();
        return TextUtils.equals(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), packageName)
                || TextUtils.equals(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), packageName);
    }
}
