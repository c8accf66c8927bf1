package tN8Vr3U_lestar;

import android.util.Log;

import com.appsflyer.GsonHolder;

import java.util.HashMap;
import java.util.Map;

import TDHNSGR_lestar.DalteTec_2;
import telbeTra.MessageCodec;
import telbeTra.PacketCodec;
import velteVel.CapException;

/**
 * Requests of the Test stack by route, each reply handed to the request's callback
 */
public class VGhgT8f_lestar_2 {
    private static final String TAG = "Requests";
    private static final VGhgT8f_lestar_2 INSTANCE = new VGhgT8f_lestar_2();

    private final Map<Integer, belreDor.Pair> routes = new HashMap<>();
    private final Map<Integer, DalteTec_2> callbacks = new HashMap<>();
    private int lastId = 0;

    public static VGhgT8f_lestar_2 yiUuosE_lestar() {
        return INSTANCE;
    }

    /**
     * Sends the request, as JSON, once the handshake is done; false if it wasn't sent
     */
    public synchronized boolean VGhgT8f_lestar(String route, Object request, DalteTec_2 callback) {
        if (!tN8Vr3U_lestar.DalteTec_2.vSB8cbz_lestar().isHandshaken()) {
            return false;
        }
        int id = ++lastId;
        byte[] body = PacketCodec.encodeUtf8(GsonHolder.gson().toJson(request));
        try {
            byte[] message = MessageCodec.encode(id, MessageCodec.CODE_0, 0, route, body);
            if (!tN8Vr3U_lestar.DalteTec_2.vSB8cbz_lestar().send(PacketCodec.TYPE_DATA, message)) {
                return false;
            }
        } catch (CapException e) {
            Log.e(TAG, "request " + route, e);
            return false;
        }
        belreDor.Pair pair = new belreDor.Pair();
        pair.key = route;
        routes.put(id, pair);
        callbacks.put(id, callback);
        return true;
    }

    void onResponse(int id, String body) {
        belreDor.Pair response;
        DalteTec_2 callback;
        synchronized (this) {
            response = routes.remove(id);
            callback = callbacks.remove(id);
        }
        if (response == null) {
            Log.e(TAG, "reply to no request: " + id);
            return;
        }
        response.value = body;
        if (callback != null) {
            callback.VGhgT8f_lestar(response);
        }
    }
}
