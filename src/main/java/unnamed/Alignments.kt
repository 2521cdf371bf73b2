package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/** Alignment.Companion's alignments. */
object Alignments {
    // The cockpit: readout columns centred, gauge content centred, cards and lists from the start; the right-hand tires end-aligned.
    @JvmField val readoutAlignment = Alignment.CenterHorizontally
    @JvmField val gaugeBoxAlignment = Alignment.Center
    @JvmField val cardBoxAlignment = Alignment.TopStart
    @JvmField val listAlignment = Alignment.Start
    @JvmField val rowVerticalAlignment = Alignment.Bottom
    @JvmField val alternateAlignment = Alignment.End
    @JvmField val topStart = Alignment.TopStart
    @JvmField val topEnd = Alignment.TopEnd
    @JvmField val center = Alignment.Center
    @JvmField val centerStart = Alignment.CenterStart
    @JvmField val centerEnd = Alignment.CenterEnd
    @JvmField val bottomStart = Alignment.BottomStart
    @JvmField val bottomCenter = Alignment.BottomCenter
    @JvmField val centerVertically = Alignment.CenterVertically
    @JvmField val centerHorizontally = Alignment.CenterHorizontally
    @JvmField val start = Alignment.Start
    @JvmField val Start = Alignment.Start
    @JvmField val Top = Alignment.Top
    @JvmField val Center = Alignment.Center
    @JvmField val START = Alignment.Start
    @JvmField val TOP = Alignment.Top
    @JvmField val CENTER_VERTICALLY = Alignment.CenterVertically
    @JvmField val CenterVertically = Alignment.CenterVertically
    @JvmField val BOTTOM = Alignment.Bottom
    @JvmField val CENTER = Alignment.Center
    @JvmField val TOP_START = Alignment.TopStart
    @JvmField val TOP_CENTER = Alignment.TopCenter
    @JvmField val BOTTOM_CENTER = Alignment.BottomCenter
    // The vehicle tab's tire card: the box and the car in its centre; the right-hand tires (top and bottom) end-aligned.
    @JvmField val boxAlignment = Alignment.TopStart
    @JvmField val carImageAlignment = Alignment.Center
    @JvmField val sideStart = Alignment.TopEnd
    @JvmField val sideEnd = Alignment.BottomEnd
    // Its window card: the column from the start, the rows centred vertically.
    @JvmField val columnAlignment = Alignment.Start
    @JvmField val rowAlignment = Alignment.CenterVertically
}
