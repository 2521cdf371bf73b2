package unnamed

import com.dream.pan3car.Pan3Repository

suspend fun pushTripHistory(repository: Pan3Repository, items: ArrayList<*>) {
  repository.pushHistory(ScreenMode.Trip, items)
}

suspend fun pushChargeHistory(repository: Pan3Repository, items: ArrayList<*>) {
  repository.pushHistory(ScreenMode.Charge, items)
}

/**
 * The retry variants make the same pushHistory calls as the first attempts.
 */
suspend fun pushTripHistoryRetry(repository: Pan3Repository, items: ArrayList<*>) {
  repository.pushHistory(ScreenMode.Trip, items)
}

suspend fun pushChargeHistoryRetry(repository: Pan3Repository, items: ArrayList<*>) {
  repository.pushHistory(ScreenMode.Charge, items)
}
