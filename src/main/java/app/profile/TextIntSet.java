package app.profile;

import app.parcel.TypedParcelCreator;

import java.util.Set;

/**
 * Built by TypedParcelCreator (type 10); fields are named after their parcel field ids.
 * `present` holds the ids read.
 */
public final class TextIntSet {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(10);
    public final Set<Integer> present;
    public final int int1;
    public final String string5;
    public final int int6;
    public final String string4;

    public TextIntSet(Set<Integer> present, int int1, String string5, int int6, String string4) {
        this.present = present;
        this.int1 = int1;
        this.string5 = string5;
        this.int6 = int6;
        this.string4 = string4;
    }
}
