// Stand-in for AdMob's FullScreenContentCallback: f() is onAdDismissedFullScreenContent.
package y0;

public class c0_2 {
    public c0_2(int kind) { }

    public void f() { }
}
