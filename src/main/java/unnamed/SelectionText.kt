package unnamed

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected

/** A selectable item's semantics: its label as content description, and whether it is selected. */
object SelectionText {
    @JvmField val fonts = arrayOfNulls<Any>(1)

    @JvmStatic
    fun setup(receiver: SemanticsPropertyReceiver, label: String) {
        receiver.contentDescription = label
    }

    @JvmStatic
    fun applyState(receiver: SemanticsPropertyReceiver, selected: Boolean) {
        receiver.selected = selected
    }
}

/** SemanticsProperties under its shrunk name; bodyStyle is the state description key. */
object yv2 {
    @JvmField val bodyStyle = SemanticsProperties.StateDescription
}
