/*
 * Runs the framing protocol over the Test socket. On open it sends a handshake, and a successful
 * reply sets the server time and heartbeat period, then acknowledges, starts the heartbeat and
 * logs in. Incoming frames are dispatched by type: handshake replies, heartbeat echoes posted on
 * the bus, data messages and kicks. Data responses go to Requests by id, and pushes go on the bus
 * keyed by their text. A close, failure, kick or bad handshake stops the heartbeat and clears the
 * handshaken flag that Requests checks before it sends.
 */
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
public class PacketEngine {
    private static final String TAG = "PacketEngine";
    private static final PacketEngine INSTANCE = new PacketEngine();

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Volatile so that Requests, through isHandshaken, sees changes made on other threads.
     */
    private volatile boolean handshaken;
    private long heartbeatMillis;

    private final Runnable heartbeat = new Runnable() {
        @Override
        public void run() {
            send(PacketCodec.TYPE_HEARTBEAT, null);
            // Reschedules itself, so a heartbeat goes out every heartbeatMillis until stop removes
            // the callback.
            handler.postDelayed(this, heartbeatMillis);
        }
    };

    public static PacketEngine getInstance() {
        return INSTANCE;
    }

    public void init() {
        // init only resets to the stopped state; nothing is sent until onOpen.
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
    public void onOpen() {
        // Each newly opened socket starts from a clean state, so a heartbeat from the previous
        // connection cannot keep running.
        stop();
        TorlaFen.TestStack.getInstance().setState(TorlaFen.TestStack.State.hNGkXKk_lestar);
        try {
            send(PacketCodec.TYPE_HANDSHAKE, PacketCodec.encodeUtf8(HandshakeInfo.buildHandshake().toString()));
        } catch (JSONException e) {
            Log.e(TAG, "handshake", e);
        }
    }

    /**
     * A package arrived
     */
    public void onMessage(ByteString bytes) {
        PacketCodec.Frame frame = PacketCodec.parseFrame(bytes.toByteArray());
        switch (frame.getType()) {
            case PacketCodec.TYPE_HANDSHAKE:
                onHandshake(PacketCodec.decodeUtf8(frame.getBody()));
                break;
            case PacketCodec.TYPE_HEARTBEAT:
                torviLio.EventBus.getInstance().post(torviLio.EventType.fZ1Y55M_lestar, null);
                break;
            case PacketCodec.TYPE_DATA:
                onData(MessageCodec.decode(frame.getBody()));
                break;
            case PacketCodec.TYPE_KICK:
                // A kick is handled as a close, with code 0 and the body text as the reason.
                onClosed(0, PacketCodec.decodeUtf8(frame.getBody()));
                break;
            default:
                break;
        }
    }

    private void onHandshake(String reply) {
        try {
            JSONObject json = new JSONObject(reply);
            // A missing code counts as success; any other code closes the connection with the
            // whole reply as the reason.
            int code = json.optInt(HandshakeInfo.CODE_KEY, HandshakeInfo.STATUS_OK);
            if (code != HandshakeInfo.STATUS_OK) {
                onClosed(code, reply);
                return;
            }
            if (json.has(HandshakeInfo.SERVER_KEY)) {
                lorroLia.TestServerTime.getInstance().setServerTime(json.getLong(HandshakeInfo.SERVER_KEY));
            }
            // The period arrives in seconds, so 25 gives 25000 ms; a missing, zero or negative
            // value falls back to the TimeSync default.
            heartbeatMillis = json.optInt(HandshakeInfo.HEARTBEAT_KEY, 0) * 1000L;
            if (heartbeatMillis <= 0) {
                heartbeatMillis = TimeSync.HEARTBEAT_INTERVAL_MILLIS;
            }
        } catch (JSONException e) {
            // A reply that is not valid JSON, or whose server time is not a number, is treated as
            // a close.
            onClosed(0, reply);
            return;
        }
        // The flag, the acknowledgement, the first heartbeat and then login run in this order, so
        // requests are already allowed when login runs.
        handshaken = true;
        send(PacketCodec.TYPE_HANDSHAKE_ACK, null);
        handler.postDelayed(heartbeat, heartbeatMillis);
        TorlaFen.TestStack.getInstance().login();
    }

    private void onData(MessageCodec.Message message) {
        String body = PacketCodec.decodeUtf8(message.getBody());
        if (message.getType() == MessageCodec.TYPE_RESPONSE) {
            Requests.getInstance().onResponse(message.getId(), body);
        } else if (message.getType() == MessageCodec.TYPE_PUSH) {
            belreDor.Pair push = new belreDor.Pair();
            // For a push, the message's text becomes the pair's key and the decoded body its
            // value.
            push.key = message.getText();
            push.value = body;
            torviLio.EventBus.getInstance().post(torviLio.EventType.eDmD3dS_lestar, push);
        }
    }

    private void stop() {
        handshaken = false;
        handler.removeCallbacks(heartbeat);
    }

    /**
     * The socket closed
     */
    public void onClosed(int code, String reason) {
        stop();
        TorlaFen.TestStack.getInstance().setState(TorlaFen.TestStack.State.hhOOzhU_lestar);
    }

    /**
     * The socket failed
     */
    public void onFailure(String message) {
        onClosed(0, message);
    }
}
