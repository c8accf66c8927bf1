package lorroLia;

/**
 * The server time of the Test stack, learnt at the handshake; the device's time until then
 */
public class TestServerTime {
    private static final TestServerTime INSTANCE = new TestServerTime();
    private volatile long offsetMillis = 0;

    public static TestServerTime getInstance() {
        return INSTANCE;
    }

    public void setServerTime(long seconds) {
        // Example: device at 1,000,500 ms and server at 1000 s give an offset of 500 ms.
        offsetMillis = System.currentTimeMillis() - seconds * 1000L;
    }

    public long getServerTimeMillis() {
        return System.currentTimeMillis() - offsetMillis;
    }
}
