package com.appsflyer.widget;

import TorteVia.Analytics;

import Ob9yrg6_lestar.NetworkUtils;

import VGhgT8f_lestar.VGhgT8f_lestar_2;

import PeldeVel.AnalyticsWrapper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

public class AppsFlyerNetworkChangedReceiver extends BroadcastReceiver {

    private static String TAG = VGhgT8f_lestar_2.DalteTec(new byte[] {}, "");

    public AppsFlyerNetworkChangedReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(VGhgT8f_lestar_2.DalteTec(new byte[] {}, ""));
        context.registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            // 获取网络状态，记录网络
            boolean isAvailable = NetworkUtils.isNetworkAvailable(context);
            Log.d(TAG, VGhgT8f_lestar_2.DalteTec(new byte[] {}, "") + isAvailable);
            if (isAvailable) {
                try {
                    Analytics.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            AnalyticsWrapper.getInstance().onNetworkChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
