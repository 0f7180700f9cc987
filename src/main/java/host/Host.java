package host;

/**
 * Something a helper can be attached to as a listener.
 */
public class Host {

    public Host() {
    }
}
