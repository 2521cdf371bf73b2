package unnamed

/** A click or lock body with no argument. */
typealias Action = () -> Unit

/** The growable char array that JsonWriter writes into: buffer holds the chars, position the count. */
class CharBuffer2 {
    @JvmField var buffer: Any = CharArray(128)
    @JvmField var position: Int = 0

    fun ensureCapacity(start: Int, extra: Int) {
        val chars = buffer as CharArray
        val needed = start + extra
        if (chars.size <= needed) buffer = chars.copyOf(maxOf(needed, start * 2))
    }

    fun append(text: String) {
        ensureCapacity(position, text.length)
        text.toCharArray(buffer as CharArray, position, 0, text.length)
        position += text.length
    }

    override fun toString(): String = String(buffer as CharArray, 0, position)
}
