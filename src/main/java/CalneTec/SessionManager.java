/*
 * Singleton that keeps the latest `Config.Holder` in memory and persists its `link.href` the first
 * time one arrives. Its getters read fields from that holder and return 0, "", null or the stored
 * href when no holder is set.
 */
package CalneTec;

import android.text.TextUtils;

import com.appsflyer.AppContext;

import alveZo.Config;

public class SessionManager {

    private static SessionManager INSTANCE = new SessionManager();
    private Config.Holder response;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void saveResponse(Config.Holder response) {
        try {
            // Assigned before the href is read, so the holder is kept even if its `link` is null
            // and the store step throws.
            this.response = response;
            // Only the first id received is persisted; later responses keep the stored one.
            String cachedId = Ob9yrg6_lestar.SpHelper.getString(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "");
            if (TextUtils.isEmpty(cachedId)) {
                Ob9yrg6_lestar.SpHelper.putString(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), response.link.href);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Config.Holder getResponse() {
        return response;
    }


    public long getLongValue() {
        if (response != null) {
            return getResponse().id;
        }
        return 0;
    }

    public String getToken() {
        if (response != null) {
            return getResponse().name;
        }

        return "";
    }

    /**
     * The in-memory href wins. It can therefore differ from the stored one when a later response
     * carries a different href.
     */
    public String getCachedId() {
        if (response != null) {
            return response.link.href;
        }
        return Ob9yrg6_lestar.SpHelper.getString(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "");
    }

    public Config.Request getConfig() {
        if (response != null && response.request != null) {
            return response.request;
        }
        return null;
    }
}
