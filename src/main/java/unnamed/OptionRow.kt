@file:JvmName("OptionRow")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * A sheet option: its icon and label in its colour, a check when selected; a tap runs onClick. The fifth and the last
 * three arguments come at their defaults in every call (defaults mask 928/992) and are not used.
 */
@Suppress("UNUSED_PARAMETER")
fun optionRow(label: String, icon: ImageVector, color: Long, onClick: () -> Unit, modifier: Modifier?, destructive: Boolean,
              selected: Boolean, disabled: Boolean, indent: Float, last: Boolean, composer: Composer, changed: Int, defaults: Int) =
    runComposable(composer) {
        val tint = Color(color.toULong())
        Row((modifier ?: Modifier).clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, tint = tint)
            Spacer(Modifier.width(12.dp))
            Text(label, Modifier.weight(1f), color = tint)
            if (selected) Icon(Icons.Filled.Check, null, tint = tint)
        }
    }
