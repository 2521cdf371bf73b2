package com.dream.pan3car

import unnamed.TireReading
import unnamed.TireReadingMapper

// The names the desktop payloads give the cockpit's classes.
typealias DrivingCockpitGear = unnamed.GearPosition

fun Double?.finiteOrNull() = TireReadingMapper.finiteOrNull(this)
fun VehicleDesktopTirePayload?.toTireReading(): TireReading = TireReadingMapper.toTireReading(this)
