/*
 * Two suspend extensions on VehicleControlRepository pass the same callbacks and states to
 * connect. One calls refresh first and passes false as the last argument. The other connects at
 * once and passes true.
 */
package unnamed

import androidx.compose.runtime.MutableState

private suspend fun VehicleControlRepository.connectAfterRefresh(
        onStatus: Function1<Any?, Any?>,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        thirdState: MutableState<Any?>,
        onResult: Function1<Any?, Any?>
    ) {
        refresh()
        connect(onStatus, firstState, secondState, thirdState, onResult, false)
    }

private suspend fun VehicleControlRepository.connectImmediately(
        onStatus: Function1<Any?, Any?>,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        thirdState: MutableState<Any?>,
        onResult: Function1<Any?, Any?>
    ) {
        connect(onStatus, firstState, secondState, thirdState, onResult, true)
    }
