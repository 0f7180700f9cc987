package app.binder;

import android.os.Bundle;
import android.os.IBinder;

/**
 * Built by TypedParcelCreator (type 3); fields are named after their parcel field ids.
 */
public final class BinderBundle {
    public final Bundle bundle;
    public final IBinder iBinder;

    public BinderBundle(Bundle bundle, IBinder iBinder) {
        this.bundle = bundle;
        this.iBinder = iBinder;
    }
}
