/*
 * Draws the main menu and routes taps to play, scores, achievements, help, a sound toggle, a
 * controller icon and a privacy link. The constructor reads the stored level, lives and score to
 * decide whether a game can be resumed, and it keeps those values for the resume prompt. Play
 * either posts a launcher task or calls afterStartInterstitial on the current screen directly.
 * That method then chooses between the rating prompt, the resume prompt and stage selection. Back
 * must be pressed twice on the same menu instance before the app exits.
 */
package app.screens;

import android.content.Intent;
import android.net.Uri;

import app.assets.SpriteAtlas;
import app.launcher.GameApp;
import app.launcher.LauncherTask;

import com.lorrafen.brickbreakerrestructured.AndroidLauncher;

import app.graphics.Sprite;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public final class MainMenuScreen extends Screen {

    /**
     * True only when the stored resume values describe progress beyond a fresh game.
     */
    private boolean hasSavedGame = false;
    private final int resumeLevel;
    private final int resumeLives;
    private final int resumeScore;
    private boolean soundEnabled;
    /**
     * Counts back presses on this instance only, so a newly built menu starts again at zero.
     */
    private int backPressCount = 0;

    public MainMenuScreen(GameApp game) {
        super(game);
        ((AndroidLauncher) game.launcher).logCrashlytics("MainMenuScreen", "MainMenuScreen(): start");

        // Each value falls back to a fresh game's state (level 1, 3 lives, score 0) when nothing
        // is stored, and sound falls back to on.
        resumeLevel = prefs.getIntPref(1, "resumeLevel");
        resumeLives = prefs.getIntPref(3, "resumeLives");
        resumeScore = prefs.getIntPref(0, "resumeScore");
        soundEnabled = prefs.getBooleanPref("soundEnabled", true);

        // Any departure from 1/3/0 counts as a save, for example level 2 with 3 lives and score
        // 500.
        if (resumeLevel != 1 || resumeLives != 3 || resumeScore != 0) {
            hasSavedGame = true;
        }
        // All three at zero is treated as no saved game, even though it differs from the defaults.
        if (resumeLevel == 0 && resumeLives == 0 && resumeScore == 0) {
            hasSavedGame = false;
        }

        ((AndroidLauncher) game.launcher).logCrashlytics("MainMenuScreen", "MainMenuScreen(): end");
    }

    @Override
    public void onShow() {}

    @Override
    public void handleBackButton() {
        ((AndroidLauncher) game.launcher).logCrashlytics("MainMenuScreen", "handleBackButton()");
        // The first press only raises the count to 1. On the second press the pre-increment
        // reaches 2 and the app exits.
        if (++backPressCount > 1) {
            // A second back press closes the app
            Gdx.app.exit();
        }
    }

    @Override
    public void onHide() {}

    @Override
    public void render(SpriteBatch renderer) {
        camera.update();
        renderer.setProjectionMatrix(camera.combined);
        renderer.begin();

        renderer.draw(SpriteAtlas.getInstance().menuScreen, 0, 0);
        renderer.draw(SpriteAtlas.getInstance().menuPlayButton, 75, 388);
        renderer.draw(SpriteAtlas.getInstance().menuScoresButton, 75, 320);
        renderer.draw(SpriteAtlas.getInstance().menuAchievementsButton, 75, 252);
        renderer.draw(SpriteAtlas.getInstance().menuHelpButton, 75, 184);

        // The image comes from the field that the sound tap flips, so the next frame already shows
        // the new state.
        Sprite soundToggle = soundEnabled
                ? SpriteAtlas.getInstance().menuSoundToggleOn
                : SpriteAtlas.getInstance().menuSoundToggleOff;
        renderer.draw(soundToggle, 81, 143);

        renderer.draw(SpriteAtlas.getInstance().controller, 304, 3);
        renderer.draw(SpriteAtlas.getInstance().privacyPolicy, 10, 10);

        // This flips game.insertCoinShown every 750 ms, so the insert-coin sprite blinks: 750 ms shown,
        // then 750 ms hidden. The timer lives on game, so the blink phase carries over when a new
        // menu is created.
        if (System.currentTimeMillis() - game.blinkTime > 750L) {
            game.insertCoinShown ^= true;
            game.blinkTime = System.currentTimeMillis();
        }
        if (game.insertCoinShown) {
            renderer.draw(SpriteAtlas.getInstance().insertCoin, 3, 558);
        }

        renderer.end();
    }

    @Override
    public void dispose() {}

    @Override
    public void onUpdate(float delta) {}

    @Override
    public boolean onTap(float pX, float pY) {
        ((AndroidLauncher) game.launcher).logCrashlytics(
                "MainMenuScreen",
                "tap(): pX = " + pX + ", pY = " + pY
        );

        // Button boxes use strict inequalities, so a tap exactly on an edge misses. Each box is
        // 210 wide and 54 high and starts at the y where its sprite is drawn.
        if (pX > 75 && pX < 285 && pY > 388 && pY < 442) {
            Gdx.app.log("MainMenuScreen", "play button");
            ((AndroidLauncher) game.launcher).logCrashlytics("MainMenuScreen", "Tapped 'Play' button");
            AndroidLauncher androidLauncher = (AndroidLauncher) game.launcher;
            androidLauncher.logCrashlytics("AndroidLauncher", "displayInterstitialOnStart()");
            // The start interstitial is shown once; otherwise the current screen moves on at once
            if (!androidLauncher.interstitialShownOnStart && androidLauncher.interstitialAdOnStart != null) {
                androidLauncher.interstitialShownOnStart = true;
                androidLauncher.logCrashlytics("AndroidLauncher", "displayInterstitialOnStart(): display");
                // Posts LauncherTask code 3 to the Android UI thread. The flag was set just
                // before, so a later Play tap takes the other branch.
                androidLauncher.runOnUiThread(new LauncherTask(androidLauncher, 3));
            } else {
                // With no start interstitial, the current screen's afterStartInterstitial runs directly. For this
                // menu, afterStartInterstitial picks the next screen.
                Screen current = androidLauncher.game.screen;
                if (current != null) {
                    current.afterStartInterstitial();
                }
            }
            return true;
        }
        if (pX > 75 && pX < 285 && pY > 320 && pY < 374) {
            ((AndroidLauncher) game.launcher).logCrashlytics("MainMenuScreen", "Tapped 'Scores' button");
            game.setScreen(new ScoreScreen(game));
            return true;
        }
        if (pX > 75 && pX < 285 && pY > 252 && pY < 306) {
            ((AndroidLauncher) game.launcher).logCrashlytics("MainMenuScreen", "Tapped 'Achievements' button");
            AndroidLauncher androidLauncher = (AndroidLauncher) game.launcher;
            androidLauncher.logCrashlytics("AndroidLauncher", "showAchievementsScreen()");
            // Launcher work is handed to the Android UI thread through LauncherTask code 5, and
            // the controller icon below posts the same code.
            androidLauncher.runOnUiThread(new LauncherTask(androidLauncher, 5));
            return true;
        }
        if (pX > 75 && pX < 285 && pY > 184 && pY < 238) {
            ((AndroidLauncher) game.launcher).logCrashlytics("MainMenuScreen", "Tapped 'Help' button");
            game.setScreen(new HelpScreen(game));
            return true;
        }
        if (pX > 75 && pX < 285 && pY > 143 && pY < 169) {
            ((AndroidLauncher) game.launcher).logCrashlytics("MainMenuScreen", "Tapped 'Sound' toggle");
            soundEnabled ^= true;
            // The new value is written and committed at once, so it is stored even if the app
            // closes right after.
            prefs.putBooleanPref("soundEnabled", soundEnabled);
            prefs.commitEditor();
            return true;
        }
        if (pX > 303 && pX < 360 && pY > 0 && pY < 60) {
            ((AndroidLauncher) game.launcher).logCrashlytics("MainMenuScreen", "Tapped controller icon");
            AndroidLauncher androidLauncher = (AndroidLauncher) game.launcher;
            androidLauncher.logCrashlytics("AndroidLauncher", "showAchievementsScreen()");
            androidLauncher.runOnUiThread(new LauncherTask(androidLauncher, 5));
            return true;
        }
        if (pX > 10 && pX < 120 && pY > 10 && pY < 40) {
            ((AndroidLauncher) game.launcher).logCrashlytics("MainMenuScreen", "Tapped privacy policy");
            AndroidLauncher androidLauncher = (AndroidLauncher) game.launcher;
            androidLauncher.logCrashlytics("AndroidLauncher", "goToURL()");
            Uri uri = Uri.parse("https://www.iubenda.com/privacy-policy/YOUR_POLICY_ID");
            // Opens the link through an ACTION_VIEW intent, so whichever app handles that link
            // shows it.
            androidLauncher.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            return true;
        }
        // Every tap reports handled, even one outside all buttons.
        return true;
    }

    // Picks the screen that follows the menu: rating prompt, resume prompt or stage selection
    @Override
    public void afterStartInterstitial() {
        // The launch count falls back to 0 when nothing is stored.
        int timesLaunched = prefs.getIntPref(0, "timeslaunched");
        Gdx.app.log("MainMenuScreen", "resumeLevel = " + resumeLevel + ", mTimesLaunched = " + timesLaunched);

        Screen next;
        // Only an exact count of 5 shows the rating prompt. Its constructor raises the stored
        // count to 6, so the next check here no longer matches.
        if (timesLaunched == 5) {
            next = new RateUsScreen(game);
        } else if (hasSavedGame) {
            // Arguments go in the order level, score, lives, which is the order ResumeLevelScreen
            // expects.
            next = new ResumeLevelScreen(game, resumeLevel, resumeScore, resumeLives);
        } else {
            next = new StageSelectScreen(game);
        }
        game.setScreen(next);
    }
}
