package lorroLia;

import TorteVia.Analytics;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.SelneNex_2;
import com.appsflyer.AllaRix_2;
import com.appsflyer.dravaTo_2;
import com.appsflyer.quasaLia_2;
import com.appsflyer.obteRix_2;
import tortaNex.BillingLog;

import tortaNex.talvaVio_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import garsaVio.alreLio_2;

public class VGhgT8f_lestar_2 implements f5tIqhy_lestar.DorveRen_2, tortaNex.DorveRen_2 {
    private static VGhgT8f_lestar_2 instance;
    private final boolean isReady = false;
    private static String TAG = "";
    private final Map<String, garsaVio.oblaVan_2.VGhgT8f_lestar_2> pendingRequests = new HashMap<>();
    private alveZo.DorveRen_2.obteRix_2 configData;
    private final List<zenreTro.DalteTec_2.VGhgT8f_lestar_2> cachedPurchases = new LinkedList<>();
    private final Map<String, zenreTro.DalteTec_2.VGhgT8f_lestar_2> purchasesById = new HashMap<>();

    static {
        TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    }

    public static VGhgT8f_lestar_2 Q46MMey_lestar() {
        if (instance == null) {
            instance = new VGhgT8f_lestar_2();
        }
        return instance;
    }

    public VGhgT8f_lestar_2() {
    }

    public void quasaLia(Activity activity) {
        talvaVio_2.VGhgT8f_lestar(activity, this);
        f5tIqhy_lestar.VGhgT8f_lestar_2.OFLFbBB_lestar().VGhgT8f_lestar(this, f5tIqhy_lestar.DalteTec_2.UsYHLyM_lestar);
        f5tIqhy_lestar.VGhgT8f_lestar_2.OFLFbBB_lestar().VGhgT8f_lestar(this, f5tIqhy_lestar.DalteTec_2.eDmD3dS_lestar);
        f5tIqhy_lestar.VGhgT8f_lestar_2.OFLFbBB_lestar().VGhgT8f_lestar(this, f5tIqhy_lestar.DalteTec_2.ZWFIP7i_lestar);
    }

    public boolean isBillingInitSuccess() {
        return talvaVio_2.isBillingInitSuccess();
    }

    public void onResume(Activity activity) {
        loadPending();
    }

    public void onPause(Activity activity) {
        savePending();
    }

    public void launchBillingFlow(final String googleProductId) {
        boolean isSubs = talvaVio_2.VI1bfGT_lestar(googleProductId);
        String uri = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        if (isSubs) {
            uri = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        }
        final long itemId = findItemId(googleProductId, isSubs);
        if (itemId < 0) {
            Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }
        garsaVio.talvaVio_2 request = new garsaVio.talvaVio_2();
        request.kqJdhjT_lestar = itemId;
        tN8Vr3U_lestar.VGhgT8f_lestar_2.yiUuosE_lestar().VGhgT8f_lestar(uri, request, new TDHNSGR_lestar.DalteTec_2() {

            @Override
            public void VGhgT8f_lestar(belreDor.DalteTec_2 response) {
                String body = response.K470WYn_lestar;
                if (TextUtils.isEmpty(body)) {
                    return;
                }
                String json = response.K470WYn_lestar;
                alveZo.talvaVio_2 result = dravaTo_2.obteRix().fromJson(json, alveZo.talvaVio_2.class);
                if (result.hzJoRRg_lestar != 0) {
                    Log.e(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), result.message);
                } else if (result.data == null) {
                } else {
                    talvaVio_2.launchBillingFlow(googleProductId);
                }
            }
        });
    }

    public void consumeBillingIapPurchase(String orderId) {
        consumePurchase(orderId, true);
    }

    @Override
    public void DalteTec(f5tIqhy_lestar.DalteTec_2 event, Object obj) {
        switch (event) {
            case fZ1Y55M_lestar:
                removeExpired();
                break;
            case eDmD3dS_lestar: {
                belreDor.DalteTec_2 response = (belreDor.DalteTec_2) obj;
                try {
                    String type = response.Rwf5ChO_lestar;
                    // Dispatch on the response type: product list or order status.
                    int hashCode = type.hashCode();
                    if (hashCode != -1747266172) {
                        if (hashCode == 931331958 && type.equals(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
                            handleProductList(response.K470WYn_lestar);
                        }
                    } else if (type.equals(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
                        handleOrderStatus(response.K470WYn_lestar);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case ZWFIP7i_lestar:
                onStatusEvent((TorlaFen.VGhgT8f_lestar_2.VGhgT8f_lestar_3) obj);
                break;
            default:
                break;
        }
    }

    @Override
    public void hrDTcBD_lestar() {
        List<quasaLia_2> productList;
        alveZo.DorveRen_2.obteRix_2 config = this.configData;
        if (config != null) {
            if (config.uDELdLr_lestar != null) {
                productList = new LinkedList<>();
                for (alveZo.DorveRen_2.DalteTec_2 product : config.uDELdLr_lestar) {
                    String skuInfo = product.T4oHtZB_lestar != null ? talvaVio_2.TorteVia(product.T4oHtZB_lestar.Eh9tDGv_lestar) : null;
                    if (!TextUtils.isEmpty(skuInfo)) {
                        quasaLia_2 item = new quasaLia_2();
                        item.id = product.T4oHtZB_lestar.Eh9tDGv_lestar;
                        item.FenviVex = skuInfo;
                        item.solleNo = talvaVio_2.FenviVex(product.T4oHtZB_lestar.Eh9tDGv_lestar);
                        item.type = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
                        productList.add(item);
                    }
                }
                torteVio.AdCallbackManager.getInstance().sendInstallEvents(productList);
            }
            if (config.wAgbkgg_lestar != null) {
                productList = new LinkedList<>();
                for (alveZo.DorveRen_2.DalteTec_2 product : config.wAgbkgg_lestar) {
                    String skuInfo = product.T4oHtZB_lestar != null ? talvaVio_2.TorteVia(product.T4oHtZB_lestar.Eh9tDGv_lestar) : null;
                    if (!TextUtils.isEmpty(skuInfo)) {
                        quasaLia_2 item = new quasaLia_2();
                        item.id = product.T4oHtZB_lestar.Eh9tDGv_lestar;
                        item.FenviVex = skuInfo;
                        item.solleNo = talvaVio_2.FenviVex(product.T4oHtZB_lestar.Eh9tDGv_lestar);
                        item.type = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
                        productList.add(item);
                    }
                }
                torteVio.AdCallbackManager.getInstance().sendRetargetingEvents(productList);
            }
        }
    }

    @Override
    public void oblaVan(int value) {
    }

    @Override
    public void bralaRa(String purchaseJson) {
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        try {
            handleBillingJson(purchaseJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void alreLio(String purchaseJson, String signature) {
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        sendPurchase(purchaseJson, signature);
    }

    private long findItemId(String productId, boolean isSubs) {
        alveZo.DorveRen_2.obteRix_2 config = this.configData;
        if (config == null) {
            return -1L;
        }
        List<alveZo.DorveRen_2.DalteTec_2> list = config.uDELdLr_lestar;
        if (isSubs) {
            list = config.wAgbkgg_lestar;
        }
        if (list == null || list.size() <= 0) {
            return -1L;
        }
        for (int i = 0; i < list.size(); i++) {
            alveZo.DorveRen_2.DalteTec_2 product = list.get(i);
            if (product.T4oHtZB_lestar != null && TextUtils.equals(product.T4oHtZB_lestar.Eh9tDGv_lestar, productId)) {
                return product.id;
            }
        }
        return -1L;
    }

    private void consumePurchase(String orderId, boolean skipIfConsumed) {
        HashSet<String> consumedIds = loadConsumedIds();
        if (skipIfConsumed && consumedIds.contains(orderId)) {
            return;
        }
        long id = -1;
        try {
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
        alreLio_2 request = new alreLio_2();
        request.id = id;
        tN8Vr3U_lestar.VGhgT8f_lestar_2.yiUuosE_lestar().VGhgT8f_lestar(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), request, new TDHNSGR_lestar.DalteTec_2() {

            @Override
            public void VGhgT8f_lestar(belreDor.DalteTec_2 response) {
                String body = response.K470WYn_lestar;
                if (TextUtils.isEmpty(body)) {
                    return;
                }
                String json = response.K470WYn_lestar;
                alveZo.alreLio_2 result = dravaTo_2.obteRix().fromJson(json, alveZo.alreLio_2.class);
                if (result.hzJoRRg_lestar != 0) {
                    Log.e(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), result.message);
                }
            }
        });
    }

    private HashSet<String> loadConsumedIds() {
        try {
            String json = Ob9yrg6_lestar.DorveRen_2.DalteTec(AllaRix_2.quasaLia(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), true);
            HashSet<String> consumedIds = (HashSet) dravaTo_2.obteRix().fromJson(json, new com.google.gson.reflect.TypeToken<Set<String>>() {
            }.getType());
            return consumedIds == null ? new HashSet<>() : consumedIds;
        } catch (Exception e) {
            return new HashSet<>();
        }
    }

    private void saveConsumedIds(HashSet<String> consumedIds) {
        try {
            Ob9yrg6_lestar.DorveRen_2.VGhgT8f_lestar(AllaRix_2.quasaLia(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), dravaTo_2.obteRix().toJson(consumedIds), true);
        } catch (Exception e) {
        }
    }

    private void onStatusEvent(TorlaFen.VGhgT8f_lestar_2.VGhgT8f_lestar_3 state) {
        if (state == TorlaFen.VGhgT8f_lestar_2.VGhgT8f_lestar_3.qrDVdnJ_lestar) {
            queryPurchases();
        }
    }

    private void queryPurchases() {
        garsaVio.DorveRen_2 request = new garsaVio.DorveRen_2();
        List<String> productTypes = new LinkedList<>();
        productTypes.add(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        productTypes.add(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        request.CbKMzyj_lestar = productTypes;
        tN8Vr3U_lestar.VGhgT8f_lestar_2.yiUuosE_lestar().VGhgT8f_lestar(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), request, new TDHNSGR_lestar.DalteTec_2() {
            @Override
            public void VGhgT8f_lestar(belreDor.DalteTec_2 response) {
                String body = response.K470WYn_lestar;
                if (TextUtils.isEmpty(body)) {
                    return;
                }
                handleQueryResult(response.K470WYn_lestar);
            }
        });
    }

    private void handleQueryResult(String json) {
        alveZo.DorveRen_2 result = dravaTo_2.obteRix().fromJson(json, alveZo.DorveRen_2.class);
        if (result.hzJoRRg_lestar != 0) {
            Log.e(TAG, result.message);
            return;
        }
        if (result.data == null) {
            return;
        }
        this.configData = result.data;
        List<alveZo.DorveRen_2.DalteTec_2> inAppList = this.configData.uDELdLr_lestar;
        List<alveZo.DorveRen_2.DalteTec_2> subsList = this.configData.wAgbkgg_lestar;
        String[] subsIds = null;
        String[] inAppIds = null;
        if (inAppList != null && inAppList.size() > 0) {
            inAppIds = new String[inAppList.size()];
            for (int i = 0; i < inAppList.size(); i++) {
                if (inAppList.get(i).T4oHtZB_lestar != null) {
                    inAppIds[i] = inAppList.get(i).T4oHtZB_lestar.Eh9tDGv_lestar;
                }
            }
        }
        if (subsList != null && subsList.size() > 0) {
            subsIds = new String[subsList.size()];
            for (int i = 0; i < subsList.size(); i++) {
                if (subsList.get(i).T4oHtZB_lestar != null) {
                    subsIds[i] = subsList.get(i).T4oHtZB_lestar.Eh9tDGv_lestar;
                }
            }
        }
        if (inAppIds != null || subsIds != null) {
            talvaVio_2.Qb4CEvY_lestar(String.valueOf(CalneTec.DorveRen_2.KUOBxeH_lestar().ftkI9Mu_lestar()));
            talvaVio_2.VGhgT8f_lestar(inAppIds, subsIds);
        }
        talvaVio_2.f5tIqhy_lestar();
        retryPending();
    }

    private void handleBillingJson(String purchaseJson) {
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        tortaNex.BillingLog.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + purchaseJson);
        try {
            JSONObject jsonObject = new JSONObject(purchaseJson);
            String productId = jsonObject.getString(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            if (!(this.purchasesById == null || purchasesById.isEmpty())) {
                zenreTro.DalteTec_2.VGhgT8f_lestar_2 purchase = purchasesById.get(productId);
                // A still valid purchase is only cached, not sent again.
                if (purchase != null && purchase.bSNYzA7_lestar >= DalteTec_2.vcB19bY_lestar().pCL3oha_lestar()) {
                    Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                    cacheProduct(purchase);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Analytics.sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), 1, true);
        garsaVio.quasaLia_2 request = new garsaVio.quasaLia_2();
        request.hKPY32Z_lestar = purchaseJson;
        if (tN8Vr3U_lestar.VGhgT8f_lestar_2.yiUuosE_lestar().VGhgT8f_lestar(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), request, new TDHNSGR_lestar.DalteTec_2() {

            @Override
            public void VGhgT8f_lestar(belreDor.DalteTec_2 response) {
                String body = response.K470WYn_lestar;
                if (TextUtils.isEmpty(body)) {
                    return;
                }
                String json = response.K470WYn_lestar;
                alveZo.quasaLia_2 result = dravaTo_2.obteRix().fromJson(json, alveZo.quasaLia_2.class);
                if (result.hzJoRRg_lestar != 0) {
                    Log.e(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), result.message);
                } else {
                    Analytics.sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), 1, true);
                }
            }
        })) {
            Analytics.sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), 1, true);
        }
    }

    private void sendPurchase(String purchaseJson, String signature) {
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        Analytics.sendEvent(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), 1, true);
        try {
            garsaVio.oblaVan_2.VGhgT8f_lestar_2 purchaseInfo = new garsaVio.oblaVan_2.VGhgT8f_lestar_2();
            purchaseInfo.IldYEig_lestar = purchaseJson;
            purchaseInfo.YlioWR8_lestar = signature;
            purchaseInfo.packageName = AllaRix_2.quasaLia().getPackageName();
            String pendingKey = null;
            String productId = null;
            try {
                JSONObject jsonObject = new JSONObject(purchaseJson);
                pendingKey = jsonObject.optString(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "");
                productId = jsonObject.optString(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "");
                // Kept until the server confirms, so it can be retried later.
                if (!TextUtils.isEmpty(pendingKey)) {
                    pendingRequests.put(pendingKey, purchaseInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            garsaVio.oblaVan_2 request = new garsaVio.oblaVan_2();
            request.kU0M6Lm_lestar = purchaseInfo;
            request.Eh9tDGv_lestar = productId;
            final String confirmedKey = pendingKey;
            if (tN8Vr3U_lestar.VGhgT8f_lestar_2.yiUuosE_lestar().VGhgT8f_lestar(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), request, new TDHNSGR_lestar.DalteTec_2() {

                @Override
                public void VGhgT8f_lestar(belreDor.DalteTec_2 response) {
                    if (TextUtils.isEmpty(response.K470WYn_lestar)) {
                        return;
                    }
                    String json = response.K470WYn_lestar;
                    alveZo.oblaVan_2 result = dravaTo_2.obteRix().fromJson(json, alveZo.oblaVan_2.class);
                    if (result.hzJoRRg_lestar != 0) {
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

    private void handleOrderStatus(String json) {
        zenreTro.VGhgT8f_lestar_2 order = dravaTo_2.obteRix().fromJson(json, zenreTro.VGhgT8f_lestar_2.class);
        if (order.status == 1) {
            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            List<obteRix_2> orderList = new LinkedList<>();
            if (loadConsumedIds().contains("" + order.id)) {
                Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                return;
            }
            obteRix_2 orderItem = new obteRix_2();
            orderItem.id = order.PdtGzYf_lestar.Eh9tDGv_lestar;
            orderItem.orderId = "" + order.id;
            orderList.add(orderItem);
            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            torteVio.AdCallbackManager.getInstance().sendConversionData(orderList);
        } else if (order.status == 3) {
            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            try {
                JSONObject jsonObject = new JSONObject(dravaTo_2.obteRix().toJson(order.PdtGzYf_lestar.kU0M6Lm_lestar.IldYEig_lestar));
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

    private void handleProductList(String json) {
        zenreTro.DalteTec_2 result = dravaTo_2.obteRix().fromJson(json, zenreTro.DalteTec_2.class);
        if (result == null || result.D66RQl0_lestar == null) {
            return;
        }
        List<SelneNex_2> productList = new LinkedList<>();
        for (zenreTro.DalteTec_2.VGhgT8f_lestar_2 purchase : result.D66RQl0_lestar) {
            SelneNex_2 item = new SelneNex_2();
            item.id = purchase.Eh9tDGv_lestar;
            item.expireTime = purchase.bSNYzA7_lestar;
            productList.add(item);
            purchasesById.put(purchase.Eh9tDGv_lestar, purchase);
            cacheProduct(purchase);
        }
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        torteVio.AdCallbackManager.getInstance().sendPurchaseEvents(productList);
    }

    private void cacheProduct(zenreTro.DalteTec_2.VGhgT8f_lestar_2 purchase) {
        if (purchase == null) {
            return;
        }
        synchronized (cachedPurchases) {
            if (purchase.bSNYzA7_lestar >= DalteTec_2.vcB19bY_lestar().pCL3oha_lestar()) {
                cachedPurchases.add(purchase);
                BillingLog.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + purchase.Eh9tDGv_lestar);
            } else {
                BillingLog.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + purchase.Eh9tDGv_lestar);
            }
        }
    }

    private void removeExpired() {
        try {
            if (cachedPurchases.size() <= 0) {
                return;
            }
            boolean removed = false;
            Iterator<zenreTro.DalteTec_2.VGhgT8f_lestar_2> it = cachedPurchases.iterator();
            while (it.hasNext()) {
                if (it.next().bSNYzA7_lestar < DalteTec_2.vcB19bY_lestar().pCL3oha_lestar()) {
                    removed = true;
                    it.remove();
                }
            }
            if (removed) {
                talvaVio_2.f5tIqhy_lestar();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void retryPending() {
        if (pendingRequests == null || pendingRequests.isEmpty()) {
            return;
        }
        Map<String, garsaVio.oblaVan_2.VGhgT8f_lestar_2> map = new HashMap<>(pendingRequests);
        for (Map.Entry<String, garsaVio.oblaVan_2.VGhgT8f_lestar_2> entry : map.entrySet()) {
            pendingRequests.remove(entry.getKey());
            garsaVio.oblaVan_2.VGhgT8f_lestar_2 value = entry.getValue();
            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            sendPurchase(dravaTo_2.obteRix().toJson(value.IldYEig_lestar), value.YlioWR8_lestar);
        }
        map.clear();
    }

    private void loadPending() {
        try {
            String json = Ob9yrg6_lestar.DorveRen_2.DalteTec(AllaRix_2.quasaLia(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), true);
            if (TextUtils.isEmpty(json)) {
                return;
            }
            HashMap<String, garsaVio.oblaVan_2.VGhgT8f_lestar_2> hashMap = (HashMap) dravaTo_2.obteRix().fromJson(json, new com.google.gson.reflect.TypeToken<HashMap<String, garsaVio.oblaVan_2.VGhgT8f_lestar_2>>() {
            }.getType());
            if (hashMap == null || hashMap.isEmpty()) {
                return;
            }
            pendingRequests.putAll(hashMap);
        } catch (Exception e) {
        }
    }

    private void savePending() {
        try {
            if (pendingRequests != null) {
                String json = dravaTo_2.obteRix().toJson(pendingRequests);
                if (!TextUtils.isEmpty(json)) {
                    Ob9yrg6_lestar.DorveRen_2.VGhgT8f_lestar(AllaRix_2.quasaLia(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), json, true);
                    pendingRequests.clear();
                }
            }
        } catch (Exception e) {
        }
    }

    public void init() {
    }
}
