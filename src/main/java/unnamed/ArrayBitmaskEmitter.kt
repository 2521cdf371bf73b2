/*
 * Yields a set's members lazily: the optional items list comes first, then each set low-word bit
 * as bitIndex + offset, then each set high-word bit 64 higher.
 */
package unnamed

class ArrayBitmaskEmitter(private val source: BitmaskSource) {
    suspend fun SequenceScope<Int>.emitTo() {
        // The masks and offset are read once here, so low bit 3 with offset 10 yields 13 even if
        // source changes during iteration.
        val currentHigh = source.highBits
        val currentOffset = source.offset
        val currentLow = source.lowBits
        source.items?.forEach { value ->
            yield(value)
        }
        if (currentLow != 0L) {
            for (bitIndex: Int in 0..63) {
                if ((currentLow and (1L shl bitIndex)) != 0L) {
                    yield(bitIndex + currentOffset)
                }
            }
        }
        // The high word covers the 64 values that follow the low word.
        if (currentHigh != 0L) {
            for (bitIndex: Int in 0..63) {
                if ((currentHigh and (1L shl bitIndex)) != 0L) {
                    yield(bitIndex + 64 + currentOffset)
                }
            }
        }
    }
}
