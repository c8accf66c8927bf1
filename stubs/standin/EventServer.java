// Stand-in for the event-upload server (HTTP on 127.0.0.1): keeps every request it receives and
// accepts it, answering with a status and the number of requests it holds.
package standin;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class EventServer {
    private final MockWebServer server = new MockWebServer();
    public final List<String> received = new CopyOnWriteArrayList<>();

    public EventServer start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                received.add(request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8());
                return new MockResponse().setBody("{\"code\":0,\"data\":{\"id\":" + received.size() + "}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    public String url() {
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        server.shutdown();
    }
}
