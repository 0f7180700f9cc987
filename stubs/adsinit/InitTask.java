// Stand-in for AdMob's background initialization task.
package adsinit;

import android.content.Context;

public class InitTask implements Runnable {
    public final MobileAdsSettings settings;
    public final Context context;

    public InitTask(MobileAdsSettings settings, Context context, int kind) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void run() {
        settings.initialize(context);
    }
}
