package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AcUnit
import androidx.compose.material.icons.filled.Whatshot
import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.enums.EnumEntries

/**
 * The two modes of the climate sheet's mode selector (速冷 and 速热): label, colour and icon of its cell, and
 * the AirConditioner operation values that start and stop it (the app's AC codes: 2 starts, 1 stops).
 */
enum class SwitchMode(
    @JvmField val label: String, @JvmField val color: Long, @JvmField val icon: ImageVector,
    @JvmField val onValue: Int, @JvmField val offValue: Int,
) {
    On("速冷", hy.b, Icons.Filled.AcUnit, 2, 1),
    Off("速热", hy.e, Icons.Filled.Whatshot, 2, 1);

    companion object {
        @JvmField val ENTRIES: EnumEntries<SwitchMode> = entries
    }
}
