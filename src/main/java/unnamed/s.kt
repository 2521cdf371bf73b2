package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

/** The climate page's first effect (kind 12): loads the AC schedules once per store; a failure's message goes to onMessage. */
class s(private val store: AirConditionerScheduleStore, private val onMessage: kx0, continuation: Continuation<*>?, private val kind: Int) : mx0 {
    private val block: suspend (CoroutineScope) -> Unit = { loadSchedules(store, onMessage) }

    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(p1, p2)
}

/** store.loadSchedules, whose failure (already kept as the store's error) is shown through onMessage. */
internal suspend fun loadSchedules(store: AirConditionerScheduleStore, onMessage: kx0) {
    try {
        store.loadSchedules()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onMessage.invoke(e.localizedMessage ?: "空调预约查询失败")
    }
}
