package unnamed

import androidx.compose.runtime.MutableState

/** Turns the address privacy of the trips or the charge page on or off. */
class AddressPrivacyAction(
    private val tab: MutableState<Any?>,
    private val trips: MutableState<Any?>,
    private val charges: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val state = if (tab.value == MainTab.Trips) trips else charges
        state.value = state.value != true
    }
}
