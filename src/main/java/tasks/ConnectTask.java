package tasks;

import app.launcher.GameHelper;

/**
 * Posted by onStart when no automatic sign-in is wanted: it tells the listener that the user is
 * not signed in.
 */
public final class ConnectTask implements Runnable {
    public final int kind;
    public final GameHelper helper;

    public ConnectTask(int kind, GameHelper helper) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        helper.notifyListener(false);
    }
}
