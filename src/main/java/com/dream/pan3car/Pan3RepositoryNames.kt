package com.dream.pan3car

// The names the widget worker gives the repository and its parts.
typealias CommandHistory = Pan3Repository
typealias VehicleInfoCache = Pan3Repository

suspend fun Pan3Repository.initialize() = restoreSession()
val Pan3Repository.isAuthenticated get() = getAuthenticated()
val Pan3Repository.widgetDirectControlEnabled get() = widgetDirectControl
val Pan3Repository.accessToken get() = currentSessionSecret()

val ExternalVehicleAction.label get() = title
