/*
 * A ConfigSource whose isEnabled always returns false; the constructor only passes the factory to
 * the superclass.
 */
package app.analytics;

public final class DisabledConfigSource extends ConfigSource {

    public DisabledConfigSource(final ConfigSourceFactory factory) {
        super(factory);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
