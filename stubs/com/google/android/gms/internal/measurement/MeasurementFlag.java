// Stand-in for a Google Play services measurement internal: one flag and its value (the files name only
// the fields holding flags, not this type).
package com.google.android.gms.internal.measurement;

public final class MeasurementFlag {

    public Object value;

    public MeasurementFlag(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
