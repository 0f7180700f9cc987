// Stand-in for Firebase's log-event task: an event name and its parameters.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class q1_2 {
    public final String name;
    public final Bundle params;

    public q1_2(f1_2 client, String origin, String name, Bundle params, boolean immediate) {
        this.name = name;
        this.params = params;
    }
}
