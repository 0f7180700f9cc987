package app.profile;

import app.parcel.TypedParcelCreator;

import java.util.Set;

/**
 * Built by TypedParcelCreator (type 15); fields are named after their parcel field ids.
 * `present` holds the ids read.
 */
public final class LabelIntEntity {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(15);
    public final Set<Integer> present;
    public final int int1;
    public final int int2;
    public final String string3;
    public final int int4;

    public LabelIntEntity(Set<Integer> present, int int1, int int2, String string3, int int4) {
        this.present = present;
        this.int1 = int1;
        this.int2 = int2;
        this.string3 = string3;
        this.int4 = int4;
    }
}
