// Stand-in for a Google Play services measurement internal (obfuscated name kept): a script value that
// wraps the session commands run in; it is not a number.
package com.google.android.gms.internal.measurement;

public class e8 implements n_2 {

    public final Object session;

    public e8(Object session) {
        this.session = session;
    }

    @Override
    public Double b() {
        return Double.NaN;
    }
}
