/*
 * Static entry point for the host app. init stores the activity and callback in BillingState, sets
 * logging from the app's debug flag, builds the manager's wrapper and sends an analytics event.
 * The other methods delegate to the BillingManager singleton. Call init first and then setSkus,
 * which starts the detail queries whose completion reaches the callback's onInitialized.
 * launchBillingFlow runs the purchase start on the UI thread of the stored activity.
 */
package tortaNex;

import TorteVia.Analytics;

import android.app.Activity;
import android.util.Log;

import androidx.collection.ArrayMap;

public class BillingSdk {

    private static String TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    /**
     * BillingState is filled before the manager is initialised, because the manager's callbacks
     * and the purchase JSON read the stored callback and activity.
     */
    public static void init(Activity activity, BillingCallback callback) {
        BillingLog.setDebug(TorteVia.AppInfo.isDebug(activity));
        BillingState.activity = activity;
        BillingState.callback = callback;
        BillingManager.getInstance().init(activity);

        // Double-brace initializer: an anonymous ArrayMap subclass that fills two analytics
        // parameters when it is built.
        ArrayMap<String, Object> para = new ArrayMap<String, Object>() {
            {
                put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            }
        };
        Analytics.sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), para);
    }

    public static void onResume(Activity activity) {
        BillingManager.getInstance().onResume(activity);
    }

    public static void destroy(Activity activity) {
        BillingManager.getInstance().destroy(activity);
    }

    public static void setPublicKey(String key) {
        BillingState.publicKey = key;
    }

    /**
     * 获取初始化是否成功
     *
     * @return boolean
     */
    public static boolean isBillingInitSuccess() {
        return BillingManager.getInstance().isBillingInitSuccess();
    }

    /**
     * 设置商品信息
     *
     * @param inappSkus
     * @param subsSkus
     */
    public static void setSkus(String[] inappSkus, String[] subsSkus) {
        BillingManager.getInstance().validatePurchase(inappSkus, subsSkus);
    }

    public static void queryPurchases() {
        BillingManager.getInstance().queryPurchases();
    }

    /**
     * 产品id购买
     *
     * @param sku
     */
    public static void launchBillingFlow(String sku) {
        // A plain purchase: empty strings for the subscription-change arguments.
        launchBillingFlow(sku, "", "");
    }

    /**
     * 产品id购买
     *
     * @param sku
     * @param subUpdateSku
     * @param prorateMode
     */
    public static void launchBillingFlow(final String sku, final String subUpdateSku, final String prorateMode) {
        // The manager's boolean result is not returned to the caller, so the outcome reaches the
        // host only through BillingCallback.
        BillingState.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BillingManager.getInstance().launchPurchaseFlow(sku, subUpdateSku, prorateMode);
            }
        });
    }

    /**
     * 获取商品名称
     *
     * @param sku
     * @return
     */
    public static String getSkuTitle(String sku) {
        return BillingManager.getInstance().getSkuTitle(sku);
    }

    /**
     * 获取商品价格信息
     *
     * @param sku
     * @return
     */
    public static String getSkuPrice(String sku) {
        return BillingManager.getInstance().getSkuPrice(sku);
    }

    /**
     * Logs the sku with its result, which is true only after init and when the wrapper reports the
     * sku as a subscription.
     */
    public static boolean isSkuValid(String sku) {
        boolean result = BillingManager.getInstance().isSkuValid(sku);
        Log.v(TAG, sku + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + result);
        return result;
    }

    /**
     * 获取价格
     *
     * @param sku
     * @return
     */
    public static long getSkuPriceAmount(String sku) {
        // Returns the wrapper's getPriceAmountMicros value unchanged.
        return BillingManager.getInstance().getSkuPriceAmount(sku);
    }

    /**
     * 获取货币
     *
     * @param sku
     * @return
     */
    public static String getSkuCurrency(String sku) {
        return BillingManager.getInstance().getSkuCurrency(sku);
    }
}
