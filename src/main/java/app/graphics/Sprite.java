package app.graphics;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

/**
 * A texture loaded from one image file. prepare() sets the filters once the file is loaded.
 */
public class Sprite extends Texture {

    public Sprite(FileHandle file, boolean useMipMaps) {
        super(file, useMipMaps);
    }

    /** Mipmaps when shrunk, linear when enlarged. */
    public final void prepare() {
        setFilter(TextureFilter.MipMapLinearNearest, TextureFilter.Linear);
    }
}
