package unnamed

import androidx.compose.runtime.Composer

/** rememberComposableLambda (the ay3 holder) under the name the history pages call it by. */
object PlateSource {
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer) = ay3.U(key, block, composer)
}
