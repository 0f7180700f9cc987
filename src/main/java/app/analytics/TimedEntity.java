package app.analytics;

import app.parcel.TypedParcelCreator;

/**
 * Built by TypedParcelCreator (type 22); fields are named after their parcel field ids.
 */
public final class TimedEntity {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(22);
    public final String string2;
    public final BundleWrapper bundleWrapper;
    public final String string4;
    public final long long5;

    public TimedEntity(String string2, BundleWrapper bundleWrapper, String string4, long long5) {
        this.string2 = string2;
        this.bundleWrapper = bundleWrapper;
        this.string4 = string4;
        this.long5 = long5;
    }
}
