package app.profile;

import app.parcel.TypedParcelCreator;

import java.util.Set;

/**
 * Built by TypedParcelCreator (type 13); fields are named after their parcel field ids.
 * `present` holds the ids read.
 */
public final class PairEntity {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(13);
    public final Set<Integer> present;
    public final int int1;
    public final TripleIntEntity tripleIntEntity;
    public final LabelIntEntity labelIntEntity;
    public final int int4;

    public PairEntity(Set<Integer> present, int int1, TripleIntEntity tripleIntEntity, LabelIntEntity labelIntEntity, int int4) {
        this.present = present;
        this.int1 = int1;
        this.tripleIntEntity = tripleIntEntity;
        this.labelIntEntity = labelIntEntity;
        this.int4 = int4;
    }
}
