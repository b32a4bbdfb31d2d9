/*
 * The string passed up is the interface token that the test checks at the start of the written
 * parcel.
 */
package telemetry;

import com.google.android.gms.internal.base.zaa;

/**
 * The proxy of the telemetry service's interface.
 */
public final class TelemetryService extends zaa {

    public TelemetryService() {
        super("telemetry.ITelemetryService");
    }
}
