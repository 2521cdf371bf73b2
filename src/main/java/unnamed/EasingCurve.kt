package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

/** CubicBezierEasing(a, b, c, d). */
class EasingCurve(a: Float, b: Float, c: Float, d: Float) : Easing by CubicBezierEasing(a, b, c, d)
