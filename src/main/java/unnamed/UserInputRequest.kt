package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Kind 26 of the suspend lambdas the shrinker merged as UserInputRequest: one frame of the remote
 * camera outside the polling loop (TaskRunner).
 */
class UserInputRequest(
    private val model: CameraPreviewModel, private val cameraId: String, private val onError: (Throwable) -> Unit,
    completion: Any?, kind: Int,
) : mx0 {
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? =
        suspend { model.captureFrame(cameraId, null, onError) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Boolean>)
}
