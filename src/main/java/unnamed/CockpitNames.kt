/*
 * Top-level functions named after the imported snapshot classes let callers build them with calls
 * that look like constructor calls. Each function forwards its arguments unchanged and in the same
 * order to the real constructor. The type aliases give TrafficLight, TurnDirection and the
 * electronic-eye class the extra names these callers use.
 */
package unnamed

import com.dream.pan3car.DrivingCockpitEnvironment
import com.dream.pan3car.DrivingCockpitNavigationLane as Lane
import com.dream.pan3car.DrivingCockpitNavigationSnapshot as NavigationSnapshot
import com.dream.pan3car.DrivingCockpitNavigationTrafficLight as TrafficLightSnapshot
import com.dream.pan3car.DrivingCockpitSnapshot as Snapshot
import com.dream.pan3car.VehicleDesktopHotspotDiscovery as HotspotDiscovery

// The names the desktop payloads give the cockpit's classes, and the argument names they build them with.
typealias NavigationTrafficLightColor = TrafficLight
typealias NavigationTrafficLightDirection = TurnDirection
typealias DrivingCockpitNavigationElectronicEye = com.dream.pan3car.DrivingCockpitNavigationElectronicEye

/**
 * The four TireStatus arguments are non-null, and every other argument accepts null. Each value
 * lands in the constructor slot matching its position here.
 */
fun DrivingCockpitSnapshot(
    speedKph: Double?, powerKw: Double?, tripDistanceKm: Double?, tripDurationMinutes: Int?, gear: GearPosition?,
    frontLeftTire: TireStatus, frontRightTire: TireStatus, rearLeftTire: TireStatus, rearRightTire: TireStatus,
    socPercent: Int?, remainingRangeKm: Int?, navigation: NavigationSnapshot?, environment: DrivingCockpitEnvironment?,
): Snapshot = Snapshot(speedKph, powerKw, tripDistanceKm, tripDurationMinutes, gear, frontLeftTire, frontRightTire,
    rearLeftTire, rearRightTire, socPercent, remainingRangeKm, navigation, environment)

fun DrivingCockpitNavigationSnapshot(
    roadName: String?, trafficLights: List<TrafficLightSnapshot>, lanes: List<Lane>,
    nextElectronicEye: DrivingCockpitNavigationElectronicEye?, speedLimitKph: Int?,
): NavigationSnapshot = NavigationSnapshot(roadName, trafficLights, lanes, nextElectronicEye, speedLimitKph)

/**
 * directionLogical and statusLogical fill the first two constructor slots, and a null
 * remainingSeconds is passed through as is.
 */
fun DrivingCockpitNavigationTrafficLight(
    directionLogical: TurnDirection, statusLogical: TrafficLight, remainingSeconds: Int?, isCaution: Boolean,
): TrafficLightSnapshot = TrafficLightSnapshot(directionLogical, statusLogical, remainingSeconds, isCaution)

fun DrivingCockpitNavigationLane(code: Int, isRecommended: Boolean?): Lane = Lane(code, isRecommended)

/**
 * Both strings are required and forwarded in order: id first, then name.
 */
fun VehicleDesktopHotspotDiscovery(deviceId: String, deviceName: String): HotspotDiscovery = HotspotDiscovery(deviceId, deviceName)
