// Stand-in for Google Play Billing (the SkuDetails-era client API): there is no Play Store here. The
// stand-in answers unpaid: no purchases are owned and a launched flow ends USER_CANCELED. Only a test's
// own call sets a catalogue (setCatalogue), owned purchases (setOwnedPurchases) or the purchase that
// the next flow ends with (setFlowPurchase). Answers arrive on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BillingClient {
    private static final List<SkuDetails> catalogue = new ArrayList<>();
    private static final List<Purchase> owned = new ArrayList<>();
    private static Purchase flowPurchase;
    public static final List<String> consumedTokens = new ArrayList<>();
    public static final List<String> acknowledgedTokens = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static void setCatalogue(SkuDetails... details) {
        catalogue.clear();
        catalogue.addAll(Arrays.asList(details));
    }

    public static void setOwnedPurchases(Purchase... purchases) {
        owned.clear();
        owned.addAll(Arrays.asList(purchases));
    }

    public static void setFlowPurchase(Purchase purchase) {
        flowPurchase = purchase;
    }

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        /**
         * Does nothing here; Play Billing's build throws unless this was called.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        handler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * Any feature counts as supported once connected here; Play answers per feature.
     */
    public BillingResult isFeatureSupported(String feature) {
        return result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    public void querySkuDetailsAsync(final SkuDetailsParams params, final SkuDetailsResponseListener detailsListener) {
        handler.post(() -> {
            if (!ready) {
                detailsListener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null);
                return;
            }
            List<SkuDetails> found = new ArrayList<>();
            for (SkuDetails details : catalogue) {
                if (params.skus.contains(details.getSku()) && details.getType().equals(params.type)) {
                    found.add(details);
                }
            }
            detailsListener.onSkuDetailsResponse(result(BillingResponseCode.OK), found);
        });
    }

    /**
     * Returns OK even when not connected, unlike Play, which returns an error code.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final Purchase purchase = flowPurchase;
        flowPurchase = null;
        final boolean paid = purchase != null && purchase.getSku().equals(params.skuDetails.getSku());
        handler.post(() -> {
            if (paid) {
                owned.add(purchase);
                listener.onPurchasesUpdated(result(BillingResponseCode.OK), new ArrayList<>(Arrays.asList(purchase)));
            } else {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
            }
        });
        return result(BillingResponseCode.OK);
    }

    /**
     * Consume and acknowledge skip the connection check here, unlike Play, which answers
     * SERVICE_DISCONNECTED.
     */
    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener consumeListener) {
        handler.post(() -> {
            Purchase purchase = ownedWithToken(params.purchaseToken);
            if (purchase == null) {
                consumeListener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken);
                return;
            }
            owned.remove(purchase);
            consumedTokens.add(params.purchaseToken);
            consumeListener.onConsumeResponse(result(BillingResponseCode.OK), params.purchaseToken);
        });
    }

    public void acknowledgePurchase(final AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener ackListener) {
        handler.post(() -> {
            boolean known = ownedWithToken(params.purchaseToken) != null;
            if (known) acknowledgedTokens.add(params.purchaseToken);
            ackListener.onAcknowledgePurchaseResponse(result(known ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED));
        });
    }

    /**
     * skuType is ignored, so every owned purchase comes back, whereas Play returns only that
     * type's.
     */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) return new Purchase.PurchasesResult(result(BillingResponseCode.SERVICE_DISCONNECTED), null);
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK), new ArrayList<>(owned));
    }

    /**
     * skuType is ignored and only still-owned purchases are listed, so consumed ones drop out,
     * while Play's history keeps them.
     */
    public void queryPurchaseHistoryAsync(String skuType, final PurchaseHistoryResponseListener historyListener) {
        handler.post(() -> {
            List<PurchaseHistoryRecord> records = new ArrayList<>();
            for (Purchase purchase : owned) {
                records.add(new PurchaseHistoryRecord(purchase.getOriginalJson(), purchase.getSignature()));
            }
            historyListener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), records);
        });
    }

    private static Purchase ownedWithToken(String token) {
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(token)) return purchase;
        }
        return null;
    }
}
