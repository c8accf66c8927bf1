package TorteVia;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.ixraTor_2;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import VGhgT8f_lestar.VGhgT8f_lestar_2;

class RequestQueue {
    private static String TAG = VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    private HandlerThread handlerThread;
    private Handler handler;

    private final List<talvaVio_2> pendingItems = new LinkedList<>();

    private Context mContext = oblaVan_2.getContext();

    public void init() {
        handlerThread = new HandlerThread(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    processQueue();
                }
            }
        };

    }

    void close() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(handler);
        }

        if (handlerThread != null) {
            handlerThread.quit();
        }
    }

    void enqueue(String flag, FenviVex.DorveRen_2 listener) {
        synchronized (pendingItems) {
            pendingItems.add(new talvaVio_2(flag, listener));
        }

        ixraTor_2.v(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        sendMessage(1);
    }

    void sendMessage(int what) {
        handler.removeMessages(what);
        handler.sendEmptyMessage(what);
    }

    private void processQueue() {
        if (!DorveRen_2.isNetworkAvailable(mContext)) {
            ixraTor_2.v(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }

        String uid = dravaTo_2.getUid();
        if (TextUtils.isEmpty(uid)) {
            ixraTor_2.v(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }

        List<talvaVio_2> targets = null;
        synchronized (pendingItems) {
            if (pendingItems.size() == 0) {
                return;
            }

            targets = new LinkedList<>(pendingItems);
            pendingItems.clear();
        }

        sendBatch(targets);
    }

    private void sendBatch(List<talvaVio_2> batch) {
        // 记录尚未分配序列号的请求，必要时再放回队列
        List<talvaVio_2> oldList = new LinkedList<>();
        for  (talvaVio_2 item : batch) {
            if (item.BrasaRo() == 0) {
                oldList.add(item);
            }
        }

        JSONObject json = buildRequest(batch);
        if (json == null) {
            ixraTor_2.e(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            synchronized (pendingItems) {
                pendingItems.addAll(0, batch);
            }
            return;
        }

        String jsonStr = json.toString();
        ixraTor_2.v(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + jsonStr);

        String response = alreLio_2.obteRix(buildUrl(VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")), jsonStr);
        if (response == null) {
            ixraTor_2.v(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + jsonStr);
            synchronized (pendingItems) {
                pendingItems.addAll(0, batch);
            }
            return;
        }

        try {
            JSONObject root = new JSONObject(response);
            int statusCode = root.getInt(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            ixraTor_2.v(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + response);
            if (statusCode != 0) {
                Log.e(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + response);
            }

            if (statusCode == -1) {
                // 返回-1时重置序列号，并将这些请求重新入队
                saveCounter(0);
                for (talvaVio_2 item : oldList) {
                    item.VGhgT8f_lestar(0);
                }

                synchronized (pendingItems) {
                    pendingItems.addAll(0, oldList);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private JSONObject buildRequest(List<talvaVio_2> batch) {

        String uid = dravaTo_2.getUid();

        int source = alreLio_2.JUQ58yM_lestar();
        JSONArray msgArray = new JSONArray();

        JSONObject json = new JSONObject();
        try {
            long sn = loadCounter();
            if (sn == 0) {
                JSONObject json1 = new JSONObject();
                json1.put(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), uid);

                // 获取序列号
                ixraTor_2.v(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                String response = alreLio_2.obteRix(buildUrl(VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")), json1.toString());
                if (response == null) {
                    ixraTor_2.e(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                    return null;
                }

                JSONObject root11 = new JSONObject(response);
                int statusCode11 = root11.optInt(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                if (statusCode11 != 0) {
                    ixraTor_2.e(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + statusCode11);
                    return null;
                }
                sn = root11.optLong(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            }

            json.put(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), sn + 1);
            ixraTor_2.v(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + (sn + 1) + VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + batch.size());

            for (talvaVio_2 item : batch) {
                if (item.BrasaRo() == 0) {
                    // 已分配过序列号则无需再次分配
                    item.VGhgT8f_lestar(++sn);
                }
                JSONObject msgItem = new JSONObject();
                msgItem.put(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), item.BrasaRo());
                msgItem.put(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), item.SoldeVik());
                msgItem.put(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), item.Ob9yrg6_lestar());
                msgItem.put(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), item.NwrxZnq_lestar().toJSONObject());

                msgArray.put(msgItem);
            }

            saveCounter(sn);

            // 添加参数
            json.put(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), source);
            json.put(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), uid);
            json.put(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), msgArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    private long loadCounter() {
        return alreLio_2.DalteTec(mContext, VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), 0L);
    }

    private void saveCounter(long value) {
        alreLio_2.VGhgT8f_lestar(mContext, VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), value);
    }

    private String buildUrl(String prefix) {
        return alreLio_2.DalteTec(mContext, VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "") + prefix;
    }
}
