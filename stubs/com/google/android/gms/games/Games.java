// Stand-in for Play Games' Games entry point: Achievements and Leaderboards are the two APIs, a(..) gets
// the games client of a connected api client.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

import d3.f_2;

import y0.b0_2;

public class Games {
    public static final b0_2 Achievements = new b0_2();
    public static final b0_2 Leaderboards = new b0_2();

    public static f_2 a(GoogleApiClient client, boolean required) {
        return new f_2();
    }
}
