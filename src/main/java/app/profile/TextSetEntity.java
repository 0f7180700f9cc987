/*
 * Holds the profile's textSetEntity: an int at id 1 and six strings at ids 2 to 7, with present
 * naming the ids found.
 */
package app.profile;

import app.parcel.TypedParcelCreator;

import java.util.Set;

/**
 * Built by TypedParcelCreator (type 17); fields are named after their parcel field ids.
 * `present` holds the ids read.
 */
public final class TextSetEntity {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(17);
    public final Set<Integer> present;
    public final int int1;
    public final String string2;
    public final String string3;
    public final String string4;
    public final String string5;
    public final String string6;
    public final String string7;

    /**
     * Assigns each argument as given; look at present rather than at nulls to see which strings
     * were read.
     */
    public TextSetEntity(Set<Integer> present, int int1, String string2, String string3, String string4, String string5, String string6, String string7) {
        this.present = present;
        this.int1 = int1;
        this.string2 = string2;
        this.string3 = string3;
        this.string4 = string4;
        this.string5 = string5;
        this.string6 = string6;
        this.string7 = string7;
    }
}
