/*
 * Maps every Callback method onto one abstract two-string send, so a subclass only has to supply
 * the transport. Each method passes a key built by DalteTec as the first argument and the event's
 * value as the second. Lists are turned into JSON text with GsonHolder's shared instance, and
 * booleans into text by string concatenation. Methods that return boolean hand back whatever send
 * returns, while the void ones drop it.
 */
package torteVio;

import com.appsflyer.Subscription;
import com.appsflyer.GsonHolder;
import com.appsflyer.Product;
import com.appsflyer.DeliverableOrder;

import java.util.List;

public abstract class AbstractCallback implements Callback {
    /**
     * Receives a key and a value. Its boolean result is what the boolean Callback methods return,
     * and AdCallbackManager treats false as a reason to keep the value pending and retry it later.
     */
    protected abstract boolean send(String str, String str2);
    
    @Override
    public void flush() {
        // Both arguments come from DalteTec, so no caller data goes out here, and the result is
        // ignored.
        send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[] {}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[] {}, ""));
    }
    
    @Override
    public void logError(final String logMessage) {
        // Concatenating with "" turns a null message into the text "null" rather than passing null
        // to send.
        send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[] {}, ""), logMessage + "");
    }
    
    @Override
    public boolean setEnabled(final boolean isEnabled) {
        // The flag reaches send as the text "true" or "false".
        return send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[] {}, ""), isEnabled + "");
    }
    
    @Override
    public boolean setUserId(final String userId) {
        // The id is passed as is, so a null id reaches send unchanged.
        return send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[] {}, ""), userId);
    }
    
    @Override
    public void onRewardedVideoAdLoaded(final String placement) {
        send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[] {}, ""), placement);
    }
    
    @Override
    public void onRewardedVideoAdShown(final String placement) {
        send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[] {}, ""), placement);
    }
    
    @Override
    public void onRewardedVideoAdFailed(final String placement) {
        send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[] {}, ""), placement);
    }
    
    @Override
    public void onRewardedVideoAdClosed(final String placement) {
        send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[] {}, ""), placement);
    }
    
    @Override
    public void onInterstitialAdLoaded(final String placement) {
        send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[] {}, ""), placement);
    }
    
    @Override
    public void onInterstitialAdClicked(final String placement) {
        send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[] {}, ""), placement);
    }
    
    @Override
    public void onInterstitialAdShown(final String placement) {
        send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[] {}, ""), placement);
    }
    
    @Override
    public void onInterstitialAdFailed(final String placement) {
        send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[] {}, ""), "");
    }
    
    @Override
    public void onBannerAdLoaded(final String placement) {
        send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[] {}, ""), "");
    }
    
    @Override
    public void onBannerAdFailed(final String placement) {
        send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[] {}, ""), "");
    }
    
    @Override
    public boolean sendInstallEvents(final List<Product> data) {
        // The whole list is serialised in one call, so send gets a single JSON string however many
        // products it holds.
        return send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[] {}, ""), GsonHolder.gson().toJson(data));
    }
    
    @Override
    public boolean sendConversionData(final List<DeliverableOrder> data) {
        return send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[] {}, ""), GsonHolder.gson().toJson(data));
    }
    
    @Override
    public boolean sendRetargetingEvents(final List<Product> data) {
        return send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[] {}, ""), GsonHolder.gson().toJson(data));
    }
    
    @Override
    public boolean sendPurchaseEvents(final List<Subscription> data) {
        // Uses the same JSON path as the other list methods; only the element type differs.
        return send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[] {}, ""), GsonHolder.gson().toJson(data));
    }
    
    @Override
    public boolean sendReferrer(final String data) {
        // String payloads such as the referrer, push token, advertising id and deep link go to
        // send unchanged.
        return send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[] {}, ""), data);
    }
    
    @Override
    public boolean sendPushToken(final String token) {
        return send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[] {}, ""), token);
    }
    
    @Override
    public boolean sendAdvertisingId(final String data) {
        return send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[] {}, ""), data);
    }
    
    @Override
    public boolean sendDeepLink(final String data) {
        return send(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[] {}, ""), data);
    }
}
