/*
 * Immutable record of values read from a parcel, with fields numbered by parcel field id. The
 * entity between ids 3 and 5 is held as a ValueEntity, and ids 8, 10 and 12 each hold a
 * TimedEntity.
 */
package app.analytics;

/**
 * Built by TypedParcelCreator (type 19); fields are named after their parcel field ids.
 */
public final class ContractEntity {
    public final String string2;
    public final String string3;
    public final ValueEntity valueEntity;
    public final long long5;
    public final boolean flag6;
    public final String string7;
    public final TimedEntity timedEntity8;
    public final long long9;
    public final TimedEntity timedEntity10;
    public final long long11;
    public final TimedEntity timedEntity12;

    /**
     * Arguments follow field declaration order. The three TimedEntity parameters share a type, and
     * so do long9 and long11, so swapping any of them compiles and silently misfiles the data.
     */
    public ContractEntity(String string2, String string3, ValueEntity valueEntity, long long5, boolean flag6, String string7, TimedEntity timedEntity8, long long9, TimedEntity timedEntity10, long long11, TimedEntity timedEntity12) {
        this.string2 = string2;
        this.string3 = string3;
        this.valueEntity = valueEntity;
        this.long5 = long5;
        this.flag6 = flag6;
        this.string7 = string7;
        this.timedEntity8 = timedEntity8;
        this.long9 = long9;
        this.timedEntity10 = timedEntity10;
        this.long11 = long11;
        this.timedEntity12 = timedEntity12;
    }
}
