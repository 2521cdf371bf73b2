/*
 * Holds one target chosen by the constructor: a Mutex, a path string or a CharBuffer2. The write
 * methods cast the target to CharBuffer2 and put decimal text, raw chars or quoted, escaped
 * strings at its position. The lock methods cast it to Mutex and run a block while holding it. A
 * method used on the wrong kind of instance fails with ClassCastException. The locked flag starts
 * as false for the Mutex form, as the append argument for the path form, and as true for the
 * buffer form.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class JsonWriter {
    val target: Any
    var locked: Boolean

    constructor() {
        this.target = Mutex()
        this.locked = false
    }

    constructor(path: String, append: Boolean) {
        this.locked = append
        this.target = path
    }

    constructor(buffer: CharBuffer2) {
        this.target = buffer
        this.locked = true
    }

    /**
     * Writes the number as decimal text with no quotes; a byte of -5 becomes "-5".
     */
    fun writeByte(value: Byte) {
        (target as CharBuffer2).append("" + value.toLong())
    }

    /**
     * Writes one char as it is, with no quoting or escaping.
     */
    fun writeChar(value: Char) {
        val buffer = target as CharBuffer2
        buffer.ensureCapacity(buffer.position, 1)
        (buffer.buffer as CharArray)[buffer.position++] = value
    }

    fun writeInt(value: Int) {
        (target as CharBuffer2).append("" + value.toLong())
    }

    fun writeLong(value: Long) {
        (target as CharBuffer2).append("" + value)
    }

    fun writeShort(value: Short) {
        (target as CharBuffer2).append("" + value.toLong())
    }

    /**
     * Has no effect, and close is the same.
     */
    fun flush() {}

    fun close() {}

    suspend fun withLock(block: Action): Any? {
        val mutex = target as Mutex
        // Does not wait: it fails at once if the flag is set or another holder already owns the
        // mutex.
        if (locked || !mutex.tryLock()) {
            error("门锁操作正在进行，请勿重复触发")
        }
        try {
            return block.invoke()
        } finally {
            mutex.unlock()
        }
    }

    suspend fun <T> withLockBlock(block: suspend () -> T?): T? {
        val mutex = target as Mutex
        // Only the flag is checked here; if the mutex is held, lock suspends until it is free.
        if (locked) {
            error("门锁操作正在进行，请勿重复触发")
        }
        locked = true
        try {
            mutex.lock(null)
            try {
                return block()
            } finally {
                mutex.unlock()
            }
        } finally {
            // The flag is reset even if lock or the block throws.
            locked = false
        }
    }

    /**
     * Clears only the flag and does not release the mutex.
     */
    fun unlock() {
        locked = false
    }

    fun writeString(value: String) {
        val buffer = target as CharBuffer2
        // Reserves room for the text plus two quotes, so the fast path needs no further capacity
        // checks.
        buffer.ensureCapacity(buffer.position, value.length + 2)
        val chars = buffer.buffer as CharArray
        val start = buffer.position
        val valueStart = start + 1
        chars[start] = '"'
        val length = value.length
        // Copies the text first and then scans the copy; for "ab" at position 0, the quote goes at
        // 0, the text at 1–2, the closing quote at 3, and the position ends at 4.
        value.toCharArray(chars, valueStart, 0, length)
        val valueEnd = valueStart + length
        for (i in valueStart until valueEnd) {
            val ch = chars[i]
            if (ch.code < JsonEscapes.escapeMarkers.size && JsonEscapes.escapeMarkers[ch.code].toInt() != 0) {
                // Slow path: rewrite from the first character that needs escaping.
                var pos = i
                // Restarts at the first char that needs escaping, writing over the copied text
                // from there, with j as that char's index in value.
                for (j in i - valueStart until value.length) {
                    // Reserves two slots per char, enough for a two-char escape.
                    buffer.ensureCapacity(pos, 2)
                    val charCode = value[j].code
                    if (charCode < JsonEscapes.escapeMarkers.size) {
                        val action = JsonEscapes.escapeMarkers[charCode].toInt()
                        if (action != 0) {
                            // Action 1 takes its escape text from escapeStrings; any other nonzero
                            // action writes a backslash followed by the action value as a char.
                            if (action == 1) {
                                val escaped = JsonEscapes.escapeStrings[charCode]!!
                                buffer.ensureCapacity(pos, escaped.length)
                                escaped.toCharArray(buffer.buffer as CharArray, pos, 0, escaped.length)
                                val len = escaped.length
                                pos += len
                                buffer.position = pos
                            } else {
                                val dest = buffer.buffer as CharArray
                                dest[pos] = '\\'
                                dest[pos + 1] = action.toChar()
                                pos += 2
                                buffer.position = pos
                            }
                        } else {
                            (buffer.buffer as CharArray)[pos++] = value[j]
                        }
                    } else {
                        (buffer.buffer as CharArray)[pos++] = value[j]
                    }
                }
                // The closing quote goes after the escaped text, and the position moves past it.
                buffer.ensureCapacity(pos, 1)
                (buffer.buffer as CharArray)[pos] = '"'
                buffer.position = pos + 1
                return
            }
        }
        chars[valueEnd] = '"'
        buffer.position = valueEnd + 1
    }
}
