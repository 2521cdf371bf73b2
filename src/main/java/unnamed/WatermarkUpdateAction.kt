/*
 * Saves or resets the watermark text of the vehicle widget appearance, depending on mode. Both
 * paths load the stored config, build a copy from the normalized text and save it. They then push
 * the copy into configState, refresh all medium widgets and report a formatted message through
 * reporter. Mode 0 uses the draft in watermarkText and then writes back the effective text; any
 * other mode first sets watermarkText to a fixed default.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dream.pan3car.VehicleMediumWidgetProvider
import com.dream.pan3car.VehicleWidgetAppearanceConfig

class WatermarkUpdateAction(
    val mode: Int,
    val reporter: String.() -> Unit,
    val watermarkText: MutableState<String>,
    val configState: MutableState<VehicleWidgetAppearanceConfig>,
    val context: Context,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                val draftText = watermarkText.value
                val currentConfig = VehicleWidgetAppearanceStore.load(context)
                    .copy(
                        VehicleWidgetAppearanceStore.normalizeWatermarkText(draftText)
                    )
                val updatedConfig = currentConfig
                VehicleWidgetAppearanceStore.save(context, currentConfig)
                configState.value = updatedConfig
                // The field is overwritten with the effective text, so it shows what was stored
                // rather than the raw draft.
                watermarkText.value = updatedConfig.effectiveWatermarkText
                VehicleMediumWidgetProvider.Companion.refreshAll(context)
                reporter(
                    Strings.format(
                        "\u80cc\u666f\u6587\u5b57\u5df2\u4fdd\u5b58",
                        updatedConfig.effectiveWatermarkText,
                    )
                )
            }

            else -> {
                val defaultText = "YIWEI"
                // This is set before saving, and unlike mode 0 the field is not rewritten from the
                // effective text afterwards.
                watermarkText.value = defaultText
                val currentConfig = VehicleWidgetAppearanceStore.load(context)
                    .copy(
                        VehicleWidgetAppearanceStore.normalizeWatermarkText(defaultText)
                    )
                val restoredConfig = currentConfig
                VehicleWidgetAppearanceStore.save(context, currentConfig)
                configState.value = restoredConfig
                VehicleMediumWidgetProvider.Companion.refreshAll(context)
                reporter(
                    Strings.format(
                        "\u5df2\u6062\u590d\u9ed8\u8ba4\u6587\u5b57",
                        restoredConfig.effectiveWatermarkText,
                    )
                )
            }
        }
    }
}
