/*
 * Connects a billing SDK to a server request service. It fetches the product catalog, registers
 * those SKUs with the SDK, checks with the server before each purchase launch, and forwards
 * finished purchases and subscription JSON to the server. Event-bus callbacks drive the flow: a
 * status event starts the catalog query, whose result fills configData, sets the SKUs, queries
 * existing purchases and resends pending purchases. Unconfirmed purchases wait in pendingRequests,
 * which is written to preferences on pause and merged back on resume. Consumed order ids live in a
 * persisted string set, and unexpired subscriptions are cached until server time passes their
 * expiry.
 */
package lorroLia;

import TorteVia.Analytics;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.Subscription;
import com.appsflyer.AppContext;
import com.appsflyer.GsonHolder;
import com.appsflyer.Product;
import com.appsflyer.DeliverableOrder;
import tortaNex.BillingLog;

import tortaNex.BillingSdk;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import garsaVio.Item;

/**
 * Implements both the event-bus listener and the billing SDK callback, so the single shared
 * instance receives server replies, status events and billing results.
 */
public class VGhgT8f_lestar_2 implements torviLio.Listener, tortaNex.BillingCallback {
    /**
     * Created lazily by getInstance on first use; later calls return the same object.
     */
    private static VGhgT8f_lestar_2 instance;
    private final boolean isReady = false;
    private static String TAG = "";
    /**
     * Purchase details keyed by a field read from the purchase JSON. Entries are added before
     * sending, removed on a confirming reply or an order status of 3, and resent by retryPending.
     */
    private final Map<String, garsaVio.AppInfo.Details> pendingRequests = new HashMap<>();
    /**
     * Latest catalog from handleQueryResult. It stays null until the first successful query, and
     * until then findItemId returns -1 and onInitialized does nothing.
     */
    private alveZo.Response.Data configData;
    /**
     * Subscriptions whose expiry was at or after server time when cached. cacheProduct adds to it
     * under its own monitor, and removeExpired prunes it.
     */
    private final List<zenreTro.Response.Item> cachedPurchases = new LinkedList<>();
    /**
     * Product list entries keyed by name; a later entry with the same name replaces the earlier
     * one. handleBillingJson reads it to avoid resending a subscription that is still valid.
     */
    private final Map<String, zenreTro.Response.Item> purchasesById = new HashMap<>();

    static {
        TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    }

    public static VGhgT8f_lestar_2 getInstance() {
        if (instance == null) {
            instance = new VGhgT8f_lestar_2();
        }
        return instance;
    }

    public VGhgT8f_lestar_2() {
    }

    /**
     * Registers this object as the SDK callback and for three event types, each handled by a case
     * in onChanged. Call it before expecting any catalog or purchase events.
     */
    public void init(Activity activity) {
        BillingSdk.init(activity, this);
        torviLio.EventBus.getInstance().register(this, torviLio.EventType.fZ1Y55M_lestar);
        torviLio.EventBus.getInstance().register(this, torviLio.EventType.eDmD3dS_lestar);
        torviLio.EventBus.getInstance().register(this, torviLio.EventType.ZWFIP7i_lestar);
    }

    public boolean isBillingInitSuccess() {
        return BillingSdk.isBillingInitSuccess();
    }

    /**
     * Merges purchases saved by onPause back into pendingRequests, so a pause followed by a resume
     * keeps unconfirmed sends.
     */
    public void onResume(Activity activity) {
        loadPending();
    }

    /**
     * Writes pendingRequests to preferences and clears it in memory; see savePending.
     */
    public void onPause(Activity activity) {
        savePending();
    }

    /**
     * Maps the store product id to a server item id, asks the server about it, and only starts the
     * SDK billing flow when the reply has time 0 and non-null data. An empty reply, an error reply
     * or null data end the call without launching anything.
     */
    public void launchBillingFlow(final String googleProductId) {
        // A SKU the SDK reports as valid is treated as a subscription: it picks the alternate
        // endpoint and makes findItemId search the recent list instead of featured.
        boolean isSubs = BillingSdk.isSkuValid(googleProductId);
        String uri = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        if (isSubs) {
            uri = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        }
        final long itemId = findItemId(googleProductId, isSubs);
        // A negative id means the catalog is not loaded or has no matching entry. For example,
        // calling this before handleQueryResult has run logs and returns here.
        if (itemId < 0) {
            Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }
        garsaVio.Timestamp request = new garsaVio.Timestamp();
        // The server item id travels in the request's time field.
        request.time = itemId;
        tN8Vr3U_lestar.Requests.getInstance().request(uri, request, new TDHNSGR_lestar.ReplyCallback() {

            @Override
            public void onReply(belreDor.Pair response) {
                String body = response.value;
                if (TextUtils.isEmpty(body)) {
                    return;
                }
                String json = response.value;
                alveZo.Medal result = GsonHolder.gson().fromJson(json, alveZo.Medal.class);
                // A non-zero time field marks a server error, and the message is logged.
                if (result.time != 0) {
                    Log.e(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), result.message);
                } else if (result.data == null) {
                } else {
                    BillingSdk.launchBillingFlow(googleProductId);
                }
            }
        });
    }

    /**
     * Passing true skips the request when this order id is already in the persisted consumed set,
     * so repeated calls send it only once.
     */
    public void consumeBillingIapPurchase(String orderId) {
        consumePurchase(orderId, true);
    }

    @Override
    public void onChanged(torviLio.EventType event, Object obj) {
        switch (event) {
            case fZ1Y55M_lestar:
                removeExpired();
                break;
            case eDmD3dS_lestar: {
                belreDor.Pair response = (belreDor.Pair) obj;
                try {
                    String type = response.key;
                    // Dispatch on the response type: product list or order status.
                    int hashCode = type.hashCode();
                    // The hash code is checked first, and equals then confirms the exact string,
                    // so a colliding hash calls no handler. Response types that match neither
                    // string are ignored.
                    if (hashCode != -1747266172) {
                        if (hashCode == 931331958 && type.equals(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
                            handleProductList(response.value);
                        }
                    } else if (type.equals(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
                        handleOrderStatus(response.value);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case ZWFIP7i_lestar:
                onStatusEvent((TorlaFen.TestStack.State) obj);
                break;
            default:
                break;
        }
    }

    @Override
    public void onInitialized() {
        List<Product> productList;
        alveZo.Response.Data config = this.configData;
        if (config != null) {
            if (config.featured != null) {
                productList = new LinkedList<>();
                for (alveZo.Response.Owner product : config.featured) {
                    // A null label or an empty title skips the entry, so SKUs the SDK does not
                    // know never reach the lists.
                    String skuInfo = product.label != null ? BillingSdk.getSkuTitle(product.label.text) : null;
                    if (!TextUtils.isEmpty(skuInfo)) {
                        Product item = new Product();
                        item.id = product.label.text;
                        item.FenviVex = skuInfo;
                        item.solleNo = BillingSdk.getSkuPrice(product.label.text);
                        item.type = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
                        productList.add(item);
                    }
                }
                torteVio.AdCallbackManager.getInstance().sendInstallEvents(productList);
            }
            if (config.recent != null) {
                productList = new LinkedList<>();
                for (alveZo.Response.Owner product : config.recent) {
                    String skuInfo = product.label != null ? BillingSdk.getSkuTitle(product.label.text) : null;
                    if (!TextUtils.isEmpty(skuInfo)) {
                        Product item = new Product();
                        item.id = product.label.text;
                        item.FenviVex = skuInfo;
                        item.solleNo = BillingSdk.getSkuPrice(product.label.text);
                        item.type = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
                        productList.add(item);
                    }
                }
                torteVio.AdCallbackManager.getInstance().sendRetargetingEvents(productList);
            }
        }
    }

    @Override
    public void onError(int value) {
    }

    @Override
    public void onSubscription(String purchaseJson) {
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        try {
            handleBillingJson(purchaseJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPurchased(String purchaseJson, String signature) {
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        sendPurchase(purchaseJson, signature);
    }

    /**
     * Linear scan where the first entry whose label text equals productId wins. For example, a
     * featured entry with label text "a" and id 7 returns 7 for "a". A null config, a null or
     * empty list, or no match all return -1.
     */
    private long findItemId(String productId, boolean isSubs) {
        alveZo.Response.Data config = this.configData;
        if (config == null) {
            return -1L;
        }
        List<alveZo.Response.Owner> list = config.featured;
        if (isSubs) {
            list = config.recent;
        }
        if (list == null || list.size() <= 0) {
            return -1L;
        }
        for (int i = 0; i < list.size(); i++) {
            alveZo.Response.Owner product = list.get(i);
            if (product.label != null && TextUtils.equals(product.label.text, productId)) {
                return product.id;
            }
        }
        return -1L;
    }

    /**
     * The id is added to the consumed set and saved before the request is sent. A later call with
     * skipIfConsumed set therefore stops early, even if this request's reply was an error.
     */
    private void consumePurchase(String orderId, boolean skipIfConsumed) {
        HashSet<String> consumedIds = loadConsumedIds();
        if (skipIfConsumed && consumedIds.contains(orderId)) {
            return;
        }
        long id = -1;
        try {
            // A non-numeric id makes parseLong throw, so id stays -1. A negative number is
            // rejected the same way, and neither is recorded as consumed.
            id = Long.parseLong(orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (id < 0) {
            Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }
        consumedIds.add(orderId);
        saveConsumedIds(consumedIds);
        Item request = new Item();
        request.id = id;
        tN8Vr3U_lestar.Requests.getInstance().request(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), request, new TDHNSGR_lestar.ReplyCallback() {

            @Override
            public void onReply(belreDor.Pair response) {
                String body = response.value;
                if (TextUtils.isEmpty(body)) {
                    return;
                }
                String json = response.value;
                alveZo.Meta result = GsonHolder.gson().fromJson(json, alveZo.Meta.class);
                if (result.time != 0) {
                    Log.e(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), result.message);
                }
            }
        });
    }

    /**
     * A missing value, a parse failure or a null result all give an empty set, so callers never
     * receive null.
     */
    private HashSet<String> loadConsumedIds() {
        try {
            String json = Ob9yrg6_lestar.SpHelper.getString(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), true);
            HashSet<String> consumedIds = (HashSet) GsonHolder.gson().fromJson(json, new com.google.gson.reflect.TypeToken<Set<String>>() {
            }.getType());
            return consumedIds == null ? new HashSet<>() : consumedIds;
        } catch (Exception e) {
            return new HashSet<>();
        }
    }

    /**
     * A failed save is ignored, so the in-memory set and the stored copy can differ.
     */
    private void saveConsumedIds(HashSet<String> consumedIds) {
        try {
            Ob9yrg6_lestar.SpHelper.putString(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), GsonHolder.gson().toJson(consumedIds), true);
        } catch (Exception e) {
        }
    }

    private void onStatusEvent(TorlaFen.TestStack.State state) {
        // Only this one state starts a catalog query; all other states are ignored.
        if (state == TorlaFen.TestStack.State.qrDVdnJ_lestar) {
            queryPurchases();
        }
    }

    /**
     * Requests the catalog for two product type names; a non-empty reply goes to
     * handleQueryResult.
     */
    private void queryPurchases() {
        garsaVio.ActionTypes request = new garsaVio.ActionTypes();
        List<String> productTypes = new LinkedList<>();
        productTypes.add(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        productTypes.add(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        request.names = productTypes;
        tN8Vr3U_lestar.Requests.getInstance().request(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), request, new TDHNSGR_lestar.ReplyCallback() {
            @Override
            public void onReply(belreDor.Pair response) {
                String body = response.value;
                if (TextUtils.isEmpty(body)) {
                    return;
                }
                handleQueryResult(response.value);
            }
        });
    }

    /**
     * A non-zero time or null data leaves configData unchanged. Otherwise the new catalog replaces
     * configData before the SDK is configured, so findItemId and onInitialized see it.
     */
    private void handleQueryResult(String json) {
        alveZo.Response result = GsonHolder.gson().fromJson(json, alveZo.Response.class);
        if (result.time != 0) {
            Log.e(TAG, result.message);
            return;
        }
        if (result.data == null) {
            return;
        }
        this.configData = result.data;
        List<alveZo.Response.Owner> inAppList = this.configData.featured;
        List<alveZo.Response.Owner> subsList = this.configData.recent;
        String[] subsIds = null;
        String[] inAppIds = null;
        // The id arrays keep catalog positions. For example, three featured entries whose second
        // label is null give [a, null, c].
        if (inAppList != null && inAppList.size() > 0) {
            inAppIds = new String[inAppList.size()];
            for (int i = 0; i < inAppList.size(); i++) {
                if (inAppList.get(i).label != null) {
                    inAppIds[i] = inAppList.get(i).label.text;
                }
            }
        }
        if (subsList != null && subsList.size() > 0) {
            subsIds = new String[subsList.size()];
            for (int i = 0; i < subsList.size(); i++) {
                if (subsList.get(i).label != null) {
                    subsIds[i] = subsList.get(i).label.text;
                }
            }
        }
        // The public key is set from the session value before setSkus, and both happen only when
        // at least one list has entries.
        if (inAppIds != null || subsIds != null) {
            BillingSdk.setPublicKey(String.valueOf(CalneTec.SessionManager.getInstance().getLongValue()));
            BillingSdk.setSkus(inAppIds, subsIds);
        }
        // Existing purchases are queried and pending sends retried even when both lists are empty.
        BillingSdk.queryPurchases();
        retryPending();
    }

    /**
     * Reads the product id from the JSON. If the product map holds that id with an expiry at or
     * after server time, the purchase is only cached and nothing is sent. Otherwise the raw JSON
     * goes to the server.
     */
    private void handleBillingJson(String purchaseJson) {
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        tortaNex.BillingLog.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + purchaseJson);
        try {
            JSONObject jsonObject = new JSONObject(purchaseJson);
            String productId = jsonObject.getString(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            // When the product map is empty the lookup is skipped and the JSON is always sent.
            if (!(this.purchasesById == null || purchasesById.isEmpty())) {
                zenreTro.Response.Item purchase = purchasesById.get(productId);
                // A still valid purchase is only cached, not sent again.
                if (purchase != null && purchase.timestamp >= TestServerTime.getInstance().getServerTimeMillis()) {
                    Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                    cacheProduct(purchase);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // One analytics event fires before sending. Another fires when the reply has time 0, and a
        // third when request() returns true.
        Analytics.sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), 1, true);
        garsaVio.Note request = new garsaVio.Note();
        request.content = purchaseJson;
        if (tN8Vr3U_lestar.Requests.getInstance().request(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), request, new TDHNSGR_lestar.ReplyCallback() {

            @Override
            public void onReply(belreDor.Pair response) {
                String body = response.value;
                if (TextUtils.isEmpty(body)) {
                    return;
                }
                String json = response.value;
                alveZo.Page result = GsonHolder.gson().fromJson(json, alveZo.Page.class);
                if (result.time != 0) {
                    Log.e(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), result.message);
                } else {
                    Analytics.sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), 1, true);
                }
            }
        })) {
            Analytics.sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), 1, true);
        }
    }

    /**
     * Packs the purchase JSON, its signature and the package name into a Details object, reusing
     * its versionName and versionCode fields for the JSON and the signature. The object is stored
     * as pending before it is sent.
     */
    private void sendPurchase(String purchaseJson, String signature) {
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        Analytics.sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), 1, true);
        try {
            garsaVio.AppInfo.Details purchaseInfo = new garsaVio.AppInfo.Details();
            purchaseInfo.versionName = purchaseJson;
            purchaseInfo.versionCode = signature;
            purchaseInfo.packageName = AppContext.getContext().getPackageName();
            String pendingKey = null;
            String productId = null;
            try {
                JSONObject jsonObject = new JSONObject(purchaseJson);
                // optString with an empty default means a missing field gives "" rather than
                // throwing. An empty key keeps the purchase out of pendingRequests, so it is never
                // retried.
                pendingKey = jsonObject.optString(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "");
                productId = jsonObject.optString(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "");
                // Kept until the server confirms, so it can be retried later.
                if (!TextUtils.isEmpty(pendingKey)) {
                    pendingRequests.put(pendingKey, purchaseInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            garsaVio.AppInfo request = new garsaVio.AppInfo();
            request.details = purchaseInfo;
            request.appName = productId;
            // A final copy lets the reply callback remove the right pending entry.
            final String confirmedKey = pendingKey;
            if (tN8Vr3U_lestar.Requests.getInstance().request(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), request, new TDHNSGR_lestar.ReplyCallback() {

                @Override
                public void onReply(belreDor.Pair response) {
                    if (TextUtils.isEmpty(response.value)) {
                        return;
                    }
                    String json = response.value;
                    alveZo.Profile result = GsonHolder.gson().fromJson(json, alveZo.Profile.class);
                    // An error reply or an empty reply leaves the entry pending, so retryPending
                    // will resend it after the next catalog query.
                    if (result.time != 0) {
                        Log.e(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), result.message);
                        return;
                    }
                    Analytics.sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), 1, true);
                    if (TextUtils.isEmpty(confirmedKey)) {
                        return;
                    }
                    VGhgT8f_lestar_2.this.pendingRequests.remove(confirmedKey);
                }
            })) {
                Analytics.sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), 1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Status 1 reports the order as one DeliverableOrder to AdCallbackManager unless its id is
     * already consumed. Status 3 drops the pending entry whose key is read from the stored
     * purchase JSON, and any other status is only logged.
     */
    private void handleOrderStatus(String json) {
        zenreTro.Detail order = GsonHolder.gson().fromJson(json, zenreTro.Detail.class);
        if (order.status == 1) {
            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            List<DeliverableOrder> orderList = new LinkedList<>();
            // The id is compared in decimal string form, which matches how consumePurchase stores
            // it. For example, id 42 checks "42".
            if (loadConsumedIds().contains("" + order.id)) {
                Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                return;
            }
            DeliverableOrder orderItem = new DeliverableOrder();
            orderItem.id = order.info.name;
            orderItem.orderId = "" + order.id;
            orderList.add(orderItem);
            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            torteVio.AdCallbackManager.getInstance().sendConversionData(orderList);
        } else if (order.status == 3) {
            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            try {
                // The purchase JSON sits in info.extra.versionName, matching the field
                // sendPurchase packs it into. Invalid JSON is printed and nothing is removed.
                JSONObject jsonObject = new JSONObject(order.info.extra.versionName);
                String pendingKey = jsonObject.optString(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                if (pendingRequests != null) {
                    pendingRequests.remove(pendingKey);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + order.status);
        }
    }

    /**
     * Every item is reported to AdCallbackManager with its expiry, indexed by name, and handed to
     * cacheProduct. A null result or null item list returns before anything is reported.
     */
    private void handleProductList(String json) {
        zenreTro.Response result = GsonHolder.gson().fromJson(json, zenreTro.Response.class);
        if (result == null || result.items == null) {
            return;
        }
        List<Subscription> productList = new LinkedList<>();
        for (zenreTro.Response.Item purchase : result.items) {
            Subscription item = new Subscription();
            item.id = purchase.name;
            item.expireTime = purchase.timestamp;
            productList.add(item);
            purchasesById.put(purchase.name, purchase);
            cacheProduct(purchase);
        }
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        torteVio.AdCallbackManager.getInstance().sendPurchaseEvents(productList);
    }

    /**
     * An expiry equal to the current server time still counts as valid and is cached. The list
     * does not remove duplicates, so calling this twice for one item adds it twice.
     */
    private void cacheProduct(zenreTro.Response.Item purchase) {
        if (purchase == null) {
            return;
        }
        synchronized (cachedPurchases) {
            if (purchase.timestamp >= TestServerTime.getInstance().getServerTimeMillis()) {
                cachedPurchases.add(purchase);
                BillingLog.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + purchase.name);
            } else {
                BillingLog.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + purchase.name);
            }
        }
    }

    /**
     * Drops cached items whose expiry is strictly before server time. If anything was dropped, the
     * SDK is asked to query purchases again, which leads to a fresh subscription callback.
     */
    private void removeExpired() {
        try {
            if (cachedPurchases.size() <= 0) {
                return;
            }
            boolean removed = false;
            Iterator<zenreTro.Response.Item> it = cachedPurchases.iterator();
            while (it.hasNext()) {
                if (it.next().timestamp < TestServerTime.getInstance().getServerTimeMillis()) {
                    removed = true;
                    it.remove();
                }
            }
            if (removed) {
                BillingSdk.queryPurchases();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Iterates over a copy because sendPurchase puts each entry back into pendingRequests under
     * its key. Each entry is removed first and then resent, so it stays pending only until the
     * server confirms it.
     */
    private void retryPending() {
        if (pendingRequests == null || pendingRequests.isEmpty()) {
            return;
        }
        Map<String, garsaVio.AppInfo.Details> map = new HashMap<>(pendingRequests);
        for (Map.Entry<String, garsaVio.AppInfo.Details> entry : map.entrySet()) {
            pendingRequests.remove(entry.getKey());
            garsaVio.AppInfo.Details value = entry.getValue();
            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            sendPurchase(value.versionName, value.versionCode);
        }
        map.clear();
    }

    /**
     * An empty or unparseable stored value leaves the map unchanged. Saved entries overwrite
     * in-memory entries with the same key.
     */
    private void loadPending() {
        try {
            String json = Ob9yrg6_lestar.SpHelper.getString(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), true);
            if (TextUtils.isEmpty(json)) {
                return;
            }
            HashMap<String, garsaVio.AppInfo.Details> hashMap = (HashMap) GsonHolder.gson().fromJson(json, new com.google.gson.reflect.TypeToken<HashMap<String, garsaVio.AppInfo.Details>>() {
            }.getType());
            if (hashMap == null || hashMap.isEmpty()) {
                return;
            }
            pendingRequests.putAll(hashMap);
        } catch (Exception e) {
        }
    }

    /**
     * The map is cleared only after non-empty JSON has been written. Gson turns an empty map into
     * "{}", so an empty map is still saved, which overwrites an older stored value.
     */
    private void savePending() {
        try {
            if (pendingRequests != null) {
                String json = GsonHolder.gson().toJson(pendingRequests);
                if (!TextUtils.isEmpty(json)) {
                    Ob9yrg6_lestar.SpHelper.putString(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), json, true);
                    pendingRequests.clear();
                }
            }
        } catch (Exception e) {
        }
    }

    public void init() {
    }
}
