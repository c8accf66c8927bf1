/*
 * Wraps the OkSpin SDK in one shared manager that relays SDK events to a single SpinCallback and
 * places icon views over the current activity. The application-level init starts the SDK once and
 * installs a listener whose success event sets the flag that loadIcon and showIcon check, so both
 * do nothing until the SDK reports success. The activity-level init must come before showIcon,
 * which builds a transparent full-screen overlay on that activity and caches one view per icon id;
 * removeIcon detaches and forgets a cached view. Icon clicks and interactive opens are also sent
 * to Analytics.
 */
package fenmeBex;

import TorteVia.Analytics;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.spin.ok.gp.OkSpin;
import com.spin.ok.gp.utils.Error;

import java.util.HashMap;
import java.util.Map;

public class SpinManager {
    /**
     * Log tag used by every Log.v and logDebug call in this class.
     */
    private static String TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static SpinManager instance = null;

    /**
     * Set from the application's debuggable flag in init; it only gates logDebug, while the Log.v
     * calls log regardless.
     */
    private boolean debugEnabled = false;

    /**
     * Becomes true only inside the SDK's onInitSuccess, never at the time initSDK is called, and
     * is never reset.
     */
    private boolean initialized = false;

    /**
     * May be null; every listener method checks it, so events that arrive before setCallback are
     * dropped rather than queued.
     */
    private SpinCallback callback = null;

    private Activity mActivity = null;

    /**
     * Overlay that holds all icon views for mActivity; created lazily by showIcon and discarded
     * when a different activity is set.
     */
    private FrameLayout container = null;

    private String currentIconId = "";

    /**
     * Caches the view OkSpin returned for each icon id so repeated showIcon calls move the same
     * view instead of requesting a new one.
     */
    private Map<String, View> iconViews = new HashMap<>();

    private SpinManager() {
    }

    /**
     * Lazily creates the instance with a plain null check and no locking.
     */
    public static SpinManager getInstance() {
        if (null == instance) {
            instance = new SpinManager();
        }
        return instance;
    }

    private void logDebug(String tag, String message) {
        if (debugEnabled) {
            Log.v(tag, message);
        }
    }

    /**
     * Converts dp to pixels, rounding half up by adding 0.5 before the int cast; for example 10 dp
     * at density 1.5 gives 15 + 0.5 = 15.5, truncated to 15, and at density 2.75 gives 27.5 + 0.5
     * = 28.
     */
    private int dip2px(Context context, float f) {
        return (int) ((f * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE, so this is true for debuggable builds.
     */
    private boolean isDebug(Context context) {
        return (context.getApplicationInfo().flags & 2) != 0;
    }

    @TargetApi(21)
    private static boolean isNetworkAvailable(Context context) {
        // Any exception during the lookup or queries is printed and the method falls through to
        // return false.
        try {
            ConnectivityManager connect = (ConnectivityManager) context.getSystemService(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            if (connect == null) {
                return false;
            } else {
                NetworkInfo linkInfo = connect.getActiveNetworkInfo();
                if (linkInfo == null) {
                    return false;
                }
                if (!linkInfo.isAvailable()) {
                    return false;
                }
                // Below API 21 any network reporting isConnected counts; from API 21 on, a network
                // counts only if it is in the CONNECTED state and is not a VPN, so a VPN alone
                // does not make this return true.
                if (Build.VERSION.SDK_INT < 21) {
                    NetworkInfo[] info = connect.getAllNetworkInfo();
                    if (info == null) return false;
                    for (NetworkInfo network : info) {
                        if (network.isConnected()) {
                            return true;
                        }
                    }
                } else {
                    for (Network network : connect.getAllNetworks()) {
                        NetworkInfo networkInfo = connect.getNetworkInfo(network);
                        if (networkInfo != null
                                && networkInfo.getType() != ConnectivityManager.TYPE_VPN
                                && networkInfo.getState().equals(NetworkInfo.State.CONNECTED)
                        ) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private Activity getActivity() {
        return mActivity;
    }

    /**
     * 初始化
     *
     * @param app application
     * @param appId 应用ID
     */
    public void init(Application app, String appId) {
        // An empty appId or one equal to the fixed string produced by DalteTec aborts init before
        // anything is touched, including debugEnabled.
        if (TextUtils.isEmpty(appId) || TextUtils.equals(appId, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(
                new byte[]{}, ""))) {
            return;
        }

        debugEnabled = isDebug(app);

        // If the SDK is already initialised the method returns before setListener, so a second
        // call neither re-initialises nor replaces the listener.
        if (OkSpin.isInit()) {
            return;
        }

        // init
        OkSpin.initSDK(appId);

        // listener
        OkSpin.setListener(new OkSpin.SpinListener() {
            // The listener is registered after initSDK; each method logs, optionally reports
            // analytics, and then forwards the same arguments to callback.
            @Override
            public void onInitSuccess() {
                Log.v(TAG,
                        VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                // set init
                initialized = true;
                if (callback != null) {
                    callback.onInitSuccess();
                }
            }

            @Override
            public void onInitFailed(final Error error) {
                Log.v(TAG,
                        VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + error.getMsg());
                if (callback != null) {
                    callback.onInitFailed(error);
                }
            }

            @Override
            public void onIconReady(final String iconId) {
                Log.v(TAG,
                        VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + iconId);
                if (callback != null) {
                    callback.onIconReady(iconId);
                }
            }

            @Override
            public void onIconLoadFailed(final String iconId, final Error error) {
                Log.v(TAG,
                        VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + error.getMsg() + iconId);
                if (callback != null) {
                    callback.onIconLoadFailed(iconId, error);
                }
            }

            @Override
            public void onIconShowFailed(final String iconId, final Error error) {
                Log.v(TAG,
                        VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + error.getMsg() + iconId);
                if (callback != null) {
                    callback.onIconShowFailed(iconId, error);
                }
            }

            // The icon id is passed both as the placement id and as the final argument, with an
            // eCPM of 0.0.
            @Override
            public void onIconClick(final String iconId) {
                Log.v(TAG,
                        VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                trackEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""),
                        VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""),
                        iconId,
                        VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""),
                        VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""),
                        0.0,
                        "","",
                        VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""),
                        iconId);
                if (callback != null) {
                    callback.onIconClick(iconId);
                }
            }

            // Reported to Analytics like a click, but its log line only appears when debugEnabled
            // is true.
            @Override
            public void onInteractiveOpen(final String iconId) {
                logDebug(TAG,
                        VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                trackEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""),
                        VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""),
                        iconId,
                        VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""),
                        VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""),
                        0.0,
                        "","",
                        VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""),
                        iconId);
                if (callback != null) {
                    callback.onInteractiveOpen(iconId);
                }
            }

            @Override
            public void onInteractiveOpenFailed(final String iconId, final Error error) {
                logDebug(TAG,
                        VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                if (callback != null) {
                    callback.onInteractiveOpenFailed(iconId, error);
                }
            }

            @Override
            public void onInteractiveClose(final String iconId) {
                if (callback != null) {
                    callback.onInteractiveClose(iconId);
                }
            }

            // The offer-wall methods only forward to callback, without logging or analytics.
            @Override
            public void onOfferWallOpen(String offerwallId) {
                if (callback != null) {
                    callback.onOfferWallOpen(offerwallId);
                }
            }

            @Override
            public void onOfferWallOpenFailed(String offerwallId, Error error) {
                if (callback != null) {
                    callback.onOfferWallOpenFailed(offerwallId, error);
                }
            }

            @Override
            public void onOfferWallClose(String offerwallId) {
                if (callback != null) {
                    callback.onOfferWallClose(offerwallId);
                }
            }
        });
    }

    /**
     * 初始化
     *
     * @param activity activity
     */
    public void init(Activity activity) {
        // Switching activities drops the old overlay and cached views, since they belong to the
        // previous activity's view hierarchy; passing the same activity again keeps them.
        if (this.mActivity != activity) {
            container = null;
            iconViews.clear();
        }
        this.mActivity = activity;
    }

    /**
     * 设置回调
     *
     * @param callback
     */
    public void setCallback(SpinCallback callback) {
        // Replaces any previous callback; passing null silences forwarding.
        this.callback = callback;
    }

    public void loadIcon(String iconId) {
        // Ignored until onInitSuccess has fired.
        if (!initialized) return;

        currentIconId = iconId;

        Log.v(TAG,
                VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + iconId);
        OkSpin.loadIcon(iconId);
    }

    /**
     * 广告是否已经就绪
     *
     * @return 返回是否就绪
     */
    public boolean isIconReady(String iconId) {
        // Delegates straight to the SDK without checking initialized.
        return OkSpin.isIconReady(iconId);
    }

    /**
     * 显示广告
     *
     * @param iconId 广告id
     */
    public void showIcon(String iconId, int width, int height, int x, int y) {
        // Requires both a successful SDK init and a prior init(Activity); if either is missing the
        // call returns without effect.
        if (!initialized) return;

        Log.v(TAG,
                VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + iconId);
        try {
            if(getActivity() == null) return;

            // The overlay is added once per activity as a MATCH_PARENT layer on top of the
            // existing content, with a fully transparent background.
            if(container == null) {
                container = new FrameLayout(getActivity());
                container.setBackgroundColor(0x00000000);

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);

                mActivity.addContentView(container, params);
            }


            // A cached view is reused; only when there is none is OkSpin.showIcon asked for one,
            // and a null result is not cached, so the next call asks again.
            View view = iconViews.get(iconId);
            if (view == null) {
                view = OkSpin.showIcon(iconId);
                if (view != null) {
                    iconViews.put(iconId, view);
                }
            }
            if(view != null) {
                // An attached view is only moved, so width and height apply only on first attach:
                // showIcon(id, 200, 200, 10, 20) followed by showIcon(id, 300, 300, 50, 60) moves
                // the view to 50, 60 but leaves it 200 by 200.
                if (view.getParent() != null) {
                    view.setX(x);
                    view.setY(y);
                } else {
                    // x and y are used as pixel offsets within the overlay as given, without dp
                    // conversion.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                    view.setX(x);
                    view.setY(y);

                    container.addView(view, params);
                }
            }

        } catch (Exception e) {
            // Any exception while building or attaching views is printed and swallowed, leaving
            // the caller with no signal.
            e.printStackTrace();
        }
    }

    /**
     * 销毁广告
     */
    public void removeIcon(String iconId) {
        Log.v(TAG,
                VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + iconId);
        try {
            // Removing from the cache first means the next showIcon for this id requests a fresh
            // view from the SDK; the overlay itself stays in place.
            View view = iconViews.remove(iconId);
            if (view != null) {
                // The view is detached from whatever parent it has, not only from the overlay.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 互动广告是否已经就绪
     *
     * @return 返回是否就绪
     */
    public boolean isInteractiveReady(String iconId) {
        return OkSpin.isInteractiveReady(iconId);
    }

    /**
     * 打开互动广告
     *
     * @param iconId
     */
    public void openInteractive(String iconId) {
        // Passes through to the SDK without checking initialized or readiness; results arrive via
        // onInteractiveOpen or onInteractiveOpenFailed.
        OkSpin.openInteractive(iconId);
    }

    private void trackEvent(String eventName,
                            String adType, String adPlacementId,
                            String value, String currency, double eCPM, String adTier,
                            String hasMaxTime, String idx, String hasMaxStr) {
        // Forwards all ten arguments unchanged and in the same order.
        Analytics.sendEvent(eventName,
                adType, adPlacementId,
                value, currency, eCPM, adTier,
                hasMaxTime, idx, hasMaxStr);
    }
}
