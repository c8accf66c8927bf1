/*
 * Keeps one WebSocket session to a game server and routes its traffic and lifecycle events to the
 * shared PacketEngine. connect() builds the server URL list once, drops any current socket, and
 * lets ServerPicker open a connection. The socket that opens becomes the session, with this object
 * as its listener. Every listener callback checks that its socket is still the current session, so
 * events from a replaced socket are ignored. Outgoing text and bytes go through whichever session
 * is current.
 */
package TorlaFen;

import TorteVia.LoginData;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.appsflyer.AppContext;
import com.appsflyer.GameServers;
import tortaNex.BillingLog;

import jalsazo.SwappableWebSocket;

import zennoRa.Identity;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class SocketConnector extends WebSocketListener {
    /**
     * Built on the first connect() from GameServers.baseUrls and reused afterwards, so a
     * debug/release switch after that has no effect.
     */
    String[] urls;
    private static SocketConnector instance;
    private static String TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    private String url = "";
    private SwappableWebSocket session;
    private boolean uidOverridden = false;
    /**
     * Set through setUid() and cleared when a new connection opens, so it lasts only until the
     * next successful open.
     */
    private String uidOverride = null;

    public String getUrl() {
        return url;
    }

    /**
     * Lazily creates the shared instance on first call, with no locking.
     */
    public static SocketConnector getInstance() {
        if (instance == null) {
            instance = new SocketConnector();
        }

        return instance;
    }

    public void init() {
        tN8Vr3U_lestar.PacketEngine.getInstance().init();
    }

    /**
     * Returns the first available source in order: the id parsed from LoginData, then the setUid()
     * override, then the Android id. A non-empty login value that fails parsing still wins and
     * yields "", even when an override exists.
     */
    private String resolveUid() {
        String line = LoginData.getUid();
        String suid;
        if (!TextUtils.isEmpty(line)) {
            suid = extractUid(line);
            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + suid);
            return suid;
        } else if (uidOverride != null) {
            suid = uidOverride;
            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + suid);
            return suid;
        }
        suid = Ob9yrg6_lestar.NetworkUtils.getAndroidId();
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + suid);
        return suid;
    }

    /**
     * Splits the value on a separator and accepts only the last piece, and only if
     * NetworkUtils.isNumericId accepts it. With three pieces whose last is numeric, that piece is
     * returned; a value without the separator, or with one piece, gives "".
     */
    private String extractUid(String line) {
        String uid = "";
        if (TextUtils.isEmpty(line)) {
            return uid;
        }

        if (!TextUtils.isEmpty(line) &&
                line.contains(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
            String[] items;
            items = line.split(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            if (items.length > 1) {
                String candidate = items[items.length - 1];
                if (Ob9yrg6_lestar.NetworkUtils.isNumericId(candidate)) {
                    return candidate;
                }
            }
        }
        return uid;
    }

    public void connect() {
        if (urls == null) {
            urls = new String[GameServers.baseUrls.length];
            String path = TorteVia.AppInfo.isDebug(AppContext.getContext()) ?
                    VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") : VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
            for (int i = 0; i < urls.length; i++) {
                urls[i] = GameServers.baseUrls[i] + path + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
                tortaNex.BillingLog.d(TAG, urls[i]);
            }
        }
        // 先处理已存在的链接
        SwappableWebSocket s = session;
        // The field is cleared before cancel(), so any callbacks from the old socket fail the
        // session check and are dropped.
        session = null;
        if (s != null) {
            s.cancel();
        }
        PeldeVel.AnalyticsWrapper.getInstance().enterChildPage();
        // 申请连接
        jalsazo.ServerPicker.getInstance().connect(urls, new jalsazo.ServerPicker.Listener() {
            @Override
            public void onOpen(SwappableWebSocket s, Response response) {
                Log.v(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""),
                        VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                PeldeVel.AnalyticsWrapper.getInstance().leaveChildPage();
                // A fresh session discards any uid set through setUid().
                uidOverridden = false;
                uidOverride = null;
                url = s.getUrl();
                session = s;
                s.setListener(SocketConnector.this);
                SocketConnector.this.onOpen(s, response);
            }

            @Override
            public void onFailure() {
                // With a null socket this passes the session check only while no session is set,
                // which connect() ensured above. PacketEngine then sees code 0 and an empty
                // reason.
                SocketConnector.this.onClosed(null, 0, "");
            }
        });
    }

    boolean send(String text) {
        SwappableWebSocket s = session;
        if (s == null) {
            return false;
        }
        return s.send(text);
    }

    /**
     * Session and Identity packets are always sent. Any other packet is sent only once TestStack
     * reports ready; otherwise the method returns false without sending. Packets are sent as Gson
     * JSON text.
     */
    public boolean sendPacket(MelnoDor.Message packet) {
        if (!(packet instanceof zennoRa.Session) &&
                !(packet instanceof Identity) &&
                !TestStack.getInstance().isReady()) {
            return false;
        }
        return send(com.appsflyer.GsonHolder.gson().toJson(packet));
    }

    /**
     * Any exception from the send is caught and reported as false.
     */
    public boolean sendBytes(byte[] buf) {
        try {
            if (session == null) {
                return false;
            }

            return session.send(ByteString.of(buf));
        } catch (Exception e) {
        }

        return false;
    }

    @Override
    public void onOpen(WebSocket s, Response response) {
        // Only the current session's events reach PacketEngine; this same guard is repeated in
        // each callback.
        if (session != s) {
            return;
        }

        BillingLog.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        tN8Vr3U_lestar.PacketEngine.getInstance().onOpen();
    }

    @Override
    public void onMessage(WebSocket s, ByteString bytes) {
        if (session != s) {
            return;
        }

        tN8Vr3U_lestar.PacketEngine.getInstance().onMessage(bytes);
    }

    @Override
    public void onClosing(WebSocket s, int code, String reason) {
        if (session != s) {
            return;
        }

        BillingLog.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
    }

    @Override
    public void onClosed(WebSocket s, int code, String reason) {
        if (session != s) {
            return;
        }

        onClosed();
        BillingLog.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        tN8Vr3U_lestar.PacketEngine.getInstance().onClosed(code, reason);
        torviLio.EventBus.getInstance().post(torviLio.EventType.foe64SY_lestar, null);
    }

    /**
     * Clearing the session makes later sends return false until connect() opens another.
     */
    private void onClosed() {
        session = null;
    }

    @Override
    public void onFailure(WebSocket s, Throwable e, @Nullable Response response) {
        if (session != s) {
            return;
        }

        onClosed();
        BillingLog.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        tN8Vr3U_lestar.PacketEngine.getInstance().onFailure(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        torviLio.EventBus.getInstance().post(torviLio.EventType.lFYPsAZ_lestar, null);
    }

    /**
     * Used by resolveUid() only when LoginData has no uid.
     */
    public void setUid(String uid) {
        this.uidOverridden = true;
        this.uidOverride = uid;
    }
}
