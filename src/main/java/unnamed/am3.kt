package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The answer to the location permission request (the permissions asked for and whether each was granted): the
 * location page's permission check runs on it (ReminderSuspendLambda kind 2).
 */
class am3(
    private val scope: CoroutineScope,
    private val context: Context,
    private val locatingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val routeStatusState: MutableState<String?>,
    private val sessionState: MutableState<String?>,
    private val userLocationState: MutableState<String?>,
    private val routePointsState: MutableState<String?>,
    private val routeDetailState: MutableState<String?>,
    private val permissionRequestedState: MutableState<Boolean>,
    private val permissionDialogState: MutableState<Boolean>,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(grants: Any?) {
        scope.launch {
            ReminderSuspendLambda(
                grants as Map<String, Boolean>, context, locatingState, errorState, routeStatusState, sessionState, scope,
                userLocationState, routePointsState, routeDetailState, permissionRequestedState, permissionDialogState,
            )(this)
        }
    }
}
