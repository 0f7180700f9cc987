// Stand-in for a Google Play services measurement internal (obfuscated name kept): number conversion.
package com.google.android.gms.internal.measurement;

public final class h4_2 {

    public static int B(Double value) {
        return (int) value.doubleValue();
    }
}
