/*
 * Value key made of a record id and a version; two identities are equal only when both match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceHistoryRecordIdentity {
    public final String id;
    public final long version;

    public MaintenanceHistoryRecordIdentity(final String s, final long version) {
        // getClass() throws NullPointerException for a null id, so no instance ever holds one.
        s.getClass();
        this.id = s;
        this.version = version;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o
                || (o instanceof MaintenanceHistoryRecordIdentity && Intrinsics.areEqual(this.id, ((MaintenanceHistoryRecordIdentity) o).id) && this.version == ((MaintenanceHistoryRecordIdentity) o).version);
    }

    @Override
    public final int hashCode() {
        // E.g. id "a" (hash 97) with version 1 gives 97*31 + 1 = 3008.
        return Long.hashCode(this.version) + this.id.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MaintenanceHistoryRecordIdentity(id=" + this.id + ", version=" + this.version + ')';
    }
}
