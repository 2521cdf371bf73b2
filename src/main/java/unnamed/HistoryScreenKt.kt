@file:JvmName("HistoryScreenKt")
@file:OptIn(InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.res.Configuration
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dream.pan3car.ChargeSyncItemDTO
import com.dream.pan3car.ChargeSyncV4ResponseDTO
import com.dream.pan3car.HistoryRecord
import com.dream.pan3car.MaintenanceRepository
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import com.dream.pan3car.SubscriptionStatusDTO
import com.dream.pan3car.TripSyncItemDTO
import com.dream.pan3car.TripSyncV4ResponseDTO
import com.dream.pan3car.VehicleInfoDTO
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

val stable: Int = 0
val largeTitleFontSize: Long = px3.z(33)
@JvmField
val titleFontSize: Long = px3.z(18)
@JvmField
val unitFontSize: Long = px3.z(1)

// Large title text that shrinks its font size until it fits the available width.
fun responsiveLabel(text: String, modifier: Modifier, color: Long, composer: Composer, changed: Int) {
    val policy = structuralEqualityPolicy<Any?>()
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
            fontSizeState = mutableStateOf(TextSize(largeTitleFontSize), policy)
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
        val lineHeight = CommonUtils.packFloatBits(
            TextSize.value((fontSize.value as TextSize).packed) +
                (if ((lineCount.value as Number).toInt() == 1) 5.0f else 3.0f),
            4294967296L
        )
        val currentSize = (fontSize.value as TextSize).packed
        val weight = FontWeight.Black
        val maxLines = (lineCount.value as Number).toInt()
        val overflowMode = if ((lineCount.value as Number).toInt() == 1) 2 else 1
        val layoutInvalid = composer.changed(fontSize) or composer.changed(lineCount)
        var onTextLayout = composer.rememberedValue()
        if (layoutInvalid || onTextLayout === empty) {
            onTextLayout = StateUpdater2(fontSize, lineCount, 0)
            composer.updateRememberedValue(onTextLayout)
        }
        oa3.b(
            text, modifier, color, currentSize, weight, null, 0L, null, lineHeight, overflowMode, false, maxLines, 0,
            onTextLayout as Function1<*, *>, null, composer,
            0x30000 or textDirty or (dirty and 0x70) or (dirty and 0x380), 0, 86992
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ArgBinder(text, modifier, color, changed) as (Composer, Int) -> Unit)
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
        val reduceMotion = isAuthExpiredScheme(composer)
        val cachedSource = composer.rememberedValue()
        val empty = Composer.Empty
        val interaction = (if (cachedSource === empty) CommonUtils2.rememberPath(composer) else cachedSource) as MutableInteractionSource
        val pressed = runComposable(composer) { interaction.collectIsPressedAsState() }
        // With reduced motion the duration is 0, so alpha jumps without animating.
        val alpha = AnimateAsState.animateFloat(
            if (pressed.value as Boolean) 0.58f else 1.0f,
            tween<Float>(if (reduceMotion) 0 else 150, 0, FastOutSlowInEasing),
            "history-address-privacy-alpha", composer, 3072, 20
        )
        var base: Modifier = Modifier
        // Nothing is added to the base modifier when text is null.
        if (text != null) {
            base = base.testTag(text)
        }
        val layerInvalid = composer.changed(alpha) or composer.changed(pressed)
        var layer = composer.rememberedValue()
        if (layerInvalid || layer === empty) {
            layer = ObservePressLambda(2, alpha, pressed)
            composer.updateRememberedValue(layer)
        }
        val labelModifier = androidx.compose.foundation.layout.a.k(
            oq2.o(base.graphicsLayer(layer as GraphicsLayerScope.() -> Unit), CircleShape)
                .clickable(interaction, null, onClick = modifier),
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
            transition = TransitionSpecFactory(5, reduceMotion)
            composer.updateRememberedValue(transition)
        }
        runComposable(composer) {
            AnimatedContent(
                isCompact, Modifier, transition as AnimatedContentTransitionScope<Boolean>.() -> ContentTransform, Alignment.TopStart,
                "history-address-privacy-label", { it }, AppHelpers.keyA as @Composable AnimatedContentScope.(Boolean) -> Unit
            )
        }
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ActionLambda2(isCompact, modifier, text, changed, 0) as (Composer, Int) -> Unit)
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
        val reduceMotion = isAuthExpiredScheme(composer)
        val cachedSource = composer.rememberedValue()
        val empty = Composer.Empty
        val interaction = (if (cachedSource === empty) CommonUtils2.rememberPath(composer) else cachedSource) as MutableInteractionSource
        val alpha = AnimateAsState.animateFloat(
            if (runComposable(composer) { interaction.collectIsPressedAsState() }.value as Boolean) 0.58f else 1.0f,
            tween<Float>(if (reduceMotion) 0 else 150, 0, FastOutSlowInEasing),
            "ios-alert-action-alpha", composer, 3072, 20
        )
        // The layer is rebuilt when the alpha, enabled or loading state changes.
        val layerInvalid = composer.changed(alpha) or ((0xe000 and dirty3) == 16384) or ((0x70000 and dirty3) == 131072)
        var layer = composer.rememberedValue()
        if (layerInvalid || layer === empty) {
            layer = ScaleAnimationBlock(enabled, showLoading, alpha, 0)
            composer.updateRememberedValue(layer)
        }
        val actionModifier = modifier.graphicsLayer(layer as GraphicsLayerScope.() -> Unit)
            .clickable(interaction, null, enabled = enabled && !showLoading, onClick = onClick)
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
            AppHelpers.activityIndicator(
                androidx.compose.foundation.layout.d.m(Modifier, 20.0f), color, 2.0f, composer,
                (dirty3 and 0x70) or 0x186, 0
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1095808978)
            oa3.b(
                text, null, color, px3.z(17), FontWeight.Normal, null, 0L, TextAlign.Center, 0L, 2, false, 1, 0,
                null, null, composer, (dirty3 and 0xe) or 0x30c00 or ((dirty3 shl 3) and 0x380), 3120, 120274
            )
            composer.endReplaceGroup()
        }
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LambdaDispatcher(text, color, onClick, modifier, enabled, showLoading, changed, defaults) as (Composer, Int) -> Unit)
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
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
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
        // The dismiss request is rebuilt when dismissibility or onDismiss changes.
        val dismissInvalid = ((0xe000000 and dirty) == 67108864) or ((dirty and 0xe000) == 16384)
        var dismissRequest = composer.rememberedValue()
        if (dismissInvalid || dismissRequest === Composer.Empty) {
            dismissRequest = TaskRunner2(0, onDismiss, isDismissible)
            composer.updateRememberedValue(dismissRequest)
        }
        val properties = DialogProperties(dismissOnBackPress = isDismissible, dismissOnClickOutside = isDismissible, usePlatformDefaultWidth = true)
        runComposable(composer) {
            Dialog(dismissRequest as () -> Unit, properties) {
                alertDialogContent(cancelLabel, confirmText, color, onConfirm, enabled, loading, title, slot, message, cancelAction)
            }
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart keeps the original defaults mask, so defaulted values are resolved again on
        // restart.
        scope.updateScope(
            TripQueryAction(
                title, message, confirmText, onConfirm, onDismiss, cancelLabel, cancelAction, color, isDismissible, enabled,
                loading, slot, changed, changed1, defaults
            ) as (Composer, Int) -> Unit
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
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            dirty2 = if ((defaults and 0x20) != 0) dirty2 and 0x70000.inv() else dirty2
        } else {
            buttonModifier = if (modifierDefault != 0) Modifier else buttonModifier
            if (compactDefault != 0) {
                isCompact = false
            }
            if ((defaults and 0x20) != 0) {
                // A defaulted color takes the palette accent.
                textColor = iy3.x(composer).a
                dirty2 = dirty2 and 0x70000.inv()
            }
        }
        composer.endDefaults()
        val reduceMotion = isAuthExpiredScheme(composer)
        val cachedSource = composer.rememberedValue()
        val empty = Composer.Empty
        val interaction = (if (cachedSource === empty) CommonUtils2.rememberPath(composer) else cachedSource) as MutableInteractionSource
        val pressed = runComposable(composer) { interaction.collectIsPressedAsState() }
        val alphaTarget = if (pressed.value as Boolean) 0.58f else 1.0f
        val duration = if (reduceMotion) 0 else 150
        val easing = FastOutSlowInEasing
        val alpha = AnimateAsState.animateFloat(alphaTarget, tween<Float>(duration, 0, easing), "ios-borderless-button-alpha", composer, 3072, 20)
        // The offset target is 1 only while pressed and motion is allowed, otherwise 0.
        val offset = AnimateAsState.animateDp(
            if (reduceMotion || !(pressed.value as Boolean)) 0.0f else 1.0f,
            tween<Dp>(if (reduceMotion) 0 else 150, 0, easing),
            "ios-borderless-button-offset", composer, 384, 8
        )
        val layerInvalid = composer.changed(alpha) or composer.changed(offset)
        var layer = composer.rememberedValue()
        if (layerInvalid || layer === empty) {
            layer = StrokeStyleApplier(alpha, offset, 0)
            composer.updateRememberedValue(layer)
        }
        val clickModifier = androidx.compose.foundation.layout.a.k(
            oq2.o(buttonModifier.graphicsLayer(layer as GraphicsLayerScope.() -> Unit), CircleShape)
                .clickable(interaction, null, onClick = onClick),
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
            text, null, textColor, px3.z(if (isCompact) 13 else 14), FontWeight.SemiBold, null, 0L, null, 0L, 2,
            false, 1, 0, null, null, composer, (dirty2 and 0xe) or 0x30000 or ((dirty2 shr 9) and 0x380), 3120, 120786
        )
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ c: Composer, _: Int -> iosBorderlessButton(text, onClick, buttonModifier, isCompact, textColor, c, e24.G(changed or 1), defaults) })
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
    content: ComposableLambda,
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
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        } else {
            buttonModifier = if (modifierDefault != 0) Modifier else buttonModifier
            if (enabledDefault != 0) {
                isEnabled = true
            }
            if (sizeDefault != 0) {
                buttonSize = 44.0f
            }
            iconTint = iy3.x(composer).s
        }
        composer.endDefaults()
        val reduceMotion = isAuthExpiredScheme(composer)
        val cachedSource = composer.rememberedValue()
        val empty = Composer.Empty
        val interaction = (if (cachedSource === empty) CommonUtils2.rememberPath(composer) else cachedSource) as MutableInteractionSource
        val pressed = runComposable(composer) { interaction.collectIsPressedAsState() }
        val alphaTarget = if (!isEnabled) 0.34f else if (pressed.value as Boolean) 0.56f else 1.0f
        val duration = if (reduceMotion) 0 else 150
        val easing = FastOutSlowInEasing
        val alpha = AnimateAsState.animateFloat(alphaTarget, tween<Float>(duration, 0, easing), "ios-icon-button-alpha", composer, 3072, 20)
        val scale = AnimateAsState.animateFloat(
            if (!reduceMotion && (pressed.value as Boolean) && isEnabled) 0.94f else 1.0f,
            tween<Float>(if (reduceMotion) 0 else 150, 0, easing),
            "ios-icon-button-scale", composer, 3072, 20
        )
        // Width and height are both set to buttonSize.
        val sized = androidx.compose.foundation.layout.d.h(buttonModifier.widthIn(min = buttonSize.dp), buttonSize, 0.0f, 2)
        val layerInvalid = composer.changed(alpha) or composer.changed(scale)
        var layer = composer.rememberedValue()
        if (layerInvalid || layer === empty) {
            layer = StrokeStyleApplier(alpha, scale, 1)
            composer.updateRememberedValue(layer)
        }
        val clickModifier = oq2.o(sized.graphicsLayer(layer as GraphicsLayerScope.() -> Unit), CircleShape)
            .clickable(interaction, null, enabled = isEnabled, onClick = onClick)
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
        val iconContent = ay3.U(-1298057156, ComposeBodyContent(content, 0), composer)
        runComposable(composer) {
            CompositionLocalProvider(LocalContentColor provides Color(iconTint.toULong()), iconContent as @Composable () -> Unit)
        }
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RecomposeLambda(onClick, buttonModifier, isEnabled, buttonSize, iconTint, content, changed, defaults) as (Composer, Int) -> Unit)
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
    historyDetail: ChargeScheduleManager,
    listLimit: VehicleControlRepository,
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
    val policy = structuralEqualityPolicy<Any?>()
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
        val scope = d20.a(if (cached === empty) j73.j(v22.Q(composer), composer) else cached)
        val context = composer.consume(LocalContext) as Context
        val lifecycleOwner = composer.consume(LocalLifecycleOwner)
        val reduceMotion = isAuthExpiredScheme(composer)

        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = { mutableStateOf<Any?>(MainTab.Vehicle) }
            composer.updateRememberedValue(cached)
        }
        // States built with rememberSaved survive recreation: tab, loading flags, navigation pages
        // and picker indexes. States built with States.create below start over.
        val selectedTab = oq2.I(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = { mutableStateOf<Any?>(false) }
            composer.updateRememberedValue(cached)
        }
        val tripLoading = oq2.I(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = { mutableStateOf<Any?>(false) }
            composer.updateRememberedValue(cached)
        }
        val chargeLoading = oq2.I(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            // The pending undo is not saved across recreation.
            cached = mutableStateOf<Any?>(null, policy)
            composer.updateRememberedValue(cached)
        }
        val pendingUndo = cached as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = { mutableStateOf<Any?>(false) }
            composer.updateRememberedValue(cached)
        }
        val remoteOpen = oq2.I(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = { mutableIntStateOf(0) }
            composer.updateRememberedValue(cached)
        }
        val pageIndex = oq2.I(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableIntState
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = { mutableStateOf<Any?>(null) }
            composer.updateRememberedValue(cached)
        }
        val subPage = oq2.I(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = { mutableIntStateOf(0) }
            composer.updateRememberedValue(cached)
        }
        val filterIndex = oq2.I(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableIntState
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = mutableStateOf<Any?>(false, policy)
            composer.updateRememberedValue(cached)
        }
        val filterPickerOpen = cached as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = { mutableIntStateOf(0) }
            composer.updateRememberedValue(cached)
        }
        val rangeIndex = oq2.I(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableIntState
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = mutableStateOf<Any?>(false, policy)
            composer.updateRememberedValue(cached)
        }
        val rangePickerOpen = cached as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = { mutableIntStateOf(0) }
            composer.updateRememberedValue(cached)
        }
        val sortIndex = oq2.I(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableIntState
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = mutableStateOf<Any?>(false, policy)
            composer.updateRememberedValue(cached)
        }
        val sortPickerOpen = cached as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = { mutableStateOf<Any?>(null) }
            composer.updateRememberedValue(cached)
        }
        val detailRecordId = oq2.I(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = { mutableStateOf<Any?>(null) }
            composer.updateRememberedValue(cached)
        }
        val vehiclePage = oq2.I(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = { mutableStateOf<Any?>(null) }
            composer.updateRememberedValue(cached)
        }
        val profilePage = oq2.I(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = { mutableStateOf<Any?>(false) }
            composer.updateRememberedValue(cached)
        }
        val helpSheetOpen = oq2.I(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = { mutableStateOf<Any?>(false) }
            composer.updateRememberedValue(cached)
        }
        val remoteDisconnectedOpen = oq2.I(arrayOf<Any?>(), null, cached as () -> Any?, composer, 0, 6) as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = mutableStateOf<Any?>(false, policy)
            composer.updateRememberedValue(cached)
        }
        val selectionMode = cached as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = mutableStateOf<Any?>(false, policy)
            composer.updateRememberedValue(cached)
        }
        val editMode = cached as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            // Both lists start empty and are filled by the record load and sync effects.
            cached = mutableStateOf<Any?>(emptyList<HistoryRecord>(), policy)
            composer.updateRememberedValue(cached)
        }
        val tripRecords = cached as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = mutableStateOf<Any?>(emptyList<HistoryRecord>(), policy)
            composer.updateRememberedValue(cached)
        }
        val chargeRecords = cached as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = mutableStateOf<Any?>(null, policy)
            composer.updateRememberedValue(cached)
        }
        val tripError = cached as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = mutableStateOf<Any?>(null, policy)
            composer.updateRememberedValue(cached)
        }
        val chargeError = cached as MutableState<Any?>

        val status = repository.subscriptionState.value
        val activeSubscription = if (status != null && repository.isSubscriptionValid(status)) status else null
        val clientChanged = composer.changed(apiClient)
        cached = composer.rememberedValue()
        if (clientChanged || cached === empty) {
            // Rebuilt whenever apiClient changes.
            cached = VehicleTrafficQuery(apiClient)
            composer.updateRememberedValue(cached)
        }
        val clientActions = cached as VehicleTrafficQuery
        val errorDirty = dirty1 and 0x70
        // A new ConnectionManager is created when the client, context or error callback changes.
        val connectionInvalid = composer.changed(apiClient) or composer.changed(context) or (errorDirty == 32)
        cached = composer.rememberedValue()
        if (connectionInvalid || cached === empty) {
            cached = MaintenanceRepository(context, apiClient, CarActionSupplier(repository, 0), colors)
            composer.updateRememberedValue(cached)
        }
        val connection = cached as MaintenanceRepository
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = mutableStateOf<Any?>(null)
            composer.updateRememberedValue(cached)
        }
        val activeKind = cached as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = mutableStateOf<Any?>(emptySet<HistoryType>())
            composer.updateRememberedValue(cached)
        }
        val loadingKinds = cached as MutableState<Any?>
        cached = composer.rememberedValue()
        if (cached === empty) {
            // The request and undo generation counters start at 0 and are not saved.
            cached = mutableIntStateOf(0)
            composer.updateRememberedValue(cached)
        }
        val requestGeneration = cached as MutableIntState
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = mutableIntStateOf(0)
            composer.updateRememberedValue(cached)
        }
        val undoGeneration = cached as MutableIntState
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = mutableStateOf<Any?>(null)
            composer.updateRememberedValue(cached)
        }
        val restoredRecord = cached as MutableState<Any?>
        val listSaver = LazyListState.Saver
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = { LazyListState(0, 0) }
            composer.updateRememberedValue(cached)
        }
        val tripListState = oq2.I(arrayOf<Any?>(), listSaver, cached as () -> Any?, composer, 0, 4) as LazyListState
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = { LazyListState(0, 0) }
            composer.updateRememberedValue(cached)
        }
        val chargeListState = oq2.I(arrayOf<Any?>(), listSaver, cached as () -> Any?, composer, 0, 4) as LazyListState
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = { LazyListState(0, 0) }
            composer.updateRememberedValue(cached)
        }
        val vehicleListState = oq2.I(arrayOf<Any?>(), listSaver, cached as () -> Any?, composer, 0, 4) as LazyListState
        cached = composer.rememberedValue()
        if (cached === empty) {
            cached = { LazyListState(0, 0) }
            composer.updateRememberedValue(cached)
        }
        val profileListState = oq2.I(arrayOf<Any?>(), listSaver, cached as () -> Any?, composer, 0, 4) as LazyListState

        val currentTab = selectedTabOf(selectedTab)
        val accountState = repository.getAuthenticated()
        val accountKey = repository.getVin()
        val tabChanged = composer.changed(selectedTab)
        val repositoryDirty = dirty2 and 0xe
        val tabEffectInvalid = (repositoryDirty == 4) or tabChanged or composer.changedInstance(connection)
        cached = composer.rememberedValue()
        if (tabEffectInvalid || cached === empty) {
            // On the profile tab the maintenance card reads the overview, so it is refreshed for the
            // signed-in account.
            val refreshMaintenance: suspend CoroutineScope.() -> Unit = {
                if (selectedTabOf(selectedTab) == MainTab.Profile && repository.getAuthenticated()) connection.refresh()
            }
            cached = refreshMaintenance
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
            cached = ScreenResetCoroutine(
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
            cached = PanelActionLambda(lifecycleOwner, repository, scope, apiClient, colors, 0)
            composer.updateRememberedValue(cached)
        }
        // Disposed and registered again when the lifecycle owner, repository or client changes.
        val lifecycleEffect = cached as DisposableEffectScope.() -> DisposableEffectResult
        runComposable(composer) { DisposableEffect(lifecycleOwner, repository, apiClient, lifecycleEffect) }

        // Only tab ordinals 1 and 2 have a record list. Other tabs show no records and never
        // report loading.
        val kind: HistoryType? = when (selectedTabOf(selectedTab).ordinal) {
            1 -> HistoryType.Trip
            2 -> HistoryType.Charge
            else -> null
        }
        val records: List<HistoryRecord> = when (kind) {
            null -> emptyList()
            HistoryType.Trip -> tripRecords.value as List<HistoryRecord>
            HistoryType.Charge -> chargeRecords.value as List<HistoryRecord>
        }
        val loading: Boolean = when (kind) {
            null -> false
            HistoryType.Trip -> tripLoading.value as Boolean
            HistoryType.Charge -> chargeLoading.value as Boolean
        }
        // Null when the id is unset, the record was deleted, or it belongs to the other list.
        val detailRecord = records.firstOrNull { it.id == detailRecordId.value as String? }

        val loadInvalid = repositoryDirty == 4
        cached = composer.rememberedValue()
        if (loadInvalid || cached === empty) {
            val loadStored: suspend CoroutineScope.() -> Unit = {
                tripRecords.value = repository.loadHistory(HistoryType.Trip)
                chargeRecords.value = repository.loadHistory(HistoryType.Charge)
            }
            cached = loadStored
            composer.updateRememberedValue(cached)
        }
        // Keyed on Unit, so the stored records are loaded once while this screen stays composed.
        v22.D(composer, cached as (Any?, Any?) -> Any?, Unit)

        val syncTab = selectedTabOf(selectedTab)
        val syncInvalid = composer.changed(selectedTab) or (repositoryDirty == 4) or composer.changedInstance(scope) or
            composer.changedInstance(apiClient) or (errorDirty == 32)
        cached = composer.rememberedValue()
        if (syncInvalid || cached === empty) {
            cached = TripStateSyncCoroutine(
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
            cached = ResetFlagsContinuation(filterPickerOpen, rangePickerOpen, sortPickerOpen, null, 1)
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
            selectedTabOf(selectedTab) == MainTab.Vehicle -> repository.getCarLabel()
            else -> selectedTabOf(selectedTab).label
        }
        // Any secondary page (remote, sub page, vehicle page or profile page) counts as an overlay.
        val overlayOpen = (remoteOpen.value as Boolean) || subPageOf(subPage) != null ||
            vehiclePage.value != null || profilePageOf(profilePage) != null
        // The undo banner shows only on the plain list and only for the list its record came from.
        // The pending value itself is left in place.
        var undo = pendingUndo.value as DeletedHistoryRecord?
        if (undo == null || overlayOpen || kind != undo.recordType) {
            undo = null
        }
        // Every overlay uses the compact title except stats, which keeps the large one.
        val compactTitle = overlayOpen && subPageOf(subPage) != "stats"
        val largeTitle = subPageOf(subPage) == "stats" || !overlayOpen

        val backInvalid = composer.changed(profilePage) or composer.changed(remoteOpen) or
            composer.changed(subPage) or composer.changed(detailRecordId) or composer.changed(vehiclePage)
        cached = composer.rememberedValue()
        if (backInvalid || cached === empty) {
            cached = BackActions(profilePage, remoteOpen, subPage, detailRecordId, vehiclePage)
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
        val columnModifier = root.fillMaxSize()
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
                AddressPrivacyLambda(overlayOpen, profilePage, remoteOpen, subPage, detailRecordId, vehiclePage, loading, selectedTab, tripLoading, chargeLoading),
                composer
            ),
            ay3.U(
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

        // The content box takes all height left under the top bar.
        val contentModifier = androidx.compose.foundation.layout.d.e(xy.b(root), 1.0f)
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
            cached = HistoryFilterFunction(reduceMotion, tabNames, 0)
            composer.updateRememberedValue(cached)
        }
        val tabTransition = cached as AnimatedContentTransitionScope<String>.() -> ContentTransform
        val tabContent = ay3.U(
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
        ) as @Composable AnimatedContentScope.(String) -> Unit
        runComposable(composer) {
            AnimatedContent(contentKey, Modifier, tabTransition, Alignment.TopStart, "tab-transition", { it }, tabContent)
        }

        val undoVisible = undo != null
        val bottomCenter = Alignment.BottomCenter
        val bannerModifier = androidx.compose.foundation.layout.a.k(
            androidx.compose.foundation.layout.b.a.a(root, bottomCenter), 18.0f, 12.0f
        )
        val bannerEnter: EnterTransition
        // With reduced motion, the banner appears through a zero-length fade instead of a slide.
        if (reduceMotion) {
            composer.startReplaceGroup(-512084489)
            composer.endReplaceGroup()
            bannerEnter = fadeIn(tween(0))
        } else {
            composer.startReplaceGroup(-512021001)
            val spec = tween<IntOffset>(240, 0, FastOutSlowInEasing)
            cached = composer.rememberedValue()
            if (cached === empty) {
                cached = SlideOffsetFunction(10)
                composer.updateRememberedValue(cached)
            }
            bannerEnter = slideIn(spec, cached as (IntSize) -> IntOffset) + fadeIn(tween(180))
            composer.endReplaceGroup()
        }
        val bannerExit: ExitTransition
        if (reduceMotion) {
            composer.startReplaceGroup(-511861258)
            composer.endReplaceGroup()
            bannerExit = fadeOut(tween(0))
        } else {
            composer.startReplaceGroup(-511796747)
            val spec = tween<IntOffset>(200, 0, FastOutSlowInEasing)
            cached = composer.rememberedValue()
            if (cached === empty) {
                cached = SlideOffsetFunction(10)
                composer.updateRememberedValue(cached)
            }
            bannerExit = slideOut(spec, cached as (IntSize) -> IntOffset) + fadeOut(tween(140))
            composer.endReplaceGroup()
        }
        val bannerContent = ay3.U(
            -608550229,
            DeleteRecordLambda(undo, repository, scope, requestGeneration, tripRecords, undoGeneration, restoredRecord, chargeRecords, pendingUndo),
            composer
        ) as @Composable AnimatedVisibilityScope.() -> Unit
        runComposable(composer) { AnimatedVisibility(undoVisible, bannerModifier, bannerEnter, bannerExit, content = bannerContent) }
        // The content box closes before the bottom bar, so the bar sits below it in the column.
        composer.endNode()

        // The bottom bar is hidden while any overlay is open.
        val barVisible = !overlayOpen
        val barEnter: EnterTransition
        if (reduceMotion) {
            composer.startReplaceGroup(-37495171)
            composer.endReplaceGroup()
            barEnter = fadeIn(tween(0))
        } else {
            composer.startReplaceGroup(-37494426)
            val spec = tween<IntOffset>(220)
            cached = composer.rememberedValue()
            if (cached === empty) {
                cached = SlideOffsetFunction(10)
                composer.updateRememberedValue(cached)
            }
            barEnter = slideIn(spec, cached as (IntSize) -> IntOffset) + fadeIn(tween(180))
            composer.endReplaceGroup()
        }
        val barExit: ExitTransition
        if (reduceMotion) {
            composer.startReplaceGroup(-37491394)
            composer.endReplaceGroup()
            barExit = fadeOut(tween(0))
        } else {
            composer.startReplaceGroup(-37490616)
            val spec = tween<IntOffset>(180)
            cached = composer.rememberedValue()
            if (cached === empty) {
                cached = SlideOffsetFunction(10)
                composer.updateRememberedValue(cached)
            }
            barExit = slideOut(spec, cached as (IntSize) -> IntOffset) + fadeOut(tween(140))
            composer.endReplaceGroup()
        }
        val barContent = ay3.U(
            842728101,
            VehicleEventContent(reduceMotion, selectedTab, remoteOpen, subPage, detailRecordId, vehiclePage, profilePage),
            composer
        )
        runComposable(composer) {
            AnimatedVisibility(barVisible, Modifier, barEnter, barExit, content = barContent as @Composable AnimatedVisibilityScope.() -> Unit)
        }
        composer.endNode()

        // The help sheet is composed only while its flag is set.
        if (helpSheetOpen.value as Boolean) {
            composer.startReplaceGroup(-1486033406)
            val sheetChanged = composer.changed(helpSheetOpen)
            cached = composer.rememberedValue()
            if (sheetChanged || cached === empty) {
                cached = StateResetAction(helpSheetOpen, 0)
                composer.updateRememberedValue(cached)
            }
            val closeSheet = cached as () -> Unit
            runComposable(composer) { helpSheet(closeSheet, keepScreenOnMs) }
        } else {
            composer.startReplaceGroup(-1551222965)
        }
        composer.endReplaceGroup()

        if (remoteDisconnectedOpen.value as Boolean) {
            composer.startReplaceGroup(-1485847344)
            val confirmChanged = composer.changed(remoteDisconnectedOpen)
            cached = composer.rememberedValue()
            if (confirmChanged || cached === empty) {
                cached = StateResetAction(remoteDisconnectedOpen, 1)
                composer.updateRememberedValue(cached)
            }
            val onConfirm = cached as () -> Unit
            val dismissChanged = composer.changed(remoteDisconnectedOpen)
            cached = composer.rememberedValue()
            if (dismissChanged || cached === empty) {
                cached = StateResetAction(remoteDisconnectedOpen, 2)
                composer.updateRememberedValue(cached)
            }
            val onDismiss = cached as () -> Unit
            val cancelChanged = composer.changed(remoteDisconnectedOpen)
            cached = composer.rememberedValue()
            if (cancelChanged || cached === empty) {
                cached = StateResetAction(remoteDisconnectedOpen, 3)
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
        restartScope.updateScope(
            TripSyncAction(
                repository, apiClient, historyDetail, listLimit, showOnlyProtectedHistory, onRequestHandled, showTripRecords,
                showChargeRecords, compact, onMajor, padding, colors, keepScreenOnMs, changed
            ) as (Composer, Int) -> Unit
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
    val kind = HistoryType.Charge
    val existing = repository.loadHistory(kind)
    // The server's time is preferred as the reference time passed to toRecord; the device clock is
    // used only when the response has none.
    val serverNow = response.serverTimeMs ?: System.currentTimeMillis()
    val upserts: List<ChargeSyncItemDTO> = response.upserts
    // Ids of upserts that are still ongoing; they decide which local ongoing records may stay.
    val ongoingIds = upserts.filter { isPendingChargeSync(it) }.map { it.clientChargeId }.toSet()
    // Any id named in this page, deleted or upserted, replaces every stored record that carries
    // it, so the page's version always wins over the stored one.
    val replacedIds = (response.deletes.map { it.clientChargeId } + upserts.map { it.clientChargeId }).toSet()
    // A merged record carries all of its member ids as source ids, so a change to any one member
    // drops the whole merged record and the page rebuilds it.
    val kept = existing.filter { record -> getOtherSourceIds(record).none { it in replacedIds } }
    // Local ongoing sessions survive only while the server still reports them as ongoing.
    val retained = kept.filter { record ->
        !isChargingInProgress(record) ||
            (ongoingIds.isNotEmpty() && getOtherSourceIds(record).any { it in ongoingIds })
    }
    // Only records kept from storage are normalized here; records built from this page's upserts
    // are created fresh below.
    val normalized = retained.map { completeChargingRecord(it) }
    // An empty page adds nothing; the result is then only the retained stored records.
    val merged: List<HistoryRecord> = if (upserts.isEmpty()) {
        emptyList()
    } else {
        // Consecutive sessions at the same spot with matching SOC and no trip in between are merged into one record.
        val groups = ArrayList<MutableList<ChargeSyncItemDTO>>()
        // Each item is compared only with the last item of the last group, so whether two sessions
        // merge depends on the order set by this sort.
        for (item in upserts.sortedBy { it.startTimeMs }) {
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
                    val distance: Double? = if (ChargeHistoryUtil.isValidCoordinate(previousLat, previousLon) &&
                        ChargeHistoryUtil.isValidCoordinate(nextLat, nextLon)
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
                val anyOngoing = group.any { isPendingChargeSync(it) }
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
                ChargeHistoryUtil.toHistoryRecord(
                    ChargeSyncItemDTO(
                        joinedId, vin, status, startTimeMs, endTimeMs, lat, lon, startSoc, endSoc, startRangeKm, endRangeKm,
                        addedRangeKm, previousTotalMileageKm, startTotalMileageKm, distanceSinceLastChargeKm, chargedEnergyKwh,
                        pointsCount, remainingChargeTimeMinutes
                    ),
                    serverNow
                ).copy(sourceIds = ids)
            } else {
                ChargeHistoryUtil.toHistoryRecord(first, serverNow)
            }
        }
        groupedRecords.sortedByDescending { it.startTimeMs ?: 0L }
    }
    // Kept and new records are sorted together before normalization, so their order does not
    // depend on where each came from.
    val combined = (normalized + merged).sortedByDescending { it.startTimeMs ?: 0L }
    val result = repository.filterHidden(combined, kind)
    // Saved before returning, so the caller's list and storage hold the same records.
    repository.saveHistoryRecords(kind, result)
    return result
}

/**
 * Applies one trip sync page to the stored trips, keyed by id. Deletes are applied first, then
 * upserts replace or add records, then entries are filtered, sorted, normalized and saved.
 */
suspend fun syncTripRecords(repository: Pan3Repository, response: TripSyncV4ResponseDTO): List<HistoryRecord> {
    val kind = HistoryType.Trip
    val existing = repository.loadHistory(kind)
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
        val timeText = ChargeHistoryUtil.formatTimeRange(item.startTimeMs, item.endTimeMs)
        val startPlace = ChargeHistoryUtil.formatCoordinates(item.startLat, item.startLon, "\u51fa\u53d1\u5730\u5f85\u540c\u6b65")
        val endPlace = if (active) {
            "\u76ee\u7684\u5730\u5f85\u66f4\u65b0"
        } else {
            ChargeHistoryUtil.formatCoordinates(item.endLat, item.endLon, "\u76ee\u7684\u5730\u5f85\u540c\u6b65")
        }
        val distanceKm = item.distanceKm
        val distanceText = if (distanceKm != null) CommonUtils.joinUnit(ChargeHistoryUtil.formatDecimal(distanceKm), "km") else "-- km"
        var energyText = "--"
        val durationText = if (drivingDuration != null) ChargeHistoryUtil.formatDuration(drivingDuration) else "--"
        // The energy text takes the first available value: SOC used in %, then kWh consumed, then
        // range used in km. Otherwise it stays "--".
        if (socUsed != null) {
            energyText = CommonUtils.joinNumberUnit(socUsed, "%")
        } else {
            val energyConsumedKwh = item.energyConsumedKwh
            if (energyConsumedKwh != null) {
                energyText = CommonUtils.joinUnit(ChargeHistoryUtil.formatDecimal(energyConsumedKwh), "kWh")
            } else {
                val rangeText = if (rangeUsed != null) CommonUtils.joinUnit(ChargeHistoryUtil.formatDecimal(rangeUsed), "km") else null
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
    byId.entries.removeAll(HistoryFilterFunction(hasActive, activeIds, 1) as (MutableMap.MutableEntry<String, HistoryRecord>) -> Boolean)
    // Sorted only after every change, so the order of deletes and upserts in the page does not
    // affect the result.
    val sorted = byId.values.sortedByDescending { it.startTimeMs ?: 0L }
    val result = repository.filterHidden(sorted, kind)
    repository.saveHistoryRecords(kind, result)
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
    kind: HistoryType,
    record: HistoryRecord
) {
    // An id that is not in the list leaves everything untouched: nothing is marked, saved or set
    // for undo.
    when (kind) {
        HistoryType.Trip -> {
            val index = (tripRecords.value as List<HistoryRecord>).indexOfFirst { it.id == record.id }
            if (index >= 0) {
                val remaining = (tripRecords.value as List<HistoryRecord>).filter { it.id != record.id }
                // The index was taken before removal, so an undo can reinsert the record at its
                // old position.
                repository.hideRecord(HistoryType.Trip, record)
                // Incremented on every successful delete, before the list changes.
                undoGeneration.intValue = undoGeneration.intValue + 1
                tripRecords.value = remaining
                // The in-memory list changes at once; persisting runs later in scope.
                scope.launch { repository.saveHistoryRecords(HistoryType.Trip, remaining) }
                // Only one deletion is held for undo. A new delete replaces any earlier pending
                // undo.
                pendingUndo.value = DeletedHistoryRecord(kind, record, index)
            }
        }
        HistoryType.Charge -> {
            val index = (chargeRecords.value as List<HistoryRecord>).indexOfFirst { it.id == record.id }
            if (index >= 0) {
                val remaining = (chargeRecords.value as List<HistoryRecord>).filter { it.id != record.id }
                repository.hideRecord(HistoryType.Charge, record)
                undoGeneration.intValue = undoGeneration.intValue + 1
                chargeRecords.value = remaining
                scope.launch { repository.saveHistoryRecords(HistoryType.Charge, remaining) }
                pendingUndo.value = DeletedHistoryRecord(kind, record, index)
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
    kind: HistoryType,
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
    if ((activeKind.value as HistoryType?) == kind) {
        return
    }
    // The generation is read before launching and handed to the task together with the counter.
    val generation = requestGeneration.intValue
    scope.launch(
        block = VehicleStateSyncJob(
            kind, generation, onError, activeKind, repository, apiClient, requestGeneration, chargeRecords, tripRecords,
            tripError, loadingKinds, chargeError
        )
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
    val generation = requestGeneration.intValue
    val result = runCatching {
        val (records, upserts) = syncTrips(repository, apiClient)
        // Without vehicle info, or when the vehicle has no charge history, charges are not
        // fetched. The current list is kept minus its ongoing records.
        val charges = if (vehicle == null || !VehicleUiKt.isCharging(vehicle)) {
            (chargeRecords.value as List<HistoryRecord>).filter { !isChargingInProgress(it) }
        } else {
            syncCharges(repository, apiClient, upserts)
        }
        // A newer request has started in the meantime; drop this result.
        if (requestGeneration.intValue != generation) {
            // runCatching is inline, so this leaves refreshHistory entirely. No state is written
            // and onError is not called.
            return
        }
        tripRecords.value = records
        chargeRecords.value = charges
        tripError.value = null
        // Trip always leaves loadingKinds. Charge leaves it only when charges were actually
        // fetched, matching the branch above.
        loadingKinds.value = (loadingKinds.value as Set<HistoryType>) - HistoryType.Trip
        if (vehicle != null && VehicleUiKt.isCharging(vehicle)) {
            chargeError.value = null
            loadingKinds.value = (loadingKinds.value as Set<HistoryType>) - HistoryType.Charge
        }
    }
    // runCatching catches every Throwable, cancellation included. Which ones reach onError is
    // decided by isReportable.
    val error = result.exceptionOrNull()
    if (error != null && isReportable(error)) {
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
    val kind = HistoryType.Charge
    var cursor = repository.loadSyncCursor(kind)
    // A stored cursor without any cached records forces a full resync.
    if (!cursor.isNullOrBlank() && repository.loadHistory(kind).isEmpty()) {
        repository.saveSyncCursor(kind, "")
        cursor = null
    }
    repository.loadHistory(kind)
    // A null cursor asks for the feed from the start.
    var response = apiClient.getChargeSyncV4(cursor)
    var records = syncChargeRecords(repository, response, tripUpserts)
    // The cursor is stored only after the page has been merged and saved. An interruption
    // therefore resumes after the last saved page and never skips one.
    repository.saveSyncCursor(kind, response.nextCursor)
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
        repository.saveSyncCursor(kind, response.nextCursor)
    }
}

/**
 * Pages through the trip sync feed. It returns the final saved trip list and every upsert seen
 * across all pages, for use in charge merging.
 */
suspend fun syncTrips(
    repository: Pan3Repository,
    apiClient: Pan3ApiClient
): kotlin.Pair<List<HistoryRecord>, List<TripSyncItemDTO>> {
    val kind = HistoryType.Trip
    var cursor = repository.loadSyncCursor(kind)
    // A stored cursor without any cached records forces a full resync.
    if (!cursor.isNullOrBlank() && repository.loadHistory(kind).isEmpty()) {
        repository.saveSyncCursor(kind, "")
        cursor = null
    }
    repository.loadHistory(kind)
    // Collects upserts from every page, not just the last one.
    val upserts = ArrayList<TripSyncItemDTO>()
    var response = apiClient.getTripSyncV4(cursor)
    while (true) {
        upserts.addAll(response.upserts)
        val records = syncTripRecords(repository, response)
        // Saved after the page's records are stored, so an interrupted sync resumes at the first
        // unsaved page.
        repository.saveSyncCursor(kind, response.nextCursor)
        val nextCursor = response.nextCursor.takeIf { !it.isBlank() }
        if (!response.hasMore || nextCursor == null || nextCursor.isBlank()) {
            return kotlin.Pair(records, upserts)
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
        val surfaceColor = iy3.x(composer).p
        val contentColor = iy3.x(composer).q
        // Dark theme uses the surface color at 0.56 to 0.86 alpha; light theme uses white at 0.72
        // to 0.9.
        val gradientColors = if (dark) {
            listOf(Color(fy.b(0.56f, surfaceColor).toULong()), Color(fy.b(0.86f, surfaceColor).toULong()))
        } else {
            val white = Color.White.value.toLong()
            listOf(Color(fy.b(0.72f, white).toULong()), Color(fy.b(0.9f, white).toULong()))
        }
        val start = Offset(0.0f, 0.0f)
        val end = Offset(0.0f, Float.POSITIVE_INFINITY)
        val brush = Brush.linearGradient(gradientColors, start, end)
        val shadow = fy.b(if (dark) 0.13f else 0.08f, contentColor)
        val fill = androidx.compose.foundation.layout.d.e(Modifier, 1.0f)
        val backgroundInvalid = composer.changed(brush) or composer.changed(shadow)
        var background = composer.rememberedValue()
        val empty = Composer.Empty
        if (backgroundInvalid || background === empty) {
            // The gradient with a hairline of the shadow tint along the top edge.
            background = { scope: DrawScope ->
                scope.drawRect(brush)
                scope.drawLine(Color(shadow.toULong()), Offset.Zero, Offset(scope.size.width, 0.0f), scope.density * 1.0f)
            }
            composer.updateRememberedValue(background)
        }
        val rowModifier = androidx.compose.foundation.layout.a.k(
            fill.drawBehind(background as DrawScope.() -> Unit).navigationBarsPadding(), 6.0f, 4.0f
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
                onClick = TaskRunner(1, onTabSelected, tab)
                composer.updateRememberedValue(onClick)
            }
            tabItem(
                tab, isSelected, reduceMotion, onClick as () -> Unit,
                xy.b(Modifier),
                composer, (dirty shl 3) and 0x380
            )
        }
        composer.endReplaceGroup()
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ActionLambda2(selected, reduceMotion, onTabSelected, changed, 1) as (Composer, Int) -> Unit)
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
        val progress = AnimateAsState.animateFloat(
            if (selected) 1.0f else 0.0f,
            tween<Float>(if (reduceMotion) 0 else 180, 0, FastOutSlowInEasing),
            "tab-selected-" + tab.name, composer, 0, 20
        )
        val tint: Long
        if (selected) {
            composer.startReplaceGroup(-987405447)
            tint = iy3.x(composer).a
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-987350608)
            tint = iy3.x(composer).s
            composer.endReplaceGroup()
        }
        // The icon scales from 1 up to 1.08; progress 0.5 gives 1.04. Under reduced motion it
        // stays at 1 and the shift stays at 0.
        val iconScale = if (!reduceMotion) (progress.value as Number).toFloat() * 0.08f + 1.0f else restingScale
        val iconShift = if (reduceMotion) 0.0f else -(progress.value as Number).toFloat()
        val shaped = oq2.o(androidx.compose.foundation.layout.d.f(modifier, 56.0f), RoundedCornerShape(18.dp))
        // Semantics are rebuilt when the tab or its selected state changes.
        val semanticsInvalid = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4)
        var semantics = composer.rememberedValue()
        val empty = Composer.Empty
        if (semanticsInvalid || semantics === empty) {
            semantics = SelectionStyleApplier(0, tab, selected)
            composer.updateRememberedValue(semantics)
        }
        val withSemantics = shaped.semantics(false, semantics as SemanticsPropertyReceiver.() -> Unit)
        val cachedSource = composer.rememberedValue()
        val clickModifier = withSemantics.clickable(
            (if (cachedSource === empty) CommonUtils2.rememberPath(composer) else cachedSource) as MutableInteractionSource,
            null, role = Role.Tab, onClick = onClick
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
            layer = ScaleSizeAction(iconScale, iconShift)
            composer.updateRememberedValue(layer)
        }
        val iconLayer = iconModifier.graphicsLayer(layer as GraphicsLayerScope.() -> Unit)
        runComposable(composer) { IconButtons.symbolIcon(icon, iconStyle, tint, iconLayer) }
        val gap = androidx.compose.foundation.layout.d.f(root, 3.0f)
        runComposable(composer) { Spacer(gap) }
        oa3.b(
            tab.label, null, tint, px3.z(12), if (selected) FontWeight.SemiBold else FontWeight.Normal, null, 0L,
            null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131026
        )
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ c: Composer, _: Int -> tabItem(tab, selected, reduceMotion, onClick, modifier, c, e24.G(changed or 1)) })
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
    leading: ComposableLambda,
    trailing: ComposableLambda,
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
        val contentColor = iy3.x(composer).q
        val surfaceColor = iy3.x(composer).p
        val barHeight = if (largeTitle) 96.0f else 54.0f
        // The large title draws on a transparent background; compact bars get a translucent
        // surface or white gradient.
        val gradientColors = if (largeTitle) {
            val transparent = Color.Transparent
            listOf(transparent, transparent)
        } else if (dark) {
            listOf(Color(fy.b(0.38f, surfaceColor).toULong()), Color(fy.b(0.24f, surfaceColor).toULong()))
        } else {
            val white = Color.White.value.toLong()
            listOf(Color(fy.b(0.56f, white).toULong()), Color(fy.b(0.34f, white).toULong()))
        }
        val start = Offset(0.0f, 0.0f)
        val end = Offset(0.0f, Float.POSITIVE_INFINITY)
        val brush = Brush.linearGradient(gradientColors, start, end)
        val root = Modifier
        val fill = androidx.compose.foundation.layout.d.e(root, 1.0f)
        val backgroundInvalid = composer.changed(brush) or composer.changed(contentColor) or
            ((dirty and 0x70) == 32) or composer.changed(dark)
        var background = composer.rememberedValue()
        if (backgroundInvalid || background === Composer.Empty) {
            background = GlowDrawLambda(brush, contentColor, largeTitle, dark)
            composer.updateRememberedValue(background)
        }
        val textColor = contentColor
        val barModifier = androidx.compose.foundation.layout.d.f(
            fill.drawBehind(background as DrawScope.() -> Unit).statusBarsPadding(),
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
        val leadingModifier = androidx.compose.foundation.layout.d.f(boxScope.a(root, leadingAlignment), 52.0f).padding(start = 6.dp)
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
        leading.invoke(composer, slotFlags)
        composer.endNode()

        val trailingModifier = androidx.compose.foundation.layout.d.f(
            boxScope.a(root, if (largeTitle) Alignment.TopEnd else Alignment.CenterEnd), 52.0f
        ).padding(end = 6.dp)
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
        trailing.invoke(composer, slotFlags)
        composer.endNode()

        // The shrinking large title is used only when the bar is large and not set to compact.
        if (largeTitle && !compactTitle) {
            composer.startReplaceGroup(-1857727801)
            responsiveLabel(
                title,
                boxScope.a(root, Alignment.BottomStart).padding(start = 20.dp, end = endInset.dp, bottom = 8.dp),
                textColor, composer, dirty and 0xe
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1857408160)
            // The compact title is centered and padded on both sides so it clears the leading and
            // trailing slots.
            val titleModifier = androidx.compose.foundation.layout.d.e(boxScope.a(root, Alignment.Center), 1.0f).padding(horizontal = 76.dp)
            val fontSize = px3.z(18)
            val lineHeight = px3.z(23)
            oa3.b(
                title, titleModifier, textColor, fontSize, FontWeight.SemiBold, null, 0L, TextAlign.Center, lineHeight, 2,
                false, 1, 0, null, null, composer, (dirty and 0xe) or 0x30c00, 3126, 119248
            )
            composer.endReplaceGroup()
        }
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ c: Composer, _: Int -> topBar(title, largeTitle, compactTitle, endInset, leading, trailing, c, e24.G(changed or 1), defaults) })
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
                scope.updateScope({ c: Composer, _: Int -> confirmDialog(request, onDismiss, c, e24.G(changed or 1)) })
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
            onConfirm = TaskRunner(0, request, onDismiss)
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
        scope.updateScope({ c: Composer, _: Int -> confirmDialog(request, onDismiss, c, e24.G(changed or 1)) })
    }
}

/** Whether a failed refresh goes on to the error callback: a cancellation does not. */
fun isReportable(error: Throwable): Boolean = error !is CancellationException

/** The alert card: title, message and optional content over a row of the cancel and confirm actions. */
@Composable
private fun alertDialogContent(
    cancelLabel: String?,
    confirmText: String,
    color: Long,
    onConfirm: () -> Unit,
    enabled: Boolean,
    loading: Boolean,
    title: String,
    content: ((Any?, Any?) -> Any?)?,
    message: String,
    onCancel: (() -> Unit)?
) {
    val colors = MaterialTheme.colorScheme
    Column(Modifier.width(270.dp).clip(RoundedCornerShape(14.dp)).background(colors.surface)) {
        Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(title, color = colors.onSurface, fontSize = 17.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
            Text(message, Modifier.padding(top = 4.dp), color = colors.onSurfaceVariant, fontSize = 13.sp, textAlign = TextAlign.Center)
            content?.invoke(currentComposer, 0)
        }
        HorizontalDivider()
        Row(Modifier.height(44.dp)) {
            if (cancelLabel != null && onCancel != null) {
                iosAlertAction(0, 0, color, currentComposer, onCancel, Modifier.weight(1f).fillMaxHeight(), cancelLabel, true, false)
                VerticalDivider()
            }
            iosAlertAction(0, 0, color, currentComposer, onConfirm, Modifier.weight(1f).fillMaxHeight(), confirmText, enabled, loading)
        }
    }
}

/** The feedback sheet; a notice from its actions goes to onNotice. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun helpSheet(onDismiss: () -> Unit, onNotice: (String) -> Unit) {
    val background = MaterialTheme.colorScheme.surface
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = background) {
        (FeedbackSheetContent(background.value.toLong(), true, onNotice, 24.0f, onDismiss) as (ColumnScope, Composer, Int) -> Unit)(this, currentComposer, 0)
    }
}
