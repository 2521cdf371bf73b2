package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs composable content with the caller's composer, as compiled code runs a composable lambda:
 * code that passes the composer by hand reaches composable functions through it.
 */
@Suppress("UNCHECKED_CAST")
fun <T> runComposable(composer: Composer, content: @Composable () -> T): T = (content as (Composer, Int) -> T)(composer, 0)
