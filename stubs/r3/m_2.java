// Stand-in for Play Games' client helper: O(..) reports a dead service connection.
package r3;

import android.os.RemoteException;
import android.util.Log;

public class m_2 {
    public static void O(RemoteException e) {
        Log.w("GamesClientImpl", "service died", e);
    }
}
