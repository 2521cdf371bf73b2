/*
 * A suspending callable whose behavior is set by variant. The two-argument constructor sets
 * variant 0, which hands the holder's target to the handler and ignores invoke's arguments. The
 * no-argument constructor sets variant 1, which treats the receiver as a collector and emits one
 * entry chosen from the values array.
 */
package unnamed

internal class SuspendInvoker private constructor(
    private val variant: Int,
    private val owner: Any?,
    private val callback: Any?
) {
    constructor(owner: TargetHolder, callback: TargetHandler) : this(0, owner, callback)

    constructor() : this(1, null, null)

    suspend operator fun invoke(receiver: Any?, values: Any?) {
        when (variant) {
            0 -> {
                val holder = owner as TargetHolder
                val handler = callback as TargetHandler
                handler.handle(holder.target)
            }
            else -> {
                val collector = receiver as ValueCollector
                val arr = values as Array<Entry>
                val fallback = EntryDefaults.unspecified
                // First entry that differs from the unspecified default wins.
                var element: Entry? = null
                for (candidate in arr) {
                    if (candidate != fallback) {
                        element = candidate
                        break
                    }
                }
                // An empty array, or one holding only defaults, emits the default itself.
                collector.emit(element ?: fallback)
            }
        }
    }
}
