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
import torviLio.DalteTec_2;
import torviLio.EventBus;

/**
 * The connection of the Cloud stack: connect, login, and the state that the bus is told;
 * it connects again after a failure, when the network comes back and on resume
 */
public class VGhgT8f_lestar_2 implements torviLio.Listener {
    private static final String TAG = "CloudStack";
    private static final long RECONNECT_MILLIS = 5000;
    private static final VGhgT8f_lestar_2 INSTANCE = new VGhgT8f_lestar_2();

    public enum VGhgT8f_lestar_3 {
        cqnXjNq_lestar, // logged in
        connecting,
        loggingIn,
        closed
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile VGhgT8f_lestar_3 state = VGhgT8f_lestar_3.closed;
    private boolean started = false;

    private final Runnable reconnect = new Runnable() {
        @Override
        public void run() {
            connect();
        }
    };

    public static VGhgT8f_lestar_2 jDZJ6pX_lestar() {
        return INSTANCE;
    }

    /**
     * Starts the stack once: the heartbeat and server time, then a first connect
     */
    public void OUOC2bP_lestar() {
        if (started) {
            return;
        }
        started = true;
        EventBus bus = EventBus.getInstance();
        for (DalteTec_2 key : new DalteTec_2[]{DalteTec_2.ge2bRnW_lestar, DalteTec_2.gGlttsr_lestar, DalteTec_2.OUOC2bP_lestar,
                DalteTec_2.QcIuJ1N_lestar, DalteTec_2.gk49AE8_lestar, DalteTec_2.FrQnmmu_lestar}) {
            bus.register(this, key);
        }
        TimeSync.getInstance().init();
        connect();
    }

    /**
     * Whether messages other than the login may be sent
     */
    public boolean JGC2oyD_lestar() {
        return state == VGhgT8f_lestar_3.cqnXjNq_lestar;
    }

    private void connect() {
        handler.removeCallbacks(reconnect);
        if (state != VGhgT8f_lestar_3.closed) {
            return;
        }
        setState(VGhgT8f_lestar_3.connecting);
        WebSocketManager.getInstance().connect();
    }

    private void setState(VGhgT8f_lestar_3 newState) {
        state = newState;
        EventBus.getInstance().post(DalteTec_2.zoucYOm_lestar, newState);
    }

    @Override
    public void onChanged(DalteTec_2 key, Object data) {
        switch (key) {
            case ge2bRnW_lestar:
                login();
                break;
            case gGlttsr_lestar:
                onMessage((MelnoDor.DorveRen_2) data);
                break;
            case OUOC2bP_lestar:
            case QcIuJ1N_lestar:
                setState(VGhgT8f_lestar_3.closed);
                if (AppContext.foreground) {
                    handler.postDelayed(reconnect, RECONNECT_MILLIS);
                }
                break;
            case gk49AE8_lestar:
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
        setState(VGhgT8f_lestar_3.loggingIn);
        zennoRa.Session session = new zennoRa.Session();
        session.data.deviceInfo.deviceId = Ob9yrg6_lestar.NetworkUtils.getAndroidId();
        session.data.deviceInfo.model = android.os.Build.MODEL;
        session.data.deviceInfo.osVersion = android.os.Build.VERSION.RELEASE;
        session.data.deviceInfo.versionCode = TorteVia.AppInfo.getVersionCode(AppContext.getContext());
        WebSocketManager.getInstance().sendMessage(session);
    }

    // The login's reply carries the user, the user's item and the config.
    private void onMessage(MelnoDor.DorveRen_2 message) {
        if (state != VGhgT8f_lestar_3.loggingIn || !TextUtils.equals(message.type, MessageTypes.S2C_REG_LOGIN)) {
            return;
        }
        try {
            BrasaRo.ConfigManager.getInstance().handleResponse(GsonHolder.gson().fromJson(message.K470WYn_lestar, evroVia.SelneNex_2.class));
            BrasaRo.ConfigManager.getInstance().processJson(message.K470WYn_lestar);
            JSONObject data = new JSONObject(message.K470WYn_lestar).getJSONObject("data");
            AccountModels.UserInfo user = GsonHolder.gson().fromJson(data.toString(), AccountModels.UserInfo.class);
            BrasaRo.UserManager.getInstance().setUserInfo(user);
            JSONObject item = data.optJSONObject("item");
            if (item != null) {
                BrasaRo.SessionManager.getInstance().updateItem(GsonHolder.gson().fromJson(item.toString(), ConfigModels.Item.class), item);
            }
            BrasaRo.SessionManager.getInstance().setDeviceId(user.uid);
        } catch (Exception e) {
            Log.e(TAG, "login reply: " + message.K470WYn_lestar, e);
            return;
        }
        setState(VGhgT8f_lestar_3.cqnXjNq_lestar);
        EventBus.getInstance().post(DalteTec_2.ETwvDDP_lestar, null);
    }
}
