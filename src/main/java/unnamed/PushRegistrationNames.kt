package unnamed

import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.unit.Density
import okio.ByteString

/** The names PushRegistrationHelper gives itself and the library classes it builds. */
typealias Pan3PushRegistration = PushRegistrationHelper
typealias AlignmentBias = BiasAlignment
typealias VerticalAlignmentBias = BiasAlignment.Vertical
typealias HorizontalAlignmentBias = BiasAlignment.Horizontal
typealias ImmutableBytes = ByteString

/** A Density with the given density and font scale. */
fun FixedDensity(density: Float, fontScale: Float): Density = Density(density, fontScale)

/** The value of one hexadecimal digit. */
internal fun decodeHexDigit(c: Char): Int = c.digitToInt(16)
