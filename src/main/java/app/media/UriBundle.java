/*
 * Immutable record of two strings, a long and three Uris read from a parcel, with fields numbered
 * by parcel field id.
 */
package app.media;

import android.net.Uri;

import app.parcel.TypedParcelCreator;

/**
 * Built by TypedParcelCreator (type 2); fields are named after their parcel field ids.
 */
public final class UriBundle {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(2);
    public final String string1;
    public final String string2;
    public final long long3;
    public final Uri uri4;
    public final Uri uri5;
    public final Uri uri6;

    /**
     * The three Uri parameters share a type, and so do string1 and string2, so only argument order
     * tells them apart.
     */
    public UriBundle(String string1, String string2, long long3, Uri uri4, Uri uri5, Uri uri6) {
        this.string1 = string1;
        this.string2 = string2;
        this.long3 = long3;
        this.uri4 = uri4;
        this.uri5 = uri5;
        this.uri6 = uri6;
    }
}
