package com.dream.pan3car

/** The maintenance repository under the name the shell gives it. */
typealias ConnectionManager = MaintenanceRepository
