// Stand-in for Play services' Status: t is the status code (0 success, 4 sign-in required).
package com.google.android.gms.common.api;

public class Status {
    public static final Status y = new Status(14);
    public static final Status A = new Status(15);
    public final int t;

    public Status(int statusCode) {
        this.t = statusCode;
    }
}
