// Stand-in for Play services' preconditions (the static checks BackgroundTask calls).
package l3;

import android.os.Looper;

public class a_2 {
    /** checkNotMainThread */
    public static void g(String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /** checkNotNull */
    public static void h(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }

    /** checkState */
    public static void j(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** checkArgument */
    public static void l(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
