/*
 * Holds Compose's structural policy, which treats a new state value equal by == as no change.
 */
package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

object EqualityPolicy {
    @JvmField val structural = androidx.compose.runtime.structuralEqualityPolicy<Any?>()
}
