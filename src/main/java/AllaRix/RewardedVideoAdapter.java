/*
 * Adapts the RewardedAdManager singleton to FrequencyCap: the constructor installs an AdListener
 * on the shared instance that maps its displayed, rewarded, clicked and hidden callbacks to
 * onShown, onRewarded, onClicked and onClosed on this adapter's listener, and show forwards the id
 * after recording it with setName.
 */
package AllaRix;

import DorveRen.RewardedAdManager;

import android.content.Context;

import dravaTo.FrequencyCap;

/**
 * 激励视频广告适配器。
 */
public class RewardedVideoAdapter extends FrequencyCap {

    public RewardedVideoAdapter(Context context, String id) {
        super(context, id);

        // 设置广告回调监听
        RewardedAdManager.getInstance().setListener(new DorveRen.AdListener() {
            @Override
            public void onAdClicked(String id) {
                if (getListener() != null)
                    getListener().onClicked(RewardedVideoAdapter.this);
            }

            @Override
            public void onAdDisplayed(String id) {
                // Display is the only callback that calls increment(), before the listener hears
                // onShown.
                increment();
                if (getListener() != null)
                    getListener().onShown(RewardedVideoAdapter.this);
            }

            @Override
            public void onAdLoaded(String id) {
            }

            @Override
            public void onAdRewarded(String id) {
                if (getListener() != null)
                    getListener().onRewarded(RewardedVideoAdapter.this);
            }

            @Override
            public void onAdHidden(String id) {
                if (getListener() != null)
                    getListener().onClosed(RewardedVideoAdapter.this);
            }

            @Override
            public void onAdLoadFailed(String id) {
            }

        });
    }

    @Override
    public boolean isAvailable() {
        // Availability is checked with an empty string, whatever id show later receives.
        return RewardedAdManager.getInstance().hasRewardedVideo("");
    }

    @Override
    public void show(String id) {
        setName(id);
        RewardedAdManager.getInstance().showRewardedVideo(id);
    }
}
