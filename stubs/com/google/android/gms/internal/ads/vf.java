// Stand-in for AdMob's flag holder: d is the ad page path flag.
package com.google.android.gms.internal.ads;

public class vf {
    public static final fg d = new fg("");
}
