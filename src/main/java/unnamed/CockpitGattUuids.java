package unnamed;

import java.util.UUID;

/** GattUuids under the name the info read uses. */
public final class CockpitGattUuids {
    public static final UUID infoCharacteristicUuid = GattUuids.infoUuid;

    private CockpitGattUuids() {
    }
}
