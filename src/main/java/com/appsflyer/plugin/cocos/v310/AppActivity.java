package com.appsflyer.plugin.cocos.v310;

import VGhgT8f_lestar.VGhgT8f_lestar_2;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import com.cocos.lib.CocosActivity;
import com.cocos.service.SDKWrapper;

import torteVio.oblaVan_2;

import java.lang.reflect.Field;

public class AppActivity extends CocosActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isTaskRoot()) {
            return;
        }
        SDKWrapper.shared().init(this);

        try {
            Class ca = Class.forName(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            Field field = ca.getDeclaredField(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            field.setAccessible(true);
            ViewGroup layout = (ViewGroup) field.get(this);

            oblaVan_2.Zu9O2yP_lestar().VGhgT8f_lestar(this, new dralaVik.VGhgT8f_lestar_2(), layout);
        } catch (Exception e) {
            e.printStackTrace();
            oblaVan_2.Zu9O2yP_lestar().VGhgT8f_lestar(this, new dralaVik.VGhgT8f_lestar_2(), null);
        }


        oblaVan_2.Zu9O2yP_lestar().onActivityCreated(this, savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.shared().onResume();
        oblaVan_2.Zu9O2yP_lestar().onActivityResumed(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.shared().onPause();
        oblaVan_2.Zu9O2yP_lestar().onActivityPaused(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isTaskRoot()) {
            return;
        }
        SDKWrapper.shared().onDestroy();
        oblaVan_2.Zu9O2yP_lestar().onActivityDestroyed(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.shared().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.shared().onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.shared().onRestart();
        oblaVan_2.Zu9O2yP_lestar().onActivityStarted(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.shared().onStop();
        oblaVan_2.Zu9O2yP_lestar().onActivityStopped(this);
    }

    @Override
    public void onBackPressed() {
       SDKWrapper.shared().onBackPressed();
       super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
       SDKWrapper.shared().onConfigurationChanged(newConfig);
       super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
       SDKWrapper.shared().onRestoreInstanceState(savedInstanceState);
       super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
       SDKWrapper.shared().onSaveInstanceState(outState);
       super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
       SDKWrapper.shared().onStart();
       super.onStart();
    }

    @Override
    public void onLowMemory() {
       SDKWrapper.shared().onLowMemory();
       super.onLowMemory();
    }
}
