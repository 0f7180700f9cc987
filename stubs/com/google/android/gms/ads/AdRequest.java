// Stand-in for AdMob's AdRequest and its Builder.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) { }

    public static class Builder {
        public Builder(int kind) { }
    }
}
