// Stand-in for a Google Play services measurement internal (obfuscated name kept): binds a script value
// into a scope; implementers without a binding keep the default.
package com.google.android.gms.internal.measurement;

public interface c0_2 {

    default Object a(n_2 value) {
        return null;
    }
}
