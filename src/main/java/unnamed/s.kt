package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

/** The climate page's first effect (kind 12): loads the AC schedules once per store; a failure goes to onError. */
class s(private val store: AirConditionerScheduleStore, private val onError: kx0, continuation: Continuation<*>?, private val kind: Int) : mx0 {
    private val block: suspend (CoroutineScope) -> Unit = { loadSchedules(store, onError) }

    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(p1, p2)
}

/** store.loadSchedules, whose failure (already kept as the store's error) goes to the page's error handler. */
internal suspend fun loadSchedules(store: AirConditionerScheduleStore, onError: kx0) {
    try {
        store.loadSchedules()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onError.invoke(e)
    }
}
