// Stand-in for Play Games' PlayerEntity: only the constructor TypedParcelCreator calls and the CREATOR it reads.
package com.google.android.gms.games;

import android.net.Uri;
import android.os.Parcelable;

import app.media.UriBundle;
import app.parcel.SpanEntity;
import app.parcel.TypedParcelCreator;

/**
 * Built by TypedParcelCreator (type 0); fields are named after their parcel field ids.
 */
public final class PlayerEntity {
    public static final Parcelable.Creator<PlayerEntity> CREATOR = new TypedParcelCreator();
    public final String string1;
    public final String string2;
    public final Uri uri3;
    public final Uri uri4;
    public final long long5;
    public final int int6;
    public final long long7;
    public final String string8;
    public final String string9;
    public final String string14;
    public final UriBundle uriBundle;
    public final SpanEntity spanEntity;
    public final boolean flag18;
    public final boolean flag19;
    public final String string20;
    public final String string21;
    public final Uri uri22;
    public final String string23;
    public final Uri uri24;
    public final String string25;
    public final int int26;
    public final long long27;
    public final boolean flag28;

    /**
     * Unlike Play Games' PlayerEntity, which implements Player, this class implements no interface
     * and gives its values only as public fields.
     */
    public PlayerEntity(String string1, String string2, Uri uri3, Uri uri4, long long5, int int6, long long7, String string8, String string9, String string14, UriBundle uriBundle, SpanEntity spanEntity, boolean flag18, boolean flag19, String string20, String string21, Uri uri22, String string23, Uri uri24, String string25, int int26, long long27, boolean flag28) {
        this.string1 = string1;
        this.string2 = string2;
        this.uri3 = uri3;
        this.uri4 = uri4;
        this.long5 = long5;
        this.int6 = int6;
        this.long7 = long7;
        this.string8 = string8;
        this.string9 = string9;
        this.string14 = string14;
        this.uriBundle = uriBundle;
        this.spanEntity = spanEntity;
        this.flag18 = flag18;
        this.flag19 = flag19;
        this.string20 = string20;
        this.string21 = string21;
        this.uri22 = uri22;
        this.string23 = string23;
        this.uri24 = uri24;
        this.string25 = string25;
        this.int26 = int26;
        this.long27 = long27;
        this.flag28 = flag28;
    }
}
