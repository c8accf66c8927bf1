// Stand-in for the AdFly SDK entry point (no ad network here): initialisation with an app key
// completes on the main looper.
package com.adfly.sdk.core;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class AdFlySdk {
    public static void initialize(Application application, SdkConfiguration configuration, final SdkInitializationListener listener) {
        if (TextUtils.isEmpty(configuration.appKey)) return;
        new Handler(Looper.getMainLooper()).post(listener::onInitializationFinished);
    }
}
