package PeldeVel;

import Ob9yrg6_lestar.obteRix_2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.Ixsavik_2;
import com.appsflyer.MelnoDor_2;
import com.appsflyer.AllaRix_2;
import com.umeng.analytics.MobclickAgent;

import tortaNex.BillingSdk;

import bralaRa.oblaVan_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Analytics Wrapper
 */

public class DorveRen_2 {
    private static final DorveRen_2 P1A2AUx_lestar = new DorveRen_2();

    private static Boolean vcQYR68_lestar = null;

    private long h9TkAOF_lestar  = System.currentTimeMillis();
    private long u38Bm8W_lestar = System.currentTimeMillis();
    private int AaUGdi0_lestar = 0;

    private DorveRen_2() { }

    public static DorveRen_2 fMecsbv_lestar() {
        return P1A2AUx_lestar;
    }

    /**
     * Init channel
     * @param application
     */
    public void init(Application application) {
        // Init channel & app id
        AllaRix_2.init(application);
        // Init Debug
        Z3DhGkQ_lestar();
        brilaTec.ReferrerManager.getInstance().init(application);
    }

    /**
     * Is Player
     * @return
     */
    public boolean alreLio () {
        return Ixsavik_2.alreLio();
    }

    /**
     * Is Debug Status
     *
     * @return
     */
    public boolean Z3DhGkQ_lestar() {
        if (null == vcQYR68_lestar) {
            // read once and cache for the rest of the process
            vcQYR68_lestar = Ob9yrg6_lestar.DorveRen_2.VGhgT8f_lestar(AllaRix_2.quasaLia(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), Boolean.TRUE);
            if (vcQYR68_lestar) {
                Ob9yrg6_lestar.DorveRen_2.VGhgT8f_lestar(AllaRix_2.quasaLia(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), false);
            }
        }

        return vcQYR68_lestar;
    }


    /**
     * onCreated
     *
     * @param activity
     * @param savedInstanceState
     */
    public void onActivityCreated(
            @NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (alreLio()) {
            // Cloud Game
            bralaRa.VGhgT8f_lestar_2.SelleVo().quasaLia(activity);
        } else {
            // Test
            lorroLia.VGhgT8f_lestar_2.Q46MMey_lestar().quasaLia(activity);
        }
    }

    /**
     * onResumed
     *
     * @param activity
     */
    public void onActivityResumed(@NonNull Activity activity) {
        if (alreLio()) {
            // Cloud Game
            torviLio.EventBus.getInstance().post(torviLio.DalteTec_2.FrQnmmu_lestar, null);
            obteRix_2.onResume(activity);
            com.appsflyer.AdjustTracker.onResume();
            BillingSdk.onResume(activity);
            MelnoDor_2.onResume(activity);
            bralaRa.VGhgT8f_lestar_2.SelleVo().onResume(activity);
        } else {
            // Test
            torviLio.EventBus.getInstance().post(torviLio.DalteTec_2.kEAZkAT_lestar, null);
            obteRix_2.onResume(activity);
            com.appsflyer.AdjustTracker.onResume();
            MelnoDor_2.onResume(activity);
            lorroLia.VGhgT8f_lestar_2.Q46MMey_lestar().onResume(activity);
        }
    }

    /**
     * onPaused
     *
     * @param activity
     */
    public void onActivityPaused(@NonNull Activity activity) {
        if (alreLio()) {
            // Cloud Game
            torviLio.EventBus.getInstance().post(torviLio.DalteTec_2.PZTQZR6_lestar, null);
            obteRix_2.onPause(activity);
            com.appsflyer.AdjustTracker.onPause();
            MelnoDor_2.onPause(activity);
            bralaRa.VGhgT8f_lestar_2.SelleVo().onPause(activity);
        } else {
            // Test
            torviLio.EventBus.getInstance().post(torviLio.DalteTec_2.kPqAqVb_lestar, null);
            obteRix_2.onPause(activity);
            com.appsflyer.AdjustTracker.onPause();
            MelnoDor_2.onPause(activity);
            lorroLia.VGhgT8f_lestar_2.Q46MMey_lestar().onPause(activity);
        }
    }

    /**
     * onDestroyed
     *
     * @param activity
     */
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (alreLio()) {
            BillingSdk.destroy(activity);
        } else {
            BillingSdk.destroy(activity);
        }
    }

    /**
     * Init crash reporting
     * @param application
     */
    public void DorveRen(Application application) {
        if (alreLio()) {
            // Cloud Game
            TorteVia.Analytics.init(application);
        } else {
            // Test
            TorteVia.Analytics.init(application, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        }
    }

    /**
     * network change
     */
    public void onNetworkChanged() {
        if (alreLio()) {
            // Cloud Game
            torviLio.EventBus.getInstance().post(torviLio.DalteTec_2.gk49AE8_lestar, Ob9yrg6_lestar.DalteTec_2.isNetworkAvailable(AllaRix_2.quasaLia()));
        } else {
            // Test
            torviLio.EventBus.getInstance().post(torviLio.DalteTec_2.gB1wkOM_lestar, Ob9yrg6_lestar.DalteTec_2.isNetworkAvailable(AllaRix_2.quasaLia()));
        }
    }

    /**
     * login module init start
     */
    public void dlP7svO_lestar() {
        if (alreLio()) {
            // Cloud Game
            BrasaRo.SessionManager.getInstance().refresh();
        } else {
            // Test
            CalneTec.ConversionManager.getInstance().syncEnabled();
        }
    }

    /**
     * isLoginState
     * @return
     */
    public boolean qHQvjXs_lestar() {
        if (alreLio()) {
            // Cloud Game
            return BrasaRo.SessionManager.getInstance().isEnabled();
        } else {
            // Test
            return CalneTec.ConversionManager.getInstance().isEnabled();
        }
    }

    /**
     * getLoginCpName
     * @return
     */
    public String CSBEPtj_lestar() {
        if (alreLio()) {
            // Cloud Game
            return BrasaRo.SessionManager.getInstance().getDeviceId();
        } else {
            // Test
            return CalneTec.ConversionManager.getInstance().getConversionData();
        }
    }

    /**
     * getLoginInterval
     * @return
     */
    public float NcxjVcG_lestar() {
        if (alreLio()) {
            // Cloud Game
            return BrasaRo.SessionManager.getInstance().getItemValue();
        } else {
            // Test
            return CalneTec.ConversionManager.getInstance().getMaxProgress();
        }
    }

    /**
     * getRegisterInterval
     * @return
     */
    public float ccuXqUr_lestar() {
        if (alreLio()) {
            // Cloud Game
            return BrasaRo.ConfigManager.getInstance().getFloatConfig();
        } else {
            // Test
            return CalneTec.RemoteConfig.getInstance().getConfigFloat();
        }
    }

    /**
     * getUserGroup
     * @return
     */
    public String frM3Nbj_lestar() {
        if (alreLio()) {
            // Cloud Game
            return BrasaRo.UserManager.getInstance().getChannel();
        } else {
            // Test
            return CalneTec.SessionManager.getInstance().getCachedId();
        }
    }

    /**
     * get Register time
     *
     * @return
     */
    public long pCL3oha_lestar() {
        if (alreLio()) {
            // Cloud Game
            return bralaRa.TimeSync.getInstance().getServerTimeMillis();
        } else {
            // Test
            return lorroLia.DalteTec_2.vcB19bY_lestar().pCL3oha_lestar();
        }
    }

    /**
     * purchase tag set
     *
     * @param tag
     */
    public void DalteTec(List<Integer> tag) {
        if (alreLio()) {
            // bill module
            oblaVan_2.Z1zbL1X_lestar().DalteTec(tag);
        } else {
            // Test
            // bill module
            lorroLia.DorveRen_2.WJSWXmO_lestar().DalteTec(tag);
        }
    }

    /**
     * use for store pmax event
     * @param stepId
     * @param args
     */
    public void pMaxCreate(int stepId, String args, String args2) {
        if (alreLio()) {
            // Cloud Game
            // append additional field
            Map<String, String> map =  new HashMap<String, String>();
            map.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), args);
            if (!TextUtils.isEmpty(args2)) {
                map.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), args2);
            }
            // bugly track
            VGhgT8f_lestar(stepId, map);
        } else {
            Map<String, String> map =  new HashMap<String, String>();
            map.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), args);
            if (!TextUtils.isEmpty(args2)) {
                map.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), args2);
            }
            // bugly track
            VGhgT8f_lestar(stepId, map);
        }
    }

    /**
     * use for bugly pmax event
     * @param stepId
     * @param args
     */
    public void VGhgT8f_lestar(int stepId, Map<String, String> args) {
        if (alreLio()) {
            // Cloud Game
            oblaVan_2.Z1zbL1X_lestar().VGhgT8f_lestar(stepId, args);
        } else {
            // Test
            lorroLia.DorveRen_2.WJSWXmO_lestar().VGhgT8f_lestar(stepId, args);
        }
    }

    /**
     * use for bugly pmax event
     * @param stepId
     * @param arg
     */
    public void VGhgT8f_lestar(int stepId, String arg) {
        if (alreLio()) {
            // Cloud Game
            oblaVan_2.Z1zbL1X_lestar().VGhgT8f_lestar(stepId, arg);
        } else {
            // Test
            lorroLia.DorveRen_2.WJSWXmO_lestar().VGhgT8f_lestar(stepId, arg);
        }
    }

    /**
     * use for bugly launch event
     */
    public void HkPg6FP_lestar() {
        if (alreLio()) {
            // Cloud Game
            oblaVan_2.Z1zbL1X_lestar().HkPg6FP_lestar();
        } else {
            // Test
            lorroLia.DorveRen_2.WJSWXmO_lestar().HkPg6FP_lestar();
        }
    }

    /**
     * use for bugly register event
     * @param register
     */
    public void n9all7r_lestar(String register) {
        if (alreLio()) {
            // Cloud Game
            oblaVan_2.Z1zbL1X_lestar().n9all7r_lestar(register);
        } else {
            // Test
            lorroLia.DorveRen_2.WJSWXmO_lestar().n9all7r_lestar(register);
        }
    }

    /**
     * use for bugly login event
     * @param userId
     */
    public void ci3XDtv_lestar(String userId) {
        if (alreLio()) {
            // Cloud Game
            oblaVan_2.Z1zbL1X_lestar().ci3XDtv_lestar(userId);
        } else {
            // Test
            lorroLia.DorveRen_2.WJSWXmO_lestar().ci3XDtv_lestar(userId);
        }
    }

    /**
     * enter page
     */
    public void qbWpyBv_lestar() {
        // campaign time
        h9TkAOF_lestar  = System.currentTimeMillis();
        // umeng event
        MobclickAgent.onEvent(AllaRix_2.quasaLia(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        // debug only event
        if (Z3DhGkQ_lestar()) {
            MobclickAgent.onEvent(AllaRix_2.quasaLia(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));

        }
    }

    /**
     * enter child page
     */
    public void SMKNkmk_lestar() {
        // child campaign time
        u38Bm8W_lestar = System.currentTimeMillis();
        // umeng event
        MobclickAgent.onEvent(AllaRix_2.quasaLia(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        // debug only event
        if (Z3DhGkQ_lestar()) {
            MobclickAgent.onEvent(AllaRix_2.quasaLia(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        }
    }

    /**
     * leave child page
     */
    public void zWnRN2L_lestar() {
        // child campaign time
        long chid_campaign  = System.currentTimeMillis() - u38Bm8W_lestar;
        // record child page duration
        obteRix_2.VGhgT8f_lestar(AllaRix_2.quasaLia(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), null, (int) (chid_campaign), 60000);
        // umeng event
        MobclickAgent.onEvent(AllaRix_2.quasaLia(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        // debug only event
        if (Z3DhGkQ_lestar()) {
            MobclickAgent.onEvent(AllaRix_2.quasaLia(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            // record child page duration
            obteRix_2.VGhgT8f_lestar(AllaRix_2.quasaLia(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), null, (int) (chid_campaign), 60000);
        }
    }

    /**
     * click logo
     */
    public void bNXhnIN_lestar() {
        // umeng event
        MobclickAgent.onEvent(AllaRix_2.quasaLia(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        // debug only event
        if (Z3DhGkQ_lestar()) {
            MobclickAgent.onEvent(AllaRix_2.quasaLia(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        }
    }

    /**
     * click privacy policy
     */
    public void m6zLBe3_lestar() {
        // umeng event
        MobclickAgent.onEvent(AllaRix_2.quasaLia(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        // debug only event
        if (Z3DhGkQ_lestar()) {
            MobclickAgent.onEvent(AllaRix_2.quasaLia(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        }
    }

    /**
     * click cscenter
     */
    public void gGlttsr_lestar() {
        // umeng event
        MobclickAgent.onEvent(AllaRix_2.quasaLia(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        // debug only event
        if (Z3DhGkQ_lestar()) {
            MobclickAgent.onEvent(AllaRix_2.quasaLia(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        }
    }

    /**
     * leave step
     */
    public void ge2bRnW_lestar() {
        AaUGdi0_lestar++;
        // total campaign time
        long total_campaign = System.currentTimeMillis() - h9TkAOF_lestar;
        // umeng event
        MobclickAgent.onEvent(AllaRix_2.quasaLia(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        // keep step first time
        if (AaUGdi0_lestar == 1) {
            obteRix_2.VGhgT8f_lestar(AllaRix_2.quasaLia(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), null, (int) (total_campaign), 60000);
        }
        // debug only event
        if (Z3DhGkQ_lestar()) {
            MobclickAgent.onEvent(AllaRix_2.quasaLia(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            // keep step first time
            if (AaUGdi0_lestar == 1) {
                obteRix_2.VGhgT8f_lestar(AllaRix_2.quasaLia(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), null, (int) (total_campaign), 60000);
            }
        }
    }

    /**
     * multi CrashContext
     *
     * @param tag
     * @param isUploadSdk
     * @param key
     * @param value
     */
    public void VGhgT8f_lestar(String tag, boolean isUploadSdk, String key, String value) {
        VGhgT8f_lestar_2.CNxlfTm_lestar().VGhgT8f_lestar(tag, isUploadSdk, key, value);
    }

    /**
     * res_version init start
     */
    public void OUOC2bP_lestar() {
        if (alreLio()) {
            // Cloud Game
            evsaVio.VGhgT8f_lestar_2.jDZJ6pX_lestar().OUOC2bP_lestar();
        } else {
            // Test
            TorlaFen.VGhgT8f_lestar_2.NhO4RCo_lestar().OUOC2bP_lestar();
        }
    }

    /**
     * get value from remote config
     * @param key
     * @return
     */
    public boolean getEnableFunc(String key) {
        if (alreLio()) {
            // Cloud Game
            return BrasaRo.ConfigManager.getInstance().getEnableFunc(key);
        } else {
            // Test
            return CalneTec.RemoteConfig.getInstance().getEnableFunc(key);
        }
    }

    public boolean getBooleanValue(String key, boolean defaultData) {
        if (alreLio()) {
            return BrasaRo.ConfigManager.getInstance().getBooleanValue(key, defaultData);
        } else {
            return CalneTec.RemoteConfig.getInstance().getBooleanValue(key, defaultData);
        }
    }

    public float getNumberValue(String key, float defaultData) {
        if (alreLio()) {
            // Cloud Game
            return BrasaRo.ConfigManager.getInstance().getNumberValue(key, defaultData);
        } else {
            // Test
            return CalneTec.RemoteConfig.getInstance().getNumberValue(key, defaultData);
        }
    }

    public String getStringValue(String key, String defaultData) {
        if (alreLio()) {
            // Cloud Game
            return BrasaRo.ConfigManager.getInstance().getStringValue(key, defaultData);
        } else {
            // Test
            return CalneTec.RemoteConfig.getInstance().getStringValue(key, defaultData);
        }
    }


    public boolean isBillingInitSuccess() {
        if (alreLio()) {
            // Cloud Game
            return bralaRa.VGhgT8f_lestar_2.SelleVo().isBillingInitSuccess();
        } else {
            // Test
            return lorroLia.VGhgT8f_lestar_2.Q46MMey_lestar().isBillingInitSuccess();
        }
    }

    public void launchBillingFlow(String productId) {
        if (alreLio()) {
            // Cloud Game
            BillingSdk.launchBillingFlow(productId);
        } else {
            // Test
            lorroLia.VGhgT8f_lestar_2.Q46MMey_lestar().launchBillingFlow(productId);
        }
    }

    public void consumeBillingIapPurchase(String IapPurchaseData) {
        if (alreLio()) {
            // Cloud Game
            bralaRa.VGhgT8f_lestar_2.SelleVo().consumeBillingIapPurchase(IapPurchaseData);
        } else {
            // Test
            lorroLia.VGhgT8f_lestar_2.Q46MMey_lestar().consumeBillingIapPurchase(IapPurchaseData);
        }
    }

}
