package app.profile;

import app.parcel.TypedParcelCreator;

import java.util.Set;

/**
 * Built by TypedParcelCreator (type 12); fields are named after their parcel field ids.
 * `present` holds the ids read.
 */
public final class CountsEntity {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(12);
    public final Set<Integer> present;
    public final int int1;
    public final int int2;
    public final int int3;

    public CountsEntity(Set<Integer> present, int int1, int int2, int int3) {
        this.present = present;
        this.int1 = int1;
        this.int2 = int2;
        this.int3 = int3;
    }
}
