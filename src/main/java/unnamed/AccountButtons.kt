package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The account card's buttons: the back arrow and the logout button with its label. */
object AccountButtons {
    @JvmField
    val backArrow: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, "\u8fd4\u56de") }

    @JvmField
    val logoutLabel: @Composable RowScope.() -> Unit = { Text("\u9000\u51fa\u767b\u5f55") }

    /** A full-width button in the error colour; pressing it logs out. */
    @JvmStatic
    @Composable
    fun logoutButton(onLogout: () -> Unit, modifier: Modifier) {
        Button(onLogout, modifier, colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error), content = logoutLabel)
    }
}
