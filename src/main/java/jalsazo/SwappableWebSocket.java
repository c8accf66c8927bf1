/*
 * Wraps an OkHttp WebSocket so that each callback reaches whichever listener is set at that moment
 * and receives the wrapper, not the inner socket. All instances share one client with a ten-second
 * connect timeout, and the socket starts connecting in the constructor. The wrapper keeps a coarse
 * state: connecting-or-open until OkHttp reports closed or failure, or until cancel is called. The
 * request, queue, send and close methods delegate unchanged to the inner socket.
 */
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
public class SwappableWebSocket implements WebSocket {
    /**
     * One client serves every instance; only its connect timeout is set, to ten seconds.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .build();

    public enum State {
        XOduJWU_lestar, // connecting or open
        CZKo76m_lestar, // closed
        gHKsPU6_lestar  // failed
    }

    private final String url;
    private final WebSocket socket;
    /**
     * Volatile so that a swap from another thread is seen by the next callback, which reads this
     * field again each time.
     */
    private volatile WebSocketListener listener;
    private volatile State state = State.XOduJWU_lestar;

    public SwappableWebSocket(String url, WebSocketListener listener) {
        this.url = url;
        this.listener = listener;
        // Each forwarding callback passes SwappableWebSocket.this rather than webSocket, so
        // listeners hold and compare the wrapper.
        this.socket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                SwappableWebSocket.this.listener.onOpen(SwappableWebSocket.this, response);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                SwappableWebSocket.this.listener.onMessage(SwappableWebSocket.this, text);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                SwappableWebSocket.this.listener.onMessage(SwappableWebSocket.this, bytes);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                SwappableWebSocket.this.listener.onClosing(SwappableWebSocket.this, code, reason);
                // Answers the peer's close with the same code and reason, which completes the
                // close exchange so that onClosed can follow.
                webSocket.close(code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                state = State.CZKo76m_lestar;
                SwappableWebSocket.this.listener.onClosed(SwappableWebSocket.this, code, reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
                // The state is set before the listener runs, so a listener that calls getState
                // already sees the failure.
                state = State.gHKsPU6_lestar;
                SwappableWebSocket.this.listener.onFailure(SwappableWebSocket.this, t, response);
            }
        });
    }

    public String getUrl() {
        return url;
    }

    public void setListener(WebSocketListener listener) {
        this.listener = listener;
    }

    public State getState() {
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
        // Marked closed here because cancel drops the connection at once instead of going through
        // the close exchange.
        state = State.CZKo76m_lestar;
        socket.cancel();
    }
}
