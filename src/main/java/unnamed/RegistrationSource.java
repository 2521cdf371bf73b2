/*
 * Enum with two constants, VerifiedHint and DiscoveryRegistry, in that ordinal order.
 */
package unnamed;

public enum RegistrationSource {
    VerifiedHint,
    DiscoveryRegistry;

    RegistrationSource() {
    }
}
