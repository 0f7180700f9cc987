// Stand-in for Fabric (Crashlytics' kit registry): with(..) registers a kit, getKit(..) returns it. Fabric's logger is
// core.LoggerProvider.
package io.fabric.sdk.android;

import com.crashlytics.android.Crashlytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class Fabric {
    public static final Map<Class<?>, Object> kits = new HashMap<>();

    public static void with(Context context, Object kit) {
        kits.put(kit.getClass(), kit);
    }

    public static Object getKit(Class<?> kitClass) {
        return kits.get(kitClass);
    }
}
