/*
 * Decides whether a named item may be shown, using a saved show count and a last-shown time kept
 * only in memory. The count is stored under the fixed prefix plus the name. It is read back in the
 * constructor and rewritten by recordShown and reset. lastShownTime starts at 0 in every new
 * instance, so the time window only applies after recordShown.
 */
package talvaVio;

import Ob9yrg6_lestar.SpHelper;

import android.content.Context;
import android.util.Log;

/**
 * 记录当前广告的展示次数与展示时间，以决定是否可展示
 */
public class FrequencyCap {
    private static String keyPrefix = "";
    private final String TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    static {
        keyPrefix = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    }

    private Context context;
    /**
     * Any value of 0 or below, including the default -1, turns off the count rule; windowSeconds
     * works the same way for the time rule.
     */
    private int maxCount = -1;
    private int windowSeconds = -1;
    private int count = 0;
    private long lastShownTime = 0;
    private String name = "";

    public FrequencyCap(Context context, String name) {
        this.context = context;
        this.name = name;
        count = SpHelper.getInt(context, key(), 0);
    }

    private String key() {
        return keyPrefix + name;
    }

    private void save() {
        SpHelper.putInt(context, key(), count);
    }

    /**
     * Limited when either active rule holds. With windowSeconds 30 and a show 12 s ago, 12000 <=
     * 30000 gives limited; with maxCount 3 and count 3, it is limited too. windowSeconds * 1000 is
     * int arithmetic.
     */
    private boolean isLimited() {
        long now = System.currentTimeMillis();
        boolean limited = false;
        if (windowSeconds > 0) {
            if (now - lastShownTime <= windowSeconds * 1000) {
                limited = true;
            }
        }
        if (maxCount > 0) {
            if (count >= maxCount) {
                limited = true;
            }
        }

        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + name + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + limited
                + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + (now - lastShownTime) + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + windowSeconds
                + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + count
                + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + maxCount);
        return limited;
    }

    /**
     * Clears only the count, so a recent show can still block through the time window.
     */
    public void reset() {
        count = 0;
        save();
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setWindowSeconds(int windowSeconds) {
        this.windowSeconds = windowSeconds;
    }

    /**
     * Saves the count on every show, so it carries over to the next FrequencyCap with the same
     * name.
     */
    public void recordShown() {
        count++;
        lastShownTime = System.currentTimeMillis();
        save();
    }

    public boolean canShow() {
        return !isLimited();
    }

}
