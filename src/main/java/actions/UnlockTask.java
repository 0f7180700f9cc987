package actions;

import com.lorrafen.brickbreakerrestructured.AndroidLauncher;

import p3.e_2;

/**
 * Unlocks an achievement when the player is signed in; otherwise nothing happens.
 */
public final class UnlockTask implements Runnable {
    public final AndroidLauncher launcher;
    public final int kind;
    public final String id;

    public UnlockTask(AndroidLauncher launcher, int kind, String id) {
        this.launcher = launcher;
        this.kind = kind;
        this.id = id;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (launcher.gameHelper.isSignedIn()) {
            e_2.f.unlock(launcher.gameHelper.getApiClient(), id);
        }
    }
}
