package unnamed

import com.dream.pan3car.OfficialDigitalKeySession
import com.dream.pan3car.OfficialDigitalKeyVehicle
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/** A session of the key server with the vehicles its account holds. */
data class SessionResult(val session: OfficialDigitalKeySession, val vehicles: List<OfficialDigitalKeyVehicle>)

/** A refusal of the key server; [authFailure] when it asks for a new login (401/403). */
class AuthException(
    @JvmField val authFailure: Boolean,
    message: String,
    @JvmField val path: String,
    @JvmField val code: Int?,
) : Exception(message) {
    val requireLogin get() = authFailure
    val loginExpired get() = authFailure
}

/**
 * Phone numbers travel AES-CBC encrypted as base64url(iv):base64url(ciphertext). The key is the
 * key server's; the setting `pan3.digitalkey.phone_key` (base64) holds it.
 */
object PhoneCipher {
    val key: SecretKey
        get() = SecretKeySpec(Base64.getDecoder().decode(System.getProperty("pan3.digitalkey.phone_key", "")), "AES")

    fun encrypt(text: String): String {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        val encoder = Base64.getUrlEncoder().withoutPadding()
        return encoder.encodeToString(iv) + ":" + encoder.encodeToString(cipher.doFinal(text.toByteArray()))
    }
}

/** A field the answer must hold. */
fun readJsonField(json: JsonObject, name: String): String =
    readStringField(json, name).ifBlank { throw AuthException(false, "官方接口缺少 $name", "", null) }

/** A text or number field, or "" when it is missing or null. */
fun readStringField(json: JsonObject, name: String): String =
    (json[name] as? JsonPrimitive)?.takeUnless { it.toString() == "null" }?.content ?: ""

fun readArray(data: JsonElement): List<String> =
    data.jsonArray.map { (it as? JsonPrimitive)?.content ?: it.toString() }

fun pickFields(data: JsonElement, names: Set<String>): List<Map<String, String>> =
    data.jsonArray.map { item -> names.associateWith { readStringField(item.jsonObject, it) } }

/** Where DigitalKeyApi reads the key server's session from. */
interface SessionStore2 {
    val state: KeySessionState

    fun current(): OfficialDigitalKeySession?
}

interface KeySessionState {
    val session: OfficialDigitalKeySession?
}

// The names DigitalKeyApi gives its parts.
typealias DoorEventTracker = EventLogger
typealias OfficialApi = ConnectionStage
typealias ApiCallStage = RequestStatus
typealias HttpCall = okhttp3.internal.connection.RealCall
typealias DeviceApiRefresh = suspend () -> com.dream.pan3car.Pan3SessionSecret

suspend fun DeviceApiRefresh.refresh() = invoke()

fun EventLogger.record(event: ConnectionStage, status: RequestStatus, vehicleCount: Int? = null, durationMs: Long? = null) =
    writeEvent(event, status, count = vehicleCount, durationMs = durationMs)
fun EventLogger.recordFailure(event: ConnectionStage, error: Exception, durationMs: Long?) = logFailure(event, error, durationMs)

// OkHttp under the names DigitalKeyApi gives it.
typealias WebUrl = HttpUrl

class WebUrlBuilder {
    private var url: HttpUrl? = null

    fun parse(base: HttpUrl?, input: String) {
        url = if (base == null) input.toHttpUrl() else requireNotNull(base.resolve(input)) { input }
    }

    fun build() = url!!
}

class HttpClientBuilder {
    var connectTimeout = 10_000L
    var readTimeout = 10_000L
    var writeTimeout = 10_000L
    var followRedirects = true
    var followSslRedirects = true
    var retryOnConnectionFailure = true
}

fun checkDuration(duration: Long, unit: TimeUnit) = unit.toMillis(duration)

fun HttpClient(builder: HttpClientBuilder): OkHttpClient = OkHttpClient.Builder()
    .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
    .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
    .writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS)
    .followRedirects(builder.followRedirects)
    .followSslRedirects(builder.followSslRedirects)
    .retryOnConnectionFailure(builder.retryOnConnectionFailure)
    .build()

class RequestBuilder(unused: Int) {
    private val builder = Request.Builder()
    var url: HttpUrl? = null

    fun header(name: String, value: String) = builder.header(name, value)

    fun method(method: String, body: okhttp3.RequestBody?) = builder.method(method, body)

    fun build() = builder.url(url!!).build()
}

fun createRequestBody(text: String, type: MediaType) = text.toRequestBody(type)

fun parseMediaType(text: String) = text.toMediaType()

/** Hands the body of the key server's answer to the waiting call. */
class OfficialResponseCallback(private val continuation: CancellableContinuation<String>) : Callback {
    override fun onFailure(call: Call, e: IOException) = continuation.resumeWithException(e)

    override fun onResponse(call: Call, response: Response) = response.use {
        val body = try {
            it.body!!.string()
        } catch (e: Exception) {
            return@use continuation.resumeWithException(e)
        }
        continuation.resume(body)
    }
}
