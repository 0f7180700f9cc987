// Stand-in for AdMob's ad-signals processing error.
package com.google.android.gms.internal.ads;

public class h9 extends Exception {
}
