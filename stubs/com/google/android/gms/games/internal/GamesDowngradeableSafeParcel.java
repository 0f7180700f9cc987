// Stand-in for Play Games' GamesDowngradeableSafeParcel: only the static value TypedParcelCreator reads.
package com.google.android.gms.games.internal;

public abstract class GamesDowngradeableSafeParcel {
    public static int t;
}
