/*
 * Collects every update from the provider's channel into a ListUpdateCollector bound to request.
 * The index passed is 0 or 1 when kind matches, and 2 for any other kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** 把通道中的更新收集到对应序号的列表收集器中。 */
class CommandDispatchJob(
    private val provider: ChannelHolder,
    private val request: UpdateTarget,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val channel = provider.channel
        when (kind) {
            0 -> channel.collect(ListUpdateCollector(request, 0))
            1 -> channel.collect(ListUpdateCollector(request, 1))
            else -> channel.collect(ListUpdateCollector(request, 2))
        }
    }
}
