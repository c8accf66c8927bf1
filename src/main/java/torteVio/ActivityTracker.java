/*
 * Keeps a single shared tracker that forwards Activity lifecycle events to
 * PeldeVel.AnalyticsWrapper and, on the first resume it sees, asks Ob9yrg6_lestar.StartCover to
 * show over that activity's content view. init stores the activity, sets enabled, registers the
 * logger as the AdCallbackManager delegate and passes the activity and parent view to
 * DorveRen.AdController. Resume and pause toggle AppContext.foreground. The started, stopped and
 * result callbacks do nothing.
 */
package torteVio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.AppContext;

public class ActivityTracker {

    /**
     * Guards the one-time StartCover attempt for the tracker's lifetime.
     */
    private boolean adsStarted = false;

    private ActivityTracker() {}

    public static ActivityTracker getInstance() {
        return instance;
    }
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static ActivityTracker instance = new ActivityTracker();

    public Activity getActivity() {
        return activity;
    }

    public Activity activity = null;

    public boolean enabled = false;

    public boolean ready = false;

    /**
     * Nothing here resets enabled or the delegate, so a second call replaces the stored activity
     * and delegate but leaves enabled true.
     */
    public void init(Activity activity, torteVio.Callback logger, ViewGroup parent){
        AdCallbackManager.getInstance().setDelegate(logger);
        this.activity = activity;
        this.enabled = true;
        DorveRen.AdController.getInstance().initActivity(this.activity, parent);
    }

    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        PeldeVel.AnalyticsWrapper.getInstance().onActivityCreated(activity, savedInstanceState);
    }

    public void onActivityResumed(@NonNull Activity activity) {
        AppContext.foreground = true;
        Log.v(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+activity.getClass().getSimpleName());
        if (!adsStarted){
            try {
                // android.R.id.content is the frame that holds the activity's own content view.
                ViewGroup parent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                Ob9yrg6_lestar.StartCover.getInstance().show(activity, parent);
            }catch (Exception e){
                e.printStackTrace();
            }
            // Set outside the try, so a failing show still counts as started and is not retried on
            // later resumes.
            adsStarted = true;
        }
        PeldeVel.AnalyticsWrapper.getInstance().onActivityResumed(activity);
    }

    public void onActivityPaused(@NonNull Activity activity) {
        AppContext.foreground = false;
        PeldeVel.AnalyticsWrapper.getInstance().onActivityPaused(activity);
    }

    public void onActivityStopped(@NonNull Activity activity) {

    }

    public void onActivityDestroyed(@NonNull Activity activity) {
        PeldeVel.AnalyticsWrapper.getInstance().onActivityDestroyed(activity);
    }

    public void onActivityStarted(@NonNull Activity activity) {

    }

    public void onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, Intent resultData) {

    }

    /**
     * A separate nested type from torteVio.Callback, which init and ErrorLogger use.
     */
    public interface Callback {
        void onResult(String id, String price);
    }
}
