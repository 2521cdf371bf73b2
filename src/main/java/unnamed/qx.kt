package unnamed

import android.provider.Settings
import com.dream.pan3car.Pan3Repository
import java.security.MessageDigest
import kotlin.coroutines.Continuation

/**
 * VehicleControlScreen's cockpit effect: with dashboard mode on, once signed in, the head unit is
 * looked for with the car's VIN (as a SHA-256 hash), this phone's id and the app's version; else
 * no link is kept.
 */
class qx(
    private val session: VehicleDesktopViewModel?,
    private val repository: Pan3Repository,
    private val versionInfo: AppVersionInfo,
    private val notReady: Boolean,
    completion: Continuation<*>?,
) : mx0 {
    override fun j(p1: Any?, p2: Any?): Any? {
        val session = session ?: return Unit
        val vin = repository.getVin()
        if (notReady || !repository.getAuthenticated() || !repository.getDashboardMode() || vin.isNullOrBlank()) {
            session.configure(null)
            return Unit
        }
        val vinHash = MessageDigest.getInstance("SHA-256").digest(vin.trim().uppercase().toByteArray()).joinToString("") { "%02x".format(it) }
        val clientId = Settings.Secure.getString(repository.context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        session.configure(VehicleDesktopConnectionConfiguration(vinHash, clientId, versionInfo.versionName, null))
        return Unit
    }
}
