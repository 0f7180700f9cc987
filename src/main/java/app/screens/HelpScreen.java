/*
 * Shows one of six full-screen help pages with a back button drawn on top. Taps on the two arrow
 * zones step the page backward or forward and wrap around at either end. The back zone, like the
 * device back button, replaces this screen with a fresh main menu.
 */
package app.screens;

import app.assets.SpriteAtlas;
import app.launcher.GameApp;

import com.lorrafen.brickbreakerrestructured.AndroidLauncher;

import app.graphics.Sprite;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public final class HelpScreen extends Screen {

    /**
     * Index of the page shown, 0 to 5, reset to 0 each time a HelpScreen is built.
     */
    private int page = 0;

    public HelpScreen(GameApp game) {
        super(game);
        ((AndroidLauncher) game.launcher).logCrashlytics("HelpScreen", "HelpScreen()");
    }

    @Override
    public void onShow() {}

    @Override
    public void handleBackButton() {
        ((AndroidLauncher) game.launcher).logCrashlytics("HelpScreen", "handleBackButton()");
        game.setScreen(new MainMenuScreen(game));
    }

    @Override
    public void onHide() {}

    @Override
    public void render(SpriteBatch renderer) {
        camera.update();
        renderer.setProjectionMatrix(camera.combined);
        renderer.begin();

        Sprite sp;
        switch (page) {
            case 1: sp = SpriteAtlas.getInstance().helpScreen2; break;
            case 2: sp = SpriteAtlas.getInstance().helpScreen3; break;
            case 3: sp = SpriteAtlas.getInstance().helpScreen4; break;
            case 4: sp = SpriteAtlas.getInstance().helpScreen5; break;
            case 5: sp = SpriteAtlas.getInstance().helpScreen6; break;
            // Page 0, and any value outside 1 to 5, falls back to the first image.
            default: sp = SpriteAtlas.getInstance().helpScreen1; break;
        }

        renderer.draw(sp, 0, 0);
        renderer.draw(SpriteAtlas.getInstance().backButton, 111, 28);
        renderer.end();
    }

    @Override
    public void dispose() {}

    @Override
    public void onUpdate(float delta) {}

    @Override
    public boolean onTap(float pX, float pY) {
        ((AndroidLauncher) game.launcher).logCrashlytics(
                "HelpScreen",
                "tap(): pX = " + pX + ", pY = " + pY
        );

        // The back hit box spans x 111 to 249 from the bottom edge up to y 80, which covers the
        // button drawn at (111, 28).
        if (pX >= 111 && pX <= 249 && pY >= 0 && pY <= 80) {
            ((AndroidLauncher) game.launcher).logCrashlytics("HelpScreen", "Tapped 'Back' button");
            game.setScreen(new MainMenuScreen(game));
            return true;
        }
        if (pX >= 38 && pX <= 90 && pY >= 83 && pY <= 114) {
            ((AndroidLauncher) game.launcher).logCrashlytics("HelpScreen", "Tapped left arrow");
            // Java's remainder keeps the sign of the dividend, so from page 0 this gives -1 and
            // the next line turns it into 5.
            page = (page - 1) % 6;
            if (page < 0) page += 6;
            return true;
        }
        if (pX >= 268 && pX <= 320 && pY >= 83 && pY <= 114) {
            ((AndroidLauncher) game.launcher).logCrashlytics("HelpScreen", "Tapped right arrow");
            // From page 5 this gives 6 % 6 = 0, so the pages loop back to the first one.
            page = (page + 1) % 6;
            if (page < 0) page += 6;
            return true;
        }

        // Taps outside the three zones are reported as unhandled.
        return false;
    }
}
