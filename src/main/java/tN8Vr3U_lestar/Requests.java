/*
 * Numbers each outgoing request and keeps its route and callback until PacketEngine delivers a
 * response with the same id. The callback then receives a pair of the route and the reply body.
 * Ids start at 1 and rise with each attempt, and only requests that were actually sent are
 * recorded.
 */
package tN8Vr3U_lestar;

import android.util.Log;

import com.appsflyer.GsonHolder;

import java.util.HashMap;
import java.util.Map;

import TDHNSGR_lestar.ReplyCallback;
import telbeTra.MessageCodec;
import telbeTra.PacketCodec;
import velteVel.CapException;

/**
 * Requests of the Test stack by route, each reply handed to the request's callback
 */
public class Requests {
    private static final String TAG = "Requests";
    private static final Requests INSTANCE = new Requests();

    private final Map<Integer, belreDor.Pair> routes = new HashMap<>();
    private final Map<Integer, ReplyCallback> callbacks = new HashMap<>();
    private int lastId = 0;

    public static Requests getInstance() {
        return INSTANCE;
    }

    /**
     * Sends the request, as JSON, once the handshake is done; false if it wasn't sent
     */
    public synchronized boolean request(String route, Object request, ReplyCallback callback) {
        if (!tN8Vr3U_lestar.PacketEngine.getInstance().isHandshaken()) {
            return false;
        }
        // The id is used up even when sending fails, so a failed send leaves a gap; for example, 3
        // may be followed by 5.
        int id = ++lastId;
        byte[] body = PacketCodec.encodeUtf8(GsonHolder.gson().toJson(request));
        try {
            byte[] message = MessageCodec.encode(id, MessageCodec.TYPE_REQUEST, 0, route, body);
            if (!tN8Vr3U_lestar.PacketEngine.getInstance().send(PacketCodec.TYPE_DATA, message)) {
                return false;
            }
        } catch (CapException e) {
            Log.e(TAG, "request " + route, e);
            return false;
        }
        belreDor.Pair pair = new belreDor.Pair();
        pair.key = route;
        // Recorded only after a successful send, so a response can only match a request that
        // actually went out.
        routes.put(id, pair);
        callbacks.put(id, callback);
        return true;
    }

    void onResponse(int id, String body) {
        belreDor.Pair response;
        ReplyCallback callback;
        // Both entries are removed under the lock, but the callback runs outside it, so a slow
        // callback does not block other requests.
        synchronized (this) {
            response = routes.remove(id);
            callback = callbacks.remove(id);
        }
        // An unknown id, or a second response to the same id, finds nothing because the first
        // response already removed the entry; it is logged and dropped.
        if (response == null) {
            Log.e(TAG, "reply to no request: " + id);
            return;
        }
        response.value = body;
        // A null callback is allowed; its entries are still cleared above.
        if (callback != null) {
            callback.onReply(response);
        }
    }
}
