// Stand-in for Play services' AdvertisingIdClient: only the Info class, which AdHelper names by reflection.
// Its getters are absent, so a reflective call on them fails the way it does without Play services.
package com.google.android.gms.ads.identifier;

public class AdvertisingIdClient {

    public static final class Info {
    }
}
