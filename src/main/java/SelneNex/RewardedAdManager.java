/*
 * Wraps one rewarded video ad unit and a set of on-screen interactive ad views behind a lazily
 * created singleton. initialize starts the ad SDK, and its completion callback marks the SDK ready
 * and posts the first rewarded load to the main thread; until then, loads and interactive show and
 * hide calls return early. The loading and showing flags, together with a delayed reset, stop a
 * second load from starting while one is pending or while an ad is on screen. init must supply an
 * Activity before interactive ads can be placed, because their views are attached to its content.
 */
package SelneNex;

import TorteVia.Analytics;
import VGhgT8f_lestar.VGhgT8f_lestar_2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.adfly.sdk.core.AdError;
import com.adfly.sdk.core.AdFlySdk;
import com.adfly.sdk.core.AdflyAd;
import com.adfly.sdk.core.SdkConfiguration;
import com.adfly.sdk.core.SdkInitializationListener;
import com.adfly.sdk.interactive.InteractiveAdView;
import com.adfly.sdk.rewardedvideo.RewardedVideoAd;
import com.adfly.sdk.rewardedvideo.RewardedVideoListener;

import java.util.HashMap;
import java.util.Map;

public class RewardedAdManager {
  private static String TAG = VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
  /**
   * Created on first use by getInstance and reused after that.
   */
  private static RewardedAdManager instance = null;
  /**
   * Application context stored by initialize, which must run first; it is used for screen density,
   * the debuggable flag and connectivity checks.
   */
  private Context mContext;
  /**
   * Set only by the SDK initialization callback.
   */
  private boolean sdkReady = false;
  private boolean debug = false;
  /**
   * The one view used when useMultipleViews is false; it is created together with adContainer.
   */
  private InteractiveAdView interactiveAdView = null;
  /**
   * Per-unit views keyed by unit id, used in multi-view mode; the map is dropped along with the
   * container when the Activity changes.
   */
  private Map<String, InteractiveAdView> interactiveAdViews = null;
  private boolean useMultipleViews = false;
  /**
   * Full-screen transparent layer added over the current Activity's content; every interactive
   * view is a child of it.
   */
  private FrameLayout adContainer = null;
  private int margin = 15;
  private Activity mActivity = null;
  private RewardedVideoAd rewardedVideoAd;
  private String unitId = null;
  private RewardedAdListener rewardedListener;
  /**
   * True from a load request until a load callback, a show, the close handler or the timeout
   * clears it; while it is true, further loads are skipped.
   */
  private boolean loading = false;
  /**
   * True between the showed callback and a close or show error, and blocks loads while an ad is on
   * screen.
   */
  private boolean showing = false;
  /**
   * Bound to the main looper, so the timeout and the post-initialization load run on the UI
   * thread.
   */
  private final Handler mHandler = new Handler(Looper.getMainLooper());
  /**
   * Timeout task posted after each load request; it resets loading so that a load whose callbacks
   * never arrive does not block later loads.
   */
  private Runnable runnable = new Runnable() {
    @Override
    public void run() {
      loading = false;
    }
  };

  private RewardedAdManager() {
  }

  public static RewardedAdManager getInstance() {
    if (instance == null) {
      instance = new RewardedAdManager();
    }
    return instance;
  }

  private void logDebug(String TAG, String msg) {
    if (debug) {
      Log.v(TAG, msg);
    }
  }

  /**
   * Rounds to the nearest pixel: 10dp at density 2.625 gives 26.25 + 0.5 = 26.75, which is
   * truncated to 26.
   */
  private int dip2px(Context context, float dpValue) {
    final float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dpValue * scale + 0.5F);
  }

  /**
   * True when the app is built debuggable; this decides whether logDebug writes anything.
   */
  private boolean isDebug(Context context) {
    return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
  }

  /**
   * Returns true only if an active network reports itself available and some network is connected;
   * on API 21 and later the scan skips networks of type 17 and requires the state CONNECTED. Any
   * exception gives false.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private static boolean isNetworkAvailable(Context context) {
    try {
      ConnectivityManager cm = (ConnectivityManager) context.getSystemService(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
      if (cm == null) {
        return false;
      } else {
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) {
          return false;
        } else {
          if (!info.isAvailable()) {
            return false;
          } else {
            if (Build.VERSION.SDK_INT >= 21) {
              Network[] networks = cm.getAllNetworks();
              int networkCount = networks.length;

              for (int i = 0; i < networkCount; ++i) {
                Network n = networks[i];
                NetworkInfo ni = cm.getNetworkInfo(n);
                if (ni != null && ni.getType() != 17
                    && ni.getState().equals(NetworkInfo.State.CONNECTED)) {
                  return true;
                }
              }
            } else {
              NetworkInfo[] allInfos = cm.getAllNetworkInfo();
              // A null array counts as offline.
              if (allInfos == null) {
                return false;
              }

              int infoCount = allInfos.length;

              for (int i = 0; i < infoCount; ++i) {
                NetworkInfo ni = allInfos[i];
                if (ni.isConnected()) {
                  return true;
                }
              }
            }

            return false;
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * Also recomputes margin as 10dp in pixels, so mContext must already be set.
   */
  private void setUseMultipleViews(boolean value) {
    useMultipleViews = value;
    margin = dip2px(mContext, 10F);
  }

  /**
   * Places the single interactive view at (x, y) and creates the overlay and the view on first
   * use. With override false the ad is reloaded on every call; with override true it is reloaded
   * only when the view was just built or the container had been hidden, and otherwise only the
   * position changes.
   */
  private void showSingleAd(String unitId, int width, int height, int x, int y,
      boolean override) {
    boolean needUpdate = !override;
    if (adContainer == null) {
      adContainer = new FrameLayout(mActivity);
      adContainer.setBackgroundColor(0);
      // -1 is MATCH_PARENT, so the overlay covers the whole content area, while the ad view inside
      // it uses -2, which is WRAP_CONTENT.
      FrameLayout.LayoutParams paramContainer = new FrameLayout.LayoutParams(-1, -1);
      mActivity.addContentView(adContainer, paramContainer);
      FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(-2, -2);
      interactiveAdView = new InteractiveAdView(mActivity);
      adContainer.addView(interactiveAdView, param);
      needUpdate = true;
    }

    // 0 is View.VISIBLE, so a container hidden by hideInteractiveAd is shown again and its ad is
    // reloaded.
    if (adContainer.getVisibility() != 0) {
      adContainer.setVisibility(View.VISIBLE);
      needUpdate = true;
    }

    // The position is applied on every call, even when no reload happens.
    interactiveAdView.setX((float) x);
    interactiveAdView.setY((float) y);
    if (needUpdate) {
      interactiveAdView.showAd(width, height, false, unitId);
    }
  }

  /**
   * Follows the same override rules as showSingleAd, but each unit id gets its own view inside the
   * shared overlay, so several ads can be visible at once and can be hidden one by one.
   */
  private void showMultiAd(String unitId, int width, int height, int x, int y,
      boolean override) {
    if (interactiveAdViews == null) {
      interactiveAdViews = new HashMap<>();
    }
    if (adContainer == null) {
      adContainer = new FrameLayout(mActivity);
      adContainer.setBackgroundColor(0);
      FrameLayout.LayoutParams paramContainer = new FrameLayout.LayoutParams(-1, -1);
      mActivity.addContentView(adContainer, paramContainer);
    }

    InteractiveAdView interactiveAdView = null;
    // A unit id seen before reuses its view; a new unit id gets a fresh view, which is registered
    // in the map.
    if (interactiveAdViews.containsKey(unitId)) {
      interactiveAdView = interactiveAdViews.get(unitId);
    }

    boolean needUpdate = !override;
    if (interactiveAdView == null) {
      interactiveAdView = new InteractiveAdView(mActivity);
      FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(-2, -2);
      adContainer.addView(interactiveAdView, param);
      interactiveAdViews.put(unitId, interactiveAdView);
      needUpdate = true;
    }

    if (interactiveAdView.getVisibility() != 0) {
      interactiveAdView.setVisibility(View.VISIBLE);
      needUpdate = true;
    }

    interactiveAdView.setX((float) x);
    interactiveAdView.setY((float) y);
    if (needUpdate) {
      interactiveAdView.showAd(width, height, false, unitId);
    }
  }

  /**
   * Stores the Application context and debug flag, then starts the SDK only for a non-empty key
   * that differs from a fixed string; otherwise sdkReady never becomes true and later ad calls do
   * nothing.
   */
  public void initialize(Application application, String appkey,
      String appSecret, String rewardedAdUnitId) {
    this.mContext = application;
    this.debug = isDebug(mContext);
    if (!TextUtils.isEmpty(appkey)
        && !TextUtils.equals(appkey, VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
      setUnitId(rewardedAdUnitId);
      // Selects single-view mode, so interactive ads share one view and one overlay.
      setUseMultipleViews(false);
      AdFlySdk.initialize(application, new SdkConfiguration.Builder().appKey(appkey).appSecret(appSecret).build(),
          new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
              Log.v(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
              // Set before the load is posted, because loadRewardedAd returns early while sdkReady
              // is false.
              sdkReady = true;
              // The first rewarded load is posted to the main thread instead of running inside the
              // SDK callback.
              mHandler.post(new Runnable() {
                @Override
                public void run() {
                  loadRewardedAd();
                }
              });
            }
          });
    }
  }

  /**
   * Passing a different Activity forgets the old overlay and per-unit views, which are not removed
   * from the old hierarchy, so the next show builds new ones in this Activity.
   */
  public void init(Activity activity) {
    if (mActivity != activity) {
      adContainer = null;
      interactiveAdViews = null;
    }
    mActivity = activity;
  }

  private Activity getActivity() {
    return mActivity;
  }

  /**
   * Does nothing without an Activity or before the SDK is ready; exceptions from building views or
   * from showAd are printed and swallowed.
   */
  public void showInteractiveAd(String unitId, int width, int height, int x, int y,
      boolean override) {
    if (getActivity() != null) {
      Log.v(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + unitId);
      try {
        if (!sdkReady) {
          return;
        }
        if (useMultipleViews) {
          showMultiAd(unitId, width, height, x, y, override);
        } else {
          showSingleAd(unitId, width, height, x, y, override);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * In single-view mode this hides the whole overlay, whatever unitId is given; in multi-view mode
   * it hides only that unit's view and ignores unknown ids. A later show makes the view visible
   * again and reloads the ad.
   */
  public void hideInteractiveAd(String unitId) {
    Log.v(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + unitId);
    try {
      if (!sdkReady) {
        return;
      }

      if (!useMultipleViews) {
        if (adContainer != null) {
          adContainer.setVisibility(View.GONE);
        }
      } else if (interactiveAdViews != null && interactiveAdViews.containsKey(unitId)) {
        InteractiveAdView interactiveAdView = interactiveAdViews.get(unitId);
        interactiveAdView.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void setUnitId(String unitId) {
    this.unitId = unitId;
  }

  /**
   * Also cancels the pending timeout, so a stale timer cannot clear the flag during a later load.
   */
  private void clearLoadingState() {
    try {
      loading = false;
      mHandler.removeCallbacks(runnable);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * False before the first load attempt creates rewardedVideoAd.
   */
  private boolean isRewardedAdReady() {
    return rewardedVideoAd != null && rewardedVideoAd.isReady();
  }

  /**
   * Starts a load only when every guard passes: the SDK is ready, a unit id is set, no load is
   * pending, the network is up and no ad is showing. A skipped call schedules no retry;
   * checkRewardedAd and the close callback call this again.
   */
  private void loadRewardedAd() {
    if (!sdkReady) {
      return;
    }
    if (TextUtils.isEmpty(unitId)) {
      return;
    }
    if (loading) {
      return;
    }
    if (!isNetworkAvailable(mContext)) {
      return;
    }
    if (showing) {
      return;
    }
    // The ad object and its listener are created once and reused for every later load of the same
    // unit id.
    if (rewardedVideoAd == null) {
      rewardedVideoAd = RewardedVideoAd.getInstance(unitId);
      rewardedVideoAd.setRewardedVideoListener(new RewardedVideoListener() {
        @Override
        public void onRewardedAdLoadSuccess(AdflyAd ad) {
          Log.v(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
          // Both load outcomes end the pending state and cancel the timeout before the app
          // listener is notified.
          clearLoadingState();
          if (rewardedListener != null) {
            rewardedListener.onRewardedAdLoadSuccess(ad);
          }
        }

        @Override
        public void onRewardedAdLoadFailure(AdflyAd ad, AdError error) {
          Log.v(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + error.toString());
          clearLoadingState();
          if (rewardedListener != null) {
            rewardedListener.onRewardedAdLoadFailure(ad, error);
          }
        }

        @Override
        public void onRewardedAdShowed(AdflyAd ad) {
          logDebug(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
          // Marks the ad as on screen, which blocks loads until it closes or fails.
          showing = true;
          loading = false;
          String bid = VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
          String b_price = VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
          String b_unit_id = ad.getUnitId();
          String adNetwork = VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
          String ad_entities = VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
          double bCpm = 0;
          String pid = "";
          String sub_sce_id = "";
          String ad_unit_id = VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
          String unit_id = ad.getUnitId();
          // Reports the impression with the ad's unit id, a zero CPM and empty pid and sub-scene
          // fields.
          reportAdEvent(bid, b_price, b_unit_id, adNetwork, ad_entities, bCpm, pid, sub_sce_id, ad_unit_id, unit_id);
          if (rewardedListener != null) {
            rewardedListener.onRewardedAdShowed(ad);
          }
        }

        @Override
        public void onRewardedAdShowError(AdflyAd ad, AdError error) {
          logDebug(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + error);
          clearLoadingState();
          showing = false;
          if (rewardedListener != null) {
            rewardedListener.onRewardedAdShowError(ad, error);
          }
        }

        @Override
        public void onRewardedAdCompleted(AdflyAd ad) {
          logDebug(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
          if (rewardedListener != null) {
            rewardedListener.onRewardedAdCompleted(ad);
          }
        }

        @Override
        public void onRewardedAdClosed(AdflyAd ad) {
          logDebug(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
          // The close resets both flags and preloads the next ad at once, so the next ad is
          // fetched without waiting for checkRewardedAd.
          showing = false;
          if (rewardedListener != null) {
            rewardedListener.onRewardedAdClosed(ad);
          }
          loading = false;
          loadRewardedAd();
        }

        @Override
        public void onRewardedAdClick(AdflyAd ad) {
          logDebug(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
          String bid = VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
          String b_price = VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
          String b_unit_id = ad.getUnitId();
          String adNetwork = VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
          String ad_entities = VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
          double bCpm = 0;
          String pid = "";
          String sub_sce_id = "";
          String ad_unit_id = VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
          String unit_id = ad.getUnitId();
          // Clicks are reported with the same fields as impressions.
          reportAdEvent(bid, b_price, b_unit_id, adNetwork, ad_entities, bCpm, pid, sub_sce_id, ad_unit_id, unit_id);
          if (rewardedListener != null) {
            rewardedListener.onRewardedAdClick(ad);
          }
        }
      });
    }

    showing = false;
    // loading is set before loadAd so that a callback arriving during the call, which clears it,
    // is not overwritten.
    loading = true;
    rewardedVideoAd.loadAd();
    // Clears the loading flag if no load callback arrives in time
    mHandler.postDelayed(runnable, 8000);
    logDebug(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{},
        ""));
  }

  /**
   * Replaces any previous listener; null is accepted because every callback checks for it.
   */
  public void setRewardedAdListener(RewardedAdListener listener) {
    rewardedListener = listener;
  }

  /**
   * Returns whether an ad can be shown now; when it cannot, it also tries to start a load, subject
   * to loadRewardedAd's guards, so polling this method keeps loads going.
   */
  public boolean checkRewardedAd() {
    if (isRewardedAdReady()) {
      return true;
    } else {
      loadRewardedAd();
      return false;
    }
  }

  /**
   * Does nothing and reports nothing when no ad is ready; the outcome of a shown ad arrives
   * through the registered listener.
   */
  public void showRewardedAd() {
    if (isRewardedAdReady()) {
      rewardedVideoAd.show();
    }
  }

  // Forwards ad show/click events to the reporting helper
  private void reportAdEvent(String bid, String b_price, String b_unit_id, String adNetwork, String ad_entities, double bCpm, String pid, String sub_sce_id, String ad_unit_id, String unit_id) {
    Analytics.sendEvent(bid, b_price, b_unit_id, adNetwork, ad_entities, bCpm, pid, sub_sce_id, ad_unit_id, unit_id);
  }
}
