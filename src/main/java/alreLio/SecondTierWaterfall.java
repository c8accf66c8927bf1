/*
 * Keeps an ordered list of rewarded-ad sources, each an obteRix.RewardedAd held as a
 * dravaTo.FrequencyCap, and chooses which one shows when a rewarded video is requested. init,
 * loadFromJson and loadFromList each replace the whole list, and fall back to one default source
 * on empty or failing input. Every source reports to one shared internal listener, which forwards
 * events to an optional external listener. showRewardedVideo walks the list in order, then falls
 * back to the first available source and finally to SelneNex.RewardedAdManager, and it decides
 * whether loop counts are reset now and again after an ad closes.
 */
package alreLio;

import com.appsflyer.AppContext;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SecondTierWaterfall {

    private final String TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    /**
     * Created on the first getInstance call; every later call returns this same object.
     */
    private static SecondTierWaterfall instance;
    /**
     * Attached to every source added to the list, so all source events pass through one place
     * before reaching externalListener.
     */
    private dravaTo.CounterListener internalListener = null;
    private dravaTo.CounterListener externalListener = null;
    /**
     * Order matters: both show paths try sources from index 0 upward. Each loader clears and
     * rebuilds this list rather than appending to it.
     */
    private List<dravaTo.FrequencyCap> sources = null;
    /**
     * Written by showRewardedVideo from its hasQueue result and read by preloadSources when an ad
     * closes.
     */
    private boolean preloadEnabled = false;

    private SecondTierWaterfall() {
        sources = new ArrayList<>();

        internalListener = new dravaTo.CounterListener() {
            @Override
            public void onShown(dravaTo.FrequencyCap instance) {
                if (getExternalListener() != null) {
                    getExternalListener().onShown(instance);
                }
            }

            @Override
            public void onRewarded(dravaTo.FrequencyCap instance) {
                if (getExternalListener() != null) {
                    getExternalListener().onRewarded(instance);
                }
            }

            @Override
            public void onClicked(dravaTo.FrequencyCap instance) {
                if (getExternalListener() != null) {
                    getExternalListener().onClicked(instance);
                }
            }

            @Override
            public void onClosed(dravaTo.FrequencyCap instance) {
                if (getExternalListener() != null) {
                    getExternalListener().onClosed(instance);
                }
                // Runs after the close is forwarded, so the external listener sees onClosed before
                // any loop-count reset.
                preloadSources();
            }
        };
    }

    public static SecondTierWaterfall getInstance() {
        if (instance == null) {
            instance = new SecondTierWaterfall();
        }
        return instance;
    }

    /**
     * Replaces any previous list with one source built from a fixed tag. No total limit or loop
     * count is set on it.
     */
    public void init() {
        sources.clear();
        dravaTo.FrequencyCap subInstance = new obteRix.RewardedAd(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        subInstance.setListener(internalListener);
        sources.add(subInstance);
    }

    public void setExternalListener(dravaTo.CounterListener externalListener) {
        this.externalListener = externalListener;
    }

    public dravaTo.CounterListener getExternalListener() {
        return externalListener;
    }

    /**
     * Gates the reset pass at the end of both loaders; the result is exactly AppContext.isDebug().
     */
    private boolean isEnabled() {
        return AppContext.isDebug();
    }

    public void loadFromJson(JSONArray jsonArray) {
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        try {
            // A null or empty array yields the same single default source as init.
            if (null == jsonArray || jsonArray.length() <= 0) {
                sources.clear();
                dravaTo.FrequencyCap subInstance = new obteRix.RewardedAd(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                subInstance.setListener(internalListener);
                sources.add(subInstance);
            } else {
                sources.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // optJSONObject returns null for an element that is not an object; data.opt
                    // then throws inside the inner try, so that entry keeps its default tag and -1
                    // values.
                    JSONObject data = jsonArray.optJSONObject(i);
                    String tag = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
                    int priority = -1;
                    int loopCount = -1;

                    try {
                        Object tagObject = null;
                        Object priorityObject = null;
                        Object loopCountObject = null;

                        tagObject = data.opt(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                        if (null != tagObject) {
                            tag = tagObject.toString();
                        }

                        priorityObject = data.opt(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                        if (null != priorityObject) {
                            try {
                                // Parsing through double lets 3, "3" and "3.9" all become 3. Text
                                // that is not a number leaves -1.
                                priority = (int) (Double.parseDouble(priorityObject.toString()));
                            } catch (Exception e) {
                                priority = -1;
                            }
                        }

                        loopCountObject = data.opt(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                        if (null != loopCountObject) {
                            try {
                                loopCount = (int) (Double.parseDouble(loopCountObject.toString()));
                            } catch (Exception e) {
                                loopCount = -1;
                            }
                        }

                        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{75, 82, 93, 88, 20}, "") + tag + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + priority + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + loopCount);
                    } catch (Exception e) {
                        // a malformed entry keeps the values read so far
                    }

                    // Only entries whose tag equals this fixed string become sources; others are
                    // dropped silently. If every entry is dropped, the list ends empty, and both
                    // hasRewardedVideo and showRewardedVideo then defer to RewardedAdManager.
                    if (TextUtils.equals(tag, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
                        dravaTo.FrequencyCap subInstance = new obteRix.RewardedAd(AppContext.getContext(), tag);
                        // The value read as priority is passed as the total limit, so a missing or
                        // unparsable value passes -1.
                        subInstance.setTotalLimit(priority);
                        subInstance.setLoopCount(loopCount);
                        subInstance.setListener(internalListener);
                        sources.add(subInstance);
                    }

                } // for
            } // if
        } catch (Exception e) {
            // Any exception outside the per-entry try, such as one from a source constructor,
            // discards the partly built list and restores the single default source.
            sources.clear();
            dravaTo.FrequencyCap subInstance = new obteRix.RewardedAd(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            subInstance.setListener(internalListener);
            sources.add(subInstance);
        }
        // Runs only when isEnabled is true, and calls reset on each source that was just built.
        if (isEnabled() && null != sources && sources.size() > 0) {
            for (int i = 0; i < sources.size(); i++) {
                dravaTo.FrequencyCap subSource = sources.get(i);
                subSource.reset();
            }
        }
    }

    /**
     * Applies the same rules as loadFromJson, but to a list of maps.
     */
    public void loadFromList(List<Map<String, Object>> list) {
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        try {
            if (null == list || list.size() <= 0) {
                sources.clear();
                dravaTo.FrequencyCap subInstance = new obteRix.RewardedAd(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                subInstance.setListener(internalListener);
                sources.add(subInstance);
            } else {
                sources.clear();
                for (int i = 0; i < list.size(); i++) {
                    Map<String, Object> data = list.get(i);
                    String tag = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
                    int priority = -1;
                    int loopCount = -1;
                    try {
                        // A non-String value makes the cast throw, so tag keeps its default. A
                        // missing key sets tag to null instead, which the JSON path never does,
                        // and the entry is then compared as null.
                        tag = (String) data.get(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                        Object priorityObject = data.get(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                        if (null != priorityObject) {
                            try {
                                priority = (int) (Double.parseDouble(priorityObject.toString()));
                            } catch (Exception e) {
                                priority = -1;
                            }
                        }

                        Object loopCountObject = data.get(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                        if (null != loopCountObject) {
                            try {
                                loopCount = (int) (Double.parseDouble(loopCountObject.toString()));
                            } catch (Exception e) {
                                loopCount = -1;
                            }
                        }
                        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + tag + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + priority + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{20, 89, 5, 8, 24}, "") + loopCount);
                    } catch (Exception e) {
                        // a malformed entry keeps the values read so far
                    }
                    if (TextUtils.equals(tag, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
                        dravaTo.FrequencyCap subInstance = new obteRix.RewardedAd(AppContext.getContext(), tag);
                        subInstance.setTotalLimit(priority);
                        subInstance.setLoopCount(loopCount);
                        subInstance.setListener(internalListener);
                        sources.add(subInstance);
                    }
                }
            }
        } catch (Exception e) {
            sources.clear();
            dravaTo.FrequencyCap subInstance = new obteRix.RewardedAd(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            subInstance.setListener(internalListener);
            sources.add(subInstance);
        }

        if (isEnabled() && null != sources && sources.size() > 0) {
            for (int i = 0; i < sources.size(); i++) {
                dravaTo.FrequencyCap subSource = sources.get(i);
                subSource.reset();
            }
        }
    }

    /**
     * Returns true as soon as any source reports isAvailable. When the list is empty, the answer
     * comes from RewardedAdManager instead.
     */
    public boolean hasRewardedVideo(String place) {
        boolean result = false;
        if (null != sources && sources.size() > 0) {
            for (int i = 0; i < sources.size(); i++) {
                dravaTo.FrequencyCap subSource = sources.get(i);
                result = subSource.isAvailable();
                if (result) {
                    break;
                }
            }
        } else {
            result = SelneNex.RewardedAdManager.getInstance().checkRewardedAd();
        }
        return result;
    }

    /**
     * Second pass for when no source passed canShow: it checks the looser isAvailable, and calls
     * RewardedAdManager only if no source is available.
     */
    private void showOnFirstReadySource(String place) {
        boolean showResult = false;
        if (null != sources && sources.size() > 0) {
            for (int i = 0; i < sources.size(); i++) {
                dravaTo.FrequencyCap subSource = sources.get(i);
                if (subSource.isAvailable()) {
                    subSource.show(place);
                    showResult = true;
                    break;
                }
            }
        }
        if (!showResult) {
            SelneNex.RewardedAdManager.getInstance().showRewardedAd();
        }
    }

    /**
     * Called from onClosed. It does nothing unless the last showRewardedVideo call set
     * preloadEnabled.
     */
    private void preloadSources() {
        if (preloadEnabled) {
            if (null != sources && sources.size() > 0) {
                for (int i = 0; i < sources.size(); i++) {
                    dravaTo.FrequencyCap subSource = sources.get(i);
                    subSource.resetLoopCount();
                }
            }
        }
    }

    /**
     * Shows from the first source whose canShow is true, and records in hasQueue whether loop
     * counts should be reset.
     */
    public void showRewardedVideo(String place) {
        if (null != sources && sources.size() > 0) {
            boolean showResult = false;
            boolean hasQueue = false;
            // With a single source, hasQueue is always true, so loop counts are reset after every
            // request, whether or not the ad showed.
            if (sources.size() == 1) {
                dravaTo.FrequencyCap subSource = sources.get(0);
                if (subSource.isAvailable()) {
                    subSource.show(place);
                    showResult = true;
                }
                hasQueue = true;
            } else {
                for (int i = 0; i < sources.size(); i++) {
                    dravaTo.FrequencyCap subSource = sources.get(i);
                    if (subSource.canShow()) {
                        // Example with three sources: source 0 fails canShow and is limited, so
                        // hasQueue stays false. Source 1 passes canShow and is nearly limited but
                        // is not last, so it shows with hasQueue false and no reset follows.
                        if (subSource.nearlyLimited() && i == (sources.size() - 1)) {
                            hasQueue = true;
                        }
                        subSource.show(place);
                        showResult = true;
                        break;
                    } else {
                        // A skipped source sets hasQueue when it is not limited, or when it is the
                        // last one, so a pass where every source fails canShow always sets it.
                        if (!subSource.isLimited() || i == (sources.size() - 1)) {
                            hasQueue = true;
                        }
                    }
                }
            }

            if (!showResult) {
                showOnFirstReadySource(place);
            }
            // Cleared on each call, so onClosed only resets loop counts if this request found a
            // queue.
            preloadEnabled = false;
            if (hasQueue) {
                preloadEnabled = true;
                for (int i = 0; i < sources.size(); i++) {
                    dravaTo.FrequencyCap subSource = sources.get(i);
                    subSource.resetLoopCount();
                }
            }
            return;
        }
        // Reached only with an empty list; showing is then left entirely to RewardedAdManager.
        SelneNex.RewardedAdManager.getInstance().showRewardedAd();
    }
}
