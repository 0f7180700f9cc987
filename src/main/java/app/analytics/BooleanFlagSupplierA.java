/*
 * Supplies a boolean flag as an Object. After touching the flag registry and calling get() on
 * ra.t, it reads ta.b, casts it to Boolean and returns it autoboxed.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.ra;
import com.google.android.gms.internal.measurement.ta;

import java.util.List;

public final class BooleanFlagSupplierA implements FlagSupplier {

    public static final BooleanFlagSupplierA INSTANCE = new BooleanFlagSupplierA();

    @Override
    public final Object getValue() {
        // Reading the registry makes sure it is initialised first
        List flags = FlagRegistry.flags;
        ra.t.get().getClass();
        return ((Boolean) ta.b.a()).booleanValue();
    }
}
