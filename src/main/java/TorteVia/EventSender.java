/*
 * Queues reported events in memory and uploads them in JSON batches over HTTP from a dedicated
 * HandlerThread. report() appends records and asks for a flush on every tenth call or when told
 * to; lifecycle callbacks, setActive and a 60-second timer posted on the AppContext handler also
 * ask for flushes. A flush needs network, a uid token and a positive uid, and it first runs an
 * init GET that seeds the id counter from the server. Each upload moves all pending records into
 * one batch and numbers new records from maxId. A failed upload puts the batch back at the front
 * of the queue.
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

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventSender implements EventReporter {
    private static String TAG = "";

    /**
     * Shared between report() callers and the handler thread; every access synchronizes on the
     * list itself.
     */
    private final List<ReportRecord> pending = new LinkedList<>();

    /**
     * Bound to handlerThread's looper, so flush() and send() run there, off the callers' threads.
     */
    private Handler handler;
    private HandlerThread handlerThread;

    /**
     * While false, flush() returns without touching the queue; setActive changes it.
     */
    private boolean enabled = true;

    private final Map<String,List<ReportRecord>> pendingByKey = new HashMap<>();

    /**
     * Counts report() calls since the last count-triggered flush request, not the queue size.
     */
    private int pendingCount = 0;

    /**
     * Serializes the whole body of flush() after the readiness and init checks.
     */
    private final Object lock = new Object();
    /**
     * Set only after an init response whose state field is 0; until then flush() calls
     * requestInit() instead of sending.
     */
    private boolean initialized = false;

    private final Context mContext;

    static {
        TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    }

    /**
     * Requests a flush and then reposts itself, so once started, flushes repeat every 60 seconds
     * until cancelTimeout() removes it.
     */
    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            scheduleFlush();
            scheduleTimeout();
        }
    };

    private boolean debug = false;

    long lastTime = 0;
    int retryCount = 0;

    /**
     * Starts at construction time in milliseconds; send() raises it on each upload and never lets
     * it fall behind the wall clock.
     */
    private long sequenceId = System.currentTimeMillis();

    /**
     * Highest record id known so far. Only updateMaxId raises it, using the init response, upload
     * responses and the ids that send() assigns.
     */
    private long maxId = 0;

    /**
     * The handler thread is started before the timer so timer flushes have a target. Init runs
     * here on the constructing thread only when the uid is at least 0 and the token is non-empty.
     */
    EventSender() {
        mContext = AppContext.getContext();
        debug = AppInfo.isDebug(mContext);
        initHandler();
        scheduleTimeout();

        long appId = LoginData.getUidLong();
        String appKey = LoginData.getUidToken();
        if (appId >= 0 && !TextUtils.isEmpty(appKey)) {
            requestInit();
        }
    }

    @Override
    public synchronized void report(String eventName, FenviVex.JsonItem c, boolean flush) {
        // The synchronized method guards pendingCount. Example: nine calls only queue records; the
        // tenth resets the count to 0 and schedules a flush. Passing flush=true schedules one
        // regardless of the count.
        this.pendingCount++;
        synchronized (pending) {
            this.pending.add(new ReportRecord(eventName, c));
        }

        BillingLog.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + eventName);

        if (this.pendingCount >= 10 || flush) {
            this.pendingCount = 0;
            scheduleFlush();
        }
    }

    /**
     * Removing queued messages with the same code first merges repeated requests: three
     * scheduleFlush calls before the thread runs yield one flush.
     */
    public void sendMessage(int what) {
        handler.removeMessages(what);
        handler.sendEmptyMessage(what);
    }

    public void scheduleFlush() {
        sendMessage(1);
    }

    /**
     * Removing before posting keeps at most one pending timer. If AppContext.getHandler throws,
     * the error is swallowed and no timer is posted.
     */
    private void scheduleTimeout() {
        try {
            AppContext.getHandler().removeCallbacks(timeoutRunnable);
        } catch (Exception ignore) {

        }
        try {
            AppContext.getHandler().postDelayed(timeoutRunnable, 60000);
        } catch (Exception ignore) {

        }
    }

    private void cancelTimeout() {
        try {
            AppContext.getHandler().removeCallbacks(timeoutRunnable);
        } catch (Exception ignore) {
        }
    }

    /**
     * Only message code 1 does anything; it runs flush() on this thread.
     */
    private void initHandler() {

        handlerThread = new HandlerThread(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        flush();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    private void flush() {
        // Each early return leaves the queue intact for a later flush. When not initialized, a
        // successful requestInit schedules another flush, and that one sends.
        if (!Ob9yrg6_lestar.NetworkUtils.isNetworkAvailable(mContext)
                || TextUtils.isEmpty(LoginData.getUidToken())
                || LoginData.getUidLong() <= 0) {

            BillingLog.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return;
        }
        if (!initialized) {
            requestInit();
            return;
        }
        List<ReportRecord> copy;

        synchronized (lock) {
            if (!enabled) {
                Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                return;
            }

            String mclientId = "" + this.sequenceId;

            synchronized (pending) {
                if (this.pending.size() == 0) {
                    return;
                }

                copy = new LinkedList<>();

                String mClientId1 = "" + this.sequenceId;

                // Records are moved out under the pending lock only, so report() can keep adding
                // while the HTTP call runs.
                for (Iterator<ReportRecord> iterator = this.pending.iterator(); iterator.hasNext(); ) {
                    copy.add(iterator.next());
                    iterator.remove();
                }
            }
            if (!copy.isEmpty()) {
                // A second list over the same records lets them be restored even if send() changes
                // copy.
                List<ReportRecord> events = new LinkedList<>(copy);

                if (!send(copy)) {
                    // Ids and attempt counts are reset so the records get fresh ids next time.
                    // Inserting at index 0 puts them ahead of anything reported during the send,
                    // keeping the original order.
                    for (ReportRecord event : events) {
                        event.setLastReportTime(0);
                        event.setReportCount(0);
                    }
                    synchronized (pending) {
                        pending.addAll(0, events);
                    }
                    copy.clear();
                }
            }
        }
    }

    /**
     * Returns true only when a response arrives and its state field is 0. A null response, a JSON
     * error or a nonzero state returns false, and flush() then requeues the batch.
     */
    private boolean send(List<ReportRecord> events) {

        long appId = LoginData.getUidLong();
        String deviceId = DeviceInfo.getAndroidId(AppContext.getContext());
        int appVersionCode = AppInfo.getVersionCode(AppContext.getContext());
        int telecomCode = ReportConstants.REPORT_TYPE;
        JSONArray events_list = new JSONArray();
        JSONObject post = new JSONObject();

        try {

            // nextId hands out new ids; currentId tracks the id of the last event in the batch
            long nextId = getMaxId();
            long currentId = nextId;

            for (ReportRecord event : events) {
                // This local shadows the field. Each attempt increments the record's count, so 1
                // means first attempt.
                int retryCount = event.getReportCount();

                event.setReportCount(retryCount + 1);
                // Example: maxId 100 and three unnumbered records gives ids 101, 102 and 103, and
                // currentId ends at 103. A record that already has an id keeps it, and currentId
                // takes that id if the record is last.
                if (event.getLastReportTime() == 0) {
                    nextId += 1;
                    updateMaxId(nextId);
                    event.setLastReportTime(nextId);
                }

                currentId = event.getLastReportTime();

                JSONObject record = new JSONObject();
                record.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), event.getLastReportTime());
                record.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), event.getEventId());
                record.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), event.getRetryLimit());
                record.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), event.getCallback().toJSONObject());
                events_list.put(record);
            }

            post.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), appId);
            post.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), LoginData.getUidToken());
            post.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), currentId);
            post.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), telecomCode);
            post.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), deviceId);
            post.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), appVersionCode);
            // The record array is sent as a JSON string inside the post, not as a nested array.
            post.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), events_list.toString());
            // Example: sequenceId 1000 at clock 5000 becomes 5000; sequenceId 6000 at clock 5000
            // becomes 6001.
            this.sequenceId++;
            long millis = System.currentTimeMillis();

            if (this.sequenceId < millis) {
                this.sequenceId = millis;
            }
            post.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), sequenceId);

            Log.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + currentId + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + sequenceId);

            final String content = post.toString();
            if (BillingLog.isDebug()) {
                BillingLog.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + content);
            }
            String response = PrivoVan.HttpUtil.post(buildKey(), content);
            if (BillingLog.isDebug()) {
                BillingLog.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + response);
            }
            // A null response counts as failure.
            if (response != null) {

                try {
                    JSONObject json = new JSONObject(response);
                    long state = json.getLong(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                    if (state != 0) {
                        return false;
                    }
                    JSONObject response_data = json.getJSONObject(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                    handleResponse(response_data, events);

                } catch (Exception err) {
                    err.printStackTrace();
                    return false;
                }
                return true;
            } else {

                return false;
            }

        } catch (JSONException err) {
            err.printStackTrace();
            return false;
        }
    }


    /**
     * Reads the server's max id and a failure list. Entries whose code is -1 are matched to batch
     * records by id. A matched record on its first attempt is reset to id 0 and requeued at the
     * front; other matches are not requeued. A missing field throws into the catch, which skips
     * everything after it, including updateMaxId.
     */
    private void handleResponse(JSONObject data, List<ReportRecord> events) {

        try {

            long maxId = data.getLong(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            String flag = data.getString(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            JSONArray fail_list = data.getJSONArray(
                    VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));

            List<ReportRecord> discardEvents = new LinkedList<>();

            if (fail_list != null && fail_list.length() > 0 && events != null && events.size() > 0) {
                for (int i = 0; i < fail_list.length(); i++) {
                    JSONObject json = fail_list.getJSONObject(i);
                    long maxClientId = json.getLong(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                    int lineNos = json.getInt(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                    if (lineNos == -1) {

                        Log.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + maxClientId);
                        for (ReportRecord event : events) {
                            if (event.getLastReportTime() == maxClientId) {
                                Log.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + maxClientId + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + event.getReportCount());
                                if (event.getReportCount() == 1) {

                                    event.setLastReportTime(0);
                                    event.setReportCount(0);

                                    discardEvents.add(event);
                                }
                            }
                        }

                    }
                }
            }

            // Runs after the matching loop, so the ids just compared against are not affected; the
            // server value only ever raises maxId.
            updateMaxId(maxId);

            if (!discardEvents.isEmpty()) {

                synchronized (pending) {
                    pending.addAll(0, discardEvents);
                }
            }

        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Drops records whose nonzero id is at most lineNos; records with id 0 are skipped. Example:
     * lineNos 105 removes id 103 and keeps id 107.
     */
    private void removeExpired(List<ReportRecord> events, int lineNos) {
        Iterator<ReportRecord> it = events.iterator();

        while (it.hasNext()) {
            ReportRecord event = it.next();

            if (event.getLastReportTime() == 0) {
                continue;
            }

            if (lineNos >= event.getLastReportTime()) {
                Log.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + event.getLastReportTime());
                it.remove();
            }
        }
    }

    /**
     * Applies the list version to each entry and removes entries left empty. A null map does
     * nothing.
     */
    private void removeExpired(Map<Long, List<ReportRecord>> events, int lineNos) {
        if (events == null) {
            return;
        }

        Iterator it = events.entrySet().iterator();

        while (it.hasNext()) {
            Map.Entry<Long, List<ReportRecord>> entry = (Map.Entry<Long, List<ReportRecord>>) it.next();
            List<ReportRecord> list = entry.getValue();
            removeExpired(list, lineNos);
            if (list.isEmpty()) {
                it.remove();
            }
        }
    }

    @Override
    public void onStop() {
        // Resets the retry field, then requests an upload of whatever is queued.
        retryCount = 0;
        scheduleFlush();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

        scheduleFlush();
    }

    @Override
    public void onDestroy() {

        scheduleFlush();
    }


    /**
     * Stored preference string, or "" when unset, plus a fixed suffix. It forms the start of the
     * init GET URL.
     */
    private String buildKeyPrefix() {

        return Ob9yrg6_lestar.SpHelper.getString(
                AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "")
                + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    }

    /**
     * Built the same way from a different stored key; send() posts each batch to this URL.
     */
    private String buildKey() {
        return Ob9yrg6_lestar.SpHelper.getString(
                AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), "")
                + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    }

    /**
     * The query carries the uid, token and current time. Only a state of 0 seeds maxId from the
     * server id, marks the sender initialized and schedules a flush. Any failure leaves
     * initialized false, so the next flush retries.
     */
    private void requestInit() {
        if (initialized) {
            return;
        }

        try {
            String content = buildKeyPrefix() + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + LoginData.getUidLong() + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + LoginData.getUidToken() + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + System.currentTimeMillis();
            final String response = PrivoVan.HttpUtil.get(content);
            if (response != null) {

                JSONObject json = new JSONObject(response);
                long state = json.getLong(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                if (state != 0) {
                    return;
                }
                JSONObject response_data = json.getJSONObject(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                long id = response_data.getLong(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                updateMaxId(id);

                initialized = true;
                scheduleFlush();

                Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + id);

            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * maxId only grows. Example: maxId 120 and id 110 leaves 120 and just logs.
     */
    private void updateMaxId(long id) {
        if (this.maxId < id) {
            this.maxId = id;
        } else {
            Log.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        }
    }

    private long getMaxId() {
        return this.maxId;
    }
    @Override
    public void setActive(boolean enable) {
        // Enabling also requests a flush so queued records go out promptly; disabling only makes
        // later flushes return early.
        this.enabled = enable;

        if (enabled) {
            scheduleFlush();
        }
    }

    @Override
    public void onStart() {

        // Restarts the 60-second timer, replacing any pending one.
        scheduleTimeout();
    }

}
