/*
 * Keeps per-key lists of integer weights and picks which SourceRace to run each time start() is
 * called. The single instance from getInstance() restores the weights from a stored JSON string
 * when it is built, and writes them back only when save() is called. It also holds the current
 * loader and the caller's Callback. start() must run before a race reports back, because onLoaded
 * and onFailed forward to the Callback only when the reporting race is the one most recently
 * started.
 */
package SoldeVik;

import jalsazo.SwappableWebSocket;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.appsflyer.AppContext;
import tortaNex.BillingLog;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.Response;

public class WeightStore {
    private Callback listener;
    /**
     * Five minutes in milliseconds. Once more than this has passed since lastResetTime, start()
     * runs a ParallelRace instead of a StaggeredRace.
     */
    private final static long RESET_INTERVAL_MS = 5 * 60 * 1000; // 5 minutes
    /**
     * Set in the constructor, so the first interval counts from when the store was built.
     */
    private long lastResetTime = 0;
    private boolean firstRun = true;

    /**
     * Returns 0 for an unknown key or a null list and skips null entries. For example, weights 3,
     * 0 and 5 give 8. The sum is plain int addition and wraps on overflow.
     */
    public int totalWeight(String key) {
        if (!weightsByKey.containsKey(key)) {
            return 0;
        }
        List<WeightEntry> list = weightsByKey.get(key);
        if (null == list) {
            return 0;
        }
        int total = 0;
        for (WeightEntry entry : list) {
            if (null == entry) {
                continue;
            }
            total += entry.weight;
        }
        return total;
    }

    /**
     * Mutable holder whose weight starts at 0. addEntry returns it so the caller can set the
     * weight after it is already in the list.
     */
    public static class WeightEntry {
        public int weight;

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    private static String TAG = "";

    static {
        TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    }

    /**
     * Maps each key to its entries in the order they were recorded, oldest first. load, save,
     * addEntry and totalWeight all read or change this map.
     */
    private final Map<String, List<WeightEntry>> weightsByKey = new ArrayMap<>();
    private SoldeVik.SourceRace currentLoader;
    private static WeightStore instance;


    private static final int MAX_ENTRIES = 10;

    protected WeightStore() {
        lastResetTime = System.currentTimeMillis();
        load();
    }

    /**
     * Builds the store on the first call, which also runs load(). Later calls return that same
     * object.
     */
    public static WeightStore getInstance() {
        if (null == instance) {
            instance = new WeightStore();
        }
        return instance;
    }

    /**
     * Expects a JSON object mapping each key to an integer array, so {"a":[2,7]} gives key a with
     * entries 2 and 7. An empty stored value leaves the map empty, and non-integer items become 0.
     * On a parse error the trace is printed and keys read before the error stay loaded.
     */
    private void load() {
        String json = Ob9yrg6_lestar.SpHelper.getString(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "");
        try {
            if (TextUtils.isEmpty(json)) {
                return;
            }
            JSONObject obj = new JSONObject(json);
            Iterator<String> iterator = obj.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // The list goes into the map before it is filled, so a key whose value is not an
                // array still appears, with an empty list.
                List<WeightEntry> entries = new LinkedList<>();
                weightsByKey.put(key, entries);
                JSONArray list = obj.optJSONArray(key);
                if (null != list) {
                    for (int i = 0; i < list.length(); i++) {
                        WeightEntry entry = new WeightEntry();
                        entry.weight = list.optInt(i, 0);
                        entries.add(entry);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the reverse of load: each key becomes an array of weights in list order, so a later
     * load rebuilds the same lists. Any exception is printed and nothing is stored.
     */
    public void save() {
        try {
            JSONObject obj = new JSONObject();
            for (Map.Entry<String, List<WeightEntry>> entry : weightsByKey.entrySet()) {
                String k = entry.getKey();
                JSONArray list = new JSONArray();
                for (WeightEntry item : entry.getValue()) {
                    list.put(item.weight);
                }
                obj.put(k, list);
            }
            Ob9yrg6_lestar.SpHelper.putString(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), obj.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the key's list on first use. When an add takes a list past MAX_ENTRIES, the oldest
     * entry at index 0 is dropped, so adding an 11th entry leaves the newest 10.
     */
    WeightEntry addEntry(String key) {
        WeightEntry entry = new WeightEntry();
        List<WeightEntry> entries;
        if (!weightsByKey.containsKey(key)) {
            entries = new LinkedList<>();
            weightsByKey.put(key, entries);
        } else {
            entries = weightsByKey.get(key);
        }
        entries.add(entry);
        if (entries.size() > MAX_ENTRIES) {
            entries.remove(0);
        }

        return entry;
    }

    static public interface Callback {
        public void onSuccess(SwappableWebSocket pool, Response requestParam);

        public void onFailed();
    }

    String[] sourceNames;

    /**
     * Each call replaces the stored listener, so results from earlier calls go to the new listener
     * only. The first call always runs a ParallelRace without touching lastResetTime. Later calls
     * restamp the time and run parallel only after RESET_INTERVAL_MS; otherwise they run
     * staggered. Example with the store built at 0 min: a start at 1 min runs parallel, at 3 min
     * runs staggered, and at 6 min runs parallel and resets the time to 6 min.
     */
    public void start(String[] sourceNames, Callback listener) {
        this.listener = listener;
        this.sourceNames = sourceNames;
        if (firstRun) {
            firstRun = false;
            currentLoader = new ParallelRace(this);
        } else if (System.currentTimeMillis() - lastResetTime > RESET_INTERVAL_MS) {
            currentLoader = new ParallelRace(this);

            lastResetTime = System.currentTimeMillis();
        } else {
            currentLoader = new StaggeredRace(this);
        }
        currentLoader.start();

    }

    /**
     * The identity check drops results from a race that a newer start() has replaced. Otherwise it
     * logs the winner's url and forwards the result.
     */
    public void onLoaded(SoldeVik.SourceRace loader, SwappableWebSocket pool, Response requestParam) {
        if (currentLoader != loader) {
            return;
        }
        BillingLog.d(TAG, loader.getName() + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + loader.winner.url);
        if (null != listener) {
            listener.onSuccess(pool, requestParam);
        }
    }

    /**
     * Uses the same identity check as onLoaded, so only the current race can report failure.
     */
    public void onFailed(SoldeVik.SourceRace loader) {
        if (currentLoader != loader) {
            return;
        }
        if (null != listener) {
            listener.onFailed();
        }
    }

    public void init() {
    }
}
