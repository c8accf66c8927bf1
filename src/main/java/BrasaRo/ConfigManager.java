/*
 * Keeps one shared remote configuration in memory and answers typed lookups against its maps.
 * handleResponse takes a server message and replaces the stored config and remote file when they
 * are present. It then unpacks the file's zipped text and passes parts of the config to a tracker
 * and to an ad controller. processJson copies chosen sections of a raw JSON reply into
 * preferences. The getters go through getConfig, which fills the config lazily from preferences,
 * and each lookup falls back to the caller's default when the config, map or key is missing or a
 * value cannot be parsed.
 */
package BrasaRo;

import android.text.TextUtils;
import android.util.Log;

import evroVia.ConfigMessage;

import com.appsflyer.AppContext;
import com.appsflyer.GsonHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds the remote configuration and offers typed lookups on its values.
 */
public class ConfigManager {
    /**
     * Created eagerly, so every caller of getInstance shares the fields below.
     */
    private static final ConfigManager INSTANCE = new ConfigManager();
    private static String TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    /**
     * Stays null until handleResponse sets it or getConfig manages to load it from preferences.
     */
    private evroVia.RemoteConfigModels.StoredConfig config = null;
    /**
     * Only ever holds a file whose cCIu0Xt_lestar and zip are both non-empty, whether it came from
     * a response or from preferences.
     */
    private ConfigMessage.RemoteFile remoteFile = null;
    /**
     * Last non-empty unzipped text; a failed or empty unzip leaves the earlier value in place.
     */
    private String content = "";

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * The response itself is dereferenced, so it must not be null; a null data block leaves all
     * state unchanged.
     */
    public void handleResponse(ConfigMessage response) {
        if (response.data == null) {
            return;
        }
        ConfigMessage.Data data = response.data;
        // Builds a fresh StoredConfig from two data fields and replaces the old one whole; without
        // WPsyhjS_lestar the previous config is kept.
        if (data.WPsyhjS_lestar != null) {
            evroVia.RemoteConfigModels.StoredConfig cfg = new evroVia.RemoteConfigModels.StoredConfig();
            cfg.WPsyhjS_lestar = data.WPsyhjS_lestar;
            cfg.cCIu0Xt_lestar = data.mutU9jV_lestar;
            config = cfg;
        }

        // The file is replaced only when both fields are non-empty; otherwise the earlier file
        // stays and is unpacked again below.
        if (data.MG4phFO_lestar != null && !TextUtils.isEmpty(data.MG4phFO_lestar.cCIu0Xt_lestar) && !TextUtils.isEmpty(data.MG4phFO_lestar.zip)) {
            remoteFile = data.MG4phFO_lestar;
        }
        // Reads the field rather than data, so a previously held file is unzipped again even when
        // this response carries none.
        if (remoteFile != null && !TextUtils.isEmpty(remoteFile.zip)) {
            String content1 = Ob9yrg6_lestar.SpHelper.unzip(remoteFile.zip);
            if (!TextUtils.isEmpty(content1)) {
                this.content = content1;
                // Content is logged only when AppInfo reports a debug build.
                if (TorteVia.AppInfo.isDebug(AppContext.getContext())) {
                    Log.v(TAG,content);
                }
            }
        }

        // Goes through getConfig so that a config loaded from preferences still drives the steps
        // below when the response had none; this local shadows the field.
        evroVia.RemoteConfigModels.StoredConfig config = getConfig();
        if (config != null && config.WPsyhjS_lestar != null && config.WPsyhjS_lestar.n5NLsIJ_lestar != null && !config.WPsyhjS_lestar.n5NLsIJ_lestar.isEmpty()) {
            try {
                // Flattens a map of maps by taking one value per inner map under a fixed key, so
                // {"a": {k: "1"}} becomes {"a": "1"}. Outer entries with a null inner map are
                // skipped, and inner maps that lack the key give null.
                Iterator<Map.Entry<String, Map<String, String>>> iter = config.WPsyhjS_lestar.n5NLsIJ_lestar.entrySet().iterator();
                Map<String, String> map = new HashMap<>();
                while (iter.hasNext()) {
                    Map.Entry<String, Map<String, String>> entry = iter.next();
                    if (entry.getValue() != null) {
                        map.put(entry.getKey(), entry.getValue().get(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")));
                    }
                }
                // The tracker is called only when at least one entry was collected, and any
                // exception is swallowed so the ad steps still run.
                if (!map.isEmpty()) {
                    com.appsflyer.AdjustTracker.setExtraParams(map);
                }
            } catch (Exception e) {
            }
        }

        // A non-empty rewarded config is passed through unchanged; otherwise only a log line is
        // written.
        if (config != null && config.WPsyhjS_lestar != null && config.WPsyhjS_lestar.QIzSPEU_lestar != null && !config.WPsyhjS_lestar.QIzSPEU_lestar.isEmpty()) {
            DorveRen.AdController.getInstance().applyRewardedConfig(config.WPsyhjS_lestar.QIzSPEU_lestar);
        } else {
            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        }

        if (config != null && config.WPsyhjS_lestar != null && config.WPsyhjS_lestar.WwC8TrK_lestar != null && !config.WPsyhjS_lestar.WwC8TrK_lestar.isEmpty()) {
            // The icon config is turned back into JSON with the shared Gson instance before it is
            // handed over.
            DorveRen.AdController.getInstance().applyIconConfig(GsonHolder.gson().toJson(config.WPsyhjS_lestar.WwC8TrK_lestar));
        } else {
            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        }

    }

    /**
     * Extracts parts of the given JSON and saves them locally.
     *
     * @param json
     */
    public void processJson(String json) {
        // If the JSON is malformed or the top-level object is missing, the whole method stops
        // here; the two inner blocks have their own catches, so a failure in the first still lets
        // the second run.
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject value = jsonObject.getJSONObject(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            try {
                // Needs both fields, and builds a new two-field object from an inner object and a
                // non-empty string before storing it as text with the flag set to true.
                if (value.has(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")) && value.has(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
                    JSONObject innerObject = value.getJSONObject(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                    String textValue = value.getString(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                    if (!TextUtils.isEmpty(textValue)) {
                        JSONObject result = new JSONObject();
                        result.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), innerObject);
                        result.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), textValue);
                        String config = result.toString();
                        if (!TextUtils.isEmpty(config)) {
                            Ob9yrg6_lestar.SpHelper.putString(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), config, true);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Stores the sub-object verbatim, but only when it has both fields and the first one
            // reads as a non-empty string.
            try {
                if (value.has(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
                    JSONObject obj = value.getJSONObject(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                    if (obj.has(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")) && obj.has(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
                        if (!TextUtils.isEmpty(obj.getString(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")))) {
                            String config = obj.toString();
                            if (!TextUtils.isEmpty(config)) {
                                Ob9yrg6_lestar.SpHelper.putString(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), config, true);
                            }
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
     * When loadConfig returns null the field stays null, so each later call reads preferences
     * again.
     */
    public evroVia.RemoteConfigModels.StoredConfig getConfig() {
        if (config == null) {
            config = loadConfig();
        }
        return config;
    }

    /**
     * Same lazy pattern as getConfig; a stored file that fails the checks is read again on the
     * next call.
     */
    public ConfigMessage.RemoteFile getRemoteFile() {
        if (remoteFile == null) {
            remoteFile = loadRemoteFile();
        }
        return remoteFile;
    }

    /**
     * Returns a nested float, or 0 when the config or either level above it is missing.
     */
    public float getFloatConfig() {
        evroVia.RemoteConfigModels.StoredConfig cfg = getConfig();
        if (cfg != null && cfg.WPsyhjS_lestar != null && cfg.WPsyhjS_lestar.ki7MJCW_lestar != null) {
            return cfg.WPsyhjS_lestar.ki7MJCW_lestar.bcCCrXD_lestar;
        }
        return 0;
    }


    /**
     * A stored config that parses but lacks WPsyhjS_lestar counts as absent and yields null.
     */
    private evroVia.RemoteConfigModels.StoredConfig loadConfig() {
        String config = Ob9yrg6_lestar.SpHelper.getString(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), true);

        if (!TextUtils.isEmpty(config)) {
            evroVia.RemoteConfigModels.StoredConfig cfg = GsonHolder.gson().fromJson(config, evroVia.RemoteConfigModels.StoredConfig.class);

            if (cfg != null) {
                if (cfg.WPsyhjS_lestar != null) {
                    return cfg;
                }
            }
        }
        return null;
    }

    /**
     * Applies the same acceptance rule as handleResponse, so only a file with both fields
     * non-empty is returned.
     */
    private ConfigMessage.RemoteFile loadRemoteFile() {
        String remote = Ob9yrg6_lestar.SpHelper.getString(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), true);

        if (!TextUtils.isEmpty(remote)) {
            ConfigMessage.RemoteFile file = GsonHolder.gson().fromJson(remote, ConfigMessage.RemoteFile.class);
            if (file != null) {
                if (!TextUtils.isEmpty(file.cCIu0Xt_lestar) && !TextUtils.isEmpty(file.zip)) {
                    return file;
                }
            }
        }
        return null;
    }

    /**
     * Feature flag whose default is false when the key is absent or unparsable.
     */
    public boolean getEnableFunc(String key) {
        return getBooleanValue(key, false);

    }

    /**
     * Accepts "true" or "false" in any case; any other value is read as a number and is true only
     * when it equals 1, so "1" and "1.0" give true while "0" and "2" give false. A value such as
     * "yes" fails to parse and returns the default.
     */
    public boolean getBooleanValue(String key, boolean defaultValue) {
        Map vipConfig;
        evroVia.RemoteConfigModels.StoredConfig config = getConfig();

        if (config != null && config.WPsyhjS_lestar != null && config.WPsyhjS_lestar.Kfco1qm_lestar != null
        ) {
            vipConfig = config.WPsyhjS_lestar.Kfco1qm_lestar;
        } else {
            vipConfig = null;
        }

        // Separates a missing key (logged, default returned) from a present but unparsable value
        // (stack trace, default returned).
        if (vipConfig != null && vipConfig.containsKey(key)) {
            String value = vipConfig.get(key).toString();
            if ("true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value)) {
                return Boolean.parseBoolean(value);
            }
            try {
                double dvalue = Double.parseDouble(value);
                return dvalue == 1;
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return defaultValue;
        }
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + key);
        return defaultValue;
    }

    /**
     * Reads the value's string form as a float, so "2.5" gives 2.5f and "abc" gives the default.
     */
    public float getNumberValue(String key, float defaultValue) {

        Map vipConfig;
        evroVia.RemoteConfigModels.StoredConfig config = getConfig();

        if (config != null && config.WPsyhjS_lestar != null && config.WPsyhjS_lestar.Kfco1qm_lestar != null) {
            vipConfig = config.WPsyhjS_lestar.Kfco1qm_lestar;
        } else {
            vipConfig = null;
        }

        if (vipConfig != null && vipConfig.containsKey(key)) {
            String value = vipConfig.get(key).toString();
            try {
                return Float.parseFloat(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return defaultValue;
        }
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + key);
        return defaultValue;
    }

    /**
     * Values that are not strings come back in their toString form.
     */
    public String getStringValue(String key, String defaultValue) {
        Map vipConfig;
        evroVia.RemoteConfigModels.StoredConfig config = getConfig();
        if (config != null && config.WPsyhjS_lestar != null && config.WPsyhjS_lestar.Kfco1qm_lestar != null) {
            vipConfig = config.WPsyhjS_lestar.Kfco1qm_lestar;
        } else {
            vipConfig = null;
        }

        if (vipConfig != null && vipConfig.containsKey(key)) {
            try {
                // Any exception while reading the value falls through to the default.
                return vipConfig.get(key).toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return defaultValue;
        }
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + key);
        return defaultValue;
    }
}
