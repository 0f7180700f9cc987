// Stand-in for a Google Play services measurement internal (obfuscated name kept): a script value.
package com.google.android.gms.internal.measurement;

public interface n_2 {

    // The value as a number.
    Double b();
}
