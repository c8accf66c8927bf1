// Stand-in for the Play Install Referrer client: there is no Play Store here. The connection succeeds
// on the main looper and answers with the referrer that a test set, else as a store that has none; a test may have the
// service drop the first connections.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InstallReferrerClient {
    private static String referrer = "";
    private static long clickSeconds;
    private static long installSeconds;
    public static int disconnects;
    private boolean connected;

    public static void setReferrer(String installReferrer, long referrerClickSeconds, long installBeginSeconds) {
        referrer = installReferrer;
        clickSeconds = referrerClickSeconds;
        installSeconds = installBeginSeconds;
    }

    public static final class InstallReferrerResponse {
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;
    }

    /**
     * The context is ignored here; the Play library uses it to bind the Play Store's referrer
     * service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    public void startConnection(final InstallReferrerStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (disconnects > 0) {
                disconnects--;
                listener.onInstallReferrerServiceDisconnected();
                return;
            }
            connected = true;
            listener.onInstallReferrerSetupFinished(InstallReferrerResponse.OK);
        });
    }

    public ReferrerDetails getInstallReferrer() {
        if (!connected) throw new IllegalStateException("not connected");
        return new ReferrerDetails(referrer, clickSeconds, installSeconds);
    }

    public void endConnection() {
        connected = false;
    }
}
