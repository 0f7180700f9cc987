package app.launcher;

/**
 * Queued with the Mobile Ads settings until initialization completes; the game waits for nothing.
 */
public final class InitializationListener {
    public InitializationListener() {
    }
}
