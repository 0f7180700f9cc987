package app.parcel;

/**
 * Built by TypedParcelCreator (type 7); fields are named after their parcel field ids.
 */
public final class SpanEntity {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(7);
    public final long long1;
    public final long long2;
    public final StampEntity stampEntity3;
    public final StampEntity stampEntity4;

    public SpanEntity(long long1, long long2, StampEntity stampEntity3, StampEntity stampEntity4) {
        this.long1 = long1;
        this.long2 = long2;
        this.stampEntity3 = stampEntity3;
        this.stampEntity4 = stampEntity4;
    }
}
