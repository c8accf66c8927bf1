/*
 * Callbacks for session and activity timing: session start and end, pauses, and named intervals
 * carrying a value with start and end times.
 */
package belneVik;

import android.app.Activity;

public interface SessionListener {
    void onSessionEnd(String event, long value, long duration);

    void onInterval(String name, long value, long start, long end);

    void onActivity(String name, long value, String key, long start, long end);

    void onPaused();

    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);

    void onSessionStart();
}
