// Stand-in for the Crashlytics kit: x.i(..) would send a log line with crash reports; nothing is sent.
package y1;

public class a_2 {
    public final Core x = new Core();

    public static class Core {
        public void i(String tag, String message) { }
    }
}
