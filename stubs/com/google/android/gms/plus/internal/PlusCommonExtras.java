// Stand-in for Google+'s PlusCommonExtras: only the constructor TypedParcelCreator calls and the CREATOR it reads.
package com.google.android.gms.plus.internal;

import app.parcel.TypedParcelCreator;

/**
 * Built by TypedParcelCreator (type 26); fields are named after their parcel field ids.
 */
public final class PlusCommonExtras {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(26);
    public final int versionCode;
    public final String string1;
    public final String string2;

    public PlusCommonExtras(int versionCode, String string1, String string2) {
        this.versionCode = versionCode;
        this.string1 = string1;
        this.string2 = string2;
    }
}
