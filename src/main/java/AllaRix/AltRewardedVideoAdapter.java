/*
 * Wraps the static oblaVan.AdManager rewarded-ad API as a FrequencyCap: the constructor registers
 * a CounterListener that relays shown, rewarded, clicked and closed events to this adapter's
 * listener, while isAvailable and show call the manager directly.
 */
package AllaRix;

import android.content.Context;

import dravaTo.CounterListener;
import dravaTo.FrequencyCap;

/**
 * 激励广告适配器。
 */
public class AltRewardedVideoAdapter extends FrequencyCap {

    public AltRewardedVideoAdapter(Context context, String id) {
        super(context, id);

        // 设置广告回调监听
        oblaVan.AdManager.setListener(new CounterListener() {
            @Override
            public void onShown(FrequencyCap adapter) {
                // Only the shown event calls the inherited increment(), and it does so before
                // notifying the listener.
                increment();
                // getListener() is read at event time, so a listener set after construction still
                // gets events and a null one is skipped.
                if (getListener() != null)
                    getListener().onShown(AltRewardedVideoAdapter.this);
            }

            @Override
            public void onRewarded(FrequencyCap adapter) {
                if (getListener() != null)
                    getListener().onRewarded(AltRewardedVideoAdapter.this);
            }

            @Override
            public void onClicked(FrequencyCap adapter) {
                if (getListener() != null)
                    getListener().onClicked(AltRewardedVideoAdapter.this);
            }

            @Override
            public void onClosed(FrequencyCap adapter) {
                if (getListener() != null)
                    getListener().onClosed(AltRewardedVideoAdapter.this);
            }
        });
    }

    @Override
    public boolean isAvailable() {
        // Availability is queried with an empty string, whatever id show later receives.
        return oblaVan.AdManager.hasRewardedVideoAd("");
    }

    @Override
    public void show(String id) {
        setName(id);
        oblaVan.AdManager.showRewardedVideoAd(id);
    }
}
