package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import okhttp3.OkHttpClient

/**
 * The initial values VehicleControlKt creates lazily, by kind: 18 and 21 the app's HTTP clients
 * (requests and update downloads), 19 the pending notice (none), 20 the once-per-start update check
 * flag, 22 the disclaimer's reading countdown in seconds (its hint promises 10).
 */
class gm0(private val kind: Int) : ix0 {
    override fun a(): Any = when (kind) {
        18, 21 -> OkHttpClient()
        19 -> mutableStateOf<Any?>(null)
        20 -> mutableStateOf(false)
        22 -> mutableIntStateOf(10)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
