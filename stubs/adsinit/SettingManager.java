// Stand-in for AdMob's settings manager (a remote service): registering does nothing.
package adsinit;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.xl;

public class SettingManager {
    public void registerInitCallback(InitCallback callback) throws RemoteException { }

    public void setAdapterFactory(xl factory) throws RemoteException { }
}
