/*
 * Starts AppLovin MAX once each ad manager has its unit id, and opens the SDK's mediation
 * debugger. The resume and pause hooks do nothing.
 */
package com.appsflyer;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;

import DorveRen.AdUnitIds;
import DorveRen.BannerAdManager;
import DorveRen.InterstitialAdManager;
import DorveRen.RewardedAdManager;

/**
 * AppLovin MAX: its start, which hands the ad unit ids to the managers, and the mediation debugger
 */
public class MaxAds {

    public static void init(Activity activity) {
        // The unit ids go to the managers before the SDK starts; no listener is passed for the end
        // of initialisation.
        RewardedAdManager.getInstance().setAdUnitId(AdUnitIds.MAX_REWARD_UNIT_ID);
        InterstitialAdManager.getInstance().setAdUnitId(AdUnitIds.MAX_INTERSTITIAL_UNIT_ID);
        BannerAdManager.getInstance().setUnitId(AdUnitIds.MAX_BANNER_UNIT_ID);
        AppLovinSdk.initializeSdk(activity, null);
    }

    public static void showMediationDebugger(Activity activity) {
        // Gets the SDK instance for this activity's context and shows its debugger.
        AppLovinSdk.getInstance(activity).showMediationDebugger();
    }

    /**
     * Empty: nothing is forwarded to the SDK on resume or pause.
     */
    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
