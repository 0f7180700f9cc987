/*
 * Supplies a long flag as an Object. It touches the flag registry, calls get() on f8.t, then reads
 * g8.b, casts it to Long and returns it reboxed.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.f8;
import com.google.android.gms.internal.measurement.g8;

import java.util.List;

public final class LongFlagSupplierA implements FlagSupplier {

    public static final LongFlagSupplierA INSTANCE = new LongFlagSupplierA();

    @Override
    public final Object getValue() {
        // Reading the registry makes sure it is initialised first
        List flags = FlagRegistry.flags;
        f8.t.get().getClass();
        return ((Long) g8.b.a()).longValue();
    }
}
