/*
 * Wraps the Play Billing client for one Activity: it connects on construction, caches SKU details
 * that callers query, and turns purchase updates into acknowledge or consume calls plus callbacks
 * on a BillingListener. Connection state lives in connected and setupResponseCode, which only
 * startConnection's listener sets, and runWhenConnected either runs a task at once or reconnects
 * and runs it after an OK setup. skuDetailsMap is filled by querySkuDetails and read by the price
 * getters, the purchase launch, isSubscription and reportPurchase, so a purchase by SKU id can
 * only be launched for an SKU queried first. queryPurchases and queryPurchaseHistory replay
 * purchases through handlePurchasesResult into the same onPurchasesUpdated path that live
 * purchases take.
 */
package tortaNex;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registered in the constructor as the client's purchase listener, so the library delivers each
 * purchase update to onPurchasesUpdated.
 */
public class BillingClientWrapper implements PurchasesUpdatedListener {
    private static final String EMPTY = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    private static String TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    /**
     * setupResponseCode holds this until the first setup callback; -1 differs from OK (0), so
     * isSetUp is false until a setup succeeds.
     */
    public static final int RESPONSE_UNSET = -1;

    /**
     * destroy sets this to null; handlePurchasesResult is the one method here that checks it for
     * null.
     */
    private BillingClient billingClient;

    private final Activity mActivity;

    /**
     * Keyed by SKU id and filled only from OK querySkuDetails responses; also the lock for the
     * getters, hasPurchase, isSubscription and the by-id launch.
     */
    private final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();

    /**
     * Holds purchases whose acknowledge callback or OK consume has arrived; handlePurchasesResult
     * clears it before each replay, and hasPurchase searches it by SKU.
     */
    private final Set<Purchase> acknowledgedPurchases = new HashSet<>();

    private final BillingListener listener;

    /**
     * True after an OK setup and false after a disconnect; runWhenConnected reads it to decide
     * whether to reconnect first.
     */
    private boolean connected;

    private int setupResponseCode = RESPONSE_UNSET;

    /**
     * SKU ids that querySkuDetails registered under the type string it matches; ids under any
     * other type go to subscriptionSkus.
     */
    private Set<String> inAppSkus = new ArraySet<>();

    /**
     * Fallback for isSubscription when an SKU has no cached details, e.g. when its details query
     * failed.
     */
    private Set<String> subscriptionSkus = new ArraySet<>();

    /**
     * Created on the first consumePurchase call; a token is added before consuming and never
     * removed, so a repeated token returns early.
     */
    private Set<String> consumingTokens;

    /**
     * Builds the client with pending purchases enabled and this object as its listener, then
     * connects at once; listener.onConnected runs only when that setup returns OK.
     */
    public BillingClientWrapper(Activity activity, BillingListener billingListener) {
        BillingLog.d(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        mActivity = activity;
        listener = billingListener;
        billingClient = BillingClient.newBuilder(mActivity).enablePendingPurchases().setListener(this).build();
        BillingLog.d(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        startConnection(new Runnable() {
            @Override
            public void run() {
                listener.onConnected();
                BillingLog.d(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            }
        });
    }

    /**
     * Reads only the latest setup code, so a later disconnect leaves it true; connected is what
     * tracks disconnects.
     */
    boolean isSetUp() {
        return setupResponseCode == BillingClient.BillingResponseCode.OK;
    }

    /**
     * Returns the formatted price from cached details, or an empty string for an SKU never
     * returned by querySkuDetails.
     */
    public String getPrice(String str) {
        synchronized (skuDetailsMap) {
            if (!skuDetailsMap.containsKey(str))
                return "";
            SkuDetails skuDetails = skuDetailsMap.get(str);
            return skuDetails != null ? skuDetails.getPrice() : "";
        }
    }

    /**
     * Same lookup as getPrice but returns the original price, with an empty string when nothing is
     * cached.
     */
    public String getOriginalPrice(String str) {
        synchronized (skuDetailsMap) {
            if (!skuDetailsMap.containsKey(str))
                return "";
            SkuDetails skuDetails = skuDetailsMap.get(str);
            return skuDetails != null ? skuDetails.getOriginalPrice() : "";
        }
    }

    /**
     * Goes through getSkuDetails, so it takes the same lock and returns an empty string for an
     * unknown SKU.
     */
    public String getTitle(String str) {
        SkuDetails skuDetails = getSkuDetails(str);
        return skuDetails != null ? skuDetails.getTitle() : "";
    }

    /**
     * Matches by SKU only, so any acknowledged or consumed purchase of that SKU counts until the
     * next replay clears the set.
     */
    public boolean hasPurchase(String str) {
        synchronized (skuDetailsMap) {
            for (Purchase purchase : acknowledgedPurchases) {
                if (TextUtils.equals(purchase.getSku(), str)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Returns null when the SKU was never returned by a successful details query.
     */
    public SkuDetails getSkuDetails(String str) {
        synchronized (skuDetailsMap) {
            if (!skuDetailsMap.containsKey(str))
                return null;
            return skuDetailsMap.get(str);
        }
    }

    /**
     * Returns the price in micros, or 0 when unknown; a price of 1.99 in the store currency is
     * 1990000.
     */
    public long getPriceAmountMicros(String str) {
        synchronized (skuDetailsMap) {
            if (!skuDetailsMap.containsKey(str))
                return 0L;
            SkuDetails skuDetails = skuDetailsMap.get(str);
            return skuDetails != null ? skuDetails.getPriceAmountMicros() : 0L;
        }
    }

    public String getPriceCurrencyCode(String str) {
        synchronized (skuDetailsMap) {
            if (!skuDetailsMap.containsKey(str))
                return "";
            SkuDetails skuDetails = skuDetailsMap.get(str);
            return skuDetails != null ? skuDetails.getPriceCurrencyCode() : "";
        }
    }

    /**
     * Passes the raw code to listener.onResponse first, then handles each purchase only for OK (0)
     * with a non-null list. Code 1 is the library's user-cancelled code and shows a short toast;
     * any other code is just logged with its debug message. handlePurchasesResult also calls this
     * with a built OK result.
     */
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
        int i = billingResult.getResponseCode();
        listener.onResponse(i);
        if (i == 0 && list != null) {
            for (Purchase purchase : list)
                handlePurchase(purchase);
        } else if (i == 1) {
            BillingLog.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            Toast.makeText(mActivity, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        } else {
            BillingLog.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + i + billingResult.getDebugMessage());
        }
    }

    /**
     * Passes empty ids, which selects the plain billing params in the overload that launches.
     */
    public boolean purchase(String str) {
        return launchPurchaseFlow(str, "", "");
    }

    // 附带id购买
    public boolean launchPurchaseFlow(String str, String accountId, String profileId) {
        // Returns false for an SKU never queried; the launch runs while the lock is still held.
        synchronized (skuDetailsMap) {
            if (!skuDetailsMap.containsKey(str))
                return false;
            return launchPurchaseFlow(skuDetailsMap.get(str), accountId, profileId);
        }
    }

    public boolean launchPurchaseFlow(SkuDetails skuDetails) {
        return launchPurchaseFlow(skuDetails, "", "");
    }

    /**
     * Returns false before an OK setup. Both ids are attached only when both are non-empty, so
     * accountId "a" with an empty profileId launches with neither. True means the flow started
     * with code 0; the outcome arrives later at onPurchasesUpdated.
     */
    public boolean launchPurchaseFlow(SkuDetails skuDetails, String accountId, String profileId) {
        if (!isSetUp())
            return false;
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + accountId + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + profileId);
        // 设置附带id
        BillingFlowParams billingFlowParams = TextUtils.isEmpty(accountId) || TextUtils.isEmpty(profileId) ?
                BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build() :
                BillingFlowParams.newBuilder().setSkuDetails(skuDetails).setObfuscatedAccountId(accountId).setObfuscatedProfileId(profileId).build();
        return billingClient.launchBillingFlow(mActivity, billingFlowParams).getResponseCode() == 0;
    }

    public Context getContext() {
        return mActivity;
    }

    /**
     * Ends the connection and drops the client only when it reports ready; otherwise the client
     * object is kept.
     */
    public void destroy() {
        BillingLog.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    /**
     * Records the ids by type before querying, so isSubscription can classify them even if the
     * query fails; skuType is compared with one fixed type string and any other value files the
     * ids as subscriptions.
     */
    public void querySkuDetails(String skuType, List<String> skuList, SkuDetailsResponseListener skuListener) {
        // 保存所有skuId
        if (TextUtils.equals(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), skuType))
            inAppSkus.addAll(skuList);
        else
            subscriptionSkus.addAll(skuList);
        // The query waits for a connection; if setup fails, it never runs and skuListener is never
        // called.
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
                builder.setSkusList(skuList).setType(skuType);
                billingClient.querySkuDetailsAsync(builder.build(),
                        new SkuDetailsResponseListener() {
                            @Override
                            // 返回查询到的所有SkuDetails
                            public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> list) {
                                // Only an OK result with a list updates the cache, replacing any
                                // earlier entry for the same SKU; skuListener gets every result
                                // afterwards, failures included.
                                if (result.getResponseCode() == 0 && list != null) {
                                    synchronized (skuDetailsMap) {
                                        // 更新到Map
                                        for (SkuDetails skuDetails : list) {
                                            BillingLog.d(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + skuDetails);
                                            skuDetailsMap.put(skuDetails.getSku(), skuDetails);
                                        }
                                    }
                                }
                                skuListener.onSkuDetailsResponse(result, list);
                            }
                        });
            }
        });
    }

    /**
     * Consumes a purchase by token and reports the token and result code through
     * listener.onConsumed; a token already passed in earlier returns at once with no callback.
     */
    public void consumePurchase(String purchaseToken, String obfuscatedAccountId) {
        if (consumingTokens == null) {
            consumingTokens = new HashSet<>();
        } else if (consumingTokens.contains(purchaseToken)) {
            BillingLog.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }
        consumingTokens.add(purchaseToken);
        // Made before connecting, so the callback reports the token that the library hands back.
        final ConsumeResponseListener consumeListener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                listener.onConsumed(purchaseToken, billingResult.getResponseCode());
            }
        };
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                ConsumeParams.Builder builder = ConsumeParams.newBuilder();
                builder.setPurchaseToken(purchaseToken);
                billingClient.consumeAsync(builder.build(), consumeListener);
            }
        });
    }

    public int getSetupResponseCode() {
        return setupResponseCode;
    }

    /**
     * Returns early for any purchase not in PURCHASED state, such as a pending one. Subscriptions
     * are acknowledged, and in the callback they are recorded and reported to the listener
     * whatever the result code, and tracked only when they have an order id. Other SKUs are
     * consumed and recorded, reported and tracked only on an OK consume. Both callbacks arrive
     * after the final log line.
     */
    private void handlePurchase(Purchase purchase) {
        JalviNor.JsonMessage event = new JalviNor.JsonMessage();
        event.first = BillingState.publicKey;
        event.second = purchase.getSku();
        BillingLog.d(TAG, String.format(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), purchase.isAcknowledged(), purchase.getPurchaseState(), purchase.getOriginalJson()));
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        // 判断是否是订阅，不同处理
        if (isSubscription(purchase)) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    acknowledgedPurchases.add(purchase);
                    listener.onPurchased(purchase);
                    BillingLog.v(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + purchase.getOriginalJson());
                    if (purchase != null && !TextUtils.isEmpty(purchase.getOrderId()))
                        reportPurchase(purchase, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                }
            });
        } else {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String str2) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        acknowledgedPurchases.add(purchase);
                        listener.onPurchased(purchase);
                        BillingLog.v(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + purchase.getOriginalJson());
                        reportPurchase(purchase, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                    }
                }
            });
        }
        BillingLog.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + purchase + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + purchase.getSignature() + purchase.isAutoRenewing());
    }

    /**
     * Cached details decide by comparing their type with a fixed string. Without them, an SKU
     * counts as a subscription when querySkuDetails filed it there or its id starts with a fixed
     * prefix.
     */
    public boolean isSubscription(Purchase purchase) {
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(purchase.getSku()))
                return TextUtils.equals(skuDetailsMap.get(purchase.getSku()).getType(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return subscriptionSkus.contains(purchase.getSku()) || purchase.getSku().startsWith(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        }
    }

    public boolean isSubscription(String str) {
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(str))
                return TextUtils.equals(skuDetailsMap.get(str).getType(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return subscriptionSkus.contains(str) || str.startsWith(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        }
    }

    /**
     * On a failed query, or after destroy, it only logs and keeps acknowledgedPurchases. On OK it
     * clears that set and replays the list with a fresh OK result, so the set refills as the
     * acknowledge and consume callbacks come back.
     */
    private void handlePurchasesResult(Purchase.PurchasesResult purchasesResult) {
        if (billingClient == null || purchasesResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            BillingLog.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + purchasesResult.getResponseCode() + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        } else {
            BillingLog.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            acknowledgedPurchases.clear();
            BillingResult.Builder builder = BillingResult.newBuilder();
            builder.setResponseCode(BillingClient.BillingResponseCode.OK);
            onPurchasesUpdated(builder.build(), purchasesResult.getPurchasesList());
        }
    }

    /**
     * Checks one fixed feature string and logs any non-OK code; queryPurchases and
     * queryPurchaseHistory use it to gate the query of the second purchase type.
     */
    public boolean isFeatureSupported() {
        BillingResult billingResult = billingClient.isFeatureSupported(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        if (billingResult.getResponseCode() != 0)
            BillingLog.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + billingResult.getResponseCode());
        return billingResult.getResponseCode() == 0;
    }

    /**
     * Queries owned purchases of one type and, if the feature check passes, a second type. The
     * second list is appended to the first, so one replay covers both.
     */
    public void queryPurchases() {
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                long l = System.currentTimeMillis();
                Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                BillingLog.v(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + (System.currentTimeMillis() - l) + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                if (isFeatureSupported()) {
                    Purchase.PurchasesResult subsResult = billingClient.queryPurchases(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                    BillingLog.v(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + (System.currentTimeMillis() - l) + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                    BillingLog.v(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + subsResult.getResponseCode());
                    // If the second query fails or the first list is null, only the first result
                    // goes on to the replay.
                    if (subsResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchasesResult.getPurchasesList() != null)
                        purchasesResult.getPurchasesList().addAll(subsResult.getPurchasesList());
                    else
                        BillingLog.e(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                } else {
                    if (purchasesResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
                        BillingLog.v(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                    else
                        BillingLog.d(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + purchasesResult.getResponseCode());
                }
                // Runs even when the first query failed; handlePurchasesResult then only logs.
                handlePurchasesResult(purchasesResult);
            }
        });
    }

    /**
     * Rebuilds a Purchase from each history record's JSON and signature and replays the list, so
     * past purchases go through handlePurchase again. It is skipped when skuType matches a fixed
     * type and the feature check fails. Any exception in the callback, such as a JSONException
     * from a record, is printed and dropped.
     */
    public void queryPurchaseHistory(final String skuType) {
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                if (skuType.equals(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")) && !isFeatureSupported())
                    return;
                billingClient.queryPurchaseHistoryAsync(skuType, new PurchaseHistoryResponseListener() {
                    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> list) {
                        try {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                List<Purchase> purchases = new ArrayList<>();
                                for (PurchaseHistoryRecord purchaseRecord : list) {
                                    Purchase purchase = new Purchase(purchaseRecord.getOriginalJson(), purchaseRecord.getSignature());
                                    purchases.add(purchase);
                                }
                                Purchase.PurchasesResult purchasesResult = new Purchase.PurchasesResult(billingResult, purchases);
                                BillingLog.d(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + billingResult + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + purchasesResult.getPurchasesList());
                                handlePurchasesResult(purchasesResult);
                            } else {
                                Log.d(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), String.format(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), billingResult.getResponseCode(), billingResult.getDebugMessage()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * onReady runs only on OK and before setupResponseCode is written, so inside it isSetUp still
     * sees the previous code (-1 on the first setup). A disconnect clears connected but keeps
     * setupResponseCode.
     */
    public void startConnection(final Runnable onReady) {
        billingClient.startConnection(new BillingClientStateListener() {
            public void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                BillingLog.d(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + responseCode);
                if (responseCode == 0) {
                    connected = true;
                    if (onReady != null)
                        onReady.run();
                }
                setupResponseCode = responseCode;
            }

            public void onBillingServiceDisconnected() {
                connected = false;
            }
        });
    }

    /**
     * Otherwise the runnable becomes the ready callback of a new connection, so it runs once after
     * an OK setup and is dropped if setup fails.
     */
    private void runWhenConnected(Runnable runnable) {
        if (connected) {
            runnable.run();
        } else {
            startConnection(runnable);
        }
    }

    /**
     * Skips purchases whose SKU has no cached details, because the price and currency come from
     * them. The event name is picked by comparing extraProperty with a fixed string. Each
     * reporting call catches Exception, so a failure in either one does not reach the billing
     * callback.
     */
    private void reportPurchase(final Purchase purchase, String extraProperty) {
        if (purchase == null)
            return;
        SkuDetails skuDetails = getSkuDetails(purchase.getSku());
        if (skuDetails == null)
            return;
        String purchaseCompleteVal = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        String extraPurchaseProperty = TextUtils.equals(extraProperty, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")) ? VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") : purchaseCompleteVal;
        // Micros divided by one million give the decimal price, e.g. 4990000 becomes 4.99.
        double price = (double) skuDetails.getPriceAmountMicros() / 1000000.0;
        String currency = skuDetails.getPriceCurrencyCode();
        String orderId = purchase.getOrderId();
        try {
            com.appsflyer.AdjustTracker.trackEvent(extraPurchaseProperty, price, currency, orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Looks up a static method by class and method name with (Context, String, String) and
            // invokes it with a null receiver. It passes the application context of
            // BillingState.activity, the event name and a string joining the formatted price,
            // currency and micros.
            Class.forName(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))
                    .getMethod(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), Context.class,
                            String.class, String.class)
                    .invoke(null, BillingState.activity.getApplicationContext(),
                            extraPurchaseProperty,
                            skuDetails.getPrice() + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + currency + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + skuDetails.getPriceAmountMicros());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface ResponseCallback {
        void onResponse(int param1Int);
    }

    /**
     * onConnected follows the constructor's OK setup; onResponse gets each purchase update code;
     * onPurchased follows an acknowledge callback or an OK consume; onConsumed gets
     * consumePurchase's token and code.
     */
    public interface BillingListener {
        void onConnected();

        void onResponse(int param1Int);

        void onPurchased(Purchase purchase);

        void onConsumed(String param1String, int param1Int);
    }
}
