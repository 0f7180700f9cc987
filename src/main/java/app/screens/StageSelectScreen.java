/*
 * Lets the player pick a starting stage. The constructor reads four unlock flags from prefs.
 * Render draws stage 1 always open and stages 5, 10, 20 and 40 with their locked or unlocked
 * sprite. onTap maps horizontal bands of the screen to a new GameScreen starting at that stage.
 */
package app.screens;

import app.assets.SpriteAtlas;
import app.launcher.GameApp;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public final class StageSelectScreen extends Screen {

    // Keeps track of which stages have been unlocked
    public Boolean stageFiveUnlocked = false;
    public Boolean stageTenUnlocked = false;
    public Boolean stageTwentyUnlocked = false;
    public Boolean stageFortyUnlocked = false;

    public StageSelectScreen(final GameApp game) {
        super(game);
        // Each field takes whatever its key holds, even where the key and field names differ:
        // stagetwentyfiveunlocked drives the stage 20 button and stagefiftyunlocked the stage 40
        // button.
        stageFiveUnlocked = prefs.getBooleanPref("stagefiveunlocked", false);
        stageTenUnlocked = prefs.getBooleanPref("stagetenunlocked", false);
        stageTwentyUnlocked = prefs.getBooleanPref("stagetwentyfiveunlocked", false);
        stageFortyUnlocked = prefs.getBooleanPref("stagefiftyunlocked", false);
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void render(final SpriteBatch renderer) {
        camera.update();
        renderer.setProjectionMatrix(camera.combined);
        renderer.begin();

        renderer.draw(SpriteAtlas.getInstance().stageScreen, 0, 0);
        renderer.draw(SpriteAtlas.getInstance().stageOne, 76, 435);
        renderer.draw(stageFiveUnlocked ? SpriteAtlas.getInstance().stageFiveUnlocked : SpriteAtlas.getInstance().stageFiveLocked, 76, 335);
        renderer.draw(stageTenUnlocked ? SpriteAtlas.getInstance().stageTenUnlocked : SpriteAtlas.getInstance().stageTenLocked, 76, 235);
        renderer.draw(stageTwentyUnlocked ? SpriteAtlas.getInstance().stageTwentyUnlocked : SpriteAtlas.getInstance().stageTwentyLocked, 76, 135);
        renderer.draw(stageFortyUnlocked ? SpriteAtlas.getInstance().stageFortyUnlocked : SpriteAtlas.getInstance().stageFortyLocked, 76, 35);

        renderer.end();
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean onTap(final float pX, final float pY) {
        // Bounds are strict, so a tap exactly on x 76 or x 286, or on a band edge such as y 415,
        // matches nothing and returns false. For example, a tap at (150, 250) falls in the 215 to
        // 315 band and starts stage 10 only if that stage is unlocked.
        if(pX > 76 && pX < 286) {
            if(pY > 415 && pY < 555) {
                // Stage 1 uses the GameScreen constructor with no stage number and needs no
                // unlock.
                game.setScreen(new GameScreen(game));
                return true;
            } else if(pY > 315 && pY < 415) {
                if(stageFiveUnlocked) {
                    game.setScreen(new GameScreen(game, 5, 0, 3));
                }
                // A tap on a locked stage still returns true, so it is consumed without changing
                // screen.
                return true;
            } else if(pY > 215 && pY < 315) {
                if(stageTenUnlocked) {
                    game.setScreen(new GameScreen(game, 10, 0, 3));
                }
                return true;
            } else if(pY > 115 && pY < 215) {
                if(stageTwentyUnlocked) {
                    game.setScreen(new GameScreen(game, 20, 0, 3));
                }
                return true;
            } else if(pY > 15 && pY < 115) {
                if(stageFortyUnlocked) {
                    game.setScreen(new GameScreen(game, 40, 0, 3));
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onUpdate(final float dt) {
    }

    @Override
    public final void handleBackButton() {
        // Back always builds a new MainMenuScreen rather than reusing one.
        game.setScreen(new MainMenuScreen(game));
    }
}
