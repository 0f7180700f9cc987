// Stand-in for AdMob's initialization callback registered with the settings manager.
package adsinit;

public class InitCallback {
    public InitCallback(MobileAdsSettings settings) { }
}
