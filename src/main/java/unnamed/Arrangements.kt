package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/** Arrangement's arrangements. */
object Arrangements {
    // The tire readout row: end-aligned tires pack to the end, the others to the start.
    @JvmField val alternate = Arrangement.End
    @JvmField val standard = Arrangement.Start
    @JvmField val top = Arrangement.Top
    @JvmField val start = Arrangement.Start
    @JvmField val end = Arrangement.End
    @JvmField val centered = Arrangement.Center
    @JvmField val spaceEvenly = Arrangement.SpaceEvenly
    @JvmField val Top = Arrangement.Top
    @JvmField val TOP = Arrangement.Top
    @JvmField val Start = Arrangement.Start
    @JvmField val START = Arrangement.Start
    /** Row's default horizontal arrangement. */
    @JvmField val defaultArrangement = Arrangement.Start
}
