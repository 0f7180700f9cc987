/*
 * Adapts an EventListener onto the delegate stored next to the AppMeasurementDynamiteService. Each
 * onEvent passes origin, name, bundle and timestamp unchanged to delegate.N1, and a
 * RemoteException from that call is logged here instead of being thrown to the caller.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerWrapper implements EventListener {

    public final com.google.android.gms.internal.measurement.x0_2 delegate;
    public final AppMeasurementDynamiteService service;

    public EventListenerWrapper(
            final AppMeasurementDynamiteService service,
            final com.google.android.gms.internal.measurement.x0_2 delegate) {
        this.service = service;
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(
            final String origin,
            final String name,
            final Bundle bundle,
            final long timestamp) {
        try {
            delegate.N1(origin, name, bundle, timestamp);
        } catch (RemoteException e) {
            // With no scope set on the service, the exception is dropped silently. Otherwise
            // requireInitialized runs on the scope's logger before the error is written.
            AnalyticsScope scope = service.s;
            if (scope != null) {
                AnalyticsLogger logger = scope.logger;
                AnalyticsScope.requireInitialized(logger);
                logger.errors.log(e, "Event listener threw exception");
            }
        }
    }
}
