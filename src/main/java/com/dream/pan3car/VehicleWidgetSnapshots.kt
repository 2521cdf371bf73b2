package com.dream.pan3car

/** The widget snapshot under the name the repository gives it. */
object VehicleWidgetSnapshots {
    fun save(context: android.content.Context, info: VehicleInfoDTO, vin: String) = unnamed.VehicleWidgetStore.saveSnapshot(context, info, vin)
}
