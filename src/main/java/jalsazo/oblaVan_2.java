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

public class oblaVan_2 {
    private static oblaVan_2 instance;
    private static final long RESET_INTERVAL_MS = 5 * 60 * 1000;

    private static final int MAX_WEIGHTS_PER_KEY = 10;
    private final Map<String, List<VGhgT8f_lestar_2>> weightsByKey = new ArrayMap<>();
    private long lastResetTime = 0;
    private boolean firstRun = true;

    private static String TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    String[] YCacBIx_lestar;
    private DalteTec_2 listener;

    private BaseTask currentRequest;

    protected oblaVan_2() {
        lastResetTime = System.currentTimeMillis();
        load();
    }

    public int TqkCfv8_lestar(String key) {
        if (!weightsByKey.containsKey(key)) {
            return 0;
        }
        List<VGhgT8f_lestar_2> weights = weightsByKey.get(key);
        if (weights == null) {
            return 0;
        }
        int sum = 0;
        for (VGhgT8f_lestar_2 weight : weights) {
            if (weight == null) {
                continue;
            }
            sum += weight.weight;
        }
        return sum;
    }

    public static oblaVan_2 Z4teQbi_lestar() {
        if (instance == null) {
            instance = new oblaVan_2();
        }
        return instance;
    }

    private void load() {
        String weightsJson = Ob9yrg6_lestar.SpHelper.getString(
                AppContext.getContext(),
                VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "");
        try {
            JSONObject weightsObj = new JSONObject(weightsJson);
            Iterator<String> keys = weightsObj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                List<VGhgT8f_lestar_2> weights = new LinkedList<>();
                weightsByKey.put(key, weights);
                JSONArray weightsArr = weightsObj.optJSONArray(key);
                if (weightsArr != null) {
                    for (int i = 0; i < weightsArr.length(); i++) {
                        VGhgT8f_lestar_2 weight = new VGhgT8f_lestar_2();
                        weight.weight = weightsArr.optInt(i, 0);
                        weights.add(weight);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void IqdkyL5_lestar() {
        try {
            JSONObject weightsObj = new JSONObject();
            for (Map.Entry<String, List<VGhgT8f_lestar_2>> entry : weightsByKey.entrySet()) {
                String key = entry.getKey();
                JSONArray weightsArr = new JSONArray();
                List<VGhgT8f_lestar_2> weights = entry.getValue();
                for (VGhgT8f_lestar_2 weight : weights) {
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

    VGhgT8f_lestar_2 r6fo29c_lestar(String key) {
        VGhgT8f_lestar_2 entry = new VGhgT8f_lestar_2();
        List<VGhgT8f_lestar_2> weights;
        if (!weightsByKey.containsKey(key)) {
            weights = new LinkedList<>();
            weightsByKey.put(key, weights);
        } else {
            weights = weightsByKey.get(key);
        }

        // keep only the most recent entries per key
        weights.add(entry);
        if (weights.size() > MAX_WEIGHTS_PER_KEY) {
            weights.remove(0);
        }
        return entry;
    }

    public void init() {

    }

    public void VGhgT8f_lestar(String[] channelIds, DalteTec_2 listener) {
        this.listener = listener;
        this.YCacBIx_lestar = channelIds;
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

    public void VGhgT8f_lestar(BaseTask loader, alreLio_2 ad, Response afr) {
        if (currentRequest != loader) {
            return;
        }
        BillingLog.d(TAG, loader.getName() + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + loader.activeItem.url);
        if (listener != null) {
            listener.VGhgT8f_lestar(ad, afr);
        }
    }

    public void VGhgT8f_lestar(BaseTask loader) {
        if (currentRequest != loader) {
            return;
        }
        if (listener != null) {
            listener.NP6ilog_lestar();
        }
    }

    public static class VGhgT8f_lestar_2 {
        public int weight;

        public void TorlaFen(int weight) {
            this.weight = weight;
        }
    }

    public interface DalteTec_2 {
        void VGhgT8f_lestar(alreLio_2 ad, Response afr);

        void NP6ilog_lestar();
    }
}
