@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** animateDpAsState and animateFloatAsState; the last two ints are the caller's flags. */
object jd {
    @JvmStatic
    fun a(target: Float, spec: Any?, label: String, composer: Composer, changed: Int, defaults: Int): State<Dp> =
        runComposable(composer) { animateDpAsState(target.dp, spec as AnimationSpec<Dp>, label) }

    @JvmStatic
    fun b(target: Float, spec: Any?, label: String, composer: Composer, changed: Int, defaults: Int): State<Float> =
        runComposable(composer) { animateFloatAsState(target, spec as AnimationSpec<Float>, label = label) }
}
