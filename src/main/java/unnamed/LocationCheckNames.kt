package unnamed

import kotlinx.coroutines.CoroutineScope

// The name ReminderSuspendLambda's location check (kind 2) gives the location page's scope; the page's helpers it
// calls are VehicleUiKt's, imported under its names (hasLocationPermission, setLocating, shouldOpenLocationSettings,
// startLocating).

/** The location page's coroutine scope, which the location request runs in. */
typealias UiHost = CoroutineScope
