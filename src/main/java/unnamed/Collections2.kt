package unnamed

/** Collection helpers under the holder name the address formatter and the statistics page call them by. */
object Collections2 {
    fun <T> take(list: Iterable<T>, count: Int): List<T> = list.take(count)
    fun joinToString(list: Iterable<*>, separator: String, prefix: Any?, postfix: Any?, transform: Any?, defaults: Int): String =
        list.joinToString(separator)

    /** The statistics page's highlights in rows of two (HistoryContentLambda case 4); the last row may hold one. */
    @JvmStatic
    fun groupRecords(records: Iterable<*>): List<List<*>> = records.chunked(2)
}
