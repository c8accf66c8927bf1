package TDHNSGR_lestar;

/**
 * Receives the reply to a request of the Test stack: its route and body
 */
public interface ReplyCallback {
    void onReply(belreDor.Pair response);
}
