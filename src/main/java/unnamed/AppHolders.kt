package unnamed

import android.content.Context
import com.google.gson.JsonIOException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** One door command at a time: busy while a command runs, lock around its body. */
object DoorLockGuard {
    @Volatile
    @JvmField
    var busy: Boolean = false

    @JvmField
    val lock: Mutex = Mutex()
}

suspend fun <T> Mutex.withLockBlock(block: suspend () -> T): T = withLock { block() }

object IllegalStateHelper {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun raise(message: String): Nothing = throw IllegalStateException(message)

    /** Gson's "no usable enum class" failure: [prefix] followed by the type. */
    @JvmStatic
    fun failFor(type: Any?, prefix: String): Nothing = throw JsonIOException(prefix + type)
}

object EventLoggerFactory {
    @JvmStatic
    fun get(context: Context): EventLogger = EventLogger.install(context)
}

fun EventLogger.report(stage: ConnectionStage, error: Exception, code: Long?) = logFailure(stage, error, code)
