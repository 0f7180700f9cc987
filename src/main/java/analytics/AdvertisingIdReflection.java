package analytics;

import android.content.Context;

/**
 * Asks the Play Services advertising id client for its info by reflection, so nothing here needs
 * that client at compile time.
 */
public final class AdvertisingIdReflection {

    public final Context context;
    public final int kind;

    public AdvertisingIdReflection(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    // Returns null when the client is absent or the call fails.
    public final Object getInfo() {
        try {
            return Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient")
                    .getMethod("getAdvertisingIdInfo", Context.class).invoke(null, context);
        } catch (Exception e) {
            return null;
        }
    }
}
