package unnamed;

import java.util.UUID;

/**
 * The head unit's cockpit GATT service: write (phone to head unit), notify (head unit to phone)
 * and the readable device info, plus the standard client configuration descriptor.
 */
public final class GattUuids {
    public static final UUID serviceUuid = UUID.fromString("7a3e0001-6b2c-4d1e-9f50-70616e336370");
    public static final UUID writeUuid = UUID.fromString("7a3e0002-6b2c-4d1e-9f50-70616e336370");
    public static final UUID notifyUuid = UUID.fromString("7a3e0003-6b2c-4d1e-9f50-70616e336370");
    public static final UUID infoUuid = UUID.fromString("7a3e0004-6b2c-4d1e-9f50-70616e336370");
    public static final UUID cccdUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private GattUuids() {
    }
}
