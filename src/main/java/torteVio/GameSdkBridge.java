/*
 * Static entry points that the game's script layer calls to reach native services: ads through
 * DorveRen.AdController, analytics through Analytics and MobclickAgent, and billing, remote
 * config, server time and orders through PeldeVel.AnalyticsWrapper, plus locale, network and
 * vibration queries. Calls that show ads or touch the device are posted to
 * AppContext.getHandler(), so they return at once and run later on that handler's thread. Query
 * methods answer on the calling thread. Each ...ToJS twin computes the same value and hands it to
 * ExportJavaFunction.CallBackToJS together with the caller's callback object. init must run first:
 * it marks ActivityTracker ready and then flushes queued ad callbacks.
 */
package torteVio;

import TorteVia.Analytics;

import Ob9yrg6_lestar.Vibration;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.MaxAds;
import com.appsflyer.AppContext;
import com.appsflyer.GsonHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameSdkBridge {
	/**
	 * Log tag shared by every Log call in this class; it is static but not final, so an assignment
	 * anywhere would retag all later output.
	 */
	private static String TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{},"");

	//native bridge java------------------------------------------------------------------
	public static void init(String appId)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
		// The ready flag is set synchronously, before the delayed task is posted, so other code
		// that checks ActivityTracker sees it as soon as init returns.
		ActivityTracker.getInstance().ready = true;
		// Posted with a 10 ms delay, so this block never runs inside init itself. Hiding the start
		// cover comes before sendPending, so queued ad callbacks are delivered only after the
		// cover is gone.
		AppContext.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Ob9yrg6_lestar.StartCover.getInstance().hide();
				AdCallbackManager.getInstance().sendPending();
            }
        },10);
	}
	
	/**
     * 登录成功时，需要调用这个函数实现sdk登录
     *
     * @param uid   用户id
     * @param token 用户token
     **/
	public static void onLoginSuccess(String uid, String token) {
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
		// uid and token are forwarded unchanged; no empty or null check is made here.
		Analytics.onLoginSuccess(uid, token);
	}

	/**
	 * 判断激励视频是否可播放
	 * @param id 播放场景
	 * @return 是否可播放
	 */
    public static boolean hasRewardedVideoAd(String id)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
		// Answered on the calling thread, not posted, so the result reflects the ad controller's
		// state at the moment of the call.
		return DorveRen.AdController.getInstance().hasRewardedVideo(id);
	}
    public static void hasRewardedVideoToJS(Object iCallBack,final String id)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
		boolean hasRewardedVideo = DorveRen.AdController.getInstance().hasRewardedVideo(id);
		// The boolean is computed synchronously and then passed to CallBackToJS with a fixed
		// string argument and the caller's callback object.
		ExportJavaFunction.CallBackToJS(iCallBack, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), hasRewardedVideo);
	}

    public static void showRewardedVideoAd(final String id)
    {
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        // Posting makes the show request asynchronous. id is final so the anonymous Runnable can
        // capture it.
        AppContext.getHandler().post(new Runnable()
            {
                @Override
                public void run() {
                    DorveRen.AdController.getInstance().showRewardedVideo(id);
                }
            }
        );
    }

    /**
     * 判断插屏广告是否加载成功
     * @param id 播放场景
     */
    public static boolean hasInterstitialAd(String id)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
		return DorveRen.AdController.getInstance().hasInterstitialAd(id);
	}
    public static void hasInterstitialAdToJS(Object iCallBack,final String id)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
		boolean hasInterstitialAd = DorveRen.AdController.getInstance().hasInterstitialAd(id);
		// Same synchronous compute-then-callback pattern as the rewarded-video twin, using the
		// interstitial check instead.
		ExportJavaFunction.CallBackToJS(iCallBack, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), hasInterstitialAd);
	}

    public static void showInterstitialAd(final String id)
    {
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        // The call returns before the interstitial is asked to show; the handler runs the request
        // later.
        AppContext.getHandler().post(new Runnable()
            {
                @Override
                public void run() {
                    DorveRen.AdController.getInstance().showInterstitialAd(id);
                }
            }
        );
    }

    public static void showBannerAd(final int index)
    {
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        // index is captured and passed through without a range check; any bounds handling happens
        // in showBannerAd.
        AppContext.getHandler().post(new Runnable()
            {
                @Override
                public void run() {
                    DorveRen.AdController.getInstance().showBannerAd(index);
                }
            }
        );
    }

    public static void dismissBannerAd()
    {
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        // The posted task calls refreshBanner on the ad controller, not a separate hide method.
        AppContext.getHandler().post(new Runnable()
            {
                @Override
                public void run() {
                    DorveRen.AdController.getInstance().refreshBanner();
                }
            }
        );
    }
	
	public static void logEvent(String event)
	{
		// Single-argument form defaults level to false.
		logEvent(event, false);
	}
	
	public static void logEvent(String event, boolean level)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+event+VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+level);
		// An event equal to this fixed string is logged but returns before anything is sent.
		if(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "").equals(event))
			return;
		// A plain event is sent with a count of 1 and the given level.
		Analytics.sendEvent(event, 1, level);
	}
	
	public static void logEventStatus(String event, String status)
	{
		logEventStatus(event, status, false);
	}
	
	/**
	 * Same filter as logEvent, but the status string is sent in place of a count.
	 */
	public static void logEventStatus(String event, String status, boolean level)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+event+VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+status+VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+level);
		if(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "").equals(event))
			return;
		Analytics.sendEvent(event, status, level);
	}
	
	public static void logEventNormal(String event, String data)
	{
		logEventNormal(event, data, false);
	}
	
	public static void logEventNormal(String event, String data, boolean level)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+event+VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+level);
		// Null or empty data is logged as an error and ends the call, so no event is sent at all.
		if(TextUtils.isEmpty(data)) {
			Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
			return;
		}
		try {
			// The JSON text is parsed by Gson into a HashMap<String, Object>; for example the text
			// {"lvl":3} gives a one-entry map keyed lvl. A parse or send failure is printed and
			// swallowed, and no event goes out.
			Analytics.sendEvent(event, (HashMap<String, Object>)GsonHolder.gson().fromJson(data, new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {}.getType()), level);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void logEventNormal(String event, Map<String, Object> data)
	{
		logEventNormal(event, data, false);
	}
	
	public static void logEventNormal(String event, Map<String, Object> data, boolean level)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+event+VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+level);
		// Unlike the String overload, the map is passed through with no empty or null check.
		Analytics.sendEvent(event, data, level);
	}
	
	public static void setLogDebug(boolean debug)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+debug);
	}
	
	public static void reportError(String error)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
		// The error text goes straight to UmengUtils with no filtering.
		Ob9yrg6_lestar.UmengUtils.reportError(error);
	}
	
	// 友盟统计用
	//--------------------------------------------------------------------
	/**
     * 统计点击行为事件
     * 简单统计某个事件的触发次数
     * @eventId 事件的id
     */
    public static void onEvent(final String eventId) {
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
		AppContext.getHandler().post(new Runnable() {
				@Override
				public void run() {
					// Runs on the handler thread with the application context from AppContext.
					MobclickAgent.onEvent(AppContext.getContext(), eventId);
				}
			});
    }

    /**
     * 统计点击行为事件
     * 带标签统计某个事件
     * @eventId 事件的id
	 * @label 事件的标签
     */
    public static void onEvent(final String eventId, final String label) {
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
		AppContext.getHandler().post(new Runnable() {
				@Override
				public void run() {
					// Same as the single-argument form, with the label passed as a third argument.
					MobclickAgent.onEvent(AppContext.getContext(), eventId, label);
				}
			});
    }	
	
    /**
     * 统计点击行为事件
     * 多属性的事件参数
     * @eventId 事件的id
	 * @map 事件的属性
     */
    public static void onEventMap(String eventId,String map) {
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));       
		// The JSON string is turned into a String-to-String map first. If jsonToMap returns null,
		// nothing is posted and the event is dropped.
		final Map<String,String> map2 = Ob9yrg6_lestar.SpHelper.jsonToMap(map);
		if (map2!=null){
			AppContext.getHandler().post(new Runnable() {
				@Override
				public void run() {
					MobclickAgent.onEvent(AppContext.getContext(), eventId, map2);
				}
			});
		 }
    }
	
	/**
     * 统计点击行为事件
     * 多属性的事件参数
     * @eventId 事件的id
	 * @map 事件的属性
     */
    public static void onEventMap(String eventId,Map<String,String> map) {
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")); 
		// A null map drops the event silently. The parameters are copied into final locals so the
		// anonymous Runnable can capture them.
		if (map!=null){
			final String eventId2=eventId;
			final Map<String,String> map2=map;
			AppContext.getHandler().post(new Runnable() {
				@Override
				public void run() {
					MobclickAgent.onEvent(AppContext.getContext(), eventId2, map2);
				}
			});
		 }
    }
	
	/**
     * 统计点击行为事件
     * 数字类型的事件参数
     * @eventId 事件的id
	 * @map 事件的属性
	 * @du 事件的数值
     */
    public static void onEventValue(String eventId,String map,int du) {
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));  
        Map<String,String> map2 = Ob9yrg6_lestar.SpHelper.jsonToMap(map);
		// Unlike onEventMap, a null parse result is replaced with an empty map, so the value event
		// is still sent with du. For example, unparsable map text still records eventId with an
		// empty map and the given du.
		if (map2==null){
			map2=new HashMap<String,String>();
		}
		onEventValue(eventId,map2,du);
    }
	
	public static void onEventValue(final String eventId,final Map<String,String> map,final int du) {
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")); 
		// The String overload never passes null here, so this check only drops calls made directly
		// with a null map.
		if (map!=null){
			AppContext.getHandler().post(new Runnable() {
				@Override
				public void run() {
					MobclickAgent.onEventValue(AppContext.getContext(), eventId,map,du);
				}
			});	
		 }
    }
	
    public static void gameLog(String msg)
	{
		// The message is logged verbatim under TAG, with no prefix.
		Log.v(TAG, msg);
	}
	
	public static boolean isBillingInitSuccess()
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
		// Billing readiness comes straight from the wrapper; this class keeps no billing state of
		// its own.
		return PeldeVel.AnalyticsWrapper.getInstance().isBillingInitSuccess();
	}
	
	public static void isBillingInitSuccessToJS(Object iCallBack)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
		boolean ret = PeldeVel.AnalyticsWrapper.getInstance().isBillingInitSuccess();
		// The synchronous result is delivered through the callback object with a fixed string
		// argument.
		ExportJavaFunction.CallBackToJS(iCallBack, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), ret);
	}
	
	public static void launchBillingFlow(String payCode)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+payCode);
		// payCode is logged and then forwarded unchanged; any result is handled inside the
		// wrapper.
		PeldeVel.AnalyticsWrapper.getInstance().launchBillingFlow(payCode);
	}
	
	public static void consumeBillingIapPurchase(String vpi)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+vpi);
		// The purchase identifier is forwarded as-is for consumption.
		PeldeVel.AnalyticsWrapper.getInstance().consumeBillingIapPurchase(vpi);
	}
	
	public static boolean isNetworkAvailable()
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
		// Uses the application context, so the check works without an activity.
		return Ob9yrg6_lestar.NetworkUtils.isNetworkAvailable(AppContext.getContext());
	}
	
	public static void isNetworkAvailableToJS(Object iCallBack)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
		boolean ret = Ob9yrg6_lestar.NetworkUtils.isNetworkAvailable(AppContext.getContext());
		ExportJavaFunction.CallBackToJS(iCallBack, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), ret);
	}
	
	/**
	 * 获取国家代码_语言代码
	 * @return String 国家代码_语言代码
	 */
	public static String countryLanguageCode()
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
		// Reads the locale from the app's resource configuration, which can differ from the
		// Locale.getDefault() that countryCode uses.
		Locale locale = AppContext.getContext().getResources().getConfiguration().locale;
		// Locale.toString joins language and country with an underscore, for example en_US. It can
		// also carry further variant or script parts.
		String languageCode = locale.toString();
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+languageCode);
		if (!TextUtils.isEmpty(languageCode)) {
			// A fixed substring is replaced before splitting, so the split below works on the
			// rewritten text.
			languageCode = languageCode.replace(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
			String[] split = languageCode.split(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
			// Only a result with more than two parts is shortened, to its first two parts joined
			// by a fixed separator. One or two parts leave the rewritten string as it is.
			if (split.length > 2) {
				languageCode = split[0] + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + split[1];
			}
		}
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+languageCode);
		return languageCode;
	}
	
	/**
	 * 获取手机系统的本地语言
	 * @param iCallBack 回调函数
	 */
	public static void countryLanguageCodeToJS(Object iCallBack)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
		// Reuses countryLanguageCode, so the callback gets exactly the synchronous result,
		// including its log lines.
		String ret = countryLanguageCode();
		ExportJavaFunction.CallBackToJS(iCallBack, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), ret);
	}
	
	/**
	 * 获取国家代码
	 * @return String 国家代码
	 */
	public static String countryCode()
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
		// Locale.getCountry returns an empty string when the default locale has no country, and
		// that empty value is returned as-is.
		String country = Locale.getDefault().getCountry();
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+country);
		return country;
	}
	
	/**
	 * 获取手机系统的国家代码
	 * @param iCallBack 回调函数
	 */
	public static void countryCodeToJS(Object iCallBack)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
		String ret = countryCode();
		ExportJavaFunction.CallBackToJS(iCallBack, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), ret);
	}
	
	/**
	 * 获取IP接口返回的地域码
	 * @return String IP接口返回的地域码
	 */
	public static String ipCountryCode()
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
		// The IP-derived code is whatever the wrapper holds at call time and is returned
		// unchanged, even if it is empty or null.
		String ipCountryCode = PeldeVel.AnalyticsWrapper.getInstance().getIpCountryCode();
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+ipCountryCode);
		return ipCountryCode;
	}
	
	/**
	 * 获取IP接口返回的地域码
	 * @param iCallBack 回调函数
	 */
	public static void ipCountryCodeToJS(Object iCallBack)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
		// Calls the wrapper directly instead of ipCountryCode, so the second log line with the
		// value is not written.
		String ret = PeldeVel.AnalyticsWrapper.getInstance().getIpCountryCode();
		ExportJavaFunction.CallBackToJS(iCallBack, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), ret);
	}
	
	/**
	 * 获取服务器时间(float)
	 * @return float
	 */
	public static float serverTimeMillis()
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
		// The wrapper's value is widened to float implicitly. A float keeps 24 significant bits,
		// so millisecond values above 16,777,216 are rounded. The long variant below returns the
		// value without that rounding.
		return PeldeVel.AnalyticsWrapper.getInstance().getServerTimeMillis();
	}
	
	/**
	 * 获取服务器时间(long)
	 * @return long
	 */
	public static long serverTimeMillisLong()
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
		return PeldeVel.AnalyticsWrapper.getInstance().getServerTimeMillis();
	}
	
	/**
	 * 获取服务器时间
	 * @param iCallBack 回调函数
	 */
	public static void serverTimeMillisToJS(Object iCallBack)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
		// The value is assigned to a long, so the callback receives it without float rounding.
		long ret = PeldeVel.AnalyticsWrapper.getInstance().getServerTimeMillis();
		ExportJavaFunction.CallBackToJS(iCallBack, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), ret);
	}
	
	/**
	 * 显示负责广告平台的测试面板
	 */
	public static void showMediationDebugger()
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
		try {
			// Uses the activity held by ActivityTracker. Any exception is printed and swallowed,
			// so a failure never reaches the script layer.
			MaxAds.showMediationDebugger(ActivityTracker.getInstance().activity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 单次震动 (需要 震动权限)
	 * @param milliseconds 毫秒
	 * @param amplitude 震动强度
	 */
	public static void vibrateOneShot(final int milliseconds, final int amplitude)
	{
		// Posted to the handler with no log line. The duration and amplitude pass through
		// unchecked to Vibration.vibrate.
		AppContext.getHandler().post(new Runnable() {
				@Override
				public void run() {
					Vibration.vibrate(
						AppContext.getContext(), milliseconds, amplitude);
				}
			});
	}
	
	/**
	 * 规律震动 (需要 震动权限)
	 * @param pattern 震动时长序列
	 * @param repeat 循环参数
	 */
	public static void vibrateWaveform(final String pattern, final int repeat)
	{
		AppContext.getHandler().post(new Runnable() {
				@Override
				public void run() {
					// The pattern string and repeat value are handed to Vibration.vibratePattern
					// unparsed; their format is decided there.
					Vibration.vibratePattern(
						AppContext.getContext(), pattern, repeat);
				}
			});
	}
	
	/**
	 * 取消震动
	 */
	public static void vibrateCancel()
	{
		AppContext.getHandler().post(new Runnable() {
				@Override
				public void run() {
					// The cancel is posted like the vibrate calls, so it runs after any vibration
					// request posted earlier.
					Vibration.cancel(
						AppContext.getContext());
				}
			});
	}
	// MaxSDK-----------------------------------------------------------------
	
	public static void pMaxGetConfig(String json)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
		// The list is created before the try block, so requestPMaxConfig always receives a list,
		// possibly empty.
		List<Integer> iFormatList= new ArrayList<Integer>();
		try {
			JSONObject jsonObject = new JSONObject(json);
			// Reads an array under a fixed key. A missing key or malformed JSON throws into the
			// catch block, and the list stays empty.
			JSONArray adFormat  = jsonObject.getJSONArray(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{6,86,86,80,62,92,1,74}, ""));
			for (int i = 0; i < adFormat.length(); i++){
				// Each element is cast to int through Integer. A non-integer element throws and
				// ends the loop, keeping the earlier entries; for example, an array of 1, 2 and a
				// string yields [1, 2].
				iFormatList.add((int)adFormat.get(i));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Called even after a parse failure, with whatever entries were collected.
		PeldeVel.AnalyticsWrapper.getInstance().requestPMaxConfig(iFormatList);
	}
	
	public static void pMaxCreate(int type, String id, String desc)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
		try {
			// Exceptions from pMaxCreate are printed and swallowed; type, id and desc pass through
			// unchecked.
			PeldeVel.AnalyticsWrapper.getInstance().pMaxCreate(type, id, desc);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void stuffCreate(final int adzoneID, final String mixId)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
		try {
			// Forwards the zone id and mixId; failures are printed and not rethrown.
			PeldeVel.AnalyticsWrapper.getInstance().sendAdZone(adzoneID, mixId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void queryPurchases()
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
		// Only starts the query; results arrive through the wrapper, not through a return value
		// here.
		PeldeVel.AnalyticsWrapper.getInstance().requestOrders();
	}
	
	public static void orderHistory(String data)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
		// The order-history string is forwarded as-is; no parsing happens in this class.
		PeldeVel.AnalyticsWrapper.getInstance().sendOrderHistory(data);
	}
	
	public static void updateOrderState(String data)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
		// The order-state string is forwarded as-is to the wrapper.
		PeldeVel.AnalyticsWrapper.getInstance().sendOrderState(data);
	}
	
	public static void openAppInPlay(final String packageName)
	{
		AppContext.getHandler().post(new Runnable() {
			@Override
			public void run() {
				// 未指定包名时使用当前应用的包名
				String targetPackageName = packageName;
				// TextUtils.isEmpty treats both null and "" as missing, so either falls back to
				// this app's own package name.
				if (TextUtils.isEmpty(packageName)) {
					targetPackageName = TorteVia.AppInfo.getPackageName(AppContext.getContext());
				}
				
				// Passes ActivityTracker's activity and the wrapper's user id along with the
				// chosen package name to the market launcher.
				Ob9yrg6_lestar.MarketLauncher.launchMarket(
					ActivityTracker.getInstance().activity, targetPackageName, PeldeVel.AnalyticsWrapper.getInstance().getUserId());
			}
		});
	}
	
	public static boolean getEnableFunc(String funcKey)
	{
		// Remote-config getters run on the calling thread without logging; defaults are applied
		// inside the wrapper.
		return PeldeVel.AnalyticsWrapper.getInstance().getEnableFunc(funcKey);
	}
	
	public static boolean getBooleanValue(String key, boolean defaultValue)
	{
		return PeldeVel.AnalyticsWrapper.getInstance().getBooleanValue(key, defaultValue);
	}
	
	public static float getNumberValue(String key, float defaultValue)
	{
		return PeldeVel.AnalyticsWrapper.getInstance().getNumberValue(key, defaultValue);
	}
	
	public static String getStringValue(String key, String defaultValue)
	{
		return PeldeVel.AnalyticsWrapper.getInstance().getStringValue(key, defaultValue);
	}
	
	public static void adFlyShowIconAd(final String id, final int screenPixW, final int screenPixH, final int rateW, final int rateH, final boolean top)
	{
		// The id is appended to the log before the show request is posted.
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+id);
		AppContext.getHandler().post(new Runnable() {
				@Override
				public void run() {
					// Screen pixel size, ratio values and the top flag pass through unchanged;
					// layout is computed by the ad controller.
					DorveRen.AdController.getInstance().adFlyShowIconAd(id,screenPixW,screenPixH,rateW,rateH,top);
				}
			});
	}
	
	public static void adFlyHideIconAd(final String id)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+id);
		AppContext.getHandler().post(new Runnable() {
				@Override
				public void run() {
					DorveRen.AdController.getInstance().adFlyHideIconAd(id);
				}
			});
	}
	
	public static void okSpinLoadIconAd(final String id)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+id);
		AppContext.getHandler().post(new Runnable() {
				@Override
				public void run() {
					// Loading is asynchronous. Use okSpinIsIconReady afterwards to see whether the
					// icon can be shown.
					DorveRen.AdController.getInstance().okSpinLoadIconAd(id);
				}
			});
	}
	
	public static boolean okSpinIsIconReady(final String id)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+id);
		// Checked synchronously, and the result is logged before it is returned.
		boolean isReady = DorveRen.AdController.getInstance().okSpinIsIconReady(id);
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+isReady);
		return isReady;
	}
	
	public static void okSpinShowIconAd(final String id, final int rateW, final int rateH, final int marginL, final int marginB)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+id);
		AppContext.getHandler().post(new Runnable() {
				@Override
				public void run() {
					// The ratio and margin values are passed unchanged to the ad controller.
					DorveRen.AdController.getInstance().okSpinShowIconAd(id,rateW,rateH,marginL,marginB);
				}
			});
	}
	
	public static void okSpinHideIconAd(final String id)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+id);
		AppContext.getHandler().post(new Runnable() {
				@Override
				public void run() {
					DorveRen.AdController.getInstance().okSpinHideIconAd(id);
				}
			});
	}
	
	public static boolean okSpinIsInteractiveReady(final String id)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+id);
		// Answered on the calling thread, without the result log that okSpinIsIconReady writes.
		return DorveRen.AdController.getInstance().okSpinIsInteractiveReady(id);
	}
	
	public static void okSpinOpenInteractive(final String id)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+id);
		AppContext.getHandler().post(new Runnable() {
				@Override
				public void run() {
					// Opening is posted, so okSpinIsInteractiveReady may return a different answer
					// by the time this runs.
					DorveRen.AdController.getInstance().okSpinOpenInteractive(id);
				}
			});
	}
	
	public static void flatAdsShowIconAd(final String id, final int rateW, final int rateH, final int marginL, final int marginB)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+id);
		AppContext.getHandler().post(new Runnable() {
				@Override
				public void run() {
					// Same argument order as okSpinShowIconAd, but routed to the FlatAds methods
					// of the controller.
					DorveRen.AdController.getInstance().flatAdsShowIconAd(id,rateW,rateH,marginL,marginB);
				}
			});
	}
	public static void flatAdsHideIconAd(final String id)
	{
		Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+id);
		AppContext.getHandler().post(new Runnable() {
				@Override
				public void run() {
					// Hiding is posted like the other icon calls, so it runs after any show
					// request posted earlier.
					DorveRen.AdController.getInstance().flatAdsHideIconAd(id);
				}
			});
	}
}
