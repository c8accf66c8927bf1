package jalsazo;

import java.util.concurrent.TimeUnit;

import androidx.annotation.Nullable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * A WebSocket to one url. It hands itself to its listener, which can be swapped while it is open.
 */
public class alreLio_2 implements WebSocket {
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .build();

    public enum VGhgT8f_lestar_2 {
        XOduJWU_lestar, // connecting or open
        CZKo76m_lestar, // closed
        gHKsPU6_lestar  // failed
    }

    private final String url;
    private final WebSocket socket;
    private volatile WebSocketListener listener;
    private volatile VGhgT8f_lestar_2 state = VGhgT8f_lestar_2.XOduJWU_lestar;

    public alreLio_2(String url, WebSocketListener listener) {
        this.url = url;
        this.listener = listener;
        this.socket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                alreLio_2.this.listener.onOpen(alreLio_2.this, response);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                alreLio_2.this.listener.onMessage(alreLio_2.this, text);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                alreLio_2.this.listener.onMessage(alreLio_2.this, bytes);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                alreLio_2.this.listener.onClosing(alreLio_2.this, code, reason);
                webSocket.close(code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                state = VGhgT8f_lestar_2.CZKo76m_lestar;
                alreLio_2.this.listener.onClosed(alreLio_2.this, code, reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
                state = VGhgT8f_lestar_2.gHKsPU6_lestar;
                alreLio_2.this.listener.onFailure(alreLio_2.this, t, response);
            }
        });
    }

    public String getUrl() {
        return url;
    }

    public void VGhgT8f_lestar(WebSocketListener listener) {
        this.listener = listener;
    }

    public VGhgT8f_lestar_2 pNHuL36_lestar() {
        return state;
    }

    @Override
    public Request request() {
        return socket.request();
    }

    @Override
    public long queueSize() {
        return socket.queueSize();
    }

    @Override
    public boolean send(String text) {
        return socket.send(text);
    }

    @Override
    public boolean send(ByteString bytes) {
        return socket.send(bytes);
    }

    @Override
    public boolean close(int code, @Nullable String reason) {
        return socket.close(code, reason);
    }

    @Override
    public void cancel() {
        state = VGhgT8f_lestar_2.CZKo76m_lestar;
        socket.cancel();
    }
}
