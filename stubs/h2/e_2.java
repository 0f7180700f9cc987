// Stand-in for AdMob's AdRequest.
package h2;

public class e_2 {
    public e_2(h.k_2 builder) { }
}
