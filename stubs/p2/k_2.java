// Stand-in for AdMob's ad overlay (compile-only): s is its context.
package p2;

import android.content.Context;

public class k_2 {
    public Context s;
}
