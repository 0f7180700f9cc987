package app.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import com.lorrafen.brickbreakerrestructured.AndroidLauncher;

/**
 * Entry holder: the running launcher (set in AndroidLauncher.onCreate) and the texture file loader.
 */
public final class App {
    public static AndroidLauncher instance;
    public static final App textures = new App();

    /** Texture files are internal files, i.e. the app's assets. */
    public FileHandle load(String name) {
        return Gdx.files.internal(name);
    }
}
