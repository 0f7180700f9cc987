package app.profile;

import app.parcel.TypedParcelCreator;

import java.util.Set;

/**
 * Built by TypedParcelCreator (type 16); fields are named after their parcel field ids.
 * `present` holds the ids read.
 */
public final class IdIntEntity {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(16);
    public final Set<Integer> present;
    public final int int1;
    public final String string2;

    public IdIntEntity(Set<Integer> present, int int1, String string2) {
        this.present = present;
        this.int1 = int1;
        this.string2 = string2;
    }
}
