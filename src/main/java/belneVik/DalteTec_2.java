package belneVik;

import android.app.Activity;

public interface DalteTec_2 {
    void VGhgT8f_lestar(String event, long value, long duration);

    void VGhgT8f_lestar(String name, long value, long start, long end);

    void VGhgT8f_lestar(String name, long value, String key, long start, long end);

    void aH74jgH_lestar();

    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);

    void sx4a18I_lestar();
}
