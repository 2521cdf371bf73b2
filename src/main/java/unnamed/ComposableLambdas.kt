/*
 * Both functions pass the key, block and composer unchanged to the same ay3.U call.
 */
package unnamed

import androidx.compose.runtime.Composer

/** rememberComposableLambda as hand-composed code calls it. */
object ComposableLambdas {
    @JvmStatic
    fun rememberBlock(key: Int, block: Any, composer: Composer) = ay3.U(key, block, composer)

    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer) = ay3.U(key, block, composer)
}
