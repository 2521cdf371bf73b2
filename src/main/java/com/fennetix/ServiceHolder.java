package com.fennetix;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A TLV list as the crypto library exports keys: BER tags and lengths, entries in order.
 */
public class ServiceHolder {
    public final Map<Short, byte[]> entries = new LinkedHashMap<>();

    public static ServiceHolder parse(byte[] data, int offset, int length) {
        ServiceHolder holder = new ServiceHolder();
        for (Map.Entry<Integer, byte[]> entry : ByteUtils.parseBerTlv(Arrays.copyOfRange(data, offset, offset + length)).entrySet()) {
            holder.entries.put((short) (int) entry.getKey(), entry.getValue());
        }
        return holder;
    }
}
