@file:JvmName("HistoryScreenKt")
@file:OptIn(InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.LayoutWeightElement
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.CoroutineScope

val stable: Int = 0
val largeTitleFontSize: Long = px3.z(33)
val titleFontSize: Long = px3.z(18)
val unitFontSize: Long = px3.z(1)

// Large title text that shrinks its font size until it fits the available width.
fun responsiveLabel(text: String, modifier: Modifier, color: Long, composer: Composer, changed: Int) {
    val policy = structuralEqualityPolicy()
    composer.startRestartGroup(1327599635)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(color)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val configuration = composer.consume(LocalConfiguration) as Configuration
        val screenWidthDp = configuration.screenWidthDp
        val textDirty = dirty and 0xe
        val textChanged = textDirty == 4
        // The font size resets to full size whenever the text or screen width changes, so
        // shrinking always starts over for new input.
        val sizeInvalid = composer.changed(screenWidthDp) or textChanged
        var fontSizeState = composer.rememberedValue()
        val empty = Composer.Empty
        if (sizeInvalid || fontSizeState === empty) {
            fontSizeState = mutableStateOf(FontSizeValue(largeTitleFontSize), policy)
            composer.updateRememberedValue(fontSizeState)
        }
        val fontSize = fontSizeState as MutableState<Any?>
        // The line count resets to 1 under the same conditions as the font size.
        val linesInvalid = (textDirty == 4) or composer.changed(configuration.screenWidthDp)
        var lineCountState = composer.rememberedValue()
        if (linesInvalid || lineCountState === empty) {
            lineCountState = mutableStateOf(1, policy)
            composer.updateRememberedValue(lineCountState)
        }
        val lineCount = lineCountState as MutableState<Any?>
        // Line height is the font size plus 5 for one line, or plus 3 when wrapping. For example,
        // 33 sp on one line gives a height of 38.
        val lineHeight = FontSizes.pack(
            FontSizeValue.unpack((fontSize.value as FontSizeValue).packed) +
                (if ((lineCount.value as Number).toInt() == 1) 5.0f else 3.0f),
            4294967296L
        )
        val currentSize = (fontSize.value as FontSizeValue).packed
        val weight = FontWeight.heavy
        val maxLines = (lineCount.value as Number).toInt()
        val overflowMode = if ((lineCount.value as Number).toInt() == 1) 2 else 1
        val layoutInvalid = composer.changed(fontSize) or composer.changed(lineCount)
        var onTextLayout = composer.rememberedValue()
        if (layoutInvalid || onTextLayout === empty) {
            onTextLayout = FitTextLambdas(fontSize, lineCount, 0)
            composer.updateRememberedValue(onTextLayout)
        }
        oa3.b(
            text, modifier, color, currentSize, weight, null, 0L, null, lineHeight, overflowMode, false, maxLines, 0,
            onTextLayout as (Any?) -> Any?, null, composer,
            0x30000 or textDirty or (dirty and 0x70) or (dirty and 0x380), 0, 86992
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ResponsiveLabelRestart(text, modifier, color, changed))
    }
}

/**
 * Pressable pill that animates between two label contents chosen by isCompact. It fades to 0.58
 * alpha while pressed.
 */
fun addressPrivacyLabel(isCompact: Boolean, modifier: () -> Unit, text: String?, composer: Composer, changed: Int) {
    composer.startRestartGroup(1386652870)
    val dirty = changed or (if (composer.changed(isCompact)) 4 else 2) or
        (if (composer.changedInstance(modifier)) 32 else 16) or (if (composer.changed(text)) 256 else 128)
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val reduceMotion = HistorySupport.reduceMotion(composer)
        val cachedSource = composer.rememberedValue()
        val empty = Composer.Empty
        val interaction = (if (cachedSource === empty) ComposeHelpers.rememberInteraction(composer) else cachedSource) as InteractionState
        val pressed = Indicators.collectPressed(interaction, composer)
        // With reduced motion the duration is 0, so alpha jumps without animating.
        val alpha = Animations.animateFloat(
            if (pressed.value as Boolean) 0.58f else 1.0f,
            Specs.tween(if (reduceMotion) 0 else 150, 0, Easings.standard, 2),
            "history-address-privacy-alpha", composer, 3072, 20
        )
        var base: Modifier = Modifier
        // Nothing is added to the base modifier when text is null.
        if (text != null) {
            base = androidx.compose.ui.platform.a.a(base, text)
        }
        val layerInvalid = composer.changed(alpha) or composer.changed(pressed)
        var layer = composer.rememberedValue()
        if (layerInvalid || layer === empty) {
            layer = LayerLambdas(2, alpha, pressed)
            composer.updateRememberedValue(layer)
        }
        val labelModifier = androidx.compose.foundation.layout.a.k(
            androidx.compose.foundation.a.d(
                oq2.o(androidx.compose.ui.graphics.a.a(base, layer as (Any?) -> Any?), CornerShapes.pill),
                interaction, null, false, null, modifier, 28
            ),
            8.0f, 6.0f
        )
        val boxPolicy = yo.d(Alignment.Center, false)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = d24.s0(composer, labelModifier)
        val factory = f10.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ha0.E(composer, f10.e, boxPolicy)
        ha0.E(composer, f10.d, locals)
        val setKeyHash = f10.f
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            CommonUtils2.setIndexedMark(keyHash, composer, keyHash, setKeyHash)
        }
        ha0.E(composer, f10.c, materialized)
        val specInvalid = composer.changed(reduceMotion)
        var transition = composer.rememberedValue()
        if (specInvalid || transition === empty) {
            // The transition is rebuilt when reduced motion changes.
            transition = PrivacyLabelTransitions(0, reduceMotion)
            composer.updateRememberedValue(transition)
        }
        AnimatedSwitch.content(
            isCompact, null, transition as (Any?) -> Any?, null, "history-address-privacy-label", null,
            Indicators.privacyLabelContent, composer, (dirty and 0xe) or 0x186000, 42
        )
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ToggleRestarts(isCompact, modifier, text, changed, 0))
    }
}

/**
 * Dialog action button that fades to 0.58 alpha while pressed. It shows a spinner instead of its
 * text while loading, and accepts clicks only when enabled and not loading.
 */
fun iosAlertAction(
    changed: Int,
    defaults: Int,
    color: Long,
    composer: Composer,
    onClick: () -> Unit,
    modifier: Modifier,
    text: String,
    enabled: Boolean,
    loading: Boolean
) {
    var showLoading = loading
    composer.startRestartGroup(1898867289)
    val dirty = (if (composer.changed(text)) 4 else 2) or changed or
        (if (composer.changed(color)) 32 else 16) or (if (composer.changedInstance(onClick)) 256 else 128)
    val dirty2 = (if ((changed and 0xc00) == 0) dirty or (if (composer.changed(modifier)) 2048 else 1024) else dirty) or
        (if (composer.changed(enabled)) 16384 else 8192)
    val loadingDefault = defaults and 0x20
    val dirty3 = if (loadingDefault != 0) {
        dirty2 or 0x30000
    } else {
        dirty2 or (if (composer.changed(showLoading)) 131072 else 65536)
    }
    if ((0x12493 and dirty3) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Loading defaults to false when its defaults bit is set.
        showLoading = if (loadingDefault != 0) false else showLoading
        val reduceMotion = HistorySupport.reduceMotion(composer)
        val cachedSource = composer.rememberedValue()
        val empty = Composer.Empty
        val interaction = (if (cachedSource === empty) ComposeHelpers.rememberInteraction(composer) else cachedSource) as InteractionState
        val alpha = Animations.animateFloat(
            if (Indicators.collectPressed(interaction, composer).value as Boolean) 0.58f else 1.0f,
            Specs.tween(if (reduceMotion) 0 else 150, 0, Easings.standard, 2),
            "ios-alert-action-alpha", composer, 3072, 20
        )
        // The layer is rebuilt when the alpha, enabled or loading state changes.
        val layerInvalid = composer.changed(alpha) or ((0xe000 and dirty3) == 16384) or ((0x70000 and dirty3) == 131072)
        var layer = composer.rememberedValue()
        if (layerInvalid || layer === empty) {
            layer = AlertActionLayer(enabled, showLoading, alpha, 0)
            composer.updateRememberedValue(layer)
        }
        val actionModifier = androidx.compose.foundation.a.d(
            androidx.compose.ui.graphics.a.a(modifier, layer as (Any?) -> Any?), interaction, null,
            enabled && !showLoading, null, onClick, 24
        )
        val boxPolicy = yo.d(Alignment.Center, false)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = d24.s0(composer, actionModifier)
        val factory = f10.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ha0.E(composer, f10.e, boxPolicy)
        ha0.E(composer, f10.d, locals)
        val setKeyHash = f10.f
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            CommonUtils2.setIndexedMark(keyHash, composer, keyHash, setKeyHash)
        }
        ha0.E(composer, f10.c, materialized)
        // The spinner replaces the text entirely, so the button keeps its size without a label.
        if (showLoading) {
            composer.startReplaceGroup(1095626357)
            Indicators.progressSpinner(
                androidx.compose.foundation.layout.d.m(Modifier, 20.0f), color, 2.0f, composer,
                (dirty3 and 0x70) or 0x186, 0
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1095808978)
            oa3.b(
                text, null, color, px3.z(17), FontWeight.regular, null, 0L, TextAlignValue(3), 0L, 2, false, 1, 0,
                null, null, composer, (dirty3 and 0xe) or 0x30c00 or ((dirty3 shl 3) and 0x380), 3120, 120274
            )
            composer.endReplaceGroup()
        }
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(AlertActionRestart(text, color, onClick, modifier, enabled, showLoading, changed, defaults))
    }
}

/**
 * Alert dialog with title, message, confirm button, optional cancel button and optional extra
 * content. Each bit in defaults makes the matching parameter fall back to its default: cancel
 * label null, cancel action, accent from the palette, dismissible true, enabled true, loading
 * false, no content.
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
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    var cancelAction: (() -> Unit)? = onDismiss
    var color = accentColor
    var isDismissible = dismissible
    var enabled = confirmEnabled
    var loading = confirmLoading
    composer.startRestartGroup(-525007004)
    // Each parameter has a slot in the change flags. It is compared only when the caller has not
    // already reported its state.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(message)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(confirmText)) 256 else 128)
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
        dirty = dirty or (if (composer.changed(destructiveText)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if ((defaults and 0x40) == 0 && composer.changedInstance(onDismissPrompt)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if ((defaults and 0x80) == 0 && composer.changed(accentColor)) 8388608 else 4194304)
    }
    val dismissibleDefault = defaults and 0x100
    if (dismissibleDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changed(dismissible)) 67108864 else 33554432)
    }
    val enabledDefault = defaults and 0x200
    if (enabledDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changed(confirmEnabled)) 536870912 else 268435456)
    }
    val loadingDefault = defaults and 0x400
    var dirty1 = if (loadingDefault != 0) {
        changed1 or 6
    } else {
        changed1 or (if (composer.changed(confirmLoading)) 4 else 2)
    }
    val contentDefault = defaults and 0x800
    if (contentDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(content)) 32 else 16)
    }
    val slot: ((Any?, Any?) -> Any?)?
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
        cancelAction = onDismissPrompt
        slot = content
    } else {
        composer.startDefaults()
        // When defaults were already resolved on an earlier pass and remain valid, they are kept
        // instead of recomputed.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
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
                // A defaulted cancel label is null, which leaves the dialog without a cancel
                // button text.
                cancelLabel = null
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
            } else {
                cancelAction = onDismissPrompt
            }
            if ((defaults and 0x80) != 0) {
                color = (composer.consume(PaletteLocals.current) as Palette).accent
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
        // The dismiss request is rebuilt when dismissibility or onDismiss changes.
        val dismissInvalid = ((0xe000000 and dirty) == 67108864) or ((dirty and 0xe000) == 16384)
        var dismissRequest = composer.rememberedValue()
        if (dismissInvalid || dismissRequest === Composer.Empty) {
            dismissRequest = DismissRequests(0, onDismiss, isDismissible)
            composer.updateRememberedValue(dismissRequest)
        }
        Dialogs.dialog(
            dismissRequest as () -> Unit,
            DialogOptions(4, isDismissible, isDismissible),
            ay3.U(
                -457184005,
                AlertDialogContent(cancelLabel, confirmText, color, onConfirm, enabled, loading, title, slot, message, cancelAction, isDismissible),
                composer
            ),
            composer, 384
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart keeps the original defaults mask, so defaulted values are resolved again on
        // restart.
        scope.updateScope(AlertDialogRestart()
            title, message, confirmText, onConfirm, onDismiss, cancelLabel, cancelAction, color, isDismissible, enabled,
            loading, slot, changed, changed1, defaults
        )
    }
}

/**
 * Pill-shaped text button. The compact form uses 13 sp text with 8×4 padding, the normal form 14
 * sp with 10×6. While pressed it fades to 0.58 alpha and shifts by 1, and the shift is off under
 * reduced motion.
 */
fun iosBorderlessButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    compact: Boolean,
    color: Long,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var buttonModifier = modifier
    var isCompact = compact
    var textColor = color
    composer.startRestartGroup(-1386754606)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    var dirty2 = dirty or 0xc00
    val compactDefault = defaults and 0x10
    if (compactDefault != 0) {
        dirty2 = dirty or 0x6c00
    } else if ((changed and 0x6000) == 0) {
        dirty2 = dirty2 or (if (composer.changed(compact)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty2 = dirty2 or (if ((defaults and 0x20) == 0 && composer.changed(color)) 131072 else 65536)
    }
    if ((0x12493 and dirty2) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            dirty2 = if ((defaults and 0x20) != 0) dirty2 and 0x70000.inv() else dirty2
        } else {
            buttonModifier = if (modifierDefault != 0) Modifier else buttonModifier
            if (compactDefault != 0) {
                isCompact = false
            }
            if ((defaults and 0x20) != 0) {
                // A defaulted color takes the palette accent.
                textColor = (composer.consume(PaletteLocals.current) as Palette).accent
                dirty2 = dirty2 and 0x70000.inv()
            }
        }
        composer.endDefaults()
        val reduceMotion = HistorySupport.reduceMotion(composer)
        val cachedSource = composer.rememberedValue()
        val empty = Composer.Empty
        val interaction = (if (cachedSource === empty) ComposeHelpers.rememberInteraction(composer) else cachedSource) as InteractionState
        val pressed = Indicators.collectPressed(interaction, composer)
        val alphaTarget = if (pressed.value as Boolean) 0.58f else 1.0f
        val duration = if (reduceMotion) 0 else 150
        val easing = Easings.standard
        val alpha = Animations.animateFloat(alphaTarget, Specs.tween(duration, 0, easing, 2), "ios-borderless-button-alpha", composer, 3072, 20)
        // The offset target is 1 only while pressed and motion is allowed, otherwise 0.
        val offset = Animations.animateOffset(
            if (reduceMotion || !(pressed.value as Boolean)) 0.0f else 1.0f,
            Specs.tween(if (reduceMotion) 0 else 150, 0, easing, 2),
            "ios-borderless-button-offset", composer, 384, 8
        )
        val layerInvalid = composer.changed(alpha) or composer.changed(offset)
        var layer = composer.rememberedValue()
        if (layerInvalid || layer === empty) {
            layer = ButtonLayers(alpha, offset, 0)
            composer.updateRememberedValue(layer)
        }
        val clickModifier = androidx.compose.foundation.layout.a.k(
            androidx.compose.foundation.a.d(
                oq2.o(androidx.compose.ui.graphics.a.a(buttonModifier, layer as (Any?) -> Any?), CornerShapes.pill),
                interaction, null, false, null, onClick, 28
            ),
            if (isCompact) 8.0f else 10.0f, if (isCompact) 4.0f else 6.0f
        )
        val centerVertically = Alignment.CenterVertically
        val rowPolicy = er2.a(Arrangement.Center, centerVertically, composer, 54)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = d24.s0(composer, clickModifier)
        val factory = f10.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ha0.E(composer, f10.e, rowPolicy)
        ha0.E(composer, f10.d, locals)
        val setKeyHash = f10.f
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            CommonUtils2.setIndexedMark(keyHash, composer, keyHash, setKeyHash)
        }
        ha0.E(composer, f10.c, materialized)
        composer.startReplaceGroup(-387159980)
        composer.endReplaceGroup()
        oa3.b(
            text, null, textColor, px3.z(if (isCompact) 13 else 14), FontWeight.semibold, null, 0L, null, 0L, 2,
            false, 1, 0, null, null, composer, (dirty2 and 0xe) or 0x30000 or ((dirty2 shr 9) and 0x380), 3120, 120786
        )
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(BorderlessButtonRestart(text, onClick, buttonModifier, isCompact, textColor, changed, defaults))
    }
}

/**
 * Square pill-clipped icon button, 44 by default on each side. Alpha is 0.34 when disabled and
 * 0.56 while pressed. It scales to 0.94 only when pressed, enabled and motion is allowed.
 */
fun iosIconButton(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    size: Float,
    tint: Long,
    content: ComposableBlock,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var buttonModifier = modifier
    var isEnabled = enabled
    var buttonSize = size
    var iconTint = tint
    composer.startRestartGroup(525348034)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onClick)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    var dirty2 = if (enabledDefault != 0) {
        dirty or 0x180
    } else {
        dirty or (if (composer.changed(enabled)) 256 else 128)
    }
    val sizeDefault = defaults and 8
    if (sizeDefault != 0) {
        dirty2 = dirty2 or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty2 = dirty2 or (if (composer.changed(size)) 2048 else 1024)
    }
    if (((dirty2 or 0x2000) and 0x12493) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
        } else {
            buttonModifier = if (modifierDefault != 0) Modifier else buttonModifier
            if (enabledDefault != 0) {
                isEnabled = true
            }
            if (sizeDefault != 0) {
                buttonSize = 44.0f
            }
            iconTint = (composer.consume(PaletteLocals.current) as Palette).secondaryText
        }
        composer.endDefaults()
        val reduceMotion = HistorySupport.reduceMotion(composer)
        val cachedSource = composer.rememberedValue()
        val empty = Composer.Empty
        val interaction = (if (cachedSource === empty) ComposeHelpers.rememberInteraction(composer) else cachedSource) as InteractionState
        val pressed = Indicators.collectPressed(interaction, composer)
        val alphaTarget = if (!isEnabled) 0.34f else if (pressed.value as Boolean) 0.56f else 1.0f
        val duration = if (reduceMotion) 0 else 150
        val easing = Easings.standard
        val alpha = Animations.animateFloat(alphaTarget, Specs.tween(duration, 0, easing, 2), "ios-icon-button-alpha", composer, 3072, 20)
        val scale = Animations.animateFloat(
            if (!reduceMotion && (pressed.value as Boolean) && isEnabled) 0.94f else 1.0f,
            Specs.tween(if (reduceMotion) 0 else 150, 0, easing, 2),
            "ios-icon-button-scale", composer, 3072, 20
        )
        // Width and height are both set to buttonSize.
        val sized = androidx.compose.foundation.layout.d.h(
            androidx.compose.foundation.layout.d.s(buttonModifier, buttonSize, 0.0f, 2), buttonSize, 0.0f, 2
        )
        val layerInvalid = composer.changed(alpha) or composer.changed(scale)
        var layer = composer.rememberedValue()
        if (layerInvalid || layer === empty) {
            layer = ButtonLayers(alpha, scale, 1)
            composer.updateRememberedValue(layer)
        }
        val clickModifier = androidx.compose.foundation.a.d(
            oq2.o(androidx.compose.ui.graphics.a.a(sized, layer as (Any?) -> Any?), CornerShapes.pill),
            interaction, null, isEnabled, null, onClick, 24
        )
        val boxPolicy = yo.d(Alignment.Center, false)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = d24.s0(composer, clickModifier)
        val factory = f10.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ha0.E(composer, f10.e, boxPolicy)
        ha0.E(composer, f10.d, locals)
        val setKeyHash = f10.f
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            CommonUtils2.setIndexedMark(keyHash, composer, keyHash, setKeyHash)
        }
        ha0.E(composer, f10.c, materialized)
        // The tint is provided as the content color, so the icon content picks it up.
        LocalProviders.provide(
            ContentColorLocal.key.provides(ColorValue(iconTint)),
            ay3.U(-1298057156, IconContent(content, 0), composer),
            composer, 56
        )
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(IconButtonRestart(onClick, buttonModifier, isEnabled, buttonSize, iconTint, content, changed, defaults))
    }
}

/**
 * Main screen. It owns the navigation and list state, starts the load, sync and lifecycle effects,
 * and lays out the top bar, the animated page content, the undo banner, the bottom bar, and the
 * optional help sheet and disconnected dialog.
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
    keepScreenOnMs: (String) -> Unit,
    composer: Composer,
    changed: Int
) {
    val policy = structuralEqualityPolicy()
    composer.startRestartGroup(-1084353449)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(repository)) 4 else 2) or changed else changed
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
        dirty = dirty or (if (composer.changed(showOnlyProtectedHistory)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRequestHandled)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changed(showTripRecords)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changed(showChargeRecords)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(compact)) 67108864 else 33554432)
    }
    val dirty2 = if ((changed and 0x30000000) == 0) {
        dirty or (if (composer.changedInstance(onMajor)) 536870912 else 268435456)
    } else {
        dirty
    }
    val dirty1 = 0x180 or (if (composer.changedInstance(padding)) 4 else 2) or (if (composer.changedInstance(colors)) 32 else 16)
    // Recomposes the body unless every parameter is reported unchanged and the composer allows
    // skipping.
    if ((dirty2 and 0x12492493) != 306783378 || (dirty1 and 0x93) != 146 || !composer.skipping) {
        var cached: Any? = composer.rememberedValue()
        val empty = Composer.Empty
        // The coroutine scope is created once and reused for the screen's lifetime.
        val scope = ((if (cached === empty) CommonUtils.createScopeHolder(Effects.effectContext(composer), composer) else cached) as ScopeHolder).scope
        val context = composer.consume(LocalContext) as Context
        val lifecycleOwner = composer.consume(LocalLifecycleOwner) as LifecycleHolder
        val reduceMotion = HistorySupport.reduceMotion(composer)

        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = InitialValues(2)
            composer.updateRememberedValue(cached)
        }
        // States built with rememberSaved survive recreation: tab, loading flags, navigation pages
        // and picker indexes. States built with States.create below start over.
        val selectedTab = oq2.I(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = InitialValues(11)
            composer.updateRememberedValue(cached)
        }
        val tripLoading = oq2.I(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = InitialValues(12)
            composer.updateRememberedValue(cached)
        }
        val chargeLoading = oq2.I(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            // The pending undo is not saved across recreation.
            cached = mutableStateOf(null, policy)
            composer.updateRememberedValue(cached)
        }
        val pendingUndo = cached as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = InitialValues(13)
            composer.updateRememberedValue(cached)
        }
        val remoteOpen = oq2.I(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = InitialValues(14)
            composer.updateRememberedValue(cached)
        }
        val pageIndex = oq2.I(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableIntState
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = InitialValues(15)
            composer.updateRememberedValue(cached)
        }
        val subPage = oq2.I(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = InitialValues(16)
            composer.updateRememberedValue(cached)
        }
        val filterIndex = oq2.I(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableIntState
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = mutableStateOf(false, policy)
            composer.updateRememberedValue(cached)
        }
        val filterPickerOpen = cached as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = InitialValues(17)
            composer.updateRememberedValue(cached)
        }
        val rangeIndex = oq2.I(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableIntState
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = mutableStateOf(false, policy)
            composer.updateRememberedValue(cached)
        }
        val rangePickerOpen = cached as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = InitialValues(18)
            composer.updateRememberedValue(cached)
        }
        val sortIndex = oq2.I(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableIntState
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = mutableStateOf(false, policy)
            composer.updateRememberedValue(cached)
        }
        val sortPickerOpen = cached as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = InitialValues(19)
            composer.updateRememberedValue(cached)
        }
        val detailRecordId = oq2.I(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = InitialValues(3)
            composer.updateRememberedValue(cached)
        }
        val vehiclePage = oq2.I(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = InitialValues(4)
            composer.updateRememberedValue(cached)
        }
        val profilePage = oq2.I(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = InitialValues(5)
            composer.updateRememberedValue(cached)
        }
        val helpSheetOpen = oq2.I(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = InitialValues(6)
            composer.updateRememberedValue(cached)
        }
        val remoteDisconnectedOpen = oq2.I(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = mutableStateOf(false, policy)
            composer.updateRememberedValue(cached)
        }
        val selectionMode = cached as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = mutableStateOf(false, policy)
            composer.updateRememberedValue(cached)
        }
        val editMode = cached as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            // Both lists start empty and are filled by the record load and sync effects.
            cached = mutableStateOf(emptyList<HistoryRecord>(), policy)
            composer.updateRememberedValue(cached)
        }
        val tripRecords = cached as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = mutableStateOf(emptyList<HistoryRecord>(), policy)
            composer.updateRememberedValue(cached)
        }
        val chargeRecords = cached as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = mutableStateOf(null, policy)
            composer.updateRememberedValue(cached)
        }
        val tripError = cached as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = mutableStateOf(null, policy)
            composer.updateRememberedValue(cached)
        }
        val chargeError = cached as MutableState<Any?>

        val status = repository.subscriptionStatus.value as SubscriptionStatusDTO?
        val activeSubscription = if (status != null && Pan3Repository.isSubscriptionActive(status)) status else null
        val clientChanged = composer.changed(apiClient)
        cached = composer.rememberedValue()
        if (clientChanged || cached === empty) {
            // Rebuilt whenever apiClient changes.
            cached = ClientActions(apiClient)
            composer.updateRememberedValue(cached)
        }
        val clientActions = cached as ClientActions
        val errorDirty = dirty1 and 0x70
        // A new ConnectionManager is created when the client, context or error callback changes.
        val connectionInvalid = composer.changed(apiClient) or composer.changed(context) or (errorDirty == 32)
        cached = composer.rememberedValue()
        if (connectionInvalid || cached === empty) {
            cached = ConnectionManager(context, apiClient, RepositoryCallbacks(repository, 0), colors)
            composer.updateRememberedValue(cached)
        }
        val connection = cached as ConnectionManager
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = mutableStateOf(null)
            composer.updateRememberedValue(cached)
        }
        val activeKind = cached as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = mutableStateOf(emptySet<RecordKind>())
            composer.updateRememberedValue(cached)
        }
        val loadingKinds = cached as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            // The request and undo generation counters start at 0 and are not saved.
            cached = IntCounter(0)
            composer.updateRememberedValue(cached)
        }
        val requestGeneration = cached as MutableIntState
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = IntCounter(0)
            composer.updateRememberedValue(cached)
        }
        val undoGeneration = cached as MutableIntState
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = mutableStateOf(null)
            composer.updateRememberedValue(cached)
        }
        val restoredRecord = cached as MutableState<Any?>
        val listSaver = ListScrollState.saver
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = InitialValues(7)
            composer.updateRememberedValue(cached)
        }
        val tripListState = oq2.I(arrayOf<Any?>(), listSaver, cached as () -> Any?, composer, 0, 4) as ListScrollState
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = InitialValues(8)
            composer.updateRememberedValue(cached)
        }
        val chargeListState = oq2.I(arrayOf<Any?>(), listSaver, cached as () -> Any?, composer, 0, 4) as ListScrollState
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = InitialValues(9)
            composer.updateRememberedValue(cached)
        }
        val vehicleListState = oq2.I(arrayOf<Any?>(), listSaver, cached as () -> Any?, composer, 0, 4) as ListScrollState
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = InitialValues(10)
            composer.updateRememberedValue(cached)
        }
        val profileListState = oq2.I(arrayOf<Any?>(), listSaver, cached as () -> Any?, composer, 0, 4) as ListScrollState

        val currentTab = selectedTabOf(selectedTab)
        val accountState = repository.accountState()
        val accountKey = repository.accountKey()
        val tabChanged = composer.changed(selectedTab)
        val repositoryDirty = dirty2 and 0xe
        val tabEffectInvalid = (repositoryDirty == 4) or tabChanged or composer.changedInstance(connection)
        cached = composer.rememberedValue()
        if (tabEffectInvalid || cached === empty) {
            cached = TabEffects(repository, connection, selectedTab, null, 5)
            composer.updateRememberedValue(cached)
        }
        // Restarts whenever the tab, account state or account key changes.
        v22.F(currentTab, accountState, accountKey, cached as (Any?, Any?) -> Any?, composer)

        val openRequestInvalid = ((dirty2 and 0x70000) == 131072) or
            (((dirty2 and 0xe000) == 16384) or composer.changed(selectedTab) or composer.changed(remoteOpen) or
                composer.changed(subPage) or composer.changed(detailRecordId) or
                composer.changed(vehiclePage) or composer.changed(profilePage))
        cached = composer.rememberedValue()
        if (openRequestInvalid || cached === empty) {
            cached = OpenRequestEffect(
                showOnlyProtectedHistory, onRequestHandled, selectedTab, remoteOpen, subPage, detailRecordId, vehiclePage,
                profilePage, null
            )
            composer.updateRememberedValue(cached)
        }
        // Keyed on showOnlyProtectedHistory, so it runs again only when that flag changes.
        v22.D(composer, cached as (Any?, Any?) -> Any?, showOnlyProtectedHistory)

        val repositoryChanged = repositoryDirty == 4
        val lifecycleInvalid = composer.changedInstance(scope) or repositoryChanged or composer.changedInstance(apiClient) or
            (errorDirty == 32) or composer.changedInstance(lifecycleOwner)
        cached = composer.rememberedValue()
        if (lifecycleInvalid || cached === empty) {
            cached = LifecycleEffect(lifecycleOwner, repository, scope, apiClient, colors, 0)
            composer.updateRememberedValue(cached)
        }
        // Disposed and registered again when the lifecycle owner, repository or client changes.
        Effects.disposable3(lifecycleOwner, repository, apiClient, cached as (Any?) -> Any?, composer)

        // Only tab ordinals 1 and 2 have a record list. Other tabs show no records and never
        // report loading.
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
        // Null when the id is unset, the record was deleted, or it belongs to the other list.
        val detailRecord = records.firstOrNull { it.id == detailRecordId.value as String? }

        val loadInvalid = repositoryDirty == 4
        cached = composer.rememberedValue()
        if (loadInvalid || cached === empty) {
            cached = RecordLoadEffects(repository, tripRecords, chargeRecords, null, 2)
            composer.updateRememberedValue(cached)
        }
        // Keyed on Unit, so the stored records are loaded once while this screen stays composed.
        v22.D(composer, cached as (Any?, Any?) -> Any?, Unit)

        val syncTab = selectedTabOf(selectedTab)
        val syncInvalid = composer.changed(selectedTab) or (repositoryDirty == 4) or composer.changedInstance(scope) or
            composer.changedInstance(apiClient) or (errorDirty == 32)
        cached = composer.rememberedValue()
        if (syncInvalid || cached === empty) {
            cached = TabSyncEffect(
                selectedTab, repository, scope, apiClient, colors, loadingKinds, activeKind, requestGeneration, tripRecords,
                tripError, chargeRecords, chargeError, null
            )
            composer.updateRememberedValue(cached)
        }
        // Keyed on the current tab, so switching tabs restarts the sync.
        v22.D(composer, cached as (Any?, Any?) -> Any?, syncTab)

        val currentSubPage = subPageOf(subPage)
        val pageTab = selectedTabOf(selectedTab)
        val subPageInvalid = composer.changed(subPage) or composer.changed(selectedTab)
        cached = composer.rememberedValue()
        if (subPageInvalid || cached === empty) {
            cached = SubPageEffect(subPage, selectedTab, filterPickerOpen, rangePickerOpen, sortPickerOpen, null)
            composer.updateRememberedValue(cached)
        }
        v22.E(currentSubPage, pageTab, cached as (Any?, Any?) -> Any?, composer)

        // The first match wins: the remote view, then tab-specific sub pages, then vehicle
        // location, then profile pages, then the vehicle title, then the tab label. A sub page
        // that does not fit the current tab falls through to later checks.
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
        // The undo banner shows only on the plain list and only for the list its record came from.
        // The pending value itself is left in place.
        var undo = pendingUndo.value as PendingUndo?
        if (undo == null || overlayOpen || kind != undo.kind) {
            undo = null
        }
        // Every overlay uses the compact title except stats, which keeps the large one.
        val compactTitle = overlayOpen && subPageOf(subPage) != "stats"
        val largeTitle = subPageOf(subPage) == "stats" || !overlayOpen

        val backInvalid = composer.changed(profilePage) or composer.changed(remoteOpen) or
            composer.changed(subPage) or composer.changed(detailRecordId) or composer.changed(vehiclePage)
        cached = composer.rememberedValue()
        if (backInvalid || cached === empty) {
            cached = BackActions(profilePage, remoteOpen, subPage, detailRecordId, vehiclePage, 0)
            composer.updateRememberedValue(cached)
        }
        // Back is intercepted only while an overlay is open.
        ky3.a(overlayOpen, cached as () -> Unit, composer, 0, 0)

        cached = composer.rememberedValue()
        if (cached === empty) {
            // Computed once; the set of tab names never changes.
            cached = MainTab.entries.map { it.name }.toSet()
            composer.updateRememberedValue(cached)
        }
        val tabNames = cached as Set<*>

        val root = Modifier
        val columnModifier = androidx.compose.foundation.layout.d.d(root)
        val columnPolicy = uy.a(Arrangement.Top, Alignment.Start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = d24.s0(composer, columnModifier)
        val factory = f10.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = f10.e
        ha0.E(composer, setPolicy, columnPolicy)
        val setLocals = f10.d
        ha0.E(composer, setLocals, columnLocals)
        val setKeyHash = f10.f
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            CommonUtils2.setIndexedMark(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = f10.c
        ha0.E(composer, setModifier, columnMaterialized)

        topBar(
            title, largeTitle, compactTitle, 112.0f,
            ay3.U(
                131545447,
                TopBarLeading(overlayOpen, profilePage, remoteOpen, subPage, detailRecordId, vehiclePage, loading, selectedTab, tripLoading, chargeLoading),
                composer
            ),
            ay3.U(
                476108806,
                TopBarTrailing(
                    pageIndex, detailRecord, rangeIndex, sortIndex, filterIndex, repository, keepScreenOnMs, profilePage, scope,
                    apiClient, remoteOpen, remoteDisconnectedOpen, colors, records, subPage, detailRecordId, kind, selectedTab,
                    rangePickerOpen, sortPickerOpen, filterPickerOpen, vehiclePage, selectionMode, activeKind, requestGeneration,
                    tripRecords, tripError, loadingKinds, chargeRecords, chargeError
                ),
                composer
            ),
            composer, 224256, 0
        )

        // The content box takes all height left under the top bar.
        val contentModifier = androidx.compose.foundation.layout.d.e(ColumnScopeImpl.weighted(root), 1.0f)
        val boxPolicy = yo.d(Alignment.TopStart, false)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val boxMaterialized = d24.s0(composer, contentModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ha0.E(composer, setPolicy, boxPolicy)
        ha0.E(composer, setLocals, boxLocals)
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            CommonUtils2.setIndexedMark(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        ha0.E(composer, setModifier, boxMaterialized)

        // This key drives the page transition. Detail keys include the record id, so opening
        // another record animates. For example "Trips:detail:42", or "Trips:stats:" with no
        // record.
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
        val transitionInvalid = composer.changed(reduceMotion) or composer.changedInstance(tabNames)
        cached = composer.rememberedValue()
        if (transitionInvalid || cached === empty) {
            cached = TransitionAndTripFilter(reduceMotion, tabNames, 0)
            composer.updateRememberedValue(cached)
        }
        AnimatedSwitch.content(
            contentKey, null, cached as (Any?) -> Any?, null, "tab-transition", null,
            ay3.U(
                134924925,
                TabContent(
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
        val bottomCenter = Alignment.BottomCenter
        val bannerModifier = androidx.compose.foundation.layout.a.k(
            androidx.compose.foundation.layout.b.a.a(root, bottomCenter), 18.0f, 12.0f
        )
        val bannerEnter: EnterAnim
        // With reduced motion, the banner appears through a zero-length fade instead of a slide.
        if (reduceMotion) {
            composer.startReplaceGroup(-512084489)
            composer.endReplaceGroup()
            bannerEnter = Transitions.fadeInWith(Specs.tween(0, 0, null, 6), 2)
        } else {
            composer.startReplaceGroup(-512021001)
            val spec = Specs.tween(240, 0, Easings.standard, 2)
            cached = composer.rememberedValue()
            if (cached === empty) {
                cached = SlideOffsets(10)
                composer.updateRememberedValue(cached)
            }
            bannerEnter = Transitions.slideInWith(spec, cached as (Any?) -> Any?)
                .combined(Transitions.fadeInWith(Specs.tween(180, 0, null, 6), 2))
            composer.endReplaceGroup()
        }
        val bannerExit: ExitAnim
        if (reduceMotion) {
            composer.startReplaceGroup(-511861258)
            composer.endReplaceGroup()
            bannerExit = Transitions.fadeOutWith(Specs.tween(0, 0, null, 6), 2)
        } else {
            composer.startReplaceGroup(-511796747)
            val spec = Specs.tween(200, 0, Easings.standard, 2)
            cached = composer.rememberedValue()
            if (cached === empty) {
                cached = SlideOffsets(10)
                composer.updateRememberedValue(cached)
            }
            bannerExit = Transitions.slideOutWith(spec, cached as (Any?) -> Any?)
                .combined(Transitions.fadeOutWith(Specs.tween(140, 0, null, 6), 2))
            composer.endReplaceGroup()
        }
        androidx.compose.animation.a.d(
            undoVisible, bannerModifier, bannerEnter, bannerExit, null,
            ay3.U(
                -608550229,
                UndoBannerContent(undo, repository, scope, requestGeneration, tripRecords, undoGeneration, restoredRecord, chargeRecords, pendingUndo),
                composer
            ),
            composer, 196608, 16
        )
        // The content box closes before the bottom bar, so the bar sits below it in the column.
        composer.endNode()

        // The bottom bar is hidden while any overlay is open.
        val barVisible = !overlayOpen
        val barEnter: EnterAnim
        if (reduceMotion) {
            composer.startReplaceGroup(-37495171)
            composer.endReplaceGroup()
            barEnter = Transitions.fadeInWith(Specs.tween(0, 0, null, 6), 2)
        } else {
            composer.startReplaceGroup(-37494426)
            val spec = Specs.tween(220, 0, null, 6)
            cached = composer.rememberedValue()
            if (cached === empty) {
                cached = SlideOffsets(10)
                composer.updateRememberedValue(cached)
            }
            barEnter = Transitions.slideInWith(spec, cached as (Any?) -> Any?)
                .combined(Transitions.fadeInWith(Specs.tween(180, 0, null, 6), 2))
            composer.endReplaceGroup()
        }
        val barExit: ExitAnim
        if (reduceMotion) {
            composer.startReplaceGroup(-37491394)
            composer.endReplaceGroup()
            barExit = Transitions.fadeOutWith(Specs.tween(0, 0, null, 6), 2)
        } else {
            composer.startReplaceGroup(-37490616)
            val spec = Specs.tween(180, 0, null, 6)
            cached = composer.rememberedValue()
            if (cached === empty) {
                cached = SlideOffsets(10)
                composer.updateRememberedValue(cached)
            }
            barExit = Transitions.slideOutWith(spec, cached as (Any?) -> Any?)
                .combined(Transitions.fadeOutWith(Specs.tween(140, 0, null, 6), 2))
            composer.endReplaceGroup()
        }
        val barContent = ay3.U(
            842728101,
            BottomBarContent(reduceMotion, selectedTab, remoteOpen, subPage, detailRecordId, vehiclePage, profilePage),
            composer
        )
        androidx.compose.animation.a.b(ColumnScopeImpl.instance, barVisible, null, barEnter, barExit, null, barContent, composer, 1572870)
        composer.endNode()

        // The help sheet is composed only while its flag is set.
        if (helpSheetOpen.value as Boolean) {
            composer.startReplaceGroup(-1486033406)
            val sheetChanged = composer.changed(helpSheetOpen)
            cached = composer.rememberedValue()
            if (sheetChanged || cached === empty) {
                cached = FlagResets(helpSheetOpen, 0)
                composer.updateRememberedValue(cached)
            }
            HelpSheets.helpSheet(cached as () -> Unit, keepScreenOnMs, composer, 48)
        } else {
            composer.startReplaceGroup(-1551222965)
        }
        composer.endReplaceGroup()

        if (remoteDisconnectedOpen.value as Boolean) {
            composer.startReplaceGroup(-1485847344)
            val confirmChanged = composer.changed(remoteDisconnectedOpen)
            cached = composer.rememberedValue()
            if (confirmChanged || cached === empty) {
                cached = FlagResets(remoteDisconnectedOpen, 1)
                composer.updateRememberedValue(cached)
            }
            val onConfirm = cached as () -> Unit
            val dismissChanged = composer.changed(remoteDisconnectedOpen)
            cached = composer.rememberedValue()
            if (dismissChanged || cached === empty) {
                cached = FlagResets(remoteDisconnectedOpen, 2)
                composer.updateRememberedValue(cached)
            }
            val onDismiss = cached as () -> Unit
            val cancelChanged = composer.changed(remoteDisconnectedOpen)
            cached = composer.rememberedValue()
            if (cancelChanged || cached === empty) {
                cached = FlagResets(remoteDisconnectedOpen, 3)
                composer.updateRememberedValue(cached)
            }
            // The defaults mask 3968 makes the dialog ignore the passed color, dismissible,
            // enabled, loading and content values. It uses the palette accent, dismissible true,
            // enabled true, loading false and no content. No cancel label is given.
            remoteCarDisconnectedDialog(
                "\u8f66\u673a\u672a\u8fde\u63a5",
                "\u6682\u65f6\u65e0\u6cd5\u8fde\u63a5\u8fdc\u7a0b\u8f66\u673a\u3002\u8bf7\u786e\u8ba4\u8f66\u8f86\u672a\u9501\u8f66\uff0c\u4e14\u8f66\u673a\u5c4f\u5e55\u5df2\u5f00\u673a\u540e\u91cd\u8bd5\u3002",
                "\u77e5\u9053\u4e86", onConfirm, onDismiss, null, cached as () -> Unit, 0L, false, false, false, null,
                composer, 197046, 0, 3968
            )
        } else {
            composer.startReplaceGroup(-1551222965)
        }
        composer.endReplaceGroup()
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.onRestart = HistoryContentRestart(
            repository, apiClient, historyDetail, listLimit, showOnlyProtectedHistory, onRequestHandled, showTripRecords,
            showChargeRecords, compact, onMajor, padding, colors, keepScreenOnMs, changed
        )
    }
}

/**
 * Merges one charge sync page into the stored charge list and saves the result. Stored records
 * touched by the page are dropped, surviving records are normalized, the page's upserts are
 * grouped into sessions, and the combined list is normalized and written back. The list returned
 * is exactly the list saved.
 */
suspend fun syncChargeRecords(
    repository: Pan3Repository,
    response: ChargeSyncV4ResponseDTO,
    tripRecords: List<TripSyncItemDTO>
): List<HistoryRecord> {
    val kind = RecordKind.Charge
    val existing = repository.loadRecords(kind)
    // The server's time is preferred as the reference time passed to toRecord; the device clock is
    // used only when the response has none.
    val serverNow = response.serverTimeMs ?: System.currentTimeMillis()
    val upserts: List<ChargeSyncItemDTO> = response.upserts
    // Ids of upserts that are still ongoing; they decide which local ongoing records may stay.
    val ongoingIds = upserts.filter { HistorySupport.isOngoingCharge(it) }.map { it.clientChargeId }.toSet()
    // Any id named in this page, deleted or upserted, replaces every stored record that carries
    // it, so the page's version always wins over the stored one.
    val replacedIds = (response.deletes.map { it.clientChargeId } + upserts.map { it.clientChargeId }).toSet()
    // A merged record carries all of its member ids as source ids, so a change to any one member
    // drops the whole merged record and the page rebuilds it.
    val kept = existing.filter { record -> HistorySupport.sourceIds(record).none { it in replacedIds } }
    // Local ongoing sessions survive only while the server still reports them as ongoing.
    val retained = kept.filter { record ->
        !HistorySupport.isOngoing(record) ||
            (ongoingIds.isNotEmpty() && HistorySupport.sourceIds(record).any { it in ongoingIds })
    }
    // Only records kept from storage are normalized here; records built from this page's upserts
    // are created fresh below.
    val normalized = retained.map { HistorySupport.normalized(it) }
    // An empty page adds nothing; the result is then only the retained stored records.
    val merged: List<HistoryRecord> = if (upserts.isEmpty()) {
        emptyList()
    } else {
        // Consecutive sessions at the same spot with matching SOC and no trip in between are merged into one record.
        val groups = ArrayList<MutableList<ChargeSyncItemDTO>>()
        // Each item is compared only with the last item of the last group, so whether two sessions
        // merge depends on the order set by this sort.
        for (item in upserts.sortedWith(RecordComparators(24))) {
            val lastGroup = groups.lastOrNull()
            val previous = lastGroup?.lastOrNull()
            var appended = false
            // A session never merges with one of the same id. A blank VIN on either side counts as
            // a match, so sessions without a VIN can join any neighbour.
            if (lastGroup != null && previous != null && previous.clientChargeId != item.clientChargeId &&
                (previous.vin.isBlank() || item.vin.isBlank() || previous.vin == item.vin)
            ) {
                val previousEndSoc = previous.endSoc
                val nextStartSoc = item.startSoc
                // Both SOC values must be known and above zero, and may differ by at most 1. For
                // example, a previous end of 80 and a next start of 81 can merge, but 80 and 82
                // cannot. A SOC of 0 is treated like a missing value.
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
                        // Degrees to radians for the haversine formula.
                        val lat1 = previousLat!! * 3.141592653589793 / 180.0
                        val lat2 = nextLat!! * 3.141592653589793 / 180.0
                        val deltaLat = (nextLat - previousLat) * 3.141592653589793 / 180.0
                        val deltaLon = (nextLon!! - previousLon!!) * 3.141592653589793 / 180.0
                        val halfLat = deltaLat / 2.0
                        val latTerm = sin(halfLat) * sin(halfLat)
                        val cosProduct = cos(lat2) * cos(lat1)
                        val halfLon = deltaLon / 2.0
                        // Haversine term a = sin²(Δlat/2) + cos(lat1)·cos(lat2)·sin²(Δlon/2).
                        val haversine = sin(halfLon) * (sin(halfLon) * cosProduct) + latTerm
                        // Distance = 2R·atan2(√a, √(1−a)), with 1.2742E07 as 2R in meters (R =
                        // 6371 km). For example, points 0.001° of latitude apart come out at about
                        // 111 m.
                        atan2(sqrt(haversine), sqrt(1.0 - haversine)) * 1.2742E07
                    } else {
                        null
                    }
                    // Sessions lacking valid coordinates get a null distance and never merge.
                    // Otherwise they must be no more than 300 m apart.
                    val nearby = distance != null && distance <= 300.0
                    val withinRange = distance != null && distance <= 500.0
                    if (nearby && withinRange) {
                        val previousEnd = previous.endTimeMs
                        val nextStart = item.startTimeMs
                        // A trip splits two sessions only when it starts before the next session
                        // starts and ends after the previous session ended. If the previous end
                        // time is unknown, or lies after the next start, no trip is looked for and
                        // the sessions merge.
                        val tripBetween = previousEnd != null && previousEnd <= nextStart &&
                            tripRecords.any { trip ->
                                if (previous.vin.isBlank() || trip.vin.isBlank() || previous.vin == trip.vin) {
                                    val tripStart = trip.startTimeMs
                                    // A trip without an end time is assumed to end at start plus
                                    // driving duration. With neither value, it ends at its own
                                    // start.
                                    val tripEnd = trip.endTimeMs ?: (trip.startTimeMs + (trip.drivingDurationMs ?: 0L))
                                    // The later of start and end is used, so a trip whose end is
                                    // earlier than its start still counts from its start.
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
            if (!appended) {
                groups.add(mutableListOf(item))
            }
        }
        // A one-item group is converted as it is. A larger group is collapsed into a single record
        // built from its first and last members.
        val groupedRecords = groups.map { group ->
            val first = group.first()
            val last = group.last()
            if (group.size != 1) {
                // Member ids in group order. They form both the joined id and the record's source
                // ids.
                val ids = group.flatMap { listOf(it.clientChargeId) }
                val startRangeKm = first.startRangeKm
                val endRangeKm = last.endRangeKm
                // Added range prefers the group's overall end minus start range, floored at 0. For
                // example, 120 km to 310 km gives 190 km. If either end is missing, the members'
                // own addedRangeKm values are summed, or the result is null when none report one.
                val addedRangeKm: Double? = if (startRangeKm != null && endRangeKm != null) {
                    max(0.0, endRangeKm - startRangeKm)
                } else {
                    group.mapNotNull { it.addedRangeKm }.takeIf { it.isNotEmpty() }?.sum()
                }
                // Stays null rather than 0 when no member reports energy, so "unknown" stays
                // distinct from "none".
                val chargedEnergyKwh = group.mapNotNull { it.chargedEnergyKwh }.takeIf { it.isNotEmpty() }?.sum()
                // For example, members "a", "b", "c" give the id "a|b|c".
                val joinedId = ids.joinToString("|")
                // The VIN comes from the first member, or from the last member when the first is
                // blank. Middle members are never consulted.
                var vin = first.vin
                if (vin.isBlank()) {
                    vin = last.vin
                }
                val anyOngoing = group.any { HistorySupport.isOngoingCharge(it) }
                // The merged record is ongoing (0) while any member is ongoing, otherwise finished
                // (1).
                val status = if (anyOngoing) 0 else 1
                val startTimeMs = first.startTimeMs
                val endTimeMs = last.endTimeMs
                // Location comes from the first member, falling back to the last.
                val lat = first.lat ?: last.lat
                val lon = first.lon ?: last.lon
                val startSoc = first.startSoc
                val endSoc = last.endSoc
                val previousTotalMileageKm = first.previousTotalMileageKm
                val startTotalMileageKm = first.startTotalMileageKm
                val distanceSinceLastChargeKm = first.distanceSinceLastChargeKm
                // Members without a point count add 0.
                val pointsCount = group.sumOf { it.pointsCount ?: 0L }
                // The latest member that reports a remaining charge time wins.
                val remainingChargeTimeMinutes = group.asReversed().firstNotNullOfOrNull { it.remainingChargeTimeMinutes }
                // Source ids are overwritten with every member id, so a later page that touches
                // any member replaces this record.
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
    // Kept and new records are sorted together before normalization, so their order does not
    // depend on where each came from.
    val combined = (normalized + merged).sortedWith(RecordComparators(21))
    val result = repository.normalizeRecords(combined, kind)
    // Saved before returning, so the caller's list and storage hold the same records.
    repository.saveRecords(kind, result)
    return result
}

/**
 * Applies one trip sync page to the stored trips, keyed by id. Deletes are applied first, then
 * upserts replace or add records, then entries are filtered, sorted, normalized and saved.
 */
suspend fun syncTripRecords(repository: Pan3Repository, response: TripSyncV4ResponseDTO): List<HistoryRecord> {
    val kind = RecordKind.Trip
    val existing = repository.loadRecords(kind)
    val upserts = response.upserts
    // A trip counts as active only with status 0 and no end time. The same test sets the "active"
    // flag for each record below.
    val activeIds = upserts.filter { it.status == 0 && it.endTimeMs == null }.map { it.clientTripId }.toSet()
    // Keeps the stored order for untouched ids. An upsert of an existing id replaces its value in
    // place.
    val byId = LinkedHashMap(existing.associateBy { it.id })
    // Deletes are applied before upserts, so an id that appears in both ends up present with the
    // upserted data.
    response.deletes.map { it.clientTripId }.forEach { byId.remove(it) }
    for (item in upserts) {
        val clientTripId = item.clientTripId
        val active = item.status == 0 && item.endTimeMs == null
        // The status text is the active text, the status-1 text, or the finished text for any
        // other status.
        val statusText = if (active) "\u884c\u9a76\u4e2d" else if (item.status == 1) "\u5df2\u505c\u8f66" else "\u5df2\u5b8c\u6210"
        // A reported driving duration wins. Otherwise it is end minus start, floored at 0; for
        // example, start 1000 and end 61000 give 60000 ms. It stays null for a trip with no end
        // and no reported duration.
        val drivingDuration = item.drivingDurationMs ?: item.endTimeMs?.let { (it - item.startTimeMs).coerceAtLeast(0L) }
        val startSoc = item.startSoc
        val endSoc = item.endSoc
        // SOC used is start minus end, floored at 0 so a rise during the trip never shows as
        // negative. For example, 80 to 65 gives 15.
        val socUsed: Long? = if (startSoc != null && endSoc != null) (startSoc - endSoc).coerceAtLeast(0L) else null
        val startRange = item.startRangeKm
        val endRange = item.endRangeKm
        // Range used follows the same rule as SOC: start minus end, never below 0.
        val rangeUsed: Double? = if (startRange != null && endRange != null) (startRange - endRange).coerceAtLeast(0.0) else null
        val title = if (active) "\u8f66\u8f86\u6b63\u5728\u884c\u9a76" else "\u884c\u7a0b\u8bb0\u5f55"
        val timeText = RecordFormatting.timeRangeText(item.startTimeMs, item.endTimeMs)
        val startPlace = RecordFormatting.placeText(item.startLat, item.startLon, "\u51fa\u53d1\u5730\u5f85\u540c\u6b65")
        val endPlace = if (active) {
            "\u76ee\u7684\u5730\u5f85\u66f4\u65b0"
        } else {
            RecordFormatting.placeText(item.endLat, item.endLon, "\u76ee\u7684\u5730\u5f85\u540c\u6b65")
        }
        val distanceKm = item.distanceKm
        val distanceText = if (distanceKm != null) CommonUtils.joinUnit(RecordFormatting.formatNumber(distanceKm), "km") else "-- km"
        var energyText = "--"
        val durationText = if (drivingDuration != null) RecordFormatting.durationText(drivingDuration) else "--"
        // The energy text takes the first available value: SOC used in %, then kWh consumed, then
        // range used in km. Otherwise it stays "--".
        if (socUsed != null) {
            energyText = CommonUtils.joinNumberUnit(socUsed, "%")
        } else {
            val energyConsumedKwh = item.energyConsumedKwh
            if (energyConsumedKwh != null) {
                energyText = CommonUtils.joinUnit(RecordFormatting.formatNumber(energyConsumedKwh), "kWh")
            } else {
                val rangeText = if (rangeUsed != null) CommonUtils.joinUnit(RecordFormatting.formatNumber(rangeUsed), "km") else null
                if (rangeText != null) {
                    energyText = rangeText
                }
            }
        }
        // Uses the same precedence as energyText, so the label always names the value shown.
        val energyLabel = if (socUsed != null) {
            "\u8017SOC"
        } else if (item.energyConsumedKwh != null) {
            "\u8017\u7535"
        } else if (rangeUsed != null) {
            "\u8017\u7eed\u822a"
        } else {
            "\u80fd\u8017"
        }
        // The trip id is both the record id and its only source id.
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
    // Entries are filtered using whether this page reports any active trip and the set of active
    // ids, after all upserts are in.
    byId.entries.removeAll(TransitionAndTripFilter(hasActive, activeIds, 1) as (MutableMap.MutableEntry<String, HistoryRecord>) -> Boolean)
    // Sorted only after every change, so the order of deletes and upserts in the page does not
    // affect the result.
    val sorted = byId.values.sortedWith(RecordComparators(22))
    val result = repository.normalizeRecords(sorted, kind)
    repository.saveRecords(kind, result)
    return result
}

/**
 * Back action for overlays. From the "voice-stats" profile page it steps back to "voice-usage"
 * only. In every other state it closes the remote view, sub page, detail record, vehicle page and
 * profile page together.
 */
fun resetFilters(
    profilePage: MutableState<Any?>,
    remoteOpen: MutableState<Any?>,
    subPage: MutableState<Any?>,
    detailRecordId: MutableState<Any?>,
    vehiclePage: MutableState<Any?>
) {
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
    scope: CoroutineScope,
    tripRecords: MutableState<Any?>,
    undoGeneration: MutableIntState,
    pendingUndo: MutableState<Any?>,
    chargeRecords: MutableState<Any?>,
    kind: RecordKind,
    record: HistoryRecord
) {
    // An id that is not in the list leaves everything untouched: nothing is marked, saved or set
    // for undo.
    when (kind) {
        RecordKind.Trip -> {
            val index = (tripRecords.value as List<HistoryRecord>).indexOfFirst { it.id == record.id }
            if (index >= 0) {
                val remaining = (tripRecords.value as List<HistoryRecord>).filter { it.id != record.id }
                // The index was taken before removal, so an undo can reinsert the record at its
                // old position.
                repository.markDeleted(RecordKind.Trip, record)
                // Incremented on every successful delete, before the list changes.
                undoGeneration.intValue = undoGeneration.intValue + 1
                tripRecords.value = remaining
                // The in-memory list changes at once; persisting runs later in scope.
                ComposeBuilders.launchIn(scope, null, null, SaveRecordsTask(repository, remaining, null, 0), 3)
                // Only one deletion is held for undo. A new delete replaces any earlier pending
                // undo.
                pendingUndo.value = PendingUndo(kind, record, index)
            }
        }
        RecordKind.Charge -> {
            val index = (chargeRecords.value as List<HistoryRecord>).indexOfFirst { it.id == record.id }
            if (index >= 0) {
                val remaining = (chargeRecords.value as List<HistoryRecord>).filter { it.id != record.id }
                repository.markDeleted(RecordKind.Charge, record)
                undoGeneration.intValue = undoGeneration.intValue + 1
                chargeRecords.value = remaining
                ComposeBuilders.launchIn(scope, null, null, SaveRecordsTask(repository, remaining, null, 1), 3)
                pendingUndo.value = PendingUndo(kind, record, index)
            }
        }
    }
}

fun profilePageOf(state: MutableState<Any?>): String? = state.value as String?

fun selectedTabOf(state: MutableState<Any?>): MainTab = state.value as MainTab

fun subPageOf(state: MutableState<Any?>): String? = state.value as String?

fun switchHistoryMode(
    scope: CoroutineScope,
    onError: (Throwable) -> Unit,
    kind: RecordKind,
    activeKind: MutableState<Any?>,
    chargeRecords: MutableState<Any?>,
    tripRecords: MutableState<Any?>,
    tripError: MutableState<Any?>,
    loadingKinds: MutableState<Any?>,
    chargeError: MutableState<Any?>,
    requestGeneration: MutableIntState,
    apiClient: Pan3ApiClient,
    repository: Pan3Repository
) {
    // No-op when this kind is already active, so repeated selection does not launch a duplicate
    // load.
    if ((activeKind.value as RecordKind?) == kind) {
        return
    }
    // The generation is read before launching and handed to the task together with the counter.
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
 * Syncs trips first, then charges, and hands the trip upserts on so charge merging can see trips
 * between sessions. State is written only if no newer request has started. Errors never escape;
 * only those accepted by isReportable reach onError.
 */
suspend fun refreshHistory(
    repository: Pan3Repository,
    requestGeneration: MutableIntState,
    apiClient: Pan3ApiClient,
    chargeRecords: MutableState<Any?>,
    tripRecords: MutableState<Any?>,
    tripError: MutableState<Any?>,
    loadingKinds: MutableState<Any?>,
    chargeError: MutableState<Any?>,
    onError: (Throwable) -> Unit,
    vehicle: VehicleInfoDTO?
) {
    val generation = requestGeneration.current()
    val result = runCatching {
        val (records, upserts) = syncTrips(repository, apiClient)
        // Without vehicle info, or when the vehicle has no charge history, charges are not
        // fetched. The current list is kept minus its ongoing records.
        val charges = if (vehicle == null || !VehicleFeatures.hasChargeHistory(vehicle)) {
            (chargeRecords.value as List<HistoryRecord>).filter { !HistorySupport.isOngoing(it) }
        } else {
            syncCharges(repository, apiClient, upserts)
        }
        // A newer request has started in the meantime; drop this result.
        if (requestGeneration.current() != generation) {
            // runCatching is inline, so this leaves refreshHistory entirely. No state is written
            // and onError is not called.
            return
        }
        tripRecords.value = records
        chargeRecords.value = charges
        tripError.value = null
        // Trip always leaves loadingKinds. Charge leaves it only when charges were actually
        // fetched, matching the branch above.
        loadingKinds.value = (loadingKinds.value as Set<RecordKind>) - RecordKind.Trip
        if (vehicle != null && VehicleFeatures.hasChargeHistory(vehicle)) {
            chargeError.value = null
            loadingKinds.value = (loadingKinds.value as Set<RecordKind>) - RecordKind.Charge
        }
    }
    // runCatching catches every Throwable, cancellation included. Which ones reach onError is
    // decided by isReportable.
    val error = result.exceptionOrNull()
    if (error != null && HistorySupport.isReportable(error)) {
        onError(error)
    }
}

/**
 * Pages through the charge sync feed, merging and saving each page before storing its cursor.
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
    // A null cursor asks for the feed from the start.
    var response = apiClient.getChargeSyncV4(cursor)
    var records = syncChargeRecords(repository, response, tripUpserts)
    // The cursor is stored only after the page has been merged and saved. An interruption
    // therefore resumes after the last saved page and never skips one.
    repository.saveCursor(kind, response.nextCursor)
    while (true) {
        // A blank next cursor ends paging even when hasMore is true.
        val nextCursor = response.nextCursor.takeIf { !it.isBlank() }
        if (!response.hasMore || nextCursor == null || nextCursor.isBlank()) {
            return records
        }
        response = apiClient.getChargeSyncV4(nextCursor)
        // Each page is merged against what the previous pages saved. The list returned after the
        // last page therefore holds all of them.
        records = syncChargeRecords(repository, response, tripUpserts)
        repository.saveCursor(kind, response.nextCursor)
    }
}

/**
 * Pages through the trip sync feed. It returns the final saved trip list and every upsert seen
 * across all pages, for use in charge merging.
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
    // Collects upserts from every page, not just the last one.
    val upserts = ArrayList<TripSyncItemDTO>()
    var response = apiClient.getTripSyncV4(cursor)
    while (true) {
        upserts.addAll(response.upserts)
        val records = syncTripRecords(repository, response)
        // Saved after the page's records are stored, so an interrupted sync resumes at the first
        // unsaved page.
        repository.saveCursor(kind, response.nextCursor)
        val nextCursor = response.nextCursor.takeIf { !it.isBlank() }
        if (!response.hasMore || nextCursor == null || nextCursor.isBlank()) {
            return Pair(records, upserts)
        }
        response = apiClient.getTripSyncV4(nextCursor)
    }
}

/**
 * Bottom tab bar with one equal-weight item for each MainTab entry, over a vertical gradient with
 * a shadow tint.
 */
fun tabRow(selected: MainTab, reduceMotion: Boolean, onTabSelected: (Any?) -> Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-653751140)
    val dirty = changed or (if (composer.changed(selected.ordinal)) 4 else 2) or
        (if (composer.changed(reduceMotion)) 32 else 16) or (if (composer.changedInstance(onTabSelected)) 256 else 128)
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val dark = ThemeChecks.isDark(composer)
        val paletteLocal = PaletteLocals.current
        val surfaceColor = (composer.consume(paletteLocal) as Palette).surfaceColor
        val contentColor = (composer.consume(paletteLocal) as Palette).contentColor
        // Dark theme uses the surface color at 0.56 to 0.86 alpha; light theme uses white at 0.72
        // to 0.9.
        val gradientColors = if (dark) {
            listOf(ColorValue(fy.b(0.56f, surfaceColor)), ColorValue(fy.b(0.86f, surfaceColor)))
        } else {
            val white = ColorValue.white
            listOf(ColorValue(fy.b(0.72f, white)), ColorValue(fy.b(0.9f, white)))
        }
        val start = ComposeBuilders.offsetOf(0.0f, 0.0f)
        val end = ComposeBuilders.offsetOf(0.0f, Float.POSITIVE_INFINITY)
        val brush = GradientBrush(gradientColors, start, end)
        val shadow = fy.b(if (dark) 0.13f else 0.08f, contentColor)
        val fill = androidx.compose.foundation.layout.d.e(Modifier, 1.0f)
        val backgroundInvalid = composer.changed(brush) or composer.changed(shadow)
        var background = composer.rememberedValue()
        val empty = Composer.Empty
        if (backgroundInvalid || background === empty) {
            background = TabBarBackground(brush, shadow)
            composer.updateRememberedValue(background)
        }
        val rowModifier = androidx.compose.foundation.layout.a.k(
            NodeUpdater.insetPadding(androidx.compose.ui.draw.a.a(fill, background as (Any?) -> Any?)), 6.0f, 4.0f
        )
        val centerVertically = Alignment.CenterVertically
        val rowPolicy = er2.a(Arrangement.SpaceEvenly, centerVertically, composer, 54)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = d24.s0(composer, rowModifier)
        val factory = f10.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ha0.E(composer, f10.e, rowPolicy)
        ha0.E(composer, f10.d, locals)
        val setKeyHash = f10.f
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            CommonUtils2.setIndexedMark(keyHash, composer, keyHash, setKeyHash)
        }
        ha0.E(composer, f10.c, materialized)
        composer.startReplaceGroup(1154772030)
        for (tab in MainTab.entries) {
            val isSelected = selected == tab
            // A tab's click handler is rebuilt when onTabSelected or the tab changes.
            val clickInvalid = ((dirty and 0x380) == 256) or composer.changed(tab.ordinal)
            var onClick = composer.rememberedValue()
            if (clickInvalid || onClick === empty) {
                onClick = ClickActions(1, onTabSelected, tab)
                composer.updateRememberedValue(onClick)
            }
            val weight = 1.0f
            // The weight must be above zero and is capped at Float.MAX_VALUE.
            require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
            tabItem(
                tab, isSelected, reduceMotion, onClick as () -> Unit,
                LayoutWeightElement(if (!(weight > Float.MAX_VALUE)) weight else Float.MAX_VALUE, true),
                composer, (dirty shl 3) and 0x380
            )
        }
        composer.endReplaceGroup()
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ToggleRestarts(selected, reduceMotion, onTabSelected, changed, 1))
    }
}

/**
 * One tab: a 56-high rounded cell holding an icon and label. Selection drives a progress animation
 * from 0 to 1 that enlarges and lifts the icon.
 */
fun tabItem(
    tab: MainTab,
    selected: Boolean,
    reduceMotion: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(2080051032)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(tab.ordinal)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(selected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(reduceMotion)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
    }
    if ((dirty and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val restingScale = 1.0f
        val progress = Animations.animateFloat(
            if (selected) 1.0f else 0.0f,
            Specs.tween(if (reduceMotion) 0 else 180, 0, Easings.standard, 2),
            "tab-selected-" + tab.name, composer, 0, 20
        )
        val tint: Long
        if (selected) {
            composer.startReplaceGroup(-987405447)
            tint = (composer.consume(PaletteLocals.current) as Palette).accent
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-987350608)
            tint = (composer.consume(PaletteLocals.current) as Palette).secondaryText
            composer.endReplaceGroup()
        }
        // The icon scales from 1 up to 1.08; progress 0.5 gives 1.04. Under reduced motion it
        // stays at 1 and the shift stays at 0.
        val iconScale = if (!reduceMotion) (progress.value as Number).toFloat() * 0.08f + 1.0f else restingScale
        val iconShift = if (reduceMotion) 0.0f else -(progress.value as Number).toFloat()
        val shaped = oq2.o(androidx.compose.foundation.layout.d.f(modifier, 56.0f), CornerShapes.rounded(18.0f))
        // Semantics are rebuilt when the tab or its selected state changes.
        val semanticsInvalid = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4)
        var semantics = composer.rememberedValue()
        val empty = Composer.Empty
        if (semanticsInvalid || semantics === empty) {
            semantics = TabSemantics(0, tab, selected)
            composer.updateRememberedValue(semantics)
        }
        val withSemantics = SemanticsModifiers.semantics(shaped, false, semantics as (Any?) -> Any?)
        val cachedSource = composer.rememberedValue()
        val clickModifier = androidx.compose.foundation.a.d(
            withSemantics,
            (if (cachedSource === empty) ComposeHelpers.rememberInteraction(composer) else cachedSource) as InteractionState,
            null, false, RoleValue(4), onClick, 12
        )
        val centerHorizontally = Alignment.CenterHorizontally
        val columnPolicy = uy.a(Arrangement.Center, centerHorizontally, composer, 54)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = d24.s0(composer, clickModifier)
        val factory = f10.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ha0.E(composer, f10.e, columnPolicy)
        ha0.E(composer, f10.d, locals)
        val setKeyHash = f10.f
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            CommonUtils2.setIndexedMark(keyHash, composer, keyHash, setKeyHash)
        }
        ha0.E(composer, f10.c, materialized)
        val icon = tab.icon
        val iconStyle = tab.iconStyle
        val root = Modifier
        val iconModifier = androidx.compose.foundation.layout.d.m(root, 25.0f)
        val layerInvalid = composer.changed(iconScale) or composer.changed(iconShift)
        var layer = composer.rememberedValue()
        if (layerInvalid || layer === empty) {
            layer = TabIconLayer(iconScale, iconShift)
            composer.updateRememberedValue(layer)
        }
        ComposeFunctions.icon(icon, iconStyle, tint, androidx.compose.ui.graphics.a.a(iconModifier, layer as (Any?) -> Any?), composer, 0)
        ComposeBuilders.spacer(composer, androidx.compose.foundation.layout.d.f(root, 3.0f))
        oa3.b(
            tab.label, null, tint, px3.z(12), if (selected) FontWeight.semibold else FontWeight.regular, null, 0L,
            null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131026
        )
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TabItemRestart(tab, selected, reduceMotion, onClick, modifier, changed))
    }
}

/**
 * Top bar with leading and trailing slots. A large-title bar is 96 high with a transparent
 * background; otherwise it is 54 high with a translucent gradient.
 */
fun topBar(
    title: String,
    largeTitle: Boolean,
    compactTitle: Boolean,
    trailingInset: Float,
    leading: ComposableBlock,
    trailing: ComposableBlock,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var endInset = trailingInset
    composer.startRestartGroup(861022987)
    val slotFlags = 6
    var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(largeTitle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(compactTitle)) 256 else 128)
    }
    val insetDefault = defaults and 8
    if (insetDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(trailingInset)) 2048 else 1024)
    }
    if ((0x12493 and dirty) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (insetDefault != 0) {
            // A defaulted trailing inset is 112, matching what historyContent passes.
            endInset = 112.0f
        }
        val dark = ThemeChecks.isDark(composer)
        val paletteLocal = PaletteLocals.current
        val contentColor = (composer.consume(paletteLocal) as Palette).contentColor
        val surfaceColor = (composer.consume(paletteLocal) as Palette).surfaceColor
        val barHeight = if (largeTitle) 96.0f else 54.0f
        // The large title draws on a transparent background; compact bars get a translucent
        // surface or white gradient.
        val gradientColors = if (largeTitle) {
            val transparent = ColorValue.transparent
            listOf(ColorValue(transparent), ColorValue(transparent))
        } else if (dark) {
            listOf(ColorValue(fy.b(0.38f, surfaceColor)), ColorValue(fy.b(0.24f, surfaceColor)))
        } else {
            val white = ColorValue.white
            listOf(ColorValue(fy.b(0.56f, white)), ColorValue(fy.b(0.34f, white)))
        }
        val start = ComposeBuilders.offsetOf(0.0f, 0.0f)
        val end = ComposeBuilders.offsetOf(0.0f, Float.POSITIVE_INFINITY)
        val brush = GradientBrush(gradientColors, start, end)
        val root = Modifier
        val fill = androidx.compose.foundation.layout.d.e(root, 1.0f)
        val backgroundInvalid = composer.changed(brush) or composer.changed(contentColor) or
            ((dirty and 0x70) == 32) or composer.changed(dark)
        var background = composer.rememberedValue()
        if (backgroundInvalid || background === Composer.Empty) {
            background = TopBarBackground(brush, contentColor, largeTitle, dark)
            composer.updateRememberedValue(background)
        }
        val textColor = contentColor
        val barModifier = androidx.compose.foundation.layout.d.f(
            ModifierSupport.withInsets(androidx.compose.ui.draw.a.a(fill, background as (Any?) -> Any?), InsetSides(3, 7)),
            barHeight
        )
        val topStart = Alignment.TopStart
        val boxPolicy = yo.d(topStart, false)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = d24.s0(composer, barModifier)
        val factory = f10.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = f10.e
        ha0.E(composer, setPolicy, boxPolicy)
        val setLocals = f10.d
        ha0.E(composer, setLocals, locals)
        val setKeyHash = f10.f
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            CommonUtils2.setIndexedMark(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = f10.c
        ha0.E(composer, setModifier, materialized)

        val leadingAlignment = if (largeTitle) topStart else Alignment.CenterStart
        val boxScope = androidx.compose.foundation.layout.b.a
        val leadingModifier = androidx.compose.foundation.layout.a.n(
            androidx.compose.foundation.layout.d.f(boxScope.a(root, leadingAlignment), 52.0f), 6.0f, 0.0f, 0.0f, 0.0f, 14
        )
        val centerVertically = Alignment.CenterVertically
        val leadingPolicy = er2.a(Arrangement.Start, centerVertically, composer, 48)
        val leadingKeyHash = composer.compoundKeyHash
        val leadingLocals = composer.currentCompositionLocalMap
        val leadingMaterialized = d24.s0(composer, leadingModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ha0.E(composer, setPolicy, leadingPolicy)
        ha0.E(composer, setLocals, leadingLocals)
        if (composer.inserting || composer.rememberedValue() != leadingKeyHash) {
            CommonUtils2.setIndexedMark(leadingKeyHash, composer, leadingKeyHash, setKeyHash)
        }
        ha0.E(composer, setModifier, leadingMaterialized)
        leading.call(composer, slotFlags)
        composer.endNode()

        val trailingModifier = androidx.compose.foundation.layout.a.n(
            androidx.compose.foundation.layout.d.f(
                boxScope.a(root, if (largeTitle) Alignment.TopEnd else Alignment.CenterEnd), 52.0f
            ),
            0.0f, 0.0f, 6.0f, 0.0f, 11
        )
        val trailingPolicy = er2.a(Arrangement.End, centerVertically, composer, 54)
        val trailingKeyHash = composer.compoundKeyHash
        val trailingLocals = composer.currentCompositionLocalMap
        val trailingMaterialized = d24.s0(composer, trailingModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ha0.E(composer, setPolicy, trailingPolicy)
        ha0.E(composer, setLocals, trailingLocals)
        if (composer.inserting || composer.rememberedValue() != trailingKeyHash) {
            CommonUtils2.setIndexedMark(trailingKeyHash, composer, trailingKeyHash, setKeyHash)
        }
        ha0.E(composer, setModifier, trailingMaterialized)
        trailing.call(composer, slotFlags)
        composer.endNode()

        // The shrinking large title is used only when the bar is large and not set to compact.
        if (largeTitle && !compactTitle) {
            composer.startReplaceGroup(-1857727801)
            responsiveLabel(
                title,
                androidx.compose.foundation.layout.a.n(boxScope.a(root, Alignment.BottomStart), 20.0f, 0.0f, endInset, 8.0f, 2),
                textColor, composer, dirty and 0xe
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1857408160)
            // The compact title is centered and padded on both sides so it clears the leading and
            // trailing slots.
            val titleModifier = androidx.compose.foundation.layout.a.l(
                androidx.compose.foundation.layout.d.e(boxScope.a(root, Alignment.Center), 1.0f), 76.0f, 0.0f, 2
            )
            val fontSize = px3.z(18)
            val lineHeight = px3.z(23)
            oa3.b(
                title, titleModifier, textColor, fontSize, FontWeight.semibold, null, 0L, TextAlignValue(3), lineHeight, 2,
                false, 1, 0, null, null, composer, (dirty and 0xe) or 0x30c00, 3126, 119248
            )
            composer.endReplaceGroup()
        }
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TopBarRestart(title, largeTitle, compactTitle, endInset, leading, trailing, changed, defaults))
    }
}

/**
 * Shows nothing when request is null; otherwise shows a two-button confirmation.
 */
fun confirmDialog(request: ConfirmRequest?, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(1129369730)
    val dirty = (if (composer.changed(request)) 4 else 2) or changed
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Even with no request, the restart scope is closed and registered, so the dialog appears
        // once a request arrives.
        if (request == null) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ConfirmDialogRestart(request, onDismiss, changed, 0))
                return
            }
            return
        }
        val title = request.title
        val message = request.message
        val confirmLabel = request.confirmLabel
        val confirmInvalid = (dirty and 0xe) == 4
        var onConfirm = composer.rememberedValue()
        if (confirmInvalid || onConfirm === Composer.Empty) {
            // Rebuilt whenever the request changes.
            onConfirm = ClickActions(0, request, onDismiss)
            composer.updateRememberedValue(onConfirm)
        }
        // onDismiss serves as both the dismiss request and the cancel action. The defaults mask
        // 3968 again selects the palette accent, dismissible true, enabled true and loading false.
        remoteCarDisconnectedDialog(
            title, message, confirmLabel, onConfirm as () -> Unit, onDismiss, "\u53d6\u6d88", onDismiss, 0L, false, false,
            false, null, composer, 1794048, 0, 3968
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ConfirmDialogRestart(request, onDismiss, changed, 1))
    }
}
