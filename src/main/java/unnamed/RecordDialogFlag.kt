package unnamed

import androidx.compose.runtime.MutableState

/**
 * The record card's delete dialog flag, under the shrunk name AddressFormatter's card calls (StateSetter, which the
 * home settings use for other setters): kind 9 opens the dialog, kind 10 closes it.
 */
class RecordDialogFlag(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind == 9
    }
}
