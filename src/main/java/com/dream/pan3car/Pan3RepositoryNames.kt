package com.dream.pan3car

// The names the widget worker gives the repository and its parts.
typealias CommandHistory = Pan3Repository
typealias VehicleInfoCache = Pan3Repository

suspend fun Pan3Repository.initialize() = restoreSession()
val Pan3Repository.isAuthenticated get() = getAuthenticated()
val Pan3Repository.widgetDirectControlEnabled get() = widgetDirectControl
val Pan3Repository.accessToken get() = currentSessionSecret()

val ExternalVehicleAction.label get() = title

/** Marks the repository active once the start-up work after a restored session (step 2 of the coroutine that follows restoreSession) has run. */
class ActiveVehicleStore private constructor() {
    fun setActive(repository: Pan3Repository, active: Boolean) {
        repository.active = active
    }

    companion object {
        private val instance = ActiveVehicleStore()
        fun getInstance(context: android.content.Context) = instance
    }
}
