/*
 * Supplies one flag value as an untyped Object that callers must cast.
 */
package app.analytics;

public interface FlagSupplier {

    Object getValue();
}
