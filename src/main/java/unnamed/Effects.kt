package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** LaunchedEffect and DisposableEffect with one to three keys, as hand-composed code calls them. */
object Effects {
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

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun disposable3(key1: Any?, key2: Any?, key3: Any?, effect: Any?, composer: Composer) = runComposable(composer) {
        DisposableEffect(key1, key2, key3, effect as DisposableEffectScope.() -> DisposableEffectResult)
    }
}
