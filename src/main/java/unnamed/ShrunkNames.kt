@file:JvmName("ShrunkNames")
@file:OptIn(InternalComposeApi::class)
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.foundation.Image
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.DateRange
import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat
import android.content.Context
import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AcUnit
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.CleaningServices
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Window
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// The runtime's and the UI's types under the shrunk names that hand-decompiled Kotlin code gives them.
typealias r10 = Composer
typealias bx1 = MutableState<Any?>
typealias g23 = State<Any?>
typealias i72 = MutableIntState
typealias jv1 = Modifier
typealias b81 = ImageVector
typealias hl1 = LifecycleOwner
typealias y63 = Lazy<Any?>
typealias yh2 = StateFlow<Any?>
typealias es1 = ManagedActivityResultLauncher<Intent, ActivityResult>
typealias ky = ColorScheme
typealias m50 = CoroutineScope

// Composer members under their shrunk names (ComposerImpl's, as javap lists them).
fun Composer.b0(key: Int): Composer = startRestartGroup(key)
fun Composer.v(): ScopeUpdateScope? = endRestartGroup()
fun Composer.E(): Boolean = skipping
fun Composer.T() = skipToGroupEnd()
fun Composer.O(): Any? = rememberedValue()
fun Composer.i0(value: Any?) = updateRememberedValue(value)
fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.h(value: Boolean): Boolean = changed(value)
fun Composer.e(value: Int): Boolean = changed(value)
fun Composer.d(value: Float): Boolean = changed(value)
fun Composer.i(value: Any?): Boolean = changedInstance(value)
fun Composer.Z(key: Int) = startReplaceGroup(key)
fun <T> Composer.l(local: CompositionLocal<T>): T = consume(local)
fun Composer.n(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.d0() = startReusableNode()
fun <T> Composer.m(factory: () -> T) = createNode(factory)
fun Composer.l0() = useNode()
val Composer.O: Boolean get() = inserting
val Composer.P: Int get() = compoundKeyHash

/** r(true) closes a node, r(false) a replace group. */
fun Composer.r(node: Boolean) = if (node) endNode() else endReplaceGroup()

/** The restart block of a recompose scope: a (Composer, Int) function. */
var ScopeUpdateScope.d: Any?
    get() = null
    set(block) = updateScope(block as (Composer, Int) -> Unit)

// States read and written through their accessors, as Java does.
fun <T> State<T>.getValue(): T = value
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

fun <T> Lazy<T>.getValue(): T = value

fun i72(value: Int): MutableIntState = mutableIntStateOf(value)
fun MutableIntState.g(): Int = intValue
fun y63(initializer: ix0): Lazy<Any?> = lazy { initializer.a() }

/** The empty slot (Composer.Empty). */
object j10 {
    @JvmField
    val a: Any = Composer.Empty
}

/** mutableStateOf, and icons. */
object su2 {
    @JvmStatic
    fun t(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)

    @JvmStatic
    fun p(): ImageVector = Icons.Filled.Lock

    @JvmStatic
    fun n(): ImageVector = Icons.Filled.Close
}

/** structuralEqualityPolicy. */
object w04 {
    @JvmField
    val F: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

/** Intrinsics.areEqual. */
object xa1 {
    /** ActivityCompat.shouldShowRequestPermissionRationale. */
    @JvmStatic
    fun K(activity: Activity, permission: String): Boolean = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    /** ContextCompat.checkSelfPermission. */
    @JvmStatic
    fun k(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    /** A lateinit property read before it was set. */
    @JvmStatic
    fun M(name: String): Nothing = throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")

    @JvmStatic
    fun h(first: Any?, second: Any?): Boolean = first == second

    /** The climate schedules' icon (empty list and summary card). */
    @JvmStatic
    fun A(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.Schedule
}

/** String equality, nullable on both sides. */
object u43 {
    /** String.replace of one character by another. */
    @JvmStatic
    fun j0(text: String, oldChar: Char, newChar: Char): String = text.replace(oldChar, newChar)

    /** String.toIntOrNull. */
    @JvmStatic
    fun n0(text: String): Int? = text.toIntOrNull()

    @JvmStatic
    fun e0(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)

    @JvmStatic
    fun l0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun k0(text: String, old: String, new: String): String = text.replace(old, new)

    @JvmStatic
    fun f0(first: String?, second: String?): Boolean = first == second
}

/** The node's compound-key setter and a spaced column policy. */
object z32 {
    @JvmStatic
    fun t(index: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = CommonUtils2.setIndexedMark(index, composer, value, setter as Function2<Any?, Any?, Any?>)

    @JvmStatic
    fun z(space: Float, alignment: Alignment.Horizontal, composer: Composer, changed: Int) = wy(CommonUtils2.createAnimation(space, alignment, composer, changed))

    /** The remembered MutableInteractionSource's creation (remember's calculation branch). */
    @JvmStatic
    fun h(composer: Composer) = CommonUtils2.rememberPath(composer)

    @JvmStatic
    fun A(space: Float, alignment: Alignment.Vertical, composer: Composer, changed: Int) = fr2(CommonUtils2.floatTransition(space, alignment, composer, changed))

    @JvmStatic
    fun i(space: Float, alignment: Alignment.Vertical, composer: Composer, changed: Int) = fr2(CommonUtils2.floatTransition(space, alignment, composer, changed))

    @JvmStatic
    fun f(space: Float, alignment: Alignment.Horizontal, composer: Composer, changed: Int) = wy(CommonUtils2.createAnimation(space, alignment, composer, changed))

    // String building steps the shrinker moved out of their callers.
    @JvmStatic
    fun k(first: String, value: Float, last: String): String = first + value + last

    @JvmStatic
    fun l(first: String, second: String): String = first + second

    @JvmStatic
    fun m(first: String, second: String, third: String): String = first + second + third

    @JvmStatic
    fun x(builder: StringBuilder, first: String, second: String) {
        builder.append(first).append(second)
    }

    @JvmStatic
    fun y(builder: StringBuilder, first: String, second: String, value: Int, last: String) {
        builder.append(first).append(second).append(value).append(last)
    }

    @JvmStatic
    fun r(builder: StringBuilder, value: Boolean, last: Char): String = CommonUtils2.appendBoolChar(builder, value, last)
}

/**
 * Modifier (the companion): an empty modifier that hands every call to Modifier's companion, so that the
 * shrunk code's `gv1 modifier = gv1.a` stands as it is.
 */
object gv1 : Modifier by Modifier {
    @JvmField
    val a: gv1 = this
}

/** The alignments of Alignment.Companion, in its declaration order from b. */
object vh2 {
    @JvmField val b: Alignment = Alignment.TopStart
    @JvmField val f: Alignment = Alignment.Center
    @JvmField val l: kn = kn(Alignment.CenterVertically)
    @JvmField val n: Alignment.Horizontal = Alignment.Start
    @JvmField val o: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val c: Alignment = Alignment.TopCenter
    @JvmField val d: Alignment = Alignment.TopEnd
    @JvmField val e: Alignment = Alignment.CenterStart
    @JvmField val g: Alignment = Alignment.CenterEnd
    @JvmField val h: Alignment = Alignment.BottomStart
    @JvmField val i: Alignment = Alignment.BottomCenter
    @JvmField val j: Alignment = Alignment.BottomEnd
    @JvmField val k: kn = kn(Alignment.Top)
    @JvmField val m: kn = kn(Alignment.Bottom)
    @JvmField val p: Alignment.Horizontal = Alignment.End
}

/** Font weights. */
object kw0 {
    @JvmField val f: FontWeight = FontWeight.Medium
    @JvmField val h: FontWeight = FontWeight.Bold
    // As the copy in FontWeight.java sets them: b, c, d are W400, W500, W600; e, g, i, j_2 are Normal,
    // SemiBold, ExtraBold, Black.
    @JvmField val b: FontWeight = FontWeight.W400
    @JvmField val c: FontWeight = FontWeight.W500
    @JvmField val d: FontWeight = FontWeight.W600
    @JvmField val e: FontWeight = FontWeight.Normal
    @JvmField val g: FontWeight = FontWeight.SemiBold
    @JvmField val i: FontWeight = FontWeight.ExtraBold
    @JvmField val j_2: FontWeight = FontWeight.Black
}

/** tween(duration, delay, easing); the last argument is the caller's default mask. */
object so {
    /** The remote camera's icon, built once. */
    @JvmField var h: ImageVector? = null

    /** Image(bitmap, description, modifier) with the other parameters left default. */
    @JvmStatic
    fun e(bitmap: androidx.compose.ui.graphics.ImageBitmap, description: String?, modifier: Modifier, composer: Composer) =
        runComposable(composer) { Image(bitmap, description, modifier) }

    /** Image(painter, description, modifier, alignment, contentScale, alpha, colorFilter); the last two ints are the caller's flags. */
    @JvmStatic
    fun d(
        painter: Painter, description: String?, modifier: Modifier, alignment: Alignment?, contentScale: Any?, alpha: Float,
        colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = runComposable(composer) {
        Image(painter, description, modifier, alignment ?: Alignment.Center, contentScale as ContentScale? ?: ContentScale.Fit, alpha, colorFilter)
    }

    @JvmStatic
    fun c0(duration: Int, delay: Int, easing: Easing, defaults: Int): TweenSpec<Float> = TweenSpec(duration, delay, easing)
}

/** Easings. */
object jn0 {
    @JvmField val a: Easing = FastOutSlowInEasing
    @JvmField val c: Easing = LinearEasing
}

fun y81(spec: TweenSpec<Float>): InfiniteRepeatableSpec<Float> = infiniteRepeatable(spec)

/** LocalLifecycleOwner. */
object in1 {
    @JvmField
    val a = LocalLifecycleOwner
}

/** The launchers' contracts: 1 asks for permissions (the location page), others start an activity for its result. */
fun h3(kind: Int): ActivityResultContract<*, *> =
    if (kind == 1) ActivityResultContracts.RequestMultiplePermissions() else ActivityResultContracts.StartActivityForResult()

/** launch, withContext and an icon. */
object f11 {
    /** The capture interval options' timer icon. */
    @JvmStatic
    fun z(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Timer

    /** Spacer(modifier). */
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier) = d24.spacer(modifier, composer)

    /** Offset(x, y), packed. */
    @JvmStatic
    fun c(x: Float, y: Float): Long = wa1.a(x, y)

    @JvmStatic
    fun y(): ImageVector = Icons.Filled.ChevronRight

    @JvmStatic
    fun F(scope: CoroutineScope, context: CoroutineContext?, start: Any?, block: Function2<*, *, *>, defaults: Int) =
        scope.launch(
            if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start as CoroutineStart,
            block as suspend CoroutineScope.() -> Unit,
        )

    @JvmStatic
    suspend fun N(context: CoroutineContext, block: Function2<*, *, *>): Any? = withContext(context, block as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    fun w(): ImageVector = Icons.Filled.CheckCircle

    /** The reservation sheet's check of the chosen time (CallbackTask): 5 minutes to 24 hours ahead of [now]. */
    @JvmStatic
    fun J(time: java.time.Instant, now: java.time.Instant) {
        if (time.isBefore(now.plusSeconds(300)) || time.isAfter(now.plusSeconds(86_400))) throw IllegalArgumentException()
    }
}

/** Icons. */
object fx2 {
    /** set + elements, in order. */
    @JvmStatic
    fun B(set: Set<Any?>, elements: Iterable<Any?>): LinkedHashSet<Any?> = LinkedHashSet(set).apply { addAll(elements) }

    @JvmStatic
    fun q(): ImageVector = Icons.Filled.AcUnit

    /** The subscription card's calendar icon. */
    @JvmStatic
    fun p(): ImageVector = Icons.Filled.DateRange
}

object wa1 {
    @JvmStatic
    fun r(): ImageVector = Icons.Filled.Window

    /** Clearing the head unit's background apps. */
    @JvmStatic
    fun t(): ImageVector = Icons.Filled.CleaningServices

    /** Offset(x, y) packed as Compose packs two floats. */
    @JvmStatic
    fun a(x: Float, y: Float): Long = GeometryUtils.packSize(x, y)
}

/** material3 Icon with the shrunk argument order, as j14.F. */
object q71 {
    @JvmStatic
    fun a(changed: Int, defaults: Int, tint: Long, composer: Composer, image: ImageVector, modifier: Modifier?, description: String?) =
        j14.F(changed, defaults, tint, composer, image, modifier, description)
}

object x04 {
    @JvmStatic
    fun D(id: Int, composer: Composer): Painter = runComposable(composer) { painterResource(id) }

    /** Modifier.shadow(elevation, shape, clip, ambientColor, spotColor); clip is elevation > 0 with bit 4 of defaults, else off. */
    @JvmStatic
    fun I(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, defaults: Int): Modifier =
        modifier.shadow(elevation.dp, shape, defaults and 4 != 0 && elevation > 0f, Color(ambientColor.toULong()), Color(spotColor.toULong()))

    @JvmStatic
    fun v(): ImageVector = Icons.Filled.Campaign
}

fun es1.G(input: Intent) = launch(input)
