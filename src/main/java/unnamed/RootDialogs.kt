package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.dream.pan3car.DigitalKeyController
import com.dream.pan3car.Pan3Repository

/** The app's alert over the root content (ay3.b): the alert of ScreenLambda2 case 17, closed with "知道了". */
@Composable
fun AlertHost(alert: Alert?, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    content()
    if (alert != null) {
        @Suppress("UNCHECKED_CAST")
        val body = ScreenLambda2(alert, 17) as @Composable () -> Unit
        AlertDialog(onDismissRequest = onDismiss, confirmButton = { TextButton(onDismiss) { Text("知道了") } }, text = body)
    }
}

/**
 * The lock sheet (x6.f) with LockControlContent case 0: onSelect gets true to lock, false to unlock, and the
 * channel (null when only the action is asked for, as when the door state is unknown: forced), in the order the
 * root's choice (DigitalKeyPageContent body 1) takes them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LockChoiceSheet(onDismiss: () -> Unit, onSelect: (Boolean, ControlChannel?) -> Unit, forced: Boolean) {
    @Suppress("UNCHECKED_CAST")
    val body = composableOf<@Composable ColumnScope.() -> Unit>(LockControlContent(0, onSelect, !forced))
    ModalBottomSheet(onDismissRequest = onDismiss, content = body)
}

/** Keeps the digital key bound to the signed-in account and car (x6.e). */
@Composable
fun DigitalKeySessionBinding(repository: Pan3Repository) {
    val context = LocalContext.current
    val secret = repository.currentSessionSecret()
    LaunchedEffect(repository.getAuthenticated(), secret?.loginAccount, secret?.vin) {
        DigitalKeyController.getInstance(context).bindSession(repository, false)
    }
}
