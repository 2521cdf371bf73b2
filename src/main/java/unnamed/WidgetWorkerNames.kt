package unnamed

// The names the widget worker gives the car control's parts.
typealias ControlProgressListener = EntryPoint
typealias LockStateException = ConfirmationRequiredException
val com.dream.pan3car.ExternalVehicleAction.actionCode get() = getActionCode(this)
