package unnamed

import androidx.compose.runtime.MutableIntState
import com.dream.pan3car.Pan3Repository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * Effects of VehicleControlKt, by kind: 11 counts the disclaimer's countdown down once a second,
 * 12 restores the stored session when the app starts.
 */
class xk(private val target: Any?, completion: Continuation<*>?, private val kind: Int) : mx0 {
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? = suspend { run() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    private suspend fun run() {
        when (kind) {
            11 -> {
                val countdown = target as MutableIntState
                while (countdown.intValue > 0) {
                    delay(1000L)
                    countdown.intValue -= 1
                }
            }
            12 -> (target as Pan3Repository).restoreSession()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
