/*
 * Two identical suspend helpers ease a back gesture's progress through BackEventEasing.curve and
 * emit the eased value.
 */
package unnamed

import android.window.BackEvent

suspend fun dispatchBackProgress(progressHandler: CompositionContext2, backEvent: BackEvent) {
  progressHandler.emit(
    BackEventEasing.curve.ease(backEvent.progress),
  )
}

suspend fun dispatchBackProgressAgain(progressHandler: CompositionContext2, backEvent: BackEvent) {
  progressHandler.emit(
    BackEventEasing.curve.ease(backEvent.progress),
  )
}
