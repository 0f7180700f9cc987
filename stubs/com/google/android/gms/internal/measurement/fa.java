// Stand-in for a Google Play services measurement internal (obfuscated name kept): supplies the flag
// group ha.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class fa {

    public static final Supplier<ha> t = ha::new;
}
