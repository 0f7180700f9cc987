// Stand-in for AdMob's string helper: q(..) joins three parts.
package g2;

public class c_2 {
    public static String q(String a, String b, String c) {
        return a + b + c;
    }
}
