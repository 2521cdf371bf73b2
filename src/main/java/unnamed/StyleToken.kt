package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda kept in a static field (ComposableLambdaImpl), built the way StyleTokens and
 * its neighbours write it: key, block, tracked.
 */
class StyleToken(key: Int, block: Any, tracked: Boolean) : ComposableLambda by composableLambdaInstance(key, tracked, block)
