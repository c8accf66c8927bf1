package torteVio;

import com.appsflyer.SelneNex_2;
import com.appsflyer.quasaLia_2;
import com.appsflyer.obteRix_2;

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
    
    boolean sendInstallEvents(List<quasaLia_2> list);
    
    boolean sendConversionData(List<obteRix_2> list);
    
    boolean sendRetargetingEvents(List<quasaLia_2> list);
    
    boolean sendPurchaseEvents(List<SelneNex_2> list);
    
    boolean sendReferrer(String str);
    
    boolean sendPushToken(String str);
    
    boolean sendAdvertisingId(String str);
    
    boolean sendDeepLink(String str);
    
    void flush();
}
