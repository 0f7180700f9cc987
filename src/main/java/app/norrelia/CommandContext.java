package app.norrelia;

import java.util.LinkedHashMap;

/**
 * The named values a command runs with, in the order they were added.
 */
public final class CommandContext {

    public final LinkedHashMap values = new LinkedHashMap();

    public CommandContext() {
    }

    public final void add(String name, Object value) {
        values.put(name, value);
    }
}
