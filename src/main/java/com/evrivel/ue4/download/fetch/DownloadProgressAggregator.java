package com.evrivel.ue4.download.fetch;

import com.evrivel.ue4.Logger;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Global singleton that aggregates download progress across multiple Fetch requests.
 */
public class DownloadProgressAggregator {

    public Logger Log = new Logger("UE", "DownloadProgressAggregator");

    private final ConcurrentHashMap<String, RequestProgress> ProgressMap
            = new ConcurrentHashMap<>();

    /**
     * Volatile so a size set on one thread is seen by readers on other threads.
     */
    private volatile long AllPakTotalSize = 0;

    private DownloadProgressAggregator() {}

    // Initialization-on-demand holder idiom for singleton
    private static class Holder {
        /**
         * The JVM runs class initialization once, on first GetInstance, so creation is lazy and
         * happens only once.
         */
        private static final DownloadProgressAggregator INSTANCE =
                new DownloadProgressAggregator();
    }

    public static DownloadProgressAggregator GetInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Accumulate downloaded bytes across all requests.
     * Uses a single traversal without locking the map.
     */
    public long GetDownloadedBytes() {
        // Entries are never removed, so completed, cancelled and failed requests stay in the sum.
        return ProgressMap.values().stream()
                .mapToLong(RequestProgress::GetAccumulated)
                .sum();
    }

    /**
     * Returns the integer percentage of download progress.
     * Returns 0 instead of dividing by zero when the total size is 0.
     */
    public int GetProgressPercent() {
        long totalBytes = GetTotalBytes();
        long currentDownloadedBytes = GetDownloadedBytes();
        Log.debug("DownloadProgressAggregator GetProgressPercent total: "
                + totalBytes
                +" currentDownloadedBytes: "
                + currentDownloadedBytes);
        // For example, 50 of 200 bytes gives 25.
        if (totalBytes == 0) return 0;
        return (int) (GetDownloadedBytes() * 100 / totalBytes);
    }

    public long GetTotalBytes() {
        return AllPakTotalSize;
    }

    /**
     * Called on cancellation: commit the bytes received so far and keep the entry,
     * so its HistoricalBytes remain counted.
     */
    public void OnCancel(String requestId) {
        RequestProgress p = ProgressMap.get(requestId);
        if (p != null) {
            Log.debug("DownloadProgressAggregator OnCancel requestId: "
                    + requestId);
            p.CommitCurrent(requestId);
        }
    }

    /**
     * Called on successful completion: credit the remaining bytes of the request
     * and commit them.
     */
    public void OnComplete(String requestId) {
        RequestProgress p = ProgressMap.get(requestId);
        if (p != null) {
            Log.debug("DownloadProgressAggregator OnComplete requestId: "
                    + requestId);
            // Credits whatever is still missing, and UpdateCurrent caps it at the headroom. With
            // TotalBytes 100, HistoricalBytes 40 and CurrentBytes 30, 60 is requested, 30 is added
            // and the request reaches exactly 100.
            p.UpdateCurrent(p.TotalBytes - p.HistoricalBytes);
            p.CommitCurrent(requestId);
        }
    }

    /**
     * Failure is handled like cancellation: bytes received so far are kept, but the remainder is
     * not credited.
     */
    public void OnFailure(String requestId) {
        OnCancel(requestId);
    }

    /**
     * Adds the reported bytes to the current session of the request, if it is registered.
     */
    public void OnProgress(String requestId, long progress) {
        RequestProgress p = ProgressMap.get(requestId);
        if (p != null) {
            // Progress is a delta added to the session, and reports for unregistered ids are
            // dropped.
            p.UpdateCurrent(progress);
        }
    }

    /**
     * Registers a request, or resets an already registered one.
     * compute() is atomic in ConcurrentHashMap, so no extra synchronized is needed.
     */
    public void Register(String requestId, long totalSize, long initialDownloaded) {
        ProgressMap.compute(requestId, (k, existing) -> {
            if (existing == null) {
                // Fresh registration, create a new entry
                Log.debug("DownloadProgressAggregator Register Create new requestId: "
                        + requestId
                        + "DownloadProgressAggregator TotalSize: "
                        + totalSize
                        + "DownloadProgressAggregator historicalBytes: "
                        + initialDownloaded);
                return new RequestProgress(totalSize, initialDownloaded);
            }
            // Re-register, reset HistoricalBytes and CurrentBytes
            Log.debug("DownloadProgressAggregator Register reset current: "
                    + requestId
                    + "DownloadProgressAggregator TotalSize: "
                    + totalSize
                    + "DownloadProgressAggregator historicalBytes: "
                    + initialDownloaded);
            // TotalBytes is final, so a re-registration keeps the first totalSize and ignores the
            // new one.
            existing.HistoricalBytes = initialDownloaded;
            existing.CurrentBytes = 0;
            return existing;
        });
    }

    public void SetAllPakTotalSize(long size) {
        Log.debug("DownloadProgressAggregator SetAllPakTotalSize AllPakTotalSize: "
                + size );
        AllPakTotalSize = size;
    }

    /**
     * Encapsulates per-request progress state.
     *
     * HistoricalBytes: bytes already committed for this request.
     *
     * CurrentBytes: bytes counted in the current session, updated by UpdateCurrent
     * and moved into HistoricalBytes by CommitCurrent.
     */
    private static class RequestProgress {

        public Logger Log = new Logger("UE", "DownloadProgressAggregator");

        // Expected size of the request; bounds the counted bytes.
        final long TotalBytes;

        // Committed progress; set by Register and increased by CommitCurrent.
        // Volatile for cross-thread visibility: GetDownloadedBytes reads it without holding the monitor.
        volatile long HistoricalBytes;

        // Bytes counted in the current session; reset to 0 by CommitCurrent.
        volatile long CurrentBytes;

        RequestProgress(long totalSize, long initialDownloaded) {
            this.TotalBytes = totalSize;
            this.HistoricalBytes = initialDownloaded;
            this.CurrentBytes = 0;
        }

        /**
         * Moves the current session's bytes into HistoricalBytes and clears the current session.
         */
        synchronized void CommitCurrent(String requestId) {
            // Synchronized with UpdateCurrent, so no update can land between the add and the reset
            // and be lost.
            HistoricalBytes += CurrentBytes;
            CurrentBytes = 0;
            Log.debug("DownloadProgressAggregator CommitCurrent HistoricalBytes: "
                    + HistoricalBytes);
        }

        /** Total bytes counted for this request */
        long GetAccumulated() {
            return HistoricalBytes + CurrentBytes;
        }

        /**
         * Adds progress to CurrentBytes, bounded so that the accumulated bytes
         * never exceed TotalBytes.
         */
        synchronized void UpdateCurrent(long progress) {
            // Headroom left under TotalBytes. For example, with TotalBytes 100, HistoricalBytes 70
            // and CurrentBytes 20, headroom is 10, so a report of 25 adds only 10. Math.max(0,
            // ...) stops a negative headroom from reducing CurrentBytes.
            long headroom = TotalBytes - HistoricalBytes - CurrentBytes;
            CurrentBytes += Math.min(progress, Math.max(0,headroom));
        }
    }
}
