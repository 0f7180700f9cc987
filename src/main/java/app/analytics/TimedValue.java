package app.analytics;

/**
 * Built by TypedParcelCreator (type 23); fields are named after their parcel field ids.
 */
public final class TimedValue {
    public final int int3;
    public final long long2;
    public final String string1;

    public TimedValue(int int3, long long2, String string1) {
        this.int3 = int3;
        this.long2 = long2;
        this.string1 = string1;
    }
}
