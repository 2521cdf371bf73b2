package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The version row's pieces: the app's version (ge2.t) and its button (SubscriptionComponents' glassButton). */
@Suppress("UNCHECKED_CAST")
object HomeSettingsHelpers {
    @JvmStatic
    fun loadVersionInfo(context: Context): AppVersionInfo = ge2.t(context)

    /** glassButton(primary, enabled, onClick, modifier, height, horizontalPadding, content); the last argument is the caller's defaults mask. */
    @JvmStatic
    fun versionButton(
        primary: Boolean, enabled: Boolean, onClick: Function0<*>, modifier: Modifier, height: Float, horizontalPadding: Float, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = runComposable(composer) {
        glassButton(primary, enabled, onClick as () -> Unit, modifier, height.dp, horizontalPadding.dp, composableOf<@Composable (Color) -> Unit>(content))
    }
}
