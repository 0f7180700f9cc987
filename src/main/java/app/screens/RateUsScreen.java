/*
 * Asks the player to rate the app before play continues. Building it increments the stored launch
 * count and commits it, then repeats the menu's saved-game check on the resume values. Both
 * buttons move on to the resume prompt when a saved game exists and to stage selection otherwise;
 * the rate button first opens the store page. Back returns to a fresh main menu.
 */
package app.screens;

import android.content.Intent;
import android.net.Uri;

import app.launcher.GameApp;

import com.lorrafen.brickbreakerrestructured.AndroidLauncher;

import app.assets.SpriteAtlas;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public final class RateUsScreen extends Screen {

    private final int resumeLevel;
    private final int resumeLives;
    private final int resumeScore;
    private boolean hasSavedGame = false;

    public RateUsScreen(GameApp game) {
        super(game);
        ((AndroidLauncher) game.launcher).logCrashlytics("RateUsScreen", "RateUsScreen(): start");

        // Reading, incrementing and committing here adds exactly one per construction, so for
        // example 5 becomes 6.
        int launches = game.prefs.getIntPref(0, "timeslaunched");
        launches++;
        game.prefs.putIntPref(launches, "timeslaunched");
        game.prefs.commitEditor();

        resumeLevel = prefs.getIntPref(1, "resumeLevel");
        resumeLives = prefs.getIntPref(3, "resumeLives");
        resumeScore = prefs.getIntPref(0, "resumeScore");

        // Same rule as the menu: 1/3/0 means no save and any other mix means a save, except 0/0/0,
        // which also counts as none.
        if (resumeLevel != 1 || resumeLives != 3 || resumeScore != 0) {
            hasSavedGame = true;
        }
        if (resumeLevel == 0 && resumeLives == 0 && resumeScore == 0) {
            hasSavedGame = false;
        }

        ((AndroidLauncher) game.launcher).logCrashlytics("RateUsScreen", "RateUsScreen(): start");
    }

    @Override
    public void onShow() {}

    @Override
    public void handleBackButton() {
        ((AndroidLauncher) game.launcher).logCrashlytics("RateUsScreen", "handleBackButton()");
        game.setScreen(new MainMenuScreen(game));
    }

    @Override
    public void onHide() {}

    @Override
    public void render(SpriteBatch renderer) {
        camera.update();
        renderer.setProjectionMatrix(camera.combined);
        renderer.begin();
        renderer.draw(SpriteAtlas.getInstance().rateUs, 0, 0);
        renderer.end();
    }

    @Override
    public void dispose() {}

    @Override
    public void onUpdate(float delta) {}

    @Override
    public boolean onTap(float pX, float pY) {
        ((AndroidLauncher) game.launcher).logCrashlytics(
                "RateUsScreen",
                "tap(): pX = " + pX + ", pY = " + pY
        );

        if (pX >= 79 && pX <= 280 && pY >= 238 && pY <= 319) {
            ((AndroidLauncher) game.launcher).logCrashlytics("RateUsScreen", "Tapped 'Yes, Rate Us' button");
            AndroidLauncher androidLauncher = (AndroidLauncher) game.launcher;
            androidLauncher.logCrashlytics("AndroidLauncher", "goToURL()");
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID");
            // The store page is opened before the screen switch, and the game screen is replaced
            // right away rather than after the player returns.
            androidLauncher.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            game.setScreen(hasSavedGame
                    ? new ResumeLevelScreen(game, resumeLevel, resumeScore, resumeLives)
                    : new StageSelectScreen(game));
            return true;
        }
        // The second button sits lower, y 129 to 210, because y grows upward in this viewport.
        if (pX >= 79 && pX <= 280 && pY >= 129 && pY <= 210) {
            ((AndroidLauncher) game.launcher).logCrashlytics("RateUsScreen", "Tapped 'No, Play Game' button");
            game.setScreen(hasSavedGame
                    ? new ResumeLevelScreen(game, resumeLevel, resumeScore, resumeLives)
                    : new StageSelectScreen(game));
            return true;
        }

        // Taps outside both buttons are left unhandled.
        return false;
    }
}
