package app.puzzle;

/**
 * Builds the short messages of TypedParcelCreator's overread errors.
 */
public final class CellRegistry {

    public static String concat(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }
}
