package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Runs the operator's transform for one upstream value, emitting into [collector].
 */
internal suspend fun <T, R> transformValue(
    operator: kt<T, R>,
    collector: lt0<R>,
    value: T,
) {
    operator.e(collector, value)
}

/**
 * Collects the operator's upstream flow with a collector bound to [scope],
 * the operator and the downstream [collector].
 */
internal suspend fun <T, R> collectUpstream(
    scope: CoroutineScope,
    operator: kt<T, R>,
    collector: lt0<R>,
) {
    // A new holder is created on every call, so each collection starts with its own empty holder
    // rather than one shared across collections.
    val previous = Ref.ObjectRef<Any?>()

    operator.d.a(jt(previous, scope, operator, collector, 0))
}
