// Stand-in for AdMob's MobileAds settings singleton: the init state the launcher checks under its locks.
package adsinit;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobileAdsSettings {
    public static final MobileAdsSettings instance = new MobileAdsSettings();
    public final Object lock = new Object();
    public final Object managerLock = new Object();
    public boolean initializing = false;
    public boolean initialized = false;
    public final List<Object> listeners = new ArrayList<>();
    public SettingManager manager;

    public static MobileAdsSettings getInstance() {
        return instance;
    }

    public boolean getStatus() {
        return initialized;
    }

    public void ensureManager(Context context) {
        if (manager == null) {
            manager = new SettingManager();
        }
    }

    public void initialize(Context context) {
        initialized = true;
        initializing = false;
    }
}
