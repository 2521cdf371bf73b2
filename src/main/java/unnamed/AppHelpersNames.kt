package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.draw.shadow
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A packed Offset as the real one (its packing constructor is internal). */
private fun offsetOf(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** A packed colour boxed as a Color, where the shrunk code wrote `new Color2(value)`. */
object ColorBoxes {
    @JvmStatic
    fun box(color: Long): Any = Color(color.toULong())
}

/** ImageVector.Builder with its defaults mask as the shrinker left the call (tint and blend mode default). */
class ImageVectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int) {
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        /** addPath(nodes, fillType, fill = brush) with the other path attributes left default. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fillType: Int, fill: SolidBrush) {
            builder.builder.addPath(nodes, if (fillType == 0) PathFillType.NonZero else PathFillType.EvenOdd, fill = fill.brush)
        }
    }
}

/** SolidColor from a packed colour. */
class SolidBrush(color: Long) {
    val brush = SolidColor(Color(color.toULong()))
}

/** The colour-scheme roles AppHelpers reads, as packed colours. */
class ThemeColors(scheme: ColorScheme) : TextStyleValue(scheme) {
    @JvmField val background: Long = scheme.background.value.toLong()
    @JvmField val secondaryContent: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val surfaceColor: Long = scheme.surface.value.toLong()
    @JvmField val accentColor: Long = scheme.primary.value.toLong()
    @JvmField val warningColor: Long = hy.e
    @JvmField val surface: Long = scheme.surface.value.toLong()
    @JvmField val onSurface: Long = scheme.onSurface.value.toLong()
    @JvmField val outline: Long = scheme.outline.value.toLong()
    @JvmField val mutedText: Long = scheme.onSurfaceVariant.value.toLong()
}

/** The current colour scheme as ThemeColors. */
object LocalContentColor {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val colorsLocal = compositionLocalWithComputedDefaultOf { ThemeColors((ly.a as CompositionLocal<ColorScheme>).currentValue) }

    /** The same colours under the name the maintenance page reads. */
    @JvmField
    val DEFAULT = colorsLocal

    @JvmField
    val key = colorsLocal

    /** The same colours under the name the status cards read. */
    @JvmField
    val CURRENT = colorsLocal
}

/** A linear gradient through boxed colours from start to end (packed offsets). */
class ColorStop(colors: List<*>, start: Long, end: Long) {
    @Suppress("UNCHECKED_CAST")
    val brush = Brush.linearGradient(colors as List<Color>, offsetOf(start), offsetOf(end))

    companion object {
        /** Modifier.border(width, brush, shape). */
        @JvmStatic
        fun border(width: Float, brush: ColorStop, shape: androidx.compose.ui.graphics.Shape): Modifier = Modifier.border(width.dp, brush.brush, shape)
    }
}

/** A radial gradient through boxed colours at the given stops, around a packed centre. */
class GradientShader(colors: List<*>, stops: List<Float>, center: Long, radius: Float) {
    val brush = Brush.radialGradient(*stops.zip(colors.map { it as Color }).toTypedArray(), center = offsetOf(center), radius = radius)
}

/** The draw scope with the circle call drawGradient makes. */
class DrawTarget(scope: DrawScope) : DrawScope by scope {
    fun drawCircle(shader: GradientShader, radius: Float, center: Long) = drawCircle(shader.brush, radius, offsetOf(center))
}

/** A shape with four corners, as RoundedCornerShape. */
class Shape(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) :
    androidx.compose.ui.graphics.Shape by RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)

/** A corner size in percent of the shorter side. */
class RelativeCornerSize(percent: Float) : CornerSize by object : CornerSize {
    override fun toPx(shapeSize: Size, density: Density): Float = shapeSize.minDimension * (percent / 100f)
}

/** A corner size in dp. */
class AbsoluteCornerSize(size: Float) : CornerSize by CornerSize(size.dp)

/** An endless repeat of the given duration-based spec (the activity indicator's turn). */
class RotationSpec(animation: Any) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val spec: InfiniteRepeatableSpec<Float> = infiniteRepeatable(animation as DurationBasedAnimationSpec<Float>)
}

/** The loading pill's content change: a fade, instant when animations are off. */
class ReducedMotionTransition(kind: Int, private val reduceMotion: Boolean) : (AnimatedContentTransitionScope<*>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform {
        val duration = if (reduceMotion) 0 else 150
        return fadeIn(tween(duration)) togetherWith fadeOut(tween(duration))
    }
}

/** Follows the interaction source: pressed while a press lasts. */
class GlassPressEffect(private val source: MutableInteractionSource, private val pressed: MutableState<Boolean>, completion: Continuation<*>?, arity: Int) : mx0 {
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? = suspend {
        source.interactions.collect {
            when (it) {
                is PressInteraction.Press -> pressed.value = true
                is PressInteraction.Release, is PressInteraction.Cancel -> pressed.value = false
            }
        }
    }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}

/**
 * launchStatusEffect's effect: once the cockpit is on, asks one time for the location permission
 * that finding the head unit on the hotspot needs, unless it is granted already.
 */
class StatusEffectBlock(
    private val enabled: Boolean, private val context: Context, private val launcher: ManagedActivityResultLauncher<Any?, *>,
    private val asked: MutableState<Boolean>, completion: Continuation<*>?,
) : mx0 {
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? = suspend {
        if (enabled && !asked.value &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            asked.value = true
            launcher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        }
    }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}

/** Modifier.shadow (clip as its default, when there is an elevation) and Modifier.border, with packed colours. */
object Decorations {
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: androidx.compose.ui.graphics.Shape, ambientColor: Long, spotColor: Long): Modifier =
        modifier.shadow(elevation.dp, shape, elevation > 0f, Color(ambientColor.toULong()), Color(spotColor.toULong()))

    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}

/** The colour-scheme roles the home settings screen reads, as packed colours. */
open class AppColors(scheme: ColorScheme) {
    @JvmField val backgroundColor: Long = scheme.background.value.toLong()
    @JvmField val secondaryTextColor: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val accent: Long = scheme.primary.value.toLong()
    @JvmField val secondaryText: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val hintColor: Long = scheme.onSurfaceVariant.value.toLong()
    /** The tint of the car pictures on the status cards. */
    @JvmField val imageTint: Long = scheme.onSurface.value.toLong()

    /** The trips' energy card's tints: the average in the energy orange, the lowest in green, the highest in red. */
    companion object {
        @JvmField val averageTint: Long = hy.e
        @JvmField val lowTint: Long = hy.f
        @JvmField val highTint: Long = hy.g
    }
}

/** The current colour scheme as AppColors. */
object LocalColors {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val current = compositionLocalWithComputedDefaultOf { AppColors((ly.a as CompositionLocal<ColorScheme>).currentValue) }
}

/** Content padding in dp, as PaddingValues(start, top, end, bottom). */
class Insets(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** Arrangement.spacedBy(space dp). */
class SpacedArrangement(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** The home settings page's background: its colour over the whole area. */
class BackgroundPainter(private val color: Long, private val darkTheme: Boolean) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = scope.drawRect(Color(color.toULong()))
}
