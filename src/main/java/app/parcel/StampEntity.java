package app.parcel;

/**
 * Built by TypedParcelCreator (type 6); fields are named after their parcel field ids.
 */
public final class StampEntity {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(6);
    public final int int1;
    public final long long2;
    public final long long3;

    public StampEntity(int int1, long long2, long long3) {
        this.int1 = int1;
        this.long2 = long2;
        this.long3 = long3;
    }
}
