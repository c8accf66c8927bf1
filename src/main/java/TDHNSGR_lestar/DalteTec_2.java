package TDHNSGR_lestar;

/**
 * Receives the reply to a request of the Test stack: its route and body
 */
public interface DalteTec_2 {
    void VGhgT8f_lestar(belreDor.Pair response);
}
