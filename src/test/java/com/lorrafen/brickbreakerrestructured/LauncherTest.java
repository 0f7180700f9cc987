/*
 * Robolectric tests of the launcher side: ads setup, the first-launch privacy notice,
 * interstitials, and Play Games sign-in, achievements and leaderboards. Each test builds its own
 * AndroidLauncher through an ActivityController, runs the main looper in 20 ms steps as frames,
 * and taps by calling the current screen's onTap directly. Sign-in comes from the static
 * GoogleApiClient.signedIn flag, which must be set before launch() for a signed-in start. Results
 * are read from activities started for result, log lines, b0_2.record and the game helper's
 * fields. These statics outlive a test instance, so signedOut() resets them around every test.
 */
package com.lorrafen.brickbreakerrestructured;

import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import adsinit.MobileAdsSettings;

import app.launcher.GameApp;
import app.screens.GameScreen;
import app.screens.MainMenuScreen;
import app.screens.ScoreScreen;

import com.google.android.gms.common.ConnectionResult;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import y0.b0_2;

/** The launcher side, through the real AndroidLauncher. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * Kept so that tests can drive the lifecycle themselves, such as pause, stop and restart.
     */
    ActivityController<AndroidLauncher> controller;
    AndroidLauncher activity;
    GameApp game;

    /**
     * Runs both before and after each test, because these statics survive from one test instance
     * to the next and would otherwise leak sign-in state or recorded calls.
     */
    @Before @After public void signedOut() {
        GoogleApiClient.signedIn = false;
        b0_2.record.clear();
    }

    void launch() {
        // setup() takes the activity through create, start and resume. The three frames after it
        // let work posted during startup run before the test checks anything.
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        activity = controller.get();
        game = activity.game;
        frames(3);
    }

    void launchSignedIn() {
        GoogleApiClient.signedIn = true;
        launch();
    }

    void frames(int n) {
        // Each frame lets the main looper run whatever falls due in the next 20 ms, so frames(3)
        // covers 60 ms.
        for (int i = 0; i < n; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Unlike the menu tests, this bypasses input handling and calls the current screen's onTap,
     * then runs one frame so that posted work completes.
     */
    void tap(float x, float y) { game.screen.onTap(x, y); frames(1); }

    boolean logged(String tag, String text) {
        // True if any line logged under the tag contains the text as a substring.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }

    /**
     * Consumes the next activity started for result, or returns null when there is none;
     * stopDisconnects and the cancel test rely on that null.
     */
    IntentForResult started() { return shadowOf(activity).getNextStartedActivityForResult(); }

    @Test public void launchStartsAdsBannerGameAndPreloadsTwoInterstitials() {
        launch();
        assertTrue(MobileAdsSettings.getInstance().initialized);
        assertNotNull(activity.adView);
        // The game view must be the first child of the layout, ahead of any banner.
        assertSame(activity.gameView, ((ViewGroup) activity.findViewById(R.id.linearLayout)).getChildAt(0));
        assertTrue(logged("FA", "app_open"));
        assertTrue(activity.gameHelper.setupDone);
        assertSame(activity, app.core.App.instance);
        assertTrue(game.screen instanceof MainMenuScreen);
        assertNotNull(activity.interstitialAd);
        assertNotNull(activity.interstitialAdOnStart);
    }

    @Test public void privacyDialogShowsOnTheFirstLaunchOnly() {
        launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Notice", shadowOf(dialog).getTitle().toString());
        // The neutral button dismisses the notice. The second launch in the same test shares the
        // stored preferences, so it shows no new dialog and the latest dialog is still the old
        // one.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        frames(1);
        assertFalse(dialog.isShowing());
        launch();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test public void interstitialShowsThenScreenAttachesAndNextAdLoads() {
        launch();
        GameScreen play = new GameScreen(game);
        game.setScreen(play);
        play.pendingAction = 1;
        // Kept to prove that, two frames after showing, a different interstitial object has been
        // loaded in its place.
        InterstitialAd shown = activity.interstitialAd;
        activity.showInterstitial();
        // With a pending action set on the play screen, showing the interstitial leaves the game
        // on the main menu.
        assertTrue(game.screen instanceof MainMenuScreen);
        frames(2);
        assertNotNull(activity.interstitialAd);
        assertNotSame(shown, activity.interstitialAd);
    }

    @Test public void signedInGlobalAndAchievementsOpenTheirScreens() {
        launchSignedIn();
        // Signed in, the menu's achievements tap opens the Games achievements screen at once, with
        // the request code these tests expect for Games screens.
        tap(180, 280);
        IntentForResult achievements = started();
        assertEquals(1987, achievements.requestCode);
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", achievements.intent.getAction());
        game.setScreen(new ScoreScreen(game));
        // The same request code is used for the leaderboard, whose id comes from the app's string
        // resources.
        tap(240, 40);
        IntentForResult leaderboard = started();
        assertEquals(1987, leaderboard.requestCode);
        assertEquals(activity.getString(R.string.leaderboard_global_high_scores),
                leaderboard.intent.getStringExtra("com.google.android.gms.games.LEADERBOARD_ID"));
    }

    @Test public void finishedLevelUnlocksItsAchievementWhenSignedIn() {
        launchSignedIn();
        GameScreen screen = new GameScreen(game, 5, 0, 3);
        game.setScreen(screen);
        // Advancing the level, plus one frame for posted work, must record the rookie achievement
        // unlock only because the player is signed in.
        screen.gameWorld.advanceLevel();
        frames(1);
        assertTrue(b0_2.record.contains("unlock achievement_rookie"));
    }

    @Test public void highScoreIsSubmittedWhenSignedIn() {
        launchSignedIn();
        GameScreen screen = new GameScreen(game);
        game.setScreen(screen);
        screen.gameWorld.score = 1234;
        // The submission is recorded as "submit", the leaderboard id and the score, all separated
        // by single spaces.
        screen.saveHighScore(1);
        assertTrue(b0_2.record.contains("submit " + activity.getString(R.string.leaderboard_global_high_scores) + " 1234"));
    }

    /** The player answers code on the sign-in screen that the last failed connection started. */
    void signInAnswers(int code) {
        // Consumes the pending sign-in intent, checks that it is the sign-in request (code 9001),
        // then delivers the player's answer and runs one frame.
        IntentForResult signIn = started();
        assertEquals(9001, signIn.requestCode);
        assertEquals(GoogleApiClient.SIGN_IN, signIn.intent.getAction());
        shadowOf(activity).receiveResult(signIn.intent, code, null);
        frames(1);
    }

    @Test public void signedOutAchievementsSignsInThenOpensThem() {
        launch();
        // A signed-out launch already starts one sign-in; it is consumed here so that
        // signInAnswers sees the one started by the achievements tap.
        assertEquals(9001, started().requestCode);
        tap(180, 280);
        // Set before the answer arrives, so that the reconnect made after a successful sign-in
        // finds the player signed in.
        GoogleApiClient.signedIn = true;
        // -1 is Activity.RESULT_OK.
        signInAnswers(-1);
        assertTrue(activity.gameHelper.isSignedIn());
        assertFalse(activity.gameHelper.connecting);
        assertTrue(logged("AndroidLauncher", "onSignInSucceeded()"));
        tap(180, 280);
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", started().intent.getAction());
    }

    @Test public void signInCancelledIsCountedAndStopsAutoSignIn() {
        launch();
        // 0 is Activity.RESULT_CANCELED. A cancel is counted in the helper's own preferences and
        // turns off connecting on start.
        signInAnswers(0);
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("GAMEHELPER_SHARED_PREFS", 0)
                .getInt("KEY_SIGN_IN_CANCELLATIONS", 0));
        assertFalse(activity.gameHelper.connectOnStart);
        assertTrue(activity.gameHelper.signInCancelled);
        // After a full stop and restart, no new sign-in is attempted and none is started.
        controller.pause().stop().restart();
        frames(1);
        assertFalse(activity.gameHelper.connecting);
        assertNull(started());
    }

    @Test public void signInOtherResultGivesUpWithReason() {
        launch();
        // Any other result code gives up. The failure keeps SIGN_IN_REQUIRED and the raw result
        // code as the reason.
        signInAnswers(10002);
        assertEquals(ConnectionResult.SIGN_IN_REQUIRED, activity.gameHelper.failureReason.serviceErrorCode);
        assertEquals(10002, activity.gameHelper.failureReason.activityResultCode);
        assertFalse(activity.gameHelper.connectOnStart);
        assertFalse(activity.gameHelper.connecting);
    }

    @Test public void reconnectRequiredAfterGamesScreenDisconnects() {
        launchSignedIn();
        // A Games-screen result with this code leaves the player signed out.
        activity.onActivityResult(1987, 10001, null);
        assertFalse(activity.gameHelper.isSignedIn());
    }

    @Test public void stopDisconnects() {
        launchSignedIn();
        assertTrue(activity.gameHelper.isSignedIn());
        controller.pause().stop();
        assertFalse(activity.gameHelper.isSignedIn());
        // Stopping also drops the helper's reference to the activity.
        assertNull(activity.gameHelper.activity);
    }
}
