package tN8Vr3U_lestar;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import SelleVo.HandshakeInfo;
import TorlaFen.SocketConnector;
import bralaRa.TimeSync;
import okio.ByteString;
import telbeTra.MessageCodec;
import telbeTra.PacketCodec;

/**
 * The packet engine of the Test stack: handshake, heartbeat and the packages that arrive
 */
public class DalteTec_2 {
    private static final String TAG = "PacketEngine";
    private static final DalteTec_2 INSTANCE = new DalteTec_2();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean handshaken;
    private long heartbeatMillis;

    private final Runnable heartbeat = new Runnable() {
        @Override
        public void run() {
            send(PacketCodec.TYPE_3, null);
            handler.postDelayed(this, heartbeatMillis);
        }
    };

    public static DalteTec_2 vSB8cbz_lestar() {
        return INSTANCE;
    }

    public void init() {
        stop();
    }

    boolean isHandshaken() {
        return handshaken;
    }

    boolean send(int type, byte[] body) {
        return SocketConnector.getInstance().sendBytes(PacketCodec.buildFrame(type, body));
    }

    /**
     * The socket opened: the handshake starts
     */
    public void wSlAWvS_lestar() {
        stop();
        TorlaFen.VGhgT8f_lestar_2.NhO4RCo_lestar().setState(TorlaFen.VGhgT8f_lestar_2.VGhgT8f_lestar_3.hNGkXKk_lestar);
        try {
            send(PacketCodec.TYPE_1, PacketCodec.encodeUtf8(HandshakeInfo.buildHandshake().toString()));
        } catch (JSONException e) {
            Log.e(TAG, "handshake", e);
        }
    }

    /**
     * A package arrived
     */
    public void VGhgT8f_lestar(ByteString bytes) {
        PacketCodec.Frame frame = PacketCodec.parseFrame(bytes.toByteArray());
        switch (frame.getType()) {
            case PacketCodec.TYPE_1:
                onHandshake(PacketCodec.decodeUtf8(frame.getBody()));
                break;
            case PacketCodec.TYPE_3:
                torviLio.EventBus.getInstance().post(torviLio.DalteTec_2.fZ1Y55M_lestar, null);
                break;
            case PacketCodec.TYPE_DATA:
                onData(MessageCodec.decode(frame.getBody()));
                break;
            case PacketCodec.TYPE_5:
                alreLio(0, PacketCodec.decodeUtf8(frame.getBody()));
                break;
            default:
                break;
        }
    }

    private void onHandshake(String reply) {
        try {
            JSONObject json = new JSONObject(reply);
            int code = json.optInt(HandshakeInfo.CODE_KEY, HandshakeInfo.STATUS_OK);
            if (code != HandshakeInfo.STATUS_OK) {
                alreLio(code, reply);
                return;
            }
            if (json.has(HandshakeInfo.SERVER_KEY)) {
                lorroLia.DalteTec_2.vcB19bY_lestar().setServerTime(json.getLong(HandshakeInfo.SERVER_KEY));
            }
            heartbeatMillis = json.optInt(HandshakeInfo.HEARTBEAT_KEY, 0) * 1000L;
            if (heartbeatMillis <= 0) {
                heartbeatMillis = TimeSync.HEARTBEAT_INTERVAL_MILLIS;
            }
        } catch (JSONException e) {
            alreLio(0, reply);
            return;
        }
        handshaken = true;
        send(PacketCodec.TYPE_2, null);
        handler.postDelayed(heartbeat, heartbeatMillis);
        TorlaFen.VGhgT8f_lestar_2.NhO4RCo_lestar().login();
    }

    private void onData(MessageCodec.Message message) {
        String body = PacketCodec.decodeUtf8(message.getBody());
        if (message.getType() == MessageCodec.CODE_2A) {
            VGhgT8f_lestar_2.yiUuosE_lestar().onResponse(message.getId(), body);
        } else if (message.getType() == MessageCodec.CODE_3) {
            belreDor.Pair push = new belreDor.Pair();
            push.key = message.getText();
            push.value = body;
            torviLio.EventBus.getInstance().post(torviLio.DalteTec_2.eDmD3dS_lestar, push);
        }
    }

    private void stop() {
        handshaken = false;
        handler.removeCallbacks(heartbeat);
    }

    /**
     * The socket closed
     */
    public void alreLio(int code, String reason) {
        stop();
        TorlaFen.VGhgT8f_lestar_2.NhO4RCo_lestar().setState(TorlaFen.VGhgT8f_lestar_2.VGhgT8f_lestar_3.hhOOzhU_lestar);
    }

    /**
     * The socket failed
     */
    public void WGEszhY_lestar(String message) {
        alreLio(0, message);
    }
}
