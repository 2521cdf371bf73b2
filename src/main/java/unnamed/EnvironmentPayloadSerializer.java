package unnamed;

import com.dream.pan3car.VehicleDesktopEnvironmentPayload;
import kotlinx.serialization.KSerializer;

/** The environment payload's serializer under the name VehicleDesktopTelemetryPayloadSerializer gives it. */
public final class EnvironmentPayloadSerializer {
    public static final KSerializer<VehicleDesktopEnvironmentPayload> INSTANCE = VehicleDesktopEnvironmentPayload.Companion.serializer();
}
