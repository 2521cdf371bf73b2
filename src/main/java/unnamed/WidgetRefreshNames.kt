package unnamed

import com.dream.pan3car.Pan3SessionSecret

/** A session provider for the client that always gives the session the widget refresh loaded. */
class SessionSecretProvider(private val secret: Pan3SessionSecret) : () -> Pan3SessionSecret? {
    override fun invoke() = secret
}

/** Guards the widget control's last-success stamp between the control worker and the refresh. */
object VehicleWidgetControlLock
