/*
 * Yields the elements of occupied slots in slot order. It reads the metadata as longs that each
 * pack eight control bytes, treats a byte below 128 as occupied, and maps it to element index
 * wordIdx * 8 + pos.
 */
package unnamed

/**
 * 遍历控制字节数组，逐个产出已占用槽位中的元素
 */
internal suspend fun SequenceScope<Any?>.collectSlots(table: CompactHashTable) {
    val controlWords = table.metadata
    val entries = table.elements
    val lastWordIdx = controlWords.size - 2
    if (lastWordIdx < 0) return

    var wordIdx = 0
    loop@ while (wordIdx <= lastWordIdx) {
        var bitset = controlWords[wordIdx]
        // 整个 word 全是空槽或已删除槽时跳过
        if (((bitset.inv() shl 7) and bitset and -9187201950435737472L) != -9187201950435737472L) {
            // On the last word, 0.inv() is -1 and ushr 31 gives 1, so only 7 slots are swept and
            // the loop then ends.
            val sweepLimit = if (wordIdx == lastWordIdx) 8 - ((wordIdx - lastWordIdx).inv() ushr 31) else 8
            for (pos in 0 until sweepLimit) {
                if ((bitset and 255L) < 128L) {
                    yield(entries[wordIdx * 8 + pos])
                }
                bitset = bitset shr 8
            }
            if (sweepLimit != 8) break@loop
        }
        if (wordIdx == lastWordIdx) break@loop
        wordIdx++
    }
}
