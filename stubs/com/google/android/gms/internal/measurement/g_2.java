// Stand-in for a Google Play services measurement internal (obfuscated name kept): a numeric script value.
package com.google.android.gms.internal.measurement;

public class g_2 implements n_2 {

    public final Double value;

    public g_2(Double value) {
        this.value = value;
    }

    @Override
    public Double b() {
        return value;
    }
}
