package TorlaFen;

import TorteVia.Analytics;

import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppContext;

public class DalteTec_2 implements torviLio.Listener {
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private boolean connected;
    private int networkType;

    private int delaySeconds;
    private boolean pending = false;
    private int failCount = 0;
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
            at21SJ1_lestar();
            tryConnect();
        }
    };

    private static DalteTec_2 instance;

    public static DalteTec_2 uyAZQst_lestar(){
        if (instance == null) {
            instance = new DalteTec_2();
        }
        return instance;
    }

    public void init() {
        torviLio.EventBus.getInstance().register(this, torviLio.DalteTec_2.gB1wkOM_lestar);
        torviLio.EventBus.getInstance().register(this, torviLio.DalteTec_2.ZWFIP7i_lestar);
        torviLio.EventBus.getInstance().register(this, torviLio.DalteTec_2.kEAZkAT_lestar);
        torviLio.EventBus.getInstance().register(this, torviLio.DalteTec_2.kPqAqVb_lestar);

        connected = Ob9yrg6_lestar.NetworkUtils.isNetworkAvailable(AppContext.getContext());
        networkType = Ob9yrg6_lestar.NetworkUtils.getNetworkType(AppContext.getContext());
        at21SJ1_lestar();
    }

    public void at21SJ1_lestar() {
        mHandler.removeCallbacks(mRunnable);
        pending = false;
        failCount = 0;
        backoffSeconds = 1;
    }

    @Override
    public void onChanged(torviLio.DalteTec_2 type, Object notification) {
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
                handleStateChange((VGhgT8f_lestar_2.VGhgT8f_lestar_3) notification);
                break;
            }
        }
    }

    private void tryConnectIfDisconnected() {
        if (!VGhgT8f_lestar_2.NhO4RCo_lestar().JGC2oyD_lestar()) {
            tryConnect();
        }
    }

    private void handleStateChange(VGhgT8f_lestar_2.VGhgT8f_lestar_3 state) {
        switch (state) {
            case qrDVdnJ_lestar: {
                at21SJ1_lestar();
                delaySeconds = 0;
                break;
            }
            case hhOOzhU_lestar: {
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
        VGhgT8f_lestar_2.VGhgT8f_lestar_3 state = VGhgT8f_lestar_2.NhO4RCo_lestar().IV7WLQ2_lestar();
        switch (state) {
            case qrDVdnJ_lestar:
            case rJ3fFbK_lestar:
            case hNGkXKk_lestar: {
                break;
            }
            default: {
                failCount++;
                if (failCount > 1) {
                    // 指数退避，最长 60 秒
                    backoffSeconds *= 2;
                    if (backoffSeconds > 60) {
                        backoffSeconds = 60;
                    }
                }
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
        if (!AppContext.foreground) {
            return;
        }
        if (!Ob9yrg6_lestar.NetworkUtils.isNetworkAvailable(AppContext.getContext())) {
            return;
        }
        mHandler.removeCallbacks(mRunnable);
        VGhgT8f_lestar_2.NhO4RCo_lestar().connect();
    }

    private void onNetworkStateChanged(boolean state) {
        int newType = Ob9yrg6_lestar.NetworkUtils.getNetworkType(AppContext.getContext());
        if (state) {
            if (
                    (state != connected
                            || newType != networkType
                            || VGhgT8f_lestar_2.NhO4RCo_lestar().JsoRMfl_lestar()
                    )
            ) {
                at21SJ1_lestar();
                tryConnect();
            }
        }

        connected = state;
        networkType = Ob9yrg6_lestar.NetworkUtils.getNetworkType(AppContext.getContext());
    }

    private void onIgnored() {
    }

    public void SelleVo(int delaySeconds) {
        this.delaySeconds = delaySeconds;

        mHandler.removeCallbacks(delayRunnable);
        mHandler.postDelayed(delayRunnable, this.delaySeconds * 1000);
    }

    boolean isDelayed() {
        return delaySeconds != 0;
    }

    public void Lu2h3Vt_lestar() {
        if (connected) {
            // 仅在网络可用时刷新
            at21SJ1_lestar();
            tryConnect();
        }
    }
}
