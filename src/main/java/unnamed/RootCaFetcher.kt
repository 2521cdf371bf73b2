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
        // Kinds 0 and 1 (library lambdas on WidgetHolder, ProgressLock, UserInputRequest and
        // CoroutineOwner, which no file holds; nothing builds them) stand in RootCaFetcherUnreached.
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
