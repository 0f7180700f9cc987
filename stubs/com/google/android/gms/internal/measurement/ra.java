// Stand-in for a Google Play services measurement internal (obfuscated name kept): supplies the flag
// group ta.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class ra {

    public static final Supplier<ta> t = ta::new;
}
