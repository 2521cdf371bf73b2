package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.job
import kotlin.coroutines.CoroutineContext

/** StateFlow.collectAsState (its state is a snapshot MutableState); the context's Job and its completion handler. */
object cz3 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun w(flow: StateFlow<Any?>, composer: Composer): MutableState<Any?> =
        runComposable(composer) { flow.collectAsState() } as MutableState<Any?>

    @JvmStatic
    fun M(context: CoroutineContext): Job = context.job

    /** Job.invokeOnCompletion, run at once if the job is already done. */
    @JvmStatic
    @OptIn(InternalCoroutinesApi::class)
    fun P(job: Job, onCancelling: Boolean, handler: (Throwable?) -> Unit): DisposableHandle =
        job.invokeOnCompletion(onCancelling, true, handler)
}
