package unnamed

import android.Manifest
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.dream.pan3car.DigitalKeyController

/**
 * The profile page's digital-key card (UiContentLambda 2): a tap opens the key page
 * (DigitalKeyPageContent 0), whose permission request starts the key (MultiStepAction 3) and whose
 * switch asks for the permissions again (MultiStepAction 5).
 */
@Composable
fun DigitalKeyCard() {
    val context = LocalContext.current
    val controller = remember(context) { DigitalKeyController.getInstance(context) }
    val uiState = controller.uiState.collectAsState()
    val open = remember { mutableStateOf(false) }
    val advanced = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    // The key runs in the background once started (KeyServiceStartup writes the flag).
    val background = remember { mutableStateOf(false) }
    background.value = context.getSharedPreferences("digital-key-control-v1", Context.MODE_PRIVATE).getBoolean("background", false)
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
        composableOf<(Map<String, Boolean>) -> Unit>(MultiStepAction(context, controller, message, 3)))
    val card = remember { UiContentLambda(2, uiState, open) }
    AppHelpers.glassCard(Modifier.fillMaxWidth(), 28f, false, null,
        Strings.rememberLambda(-1089424990, card, currentComposer),
        currentComposer, 24630, 12)
    if (open.value) {
        val permissions = arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
        val page = DigitalKeyPageContent(launcher, permissions, controller, uiState, background, advanced, message)
        Dialog(onDismissRequest = { open.value = false }) {
            Surface {
                Column(Modifier.padding(18.dp)) {
                    Text("\u6570\u5b57\u94a5\u5319")
                    page.invoke(currentComposer, 0)
                }
            }
        }
    }
}
