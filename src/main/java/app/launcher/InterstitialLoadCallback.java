package app.launcher;

import com.lorrafen.brickbreakerrestructured.AndroidLauncher;

import h2.j_2;

/**
 * Load callback for one ad slot. Kind 0 fills interstitialAd and any other kind fills
 * interstitialAdOnStart. target must be a LauncherTask, because every branch casts it.
 */
public final class InterstitialLoadCallback extends q2.b_2 {
    public final int kind;
    public final Runnable target;

    public InterstitialLoadCallback(int kind, Runnable runnable) {
        super();
        this.kind = kind;
        this.target = runnable;
    }

    @Override
    public final void c(j_2 error) {
        switch (this.kind) {
            case 0:
                LauncherTask launcherTask = (LauncherTask) this.target;
                launcherTask.launcher.getClass();
                AndroidLauncher.logDebug("mInterstitial onAdFailedToLoad()");
                // A failed load leaves the slot null, so a show request for the regular slot
                // passes over the ad.
                launcherTask.launcher.interstitialAd = null;
                return;
            default:
                LauncherTask launcherTask2 = (LauncherTask) this.target;
                launcherTask2.launcher.getClass();
                AndroidLauncher.logDebug("mInterstitialAdOnStart onAdFailedToLoad()");
                launcherTask2.launcher.interstitialAdOnStart = null;
                return;
        }
    }

    @Override
    public final void d(Object obj) {
        switch (this.kind) {
            case 0:
                // Both kinds take the same path; handleLoadedAd picks the slot from kind.
                handleLoadedAd((q2.a_2) obj);
                return;
            default:
                handleLoadedAd((q2.a_2) obj);
                return;
        }
    }

    public final void handleLoadedAd(q2.a_2 ad) {
        Runnable runnable = this.target;
        switch (this.kind) {
            case 0:
                LauncherTask launcherTask = (LauncherTask) runnable;
                launcherTask.launcher.getClass();
                AndroidLauncher.logDebug("mInterstitial onAdLoaded()");
                launcherTask.launcher.interstitialAd = ad;
                // The close callback gets the same kind, so closing the ad clears the slot it was
                // stored in.
                ad.b(new InterstitialCloseCallback(this, 0));
                return;
            default:
                LauncherTask launcherTask2 = (LauncherTask) runnable;
                launcherTask2.launcher.getClass();
                AndroidLauncher.logDebug("mInterstitialAdOnStart onAdLoaded()");
                launcherTask2.launcher.interstitialAdOnStart = ad;
                ad.b(new InterstitialCloseCallback(this, 1));
                return;
        }
    }
}
