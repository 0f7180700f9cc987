/*
 * Immutable record of one value read from a parcel, with fields numbered by parcel field id.
 */
package app.analytics;

import app.parcel.TypedParcelCreator;

/**
 * Built by TypedParcelCreator (type 25); fields are named after their parcel field ids.
 */
public final class ValueEntity {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(25);
    public final int int1;
    public final String string2;
    public final long long3;
    /**
     * The boxed Long, Float and Double fields can be null, unlike the primitive int1 and long3.
     */
    public final Long long4;
    public final Float float5;
    public final String string6;
    public final String string7;
    public final Double double8;

    /**
     * Arguments follow field id order from 1 to 8. string6 and string7 share a type, so only their
     * order tells them apart.
     */
    public ValueEntity(int int1, String string2, long long3, Long long4, Float float5, String string6, String string7, Double double8) {
        this.int1 = int1;
        this.string2 = string2;
        this.long3 = long3;
        this.long4 = long4;
        this.float5 = float5;
        this.string6 = string6;
        this.string7 = string7;
        this.double8 = double8;
    }
}
