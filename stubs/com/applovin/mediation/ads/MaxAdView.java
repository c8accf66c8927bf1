// Stand-in for AppLovin MAX's banner view (no ad network here): a load with a unit id fills on the
// main looper; a filled banner reports displayed and revenue when it is attached, hidden when detached;
// destroy drops a pending load and the listeners.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd filled;
    /**
     * This flag is only stored: no banner ever reloads here, while MAX reloads a shown banner on a
     * timer until stopAutoRefresh is called.
     */
    private boolean autoRefresh = true;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, () -> "no ad unit id");
                return;
            }
            filled = FullscreenAd.ad(adUnitId, null);
            if (listener != null) listener.onAdLoaded(filled);
            if (isAttachedToWindow()) displayed();
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
        revenueListener = null;
    }

    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (filled != null) displayed();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (filled != null && listener != null) listener.onAdHidden(filled);
    }

    private void displayed() {
        if (listener != null) listener.onAdDisplayed(filled);
        if (revenueListener != null) revenueListener.onAdRevenuePaid(filled);
    }
}
