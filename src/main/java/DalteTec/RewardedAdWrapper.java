/*
 * Keeps one wrapper per ad unit id in a static map; each wrapper takes its MaxRewardedAd from
 * MaxRewardedAd.getInstance and passes SDK rewarded events, including video start, completion and
 * user reward, to an optional MaxRewardedAdListener, and revenue events to an optional
 * MaxAdRevenueListener. Display, click and revenue-paid events also call
 * MaxAdRevenueReporter.reportAdRevenue with the MaxAd, whether or not a listener is set. Because
 * wrappers are shared by id, a later setListener replaces the listener for every caller holding
 * that wrapper. Callers call getInstance, set listeners, then loadAd, check isReady and showAd.
 */
package DalteTec;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.HashMap;
import java.util.Map;

public class RewardedAdWrapper {
    // One wrapper per ad unit id
    private static final Map<String, RewardedAdWrapper> INSTANCES = new HashMap<>();

    /**
     * The activity is used only the first time an id is seen; later calls with another activity
     * get the wrapper built with the first one. Entries are never removed from the map.
     */
    public static RewardedAdWrapper getInstance(final String id, final Activity activity) {
        RewardedAdWrapper instance = INSTANCES.get(id);

        if (instance != null) {
            return instance;
        }

        // Reached only on a map miss, so each id gets one constructor call from this path.
        final RewardedAdWrapper newInstance = new RewardedAdWrapper(id, activity);
        INSTANCES.put(id, newInstance);

        return newInstance;
    }

    private MaxRewardedAd rewardedAd;

    private MaxRewardedAdListener listener;

    private MaxAdRevenueListener revenueListener;

    /**
     * Private, so getInstance is the only way to build a wrapper and the one-per-id map is kept.
     */
    private RewardedAdWrapper(String id, Activity activity) {
        rewardedAd = MaxRewardedAd.getInstance(id, activity);

        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onRewardedVideoStarted(MaxAd maxAd) {
                if (RewardedAdWrapper.this.listener != null) {
                    RewardedAdWrapper.this.listener.onRewardedVideoStarted(maxAd);
                }
            }

            @Override
            public void onRewardedVideoCompleted(MaxAd maxAd) {
                if (RewardedAdWrapper.this.listener != null) {
                    RewardedAdWrapper.this.listener.onRewardedVideoCompleted(maxAd);
                }
            }

            // The MaxReward is passed through unchanged; this wrapper does not report on rewards.
            @Override
            public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
                if (RewardedAdWrapper.this.listener != null) {
                    RewardedAdWrapper.this.listener.onUserRewarded(maxAd, maxReward);
                }
            }

            @Override
            public void onAdLoaded(MaxAd maxAd) {
                if (RewardedAdWrapper.this.listener != null) {
                    RewardedAdWrapper.this.listener.onAdLoaded(maxAd);
                }

            }

            @Override
            public void onAdLoadFailed(String AdUnitId, MaxError maxError) {
                if (RewardedAdWrapper.this.listener != null) {
                    RewardedAdWrapper.this.listener.onAdLoadFailed(AdUnitId, maxError);
                }

            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                if (RewardedAdWrapper.this.listener != null) {
                    RewardedAdWrapper.this.listener.onAdDisplayed(maxAd);
                }

                // Runs after the caller's listener, so a listener that throws skips this report.
                MaxAdRevenueReporter.reportAdRevenue(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
                {}, ""),
                VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
                {}, ""), maxAd);

            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                if (RewardedAdWrapper.this.listener != null) {
                    RewardedAdWrapper.this.listener.onAdHidden(maxAd);
                }

            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
                if (RewardedAdWrapper.this.listener != null) {
                    RewardedAdWrapper.this.listener.onAdClicked(maxAd);
                }

                // Clicks are reported the same way as displays.
                MaxAdRevenueReporter.reportAdRevenue(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
                {}, ""),
                VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
                {}, ""), maxAd);

            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                if (RewardedAdWrapper.this.listener != null) {
                    RewardedAdWrapper.this.listener.onAdDisplayFailed(maxAd, maxError);
                }

            }
        });

        rewardedAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd maxAd) {

                if (RewardedAdWrapper.this.revenueListener != null) {
                    RewardedAdWrapper.this.revenueListener.onAdRevenuePaid(maxAd);
                }

                // Revenue is reported after the caller's revenue listener, if any, has run.
                MaxAdRevenueReporter.reportAdRevenue(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
                {}, ""),
                VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
                {}, ""), maxAd);

            }
        });

    }

    /**
     * Replaces the listener for every caller sharing this id's wrapper; only the latest one set
     * receives events.
     */
    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public boolean isReady() {
        return rewardedAd.isReady();
    }

    public void showAd() {
        rewardedAd.showAd();
    }

    /**
     * Passes the placement string unchanged to the SDK.
     */
    public void showAd(String s) {
        rewardedAd.showAd(s);
    }

    public void loadAd() {
        rewardedAd.loadAd();
    }

}
