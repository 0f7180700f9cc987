// Stand-in for a Google Play services measurement internal (obfuscated name kept): supplies the flag
// group g8.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class f8 {

    public static final Supplier<g8> t = g8::new;
}
