/*
 * Two suspend helpers that check form values held in Compose MutableState, then call a repository
 * or vehicle service. Validation failures write a message into the error state and clear the
 * saving flag before returning early. A successful call clears the saving flag, and may also
 * trigger a callback or store returned vehicle data.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.dream.pan3car.VehicleInfoDTO
import com.dream.pan3car.MaintenanceRepository as VehicleRepository
import java.time.Instant
import java.time.LocalDate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun dailyMaintenanceText(
  statuses: SnapshotStateMap<MaintenanceItem, MaintenanceStatus?>,
  repository: VehicleRepository,
  onSaved: () -> Unit,
  dateEnabled: MutableState<Boolean>,
  date: MutableState<LocalDate>,
  mileageText: MutableState<String>,
  errorMessage: MutableState<String?>,
  saving: MutableState<Boolean>,
) {
  // The date counts only when the toggle is on, and it is converted to epoch millis so it can be
  // compared with today's millis.
  val parsedDate =
    if (dateEnabled.value) {
      date.value.toEpochMillis()
    } else {
      null
    }
  // Blank or non-numeric text gives null here; the next check accepts blank text but rejects
  // non-numeric text.
  val parsedMileage = mileageText.value.toDoubleOrNull()
  if (parsedDate != null && parsedDate > LocalDate.now().toEpochMillis()) {
    errorMessage.value = "最近一次保养日期不能晚于今天。"
    saving.value = false
    return
  }
  // For example, "-5" parses to -5.0 and is rejected, while "" passes and leaves the mileage null.
  if (!mileageText.value.isBlank() && (parsedMileage == null || parsedMileage < 0)) {
    errorMessage.value = "最近一次保养时里程请输入不小于 0 的数字。"
    saving.value = false
    return
  }
  // Items with a null status are dropped, so the non-null assertion cannot fail.
  val selected = statuses.filterValues { it != null }.mapValues { it.value!! }
  // A replaced item needs either a date or a mileage for the last service.
  if (
    parsedDate == null && parsedMileage == null &&
      selected.values.any { it == MaintenanceStatus.Changed }
  ) {
    errorMessage.value = "选择“已更换”时，请填写最近一次保养日期或里程；也可以暂时跳过。"
    saving.value = false
    return
  }
  // onSaved runs only when the repository reports success, but saving is cleared either way.
  if (repository.saveMaintenance(parsedDate, parsedMileage, selected)) {
    onSaved.invoke()
  }
  saving.value = false
}

internal suspend fun saveVehicleSchedule(
  type: ScheduleType,
  service: VehicleService,
  scheduledAt: Instant,
  onMessage: (String) -> Unit,
  vehicleInfo: MutableState<VehicleInfoDTO?>,
  scheduleError: MutableState<String?>,
  onFailure: (Throwable) -> Unit,
  saving: MutableState<Boolean>,
) {
  try {
    val dto =
      when (type) {
        ScheduleType.Charge -> {
          val requestedAt = Instant.now()
          service.runOperation(VehicleOperation.ScheduleCharge) {
            service.scheduleCharge(scheduledAt, requestedAt)
          }
        }
        ScheduleType.Preheat -> {
          val requestedAt = Instant.now()
          service.runOperation(VehicleOperation.SchedulePreheat) {
            service.schedulePreheat(scheduledAt, requestedAt)
          }
        }
      }
    // A null result keeps the previously shown vehicle info.
    vehicleInfo.value = dto ?: vehicleInfo.value
    scheduleError.value = null
    onMessage(describeResult("车辆预约已保存", formatInstant(scheduledAt)))
  } catch (error: CancellationException) {
    throw error
  } catch (error: Throwable) {
    reportError(onFailure, onMessage, error, "车辆预约保存失败")
  } finally {
    // Runs on success, failure and cancellation alike.
    saving.value = false
  }
}
