// Stand-in for Google Play services' DowngradeableSafeParcel: the shared lock TypedParcelCreator
// takes before reading a PlayerEntity, and the downgrade query it makes (no downgrade here).
package com.google.android.gms.common.internal;

public abstract class DowngradeableSafeParcel {
    public static final Object s = new Object();

    public static boolean s0() {
        synchronized (s) {
            return false;
        }
    }
}
