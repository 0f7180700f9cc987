// Stand-in for the libGDX Android backend's input: keeps the InputProcessor and reports BACK as
// pressed for the one frame after a BACK press.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;

public class AndroidInput extends MockInput {
    public InputProcessor processor;
    public boolean backPending;
    public boolean back;

    /** Starts a frame: a BACK press since the last frame is down for this frame only. */
    public void step() {
        back = backPending;
        backPending = false;
    }

    @Override public boolean isKeyPressed(int key) { return key == Keys.BACK && back; }
    @Override public void setInputProcessor(InputProcessor processor) { this.processor = processor; }
    @Override public InputProcessor getInputProcessor() { return processor; }
}
