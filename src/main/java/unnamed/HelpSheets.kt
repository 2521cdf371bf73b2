package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

object HelpSheets {
    /** The feedback sheet; a notice from its actions goes to onNotice. */
    @JvmStatic
    fun helpSheet(onDismiss: () -> Unit, onNotice: (String) -> Unit, composer: Composer, changed: Int) =
        runComposable(composer) { FeedbackSheet(onDismiss, onNotice) }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("UNCHECKED_CAST")
private fun FeedbackSheet(onDismiss: () -> Unit, onNotice: (String) -> Unit) {
    val background = MaterialTheme.colorScheme.surface
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = background) {
        val content = FeedbackSheetContent(background.value.toLong(), true, onNotice, 24.0f, onDismiss)
        (content as (ColumnScope, Composer, Int) -> Unit)(this, currentComposer, 0)
    }
}
