package analytics;

import android.os.Looper;

import app.analytics.AnalyticsLogger;

import java.util.ArrayDeque;

/**
 * Runs queued trigger registrations one at a time on a worker thread.
 */
public final class TriggerService {

    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public final AnalyticsLogger log;
    public boolean registrationInProgress;

    public TriggerService(AnalyticsLogger log) {
        this.log = log;
    }

    public final void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    // Starts the next queued registration unless one is still in flight.
    public final void processQueue() {
        if (!registrationInProgress && !queue.isEmpty()) {
            registrationInProgress = true;
            queue.poll().run();
        }
    }

    public final AnalyticsLogger getLog() {
        return log;
    }
}
