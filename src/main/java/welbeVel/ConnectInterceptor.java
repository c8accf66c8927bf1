/*
 * Opens a stream for the current request through the chain's `StreamAllocation`, then passes the
 * request, the allocation, the new stream and its connection to the next interceptor.
 */
package welbeVel;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.Request;
import okhttp3.OkHttpClient;
import okhttp3.internal.connection.StreamAllocation;
import okhttp3.internal.http.RealInterceptorChain;

public final class ConnectInterceptor implements Interceptor {
    public final OkHttpClient client;

    public ConnectInterceptor(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        StreamAllocation streamAllocation = realChain.streamAllocation();

        // Extensive health checks are skipped only when the request method equals the string from
        // `DalteTec`. Every other method gets them.
        boolean doExtensiveHealthChecks = !request.method().equals(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));

        // Arguments evaluate left to right, so `newStream` runs before `connection()` is read, and
        // the connection passed on is the one just allocated.
        return realChain.proceed(request, streamAllocation,
                streamAllocation.newStream(client, chain, doExtensiveHealthChecks), streamAllocation.connection());
    }
}
