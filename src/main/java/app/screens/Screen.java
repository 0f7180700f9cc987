/*
 * Base for every screen: each instance builds its own camera, stretch viewport and preferences
 * wrapper. Subclasses supply drawing, tap, back, update and show/hide handling, and may override
 * the drag and interstitial hooks.
 */
package app.screens;

import android.content.Context;

import app.launcher.GameApp;
import app.norrelia.AdHelper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public abstract class Screen {

    public final GameApp game;
    public final OrthographicCamera camera;
    public final StretchViewport viewport;
    public final AdHelper prefs;

    public Screen(GameApp game) {
        this.game = game;
        this.camera = new OrthographicCamera();
        // Sets a 360 by 576 world that is stretched to fill the display, so screens place sprites
        // and test taps in these units.
        this.viewport = new StretchViewport(360, 576, camera);

        // Passing true centres the camera so that world (0, 0) sits at the bottom-left corner.
        viewport.apply(true);
        viewport.update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        this.prefs = new AdHelper(
                ((Context) Gdx.app).getSharedPreferences("com.lorrafen.brickbreakerrestructured", Context.MODE_PRIVATE)
        );
    }

    public abstract void render(SpriteBatch renderer);
    public abstract void dispose();
    public abstract boolean onTap(float pX, float pY);
    public abstract void handleBackButton();
    public abstract void onUpdate(float delta);
    public abstract void onShow();
    public abstract void onHide();

    /**
     * By default interstitials are allowed and the after-ad hooks do nothing; MainMenuScreen
     * overrides afterStartInterstitial.
     */
    public boolean allowsInterstitial() { return true; }
    public void afterInterstitial() {}
    public void afterStartInterstitial() {}
    /**
     * Returns false by default, so a drag goes unhandled unless a subclass overrides this.
     */
    public boolean onDrag(float x) { return false; }
}
