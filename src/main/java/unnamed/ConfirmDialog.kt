package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/** The app's theme: the light or the dark colour scheme, following the system setting it is given. */
object ConfirmDialog {
    @JvmStatic
    @Composable
    fun content(darkTheme: Boolean, content: @Composable () -> Unit) {
        MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(), content = content)
    }
}
