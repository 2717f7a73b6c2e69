/*
 * Obtains the platform MeasurementManager system service from a Context and hands it to the
 * MeasurementManagerDataSource superclass.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;

public final class MeasurementApiImpl extends MeasurementManagerDataSource {
    public MeasurementApiImpl(Context context) {
        super(requireMeasurementManager(context));
    }

    private static MeasurementManager requireMeasurementManager(Context context) {
        context.getClass();
        Object service = context.getSystemService(MeasurementManager.class);
        // When the service is unavailable, getSystemService gives null and this call throws
        // NullPointerException, so construction fails.
        service.getClass();
        return (MeasurementManager) service;
    }

}
