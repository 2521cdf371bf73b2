package unnamed

/**
 * RootCaFetcher's kinds 0 and 1: lambdas merged into it that run on WidgetHolder, ProgressLock,
 * UserInputRequest, CoroutineOwner and RunMode, which no file holds; nothing builds these kinds, so
 * they stand here, out of the build (build/excluded-sources.txt).
 */
internal class RootCaFetcherUnreached(
    private val kind: Int,
    private val holder: Any?,
    private val arg: Any?,
    private val source: Any?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(): Any? = when (kind) {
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
        else -> Unit
    }
}
