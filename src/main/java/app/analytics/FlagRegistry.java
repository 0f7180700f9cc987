package app.analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * The flags known to measurement.
 */
public final class FlagRegistry {

    public static final List flags = new ArrayList();

    private FlagRegistry() {
    }
}
