/*
 * Supplies an int flag as an Object. After touching the flag registry and calling get() on f8.t,
 * it reads g8.c as a Long and narrows it to int.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.f8;
import com.google.android.gms.internal.measurement.g8;

import java.util.List;

public final class IntFlagSupplier implements FlagSupplier {

    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

    @Override
    public final Object getValue() {
        // Reading the registry makes sure it is initialised first
        List flags = FlagRegistry.flags;
        f8.t.get().getClass();
        // The narrowing cast keeps only the low 32 bits, so a stored value outside the int range
        // comes back changed.
        return (int) ((Long) g8.c.a()).longValue();
    }
}
