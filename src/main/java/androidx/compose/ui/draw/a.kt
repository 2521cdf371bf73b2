package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

/** DrawModifierKt under its shrunk name. */
object a {
    /** drawBehind(block); the block is a (DrawScope) function. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, block: Any?): Modifier = modifier.drawBehind(block as DrawScope.() -> Unit)
}
