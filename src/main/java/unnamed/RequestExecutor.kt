/*
 * Runs image requests: the constructor builds a Registry of mappers, keyers, fetchers and decoders
 * keyed by input type, and a job list made of the registered interceptors followed by a
 * RequestInterceptor. execute rebuilds the caller's request with imageLoader as its defaults,
 * observes the request's lifecycle through a RequestDelegate while it runs, and runs the work
 * through ContextSwitch.run on the request's interceptor context. Successes are returned
 * unchanged, ErrorResults and any thrown failure other than cancellation go through reportResult
 * and are returned, and cancellation is rethrown.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.State

class RequestExecutor(
    @JvmField val context: Context,
    @JvmField val imageLoader: ImageLoaderBase,
    @JvmField val stateFlow: LazyValue,
    controller: LazyValue,
    sourceProvider: LazyValue,
    registry: Registry,
    logger: Logger,
) {
    /**
     * Built in init from this executor and the same LoaderCallbacks later given to the
     * RequestInterceptor.
     */
    @JvmField
    val requestService: RequestService

    @JvmField
    val components: Registry

    /**
     * Created last in init because the RequestInterceptor it ends with needs requestService.
     */
    @JvmField
    val jobs: ArrayList<Any?>

    init {
        val job = ServiceLocator.newJob()
        ScopeFactory.create(
            ContextUtils.combine(job, DefaultStyles.instance.dispatcher).append(ScopeErrorHandler(this))
        )
        val callbacks = LoaderCallbacks(this)
        requestService = RequestService(this, callbacks)
        // Each list keeps insertion order before it is frozen with toImmutableList, so entries for
        // one type, such as the several Uri fetchers, stay in the order they are added here.
        val builder = ComponentBuilder(registry)
        builder.addMapper(CellLoader(2), HttpAddress::class.java)
        builder.addMapper(CellLoader(5), String::class.java)
        builder.addMapper(CellLoader(1), Uri::class.java)
        builder.addMapper(CellLoader(4), Uri::class.java)
        builder.addMapper(CellLoader(3), Int::class.javaObjectType)
        builder.addMapper(CellLoader(0), ByteArray::class.java)
        val uriMapper = Mapper(1)
        // keyers and decoders are appended to directly after casting the builder's lists, so those
        // lists must be ArrayLists.
        val keyers = builder.keyers as ArrayList<Any?>
        keyers.add(TypedEntry(uriMapper, Uri::class.java))
        val fileMapper = Mapper(0)
        keyers.add(TypedEntry(fileMapper, File::class.java))
        // UriLoader is the first Uri fetcher and is given the lazy values sourceProvider and
        // controller.
        builder.addFetcher(UriLoader(sourceProvider, controller), Uri::class.java)
        builder.addFetcher(Loader(5), File::class.java)
        builder.addFetcher(Loader(0), Uri::class.java)
        builder.addFetcher(Loader(3), Uri::class.java)
        builder.addFetcher(Loader(6), Uri::class.java)
        builder.addFetcher(Loader(4), Drawable::class.java)
        builder.addFetcher(Loader(1), Bitmap::class.java)
        builder.addFetcher(Loader(2), ByteBuffer::class.java)
        val decoder = Decoder()
        val decoders = builder.decoders as ArrayList<Any?>
        decoders.add(decoder)
        val interceptors = ListUtils.toImmutableList(builder.interceptors as ArrayList<*>)
        components = Registry(
            interceptors,
            ListUtils.toImmutableList(builder.mappers as ArrayList<*>),
            ListUtils.toImmutableList(keyers),
            ListUtils.toImmutableList(builder.fetchers as ArrayList<*>),
            ListUtils.toImmutableList(decoders),
        )
        // The request interceptor always runs after the registered ones.
        jobs = CollectionExtensions.plusElement(interceptors, RequestInterceptor(this, callbacks, requestService))
        AtomicBoolean(false)
    }

    /**
     * With startIndex 0, execute waits for the request's lifecycle to start; any other value skips
     * that wait.
     */
    suspend fun execute(initialRequest: ImageRequest, startIndex: Int): State<Any?> {
        val job = JobUtils.requireJob(coroutineContext)
        val lifecycle = initialRequest.lifecycle
        // requireJob needs a Job in the calling coroutine's context, and the delegate binds that
        // Job to the request's lifecycle.
        val delegate = RequestDelegate(lifecycle, job)
        // Set up a request that uses this loader's defaults.
        val requestBuilder = ImageRequest.newBuilder(initialRequest)
        requestBuilder.defaults = imageLoader
        requestBuilder.placeholderKey = null
        val request = requestBuilder.build()
        val listener = EventListener.DEFAULT
        try {
            // The exception is caught below and turned into an ErrorResult like any other failure.
            if (request.data === RequestData.NONE) {
                throw NullDataException("The request's data is null.")
            }
            lifecycle.addObserver(delegate)
            if (startIndex == 0) {
                ServiceLocator.awaitStarted(request.lifecycle)
            }

            // Resolve the cache provider before the target is notified.
            stateFlow.value as ImageCache?

            request.target?.onStart(null)
            // The size is resolved only after the target has been told the request started.
            val size = request.sizeResolver.resolve()
            val result = ContextSwitch.run(
                request.interceptorContext,
                SuspendBlock(request, this, size, listener, null, null, 7),
            ) as State<Any?>
            // Any other result type throws UnknownModeException, which then goes through the catch
            // block below.
            return when (result) {
                is SuccessResult -> {
                    val successRequest = result.request
                    if (request.target is TransitionTarget) {
                        successRequest.transitionFactory
                    }
                    result
                }

                is ErrorResult -> {
                    reportResult(result, request.target, listener)
                    result
                }

                else -> throw UnknownModeException()
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine still cancels, and every other failure
            // becomes an ErrorResult through RequestService.errorResult and is reported and
            // returned.
            if (e is CancellationException) {
                throw e
            }
            val result = RequestService.errorResult(request, e)
            reportResult(result, request.target, listener)
            return result
        } finally {
            // This runs on success, error and cancellation, so the delegate does not stay
            // registered on the lifecycle.
            delegate.lifecycle.removeObserver(delegate)
        }
    }

    companion object {
        @JvmStatic
        fun reportResult(result: ErrorResult, target: RequestTarget?, listener: EventListener) {
            val request = result.request
            if (target is TransitionTarget) {
                request.transitionFactory
            }
        }
    }
}
