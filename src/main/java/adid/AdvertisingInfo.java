package adid;

/**
 * An advertising id and whether the user limited ad tracking.
 */
public final class AdvertisingInfo {

    public final String advertisingId;
    public final boolean limitAdTrackingEnabled;

    public AdvertisingInfo(String advertisingId, boolean limitAdTrackingEnabled) {
        this.advertisingId = advertisingId;
        this.limitAdTrackingEnabled = limitAdTrackingEnabled;
    }
}
