/*
 * Declares no members of its own, so any implementer needs only qy2's.
 */
package unnamed;

public interface QyExtension extends qy2 {
}
