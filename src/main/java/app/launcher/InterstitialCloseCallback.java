/*
 * Reacts when a full-screen interstitial is dismissed. Kind 0 starts a fresh load of the regular
 * interstitial and clears interstitialAd, while any other kind only clears interstitialAdOnStart.
 * owner must be an InterstitialLoadCallback whose target is a LauncherTask, since both branches
 * cast it.
 */
package app.launcher;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.lorrafen.brickbreakerrestructured.AndroidLauncher;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialCloseCallback extends FullScreenContentCallback {
    public final int kind;
    public final InterstitialAdLoadCallback owner;

    public InterstitialCloseCallback(InterstitialAdLoadCallback callback, int kind) {
        super(0);
        this.kind = kind;
        this.owner = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialAdLoadCallback callback = this.owner;
        switch (this.kind) {
            case 0:
                InterstitialLoadCallback interstitialLoadCallback = (InterstitialLoadCallback) callback;
                ((LauncherTask) interstitialLoadCallback.target).launcher.getClass();
                AndroidLauncher.logDebug("mInterstitial onAdClosed()");
                Runnable runnable = interstitialLoadCallback.target;
                AndroidLauncher androidLauncher = ((LauncherTask) runnable).launcher;
                // Action 0 of a new LauncherTask starts the next load. interstitialAd then stays
                // null until that load's onAdLoaded sets it.
                androidLauncher.logCrashlytics("AndroidLauncher", "loadInterstitial()");
                // Load the next interstitial once this one is closed.
                androidLauncher.runOnUiThread(new LauncherTask(androidLauncher, 0));
                ((LauncherTask) runnable).launcher.interstitialAd = null;
                return;
            default:
                InterstitialLoadCallback interstitialLoadCallback2 = (InterstitialLoadCallback) callback;
                ((LauncherTask) interstitialLoadCallback2.target).launcher.getClass();
                // The start ad is not reloaded; a later show needs action 2 to run again.
                AndroidLauncher.logDebug("mInterstitialAdOnStart onAdClosed()");
                ((LauncherTask) interstitialLoadCallback2.target).launcher.interstitialAdOnStart = null;
                return;
        }
    }
}
