/*
 * Keeps the air-conditioner schedule list, a loading flag, the id of the schedule being changed
 * and the last error message in Compose state, which the UI can read through the getters. The list
 * always comes from the API client, sorted with IndexedComparator. Loading, saving and deleting
 * record any failure in the error state and then rethrow it. Saving and deleting set the editing
 * id before calling the API, refresh the list through fetchSchedules and clear the id in finally.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.dream.pan3car.AirConditionerScheduleArgsRequest
import com.dream.pan3car.AirConditionerScheduleTimeDTO
import com.dream.pan3car.Pan3ApiClient

class AirConditionerScheduleStore(val apiClient: Pan3ApiClient) {
    /**
     * Starts empty and is only ever replaced as a whole, by a load or a refresh.
     */
    val _schedules = mutableStateOf<List<Any?>>(emptyList())

    val _loading = mutableStateOf(false)

    val _editingId = mutableStateOf<String?>(null)

    val _error = mutableStateOf<String?>(null)

    fun getSchedules(): List<Any?> = _schedules.value
    fun getEditingId(): String? = _editingId.value
    fun isLoading(): Boolean = _loading.value

    fun setEditingId(sessionId: String?) { _editingId.value = sessionId }
    fun setError(message: String?) { _error.value = message }

    suspend fun loadSchedules() {
        // Guards against re-entry: a call made while a load is running returns at once without
        // querying.
        if (isLoading()) return
        _loading.value = true
        try {
            val list = apiClient.queryAirConditionerSchedules().sortedWith(IndexedComparator(5))
            _schedules.value = list
            setError(null)
        } catch (e: Throwable) {
            setError(e.localizedMessage ?: "空调预约查询失败")
            // The exception is rethrown after it is recorded, so callers see it too; finally still
            // clears the loading flag.
            throw e
        } finally {
            _loading.value = false
        }
    }

    suspend fun fetchSchedules() {
        // Has no loading flag or error handling of its own; a failure goes to the caller, and save
        // and delete record it under their own message.
        val list = apiClient.queryAirConditionerSchedules().sortedWith(IndexedComparator(6))
        _schedules.value = list
    }

    suspend fun saveSchedule(schedule: AirConditionerSchedule) {
        require(schedule.isValid) { "空调预约参数无效" }
        val jobId = schedule.jobId
        val args = AirConditionerScheduleArgsRequest(
            schedule.temperature,
            schedule.durationMinutes,
        )
        // Weekdays are sent sorted and only for weekly schedules; the last argument is 1 for
        // weekly and 0 for one-off.
        val time = AirConditionerScheduleTimeDTO(
            if (schedule.repeatsWeekly) schedule.weeks.sorted() else emptyList(),
            schedule.hour,
            schedule.minute,
            0,
            if (schedule.repeatsWeekly) 1 else 0,
        )
        // A new schedule has no job id, so the placeholder "__new__" marks that an add is in
        // progress.
        setEditingId(jobId ?: "__new__")
        try {
            if (jobId == null) {
                apiClient.addAirConditionerSchedule(args, time)
            } else {
                apiClient.modifyAirConditionerSchedule(
                    jobId,
                    args,
                    time,
                )
            }
            // This runs inside the try, so a failed refresh after a successful API call is still
            // reported as a save failure.
            fetchSchedules()
            setError(null)
        } catch (e: Throwable) {
            setError(e.localizedMessage ?: "空调预约保存失败")
            throw e
        } finally {
            // Cleared on both success and failure, so the UI is not left showing an operation in
            // progress.
            setEditingId(null)
        }
    }

    suspend fun deleteSchedule(jobId: String) {
        setEditingId(jobId)
        try {
            apiClient.removeAirConditionerSchedule(jobId)
            fetchSchedules()
            setError(null)
        } catch (e: Throwable) {
            setError(e.localizedMessage ?: "空调预约删除失败")
            throw e
        } finally {
            setEditingId(null)
        }
    }

    companion object
}
