/*
 * Renames arguments and merges optional values, then delegates to the client's own suspend calls
 * and returns what they return. In syncVehicle the first non-null alias wins: switchValue, then
 * operationMode, then seatLimit for operation, so operationMode 2 with seatLimit 5 sends 2.
 * windowAxis beats windowLevel, setPoint beats travelTime, and enabled beats immediate.
 * chargingPower travels as bookTime.
 */
package unnamed

import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.VehicleOperationType
import kotlinx.serialization.json.JsonObject

// The argument names the car-control callers give the client's calls.

suspend fun Pan3ApiClient.sendRemoteVehicleCommand(command: String, params: JsonObject, ttlSeconds: Int?) =
    sendRemoteVehicleCommand(command, payload = params, timeoutSeconds = ttlSeconds)

/**
 * ttlSeconds becomes the client's timeoutSeconds, and a null passes through unchanged.
 */
suspend fun Pan3ApiClient.sendRemoteClimateCommand(command: String, params: JsonObject, ttlSeconds: Int?) =
    sendRemoteClimateCommand(command, payload = params, timeoutSeconds = ttlSeconds)

/** The vehicle command: the switch, command, mode or seat value is the operation; the others name its parameters. */
suspend fun Pan3ApiClient.syncVehicle(
    operationType: VehicleOperationType,
    switchValue: Int? = null,
    windowAxis: Int? = null,
    operationMode: Int? = null,
    seatLimit: Int? = null,
    duration: Int? = null,
    setPoint: Int? = null,
    travelTime: Int? = null,
    preheatIntensity: Int? = null,
    temperature: Int? = null,
    windowLevel: Int? = null,
    chargingPower: Long? = null,
    enabled: Boolean? = null,
    immediate: Boolean? = null,
) = syncVehicle(
    operationType = operationType,
    operation = switchValue ?: operationMode ?: seatLimit,
    temperature = temperature ?: preheatIntensity,
    duringTime = duration,
    openLevel = windowAxis ?: windowLevel,
    bookTime = chargingPower,
    level = setPoint ?: travelTime,
    reservation = enabled ?: immediate,
)

/**
 * Sends only operationType and operation; the call names no other client parameter, so those take
 * the client's defaults.
 */
suspend fun Pan3ApiClient.syncVehicle(operation: VehicleOperationType, command: Int?) =
    syncVehicle(operationType = operation, operation = command)
