package androidx.compose.ui.platform

import androidx.compose.ui.Modifier

/** TestTagKt under its shrunk name. */
object a {
    @JvmStatic
    fun a(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
