// Stand-in for a Google Play services measurement internal (obfuscated name kept): a flag group; the
// flag is off.
package com.google.android.gms.internal.measurement;

public final class ta {

    public static final MeasurementFlag b = new MeasurementFlag(Boolean.FALSE);
}
