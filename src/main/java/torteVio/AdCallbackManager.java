/*
 * Sits between callers and a replaceable Callback delegate, forwarding every call and remembering
 * what the delegate refused so it can be replayed. The single instance is built when the class
 * loads and starts with an ErrorLogger delegate until setDelegate swaps it. Each boolean send
 * method records its argument in PendingData when the delegate returns false. sendPending later
 * walks those fields, re-sends each one through the same methods and clears the ones that now
 * succeed. setEnabled and setUserId record their value on every call, not only on failure.
 */
package torteVio;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.Subscription;
import com.appsflyer.Product;
import com.appsflyer.DeliverableOrder;

import java.util.List;

public class AdCallbackManager implements Callback {
    private final String TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[] {}, "");
    /**
     * One record is shared by all calls to the singleton. Each field holds at most one value: the
     * last one the delegate refused.
     */
    private final PendingData pendingData;
    /**
     * This field is not final, so setDelegate can replace it at any time. Every forwarding method
     * reads it at call time.
     */
    private Callback delegate;
    private static AdCallbackManager INSTANCE;
    
    static {
        // Because the instance is created eagerly in the static block, getInstance never returns
        // null and needs no locking.
        AdCallbackManager.INSTANCE = new AdCallbackManager();
    }
    
    private AdCallbackManager() {
        this.pendingData = new PendingData();
        this.delegate = new ErrorLogger();
    }
    
    public static AdCallbackManager getInstance() {
        return AdCallbackManager.INSTANCE;
    }
    
    /**
     * There is no null check, so passing null makes every later forwarded call throw
     * NullPointerException. Values refused by the earlier delegate stay in pendingData and can be
     * replayed through the new one with sendPending.
     */
    public void setDelegate(final Callback callback) {
        this.delegate = callback;
    }
    
    @Override
    public void flush() {
        this.delegate.flush();
    }
    
    @Override
    public void logError(final String logMessage) {
        this.delegate.logError(logMessage);
    }
    
    @Override
    public boolean setEnabled(final boolean isEnabled) {
        // The flag is stored before forwarding, so the recorded value changes even when the
        // delegate returns false.
        this.pendingData.enabled = isEnabled;
        return this.delegate.setEnabled(isEnabled);
    }
    
    @Override
    public boolean setUserId(final String userId) {
        this.pendingData.userId = userId;
        return this.delegate.setUserId(userId);
    }
    
    @Override
    public void onRewardedVideoAdLoaded(final String placement) {
        this.delegate.onRewardedVideoAdLoaded(placement);
    }
    
    @Override
    public void onRewardedVideoAdClosed(final String placement) {
        this.delegate.onRewardedVideoAdClosed(placement);
    }
    
    @Override
    public void onRewardedVideoAdShown(final String placement) {
        this.delegate.onRewardedVideoAdShown(placement);
    }
    
    @Override
    public void onRewardedVideoAdFailed(final String placement) {
        this.delegate.onRewardedVideoAdFailed(placement);
    }
    
    @Override
    public void onInterstitialAdClicked(final String placement) {
        this.delegate.onInterstitialAdClicked(placement);
    }
    
    @Override
    public void onInterstitialAdLoaded(final String placement) {
        this.delegate.onInterstitialAdLoaded(placement);
    }
    
    @Override
    public void onInterstitialAdShown(final String placement) {
        this.delegate.onInterstitialAdShown(placement);
    }
    
    @Override
    public void onInterstitialAdFailed(final String placement) {
        this.delegate.onInterstitialAdFailed(placement);
    }
    
    @Override
    public void onBannerAdLoaded(final String placement) {
        this.delegate.onBannerAdLoaded(placement);
    }
    
    @Override
    public void onBannerAdFailed(final String placement) {
        this.delegate.onBannerAdFailed(placement);
    }
    
    @Override
    public boolean sendInstallEvents(final List<Product> data) {
        final boolean isOK = this.delegate.sendInstallEvents(data);
        if (!isOK) {
            // A later failure overwrites this list, so only the most recent refused batch is kept.
            // For example, two failed calls with lists A and then B leave only B pending. A
            // successful call does not clear the field; only sendPending does.
            this.pendingData.installEvents = data;
        }
        return isOK;
    }
    
    @Override
    public boolean sendConversionData(final List<DeliverableOrder> data) {
        final boolean isOK = this.delegate.sendConversionData(data);
        if (!isOK) {
            this.pendingData.conversionData = data;
        }
        return isOK;
    }
    
    @Override
    public boolean sendRetargetingEvents(final List<Product> data) {
        final boolean isOK = this.delegate.sendRetargetingEvents(data);
        if (!isOK) {
            this.pendingData.retargetingEvents = data;
        }
        return isOK;
    }
    
    @Override
    public boolean sendPurchaseEvents(final List<Subscription> data) {
        final boolean isOK = this.delegate.sendPurchaseEvents(data);
        if (!isOK) {
            this.pendingData.purchaseEvents = data;
        }
        return isOK;
    }
    
    @Override
    public boolean sendReferrer(final String data) {
        final boolean isOK = this.delegate.sendReferrer(data);
        if (!isOK) {
            this.pendingData.referrer = data;
        }
        return isOK;
    }
    
    @Override
    public boolean sendPushToken(final String data) {
        final boolean isOK = this.delegate.sendPushToken(data);
        if (!isOK) {
            this.pendingData.pushToken = data;
        }
        return isOK;
    }
    
    @Override
    public boolean sendAdvertisingId(final String data) {
        final boolean isOK = this.delegate.sendAdvertisingId(data);
        if (!isOK) {
            this.pendingData.advertisingId = data;
        }
        return isOK;
    }
    
    @Override
    public boolean sendDeepLink(final String data) {
        final boolean isOK = this.delegate.sendDeepLink(data);
        if (!isOK) {
            this.pendingData.deepLink = data;
        }
        return isOK;
    }
    
    // Re-sends the values that the delegate did not accept earlier.
    public void sendPending() {
        // While the tracker is disabled, nothing is replayed. The delegate gets an error message
        // instead, and pendingData is left untouched.
        if (ActivityTracker.getInstance().enabled) {
            Log.v(this.TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[] {}, ""));
            PeldeVel.AnalyticsWrapper.getInstance().startStack();
            // getInstance() returns this same singleton, so this call reaches the current
            // delegate's flush.
            getInstance().flush();
            // The flag is taken from AnalyticsWrapper, not from pendingData.enabled. setEnabled
            // then writes it back into pendingData.
            setEnabled(PeldeVel.AnalyticsWrapper.getInstance().isEnabled());
            // A null or empty user id is skipped, so setUserId is never called with one during
            // replay.
            if (!TextUtils.isEmpty(PeldeVel.AnalyticsWrapper.getInstance().getUserId())) {
                setUserId(PeldeVel.AnalyticsWrapper.getInstance().getUserId());
            }
            if (this.pendingData.installEvents != null) {
                // The replay goes through this class's own sendInstallEvents. If it fails again,
                // the same list is stored again and stays pending; only success clears the field.
                // Every field below follows the same pattern.
                if (sendInstallEvents(this.pendingData.installEvents)) {
                    this.pendingData.installEvents = null;
                }
            }
            if (this.pendingData.conversionData != null) {
                Log.v(this.TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[] {}, ""));
                if (sendConversionData(this.pendingData.conversionData)) {
                    this.pendingData.conversionData = null;
                }
            }
            if (this.pendingData.retargetingEvents != null) {
                if (sendRetargetingEvents(this.pendingData.retargetingEvents)) {
                    this.pendingData.retargetingEvents = null;
                }
            }
            if (this.pendingData.purchaseEvents != null) {
                if (sendPurchaseEvents(this.pendingData.purchaseEvents)) {
                    this.pendingData.purchaseEvents = null;
                }
            }
            if (this.pendingData.referrer != null) {
                if (sendReferrer(this.pendingData.referrer)) {
                    this.pendingData.referrer = null;
                }
            }
            if (this.pendingData.advertisingId != null) {
                if (sendAdvertisingId(this.pendingData.advertisingId)) {
                    this.pendingData.advertisingId = null;
                }
            }
            if (this.pendingData.deepLink != null) {
                if (sendDeepLink(this.pendingData.deepLink)) {
                    this.pendingData.deepLink = null;
                }
            }
            // The push token is replayed last, after the deep link. Every pending field is tried
            // in this pass, whatever happened to the earlier ones.
            if (this.pendingData.pushToken != null) {
                if (sendPushToken(this.pendingData.pushToken)) {
                    this.pendingData.pushToken = null;
                }
            }
        }
        else {
            // This branch is reached when ActivityTracker reports that it is disabled.
            getInstance().logError(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[] {}, ""));
        }
    }
    
    /**
     * A plain holder that only the enclosing manager reads and writes. A null list or string field
     * means nothing is pending for it.
     */
    public static class PendingData
    {
        List<Product> installEvents = null;
        List<DeliverableOrder> conversionData = null;
        List<Product> retargetingEvents = null;
        List<Subscription> purchaseEvents = null;
        String referrer = null;
        String advertisingId = null;
        String deepLink = null;
        String pushToken = null;
        /**
         * userId and enabled hold the last values passed to setUserId and setEnabled, whether or
         * not the delegate accepted them.
         */
        String userId;
        boolean enabled;
    }
}
