package app.intent;

import android.content.Intent;

/**
 * Built by TypedParcelCreator (type 28); fields are named after their parcel field ids.
 */
public final class IntentEntity {
    public final int int1;
    public final int int2;
    public final Intent intent;

    public IntentEntity(int int1, int int2, Intent intent) {
        this.int1 = int1;
        this.int2 = int2;
        this.intent = intent;
    }
}
