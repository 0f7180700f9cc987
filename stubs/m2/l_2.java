// Stand-in for AdMob's service registry (compile-only: only DialogClickListener kind 0 is built).
package m2;

import p2.o0_2;

public class l_2 {
    public static final l_2 A = new l_2();
    public final o0_2 c = new o0_2();
}
