package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' Dispatchers under its shrunk name: c is the IO dispatcher the blocking lookups run on. */
object gb0 {
    @JvmField val c: CoroutineContext = Dispatchers.IO
}

/** withContext(context, block) as the shrunk holder f11 is called. */
suspend fun <T> f11.N(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
