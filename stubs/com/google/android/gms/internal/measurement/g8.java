// Stand-in for a Google Play services measurement internal (obfuscated name kept): a flag group of
// numbers, each 0.
package com.google.android.gms.internal.measurement;

public final class g8 {

    public static final MeasurementFlag b = new MeasurementFlag(0L);
    public static final MeasurementFlag c = new MeasurementFlag(0L);
    public static final MeasurementFlag q = new MeasurementFlag(0L);
    public static final MeasurementFlag B = new MeasurementFlag(0L);
}
