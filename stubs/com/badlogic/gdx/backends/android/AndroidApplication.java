// Stand-in for the libGDX Android backend's application Activity, which cannot start under Robolectric
// (EGL): it sets up Gdx.* with headless/mock parts and returns the game view.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.utils.Clipboard;
import com.badlogic.gdx.utils.GdxNativesLoader;

import com.badlogic.gdx.backends.android.surfaceview.GLSurfaceView20;

public class AndroidApplication extends Activity implements Application {
    public ApplicationListener listener;
    public AndroidGraphics graphics;
    public AndroidInput input;
    public int logLevel = LOG_INFO;

    public GLSurfaceView20 initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        GdxNativesLoader.load();
        this.listener = listener;
        Gdx.app = this;
        Gdx.files = new HeadlessFiles();
        Gdx.audio = new MockAudio();
        Gdx.graphics = graphics = new AndroidGraphics();
        Gdx.input = input = new AndroidInput();
        Gdx.gl = Gdx.gl20 = AndroidGL20.create();
        GLSurfaceView20 view = new GLSurfaceView20(this);
        graphics.view = view;
        return view;
    }

    /** BACK is left to the game: it reads the key state for one frame (the real backend's key state). */
    @Override
    public void onBackPressed() {
        input.backPending = true;
    }

    @Override public ApplicationListener getApplicationListener() { return listener; }
    @Override public Graphics getGraphics() { return graphics; }
    @Override public Audio getAudio() { return Gdx.audio; }
    @Override public Input getInput() { return input; }
    @Override public Files getFiles() { return Gdx.files; }
    /**
     * Null in this stub; libGDX returns its Android network module here and also sets Gdx.net in
     * initializeForView, which this stub leaves unset.
     */
    @Override public Net getNet() { return null; }
    @Override public void log(String tag, String message) { if (logLevel >= LOG_INFO) Log.i(tag, message); }
    @Override public void log(String tag, String message, Throwable e) { if (logLevel >= LOG_INFO) Log.i(tag, message, e); }
    @Override public void error(String tag, String message) { if (logLevel >= LOG_ERROR) Log.e(tag, message); }
    @Override public void error(String tag, String message, Throwable e) { if (logLevel >= LOG_ERROR) Log.e(tag, message, e); }
    @Override public void debug(String tag, String message) { if (logLevel >= LOG_DEBUG) Log.d(tag, message); }
    @Override public void debug(String tag, String message, Throwable e) { if (logLevel >= LOG_DEBUG) Log.d(tag, message, e); }
    @Override public void setLogLevel(int logLevel) { this.logLevel = logLevel; }
    @Override public int getLogLevel() { return logLevel; }
    @Override public void setApplicationLogger(ApplicationLogger logger) { }
    @Override public ApplicationLogger getApplicationLogger() { return null; }
    @Override public ApplicationType getType() { return ApplicationType.Android; }
    @Override public int getVersion() { return android.os.Build.VERSION.SDK_INT; }
    @Override public long getJavaHeap() { return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory(); }
    @Override public long getNativeHeap() { return 0; }
    /**
     * Null in this stub, unlike libGDX, which returns Preferences backed by Android
     * SharedPreferences.
     */
    @Override public Preferences getPreferences(String name) { return null; }
    @Override public Clipboard getClipboard() { return null; }
    /**
     * Posts to the main looper; libGDX instead queues the runnable to run on the render thread
     * before the next frame.
     */
    @Override public void postRunnable(Runnable runnable) { new Handler(Looper.getMainLooper()).post(runnable); }
    @Override public void exit() { finish(); }
    /**
     * The listener is dropped in this stub; libGDX keeps it and calls it on pause, resume and
     * dispose.
     */
    @Override public void addLifecycleListener(LifecycleListener listener) { }
    @Override public void removeLifecycleListener(LifecycleListener listener) { }
}
