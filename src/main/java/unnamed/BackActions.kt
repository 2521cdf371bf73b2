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
    /** Kind 0 is the back key, 1 the top bar's back button; both close the overlay. */
    constructor(
        profilePage: MutableState<Any?>, remoteOpen: MutableState<Any?>, subPage: MutableState<Any?>, detailRecordId: MutableState<Any?>,
        vehiclePage: MutableState<Any?>, kind: Int,
    ) : this(profilePage, remoteOpen, subPage, detailRecordId, vehiclePage)

    override fun invoke() = resetFilters(profilePage, remoteOpen, subPage, detailRecordId, vehiclePage)
}
