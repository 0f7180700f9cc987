// Stand-in for a Google Play services measurement internal (obfuscated name kept): session state that
// can be copied.
package com.google.android.gms.internal.measurement;

public class c_2 implements Cloneable {

    public c_2() {
    }

    @Override
    public c_2 clone() {
        try {
            return (c_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
