package unnamed

import androidx.compose.runtime.MutableState

/** Back while an overlay of the shell is open: closes it as resetFilters does. */
class BackActions(
    private val profilePage: MutableState<Any?>,
    private val remoteOpen: MutableState<Any?>,
    private val subPage: MutableState<Any?>,
    private val detailRecordId: MutableState<Any?>,
    private val vehiclePage: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() = resetFilters(profilePage, remoteOpen, subPage, detailRecordId, vehiclePage)
}
