/*
 * Acts as the libGDX application listener and input processor, forwarding lifecycle, frame and
 * touch events to the current Screen. create builds the batch and font, loads sounds into the
 * SoundController singleton, and updates launch preferences. It also asks the launcher for the
 * privacy dialog on first launch and starts on a MainMenuScreen. Touches are turned from screen
 * pixels into world coordinates through the screen's viewport before the screen sees them. render
 * draws a frame counter over the screen once ready is true.
 */
package app.launcher;

import android.content.Context;

import app.norrelia.AdHelper;
import app.assets.SoundController;
import app.assets.SpriteAtlas;
import app.platform.Platform;
import app.screens.MainMenuScreen;
import app.screens.Screen;

import com.lorrafen.brickbreakerrestructured.AndroidLauncher;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.viewport.Viewport;

public final class GameApp extends InputAdapter implements ApplicationListener {
    public BitmapFont font;
    /**
     * Every method casts this to AndroidLauncher, so another Platform class would throw
     * ClassCastException.
     */
    public final Platform launcher;
    public AdHelper prefs;
    public SpriteBatch renderer;
    public Screen screen;
    public long blinkTime;
    /**
     * Counts only frames rendered while ready is true.
     */
    public int frameCount = 0;
    public boolean insertCoinShown = false;
    /**
     * While false, render stops after the screen has drawn, so the counter is neither advanced nor
     * shown.
     */
    public boolean ready = false;

    public GameApp(Platform launcher) {
        this.blinkTime = System.currentTimeMillis();
        this.launcher = launcher;
    }

    @Override
    public final void create() {
        ((AndroidLauncher) this.launcher).logCrashlytics("GdxGame", "create(): 1");
        Gdx.app.setLogLevel(Application.LOG_DEBUG);
        Input input = Gdx.input;
        // The input processor is set under the same lock that render takes when it reads the BACK key.
        synchronized (input) {
            input.setInputProcessor(this);
        }
        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        this.renderer = new SpriteBatch();
        ((AndroidLauncher) this.launcher).logCrashlytics("GdxGame", "create(): 2");
        SoundController soundController = SoundController.instance;
        // The cast holds on the Android backend, where the Application is an Activity.
        Context context = (Context) Gdx.app;
        // Opens the app's private preferences file, the same one prefs opens below.
        soundController.settings = new AdHelper(context.getSharedPreferences("com.lorrafen.brickbreakerrestructured", Context.MODE_PRIVATE));
        soundController.settings.getBooleanPref("soundEnabled", true);
        soundController.clickSound = Gdx.audio.newSound(Gdx.files.internal("sound/digi_plink.wav"));
        soundController.hitSound = Gdx.audio.newSound(Gdx.files.internal("sound/digi_plink_lo.wav"));
        soundController.alertSound = Gdx.audio.newSound(Gdx.files.internal("sound/digi_plink_glass.wav"));
        soundController.bounceSound = Gdx.audio.newSound(Gdx.files.internal("sound/beep_digi_gliss.wav"));
        soundController.shootSound = Gdx.audio.newSound(Gdx.files.internal("sound/zap_down_quick.wav"));
        soundController.pickupSound = Gdx.audio.newSound(Gdx.files.internal("sound/reward.ogg"));
        this.font = new BitmapFont();
        int displayValue = Gdx.graphics.getFramesPerSecond();
        this.prefs = new AdHelper(context.getSharedPreferences("com.lorrafen.brickbreakerrestructured", Context.MODE_PRIVATE));
        ((AndroidLauncher) this.launcher).logCrashlytics("GdxGame", "create(): 3");
        // A missing flag reads as true, so the dialog is posted to the UI thread on the very first
        // create only, because the flag is written false and committed right after.
        if (this.prefs.getBooleanPref("initialLaunch", true)) {
            AndroidLauncher androidLauncher = (AndroidLauncher) this.launcher;
            androidLauncher.logCrashlytics("AndroidLauncher", "showPrivacyDialog()");
            androidLauncher.runOnUiThread(new LauncherTask(androidLauncher, 6));
        }
        this.prefs.putBooleanPref("initialLaunch", false);
        this.prefs.commitEditor();
        ((AndroidLauncher) this.launcher).logCrashlytics("GdxGame", "create(): 4");
        // A missing count reads as 0, so the first launch stores 1, and a stored 4 becomes 5.
        int timesLaunched = this.prefs.getIntPref(0, "timeslaunched") + 1;
        this.prefs.putIntPref(timesLaunched, "timeslaunched");
        this.prefs.commitEditor();
        ((AndroidLauncher) this.launcher).logCrashlytics("GdxGame", "create(): 5");
        // Images are loaded before the first screen is built.
        SpriteAtlas.getInstance().loadImages();
        this.screen = new MainMenuScreen(this);
        ((AndroidLauncher) this.launcher).logCrashlytics("GdxGame", "create(): 6");
    }

    @Override
    public final void dispose() {
        ((AndroidLauncher) this.launcher).logCrashlytics("GdxGame", "dispose()");
        // Disposal is passed on as onShow to the current screen, with no null check, unlike pause
        // and resume.
        this.screen.onShow();
    }

    @Override
    public final void pause() {
        ((AndroidLauncher) this.launcher).logCrashlytics("GdxGame", "pause()");
        Screen screen = this.screen;
        if (screen != null) {
            screen.onHide();
        }
    }

    @Override
    public final void render() {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The screen is updated with the frame delta and then draws with the shared batch on every
        // frame, ready or not.
        this.screen.onUpdate(Gdx.graphics.getDeltaTime());
        this.screen.render(this.renderer);
        Input input = Gdx.input;
        boolean backPressed;
        synchronized (input) {
            // BACK is polled rather than received as an event, so handleBackButton runs on each
            // frame the key is held.
            backPressed = input.isKeyPressed(Input.Keys.BACK);
        }
        if (backPressed) {
            this.screen.handleBackButton();
        }
        if (!this.ready) {
            return;
        }
        this.frameCount++;
        this.renderer.begin();
        // Scale the font data to 1.25.
        this.font.getData().setScale(1.25f);
        this.font.setColor(Color.WHITE);
        String num = Integer.toString(this.frameCount);
        // The counter is drawn in world units at the top left.
        this.font.draw(this.renderer, num, 5.0f, 571.0f);
        this.renderer.end();
    }

    @Override
    public final void resize(int width, int height) {
        // Only the current screen's viewport is resized.
        this.screen.viewport.update(width, height);
    }

    @Override
    public final void resume() {
        ((AndroidLauncher) this.launcher).logCrashlytics("GdxGame", "resume()");
        Screen screen = this.screen;
        if (screen != null) {
            // Resume is passed on as dispose() to the current screen, if there is one.
            screen.dispose();
        }
    }

    public final void setScreen(Screen screen) {
        StringBuilder sb = new StringBuilder("setScreen(): ");
        sb.append(screen);
        sb.append(": start");
        AndroidLauncher androidLauncher = (AndroidLauncher) this.launcher;
        androidLauncher.logCrashlytics("GdxGame", sb.toString());
        // The old screen gets onHide and then onShow. The new one gets dispose and a zero-delta
        // onUpdate before it becomes current.
        this.screen.onHide();
        this.screen.onShow();
        screen.dispose();
        screen.onUpdate(0.0f);
        this.screen = screen;
        androidLauncher.logCrashlytics("GdxGame", "setScreen(): " + screen + ": end");
    }

    @Override
    public final boolean touchDown(int screenX, int screenY, int pointer, int button) {
        StringBuilder message = new StringBuilder("touchDown(): screenX = ");
        message.append(screenX);
        message.append(", screenY = ");
        message.append(screenY);
        message.append(", pointer = ");
        message.append(pointer);
        message.append(", button = ");
        message.append(button);
        ((AndroidLauncher) this.launcher).logCrashlytics("GdxGame", message.toString());
        Viewport viewport = this.screen.viewport;
        Vector2 point = new Vector2(screenX, screenY);
        // unproject changes point in place, from pixels with y down to world coordinates; the
        // boolean result tells libGDX whether the touch was handled.
        viewport.unproject(point);
        return this.screen.onTap(point.x, point.y);
    }

    /** The paddle follows a drag: the screen gets the drag's world x. */
    @Override
    public final boolean touchDragged(int screenX, int screenY, int pointer) {
        // unproject returns the same vector it changed.
        Vector2 point = this.screen.viewport.unproject(new Vector2(screenX, screenY));
        return this.screen.onDrag(point.x);
    }
}
