package games;

import android.os.Bundle;
import android.os.IBinder;

/**
 * Where game popups show: the gravity, and the window they belong to.
 */
public final class PopupInfo {

    public final int gravity;
    public final IBinder windowToken;

    public PopupInfo(int gravity, IBinder windowToken) {
        this.gravity = gravity;
        this.windowToken = windowToken;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("gravity", gravity);
        return bundle;
    }
}
