package unnamed

import com.dream.pan3car.OfficialDigitalKeySession
import com.dream.pan3car.OfficialDigitalKeyVehicle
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

/** A refusal of the key server; [requireLogin] when it asks for a new login (401/403). */
class AuthException(
    @JvmField val requireLogin: Boolean,
    message: String,
    @JvmField val path: String,
    @JvmField val code: Int?,
) : Exception(message)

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
