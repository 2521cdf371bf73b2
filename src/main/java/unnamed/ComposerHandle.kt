/*
 * Maps the Compose runtime's Composer API and several library and app types onto the names that
 * hand-written Kotlin composition code uses. Each function forwards in one line to a runtime
 * member, so the runtime's pairing rules apply. A startRestart is closed by endRestart, a
 * startReplace by endReplace or end(false), and a startNode by end(true). The file-level opt-in is
 * needed because some of the forwarded Composer members are marked InternalComposeApi.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.Saver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

// The names that hand-composed Kotlin code gives the runtime's and the app's types.
typealias ComposerHandle = Composer
/**
 * These aliases only rename existing types, so values pass between old and new names without
 * conversion.
 */
typealias UiModifier = androidx.compose.ui.Modifier
typealias MutableValue = MutableState<Any?>
typealias RecordKind = HistoryType
typealias InteractionState = MutableInteractionSource
typealias LifecycleHolder = LifecycleOwner
typealias ListScrollState = LazyListState
typealias EnterAnim = EnterTransition
typealias ExitAnim = ExitTransition
typealias ComposableBlock = ComposableLambda
typealias TaskScope = CoroutineScope
typealias FontSizeValue = TextSize

// Composer members under the names that code calls them by.
fun Composer.startRestart(key: Int): Composer = startRestartGroup(key)
/**
 * The result is nullable, so onRestart can only be set on it after a null check.
 */
fun Composer.endRestart(): ScopeUpdateScope? = endRestartGroup()
/**
 * Separate overloads keep Long, Int, Boolean and Float arguments on the runtime's primitive
 * changed overloads rather than boxing them into changed(Any?).
 */
fun Composer.changedObject(value: Any?): Boolean = changed(value)
fun Composer.changedLong(value: Long): Boolean = changed(value)
fun Composer.changedInt(value: Int): Boolean = changed(value)
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)
fun Composer.changedFloat(value: Float): Boolean = changed(value)
fun Composer.isSkipping(): Boolean = skipping
fun Composer.skipGroup() = skipToGroupEnd()
fun <T> Composer.readLocal(local: CompositionLocal<T>): T = consume(local)
fun Composer.cachedValue(): Any? = rememberedValue()
fun Composer.cacheValue(value: Any?) = updateRememberedValue(value)
/**
 * This is the value that the compound key hash setter in ComposeNodeFns writes onto a node.
 */
val Composer.keyHash: Int get() = compoundKeyHash
fun Composer.isInserting(): Boolean = inserting
fun Composer.localsMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
/**
 * The node is started as reusable, and end(true) closes it.
 */
fun Composer.startNode() = startReusableNode()
fun Composer.startReplace(key: Int) = startReplaceGroup(key)
fun Composer.endReplace() = endReplaceGroup()
fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

/** end(true) closes a node, end(false) a replace group. */
fun Composer.end(node: Boolean) = if (node) endNode() else endReplaceGroup()

/** Setting the restart block of a recompose scope; the block is a (Composer, Int) function. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.onRestart: Any?
    get() = null
    set(block) = updateScope(block as (Composer, Int) -> Unit)

/**
 * Runs the lambda's body in place with the caller's composer and changed flags.
 */
fun ComposableLambda.call(composer: Composer, changed: Int) {
    invoke(composer, changed)
}

/**
 * Exposes LazyListState's own saver on its companion so rememberSaveable can persist scroll
 * position.
 */
val LazyListState.Companion.saver: Saver<LazyListState, *> get() = Saver

typealias IntCounter = androidx.compose.runtime.MutableIntState

/**
 * Backed by mutableIntStateOf, so reads through current or currentGeneration return an unboxed
 * intValue.
 */
fun IntCounter(value: Int): IntCounter = androidx.compose.runtime.mutableIntStateOf(value)
fun androidx.compose.runtime.MutableIntState.current(): Int = intValue
fun androidx.compose.runtime.MutableIntState.update(value: Int) {
    intValue = value
}

/**
 * Reads the same intValue as current(); the two differ only in name.
 */
fun androidx.compose.runtime.MutableIntState.currentGeneration(): Int = intValue
