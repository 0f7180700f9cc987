/*
 * The score is fixed when the task is built, but the game helper and the leaderboard string are
 * read only when it runs.
 */
package tasks;

import com.lorrafen.brickbreakerrestructured.AndroidLauncher;
import com.lorrafen.brickbreakerrestructured.R;

import com.google.android.gms.games.Games;

/**
 * Submits a score to the global high-score leaderboard when the player is signed in.
 */
public final class LauncherTask implements Runnable {
    public final AndroidLauncher launcher;
    public final int score;
    public final int kind;

    public LauncherTask(AndroidLauncher launcher, int score, int kind) {
        this.launcher = launcher;
        this.score = score;
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Sign-in is checked when the task runs, not when it is posted, so a sign-out in between
        // drops the score with no retry.
        if (launcher.gameHelper.isSignedIn()) {
            Games.Leaderboards.submitScore(launcher.gameHelper.getApiClient(), launcher.getString(R.string.leaderboard_global_high_scores), score);
        }
    }
}
