/*
 * Carries one UI-thread job for the launcher, chosen by action. The load actions hand this task to
 * an InterstitialLoadCallback, which stores the ad in the launcher field that the matching show
 * action reads; the show actions then notify the current game screen. The Play Games actions fetch
 * an Intent through a binder call and start it with request code 1987, or begin sign-in when not
 * signed in. Any other action value shows the privacy notice.
 */
package app.launcher;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.common.api.GoogleApiClient;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import app.screens.Screen;

import com.lorrafen.brickbreakerrestructured.AndroidLauncher;
import com.lorrafen.brickbreakerrestructured.R;

import d3.f_2;

import java.util.Objects;

import com.google.android.gms.games.Games;

import r3.p_2;

import y0.b0_2;

public final class LauncherTask implements Runnable {
    public final int action;
    public final AndroidLauncher launcher;

    /**
     * GameApp posts action 6, which lands on the notice branch, and InterstitialCloseCallback
     * posts action 0.
     */
    public LauncherTask(AndroidLauncher androidLauncher, int action) {
        this.action = action;
        this.launcher = androidLauncher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Intent intent = null;
        AndroidLauncher androidLauncher = this.launcher;
        switch (this.action) {
            case 0:
                // Load the regular interstitial.
                AdRequest.Builder adOptions = new AdRequest.Builder(12);
                // The callback gets this task so it can reach launcher, and kind 0 ties the result
                // to interstitialAd.
                InterstitialAd.load(androidLauncher.adContext, "ca-app-pub-3940256099942544/1033173712", new AdRequest(adOptions), new InterstitialLoadCallback(0, this));
                return;
            case 1:
                // Show the regular interstitial if one is loaded and the screen allows it.
                if (androidLauncher.interstitialAd != null && (androidLauncher.game.screen == null || androidLauncher.game.screen.allowsInterstitial())) {
                    androidLauncher.logCrashlytics("AndroidLauncher", "displayInterstitial(): display");
                    // afterInterstitial follows once show has been called.
                    androidLauncher.interstitialAd.show(androidLauncher.adActivity);
                    Screen screen = androidLauncher.game.screen;
                    if (screen != null) {
                        screen.afterInterstitial();
                        return;
                    }
                    return;
                }
                // If no ad was shown, the current screen still gets afterInterstitial, the same as after a
                // shown ad.
                Screen screen2 = androidLauncher.game.screen;
                if (screen2 == null) {
                    return;
                }
                screen2.afterInterstitial();
                return;
            case 2:
                // Load the interstitial shown on start.
                AdRequest.Builder startAdOptions = new AdRequest.Builder(12);
                // Kind 1 stores the result in interstitialAdOnStart, which action 3 shows.
                InterstitialAd.load(androidLauncher.adContext, "ca-app-pub-0000000000000000/0000000000", new AdRequest(startAdOptions), new InterstitialLoadCallback(1, this));
                return;
            case 3:
                // Show the interstitial loaded on start.
                androidLauncher.interstitialAdOnStart.show(androidLauncher.adActivity);
                Screen screen3 = androidLauncher.game.screen;
                if (screen3 != null) {
                    screen3.afterStartInterstitial();
                }
                return;
            case 4:
                // Open the high score leaderboard, or sign in first.
                if (androidLauncher.gameHelper.isSignedIn()) {
                    b0_2 leaderboards = Games.Leaderboards;
                    GoogleApiClient client = androidLauncher.gameHelper.getApiClient();
                    String leaderboardId = androidLauncher.getString(R.string.leaderboard_global_high_scores);
                    leaderboards.getClass();
                    f_2 games = Games.a(client, true);
                    games.getClass();
                    try {
                        p_2 service = (p_2) games.D();
                        Parcel data = service.g0();
                        // A parcel is read in write order, so the id must come before the two -1
                        // values.
                        data.writeString(leaderboardId);
                        data.writeInt(-1);
                        data.writeInt(-1);
                        // 18001 selects the remote call; the reply holds a parceled Intent read
                        // with Intent.CREATOR and then recycled.
                        Parcel reply = service.p0(data, 18001);
                        intent = (Intent) b4.b_2.a(reply, Intent.CREATOR);
                        reply.recycle();
                    } catch (RemoteException e) {
                        r3.m_2.O(e);
                    }
                    // 1987 is the request code onActivityResult receives; actions 4 and 5 share
                    // it.
                    androidLauncher.startActivityForResult(intent, 1987);
                    return;
                }
                // Only sign-in starts here, so the action must run again before the list opens.
                androidLauncher.gameHelper.beginUserInitiatedSignIn();
                return;
            case 5:
                // Open the achievements list, or sign in first.
                if (androidLauncher.gameHelper.isSignedIn()) {
                    Games.Achievements.getClass();
                    f_2 games2 = Games.a(androidLauncher.gameHelper.getApiClient(), true);
                    games2.getClass();
                    try {
                        p_2 service2 = (p_2) games2.D();
                        // 9005 selects the achievements call, and no extra arguments are written.
                        Parcel reply2 = service2.p0(service2.g0(), 9005);
                        intent = (Intent) b4.b_2.a(reply2, Intent.CREATOR);
                        reply2.recycle();
                    } catch (RemoteException e) {
                        r3.m_2.O(e);
                    }
                    androidLauncher.startActivityForResult(intent, 1987);
                    return;
                }
                androidLauncher.gameHelper.beginUserInitiatedSignIn();
                return;
            default:
                // Privacy notice with a clickable link.
                Spanned message = Html.fromHtml("Thank you for downloading Brick Breaker Arcade. By using this app your agree to the terms of our <a href=\"https://policy.example/privacy-policy\">privacy policy</a>");
                // requireNonNull throws at once if the launcher is null.
                AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(androidLauncher));
                builder.setTitle("Notice");
                builder.setMessage(message);
                builder.setCancelable(true);
                // The kind 0 listener does nothing, so OK just closes the dialog.
                builder.setNeutralButton("OK", new DialogClickListener(0, this));
                AlertDialog dialog = builder.create();
                // The message view exists only after show; without LinkMovementMethod the link is
                // styled but does not react to taps.
                dialog.show();
                ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
                return;
        }
    }
}
