package unnamed

import androidx.compose.runtime.Composer

/** The composer's empty-slot marker. */
object Slots {
    @JvmField val empty: Any = Composer.Empty
}
