package unnamed

// The library code merged into CoroutineTask.kt (WorkManager, Compose gestures and state, Room triggers), moved here line for line.
import android.content.Context
import android.os.Build

import com.dream.pan3car.HistoryRecord
import com.dream.pan3car.Pan3ApiClient

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

internal suspend fun runWorkTask(worker: WorkerTask, runner: WorkRunner, foregroundHandler: ForegroundHandler): Any? {
    val spec = runner.spec
    // Expedited work below API 31 first runs SuspendingWorkerFactory on the main-thread
    // dispatcher; from API 31 this step is skipped.
    if (spec.expedited && Build.VERSION.SDK_INT < 31) {
        val executor = runner.taskExecutor.mainExecutor as MainThreadExecutor
        withContext(
            executor.asCoroutineDispatcher(),
            SuspendingWorkerFactory(worker, spec, foregroundHandler, runner.appContext, null, 23)
        )
    }

    WorkLogger.get().debug(WorkExecution.TAG, "Starting work for ${spec.workerClassName}")
    val future = worker.startWork()
    return WorkExecution.awaitCompletion(future, worker)
}

internal suspend fun updateScrollTransform(
    transform: FloatTransform,
    context: ScrollContext,
    block: suspend (InnerScrollScope) -> Unit
) {
    context.outerScope = transform
    block(context.innerScope)
}

internal suspend fun runGestureTask(scope: ScopeHolder, target: GestureTarget, settings: GestureSettings) {
    val state = NodeLookup.requireNode(scope).state
    val reader = StateReader(state)
    ButtonHelpers.runGestureLoop(scope, GestureTask(target, reader, settings, null))
}

internal suspend fun collectModelChanges(scope: CoroutineScope, model: ObservedModel, sink: ValueSink) {
    val changes = ButtonHelpers.observeChanges(ModelReader(model, 1))
    changes.collect(CollectorTask(5, sink, scope))
}

internal suspend fun produceFromFlow(producer: ValueProducer, context: CoroutineContext, flow: Flow<Any?>) {
    if (context == EmptyCoroutineContext) {
        flow.collect(ValueEmitter(producer, 2))
    } else {
        withContext(context, ContextCollector(flow, producer, null, 1))
    }
}

internal suspend fun syncTableTriggers(connection: DbConnection, tracker: TriggerTracker) {
    // Skipped while the connection is already inside a transaction.
    if (connection.isInTransaction()) return

    val states = tracker.tableStates
    val syncLock = states.syncLock
    // syncLock serialises whole syncs; stateLock guards only the state arrays and is released
    // before the database transaction.
    syncLock.lock()
    try {
        states.syncing = true
        val stateLock = states.stateLock
        stateLock.lock()
        // Collects the per-table operations whose trigger state changed; null when nothing changed
        val ops: Array<TableObserveOp>? = try {
            if (states.needsSync) {
                // Cleared under stateLock, so a later change sets it again and forces another
                // pass.
                states.needsSync = false
                val length = states.observerCounts.size
                var changed = false
                val result = Array(length) { index ->
                    val active = states.observerCounts[index] > 0L
                    if (active != states.triggerStates[index]) {
                        states.triggerStates[index] = active
                        changed = true
                        if (active) TableObserveOp.ADD else TableObserveOp.REMOVE
                    } else {
                        TableObserveOp.NO_OP
                    }
                }
                // No flipped table yields null, so no transaction is opened.
                if (changed) result else null
            } else {
                null
            }
        } finally {
            stateLock.unlock()
        }
        try {
            if (ops != null && ops.isNotEmpty()) {
                connection.withTransaction(
                    TransactionKind.IMMEDIATE,
                    TriggerSyncTask(ops, tracker, connection, null)
                )
            }
        } finally {
            // Reset even when the transaction throws.
            states.syncing = false
        }
    } finally {
        syncLock.unlock()
    }
}

internal suspend fun trackConstraints(registry: ControllerRegistry, spec: WorkDefinition, listener: ConstraintListener) {
    val flows = registry.controllers
        .filter { it.appliesTo(spec) }
        .map { it.track(spec.constraints) }
    // Repeated combined states are dropped, so the listener sees only changes.
    val combined = FlowSource(flows.toList().toTypedArray(), 1).distinctUntilChanged()
    combined.collect(CollectorTask(7, listener, spec))
}
