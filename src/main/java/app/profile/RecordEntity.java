/*
 * One element of a profile's list22, holding values for field ids 1 to 10 and the set of ids that
 * were read.
 */
package app.profile;

import app.parcel.TypedParcelCreator;

import java.util.Set;

/**
 * Built by TypedParcelCreator (type 18); fields are named after their parcel field ids.
 * `present` holds the ids read.
 */
public final class RecordEntity {
    /**
     * One creator shared by all instances, given type 18, where TextSetEntity's is given 17 and
     * TextIntSet's 10.
     */
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(18);
    public final Set<Integer> present;
    public final int int1;
    public final String string2;
    public final String string3;
    public final String string4;
    public final String string5;
    public final String string6;
    public final boolean flag7;
    public final String string8;
    public final String string9;
    public final int int10;

    /**
     * Keeps present as the very set passed in, not a copy.
     */
    public RecordEntity(Set<Integer> present, int int1, String string2, String string3, String string4, String string5, String string6, boolean flag7, String string8, String string9, int int10) {
        this.present = present;
        this.int1 = int1;
        this.string2 = string2;
        this.string3 = string3;
        this.string4 = string4;
        this.string5 = string5;
        this.string6 = string6;
        this.flag7 = flag7;
        this.string8 = string8;
        this.string9 = string9;
        this.int10 = int10;
    }
}
