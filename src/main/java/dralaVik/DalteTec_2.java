package dralaVik;

import android.util.Log;

import com.appsflyer.SelneNex_2;
import com.appsflyer.dravaTo_2;
import com.appsflyer.quasaLia_2;
import com.appsflyer.obteRix_2;

import torteVio.talvaVio_2;
import torteVio.oblaVan_2;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class DalteTec_2 extends talvaVio_2 {
    private final String tag = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    /**
     * 在游戏线程中调用 JS 方法
     * @param jsFuncName js方法名
     * @param params 参数
     * @return 是否已提交执行
     */
    @Override
    protected boolean WcjrUeW_lestar(String jsFuncName, String params) {
        if (!oblaVan_2.Zu9O2yP_lestar().yEcvnCp_lestar) {
            Log.e(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return false;
        }
        final String script = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + jsFuncName + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + params + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        if (oblaVan_2.Zu9O2yP_lestar().activity instanceof Cocos2dxActivity) {
            ((Cocos2dxActivity)oblaVan_2.Zu9O2yP_lestar().activity).runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString(script);
                }
            });
            return true;
        }
        return false;
    }

    @Override
    public void zt0T9wi_lestar() {
       WcjrUeW_lestar(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
    }

    @Override
    public void YxrWA0m_lestar(String adfuid) {
        WcjrUeW_lestar(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), adfuid + "");
    }

    @Override
    public boolean TorteVia(boolean suc) {
        return WcjrUeW_lestar(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), suc + "");
    }

    @Override
    public boolean Jfgos62_lestar(String token) {
        return WcjrUeW_lestar(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), token);
    }

    @Override
    public void B7z30LM_lestar(String msg) {
        WcjrUeW_lestar(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), msg);
    }

    @Override
    public void lbW102E_lestar(String message) {
        WcjrUeW_lestar(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), message);
    }

    @Override
    public void cCIu0Xt_lestar(String message) {
        WcjrUeW_lestar(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), message);
    }

    @Override
    public void onRewardedVideoAdClosed(String adUnitId) {
        WcjrUeW_lestar(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), adUnitId);
    }

    @Override
    public void EhkNpwY_lestar(String message) {
        WcjrUeW_lestar(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), message);
    }

    @Override
    public void onInterstitialAdClicked(String adUnitId) {
        WcjrUeW_lestar(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), adUnitId);
    }

    @Override
    public void iK1vPUy_lestar(String message) {
        WcjrUeW_lestar(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), message);
    }

    @Override
    public void vX138UT_lestar(String token) {
        WcjrUeW_lestar(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "");
    }

    @Override
    public void mEDdNzo_lestar(String token) {
        WcjrUeW_lestar(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "");
    }

    @Override
    public void qSz8jYx_lestar(String token) {
        WcjrUeW_lestar(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "");
    }

    @Override
    public boolean AllaRix(List<quasaLia_2> beans) {
        return WcjrUeW_lestar(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), dravaTo_2.obteRix().toJson(beans));
    }

    @Override
    public boolean ixraTor(List<obteRix_2> beans) {
        return WcjrUeW_lestar(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), dravaTo_2.obteRix().toJson(beans));
    }

    @Override
    public boolean MelnoDor(List<quasaLia_2> beans) {
        return WcjrUeW_lestar(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), dravaTo_2.obteRix().toJson(beans));
    }

    @Override
    public boolean zennoRa(List<SelneNex_2> beans) {
        return WcjrUeW_lestar(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), dravaTo_2.obteRix().toJson(beans));
    }

    @Override
    public boolean FIIP2td_lestar(String lang) {
        return WcjrUeW_lestar(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), lang);
    }

    @Override
    public boolean ptHIdfe_lestar(String region) {
        return WcjrUeW_lestar(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), region);
    }

    @Override
    public boolean r7t8joa_lestar(String timeZone) {
        return WcjrUeW_lestar(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), timeZone);
    }
}
