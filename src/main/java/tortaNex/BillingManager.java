/*
 * Singleton that sits between BillingSdk and BillingClientWrapper and acts as the wrapper's
 * listener. init creates the wrapper, and the lookup methods need it to have run because they use
 * billingClient directly. validatePurchase registers sku ids per type, clears that type's ready
 * flag and queries sku details. Each successful response sets its flag, and once both flags are
 * true, BillingState.callback.onInitialized is called. Purchases the wrapper reports go through
 * onPurchased, which forwards only registered skus to the host callback; error codes go through
 * onResponse.
 */
package tortaNex;

import TorteVia.Analytics;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArraySet;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * 管理内购
 */
class BillingManager implements BillingClientWrapper.BillingListener {

    private static String TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    private BillingClientWrapper billingClient;

    /**
     * Both flags start true, so a type that is never passed to validatePurchase does not block
     * readiness; validatePurchase clears the flag of each type it queries.
     */
    private boolean inAppReady = true;
    private boolean subsReady = true;
    /**
     * Sku ids added by validatePurchase, which adds to these sets and never replaces them;
     * onPurchased forwards only purchases whose sku is in one of them.
     */
    private Set<String> inAppSkuSet = new ArraySet<>();
    private Set<String> subsSkuSet = new ArraySet<>();

    /**
     * False before init or after destroy; otherwise true only when the wrapper reports setup and
     * no started sku detail query is still pending or failed.
     */
    public boolean isBillingInitSuccess() {
        if (billingClient == null) {
            return false;
        }
        return billingClient.isSetUp() && inAppReady && subsReady;
    }

    /**
     * These getters and the purchase methods below dereference billingClient directly, so init
     * must have run first.
     */
    public String getSkuTitle(String id) {
        return billingClient.getTitle(id);
    }

    public String getSkuPrice(String id) {
        return billingClient.getPrice(id);
    }

    public long getSkuPriceAmount(String id) {
        return billingClient.getPriceAmountMicros(id);
    }

    public String getSkuCurrency(String id) {
        return billingClient.getPriceCurrencyCode(id);
    }

    /*
    single instance
     */
    private BillingManager() {
    }

    /**
     * Holder idiom: the JVM creates INSTANCE on the first getInstance call, lazily and once.
     */
    private static final class InstanceHolder {
        static final BillingManager INSTANCE = new BillingManager();
    }

    public static BillingManager getInstance() {
        return BillingManager.InstanceHolder.INSTANCE;
    }

    public boolean hasPurchase(String id) {
        return billingClient.hasPurchase(id);
    }

    /**
     * Each non-null array starts its own detail query, and a null array leaves that type's flag
     * alone. Example: inapp = [a] with subs = null sets inAppReady to false while subsReady stays
     * true, so one successful in-app response is enough for onInitialized.
     */
    public void validatePurchase(String[] inapp, String[] subs) {
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        if (inapp != null) {
            inAppSkuSet.addAll(Arrays.asList(inapp));
            inAppReady = false;
            // 查商品详情
            querySkuDetails(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), inapp);
        }
        if (subs != null) {
            subsSkuSet.addAll(Arrays.asList(subs));
            subsReady = false;
            // 查商品详情
            querySkuDetails(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), subs);
        }
    }

    /**
     * Returns early when the wrapper is missing or its setup response code is negative, and then
     * the flag cleared by validatePurchase stays false.
     */
    private void querySkuDetails(final String skuType, String[] skuList) {
        // 是否连接上谷歌服务器
        if (billingClient == null) return;
        if (!(billingClient.getSetupResponseCode() > -1)) return;
        ArrayList<String> skuNames = new ArrayList<>(Arrays.asList(skuList));
        // 通过查询来获得商品详情
        billingClient.querySkuDetails(skuType, skuNames, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
                // A failed response leaves its flag false, so the readiness check below cannot
                // pass on it.
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    Log.d(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + skuType + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + result.getResponseCode() + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + result.getDebugMessage());
                } else {
                    Log.d(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                    // Any skuType that does not equal this compared string marks the subscription
                    // flag instead.
                    if (TextUtils.equals(skuType, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
                        inAppReady = true;
                    } else {
                        subsReady = true;
                    }
                }

                // Runs after every response, so each successful response that finds both flags
                // true calls onInitialized, and BillingState.callback must already be set, as
                // BillingSdk.init does.
                if (inAppReady && subsReady) {
                    BillingState.callback.onInitialized();
                }
            }
        });
    }

    @Override
    public void onConsumed(String desc, int responseCode) {
        Log.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + desc + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + responseCode);
    }

    @Override
    public void onConnected() {

    }

    /**
     * Empty skus are dropped after logging, and skus in neither set are only logged.
     */
    @Override
    public void onPurchased(Purchase purchase) {
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + purchase.getSku());
        BillingLog.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + purchase.toString());
        // sku 为空则不处理
        if (TextUtils.isEmpty(purchase.getSku())) {
            Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }

        // 订阅验证成功
        if ((billingClient.isSubscription(purchase)) && subsSkuSet.contains(purchase.getSku())) {
            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));

            Analytics.sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), 1, true);
            // If parsing or put throws, json stays empty and onSubscription still receives the
            // empty string.
            String json = "";
            try {
                JSONObject object = new JSONObject(purchase.getOriginalJson());
                // Adds the host activity's package name to the purchase JSON before it goes to the
                // callback.
                object.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), BillingState.activity.getPackageName());
                json = object.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }

            BillingState.callback.onSubscription(json);
        } else if (inAppSkuSet.contains(purchase.getSku())) {
            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));

            Analytics.sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), 1, true);
            // In-app purchases pass the original JSON and signature as the wrapper returned them.
            BillingState.callback.onPurchased(purchase.getOriginalJson(), purchase.getSignature());
        }
    }

    @Override
    public void onResponse(int error) {
        BillingState.callback.onError(error);
    }

    public void onResume(Activity activity) {
    }

    /**
     * Needs a setup code equal to OK, which is stricter than the non-negative test in
     * querySkuDetails, and then queries history for two type strings.
     */
    public void queryPurchases() {
        if (billingClient == null || !(billingClient.getSetupResponseCode() == BillingClient.BillingResponseCode.OK)) {
            return;
        }
        billingClient.queryPurchaseHistory(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        billingClient.queryPurchaseHistory(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
    }

    /**
     * The wrapper gets this instance as its listener, so purchase and error events come back
     * through onPurchased and onResponse.
     */
    public void init(final Activity activity) {
        billingClient = new BillingClientWrapper(activity, this);
    }

    /**
     * Nulling the reference makes isBillingInitSuccess return false and makes querySkuDetails and
     * queryPurchases return early afterwards.
     */
    public void destroy(Activity activity) {
        if (billingClient != null) {
            billingClient.destroy();
            billingClient = null;
        }
    }

    /**
     * Returns false before init; otherwise it is true only when the wrapper reports the id as a
     * subscription.
     */
    public boolean isSkuValid(String productId) {
        return billingClient != null && billingClient.isSubscription(productId);
    }

    /**
     * oldId and prorateMode go to the wrapper unchanged for a subscription change.
     */
    public boolean launchPurchaseFlow(String id, String oldId, String prorateMode) {
        return billingClient.launchPurchaseFlow(id, oldId, prorateMode);
    }
}
