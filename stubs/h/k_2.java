// Stand-in for AdMob's AdRequest.Builder.
package h;

public class k_2 {
    public k_2(int kind) { }
}
