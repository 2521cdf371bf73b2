package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The auto door lock panel's rows, under the names SwitchCard gives them.
object SwitchRows {
    /** A titled row with its explanation and a switch. */
    @JvmStatic
    fun show(title: String, subtitle: String, checked: Boolean, onChange: (Boolean) -> Any?, composer: Composer) = runComposable(composer) {
        Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(12.dp), Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, fontSize = 16.sp)
                Text(subtitle, fontSize = 13.sp)
            }
            Switch(checked, { onChange(it) })
        }
    }
}
