package unnamed

/**
 * The root lock sheet's choice under the name VehicleControlKt builds it by: DigitalKeyPageContent body 1 (lock or
 * unlock, then the channel; the sheet closes and the door command runs for the outside action's origin, its result
 * shown as an alert).
 */
typealias sf0 = DigitalKeyPageContent
