/*
 * Bundles several unrelated interface implementations into one class whose kind code picks its
 * toString label: a WorkManager factory that builds workers by reflection, an OkHttp adapter
 * factory for Conscrypt sockets, an Executor that runs tasks on the calling thread, an
 * identity-based snapshot policy and fixed draw-cache parameters. The companion holds the JPush
 * registration flow. saveRegistrationId stores a changed ID and broadcasts it, and
 * uploadRegistrationId picks the live or stored ID and sends it for one VIN. describePushState and
 * summarize build masked log text. Shared Compose alignments and okio byte-string helpers sit
 * beside them.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import cn.jpush.android.api.JPushInterface
import com.dream.pan3car.Pan3ApiClient
import java.util.concurrent.Executor
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import okio.ByteString.Companion.toByteString

class PushRegistrationHelper(@JvmField val kind: Int) :
    WorkerFactory(),
    BuildDrawCacheParams,
    Executor,
    DeferredSocketAdapter.Factory,
    SnapshotMutationPolicy<Any?> {

    /**
     * Returns the shared companion unitDensity, so every instance reports the same density object.
     */
    override val density: Density get() = unitDensity

    /**
     * A case-sensitive prefix test on the runtime class name: only sockets whose class lives in
     * that Conscrypt package match.
     */
    override fun matchesSocket(socket: SSLSocket): Boolean =
        socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.", false)

    /**
     * Runs the task synchronously on the caller's thread, so nothing is queued and any exception
     * from the task reaches the caller.
     */
    override fun execute(action: Runnable) {
        action.run()
    }

    // Two NaN floats packed into one long: an unspecified size.
    override val size: Size get() = Size.Unspecified

    override val layoutDirection: LayoutDirection get() = LayoutDirection.Ltr

    /**
     * Compares by identity, so two distinct objects that are equals() still count as different,
     * and writing a new but equal value counts as a change.
     */
    override fun equivalent(first: Any?, second: Any?): Boolean = first === second

    // Walks up the socket's class hierarchy to the OpenSSL implementation class.
    override fun create(socket: SSLSocket): SocketAdapter {
        val socketClass: Class<*> = socket.javaClass
        var current: Class<*> = socketClass
        // Example: for a socket class two levels below OpenSSLSocketImpl the loop steps up twice;
        // if the chain passes Object without a match, superclass is null and the AssertionError
        // names the starting class.
        while (current.simpleName != "OpenSSLSocketImpl") {
            current = current.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $socketClass")
        }
        @Suppress("UNCHECKED_CAST")
        return AndroidSocketAdapter(current as Class<in SSLSocket>)
    }

    /**
     * Builds the worker in two logged steps: load the class, then call its (Context,
     * WorkerParameters) constructor. Any failure is logged under workerFactoryTag and rethrown
     * unchanged.
     */
    override fun createWorker(context: Context, className: String, parameters: WorkerParameters): ListenableWorker {
        val workerClass = try {
            // asSubclass throws ClassCastException when the class is not a ListenableWorker, which
            // lands in the same catch.
            Class.forName(className).asSubclass(ListenableWorker::class.java)
        } catch (e: Throwable) {
            WorkLog.get().error(workerFactoryTag, "Invalid class: $className", e)
            throw e
        }
        val worker = try {
            workerClass.getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(context, parameters)
        } catch (e: Throwable) {
            WorkLog.get().error(workerFactoryTag, "Could not instantiate $className", e)
            throw e
        }
        // A worker already marked used is rejected with IllegalStateException instead of being
        // returned.
        if (!worker.isUsed) {
            return worker
        }
        throw IllegalStateException(
            "WorkerFactory (${javaClass.name}) returned an instance of a ListenableWorker ($className) " +
                "which has already been invoked. createWorker() must always return a new instance of a ListenableWorker."
        )
    }

    /**
     * Only kinds 16, 19 and 26 have labels; any other kind falls back to the default
     * class-name-and-hash text.
     */
    override fun toString(): String = when (kind) {
        16 -> "ReferentialEqualityPolicy"
        19 -> "Center"
        26 -> "Arrangement#SpaceBetween"
        else -> super.toString()
    }

    companion object {
        /**
         * Trims the VIN and stops if it is empty. Prefers the live JPush ID, else the stored one,
         * and stops quietly if neither exists. Then it uploads, and records the ID under a per-VIN
         * key only on success. Skips return normally, while an upload failure is rethrown.
         */
        @JvmStatic
        suspend fun uploadRegistrationId(context: Context, client: Pan3ApiClient, vin: String) {
            val safeContext = context.applicationContext
            val targetVin = vin.trim()
            if (targetVin.isEmpty()) {
                Log.w(TAG, "Skip JPush registration sync: vin is empty; ${describePushState(context)}")
                return
            }
            Log.d(TAG, "Checking JPush registration sync for vin=$targetVin; ${describePushState(safeContext)}")

            // trim plus takeIf turns a blank live ID into null so the stored fallback runs; a
            // non-blank one is persisted too, which may broadcast an update.
            var registrationId = JPushInterface.getRegistrationID(safeContext)
                .trim()
                .takeIf(String::isNotEmpty)
                ?.also {
                    Log.d(TAG, "Using live JPush registrationId: ${summarize(it)}")
                    saveRegistrationId(safeContext, it)
                }
            if (registrationId.isNullOrEmpty()) {
                registrationId = safeContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                    .getString(KEY_REGISTRATION_ID, null)
                    ?.trim()
                    ?.takeIf(String::isNotEmpty)
                    ?.also { Log.d(TAG, "Using stored JPush registrationId: ${summarize(it)}") }
            }
            // With both sources empty, the JPush state is logged for diagnosis and the server is
            // never contacted.
            if (registrationId.isNullOrEmpty()) {
                Log.w(TAG, "Skip JPush registration sync: registrationId unavailable for vin=$targetVin; ${describePushState(safeContext)}")
                return
            }

            val prefs = safeContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            // Example: vin " ABC " is trimmed to "ABC", giving key
            // last_uploaded_jpush_registration_id.ABC, so each VIN keeps its own record.
            val uploadedKey = "last_uploaded_jpush_registration_id.$targetVin"
            // A local val is needed because a var captured by the lambdas below loses its smart
            // cast to non-null String.
            val resolvedRegistrationId = registrationId
            Log.d(TAG, "Uploading JPush registrationId for vin=$targetVin: ${summarize(resolvedRegistrationId)}")
            // The failure is caught only to log it with the masked ID; rethrowing keeps the error
            // visible to the caller and skips the success record below.
            runCatching {
                client.updatePushToken(resolvedRegistrationId)
            }.onFailure { throwable ->
                Log.w(TAG, "Failed to upload JPush registrationId for vin=$targetVin: ${summarize(resolvedRegistrationId)}", throwable)
                throw throwable
            }
            // Reached only after updatePushToken returned normally; apply() writes asynchronously.
            prefs.edit().putString(uploadedKey, resolvedRegistrationId).apply()
            Log.d(TAG, "Uploaded JPush registrationId for vin=$targetVin: ${summarize(resolvedRegistrationId)}")
        }

        private const val TAG = "Pan3PushRegistration"
        private const val PREFS_NAME = "pan3_push_registration"
        private const val KEY_REGISTRATION_ID = "jpush_registration_id"
        /**
         * Public action of the package-scoped broadcast sent by saveRegistrationId, for receivers
         * to filter on.
         */
        const val ACTION_REGISTRATION_ID_UPDATED =
            "com.dream.pan3car.action.JPUSH_REGISTRATION_ID_UPDATED"

        /**
         * Bias pairs whose first value follows start/end and whose second follows top/bottom, each
         * -1, 0 or 1.
         */
        @JvmField val topStart = AlignmentBias(-1.0f, -1.0f)
        @JvmField val topCenter = AlignmentBias(0.0f, -1.0f)
        @JvmField val topEnd = AlignmentBias(1.0f, -1.0f)
        @JvmField val centerStart = AlignmentBias(-1.0f, 0.0f)
        @JvmField val center = AlignmentBias(0.0f, 0.0f)
        @JvmField val centerEnd = AlignmentBias(1.0f, 0.0f)
        @JvmField val bottomStart = AlignmentBias(-1.0f, 1.0f)
        @JvmField val bottomCenter = AlignmentBias(0.0f, 1.0f)
        @JvmField val bottomEnd = AlignmentBias(1.0f, 1.0f)
        @JvmField val top = VerticalAlignmentBias(-1.0f)
        @JvmField val centerVertically = VerticalAlignmentBias(0.0f)
        @JvmField val bottom = VerticalAlignmentBias(1.0f)
        @JvmField val start = HorizontalAlignmentBias(-1.0f)
        @JvmField val centerHorizontally = HorizontalAlignmentBias(0.0f)
        @JvmField val end = HorizontalAlignmentBias(1.0f)
        // Alignment.Companion's alignments under the names the screens read them by.
        @JvmField val TopStart: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart
        @JvmField val Center: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center
        @JvmField val CENTER: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center
        @JvmField val CenterStart: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.CenterStart
        @JvmField val BottomStart: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.BottomStart
        @JvmField val Top: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Top
        @JvmField val CenterVertically: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
        @JvmField val Start: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
        @JvmField val START: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
        @JvmField val CenterHorizontally: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.CenterHorizontally
        @JvmField val TopCenter: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopCenter
        @JvmField val TopEnd: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopEnd
        @JvmField val CenterEnd: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.CenterEnd
        @JvmField val BottomCenter: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.BottomCenter
        @JvmField val TOP: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Top
        @JvmField val CENTER_VERTICALLY: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
        @JvmField val alignCenterVertically: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
        @JvmField val BOTTOM: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Bottom
        @JvmField val alignStart: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
        @JvmField val alignCenterHorizontally: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.CenterHorizontally
        // The reservation and plate sheets' rows and columns.
        @JvmField val rowAlignment: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
        @JvmField val RowVertical: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
        @JvmField val columnAlignment: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
        @JvmField val centerAlignment: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.CenterHorizontally
        @JvmField val variant2 = Pan3PushRegistration(2)
        @JvmField val variant3 = Pan3PushRegistration(3)
        @JvmField val variant4 = Pan3PushRegistration(4)
        @JvmField val variant5 = Pan3PushRegistration(5)
        @JvmField val variant6 = Pan3PushRegistration(6)
        /**
         * Built from two 1.0 values; every instance's density getter returns this one object.
         */
        @JvmField val unitDensity = FixedDensity(1.0f, 1.0f)
        @JvmField val variant7 = Pan3PushRegistration(7)
        @JvmField val variant8 = Pan3PushRegistration(8)
        @JvmField val variant9 = Pan3PushRegistration(9)
        @JvmField val variant10 = Pan3PushRegistration(10)
        @JvmField val variant11 = Pan3PushRegistration(11)
        @JvmField val variant12 = Pan3PushRegistration(12)
        @JvmField val variant14 = Pan3PushRegistration(14)
        @JvmField val variant15 = Pan3PushRegistration(15)
        @JvmField val referentialEqualityPolicy = Pan3PushRegistration(16)
        @JvmField val variant17 = Pan3PushRegistration(17)
        @JvmField val centerArrangement = Pan3PushRegistration(19)
        @JvmField val variant20 = Pan3PushRegistration(20)
        @JvmField val variant21 = Pan3PushRegistration(21)
        @JvmField val variant22 = Pan3PushRegistration(22)
        /**
         * WorkManager tag under which createWorker logs class-loading and construction failures.
         */
        private val workerFactoryTag = Logger.tagWithPrefix("DefaultWorkerFactory")

        /**
         * Turns each pair of hex digits into one byte; an odd length fails require with
         * IllegalArgumentException before any decoding.
         */
        @JvmStatic
        fun decodeHex(hex: String): ImmutableBytes {
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }
            val result = ByteArray(hex.length / 2)
            for (index in result.indices) {
                val charIndex = index * 2
                // The first digit of a pair is the high nibble: digit values 1 and 15 give (1 shl
                // 4) + 15 = 31.
                val high = decodeHexDigit(hex[charIndex]) shl 4
                result[index] = (decodeHexDigit(hex[charIndex + 1]) + high).toByte()
            }
            return result.toByteString()
        }

        /**
         * Wraps the string's UTF-8 encoding, so a single non-ASCII character can take several
         * bytes.
         */
        @JvmStatic
        fun encodeUtf8(text: String): ImmutableBytes {
            val bytes = text.toByteArray(Charsets.UTF_8).toByteString()
            return bytes
        }

        /**
         * copyOfRange over the full length makes a separate array, so later writes to data do not
         * reach the array passed to toByteString.
         */
        @JvmStatic
        fun bytesOf(data: ByteArray): ImmutableBytes {
            val byteCount = data.size
            return data.copyOfRange(0, byteCount).toByteString()
        }

        /**
         * Stores a trimmed ID and broadcasts only when it differs from the stored one. Empty input
         * and unchanged IDs return early with no write and no broadcast.
         */
        @JvmStatic
        fun saveRegistrationId(context: Context, registrationId: String) {
            val value = registrationId.trim()
            if (value.isEmpty()) {
                Log.w(TAG, "Received empty JPush registrationId from callback; ${describePushState(context)}")
                return
            }
            val safeContext = context.applicationContext

            val prefs = safeContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            val existing = prefs.getString(KEY_REGISTRATION_ID, null)
            // The stored ID is written only in trimmed form, so comparing it with the trimmed
            // input catches a repeated callback for the same ID.
            if (existing == value) {
                Log.d(TAG, "JPush registrationId unchanged: ${summarize(value)}")
                return
            }

            prefs.edit().putString(KEY_REGISTRATION_ID, value).apply()
            Log.d(TAG, "Saved JPush registrationId: ${summarize(value)}")
            // setPackage limits delivery to this app's own receivers.
            safeContext.sendBroadcast(
                Intent(ACTION_REGISTRATION_ID_UPDATED).setPackage(safeContext.packageName)
            )
            Log.d(TAG, "Broadcasted JPush registrationId update")
        }

        /**
         * Builds one log line from the masked live and stored IDs plus JPush's stopped, connection
         * and notification flags. A missing stored ID becomes an empty string and shows as empty.
         */
        @JvmStatic
        fun describePushState(context: Context): String {
            val applicationContext = context.applicationContext
            val registrationId = JPushInterface.getRegistrationID(applicationContext).trim()
            val storedRegistrationId = applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(KEY_REGISTRATION_ID, null)
                ?.trim()
                .orEmpty()
            val pushStopped = JPushInterface.isPushStopped(applicationContext)
            val connected = JPushInterface.getConnectionState(applicationContext)
            val notificationEnabled = JPushInterface.isNotificationEnabled(applicationContext)
            return buildString {
                append("liveRegistrationId=")
                append(summarize(registrationId))
                append(", storedRegistrationId=")
                append(summarize(storedRegistrationId))
                append(", pushStopped=")
                append(pushStopped)
                append(", connected=")
                append(connected)
                append(", notificationEnabled=")
                append(notificationEnabled)
            }
        }

        /**
         * Masks an ID as its first six characters, "...", its last six and its length:
         * abcdefghijklmnopqrst gives abcdef...opqrst(length=20). Values of 12 characters or fewer
         * appear in full, since the two parts overlap.
         */
        @JvmStatic
        fun summarize(value: String): String {
            val trimmed = value.trim()
            return when {
                trimmed.isEmpty() -> "empty"
                else -> "${trimmed.take(6)}...${trimmed.takeLast(6)}(length=${trimmed.length})"
            }
        }
    }
}
