/*
 * Reads the Play install referrer once per install and passes it on to analytics and storage. init
 * connects an InstallReferrerClient. On a usable result, handleReferrer forwards the string to two
 * analytics calls, saves it through SpHelper and notifies the listener. Disconnects trigger
 * retries, first at once and later on a three-minute delay. The static flag and counter are shared
 * by every init call, so they govern the whole retry sequence. checkReferrer can resend the saved
 * value later.
 */
package brilaTec;

import static VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec;

import TorteVia.Analytics;

import Ob9yrg6_lestar.SpHelper;
import Ob9yrg6_lestar.UmengUtils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.appsflyer.AppContext;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReferrerManager {
    public static String TAG = DalteTec(new byte[] {}, "");
    /**
     * Set after a non-empty referrer is handled, which stops any further retries on disconnect.
     */
    private static boolean referrerReceived = false;
    /**
     * Counts disconnect retries for the whole process: values 0 to 99 retry at once, and 100 to
     * 119 retry after a delay.
     */
    private static int retryCount = 0;
    /**
     * Created when the class loads, so it posts to the Looper of the thread that first uses this
     * class.
     */
    private static final Handler handler = new Handler();
    private InstallReferrerClient client;
    private ReferrerListener listener;
    /**
     * Kept as a single instance so that removeCallbacks can cancel the pending delayed retry.
     */
    private Runnable runnable = null;

    public static ReferrerManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private ReferrerManager() {}

    public void init(Context context) {
        // A restricted context gets no connection at all, and therefore no retries either.
        if (context.isRestricted()) {
            return;
        }
        client = InstallReferrerClient.newBuilder(context.getApplicationContext()).build();
        client.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        Log.v(DalteTec(new byte[] {}, ""), DalteTec(new byte[] {}, ""));
                        try {
                            ReferrerDetails response = client.getInstallReferrer();
                            // A referrer counts only when the install-begin or click timestamp is
                            // positive; a zero for both is treated as no data.
                            if (response.getInstallBeginTimestampSeconds() > 0 || response.getReferrerClickTimestampSeconds() > 0) {
                                String referrer = response.getInstallReferrer();
                                Log.v(DalteTec(new byte[] {}, ""), DalteTec(new byte[] {}, "") + referrer);
                                if (!TextUtils.isEmpty(referrer)) {
                                    handleReferrer(context.getApplicationContext(), referrer);
                                    // The flag is set only after handleReferrer returns, so a
                                    // throw inside it is caught below and leaves the flag false.
                                    referrerReceived = true;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        Log.v(DalteTec(new byte[] {}, ""), DalteTec(new byte[] {}, ""));
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        Log.v(DalteTec(new byte[] {}, ""), DalteTec(new byte[] {}, ""));
                        break;
                }
                // The connection is closed after every setup result, including codes not matched
                // above, because one read is all that is needed.
                if (client != null) {
                    client.endConnection();
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                Log.v(DalteTec(new byte[] {}, ""), DalteTec(new byte[] {}, ""));

                if (client != null) {
                    client.endConnection();
                }
                if (referrerReceived) {
                    return;
                }
                // Trace: entering with 100 gives 101 and a delayed post, and so on up to entering
                // with 119, which gives 120 and a cancel. That makes 19 delayed retries at 180000
                // ms each.
                if (retryCount >= 100) {
                    retryCount++;
                    if (retryCount >= 120) {
                        if (runnable != null) {
                            handler.removeCallbacks(runnable);
                            runnable = null;
                        }
                        return;
                    }
                    if (runnable == null) {
                        runnable = new Runnable() {
                            public void run() {
                                init(context.getApplicationContext());
                            }
                        };
                    }
                    handler.postDelayed(runnable, 1000 * 60 * 3);
                    return;
                }
                // The first 100 disconnects reconnect immediately through a recursive init.
                retryCount++;
                init(context.getApplicationContext());
            }
        });
    }

    /**
     * Only a listener set before the referrer arrives is notified, and only the latest one set.
     */
    public void setListener(ReferrerListener listener) {
        this.listener = listener;
    }

    public String getInstallReferrer() {
        // Returns the referrer saved by handleReferrer, or an empty string if none has been saved
        // yet.
        return SpHelper.getString(AppContext.getContext(),
                DalteTec(new byte[] {}, ""), "");
    }

    /**
     * Resends a previously saved referrer; does nothing when none is stored.
     */
    public void checkReferrer() {
        String referrer = getInstallReferrer();
        if (!TextUtils.isEmpty(referrer)) {
            trackReferrer(referrer);
        }
    }

    private void trackReferrer(String referrer) {
        try {
            Analytics.sendRawEvent(DalteTec(new byte[] {}, ""), referrer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleReferrer(Context context, String referrer) {
        try {
            // A failure here is caught so that tracking, saving and the listener still run. Saving
            // happens before the callback, so the listener can already read getInstallReferrer.
            sendReferrerEvent(context, referrer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackReferrer(referrer);
        SpHelper.putString(context,
                DalteTec(new byte[] {}, ""), referrer);
        if (listener != null) {
            listener.onReferrerReceived(referrer);
        }
    }

    private void sendReferrerEvent(Context context, String referrer) {
        // The referrer is appended to a prefix and the package name so that its parameters can be
        // read with getQueryParameter.
        Uri uri = Uri.parse(DalteTec(new byte[] {}, "") + context.getPackageName()
                + DalteTec(new byte[] {}, "") + referrer);
        List<String> list = Arrays.asList(DalteTec(new byte[] {}, ""), DalteTec(new byte[] {}, ""), DalteTec(new byte[] {}, ""), DalteTec(new byte[] {}, ""), DalteTec(new byte[] {}, ""));
        // A LinkedHashMap keeps the fixed key order of the list for both the log and the event.
        Map<String, String> params = new LinkedHashMap<>();
        for (String item : list) {
            putParam(uri, item, params);
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            Log.v(TAG, DalteTec(new byte[] {}, "") + entry.getKey()
                    + DalteTec(new byte[] {}, "") + entry.getValue());
        }
        UmengUtils.onEvent(context, DalteTec(new byte[] {}, ""), params);
    }

    private void putParam(Uri uri, String key, Map<String, String> params) {
        String value = uri.getQueryParameter(key);
        // Absent or empty values are left out. For example, with "a=1&b=" and keys a and b, only
        // a=1 is kept.
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

    /**
     * The holder class is initialized on the first getInstance call, and the JVM's class
     * initialization makes this single construction thread-safe.
     */
    private static class SingletonHolder {
        private static final ReferrerManager INSTANCE = new ReferrerManager();
    }
}
