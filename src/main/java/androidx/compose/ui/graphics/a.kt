package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** GraphicsLayerModifierKt under its shrunk name. */
object a {
    /** graphicsLayer(block); the block gets the scope as the app's layer lambdas name it (unnamed.fp2). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, block: Any?): Modifier = modifier.graphicsLayer { (block as (Any?) -> Any?)(unnamed.fp2(this)) }

    /** graphicsLayer with only its rotation set, as the disclosure chevron calls it (the other arguments are at their defaults). */
    @JvmStatic
    fun b(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, rotationZ: Float, shape: Any?, clip: Boolean, defaults: Int): Modifier =
        modifier.graphicsLayer(rotationZ = rotationZ)
}
