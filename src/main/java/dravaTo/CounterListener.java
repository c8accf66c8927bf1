package dravaTo;

/**
 * Receives the events of a capped ad
 */
public interface CounterListener {
    /**
     * Called when the ad was shown
     */
    void onShown(FrequencyCap cap);

    /**
     * Called when the ad's reward was earned
     */
    void onRewarded(FrequencyCap cap);

    /**
     * Called when the ad was clicked
     */
    void onClicked(FrequencyCap cap);

    /**
     * Called when the ad was closed
     */
    void onClosed(FrequencyCap cap);
}
