// Stand-in for AdMob's logger: b(..) logs at debug level, g(..) and h(..) log an error.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class ys {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void g(String message) {
        Log.e("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
