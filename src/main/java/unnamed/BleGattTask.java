/*
 * Runs one of two follow-ups to a BLE GATT callback for a BleDeviceConnector, chosen by kind: kind
 * 2 handles the result of a descriptor write, and every other kind handles the result of service
 * discovery. Both treat a nonzero status as failure and pass a reason string to handleDisconnect.
 * A successful discovery stores the write and notify characteristics on the connector, completes
 * the "services" operation and queues "mtu" then "info". A successful descriptor write completes
 * its "cccd:" operation and, for the notify characteristic, starts the handshake by sending a
 * clientHello envelope and launching HandshakeCoroutine.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.dream.pan3car.VehicleDesktopClientHelloPayload;
import com.dream.pan3car.VehicleDesktopSocketEnvelope;

import java.util.List;
import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import java.util.concurrent.CancellationException;
import kotlin.ranges.RangesKt;

public final class BleGattTask implements Function0 {
    /**
     * Branch selector: 2 means a descriptor-write result, and any other value means a
     * service-discovery result.
     */
    public final int kind;
    /**
     * GATT status from the callback; 0 is success, and anything else leads to handleDisconnect.
     */
    public final int count;
    /**
     * Always the BleDeviceConnector that the result applies to.
     */
    public final Object first;
    /**
     * The BluetoothGattDescriptor when kind is 2, otherwise the BluetoothGatt whose services were
     * discovered.
     */
    public final Object second;


    @Override
    public final Object invoke() {
        int type = this.kind;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.second;
        int status = this.count;
        Object errorState = this.first;
        switch (type) {
            case 2:
                BleDeviceConnector deviceConnector = (BleDeviceConnector) errorState;
                BluetoothGattDescriptor descriptor = (BluetoothGattDescriptor) receiver;
                if (status != 0) {
                    deviceConnector.handleDisconnect("通知订阅失败");
                } else {
                    // Completes the operation keyed by "cccd:" plus the characteristic UUID on
                    // every successful write, not only for the notify characteristic.
                    deviceConnector.completeOperation("cccd:" + descriptor.getCharacteristic().getUuid());
                    if (ObjectsUtil.h(descriptor.getCharacteristic().getUuid(), GattUuids.notifyUuid)) {
                        VehicleDesktopConnectionConfiguration config = deviceConnector.targetDevice;
                        // Without a target configuration there is no clientId, vinHash or
                        // appVersion to send, so no handshake starts.
                        if (config != null) {
                            Job hJob = deviceConnector.connectJob;
                            if (hJob != null) {
                                // Cancels any pending connect job before the state moves to
                                // Handshaking.
                                hJob.cancel((CancellationException) null);
                            }
                            deviceConnector.stateSink.f(new ConnectingEvent(DesktopConnectionState.Handshaking));
                            JsonLazy json = TireReadingMapper.sharedLazy;
                            // The envelope holds 1, the "clientHello" type, 1L and the current
                            // time, and wraps the client id, VIN hash and app version taken from
                            // the target configuration.
                            VehicleDesktopSocketEnvelope envelope = new VehicleDesktopSocketEnvelope<>(1, "clientHello", 1L, System.currentTimeMillis(),
                                    new VehicleDesktopClientHelloPayload(config.clientId, config.vinHash, config.appVersion));
                            json.getClass();
                            // Encodes with the envelope serializer parameterized by the hello
                            // payload serializer, then converts the JSON text to bytes for
                            // sendPayload.
                            byte[] bytes = json.encodeToString((KSerializer) VehicleDesktopSocketEnvelope.Companion.serializer(VehicleDesktopClientHelloPayload.Companion.serializer()),
                                    envelope).getBytes(Charsets.a);
                            bytes.getClass();
                            deviceConnector.sendPayload(bytes);
                            // The handshake coroutine gets the connector's current
                            // connectionGeneration, and its job replaces scanJob.
                            deviceConnector.scanJob = BuildersKt.launch(deviceConnector.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new HandshakeCoroutine(deviceConnector, deviceConnector.connectionGeneration, null, 1));
                        }
                    }
                }
                return unit;
            default:
                BleDeviceConnector deviceConnector2 = (BleDeviceConnector) errorState;
                BluetoothGatt gatt = (BluetoothGatt) receiver;
                if (status != 0) {
                    deviceConnector2.handleDisconnect("发现服务失败");
                } else {
                    BluetoothGattService service = gatt.getService(GattUuids.serviceUuid);
                    // Both fields are assigned even when a lookup fails, so a missing service
                    // leaves them null before the disconnect below.
                    deviceConnector2.writeCharacteristic = service != null ? service.getCharacteristic(GattUuids.writeUuid) : null;
                    deviceConnector2.notifyCharacteristic = service != null ? service.getCharacteristic(GattUuids.notifyUuid) : null;
                    BluetoothGattCharacteristic infoCharacteristic = service != null ? service.getCharacteristic(GattUuids.infoUuid) : null;
                    BluetoothGattCharacteristic writeChar = deviceConnector2.writeCharacteristic;
                    // All three characteristics must exist, and both write and notify must carry
                    // the CCCD descriptor; any missing piece falls through to the disconnect after
                    // these checks.
                    if (writeChar != null && deviceConnector2.notifyCharacteristic != null && infoCharacteristic != null) {
                        UUID cccd = GattUuids.cccdUuid;
                        if (writeChar.getDescriptor(cccd) != null) {
                            BluetoothGattCharacteristic notifyChar = deviceConnector2.notifyCharacteristic;
                            if ((notifyChar != null ? notifyChar.getDescriptor(cccd) : null) != null) {
                                // Marks service discovery done, then queues the MTU request before
                                // the info characteristic request, in that order.
                                deviceConnector2.completeOperation("services");
                                deviceConnector2.enqueueOperation("mtu", new GattRequest(gatt, 1));
                                deviceConnector2.enqueueOperation("info", new GattCharacteristicRequest(gatt, infoCharacteristic, 1));
                                return unit;
                            }
                        }
                    }
                    deviceConnector2.handleDisconnect("未找到完整仪表盘服务");
                }
                return unit;
        }
    }

    /**
     * The first argument is the status and the second is the kind, the reverse of the field order.
     */
    public BleGattTask(int i, int type, Object errorState, Object receiver) {
        this.kind = type;
        this.count = i;
        this.first = errorState;
        this.second = receiver;
    }
}
