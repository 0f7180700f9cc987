// Stand-in for an AdMob flag: k() reads its value (the init-on-background flags are off).
package com.google.android.gms.internal.ads;

public class fg {
    public static final fg a = new fg(Boolean.FALSE);
    public static final fg b = new fg(Boolean.FALSE);
    public final Object value;

    public fg(Object value) {
        this.value = value;
    }

    public Object k() {
        return value;
    }
}
