// Stand-in for AdMob's AdRequest.Builder (the same builder as h.k_2).
package adbuilder;

public class AdRequestConfig extends h.k_2 {
    public AdRequestConfig(int kind) {
        super(kind);
    }
}
