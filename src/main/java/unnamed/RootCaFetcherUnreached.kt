package unnamed

/**
 * RootCaFetcher's kinds 0 and 1: library lambdas merged into it. Kind 0 runs material3's internal helper
 * (androidx.compose.material3.internal.a.c) over WidgetHolder, ProgressLock and UserInputRequest; kind 1 runs a
 * block under a priority on a CoroutineOwner (CoroutineOwner.execute(RunMode, block), the shape of a mutator
 * mutex's mutate). None of these names is in a file and nothing builds these kinds; the app's sheets and pickers run
 * the real material3 and foundation, which do this work themselves. They stand here, out of the build
 * (build/excluded-sources.txt).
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
