/*
 * Bundles a context, cache, tracker and file store into one object that is passed around together.
 * It does no work itself.
 */
package files;

import android.content.Context;

import cache.Cache;
import storage.FileStore;
import tracking.Tracker;

/**
 * Keeps together what the answers files are written with.
 */
public final class FilesManager {

    public final Context context;
    public final Cache cache;
    public final Tracker tracker;
    public final FileStore store;

    /**
     * Stores each argument as given, with no null checks.
     */
    public FilesManager(Context context, Cache cache, Tracker tracker, FileStore store) {
        this.context = context;
        this.cache = cache;
        this.tracker = tracker;
        this.store = store;
    }
}
