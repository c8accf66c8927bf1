/*
 * Manages one bottom-anchored banner for one Activity through a shared DalteTec.BannerAdWrapper
 * whose MaxAdViewAdListener forwards events to an AdListener with an empty string argument.
 * Callers set the unit id and listener, then call init, which builds the wrapper and starts
 * loading. showBannerAd then attaches the view and starts auto-refresh. A failed load sets a flag,
 * so the next showBannerAd call rebuilds the wrapper instead of showing it.
 */
package DorveRen;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class BannerAdManager {

    private static String TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    /**
     * Created eagerly in the static block, so getInstance never returns null and all callers share
     * one manager.
     */
    private static final BannerAdManager INSTANCE;

    static {
        INSTANCE = new BannerAdManager();
    }

    private Activity activity = null;

    private ViewGroup container = null;

    /**
     * Static, so the banner survives repeated init calls with the same Activity; null means no
     * wrapper exists yet or the last one was discarded.
     */
    private static DalteTec.BannerAdWrapper adView;

    private AdListener listener = null;

    private String adUnitId = "";

    /**
     * Set by the load-failure callback and cleared by each loadAd call that passes the unit id
     * checks; showBannerAd reads it to choose between showing and refreshing.
     */
    private boolean loadFailed = false;

    private int width;
    private int height;

    private BannerAdManager() {

    }

    public static BannerAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * A different Activity discards the existing wrapper, because that wrapper was built with the
     * old Activity; the same Activity keeps it, and loadAd then returns early.
     */
    public void init(Activity activity, ViewGroup container) {
        if (this.activity != activity && adView != null) {
            adView.recycle();
            adView.clean();
            adView = null;
        }
        this.activity = activity;
        this.container = container;
        this.loadAd();
        // Full screen width with a 6.4:1 ratio, e.g. 1080 px wide gives 1080 / 6.4 = 168.75,
        // truncated to 168 px high; it is set after loadAd and only read by showBannerAd.
        this.width = activity.getResources().getDisplayMetrics().widthPixels;
        this.height = (int) (width / 6.4f);
    }

    private void loadAd() {
        // setUnitId must be called before init, otherwise the empty default id stops loading here
        // and no banner is ever created.
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }
        if (TextUtils.equals(adUnitId, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
            Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }

        loadFailed = false;

        // An existing wrapper is kept rather than reloaded; refresh is the way to force a new
        // load.
        if (adView != null) return;

        adView = new DalteTec.BannerAdWrapper(adUnitId, activity);
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                if (listener != null)
                    listener.onAdLoaded("");
            }

            @Override
            public void onAdLoadFailed(String unitId, MaxError error) {
                // Recorded so that showBannerAd calls refresh instead of attaching a view that
                // holds no ad.
                loadFailed = true;
                Log.e(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + error.getAdLoadFailureInfo());
                if (listener != null)
                    listener.onAdLoadFailed("");
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (listener != null)
                    listener.onAdDisplayed("");
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (listener != null)
                    listener.onAdHidden("");
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (listener != null)
                    listener.onAdClicked("");
            }

            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }
        });

        adView.loadAd();
    }

    private boolean isAvailable() {
        return activity != null;
    }

    public void showBannerAd(int direction) {

        // After a failed load nothing is shown on this call; the banner is rebuilt, and the caller
        // must call again later to show it.
        if (loadFailed) {
            refresh();
            return;
        }

        if (adView != null && isAvailable()) {

            // An already attached view is left alone, so repeated calls do nothing, and Android is
            // never asked to add a child that already has a parent.
            if (adView.getView().getParent() != null) {
                return;
            }

            // FrameLayout and RelativeLayout containers get the banner pinned to their bottom; any
            // other container, or none, adds it to the Activity content at bottom centre.
            if (container != null) {
                if (container instanceof FrameLayout) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.BOTTOM);
                    container.addView(adView.getView(), params);
                } else if (container instanceof RelativeLayout) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    container.addView(adView.getView(), params);
                } else {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                    params.bottomMargin = 0;
                    params.gravity = Gravity.CENTER | Gravity.BOTTOM;
                    activity.addContentView (adView.getView(), params);
                }
            } else {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                params.bottomMargin = 0;
                params.gravity = Gravity.CENTER | Gravity.BOTTOM;
                activity.addContentView (adView.getView(), params);
            }

            adView.startAutoRefresh();
        }
    }

    /**
     * 重新拉取广告
     */
    public void refresh() {
        // The reference is cleared after release so that the next loadAd builds a new wrapper
        // instead of returning early.
        if (adView != null) {
            adView.recycle();
            adView.clean();
            adView = null;
        }
        if (isAvailable())
            loadAd();
    }

    /**
     * Returns this so configuration calls can be chained before init.
     */
    public BannerAdManager setListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public BannerAdManager setUnitId(String unitId) {
        this.adUnitId = unitId;
        return this;
    }
}
