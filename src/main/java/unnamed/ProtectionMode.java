/*
 * Wraps a short string tag as a value type, with two shared constants for the "sig" and "enc"
 * modes. Equality, hash and text form all come from the tag alone, so an instance built from the
 * same string is interchangeable with a constant.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class ProtectionMode implements Serializable {
    public static final ProtectionMode SIGNATURE = new ProtectionMode("sig");
    public static final ProtectionMode ENCRYPTION = new ProtectionMode("enc");
    public final String value;

    public ProtectionMode(String value) {
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProtectionMode)) {
            return false;
        }
        ProtectionMode protectionMode = (ProtectionMode) other;
        return this.value.equals(protectionMode.value);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Objects.hash over a single value gives 31 plus that value's hash, which stays consistent
        // with equals on the tag.
        return Objects.hash(this.value);
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.value;
    }
}
