// Stand-in for Fabric (Crashlytics' kit registry): e(..) registers a kit, b(..) returns it. Fabric's logger is
// core.LoggerProvider.
package h5;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public static final Map<Class<?>, Object> kits = new HashMap<>();

    public static void e(Context context, Object kit) {
        kits.put(kit.getClass(), kit);
    }

    public static Object b(Class<?> kitClass) {
        return kits.get(kitClass);
    }
}
