/*
 * Receives the outcome of one interstitial load. A loaded ad goes into the launcher field for its
 * slot, and a failure sets that field to null. Each loaded ad also gets an
 * InterstitialCloseCallback of the same kind, so its dismissal is handled for its own slot.
 */
package app.launcher;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.lorrafen.brickbreakerrestructured.AndroidLauncher;

import com.google.android.gms.ads.LoadAdError;

/**
 * Load callback for one ad slot. Kind 0 fills interstitialAd and any other kind fills
 * interstitialAdOnStart. target must be a LauncherTask, because every branch casts it.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final int kind;
    public final Runnable target;

    /**
     * LauncherTask passes itself as runnable, with kind 0 from action 0 and kind 1 from action 2.
     */
    public InterstitialLoadCallback(int kind, Runnable runnable) {
        super();
        this.kind = kind;
        this.target = runnable;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (this.kind) {
            case 0:
                LauncherTask launcherTask = (LauncherTask) this.target;
                launcherTask.launcher.getClass();
                AndroidLauncher.logDebug("mInterstitial onAdFailedToLoad()");
                // With the field null, LauncherTask action 1 skips the ad and only calls
                // afterInterstitial.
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
    public final void onAdLoaded(Object obj) {
        switch (this.kind) {
            case 0:
                handleLoadedAd((InterstitialAd) obj);
                return;
            default:
                handleLoadedAd((InterstitialAd) obj);
                return;
        }
    }

    public final void handleLoadedAd(InterstitialAd ad) {
        Runnable runnable = this.target;
        switch (this.kind) {
            case 0:
                LauncherTask launcherTask = (LauncherTask) runnable;
                launcherTask.launcher.getClass();
                AndroidLauncher.logDebug("mInterstitial onAdLoaded()");
                launcherTask.launcher.interstitialAd = ad;
                // Kind 0 makes dismissal start a new load and clear this slot.
                ad.setFullScreenContentCallback(new InterstitialCloseCallback(this, 0));
                return;
            default:
                LauncherTask launcherTask2 = (LauncherTask) runnable;
                launcherTask2.launcher.getClass();
                AndroidLauncher.logDebug("mInterstitialAdOnStart onAdLoaded()");
                launcherTask2.launcher.interstitialAdOnStart = ad;
                // Kind 1 makes dismissal only clear interstitialAdOnStart.
                ad.setFullScreenContentCallback(new InterstitialCloseCallback(this, 1));
                return;
        }
    }
}
