// Stand-in for Play services' ConnectionResult: t is the error code.
package com.google.android.gms.common;

public class ConnectionResult {
    public final int t;

    public ConnectionResult(int errorCode) {
        this.t = errorCode;
    }
}
