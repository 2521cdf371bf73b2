/*
 * Turns a pan3car URI into a parsed intent. The host picks the launch source and also picks which
 * action field the first path segment is matched against.
 */
package unnamed

import android.net.Uri
import com.dream.pan3car.ExternalVehicleAction

/** Reads the action of a pan3car://nfc|shortcut|widget/<key> link, as written by the app. */
object ExternalVehicleActionParser {
    @JvmStatic
    fun parse(uri: Uri): ParsedExternalVehicleIntent? {
        if (uri.scheme != "pan3car") return null
        val key = uri.pathSegments.firstOrNull() ?: return null
        // Any host other than nfc, shortcut or widget returns null. Otherwise the first enum entry
        // that matches wins.
        val (source, action) = when (uri.host) {
            "nfc" -> LaunchSource.Nfc to ExternalVehicleAction.entries.firstOrNull { it.id == key }
            "shortcut" -> LaunchSource.Shortcut to ExternalVehicleAction.entries.firstOrNull { it.shortcutKey == key }
            "widget" -> LaunchSource.Widget to ExternalVehicleAction.entries.firstOrNull { it.widgetPath == key }
            else -> return null
        }
        // A key that matches no action yields null, not an intent.
        return action?.let { ParsedExternalVehicleIntent(it, source) }
    }
}
