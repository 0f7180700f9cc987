// Stand-in for AdMob's ad signals (compile-only: BackgroundTask's mode 1 is never built).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public class g9 {
    public g9 b;

    public String h(Context context) {
        return "";
    }

    public static Uri c(Uri uri, String signals) {
        return uri;
    }
}
