/*
 * Keeps one shared WebSocket connection to a game server and turns its lifecycle events and
 * incoming text into event-bus posts. connect builds a list of candidate URLs and caches it. Each
 * URL is a base URL plus a suffix chosen by build type, plus an id when a checker is enabled.
 * connect then cancels any current socket and passes the list to a store, which reports either one
 * opened socket or a failure. The opened socket becomes connection, and every listener callback
 * drops events from any other socket. Outgoing messages pass through sendMessage, which serializes
 * them to JSON.
 */
package evsaVio;

import TorteVia.LoginData;

import jalsazo.SwappableWebSocket;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.appsflyer.AppContext;
import com.appsflyer.GameServers;
import tortaNex.BillingLog;

import zennoRa.Identity;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class WebSocketManager extends WebSocketListener {

    /**
     * Set once in the static initializer and used as the log tag by resolveId and the listener
     * callbacks.
     */
    private static String TAG="";

    static {
        TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    }

    /**
     * Null before the first successful connect and after a close or failure; the callbacks compare
     * sockets against it by reference.
     */
    private SwappableWebSocket connection;

    private static WebSocketManager instance;

    private String url="";

    /**
     * Set by setUidOverride so that the next connect rebuilds urls; it and overrideId are both
     * cleared once a socket opens.
     */
    private boolean overrideFlag=false;

    private String overrideId=null;

    public String getUrl() {
        return url;
    }

    public static WebSocketManager getInstance() {
        if (instance==null){
            instance=new WebSocketManager();
        }
        return instance;
    }

    public void init() {
    }

    private String resolveId(){
        // Order: the segment taken from the login uid if the uid is non-empty, else the override,
        // else the Android id. A non-empty uid whose segment is rejected yields an empty id, with
        // no fallback.
        String id;
        String uid = LoginData.getUid();
        if (!TextUtils.isEmpty(uid)) {
            id=extractId(uid);
            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") +id);
        }else {
            if (overrideId!=null){
                id=overrideId;
                Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") +id);

            }else {
                id= Ob9yrg6_lestar.NetworkUtils.getAndroidId();
                Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") +id);
            }
        }
        return id;
    }

    // Returns the last separator-delimited segment of the uid if it is a valid id, otherwise an empty string.
    private String extractId(String gaid) {
        String regex = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        if (TextUtils.isEmpty(gaid)){
            return "";
        }else if(!TextUtils.isEmpty(gaid) && gaid.contains(regex)) {
            // String.split drops trailing empty strings, so a uid ending in the separator yields
            // the segment before it as the last element.
            String[] split = gaid.split(regex);
            if (split.length > 1) {
                String perhaps = split[split.length - 1];
                if (Ob9yrg6_lestar.NetworkUtils.isNumericId(perhaps)) {
                    return perhaps;
                }else return "";
            }else return "";
        }else return "";
    }

    /**
     * Cached across connect calls and rebuilt only when it is null or an override is pending.
     */
    String[] urls;

    public void connect() {
        if (overrideFlag) {
            urls=null;
        }
        if (urls==null) {
            urls=new String[GameServers.baseUrls.length];
            String end=TorteVia.AppInfo.isDebug(AppContext.getContext())?VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""):VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
            for (int i=0;i<urls.length;i++) {
                urls[i] = GameServers.baseUrls[i] + end;
                // resolveId runs once per base URL, so its log line repeats for each URL.
                if (bralaRa.SecurityChecker.getInstance().isEnabled()) {
                    urls[i] = urls[i] + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + resolveId();
                }
                if (bralaRa.SecurityChecker.getInstance().isSupported()) {
                    if(bralaRa.SecurityChecker.getInstance().isEnabled()){
                        urls[i] = urls[i] +VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
                    }else{
                        urls[i] = urls[i] +VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
                    }
                }
            }
        }
        // connection is cleared before the cancel, so callbacks from the cancelled socket fail the
        // identity check and are ignored.
        WebSocket server=connection;
        connection=null;
        if (server!=null)
            server.cancel();
        PeldeVel.AnalyticsWrapper.getInstance().enterChildPage();
        SoldeVik.WeightStore.getInstance().start(urls, new SoldeVik.WeightStore.Callback(){
            @Override
            public void onSuccess(SwappableWebSocket websocket, Response openRsp) {
                Log.v(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                PeldeVel.AnalyticsWrapper.getInstance().leaveChildPage();
                // After a successful open the override is spent, so the next connect reuses the
                // cached urls.
                overrideFlag = false;
                overrideId = null;
                url = websocket.getUrl();
                // connection must be set before calling onOpen directly, because onOpen returns
                // early for any socket that is not the current one.
                connection = websocket;
                websocket.setListener(WebSocketManager.this);
                WebSocketManager.this.onOpen(websocket, openRsp);
            }

            @Override
            public void onFailed() {

                // connection was already set to null by connect, so a null socket passes the
                // identity check and the close event is posted.
                WebSocketManager.this.onClosed(null, 0, "");
            }
        });

    }


    /**
     * Returns false when there is no connection; otherwise OkHttp's result, which is false when
     * the message could not be enqueued.
     */
    boolean send(String txt) {
        WebSocket websocket=connection;
        if (websocket==null){
            return false;
        }
        return websocket.send(txt);
    }


    public boolean sendMessage(MelnoDor.Message msg){
        // Session and Identity messages may be sent before login; any other message is sent only
        // while logged in.
        if (msg instanceof zennoRa.Session||msg instanceof Identity||
                CloudStack.getInstance().isLoggedIn()){
            return this.send(com.appsflyer.GsonHolder.gson().toJson(msg));
        }else
            return false;
    }
    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        if(connection!=webSocket){
            return;
        }
        BillingLog.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        torviLio.EventBus.getInstance().post(torviLio.EventType.ge2bRnW_lestar,null);
    }

    @Override
    public void onMessage(WebSocket webSocket, String message) {
        if(connection!=webSocket){
            return;
        }
        BillingLog.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        MelnoDor.BasicMessage dataBean = com.appsflyer.GsonHolder.gson().fromJson(message,MelnoDor.BasicMessage.class);
        // The parsed object also keeps the raw JSON text, so receivers can parse it again into a
        // more specific type.
        dataBean.K470WYn_lestar=message;
        torviLio.EventBus.getInstance().post(torviLio.EventType.gGlttsr_lestar, dataBean);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        if(connection!=webSocket){
            return;
        }
        BillingLog.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));

    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        if(connection!=webSocket){
            return;
        }
        // Clears connection before posting, so a send made by a receiver of the close event
        // returns false.
        onClosed();
        BillingLog.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        torviLio.EventBus.getInstance().post(torviLio.EventType.OUOC2bP_lestar,null);
    }

    private void onClosed(){
        connection=null;
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
        if(connection!=webSocket){
            return;
        }
        onClosed();
        BillingLog.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        // Posts a different event type from onClosed, so receivers can tell a failure from a
        // normal close.
        torviLio.EventBus.getInstance().post(torviLio.EventType.QcIuJ1N_lestar,null);

    }




    /**
     * Takes effect only on the next connect, and the id is used only when the login uid is empty.
     */
    public void setUidOverride(String id) {
        overrideFlag=true;
        overrideId=id;
    }
}
