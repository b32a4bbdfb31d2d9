/*
 * getService hands out the one service made with the client, so every call reaches the same proxy.
 */
package telemetry;

import com.google.android.gms.common.internal.f_2;

/**
 * The client of the telemetry service.
 */
public final class TelemetryClient extends f_2 {

    public final TelemetryService service = new TelemetryService();

    @Override
    public Object getService() {
        return service;
    }
}
