/*
 * Singleton caching one `CloudConfig`. `update` takes the config from a server response, falling
 * back to a stored copy. It then hands derived values to `AdjustTracker` and `AdController`.
 * `saveFromJson` stores a nested JSON object through `SpHelper`, and `loadConfigFromStorage`
 * parses it back with Gson when nothing is held. The typed getters read keys from the
 * `Kfco1qm_lestar` map and return the caller's default when the key is missing or cannot be
 * parsed.
 */
package CalneTec;

import android.text.TextUtils;
import android.util.Log;

import evroVia.RemoteConfigModels.CloudConfig;

import com.appsflyer.AppContext;
import com.appsflyer.GsonHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import alveZo.Config;

import org.json.JSONObject;

public class RemoteConfig {
    private static String TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    private static final RemoteConfig INSTANCE = new RemoteConfig();

    private CloudConfig config = null;
    private String defaultValue = "";

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }


    /**
     * A response without `data` changes nothing and does not trigger the stored fallback either.
     */
    public void update(Config responseNew) {
        if (responseNew.data == null) {
            return;
        }
        // A null marker keeps any config already held.
        if (responseNew.data.marker != null) {
            this.config = responseNew.data.marker;
        }
        // Called for its side effect: when no config is held, it loads the stored one into
        // `this.config`.
        getConfigData();
        if (this.config != null && this.config.version != null) {
            try {
                // Each outer key maps to one value taken from its inner map. A null map, or a null
                // inner map, throws and ends the loop; the empty catch then skips the extras for
                // this update.
                Iterator<Map.Entry<String, Map<String, String>>> iterator = this.config.n5NLsIJ_lestar.entrySet().iterator();
                Map<String, String> params = new HashMap<>();
                while (iterator.hasNext()) {
                    Map.Entry<String, Map<String, String>> next = iterator.next();
                    params.put(next.getKey(), next.getValue().get(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")));
                }
                if (!params.isEmpty()) {
                    com.appsflyer.AdjustTracker.setExtraParams(params);
                }
            }catch(Exception e){
            }
        }
        if (this.config != null && this.config.version != null) {
            // `EJyAKZs_lestar` takes priority; `QIzSPEU_lestar` is applied only when the first is
            // null or empty, never both.
            if(this.config.EJyAKZs_lestar != null && !this.config.EJyAKZs_lestar.isEmpty()) {
                DorveRen.AdController.getInstance().applyRewardedConfig(this.config.EJyAKZs_lestar);
            } else if(this.config.QIzSPEU_lestar != null && !this.config.QIzSPEU_lestar.isEmpty()) {
                DorveRen.AdController.getInstance().applyRewardedConfig(this.config.QIzSPEU_lestar);
            }
            if(this.config.WwC8TrK_lestar != null && !this.config.WwC8TrK_lestar.isEmpty()){
                String jsonText = GsonHolder.gson().toJson(this.config.WwC8TrK_lestar);
                DorveRen.AdController.getInstance().applyIconConfig(jsonText);
            }else{
                Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            }
        }else {
            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        }
    }


    /**
     * The two try blocks split errors: the outer one catches unparsable text or a missing
     * top-level object, and the inner one catches failures inside that object. Saving does not
     * touch `this.config`. `getConfigData` reloads storage only when nothing is held, so a saved
     * copy is used only when no config is in memory.
     */
    public void saveFromJson(String jsonText) {
        try {
            JSONObject jsonObject =  new JSONObject(jsonText).getJSONObject(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));

            try {
                if(jsonObject.has(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
                    JSONObject jsonObjectNew =  jsonObject.getJSONObject(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                    // The inner object is stored whole, but only if the checked string field
                    // inside it is non-empty.
                    if(jsonObjectNew.has(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")) && !TextUtils.isEmpty(jsonObjectNew.getString(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")))) {
                        String configJson = jsonObjectNew.toString();
                        if(!TextUtils.isEmpty(configJson)){
                            Ob9yrg6_lestar.SpHelper.putString(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), configJson, true);
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lazy: storage is read only while no config is held. A null result leaves it null, so the
     * next call tries storage again.
     */
    public CloudConfig getConfigData() {
        if (this.config == null) {
            this.config = loadConfigFromStorage();
        }
        return this.config;
    }

    /**
     * Reads only the held config and does not call `getConfigData`, so it returns 0 until `update`
     * or another getter has loaded one.
     */
    public float getConfigFloat() {
        try {
            if (this.config != null && this.config.ki7MJCW_lestar != null) {
                return this.config.ki7MJCW_lestar.bcCCrXD_lestar;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * A config without `version` is treated as absent. Gson parse errors are not caught here and
     * reach the caller.
     */
    private CloudConfig loadConfigFromStorage() {
        String configJson = Ob9yrg6_lestar.SpHelper.getString(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(configJson)) {
            CloudConfig configData = GsonHolder.gson().fromJson(configJson, CloudConfig.class);
            if (configData != null && configData.version != null) {
                return configData;
            }
        }
        return null;
    }

    public boolean getEnableFunc(String key) {
        return getBooleanValue(key, false);
    }


    /**
     * Values are compared as text. For example, "TRUE" gives true, "1" or "1.0" gives true, "2"
     * gives false, and "yes" fails to parse and returns `defaultValue`. A key present with a null
     * value throws from `toString` outside the try.
     */
    public boolean getBooleanValue(String key, boolean defaultValue) {
        CloudConfig configData = getConfigData();
        Map<String, Object> params = null;
        if (configData != null && configData.Kfco1qm_lestar != null) {
            params = configData.Kfco1qm_lestar;
        }
        if (params != null && params.containsKey(key)) {
            String tempValue = params.get(key).toString();
            if ("true".equalsIgnoreCase(tempValue) || "false".equalsIgnoreCase(tempValue)) {
                return Boolean.parseBoolean(tempValue);
            }
            // Numeric flags count as enabled only when equal to 1.
            try {
                double doubleValue = Double.parseDouble(tempValue);
                if (doubleValue == 1.0) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                return defaultValue;
            }
        } else {
            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + key);
            return defaultValue;
        }
    }


    /**
     * Parses the value's text as a float; for example, "3" gives 3.0f and "abc" falls back to
     * `defaultValue`. A missing key is logged with the key name.
     */
    public float getNumberValue(String key, float defaultValue) {
        CloudConfig configData = getConfigData();
        Map<String, Object> params = null;
        if (configData != null && configData.Kfco1qm_lestar != null) {
            params = configData.Kfco1qm_lestar;
        }

        if (params != null && params.containsKey(key)) {
            String tempValue = params.get(key).toString();
            try {
                return Float.parseFloat(tempValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.v(TAG,VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + key);
        }

        return defaultValue;
    }


    /**
     * Any present value is returned as its `toString` text. The default applies only when the map
     * or the key is missing.
     */
    public String getStringValue(String key, String defaultValue) {
        CloudConfig configData = getConfigData();
        Map<String, Object> params = null;
        if (configData != null && configData.Kfco1qm_lestar != null) {
            params = configData.Kfco1qm_lestar;
        }

        if (params != null && params.containsKey(key)) {
            String tempValue = (params.get(key)).toString();
            try {
                return tempValue;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + key);
        }

        return defaultValue;
    }

}
