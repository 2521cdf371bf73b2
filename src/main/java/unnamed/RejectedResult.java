/*
 * Immutable ConnectionState that pairs a VehicleErrorCode with an optional reason, and gives them
 * value equality, hashing and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RejectedResult implements ConnectionState {
    public final VehicleErrorCode rejection;
    public final String reason;

    public RejectedResult(VehicleErrorCode rejection, String str) {
        this.rejection = rejection;
        this.reason = str;
    }

    @Override
    public final boolean equals(Object o) {
        // Apart from identity, an instance equals only another RejectedResult with the same
        // rejection constant and an equal reason. Two null reasons count as equal.
        if (this != o) {
            if (o instanceof RejectedResult) {
                RejectedResult other = (RejectedResult) o;
                if (this.rejection == other.rejection && Intrinsics.areEqual(this.reason, other.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null reason contributes 0 to the hash. A null rejection would throw here.
        int iHashCode = this.rejection.hashCode() * 31;
        String str = this.reason;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "Rejected(rejection=" + this.rejection + ", reason=" + this.reason + ")";
    }
}
