/*
 * When the process starts, before any activity, this initialises analytics and crash reporting,
 * the Adjust tracker, the ad controller with an empty parameter map, and a receiver for network
 * changes bound to this application.
 */
package com.appsflyer.plugin.cocos.v310;

import android.app.Application;
import android.text.TextUtils;

import com.appsflyer.AdjustTracker;
import com.appsflyer.AppSettings;
import com.appsflyer.widget.AppsFlyerNetworkChangedReceiver;

import java.util.HashMap;

/**
 * The start: sets going what the activity and the game don't start
 */
public class AppApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PeldeVel.AnalyticsWrapper.getInstance().init(this);
        PeldeVel.AnalyticsWrapper.getInstance().initCrashReport(this);
        String adjustToken = AppSettings.setting("adjustToken");
        // An empty or missing setting reaches the tracker as null, never as an empty token.
        AdjustTracker.init(this, TextUtils.isEmpty(adjustToken) ? null : adjustToken);
        DorveRen.AdController.getInstance().init(this, new HashMap<String, String>());
        new AppsFlyerNetworkChangedReceiver(this);
    }
}
