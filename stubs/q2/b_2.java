// Stand-in for AdMob's InterstitialAdLoadCallback: c(..) is onAdFailedToLoad, d(..) onAdLoaded.
package q2;

import h2.j_2;

public abstract class b_2 {
    public b_2() { }

    public void c(j_2 error) { }

    public void d(Object ad) { }
}
