/*
 * Adapts a shared rewarded-ad manager singleton to the inherited base class. Availability checks
 * and showing delegate to that singleton. The constructor registers a listener that turns the
 * manager's events into callbacks tied to this object.
 */
package obteRix;

import SelneNex.RewardedAdListener;

import android.content.Context;

import com.adfly.sdk.core.AdError;
import com.adfly.sdk.core.AdflyAd;

public class RewardedAd extends dravaTo.FrequencyCap {

    public RewardedAd(Context context, String adUnitId) {
        super(context, adUnitId);
        // init runs once per construction and hands the singleton a listener bound to this
        // instance through RewardedAd.this.
        init();
    }

    @Override
    public boolean isAvailable() {
        return SelneNex.RewardedAdManager.getInstance().checkRewardedAd();
    }

    /**
     * The placement argument is not passed on; showing always goes through the singleton's call.
     */
    @Override
    public void show(String placement) {
        SelneNex.RewardedAdManager.getInstance().showRewardedAd();
    }

    private void init() {
        SelneNex.RewardedAdManager.getInstance().setRewardedAdListener(new RewardedAdListener() {
            // Load success, load failure and show errors are received but trigger no count and no
            // callback.
            @Override
            public void onRewardedAdLoadSuccess(AdflyAd ad) {
            }

            @Override
            public void onRewardedAdLoadFailure(AdflyAd ad, AdError error) {
            }

            @Override
            public void onRewardedAdShowed(AdflyAd ad) {
                // A successful show calls the inherited increment() before notifying the callback,
                // so the count is updated even when no callback is set.
                increment();
                // Every forward checks getCallback() for null, so events arriving before a
                // callback is set are dropped without error.
                if (getCallback() != null) {
                    getCallback().onShown(RewardedAd.this);
                }
            }

            @Override
            public void onRewardedAdShowError(AdflyAd ad, AdError error) {
            }

            // The reward callback fires on completion, not on show; close and click forward to
            // onClosed and onClicked.
            @Override
            public void onRewardedAdCompleted(AdflyAd ad) {
                if (getCallback() != null) {
                    getCallback().onRewarded(RewardedAd.this);
                }
            }

            @Override
            public void onRewardedAdClosed(AdflyAd ad) {
                if (getCallback() != null) {
                    getCallback().onClosed(RewardedAd.this);
                }
            }

            @Override
            public void onRewardedAdClick(AdflyAd ad) {
                if (getCallback() != null) {
                    getCallback().onClicked(RewardedAd.this);
                }
            }
        });
    }
}
