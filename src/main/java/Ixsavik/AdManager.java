/*
 * Shows interactive ad views from the FlatAds SDK over the current Activity and passes their load,
 * exposure, click and close callbacks, tagged with the ad unit id, to one AdEventListener. Callers
 * must run initialize with app credentials and init with the Activity before showAd does anything,
 * and initialize only marks the manager ready once the SDK reports success. One shared instance
 * holds the Activity, a full-screen container added once per Activity, and a map from unit id to
 * view, so repeated showAd calls reuse views. Clicks are also reported to Analytics.
 */
package Ixsavik;

import TorteVia.Analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.flatads.sdk.FlatAdSDK;
import com.flatads.sdk.callback.InitListener;
import com.flatads.sdk.callback.InteractiveAdListener;
import com.flatads.sdk.statics.ErrorCode;
import com.flatads.sdk.ui.view.InteractiveView;

import java.util.HashMap;
import java.util.Map;

/**
 * 管理互动广告和所有相关的操作
 * 
 */
public class AdManager {
	private static String TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
	/**
	 * Created on the first getInstance call and kept from then on.
	 */
	private static AdManager instance = null;
	private Context mContext;
	private AdEventListener listener;
	private boolean initialized = false;
    /**
     * Set from the app's debuggable flag on each initialize call. It gates only logVerbose; the
     * Log.v calls elsewhere always run.
     */
    private boolean debug=false;
	private Activity mActivity = null;
	/**
	 * Created before the SDK starts, so any path past the initialized check finds it non-null. It
	 * is cleared when init switches Activity.
	 */
	private Map<String, InteractiveView> adViews = null;
	/**
	 * Holds every ad view of the current Activity. Null means showAd must build and attach a new
	 * one.
	 */
	private FrameLayout adContainer = null;

	/**
	 * 获取单例
	 * 
	 * @return
	 */
	public static AdManager getInstance() {
		if (instance == null) {
			instance = new AdManager();
		}
		return instance;
	}

    private AdManager() {
    }

    private void logVerbose(String tag,String message){
		if(debug){
			Log.v(tag,message);
		}
    }

    private boolean isDebug(Context context) {
        // Tests ApplicationInfo.FLAG_DEBUGGABLE (value 2), which is set for debuggable builds.
        return (0 != (context.getApplicationInfo().flags & 2));
    }

    /**
     * 获取当前活动
     *
     * @return
     */
    private Activity getActivity() {
        return mActivity;
    }

	/**
	 * 初始化广告SDK
	 * 
	 * @param app
	 * @param appKey
	 * @param appSecret
	 */
	public void initialize(Application app, String appKey,String appSecret) {
	    // The context and debug flag are refreshed on every call, even repeated ones. Because
	    // initialized only becomes true in onSuccess, a call made before the SDK answers starts
	    // SDK initialization again.
	    this.mContext=app;
        debug = isDebug(app);
        if(initialized){
			return;
		}
		if(TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret) || TextUtils.equals(appKey, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))){
			return;
		}

		if(adViews==null){
			adViews = new HashMap<String, InteractiveView>();
		}

		FlatAdSDK.initialize(app, appKey, appSecret, new InitListener() {
			@Override
			public void onSuccess() {
				initialized = true;
				Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
			}

			@Override
			public void onFailure(int code, String msg) {
				Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + code + " " + msg);
			}
		});
	}

	/**
	 * 初始化Activity
	 * 
	 * @param activity
	 *            Activity
	 */
	public void init(Activity activity) {
		// The views and container were built with the previous Activity and attached to its
		// content, so switching Activity drops them. Passing the same Activity keeps them.
		if (mActivity != activity) {
			adContainer = null;
			if (adViews != null) {
				adViews.clear();
			}
		}
		this.mActivity = activity;
	}

	/**
	 * 配置监听器
	 * 
	 * @param listener
	 *            AdEventListener
	 */
	public void setListener(AdEventListener listener) {
		this.listener = listener;
	}


	/**
	 * 显示互动广告
	 * @param adUnitId 
	 */
	public void showAd(final String adUnitId,int adWidth, int adHeight, int x, int y) {
		// Both checks fail silently: without init(activity) or a successful SDK start, nothing is
		// shown and no listener call is made.
		if (getActivity() == null) {
			return;
		}
		if(!initialized){
			return;
		}

		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + adUnitId);

		try {
			if(adContainer==null){
				adContainer = new FrameLayout(getActivity());
				adContainer.setBackgroundColor(Color.TRANSPARENT);
				FrameLayout.LayoutParams adContainerParams = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.MATCH_PARENT);
				mActivity.addContentView(adContainer, adContainerParams);
			}
			// Views are keyed by unit id. The listener built below captures adUnitId, so each SDK
			// callback is forwarded with the id it belongs to.
			InteractiveView adView = adViews.get(adUnitId);

			if(adView==null){
				adView = new InteractiveView(getActivity());
				adViews.put(adUnitId, adView);
				adView.setAdUnitId(adUnitId);
				adView.setAdListener(new InteractiveAdListener() {

					@Override
					public void onAdLoadSuc() {
						Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
						if (listener != null) {
							listener.onAdLoadSuc(adUnitId);
						}
					}

					@Override
					public void onAdLoadFail(ErrorCode errorCode) {
						Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + errorCode.getMsg());
						if (listener != null) {
							listener.onAdLoadFail(errorCode, adUnitId);
						}
					}

					@Override
					public void onAdExposure() {
						Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
						if (listener != null) {
							listener.onAdExposure(adUnitId);
						}
					}

					@Override
					public void onAdClick() {
						Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
						// Each click sends two Analytics events through reportEvent before the
						// listener is told.
						reportEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), adUnitId, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), 0, "", "", VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), adUnitId);
						reportEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""),VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), adUnitId, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), 0, "", "", VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), adUnitId);
						if (listener != null) {
							listener.onAdClick(adUnitId);
						}
					}

					@Override
					public void onAdClose() {
						Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
						if (listener != null) {
							listener.onAdClose(adUnitId);
						}
					}
				});
			}

			// An attached view is only moved and keeps its size and loaded ad. For example,
			// showAd("u1",300,250,10,20) first adds a 300x250 view at (10,20) and calls loadAd,
			// while a later showAd("u1",320,50,0,0) only moves it to (0,0).
			if (adView.getParent() != null) {
				adView.setX(x);
				adView.setY(y);
			} else {
				FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(adWidth, adHeight);
		        adView.setX(x);
		        adView.setY(y);
				adContainer.addView(adView,layoutParam);
				adView.loadAd();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}


	public void removeAd(String adUnitId) {
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + adUnitId);
		if(!initialized){
			return;
		}
		try{
			// The view stays in adViews after it is detached, so the next showAd for this id adds
			// it again and calls loadAd again.
			View adView = adViews.get(adUnitId);
			if( adView != null && adView.getParent() != null ) {
		        ViewGroup vg = (ViewGroup)(adView.getParent());
		        vg.removeView(adView);
		    }
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	/**
     * 上报事件
     *
     * @param action
     * @param event
     * @param adunitId
     * @param placement
     * @param info
     * @param duration
     * @param play_because
     * @param reserve1
     * @param reserve5
     * @param ad_unit_id
     */
    private void reportEvent(String action,String event,String adunitId,String placement,
                               String info, double duration,String play_because,String reserve1, String reserve5,String ad_unit_id)
    {
        // Passes every argument unchanged to Analytics.sendEvent.
        Analytics.sendEvent(action,event,adunitId,placement,info,duration,play_because, reserve1,reserve5,ad_unit_id);
    }
}
