/*
 * Computes a set of changed tables for the tracker as a resumable coroutine body, with one class
 * playing two roles chosen by kind. Kind 1 takes a DbConnection and checks whether a transaction
 * is already open. If none is open, it runs a kind 0 instance inside an immediate transaction.
 * Kind 0 takes the DbTransaction and asks the tracker for the changed tables. The label field
 * keeps the resume point between suspensions, and argument carries the connection or transaction
 * into invokeSuspend; invoke builds a fresh instance through create for each call.
 */
package unnamed

import android.database.SQLException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DatabaseQueryTask(
    @JvmField val tracker: TableChangeTracker,
    continuation: BaseContinuation?,
    @JvmField val kind: Int
) : SuspendLambdaBase(2, continuation), SuspendFunction2 {
    /**
     * Resume point: 0 before the first step, 1 after the first suspending call, 2 (kind 1 only)
     * after the transaction call.
     */
    @JvmField var label: Int = 0
    /**
     * Holds the DbTransaction for kind 0 or the DbConnection for kind 1, set by create.
     */
    @JvmField var argument: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val done = Unit
        when (kind) {
            0 -> {
                val transaction = p1 as DbTransaction
                return (create(p2 as BaseContinuation?, transaction) as DatabaseQueryTask).invokeSuspend(done)
            }
            else -> {
                val connection = p1 as DbConnection
                return (create(p2 as BaseContinuation?, connection) as DatabaseQueryTask).invokeSuspend(done)
            }
        }
    }

    /**
     * Copies the tracker and kind into a new instance bound to the given continuation and stores
     * value as its argument, so each call gets its own label and argument.
     */
    override fun create(continuation: BaseContinuation?, value: Any?): BaseContinuation {
        val tracker = this.tracker
        when (kind) {
            0 -> {
                val task = DatabaseQueryTask(tracker, continuation, 0)
                task.argument = value
                return task
            }
            else -> {
                val task = DatabaseQueryTask(tracker, continuation, 1)
                task.argument = value
                return task
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val tracker = this.tracker
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            // Reads the changed tables inside an open transaction.
            0 -> {
                var result1 = result
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result1)
                    } else {
                        IllegalStateHelper.raise("call to 'resume' before 'invoke' with coroutine")
                        result1 = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result1)
                    val transaction = this.argument as DbTransaction
                    this.label = 1
                    // The tracker's result is returned as is; if it suspends, the set arrives
                    // later through a resume with label 1.
                    result1 = tracker.readChangedTables(transaction, this)
                    if (result1 == suspended) {
                        result1 = suspended
                    }
                }
                return result1
            }

            // Opens an immediate transaction unless one is already running; database errors give an empty set.
            else -> {
                var result1 = result
                val state = this.label
                val connection: DbConnection
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            try {
                                // A SQLException delivered on resume from the transaction becomes
                                // an empty set, matching the synchronous catch further down.
                                ResultChecks.throwOnFailure(result1)
                            } catch (e: SQLException) {
                                return EmptySetValue.INSTANCE
                            }
                            return result1 as Set<*>
                        }
                        IllegalStateHelper.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    connection = this.argument as DbConnection
                    ResultChecks.throwOnFailure(result1)
                } else {
                    ResultChecks.throwOnFailure(result1)
                    connection = this.argument as DbConnection
                    this.argument = connection
                    this.label = 1
                    // A failure from this check is not caught, so it propagates instead of
                    // yielding an empty set.
                    result1 = connection.inTransaction(this)
                    if (result1 == suspended) {
                        return suspended
                    }
                }
                // Already inside a transaction: an empty set is returned without reading anything.
                if (result1 as Boolean) {
                    return EmptySetValue.INSTANCE
                }
                try {
                    val mode = TransactionMode.IMMEDIATE
                    // This kind 0 instance has no continuation; when invoked with a transaction,
                    // its invoke makes a fresh copy holding that transaction.
                    val query = DatabaseQueryTask(tracker, null, 0)
                    // The connection is not read after this call, so the reference is dropped
                    // before suspending with label 2.
                    this.argument = null
                    this.label = 2
                    result1 = connection.withTransaction(mode, query, this)
                    if (result1 == suspended) {
                        return suspended
                    }
                } catch (e: SQLException) {
                    return EmptySetValue.INSTANCE
                }
                return result1 as Set<*>
            }
        }
    }
}
