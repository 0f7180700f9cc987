// Stand-in for the libGDX Android backend's game view (GLSurfaceView): once laid out it creates and sizes the
// game, then renders one frame every 16 ms on the main looper, and hands touches to the InputProcessor.
package com.badlogic.gdx.backends.android.surfaceview;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.InputProcessor;

import com.badlogic.gdx.backends.android.AndroidApplication;

public class GLSurfaceView20 extends View {
    public final AndroidApplication app;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean created = false;
    public final Runnable frame = new Runnable() {
        @Override
        public void run() {
            app.graphics.step();
            app.input.step();
            app.listener.render();
            handler.postDelayed(this, 16);
        }
    };

    public GLSurfaceView20(AndroidApplication app) {
        super(app);
        this.app = app;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w == 0 || h == 0) {
            return;
        }
        if (!created) {
            created = true;
            app.listener.create();
            app.listener.resize(w, h);
            handler.postDelayed(frame, 16);
        } else {
            app.listener.resize(w, h);
        }
    }

    /** Touches in view pixels, y down, as libGDX reports them. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputProcessor processor = app.input.getInputProcessor();
        int x = (int) event.getX(), y = (int) event.getY();
        if (processor != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: processor.touchDown(x, y, 0, 0); break;
                case MotionEvent.ACTION_MOVE: processor.touchDragged(x, y, 0); break;
                case MotionEvent.ACTION_UP: processor.touchUp(x, y, 0, 0); break;
            }
        }
        return true;
    }
}
