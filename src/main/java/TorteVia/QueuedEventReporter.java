/*
 * An event reporter backed by a RequestQueue. Reports are only queued here, and pause, stop,
 * destroy or becoming active each send message 1 to the queue.
 */
package TorteVia;

/**
 * The event provider that uploads through RequestQueue, keyed on the uid that login keeps
 */
class QueuedEventReporter implements EventReporter {
    private final RequestQueue queue = new RequestQueue();

    QueuedEventReporter() {
        // The queue is initialised once, when the reporter is created.
        queue.init();
    }

    @Override
    public void report(String business_id, FenviVex.JsonItem callback, boolean is_not_recursive) {
        // Every report is queued under its business id, whatever is_not_recursive holds.
        queue.enqueue(business_id, callback);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
        queue.sendMessage(1);
    }

    @Override
    public void onDestroy() {
        queue.sendMessage(1);
    }

    @Override
    public void onStop() {
        queue.sendMessage(1);
    }

    @Override
    public void setActive(boolean isActive) {
        if (isActive) {
            // Becoming inactive sends nothing.
            queue.sendMessage(1);
        }
    }
}
