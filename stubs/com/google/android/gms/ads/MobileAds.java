// Stand-in for AdMob's MobileAds: setting the request configuration changes nothing here.
package com.google.android.gms.ads;

public class MobileAds {
    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) { }
}
