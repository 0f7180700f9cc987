/*
 * Immutable record of player values read from a parcel, with each field numbered by its parcel
 * field id. The value between ids 10 and 12 is held as a Play Games PlayerEntity.
 */
package app.player;

import android.net.Uri;

import com.google.android.gms.games.PlayerEntity;

/**
 * Built by TypedParcelCreator (type 1); fields are named after their parcel field ids.
 */
public final class PlayerSummary {
    public final String string1;
    public final int int2;
    public final String string3;
    public final String string4;
    public final Uri uri5;
    public final String string6;
    public final Uri uri7;
    public final String string8;
    public final int int9;
    public final String string10;
    public final PlayerEntity playerEntity;
    public final int int12;
    public final int int13;
    public final String string14;
    public final long long15;
    public final long long16;

    /**
     * Sixteen parameters in field id order. Several runs share a type, such as string3 and
     * string4, int12 and int13, and long15 and long16, so swapping them compiles and misfiles data
     * silently. The two Uri parameters, uri5 and uri7, are stored as given.
     */
    public PlayerSummary(String string1, int int2, String string3, String string4, Uri uri5, String string6, Uri uri7, String string8, int int9, String string10, PlayerEntity playerEntity, int int12, int int13, String string14, long long15, long long16) {
        this.string1 = string1;
        this.int2 = int2;
        this.string3 = string3;
        this.string4 = string4;
        this.uri5 = uri5;
        this.string6 = string6;
        this.uri7 = uri7;
        this.string8 = string8;
        this.int9 = int9;
        this.string10 = string10;
        this.playerEntity = playerEntity;
        this.int12 = int12;
        this.int13 = int13;
        this.string14 = string14;
        this.long15 = long15;
        this.long16 = long16;
    }
}
