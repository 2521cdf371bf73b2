package unnamed

/** A boxed TextUnit as the shrunk code keeps it in state: the packed value, read back by value(). */
class TextSize(@JvmField val packed: Long) {
    companion object {
        /** The number of a packed TextUnit (its low 32 bits hold the float). */
        @JvmStatic
        fun value(packed: Long): Float = Float.fromBits(packed.toInt())

        @JvmStatic
        fun unpack(packed: Long): Float = value(packed)
    }
}
