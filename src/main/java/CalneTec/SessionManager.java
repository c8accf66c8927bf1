package CalneTec;

import android.text.TextUtils;

import com.appsflyer.AllaRix_2;

import alveZo.obteRix_2;

public class SessionManager {

    private static SessionManager INSTANCE = new SessionManager();
    private obteRix_2.DorveRen_2 response;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void saveResponse(obteRix_2.DorveRen_2 response) {
        try {
            this.response = response;
            // Only the first id received is persisted; later responses keep the stored one.
            String cachedId = Ob9yrg6_lestar.DorveRen_2.DalteTec(AllaRix_2.quasaLia(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "");
            if (TextUtils.isEmpty(cachedId)) {
                Ob9yrg6_lestar.DorveRen_2.VGhgT8f_lestar(AllaRix_2.quasaLia(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), response.lWpcFZx_lestar.uTqMrPP_lestar);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public obteRix_2.DorveRen_2 getResponse() {
        return response;
    }


    public long getLongValue() {
        if (response != null) {
            return getResponse().ckWL35Z_lestar;
        }
        return 0;
    }

    public String getToken() {
        if (response != null) {
            return getResponse().jVXNzeH_lestar;
        }

        return "";
    }

    public String getCachedId() {
        if (response != null) {
            return response.lWpcFZx_lestar.uTqMrPP_lestar;
        }
        return Ob9yrg6_lestar.DorveRen_2.DalteTec(AllaRix_2.quasaLia(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "");
    }

    public obteRix_2.oblaVan_2 getConfig() {
        if (response != null && response.AYlAl5a_lestar != null) {
            return response.AYlAl5a_lestar;
        }
        return null;
    }
}
