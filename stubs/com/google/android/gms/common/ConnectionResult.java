// Stand-in for Play services' ConnectionResult: t is the error code, and the resolution is the screen that can
// mend the failure. Here that is the Play Games sign-in screen, an activity started for a result; the player
// signing in there answers RESULT_OK.
package com.google.android.gms.common;

import android.app.Activity;
import android.content.Intent;

public class ConnectionResult {
    public static final int SIGN_IN_REQUIRED = 4;
    public final int t;
    public final Intent resolution;

    public ConnectionResult(int errorCode, Intent resolution) {
        this.t = errorCode;
        this.resolution = resolution;
    }

    public boolean hasResolution() {
        return resolution != null;
    }

    public void startResolutionForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(resolution, requestCode);
    }
}
