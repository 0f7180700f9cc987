package app.profile;

import app.parcel.TypedParcelCreator;

import java.util.Set;

/**
 * Built by TypedParcelCreator (type 9); fields are named after their parcel field ids.
 * `present` holds the ids read.
 */
public final class FlagIntSet {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(9);
    public final Set<Integer> present;
    public final int int1;
    public final boolean flag2;
    public final String string3;

    public FlagIntSet(Set<Integer> present, int int1, boolean flag2, String string3) {
        this.present = present;
        this.int1 = int1;
        this.flag2 = flag2;
        this.string3 = string3;
    }
}
