/*
 * Supplies a boolean flag as an Object. After touching the flag registry and calling get() on
 * fa.t, it reads ha.e, casts it to Boolean and returns it autoboxed.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.fa;
import com.google.android.gms.internal.measurement.ha;

import java.util.List;

public final class BooleanFlagSupplierB implements FlagSupplier {

    public static final BooleanFlagSupplierB INSTANCE = new BooleanFlagSupplierB();

    @Override
    public final Object getValue() {
        // Reading the registry makes sure it is initialised first
        List flags = FlagRegistry.flags;
        fa.t.get().getClass();
        return ((Boolean) ha.e.a()).booleanValue();
    }
}
