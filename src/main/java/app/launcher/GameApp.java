package app.launcher;

import android.content.Context;
import android.opengl.GLES20;

import app.norrelia.AdHelper;
import app.assets.SoundController;
import app.assets.SpriteAtlas;
import app.platform.Platform;
import app.screens.MainMenuScreen;
import app.screens.Screen;

import com.lorrafen.brickbreakerrestructured.AndroidLauncher;

import java.util.Arrays;

import o1.m_2;
import o1.r_2;

import v1.l_2;
import v1.n_2;
import v1.o_2;

/**
 * Game lifecycle. Each callback logs its step through the launcher, which must be an
 * AndroidLauncher for the casts.
 */
public final class GameApp extends n.a_2 implements m1.b_2 {
    public r1.c_2 batch;
    public final Platform launcher;
    public AdHelper prefs;
    public r1.f_2 renderer;
    public Screen screen;
    public long startTime;
    public int frameCount = 0;
    public boolean started = false;
    public boolean ready = false;

    public GameApp(Platform androidLauncher) {
        super(2);
        this.startTime = System.currentTimeMillis();
        this.launcher = androidLauncher;
    }

    @Override
    public final void f() {
        Platform androidLauncher = this.launcher;
        ((AndroidLauncher) androidLauncher).logCrashlytics("GdxGame", "create(): 1");
        l3.a_2.c.D = 3;
        r_2 input = (r_2) l3.a_2.f;
        // input.U is set under the same lock that render takes when it reads input.H.
        synchronized (input) {
            input.U = this;
        }
        l3.a_2.h.getClass();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        this.renderer = new r1.f_2();
        ((AndroidLauncher) androidLauncher).logCrashlytics("GdxGame", "create(): 2");
        SoundController soundController = SoundController.instance;
        Context context = l3.a_2.c;
        // Sound settings read the same preferences file as prefs.
        soundController.settings = new AdHelper(context.getSharedPreferences("com.lorrafen.brickbreakerrestructured", 0));
        soundController.settings.getBooleanPref("soundEnabled", true);
        soundController.clickSound = ((m_2) l3.a_2.e).a(new o1.f_2(l3.a_2.g.c, "sound/digi_plink.wav", 2));
        soundController.hitSound = ((m_2) l3.a_2.e).a(new o1.f_2(l3.a_2.g.c, "sound/digi_plink_lo.wav", 2));
        soundController.alertSound = ((m_2) l3.a_2.e).a(new o1.f_2(l3.a_2.g.c, "sound/digi_plink_glass.wav", 2));
        soundController.bounceSound = ((m_2) l3.a_2.e).a(new o1.f_2(l3.a_2.g.c, "sound/beep_digi_gliss.wav", 2));
        soundController.shootSound = ((m_2) l3.a_2.e).a(new o1.f_2(l3.a_2.g.c, "sound/zap_down_quick.wav", 2));
        soundController.pickupSound = ((m_2) l3.a_2.e).a(new o1.f_2(l3.a_2.g.c, "sound/reward.ogg", 2));
        this.batch = new r1.c_2();
        int displayValue = l3.a_2.d.k;
        Context context2 = l3.a_2.c;
        this.prefs = new AdHelper(context2.getSharedPreferences("com.lorrafen.brickbreakerrestructured", 0));
        ((AndroidLauncher) androidLauncher).logCrashlytics("GdxGame", "create(): 3");
        // initialLaunch defaults to true, so the privacy dialog shows on the first run. The flag
        // is then set false and committed.
        boolean booleanPref = this.prefs.getBooleanPref("initialLaunch", true);
        if (Boolean.valueOf(booleanPref).booleanValue()) {
            AndroidLauncher androidLauncher2 = (AndroidLauncher) androidLauncher;
            androidLauncher2.logCrashlytics("AndroidLauncher", "showPrivacyDialog()");
            // Code 6 reaches LauncherTask's default branch, which is the privacy dialog. It is
            // shown on the UI thread.
            androidLauncher2.runOnUiThread(new LauncherTask(androidLauncher2, 6));
        }
        this.prefs.putBooleanPref("initialLaunch", false);
        this.prefs.commitEditor();
        ((AndroidLauncher) androidLauncher).logCrashlytics("GdxGame", "create(): 4");
        // A missing count reads as 0, so the first launch stores 1.
        int timesLaunched = this.prefs.getIntPref(0, "timeslaunched") + 1;
        this.prefs.putIntPref(timesLaunched, "timeslaunched");
        this.prefs.commitEditor();
        ((AndroidLauncher) androidLauncher).logCrashlytics("GdxGame", "create(): 5");
        // Images are loaded before the first screen is built.
        SpriteAtlas.getInstance().loadImages();
        this.screen = new MainMenuScreen(this);
        ((AndroidLauncher) androidLauncher).logCrashlytics("GdxGame", "create(): 6");
    }

    @Override
    public final void g() {
        ((AndroidLauncher) this.launcher).logCrashlytics("GdxGame", "dispose()");
        // Unlike pause and resume, dispose does not check screen for null.
        this.screen.onShow();
    }

    @Override
    public final void o() {
        ((AndroidLauncher) this.launcher).logCrashlytics("GdxGame", "pause()");
        Screen screen = this.screen;
        if (screen != null) {
            screen.onHide();
        }
    }

    @Override
    public final void r() {
        l3.a_2.h.getClass();
        // 16384 is GL_COLOR_BUFFER_BIT, so only the color buffer is cleared.
        GLES20.glClear(16384);
        Screen screen = this.screen;
        o1.i_2 dimensions = l3.a_2.d;
        // When l.a() returns 0, dimensions.h is passed instead.
        screen.onUpdate(dimensions.l.a() == 0.0f ? dimensions.h : dimensions.l.a());
        this.screen.render(this.renderer);
        r_2 input = (r_2) l3.a_2.f;
        boolean backPressed;
        synchronized (input) {
            backPressed = input.H[4];
        }
        if (backPressed) {
            this.screen.handleBackButton2();
        }
        // Everything below runs only while ready is true.
        if (!this.ready) {
            return;
        }
        this.frameCount++;
        this.renderer.a();
        // Scale the font data to 1.25.
        r1.c_2 batch = this.batch;
        r1.a_2 data = (r1.a_2) batch.e;
        // Scales are set so they end at 1.25. From 1.0 both factors are 1.25. From 1.25 both
        // factors are 1, so repeated frames do not compound. h and f use the x factor and the rest
        // use the y factor.
        float xFactor = 1.25f / data.l;
        float yFactor = 1.25f / data.m;
        data.i *= yFactor;
        data.j *= yFactor;
        data.k *= yFactor;
        data.h = xFactor * data.h;
        data.f *= xFactor;
        data.e *= yFactor;
        data.g *= yFactor;
        data.l = 1.25f;
        data.m = 1.25f;
        q1.a_2 source = q1.a_2.e;
        q1.a_2 color = ((r1.d_2) batch.g).c;
        color.a = source.a;
        color.b = source.b;
        color.c = source.c;
        color.d = source.d;
        r1.c_2 batch2 = this.batch;
        String num = Integer.toString(this.frameCount);
        r1.d_2 cache = (r1.d_2) batch2.g;
        v1.c_2 items = cache.b;
        l_2 pools = o_2.a;
        if (items != null) {
            int size = items.t;
            n_2 pool = null;
            // The pool is looked up from the first non-null item whose class has one, then reused
            // for the rest. Earlier items without a pool are skipped.
            for (int i = 0; i < size; i++) {
                Object obj = items.get(i);
                if (obj != null) {
                    if (pool == null) {
                        pool = (n_2) o_2.a.c(obj.getClass());
                        if (pool == null) {
                            continue;
                        }
                    }
                    pool.a(obj);
                }
            }
            // Slots are nulled and sizes zeroed after the items are returned to the pool, so no
            // item is returned twice.
            Arrays.fill(items.s, (Object) null);
            items.t = 0;
            v1.c_2 items2 = cache.a;
            Arrays.fill(items2.s, (Object) null);
            items2.t = 0;
            for (int i = 0; i < cache.d.length; i++) {
                v1.e_2[] counts = cache.e;
                if (counts != null) {
                    counts[i].b = 0;
                }
                cache.d[i] = 0;
            }
            num.getClass();
            l_2 pools2 = o_2.a;
            n_2 layoutPool = (n_2) pools2.c(r1.e_2.class);
            // The layout pool is created and registered on first use.
            if (layoutPool == null) {
                layoutPool = new o1.n_2(0);
                pools2.h(r1.e_2.class, layoutPool);
            }
            j0.a_2.w(layoutPool.c());
            cache.b.c(null);
            throw null;
        }
        throw new IllegalArgumentException("objects cannot be null.");
    }

    @Override
    public final void s(int width, int height) {
        // Resize events go only to the current screen's viewport.
        this.screen.viewport.c(width, height);
    }

    @Override
    public final void t() {
        ((AndroidLauncher) this.launcher).logCrashlytics("GdxGame", "resume()");
        Screen screen = this.screen;
        if (screen != null) {
            screen.dispose();
        }
    }

    public final void setScreen2(Screen screen) {
        StringBuilder sb = new StringBuilder("setScreen(): ");
        sb.append(screen);
        sb.append(": start");
        AndroidLauncher androidLauncher = (AndroidLauncher) this.launcher;
        androidLauncher.logCrashlytics("GdxGame", sb.toString());
        // The outgoing screen gets onHide then onShow. The incoming screen gets dispose then
        // onUpdate(0) before it becomes current. this.screen must not be null.
        this.screen.onHide();
        this.screen.onShow();
        screen.dispose();
        screen.onUpdate(0.0f);
        this.screen = screen;
        androidLauncher.logCrashlytics("GdxGame", "setScreen(): " + screen + ": end");
    }

    public final boolean touchDown2(int screenX, int screenY, int pointer, int button) {
        StringBuilder message = new StringBuilder("touchDown(): screenX = ");
        message.append(screenX);
        message.append(", screenY = ");
        message.append(screenY);
        message.append(", pointer = ");
        message.append(pointer);
        message.append(", button = ");
        message.append(button);
        ((AndroidLauncher) this.launcher).logCrashlytics("GdxGame", message.toString());
        x1.b_2 viewport = this.screen.viewport;
        t1.f_2 point = new t1.f_2(screenX, screenY);
        // The viewport converts the point in place, so onTap receives the converted coordinates.
        viewport.b(point);
        return this.screen.onTap(point.s, point.t);
    }
}
