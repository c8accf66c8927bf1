package dravaTo;

import android.content.Context;
import android.util.Log;

/**
 * Provides a way of limiting the amount of times something can occur
 */
public abstract class FrequencyCap {

    private final String TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    private static String keyPrefix = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    /**
     * How many times can this occur before cap is reached, -1 for no limit
     */
    private int totalLimit = -1;
    /**
     * How many times can this occur in a single loop, -1 for no limit
     */
    private int loopLimit = -1;

    private int loopCount = 0;
    private int totalCount = 0;

    private String key = "";
    private String name = "";

    /**
     * Listens for events in the counting process
     */
    private CounterListener listener;
    private Context context;

    public void setListener(CounterListener listener) {
        this.listener = listener;
    }

    public CounterListener getListener() {
        return listener;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public CounterListener getCallback() {
        return listener;
    }

    /**
     * @param key     is the unique ID for this cap. If the cap is destroyed and re-created later the consistency
     *                of the counter depends on this
     */
    public FrequencyCap(Context context, String key) {
        this.context = context;
        this.key = key;
        totalCount = Ob9yrg6_lestar.SpHelper.getInt(context, buildStorageKey(), 0);
    }

    private String buildStorageKey() {
        return keyPrefix + key;
    }

    private void persist() {
        Ob9yrg6_lestar.SpHelper.putInt(context, buildStorageKey(), totalCount);
    }

    /**
     * Whether the loop limit or the total limit has been reached
     */
    public boolean isLimited() {
        boolean loopLimitReached = loopLimit > 0 && loopCount >= loopLimit;
        boolean totalLimitReached = totalLimit > 0 && totalCount >= totalLimit;
        boolean isCapped = loopLimitReached || totalLimitReached;
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + key + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + isCapped + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + loopCount + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + loopLimit + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + totalCount + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + totalLimit);
        return isCapped;
    }

    /**
     * Whether the cap is *about* to be reached. Only useful when the frequency cap has a non-zero value
     */
    public boolean nearlyLimited() {
        boolean loopLimitReached = loopLimit > 0 && loopCount >= loopLimit - 1;
        boolean totalLimitReached = totalLimit > 0 && totalCount >= totalLimit - 1;
        boolean nearLimited = loopLimitReached || totalLimitReached;
        Log.v(TAG, key + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + nearLimited);
        return nearLimited;
    }

    /**
     * Whether the advertisement is available and the frequency cap has not been reached
     */
    public boolean canShow() {
        return isAvailable() && !isLimited();
    }

    public void reset() {
        loopCount = 0;
        totalCount = 0;
        persist();
    }

    public void resetLoopCount() {
        loopCount = 0;
    }

    /**
     * Update the frequency cap, -1 for no limit
     */
    public void setTotalLimit(int totalLimit) {
        this.totalLimit = totalLimit;
    }

    /**
     * Update the frequency cap, -1 for no limit
     */
    public void setLoopCount(int loopCount) {
        loopLimit = loopCount;
    }

    /**
     * Advances both counters and persists the total count
     */
    protected void increment() {
        loopCount++;
        totalCount++;
        persist();
    }

    /**
     * Show the content
     */
    public abstract void show(String where);

    public abstract boolean isAvailable();
}
