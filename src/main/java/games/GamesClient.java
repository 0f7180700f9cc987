package games;

import android.os.RemoteException;
import android.util.Log;

import service.ServiceClient;

public class GamesClient extends ServiceClient {

    public GamesClient() {
    }

    public static void handleRemoteException(RemoteException e) {
        Log.w("GamesClient", "service died", e);
    }
}
