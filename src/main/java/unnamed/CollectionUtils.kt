package unnamed

/** collectionSizeOrDefault under the holder name the panels call it by. */
object CollectionUtils {
    @JvmStatic
    fun listOf(items: Array<*>): List<*> = items.asList()

    @JvmStatic
    fun withCapacity(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default
}
