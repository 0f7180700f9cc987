// Stand-in for AdMob's ad overlay action (compile-only): b() runs it.
package p2;

public class i_2 {
    public void b() { }
}
