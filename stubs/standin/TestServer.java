// Stand-in for the Test game server (binary packages in WebSocket frames on 127.0.0.1): answers the
// handshake (code 200, heartbeat interval, server time) and heartbeats, and answers each request with
// a response of the same id: {"time":0,"data":<the account it was given>}. It keeps what it receives,
// can push to its clients and can kick them. A package: type (1), length (3), body; a message in a
// data package: flag, varint id, route.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

/**
 * The server must be started before `url` is called, because it binds port 0 on loopback and only
 * then has a port. Every HTTP request is upgraded to a WebSocket, whatever its path. Incoming
 * packages are logged to `received` as lines such as "heartbeat" or "request <route> <body>". Only
 * messages of request type get a reply. `push` and `kick` go to each currently open client. `stop`
 * closes each client with code 1001, then shuts the server down.
 */
public class TestServer {
    private static final int HANDSHAKE = 1, ACK = 2, HEARTBEAT = 3, DATA = 4, KICK = 5;
    private static final int REQUEST = 0, RESPONSE = 2, PUSH = 3;
    private final MockWebServer server = new MockWebServer();
    private final List<WebSocket> clients = new CopyOnWriteArrayList<>();
    public final List<String> received = new CopyOnWriteArrayList<>();
    public final int heartbeatSeconds;
    public volatile String account;

    public TestServer(String account, int heartbeatSeconds) {
        this.account = account;
        this.heartbeatSeconds = heartbeatSeconds;
    }

    public TestServer start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket socket, Response response) {
                        clients.add(socket);
                    }

                    @Override
                    public void onMessage(WebSocket socket, ByteString bytes) {
                        onPackage(socket, bytes.toByteArray());
                    }

                    @Override
                    public void onMessage(WebSocket socket, String text) {
                        received.add("text " + text);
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

    private void onPackage(WebSocket socket, byte[] bytes) {
        int type = bytes[0];
        int length = ((bytes[1] & 0xff) << 16) | ((bytes[2] & 0xff) << 8) | (bytes[3] & 0xff);
        byte[] body = Arrays.copyOfRange(bytes, 4, 4 + length);
        switch (type) {
            case HANDSHAKE:
                received.add("handshake " + new String(body, StandardCharsets.UTF_8));
                send(socket, HANDSHAKE, ("{\"code\":200,\"sys\":{\"heartbeat\":" + heartbeatSeconds
                        + ",\"time\":" + System.currentTimeMillis() / 1000 + "}}").getBytes(StandardCharsets.UTF_8));
                break;
            case ACK:
                received.add("handshake ack");
                break;
            case HEARTBEAT:
                received.add("heartbeat");
                send(socket, HEARTBEAT, new byte[0]);
                break;
            case DATA:
                onMessage(socket, body);
                break;
            default:
                received.add("package " + type);
        }
    }

    private void onMessage(WebSocket socket, byte[] body) {
        int p = 0;
        int flag = body[p++] & 0xff;
        int id = 0;
        for (int shift = 0; ; shift += 7) {
            int b = body[p++] & 0xff;
            id |= (b & 0x7f) << shift;
            if (b < 0x80) break;
        }
        String route;
        if ((flag & 1) != 0) {
            route = String.valueOf(((body[p] & 0xff) << 8) | (body[p + 1] & 0xff));
            p += 2;
        } else {
            int length = body[p++] & 0xff;
            route = new String(body, p, length, StandardCharsets.UTF_8);
            p += length;
        }
        received.add("request " + route + " " + new String(body, p, body.length - p, StandardCharsets.UTF_8));
        if (((flag >> 1) & 7) != REQUEST) {
            return;
        }
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        message.write(RESPONSE << 1);
        for (int rest = id; ; rest >>>= 7) {
            message.write(rest >= 0x80 ? (rest & 0x7f) | 0x80 : rest);
            if (rest < 0x80) break;
        }
        byte[] reply = ("{\"time\":0,\"data\":" + account + "}").getBytes(StandardCharsets.UTF_8);
        message.write(reply, 0, reply.length);
        send(socket, DATA, message.toByteArray());
    }

    private static void send(WebSocket socket, int type, byte[] body) {
        byte[] frame = new byte[4 + body.length];
        frame[0] = (byte) type;
        frame[1] = (byte) (body.length >> 16);
        frame[2] = (byte) (body.length >> 8);
        frame[3] = (byte) body.length;
        System.arraycopy(body, 0, frame, 4, body.length);
        socket.send(ByteString.of(frame));
    }

    public void push(String route, String json) {
        byte[] routeBytes = route.getBytes(StandardCharsets.UTF_8);
        byte[] bodyBytes = json.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        message.write(PUSH << 1);
        message.write(routeBytes.length);
        message.write(routeBytes, 0, routeBytes.length);
        message.write(bodyBytes, 0, bodyBytes.length);
        for (WebSocket client : clients) {
            send(client, DATA, message.toByteArray());
        }
    }

    public void kick() {
        for (WebSocket client : clients) {
            send(client, KICK, "kicked".getBytes(StandardCharsets.UTF_8));
        }
    }

    public void stop() throws IOException {
        for (WebSocket client : clients) {
            client.close(1001, "stop");
        }
        server.shutdown();
    }
}
