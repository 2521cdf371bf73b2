/*
 * Extension functions that give Pan3ApiClient its maintenance calls for the overview, the status,
 * service events and calibrations. Each one first gets the session, then passes its token to a
 * request object run by call and returns that result. The two deletes instead hand a path, a query
 * map and the token to a query helper and return nothing. No state is kept between calls.
 */
package com.dream.pan3car

// Pan3ApiClient's maintenance calls: they stay in their own file until the maintenance DTOs they
// return compile (they wait on the maintenance service items and stages).

suspend fun Pan3ApiClient.getMaintenanceOverview(): MaintenanceOverviewDTO {
    // Every function here starts with requireSession, so a missing session stops the call before
    // any request is built. Only secret.token is used.
    val secret = requireSession()
    return call(FetchMaintenanceOverview(this, secret.token, null))
}

suspend fun Pan3ApiClient.getMaintenanceEvents(): List<MaintenanceRecordDTO> {
    val secret = requireSession()
    return call(EventsFetchCoroutine(this, secret.token, null))
}

suspend fun Pan3ApiClient.createMaintenanceEvent(request: MaintenanceEventRequest): MaintenanceRecordDTO {
    val secret = requireSession()
    return call(MaintenanceEventsCall(this, secret.token, request, null))
}

suspend fun Pan3ApiClient.updateMaintenanceEvent(
    id: String,
    request: MaintenanceEventRequest,
): MaintenanceRecordDTO {
    val secret = requireSession()
    // The id goes through maintenancePathComponent before it joins the path. The calibration and
    // delete paths below are built the same way.
    val path = "/maintenance/events/${id.maintenancePathComponent()}"
    return call(PutRequestSender(this, path, secret.token, request, null))
}

suspend fun Pan3ApiClient.deleteMaintenanceEvent(id: String, version: Long) {
    val secret = requireSession()
    // A delete goes to the id's /delete path with the record version as a query value, so version
    // 7 is sent as the string "7". The helper's result is dropped.
    queryRequest(
        this,
        "/maintenance/events/${id.maintenancePathComponent()}/delete",
        mapOf("version" to version.toString()),
        secret.token,
    )
}

suspend fun Pan3ApiClient.getMaintenanceCalibrations(): List<MaintenanceCalibrationDTO> {
    val secret = requireSession()
    return call(CalibrationsFetchCoroutine(this, secret.token, null))
}

suspend fun Pan3ApiClient.createMaintenanceCalibration(
    request: MaintenanceCalibrationRequest,
): MaintenanceCalibrationDTO {
    val secret = requireSession()
    return call(MaintenanceCalibrationFetch(this, secret.token, request, null))
}

suspend fun Pan3ApiClient.updateMaintenanceCalibration(
    id: String,
    request: MaintenanceCalibrationRequest,
): MaintenanceCalibrationDTO {
    val secret = requireSession()
    val path = "/maintenance/calibrations/${id.maintenancePathComponent()}"
    return call(MaintenanceCalibrationCall(this, path, secret.token, request, null))
}

suspend fun Pan3ApiClient.deleteMaintenanceCalibration(id: String, version: Long) {
    val secret = requireSession()
    queryApi(
        "/maintenance/calibrations/${id.maintenancePathComponent()}/delete",
        mapOf("version" to version.toString()),
        secret.token,
    )
}

suspend fun Pan3ApiClient.getMaintenanceStatus(): MaintenanceStatusResponseDTO {
    val secret = requireSession()
    return call(MaintenanceStatusCall(this, secret.token, null))
}

