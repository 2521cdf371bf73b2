/*
 * Checks the maintenance setup form and, if it passes, writes it to the repository in a fixed
 * order: the settings first, then the regular-service calibration, then one calibration per
 * regular service item. Validation runs in sequence and stores only the first failure in
 * errorMessage before stopping. Each write must succeed before the next one starts, and a failed
 * write ends the save without calling onDone. The form arrives as Compose MutableState values and
 * SnapshotStateMaps keyed by service item, and saving is set back to false once the save block
 * ends.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.dream.pan3car.MaintenanceCalibrationRequest
import com.dream.pan3car.MaintenanceRepository
import com.dream.pan3car.MaintenanceServiceItem
import com.dream.pan3car.MaintenanceServiceStage
import com.dream.pan3car.MaintenanceSettingsDTO
import com.dream.pan3car.MaintenanceSettingsRequest
import java.time.LocalDate
import unnamed.MaintenanceServiceUtil.regularServiceItems

internal suspend fun MaintenanceRepository.saveMaintenance(
    serviceStates: SnapshotStateMap<MaintenanceServiceItem, ServiceChangeState>,
    replacedFlags: SnapshotStateMap<MaintenanceServiceItem, Boolean>,
    serviceDates: SnapshotStateMap<MaintenanceServiceItem, LocalDate?>,
    serviceNotes: SnapshotStateMap<MaintenanceServiceItem, String>,
    originalSettings: MaintenanceSettingsDTO?,
    onDone: () -> Unit,
    advanceDaysInput: MutableState<String>,
    advanceKmInput: MutableState<String>,
    hasDeliveryInput: MutableState<Boolean>,
    deliveryKmInput: MutableState<String>,
    errorMessage: MutableState<String?>,
    vehicleStatus: MutableState<VehicleStatus>,
    hasDeliveryDateInput: MutableState<Boolean>,
    deliveryDate: MutableState<LocalDate>,
    hasLastServiceDate: MutableState<Boolean>,
    lastServiceDate: MutableState<LocalDate>,
    lastServiceStage: MutableState<MaintenanceServiceStage>,
    lastServiceKmInput: MutableState<String>,
    notifyEnabled: MutableState<Boolean>,
    saving: MutableState<Boolean>,
) {
    // return@save leaves only this block, so the reset of saving at the end still runs after every
    // early exit.
    run save@{
        val advanceDays = advanceDaysInput.value.toIntOrNull()
        val advanceKm = maintenanceMileageKm(advanceKmInput.value)
        // This is null both when delivery mileage is switched off and when its text does not
        // parse; the check further down faults only the second case.
        val deliveryKm = if (hasDeliveryInput.value) maintenanceMileageKm(deliveryKmInput.value) else null
        // Checks run top to bottom and the first match wins: with advance days "400" and an
        // unparsable advance mileage, only the days message is shown.
        when {
            advanceDays == null || advanceDays !in 0..365 -> { errorMessage.value = "提前天数请输入 0 到 365 的整数。"; return@save }
            advanceKm == null -> { errorMessage.value = "提前里程请输入不小于 0 的数字。"; return@save }
            vehicleStatus.value == VehicleStatus.NewVehicle && !hasDeliveryDateInput.value -> {
                errorMessage.value = "新车请填写购车或交付日期，才能开始计算保养提醒。"; return@save
            }
            hasDeliveryDateInput.value && deliveryDate.value.isAfter(LocalDate.now()) -> {
                errorMessage.value = "首次交付日期不能晚于今天。"; return@save
            }
            hasDeliveryInput.value && deliveryKm == null -> {
                errorMessage.value = "交付总里程请输入不小于 0 的数字。"; return@save
            }
            hasLastServiceDate.value && lastServiceDate.value.isAfter(LocalDate.now()) -> {
                errorMessage.value = "最近一次保养日期不能晚于今天。"; return@save
            }
            // Last-service mileage is checked only for a vehicle that is not new, has a stage
            // other than None or Unknown, and has non-blank text.
            vehicleStatus.value != VehicleStatus.NewVehicle &&
                    lastServiceStage.value !in listOf(MaintenanceServiceStage.None, MaintenanceServiceStage.Unknown) &&
                    lastServiceKmInput.value.isNotBlank() &&
                    maintenanceMileageKm(lastServiceKmInput.value) == null -> {
                errorMessage.value = "最近一次保养时里程请输入不小于 0 的数字。"; return@save
            }
        }

        // Per-item checks are skipped for new vehicles because every item is saved as NeverChanged
        // for them below. The validator runs a second time only to fetch its message.
        if (vehicleStatus.value != VehicleStatus.NewVehicle &&
            validateServiceInputs(serviceStates, replacedFlags, serviceDates, serviceNotes) != null
        ) {
            errorMessage.value = validateServiceInputs(serviceStates, replacedFlags, serviceDates, serviceNotes)
            return@save
        }

        // Each clear flag is the inverse of its has-flag, so an unticked delivery date or mileage
        // asks for the stored value to be cleared. The version is 0 when no settings were loaded.
        val settingsSaved = saveSettings(
            MaintenanceSettingsRequest(
                deliveryDateMs = if (hasDeliveryDateInput.value) AppHelpers.toEpochMillis(deliveryDate.value) else null,
                deliveryOdometer = deliveryKm,
                clearDeliveryDate = !hasDeliveryDateInput.value,
                clearDeliveryOdometer = !hasDeliveryInput.value,
                reminderDays = advanceDays,
                reminderKilometers = advanceKm,
                notificationsEnabled = notifyEnabled.value,
                version = originalSettings?.version ?: 0L,
            )
        )
        // A false result stops the save before any calibration is written.
        if (!settingsSaved) return@save

        // A new vehicle always counts as None and an unknown one as Unknown; otherwise the stage
        // the user picked is used.
        val serviceStage = when (vehicleStatus.value) {
            VehicleStatus.NewVehicle -> MaintenanceServiceStage.None
            VehicleStatus.Unknown -> MaintenanceServiceStage.Unknown
            else -> lastServiceStage.value
        }
        // The regular-service calibration found in the current overview supplies the id, so the
        // upsert targets that record.
        val serviceCalibration = MaintenanceServiceUtil.findRegularService(currentOverview()?.calibrations.orEmpty())
        val savedServiceCal = upsertCalibration(
            MaintenanceCalibrationRequest(
                id = serviceCalibration?.id,
                item = "regular_service",
                stage = serviceStage.code,
                serviceDateMs = when (serviceStage) {
                    // With a None or Unknown stage, no service date or mileage is sent.
                    MaintenanceServiceStage.None, MaintenanceServiceStage.Unknown -> null
                    else -> if (hasLastServiceDate.value) AppHelpers.toEpochMillis(lastServiceDate.value) else null
                },
                odometer = when (serviceStage) {
                    MaintenanceServiceStage.None, MaintenanceServiceStage.Unknown -> null
                    else -> maintenanceMileageKm(lastServiceKmInput.value)
                },
                note = when (vehicleStatus.value) {
                    VehicleStatus.NewVehicle -> "新车初始化：还没有做过保养"
                    VehicleStatus.Unknown -> "设置流程记录：车辆情况不确定"
                    else -> "设置流程记录：以前做过保养"
                },
                version = MaintenanceServiceUtil.findRegularService(currentOverview()?.calibrations.orEmpty())?.version ?: 0L,
            )
        )
        if (savedServiceCal == null) return@save

        // Items are saved one by one in regularServiceItems order. A new vehicle forces
        // NeverChanged, and an item with no entry in serviceStates is saved as Unknown.
        regularServiceItems.forEach { service ->
            val state = if (vehicleStatus.value == VehicleStatus.NewVehicle) {
                ServiceChangeState.NeverChanged
            } else {
                serviceStates[service] ?: ServiceChangeState.Unknown
            }
            // This takes the first calibration for this item code whose deleted flag is not true,
            // so a null flag counts as not deleted.
            val existing = currentOverview()?.calibrations?.firstOrNull {
                it.item == service.code && it.deleted != true
            }

            val saved = upsertCalibration(
                MaintenanceCalibrationRequest(
                    id = existing?.id,
                    item = service.code,
                    stage = when (state) {
                        ServiceChangeState.NeverChanged -> MaintenanceServiceStage.None.code
                        ServiceChangeState.Changed -> MaintenanceServiceStage.Regular.code
                        else -> MaintenanceServiceStage.Unknown.code
                    },
                    serviceDateMs = if (state == ServiceChangeState.Changed && replacedFlags[service] == true) {
                        // A date is sent only for a Changed item whose replaced flag is true; a
                        // missing date still gives null.
                        serviceDates[service]?.let { AppHelpers.toEpochMillis(it) }
                    } else null,
                    odometer = if (state == ServiceChangeState.Changed) {
                        // A changed item's mileage is read from serviceNotes, the same map that
                        // validateServiceInputs checks as mileage text.
                        maintenanceMileageKm(serviceNotes[service].orEmpty())
                    } else null,
                    note = when (state) {
                        ServiceChangeState.NeverChanged -> "设置流程记录：从未更换"
                        ServiceChangeState.Changed -> "设置流程记录：以前换过"
                        else -> "设置流程记录：不记得"
                    },
                    version = existing?.version ?: 0L,
                )
            )
            // A failed upsert stops the loop; items already written stay saved.
            if (saved == null) return@save
        }

        // Any message still held in errorMessage here keeps onDone from being called.
        if (errorMessage.value == null) onDone()
    }
    saving.value = false
}

/**
 * The first fault among the items marked Changed, in the items' order: a replacement date after
 * today, or mileage text that is not a number of at least 0. Null when every item passes.
 */
internal fun validateServiceInputs(
    states: Map<MaintenanceServiceItem, ServiceChangeState>, hasDates: Map<MaintenanceServiceItem, Boolean>,
    dates: Map<MaintenanceServiceItem, LocalDate?>, mileages: Map<MaintenanceServiceItem, String>,
): String? = MaintenanceServiceUtil.regularServiceItems.firstNotNullOfOrNull { item ->
    val mileage = mileages[item].orEmpty()
    when {
        // Items not marked Changed never produce a fault, whatever their dates or mileage.
        states[item] != ServiceChangeState.Changed -> null
        // The date is checked only when its flag is true, so a Changed item with the flag on but
        // no date passes.
        hasDates[item] == true && dates[item]?.isAfter(LocalDate.now()) == true -> "${item.title}的更换日期不能晚于今天。"
        // Blank mileage passes; only non-blank text that maintenanceMileageKm rejects is a fault.
        mileage.isNotBlank() && maintenanceMileageKm(mileage) == null -> "${item.title}的更换里程请输入不小于 0 的数字。"
        else -> null
    }
}
