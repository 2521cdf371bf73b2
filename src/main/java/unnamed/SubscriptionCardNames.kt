/*
 * Collects the pieces the profile's subscription card wires together: extension entry points into
 * the API client and repository, a state setter, Java-callable composable helpers, button labels
 * and two click handlers. A purchase click reads the repository's VIN and passes a plan name and
 * two callbacks to openCheckout. A sync click launches a fresh SubscriptionSyncTask in the given
 * scope and passes along the repository, the client, both result callbacks and three MutableState
 * holders. The sync label reads its own busy holder and shows a spinner only while that holder's
 * value equals true.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import com.dream.pan3car.SubscriptionStatusDTO
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The names the profile's subscription card (SubscriptionContent, SubscriptionSyncTask) calls.
typealias ResultCallback = (Any?) -> Any?

/** API subscription/sync, called from a suspend lambda written out as a class. */
fun Pan3ApiClient.syncSubscriptionStatus(continuation: Continuation<Any?>): Any? =
    suspend { syncSubscriptionStatus() }.startCoroutineUninterceptedOrReturn(continuation)

/** Shows and caches a synced status when the session has not changed since the sync began. */
fun Pan3Repository.cacheSubscription(status: SubscriptionStatusDTO, epoch: Long) = updateSubscriptionStatus(status, epoch)

@JvmName("setPendingState")
fun setPending(field: MutableState<Any?>, value: Boolean) {
    field.value = value
}

object IconLabelHelper {
    @JvmStatic
    @Composable
    fun sectionTitle(title: String, icon: ImageVector, symbol: SfSymbolIcon) = sectionHeader(title, icon, symbol)

    @JvmStatic
    @Composable
    fun actionButton(primary: Boolean, enabled: Boolean, onClick: () -> Unit, modifier: Modifier, height: Float = 48f, horizontalPadding: Float = 12f, content: Any) =
        glassButtonFromJava(primary, enabled, onClick, modifier, height, horizontalPadding, content)
}

/** The two purchase buttons' labels. */
object ConnectionPools {
    @JvmField
    val purchaseLabel: @Composable (Color) -> Unit = { tint -> Text("增加365天", color = tint, fontSize = 14.sp, fontWeight = FontWeight.SemiBold) }

    @JvmField
    val lifetimeLabel: @Composable (Color) -> Unit = { tint -> Text("永久订阅", color = tint, fontSize = 14.sp, fontWeight = FontWeight.SemiBold) }
}

/** The sync button's label: a spinner while a sync runs. */
class SyncButtonContent(private val busy: MutableState<Any?>, private val kind: Int) : nx0 {
    /**
     * The tint arrives as p1 and the Composer as p2, and both are cast directly, so arguments of
     * another type throw ClassCastException.
     */
    override fun e(p1: Any?, p2: Any?, p3: Any?): Any? = runComposable(p2 as Composer) {
        val tint = p1 as Color
        // Only a value equal to true shows the 16 dp spinner with a 2 dp stroke, while false or
        // null show the text label.
        if (busy.value == true) CircularProgressIndicator(Modifier.size(16.dp), tint, 2.dp)
        else Text("同步订阅", color = tint, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** A purchase button: kind 0 adds 365 days, 1 buys the lifetime subscription, at the web checkout. */
class PurchaseHandler(
    private val context: Context,
    private val repository: Pan3Repository,
    private val onFailure: (Any?) -> Any?,
    private val onLinkCopied: (Any?) -> Any?,
    private val kind: Int,
) : () -> Unit {
    /**
     * A null VIN becomes empty through orEmpty. Kind 0 sends "annual" and any other kind sends
     * "lifetime", so kind 1 and kind 7 both buy the lifetime plan.
     */
    override fun invoke() = openCheckout(context, repository.getVin().orEmpty(), if (kind == 0) "annual" else "lifetime", { onFailure(it) }, { onLinkCopied(it) })
}

/** "同步订阅": runs SubscriptionSyncTask in the card's scope. */
class SubscriptionSyncHandler(
    private val scope: CoroutineScope,
    private val repository: Pan3Repository,
    private val client: Pan3ApiClient,
    private val resultSink: ResultCallback,
    private val errorSink: ResultCallback,
    private val busy: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val success: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        // Each click builds and launches a new task from the handler's fields, and nothing here
        // checks whether an earlier sync is still running.
        scope.launch(block = composableOf<suspend CoroutineScope.() -> Unit>(SubscriptionSyncTask(repository, client, resultSink, errorSink, busy, error, success, null)))
    }
}
