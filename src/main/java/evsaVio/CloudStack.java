/*
 * Drives one singleton connection to the Cloud server through a small state machine: closed,
 * connecting, loggingIn and logged in. Each state is posted on the event bus as it is set. start
 * registers for six bus events, starts time sync and connects. One event sends the login, and only
 * a login reply that arrives while logging in moves the state to logged in. Two events set the
 * state to closed and, while the app is in the foreground, schedule a reconnect after five
 * seconds. The other two request a reconnect at once, and every reconnect runs on the main-looper
 * handler.
 */
package evsaVio;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppContext;
import com.appsflyer.GsonHolder;

import org.json.JSONObject;

import MelnoDor.MessageTypes;
import bralaRa.TimeSync;
import evroVia.AccountModels;
import evroVia.ConfigModels;
import torviLio.EventType;
import torviLio.EventBus;

/**
 * The connection of the Cloud stack: connect, login, and the state that the bus is told;
 * it connects again after a failure, when the network comes back and on resume
 */
public class CloudStack implements torviLio.Listener {
    private static final String TAG = "CloudStack";
    /**
     * A dropped connection is retried after 5000 ms, so a server that keeps failing is tried at
     * most once every five seconds from this path.
     */
    private static final long RECONNECT_MILLIS = 5000;
    private static final CloudStack INSTANCE = new CloudStack();

    public enum State {
        cqnXjNq_lestar, // logged in
        connecting,
        loggingIn,
        closed
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Volatile so that isLoggedIn, called from other threads, sees the latest state.
     */
    private volatile State state = State.closed;
    /**
     * Guards start so that a second call neither registers the listener again nor opens another
     * connection.
     */
    private boolean started = false;

    private final Runnable reconnect = new Runnable() {
        @Override
        public void run() {
            connect();
        }
    };

    public static CloudStack getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the stack once: the heartbeat and server time, then a first connect
     */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        EventBus bus = EventBus.getInstance();
        for (EventType key : new EventType[]{EventType.ge2bRnW_lestar, EventType.gGlttsr_lestar, EventType.OUOC2bP_lestar,
                EventType.QcIuJ1N_lestar, EventType.gk49AE8_lestar, EventType.FrQnmmu_lestar}) {
            bus.register(this, key);
        }
        TimeSync.getInstance().init();
        connect();
    }

    /**
     * Whether messages other than the login may be sent
     */
    public boolean isLoggedIn() {
        return state == State.cqnXjNq_lestar;
    }

    private void connect() {
        // Removing any pending reconnect first means overlapping triggers, such as a delayed retry
        // followed by an immediate one, collapse into a single attempt.
        handler.removeCallbacks(reconnect);
        // Only a closed stack connects; while connecting, logging in or logged in the call does
        // nothing, so repeated triggers cannot open duplicate sockets.
        if (state != State.closed) {
            return;
        }
        setState(State.connecting);
        WebSocketManager.getInstance().connect();
    }

    private void setState(State newState) {
        state = newState;
        // Every change is posted with the new state as data, so listeners see each step, including
        // the return to closed after a drop.
        EventBus.getInstance().post(EventType.zoucYOm_lestar, newState);
    }

    @Override
    public void onChanged(EventType key, Object data) {
        switch (key) {
            case ge2bRnW_lestar:
                login();
                break;
            case gGlttsr_lestar:
                onMessage((MelnoDor.BasicMessage) data);
                break;
            case OUOC2bP_lestar:
            case QcIuJ1N_lestar:
                setState(State.closed);
                // In the background no retry is scheduled here; only the two events handled below
                // reconnect later.
                if (AppContext.foreground) {
                    handler.postDelayed(reconnect, RECONNECT_MILLIS);
                }
                break;
            case gk49AE8_lestar:
                // Only Boolean true reconnects; false, null or any other data is ignored.
                if (Boolean.TRUE.equals(data)) {
                    handler.post(reconnect);
                }
                break;
            case FrQnmmu_lestar:
                handler.post(reconnect);
                break;
            default:
                break;
        }
    }

    private void login() {
        // Set before the message is sent, because onMessage accepts the reply only in this state.
        setState(State.loggingIn);
        zennoRa.Session session = new zennoRa.Session();
        session.data.deviceInfo.deviceId = Ob9yrg6_lestar.NetworkUtils.getAndroidId();
        session.data.deviceInfo.model = android.os.Build.MODEL;
        session.data.deviceInfo.osVersion = android.os.Build.VERSION.RELEASE;
        session.data.deviceInfo.versionCode = TorteVia.AppInfo.getVersionCode(AppContext.getContext());
        WebSocketManager.getInstance().sendMessage(session);
    }

    // The login's reply carries the user, the user's item and the config.
    private void onMessage(MelnoDor.BasicMessage message) {
        // Drops every message except the login reply, and drops that too unless a login is in
        // progress, so a late or repeated reply cannot run this setup again.
        if (state != State.loggingIn || !TextUtils.equals(message.type, MessageTypes.S2C_REG_LOGIN)) {
            return;
        }
        try {
            // The same body is read twice: once as a typed config message and once as raw JSON by
            // processJson.
            BrasaRo.ConfigManager.getInstance().handleResponse(GsonHolder.gson().fromJson(message.K470WYn_lestar, evroVia.ConfigMessage.class));
            BrasaRo.ConfigManager.getInstance().processJson(message.K470WYn_lestar);
            JSONObject data = new JSONObject(message.K470WYn_lestar).getJSONObject("data");
            AccountModels.UserInfo user = GsonHolder.gson().fromJson(data.toString(), AccountModels.UserInfo.class);
            BrasaRo.UserManager.getInstance().setUserInfo(user);
            JSONObject item = data.optJSONObject("item");
            // The item is optional; when the reply has none, updateItem is not called.
            if (item != null) {
                BrasaRo.SessionManager.getInstance().updateItem(GsonHolder.gson().fromJson(item.toString(), ConfigModels.Item.class), item);
            }
            BrasaRo.SessionManager.getInstance().setDeviceId(user.uid);
        } catch (Exception e) {
            Log.e(TAG, "login reply: " + message.K470WYn_lestar, e);
            return;
        }
        setState(State.cqnXjNq_lestar);
        // Posted after the state change, so listeners of this event already see isLoggedIn return
        // true.
        EventBus.getInstance().post(EventType.ETwvDDP_lestar, null);
    }
}
