/*
 * Immutable record of a door operation result, with equals, hashCode and toString written over all
 * eight fields. The channel is not stored: hashCode and toString always fold in
 * ConnectivityType.Bluetooth, so two receipts can differ only through their own fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DoorOperationReceipt {
    public final boolean locked;
    public final EntryPoint source;
    public final CommandState outcome;
    public final String binding;
    public final long connectionEpoch;
    public final long round;
    public final long elapsedMs;
    public final int responseLength;

    public DoorOperationReceipt(boolean locked, EntryPoint source, CommandState outcome, String binding, long connectionEpoch, long round, long elapsedMs, int responseLength) {
        // getClass() throws NullPointerException for a null source or binding. Outcome is not
        // checked and may be null.
        source.getClass();
        binding.getClass();
        this.locked = locked;
        this.source = source;
        this.outcome = outcome;
        this.binding = binding;
        this.connectionEpoch = connectionEpoch;
        this.round = round;
        this.elapsedMs = elapsedMs;
        this.responseLength = responseLength;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoorOperationReceipt)) {
            return false;
        }
        DoorOperationReceipt other = (DoorOperationReceipt) obj;
        // source and outcome are compared by reference, and binding by value through areEqual.
        // Equal receipts therefore give equal hash codes, since hashCode uses the same fields.
        return this.locked == other.locked && this.source == other.source && this.outcome == other.outcome && Intrinsics.areEqual(this.binding, other.binding) && this.connectionEpoch == other.connectionEpoch && this.round == other.round && this.elapsedMs == other.elapsedMs && this.responseLength == other.responseLength;
    }

    public final int hashCode() {
        // The channel is always Bluetooth, so its constant hash is mixed in
        return Integer.hashCode(this.responseLength) + HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashAndBuildHelper.hashString(((this.outcome == null ? 0 : this.outcome.hashCode()) + ((ConnectivityType.Bluetooth.hashCode() + ((this.source.hashCode() + (Boolean.hashCode(this.locked) * 31)) * 31)) * 31)) * 31, 31, this.binding), 31, this.connectionEpoch), 31, this.round), 31, this.elapsedMs);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("DoorOperationReceipt(locked=");
        builder.append(this.locked);
        builder.append(", source=");
        builder.append(this.source);
        // Printed as a fixed label, matching the constant used in hashCode.
        builder.append(", channel=");
        builder.append(ConnectivityType.Bluetooth);
        builder.append(", outcome=");
        builder.append(this.outcome);
        builder.append(", binding=");
        builder.append(this.binding);
        builder.append(", connectionEpoch=");
        builder.append(this.connectionEpoch);
        builder.append(", round=");
        builder.append(this.round);
        builder.append(", elapsedMs=");
        builder.append(this.elapsedMs);
        builder.append(", responseLength=");
        builder.append(this.responseLength);
        builder.append(")");
        return builder.toString();
    }
}
