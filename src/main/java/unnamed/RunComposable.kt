package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs composable content with the caller's composer, as compiled code runs a composable lambda:
 * code that passes the composer by hand reaches composable functions through it.
 */
@Suppress("UNCHECKED_CAST")
fun <T> runComposable(composer: Composer, content: @Composable () -> T): T = (content as (Composer, Int) -> T)(composer, 0)

/**
 * An unchecked cast to a composable function type. Kotlin's checked cast compares the arity a
 * ComposableLambda reports (2) with the type's, which differs for content with a receiver or parameters.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composableOf(content: Any?): T = content as T
