/*
 * Connects the device billing SDK to a WebSocket back end. Purchase and subscription callbacks
 * from BillingSdk become Order or Purchase requests sent through WebSocketManager, and server
 * replies come back as bus messages that are routed by type. The singleton keeps three pieces of
 * state: the goods config last read from stored remote config, a local list of unexpired
 * subscriptions, and a map of purchase requests awaiting confirmation, keyed by a request id taken
 * from the receipt. init(Activity) must run first so the SDK and the event bus call back into this
 * object. Pending requests are loaded from shared preferences on resume and written there on
 * pause, while the consumed order id set is read and rewritten there on each use.
 */
package bralaRa;

import TorteVia.Analytics;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.Subscription;
import com.appsflyer.AppContext;
import com.appsflyer.GsonHolder;
import com.appsflyer.Product;
import tortaNex.BillingLog;

import tortaNex.BillingSdk;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import zennoRa.Order;
import zennoRa.Purchase;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudBilling implements tortaNex.BillingCallback, torviLio.Listener {

    private static final String TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    /**
     * Set on the first getInstance call and never cleared afterwards.
     */
    private static CloudBilling instance;
    /**
     * Goods config assigned by refreshFromLocal. onInitialized reads it and does nothing while it
     * is still null.
     */
    public evroVia.RemoteConfigModels.Goods goodsConfig;
    /**
     * Subscriptions tracked locally. updateSubscription adds unexpired ones, and removeExpired
     * drops any whose expiry, in seconds times 1000, falls before server time.
     */
    private final List<evroVia.Subscriptions.Subscription> subscriptions = new LinkedList<>();
    /**
     * Purchase requests sent but not yet confirmed, keyed by a request id read from the receipt
     * JSON. Entries leave on a 200 or -1 check reply, are resent by retryPending and are persisted
     * by savePending.
     */
    private Map<String, Purchase> pendingRequests = new HashMap<>();

    public static CloudBilling getInstance() {
        if (instance == null)
            instance = new CloudBilling();
        return instance;
    }

    /**
     * Returns early for an order id already in the stored consumed set. Otherwise it sends an
     * ErrorResponse with the id as its message and records the id only if sendMessage returns
     * true, so a failed send lets the next call try the same id again.
     */
    public void consumeBillingIapPurchase(String orderId) {
        HashSet<String> consumed = readConsumedSet();
        if (consumed.contains(orderId)) {
            return;
        }
        zennoRa.ErrorResponse request = new zennoRa.ErrorResponse();
        request.data.message = orderId;
        if (evsaVio.WebSocketManager.getInstance().sendMessage(request)) {
            consumed.add(orderId);
            saveConsumedSet(consumed);
        }
    }

    // Order ids already consumed, stored as a JSON set
    private HashSet<String> readConsumedSet() {
        // A missing key, unparsable JSON or any other exception gives an empty set, so callers
        // always receive a usable set.
        try {
            String json = Ob9yrg6_lestar.SpHelper.getString(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), true);
            HashSet<String> set = GsonHolder.gson().fromJson(json, new com.google.gson.reflect.TypeToken<Set<String>>() {
            }.getType());

            // Gson yields null for null or empty input, which is mapped to a fresh empty set here.
            return set == null ? new HashSet<String>() : set;
        } catch (Exception ignored) {
            return new HashSet<>();
        }
    }

    /**
     * Serializes the whole set and overwrites the stored value. It returns false instead of
     * throwing when serialization or the preference write fails, and current callers ignore the
     * result.
     */
    private boolean saveConsumedSet(HashSet<String> consumed) {
        try {
            String json = GsonHolder.gson().toJson(consumed);
            Ob9yrg6_lestar.SpHelper.putString(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), json, true);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    public void init() {
    }

    /**
     * Registers this object as the SDK callback and subscribes to three bus event types that
     * onChanged dispatches: server messages, state changes and a trigger for syncSubscriptions.
     */
    public void init(Activity activity) {
        BillingSdk.init(activity, this);
        torviLio.EventBus.getInstance().register(this, torviLio.EventType.gGlttsr_lestar);
        torviLio.EventBus.getInstance().register(this, torviLio.EventType.zoucYOm_lestar);
        torviLio.EventBus.getInstance().register(this, torviLio.EventType.ETwvDDP_lestar);
    }

    public boolean isBillingInitSuccess() {
        return BillingSdk.isBillingInitSuccess();
    }

    /**
     * Expiry is held in seconds and server time in milliseconds, hence the long multiply by 1000,
     * which cannot overflow int. For example, expiry 100 becomes 100000 ms, so the subscription is
     * kept while server time is at most 100000. Remove then add keeps at most one equal copy and
     * moves it to the end.
     */
    private void updateSubscription(evroVia.Subscriptions.Subscription subscription) {
        if (subscription.Iad8kuh_lestar * 1000L >= TimeSync.getInstance().getServerTimeMillis()) {
            subscriptions.remove(subscription);
            subscriptions.add(subscription);
            BillingLog.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + subscription.id);
        } else {
            BillingLog.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + subscription.id);
        }
    }

    @Override
    public void onSubscription(String json) {
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));

        try {
            JSONObject object = new JSONObject(json);
            String newSubscriptionId = object.getString(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{'\u0013', 'E', '^', 'P', 'E', 'W', '\u0017', '~', 'U'}, ""));
            // This local list shadows the field and holds the session's subscription list, not the
            // locally tracked one.
            List<evroVia.Subscriptions.Subscription> subscriptions = null;
            if (BrasaRo.SessionManager.getInstance().item != null &&
                    BrasaRo.SessionManager.getInstance().item.omF2TMX_lestar != null) {
                subscriptions = BrasaRo.SessionManager.getInstance().item.omF2TMX_lestar;
            }
            // A missing or empty session list, an id not found in it, or a found entry that has
            // expired all lead to handleNewPurchase. Only a found, unexpired entry skips the send
            // and just calls updateSubscription.
            if (subscriptions != null && subscriptions.size() != 0) {
                evroVia.Subscriptions.Subscription subscription = findSubscriptionById(newSubscriptionId);
                if (subscription == null) {
                    Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                    handleNewPurchase(object);
                } else if (subscription.Iad8kuh_lestar * 1000L < TimeSync.getInstance().getServerTimeMillis()) {
                    Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                    handleNewPurchase(object);
                } else {
                    Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                    updateSubscription(subscription);
                }
            } else {
                Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                handleNewPurchase(object);
            }

            BillingLog.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + (subscriptions == null || subscriptions.size() == 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPurchased(String json, String subscriptionId) {
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        storePendingPurchase(json, subscriptionId);
    }

    @Override
    public void onInitialized() {
        if (this.goodsConfig == null) {
            return;
        }
        // Read once so that both lists come from the same config object.
        evroVia.RemoteConfigModels.Goods config = this.goodsConfig;
        if (config.uDELdLr_lestar != null) {
            List<Product> updateBean = new LinkedList<>();
            for (evroVia.RemoteConfigModels.GoodsItem goodinfo : config.uDELdLr_lestar) {
                // Despite the variable name, this holds the SKU title. Items whose title is empty
                // are left out of the list.
                String price = BillingSdk.getSkuTitle(goodinfo.Eh9tDGv_lestar);
                if (TextUtils.isEmpty(price)) {
                    continue;
                }
                Product bean = new Product();
                bean.id = goodinfo.Eh9tDGv_lestar;
                bean.FenviVex = price;
                bean.solleNo = BillingSdk.getSkuPrice(goodinfo.Eh9tDGv_lestar);
                bean.type = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
                updateBean.add(bean);
            }
            // The list is sent even when every item was skipped, in which case it is empty. The
            // second list goes to sendRetargetingEvents instead.
            torteVio.AdCallbackManager.getInstance().sendInstallEvents(updateBean);
        }
        if (config.mY3lcnX_lestar != null) {
            List<Product> updateBean = new LinkedList<>();
            for (evroVia.RemoteConfigModels.GoodsItem goodinfo : config.mY3lcnX_lestar) {
                String price = BillingSdk.getSkuTitle(goodinfo.Eh9tDGv_lestar);
                if (TextUtils.isEmpty(price)) {
                    continue;
                }
                Product bean = new Product();
                bean.id = goodinfo.Eh9tDGv_lestar;
                bean.FenviVex = price;
                bean.solleNo = BillingSdk.getSkuPrice(goodinfo.Eh9tDGv_lestar);
                bean.type = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
                updateBean.add(bean);
            }
            torteVio.AdCallbackManager.getInstance().sendRetargetingEvents(updateBean);
        }
    }

    /**
     * Only one state triggers a refresh, and every other state is ignored.
     */
    private void handleEvent(evsaVio.CloudStack.State event) {
        switch (event) {
            case cqnXjNq_lestar -> refreshFromLocal();
            default -> {
            }
        }
    }

    /**
     * goodsConfig is replaced only when the stored config has the full nested chain. Otherwise the
     * previous value stays and no SKUs are pushed, but purchases are still queried and pending
     * requests resent.
     */
    private void refreshFromLocal() {
        evroVia.RemoteConfigModels.StoredConfig local = BrasaRo.ConfigManager.getInstance().getConfig();
        evroVia.RemoteConfigModels.Goods config = null;
        if (local != null && local.WPsyhjS_lestar != null && local.WPsyhjS_lestar.fkcQkqq_lestar != null) {
            config = local.WPsyhjS_lestar.fkcQkqq_lestar;
            goodsConfig = config;
        }
        if (config != null) {
            // Each array stays null when its list is null, and setSkus then receives that null.
            String[] pId = null;
            String[] subsId = null;

            if (config.mY3lcnX_lestar != null) {
                subsId = new String[config.mY3lcnX_lestar.size()];

                for (int i = 0; i < config.mY3lcnX_lestar.size(); ++i) {
                    subsId[i] = config.mY3lcnX_lestar.get(i).Eh9tDGv_lestar;
                }
            }

            if (config.uDELdLr_lestar != null) {
                pId = new String[config.uDELdLr_lestar.size()];

                for (int i = 0; i < config.uDELdLr_lestar.size(); ++i) {
                    pId[i] = config.uDELdLr_lestar.get(i).Eh9tDGv_lestar;
                }
            }
            // The user's uid is passed to the SDK as its public key before the SKU ids are set.
            BillingSdk.setPublicKey(BrasaRo.UserManager.getInstance().getUserInfo().uid);
            BillingSdk.setSkus(pId, subsId);
        }
        BillingSdk.queryPurchases();
        // Runs after queryPurchases, every time a refresh happens.
        retryPending();
    }

    /**
     * Copies four fields from the callback JSON, using optString so a missing key gives an empty
     * field instead of an exception. The first event counts attempts and the second counts only
     * sends that sendMessage accepted. The request is not queued in pendingRequests, so it is
     * never resent.
     */
    private void handleNewPurchase(JSONObject json) {
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        Analytics.sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), 1, true);
        Order request = new Order();
        request.data.orderId = json.optString(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "");
        request.data.packageName = json.optString(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "");
        request.data.token = json.optString(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "");
        request.data.signature = json.optString(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "");
        if (evsaVio.WebSocketManager.getInstance().sendMessage(request)) {
            Analytics.sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), 1, true);
        }
    }

    /**
     * Parses the receipt only to get a request id. If parsing fails or the id is empty, the
     * request is still sent but not queued, so it is not retried.
     */
    private void storePendingPurchase(String buyInfo, String signature) {
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        Analytics.sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), 1, true);
        Purchase request = new Purchase();
        request.data.receipt = buyInfo;
        request.data.productId = signature;
        request.data.packageName = AppContext.getContext().getPackageName();
        try {
            JSONObject json = new JSONObject(request.data.receipt);
            String requestId = json.optString(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "");
            if (!TextUtils.isEmpty(requestId)) {
                // put replaces any entry with the same id, so a resent request does not duplicate
                // itself in the queue.
                pendingRequests.put(requestId, request);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (evsaVio.WebSocketManager.getInstance().sendMessage(request)) {
            Analytics.sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), 1, true);
        }
    }


    /**
     * Scans the session's subscription list for the first entry whose id matches, using the
     * null-safe TextUtils.equals. It returns null when the list is missing or empty, or when
     * nothing matches.
     */
    evroVia.Subscriptions.Subscription findSubscriptionById(String subscriptionId) {
        List subscriptions = null;

        if (BrasaRo.SessionManager.getInstance().item != null &&
                BrasaRo.SessionManager.getInstance().item.omF2TMX_lestar != null) {
            subscriptions = BrasaRo.SessionManager.getInstance().item.omF2TMX_lestar;
        }
        if (subscriptions == null || subscriptions.size() == 0) {
            return null;
        }

        for (Object aSubscription : subscriptions) {
            evroVia.Subscriptions.Subscription subscription = (evroVia.Subscriptions.Subscription) aSubscription;
            if (TextUtils.equals(subscription.id, subscriptionId)) {
                return subscription;
            }
        }

        return null;
    }

    @Override
    public void onChanged(torviLio.EventType msgid, Object param) {
        switch (msgid) {
            case gGlttsr_lestar -> dispatchMessage((MelnoDor.BasicMessage) param);
            case zoucYOm_lestar -> handleEvent((evsaVio.CloudStack.State) param);
            case ETwvDDP_lestar -> syncSubscriptions();
            default -> {
            }
        }
    }

    /**
     * Splits the session subscription list by whether the SDK treats each SKU as valid. Valid ones
     * become Subscription entries with expiry in ms and are also tracked through
     * updateSubscription. The rest become DeliverableOrder entries unless their order id is
     * already consumed.
     */
    private void syncSubscriptions() {
        List subscriptions;

        if (BrasaRo.SessionManager.getInstance().item != null &&
                BrasaRo.SessionManager.getInstance().item.omF2TMX_lestar != null) {
            subscriptions = BrasaRo.SessionManager.getInstance().item.omF2TMX_lestar;
        } else {
            subscriptions = null;
        }

        // With no session list nothing is sent and the stored consumed set is left untouched.
        if (subscriptions != null) {
            if (tortaNex.BillingLog.isDebug()) {
                Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + GsonHolder.gson().toJson(subscriptions));
            }

            List<Subscription> availableSubscriptions = new LinkedList<>();
            List<com.appsflyer.DeliverableOrder> expiredSubscriptions = new LinkedList<>();
            HashSet<String> orderIds = readConsumedSet();
            // Collects every order id seen on the invalid side, consumed or not, so that pruning
            // keeps the consumed ids still reported.
            Set<String> newOrderIds = new HashSet<>();

            for (evroVia.Subscriptions.Subscription bean : (List<evroVia.Subscriptions.Subscription>) subscriptions) {
                if (BillingSdk.isSkuValid(bean.id)) {
                    Subscription expiredBean = new Subscription();
                    expiredBean.id = bean.id;
                    expiredBean.expireTime = bean.Iad8kuh_lestar * 1000L;
                    availableSubscriptions.add(expiredBean);
                    updateSubscription(bean);
                } else {
                    newOrderIds.add(bean.KgqYbiH_lestar);
                    if (orderIds.contains(bean.KgqYbiH_lestar)) {
                        continue;
                    }

                    com.appsflyer.DeliverableOrder orderBean = new com.appsflyer.DeliverableOrder();
                    orderBean.id = bean.id;
                    orderBean.orderId = bean.KgqYbiH_lestar;
                    expiredSubscriptions.add(orderBean);
                }
            }

            // Forget consumed orders that are no longer reported
            Iterator<String> iterator = orderIds.iterator();

            // Example: stored {A, B}, this pass sees order ids {B, C}. B is skipped because it is
            // consumed, C is reported, and A is dropped, so {B} is saved. C is only added later,
            // by consumeBillingIapPurchase.
            while (iterator.hasNext()) {
                String orderId = iterator.next();
                if (!newOrderIds.contains(orderId)) {
                    iterator.remove();
                }
            }

            saveConsumedSet(orderIds);
            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            // Both lists are sent even when empty.
            torteVio.AdCallbackManager.getInstance().sendConversionData(expiredSubscriptions);
            torteVio.AdCallbackManager.getInstance().sendPurchaseEvents(availableSubscriptions);
        }
    }

    @Override
    public void onError(int value) {
    }

    /**
     * Compares the type against four keys in order, and the first match wins. Unmatched types are
     * ignored. The expiry branch receives the raw payload string.
     */
    private void dispatchMessage(MelnoDor.BasicMessage message) {
        String type = message.type;
        if (type.equals(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
            checkExists(message);
        } else if (type.equals(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
            handleSuccessResponse(message);
        } else if (type.equals(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
            removeExpired(message.K470WYn_lestar);
        } else if (type.equals(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
            handleCheckResponse(message);
        }
    }

    private void checkExists(MelnoDor.BasicMessage message) {
        try {
            JSONObject json = new JSONObject(message.K470WYn_lestar);
            if (!json.has(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) ;
        } catch (JSONException ignore) {
        }
    }

    /**
     * If the payload has the wrapper key, it reads a status from the nested object and fires an
     * analytics event on 0. Otherwise it only logs one string field when present. Every exception
     * is swallowed, and pendingRequests is not touched here.
     */
    private void handleSuccessResponse(MelnoDor.BasicMessage message) {
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));

        try {
            JSONObject json = new JSONObject(message.K470WYn_lestar);
            if (json.has(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
                json = json.getJSONObject(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                if (json.has(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
                    int status = json.getInt(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                    Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + status);
                    if (status == 0) {
                        Analytics.sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), 1, true);
                    }
                }
            } else {
                if (json.has(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
                    Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + json.getString(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")));
                }
            }
        } catch (Exception e1) {
        }
    }

    /**
     * Reads a nested status code. On 200 it fires an event and removes the pending entry for the
     * returned request id. On -1 it removes the entry without an event. Any other code only logs,
     * so the entry stays queued for retryPending. An empty request id also leaves the entry
     * queued.
     */
    private void handleCheckResponse(MelnoDor.BasicMessage message) {
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));

        try {
            JSONObject json = new JSONObject(message.K470WYn_lestar);
            if (json.has(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
                json = json.getJSONObject(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                if (json.has(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")))
 {
                    int statusCode = json.getInt(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                    if (statusCode == 200) {
                        Analytics.sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), 1, true);
                        String requestId = json.optString(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "");
                        if (!TextUtils.isEmpty(requestId)) {
                            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + statusCode);
                            pendingRequests.remove(requestId);
                        }
                    } else if (statusCode == -1) {
                        String requestId = json.optString(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "");
                        if (!TextUtils.isEmpty(requestId)) {
                            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + statusCode);
                            pendingRequests.remove(requestId);
                        }
                    } else {
                        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + statusCode);
                    }
                }
            } else {
                if (json.has(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
                    Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + json.getString(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")));
                }
            }

        } catch (Exception e1) {
        }
    }

    // Resends every queued request and takes it off the queue
    private void retryPending() {
        if (pendingRequests != null && !pendingRequests.isEmpty()) {
            // Iterates over a copy because storePendingPurchase puts entries back into
            // pendingRequests during the loop, and changing the live map while iterating it would
            // throw ConcurrentModificationException.
            Map<String, Purchase> temp = new HashMap<>(pendingRequests);

            Map.Entry entry;
            // iterator.remove clears only the copy.
            for (Iterator iterator = temp.entrySet().iterator(); iterator.hasNext(); iterator.remove()) {
                entry = (Map.Entry) iterator.next();
                // The call below puts the request back under the same id when its receipt still
                // yields one, so an entry stays queued until a check reply removes it.
                pendingRequests.remove(entry.getKey());
                Purchase request = (Purchase) entry.getValue();
                Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                storePendingPurchase(request.data.receipt, request.data.productId);
            }

        }
    }

    /**
     * Merges the stored map into pendingRequests, and stored entries overwrite in-memory ones with
     * the same key. Errors are ignored, and the stored value is kept after loading.
     */
    private void loadPending() {
        try {
            String json = Ob9yrg6_lestar.SpHelper.getString(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), true);
            if (!TextUtils.isEmpty(json)) {
                HashMap<String, Purchase> map = GsonHolder.gson().fromJson(json, new com.google.gson.reflect.TypeToken<HashMap<String, Purchase>>() {
                }.getType());
                if (map != null && !map.isEmpty()) {
                    pendingRequests.putAll(map);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Writes the whole map and then clears it in memory, so between pause and resume the requests
     * exist only in preferences. An empty map still serializes to non-empty JSON and overwrites
     * the stored value with an empty map.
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
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns without pruning when the payload JSON has a certain key. A payload that is not JSON
     * falls through to pruning.
     */
    private void removeExpired(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.has(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
                return;
            }
        } catch (JSONException ignored) {
        }

        Iterator iterator = subscriptions.iterator();

        boolean shouldUpdate;
        // Example: with server time 200000 ms, an entry with expiry 150 (150000 ms) is removed,
        // and that one removal is enough to trigger queryPurchases.
        for (shouldUpdate = false; iterator.hasNext(); ) {
            evroVia.Subscriptions.Subscription subscription = (evroVia.Subscriptions.Subscription) iterator.next();
            if (subscription.Iad8kuh_lestar * 1000L < TimeSync.getInstance().getServerTimeMillis()) {
                iterator.remove();
                shouldUpdate = true;
            }
        }

        if (shouldUpdate) {
            // Asks the SDK to query purchases again, so its callbacks can run again for the
            // purchases it reports.
            BillingSdk.queryPurchases();
        }
    }

    /**
     * Pairs with onPause so that pending requests survive the activity going to the background.
     */
    public void onResume(Activity activity) {
        loadPending();
    }

    public void onPause(Activity activity) {
        savePending();
    }

}
