// Stand-in for a Google Play services measurement internal (obfuscated name kept): a script command.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface o_2 {

    n_2 a(Object context, List args);
}
