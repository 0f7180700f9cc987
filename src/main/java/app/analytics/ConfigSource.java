package app.analytics;

/**
 * A source of configuration that may be switched off.
 */
public abstract class ConfigSource {

    public final ConfigSourceFactory factory;

    public ConfigSource(ConfigSourceFactory factory) {
        this.factory = factory;
    }

    public abstract boolean isEnabled();
}
