package com.dream.pan3car

/** The next speed camera on the route: its type code (DrivingCockpitNavigationAssets.electronicEye) and its distance in metres. */
data class DrivingCockpitNavigationElectronicEye(@JvmField val cameraType: Int, @JvmField val distanceMeters: Int)
