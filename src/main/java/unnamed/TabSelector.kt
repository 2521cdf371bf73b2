package unnamed

import androidx.compose.runtime.MutableState

/** A tap on a tab: selects it and closes whatever page was open over the tabs. */
class TabSelector(
    private val selectedTab: MutableState<Any?>,
    private val remoteOpen: MutableState<Any?>,
    private val subPage: MutableState<Any?>,
    private val detailRecordId: MutableState<Any?>,
    private val vehiclePage: MutableState<Any?>,
    private val profilePage: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(tab: Any?) {
        selectedTab.value = tab
        remoteOpen.value = false
        subPage.value = null
        detailRecordId.value = null
        vehiclePage.value = null
        profilePage.value = null
    }
}
