// Stand-in for a Google Play services measurement internal (obfuscated name kept): a flag group; the
// flag is off.
package com.google.android.gms.internal.measurement;

public final class ha {

    public static final MeasurementFlag e = new MeasurementFlag(Boolean.FALSE);
}
