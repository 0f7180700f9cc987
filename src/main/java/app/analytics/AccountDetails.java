/*
 * Immutable holder of one account record's values as read from a parcel. Each field's number is
 * its parcel field id, and ids 1, 17, 20 and 33 have no field.
 */
package app.analytics;

import java.util.ArrayList;

/**
 * Built by TypedParcelCreator (type 24); fields are named after their parcel field ids.
 */
public final class AccountDetails {
    public final String string2;
    public final String string3;
    public final String string4;
    public final String string5;
    public final long long6;
    public final long long7;
    public final String string8;
    public final boolean flag9;
    public final boolean flag10;
    public final long long11;
    public final String string12;
    public final long long13;
    public final long long14;
    public final int int15;
    public final boolean flag16;
    public final boolean flag18;
    public final String string19;
    /**
     * This is a boxed Boolean, so unlike the primitive flags it can be null when the value was not
     * set.
     */
    public final Boolean flag21;
    public final long long22;
    /**
     * The constructor keeps the list it is given, so later changes to that list show through this
     * field.
     */
    public final ArrayList<String> list23;
    public final String string24;
    public final String string25;
    public final String string26;
    public final String string27;
    public final boolean flag28;
    public final long long29;
    public final int int30;
    public final String string31;
    public final int int32;
    public final long long34;
    public final String string35;

    /**
     * Parameters come in ascending field id order, matching the field declarations, and a creator
     * must pass them in exactly that order. Runs of same-typed neighbours, such as string2 to
     * string5, string24 to string27, or long13 and long14, compile just as well when swapped, so a
     * misordered call files data under the wrong id without any error.
     */
    public AccountDetails(String string2, String string3, String string4, String string5, long long6, long long7, String string8, boolean flag9, boolean flag10, long long11, String string12, long long13, long long14, int int15, boolean flag16, boolean flag18, String string19, Boolean flag21, long long22, ArrayList<String> list23, String string24, String string25, String string26, String string27, boolean flag28, long long29, int int30, String string31, int int32, long long34, String string35) {
        this.string2 = string2;
        this.string3 = string3;
        this.string4 = string4;
        this.string5 = string5;
        this.long6 = long6;
        this.long7 = long7;
        this.string8 = string8;
        this.flag9 = flag9;
        this.flag10 = flag10;
        this.long11 = long11;
        this.string12 = string12;
        this.long13 = long13;
        this.long14 = long14;
        this.int15 = int15;
        this.flag16 = flag16;
        this.flag18 = flag18;
        this.string19 = string19;
        this.flag21 = flag21;
        this.long22 = long22;
        this.list23 = list23;
        this.string24 = string24;
        this.string25 = string25;
        this.string26 = string26;
        this.string27 = string27;
        this.flag28 = flag28;
        this.long29 = long29;
        this.int30 = int30;
        this.string31 = string31;
        this.int32 = int32;
        this.long34 = long34;
        this.string35 = string35;
    }
}
