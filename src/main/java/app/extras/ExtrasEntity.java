/*
 * Immutable record of extras read from a parcel: a version code, then fields numbered by parcel
 * field id, three of them string arrays, ending with a PlusCommonExtras.
 */
package app.extras;

import com.google.android.gms.plus.internal.PlusCommonExtras;

/**
 * Built by TypedParcelCreator (type 27); fields are named after their parcel field ids.
 */
public final class ExtrasEntity {
    public final int versionCode;
    public final String string1;
    public final String[] strings2;
    public final String[] strings3;
    public final String[] strings4;
    public final String string5;
    public final String string6;
    public final String string7;
    public final String string8;
    public final PlusCommonExtras plusCommonExtras;

    /**
     * The three String[] arguments are stored as given, not copied, so the caller's arrays and
     * these fields are the same objects. The adjacent same-typed parameters, strings2 to strings4
     * and string5 to string8, are told apart by call order only.
     */
    public ExtrasEntity(int versionCode, String string1, String[] strings2, String[] strings3, String[] strings4, String string5, String string6, String string7, String string8, PlusCommonExtras plusCommonExtras) {
        this.versionCode = versionCode;
        this.string1 = string1;
        this.strings2 = strings2;
        this.strings3 = strings3;
        this.strings4 = strings4;
        this.string5 = string5;
        this.string6 = string6;
        this.string7 = string7;
        this.string8 = string8;
        this.plusCommonExtras = plusCommonExtras;
    }
}
