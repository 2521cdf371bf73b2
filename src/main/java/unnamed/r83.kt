package unnamed

import androidx.compose.ui.text.style.TextAlign

/**
 * A boxed TextAlign from its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End, the order
 * of TextAlign.values()); Java reaches neither its constructor nor its constants.
 */
object r83 {
    @JvmStatic
    @JvmName("a")
    fun a(value: Int): TextAlign? = TextAlign.values()[value - 1]

    /** r83(value), as Kotlin code writes the constructor call. */
    operator fun invoke(value: Int): TextAlign? = a(value)
}
