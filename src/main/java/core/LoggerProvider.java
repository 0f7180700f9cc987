/*
 * One eagerly built shared instance that wraps android.util.Log, passing tag, message and
 * throwable straight through.
 */
package core;

import android.util.Log;

/**
 * The one logger of the advertising-id code.
 */
public final class LoggerProvider {

    private static final LoggerProvider logger = new LoggerProvider();

    /**
     * Private, so the instance that getLogger returns is the only one.
     */
    private LoggerProvider() {
    }

    public static LoggerProvider getLogger() {
        return logger;
    }

    public final void debug(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }

    public final void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
