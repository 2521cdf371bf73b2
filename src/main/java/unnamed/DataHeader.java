/*
 * Stores a fixed 24-byte record of two ints and two longs, and reads or writes it as a file
 * through Java's big-endian Data streams. On disk the order is versionCode, flags,
 * timestampMillis, sizeBytes, which is not the order the fields are declared in. readFrom and
 * writeTo must keep the same sequence. Equality and hashing cover all four values.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class DataHeader {
    public final long timestampMillis;
    public final long sizeBytes;
    public final int versionCode;
    public final int flags;

    public DataHeader(int versionCode, int flags, long timestampMillis, long sizeBytes) {
        this.versionCode = versionCode;
        this.flags = flags;
        this.timestampMillis = timestampMillis;
        this.sizeBytes = sizeBytes;
    }

    /**
     * Java evaluates the arguments left to right, so the four reads fill the constructor in stream
     * order. A file shorter than 24 bytes makes readInt or readLong throw EOFException. Any bytes
     * after the first 24 are ignored.
     */
    public static DataHeader readFrom(File file) throws IOException {
        try (DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file))) {
            return new DataHeader(dataInputStream.readInt(), dataInputStream.readInt(), dataInputStream.readLong(), dataInputStream.readLong());
        }
    }

    public final void writeTo(File file) throws IOException {
        // The boolean from delete is ignored. Opening a FileOutputStream on an existing file
        // truncates it anyway, so the file ends up holding exactly the 24 new bytes.
        file.delete();
        try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file))) {
            dataOutputStream.writeInt(this.versionCode);
            dataOutputStream.writeInt(this.flags);
            dataOutputStream.writeLong(this.timestampMillis);
            dataOutputStream.writeLong(this.sizeBytes);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof DataHeader)) {
            return false;
        }
        DataHeader dataHeader = (DataHeader) obj;
        return this.flags == dataHeader.flags && this.timestampMillis == dataHeader.timestampMillis && this.versionCode == dataHeader.versionCode && this.sizeBytes == dataHeader.sizeBytes;
    }

    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.flags), Long.valueOf(this.timestampMillis), Integer.valueOf(this.versionCode), Long.valueOf(this.sizeBytes));
    }
}
