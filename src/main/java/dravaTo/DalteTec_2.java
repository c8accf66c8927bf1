package dravaTo;

/**
 * Receives events from a frequency cap
 */
public interface DalteTec_2 {
    /**
     * Called when the cap limits have been reached
     */
    void VGhgT8f_lestar(VGhgT8f_lestar_2 cap);

    /**
     * Called when the cap is reset
     */
    void DalteTec(VGhgT8f_lestar_2 cap);

    /**
     * Called when the counter is advanced one step
     */
    void DorveRen(VGhgT8f_lestar_2 cap);

    /**
     * Called when the cap has started a new loop
     */
    void oblaVan(VGhgT8f_lestar_2 cap);
}
