// Stand-in for AdMob's LoadAdError.
package h2;

public class j_2 {
}
