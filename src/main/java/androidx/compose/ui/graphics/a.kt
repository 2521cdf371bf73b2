package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** GraphicsLayerModifierKt under its shrunk name. */
object a {
    /** graphicsLayer(block); the block is a (GraphicsLayerScope) function. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, block: Any?): Modifier = modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
}
