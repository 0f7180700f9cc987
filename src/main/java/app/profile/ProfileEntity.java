/*
 * Holds one profile as read from a tagged parcel. Plain values sit in fields whose suffix is their
 * parcel field id, nested objects in CountsEntity, PairEntity, IdIntEntity and TextSetEntity, and
 * repeated entries in three ArrayLists. Nothing is computed here, and every field is set once by
 * the constructor.
 */
package app.profile;

import java.util.ArrayList;
import java.util.Set;

/**
 * Built by TypedParcelCreator (type 11); fields are named after their parcel field ids.
 * `present` holds the ids read.
 */
public final class ProfileEntity {
    /**
     * Check this before trusting a field: a 0, false or null value alone does not show whether its
     * id was actually read.
     */
    public final Set<Integer> present;
    public final int int1;
    public final String string2;
    public final CountsEntity countsEntity;
    public final String string4;
    public final String string5;
    public final int int6;
    public final PairEntity pairEntity;
    public final String string8;
    public final String string9;
    public final int int12;
    public final String string14;
    public final IdIntEntity idIntEntity;
    public final boolean flag16;
    public final String string18;
    public final TextSetEntity textSetEntity;
    public final String string20;
    public final int int21;
    /**
     * final fixes only the reference, so whoever holds this object can still change the contents
     * of list22, list23 and list28.
     */
    public final ArrayList<RecordEntity> list22;
    public final ArrayList<FlagIntSet> list23;
    public final int int24;
    public final int int25;
    public final String string26;
    public final String string27;
    public final ArrayList<TextIntSet> list28;
    public final boolean flag29;

    /**
     * Stores every argument as given, with no copies and no null checks, so the caller's set and
     * lists stay shared with this object.
     */
    public ProfileEntity(Set<Integer> present, int int1, String string2, CountsEntity countsEntity, String string4, String string5, int int6, PairEntity pairEntity, String string8, String string9, int int12, String string14, IdIntEntity idIntEntity, boolean flag16, String string18, TextSetEntity textSetEntity, String string20, int int21, ArrayList<RecordEntity> list22, ArrayList<FlagIntSet> list23, int int24, int int25, String string26, String string27, ArrayList<TextIntSet> list28, boolean flag29) {
        this.present = present;
        this.int1 = int1;
        this.string2 = string2;
        this.countsEntity = countsEntity;
        this.string4 = string4;
        this.string5 = string5;
        this.int6 = int6;
        this.pairEntity = pairEntity;
        this.string8 = string8;
        this.string9 = string9;
        this.int12 = int12;
        this.string14 = string14;
        this.idIntEntity = idIntEntity;
        this.flag16 = flag16;
        this.string18 = string18;
        this.textSetEntity = textSetEntity;
        this.string20 = string20;
        this.int21 = int21;
        this.list22 = list22;
        this.list23 = list23;
        this.int24 = int24;
        this.int25 = int25;
        this.string26 = string26;
        this.string27 = string27;
        this.list28 = list28;
        this.flag29 = flag29;
    }
}
