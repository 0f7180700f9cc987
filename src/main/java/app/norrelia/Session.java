package app.norrelia;

import java.io.File;

/**
 * The state commands change, and the directory the session keeps its files in.
 */
public final class Session {

    public Object state;
    public final File dir;

    public Session(Object state, File dir) {
        this.state = state;
        this.dir = dir;
    }

    public final File filesDir() {
        return dir;
    }
}
