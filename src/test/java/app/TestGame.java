package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lorrafen.brickbreakerrestructured.AndroidLauncher;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Drives the running game as a player would: game coordinates are 360 x 576, y up. */
public final class TestGame {
    /** The lifecycle of the launcher started last. */
    public static ActivityController<AndroidLauncher> controller;

    /** Starts AndroidLauncher and runs its first frames. */
    public static AndroidLauncher start() {
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        frames(2);
        return controller.get();
    }

    /** Advances the main looper clock by ms; the game renders a frame every 16 ms. */
    public static void waitMs(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static void frames(int n) {
        waitMs(16L * n);
    }

    public static void tap(AndroidLauncher launcher, float x, float y) {
        touch(launcher, MotionEvent.ACTION_DOWN, x, y);
        touch(launcher, MotionEvent.ACTION_UP, x, y);
        frames(1);
    }

    /** A finger moving to x (at the paddle's height). */
    public static void drag(AndroidLauncher launcher, float x) {
        touch(launcher, MotionEvent.ACTION_MOVE, x, 90);
        frames(1);
    }

    public static void back(AndroidLauncher launcher) {
        launcher.onBackPressed();
        frames(1);
    }

    /** Game coordinates to view pixels: the viewport stretches 360 x 576 over the whole view. */
    public static void touch(AndroidLauncher launcher, int action, float x, float y) {
        View view = launcher.gameView;
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 360f, (576 - y) * view.getHeight() / 576f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
