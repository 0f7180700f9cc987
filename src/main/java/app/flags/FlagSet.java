package app.flags;

/**
 * Built by TypedParcelCreator (type 5); fields are named after their parcel field ids.
 */
public final class FlagSet {
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean[] flags4;
    public final boolean[] flags5;

    public FlagSet(boolean flag1, boolean flag2, boolean flag3, boolean[] flags4, boolean[] flags5) {
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flags4 = flags4;
        this.flags5 = flags5;
    }
}
