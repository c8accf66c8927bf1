// Stand-in for the FlatAds SDK entry point (no ad network here): initialisation with an app key
// succeeds on the main looper.
package com.flatads.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.flatads.sdk.callback.InitListener;

public class FlatAdSDK {
    public static void initialize(Application application, String appKey, String appSecret, final InitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(appKey)) {
                listener.onFailure(1, "no app key");
            } else {
                listener.onSuccess();
            }
        });
    }
}
