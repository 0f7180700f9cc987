// Stand-in for a Google Play services measurement internal (obfuscated name kept): a registry map.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public class r4_2 {

    public final Map u = new HashMap();

    public r4_2() {
    }
}
