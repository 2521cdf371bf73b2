package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Nfc
import androidx.compose.ui.graphics.vector.ImageVector

/** The honk quick action's icon. */
object HonkSource {
    @JvmStatic
    fun v(): ImageVector = Icons.Filled.Campaign
}

/** The NFC help entry's icon. */
object NfcHelpSource {
    @JvmStatic
    fun u(): ImageVector = Icons.Filled.Nfc
}

/** The vehicle and widget image cards' icon. */
object ExtraIcons {
    @JvmStatic
    fun imageIcon(): ImageVector = Icons.Filled.Image
}
