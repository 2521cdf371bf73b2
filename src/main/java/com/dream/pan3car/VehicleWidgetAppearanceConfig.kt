package com.dream.pan3car

import kotlinx.serialization.Serializable
import unnamed.VehicleWidgetAppearanceStore

@Serializable
data class VehicleWidgetAppearanceConfig(
    val watermarkText: String = "YIWEI",
    val carImagePath: String? = null,
) {
    /**
     * Sanitized on each read; watermarkText itself keeps the raw stored or decoded value.
     */
    val effectiveWatermarkText: String
        get() = VehicleWidgetAppearanceStore.sanitizeWatermark(watermarkText)

    val hasCustomCarImage: Boolean
        get() = !carImagePath.isNullOrBlank()

    /** The config with another car picture, under the name the widget's reset gives it. */
    fun copy(customImagePath: String?) = copy(carImagePath = customImagePath)
}
