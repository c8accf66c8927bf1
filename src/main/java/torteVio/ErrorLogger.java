/*
 * Implements torteVio.Callback so that each method only writes an error-level log line under TAG.
 * Each boolean method returns true without doing anything else. No state is kept between calls, so
 * the calls may come in any order and any number of times. Because ActivityTracker.init takes a
 * torteVio.Callback, an instance can be passed there as its logger.
 */
package torteVio;

import android.util.Log;

import com.appsflyer.Subscription;
import com.appsflyer.Product;
import com.appsflyer.DeliverableOrder;

import java.util.List;

public class ErrorLogger implements Callback {
    /**
     * Built once when the class loads, from the same helper that builds each message below. It is
     * static but not final.
     */
    private static String TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    @Override
    public void flush() {
        // Nothing is buffered, so flush only logs.
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
    }

    @Override
    public void logError(String msg) {
        // The msg argument is not added to the logged text.
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
    }

    @Override
    public boolean setEnabled(boolean value) {
        // The value is appended to the message but not stored, so it has no effect on later calls.
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+value);
        return true;
    }

    @Override
    public boolean setUserId(String value) {
        // The user id is only appended to the log text and is kept nowhere.
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+value);
        return true;
    }

    @Override
    public void onRewardedVideoAdLoaded(String msg) {
        // The rewarded and interstitial callbacks down to onInterstitialAdFailed append msg to
        // their fixed text.
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+msg);
    }

    @Override
    public void onRewardedVideoAdClosed(String msg) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+msg);
    }

    @Override
    public void onRewardedVideoAdFailed(String msg) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+msg);
    }

    @Override
    public void onInterstitialAdLoaded(String msg) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+msg);
    }

    @Override
    public void onInterstitialAdClicked(String msg) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+msg);
    }

    @Override
    public void onInterstitialAdShown(String msg) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+msg);
    }

    @Override
    public void onInterstitialAdFailed(String msg) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+msg);
    }

    @Override
    public void onBannerAdLoaded(String msg) {
        // The banner callbacks and onRewardedVideoAdShown ignore msg and log only the fixed text.
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
    }

    @Override
    public void onBannerAdFailed(String msg) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
    }

    @Override
    public void onRewardedVideoAdShown(String msg) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
    }

    @Override
    public boolean sendInstallEvents(List<Product> list) {
        // The list is neither read nor checked, so null, empty and full lists all give the same
        // log line and true.
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendConversionData(List<DeliverableOrder> list) {
        // Returns true whatever the list holds.
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendRetargetingEvents(List<Product> list) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendPurchaseEvents(List<Subscription> list) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendReferrer(String arg0) {
        // Like the list methods, the string-taking send methods leave their argument out of the
        // log and report true for any input, including null.
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendPushToken(String arg0) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendAdvertisingId(String arg0) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendDeepLink(String arg0) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        return true;
    }
}
