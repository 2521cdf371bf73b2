package unnamed

/** The current colour scheme as ThemeColors (LocalContentColor.colorsLocal), under the names the cards read it by. */
object ThemeLocals {
    @JvmField
    val colorScheme = LocalContentColor.colorsLocal

    @JvmField
    val localColors = LocalContentColor.colorsLocal
}
