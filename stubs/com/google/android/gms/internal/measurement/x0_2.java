// Stand-in for a Google Play services measurement internal (obfuscated name kept): a remote event
// listener, reached through binder calls.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface x0_2 {

    void N1(String origin, String name, Bundle bundle, long timestamp) throws RemoteException;
}
