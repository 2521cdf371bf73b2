/*
 * Composes one tutorial step as a row: a round badge holding the number, then a column with the
 * title over the body text. Every colour is read from the current MaterialTheme scheme, so the
 * step follows the theme in use.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The tutorial's numbered step (ScreenLambda case 15): the number in a round badge, the title and its explanation. */
object wf2 {
    @JvmStatic
    @Composable
    fun z(number: String, title: String, body: String) {
        val colors = MaterialTheme.colorScheme
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The badge fills a 26 dp circle with primary at 12% alpha, behind the bold
            // primary-coloured number it centres.
            Box(Modifier.size(26.dp).background(colors.primary.copy(alpha = 0.12f), CircleShape), contentAlignment = Alignment.Center) {
                Text(number, color = colors.primary, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            }
            // 3 dp separates title and body, against 12 dp between the badge and this column.
            Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                Text(title, color = colors.onSurface, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                Text(body, color = colors.onSurfaceVariant, fontSize = 13.sp, lineHeight = 19.sp)
            }
        }
    }
}
