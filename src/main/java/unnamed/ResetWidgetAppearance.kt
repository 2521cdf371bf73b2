/*
 * Restores a default vehicle image: kind 0 for the desktop widget, any other kind for the home
 * screen. Each branch deletes the stored custom image file, saves the loaded config with the image
 * cleared, puts that config into state and passes a message to callback. Only kind 0 also asks
 * WidgetRefresher to refresh.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

import com.dream.pan3car.VehicleHomeAppearanceStore

import java.io.File

class ResetWidgetAppearance(
    private val context: Context,
    private val callback: (String) -> Unit,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val applicationContext = context.applicationContext
                // File.delete returns false if the file is absent. That result is ignored, so the
                // config is still reset.
                File(File(applicationContext.filesDir, "vehicle_widget"), "vehicle_widget_car_custom_image").delete()
                val config = WidgetConfigLoader.loadConfig(applicationContext).copy(
                    customImagePath = null,
                )
                WidgetConfigLoader.saveConfig(applicationContext, config)
                // State gets the same config that was just saved, so the screen matches what is
                // stored.
                state.value = config
                WidgetRefresher.refresh(context)
                callback(Strings.concat("已恢复默认车辆图片", "桌面小组件会自动刷新。"))
            }
            else -> {
                val applicationContext = context.applicationContext
                File(File(applicationContext.filesDir, "home_vehicle"), "home_vehicle_car_custom_image").delete()
                val config = VehicleHomeAppearanceStore.loadAppearance(applicationContext).copy(null)
                VehicleHomeAppearanceStore.saveAppearance(applicationContext, config)
                state.value = config
                callback(Strings.concat("已恢复默认首页车辆图", "首页会自动刷新。"))
            }
        }
    }
}
