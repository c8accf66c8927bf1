/*
 * Mutable per-event state for retrying reports: the event id, its callback, the time of the last
 * report and a report count. The retry limit is set once at construction from
 * CommonUtils.getInitialRetry and has no setter.
 */
package TorteVia;

class ReportRecord {
    private FenviVex.JsonItem callback;
    private String eventId;

    /**
     * Stays 0 until setLastReportTime is called.
     */
    private long lastReportTime = 0;
    private int retryLimit;
    /**
     * Starts at 0 and changes only through setReportCount. Nothing here compares it with
     * retryLimit.
     */
    private int reportCount = 0;

    ReportRecord(String eventId, FenviVex.JsonItem callback) {
        this.eventId = eventId;
        this.callback = callback;
        this.retryLimit = CommonUtils.getInitialRetry();
    }

    long getLastReportTime() {
        return lastReportTime;
    }

    void setLastReportTime(long reportTime) {
        this.lastReportTime = reportTime;
    }

    int getRetryLimit() {
        return retryLimit;
    }

    String getEventId() {
        return eventId;
    }

    public int getReportCount() {
        return reportCount;
    }

    FenviVex.JsonItem getCallback() {
        return callback;
    }

    public void setReportCount(int count) {
        reportCount = count;
    }
}
