package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

/** mutableStateOf, with a given or the structural policy. */
object States {
    @JvmStatic
    fun create(value: Any?, policy: SnapshotMutationPolicy<Any?>) = mutableStateOf(value, policy)

    @JvmStatic
    fun createDefault(value: Any?) = mutableStateOf(value)
}
