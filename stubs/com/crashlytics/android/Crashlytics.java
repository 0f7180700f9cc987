// Stand-in for the Crashlytics kit: core.log(..) would send a log line with crash reports; nothing is sent.
package com.crashlytics.android;

public class Crashlytics {
    public final Core core = new Core();

    public static class Core {
        public void log(String tag, String message) { }
    }
}
