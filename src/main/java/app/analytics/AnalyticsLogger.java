package app.analytics;

import android.util.Log;

/**
 * The measurement logger. Only its error channel is used.
 */
public final class AnalyticsLogger {

    public final Channel errors = new Channel();

    public AnalyticsLogger() {
    }

    public static final class Channel {

        public Channel() {
        }

        public final void log(Object detail, String message) {
            Log.e("FA", message + ": " + detail);
        }
    }
}
