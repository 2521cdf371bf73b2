/*
 * Builds the history screen with Jetpack Compose and keeps its trip and charge records in step
 * with the server. historyContent holds the screen state: tab, overlay pages, pickers, record
 * lists, loading and error flags, and request and undo counters. It passes that state to a top
 * bar, an animated content area, an undo banner, a bottom tab row and two optional dialogs.
 * Syncing runs through refreshHistory, which calls syncTrips and then syncCharges; each pages
 * through the server from a stored cursor, merges each page into the stored records through
 * syncTripRecords or syncChargeRecords, and saves records and cursor after every page. Each
 * function that takes a ComposerHandle reads Compose's changed bits to skip when its inputs are
 * unchanged, and leaves its restart scope an object built from its arguments.
 */
@file:JvmName("HistoryScreenKt")
@file:OptIn(InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.Pair
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.dream.pan3car.ChargeSyncItemDTO
import com.dream.pan3car.ChargeSyncV4ResponseDTO
import com.dream.pan3car.ConnectionManager
import com.dream.pan3car.HistoryRecord
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import com.dream.pan3car.SubscriptionStatusDTO
import com.dream.pan3car.TripSyncItemDTO
import com.dream.pan3car.TripSyncV4ResponseDTO
import com.dream.pan3car.VehicleInfoDTO
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Zero value that zeroIndex and tabSwitchMarker, at the end of the file, expose under other names.
 */
val stable: Int = 0
/**
 * Starting font size of responsiveLabel. Its font state is reset to this value whenever the text
 * or the screen width changes, and fitting starts over from here.
 */
val largeTitleFontSize: Long = FontSizes.sp(33)
val titleFontSize: Long = FontSizes.sp(18)
val unitFontSize: Long = FontSizes.sp(1)

// Large title text that shrinks its font size until it fits the available width.
fun responsiveLabel(text: String, modifier: UiModifier, color: Long, composer: ComposerHandle, changed: Int) {
    // Equality policy for both states this label remembers: the fitted font size and the line
    // count.
    val policy = EqualityPolicy.structural
    composer.startRestart(1327599635)
    // Each parameter owns a three-bit group in changed, starting at bit 1: text is under mask 0x6,
    // modifier under 0x30 and color under 0x180. When the caller left a group empty, the value is
    // compared with the slot table and 4 (changed) or 2 (same), shifted to that group, is ORed in.
    var dirty = if ((changed and 6) == 0) (if (composer.changedObject(text)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedObject(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedLong(color)) 256 else 128)
    }
    // Skipping needs bit 0 clear and the low bit of every group set. 0x93 covers bit 0 plus bits
    // 1, 4 and 7, and 146 is 0x92, so text, modifier and color must all report same. A text that
    // adds 4 instead of 2 fails the test, and the body runs.
    if ((dirty and 0x93) == 146 && composer.isSkipping()) {
        composer.skipGroup()
    } else {
        // The current configuration is read so that a rotation or window resize that changes
        // screenWidthDp also resets the fitted size.
        val configuration = composer.readLocal(LocalConfiguration) as Configuration
        val screenWidthDp = configuration.screenWidthDp
        val textDirty = dirty and 0xe
        val textChanged = textDirty == 4
        // True when the text or the screen width differs from the last composition; either one
        // discards the remembered size.
        val sizeInvalid = composer.changedInt(screenWidthDp) or textChanged
        var fontSizeState = composer.cachedValue()
        val empty = Slots.empty
        // A fresh state starts again at 33 sp, so the layout callback fits the new text or width
        // from the largest size. Reusing the old state would keep a size fitted to the previous
        // input.
        if (sizeInvalid || fontSizeState === empty) {
            fontSizeState = States.create(FontSizeValue(largeTitleFontSize), policy)
            composer.cacheValue(fontSizeState)
        }
        val fontSize = fontSizeState as MutableValue
        // The line count is reset on the same two keys, so new text starts again from a single
        // line.
        val linesInvalid = (textDirty == 4) or composer.changedInt(configuration.screenWidthDp)
        var lineCountState = composer.cachedValue()
        if (linesInvalid || lineCountState === empty) {
            lineCountState = States.create(1, policy)
            composer.cacheValue(lineCountState)
        }
        val lineCount = lineCountState as MutableValue
        // Line height is the font size plus 5 sp on one line and plus 3 sp otherwise. At the
        // initial 33 sp and one line this gives 38 sp; after a shrink to 28 sp on two lines it
        // gives 31 sp.
        val lineHeight = FontSizes.pack(
            FontSizeValue.unpack((fontSize.value as FontSizeValue).packed) +
                (if ((lineCount.value as Number).toInt() == 1) 5.0f else 3.0f),
            4294967296L
        )
        val currentSize = (fontSize.value as FontSizeValue).packed
        val weight = FontWeights.heavy
        val maxLines = (lineCount.value as Number).toInt()
        // Overflow mode 2 is used for a single line and mode 1 for more lines. maxLines above
        // follows the same line count state.
        val overflowMode = if ((lineCount.value as Number).toInt() == 1) 2 else 1
        // The layout callback captures both state objects, so it is rebuilt only when either
        // object is replaced, which happens when the keys above reset them.
        val layoutInvalid = composer.changedObject(fontSize) or composer.changedObject(lineCount)
        var onTextLayout = composer.cachedValue()
        if (layoutInvalid || onTextLayout === empty) {
            onTextLayout = FitTextLambdas(fontSize, lineCount, 0)
            composer.cacheValue(onTextLayout)
        }
        // The masks at the end forward the text, modifier and color groups of dirty to the text
        // call in the same positions. 0x30000 is ORed in for a further group of that call.
        TextViews.text(
            text, modifier, color, currentSize, weight, null, 0L, null, lineHeight, overflowMode, false, maxLines, 0,
            onTextLayout as (Any?) -> Any?, null, composer,
            0x30000 or textDirty or (dirty and 0x70) or (dirty and 0x380), 0, 86992
        )
    }
    // When endRestart yields a scope, the scope keeps an object built from the same arguments and
    // the original changed value.
    val scope = composer.endRestart()
    if (scope != null) {
        scope.onRestart = ResponsiveLabelRestart(text, modifier, color, changed)
    }
}

/**
 * Composes a tappable pill whose content switches with an animation keyed on isCompact and fades
 * to 0.58 alpha while pressed. Unlike most functions here, it never trusts caller bits before
 * comparing: each of its three parameters is compared on every call. The parameter named modifier
 * is passed in the position where the other controls in this file pass onClick.
 */
fun addressPrivacyLabel(isCompact: Boolean, modifier: () -> Unit, text: String?, composer: ComposerHandle, changed: Int) {
    composer.startRestart(1386652870)
    val dirty = changed or (if (composer.changedBoolean(isCompact)) 4 else 2) or
        (if (composer.changedInstance(modifier)) 32 else 16) or (if (composer.changedObject(text)) 256 else 128)
    if ((dirty and 0x93) == 146 && composer.isSkipping()) {
        composer.skipGroup()
    } else {
        // Reduce motion turns every tween in this control into a 0 ms change, so the state still
        // changes but without animation.
        val reduceMotion = HistorySupport.reduceMotion(composer)
        val cachedSource = composer.cachedValue()
        val empty = Slots.empty
        // The interaction source is remembered in a slot. The first composition creates it and
        // later ones reuse it, so the press state survives recomposition.
        val interaction = (if (cachedSource === empty) ComposeHelpers.rememberInteraction(composer) else cachedSource) as InteractionState
        val pressed = Indicators.collectPressed(interaction, composer)
        // Animates alpha toward 0.58 while pressed and 1.0 otherwise, over 150 ms or instantly
        // under reduce motion. The string names the animation.
        val alpha = Animations.animateFloat(
            if (pressed.value as Boolean) 0.58f else 1.0f,
            Specs.tween(if (reduceMotion) 0 else 150, 0, Easings.standard, 2),
            "history-address-privacy-alpha", composer, 3072, 20
        )
        var base: UiModifier = EmptyModifier.instance
        // A null text leaves the base modifier untouched; otherwise the text is attached to it
        // before the layer and shape are added.
        if (text != null) {
            base = androidx.compose.ui.platform.a.a(base, text)
        }
        // The layer lambda captures alpha and pressed, so it is rebuilt only when either state
        // object is replaced, not on every frame of the fade.
        val layerInvalid = composer.changedObject(alpha) or composer.changedObject(pressed)
        var layer = composer.cachedValue()
        if (layerInvalid || layer === empty) {
            layer = LayerLambdas(2, alpha, pressed)
            composer.cacheValue(layer)
        }
        val labelModifier = androidx.compose.foundation.layout.a.k(
            androidx.compose.foundation.a.d(
                oq2.o(androidx.compose.ui.graphics.a.a(base, layer as (Any?) -> Any?), CircleShape),
                interaction, null, false, null, modifier, 28
            ),
            8.0f, 6.0f
        )
        // The box centers its only child, the animated switch.
        val boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false)
        val keyHash = composer.keyHash
        val locals = composer.localsMap()
        val materialized = ModifierSupport.materialize(composer, labelModifier)
        val factory = NodeOps.factory
        // Every node in this file is emitted in one fixed order: start the node, create it when
        // inserting or reuse it otherwise, then set the measure policy, the locals, the key hash
        // (only when inserting or when it differs from the cached one) and finally the modifier.
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.apply(composer, NodeOps.setPolicy, boxPolicy)
        NodeUpdater.apply(composer, NodeOps.setLocals, locals)
        val setKeyHash = NodeOps.setKeyHash
        if (composer.inserting || composer.cachedValue() != keyHash) {
            ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        NodeUpdater.apply(composer, NodeOps.setModifier, materialized)
        // The transition spec depends only on reduceMotion, so it is rebuilt only when that flag
        // flips.
        val specInvalid = composer.changedBoolean(reduceMotion)
        var transition = composer.cachedValue()
        if (specInvalid || transition === empty) {
            transition = PrivacyLabelTransitions(0, reduceMotion)
            composer.cacheValue(transition)
        }
        // Switches between the two isCompact states with the cached transition. The isCompact
        // group of dirty is forwarded in the first position, and the rest of the mask is fixed.
        AnimatedSwitch.content(
            isCompact, null, transition as (Any?) -> Any?, null, "history-address-privacy-label", null,
            Indicators.privacyLabelContent, composer, (dirty and 0xe) or 0x186000, 42
        )
        // Closes the box node opened above; each startNode in this file is matched by one
        // end(true).
        composer.end(true)
    }
    val scope = composer.endRestart()
    if (scope != null) {
        scope.onRestart = ToggleRestarts(isCompact, modifier, text, changed, 0)
    }
}

fun iosAlertAction(
    changed: Int,
    defaults: Int,
    color: Long,
    composer: ComposerHandle,
    onClick: () -> Unit,
    modifier: UiModifier,
    text: String,
    enabled: Boolean,
    loading: Boolean
) {
    // Kept in a var because an omitted loading argument is replaced by false before use, and the
    // resolved value goes into the restart object.
    var showLoading = loading
    composer.startRestart(1898867289)
    val dirty = (if (composer.changedObject(text)) 4 else 2) or changed or
        (if (composer.changedLong(color)) 32 else 16) or (if (composer.changedInstance(onClick)) 256 else 128)
    val dirty2 = (if ((changed and 0xc00) == 0) dirty or (if (composer.changedObject(modifier)) 2048 else 1024) else dirty) or
        (if (composer.changedBoolean(enabled)) 16384 else 8192)
    val loadingDefault = defaults and 0x20
    val dirty3 = if (loadingDefault != 0) {
        dirty2 or 0x30000
    } else {
        dirty2 or (if (composer.changedBoolean(showLoading)) 131072 else 65536)
    }
    // 0x12493 holds bit 0 and the low bit of all six groups, and 74898 is 0x12492. Skipping
    // therefore needs every group marked same and bit 0 clear.
    if ((0x12493 and dirty3) == 74898 && composer.isSkipping()) {
        composer.skipGroup()
    } else {
        showLoading = if (loadingDefault != 0) false else showLoading
        val reduceMotion = HistorySupport.reduceMotion(composer)
        val cachedSource = composer.cachedValue()
        val empty = Slots.empty
        val interaction = (if (cachedSource === empty) ComposeHelpers.rememberInteraction(composer) else cachedSource) as InteractionState
        val alpha = Animations.animateFloat(
            if (Indicators.collectPressed(interaction, composer).value as Boolean) 0.58f else 1.0f,
            Specs.tween(if (reduceMotion) 0 else 150, 0, Easings.standard, 2),
            "ios-alert-action-alpha", composer, 3072, 20
        )
        // Rebuilt when alpha changes or when the enabled group (0xe000 == 16384) or the loading
        // group (0x70000 == 131072) reports a change, because the layer lambda captures all three.
        val layerInvalid = composer.changedObject(alpha) or ((0xe000 and dirty3) == 16384) or ((0x70000 and dirty3) == 131072)
        var layer = composer.cachedValue()
        if (layerInvalid || layer === empty) {
            layer = AlertActionLayer(enabled, showLoading, alpha, 0)
            composer.cacheValue(layer)
        }
        val actionModifier = androidx.compose.foundation.a.d(
            androidx.compose.ui.graphics.a.a(modifier, layer as (Any?) -> Any?), interaction, null,
            enabled && !showLoading, null, onClick, 24
        )
        val boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false)
        val keyHash = composer.keyHash
        val locals = composer.localsMap()
        val materialized = ModifierSupport.materialize(composer, actionModifier)
        val factory = NodeOps.factory
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.apply(composer, NodeOps.setPolicy, boxPolicy)
        NodeUpdater.apply(composer, NodeOps.setLocals, locals)
        val setKeyHash = NodeOps.setKeyHash
        if (composer.inserting || composer.cachedValue() != keyHash) {
            ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        NodeUpdater.apply(composer, NodeOps.setModifier, materialized)
        // Only one branch is composed, each in a replace group with its own key. Switching between
        // spinner and text therefore replaces the child instead of reusing its slots.
        if (showLoading) {
            composer.startReplace(1095626357)
            Indicators.progressSpinner(
                androidx.compose.foundation.layout.d.m(EmptyModifier.instance, 20.0f), color, 2.0f, composer,
                (dirty3 and 0x70) or 0x186, 0
            )
            composer.end(false)
        } else {
            composer.startReplace(1095808978)
            // The label takes its color from color. (dirty3 shl 3) and 0x380 moves color's group
            // from bits 4-6 into the third group of the text call, where the color argument sits.
            TextViews.text(
                text, null, color, FontSizes.sp(17), FontWeights.regular, null, 0L, TextAlignValue(3), 0L, 2, false, 1, 0,
                null, null, composer, (dirty3 and 0xe) or 0x30c00 or ((dirty3 shl 3) and 0x380), 3120, 120274
            )
            composer.end(false)
        }
        composer.end(true)
    }
    val scope = composer.endRestart()
    if (scope != null) {
        // The restart object receives showLoading after defaults are resolved, not the raw
        // argument.
        scope.onRestart = AlertActionRestart(text, color, onClick, modifier, enabled, showLoading, changed, defaults)
    }
}

/**
 * Shows a modal dialog whose card is built by alertDialogCard: title, message, an optional content
 * slot, an optional cancel button and a confirm button. Bits of defaults mark omitted arguments:
 * 0x20 cancel label (null), 0x40 cancel action, 0x80 accent color (field a of iy3.x), 0x100
 * dismissible (true), 0x200 confirm enabled (true), 0x400 confirm loading (false) and 0x800
 * content (null). Both callers here pass 3968, which is exactly 0x80 through 0x800. changed1
 * carries the groups for loading and content.
 */
fun remoteCarDisconnectedDialog(
    title: String,
    message: String,
    confirmText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    destructiveText: String?,
    onDismissPrompt: (() -> Unit)?,
    accentColor: Long,
    dismissible: Boolean,
    confirmEnabled: Boolean,
    confirmLoading: Boolean,
    content: ((Any?, Any?) -> Any?)?,
    composer: ComposerHandle,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    // In the fresh-defaults branch, an omitted cancel action (bit 0x40) falls back to onDismiss.
    // Every other path replaces it with onDismissPrompt.
    var cancelAction: (() -> Unit)? = onDismiss
    var color = accentColor
    var isDismissible = dismissible
    var enabled = confirmEnabled
    var loading = confirmLoading
    composer.startRestart(-525007004)
    var dirty = if ((changed and 6) == 0) (if (composer.changedObject(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedObject(message)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedObject(confirmText)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onConfirm)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDismiss)) 16384 else 8192)
    }
    val cancelLabelDefault = defaults and 0x20
    var cancelLabel = destructiveText
    if (cancelLabelDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedObject(destructiveText)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        // For a defaulted parameter the comparison is skipped and same is recorded, because the
        // value is resolved later in the defaults block.
        dirty = dirty or (if ((defaults and 0x40) == 0 && composer.changedInstance(onDismissPrompt)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if ((defaults and 0x80) == 0 && composer.changedLong(accentColor)) 8388608 else 4194304)
    }
    val dismissibleDefault = defaults and 0x100
    if (dismissibleDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(dismissible)) 67108864 else 33554432)
    }
    val enabledDefault = defaults and 0x200
    if (enabledDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(confirmEnabled)) 536870912 else 268435456)
    }
    val loadingDefault = defaults and 0x400
    // Second changed word: confirmLoading takes its first group (mask 6) and content its second
    // (mask 0x30).
    var dirty1 = if (loadingDefault != 0) {
        changed1 or 6
    } else {
        changed1 or (if (composer.changedBoolean(confirmLoading)) 4 else 2)
    }
    val contentDefault = defaults and 0x800
    if (contentDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(content)) 32 else 16)
    }
    val slot: ((Any?, Any?) -> Any?)?
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x13) == 18 && composer.isSkipping()) {
        composer.skipGroup()
        cancelAction = onDismissPrompt
        slot = content
    } else {
        composer.startDefaults()
        // Bit 0 of changed together with valid defaults means the values were already resolved,
        // for example by the restart object. The arguments are kept as passed, and only the
        // defaulted action and color groups are cleared from dirty.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipGroup()
            if ((defaults and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
            }
            if ((defaults and 0x80) != 0) {
                dirty = dirty and 0x1c00000.inv()
            }
            cancelAction = onDismissPrompt
            slot = content
        } else {
            if (cancelLabelDefault != 0) {
                cancelLabel = null
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
            } else {
                cancelAction = onDismissPrompt
            }
            if ((defaults and 0x80) != 0) {
                // An omitted accent color takes field a of iy3.x(composer). Its dirty group is
                // then cleared because the value no longer comes from the caller.
                color = iy3.x(composer).a
                dirty = dirty and 0x1c00000.inv()
            }
            if (dismissibleDefault != 0) {
                isDismissible = true
            }
            if (enabledDefault != 0) {
                enabled = true
            }
            if (loadingDefault != 0) {
                loading = false
            }
            slot = if (contentDefault != 0) null else content
        }
        composer.endDefaults()
        // The dismiss request captures onDismiss and isDismissible. It is rebuilt when the
        // dismissible group (0xe000000 == 67108864) or the onDismiss group (0xe000 == 16384)
        // reports a change.
        val dismissInvalid = ((0xe000000 and dirty) == 67108864) or ((dirty and 0xe000) == 16384)
        var dismissRequest = composer.cachedValue()
        if (dismissInvalid || dismissRequest === Slots.empty) {
            dismissRequest = DismissRequests(0, onDismiss, isDismissible)
            composer.cacheValue(dismissRequest)
        }
        // Both boolean flags of DialogOptions are set from isDismissible. The card lambda captures
        // every resolved value, including cancelLabel and cancelAction.
        Dialogs.dialog(
            dismissRequest as () -> Unit,
            DialogOptions(4, isDismissible, isDismissible),
            ComposableLambdas.rememberBlock(
                -457184005,
                AlertDialogContent(cancelLabel, confirmText, color, onConfirm, enabled, loading, title, slot, message, cancelAction, isDismissible),
                composer
            ),
            composer, 384
        )
    }
    val scope = composer.endRestart()
    if (scope != null) {
        scope.onRestart = AlertDialogRestart(
            title, message, confirmText, onConfirm, onDismiss, cancelLabel, cancelAction, color, isDismissible, enabled,
            loading, slot, changed, changed1, defaults
        )
    }
}

/**
 * Composes a text-only button: a centered row in a circle-clipped click area, with 13 sp semibold
 * text when compact and 14 sp otherwise. While pressed it fades to 0.58 and moves by an animated
 * offset. An omitted modifier (defaults bit 4) becomes the empty modifier, an omitted compact (bit
 * 0x10) becomes false, and an omitted color (bit 0x20) comes from field a of iy3.x.
 */
fun iosBorderlessButton(
    text: String,
    onClick: () -> Unit,
    modifier: UiModifier?,
    compact: Boolean,
    color: Long,
    composer: ComposerHandle,
    changed: Int,
    defaults: Int
) {
    var buttonModifier = modifier ?: EmptyModifier.instance
    var isCompact = compact
    var textColor = color
    composer.startRestart(-1386754606)
    var dirty = if ((changed and 6) == 0) (if (composer.changedObject(text)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedObject(modifier)) 256 else 128)
    }
    // The fourth group is always set to 0xc00, so it never counts as changed. compact lives in the
    // fifth group (0x6000), and a defaulted compact also fills that group through 0x6c00.
    var dirty2 = dirty or 0xc00
    val compactDefault = defaults and 0x10
    if (compactDefault != 0) {
        dirty2 = dirty or 0x6c00
    } else if ((changed and 0x6000) == 0) {
        dirty2 = dirty2 or (if (composer.changedBoolean(compact)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        // color uses the sixth group (0x30000). A defaulted color is recorded as same, and the
        // default branch clears the group because the theme supplies the value.
        dirty2 = dirty2 or (if ((defaults and 0x20) == 0 && composer.changedLong(color)) 131072 else 65536)
    }
    if ((0x12493 and dirty2) == 74898 && composer.isSkipping()) {
        composer.skipGroup()
    } else {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipGroup()
            dirty2 = if ((defaults and 0x20) != 0) dirty2 and 0x70000.inv() else dirty2
        } else {
            buttonModifier = if (modifierDefault != 0) EmptyModifier.instance else buttonModifier
            if (compactDefault != 0) {
                isCompact = false
            }
            if ((defaults and 0x20) != 0) {
                textColor = iy3.x(composer).a
                dirty2 = dirty2 and 0x70000.inv()
            }
        }
        composer.endDefaults()
        val reduceMotion = HistorySupport.reduceMotion(composer)
        val cachedSource = composer.cachedValue()
        val empty = Slots.empty
        val interaction = (if (cachedSource === empty) ComposeHelpers.rememberInteraction(composer) else cachedSource) as InteractionState
        val pressed = Indicators.collectPressed(interaction, composer)
        val alphaTarget = if (pressed.value as Boolean) 0.58f else 1.0f
        val duration = if (reduceMotion) 0 else 150
        val easing = Easings.standard
        val alpha = Animations.animateFloat(alphaTarget, Specs.tween(duration, 0, easing, 2), "ios-borderless-button-alpha", composer, 3072, 20)
        // The offset target is 1 while pressed and 0 when released or under reduce motion.
        // ButtonLayers combines it with alpha in one layer.
        val offset = Animations.animateOffset(
            if (reduceMotion || !(pressed.value as Boolean)) 0.0f else 1.0f,
            Specs.tween(if (reduceMotion) 0 else 150, 0, easing, 2),
            "ios-borderless-button-offset", composer, 384, 8
        )
        val layerInvalid = composer.changedObject(alpha) or composer.changedObject(offset)
        var layer = composer.cachedValue()
        if (layerInvalid || layer === empty) {
            layer = ButtonLayers(alpha, offset, 0)
            composer.cacheValue(layer)
        }
        // The two values passed last are 8 and 4 when compact and 10 and 6 otherwise. They are
        // read from isCompact after defaults are resolved.
        val clickModifier = androidx.compose.foundation.layout.a.k(
            androidx.compose.foundation.a.d(
                oq2.o(androidx.compose.ui.graphics.a.a(buttonModifier, layer as (Any?) -> Any?), CircleShape),
                interaction, null, false, null, onClick, 28
            ),
            if (isCompact) 8.0f else 10.0f, if (isCompact) 4.0f else 6.0f
        )
        val centerVertically = Alignments.centerVertically
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.centered, centerVertically, composer, 54)
        val keyHash = composer.keyHash
        val locals = composer.localsMap()
        val materialized = ModifierSupport.materialize(composer, clickModifier)
        val factory = NodeOps.factory
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.apply(composer, NodeOps.setPolicy, rowPolicy)
        NodeUpdater.apply(composer, NodeOps.setLocals, locals)
        val setKeyHash = NodeOps.setKeyHash
        if (composer.inserting || composer.cachedValue() != keyHash) {
            ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        NodeUpdater.apply(composer, NodeOps.setModifier, materialized)
        composer.startReplace(-387159980)
        composer.end(false)
        // (dirty2 shr 9) and 0x380 moves the color group from bits 16-18 down to the text call's
        // third group. The font size follows the resolved isCompact.
        TextViews.text(
            text, null, textColor, FontSizes.sp(if (isCompact) 13 else 14), FontWeights.semibold, null, 0L, null, 0L, 2,
            false, 1, 0, null, null, composer, (dirty2 and 0xe) or 0x30000 or ((dirty2 shr 9) and 0x380), 3120, 120786
        )
        composer.end(true)
    }
    val scope = composer.endRestart()
    if (scope != null) {
        scope.onRestart = BorderlessButtonRestart(text, onClick, buttonModifier, isCompact, textColor, changed, defaults)
    }
}

/**
 * Composes a circular icon button sized from buttonSize (44 when omitted) and provides iconTint as
 * the content color to content. Alpha is 0.34 when disabled, 0.56 while pressed and 1.0 otherwise.
 * The scale drops to 0.94 only while pressed, enabled and not under reduce motion. An omitted
 * enabled becomes true, and an omitted tint takes field s of iy3.x.
 */
fun iosIconButton(
    onClick: () -> Unit,
    modifier: UiModifier?,
    enabled: Boolean,
    size: Float,
    tint: Long,
    content: ComposableBlock,
    composer: ComposerHandle,
    changed: Int,
    defaults: Int
) {
    var buttonModifier: UiModifier = modifier ?: EmptyModifier.instance
    var isEnabled = enabled
    var buttonSize = size
    var iconTint = tint
    composer.startRestart(525348034)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onClick)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedObject(modifier)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    var dirty2 = if (enabledDefault != 0) {
        dirty or 0x180
    } else {
        dirty or (if (composer.changedBoolean(enabled)) 256 else 128)
    }
    val sizeDefault = defaults and 8
    if (sizeDefault != 0) {
        dirty2 = dirty2 or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty2 = dirty2 or (if (composer.changedFloat(size)) 2048 else 1024)
    }
    // OR-ing 0x2000 marks the tint group as same, so the skip test depends on the compared groups
    // and on the caller's bits for the content group, which is never compared here.
    if (((dirty2 or 0x2000) and 0x12493) == 74898 && composer.isSkipping()) {
        composer.skipGroup()
    } else {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipGroup()
        } else {
            buttonModifier = if (modifierDefault != 0) EmptyModifier.instance else buttonModifier
            if (enabledDefault != 0) {
                isEnabled = true
            }
            if (sizeDefault != 0) {
                buttonSize = 44.0f
            }
            if ((defaults and 0x10) != 0) {
                // An omitted tint takes field s of iy3.x(composer), the same field tabItem uses
                // for unselected tabs.
                iconTint = iy3.x(composer).s
            }
        }
        composer.endDefaults()
        val reduceMotion = HistorySupport.reduceMotion(composer)
        val cachedSource = composer.cachedValue()
        val empty = Slots.empty
        val interaction = (if (cachedSource === empty) ComposeHelpers.rememberInteraction(composer) else cachedSource) as InteractionState
        val pressed = Indicators.collectPressed(interaction, composer)
        // Disabled wins over pressed: a disabled button that is held down still targets 0.34.
        val alphaTarget = if (!isEnabled) 0.34f else if (pressed.value as Boolean) 0.56f else 1.0f
        val duration = if (reduceMotion) 0 else 150
        val easing = Easings.standard
        val alpha = Animations.animateFloat(alphaTarget, Specs.tween(duration, 0, easing, 2), "ios-icon-button-alpha", composer, 3072, 20)
        val scale = Animations.animateFloat(
            if (!reduceMotion && (pressed.value as Boolean) && isEnabled) 0.94f else 1.0f,
            Specs.tween(if (reduceMotion) 0 else 150, 0, easing, 2),
            "ios-icon-button-scale", composer, 3072, 20
        )
        val sized = androidx.compose.foundation.layout.d.h(
            androidx.compose.foundation.layout.d.s(buttonModifier, buttonSize, 0.0f, 2), buttonSize, 0.0f, 2
        )
        // Alpha and scale share one layer lambda, which is rebuilt when either animated state
        // object changes.
        val layerInvalid = composer.changedObject(alpha) or composer.changedObject(scale)
        var layer = composer.cachedValue()
        if (layerInvalid || layer === empty) {
            layer = ButtonLayers(alpha, scale, 1)
            composer.cacheValue(layer)
        }
        val clickModifier = androidx.compose.foundation.a.d(
            oq2.o(androidx.compose.ui.graphics.a.a(sized, layer as (Any?) -> Any?), CircleShape),
            interaction, null, isEnabled, null, onClick, 24
        )
        val boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false)
        val keyHash = composer.keyHash
        val locals = composer.localsMap()
        val materialized = ModifierSupport.materialize(composer, clickModifier)
        val factory = NodeOps.factory
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.apply(composer, NodeOps.setPolicy, boxPolicy)
        NodeUpdater.apply(composer, NodeOps.setLocals, locals)
        val setKeyHash = NodeOps.setKeyHash
        if (composer.inserting || composer.cachedValue() != keyHash) {
            ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        NodeUpdater.apply(composer, NodeOps.setModifier, materialized)
        // content runs inside a provider that sets ContentColorLocal to iconTint, so any icon that
        // reads that local picks up the tint.
        LocalProviders.provide(
            ContentColorLocal.key.provides(ColorValue(iconTint)),
            ComposableLambdas.rememberBlock(-1298057156, IconContent(content, 0), composer),
            composer, 56
        )
        composer.end(true)
    }
    val scope = composer.endRestart()
    if (scope != null) {
        scope.onRestart = IconButtonRestart(onClick, buttonModifier, isEnabled, buttonSize, iconTint, content, changed, defaults)
    }
}

/**
 * Composes the whole history screen and owns its state. It creates saved and remembered states,
 * the connection manager and the effects, and derives the record kind, title, overlay flag and
 * visible undo from them. It then passes these to the top bar, the animated content, the undo
 * banner, the bottom tab row and the two dialogs. The first ten parameters use changed groups;
 * padding and colors are compared on every call.
 */
fun historyContent(
    repository: Pan3Repository,
    apiClient: Pan3ApiClient,
    historyDetail: HistoryDetailModel,
    listLimit: ListLimitModel,
    showOnlyProtectedHistory: Boolean,
    onRequestHandled: () -> Unit,
    showTripRecords: Boolean,
    showChargeRecords: Boolean,
    compact: () -> Unit,
    onMajor: () -> Unit,
    padding: () -> Unit,
    colors: (Throwable) -> Unit,
    keepScreenOnMs: (Any?) -> Unit,
    composer: ComposerHandle,
    changed: Int
) {
    val policy = EqualityPolicy.structural
    composer.startRestart(-1084353449)
    var dirty = if ((changed and 6) == 0) (if (composer.changedObject(repository)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(apiClient)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(historyDetail)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(listLimit)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(showOnlyProtectedHistory)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRequestHandled)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(showTripRecords)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(showChargeRecords)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(compact)) 67108864 else 33554432)
    }
    val dirty2 = if ((changed and 0x30000000) == 0) {
        dirty or (if (composer.changedInstance(onMajor)) 536870912 else 268435456)
    } else {
        dirty
    }
    // Second changed word for the last three parameters. padding and colors are always compared,
    // and keepScreenOnMs gets the fixed value 0x180, so it never counts as changed.
    val dirty1 = 0x180 or (if (composer.changedInstance(padding)) 4 else 2) or (if (composer.changedInstance(colors)) 32 else 16)
    // The body runs unless every group reports same and the composer is skipping; the else branch
    // at the end skips the whole group.
    if ((dirty2 and 0x12492493) != 306783378 || (dirty1 and 0x93) != 146 || !composer.isSkipping()) {
        var cached: Any? = composer.cachedValue()
        val empty = Slots.empty
        // Task scope shared by deletes, sync tasks, lifecycle handling and the undo banner.
        val scope = d20.a(if (cached === empty) j73.j(v22.Q(composer), composer) else cached)
        val context = composer.readLocal(LocalContext) as Context
        val lifecycleOwner = composer.readLocal(LifecycleLocals.owner) as LifecycleHolder
        val reduceMotion = HistorySupport.reduceMotion(composer)

        cached = composer.cachedValue()
        if (cached === empty) {
            cached = InitialValues(2)
            composer.cacheValue(cached)
        }
        // The selected tab starts on the Vehicle tab (InitialValues kind 2). Most of the values
        // below read it through selectedTabOf.
        val selectedTab = ComposeUtils.rememberSaved(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableValue
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = InitialValues(11)
            composer.cacheValue(cached)
        }
        // tripLoading and chargeLoading start false (kinds 11 and 12). The displayed loading flag
        // is chosen from them by the current kind.
        val tripLoading = ComposeUtils.rememberSaved(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableValue
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = InitialValues(12)
            composer.cacheValue(cached)
        }
        val chargeLoading = ComposeUtils.rememberSaved(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableValue
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = States.create(null, policy)
            composer.cacheValue(cached)
        }
        // pendingUndo holds the last deletion; null means there is no undo banner.
        val pendingUndo = cached as MutableValue
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = InitialValues(13)
            composer.cacheValue(cached)
        }
        // remoteOpen starts false (kind 13). When true it overrides every other page for both the
        // title and the content key.
        val remoteOpen = ComposeUtils.rememberSaved(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableValue
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = InitialValues(14)
            composer.cacheValue(cached)
        }
        // Four index states start at 0 (kinds 14, 16, 17 and 18): page, filter, range and sort.
        val pageIndex = ComposeUtils.rememberSaved(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as IntCounter
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = InitialValues(15)
            composer.cacheValue(cached)
        }
        val subPage = ComposeUtils.rememberSaved(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableValue
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = InitialValues(16)
            composer.cacheValue(cached)
        }
        val filterIndex = ComposeUtils.rememberSaved(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as IntCounter
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = States.create(false, policy)
            composer.cacheValue(cached)
        }
        // The picker open flags are plain remembered states, unlike the saved indexes they edit.
        // SubPageEffect receives all three.
        val filterPickerOpen = cached as MutableValue
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = InitialValues(17)
            composer.cacheValue(cached)
        }
        val rangeIndex = ComposeUtils.rememberSaved(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as IntCounter
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = States.create(false, policy)
            composer.cacheValue(cached)
        }
        val rangePickerOpen = cached as MutableValue
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = InitialValues(18)
            composer.cacheValue(cached)
        }
        val sortIndex = ComposeUtils.rememberSaved(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as IntCounter
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = States.create(false, policy)
            composer.cacheValue(cached)
        }
        val sortPickerOpen = cached as MutableValue
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = InitialValues(19)
            composer.cacheValue(cached)
        }
        // detailRecordId, vehiclePage and profilePage start null (kinds 19, 3 and 4), as does
        // subPage (kind 15). A null page means that overlay is closed.
        val detailRecordId = ComposeUtils.rememberSaved(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableValue
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = InitialValues(3)
            composer.cacheValue(cached)
        }
        val vehiclePage = ComposeUtils.rememberSaved(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableValue
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = InitialValues(4)
            composer.cacheValue(cached)
        }
        val profilePage = ComposeUtils.rememberSaved(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableValue
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = InitialValues(5)
            composer.cacheValue(cached)
        }
        val helpSheetOpen = ComposeUtils.rememberSaved(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableValue
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = InitialValues(6)
            composer.cacheValue(cached)
        }
        val remoteDisconnectedOpen = ComposeUtils.rememberSaved(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableValue
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = States.create(false, policy)
            composer.cacheValue(cached)
        }
        // Selection mode, edit mode, the record lists and the errors are plain remembered states.
        // The lists start empty and are filled by RecordLoadEffects and by the sync paths.
        val selectionMode = cached as MutableValue
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = States.create(false, policy)
            composer.cacheValue(cached)
        }
        val editMode = cached as MutableValue
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = States.create(emptyList<HistoryRecord>(), policy)
            composer.cacheValue(cached)
        }
        val tripRecords = cached as MutableValue
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = States.create(emptyList<HistoryRecord>(), policy)
            composer.cacheValue(cached)
        }
        val chargeRecords = cached as MutableValue
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = States.create(null, policy)
            composer.cacheValue(cached)
        }
        val tripError = cached as MutableValue
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = States.create(null, policy)
            composer.cacheValue(cached)
        }
        val chargeError = cached as MutableValue

        // A subscription is passed on only when repository.isSubscriptionValid accepts it; a
        // missing or invalid status becomes null.
        val status = repository.subscriptionStatus.value as SubscriptionStatusDTO?
        val activeSubscription = if (status != null && repository.isSubscriptionValid(status)) status else null
        val clientChanged = composer.changedObject(apiClient)
        cached = composer.cachedValue()
        if (clientChanged || cached === empty) {
            // ClientActions wraps apiClient and is rebuilt only when the client instance changes.
            cached = ClientActions(apiClient)
            composer.cacheValue(cached)
        }
        val clientActions = cached as ClientActions
        val errorDirty = dirty1 and 0x70
        // The connection manager depends on the client, the context and the colors callback (group
        // bit 32 of dirty1). A change to any of them creates a new manager, and the tab effect
        // lambda below is then rebuilt for it.
        val connectionInvalid = composer.changedObject(apiClient) or composer.changedObject(context) or (errorDirty == 32)
        cached = composer.cachedValue()
        if (connectionInvalid || cached === empty) {
            cached = ConnectionManager(context, apiClient, RepositoryCallbacks(repository, 0), colors)
            composer.cacheValue(cached)
        }
        val connection = cached as ConnectionManager
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = States.createDefault(null)
            composer.cacheValue(cached)
        }
        // switchHistoryMode returns early when activeKind already equals the requested kind.
        val activeKind = cached as MutableValue
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = States.createDefault(emptySet<RecordKind>())
            composer.cacheValue(cached)
        }
        // Set of kinds still loading. refreshHistory always removes Trip after a sync, and removes
        // Charge only when the vehicle has charge history.
        val loadingKinds = cached as MutableValue
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = IntCounter(0)
            composer.cacheValue(cached)
        }
        // refreshHistory and switchHistoryMode read this counter before their work starts.
        // refreshHistory drops its result when the counter has changed by the time the sync
        // finishes.
        val requestGeneration = cached as IntCounter
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = IntCounter(0)
            composer.cacheValue(cached)
        }
        // Raised by every deleteRecord call that finds its record; the undo banner receives it as
        // well.
        val undoGeneration = cached as IntCounter
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = States.createDefault(null)
            composer.cacheValue(cached)
        }
        val restoredRecord = cached as MutableValue
        val listSaver = ListScrollState.saver
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = InitialValues(7)
            composer.cacheValue(cached)
        }
        // Scroll positions for the four lists (kinds 7 to 10). Each starts at item 0 with offset 0
        // and uses the list saver.
        val tripListState = ComposeUtils.rememberSaved(arrayOf<Any?>(), listSaver, cached as () -> Any?, composer, 0, 4) as ListScrollState
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = InitialValues(8)
            composer.cacheValue(cached)
        }
        val chargeListState = ComposeUtils.rememberSaved(arrayOf<Any?>(), listSaver, cached as () -> Any?, composer, 0, 4) as ListScrollState
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = InitialValues(9)
            composer.cacheValue(cached)
        }
        val vehicleListState = ComposeUtils.rememberSaved(arrayOf<Any?>(), listSaver, cached as () -> Any?, composer, 0, 4) as ListScrollState
        cached = composer.cachedValue()
        if (cached === empty) {
            cached = InitialValues(10)
            composer.cacheValue(cached)
        }
        val profileListState = ComposeUtils.rememberSaved(arrayOf<Any?>(), listSaver, cached as () -> Any?, composer, 0, 4) as ListScrollState

        val currentTab = selectedTabOf(selectedTab)
        // Authentication state and VIN become effect keys below, so signing in or out or switching
        // vehicle reruns the tab effect.
        val accountState = repository.accountState()
        val accountKey = repository.accountKey()
        val tabChanged = composer.changedObject(selectedTab)
        val repositoryDirty = dirty2 and 0xe
        // repositoryDirty == 4 means the repository group reported a change. TabEffects captures
        // repository, connection and selectedTab, so a change in any of them builds a new lambda.
        val tabEffectInvalid = (repositoryDirty == 4) or tabChanged or composer.changedInstance(connection)
        cached = composer.cachedValue()
        if (tabEffectInvalid || cached === empty) {
            cached = TabEffects(repository, connection, selectedTab, null, 5)
            composer.cacheValue(cached)
        }
        // Keyed on tab, authentication state and VIN: the lambda runs when the screen appears and
        // again whenever one of these three changes.
        Effects.launched3(currentTab, accountState, accountKey, cached as (Any?, Any?) -> Any?, composer)

        // Rebuilt when showOnlyProtectedHistory (0xe000 == 16384) or onRequestHandled (0x70000 ==
        // 131072) changes, or when any page state it writes is replaced.
        val openRequestInvalid = ((dirty2 and 0x70000) == 131072) or
            (((dirty2 and 0xe000) == 16384) or composer.changedObject(selectedTab) or composer.changedObject(remoteOpen) or
                composer.changedObject(subPage) or composer.changedObject(detailRecordId) or
                composer.changedObject(vehiclePage) or composer.changedObject(profilePage))
        cached = composer.cachedValue()
        if (openRequestInvalid || cached === empty) {
            cached = OpenRequestEffect(
                showOnlyProtectedHistory, onRequestHandled, selectedTab, remoteOpen, subPage, detailRecordId, vehiclePage,
                profilePage, null
            )
            composer.cacheValue(cached)
        }
        // Keyed only on showOnlyProtectedHistory. A new onRequestHandled only replaces the cached
        // lambda.
        Effects.launched1(composer, cached as (Any?, Any?) -> Any?, showOnlyProtectedHistory)

        val repositoryChanged = repositoryDirty == 4
        val lifecycleInvalid = composer.changedInstance(scope) or repositoryChanged or composer.changedInstance(apiClient) or
            (errorDirty == 32) or composer.changedInstance(lifecycleOwner)
        cached = composer.cachedValue()
        if (lifecycleInvalid || cached === empty) {
            // Lifecycle handling captures the owner, repository, task scope, client and error
            // callback.
            cached = LifecycleEffect(lifecycleOwner, repository, scope, apiClient, colors, 0)
            composer.cacheValue(cached)
        }
        // Keyed on owner, repository and client; a change to any of them disposes the old setup
        // and creates a new one.
        Effects.disposable3(lifecycleOwner, repository, apiClient, cached as (Any?) -> Any?, composer)

        // Maps the tab ordinal to a record kind: ordinal 1 is trips, 2 is charges, and any other
        // tab has no list. Reordering MainTab changes this mapping.
        val kind: RecordKind? = when (selectedTabOf(selectedTab).ordinal) {
            1 -> RecordKind.Trip
            2 -> RecordKind.Charge
            else -> null
        }
        val records: List<HistoryRecord> = when (kind) {
            null -> emptyList()
            RecordKind.Trip -> tripRecords.value as List<HistoryRecord>
            RecordKind.Charge -> chargeRecords.value as List<HistoryRecord>
        }
        val loading: Boolean = when (kind) {
            null -> false
            RecordKind.Trip -> tripLoading.value as Boolean
            RecordKind.Charge -> chargeLoading.value as Boolean
        }
        // Looks up the open detail record in the current list only. An id from the other kind, or
        // one that was deleted, gives null.
        val detailRecord = records.firstOrNull { it.id == detailRecordId.value as String? }

        val loadInvalid = repositoryDirty == 4
        cached = composer.cachedValue()
        if (loadInvalid || cached === empty) {
            cached = RecordLoadEffects(repository, tripRecords, chargeRecords, null, 2)
            composer.cacheValue(cached)
        }
        // Keyed on Unit, so stored records are loaded once when this content enters composition,
        // not on each tab change.
        Effects.launched1(composer, cached as (Any?, Any?) -> Any?, Unit)

        val syncTab = selectedTabOf(selectedTab)
        val syncInvalid = composer.changedObject(selectedTab) or (repositoryDirty == 4) or composer.changedInstance(scope) or
            composer.changedInstance(apiClient) or (errorDirty == 32)
        cached = composer.cachedValue()
        if (syncInvalid || cached === empty) {
            cached = TabSyncEffect(
                selectedTab, repository, scope, apiClient, colors, loadingKinds, activeKind, requestGeneration, tripRecords,
                tripError, chargeRecords, chargeError, null
            )
            composer.cacheValue(cached)
        }
        // Keyed on the selected tab. Each tab change launches TabSyncEffect with the shared
        // loading, generation, record and error states.
        Effects.launched1(composer, cached as (Any?, Any?) -> Any?, syncTab)

        val currentSubPage = subPageOf(subPage)
        val pageTab = selectedTabOf(selectedTab)
        val subPageInvalid = composer.changedObject(subPage) or composer.changedObject(selectedTab)
        cached = composer.cachedValue()
        if (subPageInvalid || cached === empty) {
            cached = SubPageEffect(subPage, selectedTab, filterPickerOpen, rangePickerOpen, sortPickerOpen, null)
            composer.cacheValue(cached)
        }
        // Keyed on sub page and tab; SubPageEffect is handed the three picker open flags.
        Effects.launched2(currentSubPage, pageTab, cached as (Any?, Any?) -> Any?, composer)

        // The first match wins. The remote page overrides everything; then come the tab-specific
        // sub pages, the vehicle location page, the profile pages, the Vehicle tab's greeting and
        // finally the tab label. A sub page with no title for the current tab falls through to the
        // later checks.
        val title = when {
            remoteOpen.value as Boolean -> "\u8fdc\u7a0b\u8f66\u673a"
            subPageOf(subPage) == "stats" && selectedTabOf(selectedTab) == MainTab.Trips -> "\u884c\u7a0b\u7edf\u8ba1"
            subPageOf(subPage) == "stats" && selectedTabOf(selectedTab) == MainTab.Charge -> "\u5145\u7535\u7edf\u8ba1"
            subPageOf(subPage) == "detail" && selectedTabOf(selectedTab) == MainTab.Trips -> "\u884c\u7a0b\u8f68\u8ff9"
            subPageOf(subPage) == "detail" && selectedTabOf(selectedTab) == MainTab.Charge -> "\u5145\u7535\u8be6\u60c5"
            subPageOf(subPage) == "assistant" && selectedTabOf(selectedTab) == MainTab.Charge -> "\u5145\u7535\u52a9\u624b"
            (vehiclePage.value as String?) == "location" -> "\u8f66\u8f86\u4f4d\u7f6e"
            profilePageOf(profilePage) == "faq" -> "\u5e38\u89c1\u95ee\u9898"
            profilePageOf(profilePage) == "tutorial" -> "\u4f7f\u7528\u6559\u7a0b"
            profilePageOf(profilePage) == "nfc" -> "NFC \u4f7f\u7528\u5e2e\u52a9"
            profilePageOf(profilePage) == "desktop-shortcut" -> "\u6dfb\u52a0\u5230\u684c\u9762\u5feb\u6377\u65b9\u5f0f"
            profilePageOf(profilePage) == "widget-config" -> "\u5c0f\u7ec4\u4ef6\u914d\u7f6e"
            profilePageOf(profilePage) == "home-vehicle-image" -> "\u9996\u9875\u8f66\u8f86\u56fe\u7247"
            profilePageOf(profilePage) == "electricity-price" -> "\u7535\u8d39\u8bbe\u7f6e"
            profilePageOf(profilePage) == "greeting" -> "\u9996\u9875\u6b22\u8fce\u8bcd"
            profilePageOf(profilePage) == "plate" -> "\u8f66\u724c\u663e\u793a"
            profilePageOf(profilePage) == "voice-usage" -> "\u8bed\u97f3\u4f7f\u7528\u660e\u7ec6"
            profilePageOf(profilePage) == "voice-stats" -> "\u8bed\u97f3\u4f7f\u7528\u7edf\u8ba1"
            profilePageOf(profilePage) == "maintenance" -> "\u8f66\u8f86\u4fdd\u517b"
            selectedTabOf(selectedTab) == MainTab.Vehicle -> repository.vehicleTitle()
            else -> selectedTabOf(selectedTab).label
        }
        // Any secondary page (remote, sub page, vehicle page or profile page) counts as an overlay.
        val overlayOpen = (remoteOpen.value as Boolean) || subPageOf(subPage) != null ||
            vehiclePage.value != null || profilePageOf(profilePage) != null
        // Undo is shown only on a plain list whose kind matches the deleted record. Deleting a
        // trip and then switching to the Charge tab hides the banner, although pendingUndo still
        // holds the deletion.
        var undo = pendingUndo.value as PendingUndo?
        if (undo == null || overlayOpen || kind != undo.kind) {
            undo = null
        }
        // Worked cases: no overlay gives largeTitle true and compactTitle false; subPage "stats"
        // gives the same; subPage "detail" gives compactTitle true and largeTitle false. The two
        // are never both true here.
        val compactTitle = overlayOpen && subPageOf(subPage) != "stats"
        val largeTitle = subPageOf(subPage) == "stats" || !overlayOpen

        val backInvalid = composer.changedObject(profilePage) or composer.changedObject(remoteOpen) or
            composer.changedObject(subPage) or composer.changedObject(detailRecordId) or composer.changedObject(vehiclePage)
        cached = composer.cachedValue()
        if (backInvalid || cached === empty) {
            cached = BackActions(profilePage, remoteOpen, subPage, detailRecordId, vehiclePage, 0)
            composer.cacheValue(cached)
        }
        // Back is intercepted only while an overlay is open.
        BackHandling.onBack(overlayOpen, cached as () -> Unit, composer, 0, 0)

        cached = composer.cachedValue()
        if (cached === empty) {
            // The tab names are computed once and passed with reduceMotion to the content
            // transition.
            cached = MainTab.entries.map { it.name }.toSet()
            composer.cacheValue(cached)
        }
        val tabNames = cached as Set<*>

        val root = EmptyModifier.instance
        val columnModifier = androidx.compose.foundation.layout.d.d(root)
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
        val columnKeyHash = ComposeFunctions.keyHash(composer)
        val columnLocals = composer.currentLocals()
        val columnMaterialized = ModifierSupport.materialize(composer, columnModifier)
        val factory = NodeOps.factory
        composer.startNode()
        if (composer.isInserting()) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeOps.setPolicy
        NodeUpdater.apply(composer, setPolicy, columnPolicy)
        val setLocals = NodeOps.setLocals
        NodeUpdater.apply(composer, setLocals, columnLocals)
        val setKeyHash = NodeOps.setKeyHash
        if (composer.isInserting() || composer.cachedValue() != columnKeyHash) {
            ComposeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = NodeOps.setModifier
        NodeUpdater.apply(composer, setModifier, columnMaterialized)

        // The leading block gets the overlay, page and loading states. The trailing block gets the
        // indexes, pickers, selection and sync states. topBar uses 112 as the end inset of a large
        // title.
        topBar(
            title, largeTitle, compactTitle, 112.0f,
            ComposableLambdas.rememberBlock(
                131545447,
                TopBarLeading(overlayOpen, profilePage, remoteOpen, subPage, detailRecordId, vehiclePage, loading, selectedTab, tripLoading, chargeLoading),
                composer
            ),
            ComposableLambdas.rememberBlock(
                476108806,
                HistoryScreenContent(
                    pageIndex, detailRecord, rangeIndex, sortIndex, filterIndex, repository, keepScreenOnMs, profilePage, scope,
                    apiClient, remoteOpen, remoteDisconnectedOpen, colors, records, subPage, detailRecordId, kind, selectedTab,
                    rangePickerOpen, sortPickerOpen, filterPickerOpen, vehiclePage, selectionMode, activeKind, requestGeneration,
                    tripRecords, tripError, loadingKinds, chargeRecords, chargeError
                ),
                composer
            ),
            composer, 224256, 0
        )

        val contentModifier = androidx.compose.foundation.layout.d.e(ColumnScopeImpl.weighted(root), 1.0f)
        val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
        val boxKeyHash = ComposeFunctions.keyHash(composer)
        val boxLocals = composer.currentLocals()
        val boxMaterialized = ModifierSupport.materialize(composer, contentModifier)
        composer.startNode()
        if (composer.isInserting()) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.apply(composer, setPolicy, boxPolicy)
        NodeUpdater.apply(composer, setLocals, boxLocals)
        if (composer.isInserting() || composer.cachedValue() != boxKeyHash) {
            ComposeHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        NodeUpdater.apply(composer, setModifier, boxMaterialized)

        // Key for the content switch. Examples: "remote"; "Trips:detail:abc" for a trip detail
        // with id abc; "Trips:stats:" with no detail id; "Vehicle:location"; "Profile:faq";
        // otherwise the tab name alone. Each distinct key starts a transition to new content.
        val contentKey: String = if (remoteOpen.value as Boolean) {
            "remote"
        } else if (subPageOf(subPage) != null) {
            val tabName = selectedTabOf(selectedTab).name
            val page = subPageOf(subPage)
            val recordId = detailRecordId.value as String?
            tabName + ":" + page + ":" + (recordId ?: "")
        } else if (vehiclePage.value != null) {
            "Vehicle:" + (vehiclePage.value as String?)
        } else if (profilePageOf(profilePage) == null) {
            selectedTabOf(selectedTab).name
        } else {
            "Profile:" + profilePageOf(profilePage)
        }
        val transitionInvalid = composer.changedBoolean(reduceMotion) or composer.changedInstance(tabNames)
        cached = composer.cachedValue()
        if (transitionInvalid || cached === empty) {
            cached = TransitionAndTripFilter(reduceMotion, tabNames, 0)
            composer.cacheValue(cached)
        }
        // The content lambda receives every state of this screen, so lists, detail pages, pickers
        // and settings pages all work on this one set.
        AnimatedSwitch.content(
            contentKey, null, cached as (Any?) -> Any?, null, "tab-transition", null,
            ComposableLambdas.rememberBlock(
                134924925,
                VehicleScreenContent(
                    repository, apiClient, colors, keepScreenOnMs, kind, records, detailRecordId, subPage, detailRecord, loading,
                    historyDetail, listLimit, connection, tripListState, vehiclePage, activeSubscription, chargeListState, scope,
                    vehicleListState, clientActions, profileListState, showTripRecords, showChargeRecords, compact, onMajor,
                    helpSheetOpen, profilePage, padding, pageIndex, filterIndex, filterPickerOpen, rangeIndex, sortIndex,
                    rangePickerOpen, sortPickerOpen, selectedTab, chargeRecords, requestGeneration, tripRecords, tripError,
                    loadingKinds, chargeError, activeKind, tripLoading, pendingUndo, restoredRecord, chargeLoading, editMode
                ),
                composer
            ),
            composer, 1597440, 42
        )

        val undoVisible = undo != null
        val bottomCenter = Alignments.bottomCenter
        val bannerModifier = androidx.compose.foundation.layout.a.k(
            androidx.compose.foundation.layout.b.a.a(root, bottomCenter), 18.0f, 12.0f
        )
        // Under reduce motion the banner fades in with a 0 ms tween. Otherwise it slides in over
        // 240 ms combined with a 180 ms fade. Each branch opens its own replace group, so slots
        // from the two modes never mix.
        val bannerEnter: EnterAnim
        if (reduceMotion) {
            composer.startReplace(-512084489)
            composer.endReplace()
            bannerEnter = Transitions.fadeInWith(Specs.tween(0, 0, null, 6), 2)
        } else {
            composer.startReplace(-512021001)
            val spec = Specs.tween(240, 0, Easings.standard, 2)
            cached = composer.cachedValue()
            if (cached === empty) {
                cached = SlideOffsets(10)
                composer.cacheValue(cached)
            }
            bannerEnter = Transitions.slideInWith(spec, cached as (Any?) -> Any?)
                .combined(Transitions.fadeInWith(Specs.tween(180, 0, null, 6), 2))
            composer.endReplace()
        }
        // Exit mirrors entry: a 0 ms fade, or a 200 ms slide combined with a 140 ms fade.
        val bannerExit: ExitAnim
        if (reduceMotion) {
            composer.startReplace(-511861258)
            composer.endReplace()
            bannerExit = Transitions.fadeOutWith(Specs.tween(0, 0, null, 6), 2)
        } else {
            composer.startReplace(-511796747)
            val spec = Specs.tween(200, 0, Easings.standard, 2)
            cached = composer.cachedValue()
            if (cached === empty) {
                cached = SlideOffsets(10)
                composer.cacheValue(cached)
            }
            bannerExit = Transitions.slideOutWith(spec, cached as (Any?) -> Any?)
                .combined(Transitions.fadeOutWith(Specs.tween(140, 0, null, 6), 2))
            composer.endReplace()
        }
        // Visible only while undo survived the checks above. The banner content receives the undo
        // value with the repository, scope, both record lists, both counters, restoredRecord and
        // pendingUndo.
        androidx.compose.animation.a.d(
            undoVisible, bannerModifier, bannerEnter, bannerExit, null,
            ComposableLambdas.rememberBlock(
                -608550229,
                UndoBannerContent(undo, repository, scope, requestGeneration, tripRecords, undoGeneration, restoredRecord, chargeRecords, pendingUndo),
                composer
            ),
            composer, 196608, 16
        )
        // Closes the content box; the bottom bar is emitted next, still inside the root column.
        composer.endNode()

        // The tab row is hidden whenever an overlay page is open. Entry is a 220 ms slide with a
        // 180 ms fade, exit a 180 ms slide with a 140 ms fade; both become 0 ms fades under reduce
        // motion.
        val barVisible = !overlayOpen
        val barEnter: EnterAnim
        if (reduceMotion) {
            composer.startReplace(-37495171)
            composer.endReplace()
            barEnter = Transitions.fadeInWith(Specs.tween(0, 0, null, 6), 2)
        } else {
            composer.startReplace(-37494426)
            val spec = Specs.tween(220, 0, null, 6)
            cached = composer.cachedValue()
            if (cached === empty) {
                cached = SlideOffsets(10)
                composer.cacheValue(cached)
            }
            barEnter = Transitions.slideInWith(spec, cached as (Any?) -> Any?)
                .combined(Transitions.fadeInWith(Specs.tween(180, 0, null, 6), 2))
            composer.endReplace()
        }
        val barExit: ExitAnim
        if (reduceMotion) {
            composer.startReplace(-37491394)
            composer.endReplace()
            barExit = Transitions.fadeOutWith(Specs.tween(0, 0, null, 6), 2)
        } else {
            composer.startReplace(-37490616)
            val spec = Specs.tween(180, 0, null, 6)
            cached = composer.cachedValue()
            if (cached === empty) {
                cached = SlideOffsets(10)
                composer.cacheValue(cached)
            }
            barExit = Transitions.slideOutWith(spec, cached as (Any?) -> Any?)
                .combined(Transitions.fadeOutWith(Specs.tween(140, 0, null, 6), 2))
            composer.endReplace()
        }
        val barContent = ComposableLambdas.rememberBlock(
            842728101,
            BottomBarContent(reduceMotion, selectedTab, remoteOpen, subPage, detailRecordId, vehiclePage, profilePage),
            composer
        )
        // The bar is animated within the column scope and receives the tab, overlay and page
        // states so a tab tap can update them.
        androidx.compose.animation.a.b(ColumnScopeImpl.instance, barVisible, null, barEnter, barExit, null, barContent, composer, 1572870)
        // Closes the root column opened at the top of the body.
        composer.endNode()

        // Help sheet: its dismiss action is FlagResets kind 0 on helpSheetOpen, rebuilt only when
        // that state object changes.
        if (helpSheetOpen.value as Boolean) {
            composer.startReplace(-1486033406)
            val sheetChanged = composer.changedObject(helpSheetOpen)
            cached = composer.cachedValue()
            if (sheetChanged || cached === empty) {
                cached = FlagResets(helpSheetOpen, 0)
                composer.cacheValue(cached)
            }
            HelpSheets.helpSheet(cached as () -> Unit, keepScreenOnMs, composer, 48)
        } else {
            // The empty branch still opens a replace group, so the endReplace below always has one
            // to close.
            composer.startReplace(-1551222965)
        }
        composer.endReplace()

        // The disconnected dialog uses three FlagResets on remoteDisconnectedOpen, kinds 1, 2 and
        // 3, for confirm, dismiss and the cancel action.
        if (remoteDisconnectedOpen.value as Boolean) {
            composer.startReplace(-1485847344)
            val confirmChanged = composer.changedObject(remoteDisconnectedOpen)
            cached = composer.cachedValue()
            if (confirmChanged || cached === empty) {
                cached = FlagResets(remoteDisconnectedOpen, 1)
                composer.cacheValue(cached)
            }
            val onConfirm = cached as () -> Unit
            val dismissChanged = composer.changedObject(remoteDisconnectedOpen)
            cached = composer.cachedValue()
            if (dismissChanged || cached === empty) {
                cached = FlagResets(remoteDisconnectedOpen, 2)
                composer.cacheValue(cached)
            }
            val onDismiss = cached as () -> Unit
            val cancelChanged = composer.changedObject(remoteDisconnectedOpen)
            cached = composer.cachedValue()
            if (cancelChanged || cached === empty) {
                cached = FlagResets(remoteDisconnectedOpen, 3)
                composer.cacheValue(cached)
            }
            // defaults 3968 covers bits 0x80 to 0x800, so the 0L, false and null arguments are
            // replaced: accent from the theme, dismissible and enabled true, loading false and no
            // content. The cancel label is passed as null, so the card shows only the confirm
            // button.
            remoteCarDisconnectedDialog(
                "\u8f66\u673a\u672a\u8fde\u63a5",
                "\u6682\u65f6\u65e0\u6cd5\u8fde\u63a5\u8fdc\u7a0b\u8f66\u673a\u3002\u8bf7\u786e\u8ba4\u8f66\u8f86\u672a\u9501\u8f66\uff0c\u4e14\u8f66\u673a\u5c4f\u5e55\u5df2\u5f00\u673a\u540e\u91cd\u8bd5\u3002",
                "\u77e5\u9053\u4e86", onConfirm, onDismiss, null, cached as () -> Unit, 0L, false, false, false, null,
                composer, 197046, 0, 3968
            )
        } else {
            composer.startReplace(-1551222965)
        }
        composer.endReplace()
    } else {
        composer.skipGroup()
    }
    val restartScope = composer.endRestart()
    if (restartScope != null) {
        restartScope.onRestart = HistoryContentRestart(
            repository, apiClient, historyDetail, listLimit, showOnlyProtectedHistory, onRequestHandled, showTripRecords,
            showChargeRecords, compact, onMajor, padding, colors, keepScreenOnMs, changed
        )
    }
}

/**
 * Merges one page of the charge sync response into the stored charge records, saves the result and
 * returns it. Stored records touched by any id on the page are dropped, and ongoing local sessions
 * stay only while this page still reports them as ongoing. Upserts are sorted by start time and
 * chained into groups of back-to-back sessions, and each group becomes one record. Kept and new
 * records are sorted newest first, filtered by the repository and saved.
 */
suspend fun syncChargeRecords(
    repository: Pan3Repository,
    response: ChargeSyncV4ResponseDTO,
    tripRecords: List<TripSyncItemDTO>
): List<HistoryRecord> {
    val kind = RecordKind.Charge
    val existing = repository.loadRecords(kind)
    // Server time if the response has it, device time otherwise; every record built from this page
    // receives the same value.
    val serverNow = response.serverTimeMs ?: System.currentTimeMillis()
    val upserts: List<ChargeSyncItemDTO> = response.upserts
    // Ids that this page reports as still ongoing.
    val ongoingIds = upserts.filter { HistorySupport.isOngoingCharge(it) }.map { it.clientChargeId }.toSet()
    // Every id on this page, deleted or upserted. A stored record is dropped when any of its
    // source ids appears here, so a merged record goes as a whole when one of its sessions is
    // touched.
    val replacedIds = (response.deletes.map { it.clientChargeId } + upserts.map { it.clientChargeId }).toSet()
    val kept = existing.filter { record -> HistorySupport.sourceIds(record).none { it in replacedIds } }
    // Local ongoing sessions survive only while the server still reports them as ongoing.
    val retained = kept.filter { record ->
        !HistorySupport.isOngoing(record) ||
            (ongoingIds.isNotEmpty() && HistorySupport.sourceIds(record).any { it in ongoingIds })
    }
    val normalized = retained.map { HistorySupport.normalized(it) }
    // With no upserts nothing new is built. ongoingIds is then empty, so the filter above has
    // already dropped every ongoing stored record.
    val merged: List<HistoryRecord> = if (upserts.isEmpty()) {
        emptyList()
    } else {
        // Consecutive sessions at the same spot with matching SOC and no trip in between are merged into one record.
        val groups = ArrayList<MutableList<ChargeSyncItemDTO>>()
        // Sessions are visited by start time ascending, so each one can only join the most recent
        // group.
        for (item in upserts.sortedWith(RecordComparators(24))) {
            val lastGroup = groups.lastOrNull()
            val previous = lastGroup?.lastOrNull()
            var appended = false
            // A session may join only if its id differs from the previous one and the VINs match
            // or either VIN is blank.
            if (lastGroup != null && previous != null && previous.clientChargeId != item.clientChargeId &&
                (previous.vin.isBlank() || item.vin.isBlank() || previous.vin == item.vin)
            ) {
                val previousEndSoc = previous.endSoc
                val nextStartSoc = item.startSoc
                // Both SOC values must be positive and differ by at most 1. An end at 80 followed
                // by a start at 81 passes; a start at 82 does not.
                if (previousEndSoc != null && nextStartSoc != null && previousEndSoc > 0L && nextStartSoc > 0L &&
                    abs(previousEndSoc - nextStartSoc) <= 1L
                ) {
                    val previousLat = previous.lat
                    val previousLon = previous.lon
                    val nextLat = item.lat
                    val nextLon = item.lon
                    // Great-circle distance in meters.
                    val distance: Double? = if (RecordFormatting.hasValidCoordinates(previousLat, previousLon) &&
                        RecordFormatting.hasValidCoordinates(nextLat, nextLon)
                    ) {
                        // Degrees are turned into radians by multiplying by pi and dividing by
                        // 180.
                        val lat1 = previousLat!! * 3.141592653589793 / 180.0
                        val lat2 = nextLat!! * 3.141592653589793 / 180.0
                        val deltaLat = (nextLat - previousLat) * 3.141592653589793 / 180.0
                        val deltaLon = (nextLon!! - previousLon!!) * 3.141592653589793 / 180.0
                        val halfLat = deltaLat / 2.0
                        val latTerm = sin(halfLat) * sin(halfLat)
                        val cosProduct = cos(lat2) * cos(lat1)
                        val halfLon = deltaLon / 2.0
                        val haversine = sin(halfLon) * (sin(halfLon) * cosProduct) + latTerm
                        // Haversine: atan2 of sqrt(h) and sqrt(1 - h) gives half the central
                        // angle, and multiplying by 12,742,000, which is 2 × 6,371 km in meters,
                        // gives the arc length. Missing or invalid coordinates on either side give
                        // null, which blocks merging.
                        atan2(sqrt(haversine), sqrt(1.0 - haversine)) * 1.2742E07
                    } else {
                        null
                    }
                    // Sessions must be at most 300 m apart to merge.
                    val nearby = distance != null && distance <= 300.0
                    val withinRange = distance != null && distance <= 500.0
                    if (nearby && withinRange) {
                        val previousEnd = previous.endTimeMs
                        val nextStart = item.startTimeMs
                        // A trip blocks the merge when it overlaps the gap: it starts before the
                        // next session starts and ends, or started, after the previous one ended.
                        // Example: previous end 1000, next start 5000, trip 2000 to 3000 blocks; a
                        // trip ending at 900 does not. A null previousEnd, or one later than
                        // nextStart, means no trip check applies.
                        val tripBetween = previousEnd != null && previousEnd <= nextStart &&
                            tripRecords.any { trip ->
                                if (previous.vin.isBlank() || trip.vin.isBlank() || previous.vin == trip.vin) {
                                    val tripStart = trip.startTimeMs
                                    // A trip without an end time ends at its start plus its
                                    // driving duration, or at its start when the duration is
                                    // missing too.
                                    val tripEnd = trip.endTimeMs ?: (trip.startTimeMs + (trip.drivingDurationMs ?: 0L))
                                    val latest = max(tripEnd, tripStart)
                                    tripStart < nextStart && latest > previousEnd
                                } else {
                                    false
                                }
                            }
                        if (!tripBetween) {
                            lastGroup.add(item)
                            appended = true
                        }
                    }
                }
            }
            // A session that fails any check starts a new group of its own.
            if (!appended) {
                groups.add(mutableListOf(item))
            }
        }
        val groupedRecords = groups.map { group ->
            val first = group.first()
            val last = group.last()
            // A single-session group is converted as it is; larger groups are folded into one
            // combined sync item first.
            if (group.size != 1) {
                val ids = group.flatMap { listOf(it.clientChargeId) }
                val startRangeKm = first.startRangeKm
                val endRangeKm = last.endRangeKm
                // Added range is the last session's end range minus the first session's start
                // range, never below 0: 200 km to 350 km gives 150. If either is missing, the
                // members' own addedRangeKm values are summed, or the value is null when none has
                // one.
                val addedRangeKm: Double? = if (startRangeKm != null && endRangeKm != null) {
                    max(0.0, endRangeKm - startRangeKm)
                } else {
                    group.mapNotNull { it.addedRangeKm }.takeIf { it.isNotEmpty() }?.sum()
                }
                // Charged energy is the sum of the members' values, or null when none reports one.
                val chargedEnergyKwh = group.mapNotNull { it.chargedEnergyKwh }.takeIf { it.isNotEmpty() }?.sum()
                // The ids joined by "|" form the merged record's id; the separate ids go to
                // sourceIds for the replacement check on later pages.
                val joinedId = ids.joinToString("|")
                var vin = first.vin
                if (vin.isBlank()) {
                    vin = last.vin
                }
                val anyOngoing = group.any { HistorySupport.isOngoingCharge(it) }
                // Status 0 when any member is still ongoing, otherwise 1.
                val status = if (anyOngoing) 0 else 1
                val startTimeMs = first.startTimeMs
                val endTimeMs = last.endTimeMs
                // Position, start SOC, start time and mileage fields come from the first session,
                // and end SOC and end time from the last. A missing first coordinate falls back to
                // the last session's.
                val lat = first.lat ?: last.lat
                val lon = first.lon ?: last.lon
                val startSoc = first.startSoc
                val endSoc = last.endSoc
                val previousTotalMileageKm = first.previousTotalMileageKm
                val startTotalMileageKm = first.startTotalMileageKm
                val distanceSinceLastChargeKm = first.distanceSinceLastChargeKm
                // Point counts are added, treating missing ones as 0. The remaining charge time
                // comes from the latest member that has one.
                val pointsCount = group.sumOf { it.pointsCount ?: 0L }
                val remainingChargeTimeMinutes = group.asReversed().firstNotNullOfOrNull { it.remainingChargeTimeMinutes }
                RecordFormatting.toRecord(
                    ChargeSyncItemDTO(
                        joinedId, vin, status, startTimeMs, endTimeMs, lat, lon, startSoc, endSoc, startRangeKm, endRangeKm,
                        addedRangeKm, previousTotalMileageKm, startTotalMileageKm, distanceSinceLastChargeKm, chargedEnergyKwh,
                        pointsCount, remainingChargeTimeMinutes
                    ),
                    serverNow
                ).copy(sourceIds = ids)
            } else {
                RecordFormatting.toRecord(first, serverNow)
            }
        }
        groupedRecords.sortedWith(RecordComparators(25))
    }
    // Kept and new records are combined and sorted newest first, with a missing start time counted
    // as 0. normalizeRecords then applies the repository's hidden-record filter before the save.
    val combined = (normalized + merged).sortedWith(RecordComparators(21))
    val result = repository.normalizeRecords(combined, kind)
    repository.saveRecords(kind, result)
    return result
}

/**
 * Merges one page of the trip sync response into the stored trips by id, then saves and returns
 * the result. Deleted ids are removed, and each upsert replaces or adds a record whose display
 * texts are built here. Entries matched by the trip filter are then removed, and the list is
 * sorted newest first and filtered by the repository.
 */
suspend fun syncTripRecords(repository: Pan3Repository, response: TripSyncV4ResponseDTO): List<HistoryRecord> {
    val kind = RecordKind.Trip
    val existing = repository.loadRecords(kind)
    val upserts = response.upserts
    // A trip counts as active when its status is 0 and it has no end time; these ids go to the
    // final filter.
    val activeIds = upserts.filter { it.status == 0 && it.endTimeMs == null }.map { it.clientTripId }.toSet()
    // Keyed by record id in insertion order, so an upsert with an existing id overwrites that
    // record in place.
    val byId = LinkedHashMap(existing.associateBy { it.id })
    response.deletes.map { it.clientTripId }.forEach { byId.remove(it) }
    for (item in upserts) {
        val clientTripId = item.clientTripId
        val active = item.status == 0 && item.endTimeMs == null
        // Three status texts: active, status 1, and every other case.
        val statusText = if (active) "\u884c\u9a76\u4e2d" else if (item.status == 1) "\u5df2\u505c\u8f66" else "\u5df2\u5b8c\u6210"
        // The reported duration is preferred; otherwise end minus start, never negative. Start
        // 1000 and end 4000 give 3000 ms; an active trip with neither value stays null.
        val drivingDuration = item.drivingDurationMs ?: item.endTimeMs?.let { (it - item.startTimeMs).coerceAtLeast(0L) }
        val startSoc = item.startSoc
        val endSoc = item.endSoc
        // SOC used is start minus end, never negative: 80 to 65 gives 15.
        val socUsed: Long? = if (startSoc != null && endSoc != null) (startSoc - endSoc).coerceAtLeast(0L) else null
        val startRange = item.startRangeKm
        val endRange = item.endRangeKm
        val rangeUsed: Double? = if (startRange != null && endRange != null) (startRange - endRange).coerceAtLeast(0.0) else null
        val title = if (active) "\u8f66\u8f86\u6b63\u5728\u884c\u9a76" else "\u884c\u7a0b\u8bb0\u5f55"
        val timeText = RecordFormatting.timeRangeText(item.startTimeMs, item.endTimeMs)
        val startPlace = RecordFormatting.placeText(item.startLat, item.startLon, "\u51fa\u53d1\u5730\u5f85\u540c\u6b65")
        // An active trip always gets the fixed destination text, whatever end coordinates it
        // carries.
        val endPlace = if (active) {
            "\u76ee\u7684\u5730\u5f85\u66f4\u65b0"
        } else {
            RecordFormatting.placeText(item.endLat, item.endLon, "\u76ee\u7684\u5730\u5f85\u540c\u6b65")
        }
        val distanceKm = item.distanceKm
        val distanceText = if (distanceKm != null) CommonUtils2.concatTwo(RecordFormatting.formatNumber(distanceKm), "km") else "-- km"
        var energyText = "--"
        val durationText = if (drivingDuration != null) RecordFormatting.durationText(drivingDuration) else "--"
        // Energy text priority: SOC percentage, then kWh, then range used in km, else "--".
        // Example: socUsed 15 gives "15%" even when kWh is also known.
        if (socUsed != null) {
            energyText = CommonUtils2.concatTwo(socUsed.toString(), "%")
        } else {
            val energyConsumedKwh = item.energyConsumedKwh
            if (energyConsumedKwh != null) {
                energyText = CommonUtils2.concatTwo(RecordFormatting.formatNumber(energyConsumedKwh), "kWh")
            } else {
                val rangeText = if (rangeUsed != null) CommonUtils2.concatTwo(RecordFormatting.formatNumber(rangeUsed), "km") else null
                if (rangeText != null) {
                    energyText = rangeText
                }
            }
        }
        // The label follows the same priority, so it always matches the text chosen above.
        val energyLabel = if (socUsed != null) {
            "\u8017SOC"
        } else if (item.energyConsumedKwh != null) {
            "\u8017\u7535"
        } else if (rangeUsed != null) {
            "\u8017\u7eed\u822a"
        } else {
            "\u80fd\u8017"
        }
        // The record keeps the raw numbers next to the display strings, and its sourceIds hold
        // only the trip id.
        byId[clientTripId] = HistoryRecord(
            item.clientTripId, title, statusText, timeText, startPlace, endPlace, distanceText, "\u91cc\u7a0b", durationText,
            "\u8017\u65f6", energyText, energyLabel, listOf(item.clientTripId), item.startTimeMs, item.endTimeMs,
            item.distanceKm, drivingDuration, item.drivingDurationMs, item.energyConsumedKwh, item.parkedEnergyKwh,
            item.avgEnergyPer100Km, item.maxSpeed?.toDouble(), item.startSoc, item.endSoc, item.startRangeKm, item.endRangeKm,
            pointsCount = item.pointsCount,
            startLat = item.startLat,
            startLon = item.startLon,
            endLat = item.endLat,
            endLon = item.endLon
        )
    }
    val hasActive = activeIds.isNotEmpty()
    // Entries for which the filter returns true are removed. The filter receives whether this page
    // reported any active trip, and their ids.
    byId.entries.removeAll(TransitionAndTripFilter(hasActive, activeIds, 1) as (MutableMap.MutableEntry<String, HistoryRecord>) -> Boolean)
    val sorted = byId.values.sortedWith(RecordComparators(22))
    val result = repository.normalizeRecords(sorted, kind)
    repository.saveRecords(kind, result)
    return result
}

fun resetFilters(
    profilePage: MutableValue,
    remoteOpen: MutableValue,
    subPage: MutableValue,
    detailRecordId: MutableValue,
    vehiclePage: MutableValue
) {
    // From the voice statistics page this returns to the voice usage page and stops. Otherwise it
    // closes the remote, sub, detail, vehicle and profile pages together and leaves the selected
    // tab as it is.
    if ((profilePage.value as String?) == "voice-stats") {
        profilePage.value = "voice-usage"
        return
    }
    remoteOpen.value = false
    subPage.value = null
    detailRecordId.value = null
    vehiclePage.value = null
    profilePage.value = null
}

// Removes the record from its list, persists the change and remembers it for undo.
fun deleteRecord(
    repository: Pan3Repository,
    scope: TaskScope,
    tripRecords: MutableValue,
    undoGeneration: IntCounter,
    pendingUndo: MutableValue,
    chargeRecords: MutableValue,
    kind: RecordKind,
    record: HistoryRecord
) {
    // An id that is not in the list does nothing, so a second delete of the same record is ignored
    // and neither counter nor undo changes.
    when (kind) {
        RecordKind.Trip -> {
            val index = (tripRecords.value as List<HistoryRecord>).indexOfFirst { it.id == record.id }
            if (index >= 0) {
                val remaining = (tripRecords.value as List<HistoryRecord>).filter { it.id != record.id }
                repository.markDeleted(RecordKind.Trip, record)
                // undoGeneration goes up before the list is replaced, and the record's old index
                // is kept in PendingUndo along with the record.
                undoGeneration.update(undoGeneration.current() + 1)
                tripRecords.value = remaining
                // Saving runs as a task in scope; the list in memory is replaced first, so the
                // screen shows the deletion without waiting for the write.
                ComposeBuilders.launchIn(scope, null, null, SaveRecordsTask(repository, remaining, null, 0), 3)
                pendingUndo.value = PendingUndo(kind, record, index)
            }
        }
        RecordKind.Charge -> {
            val index = (chargeRecords.value as List<HistoryRecord>).indexOfFirst { it.id == record.id }
            if (index >= 0) {
                val remaining = (chargeRecords.value as List<HistoryRecord>).filter { it.id != record.id }
                repository.markDeleted(RecordKind.Charge, record)
                undoGeneration.update(undoGeneration.current() + 1)
                chargeRecords.value = remaining
                ComposeBuilders.launchIn(scope, null, null, SaveRecordsTask(repository, remaining, null, 1), 3)
                pendingUndo.value = PendingUndo(kind, record, index)
            }
        }
    }
}

/**
 * These three read a state as the page or tab it holds; the casts fail if the state holds another
 * type.
 */
fun profilePageOf(state: MutableValue): String? = state.value as String?

fun selectedTabOf(state: MutableValue): MainTab = state.value as MainTab

fun subPageOf(state: MutableValue): String? = state.value as String?

fun switchHistoryMode(
    scope: TaskScope,
    onError: (Throwable) -> Unit,
    kind: RecordKind,
    activeKind: MutableValue,
    chargeRecords: MutableValue,
    tripRecords: MutableValue,
    tripError: MutableValue,
    loadingKinds: MutableValue,
    chargeError: MutableValue,
    requestGeneration: IntCounter,
    apiClient: Pan3ApiClient,
    repository: Pan3Repository
) {
    // A request for the kind already active is ignored. Otherwise the current generation is read
    // and SwitchModeTask is launched in scope with all the shared states.
    if ((activeKind.value as RecordKind?) == kind) {
        return
    }
    val generation = requestGeneration.current()
    ComposeBuilders.launchIn(
        scope, null, null,
        SwitchModeTask(
            kind, generation, onError, activeKind, repository, apiClient, requestGeneration, chargeRecords, tripRecords,
            tripError, loadingKinds, chargeError, null
        ),
        3
    )
}

/**
 * Syncs trips and, when the vehicle supports it, charges, then publishes both lists and clears the
 * matching errors and loading flags. The generation is read first, and a result that arrives after
 * the generation changed is discarded. Exceptions are caught; only those accepted by
 * HistorySupport.isReportable go to onError.
 */
suspend fun refreshHistory(
    repository: Pan3Repository,
    requestGeneration: IntCounter,
    apiClient: Pan3ApiClient,
    chargeRecords: MutableValue,
    tripRecords: MutableValue,
    tripError: MutableValue,
    loadingKinds: MutableValue,
    chargeError: MutableValue,
    onError: (Throwable) -> Unit,
    vehicle: VehicleInfoDTO?
) {
    val generation = requestGeneration.current()
    val result = runCatching {
        val (records, upserts) = syncTrips(repository, apiClient)
        // With no vehicle, or without charge history support, no charge sync runs, and the current
        // charge list is kept without its ongoing sessions.
        val charges = if (vehicle == null || !VehicleFeatures.hasChargeHistory(vehicle)) {
            (chargeRecords.value as List<HistoryRecord>).filter { !HistorySupport.isOngoing(it) }
        } else {
            // The trip upserts from this sync are passed on so that charge merging can look for
            // trips between sessions.
            syncCharges(repository, apiClient, upserts)
        }
        // A newer request has started in the meantime; drop this result.
        if (requestGeneration.current() != generation) {
            // The lambda is inline, so this return leaves refreshHistory itself: a stale result
            // neither updates state nor clears loading flags.
            return
        }
        tripRecords.value = records
        chargeRecords.value = charges
        tripError.value = null
        // Trip loading always ends here. The charge error and Charge loading are cleared only when
        // charge sync ran.
        loadingKinds.value = (loadingKinds.value as Set<RecordKind>) - RecordKind.Trip
        if (vehicle != null && VehicleFeatures.hasChargeHistory(vehicle)) {
            chargeError.value = null
            loadingKinds.value = (loadingKinds.value as Set<RecordKind>) - RecordKind.Charge
        }
    }
    val error = result.exceptionOrNull()
    // A failure leaves the records, errors and loading flags as they were.
    if (error != null && HistorySupport.isReportable(error)) {
        onError(error)
    }
}

/**
 * Pages through charge sync from the stored cursor, merges each page with syncChargeRecords, saves
 * the cursor after each page, and returns the records produced by the last page. Only trip items
 * fetched in this sync are checked for trips between sessions.
 */
suspend fun syncCharges(
    repository: Pan3Repository,
    apiClient: Pan3ApiClient,
    tripUpserts: List<TripSyncItemDTO>
): List<HistoryRecord> {
    val kind = RecordKind.Charge
    var cursor = repository.loadCursor(kind)
    // A stored cursor without any cached records forces a full resync.
    if (!cursor.isNullOrBlank() && repository.loadRecords(kind).isEmpty()) {
        repository.saveCursor(kind, "")
        cursor = null
    }
    repository.loadRecords(kind)
    // A stored cursor is used only when cached records exist. Otherwise it was reset to empty
    // above, and the request starts with null.
    var response = apiClient.getChargeSyncV4(cursor)
    var records = syncChargeRecords(repository, response, tripUpserts)
    // The cursor is saved after each merged page, so a later sync resumes after the last page that
    // was stored.
    repository.saveCursor(kind, response.nextCursor)
    while (true) {
        val nextCursor = response.nextCursor.takeIf { !it.isBlank() }
        // Stops when the server reports no more pages or the next cursor is blank.
        if (!response.hasMore || nextCursor == null || nextCursor.isBlank()) {
            return records
        }
        response = apiClient.getChargeSyncV4(nextCursor)
        records = syncChargeRecords(repository, response, tripUpserts)
        repository.saveCursor(kind, response.nextCursor)
    }
}

/**
 * Pages through trip sync in the same way as syncCharges, saving records and cursor after each
 * page. It returns the last page's records together with the upserts of every page, which
 * syncCharges uses for its trip check.
 */
suspend fun syncTrips(
    repository: Pan3Repository,
    apiClient: Pan3ApiClient
): Pair<List<HistoryRecord>, List<TripSyncItemDTO>> {
    val kind = RecordKind.Trip
    var cursor = repository.loadCursor(kind)
    // A stored cursor without any cached records forces a full resync.
    if (!cursor.isNullOrBlank() && repository.loadRecords(kind).isEmpty()) {
        repository.saveCursor(kind, "")
        cursor = null
    }
    repository.loadRecords(kind)
    val upserts = ArrayList<TripSyncItemDTO>()
    var response = apiClient.getTripSyncV4(cursor)
    while (true) {
        // Upserts accumulate across pages, while the records of each page are merged and saved
        // right away.
        upserts.addAll(response.upserts)
        val records = syncTripRecords(repository, response)
        repository.saveCursor(kind, response.nextCursor)
        val nextCursor = response.nextCursor.takeIf { !it.isBlank() }
        // Same stop rule as syncCharges: no more pages, or a blank next cursor.
        if (!response.hasMore || nextCursor == null || nextCursor.isBlank()) {
            return Pair(records, upserts)
        }
        response = apiClient.getTripSyncV4(nextCursor)
    }
}

/**
 * Composes the bottom tab bar: a row with one equally weighted tabItem per MainTab entry, drawn
 * over a vertical gradient with a hairline along the top. The selected tab is passed in, not held
 * here; a tap calls onTabSelected through that tab's cached click action. All three parameters are
 * compared on every call.
 */
fun tabRow(selected: MainTab, reduceMotion: Boolean, onTabSelected: (Any?) -> Any?, composer: ComposerHandle, changed: Int) {
    composer.startRestart(-653751140)
    val dirty = changed or (if (composer.changedInt(selected.ordinal)) 4 else 2) or
        (if (composer.changedBoolean(reduceMotion)) 32 else 16) or (if (composer.changedInstance(onTabSelected)) 256 else 128)
    if ((dirty and 0x93) == 146 && composer.isSkipping()) {
        composer.skipGroup()
    } else {
        val dark = ThemeChecks.isDark(composer)
        val surfaceColor = iy3.x(composer).p
        val contentColor = iy3.x(composer).q
        // Dark theme uses the surface color at 0.56 alpha at the top rising to 0.86 at the bottom.
        // Light theme uses white at 0.72 rising to 0.9.
        val gradientColors = if (dark) {
            listOf(ColorValue(ColorValue.withAlpha(0.56f, surfaceColor)), ColorValue(ColorValue.withAlpha(0.86f, surfaceColor)))
        } else {
            val white = ColorValue.white
            listOf(ColorValue(ColorValue.withAlpha(0.72f, white)), ColorValue(ColorValue.withAlpha(0.9f, white)))
        }
        val start = ComposeBuilders.offsetOf(0.0f, 0.0f)
        val end = ComposeBuilders.offsetOf(0.0f, Float.POSITIVE_INFINITY)
        val brush = GradientBrush(gradientColors, start, end)
        // The hairline is contentColor at 0.13 alpha in dark theme and 0.08 in light.
        val shadow = ColorValue.withAlpha(if (dark) 0.13f else 0.08f, contentColor)
        val fill = androidx.compose.foundation.layout.d.e(EmptyModifier.instance, 1.0f)
        val backgroundInvalid = composer.changedObject(brush) or composer.changedLong(shadow)
        var background = composer.cachedValue()
        val empty = Slots.empty
        if (backgroundInvalid || background === empty) {
            background = TabBarBackground(brush, shadow)
            composer.cacheValue(background)
        }
        val rowModifier = androidx.compose.foundation.layout.a.k(
            NodeUpdater.insetPadding(androidx.compose.ui.draw.a.a(fill, background as (Any?) -> Any?)), 6.0f, 4.0f
        )
        val centerVertically = Alignments.centerVertically
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.spaceEvenly, centerVertically, composer, 54)
        val keyHash = composer.keyHash
        val locals = composer.localsMap()
        val materialized = ModifierSupport.materialize(composer, rowModifier)
        val factory = NodeOps.factory
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.apply(composer, NodeOps.setPolicy, rowPolicy)
        NodeUpdater.apply(composer, NodeOps.setLocals, locals)
        val setKeyHash = NodeOps.setKeyHash
        if (composer.inserting || composer.cachedValue() != keyHash) {
            ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        NodeUpdater.apply(composer, NodeOps.setModifier, materialized)
        composer.startReplace(1154772030)
        // Entries are visited in declaration order, so each tab's cached click action keeps the
        // same slot across recompositions.
        for (tab in MainTab.entries) {
            val isSelected = selected == tab
            // Rebuilt when the onTabSelected group (0x380 == 256) reports a change or the tab's
            // ordinal differs from the slot.
            val clickInvalid = ((dirty and 0x380) == 256) or composer.changedInt(tab.ordinal)
            var onClick = composer.cachedValue()
            if (clickInvalid || onClick === empty) {
                onClick = ClickActions(1, onTabSelected, tab)
                composer.cacheValue(onClick)
            }
            val weight = 1.0f
            require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
            // Every tab gets weight 1 with fill, so four tabs split the row into quarters. (dirty
            // shl 3) and 0x380 moves reduceMotion from tabRow's second group to tabItem's third.
            tabItem(
                tab, isSelected, reduceMotion, onClick as () -> Unit,
                LayoutWeightElement(if (!(weight > Float.MAX_VALUE)) weight else Float.MAX_VALUE, true),
                composer, (dirty shl 3) and 0x380
            )
        }
        composer.end(false)
        composer.end(true)
    }
    val scope = composer.endRestart()
    if (scope != null) {
        scope.onRestart = ToggleRestarts(selected, reduceMotion, onTabSelected, changed, 1)
    }
}

/**
 * Composes one tab: an icon over a label in a column clipped to an 18 dp rounded shape, with
 * selection semantics and a click action. Selection drives a progress value animated over 180 ms
 * (0 ms under reduce motion). That value scales and shifts the icon, and selection also picks the
 * tint and the label weight.
 */
fun tabItem(
    tab: MainTab,
    selected: Boolean,
    reduceMotion: Boolean,
    onClick: () -> Unit,
    modifier: UiModifier,
    composer: ComposerHandle,
    changed: Int
) {
    composer.startRestart(2080051032)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInt(tab.ordinal)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedBoolean(selected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedBoolean(reduceMotion)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedObject(modifier)) 16384 else 8192)
    }
    // Five groups: 0x2493 is bit 0 plus their low bits, and 9362 is 0x2492. It skips only when
    // tab, selected, reduceMotion, onClick and modifier all report same.
    if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
        composer.skipGroup()
    } else {
        val restingScale = 1.0f
        val progress = Animations.animateFloat(
            if (selected) 1.0f else 0.0f,
            Specs.tween(if (reduceMotion) 0 else 180, 0, Easings.standard, 2),
            "tab-selected-" + tab.name, composer, 0, 20
        )
        // Selected tabs use field a of iy3.x for icon and label, and others use field s. Each
        // branch has its own replace group.
        val tint: Long
        if (selected) {
            composer.startReplace(-987405447)
            tint = iy3.x(composer).a
            composer.end(false)
        } else {
            composer.startReplace(-987350608)
            tint = iy3.x(composer).s
            composer.end(false)
        }
        // At progress 1 the icon scale is 1.08 and the shift is -1; halfway, at 0.5, they are 1.04
        // and -0.5. Reduce motion pins them at 1 and 0.
        val iconScale = if (!reduceMotion) (progress.value as Number).toFloat() * 0.08f + 1.0f else restingScale
        val iconShift = if (reduceMotion) 0.0f else -(progress.value as Number).toFloat()
        val shaped = oq2.o(androidx.compose.foundation.layout.d.f(modifier, 56.0f), RoundedCornerShape(18.dp))
        // The semantics capture tab and selected. They are rebuilt when the selected group (0x70
        // == 32) or the tab group (0xe == 4) reports a change.
        val semanticsInvalid = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4)
        var semantics = composer.cachedValue()
        val empty = Slots.empty
        if (semanticsInvalid || semantics === empty) {
            semantics = TabSemantics(0, tab, selected)
            composer.cacheValue(semantics)
        }
        val withSemantics = SemanticsModifiers.semantics(shaped, false, semantics as (Any?) -> Any?)
        val cachedSource = composer.cachedValue()
        val clickModifier = androidx.compose.foundation.a.d(
            withSemantics,
            (if (cachedSource === empty) ComposeHelpers.rememberInteraction(composer) else cachedSource) as InteractionState,
            null, false, RoleValue(4), onClick, 12
        )
        val centerHorizontally = Alignments.centerHorizontally
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.centered, centerHorizontally, composer, 54)
        val keyHash = composer.keyHash
        val locals = composer.localsMap()
        val materialized = ModifierSupport.materialize(composer, clickModifier)
        val factory = NodeOps.factory
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.apply(composer, NodeOps.setPolicy, columnPolicy)
        NodeUpdater.apply(composer, NodeOps.setLocals, locals)
        val setKeyHash = NodeOps.setKeyHash
        if (composer.inserting || composer.cachedValue() != keyHash) {
            ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        NodeUpdater.apply(composer, NodeOps.setModifier, materialized)
        val icon = tab.icon
        val iconStyle = tab.iconStyle
        val root = EmptyModifier.instance
        val iconModifier = androidx.compose.foundation.layout.d.m(root, 25.0f)
        // Icon scale and shift go into a layer lambda that is rebuilt only when either float
        // changes.
        val layerInvalid = composer.changedFloat(iconScale) or composer.changedFloat(iconShift)
        var layer = composer.cachedValue()
        if (layerInvalid || layer === empty) {
            layer = TabIconLayer(iconScale, iconShift)
            composer.cacheValue(layer)
        }
        ComposeFunctions.icon(icon, iconStyle, tint, androidx.compose.ui.graphics.a.a(iconModifier, layer as (Any?) -> Any?), composer, 0)
        ComposeBuilders.spacer(composer, androidx.compose.foundation.layout.d.f(root, 3.0f))
        // The label is 12 sp, semibold when selected and regular otherwise, in the same tint as
        // the icon.
        TextViews.text(
            tab.label, null, tint, FontSizes.sp(12), if (selected) FontWeights.semibold else FontWeights.regular, null, 0L,
            null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131026
        )
        composer.end(true)
    }
    val scope = composer.endRestart()
    if (scope != null) {
        scope.onRestart = TabItemRestart(tab, selected, reduceMotion, onClick, modifier, changed)
    }
}

/**
 * Composes the screen header: a box with a drawn background, a leading row at the start, a
 * trailing row at the end, and the title. With a large title the two rows sit at the top corners
 * and the title is a fitted responsiveLabel at the bottom start. Otherwise the rows are centered
 * vertically and the title is a single 18 sp line in the middle.
 */
fun topBar(
    title: String,
    largeTitle: Boolean,
    compactTitle: Boolean,
    trailingInset: Float,
    leading: ComposableBlock,
    trailing: ComposableBlock,
    composer: ComposerHandle,
    changed: Int,
    defaults: Int
) {
    // An omitted inset (defaults bit 8) becomes 112 before use, and that value is stored in the
    // restart object.
    var endInset = trailingInset
    composer.startRestart(861022987)
    val slotFlags = 6
    var dirty = if ((changed and 6) == 0) (if (composer.changedObject(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedBoolean(largeTitle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedBoolean(compactTitle)) 256 else 128)
    }
    val insetDefault = defaults and 8
    if (insetDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedFloat(trailingInset)) 2048 else 1024)
    }
    if ((0x12493 and dirty) == 74898 && composer.isSkipping()) {
        composer.skipGroup()
    } else {
        if (insetDefault != 0) {
            endInset = 112.0f
        }
        val dark = ThemeChecks.isDark(composer)
        val contentColor = iy3.x(composer).q
        val surfaceColor = iy3.x(composer).p
        // The bar height is 96 with a large title and 54 otherwise.
        val barHeight = if (largeTitle) 96.0f else 54.0f
        // A large title gets a fully transparent gradient. A regular bar is tinted: surface color
        // from 0.38 to 0.24 alpha in dark theme, white from 0.56 to 0.34 in light.
        val gradientColors = if (largeTitle) {
            val transparent = ColorValue.transparent
            listOf(ColorValue(transparent), ColorValue(transparent))
        } else if (dark) {
            listOf(ColorValue(ColorValue.withAlpha(0.38f, surfaceColor)), ColorValue(ColorValue.withAlpha(0.24f, surfaceColor)))
        } else {
            val white = ColorValue.white
            listOf(ColorValue(ColorValue.withAlpha(0.56f, white)), ColorValue(ColorValue.withAlpha(0.34f, white)))
        }
        val start = ComposeBuilders.offsetOf(0.0f, 0.0f)
        val end = ComposeBuilders.offsetOf(0.0f, Float.POSITIVE_INFINITY)
        val brush = GradientBrush(gradientColors, start, end)
        val root = EmptyModifier.instance
        val fill = androidx.compose.foundation.layout.d.e(root, 1.0f)
        // TopBarBackground captures brush, content color, largeTitle and dark, so all four are
        // keys. (dirty and 0x70) == 32 is the largeTitle group.
        val backgroundInvalid = composer.changedObject(brush) or composer.changedLong(contentColor) or
            ((dirty and 0x70) == 32) or composer.changedBoolean(dark)
        var background = composer.cachedValue()
        if (backgroundInvalid || background === Slots.empty) {
            background = TopBarBackground(brush, contentColor, largeTitle, dark)
            composer.cacheValue(background)
        }
        val textColor = contentColor
        val barModifier = androidx.compose.foundation.layout.d.f(
            ModifierSupport.withInsets(androidx.compose.ui.draw.a.a(fill, background as (Any?) -> Any?), InsetSides(3, 7)),
            barHeight
        )
        val topStart = Alignments.topStart
        val boxPolicy = BoxPolicies.boxPolicy(topStart, false)
        val keyHash = composer.keyHash
        val locals = composer.localsMap()
        val materialized = ModifierSupport.materialize(composer, barModifier)
        val factory = NodeOps.factory
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeOps.setPolicy
        NodeUpdater.apply(composer, setPolicy, boxPolicy)
        val setLocals = NodeOps.setLocals
        NodeUpdater.apply(composer, setLocals, locals)
        val setKeyHash = NodeOps.setKeyHash
        if (composer.inserting || composer.cachedValue() != keyHash) {
            ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = NodeOps.setModifier
        NodeUpdater.apply(composer, setModifier, materialized)

        val leadingAlignment = if (largeTitle) topStart else Alignments.centerStart
        val boxScope = androidx.compose.foundation.layout.b.a
        val leadingModifier = androidx.compose.foundation.layout.a.n(
            androidx.compose.foundation.layout.d.f(boxScope.a(root, leadingAlignment), 52.0f), 6.0f, 0.0f, 0.0f, 0.0f, 14
        )
        val centerVertically = Alignments.centerVertically
        val leadingPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48)
        val leadingKeyHash = composer.keyHash
        val leadingLocals = composer.localsMap()
        val leadingMaterialized = ModifierSupport.materialize(composer, leadingModifier)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.apply(composer, setPolicy, leadingPolicy)
        NodeUpdater.apply(composer, setLocals, leadingLocals)
        if (composer.inserting || composer.cachedValue() != leadingKeyHash) {
            ComposeHelpers.updateKeyHash(leadingKeyHash, composer, leadingKeyHash, setKeyHash)
        }
        NodeUpdater.apply(composer, setModifier, leadingMaterialized)
        // slotFlags 6 is the changed value passed to both the leading and the trailing block.
        leading.call(composer, slotFlags)
        composer.end(true)

        val trailingModifier = androidx.compose.foundation.layout.a.n(
            androidx.compose.foundation.layout.d.f(
                boxScope.a(root, if (largeTitle) Alignments.topEnd else Alignments.centerEnd), 52.0f
            ),
            0.0f, 0.0f, 6.0f, 0.0f, 11
        )
        val trailingPolicy = RowPolicies.rowPolicy(Arrangements.end, centerVertically, composer, 54)
        val trailingKeyHash = composer.keyHash
        val trailingLocals = composer.localsMap()
        val trailingMaterialized = ModifierSupport.materialize(composer, trailingModifier)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.apply(composer, setPolicy, trailingPolicy)
        NodeUpdater.apply(composer, setLocals, trailingLocals)
        if (composer.inserting || composer.cachedValue() != trailingKeyHash) {
            ComposeHelpers.updateKeyHash(trailingKeyHash, composer, trailingKeyHash, setKeyHash)
        }
        NodeUpdater.apply(composer, setModifier, trailingMaterialized)
        trailing.call(composer, slotFlags)
        composer.end(true)

        // The fitted label is used only when largeTitle is true and compactTitle is false.
        // endInset goes into its modifier together with 20 and 8, and the title group of dirty is
        // forwarded.
        if (largeTitle && !compactTitle) {
            composer.startReplace(-1857727801)
            responsiveLabel(
                title,
                androidx.compose.foundation.layout.a.n(boxScope.a(root, Alignments.bottomStart), 20.0f, 0.0f, endInset, 8.0f, 2),
                textColor, composer, dirty and 0xe
            )
            composer.end(false)
        } else {
            composer.startReplace(-1857408160)
            val titleModifier = androidx.compose.foundation.layout.a.l(
                androidx.compose.foundation.layout.d.e(boxScope.a(root, Alignments.center), 1.0f), 76.0f, 0.0f, 2
            )
            val fontSize = FontSizes.sp(18)
            val lineHeight = FontSizes.sp(23)
            // Single line at 18 sp with a 23 sp line height, semibold, in the content color.
            // dirty's title group is forwarded as it is.
            TextViews.text(
                title, titleModifier, textColor, fontSize, FontWeights.semibold, null, 0L, TextAlignValue(3), lineHeight, 2,
                false, 1, 0, null, null, composer, (dirty and 0xe) or 0x30c00, 3126, 119248
            )
            composer.end(false)
        }
        composer.end(true)
    }
    val scope = composer.endRestart()
    if (scope != null) {
        scope.onRestart = TopBarRestart(title, largeTitle, compactTitle, endInset, leading, trailing, changed, defaults)
    }
}

/**
 * Shows the shared alert dialog for a ConfirmRequest, with a cancel button, or nothing when
 * request is null. Confirm runs ClickActions kind 0, built from the request and onDismiss. The
 * cancel button and dismissal both call onDismiss.
 */
fun confirmDialog(request: ConfirmRequest?, onDismiss: () -> Unit, composer: ComposerHandle, changed: Int) {
    composer.startRestart(1129369730)
    val dirty = (if (composer.changedObject(request)) 4 else 2) or changed
    if ((dirty and 0x13) == 18 && composer.isSkipping()) {
        composer.skipGroup()
    } else {
        // With no request, the function closes its restart group, stores a restart object in the
        // scope if there is one, and returns before composing anything.
        if (request == null) {
            val scope = composer.endRestart()
            if (scope != null) {
                scope.onRestart = ConfirmDialogRestart(request, onDismiss, changed, 0)
                return
            }
            return
        }
        val title = request.title
        val message = request.message
        val confirmLabel = request.confirmLabel
        // The confirm action is rebuilt when the request group reports a change.
        val confirmInvalid = (dirty and 0xe) == 4
        var onConfirm = composer.cachedValue()
        if (confirmInvalid || onConfirm === Slots.empty) {
            onConfirm = ClickActions(0, request, onDismiss)
            composer.cacheValue(onConfirm)
        }
        // Same defaults mask, 3968, as in historyContent: accent from the theme, dismissible and
        // enabled, not loading. The fixed cancel label together with onDismiss makes both buttons
        // appear.
        remoteCarDisconnectedDialog(
            title, message, confirmLabel, onConfirm as () -> Unit, onDismiss, "\u53d6\u6d88", onDismiss, 0L, false, false,
            false, null, composer, 1794048, 0, 3968
        )
    }
    val scope = composer.endRestart()
    if (scope != null) {
        scope.onRestart = ConfirmDialogRestart(request, onDismiss, changed, 1)
    }
}

// The lambdas above under the names of the classes that hold them.
private fun ResponsiveLabelRestart(text: String, modifier: UiModifier, color: Long, changed: Int) = ArgBinder(text, modifier, color, changed)
/**
 * Holds both states of responsiveLabel; the label rebuilds it when either state object changes.
 */
private fun FitTextLambdas(fontSize: MutableValue, lineCount: MutableValue, kind: Int) = StateUpdater2(fontSize, lineCount, kind)
private fun LayerLambdas(kind: Int, alpha: Any?, pressed: Any?) = ObservePressLambda(kind, alpha, pressed)
private fun PrivacyLabelTransitions(kind: Int, reduceMotion: Boolean) = TransitionSpecFactory(kind, reduceMotion)
/**
 * Two overloads that differ in argument order. addressPrivacyLabel uses kind 0 with the flag
 * first; tabRow uses kind 1 with the tab first.
 */
private fun ToggleRestarts(first: Any?, flag: Boolean, second: Any?, changed: Int, kind: Int) = ActionLambda2(first, flag, second, changed, kind)
private fun ToggleRestarts(flag: Boolean, first: Any?, second: Any?, changed: Int, kind: Int) = ActionLambda2(flag, first, second, changed, kind)
private fun AlertActionLayer(enabled: Boolean, loading: Boolean, alpha: Any?, kind: Int) = ScaleAnimationBlock(enabled, loading, alpha as State<*>, kind)
private fun AlertActionRestart(
    text: String, color: Long, onClick: () -> Unit, modifier: UiModifier, enabled: Boolean, loading: Boolean, changed: Int, defaults: Int,
) = LambdaDispatcher(text, color, onClick, modifier, enabled, loading, changed, defaults)
/**
 * Captures onDismiss and dismissible; remoteCarDisconnectedDialog rebuilds it when either changes.
 */
private fun DismissRequests(kind: Int, onDismiss: () -> Unit, dismissible: Boolean) = TaskRunner2(kind, onDismiss, dismissible)
private fun AlertDialogRestart(
    title: String, message: String, confirmText: String, onConfirm: () -> Unit, onDismiss: () -> Unit, cancelLabel: String?,
    cancelAction: (() -> Unit)?, color: Long, dismissible: Boolean, enabled: Boolean, loading: Boolean, slot: ((Any?, Any?) -> Any?)?,
    changed: Int, changed1: Int, defaults: Int,
) = TripQueryAction(
    title, message, confirmText, onConfirm, onDismiss, cancelLabel, cancelAction, color, dismissible, enabled, loading, slot, changed,
    changed1, defaults,
)
/**
 * Used with alpha and offset (kind 0) by the borderless button and with alpha and scale (kind 1)
 * by the icon button. Both values must be State objects or the casts fail.
 */
private fun ButtonLayers(alpha: Any?, second: Any?, kind: Int) = StrokeStyleApplier(alpha as State<*>, second as State<*>, kind)
private fun IconContent(content: ComposableBlock, kind: Int) = ComposeBodyContent(content, kind)
private fun IconButtonRestart(
    onClick: () -> Unit, modifier: UiModifier, enabled: Boolean, size: Float, tint: Long, content: ComposableBlock, changed: Int, defaults: Int,
) = RecomposeLambda(onClick, modifier, enabled, size, tint, content, changed, defaults)
/**
 * Calls iosBorderlessButton again with the resolved values and with bit 0 of changed set, passed
 * through e24.G. defaults is passed unchanged, so the defaults branch keeps these resolved values.
 */
private fun BorderlessButtonRestart(
    text: String, onClick: () -> Unit, modifier: UiModifier, compact: Boolean, color: Long, changed: Int, defaults: Int,
) = { composer: ComposerHandle, _: Int -> iosBorderlessButton(text, onClick, modifier, compact, color, composer, e24.G(changed or 1), defaults) }
/**
 * Calls tabItem again with the same arguments and bit 0 of changed set, passed through e24.G;
 * tabItem has no defaults.
 */
private fun TabItemRestart(tab: MainTab, selected: Boolean, reduceMotion: Boolean, onClick: () -> Unit, modifier: UiModifier, changed: Int) =
    { composer: ComposerHandle, _: Int -> tabItem(tab, selected, reduceMotion, onClick, modifier, composer, e24.G(changed or 1)) }
/**
 * Re-calls topBar with the resolved endInset. With bit 0 of changed set, the omitted-inset path is
 * taken again only if the inset bit in defaults is set.
 */
private fun TopBarRestart(
    title: String, largeTitle: Boolean, compactTitle: Boolean, endInset: Float, leading: ComposableBlock, trailing: ComposableBlock,
    changed: Int, defaults: Int,
) = { composer: ComposerHandle, _: Int ->
    topBar(title, largeTitle, compactTitle, endInset, leading, trailing, composer, e24.G(changed or 1), defaults)
}
/**
 * Both confirmDialog exits use this form; it calls confirmDialog again with bit 0 of changed set.
 */
private fun ConfirmDialogRestart(request: ConfirmRequest?, onDismiss: () -> Unit, changed: Int, kind: Int) =
    { composer: ComposerHandle, _: Int -> confirmDialog(request, onDismiss, composer, e24.G(changed or 1)) }
private fun HistoryContentRestart(
    repository: Pan3Repository, apiClient: Pan3ApiClient, historyDetail: HistoryDetailModel, listLimit: ListLimitModel,
    showOnlyProtectedHistory: Boolean, onRequestHandled: () -> Unit, showTripRecords: Boolean, showChargeRecords: Boolean,
    compact: () -> Unit, onMajor: () -> Unit, padding: () -> Unit, colors: (Throwable) -> Unit, keepScreenOnMs: (String) -> Unit, changed: Int,
) = TripSyncAction(
    repository, apiClient, historyDetail, listLimit, showOnlyProtectedHistory, onRequestHandled, showTripRecords, showChargeRecords,
    compact, onMajor, padding, colors, keepScreenOnMs, changed,
)
private fun RepositoryCallbacks(repository: Pan3Repository, kind: Int) = CarActionSupplier(repository, kind)
private fun OpenRequestEffect(
    shouldReset: Boolean, onComplete: () -> Unit, selectedTab: MutableValue, remoteOpen: MutableValue, subPage: MutableValue,
    detailRecordId: MutableValue, vehiclePage: MutableValue, profilePage: MutableValue, continuation: Any?,
) = ScreenResetCoroutine(shouldReset, onComplete, selectedTab, remoteOpen, subPage, detailRecordId, vehiclePage, profilePage, null)
private fun LifecycleEffect(owner: Any?, repository: Any?, scope: Any?, apiClient: Any?, onError: Any?, kind: Int) =
    PanelActionLambda(owner, repository, scope, apiClient, onError, kind)
private fun TabSyncEffect(
    selectedTab: MutableValue, repository: Pan3Repository, scope: TaskScope, apiClient: Pan3ApiClient, onError: (Throwable) -> Unit,
    loadingKinds: MutableValue, activeKind: MutableValue, requestGeneration: MutableIntState, tripRecords: MutableValue,
    tripError: MutableValue, chargeRecords: MutableValue, chargeError: MutableValue, continuation: Any?,
) = TripStateSyncCoroutine(
    selectedTab, repository, scope, apiClient, onError, loadingKinds, activeKind, requestGeneration, tripRecords, tripError,
    chargeRecords, chargeError, null,
)
/**
 * Only the three picker flags and a null continuation reach ResetFlagsContinuation.
 */
private fun SubPageEffect(
    subPage: MutableValue, selectedTab: MutableValue, first: MutableValue, second: MutableValue, third: MutableValue, continuation: Any?,
) = ResetFlagsContinuation(first, second, third, null, 1)
private fun TopBarLeading(
    overlayOpen: Boolean, profilePage: MutableValue, remoteOpen: MutableValue, subPage: MutableValue, detailRecordId: MutableValue,
    vehiclePage: MutableValue, loading: Boolean, selectedTab: MutableValue, tripLoading: MutableValue, chargeLoading: MutableValue,
) = AddressPrivacyLambda(
    overlayOpen, profilePage, remoteOpen, subPage, detailRecordId, vehiclePage, loading, selectedTab, tripLoading, chargeLoading,
)
/**
 * Kind 0 is the content transition, with reduceMotion and the tab names; kind 1 is the trip
 * filter, with the active flag and the active ids.
 */
private fun TransitionAndTripFilter(flag: Boolean, states: Set<*>, kind: Int) = HistoryFilterFunction(flag, states, kind)
/**
 * All four banner and bar slides use kind 10.
 */
private fun SlideOffsets(kind: Int) = SlideOffsetFunction(kind)
/**
 * Kinds 0 to 3 on one flag state: the help sheet dismiss, then confirm, dismiss and cancel of the
 * disconnected dialog.
 */
private fun FlagResets(state: MutableValue, kind: Int) = StateResetAction(state, kind)
/**
 * Scale and shift from tabItem.
 */
private fun TabIconLayer(scale: Float, shift: Float) = ScaleSizeAction(scale, shift)
private fun TabSemantics(kind: Int, tab: MainTab, selected: Boolean) = SelectionStyleApplier(kind, tab, selected)
/**
 * Kind 0 is confirmDialog's confirm action, with the request and onDismiss; kind 1 is a tab click,
 * with onTabSelected and the tab.
 */
private fun ClickActions(kind: Int, first: Any?, second: Any?) = TaskRunner(kind, first, second)
private fun TopBarBackground(brush: Brush, color: Long, largeTitle: Boolean, dark: Boolean) = GlowDrawLambda(brush, color, largeTitle, dark)
/**
 * Wraps ColumnScopeImpl.weight; tabRow passes weight 1 with fill true for every tab.
 */
private fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier = ColumnScopeImpl.weight(weight, fill)
private fun UndoBannerContent(
    undo: PendingUndo?, repository: Pan3Repository, scope: TaskScope, requestGeneration: MutableIntState, tripRecords: MutableValue,
    undoGeneration: MutableIntState, restoredRecord: MutableValue, chargeRecords: MutableValue, pendingUndo: MutableValue,
) = DeleteRecordLambda(undo, repository, scope, requestGeneration, tripRecords, undoGeneration, restoredRecord, chargeRecords, pendingUndo)
private fun BottomBarContent(
    reduceMotion: Boolean, selectedTab: MutableValue, remoteOpen: MutableValue, subPage: MutableValue, detailRecordId: MutableValue,
    vehiclePage: MutableValue, profilePage: MutableValue,
) = VehicleEventContent(reduceMotion, selectedTab, remoteOpen, subPage, detailRecordId, vehiclePage, profilePage)
private fun SwitchModeTask(
    kind: RecordKind, generation: Int, onError: (Throwable) -> Unit, activeKind: MutableValue, repository: Pan3Repository,
    apiClient: Pan3ApiClient, requestGeneration: MutableIntState, first: MutableValue, second: MutableValue, third: MutableValue,
    fourth: MutableValue, fifth: MutableValue, continuation: Any?,
) = VehicleStateSyncJob(
    kind, generation, onError, activeKind as MutableState<RecordKind?>, repository, apiClient, requestGeneration, first as MutableState<List<Any?>?>,
    second as MutableState<String?>, third as MutableState<Set<RecordKind>>, fourth as MutableState<List<Any?>?>, fifth as MutableState<String?>,
)

/** The initial values of historyContent's saved states, by kind. */
private fun InitialValues(kind: Int): () -> Any? = {
    when (kind) {
        // Kind 2 is the selected tab, which starts on Vehicle.
        2 -> mutableStateOf<Any?>(MainTab.Vehicle)
        in 7..10 -> LazyListState(0, 0)
        // Page, filter, range and sort indexes start at 0.
        14, 16, 17, 18 -> mutableIntStateOf(0)
        // Help sheet, disconnected dialog, both loading flags and the remote flag start false;
        // kinds 3, 4, 15 and 19 fall through to null.
        5, 6, 11, 12, 13 -> mutableStateOf<Any?>(false)
        else -> mutableStateOf<Any?>(null)
    }
}

/** On the profile tab the maintenance card reads the overview, refreshed for the signed-in account. */
private fun TabEffects(repository: Pan3Repository, connection: ConnectionManager, selectedTab: MutableValue, continuation: Any?, kind: Int): Any {
    // The refresh runs only on the Profile tab for an authenticated user; on other tabs the effect
    // does nothing.
    val block: suspend CoroutineScope.() -> Unit = {
        if (selectedTab.value == MainTab.Profile && repository.getAuthenticated()) connection.refresh()
    }
    return block
}

/** Loads the stored trip and charge records into the lists. */
private fun RecordLoadEffects(repository: Pan3Repository, trips: MutableValue, charges: MutableValue, continuation: Any?, kind: Int): Any {
    // Trips are loaded before charges, and each list is set as soon as it has been read.
    val block: suspend CoroutineScope.() -> Unit = {
        trips.value = repository.loadHistory(RecordKind.Trip)
        charges.value = repository.loadHistory(RecordKind.Charge)
    }
    return block
}

/** Saves a trip (kind 0) or charge (kind 1) list after a deletion. */
private fun SaveRecordsTask(repository: Pan3Repository, records: List<HistoryRecord>, continuation: Any?, kind: Int): Any {
    // Any kind other than 0 is saved as charges.
    val block: suspend CoroutineScope.() -> Unit = {
        repository.saveHistoryRecords(if (kind == 0) RecordKind.Trip else RecordKind.Charge, records)
    }
    return block
}

/** Kind 24 orders charge sessions by start; the others order records newest first. */
private fun RecordComparators(kind: Int): Comparator<Any?> = if (kind == 24) {
    // Ascending start time, used only for grouping charge sessions.
    compareBy { (it as ChargeSyncItemDTO).startTimeMs }
} else {
    // Records without a start time count as 0 and so sort last.
    compareByDescending { (it as HistoryRecord).startTimeMs ?: 0L }
}

/** The tab bar's background: the gradient with a hairline of the shadow tint along its top edge. */
private fun TabBarBackground(brush: Brush, shadow: Long): (DrawScope) -> Unit = { scope ->
    scope.drawRect(brush)
    scope.drawLine(Color(shadow.toULong()), Offset.Zero, Offset(scope.size.width, 0.0f), scope.density)
}

/** The alert dialog's card, as a composable slot. */
private fun AlertDialogContent(
    cancelLabel: String?, confirmText: String, color: Long, onConfirm: () -> Unit, enabled: Boolean, loading: Boolean, title: String,
    content: ((Any?, Any?) -> Any?)?, message: String, onCancel: (() -> Unit)?, dismissible: Boolean,
): Any = @Composable { alertDialogCard(cancelLabel, confirmText, color, onConfirm, enabled, loading, title, content, message, onCancel) }

/**
 * Lays out the alert card: 270 dp wide with 14 dp rounded corners on the surface color, a centered
 * text column with title, message and optional content, then a divider and a 44 dp button row.
 */
@Composable
private fun alertDialogCard(
    cancelLabel: String?, confirmText: String, color: Long, onConfirm: () -> Unit, enabled: Boolean, loading: Boolean, title: String,
    content: ((Any?, Any?) -> Any?)?, message: String, onCancel: (() -> Unit)?,
) {
    val colors = MaterialTheme.colorScheme
    Column(Modifier.width(270.dp).clip(RoundedCornerShape(14.dp)).background(colors.surface)) {
        Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(title, color = colors.onSurface, fontSize = 17.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
            Text(message, Modifier.padding(top = 4.dp), color = colors.onSurfaceVariant, fontSize = 13.sp, textAlign = TextAlign.Center)
            // The content slot is called with the current composer and changed 0, below the
            // message.
            content?.invoke(currentComposer, 0)
        }
        HorizontalDivider()
        Row(Modifier.height(44.dp)) {
            // The cancel button needs both a label and an action; without either, the confirm
            // button takes the whole row.
            if (cancelLabel != null && onCancel != null) {
                iosAlertAction(0, 0, color, currentComposer, onCancel, Modifier.weight(1f).fillMaxHeight(), cancelLabel, true, false)
                VerticalDivider()
            }
            // Each button has weight 1, so two buttons split the row in half. Only the confirm
            // button gets enabled and loading; cancel is always enabled and never loading.
            iosAlertAction(0, 0, color, currentComposer, onConfirm, Modifier.weight(1f).fillMaxHeight(), confirmText, enabled, loading)
        }
    }
}

// The repository's history members under the names used above.
private suspend fun Pan3Repository.loadRecords(kind: RecordKind) = loadHistory(kind)
private suspend fun Pan3Repository.loadCursor(kind: RecordKind) = loadSyncCursor(kind)
private suspend fun Pan3Repository.saveCursor(kind: RecordKind, cursor: String) = saveSyncCursor(kind, cursor)
private suspend fun Pan3Repository.saveRecords(kind: RecordKind, records: List<HistoryRecord>) = saveHistoryRecords(kind, records)
/**
 * filterHidden and hideRecord are the repository calls behind the last step of each sync merge and
 * behind deleteRecord.
 */
private fun Pan3Repository.normalizeRecords(records: List<HistoryRecord>, kind: RecordKind) = filterHidden(records, kind)
private fun Pan3Repository.markDeleted(kind: RecordKind, record: HistoryRecord) = hideRecord(kind, record)
private fun Pan3Repository.accountState() = getAuthenticated()
/**
 * The VIN is one of the keys of the tab effect in historyContent.
 */
private fun Pan3Repository.accountKey() = getVin()
private fun Pan3Repository.vehicleTitle() = buildGreeting()
private val Pan3Repository.subscriptionStatus get() = subscriptionState
/**
 * PendingUndo's kind is its event field; historyContent compares it with the current tab's kind.
 */
private val PendingUndo.kind get() = event

// Aliases for callers that name these functions otherwise.
@JvmField val zeroIndex: Int = stable
@JvmField val tabSwitchMarker: Int = stable

/**
 * Forwards in switchHistoryMode's order: first is chargeRecords, second tripRecords, third
 * tripError, fourth loadingKinds and fifth chargeError.
 */
fun refreshRecordState(
    scope: TaskScope, onError: (Throwable) -> Unit, kind: RecordKind, activeKind: MutableValue, first: MutableValue,
    second: MutableValue, third: MutableValue, fourth: MutableValue, fifth: MutableValue, requestGeneration: MutableIntState,
    apiClient: Pan3ApiClient, repository: Pan3Repository,
) = switchHistoryMode(scope, onError, kind, activeKind, first, second, third, fourth, fifth, requestGeneration, apiClient, repository)

/**
 * Returns the final trip records together with every trip upsert of this sync.
 */
suspend fun fetchTripRecords(repository: Pan3Repository, apiClient: Pan3ApiClient) = syncTrips(repository, apiClient)

suspend fun fetchChargeRecords(repository: Pan3Repository, apiClient: Pan3ApiClient, trips: List<TripSyncItemDTO>) =
    syncCharges(repository, apiClient, trips)

fun sheetActions(request: ConfirmRequest?, onDismiss: () -> Unit, composer: ComposerHandle, changed: Int) =
    confirmDialog(request, onDismiss, composer, changed)

/**
 * The cast to MainTab fails at run time for a TabSpec that is not a MainTab.
 */
fun tabRow(selected: TabSpec, reduceMotion: Boolean, onTabSelected: (Any?) -> Any?, composer: ComposerHandle, changed: Int) =
    tabRow(selected as MainTab, reduceMotion, onTabSelected, composer, changed)

/**
 * The cast to MainTab fails at run time for a Tab that is not a MainTab.
 */
fun tabRow(selected: Tab, reduceMotion: Boolean, onTabSelected: (Any?) -> Any?, composer: ComposerHandle, changed: Int) =
    tabRow(selected as MainTab, reduceMotion, onTabSelected, composer, changed)
