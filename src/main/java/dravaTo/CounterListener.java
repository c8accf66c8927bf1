package dravaTo;

/**
 * Receives events from a frequency cap
 */
public interface CounterListener {
    /**
     * Called when the cap limits have been reached
     */
    void onLimitReached(FrequencyCap cap);

    /**
     * Called when the cap is reset
     */
    void onReset(FrequencyCap cap);

    /**
     * Called when the counter is advanced one step
     */
    void onIncrement(FrequencyCap cap);

    /**
     * Called when the cap has started a new loop
     */
    void onLoopComplete(FrequencyCap cap);
}
