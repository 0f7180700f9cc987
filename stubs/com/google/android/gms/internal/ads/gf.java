// Stand-in for AdMob's flag initializer: a(..) loads the flags; w9 is a flag key.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class gf {
    public static final Object w9 = "gads:init:init_on_bg_thread";

    public static void a(Context context) { }
}
