package app.intent;

import java.util.ArrayList;

/**
 * Built by TypedParcelCreator (the default type); fields are named after their parcel field ids.
 */
public final class NamedListEntity {
    public final String string2;
    public final ArrayList<String> list1;

    public NamedListEntity(String string2, ArrayList<String> list1) {
        this.string2 = string2;
        this.list1 = list1;
    }
}
