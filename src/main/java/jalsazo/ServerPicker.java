/*
 * Keeps one shared picker that opens a websocket over the given channel ids and keeps a history of
 * integer weights per key, stored as a JSON string through SpHelper. The constructor loads the
 * stored weights. Each connect call starts either a ParallelLoader or a StaggeredLoader. Loaders
 * report back through onOpened and onFailed, which reach the listener only while that loader is
 * still the current request. addWeight records new entries and save writes the whole map back.
 */
package jalsazo;

import androidx.collection.ArrayMap;

import com.appsflyer.AppContext;
import tortaNex.BillingLog;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

public class ServerPicker {
    private static ServerPicker instance;
    /**
     * 5 * 60 * 1000 = 300000 ms, so five minutes.
     */
    private static final long RESET_INTERVAL_MS = 5 * 60 * 1000;

    private static final int MAX_WEIGHTS_PER_KEY = 10;
    private final Map<String, List<Weight>> weightsByKey = new ArrayMap<>();
    private long lastResetTime = 0;
    private boolean firstRun = true;

    private static String TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    String[] channelIds;
    private Listener listener;

    private BaseTask currentRequest;

    protected ServerPicker() {
        lastResetTime = System.currentTimeMillis();
        load();
    }

    /**
     * Adds up every non-null entry for the key, so entries 3, 0 and 5 give 8; a missing key or
     * null list gives 0.
     */
    public int getWeight(String key) {
        if (!weightsByKey.containsKey(key)) {
            return 0;
        }
        List<Weight> weights = weightsByKey.get(key);
        if (weights == null) {
            return 0;
        }
        int sum = 0;
        for (Weight weight : weights) {
            if (weight == null) {
                continue;
            }
            sum += weight.weight;
        }
        return sum;
    }

    /**
     * Built on the first call and reused after that, so loaded weights and loader state are shared
     * by all callers.
     */
    public static ServerPicker getInstance() {
        if (instance == null) {
            instance = new ServerPicker();
        }
        return instance;
    }

    /**
     * Each stored key gets a new list, and array items that are not ints become 0. If the stored
     * text is not a JSON object, the exception is printed and any keys read before it stay in the
     * map.
     */
    private void load() {
        String weightsJson = Ob9yrg6_lestar.SpHelper.getString(
                AppContext.getContext(),
                VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "");
        try {
            JSONObject weightsObj = new JSONObject(weightsJson);
            Iterator<String> keys = weightsObj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                List<Weight> weights = new LinkedList<>();
                weightsByKey.put(key, weights);
                JSONArray weightsArr = weightsObj.optJSONArray(key);
                if (weightsArr != null) {
                    for (int i = 0; i < weightsArr.length(); i++) {
                        Weight weight = new Weight();
                        weight.weight = weightsArr.optInt(i, 0);
                        weights.add(weight);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes every key with its entries in list order, oldest first, replacing the whole stored
     * value.
     */
    public void save() {
        try {
            JSONObject weightsObj = new JSONObject();
            for (Map.Entry<String, List<Weight>> entry : weightsByKey.entrySet()) {
                String key = entry.getKey();
                JSONArray weightsArr = new JSONArray();
                List<Weight> weights = entry.getValue();
                for (Weight weight : weights) {
                    weightsArr.put(weight.weight);
                }
                weightsObj.put(key, weightsArr);
            }

            Ob9yrg6_lestar.SpHelper.putString(AppContext.getContext(),
                    VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), weightsObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the new entry with weight 0, so the caller sets its value later and save stores
     * whatever it holds then.
     */
    Weight addWeight(String key) {
        Weight entry = new Weight();
        List<Weight> weights;
        if (!weightsByKey.containsKey(key)) {
            weights = new LinkedList<>();
            weightsByKey.put(key, weights);
        } else {
            weights = weightsByKey.get(key);
        }

        // keep only the most recent entries per key
        weights.add(entry);
        // With ten entries already, the eleventh add drops index 0, the oldest, so the list stays
        // at ten.
        if (weights.size() > MAX_WEIGHTS_PER_KEY) {
            weights.remove(0);
        }
        return entry;
    }

    public void init() {

    }

    public void connect(String[] channelIds, Listener listener) {
        this.listener = listener;
        this.channelIds = channelIds;
        // The first connect always loads in parallel, but it leaves lastResetTime at the time the
        // constructor set.
        if (firstRun) {
            firstRun = false;
            currentRequest = new ParallelLoader(this);
        } else if (System.currentTimeMillis() - lastResetTime > RESET_INTERVAL_MS) {
            currentRequest = new ParallelLoader(this);
            lastResetTime = System.currentTimeMillis();
        } else {
            currentRequest = new StaggeredLoader(this);
        }
        currentRequest.start();
    }

    public void onOpened(BaseTask loader, SwappableWebSocket ad, Response afr) {
        // A newer connect call replaces currentRequest, so callbacks from an older loader are
        // ignored here.
        if (currentRequest != loader) {
            return;
        }
        BillingLog.d(TAG, loader.getName() + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + loader.activeItem.url);
        if (listener != null) {
            listener.onOpen(ad, afr);
        }
    }

    public void onFailed(BaseTask loader) {
        // The same check as in onOpened keeps an older loader's failure from reaching the current
        // listener.
        if (currentRequest != loader) {
            return;
        }
        if (listener != null) {
            listener.onFailure();
        }
    }

    public static class Weight {
        public int weight;

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    public interface Listener {
        void onOpen(SwappableWebSocket ad, Response afr);

        void onFailure();
    }
}
