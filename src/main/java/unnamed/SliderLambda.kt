package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.sp

/** Animated-visibility contents selected by kind: 4 is the login error under the form. */
class SliderLambda(private val state: MutableState<Any?>, private val kind: Int) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        when (kind) {
            4 -> Text(state.value as String? ?: "", color = MaterialTheme.colorScheme.error, fontSize = 13.sp, lineHeight = 18.sp, maxLines = 2)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
