// Stand-in for Play services' AppMeasurementDynamiteService: only the measurement scope it runs with.
package com.google.android.gms.measurement.internal;

import app.analytics.AnalyticsScope;

public class AppMeasurementDynamiteService {

    public AnalyticsScope s;

    public AppMeasurementDynamiteService() {
    }
}
