/*
 * Publishes LocalLifecycleOwner to Java as two identical static fields.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.compose.LocalLifecycleOwner

object LifecycleLocals {
    @JvmField val owner = LocalLifecycleOwner
    @JvmField val LOCAL_LIFECYCLE_OWNER = LocalLifecycleOwner
}
