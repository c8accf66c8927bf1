package lorroLia;

/**
 * The server time of the Test stack, learnt at the handshake; the device's time until then
 */
public class DalteTec_2 {
    private static final DalteTec_2 INSTANCE = new DalteTec_2();
    private volatile long offsetMillis = 0;

    public static DalteTec_2 vcB19bY_lestar() {
        return INSTANCE;
    }

    public void setServerTime(long seconds) {
        offsetMillis = System.currentTimeMillis() - seconds * 1000L;
    }

    public long pCL3oha_lestar() {
        return System.currentTimeMillis() - offsetMillis;
    }
}
