// Stand-in for AdMob's mediation adapter factory.
package com.google.android.gms.internal.ads;

public class xl {
}
