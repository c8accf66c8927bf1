// Stand-in for the Cloud game server (JSON messages in WebSocket text frames on 127.0.0.1): keeps every
// message it receives and answers each with a message of the same id and type whose data is the
// user's state that it was given, plus the server time (s). It can push a message to its clients and disconnect them.
package standin;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class CloudServer {
    private final MockWebServer server = new MockWebServer();
    private final List<WebSocket> clients = new CopyOnWriteArrayList<>();
    public final List<String> received = new CopyOnWriteArrayList<>();
    public volatile String userState;
    public volatile long clockOffsetSeconds;

    public CloudServer(String userState) {
        this.userState = userState;
    }

    public CloudServer start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket socket, Response response) {
                        clients.add(socket);
                    }

                    @Override
                    public void onMessage(WebSocket socket, String text) {
                        received.add(text);
                        try {
                            JSONObject message = new JSONObject(text);
                            JSONObject reply = new JSONObject();
                            reply.put("id", message.opt("id"));
                            reply.put("type", message.optString("type"));
                            reply.put("data", new JSONObject(userState).put("time", System.currentTimeMillis() / 1000 + clockOffsetSeconds));
                            socket.send(reply.toString());
                        } catch (JSONException e) {
                            socket.close(1003, "not JSON");
                        }
                    }

                    @Override
                    public void onClosing(WebSocket socket, int code, String reason) {
                        clients.remove(socket);
                        socket.close(code, reason);
                    }
                });
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    public String url() {
        return "ws://127.0.0.1:" + server.getPort() + "/";
    }

    public void push(String message) {
        for (WebSocket client : clients) {
            client.send(message);
        }
    }

    public void disconnect() {
        for (WebSocket client : clients) {
            client.close(1001, "going away");
        }
    }

    public void stop() throws IOException {
        disconnect();
        server.shutdown();
    }
}
