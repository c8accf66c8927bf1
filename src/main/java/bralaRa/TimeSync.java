/*
 * Keeps an offset between the local clock and the server clock, and sends an empty heartbeat
 * message every six seconds on the main looper. init registers for one event type, sets the offset
 * from the local clock so it starts near zero, and starts the heartbeat loop. A matching incoming
 * message is parsed as a HeartbeatReply, and its data.time in seconds resets the offset.
 * getServerTimeMillis adds that offset to the current local time.
 */
package bralaRa;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.appsflyer.GsonHolder;

import zennoRa.EmptyResponse;

public class TimeSync implements torviLio.Listener {
    public static final long HEARTBEAT_INTERVAL_MILLIS = 6000;
    private static TimeSync instance;
    /**
     * Local minus server time. Example: local 1,000,000 ms and server 990 s give an offset of
     * 10,000; at local 1,005,000, getServerTimeMillis returns 995,000.
     */
    private long offsetMillis = 0;
    private long serverTimeMillis;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The task posts itself again each time it runs, and nothing in this class removes it. Calling
     * init twice therefore runs two loops.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            evsaVio.WebSocketManager.getInstance().sendMessage(new EmptyResponse());
            mHandler.postDelayed(mRunnable, HEARTBEAT_INTERVAL_MILLIS);
        }
    };

    public TimeSync() {
    }

    public void init() {
        torviLio.EventBus.getInstance().register(this, torviLio.EventType.gGlttsr_lestar);
        // 先用本地时间作为服务器时间
        setServerTime((int) (System.currentTimeMillis() / 1000));
        mHandler.postDelayed(mRunnable, HEARTBEAT_INTERVAL_MILLIS);
    }

    public static TimeSync getInstance() {
        if (instance == null) {
            instance = new TimeSync();
        }
        return instance;
    }

    private long localTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * The seconds are multiplied as a long, so the millisecond value cannot overflow int.
     */
    public void setServerTime(int seconds) {
        // 设置服务器时间
        serverTimeMillis = seconds * 1000L;
        offsetMillis = localTimeMillis() - serverTimeMillis;
    }

    public long getServerTimeMillis() {
        return localTimeMillis() - offsetMillis;
    }

    @Override
    public void onChanged(torviLio.EventType what, Object data) {
        switch (what) {
            case gGlttsr_lestar:
                // If data is not a BasicMessage, this cast throws ClassCastException.
                handleMessage((MelnoDor.BasicMessage) data);
                break;
            default:
                break;
        }
    }

    private void handleMessage(MelnoDor.BasicMessage msg) {
        String type = msg.type;
        if (type.equals(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
            handleUpdateUserInfo(msg.K470WYn_lestar);
        }
    }

    private void handleUpdateUserInfo(String jsonInfo) {
        evroVia.HeartbeatReply message = GsonHolder.gson()
                .fromJson(jsonInfo, evroVia.HeartbeatReply.class);
        // If this field is non-empty, the reply is skipped; the time is applied only when the
        // field is null or empty.
        if (!TextUtils.isEmpty(message.hwE7H1L_lestar)) {
            return;
        }
        int serverTime = message.data.time;
        setServerTime(serverTime);
    }
}
