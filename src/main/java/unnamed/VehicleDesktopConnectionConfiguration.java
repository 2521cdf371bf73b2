/*
 * An immutable value object of four strings with value-based `equals`, `hashCode` and `toString`.
 * `vinHash` and `clientId` are dereferenced in `equals` and `hashCode`, so they must be non-null.
 * `appVersion` is null-checked in the constructor, and `preferredServiceName` may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleDesktopConnectionConfiguration {
    public VehicleDesktopConnectionConfiguration(String vinHash, String clientId, String appVersion, String preferredServiceName) {
        // `getClass` throws a `NullPointerException` for a null `appVersion`; the other arguments
        // are not checked here.
        appVersion.getClass();
        this.vinHash = vinHash;
        this.clientId = clientId;
        this.appVersion = appVersion;
        this.preferredServiceName = preferredServiceName;
    }
 public final String vinHash;
 public final String clientId;
 public final String appVersion;
 public final String preferredServiceName;

    @Override
    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof VehicleDesktopConnectionConfiguration) {
                VehicleDesktopConnectionConfiguration other = (VehicleDesktopConnectionConfiguration) o;
                // `preferredServiceName` is compared with a null-tolerant check, so two null
                // values count as equal.
                return this.vinHash.equals(other.vinHash)
                && this.clientId.equals(other.clientId)
                && Intrinsics.areEqual(this.appVersion, other.appVersion)
                && Intrinsics.areEqual(this.preferredServiceName, other.preferredServiceName);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.vinHash.hashCode() * 31;
        result = HashAndBuildHelper.combine(result, 31, this.clientId);
        result = HashAndBuildHelper.combine(result, 31, this.appVersion);
        // A null `preferredServiceName` adds 0, so it hashes the same way it compares in `equals`.
        return result + (this.preferredServiceName == null ? 0 : this.preferredServiceName.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = HashAndBuildHelper.startDescription("VehicleDesktopConnectionConfiguration(vinHash=", this.vinHash, ", clientId=", this.clientId, ", appVersion=");
        sb.append(this.appVersion);
        sb.append(", preferredServiceName=");
        // A null `preferredServiceName` is appended as the text "null".
        sb.append(this.preferredServiceName);
        sb.append(")");
        return sb.toString();
    }
}
