package storage;

import android.content.Context;

import java.io.File;

/**
 * A directory for files; it is created if missing.
 */
public final class FileStore {

    public final Context context;
    public final File dir;

    public FileStore(Context context, File dir) {
        this.context = context;
        this.dir = dir;
        dir.mkdirs();
    }
}
