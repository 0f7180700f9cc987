package adid;

import app.norrelia.AdHelper;

/**
 * Fetches the advertising info again in the background and stores it, or clears the cache when
 * none is found.
 */
public final class AdInfoRefreshTask implements Runnable {

    public final AdHelper helper;
    public final int kind;
    public final AdvertisingInfo cached;

    public AdInfoRefreshTask(AdHelper helper, int kind, AdvertisingInfo cached) {
        this.helper = helper;
        this.kind = kind;
        this.cached = cached;
    }

    @Override
    public void run() {
        helper.saveAdvertisingInfo(helper.fetchAdvertisingInfo());
    }
}
