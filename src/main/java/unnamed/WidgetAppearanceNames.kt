package unnamed

import android.content.Context
import com.dream.pan3car.VehicleMediumWidgetProvider
import com.dream.pan3car.VehicleWidgetAppearanceConfig

// The names the widget appearance actions give the appearance store and the widget refresh.
object WidgetConfigLoader {
    fun loadConfig(context: Context): VehicleWidgetAppearanceConfig = VehicleWidgetAppearanceStore.loadConfig(context)
    fun saveConfig(context: Context, config: VehicleWidgetAppearanceConfig) = VehicleWidgetAppearanceStore.saveConfig(context, config)
}

object WidgetRefresher {
    fun refresh(context: Context) = VehicleMediumWidgetProvider.refreshAll(context)
}

/** The provider's companion (a VehicleWidgetKt) redraws every widget. */
fun VehicleWidgetKt.refreshAll(context: Context) = VehicleMediumWidgetProvider.refreshAll(context)
