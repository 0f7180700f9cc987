package app.norrelia;

import java.util.HashMap;
import java.util.Map;

/**
 * A script scope: its own values and declared names, and the scope it was made from.
 */
public final class Scope {

    public final Scope parent;
    public final Map values = new HashMap();
    public final Map declared = new HashMap();

    public Scope(Scope parent) {
        this.parent = parent;
    }

    public final Scope createChild() {
        return new Scope(this);
    }

    public final void assign(String name, Object value) {
        values.put(name, value);
    }
}
