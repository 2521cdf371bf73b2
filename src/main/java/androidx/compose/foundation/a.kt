package androidx.compose.foundation

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** BackgroundKt and ClickableKt under their shrunk name; Java cannot name the value-class-taking functions. */
object a {
    /** background(color, shape), the colour as its packed long. */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** clickable(enabled, onClickLabel, role, onClick); bit 1 of defaults leaves enabled true, bit 4 the role unset. */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(enabled || defaults and 1 != 0, onClickLabel, if (defaults and 4 != 0) null else role as Role?, onClick)

    /** clickable(interactionSource, indication, enabled, role, onClick); bit 4 of defaults leaves enabled true, bit 16 the role unset. */
    @JvmStatic
    fun d(
        modifier: Modifier, interactionSource: InteractionSource?, indication: Indication?, enabled: Boolean, role: Any?,
        onClick: () -> Unit, defaults: Int,
    ): Modifier = modifier.clickable(
        interactionSource as MutableInteractionSource?, indication, enabled || defaults and 4 != 0, null, if (defaults and 16 != 0) null else role as Role?, onClick,
    )

    /** background(brush, shape, alpha); bit 2 of defaults leaves the shape a rectangle, bit 4 the alpha 1. */
    @JvmStatic
    fun a(modifier: Modifier, brush: androidx.compose.ui.graphics.Brush, shape: Shape?, defaults: Int): Modifier =
        modifier.background(brush, shape ?: androidx.compose.ui.graphics.RectangleShape)

    /** combinedClickable(onLongClick = , onClick = ); the other arguments stay default (the caller's mask). */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun h(modifier: Modifier, onLongClick: () -> Unit, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)
}
