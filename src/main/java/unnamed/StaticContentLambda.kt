package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Visibility
import androidx.compose.material.icons.rounded.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The address privacy pill's label (kind 0), for addresses hidden or shown. */
class StaticContentLambda(private val kind: Int) : (AnimatedContentScope, Any?, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, hidden: Any?, composer: Composer, changed: Int) = runComposable(composer) {
        val color = MaterialTheme.colorScheme.primary
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(if (hidden == true) Icons.Rounded.VisibilityOff else Icons.Rounded.Visibility, null, Modifier.size(15.dp), color)
            Text(if (hidden == true) "显示地址" else "隐藏地址", color = color, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}
