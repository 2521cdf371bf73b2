/*
 * Adapters that let composable code with untyped arguments reach Compose effects. Each one casts
 * the block to the function type its target expects and forwards it with the composer. Launched
 * effects with one, two and three keys go to v22's D, E and F. disposable3 calls DisposableEffect
 * directly inside runComposable. The single-key disposable effect and the activity-result launcher
 * also forward to v22.
 */
package unnamed

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** LaunchedEffect and DisposableEffect with one to three keys, as hand-composed code calls them. */
object Effects {
    /** LaunchedEffect(key1, key2) and LaunchedEffect(key1, key2, key3), as the cockpit gauges call them. */
    @JvmStatic
    fun rememberEffectTwoKeys(key1: Any?, key2: Any?, block: Any?, composer: Composer) = launched2(key1, key2, block, composer)

    /**
     * Same as launched3, under the name the cockpit gauges call.
     */
    @JvmStatic
    fun rememberEffectThreeKeys(key1: Any?, key2: Any?, key3: Any?, block: Any?, composer: Composer) = launched3(key1, key2, key3, block, composer)

    /**
     * The composer comes first and the key last here, unlike the multi-key variants.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launched1(composer: Composer, block: Any?, key: Any?) = v22.D(composer, block as Function2<Any?, Any?, Any?>, key)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launched2(key1: Any?, key2: Any?, block: Any?, composer: Composer) = v22.E(key1, key2, block as Function2<Any?, Any?, Any?>, composer)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launched3(key1: Any?, key2: Any?, key3: Any?, block: Any?, composer: Composer) =
        v22.F(key1, key2, key3, block as Function2<Any?, Any?, Any?>, composer)

    /**
     * effect must be a one-argument function. Any other object fails the cast with
     * ClassCastException when the block runs.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun disposable3(key1: Any?, key2: Any?, key3: Any?, effect: Any?, composer: Composer) = runComposable(composer) {
        DisposableEffect(key1, key2, key3, effect as DisposableEffectScope.() -> DisposableEffectResult)
    }

    /** DisposableEffect(key, effect) (v22.y). */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) = v22.y(key, effect, composer)

    /** rememberLauncherForActivityResult(contract, onResult) (v22.b0). */
    @JvmStatic
    fun rememberLauncher(contract: ActivityResultContract<*, *>, onResult: Function1<*, *>, composer: Composer): ManagedActivityResultLauncher<*, *> =
        v22.b0(contract, onResult, composer)
}
