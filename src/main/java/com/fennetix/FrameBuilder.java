/*
 * Builds TLV packets from a static list of pending frames, and splits a payload into packets that
 * fit an MTU. addFrame and addTlv append a type, length and data entry; buildPacket writes each
 * entry as a little-endian 2-byte type, a 2-byte length and the data, puts one leading byte in
 * front, and clears the list. The list is static and shared, so frames added anywhere end up in
 * whichever packet is built next, including one built by splitFrames; adding and building must not
 * interleave across callers or threads.
 */
package com.fennetix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class FrameBuilder {

    public static List<Frame> frames = new ArrayList<>();

    public static byte[] buildPacket(byte b) {
        int size = 0;
        for (int i = 0; i < frames.size(); i++) {
            // Sizes use each frame's declared length, not its array length: longer data overflows
            // the buffer, and shorter data leaves trailing zero bytes.
            size += frames.get(i).length + 4;
        }
        ByteBuffer buf = ByteBuffer.wrap(new byte[size]).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < frames.size(); i++) {
            buf.putShort(frames.get(i).type).putShort(frames.get(i).length).put(frames.get(i).data);
        }
        // Cleared before returning, so the next packet starts empty.
        frames.clear();
        byte[] byteArr = buf.array();
        // Example: one frame with 3 data bytes gives 7 body bytes, returned as 8 bytes with b
        // first.
        ByteBuffer bf = ByteBuffer.wrap(new byte[byteArr.length + 1]).order(ByteOrder.LITTLE_ENDIAN);
        bf.put(b).put(byteArr);
        return bf.array();
    }

    public static void addTlv(short tp, short len, byte[] value) {
        addFrame(tp, len, value);
    }

    public static byte[] buildFrame(byte b) {
        return buildPacket(b);
    }

    public static void addFrame(short tp, short len, byte[] value) {
        Frame f = new Frame();
        f.type = tp;
        f.length = len;
        f.data = value;
        frames.add(f);
    }

    public static List<byte[]> splitFrames(byte[] value, int mtu) {
        int ll = 1;
        List<byte[]> packets = new LinkedList<>();
        for (int i = 0; i < value.length; ) {
            // Each chunk holds at most mtu - 25 bytes, sent as a 0x13 frame with a 4-byte chunk
            // counter starting at 1, plus a 0x14 data frame, built with lead byte 2; mtu must
            // exceed 25 for i to advance. Example, mtu 45: a 41-byte value gives chunks of 20, 20
            // and 1 bytes, because the test is a strict less-than, and an empty value gives no
            // packets.
            if (value.length - i < mtu - 25) {
                byte[] ts = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(ll).array();
                addFrame((short) 0x13, (short) 0x04, ts);
                addFrame((short) 0x14, (short) (value.length - i), Arrays.copyOfRange(value, i, value.length));
                byte[] result = buildPacket((byte) 2);
                i = value.length;
                packets.add(result);
            } else {
                byte[] ts = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(ll).array();
                addFrame((short) 0x13, (short) 0x04, ts);
                addFrame((short) 0x14, (short) (mtu - 25), Arrays.copyOfRange(value, i, i + mtu - 25));
                byte[] result = buildPacket((byte) 2);
                i += mtu - 25;
                packets.add(result);
            }
            ll++;
        }
        return packets;
    }

    public static class Frame {
        public short type;
        public short length;
        public byte[] data;
    }
}
