@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Pull to refresh: the threshold in dp, and the gesture's modifier (whose element Java cannot build). */
object RefreshDefaults {
    @JvmField val threshold: Float = PullToRefreshDefaults.PositionalThreshold.value

    @JvmStatic
    fun element(isRefreshing: Boolean, onRefresh: () -> Unit, state: PullToRefreshState, threshold: Float): Modifier =
        Modifier.pullToRefresh(isRefreshing, state, true, threshold.dp, onRefresh)
}

/** The loading pill's label (kind 1): a small spinner while loading, else the text. */
class LabelContent(private val text: String, private val kind: Int) : (AnimatedContentScope, Any?, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, loading: Any?, composer: Composer, changed: Int) = runComposable(composer) {
        if (loading == true) {
            CircularProgressIndicator(Modifier.size(18.dp), LocalContentColor.current, 2.dp)
        } else {
            Text(text, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}

/**
 * The NFC event card's first overlay (kind 0), shown while titleState holds a label: the label and
 * a button that clears it.
 */
class ToggleContent(
    private val activity: Any?,
    private val onMessage: Function1<Any?, Unit>,
    private val titleState: MutableState<Any?>,
    private val kind: Int,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = runComposable(composer) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("「${titleState.value ?: ""}」", Modifier.weight(1f), fontSize = 13.sp)
            TextButton({ titleState.value = null }) { Text("完成") }
        }
    }
}

/** The image pickers' click (kind 0 the profile's avatar, 1 the home image, 2 the widget image): opens the image picker. */
class LaunchPickerLambda(private val launcher: ActivityResultLauncher<Any?>, private val kind: Int) : ix0 {
    override fun a(): Any = launcher.launch("image/*")
}
