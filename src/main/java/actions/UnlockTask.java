/*
 * Runnable that unlocks one Play Games achievement by id through the launcher's game helper, and
 * skips the call when the helper is not signed in.
 */
package actions;

import com.lorrafen.brickbreakerrestructured.AndroidLauncher;

import com.google.android.gms.games.Games;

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
        // Sign-in is checked when the task runs, not when it is built, so a sign-out in between
        // makes the task do nothing.
        if (launcher.gameHelper.isSignedIn()) {
            Games.Achievements.unlock(launcher.gameHelper.getApiClient(), id);
        }
    }
}
