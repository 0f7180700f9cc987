/*
 * Asks whether to continue a saved game. It holds the level, score and lives passed in by the menu
 * or the rating prompt and hands them to a new GameScreen if the player accepts, or opens stage
 * selection if not. Back returns to a fresh main menu.
 */
package app.screens;

import app.assets.SpriteAtlas;
import app.launcher.GameApp;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.lorrafen.brickbreakerrestructured.AndroidLauncher;

public final class ResumeLevelScreen extends Screen {

    private final int resumeLevel;
    private final int resumeScore;
    private final int resumeLives;

    /**
     * Parameters come in the order level, score, lives, and GameScreen receives them in the same
     * order.
     */
    public ResumeLevelScreen(GameApp game, int resumeLevel, int resumeScore, int resumeLives) {
        super(game);
        ((AndroidLauncher) game.launcher).logCrashlytics(
                "ResumeLevelScreen",
                "ResumeLevelScreen(): start"
        );

        this.resumeLevel = resumeLevel;
        this.resumeScore = resumeScore;
        this.resumeLives = resumeLives;

        ((AndroidLauncher) game.launcher).logCrashlytics(
                "ResumeLevelScreen",
                "ResumeLevelScreen(): end"
        );
    }

    @Override
    public void onShow() {}

    @Override
    public void handleBackButton() {
        ((AndroidLauncher) game.launcher).logCrashlytics("ResumeLevelScreen", "handleBackButton()");
        game.setScreen(new MainMenuScreen(game));
    }

    @Override
    public void onHide() {}

    @Override
    public void render(SpriteBatch renderer) {
        camera.update();
        renderer.setProjectionMatrix(camera.combined);
        renderer.begin();
        renderer.draw(SpriteAtlas.getInstance().resume, 0, 0);
        renderer.end();
    }

    @Override
    public void dispose() {}

    @Override
    public void onUpdate(float delta) {}

    @Override
    public boolean onTap(float pX, float pY) {
        ((AndroidLauncher) game.launcher).logCrashlytics(
                "ResumeLevelScreen",
                "tap(): pX = " + pX + ", pY = " + pY
        );

        // Both boxes share the edge y 223, and the Yes test runs first, so a tap exactly there
        // resumes the game.
        if (pX >= 80 && pX <= 280 && pY >= 223 && pY <= 338) {
            ((AndroidLauncher) game.launcher).logCrashlytics("ResumeLevelScreen", "Tapped 'Yes' button");
            game.setScreen(new GameScreen(game, resumeLevel, resumeScore, resumeLives));
            return true;
        }
        if (pX >= 80 && pX <= 280 && pY >= 116 && pY <= 223) {
            ((AndroidLauncher) game.launcher).logCrashlytics("ResumeLevelScreen", "Tapped 'No' button");
            // Declining does not clear the stored resume values in this method.
            game.setScreen(new StageSelectScreen(game));
            return true;
        }

        // Taps outside both boxes are left unhandled.
        return false;
    }
}
