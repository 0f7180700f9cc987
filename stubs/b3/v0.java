// Stand-in for Play services' pending-result registration: a.a holds the results still pending.
package b3;

import java.util.HashSet;
import java.util.Set;

public class v0 {
    public final Registry a = new Registry();

    public static class Registry {
        public final Set<Object> a = new HashSet<>();
    }
}
