/*
 * Wraps one AnalyticsLogger. The static requireInitialized throws IllegalStateException for a null
 * logger and checks only its argument, not this field.
 */
package app.analytics;

/**
 * The measurement components a service runs with.
 */
public final class AnalyticsScope {

    public final AnalyticsLogger logger;

    public AnalyticsScope(AnalyticsLogger logger) {
        this.logger = logger;
    }

    public static void requireInitialized(AnalyticsLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
