package adid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Hands the binder of the advertising id service from the main thread to the waiting caller.
 */
public final class AdServiceConnection implements ServiceConnection {

    public final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);

    public AdServiceConnection() {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binders.offer(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        binders.clear();
    }

    // Waits at most 200 ms for the service to connect; null if it did not.
    public final IBinder getBinder() throws InterruptedException {
        return binders.poll(200, TimeUnit.MILLISECONDS);
    }
}
