package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/** mutableStateOf under the name the shrunk code calls it by. */
object StateFactory {
    @Suppress("UNCHECKED_CAST")
    fun <T> create(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> = mutableStateOf(value, policy as SnapshotMutationPolicy<T>)
}

object StatePolicy {
    val DEFAULT: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
