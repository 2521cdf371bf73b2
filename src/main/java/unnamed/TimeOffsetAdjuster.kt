/*
 * Turns scroll state from a ScrollContext into an offset and returns zero while scrolling is not
 * revealed; the blocking path consumes from the scroll range and the suspending path dispatches.
 */
package unnamed

class TimeOffsetAdjuster(
    val source: ScrollContext,
    var scrollingRevealed: Boolean,
) : TimeOffsetAdjusterBase {

    override fun computeOffset(
        internalTick: Long,
        ticksPerSecond: Long,
        density: Int,
    ): Long {
        if (!scrollingRevealed || source.scrollRange.isEmpty()) {
            return 0L
        }
        // ticksPerSecond is direction-adjusted into axis units and consumed from the range, and
        // the direction is applied again before packing.
        val delta =
            source.scrollRange.consume(
                source.applyDirection(source.toAxisValue(ticksPerSecond)),
            )
        return source.toPackedValue(source.applyDirection(delta))
    }

    override suspend fun computeOffsetSuspend(timeMillis: PackedValue, outState: PackedValue): PackedValue {
        if (!scrollingRevealed) return PackedValue(0L)
        return outState.minus(source.dispatchSuspending(outState))
    }
}
