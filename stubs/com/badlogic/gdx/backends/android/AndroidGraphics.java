// Stand-in for the libGDX Android backend's graphics: the game view's size and the frame's delta,
// measured on SystemClock.uptimeMillis() so that Robolectric's looper clock drives play.
package com.badlogic.gdx.backends.android;

import android.os.SystemClock;
import android.view.View;

import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;

public class AndroidGraphics extends MockGraphics {
    public View view;
    public float delta;
    public long frame;
    public long lastTime;

    /** Starts a frame: its delta is the time since the last frame (0 for the first). */
    public void step() {
        long now = SystemClock.uptimeMillis();
        delta = lastTime == 0 ? 0f : (now - lastTime) / 1000f;
        lastTime = now;
        frame++;
    }

    @Override public int getWidth() { return view.getWidth(); }
    @Override public int getHeight() { return view.getHeight(); }
    @Override public int getBackBufferWidth() { return view.getWidth(); }
    @Override public int getBackBufferHeight() { return view.getHeight(); }
    @Override public float getDeltaTime() { return delta; }
    @Override public long getFrameId() { return frame; }
}
