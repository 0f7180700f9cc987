// Stand-in for Firebase's measurement client: f(..) runs an event task, which only logs the event.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public class f1_2 {
    public void f(q1_2 event) {
        Log.i("FA", "Logging event: " + event.name + ", " + event.params);
    }
}
