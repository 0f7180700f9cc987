// Stand-in for Play services' GooglePlayServicesUtil: services are reported missing (1), as on a device
// without them.
package com.google.android.gms.common;

import android.content.Context;

public final class GooglePlayServicesUtil {

    public static int isGooglePlayServicesAvailable(Context context) {
        return 1;
    }
}
