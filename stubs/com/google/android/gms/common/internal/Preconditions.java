// Stand-in for Play services' preconditions (the static checks BackgroundTask calls).
package com.google.android.gms.common.internal;

import android.os.Looper;

public class Preconditions {
    public static void checkNotMainThread(String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * This returns nothing, while Play services' checkNotNull returns the reference it checks.
     */
    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }

    /**
     * The message comes first here; Play services' checkState takes the condition first.
     */
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
