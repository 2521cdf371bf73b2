/*
 * Holds a 16-byte TEE identifier as one 32-bit field, two 16-bit fields and eight bytes, and
 * converts it to and from a 32-character hex string. StringToUUID and UUIDStrToBytes cut the
 * string at the same offsets: 8, 4 and 4 digits, then eight 2-digit pairs. Each piece is parsed
 * through Long, so values such as ffffffff fit before being narrowed. UUIDStrToBytes instead
 * yields a 16-byte array with the first three fields little-endian.
 */
package com.fennetix.teec;

import com.fennetix.HexUtils;
import android.util.Log;


import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class UUID {
    int timeLow;
    short timeMid;
    short timeHiAndVersion;
    byte[] clockSeqAndNode = new byte[8];

    public UUID(int itimeLow, short itimeMid, short itimeHiAndVersion, byte[] iclockSeqAndNode) {
        timeLow = itimeLow;
        timeMid = itimeMid;
        timeHiAndVersion = itimeHiAndVersion;
        // Null or wrong-length input is logged and skipped. The eight-byte array is left as
        // allocated, while the other fields are already set.
        if (iclockSeqAndNode == null) {
            Log.e("TKCORE_TEEC", "iclockSeqAndNode==null");
            return;
        }
        if (iclockSeqAndNode.length != 8) {
            Log.e("TKCORE_TEEC", "iclockSeqAndNode.length != 8");
            return;
        }
        System.arraycopy(iclockSeqAndNode, 0, clockSeqAndNode, 0, 8);
    }

    @Override
    public String toString() {
        // %x prints negative int and short values as unsigned, so -1 as timeMid gives ffff and
        // every field keeps its fixed width.
        return String.format("%08x%04x%04x", timeLow, timeMid, timeHiAndVersion)
                + HexUtils.bytesToLowerHex(clockSeqAndNode).toLowerCase();
    }

    public static UUID StringToUUID(String uuidstring) {

        // A null string throws NullPointerException here, and any other length returns null.
        // Non-hex digits make Long.valueOf throw NumberFormatException.
        if (uuidstring.length() != 32) {

            Log.e("TKCORE_TEEC", "StringToUUID only accept 32 size string");
            return null;
        }

        UUID uuid = new UUID(parseUnsignedInt(uuidstring.substring(0, 8)), parseUnsignedShort(uuidstring.substring(8, 12)), parseUnsignedShort(uuidstring.substring(12, 16)),
                new byte[]{parseUnsignedByte(uuidstring.substring(16, 18)), parseUnsignedByte(uuidstring.substring(18, 20)), parseUnsignedByte(uuidstring.substring(20, 22)),
                        parseUnsignedByte(uuidstring.substring(22, 24)), parseUnsignedByte(uuidstring.substring(24, 26)), parseUnsignedByte(uuidstring.substring(26, 28)),
                        parseUnsignedByte(uuidstring.substring(28, 30)), parseUnsignedByte(uuidstring.substring(30, 32))});

        return uuid;
    }

	public static byte[] UUIDStrToBytes(String uuidstring) {
        if (uuidstring.length() != 32){
            Log.e("TKCORE_TEEC", "UUIDStrToBytes only accept 32 size string");
            return null;
        }
        ByteBuffer buf = ByteBuffer.allocate(16);
        // Little-endian order reverses the first three fields, so a leading 01020304 is stored as
        // bytes 04 03 02 01. Single bytes are unaffected.
        buf.order(ByteOrder.LITTLE_ENDIAN);
        buf.putInt(parseUnsignedInt(uuidstring.substring(0, 8)));
        buf.putShort(parseUnsignedShort(uuidstring.substring(8, 12)));
        buf.putShort(parseUnsignedShort(uuidstring.substring(12, 16)));
        buf.put(parseUnsignedByte(uuidstring.substring(16, 18)));
        buf.put(parseUnsignedByte(uuidstring.substring(18, 20)));
        buf.put(parseUnsignedByte(uuidstring.substring(20, 22)));
        buf.put(parseUnsignedByte(uuidstring.substring(22, 24)));
        buf.put(parseUnsignedByte(uuidstring.substring(24, 26)));
        buf.put(parseUnsignedByte(uuidstring.substring(26, 28)));
        buf.put(parseUnsignedByte(uuidstring.substring(28, 30)));
        buf.put(parseUnsignedByte(uuidstring.substring(30, 32)));

        return buf.array();
    }

    private static byte parseUnsignedByte(String s) {
        // Narrowing keeps the low eight bits, so "ff" parses to 255 and becomes -1.
        return (byte) (long) Long.valueOf(s, 16);
    }

    private static short parseUnsignedShort(String s) {
        return (short) (long) Long.valueOf(s, 16);
    }

    private static int parseUnsignedInt(String s) {
        return (int) (long) Long.valueOf(s, 16);
    }

    public byte[] getClockSeqAndNode(){
        return clockSeqAndNode;
    }

    public short getTimeHiAndVersion(){
        return timeHiAndVersion;
    }

    public int getTimeLow(){
        return timeLow;
    }

    public short getTimeMid(){
        return timeMid;
    }

    /**
     * Unlike the constructor, this stores the given array itself, with no copy or length check.
     */
    public void setClockSeqAndNode(byte[] clockSeqAndNode){
        this.clockSeqAndNode = clockSeqAndNode;
    }
    public void setTimeHiAndVersion(short timeHiAndVersion){
        this.timeHiAndVersion = timeHiAndVersion;
    }

    public void setTimeLow(int timeLow){
        this.timeLow = timeLow;
    }
    public void setTimeMid(short timeMid){
        this.timeMid = timeMid;
    }
}
