// Stand-in for AdMob's FullScreenContentCallback.
package com.google.android.gms.ads;

/**
 * The constructor ignores its int argument; AdMob's FullScreenContentCallback takes no argument.
 */
public class FullScreenContentCallback {
    public FullScreenContentCallback(int kind) { }

    public void onAdDismissedFullScreenContent() { }
}
