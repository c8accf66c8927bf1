/*
 * Drives reconnection of the TestStack singleton from events on torviLio.EventBus, with all timed
 * work run on a main-thread Handler. After init registers for four event types, network changes
 * and state changes either connect at once or queue a retry. The retry delay doubles per failure,
 * up to 60 seconds. A delay set through setDelay blocks every attempt until it expires, then
 * clears itself and reconnects.
 */
package TorlaFen;

import TorteVia.Analytics;

import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppContext;

public class ReconnectScheduler implements torviLio.Listener {
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private boolean connected;
    private int networkType;

    /**
     * Any nonzero value makes tryConnect and scheduleRetry return early until delayRunnable sets
     * it back to zero.
     */
    private int delaySeconds;
    private boolean pending = false;
    private int failCount = 0;
    /**
     * Retry wait in seconds; reset restores it to 1, and scheduleRetry doubles it from the second
     * failure on.
     */
    private int backoffSeconds = 1;

    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            tryConnect();
        }
    };

    Runnable delayRunnable = new Runnable() {
        @Override
        public void run() {
            delaySeconds = 0;
            reset();
            tryConnect();
        }
    };

    private static ReconnectScheduler instance;

    public static ReconnectScheduler getInstance(){
        if (instance == null) {
            instance = new ReconnectScheduler();
        }
        return instance;
    }

    /**
     * Call this before relying on events: it subscribes the listener and records the starting
     * network availability and type that onNetworkStateChanged compares against.
     */
    public void init() {
        torviLio.EventBus.getInstance().register(this, torviLio.EventType.gB1wkOM_lestar);
        torviLio.EventBus.getInstance().register(this, torviLio.EventType.ZWFIP7i_lestar);
        torviLio.EventBus.getInstance().register(this, torviLio.EventType.kEAZkAT_lestar);
        torviLio.EventBus.getInstance().register(this, torviLio.EventType.kPqAqVb_lestar);

        connected = Ob9yrg6_lestar.NetworkUtils.isNetworkAvailable(AppContext.getContext());
        networkType = Ob9yrg6_lestar.NetworkUtils.getNetworkType(AppContext.getContext());
        reset();
    }

    /**
     * Cancels any queued retry and restarts backoff, so the next failure waits 1 second again.
     */
    public void reset() {
        mHandler.removeCallbacks(mRunnable);
        pending = false;
        failCount = 0;
        backoffSeconds = 1;
    }

    @Override
    public void onChanged(torviLio.EventType type, Object notification) {
        switch (type) {
            case gB1wkOM_lestar: { // 网络切换
                onNetworkStateChanged((Boolean) notification);
                break;
            }
            case kEAZkAT_lestar: {
                tryConnectIfDisconnected();
                break;
            }
            case kPqAqVb_lestar: {
                onIgnored();
                break;
            }
            case ZWFIP7i_lestar: {// 状态变更
                handleStateChange((TestStack.State) notification);
                break;
            }
        }
    }

    private void tryConnectIfDisconnected() {
        if (!TestStack.getInstance().isReady()) {
            tryConnect();
        }
    }

    private void handleStateChange(TestStack.State state) {
        switch (state) {
            case qrDVdnJ_lestar: {
                reset();
                delaySeconds = 0;
                break;
            }
            case hhOOzhU_lestar: {
                // A retry is always scheduled in this state; analytics is turned off first if
                // SecurityChecker reports a block.
                if (bralaRa.SecurityChecker.getInstance().isBlocked()) {
                    Analytics.setEnabled(false);
                }

                scheduleRetry();
                break;
            }
        }
    }

    private void scheduleRetry() {
        if (isDelayed()) {
            return;
        }
        TestStack.State state = TestStack.getInstance().getState();
        // No retry is queued for these three states; any other state counts as a failure.
        switch (state) {
            case qrDVdnJ_lestar:
            case rJ3fFbK_lestar:
            case hNGkXKk_lestar: {
                break;
            }
            default: {
                failCount++;
                // Starting from reset, failures 1 to 6 wait 1, 2, 4, 8, 16 and 32 seconds; the 7th
                // doubles to 64 and is capped at 60, as is every later one.
                if (failCount > 1) {
                    // 指数退避，最长 60 秒
                    backoffSeconds *= 2;
                    if (backoffSeconds > 60) {
                        backoffSeconds = 60;
                    }
                }
                // Removing first keeps at most one retry queued.
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, backoffSeconds * 1000);
                break;
            }
        }

    }

    private void tryConnect() {
        if (isDelayed()) {
            return;
        }
        // Attempts without an active delay, foreground or network are dropped without
        // rescheduling.
        if (!AppContext.foreground) {
            return;
        }
        if (!Ob9yrg6_lestar.NetworkUtils.isNetworkAvailable(AppContext.getContext())) {
            return;
        }
        mHandler.removeCallbacks(mRunnable);
        TestStack.getInstance().connect();
    }

    private void onNetworkStateChanged(boolean state) {
        int newType = Ob9yrg6_lestar.NetworkUtils.getNetworkType(AppContext.getContext());
        if (state) {
            // Reconnects at once when the network has just come back, its type changed, or the
            // stack is disconnected; losing the network only updates the stored state.
            if (
                    (state != connected
                            || newType != networkType
                            || TestStack.getInstance().isDisconnected()
                    )
            ) {
                reset();
                tryConnect();
            }
        }

        connected = state;
        networkType = Ob9yrg6_lestar.NetworkUtils.getNetworkType(AppContext.getContext());
    }

    private void onIgnored() {
    }

    public void setDelay(int delaySeconds) {
        this.delaySeconds = delaySeconds;

        mHandler.removeCallbacks(delayRunnable);
        // A new call replaces the pending delay; even with 0 the runnable still runs reset and
        // tryConnect.
        mHandler.postDelayed(delayRunnable, this.delaySeconds * 1000);
    }

    boolean isDelayed() {
        return delaySeconds != 0;
    }

    public void refresh() {
        // Skipped while the last reported network state is unavailable.
        if (connected) {
            // 仅在网络可用时刷新
            reset();
            tryConnect();
        }
    }
}
