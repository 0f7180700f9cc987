// Stand-in for AdMob's ad-page request (compile-only).
package b2;

public class a_2 {
    public String a;
    public String b;
    public String d;
    public Object f;
}
