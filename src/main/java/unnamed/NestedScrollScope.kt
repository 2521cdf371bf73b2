/*
 * Forwards fling events to the nearest attached parent scroll node and supplies a coroutine scope
 * for nested scrolling. Invoke fails when neither the scope nor the provider yields one.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollScope {
    var parent: ScrollNode? = null
    var scope: CoroutineScope? = null
    var scopeProvider: () -> CoroutineScope? = { scope }

    suspend fun dispatchPostFling(consumed: Long, available: Long): FlingVelocity {
        val node = parent
        // A missing or detached parent, or no node found, yields zero velocity rather than an
        // error.
        val target = if (node != null && node.isAttached) findParentNode(node) as ScrollNode? else null
        return target?.onPostFling(consumed, available) ?: FlingVelocity(0L)
    }

    suspend fun dispatchPreFling(velocity: Long): FlingVelocity {
        val node = parent
        val target = if (node != null && node.isAttached) findParentNode(node) as ScrollNode? else null
        return target?.onPreFling(velocity) ?: FlingVelocity(0L)
    }

    operator fun invoke(): CoroutineScope {
        return scopeProvider()
            ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }
}
