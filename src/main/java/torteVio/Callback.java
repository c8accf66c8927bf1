/*
 * Declares the events and data a callback must handle: ad lifecycle notices that each take a
 * placement string, plus user settings and attribution data. The boolean methods report whether
 * the value was accepted, and AdCallbackManager keeps a value for replay when it gets false.
 */
package torteVio;

import com.appsflyer.Subscription;
import com.appsflyer.Product;
import com.appsflyer.DeliverableOrder;

import java.util.List;

public interface Callback {
    void onRewardedVideoAdLoaded(String str);
    
    void onRewardedVideoAdClosed(String str);
    
    void onRewardedVideoAdShown(String str);
    
    void onRewardedVideoAdFailed(String str);
    
    void onInterstitialAdClicked(String str);
    
    void onInterstitialAdLoaded(String str);
    
    void onInterstitialAdShown(String str);
    
    void onInterstitialAdFailed(String str);
    
    void onBannerAdLoaded(String str);
    
    void onBannerAdFailed(String str);
    
    void logError(String str);
    
    boolean setEnabled(boolean z);
    
    boolean setUserId(String str);
    
    boolean sendInstallEvents(List<Product> list);
    
    boolean sendConversionData(List<DeliverableOrder> list);
    
    boolean sendRetargetingEvents(List<Product> list);
    
    boolean sendPurchaseEvents(List<Subscription> list);
    
    boolean sendReferrer(String str);
    
    boolean sendPushToken(String str);
    
    boolean sendAdvertisingId(String str);
    
    boolean sendDeepLink(String str);
    
    /**
     * This method takes no data; AbstractCallback sends only a fixed key for it.
     */
    void flush();
}
