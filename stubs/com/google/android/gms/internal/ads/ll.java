// Stand-in for an AdMob internal (obfuscated name kept): a value AdHelper.createDefault pairs up.
package com.google.android.gms.internal.ads;

public final class ll {

    public final int value;

    public ll() {
        this(0);
    }

    public ll(int value) {
        this.value = value;
    }
}
