package evroVia;

/**
 * The server's answer to a heartbeat: an error, else the server time (s)
 */
public class HeartbeatReply extends MelnoDor.Message<HeartbeatReply.Data> {
    public String hwE7H1L_lestar;

    public static class Data {
        /**
         * Seconds; Gson leaves 0 when the reply lacks it.
         */
        public int time;
    }
}
