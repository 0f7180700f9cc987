package app.analytics;

import android.os.Bundle;

/**
 * Built by TypedParcelCreator (type 20); fields are named after their parcel field ids.
 */
public final class BundleHolder {
    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }
}
