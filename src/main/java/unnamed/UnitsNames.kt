package unnamed

/** Units.java holds library default factories and stays out; its app-facing member is sp. */
object Units {
    @JvmStatic
    fun sp(value: Int): Long = px3.z(value)
}
