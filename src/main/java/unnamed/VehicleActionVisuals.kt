package unnamed

import com.dream.pan3car.ExternalVehicleAction

/** The car actions' symbols as the shortcut pinning (VehicleActionTask) names them: VehicleControlKt's getActionIcon. */
object VehicleActionVisuals {
    /** Every action's symbol, in the actions' order. */
    @JvmField val iconCatalog: List<SfSymbolIcon> = ExternalVehicleAction.entries.map(::getActionIcon)

    @JvmStatic
    fun visualsFor(action: ExternalVehicleAction): SfSymbolIcon = getActionIcon(action)
}
