/*
 * Turns each sign-in outcome into one log line on the launcher, tagged AndroidLauncher, with no
 * other effect.
 */
package callbacks;

import com.lorrafen.brickbreakerrestructured.AndroidLauncher;

/**
 * GameHelper's listener: the launcher only logs how sign-in ended.
 */
public final class ReadyCallback {
    public final int kind;
    public final AndroidLauncher launcher;

    public ReadyCallback(int kind, AndroidLauncher launcher) {
        this.kind = kind;
        this.launcher = launcher;
    }

    /**
     * Both methods need a non-null launcher, and they differ only in the message logged.
     */
    public final void onSignInSucceeded() {
        launcher.logCrashlytics("AndroidLauncher", "onSignInSucceeded()");
    }

    public final void onSignInFailed() {
        launcher.logCrashlytics("AndroidLauncher", "onSignInFailed()");
    }
}
