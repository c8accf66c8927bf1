package com.appsflyer;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ixraTor.PrefsUtil;

/**
 * The application context, the main-thread handler and the foreground flag
 */
public class AllaRix_2 {
    private static Application application;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    public static boolean velteVel = false;

    public static void init(Application app) {
        application = app;
    }

    public static Context quasaLia() {
        return application;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static boolean SelneNex() {
        return application != null && PrefsUtil.isDebug(application);
    }
}
