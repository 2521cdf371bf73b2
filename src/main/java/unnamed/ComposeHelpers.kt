/*
 * Gathers static adapters that forward to CommonUtils2, LayoutHelpers, the Compose clip modifier
 * and oq2.I, casting untyped arguments to the Function2 and Saver types those targets take.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.draw.clip
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object ComposeHelpers {
    @JvmStatic
    fun rememberInteraction(composer: Composer) = CommonUtils2.rememberPath(composer)

    /**
     * The setter is cast to Function2 before forwarding, so a setter that is null or not a
     * Function2 fails at the cast.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateKeyHash(index: Int, composer: Composer, value: Int, setter: Any?) =
        CommonUtils2.setIndexedMark(index, composer, value, setter as Function2<Any?, Any?, Any?>)

    /** Three strings joined (LayoutHelpers.concat). */
    @JvmStatic
    fun concat(a: String, b: String, c: String): String = LayoutHelpers.concat(a, b, c)

    /**
     * Returns a new Modifier with the clip chained after the given modifier's elements, leaving
     * the passed modifier unchanged.
     */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** rememberSaveable(inputs, saver, init) (oq2.I). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberSaveable(inputs: Array<Any?>, saver: Saver<*, *>?, init: ContentProvider, composer: Composer, changed: Int, defaults: Int): Any? =
        oq2.I(inputs, saver as Saver<Any?, Any>?, init, composer, changed, defaults)
}
