package app.norrelia;

/**
 * Connects a helper to the host it listens to.
 */
public final class Listener {

    public final Object owner;
    public final Object host;
    public final int kind;

    public Listener(Object owner, Object host, int kind) {
        this.owner = owner;
        this.host = host;
        this.kind = kind;
    }
}
