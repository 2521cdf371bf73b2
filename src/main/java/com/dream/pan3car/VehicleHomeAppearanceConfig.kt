/*
 * Holds an optional car image path, which is unset by default.
 */
package com.dream.pan3car

import kotlinx.serialization.Serializable

@Serializable
data class VehicleHomeAppearanceConfig(
    val carImagePath: String? = null,
) {
    /**
     * False when the path is null, empty or whitespace only.
     */
    val hasCustomCarImage: Boolean
        get() = !carImagePath.isNullOrBlank()
}
