// Stand-in for the libGDX Android backend's configuration: the game sets no option.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
    public AndroidApplicationConfiguration() {
    }
}
