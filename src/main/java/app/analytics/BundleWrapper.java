package app.analytics;

import android.os.Bundle;

import app.parcel.TypedParcelCreator;

/**
 * Built by TypedParcelCreator (type 21); fields are named after their parcel field ids.
 */
public final class BundleWrapper {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(21);
    public final Bundle bundle;

    public BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }
}
