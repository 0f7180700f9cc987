/*
 * Builds and sends one-way binder calls to the games service: obtainData starts each call and
 * transactOneway sends it.
 */
package games;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sends calls to the games service's binder.
 */
public final class GamesServiceProxy {

    public final IBinder binder;

    public GamesServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    /**
     * The interface token is written first, ahead of any arguments the caller adds.
     */
    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.games.internal.IGamesService");
        return data;
    }

    /**
     * Recycles data even when transact throws, so the caller must not touch the parcel afterwards.
     * No reply is read.
     */
    public final void transactOneway(Parcel data, int code) throws RemoteException {
        try {
            binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
