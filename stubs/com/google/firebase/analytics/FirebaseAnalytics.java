// Stand-in for Firebase Analytics: one instance per process; a is the measurement client events go to.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.f1_2;

public class FirebaseAnalytics {
    public static FirebaseAnalytics instance;
    public final f1_2 a = new f1_2();

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public static class Param {
        public static final String SCREEN_CLASS = "screen_class";
    }
}
