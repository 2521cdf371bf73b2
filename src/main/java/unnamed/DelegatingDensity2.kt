/*
 * Forwards every density, font-scale and unit conversion to the wrapped Context2, and adds a
 * Mutex2 gate plus dragging and flinging flags. settle takes the gate and clears both flags.
 * awaitDragEnd, when neither flag is set, waits until it can take the gate and then releases it.
 */
package unnamed

internal class DelegatingDensity2(private val delegate: Context2) : Context2 {
    val gate = Mutex2()
    var flinging = false
    var dragging = false
    override val density: Float get() = delegate.density
    override val fontScale: Float get() = delegate.fontScale
    override fun roundToPx(v: Float) = delegate.roundToPx(v)
    override fun toSp(v: Float) = delegate.toSp(v)
    override fun toSize(v: Long) = delegate.toSize(v)
    override fun toDp(raw: Int): Float = delegate.toDp(raw)
    override fun toDp(v: Float): Float = delegate.toDp(v)
    override fun toDpSize(v: Float) = delegate.toDpSize(v)
    override fun toPx(v: Float): Float = delegate.toPx(v)
    override fun toPxSize(v: Long) = delegate.toPxSize(v)
    override fun toDpFromSp(v: Long) = delegate.toDpFromSp(v)
    override fun toPxFromSp(v: Long) = delegate.toPxFromSp(v)

    suspend fun settle() {
        gate.lock()
        dragging = false
        flinging = false
    }

    /**
     * Returns dragging as read after any wait. If either flag is already set, it returns at once
     * without touching the gate.
     */
    suspend fun awaitDragEnd(): Boolean {
        if (!dragging && !flinging) {
            gate.lock()
            gate.unlock(null)
        }
        return dragging
    }
}
