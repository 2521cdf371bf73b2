package com.fennetix;

import java.util.ArrayList;
import java.util.List;

/**
 * TLV records of one record packet of the old message layer: add appends, the builder reads and
 * clears records. One shared list, so packets are built on one thread at a time.
 */
public final class PacketRecords {
    public static final List<Record> records = new ArrayList<>();

    private PacketRecords() {
    }

    public static void add(short type, short length, byte[] value) {
        Record record = new Record();
        record.type = type;
        record.length = length;
        record.value = value;
        records.add(record);
    }

    public static final class Record {
        public short type;
        public short length;
        public byte[] value;
    }
}
