package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoFixHigh
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Nfc
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/** Border, rounding and the NFC icon as the settings sheets call them. */
object ComposeMisc {
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    @JvmStatic
    fun round(value: Double): Int = value.roundToInt()

    @JvmStatic
    fun nfcIcon(): ImageVector = Icons.Filled.Nfc
}

/** The magic wand of the automatic lock/unlock tag. */
object AutoIcons {
    @JvmStatic
    fun wandIcon(): ImageVector = Icons.Filled.AutoFixHigh
}

/** A when over an enum that matched no branch. */
object WhenBranches {
    @JvmStatic
    fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
}

/** The maintenance card's wrench. */
object VehicleIcons {
    @JvmStatic
    fun maintenanceIcon(): ImageVector = Icons.Filled.Build
}

/** The disclosure chevron. */
object ChevronIcons {
    @JvmStatic
    fun chevronRight(): ImageVector = Icons.Filled.ChevronRight
}

/** Content padding of a settings list, in dp: start, top, end, bottom. */
open class Padding(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** The feedback sheet's content padding. */
class ContentPadding(start: Float, top: Float, end: Float, bottom: Float) : Padding(start, top, end, bottom)

/** The feedback sheet's background, drawn behind its column. */
class BackgroundLayer(private val color: Long, private val clip: Boolean) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = scope.drawRect(Color(color.toULong()))
}
