// Stand-in for Play services' GoogleApiClient with the Games API: signed out unless a test's own call sets
// signedIn; k() connects at once when signedIn is set.
package a3;

import com.google.android.gms.common.api.internal.BasePendingResult;

public class m_2 {
    public static boolean signedIn = false;
    public boolean connected = false;

    /** isConnected */
    public boolean j() {
        return connected;
    }

    /** connect */
    public void k() {
        connected = signedIn;
    }

    /** disconnect */
    public void l() {
        connected = false;
    }

    /** enqueue: the call is already complete */
    public BasePendingResult d(b4.c_2 call) {
        return call;
    }
}
