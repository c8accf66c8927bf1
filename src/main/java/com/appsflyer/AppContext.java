/*
 * Static holder for the Application, which must be set through init before getContext or isDebug
 * are of use, plus a main-thread handler and a public foreground flag.
 */
package com.appsflyer;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ixraTor.PrefsUtil;

/**
 * The application context, the main-thread handler and the foreground flag
 */
public class AppContext {
    /**
     * Null until init runs, so getContext returns null before then.
     */
    private static Application application;
    /**
     * Bound to the main looper, so work posted through it runs on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    public static boolean foreground = false;

    public static void init(Application app) {
        application = app;
    }

    public static Context getContext() {
        return application;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static boolean isDebug() {
        // Before init, debug always reads false.
        return application != null && PrefsUtil.isDebug(application);
    }
}
