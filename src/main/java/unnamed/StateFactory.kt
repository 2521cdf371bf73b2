package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/** mutableStateOf under the name the shrunk code calls it by. */
object StateFactory {
    /** The closed padlock. */
    @JvmStatic
    fun lockIcon(): ImageVector = Icons.Filled.Lock

    @Suppress("UNCHECKED_CAST")
    fun <T> create(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> = mutableStateOf(value, policy as SnapshotMutationPolicy<T>)
}

object StatePolicy {
    val DEFAULT: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
