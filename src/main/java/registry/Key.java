package registry;

/**
 * A key under which something is registered; keys compare by identity.
 */
public class Key {

    public Key() {
    }
}
