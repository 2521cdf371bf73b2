/*
 * Immutable value describing a link's diagnostics: transport, MTU, receive rate, message age,
 * reconnect count and last error. It works like a data class. equals compares every field,
 * hashCode mixes them in declaration order, toString lists them by name, and copy$default builds a
 * copy with chosen fields replaced.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleDesktopLinkDiagnostics {
    public final LinkTransport transport;
    public final int mtu;
    public final double receiveHz;
    public final long messageAgeMs;
    public final int reconnectCount;
    public final String lastError;

    public VehicleDesktopLinkDiagnostics() {
        // Defaults: no transport, MTU 23, zero rate, age and reconnects, and no error.
        this(null, 23, 0.0, 0L, 0, null);
    }

    public VehicleDesktopLinkDiagnostics(final LinkTransport transport, final int mtu, final double receiveHz, final long messageAgeMs, final int reconnectCount, final String lastError) {
        this.transport = transport;
        this.mtu = mtu;
        this.receiveHz = receiveHz;
        this.messageAgeMs = messageAgeMs;
        this.reconnectCount = reconnectCount;
        this.lastError = lastError;
    }

    // Each set bit of the mask keeps the matching field of the source instance.
    public static VehicleDesktopLinkDiagnostics copy$default(final VehicleDesktopLinkDiagnostics vehicleDesktopLinkDiagnostics, LinkTransport transport, int mtu, double receiveHz, long messageAgeMs, int reconnectCount, String lastError, final int n) {
        // Example: mask 0x3D (binary 111101) keeps transport, receiveHz, messageAgeMs,
        // reconnectCount and lastError from the source, so only the passed mtu is used.
        if ((n & 0x1) != 0x0) {
            transport = vehicleDesktopLinkDiagnostics.transport;
        }
        if ((n & 0x2) != 0x0) {
            mtu = vehicleDesktopLinkDiagnostics.mtu;
        }
        if ((n & 0x4) != 0x0) {
            receiveHz = vehicleDesktopLinkDiagnostics.receiveHz;
        }
        if ((n & 0x8) != 0x0) {
            messageAgeMs = vehicleDesktopLinkDiagnostics.messageAgeMs;
        }
        if ((n & 0x10) != 0x0) {
            reconnectCount = vehicleDesktopLinkDiagnostics.reconnectCount;
        }
        if ((n & 0x20) != 0x0) {
            lastError = vehicleDesktopLinkDiagnostics.lastError;
        }
        return new VehicleDesktopLinkDiagnostics(transport, mtu, receiveHz, messageAgeMs, reconnectCount, lastError);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VehicleDesktopLinkDiagnostics)) {
            return false;
        }
        final VehicleDesktopLinkDiagnostics vehicleDesktopLinkDiagnostics = (VehicleDesktopLinkDiagnostics)o;
        // transport is compared by identity. Double.compare treats NaN as equal to NaN and 0.0 as
        // unequal to -0.0, unlike the == operator.
        return this.transport == vehicleDesktopLinkDiagnostics.transport && this.mtu == vehicleDesktopLinkDiagnostics.mtu && Double.compare(this.receiveHz, vehicleDesktopLinkDiagnostics.receiveHz) == 0 && this.messageAgeMs == vehicleDesktopLinkDiagnostics.messageAgeMs && this.reconnectCount == vehicleDesktopLinkDiagnostics.reconnectCount && Intrinsics.areEqual(this.lastError, vehicleDesktopLinkDiagnostics.lastError);
    }

    @Override
    public final int hashCode() {
        final LinkTransport transport = this.transport;
        int hashCode = 0;
        int n;
        // A null transport or null lastError contributes 0, so equal instances with null fields
        // still hash alike.
        if (transport == null) {
            n = 0;
        }
        else {
            n = transport.hashCode();
        }
        // Starts from the transport hash times 31 and folds in mtu, receiveHz, messageAgeMs and
        // reconnectCount in declaration order, with lastError added last.
        int n2 = DataClassHelpers.hashInt(this.mtu, n * 31, 31);
        n2 = DataClassHelpers.hashLong((Double.hashCode(this.receiveHz) + n2) * 31, 31, this.messageAgeMs);
        n2 = DataClassHelpers.hashInt(this.reconnectCount, n2, 31);
        final String lastError = this.lastError;
        if (lastError != null) {
            hashCode = lastError.hashCode();
        }
        return n2 + hashCode;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("VehicleDesktopLinkDiagnostics(transport=");
        sb.append(this.transport);
        sb.append(", mtu=");
        sb.append(this.mtu);
        sb.append(", receiveHz=");
        sb.append(this.receiveHz);
        DataClassHelpers.appendLong(sb, ", messageAgeMs=", this.messageAgeMs, ", reconnectCount=");
        sb.append(this.reconnectCount);
        sb.append(", lastError=");
        sb.append(this.lastError);
        sb.append(")");
        return sb.toString();
    }
}
