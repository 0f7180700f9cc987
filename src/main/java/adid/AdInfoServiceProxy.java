/*
 * Talks to the advertising id service over a raw binder. Each getter sends one transaction
 * carrying the service's interface token and reads the reply parcel: code 1 returns the id string
 * and code 2 returns the limit-tracking flag.
 */
package adid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Reads the advertising id and the limit-tracking flag from the bound advertising id service.
 */
public final class AdInfoServiceProxy {

    public final IBinder binder;

    public AdInfoServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    public final String getId() throws RemoteException {
        Parcel reply = call(1);
        try {
            return reply.readString();
        } finally {
            reply.recycle();
        }
    }

    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel reply = call(2);
        try {
            // Any nonzero int counts as true.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
        }
    }

    /**
     * Returns the reply positioned just past its exception header, and the caller then owns it and
     * must recycle it. On a remote or runtime failure the reply is recycled here before the
     * rethrow, and the request parcel is recycled on every path.
     */
    private Parcel call(int code) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            binder.transact(code, data, reply, 0);
            // Rethrows any exception the service wrote into the reply, and moves the read position
            // past that header.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
