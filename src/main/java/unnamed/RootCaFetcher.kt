package unnamed

import com.fennetix.kppsdkv2.digitalkey.callback.RootCACallback

class RootCaFetcher private constructor(
    private val kind: Int,
    private val holder: Any?,
    private val arg: Any?,
    private val source: Any?,
) : suspend () -> Any? {
    constructor(holder: Any?, arg: Any?, source: Function<*>, kind: Int) : this(kind, holder, arg, source)

    constructor(callback: RootCACallback, manager: DigitalKeyManager) : this(2, null, callback, manager)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? = when (kind) {
        0 -> {
            val g = holder as WidgetHolder
            g.submit(arg)
            val o1 = ProgressLock(g, 1)
            val k = UserInputRequest(
                source as suspend (Any?, Any?, Any?) -> Any?,
                g,
                null,
                3,
            )
            androidx.compose.material3.internal.a.c(o1, k)
            // This branch always yields Unit, whatever the helper call returns.
            Unit
        }
        1 -> (holder as CoroutineOwner).execute(
            arg as RunMode,
            source as suspend (Any?) -> Any?,
        )
        else -> {
            val callback = arg as RootCACallback
            // The result must be a collection. Anything else throws ClassCastException before the
            // callback runs.
            callback.onGetRootCASuccess(
                ((source as DigitalKeyManager).loadRootCas(false) as Collection<String>).toTypedArray(),
            )
        }
    }
}
