/*
 * Keeps one process-wide interstitial ad slot for a single ad unit. setAdUnitId must be called
 * before load, which builds a DalteTec.InterstitialAdWrapper, attaches a MaxAdListener and starts
 * the first load. The listener passes each SDK event to the optional AdListener, tagged with the
 * placement of the last show. It also drives reloading: a hidden ad reloads at once, while a
 * failed load or display schedules a delayed retry on a shared handler. showInterstitialAd shows
 * only when the wrapper reports ready, and display times are kept for callers.
 */
package DorveRen;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.Date;

public class InterstitialAdManager {
    private static final InterstitialAdManager INSTANCE = new InterstitialAdManager();
    /**
     * Assigned once in the static block below from a VGhgT8f_lestar_2.DalteTec call, and used by
     * the error logs in load.
     */
    private static String TAG = "";
    static {
        TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    }
    /**
     * Stays empty until setAdUnitId is called; load refuses to run while it is empty or equal to
     * the second checked value.
     */
    private String adUnitId = "";
    private DalteTec.InterstitialAdWrapper interstitialAd;
    /**
     * Epoch milliseconds of the last display or hide, and 0 until the first display.
     */
    private long lastDisplayedTime = 0;
    /**
     * Exponent for the retry delay; a successful load, display or hide resets it to 0.
     */
    private int retryAttempt = 0;
    private AdListener listener = null;

    private InterstitialAdManager() {
    }

    public static InterstitialAdManager getInstance() {
        return INSTANCE;
    }
    /**
     * Shared by every callback, so load events report the placement of the most recent successful
     * show, or the empty initial value before the first show.
     */
    public static String currentPlacement = "";

    public InterstitialAdManager load(Activity activity) {

        // With no unit id nothing is built, so the wrapper stays null and hasInterstitialAd keeps
        // returning false.
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return this;
        }

        if (TextUtils.equals(adUnitId, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
            Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return this;
        }

        // Each call replaces any earlier wrapper. Retries and reloads read the field, so they act
        // on the newest wrapper.
        interstitialAd = new DalteTec.InterstitialAdWrapper(adUnitId, activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                if (listener != null) {
                    listener.onAdLoaded(InterstitialAdManager.currentPlacement);
                }
                // A success ends the backoff, so the next failure waits only 1 s again.
                resetRetryAttempt();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.e(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + error.getAdLoadFailureInfo());
                if (listener != null) {
                    listener.onAdLoadFailed(InterstitialAdManager.currentPlacement);
                }
                // Each failure schedules another load, which can fail again, and the delay doubles
                // each time.
                retryLoad();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (listener != null) {
                    listener.onAdDisplayed(InterstitialAdManager.currentPlacement);
                }
                updateLastDisplayedTime();
                resetRetryAttempt();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (listener!=null){
                    listener.onAdClicked(InterstitialAdManager.currentPlacement);
                }
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // The ad reloads right away so the next show has one ready. The hide also stamps
                // the time, so lastDisplayedTime then marks when the ad closed.
                resetRetryAttempt();
                if( interstitialAd!=null) {
                    interstitialAd.loadAd();
                }
                if (listener != null) {
                    listener.onAdHidden(InterstitialAdManager.currentPlacement);
                }
                updateLastDisplayedTime();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.e(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + error.getAdLoadFailureInfo());
                // A display failure is not passed to the listener; only the retry runs.
                retryLoad();
            }
        });
        interstitialAd.loadAd();
        return this;
    }

    /**
     * placement is not consulted; the result depends only on whether a wrapper exists and reports
     * ready.
     */
    public boolean hasInterstitialAd(String placement) {
        if (interstitialAd==null){
            return false;
        }
        if (interstitialAd.isReady()) {
            return true;
        } else {
            return false;
        }
    }

    public void showInterstitialAd(String placement) {
        if (hasInterstitialAd(placement)) {
            // Set before showAd so every callback from this show reports this placement.
            currentPlacement = placement;
            interstitialAd.showAd(placement);
        }
    }
    public long getLastDisplayedTime() {
        return lastDisplayedTime;
    }
    public void updateLastDisplayedTime() {
        lastDisplayedTime = new Date().getTime();
    }
    public InterstitialAdManager setListener(AdListener listener) {
        this.listener = listener;
        return this;
    }
    public InterstitialAdManager setAdUnitId(String _adUnitId) {
        adUnitId = _adUnitId;
        return this;
    }

    // Schedules another load with an exponential delay of 2^attempt s, capped at 2^9
    private void retryLoad(){
        // With no success in between, failures wait 1 s, 2 s, 4 s and so on. From the tenth
        // failure on, the counter is held at 9 before use, so the delay stays at 512 s.
        if (retryAttempt > 9) retryAttempt=9;
        int r = (int) Math.pow(2, retryAttempt);
        com.appsflyer.AppContext.getHandler().postDelayed(loadRunnable,r * 1000L);
        retryAttempt++;
    }
    private final Runnable loadRunnable = new Runnable() {
        @Override
        public void run() {
            // The field is read at run time, so a wrapper made by a later load is the one
            // reloaded.
            if( interstitialAd!=null)
                interstitialAd.loadAd();
        }
    };
    private void resetRetryAttempt(){
        retryAttempt = 0;
    }
}
