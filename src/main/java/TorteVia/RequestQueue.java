/*
 * Queues report records and sends them in batches on one background HandlerThread. init must run
 * first; enqueue then adds a record to a shared list under its lock and posts message 1, which
 * runs processQueue on the worker. processQueue checks the network and the uid, then drains the
 * list, and sendBatch posts the JSON built by buildRequest, putting records back at the front on
 * failure. A persisted counter supplies sequence numbers: when it is zero a base is first fetched
 * from the server, and a response status of -1 resets it.
 */
package TorteVia;

import com.appsflyer.AppContext;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import tortaNex.BillingLog;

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

    /**
     * Shared between caller threads and the worker; every access synchronizes on the list itself.
     */
    private final List<ReportRecord> pendingItems = new LinkedList<>();

    private Context mContext = AppContext.getContext();

    public void init() {
        handlerThread = new HandlerThread(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        handlerThread.start();
        // Bound to the worker's looper, so processQueue and its blocking posts run off the
        // caller's thread; only what == 1 starts processing.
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
            // Dropping all pending messages before quitting keeps any further processQueue run
            // from starting after close.
            handler.removeCallbacksAndMessages(null);
        }

        if (handlerThread != null) {
            handlerThread.quit();
        }
    }

    void enqueue(String flag, FenviVex.JsonItem listener) {
        synchronized (pendingItems) {
            pendingItems.add(new ReportRecord(flag, listener));
        }

        BillingLog.v(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        sendMessage(1);
    }

    void sendMessage(int what) {
        // Removing before sending collapses bursts into one pending message: three enqueues before
        // the worker wakes give one pass that sends all three records.
        handler.removeMessages(what);
        handler.sendEmptyMessage(what);
    }

    private void processQueue() {
        // While offline or without a uid the records stay queued; nothing reschedules, so they
        // wait for the next enqueue.
        if (!Ob9yrg6_lestar.NetworkUtils.isNetworkAvailable(mContext)) {
            BillingLog.v(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }

        String uid = LoginData.getUid();
        if (TextUtils.isEmpty(uid)) {
            BillingLog.v(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }

        List<ReportRecord> targets = null;
        synchronized (pendingItems) {
            if (pendingItems.size() == 0) {
                return;
            }

            // Copying and clearing inside the lock lets enqueues made during the network post land
            // in the emptied list, neither lost nor sent twice.
            targets = new LinkedList<>(pendingItems);
            pendingItems.clear();
        }

        sendBatch(targets);
    }

    private void sendBatch(List<ReportRecord> batch) {
        // 记录尚未分配序列号的请求，必要时再放回队列
        List<ReportRecord> oldList = new LinkedList<>();
        // A lastReportTime of 0 marks a record with no sequence number; this must be captured
        // before buildRequest overwrites it.
        for  (ReportRecord item : batch) {
            if (item.getLastReportTime() == 0) {
                oldList.add(item);
            }
        }

        JSONObject json = buildRequest(batch);
        if (json == null) {
            BillingLog.e(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            synchronized (pendingItems) {
                // Inserting at index 0 keeps the failed batch, in its order, ahead of records
                // enqueued meanwhile.
                pendingItems.addAll(0, batch);
            }
            return;
        }

        String jsonStr = json.toString();
        BillingLog.v(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + jsonStr);

        String response = PrivoVan.HttpUtil.post(buildUrl(VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")), jsonStr);
        if (response == null) {
            BillingLog.v(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + jsonStr);
            synchronized (pendingItems) {
                pendingItems.addAll(0, batch);
            }
            return;
        }

        try {
            JSONObject root = new JSONObject(response);
            // getInt throws if the status field is missing; the catch only logs, so the batch is
            // then not requeued.
            int statusCode = root.getInt(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            BillingLog.v(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + response);
            if (statusCode != 0) {
                Log.e(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + response);
            }

            if (statusCode == -1) {
                // 返回-1时重置序列号，并将这些请求重新入队
                saveCounter(0);
                // Only records first numbered in this batch are reset and requeued; with the
                // counter at 0, the next buildRequest fetches a fresh base.
                for (ReportRecord item : oldList) {
                    item.setLastReportTime(0);
                }

                synchronized (pendingItems) {
                    pendingItems.addAll(0, oldList);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private JSONObject buildRequest(List<ReportRecord> batch) {

        String uid = LoginData.getUid();

        int source = ReportConstants.REPORT_TYPE;
        JSONArray msgArray = new JSONArray();

        JSONObject json = new JSONObject();
        try {
            // Example: stored 0, server base 100; the header gets 101, three unnumbered records
            // get 101, 102, 103, and 103 is saved. A later batch of two new records gets header
            // 104 and numbers 104, 105.
            long sn = loadCounter();
            if (sn == 0) {
                JSONObject json1 = new JSONObject();
                json1.put(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), uid);

                // 获取序列号
                BillingLog.v(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                String response = PrivoVan.HttpUtil.post(buildUrl(VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")), json1.toString());
                if (response == null) {
                    BillingLog.e(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                    return null;
                }

                JSONObject root11 = new JSONObject(response);
                // optInt yields 0 for a missing field, so a response without a status counts as
                // success.
                int statusCode11 = root11.optInt(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                if (statusCode11 != 0) {
                    BillingLog.e(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + statusCode11);
                    return null;
                }
                sn = root11.optLong(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            }

            // The header carries the first number this batch could use, fixed before any record is
            // numbered.
            json.put(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), sn + 1);
            BillingLog.v(TAG, VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + (sn + 1) + VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + batch.size());

            for (ReportRecord item : batch) {
                if (item.getLastReportTime() == 0) {
                    // 已分配过序列号则无需再次分配
                    item.setLastReportTime(++sn);
                }
                JSONObject msgItem = new JSONObject();
                msgItem.put(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), item.getLastReportTime());
                msgItem.put(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), item.getEventId());
                msgItem.put(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), item.getRetryLimit());
                msgItem.put(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), item.getCallback().toJSONObject());

                msgArray.put(msgItem);
            }

            // Persists the highest number handed out, or the fetched base when no record needed a
            // new number.
            saveCounter(sn);

            // 添加参数
            json.put(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), source);
            json.put(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), uid);
            json.put(VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), msgArray);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return json;
    }

    private long loadCounter() {
        // The default 0 is what buildRequest treats as "fetch a new base".
        return Ob9yrg6_lestar.SpHelper.getLong(mContext, VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), 0L);
    }

    private void saveCounter(long value) {
        Ob9yrg6_lestar.SpHelper.putLong(mContext, VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), value);
    }

    private String buildUrl(String prefix) {
        // The argument is appended to a stored base string; when none is stored, the default ""
        // leaves just the argument.
        return Ob9yrg6_lestar.SpHelper.getString(mContext, VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "") + prefix;
    }
}
