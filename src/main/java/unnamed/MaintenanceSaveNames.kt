package unnamed

import com.dream.pan3car.MaintenanceServiceItem
import java.time.LocalDate

// The check the maintenance setup's save (MaintenanceSaveCoroutine.kt) runs over the items' answers.

/**
 * The first fault among the items marked Changed, in the items' order: a replacement date after
 * today, or mileage text that is not a number of at least 0. Null when every item passes.
 */
fun validateServiceInputs(
    states: Map<MaintenanceServiceItem, ServiceChangeState>, hasDates: Map<MaintenanceServiceItem, Boolean>,
    dates: Map<MaintenanceServiceItem, LocalDate?>, mileages: Map<MaintenanceServiceItem, String>,
): String? = MaintenanceServiceUtil.regularServiceItems.firstNotNullOfOrNull { item ->
    val mileage = mileages[item].orEmpty()
    when {
        states[item] != ServiceChangeState.Changed -> null
        hasDates[item] == true && dates[item]?.isAfter(LocalDate.now()) == true -> "${item.title}的更换日期不能晚于今天。"
        mileage.isNotBlank() && maintenanceMileageKm(mileage) == null -> "${item.title}的更换里程请输入不小于 0 的数字。"
        else -> null
    }
}
