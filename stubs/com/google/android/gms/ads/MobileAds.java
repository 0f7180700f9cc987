// Stand-in for AdMob's MobileAds: a(..) is setRequestConfiguration, which changes nothing here.
package com.google.android.gms.ads;

import h2.ConfigSetter;

public class MobileAds {
    public static void a(ConfigSetter requestConfiguration) { }
}
