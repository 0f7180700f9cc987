package app.screens;

import android.content.Context;

import app.launcher.GameApp;

/**
 * Base for every screen. Each one builds its own camera and a 360 by 576 viewport, and reads
 * settings from the same private preferences file.
 */
public abstract class Screen {

    public final GameApp game;
    public final q1.f_2 camera;
    public final x1.a_2 viewport;
    public final h1.c_2 prefs;

    public Screen(GameApp game) {
        this.game = game;
        this.camera = new q1.f_2();
        this.viewport = new x1.a_2(360, 576, camera);

        viewport.a(true);
        o1.i_2 dimens = l3.a_2.d;
        viewport.c(dimens.b, dimens.c);
        Context ctx = l3.a_2.c;
        this.prefs = new h1.c_2(
                ctx.getSharedPreferences("com.lorrafen.brickbreakerrestructured", Context.MODE_PRIVATE)
        );
    }

    public abstract void render(r1.f_2 renderer);
    public abstract void dispose();
    public abstract boolean onTap(float pX, float pY);
    public abstract void handleBackButton2();
    public abstract void onUpdate(float delta);
    public abstract void onShow();
    public abstract void onHide();

    public boolean consumesBack() { return true; }
    public void onAttach() {}
    public void onStart() {}
    /**
     * Returns false by default, so a fling goes unhandled unless a subclass overrides this.
     */
    public boolean onFling(float direction) { return false; }
}
