package unnamed

import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource

object IconButtons {
    /** The symbol's drawable when it has one, else the vector, in the given tint (a packed colour). */
    @JvmStatic
    @Composable
    fun symbolIcon(icon: ImageVector, symbol: SfSymbolIcon, tint: Long, modifier: Modifier) {
        val res = symbol.iconRes
        if (res != null) {
            Icon(painterResource(res), null, modifier, Color(tint.toULong()))
        } else {
            Icon(icon, null, modifier, Color(tint.toULong()))
        }
    }

    /** material3 Icon in the shrunk argument order (j14.F), as the charge record calls it. */
    @JvmStatic
    fun Icon(changed: Int, defaults: Int, tint: Long, composer: Composer, image: ImageVector, modifier: Modifier?, description: String?) =
        j14.F(changed, defaults, tint, composer, image, modifier, description)

    /** material3 Icon with the shrunk argument order, as j14.F. */
    @JvmStatic
    fun icon(changed: Int, defaults: Int, tint: Long, composer: Composer, image: ImageVector, modifier: Modifier?, description: String?) =
        j14.F(changed, defaults, tint, composer, image, modifier, description)

    @JvmStatic
    fun vectorIcon(changed: Int, defaults: Int, tint: Long, composer: Composer, image: ImageVector, modifier: Modifier?, description: String?) =
        j14.F(changed, defaults, tint, composer, image, modifier, description)

    @JvmStatic
    fun drawIcon(changed: Int, defaults: Int, tint: Long, composer: Composer, image: ImageVector, modifier: Modifier?, description: String?) =
        j14.F(changed, defaults, tint, composer, image, modifier, description)

    @JvmStatic
    fun getWarningIcon(): ImageVector = Icons.Filled.Warning

    /** The settings card's header icon. */
    @JvmStatic
    fun l0(): ImageVector = Icons.Filled.Tune

    /** The "share picture" button's icon. */
    @JvmStatic
    fun shareIcon(): ImageVector = Icons.Filled.Share
}
