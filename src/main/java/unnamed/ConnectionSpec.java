/*
 * Describes which TLS versions and cipher suites a connection may use, stored as name strings,
 * where a null array means no restriction. The static block builds specs from CipherSuiteInfo and
 * TlsProtocolVersion constants through ConnectionSpecBuilder and keeps MODERN_TLS and CLEARTEXT.
 * isCompatible tests a socket against the spec, and the list methods turn the stored names back
 * into typed values for toString. equals and hashCode treat every spec with TLS disabled as the
 * same value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

public final class ConnectionSpec {
    public static final ConnectionSpec MODERN_TLS;
    public static final ConnectionSpec CLEARTEXT;
    public final String[] cipherSuites;
    public final boolean supportsTlsExtensions;
    public final boolean tlsEnabled;
    public final String[] tlsVersions;

    static {
        // The 16-entry array holds the nine RESTRICTED suites first and then seven APPROVED
        // suites, so the nine-entry list is always its prefix.
        CipherSuiteInfo[] approvedCipherSuites = new CipherSuiteInfo[16];
        CipherSuiteInfo[] preview = new CipherSuiteInfo[9];
        preview[0] = CipherSuiteInfo.RESTRICTED_FIRST;
        preview[1] = CipherSuiteInfo.RESTRICTED_SECOND;
        preview[2] = CipherSuiteInfo.RESTRICTED_THIRD;
        preview[3] = CipherSuiteInfo.RESTRICTED_FOURTH;
        preview[4] = CipherSuiteInfo.RESTRICTED_FIFTH;
        preview[5] = CipherSuiteInfo.RESTRICTED_SIXTH;
        preview[6] = CipherSuiteInfo.RESTRICTED_SEVENTH;
        preview[7] = CipherSuiteInfo.RESTRICTED_EIGHTH;
        preview[8] = CipherSuiteInfo.RESTRICTED_NINTH;
        approvedCipherSuites[0] = preview[0];
        approvedCipherSuites[1] = preview[1];
        approvedCipherSuites[2] = preview[2];
        approvedCipherSuites[3] = preview[3];
        approvedCipherSuites[4] = preview[4];
        approvedCipherSuites[5] = preview[5];
        approvedCipherSuites[6] = preview[6];
        approvedCipherSuites[7] = preview[7];
        approvedCipherSuites[8] = preview[8];
        approvedCipherSuites[9] = CipherSuiteInfo.APPROVED_FIRST;
        approvedCipherSuites[10] = CipherSuiteInfo.APPROVED_SECOND;
        approvedCipherSuites[11] = CipherSuiteInfo.APPROVED_THIRD;
        approvedCipherSuites[12] = CipherSuiteInfo.APPROVED_FOURTH;
        approvedCipherSuites[13] = CipherSuiteInfo.APPROVED_FIFTH;
        approvedCipherSuites[14] = CipherSuiteInfo.APPROVED_SIXTH;
        approvedCipherSuites[15] = CipherSuiteInfo.APPROVED_SEVENTH;

        ConnectionSpecBuilder builder = new ConnectionSpecBuilder();
        builder.cipherSuites((CipherSuiteInfo[]) Arrays.copyOf(preview, 9));

        TlsProtocolVersion[] modernVersionPreview = new TlsProtocolVersion[2];
        modernVersionPreview[0] = TlsProtocolVersion.TLS_1_3;
        modernVersionPreview[1] = TlsProtocolVersion.TLS_1_2;

        builder.tlsVersions((TlsProtocolVersion[]) modernVersionPreview.clone());
        builder.supportsTlsExtensions = true;
        builder.build();

        ConnectionSpecBuilder builder2 = new ConnectionSpecBuilder();
        // MODERN_TLS allows all 16 suites with TLS 1.3 and 1.2 and supports TLS extensions.
        builder2.cipherSuites((CipherSuiteInfo[]) Arrays.copyOf(approvedCipherSuites, 16));
        builder2.tlsVersions(modernVersionPreview);
        builder2.supportsTlsExtensions = true;
        MODERN_TLS = builder2.build();

        ConnectionSpecBuilder builder3 = new ConnectionSpecBuilder();
        builder3.cipherSuites((CipherSuiteInfo[]) Arrays.copyOf(approvedCipherSuites, 16));

        TlsProtocolVersion[] compatibleVersions = new TlsProtocolVersion[4];
        compatibleVersions[0] = TlsProtocolVersion.TLS_1_3;
        compatibleVersions[1] = TlsProtocolVersion.TLS_1_2;
        compatibleVersions[2] = TlsProtocolVersion.TLS_1_1;
        compatibleVersions[3] = TlsProtocolVersion.TLS_1_0;
        builder3.tlsVersions((TlsProtocolVersion[]) compatibleVersions.clone());
        builder3.supportsTlsExtensions = true;
        builder3.build();

        // CLEARTEXT has TLS disabled and no lists, so isCompatible returns false for it and
        // toString prints "ConnectionSpec()".
        CLEARTEXT = new ConnectionSpec(false, false, null, null);
    }

    public ConnectionSpec(boolean tlsEnabled, boolean supportsTlsExtensions, String[] cipherSuites, String[] tlsVersions) {
        this.tlsEnabled = tlsEnabled;
        this.supportsTlsExtensions = supportsTlsExtensions;
        this.cipherSuites = cipherSuites;
        this.tlsVersions = tlsVersions;
    }

    /**
     * Maps each stored suite name through CipherSuiteInfo.LOOKUP, keeping the stored order. A null
     * array means every suite is allowed and comes back as null, which toString shows as "[all
     * enabled]".
     */
    public final List<CipherSuiteInfo> cipherSuiteList() {
        String[] suites = this.cipherSuites;
        if (suites == null) {
            return null;
        }
        Collection toList = new ArrayList(suites.length);
        for (String name : suites) {
            toList.add(CipherSuiteInfo.LOOKUP.forName(name));
        }
        return CommonUtils2.toList(toList);
    }

    /**
     * A spec fits a socket only when TLS is enabled and each non-null list shares at least one
     * entry with what the socket has enabled. Versions are matched in natural string order and
     * suites by CipherSuiteInfo.NAME_ORDER. For example, spec versions {A, B} against socket
     * versions {B, C} overlap on B and pass on to the suite check, while {A} against {C} returns
     * false.
     */
    public final boolean isCompatible(SSLSocket socket) {
        final ConnectionSpec connectionSpec = this;

        if (!connectionSpec.tlsEnabled) {
            return false;
        }
        String[] versions = connectionSpec.tlsVersions;
        if (versions == null || ArrayHelpers.hasIntersection(versions, socket.getEnabledProtocols(), StringOrder.NATURAL)) {
            String[] suites = connectionSpec.cipherSuites;
            if (suites == null || ArrayHelpers.hasIntersection(suites, socket.getEnabledCipherSuites(), CipherSuiteInfo.NAME_ORDER)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Follows the same pattern as cipherSuiteList, converting names with
     * SerialDescriptors.tlsVersionForName, and a null array stays null.
     */
    public final List<TlsProtocolVersion> tlsVersionList() {
        String[] versions = this.tlsVersions;
        if (versions == null) {
            return null;
        }
        Collection toList = new ArrayList(versions.length);
        for (String name : versions) {
            toList.add(SerialDescriptors.tlsVersionForName(name));
        }
        return CommonUtils2.toList(toList);
    }

    @Override
    public final boolean equals(Object obj) {
        // The type check runs before the identity check, so a null argument returns false.
        if (!(obj instanceof ConnectionSpec)) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        ConnectionSpec other = (ConnectionSpec)obj;
        if (other.tlsEnabled != this.tlsEnabled) {
            return false;
        } else if (this.tlsEnabled) {
            if (!(Arrays.equals(this.cipherSuites, other.cipherSuites) && Arrays.equals(this.tlsVersions, other.tlsVersions) && this.supportsTlsExtensions == other.supportsTlsExtensions)) {
                return false;
            }
            return true;
        } else {
            // Two disabled specs are equal whatever their arrays hold, which matches hashCode
            // returning a fixed 17 for them.
            return true;
        }
    }

    @Override
    public final int hashCode() {
        if (this.tlsEnabled) {
            // Example: TLS enabled, both arrays null and extensions supported gives (0 + 527) * 31
            // = 16337, plus 0 gives 16337, times 31 gives 506447, plus 0 for supported extensions.
            // With extensions off the same spec hashes to 506448.
            return (!this.supportsTlsExtensions ? 1 : 0) + ((((this.cipherSuites != null ? Arrays.hashCode(this.cipherSuites) : 0) + 527) * 31) + (this.tlsVersions != null ? Arrays.hashCode(this.tlsVersions) : 0)) * 31;
        }
        return 17;
    }

    @Override
    public final String toString() {
        // A disabled spec prints no fields, just as equals ignores them.
        if (!this.tlsEnabled) {
            return "ConnectionSpec()";
        }
        return StringHelpers.appendAndBuild(new StringBuilder("ConnectionSpec(cipherSuites=")
            .append(Objects.toString(cipherSuiteList(), "[all enabled]"))
            .append(", tlsVersions=")
            .append(Objects.toString(tlsVersionList(), "[all enabled]"))
            .append(", supportsTlsExtensions="), this.supportsTlsExtensions, ')');
    }
}
