/*
 * A contract for an event reporter: a report call, lifecycle hooks and an active flag.
 */
package TorteVia;

public interface EventReporter {

    void report(String business_id, FenviVex.JsonItem callback, boolean is_not_recursive);

    void onStart();

    void onResume();

    void onPause();

    void onDestroy();

    void onStop();

    void setActive(boolean isActive);

}
