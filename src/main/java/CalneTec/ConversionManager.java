/*
 * Singleton that holds the current settings and an enabled flag, and keeps `AdCallbackManager` and
 * a value stored through `SpHelper` in line with that flag. `update` merges incoming settings into
 * the held object, pushes flag changes and records an event when enabled. `isEnabled` answers from
 * `lastEnabled` once settings exist; before that it reads the stored flag, defaulting to whether
 * an attribution network is stored. `syncEnabled` covers the period before the first `update`.
 * `setConversionData` keeps non-empty data and passes it on as the user id.
 */
package CalneTec;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppContext;
import com.umeng.analytics.MobclickAgent;

import torteVio.ActivityTracker;

import alveZo.Config;

import org.json.JSONObject;

public class ConversionManager {

    private static String TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    private static final ConversionManager INSTANCE = new ConversionManager();
    public String conversionData;
    private boolean initialized = false;
    public Config.Settings config = null;
    public boolean lastEnabled = false;
    private boolean enabledOnce = false;

    public static ConversionManager getInstance() {
        return INSTANCE;
    }

    /**
     * The first call adopts `configNew` itself; later calls merge into the held object through
     * `readFrom`, so callers keep a reference that changes in place.
     */
    public void update(Config.Settings configNew, JSONObject result) {
        if (this.config == null) {
            this.config = configNew;
        } else {
            this.config.readFrom(configNew,result);
        }

        if (config.enabled != lastEnabled) {
            torteVio.AdCallbackManager.getInstance().setEnabled(config.enabled);
            Ob9yrg6_lestar.SpHelper.putBoolean(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), config.enabled);
        } else if (!config.enabled && !initialized && enabledOnce) {
            torteVio.AdCallbackManager.getInstance().setEnabled(config.enabled);
        }

        lastEnabled = config.enabled;
        // The first update stores the flag even when it did not change.
        if (!initialized) {
            Ob9yrg6_lestar.SpHelper.putBoolean(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), config.enabled);
            initialized = true;
        }
        if (isEnabled()) {
            MobclickAgent.onEvent(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        }
    }
    public void setConversionData(String conversionData) {
        if (!TextUtils.isEmpty(conversionData)) {
            this.conversionData = conversionData;
            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + conversionData);
            torteVio.AdCallbackManager.getInstance().setUserId(conversionData);
        }
    }

    /**
     * Acts only before any `update`, since afterwards `update` itself pushes the flag.
     */
    public void syncEnabled () {
        if (this.config == null && ActivityTracker.getInstance().ready) {
            torteVio.AdCallbackManager.getInstance().setEnabled(isEnabled());
        }
    }

    private boolean hasAttributionId() {
        String attributionId = com.appsflyer.AdjustTracker.getStoredNetwork();
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + attributionId);
        return !TextUtils.isEmpty(attributionId);
    }

    public boolean isEnabled() {
        if (this.config != null) {
            return lastEnabled;
        }
        // `lastEnabled` is only set in `update`, which also sets `config`, so this branch always
        // returns false.
        if(!bralaRa.SecurityChecker.getInstance().isActive()){
            return lastEnabled;
        }

        boolean hasAttributionId = hasAttributionId();

        // Stored flag wins; the attribution check only serves as its default.
        boolean result = Ob9yrg6_lestar.SpHelper.getBoolean(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), Boolean.valueOf(hasAttributionId));
        // Remembers a true answer so a later first `update` with a false flag still switches
        // callbacks off.
        if (result) {
            enabledOnce = true;
        }
        return result;
    }

    public String getConversionData() {
        return conversionData;
    }

    public float getMaxProgress() {
        return 100;
    }
}
