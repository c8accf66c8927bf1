/*
 * Singleton holding a fixed list of nine names, filled once by the static initializer.
 * containsSuspiciousName checks whether one string contains any of these names and stops at the
 * first match. The four public status methods return constants and never consult the list.
 */
package bralaRa;

import java.util.ArrayList;
import java.util.List;

public class SecurityChecker {

    private static final String TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    /**
     * Written only by the static block below, which adds nine entries.
     */
    private static final List<String> SUSPICIOUS_NAMES = new ArrayList<>();

    /**
     * Built during class initialisation before the list is filled; this works because the
     * constructor does not touch the list.
     */
    private static final SecurityChecker INSTANCE = new SecurityChecker();

    static {
        SUSPICIOUS_NAMES.add(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        SUSPICIOUS_NAMES.add(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        SUSPICIOUS_NAMES.add(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        SUSPICIOUS_NAMES.add(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        SUSPICIOUS_NAMES.add(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        SUSPICIOUS_NAMES.add(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        SUSPICIOUS_NAMES.add(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        SUSPICIOUS_NAMES.add(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        SUSPICIOUS_NAMES.add(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
    }

    public static SecurityChecker getInstance() {
        return INSTANCE;
    }

    private SecurityChecker() {

    }

    /**
     * Returns true on the first listed name found inside the checked string. Returns false when
     * none match, or when the list is empty.
     */
    private boolean containsSuspiciousName() {
        for (String sus : SUSPICIOUS_NAMES) {
            if (VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "").contains(sus)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first two methods and the last one return true every time; isBlocked returns false every
     * time.
     */
    public boolean isEnabled() {
        return true;
    }

    public boolean isActive() {
        return true;
    }

    public boolean isBlocked() {
        return false;
    }

    public boolean isSupported() {
        return true;
    }

}
