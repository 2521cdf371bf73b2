package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Message
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Animation specs and transitions as the shrunk code calls them: tween (also c0) with a null
 * easing for FastOutSlowInEasing, spring (b0, springSpec) whose defaults bits 1, 2 and 4 leave the
 * damping ratio, stiffness and threshold at their defaults, fadeIn/fadeOut from alpha 0 and
 * slideIn/slideOut by an offset function.
 */
@Suppress("UNCHECKED_CAST")
object ImageBox {
    /** Image(painter, description, modifier, alignment, contentScale, alpha, colorFilter), as so.d; bit 32 of defaults leaves alpha 1. */
    @JvmStatic
    fun show(
        painter: androidx.compose.ui.graphics.painter.Painter, description: String?, modifier: androidx.compose.ui.Modifier,
        alignment: androidx.compose.ui.Alignment?, contentScale: Any?, alpha: Float, colorFilter: androidx.compose.ui.graphics.ColorFilter?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = so.d(painter, description, modifier, alignment, contentScale, if (defaults and 32 != 0) 1f else alpha, colorFilter, composer, changed, defaults)

    /** The greeting card's icon. */
    @JvmStatic
    fun B(): ImageVector = Icons.AutoMirrored.Filled.Message

    /** WindowInsetsHolder.current as the cockpit overlay reads it: safeDrawing for this composition's density and direction. */
    @JvmStatic
    fun current(composer: androidx.compose.runtime.Composer): InsetsHolder = runComposable(composer) { InsetsHolder.current() }

    @JvmStatic
    fun greetingIcon(): ImageVector = B()

    /** The greeting caption's icon (as B). */
    @JvmStatic
    fun messageIcon(): ImageVector = B()

    /** Image(bitmap, description, modifier), as the remote camera's full-screen frame shows it. */
    @JvmStatic
    fun image(bitmap: androidx.compose.ui.graphics.ImageBitmap, description: String?, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer) =
        so.e(bitmap, description, modifier, composer)

    /** Image(painter, ...) with the shrunk argument order, as ComposeBasics.image. */
    @JvmStatic
    fun image(
        painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: androidx.compose.ui.Modifier?,
        alignment: androidx.compose.ui.Alignment?, contentScale: Any?, alpha: Float, colorFilter: androidx.compose.ui.graphics.ColorFilter?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = ComposeBasics.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)

    // Gson's type helpers (com.google.gson.internal.$Gson$Types), as TypeToken2 calls them.
    @JvmStatic fun canonicalize(t: java.lang.reflect.Type): java.lang.reflect.Type = com.google.gson.internal.`$Gson$Types`.canonicalize(t)
    @JvmStatic fun getRawType(t: java.lang.reflect.Type): Class<*> = com.google.gson.internal.`$Gson$Types`.getRawType(t)
    @JvmStatic fun typesEqual(a: java.lang.reflect.Type, b: java.lang.reflect.Type): Boolean = com.google.gson.internal.`$Gson$Types`.equals(a, b)
    @JvmStatic fun typeToString(t: java.lang.reflect.Type): String = com.google.gson.internal.`$Gson$Types`.typeToString(t)

    /** Image(painter, ...) in the shrunk argument order, as the navigation cards call it (ComposeBasics.image). */
    @JvmStatic
    fun Image(
        painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: androidx.compose.ui.Modifier?,
        alignment: androidx.compose.ui.Alignment?, contentScale: Any?, alpha: Float, colorFilter: androidx.compose.ui.graphics.ColorFilter?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = ComposeBasics.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)
    @JvmStatic
    fun tween(duration: Int, delay: Int, easing: Easing?, defaults: Int): TweenSpec<Any?> =
        tween(duration, delay, easing ?: FastOutSlowInEasing)

    @JvmStatic
    fun c0(duration: Int, delay: Int, easing: Easing?, defaults: Int): TweenSpec<Any?> = tween(duration, delay, easing, defaults)

    @JvmStatic
    fun springSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, defaults: Int): SpringSpec<Any?> = spring(
        if (defaults and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
        if (defaults and 2 != 0) Spring.StiffnessMedium else stiffness,
        if (defaults and 4 != 0) null else visibilityThreshold,
    )

    @JvmStatic
    fun b0(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, defaults: Int): SpringSpec<Any?> =
        springSpec(dampingRatio, stiffness, visibilityThreshold, defaults)

    @JvmStatic
    fun fadeIn(spec: Any?, defaults: Int): EnterTransition = fadeIn(spec as FiniteAnimationSpec<Float>)

    @JvmStatic
    fun fadeOut(spec: Any?, defaults: Int): ExitTransition = fadeOut(spec as FiniteAnimationSpec<Float>)

    @JvmStatic
    fun slideIn(spec: Any?, offset: Any?): EnterTransition = androidx.compose.animation.slideIn(spec as FiniteAnimationSpec<IntOffset>, offset as (IntSize) -> IntOffset)

    @JvmStatic
    fun slideOut(spec: Any?, offset: Any?): ExitTransition = androidx.compose.animation.slideOut(spec as FiniteAnimationSpec<IntOffset>, offset as (IntSize) -> IntOffset)
}

/** tween (ImageBox.tween) under another name. */
object SpecFactory {
    @JvmStatic
    fun createSpec(duration: Int, delay: Int, easing: Easing?, defaults: Int): TweenSpec<Any?> = ImageBox.tween(duration, delay, easing, defaults)
}
