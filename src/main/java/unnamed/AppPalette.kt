package unnamed

/** The app's accent colour, packed, as the remote camera panel reads it. */
object AppPalette {
    @JvmField val primary: Long = hy.a
}
