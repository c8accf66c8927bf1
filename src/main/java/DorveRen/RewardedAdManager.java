/*
 * Keeps one process-wide rewarded ad slot for a single ad unit. setAdUnitId must precede load,
 * which obtains a DalteTec.RewardedAdWrapper, attaches a MaxRewardedAdListener and starts loading.
 * SDK events go to the optional AdListener with the placement of the last show, and a reward grant
 * is passed on as onAdRewarded. A hidden ad reloads at once, and a failed load or display retries
 * with a growing delay. hasRewardedVideo also reloads when an ad was displayed but not hidden
 * within 45 seconds.
 */
package DorveRen;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class RewardedAdManager {
    private static final RewardedAdManager INSTANCE = new RewardedAdManager();
    private static String TAG = "";
    static {
        TAG =VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    }
    private String adUnitId = "";
    private DalteTec.RewardedAdWrapper rewardedAd;
    private int retryAttempt = 0;
    /**
     * Epoch milliseconds of the display now on screen, or 0 when none is; hasRewardedVideo uses it
     * to spot a display that never ended.
     */
    private long lastDisplayedTime  = 0;
    private AdListener listener = null;

    private RewardedAdManager() {
    }

    public static RewardedAdManager getInstance() {
        return INSTANCE;
    }
    /**
     * Shared by all callbacks, so load events carry the placement of the last successful show, or
     * the empty initial value before any show.
     */
    public static String currentPlacement = "";

    public RewardedAdManager load(Activity activity) {
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return this;
        }

        if (TextUtils.equals(adUnitId, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
            Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return this;
        }

        // Obtained through getInstance rather than a constructor; the returned object gets a new
        // listener on every load call.
        rewardedAd = DalteTec.RewardedAdWrapper.getInstance(adUnitId, activity);
        rewardedAd.setListener(new MaxRewardedAdListener() {
            // Video start and completion are ignored; the reward is reported only through
            // onUserRewarded.
            @Override
            public void onRewardedVideoStarted(MaxAd ad) {

            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {

            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                if (listener != null) {
                    // Only the placement is passed on; the MaxReward amount and label are not.
                    listener.onAdRewarded(RewardedAdManager.currentPlacement);
                }
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                if (listener != null) {
                    listener.onAdLoaded(RewardedAdManager.currentPlacement);
                }
                resetRetryAttempt();
            }


            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.e(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + error.getAdLoadFailureInfo());
                if (listener != null) {
                    listener.onAdLoadFailed(RewardedAdManager.currentPlacement);
                }
                retryLoad();
            }

            public void onAdDisplayed(MaxAd ad) {
                // Stamps the start of the display, which the 45-second check in hasRewardedVideo
                // measures from.
                lastDisplayedTime = System.currentTimeMillis();
                if (listener != null) {
                    listener.onAdDisplayed(RewardedAdManager.currentPlacement);
                }
                resetRetryAttempt();
            }

            public void onAdHidden(MaxAd ad) {
                // Clearing the stamp on hide records that no ad is on screen, so the stuck check
                // cannot fire for an ad that finished normally.
                lastDisplayedTime = 0;
                if (listener != null) {
                    listener.onAdHidden(RewardedAdManager.currentPlacement);
                }
                resetRetryAttempt();

                // The reload comes after the listener has run, so the next ad starts loading as
                // soon as this one closes.
                if( rewardedAd!=null)
                    rewardedAd.loadAd();
            }

            public void onAdClicked(MaxAd ad) {
                if (listener!=null){
                    listener.onAdClicked(RewardedAdManager.currentPlacement);
                }
            }

            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // Unlike a load failure, a display failure is not passed to the listener, and
                // lastDisplayedTime is left unchanged.
                Log.e(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + error.getAdLoadFailureInfo() );
                retryLoad();
            }
        });

        rewardedAd.loadAd();
        return this;
    }
    /**
     * placement is not consulted; readiness comes from the wrapper alone.
     */
    public boolean hasRewardedVideo(String placement) {
        if(rewardedAd==null){
            return false;
        }
        if (rewardedAd.isReady()) {
            return true;
        } else {
            // An ad shown more than 45 seconds ago without being hidden is treated as stuck; reload
            if (lastDisplayedTime>0 && System.currentTimeMillis() - lastDisplayedTime > 45 * 1000) {
                // For example, an ad displayed at t=0 and never hidden, checked at t=46000 ms, has
                // its stamp cleared and a reload started, yet this call still returns false, so
                // the caller must check again later.
                lastDisplayedTime = 0;
                rewardedAd.loadAd();
            }

            return false;
        }
    }
    public void showRewardedVideo(String placement) {
        if (hasRewardedVideo(placement)) {
            // Set before showAd so the reward and the other callbacks of this show report this
            // placement.
            currentPlacement = placement;
            rewardedAd.showAd(placement);
        }
    }
    public RewardedAdManager setListener(AdListener listener) {
        this.listener = listener;
        return this;
    }
    public RewardedAdManager setAdUnitId(String _adUnitId) {
        adUnitId = _adUnitId;
        return this;
    }

    // Schedules another load with an exponential delay of 2^attempt s, capped at 2^9
    private void retryLoad(){
        // With no success in between, each failure doubles the wait: 1 s, 2 s, 4 s, and so on up
        // to 512 s, where this clamp holds it.
        if (retryAttempt > 9) retryAttempt=9;
        int r = (int) Math.pow(2, retryAttempt);
        com.appsflyer.AppContext.getHandler().postDelayed(loadRunnable,r * 1000L);
        retryAttempt++;
    }
    private final Runnable loadRunnable = new Runnable() {
        @Override
        public void run() {
            // The field is read when the post runs, so a wrapper obtained by a later load is the
            // one reloaded.
            if( rewardedAd!=null)
                rewardedAd.loadAd();
        }
    };
    private void resetRetryAttempt(){
        // Called after a load, a display and a hide, so the backoff restarts at 1 s after any of
        // them.
        retryAttempt = 0;
    }
}
