package unnamed

// The hint text of a maintenance reason under the name MaintenanceStatusDTO gives it.
fun String.serviceHintText(): String = AppHelpers.serviceHintText(this)
