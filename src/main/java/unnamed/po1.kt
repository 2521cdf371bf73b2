package unnamed

import androidx.compose.runtime.MutableState

/** Dismiss actions of the update dialog (kind 0 the "稍后再说" button, 1 a tap outside): both close it when it may be closed. */
class po1(private val dismissible: Boolean, private val updateInfoState: MutableState<Any?>, private val downloadState: MutableState<Any?>, private val kind: Int) : ix0 {
    override fun a(): Any? {
        if (dismissible) {
            updateInfoState.value = null
            downloadState.value = null
        }
        return Unit
    }
}
