/*
 * Parses raw BLE advertisement bytes, a run of length-type-data fields, into service UUIDs,
 * service data, flags, TX power, a name and a manufacturer id, then builds a ScanRecord. parse
 * walks the fields and uses copyOfRange to slice them. readUuids and parseUuid expand 2-, 4- or
 * 16-byte UUIDs into full UUIDs based on BASE_UUID.
 */
package com.fennetix;

import android.os.ParcelUuid;
import android.util.ArrayMap;
import android.util.SparseArray;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;


/**
 * Represents a scan record from Bluetooth LE scan.
 * 代表一个从蓝牙LE扫描的记录。
 */
public class ScanRecord {
    /**
     * Bluetooth base UUID; a short UUID is added into its top 32 bits.
     */
    public static final ParcelUuid BASE_UUID = ParcelUuid.fromString("00000000-0000-1000-8000-00805F9B34FB");
    public final List serviceUuids;

    public ScanRecord(List serviceUuids, SparseArray<byte[]> manufacturerData, Map<ParcelUuid, byte[]> serviceData, int advertiseFlags, int txPowerLevel, String localName, byte[] bytes, int manufacturerId) {
        this.serviceUuids = serviceUuids;
    }

    public static ScanRecord parse(byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        // Any exception while reading, such as a length byte that runs past the end of the array,
        // gives a record with null collections, flags -1 and TX power Integer.MIN_VALUE.
        try {
            List<ParcelUuid> serviceUuids = new ArrayList<ParcelUuid>();
            String deviceName = null;
            // Integer.MIN_VALUE marks that no TX power field was seen, as -1 does for flags.
            int txPowerLevel = -2147483648;
            int manufacturerId = 0;
            byte[] manufacturerDataBytes = null;
            int currentPos = 0;
            int advertiseFlags = -1;
            SparseArray<byte[]> manufacturerData = new SparseArray<byte[]>();
            Map<ParcelUuid, byte[]> serviceData2 = new ArrayMap<ParcelUuid, byte[]>();

            int dataLength;
            int fieldType;
            byte[] serviceDataUuidBytes;
            while (currentPos < scanRecord.length) {
                // The length byte counts the type byte plus the data. A length of 0 ends parsing,
                // which covers zero padding. Example: 02 01 06 has length 2 and type 1, so
                // fieldLen is 1 and advertiseFlags becomes 6.
                dataLength = scanRecord[currentPos++] & 255;
                if (dataLength == 0) {
                    break;
                }

                int fieldLen = dataLength - 1;
                fieldType = scanRecord[currentPos++] & 255;
                int serviceUuidLength;
                switch (fieldType) {
                    case 1:
                        advertiseFlags = scanRecord[currentPos] & 255;
                        break;
                    case 2:
                    case 3:
                        // Types 2 and 3 hold 2-byte UUIDs, 4 and 5 hold 4-byte ones, and 6 and 7
                        // hold 16-byte ones.
                        readUuids(scanRecord, currentPos, fieldLen, 2, serviceUuids);
                        break;
                    case 4:
                    case 5:
                        readUuids(scanRecord, currentPos, fieldLen, 4, serviceUuids);
                        break;
                    case 6:
                    case 7:
                        readUuids(scanRecord, currentPos, fieldLen, 16, serviceUuids);
                        break;
                    case 8:
                    case 9:
                        deviceName = new String(copyOfRange(scanRecord, currentPos, fieldLen));
                        break;
                    case 10:
                        txPowerLevel = scanRecord[currentPos];
                        break;
                    case 22:
                    case 32:
                    case 33:
                        // The UUID is 2 bytes for type 22, 4 for type 32 and 16 for type 33; the
                        // rest of the field is data. For example, type 22 with fieldLen 5 gives 2
                        // UUID bytes and 3 data bytes.
                        serviceUuidLength = fieldType == 32 ? 4 : (fieldType == 33 ? 16 : 2);
                        serviceDataUuidBytes = copyOfRange(scanRecord, currentPos, serviceUuidLength);
                        byte[] serviceDataArray = copyOfRange(scanRecord, currentPos + serviceUuidLength, fieldLen - serviceUuidLength);
                        ParcelUuid serviceDataUuid = parseUuid(serviceDataUuidBytes);
                        serviceData2.put(serviceDataUuid, serviceDataArray);
                        break;
                    case 255:
                        // Only the first manufacturer-specific field is read
                        if (manufacturerDataBytes == null) {
                            manufacturerDataBytes = copyOfRange(scanRecord, currentPos, fieldLen);
                            if (fieldLen >= 2) {
                                // The two bytes are read little-endian, so 4C 00 gives 0x004C,
                                // which is 76.
                                manufacturerId = (manufacturerDataBytes[0] & 255) + ((manufacturerDataBytes[1] & 255) << 8);
                            }
                        }
                        break;
                    default:
                }

                // Cases read from the field start without moving currentPos; this one step passes
                // the data, so unknown types are skipped too.
                currentPos += fieldLen;
            }

            return new ScanRecord(serviceUuids, manufacturerData, serviceData2, advertiseFlags, txPowerLevel, deviceName, scanRecord, manufacturerId);
        } catch (Exception e) {
            return new ScanRecord(null, null, null, -1, -2147483648, null, scanRecord, 0);
        }
    }

    public static ParcelUuid parseUuid(byte[] uuidBytes) {
        if (uuidBytes != null) {
            int length = uuidBytes.length;
            if (length == 2 || length == 4 || length == 16) {
                if (length == 16) {
                    // The 16 bytes arrive little-endian. Bytes 8-15 form the high half and bytes
                    // 0-7 the low half, which reverses all 128 bits.
                    ByteBuffer buf = ByteBuffer.wrap(uuidBytes).order(ByteOrder.LITTLE_ENDIAN);
                    long msb = buf.getLong(8);
                    long lsb = buf.getLong(0);
                    return new ParcelUuid(new UUID(msb, lsb));
                } else {
                    long shortUuid;
                    if (length == 2) {
                        shortUuid = (long)(uuidBytes[0] & 255) + (long)((uuidBytes[1] & 255) << 8);
                    } else {
                        shortUuid = (long)(uuidBytes[0] & 255) + (long)((uuidBytes[1] & 255) << 8) + (long)((uuidBytes[2] & 255) << 16) + (long)((uuidBytes[3] & 255) << 24);
                    }

                    // For example, bytes 0D 18 give 0x180D, which becomes
                    // 0000180d-0000-1000-8000-00805f9b34fb.
                    long msb = BASE_UUID.getUuid().getMostSignificantBits() + (shortUuid << 32);
                    long lsb = BASE_UUID.getUuid().getLeastSignificantBits();
                    return new ParcelUuid(new UUID(msb, lsb));
                }
            } else {
                AppLogger.error(Builders.prefixed(length, "uuidBytes length invalid - "));
                return null;
            }
        } else {
            AppLogger.error("uuidBytes cannot be null");
            return null;
        }
    }

    /**
     * Consumes dataLength bytes in steps of uuidLength and returns the position after the last
     * UUID read.
     */
    public static int readUuids(byte[] scanRecord, int currentPos, int dataLength, int uuidLength, List<ParcelUuid> serviceUuids) {
        while(dataLength > 0) {
            byte[] uuidBytes = copyOfRange(scanRecord, currentPos, uuidLength);
            serviceUuids.add(parseUuid(uuidBytes));
            dataLength -= uuidLength;
            currentPos += uuidLength;
        }

        return currentPos;
    }

    /**
     * Unlike Arrays.copyOfRange, the third argument is a length, not an end index;
     * System.arraycopy throws if the range leaves source.
     */
    public static byte[] copyOfRange(byte[] source, int from, int length) {
        byte[] range = new byte[length];
        System.arraycopy(source, from, range, 0, length);
        return range;
    }

}
