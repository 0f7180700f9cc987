/*
 * Robolectric tests that drive the menu screens through a launched AndroidLauncher. Each test
 * writes SharedPreferences if it needs them, calls launch(), then taps screen coordinates or
 * presses back. It then checks which Screen class game.screen holds, what was written to
 * preferences, which atlas textures the next frame draws, or which browser intent was started.
 * Preferences must be written before launch(), since the launched game starts from what that store
 * holds. One point can hit different buttons on different screens: (180, 280) opens achievements
 * sign-in on the main menu, the store link on the rate prompt and the saved level on the resume
 * prompt.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import app.TestGame;
import app.assets.SpriteAtlas;
import app.launcher.GameApp;
import app.launcher.InterstitialLoadCallback;
import app.launcher.LauncherTask;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.lorrafen.brickbreakerrestructured.AndroidLauncher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The menus, played through the real AndroidLauncher. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {
    /**
     * Set by launch(), which every test calls before touching either field; game is the GameApp
     * owned by this activity.
     */
    AndroidLauncher activity;
    GameApp game;

    /**
     * The store is named after the app package and opened with mode 0 (private). Values written
     * here before launch() are the ones the game sees, such as a launch count of 4 or a saved
     * level of 7.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.lorrafen.brickbreakerrestructured", 0);
    }

    /**
     * Textures are compared by identity against drawn(), so the expected ones must come from this
     * same shared atlas.
     */
    static SpriteAtlas atlas() { return SpriteAtlas.getInstance(); }

    void launch() {
        activity = TestGame.start();
        game = activity.game;
    }

    void tap(float x, float y) { TestGame.tap(activity, x, y); }

    void back() { TestGame.back(activity); }

    /** The textures the next frame draws, in order. */
    List<Texture> drawn() {
        // draw(Texture, float, float) is overridden to record each texture before passing the call
        // on, so draws through other SpriteBatch overloads are not recorded. The recording batch
        // replaces game.renderer for the rest of the test, and one frame is run to fill the list.
        List<Texture> drawn = new ArrayList<>();
        game.renderer = new SpriteBatch() {
            @Override public void draw(Texture t, float x, float y) { drawn.add(t); super.draw(t, x, y); }
        };
        TestGame.frames(1);
        return drawn;
    }

    /**
     * Compares exact classes, so a subclass of the expected screen would fail.
     */
    void assertScreen(Class<?> type) { assertEquals(type, game.screen.getClass()); }

    /**
     * Saved level 7, score 1234 and 2 lives; the resume tests expect exactly these three values
     * back in the game world, in that order.
     */
    void savedGame() { prefs().edit().putInt("resumeLevel", 7).putInt("resumeScore", 1234).putInt("resumeLives", 2).apply(); }

    void assertBrowser(String url) {
        // Takes the next started activity from the shadow, which consumes it. If nothing was
        // started the result is null, and the test fails on the next line.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test public void menuShowsItsButtonsAndBlinksInsertCoin() {
        launch();
        assertScreen(MainMenuScreen.class);
        // Starts with the label hidden and blinkTime pushed 1000 back, so the single frame run by
        // drawn() must switch the insert-coin label on; the assertion after the draw checks that.
        game.insertCoinShown = false;
        game.blinkTime -= 1000;
        List<Texture> drawn = drawn();
        assertTrue(drawn.containsAll(Arrays.asList(atlas().menuScreen, atlas().menuPlayButton, atlas().menuScoresButton,
                atlas().menuAchievementsButton, atlas().menuHelpButton, atlas().menuSoundToggleOn,
                atlas().controller, atlas().privacyPolicy, atlas().insertCoin)));
        assertTrue(game.insertCoinShown);
    }

    @Test public void playShowsStartAdOnceThenStageSelect() {
        launch();
        // (180, 415) is Play on the main menu. The first press sets interstitialShownOnStart and
        // still ends on stage select.
        tap(180, 415);
        assertTrue(activity.interstitialShownOnStart);
        assertScreen(StageSelectScreen.class);
        // Back returns to the menu, and a second Play press again lands on stage select.
        back();
        tap(180, 415);
        assertScreen(StageSelectScreen.class);
    }

    @Test public void playWithoutALoadedStartAdGoesOnToStageSelect() {
        launch();
        // Reports a failed load of the start interstitial, with a null error, before Play is
        // pressed. Play must then skip the ad, leave the flag false and go straight to stage
        // select.
        new InterstitialLoadCallback(1, new LauncherTask(activity, 2)).onAdFailedToLoad(null);
        tap(180, 415);
        assertFalse(activity.interstitialShownOnStart);
        assertScreen(StageSelectScreen.class);
    }

    @Test public void fifthLaunchAsksToRateAndRateOpensStore() {
        // The launch count is seeded at 4. After launch and one Play press it reads 6 and the rate
        // prompt appears instead of stage select.
        prefs().edit().putInt("timeslaunched", 4).apply();
        launch();
        tap(180, 415);
        assertScreen(RateUsScreen.class);
        assertEquals(6, prefs().getInt("timeslaunched", 0));
        // (180, 280) on the rate prompt opens the store page in a browser and then moves on to
        // stage select.
        tap(180, 280);
        assertBrowser("https://play.google.com/store/apps/details?id=YOUR_APP_ID");
        assertScreen(StageSelectScreen.class);
    }

    @Test public void rateUsPlayGoesToResumePrompt() {
        prefs().edit().putInt("timeslaunched", 4).apply();
        savedGame();
        launch();
        tap(180, 415);
        // (180, 170) on the rate prompt goes on to the resume prompt here, because savedGame()
        // stored a level before launch.
        tap(180, 170);
        assertScreen(ResumeLevelScreen.class);
    }

    @Test public void resumeYesContinuesSavedLevelScoreAndLives() {
        savedGame();
        launch();
        tap(180, 415);
        assertScreen(ResumeLevelScreen.class);
        // (180, 280) on the resume prompt starts a GameScreen from the saved level, score and
        // lives.
        tap(180, 280);
        GameScreen play = (GameScreen) game.screen;
        assertEquals(Arrays.asList(7, 1234, 2), Arrays.asList(play.gameWorld.levelNumber, play.gameWorld.score, play.gameWorld.lives));
    }

    @Test public void resumeNoGoesToStageSelect() {
        savedGame();
        launch();
        tap(180, 415);
        // (180, 170) on the resume prompt declines and goes to stage select.
        tap(180, 170);
        assertScreen(StageSelectScreen.class);
    }

    @Test public void scoresShowSavedTableAndBackReturns() {
        // Only slots 1 and 10 are set. Slot 2 therefore reads score 0 and name "AAA" padded with
        // spaces to seven characters, the same length as "EXEDIMF". Drawing 4072 needs bigFour and
        // bigSeven, "EXEDIMF" needs letterX and letterM, and the padding spaces need blank.
        prefs().edit().putInt("score1", 4072).putString("name1", "EXEDIMF").putInt("score10", 5).apply();
        launch();
        tap(180, 347);
        ScoreScreen scores = (ScoreScreen) game.screen;
        assertEquals(Arrays.asList(4072, 0, 5), Arrays.asList(scores.scoreSlot1, scores.scoreSlot2, scores.scoreSlot10));
        assertEquals(Arrays.asList("EXEDIMF", "AAA    "), Arrays.asList(scores.nameSlot1, scores.nameSlot2));
        List<Texture> drawn = drawn();
        assertTrue(drawn.containsAll(Arrays.asList(atlas().bigFour, atlas().bigSeven, atlas().letterX, atlas().letterM, atlas().blank)));
        // (80, 40) on the score screen returns to the main menu.
        tap(80, 40);
        assertScreen(MainMenuScreen.class);
    }

    @Test public void scoresGlobalStartsSignInWhenSignedOut() {
        launch();
        tap(180, 347);
        // (240, 40) on the score screen asks for the global leaderboard. Signed out, it only
        // starts a user sign-in and stays on the scores.
        tap(240, 40);
        assertTrue(activity.gameHelper.userInitiatedSignIn);
        assertScreen(ScoreScreen.class);
    }

    @Test public void achievementsButtonAndControllerStartSignInWhenSignedOut() {
        launch();
        tap(180, 280);
        assertTrue(activity.gameHelper.userInitiatedSignIn);
        // The flag is reset between the two taps, so the second assertion proves that the
        // controller tap at (330, 30) starts a sign-in on its own.
        activity.gameHelper.userInitiatedSignIn = false;
        tap(330, 30);
        assertTrue(activity.gameHelper.userInitiatedSignIn);
        assertScreen(MainMenuScreen.class);
    }

    @Test public void helpPagesWrapBothWaysAndBackReturns() {
        launch();
        tap(180, 210);
        assertScreen(HelpScreen.class);
        assertTrue(drawn().contains(atlas().helpScreen1));
        // (60, 100) goes one help page back; from page 1 it wraps to page 6. (290, 100) goes
        // forward and wraps from 6 back to 1, and (180, 40) leaves help.
        tap(60, 100);
        assertTrue(drawn().contains(atlas().helpScreen6));
        tap(290, 100);
        assertTrue(drawn().contains(atlas().helpScreen1));
        tap(180, 40);
        assertScreen(MainMenuScreen.class);
    }

    @Test public void soundToggleIsSaved() {
        launch();
        // (180, 156) toggles sound. The read defaults to true, so a false result proves that false
        // was actually written.
        tap(180, 156);
        assertFalse(prefs().getBoolean("soundEnabled", true));
        assertTrue(drawn().contains(atlas().menuSoundToggleOff));
    }

    @Test public void privacyLinkOpensBrowser() {
        launch();
        tap(60, 25);
        assertBrowser("https://www.iubenda.com/privacy-policy/YOUR_POLICY_ID");
    }

    @Test public void backTwiceOnMenuExits() {
        launch();
        // The first back on the main menu does not finish the activity; only the second one does.
        back();
        assertFalse(activity.isFinishing());
        back();
        assertTrue(activity.isFinishing());
    }

    @Test public void backOnOtherMenusGoesToMenu() {
        launch();
        // Each screen is set directly instead of being reached by taps, so back is checked on
        // every one of them, including a resume prompt built from level 7, score 1234 and 2 lives.
        for (Screen s : new Screen[] {new HelpScreen(game), new ScoreScreen(game), new StageSelectScreen(game),
                new RateUsScreen(game), new ResumeLevelScreen(game, 7, 1234, 2)}) {
            game.setScreen(s);
            back();
            assertScreen(MainMenuScreen.class);
        }
    }

    @Test public void stageSelectOpensOnlyUnlockedStages() {
        // Only stage five is unlocked, so the next frame draws it in its unlocked form, stage ten
        // as locked, and stage one in its plain form.
        prefs().edit().putBoolean("stagefiveunlocked", true).apply();
        launch();
        tap(180, 415);
        List<Texture> drawn = drawn();
        assertTrue(drawn.containsAll(Arrays.asList(atlas().stageOne, atlas().stageFiveUnlocked, atlas().stageTenLocked)));
        // A tap at (180, 265) leaves the screen unchanged. (180, 365) then opens the unlocked
        // stage as level 5.
        tap(180, 265);
        assertScreen(StageSelectScreen.class);
        tap(180, 365);
        assertEquals(5, ((GameScreen) game.screen).gameWorld.levelNumber);
    }

    @Test public void stageOneIsAlwaysOpen() {
        launch();
        tap(180, 415);
        // (180, 485) opens level 1 without any unlock flag being written.
        tap(180, 485);
        assertEquals(1, ((GameScreen) game.screen).gameWorld.levelNumber);
    }
}
