/*
 * Wraps one AppLovin MaxAdView banner so callers can attach their own ad and revenue listeners at
 * any time after construction. Each SDK callback is passed on to the caller's listener when one is
 * set. Display, click and revenue-paid events are also sent to
 * MaxAdRevenueReporter.reportAdRevenue. After each load, auto-refresh is paused while the view has
 * no parent and resumed once it is attached, with the last state kept in autoRefreshEnabled.
 * recycle detaches the view so it can be reused, and clean destroys it.
 */
package DalteTec;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

public class BannerAdWrapper {
    private MaxAdView adView = null;
    /**
     * Holds the caller's listener and stays null until setListener runs; every forwarding callback
     * checks for null, so events that arrive earlier reach no caller.
     */
    private MaxAdViewAdListener adListener;
    private MaxAdRevenueListener revenueListener;
    /**
     * Records the last start or stop made through this wrapper; it starts true, so a load while
     * attached does not call startAutoRefresh again.
     */
    private boolean autoRefreshEnabled = true;

    public BannerAdWrapper(String adUnitId, Activity activity) {
        adView = new MaxAdView(adUnitId, activity);
        // The SDK listener is installed once here and never replaced; setListener only changes the
        // field it forwards to.
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd maxAd) {
                if (adListener != null) {
                    adListener.onAdExpanded(maxAd);
                }
            }

            @Override
            public void onAdCollapsed(MaxAd maxAd) {
                if (adListener != null) {
                    adListener.onAdCollapsed(maxAd);
                }
            }

            @Override
            public void onAdLoaded(MaxAd maxAd) {
                // Example: if a load completes after recycle removed the view, it finds no parent
                // and stops refresh; if a later load completes once the view is re-added, it sees
                // autoRefreshEnabled false and restarts refresh.
                if (!isVisible()) {
                    stopAutoRefresh();
                } else if (!autoRefreshEnabled) {
                    startAutoRefresh();
                }

                if (adListener != null) {
                    adListener.onAdLoaded(maxAd);
                }
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                if (adListener != null) {
                    adListener.onAdLoadFailed(s, maxError);
                }
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                if (adListener != null) {
                    adListener.onAdDisplayed(maxAd);
                }
                // Reports on display as well as on paid revenue, passing the same two computed
                // strings and the ad each time.
                MaxAdRevenueReporter.reportAdRevenue(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""),
                        VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), maxAd);
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                if (adListener != null) {
                    adListener.onAdHidden(maxAd);
                }
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
                if (adListener != null) {
                    adListener.onAdClicked(maxAd);
                }
                MaxAdRevenueReporter.reportAdRevenue(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""),
                        VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), maxAd);
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                if (adListener != null) {
                    adListener.onAdDisplayFailed(maxAd, maxError);
                }
            }
        });

        // The revenue listener is also fixed at construction; the caller's revenue listener is
        // swapped in through the field.
        adView.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd maxAd) {
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(maxAd);
                }
                MaxAdRevenueReporter.reportAdRevenue(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""),
                        VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), maxAd);
            }
        });
    }

    public void setListener(MaxAdViewAdListener adViewAdListener) {
        adListener = adViewAdListener;
    }

    public void setRevenueListener(MaxAdRevenueListener adRevenueListener) {
        revenueListener = adRevenueListener;
    }

    /**
     * Android's ViewGroup.addView throws if the banner already has a parent, so call recycle
     * before moving it to another layout.
     */
    public void addToLayout(FrameLayout layout, int width, int height) {
        layout.addView(adView, new FrameLayout.LayoutParams(width, height));
    }

    /**
     * "Visible" here means only that the view is attached to a parent, not that it is on screen;
     * any exception counts as not visible.
     */
    private boolean isVisible() {
        if (adView != null){
            try{
                return adView.getParent() != null;
            } catch (Exception e) {

            }
        }

        return false;
    }

    public void loadAd() {
        if (adView != null){
            adView.loadAd();
        }
    }

    public void stopAutoRefresh() {
        if (adView != null) {
            adView.stopAutoRefresh();
            autoRefreshEnabled = false;
        }
    }

    public void startAutoRefresh() {
        if (adView != null) {
            adView.startAutoRefresh();
            autoRefreshEnabled = true;
        }
    }

    public ViewParent getParent() {
        return adView.getParent();
    }

    public View getView() {
        return adView;
    }

    /**
     * Stops refresh before detaching so that the detached banner does not keep reloading; the view
     * itself stays usable and can be added to a layout again.
     */
    public void recycle() {
        stopAutoRefresh();
        if (adView != null){
            try{
                if (adView.getParent() != null){
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * adView is not set to null afterwards, so the null checks in the other methods still pass and
     * those calls reach the destroyed view.
     */
    public void clean() {
        if (adView != null) {
            adView.destroy();
        }
    }
}
