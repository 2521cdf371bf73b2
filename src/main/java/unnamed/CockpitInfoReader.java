/*
 * Handles the result of reading the device-info characteristic during a BLE handshake. On a read
 * of the expected UUID with status 0, it decodes the UTF-8 payload with the CockpitBleDeviceInfo
 * serializer and stores the result on the session. It then validates the result: version must be
 * 1, deviceId must be non-blank, and both deviceId and deviceName must be at most 128 characters.
 * If all checks pass, it completes the "info" operation and enables notifications on the write
 * characteristic and then the notify characteristic. Any failed check rejects the handshake as
 * IncompatibleVersion, and a wrong UUID or nonzero status disconnects with a fixed message.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

import java.nio.charset.StandardCharsets;

import com.dream.pan3car.CockpitBleDeviceInfo;

import kotlinx.serialization.KSerializer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CockpitInfoReader implements ix0 {
    public final BluetoothGattCharacteristic characteristic;
    public final int status;
    public final BleDeviceConnector session;
    public final byte[] payload;

    public CockpitInfoReader(BluetoothGattCharacteristic characteristic, int status, BleDeviceConnector session, byte[] payload) {
        this.characteristic = characteristic;
        this.status = status;
        this.session = session;
        this.payload = payload;
    }

    @Override
    public final Object a() {
        // Status 0 is the GATT success code, so any other status, or a read of a different
        // characteristic, takes the disconnect branch.
        if (Intrinsics.areEqual(characteristic.getUuid(), CockpitGattUuids.infoCharacteristicUuid) && status == 0) {
            CockpitBleDeviceInfo info = (CockpitBleDeviceInfo) TireReadingMapper.sharedLazy.decodeFromString(new String(payload, StandardCharsets.UTF_8), (KSerializer) CockpitBleDeviceInfo.Companion.serializer());
            // The decoded info is stored before it is validated, so the session keeps it even when
            // the handshake is rejected below.
            session.deviceInfo = info;
            if (info != null && info.getVersion() == 1) {
                CockpitBleDeviceInfo current = session.deviceInfo;
                String deviceId;
                if (current != null) {
                    deviceId = current.getDeviceId();
                } else {
                    deviceId = null;
                }
                // A null, empty or whitespace-only deviceId is rejected the same way as a wrong
                // version.
                if (deviceId != null && !StringsKt.isBlank(deviceId)) {
                    CockpitBleDeviceInfo deviceInfo = session.deviceInfo;
                    // Lengths are counted in chars. A deviceId of exactly 128 chars passes, and
                    // 129 is rejected.
                    if (deviceInfo.getDeviceId().length() > 128 || deviceInfo.getDeviceName().length() > 128) {
                        session.rejectHandshake(VehicleErrorCode.IncompatibleVersion, null);
                    } else {
                        // The info step is marked complete before notifications are enabled, first
                        // on the write characteristic and then on the notify characteristic.
                        session.completeOperation("info");
                        BluetoothGattCharacteristic bluetoothGattCharacteristic2 = session.writeCharacteristic;
                        session.enableNotifications(bluetoothGattCharacteristic2);
                        bluetoothGattCharacteristic2 = session.notifyCharacteristic;
                        session.enableNotifications(bluetoothGattCharacteristic2);
                        return Unit.INSTANCE;
                    }
                } else {
                    session.rejectHandshake(VehicleErrorCode.IncompatibleVersion, null);
                }
            } else {
                session.rejectHandshake(VehicleErrorCode.IncompatibleVersion, null);
            }
        } else {
            session.handleDisconnect("\u8bfb\u53d6\u8f66\u673a\u4fe1\u606f\u5931\u8d25");
        }
        return Unit.INSTANCE;
    }
}
