package app.analytics;

/**
 * Makes config sources; they keep a reference to it.
 */
public class ConfigSourceFactory {

    public ConfigSourceFactory() {
    }
}
