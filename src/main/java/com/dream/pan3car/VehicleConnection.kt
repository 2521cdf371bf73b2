package com.dream.pan3car

/** The key controller under the name SuspendTask's link polling (variant 2) gives it: the link it reads the signal of. */
typealias VehicleConnection = DigitalKeyController
