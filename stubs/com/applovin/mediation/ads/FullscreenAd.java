// Stand-in for AppLovin MAX (no ad network here): the common part of the stand-in interstitial and
// rewarded ads. A load with a unit id fills on the main looper; a show of a filled ad reports
// displayed, revenue, (reward) and hidden through the listeners the code set.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

abstract class FullscreenAd {
    static final String NETWORK = "AppLovin";
    final Handler handler = new Handler(Looper.getMainLooper());
    final String adUnitId;
    MaxAdListener listener;
    MaxAdRevenueListener revenueListener;
    private MaxAd filled;

    FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public boolean isReady() {
        return filled != null;
    }

    public void loadAd() {
        handler.post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, () -> "no ad unit id");
                return;
            }
            filled = ad(adUnitId, null);
            if (listener != null) listener.onAdLoaded(filled);
        });
    }

    public void showAd() {
        showAd(null);
    }

    public void showAd(String placement) {
        final MaxAd ad = filled;
        filled = null;
        handler.post(() -> {
            if (ad == null) {
                MaxError error = () -> "no ad loaded";
                if (listener != null) listener.onAdDisplayFailed(ad(adUnitId, placement), error);
                return;
            }
            MaxAd shown = ad(ad.getAdUnitId(), placement);
            if (listener != null) listener.onAdDisplayed(shown);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(shown);
            reward(shown);
            if (listener != null) listener.onAdHidden(shown);
        });
    }

    void reward(MaxAd ad) {
    }

    static MaxAd ad(final String unitId, final String placement) {
        return new MaxAd() {
            public String getNetworkName() { return NETWORK; }
            public String getAdUnitId() { return unitId; }
            // Revenue is always 0 here, unlike MAX, which reports each ad's estimated revenue.
            public double getRevenue() { return 0; }
            public String getNetworkPlacement() { return placement; }
        };
    }
}
