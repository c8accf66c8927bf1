// Stand-in for the AdFly SDK's rewarded video (no ad network here): a load with a unit id fills on the
// main looper; a show of a filled ad reports showed, completed and closed.
package com.adfly.sdk.rewardedvideo;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.adfly.sdk.core.AdError;
import com.adfly.sdk.core.AdflyAd;

import java.util.HashMap;
import java.util.Map;

public class RewardedVideoAd {
    private static final Map<String, RewardedVideoAd> INSTANCES = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdflyAd ad;
    private RewardedVideoListener listener;
    private boolean ready;

    private RewardedVideoAd(String unitId) {
        ad = new AdflyAd(unitId);
    }

    public static RewardedVideoAd getInstance(String unitId) {
        RewardedVideoAd instance = INSTANCES.get(unitId);
        if (instance == null) {
            instance = new RewardedVideoAd(unitId);
            INSTANCES.put(unitId, instance);
        }
        return instance;
    }

    public void setRewardedVideoListener(RewardedVideoListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        handler.post(() -> {
            // Any non-empty unit id fills, since no ad server is asked, unlike the real SDK.
            if (TextUtils.isEmpty(ad.getUnitId())) {
                if (listener != null) listener.onRewardedAdLoadFailure(ad, new AdError("no unit id"));
                return;
            }
            ready = true;
            if (listener != null) listener.onRewardedAdLoadSuccess(ad);
        });
    }

    public void show() {
        final boolean filled = ready;
        ready = false;
        handler.post(() -> {
            if (listener == null) return;
            if (!filled) {
                listener.onRewardedAdShowError(ad, new AdError("no ad loaded"));
                return;
            }
            // onRewardedAdClick is never called here.
            listener.onRewardedAdShowed(ad);
            listener.onRewardedAdCompleted(ad);
            listener.onRewardedAdClosed(ad);
        });
    }
}
