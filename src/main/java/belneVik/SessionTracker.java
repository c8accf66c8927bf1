/*
 * Tracks foreground app sessions by hooking Activity lifecycle callbacks on the Application,
 * counting started activities and reporting session, per-activity and periodic interval events to
 * a SessionListener. The start method registers a broadcast receiver and the lifecycle callbacks,
 * opens a session and posts a report runnable on a shared handler. That runnable calls
 * reportInterval, which reposts it through scheduleReport, so a tick arrives every intervalSeconds
 * while running is true. Times come from currentTime, which ties wall-clock time to the monotonic
 * clock. A session ends when the started count falls to zero or a matching broadcast arrives, and
 * it reopens on a later resume.
 */
package belneVik;

import TorteVia.Analytics;
import com.appsflyer.AppContext;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SessionTracker {
    private final String TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    private boolean DEBUG = false;
    /**
     * Static, so it is shared by every instance, and only the first start call in a process does
     * any work.
     */
    private static boolean initialized = false;
    private SessionListener listener;
    /**
     * Gates the report runnable, notifyActivity and endSession; endSession and the receiver set it
     * to false, and beginSession sets it back to true.
     */
    private boolean running = true;
    /**
     * beginSession creates a new sessionId and sessionBegin only while this is true; otherwise a
     * restarted session keeps the previous id and begin time.
     */
    private boolean newSession = true;
    private boolean reservedFlag = false;
    private boolean reserved = false;
    private long sessionStart = 0L;
    /**
     * This and wallClockBase form one pair of anchors for currentTime and are always reset
     * together.
     */
    private long bootElapsedBase = SystemClock.elapsedRealtime();
    private long wallClockBase = System.currentTimeMillis();
    private List<Activity> activities = null;
    /**
     * Incremented on each started activity and decremented on each stopped one; reaching zero ends
     * the session.
     */
    private int startedCount = 0;
    private Activity currentActivity;
    private String sessionId = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    private long sessionBegin = 0;
    private final Random random = new Random();
    private long lastReportTime = 0;
    /**
     * Report period in seconds; checkSessionTimeout allows this plus 10 seconds, so 40000 ms with
     * the default of 30.
     */
    private long intervalSeconds = 30L;
    /**
     * Keyed by activity class name, so two live instances of one class share an entry and the
     * later resume overwrites the earlier time.
     */
    private final Map<String, Long> activityStartTimes = new LinkedHashMap<>();
    /**
     * Returns early once running is false, which stops the repost chain until beginSession
     * schedules it again.
     */
    private final Runnable reportRunnable = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            reportInterval();
        }
    };

    private ActionReceiver actionReceiver;

    /**
     * The anchors are reset before startSession so the first sessionStart is measured from fresh
     * bases.
     */
    public void start(Context context, SessionListener listener) {
        if (initialized) {
            Log.e(TAG,VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }
        resetBaseTimes();
        actionReceiver = new ActionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(
                new byte[]{}, ""));
        filter.addAction(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(
                new byte[]{}, ""));
        filter.addAction(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(
                new byte[]{}, ""));
        context.getApplicationContext().registerReceiver(actionReceiver, filter);
        // The cast requires the application context to be an Application instance, or a
        // ClassCastException is thrown.
        Application application = (Application)context.getApplicationContext();
        DEBUG = isDebug(context);
        if (activities != null) {
            activities.clear();
        }
        activities = new LinkedList<>();

        this.listener = listener;
        startSession();
        registerLifecycle(application);

        AppContext.getHandler().postDelayed(reportRunnable,intervalSeconds * 1000L);
        initialized = true;
    }

    private class ActionReceiver extends BroadcastReceiver {
        private String action = null;
        @Override
        public void onReceive(Context context, Intent intent) {
            action = intent.getAction();
            if (VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{},"")
                    .equals(action)) {
                Log.v(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            } else if (VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")
                    .equals(action)) {
                Log.v(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                // The last partial interval is flushed before running is cleared; the runnable
                // this reschedules then sees running as false and stops.
                if (running) {
                    reportInterval();
                }
                running = false;
            } else {
                VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(
                        new byte[]{}, "").equals(action);
            }
        }
    }

    private void registerLifecycle(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(android.app.Activity activity, android.os.Bundle savedInstanceState) {
                log(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + activity.getComponentName().getClassName());
            }
            @Override
            public void onActivityStarted(android.app.Activity activity) {
                log(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + activity.getComponentName().getClassName());
                ++startedCount;
            }

            @Override
            public void onActivityResumed(android.app.Activity activity) {
                try {
                    if (listener != null) {
                        listener.onActivityResumed(activity);
                    }
                    Log.v(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{},""),VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{},""));
                    // Reads a stored long that defaults to 0 when absent, so on a first run delta
                    // is the whole current epoch time and the branch below is taken.
                    long lpt =  Ob9yrg6_lestar.SpHelper.getLong(AppContext.getContext(),VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{},""),0L);
                    long delta = (System.currentTimeMillis() - lpt);
                    Log.v(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{},""),VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{},"")+delta);
                    // Cleared on every resume and set back only on the long-gap path, so a quick
                    // return keeps the same sessionId.
                    newSession = false;
                    // Example: a pause stored at time t and a resume at t plus 45000 ms give a
                    // delta of 45000, which is over 30000, so the event fires and newSession
                    // becomes true.
                    if (delta > 30  *1000) {
                        Analytics.sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{},""),null,true,false);
                        Ob9yrg6_lestar.SpHelper.putLong( AppContext.getContext(),VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(
                                new byte[]{},""), System.currentTimeMillis());
                        try {
                            MobclickAgent.onEvent(AppContext.getContext(),VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{},""));
                            Log.v(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{},""),VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{},""));
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                        newSession = true;
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }

                String name = activity.getComponentName().getClassName();
                log(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + name);
                // Stores the resume time that reportActivity subtracts on pause to get how long
                // this activity was shown.
                activityStartTimes.put(name, currentTime());
                // Restarts tracking after endSession or the receiver has stopped it.
                if (!running) {
                    startSession();
                }
                // Has no effect right after startSession, since lastReportTime was just set to the
                // current time.
                checkSessionTimeout();
                if ( startedCount < 0) {
                    startedCount = 0;
                }
            }

            @Override
            public void onActivityPaused(android.app.Activity activity) {
                try {
                    if (listener!= null) {
                        listener.onActivityPaused(activity);
                    }
                    Log.v(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{},""),VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{},""));
                    // Saves the pause time that the next resume compares against its 30-second
                    // threshold.
                    Ob9yrg6_lestar.SpHelper.putLong(AppContext.getContext(),VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{},""),System.currentTimeMillis());
                }catch (Exception e) {}
                String name = activity.getComponentName().getClassName();
                log(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + name);
                // Besides the per-activity event, this also forces an interval report and
                // reschedules the timer.
                reportActivity(name);
                if (listener!= null) {
                    listener.onPaused();
                }
            }

            @Override
            public void onActivityStopped(android.app.Activity activity) {
                log(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + activity.getComponentName().getClassName());
                --startedCount;
                // Zero means no activity remains in the started state.
                if ( startedCount == 0) {
                    //当前所有页面都不处于激活状态
                    endSession(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec( new byte[]{}
                            , "")
                    );
                }
            }

                @Override
            public void onActivitySaveInstanceState(android.app.Activity activity, android.os.Bundle outState) {}

            @Override
            public void onActivityDestroyed(android.app.Activity activity) {
                log(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + activity.getComponentName().getClassName());

            }

        });
    }
    private boolean isDebug(Context context)  {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private void log(String m) {
        if (!DEBUG) {
            return;
        }
        Log.v(TAG,m);
    }

    /**
     * Returns the last element of activities, or null when the list is null or empty.
     */
    private Activity topActivity() {
        if (activities != null && activities.size() > 0) {
            return activities.get(activities.size()-1);
        }
        return null;
    }

    /**
     * Returns false, without calling remove, when the list is null or empty.
     */
    private boolean removeActivity(Activity a) {
        if (activities != null && activities.size() > 0) {
            return activities.remove(a);
        }
        return false;
    }

    private void onApplicationReady(Application app) {
    }

    private void onIdle() {
    }

    private void resetBaseTimes() {
        bootElapsedBase = SystemClock.elapsedRealtime();
        wallClockBase = System.currentTimeMillis();
    }

    // Wall-clock time advanced by the monotonic clock, unaffected by later clock changes
    private long currentTime() {
        // Example: with wallClockBase at 1000, bootElapsedBase at 500 and elapsedRealtime now 800,
        // the result is 1300 even if the system clock was changed.
        return wallClockBase + (SystemClock.elapsedRealtime() - bootElapsedBase);
    }

    private void startSession() {

        log(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{},"") + sessionStart);
        if (listener != null) {
            listener.onSessionStart();
        }
        beginSession();
    }

    /**
     * Sets sessionStart, then reseeds the random generator and possibly mints a new id, resets
     * lastReportTime and reschedules the report timer.
     */
    private void beginSession() {
        sessionStart = currentTime();
        long seed = System.currentTimeMillis() + SystemClock.elapsedRealtime();
        random.setSeed(seed);
        if (newSession) {
            // Joins the start millis and a number from 0 to 999 with no separator; for example, a
            // sessionStart of 5000 and a draw of 42 give "500042".
            sessionId = "" + sessionStart + random.nextInt(1000);
            sessionBegin = sessionStart;
        }
        // The first interval after a (re)start is measured from the session start.
        lastReportTime = sessionStart;
        running = true;
        scheduleReport();
    }

    private void checkSessionTimeout() {
        long now = currentTime();
        // Example: with a 30-second interval, a gap of 41000 ms exceeds 40000, so a new session
        // with a new id begins.
        if ((now - lastReportTime) > (intervalSeconds + 10) * 1000) {
            newSession = true;
            beginSession();
        }
    }

    /**
     * Guarded by running, so a second call before the next start does nothing; the duration counts
     * from sessionStart, while the reported begin is sessionBegin, which is earlier when the id
     * was kept.
     */
    private void endSession( String reason) {
        if (!running) {
            return;
        }

        long now = currentTime();
        if (listener!= null) {
            long duration  = (now - sessionStart);
            log(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + reason + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(
                    new byte[]{}, "") + duration);
            listener.onSessionEnd(sessionId, sessionBegin, duration);
        }
        running = false;
    }


    private void reportActivity(String actiivty) {
        try{
            if (!TextUtils.isEmpty(actiivty)) {
                // When no start was recorded, remove returns null and the unboxing below throws a
                // NullPointerException, which is swallowed; reportInterval still runs.
                Long begin = activityStartTimes.remove(actiivty);
                long d = (currentTime() - begin);
                if(listener != null) {
                    notifyActivity(sessionId, sessionBegin, actiivty, begin, d);
                }
            }}
        catch (Exception ignored) {}
        reportInterval();
    }

    private void notifyActivity(String sessionId,
                                long sessionBegin,
                                String activity,
                                long activityBegin,
                                long activityDuration) {
        // Activity events that arrive while no session is running are dropped.
        if (!running) {
            return;
        }
        listener.onActivity(sessionId, sessionBegin, activity, activityBegin, activityDuration);
    }

    private void reportInterval() {
        Log.v(TAG,VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{},""));
        try{
            long now = currentTime();
            if(listener != null) {
                // Example: a lastReportTime of 10000 and a now of 40000 give dur 30000, and the
                // next slice then starts at 40000.
                long dur = now - lastReportTime;
                listener.onInterval(sessionId, sessionBegin, lastReportTime, dur);
                // Advanced only when a listener exists, so without one the next slice also covers
                // the unreported time.
                lastReportTime = now;
                Log.v(TAG,VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + dur);
            }
        }catch (Exception ignored) {
            Log.e(TAG,VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            ignored.printStackTrace();
        }
        // Runs even after an exception, so a failing listener does not stop the periodic reports.
        scheduleReport();
    }

    private void scheduleReport() {
        try {
            // Removes any pending copy before posting, so calls that go through this method leave
            // at most one queued runnable.
            AppContext.getHandler().removeCallbacks(reportRunnable);
        } catch (Exception ignored) {}
        try{
            AppContext.getHandler().postDelayed(reportRunnable,intervalSeconds * 1000L);
        }catch(Exception ignored){}
    }

}
