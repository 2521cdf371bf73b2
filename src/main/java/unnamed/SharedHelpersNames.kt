package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException

/**
 * The library calls that the shrinker merged into SharedHelpers, as the app's code calls them.
 * SharedHelpers.java holds the shrunk copies of those libraries' internals (okhttp, gson, compose
 * text and lazy layout, HMS) and the app's maintenance, version and home-settings composables; it
 * stays out of the build until those composables' classes compile. Then SharedHelpers.java takes
 * these members as Java methods and this object goes.
 */
object SharedHelpers {
    /** Throwable.addSuppressed, skipping the throwable itself. */
    @JvmStatic
    fun addSuppressedSafely(e: Throwable, suppressed: Throwable) {
        if (e !== suppressed) e.addSuppressed(suppressed)
    }

    /** kotlinx.coroutines.coroutineScope, called with its continuation. */
    @JvmStatic
    fun runBlockingScope(block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        CoroutineScopes.coroutineScope(block, continuation)

    @JvmStatic
    fun isActive(scope: CoroutineScope?): Boolean = scope!!.isActive

    @JvmStatic
    fun cancelScope(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    /** CoroutineScope(context): the context with a Job added when it has none. */
    @JvmStatic
    fun wrapWithDefaultContext(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** Offset(x, y) as its packed long. */
    @JvmStatic
    fun offset(x: Float, y: Float): Long = OffsetPacking.of(x, y)

    @JvmStatic
    fun <K, V> linkedMapOf(vararg pairs: kotlin.Pair<K, V>): Map<K, V> = kotlin.collections.linkedMapOf(*pairs)

    @JvmStatic
    fun <K, V> getOrThrow(key: K, map: Map<K, V>): V = map.getValue(key)
}
