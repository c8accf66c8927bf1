/*
 * Wraps one MaxInterstitialAd built for a single ad unit id and activity, passing every SDK ad
 * event on to an optional caller-set MaxAdListener and revenue events to an optional
 * MaxAdRevenueListener. On display, click and revenue-paid events it also calls
 * MaxAdRevenueReporter.reportAdRevenue with two strings from
 * VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec and the MaxAd, whether or not a caller listener is set.
 * The SDK callbacks are installed once in the constructor and read the listener fields at event
 * time, so listeners can be set before or after loadAd. Callers call loadAd, check isReady, then
 * showAd.
 */
package DalteTec;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public class InterstitialAdWrapper {
    /**
     * Created once in the constructor and never replaced; every public method delegates to it.
     */
    private MaxInterstitialAd interstitialAd;

    /**
     * Null until setListener is called; each callback reads it at event time, so a replacement
     * applies from the next event on.
     */
    private MaxAdListener listener;

    private MaxAdRevenueListener revenueListener;

    public InterstitialAdWrapper(String id, Activity activity) {
        interstitialAd = new MaxInterstitialAd(id, activity);

        // Each wrapper constructs its own MaxInterstitialAd, so two wrappers for the same id hold
        // separate ad objects with separate listeners.
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                if (InterstitialAdWrapper.this.listener != null) {
                    InterstitialAdWrapper.this.listener.onAdLoaded(maxAd);
                }

            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                if (InterstitialAdWrapper.this.listener != null) {
                    InterstitialAdWrapper.this.listener.onAdLoadFailed(s, maxError);
                }

            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                if (InterstitialAdWrapper.this.listener != null) {
                    InterstitialAdWrapper.this.listener.onAdDisplayed(maxAd);
                }

                // Runs after the caller's listener, so a listener that throws skips this report.
                MaxAdRevenueReporter.reportAdRevenue(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
                {}, ""),
                VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
                {}, ""), maxAd);
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                if (InterstitialAdWrapper.this.listener != null) {
                    InterstitialAdWrapper.this.listener.onAdHidden(maxAd);
                }

            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
                if (InterstitialAdWrapper.this.listener != null) {
                    InterstitialAdWrapper.this.listener.onAdClicked(maxAd);
                }

                // Clicks are reported the same way as displays.
                MaxAdRevenueReporter.reportAdRevenue(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
                {}, ""),
                VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
                {}, ""), maxAd);

            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                if (InterstitialAdWrapper.this.listener != null) {
                    InterstitialAdWrapper.this.listener.onAdDisplayFailed(maxAd, maxError);
                }

            }
        });

        interstitialAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd maxAd) {
                if (InterstitialAdWrapper.this.revenueListener != null) {
                    InterstitialAdWrapper.this.revenueListener.onAdRevenuePaid(maxAd);
                }

                // Revenue is reported after the caller's revenue listener, if any, has run.
                MaxAdRevenueReporter.reportAdRevenue(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
                {}, ""),
                VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
                {}, ""), maxAd);

            }
        });
    }

    public boolean isReady() {
        return interstitialAd.isReady();
    }

    public void loadAd() {
        interstitialAd.loadAd();
    }

    public void showAd() {
        interstitialAd.showAd();
    }

    /**
     * Passes the placement string unchanged to the SDK.
     */
    public void showAd(String placement) {
        interstitialAd.showAd(placement);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }
}
