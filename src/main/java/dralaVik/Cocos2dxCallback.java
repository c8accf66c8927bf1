/*
 * Forwards native events to the game's JavaScript layer in a Cocos2d-x app. Each callback override
 * picks a function name from DalteTec and a payload, which is the string argument, a boolean as
 * text, or a Gson JSON array of AppsFlyer objects, and passes both to send. send wraps them into a
 * script and queues it on the Cocos2d-x GL thread, but only when ActivityTracker is ready and its
 * activity is a Cocos2dxActivity. The boolean results report whether the script was queued.
 */
package dralaVik;

import android.util.Log;

import com.appsflyer.Subscription;
import com.appsflyer.GsonHolder;
import com.appsflyer.Product;
import com.appsflyer.DeliverableOrder;

import torteVio.AbstractCallback;
import torteVio.ActivityTracker;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class Cocos2dxCallback extends AbstractCallback {
    private final String tag = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    /**
     * 在游戏线程中调用 JS 方法
     * @param jsFuncName js方法名
     * @param params 参数
     * @return 是否已提交执行
     */
    @Override
    protected boolean send(String jsFuncName, String params) {
        // Before the tracker is ready nothing is queued: an error is logged and false is returned,
        // so callers that pass this value back can see the event was dropped.
        if (!ActivityTracker.getInstance().ready) {
            Log.e(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return false;
        }
        // Fixed strings surround the function name and payload, which are inserted verbatim; the
        // result is final because the anonymous Runnable below captures it.
        final String script = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + jsFuncName + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + params + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        // Any other activity type, or a null activity, falls through to return false without
        // logging.
        if (ActivityTracker.getInstance().activity instanceof Cocos2dxActivity) {
            ((Cocos2dxActivity)ActivityTracker.getInstance().activity).runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString(script);
                }
            });
            // True only means the Runnable was posted; the script has not run yet, and its outcome
            // is never reported back.
            return true;
        }
        return false;
    }

    @Override
    public void flush() {
       // Both name and payload come from DalteTec, and the result of send is discarded.
       send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
    }

    @Override
    public void logError(String adfuid) {
        // Appending an empty string turns a null argument into the text "null" instead of passing
        // null into the concatenation.
        send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), adfuid + "");
    }

    @Override
    public boolean setEnabled(boolean suc) {
        // The payload becomes the text true or false.
        return send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), suc + "");
    }

    @Override
    public boolean setUserId(String token) {
        return send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), token);
    }

    @Override
    public void onRewardedVideoAdLoaded(String msg) {
        send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), msg);
    }

    @Override
    public void onRewardedVideoAdShown(String message) {
        send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), message);
    }

    @Override
    public void onRewardedVideoAdFailed(String message) {
        send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), message);
    }

    @Override
    public void onRewardedVideoAdClosed(String adUnitId) {
        send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), adUnitId);
    }

    @Override
    public void onInterstitialAdLoaded(String message) {
        send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), message);
    }

    @Override
    public void onInterstitialAdClicked(String adUnitId) {
        send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), adUnitId);
    }

    @Override
    public void onInterstitialAdShown(String message) {
        send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), message);
    }

    @Override
    public void onInterstitialAdFailed(String token) {
        // The token argument is not used; the payload is an empty string, so only the function
        // name identifies this event.
        send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "");
    }

    @Override
    public void onBannerAdLoaded(String token) {
        send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "");
    }

    @Override
    public void onBannerAdFailed(String token) {
        send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "");
    }

    @Override
    public boolean sendInstallEvents(List<Product> beans) {
        // The shared Gson instance serializes the list as a JSON array, for example [] for an
        // empty list and null for a null list.
        return send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), GsonHolder.gson().toJson(beans));
    }

    @Override
    public boolean sendConversionData(List<DeliverableOrder> beans) {
        return send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), GsonHolder.gson().toJson(beans));
    }

    @Override
    public boolean sendRetargetingEvents(List<Product> beans) {
        return send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), GsonHolder.gson().toJson(beans));
    }

    @Override
    public boolean sendPurchaseEvents(List<Subscription> beans) {
        return send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), GsonHolder.gson().toJson(beans));
    }

    @Override
    public boolean sendReferrer(String lang) {
        return send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), lang);
    }

    @Override
    public boolean sendPushToken(String region) {
        return send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), region);
    }

    @Override
    public boolean sendAdvertisingId(String timeZone) {
        return send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), timeZone);
    }
}
