package app.marker;

/**
 * Built by TypedParcelCreator (type 8), which skips every field.
 */
public final class EmptyEntity {
}
