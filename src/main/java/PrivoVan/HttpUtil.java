/*
 * Wraps OkHttp for a blocking GET, a blocking POST of a string body, and queued GET and POST calls
 * whose results go to a caller-supplied Callback. Each method builds its own OkHttpClient and a
 * single Request. The blocking methods return the body as a string, or null after printing the
 * stack trace.
 */
package PrivoVan;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;

/*
 * HTTP访问器
 *
 * */
public class HttpUtil {
    /**
     * 同步get
     *
     * @param url 访问地址
     */
    public static String get(String url) {
        // A new client per call shares no connection pool or dispatcher with other calls.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .build();
        String b = null;
        // The try block closes the Response after the body is read. Any exception leaves b null;
        // unlike post, a non-2xx status still returns its body.
        try (Response response = client.newCall(request).execute()) {
            b = response.body().string();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

    /**
     * 异步get
     *
     * @param url 访问地址
     */
    public static void sendAsync(String url, Callback callback) {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .build();

        // enqueue returns at once, and the Callback later receives the response or the failure on
        // OkHttp's dispatcher thread.
        client.newCall(request).enqueue(callback);
    }


    /**
     * 同步post
     *
     * @param url  访问地址
     * @param json 需要传入的json内容
     */
    public static String post(String url, String json) {
        OkHttpClient client = new OkHttpClient();
        RequestBody requestBody = RequestBody.create(MediaType.parse(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")), json);
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        String res = null;
        try (Response response = client.newCall(request).execute()) {
            // A non-2xx status becomes an IOException, so it takes the same catch path as a
            // network failure and res stays null.
            if (response.isSuccessful()) {
                res = response.body().string();
            } else {
                throw new IOException(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + response);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 异步post
     */
    public static void sendAsyncDefault(String url, Callback callback) {
        String contentType = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        OkHttpClient client = new OkHttpClient();
        MediaType mediaType = MediaType.parse(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        // The form has no fields, so the POST body is empty.
        FormBody formBody = new FormBody.Builder()
                .build();
        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();

        // Network failures go to the callback; this catch only sees exceptions thrown while
        // enqueuing.
        try {
            client.newCall(request).enqueue(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
