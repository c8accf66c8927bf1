/*
 * Runs a single connection through four states. start sets up the reconnect scheduler and the
 * socket connector once and connects. connect works only from not connected and hands over to
 * SocketConnector. After the handshake, login sends the device id, version and install referrer,
 * and an accepted reply is stored in the session, config and conversion managers before the state
 * becomes ready. Every state change is posted on the event bus, and any failure returns the stack
 * to not connected.
 */
package TorlaFen;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppContext;
import com.appsflyer.GsonHolder;

import org.json.JSONObject;

import aldeVo.MessageKeys;
import alveZo.Config;

/**
 * The connection of the Test stack: connect, handshake, login, and the state that the bus is told
 */
public class TestStack {
    private static final String TAG = "TestStack";
    private static final TestStack INSTANCE = new TestStack();

    public enum State {
        rJ3fFbK_lestar, // connecting
        hNGkXKk_lestar, // handshake and login
        qrDVdnJ_lestar, // ready
        hhOOzhU_lestar  // not connected
    }

    /**
     * volatile, so threads reading the state see the latest value; it starts as not connected.
     */
    private volatile State state = State.hhOOzhU_lestar;
    /**
     * Makes start do its setup only once.
     */
    private boolean started = false;

    public static TestStack getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the stack once: the reconnect scheduler, the engine and a first connect
     */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        // The scheduler and connector are set up before the first connect relies on them.
        ReconnectScheduler.getInstance().init();
        SocketConnector.getInstance().init();
        connect();
    }

    public void connect() {
        // Only a not-connected stack connects; a call while connecting, logging in or ready does
        // nothing.
        if (state != State.hhOOzhU_lestar) {
            return;
        }
        setState(State.rJ3fFbK_lestar);
        SocketConnector.getInstance().connect();
    }

    public boolean isReady() {
        return state == State.qrDVdnJ_lestar;
    }

    public State getState() {
        return state;
    }

    public boolean isDisconnected() {
        return state == State.hhOOzhU_lestar;
    }

    public void setState(State newState) {
        // Repeated states are not posted, so the bus sees each change once.
        if (state == newState) {
            return;
        }
        state = newState;
        torviLio.EventBus.getInstance().post(torviLio.EventType.ZWFIP7i_lestar, newState);
    }

    /**
     * After the handshake: the login, whose reply carries the user and the config
     */
    public void login() {
        garsaVio.Session request = new garsaVio.Session();
        request.deviceId = Ob9yrg6_lestar.NetworkUtils.getAndroidId();
        request.sdkVersion = TorteVia.AppInfo.getVersionName(AppContext.getContext());
        request.referrer = brilaTec.ReferrerManager.getInstance().getInstallReferrer();
        // The reply callback passes the reply body, response.value, to onLogin.
        boolean sent = tN8Vr3U_lestar.Requests.getInstance().request(MessageKeys.CONN_HANDLER_LOGIN, request, response -> onLogin(response.value));
        if (!sent) {
            // If the request could not be sent, the stack returns to not connected so a later
            // connect can run.
            setState(State.hhOOzhU_lestar);
        }
    }

    private void onLogin(String body) {
        try {
            Config reply = GsonHolder.gson().fromJson(body, Config.class);
            // A null reply, a nonzero time field or missing data counts as a refusal.
            if (reply == null || reply.time != 0 || reply.data == null) {
                Log.e(TAG, "login refused: " + body);
                setState(State.hhOOzhU_lestar);
                return;
            }
            CalneTec.SessionManager.getInstance().saveResponse(reply.data);
            CalneTec.RemoteConfig.getInstance().update(reply);
            // The parsed config updates RemoteConfig, and the raw body is saved as well.
            CalneTec.RemoteConfig.getInstance().saveFromJson(body);
            if (reply.data.settings != null) {
                // The settings are also read as raw JSON from the body and passed beside the
                // parsed form.
                JSONObject settings = new JSONObject(body).getJSONObject("data").getJSONObject("settings");
                CalneTec.ConversionManager.getInstance().update(reply.data.settings, settings);
            }
            if (!TextUtils.isEmpty(reply.data.name)) {
                CalneTec.ConversionManager.getInstance().setConversionData(reply.data.name);
            }
        } catch (Exception e) {
            Log.e(TAG, "login reply: " + body, e);
            setState(State.hhOOzhU_lestar);
            return;
        }
        // Ready is set only after every step above has succeeded.
        setState(State.qrDVdnJ_lestar);
    }
}
