/*
 * Static helpers that throw a NullPointerException whose message names the null parameter or
 * expression. areEqual treats two nulls as equal and otherwise defers to the first object's
 * equals.
 */
package analytics;

/**
 * Null checks that name what was null, and a null-safe equality.
 */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkValueNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
