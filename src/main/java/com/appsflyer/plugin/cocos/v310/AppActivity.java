package com.appsflyer.plugin.cocos.v310;

import VGhgT8f_lestar.VGhgT8f_lestar_2;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import com.cocos.lib.CocosActivity;
import com.cocos.service.SDKWrapper;

import torteVio.ActivityTracker;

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

            ActivityTracker.getInstance().init(this, new dralaVik.CocosCallback(), layout);
        } catch (Exception e) {
            e.printStackTrace();
            ActivityTracker.getInstance().init(this, new dralaVik.CocosCallback(), null);
        }


        ActivityTracker.getInstance().onActivityCreated(this, savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.shared().onResume();
        ActivityTracker.getInstance().onActivityResumed(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.shared().onPause();
        ActivityTracker.getInstance().onActivityPaused(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isTaskRoot()) {
            return;
        }
        SDKWrapper.shared().onDestroy();
        ActivityTracker.getInstance().onActivityDestroyed(this);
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
        ActivityTracker.getInstance().onActivityStarted(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.shared().onStop();
        ActivityTracker.getInstance().onActivityStopped(this);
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
