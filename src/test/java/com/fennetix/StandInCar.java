package com.fennetix;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.UnaryOperator;

import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the vehicle's BLE side (its T-box), seen through Robolectric's Bluetooth shadows.
 * It advertises the last 16 characters of its VIN and service fff0, and offers write fffa, notify
 * fffb and indicate fff1. Each framed message the phone writes (type, sequence, packet id, length,
 * then the data) of type 5 is acknowledged with a type 2 packet and answered on fffb as a type 5
 * message carrying answer(request); a pre-instruction (type 7) likewise, as a type 7 message. The
 * disconnect command (type 10) drops the link.
 */
public class StandInCar {
    public static final UUID SERVICE = uuid("fff0");
    public static final UUID WRITE = uuid("fffa");
    public static final UUID NOTIFY = uuid("fffb");
    public static final UUID INDICATE = uuid("fff1");
    public static final UUID CCCD = uuid("2902");

    public final BluetoothDevice device;
    public final String vin;
    public final UnaryOperator<byte[]> answer;
    public BluetoothGatt gatt;
    public BluetoothGattCallback phone;
    public BluetoothGattCharacteristic notify;
    public short answerId;
    public ByteArrayOutputStream message = new ByteArrayOutputStream();
    /** The pre-instructions the car has carried out. */
    public final List<byte[]> instructions = new ArrayList<>();

    public static UUID uuid(String shortId) {
        return UUID.fromString("0000" + shortId + "-0000-1000-8000-00805f9b34fb");
    }

    public StandInCar(String mac, String vin, UnaryOperator<byte[]> answer) {
        this.vin = vin;
        this.answer = answer;
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(device).setName(vin.substring(vin.length() - 16));
        shadowOf(device).setGattConnectionInterceptor(this::attach);
    }

    /** An advertisement as the phone's LE scanner reports it: flags, service fff0, the name. */
    public ScanResult advertisement() {
        byte[] name = device.getName().getBytes();
        ByteBuffer ad = ByteBuffer.allocate(3 + 4 + 2 + name.length);
        ad.put(new byte[]{2, 1, 6, 3, 3, (byte) 0xf0, (byte) 0xff, (byte) (name.length + 1), 9}).put(name);
        ScanRecord record = ReflectionHelpers.callStaticMethod(ScanRecord.class, "parseFromBytes",
                ReflectionHelpers.ClassParameter.from(byte[].class, ad.array()));
        return new ScanResult(device, record, -60, System.nanoTime());
    }

    public void attach(BluetoothGatt gatt) {
        this.gatt = gatt;
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        notify = subscribable(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        service.addCharacteristic(notify);
        BluetoothGattCharacteristic indicate = subscribable(INDICATE, BluetoothGattCharacteristic.PROPERTY_INDICATE);
        service.addCharacteristic(indicate);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
        shadow.allowCharacteristicNotification(indicate);
        phone = shadow.getGattCallback();
        shadow.setGattCallback(new Link());
        shadow.notifyConnection(device.getAddress());
    }

    public static BluetoothGattCharacteristic subscribable(UUID uuid, int property) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, property, BluetoothGattCharacteristic.PERMISSION_READ);
        c.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        return c;
    }

    /** Reads each packet the phone writes and passes every callback on to the phone. */
    public class Link extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            phone.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            phone.onServicesDiscovered(g, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            phone.onMtuChanged(g, mtu, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            phone.onDescriptorWrite(g, descriptor, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] packet = c.getValue().clone();
            phone.onCharacteristicWrite(g, c, status);
            receive(packet);
        }
    }

    /** Phone packets: 0xf1 is a whole message, 0xa0 + n the first of n, then n - 1 down to 1. */
    public synchronized void receive(byte[] packet) {
        int type = packet[0];
        int seq = packet[1] & 0xff;
        if (type == 10) {
            // The disconnect command: the vehicle drops the link.
            new Handler(Looper.getMainLooper()).post(() -> shadowOf(gatt).notifyDisconnection(device.getAddress()));
            return;
        }
        if (type != 5 && type != 7) {
            return;
        }
        if (seq == 0xf1 || seq > 0xa0) {
            message.reset();
        }
        message.write(packet, 6, packet.length - 6);
        // The first and the last packet of a message are acknowledged; the last one is answered.
        if (seq == 0xf1 || seq > 0xa0 || seq == 1) {
            send(new byte[]{2, (byte) 0xf1, 0, 0, 0, 4, packet[2], packet[3], (byte) type, 0});
        }
        if (seq == 0xf1 || seq == 1) {
            byte[] reply = type == 7 ? carryOut(message.toByteArray()) : answer.apply(message.toByteArray());
            answerId++;
            ByteBuffer frame = ByteBuffer.allocate(6 + reply.length);
            frame.put((byte) type).put((byte) 0xf1).putShort(answerId).putShort((short) reply.length).put(reply);
            send(frame.array());
        }
    }

    /** A pre-instruction (type 7) the car carries out: its reply is a byte, status 0, then the instruction's ssc. */
    public byte[] carryOut(byte[] instruction) {
        instructions.add(instruction);
        ByteBuffer header = ByteBuffer.wrap(instruction).order(ByteOrder.LITTLE_ENDIAN);
        return ByteBuffer.allocate(9).order(ByteOrder.LITTLE_ENDIAN).put((byte) 0).putInt(0).putInt(header.getInt(2)).array();
    }

    /**
     * Notifies on fffb a little after the write, as a vehicle answers after the write response:
     * the phone's threads have handled their part of the write by then.
     */
    public void send(byte[] packet) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                if (looper != Looper.getMainLooper()) {
                    shadowOf(looper).idle();
                }
            }
            synchronized (notify) {
                notify.setValue(packet);
                phone.onCharacteristicChanged(gatt, notify);
            }
        }, 20);
    }
}
